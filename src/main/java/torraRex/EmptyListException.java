package torraRex;

/**
 * Thrown when a list has no records to give. Unchecked, because new List(AccountRecord[]) is
 * called outside any try.
 */
public class EmptyListException extends RuntimeException {
    public EmptyListException(String name) {
        super(name + " is empty");
    }
}
