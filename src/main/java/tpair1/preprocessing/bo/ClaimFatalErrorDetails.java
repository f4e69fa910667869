/*
 * Holds one fatal claim's display values together with a one-character error flag for each checked
 * field. ClaimFatalErrorQueryData.getNext fills it: it first sets every flag to a space, then sets
 * 'Y' on each field named by a fatal error row. After that it copies the claim's values in,
 * turning nulls into empty strings. The class only stores and returns values; it does not validate
 * or convert them.
 */
package tpair1.preprocessing.bo;

public class ClaimFatalErrorDetails {
	//Fatal Claim Bean Fields
	protected String vendor;
	protected String branch;
	protected String caseNo;
	protected String symbol;
	protected String client;
	/**
	 * Major class value, copied from the claim's major class code; its flag is set by the
	 * MAJOR_CLASS field id.
	 */
	protected String MJC;
	protected String trans;
	protected String state;
	/**
	 * Stays a single space for input type "M" and is otherwise the text form of the claim's
	 * account date.
	 */
	protected String accountDate;
	protected String accidentDate;
	protected String payrollState;
	/**
	 * Holds the message of the last non-fatal error row, or a single space when only fatal rows
	 * were found; it stays null when the claim has no error rows.
	 */
	protected String errorMessage;
	protected String tpaClaimNo;
	/**
	 * Raw claim status code, set to empty when the source is null or blank; its flag is set by the
	 * CLAIM_STATUS field id.
	 */
	protected String claimSymbolStatCd;
	//Error flags, 'Y' marks a field in error
	protected char claimSymbolStatCdErrorFlag;
	protected char vendorErrorFlag;
	protected char branchErrorFlag;
	protected char caseNoErrorFlag;
	protected char symbolErrorFlag;
	protected char clientErrorFlag;
	protected char MJCErrorFlag;
	protected char transErrorFlag;
	protected char stateErrorFlag;
	protected char accountDateErrorFlag;
	protected char accidentDateErrorFlag;
	protected char payrollStateErrorFlag;
	
