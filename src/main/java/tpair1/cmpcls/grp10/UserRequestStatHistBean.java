/*
 * Reads and writes rows of the TUSR_RQST_STAT_H request status history table, keyed by request
 * number and status timestamp. Callers set a connection and the key or value fields through the
 * setters, then call an operation that binds those fields to a lazily prepared statement. Lookups
 * copy each matching row back into the same fields through retrieve, so after a multi-row match
 * the fields hold the last row read. Each statement has a flag that records whether it is
 * prepared, and closeAllHandles closes the flagged ones. findByMaxTimeStamp and findBySelect1Sql
 * leave their open result set in the inherited rs field instead of reading it.
 */
package tpair1.cmpcls.grp10;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;

//----------------------------------------------------------------------------
// File: UserRequestStatHistBean.java
//
// Desc: User Request Status History
//----------------------------------------------------------------------------
/**
* This is the LookupBean for the TUSR_RQST_STAT_H table
*
*/

public class UserRequestStatHistBean extends SuperBean
{

// Local Variables

    private int requestNo;
    /**
     * Together with requestNo this is the row key that update, delete and findByPrimaryKey bind,
     * so both must be set before those calls.
     */
    private Timestamp  statusTs ;
    private String  requestStatusCd;
    private String  activeStatusIn;
    private Date expirationDt;
    private int  auditTrailId;
    private Connection theConnection;


    /**
     * Each statement below is prepared on first use and then reused; its flag is what
     * closeAllHandles checks, so the flag must be true whenever the statement is open.
     */
    private PreparedStatement addStmt;
    private boolean  addStmtPrep = false;
    /**
     * The column order here fixes the parameter indexes bound in create, from 1 for the request
     * number through 6 for the audit trail id.
     */
    private String createSQL
        = "INSERT INTO TUSR_RQST_STAT_H ("
        + "TPR_USER_REQST_NO,"+
        " USR_RQST_STATUS_TS,REQUEST_STATUS_CD,ACTIVE_STATUS_IN,"+
        " EXPIRATION_DT,AUDIT_TRAIL_ID )"
        + " VALUES( ?, ?, ?, ?, ?, ? )";

    private PreparedStatement updateStmt;
    private boolean updateStmtPrep = false;
    /**
     * Only the four non-key columns change; the request number and timestamp key go in parameters
     * 5 and 6 and only pick the row.
     */
    private String updateSQL =
        "UPDATE TUSR_RQST_STAT_H SET"
        + " REQUEST_STATUS_CD = ?,"
        + " ACTIVE_STATUS_IN = ?,"
        + " EXPIRATION_DT = ?,"
        + " AUDIT_TRAIL_ID = ? "
        + "WHERE TPR_USER_REQST_NO = ?"
        + " AND USR_RQST_STATUS_TS = ?";


    private PreparedStatement deleteStmt;
    private boolean deleteStmtPrep = false;
    private String deleteSQL = "DELETE FROM TUSR_RQST_STAT_H "
        + "WHERE TPR_USER_REQST_NO = ?"
        + " AND USR_RQST_STATUS_TS = ?";


    private PreparedStatement pkStmt;
    private boolean pkStmtPrep = false;
    private String pkSQL = "SELECT "
        + "TPR_USER_REQST_NO,"
        + " USR_RQST_STATUS_TS,"
        + " REQUEST_STATUS_CD,"
        + " ACTIVE_STATUS_IN,"
        + " EXPIRATION_DT,"
        + " AUDIT_TRAIL_ID "
        + "FROM TUSR_RQST_STAT_H "
        + "WHERE TPR_USER_REQST_NO = ?"
        + " AND USR_RQST_STATUS_TS = ?";

    private boolean select1StmtPrep = false;
    private PreparedStatement select1Stmt;
    /**
     * Can match several timestamps for the same request and status code; the caller steps through
     * them using the inherited rs field.
     */
    private String select1Sql = "SELECT "
         +        "TPR_USER_REQST_NO, "
         +        "USR_RQST_STATUS_TS, "
         +        "REQUEST_STATUS_CD, "
         +        "ACTIVE_STATUS_IN, "
         +        "EXPIRATION_DT, "
         +        "AUDIT_TRAIL_ID "
         +   "FROM TUSR_RQST_STAT_H "
         +  "WHERE TPR_USER_REQST_NO = ? "
         +    "AND REQUEST_STATUS_CD = ?";

    private boolean select2StmtPrep = false;
    private PreparedStatement select2Stmt;

