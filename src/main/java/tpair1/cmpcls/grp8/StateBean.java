/*
 * Holds one row of the treftab_mis404 state table in its own fields and reads it through a
 * connection given by setConnection, which must be called before either query. findByPrimaryKey
 * looks up the row whose code was set with setMis404StCd. getAll runs an unfiltered query and
 * leaves the result set in the inherited rs field. retrieve copies a result row into the fields,
 * which the getters then return. Each statement prepared here is counted up in HandleCount and
 * counted down when getAll or closeAllHandles closes it, so the counts stay paired.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;
import tpair1.common.UtilityFunctions;


public class StateBean extends SuperBean {
  /**
   * State code: it is the lookup key bound by findByPrimaryKey, and after retrieve it is the code
   * of the loaded row.
   */
  private int mis404StCd;
  private String mis404StateNm;
  private String mis404StAbbr;
  private String mis404CanComp;
  private String mis404ProdSt;
  private String mis404TaxSt;
  private String mis404Pg14;
  private String mis404Region;
  private String mis404Country;
  private Date mis404EffDt;
  private Date mis404ExpDt;
  private String mis404Source;
  private String mis404UpdUser;
  private Date mis404UpdTmp;

  private TpairConstantBean tcBean = new TpairConstantBean();
  private Connection theConnection;
  /**
   * Selects the same fourteen columns in the same order as pkSQL, so retrieve can read rows from
   * either query.
   */
  private String allRecsSQL =
      "SELECT MIS404_ST_CD, MIS404_STATE_NM, MIS404_ST_ABBR, " +
      "MIS404_CAN_COMP, MIS404_PROD_ST, MIS404_TAX_ST, " +
      "MIS404_PG_14, MIS404_REGION, MIS404_COUNTRY, "+
      "MIS404_EFF_DT, MIS404_EXP_DT, MIS404_SOURCE, " +
      "MIS404_UPD_USER, MIS404_UPD_TMP " +
      "FROM treftab_mis404";

  private PreparedStatement pkStmt;
  private boolean pkStmtPrep = false;
  private String pkSQL = "SELECT MIS404_ST_CD, MIS404_STATE_NM, MIS404_ST_ABBR, " +
      "MIS404_CAN_COMP, MIS404_PROD_ST, MIS404_TAX_ST, " +
      "MIS404_PG_14, MIS404_REGION, MIS404_COUNTRY, "+
      "MIS404_EFF_DT, MIS404_EXP_DT, MIS404_SOURCE, " +
      "MIS404_UPD_USER, MIS404_UPD_TMP " +
      "FROM treftab_mis404 " +
      "WHERE MIS404_ST_CD = ?";
  private PreparedStatement selectStmt;

  public StateBean() {
  }


  /**
   * Closes the key statement and the statement made by getAll, counting each one down.
   */
  public void closeAllHandles() throws SQLException {
    if (pkStmtPrep) {
      pkStmt.close();
      // Clearing the flag makes the next findByPrimaryKey prepare a new statement instead of
      // reusing the closed one.
      pkStmtPrep = false;

      HandleCount.subtract();

    }
    if (selectStmt != null) {
      selectStmt.close();
      selectStmt = null;
      HandleCount.subtract();
    }
  }

  /**
   * Uses the code stored by setMis404StCd. The loop counts rows, so true means at least one
   * matched, and if several did, the fields hold the last. With no match it returns false and
   * leaves the fields unchanged.
   */
  public boolean findByPrimaryKey() throws SQLException {
    if (!pkStmtPrep) {
      pkStmt = theConnection.prepareStatement(pkSQL);
      HandleCount.add();
      pkStmtPrep = true;
    }
    pkStmt.setInt(1, mis404StCd);
    ResultSet rs = pkStmt.executeQuery();
    int i = 0;
    while (rs.next()) {
      retrieve(rs);
      i++;
    }

    // Closed here because the row has already been copied into the fields, unlike getAll, which
    // hands its result set on.
    rs.close();

    if (i == 0) {
      return false;
    }
    return true;
  }

  public void getAll() throws SQLException {
    // Any statement from an earlier getAll is closed and counted down first, so repeated calls
    // keep HandleCount balanced and leave no statement open.
    if (selectStmt != null) {
      selectStmt.close();
      selectStmt = null;
      HandleCount.subtract();
    }
    selectStmt = theConnection.prepareStatement(allRecsSQL);
    HandleCount.add();

    rs = selectStmt.executeQuery();

  }

  public String getMis404CanComp ()throws SQLException{
    return mis404CanComp;
  }

  public String getMis404Country ()throws SQLException{
    return mis404Country;
  }


  public Date getMis404EffDt ()throws SQLException{
    return mis404EffDt;
  }

  public Date getMis404ExpDt ()throws SQLException{
    return mis404ExpDt;
  }


  public String getMis404Pg14 ()throws SQLException{
    return mis404Pg14;
  }

  public String getMis404ProdSt ()throws SQLException{
    return mis404ProdSt;
  }

  public String getMis404Region ()throws SQLException{
    return mis404Region;
  }


  public String getMis404Source ()throws SQLException{
    return mis404Source;
  }

   public String getMis404StAbbr ()throws SQLException{
    return mis404StAbbr;
  }

   public String getMis404StateNm ()throws SQLException{
    return mis404StateNm;
  }


   /**
    * These getters and the setters below only read or write the fields and touch no database, even
    * though they declare SQLException.
    */
   public int getMis404StCd ()throws SQLException{
    return mis404StCd;
  }

   public String getMis404TaxSt ()throws SQLException{
    return mis404TaxSt;
  }

   public Date getMis404UpdTmp ()throws SQLException{
    return mis404UpdTmp;
  }

   public String getMis404UpdUser ()throws SQLException{
    return mis404UpdUser;
  }



  /**
   * Reads by fixed positions 1 to 14, in the column order of the two SELECT texts.
   */
  protected void retrieve(ResultSet rs) throws SQLException {

    mis404StCd = rs.getInt(1);
    mis404StateNm = rs.getString(2);
    mis404StAbbr = rs.getString(3);
    // A blank abbreviation is derived from the state code.
    if (mis404StAbbr == null || mis404StAbbr.trim().equals(""))
    {
      // The check runs after column 1 is read, so the code it relies on is already loaded; a value
      // made only of spaces, such as "  ", also counts as blank.
      mis404StAbbr = UtilityFunctions.returnStateAbbr(mis404StCd);
    }
    mis404CanComp = rs.getString(4);
    mis404ProdSt = rs.getString(5);
    mis404TaxSt = rs.getString(6);
    mis404Pg14 = rs.getString(7);
    mis404Region = rs.getString(8);
    mis404Country = rs.getString(9);
    mis404EffDt = rs.getDate(10);
    mis404ExpDt = rs.getDate(11);
    mis404Source = rs.getString(12);
    mis404UpdUser = rs.getString(13);
    mis404UpdTmp = rs.getDate(14);
  }


  public void setConnection(Connection theConn )  throws SQLException  {
    theConnection = theConn;
  }

  public void setMis404CanComp ( String par_mis404CanComp)  throws SQLException  {
    mis404CanComp =par_mis404CanComp;
  }

  public void setMis404Country ( String par_mis404Country)  throws SQLException  {
     mis404Country = par_mis404Country;
  }


  public void setMis404EffDt ( Date par_mis404EffDt )  throws SQLException  {
    mis404EffDt = par_mis404EffDt;
  }

  public void setMis404ExpDt ( Date par_mis404ExpDt)  throws SQLException  {
    mis404ExpDt = par_mis404ExpDt;
  }


  public void setMis404Pg14 ( String par_mis404Pg14 )  throws SQLException  {
    mis404Pg14 = par_mis404Pg14;
  }

  public void setMis404ProdSt ( String par_mis404ProdSt ) throws SQLException   {
    mis404ProdSt = par_mis404ProdSt;
  }

  public void setMis404Region (  String par_mis404Region)  throws SQLException   {
    mis404Region = par_mis404Region;
  }


  public void setMis404Source (   String par_mis404Source)  throws SQLException   {
    mis404Source = par_mis404Source;
  }

   public void setMis404StAbbr (   String par_mis404StAbbr )  throws SQLException   {
    mis404StAbbr = par_mis404StAbbr;
  }

   public void setMis404StateNm (   String par_mis404StateNm )  throws SQLException   {
    mis404StateNm = par_mis404StateNm;
  }


   public void setMis404StCd (   int par_mis404StCd )  throws SQLException   {
    mis404StCd =par_mis404StCd;
  }

   public void setMis404TaxSt (   String par_mis404TaxSt )  throws SQLException   {
    mis404TaxSt = par_mis404TaxSt;
  }

   public void setMis404UpdTmp (    Date par_mis404UpdTmp )  throws SQLException   {
    mis404UpdTmp = par_mis404UpdTmp;
  }

   public void setMis404UpdUser (    String par_mis404UpdUser )  throws SQLException   {
    mis404UpdUser = par_mis404UpdUser;
  }
  
public void update() throws SQLException{
	
}

}
