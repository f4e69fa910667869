/*
 * Holds one row of error summary values as a mutable bean. Callers fill it through the setters and
 * read it back through the getters, with no logic, checking or derived values in between. The
 * numeric fields start at 0 and the String and Date fields start at null, so a field that was
 * never set reads as 0 or null, and an unset 0 looks the same as a real zero.
 */
package tpair2.entityvo.grp23;

import java.sql.Date;

public class CvErrSummaryVo {
	/**
	 * Declared short, so a caller holding an int must cast, and values outside -32768 to 32767
	 * wrap; for example (short) 40000 stores -25536.
	 */
	private short		tpaId;
	private String		clientCd;
	private String		errorStatusCd;
	private int			tpaPolicyNo;
	private int			tpaContractNo;
	private int			policyNo;
	private int			contractNo;
	private short		polErrorMsgCd;
	private short		contErrorMsgCd;
	/**
	 * Both totals are stored exactly as passed in; nothing here relates them to each other or to
	 * any other field.
	 */
	private double		totalIncurredAm;
	private double		totalPcmAm;
	/**
	 * The two accident dates are independent fields; no code here keeps minAccidentDt at or before
	 * maxAccidentDt, and either may stay null.
	 */
	private Date		minAccidentDt;
	private Date		maxAccidentDt;
	private int			claimCount;
	private String		insuredNm;
	private String		lobCd;


	public int getClaimCount() {
		return claimCount;
	}

	public String getClientCd() {
		return clientCd;
	}

	public short getContErrorMsgCd() {
		return contErrorMsgCd;
	}

	public int getContractNo() {
		return contractNo;
	}

	public String getErrorStatusCd() {
		return errorStatusCd;
	}

	public String getInsuredNm() {
		return insuredNm;
	}

	public String getLobCd() {
		return lobCd;
	}

	/**
	 * Returns the held Date reference itself, so calling setTime on the result changes the value
	 * this bean holds.
	 */
	public Date getMaxAccidentDt() {
		return maxAccidentDt;
	}

	public Date getMinAccidentDt() {
		return minAccidentDt;
	}

	public short getPolErrorMsgCd() {
		return polErrorMsgCd;
	}

	public int getPolicyNo() {
		return policyNo;
	}

	public double getTotalIncurredAm() {
		return totalIncurredAm;
	}

	public double getTotalPcmAm() {
		return totalPcmAm;
	}

	public int getTpaContractNo() {
		return tpaContractNo;
	}

	public short getTpaId() {
		return tpaId;
	}

	public int getTpaPolicyNo() {
		return tpaPolicyNo;
	}

	public void setClaimCount(int newClaimCount) {
		claimCount = newClaimCount;
	}

	public void setClientCd(String newClientCd) {
		clientCd = newClientCd;
	}

	public void setContErrorMsgCd(short newContErrorMsgCd) {
		contErrorMsgCd = newContErrorMsgCd;
	}

	public void setContractNo(int newContractNo) {
		contractNo = newContractNo;
	}

	public void setErrorStatusCd(String newErrorStatusCd) {
		errorStatusCd = newErrorStatusCd;
	}

	public void setInsuredNm(String newInsuredNm) {
		insuredNm = newInsuredNm;
	}

	public void setLobCd(String newLobCd) {
		lobCd = newLobCd;
	}

	public void setMaxAccidentDt(Date newMaxAccidentDt) {
		maxAccidentDt = newMaxAccidentDt;
	}

	public void setMinAccidentDt(Date newMinAccidentDt) {
		minAccidentDt = newMinAccidentDt;
	}

	public void setPolErrorMsgCd(short newPolErrorMsgCd) {
		polErrorMsgCd = newPolErrorMsgCd;
	}

	public void setPolicyNo(int newPolicyNo) {
		policyNo = newPolicyNo;
	}

	public void setTotalIncurredAm(double newTotalIncurredAm) {
		totalIncurredAm = newTotalIncurredAm;
	}

	public void setTotalPcmAm(double newTotalPcmAm) {
		totalPcmAm = newTotalPcmAm;
	}

	public void setTpaContractNo(int newTpaContractNo) {
		tpaContractNo = newTpaContractNo;
	}

	public void setTpaId(short newTpaId) {
		tpaId = newTpaId;
	}

	public void setTpaPolicyNo(int newTpaPolicyNo) {
		tpaPolicyNo = newTpaPolicyNo;
	}

}
