package torraRex;

/**
 * Each node holds its own copy of the record. getObject returns that copy itself, so changes made
 * through it change the list's contents.
 */
class ListNode {
	AccountRecord data; // store a item
	ListNode nextNode; // ListNode instance

	// constructor creates a ListNode that refers to object
	ListNode(AccountRecord object) {
		this(object, null);
	}

	// constructor creates ListNode that refers to Object and the next ListNode
	ListNode(AccountRecord object, ListNode node) {
		// copy the data so the node does not share the caller's object
		data = new AccountRecord(object);
		nextNode = node;
	}

	// return reference to data in node
	AccountRecord getObject() {
		return data; // return Object in this Node
	}

	// return reference to next node in list
	ListNode getNext() {
		return nextNode; // get next Node
	}

	// Setters for rewiring the next node
	void setNext(ListNode node) {
		nextNode = node;
	}

	/**
	 * The account is copied here too, by the two-argument constructor.
	 */
	void setNext(AccountRecord account, ListNode node) {
		nextNode = new ListNode(account, node);
	}

	public boolean equals(ListNode n) {
		if (data.equals(n.data))
			return true;
		return false;
	}

	public String toString() {
		return String.format("\n%s", data);
	}

	
}
