/*
 * Reads rows of the TREFTAB_COMPANY table over a supplied JDBC connection and copies each row into
 * one shared key object and one value object. Both lookups prepare their statement on first use,
 * bind their parameters and pass matching rows to retrieve, which fills those shared objects;
 * getReftabCompanyVO then hands back the result. Because the same two objects are reused, each
 * lookup overwrites what the last one loaded. closeAllStatements closes the prepared statements
 * and clears their flags, so a later lookup prepares them again.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.entityvo.grp8.ReftabCompanyPK;
import tpair1.entityvo.grp8.ReftabCompanyVO;

public class ReftabCompanyBean extends Super2ReadBean{
  private ReftabCompanyVO reftabCompanyVO;
  private ReftabCompanyPK reftabCompanyPK;
  
  private Connection theConnection;
  
  /**
   * The column order here fixes the positions retrieve reads, 1 through 17, so adding or moving a
   * column means changing retrieve in step.
   */
  private String colNames =" TREFCOMP_RIDB_NO, TREFCOMP_WW_COMP, TREFCOMP_COMPBRCH, TREFCOMP_COMP_NAME, TREFCOMP_STTS_CODE, TREFCOMP_AFLT_CODE, TREFCOMP_APRV_CODE, "+
    "TREFCOMP_LMTEFF_DT, TREFCOMP_LMTEXP_DT, TREFCOMP_PROP_LMT, TREFCOMP_CSLT_LMT, TREFCOMP_MRIN_LMT, TREFCOMP_EFF_DT, TREFCOMP_EXP_DT, TREFCOMP_SOURCE, "+
    "TREFCOMP_UPD_USER, TREFCOMP_UPD_TMP ";

  private String selectSQL = "SELECT " + colNames + " FROM TREFTAB_COMPANY ";

  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;
  /**
   * Starts with a space so that, appended to selectSQL, the table name and WHERE stay apart.
   */
  private String pkSQL = " WHERE TREFCOMP_RIDB_NO = ? "+
                           "AND TREFCOMP_WW_COMP = ? " +
                           "AND TREFCOMP_COMPBRCH = ? ";
private boolean selectByCompanyStmtPrep = false;
private PreparedStatement selectByCompanyStmt;
private String selectByCompanySQL =
     " WHERE TREFCOMP_RIDB_NO = ? AND TREFCOMP_APRV_CODE = 'Y' ORDER BY TREFCOMP_COMPBRCH "
    ;



  public ReftabCompanyBean( Connection theConn )
      throws SQLException {
    theConnection = theConn;
    reftabCompanyVO = new ReftabCompanyVO() ;
    reftabCompanyPK = new ReftabCompanyPK() ;
    
  }

  public void closeAllStatements() throws SQLException {
    if ( pkStmtPrep ) {
      pkStmtPrep = false;
      pkStmt.close();
    }
if(selectByCompanyStmtPrep){
selectByCompanyStmtPrep = false;
selectByCompanyStmt.close();
}
    
  }


  /**
   * Reads columns by an incrementing index, so the order of getter calls must match colNames
   * exactly: the first three columns fill the key object and the other fourteen fill the value
   * object.
   */
  public void retrieve( ResultSet rs )
                                           throws SQLException {
    int columnNo = 0;

    reftabCompanyPK.setTrefCompRidbNo(rs.getString(++columnNo));
    reftabCompanyPK.setTrefCompWwComp(rs.getInt(++columnNo));
    reftabCompanyPK.setTrefCompBrch(rs.getString(++columnNo));
    reftabCompanyVO.setTrefCompName(rs.getString(++columnNo));
    reftabCompanyVO.setTrefCompSttsCode(rs.getString(++columnNo));
    reftabCompanyVO.setTrefCompAfltCode(rs.getString(++columnNo));
    reftabCompanyVO.setTrefCompAprvCode(rs.getString(++columnNo));
    reftabCompanyVO.setTrefCompLmteffDt(rs.getDate(++columnNo));
    reftabCompanyVO.setTrefCompLmtexpDt(rs.getDate(++columnNo));
    reftabCompanyVO.setTrefCompPropLmt(rs.getDouble(++columnNo));
    reftabCompanyVO.setTrefCompCsltLmt(rs.getDouble(++columnNo));
    reftabCompanyVO.setTrefCompMrinLmt(rs.getDouble(++columnNo));
    reftabCompanyVO.setTrefCompEffDt(rs.getDate(++columnNo));
    reftabCompanyVO.setTrefCompExpDt(rs.getDate(++columnNo));
    reftabCompanyVO.setTrefCompSource(rs.getString(++columnNo));
    reftabCompanyVO.setTrefCompUpdUser(rs.getString(++columnNo));
    reftabCompanyVO.setTrefCompUpdTmp(rs.getDate(++columnNo));
    reftabCompanyVO.setReftabCompanyPK(reftabCompanyPK);
  }

  public ReftabCompanyVO getReftabCompanyVO() throws Exception {
    return reftabCompanyVO;
  }


  public void setReftabTreatyVO( ReftabCompanyVO par_reftabCompanyVO ) throws Exception {
    reftabCompanyVO =par_reftabCompanyVO;
  }


  /**
   * All three key parts are bound on every call; if several rows match, the loop leaves the shared
   * objects holding the last one, and a false result leaves them holding whatever the previous
   * lookup loaded.
   */
  public boolean findByPrimaryKey(ReftabCompanyPK par_reftabCompanyPK)
                           throws SQLException {
    boolean hasRow = false;

    if ( !pkStmtPrep ) {
      pkStmtPrep = true;
      pkStmt = super.createPreparedStatement(theConnection, ( selectSQL + pkSQL ));
    }

    int columnNo = 0;
    pkStmt.setString(++columnNo,par_reftabCompanyPK.getTrefCompRidbNo());
    pkStmt.setInt(++columnNo,par_reftabCompanyPK.getTrefCompWwComp());
    pkStmt.setString(++columnNo,par_reftabCompanyPK.getTrefCompBrch());
    ResultSet rs = pkStmt.executeQuery();
    while(rs.next()) {
      hasRow = true;
      retrieve(rs);
    }
	return hasRow;
        

  }



  /**
   * Only rows with approval code 'Y' are searched, and only the first in TREFCOMP_COMPBRCH order
   * is loaded; the result set stays in the inherited rs field.
   */
  public boolean findByCompanyNo(String par_companyNo)
                           throws SQLException {

	boolean hasRow = false;
	if (!selectByCompanyStmtPrep) {
	  selectByCompanyStmt = theConnection.prepareStatement(selectSQL + selectByCompanySQL);
	  selectByCompanyStmtPrep = true;
	}
	int columnNo = 0;
	selectByCompanyStmt.setString(++columnNo,par_companyNo) ;

	rs = selectByCompanyStmt.executeQuery();
	if(rs.next()) {
	  hasRow = true;
	  retrieve(rs);

	}
	return  hasRow;
 }


}
