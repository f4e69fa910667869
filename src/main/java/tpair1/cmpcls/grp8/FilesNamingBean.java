package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;

/**FilesNamingBean Bean is the bean associated to the DB table TTPA_INPUT
in the Automated Claims Processing application.  It gives to the
JSP the capability of retrieving data for naming reviews.
@see SuperBean

 */

public class FilesNamingBean extends SuperBean {

	// Attributes

	private int inputSqn;
	private Date valuationEfctvDt;
	private String inputTypeCd;
	private String claimDraftCd;
	private String datasetNm;
	private short tpaId;
	private String stndrdFileNameIn;
	private int auditTrailId;
	private String statusTs;
	private String zipFileNm;

	//SQL statements
	private Connection theConnection;

	// Shared by all the queries of this bean
	private PreparedStatement selectStmt;

	/**
	 * One flag per query: plain for getAllFiles, 1 getOneFile, 2 getPendingFiles, 3
	 * getFilesForAssocn, 4 getProcessedFile, 5 findLostFile. All six share the single selectStmt,
	 * which holds whichever statement was prepared most recently.
	 */
	private boolean selectStmtPrep = false;
	private boolean selectStmtPrep1 = false;
	private boolean selectStmtPrep2 = false;
	private boolean selectStmtPrep3 = false;
	private boolean selectStmtPrep4 = false;
	private boolean selectStmtPrep5 = false;

	// getAllFiles

	protected String allFilesSQL =
		"SELECT A.DATASET_NM, Date(B.STATUS_TS), A.STNDRD_FILENAME_IN, A.INPUT_TYPE_CD, A.CLAIM_DRAFT_CD,"
			+ " A.VALUATION_EFCTV_DT, A.INPUT_SQN, A.TPA_ID, A.AUDIT_TRAIL_ID, A.ZIP_FILE_NM FROM TINPUT_STAT_HIST B,"
			+ " TTPA_INPUT A WHERE ( ( A.INPUT_SQN = B.INPUT_SQN ) AND ( A.TPA_ID = ? ) AND"
			+ " (( A.VALUATION_EFCTV_DT = ? )"
			+ " OR ( A.STNDRD_FILENAME_IN IN ('E','N'))) AND ( B.INPUT_STATUS_CD = 'RECV')"
			+ "AND ( NOT EXISTS " 
			+ " (SELECT * FROM TINPUT_STAT_HIST C"
			+ "   WHERE C.INPUT_SQN = A.INPUT_SQN AND"
			+ " C.INPUT_STATUS_CD = 'UNSB'))) order by 3,2";

	// getPendingFiles

	protected String pendingFilesSQL =
		"SELECT A.DATASET_NM, Date(B.STATUS_TS), A.STNDRD_FILENAME_IN, A.INPUT_TYPE_CD, A.CLAIM_DRAFT_CD,"
			+ " A.VALUATION_EFCTV_DT, A.INPUT_SQN, A.TPA_ID, A.AUDIT_TRAIL_ID, A.ZIP_FILE_NM FROM TINPUT_STAT_HIST B,"
			+ " TTPA_INPUT A WHERE ( ( A.INPUT_SQN = B.INPUT_SQN ) AND ( A.TPA_ID = ? ) AND"
			+ " (A.STNDRD_FILENAME_IN = 'N') AND ( B.INPUT_STATUS_CD = 'RECV'))"
			+ "AND ( NOT EXISTS "
			+ " (SELECT * FROM TINPUT_STAT_HIST C"
			+ "   WHERE C.INPUT_SQN = A.INPUT_SQN AND"
			+ " C.INPUT_STATUS_CD = 'UNSB')) order by 2";

	// getOneFile

	protected String oneFileSQL =
		"SELECT A.DATASET_NM, Date(B.STATUS_TS), A.STNDRD_FILENAME_IN, A.INPUT_TYPE_CD, A.CLAIM_DRAFT_CD,"
			+ " A.VALUATION_EFCTV_DT, A.INPUT_SQN, A.TPA_ID, A.AUDIT_TRAIL_ID, A.ZIP_FILE_NM FROM TINPUT_STAT_HIST B,"
			+ " TTPA_INPUT A WHERE ( ( A.INPUT_SQN = B.INPUT_SQN ) AND ( A.INPUT_SQN = ? ) AND"
			+ " ( B.INPUT_STATUS_CD = 'RECV'))";

	// getFilesForAssocn

