/*
 * Shared constants: request attribute keys, log type codes, mail settings, sort direction codes
 * and a lookback month count.
 */
package tpair3.util;

/**
 * This class will act as a constants file for all the constants
 * that across any other classes
 */

public class TPAIRConstants {

	/**
	 * The private constructor keeps this holder from being instantiated.
	 */
	private TPAIRConstants() {
		super();
	}

	public static final String LIST_VO = "ListVO";
	public static final String MAP_VO = "MapVO";
	public static final String MESSAGES = "Messages";
	public static final String ACTION_FORM = "ActionForm";
	public static final String DATA_DVO = "DataDVO"; 
	public static final String OUT_PARAMS = "OutParams";

	/**
	 * Log type codes are the strings "1" to "5", so compare them with equals, not as numbers.
	 */
	public static final String LA_LOG_TYPE_CREATED = "1";
	public static final String LA_LOG_TYPE_PENDING = "2";
	public static final String LA_LOG_TYPE_APPROVED = "3";
	public static final String LA_LOG_TYPE_PAID = "4";
	public static final String LA_LOG_TYPE_DELETED_HISTORY = "5";

	/**
	 * EMPTY_STRING holds a single space, not a zero-length string.
	 */
	public static final String EMPTY_STRING = " ";

	// Mail Constants
	public static final String MAIL_JNDI_LOCATION = "mail/tpair_mail_session";
	public static final String FROM_EMAIL_ADDRESS = "System@mailer.example";
	public static final String LA_APPR_EMAIL_SUBJECT = "Loss Advance Log Request Successfully Approved";
	public static final String LA_APPR_EMAIL_BODY = "Loss Advance Log Request Successfully Approved.  Details:\n\n";

	/**
	 * HTMLUtils.getSortImage compares these codes with its sortOrder argument, and getSortMaps
	 * writes them into the getSortedList links.
	 */
	public static final String SORT_TYPE_ASCENDING = "A";
	public static final String SORT_TYPE_DESCENDING = "D";

	public static final int VAL_LOOKBACK_MONTHS = 12;
	/**
	 * Matches the request attribute name that BusinessUtil.hasAccess reads the UserAccess object
	 * from.
	 */
	public static final String USER_ACCESS = "UserAccess";
}
