/*
 * Reads TDMS_STIFC_POLALE rows for a policy number and effective date, optionally narrowed to one
 * ALAE_CD. Both statements are prepared on first use and cached behind flags that
 * closeAllStatements resets. findByPrimaryKey copies each matching row into the shared
 * DmsPolAlaeVO via retrieve and then closes its result set. findByPolicyNo stores its result set
 * in the inherited rs field, which closeAllStatements closes along with the policy statement.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsPolAlaeVO;

public class DmsPolAlaeBean extends SuperReadBean
{

  private DmsPolAlaeVO     dmsPolAlaeVO   = new DmsPolAlaeVO();
  private Connection        theConnection;
  
  private String colNames = "POLICY_NO, POLICY_EFCTV_DT, ALAE_CD, ALAE_DS, USR_ID, USR_TS";

  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;
  private String pkSQL = "SELECT "+colNames+" FROM TDMS_STIFC_POLALE "
  		+ "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND ALAE_CD = ?";

  private String policySQL = "SELECT "+colNames+" FROM TDMS_STIFC_POLALE "
  		+ "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ?";
  private PreparedStatement policyStmt;
  private boolean policyStmtPrep  = false;

  public DmsPolAlaeVO getDmsPolAlaeVO() throws Exception {
    return dmsPolAlaeVO;
  }
    
  public DmsPolAlaeBean(Connection theConn) throws SQLException
  {
    theConnection = theConn;
  }
  
  /**
   * Already cached statements are not re-prepared here, so only statements prepared after their
   * flags are reset use the new connection.
   */
  public void setConnection(Connection theConn) throws SQLException
  {
    theConnection = theConn;
  }  

  @Override
  public void retrieve (ResultSet rs) throws SQLException
  {

    int columnNo = 0;
    dmsPolAlaeVO.setPolicyNo(rs.getInt(++columnNo));
    dmsPolAlaeVO.setPolicyEfctvDt(rs.getDate(++columnNo));
    dmsPolAlaeVO.setAlaeCd(rs.getString(++columnNo));
    dmsPolAlaeVO.setAlaeDs(rs.getString(++columnNo));
    dmsPolAlaeVO.setUsrId(rs.getString(++columnNo));
    dmsPolAlaeVO.setUsrTs(rs.getDate(++columnNo));

  }
  
  public void closeAllStatements() throws SQLException
  {
    if(pkStmtPrep)
    {
      pkStmtPrep = false;
      pkStmt.close();
    }
    
    if(policyStmtPrep)
    {
      policyStmtPrep = false;
      // This is the result set left by findByPolicyNo; findByPrimaryKey uses a local variable and
      // never assigns the field.
      rs.close();
      policyStmt.close();
    }
  }
  
  public boolean findByPrimaryKey(int varPolicyNo, Date varPolicyEfctvDt, String varAlaeCd) throws SQLException
  {
    boolean hasRow = false;

    if (!pkStmtPrep)
    {
      pkStmtPrep = true;
      pkStmt = super.createPreparedStatement(theConnection, pkSQL);
    }

    int columnNo = 0;
    
    // The effective date is bound as yyyy-mm-dd text from Date.toString, the same way
    // findByPolicyNo binds it.
    String strDate = varPolicyEfctvDt.toString();
    pkStmt.setInt(++columnNo, varPolicyNo);
    pkStmt.setString(++columnNo, strDate);
    pkStmt.setString(++columnNo, varAlaeCd);
    ResultSet rs = pkStmt.executeQuery();

    // With more than one match the VO keeps the last row; with none it is left as it was and false
    // is returned.
    while(rs.next())
    {
      hasRow = true;
      retrieve(rs);
    }
    
    rs.close();
    
    return hasRow;
  }
  
  public void findByPolicyNo(int policyNo, Date policyEffectiveDt) throws SQLException
  {
    if(!policyStmtPrep)
    {
      policyStmtPrep = true;
      policyStmt = super.createPreparedStatement(theConnection, policySQL);
    }
    
    int columnNo = 0;
    String strDate = policyEffectiveDt.toString();
    
    policyStmt.setInt(++columnNo, policyNo);
    policyStmt.setString(++columnNo, strDate);
    
    rs = policyStmt.executeQuery();
  }
  
}
