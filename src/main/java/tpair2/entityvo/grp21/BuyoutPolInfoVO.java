/*
 * Carries one buyout policy info row: a BuyoutPolInfoPK key plus internal and external buyout
 * flags, program and entry-status codes, a premium amount, expiry data and an audit trail id.
 * Callers fill it through setters and read it back through getters, and no method checks or
 * converts a value.
 */
package tpair2.entityvo.grp21;

public class BuyoutPolInfoVO implements Cloneable
{

  /**
   * Unlike the other value objects here, the key starts as null, so getBuyoutPolInfoPK returns
   * null until setBuyoutPolInfoPK is called, and code that writes key parts must set a key first.
   */
  private BuyoutPolInfoPK buyoutPolInfoPK;
  private java.lang.String internalBuyoutIn;
  private java.lang.String externalBuyoutIn;
  /**
   * Held as a double, so it reads 0.0 when never set and can carry binary rounding; for example,
   * storing 0.1 + 0.2 here reads back as 0.30000000000000004.
   */
  private double premiumAm;
  private java.lang.String buyoutProgramCd;
  private java.lang.String buytEntryStatCd;
  private java.lang.String expirationRsnCd;
  private java.sql.Date txnXpiryDt;
  private int auditTrailId;


  public BuyoutPolInfoVO()
  {
  }

	public BuyoutPolInfoPK getBuyoutPolInfoPK()
	{
		return buyoutPolInfoPK;
	}

	public void setBuyoutPolInfoPK(BuyoutPolInfoPK par_BuyoutPolInfoPK)
	{
    this.buyoutPolInfoPK = par_BuyoutPolInfoPK;
	}

	public java.lang.String getInternalBuyoutIn()
	{
    return internalBuyoutIn;
	}

  public void setInternalBuyoutIn(java.lang.String par_internalBuyoutIn)
  {
    this.internalBuyoutIn = par_internalBuyoutIn;
  }

  public java.lang.String getExternalBuyoutIn()
  {
    return externalBuyoutIn;
  }

  public void setExternalBuyoutIn(java.lang.String par_externalBuyoutIn)
  {
    this.externalBuyoutIn = par_externalBuyoutIn;
  }

  public double getPremiumAm()
  {
    return premiumAm;
  }

  public void setPremiumAm(double par_premiumAm)
  {
    this.premiumAm = par_premiumAm;
  }

  public java.lang.String getBuyoutProgramCd()
  {
    return buyoutProgramCd;
  }

  public void setBuyoutProgramCd(java.lang.String par_buyoutProgramCd)
  {
    this.buyoutProgramCd = par_buyoutProgramCd;
  }

  public java.lang.String getBuytEntryStatCd()
  {
    return buytEntryStatCd;
  }

  public void setBuytEntryStatCd(java.lang.String par_buytEntryStatCd)
  {
    this.buytEntryStatCd = par_buytEntryStatCd;
  }

  public java.lang.String getExpirationRsnCd()
  {
    return expirationRsnCd;
  }

  public void setExpirationRsnCd(java.lang.String par_expirationRsnCd)
  {
    this.expirationRsnCd = par_expirationRsnCd;
  }

  public java.sql.Date getTxnXpiryDt()
	{
		return txnXpiryDt;
	}

  public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt)
  {
    this.txnXpiryDt = par_txnXpiryDt;
  }

  public int getAuditTrailId()
  {
    return auditTrailId;
  }

  public void setAuditTrailId(int par_auditTrailId)
  {
    this.auditTrailId = par_auditTrailId;
  }
}
