/*
 * Holds the key of a buyout policy record: policy number, policy effective date and transaction
 * entry timestamp. BuyoutPolicyVO.createClone calls createClone here so each copied policy gets
 * its own key.
 */
package tpair2.entityvo.grp21;

public class BuyoutPolicyPK implements Cloneable
{
  private int policyNo;
  private java.sql.Date policyEfctvDt;
  private java.sql.Timestamp txnEntryTs;

  public BuyoutPolicyPK()
  {
  }

	public int getPolicyNo()
	{
		return policyNo;
	}

	public void setPolicyNo(int par_policyNo)
	{
    this.policyNo = par_policyNo;
	}

	public java.sql.Date getPolicyEfctvDt()
	{
		return policyEfctvDt;
	}

	public void setPolicyEfctvDt(java.sql.Date par_policyEfctvDt)
	{
    this.policyEfctvDt = par_policyEfctvDt;
	}

	public java.sql.Timestamp getTxnEntryTs()
	{
		return txnEntryTs;
	}

	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs)
	{
    this.txnEntryTs = par_txnEntryTs;
	}


  /**
   * Copies fields with Object.clone, so the original and the copy share the Date and Timestamp
   * objects.
   */
  public BuyoutPolicyPK createClone() throws CloneNotSupportedException
  {
    return (BuyoutPolicyPK)this.clone();
  }
}
