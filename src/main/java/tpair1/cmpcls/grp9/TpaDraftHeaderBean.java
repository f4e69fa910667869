/*
 * Maps one row of the TTPA_DRAFT_HEADER table onto an object with one private field per column,
 * twelve in all. Setters fill the fields and create, update and delete bind them as parameters,
 * using inputSqn as the key; findByPrimaryKey and retrieve copy a selected row back into the
 * fields. Insert, update, delete and key-lookup statements are each prepared on the connection
 * given to setConnection the first time they are needed and are then kept, with a boolean flag per
 * statement, until closeAllHandles closes them. getAll leaves its result set in the rs field
 * inherited from SuperBean rather than reading it.
 */
package tpair1.cmpcls.grp9;

import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class TpaDraftHeaderBean extends SuperBean {

    /**
     * Key value used in the WHERE clause of update, delete and findByPrimaryKey and as the first
     * insert value; a successful lookup replaces it with the value stored in the row.
     */
    private int inputSqn;
    private String prePrcsStatusCd;
    private String headerCdDs;
    private String tpaId;
    private String fileCreationDt;
    private String reportStartDt;
    private String reportEndDt;
    private String reportDraftCt;
    private String reportReelNo;
    private String reportReelCt;
    /**
     * Held and bound as a string like the other report columns, so no numeric parsing or
     * validation happens in this class.
     */
    private String reportDraftAm;
    private int auditTrailId;
    /**
     * Read only when a statement is first prepared, so statements cached before a later
     * setConnection keep using the earlier connection until closeAllHandles resets their flags.
     */
    private java.sql.Connection theConnection;
    //pre-compiled, cacheable statements
    private java.sql.PreparedStatement addStmt;
    /**
     * create prepares addStmt only while this is false; closeAllHandles sets it false again after
     * closing so the next create re-prepares. The update, delete and key-lookup flags below behave
     * the same way.
     */
    private boolean addStmtPrep=false;
    /**
     * Twelve placeholders bound in column order: INPUT_SQN at 1 and AUDIT_TRAIL_ID at 12 as int,
     * REPORT_DRAFT_AM at 11 and the rest as strings.
     */
    private String createSQL="INSERT INTO TTPA_DRAFT_HEADER"+
                           "(INPUT_SQN, PRE_PRCS_STATUS_CD, HEADER_CD_DS, TPA_ID, FILE_CREATION_DT,"+                        " REPORT_START_DT, REPORT_END_DT, REPORT_DRAFT_CT, REPORT_REEL_NO, REPORT_REEL_CT,"+
                           " REPORT_DRAFT_AM, AUDIT_TRAIL_ID)"+
                          " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private java.sql.PreparedStatement updateStmt;
    private boolean updateStmtPrep=false;
    /**
     * Eleven SET placeholders precede the key, so update binds inputSqn as parameter 12 and
     * INPUT_SQN itself is never rewritten.
     */
    private String updateSQL="UPDATE TTPA_DRAFT_HEADER"+
                          " SET PRE_PRCS_STATUS_CD = ?, HEADER_CD_DS = ?, TPA_ID = ?, "+
                               "FILE_CREATION_DT = ?,"+
                               " REPORT_START_DT = ?, REPORT_END_DT = ?, REPORT_DRAFT_CT = ?,"+
                               " REPORT_REEL_NO = ?, REPORT_REEL_CT = ?, REPORT_DRAFT_AM = ?,"+
                               " AUDIT_TRAIL_ID = ?"+
                          " WHERE INPUT_SQN = ?";
    private java.sql.PreparedStatement deleteStmt;
    private boolean deleteStmtPrep=false;
    private String deleteSQL="DELETE FROM TTPA_DRAFT_HEADER WHERE INPUT_SQN = ?";
    /**
     * retrieve reads columns by position, so this list and pkSQL must keep the order that
     * retrieve's indexes 1 to 12 expect.
     */
    private String allRecsSQL="SELECT INPUT_SQN, PRE_PRCS_STATUS_CD, HEADER_CD_DS,"+
                          " TPA_ID, FILE_CREATION_DT, REPORT_START_DT, REPORT_END_DT,"+
                          " REPORT_DRAFT_CT, REPORT_REEL_NO, REPORT_REEL_CT, REPORT_DRAFT_AM,"+
                          " AUDIT_TRAIL_ID FROM TTPA_DRAFT_HEADER";
    private java.sql.PreparedStatement pkStmt;
    private boolean pkStmtPrep=false;
    private String pkSQL="SELECT INPUT_SQN, PRE_PRCS_STATUS_CD, HEADER_CD_DS,"+
                          " TPA_ID, FILE_CREATION_DT, REPORT_START_DT, REPORT_END_DT,"+
                          " REPORT_DRAFT_CT, REPORT_REEL_NO, REPORT_REEL_CT, REPORT_DRAFT_AM,"+
                          " AUDIT_TRAIL_ID FROM TTPA_DRAFT_HEADER WHERE INPUT_SQN = ?";
    /**
     * Prepared anew on each getAll call, with no flag of its own, unlike the four cached
     * statements.
     */
    private java.sql.PreparedStatement selectStmt;

    public TpaDraftHeaderBean()     {
    }//TpaDraftHeaderBean()

    /**
     * Closes only the statements whose flags are set, so it is harmless before any database call
     * or when called twice; if one close throws, the statements checked after it are left open
     * with their flags still true.
     */
    public void closeAllHandles() throws SQLException     {
      if (addStmtPrep)      {
        addStmt.close();
        addStmtPrep=false;
      }//if (addStmtPrep)
      if (updateStmtPrep)      {
        updateStmt.close();
        updateStmtPrep=false;
      }//if (updateStmtPrep)
      if (deleteStmtPrep)      {
        deleteStmt.close();
        deleteStmtPrep=false;
      }//if (deleteStmtPrep)
      if (pkStmtPrep)      {
        pkStmt.close();
        pkStmtPrep=false;
      }//if (pkStmtPrep)
    }//closeAllHandles()

    /**
     * All twelve parameters are rebound on every call, so the reused statement carries nothing
     * over from an earlier insert.
     */
    public void create() throws SQLException     {
      if (!addStmtPrep)      {
        addStmt=theConnection.prepareStatement(createSQL);
        addStmtPrep=true;
      }//if (!addStmtPrep)
      addStmt.setInt(1,inputSqn);
      addStmt.setString(2,prePrcsStatusCd);
      addStmt.setString(3,headerCdDs);
      addStmt.setString(4,tpaId);
      addStmt.setString(5,fileCreationDt);
      addStmt.setString(6,reportStartDt);
      addStmt.setString(7,reportEndDt);
      addStmt.setString(8,reportDraftCt);
      addStmt.setString(9,reportReelNo);
      addStmt.setString(10,reportReelCt);
      addStmt.setString(11,reportDraftAm);
      addStmt.setInt(12,auditTrailId);
      addStmt.executeUpdate();
    }//create()

    /**
     * Deletes by inputSqn alone; the update count is discarded, so deleting a key that matches no
     * row returns normally.
     */
    public void delete() throws SQLException     {
      if (!deleteStmtPrep)      {
        deleteStmt=theConnection.prepareStatement(deleteSQL);
        deleteStmtPrep=true;
      }//if (!deleteStmtPrep)
      deleteStmt.setInt(1,inputSqn);
      deleteStmt.executeUpdate();
    }//delete()

    /**
     * When no row has INPUT_SQN equal to inputSqn, it returns false and all fields keep their
     * previous values; otherwise retrieve loads each row found and it returns true. With two
     * matches the second row would win, because each loop pass overwrites the fields.
     */
    public boolean findByPrimaryKey() throws SQLException     {
      if (!pkStmtPrep)      {
        pkStmt=theConnection.prepareStatement(pkSQL);
        pkStmtPrep=true;
      }//if (!pkStmtPrep)
      pkStmt.setInt(1,inputSqn);
      ResultSet rs=pkStmt.executeQuery();
      int i=0;
      while (rs.next())      {
        retrieve(rs);
        i++;
      }//while (rs.next())
      // Closing the result set happens whether or not a row was found; pkStmt itself stays cached.
      rs.close();
      if (i == 0)      {
        return false;
      }//fi
      return true;
    }//findByPrimaryKey()

    /**
     * Executes the unfiltered select and keeps the open result set in the inherited rs field; this
     * class never steps through it.
     */
    public void getAll() throws SQLException     {
      selectStmt=theConnection.prepareStatement(allRecsSQL);
      rs=selectStmt.executeQuery();
    }//getAll()

    /**
     * The getters return the stored field only and never throw, despite the throws clause; values
     * come from the last setter or loaded row.
     */
    public int getAuditTrailId() throws SQLException     {
      return auditTrailId;
    }//getAuditTrailId()

    public String getFileCreationDt() throws SQLException     {
      return fileCreationDt;
    }//getFileCreationDt()

    public String getHeaderCdDs() throws SQLException     {
      return headerCdDs;
    }//getHeaderCdDs()

    public int getInputSqn() throws SQLException     {
      return inputSqn;
    }//getInputSqn()

    public String getPrePrcsStatusCd() throws SQLException     {
      return prePrcsStatusCd;
    }//getPrePrcsStatusCd()

    public String getReportDraftAm() throws SQLException     {
      return reportDraftAm;
    }//getReportDraftAm()

    public String getReportDraftCt() throws SQLException     {
      return reportDraftCt;
    }//getReportDraftCt()

    public String getReportEndDt() throws SQLException     {
      return reportEndDt;
    }//getReportEndDt()

    public String getReportReelCt() throws SQLException     {
      return reportReelCt;
    }//getReportReelCt()

    public String getReportReelNo() throws SQLException     {
      return reportReelNo;
    }//getReportReelNo()

    public String getReportStartDt() throws SQLException     {
      return reportStartDt;
    }//getReportStartDt()

    public String getTpaId() throws SQLException     {
      return tpaId;
    }//getTpaId()

    /**
     * Copies the current row of rs by position, 1 to 12, into the fields; per JDBC, getInt returns
     * 0 for a SQL NULL in INPUT_SQN or AUDIT_TRAIL_ID.
     */
    @Override
  protected void retrieve(ResultSet rs) throws SQLException     {
        inputSqn=rs.getInt(1);
        prePrcsStatusCd=rs.getString(2);
        headerCdDs=rs.getString(3);
        tpaId=rs.getString(4);
        fileCreationDt=rs.getString(5);
        reportStartDt=rs.getString(6);
        reportEndDt=rs.getString(7);
        reportDraftCt=rs.getString(8);
        reportReelNo=rs.getString(9);
        reportReelCt=rs.getString(10);
        reportDraftAm=rs.getString(11);
        auditTrailId=rs.getInt(12);
    }//retrieve()

    /**
     * The setters just store the value; the database sees it only when create or update runs.
     */
    public void setAuditTrailId(int par_auditTrailId) throws SQLException     {
      auditTrailId=par_auditTrailId;
    }//setAuditTrailId()

    public void setConnection(java.sql.Connection theConn) throws SQLException     {
      theConnection=theConn;
    }//setConnection()

    public void setFileCreationDt(String par_fileCreationDt) throws SQLException     {
      fileCreationDt=par_fileCreationDt;
    }//setFileCreationDt()

    public void setHeaderCdDs(String par_headerCdDs) throws SQLException     {
      headerCdDs=par_headerCdDs;
    }//setHeaderCdDs()

    public void setInputSqn(int par_inputSqn) throws SQLException     {
      inputSqn=par_inputSqn;
    }//setInputSqn()

    public void setPrePrcsStatusCd(String par_prePrcsStatusCd) throws SQLException     {
      prePrcsStatusCd=par_prePrcsStatusCd;
    }//setPrePrcsStatusCd()

    public void setReportDraftAm(String par_reportDraftAm) throws SQLException     {
      reportDraftAm=par_reportDraftAm;
    }//setReportDraftAm()

    public void setReportDraftCt(String par_reportDraftCt) throws SQLException     {
      reportDraftCt=par_reportDraftCt;
    }//setReportDraftCt()

    public void setReportEndDt(String par_reportEndDt) throws SQLException     {
      reportEndDt=par_reportEndDt;
    }//setReportEndDt()

    public void setReportReelCt(String par_reportReelCt) throws SQLException     {
      reportReelCt=par_reportReelCt;
    }//setReportReelCt()

    public void setReportReelNo(String par_reportReelNo) throws SQLException     {
      reportReelNo=par_reportReelNo;
    }//setReportReelNo()

    public void setReportStartDt(String par_reportStartDt) throws SQLException     {
      reportStartDt=par_reportStartDt;
    }//setReportStartDt()

    public void setTpaId(String par_tpaId) throws SQLException     {
      tpaId=par_tpaId;
    }//setTpaId()

    /**
     * Writes every non-key field over the row keyed by inputSqn, so fields never set or loaded go
     * out as their defaults of null or 0; if no row matches, nothing changes and no error is
     * raised.
     */
    @Override
    public void update() throws SQLException     {
      if (!updateStmtPrep)      {
        updateStmt=theConnection.prepareStatement(updateSQL);
        updateStmtPrep=true;
      }//if (!updateStmtPrep)
      updateStmt.setString(1,prePrcsStatusCd);
      updateStmt.setString(2,headerCdDs);
      updateStmt.setString(3,tpaId);
      updateStmt.setString(4,fileCreationDt);
      updateStmt.setString(5,reportStartDt);
      updateStmt.setString(6,reportEndDt);
      updateStmt.setString(7,reportDraftCt);
      updateStmt.setString(8,reportReelNo);
      updateStmt.setString(9,reportReelCt);
      updateStmt.setString(10,reportDraftAm);
      updateStmt.setInt(11,auditTrailId);
      updateStmt.setInt(12,inputSqn);
      updateStmt.executeUpdate();
    }//update()

}//class TpaDraftHeaderBean
