/*
 * Reads and writes TPOLICY_PROGRAM rows, keyed by policy number, policy effective date, system
 * source code and entry timestamp. setConnection has to come first. Each statement is prepared on
 * that connection the first time its method runs, then cached behind a boolean flag and reused
 * until closeAllConnections. The find methods that return boolean copy every matching row into the
 * shared theVO, which getPolicyProgramVO hands back. getAll, findBySystemSrc, findPolicyHistory
 * and findByEntryDate instead leave the open result set in the inherited rs, and the caller steps
 * through it with retrieve.
 */
package tpair2.cmpcls.grp21;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;
import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolicyProgramVO;

public class PolicyProgramBean extends Super2ReadBean
{
	/**
	 * The single value object shared by every read. Each retrieve overwrites all its fields, so
	 * after a multi-row loop it holds the last row read.
	 */
	PolicyProgramVO theVO = new PolicyProgramVO();
	/**
	 * Set only by setConnection. A statement that is already prepared stays bound to the
	 * connection it was prepared on, because its flag remains true when the connection is
	 * replaced.
	 */
	private java.sql.Connection theConnection;

	/*
	 *   The create statement
	 */
	private boolean createStmtPrep = false;
	private java.sql.PreparedStatement createStmt;
	/**
	 * Eighteen columns and eighteen placeholders, and create binds them in exactly this order.
	 * Adding a column means changing this string, the binding sequence in create, and
	 * PolicyProgramVoPopulate together.
	 */
	private String createSQL = "INSERT INTO TPOLICY_PROGRAM("
			+ "POLICY_NO,POLICY_EFCTV_DT,POL_SYSTEM_SRC_CD,TXN_ENTRY_TS,"
			+ "CAPTIVE_IN,COVERAGE_TYPE_CD,LOSS_PYMT_PLAN_CD,EXPENSE_TYPE_CD,"
			+ "EXCESS_EXPENSE_PC,CHANGE_RSN_CD,VALUATION_EFCTV_DT,VALUATION_XPIRY_DT,"
			+ "TXN_XPIRY_DT,EXPIRATION_RSN_CD,ACTIVE_SYSTEM_IN,AUDIT_TRAIL_ID,ROW_EFFECTIVE_TS,ROW_EXPIRATION_DT) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/*
	 *   The update statement
	 */
	private boolean updateStmtPrep = false;
	private java.sql.PreparedStatement updateStmt;

	/*
	 *   The delete statement
	 */
	private boolean deleteStmtPrep = false;
	private java.sql.PreparedStatement deleteStmt;
	/**
	 * Deletes the rows whose four key columns all equal the bound values, with the entry timestamp
	 * bound as a Timestamp.
	 */
	private String deleteSQL = "DELETE FROM TPOLICY_PROGRAM WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? "
			+ "AND POL_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ?";
	/*
	 *   All records query
	 */
	private boolean allRecsStmtPrep = false;
	private java.sql.PreparedStatement allRecsStmt;
	/**
	 * There is no WHERE clause, so getAll returns every row of the table.
	 */
	private String allRecsSQL = "SELECT " + PolicyProgramVoPopulate.colNames + " FROM TPOLICY_PROGRAM";

	/*
	 *   The findByPrimaryKey query
	 */
	private boolean pkStmtPrep = false;
	private java.sql.PreparedStatement pkStmt;
	/**
	 * Uses the same four key columns as delete and update, so the key values read back into theVO
	 * can be used to change or remove that row.
	 */
	private String pkSQL = "SELECT " + PolicyProgramVoPopulate.colNames
			+ " FROM TPOLICY_PROGRAM PGM "
			+ "WHERE PGM.POLICY_NO = ? "
			+ "AND PGM.POLICY_EFCTV_DT = ? "
			+ "AND PGM.POL_SYSTEM_SRC_CD = ? "
			+ "AND PGM.TXN_ENTRY_TS = ?";

