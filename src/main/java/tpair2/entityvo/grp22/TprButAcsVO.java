/*
 * Holds one record as a mutable bean: a key object created up front, an audit trail id and an
 * expiry date, each read and replaced through paired getters and setters.
 */
package tpair2.entityvo.grp22;

import java.sql.Date;

public class TprButAcsVO implements Cloneable {

	/**
	 * Built with the bean, so getTprButAcsPK() returns a usable key before any setter runs; the
	 * getter hands out the live instance, not a copy.
	 */
	private TprButAcsPK tprButAcsPK = new TprButAcsPK();
	private int auditTrailId;
	private Date butAcsExpDt;

	public TprButAcsPK getTprButAcsPK() {
		return tprButAcsPK;
	}

	public void setTprButAcsPK(TprButAcsPK par_TprButAcsPK) {
		this.tprButAcsPK = par_TprButAcsPK;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}

	/**
	 * Returns the date stored by setButAcsExpDt, and null until that setter has run.
	 */
	public Date getUsrAcsExpDt() {
		return butAcsExpDt;
	}

	public void setButAcsExpDt(Date par_butAcsExpDt) {
		this.butAcsExpDt = par_butAcsExpDt;
	}
}
