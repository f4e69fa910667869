/*
 * Carries one paid-amount row for a current month, keyed by a separate SlbbPdCurmoRecPK. After the
 * key come the record source code, a cross-period date, and the tpaReported, tpairRejected and
 * tpairAccepted amounts. Three processing stages follow (split loss, billing and booking), each
 * opening with its own date and followed by its amounts. Transaction entry and expiry dates and an
 * audit trail id close the record. The class stores each value as set and never derives one amount
 * from another.
 */
package tpair2.entityvo.grp22;

public class SlbbPdCurmoRecVO implements Cloneable {
	/**
	 * Holds the caller's key object by reference and is null until set.
	 */
	private SlbbPdCurmoRecPK slbbPdCurmoRecPK;
	/**
	 * Kept on the record rather than in the key, so two rows that differ only in recordSrcCd can
	 * carry the same key values; in SlbbOsCurmoRecVO this code is part of the key object.
	 */
	private java.lang.String recordSrcCd;
	private java.sql.Date crsPdBkgValDt;
	/**
	 * Reported, rejected and accepted are three independent fields, and nothing here forces
	 * accepted to equal reported minus rejected. For example, 100.0, 20.0 and 90.0 can all be set
	 * together.
	 */
	private double tpaReportedAm;
	private double tpairRejectedAm;
	private double tpairAcceptedAm;
	private double timeExpPcmAm;
	/**
	 * Split-loss stage: this date is followed by four sl amounts that this class stores without
	 * relating them to each other.
	 */
	private java.sql.Date splitLossProcDt;
	private double slInGrPcmAm;
	private double slSusPcmAm;
	private double slClmSusPcmAm;
	private double slOutGrPcmAm;
	/**
	 * Billing stage: a date plus three bl amounts. This stage has no counterpart in
	 * SlbbOsCurmoRecVO.
	 */
	private java.sql.Date billingProcDt;
	private double blInGrPcmAm;
	private double blSusPcmAm;
	private double blOutPcmAm;
	/**
	 * The booking stage is the largest, with a date and eight amounts. totBkProcPcmAm is stored as
	 * given rather than summed from the others.
	 */
	private java.sql.Date bkgProcDt;
	private double bkgInPcmAm;
	private double finBkgSusPcmAm;
	private double finBkgPcmAm;
	private double nfinBkSusPcmAm;
	private double nfinBkPcmAm;
	private double nonAigPcmAm;
	private double bkgClmSusPcmAm;
	private double totBkProcPcmAm;
	/**
	 * Entry and expiry dates are mutable java.sql.Date objects shared with callers through the
	 * getter and setter.
	 */
	private java.sql.Date txnEntryTs;
	private java.sql.Date txnXpiryDt;
	/**
	 * Defaults to 0 when never set, which this class cannot tell apart from a real id of 0.
	 */
	private int auditTrailId;

	public SlbbPdCurmoRecPK getSlbbPdCurmoRecPK() {
		return slbbPdCurmoRecPK;
	}

	public void setSlbbPdCurmoRecPK(SlbbPdCurmoRecPK par_SlbbPdCurmoRecPK) {
		this.slbbPdCurmoRecPK = par_SlbbPdCurmoRecPK;
	}

	public java.lang.String getRecordSrcCd() {
		return recordSrcCd;
	}

	public void setRecordSrcCd(java.lang.String par_recordSrcCd) {
		this.recordSrcCd = par_recordSrcCd;
	}

	public java.sql.Date getCrsPdBkgValDt() {
		return crsPdBkgValDt;
	}

	public void setCrsPdBkgValDt(java.sql.Date par_crsPdBkgValDt) {
		this.crsPdBkgValDt = par_crsPdBkgValDt;
	}

	public double getTpaReportedAm() {
		return tpaReportedAm;
	}

	public void setTpaReportedAm(double par_tpaReportedAm) {
		this.tpaReportedAm = par_tpaReportedAm;
	}

	public double getTpairRejectedAm() {
		return tpairRejectedAm;
	}

	public void setTpairRejectedAm(double par_tpairRejectedAm) {
		this.tpairRejectedAm = par_tpairRejectedAm;
	}

	public double getTpairAcceptedAm() {
		return tpairAcceptedAm;
	}

	public void setTpairAcceptedAm(double par_tpairAcceptedAm) {
		this.tpairAcceptedAm = par_tpairAcceptedAm;
	}

	public double getTimeExpPcmAm() {
		return timeExpPcmAm;
	}

