/*
 * Carries one contact record: a nested AigContactPK for the key, then name, type code, phone, fax,
 * email, a three-line address with city, state, zip and zip suffix, and txnXpiryDt,
 * expirationRsnCd and auditTrailId. Every field has a plain getter and setter that returns or
 * stores the value unchanged, with no format or length checks, so phone, zip and email come out
 * exactly as they were put in. The key object is created with the VO, so key fields can be filled
 * through getAigContactPK() at once.
 */
package tpair2.entityvo.grp24;

/**
 * Value Object for a contact.
 */
public class AigContactVO implements Cloneable {

	/* Constructor */
	public AigContactVO() {
	}

	/* Fields */
	private AigContactPK aigContactPK = new AigContactPK();
	/**
	 * All String fields start as null, not empty, until their setter runs, so readers must handle
	 * null.
	 */
	private java.lang.String aigContactNm; 
	private java.lang.String aigContactTypCd; 
	private java.lang.String aigCntctPhoneNo; 
	private java.lang.String aigCntctFaxNo; 
	private java.lang.String emailId; 
	private java.lang.String addrLn1Txt; 
	private java.lang.String addrLn2Txt; 
	private java.lang.String addrLn3Txt; 
	private java.lang.String addrCtyNm; 
	private java.lang.String addrStCd; 
	private java.lang.String addrZpCd; 
	private java.lang.String addrZpSfxCd; 
	/**
	 * txnXpiryDt is a mutable java.sql.Date that is stored and returned without copying, so the
	 * caller and this VO share one instance.
	 */
	private java.sql.Date txnXpiryDt; 
	private java.lang.String expirationRsnCd; 
	/**
	 * auditTrailId is a primitive int, so an unset value reads as 0 and cannot be told apart from
	 * an explicit 0.
	 */
	private int auditTrailId; 

	/**
	 * Returns the nested key instance itself rather than a copy, so edits made through it change
	 * this VO.
	 */
	public AigContactPK getAigContactPK() {
		return aigContactPK;
	}

	/**
	 * Replaces the key by reference; a null argument leaves the VO with no key object.
	 */
	public void setAigContactPK(AigContactPK par_AigContactPK) {
		this.aigContactPK = par_AigContactPK;
	}

	public java.lang.String getAigContactNm() {
		return aigContactNm;
	}

	public void setAigContactNm(java.lang.String par_aigContactNm) {
		this.aigContactNm = par_aigContactNm;
	}

	public java.lang.String getAigContactTypCd() {
		return aigContactTypCd;
	}

	public void setAigContactTypCd(java.lang.String par_aigContactTypCd) {
		this.aigContactTypCd = par_aigContactTypCd;
	}

	public java.lang.String getAigCntctPhoneNo() {
		return aigCntctPhoneNo;
	}

	public void setAigCntctPhoneNo(java.lang.String par_aigCntctPhoneNo) {
		this.aigCntctPhoneNo = par_aigCntctPhoneNo;
	}

	public java.lang.String getAigCntctFaxNo() {
		return aigCntctFaxNo;
	}

	public void setAigCntctFaxNo(java.lang.String par_aigCntctFaxNo) {
		this.aigCntctFaxNo = par_aigCntctFaxNo;
	}

	public java.lang.String getEmailId() {
		return emailId;
	}

	public void setEmailId(java.lang.String par_emailId) {
		this.emailId = par_emailId;
	}

	public java.lang.String getAddrLn1Txt() {
		return addrLn1Txt;
	}

	public void setAddrLn1Txt(java.lang.String par_addrLn1Txt) {
		this.addrLn1Txt = par_addrLn1Txt;
	}

	public java.lang.String getAddrLn2Txt() {
		return addrLn2Txt;
	}

	public void setAddrLn2Txt(java.lang.String par_addrLn2Txt) {
		this.addrLn2Txt = par_addrLn2Txt;
	}

	public java.lang.String getAddrLn3Txt() {
		return addrLn3Txt;
	}

	public void setAddrLn3Txt(java.lang.String par_addrLn3Txt) {
		this.addrLn3Txt = par_addrLn3Txt;
	}

	public java.lang.String getAddrCtyNm() {
		return addrCtyNm;
	}

	public void setAddrCtyNm(java.lang.String par_addrCtyNm) {
		this.addrCtyNm = par_addrCtyNm;
	}

	public java.lang.String getAddrStCd() {
		return addrStCd;
	}

	public void setAddrStCd(java.lang.String par_addrStCd) {
		this.addrStCd = par_addrStCd;
	}

	public java.lang.String getAddrZpCd() {
		return addrZpCd;
	}

	public void setAddrZpCd(java.lang.String par_addrZpCd) {
		this.addrZpCd = par_addrZpCd;
	}

	public java.lang.String getAddrZpSfxCd() {
		return addrZpSfxCd;
	}

	public void setAddrZpSfxCd(java.lang.String par_addrZpSfxCd) {
		this.addrZpSfxCd = par_addrZpSfxCd;
	}

	public java.sql.Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt) {
		this.txnXpiryDt = par_txnXpiryDt;
	}

	public java.lang.String getExpirationRsnCd() {
		return expirationRsnCd;
	}

	public void setExpirationRsnCd(java.lang.String par_expirationRsnCd) {
		this.expirationRsnCd = par_expirationRsnCd;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}
}
