/*
 * Maps rows of TDBCV_RQST_DTL to and from a value object: create, update and delete bind fields of
 * a caller's DbcvRqstDtlVO or key into SQL, while the finders load rows back through retrieve into
 * the single VO and key pair this bean holds. Each statement is prepared on first use through the
 * inherited createPreparedStatement, and a matching Prep flag records it so closeAllStatements
 * knows what to close. The date-range finders and counters close and re-prepare their statement on
 * every call, because the SQL text depends on whether a from-date was given. Only rows whose
 * TXN_XPIRY_DT equals TpairConstants.DEFAULT_EXP_DATE count as active, and the findActiveRow
 * variants leave their open result in the inherited rs field instead of returning it.
 */
package tpair2.cmpcls.grp23;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp23.DbcvRqstDtlPK;
import tpair2.entityvo.grp23.DbcvRqstDtlVO;

/**
 * This class creates / updates / deletes / retrieves rows of TDBCV_RQST_DTL table.
 */
public class DbcvRqstDtlBean extends Super2ReadBean
{

    /**
     * The one VO that retrieve fills and getDbcvRqstDtlVO hands out; each row read overwrites the
     * values of the row before.
     */
    private DbcvRqstDtlVO dbcvRqstDtlVO;
    /**
     * Set in the constructor to the VO's own key object, so the key setters in retrieve write
     * straight into that VO's key.
     */
    private DbcvRqstDtlPK dbcvRqstDtlPK;
    /**
     * Last count read by getMaxRowCount; it persists between calls, so if the count query gave no
     * row the previous value would be returned.
     */
    private int maxRowCount;

    /**
     * Bind values for the date-range methods: sqlFromDate is assigned only when from-date text is
     * given, sqlToDate on every call.
     */
    private Date sqlFromDate = null;
    private Date sqlToDate = null;
    

    @Override
    public void retrieve( ResultSet rs ) throws SQLException
    {
        // Indexes follow colNames (1 TPA_ID, 2 CLIENT_CD, 3 TXN_ENTRY_TS, 4 RQST_STATUS_CD, 5
        // TXN_XPIRY_DT, 6 EXPIRATION_RSN_CD, 7 AUDIT_TRAIL_ID), so every SELECT handed here must
        // list columns in that order.
        dbcvRqstDtlPK.setTpaId(rs.getShort(1));
        dbcvRqstDtlPK.setClientCd(rs.getString(2));
        dbcvRqstDtlPK.setTxnEntryTs(rs.getTimestamp(3));
        dbcvRqstDtlVO.setRqstStatusCd(rs.getString(4));
        dbcvRqstDtlVO.setTxnXpiryDt(rs.getDate(5));
        dbcvRqstDtlVO.setExpirationRsnCd(rs.getString(6));
        dbcvRqstDtlVO.setAuditTrailId(rs.getInt(7));
        // Reattaches this bean's key object, which matters after setDbcvRqstDtlVO has swapped in a
        // VO whose own key is a different object.
        dbcvRqstDtlVO.setDbcvRqstDtlPK( dbcvRqstDtlPK );
    }
    
    private Connection theConnection;
    /**
     * Shared by the INSERT and every SELECT; its order fixes both the INSERT placeholder order and
     * the indexes read in retrieve.
     */
    private String colNames = "TPA_ID, CLIENT_CD, TXN_ENTRY_TS, RQST_STATUS_CD, TXN_XPIRY_DT, EXPIRATION_RSN_CD, AUDIT_TRAIL_ID"; 
            
