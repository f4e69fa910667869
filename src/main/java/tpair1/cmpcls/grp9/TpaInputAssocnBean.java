/*
 * Maps one row of the TPA_INPUT_ASSOCN table onto bean fields and reads and writes it through
 * JDBC. The row is keyed by a claim and draft input sequence pair and also carries an audit trail
 * id. Callers pass a connection with setConnection, fill the key fields with the setters, then
 * call create, update, delete or one of the finders. Each of these prepares its statement on first
 * use, records that in a matching boolean flag, and reuses the statement afterwards. Finders copy
 * matched rows back into the same fields through retrieve, while getAll leaves its rows in the
 * inherited rs field for the caller to walk.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class TpaInputAssocnBean extends SuperBean {
	
	/**
	 * Together with draftInputSqn this forms the key that every keyed statement binds;
	 * auditTrailId is the only column that update changes.
	 */
	private int claimInputSqn;
	private int draftInputSqn;
	private int auditTrailId;
	
	
	private Connection theConnection;
	private PreparedStatement createStmt;
	private String createSQL = "INSERT INTO TPA_INPUT_ASSOCN(CLAIM_INPUT_SQN, DRAFT_INPUT_SQN, AUDIT_TRAIL_ID) VALUES(?, ?, ?)";
	private PreparedStatement updateStmt;
	private String updateSQL = "UPDATE TPA_INPUT_ASSOCN SET AUDIT_TRAIL_ID = ? WHERE CLAIM_INPUT_SQN = ? AND DRAFT_INPUT_SQN = ?";
	private PreparedStatement deleteStmt;
	private String deleteSQL = "DELETE FROM TPA_INPUT_ASSOCN WHERE CLAIM_INPUT_SQN = ? AND DRAFT_INPUT_SQN = ?";
	private PreparedStatement allRecsStmt;
	private String allRecsSQL = "SELECT CLAIM_INPUT_SQN, DRAFT_INPUT_SQN, AUDIT_TRAIL_ID FROM TPA_INPUT_ASSOCN";
	private PreparedStatement pkStmt;
	private String pkSQL = "SELECT CLAIM_INPUT_SQN, DRAFT_INPUT_SQN, AUDIT_TRAIL_ID FROM TPA_INPUT_ASSOCN WHERE CLAIM_INPUT_SQN = ? AND DRAFT_INPUT_SQN = ?";
	private PreparedStatement findByClaimSQNStmt;
	private String findByClaimSQNSQL = "SELECT CLAIM_INPUT_SQN, DRAFT_INPUT_SQN, AUDIT_TRAIL_ID FROM TPA_INPUT_ASSOCN WHERE CLAIM_INPUT_SQN = ? ";
	private PreparedStatement findByDraftSQNStmt;
	private String findByDraftSQNSQL = "SELECT CLAIM_INPUT_SQN, DRAFT_INPUT_SQN, AUDIT_TRAIL_ID FROM TPA_INPUT_ASSOCN WHERE DRAFT_INPUT_SQN = ? ";
	private ResultSet rsMulti;
	private PreparedStatement select1Stmt;
	private PreparedStatement select2Stmt;

	/**
	 * Each flag is true while its statement is prepared and open; closeAllHandles resets it, so
	 * the next use prepares the statement again.
	 */
	private boolean createStmtPrep = false;
	private boolean updateStmtPrep = false;
	private boolean deleteStmtPrep = false;
	private boolean allRecsStmtPrep = false;
	private boolean pkStmtPrep = false;
	private boolean select1StmtPrep = false;
	private boolean select2StmtPrep = false;


/**
 * Closes only statements whose flag is set, so calling it before any query, or twice in a row,
 * does nothing extra. If one close throws, the statements after it stay open and keep their flags.
 */
public void closeAllHandles() throws SQLException {
	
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
  if(allRecsStmtPrep){ 
  	allRecsStmt.close();   
  	allRecsStmtPrep = false;
  } //end if 
  if(select1StmtPrep){
    select1Stmt.close();
    select1StmtPrep = false;
  } //end if  
  if(select2StmtPrep){ 
    select2Stmt.close(); 
    select2StmtPrep = false;  
  } //end if
  
} //end closeAllHandles


public void create() throws SQLException {
	if(!createStmtPrep){
		// Requires setConnection to have been called first, otherwise this throws
		// NullPointerException. A statement prepared here stays tied to that connection until
		// closeAllHandles clears it.
		createStmt = theConnection.prepareStatement(createSQL);
		createStmtPrep = true;
	} //endif
    
    // Binding order matches the column order in createSQL: claim, draft, then audit id.
    createStmt.setInt(1, claimInputSqn);
    createStmt.setInt(2, draftInputSqn);
    createStmt.setInt(3, auditTrailId);
    createStmt.executeUpdate();
} //end create

