/*
 * Maps rows of TPOLICY_STATE_DED to and from a PolicyStateDedVO and its PolicyStateDedPK key over
 * a connection given to the constructor. Insert, update, delete, key lookup and two active-row
 * queries each prepare their statement on first use through the inherited createPreparedStatement,
 * keep it in a field guarded by a boolean flag, and reuse it on later calls. closeAllStatements
 * closes whatever was prepared and clears the flags, so the next call prepares again. Rows that
 * are read land in the bean's single VO through retrieve. The active-row queries leave their
 * ResultSet in the inherited rs field for the caller to walk.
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

import tpair2.entityvo.grp21.PolicyStateDedPK;
import tpair2.entityvo.grp21.PolicyStateDedVO;

/**
 * Reads and writes rows of TPOLICY_STATE_DED.
 */

public class PolicyStateDedBean extends Super2Bean {
    /**
     * The one VO this bean fills on every read; getPolicyStateDedVO returns this same object, so
     * each later retrieve overwrites what an earlier caller was handed.
     */
    private PolicyStateDedVO policyStateDedVO;
    /**
     * Scratch key shared by retrieve, create and update; each of them reassigns it, so it holds
     * whatever key the last of those calls touched.
     */
    private PolicyStateDedPK    policyStateDedPK;
    private Connection   theConnection; 
    /**
     * Column order here fixes the JDBC indexes that retrieve reads and create binds: positions 1
     * to 5 are the key and 6 to 12 the other fields. Reordering columns means renumbering both
     * methods.
     */
    private String colNames =
        "POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, STATE_ID, TXN_ENTRY_TS, "
        + "INSURED_RETNTN_AM, COVERAGE_TYPE_CD, CAPTIVE_IN , TXN_XPIRY_DT, EXPIRATION_RSN_CD, "
        + "ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID"; 
    /**
     * The trailing space lets pkSQL, which starts with WHERE and has no leading space, be appended
     * directly. The later SQL fields build on this and on pkSQL, so they must stay declared after
     * them; Java rejects forward references in field initializers.
     */
    private String selectSQL =
        "SELECT " + colNames
        + " FROM TPOLICY_STATE_DED ";
    private boolean createStmtPrep;
    private PreparedStatement createStmt;
    /**
     * Twelve placeholders, one per column in colNames.
     */
    private String createSQL =
        "INSERT INTO TPOLICY_STATE_DED(" + colNames + ") "
        + "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? ,?)";
        
    private boolean pkStmtPrep;
    private PreparedStatement pkStmt;
    private String pkSQL = 
        "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND POL_SYSTEM_SRC_CD = ?" +
        " AND STATE_ID = ? AND TXN_ENTRY_TS = ?";
        
    private boolean updateStmtPrep;
    private PreparedStatement updateStmt;
    /**
     * Seven SET placeholders come first and the five key placeholders from pkSQL follow, so update
     * binds indexes 1 to 7 for data and 8 to 12 for the key.
     */
    private String updateSQL =
        "UPDATE TPOLICY_STATE_DED SET " 
        + "INSURED_RETNTN_AM = ?, COVERAGE_TYPE_CD = ?, CAPTIVE_IN = ?, " 
        + "TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, "
        + "ACTIVE_SYSTEM_IN = ?, AUDIT_TRAIL_ID = ? "
        + pkSQL;
 
    private boolean deleteStmtPrep;
    private PreparedStatement deleteStmt;
    private String deleteSQL =
        "DELETE FROM TPOLICY_STATE_DED " + pkSQL;

       private boolean findActiveRowPrep;
    private PreparedStatement findActiveRowStmt;
    /**
     * Active means ACTIVE_SYSTEM_IN is 'Y' and TXN_XPIRY_DT equals
     * TpairConstants.DEFAULT_EXP_DATE, which is written into the SQL text as a quoted literal
     * rather than bound. The closing quote is followed by a space so that findActiveRowByStateSQL
     * can append its AND clause.
     */
    private String findActiveRowSQL =
    	selectSQL 
        + " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? "
        + "AND ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '"  
        + TpairConstants.DEFAULT_EXP_DATE + "' ";

       private boolean findActiveRowStmtPrep;
    private PreparedStatement findActiveRowByStateStmt;
    private String findActiveRowByStateSQL =
        findActiveRowSQL
        + "AND STATE_ID = ?";

