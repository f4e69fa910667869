/*
 * Carries one billing invoice for display, together with its billing entity. Every value is kept
 * as a String exactly as supplied, with no parsing, formatting or checks. Each field starts null
 * and is filled by the constructor or a setter.
 */
package tpair3.billinginvoice;

public class BIDVO {
	private String documentId = null;
	private String invoiceNo = null;
	private String valuationDt = null;
	private String invoiceDt = null;
	/**
	 * The amount is text, so no rounding or number parsing happens here; the builder's formatting
	 * is what the page shows.
	 */
	private String invoiceAmt = null;
	private String invoiceType = null;
	private String status = null;
	/**
	 * tpaIDs and tpasProcessed are single Strings, not lists; any splitting into separate ids is
	 * left to the code that builds or reads them.
	 */
	private String tpaIDs = null;
	private String tpasProcessed = null;
	private String aigContactName = null;
	private String aigvsContactName = null;
	private String approvedDt = null;
	private String claimNumber = null;
	private String claimantName = null;
	private String heldReason = null;
	/**
	 * The billing entity is held by reference: the getter and setter share the same object with
	 * callers rather than copying it.
	 */
	private BillingEntityDVO entityDVO = null;

	/**
	 * Constructor for BIDVO.
	 */
	public BIDVO(
		String documentId,
		String invoiceNo,
		String valuationDt,
		String invoiceDt,
		String invoiceAmt,
		String invoiceType,
		String status,
		String heldReason,
		String tpaIDs,
		String tpasProcessed,
		String aigContactName,
		String aigvsContactName,
		String approvedDt,
		String claimNumber,
		String claimantName,
		BillingEntityDVO entityDVO) {
		// The parameters are positional, and heldReason comes right after status, ahead of tpaIDs,
		// unlike the field order. Callers must follow this signature or hold reasons and TPA
		// values will swap silently.
		this.documentId = documentId;
		this.invoiceNo = invoiceNo;
		this.valuationDt = valuationDt;
		this.invoiceDt = invoiceDt;
		this.invoiceAmt = invoiceAmt;
		this.invoiceType = invoiceType;
		this.status = status;
		this.heldReason = heldReason;
		this.tpaIDs = tpaIDs;
		this.tpasProcessed = tpasProcessed;
		this.aigContactName = aigContactName;
		this.aigvsContactName = aigvsContactName;
		this.approvedDt = approvedDt;
		this.claimNumber = claimNumber;
		this.claimantName = claimantName;
		this.entityDVO = entityDVO;
	}

	public String getAigContactName() {
		return aigContactName;
	}

	public String getAigvsContactName() {
		return aigvsContactName;
	}

	public String getApprovedDt() {
		return approvedDt;
	}

	public BillingEntityDVO getEntityDVO() {
		return entityDVO;
	}

	public String getInvoiceAmt() {
		return invoiceAmt;
	}

	public String getInvoiceDt() {
		return invoiceDt;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public String getStatus() {
		return status;
	}

	public String getTpaIDs() {
		return tpaIDs;
	}

	public String getTpasProcessed() {
		return tpasProcessed;
	}

	public String getValuationDt() {
		return valuationDt;
	}

	public void setAigContactName(String string) {
		aigContactName = string;
	}

	public void setAigvsContactName(String string) {
		aigvsContactName = string;
	}

	public void setApprovedDt(String string) {
		approvedDt = string;
	}

	public void setEntityDVO(BillingEntityDVO entityDVO) {
		this.entityDVO = entityDVO;
	}

	public void setInvoiceAmt(String string) {
		invoiceAmt = string;
	}

	public void setInvoiceDt(String string) {
		invoiceDt = string;
	}

	public void setInvoiceNo(String string) {
		invoiceNo = string;
	}

	public void setInvoiceType(String string) {
		invoiceType = string;
	}

	public void setStatus(String string) {
		status = string;
	}

	public void setTpaIDs(String string) {
		tpaIDs = string;
	}

	public void setTpasProcessed(String string) {
		tpasProcessed = string;
	}

	public void setValuationDt(String string) {
		valuationDt = string;
	}

	public String getDocumentId() {
		return documentId;
	}

	public void setDocumentId(String string) {
		documentId = string;
	}

	public String getClaimantName() {
		return claimantName;
	}

	public String getClaimNumber() {
		return claimNumber;
	}

	public void setClaimantName(String string) {
		claimantName = string;
	}

	public void setClaimNumber(String string) {
		claimNumber = string;
	}

	/**
	 * Returns the heldReason.
	 * @return String
	 */
	public String getHeldReason() {
		return heldReason;
	}

	/**
	 * Sets the heldReason.
	 * @param string The heldReason to set
	 */
	public void setHeldReason(String string) {
		heldReason = string;
	}
}
