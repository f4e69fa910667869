/*
 * Carries one outstanding-amount row for a current month, keyed by a separate SlbbOsCurmoRecPK
 * object. Besides the key, it keeps the tpaRpt and tpairRjctd figures and the tpair claim figures.
 * It then holds a split-loss stage and a booking stage, each with a processing date and its
 * amounts, and ends with transaction entry and expiry dates and an audit trail id. No method
 * relates one amount to another, so every value, totals included, is exactly what was last set.
 */
package tpair2.entityvo.grp22;

public class SlbbOsCurmoRecVO implements Cloneable {
	/**
	 * The key is null until setSlbbOsCurmoRecPK is called. The setter keeps the caller's object,
	 * so editing that key object afterwards also changes this record's key values.
	 */
	private SlbbOsCurmoRecPK slbbOsCurmoRecPK;
	private java.sql.Date crsPdBkgValDt;
	private double tpaRptIncurdAm;
	private double tpaRptPdToDtAm;
	private double tpaRptPdCurrMoAm;
	/**
	 * Like every amount here it defaults to 0.0, so an amount that was never set cannot be told
	 * apart from a real zero.
	 */
	private double tpairRjctdPdCurrMoAm;
	private double tpaRptOsAm;
	private double tpairIncurdClmNoActAm;
	private double tpairPdToDtClmNoActAm;
	private double tpairIncurdClmWtActAm;
	private double tpairPdToDtClmWtActAm;
	private double tpairCurrMoOsAm;
	/**
	 * Split-loss stage: this date goes with slInGrOsAm and slOutGrOsAm. Right after construction
	 * the stage reads as a null date with two 0.0 amounts.
	 */
	private java.sql.Date splitLossProcDt;
	private double slInGrOsAm;
	private double slOutGrOsAm;
	/**
	 * Booking stage: totBkProcGrOsAm is a separately stored value; this class never computes it
	 * from bkgInGrOsAm and bkgSusOsAm.
	 */
	private java.sql.Date bkgProcDt;
	private double bkgInGrOsAm;
	private double bkgSusOsAm;
	private double totBkProcGrOsAm;
	/**
	 * The entry and expiry dates are mutable java.sql.Date objects held by reference, so the
	 * getters and setters share instances with callers.
	 */
	private java.sql.Date txnEntryTs;
	private java.sql.Date txnXpiryDt;
	/**
	 * Plain int with a default of 0; nothing here checks it against any other record.
	 */
	private int auditTrailId;

	public SlbbOsCurmoRecPK getSlbbOsCurmoRecPK() {
		return slbbOsCurmoRecPK;
	}

	public void setSlbbOsCurmoRecPK(SlbbOsCurmoRecPK par_SlbbOsCurmoRecPK) {
		this.slbbOsCurmoRecPK = par_SlbbOsCurmoRecPK;
	}

	public java.sql.Date getCrsPdBkgValDt() {
		return crsPdBkgValDt;
	}

	public void setCrsPdBkgValDt(java.sql.Date par_crsPdBkgValDt) {
		this.crsPdBkgValDt = par_crsPdBkgValDt;
	}

	public double getTpaRptIncurdAm() {
		return tpaRptIncurdAm;
	}

	public void setTpaRptIncurdAm(double par_tpaRptIncurdAm) {
		this.tpaRptIncurdAm = par_tpaRptIncurdAm;
	}

	public double getTpaRptPdToDtAm() {
		return tpaRptPdToDtAm;
	}

	public void setTpaRptPdToDtAm(double par_tpaRptPdToDtAm) {
		this.tpaRptPdToDtAm = par_tpaRptPdToDtAm;
	}

	public double getTpaRptPdCurrMoAm() {
		return tpaRptPdCurrMoAm;
	}

	public void setTpaRptPdCurrMoAm(double par_tpaRptPdCurrMoAm) {
		this.tpaRptPdCurrMoAm = par_tpaRptPdCurrMoAm;
	}