	public void setTimeExpPcmAm(double par_timeExpPcmAm) {
		this.timeExpPcmAm = par_timeExpPcmAm;
	}

	public java.sql.Date getSplitLossProcDt() {
		return splitLossProcDt;
	}

	public void setSplitLossProcDt(java.sql.Date par_splitLossProcDt) {
		this.splitLossProcDt = par_splitLossProcDt;
	}

	public double getSlInGrPcmAm() {
		return slInGrPcmAm;
	}

	public void setSlInGrPcmAm(double par_slInGrPcmAm) {
		this.slInGrPcmAm = par_slInGrPcmAm;
	}

	public double getSlSusPcmAm() {
		return slSusPcmAm;
	}

	public void setSlSusPcmAm(double par_slSusPcmAm) {
		this.slSusPcmAm = par_slSusPcmAm;
	}

	public double getSlClmSusPcmAm() {
		return slClmSusPcmAm;
	}

	public void setSlClmSusPcmAm(double par_slClmSusPcmAm) {
		this.slClmSusPcmAm = par_slClmSusPcmAm;
	}

	public double getSlOutGrPcmAm() {
		return slOutGrPcmAm;
	}

	public void setSlOutGrPcmAm(double par_slOutGrPcmAm) {
		this.slOutGrPcmAm = par_slOutGrPcmAm;
	}

	public java.sql.Date getBillingProcDt() {
		return billingProcDt;
	}

	public void setBillingProcDt(java.sql.Date par_billingProcDt) {
		this.billingProcDt = par_billingProcDt;
	}

	public double getBlInGrPcmAm() {
		return blInGrPcmAm;
	}

	public void setBlInGrPcmAm(double par_blInGrPcmAm) {
		this.blInGrPcmAm = par_blInGrPcmAm;
	}

	public double getBlSusPcmAm() {
		return blSusPcmAm;
	}

	public void setBlSusPcmAm(double par_blSusPcmAm) {
		this.blSusPcmAm = par_blSusPcmAm;
	}

	public double getBlOutPcmAm() {
		return blOutPcmAm;
	}

	public void setBlOutPcmAm(double par_blOutPcmAm) {
		this.blOutPcmAm = par_blOutPcmAm;
	}

	public java.sql.Date getBkgProcDt() {
		return bkgProcDt;
	}

	public void setBkgProcDt(java.sql.Date par_bkgProcDt) {
		this.bkgProcDt = par_bkgProcDt;
	}

	public double getBkgInPcmAm() {
		return bkgInPcmAm;
	}

	public void setBkgInPcmAm(double par_bkgInPcmAm) {
		this.bkgInPcmAm = par_bkgInPcmAm;
	}

	public double getFinBkgSusPcmAm() {
		return finBkgSusPcmAm;
	}

	public void setFinBkgSusPcmAm(double par_finBkgSusPcmAm) {
		this.finBkgSusPcmAm = par_finBkgSusPcmAm;
	}

	public double getFinBkgPcmAm() {
		return finBkgPcmAm;
	}

	public void setFinBkgPcmAm(double par_finBkgPcmAm) {
		this.finBkgPcmAm = par_finBkgPcmAm;
	}

	public double getNfinBkSusPcmAm() {
		return nfinBkSusPcmAm;
	}

	public void setNfinBkSusPcmAm(double par_nfinBkSusPcmAm) {
		this.nfinBkSusPcmAm = par_nfinBkSusPcmAm;
	}

	public double getNfinBkPcmAm() {
		return nfinBkPcmAm;
	}

	public void setNfinBkPcmAm(double par_nfinBkPcmAm) {
		this.nfinBkPcmAm = par_nfinBkPcmAm;
	}

	public double getNonAigPcmAm() {
		return nonAigPcmAm;
	}

	public void setNonAigPcmAm(double par_nonAigPcmAm) {
		this.nonAigPcmAm = par_nonAigPcmAm;
	}

	public double getBkgClmSusPcmAm() {
		return bkgClmSusPcmAm;
	}

	public void setBkgClmSusPcmAm(double par_bkgClmSusPcmAm) {
		this.bkgClmSusPcmAm = par_bkgClmSusPcmAm;
	}

	public double getTotBkProcPcmAm() {
		return totBkProcPcmAm;
	}

	public void setTotBkProcPcmAm(double par_totBkProcPcmAm) {
		this.totBkProcPcmAm = par_totBkProcPcmAm;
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
