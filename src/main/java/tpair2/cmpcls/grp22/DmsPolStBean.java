/*
 * Reads TDMS_STIFC_POLST rows for a policy number and effective date, either for one STATE_CD or
 * for every state of that policy. Each statement is prepared on first use through the inherited
 * createPreparedStatement and reused afterwards. findByPrimaryKey copies matches into the single
 * shared DmsStifcPolStVO through retrieve, whereas findByPolicy stores its result set in the
 * inherited rs field.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsStifcPolStVO;

public class DmsPolStBean extends SuperReadBean
{

  private DmsStifcPolStVO     dmsStifcPolStVO   = new DmsStifcPolStVO();
  private Connection        theConnection;
  
  private String colNames = "POLICY_NO, POLICY_EFCTV_DT, STATE_CD, ST_DEDUCTIBLE_AM, USR_ID, USR_TS";

  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;
  private String pkSQL = "SELECT "+colNames+" FROM TDMS_STIFC_POLST WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND STATE_CD = ?";

  private String polSQL = "SELECT "+colNames+" FROM TDMS_STIFC_POLST WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ?";
  private PreparedStatement polStmt;
  private boolean polStmtPrep = false;

  public DmsStifcPolStVO getDmsStifcPolStVO() throws Exception {
    return dmsStifcPolStVO;
  }
    
  public DmsPolStBean(Connection theConn) throws SQLException
  {
    theConnection = theConn;
  }

  /**
   * Statements already cached are not re-prepared, so only statements prepared later pick up this
   * connection.
   */
  public void setConnection(Connection theConn) throws SQLException
  {
    theConnection = theConn;
  }
  
  @Override
  public void retrieve (ResultSet rs) throws SQLException
  {

    // Reads positions 1 to 6 in colNames order; a NULL ST_DEDUCTIBLE_AM comes back from getDouble
    // as 0.
    int columnNo = 0;
    dmsStifcPolStVO.setPolicyNo(rs.getInt(++columnNo));
    dmsStifcPolStVO.setPolicyEfctvDt(rs.getDate(++columnNo));
    dmsStifcPolStVO.setStateCd(rs.getString(++columnNo));
    dmsStifcPolStVO.setStDeductibleAm(rs.getDouble(++columnNo));
    dmsStifcPolStVO.setUsrId(rs.getString(++columnNo));
    dmsStifcPolStVO.setUsrTs(rs.getDate(++columnNo));

  }
  
  public void closeAllStatements() throws SQLException
  {
    if(pkStmtPrep)
    {
      pkStmtPrep = false;
      pkStmt.close();
    }
  }
  
  public boolean findByPrimaryKey(int varPolicyNo, Date varPolicyEfctvDt, String varStateCd) throws SQLException
  {
    boolean hasRow = false;

    if (!pkStmtPrep)
    {
      pkStmtPrep = true;
      pkStmt = super.createPreparedStatement(theConnection, pkSQL);
    }

    int columnNo = 0;

    pkStmt.setInt(++columnNo, varPolicyNo);
    // Unlike findByPolicy, the date here is bound with setDate rather than as text.
    pkStmt.setDate(++columnNo, varPolicyEfctvDt);
    
    pkStmt.setString(++columnNo, varStateCd);
    ResultSet rs = pkStmt.executeQuery();

    // Each matching row overwrites the shared VO, so it ends holding the last match; a false
    // result means the VO was not touched.
    while(rs.next())
    {
      hasRow = true;
      retrieve(rs);
    }
    
    return hasRow;
  }
  
  public void findByPolicy(int policyNo, Date policyEfctvDt) throws SQLException
  {
    if (!polStmtPrep)
    {
    	polStmtPrep = true;
    	polStmt = super.createPreparedStatement(theConnection, polSQL);
    }

    // The date is passed as its yyyy-mm-dd toString text and bound with setString.
    String strDt = policyEfctvDt.toString();

    int columnNo = 0;
    polStmt.setInt(++columnNo, policyNo);
    polStmt.setString(++columnNo, strDt);

    // Kept in the inherited rs field; rows reach the VO only when retrieve is called on it.
    rs = polStmt.executeQuery();

  }
  
}
