/*
 * Reads every row of TVALID_RMBRSMT_TYP, ordered by loss payment plan code and then reimbursement
 * type code, into one reusable ValidReimTypeVO. getAll prepares its statement on first use and
 * leaves the rows in the inherited rs. The caller steps through them and calls retrieve for each,
 * which overwrites the VO's four fields.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp21.ValidReimTypeVO;

    public class ReimbursementTypeBean extends Super2ReadBean{

    private Connection theConnection;
    private ValidReimTypeVO validReimTypeVO;
    
    // "Wrapper" for all select column names
    private String colNames = "LOSS_PYMT_PLAN_CD,PREPAID_INSTLMNT_CD,REIMBRSMNT_TYPE_CD,AUDIT_TRAIL_ID";

    // Get All stuff
    private PreparedStatement getAllReimTypeStmt;
    private boolean getAllReimTypeStmtPrep;
    /**
     * The ORDER BY groups rows by loss payment plan code and sorts by reimbursement type code
     * within each plan.
     */
    private String selectgetAllReimTypeSQL =
		" SELECT " + colNames +
		" FROM TVALID_RMBRSMT_TYP  order by LOSS_PYMT_PLAN_CD,REIMBRSMNT_TYPE_CD ";

   
	/*
	 * Constructor 
	 */
	public ReimbursementTypeBean(Connection theConn) throws SQLException {
        theConnection = theConn;
        validReimTypeVO = new ValidReimTypeVO();
    }

	public void getAll() throws SQLException {
		if (!getAllReimTypeStmtPrep) {
			getAllReimTypeStmtPrep = true;
			getAllReimTypeStmt = createPreparedStatement(theConnection, selectgetAllReimTypeSQL);	
		}
		// No parameters are bound, so each call reruns the same full-table query.
		rs = getAllReimTypeStmt.executeQuery();		
	}
	
	public ValidReimTypeVO getValidReimTypeVO() throws Exception {
	     return validReimTypeVO;
	 }
	  
	/**
	 * Copies all columns from current row of ResultSet into
	 * instance variable VO
	 * @rs - ResultSet
	 */
	public void retrieve(ResultSet rs) throws SQLException {
	   
	   	int columnNo = 0;
	
		columnNo++;
		// Reads by position in colNames order: the first column with getShort, the next two as
		// strings, the last as an int.
		this.validReimTypeVO.setLossPymtPlan(rs.getShort(columnNo));
		columnNo++;
		this.validReimTypeVO.setPrepaidInstallCode(rs.getString(columnNo));
		columnNo++;
		this.validReimTypeVO.setReimTypeCd(rs.getString(columnNo));
		columnNo++;
		this.validReimTypeVO.setAuditTrailId(rs.getInt(columnNo));	                   
	}
    
 }
