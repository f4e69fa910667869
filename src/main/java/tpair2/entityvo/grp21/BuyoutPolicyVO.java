/*
 * Carries one buyout policy row: a BuyoutPolicyPK key, the buyout policy number and date,
 * claim-type indicator strings, SIR indicators, a valuation period, and expiry and audit data. All
 * accessors store and return values as given. createClone is the one method with logic: it copies
 * the object and gives the copy a key object of its own.
 */
package tpair2.entityvo.grp21;

public class BuyoutPolicyVO implements Cloneable
{
  public BuyoutPolicyVO()
  {
  }

  /**
   * Object.clone copies every field, so both objects would point at one key. Replacing it with
   * buyoutPolicyPK.createClone() lets a caller change the copy's key, for example its txnEntryTs,
   * without touching the original; the other Dates are still shared.
   */
  public BuyoutPolicyVO createClone() throws CloneNotSupportedException
  {
    BuyoutPolicyVO clone = (BuyoutPolicyVO)this.clone();
    clone.setBuyoutPolicyPK(buyoutPolicyPK.createClone());
    return clone;
  }

  /**
   * Created with the object, so getBuyoutPolicyPK is non-null unless setBuyoutPolicyPK is given
   * null, which would make createClone throw NullPointerException.
   */
  private BuyoutPolicyPK buyoutPolicyPK = new BuyoutPolicyPK();
  private int buyoutPolicyNo;
  private java.sql.Date buyoutPolicyDt;
  private java.lang.String openClaimsIn;
  private java.lang.String ibnrClaimsIn;
  private java.lang.String reopenClaimIn;
  private java.lang.String specificClaimIn;
  private java.lang.String sirIn;
  private java.lang.String dedRetAboveSirIn;
  /**
   * valuationEfctvDt and valuationXpiryDt are two independent Dates; no setter checks that the
   * effective date falls before the expiry date.
   */
  private java.sql.Date valuationEfctvDt;
  private java.sql.Date valuationXpiryDt;
  private java.lang.String expirationRsnCd;
  private java.sql.Date txnXpiryDt;
  private int auditTrailId;

	public int getAuditTrailId()
	{
		return auditTrailId;
	}

  public java.sql.Date getBuyoutPolicyDt()
  {
    return buyoutPolicyDt;
  }

  public int getBuyoutPolicyNo()
  {
    return buyoutPolicyNo;
  }

  public BuyoutPolicyPK getBuyoutPolicyPK()
  {
    return buyoutPolicyPK;
  }

  public java.lang.String getExpirationRsnCd()
	{
		return expirationRsnCd;
	}

  public java.lang.String getIbnrClaimsIn()
	{
		return ibnrClaimsIn;
	}

  public java.lang.String getOpenClaimsIn()
	{
		return openClaimsIn;
	}

	public java.lang.String getReopenClaimIn()
	{
		return reopenClaimIn;
	}

	public java.lang.String getSpecificClaimIn()
	{
		return specificClaimIn;
	}

	public java.sql.Date getTxnXpiryDt()
	{
		return txnXpiryDt;
	}

	public java.sql.Date getValuationEfctvDt()
	{
		return valuationEfctvDt;
	}

  public java.sql.Date getValuationXpiryDt()
  {
    return valuationXpiryDt;
  }

	public void setAuditTrailId(int par_auditTrailId)
	{
    this.auditTrailId = par_auditTrailId;
	}

	public void setBuyoutPolicyDt(java.sql.Date par_buyoutPolicyDt)
	{
    this.buyoutPolicyDt = par_buyoutPolicyDt;
	}

	public void setBuyoutPolicyNo(int par_buyoutPolicyNo)
	{
    this.buyoutPolicyNo = par_buyoutPolicyNo;
	}

	public void setBuyoutPolicyPK(BuyoutPolicyPK par_BuyoutPolicyPK)
	{
    this.buyoutPolicyPK = par_BuyoutPolicyPK;
	}

	public void setExpirationRsnCd(java.lang.String par_expirationRsnCd)
	{
    this.expirationRsnCd = par_expirationRsnCd;
	}

	public void setIbnrClaimsIn(java.lang.String par_ibnrClaimsIn)
	{
    this.ibnrClaimsIn = par_ibnrClaimsIn;
	}

	public void setOpenClaimsIn(java.lang.String par_openClaimsIn)
	{
    this.openClaimsIn = par_openClaimsIn;
	}

	public void setReopenClaimIn(java.lang.String par_reopenClaimIn)
	{
    this.reopenClaimIn = par_reopenClaimIn;
	}

	public void setSpecificClaimIn(java.lang.String par_specificClaimIn)
	{
    this.specificClaimIn = par_specificClaimIn;
	}

	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt)
	{
    this.txnXpiryDt = par_txnXpiryDt;
	}

	public void setValuationEfctvDt(java.sql.Date par_valuationEfctvDt)
	{
    this.valuationEfctvDt = par_valuationEfctvDt;
	}

  public void setValuationXpiryDt(java.sql.Date par_valuationXpiryDt)
  {
    this.valuationXpiryDt = par_valuationXpiryDt;
  }

  /**
   * These four accessors spell SIR in capitals, unlike the fields and unlike the getSirIn/setSirIn
   * pair in BuyBackPolicyVO. JavaBeans introspection therefore reports properties SIRIn and
   * dedRetAboveSIRIn, and mapping keyed on sirIn will not find them.
   */
  public void setSIRIn(java.lang.String par_sirIn)
  {
    sirIn = par_sirIn;
  }

  public void setDedRetAboveSIRIn(java.lang.String par_dedRetAboveSirIn)
  {
    dedRetAboveSirIn = par_dedRetAboveSirIn;
  }

  public java.lang.String getSIRIn()
  {
    return sirIn;
  }

  public java.lang.String getDedRetAboveSIRIn()
  {
    return dedRetAboveSirIn;
  }
}
