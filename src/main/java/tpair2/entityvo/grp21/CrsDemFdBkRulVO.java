/*
 * Carries one rule row. Its key values sit in an embedded CrsDemFdBkRulPK created with the
 * instance. This object adds kind, deductible, supplemental, booking adjustment, sign and
 * transaction type codes, three expiry dates, an expiration reason code and an audit trail id.
 * Each value passes through its getter and setter unchanged, and the codes are plain strings with
 * no check against allowed values.
 */
package tpair2.entityvo.grp21;

public class CrsDemFdBkRulVO implements java.lang.Cloneable {

	private CrsDemFdBkRulPK crsDemFdBkRulPK = new CrsDemFdBkRulPK();

	public CrsDemFdBkRulPK getCrsDemFdBkRulPK() {
		// Returns the held key object, not a copy, so setting its fields changes this rule's key
		// in place.
		return crsDemFdBkRulPK;
	}
	
	public void setCrsDemFdBkRulPK(CrsDemFdBkRulPK par_CrsDemFdBkRulPK) {
		// Replaces the key outright; passing null makes getCrsDemFdBkRulPK return null afterwards.
		this.crsDemFdBkRulPK = par_CrsDemFdBkRulPK;
	}
	
	private String kindCd;
//	1,,KIND_CD,String,1,0,False,1,"a - actual, b - benchmark"
	
	private String deductibleCd;
//	2,,DEDUCTIBLE_CD,String,1,0,False,2,"Benchmark with 99 detailed definitions, This is a fixed underlined value"
	
	private String supplementalCd;
//	3,,SUPPLEMENTAL_CD,String,1,0,False,3,Y/N
	
	private String bookingAdjCd;
//	4,,BOOKING_ADJ_CD,String,2,0,False,4,"Booking Adjustment Code, 99 detailed defintions"
	
	private String posNegCd;
//	5,,POS_NEG_CD,String,1,0,False,5,Positive or Negative
	
	private String crsFdTrnTypCd;
//	6,,CRS_FD_TRN_TYP_CD,String,1,0,False,6,"Crossfeed transaction type code, 18 detailed definitions, 1 to 99"
	
	private java.sql.Date ruleExpiryDt;
//	7,,RULE_EXPIRY_DT,Date,0,0,False,7,blank fields
	
	private java.sql.Date valuationExpryDt;
//	8,,VALUATION_EXPRY_DT,Date,0,0,False,8,
	
	private java.sql.Date txnExpiryDt;
//	9,,TXN_EXPIRY_DT,Date,0,0,False,9,

	private String expirationRsnCd;
//	10,,EXPIRATION_RSN_CD,String,2,0,False,10,99 defined values
	
	private int auditTrailId;
//	11,,AUDIT_TRAIL_ID,Number,38,11,False,11,
	public String getKindCd() {
		return kindCd;
	}
	public void setKindCd(String par_kindCd) {
		this.kindCd = par_kindCd;
	}
	public String getDeductibleCd() {
		return deductibleCd;
	}
	public void setDeductibleCd(String par_deductibleCd) {
		this.deductibleCd = par_deductibleCd;
	}
	public String getSupplementalCd() {
		return supplementalCd;
	}
	public void setSupplementalCd(String par_supplementalCd) {
		this.supplementalCd = par_supplementalCd;
	}
	public String getBookingAdjCd() {
		return bookingAdjCd;
	}
	public void setBookingAdjCd(String par_bookingAdjCd) {
		this.bookingAdjCd = par_bookingAdjCd;
	}
	public String getPosNegCd() {
		return posNegCd;
	}
	public void setPosNegCd(String par_posNegCd) {
		this.posNegCd = par_posNegCd;
	}
	public String getCrsFdTrnTypCd() {
		return crsFdTrnTypCd;
	}
	public void setCrsFdTrnTypCd(String par_crsFdTrnTypCd) {
		this.crsFdTrnTypCd = par_crsFdTrnTypCd;
	}
	/**
	 * The rule, valuation and transaction expiry dates are separate fields; none is derived from
	 * another or checked against the others.
	 */
	public java.sql.Date getRuleExpiryDt() {
		return ruleExpiryDt;
	}
	/**
	 * Stores the caller's Date reference; since java.sql.Date is mutable, a later change to that
	 * object shows up here too.
	 */
	public void setRuleExpiryDt(java.sql.Date par_ruleExpiryDt) {
		this.ruleExpiryDt = par_ruleExpiryDt;
	}
	public java.sql.Date getValuationExpryDt() {
		return valuationExpryDt;
	}
	public void setValuationExpryDt(java.sql.Date par_valuationExpryDt) {
		this.valuationExpryDt = par_valuationExpryDt;
	}
	public java.sql.Date getTxnExpiryDt() {
		return txnExpiryDt;
	}
	public void setTxnExpiryDt(java.sql.Date par_txnExpiryDt) {
		this.txnExpiryDt = par_txnExpiryDt;
	}
	public String getExpirationRsnCd() {
		return expirationRsnCd;
	}
	public void setExpirationRsnCd(String par_expirationRsnCd) {
		this.expirationRsnCd = par_expirationRsnCd;
	}
	/**
	 * Returns 0 when the id was never set, since the field is an int and cannot be null.
	 */
	public int getAuditTrailId() {
		return auditTrailId;
	}
	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}
}
