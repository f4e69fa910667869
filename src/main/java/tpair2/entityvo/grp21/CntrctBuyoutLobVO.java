package tpair2.entityvo.grp21;

/**
 * Value object holding the inception-to-date amounts for one contract and line of business. The
 * key starts out non-null and has no setter, so callers fill it in through getCntrctBuyoutLobPK().
 */
public class CntrctBuyoutLobVO implements Cloneable
{
  //~ Instance fields ========================================================

  private CntrctBuyoutLobPK cntrctBuyoutLobPK = new CntrctBuyoutLobPK();
  /**
   * Both amounts are doubles that default to 0.0. Nothing here enforces any relation between the
   * capped amount and the gross amount.
   */
  private double itdGrossAm;
  private double itdCappedAm;
  private java.sql.Date txnXpiryDt;
  private java.lang.String expirationRsnCd;
  private int auditTrailId;

  //~ Constructors ===========================================================

  /**
   * Creates a new CntrctBuyoutLobVO object.
   */
  public CntrctBuyoutLobVO()
  {
  }

  //~ Methods ================================================================

  /**
   * getCntrctBuyoutLobPK
   *
   * @return CntrctBuyoutLobPK
   */
  public CntrctBuyoutLobPK getCntrctBuyoutLobPK()
  {
    return cntrctBuyoutLobPK;
  }

  /**
   * getItdGrossAm
   *
   * @return double
   */
  public double getItdGrossAm()
  {
    return itdGrossAm;
  }

  /**
   * setItdGrossAm
   *
   * @param par_itdGrossAm double
   *
   */
  public void setItdGrossAm(double par_itdGrossAm)
  {
    this.itdGrossAm = par_itdGrossAm;
  }

  /**
   * getItdCappedAm
   *
   * @return double
   */
  public double getItdCappedAm()
  {
    return itdCappedAm;
  }

  /**
   * setItdCappedAm
   *
   * @param par_itdCappedAm double
   *
   */
  public void setItdCappedAm(double par_itdCappedAm)
  {
    this.itdCappedAm = par_itdCappedAm;
  }

  /**
   * getTxnXpiryDt
   *
   * @return java.sql.Date
   */
  public java.sql.Date getTxnXpiryDt()
  {
    return txnXpiryDt;
  }

  /**
   * setTxnXpiryDt
   *
   * @param par_txnXpiryDt java.sql.Date
   *
   */
  public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt)
  {
    this.txnXpiryDt = par_txnXpiryDt;
  }

  /**
   * getExpirationRsnCd
   *
   * @return java.lang.String
   */
  public java.lang.String getExpirationRsnCd()
  {
    return expirationRsnCd;
  }

  /**
   * setExpirationRsnCd
   *
   * @param par_expirationRsnCd java.lang.String
   *
   */
  public void setExpirationRsnCd(java.lang.String par_expirationRsnCd)
  {
    this.expirationRsnCd = par_expirationRsnCd;
  }

  /**
   * getAuditTrailId
   *
   * @return int
   */
  public int getAuditTrailId()
  {
    return auditTrailId;
  }

  /**
   * setAuditTrailId
   *
   * @param par_auditTrailId int
   *
   */
  public void setAuditTrailId(int par_auditTrailId)
  {
    this.auditTrailId = par_auditTrailId;
  }
}