	/**
	 *   The findActiveRow query
	 */
	private String selectSQL = "SELECT " + PolicyProgramVoPopulate.colNames
								+ " FROM TPOLICY_PROGRAM PGM "
								+ "WHERE PGM.POLICY_NO = ? "
								+ "AND PGM.POLICY_EFCTV_DT = ? "
								+ "AND PGM.ACTIVE_SYSTEM_IN = 'Y' "
								+ "AND PGM.TXN_XPIRY_DT = '12/31/9999'";

	/**
	 * Backs findActiveRow(int, Date). Its query keeps only rows flagged active whose transaction
	 * expiry equals the literal written in selectSQL.
	 */
	private java.sql.PreparedStatement selectStmt;
    private boolean selectStmtPrep = false;

    /**
     *   The update query
     */
	private String updateSQL = "UPDATE TPOLICY_PROGRAM " +
			"SET CAPTIVE_IN = ?, COVERAGE_TYPE_CD = ?, LOSS_PYMT_PLAN_CD = ?, EXPENSE_TYPE_CD = ?, EXCESS_EXPENSE_PC = ?, " +
			"CHANGE_RSN_CD = ?, VALUATION_EFCTV_DT = ?, VALUATION_XPIRY_DT = ?, TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, " +
			"ACTIVE_SYSTEM_IN = ?, AUDIT_TRAIL_ID = ?, ROW_EFFECTIVE_TS = ?, ROW_EXPIRATION_DT = ?"+
			" WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? " +
			"AND POL_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ?";

	 /**
	     *   The findPolicyHistory query
	     */
		private String selectSQL1 = "SELECT " + PolicyProgramVoPopulate.colNames
									+ " FROM TPOLICY_PROGRAM PGM "
									+ "WHERE PGM.POLICY_NO = ? "
									+ "AND PGM.POLICY_EFCTV_DT = ? order by PGM.TXN_ENTRY_TS desc";

		
	    /**
	     *   The findBySystemSrc query
	     */
		private String selectSQL2 = "SELECT " + PolicyProgramVoPopulate.colNames
				+ " FROM TPOLICY_PROGRAM PGM "
				+ "WHERE PGM.POLICY_NO = ? "
				+ "AND PGM.POLICY_EFCTV_DT = ? "
				+ "AND PGM.POL_SYSTEM_SRC_CD= ? "
				+ "AND PGM.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE
				+ "' ";

		/**
		 *   The findActiveRow query by loss valuation date
		 */
		private String selectSQL3 = "SELECT " + PolicyProgramVoPopulate.colNames
				+ " FROM TPOLICY_PROGRAM PGM "
				+ "WHERE PGM.POLICY_NO = ? "
				+ "AND PGM.POLICY_EFCTV_DT = ? "
				+ "AND PGM.VALUATION_EFCTV_DT <= ? "
				+ "AND PGM.VALUATION_XPIRY_DT > ?";

		/**
		 * Backs findPolicyHistory, whose query lists a policy's rows with the newest entry
		 * timestamp first.
		 */
		private java.sql.PreparedStatement selectStmt1;
	    private boolean selectStmt1Prep = false;
	    
	    
	    /**
	     * Backs findBySystemSrc. Only rows whose transaction expiry equals
	     * TpairConstants.DEFAULT_EXP_DATE match.
	     */
	    private java.sql.PreparedStatement selectStmt2;
	    private boolean selectStmt2Prep = false;

		/**
		 * Backs the three-argument findActiveRow. A row matches when the valuation date falls in
		 * its half-open window: the effective date is included and the expiry date is excluded.
		 */
		private java.sql.PreparedStatement selectStmt3;
	    private boolean selectStmt3Prep = false;
	    
