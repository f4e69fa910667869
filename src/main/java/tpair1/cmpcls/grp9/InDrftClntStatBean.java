package tpair1.cmpcls.grp9;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

/**
 * Implements InputDraftClientStatistics
 */
public class InDrftClntStatBean extends SuperBean {

	private int inputSqn;
	private String clientCd;
	private String statisticsTypeCd;
	private int recordCt;
	/**
	 * Amounts start at the shared default so create or update never binds a null amount unless a
	 * setter passes one in.
	 */
	private BigDecimal indemnityDraftAm = TpairConstants.DEFAULT_FINANCIAL;
	private BigDecimal medicalDraftAm = TpairConstants.DEFAULT_FINANCIAL;
	private BigDecimal expenseDraftAm = TpairConstants.DEFAULT_FINANCIAL;
	private BigDecimal recoveryDraftAm = TpairConstants.DEFAULT_FINANCIAL;
	private BigDecimal timeXpnsDraftAm = TpairConstants.DEFAULT_FINANCIAL;
	private String insuredNm;
	private int auditTrailId;

	// Sets up the prepared statements for CRUD and Search.

	private Connection theConnection;

	/**
	 * Column order here fixes the 1-based indexes used by retrieve and by the insert placeholders;
	 * reordering names without changing those indexes shifts every value into the wrong field.
	 */
	private String colNames =
		"INPUT_SQN, "
			+ "CLIENT_CD, "
			+ "STATISTICS_TYPE_CD, "
			+ "RECORD_CT, "
			+ "INDEMNITY_DRAFT_AM, "
			+ "MEDICAL_DRAFT_AM, "
			+ "EXPENSE_DRAFT_AM, "
			+ "RECOVERY_DRAFT_AM, "
			+ "TIME_XPNS_DRAFT_AM, "
			+ "INSURED_NM, "
			+ "AUDIT_TRAIL_ID";

	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	/**
	 * The eleven placeholders match the eleven names in colNames, so binding indexes 1 to 11 in
	 * create follow that list's order.
	 */
	private String createSQL =
		"INSERT INTO TIN_DRFT_CLNT_STAT( " + colNames + ") " + "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * The key columns come last here, so update binds them at 9 to 11 while the amounts take 1 to
	 * 8; the key itself is never changed by an update.
	 */
	private String updateSQL =
		"UPDATE TIN_DRFT_CLNT_STAT "
			+ "SET RECORD_CT = ?, "
			+ "INDEMNITY_DRAFT_AM = ?, "
			+ "MEDICAL_DRAFT_AM = ?, "
			+ "EXPENSE_DRAFT_AM = ?, "
			+ "RECOVERY_DRAFT_AM = ?, "
			+ "TIME_XPNS_DRAFT_AM = ?, "
			+ "INSURED_NM = ?, "
			+ "AUDIT_TRAIL_ID = ? "
			+ "WHERE INPUT_SQN = ? "
			+ "AND CLIENT_CD = ? "
			+ "AND STATISTICS_TYPE_CD = ?";

	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL =
		"DELETE FROM TIN_DRFT_CLNT_STAT "
			+ "WHERE INPUT_SQN = ? "
			+ "AND CLIENT_CD = ? "
			+ "AND STATISTICS_TYPE_CD = ?";

	/**
	 * Unlike the other statements this one is not cached, so each getAll call prepares a new
	 * statement that closeAllHandles does not close.
	 */
	private String allRecsSQL =
		"SELECT " + colNames + " FROM TIN_DRFT_CLNT_STAT";

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;

	private PreparedStatement selectStmt;

	/**
	 * @return the inputSqn
	 */
	public int getInputSqn() throws SQLException {
		return inputSqn;
	}

	/**
	 * @param par_inputSqn
	 *            the inputSqn to set
	 */
	public void setInputSqn(int par_inputSqn) throws SQLException {
		inputSqn = par_inputSqn;
	}

