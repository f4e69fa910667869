/*
 * Holds one loss advance: a LossAdvancePK key created with the object, loss and expense amounts,
 * several dates and codes, and two invoice ids. Five dates (tpaInvoiceDt, tpaClrdValtnDt,
 * tpaPaidDt, insdCredGivnDt, tpaCredTaknDt) each have a boolean flag that is set separately.
 * Setting a date never updates its flag, so callers must keep each pair in step. createClone makes
 * a field-by-field copy that still shares the key and Date objects with the original.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;

/**
 * <p>LossAdvanceVO</p>
 *<b>Description: </b>Value object for Loss Advance table 
 */
public class LossAdvanceVO implements Cloneable{
	public void setLossAdvancePK(LossAdvancePK par_LossAdvancePK) {
		this.lossAdvancePK = par_LossAdvancePK;
	}

	public double getLossAdvanceAm() {
		return lossAdvanceAm;
	}

	public void setLossAdvanceAm(double par_lossAdvanceAm) {
		this.lossAdvanceAm = par_lossAdvanceAm;
	}

	public double getExpenseAdvanceAm() {
		return expenseAdvanceAm;
	}

	public void setExpenseAdvanceAm(double par_expenseAdvanceAm) {
		this.expenseAdvanceAm = par_expenseAdvanceAm;
	}

	public Date getTpaInvoiceDt() {
		return tpaInvoiceDt;
	}

	public void setTpaInvoiceDt(Date par_tpaInvoiceDt) {
		this.tpaInvoiceDt = par_tpaInvoiceDt;
	}

	public String getTpaInvoiceId() {
		return tpaInvoiceId;
	}

	public void setTpaInvoiceId(String par_tpaInvoiceId) {
		this.tpaInvoiceId = par_tpaInvoiceId;
	}

	public Date getTpaClrdValtnDt() {
		return tpaClrdValtnDt;
	}

	public void setTpaClrdValtnDt(Date par_tpaClrdValtnDt) {
		this.tpaClrdValtnDt = par_tpaClrdValtnDt;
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

	public String getRevisedInvoiceIn() {
		return revisedInvoiceIn;
	}

	public void setRevisedInvoiceIn(String par_revisedInvoiceIn) {
		this.revisedInvoiceIn = par_revisedInvoiceIn;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}

	public LossAdvancePK getLossAdvancePK() {
		return lossAdvancePK;
	}
	
	
	/**
	 * Flag getters read only the boolean, so a flag can be true while the matching Date is
	 * non-null, or false while it is null.
	 */
	public boolean isTpaClrdValtnDtNull() {
		return tpaClrdValtnDtNull;
	}

	public boolean isTpaInvoiceDtNull() {
		return tpaInvoiceDtNull;
	}

	public void setTpaClrdValtnDtNull(boolean newTpaClrdValtnDtNull) {
		tpaClrdValtnDtNull = newTpaClrdValtnDtNull;
	}
	

	public void setTpaInvoiceDtNull(boolean newTpaInvoiceDtNull) {
		tpaInvoiceDtNull = newTpaInvoiceDtNull;
	}

	
	
	public String getManualLossInd() {
		return manualLossInd;
	}

	public Date getTpaPaidDt() {
		return tpaPaidDt;
	}

	public boolean isTpaPaidDtNull() {
		return tpaPaidDtNull;
	}

	public void setManualLossInd(String par_manualLossInd) {
		this.manualLossInd = par_manualLossInd;
	}

	public void setTpaPaidDt(Date par_tpaPaidDt) {
		this.tpaPaidDt = par_tpaPaidDt;
	}

	public void setTpaPaidDtNull(boolean newTpaPaidDtNull) {
		tpaPaidDtNull = newTpaPaidDtNull;
	}
	/**
	 * Because the class implements Cloneable, Object.clone succeeds and the declared exception is
	 * not raised for this class. The copy is shallow, so calling getLossAdvancePK().setCaseNo(...)
	 * on the clone also changes the original's key.
	 */
	public LossAdvanceVO createClone() throws CloneNotSupportedException
	{
		return (LossAdvanceVO) this.clone();
	}

	public Date getInsdCredGivnDt() {
		return insdCredGivnDt;
	}

	public Date getTpaCredTaknDt() {
		return tpaCredTaknDt;
	}

	public boolean isInsdCredGivnDtNull() {
		return insdCredGivnDtNull;
	}

	public boolean isTpaCredTaknDtNull() {
		return tpaCredTaknDtNull;
	}

	public void setInsdCredGivnDt(Date newInsdCredGivnDt) {
		insdCredGivnDt = newInsdCredGivnDt;
	}

	public void setInsdCredGivnDtNull(boolean newInsdCredGivnDtNull) {
		insdCredGivnDtNull = newInsdCredGivnDtNull;
	}

	public void setTpaCredTaknDt(Date newTpaCredTaknDt) {
		tpaCredTaknDt = newTpaCredTaknDt;
	}

	public void setTpaCredTaknDtNull(boolean newTpaCredTaknDtNull) {
		tpaCredTaknDtNull = newTpaCredTaknDtNull;
	}
	

	public LossAdvanceVO() {
		super();
	}

	private LossAdvancePK lossAdvancePK = new LossAdvancePK();
	
	private double lossAdvanceAm;
	private double expenseAdvanceAm;
	private Date tpaInvoiceDt;
	private String tpaInvoiceId;
	private Date tpaClrdValtnDt;
	private Date txnXpiryDt;
	private String expirationRsnCd;
	private String revisedInvoiceIn;
	
	private int auditTrailId;
	
	private String manualLossInd;
	private Date tpaPaidDt;
	/**
	 * Flags default to false, the same as a flag cleared on purpose, so a new object reports every
	 * flagged date as not null even though each Date is null.
	 */
	private boolean tpaPaidDtNull;
	private boolean tpaClrdValtnDtNull;
	private boolean tpaInvoiceDtNull;
	
	private Date insdCredGivnDt;
	private boolean insdCredGivnDtNull;
	private Date tpaCredTaknDt;
	private boolean tpaCredTaknDtNull;
	
	/**
	 * The primary id is stored in primInvoiceId but accessed through getPrimaryInvoiceId and
	 * setPrimaryInvoiceId. Both ids are plain ints that default to 0, not InvoicePK objects.
	 */
	private int primInvoiceId;
	private int xsInvoiceId;
	public int getPrimaryInvoiceId() {
		return primInvoiceId;
	}

	public int getXsInvoiceId() {
		return xsInvoiceId;
	}

	public void setPrimaryInvoiceId(int par_invoiceId) {
		this.primInvoiceId = par_invoiceId;
	}

	public void setXsInvoiceId(int par_invoiceId) {
		this.xsInvoiceId = par_invoiceId;
	}

}
