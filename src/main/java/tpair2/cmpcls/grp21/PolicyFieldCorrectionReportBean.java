package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;
import tpair1.common.structures.UnifiedTableRptFilter;

public class PolicyFieldCorrectionReportBean extends Super2ReadBean {
	
	// DISTINCT so each month/year combination is returned only once
	private final String distinctYearMonthSql = 
		"SELECT DISTINCT MONTH(FUSION_CORRECTN_DT) As \"Month\","
			+ "YEAR (FUSION_CORRECTN_DT)  As \"Year\" FROM TPOLICY_FIELD_UPDT WHERE TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' AND FUSION_CORRECTN_DT BETWEEN ? AND ?";

	/**
	 * Counting distinct policy number plus effective date counts each policy term once, however
	 * many of its fields were corrected.
	 */
	private final String noOfPoliciesCorrectedSql = 
			"SELECT COUNT ( DISTINCT (CHAR (policy_no) "
			+ "|| char(policy_efctv_dt)) ) "
			+ "FROM TPOLICY_FIELD_UPDT "
			+ "WHERE TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' "
			+ "AND  MONTH(FUSION_CORRECTN_DT) = ?"
			+ " AND  YEAR (FUSION_CORRECTN_DT)  = ?"
			+ " AND FUSION_CORRECTN_DT BETWEEN ? AND ?";

	/**
	 * The inner query collapses rows to one per field and policy term, and the outer GROUP BY then
	 * counts policy terms for each field.
	 */
	private final String fieldIdsSql = 
		"SELECT ABC.FIELD_ID , Count(*)  As \"Policies Changed\" FROM"
			+ " (Select FIELD_ID , (Char(POLICY_NO) || Char(POLICY_EFCTV_DT) )  as PolicyNoEfctvDate  FROM TPOLICY_FIELD_UPDT WHERE TXN_XPIRY_DT = '"
			+ TpairConstants.DEFAULT_EXP_DATE
			+ "' AND MONTH(FUSION_CORRECTN_DT) = ? "
			+ "AND  YEAR (FUSION_CORRECTN_DT)  = ?"
			+ " AND FUSION_CORRECTN_DT BETWEEN ? AND ?";
	/**
	 * Appended after the DMS condition, so that condition lands inside the subquery's WHERE clause
	 * before its GROUP BY.
	 */
	private String groupBySql = " GROUP BY FIELD_ID, "
			+ "(Char(POLICY_NO) || Char(POLICY_EFCTV_DT)) ) AS ABC "
			+ "GROUP BY ABC.FIELD_ID";

	// Filter for fields not yet corrected in DMS
	private final String notCorrectedinDMSSql = 
		" AND SYSTEM_CORRECTN_DT IS NULL AND " +
		"AIWCS_CORRCTN_DT IS NULL AND ERROR_MSG_CD=157 "+
		"AND EXISTS (SELECT POLICY_NO FROM VPOLICY_CURRENT VP WHERE "+
			"VP.POLICY_NO=TPOLICY_FIELD_UPDT.POLICY_NO AND VP.POLICY_EFCTV_DT=TPOLICY_FIELD_UPDT.POLICY_EFCTV_DT "+"AND ORIG_SYSTEM_SRC_CD='DMS')";
	
	private final String correctedinDMSSql = 
		" AND SYSTEM_CORRECTN_DT IS NOT NULL AND " +
	"AIWCS_CORRCTN_DT IS NULL AND ERROR_MSG_CD=157";
	
	private Connection theConnection;
	
	/**
	 * Read only when a statement is first prepared, so changing it after the first find call has
	 * no effect on statements already built.
	 */
	private boolean hasBeencorrectedinDMS;
	
	private StringBuffer fieldsCorrectedinUTFinalSql;
	private PreparedStatement fieldsCorrectedinUTPrepStmt;
	private boolean fieldsCorrectedinUTPrep;

	private StringBuffer noOfPoliciesCorrectedinUTFinalSql;
	private PreparedStatement noOfPoliciesCorrectedinUTPrepStmt;
	private boolean noOfPoliciesCorrectedinUTPrep;

	private StringBuffer distinctYearMonthFinalSql;
	private PreparedStatement distinctYearMonthPrepStmt;
	private boolean distinctYearMonthPrep;
	private UnifiedTableRptFilter filter;
	/**
	 * PolicyFieldCorrectionReportBean constructor.
	 */
	public PolicyFieldCorrectionReportBean(Connection theConn) {
		super();
		this.theConnection = theConn;
		this.fieldsCorrectedinUTFinalSql = new StringBuffer();
		this.noOfPoliciesCorrectedinUTFinalSql = new StringBuffer();
		this.distinctYearMonthFinalSql = new StringBuffer();
	}