	protected String fileAssocnSQL =
		"SELECT A.DATASET_NM, Date(B.STATUS_TS), A.STNDRD_FILENAME_IN, A.INPUT_TYPE_CD, A.CLAIM_DRAFT_CD,"
			+ " A.VALUATION_EFCTV_DT, A.INPUT_SQN, A.TPA_ID, A.AUDIT_TRAIL_ID, A.ZIP_FILE_NM FROM TINPUT_STAT_HIST B,"
			+ " TTPA_INPUT A WHERE ( ( A.INPUT_SQN = B.INPUT_SQN ) AND ( A.TPA_ID = ? ) AND"
			+ " ( A.VALUATION_EFCTV_DT = ? ) AND ( A.CLAIM_DRAFT_CD = ? ) "
			+ " AND ( A.INPUT_TYPE_CD = 'M') AND ((A.STNDRD_FILENAME_IN = 'Y') OR (A.STNDRD_FILENAME_IN = 'S')) AND"
			+ " ( B.INPUT_STATUS_CD = 'RECV'))"
			+ "AND ( NOT EXISTS " 
			+ " (SELECT * FROM TINPUT_STAT_HIST C"
			+ "   WHERE C.INPUT_SQN = A.INPUT_SQN AND"
			+ " C.INPUT_STATUS_CD = 'UNSB')) ";

	// getProcessedFile

	protected String processedFileSQL =
		"SELECT COUNT (*) FROM TINPUT_STAT_HIST WHERE INPUT_STATUS_CD = 'PRCS' AND INPUT_SQN IN ("
			+ "SELECT INPUT_SQN FROM TTPA_INPUT WHERE TPA_ID = ? "
			+ " AND   VALUATION_EFCTV_DT = ? "
			+ " AND   CLAIM_DRAFT_CD  = ? AND   INPUT_TYPE_CD =  ? ) ";

	// findLostFile

	protected String lostFileSQL =
		"SELECT A.DATASET_NM, Date(B.STATUS_TS), A.STNDRD_FILENAME_IN, A.INPUT_TYPE_CD, A.CLAIM_DRAFT_CD,"
			+ " A.VALUATION_EFCTV_DT, A.INPUT_SQN, A.TPA_ID, A.AUDIT_TRAIL_ID, A.ZIP_FILE_NM FROM TINPUT_STAT_HIST B,"
			+ " TTPA_INPUT A WHERE ( ( A.INPUT_SQN = B.INPUT_SQN ) AND ( A.TPA_ID = ? ) AND"
			+ " ( B.INPUT_STATUS_CD = 'RECV')"
			+ "AND ( A.DATASET_NM = ? ) AND ( A.INPUT_SQN = "
			+ "    ( SELECT MAX(C.INPUT_SQN) FROM TTPA_INPUT C "
			+ "      WHERE C.DATASET_NM = A.DATASET_NM "
			+ "      AND C.STNDRD_FILENAME_IN = 'S' "
			+ ")) AND ( NOT EXISTS "
			+ "    ( SELECT * FROM TINPUT_STAT_HIST C "
			+ "      WHERE C.INPUT_SQN = A.INPUT_SQN AND C.INPUT_STATUS_CD = 'UNSB'))) order by 3,2";

	/**closeAllHandles() closes all the SQL handles associated with this bean.

	@throws SQLException

	 */
	public void closeAllHandles() throws SQLException {
		// HandleCount.subtract() is paired with the HandleCount.add() done when the same flag was
		// set, which keeps the shared handle count balanced per flag.
		if (selectStmtPrep) {
			selectStmt.close();
			selectStmtPrep = false;
			HandleCount.subtract();
		}
		if (selectStmtPrep1) {
			selectStmt.close();
			selectStmtPrep1 = false;
			HandleCount.subtract();
		}
		if (selectStmtPrep2) {
			selectStmt.close();
			selectStmtPrep2 = false;
			HandleCount.subtract();
		}
		if (selectStmtPrep3) {
			selectStmt.close();
			selectStmtPrep3 = false;
			HandleCount.subtract();
		}
		if (selectStmtPrep4) {
			selectStmt.close();
			selectStmtPrep4 = false;
			HandleCount.subtract();
		}
		if (selectStmtPrep5) {
			selectStmt.close();
			selectStmtPrep5 = false;
			HandleCount.subtract();
		}
	}

	/**update() does nothing for this bean.

	@throws SQLException
	 */
	@Override
	public void update() throws SQLException {
	}

