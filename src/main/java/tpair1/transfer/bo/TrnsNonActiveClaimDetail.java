/*
 * Carries one claim's detail row: TPA id, client code, branch, case and case symbol numbers,
 * accident date, major class, contract and policy numbers, claim symbol status, transfer request
 * number, a count of inactive months and two BigDecimal totals. It has no behaviour beyond getters
 * and setters. Numeric fields default to 0 and object fields to null until set.
 */
package tpair1.transfer.bo;

import java.math.BigDecimal;
import java.sql.Date;

public class TrnsNonActiveClaimDetail {

	private short tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	/**
	 * caseSymbolNo is a short here, while TransferRqstClaim keeps its case symbol number as a
	 * String, so values must be converted when moving between the two.
	 */
	private short caseSymbolNo;
	private Date accidentDt;
	private short majorClassCd;
	private int contractNo;
	private int policyNo;
	private short clmSymbolStatCd;
	private int trnsfrRqstNo;
	/**
	 * This count is supplied by the caller; nothing in this class derives it from accidentDt.
	 */
	private int inActiveMonths;
	/**
	 * Both totals are BigDecimal and start null, so callers summing them must handle unset values.
	 */
	private BigDecimal totalPtd;
	private BigDecimal totalOus;

	public Date getAccidentDt() {
		return accidentDt;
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

	public String getClientCd() {
		return clientCd;
	}

	public short getClmSymbolStatCd() {
		return clmSymbolStatCd;
	}

	public int getContractNo() {
		return contractNo;
	}

	public int getInActiveMonths() {
		return inActiveMonths;
	}

	public short getMajorClassCd() {
		return majorClassCd;
	}

	public int getPolicyNo() {
		return policyNo;
	}

	public BigDecimal getTotalOus() {
		return totalOus;
	}

	public BigDecimal getTotalPtd() {
		return totalPtd;
	}

	public short getTpaId() {
		return tpaId;
	}

	public int getTrnsfrRqstNo() {
		return trnsfrRqstNo;
	}

	public void setAccidentDt(Date newAccidentDt) {
		accidentDt = newAccidentDt;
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

	public void setClientCd(String newClientCd) {
		clientCd = newClientCd;
	}

	public void setClmSymbolStatCd(short newClmSymbolStatCd) {
		clmSymbolStatCd = newClmSymbolStatCd;
	}

	public void setContractNo(int newContractNo) {
		contractNo = newContractNo;
	}

	public void setInActiveMonths(int newInActiveMonths) {
		inActiveMonths = newInActiveMonths;
	}

	public void setMajorClassCd(short newMajorClassCd) {
		majorClassCd = newMajorClassCd;
	}

	public void setPolicyNo(int newPolicyNo) {
		policyNo = newPolicyNo;
	}

	public void setTotalOus(BigDecimal newTotalOus) {
		totalOus = newTotalOus;
	}

	public void setTotalPtd(BigDecimal newTotalPtd) {
		totalPtd = newTotalPtd;
	}

	public void setTpaId(short newTpaId) {
		tpaId = newTpaId;
	}

	public void setTrnsfrRqstNo(int newTrnsfrRqstNo) {
		trnsfrRqstNo = newTrnsfrRqstNo;
	}

}