public void delete() throws SQLException {
	if(!deleteStmtPrep){
		deleteStmt = theConnection.prepareStatement(deleteSQL);
		deleteStmtPrep = true;
	} //end if
	
	deleteStmt.setInt(1, claimInputSqn);   
	deleteStmt.setInt(2, draftInputSqn);   
	deleteStmt.executeUpdate();
} //end delete


	/**
	 * Selects every row for the current claimInputSqn, and each row overwrites all three fields.
	 * With rows (5,10,1) and (5,11,2) the bean ends up holding draft 11 and audit 2. Returns true
	 * if at least one row matched; on no match the fields keep their earlier values.
	 */
	public boolean findByClaimSQN() throws SQLException{
		
		if(!select1StmtPrep){
			select1Stmt = theConnection.prepareStatement(findByClaimSQNSQL);
			select1StmtPrep = true;
		} //end if
		select1Stmt.setInt(1, claimInputSqn);
	
		ResultSet rs = select1Stmt.executeQuery();
		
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
	} //end findByClaimSQN	


	/**
	 * Works the same way as findByClaimSQN but filters on draftInputSqn, so after several matches
	 * the fields hold whichever row the query returned last.
	 */
	public boolean findByDraftSQN() throws SQLException{
		
		if(!select2StmtPrep){
			select2Stmt = theConnection.prepareStatement(findByDraftSQNSQL);
			select2StmtPrep = true;
		} //end if
		select2Stmt.setInt(1, draftInputSqn);
	
		ResultSet rs = select2Stmt.executeQuery();
		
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
	} //end findByDraftSQN	
	


/**
 * Looks up by both key parts and returns true when a row exists; in that case auditTrailId is
 * loaded from it.
 */
public boolean findByPrimaryKey() throws SQLException {

	if(!pkStmtPrep){
		pkStmt = theConnection.prepareStatement(pkSQL);
		pkStmtPrep = true;
	} //end if
	
	pkStmt.setInt(1, claimInputSqn);   
	pkStmt.setInt(2, draftInputSqn);   	

	ResultSet rs = pkStmt.executeQuery();
	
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

public void getAll() throws SQLException {
	if(!allRecsStmtPrep){
		allRecsStmt = theConnection.prepareStatement(allRecsSQL);
		allRecsStmtPrep = true;
	} //end if	
	// Stores the open result set in the inherited rs field instead of loading fields, and calling
	// getAll again replaces that reference.
	rs = allRecsStmt.executeQuery();
} //end getAll

public int getAuditTrailId() throws Exception {
	return auditTrailId;
} //end getAuditTrailId

public int getClaimInputSqn() throws Exception {
	return claimInputSqn;
} //end getClaimInputSqn

public int getDraftInputSqn() throws Exception {
	return draftInputSqn;
} //end getDraftInputSqn

/**
 * Copies the three columns by position, so every select list must keep the claim, draft, audit
 * order.
 */
protected void retrieve(ResultSet rs) throws SQLException {
	System.out.println("in retreieve ");
    claimInputSqn = rs.getInt(1);
    draftInputSqn = rs.getInt(2);
    auditTrailId = rs.getInt(3);
} //end retrieve

private void setAllProps(ResultSet rs) throws Exception {
    claimInputSqn = rs.getInt(1);
    draftInputSqn = rs.getInt(2);
    auditTrailId = rs.getInt(3);
}

public void setAuditTrailId(int par_auditTrailId) throws Exception {
    auditTrailId = par_auditTrailId;
} //end setAuditTrailId

public void setClaimInputSqn(int par_claimInputSqn) throws Exception {
    claimInputSqn = par_claimInputSqn;
} //end setClaimInputSqn

public void setConnection(Connection theConn) throws Exception { 
    theConnection = theConn;
}//end setConnection
             
public void setDraftInputSqn(int par_draftInputSqn) throws Exception {
    draftInputSqn = par_draftInputSqn;
} //end setDraftInputSqn

public void update() throws SQLException {
	if(!updateStmtPrep){
		updateStmt = theConnection.prepareStatement(updateSQL);
		updateStmtPrep = true;
	} //end if
  	// Key values bind last because the WHERE clause follows SET in updateSQL; the key columns
  	// themselves are never changed here.
  	updateStmt.setInt(1, auditTrailId);
  	updateStmt.setInt(2, claimInputSqn);
  	updateStmt.setInt(3, draftInputSqn);
  	updateStmt.executeUpdate();
	
} //end update

}
