/*
 * Maps one row of TTPA_DRAFT_DETAIL, keyed by INPUT_SQN and DRAFT_DETAIL_SQN, onto the fields of a
 * bean, and runs an insert, an update, a status update, a delete and several filtered queries
 * against that table. Callers first hand over a JDBC connection with setConnection, then fill the
 * key and filter fields through the setters, then call a write or find method; each method binds
 * those fields as its parameters, so the same fields serve as input and, after retrieve, as
 * output. Each statement is prepared on first use and marked by a boolean flag, and every prepare
 * is paired with HandleCount.add and every close with HandleCount.subtract. create, delete and
 * findByPrimaryKey close their statement at once, while the other finders and both updates keep
 * theirs open until closeAllHandles.
 */
package tpair1.cmpcls.grp1;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;

/**
*
* This class represents the behavior for the table TTPA_DRAFT_DETAIL.
* @persistent.bean name="TpaDraftDetailBean" table="TTPA_DRAFT_DETAIL"
*			 
* 
*/
public class TpaDraftDetailBean extends SuperBean
{

 /**
 * 
 * @persistent.variable column="INPUT_SQN" primarykey="Yes"
 */
 private int inputSqn;


 /**
 * 
 * @persistent.variable column="DRAFT_DETAIL_SQN" primarykey="Yes"
 */
 private int draftDetailSqn;


 /**
 * 
 * @persistent.variable column="PRE_PRCS_STATUS_CD"
 */
 private String prePrcsStatusCd;


 /**
 * 
 * @persistent.variable column="TPA_ID"
 */
 private String tpaId;


 /**
 * 
 * @persistent.variable column="BRANCH_NO"
 */
 private String branchNo;


 /**
 * 
 * @persistent.variable column="CASE_NO"
 */
 private String caseNo;


 /**
 * 
 * @persistent.variable column="CASE_SYMBOL_NO"
 */
 private String caseSymbolNo;


 /**
 * 
 * @persistent.variable column="CLIENT_CD"
 */
 private String clientCd;


 /**
 * 
 * @persistent.variable column="DRAFT_NO"
 */
 private String draftNo;


 /**
 * 
 * @persistent.variable column="DRAFT_ISSUE_DT"
 */
 private String draftIssueDt;


 /**
 * 
 * @persistent.variable column="DRAFT_AM"
 */
 private String draftAm;


 /**
 * 
 * @persistent.variable column="MINOR_PYMT_CD"
 */
 private String minorPymtCd;


 /**
 * 
 * @persistent.variable column="PAYEE_NM"
 */
 private String payeeNm;


 /**
 * 
 * @persistent.variable column="DRAFT_TYPE_CD"
 */
 private String draftTypeCd;


 /**
 * 
 * @persistent.variable column="TAX_ID"
 */
 private String taxId;


 /**
 * 
 * @persistent.variable column="ACCOUNT_DT"
 */
 private String accountDt;


 /**
 * 
 * @persistent.variable column="DRAFT_STATUS_CD"
 */
 private String draftStatusCd;


 /**
 * 
 * @persistent.variable column="AUDIT_TRAIL_ID"
 */
 private int auditTrailId;

	//Define all connections and statments 
	private Connection theConnection;

	// Add member
	private PreparedStatement addStmt;
	/**
	 * Each PreparedStatement field is paired with a flag like this one, where true means the
	 * statement is open and counted through HandleCount; methods test the flag, not the statement
	 * reference.
	 */
	private boolean addStmtPrep = false;

	/**
	 * Columns here, in every SELECT list and in retrieve share one order, positions 1 to 18, so a
	 * new column has to be placed at the same position in all of them.
	 */
	private String createSQL = "INSERT INTO TTPA_DRAFT_DETAIL(INPUT_SQN, DRAFT_DETAIL_SQN, PRE_PRCS_STATUS_CD, TPA_ID, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, CLIENT_CD, DRAFT_NO, DRAFT_ISSUE_DT, DRAFT_AM, MINOR_PYMT_CD, PAYEE_NM, DRAFT_TYPE_CD, TAX_ID, ACCOUNT_DT, DRAFT_STATUS_CD, AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	

	// Update member	 

	private PreparedStatement updateStmt;
	/**
	 * Stays true between calls, so update reuses one prepared statement for every later row until
	 * closeAllHandles resets it.
	 */
	private boolean updateStmtPrep = false;

	/**
	 * The key columns come last, so parameters 1 to 16 are the sixteen non-key columns and 17 and
	 * 18 are INPUT_SQN and DRAFT_DETAIL_SQN.
	 */
	private String updateSQL = "UPDATE TTPA_DRAFT_DETAIL SET PRE_PRCS_STATUS_CD = ?, TPA_ID = ?, BRANCH_NO = ?, CASE_NO = ?, CASE_SYMBOL_NO = ?, CLIENT_CD = ?, DRAFT_NO = ?, DRAFT_ISSUE_DT = ?, DRAFT_AM = ?, MINOR_PYMT_CD = ?, PAYEE_NM = ?, DRAFT_TYPE_CD = ?, TAX_ID = ?, ACCOUNT_DT = ?, DRAFT_STATUS_CD = ?, AUDIT_TRAIL_ID = ? WHERE INPUT_SQN = ? AND DRAFT_DETAIL_SQN = ?";

