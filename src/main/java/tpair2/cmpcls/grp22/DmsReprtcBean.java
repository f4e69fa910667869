/*
 * Reads rows of TDMS_STIFC_REPRTC through a single value object that is reused for every row.
 * findByPrimaryKey binds the four key columns, runs its query and copies each returned row into
 * the value object through retrieve. retrieve reads the nine columns in the order colNames lists
 * them. findByPolicy only runs its query and leaves the result set in the inherited rs field for
 * the caller to walk. Each query's statement is prepared on its first call, using the connection
 * held at that moment, and reused afterwards.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsReprtcVO;

/** 
 * This class is used as a method of accessing and 
 * storing TDMS_STIFC_REPRTC
 */
public class DmsReprtcBean extends SuperReadBean{
//  attributes  
  private DmsReprtcVO dmsReprtcVO = new DmsReprtcVO();
  private Connection theConnection;
  /**
   * The order of this select list must match the column indexes retrieve reads, so inserting a
   * column shifts every later getter.
   */
  private String colNames = "POLICY_NO, POLICY_EFCTV_DT, LAYER_NO, REINSURER_ID, REINSURER_NM, PARTICIPATION_PC, CEDED_PRM_AM, USR_ID, USR_TS";

  /** 
   * Gets the Value Object
   */
  public DmsReprtcVO getDmsReprtcVO() throws Exception {
    return dmsReprtcVO;
  }

//  primary key
  private boolean  pkStmtPrep = false;
  private PreparedStatement pkStmt;
  private String   pkSQL = "SELECT " + colNames + " FROM TDMS_STIFC_REPRTC WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND LAYER_NO = ? AND REINSURER_ID = ?";
   
  //  Constructor
  public DmsReprtcBean(Connection theConn) throws SQLException {
    theConnection = theConn;
  }

  /** 
   * Sets the connection
   */
  public void setConnection(Connection theConn) throws SQLException {
    theConnection = theConn;
  }

  /** 
   * Retrieve atttributes/values from DB table
   */
  public void retrieve(ResultSet rs) throws SQLException {
    // Indexes start at 1 because of the pre-increment, so POLICY_NO is column 1 and USR_TS is
    // column 9.
    int columnNo = 0;
    dmsReprtcVO.setPolicyNo(rs.getInt(++columnNo));
    dmsReprtcVO.setPolicyEfctvDt(rs.getDate(++columnNo));
    dmsReprtcVO.setLayerNo(rs.getShort(++columnNo));
    dmsReprtcVO.setReinsurerId(rs.getInt(++columnNo));
    dmsReprtcVO.setReinsurerNm(rs.getString(++columnNo));
    dmsReprtcVO.setParticipationPc(rs.getDouble(++columnNo));
    dmsReprtcVO.setCededPrmAm(rs.getDouble(++columnNo));
    dmsReprtcVO.setUsrId(rs.getString(++columnNo));
    dmsReprtcVO.setUsrTs(rs.getDate(++columnNo));
  }
/**
   * Finds the record for the given primary key
   */
  public boolean findByPrimaryKey(int varPolicyNo, Date varPolicyEfctvDt, short varLayerNo, int varReinsurerId)
    throws SQLException {
    boolean hasRow = false;

    // The statement is prepared once per bean, and later calls only rebind the four parameters.
    if ( !pkStmtPrep ) {
      pkStmtPrep = true;
      pkStmt = super.createPreparedStatement(theConnection, pkSQL);
    }
    int columnNo = 0;
    pkStmt.setInt(++columnNo, varPolicyNo);
    pkStmt.setDate(++columnNo, varPolicyEfctvDt);
    pkStmt.setShort(++columnNo, varLayerNo);
    pkStmt.setInt(++columnNo, varReinsurerId);
	  
    rs = pkStmt.executeQuery();

    // Each row overwrites the value object, so when several rows match it holds the last one. When
    // no row matches, it keeps its earlier contents and false is returned.
    while(rs.next()) {
      hasRow = true;
      retrieve(rs);
    }
    return hasRow;
  }
  private boolean  polTpaPrep = false;
  private String   polTpaSQL = "SELECT " + colNames + " FROM TDMS_STIFC_REPRTC WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND CAPTIVE_IN = 'Y'";
  private PreparedStatement polTpaStmt;
  /**
	 * Finds captive records by PolicyNo and PolicyEfctvDt combo
	 */
  public void findByPolicy(int policyNo, java.sql.Date policyEfectvDt) throws SQLException
  {
	if (!polTpaPrep){
		polTpaPrep = true;
		polTpaStmt = super.createPreparedStatement( theConnection, polTpaSQL);
	  }
	int columnNo = 0;
	 polTpaStmt.setInt(++columnNo, policyNo);
	 polTpaStmt.setDate(++columnNo, policyEfectvDt);
	// Rows are not copied into the value object here; they stay in rs.
	rs = polTpaStmt.executeQuery();	 
  }
}
