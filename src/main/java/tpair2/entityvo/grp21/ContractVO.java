/*
 * Carries one contract record as plain mutable state. It holds the contract number, effective date
 * and source codes, account, producer and organisation numbers, the expiry date and aggregate
 * amounts, booking and status flags, valuation and transaction dates, an audit id and a group of
 * treaty codes. Each value sits in a private field and is exposed through its own getter and
 * setter, which assign and return it with no checks or conversion. createClone gives callers a
 * field-for-field copy through Object.clone. Numeric columns are held as primitives, so an unset
 * number reads as 0, while an unset date, timestamp or code reads as null.
 */
package tpair2.entityvo.grp21;

public class ContractVO implements java.lang.Cloneable {
	/**
	 * An int holds at most 2147483647, so larger contract numbers cannot be stored; a contract
	 * that was never set reads as 0.
	 */
	private int contractNo;
//	1,1,CONTRACT_NO,Number,38,9,False,16,
	
	private java.sql.Date contractEfctvDt;
//	2,1,CONTRACT_EFCTV_DT,Date,0,0,False,17,

	private String origSystemSrcCd;
//	1,1,ORIG_SYSTEM_SRC_CD,String,1,0,False,8,
	
	private String contSystemSrcCd;
//	3,1,CONT_SYSTEM_SRC_CD,String,1,0,False,18,

	private int accountNo;
//	4,1,ACCOUNT_NO,Number,38,9,False,19,

	private short quadNo;
//	5,1,QUAD_NO,Number,38,4,False,20,

	private String accountNm;
//	6,1,ACCOUNT_NM,String,60,0,False,21,

	private int captiveId;
//	8,1,CAPTIVE_ID,Number,38,11,False,23,

	private int producerNo;
//	7,1,PRODUCER_NO,Number,38,9,False,22,

	private java.sql.Date cntrctXpirtnDt;
//	10,1,CNTRCT_XPIRTN_DT,Date,0,0,True,25,ins_dt_limit

	private double aggAttachPtAm;
//	11,1,AGG_ATTACH_PT_AM,Number,38,4,True,26,ins_agg_att_point

	private double aggStopLimitAm;
//	12,1,AGG_STOP_LIMIT_AM,Number,38,4,True,27,ins_stop_limit

	private String aggregateReachIn;
//	13,1,AGGREGATE_REACH_IN,String,1,0,False,28,

	private short divisionNo;
//	14,1,DIVISION_NO,Number,38,4,False,29,

	private short creditedDivNo;
//	43,51,CREDITED_DIV_NO,Number,38,4,False,50,

	private short branchCd;
//	15,1,BRANCH_CD,Number,38,4,False,

	private short regionCd;
//	16,1,REGION_CD,Number,38,4,False,

	private String contractStatusCd;
//	17,1,CONTRACT_STATUS_CD,String,1,0,False,30,policy status code

	private java.sql.Date contractBookedDt;
//	18,1,CONTRACT_BOOKED_DT,Date,0,0,False,31,

	private String bookSystmSrcCd;
//	19,1,BOOK_SYSTM_SRC_CD,String,1,0,False,32,

	private String dummyContractIn;
//	20,1,DUMMY_CONTRACT_IN,String,1,0,False,33,
	private String bookingStatusCd;
	/**
	 * java.sql.Date is mutable and the setters store the caller's reference, so if the caller
	 * later changes its own Date object, this field changes too.
	 */
	private java.sql.Date valuationEfctvDt;
	private java.sql.Date valuationXpiryDt;
	/**
	 * Stays null until setTxnXpiryDt is called, and the getter hands back that null rather than a
	 * default date.
	 */
	private java.sql.Date txnXpiryDt;
//	24,1,TXN_XPIRY_DT,Date,0,0,True,37,
	private String expirationRsnCd;
//	28,1,EXPIRATION_RSN_CD,String,1,0,True,41,
	private String activeSystemIn;
//	30,1,ACTIVE_SYSTEM_IN,String,1,0,False,43,
	private int auditTrailId;
//	31,1,AUDIT_TRAIL_ID,Number,38,0,False,44,