	    /*
	      *     Rows of DMS policies entered on or after a given date
	      */
	private String findByEntryDateSQL ="SELECT " + PolicyProgramVoPopulate.colNames
	                  +" FROM TPOLICY_PROGRAM PGM, VPOLICY_CURRENT POL"
			 		   +" WHERE DATE(PGM.TXN_ENTRY_TS) >= ?"
			 		   +" AND POL.ORIG_SYSTEM_SRC_CD = '"+"DMS"+"'"
			 		   +" AND POL.CONTRACT_EFCTV_DT  >= ?"
					   +" AND POL.POLICY_NO = PGM.POLICY_NO" 
					   +" AND POL.POLICY_EFCTV_DT = PGM.POLICY_EFCTV_DT" 
			 		   +" ORDER BY POLICY_NO, POLICY_EFCTV_DT, TXN_ENTRY_TS";
	/**
	 * Backs findByEntryDate. Its query joins VPOLICY_CURRENT to keep only policies whose original
	 * system source is DMS, and orders by key so the rows of one policy come back together.
	 */
	private java.sql.PreparedStatement findByEntryDateStmt;
	/**
	 * Has no initializer, so it starts false like the other flags.
	 */
	private boolean findByEntryDateStmtPrep;
	    
	    
	/**
	 * Matches one exact valuation expiry date rather than a window, unlike selectSQL3.
	 */
	private String selectSQL4 = "SELECT " + PolicyProgramVoPopulate.colNames+
             " FROM TPOLICY_PROGRAM PGM WHERE PGM.POLICY_NO = ? "+
             "AND PGM.POLICY_EFCTV_DT = ? AND PGM.VALUATION_XPIRY_DT = ?";	    
	    private java.sql.PreparedStatement selectStmt4;
	    private boolean selectStmt4Prep = false;	    
	
	/**
	 * Must run before any statement is prepared, since every prepare uses this connection.
	 */
	public void setConnection(java.sql.Connection theConn) throws java.sql.SQLException {
		theConnection = theConn;
	}

	/**
	 * Copies the current row of rs into theVO starting at column 1. This works because every
	 * select here lists only PolicyProgramVoPopulate.colNames. The caller must already have moved
	 * rs onto a row.
	 */
	public void retrieve(java.sql.ResultSet rs) throws java.sql.SQLException {
		PolicyProgramVoPopulate.populateVO(rs, theVO, 1);
	}

	/**
	 * Closes every prepared statement of this bean; the flag is cleared
	 * before close, so a failing close still lets the next call prepare afresh.
	 */
	public void closeAllConnections() throws java.sql.SQLException
	{
		if (createStmtPrep)
		{
			createStmtPrep = false; createStmt.close();
		}
		if (updateStmtPrep)
		{
			updateStmtPrep = false; updateStmt.close();
		}
		if (deleteStmtPrep)
		{
			deleteStmtPrep = false; deleteStmt.close();
		}
		if (allRecsStmtPrep)
		{
			allRecsStmtPrep = false; allRecsStmt.close();
		}
		if(pkStmtPrep)
		{
			pkStmtPrep = false; pkStmt.close();
		}
		if(selectStmtPrep)
		{
			selectStmtPrep = false; selectStmt.close();
		}
		if(selectStmt1Prep)
		{
			selectStmt1Prep = false; selectStmt1.close();
		}
		if(selectStmt2Prep)
		{
			selectStmt2Prep = false; selectStmt2.close();
		}
		if(selectStmt3Prep)
		{
			selectStmt3Prep = false; selectStmt3.close();
		}
		if(selectStmt4Prep)
		{
			selectStmt4Prep = false; selectStmt4.close();
		}
		if(findByEntryDateStmtPrep)
		{
			findByEntryDateStmtPrep = false; findByEntryDateStmt.close();	
		}	
	}

	public void update() throws java.sql.SQLException {
	}

	/**
	 * Leaves the open result set in rs without reading it. The caller steps through it with
	 * rs.next() and retrieve.
	 */
	public void getAll() throws java.sql.SQLException
	{
		if ( !allRecsStmtPrep )
		{
			allRecsStmtPrep = true;
			allRecsStmt = super.createPreparedStatement(theConnection, allRecsSQL);
		}
		rs = allRecsStmt.executeQuery();
	}

