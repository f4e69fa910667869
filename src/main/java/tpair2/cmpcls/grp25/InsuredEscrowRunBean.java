/*
 * Maps rows of TINSURED_ESCROW_RUN, keyed by billing entity number, escrow period end date and a
 * short run sequence, to and from an InsuredEscrowRunVO over the connection given to the
 * constructor. Each statement is prepared on first use behind a boolean flag and reused until
 * closeAllStatements clears that flag. Lookups pass rows through retrieve, which overwrites the
 * one VO and PK held by the bean. Results are read back with getInsuredEscrowRunVO.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp25.InsuredEscrowRunPK;
import tpair2.entityvo.grp25.InsuredEscrowRunVO;

public class InsuredEscrowRunBean extends Super2ReadBean {


	private InsuredEscrowRunVO insuredEscrowRunVO = new InsuredEscrowRunVO();
	private InsuredEscrowRunPK insuredEscrowRunPK = new InsuredEscrowRunPK();
	private Connection theConnection;

   /**
    * Column order here sets the insert's parameter order and the positions retrieve reads.
    */
   private String colNames =
		"BILLING_ENTITY_NO,"
			+ " ESCROW_PERIOD_END_DT,"
			+ " INSURED_ESCROW_RUN_SQN,"
			+ " AUDIT_TRAIL_ID ";

	/**
	 * Ends with a space so pkSQL can be appended to give the primary-key query used by
	 * findByPrimaryKey.
	 */
	private String  selectSQL =
		"SELECT " + colNames + " FROM TINSURED_ESCROW_RUN ";
	
    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    private String pkSQL =
		"WHERE BILLING_ENTITY_NO = ?"
			+ " AND ESCROW_PERIOD_END_DT = ?"
			+ " AND INSURED_ESCROW_RUN_SQN = ? " ;
	
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    private String createSQL =
		"INSERT INTO TINSURED_ESCROW_RUN"
			+ "("
			+ colNames
			+ ") VALUES("
			+ "?, ?, ?, ?)";

    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;

	private String updateSQL =
		"UPDATE TINSURED_ESCROW_RUN SET "
			+ "AUDIT_TRAIL_ID = ? "
			+ "WHERE BILLING_ENTITY_NO = ? "
			+ "AND ESCROW_PERIOD_END_DT = ? "
			+ "AND INSURED_ESCROW_RUN_SQN = ?" ;

	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	private String deleteSQL =
		"DELETE FROM TINSURED_ESCROW_RUN "
			+ "WHERE BILLING_ENTITY_NO = ? "
			+ "AND ESCROW_PERIOD_END_DT = ? "
			+ "AND INSURED_ESCROW_RUN_SQN = ?";
	
	private boolean selectStmt2Prep = false;
    private PreparedStatement select2Stmt;
	/**
	 * Filters on the same three key columns as selectSQL plus pkSQL, but is prepared directly on
	 * the connection rather than through the superclass.
	 */
	private String select2SQL =
		"SELECT " + colNames + " FROM TINSURED_ESCROW_RUN " +
			 "WHERE BILLING_ENTITY_NO = ? " +
			 "AND ESCROW_PERIOD_END_DT = ? " +
			 "AND INSURED_ESCROW_RUN_SQN = ? " ;

	private boolean selectStmt1Prep = false;
	private PreparedStatement select1Stmt;
	private String select1SQL = " ";

	public InsuredEscrowRunBean (Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	public InsuredEscrowRunVO getInsuredEscrowRunVO() throws Exception {
		return insuredEscrowRunVO;
	}

	@Override
	public void retrieve(ResultSet rs)
		throws SQLException {
		// Positional reads in colNames order; the run sequence is read as a short, matching the
		// setShort calls used when binding it.
		int columnNo = 0;
		insuredEscrowRunPK.setBillingEntityNo(rs.getInt(++columnNo));
		insuredEscrowRunPK.setEscrowPeriodEndDt(rs.getDate(++columnNo));
		insuredEscrowRunPK.setInsuredEscrowRunSqn(rs.getShort(++columnNo));
		insuredEscrowRunVO.setAuditTrailId(rs.getInt(++columnNo));
		insuredEscrowRunVO.setInsuredEscrowRunPK(insuredEscrowRunPK);
	}

	public void update(InsuredEscrowRunVO insuredEscrowRunVO)
		throws SQLException {
		if (!updateStmtPrep) {
			updateStmtPrep = true;
			updateStmt = theConnection.prepareStatement(updateSQL);
		}

		int columnNo = 0;

		// Only the audit trail id is changed; it is bound first, followed by the three key parts
		// in WHERE order.
		updateStmt.setInt(++columnNo, insuredEscrowRunVO.getAuditTrailId());
		updateStmt.setInt(++columnNo, insuredEscrowRunVO.getInsuredEscrowRunPK().getBillingEntityNo());
		updateStmt.setDate(++columnNo, insuredEscrowRunVO.getInsuredEscrowRunPK().getEscrowPeriodEndDt());
		updateStmt.setShort(++columnNo, insuredEscrowRunVO.getInsuredEscrowRunPK().getInsuredEscrowRunSqn());
		
		updateStmt.executeUpdate();
	}

	/**
	 * select2Stmt is closed here too, and selectStmt2Prep is cleared.
	 */
	public void closeAllStatements() throws SQLException {

		if (createStmtPrep) {
			createStmtPrep = false;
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

		if (selectStmt2Prep) {
			selectStmt2Prep = false;
			select2Stmt.close();
		}
	}
	
	public void create(InsuredEscrowRunVO insuredEscrowRunVO)
		throws SQLException {

		if (!createStmtPrep) {
			createStmtPrep = true;
			createStmt = theConnection.prepareStatement(createSQL);
		}

		int columnNo = 0;
		createStmt.setInt(++columnNo, insuredEscrowRunVO.getInsuredEscrowRunPK().getBillingEntityNo());
		createStmt.setDate(++columnNo, insuredEscrowRunVO.getInsuredEscrowRunPK().getEscrowPeriodEndDt());
		createStmt.setShort(++columnNo, insuredEscrowRunVO.getInsuredEscrowRunPK().getInsuredEscrowRunSqn());
		createStmt.setInt(++columnNo, insuredEscrowRunVO.getAuditTrailId());
		createStmt.executeUpdate();

	}
	/**
	 * Returns true when a row matched and was copied into the held VO; a false result leaves the
	 * VO as the previous lookup left it. Its statement comes from the superclass's
	 * createPreparedStatement, and the result set goes into the inherited rs field.
	 */
	public boolean findByPrimaryKey(InsuredEscrowRunPK par_insuredEscrowRunPK) throws SQLException {
		boolean hasRow=false;

		if (!pkStmtPrep){
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}

		int columnNo=0;
		pkStmt.setInt(++columnNo, par_insuredEscrowRunPK.getBillingEntityNo());
		pkStmt.setDate(++columnNo, par_insuredEscrowRunPK.getEscrowPeriodEndDt());
		pkStmt.setShort(++columnNo, par_insuredEscrowRunPK.getInsuredEscrowRunSqn());

		rs = pkStmt.executeQuery();

		while (rs.next()) {
			hasRow=true;
			retrieve(rs);
		}

		return hasRow;

	}
	/**
	 * Loads the row for the given billing entity, period end date and run sequence into the held
	 * VO and reports whether any row came back; e.g. zero rows keeps i at 0 and returns false.
	 */
	public boolean findActiveRow(int beNo,
			Date escrowPeriodEndDt, 
			short tpaEscrowRunSqn) throws SQLException {
			
			int i = 0;

			if (!selectStmt2Prep){
				selectStmt2Prep = true;
				select2Stmt = theConnection.prepareStatement(select2SQL);
			}
			
			int columnNo = 0;
			select2Stmt.setInt(++columnNo, beNo);
			select2Stmt.setDate(++columnNo, escrowPeriodEndDt);
			select2Stmt.setShort(++columnNo, tpaEscrowRunSqn);

			// A local result set, closed once all rows are read; if several rows came back, the
			// last one stays in the VO.
			ResultSet rs = select2Stmt.executeQuery();

			while (rs.next()) {
				retrieve(rs);
				i++;
			}
			
			rs.close();

			if (i == 0)
				return false;
			else
				return true;
	}

}
