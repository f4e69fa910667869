package tpair1.common;

/**
 * Constants holding the screen identifiers of the application.
 * 
*/
public final class ScreenIDConstants{

	
	/**
	 * TPA Profile screen
	*/
	public static final String TPA_PROFILE = "INPTC001";

	/**
	 * TPA Profile Report screen
	 */
	public static final String TPA_PROFILE_REPORT = "INPTC002";
	
	/**
	 * TPA Profile avg claim value screen
	 */
	public static final String TPA_PROFILE_AVERAGE = "INPTC003";
	
	/**
	 * Monthly Files Header screen
	 */
	public static final String MONTHLY_FILES_HEADER = "INPTC004";
	
	/**
	 * Monthly status screen
	 */
	public static final String MONTHLY_STATUS = "INPTC005";

	/**
	 * Valuation History screen
	 */
	public static final String VALUATION_HISTORY = "INPTC006";
	

	/**
	 * TPA Info List screen
	 */
	public static final String TPA_INFO_LIST = "INPTC007";

	/**
	 * TPA Info Details screen
	 */
	public static final String TPA_INFO_DETAILS = "INPTC008";
	
	
	/**
	 * Input File Names screen
	 */
	public static final String INPUT_FILES_NAMES = "INPTC009";
	
	/**
	 * Input File Names Detail screen
	 */
	public static final String INPUT_FILES_NAMES_DET = "INPTC010";
	
	/**
	 * Input Files Association screen
	 */
	public static final String INPUT_FILES_ASSOCN = "INPTC011";
	
	
	/**
	 *Reserve increse limit screen
	 */
	public static final String RESERVE_INCREASE_LIMIT = "INPTC012";
	
	
	/**
	 * INPTC013 is not in this run of numbers. It is used further down for the escrow address
	 * screen.
	 */
	public static final String BILLING_PRIORITY = "INPTC014";
	
	/**
	 * Reports of PPRRPT Screens
	 */	
	public static final String PRE_PROCESSING_STATISTICS = "PPRRPT01";
	
	/**
	 * Report screen identifiers share the PPRRPT prefix with a two digit suffix. PPRRPT16 sits
	 * further down as PAYMENT_REPORT.
	 */
	public static final String PRE_UPDATE_STATISTICS_CLAIMS = "PPRRPT02";
	
	public static final String PRE_UPDATE_STATISTICS_DRAFTS = "PPRRPT03";
	
	public static final String FATAL_CLAIM_SUMMARY = "PPRRPT04";

	public static final String FATAL_DRAFT_SUMMARY = "PPRRPT05";
	
	public static final String PRE_PROCESSOR_FATAL_CLAIM_DETAIL = "PPRRPT06";
	
	public static final String PRE_PROCESSOR_FATAL_DRAFT_DETAIL = "PPRRPT07";
	
	public static final String CLAIM_TO_DRAFT_COMP_SUMMARY = "PPRRPT08";
	
	public static final String CLAIM_TO_DRAFT_COMP_DETAIL = "PPRRPT09";
	
	public static final String SOFT_FATAL_CLAIM_ERROR = "PPRRPT10";
	
	public static final String PRE_UPDATE_STATIC_CH_SUM = "PPRRPT11";
	
	public static final String PRE_UPDATE_STATIC_CH_DET1 = "PPRRPT12";
	
	public static final String PRE_UPDATE_STATIC_CH_DET2 = "PPRRPT13";
	
	public static final String ACCT_100_MORE_CLAIMS_ADDED = "PPRRPT14";
	
	public static final String PRE_UPDATE_FATAL_CLAIM_DETAIL = "PPRRPT15";
	
	public static final String LEGACY_RESERVE_INCREASE_REPORT = "PPRRPT17";
	
	public static final String CLAIMANT_DEATH_DATE_REPORT = "PPRRPT18";
	
	public static final String CASE_PREV_REPORTED_REPORT = "PPRRPT19"; 
	
	public static final String REPORT_DATE_GREATERTHAN_SYSTEM_DATE = "PPRRPT20"; 
	
	public static final String INVALID_TOTAL_PARTIAL_LOSS_INDICATOR_CLAIMS_REPORT = "PPRRPT21";
	
