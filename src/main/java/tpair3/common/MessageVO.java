package tpair3.common;

/**
 * Holds a message made of a code, a description, a severity and
 * a detailed description.
 */
public class MessageVO  {

	/**
	 * Message holder that renders itself as XML or as text.
	 */
	private String code = null;
	private String description = null;
	private String severity = null;
	private String detailedDescription = null;

    /**
     * Creates new MessageVO object that is not initialized.
     */
	public MessageVO() {
		super();
	}


	/**
	 * Creates a new MessageVO object and initializes it with the specified values.
     *
	 * @param name_ String Name of the message (not stored)
	 * @param code_ String Code of specific error
	 * @param description_ String Custom description
     * @param detailedDescription_ String with the detailed description of the error.
     * @param severity_ String Severity of the message
	 */
	public MessageVO(String name_, String code_, String description_, String detailedDescription_, String severity_) {
		super();
		setCode(code_);
		setDescription(description_);
        setDetailedDescription(detailedDescription_);
        setSeverity(severity_);
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the detailed description
	 */
	public String getDetailedDescription() {
		return detailedDescription;
	}

	/**
	 * @return the severity
	 */
	public String getSeverity() {
		return severity;
	}

	/**
	 * @param code_ the code
	 */
	public void setCode(String code_) {
		code = code_;
	}

	/**
	 * @param description_ the description
	 */
	public void setDescription(String description_) {
		description = description_;
	}

	/**
	 * @param detailedDescription_ the detailed description
	 */
	public void setDetailedDescription(String detailedDescription_) {
		detailedDescription = detailedDescription_;
	}

	/**
	 * @param severity_ the severity
	 */
	public void setSeverity(String severity_) {
		severity = severity_;
	}

    
	/**
	 * @return XML representation of this object
	 */
	public final String getXML() {

		StringBuffer xmlStringBuffer = new StringBuffer(4000);

		xmlStringBuffer.append("<message>");
		// The name element is opened and closed without content, since the name is not stored.
		xmlStringBuffer.append("<name>");
		xmlStringBuffer.append("</name>");
		xmlStringBuffer.append("<code ");
		xmlStringBuffer.append("method=\"setCode\">");
		// Values are appended as-is, without escaping, and a null field prints as "null".
		xmlStringBuffer.append(getCode());
		xmlStringBuffer.append("</code>");
		xmlStringBuffer.append("<description ");
		xmlStringBuffer.append("method=\"setDescription\">");
		xmlStringBuffer.append(getDescription());
		xmlStringBuffer.append("</description>");
		xmlStringBuffer.append("<severity ");
		xmlStringBuffer.append("method=\"setSeverity\">");
		xmlStringBuffer.append(getSeverity());
		xmlStringBuffer.append("</severity>");
		xmlStringBuffer.append("<detailed_description ");
		xmlStringBuffer.append("method=\"setDetailedDescription\">");
		xmlStringBuffer.append(getDetailedDescription());
		xmlStringBuffer.append("</detailed_description>");
		xmlStringBuffer.append("</message>");

		return xmlStringBuffer.toString();
	}

	/**
     * Builds a string representation of this object using the line separator.
     *
	 * @return String representation of this object.
	 */
    public String toString() {
        return toString(true);
    }

	/**
     * builds a string representation of this object
     * If true line separator will be used
	 *
     * @param lineBreakRequired_ boolean. If not true no line separator.
     * @return String representation of this object.
	 */
    public final String toString(boolean lineBreakRequired_) {

		StringBuffer stringVO = new StringBuffer(4000);

		// The separator is " | " for single-line output; otherwise the platform line separator is
		// used.
		String lineBreak = " | ";

        if (lineBreakRequired_) {
            lineBreak = System.getProperty("line.separator");
        }

		stringVO.append(" code: ");
		stringVO.append(getCode());
		stringVO.append(lineBreak);
		stringVO.append(" description: ");
		stringVO.append(getDescription());
		stringVO.append(lineBreak);
		stringVO.append(" severity: ");
		stringVO.append(getSeverity());
		stringVO.append(lineBreak);
		stringVO.append(" detailed_description: ");
		stringVO.append(getDetailedDescription());

		return stringVO.toString();
	}
}