    // *** Create ***
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    private String createSQL = "INSERT INTO TDBCV_RQST_DTL(" + colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?)";
    
    // *** Update ***
    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    /**
     * The four SET values are placeholders 1 to 4 and the key columns 5 to 7, the order update
     * binds them in.
     */
    private String updateSQL = "UPDATE TDBCV_RQST_DTL SET" +
        " RQST_STATUS_CD = ?, TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, AUDIT_TRAIL_ID = ? WHERE TPA_ID = ? AND " +
        "CLIENT_CD = ? AND TXN_ENTRY_TS = ?";

    // *** Delete ***
    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    private String deleteSQL = "DELETE FROM TDBCV_RQST_DTL" +
        " WHERE TPA_ID = ? AND CLIENT_CD = ? AND TXN_ENTRY_TS = ?";

    // *** Find By Primary Key ***
    private String selectSQL = "SELECT " + colNames + " FROM TDBCV_RQST_DTL ";
    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    /**
     * Appended directly to selectSQL, which ends in a space, to form the primary-key lookup.
     */
    private String pkSQL = "WHERE TPA_ID = ? AND CLIENT_CD = ? AND TXN_ENTRY_TS = ?";

    /*
     * Find Active Row
     */
    private boolean activeStmtPrep = false;
    private PreparedStatement activeStmt;
    /**
     * These fragments are joined by the date-range finders and counters; every optional fragment
     * ends in "AND ", so activeSQL, the expiry test, always closes the WHERE clause.
     */
    private String whereSQL = " WHERE ";
    private String activeTpaSQL = " TPA_ID = ? AND ";
    private String activeClientSQL = " CLIENT_ID = ? AND ";
    /**
     * Two placeholders, bound from-date first and to-date second.
     */
    private String activePeriodSQL = " TXN_ENTRY_TS >= ? AND TXN_ENTRY_TS <= ? AND ";
    private String activeTillDateSQL = " TXN_ENTRY_TS <= ? AND ";
    /**
     * The default expiry date is spliced in as literal text, so this fragment adds no bind
     * parameter.
     */
    private String activeSQL = " TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    /*
     * Find Active Row for a TPA and a client
     */
    private boolean activeTpaClientStmtPrep = false;
    private PreparedStatement activeTpaClientStmt;
    /**
     * Needs two parameters, TPA id then client code, and also filters on the default expiry date.
     */
    private String activeTpaClientSQL = "WHERE TPA_ID = ? AND CLIENT_CD = ? AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
    /*
    * Find Active Request Rows for the System
    */
    private String activeRequestRecords = "WHERE RQST_STATUS_CD = 'RQST' AND ";

    /**
     * One statement field serves both getMaxRowCount overloads; since they build different SQL,
     * each closes and re-prepares it.
     */
    private boolean selectCountStmtPrep = false;
    private PreparedStatement selectCountStmt;
    private String selectCountSQL = "SELECT COUNT(*) FROM TDBCV_RQST_DTL ";
    
   /**
    * Used by the findActiveRow variants only; counts need no ordering.
    */
   private String orderBySQL = " ORDER BY TPA_ID, TXN_ENTRY_TS ";
