/*
 * Reads and writes rows of TCNTRCT_BUYOUT_LOB: it inserts, updates and deletes rows, looks one up
 * by its four-part key, and queries for active rows. Each operation prepares its statement on
 * first use, on the connection passed to the constructor, through the inherited
 * createPreparedStatement. A flag per statement lets it be reused until closeAllStatements clears
 * the flags and closes the statements. Queries store their result set in the inherited rs field.
 * findByPrimaryKey copies the first row into the bean's single value object through retrieve. The
 * two findActiveRow methods only execute, leaving rs for the caller to step through.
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

import tpair2.entityvo.grp21.CntrctBuyoutLobPK;
import tpair2.entityvo.grp21.CntrctBuyoutLobVO;

/**
 * CntrctBuyoutLobBean contains SQL needed to work with CntrctBuyoutLob.
 * Prepared statements are created on first use and released by closeAllStatements.
 */   
public class CntrctBuyoutLobBean extends Super2Bean {
   
    
    //-----------------------------------------
    // Instance Variables
    //-----------------------------------------
    
    private CntrctBuyoutLobVO cntrctBuyoutLobVO;
    /**
     * Scratch reference that retrieve, create and update each repoint at the key object of the
     * value object they are handling; it carries no state between calls.
     */
    private CntrctBuyoutLobPK cntrctBuyoutLobPK;
    /**
     * closeAllStatements closes only the statements built on this connection, never the connection
     * itself.
     */
    private Connection theConnection;
    
    // Constants to be used to ensure common columns ordering
    private String colNames =
        "CONTRACT_NO, " +
        "CONTRACT_EFCTV_DT, " +
        "LOB_CD, " +
        "TXN_ENTRY_TS, " +
        "ITD_GROSS_AM, " +
        "ITD_CAPPED_AM, " +
        "TXN_XPIRY_DT, " +
        "EXPIRATION_RSN_CD, " +
        "AUDIT_TRAIL_ID";
     
    /**
     * The trailing space lets pkSQL, which starts with WHERE, be appended directly to form the key
     * lookup.
     */
    private String selectSQL = 
        "SELECT " + colNames + " FROM TCNTRCT_BUYOUT_LOB ";
    
    /*------------------------------------------------------------------*/
    // primary Key SQL  
    /*------------------------------------------------------------------*/
    private boolean pkStmtPrep;
    private PreparedStatement  pkStmt;

    /**
     * Shared by delete and findByPrimaryKey, so both must bind contract number, effective date,
     * lob code and entry timestamp in exactly this order as parameters 1 to 4.
     */
    private String pkSQL = 
        "WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND LOB_CD = ? AND TXN_ENTRY_TS = ?";
    
    /*------------------------------------------------------------------*/
    // create SQL  
    /*------------------------------------------------------------------*/
    private boolean createStmtPrep;
    private PreparedStatement  createStmt;
    
