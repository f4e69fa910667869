/*
 * Reads and writes rows of TDRAFT keyed by input sequence, draft batch number and draft sequence,
 * and holds one row's columns in fields. Callers set the connection and key fields, then call
 * create, update, a delete method or a finder. findByPrimaryKey loads the matching row into the
 * fields itself, while the other query finders leave their result set in the inherited rs field.
 * findNextBatchNo and findMaxDraftSqn return the current highest numbers. Most statements are
 * prepared on first use, counted in HandleCount and reused until closeAllHandles closes them; the
 * two MAX queries are prepared and closed on every call.
 */
package tpair1.cmpcls.grp5;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.Super2Bean;

/** 
 *  Class DraftBean.java - data for one row of the TDRAFT table.
 */
public class DraftBean extends Super2Bean
{
	private int inputSqn;
	private int draftBatchNo;
	private short draftSqn;
	private long draftNo;
	private String draftStatusCd;
	private Date draftCreatDt;
	private Date accountDt;
	private Date draftIssueDt;
	private String tpaDraftIssueDt;
	private BigDecimal draftAm;
	private short minorPymtCd;
	private String payeeNm;
	private String draftTypeCd;
	private int taxpayerIdNo;
	private int auditTrailId;
	/**
	 * Inclusive bounds, set through their own setters and bound only by findByInputSqnRange.
	 */
	private int fromInputSqn;
	private int toInputSqn;
	private String postedPymtTypCd;
    /**
     * Must be set before any statement method is called, because each one prepares from it.
     */
    private Connection theConnection;
	
	// fetches the highest batch number, used for the next available batch NO
	private String mdSQL = "SELECT MAX(DRAFT_BATCH_NO) "
		+ "FROM TDRAFT " + "WHERE INPUT_SQN = ?";
	/**
	 * Prepared and closed inside each findNextBatchNo call, so it is never counted in HandleCount.
	 */
	private PreparedStatement mdStmt; 
	private boolean mdStmtPrep = false;

	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	/**
	 * Columns and placeholders run in the same order as create binds them, sixteen of each.
	 */
	private String createSQL =
		"INSERT INTO TDRAFT"
			+ "(INPUT_SQN, DRAFT_BATCH_NO, DRAFT_SQN, DRAFT_NO, "
			+ "DRAFT_STATUS_CD, DRAFT_CREAT_DT, ACCOUNT_DT, DRAFT_ISSUE_DT, "
			+ "TPA_DRAFT_ISSUE_DT, DRAFT_AM, MINOR_PYMT_CD, PAYEE_NM, "
			+ "DRAFT_TYPE_CD, TAXPAYER_ID_NO, AUDIT_TRAIL_ID, POSTED_PYMT_TYP_CD) " + 
			"VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * The thirteen SET columns are bound first and the three key columns last, matching update.
	 * This statement never changes the key itself.
	 */
	private String updateSQL =
		"UPDATE TDRAFT SET " + "DRAFT_NO = ?, " + "DRAFT_STATUS_CD = ?, "
			+ "DRAFT_CREAT_DT = ?, " + "ACCOUNT_DT = ?, "
			+ "DRAFT_ISSUE_DT = ?, " + "TPA_DRAFT_ISSUE_DT = ?, "
			+ "DRAFT_AM = ?, " + "MINOR_PYMT_CD = ?, " + "PAYEE_NM = ?, "
			+ "DRAFT_TYPE_CD = ?, " + "TAXPAYER_ID_NO = ?, "
			+ "AUDIT_TRAIL_ID = ?, " + "POSTED_PYMT_TYP_CD = ? " + 
			"WHERE INPUT_SQN = ? AND DRAFT_BATCH_NO = ? AND DRAFT_SQN = ?";
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = 
		"DELETE FROM TDRAFT WHERE " + 
		"INPUT_SQN = ? AND DRAFT_BATCH_NO = ? AND DRAFT_SQN = ?";
	// method intended for deleting single batch.
	private PreparedStatement delete2Stmt;
	private boolean delete2StmtPrep = false;
	/**
	 * Removes every draft in one batch of one input sequence, whatever its draft sequence.
	 */
	private String delete2SQL = 
		"DELETE FROM TDRAFT WHERE " + 
		"INPUT_SQN = ? AND DRAFT_BATCH_NO = ?";
	// method intended for deleting the audit reconciliation drafts of a batch.
	private PreparedStatement delete3Stmt;
	private boolean delete3StmtPrep = false;
	/**
	 * Only rows whose payee name equals this literal exactly are removed, leaving the batch's
	 * other drafts in place.
	 */
	private String delete3SQL = 
		"DELETE FROM TDRAFT WHERE " + 
		"INPUT_SQN = ? AND DRAFT_BATCH_NO = ? AND PAYEE_NM = 'AUDIT RECONCILIATION'";
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	/**
	 * Column order here is the order in which retrieve reads positions 1 through 16.
	 */
	private String pkSQL =
		"SELECT INPUT_SQN, DRAFT_BATCH_NO, DRAFT_SQN, "
			+ "DRAFT_NO, DRAFT_STATUS_CD, " + "DRAFT_CREAT_DT, ACCOUNT_DT, "
			+ "DRAFT_ISSUE_DT, TPA_DRAFT_ISSUE_DT, DRAFT_AM, MINOR_PYMT_CD, "
			+ "PAYEE_NM, DRAFT_TYPE_CD, TAXPAYER_ID_NO, "
			+ "AUDIT_TRAIL_ID, POSTED_PYMT_TYP_CD FROM TDRAFT WHERE "
			+ "INPUT_SQN = ? AND DRAFT_BATCH_NO = ? AND DRAFT_SQN = ?";

