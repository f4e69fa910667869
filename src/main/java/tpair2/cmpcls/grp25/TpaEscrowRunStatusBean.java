/*
 * Reads and writes rows of the TTPA_ESCROW_RUN_STATUS table over a JDBC connection supplied by the
 * caller. Lookups copy each matching row into a single PK and VO owned by the bean, which
 * getTpaEscrowRunStatusVO then returns. findAllRows instead builds a filtered query and leaves its
 * result set in the inherited rs field for the caller to walk. create and update write a VO passed
 * in by the caller. Prepared statements are created on first use and kept open until
 * closeAllStatements, and nothing shown here commits or closes the connection.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp25.TpaEscrowRunStatusPK;
import tpair2.entityvo.grp25.TpaEscrowRunStatusVO;

/**
 * Each statement here except the findAllRows one is prepared on first use and kept for reuse, tracked by its boolean flag.
 */
public class TpaEscrowRunStatusBean extends Super2ReadBean{
	/**
	 * The same instance is filled by every lookup, so a reference a caller keeps changes on the
	 * next find call.
	 */
	private TpaEscrowRunStatusVO tpaEscrowRunStatusVO = new TpaEscrowRunStatusVO();
	/**
	 * Reused like the VO. retrieve attaches this same key object to the VO each time, so the two
	 * always describe the same row.
	 */
	private TpaEscrowRunStatusPK tpaEscrowRunStatusPK = new TpaEscrowRunStatusPK();
	/**
	 * The connection belongs to the caller. The bean only prepares statements on it.
	 */
	private Connection theConnection;
	/**
	 * The order here is a contract. retrieve reads columns by position 1 to 8, and createSQL binds
	 * its eight placeholders in this same order.
	 */
	private String colNames = "TPA_ID, "
                + "ESCROW_PERIOD_END_DT "
                + ",TPA_ESCROW_RUN_SQN, "
                + "TXN_ENTRY_TS, "
                + "ESCROW_RUN_STATUS_CD, "
                + "TXN_XPIRY_DT, "
                + "EXPIRATION_REASON_CD, "
                + "AUDIT_TRAIL_ID";
	
