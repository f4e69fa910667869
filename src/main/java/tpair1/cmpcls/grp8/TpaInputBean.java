/*
 * Maps one row of TTPA_INPUT onto field values and runs the table's inserts, updates, deletes and
 * lookups through a JDBC connection. A caller sets the connection with setConnection and fills the
 * key fields through the setters. Each database method then binds those fields as query
 * parameters, and findByPrimaryKey and findToGetSqn copy a returned row back into the fields
 * through retrieve. Most statements are prepared on first use and cached behind a boolean flag
 * until closeAllHandles closes them, while the sequence lookups prepare and close a statement on
 * every call. Several finders hand back an open ResultSet, or leave it in the inherited rs, for
 * the caller to read and close.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Overrides retrieve and update from SuperBean. The eighteen column fields are read and written by
 * column position, so the order used in retrieve, create and update must follow the column order
 * in the SQL strings.
 */
public class TpaInputBean extends SuperBean  {
	// Property variables
	private int inputSqn;
	private String inputUserCd;
	private java.sql.Date valuationEfctvDt;
	private String inputTypeCd;
	private String claimDraftCd;
	private String mediaTypeCd;
	private String outcodeCd;
	private String datasetNm;
	private short tpaId;
	private String volserId;
	private int replacedInputSqn;
	private short receivedLocCd;
	private String tpaVolserIn;
	private String contactNm;
	private int inputSizeQt;
	private String zipFileNm;
	private String stndrdFilenameIn;
	private int auditTrailId;
	
	/**
	 * When true, findMaxInputSqnForPreProcRpt runs a second query with the CV status list and
	 * judges the error flag on both results.
	 */
	protected boolean tpaIdCvEnbld = false;
	/**
	 * Only findMaxInputSqnForPreProcRpt sets this to true, and only setPreProcessingErrMsg clears
	 * it, so a caller that reuses the bean has to clear it first.
	 */
	protected boolean preProcessingErrMsg = false;
	
	
	// Find by Input Type TPA
	private boolean findByInputTypeTPAStmtPrep = false;
	
	/**
	 * Lists every input for a TPA, input type and claim draft code that has a RECV status row,
	 * newest sequence first. The join has no expiration filter, so an input with several RECV rows
	 * appears once per row.
	 */
	private String findByInputTypeTPASQL = "SELECT A.INPUT_SQN, A.VALUATION_EFCTV_DT , A.DATASET_NM , B.STATUS_TS"
						+" FROM TTPA_INPUT A , TINPUT_STAT_HIST B "
						+"WHERE A.TPA_ID= ? AND A.INPUT_TYPE_CD = ?"
						+" AND (B.INPUT_SQN = A.INPUT_SQN) AND (B.INPUT_STATUS_CD ='RECV')"
						+"AND A.CLAIM_DRAFT_CD=?"
						+" ORDER BY A.INPUT_SQN DESC "; 


	/**
	 * Cached behind findByInputTypeTPAStmtPrep; running it again closes the ResultSet that an
	 * earlier call returned.
	 */
	private PreparedStatement findByInputTypeTPAStmt;

	// Find TPA & Valuation Date
	private String select9SQL = "SELECT INPUT_SQN,VALUATION_EFCTV_DT,DATASET_NM FROM TTPA_INPUT WHERE TPA_ID = ? AND "
		+"VALUATION_EFCTV_DT = ? AND INPUT_TYPE_CD = ? AND "
		+"CLAIM_DRAFT_CD = ?";
	
	/**
	 * Runs select9SQL, not select9Sql, for findByTPAValuation.
	 */
	private PreparedStatement findByTPAValuationStmt;

	private boolean findByTPAValuationStmtPrep = false;
	
	/**
	 * Scratch statement shared by the sequence lookups and findToGetSqn; each of those methods
	 * prepares it anew and closes it before returning, so closeAllHandles does not handle it.
	 */
	private PreparedStatement selectStmt;

	// require for add, update, delete
	private Connection theConnection;

	private PreparedStatement addStmt;

	private boolean addStmtPrep = false;

	private String createSQL = "INSERT INTO TTPA_INPUT(INPUT_SQN, INPUT_USER_CD, VALUATION_EFCTV_DT, INPUT_TYPE_CD, "
			+ "CLAIM_DRAFT_CD, MEDIA_TYPE_CD, OUTCODE_CD, DATASET_NM, TPA_ID, VOLSER_ID, REPLACED_INPUT_SQN, "
			+ "RECEIVED_LOC_CD, TPA_VOLSER_IN, CONTACT_NM, INPUT_SIZE_QT, ZIP_FILE_NM, STNDRD_FILENAME_IN, "
			+ "AUDIT_TRAIL_ID) VALUES"
			+ "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private PreparedStatement updateStmt;

	private boolean updateStmtPrep = false;

