package tpair2.entityvo.grp23;

import java.sql.Date;

/**
 * Value Object for ErrorClaimView.
 */
public class ErrorClaimViewVO {
	
	/**
	 * Numeric fields default to zero and object fields to null until set, so a zero or null here
	 * may mean the column was never populated rather than a real value.
	 */
	private int tpaId;
	private String clientId; 
	private String insuredName;
	private String branchNo;
	private int symbolNo;
	private String tpaClaimNo;
	private int majorClassCode;
	private int tpaPolicyNo;
	private int policyNo;
	/**
	 * The date fields are java.sql.Date, which carries no time of day; callers that pass a
	 * java.util.Date must convert it first.
	 */
	private java.sql.Date policyEffectiveDate;
	private int contractNo;
	private int tpaContractNo;
	private java.sql.Date contractEffectiveDate;
	private java.sql.Date accidentDate;
	private java.sql.Date reportDate;
	private String claimStatus;
	private String locationCode;
	private String transType;
	/**
	 * Money amounts are held as double, so sums of many amounts can pick up binary rounding error,
	 * for example 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double indemnityBIPaid;
	private double medicalPDPaid;
	private double expensePaid;
	private double recoveryCurrMonth;
	private double indemnityBIIncurred;
	private double medicalPDIncurred;
	private double expenseIncurred;
	private double recoveryToDt;
	private String errorType;
	private String errorStatus;
	private String caseNo;
	/**
	 * The error message fields are short, so any code stored in them must fit in the range -32768
	 * to 32767.
	 */
	private short polErrorMsg;
	private short contErrorMsg;
	private String coverageState;
	private double incurredToDt;
	private double outstandingTotal;
	private String postedPymntCd;



	/**
	 * @return Returns the accidentDate.
	 */
	public Date getAccidentDate() {
		// Returns the stored Date reference itself; a caller that mutates it changes this object's
		// state too.
		return accidentDate;
	}

	/**
	 * @return Returns the branchNo.
	 */
	public String getBranchNo() {
		return branchNo;
	}

	
	/**
	 * @return Returns the caseNo.
	 */
	public String getCaseNo() {
		return caseNo;
	}

	/**
	 * @return Returns the claimStatus.
	 */
	public String getClaimStatus() {
		return claimStatus;
	}

	public String getClientId() {
		return clientId;
	}

	public short getContErrorMsg() {
		return contErrorMsg;
	}

	public Date getContractEffectiveDate() {
		return contractEffectiveDate;
	}

	/**
	 * @return Returns the contractNo.
	 */
	public int getContractNo() {
		return contractNo;
	}

	public String getCoverageState() {
		return coverageState;
	}

	/**
	 * @return Returns the errorStatus.
	 */
	public String getErrorStatus() {
		return errorStatus;
	}

	/**
	 * @return Returns the errorType.
	 */
	public String getErrorType() {
		return errorType;
	}

	/**
	 * @return Expense Incurred.
	 */
	public double getExpenseIncurred() {
		return expenseIncurred;
	}

	/**
	 * @return Expense Paid.
	 */
	public double getExpensePaid() {
		return expensePaid;
	}

	/**
	 * @return Returns the incurredToDt.
	 */
	public double getIncurredToDt() {
		return incurredToDt;
	}

	/**
	 * @return Returns the indemnityBIIncurred.
	 */
	public double getIndemnityBIIncurred() {
		return indemnityBIIncurred;
	}

	/**
	 * @return Returns the indemnityBIPaid.
	 */
	public double getIndemnityBIPaid() {
		return indemnityBIPaid;
	}

	/**
	 * @return Returns the insuredName.
	 */
	public String getInsuredName() {
		return insuredName;
	}

	/**
	 * @return Returns the locationCode.
	 */
	public String getLocationCode() {
		return locationCode;
	}

	/**
	 * @return Returns the majorClassCode.
	 */
	public int getMajorClassCode() {
		return majorClassCode;
	}

	/**
	 * @return Returns the medicalPDIncurred.
	 */
	public double getMedicalPDIncurred() {
		return medicalPDIncurred;
	}