	/**
	 * The trailing space lets pkSQL be appended directly to build the primary-key lookup.
	 */
	private String selectSQL = "SELECT " + colNames + " FROM TTPA_ESCROW_RUN_STATUS ";
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
    /**
     * The four key columns, bound in this order by findByPrimaryKey.
     */
    private String pkSQL = "WHERE TPA_ID = ? "+ "AND ESCROW_PERIOD_END_DT = ? " 
                                    + "AND TPA_ESCROW_RUN_SQN = ? "+ "AND TXN_ENTRY_TS = ?";
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    private String createSQL = "INSERT INTO TTPA_ESCROW_RUN_STATUS(" + colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?)";
    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    /**
     * Four SET placeholders come first and the four key placeholders follow, and update binds them
     * in that order. The key columns appear only in the WHERE clause, so a key can't be changed
     * through this statement.
     */
    private String updateSQL = "UPDATE TTPA_ESCROW_RUN_STATUS SET ESCROW_RUN_STATUS_CD = ?, "
				+ "TXN_XPIRY_DT = ?, "
				+ "EXPIRATION_REASON_CD = ?, "
				+ "AUDIT_TRAIL_ID = ? WHERE TPA_ID = ? "
				+ "AND ESCROW_PERIOD_END_DT = ? "
                                + "AND TPA_ESCROW_RUN_SQN = ? "
                                + "AND TXN_ENTRY_TS = ?";
    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    private String deleteSQL = "DELETE FROM TTPA_ESCROW_RUN_STATUS WHERE TPA_ID = ? "
                                + "AND ESCROW_PERIOD_END_DT = ? "
                                + "AND TPA_ESCROW_RUN_SQN = ? "
                                + "AND TXN_ENTRY_TS = ?";
    private boolean selectStmt1Prep = false;
    private PreparedStatement select1Stmt;
    /**
     * findAllRows overwrites these clause fields and select1SQL before preparing, so the initial
     * values shown here are never prepared.
     */
    private String whereClause = " ";
    /**
     * Groups rows by TPA and lists the newest entry first within each TPA.
     */
    private String orderByClause = " TPA_ID, TXN_ENTRY_TS DESC";
    private String tpaClause      = " ";
    private String escrowPeriodEndDtClause      = " ";
    private String statusClause = " ";
    private String whereClause1 = whereClause + tpaClause
                                              + escrowPeriodEndDtClause
                                              + statusClause;
    private String select1SQL = "SELECT " + colNames
                    + " FROM TTPA_ESCROW_RUN_STATUS "
                    + "WHERE " + whereClause1
                    + " ORDER BY " + orderByClause;
    
    private boolean selectStmt2Prep = false;
    private PreparedStatement select2Stmt;
    /**
     * A row counts as active only when TXN_XPIRY_DT equals TpairConstants.DEFAULT_EXP_DATE. That
     * constant is spliced into the SQL text rather than bound as a parameter.
     */
    private String select2SQL = "SELECT " + colNames
                    + " FROM TTPA_ESCROW_RUN_STATUS WHERE "
                    + "TPA_ID = ? AND ESCROW_PERIOD_END_DT = ? "
                    + "AND TPA_ESCROW_RUN_SQN = ?"
                    +" AND TXN_XPIRY_DT = '"+ TpairConstants.DEFAULT_EXP_DATE+"'";
    
    
    private boolean selectStmt3Prep = false;
    private PreparedStatement select3Stmt;
    /**
     * Same filter as select2SQL but without the sequence, so it can match several active runs.
     */
    private String select3SQL = "SELECT " + colNames
                    + " FROM TTPA_ESCROW_RUN_STATUS WHERE "
                    + "TPA_ID = ? AND ESCROW_PERIOD_END_DT = ? "
                    +" AND TXN_XPIRY_DT = '"+ TpairConstants.DEFAULT_EXP_DATE+"'";
    
    private boolean getMaxTPAEscrowRunSQNStmtPrep = false;
	private PreparedStatement getMaxTPAEscrowRunSQNStmt;
	/**
	 * Takes the highest sequence among active rows only. Expired rows for the same TPA and period
	 * are ignored.
	 */
	private String getMaxTPAEscrowRunSQNSQL = "SELECT MAX(TPA_ESCROW_RUN_SQN) FROM TTPA_ESCROW_RUN_STATUS "+
                                            "WHERE TPA_ID = ? AND ESCROW_PERIOD_END_DT = ?"
                                            +" AND TXN_XPIRY_DT = '"+ TpairConstants.DEFAULT_EXP_DATE+"'";
    
    
    private boolean selectStmt4Prep = false;
    private PreparedStatement select4Stmt;
    /**
     * No expiry filter here, so expired rows also count toward the latest period.
     */
    private String select4SQL = "SELECT MAX(ESCROW_PERIOD_END_DT) FROM TTPA_ESCROW_RUN_STATUS "
                    + "WHERE TPA_ID = ? ";
    
    /**
     * Only stores the connection. Each statement is prepared later, on first use.
     */
    public TpaEscrowRunStatusBean(Connection theConn) throws SQLException {
    	theConnection = theConn;
	}
    
    /**
     * Returns the shared instance filled by the most recent successful lookup.
     */
    public TpaEscrowRunStatusVO getTpaEscrowRunStatusVO() throws Exception {
    	return tpaEscrowRunStatusVO;
    }
    
    @Override
    public void retrieve(ResultSet rs) throws SQLException {
    	tpaEscrowRunStatusPK.setTpaId(rs.getShort(1));
	tpaEscrowRunStatusPK.setEscrowPeriodEndDt(rs.getDate(2));
	tpaEscrowRunStatusPK.setTpaEscrowRunSqn(rs.getShort(3));
	tpaEscrowRunStatusPK.setTxnEntryTs(rs.getTimestamp(4));
 
    tpaEscrowRunStatusVO.setEscrowRunStatusCd(rs.getString(5));
    tpaEscrowRunStatusVO.setTxnXpiryDt(rs.getDate(6));
    tpaEscrowRunStatusVO.setExpirationReasonCd(rs.getString(7));
    tpaEscrowRunStatusVO.setAuditTrailId(rs.getInt(8));
 
    tpaEscrowRunStatusVO.setTpaEscrowRunStatusPK(tpaEscrowRunStatusPK);
 }
    
    /**
     * The parameter shadows the field, so the bean's own VO changes only if the caller passes it
     * in. If the key matches no row, nothing is changed and no exception is raised here.
     */
    public void update(tpair2.entityvo.grp25.TpaEscrowRunStatusVO tpaEscrowRunStatusVO) throws SQLException {
    if (!updateStmtPrep) {
    	updateStmtPrep = true;
        updateStmt = theConnection.prepareStatement(updateSQL);
    }
 
    int columnNo = 0;
    
    updateStmt.setString(++columnNo, tpaEscrowRunStatusVO.getEscrowRunStatusCd());
    updateStmt.setDate(++columnNo, tpaEscrowRunStatusVO.getTxnXpiryDt());
    updateStmt.setString(++columnNo, tpaEscrowRunStatusVO.getExpirationReasonCd());
    updateStmt.setInt(++columnNo, tpaEscrowRunStatusVO.getAuditTrailId());
 
    updateStmt.setShort(++columnNo,tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaId());
    updateStmt.setDate(++columnNo,tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getEscrowPeriodEndDt());
    updateStmt.setShort(++columnNo,tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaEscrowRunSqn());
    updateStmt.setTimestamp(++columnNo,tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTxnEntryTs());
 
    updateStmt.executeUpdate();
}
    
    /**
     * Each flag is cleared before its close, so the next use of that operation prepares a fresh
     * statement.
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
        if (selectStmt1Prep) {
            selectStmt1Prep = false;
            select1Stmt.close();
        }
        if (selectStmt2Prep) {
            selectStmt2Prep = false;
            select2Stmt.close();
        }
        if (selectStmt3Prep) {
            selectStmt3Prep = false;
            select3Stmt.close();
        }
        if (selectStmt4Prep) {
            selectStmt4Prep = false;
            select4Stmt.close();
        }
        if (getMaxTPAEscrowRunSQNStmtPrep) {
            getMaxTPAEscrowRunSQNStmtPrep = false;
            getMaxTPAEscrowRunSQNStmt.close();
        }
    }
    
    /**
     * Binds the key columns first and then the data columns, matching colNames.
     */
    public void create(TpaEscrowRunStatusVO tpaEscrowRunStatusVO) throws SQLException {
    	if (! createStmtPrep){
            createStmtPrep = true;
            createStmt = theConnection.prepareStatement(createSQL);
        }
 
        int columnNo = 0;
        
        createStmt.setShort(++columnNo, tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaId());
	createStmt.setDate(++columnNo, tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getEscrowPeriodEndDt());
	createStmt.setShort(++columnNo, tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTpaEscrowRunSqn());
	createStmt.setTimestamp(++columnNo, tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().getTxnEntryTs());
 
        createStmt.setString(++columnNo, tpaEscrowRunStatusVO.getEscrowRunStatusCd());
        createStmt.setDate(++columnNo, tpaEscrowRunStatusVO.getTxnXpiryDt());
        createStmt.setString(++columnNo, tpaEscrowRunStatusVO.getExpirationReasonCd());
        createStmt.setInt(++columnNo, tpaEscrowRunStatusVO.getAuditTrailId());
 
        createStmt.executeUpdate();
    }
    /**
     * Each filter can be switched off: a tpaId of 0 drops the TPA filter, an empty
     * escrowPeriodEndDt drops the month/year filter, and a status of "ALL" drops the status
     * filter. Passing a null string throws NullPointerException at equals.
     */
    public void findAllRows(
        short tpaId,
        String escrowPeriodEndDt,
        String escrowRunStatusCd
    ) throws SQLException {
        boolean isTpaClause = false;
        boolean isEscrowPeriodEndDtClause = false;
        boolean isStatusClause = false;
        // Later clauses start with AND only when an earlier clause is present, so the first clause
        // after WHERE never begins with AND.
        if (tpaId != 0) {
            tpaClause = " TPA_ID = ?";
            isTpaClause = true;
        }
        else {
            tpaClause = " ";
            isTpaClause = false;
        }
        
        // The date argument filters on the month and year of TXN_ENTRY_TS, not on
        // ESCROW_PERIOD_END_DT.
        if (! escrowPeriodEndDt.equals("")) {
         
        
         if (isTpaClause) {
                escrowPeriodEndDtClause = " AND MONTH(TXN_ENTRY_TS) = ? "
                    + "AND YEAR(TXN_ENTRY_TS) = ?";
            }
            else {
                escrowPeriodEndDtClause = " MONTH(TXN_ENTRY_TS) = ? "
                    + "AND YEAR(TXN_ENTRY_TS) = ?";
            }
            
            isEscrowPeriodEndDtClause = true;
     }
        else {
            escrowPeriodEndDtClause = " ";
            isEscrowPeriodEndDtClause = false;
        }
        
        if (  !(escrowRunStatusCd.equals("ALL")) ) {
            if (!isTpaClause && !isEscrowPeriodEndDtClause) {
                statusClause = " ESCROW_RUN_STATUS_CD = ?";
            }
            else {
                statusClause = " AND ESCROW_RUN_STATUS_CD = ?";
                
            }
            isStatusClause = true;
        }
        else {
            statusClause = " ";
            isStatusClause = false;
        }
        
        // With no filters there is no WHERE keyword, and the query returns every row in the
        // ordering.
        if (!isTpaClause && !isEscrowPeriodEndDtClause && !isStatusClause) {
            whereClause = "";
        }
        else {
            whereClause = "WHERE ";
        }
        
        whereClause1 = whereClause + tpaClause
                                      + escrowPeriodEndDtClause
                                      + statusClause;
        select1SQL = "SELECT " + colNames
        + " FROM TTPA_ESCROW_RUN_STATUS "
        + whereClause1
        + " ORDER BY " + orderByClause;
                        

        // The SQL text can differ from call to call, so the statement is prepared anew each time.
        // The previous one is closed first, which per JDBC also closes any result set still open
        // from it.
        if (selectStmt1Prep) {
            select1Stmt.close();
        }
        selectStmt1Prep = true;
        select1Stmt = theConnection.prepareStatement(select1SQL);
        
        int columnNo = 0;
        
        // The seven blocks below each match exactly one on/off combination of the three filters,
        // so at most one of them binds. Resetting columnNo before each block keeps every block
        // starting at parameter 1. With no filters, nothing is bound.
        if ((isTpaClause) && (!isEscrowPeriodEndDtClause) && (!isStatusClause)) {
        select1Stmt.setShort(++columnNo, tpaId);
        }
        
        columnNo = 0;
        if ((!isTpaClause) && (isEscrowPeriodEndDtClause) && (!isStatusClause)) {
           
            // The month is taken from the first two characters and the year from the fourth
            // character on, and the third character is skipped unchecked. A string shorter than 3
            // characters throws StringIndexOutOfBoundsException, and non-digits throw
            // NumberFormatException.
            select1Stmt.setInt(++columnNo,	Integer.parseInt(escrowPeriodEndDt.substring(0,2)));
            select1Stmt.setInt(++columnNo,	Integer.parseInt(escrowPeriodEndDt.substring(3)));
        }
        
        columnNo = 0;
        if ((!isTpaClause) && (!isEscrowPeriodEndDtClause) && (isStatusClause)) {
          
            select1Stmt.setString(++columnNo, escrowRunStatusCd);
        }
        
        columnNo = 0;
        if ((isTpaClause) && (isEscrowPeriodEndDtClause) && (!isStatusClause)) {
            select1Stmt.setShort(++columnNo, tpaId);
         
            select1Stmt.setInt(++columnNo,	Integer.parseInt(escrowPeriodEndDt.substring(0,2)));
            select1Stmt.setInt(++columnNo,	Integer.parseInt(escrowPeriodEndDt.substring(3)));
        }
        
         columnNo = 0;
        if ((!isTpaClause) && (isEscrowPeriodEndDtClause) && (isStatusClause)) {
           
            select1Stmt.setInt(++columnNo,	Integer.parseInt(escrowPeriodEndDt.substring(0,2)));
            select1Stmt.setInt(++columnNo,	Integer.parseInt(escrowPeriodEndDt.substring(3)));
            select1Stmt.setString(++columnNo, escrowRunStatusCd);
        }
        
         columnNo = 0;
        if ((isTpaClause) && (!isEscrowPeriodEndDtClause) && (isStatusClause)) {
            select1Stmt.setShort(++columnNo, tpaId);
            select1Stmt.setString(++columnNo, escrowRunStatusCd);
        }
        
         columnNo = 0;
        if ((isTpaClause) && (isEscrowPeriodEndDtClause) && (isStatusClause)) {
            select1Stmt.setShort(++columnNo, tpaId);
            select1Stmt.setInt(++columnNo,	Integer.parseInt(escrowPeriodEndDt.substring(0,2)));
            select1Stmt.setInt(++columnNo,	Integer.parseInt(escrowPeriodEndDt.substring(3)));
            select1Stmt.setString(++columnNo, escrowRunStatusCd);
        }
        
        // The result is stored in the rs field inherited from Super2ReadBean and left open for the
        // caller to iterate. retrieve is not called here.
        rs = select1Stmt.executeQuery();
    }
    /**
     * Runs the query and calls retrieve for each row read, so the shared VO ends up holding the
     * last row read. Returns true if at least one active row matched.
     */
    public boolean findActiveRow(
        short tpaId,
        Date escrowPeriodEndDt,
        short tpaEscrowRunSqn
    ) throws SQLException {
        if (! selectStmt2Prep) {
            selectStmt2Prep = true;
            select2Stmt = theConnection.prepareStatement(select2SQL);
        }
        
        int columnNo = 0;
        select2Stmt.setShort(++columnNo, tpaId);
        select2Stmt.setDate(++columnNo, escrowPeriodEndDt);
        select2Stmt.setShort(++columnNo, tpaEscrowRunSqn);
        
        ResultSet rs = select2Stmt.executeQuery();
        
        int rowCount = 0;
        while (rs.next()) {
            retrieve(rs);
            rowCount++;
        }
     // Only the result set is closed. The statement stays open for reuse.
     rs.close();
        if (rowCount == 0) {
            return false;
        }
        else {
            return true;
        }
    }
    
     /**
      * Without the sequence, several active runs can match. The query has no ORDER BY, so which
      * row ends up in the shared VO is not fixed.
      */
     public boolean findActiveRow(
        short tpaId,
        Date escrowPeriodEndDt
    ) throws SQLException {
        if (! selectStmt3Prep) {
            selectStmt3Prep = true;
            select3Stmt = theConnection.prepareStatement(select3SQL);
        }
        
        int columnNo = 0;
        select3Stmt.setShort(++columnNo, tpaId);
        select3Stmt.setDate(++columnNo, escrowPeriodEndDt);
   
        
        ResultSet rs = select3Stmt.executeQuery();
        
        int rowCount = 0;
        while (rs.next()) {
            retrieve(rs);
            rowCount++;
        }
     rs.close();
        if (rowCount == 0) {
            return false;
        }
        else {
            return true;
        }
    }
    
    /**
     * The full key is bound, so a match loads that row into the shared VO and returns true. Unlike
     * most statements here, this one is prepared through the inherited createPreparedStatement.
     */
    public boolean findByPrimaryKey(TpaEscrowRunStatusPK pk) throws SQLException {
        boolean hasRow = false;
        if(!pkStmtPrep){
            pkStmtPrep = true;
            pkStmt = super.createPreparedStatement(theConnection,selectSQL+pkSQL);
        }
 
        int columnNo = 0;
        pkStmt.setShort(++columnNo, pk.getTpaId());
        pkStmt.setDate(++columnNo, pk.getEscrowPeriodEndDt());
        pkStmt.setInt(++columnNo, pk.getTpaEscrowRunSqn());
        pkStmt.setTimestamp(++columnNo, pk.getTxnEntryTs());
 
        ResultSet rs = pkStmt.executeQuery();
 
        while( rs.next() ){
            hasRow = true;
            retrieve(rs);
        }
 
        return hasRow;
    }
    /**
	 * This method will return the next TPA Escrow Run SQN (current maximum plus one)
	 * for a given combination of TPA_ID and Escrow Period End Dt
	 * @param tpaId
	 * @param escrowPeriodEndDt
	 * @return escrowRunSqn
	 * @throws SQLException
	 */
	
	public short getMaxTPAEscrowRunSQN(short tpaId, Date escrowPeriodEndDt) throws SQLException{
		// MAX returns one row even when nothing matches, with a NULL value that getShort reads as
		// 0. So an existing maximum of 4 gives 5, and no active rows gives 0 + 1 = 1. At a maximum
		// of 32767 the short cast wraps to -32768.
		short escrowRunSqn = 0;
		boolean isRecordFlag = false;
		if(!getMaxTPAEscrowRunSQNStmtPrep){
			getMaxTPAEscrowRunSQNStmtPrep = true;
            getMaxTPAEscrowRunSQNStmt = super.createPreparedStatement(theConnection,getMaxTPAEscrowRunSQNSQL);
		}
		
		getMaxTPAEscrowRunSQNStmt.setShort(1, tpaId);
		getMaxTPAEscrowRunSQNStmt.setDate(2, escrowPeriodEndDt);
		
		ResultSet rs = getMaxTPAEscrowRunSQNStmt.executeQuery();
		
		while(rs.next()){
			isRecordFlag = true;
			escrowRunSqn = rs.getShort(1);
		}
		if(!isRecordFlag){
			escrowRunSqn = 1;
		}else{
			escrowRunSqn = (short)(escrowRunSqn+1);
		}
		
		return escrowRunSqn;

	}
	
	/**
	 * This method will return the latest escrow period end date for that particular TPA
	 * @param tpaId
	 * @return escrowPeriodEndDt
	 * @throws SQLException
	 */
    public Date getLatestEscrowPeriodEndDtForTpa(short tpaId)
                                                 throws SQLException{
        
        // Prepared on first use like the other lookups and reused on later calls.
        if (! selectStmt4Prep) {
            selectStmt4Prep = true;
            select4Stmt = theConnection.prepareStatement(select4SQL);
        }
        int columnNo = 0;
        select4Stmt.setShort(++columnNo, tpaId);
        
        ResultSet rs = select4Stmt.executeQuery();
        // Stays null when the TPA has no rows, because MAX then returns NULL and getDate returns
        // null for it.
        Date temp = null;
        
       
        while (rs.next()) {                     
                temp = rs.getDate(1);
        }
        return temp;
    }
 
}
