/*
 * Holds the shared constant values for the rest of the program. Most are short status, type and
 * source codes that are written to or compared with stored columns. Others are keys that name rows
 * in a constants table, queue identifiers, web page button captions with their page-action codes,
 * fixed record lengths, and default dates and numbers. Every field is public static final and is
 * read as TpairConstants.NAME. String and primitive fields set from constant expressions are
 * copied into each class that reads them, so a changed value needs those classes rebuilt; Date,
 * Timestamp, BigDecimal, array and method-derived fields are built when this class loads.
 */
package tpair1.common;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.GregorianCalendar;

/**
 * There are no methods or instance fields, so callers use the class name and never need an
 * instance. Many codes in different groups share the same text, for example "ACPT", "REJC" and
 * "NPRO". A stored value alone therefore does not tell which group it came from; the column it was
 * read from decides.
 */
public class TpairConstants {

	public static final String GUEST_USER = "Guest";
	/**
	 * A compile-time boolean, so an if-test on it in another class is settled when that class is
	 * compiled. Changing it takes effect only after every class that reads it is rebuilt.
	 */
	public static final boolean VALIDATE_USING_WEBSERVICE = false;

	// User Roles
	public static final String USER_ROLE_NORMAL_USER = "U";
	public static final String USER_ROLE_MANAGER = "M";
	public static final String USER_ROLE_BSA = "B";
	public static final String USER_ROLE_SUPER_ADMIN = "S";
	/**
	 * Four roles are single-letter codes, but this one is the whole word "ADMIN". A role test must
	 * compare the full string; checking only the first character would read "ADMIN" as "A", which
	 * matches no role here.
	 */
	public static final String USER_ROLE_ADMIN = "ADMIN";
	
	// User Requests
	public static final String NEW_USER_REQUEST = "NEW";
	/**
	 * An edit request is spelled two ways: "REVISION" in the word form alongside "NEW", and "E" in
	 * the single-letter request types next to "N" and "R". Callers must use the form that matches
	 * the field they fill.
	 */
	public static final String EDIT_USER_REQUEST = "REVISION";
	public static final String REQUEST_TYPE_EDIT = "E";

	/**
	 * Manager and BSA approvals use role-led codes, "MAPV" and "BAPV". Security-admin approval
	 * instead reuses "ACPT", the same text as INPUT_STATUS_ACCEPTED, CLM_XFR_STATUS_ACCEPTED and
	 * RECON_STATUS_CD_ACCEPTED.
	 */
	public static final String REQUEST_APPROVED_BY_MANAGER = "MAPV";
	public static final String REQUEST_APPROVED_BY_BSA = "BAPV";
	public static final String REQUEST_APPROVED_BY_SECADMIN = "ACPT";
	
	public static final String REQUEST_TYPE_NEW = "N";
	public static final String REQUEST_TYPE_RECERT = "R";
	
	/**
	 * Rejection follows the same pattern as approval: "MRJC" and "BRJC" name the role, while the
	 * security-admin code "REJC" equals REJECTED and ERROR_STATUS_REJECTED.
	 */
	public static final String REQUEST_REJECTED_BY_MANAGER = "MRJC";
	public static final String REQUEST_REJECTED_BY_BSA = "BRJC";
	public static final String REQUEST_REJECTED_BY_SECADMIN = "REJC";	
	/**
	 * "NPRO" here has the same text as NOT_PROCESSED, RECON_STATUS_CD_NOT_PROCESSED,
	 * SPLTLS_PRC_STAT_NOT_PROCESSED and the billing and invoice "not processed" codes.
	 */
	public static final String DBCV_STATUS_NAPP = "NAPP";
	public static final String DBCV_STATUS_NPRO = "NPRO";

	
	// Soft Error Code
	public static final String SOFTERRCD_ONTPAIR = "1";
	/**
	 * The soft error codes are one-digit strings, so they are compared with String.equals against
	 * text, not numerically. "1" and 1 are not equal in Java.
	 */
	public static final String SOFTERRCD_ON240 = "2";
	/**
	 * INPUT_STATUS_NULL_ACTIVITY is defined as this field, so the two always hold the same text.
	 */
	public static final String NULL_ACTIVITY = "NATY";
	// HEADER CODES
	public static final String HEADER_STATUS_CODE_ORIG = "ORIG";
	public static final String DATA_NOT_LOADED = "NLOD";
	/**
	 * "HOHE" is also the text of INPUT_STATUS_HEADERR_ONHOLD, so a header hold and an input hold
	 * read the same.
	 */
	public static final String HEADER_ERROR_ONHOLD = "HOHE";
	/**
	 * Header status "CORR" matches HEADER_STATUS_CORRECTED. The input-status form of a corrected
	 * header is INPUT_STATUS_HEADER_CORRECTED, which is "HDCR", so the two groups cannot be
	 * swapped.
	 */
	public static final String HDR_CORRECTED = "CORR";
	/**
	 * The same text as INPUT_STATUS_REPROCESS.
	 */
	public static final String RE_PROCESS = "RPRS";
	public static final String NOT_PROCESSED = "NPRO";
	public static final String UPLOADED = "UPLD";
	/**
	 * HEADER_ERROR and HEADER_PROCESSED equal INPUT_STATUS_HEADER_ERROR and
	 * INPUT_STATUS_HEADER_PROCESSED ("HDER" and "HDRP").
	 */
	public static final String HEADER_ERROR = "HDER";
	public static final String HEADER_PROCESSED = "HDRP";

	// POLICY PREPROCESSING AND AUDIT STATUS CODES
	public static final String IN_PROCESSING = "INPR";
	/**
	 * "PPRC" is shared with INPUT_STATUS_PRE_PROCESSED and HEADER_STATUS_PREPROCESSED.
	 */
	public static final String PRE_PROCESSED = "PPRC";
	public static final String ACCEPTED = "ACCP";
	/**
	 * Two accept codes differ by one letter. ACCEPTED is "ACCP" (used again for pre-processing and
	 * error types), and this one is "ACPT" (used for input, transfer and recon statuses). Using
	 * the wrong one silently fails an equals test.
	 */
	public static final String PREPRCSACCPTD = "ACPT";
	/**
	 * "REJC" here matches the error and pre-processing reject codes. The input-status reject is
	 * INPUT_STATUS_REJECTED, "RJCT", which does not match.
	 */
	public static final String REJECTED = "REJC";
	/**
	 * "MATC" is distinct from the "MTCH" used by AUDIT_STATUS_MATCH, STAT_TYPE_MATCH and
	 * SUSPENSE_STATUS_CD_MTCH.
	 */
	public static final String MATCHED = "MATC";
	public static final String HAS_CLAIM = "HASC";

	/**
	 * "BYPA" is reused by PRE_PRCS_STATUS_CD_BYPASSED and the billing and invoice bypass codes.
	 * ERROR_EXPRTN_RSN_BYPASSED is "BYPS" instead.
	 */
	public static final String BYPASSED = "BYPA";

	// OTHER
	public static final String PREUPDATE = "PRUP";
	public static final String HEADER_MISSING = "HDMS";

	/**
	 * The same text as INPUT_STATUS_EMPTY.
	 */
	public static final String NO_AUDIT_ONLY_RECORD =  "EMTY" ;
	public static final String HOLD = "HOLD";
	public static final String UNUSABLE = "UNSB";
	/**
	 * "MUAD" differs from INPUT_STATUS_ALREADY_PROCESSD "MUAP" only in the last letter.
	 */
	public static final String DATA_RECEIVED_AFTER_MU = "MUAD";
	
	/**
	 * The create/update pair uses short, while TRANS_TYPE_CD_ADD/CHANGE/DEL use int and the RAW_
	 * forms use strings "1", "2", "3". A short 1 and an int 1 compare equal with ==, but a raw
	 * string must be parsed or compared as text.
	 */
	public static final short CREATE_TRAN_TYPE = 1;
	public static final short UPDATE_TRAN_TYPE = 2;

	public static final int NON_FIN_CLMtoDFT = 0;
	public static final int MATCHED_CLMtoDFT = 1;

	/**
	 * A fixed count of 500 held in the code. CONSTANT_ID_RECORDS_TO_COMMIT, further down, is a
	 * different kind of value: a key that names a table row, not a number.
	 */
	public static final int RECORDS_TO_COMMIT = 500;

	/**
	 * GregorianCalendar months count from zero, so month 0 is the first month. The calendar is
	 * built at midnight in the JVM's default time zone, and getTime().getTime() turns it into
	 * epoch milliseconds for java.sql.Date. The stored millisecond value therefore depends on that
	 * zone.
	 */
	public static final java.sql.Date DEFAULT_DATE = new java.sql.Date((new GregorianCalendar(1900, 0, 1)).getTime().getTime());
	/**
	 * Month index 11 is the twelfth month, not an out-of-range value, so day 31 gives the last day
	 * of that year. A zero-based index of 12 would roll over into the next year.
	 */
	public static final java.sql.Date DEFAULT_EXP_DATE = new java.sql.Date((new GregorianCalendar(9999, 11, 31)).getTime().getTime());
	/**
	 * Holds the same instant as ACCIDENT_DT_LOW_FOR_ZERO_POLICY_CONTRACT and
	 * CHK_SUB_POLICY_EFCTV_DT, but each is its own object. Compare them with equals or compareTo;
	 * == is false between them.
	 */
	public static final java.sql.Date ZERO_POL_DATE = new java.sql.Date((new GregorianCalendar(2000, 0, 1)).getTime().getTime());
	/**
	 * Holds the same instant as DEFAULT_DATE but is a Timestamp. Timestamp.equals(Object) returns
	 * false for any non-Timestamp argument, so a Timestamp compared with a java.sql.Date is false
	 * even at equal milliseconds; compare getTime() values instead.
	 */
	public static final Timestamp DEFAULT_TIMESTAMP = new Timestamp((new GregorianCalendar(1900, 0, 1)).getTime().getTime());

	/**
	 * Here the month argument is 1, which is the second month. Unlike the other default dates,
	 * this one is not the first day of a year.
	 */
	public static final java.sql.Date PUC_INTIAL_LOAD_DATE = new java.sql.Date((new GregorianCalendar(2007, 1, 1)).getTime().getTime());

	/**
	 * Expiration reason codes are three letters. "DEL" is shared with ERROR_EXPRTN_RSN_DELETED and
	 * DELETE_STATUS_DELETE, and "CAN" with DELETE_STATUS_CANCEL. EXPIRATION_RSN_CD_BLANK, further
	 * down, belongs to the same family.
	 */
	public static final String EXPIRATION_RSN_CD_DEL = "DEL";
	public static final String EXPIRATION_RSN_CD_CVG = "CVG";
	public static final String EXPIRATION_RSN_CD_TRN = "TRN";
	public static final String EXPIRATION_RSN_CD_CORRECTED = "COR";
	public static final String EXPIRATION_RSN_CD_CANCELLED = "CAN";
	public static final String EXPIRATION_RSN_CD_ABANDONED = "ABN";
	public static final String EXPIRATION_RSN_CD_OVR = "OVR";

	/**
	 * SRC_CD_TRN has the same text as EXPIRATION_RSN_CD_TRN. The two mean different things only
	 * because they sit in different fields.
	 */
	public static final String SRC_CD_MTH = "MTH";
	public static final String SRC_CD_UCF = "UCF";
	public static final String SRC_CD_TRN = "TRN";
	
	public static final String SRC_CD_ACR = "ACR";
	public static final String SRC_CD_AUD_RCON = "ARC";
	/**
	 * Source codes vary in length: most are three letters, this one is four, and
	 * RECORD_SRC_LOSS_ADVANCE is two. Any fixed-width handling must allow for the longest.
	 */
	public static final String SRC_CD_AUD_POP = "ACPO";
	public static final String SRC_CD_HST = "HST";
	public static final String RECORD_SRC_LOSS_ADVANCE = "LA"; 
	public static final String RECORD_SRC_ITC = "ITC";

	/**
	 * MTCH and RCON here have the same text as STAT_TYPE_MATCH/AUDIT_STATUS_MATCH and
	 * RECON_STATUS_CD_RECON.
	 */
	public static final String SUSPENSE_STATUS_CD_CMPR = "CMPR";
	public static final String SUSPENSE_STATUS_CD_MTCH = "MTCH";

	public static final String SUSPENSE_STATUS_CD_RCON = "RCON";

	/**
	 * A single space, not an empty string. isEmpty() is false for it and length() is 1, so code
	 * testing for "no value" must compare with this constant or trim first.
	 */
	public static final String DEFAULT_STRING = " ";
	/**
	 * Has the yyyy-mm-dd shape, but its month and day are zero, outside the calendar's 1-based
	 * range. It works as a text placeholder to compare against, not as a date.
	 */
	public static final String DEFAULT_STRING_DATE = "0000-00-00";
	public static final short DEFAULT_SHORT = 0;
	public static final int DEFAULT_INT = 0;
	/**
	 * Scale 0. BigDecimal.equals also compares scale, so this zero does not equal new
	 * BigDecimal("0.00"), while compareTo returns 0 for them. Use compareTo to test for a zero
	 * amount.
	 */
	public static final BigDecimal DEFAULT_FINANCIAL = new BigDecimal("0");
	/**
	 * Holds null, so a value set from it must be null-checked before any method is called on it.
	 */
	public static final Date DEFAULT_NULL = null;
	