    /**
     * Reads the current row of rs in colNames order; the cursor must already be on a row. Under
     * JDBC, a SQL NULL in a numeric column comes back as 0 for getInt, getShort and getDouble.
     */
    public void retrieve(ResultSet rs) throws SQLException {
        int columnNo = 0;
       
       policyStateDedPK = policyStateDedVO.getPolicyStateDedPK();
        columnNo += 1;
       policyStateDedPK.setPolicyNo(rs.getInt(columnNo));
        columnNo += 1;
       policyStateDedPK.setPolicyEfctvDt
            (rs.getDate(columnNo));
        columnNo += 1;
       policyStateDedPK.setPolSystemSrcCd(rs.getString(columnNo));
        columnNo += 1;
       policyStateDedPK.setStateId(rs.getShort(columnNo));
        columnNo += 1;
       policyStateDedPK.setTxnEntryTs(rs.getTimestamp(columnNo));
        
        columnNo += 1;
       policyStateDedVO.setInsuredRetntnAm(rs.getDouble(columnNo));
        columnNo += 1;
       policyStateDedVO.setCoverageTypeCd(rs.getString(columnNo));
        columnNo += 1;
       policyStateDedVO.setCaptiveIn(rs.getString(columnNo));
        columnNo += 1;
       policyStateDedVO.setTxnXpiryDt(rs.getDate(columnNo));
        columnNo += 1;
       policyStateDedVO.setExpirationRsnCd(rs.getString(columnNo));
        columnNo += 1;
       policyStateDedVO.setActiveSystemIn(rs.getString(columnNo));
        columnNo += 1;
       policyStateDedVO.setAuditTrailId(rs.getInt(columnNo));
       
       policyStateDedVO.setPolicyStateDedPK(policyStateDedPK);
    }
    
    public PolicyStateDedVO getPolicyStateDedVO() throws Exception {
       return policyStateDedVO;
    }
    
    /**
     * Only stores the connection and creates the reusable VO; no statement is prepared until the
     * first call that needs one.
     */
    public PolicyStateDedBean(Connection par_connection)
                                                  throws Exception {
       theConnection = par_connection;
       policyStateDedVO = new PolicyStateDedVO();
    }
    
    /**
     * Each flag is cleared before its close. If a close throws, that statement is not closed
     * again, and the ones after it in this order stay open with their flags still set.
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

        if (findActiveRowPrep) {
            findActiveRowPrep = false; 
            findActiveRowStmt.close();        
        }
        if (findActiveRowStmtPrep) {
            findActiveRowStmtPrep = false; 
            findActiveRowByStateStmt.close();        
        }
    }

    /**
     * Every column is inserted from the given VO except TXN_ENTRY_TS, which is bound from the
     * current time.
     */
    public void create(PolicyStateDedVO par_policyStateDedVO ) throws Exception {
        if (!createStmtPrep) {
            createStmtPrep = true;
            createStmt = super.createPreparedStatement(
                theConnection, createSQL);
        }
        int columnNo = 0;
        policyStateDedPK = par_policyStateDedVO.getPolicyStateDedPK();
        columnNo += 1;
        createStmt.setInt(columnNo, policyStateDedPK.getPolicyNo());
        columnNo += 1;
        createStmt.setDate(columnNo, policyStateDedPK.getPolicyEfctvDt());
        columnNo += 1;
        createStmt.setString(columnNo, policyStateDedPK.getPolSystemSrcCd());
        columnNo += 1;
        createStmt.setShort(columnNo, policyStateDedPK.getStateId());
        
        // Replaces any entry timestamp the caller supplied on the key with the current time before
        // it is bound as the fifth parameter.
        policyStateDedPK.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
        columnNo += 1;
        createStmt.setTimestamp(columnNo, policyStateDedPK.getTxnEntryTs());
       
        columnNo += 1;
        createStmt.setDouble(columnNo, par_policyStateDedVO.getInsuredRetntnAm());
        columnNo += 1;
        createStmt.setString(columnNo, par_policyStateDedVO.getCoverageTypeCd());
        columnNo += 1;
        createStmt.setString(columnNo, par_policyStateDedVO.getCaptiveIn());
        columnNo += 1;
        createStmt.setDate(columnNo, par_policyStateDedVO.getTxnXpiryDt());
        columnNo += 1;
        createStmt.setString(columnNo, par_policyStateDedVO.getExpirationRsnCd());
        columnNo += 1;
        createStmt.setString(columnNo, par_policyStateDedVO.getActiveSystemIn());
        columnNo += 1;
        createStmt.setInt(columnNo, par_policyStateDedVO.getAuditTrailId());
        
        // The row count is not checked; a database error such as a duplicate key surfaces as the
        // thrown SQLException.
        createStmt.executeUpdate();
    }
 
    public void update() throws SQLException {
    }
    