	private String updateSQL = "UPDATE TTPA_INPUT SET " 
		+ "INPUT_USER_CD = ?, " 
		+ "VALUATION_EFCTV_DT = ?, " 
		+ "INPUT_TYPE_CD = ?, " 
		+ "CLAIM_DRAFT_CD = ?, " 
		+ "MEDIA_TYPE_CD = ?, " 
		+ "OUTCODE_CD = ?, " 
		+ "DATASET_NM = ?, " 
		+ "TPA_ID = ?, " 
		+ "VOLSER_ID = ?, " 
		+ "REPLACED_INPUT_SQN = ?, " 
		+ "RECEIVED_LOC_CD = ?, " 
		+ "TPA_VOLSER_IN = ?, " 
		+ "CONTACT_NM = ?, " 
		+ "INPUT_SIZE_QT = ?, " 
		+ "ZIP_FILE_NM = ?, " 
		+ "STNDRD_FILENAME_IN = ?, " 
		+ "AUDIT_TRAIL_ID = ?" 
		+ " WHERE " 
		+ "INPUT_SQN = ?"
		; 

	private PreparedStatement deleteStmt;

	private boolean deleteStmtPrep = false;

	private String deleteSQL = "DELETE FROM TTPA_INPUT" 
	+ " WHERE INPUT_SQN = ?"; 

	private PreparedStatement pkStmt;

	private boolean pkStmtPrep = false;

	private String pkSQL = "SELECT INPUT_SQN, INPUT_USER_CD, VALUATION_EFCTV_DT, INPUT_TYPE_CD, CLAIM_DRAFT_CD, "
							+ "MEDIA_TYPE_CD, OUTCODE_CD, DATASET_NM, TPA_ID, VOLSER_ID, REPLACED_INPUT_SQN, "
							+ "RECEIVED_LOC_CD, TPA_VOLSER_IN, CONTACT_NM, INPUT_SIZE_QT, ZIP_FILE_NM, "
							+ "STNDRD_FILENAME_IN, AUDIT_TRAIL_ID"
							+ " FROM TTPA_INPUT" 
							+ " WHERE INPUT_SQN = ?"; 

	/**
	 * Gets the highest sequence for one valuation date, TPA, claim draft code and input type whose
	 * current status row, the one with the open-ended expiration date, is in the listed set. MAX
	 * still returns one row, holding SQL NULL, when nothing matches.
	 */
	private String select1SQL = "SELECT max(A.input_Sqn) FROM TTPA_INPUT A , TINPUT_STAT_HIST B"
		+" WHERE (("
        		+"A.VALUATION_EFCTV_DT = ?) AND (A.TPA_ID = ?) AND (A.CLAIM_DRAFT_CD = ?)"
				+" AND (A.INPUT_TYPE_CD = ?)"
				+" AND (B.INPUT_SQN = A.INPUT_SQN)"
				+" AND (B.INPUT_STATUS_CD in ('HOLD','PPRC','ACPT','RJCT','HOHE','HDCR','AUDC','PAUC','AVCO','PRCS')" 
				+ ") AND (B.EXPIRATION_DT = '9999-12-31'))";

	//Find TPA Datasets by TPA ID,Valuation Date, Claim Draft Code,Input Type
	private String select2SQL = "SELECT INPUT_SQN, INPUT_USER_CD, VALUATION_EFCTV_DT, INPUT_TYPE_CD, CLAIM_DRAFT_CD, "
							+ "MEDIA_TYPE_CD, OUTCODE_CD, DATASET_NM, TPA_ID, VOLSER_ID, REPLACED_INPUT_SQN, "
							+ "RECEIVED_LOC_CD, TPA_VOLSER_IN, CONTACT_NM, INPUT_SIZE_QT, ZIP_FILE_NM, "
							+ "STNDRD_FILENAME_IN, AUDIT_TRAIL_ID"
							+ " FROM TTPA_INPUT" 
							+ " WHERE " 
							+ "TPA_ID = ? AND "
							+ "VALUATION_EFCTV_DT = ? AND "
							+ "INPUT_TYPE_CD = ? AND "
							+ "CLAIM_DRAFT_CD = ?"; 

	//Get the max Seq no from TTPA_INPUT Tablefor the new record
	private String select3SQL = "SELECT COUNT(*) FROM TTPA_INPUT"; 
	/**
	 * Gets the highest sequence in the whole table, for any TPA; used by findMaxInputSqn2 and
	 * findNewInputSqn.
	 */
	private String select4SQL = "SELECT MAX(INPUT_SQN)"
				+" FROM TTPA_INPUT"; 


	/**
	 * Gets the highest sequence of a monthly ('M') input for the TPA and claim draft code that has
	 * a PRCS status row and a valuation date on or after the bound date. There is no expiration
	 * filter, so a past PRCS status also counts.
	 */
	private String select5SQL = "SELECT MAX(A.INPUT_SQN) FROM TTPA_INPUT A , TINPUT_STAT_HIST B"
		+" WHERE (A.TPA_ID = ? AND A.CLAIM_DRAFT_CD = ?"
		+" AND A.INPUT_TYPE_CD = 'M' AND"
		+" B.INPUT_SQN = A.INPUT_SQN"
		+" AND B.INPUT_STATUS_CD = 'PRCS'"
		+" and A.VALUATION_EFCTV_DT >= ?)";

	private boolean StmtPrep6 = false;

	private PreparedStatement select6Stmt;

	/**
	 * Counts inputs for the TPA, input type and valuation date across every claim draft code.
	 */
	private String select6SQL = "SELECT COUNT(*) FROM TTPA_INPUT WHERE TPA_ID = ? AND INPUT_TYPE_CD = ?"
		+" AND VALUATION_EFCTV_DT = ?";

