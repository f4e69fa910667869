/*
 * Holds the key of an external buyout policy record (policy number, policy effective date and
 * transaction entry timestamp), with a clone method that BuyoutPolicyExtrnlVO.createClone calls.
 */
package tpair2.entityvo.grp21;

public class BuyoutPolicyExtrnlPK implements Cloneable
{
  private int policyNo;
  private java.sql.Date policyEfctvDt;
  private java.sql.Timestamp txnEntryTs;

  public BuyoutPolicyExtrnlPK()
  {
  }

  /**
   * Object.clone copies the three fields as they stand, so the copy shares the same Date and
   * Timestamp instances; because Cloneable is implemented, the declared exception is not thrown
   * here.
   */
  public BuyoutPolicyExtrnlPK createClone() throws CloneNotSupportedException
  {
    return (BuyoutPolicyExtrnlPK)this.clone();
  }

	public java.sql.Date getPolicyEfctvDt()
	{
		return policyEfctvDt;
	}

	public int getPolicyNo()
	{
		return policyNo;
	}

	public java.sql.Timestamp getTxnEntryTs()
  {
    return txnEntryTs;
  }

	public void setPolicyEfctvDt(java.sql.Date par_policyEfctvDt)
	{
    this.policyEfctvDt = par_policyEfctvDt;
	}

	public void setPolicyNo(int par_policyNo)
	{
    this.policyNo = par_policyNo;
	}

	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs)
  {
    this.txnEntryTs = par_txnEntryTs;
  }
}
