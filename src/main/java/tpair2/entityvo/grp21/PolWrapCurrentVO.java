/*
 * Holds one current-state row for a policy as plain fields with getters and setters, including a
 * startPolicyNo and endPolicyNo pair alongside a single policyNo, valuation and transaction dates,
 * and expiry, status and audit values. Setters store what they get without checks, so nothing here
 * keeps startPolicyNo at or below endPolicyNo, or policyNo between them; callers must hold any
 * such rule. Dates are java.sql.Date objects stored by reference, so changing one after passing it
 * to a setter also changes what the getter returns.
 */
package tpair2.entityvo.grp21;

public class PolWrapCurrentVO implements java.lang.Cloneable
{
	private int policyNo;
	private java.sql.Date policyEfctvDt;
	private String polSystemSrcCd;
	private java.sql.Date txnEntryDt;
	/**
	 * Both bounds are primitive ints that default to 0, so an unset bound cannot be told apart
	 * from a bound of 0.
	 */
	private int startPolicyNo;
	private int endPolicyNo;
	private java.sql.Date valuationEfctvDt;
	private java.sql.Date valuationXpiryDt;
	private java.sql.Date txnXpiryDt;
	private String expirationRsnCd;
	private String activeSystemIn;
	private int auditTrailId;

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

	public java.sql.Date getTxnEntryDt()
	{
		return txnEntryDt;
	}

	public void setTxnEntryDt(java.sql.Date par_txnEntryDt)
	{
		txnEntryDt = par_txnEntryDt;
	}

	public int getStartPolicyNo()
	{
		return startPolicyNo;
	}

	/**
	 * Stored as given; no comparison with endPolicyNo is made here or in setEndPolicyNo.
	 */
	public void setStartPolicyNo(int par_startPolicyNo)
	{
		startPolicyNo = par_startPolicyNo;
	}

	public int getEndPolicyNo()
	{
		return endPolicyNo;
	}

	public void setEndPolicyNo(int par_endPolicyNo)
	{
		endPolicyNo = par_endPolicyNo;
	}

	public java.sql.Date getValuationEfctvDt()
	{
		return valuationEfctvDt;
	}

	public void setValuationEfctvDt(java.sql.Date par_valuationEfctvDt)
	{
		valuationEfctvDt = par_valuationEfctvDt;
	}

	public java.sql.Date getValuationXpiryDt()
	{
		return valuationXpiryDt;
	}

	public void setValuationXpiryDt(java.sql.Date par_valuationXpiryDt)
	{
		valuationXpiryDt = par_valuationXpiryDt;
	}

	public java.sql.Date getTxnXpiryDt()
	{
		return txnXpiryDt;
	}

	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt)
	{
		txnXpiryDt = par_txnXpiryDt;
	}

	public String getExpirationRsnCd()
	{
		return expirationRsnCd;
	}

	public void setExpirationRsnCd(String par_expirationRsnCd)
	{
		expirationRsnCd = par_expirationRsnCd;
	}

	public String getActiveSystemIn()
	{
		return activeSystemIn;
	}

	public void setActiveSystemIn(String par_activeSystemIn)
	{
		activeSystemIn = par_activeSystemIn;
	}

	public int getAuditTrailId()
	{
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId)
	{
		auditTrailId = par_auditTrailId;
	}
}