	// findByBatchNo, select1

	private PreparedStatement select1Stmt;
	private boolean select1StmtPrep = false;
	private String select1SQL =
		"SELECT INPUT_SQN, DRAFT_BATCH_NO, DRAFT_SQN, "
			+ "DRAFT_NO, DRAFT_STATUS_CD, " + "DRAFT_CREAT_DT, ACCOUNT_DT, "
			+ "DRAFT_ISSUE_DT, TPA_DRAFT_ISSUE_DT, DRAFT_AM, MINOR_PYMT_CD, "
			+ "PAYEE_NM, DRAFT_TYPE_CD, TAXPAYER_ID_NO, "
			+ "AUDIT_TRAIL_ID, POSTED_PYMT_TYP_CD FROM TDRAFT WHERE "
			+ "INPUT_SQN = ? AND DRAFT_BATCH_NO = ?";
	
	// findByInputSqnRange, select4
	private PreparedStatement select4Stmt;
	private boolean select4StmtPrep = false;
	/**
	 * Returns each input sequence and batch pair once, however many drafts that batch holds.
	 */
	private String select4SQL =
		"SELECT DISTINCT INPUT_SQN, DRAFT_BATCH_NO "
			+ "FROM TDRAFT WHERE INPUT_SQN BETWEEN ? AND ?";

	// highest draft sequence within a batch
	private PreparedStatement select2Stmt;
	private boolean select2StmtPrep = false;
	/**
	 * An aggregate query returns one row, whose value is NULL when the batch has no drafts.
	 */
	private String select2SQL = "SELECT MAX(DRAFT_SQN) "
		+ "FROM TDRAFT " + "WHERE INPUT_SQN = ? AND DRAFT_BATCH_NO = ?";
	// audit reconciliation drafts of a batch
	private PreparedStatement select3Stmt;
	private boolean select3StmtPrep = false;
	private String select3SQL = "SELECT INPUT_SQN, DRAFT_BATCH_NO, DRAFT_SQN, "
		+ "DRAFT_NO, DRAFT_STATUS_CD, DRAFT_CREAT_DT, ACCOUNT_DT, "
		+ "DRAFT_ISSUE_DT, TPA_DRAFT_ISSUE_DT, DRAFT_AM, MINOR_PYMT_CD, "
		+ "PAYEE_NM, DRAFT_TYPE_CD, TAXPAYER_ID_NO, "
		+ "AUDIT_TRAIL_ID, POSTED_PYMT_TYP_CD FROM TDRAFT " 
		+ "WHERE INPUT_SQN = ? AND DRAFT_BATCH_NO = ? AND PAYEE_NM = 'AUDIT RECONCILIATION'";
	
