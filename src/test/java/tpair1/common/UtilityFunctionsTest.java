/*
 * Unit tests of UtilityFunctions covering number formatting and arithmetic on decimal text,
 * conversion of signed numbers whose last character carries the sign, padding to fixed widths, and
 * conversion and validation of date text, with one check passing through TpairValidationUtility.
 */
package tpair1.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;

import org.junit.jupiter.api.Test;

class UtilityFunctionsTest {

	@Test
	void formatedNumberWithAndWithoutDecimals() {
		// -1234.005 rounds to -1,234.01, and exponent text such as 1.0E7 is written out in full.
		assertEquals("1,234,567.50", UtilityFunctions.getFormatedNumber("1234567.5", true));
		assertEquals("-1,234.01", UtilityFunctions.getFormatedNumber("-1234.005", true));
		assertEquals("10,000,000.00", UtilityFunctions.getFormatedNumber("1.0E7", true));
		// Without decimals the value is rounded to a whole number: -123456.7 gives -123,457.
		assertEquals("1,250", UtilityFunctions.getFormatedNumber("1250", false));
		assertEquals("-123,457", UtilityFunctions.getFormatedNumber("-123456.7", false));
		assertEquals("$1,234.50", UtilityFunctions.getFormattedDollar("1234.5"));
		// already formatted or blank text is passed on, not rejected
		assertEquals("1,234.50", UtilityFunctions.getFormatedNumber("1,234.50", true));
		assertEquals("", UtilityFunctions.getFormatedNumber(null, true));
	}

	@Test
	void amountsAndPercentages() {
		// The operator character is applied to the two decimal texts and the scale is kept: 500.00
		// - 120.00 = 380.00 and 0.25 + -20 = -19.75.
		assertEquals("380.00", UtilityFunctions.calcBigDecimal("500.00", "120.00", '-'));
		assertEquals("-19.75", UtilityFunctions.calcBigDecimal("0.25", "-20", '+'));
		// Gives the second value as a percentage of the first to four places: 10 / 95 * 100 =
		// 10.5263; a first value of zero gives 0.0000 instead of a division error.
		assertEquals("10.5263", UtilityFunctions.getPercent("95", "10"));
		assertEquals("0.0000", UtilityFunctions.getPercent("0", "10"));
		assertEquals("10.526%", UtilityFunctions.getFormattedString("10.5263", "##0.000") + "%");
		assertEquals(1234.5, UtilityFunctions.removeComma("1,234.50"));
		// Text that is not a number converts to zero.
		assertEquals("0", UtilityFunctions.bigDecConverter("12a").toBigInteger().toString());
	}

	@Test
	void cobolSignedNumbers() {
		// The last character carries both the final digit and the sign: E is 5 positive, N is 5
		// negative, { is 0 positive, } is 0 negative, and a trailing minus makes the value
		// negative and is dropped.
		assertEquals("00012345", UtilityFunctions.convertCobolFinancial("0001234E"));
		assertEquals("-00012345", UtilityFunctions.convertCobolFinancial("0001234N"));
		assertEquals("-00012340", UtilityFunctions.convertCobolFinancial("0001234}"));
		assertEquals("00012340", UtilityFunctions.convertCobolFinancial("0001234{"));
		assertEquals("-0000500", UtilityFunctions.convertCobolFinancial("0000500-"));
		// getManipulatedAmt puts a decimal point before the last two digits, so -00012345 becomes
		// -000123.45.
		assertEquals("-000123.45", TpairValidationUtility.getManipulatedAmt(
				UtilityFunctions.convertCobolFinancial("0001234N")));
		// Text with a non-digit in it is only trimmed, and null stays null.
		assertEquals("12X4", UtilityFunctions.convertCobolFinancial(" 12X4 "));
		assertNull(UtilityFunctions.convertCobolFinancial(null));
	}

