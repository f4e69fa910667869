/*
 * Parses, converts, compares and formats dates held as strings (YYYY-MM-DD, YYYYMMDD, YYMMDD,
 * MM/DD/YYYY), as java.sql.Date and as Timestamp, and derives month-end dates. Many methods parse
 * into the public fields year, month and day, then build a GregorianCalendar and date from them.
 * Each call therefore overwrites what the previous call left there. Months in these fields are
 * 1-based, and the calendar is given month - 1. getCurrentDate, getFormattedCurrentDate and
 * getLastDateOfCurrentMonth cache their first answer in fields, so a long-lived instance keeps
 * reporting the day it first computed.
 */
package tpair1.common;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.Vector;

public class DateFunctions {

	public Date currentDate;
	public String formattedCurrentDate;
	public Timestamp currentTimeStamp;
	public Date currentValuationDate;
	public int lastDateOfMonth;
	public Date sqlDate;
	public String stringDate;
	public Calendar calendar; 
	public java.util.Date date, date1;
	public int year, month, day;
	public StringBuffer sBuffer = new StringBuffer();

	public DateFunctions() {
	}

	/**
	 * Both strings must be YYYY-MM-DD. Because parseStringDate writes the shared fields, the first
	 * date's parts are copied to locals before the second parse. Example: "2023-05-10" against
	 * "2023-04-30" has equal years and month 5 > 4, so the result is 1.
	 */
	public int compareDate(String parmDate1, String parmDate2) throws Exception {

		parseStringDate(parmDate1);

		int ccyy1 = year;
		int month1 = month;
		int day1 = day;

		parseStringDate(parmDate2);

		int ccyy2 = year;
		int month2 = month;
		int day2 = day;

		if (ccyy1 > ccyy2) {
			return 1;
		} else if (ccyy1 < ccyy2) {
			return -1;
		} else if (month1 > month2) {
			return 1;
		} else if (month1 < month2) {
			return -1;
		} else if (day1 > day2) {
			return 1;
		} else if (day1 < day2) {
			return -1;
		} else {
			return 0;
		}
	}


	/**
	 * Both values are rebuilt as local midnight from their YYYY-MM-DD text, so any time of day
	 * carried by parmDate1 is dropped before the java.util.Date overload compares them.
	 */
	public int compareDate(Date parmDate1, String parmDate2) throws Exception {

		parseStringDate(parmDate1.toString());

		calendar = new GregorianCalendar(year, month - 1, day);
		date = calendar.getTime();

		parseStringDate(parmDate2);

		calendar = new GregorianCalendar(year, month - 1, day);

		date1 = calendar.getTime();

		return compareDate(date, date1);

	}


	/**
	 * This compares full millisecond values, so two java.sql.Date objects on the same day but
	 * carrying different times compare as unequal.
	 */
	public int compareDate(Date parmDate1, Date parmDate2) throws Exception {

		if (parmDate1.after(parmDate2)) {
			return 1;
		} else if (parmDate1.before(parmDate2)) {
			return -1;
		} else {
			return 0;
		}

	}


	public int compareDate(java.util.Date parmdate1, java.util.Date parmdate2) throws Exception {

		if (parmdate1.after(parmdate2)) {
			return 1;
		} else if (parmdate1.before(parmdate2)) {
			return -1;
		} else {
			return 0;
		}
	}


	/**
	 * getCurrentDate's text keeps only the cached day, so the comparison is against midnight of
	 * the day the instance first asked for the date.
	 */
	public int compareToCurrentDt(Date parmDate1) throws Exception {

		return compareDate(parmDate1, getCurrentDate().toString());
	}


	/**
	 * getTime already includes milliseconds that getNanos also carries, so only the
	 * sub-millisecond part of the nanoseconds is added.
	 */
	public double computeInterval(Timestamp tStamp2, Timestamp tStamp1) throws Exception {
		long sec2 = tStamp2.getTime();
		long sec1 = tStamp1.getTime();
		
		long nan2 = tStamp2.getNanos() % 1000000;
		long nan1 = tStamp1.getNanos() % 1000000;

		// Example: times of 1000 ms and 2500 ms with zero sub-millisecond nanos give 1.5 seconds.
		// The result is negative when tStamp2 is earlier.
		return (sec2 - sec1) / 1000.0 + (nan2 - nan1) / 1000000000.0;
		

	}


