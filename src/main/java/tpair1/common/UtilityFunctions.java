package tpair1.common;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import tpair3.util.CommonUtil;
import tpair3.util.FormatterUtil;

/**
 * Static formatting, padding and date helpers. Display dates are MM/DD/YYYY, SQL dates yyyy-mm-dd.
 * Date work is handed to a new DateFunctions each call, since DateFunctions keeps state in fields.
 * Members called outside try blocks throw only unchecked exceptions.
 */
public class UtilityFunctions {

	private UtilityFunctions() {
	}

	// ---------------------------------------------------------------- numbers

	/**
	 * Amount with thousands separators. showDecimal true gives two decimals ("1,234.50", the
	 * callers' SHOW_DECIMAL, used for amounts); false gives a whole number ("1,235", their
	 * SUPPRESS_DECIMAL, used for counts). Null, blank or non-numeric text comes back as
	 * FormatterUtil.getFAmt leaves it ("" or unchanged).
	 */
	public static String getFormatedNumber(String value, boolean showDecimal) {
		int scale = showDecimal ? 2 : 0;
		// A null value throws NullPointerException on trim, so it also reaches getFAmt unchanged.
		try {
			// Rounded half up first: "1234.505" gives "1234.51" at scale 2 and "1235" at scale 0.
			// toPlainString keeps out exponents, so "1E+3" gives "1000".
			value = new BigDecimal(value.trim()).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
		} catch (RuntimeException e) {
			// not a number: passed on as it is
		}
		return FormatterUtil.getFAmt(value, scale, false);
	}

	/** Two-decimal amount with a dollar sign: "$1,234.50", "-$12.00". */
	public static String getFormattedDollar(String value) {
		String amount = getFormatedNumber(value, true);
		// Text not ending in a digit (empty or not a number) is returned without a dollar sign.
		if (amount.length() == 0 || !Character.isDigit(amount.charAt(amount.length() - 1)))
			return amount;
		// The minus sign goes before the dollar sign: "-12.00" gives "-$12.00".
		return amount.startsWith("-") ? "-$" + amount.substring(1) : "$" + amount;
	}

	/** Formats a decimal string with a DecimalFormat pattern such as "##0.000", rounding half up. */
	public static String getFormattedString(String value, String pattern) {
		DecimalFormat format = new DecimalFormat(pattern);
		// DecimalFormat rounds half-even by default; with half up, "2.345" and "##0.00" give
		// "2.35".
		format.setRoundingMode(java.math.RoundingMode.HALF_UP);
		// Text that is not a number throws NumberFormatException.
		return format.format(new BigDecimal(value.trim()));
	}

	public static String getFormattedPercent(String value) {
		return getFormattedPercent(value, "##0.00");
	}

	public static String getFormattedPercent(String value, String pattern) {
		// The pattern has no '%', so DecimalFormat does not multiply by 100: "12.5" gives
		// "12.50%".
		return getFormattedString(value, pattern) + "%";
	}