/**
 * This method gives the Value Object (DBCV_RQST_DTL_VO) of this object
 * @param    -
 * @return   DBCV_RQST_DTL_VO
 * @exception - 
 */
    public DbcvRqstDtlVO getDbcvRqstDtlVO() throws Exception
    {
         // The fields reflect whatever row retrieve read last, or the empty VO built in the
         // constructor if none was read.
         return dbcvRqstDtlVO;
    }

    public void setDbcvRqstDtlVO( DbcvRqstDtlVO par_VO ) throws Exception
    {
        // Only the VO reference changes; dbcvRqstDtlPK still refers to the old key until retrieve
        // attaches it to this VO.
        dbcvRqstDtlVO = par_VO; 
    }
    
    /**
     * This method creates the DbcvRqstDtlBean instance.
     *
     * @param Connection  theConn  DB connection
     * @return   -
     * @exception SQLException database related exception
     */
    public DbcvRqstDtlBean( Connection theConn ) throws SQLException
    {
        theConnection = theConn;
        dbcvRqstDtlVO = new DbcvRqstDtlVO();
        // Sharing the key object keeps dbcvRqstDtlPK and the VO's key in step.
        dbcvRqstDtlPK = dbcvRqstDtlVO.getDbcvRqstDtlPK();
    }
    
    /**
     * This method is used to close the prepared statements.
     */
    public void closeAllStatements() throws SQLException
    {
        // Each flag is cleared before close, so a later call prepares a new statement even if
        // close throws.
        if ( createStmtPrep ) { createStmtPrep = false; createStmt.close(); }
        if ( updateStmtPrep ) { updateStmtPrep = false; updateStmt.close(); }
        if ( deleteStmtPrep ) { deleteStmtPrep = false; deleteStmt.close(); }
        if ( pkStmtPrep ) { pkStmtPrep = false; pkStmt.close(); }
        if ( activeStmtPrep ) { activeStmtPrep = false; activeStmt.close(); }
        if ( activeTpaClientStmtPrep ) { activeTpaClientStmtPrep = false; activeTpaClientStmt.close(); }
        if ( selectCountStmtPrep ) { selectCountStmtPrep = false; selectCountStmt.close(); }

    }

    /** 
     * This method creates a new record in TDBCV_RQST_DTL table corresponding to
     * the data in <b>par_dbcvRqstDtlVO</b> object. 
     *
     *@param par_dbcvRqstDtlVO DbcvRqstDtlVO object which has data for the new record.
     */
    public void create( DbcvRqstDtlVO par_dbcvRqstDtlVO ) throws SQLException
    {
    
        // First call prepares the INSERT; later calls reuse it and only rebind values.
        if ( createStmtPrep == false )
        {
            createStmtPrep = true;
            createStmt = super.createPreparedStatement( theConnection, createSQL );
        }

        int columnNo = 0 ;
        createStmt.setShort( ++columnNo, par_dbcvRqstDtlVO.getDbcvRqstDtlPK().getTpaId());
        createStmt.setString( ++columnNo, par_dbcvRqstDtlVO.getDbcvRqstDtlPK().getClientCd());
        // The entry timestamp is always the current time, not the caller's value, and it is
        // written back into the caller's key so the caller holds the stored key for a later update
        // or delete.
        par_dbcvRqstDtlVO.getDbcvRqstDtlPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
        createStmt.setTimestamp( ++columnNo, par_dbcvRqstDtlVO.getDbcvRqstDtlPK().getTxnEntryTs());
        createStmt.setString( ++columnNo, par_dbcvRqstDtlVO.getRqstStatusCd());
        createStmt.setDate( ++columnNo, par_dbcvRqstDtlVO.getTxnXpiryDt());
        createStmt.setString( ++columnNo, par_dbcvRqstDtlVO.getExpirationRsnCd());
        createStmt.setInt( ++columnNo, par_dbcvRqstDtlVO.getAuditTrailId());
        
        // The inserted row count is not checked here; a duplicate key surfaces only as the
        // SQLException the driver raises.
        createStmt.executeUpdate();
        
    }

    public void update( DbcvRqstDtlVO par_dbcvRqstDtlVO ) throws SQLException
    {
        if ( updateStmtPrep == false )
        {
            updateStmtPrep = true;
            updateStmt = super.createPreparedStatement( theConnection, updateSQL );
        }
        
        int columnNo = 0 ;
        updateStmt.setString( ++columnNo, par_dbcvRqstDtlVO.getRqstStatusCd());
        updateStmt.setDate( ++columnNo, par_dbcvRqstDtlVO.getTxnXpiryDt());
        updateStmt.setString( ++columnNo, par_dbcvRqstDtlVO.getExpirationRsnCd());
        updateStmt.setInt( ++columnNo, par_dbcvRqstDtlVO.getAuditTrailId());
        // Key columns are bound last because they fill the WHERE placeholders.
        updateStmt.setShort( ++columnNo, par_dbcvRqstDtlVO.getDbcvRqstDtlPK().getTpaId());
        updateStmt.setString( ++columnNo, par_dbcvRqstDtlVO.getDbcvRqstDtlPK().getClientCd());
        updateStmt.setTimestamp( ++columnNo, par_dbcvRqstDtlVO.getDbcvRqstDtlPK().getTxnEntryTs());
        
        // A key that matches no row changes nothing, and this code raises no error for it.
        updateStmt.executeUpdate();

    }

    /**
     * This method deletes the record in DBCV_RQST_DTL table
     * corresponding to the Primary Key in <b>DbcvRqstDtlPK</b> object. 
     *
     *@param DbcvRqstDtlPK DbcvRqstDtlPK object which has Primary Key for data manipulation.
     */
    public void delete( DbcvRqstDtlPK par_dbcvRqstDtlPK ) throws SQLException
    {
        if ( deleteStmtPrep == false )
        {
            deleteStmtPrep = true;
            deleteStmt = super.createPreparedStatement( theConnection, deleteSQL );
        }
                
        int columnNo = 0 ;
        deleteStmt.setShort( ++columnNo, par_dbcvRqstDtlPK.getTpaId());
        deleteStmt.setString( ++columnNo, par_dbcvRqstDtlPK.getClientCd());
        deleteStmt.setTimestamp( ++columnNo, par_dbcvRqstDtlPK.getTxnEntryTs());
        
        // As with update, deleting a key that is not present raises no error here.
        deleteStmt.executeUpdate();
    }

    /**
     * This method retrieves a row from TDBCV_RQST_DTL table.
     *
     * @param DbcvRqstDtlPK    DbcvRqstDtlPK instance that has the Primary Key
     * @return   true if a row was found
     * @exception SQLException database related exception
     */
    public boolean findByPrimaryKey( DbcvRqstDtlPK par_dbcvRqstDtlPK ) throws SQLException
    {
        boolean hasRow = false;

        if ( pkStmtPrep == false )
        {
            pkStmtPrep = true;
            // Built once from selectSQL plus pkSQL and reused on later lookups.
            pkStmt = super.createPreparedStatement( theConnection, selectSQL + pkSQL );
        }
        
        int columnNo = 0 ;
        pkStmt.setShort( ++columnNo, par_dbcvRqstDtlPK.getTpaId());
        pkStmt.setString( ++columnNo, par_dbcvRqstDtlPK.getClientCd());
        pkStmt.setTimestamp( ++columnNo, par_dbcvRqstDtlPK.getTxnEntryTs());
            
        ResultSet rs = pkStmt.executeQuery();

        // With all three key columns bound, at most one row is expected; each row read overwrites
        // the bean's VO, and hasRow turns true on the first.
        while ( rs.next() )
        {
            hasRow = true;
            retrieve( rs );
        }
        return hasRow;
    }

    /** 
     * This method retrieves all the records of all the clients of a single
     * TPA that are in an active state.
     *
     *@param aTpaId ID of the TPA.
     */
    public void findActiveRow( short aTpaId, String txtFromDate, String txtToDate ) throws Exception
    {
    	// Both texts must be non-null; empty from-text means no lower bound, and empty to-text
    	// means the current date passed through DateRoutine.getNextDate.
    	if ( !txtFromDate.equals("") )
	    	sqlFromDate = DateRoutine.getSqlDate( DateRoutine.getStringDate( txtFromDate ) );
    	if ( !txtToDate.equals("") )
	    	sqlToDate = DateRoutine.getNextDate( DateRoutine.getSqlDate( DateRoutine.getStringDate(txtToDate) ) );
        else 
        	sqlToDate = DateRoutine.getNextDate(DateRoutine.getCurrentDate());
    	

        // Always closes any earlier activeStmt, which under JDBC also closes its open result, so
        // the following check is always true and the SQL can differ per call.
        if ( activeStmtPrep ) { activeStmtPrep = false; activeStmt.close(); }
        if ( activeStmtPrep == false )
        {
            activeStmtPrep = true;

            // Example: empty from-text gives "TPA_ID = ? AND TXN_ENTRY_TS <= ?" with parameters 1
            // TPA and 2 to-date; a from-date gives "TPA_ID = ? AND TXN_ENTRY_TS >= ? AND
            // TXN_ENTRY_TS <= ?" with 1 TPA, 2 from, 3 to.
            if(txtFromDate.equals(""))
            	activeStmt = super.createPreparedStatement( theConnection, selectSQL + whereSQL + activeTpaSQL + activeTillDateSQL + activeSQL + orderBySQL );
            else
                activeStmt = super.createPreparedStatement( theConnection, selectSQL + whereSQL + activeTpaSQL + activePeriodSQL + activeSQL + orderBySQL );
        }

        int columnNo = 0;
        // Bind order must match the fragment order chosen above, so the from-date test is
        // repeated.
        activeStmt.setShort( ++columnNo, aTpaId);
        if ( !txtFromDate.equals("") )
        	activeStmt.setDate( ++columnNo, sqlFromDate );
        activeStmt.setDate( ++columnNo, sqlToDate );
        // The result is left open in the inherited rs field; it stays valid until activeStmt is
        // closed by another finder or by closeAllStatements.
        rs = activeStmt.executeQuery();
    }
    
    /**
     * Counts the same rows that findActiveRow with a TPA id selects, with identical bounds,
     * without ordering.
     */
    public int getMaxRowCount( short tpaId, String txtFromDate, String txtToDate ) throws Exception
    {
    	if ( !txtFromDate.equals("") )
	    	sqlFromDate = DateRoutine.getSqlDate( DateRoutine.getStringDate( txtFromDate ) );
    	if ( !txtToDate.equals("") )
	    	sqlToDate = DateRoutine.getNextDate( DateRoutine.getSqlDate( DateRoutine.getStringDate(txtToDate) ) );
        else 
        	sqlToDate = DateRoutine.getNextDate(DateRoutine.getCurrentDate());

        // Closes any earlier count statement because the other overload prepares different SQL
        // into the same field.
        if ( selectCountStmtPrep ) { selectCountStmtPrep = false; selectCountStmt.close(); }
        if ( selectCountStmtPrep == false )
        {
            selectCountStmtPrep = true;
            if(txtFromDate.equals(""))
            	selectCountStmt = super.createPreparedStatement( theConnection, selectCountSQL + whereSQL + activeTpaSQL + activeTillDateSQL + activeSQL );
            else
            	selectCountStmt = super.createPreparedStatement( theConnection, selectCountSQL + whereSQL + activeTpaSQL + activePeriodSQL+ activeSQL );
        }

        int columnNo = 0;
        selectCountStmt.setShort( ++columnNo, tpaId);
        if ( !txtFromDate.equals("") )
        	selectCountStmt.setDate( ++columnNo, sqlFromDate );
        selectCountStmt.setDate( ++columnNo, sqlToDate );
        
        rs = selectCountStmt.executeQuery();
               
        // COUNT(*) yields one row; unlike the finders, this closes rs before returning.
        if(rs.next())
        	maxRowCount = rs.getInt(1);
        rs.close();
        
        return maxRowCount;
    }
    
    /** 
    * This method counts the active records of all the TPAs in the given period.
    */
   public int getMaxRowCount( String txtFromDate, String txtToDate ) throws Exception
   {
   	// No TPA filter here, so parameters are just from-date then to-date, or only to-date when
   	// from-text is empty.
   	if ( !txtFromDate.equals("") )
	    	sqlFromDate = DateRoutine.getSqlDate( DateRoutine.getStringDate( txtFromDate ) );
   	if ( !txtToDate.equals("") )
	    	sqlToDate = DateRoutine.getNextDate( DateRoutine.getSqlDate( DateRoutine.getStringDate(txtToDate) ) );
        else 
        	sqlToDate = DateRoutine.getNextDate(DateRoutine.getCurrentDate());
           

     if ( selectCountStmtPrep ) { selectCountStmtPrep = false; selectCountStmt.close(); }
     if ( selectCountStmtPrep == false )
     {
         selectCountStmtPrep = true;
         // Example: empty from-text gives "WHERE TXN_ENTRY_TS <= ? AND TXN_XPIRY_DT = ..." with
         // the to-date as parameter 1.
         if(txtFromDate.equals(""))
        	 selectCountStmt = super.createPreparedStatement( theConnection, selectCountSQL + whereSQL + activeTillDateSQL + activeSQL );
         else
        	 selectCountStmt = super.createPreparedStatement( theConnection, selectCountSQL + whereSQL + activePeriodSQL + activeSQL );
     }

     int columnNo = 0;
     if ( !txtFromDate.equals("") )
    	 selectCountStmt.setDate( ++columnNo, sqlFromDate );
     selectCountStmt.setDate( ++columnNo, sqlToDate );
     
     rs = selectCountStmt.executeQuery();
            
     if(rs.next())
     	maxRowCount = rs.getInt(1);
     rs.close();
     
     return maxRowCount;
   }

    /** 
     * This method retrieves all the records of all the TPAs
     * that are in an active state.
     *
     */
    public void findActiveRow(String txtFromDate, String txtToDate ) throws Exception
    {
    	// Here a null or blank from-text both mean no lower bound, while txtToDate must still be
    	// non-null.
    	if ( txtFromDate!= null && !txtFromDate.trim().equals("") )
	    	sqlFromDate = DateRoutine.getSqlDate( DateRoutine.getStringDate( txtFromDate ) );
    	if ( !txtToDate.equals("") )
    		sqlToDate = DateRoutine.getNextDate( DateRoutine.getSqlDate( DateRoutine.getStringDate(txtToDate) ) );
    	else 
    		sqlToDate = DateRoutine.getNextDate(DateRoutine.getCurrentDate());


        // Closing here also drops any result from an earlier finder that used activeStmt, so read
        // it before calling again.
        if ( activeStmtPrep ) { activeStmtPrep = false; activeStmt.close(); }
        if ( activeStmtPrep == false )
        {
            activeStmtPrep = true;

            if( txtFromDate == null || txtFromDate.trim().equals("") )
            	activeStmt = super.createPreparedStatement(
            			theConnection, selectSQL + whereSQL  + activeTillDateSQL + activeSQL + orderBySQL );
            else
            	activeStmt = super.createPreparedStatement(
            			theConnection, selectSQL + whereSQL + activePeriodSQL + activeSQL + orderBySQL );

        }
        
        int columnNo = 0;
        // Repeats the same null-or-blank test as the SQL choice so the parameter count matches:
        // one parameter without a from-date, two with one.
        if ( txtFromDate != null && !txtFromDate.trim().equals("") )
        	activeStmt.setDate( ++columnNo, sqlFromDate );
        activeStmt.setDate( ++columnNo, sqlToDate);
        rs = activeStmt.executeQuery();

    }

    /** 
     * This method retrieves all the active records that are in requested state.
     *
     */
    public void findActiveRequestedRow() throws SQLException
    {
        if ( activeStmtPrep ) { activeStmtPrep = false; activeStmt.close(); }
        if ( activeStmtPrep == false )
        {
          activeStmtPrep = true;
          // activeRequestRecords ends in "AND ", so the expiry test completes it; the query has no
          // parameters and selects only 'RQST' rows with the default expiry date.
          activeStmt = super.createPreparedStatement( theConnection, selectSQL + activeRequestRecords + activeSQL );
        }

        rs = activeStmt.executeQuery();

    }
    
    /** 
     * This method checks if there is an active row for the TPA and the Client
     *
     * @param aTpaId ID of the TPA
     * @param aClientCd ID of the client
     */
    public boolean findActiveTpaClientRow(short aTpaId, String aClientCd) throws SQLException 
    {
        // Prepared once and reused, because its SQL never varies.
        if ( activeTpaClientStmtPrep == false )
        {
            activeTpaClientStmtPrep = true;
            activeTpaClientStmt = super.createPreparedStatement( theConnection, selectSQL + activeTpaClientSQL );
        }

        int columnNo = 0;
        activeTpaClientStmt.setShort( ++columnNo, aTpaId);
        activeTpaClientStmt.setString( ++columnNo, aClientCd);
        
        rs = activeTpaClientStmt.executeQuery();
        
        int rowCount = 0;
        // Every matching row is read into the VO, so with several active rows the VO ends up
        // holding the last.
        while (rs.next())
        {
           retrieve(rs);
           rowCount++;
        }
        rs.close();
        
        // True exactly when at least one active row exists for the TPA and client.
        if ( rowCount == 0 )
         return false;
        else
         return true;
    }

}
