/*
 * Reports whether a string parses as a Java double; null or unparseable input yields false.
 */
package tpair3.util;

public class ValidationUtil {
	public static boolean isNumeric(String origString) {
		boolean isValid = false;

		try {
			if(null != origString) {
				// Accepts forms such as "1e3", " 42 " and "NaN", because parsing trims whitespace.
				Double numericDouble = new Double(origString);
				isValid = true;
			}
		}
		catch(java.lang.NumberFormatException ne) {
			isValid = false;
		}
		catch(Exception e) {
			isValid = false;
		}

		return isValid;
	}
}
