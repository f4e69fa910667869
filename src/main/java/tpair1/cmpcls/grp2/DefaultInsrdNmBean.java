/*
 * Maps rows of TDEFAULT_INSRD_NM (TPA id, client code, insured name, audit trail id) to and from a
 * DefaultInsrdNmVO over the Connection given at construction. Each SQL operation prepares its
 * statement on first use through the superclass helper, caches it in a field and records that in a
 * matching boolean flag. closeAllStatements closes the flagged statements and clears their flags,
 * so the next call prepares again. findByPrimaryKey loads the bean's own VO through retrieve,
 * while getAllClient, findInsuredName and findInsuredNameforClientId hand back open result sets
 * instead of loading the VO.
 */
package tpair1.cmpcls.grp2;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.entityvo.grp2.DefaultInsrdNmPK;
import tpair1.entityvo.grp2.DefaultInsrdNmVO;

public class DefaultInsrdNmBean extends Super2Bean{
   private DefaultInsrdNmVO defaultInsrdNmVO;
	 private DefaultInsrdNmPK defaultInsrdNmPK;
	 private Connection theConnection;

  public DefaultInsrdNmBean() {
  }

  /**
   * Reads columns by position in the order of colNames, so any select fed to it must list TPA_ID,
   * CLIENT_CD, INSURED_NM, AUDIT_TRAIL_ID in that order; the key parts go into the PK taken from
   * the bean's VO and the rest into the VO itself. The no-argument constructor leaves the VO
   * unset, so the Connection constructor must be used before this runs.
   */
  public void retrieve(ResultSet rs) throws SQLException {
    int columnNo = 0;
    defaultInsrdNmPK = defaultInsrdNmVO.getDefaultInsrdNmPK();
    defaultInsrdNmPK.setTpaId (rs.getShort(++columnNo));
    defaultInsrdNmPK.setClientCd  (rs.getString(++columnNo));
    defaultInsrdNmVO.setInsuredNm (rs.getString(++columnNo));
    defaultInsrdNmVO.setAuditTrailId (rs.getInt(++columnNo));
  }

  public void closeAllStatements() throws SQLException {
    if (createStmtPrep) {
      createStmtPrep = false;
      // Each flag is cleared before its close, so a statement whose close throws is not closed
      // again by a later call, and the statements after it are left open for that call.
      createStmt.close();
    }
    if (updateStmtPrep) {
      updateStmtPrep = false;
      updateStmt.close();
    }
    if (deleteStmtPrep) {
      deleteStmtPrep = false;
      deleteStmt.close();
    }
    if (pkStmtPrep) {
      pkStmtPrep = false;
      pkStmt.close();
    }
		if (clientSelect) {
			clientSelect = false;
			clientSelectPrep.close();
		}
    if (findInsuredNameStmtPrep) {
      findInsuredNameStmtPrep = false;
      findInsuredNameStmt.close();
    }
    if (findInsuredNameforClientIdStmtPrep) {
      findInsuredNameforClientIdStmtPrep = false;
      findInsuredNameforClientIdStmt.close();
    }
  }

  public DefaultInsrdNmVO getDefaultInsrdNmVO() throws Exception {
    return defaultInsrdNmVO;
  }

  /**
   * Shared by the insert and the key select; retrieve and create both depend on this column order.
   */
  private String colNames =
      "TPA_ID, CLIENT_CD, INSURED_NM, AUDIT_TRAIL_ID";

  public DefaultInsrdNmBean(Connection par_connection) throws Exception {
    theConnection = par_connection;
    defaultInsrdNmVO = new DefaultInsrdNmVO();
    defaultInsrdNmPK = defaultInsrdNmVO.getDefaultInsrdNmPK();
		findInsuredNameforClientIdStmtPrep = false;
  }

  private boolean createStmtPrep = false;
  private PreparedStatement createStmt;

  private String createSQL = "INSERT INTO TDEFAULT_INSRD_NM("
      + colNames + ") VALUES(?, ?, ?, ?)";

  public void create(DefaultInsrdNmVO par_defaultInsrdNmVO) throws Exception {

    if (!createStmtPrep) {
      createStmtPrep = true;
      createStmt = super.createPreparedStatement(theConnection, createSQL);
    }
    // Also repoints the bean's PK field at the argument's key; parameters are bound in the order
    // of colNames.
    defaultInsrdNmPK = par_defaultInsrdNmVO.getDefaultInsrdNmPK();
    int columnNo = 0;
    createStmt.setShort (++columnNo, defaultInsrdNmPK.getTpaId());
    createStmt.setString (++columnNo, defaultInsrdNmPK.getClientCd());
    createStmt.setString (++columnNo, par_defaultInsrdNmVO.getInsuredNm());
    createStmt.setInt (++columnNo, par_defaultInsrdNmVO.getAuditTrailId());
    createStmt.executeUpdate();
  }

  private boolean updateStmtPrep = false;
  private PreparedStatement updateStmt;
  private String updateSQL = "UPDATE TDEFAULT_INSRD_NM SET INSURED_NM = ?, "
      + "AUDIT_TRAIL_ID = ? WHERE TPA_ID = ? AND CLIENT_CD = ?";

  public void update() throws SQLException {
  }