	// all drafts of an input sqn
	
	private PreparedStatement select5Stmt;
	private boolean select5StmtPrep = false;
	/**
	 * Rows come back sorted by batch and then by draft sequence within the one input sequence.
	 */
	private String select5SQL = "SELECT INPUT_SQN, DRAFT_BATCH_NO, DRAFT_SQN, "
		+ "DRAFT_NO, DRAFT_STATUS_CD, DRAFT_CREAT_DT, ACCOUNT_DT, "
		+ "DRAFT_ISSUE_DT, TPA_DRAFT_ISSUE_DT, DRAFT_AM, MINOR_PYMT_CD, "
		+ "PAYEE_NM, DRAFT_TYPE_CD, TAXPAYER_ID_NO, "
		+ "AUDIT_TRAIL_ID FROM TDRAFT " 
		+ "WHERE INPUT_SQN = ? ORDER BY INPUT_SQN, DRAFT_BATCH_NO, DRAFT_SQN";


	public void closeAllHandles() throws SQLException
	{
		// Each open statement is closed, subtracted from HandleCount and its flag cleared, so a
		// later call prepares it again. select2Stmt and mdStmt do not appear here because their
		// methods close them before returning.
		if (addStmtPrep)
		{
			addStmt.close();
			HandleCount.subtract();
			addStmtPrep = false;
		}

		if (updateStmtPrep)
		{
			updateStmt.close();
			HandleCount.subtract();
			updateStmtPrep = false;
		}

		if (deleteStmtPrep)
		{
			deleteStmt.close();
			HandleCount.subtract();
			deleteStmtPrep = false;
		}

		if (delete2StmtPrep)
		{
			delete2Stmt.close();
			HandleCount.subtract();
			delete2StmtPrep = false;
		}
		
		if (delete3StmtPrep)
		{
			delete3Stmt.close();
			HandleCount.subtract();
			delete3StmtPrep = false;
		}

		if (pkStmtPrep)
		{
			pkStmt.close();
			HandleCount.subtract();
			pkStmtPrep = false;
		}

		if (select1StmtPrep)
		{
			select1Stmt.close();
			HandleCount.subtract();
			select1StmtPrep = false;
		}
		
		if (select3StmtPrep)
		{
			select3Stmt.close();
			HandleCount.subtract();
			select3StmtPrep = false;
		}
		
		if (select4StmtPrep)
		{
			select4Stmt.close();
			HandleCount.subtract();
			select4StmtPrep = false;
		}
		
		if (select5StmtPrep)
		{
			select5Stmt.close();
			HandleCount.subtract();
			select5StmtPrep = false;
		}		
	}

	public void create() throws SQLException
	{
		if (!addStmtPrep)
		{
			addStmt = theConnection.prepareStatement(createSQL);
			HandleCount.add();
			addStmtPrep = true;
		}
		// Binds the fields in column order, so all sixteen, including the full key, must be set
		// before the call; nothing in this method assigns draftBatchNo or draftSqn.
		addStmt.setInt(1, inputSqn);
		addStmt.setInt(2, draftBatchNo);
		addStmt.setShort(3, draftSqn);
		addStmt.setLong(4, draftNo);
		addStmt.setString(5, draftStatusCd);
		addStmt.setDate(6, draftCreatDt);
		addStmt.setDate(7, accountDt);
		addStmt.setDate(8, draftIssueDt);
		addStmt.setString(9, tpaDraftIssueDt);
		addStmt.setBigDecimal(10, draftAm);
		addStmt.setShort(11, minorPymtCd);
		addStmt.setString(12, payeeNm);
		addStmt.setString(13, draftTypeCd);
		addStmt.setInt(14, taxpayerIdNo);
		addStmt.setInt(15, auditTrailId);
		addStmt.setString(16, postedPymtTypCd);
		addStmt.executeUpdate();
	}

