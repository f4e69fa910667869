/*
 * Holds one billing entity record as a mutable bean: a composite key object plus a name, three
 * contact ids, an invoice format, expiry fields and an audit trail id. The constructor creates a
 * fresh key, so getBillingEntityPK returns a non-null object until a caller sets one. The contact
 * ids are primitive ints and cannot be null, so two boolean flags record whether the captive and
 * aigvs ids are absent. The id setters never touch these flags.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;

public class BillingEntityVO implements Cloneable {
	
    private BillingEntityPK billingEntityPK;
	private String 	billingEntityNm;
	/**
	 * Unlike the other two contact ids, this one has no companion null flag.
	 */
	private int aigContactId;
	private int captiveContactId;
	private int aigvsContactId;
	private String 	invoiceFormatCd;
	private Date 	txnXpiryDt;
	private String	expirationRsnCd; 
	private String	activeSystemIn;
	private int auditTrailId;
	/**
	 * Both flags default to false, so a new object reports each of these ids as present with value
	 * 0. A caller that sets an id must set its flag separately.
	 */
	private boolean	captiveContactIdNull = false;
	private boolean	aigvsContactIdNull = false;
	
	public BillingEntityVO () {
		billingEntityPK = new BillingEntityPK();
	}

	public BillingEntityPK getBillingEntityPK() {
		return billingEntityPK;
	}

	/**
	 * Replaces the key made in the constructor. Passing null makes getBillingEntityPK return null.
	 */
	public void setBillingEntityPK(BillingEntityPK par_BillingEntityPK) {
		this.billingEntityPK = par_BillingEntityPK;
	}

	public String getBillingEntityNm() {
		return billingEntityNm;
	}

	public void setBillingEntityNm(String par_billingEntityNm) {
		this.billingEntityNm = par_billingEntityNm;
	}

	/**
	 * @return Returns the aigContactId.
	 */
	public int getAigContactId() {
		return aigContactId;
	}
	/**
	 * @param par_aigContactId The aigContactId to set.
	 */
	public void setAigContactId(int par_aigContactId) {
		this.aigContactId = par_aigContactId;
	}
	
	public int getCaptiveContactId() {
		return captiveContactId;
	}

	public void setCaptiveContactId(int par_captiveContactId) {
		this.captiveContactId = par_captiveContactId;
	}

	public int getAigvsContactId() {
		return aigvsContactId;
	}

	public void setAigvsContactId(int par_aigvsContactId) {
		this.aigvsContactId = par_aigvsContactId;
	}
	
	public String getInvoiceFormatCd() {
		return invoiceFormatCd;
	}
	
	public void setInvoiceFormatCd(String par_invoiceFormatCd) {
		this.invoiceFormatCd = par_invoiceFormatCd;
	}
	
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

	public int getAuditTrailId() {
		return auditTrailId;
	}
	
	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}

	public boolean isCaptiveContactIdNull() {
		return captiveContactIdNull;
	}

	public void setCaptiveContactIdNull(boolean par_captiveContactIdNull) {
		this.captiveContactIdNull = par_captiveContactIdNull;
	}

	public boolean isAigvsContactIdNull() {
		return aigvsContactIdNull;
	}

	/**
	 * Sets only the aigvs flag. The captive flag is left unchanged whatever the parameter name
	 * says.
	 */
	public void setAigvsContactIdNull(boolean par_captiveContactIdNull) {
		this.aigvsContactIdNull = par_captiveContactIdNull;
	}
}