	/**
	 * Takes "YY.DDD". Two-digit years below 51 fall in the 2000s and the rest in the 1900s, and
	 * the day of year is added to December 31 of the previous year. Example: "24.032" gives 2024,
	 * and 2023-12-31 plus 32 days is 2024-02-01.
	 */
	public Date convertJulianToSqlDate(String julianDate) throws Exception{

		StringTokenizer st = new StringTokenizer(julianDate,".");

		year = Integer.parseInt(st.nextToken());
		day = Integer.parseInt(st.nextToken());
		if (year < 51) {
			year = year + 2000;
		}
		else {
			year = year + 1900;
		}

		GregorianCalendar gc = new GregorianCalendar(year -1,11,31);
		gc.add(Calendar.DATE,day);

		sqlDate = new Date(gc.getTime().getTime());

		return sqlDate;
		
	}

	
	/**
	 * Counts whole calendar months between the two dates' months, ignoring days, and gives 0 when
	 * parmDate2's month is not later. Example: start Nov 2022 (month 10), end Feb 2024 (month 1);
	 * since 1 < 10, years = 1 and months = 12 - 9 = 3, for 15.
	 */
	public int getAging(java.util.Date parmDate1, java.util.Date parmDate2) throws Exception {

		int aging = 0;
		
		this.calendar = new GregorianCalendar();

		this.calendar.setTime(parmDate1);
		int startYear = this.calendar.get(this.calendar.YEAR);
		int startMonth = this.calendar.get(this.calendar.MONTH);

		this.calendar.setTime(parmDate2);
		int endYear = this.calendar.get(this.calendar.YEAR);
		int endMonth = this.calendar.get(this.calendar.MONTH);

		if (startYear > endYear) {
			aging = 0;
		}
		else if (startYear == endYear) {
			if (startMonth >= endMonth) {
				aging = 0;
			}
			else {
				aging = endMonth - startMonth;
			}
		}
		else {
			int years = 0;
			int months = 0;

			if (endMonth < startMonth) {
				years = endYear - startYear - 1;
				months = 12 - (startMonth - endMonth);
			}
			else {
				years = endYear - startYear;
				months = endMonth - startMonth;
			}
			aging = years * 12 + months;
		}

		return aging;
	}


	/**
	 * The first call fixes the value, including that moment's time of day, so later calls return
	 * the same day even after midnight.
	 */
	public Date getCurrentDate() {
		if (currentDate == null) {
			this.calendar = Calendar.getInstance();
			date = calendar.getTime();
			currentDate = new Date(date.getTime());
			return currentDate;
		}
		else {
			return currentDate;
		}
	}


	/**
	 * Unlike getCurrentDate this is not cached, and each call returns a fresh timestamp.
	 */
	public Timestamp getCurrentTimeStamp() {

		long t = new java.util.Date().getTime();
		currentTimeStamp = new java.sql.Timestamp(t);

		return currentTimeStamp;
	}

	public Date getDateFromTimeStamp(Timestamp timeStamp) throws Exception {
		// Timestamp text begins with yyyy-mm-dd, so these ten characters take getSqlDate's
		// ten-character path.
		return getSqlDate(timeStamp.toString().substring(0,10));
	}

	/**
	 * Both strings need the year at offsets 0-4 and the month at 5-7, and days are ignored.
	 * Example: 2024-03 against 2023-11 gives 24291 - 24287 = 4, which is positive when the first
	 * date is later.
	 */
	public int getDifInMonths(String parmDate1, String parmDate2) throws Exception {

		int firstYr = new Integer(parmDate1.substring(0, 4)).intValue();
		int firstMo = new Integer(parmDate1.substring(5, 7)).intValue();
		int secYr = new Integer(parmDate2.substring(0, 4)).intValue();
		int secMo = new Integer(parmDate2.substring(5, 7)).intValue();

		int firstVal = 12 * firstYr + firstMo;
		int secVal = 12 * secYr + secMo;

		return firstVal - secVal;
	}


	//Returns the stored date string in MM/DD/YY or MM/DD/YYYY format
	public String getDisplayDate(String sqlDate) {
		// Null gives a single space. Trimmed lengths 6, 8 and 10 are rearranged, and any other
		// length comes back unchanged.
		if (sqlDate == null) {
			return " ";
		}


		int length = sqlDate.trim().length();


		//Blank input is returned as is
		if (length == 0) {
			return sqlDate;
		}


		// YYMMDD becomes MM/DD/YY. Example: "240315" gives "03/15/24".
		if (length == 6) {
			return sqlDate.substring(2, 4) + "/" + sqlDate.substring(4) + "/"
				+ sqlDate.substring(0,2);
		}
		else if (length == 8) {
			// A separator at index 2 marks YY-MM-DD, which becomes MM/DD/YY. Otherwise the input
			// is read as YYYYMMDD, so "20240315" gives "03/15/2024".
			if (sqlDate.charAt(2) == '-' || sqlDate.charAt(2) == '/') {
				return sqlDate.substring(3, 5) + "/" + sqlDate.substring(6) + "/"
					+ sqlDate.substring(0,2);
			}
			else {
				return sqlDate.substring(4, 6) + "/" + sqlDate.substring(6) + "/"
					+ sqlDate.substring(0, 4);
			}
		}
		else if (length == 10) {
			return sqlDate.substring(5, 7) + "/" + sqlDate.substring(8, 10) + "/"
				+ sqlDate.substring(0, 4);
		}

		return sqlDate;
	}