	/**
	 * "PRCS" is also INPUT_STATUS_PROCESSED and several billing, split-loss and invoice processed
	 * codes. BUYT_ENTRY_STAT_PROCESSED is "PROC" instead.
	 */
	public static final String PROCESSED_MTH_UPDT = "PRCS";
	public static final String PROCESSED_RECON = "RECN";

	public static final String ERROR_TYPE_CD_FATAL = "F";
	public static final String ERROR_TYPE_CD_PREUPDATE = "P";
	public static final String ERROR_TYPE_CD_BYPASSED = "B";
	/**
	 * This indicator is the String "Y", while ERROR_FLAG is the char 'Y'. "Y".equals('Y') is false
	 * because the char is boxed to Character, so the two cannot be mixed in one test.
	 */
	public static final String FATAL_ERROR_IND = "Y";
	


	// CLAIM RECORD STATISTIC TYPES
	public static final String STAT_TYPE_SUB = "S";
	public static final String STAT_TYPE_REJ = "R";
	public static final String STAT_TYPE_BYP = "B";
	public static final String STAT_TYPE_PREU = "U";
	/**
	 * The claim-to-draft stat letters line up with the DIFF_TYPE_ codes for matched (M),
	 * non-financial (F) and isolated (I). Swapped is W here but S in DIFF_TYPE, and mismatch is H
	 * here but E, so a diff type cannot be copied straight into a stat type.
	 */
	public static final String STAT_TYPE_NON_FINCL_CLM = "F";
	public static final String STAT_TYPE_C2D_MISMATCH = "H";
	public static final String STAT_TYPE_C2D_MATCH = "M";
	public static final String STAT_TYPE_C2D_SWAPPED = "W";
	public static final String STAT_TYPE_ISOLATED = "I";
	/**
	 * Stat types come in two widths: single letters such as "S" and four-letter codes such as
	 * "SUBM". A column or check sized for one letter would cut "SUBM" down to "S", which collides
	 * with STAT_TYPE_SUB.
	 */
	public static final String STAT_TYPE_SUBMIT = "SUBM";
	public static final String STAT_TYPE_AUDIT_TOTAL = "ATOT";
	public static final String STAT_TYPE_TPAIR_TOTAL = "TTOT";
	public static final String STAT_TYPE_FILE_TOTAL = "FTOT";
	
	// Audit Reconciliation Types
	public static final String STAT_TYPE_TPAIR_ONLY = "TPAR";
	/**
	 * "AUDT" is also TRNSFR_TYPE_AUDIT and QUEUE_ID_AUDIT, while TPAIR-only uses "TPAR".
	 */
	public static final String STAT_TYPE_AUDIT_ONLY = "AUDT";
	public static final String STAT_TYPE_MATCH = "MTCH";
	/**
	 * Paired mismatch codes follow one pattern: the audit side starts with A and the TPAIR side
	 * with T, as in AMIS/TMIS, AFMS/TFMS, ASMS/TSMS and ATXP/TTXP.
	 */
	public static final String STAT_TYPE_AUD_MISMATCH = "AMIS"; 
	public static final String STAT_TYPE_TPAIR_MISMATCH = "TMIS";
	public static final String STAT_TYPE_AUD_FINCL_MISM = "AFMS";
	public static final String STAT_TYPE_TPAIR_FINCL_MISM = "TFMS";
	public static final String STAT_TYPE_AUD_STATUS_MISM = "ASMS";
	public static final String STAT_TYPE_TPAIR_STATUS_MISM = "TSMS";
	/**
	 * "INTD" differs from AUDIT_STATUS_INT_DUP and CLM_XFR_STATUS_INT_DUP, which are "IDUP".
	 */
	public static final String STAT_TYPE_AUD_INT_DUP = "INTD";
	
	public static final String STAT_TYPE_AUD_TXPNS_MISM = "ATXP"; //Audit's Transaction total
	public static final String STAT_TYPE_TPAIR_TXPNS_MISM = "TTXP"; //Tpair's Transaction Total
	
	public static final String STAT_TYPE_DELETE_ACCEPTED = "DLAC";
	public static final String STAT_TYPE_INT_DEL_DFT  = "IDEL";
	public static final String STAT_TYPE_EXT_DEL_DFT  = "EDEL";

	public static final String STAT_TYPE_POST_PYMT = "POPY"; 

	public static final String STAT_TYPE_CV_SUSPENDED = "CVSU";
	/**
	 * Most CV stat codes equal their CV_STATUS_CD_ partners (CVSU, CVAC, CVBY, CVAW). Rejected is
	 * the exception: "CVRE" here but "CVRJ" in CV_STATUS_CD_REJECTED.
	 */
	public static final String STAT_TYPE_CV_REJECTED = "CVRE";
	public static final String STAT_TYPE_CV_ACCEPTED = "CVAC";
	public static final String STAT_TYPE_CV_BYPASSED = "CVBY";
	public static final String STAT_TYPE_CV_ACCEPTED_WITH_WARNING = "CVAW";
	public static final String STAT_TYPE_PENALTY = "PNLT";
	public static final String STAT_TYPE_OVERAGE = "ODEL";
	/**
	 * The same text as ERROR_TYPE_USER_DEL.
	 */
	public static final String STAT_TYPE_USER_DELETED = "UDEL";


// !!!!!!!!!!!!!!!!!!WEB PAGE CONSTANTS!!!!!!!!!!!!!!!!!!!!!!!!!!
	// Pagination Constants
	public static final String BTN_CAP_FIRST_PAGE = "First Page";
	/**
	 * Each BTN_CAP_ caption is followed by the PAGE_ACTION_ code for the same action. Where a
	 * caption is the value of an HTML submit button, the browser sends that text, so changing a
	 * caption changes what a handler must compare against.
	 */
	public static final String PAGE_ACTION_FIRST_PAGE = "F";
	public static final String BTN_CAP_NEXT_PAGE = "Next Page";
	/**
	 * "N", "T" and "V" are also PAGE_ACTION_NEXT, PAGE_ACTION_TOP and PAGE_ACTION_VIEWALL, so both
	 * sets of page actions agree on those three. Previous uses "P" here, while the later back
	 * action uses "B".
	 */
	public static final String PAGE_ACTION_NEXT_PAGE = "N";
	public static final String BTN_CAP_PREV_PAGE = "Previous Page";
	public static final String PAGE_ACTION_PREV_PAGE = "P";
	public static final String BTN_CAP_TOP_PAGE = "Top Page";
	public static final String PAGE_ACTION_TOP_PAGE = "T";
	public static final String BTN_CAP_GOTO_PAGE = "Go To Page";
	public static final String PAGE_ACTION_GOTO_PAGE = "G";
	public static final String BTN_CAP_LAST_PAGE = "Last Page";
	public static final String PAGE_ACTION_LAST_PAGE = "L";
	public static final String BTN_CAP_VIEW_ALL = "View All Pages";
	public static final String PAGE_ACTION_VIEW_ALL = "V";
	
	
	public static final String BTN_SEARCH =  "Search";

	public static final String BTN_APPROVE =  "Approve";

	/**
	 * Search, Approve and Regenerate are single button captions with no paired action code.
	 */
	public static final String BTN_REGENERATE =  "Regenerate";
	//Type of loads
	public static final String INPUT_TYPE_CD_MONTHLY = "M";
	/**
	 * Load types are single letters and are distinct within this group. "V" is also
	 * AUDIT_TYPE_RECON_VERIFY and "R" is also AUDIT_TYPE_RECON, but those are separate fields.
	 */
	public static final String INPUT_TYPE_CD_UCFLOAD = "U";
	public static final String INPUT_TYPE_CD_AUDIT = "A";
	public static final String INPUT_TYPE_CD_CORRECTION = "C";
	public static final String INPUT_TYPE_CD_DELETION = "D";

	public static final String INPUT_TYPE_CD_RECONCILLATION = "R";
	public static final String INPUT_TYPE_CD_OTHER = "O";
	public static final String INPUT_TYPE_CD_TEST = "T";
	public static final String INPUT_TYPE_CD_AUDIT_ONLY = "V";
	
	public static final String INPUT_TYPE_CD_HISTORY = "H";
	
	/**
	 * "X" is the load type for a file whose type could not be settled from the other codes.
	 */
	public static final String INPUT_TYPE_CD_UNKNOWN = "X";

//	draft types for 240 byte files
	public static final String DFT_TYPE_INDEMNITY = "IND";
	/**
	 * The three-letter draft types each have a numbered RECON_ minor payment code of the same
	 * name, listed further down.
	 */
	public static final String DFT_TYPE_MEDICAL = "MED";
	public static final String DFT_TYPE_EXPENSE = "EXP";
	public static final String DFT_TYPE_TIMEXPNS = "TEX";
	public static final String DFT_TYPE_RECOVERY = "REC";

//	path separators
	public static final String SEP_DOS = "\\";
	public static final String SEP_UNIX = "/";

	/**
	 * The Java literal "\\" is one backslash character. SEP_FILE is fixed to it rather than taken
	 * from File.separator, so paths joined with it use a backslash on any host, while FTP paths
	 * use the forward slash.
	 */
	public static final String SEP_FILE = SEP_DOS;
	public static final String FTP_FILESEP = SEP_UNIX;
	/**
	 * A relative path with no leading slash. It equals NAS_PREFIX + "Common/ServletErrorInfo.jsp",
	 * which gives "tpair1/jsp/Common/ServletErrorInfo.jsp".
	 */
	public static final String JSP_ERROR_PATH = "tpair1/jsp/Common/ServletErrorInfo.jsp";
	/**
	 * Ends with a slash, so a page name appended directly forms a full relative path without
	 * adding another separator.
	 */
	public static final String NAS_PREFIX = "tpair1/jsp/";
	public static final String VAJ_PREFIX = "/";

	
	/**
	 * These line-of-business codes repeat LOB_WC, LOB_AL, LOB_PL, LOB_GL and LOB_OTHER exactly.
	 * "BOUT" is also LOB_DED_BUYOUT and CLM_BUYOUT_STAT_BOUT.
	 */
	public static final String WC_LOB_CD = "WC";
	public static final String AUTO_LOB_CD = "AL";
	public static final String PROD_LOB_CD = "PL";
	public static final String GNRL_LOB_CD = "GL";
	public static final String OTHR_LOB_CD = "OT";
	public static final String BOUT_LOB_CD = "BOUT";



	/**
	 * The letter form of a record kind. CLAIM_FILE, DRAFT_FILE and UNKNOWN_FILE hold the same
	 * three kinds as the ints 1, 2 and -1.
	 */
	public static final String CLAIM_DRAFT_TYPE_CLAIM = "C";
	public static final String  CLAIM_DRAFT_TYPE_DRAFT = "D";
	public static final String  CLAIM_DRAFT_TYPE_UNKNOWN = "U";


	/**
	 * Inside the literal, "\\" is one backslash, so the value is a drive path whose last folder
	 * has the same name as RMG_SUB_DIR.
	 */
	public static final String RMG_ROOT         = "E:\\tpairjava\\Rmg240Byte";
	public static final String RMG_SUB_DIR         = "Rmg240Byte";
	public static final String RMG_LOG    = "Rmg";


	/**
	 * Built the same way as RMG_ROOT: the root path ends in the BLD_SUB_DIR folder name.
	 */
	public static final String BLD_ROOT         = "E:\\tpairjava\\BldInput";
	public static final String BLD_SUB_DIR         = "BldInput";
	public static final String BLD_LOG    = "Bld";



	/**
	 * Transfer statuses are four letters, and several share text with other groups.
	 */
	public static final String TRNSFR_STATUS_RPT_RQST = "RRQS";
	public static final String TRNSFR_STATUS_ABND = "ABND";
	public static final String TRNSFR_STATUS_TRANSFERRED = "TRNS";
	public static final String TRNSFR_STATUS_APPROVED = "APPR";
	public static final String TRNSFR_STATUS_CORR_PROC = "CORP";
	public static final String TRNSFR_STATUS_CORR_RECV = "CORS";
	public static final String TRNSFR_STATUS_AUDIT_ERR = "AUDE";
	public static final String TRNSFR_STATUS_AUDIT_SUCC = "AUDS";
	public static final String TRNSFR_STATUS_AUDIT_RECV = "AUDR";
	public static final String TRNSFR_STATUS_RQST = "RQST";
	public static final String TRNSFR_STATUS_RPT_PRNT = "RPRN";
	/**
	 * "RDEL" here equals RECON_STATUS_CD_DELETED and DBCV_STATUS_RQSTDEL, and "RQST" equals
	 * DBCV_STATUS_RQST. "ABND" equals QUEUE_ID_ABANDON and QUEUE_ITEM_STAT_ABANDONED.
	 */
	public static final String TRNSFR_STATUS_DEL = "RDEL";
	public static final String TRNSFR_STATUS_USE_LAST_AUD = "ULAD";
	public static final String TRNSFR_STATUS_USE_TPAIR_DB = "UTPR";
	public static final String TRNSFR_STATUS_CONVERTED = "CONV";