	private boolean StmtPrep7 = false;

	private PreparedStatement select7Stmt;

	/**
	 * Adds the claim draft code to the select6SQL keys and returns sequences instead of a count;
	 * it may return several rows.
	 */
	private String select7SQL = "SELECT INPUT_SQN FROM TTPA_INPUT WHERE TPA_ID = ? AND INPUT_TYPE_CD = ?"
		+" AND VALUATION_EFCTV_DT = ? AND CLAIM_DRAFT_CD = ?";

/**
 * Same match as select5SQL but for an exact valuation date, and it returns each matching sequence
 * instead of the maximum.
 */
private String select10SQL = "SELECT A.INPUT_SQN FROM TTPA_INPUT A"
		   +" , TINPUT_STAT_HIST B WHERE (A.TPA_ID = ?"
		   +" AND A.CLAIM_DRAFT_CD = ?"
		   +" AND A.INPUT_TYPE_CD = 'M' AND"
	       +" B.INPUT_SQN = A.INPUT_SQN"
	       +" AND B.INPUT_STATUS_CD = 'PRCS'"
	       +" and A.VALUATION_EFCTV_DT = ?)";

	private PreparedStatement selectStmt10;

	private boolean StmtPrep10 = false;
	
	// All TTPA_INPUT columns, in the order read by retrieve()
	private String colList = " INPUT_SQN, INPUT_USER_CD, VALUATION_EFCTV_DT, INPUT_TYPE_CD, CLAIM_DRAFT_CD, "
								+ "MEDIA_TYPE_CD, OUTCODE_CD, DATASET_NM, TPA_ID, VOLSER_ID, REPLACED_INPUT_SQN, "
								+ "RECEIVED_LOC_CD, TPA_VOLSER_IN, CONTACT_NM, INPUT_SIZE_QT, ZIP_FILE_NM, "
								+ "STNDRD_FILENAME_IN, AUDIT_TRAIL_ID"
								+ " ";
	
	/**
	 * Compares the upper-cased stored dataset name with the bound value as given, so the name in
	 * datasetNm must already be upper case to match.
	 */
	private String select11Sql =  "SELECT " + colList
									+" FROM TTPA_INPUT" 
									+" WHERE "
									+ "INPUT_SQN = ? "
									+" AND "
									+ "TPA_ID = ? "
									+" AND "
									+"UCASE(DATASET_NM) = ? ";

	private PreparedStatement select11Stmt;

	private boolean select11StmtPrep = false;
	
	/**
	 * Gets the latest valuation date of any monthly input with claim draft code 'C' that reached
	 * PRCS for the TPA; the tab characters inside the string are only whitespace to SQL.
	 */
	private String select12Sql = "SELECT MAX(A.VALUATION_EFCTV_DT) FROM TTPA_INPUT A , TINPUT_STAT_HIST B"
	                           +" WHERE (("
						+"(A.TPA_ID = ?) AND (A.CLAIM_DRAFT_CD = 'C')"
						+" \tAND (A.INPUT_TYPE_CD = 'M')"
						+"\tAND (B.INPUT_SQN = A.INPUT_SQN)"
						+" AND (B.INPUT_STATUS_CD = 'PRCS')))";
	
	private PreparedStatement select12Stmt;

	private boolean select12StmtPrep = false;
	
	/**
	 * Finds the other rows (different INPUT_SQN) that share this record's valuation date, input
	 * type, claim draft code, TPA and exact dataset name.
	 */
	private String select8Sql = "SELECT "+ colList 
								+" FROM TTPA_INPUT " 
								+" WHERE INPUT_SQN <> ? " 
								+" AND VALUATION_EFCTV_DT = ? "
								+" AND INPUT_TYPE_CD = ? "
								+" AND CLAIM_DRAFT_CD = ? "
								+" AND TPA_ID = ? "
								+" AND DATASET_NM = ? ";
	private PreparedStatement select8Stmt;

	private boolean select8StmtPrep = false;

	
	/**
	 * Finds all rows for a TPA with exactly this dataset name, whatever their date or type.
	 */
	private String select9Sql = "SELECT "+ colList 
										+" FROM TTPA_INPUT " 
										+" WHERE TPA_ID = ? "
										+" AND DATASET_NM = ? ";
	/**
	 * Runs select9Sql for findByTpaIdDatasetNm.
	 */
	private PreparedStatement select9Stmt;

	private boolean select9StmtPrep = false;


