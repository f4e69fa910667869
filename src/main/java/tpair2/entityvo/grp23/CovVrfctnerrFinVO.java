/*
 * Mutable bean for a financial error record: a CovVrfctnerrFinPK key plus claim details (sequence
 * numbers, transaction type codes, dates, class and state codes, insured name and claim number)
 * and many double amounts. No method computes or cross-checks the amounts; each value is stored
 * and returned exactly as given. Callers set key fields through getCovVrfctnerrFinPK() and the
 * rest through the setters here.
 */
package tpair2.entityvo.grp23;

import java.sql.Date;

public class CovVrfctnerrFinVO implements Cloneable {

	/**
	 * Amounts are binary doubles defaulting to 0.0, so decimal money values are held
	 * approximately; for example 0.1 + 0.2 yields 0.30000000000000004 if callers add them.
	 */
	private double inBiPcmAm;
	private double mdPdPcmAm;
	private double xpnsPcmAm;
	private double rcvryCurrntMoAm;
	private double timeXpnsPcmAm;
	/**
	 * A separate field from the errorSourceCd in CovVrfctnerrFinPK; setting one leaves the other
	 * unchanged, so callers needing both must set both.
	 */
	private String errorSourceCd;
	private int auditTrailId;

	public double getInBiPcmAm() {
		return inBiPcmAm;
	}

	public void setInBiPcmAm(double par_inBiPcmAm) {
		this.inBiPcmAm = par_inBiPcmAm;
	}

	public double getMdPdPcmAm() {
		return mdPdPcmAm;
	}

	public void setMdPdPcmAm(double par_mdPdPcmAm) {
		this.mdPdPcmAm = par_mdPdPcmAm;
	}

	public double getXpnsPcmAm() {
		return xpnsPcmAm;
	}

	public void setXpnsPcmAm(double par_xpnsPcmAm) {
		this.xpnsPcmAm = par_xpnsPcmAm;
	}

	public double getRcvryCurrntMoAm() {
		return rcvryCurrntMoAm;
	}

	public void setRcvryCurrntMoAm(double par_rcvryCurrntMoAm) {
		this.rcvryCurrntMoAm = par_rcvryCurrntMoAm;
	}

	public double getTimeXpnsPcmAm() {
		return timeXpnsPcmAm;
	}

	public void setTimeXpnsPcmAm(double par_timeXpnsPcmAm) {
		this.timeXpnsPcmAm = par_timeXpnsPcmAm;
	}

	public String getErrorSourceCd() {
		return errorSourceCd;
	}

	public void setErrorSourceCd(String par_errorSourceCd) {
		this.errorSourceCd = par_errorSourceCd;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}

	/**
	 * Created up front so key fields can be set through getCovVrfctnerrFinPK() without a null
	 * check.
	 */
	private CovVrfctnerrFinPK covVrfctnerrFinPK = new CovVrfctnerrFinPK();
	private Date accountDt;
	private Date accidentDt;
	private String clientLocCd;
	private String clmSymbolStatCd;
	private String correctTxnTypCd;
	/**
	 * Short codes: setters need a (short) cast from int, and values beyond the short range wrap.
	 */
	private short coverageStateCd;
	/**
	 * The sequence numbers are ints defaulting to 0, with no range or uniqueness checks.
	 */
	private int claimDetSqn;
	/**
	 * Incurred and paid-to-date amounts are independent: storing inBiIncurredAm 500.0 and
	 * inBiPtdAm 700.0 keeps both as given, with no check that paid stays within incurred.
	 */
	private double inBiIncurredAm;
	private double inBiPtdAm;
	private int inputSqn;
	/**
	 * Null until set, and stored without trimming or a length check.
	 */
	private String insuredName;
	private Date lossReportedDt;
	private short majorClassCd;
	private double mdPdIncurredAm;
	private double mdPdPtdAm;
	private double rcvryToDtAm;
	private double timeXpnsToDtAm;
	/**
	 * Held as a String, so leading zeros or letters in the claim number are kept as given.
	 */
	private String tpaClaimNo;
	private String trnsctnTypeCd;
	private double xpnsIncurredAm;
	/**
	 * An expiry date kept in this bean, while the valuation effective date lives in the key
	 * object.
	 */
	private Date valnExpiryDt;

	/**
	 * Declared apart from the other amounts but behaves the same: a double defaulting to 0.0.
	 */
	private double xpnsPtdAm;

	public CovVrfctnerrFinPK getCovVrfctnerrFinPK() {
		return covVrfctnerrFinPK;
	}

	public void setCovVrfctnerrFinPK(CovVrfctnerrFinPK newCovVrfctnerrFinPK) {
		this.covVrfctnerrFinPK = newCovVrfctnerrFinPK;
	}

