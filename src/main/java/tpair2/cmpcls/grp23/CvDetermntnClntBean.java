/*
 * Reads and writes rows of TCV_DETERMNTN_CLNT through the one JDBC connection given at
 * construction. Each query or write has its own PreparedStatement, built on first use and then
 * kept, with a boolean flag recording whether it exists; closeAllStatements closes every built one
 * and clears the flags so that later calls build them again. Finders bind key values and then do
 * one of two things: they copy rows at once into one shared value object through retrieve, or they
 * leave the open result in rs for the caller to step through. A row counts as active when
 * ACTIVE_SYSTEM_IN is 'Y' and TXN_XPIRY_DT equals TpairConstants.DEFAULT_EXP_DATE, which is
 * written into the SQL text rather than bound.
 */
package tpair2.cmpcls.grp23;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp23.CvDetermntnClntPK;
import tpair2.entityvo.grp23.CvDetermntnClntVO;

public class CvDetermntnClntBean extends Super2ReadBean {
	/**
	 * Holds the last count read by either getMaxRowCount; it keeps its earlier value when a count
	 * query returns no row.
	 */
	private int maxRowCount;
    private Connection theConnection;
    
    /**
     * This column order fixes the placeholder order in createSQL and the column indexes 1 to 7
     * that retrieve reads, so a change here must be matched in both places.
     */
    private String colNames = "TPA_ID, " + "CLIENT_CD, " + "TXN_ENTRY_TS, " +
    	   "TXN_XPIRY_DT, " + "EXPIRATION_RSN_CD, " + "ACTIVE_SYSTEM_IN, " +
    	   "AUDIT_TRAIL_ID";
    
    private boolean createStmtPrep    = false;
    private PreparedStatement createStmt;
    private String createSQL  = "INSERT INTO TCV_DETERMNTN_CLNT(" + colNames
		 + ") VALUES(?, ?, ?, ?, ?, ?, ?)";
 
    private boolean updateStmtPrep    = false;
    private PreparedStatement updateStmt;
    /**
     * Placeholders 1 to 3 take the new values and 4 to 6 take the full key; update binds them in
     * that order.
     */
    private String updateSQL  = "UPDATE TCV_DETERMNTN_CLNT SET " +
		"ACTIVE_SYSTEM_IN = ? " +
		",TXN_XPIRY_DT  = ?" +
		", EXPIRATION_RSN_CD = ? " +
        "WHERE TPA_ID = ? AND " +
    	"CLIENT_CD = ? AND TXN_ENTRY_TS = ?";
  
    /**
     * Ends with a space so that a WHERE fragment can be appended directly.
     */
    private String selectSQL  = "SELECT " + colNames + " FROM TCV_DETERMNTN_CLNT ";
    
    private boolean selectCountStmtPrep    = false;
    private PreparedStatement selectCountStmt;
    private String selectCountSQL  = "SELECT COUNT(*) FROM TCV_DETERMNTN_CLNT ";
    
    private boolean allCountStmtPrep    = false;
    private PreparedStatement allCountStmt;
    
    // Get the active row for a tpa_id and client_cd
    private boolean activeStmtPrep     = false;
    private PreparedStatement activeStmt;
    /**
     * The default expiry date is copied into the SQL text when the object is built, so an active
     * row must hold exactly that date.
     */
    private String activeSQL   = "WHERE TPA_ID = ? AND CLIENT_CD = ? " +
    		"AND ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '" +
    		TpairConstants.DEFAULT_EXP_DATE + "'" ;
   
    // Get one row based on primary key.
    private boolean pkStmtPrep     = false;
    private PreparedStatement pkStmt;
    private String pkSQL   = "WHERE TPA_ID = ? AND CLIENT_CD = ? " +
    		"AND TXN_ENTRY_TS = ?" ;
    
    // Get the active rows based on tpa_id and client_cd
    private boolean select1StmtPrep     = false;
    private PreparedStatement select1Stmt;
    /**
     * Same conditions as activeSQL in a different order, used by a separate statement.
     */
    private String select1SQL   = "WHERE TPA_ID = ? " +
    				"AND CLIENT_CD = ? " +
    				"AND TXN_XPIRY_DT ='" + TpairConstants.DEFAULT_EXP_DATE +
    				"' AND ACTIVE_SYSTEM_IN = 'Y'" ;
    