	/**
	 * @return Returns the medicalPDPaid.
	 */
	public double getMedicalPDPaid() {
		return medicalPDPaid;
	}

	/**
	 * @return Returns the outstandingTotal.
	 */
	public double getOutstandingTotal() {
		return outstandingTotal;
	}

	public short getPolErrorMsg() {
		return polErrorMsg;
	}

	public Date getPolicyEffectiveDate() {
		return policyEffectiveDate;
	}

	public int getPolicyNo() {
		return policyNo;
	}

	/**
	 * @return Returns the recoveryCurrMonth.
	 */
	public double getRecoveryCurrMonth() {
		return recoveryCurrMonth;
	}

	public double getRecoveryToDt() {
		return recoveryToDt;
	}

	public Date getReportDate() {
		return reportDate;
	}

	/**
	 * @return Returns the symbolNo.
	 */
	public int getSymbolNo() {
		return symbolNo;
	}

	public String getTpaClaimNo() {
		return tpaClaimNo;
	}

	public int getTpaContractNo() {
		return tpaContractNo;
	}

	/**
	 * @return Returns the tpaId.
	 */
	public int getTpaId() {
		return tpaId;
	}

	public int getTpaPolicyNo() {
		return tpaPolicyNo;
	}

	/**
	 * @return Returns the transType.
	 */
	public String getTransType() {
		return transType;
	}

	/**
	 * @param newAccidentDate The accidentDate to set.
	 */
	public void setAccidentDate(Date newAccidentDate) {
		// Stores the reference passed in without copying, so later changes to the argument show up
		// here; null is accepted.
		accidentDate = newAccidentDate;
	}

	/**
	 * @param newBranchNo The branchNo to set.
	 */
	public void setBranchNo(String newBranchNo) {
		branchNo = newBranchNo;
	}

	/**
	 * @param newCaseNo The caseNo to set.
	 */
	public void setCaseNo(String newCaseNo) {
		caseNo = newCaseNo;
	}

	

	/**
	 * @param newClaimStatus The claimStatus to set.
	 */
	public void setClaimStatus(String newClaimStatus) {
		claimStatus = newClaimStatus;
	}

	

	/**
	 * @param newClientId The clientId to set.
	 */
	public void setClientId(String newClientId) {
		clientId = newClientId;
	}

	

	/**
	 * @param newContErrorMsg The contErrorMsg to set.
	 */
	public void setContErrorMsg(short newContErrorMsg) {
		contErrorMsg = newContErrorMsg;
	}

	/**
	 * @param newContractEffectiveDate The contractEffectiveDate to set.
	 */
	public void setContractEffectiveDate(Date newContractEffectiveDate) {
		contractEffectiveDate = newContractEffectiveDate;
	}

	/**
	 * @param newContractNo The contractNo to set.
	 */
	public void setContractNo(int newContractNo) {
		contractNo = newContractNo;
	}



	/**
	 * @param newCoverageState The coverageState to set.
	 */
	public void setCoverageState(String newCoverageState) {
		coverageState = newCoverageState;
	}



	/**
	 * @param newErrorStatus The errorStatus to set.
	 */
	public void setErrorStatus(String newErrorStatus) {
		errorStatus = newErrorStatus;
	}

	/**
	 * @param newErrorType The errorType to set.
	 */
	public void setErrorType(String newErrorType) {
		errorType = newErrorType;
	}

	/**
	 * @param newExpenseIncurred The expenseIncurred to set.
	 */
	public void setExpenseIncurred(double newExpenseIncurred) {
		expenseIncurred = newExpenseIncurred;
	}

	/**
	 * @param newExpensePaid The expensePaid to set.
	 */
	public void setExpensePaid(double newExpensePaid) {
		expensePaid = newExpensePaid;
	}

	/**
	 * @param newIncurredToDt The incurredToDt to set.
	 */
	public void setIncurredToDt(double newIncurredToDt) {
		incurredToDt = newIncurredToDt;
	}

	/**
	 * @param newIndemnityBIIncurred The indemnityBIIncurred to set.
	 */
	public void setIndemnityBIIncurred(double newIndemnityBIIncurred) {
		indemnityBIIncurred = newIndemnityBIIncurred;
	}