	/**
	 * Transfer types range from three to four letters. "LOB" and "TPA" are also
	 * INVOICE_FORMAT_BY_LOB and INVOICE_FORMAT_BY_TPA.
	 */
	public static final String TRNSFR_TYPE_CLIENT = "CLNT";
	public static final String TRNSFR_TYPE_LOB = "LOB";
	public static final String TRNSFR_TYPE_TPA = "TPA";
	public static final String TRNSFR_TYPE_LOCATION = "LOCN";
	public static final String TRNSFR_TYPE_CLAIM = "CLAM";
	public static final String TRNSFR_TYPE_CONTRACT = "CONT";
	public static final String TRNSFR_TYPE_POLICY = "PLCY";
	public static final String TRNSFR_TYPE_AUDIT = "AUDT";
	
	public static final String AUDIT_TYPE_TRANSFER = "T";
	public static final String AUDIT_TYPE_ANNUAL = "A";
	public static final String AUDIT_TYPE_MONTHLY = "M";
	public static final String AUDIT_TYPE_RECON = "R"; // Audit Reconciliation Type
	
	/**
	 * Audit types are single letters; "V" is the verify form of the recon type "R".
	 */
	public static final String AUDIT_TYPE_RECON_VERIFY = "V";
	
	

	/**
	 * The claim transfer results NTPR, NAUD and IDUP have the same text as
	 * AUDIT_STATUS_NOT_IN_TPAIR, AUDIT_STATUS_NOT_IN_AUDIT and AUDIT_STATUS_INT_DUP. AUDC equals
	 * INPUT_STATUS_AUDIT_COM.
	 */
	public static final String CLM_XFR_STATUS_AUDIT_COM = "AUDC";
	public static final String CLM_XFR_STATUS_INT_DUP = "IDUP";
	public static final String CLM_XFR_STATUS_EXT_DUP = "EDUP";
	public static final String CLM_XFR_STATUS_NOT_IN_TPAIR = "NTPR";
	public static final String CLM_XFR_STATUS_NOT_IN_AUDIT = "NAUD";
	public static final String CLM_XFR_STATUS_ALREADY_TRNSFRD = "ATRN";
	public static final String CLM_XFR_STATUS_TRANSFERED = "TRNS";
	public static final String CLM_XFR_STATUS_ACCEPTED = "ACPT";
	
	/**
	 * The same text as CV_STATUS_CD_REJECTED.
	 */
	public static final String CLM_XFR_STATUS_MCV_REJECTED = "CVRJ";
	
	
	/**
	 * Lower-case, unlike the codes around it. String.equals is case-sensitive, so "VERIFY" does
	 * not match; use equalsIgnoreCase only if callers need to accept either case.
	 */
	public static final String CLM_FINCL_RUNTYPE_VERIFY = "verify";


	public static final String INPUT_STATUS_RECEIVED = "RECV";
	public static final String INPUT_STATUS_AUD_IN_PRGRS = "AINP";
	public static final String INPUT_STATUS_AUDIT_COM = "AUDC";
	public static final String INPUT_STATUS_HOLD = "HOLD";
	public static final String INPUT_STATUS_PRE_PROCESSED = "PPRC";
	public static final String INPUT_STATUS_HEADERR_ONHOLD = "HOHE";
	/**
	 * Note that a corrected header is "HDCR" among input statuses but "CORR" among header
	 * statuses.
	 */
	public static final String INPUT_STATUS_HEADER_CORRECTED = "HDCR";
	public static final String INPUT_STATUS_ACCEPTED = "ACPT";
	/**
	 * "RJCT" is the input-status reject and differs from the "REJC" used elsewhere.
	 */
	public static final String INPUT_STATUS_REJECTED = "RJCT";
	public static final String INPUT_STATUS_PROCESSED = "PRCS";
	
    public static final String INPUT_STATUS_BACKUP = "BKUP";
	public static final String INPUT_STATUS_TPA_ID_ERR = "TPER";
	public static final String INPUT_STATUS_HEADER_PROCESSED = "HDRP";
	public static final String INPUT_STATUS_HEADER_ERROR = "HDER";
	public static final String INPUT_STATUS_DETAIL_PREPROC_OVER = "DPOV";

	public static final String INPUT_STATUS_UNDO = "UNDO";
	public static final String INPUT_STATUS_UNDO_MU = "UNMU";
	public static final String INPUT_STATUS_REPROCESS = "RPRS";
	
/**
 * Set from NULL_ACTIVITY, which is a constant expression, so this field is also copied into the
 * classes that read it. A change to NULL_ACTIVITY reaches them only after they are rebuilt.
 */
public static final String INPUT_STATUS_NULL_ACTIVITY = NULL_ACTIVITY;


	public static final String INPUT_STATUS_PRE_AUD_IN_PRGRS = "PAIP";
	/**
	 * The pre-audit pair (PAIP, PAUC) and the verify pair (AVIP, AVCO) each have an in-progress
	 * code and a complete code.
	 */
	public static final String INPUT_STATUS_PRE_AUDIT_COM = "PAUC";
	public static final String INPUT_STATUS_AUD_VERIFY_IN_PRGRS = "AVIP";
	public static final String INPUT_STATUS_AUD_VERIFY_COM = "AVCO";
	
	public static final String INPUT_STATUS_ALREADY_PROCESSD = "MUAP";
	
	public static final String INPUT_STATUS_CV_COMPLETE = "CVCM";
	
	/**
	 * The same text as QUEUE_ID_CV_MTH_RERUN.
	 */
	public static final String INPUT_STATUS_CV_RERUN = "CVRN";
	/**
	 * Its value is "PPCM", which is distinct from INPUT_STATUS_HOLD "HOLD", so the two never
	 * match.
	 */
	public static final String INPUT_STATUS_PP_HOLD = "PPCM";
	public static final String INPUT_STATUS_PP_HEADERR_ONHOLD = "PPHE";
	public static final String INPUT_STATUS_UNDO_MU_REQUEST = "UNRQ";  //Request to undo monthly load
	public static final String INPUT_STATUS_UNDO_TRANSFER = "UNTR"; //Undo transfer
	public static final String INPUT_STATUS_UNDO_PP = "UNPP"; //Undo preprocessed
	/**
	 * The same text as NO_AUDIT_ONLY_RECORD.
	 */
	public static final String INPUT_STATUS_EMPTY = "EMTY";
	public static final String INPUT_STATUS_RECORD_ERROR = "RCER";

	public static final String INPUT_STATUS_MAINFRAME_ERROR = "MERR";
	public static final String INPUT_STATUS_DOWNLOADED = "DOWN";
	public static final String INPUT_STATUS_NEGATIVE_PAID_OVERRIDE = "NPOR";
	public static final String INPUT_STATUS_NOT_RECEIVED = "NRCV";
	/**
	 * Audit match uses "MTCH" while mismatch uses "MISM". These are separate from the MATCHED
	 * "MATC" code.
	 */
	public static final String AUDIT_STATUS_MATCH = "MTCH";
	public static final String AUDIT_STATUS_MISMATCH = "MISM";
	
	public static final String AUDIT_STATUS_NOT_IN_TPAIR = "NTPR" ;
	public static final String AUDIT_STATUS_NOT_IN_AUDIT = "NAUD"  ;

	public static final String AUDIT_STATUS_INT_DUP = "IDUP" ;	
	
	
	// For Reference Tables
	public static final String REF_DATABASE = "REFTABS";
	
	public static final String REF_DATABASE_UNIX = "ANDDREFT@172.20.237.67:1433";
	public static final String REF_USERID = "REFTABUSR";
	public static final String REF_PASSWORD = "REF_PASSWORD_PLACEHOLDER";
	
	// COMMIT FREQUENCY CONSTANTS
	public static final String AUDIT_COMMIT_FREQ = "AUDIT_COMMIT_FREQ";
	/**
	 * Each commit-frequency value is a key naming a row in the constants table, not a number.
	 */
	public static final String TRANSFER_COMMIT_FREQ = "TRANSFER_COMMIT_FREQ";
	public static final String RECON_COMMIT_FREQ = "RECON_COMMIT_FREQ";
	/**
	 * The key text ends in FRQ, not FREQ as the field name does. Lookups use the string, so the
	 * row must carry the shorter spelling.
	 */
	public static final String POL_FIELD_UPDT_COMMIT_FREQ = "POL_FIELD_UPDT_COMMIT_FRQ";

	/**
	 * A fixed payee name text.
	 */
	public static final String PAYEE_NM_AUDIT_RECON_DRAFT = "AUDIT RECONCILIATION";

	/**
	 * Five consecutive ints, 994 to 998, one for each draft type in the order IND, MED, EXP, REC,
	 * TEX. That order differs from the DFT_TYPE_ list, which puts TEX before REC, so match them by
	 * name, not by position.
	 */
	public static final int RECON_IND_MINOR_PAYMENT_CD = 994;
	public static final int RECON_MED_MINOR_PAYMENT_CD = 995;
	public static final int RECON_EXP_MINOR_PAYMENT_CD = 996;
	public static final int RECON_REC_MINOR_PAYMENT_CD = 997;
	public static final int RECON_TEX_MINOR_PAYMENT_CD = 998;

	// UPLOADER CONSTANTS FOR CONSTANTS TABLE
	public static final String CONSTANT_ID_FTP_APPDIR = "FTP_APPDIR";
	/**
	 * For the uploader keys through CONSTANT_ID_FTP_MFFILE_PREFIX, each value is the field name
	 * without its CONSTANT_ID_ prefix.
	 */
	public static final String CONSTANT_ID_FTP_BASELOGDIR = "FTP_BASELOGDIR";
	public static final String CONSTANT_ID_FTP_BASEMAILDIR = "FTP_BASEMAILDIR";
	public static final String CONSTANT_ID_FTP_BASEFTPDIR = "FTP_BASEFTPDIR";
	public static final String CONSTANT_ID_FTP_BASEDOWNDIR = "FTP_BASEDOWNDIR";
	public static final String CONSTANT_ID_FTP_DATASUBDIR = "FTP_DATASUBDIR";
	public static final String CONSTANT_ID_LOAD_BASELOGDIR = "LOAD_BASELOGDIR";
	public static final String CONSTANT_ID_LOAD_BASEMAILDIR = "LOAD_BASEMAILDIR";
	public static final String CONSTANT_ID_LOAD_BASEDOWNDIR = "LOAD_BASEDOWNDIR";
	
	public static final String CONSTANT_ID_FTP_SERVER = "FTP_SERVER";
	/**
	 * This key is spelled ULPD, while its neighbours use UPLD. Lookups match the exact text, so
	 * the table row must use this spelling.
	 */
	public static final String CONSTANT_ID_FTP_ULPDPWDEXP = "FTP_ULPDPWDEXP";
	/**
	 * Like CONSTANT_ID_FTP_PASSWD, this only names the row to read; the value itself is held in
	 * the table, not here.
	 */
	public static final String CONSTANT_ID_FTP_UPLDPWD = "FTP_UPLDPWD";
	public static final String CONSTANT_ID_FTP_UPLDSERVER = "FTP_UPLDSERVER";
	public static final String CONSTANT_ID_FTP_UPLDUID = "FTP_UPLDUID";
	public static final String CONSTANT_ID_FTP_USER = "FTP_USER";
	public static final String CONSTANT_ID_FTP_UPLDUID_EMAIL = "FTP_UPLDUID_EMAIL";
	public static final String CONSTANT_ID_FTP_PASSWD = "FTP_PASSWD";
	public static final String CONSTANT_ID_FTP_LOAD_STAT = "FTP_LOAD_STAT";
	public static final String CONSTANT_ID_FTP_LOADBASE = "FTP_LOADBASE";
	public static final String CONSTANT_ID_FTP_LOADSRVE = "FTP_LOADSRVE";
	public static final String CONSTANT_ID_FTP_SEPPROC = "FTP_SEPPROC";

	public static final String CONSTANT_ID_FTP_DELINT = "FTP_DELINT";
	/**
	 * The DELINT/DELPERD key pairs for FTP, raw and other files follow one naming pattern, so each
	 * pair is read from two rows.
	 */
	public static final String CONSTANT_ID_FTP_DELPERD = "FTP_DELPERD";
	public static final String CONSTANT_ID_FTP_MAILSERVER = "FTP_MAILSERVER";

	public static final String CONSTANT_ID_FTP_MFFILE_PREFIX = "FTP_MFFILE_PREFIX";
	
	public static final String CONSTANT_ID_RAW_DELINT = "RAW_DELINT";
	// deletion of files from raw and archive folders
public static final String CONSTANT_ID_RAW_DELPERD = "RAW_DELPERD";
	public static final String CONSTANT_ID_FILE_DELINT = "FILE_DELINT";
	public static final String CONSTANT_ID_FILE_DELPERD = "FILE_DELPERD";


	/**
	 * Keys for the shortest accepted claim and draft record lengths, read from the table.
	 * CLAIM_LENGTH and DRAFT_LENGTH hold fixed lengths in the code instead.
	 */
	public static final String CONSTANT_ID_MIN_CLAIM_RCDLEN = "MIN_CLAIM_RCDLEN";
	public static final String CONSTANT_ID_MIN_DRAFT_RCDLEN = "MIN_DRAFT_RCDLEN";

