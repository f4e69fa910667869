/*
 * Carries one buyout specific-claim row: a BuyoutSpecfcClmPK key plus valuation effective date,
 * expiry reason and date, free-text comments and an audit trail id.
 */
package tpair2.entityvo.grp21;

public class BuyoutSpecfcClmVO implements Cloneable
{
  /**
   * There is no setter for the key, so callers fill it in place through getBuyoutSpecfcClmPK();
   * creating it here keeps that getter from returning null.
   */
  private BuyoutSpecfcClmPK buyoutSpecfcClmPK = new BuyoutSpecfcClmPK();
  private java.sql.Date valtnEfctvDt;
  private java.lang.String expirationRsnCd;
  private java.sql.Date txnXpiryDt;
  private java.lang.String comments;
  private int auditTrailId;


  public BuyoutSpecfcClmVO()
  {
  }

	public int getAuditTrailId()
	{
		return auditTrailId;
	}

	public BuyoutSpecfcClmPK getBuyoutSpecfcClmPK()
	{
    return buyoutSpecfcClmPK;
	}

	public java.lang.String getExpirationRsnCd()
	{
    return expirationRsnCd;
	}

	public java.sql.Date getTxnXpiryDt()
	{
    return txnXpiryDt;
	}

	/**
	 * Exposes the field valtnEfctvDt under the longer property name valuationEfctvDt, matching the
	 * setter below.
	 */
	public java.sql.Date getValuationEfctvDt()
	{
    return valtnEfctvDt;
	}

	public void setAuditTrailId(int par_auditTrailId)
	{
    this.auditTrailId = par_auditTrailId;
	}

	public void setExpirationRsnCd(java.lang.String par_expirationRsnCd)
	{
    this.expirationRsnCd = par_expirationRsnCd;
	}

	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt)
	{
    this.txnXpiryDt = par_txnXpiryDt;
	}

	public void setValuationEfctvDt(java.sql.Date par_valtnEfctvDt)
	{
    this.valtnEfctvDt = par_valtnEfctvDt;
	}

  /**
   * @return
   * @uml.property  name="comments"
   */
  public java.lang.String getComments()
  {
    return comments;
  }

  /**
   * @param par_comments
   * @uml.property  name="comments"
   */
  public void setComments(java.lang.String par_comments)
  {
    this.comments = par_comments;
  }
}
