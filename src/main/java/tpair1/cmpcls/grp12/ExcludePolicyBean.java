/*
 * Reads and writes TCV_POLICY_EXCLSN rows through a single ExcludePolicyVO given by
 * setExcludePolicyVO and a connection given by setTheConnection, and both are needed before any
 * other call. Lookups bind the policy number and effective date, then copy a matching row back
 * into that same VO through retrieve, overwriting the caller's values. create and update bind the
 * VO's fields in column order. Their statements are prepared on first use and reused, while each
 * lookup prepares and closes its own.
 */
package tpair1.cmpcls.grp12;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.ExcludePolicyVO;

/**
 * Title: Group12 Team Pair1
 * Description: Data access for TCV_POLICY_EXCLSN
 *
 *
 */

public class ExcludePolicyBean extends SuperBean{
  private Connection    theConnection;
  private PreparedStatement actionStmt;
  private ExcludePolicyVO excludePolicyVO = null;
  /**
   * retrieve reads and create binds by position in this order, so all three must change together.
   */
  private String colNames = "POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, TXN_ENTRY_TS, EXPIRATION_RSN_CD, " +
                            "ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID, TXN_XPIRY_DT";

  private String selectSQL = "SELECT " + colNames + " FROM TCV_POLICY_EXCLSN ";

  /**
   * This is the three-part row key, and in updateSQL it supplies placeholders 4 to 6, after the
   * SET values.
   */
  private String pkSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND TXN_ENTRY_TS = ? ";
  
  private boolean findActiveRowStmtPrep;
  private PreparedStatement findActiveRowStmt;
  /**
   * Active means ACTIVE_SYSTEM_IN is 'Y' and the expiry equals the default expiry date, which is
   * spliced into the SQL text rather than bound.
   */
  private String findActiveRowSQL = selectSQL + " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? " +
                                    "AND  ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";

  /**
   * Reads the same eight columns from TPOLICY, not TCV_POLICY_EXCLSN, for the row whose expiry is
   * the literal '12/31/9999'.
   */
  private String findPol_Src_CdSQL = "SELECT POLICY_NO,POLICY_EFCTV_DT,POL_SYSTEM_SRC_CD,TXN_ENTRY_TS,"+
                              "EXPIRATION_RSN_CD,ACTIVE_SYSTEM_IN,AUDIT_TRAIL_ID,TXN_XPIRY_DT FROM TPOLICY "+
                              "WHERE POLICY_NO= ? and POLICY_EFCTV_DT= ? "+
                              "and TXN_XPIRY_DT = '12/31/9999' ";
  
  private boolean updateStmtPrep;
  private PreparedStatement updateStmt;
  private String updateSQL = "UPDATE TCV_POLICY_EXCLSN " +
                             "SET  EXPIRATION_RSN_CD= ?, ACTIVE_SYSTEM_IN= ?,  TXN_XPIRY_DT = ? " + pkSQL;


  private boolean createStmtPrep;
  private PreparedStatement createStmt;
  private String createSQL = "INSERT INTO TCV_POLICY_EXCLSN(" + colNames + ") " +
                             "VALUES(?, ?, ?, ?, ?, ?, ?, ?)";

  public ExcludePolicyBean(){
  }

  protected void retrieve(ResultSet rs) throws SQLException{
    excludePolicyVO.setPolicyNo(rs.getInt(1));
    excludePolicyVO.setPolicyEfctvDt(rs.getDate(2));
    excludePolicyVO.setPolSystemSrcCd(rs.getString(3));
    excludePolicyVO.setTxnEntryTs(rs.getTimestamp(4));
    excludePolicyVO.setExpirationRsnCd(rs.getString(5));
    excludePolicyVO.setActiveSystemIn(rs.getString(6));
    excludePolicyVO.setAuditTrailId(rs.getInt(7));
    excludePolicyVO.setTxnXpiryDt(rs.getDate(8));
  }

