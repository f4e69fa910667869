package tpair1.preprocessing.bo;

import java.math.BigDecimal;

/**
 * This class is a VO of Draft Details to be displayed on Fatal Errors Screen
 * 
 */
public class DraftFatalErrorDetails{
	/**
	 * Filled from the draft bean's getTpaId; its flag is raised by either the
	 * INDEPENDENT_SUBCONT_NUM or the VENDOR_ID field id.
	 */
	protected String vendor;
	protected char vendorErrorFlag;
	protected String branch;
	protected char branchErrorFlag;
	protected String caseNo;
	protected char caseNoErrorFlag;
	protected String symbol;
	protected char symbolErrorFlag;
	protected String clientCd;
	protected char clientCdErrorFlag;
	protected String status;
	protected char statusErrorFlag;
	protected String draftNumber;
	protected char draftNumberErrorFlag;
	/**
	 * Kept as a BigDecimal so the amount keeps the scale the draft bean gave it; it stays null if
	 * the value copy in getNext fails before reaching it.
	 */
	protected BigDecimal draftAmount;	                  
	protected char draftAmountErrorFlag;	                   
	protected String mpc;
	protected char mpcErrorFlag;
	protected String draftType;
	protected char draftTypeErrorFlag;
	protected String postedPymtTypeCd;
	protected char postedPymtTypeErrorFlag;
	/**
	 * Both dates stay the Strings the draft bean returns; nothing here parses or formats them.
	 */
	protected String accountDate;	                     
	protected char accountDateErrorFlag;
	protected String draftIssueDate;
	/**
	 * This field lacks the ErrorFlag suffix the others use, yet its accessors are named
	 * getDraftIssueDateErrorFlag and setDraftIssueDateErrorFlag.
	 */
	protected char draftIssueDateFlag;
	
	/**
	 * A draft has one message only: getNext overwrites it for every error row, so the last row
	 * read decides it, and it stays null when no rows come back.
	 */
	protected String errorMessage;

	public String getAccountDate() {
		return accountDate;
	}

	public char getAccountDateErrorFlag() {
		return accountDateErrorFlag;
	}

	public String getBranch() {
		return branch;
	}

	public char getBranchErrorFlag() {
		return branchErrorFlag;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public char getCaseNoErrorFlag() {
		return caseNoErrorFlag;
	}

	public String getClientCd() {
		return clientCd;
	}

	public char getClientCdErrorFlag() {
		return clientCdErrorFlag;
	}

	public BigDecimal getDraftAmount() {
		return draftAmount;
	}

	public char getDraftAmountErrorFlag() {
		return draftAmountErrorFlag;
	}

	public String getDraftNumber() {
		return draftNumber;
	}

	public char getDraftNumberErrorFlag() {
		return draftNumberErrorFlag;
	}

	public String getDraftType() {
		return draftType;
	}

	public char getDraftTypeErrorFlag() {
		return draftTypeErrorFlag;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getMpc() {
		return mpc;
	}

	public char getMpcErrorFlag() {
		return mpcErrorFlag;
	}

	public String getPostedPymtTypeCd() {
		return postedPymtTypeCd;
	}

	/**
	 * The name drops the Cd of postedPymtTypeCd; setErrorFlag raises it only for the
	 * POSTED_PAYMT_CD field id.
	 */
	public char getPostedPymtTypeErrorFlag() {
		return postedPymtTypeErrorFlag;
	}

	public String getStatus() {
		return status;
	}

	public char getStatusErrorFlag() {
		return statusErrorFlag;
	}

	public String getSymbol() {
		return symbol;
	}

	public char getSymbolErrorFlag() {
		return symbolErrorFlag;
	}

	public String getVendor() {
		return vendor;
	}

	public char getVendorErrorFlag() {
		return vendorErrorFlag;
	}
	public String getDraftIssueDate(){
		return draftIssueDate;
	}
	
	public char getDraftIssueDateErrorFlag(){
		return draftIssueDateFlag;
	}
	public void setDraftIssueDate(String newDraftIssueDate){
		this.draftIssueDate = newDraftIssueDate;
	}
	public void setDraftIssueDateErrorFlag(char newDraftIssueDateFlag){
		this.draftIssueDateFlag = newDraftIssueDateFlag;
	}
	
	public void setAccountDate(String newAccountDate) {
		this.accountDate = newAccountDate;
	}

	public void setAccountDateErrorFlag(char newAccountDateErrorFlag) {
		this.accountDateErrorFlag = newAccountDateErrorFlag;
	}

	public void setBranch(String newBranch) {
		this.branch = newBranch;
	}

	public void setBranchErrorFlag(char newBranchErrorFlag) {
		this.branchErrorFlag = newBranchErrorFlag;
	}

	public void setCaseNo(String newCaseNo) {
		this.caseNo = newCaseNo;
	}

	public void setCaseNoErrorFlag(char newCaseNoErrorFlag) {
		this.caseNoErrorFlag = newCaseNoErrorFlag;
	}

	public void setClientCd(String newClientCd) {
		this.clientCd = newClientCd;
	}

	public void setClientCdErrorFlag(char newClientCdErrorFlag) {
		this.clientCdErrorFlag = newClientCdErrorFlag;
	}

	public void setDraftAmount(BigDecimal newDraftAmount) {
		this.draftAmount = newDraftAmount;
	}

	public void setDraftAmountErrorFlag(char newDraftAmountErrorFlag) {
		this.draftAmountErrorFlag = newDraftAmountErrorFlag;
	}

	public void setDraftNumber(String newDraftNumber) {
		this.draftNumber = newDraftNumber;
	}

	public void setDraftNumberErrorFlag(char newDraftNumberErrorFlag) {
		this.draftNumberErrorFlag = newDraftNumberErrorFlag;
	}

	public void setDraftType(String newDraftType) {
		this.draftType = newDraftType;
	}

	public void setDraftTypeErrorFlag(char newDraftTypeErrorFlag) {
		this.draftTypeErrorFlag = newDraftTypeErrorFlag;
	}

	/**
	 * Stored untrimmed, so the single space getNext writes for fatal rows reaches the screen as a
	 * space rather than an empty string.
	 */
	public void setErrorMessage(String newErrorMessage) {
		this.errorMessage = newErrorMessage;
	}

	public void setMpc(String newMpc) {
		this.mpc = newMpc;
	}

	public void setMpcErrorFlag(char newMpcErrorFlag) {
		this.mpcErrorFlag = newMpcErrorFlag;
	}

	public void setPostedPymtTypeCd(String newPostedPymtTypeCd) {
		this.postedPymtTypeCd = newPostedPymtTypeCd;
	}

	public void setPostedPymtTypeErrorFlag(char newPostedPymtTypeErrorFlag) {
		this.postedPymtTypeErrorFlag = newPostedPymtTypeErrorFlag;
	}

	public void setStatus(String newStatus) {
		this.status = newStatus;
	}

	public void setStatusErrorFlag(char newStatusErrorFlag) {
		this.statusErrorFlag = newStatusErrorFlag;
	}

	public void setSymbol(String newSymbol) {
		this.symbol = newSymbol;
	}

	public void setSymbolErrorFlag(char newSymbolErrorFlag) {
		this.symbolErrorFlag = newSymbolErrorFlag;
	}

	public void setVendor(String newVendor) {
		this.vendor = newVendor;
	}

	public void setVendorErrorFlag(char newVendorErrorFlag) {
		this.vendorErrorFlag = newVendorErrorFlag;
	}
}
