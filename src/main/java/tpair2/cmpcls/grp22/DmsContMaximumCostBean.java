/*
 * Reads the maximum-cost row of one contract from TCONT_MAXIMUM_COST, covering cost limits, rating
 * basis and the create, update and approval stamps. The values go into a key object and a value
 * object reused for the bean's life. findByPrimaryKey prepares its statement on first use, binds
 * the contract number, stores the result in the inherited result set and passes each row to
 * retrieve. getDmsContMaximumCostVO returns the filled object.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsContMaximumCostPK;
import tpair2.entityvo.grp22.DmsContMaximumCostVO;

public class DmsContMaximumCostBean extends SuperReadBean {
	
	private DmsContMaximumCostVO dmsContMaximumCostVO = new DmsContMaximumCostVO();

	private DmsContMaximumCostPK dmsContMaximumCostPK = new DmsContMaximumCostPK();

	private Connection theConnection ;

	private String colNames = 
		    "CONTRACT_NO, " +
		    "MAXIMUM_COST_AM, " +
		    "MAX_COST_LOSSES_AM, " +
		    "MINIMUM_COST_AM, " +
		    "RTG_BASIS_TYPE_CD, " +
		    "ESTIMATED_BASIS_AM, " +
		    "RATING_BASIS_RT, " +
		    "RTG_BASIS_PER_QT, " +
		    "CREATE_USER_ID, " +
		    "CREATE_TS, " +
		    "UPDATE_USER_ID, " +
		    "UPDATE_TS, " +
		    "MIN_LOS_CNTANMT_AM, " +
		    "MIN_INSRNC_CHRG_AM, " +
		    "APPROVED_USER_ID, " +
		    "APPROVED_TS";
	
	/**
	 * The trailing space lets pkSQL follow directly.
	 */
	private String selectSQL = "SELECT " + colNames + " FROM TCONT_MAXIMUM_COST ";
	
	  private boolean pkStmtPrep = false;
	  
	  private PreparedStatement pkStmt;
	  
	  private String pkSQL = "WHERE CONTRACT_NO = ?";
	  
	  /**
	   * Columns are read by position 1 to 16 in colNames order; amount and rate columns use
	   * getDouble, so a NULL becomes 0.0 and cannot be told apart from a stored zero.
	   */
	  public void retrieve(ResultSet rs) throws java.sql.SQLException {

		    dmsContMaximumCostPK.setContractNo(rs.getInt(1));
		    dmsContMaximumCostVO.setMaximumCostAm(rs.getDouble(2));
		    dmsContMaximumCostVO.setMaxCostLossesAm(rs.getDouble(3));
		    dmsContMaximumCostVO.setMinimumCostAm(rs.getDouble(4));
		    dmsContMaximumCostVO.setRtgBasisTypeCd(rs.getString(5));
		    dmsContMaximumCostVO.setEstimatedBasisAm(rs.getDouble(6));
		    dmsContMaximumCostVO.setRatingBasisRt(rs.getDouble(7));
		    // RTG_BASIS_PER_QT is held as a short, so a NULL here also becomes 0.
		    dmsContMaximumCostVO.setRtgBasisPerQt(rs.getShort(8));
		    dmsContMaximumCostVO.setCreateUserId(rs.getString(9));
		    // The create, update and approval timestamps are all read with getDate into
		    // java.sql.Date fields.
		    dmsContMaximumCostVO.setCreateTs(rs.getDate(10));
		    dmsContMaximumCostVO.setUpdateUserId(rs.getString(11));
		    dmsContMaximumCostVO.setUpdateTs(rs.getDate(12));
		    dmsContMaximumCostVO.setMinLosCntanmtAm(rs.getDouble(13));
		    dmsContMaximumCostVO.setMinInsrncChrgAm(rs.getDouble(14));
		    dmsContMaximumCostVO.setApprovedUserId(rs.getString(15));
		    dmsContMaximumCostVO.setApprovedTs(rs.getDate(16));
		    dmsContMaximumCostVO.setDmsContMaximumCostPK(dmsContMaximumCostPK);
		    
	  }
	  
	  public DmsContMaximumCostVO getDmsContMaximumCostVO() throws Exception {
		  return dmsContMaximumCostVO;
	  }
	  
	  public DmsContMaximumCostBean(Connection theConn) throws SQLException{
		  theConnection = theConn;
	  }
	  
	  public boolean findByPrimaryKey(DmsContMaximumCostPK par_dmsContMaximumCostPK) throws java.sql.SQLException {
		  boolean hasRow = false;
		  
		  // Prepared once and then reused; only the contract-number parameter is rebound on later
		  // calls.
		  if(!pkStmtPrep){
			  pkStmtPrep = true;
			  pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		  }
		  
		  int columnNo = 0;
		  pkStmt.setInt(++columnNo, par_dmsContMaximumCostPK.getContractNo());
		  rs = pkStmt.executeQuery();
		  // The last matching row wins; with no row the method returns false and leaves the value
		  // object as it was.
		  while(rs.next()){
			  hasRow = true;
			  retrieve(rs);
		  }
		return hasRow;		  
	  }

}
