package tpair2.entityvo.grp24;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Value object for one billing entity address row. String getters for the address, contact and
 * report-flag fields return "" instead of null, so callers can compare or concatenate without a
 * null check. Cloneable is declared, but no clone override is shown.
 */
public class BillingEntAddrVO implements Cloneable {

	/**
	 * Created eagerly so getBillingEntAddrPK() returns a usable key on a new object; the setter
	 * can still replace it, including with null.
	 */
	private BillingEntAddrPK 	billingEntAddrPK = new BillingEntAddrPK();
	private String 				companyNm;
	private String				addrLn1Txt;
	private String				addrLn2Txt;
	private String				addrCtyNm;
	private String				addrStCd;
	private String				addrZpCd;
	private String				addrZpSfxCd;
	private String				addrPostalCd;
	private String				contactNm;
	private String				cntctPhoneNo;
	private String				cntctXtensnNo;
	private String				cntctFaxNo;
	private String				cntctEmailId;
	private String				cntctWebSiteId;
	private String				mis358CountryCod;
	private String				sendIn;
	private String				lossBillingEntityIn;
	private String				sendInvBkRptIn;
	private String				sendCmprhRptIn;
	/**
	 * These two fields start with a capital letter but are plain instance fields; their getters
	 * and setters still follow the lowercase bean naming.
	 */
	private String				LosClmDtlRptIn;
	private String				LosDftDtlRptIn;
	private String				bllEntSysSrcCd;
	private Timestamp 			txnEntryTs;
	private Date 				txnXpiryDt;
	private String 				expirationRsnCd;
	private String 				activeSystemIn;
	private int 				auditTrailId;
	
