package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolicyLayerCommentPK;
import tpair2.entityvo.grp21.PolicyLayerCommentVO;

/**
 * Manages access to policy layer comment master, providing a create method to
 * insert a new row, an update method to update an existing row, and a way to
 * go through all rows in the table.
 */
public class PolicyLayerCommentBean extends Super2ReadBean {

	private PolicyLayerCommentVO policyLayerCommentVO = new PolicyLayerCommentVO();
	private PolicyLayerCommentPK policyLayerCommentPK = new PolicyLayerCommentPK();
	private Connection theConnection;

	/**
	 * This field must stay above createSQL and allRecsSQL, because field initializers run in
	 * textual order and those strings are built from it when the bean is constructed. The column
	 * order here is also the order retrieve reads by position, so reordering the names means
	 * reordering retrieve.
	 */
	private String colNames = " POLICY_NO, POLICY_EFCTV_DT, POL_RULE_TYP_CD, POL_RULE_SUBTYP_CD, LAYER_SQN, LAYER_VERSION_NO, COMMENT_VERSION_TS, COMMENT_TX, TXN_XPIRY_DT, AUDIT_TRAIL_ID ";

	public PolicyLayerCommentBean(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	/**
	 * Gets the PolicyLayerCommentVO attribute of this bean
	 * 
	 * @return The policyLayerCommentVO value
	 */
	public PolicyLayerCommentVO getPolicyLayerCommentVO() {
		return policyLayerCommentVO;
	}

	/**
	 * Sets the PolicyLayerCommentVO attribute of this bean
	 * 
	 * @param par_policyLayerCommentVO
	 *            The new PolicyLayerCommentVO value
	 */
	public void setPolicyLayerCommentVO(PolicyLayerCommentVO par_policyLayerCommentVO) {
		policyLayerCommentVO = par_policyLayerCommentVO;
	}

	/**
	 * The prepared statement to update a single row in the policy layer comment table
	 */
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	private String updateSQL = 
		  " UPDATE TPOLICY_LAYER_COMMENT SET COMMENT_TX = ?, "
		+ "TXN_XPIRY_DT = ?, AUDIT_TRAIL_ID = ? WHERE "
		+ "POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND "
		+ "POL_RULE_TYP_CD = ? AND POL_RULE_SUBTYP_CD = ? AND "
		+ " LAYER_SQN = ? AND LAYER_VERSION_NO = ? AND "
		+ "COMMENT_VERSION_TS = ? ";
	
	/**
	 * Update the database record to reflect the data in policyLayerCommentVO
	 * 
	 * @exception SQLException
	 */
	public void update(PolicyLayerCommentVO par_policyLayerCommentVO)
			throws SQLException {
		// first time through? then create the SQL / Prepared Statement
		if (!updateStmtPrep) {
			// The flag is set before the statement is created, so every later call reuses the one
			// cached statement on this connection.
			updateStmtPrep = true;
			this.updateStmt = super.createPreparedStatement(theConnection,
					updateSQL);

		}
		int columnNo = 0;

		PreparedStatement updateStmt = this.updateStmt;
		// The SET values are bound first (positions 1 to 3), then the seven key columns in WHERE
		// order (positions 4 to 10). The SQL and these calls must change together.
		updateStmt.setString(++columnNo, par_policyLayerCommentVO.getCommentTx());
		updateStmt.setDate(++columnNo, par_policyLayerCommentVO.getTxnXpiryDt());
		updateStmt.setInt(++columnNo, par_policyLayerCommentVO.getAuditTrailId());
		
		// WHERE
		updateStmt.setInt  (++columnNo, par_policyLayerCommentVO.getPolicyLayerCommentPK().getPolicyNo());
		updateStmt.setDate (++columnNo, par_policyLayerCommentVO.getPolicyLayerCommentPK().getPolicyEfctvDt());
		updateStmt.setString(++columnNo,  par_policyLayerCommentVO.getPolicyLayerCommentPK().getPolRuleTypCd());
		updateStmt.setString(++columnNo,  par_policyLayerCommentVO.getPolicyLayerCommentPK().getPolRuleSubtypCd());
		updateStmt.setShort(++columnNo, par_policyLayerCommentVO.getPolicyLayerCommentPK().getLayerSqn());
		updateStmt.setShort(++columnNo, par_policyLayerCommentVO.getPolicyLayerCommentPK().getLayerVersionNo());
		// The comment version timestamp is part of the match, so an update touches only the
		// version the caller read. If no row matches, executeUpdate simply changes zero rows.
		updateStmt.setTimestamp(++columnNo, par_policyLayerCommentVO.getPolicyLayerCommentPK().getCommentVersionTs());
		this.updateStmt.executeUpdate();
	}

	/**
	 * Prepared statement to create / insert a policy layer comment
	 */
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * The seventh value is CURRENT TIMESTAMP from the database, so COMMENT_VERSION_TS is never
	 * bound. The seventh placeholder binds COMMENT_TX, which leaves nine parameters in create, not
	 * ten.
	 */
	private String createSQL = " INSERT INTO TPOLICY_LAYER_COMMENT (" + colNames
		+ ") VALUES (?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, ?, ? )";

	/**
	 * Creates and inserts a new policy layer comment into the policy layer
	 * comment table.
	 * 
	 * @param par_policyLayerCommentVO
	 *            the comment value object to be created.
	 * @exception SQLException
	 */
	public void create(PolicyLayerCommentVO par_policyLayerCommentVO)
			throws SQLException {
		// first time through? then create the SQL / Prepared Statement
		if (!createStmtPrep) {
			createStmtPrep = true;
			this.createStmt = super.createPreparedStatement(theConnection,
					createSQL);
		}

		int columnNo = 0;
		PreparedStatement createStmt = this.createStmt;
		// Binding order follows the VALUES list with the timestamp slot skipped: the six key
		// columns, then comment text, expiry date and audit trail id.
		createStmt.setInt(++columnNo, par_policyLayerCommentVO.getPolicyLayerCommentPK().getPolicyNo());
		createStmt.setDate(++columnNo, par_policyLayerCommentVO.getPolicyLayerCommentPK().getPolicyEfctvDt());
		createStmt.setString(++columnNo, par_policyLayerCommentVO.getPolicyLayerCommentPK().getPolRuleTypCd());
		createStmt.setString(++columnNo, par_policyLayerCommentVO.getPolicyLayerCommentPK().getPolRuleSubtypCd());
		createStmt.setShort(++columnNo, par_policyLayerCommentVO.getPolicyLayerCommentPK().getLayerSqn());
		createStmt.setShort(++columnNo, par_policyLayerCommentVO.getPolicyLayerCommentPK().getLayerVersionNo());
		createStmt.setString(++columnNo, par_policyLayerCommentVO.getCommentTx());
		createStmt.setDate(++columnNo, par_policyLayerCommentVO.getTxnXpiryDt());
		createStmt.setInt(++columnNo, par_policyLayerCommentVO.getAuditTrailId());
		this.createStmt.executeUpdate();
	}

	/**
	 * Set up the database access to retrieve all the records
	 * 
	 * @exception SQLException
	 */
	private boolean allRecsStmtPrep = false;
	private PreparedStatement allRecsStmt;
	private String allRecsSQL = " SELECT " + colNames  + " FROM TPOLICY_LAYER_COMMENT ";

	public void getAll() throws SQLException {

		// first time through? then create the SQL / Prepared Statement
		if (!allRecsStmtPrep) {
			allRecsStmtPrep = true;
			allRecsStmt = super.createPreparedStatement(theConnection,
					allRecsSQL);
		}
		// The result goes into the inherited rs field rather than being returned, and the rows are
		// read from there.
		rs = allRecsStmt.executeQuery();
	}

	/**
	 * Update the VO to reflect the data for the policy layer comment
	 * 
	 * @exception SQLException
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {

		int columnNo = 0;
		
		// The same PK and VO instances are refilled for every row, so earlier rows are
		// overwritten. A caller that keeps a row must copy its values before the next one is read.
		PolicyLayerCommentPK policyLayerCommentPK = this.policyLayerCommentPK;
		policyLayerCommentPK.setPolicyNo(rs.getInt(++columnNo));
		policyLayerCommentPK.setPolicyEfctvDt(rs.getDate(++columnNo));
		policyLayerCommentPK.setPolRuleTypCd(rs.getString(++columnNo));
		policyLayerCommentPK.setPolRuleSubtypCd(rs.getString(++columnNo));
		policyLayerCommentPK.setLayerSqn(rs.getShort(++columnNo));
		policyLayerCommentPK.setLayerVersionNo(rs.getShort(++columnNo));
		policyLayerCommentPK.setCommentVersionTs(rs.getTimestamp(++columnNo));
		PolicyLayerCommentVO policyLayerCommentVO = this.policyLayerCommentVO;

		policyLayerCommentVO.setCommentTx(rs.getString(++columnNo));
		policyLayerCommentVO.setTxnXpiryDt(rs.getDate(++columnNo));
		policyLayerCommentVO.setAuditTrailId(rs.getInt(++columnNo));
		// This attaches the refilled key to the value object after all ten columns have been read
		// in colNames order.
		this.policyLayerCommentVO.setPolicyLayerCommentPK(this.policyLayerCommentPK);
		
	}
	

	/**
	 * Prepared statement to select the current row 
	 */
	private boolean currentStmtPrep = false;
	private PreparedStatement currentStmt;
	/**
	 * There is no leading space before WHERE, so this relies on allRecsSQL ending in a space. Only
	 * rows whose expiry date equals the default expiry constant count as current.
	 */
	private String currentStmtSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND POL_RULE_TYP_CD = ? AND POL_RULE_SUBTYP_CD = ? AND LAYER_SQN = ? AND TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE + "'";
	
	/**
	 * Find the current row for the policy layer comment
	 */
	public boolean findCurrentRow(int par_policyNo, Date par_policyEfctvDt, short par_layerNo,
			String par_polRuleTypeCd, String par_polRuleSubtypeCd)
			throws SQLException {
		boolean hasRow = false;
		if (!currentStmtPrep) {
			currentStmtPrep = true;
			// withURClause is a field declared further down. It is already set by the time any
			// method runs, because all field initializers finish during construction.
			currentStmt = super.createPreparedStatement(theConnection,
					allRecsSQL + currentStmtSQL + withURClause);
		}
		int columnNo = 0;
		// Placeholders follow the SQL, not the method signature. The layer number, passed third,
		// is bound last, after the rule type and subtype.
		currentStmt.setInt(++columnNo, par_policyNo);
		currentStmt.setDate(++columnNo, par_policyEfctvDt);
		currentStmt.setString(++columnNo, par_polRuleTypeCd);
		currentStmt.setString(++columnNo, par_polRuleSubtypeCd);
		currentStmt.setShort(++columnNo, par_layerNo);
		
		ResultSet rs = currentStmt.executeQuery();
		// Only the first matching row is loaded into the VO. If there is no row, the VO keeps
		// whatever it held before and false is returned.
		if (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		// The result set is closed here, so the VO, not the cursor, carries the result.
		rs.close();
		return hasRow;
	}
	
	
	
	/**
	 * Selects the maximum layer version for the policy layer comment
	 * 
	 */
	private boolean selMaxLyrVersionNoStmtPrep = false;
	private PreparedStatement selMaxLyrVersionNoStmt;
	private String selMaxLyrVersionNoStmtSQL = " SELECT MAX(LAYER_VERSION_NO) FROM TPOLICY_LAYER_COMMENT "
			+ "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? "
			+ "AND POL_RULE_TYP_CD=? AND POL_RULE_SUBTYP_CD=? AND LAYER_SQN =? ";

	/**
	 * Any LAYER_VERSION_NO and COMMENT_VERSION_TS in the key passed in are ignored; only the first
	 * five key columns are bound.
	 */
	public short getMaxLayerVersion(PolicyLayerCommentPK par_policyLayerCommentPK)
			throws SQLException {
		short lyrVersionNo = 0;
		if (!selMaxLyrVersionNoStmtPrep) {
			selMaxLyrVersionNoStmtPrep = true;
			this.selMaxLyrVersionNoStmt = super.createPreparedStatement(
					theConnection, 
					selMaxLyrVersionNoStmtSQL + withURClause);
		}
		int columnNo = 0;
		
		PreparedStatement selMaxLyrVersionNoStmt = this.selMaxLyrVersionNoStmt;
		selMaxLyrVersionNoStmt.setInt(++columnNo, par_policyLayerCommentPK.getPolicyNo());
		selMaxLyrVersionNoStmt.setDate(++columnNo, par_policyLayerCommentPK.getPolicyEfctvDt());
		selMaxLyrVersionNoStmt.setString(++columnNo, par_policyLayerCommentPK.getPolRuleTypCd());
		selMaxLyrVersionNoStmt.setString(++columnNo, par_policyLayerCommentPK.getPolRuleSubtypCd());
		selMaxLyrVersionNoStmt.setShort(++columnNo, par_policyLayerCommentPK.getLayerSqn());
		
		
		ResultSet rs = this.selMaxLyrVersionNoStmt.executeQuery();
		// MAX always returns exactly one row. When nothing matches, that row holds SQL NULL and
		// getShort reads it as 0, so 0 means "no versions yet". For example, stored versions 1 and
		// 3 give 3.
		if (rs.next()) {
			lyrVersionNo = rs.getShort(1);
	
		}
		return lyrVersionNo;
	}

	/**
	 * Prepared statement to select the active rows of a policy layer comment based on a unique rule
	 */
	private boolean activeRowsByRuleStmtPrep = false;
	private PreparedStatement activeRowsByRuleStmt;
	private String activeRowsByRuleStmtSQL = " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND "
			+ "POL_RULE_TYP_CD = ? AND POL_RULE_SUBTYP_CD = ? AND TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE + "'";
	private String withURClause = " with UR ";
	/**
	 * Only rows carrying the default expiry date are returned, read with the uncommitted-read
	 * clause.
	 */
	public void findAciveRowsByRule(int par_policyNo, Date par_policyEfctvDt,
			String par_ruleType, String par_RuleSubType) throws SQLException {
		if (!activeRowsByRuleStmtPrep) {
			activeRowsByRuleStmtPrep = true;
			activeRowsByRuleStmt = super.createPreparedStatement(
					theConnection, 
					allRecsSQL + activeRowsByRuleStmtSQL + withURClause);
		}
		int columnNo = 0;
		activeRowsByRuleStmt.setInt(++columnNo, par_policyNo);
		activeRowsByRuleStmt.setDate(++columnNo, par_policyEfctvDt);
		activeRowsByRuleStmt.setString(++columnNo, par_ruleType);
		activeRowsByRuleStmt.setString(++columnNo, par_RuleSubType);
		// As with getAll, the rows are left in the inherited rs field. All active layers for the
		// rule are selected, across every layer sequence.
		rs = activeRowsByRuleStmt.executeQuery();
	}

}