	// Delete member	 

 	private PreparedStatement deleteStmt;
	/**
	 * delete clears this flag itself right after executing, so it stays true only if executeUpdate
	 * throws before the close.
	 */
	private boolean deleteStmtPrep = false;

	private String deleteSQL = "DELETE FROM TTPA_DRAFT_DETAIL WHERE INPUT_SQN = ? AND DRAFT_DETAIL_SQN = ?";
	
	// pkSelect member
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;

	/**
	 * Filters on both key columns, so together with retrieve it fills the bean from the single row
	 * that key names.
	 */
	private String pkSQL = "SELECT INPUT_SQN, DRAFT_DETAIL_SQN, "
	+"PRE_PRCS_STATUS_CD, TPA_ID, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
	+"CLIENT_CD, DRAFT_NO, DRAFT_ISSUE_DT, DRAFT_AM, MINOR_PYMT_CD, "
	+"PAYEE_NM, DRAFT_TYPE_CD, TAX_ID, ACCOUNT_DT, DRAFT_STATUS_CD, AUDIT_TRAIL_ID "
	+"FROM TTPA_DRAFT_DETAIL WHERE INPUT_SQN = ? AND DRAFT_DETAIL_SQN = ?";

	//select1 member
	private PreparedStatement selectStmt1;
	private boolean selectStmt1Prep=false;

	/**
	 * Filters on one input sequence, any of three status codes and the exact case symbol plus
	 * account date; select6SQL is the same query without the ACCOUNT_DT condition.
	 */
	private String select1SQL = "SELECT INPUT_SQN, DRAFT_DETAIL_SQN, "
	+"PRE_PRCS_STATUS_CD, TPA_ID, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
	+"CLIENT_CD, DRAFT_NO, DRAFT_ISSUE_DT, DRAFT_AM, MINOR_PYMT_CD, "
	 +"PAYEE_NM, DRAFT_TYPE_CD, TAX_ID, ACCOUNT_DT, DRAFT_STATUS_CD, AUDIT_TRAIL_ID "
 	+"FROM TTPA_DRAFT_DETAIL WHERE INPUT_SQN = ? AND PRE_PRCS_STATUS_CD IN (?,?,?) "
 	+ "AND TPA_ID= ? AND BRANCH_NO= ? AND CASE_NO= ? AND CASE_SYMBOL_NO = ? AND CLIENT_CD = ? "
 	+ "AND ACCOUNT_DT = ? " 
 	+ "ORDER BY INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ACCOUNT_DT";

	// select2 statement prep and SQL
	private PreparedStatement selectStmt2;
	private boolean selectStmt2Prep=false;

   /**
    * The sort puts CLIENT_CD before BRANCH_NO and ends with ACCOUNT_DT, so rows sharing TPA_ID,
    * CLIENT_CD, BRANCH_NO, CASE_NO and CASE_SYMBOL_NO arrive next to each other, ordered by
    * account date within that group; the other sorted queries use the same ORDER BY.
    */
   private String select2SQL = "SELECT INPUT_SQN, DRAFT_DETAIL_SQN, "
   +"PRE_PRCS_STATUS_CD, TPA_ID, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
   +"CLIENT_CD, DRAFT_NO, DRAFT_ISSUE_DT, DRAFT_AM, MINOR_PYMT_CD, "
	  +"PAYEE_NM, DRAFT_TYPE_CD, TAX_ID, ACCOUNT_DT, DRAFT_STATUS_CD, AUDIT_TRAIL_ID "
    +"FROM TTPA_DRAFT_DETAIL WHERE INPUT_SQN = ? AND PRE_PRCS_STATUS_CD = ? "
           + "ORDER BY INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ACCOUNT_DT";

	//update Status member	 
 	   private PreparedStatement updateStatusStmt;
	   private boolean updateStatusStmtPrep = false;
   
  	/**
  	 * Changes only PRE_PRCS_STATUS_CD, leaving the other fifteen non-key columns as stored even
  	 * when the bean's fields hold different values.
  	 */
  	private String updateStatusSQL = "UPDATE TTPA_DRAFT_DETAIL SET PRE_PRCS_STATUS_CD = ? WHERE INPUT_SQN = ? AND DRAFT_DETAIL_SQN = ?";


	//select 3 statement 
	private PreparedStatement select3Stmt;
	private boolean select3StmtPrep = false;

