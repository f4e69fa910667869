/*
 * Counts rows in ULOSS_RPT_CLM_DET for one TPA, client, policy number and policy effective date
 * whose expiry column equals TpairConstants.DEFAULT_EXP_DATE, over a connection given by
 * setConnection. The count statement is prepared once, on first use, and kept, with select1Open
 * tracking it, until closeAllHandles closes it. The query takes its values from the method
 * arguments, not from the bean's own fields, which only serve the getters and setters.
 */
package tpair1.cmpcls.grp3;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

public class TpaHasLossesBean extends SuperBean
{


  private PreparedStatement select1Stmt;
  private boolean select1Open;
  /**
   * There are only four placeholders, because the expiry date is joined into the SQL text as a
   * quoted literal taken from TpairConstants.
   */
  private String select1SQL = "SELECT COUNT(*) FROM ULOSS_RPT_CLM_DET WHERE TPA_ID = ? AND CLIENT_CD = ? AND POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND FINCL_VALTN_XPR_DT = '" +
  TpairConstants.DEFAULT_EXP_DATE + "'" ;

  private int activeClaimCount = 0;
  private short tpaId;
  private String clientCd;
  private int policyNo;
  private java.sql.Date policyEfctvDt;
  private Connection theConnection;

  public void closeAllHandles() throws SQLException
  {
    if (select1Open)
    {
      select1Stmt.close();
      HandleCount.subtract();
      select1Open = false;
    }
  }

  /**
   * Resets activeClaimCount to zero and then stores and returns the count for the given arguments;
   * COUNT(*) yields one row, so three matching claims return 3. Because of the reset, a query that
   * returns no row yields 0.
   */
  public int findActiveClaimCount(short tpaId, String clientId, int policyNo, java.sql.Date policyEffDate) throws SQLException
  {
    activeClaimCount = 0;
    if (!select1Open)
    {
      select1Stmt = theConnection.prepareStatement(select1SQL);
      HandleCount.add();
      select1Open = true;
    }
    select1Stmt.setShort(1, tpaId);
    select1Stmt.setString(2, clientId);
    select1Stmt.setInt(3, policyNo);
    select1Stmt.setDate(4, policyEffDate);
    System.out.println("policyEffDate=" + policyEffDate +"==");
    System.out.println("select1SQL="+select1SQL);
    // Leaves the result set in the inherited rs field, replacing whatever it held before.
    rs = select1Stmt.executeQuery();
System.out.println("rs is =="+rs.getFetchSize());

    while (rs.next())
    {
      activeClaimCount = rs.getInt(1);
    }
    return activeClaimCount;
  }

  @Override
  protected void retrieve(ResultSet rs)
  {
  }

  public void setConnection(Connection theConn) throws SQLException
  {
    this.theConnection = theConn;
  }

  @Override
  public void update()
  {
  }


public int getActiveClaimCount() {
    return activeClaimCount;
  }

  public void setActiveClaimCount(int activeClaimCount) {
    this.activeClaimCount = activeClaimCount;
  }

  public String getClientCd() {
    return clientCd;
  }

  public void setClientCd(String clientCd) {
    this.clientCd = clientCd;
  }

  public int getPolicyNo() {
    return policyNo;
  }

  public void setPolicyNo(int policyNo) {
    this.policyNo = policyNo;
  }

  public java.sql.Date getPolicyEfctvDt() {
    return policyEfctvDt;
  }

  public void setPolicyEfctvDt(java.sql.Date policyEfctvDt) {
    this.policyEfctvDt = policyEfctvDt;
  }

  public short getTpaId() {
    return tpaId;
  }

  public void setTpaId(short tpaId) {
    this.tpaId = tpaId;
  }
}
