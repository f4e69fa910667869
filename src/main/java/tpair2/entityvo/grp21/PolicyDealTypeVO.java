/*
 * Pairs a PolicyDealTypePK key with a deal type code, expiry date and audit id. createClone copies
 * the key as well as the row, so setting key fields on the clone does not change the source row's
 * key.
 */
package tpair2.entityvo.grp21;

public class PolicyDealTypeVO implements java.lang.Cloneable 
{
	private PolicyDealTypePK policyDealTypePK = new PolicyDealTypePK();
	private String dealTypeCd;
	private java.sql.Date txnXpiryDt;
	private int auditTrailId;

	/**
	 * Returns the same live key as getPolicyDealTypePK, not a copy.
	 */
	public PolicyDealTypePK get()
	{
		return policyDealTypePK;
	}

	public PolicyDealTypePK getPolicyDealTypePK()
	{
		return policyDealTypePK;
	}
	
	public void setPolicyDealTypePK(PolicyDealTypePK par_policyDealTypePK)
	{
		policyDealTypePK = par_policyDealTypePK;
	}
	
	public String getDealTypeCd()
	{
		return dealTypeCd;
	}

	public void setDealTypeCd(String par_dealTypeCd)
	{
		dealTypeCd = par_dealTypeCd;
	}

	public java.sql.Date getTxnXpiryDt()
	{
		return txnXpiryDt;
	}

	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt)
	{
		txnXpiryDt = par_txnXpiryDt;
	}

	public int getAuditTrailId()
	{
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId)
	{
		auditTrailId = par_auditTrailId;
	}
	
	public PolicyDealTypeVO createClone() throws java.lang.CloneNotSupportedException
	{		
		PolicyDealTypeVO clonedPolicyDealTypeVO = (PolicyDealTypeVO)this.clone();
		// Reads the field directly, so a key set to null makes this throw NullPointerException;
		// the new key's own Date and Timestamp objects are still shared with the source key.
		clonedPolicyDealTypeVO.setPolicyDealTypePK(this.policyDealTypePK.createClone());
		return clonedPolicyDealTypeVO;
	}
	
}
