/*
 * Reads and writes rows of the TLOSS_ADVANCE table over a JDBC connection supplied at
 * construction. The create, update, delete and key-lookup operations each prepare their statement
 * on first use, mark it with a flag and reuse it on later calls. closeAllStatements closes only
 * the statements that were prepared and clears their flags, so the next call prepares them again.
 * findByPrimaryKey binds the eight key columns, and retrieve copies the returned row into the
 * lossAdvancePK and lossAdvanceVO fields, which getLossAdvanceVO then returns.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;

import tpair2.entityvo.grp24.LossAdvancePK;
import tpair2.entityvo.grp24.LossAdvanceVO;

public class LossAdvanceBean extends Super2Bean {

	/**
	 * Holds the row most recently loaded by retrieve. setLossAdvanceVO replaces it, and the next
	 * retrieve overwrites whatever object is held here.
	 */
	private LossAdvanceVO lossAdvanceVO = new LossAdvanceVO();

	// Used by DB routines
	private LossAdvancePK lossAdvancePK = new LossAdvancePK();
	/**
	 * Only statements are closed by this class; the connection stays open after
	 * closeAllStatements.
	 */
	private Connection theConnection;

	// These hold the SQL for this table
	private String colNames = "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, SYMBOL_CREATE_DT, FINCL_VALTN_EFF_DT, TXN_ENTRY_TS, LOSS_ADVANCE_AM, EXPENSE_ADVANCE_AM, TPA_INVOICE_DT, TPA_INVOICE_ID,"
			+ "TPA_PAID_DT, TPA_CLRD_VALTN_DT,"
			+ "INSD_CRED_GIVN_DT, TPA_CRED_TAKN_DT, PRIMARY_INVOICE_ID, EXCESS_INVOICE_ID,  MANL_LOSS_ADVNC_IN,"
			+ "REVISED_INVOICE_IN,"
			+ "TXN_XPIRY_DT, EXPIRATION_RSN_CD,AUDIT_TRAIL_ID";

	// Create statement
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * There are 23 placeholders, one for each name in colNames. create binds them by position, so
	 * a column added to colNames needs a placeholder here and a bind at the same position in
	 * create.
	 */
	private String createSQL = "INSERT INTO TLOSS_ADVANCE(" + colNames
			+ ")" + " VALUES(?, ?, ?, ?, ?, "
			+ "?, ?, ? "
			+ ", ?, ?, "
			+ "?, ?, ?, "
			+ "?, ?, "
			+ "?, ?, ?, ?, "
			+ "?, ?, ?, ?"
			+ ")";

	// Update statement
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * Sets the 15 non-key columns as parameters 1 to 15 and matches the 8 key columns as
	 * parameters 16 to 23, so an update never changes a row's key.
	 */
	private String updateSQL = "UPDATE TLOSS_ADVANCE SET "
			+ "LOSS_ADVANCE_AM = ?, EXPENSE_ADVANCE_AM = ?, TPA_INVOICE_DT = ?, TPA_INVOICE_ID = ?, TPA_PAID_DT = ?, TPA_CLRD_VALTN_DT = ?, INSD_CRED_GIVN_DT = ?, " +
			"TPA_CRED_TAKN_DT = ?, PRIMARY_INVOICE_ID = ?, EXCESS_INVOICE_ID = ?, MANL_LOSS_ADVNC_IN = ?, REVISED_INVOICE_IN = ?, TXN_XPIRY_DT = ?," +
			" EXPIRATION_RSN_CD = ?, AUDIT_TRAIL_ID = ? WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ? AND " +
			"FINCL_VALTN_EFF_DT = ? AND TXN_ENTRY_TS = ?";

	// Delete statement
	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	private String deleteSQL = "DELETE FROM TLOSS_ADVANCE"
			+ " WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ? AND FINCL_VALTN_EFF_DT = ?"
			+ " AND TXN_ENTRY_TS = ?";

	/**
	 * Ends in a space so pkSQL can be appended directly. It lists colNames, so the positions
	 * retrieve reads match this select.
	 */
	private String selectSQL = "SELECT " + colNames + " FROM TLOSS_ADVANCE ";

	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	private String pkSQL = "WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ? AND FINCL_VALTN_EFF_DT = ? AND TXN_ENTRY_TS = ?";
	private StringBuffer mainSql;

	/**
	 * Stores the connection only; each statement is prepared later, on its first use.
	 */
	public LossAdvanceBean(Connection theConn) throws SQLException {
		theConnection = theConn;

		mainSql = new StringBuffer();

	}

	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		// Reads by position starting at 1. Columns 1 to 8 are the key and 9 to 23 are the values,
		// so TPA_INVOICE_DT, for example, is column 11.
		int colNumber = 1;
		lossAdvancePK.setTpaId(rs.getShort(colNumber++));
		lossAdvancePK.setClientCd(rs.getString(colNumber++));
		lossAdvancePK.setBranchNo(rs.getString(colNumber++));
		lossAdvancePK.setCaseNo(rs.getString(colNumber++));
		lossAdvancePK.setCaseSymbolNo(rs.getShort(colNumber++));
		lossAdvancePK.setSymbolCreateDt(rs.getDate(colNumber++));
		lossAdvancePK.setFinclValtnEffDt(rs.getDate(colNumber++));
		lossAdvancePK.setTxnEntryTs(rs.getTimestamp(colNumber++));

		lossAdvanceVO.setLossAdvanceAm(rs.getDouble(colNumber++));
		lossAdvanceVO.setExpenseAdvanceAm(rs.getDouble(colNumber++));
		lossAdvanceVO.setTpaInvoiceDt(rs.getDate(colNumber++));
		// getDate returns null for SQL NULL, so each null flag mirrors the column. create and
		// update check these flags, not the date itself, when deciding to bind NULL.
		if (lossAdvanceVO.getTpaInvoiceDt() == null) {
			lossAdvanceVO.setTpaInvoiceDtNull(true);
		} else {
			lossAdvanceVO.setTpaInvoiceDtNull(false);
		}

		lossAdvanceVO.setTpaInvoiceId(rs.getString(colNumber++));
		lossAdvanceVO.setTpaPaidDt(rs.getDate(colNumber++));
		if (lossAdvanceVO.getTpaPaidDt() == null) {
			lossAdvanceVO.setTpaPaidDtNull(true);
		} else {
			lossAdvanceVO.setTpaPaidDtNull(false);
		}

		lossAdvanceVO.setTpaClrdValtnDt(rs.getDate(colNumber++));
		if (lossAdvanceVO.getTpaClrdValtnDt() == null) {
			lossAdvanceVO.setTpaClrdValtnDtNull(true);
		} else {
			lossAdvanceVO.setTpaClrdValtnDtNull(false);
		}

		lossAdvanceVO.setInsdCredGivnDt(rs.getDate(colNumber++));
		if (lossAdvanceVO.getInsdCredGivnDt() == null) {
			lossAdvanceVO.setInsdCredGivnDtNull(true);
		} else {
			lossAdvanceVO.setInsdCredGivnDtNull(false);
		}

		lossAdvanceVO.setTpaCredTaknDt(rs.getDate(colNumber++));
		if (lossAdvanceVO.getTpaCredTaknDt() == null) {
			lossAdvanceVO.setTpaCredTaknDtNull(true);
		} else {
			lossAdvanceVO.setTpaCredTaknDtNull(false);
		}

		// getInt returns 0 for SQL NULL, so a null invoice id reads as 0 and no flag records the
		// difference.
		lossAdvanceVO.setPrimaryInvoiceId(rs.getInt(colNumber++));
		lossAdvanceVO.setXsInvoiceId(rs.getInt(colNumber++));
		lossAdvanceVO.setManualLossInd(rs.getString(colNumber++));
		lossAdvanceVO.setRevisedInvoiceIn(rs.getString(colNumber++));
		lossAdvanceVO.setTxnXpiryDt(rs.getDate(colNumber++));
		lossAdvanceVO.setExpirationRsnCd(rs.getString(colNumber++));
		lossAdvanceVO.setAuditTrailId(rs.getInt(colNumber++));
	
		// The same PK instance is attached on every call, so a VO obtained earlier sees its key
		// change after the next lookup.
		lossAdvanceVO.setLossAdvancePK(lossAdvancePK);

	}

	@Override
	public void update() throws SQLException {
		
		
	}



	/**
	 * Each flag is cleared before its close, and statements never prepared are skipped.
	 */
	public void closeAllStatements() throws Exception {
		if (createStmtPrep == true) {
			createStmtPrep = false;
			createStmt.close();
		}
		if (updateStmtPrep == true) {
			updateStmtPrep = false;
			updateStmt.close();
		}
		if (deleteStmtPrep == true) {
			deleteStmtPrep = false;
			deleteStmt.close();
		}
		if (pkStmtPrep == true) {
			pkStmtPrep = false;
			pkStmt.close();
		}

	}



	public LossAdvanceVO getLossAdvanceVO() throws Exception {
		return lossAdvanceVO;
	}

	public void setLossAdvanceVO(LossAdvanceVO par_lossAdvanceVO) throws Exception {
		lossAdvanceVO = par_lossAdvanceVO;
	}

	/**
	 * Binds all 23 columns in colNames order, key first, and inserts one row.
	 */
	public void create(LossAdvanceVO par_lossAdvanceVO) throws Exception {
		if (createStmtPrep == false) {
			createStmtPrep = true;
			this.createStmt = super.createPreparedStatement(theConnection, createSQL);
		}
		int columnNo = 0;
		PreparedStatement stmt = this.createStmt;
		stmt.setShort(++columnNo, par_lossAdvanceVO.getLossAdvancePK().getTpaId());
		stmt.setString(++columnNo, par_lossAdvanceVO.getLossAdvancePK().getClientCd());
		stmt.setString(++columnNo, par_lossAdvanceVO.getLossAdvancePK().getBranchNo());
		stmt.setString(++columnNo, par_lossAdvanceVO.getLossAdvancePK().getCaseNo());
		stmt.setShort(++columnNo, par_lossAdvanceVO.getLossAdvancePK().getCaseSymbolNo());
		stmt.setDate(++columnNo, par_lossAdvanceVO.getLossAdvancePK().getSymbolCreateDt());
		stmt.setDate(++columnNo, par_lossAdvanceVO.getLossAdvancePK().getFinclValtnEffDt());		
		// The entry timestamp is stamped with the current time on insert
		par_lossAdvanceVO.getLossAdvancePK().setTxnEntryTs(new Timestamp(DateRoutine.getCurrentDate().getTime()));
		// The new timestamp is written into the caller's PK, which leaves the caller holding the
		// full key that update, delete and findByPrimaryKey need for this row.
		stmt.setTimestamp(++columnNo, par_lossAdvanceVO.getLossAdvancePK().getTxnEntryTs());
		stmt.setDouble(++columnNo, par_lossAdvanceVO.getLossAdvanceAm());
		stmt.setDouble(++columnNo, par_lossAdvanceVO.getExpenseAdvanceAm());
		
		// NULL or the date is bound at the same position in either branch, so the parameters after
		// it keep their places. Here TPA_INVOICE_DT is parameter 11.
		if(par_lossAdvanceVO.isTpaInvoiceDtNull()) 
			this.createStmt.setNull(++columnNo, java.sql.Types.DATE);
		else 
			stmt.setDate(++columnNo, par_lossAdvanceVO.getTpaInvoiceDt());
		
		stmt.setString(++columnNo, par_lossAdvanceVO.getTpaInvoiceId());
		if(par_lossAdvanceVO.isTpaPaidDtNull()) 
			this.createStmt.setNull(++columnNo, java.sql.Types.DATE);
		else 
			stmt.setDate(++columnNo, par_lossAdvanceVO.getTpaPaidDt());
		
		if(par_lossAdvanceVO.isTpaClrdValtnDtNull()) 
			this.createStmt.setNull(++columnNo, java.sql.Types.DATE);
		else 
			stmt.setDate(++columnNo, par_lossAdvanceVO.getTpaClrdValtnDt());
		
		if(par_lossAdvanceVO.isInsdCredGivnDtNull()) 
			this.createStmt.setNull(++columnNo, java.sql.Types.DATE);
		else 
			stmt.setDate(++columnNo, par_lossAdvanceVO.getInsdCredGivnDt());
		
		if(par_lossAdvanceVO.isTpaCredTaknDtNull()) 
			this.createStmt.setNull(++columnNo, java.sql.Types.DATE);
		else 
			stmt.setDate(++columnNo, par_lossAdvanceVO.getTpaCredTaknDt());
		
		stmt.setInt(++columnNo, par_lossAdvanceVO.getPrimaryInvoiceId());
		stmt.setInt(++columnNo, par_lossAdvanceVO.getXsInvoiceId());
		stmt.setString(++columnNo, par_lossAdvanceVO.getManualLossInd());
		stmt.setString(++columnNo, par_lossAdvanceVO.getRevisedInvoiceIn());
		// The expiry date has no null flag and is bound as the getter returns it.
		stmt.setDate(++columnNo, par_lossAdvanceVO.getTxnXpiryDt());
		stmt.setString(++columnNo, par_lossAdvanceVO.getExpirationRsnCd());
		stmt.setInt(++columnNo, par_lossAdvanceVO.getAuditTrailId());
		
		// The affected-row count is not checked, and this method does not commit.
		this.createStmt.executeUpdate();

	}

	/**
	 * The WHERE clause matches only if the key, including the entry timestamp, equals the stored
	 * one, such as the timestamp set by create. A key that matches no row updates nothing, and no
	 * error is raised.
	 */
	public void update(LossAdvanceVO par_lossAdvanceVO) throws SQLException {
		if (updateStmtPrep == false) {
			updateStmtPrep = true;
			this.updateStmt = super.createPreparedStatement(theConnection, updateSQL);
			// Printed only when the statement is first prepared.
			System.out.println(updateSQL);
		}
		
		int columnNo = 0;
		PreparedStatement stmt = this.updateStmt;
		stmt.setDouble(++columnNo, par_lossAdvanceVO.getLossAdvanceAm());
		stmt.setDouble(++columnNo, par_lossAdvanceVO.getExpenseAdvanceAm());
		
		if(par_lossAdvanceVO.isTpaInvoiceDtNull()) 
			this.updateStmt.setNull(++columnNo, java.sql.Types.DATE);
		else 
			stmt.setDate(++columnNo, par_lossAdvanceVO.getTpaInvoiceDt());
		
		stmt.setString(++columnNo, par_lossAdvanceVO.getTpaInvoiceId());
		if(par_lossAdvanceVO.isTpaPaidDtNull()) 
			this.updateStmt.setNull(++columnNo, java.sql.Types.DATE);
		else 
			stmt.setDate(++columnNo, par_lossAdvanceVO.getTpaPaidDt());
		
		if(par_lossAdvanceVO.isTpaClrdValtnDtNull()) 
			this.updateStmt.setNull(++columnNo, java.sql.Types.DATE);
		else 
			stmt.setDate(++columnNo, par_lossAdvanceVO.getTpaClrdValtnDt());
		
		if(par_lossAdvanceVO.isInsdCredGivnDtNull()) 
			this.updateStmt.setNull(++columnNo, java.sql.Types.DATE);
		else 
			stmt.setDate(++columnNo, par_lossAdvanceVO.getInsdCredGivnDt());
		
		if(par_lossAdvanceVO.isTpaCredTaknDtNull()) 
			this.updateStmt.setNull(++columnNo, java.sql.Types.DATE);
		else 
			stmt.setDate(++columnNo, par_lossAdvanceVO.getTpaCredTaknDt());
		

		stmt.setInt(++columnNo, par_lossAdvanceVO.getPrimaryInvoiceId());		
		stmt.setInt(++columnNo, par_lossAdvanceVO.getXsInvoiceId());		
		stmt.setString(++columnNo, par_lossAdvanceVO.getManualLossInd());		
		stmt.setString(++columnNo, par_lossAdvanceVO.getRevisedInvoiceIn());
		stmt.setDate(++columnNo, par_lossAdvanceVO.getTxnXpiryDt());		
		stmt.setString(++columnNo, par_lossAdvanceVO.getExpirationRsnCd());
		stmt.setInt(++columnNo, par_lossAdvanceVO.getAuditTrailId());		
				
		// The key binds begin at parameter 16, directly after the 15 SET values.
		stmt.setShort(++columnNo, par_lossAdvanceVO.getLossAdvancePK().getTpaId());
		stmt.setString(++columnNo, par_lossAdvanceVO.getLossAdvancePK().getClientCd());
		stmt.setString(++columnNo, par_lossAdvanceVO.getLossAdvancePK().getBranchNo());
		stmt.setString(++columnNo, par_lossAdvanceVO.getLossAdvancePK().getCaseNo());
		stmt.setShort(++columnNo, par_lossAdvanceVO.getLossAdvancePK().getCaseSymbolNo());
		stmt.setDate(++columnNo, par_lossAdvanceVO.getLossAdvancePK().getSymbolCreateDt());
		stmt.setDate(++columnNo, par_lossAdvanceVO.getLossAdvancePK().getFinclValtnEffDt());
		stmt.setTimestamp(++columnNo, par_lossAdvanceVO.getLossAdvancePK().getTxnEntryTs());

		this.updateStmt.executeUpdate();
		
	}

	/**
	 * Removes the row with the full eight-column key. The row count is not returned, so a missing
	 * row goes unnoticed.
	 */
	public void delete(LossAdvancePK par_lossAdvancePK) throws Exception {
		if (deleteStmtPrep == false) {
			deleteStmtPrep = true;
			this.deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}
		int columnNo = 0;
		PreparedStatement stmt = this.deleteStmt;
		stmt.setShort(++columnNo, par_lossAdvancePK.getTpaId());
		stmt.setString(++columnNo, par_lossAdvancePK.getClientCd());
		stmt.setString(++columnNo, par_lossAdvancePK.getBranchNo());
		stmt.setString(++columnNo, par_lossAdvancePK.getCaseNo());
		stmt.setShort(++columnNo, par_lossAdvancePK.getCaseSymbolNo());
		stmt.setDate(++columnNo, par_lossAdvancePK.getSymbolCreateDt());
		stmt.setDate(++columnNo, par_lossAdvancePK.getFinclValtnEffDt());
		
		stmt.setTimestamp(++columnNo, par_lossAdvancePK.getTxnEntryTs());
		
		this.deleteStmt.executeUpdate();

	}

	/**
	 * Returns true if at least one row matched. On false, retrieve is not called, and the VO keeps
	 * its earlier contents.
	 */
	public boolean findByPrimaryKey(LossAdvancePK par_lossAdvancePK) throws SQLException {
		boolean hasRow = false;
		if (pkStmtPrep == false) {
			pkStmtPrep = true;
			this.pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}
		int columnNo = 0;
		PreparedStatement stmt = this.pkStmt;

		stmt.setShort(++columnNo, par_lossAdvancePK.getTpaId());
		stmt.setString(++columnNo, par_lossAdvancePK.getClientCd());
		stmt.setString(++columnNo, par_lossAdvancePK.getBranchNo());
		stmt.setString(++columnNo, par_lossAdvancePK.getCaseNo());
		stmt.setShort(++columnNo, par_lossAdvancePK.getCaseSymbolNo());
		stmt.setDate(++columnNo, par_lossAdvancePK.getSymbolCreateDt());
		stmt.setDate(++columnNo, par_lossAdvancePK.getFinclValtnEffDt());
		stmt.setTimestamp(++columnNo, par_lossAdvancePK.getTxnEntryTs());
		ResultSet rs = this.pkStmt.executeQuery();
		// If more than one row comes back, each is copied in turn and the last one remains in the
		// VO.
		while (rs.next()) {
			hasRow = true;
			this.retrieve(rs);
		}

		return hasRow;
	}


}