	/**
	 * The mail recipient keys all start with MAIL_ and end with _TO; each names a row in the
	 * constants table.
	 */
	public static final String CONSTANT_ID_MAIL_EMPTYFILE_TO = "MAIL_EMPTYFILE_TO";
	public static final String CONSTANT_ID_MAIL_ERROR_TO = "MAIL_ERROR_TO";
	public static final String CONSTANT_ID_MAIL_FTPNOTRUN_TO = "MAIL_FTPNOTRUN_TO";
	public static final String CONSTANT_ID_MAIL_FTPSERVERDOWN_TO = "MAIL_FTPSERVERDOWN_TO";
	public static final String CONSTANT_ID_MAIL_IDEXP_TO = "MAIL_IDEXP_TO";
	public static final String CONSTANT_ID_MAIL_NEWFILES_TO = "MAIL_NEWFILES_TO";
	public static final String CONSTANT_ID_MAIL_NEWTHREAD_TO = "MAIL_NEWTHREAD_TO";
	public static final String CONSTANT_ID_MAIL_NONSTDFILES_TO = "MAIL_NONSTDFILES_TO";
	public static final String CONSTANT_ID_MAIL_RCDLENERROR_TO = "MAIL_RCDLENERROR_TO";
	public static final String CONSTANT_ID_MAIL_RECORDERROR_TO = "MAIL_RECORDERROR_TO";
	public static final String CONSTANT_ID_MAIL_UDB_UPLD_TO = "MAIL_UDB_UPLD_TO";
	public static final String CONSTANT_ID_MAIL_UPLOADED_TO = "MAIL_UPLOADED_TO";
	public static final String CONSTANT_ID_MAIL_ZIPERROR_TO = "MAIL_ZIPERROR_TO";
	


	// BATCH CONSTANTS
	public static final String CONSTANT_ID_UCFLOAD_COMMIT_FREQ = "UCFLOAD_COMMIT_FREQ";
	public static final String CONSTANT_ID_MTH_COMMIT_FREQ = "MTH_COMMIT_FREQ";
	/**
	 * The key text begins with a digit, unlike the other keys.
	 */
	public static final String CONSTANT_ID_240_RECON_COMMIT_FREQ = "240_RECON_COMMIT_FREQ";
	public static final String CONSTANT_ID_RECORDS_TO_COMMIT = "RECORDS_TO_COMMIT";
	public static final String CONSTANT_ID_NON_NMRC_ERR_LIMIT = "NON_NMRC_ERR_LIMIT";
	/**
	 * Here the key text "STATIC_CHNG_ERR_LIMIT" does not follow the field name, so it cannot be
	 * derived by stripping the CONSTANT_ID_ prefix.
	 */
	public static final String CONSTANT_ID_STC_FLD_ERR_LIMIT = "STATIC_CHNG_ERR_LIMIT";
	
//Constants needed by the DBCV app ....
	public static final String CONSTANT_ID_DBCV_COMMIT_FREQ = "DBCV_COMMIT_FREQ" ;
//	constants for MCV
	public static final String CONSTANT_ID_MCV_COMMIT_FREQ = "MCV_COMMIT_FREQ" ;
	public static final String CONSTANT_ID_DBSL_COMMIT_FREQ = "DBSL_COMMIT_FREQ" ;
	public static final String CONSTANT_ID_MSL_COMMIT_FREQ = "MSL_COMMIT_FREQ" ;
	
	
	public static final String CONSTANT_ID_IV_COMMIT_FREQ = "IV_COMMIT_FREQ" ;
	// constants for DMS
	public static final String CONSTANT_ID_DMS_COMMIT_FREQ = "DMS_COMMIT_FREQ" ;
	/**
	 * The same pattern as the other commit-frequency keys: the value names a table row.
	 */
	public static final String CONSTANT_ID_CONT_PRE_REQ_PROC_COMMIT_FREQ = "CONT_PRE_REQ_PROC_COMMIT_FREQ" ;
	// constants for DBCV

	public static final String CONSTANT_ID_DBCV_TTM_LAST_RUN_DATE = "DBCV_TTM_LAST_RUN_DATE";
	/**
	 * The start and stop hour keys come in pairs, each naming a row in the table.
	 */
	public static final String CONSTANT_ID_CREATE_CVRN_Q_START_HOUR = "CREATE_CVRN_Q_START_HOUR" ;
	public static final String CONSTANT_ID_CREATE_CVRN_Q_STOP_HOUR = "CREATE_CVRN_Q_STOP_HOUR" ;
	public static final String CONSTANT_ID_CREATE_DBCV_Q_START_HOUR = "CREATE_DBCV_Q_START_HOUR" ;
	public static final String CONSTANT_ID_CREATE_DBCV_Q_STOP_HOUR = "CREATE_DBCV_Q_STOP_HOUR" ;
	public static final String CONSTANT_ID_PROCESS_CVRN_START_HOUR = "PROCESS_CVRN_START_HOUR" ;
	public static final String CONSTANT_ID_PROCESS_CVRN_STOP_HOUR = "PROCESS_CVRN_STOP_HOUR" ;
	public static final String CONSTANT_ID_PROCESS_TTM_START_HOUR = "PROCESS_TTM_START_HOUR" ;
	public static final String CONSTANT_ID_PROCESS_TTM_STOP_HOUR = "PROCESS_TTM_STOP_HOUR" ;
	/**
	 * A key for a stored date, not a commit frequency or an hour.
	 */
	public static final String CONSTANT_ID_MCV_RERUN_LAST_Q_CREATE_DATE ="MCV_RERUN_LAST_Q_CREATE_DATE";
	//*********		Constants for SPIC applications ******************	
    public static final String CONSTANT_ID_PGP_SERVER = "PGP_SERVER";
    public static final String CONSTANT_ID_PGP_USER = "PGP_USER";
    public static final String CONSTANT_ID_PGP_PASSWD = "PGP_PASSWD";
	/**
	 * PGP_BASEPGPDIR joins the PGP server, user and password keys above it; each names a row to
	 * look up.
	 */
	public static final String CONSTANT_ID_PGP_BASEPGPDIR = "PGP_BASEPGPDIR";
	
	
     /**
      * A key naming the stored tracking effective date; the AIWCS counterpart appears later.
      */
     public static final String CONSTANT_ID_DMS_FIELD_TRACKING_CONT_EFF_DT = "DMS_FIELD_TRACKING_CONT_EFF_DT";

	public static final String REPORT_HEADER1 = "SAMPLE CARRIER HOLDINGS CORP.";
	public static final String REPORT_HEADER2 = "TPAIR";

	/**
	 * Numeric record kinds. The unknown kind is -1, so it cannot equal either real kind.
	 */
	public static final int CLAIM_FILE   =  1;
	public static final int DRAFT_FILE   =  2;
	public static final int UNKNOWN_FILE = -1;

	/**
	 * Fixed record lengths in characters: 1250 for a claim and 120 for a draft.
	 */
	public static final int CLAIM_LENGTH               = 1250;
	public static final int DRAFT_LENGTH               = 120;
	/**
	 * A char, so it compares with == against a char taken from a record, for example
	 * line.charAt(i) == ERROR_FLAG.
	 */
	public static final char ERROR_FLAG                = 'Y';
	/**
	 * An int array of closed claim codes. A status is closed when it equals any element, so 2 is
	 * closed and 0 is not. It is separate from the String claim statuses "O" and "C".
	 */
	public static final int CLAIM_STATUS_CLOSED[]      = {1, 2};
	/**
	 * Draft status letters are all distinct within this group (P, F, S, A, L, R, B, C, V, J, G, H,
	 * T, E), so a single character is enough to tell them apart.
	 */
	public static final String DFT_STATUS_PARTIAL_PAYMENT = "P";
	public static final String DFT_STATUS_FINAL = "F";
	public static final String DFT_STATUS_SUP_ADD = "S";
	public static final String DFT_STATUS_ALO_EXP = "A";
	public static final String DFT_STATUS_ALO_LEG = "L";
	public static final String DFT_STATUS_REC = "R";
	public static final String DFT_STATUS_REC_REV = "B";
	public static final String DFT_STATUS_REF_REV = "C";
	public static final String DFT_STATUS_VOIDS = "V";
	public static final String DFT_STATUS_REFUND = "J";
	public static final String DFT_STATUS_ADJ_CR = "G";
	public static final String DFT_STATUS_ADJ_DB = "H";
	public static final String DFT_STATUS_AIGRM_TMP = "T";
	public static final String DFT_STATUS_AIGRM_EXP = "E";

	/**
	 * Made by parsing fifteen nines with BigDecimal and calling longValue(). 999999999999999 is
	 * far below Long.MAX_VALUE, so no digits are lost. It is not a compile-time constant, so it is
	 * read from this class at run time.
	 */
	public static final long DEFAULT_DRAFT_NO          = new BigDecimal( "999999999999999" ).longValue();

	/**
	 * TRANS_TYPE_CD_ADD, CHANGE and DEL run 1, 2, 3, the same numbers as CREATE_TRAN_TYPE and
	 * UPDATE_TRAN_TYPE for the first two.
	 */
	public static final int TRANS_TYPE_CD_ADD    = 1;
	public static final int TRANS_TYPE_CD_CHANGE = 2;
	public static final int TRANS_TYPE_CD_DEL    = 3;

	/**
	 * The text forms of the numeric transaction types. They must be compared with equals, or
	 * parsed with Integer.parseInt before comparing with TRANS_TYPE_CD_*.
	 */
	public static final String RAW_TRANS_TYPE_CD_ADD    = "1";
	public static final String RAW_TRANS_TYPE_CD_CHANGE = "2";
	public static final String RAW_TRANS_TYPE_CD_DEL    = "3";

	/**
	 * These repeat HEADER_STATUS_CODE_ORIG, HDR_CORRECTED, PRE_PROCESSED and PREUPDATE under
	 * longer names with the same text.
	 */
	public static final String HEADER_STATUS_ORIGINAL      = "ORIG";
	public static final String HEADER_STATUS_CORRECTED     = "CORR";
	public static final String HEADER_STATUS_PREPROCESSED  = "PPRC";
	public static final String HEADER_STATUS_PREUPDATED    = "PRUP";

	public static final String RECON_STATUS_CD_RECON   = "RCON";//This will correspond to original TPair Drafts
	public static final String RECON_STATUS_CD_ADDED   = "RADD";//This will correspond to added records
	public static final String RECON_STATUS_CD_DELETED   = "RDEL";//This will correspond to deleted records
	
	public static final String RECON_STATUS_CD_ACCEPTED = "ACPT";// records accepted by user
	/**
	 * Shares "NPRO" with the other not-processed codes.
	 */
	public static final String RECON_STATUS_CD_NOT_PROCESSED = "NPRO";
	public static final String RECON_STATUS_CD_ADD_REQUESTED = "RADQ";// draft records to be added
	public static final String RECON_STATUS_CD_DELETE_REQUESTED = "RDLQ";// draft records to be deleted


	/**
	 * Bounds of ±999.99 at scale 2. An amount v is inside when v.compareTo(minVariance) >= 0 and
	 * v.compareTo(maxVariance) <= 0, so 999.99 passes and 1000.00 does not. equals would also
	 * compare scale.
	 */
	public static final BigDecimal maxVariance    = new BigDecimal("999.99");
	public static final BigDecimal minVariance    = new BigDecimal("-999.99");

	/**
	 * DIFF_TYPE_ letters agree with STAT_TYPE_ letters for M, F and I, but use S and E where the
	 * stat types use W and H.
	 */
	public static final String DIFF_TYPE_MATCHED               = "M";
	public static final String DIFF_TYPE_NON_FINANCIAL         = "F";
	public static final String DIFF_TYPE_SWAPPED_CLAIM_AND_DRAFT    = "S";
	public static final String DIFF_TYPE_MISMATCH_CLAIM_AND_DRAFT   = "E";
	public static final String DIFF_TYPE_ISOLATED_CLAIM_AND_DRAFT   = "I";

	public static final String USER_TYPE_SYSTEM = "SYS";
	public static final String MEDIA_TYPE_FTP   = "FTP";
	/**
	 * The two media types are three-letter codes, and "FTP" also appears as the system user type's
	 * neighbour.
	 */
	public static final String MEDIA_TYPE_PGP   = "PGP";

	/**
	 * Uses the unqualified Date, which the import makes java.sql.Date. It holds the same instant
	 * as ZERO_POL_DATE.
	 */
	public static final Date ACCIDENT_DT_LOW_FOR_ZERO_POLICY_CONTRACT = new Date( (new GregorianCalendar(2000, 0, 1)).getTime().getTime() );

	/**
	 * Pre-processing statuses reuse ACCP, REJC and BYPA from the policy status block, TRNS from
	 * the transfer statuses, and PRUP from PREUPDATE.
	 */
	public static final String PRE_PRCS_STATUS_CD_ACCEPTED      = "ACCP";
	public static final String PRE_PRCS_STATUS_CD_REJECTED      = "REJC";
	public static final String PRE_PRCS_STATUS_CD_BYPASSED      = "BYPA";
	public static final String PRE_PRCS_STATUS_CD_TRANSFERED    = "TRNS";
	public static final String PRE_PRCS_STATUS_CD_PREUPDTREJECTED   = "PRUP";
	
