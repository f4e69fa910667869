/*
 * Groups the four values that together key an outstanding current-month record: tpaId, valuation
 * effective date, reconciliation sequence and record source code. SlbbOsCurmoRecVO holds it by
 * reference. Unlike SlbbPdCurmoRecPK, it carries the record source code inside the key.
 */
package tpair2.entityvo.grp22;

public class SlbbOsCurmoRecPK implements Cloneable {
	private short tpaId;
	private java.sql.Date finclValtnEffDt;
	/**
	 * The sequence is a short, so values above 32767 cannot be stored without wrapping at the
	 * caller's cast.
	 */
	private short reconciliationSqn;
	private java.lang.String recordSrcCd;

	public short getTpaId() {
		return tpaId;
	}

	public void setTpaId(short par_tpaId) {
		this.tpaId = par_tpaId;
	}

	public java.sql.Date getFinclValtnEffDt() {
		return finclValtnEffDt;
	}

	public void setFinclValtnEffDt(java.sql.Date par_finclValtnEffDt) {
		this.finclValtnEffDt = par_finclValtnEffDt;
	}

	public short getReconciliationSqn() {
		return reconciliationSqn;
	}

	public void setReconciliationSqn(short par_reconciliationSqn) {
		this.reconciliationSqn = par_reconciliationSqn;
	}

	public java.lang.String getRecordSrcCd() {
		return recordSrcCd;
	}

	public void setRecordSrcCd(java.lang.String par_recordSrcCd) {
		this.recordSrcCd = par_recordSrcCd;
	}

}
