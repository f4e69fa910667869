/*
 * Runs read-only lookups about which clients of a TPA can be included or excluded, reading the
 * client name table, the inclusion table and the escrow balance table. Each of the five queries is
 * prepared on first use, flagged and reused until closeAllStatements closes it. The two list
 * methods leave their rows in the inherited rs, while the three checks read and close their own
 * result set and return a boolean.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

public class TpaEscrowClientInclJoinBean extends Super2Bean {

  /**
   * Leaves the connection null, so any finder called on a bean built this way throws
   * NullPointerException when it prepares its statement.
   */
  public TpaEscrowClientInclJoinBean() {
  }

  private Connection theConnection;

  public TpaEscrowClientInclJoinBean(Connection conn) {
    theConnection = conn;
  }

  public void update() throws SQLException {

  }

  private PreparedStatement sqlStmtPrep;
  private boolean sqlStmt = false;
  /**
   * Lists the TPA's clients that have no active inclusion row for the given category, using a
   * row-value NOT IN on TPA and client. Example: a client with an active row only for category DB
   * is left out when reimType1 is DB but listed when it is ZB.
   */
  private String selectSQL =
      "SELECT DISTINCT CLIENT_CD, INSURED_NM " +
      "FROM TDEFAULT_INSRD_NM "+
      "WHERE TPA_ID = ?  " +
      "AND (TPA_ID,CLIENT_CD) NOT IN " +
      "(SELECT DISTINCT TPA_ID,CLIENT_CD FROM TTPA_ESCROW_CLIENT_INCL "+
      "WHERE TXN_XPIRY_DT = '12/31/9999' AND REIMBRSMNT_CATEGORY_CD = ? ) "+
      "ORDER BY CLIENT_CD";

  private PreparedStatement sqlStmtPrep1;
  private boolean sqlStmt1 = false;
  private String selectSQL1 =
      "SELECT CLIENT_CD, INSURED_NM " +
      "FROM TDEFAULT_INSRD_NM WHERE TPA_ID = ?";
  
  private PreparedStatement sqlStmtPrep2;
  private boolean sqlStmt2 = false;
  private String selectSQL2 =
	   "SELECT A.TPA_ID, A.CLIENT_CD "+
	   "FROM TTPA_ESCROW_CLIENT_INCL A "+
	   "WHERE A.TPA_ID = ? AND A.CLIENT_CD = ? "+
	   "AND A.REIMBRSMNT_CATEGORY_CD = ? AND A.TXN_XPIRY_DT='12/31/9999'";
  
  private PreparedStatement sqlStmtPrep3;
  private boolean sqlStmt3 = false;
  /**
   * The latest-date subquery filters only by TPA, so a client's balance counts only if its
   * effective date equals the newest date across the whole TPA. That subquery is why tpaId is
   * bound twice, at positions 1 and 4.
   */
  private String selectSQL3 =
	    "SELECT A.TPA_ID, A.CLIENT_CD "+
		"FROM TTPA_CLIENT_ESCROW_BALANCE A "+
		"WHERE A.TPA_ID = ? AND A.CLIENT_CD = ? "+
		"AND A.REIMBRSMENT_CATEGORY_CD = ? "+
		"AND A.ACTIVE_SYSTEM_IN = 'Y' "+
		"AND A.TXN_XPIRY_DT='12/31/9999' "+
		"AND A.ESCROW_BALANCE_AM > 0 "+
		"AND BALANCE_EFF_DT =(SELECT MAX(B.BALANCE_EFF_DT) "+
									  "FROM TTPA_CLIENT_ESCROW_BALANCE B "+
									  "WHERE B.TPA_ID=?)";
  
  private PreparedStatement sqlStmtPrep4;
  private boolean sqlStmt4 = false;
  private String selectSQL4 =
	  "SELECT INCLUDE_IN  "+
	  "FROM TTPA_ESCROW_CLIENT_INCL A "+
	  "WHERE A.TPA_ID = ? AND A.CLIENT_CD = ? "+
	  "AND A.REIMBRSMNT_CATEGORY_CD = ? AND A.TXN_XPIRY_DT='12/31/9999'";

  /**
   * Closes every statement that has been prepared.
   */
  public void closeAllStatements() throws SQLException {
    if (sqlStmt == true) {
      sqlStmt = false;
      sqlStmtPrep.close();
    }
    if (sqlStmt1 == true) {
      sqlStmt1 = false;
      sqlStmtPrep1.close();
    }
    if (sqlStmt2 == true) {
      sqlStmt2 = false;
      sqlStmtPrep2.close();
    }
    if (sqlStmt3 == true) {
      sqlStmt3 = false;
      sqlStmtPrep3.close();
    }
    if (sqlStmt4 == true) {
      sqlStmt4 = false;
      sqlStmtPrep4.close();
    }
  }

  /**
   * Empty: the caller reads rows from the list methods straight from rs.
   */
  public void retrieve(ResultSet rs) throws SQLException {}

  public void findAllClientForIncludeExclude(short tpaId, String reimType1) throws SQLException {
    if (sqlStmt == false) {
      sqlStmt = true;
      this.sqlStmtPrep = theConnection.prepareStatement(selectSQL);
    }
    int columnNo = 0;
    sqlStmtPrep.setShort(++columnNo, tpaId);
    sqlStmtPrep.setString(++columnNo, reimType1);
    rs = sqlStmtPrep.executeQuery();
  }
  
  public void findAllClientForTpa(short tpaId) throws SQLException {
	    if (sqlStmt1 == false) {
	      sqlStmt1 = true;
	      this.sqlStmtPrep1 = theConnection.prepareStatement(selectSQL1);
	    }
	    int columnNo = 0;
	    sqlStmtPrep1.setShort(++columnNo, tpaId);
	    rs = sqlStmtPrep1.executeQuery();
	  }
  
  /**
   * Counts every row only to test for one. Returns true when any active row exists for the client
   * and category, whatever its INCLUDE_IN.
   */
  public boolean isIncludedOrExcludedClient(short tpaId, String clientCd,String reimType) throws
  SQLException {
	  
	  int i=0;
	  if(sqlStmt2 == false)
	  {
		  sqlStmt2 = true;
		  this.sqlStmtPrep2 = theConnection.prepareStatement(selectSQL2);
	  }
	   int columnNo = 0;
	   sqlStmtPrep2.setShort(++columnNo, tpaId);
	   sqlStmtPrep2.setString(++columnNo, clientCd);
	   sqlStmtPrep2.setString(++columnNo, reimType);
	   ResultSet rs1 = sqlStmtPrep2.executeQuery();
     
		   while(rs1.next())
		   {
			   i++;
		   }
	   
	   rs1.close();   
     if(i==0)
    	 return false;
     
     return true;
    
  }
  
  /**
   * Returns true when at least one active row with a positive balance on the TPA's latest
   * effective date matches.
   */
  public boolean hasEscrowBalance(short tpaId, String clientCd,String reimType) throws
  SQLException {
	  
	  int i=0;
	  if(sqlStmt3 == false)
	  {
		  sqlStmt3 = true;
		  this.sqlStmtPrep3 = theConnection.prepareStatement(selectSQL3);
	  }
	   int columnNo = 0;
	   sqlStmtPrep3.setShort(++columnNo, tpaId);
	   sqlStmtPrep3.setString(++columnNo, clientCd);
	   sqlStmtPrep3.setString(++columnNo, reimType);
	   sqlStmtPrep3.setShort(++columnNo, tpaId);
	   ResultSet rs1 = sqlStmtPrep3.executeQuery();
     
		   while(rs1.next())
		   {
			   i++;
		   }
	   
	   rs1.close();   
     if(i==0)
    	 return false;
     
     return true;
    
  }
  
  /**
   * Keeps INCLUDE_IN from the last row read. With no row it stays empty and the method returns
   * false, and "y" counts as "Y" because the comparison ignores case.
   */
  public boolean isIncludedClient(short tpaId, String clientCd,String reimType) throws
  SQLException {
	  
	 
	   
	  if(sqlStmt4 == false)
	  {
		  sqlStmt4 = true;
		  this.sqlStmtPrep4 = theConnection.prepareStatement(selectSQL4);
	  }
	  String includeClient="";
	   int columnNo = 0;
	   sqlStmtPrep4.setShort(++columnNo, tpaId);
	   sqlStmtPrep4.setString(++columnNo, clientCd);
	   sqlStmtPrep4.setString(++columnNo, reimType);
	  
	   ResultSet rs1 = sqlStmtPrep4.executeQuery();
     
		   while(rs1.next())
		   {
			   includeClient=rs1.getString(1);
		   }
	   
	   rs1.close();   
     if(includeClient.equalsIgnoreCase("Y"))
    	 return true;
     else
    	 return false;
    
  }

}
