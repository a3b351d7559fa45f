/*
 * Builds a four-account list with front and back inserts, copies it and builds another from an
 * array. It then sets random balances on a copy, reports the large balances, shuffles and sorts,
 * compares lists, and finally empties the original with removals.
 */
package torraRex;

import java.util.Random;

public class ListTest {
	/**
	 * The balances change only on the copy's records, because each ListNode holds its own copy of
	 * the AccountRecord, so accList keeps its balances.
	 */
	public static List updateBankAccountList(List accList) {
		List listlist = new List(accList);
		Iterator it = listlist.getIterator();
		

		AccountRecord acc;
		Random rand = new Random();
		// The list must not be empty, since current() starts at firstNode. The body runs before
		// the end() check, so the last node is updated too.
		while (true) {
			acc = it.current().getObject();
			// nextInt(101) gives 0 to 100, so each balance lies between 1.0 and 101.0.
			acc.setBalance( 1.0 + rand.nextInt(101));  
			if (it.end())
				break;
			it.next();
		}
		return listlist;
	}

	public static void bankReport(List accountList) {
		Iterator it = accountList.getIterator();

		AccountRecord acc;
		System.out.println("\nBank Report for accounts with balance greater than 50");
		while (true) {
			acc = it.current().getObject();
			// The test is strict, so a balance of exactly 50.0 is not reported.
			if (acc.getBalance() > 50)
				System.out.println(it.current());
			if (it.end())
				break;
			it.next();
		}
		System.out.println("\nEnd of Bank Report for accounts with balance greater than 50");
	}

	public static void main( String args[] )
	   {
	      List list = new List();
	      
	      AccountRecord[] arr = new AccountRecord[4];
	      Random rand = new Random();
	      
	      
	      list.insertAtFront(new AccountRecord(1,"Ivan Ivanov",new Date(),0.0));
	      list.print();	 
	      list.insertAtFront(new AccountRecord(2,"Ivan Ivanovich",new Date(),10.0));
	      list.print();	      
	      list.insertAtBack(new AccountRecord(3,"Ivan Petrov",new Date(),20.0));
	      list.print();	
	      list.insertAtBack(new AccountRecord(4,"Ivan Petrovich",new Date(),30.0));
	      list.print();
	      // create an account list
	      System.out.printf("\n\n Copy list \n");
	      List listlist = new List(list);
	      listlist.print();
	      
	      for(int i = 0; i < arr.length; i++)
	      {
	    	  	arr[i] = new AccountRecord(i+1,"Ivan Petrov",new Date(),(1.0 + rand.nextInt(101)));
	      }
	      
	      // create an account list with data
	      listlist = new List(arr);
	      listlist.print();
	      
	      System.out.printf("\n\n Updated  list \n");
	      // Update the current list
	      listlist = updateBankAccountList(list);
	      listlist.print();
	      bankReport(listlist);
	      
	      System.out.printf("\n\n Shuffle list \n");
	      // This shuffles the original list, not the updated copy, so the shuffled records carry
	      // the original balances.
	      listlist = list.shuffle();
	      listlist.print();
	      System.out.printf("\n\n Sort list \n");
	      listlist = listlist.sort();
	      listlist.print();
	      
	      System.out.println("Compare lists"); 
	      System.out.printf("\nList is the the same as List %b", list.equals(list));
	      // equals compares names first, so "Sorted List" against "list" prints false whatever the
	      // records are.
	      System.out.printf("\nListList is the the same as List %b\n", listlist.equals(list));
	      
	      try
	      {
	         // After the inserts the order is 2, 1, 3, 4. The two front removals take 2 and 1, and
	         // the two back removals take 4 and 3, which leaves the list empty.
	         Object removedObject = list.removeFromFront();
	         System.out.printf("%s removed\n", removedObject);
	         list.print(); // show list
	         removedObject = list.removeFromFront();
	         System.out.printf("%s removed\n", removedObject);
	         list.print(); // show list
	         removedObject = list.removeFromBack();
	         System.out.printf("%s removed\n", removedObject);
	         list.print(); // show list	         
	         removedObject = list.removeFromBack();
	         System.out.printf("%s removed\n", removedObject);
	         list.print(); // show list
	      } // end try
	      catch ( EmptyListException emptyListException )
	      {
	         emptyListException.printStackTrace();
	      } // end catch
	 } // end main

}
