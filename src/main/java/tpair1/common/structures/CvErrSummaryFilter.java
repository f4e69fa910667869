package tpair1.common.structures;

import java.sql.Date;

/**
 *
 * This class holds the values of the filter fields used in generating the
 * search criteria screen by Claim Validation Posting Error Summary Process
**/


public class CvErrSummaryFilter
{

	private Date valtnEffDt;
	private String clientCd;
	private String lobCd;
	private String errorStatusCd;
	private String claimStatusCd;
	private String tpaPolicyNo;
	private String tpaContractNo;
	private String policyNo;
	/**
	 * Contract number is a String here but an int in ContractCommandParm, so passing it between
	 * them needs a conversion.
	 */
	private String contractNo;
	private String postedPymtTypCd;

	/**
	 * Error message code for contract violations, initialized to the
	 * invalid code -1.
	 */
	private short conErrMsgCd = -1;

	/**
	 * Error message code for policy violations, initialized to the
	 * invalid code -1.
	 */
	private short polErrMsgCd = -1;
	/**
	 * Unlike conErrMsgCd and polErrMsgCd, tpaId has no sentinel and defaults to 0.
	 */
	private short tpaId;
	/**
	 * Kept as a String, while the valuation date and suspense dates are java.sql.Date.
	 */
	private String policyEffDt;
	
	/**
	 * Start date of the suspense creation
	 */
	private Date fromSuspnsCreationtDt;
	
	/**
	 * End date of the suspense creation
	 */
	private Date toSuspnsCreationtDt;
	

	public String getClaimStatusCd()
	{
		return claimStatusCd;
	}


	public String getClientCd()
	{
		return clientCd;
	}

	public String getErrorStatusCd()
	{
		return errorStatusCd;
	}

	public String getLobCd()
	{
		return lobCd;
	}

	public short getTpaId()
	{
		return tpaId;
	}

	public Date getValtnEffDt()
	{
		return valtnEffDt;
	}
	public void setClaimStatusCd(String newClaimStatusCd)
	{
		claimStatusCd = newClaimStatusCd;
	}

	public void setClientCd(String newClientCd)
	{
		clientCd = newClientCd;
	}

	public void setErrorStatusCd(String newErrorStatusCd)
	{
		errorStatusCd = newErrorStatusCd;
	}

	public void setLobCd(String newLobCd)
	{
		lobCd = newLobCd;
	}

	public void setTpaId(short newTpaId)
	{
		tpaId = newTpaId;
	}

	public void setValtnEffDt(Date newValtnEffDt)
	{
		valtnEffDt = newValtnEffDt;
	}

	/**
	 * This returns the value of Tpa Policy Number
	 * @return Returns the tpa policy number.
	 */
	public String getTpaPolicyNo()
	{
		return tpaPolicyNo;
	}

	/**
	 * This sets the value of Tpa Policy Number
	 * @param tpaPolicyNo The tpa Policy number to set.
	 */
	public void setTpaPolicyNo(String tpaPolicyNo)
	{
		this.tpaPolicyNo = tpaPolicyNo;
	}

	/**
	 * This returns the value of Tpa Contract
	 * @return Returns the tpaContractNo.
	 */
	public String getTpaContractNo()
	{
		return tpaContractNo;
	}

	/**
	 * This sets the value of Tpa Contract Number
	 * @param tpaContractNo The tpaContractNo to set.
	 */
	public void setTpaContractNo(String tpaContractNo)
	{
		this.tpaContractNo = tpaContractNo;
	}

	/**
	 * This returns the value of Policy Number
	 * @return Returns the policyNo.
	 */
	public String getPolicyNo()
	{
		return policyNo;
	}

	/**
	 * This sets the value of Policy Number
	 * @param policyNo The policyNo to set.
	 */
	public void setPolicyNo(String policyNo)
	{
		this.policyNo = policyNo;
	}

	/**
	 * This returns the value of Contract number of the error record.
	 * @return Returns the contractNo.
	 */
	public String getContractNo()
	{
		return contractNo;
	}

	/**
	 * This sets the value of Contract number of the error record.
	 * @param contractNo The contractNo to set.
	 */
	public void setContractNo(String contractNo)
	{
		this.contractNo = contractNo;
	}

	/**
	 * This returns the value of error message for contract violations
	 */
	public short getConErrMsgCd()
	{
		return conErrMsgCd;
	}

	/**
	 * This returns the value of error message for policy violations
	 */
	public short getPolErrMsgCd()
	{
		return polErrMsgCd;
	}
	/**
	 * This set the value of error message for contract violations
	 */
	public void setConErrMsgCd(short newConErrMsgCd)
	{
		// Any short is accepted, so setting -1 brings back the "unset" sentinel.
		conErrMsgCd = newConErrMsgCd;
	}

	/**
	 * This set the value of error message for policy violations
	 */
	public void setPolErrMsgCd(short newPolErrMsgCd)
	{
		polErrMsgCd = newPolErrMsgCd;
	}

	/**
	 * Returns the fromSuspnsCreationtDt.
	 * @return Date
	 */
	public Date getFromSuspnsCreationtDt() {
		return fromSuspnsCreationtDt;
	}

	/**
	 * Returns the toSuspnsCreationtDt.
	 * @return Date
	 */
	public Date getToSuspnsCreationtDt() {
		return toSuspnsCreationtDt;
	}

	/**
	 * Sets the fromSuspnsCreationtDt.
	 * @param date The fromSuspnsCreationtDt to set
	 */
	public void setFromSuspnsCreationtDt(Date date) {
		fromSuspnsCreationtDt = date;
	}

	/**
	 * Sets the toSuspnsCreationtDt.
	 * @param date The toSuspnsCreationtDt to set
	 */
	public void setToSuspnsCreationtDt(Date date) {
		toSuspnsCreationtDt = date;
	}

	
	/**
	 * This returns the value of Posted Payment Type Code
	 * @return Returns the postedPymtTypCd
	 */
	public String getPostedPymtTypCd() {
		return postedPymtTypCd;
	}

	/**
	 * This sets the value of Posted Payment Type Code
	 * @param parmPostedPymtTypCd string to set.
	 */
	public void setPostedPymtTypCd(String parmPostedPymtTypCd) {
		postedPymtTypCd = parmPostedPymtTypCd;
	}
/**
 * 
 * @return String
 */	
public String getPolicyEffDt() {
		return policyEffDt;
	}
/**
 * Sets the policyEffDt
 * 
 * @param parmpolicyEffDt String
 */
	public void setPolicyEffDt(String parmpolicyEffDt) {
		policyEffDt= parmpolicyEffDt;
	}
}