    /**
	 * Screens of the security module
	 */
    public static final String SECU_SCREEN_VIEW="SCRTY001";
    
    /**
     * Security module screens use the SCRTY prefix. Numbers 002 to 010 run in sequence, and the
     * user details screen stands apart at 099.
     */
    public static final String SECU_SCREEN_DTL="SCRTY002";
    
    public static final String SECU_FUNCTION_DTL="SCRTY003";
    
    public static final String SECU_USER_VIEW="SCRTY004";
    
    public static final String SECU_USER_DTL="SCRTY005";
    
    public static final String SECU_GROUP_DTL="SCRTY006";
    
    public static final String SECU_ACCESS_VIEW="SCRTY007";
    
    public static final String SECU_ACCESS_DTL="SCRTY008";
    
    public static final String SECU_MENU="SCRTY009";
    
    public static final String SECU_GROUP_VIEW="SCRTY010";
    
    public static final String SECU_USER_DETAILS="SCRTY099";
    
    /**
     * Screen identifiers are plain string values compared as text, so each one must keep its exact
     * case and length.
     */
    public static final String ACCEPT_REPORT_CARD ="INTREW01";
    
    public static final String AUDIT_SUMMARY ="AUDIT001";
    
    /**
	 * Monthly Status Accetp button screenid
	 */
	public static final String MONTHLY_STATUS_ACPT_PREP_BUTN = "ACPTPREP";
    
    /**
	 * Monthly Status Reject button screenid
	 */
    public static final String MONTHLY_STATUS_RJCT_PREP_BUTN = "RJCTPREP";
    
    /**
	 * Monthly Status Not yet reeceived button screenid
	 */
    public static final String MONTHLY_STATUS_NATY_PREP_BUTN = "NATYBUTN";
    
    /**
	 * Monthly Status Unable to make usable button screenid
	 */
    public static final String MONTHLY_STATUS_UNMU_PREP_BUTN = "UNMUBUTN";
    
	/**
	 * Monthly Status Accept button screenid
	 */
    public static final String MONTHLY_STATUS_ACPT_MCV_BUTN = "ACPTMCV";
    
    /**
	 * Monthly Status Rerun button screenid
	 */
    public static final String MONTHLY_STATUS_RERUN_MCV_BUTN = "RQSTCVRN";
   
    /**
	 * ACC_Contract_View screenid
	 */
    public static final String ACC_CONTRACT_VIEW = "UNITBL04";
    
    /**
	 * ASSIGN TPA CLIENT screenid
	 */
    public static final String ASSIGN_TPA_CLIENT = "UNITBL06";
    
    /**
     * From here on the constants are not grouped by prefix. The AUDIT, UNITBL, INTREW and BILL
     * series are spread out, so the whole class must be searched before reusing a number.
     */
    public static final String AUDIT_CLIENT_WISE_SUMMARY = "AUDIT004";
    
    public static final String AUDIT_FIELD_MISMATCH_RPT = "AUDIT002";
    
    public static final String AUDIT_MISSING_CLAIMS_RPT = "AUDIT003";
    
    public static final String CANDIDATE_CLAIMS_RPT = "TRNSFR02";
    
    /**
     * This value equals PRE_UPDATE_FATAL_CLAIM_DETAIL, so a lookup by identifier returns the same
     * screen for both names.
     */
    public static final String CLAIM_NON_NUMERIC_ERRORS = "PPRRPT15";
    
    public static final String CONTRACT_DETAIL="UNITBL03"; 
    
    public static final String COVERAGE_TYPE_MATRIX_MAINT_RPT = "REFTBL02";
    
    public static final String DEL_CLAIM_DISCREP_REPORT = "INTREW05";
    
    public static final String EXCESS_CLAIM = "BILL0002";
    
    public static final String INVOICE_LIST = "BILL0003";
    
    public static final String LAG_TIME_REPORT = "INTREW04";
    
    public static final String LOSS_ADVANCE_LOG = "BILL0001";
    
    public static final String MAJOR_CLASS_MAINT_RPT = "REFTBL01";
    
    public static final String MONTHLY_CONTROL_TOTAL_REPORT = "INTREW06";
    