	public int getInputSqn() {
		return inputSqn;
	}

	public void setInputSqn(int par_inputSqn) {
		this.inputSqn = par_inputSqn;
	}

	public int getClaimDetSqn() {
		return claimDetSqn;
	}

	public void setClaimDetSqn(int par_claimDetSqn) {
		this.claimDetSqn = par_claimDetSqn;
	}

	public String getTrnsctnTypeCd() {
		return trnsctnTypeCd;
	}

	public void setTrnsctnTypeCd(String par_trnsctnTypeCd) {
		this.trnsctnTypeCd = par_trnsctnTypeCd;
	}

	public String getCorrectTxnTypCd() {
		return correctTxnTypCd;
	}

	public void setCorrectTxnTypCd(String par_correctTxnTypCd) {
		this.correctTxnTypCd = par_correctTxnTypCd;
	}

	public Date getAccidentDt() {
		return accidentDt;
	}

	public void setAccidentDt(Date par_accidentDt) {
		this.accidentDt = par_accidentDt;
	}

	public short getMajorClassCd() {
		return majorClassCd;
	}

	public void setMajorClassCd(short par_majorClassCd) {
		this.majorClassCd = par_majorClassCd;
	}

	public short getCoverageStateCd() {
		return coverageStateCd;
	}

	public void setCoverageStateCd(short par_coverageStateCd) {
		this.coverageStateCd = par_coverageStateCd;
	}

	public String getClmSymbolStatCd() {
		return clmSymbolStatCd;
	}

	public void setClmSymbolStatCd(String par_clmSymbolStatCd) {
		this.clmSymbolStatCd = par_clmSymbolStatCd;
	}

	public Date getLossReportedDt() {
		return lossReportedDt;
	}

	public void setLossReportedDt(Date par_lossReportedDt) {
		this.lossReportedDt = par_lossReportedDt;
	}

	public String getClientLocCd() {
		return clientLocCd;
	}

	public void setClientLocCd(String par_clientLocCd) {
		this.clientLocCd = par_clientLocCd;
	}

	

	public String getTpaClaimNo() {
		return tpaClaimNo;
	}

	public void setTpaClaimNo(String par_TpaClaimNo) {
		this.tpaClaimNo = par_TpaClaimNo;
	}

	
	public double getInBiIncurredAm() {
		return inBiIncurredAm;
	}

	/**
	 * Accepts any double, including negative values or NaN; nothing is validated.
	 */
	public void setInBiIncurredAm(double par_inBiIncurredAm) {
		this.inBiIncurredAm = par_inBiIncurredAm;
	}

	public double getMdPdIncurredAm() {
		return mdPdIncurredAm;
	}

	public void setMdPdIncurredAm(double par_mdPdIncurredAm) {
		this.mdPdIncurredAm = par_mdPdIncurredAm;
	}

	public double getXpnsIncurredAm() {
		return xpnsIncurredAm;
	}

	public void setXpnsIncurredAm(double par_xpnsIncurredAm) {
		this.xpnsIncurredAm = par_xpnsIncurredAm;
	}

	public double getInBiPtdAm() {
		return inBiPtdAm;
	}

	public void setInBiPtdAm(double par_inBiPtdAm) {
		this.inBiPtdAm = par_inBiPtdAm;
	}

	public double getMdPdPtdAm() {
		return mdPdPtdAm;
	}

	public void setMdPdPtdAm(double par_mdPdPtdAm) {
		this.mdPdPtdAm = par_mdPdPtdAm;
	}

	public double getXpnsPtdAm() {
		return xpnsPtdAm;
	}

	public void setXpnsPtdAm(double par_xpnsPtdAm) {
		this.xpnsPtdAm = par_xpnsPtdAm;
	}

	public double getRcvryToDtAm() {
		return rcvryToDtAm;
	}

	public void setRcvryToDtAm(double par_rcvryToDtAm) {
		this.rcvryToDtAm = par_rcvryToDtAm;
	}

	public double getTimeXpnsToDtAm() {
		return timeXpnsToDtAm;
	}

	public void setTimeXpnsToDtAm(double par_timeXpnsToDtAm) {
		this.timeXpnsToDtAm = par_timeXpnsToDtAm;
	}


	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String par_insuredName) {
		this.insuredName = par_insuredName;
	}


	public Date getAccountDt() {
		return accountDt;
	}

	public void setAccountDt(Date par_accountDt) {
		this.accountDt = par_accountDt;
	}

	

	public Date getValnExpiryDt() {
		return valnExpiryDt;
	}

	public void setValnExpiryDt(Date par_valnExpiryDt) {
		this.valnExpiryDt = par_valnExpiryDt;
	}
}
