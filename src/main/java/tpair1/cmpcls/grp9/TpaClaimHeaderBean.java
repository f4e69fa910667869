/*
 * Maps one row of the TTPA_CLAIM_HEADER table onto an object: each private field holds one column,
 * setters fill them, and create, update and delete bind those fields as statement parameters keyed
 * on inputSqn. findByPrimaryKey and retrieve work the other way, copying a row selected by
 * inputSqn back into the fields. Each write and key-lookup statement is prepared on the supplied
 * connection the first time its method runs and is then reused, with a boolean flag recording that
 * it is open. So setConnection must come before any database method, and closeAllHandles releases
 * the cached statements. getAll instead leaves its query result in the rs field inherited from
 * SuperBean.
 */
package tpair1.cmpcls.grp9;

import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class TpaClaimHeaderBean extends SuperBean {

    /**
     * Key column value: bound into the WHERE clause of update, delete and findByPrimaryKey and as
     * the first insert value; a successful findByPrimaryKey overwrites it with the value read back
     * from the row.
     */
    private int inputSqn;
    private String prePrcsStatusCd;
    private String headerCdDs;
    private String tpaId;
    private String fileCreationDt;
    private String reportStartDt;
    private String reportEndDt;
    private String reportClaimCt;
    private String reportReelNo;
    private String reportReelCt;
    private int auditTrailId;
    /**
     * Every cached statement is prepared on this connection, but it is read only at preparation
     * time, so a later setConnection leaves already prepared statements on the earlier connection
     * until closeAllHandles clears their flags.
     */
    private java.sql.Connection theConnection;
    //pre-compiled, cacheable statements
    private java.sql.PreparedStatement addStmt;
    /**
     * True while addStmt holds a prepared statement; create prepares only when this is false, and
     * closeAllHandles resets it after closing so the next create prepares afresh. The other three
     * flags follow the same rule for their statements.
     */
    private boolean addStmtPrep=false;
    /**
     * Eleven placeholders filled by create in the listed column order: parameter 1 is INPUT_SQN
     * and 11 is AUDIT_TRAIL_ID, both bound as int, with the nine columns between them bound as
     * strings.
     */
    private String createSQL="INSERT INTO TTPA_CLAIM_HEADER"+
                           "(INPUT_SQN, PRE_PRCS_STATUS_CD, HEADER_CD_DS, TPA_ID, FILE_CREATION_DT,"+                        " REPORT_START_DT, REPORT_END_DT, REPORT_CLAIM_CT, REPORT_REEL_NO, REPORT_REEL_CT,"+                    " AUDIT_TRAIL_ID)"+
                          " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private java.sql.PreparedStatement updateStmt;
    private boolean updateStmtPrep=false;
    /**
     * The ten SET placeholders come first and the key last, so update binds inputSqn as parameter
     * 11 and never changes INPUT_SQN itself.
     */
    private String updateSQL="UPDATE TTPA_CLAIM_HEADER"+
                          " SET PRE_PRCS_STATUS_CD = ?, HEADER_CD_DS = ?, TPA_ID = ?, "+
                                "FILE_CREATION_DT = ?,"+
                                " REPORT_START_DT = ?, REPORT_END_DT = ?, REPORT_CLAIM_CT = ?,"+
                                " REPORT_REEL_NO = ?, REPORT_REEL_CT = ?, AUDIT_TRAIL_ID = ?"+
                          " WHERE INPUT_SQN = ?";
    private java.sql.PreparedStatement deleteStmt;
    private boolean deleteStmtPrep=false;
    private String deleteSQL="DELETE FROM TTPA_CLAIM_HEADER WHERE INPUT_SQN = ?";
    /**
     * The column order here and in pkSQL is what retrieve reads by position, so both select lists
     * must keep the order of retrieve's indexes.
     */
    private String allRecsSQL="SELECT INPUT_SQN, PRE_PRCS_STATUS_CD, HEADER_CD_DS,"+
                          " TPA_ID, FILE_CREATION_DT, REPORT_START_DT, REPORT_END_DT,"+
                          " REPORT_CLAIM_CT, REPORT_REEL_NO, REPORT_REEL_CT,"+
                          " AUDIT_TRAIL_ID FROM TTPA_CLAIM_HEADER";
    private java.sql.PreparedStatement pkStmt;
    private boolean pkStmtPrep=false;
    private String pkSQL="SELECT INPUT_SQN, PRE_PRCS_STATUS_CD, HEADER_CD_DS,"+
                          " TPA_ID, FILE_CREATION_DT, REPORT_START_DT, REPORT_END_DT,"+
                          " REPORT_CLAIM_CT, REPORT_REEL_NO, REPORT_REEL_CT,"+
                          " AUDIT_TRAIL_ID FROM TTPA_CLAIM_HEADER WHERE INPUT_SQN = ?";
    /**
     * Prepared anew on every getAll call and tracked by no flag, unlike the four statements above.
     */
    private java.sql.PreparedStatement selectStmt;

    public TpaClaimHeaderBean()     {
    }//TpaClaimHeaderBean()

    /**
     * Closes only statements whose flags show they were prepared, so calling it before any
     * database method, or twice, does nothing extra; an exception from one close ends the method
     * before the later statements are reached.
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
     * Every one of the eleven parameters is set on each call, so no value from an earlier insert
     * carries over on the reused statement.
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
      addStmt.setString(8,reportClaimCt);
      addStmt.setString(9,reportReelNo);
      addStmt.setString(10,reportReelCt);
      addStmt.setInt(11,auditTrailId);
      addStmt.executeUpdate();
    }//create()

    /**
     * Only inputSqn matters here; the update count is ignored, so a key with no matching row
     * returns normally.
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
     * Returns false and leaves every field untouched when no row has INPUT_SQN equal to inputSqn;
     * otherwise retrieve copies each row found and true is returned. If two rows matched, the
     * fields would end up holding the second, since each loop pass overwrites them.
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
      // The result set is closed on both outcomes, while pkStmt stays open for the next lookup.
      rs.close();
      if (i == 0)      {
        return false;
      }//fi
      return true;
    }//findByPrimaryKey()

    /**
     * Runs the unfiltered select and stores the open result set in the inherited rs field; nothing
     * in this class reads from it.
     */
    public void getAll() throws SQLException     {
      selectStmt=theConnection.prepareStatement(allRecsSQL);
      rs=selectStmt.executeQuery();
    }//getAll()

    /**
     * The getters only return the field and throw nothing despite their throws clause; values
     * reflect the last setter call or row loaded by retrieve.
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

    public String getReportClaimCt() throws SQLException     {
      return reportClaimCt;
    }//getReportClaimCt()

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
     * Copies the current row of rs into the fields by column position 1 through 11; per JDBC, a
     * SQL NULL in INPUT_SQN or AUDIT_TRAIL_ID reads back as 0 from getInt.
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
   reportClaimCt=rs.getString(8);
   reportReelNo=rs.getString(9);
   reportReelCt=rs.getString(10);
   auditTrailId=rs.getInt(11);
    }//retrieve()

    /**
     * The setters only store the value; nothing reaches the database until create or update runs.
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

    public void setReportClaimCt(String par_reportClaimCt) throws SQLException     {
      reportClaimCt=par_reportClaimCt;
    }//setReportClaimCt()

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
     * Overwrites every non-key column of the row keyed by inputSqn from the current fields, so a
     * field never set or loaded is written from its default of null or 0; an unmatched key changes
     * nothing and raises no error.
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
      updateStmt.setString(7,reportClaimCt);
      updateStmt.setString(8,reportReelNo);
      updateStmt.setString(9,reportReelCt);
      updateStmt.setInt(10,auditTrailId);
      updateStmt.setInt(11,inputSqn);
      updateStmt.executeUpdate();
    }//update()

}//class TpaClaimHeaderBean