    public static final String MU_CONTROL_REPORT = "INTREW02";
    
    public static final String PAYMENT_REPORT = "PPRRPT16";
    
    public static final String POLICY_DETAIL = "UNITBL02";
    
    public static final String BILL_ENT_DETAIL = "UNITBL12";
    
    /**
     * The UNITBL series runs from 01 to 15 across this class. The next free number is 16.
     */
    public static final String POLICY_LIST_VIEW = "UNITBL01";
    
    public static final String REASSIGN_POL_NO = "UNITBL05";
    
    public static final String TPA_PAYMENT_REPORT = "BILL0004";
    
    public static final String POLICY_DETERMN_TPA_CLNT = "UNITBL09";
    
    public static final String TRANSFER_MAINTENANCE = "TRNSFR01";
    
    public static final String ZERO_POLICY_CONTRACT_REPORT = "INTREW03";
    
    public static final String CLAIM_FINCL_HSTRY="LOSRPT03";
    
    public static final String DRAFT_DETAIL="LOSRPT04";
    
    public static final String LOSS_DETAIL="LOSRPT02";
    
    public static final String SECURITY_CAL="SECCAL01";
    
    public static final String POSTED_PAYMENT="POSTED01";
    
    public static final String LOSS_SUMMARY="LOSRPT01";
    
    public static final String UT_REPORTS="UNITBL07";
    
    public static final String TPA_CLAIM_SEARCH="TPACLMSH";
	
    /**
     * Control validator reports use the CVRRPT prefix and run from 01 to 06. The numbers are split
     * between this block and the one after it.
     */
    public static final String CVERR_CLMLIST_REPORT ="CVRRPT03";

	public static final String CVERR_CVPOLICY_REPORT ="CVRRPT04";
	
	public static final String CVERR_LVLIISUMMARY_REPORT ="CVRRPT02";
	
	public static final String CVERR_LVLISUMMARY_REPORT ="CVRRPT01";
	
	public static final String DBCV_RQST_REPORT ="UNITBL10";

	public static final String DBCV_STATUS_REPORT ="UNITBL11";
	
	public static final String DMS_DELETE_POLICIES ="UNITBL08";
	
	/**
	 * Some identifiers are named codes rather than prefix and number, such as this one and the
	 * check register and insured name search codes.
	 */
	public static final String CHANGE_LOGIN_PASSWORD="CHGPWD01" ;
	
	public static final String WIRE_AND_CHECK_LIST_VIEW ="WIRCHK01";
	
	public static final String WIRE_AND_CHECK_DTL ="WIRCHK02";
	
	public static final String CHECK_REGISTER = "CHKREGTR";
	
	public static final String CAPTIVE_FUNDSHELD_PAID_LOSSREPORT = "CFHPLOSS";
	
	public static final String ERR_CLM_VIEW = "CVRRPT06";
	
	public static final String CV_MARK_FOR_DELETE = "CVRRPT05";
	
	public static final String INSURED_NAME_SEARCH = "INSNMSCH";
	
	/**
	 * Build Input Request screen
	 */
	
	public static final String BUILD_INPUT_REQUEST = "BLDIN1";

	/**
	 * UNITBL13 is also the largest billing entity value. UNITBL12 belongs to BILL_ENT_DETAIL, the
	 * detail screen.
	 */
	public static final String BILLING_ENTITY = "UNITBL13";
	
	public static final String AIG_CONTACT_PERSON = "ADCTPRSN";
	
	public static final String CHANGE_CONTACT_PERSON = "CHNGCP";
	
	public static final String AIG_CONTACT_DETAIL = "ADDCONBE";
	
    /** Loss Advances  */
    public static final String LOSS_ADVANCE = "LOSSADVN";
	
    /** Billing Invoice */
    public static final String BILLING_INVOICE = "BILLINV";
	
	/** Split Loss Claims */
	public static final String SPLIT_LOSS_CLAIMS_VIEW = "SLCVIEW";
	
    /** Billing Report */
    public static final String BILLING_REPORTS= "BILLRPT";
    
    /** Booking Report */
    public static final String BOOKING_REPORTS= "BOOKRPT";
    
