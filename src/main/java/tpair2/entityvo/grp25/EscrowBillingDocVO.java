package tpair2.entityvo.grp25;

import java.sql.Date;

/**
 * Value holder for an escrow billing document, keyed by document id.
 */
public class EscrowBillingDocVO implements Cloneable {
	
	/**
	 * Starts with an empty key so the getter returns non-null until a caller replaces it.
	 */
	private EscrowBillingDocPK escrowBillingDocPK = new EscrowBillingDocPK();	
	private String documentTypeCd;	
	private String documentSourceCd;	
	private String documentPrefixCd;	
	private String documentFreqCd;	
	/**
	 * This is an id, unlike the billingEntityNo used in the other classes of this package.
	 */
	private int billingEntityId;	
	private String billingEntityNm;	
	/**
	 * The period dates are not checked, so the start may fall after the end.
	 */
	private Date periodStartDt;	
	private Date periodEndDt;	
	private int documentSqn;	
	private String invoiceNo;	
	private Date invoiceDt;	
	/**
	 * A double amount carries binary rounding error.
	 */
	private double documentAm;	
	private int auditTrailId;	
	
	/**
	 * Get the primary key.
	 */	
	public EscrowBillingDocPK getEscrowBillingDocPK() {
		return escrowBillingDocPK;
	}

	/**
	 * Set the primary key.
	 */
	public void setEscrowBillingDocPK(EscrowBillingDocPK par_EscrowBillingDocPK) {
		// Keeps the caller's key object itself, not a copy.
		escrowBillingDocPK = par_EscrowBillingDocPK;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public String getDocumentTypeCd() {
		return documentTypeCd;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setDocumentTypeCd(String par_documentTypeCd) {
		documentTypeCd = par_documentTypeCd;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public String getDocumentSourceCd() {
		return documentSourceCd;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setDocumentSourceCd(String par_documentSourceCd) {
		documentSourceCd = par_documentSourceCd;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public String getDocumentPrefixCd() {
		return documentPrefixCd;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setDocumentPrefixCd(String par_documentPrefixCd) {
		documentPrefixCd = par_documentPrefixCd;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public String getDocumentFreqCd() {
		return documentFreqCd;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setDocumentFreqCd(String par_documentFreqCd) {
		documentFreqCd = par_documentFreqCd;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public int getBillingEntityId() {
		return billingEntityId;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setBillingEntityId(int par_billingEntityId) {
		billingEntityId = par_billingEntityId;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public String getBillingEntityNm() {
		return billingEntityNm;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setBillingEntityNm(String par_billingEntityNm) {
		billingEntityNm = par_billingEntityNm;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public Date getPeriodStartDt() {
		return periodStartDt;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setPeriodStartDt(Date par_periodStartDt) {
		periodStartDt = par_periodStartDt;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public Date getPeriodEndDt() {
		return periodEndDt;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setPeriodEndDt(Date par_periodEndDt) {
		periodEndDt = par_periodEndDt;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public int getDocumentSqn() {
		return documentSqn;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setDocumentSqn(int par_documentSqn) {
		documentSqn = par_documentSqn;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public String getInvoiceNo() {
		return invoiceNo;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setInvoiceNo(String par_invoiceNo) {
		invoiceNo = par_invoiceNo;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public Date getInvoiceDt() {
		return invoiceDt;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setInvoiceDt(Date par_invoiceDt) {
		invoiceDt = par_invoiceDt;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public double getDocumentAm() {
		return documentAm;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setDocumentAm(double par_documentAm) {
		documentAm = par_documentAm;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public int getAuditTrailId() {
		return auditTrailId;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setAuditTrailId(int par_auditTrailId) {
		auditTrailId = par_auditTrailId;
	}
}