	/**
	 * Binds values in createSQL order. Whatever entry timestamp the VO held beforehand is
	 * replaced, not stored.
	 */
	public void create(PolicyProgramVO aPolicyProgramVO) throws java.sql.SQLException {
		if ( !createStmtPrep )
		{
			createStmtPrep = true; // Only prepare createStmt once
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}

		int columnNo = 0;
		createStmt.setInt(++columnNo, aPolicyProgramVO.getPolicyNo());
		createStmt.setDate(++columnNo, aPolicyProgramVO.getPolicyEfctvDt());
		createStmt.setString(++columnNo, aPolicyProgramVO.getPolSystemSrcCd());		
		
		// Overwrites the caller's timestamp with the current time. After the insert the VO
		// therefore carries the key actually stored and can be passed straight to update.
		aPolicyProgramVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
	    createStmt.setTimestamp(++columnNo,aPolicyProgramVO.getTxnEntryTs());	
		
		createStmt.setString(++columnNo, aPolicyProgramVO.getCaptiveIn());
		createStmt.setString(++columnNo, aPolicyProgramVO.getCoverageTypeCd());
		createStmt.setInt(++columnNo, aPolicyProgramVO.getLossPymtPlanCd());
		createStmt.setInt(++columnNo, aPolicyProgramVO.getExpenseTypeCd());
		createStmt.setDouble(++columnNo,aPolicyProgramVO.getExcessExpensePc());
		createStmt.setString(++columnNo, aPolicyProgramVO.getChangeRsnCd());
		createStmt.setDate(++columnNo,aPolicyProgramVO.getValuationEfctvDt());
		createStmt.setDate(++columnNo,aPolicyProgramVO.getValuationXpiryDt());
		createStmt.setDate(++columnNo,aPolicyProgramVO.getTxnXpiryDt());
		createStmt.setString(++columnNo, aPolicyProgramVO.getExpirationRsnCd());
		createStmt.setString(++columnNo, aPolicyProgramVO.getActiveSystemIn());
		createStmt.setInt(++columnNo, aPolicyProgramVO.getAuditTrailId());		
	    createStmt.setTimestamp(++columnNo,aPolicyProgramVO.getRowEffectiveTs());
	    createStmt.setDate(++columnNo,aPolicyProgramVO.getRowExpirationDt());	
	   	
		// The row count is not checked, so a failing insert shows up only as the SQLException.
		createStmt.executeUpdate();

	}

	/**
	 * Returns true when at least one row matched. With several matches theVO keeps the last one
	 * read, and rs is closed before returning, so the caller cannot read it afterwards.
	 */
	public boolean findActiveRow(int aPolicyNo, java.sql.Date aPolicyEffDate) throws java.sql.SQLException
	{
		if (!selectStmtPrep)
		{
			selectStmtPrep = true;
			// Prepared directly on the connection rather than through createPreparedStatement, and
			// closeAllConnections closes it too; the same holds for the statements behind the
			// other findActiveRow, findBySystemSrc, findPolicyHistory and findRowbyExpiryDate.
			selectStmt = theConnection.prepareStatement(selectSQL);
		}

		int columnNo = 0;
		selectStmt.setInt(++columnNo, aPolicyNo);		
		selectStmt.setDate(++columnNo, aPolicyEffDate);
		rs = selectStmt.executeQuery();

		int i = 0;
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();

		if (i == 0) {
			return false;
		} else {
			return true;
		}
	}

	//This method returns true if the resultset has a row and false if no rows
	public boolean findByPrimaryKey(int aPolicyNo, Date aPolicyEffDate,
			String aSystemSrcCd, Date aTxnEntryDate) throws SQLException {
		boolean hasRow = false;
		if (!pkStmtPrep) {
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, pkSQL);
		}

		pkStmt.setInt(1, aPolicyNo);
		pkStmt.setDate(2, aPolicyEffDate);
		pkStmt.setString(3, aSystemSrcCd);
		// The entry timestamp is bound as a Timestamp, as delete and update bind it, so its time
		// of day is kept.
		pkStmt.setTimestamp(4, aTxnEntryDate == null ? null : new Timestamp(aTxnEntryDate.getTime()));