	/**
	 * Its flag is set by the AIGRM_CONT_NUMBER field id.
	 */
	protected String contractNo;
	protected char contractNoErrorFlag;
	protected String policyNo;
	protected char policyNoErrorFlag;
/**
 * Text form of the claim's accident date, made with String.valueOf, or empty when the date is
 * null.
 */
public String getAccidentDate()
{
	return accidentDate;
}
public String getAccountDate()
{
	return accountDate;
}
public String getBranch()
{
	return branch;
}
public String getCaseNo()
{
	return caseNo;
}
public String getClient()
{
	return client;
}
/**
 * A single space means fatal rows were seen but no message was stored.
 */
public String getErrorMessage()
{
	return errorMessage;
}
public String getMJC()
{
	return MJC;
}
public String getPayrollState()
{
	return payrollState;
}
/**
 * Raw accident state code, not an abbreviation, or empty when the source is null or blank.
 */
public String getState()
{
	return state;
}
public String getSymbol()
{
	return symbol;
}
public String getTrans()
{
	return trans;
}
public String getVendor()
{
	return vendor;
}
public void setAccidentDate(String newAccidentDate)
{
	accidentDate=newAccidentDate;
}
public void setAccountDate(String newAccountDate)
{
	accountDate=newAccountDate;
}
public void setBranch(String newBranch)
{
	branch=newBranch;
}
public void setCaseNo(String newCaseNo)
{
	caseNo=newCaseNo;
}
public void setClient(String newClient)
{
	client=newClient;
}
public void setErrorMessage(String newErrorMessage)
{
	errorMessage=newErrorMessage;
}
public void setMJC(String newMJC)
{
	MJC=newMJC;
}
public void setPayrollState(String newPayrollState)
{
	payrollState=newPayrollState;
}
public void setState(String newState)
{
	state=newState;
}
public void setSymbol(String newSymbol)
{
	symbol=newSymbol;
}
public void setTrans(String newTrans)
{
	trans=newTrans;
}
public void setVendor(String newVendor)
{
	vendor=newVendor;
}

/**
 * Each flag getter returns 'Y' for a field in error and ' ' otherwise once getNext has filled the
 * object.
 */
public char getAccidentDateErrorFlag() {
	return accidentDateErrorFlag;
}

public char getAccountDateErrorFlag() {
	return accountDateErrorFlag;
}

public char getBranchErrorFlag() {
	return branchErrorFlag;
}

public char getCaseNoErrorFlag() {
	return caseNoErrorFlag;
}

public char getClientErrorFlag() {
	return clientErrorFlag;
}
/**
 * Contract No Field
 * @return the contractNo
 */
public String getContractNo() {
	return contractNo;
}

/**
 * Contract No Error Flag
 * @return the contractNoErrorFlag
 */
public char getContractNoErrorFlag() {
	return contractNoErrorFlag;
}

public char getMJCErrorFlag() {
	return MJCErrorFlag;
}

public char getPayrollStateErrorFlag() {
	return payrollStateErrorFlag;
}
/**
 * Policy No Field
 * @return the policyNo
 */
public String getPolicyNo() {
	return policyNo;
}

/**
 * Policy No Error Flag
 * @return the policyNoErrorFlag
 */
public char getPolicyNoErrorFlag() {
	return policyNoErrorFlag;
}

public char getStateErrorFlag() {
	return stateErrorFlag;
}

public char getSymbolErrorFlag() {
	return symbolErrorFlag;
}

public char getTransErrorFlag() {
	return transErrorFlag;
}

public char getVendorErrorFlag() {
	return vendorErrorFlag;
}

public void setAccidentDateErrorFlag(char newAccidentDateErrorFlag) {
	accidentDateErrorFlag = newAccidentDateErrorFlag;
}

public void setAccountDateErrorFlag(char newAccountDateErrorFlag) {
	accountDateErrorFlag = newAccountDateErrorFlag;
}

public void setBranchErrorFlag(char newBranchErrorFlag) {
	branchErrorFlag = newBranchErrorFlag;
}

public void setCaseNoErrorFlag(char newCaseNoErrorFlag) {
	caseNoErrorFlag = newCaseNoErrorFlag;
}

public void setClientErrorFlag(char newClientErrorFlag) {
	clientErrorFlag = newClientErrorFlag;
}

public void setContractNo(String newContractNo) {
	contractNo = newContractNo;
}

public void setContractNoErrorFlag(char newContractNoErrorFlag) {
	contractNoErrorFlag = newContractNoErrorFlag;
}

public void setMJCErrorFlag(char newMJCErrorFlag) {
	MJCErrorFlag = newMJCErrorFlag;
}

public void setPayrollStateErrorFlag(char newPayrollStateErrorFlag) {
	payrollStateErrorFlag = newPayrollStateErrorFlag;
}

public void setPolicyNo(String newPolicyNo) {
	policyNo = newPolicyNo;
}

public void setPolicyNoErrorFlag(char newPolicyNoErrorFlag) {
	policyNoErrorFlag = newPolicyNoErrorFlag;
}

public void setStateErrorFlag(char newStateErrorFlag) {
	stateErrorFlag = newStateErrorFlag;
}

public void setSymbolErrorFlag(char newSymbolErrorFlag) {
	symbolErrorFlag = newSymbolErrorFlag;
}

public void setTransErrorFlag(char newTransErrorFlag) {
	transErrorFlag = newTransErrorFlag;
}

public void setVendorErrorFlag(char newVendorErrorFlag) {
	vendorErrorFlag = newVendorErrorFlag;
}

/**
 * @return Returns the tpaClaimNo.
 */
public String getTpaClaimNo() {
	return tpaClaimNo;
}

/**
 * @param newTpaClaimNo The tpaClaimNo to set.
 */
public void setTpaClaimNo(String newTpaClaimNo) {
	tpaClaimNo = newTpaClaimNo;
}
/**
 * @return Returns the ClaimSymbolStatCd.
 */
public String getClaimSymbolStatCd() {
	return claimSymbolStatCd;
}
/**
 * @param newClaimSymbolStatCd The claimSymbolStatCd to set.
 */
public void setClaimSymbolStatCd(String newClaimSymbolStatCd) {
	claimSymbolStatCd = newClaimSymbolStatCd;
}
/**
 * @return Returns the claimSymbolStatCdErrorFlag.
 */
public char getClaimSymbolStatCdFlag() {
	return claimSymbolStatCdErrorFlag;
}
/**
 * @param newClaimSymbolStatCdFlag  The claimSymbolStatCdErrorFlag to set.
 */
public void setClaimSymbolStatCdFlag(char newClaimSymbolStatCdFlag) {
	claimSymbolStatCdErrorFlag = newClaimSymbolStatCdFlag;
}
}
