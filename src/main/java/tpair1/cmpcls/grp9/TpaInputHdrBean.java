/*
 * Holds one TTPA_INPUT_HDR row in bean fields and moves it to and from the database through lazily
 * prepared JDBC statements. The row is identified by the pair inputSqn and createTs, which delete,
 * update and findByPrimaryKey bind in their WHERE clauses. Callers set the connection, fill fields
 * through the setters, then run an operation. Each statement is prepared once on first use, marked
 * by its flag, and reused until closeAllHandles closes it. findByPrimaryKey loads the fields
 * through retrieve and reports whether a row was found, whereas findByHdrStatusCd, findLatest and
 * getAll leave an open result set in the inherited rs field for the caller.
 */
package tpair1.cmpcls.grp9;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.SuperBean;

public class TpaInputHdrBean extends SuperBean {

	/**
	 * inputSqn and createTs together make up the key; both must be set before calling delete,
	 * update or findByPrimaryKey.
	 */
	private int inputSqn;
	private Timestamp createTs;
	private short tpaId;
	private Date fileCreationDt;
	private Date reportStartDt;
	private Date reportEndDt;
	private int claimDraftCt;
	private short reelNo;
	private short reelCt;
	/**
	 * Written with setBigDecimal, and read back by retrieve at a scale of two decimal places.
	 */
	private BigDecimal totalDraftAm;
	private String headerCdDs;
	private String headerStatusCd;
	private Date expirationDt;
	private int auditTrailId;
	
	private Connection theConnection;
	private PreparedStatement createStmt;
	/**
	 * The fourteen placeholders follow the field order declared above, and create binds them one
	 * by one in that order.
	 */
	private String createSQL = "INSERT INTO TTPA_INPUT_HDR(INPUT_SQN, CREATE_TS, TPA_ID, FILE_CREATION_DT, REPORT_START_DT, REPORT_END_DT, CLAIM_DRAFT_CT, REEL_NO, REEL_CT, TOTAL_DRAFT_AM, HEADER_CD_DS, HEADER_STATUS_CD, EXPIRATION_DT, AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	private PreparedStatement updateStmt;
	/**
	 * The twelve SET parameters come first and the two key parameters come last, at positions 13
	 * and 14.
	 */
	private String updateSQL = "UPDATE TTPA_INPUT_HDR SET TPA_ID = ?, FILE_CREATION_DT = ?, REPORT_START_DT = ?, REPORT_END_DT = ?, CLAIM_DRAFT_CT = ?, REEL_NO = ?, REEL_CT = ?, TOTAL_DRAFT_AM = ?, HEADER_CD_DS = ?, HEADER_STATUS_CD = ?, EXPIRATION_DT = ?, AUDIT_TRAIL_ID = ? WHERE INPUT_SQN = ? AND CREATE_TS = ?";
	private PreparedStatement deleteStmt;
	private String deleteSQL = "DELETE FROM TTPA_INPUT_HDR WHERE INPUT_SQN = ? AND CREATE_TS = ?";
	private PreparedStatement pkStmt;
	private String pkSQL = "SELECT INPUT_SQN, CREATE_TS, TPA_ID, FILE_CREATION_DT, REPORT_START_DT, REPORT_END_DT, CLAIM_DRAFT_CT, REEL_NO, REEL_CT, TOTAL_DRAFT_AM, HEADER_CD_DS, HEADER_STATUS_CD, EXPIRATION_DT, AUDIT_TRAIL_ID FROM TTPA_INPUT_HDR WHERE INPUT_SQN = ? AND CREATE_TS = ?";
	private PreparedStatement allRecsStmt;
	private String allRecsSQL = "SELECT INPUT_SQN, CREATE_TS, TPA_ID, FILE_CREATION_DT, REPORT_START_DT, REPORT_END_DT, CLAIM_DRAFT_CT, REEL_NO, REEL_CT, TOTAL_DRAFT_AM, HEADER_CD_DS, HEADER_STATUS_CD, EXPIRATION_DT, AUDIT_TRAIL_ID FROM TTPA_INPUT_HDR";
	private PreparedStatement select1Stmt;
	private String select1SQL = "SELECT INPUT_SQN, CREATE_TS, TPA_ID, FILE_CREATION_DT, REPORT_START_DT, REPORT_END_DT, CLAIM_DRAFT_CT, REEL_NO, REEL_CT, TOTAL_DRAFT_AM, HEADER_CD_DS, HEADER_STATUS_CD, EXPIRATION_DT, AUDIT_TRAIL_ID FROM TTPA_INPUT_HDR WHERE INPUT_SQN = ? AND HEADER_STATUS_CD = ?";
	private PreparedStatement select2Stmt;
	/**
	 * Matches only rows for the given inputSqn whose expiration date equals the fixed literal in
	 * the WHERE clause.
	 */
	private String select2SQL = "SELECT INPUT_SQN, CREATE_TS, TPA_ID, FILE_CREATION_DT, REPORT_START_DT, REPORT_END_DT, CLAIM_DRAFT_CT, REEL_NO, REEL_CT, TOTAL_DRAFT_AM, HEADER_CD_DS, HEADER_STATUS_CD, EXPIRATION_DT, AUDIT_TRAIL_ID FROM TTPA_INPUT_HDR WHERE INPUT_SQN = ? AND EXPIRATION_DT='9999-12-31'";

