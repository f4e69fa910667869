/*
 * Loads rows of the TXP_REFTAB_TREATY table through a supplied JDBC connection into one reused key
 * object and one value object. findByPrimaryKey binds all seven key columns and fills both objects
 * through retrieve, after which getReftabTreatyVO returns the filled value object. findByTreatyNo
 * instead runs a query by treaty number and leaves its result set in the inherited rs field for
 * the caller. Each statement is prepared on first use and kept for later calls.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.entityvo.grp8.ReftabTreatyPK;
import tpair1.entityvo.grp8.ReftabTreatyVO;


public class ReftabTreatyBean extends Super2ReadBean {
  private ReftabTreatyVO reftabTreatyVO;
  private ReftabTreatyPK reftabTreatyPK;

  private Connection theConnection;
private String colNames ="TREFT_TRTY_NO,TREFT_UW_YR,TREFT_LAY_NO,TREFT_DOM_CD,TREFT_SEC_NO,TREFT_TRTY_EFF_DT,TREFT_TRTY_EXP_DT," +
							    "TREFT_TRTY_NM,TREFT_TRTY_TYP_CD,TREFT_TRTY_CAN_DT," +
							    "TREFT_TRTY_STAT_CD,TREFT_METH_INDEM,TREFT_COMM_TYP_CD,TREFT_CED_COMM_PCT,TREFT_CECOM_MIN_PC," +
							    "TREFT_CECOM_MAX_PC,TREFT_ATTACH_POINT,TREFT_TRTY_LMT,TREFT_TRTY_SOURCE," +
							    "TREFT_UPD_USER,TREFT_UPD_TMP";

  /**
   * Ends with a space because pkSQL and the filter in selectByTreatySQL begin directly with WHERE.
   */
  private String selectSQL = "SELECT " + colNames + " FROM TXP_REFTAB_TREATY ";

  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;
  private String pkSQL = "WHERE TREFT_TRTY_NO = ? " +
							 "AND TREFT_UW_YR = ? " +
							 "AND TREFT_LAY_NO = ? " +
							 "AND TREFT_DOM_CD = ? " +
							 "AND TREFT_SEC_NO = ? " +
							 "AND TREFT_TRTY_EFF_DT = ? " +
							 "AND TREFT_TRTY_EXP_DT = ? ";
  private  boolean selectByTreatyStmtPrep = false;
  private  PreparedStatement selectByTreatyStmt;

  /**
   * Built from selectSQL while the fields are initialised, which works only because selectSQL is
   * declared above it; if this field were moved above it, the concatenation would pick up null and
   * the query text would begin with null.
   */
  private String selectByTreatySQL = selectSQL +
									 "WHERE TREFT_TRTY_NO= ?" + "";


  /**
   * Uses fixed column positions that follow colNames: positions 1 to 7 are the seven key columns
   * and 8 to 21 go to the value object, so the order in colNames and here must change together.
   */
  public void retrieve( ResultSet rs )
                           throws SQLException {

	reftabTreatyPK.setTreftTrtyNo(rs.getString(1));
	reftabTreatyPK.setTreftUwYr(rs.getString(2));
	reftabTreatyPK.setTreftLayNo(rs.getString(3));
	reftabTreatyPK.setTreftDomCd(rs.getString(4));
	reftabTreatyPK.setTreftSecNo(rs.getString(5));
	reftabTreatyPK.setTreftTrtyEffDt(rs.getDate(6));
	reftabTreatyPK.setTreftTrtyExpDt(rs.getDate(7));
	reftabTreatyVO.setTreftTrtyNm(rs.getString(8));
	reftabTreatyVO.setTreftTrtyTypCd(rs.getString(9));
	reftabTreatyVO.setTreftTrtyCanDt(rs.getDate(10));
	reftabTreatyVO.setTreftTrtyStatCd(rs.getString(11));
	reftabTreatyVO.setTreftMethIndem(rs.getString(12));
	reftabTreatyVO.setTreftCommTypCd(rs.getString(13));
	reftabTreatyVO.setTreftCedCommPct(rs.getDouble(14));
	reftabTreatyVO.settreftCecomMinPc(rs.getDouble(15));
	reftabTreatyVO.setTreftCecomMaxPc(rs.getDouble(16));
	reftabTreatyVO.setTreftAttachPoint(rs.getDouble(17));
	reftabTreatyVO.setTreftTrtyLmt(rs.getDouble(18));
	reftabTreatyVO.setTreftTrtySource(rs.getString(19));
	reftabTreatyVO.setTreftUpdUser(rs.getString(20));
	reftabTreatyVO.setTreftUpdTmp(rs.getDate(21));

	reftabTreatyVO.setReftabTreatyPK(reftabTreatyPK);

  }


  public ReftabTreatyVO getReftabTreatyVO() throws Exception {
    return reftabTreatyVO;
  }


  public void setReftabTreatyVO(ReftabTreatyVO par_reftabTreatyVO) throws Exception {
    reftabTreatyVO = par_reftabTreatyVO;
  }


  public ReftabTreatyBean( Connection theConn )
  throws SQLException {
    theConnection = theConn;
    reftabTreatyVO = new ReftabTreatyVO() ;
    reftabTreatyPK = new ReftabTreatyPK();

  }


  public void closeAllStatements() throws SQLException {
    if ( pkStmtPrep ) {
      pkStmtPrep = false;
      pkStmt.close();
    }
  }

  /**
   * Binds the key in the order of pkSQL's placeholders, the two dates included; with several
   * matches the shared objects end up holding the last row, and a false result leaves them as the
   * previous lookup left them.
   */
  public boolean findByPrimaryKey(ReftabTreatyPK par_reftabTreatyPK)
                           throws SQLException {
		boolean hasRow = false;



	    if ( !pkStmtPrep ) {
	      pkStmtPrep = true;
	      pkStmt = super.createPreparedStatement(theConnection, ( selectSQL + pkSQL ));
	    }

	    int columnNo = 0;
	    pkStmt.setString(++columnNo,par_reftabTreatyPK.getTreftTrtyNo() );
		pkStmt.setString(++columnNo,par_reftabTreatyPK.getTreftUwYr()  );
		pkStmt.setString(++columnNo,par_reftabTreatyPK.getTreftLayNo() );
		pkStmt.setString(++columnNo,par_reftabTreatyPK.getTreftDomCd() );
		pkStmt.setString(++columnNo,par_reftabTreatyPK.getTreftSecNo() );
	    pkStmt.setDate(++columnNo,par_reftabTreatyPK.getTreftTrtyEffDt() );
		pkStmt.setDate(++columnNo,par_reftabTreatyPK.getTreftTrtyExpDt() );
		ResultSet rs = pkStmt.executeQuery();
		while(rs.next()) {
		  hasRow = true;
		  retrieve(rs);
		}

	return hasRow;

  }


 // Leaves the result set in the inherited rs field for the caller to read.
 public void findByTreatyNo(int newCaptiveId)
 						throws SQLException{

	 	if(!selectByTreatyStmtPrep){
			 selectByTreatyStmt=theConnection.prepareStatement(selectByTreatySQL);
			 System.out.println("TREATYSQLIS---->"+selectByTreatySQL);
			 selectByTreatyStmtPrep=true;
		  }

		int columnNo = 0;

		// The single placeholder is the treaty number in the WHERE clause of selectByTreatySQL.
		selectByTreatyStmt.setInt(++columnNo,newCaptiveId);

		rs = selectByTreatyStmt.executeQuery();
	}

}