	/**
	 * @return the clientCd
	 */
	public String getClientCd() throws SQLException {
		return clientCd;
	}

	/**
	 * @param par_clientCd
	 *            the clientCd to set
	 */
	public void setClientCd(String par_clientCd) throws SQLException {
		clientCd = par_clientCd;
	}

	/**
	 * @return the statisticsTypeCd
	 */
	public String getStatisticsTypeCd() throws SQLException {
		return statisticsTypeCd;
	}

	/**
	 * @param par_statisticsTypeCd
	 *            the statisticsTypeCd to set
	 */
	public void setStatisticsTypeCd(String par_statisticsTypeCd)
		throws SQLException {
		statisticsTypeCd = par_statisticsTypeCd;
	}

	/**
	 * @return the recordCt
	 */
	public int getRecordCt() throws SQLException {
		return recordCt;
	}

	/**
	 * @param par_recordCt
	 *            the recordCt to set
	 */
	public void setRecordCt(int par_recordCt) throws SQLException {
		recordCt = par_recordCt;
	}

	/**
	 * @return the indemnityDraftAm
	 */
	public BigDecimal getIndemnityDraftAm() throws SQLException {
		return indemnityDraftAm;
	}

	/**
	 * @param par_indemnityDraftAm
	 *            the indemnityDraftAm to set
	 */
	public void setIndemnityDraftAm(BigDecimal par_indemnityDraftAm)
		throws SQLException {
		indemnityDraftAm = par_indemnityDraftAm;
	}

	/**
	 * @return the medicalDraftAm
	 */
	public BigDecimal getMedicalDraftAm() throws SQLException {
		return medicalDraftAm;
	}

	/**
	 * @param par_medicalDraftAm
	 *            the medicalDraftAm to set
	 */
	public void setMedicalDraftAm(BigDecimal par_medicalDraftAm)
		throws SQLException {
		medicalDraftAm = par_medicalDraftAm;
	}

	/**
	 * @return the expenseDraftAm
	 */
	public BigDecimal getExpenseDraftAm() throws SQLException {
		return expenseDraftAm;
	}

	/**
	 * @param par_expenseDraftAm
	 *            the expenseDraftAm to set
	 */
	public void setExpenseDraftAm(BigDecimal par_expenseDraftAm)
		throws SQLException {
		expenseDraftAm = par_expenseDraftAm;
	}

	/**
	 * @return the recoveryDraftAm
	 */
	public BigDecimal getRecoveryDraftAm() throws SQLException {
		return recoveryDraftAm;
	}

	/**
	 * @param par_recoveryDraftAm
	 *            the recoveryDraftAm to set
	 */
	public void setRecoveryDraftAm(BigDecimal par_recoveryDraftAm)
		throws SQLException {
		recoveryDraftAm = par_recoveryDraftAm;
	}

	/**
	 * @return the timeXpnsDraftAm
	 */
	public BigDecimal getTimeXpnsDraftAm() throws SQLException {
		return timeXpnsDraftAm;
	}

	/**
	 * @param par_timeXpnsDraftAm
	 *            the timeXpnsDraftAm to set
	 */
	public void setTimeXpnsDraftAm(BigDecimal par_timeXpnsDraftAm)
		throws SQLException {
		timeXpnsDraftAm = par_timeXpnsDraftAm;
	}

	/**
	 * @return the insuredNm
	 */
	public String getInsuredNm() throws SQLException {
		return insuredNm;
	}

	/**
	 * @param par_insuredNm
	 *            the insuredNm to set
	 */
	public void setInsuredNm(String par_insuredNm) throws SQLException {
		insuredNm = par_insuredNm;
	}