	/**
	 * "TBTR" is the only pre-processing status that is not shared with another group.
	 */
	public static final String PRE_PRCS_STATUS_CD_TO_BE_TRANSFERED = "TBTR";
	
	public static final String CV_STATUS_CD_ACCEPTED      = "CVAC";
	public static final String CV_STATUS_CD_REJECTED      = "CVRJ";
	public static final String CV_STATUS_CD_SUSPENDED     = "CVSU";
	
	/**
	 * "USRJ" has no CV_-led form, unlike the other CV statuses.
	 */
	public static final String CV_STATUS_CD_USER_REJECTED     = "USRJ";
	public static final String CV_STATUS_CD_ACCEPTED_WITH_WARNING     = "CVAW";//combines ACCP & WARN
	public static final String CV_STATUS_CD_BYPASSED      = "CVBY";

	/**
	 * "INPR" is shared with IN_PROCESSING, QUEUE_ITEM_STAT_IN_PROCESS and DBCV_STATUS_INPR.
	 */
	public static final String INIT_RECON_STAT_RECON_IN_PROGRESS = "INPR";
	public static final String INIT_RECON_STAT_RECON_COMPLETED = "CMPL";
	
	
	public static final String TPAIR_PRODUCTION_URL = "http://tpair-host.example:8000/tpair/";
/**
 * The policy correction statuses and the CON_CORCTN_STAT_ set hold identical letters, including
 * the digit "2" and the later "B" and "W". A code from one set therefore reads the same in the
 * other.
 */
public static final String POL_CORCTN_STAT_SUSPENDED="S";
	public static final String POL_CORCTN_STAT_VERIFIED="V";
	public static final String POL_CORCTN_STAT_UNVERIFIED="U";
	public static final String POL_CORCTN_STAT_TPA_SUBMITTED="T";
	public static final String POL_CORCTN_STAT_240_SUBMITTED="2";
	public static final String POL_CORCTN_STAT_INVALID_CORRECTED="C";  
	
	public static final String CON_CORCTN_STAT_SUSPENDED="S";
	public static final String CON_CORCTN_STAT_VERIFIED="V";
	public static final String CON_CORCTN_STAT_UNVERIFIED="U";
	public static final String CON_CORCTN_STAT_TPA_SUBMITTED="T";
	public static final String CON_CORCTN_STAT_240_SUBMITTED="2";
	public static final String CON_CORCTN_STAT_INVALID_CORRECTED="C";

	/**
	 * "ABND" is also QUEUE_ID_ABANDON, so a queue id and an item status can hold the same text.
	 */
	public static final String QUEUE_ITEM_STAT_ABORTED = "ABRT";
	public static final String QUEUE_ITEM_STAT_ABANDONED = "ABND";
	public static final String QUEUE_ITEM_STAT_COMPLETE = "COMP";
	public static final String QUEUE_ITEM_STAT_IN_PROCESS = "INPR";

	/**
	 * Every queue id from here through QUEUE_ID_TPC_CRS_BOOK is four characters, and some begin
	 * with digits, such as "240C".
	 */
	public static final String QUEUE_ID_BIG240   = "B240";
	public static final String QUEUE_ID_240BYTE  = "240C";
	public static final String QUEUE_ID_MTH_LOAD = "LOAD";
	public static final String QUEUE_ID_AUD_LOAD = "ALOD";
	public static final String QUEUE_ID_AUDIT    = "AUDT";
	public static final String QUEUE_ID_TRANSFER = "XFER";
	public static final String QUEUE_ID_PREPROCESSING = "PREP";
	public static final String QUEUE_ID_MONTHLY_UPDATE = "MUPD";
	public static final String QUEUE_ID_MTH_AUD_REPORT = "MARP";
	public static final String QUEUE_ID_PREPROCESSING_REPORT = "PPRP";
	public static final String QUEUE_ID_MONTHLY_UPDATE_VERIFY = "MVFY";
	public static final String QUEUE_ID_MONTHLY_PAYMENT_REPORT = "PYMT";
	public static final String QUEUE_ID_MONTHLY_BUILD_INPUT = "MOBI";
	public static final String QUEUE_ID_PREPROCESSING_CLEANUP = "PCLN";
	public static final String QUEUE_ID_UNDO_MU = "UMUP";
	public static final String QUEUE_ID_UNDO_PP = "UPRE";
	/**
	 * Has the same text as QUEUE_ITEM_STAT_ABANDONED and TRNSFR_STATUS_ABND.
	 */
	public static final String QUEUE_ID_ABANDON = "ABND";
	public static final String QUEUE_ID_CLAIM_FINANCIAL_VERIFY = "CFVY";

//SL and GFP feeds

	public static final String QUEUE_ID_SL_DB = "SLDB";
	public static final String QUEUE_ID_SL_MTH = "SLMT";
	public static final String QUEUE_ID_GFP_DB = "GFDB";
	public static final String QUEUE_ID_INV_GEN = "INGN"; //Q for Invoice Generator
	public static final String QUEUE_ID_BUYOUT = "BUYT"; //Q for Buyout app
	public static final String QUEUE_ID_MSA_FEED = "MSAF"; //Q for MSA feed app

	public static final String QUEUE_ID_CV_DB = "CVDB";
	/**
	 * The database and monthly CV queues are paired the same way as the SL queues, with DB and MT
	 * endings.
	 */
	public static final String QUEUE_ID_CV_MTH = "CVMT";
	
	public static final String QUEUE_ID_CV_DB_CLN_UP = "CVDC";
	/**
	 * The two cleanup queues differ only in the last letter, C versus … the database cleanup ends
	 * DC and the monthly raw cleanup ends MC.
	 */
	public static final String QUEUE_ID_CV_MTH_RAW_CLN_UP = "CVMC";
	
	
	public static final String QUEUE_ID_MTH_CV_ERR_CONV = "CVME";


	// MCV rerun
	public static final String QUEUE_ID_CV_MTH_RERUN  = "CVRN";	
	/**
	 * Belongs with the CV rerun queue above it.
	 */
	public static final String QUEUE_ID_DMS_POLICY_FIELD_UPDT = "FUPD";

	
	
	public static final String QUEUE_ID_MONTHLY_SPLIT_LOSS = "SPLS";
	public static final String QUEUE_ID_MONTHLY_BILLING = "BILL"; // Monthly Billing 
	public static final String QUEUE_ID_MONTHLY_CRS_BOOK = "CRSB"; // Crossbook
	public static final String QUEUE_ID_MONTHLY_INV_GEN = "INVG"; //InvoiceGeneration
	
	/**
	 * The TPC queues mirror the monthly split-loss, billing and crossbook queues with TP-led ids.
	 */
	public static final String QUEUE_ID_TPC_SPLIT_LOSS = "TPSL";
	public static final String QUEUE_ID_TPC_BILLING = "TPBL"; // Monthly Billing 
	public static final String QUEUE_ID_TPC_CRS_BOOK = "TPBK"; // Crossbook
	
	
// Policy and Contract have common Source Codes
	public static final String SYSTEM_SRC_CD_CP = "CP";
	public static final String SYSTEM_SRC_CD_DMS = "DMS";
	public static final String SYSTEM_SRC_CD_AIWCS = "AIWCS";
	public static final String SYSTEM_SRC_CD_FUSION = "FUSION";
	
	/**
	 * System source codes vary in length from two to six letters, so they must be compared as
	 * whole strings.
	 */
	public static final String SYSTEM_SRC_CD_SYSTEM = "SYSTEM" ;
	
	public static final String BTN_CAP_BACK =  "Back";
	public static final String BTN_CAP_BOTTOM = "Bottom";
	public static final String BTN_CAP_NEXT = "Next";
	public static final String BTN_CAP_TOP = "Top";
	public static final String BTN_CAP_VIEWALL = "View All";
	
	/**
	 * "Bo" is two letters, so it stays distinct from "B" for back. A test on the first character
	 * alone would confuse the two.
	 */
	public static final String PAGE_ACTION_BOTTOM = "Bo";
	public static final String PAGE_ACTION_BACK = "B";
	public static final String PAGE_ACTION_NEXT = "N";
	public static final String PAGE_ACTION_TOP = "T";
	public static final String PAGE_ACTION_VIEWALL = "V";
	
	/**
	 * Coverage triggers are single letters.
	 */
	public static final String COVG_TRIGGER_OCCURANCE = "O";
	public static final String COVG_TRIGGER_CLAIMS_MADE = "C";
	
	/**
	 * The expense types run 1 to 5 as shorts with no gaps.
	 */
	public static final short EXPENSE_TYPE_ALAE_WITHIN_RETENTION 		= 1;
	public static final short EXPENSE_TYPE_ALAE_100_PERCENT_REIMBURSEMENT = 2;
	public static final short EXPENSE_TYPE_ALAE_PRO_RATA     			= 3;
	public static final short EXPENSE_TYPE_ALAE_NOT_REIMBURSABLE 			= 4;
	public static final short EXPENSE_TYPE_ALAE_CUSTOMIZED				= 5;

	/**
	 * Coverage types are single letters and are distinct within this group.
	 */
	public static final String COVERAGE_TYPE_DEDUCTIBLE_COVERAGE = "D";
	public static final String COVERAGE_TYPE_EXCESS_OF_SIR = "E";
	public static final String COVERAGE_TYPE_FULL_COVG_RETENTION = "F";
	public static final String COVERAGE_TYPE_FULL_COVERAGE_GC = "G";
	public static final String COVERAGE_TYPE_EXCESS_OF_PRIMARY = "P";
	

	/**
	 * User modes are mixed-case words. "View" and "Delete" equal USER_ACTION_VIEW and
	 * USER_ACTION_DELETE, but adding is "New" here and "Add" there, and editing is "Edit" here and
	 * "Change" there.
	 */
	public static final String USER_MODE_NEW     = "New";
	public static final String USER_MODE_EDIT    = "Edit";
	public static final String USER_MODE_VIEW    = "View";
	public static final String USER_MODE_DELETE  = "Delete";
	
	public static final String BOOKING_STATUS_BOOKED = "B";
	public static final String BOOKING_STATUS_ACTIVE = "A";
	public static final String BOOKING_STATUS_DEAL_COMPLETE = "C";
	
	/**
	 * Contract statuses are single letters and are distinct within this group (L, D, I, Z, A, P,
	 * C).
	 */
	public static final String CONTRACT_STATUS_LOST			= "L";
	public static final String CONTRACT_STATUS_DECLINED 	= "D";
	public static final String CONTRACT_STATUS_INTEND_TO_BOOK = "I";
	public static final String CONTRACT_STATUS_BOUND_FUSION_APPROVED = "Z";
	public static final String CONTRACT_STATUS_ACTIVE 		= "A";
	public static final String CONTRACT_STATUS_PURGED 		= "P";
	public static final String CONTRACT_STATUS_CANCELLED 	= "C";

	public static final String LOB_WC       = "WC";
	public static final String LOB_AL       = "AL";
	public static final String LOB_PL       = "PL";
	public static final String LOB_GL       = "GL";
	/**
	 * Line-of-business codes are mostly two letters; LOB_DED_BUYBACK is three and LOB_DED_BUYOUT,
	 * further down, is four.
	 */
	public static final String LOB_MED_MAL       = "ML"; 
	public static final String LOB_INLAND_MARINE       = "IM";
	public static final String LOB_DED_BUYBACK  = "DBP"; //DBP:Deductible Buyback Policy
	public static final String LOB_OTHER    = "OT";
	public static final String LOB_PROP    = "PR";
	
	/**
	 * A one-digit string, so it compares as text.
	 */
	public static final String DEFAULT_QUADRANT_NO    = "1";

	public static final String POLICY_TYPE_PRODUCTS = "PRODUCTS";
	public static final String POLICY_TYPE_GL = "GL";
	/**
	 * Contains spaces and mixed case, so it must match exactly, including the spaces.
	 */
	public static final String POLICY_TYPE_SPL_XCS_WC = "Spl Xcs WC";

	//------------------constants used for error reporting ---------------------

	public static final String DEDUCTIBLE_SIR_IND_SIR_BEFORE_RETENTION = "1";

	//Constants for Master Bypass Handling
	public static final String ERROR_SOURCE_TPA_MONTHLY_INPUT = "TPAM";
	/**
	 * Error sources differ in length: four letters here and two for the database source.
	 */
	public static final String ERROR_SOURCE_DATABASE = "DB";

	public static final String ERROR_TYPE_SUSPENSE = "SUSP";
	public static final String ERROR_TYPE_REJECT = "REJC";
	public static final String ERROR_TYPE_ACCEPT = "ACCP";
	public static final String ERROR_TYPE_ACCEPTED_WITH_WARNING = "WARN";
	/**
	 * "COMREJ" is six letters, longer than the four-letter error types around it.
	 */
	public static final String ERROR_TYPE_COMBINED_REJECTS = "COMREJ";
	/**
	 * A ready-made SQL IN list holding the same two codes as ERROR_TYPE_SUSPENSE and
	 * ERROR_TYPE_REJECT. Changing either of those codes leaves this text unchanged unless it is
	 * edited too.
	 */
	public static final String COMREJ = "('SUSP','REJC')";
	public static final String ERROR_TYPE_MARKED_FOR_DEL = "MDEL";
	public static final String ERROR_TYPE_TPA_DEL = "TDEL";
	public static final String ERROR_TYPE_USER_DEL = "UDEL";
	