	/**
	 * Closes each cached statement whose flag is set and clears the flag, so the next call of the
	 * owning method prepares a fresh statement on whatever connection is then set. If a close
	 * throws, the method stops there and the statements after it stay open with their flags still
	 * true.
	 */
	public void closeAllHandles() throws SQLException {
		if (this.addStmtPrep) {
			this.addStmt.close();
			this.addStmtPrep = false;
		} // if
		if (this.updateStmtPrep) {
			this.updateStmt.close();
			this.updateStmtPrep = false;
		} // if
		if (this.deleteStmtPrep) {
			this.deleteStmt.close();
			this.deleteStmtPrep = false;
		} // if
		if (this.pkStmtPrep) {
			this.pkStmt.close();
			this.pkStmtPrep = false;
		} // if

		if (this.pkStmtPrep) {
			this.pkStmt.close();
			this.pkStmtPrep = false;
		} // if

		if (this.select8StmtPrep) {
				this.select8Stmt.close();
				this.select8StmtPrep = false;
		} // if
		
		if (this.select9StmtPrep) {
			this.select9Stmt.close();
			this.select9StmtPrep = false;
		} // if

		if (this.findByInputTypeTPAStmtPrep) {
			this.findByInputTypeTPAStmt.close();
			this.findByInputTypeTPAStmtPrep = false;
		} // if

		if (this.StmtPrep6) {
			this.select6Stmt.close();
			this.StmtPrep6 = false;
		} // if

		if (this.StmtPrep7) {
			this.select7Stmt.close();
			this.StmtPrep7 = false;
		} // if

		if (this.select11StmtPrep) {
			this.select11Stmt.close();
			this.select11StmtPrep = false;
		} // if

		if (this.select12StmtPrep) {
			this.select12Stmt.close();
			this.select12StmtPrep = false;
		} // if

		if (this.findByTPAValuationStmtPrep) {
			this.findByTPAValuationStmt.close();
			this.findByTPAValuationStmtPrep = false;
		} // if
} // closeAllHandles()

	/**
	 * Inserts the current field values as a new row. inputSqn is not generated here, so the caller
	 * must set it first, for example from findNewInputSqn. Primitive fields left unset are written
	 * as 0, not NULL.
	 */
	public void create() throws SQLException {
		if (!this.addStmtPrep) {
			this.addStmt = theConnection.prepareStatement(createSQL);
			this.addStmtPrep = true;
		} // if

		this.addStmt.setInt(1, this.inputSqn);
		this.addStmt.setString(2, this.inputUserCd);
		this.addStmt.setDate(3, this.valuationEfctvDt);
		this.addStmt.setString(4, this.inputTypeCd);
		this.addStmt.setString(5, this.claimDraftCd);
		this.addStmt.setString(6, this.mediaTypeCd);
		this.addStmt.setString(7, this.outcodeCd);
		this.addStmt.setString(8, this.datasetNm);
		this.addStmt.setShort(9, this.tpaId);
		this.addStmt.setString(10, this.volserId);
		this.addStmt.setInt(11, this.replacedInputSqn);
		this.addStmt.setShort(12, this.receivedLocCd);
		this.addStmt.setString(13, this.tpaVolserIn);
		this.addStmt.setString(14, this.contactNm);
		this.addStmt.setInt(15, this.inputSizeQt);
		this.addStmt.setString(16, this.zipFileNm);
		this.addStmt.setString(17, this.stndrdFilenameIn);
		this.addStmt.setInt(18, this.auditTrailId);
		
		this.addStmt.executeUpdate();
	}

	
	/**
	 * Deletes the row whose INPUT_SQN equals inputSqn and uses no other field. A missing row is
	 * not reported, because the update count is ignored.
	 */
	public void delete() throws SQLException {
		if (!this.deleteStmtPrep) {
			this.deleteStmt = theConnection.prepareStatement(deleteSQL);
			this.deleteStmtPrep = true;
		} // if

		this.deleteStmt.setInt(1, this.inputSqn);

		this.deleteStmt.executeUpdate();
	}
	
	/**
	 * Returns the open ResultSet to the caller, who must read and close it before calling this
	 * method again, because re-executing the cached statement closes the previous result.
	 */
	public ResultSet findByInputTypeTPA()
		throws SQLException {
		if (!this.findByInputTypeTPAStmtPrep) {
			this.findByInputTypeTPAStmt = this.theConnection.prepareStatement(findByInputTypeTPASQL);
			this.findByInputTypeTPAStmtPrep = true;
		}
		// tpaId is a short and is widened for setInt.
		this.findByInputTypeTPAStmt.setInt(1, this.tpaId);
		this.findByInputTypeTPAStmt.setString(2, this.inputTypeCd);
		this.findByInputTypeTPAStmt.setString(3, this.claimDraftCd);
		
		return this.findByInputTypeTPAStmt.executeQuery();
	}
	
	
	/**
	 * Find entity by primary key.
	 */
	public boolean findByPrimaryKey() throws SQLException {

		if (!this.pkStmtPrep) {
			this.pkStmt = theConnection.prepareStatement(pkSQL);
			this.pkStmtPrep = true;
		} // if

		this.pkStmt.setInt(1, this.inputSqn);

		ResultSet rs = this.pkStmt.executeQuery();
		// Every returned row is copied through retrieve, so with duplicate rows the last row's
		// values stay in the fields; the count only decides the return value.
		int i = 0;
		while (rs.next()) {
			retrieve(rs);
			++i;
		} // while
		rs.close();

		// With no row, retrieve is never called and the fields keep their earlier values.
		if (i == 0)
			return false;

		return true;
	}
	
