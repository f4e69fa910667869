/*
 * Stand-in for DB2's built-in scalar functions that Apache Derby lacks (DAYS, DIGITS, ROUND, CONCAT
 * and the USA form of CHAR(date, USA)): static Java methods that the main database declares as
 * functions (src/main/resources/db/tpair/000-db2-functions.sql). Db2Sql.rewrite turns DIGITS(x)
 * into DIGITS(CHAR(x)) and CHAR(d, USA) into CHAR_USA(d) before Derby sees them.
 */
package com.ibm.websphere.rsadapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.time.LocalDate;

public final class Db2Functions {

    private static final long EPOCH_DAYS = 1 - LocalDate.of(1, 1, 1).toEpochDay();

    private Db2Functions() {
    }

    /** DAYS(d): the day number of d, 0001-01-01 being day 1. */
    public static int days(Date d) {
        return (int) (d.toLocalDate().toEpochDay() + EPOCH_DAYS);
    }

    /**
     * DIGITS(n), given CHAR(n): the digits of |n| with leading zeros, as many as n's type holds.
     * CHAR of an integer type has one place more (the sign), of a decimal two (sign and point).
     */
    public static String digits(String charOfNumber) {
        int places = charOfNumber.length() - (charOfNumber.indexOf('.') < 0 ? 1 : 2);
        StringBuilder s = new StringBuilder(charOfNumber.replaceAll("[^0-9]", ""));
        while (s.length() < places) {
            s.insert(0, '0');
        }
        return s.substring(s.length() - places);
    }

    /** ROUND(x, n): x rounded to n places after the point, halves away from zero. */
    public static BigDecimal round(BigDecimal x, int places) {
        return x.setScale(places, RoundingMode.HALF_UP);
    }

    /** CONCAT(a, b): a followed by b. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** CHAR(d, USA): MM/DD/YYYY. */
    public static String charUsa(Date d) {
        LocalDate l = d.toLocalDate();
        return String.format("%02d/%02d/%04d", l.getMonthValue(), l.getDayOfMonth(), l.getYear());
    }
}