	//Return date in MM/DD/YYYY format
	public String getDisplayDate(java.util.Date parmDate) throws Exception {

		// java.sql.Date text is yyyy-mm-dd in the default time zone. It is rearranged to
		// MM/DD/YYYY, overwriting the sqlDate and stringDate fields.
		sqlDate = new Date(parmDate.getTime());

		stringDate = sqlDate.toString();

		stringDate = stringDate.substring(5, 7) + "/" + stringDate.substring(8) + "/"
			+ stringDate.substring(0,4);

		return stringDate;
	}


	public String getFormattedCurrentDate() {

		// Cached like currentDate, in MM/DD/YYYY form.
		if (formattedCurrentDate == null) {
			formattedCurrentDate = getCurrentDate().toString();
			formattedCurrentDate = formattedCurrentDate.substring(5, 7) + "/"
				+ formattedCurrentDate.substring(8) + "/"
				+ formattedCurrentDate.substring(0, 4);
			return formattedCurrentDate;
		}
		else {
			return formattedCurrentDate;
		}
	}


	/**
	 * Maps a month name to a 0-based month by its first three letters, so "JUN" gives 5, "JUL"
	 * gives 6, "MAY" gives 4 and "AUG" gives 7. An unknown first letter gives -1. Input shorter
	 * than three characters throws before either branch runs.
	 */
	public int getGregMonth(String parmMonth) throws Exception {

		Integer nMth = new Integer(0);
		parmMonth = parmMonth.substring(0,3).toUpperCase();

		try {

			// Three numeric characters are returned exactly as parsed, not shifted to 0-based, so
			// "003" gives 3.
			return Integer.parseInt(parmMonth);

		}
		catch (NumberFormatException ex) {

			switch (parmMonth.charAt(0)) {

				case ('J') :
					if (parmMonth.charAt(1) == 'A') {
						nMth = 0;
					}
					else {
						if (parmMonth.charAt(2) == 'N') {
							nMth = 5;
						}
						else {
							nMth = 6;
						}
					}
					break;

				case ('F') :
					nMth = 1;
					break;

				case ('M') :
					if (parmMonth.charAt(2) == 'R') {
						nMth = 2;
					}
					else {
						nMth = 4;
					}
					break;

				case ('A') :
					if (parmMonth.charAt(1) == 'P') {
						nMth = 3;
					}
					else {
						nMth = 7;
					}
					break;

				case ('S') :
					nMth = 8;
					break;

				case ('O') :
					nMth = 9;
					break;

				case ('N') :
					nMth = 10;
					break;

				case ('D') :
					nMth = 11;
					break;

				default :
					nMth = -1;
					break;
			}

			return nMth;
		}
	}


	public int getLastDateOfCurrentMonth() throws Exception {
		// Zero means not yet computed. Calendar.MONTH is 0-based, so 1 is added for
		// getLastDateOfMonth's 1-based month.
		if (lastDateOfMonth == 0) {
			this.calendar = Calendar.getInstance();
			lastDateOfMonth = getLastDateOfMonth(this.calendar.get(this.calendar.YEAR),
																						this.calendar.get(this.calendar.MONTH) + 1);

			return lastDateOfMonth;
		}
		else {
			return lastDateOfMonth;
		}

	}


	/**
	 * Takes a 1-based month and applies the Gregorian leap rule (divisible by 4 but not 100, or by
	 * 400): 1900 gives 28, 2000 and 2024 give 29. Any month outside 2, 4, 6, 9 and 11 gets 31,
	 * including out-of-range values.
	 */
	public int getLastDateOfMonth(int parmYr, int parmMth) throws Exception {

		if (parmMth == 9 || parmMth == 4 || parmMth == 6 || parmMth == 11) {
			return 30;
		}

		if (parmMth == 2) {
			if (parmYr % 100 != 0 && parmYr % 4 == 0) {
				return 29;
			}
			else if (parmYr % 100 == 0 && parmYr % 400 == 0) {
				return 29;
			}
			else {
				return 28;
			}
		}
		else {
			return 31;
		}

	}


