/*
 * Carries the selection-screen inputs from LossRptSelScreenServlet to the command object it loads.
 * The servlet fills it from request parameters and hands it over with setLossCommandParam before
 * execute. It has no logic of its own: every setter stores its argument as given, including null,
 * and the array setters keep the caller's array rather than a copy.
 */
package tpair2.lossreporting.servlets;

import java.sql.Date;

public class LossCommandParam 
{
	private short tpaId;
	/**
	 * buttonPressed, selectLength, userEnteredContracts and param start as empty strings, so each
	 * getter returns "" until its setter runs; the array fields start as null.
	 */
	private String buttonPressed ="";
	private String selectLength ="";
	private Date PolicyEffDate; 
		
//  Contract Details
	private int policyNo;
	/**
	 * LossRptSelScreenServlet fills userPolConEffDtArr, userPolConArr and effDateVal by splitting
	 * comma-separated request values, one element per non-empty token.
	 */
	private String[] userPolConEffDtArr;
	private String[] userPolConArr;
	private String [] effDateVal;
	
	//list of user entered Contracts
	private String userEnteredContracts= "";
	/**
	 * LossRptSelScreenServlet does not fill this field; it passes its split ValidContracts list to
	 * the page as the validContracts request attribute instead.
	 */
	private String[] validContracts;
	
	//CV param
	private String param = ""; 
	private int auditTrailId;	

	public LossCommandParam()
	{

	}

	public short getTpaId() {
		return tpaId;
	}

	/**
	 * @param newTpaId
	 */
	public void setTpaId(short newTpaId) {
		this.tpaId = newTpaId;
	}

	public String getButtonPressed() {
		return buttonPressed;
	}

	/**
	 * @param newButtonPressed
	 */
	public void setButtonPressed(String newButtonPressed) {
		this.buttonPressed = newButtonPressed;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String newParam) {
		this.param = newParam;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int newAuditTrailId) {
		this.auditTrailId = newAuditTrailId;
	}

	public Date getPolicyEffDate() {
		return PolicyEffDate;
	}

	public int getPolicyNo() {
		return policyNo;
	}

	/**
	 * @param newPolicyEffDate
	 */
	public void setPolicyEffDate(Date newPolicyEffDate) {
		this.PolicyEffDate = newPolicyEffDate;
	}

	public void setPolicyNo(int newPolicyNo) {
		this.policyNo = newPolicyNo;
	}

	public String getSelectLength() {
		return selectLength;
	}


	public void setSelectLength(String newSelectLength) {
		this.selectLength = newSelectLength;
	}

	public String[] getEffDateVal() {
		return this.effDateVal;
	}

	public void setEffDateVal(String[] newEffDateVal) {
		this.effDateVal = newEffDateVal;
	}

	public String[] getUserPolConArr() {
		return this.userPolConArr;
	}
	
	public String[] getUserPolConEffDtArr() {
		return this.userPolConEffDtArr;
	}

	public void setUserPolConArr(String[] newUserPolConArr) {
		this.userPolConArr = newUserPolConArr;
	}
	
	public void setUserPolConEffDtArr(String[] newUserPolConEffDtArr) {
		this.userPolConEffDtArr = newUserPolConEffDtArr;
	}

	public String getUserEnteredContracts() {
		return userEnteredContracts;
	}
	
	/**
	 * @param newUserEnteredContracts
	 */
	public void setUserEnteredContracts(String newUserEnteredContracts) {
		this.userEnteredContracts = newUserEnteredContracts;
	}
	
	public String[] getValidContracts() {
		return validContracts;
	}

	public void setValidContracts(String[] newValidContracts) {
		this.validContracts = newValidContracts;
	}

}
