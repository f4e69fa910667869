/*
 * Holds one status record keyed by CarsIicCntrStsPK, with carsMsmtchRsnCd, carsIcStsCd, the String
 * fields manualInvcIn, tpairInvcCorrIn and carsInvcCorrIn, commentTx, txnXpiryDt and auditTrailId.
 * Every method is a plain accessor, and no method copies the object.
 */
package tpair2.entityvo.grp22;

public class CarsIicCntrStsVO implements Cloneable {
	
	/**
	 * Starts as a new empty key, so getCarsIicCntrStsPK does not return null unless null is passed
	 * to setCarsIicCntrStsPK; that setter stores the given object itself, not a copy.
	 */
	private CarsIicCntrStsPK carsIicCntrStsPK = new CarsIicCntrStsPK();
	private String carsMsmtchRsnCd;
	private String carsIcStsCd;
	/**
	 * The three String fields from here on have no check on their content, so each setter keeps
	 * exactly what it is given, including null.
	 */
	private String manualInvcIn;
	private String tpairInvcCorrIn;
	private String carsInvcCorrIn;
	private String commentTx;
	private java.sql.Date txnXpiryDt;
	private int auditTrailId;

	public CarsIicCntrStsPK getCarsIicCntrStsPK() {
		return carsIicCntrStsPK;
	}

	public void setCarsIicCntrStsPK(CarsIicCntrStsPK par_CarsIicCntrStsPK) {
		carsIicCntrStsPK = par_CarsIicCntrStsPK;
	}

	public String getCarsMsmtchRsnCd() {
		return carsMsmtchRsnCd;
	}

	public void setCarsMsmtchRsnCd(String par_carsMsmtchRsnCd) {
		carsMsmtchRsnCd = par_carsMsmtchRsnCd;
	}

	public String getCarsIcStsCd() {
		return carsIcStsCd;
	}

	public void setCarsIcStsCd(String par_carsIcStsCd) {
		carsIcStsCd = par_carsIcStsCd;
	}

	public String getManualInvcIn() {
		return manualInvcIn;
	}

	public void setManualInvcIn(String par_manualInvcIn) {
		manualInvcIn = par_manualInvcIn;
	}

	public String getTpairInvcCorrIn() {
		return tpairInvcCorrIn;
	}

	public void setTpairInvcCorrIn(String par_tpairInvcCorrIn) {
		tpairInvcCorrIn = par_tpairInvcCorrIn;
	}

	public String getCarsInvcCorrIn() {
		return carsInvcCorrIn;
	}

	public void setCarsInvcCorrIn(String par_carsInvcCorrIn) {
		carsInvcCorrIn = par_carsInvcCorrIn;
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
