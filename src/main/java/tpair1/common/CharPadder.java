package tpair1.common;

/**
 * Fixed-width field padder whose alignment, pad character and plus-sign settings persist across
 * calls, so each overloaded call changes later calls too.
 */
public class CharPadder {

	public StringBuffer sBuffer;
	public char padChar = ' ';
	public char alignment = 'L';
	public boolean plusSign = true;

	private boolean reportFormat = false;

	public CharPadder() {
	}

	public CharPadder(boolean aReportFormat) {
		reportFormat = aReportFormat;
	}


	/**
	 * Type 'A' takes the numeric path; the string must be non-empty there, since charAt(0) is read
	 * when it is shorter than parmLength.
	 */
	public String padChars(String parmString, int parmLength, char parmType)
		throws Exception {

		//If length of string is equal to parameter return it unchanged
		if (parmString.length() == parmLength) {
			return parmString;
		}

		//If length of new string larger than parameter length then truncate
		//string
		if (parmString.length() > parmLength) {
			// Longer input is cut from the right, so a numeric value loses its low-order digits,
			// not its sign.
			return parmString.substring(0, parmLength);
		}

		//Create new empty string buffer object
		sBuffer = new StringBuffer();

		//Append one padChar for each missing position
		for (int i = 1; i <= parmLength - parmString.length(); i++) {
			sBuffer.append(padChar);
		}

		//Formatting requested from report writer program
		if (parmType == 'A' && reportFormat == true) {
			sBuffer.append(parmString);
			return sBuffer.toString();
		}

		//If type is numeric then change '-' sign to first position
		if (parmType == 'A') {
			if (parmString.charAt(0) == '-') {
				sBuffer.append(parmString.substring(1));
				// The minus moves ahead of the padding: "-12" padded to 6 with '0' gives "-00012".
				sBuffer.insert(0, '-');

				return sBuffer.toString();
			}
			else {
				sBuffer.append(parmString);

				// Replace the first pad char with '+' when requested
				if (plusSign == true) {
					// The plus overwrites the first pad position, so padding "12" to 5 with '0'
					// gives "+0012"; at least one pad exists because equal lengths returned
					// earlier.
					sBuffer.setCharAt(0, '+');
				}

				return sBuffer.toString();
			}
		}

		//As padChar can only be char do not need to check type of padChar
		switch (alignment) {
			case ('L') :
				//Get the string buffer with the specified characters padded
				//to it (using padChar)
				sBuffer = sBuffer.append(parmString);
				break;
			case ('R') :
				sBuffer = sBuffer.insert(0, parmString);
				break;
			case ('C') :
				// Center align the string
				if (parmString.length() == 0) {
					break;
				}
				// Odd leftover padding goes to the right: "ab" in 5 inserts at index 1, giving "
				// ab  ".
				sBuffer = sBuffer.insert(((parmLength - parmString.length()) / 2), parmString);
				break;
		}

		// An alignment other than L, R or C returns only the pad characters.
		return sBuffer.toString();
	}

	public String padChars(String string, int length, char type, char aAlignment) throws Exception {

		setAlignment(aAlignment);

		return padChars(string, length, type);
	}

	public String padChars(String string, int length, char type, boolean plusSignRequired) throws Exception {

		plusSign = plusSignRequired;

		return padChars(string, length, type);
	}

	public void setAlignment(char newAlignment) {
		alignment = newAlignment;
	}

	public void setPadChar(char newPadChar) {
		padChar = newPadChar;
	}

	public void setPlusSign(boolean newSign) {
		plusSign = newSign;
	}
}
