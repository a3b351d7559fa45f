package torraRex;

import java.time.LocalDate;

/**
 * The day a record was made.
 */
public class Date {
    private final LocalDate day;

    // The day it is made
    public Date() {
        day = LocalDate.now();
    }

    public boolean equals(Date d) {
        return day.equals(d.day);
    }

    @Override
    public String toString() {
        return day.toString();
    }
}