  /**
   * The statement is built once through the inherited createPreparedStatement and rebound on each
   * call. Pre-incrementing columnNo starts the placeholders at 1 and walks them in colNames order.
   */
  public void create() throws Exception{
    if (!createStmtPrep) {
        createStmtPrep = true;
        createStmt = super.createPreparedStatement(theConnection,createSQL);
    }
    int columnNo = 0;
    createStmt.setInt(++columnNo,excludePolicyVO.getPolicyNo());
    createStmt.setDate(++ columnNo,excludePolicyVO.getPolicyEfctvDt());
    createStmt.setString(++ columnNo,excludePolicyVO.getPolSystemSrcCd());
    createStmt.setTimestamp(++columnNo,excludePolicyVO.getTxnEntryTs());
    createStmt.setString(++columnNo,excludePolicyVO.getExpirationRsnCd());
    createStmt.setString(++columnNo,excludePolicyVO.getActiveSystemIn());
    createStmt.setInt(++columnNo,excludePolicyVO.getAuditTrailId());
    createStmt.setDate(++columnNo,excludePolicyVO.getTxnXpiryDt());
    createStmt.executeUpdate();
  }
  
  /**
   * Runs findActiveRowSQL on the VO's policy number and effective date. Every returned row is
   * copied in turn, so with several matches the VO keeps the last. False means none matched and
   * the VO is left untouched.
   */
  public boolean findByPrimaryKey() throws Exception{
    actionStmt = theConnection.prepareStatement(findActiveRowSQL);
    actionStmt.setInt(1,excludePolicyVO.getPolicyNo());
    actionStmt.setDate(2,excludePolicyVO.getPolicyEfctvDt());

    rs = actionStmt.executeQuery();
    int i=0;
    while (rs.next()){
      retrieve(rs);
      i=i+1;
    }
    rs.close();
    actionStmt.close();
    if(i == 0)return(false);
    return(true);
  }

  /**
   * Follows the same pattern against findPol_Src_CdSQL, so the last matching TPOLICY row is loaded
   * into the VO.
   */
  public boolean findPolSrcCd() throws Exception{
    actionStmt = theConnection.prepareStatement(findPol_Src_CdSQL);
    actionStmt.setInt(1,excludePolicyVO.getPolicyNo());
    actionStmt.setDate(2,excludePolicyVO.getPolicyEfctvDt());


    rs = actionStmt.executeQuery();
    int i=0;
    while (rs.next()){
      retrieve(rs);
      i=i+1;
    }
    rs.close();
    actionStmt.close();
    if(i == 0)return(false);
    return(true);
  }

 
  /**
   * Binds the three SET values first and then the key, matching updateSQL's placeholder order.
   */
  public void update() throws SQLException{
      if (!updateStmtPrep) {
        updateStmtPrep = true;
        updateStmt = theConnection.prepareStatement(updateSQL);
      }
      int columnNo = 0;
      updateStmt.setString(++columnNo,excludePolicyVO.getExpirationRsnCd());
      updateStmt.setString(++columnNo,excludePolicyVO.getActiveSystemIn());
      updateStmt.setDate(++columnNo,excludePolicyVO.getTxnXpiryDt());
 
      updateStmt.setInt(++columnNo,excludePolicyVO.getPolicyNo());
      updateStmt.setDate(++ columnNo,excludePolicyVO.getPolicyEfctvDt());
      updateStmt.setTimestamp(++columnNo,excludePolicyVO.getTxnEntryTs());
      updateStmt.executeUpdate();
      
  }

  /**
   * Takes the key as arguments and reads only the first row, so with two active rows the VO holds
   * the first. The VO must still be set, since retrieve writes into it.
   */
  public boolean findActiveRow(int aPolicyNo, Date aPolicyEffDate) throws Exception{
    actionStmt = theConnection.prepareStatement(findActiveRowSQL);
    actionStmt.setInt(1, aPolicyNo);
    actionStmt.setDate(2, aPolicyEffDate);

    rs = actionStmt.executeQuery();
    int i=0;
    if (rs.next()){
      retrieve(rs);
      i=i+1;
    }
    rs.close();
    actionStmt.close();
    if(i == 0)return(false);
    return(true);
  }

  public void setTheConnection(Connection theConnection) {
    this.theConnection = theConnection;
  }
  
  public ExcludePolicyVO getExcludePolicyVO() {
    return excludePolicyVO;
  }

  public void setExcludePolicyVO(ExcludePolicyVO aExcludePolicyVO) {
    this.excludePolicyVO = aExcludePolicyVO;
  }


}
