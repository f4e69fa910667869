package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolMjcRetentionPK;
import tpair2.entityvo.grp21.PolMjcRetentionVO;

/**
 * Class that implements the default SQLs on table TPOL_MJC_RETENTION.  
 */

public class PolMjcRetentionBean extends Super2ReadBean {

	/**
	 * VO that contains all the column of the database table TPOL_MJC_RETENTION
	 * and the mutator methods for each column.
	 */
	private PolMjcRetentionVO polMjcRetentionVO = new PolMjcRetentionVO();
	
    /**
     * Primary Key Value Object that has the primary key information.
     */
    private PolMjcRetentionPK polMjcRetentionPK = new PolMjcRetentionPK();
    
    /**
     * Connection object.
     */
    private Connection theConnection;

    /**
     * Comma separated list of columns in the table that will be used 
     * in the select and create statements.
     */
    private String colNames =	
        "POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, MAJOR_CLASS_CD, TXN_ENTRY_TS, " +
        "INSURED_RETENTN_AM, COVERAGE_TYPE_CD, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID";

    /** This analyzed "SELECT" SQL string. */
    private String selectSQL =
        "SELECT " + colNames +
        " FROM TPOL_MJC_RETENTION ";
    
    /** This analyzed primary key "WHERE" SQL string. */
    private String pkSQL = 
        "WHERE POLICY_NO = ? AND " +
        "POLICY_EFCTV_DT = ? AND " +
        "POL_SYSTEM_SRC_CD = ? AND " +
        "MAJOR_CLASS_CD = ? AND " +
        "TXN_ENTRY_TS = ?";
    
    /** Primary key prepared statement to be used for each execution. */
    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;

    /**
     * This analyzed "INSERT" SQL string for creating the row in the table.
     */
     private String createSQL = 
        "INSERT INTO TPOL_MJC_RETENTION(" + colNames + ") " +
        "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    /**
     * Prepared statement for creating the row in the database, with
     * createSql as the main part of the string.
    */
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;

    /** This analyzed "UPDATE" SQL string for updating the row in the table. */
    private String updateSQL = 
        "UPDATE TPOL_MJC_RETENTION SET " +
        "INSURED_RETENTN_AM = ?, COVERAGE_TYPE_CD = ?, " +
        "VALUATION_EFCTV_DT = ?, VALUATION_XPIRY_DT = ?, " +
        "TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, " +
        "ACTIVE_SYSTEM_IN = ?, AUDIT_TRAIL_ID = ? " +
        "WHERE POLICY_NO = ? AND " + 
        "POLICY_EFCTV_DT = ? AND " + 
        "POL_SYSTEM_SRC_CD = ? AND " + 
        "MAJOR_CLASS_CD = ? AND " + 
        "TXN_ENTRY_TS = ?";

    /** Prepared statement for updating the row in the database, with 
      * updateSql as the main part of the string. */
    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;


   /** This analyzed "DELETE" SQL string for deleting the row in the table. */
    private String deleteSQL = 
        "DELETE FROM TPOL_MJC_RETENTION " +
        "WHERE POLICY_NO = ? AND " +
        "POLICY_EFCTV_DT = ? AND " +
        "POL_SYSTEM_SRC_CD = ? AND " +
        "MAJOR_CLASS_CD = ? AND " +
        "TXN_ENTRY_TS = ?";

    /** Prepared statement for deleting the row in the database, with
     * deleteSQL as the main part of the string. */
    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    
    /**
     * Prepared statement for reading the row in the database, with
     * select1SQL as the main part of the string.
     */
    private boolean selectStmt1Prep = false;
    private PreparedStatement select1Stmt;

    /**
     * This selects all active rows for a policy number and effective date.
     */
    private String select1SQL = 
        "SELECT " + colNames + " FROM TPOL_MJC_RETENTION " +
        "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? " +
        "AND ACTIVE_SYSTEM_IN = 'Y' " +
        "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    /**
     * Prepared statement for reading the row in the database, with
     * select2SQL as the main part of the string.
     */
    private boolean selectStmt2Prep = false;
    private PreparedStatement select2Stmt;
    
    /**
     * This selects all active rows by Major Class Code.
     */
    private String select2SQL = 
        "SELECT " + colNames +
        " FROM TPOL_MJC_RETENTION WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? " +
        "AND MAJOR_CLASS_CD = ? AND ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '" + 
        TpairConstants.DEFAULT_EXP_DATE + "' ";