	/**
	 * Error expiration reasons vary in length: "ACTY", "DEL", "BYPS" and later "PSPYCD".
	 */
	public static final String ERROR_EXPRTN_RSN_ACTIVITY_REPORTED = "ACTY";
	public static final String ERROR_EXPRTN_RSN_DELETED = "DEL";
	public static final String ERROR_EXPRTN_RSN_BYPASSED = "BYPS";
	
	/**
	 * Each description pairs with a code below: ACCP gives "Accepted", WARN "Warning", REJC
	 * "Rejected", SUSP "Suspended" and COMREJ "Combined Rejects".
	 */
	public static final String ERROR_STATUS_ACCEPTED_DESC = "Accepted";
	
	public static final String ERROR_STATUS_ACCEPTED_WITH_WARNING_DESC = "Warning";
	
	public static final String ERROR_STATUS_REJECTED_DESC = "Rejected";
	public static final String ERROR_STATUS_SUSPENDED_DESC = "Suspended";
	public static final String ERROR_STATUS_MARKED_FOR_DELETE_DESC = "Marked For Delete";
	public static final String ERROR_STATUS_USER_DELETED_DESC = "User Deleted";
	public static final String ERROR_STATUS_TPA_DELETED_DESC = "TPA Deleted";
	
	public static final String ERROR_STATUS_SUSPENDED = "SUSP";
	public static final String ERROR_STATUS_REJECTED = "REJC";
	
	public static final String ERROR_STATUS_ACCEPTED = "ACCP";
	
	// USER_CLAIM_REJECTED in contract view
	public static final String ERROR_STATUS_USER_CLAIM_REJECTED = "UCLMREJ";
	// USER_ACTIVITY_REJECTED in contract view
	public static final String ERROR_STATUS_USER_ACTIVITY_REJECTED = "UACTREJ";	
	
	/**
	 * The same text as ERROR_TYPE_ACCEPTED_WITH_WARNING.
	 */
	public static final String ERROR_STATUS_ACCEPTED_WITH_WARNING = "WARN";
	
	public static final String ERROR_STATUS_COMBINED_REJECTS_DESC = "Combined Rejects";
	public static final String ERROR_STATUS_COMBINED_REJECTS = "COMREJ";
	
	/**
	 * The calculation types are at most six letters. PRIMRY and GROSS match SLL_PRIMARY and
	 * SLL_GROSS, while LAYER_CALC_TYPE_PRIMARY spells out "PRIMARY" and so does not match.
	 */
	public static final String CALC_TYPE_PRIMARY = "PRIMRY";
	public static final String CALC_TYPE_BUYBACK = "BUYBAK";
	public static final String CALC_TYPE_BUYOUT = "BUYOUT";
	public static final String CALC_TYPE_LOSS_ADVANCE = "LOSADV";
	public static final String CALC_TYPE_GROSS = "GROSS";
	
	//--------------- split losses constants
	public static final String SLL_GROSS 		= "GROSS";
	public static final String SLL_PRIMARY 		= "PRIMRY";
	public static final String SLL_EXCESS 		= "EXCESS";
	public static final String SLL_GC     		= "GC";
	public static final String SLL_SIR    		= "SIR";
	
	
	/**
	 * Split-loss component codes are at most six characters. GROSS, EXCESS, GC and SIR share text
	 * with the SLL_ codes.
	 */
	public static final String SLC_GROSS 		= "GROSS";
	public static final String SLC_POSTED_PYMT 	= "PSPYMT";
	public static final String SLC_DEDUCTIBLE 	= "DED";
	public static final String SLC_SIR_IN_DEDUCTIBLE = "SIRDED";
	public static final String SLC_POSTED_PYMT_ADJUSTMENT = "PSPYAD";
	public static final String SLC_DBP_ADJUSTMENT = "DBPAD";
	public static final String SLC_AGGREGATE_CREDIT = "AGGCR";
	public static final String SLC_EXCESS 		= "EXCESS";
	public static final String SLC_GC     		= "GC";
	public static final String SLC_SIR    		= "SIR";
	public static final String SLC_MAX_LOSS_CONTAINMENT = "MXLSCN";
	
	public static final String SLC_BUYOUT 		= "BUYOUT";
	
	
	/**
	 * Split-loss process statuses reuse "PRCS" and "NPRO" from other groups.
	 */
	public static final String SPLTLS_PRC_STAT_SPLIT = "SPLT";
	public static final String SPLTLS_PRC_STAT_REVERSED = "RVSD";
	public static final String SPLTLS_PRC_STAT_PROCESSED = "PRCS";
	public static final String SPLTLS_PRC_STAT_AGG_APPLIED = "AGGR";
	public static final String SPLTLS_PRC_STAT_TOBE_DELETED = "TBDL";  //TO BE DELETED -- FOR USER DELETIONS
	public static final String SPLTLS_PRC_STAT_TOBE_REVERSED = "TBRS";
	public static final String SPLTLS_PRC_STAT_NOT_PROCESSED = "NPRO";
	
	// Contract location address types
	public static final String ADDR_TYPE_BROKER = "BRO" ;
	/**
	 * The field names and values are crossed between the two address groups. ADDR_TYPE_BROKER
	 * holds "BRO", while ADDR_TYPE_BRO holds "BROKER", and so on for each type. Go by the value,
	 * not the name.
	 */
	public static final String ADDR_TYPE_CAPTIVE = "CAP";
	public static final String ADDR_TYPE_INSURED = "INS";
	public static final String ADDR_TYPE_OTHER = "OTH";
	
	public static final String ADDR_TYPE_BRO = "BROKER" ;
	public static final String ADDR_TYPE_CAP = "CAPTIVE";
	public static final String ADDR_TYPE_INS = "INSURED";
	public static final String ADDR_TYPE_OTH = "OTHER";
	// Contract aggregate types
	public static final String AGGREGATE_TYPE_AGGREGATE = "A";
	/**
	 * Aggregate types are single letters.
	 */
	public static final String AGGREGATE_TYPE_LOSS_CONTAINMENT = "L";
	// User actions
	public static final String USER_ACTION_ADD = "Add";
	/**
	 * User actions are mixed-case words; see the user modes for overlap.
	 */
	public static final String USER_ACTION_VIEW = "View";
	public static final String USER_ACTION_CHANGE = "Change";
	public static final String USER_ACTION_DELETE = "Delete";
	// Loss advance statuses
	public static final String LOSS_ADVNC_STAT_CREATED = "CREA";
	/**
	 * "APPR" and "CREA" are shared with the invoice statuses and others. Abandoned is "ABDN" here
	 * but "ABND" in the transfer and queue groups.
	 */
	public static final String LOSS_ADVNC_STAT_APPROVED = "APPR";
	public static final String LOSS_ADVNC_STAT_CANCELLED = "CNCL";
	public static final String LOSS_ADVNC_STAT_PAID = "PAID";
	public static final String LOSS_ADVNC_STAT_CLEARED = "CLRD";
	public static final String LOSS_ADVNC_STAT_ABANDONED = "ABDN";
	
	public static final String INVOICE_FORMAT_STANDARD = "STD" ;
	/**
	 * "LOB" and "TPA" double as transfer types, and "STD" as POLICY_RULE_TYPE_CD.
	 */
	public static final String INVOICE_FORMAT_BY_LOB = "LOB" ;
	public static final String INVOICE_FORMAT_BY_POLICY = "POL" ;
	public static final String INVOICE_FORMAT_BY_TPA = "TPA" ;
	
	/**
	 * A single three-letter code.
	 */
	public static final String BUYOUT_POL_INFO_REINSURANCE = "REI";
	
	/**
	 * The payment types C, W and O are single letters and are distinct within this group.
	 */
	public static final String PAYMENT_TYPE_CHECK = "C" ;
	public static final String PAYMENT_TYPE_WIRE = "W" ;
	public static final String PAYMENT_TYPE_OVERNIGHT = "O";
	
	/**
	 * Two-letter invoice prefixes.
	 */
	public static final String INVOICE_PREFIX_NL = "NL";
	public static final String INVOICE_PREFIX_RL = "RL";
	
	/**
	 * The leading zero is part of each code. Integer.parseInt("04") gives 4 and loses the text
	 * match, so compare these as strings.
	 */
	public static final String REIMBRSMNT_TYPE_NON_REIMBURSABLE = "01";
	public static final String REIMBRSMNT_TYPE_DIRECT_BILL = "02";
	public static final String REIMBRSMNT_TYPE_ZERO_BALANCE= "03";  //Zero Balance
	public static final String REIMBRSMNT_TYPE_REIMBURSABLE = "04";

	// USL level decisions: delete/suspend
	public static final String REIMBRSMNT_TYPE_DELETE_SUSPENDED = "05";
	

	/**
	 * Invoice types are either two or four letters; the LA-led forms are the loss-advance
	 * versions.
	 */
	public static final String INVOICE_TYPE_PRIMARY = "PR";
	public static final String INVOICE_TYPE_EXCESS = "EX";
	public static final String INVOICE_TYPE_LOSS_ADVANCE_PRIMARY = "LAPR";
	public static final String INVOICE_TYPE_LOSS_ADVANCE_EXCESS = "LAEX";
	
	/**
	 * "HOLD" is shared with INPUT_STATUS_HOLD, DELETE_STATUS_ONHOLD and HOLD.
	 */
	public static final String INVOICE_STATUS_CREATED = "CREA";
	public static final String INVOICE_STATUS_APPROVED  = "APPR";
	public static final String INVOICE_STATUS_REGENERATE = "RGEN";
	public static final String INVOICE_STATUS_RECREATED = "RCRE";
	public static final String INVOICE_STATUS_ONHOLD = "HOLD";
	
	
	
	/**
	 * The billable codes BILI, BILC, OTHR and NOBL have the same text as the PRMRY_BILL_TYP_ set
	 * below.
	 */
	public static final String PRIMARY_BILL_STAT_UNPROCESSED = "NPRO";
	public static final String PRIMARY_BILL_STAT_PROCESSED = "PRCS";
	public static final String PRIMARY_BILL_STAT_BYPASSED = "BYPA";
	public static final String PRIMARY_BILL_STAT_INSURED_BILLABLE = "BILI";
	public static final String PRIMARY_BILL_STAT_CAPTIVE_BILLABLE = "BILC";
	public static final String PRIMARY_BILL_STAT_OTHER_BILLABLE = "OTHR";
	public static final String PRIMARY_BILL_STAT_NON_BILLABLE = "NOBL";
// AIG VS billability
	public static final String EXCESS_BILL_STAT_UNPROCESSED = "NPRO";
	/**
	 * Excess billing shares NPRO, PRCS, BYPA and NOBL with primary billing and adds VSBL.
	 */
	public static final String EXCESS_BILL_STAT_PROCESSED = "PRCS";
	public static final String EXCESS_BILL_STAT_BYPASSED = "BYPA";

	public static final String EXCESS_BILL_STAT_AIGVS_BILLABLE = "VSBL";
	public static final String EXCESS_BILL_STAT_NON_BILLABLE = "NOBL";



	
	/**
	 * Same values as the matching PRIMARY_BILL_STAT_ fields.
	 */
	public static final String PRMRY_BILL_TYP_INSURED_BILLABLE = "BILI";
	public static final String PRMRY_BILL_TYP_CAPTIVE_BILLABLE = "BILC";
	public static final String PRMRY_BILL_TYP_OTHER_BILLABLE = "OTHR";
	public static final String PRMRY_BILL_TYP_NON_BILLABLE = "NOBL";
	public static final String XS_BILL_TYP_AIGVS_BILLABLE = "VSBL";
	public static final String XS_BILL_TYP_NON_BILLABLE = "NOBL";
	
	/**
	 * "BOUT" is also the buyout line-of-business code.
	 */
	public static final String CLM_BUYOUT_STAT_BOUT = "BOUT";
	public static final String CLM_BUYOUT_STAT_CREATE = "CREA";
	
	public static final String BUYT_ENTRY_STAT_APPROVED = "APPR" ;
	/**
	 * "PROC" differs from the "PRCS" used by other processed statuses.
	 */
	public static final String BUYT_ENTRY_STAT_PROCESSED = "PROC" ;
	/**
	 * Invoice TPA statuses reuse BYPA, PRCS and NPRO.
	 */
	public static final String INVC_TPA_STATUS_BYPASSED = "BYPA" ;   
	public static final String INVC_TPA_STATUS_PROCESSED = "PRCS" ;
	public static final String INVC_TPA_STATUS_NOT_PROCESSED = "NPRO" ;
	
	/**
	 * Payment plans are shorts 1 to 7 with no gaps. Direct bill is 7, placed after the
	 * not-applicable value 6.
	 */
	public static final short PAYMENT_PLAN_PREPAID = 1 ;
	public static final short PAYMENT_PLAN_INSTALLMENTS = 2 ;
	public static final short PAYMENT_PLAN_MTH_LOSS_BILLING = 3 ;
	public static final short PAYMENT_PLAN_QTRLY_PAID_LOSS_BILLING = 4 ;
	public static final short PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING = 5 ;
	public static final short PAYMENT_PLAN_NA = 6 ;
    public static final short PAYMENT_PLAN_DIRECT_BILL = 7 ;
	