	/** part as a percentage of base, four decimals ("10.5263"); a zero base gives "0.0000". */
	public static String getPercent(String base, String part) {
		BigDecimal bdBase = new BigDecimal(base.trim());
		// Checked before divide, which throws ArithmeticException on a zero divisor; signum also
		// treats "0.00" as zero.
		if (bdBase.signum() == 0)
			return "0.0000";
		// Multiplied before dividing, so the four decimals belong to the percentage: 20 of 190
		// gives 10.5263.
		return new BigDecimal(part.trim()).multiply(new BigDecimal(100))
				.divide(bdBase, 4, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	/** diff as a percentage of actual at the given scale; a zero actual gives zero. */
	public static BigDecimal getPercentVariance(BigDecimal actual, BigDecimal diff, int scale) {
		if (actual.signum() == 0)
			return new BigDecimal(0).setScale(scale);
		// diff 5 of actual 40 at scale 2 gives 12.50.
		return diff.multiply(new BigDecimal(100)).divide(actual, scale, BigDecimal.ROUND_HALF_UP);
	}

	/** a op b on decimal strings, op '+' or '-': "500.00" - "120.00" gives "380.00". */
	public static String calcBigDecimal(String a, String b, char op) {
		BigDecimal bdA = new BigDecimal(a.trim());
		BigDecimal bdB = new BigDecimal(b.trim());
		switch (op) {
			case '+' :
				// toString keeps the larger scale of the two: "500.00" - "120" gives "380.00".
				return bdA.add(bdB).toString();
			case '-' :
				return bdA.subtract(bdB).toString();
			default :
				throw new IllegalArgumentException("calcBigDecimal: unknown operator " + op);
		}
	}

	/** User-entered amount, commas allowed; text that is not a number gives zero. */
	public static BigDecimal bigDecConverter(String value) {
		return TpairValidationUtility.bigDecRetZero(FormatterUtil.stripCommas(value));
	}

	/** Formatted amount ("1,234.50") back to a double. */
	public static double removeComma(String value) {
		// Text that is not a number throws NumberFormatException; bigDecConverter gives zero in
		// that case instead.
		return Double.parseDouble(FormatterUtil.stripCommas(value).trim());
	}

	/**
	 * COBOL signed numeric text to plain signed digits, keeping the field width and the implied
	 * decimals (TpairValidationUtility.getManipulatedAmt places the point afterwards). The sign
	 * may be overpunched on the last digit ('{', 'A'-'I' positive 0-9; '}', 'J'-'R' negative 0-9)
	 * or written as a leading or trailing '+' or '-': "0001234E" gives "00012345", "0001234N"
	 * gives "-00012345". Null stays null; text that is not such a number comes back trimmed.
	 */
	public static String convertCobolFinancial(String value) {
		if (value == null)
			return null;
		String digits = value.trim();
		boolean negative = false;
		// Empty text skips the sign checks and, holding no non-digit, comes back empty.
		if (digits.length() > 0) {
			char first = digits.charAt(0);
			char last = digits.charAt(digits.length() - 1);
			// An explicit sign is checked first, so "+123E" keeps its 'E' and is returned
			// unconverted.
			if (first == '-' || first == '+') {
				negative = first == '-';
				digits = digits.substring(1);
			} else if (last == '-' || last == '+') {
				negative = last == '-';
				digits = digits.substring(0, digits.length() - 1);
			} else if (last == '{' || (last >= 'A' && last <= 'I')) {
				// '{' stands for +0 and 'A' to 'I' for +1 to +9, so 'E' gives 5.
				digits = digits.substring(0, digits.length() - 1) + (last == '{' ? 0 : last - 'A' + 1);
			} else if (last == '}' || (last >= 'J' && last <= 'R')) {
				negative = true;
				// '}' stands for -0 and 'J' to 'R' for -1 to -9, so 'N' gives 5 and the value is
				// negative.
				digits = digits.substring(0, digits.length() - 1) + (last == '}' ? 0 : last - 'J' + 1);
			}
		}
		for (int i = 0; i < digits.length(); i++) {
			if (!Character.isDigit(digits.charAt(i)))
				return value.trim();
		}
		// A bare sign leaves no digits and gives "", not "-". Negative zero keeps its sign: "000}"
		// gives "-0000".
		return negative && digits.length() > 0 ? "-" + digits : digits;
	}

	public static double max(double a, double b) {
		return Math.max(a, b);
	}

	public static double min(double a, double b) {
		return Math.min(a, b);
	}

	/** Sign change; zero stays 0.0 rather than -0.0. */
	public static double negate(double value) {
		// A -0.0 input also comes back as 0.0.
		return 0 - value;
	}

	// ---------------------------------------------------------------- padding and codes

	/** Left-pads with padChar to length (CharPadder); longer text is cut to length. */
	public static String padChars(String value, int length, char padChar) {
		CharPadder padder = new CharPadder();
		padder.setPadChar(padChar);
		try {
			// any type but 'A' (numeric, which moves signs) pads as plain text
			return padder.padChars(value, length, 'X');
		} catch (Exception e) {
			// Checked exceptions from CharPadder become IllegalStateException, so callers need no
			// throws clause.
			throw unchecked(e);
		}
	}

	/** Left-pads with padChar to length; longer text is left as it is. */
	public static String padZeros(String value, char padChar, int length) {
		StringBuffer sb = new StringBuffer();
		// Adds length - value.length() pad characters, none if value is already that long: ("42",
		// '0', 5) gives "00042".
		for (int i = value.length(); i < length; i++)
			sb.append(padChar);
		return sb.append(value).toString();
	}

	public static String replicateStringOfChars(char c, int count) {
		// A count of zero or less gives "".
		return padZeros("", c, count);
	}

	// Zero-padded widths of the record layouts (PcyRecord, LAW3Record, ClaimKey) and converters.
	public static String getTpaIdString(int tpaId) {
		return FormatterUtil.prePadWithZero(String.valueOf(tpaId), 3);
	}

	/** Six-digit client code; null or blank gives "". */
	public static String getClientString(String clientCd) {
		// Trimmed before padding: " 123 " gives "000123".
		if (clientCd == null || clientCd.trim().length() == 0)
			return "";
		return FormatterUtil.prePadWithZero(clientCd.trim(), 6);
	}

	public static String getCaseString(String caseNo) {
		return FormatterUtil.prePadWithZero(caseNo, 8);
	}

	public static String getMjcString(int majorClassCd) {
		return FormatterUtil.prePadWithZero(String.valueOf(majorClassCd), 3);
	}

	/** Three-digit state, division or location code. */
	public static String padStateId(int stateId) {
		return FormatterUtil.prePadWithZero(String.valueOf(stateId), 3);
	}

	public static String padSymbolNo(int symbolNo) {
		return FormatterUtil.prePadWithZero(String.valueOf(symbolNo), 3);
	}

	public static String padContractNo(int contractNo) {
		return FormatterUtil.prePadWithZero(String.valueOf(contractNo), 6);
	}

	/** Account number = contract number without its last two digits, so four digits. */
	public static String getFmtdAccountNo(int accountNo) {
		return FormatterUtil.prePadWithZero(String.valueOf(accountNo), 4);
	}

	/** Six-character treaty number (TREATY_NO). */
	public static String padTreatyNo(String treatyNo) {
		return FormatterUtil.prePadWithZero(treatyNo, 6);
	}

	public static String getFmtdAigvsBranchNo(int branchNo) {
		return FormatterUtil.prePadWithZero(String.valueOf(branchNo), 3);
	}

	public static String getFmtdAigvsClaimNo(int claimNo) {
		return FormatterUtil.prePadWithZero(String.valueOf(claimNo), 8);
	}

	/** Prefix + MMYY of the valuation date + six-digit contract: "XS0323012345". */
	public static String getInvoiceNo(String prefix, Date valuationDt, int contractNo) {
		String sqlDate = valuationDt.toString();
		// Characters 5-6 are the month and 2-3 the last two digits of the year: 2023-03-31 with
		// contract 12345 gives the prefix plus "0323012345".
		return FormatterUtil.getTrimValueOrEmpty(prefix) + sqlDate.substring(5, 7) + sqlDate.substring(2, 4) + padContractNo(contractNo);
	}

	/** With no StateCache to ask (StateBean loads it), the abbreviation is the code itself. */
	public static String returnStateAbbr(int stateCd) {
		return String.valueOf(stateCd);
	}

	/** Text after the first delimiter: ("AZ/005", "/") gives "005"; no delimiter gives all. */
	public static String parseString(String value, String delimiter) {
		// Only the first delimiter splits the text: ("a/b/c", "/") gives "b/c".
		return value.substring(value.indexOf(delimiter) + delimiter.length());
	}

	public static Vector returnTokens(String value, char delimiter) {
		Vector tokens = new Vector();
		// StringTokenizer skips empty tokens: "a,,b" gives two tokens, and "" gives none.
		StringTokenizer st = new StringTokenizer(value, String.valueOf(delimiter));
		while (st.hasMoreTokens())
			tokens.addElement(st.nextToken());
		return tokens;
	}

	public static String xmlEncode(String value) {
		return CommonUtil.escapeXMLCharacters(value);
	}

	/** " AND COLUMN IN ('a','b')" for the iterated values; empty when there are none. */
	public static String returnInQueryString(Iterator values, String column, char type) {
		StringBuffer sb = new StringBuffer();
		while (values.hasNext())
			sb.append(sb.length() == 0 ? "" : ",").append(sqlValue(values.next(), type));
		// The result starts with " AND ", so it must follow an existing condition.
		return sb.length() == 0 ? "" : " AND " + column + " IN (" + sb + ")";
	}

	/** " AND ((COLUMN BETWEEN a1 AND b1) OR ...)" for the iterated from/to pairs. */
	public static String returnBetweenQueryString(Iterator values, String column, char type) {
		StringBuffer sb = new StringBuffer();
		while (values.hasNext()) {
			Object from = values.next();
			// An odd last value pairs with itself, giving BETWEEN x AND x.
			Object to = values.hasNext() ? values.next() : from;
			sb.append(sb.length() == 0 ? "" : " OR ").append("(" + column + " BETWEEN ")
					.append(sqlValue(from, type)).append(" AND ").append(sqlValue(to, type)).append(")");
		}
		return sb.length() == 0 ? "" : " AND (" + sb + ")";
	}

	// Type 'S' is a quoted string literal (quotes doubled); anything else is written as a number.
	private static String sqlValue(Object value, char type) {
		String text = String.valueOf(value).trim();
		if (type == 'S')
			return "'" + CommonUtil.replace(text, "'", "''") + "'";
		// Parsing as BigDecimal lets only numbers into the SQL; "007" becomes "7".
		return new BigDecimal(text).toString();
	}

	// ---------------------------------------------------------------- dates

	/** Today as MM/DD/YYYY. */
	public static String getCurrentDate() {
		return new DateFunctions().getFormattedCurrentDate();
	}

	public static Date getTodaysDate() {
		return new DateFunctions().getCurrentDate();
	}

	public static Timestamp getCurrentTimeStamp() {
		return new DateFunctions().getCurrentTimeStamp();
	}

	/** yyyy-mm-dd, yyyymmdd or yymmdd to a Date; blank, zeros or non-numeric give null. */
	public static Date getSQLDate(String date) throws Exception {
		return new DateFunctions().getSqlDate(date);
	}

	/** MM/DD/YYYY or yyyymmdd to yyyy-mm-dd. */
	public static String getStringDate(String date) throws Exception {
		return new DateFunctions().getStringDate(date);
	}

	/** yyyymmdd to yyyy-mm-dd. */
	public static String expandStringDate(String rawDate) throws Exception {
		return new DateFunctions().getStringDate(rawDate);
	}

	/** Date to yyyymmdd. */
	public static String dateToRawDate(Date date) {
		return new DateFunctions().getRawDate(date);
	}

	/** MM/DD/YYYY to yyyy-mm-dd; null or blank is returned as it is. */
	public static String changeDisplayToSQLDate(String displayDate) {
		if (displayDate == null || displayDate.trim().length() == 0)
			return displayDate;
		try {
			// Trimmed here; the blank check above means DateFunctions never receives empty text.
			return new DateFunctions().getStringDate(displayDate.trim());
		} catch (Exception e) {
			throw unchecked(e);
		}
	}

	/**
	 * yyyy-mm-dd or yyyymmdd to MM/DD/YYYY (DateFunctions.getDisplayDate; null gives " "). A date
	 * already in display form is returned unchanged, so the JSF DateConverter works both ways.
	 */
	public static String changeSQLToDisplayDate(String sqlDate) {
		// Length 10 with '/' at index 2 is taken as MM/DD/YYYY; yyyy-mm-dd has '-' at index 4
		// instead.
		if (sqlDate != null && sqlDate.trim().length() == 10 && sqlDate.trim().charAt(2) == '/')
			return sqlDate.trim();
		return new DateFunctions().getDisplayDate(sqlDate);
	}

	/** A request date (MM/DD/YYYY or yyyy-mm-dd) as a Date, or null when blank or unreadable. */
	public static Date getDateOrNull(String date) {
		try {
			// A '/' is needed after the first character. A null date throws here, is caught, and
			// gives null.
			if (date.indexOf('/') > 0)
				date = changeDisplayToSQLDate(date);
			return new DateFunctions().getSqlDate(date.trim());
		} catch (Exception e) {
			return null;
		}
	}

	/** Both yyyy-mm-dd (any separators): negative, zero or positive. */
	public static int compareDate(String date1, String date2) throws Exception {
		return new DateFunctions().compareDate(date1, date2);
	}

	public static int compareDate(Date date1, String date2) {
		try {
			// Wrapped so that callers of this overload need no throws clause.
			return new DateFunctions().compareDate(date1, date2);
		} catch (Exception e) {
			throw unchecked(e);
		}
	}

	public static int compareDate(Date date1, Date date2) throws Exception {
		return new DateFunctions().compareDate(date1, date2);
	}

	public static int getAging(Date date1, Date date2) throws Exception {
		return new DateFunctions().getAging(date1, date2);
	}

	public static int getDifInMonths(String date1, String date2) throws Exception {
		return new DateFunctions().getDifInMonths(date1, date2);
	}

	/** Month ends around an MM/DD/YYYY date, as MM/DD/YYYY; -12 gives the twelve before it. */
	public static Vector getLastDateOfMonthCollection(String displayDate, int range) throws Exception {
		return new DateFunctions().getLastDateOfMonthCollection(displayDate, range);
	}

	/** Last day of the next month. */
	public static Date getNextValtlnDt(Date date) {
		try {
			return new DateFunctions().getNextValuationDate(date);
		} catch (Exception e) {
			throw unchecked(e);
		}
	}

	/** Last day of the previous month. */
	public static Date getPrevMnthValtnDt(Date date) throws Exception {
		return new DateFunctions().getPrevValuationDate(date);
	}

	/** True for a real calendar date written yyyymmdd. */
	public static boolean validateDate(String date) {
		return isDate(date, "yyyyMMdd");
	}

	/** True for a real calendar date written yyyy-mm-dd, as Date.valueOf needs. */
	public static boolean validateFileDate(String date) {
		return isDate(date, "yyyy-MM-dd");
	}

	private static boolean isDate(String date, String pattern) {
		// The length is checked first, so charAt below stays in range.
		if (date == null || date.length() != pattern.length())
			return false;
		for (int i = 0; i < pattern.length(); i++) {
			// Each pattern letter needs a digit and each separator a non-digit, so "2024 105" is
			// rejected before parsing.
			if (Character.isLetter(pattern.charAt(i)) != Character.isDigit(date.charAt(i)))
				return false;
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Non-lenient, so 20230230 is rejected instead of rolling into March.
		format.setLenient(false);
		try {
			// parse(String) does not fail on trailing text, but the length and position checks
			// above have already fixed every character.
			format.parse(date);
			return true;
		} catch (java.text.ParseException e) {
			return false;
		}
	}

	private static RuntimeException unchecked(Exception e) {
		// Runtime exceptions pass through unchanged; checked ones are wrapped, with the original
		// as the cause.
		return e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
	}
}