	/**
	 * Has no INPUT_SQN condition, so it reaches drafts of the case symbol across every input
	 * sequence, narrowed only by MINOR_PYMT_CD; without ORDER BY the row order is left to the
	 * database.
	 */
	private String select3SQL = "SELECT INPUT_SQN, DRAFT_DETAIL_SQN, "
	+"PRE_PRCS_STATUS_CD, TPA_ID, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
	+"CLIENT_CD, DRAFT_NO, DRAFT_ISSUE_DT, DRAFT_AM, MINOR_PYMT_CD, "
   +"PAYEE_NM, DRAFT_TYPE_CD, TAX_ID, ACCOUNT_DT, DRAFT_STATUS_CD, AUDIT_TRAIL_ID "
 	+"FROM TTPA_DRAFT_DETAIL WHERE TPA_ID = ? AND  BRANCH_NO = ? AND  CASE_NO = ? "
 	+"AND  CASE_SYMBOL_NO= ? AND CLIENT_CD = ? AND MINOR_PYMT_CD = ?";

    private PreparedStatement selectStmt4;
    private boolean selectStmt4Prep = false;

    /**
     * Same as select2SQL except that IN (?,?) accepts either of two status codes.
     */
    private String select4SQL = "SELECT INPUT_SQN, DRAFT_DETAIL_SQN, PRE_PRCS_STATUS_CD, "
   	+"TPA_ID, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, CLIENT_CD, DRAFT_NO, "
   	+"DRAFT_ISSUE_DT, DRAFT_AM, MINOR_PYMT_CD, PAYEE_NM, DRAFT_TYPE_CD, "
   	+"TAX_ID, ACCOUNT_DT, DRAFT_STATUS_CD, AUDIT_TRAIL_ID FROM TTPA_DRAFT_DETAIL "
   	+"WHERE INPUT_SQN = ? AND PRE_PRCS_STATUS_CD in(?,?) ORDER BY INPUT_SQN, TPA_ID, "
   	+"CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ACCOUNT_DT";

    private PreparedStatement select5Stmt;
    private boolean select5StmtPrep = false;

	/**
	 * Same as select3SQL without the MINOR_PYMT_CD filter: every draft of the case symbol in any
	 * input sequence and any status, unordered.
	 */
	private String select5SQL = "SELECT INPUT_SQN, DRAFT_DETAIL_SQN, "
	+"PRE_PRCS_STATUS_CD, TPA_ID, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
	+"CLIENT_CD, DRAFT_NO, DRAFT_ISSUE_DT, DRAFT_AM, MINOR_PYMT_CD, "
     +"PAYEE_NM, DRAFT_TYPE_CD, TAX_ID, ACCOUNT_DT, DRAFT_STATUS_CD, AUDIT_TRAIL_ID "
 	+"FROM TTPA_DRAFT_DETAIL WHERE TPA_ID = ? AND  BRANCH_NO = ? AND  CASE_NO = ? "
 	+"AND  CASE_SYMBOL_NO= ? AND CLIENT_CD = ? ";

    // select statement prep and SQL
	private PreparedStatement selectStmt6;
	private boolean selectStmt6Prep=false;

   /**
    * Same as select1SQL without the ACCOUNT_DT filter, so all account dates of the case symbol
    * come back, sorted by ACCOUNT_DT last.
    */
   private String select6SQL = "SELECT INPUT_SQN, DRAFT_DETAIL_SQN, "
   +"PRE_PRCS_STATUS_CD, TPA_ID, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
   +"CLIENT_CD, DRAFT_NO, DRAFT_ISSUE_DT, DRAFT_AM, MINOR_PYMT_CD, "
	  +"PAYEE_NM, DRAFT_TYPE_CD, TAX_ID, ACCOUNT_DT, DRAFT_STATUS_CD, AUDIT_TRAIL_ID "
    +"FROM TTPA_DRAFT_DETAIL WHERE INPUT_SQN = ? AND PRE_PRCS_STATUS_CD IN (?,?,?) "
    + "AND TPA_ID= ? AND BRANCH_NO= ? AND CASE_NO= ? AND CASE_SYMBOL_NO = ? AND CLIENT_CD = ?"
    + " ORDER BY INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ACCOUNT_DT";

  
	//Close all Handles
	public void closeAllHandles() throws SQLException
	{
		// Each block runs only when its flag is set, closes the statement, clears the flag and
		// subtracts one from HandleCount; a second call finds every flag false and does nothing.
		if (addStmtPrep)
		{
			addStmt.close();
			addStmtPrep=false;
			HandleCount.subtract();
		}
	
		if (updateStmtPrep)
		{
			updateStmt.close();
			updateStmtPrep=false;
			HandleCount.subtract();
		}
		
	    if (updateStatusStmtPrep)
		{
			updateStatusStmt.close();
		    updateStatusStmtPrep = false;
			HandleCount.subtract();
		}

		if (deleteStmtPrep)
		{
			deleteStmt.close();
			deleteStmtPrep=false;
			HandleCount.subtract();
		}

		if (pkStmtPrep)
		{
			pkStmt.close();
			pkStmtPrep=false;
			HandleCount.subtract();
		}
		
	   // Closing a statement also closes the ResultSet it produced, so an rs obtained from any
	   // finder cannot be read after this method runs.
	   if (selectStmt1Prep)
       {
           selectStmt1.close();
           selectStmt1Prep = false;
		   HandleCount.subtract();
       }

	   if (selectStmt2Prep)
       {
           selectStmt2.close();
           selectStmt2Prep = false;
		   HandleCount.subtract();
       }

       // selectStmt7 and selectStmt8 are declared further down the class but are released here
       // with the rest.
       if (selectStmt7Prep)
       {
           selectStmt7.close();
           selectStmt7Prep = false;
		   HandleCount.subtract();
       }
       
       if (selectStmt8Prep)
       {
           selectStmt8.close();
           selectStmt8Prep = false;
		   HandleCount.subtract();
       }

       if (select3StmtPrep)
       {
           select3Stmt.close();
           select3StmtPrep = false;
		   HandleCount.subtract();
       }

       if (selectStmt4Prep)
       {
           selectStmt4.close();
           selectStmt4Prep = false;
		   HandleCount.subtract();
       }

       if (select5StmtPrep)
       {
           select5Stmt.close();
           select5StmtPrep = false;
		   HandleCount.subtract();
       }

       if (selectStmt6Prep)
       {
           selectStmt6.close();
           selectStmt6Prep = false;
		   HandleCount.subtract();
       }
	}