	public void delete() throws SQLException
	{
		if (!deleteStmtPrep)
		{
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			HandleCount.add();
			deleteStmtPrep = true;
		}
		
		// Binds the full key, so at most the one matching row is removed; a key with no row
		// deletes nothing and raises no error here.
		deleteStmt.setInt(1, inputSqn);
		deleteStmt.setInt(2, draftBatchNo);
		deleteStmt.setShort(3, draftSqn);

		deleteStmt.executeUpdate();
		
	}
	
	public void deleteBatch() throws SQLException
	{
		if (!delete2StmtPrep)
		{
			delete2Stmt = theConnection.prepareStatement(delete2SQL);
			HandleCount.add();
			delete2StmtPrep = true;
		}
		
		// Only inputSqn and draftBatchNo are bound; draftSqn plays no part in this delete.
		delete2Stmt.setInt(1, inputSqn);
		delete2Stmt.setInt(2, draftBatchNo);

		delete2Stmt.executeUpdate();
		
	}
	
	public void deleteReconDrafts() throws SQLException
	{
		if (!delete3StmtPrep)
		{
			delete3Stmt = theConnection.prepareStatement(delete3SQL);
			HandleCount.add();
			delete3StmtPrep = true;
		}
		
		// Binds the same two batch keys as deleteBatch, but the statement's payee filter narrows
		// the rows removed.
		delete3Stmt.setInt(1, inputSqn);
		delete3Stmt.setInt(2, draftBatchNo);

		delete3Stmt.executeUpdate();
		
	}
	
	
	public void findByBatchNo() throws SQLException
	{
		if (!select1StmtPrep)
		{
			select1Stmt = theConnection.prepareStatement(select1SQL); 
			HandleCount.add();
			select1StmtPrep = true;
		}
        
        select1Stmt.setInt(1, inputSqn);
        select1Stmt.setInt(2, draftBatchNo);

		// The result set is left in the inherited rs field for the caller to walk; the fields are
		// not filled here.
		rs = select1Stmt.executeQuery();
	}
	
	public void findByInputSqn() throws SQLException
	{
		if (!select5StmtPrep)
		{
			select5Stmt = theConnection.prepareStatement(select5SQL); 
			HandleCount.add();
			select5StmtPrep = true;
		}
        
        select5Stmt.setInt(1, inputSqn);

		// Covers every batch of the input sequence, in the order set by the statement's ORDER BY.
		rs = select5Stmt.executeQuery();
	}
	
	
	public void findByInputSqnRange() throws SQLException
	{
		if (!select4StmtPrep)
		{
			select4Stmt = theConnection.prepareStatement(select4SQL); 
			HandleCount.add();
			select4StmtPrep = true;
		}
        
        // Both bounds are inclusive, so 10 to 12 takes input sequences 10, 11 and 12, and a from
        // above the to returns no rows.
        select4Stmt.setInt(1, fromInputSqn);
        select4Stmt.setInt(2, toInputSqn);


		rs = select4Stmt.executeQuery();
	}
	

	public boolean findByPrimaryKey() throws SQLException
	{
		if (!pkStmtPrep)
		{
			pkStmt = theConnection.prepareStatement(pkSQL); 
			HandleCount.add();
			pkStmtPrep = true;
		}
        
        pkStmt.setInt(1, inputSqn);
        pkStmt.setInt(2, draftBatchNo);
        pkStmt.setShort(3, draftSqn);
 
        // The local rs shadows the inherited field, so a result set another finder left there is
        // untouched. Each row read overwrites the fields, and with the full key bound at most one
        // row comes back.
        ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		while (rs.next())
		{
			retrieve(rs);
			i++;
		}
		rs.close();
		// Returns false when no row matched, and in that case the fields keep the values they held
		// before the call.
		if (i == 0)
		{
			return false;
		}
		return true;
	}