    /**
     * Matches on an exact expiration date, so one request may return several rows here.
     */
    private String select2Sql = "SELECT "
         +        "TPR_USER_REQST_NO, "
         +        "USR_RQST_STATUS_TS, "
         +        "REQUEST_STATUS_CD, "
         +        "ACTIVE_STATUS_IN, "
         +        "EXPIRATION_DT, "
         +        "AUDIT_TRAIL_ID "
         +   "FROM TUSR_RQST_STAT_H "
         +  "WHERE TPR_USER_REQST_NO = ? "
         +    "AND EXPIRATION_DT = ?";

    private PreparedStatement selectStmt;
    private boolean findStmtPrep = false;
    /**
     * Selects every column with *, so retrieve's positional reads rely on the table's column order
     * being the same six columns listed by the other queries.
     */
    private String findSQL = "SELECT * FROM TUSR_RQST_STAT_H "
        + "WHERE TPR_USER_REQST_NO = ?"
        + " AND ACTIVE_STATUS_IN = 'Y'";

    private boolean select4StmtPrep = false;
    /**
     * The outer query returns every row of the request at the subquery's timestamp, whatever their
     * own active flag or code; if no inactive HOLD, ACPT or HOHE row exists, MAX yields null, the
     * equality is never true and the result is empty.
     */
    private PreparedStatement select4Stmt;
    /**select the status with the max time stamp
     * whose active status is 'N' and
     * the request is in HOLD, ACPT and HOHE
     */
    private String  select4Sql
         ="SELECT "
         +       "TPR_USER_REQST_NO, "
         +       "USR_RQST_STATUS_TS, "
         +       "REQUEST_STATUS_CD, "
         +       "ACTIVE_STATUS_IN, "
         +       "EXPIRATION_DT, "
         +       "AUDIT_TRAIL_ID "
         + "FROM TUSR_RQST_STAT_H "
         + "WHERE TPR_USER_REQST_NO = ? AND USR_RQST_STATUS_TS="
         +      "(SELECT "
         +       "MAX(USR_RQST_STATUS_TS) "
         +       "FROM TUSR_RQST_STAT_H "
         +      "WHERE TPR_USER_REQST_NO = ? "
         +        "AND ACTIVE_STATUS_IN='N' "
         +        "AND REQUEST_STATUS_CD IN ('HOLD','ACPT','HOHE'))";


    /**
     * closeAllHandles starts here
     */
    public void closeAllHandles() throws SQLException
    {

        // Each block closes a statement only if its flag says it was prepared, then clears the
        // flag so a later call prepares it again on the current connection.
        if (addStmtPrep)
        {
            addStmt.close();
            addStmtPrep = false;
        }


        if (updateStmtPrep)
        {
            updateStmt.close();
            updateStmtPrep = false;
        }


        if (deleteStmtPrep)
        {
            deleteStmt.close();
            deleteStmtPrep = false;
        }


        if (pkStmtPrep)
        {
            pkStmt.close();
            pkStmtPrep = false;
        }

        if(select1StmtPrep){

            select1Stmt.close();
            select1StmtPrep = false;
        }

        if(select2StmtPrep){
            select2Stmt.close();
            select2StmtPrep = false;
        }
        if(findStmtPrep)
           {
           selectStmt.close();
           findStmtPrep = false;
           }


        // deleteRequestNo and updateByRequestNo close their own statements after each run, so they
        // are not handled here.
        if(select4StmtPrep){
            select4Stmt.close();
            select4StmtPrep = false;
        }

    };

    /**
    * Create starts here
    */
   public void create() throws SQLException
   {


        if (!addStmtPrep)
        {
            addStmt = theConnection.prepareStatement(createSQL);
            addStmtPrep = true;
        }

        // Binds the fields in createSQL's column order; nothing is checked here, so any constraint
        // failure surfaces as the SQLException from executeUpdate.
        addStmt.setInt(1, requestNo);
        addStmt.setTimestamp(2, statusTs );
        addStmt.setString(3,  requestStatusCd);
        addStmt.setString(4, activeStatusIn );
        addStmt.setDate(5,  expirationDt);
        addStmt.setInt(6, auditTrailId );
        addStmt.executeUpdate();

    }

   /**
    * Delete starts here
    */
   public void delete() throws SQLException
   {
        if (!deleteStmtPrep)
        {
            deleteStmt = theConnection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        }

         // Set the where clause
        deleteStmt.setInt(1, requestNo);
        deleteStmt.setTimestamp(2, statusTs );
        // Removes only the entries at this request number and statusTs; deleteRequestNo removes
        // all entries of a request.
        deleteStmt.executeUpdate();
   }
      /**
       *FindByExpirationDt gets Request status history by expiration Date
       *@return true if a record was found
       *@exception SQLException
       */