		// This local rs shadows the inherited field, so the inherited rs is left as it was.
		ResultSet rs = pkStmt.executeQuery();

		// With more than one row for the key, theVO ends with the last one read.
		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}

		return hasRow;
	}

	/**
	 * Returns the shared instance itself, so a later find or retrieve changes what the caller
	 * holds.
	 */
	public PolicyProgramVO getPolicyProgramVO() throws Exception
	{
		return theVO;
	}

	/**
	 * Sets the fourteen non-key columns and then binds the four key columns for the WHERE clause.
	 * The entry timestamp must equal the stored one exactly or no row changes, and the update
	 * count is not checked.
	 */
	public void update(PolicyProgramVO aPolicyProgramVO) throws java.sql.SQLException {
		if ( !updateStmtPrep )
		{
			updateStmtPrep = true; // Only prepare updateStmt once
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}

		int columnNo = 0;
		updateStmt.setString(++columnNo, aPolicyProgramVO.getCaptiveIn());
		updateStmt.setString(++columnNo, aPolicyProgramVO.getCoverageTypeCd());
		updateStmt.setInt(++columnNo, aPolicyProgramVO.getLossPymtPlanCd());
		updateStmt.setInt(++columnNo, aPolicyProgramVO.getExpenseTypeCd());
		updateStmt.setDouble(++columnNo,aPolicyProgramVO.getExcessExpensePc());
		updateStmt.setString(++columnNo, aPolicyProgramVO.getChangeRsnCd());
		updateStmt.setDate(++columnNo,aPolicyProgramVO.getValuationEfctvDt());
		updateStmt.setDate(++columnNo,aPolicyProgramVO.getValuationXpiryDt());
		updateStmt.setDate(++columnNo,aPolicyProgramVO.getTxnXpiryDt());
		updateStmt.setString(++columnNo, aPolicyProgramVO.getExpirationRsnCd());
		updateStmt.setString(++columnNo, aPolicyProgramVO.getActiveSystemIn());
		updateStmt.setInt(++columnNo, aPolicyProgramVO.getAuditTrailId());		
	    updateStmt.setTimestamp(++columnNo,aPolicyProgramVO.getRowEffectiveTs());
	    updateStmt.setDate(++columnNo,aPolicyProgramVO.getRowExpirationDt());	    
		// Key values come last because the WHERE placeholders follow the SET list in updateSQL.
		updateStmt.setInt(++columnNo, aPolicyProgramVO.getPolicyNo());		
		updateStmt.setDate(++columnNo,aPolicyProgramVO.getPolicyEfctvDt());
		updateStmt.setString(++columnNo, aPolicyProgramVO.getPolSystemSrcCd());		
		updateStmt.setTimestamp(++columnNo,aPolicyProgramVO.getTxnEntryTs());		
		
		updateStmt.executeUpdate();

	}	
	
	/**
	 * Binds the same valuation date twice, once for each bound of the window. For example, a date
	 * equal to a row's VALUATION_EFCTV_DT matches that row, while a date equal to its
	 * VALUATION_XPIRY_DT does not.
	 */
	public boolean findActiveRow(int aPolicyNo,java.sql.Date aPolicyEffDate, java.sql.Date aLossValuationEffDate) throws java.sql.SQLException {
		if (!selectStmt3Prep) {
			selectStmt3Prep = true;
			selectStmt3 = theConnection.prepareStatement(selectSQL3);
		}

		int columnNo = 0;
		selectStmt3.setInt(++columnNo, aPolicyNo);
		selectStmt3.setDate(++columnNo,aPolicyEffDate);
		selectStmt3.setDate(++columnNo,aLossValuationEffDate);
		selectStmt3.setDate(++columnNo,aLossValuationEffDate);
		rs = selectStmt3.executeQuery();

		int i = 0;
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();

		if (i == 0) {
			return false;
		} else {
			return true;
		}

	}
	
	/**
	 * Leaves the result set in rs for the caller. The flag is set only after the prepare returns,
	 * so a prepare that throws is attempted again on the next call.
	 */
	public void findBySystemSrc(int aPolicyNo, java.sql.Date aPolicyEffectiveDate, String aSystemSrcCd) throws Exception {		
		if (!selectStmt2Prep) {
			selectStmt2 = theConnection.prepareStatement(selectSQL2);
			selectStmt2Prep = true;
		}
		int column = 0;
		selectStmt2.setInt(++column, aPolicyNo);
		selectStmt2.setDate(++column, aPolicyEffectiveDate);
		selectStmt2.setString(++column, aSystemSrcCd);
		rs = selectStmt2.executeQuery();		
	}
	
	/**
	 * Leaves the result set in rs, ordered newest entry timestamp first, so the first row read is
	 * the latest transaction.
	 */
	public void findPolicyHistory(int aPolicyNo, java.sql.Date aPolicyEffDate) throws java.sql.SQLException {
		if (!selectStmt1Prep) {
			selectStmt1Prep = true;
			selectStmt1 = super.createPreparedStatement(theConnection,
					selectSQL1);
		}

		int columnNo = 0;
		selectStmt1.setInt(++columnNo, aPolicyNo);
		selectStmt1.setDate(++columnNo,aPolicyEffDate);
		rs = selectStmt1.executeQuery();
	}	
	
	/**
	 * Follows the same loop and return rule as findActiveRow: it returns true if any row had this
	 * exact valuation expiry date, and theVO holds the last one read.
	 */
	public boolean findRowbyExpiryDate (int aPolicyNo, java.sql.Date aPolicyEffDate, java.sql.Date aLossValuationExpDate)
	throws java.sql.SQLException {
		
		if (!selectStmt4Prep) {
			selectStmt4Prep = true;
			selectStmt4 = theConnection.prepareStatement(selectSQL4);
		}

		int columnNo = 0;
		selectStmt4.setInt(++columnNo, aPolicyNo);
		selectStmt4.setDate(++columnNo, aPolicyEffDate);
		selectStmt4.setDate(++columnNo, aLossValuationExpDate);
		rs = selectStmt4.executeQuery();
		int i = 0;
		if (rs != null) {
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();
		}

		if (i == 0) {
			return false;
		} else {
			return true;
		}
		
	}
	
	/**
	 * Rows are matched on all four key columns. The update count is discarded, so deleting a row
	 * that is not there raises nothing.
	 */
	public void delete(int aPolicyNo, Date aPolicyEffDate,
			String aSystemSrcCd, Timestamp aTxnEntryTimestamp) throws SQLException {

		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}

		int columnNo = 0;
		deleteStmt.setInt(++columnNo, aPolicyNo);
		deleteStmt.setDate(++columnNo, aPolicyEffDate);
		deleteStmt.setString(++columnNo, aSystemSrcCd);
		deleteStmt.setTimestamp(++columnNo, aTxnEntryTimestamp);

		deleteStmt.executeUpdate();
	}
	
	/**
	 * The first placeholder, compared with the date part of TXN_ENTRY_TS, takes par_txnEntryDt.
	 * The second, the lower bound on CONTRACT_EFCTV_DT, takes par_dmsTrackDt. Rows come back in rs
	 * ordered by key.
	 */
	public void findByEntryDate(Date par_dmsTrackDt, Date par_txnEntryDt) throws SQLException 
	{
		int colNumber =0;
		if(!findByEntryDateStmtPrep)
		{
			// The flag is set only after the prepare returns, as in findBySystemSrc.
			findByEntryDateStmt = super.createPreparedStatement(theConnection, findByEntryDateSQL);
			findByEntryDateStmtPrep = true;
		}
		findByEntryDateStmt.setDate(++colNumber, par_txnEntryDt);
		findByEntryDateStmt.setDate(++colNumber, par_dmsTrackDt);
		rs = findByEntryDateStmt.executeQuery();
	}	    
	    
}
