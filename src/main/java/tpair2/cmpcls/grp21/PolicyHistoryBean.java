/*
 * Reads and writes rows of the TPOLICY_HIST table over one JDBC connection given at construction.
 * Each SQL string is built from a shared column list, and each statement is prepared lazily the
 * first time its method runs. Every finder binds its filter values from a caller's value object or
 * arguments, executes, and passes each returned row to retrieve, which copies columns by position
 * into a single PolicyHistoryVO and PolicyHistoryPK held by the bean, so results are read
 * afterwards through getPolicyHistoryVO. Several finders match only rows whose TXN_XPIRY_DT equals
 * TpairConstants.DEFAULT_EXP_DATE. closeAllStatements releases whatever has been prepared and
 * resets the flags, so later calls prepare again.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolicyHistoryPK;
import tpair2.entityvo.grp21.PolicyHistoryVO;

/****************************************************************************************************
 * This class provides the interface to the TPOLICY_HIST table.
 *
 * Statements are prepared once on first use and reused afterwards.
 *** ****************************************************************************************************/

public class PolicyHistoryBean extends Super2ReadBean {

	/**
	 * Single result holder that retrieve overwrites on every row read; getPolicyHistoryVO hands
	 * out this same instance, so a later find changes values already obtained through it.
	 */
	private PolicyHistoryVO policyHistoryVO = new PolicyHistoryVO();
	/**
	 * Key holder filled by retrieve and then attached to policyHistoryVO, so after each read the
	 * value object's key is this shared instance.
	 */
	private PolicyHistoryPK policyHistoryPK = new PolicyHistoryPK();
	
	/**
	 * Connection on which every statement in this bean is prepared; nothing in this bean closes
	 * it.
	 */
	private Connection theConnection;
	/**
	 * The order here fixes positions everywhere: create binds parameters 1 to 21 in this order and
	 * retrieve reads result columns 1 to 21 in this order, so adding or moving a column needs
	 * matching changes in both, in update and in the placeholder count of createSQL. It must stay
	 * declared above the SQL fields, because instance field initializers run top to bottom and
	 * those strings concatenate it.
	 */
	private String colNames =
	"POLICY_NO,"
	 + " POLICY_EFCTV_DT,"
	 + " CHANGE_ID,"
	 + " POL_RULE_TYP_CD,"
	 + " POL_RULE_SUBTYP_CD,"
	 + " LAYER_SQN,"
	 + " TPA_ID,"
	 + " CLIENT_CD,"
	 + " VALUATION_EFCTV_DT,"
	 + " FIELD_ID,"
	 + " PREVIOUS_VAL,"
	 + " CURRENT_VAL,"
	 + " ORIGINAL_VAL,"
	 + " PREV_VAL_SYS_SRC_CD,"
	 + " CURR_VAL_SYS_SRC_CD,"
	 + " ORIG_VAL_SYS_SRC_CD,"
	 + " UT_EVENT_CD,"
	 + " EVENT_DS,"
	 + " TXN_ENTRY_TS,"
	 + " TXN_XPIRY_DT,"
	 + " AUDIT_TRAIL_ID";
	
