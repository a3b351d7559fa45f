/*
 * Exercises the linked List of AccountRecord values, its Iterator, and the ListTest demo and
 * helper methods with JUnit 4 tests. Small helpers build lists in which account n holds balance
 * 10.0 times n, turn a list back into its account numbers through toArray, and capture what a
 * Runnable prints to System.out. Each test builds its own lists, so no test depends on another's
 * state. The only shared value is the TODAY date, which lets records made in different places
 * compare equal on date.
 */
package torraRex;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class ListJobsTest {
    /**
     * One Date for every record, so records built separately never differ on the day, even if a
     * run crosses midnight.
     */
    private static final Date TODAY = new Date();

    private static AccountRecord record(int account, double balance) {
        // The owner name follows from the account, e.g. record(4, ...) gives "Owner 4", which the
        // report test searches for.
        return new AccountRecord(account, "Owner " + account, TODAY, balance);
    }

    private static List list(int... accounts) {
        List l = new List();
        for (int account : accounts)
            l.insertAtBack(record(account, 10.0 * account));
        return l;
    }

    private static int[] accounts(List l) {
        // Callers pass non-empty lists only, since an empty list's toArray gives null, as
        // arrayToListAndBack asserts.
        AccountRecord[] arr = l.toArray();
        int[] res = new int[arr.length];
        for (int i = 0; i < arr.length; i++)
            res[i] = arr[i].getAccount();
        return res;
    }

    private static String printed(Runnable run) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush makes every print reach buf before it is read, and the finally restores the
        // real System.out even if run throws.
        System.setOut(new PrintStream(buf, true));
        try {
            run.run();
        } finally {
            System.setOut(out);
        }
        // Carriage returns are dropped so expectations written with "\n" also hold where the line
        // separator is "\r\n".
        return buf.toString().replace("\r", "");
    }

    @Test
    public void demoRunsToEmptyList() {
        PrintStream err = System.err;
        ByteArrayOutputStream errBuf = new ByteArrayOutputStream();
        // System.err is captured too, so any error text the demo prints makes the test fail.
        System.setErr(new PrintStream(errBuf, true));
        String out;
        try {
            out = printed(() -> ListTest.main(new String[0]));
        } finally {
            System.setErr(err);
        }
        assertEquals("", errBuf.toString());
        // The list must print in insertion order 2, 1, 3, 4 and later in sorted order 1, 2, 3, 4;
        // (?s) lets .* cross line breaks.
        assertTrue(out.matches("(?s).*The list is: 2 [^\\n]* 1 [^\\n]* 3 [^\\n]* 4 [^\\n]*"
                + ".*Sorted List is: 1 [^\\n]* 2 [^\\n]* 3 [^\\n]* 4 .*"));
        assertTrue(out.contains("List is the the same as List true\n"));
        assertTrue(out.contains("ListList is the the same as List false\n"));
        assertTrue(out.endsWith("Empty list\n"));
    }

    @Test
    public void buildKeepsInsertOrderAndOwnCopies() {
        List l = new List("mine");
        assertTrue(l.isEmpty());
        assertEquals("Empty mine\n", l.toString());
        AccountRecord one = record(1, 5.0);
        l.insertAtBack(one);
        l.insertAtFront(record(2, 5.0));
        l.insertAtBack(record(3, 5.0));
        // Changing the original after insertion must not reach the list, so the record at index 1
        // keeps balance 5.0.
        one.setBalance(99.0);
        assertEquals(3, l.length());
        assertArrayEquals(new int[] {2, 1, 3}, accounts(l));
        assertEquals(5.0, l.toArray()[1].getBalance(), 0.0);
        assertTrue(l.toString().startsWith("The mine is: 2 "));
        // print must write exactly toString plus one newline.
        assertEquals(l.toString() + "\n", printed(l::print));
    }

    @Test
    public void copySharesNoRecord() {
        List source = list(1, 2);
        List copy = new List(source);
        assertTrue(copy.equals(source));
        // Setting 77.0 through the copy's first node leaves the source at 10.0, so the copy holds
        // records of its own.
        copy.getIterator().current().getObject().setBalance(77.0);
        assertEquals(10.0, source.toArray()[0].getBalance(), 0.0);
    }

    @Test
    public void arrayToListAndBack() {
        AccountRecord[] arr = {record(3, 1.0), record(1, 2.0), record(2, 3.0)};
        List l = new List(arr);
        assertArrayEquals(new int[] {3, 1, 2}, accounts(l));
        assertTrue(l.toString().startsWith("The List from Array is: "));
        l.toArray()[0].setBalance(50.0);
        // Each toArray call hands out fresh records: the 50.0 set on one array is gone in the
        // next.
        assertEquals(1.0, l.toArray()[0].getBalance(), 0.0);
        assertTrue(new List(new AccountRecord[0]).isEmpty());
        assertNull(new List().toArray());
        try {
            // A null array throws and names "List from Array", while a zero-length array just
            // gives an empty list.
            new List((AccountRecord[]) null);
            fail();
        } catch (EmptyListException e) {
            assertTrue(e.getMessage().contains("List from Array"));
        }
    }

    @Test
    public void removeFromBothEnds() {
        List l = list(1, 2, 3);
        assertEquals(1, ((AccountRecord) l.removeFromFront()).getAccount());
        assertEquals(3, ((AccountRecord) l.removeFromBack()).getAccount());
        assertEquals(1, l.length());
        assertEquals(2, ((AccountRecord) l.removeFromBack()).getAccount());
        assertTrue(l.isEmpty());
        // Removing from either end of an empty list throws, with a message containing "list".
        try {
            l.removeFromFront();
            fail();
        } catch (EmptyListException e) {
            assertTrue(e.getMessage().contains("list"));
        }
        try {
            l.removeFromBack();
            fail();
        } catch (EmptyListException e) {
            assertTrue(e.getMessage().contains("list"));
        }
    }

    @Test
    public void iteratorWalksAndStopsOnLast() {
        Iterator it = list(1, 2, 3).getIterator();
        assertEquals(1, it.current().getObject().getAccount());
        assertTrue(it.hasNext());
        it.next();
        assertEquals(2, it.current().getObject().getAccount());
        assertFalse(it.end());
        // On the last node end is true and hasNext false, and next there leaves current on account
        // 3.
        it.toLast();
        assertTrue(it.end());
        assertFalse(it.hasNext());
        it.next();
        assertEquals(3, it.current().getObject().getAccount());
        it.toFirst();
        assertEquals(1, it.current().getObject().getAccount());
    }

    @Test
    public void shuffleKeepsRecordsAndSource() {
        List l = list(1, 2, 3, 4, 5);
        String before = l.toString();
        List shuffled = l.shuffle();
        assertEquals(before, l.toString());
        // Comparing both lists after sorting shows shuffle keeps the same records, and the
        // unchanged text shows the source is left alone.
        assertTrue(shuffled.sort().equals(l.sort()));
        List single = list(7);
        assertTrue(single.shuffle().equals(single));
    }

    @Test
    public void sortAscendingIntoNewList() {
        List l = list(3, 1, 4, 2, 0, 5);
        String before = l.toString();
        List sorted = l.sort();
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5}, accounts(sorted));
        assertTrue(sorted.toString().startsWith("The Sorted List is: "));
        assertEquals(before, l.toString());
    }

    @Test
    public void equalsNeedsSameNameAndRecords() {
        List l = list(1, 2);
        // A separate String object with the text "list" is the name, and equality to a
        // default-named list is asserted next.
        List same = new List(new String("list"));
        same.insertAtBack(record(1, 10.0));
        same.insertAtBack(record(2, 20.0));
        assertTrue(same.equals(l));
        same.removeFromBack();
        // Half a unit of balance is enough to break equality, since AccountRecord.equals compares
        // balances with ==.
        same.insertAtBack(record(2, 20.5));
        assertFalse(same.equals(l));
    }

    @Test
    public void updateGivesWholeBalancesToACopy() {
        List l = list(1, 2, 3);
        String before = l.toString();
        List updated = ListTest.updateBankAccountList(l);
        assertEquals(before, l.toString());
        assertArrayEquals(new int[] {1, 2, 3}, accounts(updated));
        for (AccountRecord a : updated.toArray()) {
            double b = a.getBalance();
            // Each new balance must be a whole number from 1 to 101, while the source text stays
            // unchanged.
            assertTrue(b >= 1.0 && b <= 101.0 && b == Math.floor(b));
        }
    }

    @Test
    public void reportListsBalancesAboveFifty() {
        List l = new List();
        l.insertAtBack(record(1, 50.0));
        l.insertAtBack(record(2, 50.5));
        l.insertAtBack(record(3, 10.0));
        l.insertAtBack(record(4, 80.0));
        String out = printed(() -> ListTest.bankReport(l));
        // The body is the text after the header; 50.0 is left out and 50.5 kept, so only balances
        // strictly above 50 appear, each starting its own line.
        String body = out.split("greater than 50\n")[1];
        assertTrue(out.endsWith("End of Bank Report for accounts with balance greater than 50\n"));
        assertTrue(body.contains("\n2 Owner 2") && body.contains("\n4 Owner 4"));
        assertFalse(body.contains("Owner 1") || body.contains("Owner 3"));
    }
}
