package torraRex;

/**
 * A bank account: number, owner's name, the day it was opened and its balance.
 */
public class AccountRecord {
    private int account;
    private String name;
    private Date date;
    private double balance;

    public AccountRecord(int account, String name, Date date, double balance) {
        this.account = account;
        this.name = name;
        this.date = date;
        this.balance = balance;
    }

    // Copy constructor: Date never changes, so the copy may share it
    public AccountRecord(AccountRecord a) {
        this(a.account, a.name, a.date, a.balance);
    }

    public int getAccount() {
        return account;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    // Same account, name, date and balance
    public boolean equals(AccountRecord a) {
        return account == a.account && name.equals(a.name) && date.equals(a.date)
                && balance == a.balance;
    }

    @Override
    public String toString() {
        return String.format("%d %s %s %.2f", account, name, date, balance);
    }
}