	/**
	 * Each single-letter claim status has a word form: O is "OPEN" and C is "CLOSED".
	 */
	public static final String CLAIM_STATUS_O      = "O";
	public static final String CLAIM_STATUS_C      = "C";
	public static final String CLAIM_STATUS_OPEN_DESC     = "OPEN";
	public static final String CLAIM_STATUS_CLOSED_DESC   = "CLOSED";
	/**
	 * Special deductible types are three or four letters. "APD" is also
	 * POLICY_RULE_SUB_TYPE_MJC_APD.
	 */
	public static final String SPECL_DED_TYPE_APD = "APD";
	public static final String SPECL_DED_TYPE_USLH = "USLH";
	public static final String SPECL_DED_TYPE_PRODUCTS = "PROD";
	public static final String SPECL_DED_TYPE_EMPLOYERS_LIABILITY = "EMLY";
	public static final String SPECL_DED_TYPE_MEDICAL_MALPRACTICE = "MDML";
	
	
	/**
	 * Close types are single letters; "N" marks no close.
	 */
	public static final String CONTRACT_CLOSE_TYPE_NONE = "N";
	public static final String CONTRACT_CLOSE_TYPE_CLOSEOUT = "C";
	public static final String CONTRACT_CLOSE_TYPE_BANKRUPT = "B";

	/**
	 * Delete statuses vary in length, from "DEL" to "ACTV".
	 */
	public static final String DELETE_STATUS_ONHOLD = "HOLD";
	public static final String DELETE_STATUS_DELETE  = "DEL";
	public static final String DELETE_STATUS_ACTIVE  = "ACTV";
	public static final String DELETE_STATUS_CANCEL  = "CAN";
	/**
	 * Adds B and W to both correction-status sets; the policy and contract values again match.
	 */
	public static final String POL_CORCTN_STAT_BYPASSED="B";
	public static final String CON_CORCTN_STAT_BYPASSED="B";
	public static final String POL_CORCTN_STAT_VERIFIEDWITHWARNING = "W";
	public static final String CON_CORCTN_STAT_VERIFIEDWITHWARNING = "W";
	
	/**
	 * Change reasons are two-digit strings with a leading zero where needed, so compare them as
	 * text.
	 */
	public static final String CHANGE_RSN_CD_POL_DMS_MATCH_FUSION = "04";
	public static final String CHANGE_RSN_CD_PGM_DMS_MATCH_FUSION = "12";
	public static final String CHANGE_RSN_CD_MASTER_POL_UPDT_POLICY = "05";
	public static final String CHANGE_RSN_CD_MASTER_POL_UPDT_PROGRAM = "13";
	
	/**
	 * Four two-digit strings. A code is valid when it equals one of them, so "04" passes and "4"
	 * does not.
	 */
	public static final String VALID_POSTED_PYMT_CODES[] = {"01", "02", "03", "04"};

	/**
	 * Short arrays. Values such as 712 fit easily within the short range.
	 */
	public static final short POLICY_TYPE_GL_MJC[] = { 12, 13, 712, 713 };
	public static final short POLICY_TYPE_SPL_XCS_WC_MJC[] = { 714 };
	/**
	 * Holds a single element, 614.
	 */
	public static final short POLICY_LOB_DBP_MJC[] = { 614 };
	
	public static final String STANDARD_FILENAME_YES = "Y";
	/**
	 * Y and N flags.
	 */
	public static final String STANDARD_FILENAME_NO = "N";
	//--- Constants for STIFC application
	
	public static final String CONSTANT_ID_STIFC_DATABASE = "STIFC_DATABASE" ;
	/**
	 * Like the other database keys, these name table rows, not the values themselves.
	 */
	public static final String CONSTANT_ID_STIFC_USERID = "STIFC_USERID" ;
	public static final String CONSTANT_ID_STIFC_PASSWORD = "STIFC_PASSWORD";
	public static final String CONSTANT_ID_240_DATASET_PREFIX = "240_DATASET_PREFIX" ;
	/**
	 * Both keys name prefix values held in the table.
	 */
	public static final String CONSTANT_ID_UCF_FEED_PREFIX = "UCF_FEED_PREFIX" ;
	
	public static final String LOSS_RPT_LAST_UPDATE_DT  = "LOSS_RPT_LAST_UPDATE_DT ";
	public static final String LOSS_RPT_FIRST_UPDATE_DT = "LOSS_RPT_FIRST_UPDATE_DT";
	
	// Pre Processor Results Accepted 
	public static final String INPUT_STATUS_PREPROC_RESULTS_ACPTD = "PPAC";
	/**
	 * Six letters, longer than the other expiration reasons.
	 */
	public static final String ERROR_EXPRTN_RSN_POSTED_PYMT_CD_CHANGED = "PSPYCD";
    
	public static final String FTP_TMP_DIR = "";
	
		
	/**
	 * DBCV statuses share RQST, RDEL, INPR, COMP and ABRT with the transfer and queue groups.
	 */
	public static final String DBCV_STATUS_RQST  = "RQST";
	public static final String DBCV_STATUS_RQEX  = "RQEX";
	public static final String DBCV_STATUS_RQSTDEL = "RDEL";
	
	public static final String DBCV_STATUS_INPR   = "INPR"; 
    public static final String DBCV_STATUS_COMP   = "COMP";

	public static final String DBCV_STATUS_ABRT   = "ABRT";
	
	public static final String USER_DEL_POSTED_PYMT_CD [] = {"", "10"};// first position is no posted payment code 
	
	/**
	 * A key naming a table row.
	 */
	public static final String CONSTANT_ID_SPLIT_LOSS_VALTN_EFF_DT = "SPLIT_LOSS_VALTN_EFF_DT";
	
	/** Constants related to MasterPolicy Copier
	 */
	// Masterpolicy Copier commit frequency
	public static final String CONSTANT_ID_MASTERPOLICY_COPIER_COMMIT_FREQ = "MASTERPOLICY_COPY_COMMIT_FREQ";
	// Masterpolicy Copier Exception Email to
	public static final String CONSTANT_ID_MASTERPOLICY_COPIER_EXCP_EMAIL = "MASTERPOLICY_COPIER_EXCP_EMAIL";
	// Masterpolicy Copier Done Email to
	public static final String CONSTANT_ID_MASTERPOLICY_COPIER_DONE_EMAIL = "MASTERPOLICY_COPIER_DONE_EMAIL";
	// Masterpolicy Copier Performance Email to
	public static final String CONSTANT_ID_MASTERPOLICY_COPIER_PERF_EMAIL = "MASTERPOLICY_COPIER_PERF_EMAIL";

	// Policy Type codes
	public static final String POLICY_TYPE_CD_MASTERPOL = "MASTERPOL";
	/**
	 * Both policy type codes are full words.
	 */
	public static final String POLICY_TYPE_CD_EMPLEASING = "EMPLEASING";
	
	// Constants related to AIWCS app
	public static final String CONSTANT_ID_AIWCS_COMMIT_FREQ = "AIWCS_COMMIT_FREQ";
	// AIWCS Exception Email to
	public static final String CONSTANT_ID_AIWCSEXCP_EMAIL = "AIWCSEXCP_EMAIL";
	// AIWCS Done Email to
	public static final String CONSTANT_ID_AIWCSDONE_EMAIL = "AIWCSDONE_EMAIL";
	// AIWCS Performance Email to
	public static final String CONSTANT_ID_AIWCSPERF_EMAIL = "AIWCSPERF_EMAIL";
	/**
	 * The AIWCS counterpart of CONSTANT_ID_DMS_FIELD_TRACKING_CONT_EFF_DT.
	 */
	public static final String CONSTANT_ID_AIWCS_FIELD_TRACK_CONT_EFF_DT = "AIWCS_FIELD_TRACK_CONT_EFF_DT";
	// Green data set database constants
	
	public static final String CONSTANT_ID_GREEN_DATABASE = "GREEN_DATABASE";
	/**
	 * Table keys for the database connection; the values are read at run time.
	 */
	public static final String CONSTANT_ID_GREEN_USERID = "GREEN_USERID";
	public static final String CONSTANT_ID_GREEN_PASSWORD = "GREEN_PASSWORD";
	
	// Queue Ids for Green FIle Downloader
	// AIWCS/SIFUS Policy Download below
	public static final String QUEUE_ID_AIWCS_POLICY_DOWNLOAD = "ADLD";
	/**
	 * A third copy of the same instant as ZERO_POL_DATE, held as a separate object.
	 */
	public static final Date CHK_SUB_POLICY_EFCTV_DT = new java.sql.Date((new GregorianCalendar(2000, 0, 1)).getTime().getTime());
	public static final String CONSTANT_ID_MAINFRAME_QUALIFIER = "MAINFRAME_QUALIFIER";
	/**
	 * Contact types range from three to five letters; "CAP" is also ADDR_TYPE_CAPTIVE.
	 */
	public static final String CONTACT_TYPE_CD_BILLING = "BILET";
	public static final String CONTACT_TYPE_CD_CAPTIVE = "CAP";
	public static final String CONTACT_TYPE_CD_AIGVS = "AIGVS";
	public static final String ACTIVE_SYSTEM_IN_NO = "N";
	/**
	 * Y and N indicators.
	 */
	public static final String ACTIVE_SYSTEM_IN_YES = "Y";
	
	public static final String QUEUE_ID_POL_ERROR = "";
	/**
	 * A lower-case schema name with no trailing dot, so a dot must be added when it is joined to a
	 * table name.
	 */
	public static final String UDB_SCHEMA     = "tpaidba";

	
	// Policy SPLIT_LOSS_VALTN_EFFECTIVE_DATE  
	public static final String SPLIT_LOSS_VALTN_EFF_DT = "SPLIT_LOSS_VALTN_EFF_DT ";
	
	
	// Policy LOSS_RPT_MIN_VALTN_DT   
	
	public static final String SPLIT_LOSS_RPT_MIN_VALTN_DT = "SPLIT_LOSS_RPT_MIN_VALTN_DT";
    	
	// Policy LOSS_RPT_DLY_LAST_UPDATE_DT
	public static final String LOSS_RPT_DLY_LAST_UPDATE_DT  = "LOSS_RPT_DLY_LAST_UPDATE_DT";
	
	// Policy LOSS_RPT_DLY_RUN_DT
	public static final String LOSS_RPT_DLY_RUN_DT  = "LOSS_RPT_DLY_RUN_DT";
    
	/**
	 * A single four-letter input status kept apart from the main input-status block.
	 */
	public static final String INPUT_STATUS_CD_BKT = "TBKT"; 
	
    // Payment input frequency types
	public static final String MONTH = "MTHLY";
	/**
	 * The same text as DEFAULT_FUNDING_TYPE_CD.
	 */
	public static final String DAILY = "DAILY";
	
	// Reimbursement category types
	public static final String WEEKB = "WKLBD";//Week Behind
	/**
	 * Several category fields share values. DIRB and DB are both "DB" (also
	 * ERROR_SOURCE_DATABASE), and ZEROB and ZB are both "ZB", so a stored value cannot show which
	 * field set it.
	 */
	public static final String WEEKA = "WKLAC";//Week Ahead
	public static final String ZEROB = "ZB";//Zero Balance
	public static final String DIRB = "DB";//Direct Billing Zero/Paid Loss/Loss Calc
	public static final String DB = "DB";//Paid Loss Direct Billing
	public static final String ZB = "ZB";//Paid Loss Zero Balance
	public static final String RE = "RE";//Reimbursement
	
	// Balance tracking codes
	
	public static final String INCURRED = "Incurred" ;
	/**
	 * These balance tracking codes are mixed-case words, so comparisons are case-sensitive.
	 */
	public static final String INCLUDE = "Include" ;
	public static final String SEPARATE = "Separate" ;
	public static final String PAID = "Paid" ;
	
	// Escrow Initial Run Process App
	public static final String SYSTEM_SRC_CD_MSA = "MSA";
	
	
	
	public static final String ESCROW_RUN_STATUS_COMPLETE = "COMP";
	/**
	 * The three escrow error statuses ERBL, ERPA and ERFL all begin with ESCROW_PREFIX_CODE_ER. No
	 * other escrow status here does, so a startsWith("ER") test would pick out exactly these
	 * three.
	 */
	public static final String ESCROW_RUN_STATUS_BALANCE_NOT_FOUND = "ERBL";
	public static final String ESCROW_RUN_STATUS_PARAMETER_NOT_FOUND = "ERPA";
	public static final String ESCROW_RUN_STATUS_RUN_FAILED = "ERFL";

	public static final String ESCROW_RUN_STATUS_ISSUED = "ISSU";
	public static final String ESCROW_RUN_STATUS_PENDING = "PEND";
	public static final String ESCROW_RUN_STATUS_RECALCULATE = "RECL";
	public static final String ESCROW_PREFIX_CODE_ER = "ER" ;
	
