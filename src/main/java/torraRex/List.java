package torraRex;

import java.util.Random;

/**
 * Singly linked list of AccountRecord copies. firstNode and lastNode are either both null or both
 * set.
 */
public class List {
    // List inner class as private, so that customers
    // can’t use it to create instances of the class

    private class ListIterator implements Iterator
    {
        /**
         * Starts at firstNode, which is null for an empty list. Do not use the iterator on an
         * empty list, because end() and hasNext() would then throw NullPointerException.
         */
        private ListNode current;

        private ListIterator()
        {
            current = firstNode;
        }

        public ListNode current() 
        {
            return current;
        }
        public boolean end()
        {
            return current.nextNode == null;
        }
        public void next()
        {
            // On the last node current stays where it is, so calling next() alone never ends a
            // loop.
            if (current.nextNode != null)
                current = current.nextNode;
        }

        public boolean hasNext()
        {
               return (current.nextNode != null);
        }
        public void toFirst()
        {
            current = firstNode;
        }
        public void toLast()
        {
            current = lastNode;
        }
    } 
    
    public Iterator getIterator()
    {
        return new ListIterator();
    }

    // Default List name
    public List() {
        this("list");
    }

    // Constructor: list name and Node start and last
    public List(String listName) {
        name = listName;
        lastNode = firstNode = null;
    }

    // Constructor: copy constructor
    public List(List l) {
        this(l.name);
        // insertAtBack keeps the source order, and each new node copies its record, so the copy
        // shares no records with l.
        ListNode current = l.firstNode;
        while (current != null) {
            insertAtBack(current.getObject());
            current = current.nextNode;
        }
    }

    // Constructor: from an array
    public List(AccountRecord[] arrAccounts) throws EmptyListException {
        this("List from Array");
        if (arrAccounts != null) {
            // Walking the array backwards with insertAtFront keeps array order: {a, b, c} inserts
            // c, then b, then a. A null array throws, and an empty array gives an empty list.
            for (int i = arrAccounts.length - 1; i >= 0; i--) {
                insertAtFront(arrAccounts[i]);
            }
        }
        else
        {
            throw new EmptyListException(name);
        }
    }

    // Length of the list
    public int length() {
        int len = 0;
        ListNode current = firstNode;
        while (current != null) {
            len++;
            current = current.nextNode;
        }
        return len;
    }

    // Converts to an array
    public AccountRecord[] toArray() {
        // An empty list gives null, not an empty array. The records are copied, so changing the
        // array leaves the list alone.
        if (firstNode != null) {
            AccountRecord[] arr = new AccountRecord[length()];
            ListNode current = firstNode;
            int len = 0;
            while (current != null) {
                arr[len++] = new AccountRecord(current.getObject());
                current = current.nextNode;
            }
            return arr;
        }
        return null;
    }

    // Insert item in front of List
    public void insertAtFront(AccountRecord insertItem) {
        if (isEmpty())
            lastNode = firstNode = new ListNode(insertItem);
        else
            firstNode = new ListNode(insertItem, firstNode);// List with item
    }

    // Insert item in end of List
    public void insertAtBack(AccountRecord insertItem) {
        // The assignment runs right to left: the old last node is linked first, then lastNode
        // moves to the new node.
        if (isEmpty())
            firstNode = lastNode = new ListNode(insertItem);
        else
            lastNode = lastNode.nextNode = new ListNode(insertItem);
    }
    // Remove item from the beggining of List
    public Object removeFromFront() throws EmptyListException {
        if (isEmpty()) // throw exception if List is empty
            throw new EmptyListException(name);
        // This is the node's own record, not a copy.
        Object removedItem = firstNode.data; // data removed
        // Update references firstNode and lastNode
        if (firstNode == lastNode)
            firstNode = lastNode = null;
        else
            firstNode = firstNode.nextNode;
        return removedItem; // return removed Node data
    }

    // Remove item from the end of List
    public Object removeFromBack() throws EmptyListException {
        if (isEmpty()) // throw exception if List is empty
            throw new EmptyListException(name);
        Object removedItem = lastNode.data; // data removed
        // Update references firstNode and lastNode
        if (firstNode == lastNode)
            firstNode = lastNode = null;
        else {
            // The list is singly linked, so finding the new last node walks the whole list.
            ListNode current = firstNode;
            // locate next-to-last node
            while (current.nextNode != lastNode)
                current = current.nextNode;
            lastNode = current;
            current.nextNode = null;
        }
        return removedItem; // return removed Node data
    }

    // Return true if the List is empty
    public boolean isEmpty() {
        return firstNode == null; // return true if List is empty
    }

