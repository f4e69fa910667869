/*
 * Holds a DmsPolicyOtherInfoPK key, several code strings, a short, two double amounts and user
 * fields. getDmsPolicyOtherInfoPK returns null until a key is attached through
 * setDmsPolicyOtherInfoPK. Every other member is a plain get/set pair with no checks, so nulls,
 * empty strings and negative numbers are all stored unchanged.
 */
package tpair2.entityvo.grp22;

import java.sql.Date;

public class DmsPolicyOtherInfoVO implements Cloneable {

	private DmsPolicyOtherInfoPK dmsPolicyOtherInfoPK;
	/**
	 * The String fields start as null, not as empty strings, until their setters run.
	 */
	private String policyTypeCd;
	private String entityDs;
	private String ratingPlanCd;
	private String formTypeCd;
	private String excessTypeCd;
	private String subjectToAudtIn;
	/**
	 * Held as a short, so setting it from an int needs a cast, and anything above 32767 wraps:
	 * (short) 32768 stores -32768.
	 */
	private short excessPremiumPc;
	/**
	 * Primitive doubles start at 0.0, so an amount that was never set reads the same as one set to
	 * zero; prdCmpOprAggAm behaves the same way.
	 */
	private double polAggregateAm;
	private String usrId;
	private Date usrDatetime;
	private String proformaCode;
	private String accountingTypeCd;
	private double prdCmpOprAggAm;

	/**
	 * Keeps the passed key reference itself. A later change to that object's policy number or date
	 * alters this record's key as well.
	 */
	public void setDmsPolicyOtherInfoPK(DmsPolicyOtherInfoPK newDmsPolicyOtherInfoPK) {
		this.dmsPolicyOtherInfoPK = newDmsPolicyOtherInfoPK;
	}

	public String getPolicyTypeCd() {
		return policyTypeCd;
	}

	public void setPolicyTypeCd(String newPolicyTypeCd) {
		this.policyTypeCd = newPolicyTypeCd;
	}

	public String getEntityDs() {
		return entityDs;
	}

	public void setEntityDs(String newEntityDs) {
		this.entityDs = newEntityDs;
	}

	public String getRatingPlanCd() {
		return ratingPlanCd;
	}

	public void setRatingPlanCd(String newRatingPlanCd) {
		this.ratingPlanCd = newRatingPlanCd;
	}

	public String getFormTypeCd() {
		return formTypeCd;
	}

	public void setFormTypeCd(String newFormTypeCd) {
		this.formTypeCd = newFormTypeCd;
	}

	public String getExcessTypeCd() {
		return excessTypeCd;
	}

	public void setExcessTypeCd(String newExcessTypeCd) {
		this.excessTypeCd = newExcessTypeCd;
	}

	public String getSubjectToAudtIn() {
		return subjectToAudtIn;
	}

	public void setSubjectToAudtIn(String newSubjectToAudtIn) {
		this.subjectToAudtIn = newSubjectToAudtIn;
	}

	public short getExcessPremiumPc() {
		return excessPremiumPc;
	}

	public void setExcessPremiumPc(short newExcessPremiumPc) {
		this.excessPremiumPc = newExcessPremiumPc;
	}

	public double getPolAggregateAm() {
		return polAggregateAm;
	}

	public void setPolAggregateAm(double newPolAggregateAm) {
		this.polAggregateAm = newPolAggregateAm;
	}

	public String getUsrId() {
		return usrId;
	}

	public void setUsrId(String newUsrId) {
		this.usrId = newUsrId;
	}

	public Date getUsrDatetime() {
		return usrDatetime;
	}

	public void setUsrDatetime(Date newUsrDatetime) {
		this.usrDatetime = newUsrDatetime;
	}

	public DmsPolicyOtherInfoPK getDmsPolicyOtherInfoPK() {
		return this.dmsPolicyOtherInfoPK;
	}

	public double getPrdCmpOprAggAm() {
		return prdCmpOprAggAm;
	}

	public void setPrdCmpOprAggAm(double newPrdCmpOprAggAm) {
		this.prdCmpOprAggAm = newPrdCmpOprAggAm;
	}

	public String getProformaCode() {
		return proformaCode;
	}

	public void setProformaCode(String newProformaCode) {
		this.proformaCode = newProformaCode;
	}

	public String getAccountingTypeCd() {
		return accountingTypeCd;
	}

	public void setAccountingTypeCd(String par_accountingTypeCd) {
		this.accountingTypeCd = par_accountingTypeCd;
	}
}