	/**
	 * The same text as ESCROW_RUN_STATUS_PARAMETER_NOT_FOUND.
	 */
	public static final String ERPA = "ERPA" ;
	// tpair disabled status
	public static final String ESCROW_RUN_STATUS_TPA_BY_PASSED = "TIBP";

	/**
	 * Five letters. ESCROW_RUN_STATUS_NO_LOS_BAL, at the end of the class, holds the same text.
	 */
	public static final String ESCROW_RUN_STATUS_NO_LOSSES_OR_BALANCE = "NLSBL" ;


	
	public static final String DEFAULT_REIMBRSMNT_CATEGORY_CD = "RE";
	public static final int DEFAULT_PARAM_SEQUENCE_NO = 1;
	public static final String DEFAULT_FUNDING_TYPE_CD= "DAILY";
	/**
	 * Default counts held as ints: 3 months, 21 working days in an average month, and 5 working
	 * days.
	 */
	public static final int DEFAULT_AVERAGE_MONTH_CT = 3; 
	public static final int DEFAULT_FUNDING_TYPE_FACTOR = 0;	
	public static final int DEFAULT_AVERAGE_MONTH_WORK_DAYS = 21; 
	public static final int DEFAULT_WORKING_DAYS = 5;
	/**
	 * A double zero (0.0), unlike DEFAULT_FINANCIAL, which is a BigDecimal. Mixing the two needs
	 * an explicit conversion.
	 */
	public static final double DEFAULT_BUDGETED_AMOUNT = 0;
	
	// Contract Layer constants
	public static final String LAYER_ASSIGNED_TO_INSURED = "INSURED";
	public static final String POLICY_RULE_TYPE_CD= "STD";
	public static final String POLICY_RULE_TYPE_MJC= "MJC";
	public static final String POLICY_RULE_TYPE_STATE= "STATE";
	public static final String LAYER_ASSIGNED_TO_AIG= "AIG";  
	/**
	 * Twelve nines held as text. It exceeds Integer.MAX_VALUE (2147483647), so Integer.parseInt
	 * throws on it, while Long.parseLong or new BigDecimal read it exactly.
	 */
	public static final String LAYER_CEILING_AMOUNT= "999999999999";
	public static final String LAYER_ASSIGNED_TO_AIGVS= "AIGVS";  
	public static final String EXPIRATION_RSN_CD_BLANK= "" ;  
	public static final String LAYER_CALC_TYPE_PRIMARY= "PRIMARY";
	/**
	 * The full words "PRIMARY" and "BUYBACK", not the six-letter CALC_TYPE_ forms.
	 */
	public static final String LAYER_CALC_TYPE_BUYBACK= "BUYBACK";
	public static final String POLICY_RULE_SUB_TYPE_MJC_APD = "APD";
	public static final String SCID_SIRAGG_ADJUSTMENT = "SIRAGGADJ";
	public static final String SCID_GC = "GC";
	public static final String SCID_PRMEXCESS = "PRMEXCESS" ;
	/**
	 * The same text as BOUT_LOB_CD and CLM_BUYOUT_STAT_BOUT.
	 */
	public static final String LOB_DED_BUYOUT  = "BOUT"; 
	public static final String EXT_BOUGHT_OUT_IN_YES = "Y";
	// close out and bankruptcy take out
	public static final String CLOSE_OUT_IN_YES = "Y";
	/**
	 * Both flags use "Y".
	 */
	public static final String BANKRUPTCY_IN_YES = "Y";
	public static final String CONSTANT_ID_PUC_VALTN_EFF_DT = "PUC_VALTN_EFF_DT" ;
	/**
	 * The SCID codes are whole-word or abbreviated strings. "EXCESS" and "GC" match the split-loss
	 * codes of the same names.
	 */
	public static final String SCID_DEDUCTIBLE = "DEDUCTIBLE" ;
	public static final String SCID_EXCESS    = "EXCESS";
	public static final String SCID_POSTED_PYMT_ADJUSTMENT = "POPYADJ";
	public static final String SCID_RETENTION = "RETENTION";
	public static final String SCID_BUYBACK_ADJUSTMENT = "BBKADJ";
	//SCIDs for closeout and bankruptcy take out
	public static final String SCID_BUYOUT_ADJUSTMENT = "BUYOUTADJ";  //used for set aside adjustments for final loss adjustment transactions
	public static final String SCID_CLOSEOUT_ADJUSTMENT = "CLOSOUTADJ";   //used for Closeout for final loss adjustment transactions
	public static final String SCID_CONTRACT_BNKRPTCY = "BKDISADJ";   //for bankruptcy
	public static final String SCID_AGGREGATE_ADJUSTMENT = "AGGADJ";   //Used for aggregates set aside for primary and excess both for buyback and loss advance

	//Constants for Master Policy changes tracking
	public static final int LAYER_SQN    = 2;
	/**
	 * Event codes 1 to 8 each have an EVENT_DS_ text of the same suffix below, for example 3 pairs
	 * with "DMS matches FUSION changes".
	 */
	public static final short EVENT_CODE_POLICY_CREATED = 1;
	public static final short EVENT_CODE_FUSION_CHANGES_DMS = 2;
	public static final short EVENT_CODE_DMS_MATCHES_FUSION  = 3;
	public static final short EVENT_CODE_DMS_UPDATES_DMS       = 4;
	public static final short EVENT_CODE_FUSION_UPDATES_FUSION = 5;
	public static final short EVENT_CODE_DMS_CHANGES_NOT_MATCHES_FUSION_CHANGES  = 6;
	public static final short EVENT_CODE_DMS_UPDATES_NOTACCEPTED = 7;
	public static final short EVENT_CODE_FUSION_CHANGES_MATCHES_DMS_CHANGES = 8;

	public static final String EVENT_DS_POLICY_CREATED = "Policy created";
	public static final String EVENT_DS_FUSION_CHANGES_DMS = "FUSION correct DMS";
	public static final String EVENT_DS_DMS_MATCHES_FUSION  = "DMS matches FUSION changes";
	public static final String EVENT_DS_DMS_UPDATES_DMS       = "DMS updates DMS"; 
	public static final String EVENT_DS_FUSION_UPDATES_FUSION = "FUSION correct FUSION";
	public static final String EVENT_DS_DMS_CHANGES_NOT_MATCHES_FUSION_CHANGES = "DMS changed,but values does not match with FUSION , so not updated" ;
	public static final String EVENT_DS_DMS_UPDATES_NOTACCEPTED = "DMS changes not accepted";  
	public static final String EVENT_DS_FUSION_CHANGES_MATCHES_DMS_CHANGES = "FUSION matches DMS";

	
	/**
	 * Rule and layer events are numbered 21 to 27, each with an EVENT_DS_ text below.
	 */
	public static final short EVENT_CODE_STATE_RULE_CREATED = 21;
	public static final short EVENT_CODE_MJC_RULE_CREATED = 22;
	public static final short EVENT_CODE_LAYER_ADDED = 23;
	public static final short EVENT_CODE_LAYER_UPDATED = 24;
	public static final short EVENT_CODE_STATE_RULE_DELETED = 25;
	public static final short EVENT_CODE_MJC_RULE_DELETED = 26;
	public static final short EVENT_CODE_LAYER_DELETED = 27;
	
	public static final String EVENT_DS_STATE_RULE_CREATED = "STATE Rule Created" ;
	public static final String EVENT_DS_MJC_RULE_CREATED = "MJC Rule Created" ;
	public static final String EVENT_DS_LAYER_ADDED = "Layer Added" ;
	public static final String EVENT_DS_LAYER_UPDATED = "Layer Updated" ;
	public static final String EVENT_DS_STATE_RULE_DELETED = "STATE Rule Deleted" ;
	public static final String EVENT_DS_MJC_RULE_DELETED = "MJC Rule Deleted" ;
	public static final String EVENT_DS_EXCESS_LAYER_DELETED = "Layer Deleted" ;  
	
	//Event codes for changes applied in the CP screen
	public static final short EVENT_CODE_CLIENT_ASSIGNED      = 11;
	/**
	 * CP screen events are numbered 11 to 17, with a description after each.
	 */
	public static final short EVENT_CODE_TPA_CLIENT_ADDED      = 12;
	public static final short EVENT_CODE_TPA_REMOVED_DMS    = 13;
	public static final short EVENT_CODE_TPA_CLIENT_REMOVED   = 14;
	public static final short EVENT_CODE_PIT_ADDED    = 15;
	public static final short EVENT_CODE_PAYMENT_PLAN_CHANGED = 16;
	public static final short EVENT_CODE_PIT_REMOVED = 17;
	public static final String EVENT_DS_CLIENT_ASSIGNED  = "Client Id Assigned";
	public static final String EVENT_DS_TPA_CLIENT_ADDED = "TPA Client Added";
	public static final String EVENT_DS_TPA_REMOVED_DMS = "TPA Removed By DMS";
	public static final String EVENT_DS_TPA_CLIENT_REMOVED  = "TPA Client Removed"; 
	public static final String EVENT_DS_PIT_ADDED = "Point in time Payment plan added "; 
	public static final String EVENT_DS_PAYMENT_PLAN_CHANGED= "Payment plan changed"; 
    public static final String EVENT_DS_PIT_REMOVED = "Point in time Payment plan removed ";
    
    //Master Policy Data Set changes with AIWCS	
	public static final short EVENT_CODE_FUSION_UPDATES_AIWCS = 18;
	/**
	 * Data set change events are numbered 18 to 22.
	 */
	public static final short EVENT_CODE_FUSION_CHANGES_MATCHES_AIWCS_CHANGES  = 19;
	public static final short EVENT_CODE_DMS_UPDATES_AIWCS = 20;
	public static final short EVENT_CODE_DMS_CHANGES_MATCHES_AIWCS_CHANGES  = 21;
	public static final short EVENT_CODE_AIWCS_UPDATES_AIWCS = 22;
	
	
	
	public static final String EVENT_DS_FUSION_UPDATES_AIWCS  = "FUSION correct AIWCS";
	public static final String EVENT_DS_FUSION_CHANGES_MATCHES_AIWCS_CHANGES  = "FUSION matches AIWCS changes";
	public static final String EVENT_DS_DMS_UPDATES_AIWCS = "DMS correct AIWCS";
	public static final String EVENT_DS_DMS_CHANGES_MATCHES_AIWCS_CHANGES  = "DMS matches AIWCS changes";
	public static final String EVENT_DS_AIWCS_UPDATES_AIWCS   = "AIWCS correct AIWCS";
	
	public static final short EVENT_CODE_DMS_AFTER_AIWCS_OR_FUSION   = 30;
	public static final String EVENT_DS_DMS_AFTER_AIWCS_OR_FUSION = "DMS policy created after AIWCS/FUSION";
	/**
	 * 999 stands apart from the small consecutive event numbers.
	 */
	public static final short EVENT_CODE_POLICY_DELETED = 999;
	public static final String EVENT_DS_POLICY_DELETED = "Policy deleted";
	
	//User decisions on DMS payment plan changes
	public static final short EVENT_CODE_ACCEPTED_AS_ITD = 35;
	/**
	 * Payment plan decisions are numbered 35 to 37. ITD and PIT in these texts are the codes
	 * PAYMENT_PLAN_TYPE_CODE_ITD and PAYMENT_PLAN_TYPE_CODE_PIT.
	 */
	public static final String EVENT_DS_ACCEPTED_AS_ITD = "DMS Payment Plan change Accepted as ITD";
	public static final short EVENT_CODE_ACCEPTED_AS_PIT = 36;
	public static final String EVENT_DS_ACCEPTED_AS_PIT = "DMS Payment Plan change Accepted as PIT";
	public static final short EVENT_CODE_REJECT_DMS_PYMT_PLAN = 37;
	public static final String EVENT_DS_REJECT_DMS_PYMT_PLAN = "DMS Payment Plan change Rejected";
	
	public static final String GLSP_FEED_SQN = "GLSP_FEED_SQN";
	/**
	 * The key and its stored description text.
	 */
	public static final String GLSP_FEED_SQN_DESC = "Feed Sequence No for UT to DCB feed";
	
	/**
	 * An int record length, much longer than CLAIM_LENGTH (1250) and DRAFT_LENGTH (120).
	 */
	public static final int  coverageRecordLength = 17000;
    
	// constants for DCB lookup values
	public static final String CONSTANT_ID_DCB_DATABASE          = "DCB_DATABASE" ;
	public static final String CONSTANT_ID_DCB_USERID         = "DCB_USERID" ;
	public static final String CONSTANT_ID_DCB_PASSWORD      = "DCB_PASSWORD"; 
	/**
	 * Table keys for the database connection, in the same pattern as the STIFC and green keys.
	 */
	public static final String CONSTANT_ID_DCB_MAINFRAME_QUALIFIER   = "DCB_MAINFRAME_QUALIFIER";
	// Internal code id of the on-hold invoice line status
	public static final String INTERNAL_CODE_ID_FOR_ONHOLD_INV = "85";
	public static final String PAYMENT_PLAN_TYPE_CODE_ITD = "ITD";
	/**
	 * Three-letter payment plan type codes.
	 */
	public static final String PAYMENT_PLAN_TYPE_CODE_PIT = "PIT";
	public static final String ESCROW_RUN_STATUS_NO_LOS_BAL = "NLSBL" ; // No losses / balance available


}
