/*
 * Reads and writes rows of the TBUYOUT_SPECFC_CLM table over the connection given at construction.
 * Each row is keyed by seven columns, POLICY_NO through TXN_ENTRY_TS. Each operation prepares its
 * statement on first use, guarded by a boolean flag, and then reuses it, binding parameters by
 * position in colNames order. The find methods copy a matched row into the one value object the
 * bean holds, which getBuyoutSpecfcClmVO returns, so each find overwrites the previous result. The
 * active-row queries match rows whose TXN_XPIRY_DT equals TpairConstants.DEFAULT_EXP_DATE.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.BuyoutSpecfcClmPK;
import tpair2.entityvo.grp21.BuyoutSpecfcClmVO;

public class BuyoutSpecfcClmBean extends Super2Bean {

	/**
	 * The single value object that retrieve fills and getBuyoutSpecfcClmVO returns; it is assigned
	 * only in the constructor, so every find writes into the same instance.
	 */
	private BuyoutSpecfcClmVO buyoutSpecfcClmVO;
    /**
     * Key object last taken from a value object by retrieve, create or update; it is null until
     * one of those runs.
     */
    private BuyoutSpecfcClmPK buyoutSpecfcClmPK;
	private Connection theConnection;

    /**
     * The column order is a contract for retrieve and create, which read or bind positions 1 to 12
     * in this sequence, so reordering or adding a column means changing both methods.
     */
    private String colNames =
        "POLICY_NO, "
            + "POLICY_EFCTV_DT, "
            + "TPA_ID, "
            + "CLIENT_CD, "
            + "BRANCH_NO, "
            + "CASE_NO, "
            + "TXN_ENTRY_TS, "
            + "VALUATION_EFCTV_DT, "
            + "EXPIRATION_RSN_CD, "
            + "TXN_XPIRY_DT, "
            + "COMMENT_TX, "
            + "AUDIT_TRAIL_ID";

	private String selectSQL = "SELECT " + colNames + " FROM TBUYOUT_SPECFC_CLM ";

    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    /**
     * Shared WHERE clause with seven placeholders, used by the key lookup, update and delete; each
     * binds the key fields in this exact order, POLICY_NO first and TXN_ENTRY_TS last.
     */
    private String pkSQL =
        "WHERE POLICY_NO = ? AND " 
            + "POLICY_EFCTV_DT = ? AND "
            + "TPA_ID = ? AND " 
            + "CLIENT_CD = ? AND "
            + "BRANCH_NO = ? AND "
            + "CASE_NO = ? AND "
            + "TXN_ENTRY_TS = ?";
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;

    private String createSQL =
        "INSERT INTO TBUYOUT_SPECFC_CLM("
            + colNames
            + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;

    /**
     * The five SET placeholders come before the seven of pkSQL, so the key binds at positions 6 to
     * 12.
     */
    private String updateSQL =
        "UPDATE TBUYOUT_SPECFC_CLM SET VALUATION_EFCTV_DT = ?, "
            + "EXPIRATION_RSN_CD = ?, "
            + "TXN_XPIRY_DT = ?,"
            + "COMMENT_TX = ?, "
            + "AUDIT_TRAIL_ID = ? "
            + pkSQL;

    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    private String deleteSQL = "DELETE FROM TBUYOUT_SPECFC_CLM " + pkSQL;

    private boolean findActiveRow1Prep;
    private PreparedStatement findActiveRow1Stmt;
    /**
     * Six placeholders cover the key without TXN_ENTRY_TS; the expiry date constant is
     * concatenated into the SQL text as a quoted literal rather than bound.
     */
    private String findActiveRow1SQL =
        selectSQL
            + " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? "
            + "AND TPA_ID = ? "
            + "AND CLIENT_CD = ? "
            + "AND BRANCH_NO = ? "
            + "AND CASE_NO = ? "
            + "AND TXN_XPIRY_DT = '"
            + TpairConstants.DEFAULT_EXP_DATE
            + "' ";
            
    private boolean findActiveRow2Prep;
    private PreparedStatement findActiveRow2Stmt;
    /**
     * Only policy number and policy effective date are bound, so this query can return several
     * active rows for one policy.
     */
    private String findActiveRow2SQL =
        selectSQL
            + " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? " 
            + "AND TXN_XPIRY_DT = '"
            + TpairConstants.DEFAULT_EXP_DATE
            + "' ";  
         
	public void retrieve(ResultSet rs) throws SQLException {
	    int columnNo = 0;
	  
	    // The key columns are written into the key object returned by the held value object, and
	    // the field is pointed at that same object.
	    buyoutSpecfcClmPK = buyoutSpecfcClmVO.getBuyoutSpecfcClmPK();
	    
	    // The local names the same object as the field, so the setters below change what the field
	    // refers to.
	    BuyoutSpecfcClmPK buyoutSpecfcClmPK = this.buyoutSpecfcClmPK;
	    
	    buyoutSpecfcClmPK.setPolicyNo(rs.getInt(++columnNo));
	    buyoutSpecfcClmPK.setPolicyEfctvDt(rs.getDate(++columnNo));
	    buyoutSpecfcClmPK.setTpaId(rs.getShort(++columnNo));
	    
	    buyoutSpecfcClmPK.setClientCd(rs.getString(++columnNo));
	    buyoutSpecfcClmPK.setBranchNo(rs.getString(++columnNo));
	    buyoutSpecfcClmPK.setCaseNo(rs.getString(++columnNo));
	    buyoutSpecfcClmPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
	    
	    BuyoutSpecfcClmVO buyoutSpecfcClmVO = this.buyoutSpecfcClmVO;
	    buyoutSpecfcClmVO.setValuationEfctvDt(rs.getDate(++columnNo));
	    buyoutSpecfcClmVO.setExpirationRsnCd(rs.getString(++columnNo));
	    buyoutSpecfcClmVO.setTxnXpiryDt(rs.getDate(++columnNo));
	    buyoutSpecfcClmVO.setComments(rs.getString(++columnNo));
	    
	    // AUDIT_TRAIL_ID is column 12, the last in colNames; the result set must come from a query
	    // selecting colNames in order, as selectSQL does.
	    buyoutSpecfcClmVO.setAuditTrailId(rs.getInt(++columnNo));
	  
	}

    /**
     * Each flag is cleared before its close, so the matching method prepares a fresh statement on
     * its next call.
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
    }
    
    public BuyoutSpecfcClmVO getBuyoutSpecfcClmVO(){
		return buyoutSpecfcClmVO;
	}
	
    /**
     * The connection is kept for lazy preparation; no statement exists until the first operation
     * runs.
     */
    public BuyoutSpecfcClmBean(Connection par_connection) {
        theConnection = par_connection;
        buyoutSpecfcClmVO = new BuyoutSpecfcClmVO();
    }

    public void create(BuyoutSpecfcClmVO par_buyoutSpecfcClmVO)
        throws Exception {
        if (!createStmtPrep) {
            createStmtPrep = true;
            // Prepared once per bean; later calls only rebind the twelve parameters.
            createStmt = super.createPreparedStatement(theConnection, createSQL);
        }
        int columnNo = 0;
        this.buyoutSpecfcClmPK = par_buyoutSpecfcClmVO.getBuyoutSpecfcClmPK();
        PreparedStatement createStmt = this.createStmt;
        
        createStmt.setInt(++columnNo, buyoutSpecfcClmPK.getPolicyNo());
        createStmt.setDate(++columnNo, buyoutSpecfcClmPK.getPolicyEfctvDt());
        createStmt.setShort(++columnNo, buyoutSpecfcClmPK.getTpaId());
        
        createStmt.setString(++columnNo, buyoutSpecfcClmPK.getClientCd());
        createStmt.setString(++columnNo, buyoutSpecfcClmPK.getBranchNo());
        createStmt.setString(++columnNo, buyoutSpecfcClmPK.getCaseNo());
        
        // The entry timestamp is not taken from the caller: it is set on the key to DateRoutine's
        // current timestamp before binding, so the key object obtained from the VO, which the
        // field also holds, carries that value afterwards.
        buyoutSpecfcClmPK.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
        
        createStmt.setTimestamp(++columnNo, buyoutSpecfcClmPK.getTxnEntryTs());
        
        createStmt.setDate(++columnNo, par_buyoutSpecfcClmVO.getValuationEfctvDt());
        createStmt.setString(++columnNo, par_buyoutSpecfcClmVO.getExpirationRsnCd());
        createStmt.setDate(++columnNo, par_buyoutSpecfcClmVO.getTxnXpiryDt());
        createStmt.setString(++columnNo, par_buyoutSpecfcClmVO.getComments());
         createStmt.setInt(++columnNo, par_buyoutSpecfcClmVO.getAuditTrailId());
        
        // The update count is not read; a failed insert surfaces only as the SQLException from
        // executeUpdate.
        createStmt.executeUpdate();
        
        
    }
    
    /**
     * This form takes no input and runs no statement; the overload below is the one that changes a
     * row.
     */
    public void update() throws SQLException{
        //**not implemented*****
    }

    public void update(BuyoutSpecfcClmVO par_buyoutSpecfcClmVO)
        throws SQLException {
        if (!updateStmtPrep) {
            updateStmtPrep = true;
            updateStmt =
                super.createPreparedStatement(theConnection, updateSQL);
        }
        
        int columnNo = 0;
        this.buyoutSpecfcClmPK = par_buyoutSpecfcClmVO.getBuyoutSpecfcClmPK();
         
        PreparedStatement updateStmt = this.updateStmt;
        
        updateStmt.setDate(++columnNo, par_buyoutSpecfcClmVO.getValuationEfctvDt());
        updateStmt.setString(++columnNo, par_buyoutSpecfcClmVO.getExpirationRsnCd());
        updateStmt.setDate(++columnNo, par_buyoutSpecfcClmVO.getTxnXpiryDt());
        updateStmt.setString(++columnNo, par_buyoutSpecfcClmVO.getComments());
        updateStmt.setInt(++columnNo, par_buyoutSpecfcClmVO.getAuditTrailId());
        //where
        updateStmt.setInt(++columnNo, buyoutSpecfcClmPK.getPolicyNo());
        updateStmt.setDate(++columnNo, buyoutSpecfcClmPK.getPolicyEfctvDt());
        updateStmt.setShort(++columnNo, buyoutSpecfcClmPK.getTpaId());
        updateStmt.setString(++columnNo, buyoutSpecfcClmPK.getClientCd());
        updateStmt.setString(++columnNo, buyoutSpecfcClmPK.getBranchNo());
        updateStmt.setString(++columnNo, buyoutSpecfcClmPK.getCaseNo());
        updateStmt.setTimestamp(++columnNo, buyoutSpecfcClmPK.getTxnEntryTs());
        
        // The returned row count is ignored, so a key that matches nothing completes without
        // error.
        updateStmt.executeUpdate();
        

    }

    
    public void delete(BuyoutSpecfcClmPK par_buyoutSpecfcClmPK)
            throws Exception {
            if (!deleteStmtPrep) {
                deleteStmtPrep = true;
                deleteStmt =
                    super.createPreparedStatement(theConnection, deleteSQL);
            }
            
            int columnNo = 0;
                        PreparedStatement deleteStmt = this.deleteStmt;
                        
                        // The same seven key values are bound in pkSQL order; unlike create and
                        // update, delete leaves the field key unchanged.
                        deleteStmt.setInt(++columnNo, par_buyoutSpecfcClmPK.getPolicyNo());
                        deleteStmt.setDate(++columnNo, par_buyoutSpecfcClmPK.getPolicyEfctvDt());
                        deleteStmt.setShort(++columnNo, par_buyoutSpecfcClmPK.getTpaId());
                        deleteStmt.setString(++columnNo, par_buyoutSpecfcClmPK.getClientCd());
                        deleteStmt.setString(++columnNo, par_buyoutSpecfcClmPK.getBranchNo());
                        deleteStmt.setString(++columnNo, par_buyoutSpecfcClmPK.getCaseNo());
                        deleteStmt.setTimestamp(++columnNo, par_buyoutSpecfcClmPK.getTxnEntryTs());
            
                        deleteStmt.executeUpdate();
            
        }
        
    
    public boolean findByPrimaryKey(BuyoutSpecfcClmPK par_buyoutSpecfcClmPK)
            throws Exception {
            if(!pkStmtPrep) { 
              pkStmtPrep = true; 
              // selectSQL ends with a space, so appending pkSQL forms a valid WHERE clause.
              pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL); 
            } 
              int columnNo = 0; 
                        
              PreparedStatement pkStmt = this.pkStmt;
              
              pkStmt.setInt(++columnNo, par_buyoutSpecfcClmPK.getPolicyNo());
              pkStmt.setDate(++columnNo, par_buyoutSpecfcClmPK.getPolicyEfctvDt()); 
              pkStmt.setShort(++columnNo, par_buyoutSpecfcClmPK.getTpaId());
              pkStmt.setString(++columnNo, par_buyoutSpecfcClmPK.getClientCd());
              pkStmt.setString(++columnNo, par_buyoutSpecfcClmPK.getBranchNo());
              pkStmt.setString(++columnNo, par_buyoutSpecfcClmPK.getCaseNo());
              pkStmt.setTimestamp(++columnNo, par_buyoutSpecfcClmPK.getTxnEntryTs());
              
              // The result set goes into the inherited field rs rather than a local.
              rs = pkStmt.executeQuery();
                       // Only the first row is copied into the held VO; any further rows are
                       // ignored.
                       if (rs.next())
                       {
                          retrieve(rs);
                          return true;
                       }
                       
            // When nothing matches, the held VO keeps its earlier contents, so callers must check
            // the return value before reading it.
            return false;      
        }

	public boolean findActiveRow(BuyoutSpecfcClmPK par_buyoutSpecfcClmPK) throws Exception {
            if (!findActiveRow1Prep) {
                findActiveRow1Stmt = super.createPreparedStatement(theConnection, findActiveRow1SQL);
                findActiveRow1Prep = true;
            }
            int columnNo = 0; 
                
            PreparedStatement findActiveRow1Stmt = this.findActiveRow1Stmt;
            // The six key columns other than TXN_ENTRY_TS are bound; the argument's entry
            // timestamp is ignored, and retrieve fills it from the row found.
            findActiveRow1Stmt.setInt(++columnNo, par_buyoutSpecfcClmPK.getPolicyNo());
            findActiveRow1Stmt.setDate(++columnNo, par_buyoutSpecfcClmPK.getPolicyEfctvDt());
            findActiveRow1Stmt.setShort(++columnNo, par_buyoutSpecfcClmPK.getTpaId());
            
            findActiveRow1Stmt.setString(++columnNo, par_buyoutSpecfcClmPK.getClientCd());
            findActiveRow1Stmt.setString(++columnNo, par_buyoutSpecfcClmPK.getBranchNo());
            findActiveRow1Stmt.setString(++columnNo, par_buyoutSpecfcClmPK.getCaseNo());
            
            rs = findActiveRow1Stmt.executeQuery();
            
            // If several active rows match, only the first returned is loaded; the query has no
            // ORDER BY, so which row that is isn't fixed.
            if (rs.next()){
                retrieve(rs);
                return true;
            }
            
            return false;
        }
 
        
    /**
     * Runs the active-row query for a policy; the rows are left in the
     * inherited result set for the caller to read.
     * @param par_policyNo
     * @param par_policyEffDt
     * @throws Exception
     */
    public void findActiveRowByPolicy(int par_policyNo, Date par_policyEffDt) throws Exception{
        if (!findActiveRow2Prep) {
            findActiveRow2Prep = true;
            findActiveRow2Stmt = super.createPreparedStatement(theConnection, findActiveRow2SQL);
        }
        int columnNo = 0; 
                // The result set is left in the inherited rs; each row passed to retrieve
                // overwrites the same held VO, so values must be copied out before advancing.
                findActiveRow2Stmt.setInt(++columnNo, par_policyNo);
                 findActiveRow2Stmt.setDate(++columnNo, par_policyEffDt);
            rs = findActiveRow2Stmt.executeQuery();
            
    }
    
    
}