	/**
	 * parmDate is MM/DD/YYYY, and results are MM/DD/YYYY month-end strings. A range of 0 returns
	 * an empty Vector.
	 */
	public Vector getLastDateOfMonthCollection(String parmDate, int parmRange) throws Exception {

		//parmRange has to be +ve for >dates and -ve for < dates
		Integer i = new Integer(parmDate.substring(0,2));

		month = i.intValue();

		i = new Integer(parmDate.substring(3, 5));

		day = i.intValue();

		i = new Integer(parmDate.substring(6, 10));

		year = i.intValue();

		calendar = new GregorianCalendar(year, month - 1, day);

		Vector dtCollection = new Vector();

		String lastDate = "";

		if (parmRange < 0) {

			// Each pass steps to day 1 and then back one day, giving the ends of the preceding
			// months, newest first. Example: 03/15/2024 with -2 gives "02/29/2024" and then
			// "01/31/2024".
			for (int j = -1; j >= parmRange; j--) {

				calendar.set(this.calendar.DATE, 1);
				calendar.add(this.calendar.DATE, -1);

				date = calendar.getTime();
				lastDate = getDisplayDate(date);
				dtCollection.addElement(lastDate);
			}
		}
		else if (parmRange > 0) {

			// Setting MONTH to the 1-based month value selects the next month, and stepping back
			// one day gives the end of the current month. Example: 03/15/2024 with 2 gives
			// "03/31/2024" and then "04/30/2024". For December, the lenient calendar rolls into
			// January, and the year is then advanced for the next pass.
			for (int j = 1; j <= parmRange; j++) {

				calendar.set(this.calendar.DATE, 1);
				calendar.set(this.calendar.MONTH, month);
				calendar.add(this.calendar.DATE, -1);

				date = calendar.getTime();

				lastDate = getDisplayDate(date);
				dtCollection.addElement(lastDate);

				if (month == 12) {
					month = 1;
					year = year + 1;
					this.calendar.set(this.calendar.YEAR, year);
				}
				else {
					month = month + 1;
				}
			}
		}

		return dtCollection;
	}


	/**
	 * Same as getDisplayDate but with a two-digit year. Example: 2024-03-15 gives "03/15/24".
	 */
	public String getMMDDYY(java.util.Date parmDate) throws Exception {

		sqlDate = new Date(parmDate.getTime());

		stringDate = sqlDate.toString();

		stringDate = stringDate.substring(5, 7) + "/" + stringDate.substring(8) + "/"
			+ stringDate.substring(2, 4);

		return stringDate;
	}


	/**
	 * Returns the end of the following month whatever parmDate's day is. Example: 2024-01-15 gives
	 * 2024-02-29, and any December date gives January 31 of the next year.
	 */
	public Date getNextValuationDate(Date parmDate) throws Exception {

		parseStringDate(parmDate.toString());

		if (month == 12) {
			month = 1;
			day = 31;
			year++;
		}
		else {
			month++;
			day = getLastDateOfMonth(year, month);
		}

		calendar = new GregorianCalendar(year, month - 1, day);

		date = calendar.getTime();

		return new Date(date.getTime());
	}


	/**
	 * Returns the end of the preceding month. Example: 2024-03-10 gives 2024-02-29, and any
	 * January date gives December 31 of the previous year.
	 */
	public Date getPrevValuationDate(Date parmDate) throws Exception {

		parseStringDate(parmDate.toString());

		if (month == 1) {
			month = 12;
			day = 31;
			year--;
		}
		else {
			month--;
			day = getLastDateOfMonth(year, month);
		}

		calendar = new GregorianCalendar(year, month - 1, day);

		date = calendar.getTime();

		return new Date(date.getTime());
	}

	/**
	 * Produces YYYYMMDD (2024-03-15 gives "20240315"), the form getSqlDate's eight-character path
	 * reads back.
	 */
	public String getRawDate(Date parmDate) {
		stringDate = parmDate.toString();
		stringDate = stringDate.substring(0,4) + stringDate.substring(5,7) + stringDate.substring(8,10);

		return stringDate;

	}

