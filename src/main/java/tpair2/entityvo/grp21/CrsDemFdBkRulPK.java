/*
 * Holds the eleven values that together key one CrsDemFdBkRulVO rule row: calculation type, split
 * layer and component ids, primary and buyback coverage type codes, loss payment plan code,
 * prepaid instalment code, captive flag, rule sequence, valuation effective date and entry
 * timestamp. CrsDemFdBkRulVO creates one per instance and returns that same object from its
 * getter. Changes made to the key through that getter therefore change the VO's key.
 */
package tpair2.entityvo.grp21;

public class CrsDemFdBkRulPK implements java.lang.Cloneable {

	private String calcTypeCd;
//	1,,CALC_TYPE_CD,String,1,0,False,1,Underlined 99
	
	private String splitLayerId;
//	2,,SPLIT_LAYER_ID,String,3,0,False,2,Underlined: Split Layer ID Code with 99 definitions
	
	private String splitComponentId;
//	3,,SPLIT_COMPONENT_ID,String,3,0,False,3,Underlined: "Split Component ID with 133 or spaces; there is a blank value"
	
	private String primCovgTypeCd;
//	4,,PRIM_COVG_TYPE_CD,String,2,0,False,4,Underlined: primary coverage type code with 127 definitions
	
	private String buybkCovgTypeCd;
//	5,,BUYBK_COVG_TYPE_CD,String,2,0,False,5,Underlined buyback covergae type code with 38
	
	private short lossPymtPlanCd;
//	6,,LOSS_PYMT_PLAN_CD,Number,38,3,False,6,Underlined loss payment plan code with 47
	
	private String prepaidInstlmtCd;
//	7,,PREPAID_INSTLMT_CD,String,2,0,False,7,Underlined prepaid payment Code with 6
	
	private String captiveIn;
//	8,,CAPTIVE_IN,String,1,0,False,8,Preparse captive? Y/N,Prepare
	
	private short ruleSqn;
//	9,,RULE_SQN,Number,38,11,False,9,UNDERLINED sequence ID
	
	private java.sql.Date valuationEfctvDt;
//	10,,VALUATION_EFCTV_DT,Date,0,0,False,10,

	private java.sql.Timestamp txnEntryTs;
//	11,,TXN_ENTRY_TS,Timestamp,0,0,False,11,
	public String getCalcTypeCd() {
		return calcTypeCd;
	}
	public void setCalcTypeCd(String par_calcTypeCd) {
		this.calcTypeCd = par_calcTypeCd;
	}
	public String getSplitLayerId() {
		return splitLayerId;
	}
	public void setSplitLayerId(String par_splitLayerId) {
		this.splitLayerId = par_splitLayerId;
	}
	public String getSplitComponentId() {
		return splitComponentId;
	}
	public void setSplitComponentId(String par_splitComponentId) {
		// Stores the id exactly as given with no trimming, so a blank id of spaces, an empty
		// string and null are three distinct key values.
		this.splitComponentId = par_splitComponentId;
	}
	public String getPrimCovgTypeCd() {
		return primCovgTypeCd;
	}
	public void setPrimCovgTypeCd(String par_primCovgTypeCd) {
		this.primCovgTypeCd = par_primCovgTypeCd;
	}
	public String getBuybkCovgTypeCd() {
		return buybkCovgTypeCd;
	}
	public void setBuybkCovgTypeCd(String par_buybkCovgTypeCd) {
		this.buybkCovgTypeCd = par_buybkCovgTypeCd;
	}

	public short getLossPymtPlanCd() {
		return lossPymtPlanCd;
	}
	/**
	 * The plan code is a short, so values must fit in -32768 to 32767.
	 */
	public void setLossPymtPlanCd(short par_lossPymtPlanCd) {
		this.lossPymtPlanCd = par_lossPymtPlanCd;
	}
	public String getPrepaidInstlmtCd() {
		return prepaidInstlmtCd;
	}
	public void setPrepaidInstlmtCd(String par_prepaidInstlmtCd) {
		this.prepaidInstlmtCd = par_prepaidInstlmtCd;
	}
	public String getCaptiveIn() {
		return captiveIn;
	}
	public void setCaptiveIn(String par_captiveIn) {
		this.captiveIn = par_captiveIn;
	}
	public short getRuleSqn() {
		return ruleSqn;
	}
	/**
	 * ruleSqn is a short, so sequences beyond 32767 cannot be held; (short) 32768 wraps to -32768.
	 */
	public void setRuleSqn(short par_ruleSqn) {
		this.ruleSqn = par_ruleSqn;
	}
	public java.sql.Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}
	public void setValuationEfctvDt(java.sql.Date par_valuationEfctvDt) {
		this.valuationEfctvDt = par_valuationEfctvDt;
	}
	/**
	 * Returns the stored Timestamp object itself; since it is mutable, changing the result alters
	 * this key.
	 */
	public java.sql.Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
		this.txnEntryTs = par_txnEntryTs;
	}
}
