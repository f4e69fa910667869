package tpair1.common;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Static date helpers. Display dates are MM/DD/YYYY, string (SQL) dates are YYYY-MM-DD. Where
 * DateFunctions already does the work, a fresh instance of it is used, so no state is shared.
 */
public class DateRoutine {

	private DateRoutine() {
	}

	/** Both strings YYYY-MM-DD; returns 1, 0 or -1. */
	public static int compareDate(String parmDate1, String parmDate2) throws Exception {
		return new DateFunctions().compareDate(parmDate1, parmDate2);
	}

	/** Same calendar day, or null on both sides. */
	public static boolean equalsWithNull(Date parmDate1, Date parmDate2) {
		if (parmDate1 == null || parmDate2 == null) {
			// Both null gives true; exactly one null gives false.
			return parmDate1 == parmDate2;
		}
		// Compares the yyyy-mm-dd text, so any time of day held in the Date is ignored.
		return parmDate1.toString().equals(parmDate2.toString());
	}

	public static Date getCurrentDate() {
		return new DateFunctions().getCurrentDate();
	}

	public static Timestamp getCurrentTimeStamp() {
		return new DateFunctions().getCurrentTimeStamp();
	}

	public static Date getDateFromTimeStamp(Timestamp timeStamp) throws Exception {
		return new DateFunctions().getDateFromTimeStamp(timeStamp);
	}

	/** YYYYMMDD or YYYY-MM-DD to MM/DD/YYYY, YYMMDD or YY-MM-DD to MM/DD/YY; null gives " ". */
	public static String getDisplayDate(String sqlDate) {
		return new DateFunctions().getDisplayDate(sqlDate);
	}

	/** MM/DD/YYYY; a null date gives " ", as for a null string date. */
	public static String getDisplayDate(Date parmDate) {
		if (parmDate == null) {
			return " ";
		}
		try {
			return new DateFunctions().getDisplayDate(parmDate);
		} catch (Exception e) {
			// Wrapped so that callers of this overload need no throws clause.
			throw new RuntimeException(e);
		}
	}

	public static Date getFirstDateOfMonth(Date parmDate) throws Exception {
		// substring(0, 8) of yyyy-mm-dd is "yyyy-mm-", so 2024-03-17 gives 2024-03-01.
		return new DateFunctions().getSqlDate(parmDate.toString().substring(0, 8) + "01");
	}

	public static Date getLastDateOfMonth(Date parmDate) throws Exception {
		String s = parmDate.toString();
		// Characters 0-3 hold the year and 5-6 the month: 2024-02-10 passes "2024" and "02".
		return new DateFunctions().getValuationDate(s.substring(0, 4), s.substring(5, 7));
	}

	/** Day number of the month's last day: 2024, 2 gives 29. */
	public static int getLastDayOfMonth(int parmYr, int parmMth) throws Exception {
		return new DateFunctions().getLastDateOfMonth(parmYr, parmMth);
	}

	/** MM/YYYY of the timestamp. */
	public static String getMonthYearFromTimeStamp(Timestamp timeStamp) throws Exception {
		String s = timeStamp.toString();
		// Timestamp text starts with yyyy-mm-dd: 2024-03-05 10:00:00.0 gives "03/2024".
		return s.substring(5, 7) + "/" + s.substring(0, 4);
	}

	/** The day after parmDate. */
	public static Date getNextDate(Date parmDate) throws Exception {
		DateFunctions df = new DateFunctions();
		df.parseStringDate(parmDate.toString());
		// GregorianCalendar months start at 0, hence month - 1. add rolls over month and year
		// ends, so 2023-12-31 gives 2024-01-01.
		Calendar calendar = new GregorianCalendar(df.year, df.month - 1, df.day);
		calendar.add(Calendar.DATE, 1);
		return new Date(calendar.getTime().getTime());
	}

	/** Last day of the month before parmDate's month. */
	public static Date getPrevValuationDate(Date parmDate) throws Exception {
		return new DateFunctions().getPrevValuationDate(parmDate);
	}

	/** YYYYMMDD, YYMMDD or YYYY-MM-DD to a date; blank, zeros or non-numeric give null. */
	public static Date getSqlDate(String parmString) throws Exception {
		return new DateFunctions().getSqlDate(parmString);
	}

	/** MM/DD/YYYY or YYYYMMDD to YYYY-MM-DD. */
	public static String getStringDate(String parmString) throws Exception {
		return new DateFunctions().getStringDate(parmString);
	}

	/** YYYY-MM-DD. */
	public static String getStringDate(Date parmDate) throws Exception {
		// java.sql.Date.toString always gives yyyy-mm-dd; a null date throws NullPointerException.
		return parmDate.toString();
	}
}
