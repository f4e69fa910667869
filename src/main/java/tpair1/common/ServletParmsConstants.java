package tpair1.common;

/**
 * This is a constants Class that is used accross Policy Detail Servlets
 */
public class ServletParmsConstants{

	//Constants used for receiving values for the Input Request object of the Servlets
	public static final String POLICY_NO_PARM = "policyNo";
	/**
	 * Request parameter names read by the servlets; they must match the names used in the pages
	 * that post to them.
	 */
	public static final String POLICY_EFCTV_DT_PARM = "policyEfctvDt";
	public static final String MODE_PARM = "Mode";
	public static final String CONTRACT_EFCTV_DT_PARM = "contractEfctvDt";
	public static final String CONTRACT_NO_PARM = "contractNo";
	
	
	//Constants used for Identifying Update Policy Detail Screens from the Servlet
	public static final String POLICY_DETAIL_UPDATE_POLICY = "Policy";
	/**
	 * Screen identifiers passed to the servlet; values must match what the pages send.
	 */
	public static final String POLICY_DETAIL_UPDATE_POLICY_CLIENT = "TpaClient";
	public static final String POLICY_DETAIL_UPDATE_POLICY_PROGRAM = "Program";
	public static final String POLICY_DETAIL_UPDATE_SELECTION = "UpdateSection";
	
	//Constants used for Identifying Update Policy Detail Sections from the Javascript onClick Event
	public static final String POLICY_UPDATE_SECTION_POLICY = "POLICY";
	/**
	 * Section identifiers sent by the page's onClick handlers; changing one needs the matching
	 * script change.
	 */
	public static final String POLICY_UPDATE_SECTION_POLICY_CLIENT = "POLICY_CLIENT";
	public static final String POLICY_UPDATE_SECTION_POLICY_MJC = "POLICY_MJC";
	public static final String POLICY_UPDATE_SECTION_POLICY_STATE = "POLICY_STATE";	
	
	//Constants used for Identifying View Policy Detail Screens from the Servlet
	public static final String POLICY_DETAIL_POLICY_HISTORY = "PolicyHistory";
	/**
	 * Screen identifiers for the history views.
	 */
	public static final String POLICY_DETAIL_POLICY_PROGRAM_HISTORY = "PolicyProgramHistory";
	public static final String POLICY_DETAIL_TPA_CLIENT_HISTORY = "TpaClientHistory";		
	
	

}