    /** Prepared statement for reading the rows in the database, with
     * select3SQL as the main part of the string. */
    private boolean select3StmtPrep = false;
    private PreparedStatement select3Stmt;

    /**
     * 	This select is used for the policy history; it selects the active
     * records for a policy number, effective date and Major Class Code.
     */
    private String select3SQL =
        "SELECT " + colNames +
        " FROM TPOL_MJC_RETENTION WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? " +
        "AND MAJOR_CLASS_CD = ? AND ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '" + 
        TpairConstants.DEFAULT_EXP_DATE + "' ";


   /**Constructor. Get required connection.*/
    public PolMjcRetentionBean(Connection theConn) throws SQLException {
        // Only the connection is kept here; every statement is prepared lazily on its first use
        // against this connection and then reused for each later call.
        theConnection = theConn;
    }

    /** Any additional statements, that have to be closed should be
    * added in here.
    */
    public void closeAllStatements() throws SQLException {
    	
    /** Close all standard statements. */
       if (createStmtPrep) {
            // The flag is cleared so that the next call to the matching method prepares a fresh
            // statement instead of reusing the closed one.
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

        if (select3StmtPrep) {
            select3StmtPrep = false;
            select3Stmt.close();
        }

    }

    /**
     * Inserts one row. The bind order below must follow colNames exactly, because the INSERT lists
     * its columns from that string and takes positional parameters 1 to 13.
     */
    public void create(PolMjcRetentionVO aPolMjcRetentionVO) throws SQLException {

        /** Initialize the create statement. */
        if (!createStmtPrep) {
            createStmtPrep = true;
            createStmt = 
                theConnection.prepareStatement(createSQL);
        }
        
        // Each value is bound to the next parameter position, so adding or moving a column means
        // changing colNames, the bind order here and retrieve together.
        int columnNo = 0;
		
        columnNo++;
        createStmt.setInt(
        		columnNo, aPolMjcRetentionVO.getPolMjcRetentionPK().getPolicyNo());
        
        columnNo++;
        createStmt.setDate(
        		columnNo, aPolMjcRetentionVO.getPolMjcRetentionPK().getPolicyEfctvDt());
        
        columnNo++;
        createStmt.setString(
                columnNo, aPolMjcRetentionVO.getPolMjcRetentionPK().getPolSystemSrcCd());
        		
        columnNo++;
        createStmt.setShort(
        		columnNo, aPolMjcRetentionVO.getPolMjcRetentionPK().getMajorClassCd());
        
        // Set Current Timestamp.
        
        aPolMjcRetentionVO.getPolMjcRetentionPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
        
        // The entry timestamp has just been written into the caller's own key object, so after
        // create returns the caller holds the full primary key of the inserted row. Any timestamp
        // the caller had set beforehand is replaced.
        columnNo++;
        createStmt.setTimestamp(
        	columnNo, aPolMjcRetentionVO.getPolMjcRetentionPK().getTxnEntryTs());
        
        columnNo++;
        createStmt.setDouble(
        		columnNo, aPolMjcRetentionVO.getInsuredRetentnAm());

        columnNo++;
        createStmt.setString(
        		columnNo, aPolMjcRetentionVO.getCoverageTypeCd());
        
        columnNo++;
        createStmt.setDate(
        		columnNo, aPolMjcRetentionVO.getValuationEfctvDt());
        
        columnNo++;
        createStmt.setDate(
        		columnNo, aPolMjcRetentionVO.getValuationXpiryDt());
        
        columnNo++;
        createStmt.setDate(
        		columnNo, aPolMjcRetentionVO.getTxnXpiryDt());
        
        columnNo++;
        createStmt.setString(
        		columnNo, aPolMjcRetentionVO.getExpirationRsnCd());
        
        columnNo++;
        createStmt.setString(
        		columnNo, aPolMjcRetentionVO.getActiveSystemIn());
        
        columnNo++;
        createStmt.setInt(
        		columnNo, aPolMjcRetentionVO.getAuditTrailId());
        
        // Uses the timestamp stamped above, so a later findByPrimaryKey or update with the same
        // key object addresses this row.
        createStmt.executeUpdate();

    }    

    /**    
     * Finds all active MajorClass records for a given policyNo and date.     
     */
    public void findActiveRow(int policyNo, Date policyEfctvDt) throws SQLException {
    	
    // Select Statement for specific fields.
    		
        if (!selectStmt1Prep) {
            selectStmt1Prep = true;
            select1Stmt =
                theConnection.prepareStatement(select1SQL);
        }
            
        // Only the policy number and effective date are bound. The active flag and the default
        // expiration date are fixed in the SQL text, so the query returns just the current rows.
        int columnNo = 0;
        select1Stmt.setInt(++columnNo, policyNo);
        select1Stmt.setDate(++columnNo, policyEfctvDt);

        // The result is left in the inherited rs for the caller to walk. Running the same
        // statement again closes the previous result set under JDBC, so an earlier result must be
        // read before the next call.
        rs = select1Stmt.executeQuery();
    }
    
    
    /**    
     * Finds record for a given policyNo, date majorClassCd and
     * active System === Y.   
     */
    public void findActiveRow(int policyNo, Date policyEfctvDt, short majorClassCd) throws SQLException {
    	
    	// Select Statement for specific fields.
    		
        if (!selectStmt2Prep) {
            selectStmt2Prep = true;
            select2Stmt =
                theConnection.prepareStatement(select2SQL);
        }
            
        // Same as the two-argument form, with the major class code as the third parameter.
        int columnNo = 0;
        select2Stmt.setInt(++columnNo, policyNo);
        select2Stmt.setDate(++columnNo, policyEfctvDt);
        select2Stmt.setShort(++columnNo, majorClassCd);
        
        rs = select2Stmt.executeQuery();
    }

    /**
     * Reads the row for the full five-part key into the shared VO. Returns false when no row
     * matches, and in that case the VO keeps whatever it held before.
     */
    public boolean findByPrimaryKey(PolMjcRetentionPK par_polMjcRetentionPK) throws SQLException {
        boolean hasRow = false;
        
        // Select Statement for specifics fields.
            
        if (!pkStmtPrep) {
            pkStmtPrep = true;
            // Unlike the other statements, this one is built through the superclass helper from
            // the base SELECT and the key WHERE clause.
            pkStmt = super.createPreparedStatement(
                        theConnection, selectSQL + pkSQL);
        }
            
        int columnNo = 0;

        columnNo++;
        pkStmt.setInt(
                columnNo, par_polMjcRetentionPK.getPolicyNo());

        columnNo++;
        pkStmt.setDate(
                columnNo, par_polMjcRetentionPK.getPolicyEfctvDt());

        columnNo++;
        pkStmt.setString(
                columnNo, par_polMjcRetentionPK.getPolSystemSrcCd());

        columnNo++;
        pkStmt.setShort(
                columnNo, par_polMjcRetentionPK.getMajorClassCd());

        columnNo++;
        pkStmt.setTimestamp(
                columnNo, par_polMjcRetentionPK.getTxnEntryTs());

        // This local result set is separate from the inherited rs, so a lookup by key does not
        // replace rows a caller is walking from one of the find methods.
        ResultSet rs = pkStmt.executeQuery();

         // Populate the data into VO...

        while (rs.next()) {
            // If more than one row came back, each call to retrieve overwrites the VO, and the
            // last row read is the one kept.
            hasRow = true;
            retrieve(rs);
        }
 
        return hasRow;
    }


    /**
     * Find Policy with Effective Date, PolicyNo and majorClassCd.
     */
    public void findPolicyHistory(
        int par_policyNo, 
        Date par_policyEffectiveDate,
        short majorClassCd)
    	throws Exception {
    		
        // Here the flag is set only after prepareStatement returns.
        if (!select3StmtPrep) {
            select3Stmt = 
                theConnection.prepareStatement(select3SQL);
            select3StmtPrep = true;
        }

        int column = 0;
        select3Stmt.setInt(++column, par_policyNo);
        select3Stmt.setDate(++column, par_policyEffectiveDate);
        select3Stmt.setShort(++column, majorClassCd);

        // The rows are left in the inherited rs for the caller to iterate, as with findActiveRow.
        rs = select3Stmt.executeQuery();
    }
    
    /**
     * Returns the single VO that this bean reuses. Every later retrieve overwrites it, so callers
     * that need to keep a row must copy the values.
     */
    public PolMjcRetentionVO getPolMjcRetentionVO() throws Exception {   
        return polMjcRetentionVO;
    }
    

    /**
     * This is used to populate the VO from the database columns.
     */ 

    @Override
    public void retrieve(ResultSet rs) 
    		throws SQLException {
        	
        // The positions 1 to 13 rely on every SELECT here listing its columns through colNames in
        // that order.
        polMjcRetentionPK.setPolicyNo(rs.getInt(1));
        polMjcRetentionPK.setPolicyEfctvDt(rs.getDate(2));
        polMjcRetentionPK.setPolSystemSrcCd(rs.getString(3));
        polMjcRetentionPK.setMajorClassCd(rs.getShort(4));
        polMjcRetentionPK.setTxnEntryTs(rs.getTimestamp(5));
                
        polMjcRetentionVO.setInsuredRetentnAm(rs.getDouble(6));
        polMjcRetentionVO.setCoverageTypeCd(rs.getString(7));
        polMjcRetentionVO.setValuationEfctvDt(rs.getDate(8));
        polMjcRetentionVO.setValuationXpiryDt(rs.getDate(9));
        polMjcRetentionVO.setTxnXpiryDt(rs.getDate(10));
        polMjcRetentionVO.setExpirationRsnCd(rs.getString(11));
        polMjcRetentionVO.setActiveSystemIn(rs.getString(12));
        polMjcRetentionVO.setAuditTrailId(rs.getInt(13));
        
        // The same key and VO instances are filled on every call, so the VO always points to this
        // bean's one key object.
        polMjcRetentionVO.setPolMjcRetentionPK(polMjcRetentionPK);
    }


    /**
     * Rewrites all non-key columns of the row found by the five-part key. Since the key includes
     * TXN_ENTRY_TS, the caller's key must carry the timestamp of an existing row, such as the one
     * set by create or read back by a find.
     */
    public void update(PolMjcRetentionVO aPolMjcRetentionVO) throws SQLException {

        /** Initialize the update statement. */
        if (!updateStmtPrep) {
            updateStmtPrep = true;
            updateStmt = theConnection.prepareStatement(updateSQL);
        }

        int columnNo = 0;

        // Parameters 1 to 8 are the SET columns, in the order of updateSQL.
        columnNo = columnNo + 1;
        updateStmt.setDouble(
        		columnNo, aPolMjcRetentionVO.getInsuredRetentnAm());

        columnNo = columnNo + 1;
        updateStmt.setString(
        		columnNo, aPolMjcRetentionVO.getCoverageTypeCd());

        columnNo = columnNo + 1;
        updateStmt.setDate(
        		columnNo, aPolMjcRetentionVO.getValuationEfctvDt());

        columnNo = columnNo + 1;
        updateStmt.setDate(
        		columnNo, aPolMjcRetentionVO.getValuationXpiryDt());
        
        columnNo = columnNo + 1;
        updateStmt.setDate(
        		columnNo, aPolMjcRetentionVO.getTxnXpiryDt());
        		
        columnNo = columnNo + 1;
        updateStmt.setString(
        		columnNo, aPolMjcRetentionVO.getExpirationRsnCd());
        
        columnNo = columnNo + 1;
        updateStmt.setString(
        		columnNo, aPolMjcRetentionVO.getActiveSystemIn());
        
        columnNo = columnNo + 1;
        updateStmt.setInt(
        		columnNo, aPolMjcRetentionVO.getAuditTrailId());
        
        // Parameters 9 to 13 are the key columns of the WHERE clause, in the same order as pkSQL.
        columnNo = columnNo + 1;
        updateStmt.setInt(
        		columnNo, aPolMjcRetentionVO.getPolMjcRetentionPK().getPolicyNo());
        
        columnNo = columnNo + 1;
        updateStmt.setDate(
        		columnNo, aPolMjcRetentionVO.getPolMjcRetentionPK().getPolicyEfctvDt());

        columnNo = columnNo + 1;
        updateStmt.setString(
                columnNo, aPolMjcRetentionVO.getPolMjcRetentionPK().getPolSystemSrcCd());

        columnNo = columnNo + 1;
        updateStmt.setShort(
        		columnNo, aPolMjcRetentionVO.getPolMjcRetentionPK().getMajorClassCd());

        columnNo = columnNo + 1;
        updateStmt.setTimestamp(
        		columnNo, aPolMjcRetentionVO.getPolMjcRetentionPK().getTxnEntryTs());
        
        // The returned row count is not checked, so a key that matches no row finishes without any
        // error.
        updateStmt.executeUpdate();

    }  
    
}