	/**
	 * Returns true when at least one input exists for the TPA, input type and valuation date,
	 * whatever the claim draft code. COUNT(*) yields one row, so i holds the count: 0 gives false
	 * and 3 gives true.
	 */
	public boolean findByTypeTPA() throws SQLException {

		if (!this.StmtPrep6) {
			this.select6Stmt = theConnection.prepareStatement(select6SQL);
			this.StmtPrep6 = true;
		}

		this.select6Stmt.setInt(1, this.tpaId);
		this.select6Stmt.setString(2, this.inputTypeCd);
		this.select6Stmt.setDate(3, this.valuationEfctvDt);

		ResultSet rs = this.select6Stmt.executeQuery();
		int i = 0;
		while (rs.next()) {

			i = rs.getInt(1);
		} // while
		rs.close();

		if (i == 0)
			return false;

		return true;
	}

	/**
	 * Finds the Draft Input Seq for the TPA, input type, valuation date and claim draft code.
	 */
	public int findDraftInputSqn() throws SQLException {
		// Stays 0 when no row matches. With several matching rows the last one read is returned,
		// and without ORDER BY the database decides which row that is.
		int i = 0;
		if (!this.StmtPrep7) {
			this.select7Stmt = theConnection.prepareStatement(select7SQL);
			this.StmtPrep7 = true;
		}
		
			this.select7Stmt.setInt(1, this.tpaId);
			this.select7Stmt.setString(2, this.inputTypeCd);
			this.select7Stmt.setDate(3, this.valuationEfctvDt);
			this.select7Stmt.setString(4, this.claimDraftCd);

			ResultSet rs = this.select7Stmt.executeQuery();

			while (rs.next()) {

				i = rs.getInt(1);
			} // while
			rs.close();
		return i;
	}
	
	/**
	 * Find Last Monthly Update Sequence Number for the TPA and Claim 
	 */
	public int findLastMonthlyUpdateSqn() throws SQLException {
		// A new statement is prepared and closed on each call, and the result passes through the
		// inherited rs. getInt reads the NULL maximum as 0, so 0 means no processed monthly input
		// on or after the date.
		selectStmt = this.theConnection.prepareStatement(select5SQL);
		selectStmt.setShort(1, this.tpaId);
		selectStmt.setString(2, this.claimDraftCd);
		selectStmt.setDate(3, this.valuationEfctvDt);
		rs = selectStmt.executeQuery();

		int maxSeq = 0;
		while (rs.next())
			maxSeq = rs.getInt(1);

		rs.close();
		selectStmt.close();

		return maxSeq;
	}
	
	/**
	* Find Max input sequence number
	*/
	public int findMaxInputSqn1() throws SQLException {
		
		// Returns 0 when no input with these keys currently sits in one of the listed statuses,
		// because getInt maps the NULL maximum to 0.
		selectStmt = this.theConnection.prepareStatement(select1SQL);
		selectStmt.setDate(1, this.valuationEfctvDt);
		selectStmt.setShort(2, this.tpaId);
		selectStmt.setString(3, this.claimDraftCd);
		selectStmt.setString(4, this.inputTypeCd);

		rs = selectStmt.executeQuery();

		int maxSeq = 0;
		while (rs.next())
			maxSeq = rs.getInt(1);

		rs.close();
		selectStmt.close();

		return maxSeq;
	}
	
	/*
	* Find Max input sequence number
	*/
	public int findMaxInputSqn2()throws SQLException {

		selectStmt = this.theConnection.prepareStatement(select4SQL);

		rs = selectStmt.executeQuery();

		int maxSeq = 0;
		// The result is read without checking next because an aggregate without GROUP BY always
		// yields exactly one row; an empty table gives NULL, which is read as 0.
		rs.next();
		maxSeq = rs.getInt(1);

		rs.close();
		selectStmt.close();

		return maxSeq;
	}
	
	/**
	* Find New sequence number
	*/
	public int findNewInputSqn() throws SQLException { 


		// Counts the rows first and asks for the maximum only when the table is not empty.
		// Example: no rows gives count 0 and returns 1; rows with sequences 3 and 7 give count 2,
		// then maximum 7, and return 8.
		selectStmt = this.theConnection.prepareStatement(select3SQL);

		int maxSeq = 0;
		rs = selectStmt.executeQuery();

		while (rs.next()) {
			maxSeq = rs.getInt(1);
		}
		rs.close();
		selectStmt.close();
		if (maxSeq > 0) {
			selectStmt = theConnection.prepareStatement(select4SQL);

			rs = selectStmt.executeQuery();

			while (rs.next()) {
				maxSeq = rs.getInt(1);
			}
		}
		// When the count was 0 these closes repeat the ones above, which JDBC treats as no-ops.
		rs.close();
		selectStmt.close();

		return maxSeq + 1;
	}
	