	/**
	 * @return Returns the billingEntAddrPK.
	 */
	public BillingEntAddrPK getBillingEntAddrPK() {
		return billingEntAddrPK;
	}
	/**
	 * @param par_BillingEntAddrPK The billingEntAddrPK to set.
	 */
	public void setBillingEntAddrPK(BillingEntAddrPK par_BillingEntAddrPK) {
		this.billingEntAddrPK = par_BillingEntAddrPK;
	}
	/**
	 * @return Returns the addrLn1Txt.
	 */
	public String getAddrLn1Txt() {
		// Null is reported as "", so a stored null and an empty string look the same to callers;
		// read the field directly if the difference matters.
		return (addrLn1Txt == null? "" :addrLn1Txt);
	}
	/**
	 * @param par_addrLn1Txt The addrLn1Txt to set.
	 */
	public void setAddrLn1Txt(String par_addrLn1Txt) {
		this.addrLn1Txt = par_addrLn1Txt;
	}
	/**
	 * @return Returns the addrLn2Txt.
	 */
	public String getAddrLn2Txt() {
		return (addrLn2Txt == null? "" :addrLn2Txt);
	}
	/**
	 * @param par_addrLn2Txt The addrLn2Txt to set.
	 */
	public void setAddrLn2Txt(String par_addrLn2Txt) {
		this.addrLn2Txt = par_addrLn2Txt;
	}
	/**
	 * @return Returns the companyNm.
	 */
	public String getCompanyNm() {
		return (companyNm == null? "" :companyNm);
	}
	/**
	 * @param par_companyNm The companyNm to set.
	 */
	public void setCompanyNm(String par_companyNm) {
		this.companyNm = par_companyNm;
	}
	/**
	 * @return Returns the addrCtyNm.
	 */
	public String getAddrCtyNm() {
		return (addrCtyNm == null? "" :addrCtyNm);
	}
	/**
	 * @param par_addrCtyNm The addrCtyNm to set.
	 */
	public void setAddrCtyNm(String par_addrCtyNm) {
		this.addrCtyNm = par_addrCtyNm;
	}
	/**
	 * @return Returns the addrStCd.
	 */
	public String getAddrStCd() {
		return (addrStCd == null? "" :addrStCd);
	}
	/**
	 * @param par_addrStCd The addrStCd to set.
	 */
	public void setAddrStCd(String par_addrStCd) {
		this.addrStCd = par_addrStCd;
	}
	/**
	 * @return Returns the addrZpCd.
	 */
	public String getAddrZpCd() {
		return (addrZpCd == null? "" :addrZpCd);
	}
	/**
	 * @param par_addrZpCd The addrZpCd to set.
	 */
	public void setAddrZpCd(String par_addrZpCd) {
		this.addrZpCd = par_addrZpCd;
	}
	/**
	 * @return Returns the addrZpSfxCd.
	 */
	public String getAddrZpSfxCd() {
		return (addrZpSfxCd == null? "" :addrZpSfxCd);
	}
	/**
	 * @param par_addrZpSfxCd The addrZpSfxCd to set.
	 */
	public void setAddrZpSfxCd(String par_addrZpSfxCd) {
		this.addrZpSfxCd = par_addrZpSfxCd;
	}
	/**
	 * @return Returns the addrPostalCd.
	 */
	public String getAddrPostalCd() {
		return (addrPostalCd == null? "" :addrPostalCd);
	}
	/**
	 * @param par_addrPostalCd The addrPostalCd to set.
	 */
	public void setAddrPostalCd(String par_addrPostalCd) {
		this.addrPostalCd = par_addrPostalCd;
	}
	/**
	 * @return Returns the contactNm.
	 */
	public String getContactNm() {
		return (contactNm == null? "" :contactNm);
	}
	/**
	 * @param par_contactNm The contactNm to set.
	 */
	public void setContactNm(String par_contactNm) {
		this.contactNm = par_contactNm;
	}
	public String getCntctPhoneNo() {
		return (cntctPhoneNo == null? "" :cntctPhoneNo);
	}
	public void setCntctPhoneNo(String par_cntctPhoneNo) {
		this.cntctPhoneNo = par_cntctPhoneNo;
	}
	public String getCntctXtensnNo() {
		return (cntctXtensnNo == null? "" :cntctXtensnNo);
	}
	public void setCntctXtensnNo(String par_cntctXtensnNo) {
		this.cntctXtensnNo = par_cntctXtensnNo;
	}
	public String getCntctFaxNo() {
		return (cntctFaxNo == null? "" :cntctFaxNo);
	}
	public void setCntctFaxNo(String par_cntctFaxNo) {
		this.cntctFaxNo = par_cntctFaxNo;
	}
	public String getCntctEmailId() {
		return (cntctEmailId == null? "" :cntctEmailId);
	}
	public void setCntctEmailId(String par_cntctEmailId) {
		this.cntctEmailId = par_cntctEmailId;
	}
	public String getCntctWebSiteId() {
		return (cntctWebSiteId == null? "" :cntctWebSiteId);
	}
	public void setCntctWebSiteId(String par_cntctWebSiteId) {
		this.cntctWebSiteId = par_cntctWebSiteId;
	}
	/**
	 * Unlike the address fields, this getter returns the raw value and can return null.
	 */
	public String getMis358CountryCod() {
		return mis358CountryCod;
	}
	public void setMis358CountryCod(String par_mis358CountryCod) {
		this.mis358CountryCod = par_mis358CountryCod;
	}
	public String getSendIn() {
		return (sendIn == null? "" :sendIn);
	}
	public void setSendIn(String par_sendIn) {
		this.sendIn = par_sendIn;
	}
	/**
	 * Null becomes "", like the other indicator fields.
	 */
	public String getLossBillingEntityIn() {
		return (lossBillingEntityIn == null? "" :lossBillingEntityIn);
	}
	public void setLossBillingEntityIn(String par_lossBillingEntityIn) {
		this.lossBillingEntityIn = par_lossBillingEntityIn;
	}
	/**
	 * The expiry date, expiration reason, active flag and source code getters return raw values,
	 * so any of them may be null.
	 */
	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}
	public void setTxnXpiryDt(Date par_txnXpiryDt) {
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
	/**
	 * Holds 0 until it is set, because an int field cannot hold null.
	 */
	public int getAuditTrailId() {
		return auditTrailId;
	}
	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}
	/**
	 * @return Returns the sendInvBkRptIn.
	 */
	public String getSendInvBkRptIn() {
		return (sendInvBkRptIn == null? "" :sendInvBkRptIn);
	}
	/**
	 * @param par_sendInvBkRptIn The sendInvBkRptIn to set.
	 */
	public void setSendInvBkRptIn(String par_sendInvBkRptIn) {
		this.sendInvBkRptIn = par_sendInvBkRptIn;
	}
	/**
	 * @return Returns the sendCmprhRptIn.
	 */
	public String getSendCmprhRptIn() {
		return (sendCmprhRptIn == null? "" :sendCmprhRptIn);
	}
	/**
	 * @param par_sendCmprhRptIn The sendCmprhRptIn to set.
	 */
	public void setSendCmprhRptIn(String par_sendCmprhRptIn) {
		this.sendCmprhRptIn = par_sendCmprhRptIn;
	}
	/**
	 * @return Returns the LosClmDtlRptIn.
	 */
	public String getLosClmDtlRptIn() {
		return (LosClmDtlRptIn == null? "" :LosClmDtlRptIn);
	}
	/**
	 * @param par_LosClmDtlRptIn The LosClmDtlRptIn to set.
	 */
	public void setLosClmDtlRptIn(String par_LosClmDtlRptIn) {
		this.LosClmDtlRptIn = par_LosClmDtlRptIn;
	}
	/**
	 * @return Returns the LosDftDtlRptIn.
	 */
	public String getLosDftDtlRptIn() {
		return (LosDftDtlRptIn == null? "" :LosDftDtlRptIn);
	}
	/**
	 * @param par_LosDftDtlRptIn The LosDftDtlRptIn to set.
	 */
	public void setLosDftDtlRptIn(String par_LosDftDtlRptIn) {
		this.LosDftDtlRptIn = par_LosDftDtlRptIn;
	}
	/**
	 * @return Returns the bllEntSysSrcCd.
	 */
	public String getBllEntSysSrcCd() {
		return bllEntSysSrcCd;
	}
	/**
	 * @param par_bllEntSysSrcCd The bllEntSysSrcCd to set.
	 */
	public void setBllEntSysSrcCd(String par_bllEntSysSrcCd) {
		this.bllEntSysSrcCd = par_bllEntSysSrcCd;
	}
	/**
	 * @return Returns the txnEntryTs.
	 */
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	/**
	 * @param par_txnEntryTs The txnEntryTs to set.
	 */
	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		this.txnEntryTs = par_txnEntryTs;
	}
}
