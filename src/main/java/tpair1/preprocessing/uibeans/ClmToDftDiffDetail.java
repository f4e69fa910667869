/*
 * Holds one row comparing claim amounts with draft amounts, plus their differences and an error
 * description, for one account date, client, branch, case and symbol. It is a plain holder: every
 * field is set and read only through its own accessor, and no method computes or checks anything.
 */
package tpair1.preprocessing.uibeans;

import java.math.BigDecimal;
import java.sql.Date;

public class ClmToDftDiffDetail {
	
	/**
	 * java.sql.Date carries a date with no time of day.
	 */
	protected Date accountDate;
	protected String clientCd;
	protected String branchNo;
	protected String caseNo;
	/**
	 * An int, so it reads 0 until set, while every object field reads null until set.
	 */
	protected int symbol;

	protected String errorDesc;

	/**
	 * The claim group has six amounts: five parts and a total.
	 */
	protected BigDecimal claimINDAmount;
	protected BigDecimal claimMEDAmount;
	protected BigDecimal claimEXPAmount;
	protected BigDecimal claimRECAmount;
	protected BigDecimal claimTEXAmount;
	protected BigDecimal claimTotalAmount;
	
	/**
	 * The draft group declares five fields here, and the sixth, draftTEXAmount, is declared
	 * further down.
	 */
	protected BigDecimal draftINDAmount;
	protected BigDecimal draftMEDAmount;
	protected BigDecimal draftEXPAmount;
	protected BigDecimal draftRECAmount;
	protected BigDecimal draftTotalAmount;
	
	/**
	 * Diff values are stored exactly as given; nothing here subtracts claim from draft or checks
	 * the result.
	 */
	protected BigDecimal diffINDAmount;
	protected BigDecimal diffMEDAmount;
	protected BigDecimal diffEXPAmount;
	protected BigDecimal diffRECAmount;
	protected BigDecimal diffTEXAmount;
	protected BigDecimal diffTotalAmount;

	/**
	 * Belongs with the draft group above even though it is declared after the diff fields.
	 */
	protected BigDecimal draftTEXAmount;


	public Date getAccountDate() {
		return accountDate;
	}

