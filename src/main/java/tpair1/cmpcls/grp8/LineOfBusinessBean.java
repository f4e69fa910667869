/*
 * Maps rows of TLINE_OF_BUSINESS, keyed by LOB_CD and carrying LOB_DS, onto the bean's two fields.
 * Callers set the connection and the fields through setters. create, update, delete and
 * findByPrimaryKey then bind those fields into statements that are prepared on first use and
 * cached, each behind its own flag, and closeAllHandles closes them. getAll instead leaves every
 * row in the inherited rs for the caller, and retrieve copies one row back into the fields.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class LineOfBusinessBean extends SuperBean
{

  private String lobCd;
  private String lobDs;
  private Connection  theConnection;
  private String colNames = "LOB_CD, LOB_DS" ;

  private PreparedStatement addStmt;
  private boolean addStmtPrep=false;
  private String createSQL =  "INSERT INTO TLINE_OF_BUSINESS( "+colNames+") VALUES(?, ?)";

  private PreparedStatement updateStmt;
  private boolean updateStmtPrep=false;
  private String updateSQL = "UPDATE TLINE_OF_BUSINESS SET LOB_DS = ? WHERE LOB_CD = ?";

  private PreparedStatement deleteStmt;
  private boolean deleteStmtPrep=false;
  private String deleteSQL = "DELETE FROM TLINE_OF_BUSINESS WHERE LOB_CD = ?";

  private String allRecsSQL = "SELECT " +colNames + " FROM TLINE_OF_BUSINESS" ;

  private PreparedStatement pkStmt;
  private boolean pkStmtPrep=false;
  private String pkSQL = "SELECT " +colNames+" FROM TLINE_OF_BUSINESS WHERE LOB_CD = ?";

  private PreparedStatement selectStmt;

  /**
   * Closes only the flagged statements and resets their flags so the next call prepares them
   * again; selectStmt from getAll is not touched here.
   */
  public void closeAllHandles() throws SQLException
  {
    if(addStmtPrep){
        addStmt.close();
        addStmtPrep=false;
    }
    if(updateStmtPrep){
        updateStmt.close();
        updateStmtPrep=false;
    }
    if(deleteStmtPrep){
        deleteStmt.close();
        deleteStmtPrep=false;
    }
    if(pkStmtPrep){
        pkStmt.close();
        pkStmtPrep=false;
    }
  }

  public void create() throws SQLException //creates an object in the database
  {
      if(!addStmtPrep)
      {
          addStmt=theConnection.prepareStatement(createSQL);
          addStmtPrep=true;
      }
  addStmt.setString(1,lobCd);
  addStmt.setString(2,lobDs);
  addStmt.executeUpdate();
  }
  /**
   * Removes rows whose code equals lobCd, so lobCd must be set first; lobDs plays no part.
   */
  public void delete() throws SQLException //deletes an object from the database
  {
      if(!deleteStmtPrep)
      {
          deleteStmt=theConnection.prepareStatement(deleteSQL);
          deleteStmtPrep=true;
      }
 // typically -- parse through PK values
      deleteStmt.setString(1,lobCd);
      deleteStmt.executeUpdate();
  }
  /**
   * Binds lobCd, loads each returned row into the fields through retrieve so the last row read
   * wins, and returns true if at least one row came back.
   */
  public boolean findByPrimaryKey() throws SQLException
  {
   int count=0;
      if(!pkStmtPrep)
      {
          pkStmt=theConnection.prepareStatement(pkSQL);
          pkStmtPrep=true;
      }
   // typically -- parse through PK values
    pkStmt.setString(1,lobCd);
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
   * Prepares a new statement on each call and leaves the open result in rs for the caller to read.
   */
  public void getAll() throws SQLException
  {
      selectStmt=theConnection.prepareStatement(allRecsSQL);
    rs = selectStmt.executeQuery( );
 }
 public String getLobCd() throws SQLException
 {
     return lobCd;
 }
 public String getLobDs() throws SQLException
 {
     return lobDs;
 }
 /**
  * Reads columns by their position in colNames: 1 is LOB_CD and 2 is LOB_DS.
  */
 protected void retrieve(ResultSet rs) throws SQLException
 {
     //typically -- re-establish the values derived from the ResultSet
  lobCd = (rs.getString(1) );
  lobDs = (rs.getString(2) );
 }
   public void setConnection(Connection theConn)
   throws SQLException
  {
      theConnection=theConn;
  }
  public void setLobCd(String par_lobCd) throws SQLException
  {
    lobCd = par_lobCd;
  }
  public void setLobDs(String par_lobDs) throws SQLException
  {
    lobDs = par_lobDs;
  }
  /**
   * Only LOB_DS changes. The binds follow the placeholder order of updateSQL: description first,
   * code second.
   */
  public void update() throws SQLException
  {
      if(!updateStmtPrep)
      {
          updateStmt=theConnection.prepareStatement(updateSQL);
          updateStmtPrep=true;
      }
 // typically -- parse through other values apart from PK
      updateStmt.setString(1,lobDs);
      updateStmt.setString(2,lobCd);
      updateStmt.executeUpdate();
  }
}
