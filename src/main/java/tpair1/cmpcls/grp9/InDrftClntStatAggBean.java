/*
 * Reads distinct client codes from TIN_DRFT_CLNT_STAT for one input sequence number. countByClient
 * returns how many distinct codes exist for that number. findByInputSqn leaves the codes in the
 * inherited rs, sorted ascending, and retrieve copies the current row's code into clientCd.
 * setConnection and setInputSqn must come first. The create, update, delete and getAll methods
 * have empty bodies.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * tpair1.cmpcls.grp9.InDrftClntStatAggBean
   Used for obtaining Distinct Client's
 */
public class InDrftClntStatAggBean extends SuperBean {
//fields

     private int inputSqn;
     private String clientCd;

   private Connection theConnection;


   public int  getInputSqn() throws SQLException {
         return inputSqn;
   }
  public void setInputSqn(int par_inputSqn) throws SQLException {
            inputSqn = par_inputSqn;
  }


   public String  getClientCd() throws SQLException {
         return clientCd;
   }
   public void setClientCd(String par_clientCd) throws SQLException {
            clientCd = par_clientCd;
   }


   public void setConnection(Connection theConn) throws SQLException {
        theConnection = theConn;
   }
  public void create() throws SQLException {
   }

@Override
public void update() throws SQLException {
  }

public void delete() throws SQLException {
   }

public void getAll() throws SQLException {

  }

/**
 * No query runs here, and the result is always false.
 */
public boolean findByPrimaryKey() throws SQLException {
   return false;
 }



/**
 * Copies the current row from the record set
 */
@Override
protected void retrieve(ResultSet rs) throws SQLException {
         // Only column 1 is read, which matches the single column of select1SQL. inputSqn keeps
         // its value.
         clientCd = rs.getString(1);
}

/**
 * Went through all the PreparedStatements and closed them
 */
public void closeAllHandles() throws SQLException {
    // Clearing the flag makes the next findByInputSqn prepare the statement again.
    if (select1StmtPrep) {
       select1Stmt.close();
       select1StmtPrep = false;
    }
}

/**
 * Under SQL COUNT(DISTINCT ...), a NULL client_cd is not counted, so the count can be smaller than
 * the number of rows that findByInputSqn returns.
 */
private String countByClientSQL = "\tSELECT  count(distinct client_cd)" +
    "  from  TIN_DRFT_CLNT_STAT " +
    "  where input_sqn= ? " ;

   private PreparedStatement countByClientStmt;
   private boolean countByClientStmtPrep=false;

   public int countByClient() throws SQLException {

  if (!countByClientStmtPrep){
      countByClientStmt = theConnection.prepareStatement(countByClientSQL);
      countByClientStmtPrep = true;
  }

   countByClientStmt.setInt(1, inputSqn);

   ResultSet rsCount = countByClientStmt.executeQuery();

   int count = 0;
   // The aggregate returns a single row, so count ends up as its value. For example, codes A, A
   // and B for one input_sqn give 2.
   while (rsCount.next()) {
       count = rsCount.getInt(1);
   }

   rsCount.close();

  return count;

   }

   /**
    * DISTINCT with ORDER BY gives each code once, in ascending order.
    */
   private String select1SQL = "select distinct(a.client_cd) " +
    " from  tin_drft_clnt_stat a " +
     " where a.input_sqn= ? " +
    				" order by a.client_cd ";

    private PreparedStatement select1Stmt;
    private boolean select1StmtPrep=false;

  public void findByInputSqn() throws SQLException {

  if (!select1StmtPrep){
      select1Stmt = theConnection.prepareStatement(select1SQL);
      select1StmtPrep = true;
  }

   select1Stmt.setInt(1, inputSqn);

    // The result is stored in the inherited rs rather than returned, so the caller walks it there.
    rs = select1Stmt.executeQuery();

}

}
