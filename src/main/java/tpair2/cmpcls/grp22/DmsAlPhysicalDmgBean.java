/*
 * Reads rows of TAL_PHYSICAL_DMG, through a connection given at construction, into one reused key
 * object and one reused value object. findByPrimaryKey binds the four key columns, runs a
 * statement prepared on first use and fills both objects through retrieve. findByPolicy runs a
 * grouped query for a policy and date and leaves its rows in the inherited result set, where each
 * row can be passed to retrieve. retrieve picks its column layout from the column count, and
 * getDmsAlPhysicalDmgVO returns the object the last retrieve filled.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsAlPhysicalDmgPK;
import tpair2.entityvo.grp22.DmsAlPhysicalDmgVO;

public class DmsAlPhysicalDmgBean extends SuperReadBean {

  /**
   * Created once and overwritten by every retrieve, so the getter returns the same instance each
   * time and a later find replaces earlier values.
   */
  private DmsAlPhysicalDmgVO dmsAlPhysicalDmgVO = new DmsAlPhysicalDmgVO();

  private DmsAlPhysicalDmgPK dmsAlPhysicalDmgPK = new DmsAlPhysicalDmgPK();

  private Connection theConnection;

  private String colNames =
    "POLICY_NO, " +
    "POLICY_EFCTV_DT, " +
    "STATE_CD, " +
    "MAJOR_CLASS_CD, " +
    "AL_PD_DED_AM, " +
    "USR_ID, " +
    "USR_TS";

  /**
   * Ends with a space so pkSQL can be appended directly.
   */
  private String selectSQL = "SELECT " + colNames + " FROM TAL_PHYSICAL_DMG ";

  private boolean pkStmtPrep = false;

  private PreparedStatement pkStmt;

  private String pkSQL =
    "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND STATE_CD = ? AND MAJOR_CLASS_CD = ?";
    
    /**
     * Returns one row per major class for the policy and effective date, with the largest
     * deductible in the fourth column; retrieve detects that four-column shape.
     */
    private String policySQL = "SELECT DISTINCT POLICY_NO, POLICY_EFCTV_DT, MAJOR_CLASS_CD, MAX(AL_PD_DED_AM) FROM TAL_PHYSICAL_DMG " +
                              "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? GROUP BY POLICY_NO, POLICY_EFCTV_DT, MAJOR_CLASS_CD";
                              
    private PreparedStatement policyStmt;
    private boolean policyStmtPrep = false;

  public void retrieve(ResultSet rs) throws java.sql.SQLException {

    int columnNo = 0;
    // The column count tells the four-column policy layout, which skips STATE_CD, from the full
    // column list.
    if (rs.getMetaData().getColumnCount() == 4){
        // Positions 1 to 4 follow policySQL's select list, so MAX(AL_PD_DED_AM) lands in the
        // deductible field, and the state code keeps whatever an earlier row set.
        dmsAlPhysicalDmgPK.setPolicyNo(rs.getInt(++columnNo)); 
        dmsAlPhysicalDmgPK.setPolicyEfctvDt(rs.getDate(++columnNo));
        dmsAlPhysicalDmgPK.setMajorClassCd(rs.getShort(++columnNo));
        dmsAlPhysicalDmgVO.setAlPdDedAm(rs.getDouble(++columnNo));
        
        dmsAlPhysicalDmgVO.setDmsAlPhysicalDmgPK(dmsAlPhysicalDmgPK);
    } 
    else { 
    // Reads the first five of the seven columns in colNames; getInt, getShort and getDouble give 0
    // for SQL NULL.
    dmsAlPhysicalDmgPK.setPolicyNo(rs.getInt(++columnNo));
    dmsAlPhysicalDmgPK.setPolicyEfctvDt(rs.getDate(++columnNo));
    dmsAlPhysicalDmgPK.setStateCd(rs.getString(++columnNo));
    dmsAlPhysicalDmgPK.setMajorClassCd(rs.getShort(++columnNo));
    dmsAlPhysicalDmgVO.setAlPdDedAm(rs.getDouble(++columnNo));
    
    dmsAlPhysicalDmgVO.setDmsAlPhysicalDmgPK(dmsAlPhysicalDmgPK);
    }
  }

  public DmsAlPhysicalDmgVO getDmsAlPhysicalDmgVO() throws Exception {
    return dmsAlPhysicalDmgVO;
  }

  public DmsAlPhysicalDmgBean(Connection theConn) throws SQLException {
    theConnection = theConn;
  }

  public boolean findByPrimaryKey(DmsAlPhysicalDmgPK par_dmsAlPhysicalDmgPK)
    throws java.sql.SQLException {

    boolean hasRow = false;
    // The statement is prepared on the first call only and reused, with its parameters rebound on
    // each call.
    if (!pkStmtPrep) {
      pkStmtPrep = true;
      pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
    }

    int columnNo = 0;
    pkStmt.setInt(++columnNo, par_dmsAlPhysicalDmgPK.getPolicyNo());
    pkStmt.setDate(++columnNo, par_dmsAlPhysicalDmgPK.getPolicyEfctvDt());
    pkStmt.setString(++columnNo, par_dmsAlPhysicalDmgPK.getStateCd());
    pkStmt.setShort(++columnNo, par_dmsAlPhysicalDmgPK.getMajorClassCd());

    rs = pkStmt.executeQuery();

    // If several rows match, each one is read in turn and the last one stays in the value object;
    // with no rows the object keeps its earlier contents and false is returned.
    while (rs.next()) {
      hasRow = true;
      retrieve(rs);
    }
    return hasRow;
  }
  
  // Leaves the rows in the inherited result set for the caller to walk through
  public void findByPolicy(int policyNo, Date policyEfctvDt) throws SQLException{
    
    if (!policyStmtPrep){
        policyStmtPrep = true;
        policyStmt = super.createPreparedStatement(theConnection,policySQL);
    }
    
    int columnNo = 0;
    // The effective date is bound as its yyyy-mm-dd text from java.sql.Date.toString, not as a
    // date parameter.
    String strDate = policyEfctvDt.toString();
    
    policyStmt.setInt(++columnNo, policyNo);
    policyStmt.setString(++columnNo, strDate);
    
    rs = policyStmt.executeQuery();  
      
  }
  
}