	/**
 	* Create
 	*
 	* @exception SQLException
 	*/
	public void create() throws SQLException
	{
		// create closes its statement after the insert, so this branch prepares a new statement on
		// every call.
		if (!addStmtPrep)
		{
			addStmt =
			theConnection.prepareStatement(createSQL);
			addStmtPrep=true;
			HandleCount.add();
		}

		addStmt.setInt(1,inputSqn);
		addStmt.setInt(2,draftDetailSqn);
		addStmt.setString(3,prePrcsStatusCd);
		addStmt.setString(4,tpaId);
		addStmt.setString(5,branchNo);
		addStmt.setString(6,caseNo);
		addStmt.setString(7,caseSymbolNo);
		addStmt.setString(8,clientCd);
		addStmt.setString(9,draftNo);
		addStmt.setString(10,draftIssueDt);
		addStmt.setString(11,draftAm);
		addStmt.setString(12,minorPymtCd);
		addStmt.setString(13,payeeNm);
		addStmt.setString(14,draftTypeCd);
		addStmt.setString(15,taxId);
		addStmt.setString(16,accountDt);
		addStmt.setString(17,draftStatusCd);
		addStmt.setInt(18,auditTrailId);
		// If executeUpdate throws, the three lines below are skipped, so addStmtPrep stays true
		// and the statement waits for closeAllHandles.
		addStmt.executeUpdate();
		addStmt.close();
		addStmtPrep=false;
		HandleCount.subtract();
	}

	/**
	 * 
	 * @exception SQLException
	 */
	public void delete() throws SQLException
	{
		if (!deleteStmtPrep)
		{
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep=true;
			HandleCount.add();
		}
	
		// Deletes by the full key only; the row count from executeUpdate is discarded, so a key
		// with no matching row completes without error.
		deleteStmt.setInt(1,inputSqn);
		deleteStmt.setInt(2,draftDetailSqn);
		deleteStmt.executeUpdate();
		deleteStmt.close();
		deleteStmtPrep=false;
		HandleCount.subtract();
		
		
	}

  /**
	 * This method finds all the drafts of the case symbol with one of the given statuses and leaves them in rs.
	 * @param prePrcsStatusCd1
	 * @param prePrcsStatusCd2
	 * @param prePrcsStatusCd3
	 * @throws SQLException
	 */
	public void findAllDrafts(String prePrcsStatusCd1, String prePrcsStatusCd2, String prePrcsStatusCd3) throws SQLException
	{
		if (!selectStmt6Prep)
		{
			selectStmt6
				= theConnection.prepareStatement(select6SQL);

			selectStmt6Prep=true;
			HandleCount.add();
		}

		selectStmt6.setInt(1,inputSqn);
		
		// The three codes go to IN (?,?,?) exactly as passed, without the trim and upper-casing
		// used by findIsolatedDrafts; passing one code three times filters on that single status.
		selectStmt6.setString(2,prePrcsStatusCd1);
		selectStmt6.setString(3,prePrcsStatusCd2);
		selectStmt6.setString(4,prePrcsStatusCd3);
				
		selectStmt6.setString(5,tpaId);
		selectStmt6.setString(6,branchNo);
		selectStmt6.setString(7,caseNo);
		selectStmt6.setString(8,caseSymbolNo);
		selectStmt6.setString(9,clientCd);
		
		// Executing the reused statement again closes the ResultSet of its previous execution, so
		// a caller has to finish reading one rs before calling the same finder again.
		rs = selectStmt6.executeQuery();
	}

    
   
