/*
 * Holds one link between a policy and a client as plain fields with getters and setters: a short
 * tpaId and a clientCd, the policy number, effective date and source code, and valuation,
 * transaction, expiry, status and audit values. Setters store values as given, with no checks.
 * createClone returns a shallow copy.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class PolicyClientVO implements java.lang.Cloneable 
{
	/**
	 * A short, so ids above 32767 cannot be stored; it reads 0 until set.
	 */
	private short tpaId;
	private String clientCd;   
	private int policyNo;
	private Date policyEfctvDt;
	private String polSystemSrcCd;
	private java.sql.Timestamp txnEntryTs;
	private Date valuationEfctvDt;
	private Date valuationXpiryDt;
	private Date txnXpiryDt;
	private String expirationRsnCd;
	private String activeSystemIn;
	private int auditTrailId;


	/**
	 * Object.clone copies every field; the copy's Date and Timestamp fields refer to the same
	 * objects as the original, so only replacing them through the setters keeps the two apart.
	 * Implementing Cloneable keeps this call from throwing CloneNotSupportedException.
	 */
	public PolicyClientVO createClone() throws java.lang.CloneNotSupportedException
	{		
		return (PolicyClientVO)this.clone();
	}

	public String getActiveSystemIn()
	{
		return activeSystemIn;
	}

	public int getAuditTrailId()
	{
		return auditTrailId;
	}

	public String getClientCd()
	{
		return clientCd;
	}

	public String getExpirationRsnCd()
	{
		return expirationRsnCd;
	}

	public Date getPolicyEfctvDt()
	{
		return policyEfctvDt;
	}

	public int getPolicyNo()
	{
		return policyNo;
	}

	public String getPolSystemSrcCd()
	{
		return polSystemSrcCd;
	}

	public short getTpaId()
	{
		return tpaId;
	}

	public java.sql.Timestamp getTxnEntryTs()
	{
		return txnEntryTs;
	}

	public Date getTxnXpiryDt()
	{
		return txnXpiryDt;
	}

	public Date getValuationEfctvDt()
	{
		return valuationEfctvDt;
	}

	public Date getValuationXpiryDt()
	{
		return valuationXpiryDt;
	}

	public void setActiveSystemIn(String newActiveSystemIn)
	{
		activeSystemIn = newActiveSystemIn;
	}

	public void setAuditTrailId(int newAuditTrailId)
	{
		auditTrailId = newAuditTrailId;
	}

	public void setClientCd(String newClientCd)
	{
		clientCd = newClientCd;
	}

	public void setExpirationRsnCd(String newExpirationRsnCd)
	{
		expirationRsnCd = newExpirationRsnCd;
	}

	public void setPolicyEfctvDt(Date newPolicyEfctvDt)
	{
		policyEfctvDt = newPolicyEfctvDt;
	}

	public void setPolicyNo(int newPolicyNo)
	{
		policyNo = newPolicyNo;
	}

	public void setPolSystemSrcCd(String newPolSystemSrcCd)
	{
		polSystemSrcCd = newPolSystemSrcCd;
	}

	public void setTpaId(short newTpaId)
	{
		tpaId = newTpaId;
	}

	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs)
	{
		txnEntryTs = par_txnEntryTs;
	}

	public void setTxnXpiryDt(Date newTxnXpiryDt)
	{
		txnXpiryDt = newTxnXpiryDt;
	}

	public void setValuationEfctvDt(Date newValuationEfctvDt)
	{
		valuationEfctvDt = newValuationEfctvDt;
	}

	public void setValuationXpiryDt(Date newValuationXpiryDt)
	{
		valuationXpiryDt = newValuationXpiryDt;
	}

	
}
