/*
 * Maps one row of TFATAL_INPUT_HDR onto the bean's fields and inserts, updates, deletes or reloads
 * that row keyed by INPUT_SQN. A caller sets the connection, fills the fields through the setters
 * and then calls a database method, whose statement binds the current field values.
 * findByPrimaryKey works the other way, overwriting the fields from the row it finds. Each
 * statement is prepared on first use and kept, with a boolean flag that records it is open, so
 * closeAllHandles closes only the statements that were prepared. If setConnection has not been
 * called, the first database call throws NullPointerException.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * tpair1.cmpcls.grp9.FatalInputHdrBean
 */
public class FatalInputHdrBean extends SuperBean {
//fields in table TFATAL_INPUT_HDR
 private int inputSqn;
 /**
  * Apart from the key and the audit trail id, every column is held as a String, so dates, counts
  * and the amount pass to and from the database as text and are not parsed here.
  */
 private String tpaId;
 private String fileCreationDt;
 private String reportStartDt;
 private String reportEndDt;
 private String claimDraftCt;
 private String reelNo;
 private String reelCt;
 private String totalDraftAm;
 private String headerCdDs;
 private int auditTrailId;

 /**
  * Read only when a statement is first prepared. A prepared statement stays bound to the
  * connection it was prepared on until closeAllHandles clears its flag, even if setConnection is
  * called again later.
  */
 private Connection theConnection;

 private PreparedStatement addStmt;
 /**
  * Each xxxStmtPrep flag is true exactly while its statement is prepared and not yet closed by
  * closeAllHandles.
  */
 private boolean addStmtPrep = false;
 /**
  * Placeholder order follows the column list and the set calls in create: 1 is INPUT_SQN and 11 is
  * AUDIT_TRAIL_ID.
  */
 private String createSQL = "INSERT INTO TFATAL_INPUT_HDR(INPUT_SQN, TPA_ID, FILE_CREATION_DT, REPORT_START_DT, REPORT_END_DT, CLAIM_DRAFT_CT, REEL_NO, REEL_CT, TOTAL_DRAFT_AM, HEADER_CD_DS, AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
 private PreparedStatement updateStmt;
 private boolean updateStmtPrep = false;
 /**
  * INPUT_SQN appears only in the WHERE clause, as placeholder 11, so update can never change a
  * row's key.
  */
 private String updateSQL = "UPDATE TFATAL_INPUT_HDR SET TPA_ID = ?, FILE_CREATION_DT = ?, REPORT_START_DT = ?, REPORT_END_DT = ?, CLAIM_DRAFT_CT = ?, REEL_NO = ?, REEL_CT = ?, TOTAL_DRAFT_AM = ?, HEADER_CD_DS = ?, AUDIT_TRAIL_ID = ? WHERE INPUT_SQN = ?";
 private PreparedStatement deleteStmt;
 private boolean deleteStmtPrep = false;
 private String deleteSQL = "DELETE FROM TFATAL_INPUT_HDR WHERE INPUT_SQN = ?";
 private PreparedStatement pkStmt;
 private boolean pkStmtPrep = false;
 /**
  * The column order here must match the indices read in retrieve, for example column 10 is
  * HEADER_CD_DS.
  */
 private String pkSQL = "SELECT INPUT_SQN, TPA_ID, FILE_CREATION_DT, REPORT_START_DT, REPORT_END_DT, CLAIM_DRAFT_CT, REEL_NO, REEL_CT, TOTAL_DRAFT_AM, HEADER_CD_DS, AUDIT_TRAIL_ID FROM TFATAL_INPUT_HDR WHERE INPUT_SQN = ?";
 private PreparedStatement selectStmt;
/**
 * Went through all the PreparedStatements and closed them
 */
public void closeAllHandles() throws SQLException {
 // Clearing each flag makes the next create, update, delete or findByPrimaryKey prepare a new
 // statement instead of using the closed one.
 if (addStmtPrep) {
	addStmt.close();
	addStmtPrep = false;
 }
 if (updateStmtPrep) {
	updateStmt.close();
	updateStmtPrep = false;
 }
 if (deleteStmtPrep) {
	deleteStmt.close();
	deleteStmtPrep = false;
 }
 if (pkStmtPrep) {
	pkStmt.close();
	pkStmtPrep = false;
 }
}
/**
 * This inserts the current row into the database
 */
public void create() throws SQLException {
  // The statement is prepared once and reused, and only its parameters are rebound on each call.
  if (!addStmtPrep){
    addStmt = theConnection.prepareStatement(createSQL);
    addStmtPrep = true;	
  }
   // The int fields default to 0, so if setInputSqn was never called the row is written with
   // INPUT_SQN 0.
   addStmt.setInt(1, inputSqn);
   addStmt.setString(2, tpaId);
   addStmt.setString(3, fileCreationDt);
   addStmt.setString(4, reportStartDt);
   addStmt.setString(5, reportEndDt);
   addStmt.setString(6, claimDraftCt);
   addStmt.setString(7, reelNo);
   addStmt.setString(8, reelCt);
   addStmt.setString(9, totalDraftAm);
   addStmt.setString(10, headerCdDs);
   addStmt.setInt(11, auditTrailId);
  addStmt.executeUpdate();
 }
/**
 * Deletes the current primary key from the database
 */
public void delete() throws SQLException {
  if (!deleteStmtPrep) {
    deleteStmt = theConnection.prepareStatement(deleteSQL);
    deleteStmtPrep = true;
  }
  // This removes every row whose INPUT_SQN matches. If no row matches, no exception is raised and
  // nothing reports it, because the update count is ignored.
  deleteStmt.setInt(1, inputSqn);
  deleteStmt.executeUpdate();
}
/**
 * Retrieves the row from the database that matches the current primary key
 * values. Returns true if the row was found, false otherwise.
 */
public boolean findByPrimaryKey() throws SQLException {
	if (!pkStmtPrep) {
		pkStmt = theConnection.prepareStatement(pkSQL);
		pkStmtPrep = true;
 	}
    pkStmt.setInt(1, inputSqn);
	ResultSet rs = pkStmt.executeQuery();
	int rowCount = 0;
	// Each row found overwrites the fields, so with several matches the last one wins. With no
	// match the fields keep the values set by the caller and the method returns false.
	while (rs.next()) {
		retrieve(rs);
		rowCount++;
	}
	rs.close();
	if (rowCount == 0) return false;
	return true;
}
   public int  getAuditTrailId() throws SQLException {
         return auditTrailId;
   }