    /**
	 * This method finds the TPA draft details of a case symbol and leaves them in rs.
	 *
	 * @exception SQLException
	 * 
	 */
	public void findByKey() throws SQLException
	{
		if (!select5StmtPrep)
		{
			select5Stmt      
				= theConnection.prepareStatement(select5SQL);

			select5StmtPrep=true;
			HandleCount.add();
		}

	
		// Binds only the five case symbol fields; inputSqn and the status fields play no part, so
		// the rows span all input sequences.
		select5Stmt.setString(1,tpaId);
		select5Stmt.setString(2,branchNo);
		select5Stmt.setString(3,caseNo);
		select5Stmt.setString(4,caseSymbolNo);
		select5Stmt.setString(5,clientCd);

		rs = select5Stmt.executeQuery();
		
	
	}


	/**
	* Find the drafts of the input sequence with the given status
	*@exception SQLException
	*/
	public void findByPrePrcsStatCd(String prePrcsStatusCd1) throws SQLException
	{
		 if (!selectStmt2Prep)
		{
			selectStmt2
				= theConnection.prepareStatement(select2SQL);

			selectStmt2Prep=true;
			HandleCount.add();
		}

		selectStmt2.setInt(1,inputSqn);
		// trim then toUpperCase normalise the argument, for example " ab " binds as "AB"; a null
		// argument throws NullPointerException before the query runs, while the statement stays
		// prepared.
		selectStmt2.setString(2,prePrcsStatusCd1.trim().toUpperCase());
		
		rs = selectStmt2.executeQuery();
		
	}

	/**
	* This method finds all the information on a TPA draft detail related to the primary key.
	*@exception SQLException
	* @return boolean indicating whether the draft was found
	*/
	public boolean findByPrimaryKey() throws SQLException
	{
		if (!pkStmtPrep)
		{
			pkStmt      	
				= theConnection.prepareStatement(pkSQL);
			pkStmtPrep=true;
			HandleCount.add();
		}

		pkStmt.setInt(1,inputSqn);
		pkStmt.setInt(2,draftDetailSqn);
		
		// This local rs hides the field of the same name, so a key lookup leaves the rs held by
		// the other finders untouched.
		ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		// retrieve copies each returned row into the fields; with a unique key the loop runs zero
		// or one time, and any later row would overwrite an earlier one.
		while (rs.next())
		{
		   retrieve(rs);
		   i++;
		}
		rs.close();
		// The statement is closed after each lookup that does not throw, so the next call prepares
		// it again.
		pkStmt.close();
		pkStmtPrep=false;
		HandleCount.subtract();
		// i counts the rows read; 0 means no match, and the fields keep the values they held
		// before the call, including the searched key.
		if (i == 0)
		{
		   return false;
		}
		else
		{
		   return true;
		}
	}



	/**
	* Finds the drafts of a case symbol with the current minor payment code and leaves them in rs.
	*@exception SQLException
	*/
	public void findBySelect3() throws SQLException
	{
		if (!select3StmtPrep)
		{
			select3Stmt =
				theConnection.prepareStatement(select3SQL);
		   select3StmtPrep = true;
		   HandleCount.add();
		}

		// minorPymtCd has to be set beforehand, since it is the only filter here beyond the five
		// case symbol fields.
		select3Stmt.setString(1,tpaId);
		select3Stmt.setString(2,branchNo);
		select3Stmt.setString(3,caseNo);
		select3Stmt.setString(4,caseSymbolNo);
		select3Stmt.setString(5,clientCd);
		select3Stmt.setString(6,minorPymtCd);
		rs = select3Stmt.executeQuery();
	}
	

	/**This method will return the information related to a certain case symbol
	 * and account date in rs.
	 *
	* @exception SQLException
	*/
	public void findBySymbol(String prePrcsStatusCd1, String prePrcsStatusCd2, String prePrcsStatusCd3) throws SQLException
	{
		if (!selectStmt1Prep)
		{
			selectStmt1  
				= theConnection.prepareStatement(select1SQL);

			selectStmt1Prep=true;
			HandleCount.add();
		}

		// Besides inputSqn and the case symbol fields this query needs accountDt, bound at
		// position 10 after the three status codes, which are passed through unchanged.
		selectStmt1.setInt(1,inputSqn);
		selectStmt1.setString(2,prePrcsStatusCd1);
		selectStmt1.setString(3,prePrcsStatusCd2);
		selectStmt1.setString(4,prePrcsStatusCd3);
		
		selectStmt1.setString(5,tpaId);
		selectStmt1.setString(6,branchNo);
		selectStmt1.setString(7,caseNo);
		selectStmt1.setString(8,caseSymbolNo);
		selectStmt1.setString(9,clientCd);
		selectStmt1.setString(10,accountDt);

		rs = selectStmt1.executeQuery();
		
	}