	/**
	 * @param newIndemnityBIPaid The indemnityBIPaid to set.
	 */
	public void setIndemnityBIPaid(double newIndemnityBIPaid) {
		indemnityBIPaid = newIndemnityBIPaid;
	}

	/**
	 * @param newInsuredName The insuredName to set.
	 */
	public void setInsuredName(String newInsuredName) {
		insuredName = newInsuredName;
	}

	/**
	 * @param newLocationCode The locationCode to set.
	 */
	public void setLocationCode(String newLocationCode) {
		locationCode = newLocationCode;
	}

	/**
	 * @param newMajorClassCode The majorClassCode to set.
	 */
	public void setMajorClassCode(int newMajorClassCode) {
		majorClassCode = newMajorClassCode;
	}

	/**
	 * @param newMedicalPDIncurred The medicalPDIncurred to set.
	 */
	public void setMedicalPDIncurred(double newMedicalPDIncurred) {
		medicalPDIncurred = newMedicalPDIncurred;
	}

	

	/**
	 * @param newMedicalPDPaid The medicalPDPaid to set.
	 */
	public void setMedicalPDPaid(double newMedicalPDPaid) {
		medicalPDPaid = newMedicalPDPaid;
	}

	/**
	 * @param newOutstandingTotal The outstandingTotal to set.
	 */
	public void setOutstandingTotal(double newOutstandingTotal) {
		outstandingTotal = newOutstandingTotal;
	}

	/**
	 * @param newPolErrorMsg The polErrorMsg to set.
	 */
	public void setPolErrorMsg(short newPolErrorMsg) {
		polErrorMsg = newPolErrorMsg;
	}

	/**
	 * @param newPolicyEffectiveDate The policyEffectiveDate to set.
	 */
	public void setPolicyEffectiveDate(Date newPolicyEffectiveDate) {
		policyEffectiveDate = newPolicyEffectiveDate;
	}

	
	/**
	 * @param newPolicyNo The policyNo to set.
	 */
	public void setPolicyNo(int newPolicyNo) {
		policyNo = newPolicyNo;
	}

	/**
	 * @param newRecoveryCurrMonth The recoveryCurrMonth to set.
	 */
	public void setRecoveryCurrMonth(double newRecoveryCurrMonth) {
		recoveryCurrMonth = newRecoveryCurrMonth;
	}

	/**
	 * @param newRecoveryToDt The recoveryToDt to set.
	 */
	public void setRecoveryToDt(double newRecoveryToDt) {
		recoveryToDt = newRecoveryToDt;
	}

	/**
	 * @param newReportDate The reportDate to set.
	 */
	public void setReportDate(Date newReportDate) {
		reportDate = newReportDate;
	}

	
	/**
	 * @param newSymbolNo The symbolNo to set.
	 */
	public void setSymbolNo(int newSymbolNo) {
		symbolNo = newSymbolNo;
	}

	

	/**
	 * @param newTpaClaimNo The tpaClaimNo to set.
	 */
	public void setTpaClaimNo(String newTpaClaimNo) {
		tpaClaimNo = newTpaClaimNo;
	}

	
	/**
	 * @param newTpaContractNo The tpaContractNo to set.
	 */
	public void setTpaContractNo(int newTpaContractNo) {
		tpaContractNo = newTpaContractNo;
	}

	/**
	 * @param newTpaId The tpaId to set.
	 */
	public void setTpaId(int newTpaId) {
		tpaId = newTpaId;
	}

	/**
	 * @param newTpaPolicyNo The tpaPolicyNo to set.
	 */
	public void setTpaPolicyNo(int newTpaPolicyNo) {
		tpaPolicyNo = newTpaPolicyNo;
	}

	/**
	 * @param newTransType The transType to set.
	 */
	public void setTransType(String newTransType) {
		transType = newTransType;
	}

/**
 * This accessor pair sits after the others and follows the same plain get and set pattern.
 */
public String getPostedPymntCd() {
	return postedPymntCd;
}

public void setPostedPymntCd(String newPostedPymntCd) {
	postedPymntCd = newPostedPymntCd;
}



}