   public String  getClaimDraftCt() throws SQLException {
         return claimDraftCt;
   }

   public String  getFileCreationDt() throws SQLException {
         return fileCreationDt;
   }

   public String  getHeaderCdDs() throws SQLException {
         return headerCdDs;
   }

   public int  getInputSqn() throws SQLException {
         return inputSqn;
   }

   public String  getReelCt() throws SQLException {
         return reelCt;
   }

   public String  getReelNo() throws SQLException {
         return reelNo;
   }

   public String  getReportEndDt() throws SQLException {
         return reportEndDt;
   }

   public String  getReportStartDt() throws SQLException {
         return reportStartDt;
   }

   public String  getTotalDraftAm() throws SQLException {
         return totalDraftAm;
   }

   public String  getTpaId() throws SQLException {
         return tpaId;
   }
/**
 * Copies the current row from the record set
 */
@Override
protected void retrieve(ResultSet rs) throws SQLException {
	// The indices follow the SELECT order in pkSQL: 1 is INPUT_SQN and 11 is AUDIT_TRAIL_ID.
	inputSqn = rs.getInt(1);
	tpaId = rs.getString(2);
	fileCreationDt = rs.getString(3);
	reportStartDt = rs.getString(4);
	reportEndDt = rs.getString(5);
	claimDraftCt = rs.getString(6);
	reelNo = rs.getString(7);
	reelCt = rs.getString(8);
	totalDraftAm = rs.getString(9);
	headerCdDs = rs.getString(10);
	auditTrailId = rs.getInt(11);
}
   public void setAuditTrailId(int par_auditTrailId) throws SQLException {
            auditTrailId = par_auditTrailId;
   }

   public void setClaimDraftCt(String par_claimDraftCt) throws SQLException {
            claimDraftCt = par_claimDraftCt;
   }

   /**
    * Replacing the connection does not close or re-prepare statements that are already prepared.
    */
   public void setConnection(Connection theConn) throws SQLException {
        theConnection = theConn;
   }

   public void setFileCreationDt(String par_fileCreationDt) throws SQLException {
            fileCreationDt = par_fileCreationDt;
   }

   public void setHeaderCdDs(String par_headerCdDs) throws SQLException {
            headerCdDs = par_headerCdDs;
   }

   public void setInputSqn(int par_inputSqn) throws SQLException {
            inputSqn = par_inputSqn;
   }

   public void setReelCt(String par_reelCt) throws SQLException {
            reelCt = par_reelCt;
   }

   public void setReelNo(String par_reelNo) throws SQLException {
            reelNo = par_reelNo;
   }

   public void setReportEndDt(String par_reportEndDt) throws SQLException {
            reportEndDt = par_reportEndDt;
   }

   public void setReportStartDt(String par_reportStartDt) throws SQLException {
            reportStartDt = par_reportStartDt;
   }

   public void setTotalDraftAm(String par_totalDraftAm) throws SQLException {
            totalDraftAm = par_totalDraftAm;
   }

   public void setTpaId(String par_tpaId) throws SQLException {
            tpaId = par_tpaId;
   }
/**
 * Updates the row in the database with the current values
 */
@Override
public void update() throws SQLException {
  if (!updateStmtPrep){
    updateStmt = theConnection.prepareStatement(updateSQL);
    updateStmtPrep = true;
  }
  updateStmt.setString(1, tpaId);
  updateStmt.setString(2, fileCreationDt);
  updateStmt.setString(3, reportStartDt);
  updateStmt.setString(4, reportEndDt);
  updateStmt.setString(5, claimDraftCt);
  updateStmt.setString(6, reelNo);
  updateStmt.setString(7, reelCt);
  updateStmt.setString(8, totalDraftAm);
  updateStmt.setString(9, headerCdDs);
  updateStmt.setInt(10, auditTrailId);
  // The key is bound last because it fills the WHERE placeholder that follows the ten SET values.
  updateStmt.setInt(11, inputSqn);
  updateStmt.executeUpdate();
 }
}