	private java.sql.Timestamp txnEntryTs;
//	22,1,TXN_ENTRY_TS,Timestamp,0,0,False,11,
	private String initlRvwCmpltIn;
//	23,1,INITL_RVW_CMPLT_IN,String,1,0,False,12,
	
//	12,1,TREATY_NO,String,6,0,False,14,"Ceded reinsurance treaty identification number being used for the product line indicated"
	private String treatyNo;

//	13,1,TREATY_UW_YEAR_NO,String,2,0,False,15,"Two-digit year of the year, in which the underwriting process that selected the risk to be inured, took place"
	private String treatyUWYearNo;

//	14,1,TREATY_LAYER_NO,String,2,0,False,16,"layer number for a given treaty"
	private String treatyLayerNo;

//	15,1,TREATY_FRGN_DOM_CD,String,1,0,False,17,"Indicates the scope of coverage for a given treaty """"D "" - domestic, ""F"" - foreign"
	private String treatyFrgnDomCd;

//	16,1,TREATY_SECTION_NO,String,2,0,False,18,"Section number for a given treaty and layer"
	private String treatySectionNo;
	
	/**
	 * Leaves every field at its Java default: 0 or 0.0 for the numeric fields and null for the
	 * dates, timestamp and codes. Callers fill the VO through the setters.
	 */
	public ContractVO() {

	}

	public int getContractNo() {
		return contractNo;
	}

	public void setContractNo(int par_contractNo) {
		this.contractNo = par_contractNo;
	}

	public java.sql.Date getContractEfctvDt() {
		return contractEfctvDt;
	}

	public void setContractEfctvDt(java.sql.Date par_contractEfctvDt) {
		this.contractEfctvDt = par_contractEfctvDt;
	}

	public String getContSystemSrcCd() {
		return contSystemSrcCd;
	}

	/**
	 * Returns 0 when no captive id was set, since the field is an int.
	 */
	public int getCaptiveId() {
		return captiveId;
	}

	public void setContSystemSrcCd(String par_contSystemSrcCd) {
		this.contSystemSrcCd = par_contSystemSrcCd;
	}

	public int getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(int par_accountNo) {
		this.accountNo = par_accountNo;
	}

	public short getQuadNo() {
		return quadNo;
	}

	/**
	 * quadNo is a short, as are divisionNo, creditedDivNo, branchCd and regionCd, so each holds
	 * only -32768 to 32767. A caller casting an int wraps silently, e.g. (short) 32768 becomes
	 * -32768.
	 */
	public void setQuadNo(short par_quadNo) {
		this.quadNo = par_quadNo;
	}

	public String getAccountNm() {
		return accountNm;
	}

	public void setAccountNm(String par_accountNm) {
		this.accountNm = par_accountNm;
	}

	public void setCaptiveId(int par_captiveId) {
		this.captiveId = par_captiveId;
	}

	public int getProducerNo() {
		return producerNo;
	}

	public void setProducerNo(int par_producerNo) {
		this.producerNo = par_producerNo;
	}

	public java.sql.Date getCntrctXpirtnDt() {
		return cntrctXpirtnDt;
	}

	public void setCntrctXpirtnDt(java.sql.Date par_cntrctXpirtnDt) {
		this.cntrctXpirtnDt = par_cntrctXpirtnDt;
	}

	/**
	 * A double cannot hold null, so an attach point that was never set reads as 0.0 and matches a
	 * real zero amount; getAggStopLimitAm behaves the same way.
	 */
	public double getAggAttachPtAm() {
		return aggAttachPtAm;
	}

	public void setAggAttachPtAm(double par_aggAttachPtAm) {
		this.aggAttachPtAm = par_aggAttachPtAm;
	}

	public double getAggStopLimitAm() {
		return aggStopLimitAm;
	}

	public void setAggStopLimitAm(double par_aggStopLimitAm) {
		this.aggStopLimitAm = par_aggStopLimitAm;
	}

	public String getAggregateReachIn() {
		return aggregateReachIn;
	}

	public void setAggregateReachIn(String par_aggregateReachIn) {
		this.aggregateReachIn = par_aggregateReachIn;
	}

	public short getDivisionNo() {
		return divisionNo;
	}

	public void setDivisionNo(short par_divisionNo) {
		this.divisionNo = par_divisionNo;
	}

	public short getCreditedDivNo() {
		return creditedDivNo;
	}

	public void setCreditedDivNo(short par_creditedDivNo) {
		this.creditedDivNo = par_creditedDivNo;
	}

	public short getBranchCd() {
		return branchCd;
	}

	public void setBranchCd(short par_branchCd) {
		this.branchCd = par_branchCd;
	}

	public short getRegionCd() {
		return regionCd;
	}

	public void setRegionCd(short par_regionCd) {
		this.regionCd = par_regionCd;
	}

	public String getContractStatusCd() {
		return contractStatusCd;
	}

