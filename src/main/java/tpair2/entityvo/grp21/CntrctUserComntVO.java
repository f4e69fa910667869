/*
 * Carries one contract user comment: a CntrctUserComntPK key, the comment text, an expiry date and
 * an audit trail id.
 */
package tpair2.entityvo.grp21;

public class CntrctUserComntVO implements Cloneable
{
  /**
   * No setter exists for the key, so it is created here and callers set its parts through
   * getCntrctUserComntPK().
   */
  private CntrctUserComntPK cntrctUserComntPK = new CntrctUserComntPK();
  private java.lang.String commentTx;
  private java.sql.Date txnXpiryDt;
  private int auditTrailId;


  public CntrctUserComntVO()
  {
  }

  public int getAuditTrailId()
  {
    return auditTrailId;
  }

  public CntrctUserComntPK getCntrctUserComntPK()
  {
    return cntrctUserComntPK;
  }

  public java.lang.String getCommentTx()
  {
    return commentTx;
  }

  public java.sql.Date getTxnXpiryDt()
  {
    return txnXpiryDt;
  }

  public void setAuditTrailId(int par_auditTrailId)
  {
    this.auditTrailId = par_auditTrailId;
  }

  public void setCommentTx(java.lang.String par_commentTx)
  {
    this.commentTx = par_commentTx;
  }

  public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt)
  {
    this.txnXpiryDt = par_txnXpiryDt;
  }
}