	/**
	 * This method retrieves all the drafts of the input sequence with one of the two given statuses into rs.
	 * @exception SQLException
	 * @param prePrcsStatusCd1
	 * @param prePrcsStatusCd2
	 */
	public void findIsolatedDrafts(String prePrcsStatusCd1, String prePrcsStatusCd2) throws SQLException
	{
		if (!selectStmt4Prep)
		{
			selectStmt4  
				= theConnection.prepareStatement(select4SQL);

			selectStmt4Prep=true;
			HandleCount.add();
		}

		selectStmt4.setInt(1,inputSqn);		
		// Both codes are trimmed and upper-cased, so "ab " and " cd" bind as "AB" and "CD"; a null
		// code throws NullPointerException.
		selectStmt4.setString(2,prePrcsStatusCd1.trim().toUpperCase());
		selectStmt4.setString(3,prePrcsStatusCd2.trim().toUpperCase());

		rs = selectStmt4.executeQuery();
	}
	
	/**
	* Accesses value of accountDt
	*/
	public String getAccountDt() throws SQLException
	{
		return accountDt;
	}

	/**
	* Accesses value of auditTrailId
	*/
	public int getAuditTrailId() throws SQLException
	{
		return auditTrailId;
	}

	/**
	* Accesses value of branchNo
	*/
	public String getBranchNo() throws SQLException
	{
		return branchNo;
	}

	/**
	* Accesses value of caseNo
	*/
	public String getCaseNo() throws SQLException
	{
		return caseNo;
	}

	/**
	* Accesses value of caseSymbolNo
	*/
	public String getCaseSymbolNo() throws SQLException
	{
		return caseSymbolNo;
	}

	/**
	* Accesses value of clientCd
	*/
	public String getClientCd() throws SQLException
	{
		return clientCd;
	}

	/**
	* Accesses value of draftAm
	*/
	public String getDraftAm() throws SQLException
	{
		return draftAm;
	}

	/**
	* Accesses value of draftDetailSqn
	*/
	public int getDraftDetailSqn() throws SQLException
	{
		return draftDetailSqn;
	}

	/**
	* Accesses value of draftIssueDt
	*/
	public String getDraftIssueDt() throws SQLException
	{
		return draftIssueDt;
	}

	/**
	* Accesses value of draftNo
	*/
	public String getDraftNo() throws SQLException
	{
		return draftNo;
	}

	/**
	* Accesses value of draftStatusCd
	*/
	public String getDraftStatusCd() throws SQLException
	{
		return draftStatusCd;
	}

	/**
	* Accesses value of draftTypeCd
	*/
	public String getDraftTypeCd() throws SQLException
	{
		return draftTypeCd;
	}

	/**
	* Accesses value of inputSqn
	*/
	public int getInputSqn() throws SQLException
	{
		return inputSqn;
	}

	/**
	* Accesses value of minorPymtCd
	*/
	public String getMinorPymtCd() throws SQLException
	{
		return minorPymtCd;
	}

	/**
	* Accesses value of payeeNm
	*/
	public String getPayeeNm() throws SQLException
	{
		return payeeNm;
	}

	/**
	* Accesses value of prePrcsStatusCd
	*/
	public String getPrePrcsStatusCd() throws SQLException
	{
		return prePrcsStatusCd;
	}

	/**
	* Accesses value of taxId
	*/
	public String getTaxId() throws SQLException
	{
		return taxId;
	}

	/**
	* Accesses value of tpaId
	*/
	public String getTpaId() throws SQLException
	{
		return tpaId;
	}

	/**
	* Retrieve
	*
	* @exception SQLException
	* 
	*/

	@Override
	protected void retrieve(ResultSet rs) throws SQLException
	{
		// Reads by position, which works because every SELECT in this class lists the same 18
		// columns in this order; an INPUT_SQN, DRAFT_DETAIL_SQN or AUDIT_TRAIL_ID that is SQL NULL
		// reads as 0 through getInt.
		inputSqn = rs.getInt(1);
		draftDetailSqn = rs.getInt(2);
		prePrcsStatusCd = rs.getString(3);
		tpaId = rs.getString(4);
		branchNo = rs.getString(5);
		caseNo = rs.getString(6);
		caseSymbolNo = rs.getString(7);
		clientCd = rs.getString(8);
		draftNo = rs.getString(9);
		draftIssueDt = rs.getString(10);
		draftAm = rs.getString(11);
		minorPymtCd = rs.getString(12);
		payeeNm = rs.getString(13);
		draftTypeCd = rs.getString(14);
		taxId = rs.getString(15);
		accountDt = rs.getString(16);
		draftStatusCd = rs.getString(17);
		auditTrailId = rs.getInt(18);
	}
	
	/**
	* Modifies value of accountDt
	*/
	public void setAccountDt(String par_accountDt) throws SQLException
	{
		accountDt = par_accountDt;
	}

	/**
	* Modifies value of auditTrailId
	*/
	public void setAuditTrailId(int par_auditTrailId) throws SQLException
	{
		auditTrailId = par_auditTrailId;
	}

