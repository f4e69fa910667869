package tpair1.common;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class TpairValidationUtility 
{
	/**
	 * converts data to BigDecimal and returns 0.0 if invalid
	 */
	public static BigDecimal bigDecRetZero(String numBigDec)
	{
		// A null from numericBigDecChk means the text did not parse, so it becomes zero here; a
		// null argument still throws NullPointerException from trim().
		BigDecimal tempnumBigDec = numericBigDecChk(numBigDec);
		if(tempnumBigDec == null)
			tempnumBigDec = new BigDecimal(0.0);
		return(tempnumBigDec);
	}
	
	/**
	 * function to convert string to date in yyyy-mm-dd format ...as required by DB2.
	 */
	public static Date convertToDate(String stringToBeConverted)
	{
		Date validDateToBeInserted = null;
		int year, month, day;

		// Expects at least eight leading digits as ccyymmdd, for example 20030331. Shorter input
		// throws StringIndexOutOfBoundsException and non-digits throw NumberFormatException.
		year = new Integer(Integer.parseInt(stringToBeConverted.substring(0,4))).intValue();
		month = new Integer(Integer.parseInt(stringToBeConverted.substring(4,6))).intValue() - 1;
		day = new Integer(Integer.parseInt(stringToBeConverted.substring(6,8))).intValue();
		String tempYear = stringToBeConverted.substring(0,4);
		String tempMonth = stringToBeConverted.substring(4,6);
		String tempDay = stringToBeConverted.substring(6,8);
		//form a String that the Date.valueOf function will accept --> yyyy-mm-dd
		String dateTobeValidated = new String(tempYear + "-" + tempMonth + "-" + tempDay );
		//conversion to date
		validDateToBeInserted = Date.valueOf(dateTobeValidated);
		return(validDateToBeInserted);
	}	
	
	/**
	 * converts data to int, returns 0 if invalid
	 */
	public static int convertToInt(String stringToBeConverted)
	{
		// Zero doubles as the failure value, so "0" and "abc" cannot be told apart by the caller.
		int finalnToBeReturned = 0;
		try
		{
			// trim() runs before parsing, so " 42 " gives 42, while a null argument throws
			// NullPointerException, which is not caught.
			finalnToBeReturned = Integer.parseInt(stringToBeConverted.trim());
		}
		catch(NumberFormatException ex)
		{
			finalnToBeReturned = 0;
		}	
		return finalnToBeReturned;
	}
	
	/**
	 * converts data to short, returns 0 if invalid
	 */
	public static short convertToShort(String stringToBeConverted)
	{
		short finalnToBeReturned = 0;
		try
		{
			// Values outside -32768..32767 throw NumberFormatException and so come back as 0.
			finalnToBeReturned = Short.parseShort(stringToBeConverted.trim());
		}
		catch(NumberFormatException ex)
		{
			finalnToBeReturned = 0;
		}	
		return finalnToBeReturned;
	}
	
	/**
	 * Function to get the last day of the month of a date in ccyymmdd format.
	 * This function assumes that the date has already been validated by the
	 * calling function.
	 */
	public static int getLastDayOfMonth(String dateToBeChecked)
	{
		int lastDayOfMonth = 0;
		int year, month, day;

		year = new Integer(dateToBeChecked.substring(0,4)).intValue();
		month = new Integer(dateToBeChecked.substring(4,6)).intValue() - 1;
		day = new Integer(dateToBeChecked.substring(6,8)).intValue();
		GregorianCalendar checkValidityDate = new GregorianCalendar(year, month, day); 
		//months with 31 days: Jan -> 0, Mar -> 2, May -> 4, Jul -> 6, Aug -> 7, Oct -> 9, Dec -> 11
		boolean thirtyOneDayMonth = false;
		// Months here are zero-based as in Calendar, so 1 is February and 11 is December.
		thirtyOneDayMonth |= ( month == 0) | ( month == 2) | ( month == 4) | (month == 6) | (month == 7) | (month == 9)| (month == 11);
		if ( thirtyOneDayMonth == true )
			lastDayOfMonth = 31;
		else
		{
			if ( month != 1 )//not February..assign last day as 30
				lastDayOfMonth = 30;
			else//is February month, leap year or not leap year
			{
				// isLeapYear follows Gregorian rules, so 2000 gives 29 days and 1900 gives 28.
				if(checkValidityDate.isLeapYear(year))
					lastDayOfMonth = 29;
				else
					lastDayOfMonth = 28;
			}
		}

		return(lastDayOfMonth);
	}
	
	/** 
	 * gets amount in the format nnnnnnnn.nn. If the amount has more than one digit this function breaks
	 * up the string for eg. 12345678 is converted to 123456.78, if it has a single digit this function puts a 0.0 in front of it
	 * eg 3 cents is converted to 0.03. Returns an empty string if the amount cannot be converted.
	 */
	public static String getManipulatedAmt(String amtField)
	{
		String finalAmtStr ="";
		try
		{				
			amtField = amtField.trim();
			// A single digit is taken as cents, so "3" becomes "0.03". Two digits give "" before
			// the point, so "45" becomes ".45".
			if ( amtField.length() ==  1 )
				finalAmtStr = "0.0" + amtField;
			else
			{
				// The last two characters become the fraction, so "12345678" becomes "123456.78";
				// an empty string throws, is caught, and yields "".
				finalAmtStr = amtField.substring(0, amtField.length()-2) + "." + amtField.substring(amtField.length()-2, amtField.length());
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			finalAmtStr ="";
		}
		return(finalAmtStr);
	}
	
	public static short[] getStateCodes()
	{
			return null;
		}



	public static BigDecimal numericBigDecChk(String noToBeChecked)
	{
		try
		{
	  		// A blank or non-numeric string returns null, which callers must check; bigDecRetZero
	  		// maps that null to zero.
			return(new BigDecimal(noToBeChecked.trim()));
		}
 		catch(NumberFormatException e)
 		{
 			return(null);
 		}
	}
	/**
	 * function to check whether a field contains a number or not. 
	*/
	public static boolean numericChk(String fieldToBeChecked)
	{
		try
		{
	  		// Only values in the int range count as numbers; "1.5" and "3000000000" both return
	  		// false.
	  		Integer nToBeChk = new Integer(Integer.parseInt(fieldToBeChecked.trim()));
			return(true);
		}
 		catch(NumberFormatException e)
 		{
 			return(false);
 		}
	}
	/**
	 * function to check whether a field contains a big decimal or not. 
	*/
	public static boolean numericDecChk(String fieldToBeChecked)
	{
		try
		{
	  		// Accepts anything BigDecimal accepts, including decimals and exponents such as "1E3".
	  		BigDecimal nToBeChk = new BigDecimal(fieldToBeChecked.trim());
			return(true);
		}
 		catch(NumberFormatException e)
 		{
 			return(false);
 		}
	}	
	public static int numericIntChk(String noToBeChk)
	{
		try
		{
			// Zero is returned both for "0" and for text that does not parse.
			Integer nToBeChk = new Integer(Integer.parseInt(noToBeChk.trim()));
			return(nToBeChk.intValue());
		}
 		catch(NumberFormatException e)
 		{
 			return(0);
 		}
	}
	/**
	 * function to check whether a field contains a long number or not. 
	*/
	public static boolean numericLngChk(String fieldToBeChecked)
	{
		try
		{
	  		// Wider than numericChk, so "3000000000" returns true here but false there.
	  		Long nToBeChk = new Long(Long.parseLong(fieldToBeChecked.trim()));
			return(true);
		}
 		catch(NumberFormatException e)
 		{
 			return(false);
 		}
	}
	public static short numericShortChk(String noToBeChecked)
	{
		short finalnToBeReturned = 0;
		try
		{
			finalnToBeReturned = Short.parseShort(noToBeChecked.trim());
		}
		catch(NumberFormatException ex)
		{
			finalnToBeReturned = 0;
		}	
		return finalnToBeReturned;
	}
	
	/**
	 * Function to check whether a date is a valid calendar date and also a date that is earlier than today's
	 * date. Date format we are dealing with is ccyymmdd whereas format required to create a GregorianCalendar
	 * object is yyyy,mm,dd
	 */
	public static boolean validDateAndFutureDateChk(String dateToBeChecked)
	{
		//get today's date so that we can compare this date with the one that is passed in
		GregorianCalendar todaysDate = new GregorianCalendar();
		int year = todaysDate.get(Calendar.YEAR);
		int month = todaysDate.get(Calendar.MONTH);
		int day = todaysDate.get(Calendar.DATE);
		
		// Rebuilding from year, month and day drops the time of day, so equals() below compares
		// midnight to midnight.
		todaysDate = new GregorianCalendar(year, month, day);
		//set the date values passed as dateToBeChecked and set a GregorainCalendar object with that date.
		//conversion to ccyymmdd
		year = new Integer(Integer.parseInt(dateToBeChecked.substring(0,4))).intValue();
		month = new Integer(Integer.parseInt(dateToBeChecked.substring(4,6))).intValue() - 1;
		day = new Integer(Integer.parseInt(dateToBeChecked.substring(6,8))).intValue();
		GregorianCalendar dateInccyymmddFormat = new GregorianCalendar(year, month, day);
			
		try
		{//day is out of bounds e.g Feb 30, year.
			// The lenient constructor accepted out-of-range fields; turning leniency off makes the
			// next get() recompute and throw IllegalArgumentException for dates such as February
			// 30.
			dateInccyymmddFormat.setLenient(false);
			year = dateInccyymmddFormat.get(Calendar.YEAR);
		}
		catch(IllegalArgumentException ex)
		{
			return(false);
		}
		// Today is rejected along with later dates, so only dates strictly before today return
		// true.
		if (dateInccyymmddFormat.equals(todaysDate))
			return(false);
		else if(dateInccyymmddFormat.after(todaysDate))
			return(false);
		else
			return(true);
	}

	/**
	 * function to check whether a date entered by the user is the last day
	 * of the month. This checks the condition that if
	 * for example a Loss/Advance report is being generated for the month of
	 * March, the programmer has to specify a value of 20030331
	 */
	public static boolean validLastDateOfMonthChk(String date)
	{
		//VALIDATE THE USER ENTERED VALUES FOR THE MONTH... CALL THE UTILITY FUNCTION
		//TO DO THIS.
		if(UtilityFunctions.validateDate(date))
		{
			// The date has already passed validateDate, so the day field is read directly, for
			// example 31 from 20030331.
			int day = Integer.parseInt(date.substring(6,8));
			if (day == getLastDayOfMonth(date))
                return true;
		}			
		return false;
	}
	
	/**
	 * Function to check for alpha-numeric characters (also allowing - _ / and \).
	 * Returns true if all the characters are allowed..returns false otherwise..
	 */

	public static boolean isAlphaNumeric(String str)
	{
		String alphaNumChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-_/\\";

		for(int i=0; i < str.length(); i++)
		{
			// The comparison is case-insensitive because the input is upper-cased before lookup;
			// an empty string returns true.
			if(alphaNumChars.indexOf(str.toUpperCase().charAt(i), 0) == -1)
			{
				return false;
			}
		}
		return true;		
	}
	
}
