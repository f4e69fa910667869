/*
 * String helpers for blank checks and XML escaping, built on a literal search-and-replace loop.
 */
package tpair3.util;

public class CommonUtil {

	public static boolean isNullOrEmpty(String input) {
		return input == null || input.trim().equals("");
	}

	public static String escapeXMLCharacters(String valueIn) {		
		if(valueIn == null)
			return "";
		// Ampersand must be replaced first, or the & inside later entities such as &lt; would be
		// escaped again into &amp;lt;.
		valueIn = replace(valueIn, "&", "&amp;");
		valueIn = replace(valueIn, "\'", "&apos;");
		valueIn = replace(valueIn, "<", "&lt;");
		valueIn = replace(valueIn, ">", "&gt;");
		valueIn = replace(valueIn, "\"", "&quot;");
		return valueIn;
	}
	
	public static String replace(String input, String target, String replacement) {
		if (target == null || replacement == null || input == null)
			return input;
		int i = input.indexOf(target);
		while (i != -1) {
			input = new String(input.substring(0, i) + replacement + input.substring(i + target.length()));
			// Searching resumes after the inserted text, so a replacement that contains the target
			// (& to &amp;) is not rescanned and the loop ends.
			i = input.indexOf(target, i + replacement.length());
		}
		return input;
	}
}
