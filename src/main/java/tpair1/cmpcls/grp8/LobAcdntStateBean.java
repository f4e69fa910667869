/*
 * Maps rows of TLOB_ACDNT_STATE, each holding LOB_CD, a range from FROM_ACDNT_ST_CD to
 * TO_ACDNT_ST_CD, effective and expiration dates, and AUDIT_TRAIL_ID. update, delete and
 * findByPrimaryKey use the key trio LOB_CD, FROM_ACDNT_ST_CD and EFFECTIVE_DT, taken from the
 * bean's fields. Callers fill these fields through setters after setConnection. Statements are
 * prepared on first use and cached, each behind its own boolean flag, and closeAllHandles closes
 * the flagged ones. getAll, getCount and validateAcdntStForLob run their queries into the
 * inherited rs field.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class LobAcdntStateBean extends SuperBean
{

       private String lobCd;
       private short fromAcdntStCd;
       private Date effectiveDt;
       private short toAcdntStCd;
       private Date expirationDt;
       private int auditTrailId;

       private Connection  theConnection;
       /**
        * This order sets both the placeholder positions in createSQL and the indexes that retrieve
        * reads.
        */
       private String colNames =
            "LOB_CD, FROM_ACDNT_ST_CD, EFFECTIVE_DT, TO_ACDNT_ST_CD, EXPIRATION_DT, AUDIT_TRAIL_ID" ;

       private PreparedStatement addStmt;
       private boolean addStmtPrep=false;
       private String createSQL =
            "INSERT INTO TLOB_ACDNT_STATE( "+colNames+") VALUES(?, ?, ?, ?, ?, ?)";

       private PreparedStatement updateStmt;
       private boolean updateStmtPrep=false;
       /**
        * Only the non-key columns are set, so changing LOB_CD, FROM_ACDNT_ST_CD or EFFECTIVE_DT
        * takes a delete followed by a create.
        */
       private String updateSQL =
            "UPDATE TLOB_ACDNT_STATE SET TO_ACDNT_ST_CD = ?, EXPIRATION_DT = ?, AUDIT_TRAIL_ID = ? WHERE LOB_CD = ? AND FROM_ACDNT_ST_CD = ? AND EFFECTIVE_DT = ?";

       private PreparedStatement deleteStmt;
       private boolean deleteStmtPrep=false;
       private String deleteSQL =
            "DELETE FROM TLOB_ACDNT_STATE WHERE LOB_CD = ? AND FROM_ACDNT_ST_CD = ? AND EFFECTIVE_DT = ?";

       private String allRecsSQL =
            "SELECT " +colNames + " FROM TLOB_ACDNT_STATE" ;

       private PreparedStatement pkStmt;
       private boolean pkStmtPrep=false;
       private String pkSqlSQL =
            "SELECT " +colNames+" FROM TLOB_ACDNT_STATE WHERE LOB_CD = ? AND FROM_ACDNT_ST_CD = ? AND EFFECTIVE_DT = ?";

       private PreparedStatement selectStmt;

      /**
       * Each flagged statement is closed and its flag cleared, so a later call prepares it again
       * on whatever connection is set then.
       */
      public void closeAllHandles() throws SQLException
      {
        if(addStmtPrep){
            addStmt.close();
            addStmtPrep = false;
        }
        if(updateStmtPrep){
            updateStmt.close();
            updateStmtPrep = false;
        }
        if(deleteStmtPrep){
            deleteStmt.close();
            deleteStmtPrep = false;
        }
        if(pkStmtPrep){
            pkStmt.close();
            pkStmtPrep = false;
        }
        if(validateAcdntStPrep){
        	validateAcdntStStmt.close();
        	validateAcdntStPrep = false;
        }
      }
      /**
       * All six fields are bound in colNames order, so every field, including both dates, should
       * be set before calling.
       */
      public void create() throws SQLException
      {
          if(!addStmtPrep)
          {
             addStmt=theConnection.prepareStatement(createSQL);
             addStmtPrep=true;
          }
          addStmt.setString(1,lobCd);
          addStmt.setShort(2,fromAcdntStCd);
          addStmt.setDate(3,effectiveDt);
          addStmt.setShort(4,toAcdntStCd);
          addStmt.setDate(5,expirationDt);
          addStmt.setInt(6,auditTrailId);

          addStmt.executeUpdate();
      }
      /**
       * Removes rows that match the three key fields; the other three fields are ignored.
       */
      public void delete() throws SQLException
      {
          if(!deleteStmtPrep)
          {
             deleteStmt=theConnection.prepareStatement(deleteSQL);
             deleteStmtPrep=true;
          }
          deleteStmt.setString(1,lobCd);
          deleteStmt.setShort(2,fromAcdntStCd);
          deleteStmt.setDate(3,effectiveDt);

          deleteStmt.executeUpdate();
      }
      /**
       * Each returned row is copied into the fields by retrieve, so the last row wins; the method
       * returns true if any row matched the key.
       */
      public boolean findByPrimaryKey() throws SQLException
      {
          int count=0;
          if(!pkStmtPrep)
          {
             pkStmt=theConnection.prepareStatement(pkSqlSQL);
             pkStmtPrep=true;
          }
          pkStmt.setString(1,lobCd);
          pkStmt.setShort(2,fromAcdntStCd);
          pkStmt.setDate(3,effectiveDt);
          ResultSet rs = pkStmt.executeQuery( );
          while(rs.next())
          {
             retrieve(rs);//load values of fields from ResultSet
             count += 1;
          }
          rs.close();
          if(count==0) return false;
          return true;
       }
       /**
        * Prepares a new statement on every call and leaves the open result in rs for the caller.
        */
       public void getAll() throws SQLException
      {
          selectStmt=theConnection.prepareStatement(allRecsSQL);
          rs = selectStmt.executeQuery( );
      }
      public int getAuditTrailId() throws SQLException
      {
        return auditTrailId;
      }
      public Date getEffectiveDt() throws SQLException
      {
        return effectiveDt;
      }
      public Date getExpirationDt() throws SQLException
      {
        return expirationDt;
      }
      public short getFromAcdntStCd() throws SQLException
      {
        return fromAcdntStCd;
      }
      public String getLobCd() throws SQLException
      {
        return lobCd;
      }
      public short getToAcdntStCd() throws SQLException
      {
        return toAcdntStCd;
      }
      /**
       * Positions 1 to 6 follow colNames. The short and int columns read as 0 when the column is
       * SQL NULL.
       */
      protected void retrieve(ResultSet RS) throws SQLException
      {
            lobCd = RS.getString(1);
            fromAcdntStCd = RS.getShort(2);
            effectiveDt = RS.getDate(3);
            toAcdntStCd = RS.getShort(4);
            expirationDt = RS.getDate(5);
            auditTrailId = RS.getInt(6);
      }
      public void setAuditTrailId(int par_auditTrailId) throws SQLException
      {
        auditTrailId = par_auditTrailId;
      }
      public void setConnection(Connection theConn) throws SQLException
      {
          theConnection=theConn;
      }
      public void setEffectiveDt(Date par_effectiveDt) throws SQLException
      {
        effectiveDt = par_effectiveDt;
      }
      public void setExpirationDt(Date par_expirationDt) throws SQLException
      {
        expirationDt = par_expirationDt;
      }
      public void setFromAcdntStCd(short par_fromAcdntStCd) throws SQLException
      {
        fromAcdntStCd = par_fromAcdntStCd;
      }
      public void setLobCd(String par_lobCd) throws SQLException
      {
        lobCd = par_lobCd;
      }
      public void setToAcdntStCd(short par_toAcdntStCd) throws SQLException
      {
        toAcdntStCd = par_toAcdntStCd;
      }
      /**
       * Parameters 1 to 3 are the new values and 4 to 6 are the key, in the placeholder order of
       * updateSQL.
       */
      public void update() throws SQLException
      {
          if(!updateStmtPrep)
          {
             updateStmt=theConnection.prepareStatement(updateSQL);
             updateStmtPrep=true;
          }
          updateStmt.setShort(1,toAcdntStCd);
          updateStmt.setDate(2,expirationDt);
          updateStmt.setInt(3,auditTrailId);
          updateStmt.setString(4,lobCd);
          updateStmt.setShort(5,fromAcdntStCd);
          updateStmt.setDate(6,effectiveDt);

          updateStmt.executeUpdate();
      }
      
      private PreparedStatement validateAcdntStStmt;
      private boolean validateAcdntStPrep = false;
      /**
       * BETWEEN includes both ends, so a row spanning 10 to 20 matches 10, 15 and 20.
       */
      private String validateAcdntStSQL =
    	  "select 1 from Tlob_acdnt_state where LOB_CD = ? and ? between from_acdnt_st_cd and to_acdnt_st_cd";
      
      /**
       * Returns true when some row for lob has a range holding acdntSt. For example, if the only
       * row for that lob spans 10 to 20, then 15 gives true, and 25 finds no row and gives false.
       * It uses the arguments rather than the bean's fields and ignores the dates.
       */
      public boolean validateAcdntStForLob(String lob, short acdntSt) throws SQLException
      {
    	  if (!validateAcdntStPrep)
    	  {
    		  validateAcdntStStmt = theConnection.prepareStatement(validateAcdntStSQL);
    		  validateAcdntStPrep = true;
    	  }
    	  validateAcdntStStmt.setString(1,lob);
    	  validateAcdntStStmt.setShort(2, acdntSt);
    	  rs = validateAcdntStStmt.executeQuery();
    	  boolean result;
    	  if (rs.next()){
    		  // The selected constant 1 reads as true through getBoolean, so any matching row
    		  // yields true.
    		  result = rs.getBoolean(1);
    	  } else{
    		  result = false;
    	  }
    	  return result;
      }
      
      private String countSQL = "SELECT COUNT(*) FROM TLOB_ACDNT_STATE";
      private PreparedStatement countStmt;
      private boolean countStmtPrep = false;

      /**
       * Returns the table's row count, read through the inherited rs, or 0 if the query returns no
       * row.
       */
      public int getCount() throws SQLException
      {
   	   if(!countStmtPrep)
   	   {
   		   countStmt=theConnection.prepareStatement(countSQL);
   		   countStmtPrep=true;
   	   }
   	   rs = countStmt.executeQuery( );
   	   if(rs.next())
   		   return rs.getInt(1);
   	   return 0;

   	}
}