  /*
   * Writes the insured name and audit trail id of the given VO to the row
   * keyed by this bean's own primary key.
   */
  public void update(DefaultInsrdNmVO par_defaultInsrdNmVO)
      throws SQLException {
      if (!updateStmtPrep) {
          updateStmtPrep = true;
          updateStmt = super.createPreparedStatement(theConnection, updateSQL);
      }
      int columnNo = 0;
      // The VO's key must already name the target row, for example after findByPrimaryKey, or the
      // WHERE clause hits a different row or none; parameters follow updateSQL, the SET values
      // first and the key last.
      defaultInsrdNmPK = defaultInsrdNmVO.getDefaultInsrdNmPK();
      updateStmt.setString(++columnNo, par_defaultInsrdNmVO.getInsuredNm());
      updateStmt.setInt(++columnNo, par_defaultInsrdNmVO.getAuditTrailId());
      updateStmt.setShort(++columnNo, defaultInsrdNmPK.getTpaId());
      updateStmt.setString(++columnNo, defaultInsrdNmPK.getClientCd ());
      updateStmt.executeUpdate();
}

  private boolean deleteStmtPrep = false;
  private PreparedStatement deleteStmt;
  private String deleteSQL = "DELETE FROM TDEFAULT_INSRD_NM "
      + "WHERE TPA_ID = ? AND CLIENT_CD = ?";

  public void delete(DefaultInsrdNmPK par_defaultInsrdNmPK) throws Exception {
    if (!deleteStmtPrep) {
      deleteStmtPrep = true;
      deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
    }
    int columnNo = 0;
    deleteStmt.setShort(++columnNo, par_defaultInsrdNmPK.getTpaId());
    deleteStmt.setString(++columnNo, par_defaultInsrdNmPK.getClientCd ());
    deleteStmt.executeUpdate();
  }

  // this one finds by PK values and initializes the bean with
  // the selected row; if no rows are returned, will return false;
  private String selectSQL = "SELECT " + colNames
							 + " FROM TDEFAULT_INSRD_NM ";

  /**
   * Appended to selectSQL, whose trailing space keeps FROM and WHERE apart.
   */
  private String pkSQL = "WHERE TPA_ID = ? AND CLIENT_CD = ?";
  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;

  public boolean findByPrimaryKey(DefaultInsrdNmPK par_defaultInsrdNmPK) throws SQLException {
    boolean hasRow = false;
    if (!pkStmtPrep) {
    	pkStmtPrep = true;
	  	pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
    }

	int columnNo = 0;
	pkStmt.setShort(++columnNo, par_defaultInsrdNmPK.getTpaId());
	pkStmt.setString(++columnNo, par_defaultInsrdNmPK.getClientCd ());

    ResultSet rs = pkStmt.executeQuery();
    // Every returned row goes through retrieve, so with several matches the last one read stays in
    // the VO; with no match hasRow stays false and the VO is not touched.
    while (rs.next()) {
      hasRow = true;
      retrieve(rs);
    }
    return hasRow;
  }
  /****
   * Find all the Insured Names for the given TPA ID
   *****/
 private String clientSelectSQL = "SELECT TPA_ID, CLIENT_CD, INSURED_NM, AUDIT_TRAIL_ID "+
                                  "FROM TDEFAULT_INSRD_NM  WHERE TPA_ID = ? order by INSURED_NM ";
 private PreparedStatement clientSelectPrep;
 private boolean clientSelect;
 public void getAllClient(short tpaid)throws Exception{

    if(!clientSelect){
        clientSelect = true;
        clientSelectPrep = super.createPreparedStatement(
        							theConnection, clientSelectSQL);
    }
    int columnNo = 0;
    clientSelectPrep.setShort(++columnNo, tpaid);
    // The result goes into the inherited rs field rather than being returned or loaded into the
    // VO, with rows sorted by insured name.
    rs = clientSelectPrep.executeQuery();

 }
//------------------------this is for the findInsuredName

 private String findInsuredNameSQL = "SELECT INSURED_NM FROM TDEFAULT_INSRD_NM "
            + "WHERE TPA_ID = ? AND CLIENT_CD = ?";
 private boolean findInsuredNameStmtPrep = false;
 private PreparedStatement findInsuredNameStmt;
 public ResultSet findInsuredName(short tpaId,
                          String clientCd) throws SQLException {
    if ( !findInsuredNameStmtPrep){
	   findInsuredNameStmtPrep = true;
	   findInsuredNameStmt = super.createPreparedStatement(theConnection, findInsuredNameSQL);
	}
	int columnNo = 0;
	findInsuredNameStmt.setShort(++columnNo, tpaId);
	findInsuredNameStmt.setString(++columnNo, clientCd);
    // The result set is returned open on the cached statement; executing that statement again
    // closes it under JDBC rules, so the caller must finish reading before the next call to this
    // method.
    return findInsuredNameStmt.executeQuery ();
 }


// - ------------------- this is for the findInsuredNameforClientId---
 private String findInsuredNameforClientIdSQL = "SELECT INSURED_NM, CLIENT_CD FROM "
 		+ "TDEFAULT_INSRD_NM WHERE TPA_ID = ? AND CLIENT_CD = ?";
 private boolean findInsuredNameforClientIdStmtPrep = false;
 private PreparedStatement findInsuredNameforClientIdStmt;

 /**
  * Uses the same WHERE clause as findInsuredName but also returns CLIENT_CD as the second column,
  * with the same rule that a repeat call closes the previous result set.
  */
 public ResultSet findInsuredNameforClientId(short tpaId,
											 String clientCd) throws SQLException {
	if (!findInsuredNameforClientIdStmtPrep) {
		findInsuredNameforClientIdStmtPrep = true;
		findInsuredNameforClientIdStmt = super.createPreparedStatement(
								theConnection, findInsuredNameforClientIdSQL);
	}
	int columnNo = 0;
	findInsuredNameforClientIdStmt.setShort(++columnNo, tpaId);
	findInsuredNameforClientIdStmt.setString(++columnNo, clientCd);
	return findInsuredNameforClientIdStmt.executeQuery ();
 }
}
