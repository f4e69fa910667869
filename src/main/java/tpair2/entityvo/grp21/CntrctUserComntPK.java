/*
 * Holds the six-part key of a contract user comment: contract number, effective date,
 * source-system code, transaction entry timestamp, comment type code and a comment sequence
 * number. Values are stored as given, with no checks.
 */
package tpair2.entityvo.grp21;

public class CntrctUserComntPK implements Cloneable
{
  private int contractNo;
  private java.sql.Date contractEfctvDt;
  private java.lang.String contSystemSrcCd;
  private java.sql.Timestamp txnEntryTs;
  private java.lang.String commentTypeCd;
  /**
   * A short, so a sequence past 32767 wraps negative when cast from int (32768 becomes -32768); it
   * reads 0 until set.
   */
  private short commentSqn;

  public CntrctUserComntPK()
  {
  }

  public short getCommentSqn()
  {
    return commentSqn;
  }

  public java.lang.String getCommentTypeCd()
  {
    return commentTypeCd;
  }

  public java.sql.Date getContractEfctvDt()
  {
    return contractEfctvDt;
  }

  public int getContractNo()
  {
    return contractNo;
  }

  public java.lang.String getContSystemSrcCd()
  {
    return contSystemSrcCd;
  }

  public java.sql.Timestamp getTxnEntryTs()
  {
    return txnEntryTs;
  }

  /**
   * The parameter name par_sqn differs from the field, but it sets commentSqn.
   */
  public void setCommentSqn(short par_sqn)
  {
    this.commentSqn = par_sqn;
  }

  public void setCommentTypeCd(java.lang.String par_commentTypeCd)
  {
    this.commentTypeCd = par_commentTypeCd;
  }

  public void setContractEfctvDt(java.sql.Date par_contractEfctvDt)
  {
    this.contractEfctvDt = par_contractEfctvDt;
  }

  public void setContractNo(int par_contractNo)
  {
    this.contractNo = par_contractNo;
  }

  public void setContSystemSrcCd(java.lang.String par_contSystemSrcCd)
  {
    this.contSystemSrcCd = par_contSystemSrcCd;
  }

  public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs)
  {
    this.txnEntryTs = par_txnEntryTs;
  }
}
