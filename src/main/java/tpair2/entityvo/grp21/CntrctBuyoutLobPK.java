package tpair2.entityvo.grp21;

/**
 * Key for one line of business on a contract buyout. The key is made of the contract number, the
 * contract effective date, the LOB code and the entry timestamp. It defines no equals or hashCode,
 * so keys compare by identity.
 */
public class CntrctBuyoutLobPK implements Cloneable
{
  //~ Instance fields ========================================================

  private int contractNo;
  private java.sql.Date contractEfctvDt;
  private java.lang.String lobCd;
  private java.sql.Timestamp txnEntryTs;

  //~ Constructors ===========================================================

  /**
   * Creates a new CntrctBuyoutLobPK object.
   */
  public CntrctBuyoutLobPK()
  {
  }

  //~ Methods ================================================================

  /**
   * getContractNo
   *
   * @return int
   */
  public int getContractNo()
  {
    return contractNo;
  }

  /**
   * setContractNo
   *
   * @param par_contractNo int
   *
   */
  public void setContractNo(int par_contractNo)
  {
    this.contractNo = par_contractNo;
  }

  /**
   * getContractEfctvDt
   *
   * @return java.sql.Date
   */
  public java.sql.Date getContractEfctvDt()
  {
    return contractEfctvDt;
  }

  /**
   * setContractEfctvDt
   *
   * @param par_contractEfctvDt java.sql.Date
   *
   */
  public void setContractEfctvDt(java.sql.Date par_contractEfctvDt)
  {
    this.contractEfctvDt = par_contractEfctvDt;
  }

  /**
   * getLobCd
   *
   * @return java.lang.String
   */
  public java.lang.String getLobCd()
  {
    return lobCd;
  }

  /**
   * setLobCd
   *
   * @param par_lobCd java.lang.String
   *
   */
  public void setLobCd(java.lang.String par_lobCd)
  {
    this.lobCd = par_lobCd;
  }

  /**
   * getTxnEntryTs
   *
   * @return java.sql.Timestamp
   */
  public java.sql.Timestamp getTxnEntryTs() {
    return txnEntryTs;
  }

  /**
   * setTxnEntryTs
   *
   * @param par_txnEntryTs java.sql.Timestamp
   *
   */
  public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
    this.txnEntryTs = par_txnEntryTs;
  }
}
