/*
 * Holds the select column list together with the reader that copies one row into a PolicyProgramVO
 * in that same order, so any query built from colNames can be read with populateVO.
 */
package tpair2.cmpcls.grp21;

import java.sql.ResultSet;
import java.sql.SQLException;

import tpair2.entityvo.grp21.PolicyProgramVO;

public class PolicyProgramVoPopulate
{
	/**
	 * Each name carries the PGM alias, so every query using this list must give TPOLICY_PROGRAM
	 * that alias.
	 */
	public static String colNames = "PGM.POLICY_NO,PGM.POLICY_EFCTV_DT,PGM.POL_SYSTEM_SRC_CD,PGM.TXN_ENTRY_TS,PGM.CAPTIVE_IN," +
			"PGM.COVERAGE_TYPE_CD,PGM.LOSS_PYMT_PLAN_CD,PGM.EXPENSE_TYPE_CD,PGM.EXCESS_EXPENSE_PC,PGM.CHANGE_RSN_CD," +
			"PGM.VALUATION_EFCTV_DT,PGM.VALUATION_XPIRY_DT,PGM.TXN_XPIRY_DT,PGM.EXPIRATION_RSN_CD,PGM.ACTIVE_SYSTEM_IN," +
			"PGM.AUDIT_TRAIL_ID,PGM.ROW_EFFECTIVE_TS,PGM.ROW_EXPIRATION_DT";

	/**
	 * Reads eighteen consecutive columns from columnNo onward and returns the index just past the
	 * last one. For example, starting at 1 returns 19, which lets a caller go on reading further
	 * columns of a wider select.
	 */
	public static int populateVO(ResultSet rs, PolicyProgramVO aPolicyProgramVO, int columnNo) throws SQLException
	{
		aPolicyProgramVO.setPolicyNo(rs.getInt(columnNo++));
		aPolicyProgramVO.setPolicyEfctvDt(rs.getDate(columnNo++));
		aPolicyProgramVO.setPolSystemSrcCd(rs.getString(columnNo++));
		aPolicyProgramVO.setTxnEntryTs(rs.getTimestamp(columnNo++));

		aPolicyProgramVO.setCaptiveIn(rs.getString(columnNo++));
		aPolicyProgramVO.setCoverageTypeCd(rs.getString(columnNo++));
		aPolicyProgramVO.setLossPymtPlanCd(rs.getShort(columnNo++));
		aPolicyProgramVO.setExpenseTypeCd(rs.getShort(columnNo++));
		aPolicyProgramVO.setExcessExpensePc(rs.getInt(columnNo++));
		aPolicyProgramVO.setChangeRsnCd(rs.getString(columnNo++));
		aPolicyProgramVO.setValuationEfctvDt(rs.getDate(columnNo++));
		aPolicyProgramVO.setValuationXpiryDt(rs.getDate(columnNo++));
		aPolicyProgramVO.setTxnXpiryDt(rs.getDate(columnNo++));
		aPolicyProgramVO.setExpirationRsnCd(rs.getString(columnNo++));
		aPolicyProgramVO.setActiveSystemIn(rs.getString(columnNo++));

		aPolicyProgramVO.setAuditTrailId(rs.getInt(columnNo++));
		aPolicyProgramVO.setRowEffectiveTs(rs.getTimestamp(columnNo++));
		aPolicyProgramVO.setRowExpirationDt(rs.getDate(columnNo++));
		return columnNo;
	}
}