	/**
	 * Each flag is true while its statement is prepared and open, and closeAllHandles sets it back
	 * to false.
	 */
	private boolean createStmtPrep 	= false;
	private boolean updateStmtPrep 	= false;
	private boolean deleteStmtPrep 	= false;
	private boolean allRecsStmtPrep = false;
	private boolean pkStmtPrep 		= false;
	private boolean select1StmtPrep = false;
	private boolean select2StmtPrep = false;
	
	/**
	 * Skips statements that were never prepared, so calling it early or twice does nothing extra.
	 * A close that throws leaves the later statements open and their flags still set.
	 */
	public void closeAllHandles() throws SQLException{
	
      if(createStmtPrep){
      	createStmt.close(); 
      	createStmtPrep = false; 
	  } //end if	
	  if(updateStmtPrep){ 
	  	updateStmt.close();  
	  	updateStmtPrep = false;
	  } //end if	
      if(deleteStmtPrep){ 
	  	deleteStmt.close();  
	  	deleteStmtPrep = false;
	  } //end if
  	  if(pkStmtPrep){ 
	  	pkStmt.close();   
	  	pkStmtPrep = false;
	  } //end if	
  	  if(select1StmtPrep){ 
	  	select1Stmt.close();   
	  	select1StmtPrep = false;
	  } //end if	
  	  if(select2StmtPrep){ 
	  	select2Stmt.close();   
	  	select2StmtPrep = false;
	  } //end if	
  	  if(allRecsStmtPrep){ 
	  	allRecsStmt.close();   
	  	allRecsStmtPrep = false;
	  } //end if
	    
  } //end closeAllHandles


	public void create() throws SQLException {
		if(!createStmtPrep){
			// Needs setConnection first, otherwise this throws NullPointerException.
			createStmt = theConnection.prepareStatement(createSQL);
			createStmtPrep = true;
		} //endif
	    
	    // Every one of the fourteen fields is written as it stands; fields never set go in as zero
	    // for numbers and null for dates, strings and the amount.
	    createStmt.setInt(1, inputSqn);
	    createStmt.setTimestamp(2, createTs);
	    createStmt.setShort(3, tpaId);
	    createStmt.setDate(4, fileCreationDt);
	    createStmt.setDate(5, reportStartDt);
	    createStmt.setDate(6, reportEndDt);
	    createStmt.setInt(7, claimDraftCt);
	    createStmt.setShort(8, reelNo);
	    createStmt.setShort(9, reelCt);
	    createStmt.setBigDecimal(10, totalDraftAm);
	    createStmt.setString(11, headerCdDs);
	    createStmt.setString(12, headerStatusCd);
	    createStmt.setDate(13, expirationDt);
	    createStmt.setInt(14, auditTrailId);
	    createStmt.executeUpdate();
	} //end create
	
	public void delete() throws SQLException {
	
		if(!deleteStmtPrep){
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		} //end if
		
		// Binds the same two key values as pkSQL, so it deletes exactly the rows findByPrimaryKey
		// would find.
		deleteStmt.setInt(1, inputSqn);   
		deleteStmt.setTimestamp(2, createTs);   
		deleteStmt.executeUpdate();
	} //end delete