	/**
	 * Null, blank and all-zero inputs give null, as do lengths other than 8, 6 or 10 (measured
	 * untrimmed) and non-numeric parts. The lenient calendar rolls out-of-range values over, so
	 * month 13 becomes January of the next year.
	 */
	public Date getSqlDate(String parmString) throws Exception {

		try {
			if (parmString == null || parmString.trim().length() == 0) return null;
			if (parmString.trim().equals("00000000")) return null;
			if (parmString.trim().equals("0000-00-00")) return null;

			if (parmString.length() == 8) {

				year = Integer.parseInt(parmString.substring(0, 4));
				month = Integer.parseInt(parmString.substring(4, 6));
				day = Integer.parseInt(parmString.substring(6));

				calendar = new GregorianCalendar(year, month - 1, day);

				date = calendar.getTime();

				return new Date(date.getTime());
			}
			else if (parmString.length() == 6) {
				year = Integer.parseInt(parmString.substring(0, 2));
				month = Integer.parseInt(parmString.substring(2, 4));
				day = Integer.parseInt(parmString.substring(4));

				// YYMMDD years below 50 go to the 2000s: "491231" gives 2049-12-31, and "500101"
				// gives 1950-01-01.
				if (year < 50) {
					calendar = new GregorianCalendar(year + 2000, month - 1, day);
					date = calendar.getTime();
					return new Date(date.getTime());
				}
				else {
					calendar = new GregorianCalendar(year + 1900, month - 1, day);
					date = calendar.getTime();
					return new Date(date.getTime());
				}
			}
			else if (parmString.length() == 10) {

				// parseStringDate reads fixed offsets, so any single-character separator works,
				// such as "2024/03/15".
				parseStringDate(parmString);

				calendar = new GregorianCalendar(year, month - 1, day);

				date = calendar.getTime();

				return new Date(date.getTime());

			}
		} catch (NumberFormatException e) {
			return null;
		}
		return null;
	}


	/**
	 * A trimmed length of 10 is read as MM/DD/YYYY, and anything else as YYYYMMDD using its first
	 * eight characters. Example: "03/15/2024" gives "2024-03-15". Input shorter than eight
	 * characters throws.
	 */
	public String getStringDate(String parmString) throws Exception {

		//Convert MM/DD/YYYY or YYYYMMDD to YYYY-MM-DD

		if (parmString.trim().length() == 10) {
			return parmString.substring(6, 10) + "-" + parmString.substring(0, 2)
			+ "-" + parmString.substring(3, 5);
		}
		else {
			return parmString.substring(0, 4) + "-" + parmString.substring(4, 6) + "-"
				+ parmString.substring(6, 8);
		}
	}


	/**
	 * Returns the month end for a year and a 1-based month. Example: "2023", "2" gives 2023-02-28.
	 */
	public Date getValuationDate(String parmYr, String parmMth) throws Exception {

		year = Integer.parseInt(parmYr);
		month = Integer.parseInt(parmMth);

		day = getLastDateOfMonth(year, month);

		calendar = new GregorianCalendar(year, month - 1, day);

		date = calendar.getTime();

		return new Date(date.getTime());
	}


	/**
	 * Compares only year and month in the default time zone, and days are ignored.
	 */
	public boolean isDateForSameMonth(Date date1, Date date2) {

		this.calendar = new GregorianCalendar();
		this.calendar.setTime(date1);
		int year1 = this.calendar.get(this.calendar.YEAR);
		int month1 = this.calendar.get(this.calendar.MONTH);

		this.calendar.setTime(date2);
		int year2 = this.calendar.get(this.calendar.YEAR);
		int month2 = this.calendar.get(this.calendar.MONTH);

		if (year1 == year2 && month1 == month2) {
			return true;
		}
		else {
			return false;
		}
	}


	/**
	 * True when the day equals the month end, as for 2024-02-29 or 2023-02-28.
	 */
	public boolean isLastDateOfMonth(Date parmDate) throws Exception {

		parseStringDate(parmDate.toString());

		if (day == getLastDateOfMonth(year, month)) {
			return true;
		}
		else {
			return false;
		}
	}


	/**
	 * Reads fixed offsets into the shared fields with a 1-based month. Short or non-numeric input
	 * throws.
	 */
	public void parseStringDate(String parmDate1) throws Exception {

		//Takes YYYY-MM-DD format
		year = Integer.parseInt(parmDate1.substring(0, 4));
		month = Integer.parseInt(parmDate1.substring(5, 7));
		day = Integer.parseInt(parmDate1.substring(8, 10));

	}


	/**
	 * Splits a month count into "years / months", so 27 gives "2 / 3". Zero returns "0 / 0 " with
	 * a trailing space, and negative counts take the second branch.
	 */
	public String returnYrMthBreakup(short parmMonth) throws Exception {


		if (parmMonth == 0) {
			return "0 / 0 ";
		}
		else if (parmMonth < 12) {
			return "0 / " + String.valueOf(parmMonth);
		}
		else {
			return String.valueOf(parmMonth / 12) + " / " + String.valueOf(parmMonth % 12);
		}
	}
}
