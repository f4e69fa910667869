package tpair3.util;

import java.math.BigDecimal;
import java.util.StringTokenizer;

public class FormatterUtil
{
	private static final String DASH_STRING = "-";

	public static String getFAmt(String inputAmt, int precision, boolean percentSign)
	{
		// Example: "1234.5" at precision 2 gives "1,234.50", or "1,234.50%" with percentSign. Null
		// or blank input gives "". Input that fails isNumeric comes back unchanged and untrimmed.
		String		decimalVal			= "";
		String		wholeAmt			= "";
		String      formattedString 	= inputAmt;
		try
		{
			if(!CommonUtil.isNullOrEmpty(inputAmt))
			{
				inputAmt = inputAmt.trim();
				if(ValidationUtil.isNumeric(inputAmt)) 
				{
					// Passing the value through BigDecimal normalises the text before the split,
					// so "001234.50" becomes "1234.50".
					inputAmt = new BigDecimal(inputAmt).toString();
					StringTokenizer st = new StringTokenizer(inputAmt, ".");
					// Two slots are enough because the normalised text holds at most one dot. A
					// whole number leaves sArray[1] null, which formatDecimal pads with zeros.
					String sArray[]    = new String[2];
					int i              = 0;
					while(st.hasMoreTokens()) 
					{
						sArray[i] = st.nextToken();
						i++;
					}
					wholeAmt  = sArray[0];
					decimalVal= sArray[1];

					formattedString = insertCommas(wholeAmt);


					// With precision 0 the fraction is dropped, not rounded: "1234.99" gives
					// "1,234".
					if(precision!=0) {
						decimalVal      = formatDecimal(decimalVal, precision);
						formattedString = formattedString + decimalVal;
					}

					if(percentSign) {
						formattedString = formattedString + "%";
					}
				} // end if for isNumeric check
			} // end if for Null check
			else
				formattedString = "";
		}
		catch(Exception e) 
		{
			e.printStackTrace();
		}
		finally 
		{
			// Returning from finally also discards any exception, so the caller always gets a
			// string back.
			return formattedString;
		}    
	}

	public static String getFAmt(String inputAmt, int precision, boolean percentSign, boolean useParenForNeg)
	{
		String      formattedString 	= getFAmt(inputAmt, precision, percentSign);
		
		try
		{
			int length = formattedString.length();
			// "-1,234.50" becomes "(1,234.50)". Only a minus in the first position is recognised.
			if(useParenForNeg && length > 0 && formattedString.charAt(0)=='-') 
			{
				formattedString = "(" + formattedString.substring(1) + ")";
			}
		}
		catch(Exception e) 
		{
			e.printStackTrace();
		}
		finally 
		{
			return formattedString;
		}    
	}

	/**
	 * This method will return the formatted amount with precision of 2.
	 * @param  input
	 * @return String
	 */
	public static String getFAmt(String input)
	{
		return getFAmt(input, 2, false);
	}

	public static String getFAmt(String input, boolean useParenForNeg)
	{
		return getFAmt(input, 2, false, useParenForNeg);
	}

