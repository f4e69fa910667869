/*
 * Carries one external buyout policy row: a BuyoutPolicyExtrnlPK key plus carrier name, external
 * policy number, line-of-business code, external effective and expiration dates, and expiry and
 * audit data. The key is created with the object, and createClone gives the copy its own key
 * object, so changing the copy's key leaves the original's untouched.
 */
package tpair2.entityvo.grp21;

public class BuyoutPolicyExtrnlVO implements Cloneable
{
  /**
   * Starts non-null so callers can fill key parts through the getter straight away; createClone
   * depends on it being non-null.
   */
  private BuyoutPolicyExtrnlPK buyoutPolicyExtrnlPK = new BuyoutPolicyExtrnlPK();
  private java.lang.String carrierNm;
  private java.lang.String extrnlPolicyNo;
  private java.lang.String extrnlLobCd;
  private java.sql.Date extrnlPolEffDt;
  private java.sql.Date extrnlPolXprtnDt;
  private java.lang.String expirationRsnCd;
  private java.sql.Date txnXpiryDt;
  private int auditTrailId;

  public BuyoutPolicyExtrnlVO()
  {
  }

  /**
   * Shallow-copies all fields, then swaps in a clone of the key, while the Strings and Dates stay
   * shared; if a null key was set through setBuyoutPolicyExtrnlPK, the key clone call throws
   * NullPointerException.
   */
  public BuyoutPolicyExtrnlVO createClone() throws CloneNotSupportedException
  {
    BuyoutPolicyExtrnlVO clone = (BuyoutPolicyExtrnlVO)this.clone();
    clone.setBuyoutPolicyExtrnlPK(buyoutPolicyExtrnlPK.createClone());
    return clone;
  }

	public int getAuditTrailId()
	{
		return auditTrailId;
	}

	public BuyoutPolicyExtrnlPK getBuyoutPolicyExtrnlPK()
  {
    return buyoutPolicyExtrnlPK;
  }

  public java.lang.String getCarrierNm()
	{
    return carrierNm;
	}

  public java.lang.String getExpirationRsnCd()
  {
    return expirationRsnCd;
  }

	public java.lang.String getExtrnlLobCd()
	{
		return extrnlLobCd;
	}

	public java.sql.Date getExtrnlPolEffDt()
	{
    return extrnlPolEffDt;
	}

	/**
	 * The accessor pair is named ExtrnlPolNo while the field is extrnlPolicyNo, so property-based
	 * lookups see extrnlPolNo.
	 */
	public java.lang.String getExtrnlPolNo()
	{
    return extrnlPolicyNo;
	}

	public java.sql.Date getExtrnlPolXprtnDt()
	{
    return extrnlPolXprtnDt;
	}

  public java.sql.Date getTxnXpiryDt()
  {
    return txnXpiryDt;
  }

	public void setAuditTrailId(int par_auditTrailId)
	{
    this.auditTrailId = par_auditTrailId;
	}

	public void setBuyoutPolicyExtrnlPK(BuyoutPolicyExtrnlPK par_buyoutPolicyExtrnlPK)
	{
    this.buyoutPolicyExtrnlPK = par_buyoutPolicyExtrnlPK;
	}

	public void setCarrierNm(java.lang.String par_carrierNm)
  {
    this.carrierNm = par_carrierNm;
  }

  public void setExpirationRsnCd(java.lang.String par_expirationRsnCd)
  {
    this.expirationRsnCd = par_expirationRsnCd;
  }

	public void setExtrnlLobCd(java.lang.String par_extrnlLobCd)
	{
    this.extrnlLobCd = par_extrnlLobCd;
	}

	public void setExtrnlPolEffDt(java.sql.Date par_extrnlPolEffDt)
	{
    this.extrnlPolEffDt = par_extrnlPolEffDt;
	}

	public void setExtrnlPolNo(java.lang.String par_extrnlPolicyNo)
	{
    this.extrnlPolicyNo = par_extrnlPolicyNo;
	}

	public void setExtrnlPolXprtnDt(java.sql.Date par_extrnlPolXprtnDt)
	{
    this.extrnlPolXprtnDt = par_extrnlPolXprtnDt;
	}

  public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt)
  {
    this.txnXpiryDt = par_txnXpiryDt;
  }
}