    /**
     * The nine placeholders line up one to one with the nine names in colNames, which fixes the
     * binding order used in create.
     */
    private String createSQL = 
        "INSERT INTO TCNTRCT_BUYOUT_LOB(" +
            colNames +
        ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?)";
    
    /*------------------------------------------------------------------*/
    // update SQL  
    /*------------------------------------------------------------------*/
    private boolean updateStmtPrep;
    private PreparedStatement  updateStmt;
    /**
     * Parameters 1 to 5 are the non-key columns and 6 to 9 the key. Key columns are never changed
     * here, so moving a row to a new key takes a delete and a create.
     */
    private String updateSQL = 
        "UPDATE TCNTRCT_BUYOUT_LOB SET " +
        "ITD_GROSS_AM = ?, " +
        "ITD_CAPPED_AM = ?, " +
        "TXN_XPIRY_DT = ?, " +
        "EXPIRATION_RSN_CD = ?, " +
        "AUDIT_TRAIL_ID = ? " +
        "WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND LOB_CD = ? " +
        "AND TXN_ENTRY_TS = ?";
    
    /*------------------------------------------------------------------*/
    // delete SQL  
    /*------------------------------------------------------------------*/
    private boolean deleteStmtPrep;
    private PreparedStatement  deleteStmt;
    private String deleteSQL = 
        "DELETE FROM TCNTRCT_BUYOUT_LOB " + pkSQL;
        
    /*------------------------------------------------------------------*/
    // find Active Row from contract no and effective date SQL  
    /*------------------------------------------------------------------*/    
    private boolean findActiveRow1Prep;
    private PreparedStatement  findActiveRow1Stmt;    
    /**
     * A row counts as active when its expiry date equals TpairConstants.DEFAULT_EXP_DATE, which is
     * embedded as a literal rather than bound. The trailing space lets findActiveRow2SQL append
     * its extra condition.
     */
    private String findActiveRow1SQL = 
        selectSQL + " WHERE CONTRACT_NO  = ? " +
        "AND CONTRACT_EFCTV_DT  = ? AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
    
    /*------------------------------------------------------------------*/
    // find Active Row by contract no and effective date and lob code SQL  
    /*------------------------------------------------------------------*/
    private boolean findActiveRow2Prep;
    private PreparedStatement  findActiveRow2Stmt;    
    /**
     * Adds a third parameter, so this query binds contract number, effective date and lob code as
     * parameters 1 to 3.
     */
    private String findActiveRow2SQL = 
        findActiveRow1SQL + 
        "AND LOB_CD  = ?";

    
    /**
     * Copies the current row of the result set into the value object.
     */   
    @Override
    public void retrieve(ResultSet par_resultSet) throws SQLException {
        
        int columnNo = 0;
              
        // The caller must already have moved the result set onto a row. Columns are read by
        // position 1 to 9 in colNames order, so reordering colNames would shift every field.
        // Values are written into the bean's one value object and its own key object, so each call
        // overwrites the previous row.
        cntrctBuyoutLobPK = cntrctBuyoutLobVO.getCntrctBuyoutLobPK();
        cntrctBuyoutLobPK.setContractNo(par_resultSet.getInt(++columnNo));
        cntrctBuyoutLobPK.setContractEfctvDt(par_resultSet.getDate(++columnNo));
        cntrctBuyoutLobPK.setLobCd(par_resultSet.getString(++columnNo));
        cntrctBuyoutLobPK.setTxnEntryTs(par_resultSet.getTimestamp(++columnNo));

        // Under JDBC, getDouble and getInt return 0 for SQL NULL, so a null amount or audit id
        // arrives as 0.
        cntrctBuyoutLobVO.setItdGrossAm(par_resultSet.getDouble(++columnNo));
        cntrctBuyoutLobVO.setItdCappedAm(par_resultSet.getDouble(++columnNo));
        cntrctBuyoutLobVO.setTxnXpiryDt(par_resultSet.getDate(++columnNo));
        cntrctBuyoutLobVO.setExpirationRsnCd(par_resultSet.getString(++columnNo));
        cntrctBuyoutLobVO.setAuditTrailId(par_resultSet.getInt(++columnNo));
    }

    
    /*------------------------------------------------------------------*/
    // Getters and Setters
    /*------------------------------------------------------------------*/
    public CntrctBuyoutLobVO getCntrctBuyoutLobVO() throws Exception {
        // Returns the same instance every time; a later retrieve overwrites its contents, so
        // callers that need to keep a row must copy it first.
        return cntrctBuyoutLobVO;
    }
    
    // Constructor
    /**
     * CntrctBuyoutLobBean Constructor.
     */
    public CntrctBuyoutLobBean(Connection par_connection) throws SQLException {
        theConnection = par_connection;
        // Created once per bean and refilled in place by every retrieve.
        cntrctBuyoutLobVO = new CntrctBuyoutLobVO();
    }
    
    /*------------------------------------------------------------------*/
    // Method - closeAllStatements
    /*------------------------------------------------------------------*/
    public void closeAllStatements() throws SQLException {
        // Each flag is cleared before its close, so the next call to that operation prepares a
        // fresh statement. If a close throws, the statements later in this list are left open with
        // their flags still set.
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
        if (findActiveRow1Prep) {
            findActiveRow1Prep = false;
            findActiveRow1Stmt.close();
        }
        if (findActiveRow2Prep) {
            findActiveRow2Prep = false;
            findActiveRow2Stmt.close();
        }
    }
        
    /*------------------------------------------------------------------*/
    // Method - create
    /**
     * Inserts a new row, stamping the entry timestamp with the current time.
     */
     public void create(CntrctBuyoutLobVO par_cntrctBuyoutLobVO) throws Exception {
        // Prepared only on the first call; later calls rebind parameters on the same statement.
        if (!createStmtPrep) {
            createStmtPrep = true;
            createStmt =
                super.createPreparedStatement(theConnection, createSQL);
        }
        
        int columnNo = 0;
        cntrctBuyoutLobPK = par_cntrctBuyoutLobVO.getCntrctBuyoutLobPK();
        
        createStmt.setInt(++columnNo,cntrctBuyoutLobPK.getContractNo());
        createStmt.setDate(++columnNo,cntrctBuyoutLobPK.getContractEfctvDt());
        createStmt.setString(++columnNo,cntrctBuyoutLobPK.getLobCd());
        // Any entry timestamp the caller set is replaced with the current time. Because it is
        // written into the caller's own key object, after the call that object holds the key
        // actually inserted and can be passed straight to update or delete.
        cntrctBuyoutLobPK.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
        createStmt.setTimestamp(++columnNo,cntrctBuyoutLobPK.getTxnEntryTs());
        createStmt.setDouble(++columnNo,par_cntrctBuyoutLobVO.getItdGrossAm());
        createStmt.setDouble(++columnNo,par_cntrctBuyoutLobVO.getItdCappedAm());
        createStmt.setDate(++columnNo,par_cntrctBuyoutLobVO.getTxnXpiryDt());
        createStmt.setString(++columnNo,par_cntrctBuyoutLobVO.getExpirationRsnCd());
        createStmt.setInt(++columnNo,par_cntrctBuyoutLobVO.getAuditTrailId());
        createStmt.executeUpdate();
     }
     
     /**
      * Kept empty; it neither touches the database nor uses the bean's stored value object.
      */
     @Override
     public void update () throws SQLException {
        //required by Super2Bean; updates go through update(CntrctBuyoutLobVO).
     }
    
    /*------------------------------------------------------------------*/
    // Method - update
    /**
     * Updates the amounts, expiry and audit values of the row identified by the PK.
     */
     
     public void update(CntrctBuyoutLobVO par_cntrctBuyoutLobVO) throws SQLException {
       // Prepared only on the first call and then reused.
       if (!updateStmtPrep) {
            updateStmtPrep = true;
            updateStmt = super.createPreparedStatement(theConnection, updateSQL);
        }
        
        int columnNo = 0;
        cntrctBuyoutLobPK = par_cntrctBuyoutLobVO.getCntrctBuyoutLobPK();
        
        //Set update Values
        updateStmt.setDouble(++columnNo,par_cntrctBuyoutLobVO.getItdGrossAm());
        updateStmt.setDouble(++columnNo,par_cntrctBuyoutLobVO.getItdCappedAm());
        updateStmt.setDate(++columnNo,par_cntrctBuyoutLobVO.getTxnXpiryDt());
        updateStmt.setString(++columnNo,par_cntrctBuyoutLobVO.getExpirationRsnCd());
        updateStmt.setInt(++columnNo,par_cntrctBuyoutLobVO.getAuditTrailId());
        
        //Set pk values
        updateStmt.setInt(++columnNo,cntrctBuyoutLobPK.getContractNo());
        updateStmt.setDate(++columnNo,cntrctBuyoutLobPK.getContractEfctvDt());
        updateStmt.setString(++columnNo,cntrctBuyoutLobPK.getLobCd());
        updateStmt.setTimestamp(++columnNo,cntrctBuyoutLobPK.getTxnEntryTs());

        // The affected-row count is discarded, so an update whose key matches no row completes
        // without any error.
        updateStmt.executeUpdate();
    }
     /*------------------------------------------------------------------*/
     // Method - delete
     /**
      * delete the record identified by the given primary key.
      */
     public void delete(CntrctBuyoutLobPK par_cntrctBuyoutLobPK) throws Exception {
        if (!deleteStmtPrep) {
            deleteStmtPrep = true;
            deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
        }
        
        int columnNo = 0;
        deleteStmt.setInt(++columnNo, par_cntrctBuyoutLobPK.getContractNo());
        deleteStmt.setDate(++columnNo,par_cntrctBuyoutLobPK.getContractEfctvDt());
        deleteStmt.setString(++columnNo,par_cntrctBuyoutLobPK.getLobCd());
        deleteStmt.setTimestamp(++columnNo,par_cntrctBuyoutLobPK.getTxnEntryTs());
        // As with update, deleting a key that has no row is not reported.
        deleteStmt.executeUpdate();
    }

    /*------------------------------------------------------------------*/
    // Method - findByPrimaryKey
    /**
     * Finds an CntrctBuyoutLob by its primary key.
     * Primary keys are contractNo, contractEfctvDt, lobCd, txnEntryTs.
     *
     * @return true if record was returned.
     * @return false no record was found with the primary key
     */
    public boolean findByPrimaryKey(
            CntrctBuyoutLobPK par_cntrctBuyoutLobPK) throws Exception {
        boolean hasRow = false;

        if (!pkStmtPrep) {
        	pkStmtPrep = true;
            pkStmt =
                super.createPreparedStatement(theConnection,
                    (selectSQL + pkSQL));
        }
        int columnNo = 0;
        pkStmt.setInt(++columnNo,par_cntrctBuyoutLobPK.getContractNo() );
        pkStmt.setDate(++columnNo,par_cntrctBuyoutLobPK.getContractEfctvDt());
        pkStmt.setString(++columnNo,par_cntrctBuyoutLobPK.getLobCd());
        pkStmt.setTimestamp(++columnNo,par_cntrctBuyoutLobPK.getTxnEntryTs());

        // The result set is stored in the inherited rs field and is not closed here.
        rs = pkStmt.executeQuery();

        // Only the first row is copied into the value object. When this returns false, the value
        // object keeps whatever an earlier retrieve left in it.
        if (rs.next()) {
            hasRow = true;
            retrieve(rs);
        }
        return hasRow;
    }
    
    
    /**
     * Only runs the query; the caller advances rs and calls retrieve for each row. Here the flag
     * is set after preparing, so a failed prepare leaves it false and the next call tries again.
     */
    public void findActiveRow(int par_contractNo,Date par_contractEffDt) throws Exception{
        if (!findActiveRow1Prep) {
            findActiveRow1Stmt = super.createPreparedStatement(theConnection, findActiveRow1SQL);
            findActiveRow1Prep = true;
            }
        int columnNo = 0;
        findActiveRow1Stmt.setInt(++columnNo, par_contractNo);
        findActiveRow1Stmt.setDate(++columnNo,par_contractEffDt);
        rs = findActiveRow1Stmt.executeQuery();
    }

    /**
     * Same as findActiveRow, narrowed to a single lob code; results are again left in rs for the
     * caller.
     */
    public void findActiveRowByLob(int par_contractNo,Date par_contractEfctvDt,String par_lobCd) throws Exception{
        if (!findActiveRow2Prep) {
            findActiveRow2Prep = true;
            findActiveRow2Stmt = super.createPreparedStatement(theConnection, findActiveRow2SQL);
            }
        int columnNo = 0;
        findActiveRow2Stmt.setInt(++columnNo,par_contractNo);
        findActiveRow2Stmt.setDate(++columnNo,par_contractEfctvDt);
        findActiveRow2Stmt.setString(++columnNo,par_lobCd);
        rs = findActiveRow2Stmt.executeQuery();
    }
 }