	/**
	 * This method will insert commas in the whole part of the amount
	 * @param  wholeAmt
	 * @return formattedNumber
	 */
	private static String insertCommas(String wholeAmt) 
	{
		// Walks back from the end in groups of three, so "1234567" gives "1,234,567".
		int nLength = 0;
		int nTotalIteration = 0;
		int nStartLength = 0;
		int nEndLength = 0;
		String formattedNumber = "";

		try 
		{
			nLength = wholeAmt.length();
			if ((nLength % 3) != 0) {
				nTotalIteration = (nLength / 3) + 1;
			}
			else {
				nTotalIteration = (nLength / 3);
			}
			nStartLength = nLength - 3;
			nEndLength   = nLength;
			for (int i = 1; i < nTotalIteration; i++) {
				// Skips the group that would start right after a leading minus, so "-123456" gives
				// "-123,456" rather than "-,123,456".
				if(wholeAmt.startsWith(DASH_STRING) && nStartLength==1) continue;
				formattedNumber = "," + wholeAmt.substring(nStartLength, nEndLength) + formattedNumber;
				nStartLength = nStartLength - 3;
				nEndLength = nEndLength - 3;
			}
			formattedNumber = wholeAmt.substring(0, nEndLength) + formattedNumber;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return formattedNumber;
	}

	public static String getFormattedLAType(String inputType)
	{
		if(inputType == null)
			return inputType;
		// Only "A" and "M" are mapped. "A" becomes "Automated", and any other value, including a
		// full word, comes back unchanged.
		if(inputType.equals("A"))
			return "Automated";
		else		
			if(inputType.equals("M"))
				return "Manual";
		return inputType;
	}

	/**
	 * This method will format the decimal value according to the precision mentioned
	 * @param  decimalVal
	 * @param  precision
	 * @return outDecimalVal
	 */
	private static String formatDecimal(String decimalVal, int precision)
	{   
		// Truncates and never rounds: "12345" at precision 2 gives ".12", "5" gives ".50" and null
		// gives ".00". The padding holds nine zeros, so at most nine can be added.
		int nLength = 0;
		String postPadding = "000000000";
		String outDecimalVal = decimalVal;

		try
		{
			if(null != decimalVal)
			{      
				decimalVal = decimalVal.trim();
				nLength = decimalVal.length();
				if (precision < nLength)
				{
					outDecimalVal = "." + decimalVal.substring(0, precision);
				}
				else 
				{
					int postPadLength  = precision - nLength;
					outDecimalVal      = "." + decimalVal.substring(0, nLength) + postPadding.substring(0, postPadLength);
				}
			}
			else 
			{
				outDecimalVal = "." + postPadding.substring(0, precision);
			}
		}
		catch(Exception e) 
		{
			e.printStackTrace();
		}
		finally 
		{
			return outDecimalVal;
		}
	}

	/**
	 * This method will return the formatted loss advance type
	 * @param  String laType
	 * @return String laType value
	 */
	public static String getFLAType( String laType)
	{
		if(laType == null)
			return laType;
		// Same mapping as getFormattedLAType.
		if(laType.equals("A"))
			return "Automated";
		else {
			if(laType.equals("M"))
				return "Manual";
			else
				return laType;
		}
	}

	/**
	* This method returns the trimmed value or an empty string
	* @param String
	* @return String
	*/
	public static String getTrimValueOrEmpty(String input)
	{
		return (input != null) ? input.trim() : "";
	}

	/**
	 * This method will return true if the string is Null or empty else returns false
	 * @param  String input
	 * @return boolean
	 */
	public static boolean isNullOrEmpty(String input){
		return ( input == null || input.trim().equals("") );
	}

	/**
	 * This method will pre pad the input string and return the new string
	 * @param  String origString
	 * @param  int length
	 * @return String origString
	 */
	public static String prePadWithZero(String origString, int length )
	{   
		String strWithZero    = "0000000000000000";
		// Null or blank input is returned as given, without trimming.
		if(CommonUtil.isNullOrEmpty(origString))
			return origString;
		int nLength           = 0;
		boolean negativeNumber = false;


		if(null != origString)
		{  
			origString  = origString.trim();
			// The length is taken before the minus is removed, so the sign counts toward the
			// width: "-5" at length 4 gives "-005". The pad source holds sixteen zeros.
			nLength     = origString.length();  
			if(origString.startsWith(DASH_STRING)){
				negativeNumber = true;
				origString = origString.substring(1);
				origString  = origString.trim();
			}
			if( nLength == 0)
			{
				origString = "";         
			}
			else if( nLength < length)
			{
				int prePadLength = length - nLength;
				origString = strWithZero.substring(0, prePadLength) + origString;
			}
		} 
		if(negativeNumber)
			origString = DASH_STRING+origString;
		return origString;
	}

	/**
	 * This method will return the String which is of the format CCYY-MM-DD in the format MM/DD/CCYY
	 * @param  String input
	 * @return String
	 */
	public static String getFDateForYYYYMMDD(String ccyymmddWithDash) 
	{
		String returnDate = ccyymmddWithDash;
		String inDate = ccyymmddWithDash;
		try
		{
			if(null != ccyymmddWithDash)
			{   
				// Parts are taken in the order year, month, day, and a missing part prints as
				// "null". A value with only a year and month gives "MM/null/CCYY". Input without a
				// dash is returned unchanged.
				if (inDate.indexOf("-") != -1) {
					StringTokenizer st = new StringTokenizer(inDate, "-");
					if (st.hasMoreTokens()) {
						String year = st.nextToken();
						String mon = st.hasMoreTokens() ? st.nextToken() : null;
						String day = st.hasMoreTokens() ? st.nextToken() : null;
						returnDate =  mon + "/" + day + "/" + year;
					}
				}
				else {
					returnDate = inDate;
				}                
			}
		}
		catch(Exception e) 
		{
			e.printStackTrace();
		}
		finally 
		{
			return returnDate;
		}    

	}

	public static String stripLeadingZeroes(String inputString){
		String formattedStr = inputString;
		int intVal = 0;
		formattedStr = String.valueOf(intVal);
		return formattedStr;
	}

	/**
	 * This method will return the unformatted amount for a formatted amount. All the places
	 * with a "," character are removed and the whole part of the amount is returned.
	 * @param  amount
	 * @return String
	 */
	public static String getUnFAmt(String amount) 
	{
		if(amount == null)
		{
			return amount;
		}
		// Commas are removed and the fraction is dropped without rounding, so "1,234.56" gives
		// "1234".
		return getWholeAmt( stripCommas( amount ) );        
	} 

	public static String getWholeAmt(String amount)
	{
		if(amount == null)
		{

			return null;
		}       
		int dotIndex = -1;
		dotIndex = amount.indexOf(".");
		if(dotIndex> -1){
			return amount.substring(0, dotIndex);
		}		
		return amount;
	} 

	public static String stripCommas(String amount) 
	{
		if(null == amount)
		{
			return null;
		}
		StringBuffer buffer = new StringBuffer();
		StringTokenizer tokenizer =  new StringTokenizer(amount, ",");
		while(tokenizer.hasMoreTokens())
			buffer.append(tokenizer.nextToken());
		return buffer.toString();

	}

	public static String escapeQuotes(String input){
		// Both quote kinds are prefixed with a backslash.
		String returnVal = input;

		if(input.indexOf( "\'" )>-1)
			returnVal = replace(returnVal, "\'", "\\\'");
		if(input.indexOf( "\"" )>-1)
			returnVal = replace(returnVal, "\"", "\\\"");

		return returnVal;
	}

	public static String escapeQuotesHTML(String input){
		// A single quote is prefixed with a backslash, while a double quote becomes &quot;.
		String returnVal = input;

		if(input.indexOf( "\'" )>-1)
			returnVal = replace(returnVal, "\'", "\\\'");
		if(input.indexOf( "\"" )>-1)
			returnVal = replace( returnVal, "\"", "&quot;");

		return returnVal;
	}

	public static String replace(String input, String target, String replacement) {
		if (target == null || replacement == null || input == null)
			return input;
		int i = input.indexOf(target);
		while (i != -1) {
			input = new String(input.substring(0, i) + replacement + input.substring(i + target.length()));
			// As in CommonUtil.replace, the search resumes after the inserted text.
			i = input.indexOf(target, i + replacement.length());
		}
		return input;
	}

	/**
	 * This method will truncate the input and add " ..." to it if the length( after trimming ) is
	 * greater than the length specified.
	 * @param  String inStr
	 * @param  int length
	 * @return String formattedStr
	 */
	public static String getFString(String inStr, int length )
	{   
		// The result is length characters long, including " ...": "abcdefghij" at length 8 gives
		// "abcd ...". A length under 4 makes the substring throw, and the untrimmed input is
		// returned.
		String formattedStr = inStr;
		String endStr = " ...";
		try
		{
			if(null != inStr)
			{      
				inStr = inStr.trim();
				int strLen = inStr.length();
				if ( strLen > length)
				{
					formattedStr = inStr.substring(0, (length-endStr.length()))+ endStr;
				}  
			}
			else 
			{
				formattedStr = "";
			}
		}
		catch(Exception e) 
		{
			e.printStackTrace();
		}
		finally 
		{
			return formattedStr;
		}
	}
}