	public String getBranchNo() {
		return branchNo;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public BigDecimal getClaimEXPAmount() {
		return claimEXPAmount;
	}


	public BigDecimal getClaimINDAmount() {
		return claimINDAmount;
	}


	public BigDecimal getClaimMEDAmount() {
		return claimMEDAmount;
	}


	public BigDecimal getClaimRECAmount() {
		return claimRECAmount;
	}

	public BigDecimal getClaimTEXAmount() {
		return claimTEXAmount;
	}
	

	/**
	 * The total is stored independently of the parts, so nothing keeps it equal to their sum.
	 */
	public BigDecimal getClaimTotalAmount() {
		return claimTotalAmount;
	}

	

	

	public String getClientCd() {
		return clientCd;
	}

	
	public BigDecimal getDiffEXPAmount() {
		return diffEXPAmount;
	}

	public BigDecimal getDiffINDAmount() {
		return diffINDAmount;
	}

	public BigDecimal getDiffMEDAmount() {
		return diffMEDAmount;
	}


	public BigDecimal getDiffRECAmount() {
		return diffRECAmount;
	}


	public BigDecimal getDiffTEXAmount() {
		return diffTEXAmount;
	}

	public BigDecimal getDiffTotalAmount() {
		return diffTotalAmount;
	}
	public BigDecimal getDraftEXPAmount() {
		return draftEXPAmount;
	}


	public BigDecimal getDraftINDAmount() {
		return draftINDAmount;
	}


	public BigDecimal getDraftMEDAmount() {
		return draftMEDAmount;
	}

	public BigDecimal getDraftRECAmount() {
		return draftRECAmount;
	}
	public BigDecimal getDraftTEXAmount() {
		return draftTEXAmount;
	}
	
	public BigDecimal getDraftTotalAmount() {
		return draftTotalAmount;
	}
	
	public String getErrorDesc() {
		return errorDesc;
	}
	

	public int getSymbol() {
		return symbol;
	}

	


	/**
	 * Stores the reference it is passed, so a java.sql.Date changed later by the caller changes
	 * this row too.
	 */
	public void setAccountDate(Date newAccountDate) {
		accountDate = newAccountDate;
	}


	public void setBranchNo(String newBranchNo) {
		branchNo = newBranchNo;
	}

	public void setCaseNo(String newCaseNo) {
		caseNo = newCaseNo;
	}


	/**
	 * BigDecimal values are immutable, so storing the caller's reference cannot let the caller
	 * alter the amount afterwards.
	 */
	public void setClaimEXPAmount(BigDecimal newClaimEXPAmount) {
		claimEXPAmount = newClaimEXPAmount;
	}


	public void setClaimINDAmount(BigDecimal newClaimINDAmount) {
		claimINDAmount = newClaimINDAmount;
	}


	public void setClaimMEDAmount(BigDecimal newClaimMEDAmount) {
		claimMEDAmount = newClaimMEDAmount;
	}


	public void setClaimRECAmount(BigDecimal newClaimRECAmount) {
		claimRECAmount = newClaimRECAmount;
	}

	public void setClaimTEXAmount(BigDecimal newClaimTEXAmount) {
		claimTEXAmount = newClaimTEXAmount;
	}
	
	/**
	 * Accepts null and any value without checking it against the five claim parts.
	 */
	public void setClaimTotalAmount(BigDecimal newClaimTotalAmount) {
		claimTotalAmount = newClaimTotalAmount;
	}
	
	public void setClientCd(String newClientCd) {
		clientCd = newClientCd;
	}

	public void setDiffEXPAmount(BigDecimal newDiffEXPAmount) {
		diffEXPAmount = newDiffEXPAmount;
	}
	

	public void setDiffINDAmount(BigDecimal newDiffINDAmount) {
		diffINDAmount = newDiffINDAmount;
	}
	

	public void setDiffMEDAmount(BigDecimal newDiffMEDAmount) {
		diffMEDAmount = newDiffMEDAmount;
	}


	public void setDiffRECAmount(BigDecimal newDiffRECAmount) {
		diffRECAmount = newDiffRECAmount;
	}


	public void setDiffTEXAmount(BigDecimal newDiffTEXAmount) {
		diffTEXAmount = newDiffTEXAmount;
	}

	/**
	 * If the diff parts are set but this is not, the diff total stays null; it is never derived
	 * from them.
	 */
	public void setDiffTotalAmount(BigDecimal newDiffTotalAmount) {
		diffTotalAmount = newDiffTotalAmount;
	}
	
	public void setDraftEXPAmount(BigDecimal newDraftEXPAmount) {
		draftEXPAmount = newDraftEXPAmount;
	}


	public void setDraftINDAmount(BigDecimal newDraftINDAmount) {
		draftINDAmount = newDraftINDAmount;
	}


	public void setDraftMEDAmount(BigDecimal newDraftMEDAmount) {
		draftMEDAmount = newDraftMEDAmount;
	}

	public void setDraftRECAmount(BigDecimal newDraftRECAmount) {
		draftRECAmount = newDraftRECAmount;
	}

	public void setDraftTEXAmount(BigDecimal newDraftTEXAmount) {
		draftTEXAmount = newDraftTEXAmount;
	}
	
	public void setDraftTotalAmount(BigDecimal newDraftTotalAmount) {
		draftTotalAmount = newDraftTotalAmount;
	}
	
	/**
	 * Stored as given, so null or empty text means no description was set.
	 */
	public void setErrorDesc(String newErrorDesc) {
		errorDesc = newErrorDesc;
	}
	
	

	/**
	 * Any int is accepted, including 0, which cannot be told apart from a symbol that was never
	 * set.
	 */
	public void setSymbol(int newSymbol) {
		symbol = newSymbol;
	}
	
	
}