	/**
	* Modifies value of branchNo
	*/
	public void setBranchNo(String par_branchNo) throws SQLException
	{
		branchNo = par_branchNo;
	}

	/**
	* Modifies value of caseNo
	*/
	public void setCaseNo(String par_caseNo) throws SQLException
	{
		caseNo = par_caseNo;
	}

	/**
	* Modifies value of caseSymbolNo
	*/
	public void setCaseSymbolNo(String par_caseSymbolNo) throws SQLException
	{
		caseSymbolNo = par_caseSymbolNo;
	}

	/**
	* Modifies value of clientCd
	*/
	public void setClientCd(String par_clientCd) throws SQLException
	{
		clientCd = par_clientCd;
	}

	/**
	* Modifies value of connection
	*/
	public void setConnection(Connection theConn) throws SQLException
	{
		// Has to run before any statement method, since each one prepares on theConnection;
		// statements already prepared stay bound to the connection they were created on until
		// closeAllHandles closes them.
		theConnection = theConn;
	}

	/**
	* Modifies value of draftAm
	*/
	public void setDraftAm(String par_draftAm) throws SQLException
	{
		draftAm = par_draftAm;
	}

	/**
	* Modifies value of draftDetailSqn
	*/
	public void setDraftDetailSqn(int par_draftDetailSqn) throws SQLException
	{
		draftDetailSqn = par_draftDetailSqn;
	}

	/**
	* Modifies value of draftIssueDt
	*/
	public void setDraftIssueDt(String par_draftIssueDt) throws SQLException
	{
		draftIssueDt = par_draftIssueDt;
	}

	/**
	* Modifies value of draftNo
	*/
	public void setDraftNo(String par_draftNo) throws SQLException
	{
		draftNo = par_draftNo;
	}

	/**
	* Modifies value of draftStatusCd
	*/
	public void setDraftStatusCd(String par_draftStatusCd) throws SQLException
	{
		draftStatusCd = par_draftStatusCd;
	}

	/**
	* Modifies value of draftTypeCd
	*/
	public void setDraftTypeCd(String par_draftTypeCd) throws SQLException
	{
		draftTypeCd = par_draftTypeCd;
	}

	/**
	* Modifies value of inputSqn
	*/
	public void setInputSqn(int par_inputSqn) throws SQLException
	{
		inputSqn = par_inputSqn;
	}

	/**
	* Modifies value of minorPymtCd
	*/
	public void setMinorPymtCd(String par_minorPymtCd) throws SQLException
	{
		minorPymtCd = par_minorPymtCd;
	}

	/**
	* Modifies value of payeeNm
	*/
	public void setPayeeNm(String par_payeeNm) throws SQLException
	{
		payeeNm = par_payeeNm;
	}

	/**
	* Modifies value of prePrcsStatusCd
	*/
	public void setPrePrcsStatusCd(String par_prePrcsStatusCd) throws SQLException
	{
		prePrcsStatusCd = par_prePrcsStatusCd;
	}

	/**
	* Modifies value of taxId
	*/
	public void setTaxId(String par_taxId) throws SQLException
	{
		taxId = par_taxId;
	}

	/**
	* Modifies value of tpaId
	*/
	public void setTpaId(String par_tpaId) throws SQLException
	{
		tpaId = par_tpaId;
	}


	/**
	 * update TPA draft detail table
	 * 
	* @exception SQLException
	*/
	@Override
	public void update() throws SQLException
	{
		// Unlike create and delete, update leaves its statement open after executing, so repeated
		// updates reuse one prepared statement until closeAllHandles.
		if (!updateStmtPrep)
		{
			updateStmt =
				theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
			HandleCount.add();
		}

		
		updateStmt.setString(1,prePrcsStatusCd);
		updateStmt.setString(2,tpaId);
		updateStmt.setString(3,branchNo);
		updateStmt.setString(4,caseNo);
		updateStmt.setString(5,caseSymbolNo);
		updateStmt.setString(6,clientCd);
		updateStmt.setString(7,draftNo);
		updateStmt.setString(8,draftIssueDt);
		updateStmt.setString(9,draftAm);
		updateStmt.setString(10,minorPymtCd);
		updateStmt.setString(11,payeeNm);
		updateStmt.setString(12,draftTypeCd);
		updateStmt.setString(13,taxId);
		updateStmt.setString(14,accountDt);
		updateStmt.setString(15,draftStatusCd);
		updateStmt.setInt(16,auditTrailId);
		updateStmt.setInt(17,inputSqn);
		updateStmt.setInt(18,draftDetailSqn);
		// Every non-key column is overwritten from the fields, so a field never loaded or set
		// binds its default, null for Strings and 0 for ints; the row count is ignored, so a key
		// with no row changes nothing and raises no error.
		updateStmt.executeUpdate();
	}

