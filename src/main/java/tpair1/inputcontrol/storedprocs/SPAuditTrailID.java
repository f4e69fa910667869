package tpair1.inputcontrol.storedprocs;

import COM.ibm.db2.app.StoredProc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/****************************************************************************
* Procedure to create a new Audit Trail ID
*****************************************************************************/

public class SPAuditTrailID extends StoredProc
{
   /**
    * The auditTrailID argument is ignored on input; the new ID is returned through output
    * parameter 3.
    */
   public void getAuditTrailID(String program, String user, int auditTrailID) throws Exception
   {
       // Make Database Connection
      Connection con = getConnection();
      Statement stmt = con.createStatement();

      // hold the table until the unit of work ends so the ID read below stays unique
      stmt.execute("LOCK TABLE TAUDIT_TRL IN EXCLUSIVE MODE");

      //get the highest audit trail id in the table and add 1 to get new row
      String sqlSel = new String("SELECT MAX(AUDIT_TRAIL_ID) FROM TAUDIT_TRL");
      ResultSet rs = stmt.executeQuery(sqlSel);

      int nAudTrlID=0;
      while (rs.next()) {
         // MAX over an empty table gives NULL, which getInt reads as 0, so the first ID is 1.
         nAudTrlID = rs.getInt(1);
      }

      // The table lock keeps concurrent callers from reading the same maximum.
      nAudTrlID++;  //get the next audit trail id

      String sqlAdd = new String("INSERT INTO TAUDIT_TRL("+
         "AUDIT_TRAIL_ID, PGM_ID, USR_ID, USR_TS) VALUES("+
         nAudTrlID + ", "+
         "?, "+
         "?, "+
         "CURRENT TIMESTAMP)");
      PreparedStatement pstmt = con.prepareStatement(sqlAdd);
      pstmt.setString(1, program);
      pstmt.setString(2, user);
      pstmt.executeUpdate();

      set(3,nAudTrlID);

   }
}
