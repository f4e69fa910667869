/*
 * Groups the four values that together key a policy deal-type row: policy number, effective date,
 * source code and entry timestamp, each with a plain getter and setter. PolicyDealTypeVO owns one
 * and copies it through createClone.
 */
package tpair2.entityvo.grp21;

public class PolicyDealTypePK implements java.lang.Cloneable
{
	private int policyNo;
	private java.sql.Date policyEfctvDt;
	private String polSystemSrcCd;
    private java.sql.Timestamp txnEntryTs;                
	
	public int getPolicyNo()
	{
		return policyNo;
	}

	public void setPolicyNo(int par_policyNo)
	{
		policyNo = par_policyNo;
	}

	public java.sql.Date getPolicyEfctvDt()
	{
		return policyEfctvDt;
	}

	public void setPolicyEfctvDt(java.sql.Date par_policyEfctvDt)
	{
		policyEfctvDt = par_policyEfctvDt;
	}

	public String getPolSystemSrcCd()
	{
		return polSystemSrcCd;
	}

	public void setPolSystemSrcCd(String par_polSystemSrcCd)
	{
		polSystemSrcCd = par_polSystemSrcCd;
	}		
	
	public java.sql.Timestamp getTxnEntryTs()
	{
		return txnEntryTs;
	}

	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) 
	{
		txnEntryTs = par_txnEntryTs;
	}	
	
	/**
	 * A shallow copy: the Date and Timestamp objects are shared with the original, but either side
	 * can replace them without affecting the other.
	 */
	public PolicyDealTypePK createClone() throws java.lang.CloneNotSupportedException
	{
		return (PolicyDealTypePK) this.clone();
	}
}