	public short findMaxDraftSqn() throws SQLException
	{
		// Prepared fresh and closed before returning, so this statement stays outside HandleCount
		// and closeAllHandles.
		select2Stmt = theConnection.prepareStatement(select2SQL); 
        select2Stmt.setInt(1, inputSqn);
        select2Stmt.setInt(2, draftBatchNo);
 
        ResultSet rs = select2Stmt.executeQuery();
		short dftSqnMax = 0;
		while (rs.next())
		{
			// getShort reads SQL NULL as 0, so a batch with no drafts yields 0, and a batch whose
			// highest sequence is 7 yields 7.
			dftSqnMax = rs.getShort(1);
		}
		rs.close();
		select2Stmt.close();
		return dftSqnMax;
	}

	public int findNextBatchNo() throws SQLException
	{
		mdStmt = theConnection.prepareStatement(mdSQL); 
		mdStmt.setInt(1, inputSqn);
 
		ResultSet rs = mdStmt.executeQuery();
		// MAX over no rows is NULL, which getInt reads as 0, so the first batch of an input
		// sequence gets 1. If the highest existing batch is 4, the method returns 5.
		int mdMax = 0;
		while (rs.next())
		{
			mdMax = rs.getInt(1);
		}
		rs.close();
		mdMax++;
		mdStmt.close();
		return mdMax;
	}
	
	// finds audit recon drafts
	
	public void findReconDrafts() throws SQLException
	{
		if (!select3StmtPrep)
		{
			select3Stmt = theConnection.prepareStatement(select3SQL); 
			HandleCount.add();
			select3StmtPrep = true;
		}
        
        select3Stmt.setInt(1, inputSqn);
        select3Stmt.setInt(2, draftBatchNo);
 
		// The result set is left in rs, and it holds only the batch's rows whose payee name is the
		// audit reconciliation literal.
		rs = select3Stmt.executeQuery();
	}
	

	public Date getAccountDt() throws SQLException
	{
		return accountDt;
	}

	public int getAuditTrailId() throws SQLException
	{
		return auditTrailId;
	}

	public BigDecimal getDraftAm() throws SQLException
	{
		return draftAm;
	}

	public int getDraftBatchNo() throws SQLException
	{
		return draftBatchNo;
	}

	public Date getDraftCreatDt() throws SQLException
	{
		return draftCreatDt;
	}

	public Date getDraftIssueDt() throws SQLException
	{
		return draftIssueDt;
	}

	public long getDraftNo() throws SQLException
	{
		return draftNo;
	}

	public short getDraftSqn() throws SQLException
	{
		return draftSqn;
	}

	public String getDraftStatusCd() throws SQLException
	{
		return draftStatusCd;
	}

	public String getDraftTypeCd() throws SQLException
	{
		return draftTypeCd;
	}

	public int getInputSqn() throws SQLException
	{
		return inputSqn;
	}

	public short getMinorPymtCd() throws SQLException
	{
		return minorPymtCd;
	}

	public String getPayeeNm() throws SQLException
	{
		return payeeNm;
	}
	
	public String getPostedPymtTypCd()
	{
		return postedPymtTypCd;
	}

	public int getTaxpayerIdNo() throws SQLException
	{
		return taxpayerIdNo;
	}

	public String getTpaDraftIssueDt() throws SQLException
	{
		return tpaDraftIssueDt;
	}

	@Override
	protected void retrieve(ResultSet rs) throws SQLException
	{
		// Reads columns by position, so any query whose rows are passed here must list them in the
		// pkSQL order.
		inputSqn = rs.getInt(1);
		draftBatchNo = rs.getInt(2);
		draftSqn = rs.getShort(3);
		draftNo = rs.getLong(4);
		draftStatusCd = rs.getString(5);
		draftCreatDt = rs.getDate(6);
		accountDt = rs.getDate(7);
		draftIssueDt = rs.getDate(8);
		tpaDraftIssueDt = rs.getString(9);
		// Reads the amount at scale 2, so values come back with two decimal places.
		draftAm = rs.getBigDecimal(10, 2);
		minorPymtCd = rs.getShort(11);
		payeeNm = rs.getString(12);
		draftTypeCd = rs.getString(13);
		taxpayerIdNo = rs.getInt(14);
		auditTrailId = rs.getInt(15);
		postedPymtTypCd = rs.getString(16);
	}