	/**
	 * Constructs a query related to Field Corrections in Unified Table
	 * depending on whether they have been corrected in DMS 
	 *
	 * @param querySql the query to append the condition to
	 */
	private void constructCorrectedNotCorrectedinDMSQuery(
			StringBuffer querySql) {
		if(isCorrectedinDMS())
			querySql.append(correctedinDMSSql);
			else
				querySql.append(notCorrectedinDMSSql);
	}

	
	/**
	 * Finds the Policies for which fields have been corrected in Unified Table
	 * 
	 * @param month the correction month
	 * @param year the correction year
	 */
	public void findCorrectedFieldsinUT(short month, short year)
			throws Exception {
		int columnNo = 0;
		// Compiling query
		if (!this.fieldsCorrectedinUTPrep) {
			this.fieldsCorrectedinUTPrep = true;
			this.fieldsCorrectedinUTFinalSql
					.delete(0, this.fieldsCorrectedinUTFinalSql.length());
			this.fieldsCorrectedinUTFinalSql.append(fieldIdsSql);
			constructCorrectedNotCorrectedinDMSQuery(fieldsCorrectedinUTFinalSql);
			this.fieldsCorrectedinUTFinalSql.append(groupBySql);

			this.fieldsCorrectedinUTPrepStmt = super
					.createPreparedStatement(this.theConnection,
							this.fieldsCorrectedinUTFinalSql.toString());
		}

		// Parameter order follows the placeholders: month, year, then the from and to correction
		// dates.
		this.fieldsCorrectedinUTPrepStmt.setShort(++columnNo, month);
		this.fieldsCorrectedinUTPrepStmt.setShort(++columnNo, year);
		// filter is set only by findDistinctMonthYearForUT; calling this method first gives a
		// NullPointerException.
		this.fieldsCorrectedinUTPrepStmt.setString(++columnNo, filter.getFromFusionCorrDate());
		this.fieldsCorrectedinUTPrepStmt.setString(++columnNo, filter.getToFusionCorrDate());
		this.rs = this.fieldsCorrectedinUTPrepStmt.executeQuery();
	}

	/**
	 * Finds all the months and years in which Field Correction has been done
	 * for the Unified Table
	 * 
	 * @throws Exception
	 */
	public void findDistinctMonthYearForUT(UnifiedTableRptFilter unifiedTableRptFilter)
			throws Exception {
		// Compiling query
		this.filter = unifiedTableRptFilter;
		int columnNo =0;

		if (!this.distinctYearMonthPrep) {
			this.distinctYearMonthPrep = true;
			this.distinctYearMonthFinalSql.delete(0, this.distinctYearMonthFinalSql
					.length());
			this.distinctYearMonthFinalSql.append(distinctYearMonthSql);
			constructCorrectedNotCorrectedinDMSQuery(distinctYearMonthFinalSql);
			this.distinctYearMonthPrepStmt = super.createPreparedStatement(
					this.theConnection, this.distinctYearMonthFinalSql.toString());
		}
		this.distinctYearMonthPrepStmt.setString(++columnNo, unifiedTableRptFilter.getFromFusionCorrDate());
		this.distinctYearMonthPrepStmt.setString(++columnNo, unifiedTableRptFilter.getToFusionCorrDate());
		this.rs = this.distinctYearMonthPrepStmt.executeQuery();

	}

	/**
	 * Gets the number of policies for which Field corrections exists
	 * 
	 * @return number of policies corrected
	 * @param month the correction month
	 * @param year the correction year
	 * @throws Exception
	 */
	public int findNumberofPoliciesCorrectedInUT(short month, short year)
			throws Exception {
		int columnNo = 0;
		int count = 0;

		// Compiling query
		if (!this.noOfPoliciesCorrectedinUTPrep) {
			this.noOfPoliciesCorrectedinUTPrep = true;
			this.noOfPoliciesCorrectedinUTFinalSql.delete(0,
					this.noOfPoliciesCorrectedinUTFinalSql.length());
			this.noOfPoliciesCorrectedinUTFinalSql
					.append(noOfPoliciesCorrectedSql);
			
			constructCorrectedNotCorrectedinDMSQuery(noOfPoliciesCorrectedinUTFinalSql);

			this.noOfPoliciesCorrectedinUTPrepStmt = super
					.createPreparedStatement(this.theConnection,
							this.noOfPoliciesCorrectedinUTFinalSql.toString());

		}
		this.noOfPoliciesCorrectedinUTPrepStmt.setShort(++columnNo, month);
		this.noOfPoliciesCorrectedinUTPrepStmt.setShort(++columnNo, year);
		// Like findCorrectedFieldsinUT, this depends on findDistinctMonthYearForUT having set
		// filter.
		this.noOfPoliciesCorrectedinUTPrepStmt.setString(++columnNo, filter.getFromFusionCorrDate());
		this.noOfPoliciesCorrectedinUTPrepStmt.setString(++columnNo, filter.getToFusionCorrDate());
		
		this.rs = this.noOfPoliciesCorrectedinUTPrepStmt.executeQuery();
		// COUNT returns one row; count stays 0 only if no row comes back.
		if (this.rs.next()) {
			count = this.rs.getInt(1);
		}

		return count;

	}

	/**
	 * This method is the implementation of the retrieve() abstract method in
	 * the base class. It does nothing here.
	 * @param rs java.sql.ResultSet
	 * @exception java.sql.SQLException The exception description.
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
	}
	
	private boolean isCorrectedinDMS() {
		return hasBeencorrectedinDMS;
	}

	/**
	 * Sets the correctedinDMS flag to newCorrectedinDMS
	 * 
	 * @param newCorrectedinDMS
	 *            The correctedinDMS to set
	 */
	public void setCorrectedinDMS(boolean newCorrectedinDMS) {
		this.hasBeencorrectedinDMS = newCorrectedinDMS;
	}

}
