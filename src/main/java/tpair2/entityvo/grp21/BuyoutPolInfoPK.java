/*
 * Holds the three-part key of a buyout policy info record (policy number, policy effective date
 * and transaction entry timestamp), set and read through plain accessors with no checks.
 */
package tpair2.entityvo.grp21;

public class BuyoutPolInfoPK implements Cloneable
{
  /**
   * As an int this defaults to 0, so an unset key carries policy number 0 rather than null.
   */
  private int policyNo;
  private java.sql.Date policyEfctvDt;
  private java.sql.Timestamp txnEntryTs;

  public BuyoutPolInfoPK()
  {
  }

	public java.sql.Date getPolicyEfctvDt()
	{
		return policyEfctvDt;
	}

	public int getPolicyNo()
	{
		return policyNo;
	}

	public java.sql.Timestamp getTxnEntryTs() {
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
