/*
 * Maps one row of the TSTATIC_FIELD_CHNG table, keyed by six columns, onto fields that hold paired
 * from/to values, and runs inserts, updates, deletes, key lookups and filtered queries against
 * that table. Callers fill the fields through setters and attach a connection with setConnection.
 * They then call create, update, delete or findByPrimaryKey, which bind the fields into SQL, while
 * retrieve copies a result row back into the same fields. Each SQL statement is prepared on first
 * use and cached behind a flag until closeAllHandles closes it. getAll and the two findByInputSqn
 * methods leave their result in the inherited rs field instead of loading fields, and the two
 * count methods return how many rows the matching filters select.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;


/**
 * Holds one row's values at a time, and every database method reads its parameters from, or writes
 * its results into, these instance fields, so concurrent callers sharing one instance would
 * overwrite each other's values.
 */
public class StaticFieldChngBean extends SuperBean
{

/**
 * inputSqn through caseSymbolNo are the six key columns used in the WHERE clauses of update,
 * delete and the key lookup; inputSqn alone selects rows for the count and findByInputSqn queries.
 */
private int inputSqn;
private short tpaId;
private String clientCd;
private String branchNo;
private String caseNo;
private short caseSymbolNo;
/**
 * From here to ncciToCd the fields come in from/to pairs, each backing two adjacent columns, and
 * the change filters compare the from and to column of each pair.
 */
private String accidentFromDt;
private String accidentToDt;
private String emplrRptdFromDt;
private String emplrRptdToDt;
private String lossRptdFromDt;
private String lossRptdToDt;
private String pyrlStFromCd;
private String pyrlStToCd;
private String acdntStFromCd;
private String acdntStToCd;
private String jrsdctnStFromCd;
private String jrsdctnStToCd;
private String majorClsFromCd;
private String majorClsToCd;
private String clmntSsFromNo;
private String clmntSsToNo;
private String clntLocFromCd;
private String clntLocToCd;
private String ncciFromCd;
private String ncciToCd;
/**
 * Written by create and update and read back by retrieve, but never used in any WHERE clause.
 */
private int auditTrailId;
/**
 * Must be set with setConnection before any query or statement method runs, because each statement
 * is prepared on this connection the first time it is needed.
 */
private Connection theConnection;
private PreparedStatement addStmt;
/**
 * Each xxxStmtPrep flag records whether its statement has been prepared; methods test the flag
 * before preparing, and closeAllHandles clears it after closing so the next use prepares again.
 */
private boolean addStmtPrep = false;
/**
 * The column order here fixes parameter positions 1 to 27 in create, so inserting or reordering a
 * column means renumbering every setter call there.
 */
private String createSQL = "INSERT INTO TSTATIC_FIELD_CHNG(INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ACCIDENT_FROM_DT, "
  + "ACCIDENT_TO_DT, EMPLR_RPTD_FROM_DT, EMPLR_RPTD_TO_DT, LOSS_RPTD_FROM_DT, LOSS_RPTD_TO_DT, PYRL_ST_FROM_CD, PYRL_ST_TO_CD, "
  + "ACDNT_ST_FROM_CD, ACDNT_ST_TO_CD, JRSDCTN_ST_FROM_CD, JRSDCTN_ST_TO_CD, MAJOR_CLS_FROM_CD, MAJOR_CLS_TO_CD, CLMNT_SS_FROM_NO, "
  + "CLMNT_SS_TO_NO, CLNT_LOC_FROM_CD, CLNT_LOC_TO_CD, NCCI_FROM_CD, NCCI_TO_CD, AUDIT_TRAIL_ID) "
  + "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
private PreparedStatement updateStmt;
private boolean updateStmtPrep = false;
/**
 * Only the from/to columns and AUDIT_TRAIL_ID appear in SET, so update never changes a row's key;
 * the six key columns come last as parameters 22 to 27.
 */
private String updateSQL = "UPDATE TSTATIC_FIELD_CHNG SET ACCIDENT_FROM_DT = ?, ACCIDENT_TO_DT = ?, "
	+"EMPLR_RPTD_FROM_DT = ?, EMPLR_RPTD_TO_DT = ?, "
	+"LOSS_RPTD_FROM_DT = ?, LOSS_RPTD_TO_DT = ?, "
	+"PYRL_ST_FROM_CD = ?, PYRL_ST_TO_CD = ?, "
	+"ACDNT_ST_FROM_CD = ?, ACDNT_ST_TO_CD = ?, "
	+"JRSDCTN_ST_FROM_CD = ?, JRSDCTN_ST_TO_CD = ?, "
	+"MAJOR_CLS_FROM_CD = ?, MAJOR_CLS_TO_CD = ?, "
	+"CLMNT_SS_FROM_NO = ?, CLMNT_SS_TO_NO = ?, "
	+"CLNT_LOC_FROM_CD = ?, CLNT_LOC_TO_CD = ?, "
	+"NCCI_FROM_CD = ?, NCCI_TO_CD = ?, "
	+"AUDIT_TRAIL_ID = ? WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ?";
private PreparedStatement deleteStmt;
private boolean deleteStmtPrep = false;
/**
 * Removes rows matching all six key values; if none match, executeUpdate simply affects zero rows.
 */
private String deleteSQL = "DELETE FROM TSTATIC_FIELD_CHNG WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? "
				+"AND CASE_NO = ? AND CASE_SYMBOL_NO = ?";
private PreparedStatement selectStmt;
private boolean selectStmtPrep = false;
/**
 * Has no WHERE and no ORDER BY, so getAll returns every row in whatever order the database
 * chooses.
 */
private String selectSQL = "SELECT INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ACCIDENT_FROM_DT, "
							+ "ACCIDENT_TO_DT, EMPLR_RPTD_FROM_DT, EMPLR_RPTD_TO_DT, LOSS_RPTD_FROM_DT, LOSS_RPTD_TO_DT, "
							+ "PYRL_ST_FROM_CD, PYRL_ST_TO_CD, ACDNT_ST_FROM_CD, ACDNT_ST_TO_CD, JRSDCTN_ST_FROM_CD, "
							+ "JRSDCTN_ST_TO_CD, MAJOR_CLS_FROM_CD, MAJOR_CLS_TO_CD, CLMNT_SS_FROM_NO, CLMNT_SS_TO_NO, "
							+ "CLNT_LOC_FROM_CD, CLNT_LOC_TO_CD, NCCI_FROM_CD, NCCI_TO_CD, AUDIT_TRAIL_ID FROM TSTATIC_FIELD_CHNG";
private PreparedStatement pkStmt;
private boolean pkStmtPrep = false;
/**
 * Uses the same column list and order as selectSQL, so retrieve can read rows from either query;
 * the result is restricted by all six key columns.
 */
private String pkSQL = "SELECT INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ACCIDENT_FROM_DT, "
							+ "ACCIDENT_TO_DT, EMPLR_RPTD_FROM_DT, EMPLR_RPTD_TO_DT, LOSS_RPTD_FROM_DT, LOSS_RPTD_TO_DT, "
							+ "PYRL_ST_FROM_CD, PYRL_ST_TO_CD, ACDNT_ST_FROM_CD, ACDNT_ST_TO_CD, JRSDCTN_ST_FROM_CD, "
							+ "JRSDCTN_ST_TO_CD, MAJOR_CLS_FROM_CD, MAJOR_CLS_TO_CD, CLMNT_SS_FROM_NO, CLMNT_SS_TO_NO, "
							+ "CLNT_LOC_FROM_CD, CLNT_LOC_TO_CD, NCCI_FROM_CD, NCCI_TO_CD, AUDIT_TRAIL_ID FROM TSTATIC_FIELD_CHNG "
							+ "WHERE INPUT_SQN = ? AND TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? "
							+ "AND CASE_SYMBOL_NO = ?"; 
/**
 * In select1SQL a pair matches only when its two values differ and the from value differs from the
 * literal beside it. For example, PYRL_ST_FROM_CD '12' with PYRL_ST_TO_CD '34' matches, but '00'
 * with '34' does not match through that pair, though another pair may still match. Under SQL
 * rules, a NULL in either column of a pair makes that pair's test unknown, so the row never
 * matches through that pair.
 */
private PreparedStatement select1Stmt;
private boolean select1StmtPrep = false;
// Rows of an input whose date, state or class fields actually changed
private String select1SQL = "SELECT INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ACCIDENT_FROM_DT, "
	+ "ACCIDENT_TO_DT, EMPLR_RPTD_FROM_DT, EMPLR_RPTD_TO_DT, LOSS_RPTD_FROM_DT, LOSS_RPTD_TO_DT, "
	+ "PYRL_ST_FROM_CD, PYRL_ST_TO_CD, ACDNT_ST_FROM_CD, ACDNT_ST_TO_CD, JRSDCTN_ST_FROM_CD, "
	+ "JRSDCTN_ST_TO_CD, MAJOR_CLS_FROM_CD, MAJOR_CLS_TO_CD, CLMNT_SS_FROM_NO, CLMNT_SS_TO_NO, "
	+ "CLNT_LOC_FROM_CD, CLNT_LOC_TO_CD, NCCI_FROM_CD, NCCI_TO_CD, AUDIT_TRAIL_ID  FROM TSTATIC_FIELD_CHNG "
+ "WHERE INPUT_SQN = ? "
 + " AND ((ACCIDENT_FROM_DT <> ACCIDENT_TO_DT "
     +" 	AND ACCIDENT_FROM_DT <> '000000'   )  " 
    +" OR (  EMPLR_RPTD_FROM_DT <> EMPLR_RPTD_TO_DT "
	+"	AND EMPLR_RPTD_FROM_DT  <> '' ) "
	+" OR ( LOSS_RPTD_FROM_DT <> LOSS_RPTD_TO_DT"
	+"		AND LOSS_RPTD_FROM_DT <> '000000'  ) "
	+" OR ( PYRL_ST_FROM_CD <> PYRL_ST_TO_CD "
	+"		AND PYRL_ST_FROM_CD <> '00' ) "
	+" OR ( ACDNT_ST_FROM_CD <> ACDNT_ST_TO_CD "
	+"		AND ACDNT_ST_FROM_CD <> '00' ) "
	+" OR ( JRSDCTN_ST_FROM_CD <> JRSDCTN_ST_TO_CD "
	+"	AND JRSDCTN_ST_FROM_CD <> '00' ) "
	+" OR ( MAJOR_CLS_FROM_CD <> MAJOR_CLS_TO_CD"
	+"		AND MAJOR_CLS_FROM_CD <> '000' )) "
+" ORDER BY BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, CLIENT_CD, ACCIDENT_FROM_DT ";
private PreparedStatement select2Stmt;
private boolean select2StmtPrep = false;
/**
 * Repeats the WHERE clause of select1SQL without ORDER BY, so countByInputSqn1 gives the number of
 * rows findByInputSqn1 would return; edit both strings together or the count and the rows will
 * disagree.
 */
private String select2SQL = "SELECT COUNT(*)  FROM TSTATIC_FIELD_CHNG "
							+ "WHERE INPUT_SQN = ? "
							 + " AND ((ACCIDENT_FROM_DT <> ACCIDENT_TO_DT "
							    +" 	AND ACCIDENT_FROM_DT <> '000000'   )  " 
							   +" OR (  EMPLR_RPTD_FROM_DT <> EMPLR_RPTD_TO_DT "
								+"	AND EMPLR_RPTD_FROM_DT  <> '' ) "
								+" OR ( LOSS_RPTD_FROM_DT <> LOSS_RPTD_TO_DT"
								+"		AND LOSS_RPTD_FROM_DT <> '000000'  ) "
								+" OR ( PYRL_ST_FROM_CD <> PYRL_ST_TO_CD "
								+"		AND PYRL_ST_FROM_CD <> '00' ) "
								+" OR ( ACDNT_ST_FROM_CD <> ACDNT_ST_TO_CD "
								+"		AND ACDNT_ST_FROM_CD <> '00' ) "
								+" OR ( JRSDCTN_ST_FROM_CD <> JRSDCTN_ST_TO_CD "
								+"	AND JRSDCTN_ST_FROM_CD <> '00' ) "
								+" OR ( MAJOR_CLS_FROM_CD <> MAJOR_CLS_TO_CD"
								+"		AND MAJOR_CLS_FROM_CD <> '000' )) ";

/**
 * select3SQL applies the same pair rule as select1SQL to the claimant, location and NCCI pairs,
 * and sorts by the same columns.
 */
private PreparedStatement select3Stmt;
private boolean select3StmtPrep = false;
// Rows of an input whose claimant, location or NCCI fields actually changed
private String select3SQL = "SELECT INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ACCIDENT_FROM_DT, "
	+ "ACCIDENT_TO_DT, EMPLR_RPTD_FROM_DT, EMPLR_RPTD_TO_DT, LOSS_RPTD_FROM_DT, LOSS_RPTD_TO_DT, "
	+ "PYRL_ST_FROM_CD, PYRL_ST_TO_CD, ACDNT_ST_FROM_CD, ACDNT_ST_TO_CD, JRSDCTN_ST_FROM_CD, "
	+ "JRSDCTN_ST_TO_CD, MAJOR_CLS_FROM_CD, MAJOR_CLS_TO_CD, CLMNT_SS_FROM_NO, CLMNT_SS_TO_NO, "
	+ "CLNT_LOC_FROM_CD, CLNT_LOC_TO_CD, NCCI_FROM_CD, NCCI_TO_CD, AUDIT_TRAIL_ID  FROM TSTATIC_FIELD_CHNG "
+ "WHERE INPUT_SQN = ? "
 + " AND ((CLMNT_SS_FROM_NO <> CLMNT_SS_TO_NO "
    +" 	AND CLMNT_SS_FROM_NO <> '000000000'   )  " 
   +" OR (  CLNT_LOC_FROM_CD <> CLNT_LOC_TO_CD "
	+"		AND CLNT_LOC_FROM_CD  <> '0000000000' ) "
	+" OR ( NCCI_FROM_CD <> NCCI_TO_CD"
	+"				AND NCCI_FROM_CD <> '0000' )) "
+" ORDER BY BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, CLIENT_CD, ACCIDENT_FROM_DT ";
private PreparedStatement select4Stmt;
private boolean select4StmtPrep = false;


/**
 * Count twin of select3SQL with its WHERE clause copied verbatim, so the two must be kept in step.
 */
private String select4SQL = "SELECT COUNT(*)  FROM TSTATIC_FIELD_CHNG "
							+ "WHERE INPUT_SQN = ? "
							 + " AND ((CLMNT_SS_FROM_NO <> CLMNT_SS_TO_NO "
							    +" 	AND CLMNT_SS_FROM_NO <> '000000000'   )  " 
							   +" OR (  CLNT_LOC_FROM_CD <> CLNT_LOC_TO_CD "
								+"		AND CLNT_LOC_FROM_CD  <> '0000000000' ) "
								+" OR ( NCCI_FROM_CD <> NCCI_TO_CD"
								+"				AND NCCI_FROM_CD <> '0000' )) ";
									

/**
 * Closes each statement only if its flag shows it was prepared, then clears the flag, so a second
 * call finds every flag false and does nothing. Call it before setConnection switches connections,
 * because cached statements stay bound to the connection they were prepared on. An exception from
 * any close propagates at once, leaving later statements and their flags unchanged.
 */
public void closeAllHandles() throws SQLException
{
	
  if ( addStmtPrep )
  {
    addStmt.close ();
    addStmtPrep = false;
  }

  if ( updateStmtPrep )
  {
    updateStmt.close ();
    updateStmtPrep = false;
  }

  if ( deleteStmtPrep )
  {
    deleteStmt.close ();
    deleteStmtPrep = false;
  }

  if ( pkStmtPrep )
  {
    pkStmt.close ();
    pkStmtPrep = false;
  }

  if ( selectStmtPrep )
  {
    selectStmt.close ();
    selectStmtPrep = false;
  }

  if ( select1StmtPrep )
  {
    select1Stmt.close ();
    select1StmtPrep = false;
  }
  if ( select2StmtPrep )
  {
    select2Stmt.close ();
    select2StmtPrep = false;
  }
  if ( select3StmtPrep )
  {
    select3Stmt.close ();
    select3StmtPrep = false;
  }
  if ( select4StmtPrep )
  {
    select4Stmt.close ();
    select4StmtPrep = false;
  }
  
}

/**
 * Runs the select2SQL count for the current inputSqn. COUNT(*) yields one row, so the loop ends
 * holding that value, and the 0 default stands only if no row comes back.
 */
public int countByInputSqn1() throws SQLException
{
	if ( !select2StmtPrep )
	{
		// Prepared through the SuperBean helper rather than directly on the connection, as are the
		// other filtered queries.
		select2Stmt = super.createPreparedStatement( theConnection, select2SQL );
		select2StmtPrep = true;
	}	
    int count = 0;
    select2Stmt.setInt( 1, inputSqn );
    ResultSet tempRs = select2Stmt.executeQuery();
    while ( tempRs.next() )
    {
    	count = tempRs.getInt(1);	
    }
    return count;
    

}
/**
 * Works like countByInputSqn1 but runs select4SQL, counting the rows findByInputSqn2 would return.
 */
public int countByInputSqn2() throws SQLException
{
	if ( !select4StmtPrep )
	{
		select4Stmt = super.createPreparedStatement( theConnection, select4SQL );
		select4StmtPrep = true;
	}	
    int count = 0;
    select4Stmt.setInt( 1, inputSqn );
    ResultSet tempRs = select4Stmt.executeQuery();
    while ( tempRs.next() )
    {
    	count = tempRs.getInt(1);	
    }
    return count;
}




/**
 * Binds every field, the key included, in createSQL's column order and inserts one row; any
 * constraint violation reported by the database surfaces as SQLException.
 */
public void create() throws SQLException
{

  if ( !addStmtPrep )
  {
    addStmt = theConnection.prepareStatement( createSQL );
    addStmtPrep = true;
  }
  addStmt.setInt( 1, inputSqn );
  addStmt.setShort( 2, tpaId );
  addStmt.setString( 3, clientCd );
  addStmt.setString( 4, branchNo );
  addStmt.setString( 5, caseNo );
  addStmt.setShort( 6, caseSymbolNo );
  addStmt.setString( 7, accidentFromDt );
  addStmt.setString( 8, accidentToDt );
  addStmt.setString( 9, emplrRptdFromDt );
  addStmt.setString( 10, emplrRptdToDt );
  addStmt.setString( 11, lossRptdFromDt );
  addStmt.setString( 12, lossRptdToDt );
  addStmt.setString( 13, pyrlStFromCd );
  addStmt.setString( 14, pyrlStToCd );
  addStmt.setString( 15, acdntStFromCd );
  addStmt.setString( 16, acdntStToCd );
  addStmt.setString( 17, jrsdctnStFromCd );
  addStmt.setString( 18, jrsdctnStToCd );
  addStmt.setString( 19, majorClsFromCd );
  addStmt.setString( 20, majorClsToCd );
  addStmt.setString( 21, clmntSsFromNo );
  addStmt.setString( 22, clmntSsToNo );
  addStmt.setString( 23, clntLocFromCd );
  addStmt.setString( 24, clntLocToCd );
  addStmt.setString( 25, ncciFromCd );
  addStmt.setString( 26, ncciToCd );
  addStmt.setInt( 27, auditTrailId );
  

  // executeUpdate returns the affected row count, which is discarded here.
  addStmt.executeUpdate ();

}

/**
 * Deletes by the six key fields currently held; all other fields are ignored.
 */
public void delete() throws SQLException	
{
	if ( !deleteStmtPrep )
	{
		deleteStmt = theConnection.prepareStatement( deleteSQL );
		deleteStmtPrep = true;
	}
	deleteStmt.setInt( 1, inputSqn );
	deleteStmt.setShort( 2, tpaId );
	deleteStmt.setString( 3, clientCd );
	deleteStmt.setString( 4, branchNo );
	deleteStmt.setString( 5, caseNo );
	deleteStmt.setShort( 6, caseSymbolNo );
	 
	deleteStmt.executeUpdate();
}



/**
 * Runs select1SQL for the current inputSqn and stores the open result in the inherited rs field
 * without loading any fields; rows come sorted by branch, case, symbol, client and accident
 * from-date. Per JDBC, re-running the same statement closes the result set of its previous run, so
 * a caller must finish reading rs before calling this again.
 */
public void findByInputSqn1() throws SQLException
{

	if ( !select1StmtPrep )
	{
		select1Stmt = super.createPreparedStatement( theConnection, select1SQL );
		select1StmtPrep = true;
	}
  	select1Stmt.setInt( 1, inputSqn );
	rs = select1Stmt.executeQuery ();
 
  	
}
/**
 * Works like findByInputSqn1 but runs select3SQL, so rs holds the rows whose claimant, location or
 * NCCI pairs changed.
 */
public void findByInputSqn2() throws SQLException
{

	if ( !select3StmtPrep )
	{
		select3Stmt = super.createPreparedStatement( theConnection, select3SQL );
		select3StmtPrep = true;
	}
  	select3Stmt.setInt( 1, inputSqn );
	rs = select3Stmt.executeQuery ();
 
  	
}

/**
 * Looks up the row matching the six key fields and copies it into this bean through retrieve.
 * Returns true if any row matched; otherwise returns false and the fields keep their earlier
 * values.
 */
public boolean findByPrimaryKey() throws SQLException
{
	
	if ( !pkStmtPrep )
	{
		pkStmt = theConnection.prepareStatement( pkSQL );
		pkStmtPrep = true;
	}
	
	pkStmt.setInt( 1, inputSqn );
	pkStmt.setShort( 2, tpaId );
	pkStmt.setString( 3, clientCd );
	pkStmt.setString( 4, branchNo );
	pkStmt.setString( 5, caseNo );
	pkStmt.setShort( 6, caseSymbolNo );
	
	// This local rs shadows the inherited field, so a lookup here leaves alone any result set held
	// by getAll or the finders.
	ResultSet rs = pkStmt.executeQuery ();
    
    
	int i = 0;
	// Each row found overwrites the fields, so if several rows match, the last one read stays
	// loaded; i only records whether any row was seen.
	while ( rs.next() )
	{
		retrieve( rs );
		++i;
	}
	rs.close();       
	if ( i == 0 ) 
	{
		return false;
	}
	else
	{
		return true;  
	}     
		
}

/**
 * The getters and setters from here on only read or write bean fields and never touch the
 * database, so a value set takes effect only at the next create, update, delete or lookup.
 */
public String getAccidentFromDt() throws SQLException
{
  return accidentFromDt;
}

public String getAccidentToDt() throws SQLException
{
  return accidentToDt;
}

public String getAcdntStFromCd() throws SQLException
{
  return acdntStFromCd;
}

public String getAcdntStToCd() throws SQLException
{
  return acdntStToCd;
}

/**
 * Executes selectSQL and leaves every row in the inherited rs field; fields are loaded only when
 * retrieve is applied to a row.
 */
public void getAll() throws SQLException
{

  if ( !selectStmtPrep )
  {
    selectStmt = theConnection.prepareStatement( selectSQL );
    selectStmtPrep = true;
  }

  rs = selectStmt.executeQuery ();

}

public int getAuditTrailId() throws SQLException
{
  return auditTrailId;
}

public String getBranchNo() throws SQLException
{
  return branchNo;
}

public String getCaseNo() throws SQLException
{
  return caseNo;
}

public short getCaseSymbolNo() throws SQLException
{
  return caseSymbolNo;
}

public String getClientCd() throws SQLException
{
  return clientCd;
}

public String getClmntSsFromNo() throws SQLException
{
  return clmntSsFromNo;
}

public String getClmntSsToNo() throws SQLException
{
  return clmntSsToNo;
}

public String getClntLocFromCd() throws SQLException
{
  return clntLocFromCd;
}

public String getClntLocToCd() throws SQLException
{
  return clntLocToCd;
}

public String getEmplrRptdFromDt() throws SQLException
{
  return emplrRptdFromDt;
}

public String getEmplrRptdToDt() throws SQLException
{
  return emplrRptdToDt;
}

public int getInputSqn() throws SQLException
{
  return inputSqn;
}

public String getJrsdctnStFromCd() throws SQLException
{
  return jrsdctnStFromCd;
}

public String getJrsdctnStToCd() throws SQLException
{
  return jrsdctnStToCd;
}

public String getLossRptdFromDt() throws SQLException
{
  return lossRptdFromDt;
}

public String getLossRptdToDt() throws SQLException
{
  return lossRptdToDt;
}

public String getMajorClsFromCd() throws SQLException
{
  return majorClsFromCd;
}

public String getMajorClsToCd() throws SQLException
{
  return majorClsToCd;
}

public String getNcciFromCd() throws SQLException
{
  return ncciFromCd;
}

public String getNcciToCd() throws SQLException
{
  return ncciToCd;
}

public String getPyrlStFromCd() throws SQLException
{
  return pyrlStFromCd;
}

public String getPyrlStToCd() throws SQLException
{
  return pyrlStToCd;
}

public short getTpaId() throws SQLException
{
  return tpaId;
}

/**
 * Reads columns by position 1 to 27, matching the column order shared by selectSQL, pkSQL,
 * select1SQL and select3SQL, so reordering any of those lists breaks this mapping. Per JDBC, a
 * NULL in a short or int column comes back as 0, while a NULL string stays null.
 */
@Override
protected void retrieve( ResultSet rs ) throws SQLException
{
  inputSqn = rs.getInt( 1 );
  tpaId = rs.getShort( 2 );
  clientCd = rs.getString( 3 );
  branchNo = rs.getString( 4 );
  caseNo = rs.getString( 5 );
  caseSymbolNo = rs.getShort( 6 );
  accidentFromDt = rs.getString( 7 );
  accidentToDt = rs.getString( 8 );
  emplrRptdFromDt = rs.getString( 9 );
  emplrRptdToDt = rs.getString( 10 );
  lossRptdFromDt = rs.getString( 11 );
  lossRptdToDt = rs.getString( 12 );
  pyrlStFromCd = rs.getString( 13 );
  pyrlStToCd = rs.getString( 14 );
  acdntStFromCd = rs.getString( 15 );
  acdntStToCd = rs.getString( 16 );
  jrsdctnStFromCd = rs.getString( 17 );
  jrsdctnStToCd = rs.getString( 18 );
  majorClsFromCd = rs.getString( 19 );
  majorClsToCd = rs.getString( 20 );
  clmntSsFromNo = rs.getString( 21 );
  clmntSsToNo = rs.getString( 22 );
  clntLocFromCd = rs.getString( 23 );
  clntLocToCd = rs.getString( 24 );
  ncciFromCd = rs.getString( 25 );
  ncciToCd = rs.getString( 26 );
  auditTrailId = rs.getInt( 27 );
  
}

public void setAccidentFromDt( String par_accidentFromDt ) throws SQLException
{
  accidentFromDt = par_accidentFromDt;
}

public void setAccidentToDt( String par_accidentToDt ) throws SQLException
{
  accidentToDt = par_accidentToDt;
}

public void setAcdntStFromCd( String par_acdntStFromCd ) throws SQLException
{
  acdntStFromCd = par_acdntStFromCd;
}

public void setAcdntStToCd( String par_acdntStToCd ) throws SQLException
{
  acdntStToCd = par_acdntStToCd;
}

public void setAuditTrailId( int par_auditTrailId ) throws SQLException
{
  auditTrailId = par_auditTrailId;
}

public void setBranchNo( String par_branchNo ) throws SQLException
{
  branchNo = par_branchNo;
}

public void setCaseNo( String par_caseNo ) throws SQLException
{
  caseNo = par_caseNo;
}

public void setCaseSymbolNo( short par_caseSymbolNo ) throws SQLException
{
  caseSymbolNo = par_caseSymbolNo;
}

public void setClientCd( String par_clientCd ) throws SQLException
{
  clientCd = par_clientCd;
}
public void setClmntSsFromNo( String par_clmntSsFromNo ) throws SQLException
{
  clmntSsFromNo = par_clmntSsFromNo;
}

public void setClmntSsToNo( String par_clmntSsToNo ) throws SQLException
{
  clmntSsToNo = par_clmntSsToNo;
}

public void setClntLocFromCd( String par_clntLocFromCd ) throws SQLException
{
  clntLocFromCd = par_clntLocFromCd;
}

public void setClntLocToCd( String par_clntLocToCd ) throws SQLException
{
  clntLocToCd = par_clntLocToCd;
}
/**
 * Only stores the reference; statements already prepared keep using their original connection
 * until closeAllHandles clears them.
 */
public void setConnection( Connection theConn ) throws SQLException
{
  theConnection = theConn;
}

public void setEmplrRptdFromDt( String par_emplrRptdFromDt ) throws SQLException
{
  emplrRptdFromDt = par_emplrRptdFromDt;
}

public void setEmplrRptdToDt( String par_emplrRptdToDt ) throws SQLException
{
  emplrRptdToDt = par_emplrRptdToDt;
}

/**
 * inputSqn is the only parameter of the count and findByInputSqn queries, so set it before calling
 * them.
 */
public void setInputSqn( int par_inputSqn ) throws SQLException
{
  inputSqn = par_inputSqn;
}

public void setJrsdctnStFromCd( String par_jrsdctnStFromCd ) throws SQLException
{
  jrsdctnStFromCd = par_jrsdctnStFromCd;
}

public void setJrsdctnStToCd( String par_jrsdctnStToCd ) throws SQLException
{
  jrsdctnStToCd = par_jrsdctnStToCd;
}

public void setLossRptdFromDt( String par_lossRptdFromDt ) throws SQLException
{
  lossRptdFromDt = par_lossRptdFromDt;
}

public void setLossRptdToDt( String par_lossRptdToDt ) throws SQLException
{
  lossRptdToDt = par_lossRptdToDt;
}

public void setMajorClsFromCd( String par_majorClsFromCd ) throws SQLException
{
  majorClsFromCd = par_majorClsFromCd;
}

public void setMajorClsToCd( String par_majorClsToCd ) throws SQLException
{
  majorClsToCd = par_majorClsToCd;
}

public void setNcciFromCd( String par_ncciFromCd ) throws SQLException
{
  ncciFromCd = par_ncciFromCd;
}

public void setNcciToCd( String par_ncciToCd ) throws SQLException
{
  ncciToCd = par_ncciToCd;
}
public void setPyrlStFromCd( String par_pyrlStFromCd ) throws SQLException
{
  pyrlStFromCd = par_pyrlStFromCd;
}

public void setPyrlStToCd( String par_pyrlStToCd ) throws SQLException
{
  pyrlStToCd = par_pyrlStToCd;
}

/**
 * tpaId is bound with setShort as one of the six key values in update, delete and
 * findByPrimaryKey.
 */
public void setTpaId( short par_tpaId ) throws SQLException
{
  tpaId = par_tpaId;
}

/**
 * Rewrites the from/to values and the audit trail id of the row matching the six key fields.
 * Parameters follow the SET order and then the WHERE order: values are 1 to 21 and keys are 22 to
 * 27. If no row matches, nothing changes and this code raises no error, because the affected-row
 * count is discarded.
 */
@Override
public void update() throws SQLException
{
	if ( !updateStmtPrep )
	{
		updateStmt = theConnection.prepareStatement( updateSQL );
		updateStmtPrep = true;
	} 
	updateStmt.setString( 1, accidentFromDt );
	updateStmt.setString( 2, accidentToDt );
	updateStmt.setString( 3, emplrRptdFromDt );
	updateStmt.setString( 4, emplrRptdToDt );
	updateStmt.setString( 5, lossRptdFromDt );
	updateStmt.setString( 6, lossRptdToDt );
	updateStmt.setString( 7, pyrlStFromCd );
	updateStmt.setString( 8, pyrlStToCd );
	updateStmt.setString( 9, acdntStFromCd );
	updateStmt.setString( 10, acdntStToCd );
	updateStmt.setString( 11, jrsdctnStFromCd );
	updateStmt.setString( 12, jrsdctnStToCd );
	updateStmt.setString( 13, majorClsFromCd );
	updateStmt.setString( 14, majorClsToCd );
	updateStmt.setString( 15, clmntSsFromNo );
	updateStmt.setString( 16, clmntSsToNo );
	updateStmt.setString( 17, clntLocFromCd );
	updateStmt.setString( 18, clntLocToCd );
	updateStmt.setString( 19, ncciFromCd );
	updateStmt.setString( 20, ncciToCd );
	updateStmt.setInt( 21, auditTrailId );
	updateStmt.setInt( 22, inputSqn );
	updateStmt.setShort( 23, tpaId );
	updateStmt.setString( 24, clientCd );
	updateStmt.setString( 25, branchNo );
	updateStmt.setString( 26, caseNo );
	updateStmt.setShort( 27, caseSymbolNo );
	
	
	updateStmt.executeUpdate();
}

}
