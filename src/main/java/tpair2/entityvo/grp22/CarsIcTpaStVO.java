/*
 * Pairs a CarsIcTpaStPK key with carsIcTpaStsCd, commentTx, txnXpiryDt and auditTrailId. Every
 * value moves through getters and setters, and the class has no other logic.
 */
package tpair2.entityvo.grp22;

public class CarsIcTpaStVO implements Cloneable {				 
	/**
	 * Starts as an empty key. setCarsIcTpaStPK replaces the instance without copying it, so the
	 * caller and this object then share the key that was passed in.
	 */
	private CarsIcTpaStPK carsIcTpaStPK = new CarsIcTpaStPK();
	private String carsIcTpaStsCd;
	private String commentTx;
	private java.sql.Date txnXpiryDt;
	private int auditTrailId;

	public CarsIcTpaStPK getCarsIcTpaStPK() {
		return carsIcTpaStPK;
	}

	public void setCarsIcTpaStPK(CarsIcTpaStPK par_CarsIcTpaStPK) {
		carsIcTpaStPK = par_CarsIcTpaStPK;
	}

	public String getCarsIcTpaStsCd() {
		return carsIcTpaStsCd;
	}

	public void setCarsIcTpaStsCd(String par_carsIcTpaStsCd) {
		carsIcTpaStsCd = par_carsIcTpaStsCd;
	}

	public String getCommentTx() {
		return commentTx;
	}

	public void setCommentTx(String par_commentTx) {
		commentTx = par_commentTx;
	}

	public java.sql.Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt) {
		txnXpiryDt = par_txnXpiryDt;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		auditTrailId = par_auditTrailId;
	}

}