   public boolean findByExpirationDt()throws  SQLException{

        if (!select2StmtPrep) {
          select2Stmt = theConnection.prepareStatement(select2Sql);
         select2StmtPrep = true;
         }
           select2Stmt.setInt(1,requestNo);
           select2Stmt.setDate(2,expirationDt);

        // Every matching row is copied into the fields in turn; with three matches the fields end
        // up holding the third and true is returned.
        ResultSet rs  = select2Stmt.executeQuery();
         int count  = 0;
         while(rs.next()){
        retrieve(rs);
       count++;
         }

     rs.close();
     if (count ==0) {
            return false;
           }
         return true;

   }
      /**
   *findByMaxTimeStamp selects the status with the max time stamp for
   *non-active requests which are HOLD,ACPT,HOHE into the result set
   */

   public void findByMaxTimeStamp() throws SQLException{

    if(!select4StmtPrep){
            select4Stmt = theConnection.prepareStatement(select4Sql);
            select4StmtPrep=true;
        }
            // The request number is bound twice, once for the outer query and once for the
            // subquery, because each has its own placeholder.
            select4Stmt.setInt(1,requestNo);
            select4Stmt.setInt(2,requestNo);

        // The result set is left open in the inherited rs field for the caller to read; it stays
        // usable until this statement runs again or is closed.
        rs = select4Stmt.executeQuery();
   }



    /**
     * findByPrimaryKey starts here
     *
     */
     public boolean findByPrimaryKey() throws  SQLException {
              if (!pkStmtPrep)
              {
                pkStmt = theConnection.prepareStatement(pkSQL);
                pkStmtPrep = true;
              }
              pkStmt.setInt(1, requestNo);
              pkStmt.setTimestamp(2, statusTs );
              // A local rs is declared here, so the inherited rs field is left untouched.
              ResultSet rs =   pkStmt.executeQuery();


               int count = 0;
               while (rs.next())
               {
                retrieve(rs);
                count++;
               }
              rs.close();
              // Unlike the other lookups, the statement is closed and its flag cleared after every
              // call, so each call prepares it again.
              pkStmt.close();
              pkStmtPrep = false;
              if (count ==0)
               {
              return false;
               }
              return true;
           }

   /**
   * findBySelect1Sql starts here
   */
   public void findBySelect1Sql()throws SQLException{

   if (!select1StmtPrep)
     {
      select1Stmt = theConnection.prepareStatement(select1Sql);
      select1StmtPrep = true;
     }
     select1Stmt.setInt(1, requestNo);
     select1Stmt.setString(2,requestStatusCd);
     // The matches are not read here, so the bean fields keep their earlier values until the
     // caller walks rs and calls retrieve.
     rs = select1Stmt.executeQuery();
   }

   /**
    This method returns Current Request Status
    If no records found returns ""
    **/
    public String findCurrentStatus()throws SQLException{

     if(!findStmtPrep){
       selectStmt = theConnection.prepareStatement(findSQL);
       findStmtPrep = true;
       // HandleCount is incremented once, when the statement is first prepared, not on every call.
       HandleCount.add();
     }

     selectStmt.setInt(1,requestNo);

     ResultSet rs = selectStmt.executeQuery();

     int count = 0;
     // Only rows with active flag 'Y' are read; if several are active, the status code of the last
     // one read is returned.
     while(rs.next()){
          retrieve(rs);
          count++;
            }
      rs.close();
      if(count == 0){
           // An empty string, not null, signals that no active row exists; the fields then keep
           // their earlier values.
           return "";
      }
      return requestStatusCd;


    }


     /**
       * getActiveStatusIn method
       */
    public String getActiveStatusIn() throws SQLException
    {
     return activeStatusIn;
    }

     /**
       * getAuditTrailId method
       */
    public int getAuditTrailId() throws SQLException
    {
     return auditTrailId;
    }

     /**
     * getExpirationDt method
     */

    public Date getExpirationDt() throws  SQLException
    {
     return expirationDt;
    }

     /**
       * getRequestNo method
       */
    public int getRequestNo() throws SQLException
    {
     return requestNo;
    }

     /**
        * getRequestStatusCd method
       */
    public String getRequestStatusCd() throws SQLException
    {
     return requestStatusCd;
    }

    /**
       * getStatusTs method
       */

    public Timestamp getStatusTs() throws SQLException
    {
     return statusTs;
    }

