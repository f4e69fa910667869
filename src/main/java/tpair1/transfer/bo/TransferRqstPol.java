/*
 * Carries one policy's number and contract number, plus the effective and expiration dates of both
 * the policy and the contract, each through a plain getter and setter pair.
 */
package tpair1.transfer.bo;

import java.sql.Date;

/**
 * Pojo class representing a policy of a transfer Claim Request
 * 
 *
 */

public class TransferRqstPol {
	/**
	 * TransferRqstPolData compares this number to drop duplicate policies. Being an int, it
	 * defaults to 0, so two policies whose numbers were never set count as duplicates.
	 */
	private int policyNo;
	private int contractNo;
	private Date policyEfctvDt;
	private Date policyXpirtnDt;
	private Date contractEfctvDt;
	private Date contractXpirtnDt;

	public Date getContractEfctvDt() {
		return contractEfctvDt;
	}

	public int getContractNo() {
		return contractNo;
	}

	public Date getContractXpirtnDt() {
		return contractXpirtnDt;
	}

	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	public int getPolicyNo() {
		return policyNo;
	}

	public Date getPolicyXpirtnDt() {
		return policyXpirtnDt;
	}

	public void setContractEfctvDt(Date aContractEfctvDt) {
		contractEfctvDt = aContractEfctvDt;
	}

	public void setContractNo(int aContractNo) {
		contractNo = aContractNo;
	}

	public void setContractXpirtnDt(Date aContractXpirtnDt) {
		contractXpirtnDt = aContractXpirtnDt;
	}

	public void setPolicyEfctvDt(Date aPolicyEfctvDt) {
		policyEfctvDt = aPolicyEfctvDt;
	}

	public void setPolicyNo(int aPolicyNo) {
		policyNo = aPolicyNo;
	}

	public void setPolicyXpirtnDt(Date aPolicyXpirtnDt) {
		policyXpirtnDt = aPolicyXpirtnDt;
	}

}