	/**findLostFile() retrieves the most recent received file of the TPA with the given dataset
	name and filename indicator 'S' that has not been unsubmitted.

	@return boolean - a value indicating the success of the query.
	@throws SQLException
	 */
	public boolean findLostFile() throws SQLException {
		if (!selectStmtPrep5) {
			closeAllHandles();
			selectStmt = theConnection.prepareStatement(lostFileSQL);
			selectStmtPrep5 = true;
			HandleCount.add();
		}
		// tpaId is bound as a short, the same type that retrieve() reads back from TPA_ID.
		selectStmt.setShort(1, tpaId);
		selectStmt.setString(2, datasetNm);
		rs = selectStmt.executeQuery();
		int i = 0;
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();
		// When no row matches, false is returned and the bean's fields keep their earlier values.
		// When rows match, the last one read wins.
		if (i == 0)
			return false;
		return true;
	}

	/**getAllFiles() retrieves the received files of the TPA for the valuation date, together
	with those whose filename indicator is 'E' or 'N'.

	@throws SQLException
	 */
	public void getAllFiles() throws SQLException {
		if (!selectStmtPrep) {
			closeAllHandles();
			selectStmt = theConnection.prepareStatement(allFilesSQL);
			selectStmtPrep = true;
			HandleCount.add();
		}
		// Binding a null valuationEfctvDt makes the date test unknown. Only files with indicator
		// 'E' or 'N' can then be listed.
		selectStmt.setShort(1, tpaId);
		selectStmt.setDate(2, valuationEfctvDt);
		// The rows are not read here; they are left in rs for the caller to step through with
		// retrieve().
		rs = selectStmt.executeQuery();
	}

	/**getAuditTrailId() accessor for the field auditTrailId.

	@return int - the audit trail identifier generated by the application.
	@throws SQLException
	 */
	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	/**getClaimDraftCd() accessor for the field claimDraftCd.

	@return String - an indicator for the claim or draft data.
	@throws SQLException
	 */
	public String getClaimDraftCd() throws SQLException {
		return claimDraftCd;
	}
	
	/**getZipFileNm() accessor for the field zipFileNm.

	@return String - zip file name as received
	@throws SQLException
	 */
	public String getZipFileNm() throws SQLException {
		return zipFileNm;
	}

	/**getDatasetNm() accessor for the field datasetNm.

	@return String - the name of the dataset.
	@throws SQLException
	 */
	public String getDatasetNm() throws SQLException {
		return datasetNm;
	}

	/**getFilesForAssocn() retrieves the list of file names for association.

	@throws SQLException
	 */
	public void getFilesForAssocn() throws SQLException {
		if (!selectStmtPrep3) {
			closeAllHandles();
			selectStmt = theConnection.prepareStatement(fileAssocnSQL);
			selectStmtPrep3 = true;
			HandleCount.add();
		}
		selectStmt.setShort(1, tpaId);
		selectStmt.setDate(2, valuationEfctvDt);
		selectStmt.setString(3, claimDraftCd);
		rs = selectStmt.executeQuery();
	}

	/**getInputSqn() accessor for the field inputSqn.

	@return int - input identifier.
	@throws SQLException
	 */
	public int getInputSqn() throws SQLException {
		return inputSqn;
	}

	/**getInputTypeCd() accessor for the field inputTypeCd.

	@return String - input type code.
	@throws SQLException
	 */
	public String getInputTypeCd() throws SQLException {
		return inputTypeCd;
	}

	/**getOneFile() retrieves the information on a specific file.

	@throws SQLException
	 */
	public void getOneFile() throws SQLException {
		if (!selectStmtPrep1) {
			closeAllHandles();
			selectStmt = theConnection.prepareStatement(oneFileSQL);
			selectStmtPrep1 = true;
			HandleCount.add();
		}
		selectStmt.setInt(1, inputSqn);
		rs = selectStmt.executeQuery();
		// If the input has several 'RECV' history rows, the last one read wins. If it has none,
		// the fields are left unchanged and nothing signals the miss.
		while (rs.next()) {
			retrieve(rs);
		}
		rs.close();
	}

	/**getPendingFiles() retrieves the list of received files of the TPA whose filename
	indicator is 'N'.

	@throws SQLException
	 */
	public void getPendingFiles() throws SQLException {
		if (!selectStmtPrep2) {
			closeAllHandles();
			selectStmt = theConnection.prepareStatement(pendingFilesSQL);
			selectStmtPrep2 = true;
			HandleCount.add();
		}
		selectStmt.setShort(1, tpaId);
		// As with getAllFiles(), the open result set is left in rs for the caller.
		rs = selectStmt.executeQuery();
	}

