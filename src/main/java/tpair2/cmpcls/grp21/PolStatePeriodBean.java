/*
 * Reads and writes TPOL_STATE_PERIOD rows over one JDBC connection, mapping each fetched row into
 * a single reusable PolStatePeriodVO and its key object. Each query or write has its own
 * PreparedStatement, prepared on first use through the inherited createPreparedStatement and
 * tracked by a boolean flag, so later calls only rebind parameters until closeAllStatements closes
 * them and clears the flags. findByPrimaryKey and findActiveRowByState read their rows into the
 * held value object through retrieve. findActiveRow, findRowBySystemSrcCd and findRowbyPolicy
 * instead leave their open result set in the inherited rs field for the caller to step through.
 * create and update bind their values from a value object the caller passes in.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolStatePeriodPK;
import tpair2.entityvo.grp21.PolStatePeriodVO;

public class PolStatePeriodBean extends Super2ReadBean {
    
    /**
     * One value object per bean, overwritten by every call to retrieve, so a caller that needs an
     * earlier row must copy it before the next find.
     */
    private PolStatePeriodVO polStatePeriodVO  = new PolStatePeriodVO();
    /**
     * The key object is taken from the value object once, here, so retrieve fills the same
     * instance the value object already holds.
     */
    private PolStatePeriodPK polStatePeriodPK = polStatePeriodVO.getPolStatePeriodPK();
  
    /**
     * Supplied by the constructor and used for every statement; this bean does not close it.
     */
    private Connection theConnection;
    
    /**
     * Returns the live held instance rather than a copy, so a later find changes what an earlier
     * caller holds.
     */
    public PolStatePeriodVO getPolStatePeriodVO() throws Exception {   
        return this.polStatePeriodVO;
    }
    
    /**
     * Maps the current row of rs by position, indexes 1 to 11 following the order of colNames, so
     * reordering colNames without changing these indexes puts values in the wrong fields.
     */
    @Override
    public void retrieve(ResultSet rs) throws SQLException {
        polStatePeriodPK.setPolicyNo(rs.getInt(1));
        polStatePeriodPK.setPolicyEfctvDt(rs.getDate(2));
        polStatePeriodPK.setPolSystemSrcCd(rs.getString(3)) ;
        polStatePeriodPK.setTxnEntryTs(rs.getTimestamp(4));
        polStatePeriodPK.setStateId(rs.getShort(5));
        polStatePeriodVO.setTxnXpiryDt(rs.getDate(6));
        polStatePeriodVO.setStateEfctvDt(rs.getDate(7));
        polStatePeriodVO.setStateXpirtnDt(rs.getDate(8));
        polStatePeriodVO.setExpirationRsnCd(rs.getString(9));
        polStatePeriodVO.setActiveSystemIn(rs.getString(10));
        polStatePeriodVO.setAuditTrailId(rs.getInt(11));
        // The same key instance that was filled above is set back, so the value object keeps
        // pointing at it.
        polStatePeriodVO.setPolStatePeriodPK(polStatePeriodPK);
       
    }
    
    /**
     * Shared by the select list and the insert column list, which keeps retrieve and create bound
     * to one column order.
     */
    private String colNames  ="POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, TXN_ENTRY_TS, " +
                                 "STATE_ID, TXN_XPIRY_DT, STATE_EFCTV_DT, STATE_XPIRTN_DT, " +
                                 "EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID" ;
    /**
     * Ends with a space so that a WHERE fragment can be appended directly.
     */
    private String selectSQL = "SELECT " + colNames + " FROM TPOL_STATE_PERIOD ";
    
    private  boolean pkStmtPrep = false;
    private  PreparedStatement pkStmt;
    /**
     * Matches all five key columns, the same ones the update's WHERE clause uses.
     */
    private  String pkSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
                             "POL_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ? AND " +
                             "STATE_ID = ?" ;
                             
    /**
     * Used by both whereActiveStmt and whereActiveStmt4, each with whereActiveSQL appended, so the
     * two statements run the same query.
     */
    private  String SQL1  = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND STATE_ID = ?" ;
    private  String SQL2  = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ?" ;
    /**
     * Unlike SQL1 and SQL2, this fragment is used without whereActiveSQL, so ACTIVE_SYSTEM_IN is
     * not filtered and only the expiry-date literal limits the rows.
     */
    private  String SQL3  = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND STATE_ID = ? "  + 
                            "AND POL_SYSTEM_SRC_CD = ? AND TXN_XPIRY_DT = '12/31/9999'"; 
    /**
     * The expiry date comes from TpairConstants.DEFAULT_EXP_DATE here rather than from a literal
     * written into the string.
     */
    private  String SQL4  = "WHERE POLICY_NO= ? AND POLICY_EFCTV_DT= ? AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"' ";
    /**
     * One flag per where-statement, so each statement is prepared the first time its own method
     * runs.
     */
    private  boolean whereActivePrep = false ;
    private  boolean whereActivePrep1 = false ;
    private  boolean whereActivePrep2 = false ;
    private  boolean whereActivePrep3 = false ;   
    private  boolean whereActivePrep4 = false ;
    /**
     * Has a leading space and is appended after a WHERE fragment, which adds two more conditions
     * to it.
     */
    private  String whereActiveSQL  = " AND ACTIVE_SYSTEM_IN = 'Y' AND TXN_XPIRY_DT = '12/31/9999'";
    private  PreparedStatement whereActiveStmt;
    private  PreparedStatement whereActiveStmt1;
    private  PreparedStatement whereActiveStmt2;
    private  PreparedStatement whereActiveStmt3;
    private  PreparedStatement whereActiveStmt4;
    
    private  boolean updateStmtPrep = false;
    private  PreparedStatement updateStmt;
    /**
     * The six SET placeholders come before the five key placeholders, and update must bind them in
     * that order.
     */
    private  String updateSQL  = "UPDATE TPOL_STATE_PERIOD SET " +                 
                                 "STATE_EFCTV_DT = ?, STATE_XPIRTN_DT = ?, " +
                                 "TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?," +
                                 "ACTIVE_SYSTEM_IN = ?, AUDIT_TRAIL_ID = ? " +
                                 "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND " +
                                 "POL_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ? AND " +
                                 "STATE_ID = ?" ;
    
    private  boolean createStmtPrep = false;
    private  PreparedStatement createStmt;
    /**
     * The eleven placeholders follow colNames, so create binds its values in the same order that
     * retrieve reads them.
     */
    private  String createSQL  = "INSERT INTO TPOL_STATE_PERIOD(" + colNames + ")" +
                               " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" ;
    
    /**
     * Only stores the connection, and no statement is prepared until a method first needs it.
     */
    public PolStatePeriodBean(Connection theConn) throws SQLException {
        this.theConnection =  theConn;    
    }
    
    /**
     * Every prepared statement is closed here. Resetting its flag makes the next
     * call that uses it prepare it again.
     */
    public void closeAllStatements() throws SQLException {
         if(pkStmtPrep) {
             pkStmtPrep = false;
             pkStmt.close();
         }
         if(whereActivePrep) {
             whereActivePrep = false;
             whereActiveStmt.close();
         }
         if(whereActivePrep1) {
             whereActivePrep1 = false;
             whereActiveStmt1.close();
         }
         if(whereActivePrep2) {
             whereActivePrep2 = false;
             whereActiveStmt2.close();
         }
         if(whereActivePrep3) {
             whereActivePrep3 = false;
             whereActiveStmt3.close();
         }
         if(whereActivePrep4) {
             whereActivePrep4 = false;
             whereActiveStmt4.close();
         }
         if(updateStmtPrep) {
             updateStmtPrep = false;
             updateStmt.close();
         }
         if(createStmtPrep) {
             createStmtPrep = false;
             createStmt.close();
         }
         
    }
    
    /**
     * Returns false when no row matches, and the held value object is then left as it was. When
     * rows are found, they are loaded through retrieve.
     */
    public boolean findByPrimaryKey(PolStatePeriodPK par_polStatePeriodPK)  
                                    throws  SQLException {
        
        boolean hasRow = false;   
                              
        // The flag is set before preparing, and later calls reuse pkStmt and only rebind its five
        // parameters.
        if(!pkStmtPrep) {
             pkStmtPrep = true;
             // set up pk select statement
             this.pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);             
        }  
        
        // insert appropriate values from primary key into SQL statement
        int columnNo = 0;
       
        // Pre-incrementing from zero starts binding at parameter index 1, the first placeholder,
        // and the order follows pkSQL.
        this.pkStmt.setInt(++columnNo, par_polStatePeriodPK.getPolicyNo());    
        this.pkStmt.setDate(++columnNo, par_polStatePeriodPK.getPolicyEfctvDt());           
        this.pkStmt.setString(++columnNo, par_polStatePeriodPK.getPolSystemSrcCd());
        this.pkStmt.setTimestamp(++columnNo, par_polStatePeriodPK.getTxnEntryTs());
        this.pkStmt.setShort(++columnNo, par_polStatePeriodPK.getStateId());
       
        // execute Select statement and retrieve data base object
        ResultSet rs = this.pkStmt.executeQuery();
     
        // Each row overwrites the held value object, so if more than one row matched, the last one
        // read is the one that remains.
        while(rs.next()) {   
            hasRow = true;
            retrieve(rs);
        } 
        return hasRow;              
    }  

    /**
	 * Selects the active <code>TPOL_STATE_PERIOD</code> rows for a policy and state
	 * into the inherited result set.
	 * @param aPolicyNo
	 * @param aPolicyEffDate
	 * @param aStateId
	 * @throws java.sql.SQLException	
	 */    
    public void findActiveRow(int aPolicyNo, Date aPolicyEffDate,short aStateId) 
                                        throws  SQLException {
    					 
                            
        // Prepares the active-row query with SQL1 once. Its results are not read here: they stay
        // in the inherited rs for the caller.
        if(!whereActivePrep) {
            whereActivePrep = true;
            // set up where active select statement
            whereActiveStmt = super.createPreparedStatement(theConnection, selectSQL + SQL1 + 
                                      whereActiveSQL);
        }
     
        // insert policy number, policy effective date and state id into SQL statement
        int columnNo = 0;                                                                                                                             
        whereActiveStmt.setInt(++columnNo, aPolicyNo);
        whereActiveStmt.setDate(++columnNo, aPolicyEffDate);
        
        whereActiveStmt.setShort(++columnNo, aStateId);
        // execute the prepared statement and retrieve the results data base object
        rs = whereActiveStmt.executeQuery();        
    }        

        /**
         * Same pattern as the three-argument overload, but it filters only on policy number and
         * effective date, so it can return active rows for several states.
         */
        public void findActiveRow(int aPolicyNo, Date aPolicyEffDate) 
                                        throws  SQLException {
    								 
        if(!whereActivePrep1) {
            whereActivePrep1 = true;
            // set up where active select statement
            whereActiveStmt1 = super.createPreparedStatement(theConnection, selectSQL + SQL2 + 
                                      whereActiveSQL);
        }
     
        // insert policy number and policy effective date into SQL statement
        int columnNo = 0;                                                                                                                             
        whereActiveStmt1.setInt(++columnNo, aPolicyNo);
        whereActiveStmt1.setDate(++columnNo, aPolicyEffDate);
        
        
        // execute the prepared statement and retrieve the results data base object
        rs = whereActiveStmt1.executeQuery();        
    }        
        
        
       /**
        * Finds rows for one policy, state and system source code that carry the '12/31/9999'
        * expiry literal, with no active-indicator filter. The open result is left in rs.
        */
       public void findRowBySystemSrcCd(int aPolicyNo, Date aPolicyEffDate, 
                                        short aStateId, String aSystemSrcCd) 
                                        throws  SQLException {
        
                            
        if(!whereActivePrep2) {
            whereActivePrep2 = true;
            // set up where active select statement
            whereActiveStmt2 = super.createPreparedStatement(theConnection, selectSQL + SQL3);
        }
     
        // insert policy number, policy effective date, state id and system source code into SQL statement
        int columnNo = 0;                                                                                                                             
        whereActiveStmt2.setInt(++columnNo, aPolicyNo);
        whereActiveStmt2.setDate(++columnNo, aPolicyEffDate);
        whereActiveStmt2.setShort(++columnNo, aStateId);
        whereActiveStmt2.setString(++columnNo, aSystemSrcCd);
        // execute the prepared statement and retrieve the results data base object
        rs = whereActiveStmt2.executeQuery();        
    }     

    /**
     * Runs the same query as the three-argument findActiveRow on its own statement, but it reads
     * the rows into the held value object and reports whether any matched.
     */
    public boolean findActiveRowByState(int aPolicyNo, Date aPolicyEffDate,short aStateId) 
                                        throws  SQLException {
 	    					 
                            
        boolean hasRow = false;        
        if(!whereActivePrep4){
            whereActivePrep4 = true;
            // set up where active select statement
            whereActiveStmt4 = super.createPreparedStatement(theConnection, selectSQL + SQL1 + 
                                      whereActiveSQL);
        }
     
        // insert policy number, policy effective date and state id into SQL statement
        int columnNo = 0;                                                                                                                             
        whereActiveStmt4.setInt(++columnNo, aPolicyNo);
        whereActiveStmt4.setDate(++columnNo, aPolicyEffDate);
        whereActiveStmt4.setShort(++columnNo, aStateId);
        // execute the prepared statement and retrieve the results data base object
        rs = whereActiveStmt4.executeQuery();    
        
       
        
        // If more than one row matches, each one overwrites the held value object, and the last
        // one read is what getPolStatePeriodVO returns.
        while(rs.next()) {   
            hasRow = true;
            retrieve(rs);
        } 
        
        return hasRow;    
    } 

    /**
     * Inserts one row from the given value object, not from the held one.
     */
    public void create(PolStatePeriodVO polStatePeriodVO) throws SQLException {
        
        if(!createStmtPrep) {
            createStmtPrep = true;           
            this.createStmt = super.createPreparedStatement(theConnection, createSQL );

        }
        
         // insert appropriate values from the value object into SQL statement
        int columnNo = 0;        
        this.createStmt.setInt(++columnNo, polStatePeriodVO.getPolStatePeriodPK().getPolicyNo());        
        this.createStmt.setDate(++columnNo, polStatePeriodVO.getPolStatePeriodPK().getPolicyEfctvDt());
        this.createStmt.setString(++columnNo, polStatePeriodVO.getPolStatePeriodPK().getPolSystemSrcCd());
        // Writes the current timestamp into the caller's key object before binding it, so after
        // the insert the caller's object carries the TXN_ENTRY_TS that was stored, which update
        // needs in order to match this row again.
        polStatePeriodVO.getPolStatePeriodPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
        this.createStmt.setTimestamp(++columnNo, polStatePeriodVO.getPolStatePeriodPK().getTxnEntryTs());
        this.createStmt.setShort(++columnNo, polStatePeriodVO.getPolStatePeriodPK().getStateId());
       
        // This binds TXN_XPIRY_DT before the two state dates because the insert follows the
        // colNames order, which differs from the order in the update's SET clause.
        this.createStmt.setDate( ++columnNo, polStatePeriodVO.getTxnXpiryDt());
        this.createStmt.setDate( ++columnNo, polStatePeriodVO.getStateEfctvDt());
        this.createStmt.setDate( ++columnNo, polStatePeriodVO.getStateXpirtnDt());
        this.createStmt.setString( ++columnNo,polStatePeriodVO.getExpirationRsnCd());       
        this.createStmt.setString( ++columnNo, polStatePeriodVO.getActiveSystemIn());
        this.createStmt.setInt( ++columnNo, polStatePeriodVO.getAuditTrailId());              
        // finally create the state period row
        this.createStmt.executeUpdate();
        
    }
    
    
         //  Update an existing row in the TPOL_STATE_PERIOD table
   public void update(PolStatePeriodVO polStatePeriodVO) throws SQLException {
       // The flag is set before preparing, and later calls only rebind the eleven parameters.
       if(!updateStmtPrep){
            updateStmtPrep = true; 
            this.updateStmt = super.createPreparedStatement(theConnection, updateSQL );
       }   
       
       // insert appropriate values from the value object into SQL statement
        int columnNo = 0;          
                
        
        // The three dates are bound in SET-clause order: state effective, state expiration, then
        // transaction expiry.
        this.updateStmt.setDate( ++columnNo, polStatePeriodVO.getStateEfctvDt());
        this.updateStmt.setDate( ++columnNo, polStatePeriodVO.getStateXpirtnDt());
        this.updateStmt.setDate( ++columnNo, polStatePeriodVO.getTxnXpiryDt());
        this.updateStmt.setString( ++columnNo,polStatePeriodVO.getExpirationRsnCd());       
        this.updateStmt.setString( ++columnNo, polStatePeriodVO.getActiveSystemIn());
        this.updateStmt.setInt( ++columnNo, polStatePeriodVO.getAuditTrailId());
       
                      
        // Parameters 7 to 11 fill the WHERE clause with the full key, including the TXN_ENTRY_TS
        // that create stored, so the update changes only the row with that exact entry timestamp.
        this.updateStmt.setInt(++columnNo, polStatePeriodVO.getPolStatePeriodPK().getPolicyNo());        
        this.updateStmt.setDate(++columnNo, polStatePeriodVO.getPolStatePeriodPK().getPolicyEfctvDt());
        this.updateStmt.setString(++columnNo, polStatePeriodVO.getPolStatePeriodPK().getPolSystemSrcCd());
        this.updateStmt.setTimestamp(++columnNo, polStatePeriodVO.getPolStatePeriodPK().getTxnEntryTs());
        this.updateStmt.setInt(++columnNo, polStatePeriodVO.getPolStatePeriodPK().getStateId());
        
      
        // The row count is not checked, so a key that matches nothing completes without any error.
        this.updateStmt.executeUpdate();     
    }
    
    /**
     * Selects a policy's rows whose TXN_XPIRY_DT equals the default expiry constant for any state,
     * with no active-indicator filter. The open result stays in rs for the caller.
     */
    public void findRowbyPolicy(int par_PolicyNo, Date par_PolicyEffDate) 
                                               throws  SQLException {
 	    					 
                            
        // Prepares the statement once from selectSQL and SQL4, and after that each call binds just
        // the two parameters.
        if(!whereActivePrep3){
            whereActivePrep3 = true;
            // set up where active select statement
            whereActiveStmt3 = super.createPreparedStatement(theConnection, selectSQL + SQL4);
        }
     
        // insert policy number and policy effective date into SQL statement
        int columnNo = 0;                                                                                                                             
        whereActiveStmt3.setInt(++columnNo, par_PolicyNo);
        whereActiveStmt3.setDate(++columnNo, par_PolicyEffDate);
        
        // execute the prepared statement and retrieve the results data base object
        rs = whereActiveStmt3.executeQuery();    
        
    
    } 

  
}
