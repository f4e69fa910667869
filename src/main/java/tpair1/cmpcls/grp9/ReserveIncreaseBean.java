/*
 * Reads, inserts and expires rows of treserve_incr_lim through three statements that are prepared
 * on first use and share one connection. getHistoryRecords leaves active rows from a rolling date
 * window in the inherited rs field. retrieve copies the current row into the seven fields, create
 * inserts those fields, and update rewrites the expiry date and status of open-ended rows.
 * setConnection must be called before any statement method, and closeAllHandles releases whatever
 * was prepared.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class ReserveIncreaseBean extends SuperBean
{

  // Persistent Attributes
  private java.sql.Date valuationEfctvDt;
  private java.sql.Timestamp txnEntryTs;
  private java.sql.Date valuationXpiryDt;
  private String activeStatusIn;
  private java.math.BigDecimal limitAm;
  private String commentTx;
  private int auditTrailId;
  private Connection theConnection;

  //SELECT statement 
  private boolean selectStmtPrep = false;
  private PreparedStatement selectStmt;
  /**
   * Shared by the SELECT and the INSERT, so retrieve's read positions and create's bind positions
   * both follow this order.
   */
  private String colNames = "VALUATION_EFCTV_DT,TXN_ENTRY_TS,VALUATION_XPIRY_DT,ACTIVE_STATUS_IN,LIMIT_AM,COMMENT_TX,AUDIT_TRAIL_ID";
  /**
   * The subquery uses the DB2 one-row table SYSIBM.SYSDUMMY1 to compute the window start.
   * Subtracting today's day-of-month from today lands on the last day of the previous month, and
   * ten months more are then taken off. For example, on the 20th, minus 20 days gives the prior
   * month's last day, and the cutoff is ten months before that.
   */
  private String selectSQL = "select "+colNames+" from treserve_incr_lim where VALUATION_EFCTV_DT >= (SELECT CURRENT DATE - (DAY (CURRENT TIMESTAMP)DAYS) - (10 MONTH) FROM SYSIBM.SYSDUMMY1)"+
  		" and ACTIVE_STATUS_IN='Y'";
  
  // CREATE statement
  private boolean addStmtPrep = false;
  private PreparedStatement addStmt;
  private String createSQL = "INSERT INTO treserve_incr_lim ("+colNames+")"+
			                           "values (?, ?, ?, ?, ? , ? ,?)";
  
  // UPDATE statement
  private boolean updateStmtPrep = false;
  private PreparedStatement updateStmt;
  
	/**
	 * There is no key in the WHERE clause, so every row whose expiry still equals the literal is
	 * changed by one execution.
	 */
	private String updateSQL =  "update treserve_incr_lim set VALUATION_XPIRY_DT=?,ACTIVE_STATUS_IN=?" +
	" where VALUATION_XPIRY_DT='12/31/9999'";
 
  /**
   * Closes each statement only if its flag is set, then clears the flag. A second call does
   * nothing, and later statement methods prepare again.
   */
  public void closeAllHandles() throws SQLException
  {
      if (addStmtPrep)
      {
          addStmt.close();
          addStmtPrep = false;
      }
      if (updateStmtPrep)
      {
          updateStmt.close();
          updateStmtPrep = false;
      }
      if (selectStmtPrep)
      {
          selectStmt.close();
          selectStmtPrep=false;
      }
  }

  protected void retrieve(ResultSet rs) throws SQLException
  {
      valuationEfctvDt = rs.getDate(1);
      txnEntryTs = rs.getTimestamp(2);
      valuationXpiryDt = rs.getDate(3);
      activeStatusIn = rs.getString(4);
      // Reads LIMIT_AM with a scale of 2.
      limitAm = rs.getBigDecimal(5,2);
      commentTx = rs.getString(6);
      auditTrailId = rs.getInt(7);
  }

  public void getHistoryRecords() throws SQLException
  {
      if (!selectStmtPrep)
      {
          selectStmt = theConnection.prepareStatement(selectSQL);
          selectStmtPrep = true;
      }
      // The cursor is stored in the inherited rs field instead of being returned, and the caller
      // steps through it from there.
      rs = selectStmt.executeQuery();

  }

  public void update() throws SQLException
  {
      if (!updateStmtPrep)
      {
          updateStmt = theConnection.prepareStatement(updateSQL);
          updateStmtPrep = true;
      }

      // The value bound as the new VALUATION_XPIRY_DT is valuationEfctvDt; valuationXpiryDt is not
      // used by this method.
      updateStmt.setDate(1, valuationEfctvDt);
      updateStmt.setString(2, activeStatusIn);
      updateStmt.executeUpdate();
  }

  public void create() throws SQLException
  {
      if (!addStmtPrep)
      {
          addStmt = theConnection.prepareStatement(createSQL);
          addStmtPrep = true;
      }

      // Positions follow colNames, so all seven fields should be set before the call.
      addStmt.setDate(1, valuationEfctvDt);
      addStmt.setTimestamp(2, txnEntryTs);
      addStmt.setDate(3, valuationXpiryDt);
      addStmt.setString(4, activeStatusIn);
      addStmt.setBigDecimal(5,limitAm);
      addStmt.setString(6,commentTx);
      addStmt.setInt(7,auditTrailId);

      addStmt.executeUpdate();

  }
  public String getActiveStatusIn()
  {
      return activeStatusIn;
  }

  public int getAuditTrailId()
  {
      return auditTrailId;
  }

  public String getCommentTx()
  {
      return commentTx;
  }

  public java.math.BigDecimal getLimitAm()
  {
      return limitAm;
  }

  public java.sql.Timestamp getTxnEntryTs()
  {
      return txnEntryTs;
  }

  public java.sql.Date getValuationEfctvDt()
  {
      return valuationEfctvDt;
  }

  public java.sql.Date getValuationXpiryDt()
  {
      return valuationXpiryDt;
  }

  public void setActiveStatusIn(String  statusIn)
  {
      this.activeStatusIn = statusIn;
  }

  public void setAuditTrailId(int auditTrailNo)
  {
      this.auditTrailId = auditTrailNo;
  }

  public void setCommentTx(String comment)
  {
      this.commentTx = comment;
  }

  public void setLimitAm(java.math.BigDecimal limit)
  {
      this.limitAm = limit;
  }

  public void setTxnEntryTs(java.sql.Timestamp  entryTs)
  {
      this.txnEntryTs = entryTs;
  }

  public void setValuationEfctvDt(java.sql.Date valEffDt)
  {
      this.valuationEfctvDt = valEffDt;
  }

  public void setValuationXpiryDt(java.sql.Date valXprDt)
  {
      this.valuationXpiryDt = valXprDt;
  }

  public void setConnection(Connection theConn) throws SQLException
  {
      this.theConnection = theConn;
  }
}