    /**
     * searchTpa(short) uses select2Stmt; searchTpa() uses select3Stmt.
     */
    private boolean select2StmtPrep     = false;
    private PreparedStatement select2Stmt;
    private boolean select3StmtPrep     = false;
    private PreparedStatement select3Stmt;
    private String select2SQL   = "WHERE TPA_ID = ? AND TXN_XPIRY_DT ='" + 
    	TpairConstants.DEFAULT_EXP_DATE + "' AND ACTIVE_SYSTEM_IN = 'Y'" ;
    
    /**
     * Has no placeholders, so searchTpa() and getMaxRowCount() run it without binding anything.
     */
    private String allActiveSQL = "WHERE TXN_XPIRY_DT ='" + 
    	TpairConstants.DEFAULT_EXP_DATE + "' AND ACTIVE_SYSTEM_IN = 'Y'" ;
    
    private String orderBySQL   = "ORDER BY TPA_ID,CLIENT_CD ";
    
    // Other declarations
    private CvDetermntnClntVO cvDetermntnClntVO = new CvDetermntnClntVO();
    /**
     * Together with the VO above, this is one instance reused for every row read: retrieve
     * overwrites both and links this key into the VO, so an object taken from getCvDetermntnClntVO
     * changes on the next read.
     */
    private CvDetermntnClntPK cvDetermntnClntPK = new CvDetermntnClntPK();
    
    // Constructor
    public CvDetermntnClntBean(Connection theConn) throws SQLException {
       super();
       // No statement is prepared here; each one is built on the first call that needs it.
       theConnection = theConn;
    } // end CvDetermntnClntBean
 
    public CvDetermntnClntVO getCvDetermntnClntVO() throws Exception 
	{
	    // Returns the shared instance, not a copy: it holds whatever the last retrieve wrote, or a
	    // freshly constructed VO if no row has been read.
	    return cvDetermntnClntVO;
	} // end getCvDetermntnClntVO
     
    /**
     * Each flag is cleared before its statement is closed, so the next call to any method prepares
     * its statement again; the current rs is not closed here.
     */
    public void closeAllStatements() throws SQLException {
         if ( pkStmtPrep ) {
             pkStmtPrep = false;
             pkStmt.close();
         } // end if primary key statement
         
         if ( createStmtPrep ) {
             createStmtPrep = false;
             createStmt.close();
         } // end if create statement
         
         if ( updateStmtPrep ) {
             updateStmtPrep = false;
             updateStmt.close();
         } // end if update statement
 
         if ( activeStmtPrep ) {
           activeStmtPrep = false;
           activeStmt.close();
         } // end if active statement
         
         if ( select1StmtPrep ) {
           select1StmtPrep = false;
           select1Stmt.close();
         } // select1Stmt
         if ( select2StmtPrep ) {
           select2StmtPrep = false;
           select2Stmt.close();
         } // select2Stmt
         if ( select3StmtPrep ) {
           select3StmtPrep = false;
           select3Stmt.close();
         } // select3Stmt
         if ( selectCountStmtPrep ) {
           selectCountStmtPrep = false;
           selectCountStmt.close();
         } // select count
         if ( allCountStmtPrep ) {
           allCountStmtPrep = false;
           allCountStmt.close();
         } // all count
         
     } // end closeAllStatements()
    
    @Override
    public void retrieve(ResultSet rs) throws SQLException {       
    	// Reads by position 1 to 7 in colNames order, so the ResultSet must come from one of the
    	// selectSQL-based queries, not from a count.
    	cvDetermntnClntPK.setTpaId(rs.getShort(1));
    	cvDetermntnClntPK.setClientCd(rs.getString(2));
    	cvDetermntnClntPK.setTxnEntryTs(rs.getTimestamp(3));
    	cvDetermntnClntVO.setTxnXpiryDt(rs.getDate(4));
    	cvDetermntnClntVO.setExpirationRsnCd(rs.getString(5));
    	cvDetermntnClntVO.setActiveSystemIn(rs.getString(6));
    	cvDetermntnClntVO.setAuditTrailId(rs.getInt(7));
    	cvDetermntnClntVO.setCvDetermntnClntPK(cvDetermntnClntPK);
    } // end retrieve
    
