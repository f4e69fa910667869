package tpair1.cmpcls.grp2;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
   DbAccess class for Rmg240ReconRsn table
   
*/
public class Rmg240ReconRsnBean extends SuperBean
{
   //Instance Variables
   private short tpaId;
   private String clientCd;
   private String reconRsn240Cd;
   private int auditTrailId;
   private Connection theConnection;

   //Select columns
   private String colNames =
         "TPA_ID, CLIENT_CD, RECON_RSN_240_CD, AUDIT_TRAIL_ID";

   //Add prepared statement
   private PreparedStatement addStmt;
   private boolean addStmtPrep = false;
   private String createSQL = "INSERT INTO TRMG_240_RECON_RSN( " + colNames +
         ") VALUES(?, ?, ?, ?)";

   //Update prepared statement
   private PreparedStatement updateStmt;
   private boolean updateStmtPrep = false;
   private String updateSQL =
         "UPDATE TRMG_240_RECON_RSN SET RECON_RSN_240_CD = ?, " +
         "AUDIT_TRAIL_ID = ? " +
         "WHERE TPA_ID = ? AND CLIENT_CD = ?";

   //Delete prepared statement
   private PreparedStatement deleteStmt;
   private boolean deleteStmtPrep = false;
   private String deleteSQL =
         "DELETE FROM TRMG_240_RECON_RSN WHERE TPA_ID = ? AND CLIENT_CD = ?";

   //Get All Records placeholders
   private String allRecsSQL = "SELECT " + colNames +
         " FROM TRMG_240_RECON_RSN";

   //Get Single Record prepared statement
   private PreparedStatement pkStmt;
   private boolean pkStmtPrep = false;

   //Select statement
   private PreparedStatement selectStmt;
   private boolean selectStmtPrep = false;

   /**
    * getter for tpaId
    * @return short
    */
   public short getTpaId() throws SQLException
   {
      return tpaId;
   }

   /**
    * setter for tpaId
    * @param par_tpaId short
    */
   public void setTpaId(short par_tpaId) throws SQLException
   {
      tpaId = par_tpaId;
   }

   /**
    * getter for clientCd
    * @return String
    */
   public String getClientCd() throws SQLException
   {
      return clientCd;
   }

   /**
    * setter for clientCd
    * @param par_clientCd String
    */
   public void setClientCd(String par_clientCd) throws SQLException
   {
      clientCd = par_clientCd;
   }

   /**
    * getter for reconRsn240Cd
    * @return String
    */
   public String getReconRsn240Cd() throws SQLException
   {
      return reconRsn240Cd;
   }

   /**
    * setter for reconRsn240Cd
    * @param par_reconRsn240Cd String
    */
   public void setReconRsn240Cd(String par_reconRsn240Cd) throws SQLException
   {
      reconRsn240Cd = par_reconRsn240Cd;
   }

   /**
    * getter for auditTrailId
    * @return int
    */
   public int getAuditTrailId() throws SQLException
   {
      return auditTrailId;
   }

   /**
    * setter for auditTrailId
    * @param par_auditTrailId int
    */
   public void setAuditTrailId(int par_auditTrailId) throws SQLException
   {
      auditTrailId = par_auditTrailId;
   }

   /**
    * Sets up Database connection
    * @param theConn Connection
    */
   public void setConnection(Connection theConn) throws SQLException
   {
      theConnection = theConn;
   }

   /**
    * Add a record
    */
   public void create( ) throws SQLException
   {
      if (addStmtPrep == false)
      {
         addStmt = theConnection.prepareStatement(createSQL);
         addStmtPrep = true;
      }

      // Indexes follow createSQL column order: TPA_ID, CLIENT_CD, RECON_RSN_240_CD,
      // AUDIT_TRAIL_ID.
      addStmt.setShort(1, tpaId);
      addStmt.setString(2, clientCd);
      addStmt.setString(3, reconRsn240Cd);
      addStmt.setInt(4, auditTrailId);

      addStmt.executeUpdate();
   }

   /**
    * Update a record
    */
   @Override
   public void update() throws SQLException
   {
      if (updateStmtPrep == false)
      {
         updateStmt = theConnection.prepareStatement(updateSQL);
         updateStmtPrep = true;
      }
      // The two SET values come first, then the two key columns, as in updateSQL.
      updateStmt.setString(1, reconRsn240Cd);
      updateStmt.setInt(2, auditTrailId);
      updateStmt.setShort(3, tpaId);
      updateStmt.setString(4, clientCd);

      updateStmt.executeUpdate();
   }

   /**
    * Delete a record
    */
   public void delete() throws SQLException
   {
      if (deleteStmtPrep == false)
      {
         deleteStmt = theConnection.prepareStatement(deleteSQL);
         deleteStmtPrep = true;
      }
      deleteStmt.setShort(1, tpaId);
      deleteStmt.setString(2, clientCd);

      deleteStmt.executeUpdate();
   }