	/**
	 * Filters by both inputSqn and headerStatusCd, so set both before calling. Unlike
	 * findByPrimaryKey, it leaves the bean's fields untouched and hands the rows over only through
	 * rs.
	 */
	public void findByHdrStatusCd() throws SQLException{
	  	
  		if(!select1StmtPrep){ 
  			select1Stmt = theConnection.prepareStatement(select1SQL);
  			select1StmtPrep = true;
  		} //end if	
	 
  		select1Stmt.setInt(1, inputSqn);
  		select1Stmt.setString(2, headerStatusCd); 
  		rs = select1Stmt.executeQuery();
	    
	} //end findByHdrStatusCd

	public boolean findByPrimaryKey() throws SQLException {
	
		if(!pkStmtPrep){
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		} //end if
		
		pkStmt.setInt(1, inputSqn);   
		pkStmt.setTimestamp(2, createTs);   
	
		ResultSet rs = pkStmt.executeQuery();
		
		// If more than one row comes back, the fields end up holding the last one; any match
		// returns true, and no match leaves the fields as they were.
		int i = 0;
		while ( rs.next())
		{
			this.retrieve(rs);   
			i++;
		} //end while
		rs.close();
	
		if (i == 0) {
			return false;	
		} else {
			return true;
		} //end if
	}  //end findByPrimaryKey


	/**
	 * Binds only inputSqn and leaves the matching rows open in the inherited rs field; the bean's
	 * fields are not loaded from them.
	 */
	public void findLatest() throws Exception {
		if(!select2StmtPrep){
			select2Stmt = theConnection.prepareStatement(select2SQL);
			select2StmtPrep = true;
		} //end if
		select2Stmt.setInt(1, inputSqn);
		rs = select2Stmt.executeQuery();
		
	} //end findLatest

	public void getAll() throws SQLException {
		if(!allRecsStmtPrep){
			allRecsStmt = theConnection.prepareStatement(allRecsSQL);
			allRecsStmtPrep = true;
		} //end if	
		// The previous reference in rs is replaced by this result set, not closed here.
		rs = allRecsStmt.executeQuery();
	} //end getAll

	public int getAuditTrailId() throws Exception {
		return auditTrailId;
	} //end getAuditTrailId
	
	public int getClaimDraftCt() throws Exception {
		return claimDraftCt;
	} //end getClaimDraftCt
	
	public Timestamp getCreateTs() throws Exception {
		return createTs;
	} //end getCreateTs
	
	public Date getExpirationDt() throws Exception {
		return expirationDt;
	} //end getExpirationDt
	
	public Date getFileCreationDt() throws Exception {
		return fileCreationDt;
	} //end getFileCreationDt
	
	public String getHeaderCdDs() throws Exception {
		return headerCdDs;
	} //end getHeaderCdDs
	
	public String getHeaderStatusCd() throws Exception {
		return headerStatusCd;
	} //end getHeaderStatusCd
	
	public int getInputSqn() throws Exception {
		return inputSqn;
	} //end getInputSqn
	
	public short getReelCt() throws Exception {
		return reelCt;
	} //end getReelCt
	
	public short getReelNo() throws Exception {
		return reelNo;
	} //end getReelNo
	
	public Date getReportEndDt() throws Exception {
		return reportEndDt;
	} //end getReportEndDt
	
	public Date getReportStartDt() throws Exception {
		return reportStartDt;
	} //end getReportStartDt
	
	public BigDecimal getTotalDraftAm() throws Exception {
		return totalDraftAm;
	} //end getTotalDraftAm
	
	public short getTpaId() throws Exception {
		return tpaId;
	} //end getTpaId
	