	public double getTpairRjctdPdCurrMoAm() {
		return tpairRjctdPdCurrMoAm;
	}

	public void setTpairRjctdPdCurrMoAm(double par_tpairRjctdPdCurrMoAm) {
		this.tpairRjctdPdCurrMoAm = par_tpairRjctdPdCurrMoAm;
	}

	public double getTpaRptOsAm() {
		return tpaRptOsAm;
	}

	public void setTpaRptOsAm(double par_tpaRptOsAm) {
		this.tpaRptOsAm = par_tpaRptOsAm;
	}

	public double getTpairIncurdClmNoActAm() {
		return tpairIncurdClmNoActAm;
	}

	public void setTpairIncurdClmNoActAm(double par_tpairIncurdClmNoActAm) {
		this.tpairIncurdClmNoActAm = par_tpairIncurdClmNoActAm;
	}

	public double getTpairPdToDtClmNoActAm() {
		return tpairPdToDtClmNoActAm;
	}

	public void setTpairPdToDtClmNoActAm(double par_tpairPdToDtClmNoActAm) {
		this.tpairPdToDtClmNoActAm = par_tpairPdToDtClmNoActAm;
	}

	public double getTpairIncurdClmWtActAm() {
		return tpairIncurdClmWtActAm;
	}

	public void setTpairIncurdClmWtActAm(double par_tpairIncurdClmWtActAm) {
		this.tpairIncurdClmWtActAm = par_tpairIncurdClmWtActAm;
	}

	public double getTpairPdToDtClmWtActAm() {
		return tpairPdToDtClmWtActAm;
	}

	public void setTpairPdToDtClmWtActAm(double par_tpairPdToDtClmWtActAm) {
		this.tpairPdToDtClmWtActAm = par_tpairPdToDtClmWtActAm;
	}

	public double getTpairCurrMoOsAm() {
		return tpairCurrMoOsAm;
	}

	public void setTpairCurrMoOsAm(double par_tpairCurrMoOsAm) {
		this.tpairCurrMoOsAm = par_tpairCurrMoOsAm;
	}

	public java.sql.Date getSplitLossProcDt() {
		return splitLossProcDt;
	}

	public void setSplitLossProcDt(java.sql.Date par_splitLossProcDt) {
		this.splitLossProcDt = par_splitLossProcDt;
	}

	public double getSlInGrOsAm() {
		return slInGrOsAm;
	}

	public void setSlInGrOsAm(double par_slInGrOsAm) {
		this.slInGrOsAm = par_slInGrOsAm;
	}

	public double getSlOutGrOsAm() {
		return slOutGrOsAm;
	}

	public void setSlOutGrOsAm(double par_slOutGrOsAm) {
		this.slOutGrOsAm = par_slOutGrOsAm;
	}

	public java.sql.Date getBkgProcDt() {
		return bkgProcDt;
	}

	public void setBkgProcDt(java.sql.Date par_bkgProcDt) {
		this.bkgProcDt = par_bkgProcDt;
	}

	public double getBkgInGrOsAm() {
		return bkgInGrOsAm;
	}

	public void setBkgInGrOsAm(double par_bkgInGrOsAm) {
		this.bkgInGrOsAm = par_bkgInGrOsAm;
	}

	public double getBkgSusOsAm() {
		return bkgSusOsAm;
	}

	public void setBkgSusOsAm(double par_bkgSusOsAm) {
		this.bkgSusOsAm = par_bkgSusOsAm;
	}

	public double getTotBkProcGrOsAm() {
		return totBkProcGrOsAm;
	}

	public void setTotBkProcGrOsAm(double par_totBkProcGrOsAm) {
		this.totBkProcGrOsAm = par_totBkProcGrOsAm;
	}

	public java.sql.Date getTxnEntryTs() {
		return txnEntryTs;
	}

	public void setTxnEntryTs(java.sql.Date par_txnEntryTs) {
		this.txnEntryTs = par_txnEntryTs;
	}

	public java.sql.Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt) {
		this.txnXpiryDt = par_txnXpiryDt;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}

}