	public void setContractStatusCd(String par_contractStatusCd) {
		this.contractStatusCd = par_contractStatusCd;
	}

	public java.sql.Date getContractBookedDt() {
		return contractBookedDt;
	}

	public void setContractBookedDt(java.sql.Date par_contractBookedDt) {
		this.contractBookedDt = par_contractBookedDt;
	}

	public String getBookSystmSrcCd() {
		return bookSystmSrcCd;
	}

	public void setBookSystmSrcCd(String par_bookSystmSrcCd) {
		this.bookSystmSrcCd = par_bookSystmSrcCd;
	}

	public String getDummyContractIn() {
		return dummyContractIn;
	}

	public void setDummyContractIn(String par_dummyContractIn) {
		this.dummyContractIn = par_dummyContractIn;
	}

	public String getBookingStatusCd() {
		return bookingStatusCd;
	}

	public void setBookingStatusCd(String par_bookingStatusCd) {
		this.bookingStatusCd = par_bookingStatusCd;
	}

	public java.sql.Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}

	public void setValuationEfctvDt(java.sql.Date par_valuationEfctvDt) {
		this.valuationEfctvDt = par_valuationEfctvDt;
	}

	public java.sql.Date getValuationXpiryDt() {
		return valuationXpiryDt;
	}

	public void setValuationXpiryDt(java.sql.Date par_valuationXpiryDt) {
		this.valuationXpiryDt = par_valuationXpiryDt;
	}
	public java.sql.Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt) {
		this.txnXpiryDt = par_txnXpiryDt;
	}


	public String getExpirationRsnCd() {
		return expirationRsnCd;
	}

	public void setExpirationRsnCd(String par_expirationRsnCd) {
		this.expirationRsnCd = par_expirationRsnCd;
	}


	public String getActiveSystemIn() {
		return activeSystemIn;
	}

	public void setActiveSystemIn(String par_activeSystemIn) {
		this.activeSystemIn = par_activeSystemIn;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}



	/**
	 * Copies the VO through Object.clone, which succeeds here because the class implements
	 * Cloneable. The copy is shallow: it shares the same Date and Timestamp objects with the
	 * original, so mutating one of them through either VO shows in both. Strings cannot change, so
	 * the shared codes stay independent in practice.
	 */
	public ContractVO createClone() throws CloneNotSupportedException {
		return (ContractVO) clone();

	}

	public java.lang.String getOrigSystemSrcCd() {
		return origSystemSrcCd;
	}

	/**
	 * Returns the stored Timestamp itself; java.sql.Timestamp is mutable, so a caller that changes
	 * it changes this VO.
	 */
	public java.sql.Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public void setOrigSystemSrcCd(java.lang.String par_origSystemSrcCd) {
		this.origSystemSrcCd = par_origSystemSrcCd;
	}

	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
		this.txnEntryTs = par_txnEntryTs;
	}

	public String getInitlRvwCmpltIn() {
		return initlRvwCmpltIn;
	}

	public void setInitlRvwCmpltIn(String newInitlRvwCmpltIn) {
		initlRvwCmpltIn = newInitlRvwCmpltIn;
	}

	public String getTreatyNo() {
		return treatyNo;
	}

	/**
	 * The treaty codes are stored as strings exactly as given, with no length or format check, so
	 * a value such as a layer or section number keeps any leading zeros.
	 */
	public void setTreatyNo(String par_treatyNo) {
		this.treatyNo = par_treatyNo;
	}

	public String getTreatyUWYearNo() {
		return treatyUWYearNo;
	}

	/**
	 * Kept as a string, so a two-digit year such as "07" keeps its leading zero.
	 */
	public void setTreatyUWYearNo(String par_treatyUWYearNo) {
		this.treatyUWYearNo = par_treatyUWYearNo;
	}

	public String getTreatyLayerNo() {
		return treatyLayerNo;
	}

	public void setTreatyLayerNo(String par_treatyLayerNo) {
		this.treatyLayerNo = par_treatyLayerNo;
	}

	public String getTreatyFrgnDomCd() {
		return treatyFrgnDomCd;
	}

	public void setTreatyFrgnDomCd(String par_treatyFrgnDomCd) {
		this.treatyFrgnDomCd = par_treatyFrgnDomCd;
	}

	public String getTreatySectionNo() {
		return treatySectionNo;
	}

	public void setTreatySectionNo(String par_treatySectionNo) {
		this.treatySectionNo = par_treatySectionNo;
	}

	

}
