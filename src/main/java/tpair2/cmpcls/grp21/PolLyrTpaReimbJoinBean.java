/*
 * Joins current policy layer rule rows with their matching TPA reimbursement rows for one policy
 * number and effective date, and maps each joined row into two value objects. findByPolicy
 * prepares the query once, binds the two keys and stores the result set in the inherited rs field.
 * retrieve then fills the layer rule object and passes its last column index to the reimbursement
 * mapping, which continues from there. Both objects are created once and overwritten for each row,
 * so the getters return whatever row was mapped last.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;

public class PolLyrTpaReimbJoinBean extends Super2ReadBean {

	private Connection theConnection;
	private PolicyLayerRuleVO policyLayerRuleVO;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	/**
	 * Selects 42 layer rule columns, and populatePolicyLayerRuleVO reads them by position in
	 * exactly this order, so adding, removing or reordering a column shifts every later read. Five
	 * reinsurer and treaty columns carry no PLR prefix.
	 */
	private String colNamesPLR = "PLR.POLICY_NO, PLR.POLICY_EFCTV_DT, PLR.POL_RULE_TYP_CD, PLR.POL_RULE_SUBTYP_CD, "
			+ "PLR.LAYER_SQN, PLR.RULE_VERSION_NO, PLR.POL_SYSTEM_SRC_CD, PLR.ORIG_SYSTEM_SRC_CD, PLR.LAYER_ASSIGNED_TO, "
			+ "PLR.COVERAGE_TYPE_CD, PLR.LAYER_FLOOR_AM, PLR.LAYER_CEILING_AM, PLR.EXPENSE_TYPE_CD, "
			+ "PLR.EXCESS_EXPENSE_PC, PLR.CAPTIVE_IN, REINSURER_ID, TREATY_UW_YEAR_NO, TREATY_LAYER_NO, "
			+ "TREATY_FRGN_DOM_CD, TREATY_SECTION_NO, PLR.REIN_TYPE_CD, PLR.EXCESS_LAY_AGG_IND, PLR.BUYBACK_POLICY_NO, "
			+ "PLR.BUYBACK_POLICY_EFF_DT, PLR.BUYOUT_POLICY_NO, PLR.BUYOUT_POLICY_EFF_DT, PLR.BUYOUT_OPEN_CLAIMS_IN, "
			+ "PLR.BUYOUT_CLOSED_CLAIMS_IN, PLR.BUYOUT_IBNR_CLAIMS_IN, PLR.BUYOUT_SPECIFIC_CLAIMS_IN, PLR.CLOSEOUT_IN, "
			+ "PLR.BANKRUPTCY_IN, PLR.ASSUMED_IN, PLR.ASSUMED_CO_NO, PLR.CHANGE_RSN_CD, PLR.GROUND_UP_LOSS_IN, "
			+ "PLR.TXN_ENTRY_TS, PLR.TXN_XPIRY_DT, PLR.EXPIRATION_RSN_CD, PLR.ROW_EFFECTIVE_TS, "
			+ "PLR.ROW_EXPIRATION_DT, PLR.AUDIT_TRAIL_ID";
	/**
	 * Selects 21 reimbursement columns, which follow the layer rule block as positions 43 to 63
	 * and are read in this order by populatePolTpaRmbrsmntVO.
	 */
	private String colNamesPTR = "PTR.POLICY_NO,PTR.POLICY_EFCTV_DT,PTR.POL_RULE_TYP_CD,PTR.POL_RULE_SUBTYP_CD,PTR.LAYER_SQN,PTR.TPA_ID,PTR.CLIENT_CD,"
			+ "PTR.LAYER_VERSION_NO,PTR.POL_SYSTEM_SRC_CD, PTR.LOSS_PYMT_PLAN_CD,PTR.PREPAID_INSTLMNT_CD,PTR.REIMBRSMNT_TYPE_CD, "
			+ "PTR.VALUATION_EFCTV_DT,PTR.VALUATION_XPIRY_DT,PTR.TXN_ENTRY_TS,PTR.TXN_XPIRY_DT, "
			+ "PTR.CHANGE_RSN_CD,PTR.EXPIRATION_RSN_CD,PTR.ROW_EFFECTIVE_TS, PTR.ROW_EXPIRATION_DT,PTR.AUDIT_TRAIL_ID ";
	/**
	 * The leading comma places RULEORDER after the reimbursement columns as column 64, which
	 * neither populate method reads. Rule type STD gives 1, MJC gives 2, STATE gives 3 and any
	 * other type gives 0, so rows typed XYZ, STD and STATE sort as XYZ, STD, STATE.
	 */
	private String caseClause = " ,CASE \t"
			 + "WHEN PTR.POL_RULE_TYP_CD='STD' THEN 1 "
			 + "WHEN PTR.POL_RULE_TYP_CD='MJC' THEN 2 "
			 + "WHEN PTR.POL_RULE_TYP_CD='STATE'THEN 3 "
			 + "ELSE 0 END AS RULEORDER";
	/**
	 * Set on the first findByPolicy call so the statement is prepared only once for each bean.
	 */
	private boolean findByPolicyStmtPrep = false;
	private PreparedStatement findByPolicyStmt;
	private String selectSQL = "SELECT " + colNamesPLR + " , " + colNamesPTR + caseClause 
			+ " FROM TPOLICY_LAYER_RULE PLR, TPOL_TPA_RMBRSMNT PTR ";

	/**
	 * Joins the two tables on all five shared key columns and keeps only rows whose transaction
	 * expiry date on both sides equals the default expiry constant. The two placeholders are the
	 * policy number and the policy effective date, bound in that order.
	 */
	private String findByPolicySQL = " WHERE PTR.POLICY_NO\t= ? AND PTR.POLICY_EFCTV_DT = ? "
			+ "AND PLR.POLICY_NO = PTR.POLICY_NO "
			+ "AND PLR.POLICY_EFCTV_DT = PTR.POLICY_EFCTV_DT "
			+ "AND PLR.POL_RULE_TYP_CD = PTR.POL_RULE_TYP_CD "
			+ "AND PLR.POL_RULE_SUBTYP_CD = PTR.POL_RULE_SUBTYP_CD "
			+ "AND PLR.LAYER_SQN = PTR.LAYER_SQN "
			+ "AND PLR.TXN_XPIRY_DT = '"+ TpairConstants.DEFAULT_EXP_DATE +"' "
			+ "AND PTR.TXN_XPIRY_DT = '"+ TpairConstants.DEFAULT_EXP_DATE+"' ";

	/**
	 * Sorts first by the rule type rank from the CASE expression, then by layer, TPA, client and
	 * valuation start date.
	 */
	private String orderByClause = " ORDER BY RULEORDER, PTR.LAYER_SQN, "
				+ "PTR.TPA_ID, PTR.CLIENT_CD, PTR.VALUATION_EFCTV_DT";


    /**
     * Only stores the connection; nothing is prepared or queried until findByPolicy is called.
     */
    public PolLyrTpaReimbJoinBean(Connection conn) {
        this.theConnection = conn;
        policyLayerRuleVO = new PolicyLayerRuleVO();
        polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
    }
    public PolicyLayerRuleVO getPolLayerRuleVO() {
    	return policyLayerRuleVO;
    }
    public PolTpaRmbrsmntVO getPolTpaRmbrsmntVO() {
    	return polTpaRmbrsmntVO;
    }
    @Override
    protected void retrieve(ResultSet rs) throws SQLException {
    	int columnNo = populatePolicyLayerRuleVO();
    	populatePolTpaRmbrsmntVO(columnNo);
    }
    /**
     * Rebinds the two parameters on every call and replaces the inherited rs with the new result
     * set; no row is read here.
     */
    public void findByPolicy(int par_policyNo, Date par_policyEfctvDt) throws SQLException {
		if (findByPolicyStmtPrep == false) {
			findByPolicyStmtPrep = true;
			findByPolicyStmt = super.createPreparedStatement(theConnection, selectSQL+findByPolicySQL+orderByClause);
		}
		int columnNo = 0;
		findByPolicyStmt.setInt(++columnNo, par_policyNo);
		findByPolicyStmt.setDate(++columnNo, par_policyEfctvDt);
		rs = findByPolicyStmt.executeQuery();

    }
    /**
     * Reads columns 1 to 42 of the current row and returns 42, the index of the last column read.
     */
    public int populatePolicyLayerRuleVO() throws SQLException {
    	int columnNo = 0;
    	policyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(rs.getInt(++columnNo));
    	policyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(rs.getDate(++columnNo));
    	policyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd(rs.getString(++columnNo));
    	policyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd(rs.getString(++columnNo));
    	policyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn(rs.getShort(++columnNo));
    	policyLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(rs.getShort(++columnNo));
       	policyLayerRuleVO.setPolSystemSrcCd(rs.getString(++columnNo));
       	policyLayerRuleVO.setOrigSystemSrcCd(rs.getString(++columnNo));
    	policyLayerRuleVO.setLayerAssignedTo(rs.getString(++columnNo));
    	policyLayerRuleVO.setCoverageTypeCd(rs.getString(++columnNo));
    	policyLayerRuleVO.setLayerFloorAm(rs.getDouble(++columnNo));
    	policyLayerRuleVO.setLayerCeilingAm(rs.getDouble(++columnNo));
    	// JDBC returns 0 for a SQL NULL numeric, so wasNull records whether the 0 was a real
    	// value. The same pattern follows for the excess expense percent, buyback and buyout
    	// policy numbers and the assumed company number.
    	policyLayerRuleVO.setExpenseTypeCd(rs.getShort(++columnNo));
    	if (rs.wasNull()) {
    		policyLayerRuleVO.setExpenseTypeCdNull(true);
    	} else {
    		policyLayerRuleVO.setExpenseTypeCdNull(false);
    	}
    	policyLayerRuleVO.setExcessExpensePc(rs.getDouble(++columnNo));
    	if (rs.wasNull()) {
    		policyLayerRuleVO.setExcessExpensePcNull(true);
    	} else {
    		policyLayerRuleVO.setExcessExpensePcNull(false);
      	}
       	policyLayerRuleVO.setCaptiveIn(rs.getString(++columnNo));
    	policyLayerRuleVO.setReinsurerId(rs.getString(++columnNo));
    	policyLayerRuleVO.setTreatyUwYearNo(rs.getString(++columnNo));
    	policyLayerRuleVO.setTreatyLayerNo(rs.getString(++columnNo));
    	policyLayerRuleVO.setTreatyFrgnDomCd(rs.getString(++columnNo));
    	policyLayerRuleVO.setTreatySectionNo(rs.getString(++columnNo));
    	policyLayerRuleVO.setReinTypeCd(rs.getString(++columnNo));
    	policyLayerRuleVO.setExcessLayAggInd(rs.getString(++columnNo));
    	policyLayerRuleVO.setBuybackPolicyNo(rs.getInt(++columnNo)); 
    	if (rs.wasNull()) {
    		policyLayerRuleVO.setBuybackPolicyNoNull(true);
    	} else {
    		policyLayerRuleVO.setBuybackPolicyNoNull(false);
      	}
    	policyLayerRuleVO.setBuybackPolicyEffDt(rs.getDate(++columnNo));
    	policyLayerRuleVO.setBuyoutPolicyNo(rs.getInt(++columnNo));
    	if (rs.wasNull()) {
    		policyLayerRuleVO.setBuyoutPolicyNoNull(true);
    	} else {
    		policyLayerRuleVO.setBuyoutPolicyNoNull(false);
     	}
    	policyLayerRuleVO.setBuyoutPolicyEffDt(rs.getDate(++columnNo));
    	policyLayerRuleVO.setBuyoutOpenClaimsIn(rs.getString(++columnNo));
    	policyLayerRuleVO.setBuyoutClosedClaimsIn(rs.getString(++columnNo));
    	policyLayerRuleVO.setBuyoutIbnrClaimsIn(rs.getString(++columnNo));
    	policyLayerRuleVO.setBuyoutSpecificClaimsIn(rs.getString(++columnNo));
    	policyLayerRuleVO.setCloseoutIn(rs.getString(++columnNo));
    	policyLayerRuleVO.setBankruptcyIn(rs.getString(++columnNo));
    	policyLayerRuleVO.setAssumedIn(rs.getString(++columnNo));
    	policyLayerRuleVO.setAssumedCoNo(rs.getShort(++columnNo));
    	if (rs.wasNull()) {
    		policyLayerRuleVO.setAssumedCoNoNull(true);
    	} else {
    		policyLayerRuleVO.setAssumedCoNoNull(false);
     	}
    	policyLayerRuleVO.setChangeRsnCd(rs.getString(++columnNo));
    	policyLayerRuleVO.setGroundUpLossInd(rs.getString(++columnNo));
    	policyLayerRuleVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
    	policyLayerRuleVO.setTxnXpiryDt(rs.getDate(++columnNo));
    	policyLayerRuleVO.setExpirationRsnCd(rs.getString(++columnNo));
    	policyLayerRuleVO.setRowEffectiveTs(rs.getTimestamp(++columnNo));
    	policyLayerRuleVO.setRowExpirationDt(rs.getDate(++columnNo));
      	policyLayerRuleVO.setAuditTrailId(rs.getInt(++columnNo));
      	// Hands the key object the getter returned back to the VO's own setter after its fields
      	// have been filled.
      	policyLayerRuleVO.setPolicyLayerRulePK(policyLayerRuleVO.getPolicyLayerRulePK());
     	return columnNo;
    }
    /**
     * Starts from the index returned by the layer rule mapping, so with 42 the first read is
     * column 43 and the last is 63.
     */
    public void populatePolTpaRmbrsmntVO(int columnNo) throws SQLException {
    	polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(rs.getInt(++columnNo));
    	polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(rs.getDate(++columnNo));
    	polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleTypCd(rs.getString(++columnNo));
    	polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(rs.getString(++columnNo));
    	polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn(rs.getShort(++columnNo));
       	polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setTpaId(rs.getShort(++columnNo));
    	polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setClientCd(rs.getString(++columnNo));
 	    polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(rs.getShort(++columnNo));
      	polTpaRmbrsmntVO.setPolSystemSrcCd(rs.getString(++columnNo));
      	polTpaRmbrsmntVO.setLossPymtPlanCd(rs.getShort(++columnNo));
       	polTpaRmbrsmntVO.setPrepaidInstlmntCd(rs.getString(++columnNo));
       	polTpaRmbrsmntVO.setReimbrsmntTypeCd(rs.getString(++columnNo));
       	polTpaRmbrsmntVO.setValuationEfctvDt(rs.getDate(++columnNo));
      	polTpaRmbrsmntVO.setValuationXpiryDt(rs.getDate(++columnNo));
      	polTpaRmbrsmntVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
      	polTpaRmbrsmntVO.setTxnXpiryDt(rs.getDate(++columnNo));
      	polTpaRmbrsmntVO.setChangeRsnCd(rs.getString(++columnNo));
      	polTpaRmbrsmntVO.setExpirationRsnCd(rs.getString(++columnNo));
      	polTpaRmbrsmntVO.setRowEffectiveTs(rs.getTimestamp(++columnNo));
      	polTpaRmbrsmntVO.setRowExpirationDt(rs.getDate(++columnNo));
      	polTpaRmbrsmntVO.setAuditTrailId(rs.getInt(++columnNo));
       	polTpaRmbrsmntVO.setPolTpaRmbrsmntPK(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
   }

}