      /**
       * Retrieve From ResultSet starts here
       */
    @Override
    public void retrieve(ResultSet rs) throws SQLException
    {
        // Positions 1 to 6 must match the column order of every query whose rows come here; the
        // explicit selects all list the same six columns in this order.
        requestNo = rs.getInt(1);
        statusTs = rs.getTimestamp(2);
        requestStatusCd = rs.getString(3);
        activeStatusIn = rs.getString(4);
        expirationDt = rs.getDate(5);
        auditTrailId = rs.getInt(6);
    }

    /**
        * setActiveStatusIn method
       */
    public void setActiveStatusIn (String par_activeStatusIn) throws SQLException
    {
     activeStatusIn = par_activeStatusIn;
    }

     /**
     * setAuditTrailId method
     */
    public void setAuditTrailId (int par_auditTrailId) throws SQLException
    {
     auditTrailId = par_auditTrailId;
    }

     /**
       * setConnection method
       */

    public void setConnection (Connection theConn) throws SQLException
    {
     // Must be called before any database method, since each prepares its statement on this
     // connection; replacing it does not close statements already prepared on the old one.
     theConnection = theConn;
    }

     /**
       * setExpirationDt method
       */

    public void setExpirationDt (Date par_expirationDt) throws SQLException
    {
     expirationDt = par_expirationDt;
    }

     /**
       * setRequestNo method
       */
   public void setRequestNo (int par_requestNo) throws SQLException
    {
      requestNo = par_requestNo;
    }

     /**
       * setRequestStatusCd method
       */

   public void setRequestStatusCd (String par_requestStatusCd) throws SQLException
    {
     requestStatusCd = par_requestStatusCd;
    }

     /**
       * setStatusTs method
       */
   public void setStatusTs (Timestamp par_statusTs) throws SQLException
    {
     statusTs = par_statusTs;
    }

     /**
       * Update starts here
       */
    @Override
    public void update() throws SQLException
    {

          // Only rows matching both requestNo and statusTs change; if none match, executeUpdate
          // affects zero rows and no error is raised.
          if (!updateStmtPrep)
          {
               updateStmt = theConnection.prepareStatement(updateSQL);
               updateStmtPrep = true;
          }

          updateStmt.setString(1,requestStatusCd);
          updateStmt.setString(2, activeStatusIn);
          updateStmt.setDate(3, expirationDt );
          updateStmt.setInt(4, auditTrailId );
          updateStmt.setInt(5, requestNo );
          updateStmt.setTimestamp(6, statusTs);
          updateStmt.executeUpdate();


    }



    private String deleteRequestNoSQL =  "DELETE FROM TUSR_RQST_STAT_H "
                        + "WHERE TPR_USER_REQST_NO = ? ";

    private PreparedStatement deleteRequestNoStmt;
    private boolean deleteRequestNoStmtPrep = false;

    /**
     * The parameter shadows the requestNo field, so the bean's own request number is neither used
     * nor changed.
     */
    public void deleteRequestNo(int requestNo) throws SQLException {

        if(!deleteRequestNoStmtPrep) {
            deleteRequestNoStmt = theConnection.prepareStatement(deleteRequestNoSQL);
            deleteRequestNoStmtPrep = true;
        }

        deleteRequestNoStmt.setInt(1,requestNo);

        deleteRequestNoStmt.executeUpdate();

        // The statement is closed after every call, so closeAllHandles has nothing to do for it.
        deleteRequestNoStmt.close();
        deleteRequestNoStmtPrep = false;
    }





    /**
     * Marks every row of the request active and sets a fixed far-future literal expiration date,
     * whatever each row's timestamp.
     */
    private String updateByRequestNoSQL =  "UPDATE TUSR_RQST_STAT_H SET  " +
                                           "ACTIVE_STATUS_IN = 'Y', EXPIRATION_DT = '9999-12-31' " +
                                           "WHERE TPR_USER_REQST_NO = ? ";

    private PreparedStatement updateByRequestNoStmt;
    private boolean updateByRequestNoStmtPrep = false;

    /**
     * As in deleteRequestNo, the parameter hides the field, and the statement is closed and its
     * flag reset after each run.
     */
    public void updateByRequestNo(int requestNo) throws SQLException {

        if(!updateByRequestNoStmtPrep) {
            updateByRequestNoStmt = theConnection.prepareStatement(updateByRequestNoSQL);
            updateByRequestNoStmtPrep = true;
        }

        updateByRequestNoStmt.setInt(1,requestNo);

        updateByRequestNoStmt.executeUpdate();

        updateByRequestNoStmt.close();
        updateByRequestNoStmtPrep = false;

    }


}
