/*
 * Reads company rows from TREFTAB_MIS780 over a JDBC connection given by setConnection, which must
 * be called before any query. Each query prepares its PreparedStatement on first use and records
 * this in a matching boolean flag, so later calls reuse it. closeAllHandles closes the flagged
 * statements and clears the flags. findByPrimaryKey copies one row into the mis780 fields through
 * retrieve. getAll, getCount, getAllAsco and getAsco run their queries into the result-set field
 * rs inherited from the superclass, and bulk results stay there for the caller to walk.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

public class IssuingCoBean extends Super2Bean
{

  private short mis780CompCode;
  private String  mis780CompName;
  private String  mis780AscoCd;
  private int     mis780ArtsCoInd;
  private int     mis780ValidInd;
  private String  mis780AscoName;
  private String  mis780StateName;
  private Date    mis780EffDt;
  private Date    mis780ExpDt;
  private String  mis780Source;
  private String  mis780UpdUser;
  private Date    mis780UpdTmp;
  private Connection theConnection;
  private PreparedStatement pkStmt;
  private boolean pkStmtPrep;
  private PreparedStatement selectStmt;
  private PreparedStatement countStmt;
  private boolean countStmtPrep;


  private String CompCode = "";


   /**
    * The column order here fixes the 1-based indexes that retrieve reads, so a column that is
    * added or moved must be matched there.
    */
   private String colNames=
 "MIS780_COMP_CODE, MIS780_COMP_NAME, MIS780_ASCO_CD, MIS780_ARTS_CO_IND, MIS780_VALID_IND, MIS780_ASCO_NAME, MIS780_STATE_NM, MIS780_EFF_DT, MIS780_EXP_DT, MIS780_SOURCE, MIS780_UPD_USER, MIS780_UPD_TMP";

   /**
    * Reads the count row through the inherited rs and returns 0 if the query yields no row.
    */
   public int getCount() throws Exception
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


  private String countSQL = "SELECT COUNT(*) FROM TREFTAB_MIS780";

   private String pkSQL=
 "SELECT "+colNames+" FROM TREFTAB_MIS780 WHERE MIS780_COMP_CODE = ?";

   private String allRecsSQL=
 "SELECT "+colNames+" FROM TREFTAB_MIS780 ";

  private boolean selectStmtPrep;

  public void getAll() throws Exception
  {
      if(!selectStmtPrep)
      {
          selectStmt=theConnection.prepareStatement(allRecsSQL);
          selectStmtPrep=true;
      }
      rs = selectStmt.executeQuery( );

  }
    /**
     * Only stores the connection; statements prepared earlier stay bound to the previous
     * connection until closeAllHandles clears their flags.
     */
    public void setConnection(Connection theConn)
    {
        theConnection=theConn;
    }

 /**
  * Returns true and loads the fields when a row matches. Only the first row is read, and on a miss
  * the fields keep whatever values they held before.
  */
 public boolean findByPrimaryKey(short parCompCode) throws Exception
  {
     int count=0;
     if(!pkStmtPrep)
     {
        pkStmt=theConnection.prepareStatement(pkSQL);
        pkStmtPrep=true;
     }

     // setInt receives the short widened to int, so every short code binds with its value
     // unchanged.
     pkStmt.setInt(1,parCompCode);
     ResultSet rs = pkStmt.executeQuery( );
     if(rs.next())
     {
       retrieve(rs);
       count += 1;
     }
     rs.close();

     if(count==0)
       return false;
     else
       return true;
  }

   /**
    * Closes only statements whose flag is set, and resets every flag so the next query prepares
    * its statement again.
    */
   public void closeAllHandles() throws Exception
   {
     if(pkStmtPrep) pkStmt.close();
     pkStmtPrep=false;
     if(selectStmtPrep) selectStmt.close();
     selectStmtPrep=false;
     if(countStmtPrep) countStmt.close();
     countStmtPrep = false;
     if(selectAllAscoPrep) selectAllAscoStmt.close();
     selectAllAscoPrep=false;
     if(selectAscoPrep) selectAscoStmt.close();
     selectAscoPrep=false;
   }


  public short getMis780CompCode()
   {
     return mis780CompCode;
   }

     /**
      * Indexes 1 to 12 follow colNames. getDate returns java.sql.Date, so any time of day stored
      * in MIS780_UPD_TMP is not kept.
      */
     protected void retrieve(ResultSet RS) throws SQLException
     {
           mis780CompCode = RS.getShort(1);
           mis780CompName = RS.getString(2);
           mis780AscoCd = RS.getString(3);
           mis780ArtsCoInd = RS.getInt(4);
           mis780ValidInd = RS.getInt(5);
           mis780AscoName = RS.getString(6);
           mis780StateName = RS.getString(7);
           mis780EffDt = RS.getDate(8);
           mis780ExpDt = RS.getDate(9);
           mis780Source = RS.getString(10);
           mis780UpdUser = RS.getString(11);
           mis780UpdTmp = RS.getDate(12);
      }
      public void update()throws SQLException{}


  private String  comCodeSQL="SELECT MIS780_COMP_CODE,MIS780_ASCO_CD from TREFTAB_MIS780 WHERE MIS780_ASCO_CD>0";

   private String allAscoSQL=
 "SELECT "+colNames+" FROM TREFTAB_MIS780 WHERE MIS780_ASCO_CD <> '' ORDER BY MIS780_ASCO_CD";

  private PreparedStatement selectAllAscoStmt;
  private boolean selectAllAscoPrep;




  public void getAllAsco() throws Exception
  {
      if(!selectAllAscoPrep)
      {
          // The SQL text is printed to standard output only on the call that prepares the
          // statement.
          System.out.println(allAscoSQL);

          selectAllAscoStmt=theConnection.prepareStatement(allAscoSQL);
          selectAllAscoPrep=true;
      }
      rs = selectAllAscoStmt.executeQuery( );
  }

   private String ascoSQL=
 "SELECT MIS780_ASCO_CODE,MIS780_COMP_NAME FROM TREFTAB_MIS780 WHERE MIS780_ASCO_CODE <> '' ORDER BY MIS780_ASCO_CODE";

  private PreparedStatement selectAscoStmt;
  private boolean selectAscoPrep;

   public void getAsco() throws Exception
  {
      if(!selectAscoPrep)
      {
          selectAscoStmt=theConnection.prepareStatement(ascoSQL);
          selectAscoPrep=true;
      }
      rs = selectAscoStmt.executeQuery( );
  }


   public String getMis780AscoCd()
   {
     return mis780AscoCd;
   }

   //For Automatic  COMP CODE population.
   public String getIssuingComCode() throws Exception {
   // Prepares and closes its own statement on each call, outside the flag scheme that
   // closeAllHandles tracks.
   PreparedStatement comCodeStmt = theConnection.prepareStatement(comCodeSQL);
   rs = comCodeStmt.executeQuery( );
  // Each code is appended to CompCode after a colon; for example, rows with codes 5 and 12 added
  // to an empty string give ":5:12".
  while (rs.next()) { CompCode= CompCode+":"+new Short(rs.getShort(1)).toString() ;}
   comCodeStmt.close();
   return CompCode;
    }

}
