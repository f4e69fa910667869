/*
 * Reads TCOST_PRTCTN_LOB rows through lazily prepared, cached statements, either by the three-part
 * key or by contract number. Both queries are built by appending a WHERE fragment to the shared
 * selectSQL. retrieve copies a row into one reused VO and its reused key object; findByPrimaryKey
 * calls it for each match, while findByContract leaves the result set in the inherited rs field.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsCostPrtctnLobPK;
import tpair2.entityvo.grp22.DmsCostPrtctnLobVO;

public class DmsCostPrtctnLobBean extends SuperReadBean
{

  private DmsCostPrtctnLobVO     dmsCostPrtctnLobVO   = new DmsCostPrtctnLobVO();
  private DmsCostPrtctnLobPK       dmsCostPrtctnLobPK     = new DmsCostPrtctnLobPK();
  private Connection        theConnection;
  
  private String colNames = 
	"CONTRACT_NO, LINE_OF_BUS_CD, RETENTION_TYPE_CD, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS";
  
  /**
   * Ends with a space so pkSQL and contractSQL, which begin with WHERE, can be appended directly.
   */
  private String selectSQL = "SELECT "+colNames+" FROM TCOST_PRTCTN_LOB ";
  
  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;
  private String pkSQL = "WHERE CONTRACT_NO = ? AND LINE_OF_BUS_CD = ? AND RETENTION_TYPE_CD = ?";
  
  private String contractSQL = "WHERE CONTRACT_NO = ? order by CONTRACT_NO, LINE_OF_BUS_CD";
  private PreparedStatement contractStmt;
  private boolean contractStmtPrep  = false;
  

  public DmsCostPrtctnLobVO getDmsCostPrtctnLobVO() throws Exception {
    return dmsCostPrtctnLobVO;
  }
    
  public DmsCostPrtctnLobBean(Connection theConn) throws SQLException
  {
    theConnection = theConn;
  }

  @Override
  public void retrieve (ResultSet rs) throws SQLException
  {

    
    // Positions 1 to 3 fill the key and 4 to 7 the audit fields, matching colNames order; the same
    // key object is reattached to the VO on every row.
    dmsCostPrtctnLobPK.setContractNo(rs.getInt(1));
    dmsCostPrtctnLobPK.setLineOfBusCd(rs.getString(2));
    dmsCostPrtctnLobPK.setRetentionTypeCd(rs.getString(3));
    dmsCostPrtctnLobVO.setCreateUserId(rs.getString(4));
    dmsCostPrtctnLobVO.setCreateTs(rs.getDate(5));

    dmsCostPrtctnLobVO.setUpdateUserId(rs.getString(6));
    dmsCostPrtctnLobVO.setUpdateTs(rs.getDate(7));
    dmsCostPrtctnLobVO.setDmsCostPrtctnLobPK(dmsCostPrtctnLobPK);
  }
  
  public boolean findByPrimaryKey(DmsCostPrtctnLobPK key) throws SQLException
  {
    boolean hasRow = false;

    if (!pkStmtPrep)
    {
      pkStmtPrep = true;
      pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
    }

    int columnNo = 0;

    // Binding order must follow the placeholders in pkSQL: contract number, then line of business
    // code, then retention type code.
    pkStmt.setInt(++columnNo, key.getContractNo());
    pkStmt.setString(++columnNo, key.getLineOfBusCd());
    pkStmt.setString(++columnNo, key.getRetentionTypeCd());
    rs = pkStmt.executeQuery();

    while(rs.next())
    {
      hasRow = true;
      retrieve(rs);
    }
    return hasRow;
  }
  
  public void findByContract(int varContractNo) throws SQLException
  {

    if (!contractStmtPrep)
    {
    	contractStmtPrep = true;
    	contractStmt = super.createPreparedStatement(theConnection, selectSQL + contractSQL);
    }

    int columnNo = 0;

    contractStmt.setInt(++columnNo, varContractNo);
    rs = contractStmt.executeQuery();

  }
}