    /**
     * Overwrites the seven non-key columns of the row whose full five-part key, including the
     * exact TXN_ENTRY_TS, matches the VO's key.
     */
    public void update (PolicyStateDedVO par_policyStateDedVO) throws SQLException {
        if (!updateStmtPrep) {         
            updateStmtPrep = true;
            updateStmt = super.createPreparedStatement(
                theConnection, updateSQL);
        }       
        int columnNo = 0;
        
        policyStateDedPK = par_policyStateDedVO.getPolicyStateDedPK();
        columnNo += 1;
        updateStmt.setDouble(columnNo, par_policyStateDedVO.getInsuredRetntnAm());
        columnNo += 1;
        updateStmt.setString(columnNo, par_policyStateDedVO.getCoverageTypeCd());
        columnNo += 1;
        updateStmt.setString(columnNo, par_policyStateDedVO.getCaptiveIn());
        columnNo += 1;
        updateStmt.setDate(columnNo, par_policyStateDedVO.getTxnXpiryDt());
        columnNo += 1;
        updateStmt.setString(columnNo, par_policyStateDedVO.getExpirationRsnCd());
        columnNo += 1;
        updateStmt.setString(columnNo, par_policyStateDedVO.getActiveSystemIn());
        columnNo += 1;
        updateStmt.setInt(columnNo, par_policyStateDedVO.getAuditTrailId());
        
        columnNo += 1;
        updateStmt.setInt(columnNo, policyStateDedPK.getPolicyNo());
        columnNo += 1;
        updateStmt.setDate(columnNo, policyStateDedPK.getPolicyEfctvDt());
        columnNo += 1;
        updateStmt.setString(columnNo, policyStateDedPK.getPolSystemSrcCd());
        columnNo += 1;
        updateStmt.setShort(columnNo, policyStateDedPK.getStateId());
        columnNo += 1;
        updateStmt.setTimestamp(columnNo, policyStateDedPK.getTxnEntryTs());    
        // The affected-row count is ignored, so a key that matches no row leaves the table
        // unchanged without any error.
        updateStmt.executeUpdate();
    }
    
    public void delete(PolicyStateDedPK par_policyStateDedPK) throws Exception {
        if (!deleteStmtPrep) {        
            deleteStmtPrep = true;
            deleteStmt = super.createPreparedStatement(
                theConnection, deleteSQL);
        }
        int columnNo = 0;
        columnNo += 1;
        deleteStmt.setInt(columnNo, par_policyStateDedPK.getPolicyNo());
        columnNo += 1;
        deleteStmt.setDate(columnNo, par_policyStateDedPK.getPolicyEfctvDt());
        columnNo += 1;
        deleteStmt.setString(columnNo, par_policyStateDedPK.getPolSystemSrcCd());
        columnNo += 1;
        deleteStmt.setShort(columnNo, par_policyStateDedPK.getStateId());
        columnNo += 1;
        deleteStmt.setTimestamp(columnNo, par_policyStateDedPK.getTxnEntryTs());    
        // As in update, a key matching no row deletes nothing and reports nothing.
        deleteStmt.executeUpdate();
    }
       
    /**
     * Returns false when no row matches; on a match, the first row is copied into the bean's VO
     * through retrieve and true is returned.
     */
    public boolean findByPrimaryKey(PolicyStateDedPK par_policyStateDedPK) throws Exception {
        boolean hasRow = false;
        if (!pkStmtPrep) {
            pkStmtPrep = true;
            pkStmt = super.createPreparedStatement(
                theConnection, selectSQL + pkSQL);
        }       
        int columnNo = 0;
        columnNo += 1;
        pkStmt.setInt(columnNo, par_policyStateDedPK.getPolicyNo());
        columnNo += 1;
        pkStmt.setDate(columnNo, par_policyStateDedPK.getPolicyEfctvDt());
        columnNo += 1;
        pkStmt.setString(columnNo, par_policyStateDedPK.getPolSystemSrcCd());
        columnNo += 1;
        pkStmt.setShort(columnNo, par_policyStateDedPK.getStateId());
        columnNo += 1;
        pkStmt.setTimestamp(columnNo, par_policyStateDedPK.getTxnEntryTs());    
        ResultSet rs = pkStmt.executeQuery();
        if (rs.next()) {
            hasRow = true;
            retrieve(rs);
        }
        return hasRow;
    }


    public void findActiveRow(
    	int    par_policyNo, 
    	Date   par_policyEffDt) throws Exception {
    	
        // Here the flag is set only after preparing succeeds, so if preparing throws, the next
        // call tries again.
        if (!findActiveRowPrep) {
            findActiveRowStmt = super.createPreparedStatement(
                theConnection, findActiveRowSQL);
            findActiveRowPrep = true;
        }
        int columnNo = 0;
        findActiveRowStmt.setInt(++columnNo, par_policyNo);
        findActiveRowStmt.setDate(++columnNo, par_policyEffDt);
        // result set is kept in the inherited field for the caller to read
        rs = findActiveRowStmt.executeQuery();
    }


    /**
     * Same active-row filter, narrowed by STATE_ID, with the result again left in rs.
     */
    public void findActiveRow(
	    int     policyNo, 
	    Date    policyEfctvDt,
	    String  stateSplDedCd) throws Exception {
    	
        if (!findActiveRowStmtPrep) {  
        	findActiveRowStmtPrep = true;
            findActiveRowByStateStmt = super.createPreparedStatement(
                theConnection, findActiveRowByStateSQL);
                
        }
        int columnNo = 0;
        findActiveRowByStateStmt.setInt(++columnNo, policyNo);
        findActiveRowByStateStmt.setDate(++columnNo, policyEfctvDt);
        // The third parameter is bound as a string to the STATE_ID placeholder appended after the
        // default-expiry clause.
        findActiveRowByStateStmt.setString(++columnNo, stateSplDedCd);
        rs = findActiveRowByStateStmt.executeQuery();
    }
}
