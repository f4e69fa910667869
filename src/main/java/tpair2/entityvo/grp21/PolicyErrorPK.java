/*
 * Groups the five values that key a policy error row: policy number, effective date, source code,
 * a short error message code and entry timestamp, each with a plain getter and setter. createClone
 * returns a field-by-field copy.
 */
package tpair2.entityvo.grp21;

public class PolicyErrorPK  implements java.lang.Cloneable
{
	private int policyNo;
	private java.sql.Date policyEfctvDt;
	private String polSystemSrcCd;
	/**
	 * A short, so codes above 32767 cannot be stored; it reads 0 until set.
	 */
	private short errorMsgCd;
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

	public short getErrorMsgCd()
	{
		return errorMsgCd;
	}

	public void setErrorMsgCd(short par_errorMsgCd)
	{
		errorMsgCd = par_errorMsgCd;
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
	 * Shallow copy; the Date and Timestamp objects are shared with the original until either side
	 * replaces them.
	 */
	public PolicyErrorPK createClone() throws java.lang.CloneNotSupportedException
	{
		return (PolicyErrorPK) this.clone();
	}
}