	/**
	* Find the first input dataset for the TPA by Type and Valuation Date, and 
	* set the result to the main property variables.
	*/
	public boolean findToGetSqn() throws SQLException {

		boolean rslt = false;


			// Only the first row is copied into the fields, and without ORDER BY the row order is
			// up to the database. A false result leaves the fields unchanged.
			selectStmt = theConnection.prepareStatement(select2SQL);
			selectStmt.setShort(1, this.tpaId);
			selectStmt.setDate(2, this.valuationEfctvDt);
			selectStmt.setString(3, this.inputTypeCd);
			selectStmt.setString(4, this.claimDraftCd);

			rs = selectStmt.executeQuery();

			if (rs.next()) {
				rslt = true;
				retrieve(rs);
			} else {
				rslt = false;

			}
			rs.close();
			selectStmt.close();

		return rslt;
	}
	
	
	/**
	 * Plain accessors; they declare SQLException but only return the field.
	 */
	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}



	public String getClaimDraftCd() throws SQLException {
		return claimDraftCd;
	}



	public String getContactNm() throws SQLException {
		return contactNm;
	}



	public String getDatasetNm() throws SQLException {
		return datasetNm;
	}



	public int getInputSizeQt() throws SQLException {
		return inputSizeQt;
	}



	public int getInputSqn() throws SQLException {
		return inputSqn;
	}



	public String getInputTypeCd() throws SQLException {
		return inputTypeCd;
	}



	public String getInputUserCd() throws SQLException {
		return inputUserCd;
	}



	public String getMediaTypeCd() throws SQLException {
		return mediaTypeCd;
	}



	public String getOutcodeCd() throws SQLException {
		return outcodeCd;
	}



	public short getReceivedLocCd() throws SQLException {
		return receivedLocCd;
	}



	public int getReplacedInputSqn() throws SQLException {
		return replacedInputSqn;
	}



	public String getStndrdFilenameIn() throws SQLException {
		return stndrdFilenameIn;
	}



	public short getTpaId() throws SQLException {
		return tpaId;
	}



	public String getTpaVolserIn() throws SQLException {
		return tpaVolserIn;
	}



	public java.sql.Date getValuationEfctvDt() throws SQLException {
		return valuationEfctvDt;
	}



	public String getVolserId() throws SQLException {
		return volserId;
	}



	public String getZipFileNm() throws SQLException {
		return zipFileNm;
	}

	
	/**
	 * Reads columns by position 1 to 18, so any query passed here must select them in colList
	 * order, as pkSQL, select2SQL, select8Sql, select9Sql and select11Sql do. For SQL NULL, getInt
	 * and getShort give 0, and getString and getDate give null.
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		//Retrieves the column values from the ResultSet to Properties variables
		this.inputSqn = rs.getInt(1);
		this.inputUserCd = rs.getString(2);
		this.valuationEfctvDt = rs.getDate(3);
		this.inputTypeCd = rs.getString(4);
		this.claimDraftCd = rs.getString(5);
		this.mediaTypeCd = rs.getString(6);
		this.outcodeCd = rs.getString(7);
		this.datasetNm = rs.getString(8);
		this.tpaId = rs.getShort(9);
		this.volserId = rs.getString(10);
		this.replacedInputSqn = rs.getInt(11);
		this.receivedLocCd = rs.getShort(12);
		this.tpaVolserIn = rs.getString(13);
		this.contactNm = rs.getString(14);
		this.inputSizeQt = rs.getInt(15);
		this.zipFileNm = rs.getString(16);
		this.stndrdFilenameIn = rs.getString(17);
		this.auditTrailId = rs.getInt(18);
	}
	
	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		this.auditTrailId = par_auditTrailId;
	}



	public void setClaimDraftCd(String par_claimDraftCd)
		throws SQLException {
		this.claimDraftCd = par_claimDraftCd;
	}



	/**
	 *  Sets connection
	 */
	public void setConnection(Connection theConn) throws SQLException {
		// Must be called before any database method. Cached statements stay tied to the connection
		// they were prepared on, so call closeAllHandles before switching connections.
		this.theConnection = theConn;
	}



	public void setContactNm(String par_contactNm) throws SQLException {
		this.contactNm = par_contactNm;
	}



	public void setDatasetNm(String par_datasetNm) throws SQLException {
		this.datasetNm = par_datasetNm;
	}



	public void setInputSizeQt(int par_inputSizeQt) throws SQLException {
		this.inputSizeQt = par_inputSizeQt;
	}



	public void setInputSqn(int par_inputSqn) throws SQLException {
		this.inputSqn = par_inputSqn;
	}



	public void setInputTypeCd(String par_inputTypeCd) throws SQLException {
		this.inputTypeCd = par_inputTypeCd;
	}



	public void setInputUserCd(String par_inputUserCd) throws SQLException {
		this.inputUserCd = par_inputUserCd;
	}



	public void setMediaTypeCd(String par_mediaTypeCd) throws SQLException {
		this.mediaTypeCd = par_mediaTypeCd;
	}



	public void setOutcodeCd(String par_outcodeCd) throws SQLException {
		this.outcodeCd = par_outcodeCd;
	}



	public void setReceivedLocCd(short par_receivedLocCd) throws SQLException {
		this.receivedLocCd = par_receivedLocCd;
	}



	public void setReplacedInputSqn(int par_replacedInputSqn)
		throws SQLException {
		this.replacedInputSqn = par_replacedInputSqn;
	}



	public void setStndrdFilenameIn(String par_stndrdFilenameIn)
		throws SQLException {
		this.stndrdFilenameIn = par_stndrdFilenameIn;
	}



	public void setTpaId(short par_tpaId) throws SQLException {
		this.tpaId = par_tpaId;
	}



	public void setTpaVolserIn(String par_tpaVolserIn) throws SQLException {
		this.tpaVolserIn = par_tpaVolserIn;
	}



	public void setValuationEfctvDt(java.sql.Date par_valuationEfctvDt)
		throws SQLException {
		this.valuationEfctvDt = par_valuationEfctvDt;
	}



	public void setVolserId(String par_volserId) throws SQLException {
		this.volserId = par_volserId;
	}



	public void setZipFileNm(String par_zipFileNm) throws SQLException {
		this.zipFileNm = par_zipFileNm;
	}
	
	/**
	 * Writes every field except the key to the row whose INPUT_SQN equals inputSqn, so the
	 * sequence itself can't be changed here; the key is parameter 18, the last one in updateSQL. A
	 * missing row updates nothing and is not reported.
	 */
	@Override
	public void update() throws SQLException {

		if (!this.updateStmtPrep) {
			this.updateStmt = theConnection.prepareStatement(updateSQL);
			this.updateStmtPrep = true;
		} // if

		this.updateStmt.setString(1, this.inputUserCd);
		this.updateStmt.setDate(2, this.valuationEfctvDt);
		this.updateStmt.setString(3, this.inputTypeCd);
		this.updateStmt.setString(4, this.claimDraftCd);
		this.updateStmt.setString(5, this.mediaTypeCd);
		this.updateStmt.setString(6, this.outcodeCd);
		this.updateStmt.setString(7, this.datasetNm);
		this.updateStmt.setShort(8, this.tpaId);
		this.updateStmt.setString(9, this.volserId);
		this.updateStmt.setInt(10, this.replacedInputSqn);
		this.updateStmt.setShort(11, this.receivedLocCd);
		this.updateStmt.setString(12, this.tpaVolserIn);
		this.updateStmt.setString(13, this.contactNm);
		this.updateStmt.setInt(14, this.inputSizeQt);
		this.updateStmt.setString(15, this.zipFileNm);
		this.updateStmt.setString(16, this.stndrdFilenameIn);
		this.updateStmt.setInt(17, this.auditTrailId);
		this.updateStmt.setInt(18, this.inputSqn);
		this.updateStmt.executeUpdate();
} // update
	

	// Leaves the result in the inherited rs
	public void findByDatasetNm() throws SQLException {
		// The result stays in the inherited rs for the caller to read and close, and the fields
		// are not filled from it. Calling again re-executes the cached statement and closes the
		// previous rs.
		if ( !this.select11StmtPrep ) {
			select11Stmt = theConnection.prepareStatement(select11Sql);
			select11StmtPrep = true;
		}
		select11Stmt.setInt(1, this.inputSqn);
		select11Stmt.setShort(2, this.tpaId );
		select11Stmt.setString(3, this.datasetNm);
		
		rs = select11Stmt.executeQuery();
	}
	
		// Leaves the result in the inherited rs
		public void findByTpaIdDatasetNm() throws SQLException {
			// Matches on TPA and dataset name only. The result is left open in rs, and the next
			// call closes it by re-executing the cached statement.
			if ( !this.select9StmtPrep ) {
				select9Stmt = theConnection.prepareStatement(select9Sql);
				select9StmtPrep = true;
			}
			select9Stmt.setShort(1,this.tpaId);
			select9Stmt.setString(2, this.datasetNm);

			rs = select9Stmt.executeQuery();
		}


	public int findCurrentInputSqn() throws SQLException {
		int inputSeq = 0;
			// Prepared and closed on every call. Returns the last PRCS monthly sequence read for
			// the exact valuation date, or 0 when none exists.
			selectStmt10 = theConnection.prepareStatement(select10SQL);
		
		
			selectStmt10.setShort(1, this.tpaId);
			selectStmt10.setString(2, this.claimDraftCd);
			selectStmt10.setDate(3, this.valuationEfctvDt);
			
			rs = selectStmt10.executeQuery();
			while(rs.next()){
				inputSeq = rs.getInt(1);
			}
			rs.close();
			selectStmt10.close();

		
		return inputSeq;
	}

	// Leaves the result in the inherited rs
	public void findForMarkUnusable() throws SQLException {
		if ( !this.select8StmtPrep ) {
			select8Stmt = theConnection.prepareStatement(select8Sql);
			select8StmtPrep = true;
		}
		// Binding order follows select8Sql: the sequence to exclude comes first and the dataset
		// name last.
		select8Stmt.setInt(1, this.inputSqn );
		select8Stmt.setDate(2, this.valuationEfctvDt );
		select8Stmt.setString(3, this.inputTypeCd);
		select8Stmt.setString(4, this.claimDraftCd);
		select8Stmt.setShort(5, this.tpaId );
		select8Stmt.setString(6, this.datasetNm);
		
		rs = select8Stmt.executeQuery();
	}
	
	/**
	 * Uses the aTpaId argument rather than the tpaId field. MAX returns one row and getDate reads
	 * its NULL as null, so null means the TPA has no processed monthly 'C' input.
	 */
	public Date findMaxValuationEffctvDt(short aTpaId) throws SQLException {
		if ( !this.select12StmtPrep ) {
			select12Stmt = theConnection.prepareStatement(select12Sql);
			select12StmtPrep = true;
		}
		
		select12Stmt.setShort(1, aTpaId);
		
		rs = select12Stmt.executeQuery();

		java.sql.Date tempDate = null;

		while (rs.next())
			tempDate = rs.getDate(1);

		rs.close();

		return tempDate;
	}
	
	/**
	 * Gets the connection
	 * @return Returns a Connection
	 */
	public Connection getConnection() {
		return theConnection;
	}
	
	private PreparedStatement select13Stmt;
	
		/**
		 * This string is not a complete query on its own: it ends inside the IN list and is
		 * completed by appending select13SQLWhere or select13SQLWhereCv.
		 */
		private String select13SQL = "SELECT max(A.input_Sqn) FROM TTPA_INPUT A , TINPUT_STAT_HIST B"
				+" WHERE (("
				+"A.VALUATION_EFCTV_DT = ?) AND (A.TPA_ID = ?) AND (A.CLAIM_DRAFT_CD = ?)"
				+" AND (A.INPUT_TYPE_CD = ?)"
				+" AND (B.INPUT_SQN = A.INPUT_SQN)"
				+" AND (B.INPUT_STATUS_CD in ('";
		
		// Status list appended to select13SQL
		private String select13SQLWhere = "CVRN','UNMU','UNRQ','UNTR','PPAC','PPCM','PPHE','HOLD','ACPT','RJCT','HOHE','HDCR','AUDC','PAUC','AVCO','PRCS')" 
						+ ") AND (B.EXPIRATION_DT = '9999-12-31'))";
		// Status list appended to select13SQL when the TPA is CV enabled
		private String select13SQLWhereCv = "HOHE','HDCR','CVRN','UNMU','UNRQ','UNTR','PPAC','ACPT','RJCT','HOLD','AUDC','PAUC','AVCO','PRCS')" 
				+ ") AND (B.EXPIRATION_DT = '9999-12-31'))";
		
		/**
		 * The first query uses the general status list, and for a non-CV TPA a zero result sets
		 * preProcessingErrMsg. For a CV TPA the query reruns with the CV list, its result replaces
		 * maxSeq, and the flag is set only when both queries found nothing. Example: CV enabled
		 * with a first result of 5 and a second of 0 returns 0 and leaves the flag unchanged;
		 * first 0 and second 0 sets it.
		 */
		public int findMaxInputSqnForPreProcRpt()throws SQLException {
			select13Stmt = this.theConnection.prepareStatement(select13SQL+select13SQLWhere);
			select13Stmt.setDate(1, this.valuationEfctvDt);
			select13Stmt.setShort(2, this.tpaId);
			select13Stmt.setString(3, this.claimDraftCd);
			select13Stmt.setString(4, this.inputTypeCd);
			rs = select13Stmt.executeQuery();
			int maxSeq = 0;
			int PPErrMsg = 0;
			while (rs.next())
				maxSeq = rs.getInt(1);
				rs.close();
				
				// Keeps the first result, because the CV query overwrites maxSeq.
				PPErrMsg = maxSeq;	
				
				if (PPErrMsg == 0 && (!isTpaIdCvEnbld()))
				{
					preProcessingErrMsg = true;
				}
				

				
				if (isTpaIdCvEnbld()) 
				{
					select13Stmt.close();
					select13Stmt = this.theConnection.prepareStatement(select13SQL+select13SQLWhereCv);
					select13Stmt.setDate(1, this.valuationEfctvDt);
					select13Stmt.setShort(2, this.tpaId);
					select13Stmt.setString(3, this.claimDraftCd);
					select13Stmt.setString(4, this.inputTypeCd);
					rs = select13Stmt.executeQuery();
					while (rs.next())
						maxSeq = rs.getInt(1);
						rs.close(); 
				
				
					if (maxSeq == 0 && PPErrMsg == 0) 
					{
						preProcessingErrMsg = true;
						
					}
				}
				
			// Closes the statement from whichever query ran last; this statement is never cached.
			select13Stmt.close();
			return maxSeq;	
		
		}
		
		
		public boolean isTpaIdCvEnbld() {
			return tpaIdCvEnbld;
		}

		/**
		 * Set this before calling findMaxInputSqnForPreProcRpt, which reads it twice.
		 */
		public void setTpaIdCvEnbld(boolean b) {
			tpaIdCvEnbld = b;
		}
		
		public boolean isPreProcessingErrMsg() {
			return preProcessingErrMsg;
		}
		
		public void setPreProcessingErrMsg(boolean b) {
		preProcessingErrMsg = b;
		}
	
	/**
	 * Returns an open ResultSet of INPUT_SQN, VALUATION_EFCTV_DT and DATASET_NM. As with
	 * findByInputTypeTPA, running the cached statement again closes the previous result.
	 */
	public ResultSet findByTPAValuation() throws SQLException {
			if (!this.findByTPAValuationStmtPrep) {
				this.findByTPAValuationStmt = this.theConnection.prepareStatement(select9SQL);
				this.findByTPAValuationStmtPrep = true;
			}
		
			this.findByTPAValuationStmt.setInt(1, this.tpaId);
			this.findByTPAValuationStmt.setDate(2, this.valuationEfctvDt);
			this.findByTPAValuationStmt.setString(3, this.inputTypeCd);
			this.findByTPAValuationStmt.setString(4, this.claimDraftCd);
		
			return this.findByTPAValuationStmt.executeQuery();
		}
}