    /**
     * Binds the seven columns in colNames order; the executeUpdate row count is not checked.
     */
    public void create(CvDetermntnClntVO par_CvDetermntnClntVO) throws SQLException {
    	if (!createStmtPrep) {
    	    createStmtPrep = true; 
    	    createStmt = super.createPreparedStatement(theConnection, createSQL);
    	} // end if     
    	int columnNo = 0;
    	PreparedStatement createStmt = this.createStmt;
    	
        columnNo++;                                            
        createStmt.setShort(columnNo,
        	par_CvDetermntnClntVO.getCvDetermntnClntPK().getTpaId());
        columnNo++;                                             
        createStmt.setString(columnNo,
        	par_CvDetermntnClntVO.getCvDetermntnClntPK().getClientCd());
        // The entry timestamp is the current time, not the VO's TXN_ENTRY_TS, and it is not
        // written back into the VO's key.
        columnNo++;                                           
        createStmt.setTimestamp(columnNo,                  
            DateRoutine.getCurrentTimeStamp());
        columnNo++;
        createStmt.setDate(columnNo,
        	par_CvDetermntnClntVO.getTxnXpiryDt());
        columnNo++;
        createStmt.setString(columnNo,
        	par_CvDetermntnClntVO.getExpirationRsnCd());
        columnNo++;
        createStmt.setString(columnNo,
        	par_CvDetermntnClntVO.getActiveSystemIn());
        columnNo++;
        createStmt.setInt(columnNo,
        	par_CvDetermntnClntVO.getAuditTrailId());    
        this.createStmt.executeUpdate();    
    } // end create
    
    /**
     * Matches on the full key, TPA_ID, CLIENT_CD and TXN_ENTRY_TS, so only that row of the pair is
     * changed and its earlier rows keep their values.
     */
    public void update(CvDetermntnClntVO par_CvDetermntnClntVO) throws SQLException {
        if (!updateStmtPrep) {
            updateStmtPrep = true; 
            updateStmt = super.createPreparedStatement(theConnection, updateSQL);
        } // end if
         
        int columnNo = 0;
        PreparedStatement updateStmt = this.updateStmt;
        
        // SET values come first and the three key columns after them, matching updateSQL; the VO's
        // key must carry the row's stored TXN_ENTRY_TS or no row matches.
        columnNo++;                                             
        updateStmt.setString(columnNo,
        	par_CvDetermntnClntVO.getActiveSystemIn());
        columnNo++;
        updateStmt.setDate(columnNo,
        	par_CvDetermntnClntVO.getTxnXpiryDt());
        columnNo++;
        updateStmt.setString(columnNo,
        	par_CvDetermntnClntVO.getExpirationRsnCd());
        columnNo++;
        updateStmt.setShort(columnNo,
        	par_CvDetermntnClntVO.getCvDetermntnClntPK().getTpaId());
        columnNo++;                                             
        updateStmt.setString(columnNo,
        	par_CvDetermntnClntVO.getCvDetermntnClntPK().getClientCd());
        columnNo++;
        updateStmt.setTimestamp(columnNo,
        	par_CvDetermntnClntVO.getCvDetermntnClntPK().getTxnEntryTs());
        
        // A key that matches nothing updates zero rows and raises no error, since the count is not
        // checked.
        this.updateStmt.executeUpdate();
    } // end update
    
    /**
     * Returns true when at least one active row matches and loads it through retrieve; if several
     * match, the last one read is the one left in the VO. This statement is prepared straight from
     * the connection rather than through createPreparedStatement.
     */
    public boolean findActiveRow(short aTpaId, String aClientCd)
    										throws SQLException {
        if (!activeStmtPrep) {
          activeStmtPrep = true; 
          activeStmt = theConnection.prepareStatement(selectSQL + activeSQL);
        } // end if     
        
        int columnNo = 0;
        activeStmt.setShort(++columnNo, aTpaId);
        activeStmt.setString(++columnNo, aClientCd);
      
        rs = activeStmt.executeQuery();

        int i = 0;
        while (rs.next()) {
          retrieve(rs); // there should be only one row
          i++;
        } // while

        // The result is closed before returning, so rs cannot be read after this call.
        rs.close();
        if (i == 0) { // no active rows found
          return false;
        } // if
        return true;
    } // findActiveRow
    