    // Output the List contents
    public void print() {
        if (isEmpty()) {
            System.out.printf("Empty %s\n", name);
            return;
        }
        System.out.printf("The %s is: ", name);
        ListNode current = firstNode;
        while (current != null)
        {
            System.out.printf("%s ", current.data);
            current = current.nextNode;
        }
        System.out.println("\n");
    }

    // shuffle the List leaving the original intact and returning a new list
    public List shuffle() {
        // Get the length of how many items the list have
        // and assign it to an integer variable
        int len = length();
        // if we only have one item
        // then return a copy of the original list since it's already as
        // "shuffled" as it can be
        if (len > 1) {
            // convert the current list to an Array
            AccountRecord[] arr = toArray();
            // we are creating a new random number generator
            Random rand = new Random();
            // We are creating a good ole for loop here, for shuffling the list
            for (int i = 0; i < len; i++) {
                // Pick from positions i to len - 1, so every order is equally likely
                int k = i + rand.nextInt(len - i);
                // set a temp variable to hold the object we want to move
                AccountRecord temp = arr[i];
                // move the randomly chosen item into position i
                arr[i] = arr[k];
                // set the said item that we swapped with our temp.
                arr[k] = temp;
            } // end for loop

            // we are returning a new list by turning the list
            // into an array and back to a list.
            // It is ok to wrap an Array around a List since toArray() doesn't
            // leave the list empty :)
            return new List(arr);
        }
        // A list longer than one element comes back named "List from Array". A shorter one keeps
        // this list's name.
        return new List(this); // if we cannot shuffle just return a copy
    }

    /**
     *
     * @param l
     * @return true if the list l is equal to this list; false otherwise
     */
    // Determines if the list is the same.
    public boolean equals(List l) {
        // We are checking to see if names are equal
        if (!name.equals(l.name))
            return false;
        // If the head is empty then the lists are equal only if both are
        // empty
        if (this.firstNode == null)
            return l.firstNode == null;
        // if list sizes are different, then they are not the same
        if (l.length() != this.length())
            return false;
        // The lengths were checked equal above, so currThis stays non-null for the whole walk.
        ListNode currOne = l.firstNode;
        ListNode currThis = this.firstNode;
        // Loop through the lists and use equals of node to compare data
        while (currOne != null) {
            // Compares only the records, through AccountRecord.equals.
            if (!currOne.equals(currThis))
                return false;
            currOne = currOne.nextNode;
            currThis = currThis.nextNode;
        }
        return true;
    }

    /**
     * Insertion sort by getAccount, ascending, into a new list named "Sorted List". This list is
     * left unchanged. For example, with sorted holding 1, 3, 4 and target 2, the walk stops at 3
     * with previous at 1, and 2 is linked between them.
     */
    public List sort() {
        List sorted = new List("Sorted List");
        ListNode myNode = firstNode;
        while (myNode != null) {
            AccountRecord target = myNode.getObject();
            ListNode current = sorted.firstNode;
            if (current == null) // insert in the empty new list
            {
                sorted.insertAtFront(target);
                myNode = myNode.nextNode;
                continue;
            }
            // Keep on going else I have found where to insert
            ListNode next = current.getNext();
            // sorted holds a single node, so target is compared with that node directly.
            if (next == null) {
                if (current.data.getAccount() > target.getAccount()) {
                    sorted.insertAtFront(target);
                } else {
                    sorted.insertAtBack(target);
                }
                myNode = myNode.nextNode;
                continue;
            }

            ListNode previous = current;
            // Stops at the first node whose account is not smaller, so a record with an equal
            // account goes before it.
            while (current != null && current.data.getAccount() < target.getAccount()) {
                previous = current;
                current = next;
                if (next != null)
                    next = next.getNext();
                else
                    next = null;
            }
            // If the loop never ran, target is the smallest. If current is null, target is the
            // largest and insertAtBack updates lastNode. Otherwise current still exists, so
            // lastNode stays valid.
            if (current == sorted.firstNode)
                sorted.insertAtFront(target);
            else if (current == null)
                sorted.insertAtBack(target);
            else
                previous.setNext(new ListNode(target, current));

            myNode = myNode.nextNode;
        }
        return sorted;
    }

    private ListNode firstNode;
    private ListNode lastNode;
    /**
     * Shown by print and toString, and compared by equals.
     */
    private String name; // string like "list" to print

    @Override
    public String toString() {
        if (isEmpty()) {
            return String.format("Empty %s\n", name);
        }
        // Same text as print produces, returned instead of printed.
        String res = String.format("The %s is: ", name);
        ListNode current = firstNode;

        while (current != null) {
            res += String.format("%s ", current.data);
            current = current.nextNode;
        }
        res += "\n";
        return res;
    }
}