	@Test
	void paddingToScreenWidths() {
		// These pad helpers fill with zeros on the left to a fixed width: TPA id 3, client 6 after
		// trimming (a blank client gives empty text), contract 6, account 4, state 3.
		assertEquals("007", UtilityFunctions.getTpaIdString((short) 7));
		assertEquals("000042", UtilityFunctions.getClientString(" 42 "));
		assertEquals("", UtilityFunctions.getClientString("  "));
		assertEquals("012345", UtilityFunctions.padContractNo(12345));
		assertEquals("0123", UtilityFunctions.getFmtdAccountNo(123));
		assertEquals("005", UtilityFunctions.padStateId(5));
		// padChars takes text, width, fill while padZeros takes text, fill, width; the argument
		// order differs between them.
		assertEquals("  7", UtilityFunctions.padChars("7", 3, ' '));
		assertEquals(" 3", UtilityFunctions.padZeros("3", ' ', 2));
		// The invoice number is the prefix, a two-digit month, a two-digit year and the number
		// padded to six digits: XS, 03, 23, 012345.
		assertEquals("XS0323012345", UtilityFunctions.getInvoiceNo("XS", Date.valueOf("2023-03-31"), 12345));
		// Builds an AND ... IN clause from the iterator; with 'S' each value is quoted and any
		// inner single quote is doubled, as in O''BRIEN.
		assertEquals(" AND CLIENT_CD IN ('000001','O''BRIEN')", UtilityFunctions.returnInQueryString(
				java.util.Arrays.asList("000001", "O'BRIEN").iterator(), "CLIENT_CD", 'S'));
	}

	@Test
	void displayAndSqlDates() throws Exception {
		// Display conversion accepts dashed, compact and already-displayed text alike, and empty
		// input stays empty.
		assertEquals("2024-03-05", UtilityFunctions.changeDisplayToSQLDate("03/05/2024"));
		assertEquals("03/05/2024", UtilityFunctions.changeSQLToDisplayDate("2024-03-05"));
		assertEquals("03/05/2024", UtilityFunctions.changeSQLToDisplayDate("20240305"));
		assertEquals("03/05/2024", UtilityFunctions.changeSQLToDisplayDate("03/05/2024"));
		assertEquals("", UtilityFunctions.changeDisplayToSQLDate(""));
		assertEquals("2024-03-05", UtilityFunctions.getDateOrNull("03/05/2024").toString());
		// Text that does not parse gives null.
		assertNull(UtilityFunctions.getDateOrNull("not a date"));
		// Valuation dates are month ends: the one before 31 March 2024 is 29 February, and the one
		// after 31 December 2023 is 31 January 2024.
		assertEquals("2024-02-29", UtilityFunctions.getPrevMnthValtnDt(Date.valueOf("2024-03-31")).toString());
		assertEquals("2024-01-31", UtilityFunctions.getNextValtlnDt(Date.valueOf("2023-12-31")).toString());
		// dateToRawDate followed by expandStringDate gives back the original date.
		assertEquals("2024-03-05", UtilityFunctions.expandStringDate(
				UtilityFunctions.dateToRawDate(Date.valueOf("2024-03-05"))));
	}

	@Test
	void fileDatesMustBeRealCalendarDates() {
		// validateFileDate needs zero-padded yyyy-MM-dd text for a real calendar day, so
		// 2023-02-29 and 2024-2-9 fail and null gives false; validateDate checks compact yyyyMMdd
		// text in the same way.
		assertTrue(UtilityFunctions.validateFileDate("2024-02-29"));
		assertFalse(UtilityFunctions.validateFileDate("2023-02-29"));
		assertFalse(UtilityFunctions.validateFileDate("2024-2-9"));
		assertFalse(UtilityFunctions.validateFileDate(null));
		assertTrue(UtilityFunctions.validateDate("20030331"));
		assertFalse(UtilityFunctions.validateDate("20030231"));
	}
}
