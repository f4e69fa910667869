/*
 * Runs one report query over policy field-update corrections from the 'DMS' source system, limited
 * to a correction date range taken from the filter, and returns the open ResultSet to the caller.
 * The statement is prepared on the first populate call and reused afterwards. retrieve is empty
 * because rows are not mapped to a value object; the caller reads the labelled columns directly.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.structures.UnifiedTableRptFilter;

public class OnlineDmsCorrRptBean extends Super2ReadBean {

	private Connection		theConnection;

	public OnlineDmsCorrRptBean(
			Connection	theConn) throws Exception {
		super();
		theConnection	= theConn;
	}
	
	private PreparedStatement	queryStmt;
	private boolean				queryStmtPrep	= false;
	/**
	 * The inner select keeps rows with no system correction date, a TXN_XPIRY_DT of '12/31/9999'
	 * and a FUSION_CORRECTN_DT within the bound range. It groups them per policy number and
	 * effective date, taking the earliest correction date and its age in days, then joins them to
	 * the current policy and contract views. For example, an earliest correction ten days before
	 * today gives a Number of Days of 10.
	 */
	private final String querySql = "SELECT POL.CONTRACT_NO AS \"Contract Number\","
		+ "PFU.POLICY_NO AS \"Policy Number\","
		+ "PFU.POLICY_EFCTV_DT AS \"Policy Effective Date\","
		+ "POL.POLICY_XPIRTN_DT AS \"Policy Expiration Date\","
		+ "SUBSTR(CON.ACCOUNT_NM, 1, 29) AS \"Account Name\","
		+ "rtrim(POL.LOB_CD) AS \"LOB\","
		+ "(SELECT DATE(MIN(A.TXN_ENTRY_TS)) FROM TPOLICY A WHERE A.POLICY_NO = POL.POLICY_NO AND A.POLICY_EFCTV_DT = POL.POLICY_EFCTV_DT) AS \"Date Loaded in Unified Table\","
		+ "PFU.MIN_FUS_DT \"Dt Corrected in Unified Table\","
		+ "PFU.NO_OF_DAYS AS \"Number of Days\","
		+ "POL.CONTRACT_EFCTV_DT AS \"Contrcat Effective Date\","
		+ "CON.CNTRCT_XPIRTN_DT AS \"Contrcat Expiration Date\" FROM "
		+ "(SELECT POLICY_NO, POLICY_EFCTV_DT, MIN(FUSION_CORRECTN_DT) MIN_FUS_DT, DAYS(CURRENT DATE) - DAYS(MIN(FUSION_CORRECTN_DT)) NO_OF_DAYS FROM TPOLICY_FIELD_UPDT WHERE "
		+ "SYSTEM_CORRECTN_DT IS NULL AND TXN_XPIRY_DT = '12/31/9999' AND FUSION_CORRECTN_DT BETWEEN ? AND ? GROUP BY POLICY_NO , POLICY_EFCTV_DT) AS PFU , VPOLICY_CURRENT POL, VCONTRACT_CURRENT CON WHERE PFU.POLICY_NO = POL.POLICY_NO AND PFU.POLICY_EFCTV_DT = POL.POLICY_EFCTV_DT AND POL.CONTRACT_NO = CON.CONTRACT_NO AND POL.CONTRACT_EFCTV_DT = CON.CONTRACT_EFCTV_DT AND POL.ORIG_SYSTEM_SRC_CD = 'DMS' ORDER BY POL.CONTRACT_NO,PFU.POLICY_NO";
		
	@Override
	protected void retrieve(ResultSet theResultSet) throws SQLException {
	}
	
	public ResultSet populate(UnifiedTableRptFilter unifiedTableRptFilter) throws Exception {
		if (!queryStmtPrep) {
			queryStmt = super.createPreparedStatement(theConnection, querySql);
			queryStmtPrep = true;
		}
		// Both dates are bound as strings, so their format must be one the database can compare
		// with FUSION_CORRECTN_DT. The first is the lower bound and the second the upper, both
		// inclusive under BETWEEN.
		queryStmt.setString(1,unifiedTableRptFilter.getFromFusionCorrDate());
		queryStmt.setString(2,unifiedTableRptFilter.getToFusionCorrDate());
		rs = queryStmt.executeQuery();
		return rs;
	}
}
