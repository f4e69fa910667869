/*
 * Reads claim financial audit rows from TAUD_CLM_FINCL for one claim symbol as of a valuation
 * date. A caller sets a connection and calls findByValtnEffDt with a VO whose key and expiry date
 * supply the search values. It then walks getResultSet and calls retrieve for each row, which
 * copies the columns into the bean's VO, read back with getAudClmFinclVO. The single select is
 * prepared on the first search, reused afterwards, and counted in HandleCount until
 * closeAllHandles closes it.
 */
package tpair1.cmpcls.grp2;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;
import tpair1.entityvo.grp2.AudClmFinclPK;
import tpair1.entityvo.grp2.AudClmFinclVO;

public class AudClmFinclBean extends Super2Bean {
  // object references & instance variables
  private AudClmFinclVO audClmFinclVO;
  /**
   * After a search this is the key of the VO passed to findByValtnEffDt, not of this bean's VO;
   * retrieve writes into it and then attaches it to this bean's VO.
   */
  private AudClmFinclPK audClmFinclPK;
  private short clmSymbolStatCd; 
  private Connection theConnection;
  private PreparedStatement selectStmt2;
  private boolean selectStmt2Prep = false;
  /**
   * Matches rows effective from TpairConstants.DEFAULT_DATE up to parameter 7 that expire after
   * parameter 8; with both set to a date D, a row effective on or before D that expires after D is
   * found.
   */
  private String select2SQL = "SELECT TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, "
             + "CASE_SYMBOL_NO, SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, "
             + "FINCL_VALTN_XPR_DT, AS_OF_VALUATION_DT, FINCL_CREAT_DT, "
             + "FINCL_XPIR_DT, IN_BI_INCURRED_AM, IN_BI_PTD_AM, "
             + "IN_BI_PCM_AM, MD_PD_INCURRED_AM, MD_PD_PTD_AM, "
             + "MD_PD_PCM_AM, XPNS_INCURRED_AM, XPNS_PTD_AM, "
             + "XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, RCVRY_TO_DT_AM, "
             + "TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, CLM_SYMBOL_STAT_CD, " 
             + "INPUT_SQN, DRAFT_BATCH_NO, AUDIT_TRAIL_ID FROM "
             + "TAUD_CLM_FINCL WHERE TPA_ID = ? AND CLIENT_CD = ? AND " 
             + "BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND "
             + "SYMBOL_CREATE_DT = ? AND FINCL_VALTN_EFF_DT BETWEEN '"
             + TpairConstants.DEFAULT_DATE +"' AND ? AND FINCL_VALTN_XPR_DT > ?";        

  public AudClmFinclBean() {
    audClmFinclVO = new AudClmFinclVO();
    audClmFinclPK = audClmFinclVO.getAudClmFinclPK(); 
  }

  public AudClmFinclBean(Connection theConn) throws SQLException {
    theConnection = theConn;
  }

  public void setConnection(Connection theConn) throws SQLException {
    theConnection = theConn;
  }

  public void closeAllHandles() throws SQLException {
    if(selectStmt2Prep) {
      selectStmt2.close();
      HandleCount.subtract();
      selectStmt2Prep = false;
    }
  }

  public void update() throws SQLException {
  }

  /**
   * Results stay in the inherited rs rather than being returned; a later search reuses the same
   * statement and replaces rs.
   */
  public void findByValtnEffDt(AudClmFinclVO audClmFinclVO) throws SQLException {
    if(!selectStmt2Prep) {
      selectStmt2 = theConnection.prepareStatement(select2SQL);
      HandleCount.add();
      selectStmt2Prep = true;
    }
    audClmFinclPK = audClmFinclVO.getAudClmFinclPK();
    selectStmt2.setShort(1, audClmFinclPK.getTpaId());
    selectStmt2.setString(2, audClmFinclPK.getClientCd());
    selectStmt2.setString(3, audClmFinclPK.getBranchNo());
    selectStmt2.setString(4, audClmFinclPK.getCaseNo());
    selectStmt2.setShort(5, audClmFinclPK.getCaseSymbolNo());
    selectStmt2.setDate(6, audClmFinclPK.getSymbolCreateDt());
    selectStmt2.setDate(7, audClmFinclPK.getFinclValtnEffDt());
    // Parameter 8 comes from the VO body rather than its key, so the caller must set the expiry
    // date there as well.
    selectStmt2.setDate(8, audClmFinclVO.getFinclValtnXprDt());
    rs = selectStmt2.executeQuery();
  }

  public ResultSet getResultSet() {
    return rs;
  }

  /**
   * Columns are read by position, so this order must follow the column list of select2SQL; every
   * amount is read with a scale of 2.
   */
  public void retrieve(ResultSet rs) throws SQLException {
    audClmFinclPK.setTpaId(rs.getShort(1));
    audClmFinclPK.setClientCd(rs.getString(2));
    audClmFinclPK.setBranchNo(rs.getString(3));
    audClmFinclPK.setCaseNo(rs.getString(4));
    audClmFinclPK.setCaseSymbolNo(rs.getShort(5));
    audClmFinclPK.setSymbolCreateDt(rs.getDate(6));
    audClmFinclPK.setFinclValtnEffDt(rs.getDate(7));

    audClmFinclVO.setFinclValtnXprDt(rs.getDate(8));
    audClmFinclVO.setAsOfValuationDt(rs.getDate(9));
    audClmFinclVO.setFinclCreatDt(rs.getDate(10));
    audClmFinclVO.setFinclXpirDt(rs.getDate(11));
    audClmFinclVO.setInBiIncurredAm(rs.getBigDecimal(12,2));
    audClmFinclVO.setInBiPtdAm(rs.getBigDecimal(13,2));
    audClmFinclVO.setInBiPcmAm(rs.getBigDecimal(14,2));
    audClmFinclVO.setMdPdIncurredAm(rs.getBigDecimal(15,2));
    audClmFinclVO.setMdPdPtdAm(rs.getBigDecimal(16,2));
    audClmFinclVO.setMdPdPcmAm(rs.getBigDecimal(17,2));
    audClmFinclVO.setXpnsIncurredAm(rs.getBigDecimal(18,2));
    audClmFinclVO.setXpnsPtdAm(rs.getBigDecimal(19,2));
    audClmFinclVO.setXpnsPcmAm(rs.getBigDecimal(20,2));
    audClmFinclVO.setRcvryCurrntMoAm(rs.getBigDecimal(21,2));
    audClmFinclVO.setRcvryToDtAm(rs.getBigDecimal(22,2));
    audClmFinclVO.setTimeXpnsToDtAm(rs.getBigDecimal(23,2));
    audClmFinclVO.setTimeXpnsPcmAm(rs.getBigDecimal(24,2));
    audClmFinclVO.setClmSymbolStatCd(rs.getShort(25));
    audClmFinclVO.setInputSqn(rs.getInt(26));								
    audClmFinclVO.setDraftBatchNo(rs.getInt(27));
    audClmFinclVO.setAuditTrailId(rs.getInt(28));
    // Re-attaching the key makes this bean's VO carry the key just filled, even when that key
    // belongs to another VO.
    audClmFinclVO.setAudClmFinclPK(audClmFinclPK);    
  }

  public AudClmFinclVO getAudClmFinclVO() throws Exception {
    return this.audClmFinclVO;
  }

  public void setAudClmFinclVO(AudClmFinclVO par_VO)throws Exception {
    this.audClmFinclVO = par_VO;
  }
}
