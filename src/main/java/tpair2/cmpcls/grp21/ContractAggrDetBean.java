/*
 * Maps rows of table TCONTRACT_AGGR_DET to a ContractAggrDetVO and its ContractAggrDetPK over one
 * JDBC connection given to the constructor. Each SQL operation prepares its statement on first use
 * through Super2Bean.createPreparedStatement, keeps it in a field guarded by a flag, and reuses it
 * until closeAllStatements closes it and clears the flag. Insert, update and delete bind values
 * from the passed VO or key. The primary-key lookup reads matches into the bean's own VO and key
 * through retrieve, while the other finders only run their query and store the result set in rs.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.ContractAggrDetPK;
import tpair2.entityvo.grp21.ContractAggrDetVO;

public class ContractAggrDetBean extends Super2Bean 
{
	/**
	 * Shared result holder: retrieve writes into this VO, and setContractAggrDetVO can replace it.
	 */
	private		ContractAggrDetVO	contractAggrDetVO;
	/**
	 * Key object reused by every retrieve call and attached to the VO, so each read overwrites the
	 * key fields of the previous one.
	 */
	private		ContractAggrDetPK	contractAggrDetPK;
	/**
	 * Connection handed in by the constructor; statements are prepared on it, but nothing here
	 * closes it.
	 */
	private		Connection			theConnection;
	/**
	 * Thirteen columns: seven key columns followed by six data columns. Every SELECT uses this
	 * list, and retrieve reads positions 1 to 13 in this order, so adding or moving a column means
	 * changing both. It must stay above the SQL fields that concatenate it, because instance
	 * initializers run in textual order.
	 */
	private		String				colNames = 
		"CONTRACT_NO, CONTRACT_EFCTV_DT, CONT_SYSTEM_SRC_CD, AGGREGATE_TYPE_CD, AGGREGATE_GRP_SQN, " +
		"TXN_ENTRY_TS, LOB_CD, INSURED_IN, SELF_INSURED_IN, TXN_XPIRY_DT, EXPIRATION_RSN_CD, " + 
		"AUDIT_TRAIL_ID,ACTIVE_SYSTEM_IN";

	/**
	 * Each xxxStmtPrep flag records whether the matching statement has been prepared on
	 * theConnection; true means the statement field holds a statement to reuse.
	 */
	private		boolean 			createStmtPrep = false;
	private		PreparedStatement	createStmt;
	/**
	 * Thirteen placeholders, bound by create in colNames order.
	 */
	private		String				createSQL = 
	"INSERT INTO TCONTRACT_AGGR_DET("  +
	colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)";	

	private 	boolean				updateStmtPrep = false;
	private 	PreparedStatement	updateStmt;
	/**
	 * Only the six data columns change. The seven key columns, TXN_ENTRY_TS included, locate the
	 * row, so update binds six values first and then the key in positions 7 to 13.
	 */
	private		String				updateSQL = 
	"UPDATE TCONTRACT_AGGR_DET " +
	"SET INSURED_IN = ?, SELF_INSURED_IN = ?, TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, " +
	"AUDIT_TRAIL_ID = ?,ACTIVE_SYSTEM_IN=? " +
	"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND CONT_SYSTEM_SRC_CD = ? " +	
	"AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND TXN_ENTRY_TS = ? AND LOB_CD = ?";

	private 	boolean				deleteStmtPrep = false;
	private 	PreparedStatement	deleteStmt;
	private 	String				deleteSQL = 
		"DELETE FROM TCONTRACT_AGGR_DET " + 
		"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND CONT_SYSTEM_SRC_CD = ? " +	
		"AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND TXN_ENTRY_TS = ? AND LOB_CD = ?";

	/**
	 * Prefix without a WHERE clause; findByPrimaryKey appends pkSQL to it.
	 */
	private	String				selectSQL = "SELECT " + colNames + " FROM TCONTRACT_AGGR_DET ";	

	private 	boolean				pkStmtPrep = false;
	private 	PreparedStatement	pkStmt;
	/**
	 * Key condition appended to selectSQL, binding the same seven key values as deleteSQL in the
	 * same order.
	 */
	private String pkSQL = 
		"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND CONT_SYSTEM_SRC_CD = ? " + 
		"AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND TXN_ENTRY_TS = ? AND LOB_CD = ?";

	private		PreparedStatement	select1Stmt;
	private 	boolean				select1StmtPrep = false;
	/**
	 * Matches on contract, effective date, aggregate type and group sequence, ignoring source
	 * system and LOB_CD. It keeps only rows with ACTIVE_SYSTEM_IN 'Y' whose expiry date equals
	 * TpairConstants.DEFAULT_EXP_DATE, which is spliced into the SQL text as a literal rather than
	 * bound.
	 */
	private		String				select1SQL = "SELECT " + colNames + " FROM TCONTRACT_AGGR_DET " +
	"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? " +
	"AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND ACTIVE_SYSTEM_IN='Y' AND TXN_XPIRY_DT = '"
	+ TpairConstants.DEFAULT_EXP_DATE + "' "; 
	
	private		PreparedStatement	select2Stmt;
	private 	boolean				select2StmtPrep = false;
	/**
	 * Same filter as select1SQL, with LOB_CD added as a fifth parameter.
	 */
	private		String				select2SQL = "SELECT " + colNames + " FROM TCONTRACT_AGGR_DET " +
		"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? " +
		"AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND LOB_CD = ? AND ACTIVE_SYSTEM_IN='Y' AND TXN_XPIRY_DT = '"
		+ TpairConstants.DEFAULT_EXP_DATE + "' ";	

	private		PreparedStatement	select3Stmt;
	private 	boolean				select3StmtPrep = false;
	/**
	 * Text identical to select1SQL, prepared as its own statement for findActiveRowByGrpSqn.
	 */
	private		String				select3SQL = "SELECT " + colNames + " FROM TCONTRACT_AGGR_DET " +
		"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? " +
		"AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND ACTIVE_SYSTEM_IN='Y' AND TXN_XPIRY_DT = '"
		+ TpairConstants.DEFAULT_EXP_DATE + "' ";	
	
	/**
	 * Filters on source system but not on LOB_CD or ACTIVE_SYSTEM_IN; five parameters.
	 */
	private String	select4SQL = "SELECT " + colNames + " FROM TCONTRACT_AGGR_DET " + 
		"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND CONT_SYSTEM_SRC_CD= ? " +
		"AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";
			
	private		PreparedStatement	select4Stmt;
	private		boolean				select4StmtPrep = false;
	
	/**
	 * Every row of one contract and effective date with the default expiry date, whatever its
	 * active flag.
	 */
	private String	select5SQL = "SELECT " + colNames + " FROM TCONTRACT_AGGR_DET " + 
		"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";
			
	private		PreparedStatement	select5Stmt;
	private		boolean				select5StmtPrep = false;	

	/**
	 * No initializer, so it starts false by Java's default for boolean fields, like the flags set
	 * explicitly.
	 */
	private boolean					selectByCntrctLobStmtPrep;
	private PreparedStatement		selectByCntrctLobStmt;
	/**
	 * Selects by contract, effective date and LOB_CD with the default expiry date and no
	 * active-flag check.
	 */
	private String					selectByCntrctLobStmtSQL = 
		"SELECT " + colNames + " FROM TCONTRACT_AGGR_DET " + 
		"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND LOB_CD = ? AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";


	/**
	 * Copies the current row into the shared key and VO by position: columns 1 to 7 go to the key,
	 * 8 to 13 to the VO, and then the key is attached to the VO. The cursor must already be on a
	 * row.
	 */
	@Override
	public	void		retrieve(ResultSet rs) throws SQLException
	{
		int	colNumber = 1;
		contractAggrDetPK.setContractNo(rs.getInt(colNumber++));
		contractAggrDetPK.setContractEfctvDt(rs.getDate(colNumber++));
		contractAggrDetPK.setContSystemSrcCd(rs.getString(colNumber++));
		contractAggrDetPK.setAggregateTypeCd(rs.getString(colNumber++));
		contractAggrDetPK.setAggregateGrpSqn(rs.getShort(colNumber++));
		contractAggrDetPK.setTxnEntryTs		(rs.getTimestamp(colNumber++));
		contractAggrDetPK.setLobCd			(rs.getString(colNumber++));
		contractAggrDetVO.setInsuredIn		(rs.getString(colNumber++));
		contractAggrDetVO.setSelfInsuredIn	(rs.getString(colNumber++));
		contractAggrDetVO.setTxnXpiryDt		(rs.getDate(colNumber++));
		contractAggrDetVO.setExpirationRsnCd(rs.getString(colNumber++));
		contractAggrDetVO.setAuditTrailId	(rs.getInt(colNumber++));
		contractAggrDetVO.setActiveSystemIn	(rs.getString(colNumber++));
		contractAggrDetVO.setContractAggrDetPK(contractAggrDetPK);
	}

	/**
	 * Closes each statement prepared so far and clears its flag, so the next call of the matching
	 * method prepares it again on theConnection.
	 */
	public	void	closeAllStatements() throws SQLException
	{
		// The flag is cleared before close, so the statement is re-prepared on next use even if
		// close throws.
		if (createStmtPrep)
		{
			createStmtPrep = false;
			createStmt.close();
		}
		if (updateStmtPrep)
		{
			updateStmtPrep = false;
			updateStmt.close();
		}
		if (deleteStmtPrep)
		{
			deleteStmtPrep = false;
			deleteStmt.close();
		}
		if (pkStmtPrep)
		{
			pkStmtPrep = false;
			pkStmt.close();
		}
		if (select5StmtPrep)
		{
			select5StmtPrep = false;
			select5Stmt.close();
		}
		if (select1StmtPrep)
		{
			select1StmtPrep = false;
			select1Stmt.close();
		}
		if (select2StmtPrep)
		{
			select2StmtPrep = false;
			select2Stmt.close();
		}
		if (select3StmtPrep)
		{
			select3StmtPrep = false;
			select3Stmt.close();
		}
		if (select4StmtPrep)
		{
			select4StmtPrep = false;
			select4Stmt.close();
		}
		// The select6 fields are declared further down, next to findRowBySystemSrcLob; field
		// position does not matter inside method bodies.
		if (select6StmtPrep)
		{
			select6StmtPrep = false;
			select6Stmt.close();
		}
		if (selectByCntrctLobStmtPrep)
		{
			selectByCntrctLobStmtPrep = false;
			selectByCntrctLobStmt.close();
		}
	}

	/**
	 * Returns the bean's own VO, not a copy, so later reads through retrieve change what the
	 * caller holds.
	 */
	public	ContractAggrDetVO
		getContractAggrDetVO() throws Exception
	{
		return contractAggrDetVO;
	}

	/**
	 * Replacing the VO changes where retrieve writes the data fields. The key object stays the
	 * bean's own and is attached to the new VO on the next retrieve.
	 */
	public	void
		setContractAggrDetVO(ContractAggrDetVO par_VO)
		throws Exception
	{
		contractAggrDetVO = par_VO;
	}

	/**
	 * Creates the empty VO and key for retrieve to fill; no statement is prepared here.
	 */
	public			ContractAggrDetBean(Connection	theConn) throws SQLException
	{
		theConnection = theConn;
		contractAggrDetVO = new ContractAggrDetVO();
		contractAggrDetPK = new ContractAggrDetPK();
	}

	public void		create(ContractAggrDetVO par_contractAggrDetVO) throws SQLException
	{
		int columnNo = 0;
		if (!createStmtPrep)
		{
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection,createSQL);
		}

		createStmt.setInt(++columnNo   , par_contractAggrDetVO.getContractAggrDetPK().getContractNo());
		createStmt.setDate(++columnNo  , par_contractAggrDetVO.getContractAggrDetPK().getContractEfctvDt());
		createStmt.setString(++columnNo, par_contractAggrDetVO.getContractAggrDetPK().getContSystemSrcCd());
		createStmt.setString(++columnNo, par_contractAggrDetVO.getContractAggrDetPK().getAggregateTypeCd());
		createStmt.setShort(++columnNo , par_contractAggrDetVO.getContractAggrDetPK().getAggregateGrpSqn());
		// Stamps the caller's key with the current time before binding. After the insert, the
		// passed VO therefore holds the exact TXN_ENTRY_TS needed to update, delete or look up the
		// same row.
		par_contractAggrDetVO.getContractAggrDetPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
		createStmt.setTimestamp(++columnNo, par_contractAggrDetVO.getContractAggrDetPK().getTxnEntryTs());
		createStmt.setString(++columnNo, par_contractAggrDetVO.getContractAggrDetPK().getLobCd());
		createStmt.setString(++columnNo, par_contractAggrDetVO.getInsuredIn());
		createStmt.setString(++columnNo, par_contractAggrDetVO.getSelfInsuredIn());
		createStmt.setDate(++columnNo, par_contractAggrDetVO.getTxnXpiryDt());
		createStmt.setString(++columnNo, par_contractAggrDetVO.getExpirationRsnCd());
		createStmt.setInt(++columnNo, par_contractAggrDetVO.getAuditTrailId());
		createStmt.setString(++columnNo, par_contractAggrDetVO.getActiveSystemIn());
		createStmt.executeUpdate();
	}


	/**
	 * Matches on all seven key fields, so the key must carry the exact TXN_ENTRY_TS set by create
	 * or read by a finder. Otherwise no row matches and nothing changes, with no exception.
	 */
	public void		update(ContractAggrDetVO par_contractAggrDetVO) throws SQLException
	{
		int columnNo = 0;
		if (!updateStmtPrep)
		{
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection,updateSQL);
		}
		updateStmt.setString(++columnNo, par_contractAggrDetVO.getInsuredIn());
		updateStmt.setString(++columnNo, par_contractAggrDetVO.getSelfInsuredIn());
		updateStmt.setDate(++columnNo, par_contractAggrDetVO.getTxnXpiryDt());
		updateStmt.setString(++columnNo, par_contractAggrDetVO.getExpirationRsnCd());
		updateStmt.setInt(++columnNo, par_contractAggrDetVO.getAuditTrailId());
		updateStmt.setString(++columnNo, par_contractAggrDetVO.getActiveSystemIn());
		updateStmt.setInt(++columnNo   ,par_contractAggrDetVO.getContractAggrDetPK().getContractNo());
		updateStmt.setDate(++columnNo  ,par_contractAggrDetVO.getContractAggrDetPK().getContractEfctvDt());
		updateStmt.setString(++columnNo,par_contractAggrDetVO.getContractAggrDetPK().getContSystemSrcCd());
		updateStmt.setString(++columnNo,par_contractAggrDetVO.getContractAggrDetPK().getAggregateTypeCd());
		updateStmt.setShort(++columnNo ,par_contractAggrDetVO.getContractAggrDetPK().getAggregateGrpSqn());
		updateStmt.setTimestamp(++columnNo,par_contractAggrDetVO.getContractAggrDetPK().getTxnEntryTs());
		updateStmt.setString(++columnNo, par_contractAggrDetVO.getContractAggrDetPK().getLobCd());
		updateStmt.executeUpdate();
	}
	/**
	 * Deletes by the full seven-column key, bound in deleteSQL order; a key with no matching row
	 * deletes nothing.
	 */
	public void				delete(ContractAggrDetPK par_contractAggrDetPK) throws SQLException
	{
		int columnNo = 0;
		if (!deleteStmtPrep)
		{
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection,deleteSQL);
		}
		deleteStmt.setInt(	++columnNo,par_contractAggrDetPK.getContractNo());
		deleteStmt.setDate(	++columnNo,par_contractAggrDetPK.getContractEfctvDt());
		deleteStmt.setString(++columnNo,par_contractAggrDetPK.getContSystemSrcCd());
		deleteStmt.setString(++columnNo,par_contractAggrDetPK.getAggregateTypeCd());
		deleteStmt.setShort(++columnNo, par_contractAggrDetPK.getAggregateGrpSqn());
		deleteStmt.setTimestamp  (  ++columnNo,par_contractAggrDetPK.getTxnEntryTs());	
		deleteStmt.setString(++columnNo,par_contractAggrDetPK.getLobCd());
		deleteStmt.executeUpdate();
	}

	/**
	 * Reads every returned row through retrieve, so the bean's VO holds the last row read. Returns
	 * true on a hit, and returns false without touching the VO when nothing matches.
	 */
	public boolean			findByPrimaryKey(ContractAggrDetPK par_contractAggrDetPK) throws SQLException
	{
		ResultSet	rs;
		boolean hasRow = false;
		int columnNo = 0;
		if (!pkStmtPrep)
		{
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection,selectSQL + pkSQL);
		}
		pkStmt.setInt(++columnNo   , par_contractAggrDetPK.getContractNo());
		pkStmt.setDate(++columnNo  , par_contractAggrDetPK.getContractEfctvDt());
		pkStmt.setString(++columnNo, par_contractAggrDetPK.getContSystemSrcCd());	
		pkStmt.setString(++columnNo, par_contractAggrDetPK.getAggregateTypeCd());
		pkStmt.setShort(++columnNo , par_contractAggrDetPK.getAggregateGrpSqn());
		pkStmt.setTimestamp(++columnNo , par_contractAggrDetPK.getTxnEntryTs());	
		pkStmt.setString(++columnNo, par_contractAggrDetPK.getLobCd());
		rs = pkStmt.executeQuery();
		while (rs.next())
		{
			hasRow = true;
			retrieve(rs);
		}
		return hasRow;
	} 
	
	/**
	 * Binds four values and runs select1SQL. The result set is stored in rs and not read here, so
	 * this call does not fill the bean's VO.
	 */
	public void			findActiveRow(int contractNo,java.sql.Date contractEfctvDt,String aggregateTypeCd, short aggregateGrpSqn) 
		throws SQLException
	{
		int columnNo = 0;
		if (!select1StmtPrep)
		{
			select1StmtPrep = true;
			select1Stmt = super.createPreparedStatement(theConnection,select1SQL);
		}
		select1Stmt.setInt(++columnNo,contractNo);
		select1Stmt.setDate(++columnNo,contractEfctvDt);		
		select1Stmt.setString(++columnNo,aggregateTypeCd);		
		select1Stmt.setShort(++columnNo,aggregateGrpSqn);				
		rs = select1Stmt.executeQuery();	
	}
	
	/**
	 * Like findActiveRow, with LOB_CD bound as the fifth parameter.
	 */
	public void			findActiveRowByLob(int contractNo,java.sql.Date contractEfctvDt,String aggregateTypeCd, short aggregateGrpSqn,
		String lobCd) 
		throws SQLException
	{
		int columnNo = 0;
		if (!select2StmtPrep)
		{
			select2StmtPrep = true;
			select2Stmt = super.createPreparedStatement(theConnection,select2SQL);
		}
		select2Stmt.setInt(++columnNo,contractNo);
		select2Stmt.setDate(++columnNo,contractEfctvDt);		
		select2Stmt.setString(++columnNo,aggregateTypeCd);		
		select2Stmt.setShort(++columnNo,aggregateGrpSqn);				
		select2Stmt.setString(++columnNo,lobCd);				
		rs = select2Stmt.executeQuery();	
	}	
	
	/**
	 * Parameterless override that does nothing; rows are updated through
	 * update(ContractAggrDetVO).
	 */
	@Override
	public void			update() throws SQLException
	{
		return;
	}
	/**
	 * Same bindings and SQL text as findActiveRow, but on its own statement select3Stmt; the
	 * result is left in rs.
	 */
	public void			findActiveRowByGrpSqn(int contractNo,java.sql.Date contractEfctvDt,String aggregateTypeCd, short aggregateGrpSqn) 
		throws SQLException
	{
		int columnNo = 0;
		if (!select3StmtPrep)
		{
			select3StmtPrep = true;
			select3Stmt = super.createPreparedStatement(theConnection,select3SQL);
		}
		
		select3Stmt.setInt(++columnNo,contractNo);
		select3Stmt.setDate(++columnNo,contractEfctvDt);		
		select3Stmt.setString(++columnNo,aggregateTypeCd);		
		select3Stmt.setShort(++columnNo,aggregateGrpSqn);				
		rs = select3Stmt.executeQuery();	
	}
	
	/**
	 * Binds five values for select4SQL and leaves the result in rs. The group sequence arrives as
	 * an int and is bound with setInt, whereas the other methods bind it as a short.
	 */
	public void		findRowBySystemSrc(int aContractNo,java.sql.Date aContractEfctvDt,String aContSystemSrcCd,
		String aAggregateTypeCd, int aAggregateGrpSqn)
		throws Exception
	{
		int column = 0;
		if (! select4StmtPrep)
		{
			// Here the flag is set only after preparation returns.
			select4Stmt = super.createPreparedStatement(theConnection,select4SQL);
			select4StmtPrep = true;
		}
		select4Stmt.setInt				(++column,aContractNo);
		select4Stmt.setDate				(++column,aContractEfctvDt);
		select4Stmt.setString			(++column,aContSystemSrcCd);		
		select4Stmt.setString			(++column,aAggregateTypeCd);
		select4Stmt.setInt				(++column,aAggregateGrpSqn);	
		rs = select4Stmt.executeQuery();
	}
	/**
	 * Runs select5SQL for a contract and effective date; the result is left in rs.
	 */
	public void		findByContract(int contractNo,java.sql.Date contractEfctvDt) 
		throws SQLException
	{
		int columnNo = 0;
		if (!select5StmtPrep)
		{
			select5StmtPrep = true;
			select5Stmt = super.createPreparedStatement(theConnection,select5SQL);
		}
		select5Stmt.setInt(++columnNo,contractNo);
		select5Stmt.setDate(++columnNo,contractEfctvDt);		
		rs = select5Stmt.executeQuery();
	}

	/**
	 * Narrows to one source system and LOB_CD, with the default expiry date and no active-flag
	 * check; six parameters.
	 */
	private		String				select6SQL = "SELECT " + colNames + " FROM TCONTRACT_AGGR_DET " +
		"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND CONT_SYSTEM_SRC_CD=? " + 
		"AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND LOB_CD = ? AND " + 
		"TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'"; 
			
	private		PreparedStatement	select6Stmt;
	private		boolean				select6StmtPrep = false;

	/**
	 * Binds six values in select6SQL order and leaves the result in rs.
	 */
	public void		findRowBySystemSrcLob(int aContractNo,java.sql.Date aContractEfctvDt,String aContSystemSrcCd,
		String aAggregateTypeCd, short aAggregateGrpSqn,String aLobCd)
		throws Exception
	{
		int column = 0;
		if (! select6StmtPrep)
		{
			select6Stmt = super.createPreparedStatement(theConnection,select6SQL);
			select6StmtPrep = true;
		}
		select6Stmt.setInt						(++column,aContractNo);
		select6Stmt.setDate				(++column,aContractEfctvDt);
		select6Stmt.setString			(++column,aContSystemSrcCd);		
		select6Stmt.setString			(++column,aAggregateTypeCd);
		select6Stmt.setShort			(++column, aAggregateGrpSqn);
		select6Stmt.setString				(++column,aLobCd);
		rs = select6Stmt.executeQuery();
	}
	
	/**
	 * Binds contract, effective date and LOB code for selectByCntrctLobStmtSQL; the result is left
	 * in rs.
	 */
	public void		findByCntrctLob(int aContractNo,java.sql.Date aContractEfctvDt,String aLobCd)
		throws Exception
	{
		int column = 0;
		if (! selectByCntrctLobStmtPrep)
		{
			selectByCntrctLobStmt = 
				super.createPreparedStatement(theConnection,selectByCntrctLobStmtSQL);
			selectByCntrctLobStmtPrep = true;
		}
		selectByCntrctLobStmt.setInt				(++column,aContractNo);
		selectByCntrctLobStmt.setDate				(++column,aContractEfctvDt);
		selectByCntrctLobStmt.setString			(++column,aLobCd);		
		rs = selectByCntrctLobStmt.executeQuery();
	}	
	
}