	/**
	 * Reads all fourteen columns by position, which matches every select list in this class, so
	 * those lists must keep their column order.
	 */
	protected void retrieve(ResultSet rs) throws SQLException {
	    inputSqn = rs.getInt(1);
	    createTs = rs.getTimestamp(2);
	    tpaId = rs.getShort(3);
	    fileCreationDt = rs.getDate(4);
	    reportStartDt = rs.getDate(5);
	    reportEndDt = rs.getDate(6);
	    claimDraftCt = rs.getInt(7);
	    reelNo = rs.getShort(8);
	    reelCt = rs.getShort(9);
	    // Asks the driver for a value with two decimal places, so a stored 12.5 comes back as
	    // 12.50.
	    totalDraftAm = rs.getBigDecimal(10, 2);
	    headerCdDs = rs.getString(11);
    	headerStatusCd = rs.getString(12);
    	expirationDt = rs.getDate(13);
    	auditTrailId = rs.getInt(14);
	} //end retrieve
	
	public void setAuditTrailId(int par_auditTrailId) throws Exception {
	    auditTrailId = par_auditTrailId;
		
	} //end setAuditTrailId
	
	public void setClaimDraftCt(int par_claimDraftCt) throws Exception {
	    claimDraftCt = par_claimDraftCt;
	} //end setClaimDraftCt
	 
	/**
	 * Replacing the connection does not re-prepare statements that are already open. Call
	 * closeAllHandles first so the next operation prepares on the new connection.
	 */
	public void setConnection(Connection theConn) throws Exception { 
	    theConnection = theConn;
	} //end setConnection
	
	public void setCreateTs(Timestamp par_createTs) throws Exception {
	    createTs = par_createTs;
	} //end setCreateTs
	
	public void setExpirationDt(Date par_expirationDt) throws Exception {
	    expirationDt = par_expirationDt;
	} //end setExpirationDt
	
	public void setFileCreationDt(Date par_fileCreationDt) throws Exception {
	    fileCreationDt = par_fileCreationDt;
	} //end setFileCreationDt
	
	public void setHeaderCdDs(String par_headerCdDs) throws Exception {
	    headerCdDs = par_headerCdDs;
	} //end setHeaderCdDs
	
	public void setHeaderStatusCd(String par_headerStatusCd) throws Exception {
	    headerStatusCd = par_headerStatusCd;
	} //end setHeaderStatusCd
	
	public void setInputSqn(int par_inputSqn) throws Exception {
	    inputSqn = par_inputSqn;
	} //end setInputSqn
	
	public void setReelCt(short par_reelCt) throws Exception {
	    reelCt = par_reelCt;
	} //end setReelCt
	
	public void setReelNo(short par_reelNo) throws Exception {
	    reelNo = par_reelNo;
	} //end setReelNo
	
	public void setReportEndDt(Date par_reportEndDt) throws Exception {
	    reportEndDt = par_reportEndDt;
	} //end setReportEndDt
	
	public void setReportStartDt(Date par_reportStartDt) throws Exception {
	    reportStartDt = par_reportStartDt;
	} //end setReportStartDt
	
	public void setTotalDraftAm(BigDecimal par_totalDraftAm) throws Exception {
	    totalDraftAm = par_totalDraftAm;
	} //end setTotalDraftAm
	
	public void setTpaId(short par_tpaId) throws Exception {
	    tpaId = par_tpaId;
	} //end setTpaId
	
	/**
	 * Rewrites every non-key column from the current fields, so a field not loaded or set
	 * beforehand is written as whatever it holds, such as a null date or a zero count.
	 */
	public void update() throws SQLException {
		
		if(!updateStmtPrep){
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		} //end if
		updateStmt.setShort(1, tpaId);
		updateStmt.setDate(2, fileCreationDt);
		updateStmt.setDate(3, reportStartDt);
		updateStmt.setDate(4, reportEndDt);
		updateStmt.setInt(5, claimDraftCt);
		updateStmt.setShort(6, reelNo);
		updateStmt.setShort(7, reelCt);
		updateStmt.setBigDecimal(8, totalDraftAm);
		updateStmt.setString(9, headerCdDs);
		updateStmt.setString(10, headerStatusCd);
		updateStmt.setDate(11, expirationDt);
		updateStmt.setInt(12, auditTrailId);
		// The key pair binds after the twelve SET values, so the row is located by inputSqn and
		// createTs and those two columns never change.
		updateStmt.setInt(13, inputSqn);
		updateStmt.setTimestamp(14, createTs);
		updateStmt.executeUpdate();
	} //end update

}
