/*
 * Carries the column values of a single error record as a mutable bean. Every getter returns its
 * field unchanged and each setter that takes an argument stores it unchanged, so the object does
 * no computation, conversion or validation. Primitive fields start at 0 and object fields at null,
 * so amounts and identifiers that were never set read as 0, the same as a real zero. Several field
 * names and types match CvErrSummaryVo, but no code here copies values between the two classes.
 */
package tpair2.entityvo.grp23;

import java.sql.Date;

public class CvErrVO {

	/**
	 * The short fields (tpaId, caseSymbolNo, majorClassCd, coverageStateCd and the two error
	 * message codes) hold -32768 to 32767; a caller narrowing an int such as 70000 gets (short)
	 * 70000, which is 4464.
	 */
	private short		tpaId;
	private String		clientCd;
	/**
	 * branchNo and caseNo are Strings, so leading zeros and spacing are kept as given, unlike in
	 * the int identifiers where 007 and 7 are the same value.
	 */
	private String		branchNo;
	private String		caseNo;
	private short		caseSymbolNo;
	private String		errorSourceCd;
	/**
	 * The valuation and transaction dates are separate fields with no ordering kept between the
	 * effective, entry and expiry values, and any of them may be null.
	 */
	private Date		valuationEfctvDt;
	private Date		txnEntryDt;
	private Date		valuationXpiryDt;
	/**
	 * Both sequence fields hold whatever the caller sets; nothing here assigns or increments them.
	 */
	private int			inputSqn;
	private int			claimDetSqn;
	private String		trnsctntypeCd;
	private String		correctTxnTypeCd;
	private String		errorTypeCd;
	private String		errorXprtnRsnCd;
	private Date		accidentDt;
	private short		majorClassCd;
	private short		coverageStateCd;
	private int			tpaContractNo;
	private Date		tpaContEfctvDt;
	private int			tpaPolicyNo;
	private Date		tpaPolEfctvDt;
	private int			contractNo;
	private Date		contractEfctvDt;
	private int			policyNo;
	private Date		policyEfctvDt;
	private String		clmSymbolStatCd;
	private Date		lossReportedDt;
	private String		clientLocCd;
	private String		tpaClaimNo;
	/**
	 * The per-kind incurred, ptd and pcm amounts sit beside the total fields further down. No code
	 * here adds the per-kind values into totalIncurredAm, totalPtdAm or totalOsAm, so a caller
	 * that changes one amount must also set the matching total if the two are meant to agree.
	 */
	private double		inBiIncurredAm;
	private double		mdPdIncurredAm;
	private double		xpnsIncurredAm;
	private double		inBiPtdAm;
	private double		mdPdPtdAm;
	private double		xpnsPtdAm;
	private double		rcvryToDtAm;
	private double		timeXpnsToDtAm;
	/**
	 * Both message codes are shorts that read 0 until set, so an unset code cannot be told apart
	 * from a stored code of 0.
	 */
	private short		polErrorMsgCd;
	private short		contErrorMsgCd;
	private Date		txnXpiryDt;
	private int			auditTrailId;
	/**
	 * statusEffDt is a separate field, and it does not change when the status code is set.
	 */
	private String		errorStatusCd;
	private Date		statusEffDt;
	private double		inBiPcmAm;
	private double		mdPdPcmAm;
	private double		xpnsPcmAm;
	private double		rcvryCurrentMoAm;
	private double		timeXpnsPcmAm;
	/**
	 * The totals are stored as given, not derived. For example, setting inBiIncurredAm to 100.0
	 * leaves totalIncurredAm at whatever it held before, which is 0.0 on a new instance.
	 */
	private double		totalIncurredAm;
	private double		totalPtdAm;
	private double		totalOsAm;