	/**
	 * create new statment to update pre process code only 
	 *
	*@exception SQLException
	*/
	public void updateStatus() throws SQLException
	{
		if (!updateStatusStmtPrep)
		{
			updateStatusStmt =
				theConnection.prepareStatement(updateStatusSQL);
			updateStatusStmtPrep = true;
			HandleCount.add();
		}
		// Binds only prePrcsStatusCd, inputSqn and draftDetailSqn, so those three fields need to
		// be set, for example by findByPrimaryKey followed by setPrePrcsStatusCd.
		updateStatusStmt.setString(1,prePrcsStatusCd);
		updateStatusStmt.setInt(2,inputSqn);
		updateStatusStmt.setInt(3,draftDetailSqn);
		updateStatusStmt.executeUpdate();
	}

//	select member
	private PreparedStatement selectStmt7;
	private boolean selectStmt7Prep=false;

	/**
	 * Takes a single status rather than three, plus the exact account date; select8SQL is the same
	 * query without the ACCOUNT_DT condition.
	 */
	private String select7SQL = "SELECT INPUT_SQN, DRAFT_DETAIL_SQN, "
	+"PRE_PRCS_STATUS_CD, TPA_ID, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
	+"CLIENT_CD, DRAFT_NO, DRAFT_ISSUE_DT, DRAFT_AM, MINOR_PYMT_CD, "
	 +"PAYEE_NM, DRAFT_TYPE_CD, TAX_ID, ACCOUNT_DT, DRAFT_STATUS_CD, AUDIT_TRAIL_ID "
 	+"FROM TTPA_DRAFT_DETAIL WHERE INPUT_SQN = ? AND PRE_PRCS_STATUS_CD = ? AND TPA_ID= ? AND BRANCH_NO= ? "
 	+"AND CASE_NO= ? AND CASE_SYMBOL_NO = ? AND CLIENT_CD = ? "
 	+ "AND ACCOUNT_DT = ? " 
 	+ "ORDER BY INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ACCOUNT_DT";


//	select member
	private PreparedStatement selectStmt8;
	private boolean selectStmt8Prep=false;

	private String select8SQL = "SELECT INPUT_SQN, DRAFT_DETAIL_SQN, "
	+"PRE_PRCS_STATUS_CD, TPA_ID, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, "
	+"CLIENT_CD, DRAFT_NO, DRAFT_ISSUE_DT, DRAFT_AM, MINOR_PYMT_CD, "
	 +"PAYEE_NM, DRAFT_TYPE_CD, TAX_ID, ACCOUNT_DT, DRAFT_STATUS_CD, AUDIT_TRAIL_ID "
 	+"FROM TTPA_DRAFT_DETAIL WHERE INPUT_SQN = ? AND PRE_PRCS_STATUS_CD = ? AND TPA_ID= ? AND BRANCH_NO= ? "
 	+"AND CASE_NO= ? AND CASE_SYMBOL_NO = ? AND CLIENT_CD = ? "
 	+ "ORDER BY INPUT_SQN, TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ACCOUNT_DT";

    /**
    * Gets the drafts with the current status for a certain
    * Case Symbol by Account Date and leaves them in rs.
    *
    * @throws SQLException
     */
    public void findDraftsForNonMonthly () throws SQLException
    {
        if (!selectStmt7Prep)
            {
                 selectStmt7
                     = theConnection.prepareStatement(select7SQL);
                 selectStmt7Prep=true;
                 HandleCount.add();
            }

            // The status, the case symbol fields and accountDt all come from the bean's own
            // fields, so they have to hold the wanted values, for example from retrieve on an
            // earlier row, before this call.
            selectStmt7.setInt(1,inputSqn);
            selectStmt7.setString(2,prePrcsStatusCd);

            selectStmt7.setString(3,tpaId);
            selectStmt7.setString(4,branchNo);
            selectStmt7.setString(5,caseNo);
            selectStmt7.setString(6,caseSymbolNo);
            selectStmt7.setString(7,clientCd);
            selectStmt7.setString(8,accountDt);

            rs = selectStmt7.executeQuery();
        }
    
    /**
     * Gets the drafts with the current status for a certain
     * Case Symbol and leaves them in rs.
     *
     * @throws SQLException
      */
     public void findDraftsForMonthly () throws SQLException
     {
         if (!selectStmt8Prep)
             {
                  selectStmt8
                      = theConnection.prepareStatement(select8SQL);
                  selectStmt8Prep=true;
                  HandleCount.add();
             }

             // Same bindings as findDraftsForNonMonthly without accountDt, so drafts of every
             // account date for the case symbol come back, sorted by ACCOUNT_DT within the group.
             selectStmt8.setInt(1,inputSqn);
             selectStmt8.setString(2,prePrcsStatusCd);
             selectStmt8.setString(3,tpaId);
             selectStmt8.setString(4,branchNo);
             selectStmt8.setString(5,caseNo);
             selectStmt8.setString(6,caseSymbolNo);
             selectStmt8.setString(7,clientCd);

             rs = selectStmt8.executeQuery();
         }

}
