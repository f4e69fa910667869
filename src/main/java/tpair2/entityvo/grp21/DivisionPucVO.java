/*
 * Carries the non-key columns of a division PUC row next to its DivisionPucPK key: section and PUC
 * numbers, a second set of division, department, section and PUC numbers, three expiry dates and
 * an audit trail id. Callers reach the key through getDivisionPucPK and setDivisionPucPK, and
 * every other accessor just reads or writes one field.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class DivisionPucVO implements Cloneable {
	/**
	 * Created with the object, so getDivisionPucPK returns a usable key on a fresh instance; it
	 * becomes null only after setDivisionPucPK(null).
	 */
	private DivisionPucPK divisionPucPK = new DivisionPucPK();
	private String dspSectionNo;
	private String dspPucNo;
	private String ddspDivisionNo;
	private String ddspDeptNo;
	private String ddspSectionNo;
	private String ddspPucNo;
	private Date ruleExpiryDt;
	private Date valuationExpryDt;
	private Date txnExpiryDt;
	/**
	 * A primitive, so it defaults to 0 until set and can never be null.
	 */
	private int auditTrailId;
	
	public DivisionPucPK getDivisionPucPK() {
		return divisionPucPK;
	}
	/**
	 * Stores the given key by reference, so later changes the caller makes to that key object are
	 * seen here.
	 */
	public void setDivisionPucPK(DivisionPucPK par_DivisionPucPK) {
		this.divisionPucPK = par_DivisionPucPK;
	}
	public String getDspSectionNo() {
		return dspSectionNo;
	}
	public void setDspSectionNo(String par_dspSectionNo) {
		this.dspSectionNo = par_dspSectionNo;
	}
	public String getDspPucNo() {
		return dspPucNo;
	}
	public void setDspPucNo(String par_dspPucNo) {
		this.dspPucNo = par_dspPucNo;
	}
	public String getDdspDivisionNo() {
		return ddspDivisionNo;
	}
	public void setDdspDivisionNo(String par_ddspDivisionNo) {
		this.ddspDivisionNo = par_ddspDivisionNo;
	}
	public String getDdspDeptNo() {
		return ddspDeptNo;
	}
	public void setDdspDeptNo(String par_ddspDeptNo) {
		this.ddspDeptNo = par_ddspDeptNo;
	}
	public String getDdspSectionNo() {
		return ddspSectionNo;
	}
	public void setDdspSectionNo(String par_ddspSectionNo) {
		this.ddspSectionNo = par_ddspSectionNo;
	}
	public String getDdspPucNo() {
		return ddspPucNo;
	}
	public void setDdspPucNo(String par_ddspPucNo) {
		this.ddspPucNo = par_ddspPucNo;
	}
	public Date getRuleExpiryDt() {
		return ruleExpiryDt;
	}
	public void setRuleExpiryDt(Date par_ruleExpiryDt) {
		this.ruleExpiryDt = par_ruleExpiryDt;
	}
	public Date getValuationExpryDt() {
		return valuationExpryDt;
	}
	public void setValuationExpryDt(Date par_valuationExpryDt) {
		this.valuationExpryDt = par_valuationExpryDt;
	}
	public Date getTxnExpiryDt() {
		return txnExpiryDt;
	}
	public void setTxnExpiryDt(Date par_txnExpiryDt) {
		this.txnExpiryDt = par_txnExpiryDt;
	}
	public int getAuditTrailId() {
		return auditTrailId;
	}
	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}
	
	

}
