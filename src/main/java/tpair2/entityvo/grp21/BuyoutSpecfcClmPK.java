/*
 * Holds the seven-part key of a buyout specific-claim record: policy number and effective date, a
 * short tpaId, client code, branch and case numbers as strings, and the transaction entry
 * timestamp. Setters store values as given. No equals or hashCode is defined, so two keys holding
 * the same values are still distinct when compared or used in hash collections.
 */
package tpair2.entityvo.grp21;

public class BuyoutSpecfcClmPK implements Cloneable
{
  private int policyNo;
  private java.sql.Date policyEfctvDt;
  /**
   * A short, so values must fit from -32768 to 32767; callers holding an int must cast, and 40000
   * would wrap to -25536.
   */
  private short tpaId;
  private java.lang.String clientCd;
  private java.lang.String branchNo;
  private java.lang.String caseNo;
  private java.sql.Timestamp txnEntryTs;

  public BuyoutSpecfcClmPK()
  {
  }

	public java.lang.String getBranchNo()
	{
		return branchNo;
	}

	public java.lang.String getCaseNo()
	{
		return caseNo;
	}

	public java.lang.String getClientCd()
	{
		return clientCd;
	}

	public java.sql.Date getPolicyEfctvDt()
	{
		return policyEfctvDt;
	}

	public int getPolicyNo()
	{
		return policyNo;
	}

	public short getTpaId()
	{
		return tpaId;
	}

	public java.sql.Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public void setBranchNo(java.lang.String par_branchNo)
	{
    this.branchNo = par_branchNo;
	}

	public void setCaseNo(java.lang.String par_caseNo)
	{
    this.caseNo = par_caseNo;
	}

	public void setClientCd(java.lang.String par_clientCd)
	{
    this.clientCd = par_clientCd;
	}

	public void setPolicyEfctvDt(java.sql.Date par_policyEfctvDt)
	{
    this.policyEfctvDt = par_policyEfctvDt;
	}

	public void setPolicyNo(int par_policyNo)
	{
    this.policyNo = par_policyNo;
	}

	public void setTpaId(short par_tpaId)
	{
    this.tpaId = par_tpaId;
	}

	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs)
  {
    this.txnEntryTs = par_txnEntryTs;
  }
}