	/**
	 * Only stores the connection; no statement is prepared until its method is first called.
	 */
	public PolicyHistoryBean(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	/**
	 * Each block closes a statement only if its flag shows it was prepared, then clears the flag
	 * so the next call of the matching method prepares it again on the same connection. Statements
	 * never prepared are skipped. If one close throws SQLException, the blocks after it are not
	 * reached.
	 */
	public void closeAllStatements() throws SQLException {

		if (createStmtPrep) {
			createStmtPrep = false;
			createStmt.close();
		}

		if (updateStmtPrep) {
			updateStmtPrep = false;
			updateStmt.close();
		}

		if (deleteStmtPrep) {
			deleteStmtPrep = false;
			deleteStmt.close();
		}

		if (allRecsStmtPrep) {
			allRecsStmtPrep = false;
			allRecsStmt.close();
		}

		if (pkStmtPrep) {
			pkStmtPrep = false;
			pkStmt.close();
		}

		if (activeStmtPrep) {
			activeStmtPrep = false;
			activeStmt.close();
		}

		if (selMaxChangeIdStmtPrep) {
			selMaxChangeIdStmtPrep = false;
			selMaxChangeIdStmt.close();
		}

		if (eventStmtPrep) {
			eventStmtPrep = false;
			eventStmt.close();
		}

		if (ptrActiveStmtPrep) {
			ptrActiveStmtPrep = false;
			ptrActiveStmt.close();
		}

		if (maxChangeIdActiveStmtPrep) {
			maxChangeIdActiveStmtPrep = false;
			maxChangeIdActiveStmt.close();
		}

		if (ptrActivePTRStmtPrep) {
			ptrActivePTRStmtPrep = false;
			ptrActivePTRStmt.close();
		}

		if (dmsChangeReadOnStmtPrep) {
			dmsChangeReadOnStmtPrep = false;
			dmsChangeReadOnStmt.close();
		}

		if (dmsChangeYearsStmtPrep) {
			dmsChangeYearsStmtPrep = false;
			dmsChangeYearsStmt.close();
		}

		if (valnActiveStmtPrep) {
			valnActiveStmtPrep = false;
			valnActiveStmt.close();
		}

	}
	/**
	 * @return PolicyHistoryVO
	 */
	public PolicyHistoryVO getPolicyHistoryVO() throws Exception {
		// Returns the shared holder itself, so its contents reflect the last row read by any
		// finder.
		return policyHistoryVO;
	}

	public void setPolicyHistoryVO(PolicyHistoryVO par_policyHistoryVO)
		throws Exception {
		// Replaces the holder that later retrieve calls write into; the next read also sets the
		// given object's key to the bean's shared PolicyHistoryPK.
		policyHistoryVO = par_policyHistoryVO;
	}

	/**
	 * Inserts one row from the given object, binding all 21 columns in colNames order, with the
	 * three key values taken from its PolicyHistoryPK. Nothing here checks whether that key
	 * already exists.
	 */
	public void create(PolicyHistoryVO par_policyHistoryVO) throws SQLException {

		if (!createStmtPrep) {

			createStmtPrep = true;
			this.createStmt =
				super.createPreparedStatement(theConnection, createSQL);
		}

		// columnNo is incremented before each set call, so the first bind uses index 1 (POLICY_NO)
		// and the last uses 21 (AUDIT_TRAIL_ID).
		int columnNo = 0;

		// The local name refers to the same statement object as the field and only shortens the
		// bind calls.
		PreparedStatement createStmt = this.createStmt;
		++columnNo;
		createStmt.setInt(
			columnNo,
			par_policyHistoryVO.getPolicyHistoryPK().getPolicyNo());
		++columnNo;
		createStmt.setDate(
			columnNo,
			par_policyHistoryVO.getPolicyHistoryPK().getPolicyEfctvDt());
		++columnNo;
		createStmt.setInt(
			columnNo,
			par_policyHistoryVO.getPolicyHistoryPK().getChangeId());
		++columnNo;
		createStmt.setString(columnNo, par_policyHistoryVO.getPolicyRuleTypeCd());
		++columnNo;
		createStmt.setString(columnNo, par_policyHistoryVO.getPolRuleSubtypCd());
		++columnNo;
		createStmt.setShort(columnNo, par_policyHistoryVO.getLayerSqn());
		++columnNo;
		createStmt.setShort(columnNo, par_policyHistoryVO.getTpaId());
		++columnNo;
		createStmt.setString(columnNo, par_policyHistoryVO.getClientCd());
		++columnNo;
		createStmt.setDate(columnNo, par_policyHistoryVO.getValuationEfctvDt());
		++columnNo;
		createStmt.setShort(columnNo, par_policyHistoryVO.getFieldId());
		++columnNo;
		createStmt.setString(columnNo, par_policyHistoryVO.getPreviousValue());
		++columnNo;
		createStmt.setString(columnNo, par_policyHistoryVO.getCurrentValue());
		++columnNo;
		createStmt.setString(columnNo, par_policyHistoryVO.getOriginalValue());
		++columnNo;
		createStmt.setString(
			columnNo,
			par_policyHistoryVO.getPreviousValueSystemSourceCd());
		++columnNo;
		createStmt.setString(
			columnNo,
			par_policyHistoryVO.getCurrentValueSystemSourceCd());
		++columnNo;
		createStmt.setString(
			columnNo,
			par_policyHistoryVO.getOriginalValueSystemSourceCd());
		++columnNo;
		createStmt.setShort(columnNo, par_policyHistoryVO.getUtEventCode());
		++columnNo;
		createStmt.setString(columnNo, par_policyHistoryVO.getEventDesc());
		++columnNo;
		createStmt.setTimestamp(columnNo, par_policyHistoryVO.getTxnEntryTs());
		++columnNo;
		createStmt.setDate(columnNo, par_policyHistoryVO.getTxnXpiryDt());
		++columnNo;
		createStmt.setInt(columnNo, par_policyHistoryVO.getAuditTrailId());
		this.createStmt.executeUpdate();
	}

	// No-op; updates are done through update(PolicyHistoryVO).
	@Override
	public void update() throws SQLException {

	}

	/**
	 * Rewrites every non-key column of the row identified by the object's key. Parameters 1 to 18
	 * are the SET values in updateSQL order and 19 to 21 are the key, so key columns cannot be
	 * changed here. If no row has that key, executeUpdate affects zero rows and no exception is
	 * raised.
	 */
	public void update(PolicyHistoryVO par_policyHistoryVO)
		throws SQLException {

		// Only prepare the statement the first time update is executed.
		if (!updateStmtPrep) {
			updateStmtPrep = true;
			this.updateStmt =
				super.createPreparedStatement(theConnection, updateSQL);
		}

		int columnNo = 0;

		PreparedStatement updateStmt = this.updateStmt;
		++columnNo;
		updateStmt.setString(columnNo, par_policyHistoryVO.getPolicyRuleTypeCd());
		++columnNo;
		updateStmt.setString(columnNo, par_policyHistoryVO.getPolRuleSubtypCd());
		++columnNo;
		updateStmt.setShort(columnNo, par_policyHistoryVO.getLayerSqn());
		++columnNo;
		updateStmt.setShort(columnNo, par_policyHistoryVO.getTpaId());
		++columnNo;
		updateStmt.setString(columnNo, par_policyHistoryVO.getClientCd());
		++columnNo;
		updateStmt.setDate(columnNo, par_policyHistoryVO.getValuationEfctvDt());
		++columnNo;
		updateStmt.setShort(columnNo, par_policyHistoryVO.getFieldId());
		++columnNo;
		updateStmt.setString(columnNo, par_policyHistoryVO.getPreviousValue());
		++columnNo;
		updateStmt.setString(columnNo, par_policyHistoryVO.getCurrentValue());
		++columnNo;
		updateStmt.setString(columnNo, par_policyHistoryVO.getOriginalValue());
		++columnNo;
		updateStmt.setString(
			columnNo,
			par_policyHistoryVO.getPreviousValueSystemSourceCd());
		++columnNo;
		updateStmt.setString(
			columnNo,
			par_policyHistoryVO.getCurrentValueSystemSourceCd());
		++columnNo;
		updateStmt.setString(
			columnNo,
			par_policyHistoryVO.getOriginalValueSystemSourceCd());
		++columnNo;
		updateStmt.setShort(columnNo, par_policyHistoryVO.getUtEventCode());
		++columnNo;
		updateStmt.setString(columnNo, par_policyHistoryVO.getEventDesc());
		++columnNo;
		updateStmt.setTimestamp(columnNo, par_policyHistoryVO.getTxnEntryTs());
		++columnNo;
		updateStmt.setDate(columnNo, par_policyHistoryVO.getTxnXpiryDt());
		++columnNo;
		// AUDIT_TRAIL_ID is parameter 18, the last SET value; the WHERE key values follow from 19.
		updateStmt.setInt(columnNo, par_policyHistoryVO.getAuditTrailId());
		++columnNo;
		updateStmt.setInt(
			columnNo,
			par_policyHistoryVO.getPolicyHistoryPK().getPolicyNo());
		++columnNo;
		updateStmt.setDate(
			columnNo,
			par_policyHistoryVO.getPolicyHistoryPK().getPolicyEfctvDt());
		++columnNo;
		updateStmt.setInt(
			columnNo,
			par_policyHistoryVO.getPolicyHistoryPK().getChangeId());

		this.updateStmt.executeUpdate();
	}
	/**
	 * @param par_policyHistoryPK
	 */
	public void delete(PolicyHistoryPK par_policyHistoryPK)
		throws SQLException {

		// Prepared once, after which only the three key values are rebound per call; a key with no
		// row affects zero rows.
		if (!deleteStmtPrep) {
			deleteStmtPrep = true;

			this.deleteStmt =
				super.createPreparedStatement(theConnection, deleteSQL);
		}

		int columnNo = 0;

		PreparedStatement deleteStmt = this.deleteStmt;
		++columnNo;
		deleteStmt.setInt(columnNo, par_policyHistoryPK.getPolicyNo());
		++columnNo;
		deleteStmt.setDate(columnNo, par_policyHistoryPK.getPolicyEfctvDt());
		++columnNo;
		deleteStmt.setInt(columnNo, par_policyHistoryPK.getChangeId());

		this.deleteStmt.executeUpdate();

	}

	/**
	 * Runs the unfiltered select and leaves its rows in the inherited rs field; no row is read or
	 * retrieved here. findByPrimaryKey, getDMSChangeReadOn and getAllDMSChangeYears assign the
	 * same field, so calling one of them replaces this reference.
	 */
	public void getAll() throws SQLException {

		if (!allRecsStmtPrep) {

			allRecsStmtPrep = true;
			allRecsStmt =
				super.createPreparedStatement(theConnection, selectSQL);
		}

		rs = allRecsStmt.executeQuery();

	}

	/**
	 * Copies the row the result set is positioned on into the shared key and value holders by
	 * column position, which only matches result sets whose select list is colNames, that is those
	 * built from selectSQL. Columns 1 to 3 go to the key and 4 to 21 to the value object, and the
	 * key is then attached to the value object.
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		int columnNo = 0;

		PolicyHistoryPK policyHistoryPK = this.policyHistoryPK;
		++columnNo;
		policyHistoryPK.setPolicyNo(rs.getInt(columnNo));
		++columnNo;
		policyHistoryPK.setPolicyEfctvDt(rs.getDate(columnNo));
		++columnNo;
		policyHistoryPK.setChangeId(rs.getInt(columnNo));

		PolicyHistoryVO policyHistoryVO = this.policyHistoryVO;
		++columnNo;
		policyHistoryVO.setPolicyRuleTypeCd(rs.getString(columnNo));
		++columnNo;
		policyHistoryVO.setPolRuleSubtypCd(rs.getString(columnNo));
		++columnNo;
		policyHistoryVO.setLayerSqn(rs.getShort(columnNo));
		++columnNo;
		policyHistoryVO.setTpaId(rs.getShort(columnNo));
		++columnNo;
		policyHistoryVO.setClientCd(rs.getString(columnNo));
		++columnNo;
		policyHistoryVO.setValuationEfctvDt(rs.getDate(columnNo));
		++columnNo;
		policyHistoryVO.setFieldId(rs.getShort(columnNo));
		++columnNo;
		policyHistoryVO.setPreviousValue(rs.getString(columnNo));
		++columnNo;
		policyHistoryVO.setCurrentValue(rs.getString(columnNo));
		++columnNo;
		policyHistoryVO.setOriginalValue(rs.getString(columnNo));
		++columnNo;
		policyHistoryVO.setPreviousValueSystemSourceCd(rs.getString(columnNo));
		++columnNo;
		policyHistoryVO.setCurrentValueSystemSourceCd(rs.getString(columnNo));
		++columnNo;
		policyHistoryVO.setOriginalValueSystemSourceCd(rs.getString(columnNo));
		++columnNo;
		policyHistoryVO.setUtEventCode(rs.getShort(columnNo));
		++columnNo;
		policyHistoryVO.setEventDesc(rs.getString(columnNo));
		++columnNo;
		policyHistoryVO.setTxnEntryTs(rs.getTimestamp(columnNo));
		++columnNo;
		policyHistoryVO.setTxnXpiryDt(rs.getDate(columnNo));
		++columnNo;
		policyHistoryVO.setAuditTrailId(rs.getInt(columnNo));

		this.policyHistoryVO.setPolicyHistoryPK(this.policyHistoryPK);

	}

	/**
	 * Returns true when the key matches a row and loads that row into the shared holder; on false
	 * the holder keeps whatever the previous read left there.
	 */
	public boolean findByPrimaryKey(PolicyHistoryPK par_policyHistoryPK)
		throws SQLException {

		boolean hasRow = false;

		if (!pkStmtPrep) {

			pkStmtPrep = true;
			this.pkStmt =
				super.createPreparedStatement(
					theConnection,
					selectSQL + pkSQL);
		}

		int columnNo = 0;

		PreparedStatement pkStmt = this.pkStmt;
		++columnNo;
		pkStmt.setInt(columnNo, par_policyHistoryPK.getPolicyNo());
		++columnNo;
		pkStmt.setDate(columnNo, par_policyHistoryPK.getPolicyEfctvDt());
		++columnNo;
		pkStmt.setInt(columnNo, par_policyHistoryPK.getChangeId());

		// The result goes to the inherited rs field rather than a local, unlike the other finders
		// that use retrieve.
		rs = this.pkStmt.executeQuery();

		while (rs.next()) {
			hasRow = true;
			this.retrieve(rs);
		}
		return hasRow;
	}

	/**
	 * Matches on policy, effective date, rule type and subtype, layer, field and event code, and
	 * only rows whose TXN_XPIRY_DT equals TpairConstants.DEFAULT_EXP_DATE; TPA and client are not
	 * compared. Every matching row passes through retrieve, so with two matches the holder ends
	 * with the last one, in an order this SQL does not specify, and true is returned either way.
	 */
	public boolean findActiveRow(PolicyHistoryVO userPolicyHistoryVO)
		throws SQLException {

		boolean hasRow = false;

		if (!activeStmtPrep) {

			activeStmtPrep = true;
			this.activeStmt =
				super.createPreparedStatement(
					theConnection,
					selectSQL + activeSQL);
		}

		int columnNo = 0;

		PreparedStatement activeStmt = this.activeStmt;
		++columnNo;
		activeStmt.setInt(columnNo, userPolicyHistoryVO.getPolicyHistoryPK().getPolicyNo());
		++columnNo;
		activeStmt.setDate(columnNo, userPolicyHistoryVO.getPolicyHistoryPK().getPolicyEfctvDt());
		++columnNo;
		// Rule type and subtype are trimmed before binding; a null code throws
		// NullPointerException before the query runs.
		activeStmt.setString(columnNo, userPolicyHistoryVO.getPolicyRuleTypeCd().trim());
		++columnNo;
		activeStmt.setString(columnNo, userPolicyHistoryVO.getPolRuleSubtypCd().trim());
		++columnNo;
		activeStmt.setShort(columnNo, userPolicyHistoryVO.getLayerSqn());
		++columnNo;
		activeStmt.setShort(columnNo, userPolicyHistoryVO.getFieldId());
		++columnNo;
		activeStmt.setShort(columnNo, userPolicyHistoryVO.getUtEventCode());

		// This local rs shadows the inherited field, so the query leaves that field untouched.
		ResultSet rs = this.activeStmt.executeQuery();

		while (rs.next()) {

			hasRow = true;
			this.retrieve(rs);
		}

		return hasRow;
	}

	/**
	 * Highest CHANGE_ID across all rows of the policy and effective date, whatever their expiry.
	 * MAX over no rows yields SQL NULL, which getShort reports as 0, so a policy with no history
	 * returns 0; with change IDs 1, 2 and 5 it returns 5.
	 */
	public short getMaxChangeId(int par_policyNo, Date par_policyEffectiveDate)
		throws SQLException {

		short changeId = 0;

		if (!selMaxChangeIdStmtPrep) {

			selMaxChangeIdStmtPrep = true;
			selMaxChangeIdStmt =
				super.createPreparedStatement(
					theConnection,
					selectMaxChangeIdSQL);
		}

		int columnNo = 0;

		// Pre-increment gives indexes 1 and 2 for the two placeholders.
		selMaxChangeIdStmt.setInt(++columnNo, par_policyNo);
		selMaxChangeIdStmt.setDate(++columnNo, par_policyEffectiveDate);

		ResultSet rs = selMaxChangeIdStmt.executeQuery();

		if (rs.next()) {

			changeId = rs.getShort(1);
		}

		return changeId;
	}

	/**
	 * Returns only whether a row matched; each matched row is loaded, all columns, into the shared
	 * holder, where the original value source code can then be read. Unlike findActiveRow it has
	 * no FIELD_ID condition, so several fields can match and only the last one read remains in the
	 * holder. Arguments are bound as given, without trimming.
	 */
	public boolean getOriginalValueSystemSourceCd(
		int policyNo,
		Date policyEfctvDt,
		String policyRuleTypeCd,
		String polRuleSubtypCd,
		short layerSqn,
		short utEventCode)
		throws Exception {
			
		boolean hasRow = false;

		if (!eventStmtPrep) {

			eventStmtPrep = true;
			eventStmt =
				super.createPreparedStatement(
					theConnection,
					selectSQL + eventSQL);
		}

		int columnNo = 0;

		eventStmt.setInt(++columnNo, policyNo);
		eventStmt.setDate(++columnNo, policyEfctvDt);
		eventStmt.setString(++columnNo, policyRuleTypeCd);
		eventStmt.setString(++columnNo, polRuleSubtypCd);
		eventStmt.setShort(++columnNo, layerSqn);
		eventStmt.setShort(++columnNo, utEventCode);

		ResultSet rs = eventStmt.executeQuery();

		while (rs.next()) {

			hasRow = true;
			this.retrieve(rs);
		}

		return hasRow;
	}

	// Finds the active row matching the keys including TPA and client.
	public boolean findActiveRowForPTR(PolicyHistoryVO userPolicyHistoryVO)
		throws SQLException {

		// Same filters as findActiveRow plus TPA_ID and CLIENT_CD, with rule type and subtype
		// bound without the trim findActiveRow applies.
		boolean hasRow = false;

		if (!ptrActiveStmtPrep) {

			ptrActiveStmtPrep = true;
			this.ptrActiveStmt =
				super.createPreparedStatement(
					theConnection,
					selectSQL + ptrActiveSQL);
		}

		int columnNo = 0;

		PreparedStatement ptrActiveStmt = this.ptrActiveStmt;

		++columnNo;
		ptrActiveStmt.setInt(columnNo, userPolicyHistoryVO.getPolicyHistoryPK().getPolicyNo());
		++columnNo;
		ptrActiveStmt.setDate(columnNo, userPolicyHistoryVO.getPolicyHistoryPK().getPolicyEfctvDt());
		++columnNo;
		ptrActiveStmt.setString(columnNo, userPolicyHistoryVO.getPolicyRuleTypeCd());
		++columnNo;
		ptrActiveStmt.setString(columnNo, userPolicyHistoryVO.getPolRuleSubtypCd());
		++columnNo;
		ptrActiveStmt.setShort(columnNo, userPolicyHistoryVO.getLayerSqn());
		++columnNo;
		ptrActiveStmt.setShort(columnNo, userPolicyHistoryVO.getTpaId());
		++columnNo;
		ptrActiveStmt.setString(columnNo, userPolicyHistoryVO.getClientCd());
		++columnNo;
		ptrActiveStmt.setShort(columnNo, userPolicyHistoryVO.getFieldId());
		++columnNo;
		ptrActiveStmt.setShort(columnNo, userPolicyHistoryVO.getUtEventCode());

		ResultSet rs = this.ptrActiveStmt.executeQuery();

		while (rs.next()) {

			hasRow = true;
			this.retrieve(rs);
		}

		return hasRow;
	}

	/**
	 * Uses the same seven filters as findActiveRow, bound twice: parameters 1 to 7 restrict the
	 * outer rows and 8 to 14 feed the subquery that picks the largest CHANGE_ID among the same
	 * active rows. For example, if active matching rows have change IDs 3 and 7, only the row with
	 * 7 is returned and loaded. Both halves trim the rule codes, so a null code throws
	 * NullPointerException.
	 */
	public boolean findByMaxChangeIdActiveRow(PolicyHistoryVO userPolicyHistoryVO)
		throws SQLException {

		boolean hasRow = false;

		if (!maxChangeIdActiveStmtPrep) {

			maxChangeIdActiveStmtPrep = true;
			this.maxChangeIdActiveStmt =
				super.createPreparedStatement(
					theConnection,
					selectSQL + maxChangeIdActiveSQL);
		}

		int columnNo = 0;

		PreparedStatement maxChangeIdActiveStmt = this.maxChangeIdActiveStmt;
		++columnNo;
		maxChangeIdActiveStmt.setInt(columnNo, userPolicyHistoryVO.getPolicyHistoryPK().getPolicyNo());
		++columnNo;
		maxChangeIdActiveStmt.setDate(columnNo, userPolicyHistoryVO.getPolicyHistoryPK().getPolicyEfctvDt());
		++columnNo;
		maxChangeIdActiveStmt.setString(columnNo, userPolicyHistoryVO.getPolicyRuleTypeCd().trim());
		++columnNo;
		maxChangeIdActiveStmt.setString(columnNo, userPolicyHistoryVO.getPolRuleSubtypCd().trim());
		++columnNo;
		maxChangeIdActiveStmt.setShort(columnNo, userPolicyHistoryVO.getLayerSqn());
		++columnNo;
		maxChangeIdActiveStmt.setShort(columnNo, userPolicyHistoryVO.getFieldId());
		++columnNo;
		maxChangeIdActiveStmt.setShort(columnNo, userPolicyHistoryVO.getUtEventCode());
		// Subquery parameters start here at index 8 and must repeat the outer values in the same
		// order.
		++columnNo;
		maxChangeIdActiveStmt.setInt(columnNo, userPolicyHistoryVO.getPolicyHistoryPK().getPolicyNo());
		++columnNo;
		maxChangeIdActiveStmt.setDate(columnNo, userPolicyHistoryVO.getPolicyHistoryPK().getPolicyEfctvDt());
		++columnNo;
		maxChangeIdActiveStmt.setString(columnNo, userPolicyHistoryVO.getPolicyRuleTypeCd().trim());
		++columnNo;
		maxChangeIdActiveStmt.setString(columnNo, userPolicyHistoryVO.getPolRuleSubtypCd().trim());
		++columnNo;
		maxChangeIdActiveStmt.setShort(columnNo, userPolicyHistoryVO.getLayerSqn());
		++columnNo;
		maxChangeIdActiveStmt.setShort(columnNo, userPolicyHistoryVO.getFieldId());
		++columnNo;
		maxChangeIdActiveStmt.setShort(columnNo, userPolicyHistoryVO.getUtEventCode());
		ResultSet rs = this.maxChangeIdActiveStmt.executeQuery();

		while (rs.next()) {

			hasRow = true;
			this.retrieve(rs);
		}

		return hasRow;
	}

	// Finds the active row without matching TPA and client.
	public boolean findActiveRowForPTRForDetailScreen(PolicyHistoryVO userPolicyHistoryVO)
		throws SQLException {

		// Its WHERE clause has the same conditions as findActiveRow, but the rule codes are bound
		// untrimmed and it uses its own statement and flag.
		boolean hasRow = false;

		if (!ptrActivePTRStmtPrep) {

			ptrActivePTRStmtPrep = true;
			this.ptrActivePTRStmt =
				super.createPreparedStatement(
					theConnection,
					selectSQL + ptrActivePTRSQL);
		}

		int columnNo = 0;

		PreparedStatement ptrActivePTRStmt = this.ptrActivePTRStmt;

		++columnNo;
		ptrActivePTRStmt.setInt(columnNo, userPolicyHistoryVO.getPolicyHistoryPK().getPolicyNo());
		++columnNo;
		ptrActivePTRStmt.setDate(columnNo, userPolicyHistoryVO.getPolicyHistoryPK().getPolicyEfctvDt());
		++columnNo;
		ptrActivePTRStmt.setString(columnNo, userPolicyHistoryVO.getPolicyRuleTypeCd());
		++columnNo;
		ptrActivePTRStmt.setString(columnNo, userPolicyHistoryVO.getPolRuleSubtypCd());
		++columnNo;
		ptrActivePTRStmt.setShort(columnNo, userPolicyHistoryVO.getLayerSqn());
		++columnNo;
		ptrActivePTRStmt.setShort(columnNo, userPolicyHistoryVO.getFieldId());
		++columnNo;
		ptrActivePTRStmt.setShort(columnNo, userPolicyHistoryVO.getUtEventCode());

		ResultSet rs = this.ptrActivePTRStmt.executeQuery();

		while (rs.next()) {

			hasRow = true;
			this.retrieve(rs);
		}

		return hasRow;
	}

	/**
	 * Returns the latest date part of TXN_ENTRY_TS among rows matching the seven filters, with no
	 * expiry condition. An aggregate without GROUP BY always yields one row, so rs.next succeeds;
	 * for a combination with no history that row holds SQL NULL and getDate returns null.
	 */
	public Date getDMSChangeReadOn(PolicyHistoryVO userPolicyHistoryVO)
		throws SQLException {

		Date dmsChangeReadOn = null;

		if (!dmsChangeReadOnStmtPrep) {

			dmsChangeReadOnStmtPrep = true;
			this.dmsChangeReadOnStmt =
				super.createPreparedStatement(
					theConnection,
					dmsChangeReadOnSQL);
		}

		int columnNo = 0;

		PreparedStatement dmsChangeReadOnStmt = this.dmsChangeReadOnStmt;

		++columnNo;
		dmsChangeReadOnStmt.setInt(columnNo, userPolicyHistoryVO.getPolicyHistoryPK().getPolicyNo());
		++columnNo;
		dmsChangeReadOnStmt.setDate(columnNo, userPolicyHistoryVO.getPolicyHistoryPK().getPolicyEfctvDt());
		++columnNo;
		dmsChangeReadOnStmt.setString(columnNo, userPolicyHistoryVO.getPolicyRuleTypeCd());
		++columnNo;
		dmsChangeReadOnStmt.setString(columnNo, userPolicyHistoryVO.getPolRuleSubtypCd());
		++columnNo;
		dmsChangeReadOnStmt.setShort(columnNo, userPolicyHistoryVO.getLayerSqn());
		++columnNo;
		dmsChangeReadOnStmt.setShort(columnNo, userPolicyHistoryVO.getFieldId());
		++columnNo;
		dmsChangeReadOnStmt.setShort(columnNo, userPolicyHistoryVO.getUtEventCode());

		// Stores into the inherited rs field, replacing any result set that getAll left there.
		rs = this.dmsChangeReadOnStmt.executeQuery();

		if (rs.next()) {

			dmsChangeReadOn = rs.getDate(1);
		}

		return dmsChangeReadOn;
	}

	/**
	 * Lists each distinct year of TXN_ENTRY_TS in the table in ascending order, read with
	 * getString; an empty table gives an empty list.
	 */
	public ArrayList getAllDMSChangeYears() throws SQLException {

		ArrayList dmsChangeYearsArray = new ArrayList();

		if (!dmsChangeYearsStmtPrep) {

			dmsChangeYearsStmtPrep = true;
			dmsChangeYearsStmt =
				super.createPreparedStatement(
					theConnection,
					dmsChangeYearsSQL);
		}

		rs = dmsChangeYearsStmt.executeQuery();

		while (rs.next()) {
			dmsChangeYearsArray.add(rs.getString(1));
		}

		return dmsChangeYearsArray;
	}

	/**
	 * Most specific active-row match: the findActiveRowForPTR filters plus VALUATION_EFCTV_DT, ten
	 * parameters in all, with the rule codes untrimmed.
	 */
	public boolean findActiveRowForValuation(PolicyHistoryVO userPolicyHistoryVO)
		throws SQLException {

		boolean hasRow = false;

		if (!valnActiveStmtPrep) {

			valnActiveStmtPrep = true;
			this.valnActiveStmt =
				super.createPreparedStatement(
					theConnection,
					selectSQL + valnActiveSQL);
		}

		int columnNo = 0;

		PreparedStatement valnActiveStmt = this.valnActiveStmt;

		++columnNo;
		valnActiveStmt.setInt(columnNo, userPolicyHistoryVO.getPolicyHistoryPK().getPolicyNo());
		++columnNo;
		valnActiveStmt.setDate(columnNo, userPolicyHistoryVO.getPolicyHistoryPK().getPolicyEfctvDt());
		++columnNo;
		valnActiveStmt.setString(columnNo, userPolicyHistoryVO.getPolicyRuleTypeCd());
		++columnNo;
		valnActiveStmt.setString(columnNo, userPolicyHistoryVO.getPolRuleSubtypCd());
		++columnNo;
		valnActiveStmt.setShort(columnNo, userPolicyHistoryVO.getLayerSqn());
		++columnNo;
		valnActiveStmt.setShort(columnNo, userPolicyHistoryVO.getTpaId());
		++columnNo;
		valnActiveStmt.setString(columnNo, userPolicyHistoryVO.getClientCd());
		++columnNo;
		valnActiveStmt.setShort(columnNo, userPolicyHistoryVO.getFieldId());
		++columnNo;
		valnActiveStmt.setShort(columnNo, userPolicyHistoryVO.getUtEventCode());
		++columnNo;
		// VALUATION_EFCTV_DT is the tenth placeholder, after UT_EVENT_CD, as in valnActiveSQL.
		valnActiveStmt.setDate(columnNo, userPolicyHistoryVO.getValuationEfctvDt());

		ResultSet rs = this.valnActiveStmt.executeQuery();

		while (rs.next()) {

			hasRow = true;
			this.retrieve(rs);
		}

		return hasRow;
	}
	
	/**
	 * Each group below follows one pattern: a flag set on first preparation and cleared by
	 * closeAllStatements, the statement itself, and its SQL text.
	 */
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * 21 placeholders, one per entry in colNames, bound in that order by create.
	 */
	private String createSQL = "INSERT INTO TPOLICY_HIST("+ colNames + ")"
				+ " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    /**
     * Key columns appear only in the WHERE clause, which is why update binds them last.
     */
    private String updateSQL = "UPDATE TPOLICY_HIST"
                                      + " SET POL_RULE_TYP_CD = ?,"
                                      + " POL_RULE_SUBTYP_CD = ?,"
                                      + " LAYER_SQN = ?,"
                                      + " TPA_ID = ?,"
                                      + " CLIENT_CD = ?,"
                                      + " VALUATION_EFCTV_DT = ?,"
                                      + " FIELD_ID = ?,"
                                      + " PREVIOUS_VAL = ?,"
                                      + " CURRENT_VAL = ?,"
                                      + " ORIGINAL_VAL = ?,"
                                      + " PREV_VAL_SYS_SRC_CD = ?,"
                                      + " CURR_VAL_SYS_SRC_CD = ?,"
                                      + " ORIG_VAL_SYS_SRC_CD = ?,"
                                      + " UT_EVENT_CD = ?,"
                                      + " EVENT_DS = ?,"
                                      + " TXN_ENTRY_TS = ? ,"
                                      + " TXN_XPIRY_DT = ?,"
                                      + " AUDIT_TRAIL_ID = ?"
                                      + " WHERE POLICY_NO = ?"
                                      + " AND POLICY_EFCTV_DT = ?"
                                      + " AND CHANGE_ID = ?";
    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    private String deleteSQL = "DELETE FROM TPOLICY_HIST"
                                      + " WHERE POLICY_NO = ?"
                                      + " AND POLICY_EFCTV_DT = ?"
                                      + " AND CHANGE_ID = ?";
    private boolean allRecsStmtPrep = false;
    private PreparedStatement allRecsStmt;
    /**
     * The trailing space lets pkSQL, eventSQL, ptrActiveSQL, ptrActivePTRSQL and valnActiveSQL,
     * which begin with WHERE and no space, be appended directly.
     */
    private String selectSQL = "SELECT " + colNames + " FROM TPOLICY_HIST ";
    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    private String pkSQL = "WHERE POLICY_NO = ?"
                                  + " AND POLICY_EFCTV_DT = ?"
                                  + " AND CHANGE_ID = ?";
    private boolean activeStmtPrep = false;
    private PreparedStatement activeStmt;
    /**
     * The expiry constant is concatenated into the SQL text as a quoted literal rather than bound,
     * so it is fixed into the statement when the bean is constructed.
     */
    private String activeSQL = " WHERE POLICY_NO = ?"
                                   + " AND POLICY_EFCTV_DT = ?"
                                   + " AND POL_RULE_TYP_CD = ?"
                                   + " AND POL_RULE_SUBTYP_CD = ?"
                                   + " AND LAYER_SQN = ? "
                                   + " AND FIELD_ID = ?"
                                   + " AND UT_EVENT_CD = ?"
                                   + " AND TXN_XPIRY_DT =  '"
                                   + TpairConstants.DEFAULT_EXP_DATE
                                   + "'";
    private boolean selMaxChangeIdStmtPrep = false;
    private PreparedStatement selMaxChangeIdStmt;
    /**
     * No expiry condition, so expired rows count toward the maximum.
     */
    private String selectMaxChangeIdSQL = " SELECT MAX(CHANGE_ID) FROM TPOLICY_HIST"
                                                + " WHERE POLICY_NO = ?"
                                                + " AND POLICY_EFCTV_DT = ?";
    private boolean eventStmtPrep = false;
    private PreparedStatement eventStmt;
    /**
     * No FIELD_ID condition, unlike activeSQL, so rows of every field can match.
     */
    private String eventSQL = "WHERE POLICY_NO = ?"
                                   + " AND POLICY_EFCTV_DT = ?"
                                   + " AND POL_RULE_TYP_CD = ?"
                                   + " AND POL_RULE_SUBTYP_CD = ?"
                                   + " AND LAYER_SQN = ?"
                                   + " AND UT_EVENT_CD = ?"
                                   + " AND TXN_XPIRY_DT =  '"
                                   + TpairConstants.DEFAULT_EXP_DATE
                                   + "'";
    private boolean ptrActiveStmtPrep = false;
    private PreparedStatement ptrActiveStmt;
    private String ptrActiveSQL = "WHERE POLICY_NO = ?"
                                       + " AND POLICY_EFCTV_DT = ?"
                                       + " AND POL_RULE_TYP_CD = ?"
                                       + " AND POL_RULE_SUBTYP_CD = ?"
                                       + " AND LAYER_SQN = ?"
                                       + " AND TPA_ID = ?"
                                       + " AND CLIENT_CD = ?"
                                       + " AND FIELD_ID = ?"
                                       + " AND UT_EVENT_CD = ?"
                                       + " AND TXN_XPIRY_DT =  '"
                                       + TpairConstants.DEFAULT_EXP_DATE
                                       + "'";
    private boolean maxChangeIdActiveStmtPrep = false;
    private PreparedStatement maxChangeIdActiveStmt;
    /**
     * The subquery repeats the outer conditions, so the maximum is taken only over active rows of
     * the same combination; if the subquery finds no row, the outer query returns none either.
     */
    private String maxChangeIdActiveSQL = " WHERE POLICY_NO = ?"
                                               + " AND POLICY_EFCTV_DT = ?"
                                               + " AND POL_RULE_TYP_CD = ?"
                                               + " AND POL_RULE_SUBTYP_CD = ?"
                                               + " AND LAYER_SQN = ? "
                                               + " AND FIELD_ID = ?"
                                               + " AND UT_EVENT_CD = ?"
                                               + " AND TXN_XPIRY_DT =  '"
                                               + TpairConstants.DEFAULT_EXP_DATE
                                               + "'"
                                               + " AND CHANGE_ID IN (SELECT MAX(CHANGE_ID) FROM TPOLICY_HIST"
                                               + " WHERE POLICY_NO = ?"
                                               + " AND POLICY_EFCTV_DT = ?"
                                               + " AND POL_RULE_TYP_CD = ?"
                                               + " AND POL_RULE_SUBTYP_CD = ?"
                                               + " AND LAYER_SQN = ? "
                                               + " AND FIELD_ID = ?"
                                               + " AND UT_EVENT_CD = ?"
                                               + " AND TXN_XPIRY_DT =  '"
                                               + TpairConstants.DEFAULT_EXP_DATE
                                               + "') ";
    private boolean ptrActivePTRStmtPrep = false;
    private PreparedStatement ptrActivePTRStmt;
    private String ptrActivePTRSQL = "WHERE POLICY_NO = ?"
                                          + " AND POLICY_EFCTV_DT = ?"
                                          + " AND POL_RULE_TYP_CD = ?"
                                          + " AND POL_RULE_SUBTYP_CD = ?"
                                          + " AND LAYER_SQN = ?"
                                          + " AND FIELD_ID = ?"
                                          + " AND UT_EVENT_CD = ?"
                                          + " AND TXN_XPIRY_DT =  '"
                                          + TpairConstants.DEFAULT_EXP_DATE
                                          + "'";
    private boolean dmsChangeReadOnStmtPrep = false;
    private PreparedStatement dmsChangeReadOnStmt;
    /**
     * No expiry condition, so expired rows count toward the latest date.
     */
    private String dmsChangeReadOnSQL = "SELECT MAX(Date(TXN_ENTRY_TS)) FROM TPOLICY_HIST"
                                               + " WHERE POLICY_NO = ?"
                                               + " AND POLICY_EFCTV_DT = ?"
                                               + " AND POL_RULE_TYP_CD=?"
                                               + " AND POL_RULE_SUBTYP_CD=?"
                                               + " AND LAYER_SQN =?  AND FIELD_ID = ? AND UT_EVENT_CD = ?";
    private boolean dmsChangeYearsStmtPrep = false;
    private PreparedStatement dmsChangeYearsStmt;
    /**
     * ORDER BY 1 sorts by the first select column, the year.
     */
    private String dmsChangeYearsSQL = "SELECT DISTINCT(YEAR(TXN_ENTRY_TS)) FROM TPOLICY_HIST ORDER BY 1";
    private boolean valnActiveStmtPrep = false;
    private PreparedStatement valnActiveStmt;
    /**
     * Conditions appear in the order findActiveRowForValuation binds them, with VALUATION_EFCTV_DT
     * as the tenth placeholder.
     */
    private String valnActiveSQL = "WHERE POLICY_NO = ?"
                                        + " AND POLICY_EFCTV_DT = ?"
                                        + " AND POL_RULE_TYP_CD = ?"
                                        + " AND POL_RULE_SUBTYP_CD = ?"
                                        + " AND LAYER_SQN = ?"
                                        + " AND TPA_ID = ?"
                                        + " AND CLIENT_CD = ?"
                                        + " AND FIELD_ID = ?"
                                        + " AND UT_EVENT_CD = ?"
                                        + " AND VALUATION_EFCTV_DT=?"
                                        + " AND TXN_XPIRY_DT =  '"
                                        + TpairConstants.DEFAULT_EXP_DATE
                                        + "'";
}