   /**
    * Get All the records
    */
   public void getAll() throws SQLException
   {
      // The statement is prepared once and reused until closeAllHandles closes it.
      // The result is left open in rs for the caller to read.
      if (selectStmtPrep == false)
      {
         selectStmt = theConnection.prepareStatement(allRecsSQL);
         selectStmtPrep = true;
      }
      rs = selectStmt.executeQuery();
      //do not split the method beyond this line

   }

   /**
    * Find by Primary Key
    * @return boolean
    */
   public boolean findByPrimaryKey() throws SQLException
   {
      if (pkStmtPrep == false)
      {
         // pkSQL is assigned further down but is an instance initializer, so it is already set
         // before any method runs.
         pkStmt = theConnection.prepareStatement(pkSQL);
         pkStmtPrep = true;
      }
      pkStmt.setShort(1, tpaId);
      pkStmt.setString(2, clientCd);

      ResultSet rs = pkStmt.executeQuery();
      // do not split the method beyond this line
      int i = 0;
      // Each row overwrites the fields. With the full primary key at most one row is expected.
      // With no match, the fields keep their earlier values.
      while (rs.next())
      {
         retrieve(rs);
         i++;
      }
      //close resultset immediately
      rs.close();
      if (i == 0)
      {
         return false;
      }
      else
      {
         return true;
      }
   }

   /**
    * Retrieve details from result set
    */
   @Override
   protected void retrieve(ResultSet rs) throws SQLException
   {
      tpaId = rs.getShort(1);
      clientCd = rs.getString(2);
      reconRsn240Cd = rs.getString(3);
      auditTrailId = rs.getInt(4);
   }

   /**
    * Close all the open prepared statements
    */
   public void closeAllHandles() throws SQLException
   {
      if (addStmtPrep == true)
      {
         addStmt.close();
         addStmtPrep = false;
      }
      if (updateStmtPrep == true)
      {
         updateStmt.close();
         updateStmtPrep = false;
      }
      if (deleteStmtPrep == true)
      {
         deleteStmt.close();
         deleteStmtPrep = false;
      }
      if (pkStmtPrep == true)
      {
         pkStmt.close();
         pkStmtPrep = false;
      }
      // countByTpa sets this flag but closes its own statement. Closing it a second time here has
      // no effect on an already closed JDBC statement.
      if (countByTpaStmtPrep == true)
      {
         countByTpaStmt.close();
         countByTpaStmtPrep = false;
      }
      if (findByTpaStmtPrep == true)
      {
         findByTpaStmt.close();
         findByTpaStmtPrep = false;
      }
      if (selectStmtPrep == true)
      {
         selectStmt.close();
         selectStmtPrep = false;
      }
   }

   //count By TPA_ID
   private String countByTpaSQL =
         "SELECT count(*)  FROM TRMG_240_RECON_RSN WHERE TPA_ID = ? ";
   private PreparedStatement countByTpaStmt;
   private boolean countByTpaStmtPrep = false;

   //Find by TPA_ID prepared statement
   private String findByTpaSQL =
         "SELECT " + colNames + " FROM TRMG_240_RECON_RSN WHERE TPA_ID = ?";
   private PreparedStatement findByTpaStmt;
   private boolean findByTpaStmtPrep = false;

   //Primary Key Prepared statement
   private String pkSQL = "SELECT " + colNames +
         " FROM TRMG_240_RECON_RSN WHERE TPA_ID = ? AND CLIENT_CD = ?";

   
/**
    * Get the count of a particular tpa
    *@return int
    */
   public int countByTpa() throws SQLException
   {
      // Prepared fresh and closed on every call, so repeated counts do not leave statements open.
      countByTpaStmt = theConnection.prepareStatement(countByTpaSQL);
      countByTpaStmtPrep = true;
      countByTpaStmt.setShort(1, tpaId);
      ResultSet rsCount = countByTpaStmt.executeQuery();
      int cnt = 0;
      // count(*) always returns exactly one row, so cnt only stays 0 when no rows match the TPA.
      while (rsCount.next())
      {
         cnt = rsCount.getInt(1);
      }
      rsCount.close();
      countByTpaStmt.close();
      return cnt;
   }

   /**
    * Find by TPA ID
   */
   public void findByTpa() throws SQLException
   {

      if (findByTpaStmtPrep == false)
      {
         findByTpaStmt = theConnection.prepareStatement(findByTpaSQL);
         findByTpaStmtPrep = true;
      }
      findByTpaStmt.setShort(1, tpaId);

      // Rows are left in rs for the caller to step through and load with retrieve. The statement
      // is reused until closeAllHandles closes it.
      rs = findByTpaStmt.executeQuery();
      // do not split the method beyond this line
   }
}
