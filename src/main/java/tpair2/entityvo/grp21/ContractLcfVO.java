/*
 * Carries one contract limit row. Its key values live in a separate ContractLcfPK, while the
 * amount, tax factor, expiry date, expiration reason and audit id sit directly on this object. The
 * key object is created along with the instance, so getContractLcfPK returns a usable key from the
 * start.
 */
package tpair2.entityvo.grp21;

public class ContractLcfVO implements java.lang.Cloneable {

	private ContractLcfPK contractLcfPK = new ContractLcfPK();

	public ContractLcfPK getContractLcfPK() {
		// Returns the held key object itself, not a copy, so setting fields on the result changes
		// this VO's key in place.
		return contractLcfPK;
	}

	public void setContractLcfPK(ContractLcfPK par_contractLcfPK) {
		// Replaces the key outright; passing null makes later getContractLcfPK calls return null.
		this.contractLcfPK = par_contractLcfPK;
	}

	private double lcfAm;
	// 1,1,LCF_AM,Number,38,4,False,AMOUNT LIMITS FOR CONTRACT

	private double taxFactorRt;
	// 2,1,TAX_FACTOR_RT,Number,38,5,False,

	private java.sql.Date txnXpiryDt;
	// 3,1,TXN_XPIRY_DT,Date,0,0,True,

	private String expirationRsnCd;
	// 4,1,EXPIRATION_RSN_CD,String,1,0,True,

	private int auditTrailId;
	// 5,1,AUDIT_TRAIL_ID,Number,38,9,False,

	public double getLcfAm() {
		return lcfAm;
	}

	public void setLcfAm(double par_lcfAm) {
		this.lcfAm = par_lcfAm;
	}

	public double getTaxFactorRt() {
		return taxFactorRt;
	}

	public void setTaxFactorRt(double par_taxFactorRt) {
		this.taxFactorRt = par_taxFactorRt;
	}

	public java.sql.Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt) {
		this.txnXpiryDt = par_txnXpiryDt;
	}

	public String getExpirationRsnCd() {
		return expirationRsnCd;
	}

	public void setExpirationRsnCd(String par_expirationRsnCd) {
		this.expirationRsnCd = par_expirationRsnCd;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}

}