	/**
	 * Returns the held Date reference, so changes made to the returned object through setTime also
	 * appear in this record.
	 */
	public Date getAccidentDt() {
		return accidentDt;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public String getBranchNo() {
		return branchNo;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public short getCaseSymbolNo() {
		return caseSymbolNo;
	}

	public int getClaimDetSqn() {
		return claimDetSqn;
	}

	public String getClientCd() {
		return clientCd;
	}

	public String getClientLocCd() {
		return clientLocCd;
	}

	public String getClmSymbolStatCd() {
		return clmSymbolStatCd;
	}

	public short getContErrorMsgCd() {
		return contErrorMsgCd;
	}

	public Date getContractEfctvDt() {
		return contractEfctvDt;
	}

	public int getContractNo() {
		return contractNo;
	}

	public String getCorrectTxnTypeCd() {
		return correctTxnTypeCd;
	}

	public short getCoverageStateCd() {
		return coverageStateCd;
	}

	public String getErrorSourceCd() {
		return errorSourceCd;
	}

	public String getErrorStatusCd() {
		return errorStatusCd;
	}

	public String getErrorTypeCd() {
		return errorTypeCd;
	}

	public String getErrorXprtnRsnCd() {
		return errorXprtnRsnCd;
	}

	public double getInBiIncurredAm() {
		return inBiIncurredAm;
	}

	public double getInBiPcmAm() {
		return inBiPcmAm;
	}

	public double getInBiPtdAm() {
		return inBiPtdAm;
	}

	public int getInputSqn() {
		return inputSqn;
	}

	public Date getLossReportedDt() {
		return lossReportedDt;
	}

	public short getMajorClassCd() {
		return majorClassCd;
	}

	public double getMdPdIncurredAm() {
		return mdPdIncurredAm;
	}

	public double getMdPdPcmAm() {
		return mdPdPcmAm;
	}

	public double getMdPdPtdAm() {
		return mdPdPtdAm;
	}

	public short getPolErrorMsgCd() {
		return polErrorMsgCd;
	}

	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	public int getPolicyNo() {
		return policyNo;
	}

	public double getRcvryCurrentMoAm() {
		return rcvryCurrentMoAm;
	}

	public double getRcvryToDtAm() {
		return rcvryToDtAm;
	}

	public Date getStatusEffDt() {
		return statusEffDt;
	}

	public double getTimeXpnsPcmAm() {
		return timeXpnsPcmAm;
	}

	public double getTimeXpnsToDtAm() {
		return timeXpnsToDtAm;
	}

	public double getTotalIncurredAm() {
		return totalIncurredAm;
	}

	public double getTotalOsAm() {
		return totalOsAm;
	}

	public double getTotalPtdAm() {
		return totalPtdAm;
	}

	public String getTpaClaimNo() {
		return tpaClaimNo;
	}

	public Date getTpaContEfctvDt() {
		return tpaContEfctvDt;
	}

	public int getTpaContractNo() {
		return tpaContractNo;
	}

	public short getTpaId() {
		return tpaId;
	}

	public Date getTpaPolEfctvDt() {
		return tpaPolEfctvDt;
	}

	public int getTpaPolicyNo() {
		return tpaPolicyNo;
	}

	public String getTrnsctntypeCd() {
		return trnsctntypeCd;
	}

	public Date getTxnEntryDt() {
		return txnEntryDt;
	}

	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}

	public Date getValuationXpiryDt() {
		return valuationXpiryDt;
	}

	public double getXpnsIncurredAm() {
		return xpnsIncurredAm;
	}

	public double getXpnsPcmAm() {
		return xpnsPcmAm;
	}

	public double getXpnsPtdAm() {
		return xpnsPtdAm;
	}

	/**
	 * Stores the caller's Date reference without copying it, so later changes to that object show
	 * through getAccidentDt.
	 */
	public void setAccidentDt(Date newAccidentDt) {
		accidentDt = newAccidentDt;
	}

	public void setAuditTrailId(int newAuditTrailId) {
		auditTrailId = newAuditTrailId;
	}

	public void setBranchNo(String newBranchNo) {
		branchNo = newBranchNo;
	}

	public void setCaseNo(String newCaseNo) {
		caseNo = newCaseNo;
	}

	public void setCaseSymbolNo(short newCaseSymbolNo) {
		caseSymbolNo = newCaseSymbolNo;
	}

	public void setClaimDetSqn(int newClaimDetSqn) {
		claimDetSqn = newClaimDetSqn;
	}

	public void setClientCd(String newClientCd) {
		clientCd = newClientCd;
	}

	public void setClientLocCd(String newClientLocCd) {
		clientLocCd = newClientLocCd;
	}

	public void setClmSymbolStatCd(String newClmSymbolStatCd) {
		clmSymbolStatCd = newClmSymbolStatCd;
	}

	public void setContErrorMsgCd(short newContErrorMsgCd) {
		contErrorMsgCd = newContErrorMsgCd;
	}

	public void setContractEfctvDt(Date newContractEfctvDt) {
		contractEfctvDt = newContractEfctvDt;
	}

	public void setContractNo(int newContractNo) {
		contractNo = newContractNo;
	}

	public void setCorrectTxnTypeCd(String newCorrectTxnTypeCd) {
		correctTxnTypeCd = newCorrectTxnTypeCd;
	}

	public void setCoverageStateCd(short newCoverageStateCd) {
		coverageStateCd = newCoverageStateCd;
	}

	public void setErrorSourceCd(String newErrorSourceCd) {
		errorSourceCd = newErrorSourceCd;
	}

	// No-op overload; leaves errorStatusCd unchanged.
	public void setErrorStatusCd() {
	}

	/**
	 * This overload is the only one that changes errorStatusCd; a null argument is stored as null.
	 */
	public void setErrorStatusCd(String newErrorStatusCd) {
		errorStatusCd = newErrorStatusCd;
	}

	public void setErrorTypeCd(String newErrorTypeCd) {
		errorTypeCd = newErrorTypeCd;
	}

	public void setErrorXprtnRsnCd(String newErrorXprtnRsnCd) {
		errorXprtnRsnCd = newErrorXprtnRsnCd;
	}

	public void setInBiIncurredAm(double newInBiIncurredAm) {
		inBiIncurredAm = newInBiIncurredAm;
	}

	public void setInBiPcmAm(double newInBiPcmAm) {
		inBiPcmAm = newInBiPcmAm;
	}

	public void setInBiPtdAm(double newInBiPtdAm) {
		inBiPtdAm = newInBiPtdAm;
	}

	public void setInputSqn(int newInputSqn) {
		inputSqn = newInputSqn;
	}

	public void setLossReportedDt(Date newLossReportedDt) {
		lossReportedDt = newLossReportedDt;
	}

	public void setMajorClassCd(short newMajorClassCd) {
		majorClassCd = newMajorClassCd;
	}

	public void setMdPdIncurredAm(double newMdPdIncurredAm) {
		mdPdIncurredAm = newMdPdIncurredAm;
	}

	public void setMdPdPcmAm(double newMdPdPcmAm) {
		mdPdPcmAm = newMdPdPcmAm;
	}

	public void setMdPdPtdAm(double newMdPdPtdAm) {
		mdPdPtdAm = newMdPdPtdAm;
	}

	public void setPolErrorMsgCd(short newPolErrorMsgCd) {
		polErrorMsgCd = newPolErrorMsgCd;
	}

	public void setPolicyEfctvDt(Date newPolicyEfctvDt) {
		policyEfctvDt = newPolicyEfctvDt;
	}

	public void setPolicyNo(int newPolicyNo) {
		policyNo = newPolicyNo;
	}

	public void setRcvryCurrentMoAm(double newRcvryCurrentMoAm) {
		rcvryCurrentMoAm = newRcvryCurrentMoAm;
	}

	public void setRcvryToDtAm(double newRcvryToDtAm) {
		rcvryToDtAm = newRcvryToDtAm;
	}

	public void setStatusEffDt(Date newStatusEffDt) {
		statusEffDt = newStatusEffDt;
	}

	public void setTimeXpnsPcmAm(double newTimeXpnsPcmAm) {
		timeXpnsPcmAm = newTimeXpnsPcmAm;
	}

	public void setTimeXpnsToDtAm(double newTimeXpnsToDtAm) {
		timeXpnsToDtAm = newTimeXpnsToDtAm;
	}

	public void setTotalIncurredAm(double newTotalIncurredAm) {
		totalIncurredAm = newTotalIncurredAm;
	}

	public void setTotalOsAm(double newTotalOsAm) {
		totalOsAm = newTotalOsAm;
	}

	public void setTotalPtdAm(double newTotalPtdAm) {
		totalPtdAm = newTotalPtdAm;
	}

	public void setTpaClaimNo(String newTpaClaimNo) {
		tpaClaimNo = newTpaClaimNo;
	}

	public void setTpaContEfctvDt(Date newTpaContEfctvDt) {
		tpaContEfctvDt = newTpaContEfctvDt;
	}

	public void setTpaContractNo(int newTpaContractNo) {
		tpaContractNo = newTpaContractNo;
	}

	public void setTpaId(short newTpaId) {
		tpaId = newTpaId;
	}

	public void setTpaPolEfctvDt(Date newTpaPolEfctvDt) {
		tpaPolEfctvDt = newTpaPolEfctvDt;
	}

	public void setTpaPolicyNo(int newTpaPolicyNo) {
		tpaPolicyNo = newTpaPolicyNo;
	}

	public void setTrnsctntypeCd(String newTrnsctntypeCd) {
		trnsctntypeCd = newTrnsctntypeCd;
	}

	public void setTxnEntryDt(Date newTxnEntryDt) {
		txnEntryDt = newTxnEntryDt;
	}

	public void setTxnXpiryDt(Date newTxnXpiryDt) {
		txnXpiryDt = newTxnXpiryDt;
	}

	public void setValuationEfctvDt(Date newValuationEfctvDt) {
		valuationEfctvDt = newValuationEfctvDt;
	}

	public void setValuationXpiryDt(Date newValuationXpiryDt) {
		valuationXpiryDt = newValuationXpiryDt;
	}

	public void setXpnsIncurredAm(double newXpnsIncurredAm) {
		xpnsIncurredAm = newXpnsIncurredAm;
	}

	public void setXpnsPcmAm(double newXpnsPcmAm) {
		xpnsPcmAm = newXpnsPcmAm;
	}

	/**
	 * Like the other amount setters, this accepts any double, including negative values and NaN,
	 * without checking it.
	 */
	public void setXpnsPtdAm(double newXpnsPtdAm) {
		xpnsPtdAm = newXpnsPtdAm;
	}

}
