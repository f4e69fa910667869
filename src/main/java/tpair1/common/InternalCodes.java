package tpair1.common;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;

/**
 * This class encapsulates methods that return an array of 2-D string arrays.
 * Each array is a list of codes/descriptions for a given set of code values
 * that can be obtained for a given internal_code_id. Each array contained
 * within an array contains 2 elements: the code value and the
 * description of that code.
 *
 */
public class InternalCodes {
	protected Connection connection;
	/**
	 * Initial capacity of codeArray. returnArray copies every fetched row into codeArray and
	 * grows it when a list has more rows than this.
	 */
	final int maxElements = 50;
	private String[][] sArray;
	private String[][] codeArray;
	protected short internalCodeId;
	private int arraySize;
	
	/**
	 * InternalCodes constructor.
	 *
	 */
	public InternalCodes() {
		// Allocated per instance, grown only for longer lists and never cleared. Later loads
		// overwrite it from row 0 upward.
		codeArray = new String[maxElements][2];
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + the description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value value associated with the  internal_code_id.
	 * The internal_code_id, CLAIM_TRNFR_STATUS ("15"), is used to get Claim Transfer Status
	 * codes + descriptions.
	 */
	public String[][] getClaimTransferStatusCodes() {
		// Every getter follows the same two steps: set the id, then call returnArray. The id must
		// be set first, because returnArray reads it through getInternalCodeId.
		setInternalCodeId(Short.parseShort(CLAIM_TRNFR_STATUS));
		return returnArray();
	}

	/**
	 * This method searches an array containing codes and returns the description
	 * of a given code.
	 * @return String The description of a given code.
	 */
	@SuppressWarnings("null")
	public String getCodeDesc(String code) {
		try {		
			// Scans all maxElements rows rather than only the last list loaded. Because earlier
			// loads are not cleared, a longer earlier list can leave older rows past the end of
			// the current one.
			for (int i = 0; i < codeArray.length; i++) {
				String aCode = codeArray[i][0].trim();
				if (aCode.equals(code.trim())) {
					return codeArray[i][1];
				}
			}		
		} catch (Exception e) {			
			return " ";
		}		
		return " ";
	}

	/**
	 * This method returns the database connection for the bean.
	 * @return Connection The database connection for the bean.
	 */
	public Connection getConnection() {
		return connection;
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + the description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, INPUT_STATUS_CD ("2"), is used to get Input Status codes + descriptions.
	 */
	public String[][] getInputStatusCodes() {
		setInternalCodeId(Short.parseShort(INPUT_STATUS_CD));
		return returnArray();
	}

	/**
	 * This method returns the internal code id.
	 * @return short The internal code id.
	 */
	public short getInternalCodeId() {
		return internalCodeId;
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, TRSFR_STATUS ("13"), is used to get Transfer Status Codes + descriptions.
	 */
	public String[][] getTransferRequestStatusCodes() {
		setInternalCodeId(Short.parseShort(TRSFR_STATUS));
		return returnArray();
	}

	/**
	 * Getter method to get the DBCV Request Status codes for drop down
	 * @return Array of codes and descriptions for DBCV Status 
	 */
	public String[][] getDbcvRequestStatusCodes() {
		setInternalCodeId( Short.parseShort( DBCV_STATUS ));
		return returnArray();
	}
	
	/**
	 * Method to get the Aig Contact codes for drop down
	 * @return Array of codes and descriptions for Aig Contact 
	 */
	public String[][] getAigContactCodes() {
		setInternalCodeId( Short.parseShort( AIG_CONTACT_TYPE ));
		return returnArray();
	}
	
	/**
	 * Method to get the Address Type codes for drop down
	 * @return Array of codes and descriptions for Address Types 
	 */
	public String[][] getAddressTypeCodes() {
		setInternalCodeId( Short.parseShort( ADDRESS_TYPE_CD ));
		return returnArray();
	}	
	
	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, TRSFR_RQST_TYPE ("12"), is used to get Transfer Request type codes.
	 */
	public String[][] getTransferRequestTypeCodes() {
		setInternalCodeId(Short.parseShort(TRSFR_RQST_TYPE));
		return returnArray();
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, TRSFR_STATUS ("13"), is used to get Transfer Request
	 * status codes.
	 */
	public String[][] getTransferStatusCodes() {
		setInternalCodeId(Short.parseShort(TRSFR_STATUS));
		return returnArray();
	}

	/**
	 * This method reads the code values and descriptions for the current
	 * internal code id. Each row is returned as a code/description pair and
	 * is also kept in codeArray for later lookups by getCodeDesc.
	 * @return String[][] The code/description pairs for the current internal code id.
	 */
	private String[][] returnArray() {
		// This local hides the arraySize field, which this method never updates.
		int arraySize = 0;
		IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();
		try {

			// The first pass only counts rows for this id, to size the result array. If the count
			// fails, the size stays 0 and the method returns an empty array.
			intrnlCodeValueBean.setConnection(getConnection());
			intrnlCodeValueBean.setInternalCodeId(getInternalCodeId());
			arraySize = intrnlCodeValueBean.returnCount();

		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		// Sized from the count taken above, so the fetch below is expected to return no more rows
		// than that count.
		String[][] sArray = new String[arraySize][2];
		if (arraySize > codeArray.length) {
			codeArray = new String[arraySize][2];
		}

		try {
			// The id is set again before the fetch; the same bean instance is reused for the count
			// and the fetch.
			intrnlCodeValueBean.setInternalCodeId(getInternalCodeId());
			intrnlCodeValueBean.findByCodeId();
			int i = 0;
			while (intrnlCodeValueBean.next()) {
				// Each row is written both to the returned array and to codeArray at the same
				// index i.
				sArray[i] = new String[2];
				sArray[i][0] = intrnlCodeValueBean.getCodeValueTx();
				sArray[i][1] = intrnlCodeValueBean.getCodeValueDs();
				// Written from index 0 on every call. Rows at higher indexes keep values from
				// earlier, longer lists.
				codeArray[i][0] = intrnlCodeValueBean.getCodeValueTx();
				codeArray[i][1] = intrnlCodeValueBean.getCodeValueDs();
				i++;
			}
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		return sArray;
	}

	/**
	 * This method sets the database connection for the bean.
	 * @param newConnection
	 *            Connection
	 */
	public void setConnection(Connection newConnection) {
		connection = newConnection;
	}

	/**
	 * This method sets the internal code id.
	 * @param newInternalCodeId
	 *            short
	 */
	public void setInternalCodeId(short newInternalCodeId) {
		internalCodeId = newInternalCodeId;
	}

	/**
	 * 	This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, BOOKING_STATUS_CD ("25"), is used to get booking status codes.
	 */
	public String[][] getBookingStatusCodes() {
		setInternalCodeId(Short.parseShort(BOOKING_STATUS_CD));
		return returnArray();
	}

	/**
	 * 	This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, CHANGE_RSN_CD ("31"), is used to get change reason codes.
	 */
	public String[][] getChangeRsnCodes() {
		setInternalCodeId(Short.parseShort(CHANGE_RSN_CD));
		return returnArray();
	}

	/**
	 * This method searches an array containing codes and returns the description
	 * of a given code.
	 * @return String The description of a given code string.
	 */
	public String getCodeDesc(short code) {
		// the lookup is done by the String overload, so the code is converted to a string
		return getCodeDesc(Short.toString(code));
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, COVG_TRIGGER_CD ("29"), is used to get coverage trigger codes.
	 */
	public String[][] getCoverageTriggerCodes() {
		setInternalCodeId(Short.parseShort(COVG_TRIGGER_CD));
		return returnArray();
	}
	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, PROFORMA_CREDIT_CD ("2016"), is used to get proforma credit codes.
	 */
	public String[][] getProformaCreditCodes() {
		// Short.parseShort accepts values up to 32767, so ids such as "2016" and "3000" parse the
		// same way as the two-digit ids.
		setInternalCodeId(Short.parseShort(PROFORMA_CREDIT_CD));
		return returnArray();
	}	
	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, COVERAGE_TYPE_CD ("24"), is used to get Coverage Type codes.
	 */
	public String[][] getCoverageTypeCodes() {
		setInternalCodeId(Short.parseShort(COVERAGE_TYPE_CD));
		return returnArray();
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, EXPENSE_TYPE_CD ("26"), is used to get Expense Type codes.
	 */
	public String[][] getExpenseTypeCodes() {
		setInternalCodeId(Short.parseShort(EXPENSE_TYPE_CD));
		return returnArray();
	}

	/**
	 * 	This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, EXPIRATION_RSN_CD ("10"), is used to get expiration reason codes.
	 */
	public String[][] getExpirationRsnCodes() {
		setInternalCodeId(Short.parseShort(EXPIRATION_RSN_CD));
		return returnArray();
	}

	/**
	 * 	This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, POLICY_CHANGE_RSN_CD ("32"), is used to get policy change reason codes.
	 */
	public String[][] getPolicyChangeRsnCodes() {
		setInternalCodeId(Short.parseShort(POLICY_CHANGE_RSN_CD));
		return returnArray();
	}

	/**
	 * 	This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id. PAYMENT_PLAN_ID ("28"), is used to get payment plan codes.
	 */
	public String[][] getPymtPlanCodes() {
		setInternalCodeId(Short.parseShort(PAYMENT_PLAN_ID));
		return returnArray();
	}

	/**
	 * 	This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, RECON_RSN_240_CD ("17"), is used to get reconciliation reason codes.
	 */
	public String[][] getReconRsn240Codes() {
		setInternalCodeId(Short.parseShort(RECON_RSN_240_CD));
		return returnArray();
	}

	/**
	 * 	This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, SECURITY_TYPE_ID ("27"), is used to get security type codes.
	 */
	public String[][] getSecurityTypeCodes() {
		setInternalCodeId(Short.parseShort(SECURITY_TYPE_ID));
		return returnArray();
	}

	/**
	 * 	This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, REGION_CD ("33"), is used to get region codes.
	 */
	public String[][] getRegionCodes() {
		setInternalCodeId(Short.parseShort(REGION_CD));
		return returnArray();
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, INVOICE_FORMAT_CD ("34"), is used to get invoice format codes.
	 */
	public String[][] getInvoiceFormatCodes() {
		setInternalCodeId(Short.parseShort(INVOICE_FORMAT_CD));
		return returnArray();
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, LOSS_ADV_STAT_CD ("35"), is used to get loss advance status codes.
	 */
	public String[][] getLossAdvanceStatusCodes() {
		setInternalCodeId(Short.parseShort(LOSS_ADV_STAT_CD));
		return returnArray();
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, REIMBURSEMENT_CD ("37"), is used to get reimbursement codes.
	 */
	public String[][] getReimbursementCodes() {
		setInternalCodeId(Short.parseShort(REIMBURSEMENT_CD));
		return returnArray();
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, INVOICE_LIST_STAT_CD ("36"), is used to get invoice list
	 * status codes.
	 */
	public String[][] getInvoiceStatusCodes() {
		setInternalCodeId(Short.parseShort(INVOICE_LIST_STAT_CD));
		return returnArray();
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, BUYOUT_PROGRAM_CD ("41"), is used to get buyout program codes.
	 */
	public String[][] getBuyoutProgramCodes() {
		setInternalCodeId(Short.parseShort(BUYOUT_PROGRAM_CD));
		return returnArray();
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, DELETE_STATUS_CD ("40"), is used to get delete status codes.
	 */
	public String[][] getDeleteStatusCodes() {
		setInternalCodeId(Short.parseShort(DELETE_STATUS_CD));
		return returnArray();
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, PUC_CD ("39"), is used to get PUC codes.
	 */
	public String[][] getPucCodes() {
		setInternalCodeId(Short.parseShort(PUC_CD));
		return returnArray();
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, SPECL_DED_TYPE_CD ("38"), is used to get special deductible type codes.
	 */
	public String[][] getSpecialDedTypeCodes() {
		setInternalCodeId(Short.parseShort(SPECL_DED_TYPE_CD));
		return returnArray();
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, INVOICE_PREFIX_CD ("43"), is used to get invoice prefix
	 * codes.
	 */
	public String[][] getInvoicePrefixCodes() {
		setInternalCodeId(Short.parseShort(INVOICE_PREFIX_CD));
		return returnArray();
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id. PAYMENT_TYPE_CD ("42"), is used to get payment type codes.
	 */
	public String[][] getPymtTypeCodes() {
		setInternalCodeId(Short.parseShort(PAYMENT_TYPE_CD));
		return returnArray();
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id. PREPAID_INSTALL_CD ("44"), is used to get pre-paid inst program types.
	 */
	public String[][] getPrepaidInstPrgTypeCodes() {
		setInternalCodeId(Short.parseShort(PREPAID_INSTALL_CD));
		return returnArray();
	}

	/**
	 * This method returns an array of 2-D string arrays, each array containing
	 * the code value + description.
	 * @return String[][] The array of arrays containing an array that has a code_value_tx +
	 * the code_value_ds for each code value associated with the  internal_code_id.
	 * The internal_code_id, REINSURANCE_TYPE ("46"), is used to get reinsurance types.
	 */
	public String[][] getReinsuranceTypeCodes() {
		setInternalCodeId(Short.parseShort(REINSURANCE_TYPE));
		return returnArray();
	}

	/**
	 * Method to get the mismatch reason codes for drop down
	 * @return Array of codes and descriptions for mismatch reasons 
	 */
	public String[][] getMsmtchRsnCodes() {
		setInternalCodeId( Short.parseShort( MSMTCH_RSN_CD ));
		return returnArray();
	}

	public String[][] getFundingTypeCodes() {
		setInternalCodeId( Short.parseShort( FUNDING_TYPE_ID ));
		return returnArray();
	}
	
	public String[][] getReimbrsmntCategoryCd() {
		setInternalCodeId( Short.parseShort( REIMBURSEMENT_TYPE_CD ));
		return returnArray();
	}
	
	public String[][] getFundingTypeCd() {
		setInternalCodeId( Short.parseShort( FUNDING_TYPE_CD ));
		return returnArray();
	}
		
	public String[][] getEscrowRunStatusCodes(){
		setInternalCodeId( Short.parseShort( ESCROW_RUN_STATUS_CD ));
		return returnArray();
	}
	
	public String[][] getAddressTypeCd(){
		setInternalCodeId( Short.parseShort( ADDRESS_TYPE_CODE ));
		return returnArray();
	}

	public String[][] getEscrowPrefixCodes(){
		setInternalCodeId( Short.parseShort( ESCROW_PREFIX_CD ));
		return returnArray();
	}

	public String[][] getBookingKindCd(){
		setInternalCodeId( Short.parseShort( BOOKING_PUC_KIND_CD ));
		return returnArray();
	}

	public String[][] getPolicyLayerRuleType(){
		setInternalCodeId( Short.parseShort( POLICY_LAYER_RULE_TYPE ));
		return returnArray();
	}

	public String[][] getAssignedTo(){
		setInternalCodeId( Short.parseShort( ASSIGNED_TO ));
		return returnArray();
	}

	public String[][] getDealTypeCodes(){
		setInternalCodeId( Short.parseShort( DEAL_TYPE_CD ));
		return returnArray();
	}

	public String[][] getSupplementalCode() {
		setInternalCodeId( Short.parseShort( SUPPLEMENTAL_CODE ));
		return returnArray();
	}
	public String[][] getBookingAdjCode() {
		setInternalCodeId( Short.parseShort( BOOKING_ADJ_CODE ));
		return returnArray();
	}
	
	public String[][] getDSPDivisionNo() {
		setInternalCodeId( Short.parseShort(DSP_DIVISON_NUMBER ));
		return returnArray();
	}
	
	public String[][] getSplitlossComId() {
		setInternalCodeId( Short.parseShort( SPLITLOSS_COM_ID ));
		return returnArray();
	}
	
	public String[][] getDSPPucNo() {
		setInternalCodeId( Short.parseShort( DSP_PUC_NO ));
		return returnArray();
	}
	
	public String[][] getDmsPucExcluded() {
		setInternalCodeId( Short.parseShort( DMS_PUC_EXCLUDED ));
		return returnArray();
	}
	
	public String[][] getCalcTypeCode() {
		setInternalCodeId( Short.parseShort( CALC_TYPE_CODE ));
		return returnArray();
	}
	
	public String[][] getCRSFeedTransTypeCd() {
		setInternalCodeId( Short.parseShort( CRS_FEED_TRANSACTION_TYPE_CODE));
		return returnArray();
	}
	/**
	 * Ids are kept as strings and parsed to short at each call. Every value must therefore be a
	 * decimal number no greater than 32767, or parseShort throws NumberFormatException.
	 */
	public final String STNDRD_FILENAME_IN = "1";
	public final String INPUT_STATUS_CD = "2";
	public final String INPUT_TYPE_CD = "3";
	public final String INPUT_USER_CD = "4";

	public final String CLAIM_DRAFT_CD = "5";
	public final String MEDIA_TYPE_CD = "6";
	public final String HEADER_STATUS_CD = "7";
	public final String PRE_PRCS_STATUS_CD = "8";

	public final String STATISTICS_TYPE_CD = "9";
	public final String EXPIRATION_RSN_CD = "10";
	public final String PLCY_CORR_STAT_CD = "11";
	public final String TRSFR_RQST_TYPE = "12";
	/**
	 * Both getTransferRequestStatusCodes and getTransferStatusCodes use this id and return the
	 * same list.
	 */
	public final String TRSFR_STATUS = "13";

	public final String AUDIT_TYPE = "14";
	public final String CLAIM_TRNFR_STATUS = "15";
	public final String AUDIT_STATUS = "16";
	public final String RECON_RSN_240_CD = "17";

	public final String COVERAGE_TYPE_CD = "24";
	public final String BOOKING_STATUS_CD = "25";
	public final String EXPENSE_TYPE_CD = "26";	
	public final String SECURITY_TYPE_ID = "27";
	
	public final String PAYMENT_PLAN_ID = "28";
	public final String COVG_TRIGGER_CD = "29";
	public final String PROFORMA_CREDIT_CD = "2016";	
	public final String CHANGE_RSN_CD = "31";
	public final String POLICY_CHANGE_RSN_CD = "32";
	public final String REGION_CD = "33";
	public final String INVOICE_FORMAT_CD = "34";
	public final String LOSS_ADV_STAT_CD = "35";
	public final String INVOICE_LIST_STAT_CD = "36";
	public final String REIMBURSEMENT_CD = "37";
	public final String SPECL_DED_TYPE_CD = "38";
	public final String PUC_CD = "39";
	public final String DELETE_STATUS_CD = "40";
	public final String BUYOUT_PROGRAM_CD = "41";
	public final String PAYMENT_TYPE_CD = "42";
	public final String INVOICE_PREFIX_CD = "43";
	public final String PREPAID_INSTALL_CD = "44";
	public final String POSTED_PAYMT_CD = "45";
	public final String REINSURANCE_TYPE = "46";
	
	public final String DBCV_STATUS = "51";
	public final String AIG_CONTACT_TYPE = "56";
	public final String ADDRESS_TYPE_CD = "57";
	public final String MSMTCH_RSN_CD = "58";
	public final String FUNDING_TYPE_ID = "65";
	public final String REIMBURSEMENT_TYPE_CD = "66";
	public final String FUNDING_TYPE_CD = "67";
	public final String ESCROW_PREFIX_CD = "68";
	public final String ESCROW_RUN_STATUS_CD = "69";
	public final String ADDRESS_TYPE_CODE = "70";
	public final String BOOKING_PUC_KIND_CD = "71";
	public final String POLICY_LAYER_RULE_TYPE = "72";
	public final String ASSIGNED_TO = "73";
	public final String DEAL_TYPE_CD = "74";
	
	public final String SUPPLEMENTAL_CODE = "75";
	public final String BOOKING_ADJ_CODE = "76";
	public final String DSP_DIVISON_NUMBER = "77";
	public final String SPLITLOSS_COM_ID = "78";
	public final String DSP_PUC_NO = "79";
	public final String CALC_TYPE_CODE = "80";
	public final String CRS_FEED_TRANSACTION_TYPE_CODE = "81";	
	public final String DMS_PUC_EXCLUDED = "3000";

}
