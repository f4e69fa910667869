/*
 * Groups tpaId, valuation effective date and reconciliation sequence as the key held by
 * SlbbPdCurmoRecVO. It has three fields where SlbbOsCurmoRecPK has four, because the record source
 * code lives on the value object instead.
 */
package tpair2.entityvo.grp22;

public class SlbbPdCurmoRecPK implements Cloneable {
	private short tpaId;
	private java.sql.Date finclValtnEffDt;
	private short reconciliationSqn;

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

}
