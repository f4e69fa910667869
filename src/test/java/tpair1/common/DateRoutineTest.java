/*
 * Unit tests of DateRoutine covering conversions between MM/DD/YYYY display text, yyyy-MM-dd text,
 * compact yyyyMMdd text and java.sql.Date, plus month arithmetic and comparisons.
 */
package tpair1.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;

import org.junit.jupiter.api.Test;

class DateRoutineTest {

	@Test
	void displayAndStringDatesConvertBothWays() throws Exception {
		assertEquals("2024-03-05", DateRoutine.getStringDate("03/05/2024"));
		assertEquals("2024-03-05", DateRoutine.getStringDate("20240305"));
		assertEquals("03/05/2024", DateRoutine.getDisplayDate("2024-03-05"));
		assertEquals("03/05/2024", DateRoutine.getDisplayDate(Date.valueOf("2024-03-05")));
		// A null date displays as a single blank, not as empty text.
		assertEquals(" ", DateRoutine.getDisplayDate((Date) null));
	}

	@Test
	void sqlDateFromTextAndBlankOrBadInputGivesNull() throws Exception {
		assertEquals("2024-03-05", DateRoutine.getSqlDate("2024-03-05").toString());
		assertEquals("2024-03-05", DateRoutine.getSqlDate("20240305").toString());
		// Blank, all-zero and non-numeric text all give null instead of throwing.
		assertNull(DateRoutine.getSqlDate("   "));
		assertNull(DateRoutine.getSqlDate("0000-00-00"));
		assertNull(DateRoutine.getSqlDate("2024-XX-05"));
	}

	@Test
	void monthBoundariesFollowLeapYears() throws Exception {
		assertEquals("2024-02-29", DateRoutine.getLastDateOfMonth(Date.valueOf("2024-02-10")).toString());
		assertEquals("2023-02-28", DateRoutine.getLastDateOfMonth(Date.valueOf("2023-02-10")).toString());
		assertEquals(29, DateRoutine.getLastDayOfMonth(2024, 2));
		assertEquals("2024-02-01", DateRoutine.getFirstDateOfMonth(Date.valueOf("2024-02-10")).toString());
		// The valuation date before 15 March 2024 is the last day of February, which is the 29th
		// in a leap year.
		assertEquals("2024-02-29", DateRoutine.getPrevValuationDate(Date.valueOf("2024-03-15")).toString());
		assertEquals("2024-01-01", DateRoutine.getNextDate(Date.valueOf("2023-12-31")).toString());
	}

	@Test
	void compareDateAndEqualsWithNull() throws Exception {
		assertEquals(0, DateRoutine.compareDate("2024-03-05", "2024-03-05"));
		// Here compareDate returns -1, 0 or 1, and across a year boundary the later date still
		// compares greater.
		assertEquals(-1, DateRoutine.compareDate("2023-12-31", "2024-01-01"));
		assertEquals(1, DateRoutine.compareDate("2024-03-06", "2024-03-05"));
		// Two nulls count as equal; a date against null does not.
		assertTrue(DateRoutine.equalsWithNull(null, null));
		assertFalse(DateRoutine.equalsWithNull(Date.valueOf("2024-03-05"), null));
	}
}