	/**getProcessedFile() checks whether a file with the same TPA, valuation date, claim/draft
	code and input type was already processed.

	@return boolean - is true only when at least one such file was processed.
	@throws SQLException
	 */
	public boolean getProcessedFile() throws SQLException {
		if (!selectStmtPrep4) {
			closeAllHandles();
			selectStmt = theConnection.prepareStatement(processedFileSQL);
			selectStmtPrep4 = true;
			HandleCount.add();
		}
		selectStmt.setShort(1, tpaId);
		selectStmt.setDate(2, valuationEfctvDt);
		selectStmt.setString(3, claimDraftCd);
		selectStmt.setString(4, inputTypeCd);
		rs = selectStmt.executeQuery();
		// COUNT always returns exactly one row, so next() is called without checking its result.
		rs.next();
		int i = rs.getInt(1);
		rs.close();
		if (i == 0)
			return false;
		return true;
	}

	/**getStatusTs() accessor for the field statusTs.

	@return String - status timestamp.
	@throws SQLException
	 */
	public String getStatusTs() throws SQLException {
		return statusTs;
	}

	/**getStndrdFileNameIn() accessor for the field stndrdFileNameIn.

	@return String - filename indicator.
	@throws SQLException
	 */
	public String getStndrdFileNameIn() throws SQLException {
		return stndrdFileNameIn;
	}

	/**getTpaId() accessor for the field tpaId.

	@return short - TPA identifier.
	@throws SQLException
	 */
	public short getTpaId() throws SQLException {
		return tpaId;
	}

	/**getValuationEfctvDt() accessor for the field valuationEfctvDt.

	@return Date - valuation effective date.
	@throws SQLException
	 */
	public Date getValuationEfctvDt() throws SQLException {
		return valuationEfctvDt;
	}

	/**retrieve() retrieves fields contained in a record and assigns them to the internal fields.

	@param ResulSet rs - contains values of a record.
	@throws SQLException
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		this.datasetNm = rs.getString(1);
		// STATUS_TS arrives as a date through Date(...) in every query, and is then read as a
		// String here.
		this.statusTs = rs.getString(2);
		this.stndrdFileNameIn = rs.getString(3);
		this.inputTypeCd = rs.getString(4);
		this.claimDraftCd = rs.getString(5);
		this.valuationEfctvDt = rs.getDate(6);
		this.inputSqn = rs.getInt(7);
		// Column positions 1 to 10 match the select list that every query in this class shares,
		// except processedFileSQL, which never calls retrieve().
		this.tpaId = rs.getShort(8);
		this.auditTrailId = rs.getInt(9);
		this.zipFileNm  = rs.getString(10);
	}
	/**setAuditTrailId() mutator for field auditTrailId.

	@param int value.
	@throws SQLException
	 */
	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		auditTrailId = par_auditTrailId;
	}

	/**setClaimDraftCd() mutator for field claimDraftCd.

	@param String value.
	@throws Exception
	 */
	public void setClaimDraftCd(String clmDftCd) throws Exception {
		claimDraftCd = clmDftCd;
	}

	/**setConnection() mutator for field theConnection.

	@param Connection theConn.
	@throws SQLException
	 */
	public void setConnection(Connection theConn) throws SQLException {
		this.theConnection = theConn;
	}

	/**setDatasetNm() mutator for field datasetNm.

	@param String value.
	@throws Exception
	 */
	public void setDatasetNm(String fileNm) throws Exception {
		datasetNm = fileNm;
	}

	/**setInputSqn() mutator for field inputSqn.

	@param int value.
	@throws SQLException
	 */
	public void setInputSqn(int par_inputSqn) throws SQLException {
		inputSqn = par_inputSqn;
	}

	/**setInputTypeCd() mutator for field inputTypeCd.

	@param String value.
	@throws Exception
	 */
	public void setInputTypeCd(String inptTypeCd) throws Exception {
		inputTypeCd = inptTypeCd;
	}

	/**setTpaId() mutator for field tpaId.

	@param short value.
	@throws SQLException
	 */
	public void setTpaId(short par_tpaId) throws SQLException {
		tpaId = par_tpaId;
	}

	/**setValuationEfctvDt() mutator for field valuationEfctvDt.

	@param Date value.
	@throws SQLException
	 */
	public void setValuationEfctvDt(Date par_valuationEfctvDt)
		throws SQLException {
		valuationEfctvDt = par_valuationEfctvDt;
	}
}