	/**
	 * @return the auditTrailId
	 */
	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	/**
	 * @param par_auditTrailId
	 *            the auditTrailId to set
	 */
	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		auditTrailId = par_auditTrailId;
	}

	/**
	 * @param theConn
	 *            the connection to set
	 */
	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	/**
	 * Inserts the current bean into TIN_DRFT_CLNT_STAT.
	 */
	public void create() throws SQLException {
		// Prepare the statement if necessary.
		if (!addStmtPrep) {
			// Statements are prepared once per bean and reused until closeAllHandles, so
			// setConnection must be called before the first create and a later connection change
			// does not reach an already prepared statement.
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}
		// Fill in the statement with the current bean.
		// set input 1
		addStmt.setInt(1, inputSqn);
		addStmt.setString(2, clientCd); // set input 2
		addStmt.setString(3, statisticsTypeCd); // set input 3
		addStmt.setInt(4, recordCt);// set input 4
		addStmt.setBigDecimal(5, indemnityDraftAm);// set input 5
		addStmt.setBigDecimal(6, medicalDraftAm);// set input 6
		addStmt.setBigDecimal(7, expenseDraftAm);//set input 7
		addStmt.setBigDecimal(8, recoveryDraftAm); // set input 8
		addStmt.setBigDecimal(9, timeXpnsDraftAm); // set input 9
		addStmt.setString(10, insuredNm);//set input 10
		addStmt.setInt(11, auditTrailId); // set input11

		addStmt.executeUpdate();

	}

	/**
	 * @see tpair1.common.SuperBean#update()
	 */
	@Override
	public void update() throws SQLException {
		// Prepare the statement if necessary.
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		// Fill in the statement with the current bean.
		updateStmt.setInt(1, recordCt);// set input 1
		updateStmt.setBigDecimal(2, indemnityDraftAm);// set input 2
		updateStmt.setBigDecimal(3, medicalDraftAm);// set input 3
		updateStmt.setBigDecimal(4, expenseDraftAm);// set input 4
		updateStmt.setBigDecimal(5, recoveryDraftAm);// set input 5
		updateStmt.setBigDecimal(6, timeXpnsDraftAm);// set input6
		updateStmt.setString(7, insuredNm);// set input7
		updateStmt.setInt(8, auditTrailId);// set input 8
		updateStmt.setInt(9, inputSqn); // set input 9
		updateStmt.setString(10, clientCd); // set input 10
		updateStmt.setString(11, statisticsTypeCd); // set input 11

		updateStmt.executeUpdate();

	}

	/**
	 * Deletes the record matching this bean's key.
	 */
	public void delete() throws SQLException {
		// Preparing statement if necessary.
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		// Fill in the statement with current bean.
		deleteStmt.setInt(1, inputSqn);
		deleteStmt.setString(2, clientCd);
		deleteStmt.setString(3, statisticsTypeCd);

		deleteStmt.executeUpdate();

	}

	/**
	 * Retrieves a list of beans, one by one.
	 */
	public void getAll() throws SQLException {
		// fetch results and store in parent's rs field
		// creating the prepared statement.
		selectStmt = theConnection.prepareStatement(allRecsSQL);
		// The open result set is handed to the parent's rs field for the caller to step through;
		// the previous selectStmt reference is overwritten without being closed.
		rs = selectStmt.executeQuery();
	}

	/**
	 * Loads the record matching this bean's key; returns false if none found.
	 */
	public boolean findByPrimaryKey() throws SQLException {
		// Prepare the statement if necessary.
		if (!pkStmtPrep) {
			// pkSQL is declared further down, but instance field initializers all run before any
			// method, so it is set by the time this runs.
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		// Fill in the statement with current bean.

		pkStmt.setInt(1, inputSqn);
		pkStmt.setString(2, clientCd);
		pkStmt.setString(3, statisticsTypeCd);

		ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		// If several rows match, each one is loaded in turn and the bean ends up holding the last
		// row; any match returns true.
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();

		if (i == 0) {
			return false;
		} else {
			return true;
		}

	}

	/**
	 * @see tpair1.common.SuperBean#retrieve(ResultSet)
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {

		inputSqn = rs.getInt(1);
		clientCd = rs.getString(2);
		statisticsTypeCd = rs.getString(3);
		recordCt = rs.getInt(4);
		// The two-argument getBigDecimal fixes the scale at 2 decimal places, for example a stored
		// 12.5 is read back as 12.50.
		indemnityDraftAm = rs.getBigDecimal(5, 2);
		medicalDraftAm = rs.getBigDecimal(6, 2);
		expenseDraftAm = rs.getBigDecimal(7, 2);
		recoveryDraftAm = rs.getBigDecimal(8, 2);
		timeXpnsDraftAm = rs.getBigDecimal(9, 2);
		insuredNm = rs.getString(10);
		auditTrailId = rs.getInt(11);

	}

	/**
	 * Closes all prepared statements.
	 */

	public void closeAllHandles() throws SQLException {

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
		// These two flags belong to statements declared after this method; every cached statement
		// has to be listed here or it stays open.
		if (deleteZeroCountStmtPrep) {
			deleteZeroCountStmt.close();
			deleteZeroCountStmtPrep = false;
		}
		if (findByClientStmtPrep) {
			findByClientStmt.close();
			findByClientStmtPrep = false;
		}
	}

	/**
	 * Only the input sequence is bound, so this removes zero-count rows across every client and
	 * statistics type for that input.
	 */
	private String deleteZeroCountSQL =
		"DELETE FROM TIN_DRFT_CLNT_STAT "
			+ "WHERE INPUT_SQN = ? "
			+ "AND RECORD_CT = 0";
	private PreparedStatement deleteZeroCountStmt;
	private boolean deleteZeroCountStmtPrep = false;

	private String findByClientSQL =
		"SELECT "
			+ colNames
			+ " FROM TIN_DRFT_CLNT_STAT "
			+ "WHERE INPUT_SQN = ? "
			+ "AND CLIENT_CD = ?";

	private PreparedStatement findByClientStmt;
	private boolean findByClientStmtPrep = false;

	private String pkSQL =
		"SELECT "
			+ colNames
			+ " FROM TIN_DRFT_CLNT_STAT "
			+ "WHERE INPUT_SQN = ? "
			+ "AND CLIENT_CD = ? "
			+ "AND STATISTICS_TYPE_CD = ?";

	/**
	 * Perform delete against all records in the data store 
	 * (table TIN_DRFT_CLNT_STAT) with RECORD_CT = zero 
	 * and INPUT_SQN     = field inputSqn of this bean. 
	 *
	 */
	public void deleteZeroCount() throws SQLException {
		// Preparing the statement if necessary.
		if (!deleteZeroCountStmtPrep) {
			deleteZeroCountStmt =
				theConnection.prepareStatement(deleteZeroCountSQL);
			deleteZeroCountStmtPrep = true;
		}
		// Filling in the statement with the bean's fields.
		deleteZeroCountStmt.setInt(1, inputSqn);
		deleteZeroCountStmt.executeUpdate();

	}

	/**
	 * Take this bean's fields and search for matching 
	 * records in the data store (table TIN_DRFT_CLNT_STAT). INPUT_SQN and 
	 * CLIENT_CD are used. The results, one record per STATISTICS_TYPE_CD, 
	 * are left in the parent's rs field. 
	 *
	 */
	public void findByClient() throws SQLException {
		// Prepare the statement if necessary.
		if (!findByClientStmtPrep) {
			findByClientStmt =
				theConnection.prepareStatement(findByClientSQL);
			findByClientStmtPrep = true;
		}
		// Fill in the statement with current bean.

		findByClientStmt.setInt(1, inputSqn);
		findByClientStmt.setString(2, clientCd);

		// The result set is left open in the parent's rs field; the cached statement is reused on
		// the next call, which would also end this result set.
		rs = findByClientStmt.executeQuery();


	}

}