    /**
     * Applies the same active-row filter as findActiveRow but reads nothing: the rows are left in
     * rs for the caller to step through with retrieve, and nothing here closes it.
     */
    public void findActiveRowByTpaClient(short tpaId, String clientCd)
												throws SQLException {
        if (!select1StmtPrep) {
            select1StmtPrep = true; 
            select1Stmt = super.createPreparedStatement(theConnection, 
            		selectSQL + select1SQL);
        } // end if     
         
        int columnNo = 0;
        select1Stmt.setShort(++columnNo, tpaId);
        select1Stmt.setString(++columnNo, clientCd);
        rs = select1Stmt.executeQuery();
    } // findActiveRowByTpaClient
    
    /**
     * Loads the row with the given full key into the shared VO and returns whether one was found;
     * on false the VO keeps its earlier values.
     */
    public boolean findByPrimaryKey(CvDetermntnClntPK par_cvDetermntnClntPK) throws SQLException {
        boolean hasRow = false;
        if (!pkStmtPrep) {
            pkStmtPrep = true; 
            pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
        } // end if     
         
        int columnNo = 0;
        PreparedStatement pkStmt = this.pkStmt;
        
        columnNo++;
        pkStmt.setShort(columnNo, par_cvDetermntnClntPK.getTpaId());
        columnNo++;
        pkStmt.setString(columnNo, par_cvDetermntnClntPK.getClientCd());
        columnNo++;
        pkStmt.setTimestamp(columnNo, par_cvDetermntnClntPK.getTxnEntryTs());       
       
        rs = this.pkStmt.executeQuery();
        // A full-key match gives at most one row in practice, and rs is read to its end but not
        // closed here.
        while (rs.next()) {
            hasRow = true;
            retrieve(rs);
        } // while
        return hasRow;
    } // findByPrimaryKey
    
    /**
     * Selects every active row across all TPAs, ordered by TPA_ID then CLIENT_CD, and leaves the
     * rows unread in rs.
     */
    public void searchTpa() throws SQLException {
        if (!select3StmtPrep) {
            select3StmtPrep = true; 
            select3Stmt = super.createPreparedStatement(theConnection, 
            		selectSQL + allActiveSQL + orderBySQL);
        } // end if     
         
        rs = select3Stmt.executeQuery();
    } // searchTpa
   
    /**
     * Binds one parameter to select2Stmt, which is prepared from select2SQL in this method.
     */
    public void searchTpa(short tpaId) throws SQLException {
      if (!select2StmtPrep) {
        select2StmtPrep = true; 
        select2Stmt = super.createPreparedStatement(theConnection, 
        		selectSQL + select2SQL + orderBySQL);
      } // end if     
       
      int columnNo = 0;
      // The result is left in rs in TPA_ID, CLIENT_CD order for the caller to read and close.
      select2Stmt.setShort(++columnNo, tpaId);
      rs = select2Stmt.executeQuery();
    } // searchTpa(tpaId)
    
    /**
     * Counts active rows for one TPA; getMaxRowCount() uses its own statement, allCountStmt.
     */
    public int getMaxRowCount(short tpaId) throws SQLException {
       
      if (!selectCountStmtPrep) {
        selectCountStmtPrep = true;
        selectCountStmt = super.createPreparedStatement(theConnection,
      		  selectCountSQL + select2SQL);
      } // if
      	
      int columnNo = 0;
      selectCountStmt.setShort(++columnNo, tpaId);
      rs = selectCountStmt.executeQuery();

      // COUNT(*) returns one row, so this normally sets maxRowCount; if no row comes back, the
      // value from the previous count call is returned.
      if (rs.next()) {          
      	maxRowCount = rs.getInt(1);
      } // if
      rs.close();
      return maxRowCount;
    } // getMaxRowCount(tpaId)
    
    /**
     * Counts active rows across all TPAs with the same filter as searchTpa(), so it gives how many
     * rows that query returns.
     */
    public int getMaxRowCount() throws SQLException {
      if (!allCountStmtPrep) {
        allCountStmtPrep = true;
        allCountStmt = super.createPreparedStatement(theConnection, 
      		  selectCountSQL + allActiveSQL);
      } // if

      rs = allCountStmt.executeQuery();

      if (rs.next()) {          
      	maxRowCount = rs.getInt(1);
      } // if
      rs.close();
      return maxRowCount;
    } // getMaxRowCount
    
} // end CvDetermntnClntBean