    /** Aggregates */
    public static final String AGGREGATES= "AGGREGAT";
    
    /** Loss Forecasting Report */
    public static final String LOSS_FORECASTING= "LOSSFORE";
	
    /** TPAIR Reconciliation Report */
    public static final String TPAIR_RECON_REPORT = "RECONRPT";
    
    /** Billing Summary Report */
    public static final String BILL_SUMM_REPORT = "BILSUMRP";
    
    /** TPAIR-Gross Loss Booking Report */
    public static final String TPAIR_GROSS_LOSS_RECON_REPORT = "BILBOKRP";
    
    /** Receivable Reconciliation Report */
    public static final String RECEIVE_RECON_REPORT = "RECEVRPT";
    
    /** Payable Reconciliation Report */
    public static final String PAYABLE_RECON_REPORT = "PAYRECRP";
    
    /** TPA LOSS PAYMENT Report */
    public static final String TPA_PAYMENT_REPORT_SUMMARY_POOL_COMPANY = "SUMPOLCO";
    
    /** Booking Summary Report */
    public static final String BOOKING_SUMM_REPORT = "BKSUMRPT";
    
    /** Carrier Reconciliation */
    public static final String CARS_COMPARISON = "CARSCOMP";
    
    /** Escrow Balance List screen */
    public static final String ESCROW_BALANCE_LIST_SCREEN = "ESCROW01";
    
    /** Escrow Comment screen */
    public static final String ESCROW_COMMENTS_SCREEN = "ESCROW02";

    /** Allocate Client Escrow screen */
    public static final String ALLOCATE_CLIENT_ESCROW_SCREEN = "ESCROW03";
    
    /** Include/Exclude Client List screen */
    public static final String INCLUDE_EXCLUDE_CLIENT_LIST_SCREEN = "ESCROW04";
    
    /** Escrow Parameter screen */
    public static final String ESCROW_PARAMETER_LIST_SCREEN = "ESCROW05";
    
    /** Escrow Tracking screen*/
    public static final String ESCROW_TRACKING_LIST_SCREEN = "ESCROW09";
    
    /** Escrow Insured List screen*/
    public static final String ESCROW_INSURED_LIST_SCREEN = "ESCROW08";
    
    /** Escrow Address screen*/
    public static final String ESCROW_ADDRESS_LIST_SCREEN = "INPTC013";
    
    /** Insured Escrow Tracking screen*/
    public static final String INSURED_ESCROW_TRACKING_SCREEN = "ESCROW10";
    
    /** Insured Escrow Balance List screen */
    public static final String INSURED_ESCROW_BALANCE_LIST_SCREEN = "ESCROW11";
    
    /** Insured Escrow Comment screen */
    public static final String INSURED_ESCROW_COMMENTS_SCREEN = "ESCROW12";
    
    /** Insured Escrow Sub Ledger report */
    public static final String INSURED_ESCROW_SUB_LEDGER_BAL_CHNG_REPORT = "ESCROW13";
    
    /** Insured Escrow Parameter screen */
    public static final String INSURED_ESCROW_PARAM_LIST_SCREEN = "ESCROW14";
    
    /** Zero Balance Type Policy Report */
    public static final String UT_ZERO_BALANCE_TYPE_POLICY = "UTZBRPT";
    
    /** Check Preprocessor Zero Balance Error Report */
    public static final String PRE_ZERO_BALANCE_ERROR_REPORT = "PPZBRPT";
    
    /** Check Control Validator Zero Balance Error Report */
    public static final String CV_ZERO_BALANCE_ERROR_REPORT = "CVZBRPT";
    
    /** Payment Plan screen */
    public static final String DMS_PYMT_PLAN = "UNITBL14";
    
    /** Assign Payment Plan screen */
    public static final String ASSIGN_PYMT_PLAN = "UNITBL15";

	/** Location Code Response screen*/
    public static final String LOCATION_CODE_RES_SCREEN = "LOCRES";
    
	/** Create Location Code screen */
    public static final String LOCATION_CODE_CREATE_SCREEN = "LOCCRE";
    
	/** Exclude from Policy Details screen */
    public static final String EXCLUDE_FROM_POLICY_DET_SCREEN = "EXLPOL";

}
