package torraRex;

/**
 * Cursor over a list. next() never moves past the last node, so loops must stop on end().
 */
public interface Iterator
{
public ListNode current(); // List Node, Returns the current Node
public boolean end();      // Boolean, Function returns true, if this is
// the last Node in the List
public void next();      // Advances current to the next position
public boolean hasNext();  // Boolean, If there is a next node, return true,
// else return false
public void toFirst();   //Sets the current position to the first Node in List
public void toLast();    // Sets the current position to the last Node in List
}