	public void setAccountDt(Date par_accountDt) throws SQLException
	{
		accountDt = par_accountDt;
	}

	public void setAuditTrailId(int par_auditTrailId) throws SQLException
	{
		auditTrailId = par_auditTrailId;
	}
	
	public void setConnection(Connection theConn) throws SQLException
	{
		theConnection = theConn;
	}


	public void setDraftAm(BigDecimal par_draftAm) throws SQLException
	{
		draftAm = par_draftAm;
	}

	public void setDraftBatchNo(int par_draftBatchNo) throws SQLException
	{
		draftBatchNo = par_draftBatchNo;
	}

	public void setDraftCreatDt(Date par_draftCreatDt) throws SQLException
	{
		draftCreatDt = par_draftCreatDt;
	}

	public void setDraftIssueDt(Date par_draftIssueDt) throws SQLException
	{
		draftIssueDt = par_draftIssueDt;
	}

	public void setDraftNo(long par_draftNo) throws SQLException
	{
		draftNo = par_draftNo;
	}

	public void setDraftSqn(short par_draftSqn) throws SQLException
	{
		draftSqn = par_draftSqn;
	}

	public void setDraftStatusCd(String par_draftStatusCd)
		throws SQLException
	{
		draftStatusCd = par_draftStatusCd;
	}

	public void setDraftTypeCd(String par_draftTypeCd) throws SQLException
	{
		draftTypeCd = par_draftTypeCd;
	}
	
	public void setFromInputSqn(int par_inputSqn) throws SQLException
	{
		fromInputSqn = par_inputSqn;
	}

	public void setInputSqn(int par_inputSqn) throws SQLException
	{
		inputSqn = par_inputSqn;
	}

	public void setMinorPymtCd(short par_minorPymtCd) throws SQLException
	{
		minorPymtCd = par_minorPymtCd;
	}

	public void setPayeeNm(String par_payeeNm) throws SQLException
	{
		payeeNm = par_payeeNm;
	}
	
	public void setPostedPymtTypCd(String newPostedPymtTypCd)
	{
		postedPymtTypCd = newPostedPymtTypCd;
	}

	public void setTaxpayerIdNo(int par_taxpayerIdNo) throws SQLException
	{
		taxpayerIdNo = par_taxpayerIdNo;
	}
	
	public void setToInputSqn(int par_inputSqn) throws SQLException
	{
		toInputSqn = par_inputSqn;
	}
	
	public void setTpaDraftIssueDt(String par_tpaDraftIssueDt)
		throws SQLException
	{
		tpaDraftIssueDt = par_tpaDraftIssueDt;
	}

	@Override
	public void update() throws SQLException
	{
		if (!updateStmtPrep)
		{
			updateStmt = theConnection.prepareStatement(updateSQL);
			HandleCount.add();
			updateStmtPrep = true;
		}
		// The SET values are bound first and the key last, in positions 14 to 16, to select the
		// row. A key with no row updates nothing.
		updateStmt.setLong(1, draftNo);
		updateStmt.setString(2, draftStatusCd);
		updateStmt.setDate(3, draftCreatDt);
		updateStmt.setDate(4, accountDt);
		updateStmt.setDate(5, draftIssueDt);
		updateStmt.setString(6, tpaDraftIssueDt);
		updateStmt.setBigDecimal(7, draftAm);
		updateStmt.setShort(8, minorPymtCd);
		updateStmt.setString(9, payeeNm);
		updateStmt.setString(10, draftTypeCd);
		updateStmt.setInt(11, taxpayerIdNo);
		updateStmt.setInt(12, auditTrailId);
		updateStmt.setString(13, postedPymtTypCd);
		updateStmt.setInt(14, inputSqn);
		updateStmt.setInt(15, draftBatchNo);
		updateStmt.setShort(16, draftSqn);
		updateStmt.executeUpdate();
	}
}
