/*
 * Builds and runs a SQL query that lists claim rows carrying error or status codes for one TPA id,
 * driven by a CvErrSummaryFilter. find copies the filter into fields and picks a SELECT text by
 * source and error status. It then appends a where clause made from the non-empty filters,
 * followed by a fixed join and ORDER BY, and binds values in the same order before executing. The
 * result set is left in the inherited rs field. constructWhereClause and setQueryValues must stay
 * in step: every condition that adds a placeholder has a matching bind at the same position.
 */
package tpair2.cmpcls.grp23;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.structures.CvErrSummaryFilter;

public class CvErrClaimListBean extends Super2ReadBean {
	
	/**
	 * Starts with the join condition linking view A to TMAJOR_CLASS MJC from the FROM list, so it
	 * must be appended after every where condition and before anything that extends the ORDER BY.
	 */
	private final String DEFAULT_ORDERBY_CLAUSE = " AND A.MAJOR_CLASS_CD = MJC.MAJOR_CLASS_CD ORDER BY CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO ";
	private Connection theConnection;
	private short tpaId;
	private String source;
	private String clientCd;
	private String contractNo;
	private CvErrSummaryFilter cvErrSummaryFilter;
	private String errorStatusCd;
	
	/**
	 * whereClause is created once here and reused by each find call, which overwrites it rather
	 * than appending to it.
	 */
	public CvErrClaimListBean(Connection par_connection) {
		theConnection = par_connection;
		whereClause = new StringBuffer();
	}

	/**
	 * A tpaId of 0 counts as unset and raises an exception before any SQL is built. A source equal
	 * to MONTHLY selects from VMTH_CV_ERR; any other source selects from VDB_CV_ERR.
	 */
	public void find(CvErrSummaryFilter cvErrSummaryFilter) throws Exception {
		this.cvErrSummaryFilter = cvErrSummaryFilter;
		populateFilterParms();
		// Clears text left by a previous call so that a second find on the same bean does not
		// concatenate two queries.
		finalSql.delete(0, finalSql.length());

		if (tpaId != 0) {
			if (source.equalsIgnoreCase(MONTHLY)) {
				formMthQuery();
			} else {
				formDbQuery();
			}
			
			constructWhereClause();
			finalSql.append(whereClause.toString()).append(DEFAULT_ORDERBY_CLAUSE);
			// The test is only for non-null, so an empty clientCd still adds CLIENT_CD as a last
			// sort key, even though the where clause ignores it.
			if (clientCd != null) {
				finalSql.append(" ,CLIENT_CD");
			}
			preparedStatement = super.getPreparedStatement(theConnection);
			// Must run after the statement is obtained and after constructWhereClause, because
			// bind positions follow the placeholders just appended.
			setQueryValues();
			rs = preparedStatement.executeQuery();
		} else {
			throw new Exception(" MANDATORY FIELDS ARE NOT SET ");
		}
	}

	@Override
	public void retrieve(ResultSet rs) throws java.sql.SQLException {

	}

	/**
	 * A source of "0" picks the monthly views and also adds a VALUATION_EFCTV_DT condition bound
	 * from valEffDt.
	 */
	private final String MONTHLY = "0";

	private String policyNo;
	private String tpaContractNo;
	private String tpaPolicyNo;
	private Date valEffDt;
	private StringBuffer whereClause;
	private short conErrMsgCd;

	/**
	 * Replaces the buffer's whole content first, so conditions from earlier calls are dropped. For
	 * example, with status "SUSP", source "0", clientCd "A1" and policyNo "123", the text becomes
	 * " AND ERROR_STATUS_CD=? AND CLIENT_CD=?  AND VALUATION_EFCTV_DT=? AND POLICY_NO=? ", and it
	 * binds TPA id, SUSP, A1, the date and 123 at positions 1 to 5.
	 */
	private void constructWhereClause() throws Exception {

		// COMREJ expands to a fixed list of two statuses with no placeholder, which is why
		// setQueryValues skips the status bind in that case.
		if (errorStatusCd.equals("COMREJ")) {
			whereClause.replace(0, whereClause.length(),
					"AND ERROR_STATUS_CD IN ('REJC','SUSP')");
		} else {
			whereClause.replace(0, whereClause.length(),
					" AND ERROR_STATUS_CD=?");
		}
		
		if (clientCd != null && !(clientCd.equals(""))) {
			whereClause.append(" AND CLIENT_CD=? ");
		}
		
		if (source.equalsIgnoreCase(MONTHLY)) {
			whereClause.append(" AND VALUATION_EFCTV_DT=?");
		}
		
		if (tpaPolicyNo != null && !(tpaPolicyNo.equals(""))) {
			whereClause.append(" AND TPA_POLICY_NO=? ");
		}
		
		if (tpaContractNo != null && !(tpaContractNo.equals(""))) {
			whereClause.append(" AND TPA_CONTRACT_NO=? ");
		}
		
		if (policyNo != null && !(policyNo.equals(""))) {
			whereClause.append(" AND POLICY_NO=? ");
		}
		
		if (contractNo != null && !(contractNo.equals(""))) {
			whereClause.append(" AND CONTRACT_NO=? ");
		}
		
		// For the two short message codes, zero means no filter.
		if (polErrMsgCd != 0) { // short
			whereClause.append(" AND POL_ERROR_MSG_CD=? ");
		}
		
		if (conErrMsgCd != 0) { // short
			whereClause.append(" AND CONT_ERR_MSG_CD=? ");
		}
		
		if (lobCd != null && !(lobCd.equals(""))) {
			// Qualified with MJC because both the joined view and TMAJOR_CLASS are in the FROM
			// list.
			whereClause.append(" AND MJC.LOB_CD=? ");
		}
		
		// Either bound may be given alone; when both are present the range on STATUS_EFF_DT
		// includes both ends.
		if (cvErrSummaryFilter.getFromSuspnsCreationtDt() != null) {
			whereClause.append(" AND STATUS_EFF_DT  >= ? ");
		}
		
		if (cvErrSummaryFilter.getToSuspnsCreationtDt() != null) {
			whereClause.append(" AND STATUS_EFF_DT  <= ? ");
		}
		
		if (cvErrSummaryFilter.getPostedPymtTypCd() != null) {
			whereClause.append(" AND POSTED_PYMT_TYP_CD= ? ");
		}
	}

	/**
	 * Every SELECT text ends with "TPA_ID = ?", the first placeholder, which setQueryValues always
	 * binds first. Coverage State uses MIS404_AL_ABR, or when that is blank, the constant text
	 * whose id is 'STATE_ID_' joined to the state number. A symbol status of 'O' shows as OPEN and
	 * any other value as CLOSED. This rejected list omits the policy and contract number columns.
	 */
	private final String DB_REJCT_SELECT1 = "SELECT "
			+ " CLIENT_CD as \"Client Id\",SUBSTR(INSURED_NM,1,26) as \"Client Name\",BRANCH_NO as \"Branch\",CASE_NO as \"Claim No\",CASE_SYMBOL_NO as \"Symbol\",A.MAJOR_CLASS_CD as \"Mjc\",(select lob_cd from tmajor_class mjc where mjc.major_class_cd = a.major_class_cd) as \"Lob\",TPA_POLICY_NO as \"Tpa Policy No\",TPA_CONTRACT_NO as \"Tpa Contract No\",ACCIDENT_DT as \"Accident Date\",(select case when rtrim(ltrim(MIS404_AL_ABR)) = '' then (select constant_tx from ttpair_constant where rtrim(ltrim(constant_id)) = 'STATE_ID_' || char(MIS404_STATE)) else MIS404_AL_ABR end  from TREFTAB_MIS404 b where a.coverage_state_cd = b.MIS404_STATE) as \"Coverage State\",CASE WHEN CLM_SYMBOL_STAT_CD = 'O' THEN 'OPEN' ELSE 'CLOSED' END "
			+ "\"Claim Status\",PAID_TO_DATE as \"Paid To Date\",INCURRED_TO_DATE as \"Incurred To Date\",OUTSTANDING as \"Total Outstanding\",POL_ERROR_MSG_CD as \"Policy Error\",CONT_ERR_MSG_CD as \"Contract Error\",RTRIM(TPA_CLAIM_NO) AS \"Tpa Claim No\" FROM VDB_CV_ERR A, TMAJOR_CLASS MJC WHERE TPA_ID = ? ";

	private final String DB_WARN_SUSPND_SELECT1 = "SELECT CLIENT_CD as \"Client Id\",SUBSTR(INSURED_NM,1,26) as \"Client Name\",BRANCH_NO as \"Branch\",CASE_NO as \"Claim No\",CASE_SYMBOL_NO as \"Symbol\",A.MAJOR_CLASS_CD as \"Mjc\",(select lob_cd from tmajor_class mjc where mjc.major_class_cd = a.major_class_cd) as \"Lob\",TPA_POLICY_NO as \"Tpa Policy No\",TPA_CONTRACT_NO as \"Tpa Contract No\",POLICY_NO as \"Policy No\",POLICY_EFCTV_DT as \"Policy Eff Date\",CONTRACT_NO as \"Contract No\",ACCIDENT_DT as \"Accident Date\",(select case when rtrim(ltrim(MIS404_AL_ABR)) = '' then (select constant_tx from ttpair_constant where rtrim(ltrim(constant_id)) = 'STATE_ID_' || char(MIS404_STATE)) "
			+ "else MIS404_AL_ABR end  from TREFTAB_MIS404 b where a.coverage_state_cd = b.MIS404_STATE) as \"Coverage State\",CASE WHEN CLM_SYMBOL_STAT_CD = 'O' THEN 'OPEN' ELSE 'CLOSED' END "
			+ "\"Claim Status\",PAID_TO_DATE as \"Paid To Date\",INCURRED_TO_DATE as \"Incurred To Date\",OUTSTANDING as \"Total Outstanding\",POL_ERROR_MSG_CD as \"Policy Error\",CONT_ERR_MSG_CD as \"Contract Error\",RTRIM(TPA_CLAIM_NO) AS \"Tpa Claim No\" FROM VDB_CV_ERR A, TMAJOR_CLASS MJC WHERE TPA_ID = ? ";

	private String lobCd;

	/**
	 * Monthly paid and incurred amounts are computed in SQL as the sum of four amount columns
	 * each.
	 */
	private final String MONTHLY_REJCT_SELECT = "SELECT "
			+" CLIENT_CD as \"Client Id\",SUBSTR(INSURED_NM,1,26) as \"Client Name\",BRANCH_NO as \"Branch\",CASE_NO as \"Claim No\",CASE_SYMBOL_NO as \"Symbol\",A.MAJOR_CLASS_CD as \"Mjc\",(select lob_cd from tmajor_class mjc where mjc.major_class_cd = a.major_class_cd) as \"Lob\",TPA_POLICY_NO as \"Tpa Policy No\",TPA_CONTRACT_NO as \"Tpa Contract No\",ACCIDENT_DT as \"Accident Date\",(select case when rtrim(ltrim(MIS404_AL_ABR)) = '' then (select constant_tx from ttpair_constant where rtrim(ltrim(constant_id)) = 'STATE_ID_' || char(MIS404_STATE)) else MIS404_AL_ABR end  from TREFTAB_MIS404 b where a.coverage_state_cd = b.MIS404_STATE) as \"Coverage State\",CASE WHEN CLM_SYMBOL_STAT_CD = 'O' THEN 'OPEN' ELSE 'CLOSED' END "
			+" \"Claim Status\",(IN_BI_PCM_AM + MD_PD_PCM_AM + XPNS_PCM_AM + RCVRY_CURRNT_MO_AM) as \"Monthly Paid Amt\",(IN_BI_INCURRED_AM + MD_PD_INCURRED_AM + XPNS_INCURRED_AM + RCVRY_TO_DT_AM) as \"Incurred To Date\",TIME_XPNS_PCM_AM as \"Monthly T&E Paid\",POL_ERROR_MSG_CD as \"Policy Error\",CONT_ERR_MSG_CD as \"Contract Error\",RTRIM(TPA_CLAIM_NO) as \"Tpa Claim No\" FROM VMTH_CV_ERR A, TMAJOR_CLASS MJC WHERE TPA_ID = ? ";

	private final String MONTHLY_WARN_SUSPND_SELECT = "SELECT CLIENT_CD as \"Client Id\",SUBSTR(INSURED_NM,1,26) as \"Client Name\",BRANCH_NO as \"Branch\",CASE_NO as \"Claim No\",CASE_SYMBOL_NO as \"Symbol\",A.MAJOR_CLASS_CD as \"Mjc\",(select lob_cd from tmajor_class mjc where mjc.major_class_cd = a.major_class_cd) as \"Lob\",TPA_POLICY_NO as \"Tpa Policy No\",TPA_CONTRACT_NO as \"Tpa Contract No\",POLICY_NO as \"Policy No\",POLICY_EFCTV_DT as \"Policy Eff Date\",CONTRACT_NO as \"Contract No\",ACCIDENT_DT as \"Accident Date\",(select case when rtrim(ltrim(MIS404_AL_ABR)) = '' then (select constant_tx from ttpair_constant where rtrim(ltrim(constant_id)) = 'STATE_ID_' || char(MIS404_STATE)) "
			+ "else MIS404_AL_ABR end  from TREFTAB_MIS404 b where a.coverage_state_cd = b.MIS404_STATE) as \"Coverage State\",CASE WHEN CLM_SYMBOL_STAT_CD = 'O' THEN 'OPEN' ELSE 'CLOSED' END "
			+ "\"Claim Status\",(IN_BI_PCM_AM + MD_PD_PCM_AM + XPNS_PCM_AM + RCVRY_CURRNT_MO_AM) as \"Monthly Paid Amt\",(IN_BI_INCURRED_AM + MD_PD_INCURRED_AM + XPNS_INCURRED_AM + RCVRY_TO_DT_AM) as \"Incurred To Date\",TIME_XPNS_PCM_AM as \"Monthly T&E Paid\",POL_ERROR_MSG_CD as \"Policy Error\",CONT_ERR_MSG_CD as \"Contract Error\",RTRIM(TPA_CLAIM_NO) AS \"Tpa Claim No\" FROM VMTH_CV_ERR A, TMAJOR_CLASS MJC WHERE TPA_ID = ? ";

	private short polErrMsgCd;

	/**
	 * Same columns as the daily warn/suspend list, plus the posted payment code.
	 */
	private final String DB_MARKED_FOR_DEL_SELECT1 = "SELECT"
			+ " CLIENT_CD as \"Client Id\",SUBSTR(INSURED_NM,1,26) as \"Client Name\",BRANCH_NO as \"Branch\",CASE_NO as \"Claim No\",CASE_SYMBOL_NO as \"Symbol\",A.MAJOR_CLASS_CD as \"Mjc\",(select lob_cd from tmajor_class mjc where mjc.major_class_cd = a.major_class_cd) as \"Lob\",TPA_POLICY_NO as \"Tpa Policy No\",TPA_CONTRACT_NO as \"Tpa Contract No\",POLICY_NO as \"Policy No\",POLICY_EFCTV_DT as \"Policy Eff Date\",CONTRACT_NO as \"Contract No\",ACCIDENT_DT as \"Accident Date\",(select case when rtrim(ltrim(MIS404_AL_ABR)) = '' then (select constant_tx from ttpair_constant where rtrim(ltrim(constant_id)) = 'STATE_ID_' || char(MIS404_STATE)) "
			+ "else MIS404_AL_ABR end  from TREFTAB_MIS404 b where a.coverage_state_cd = b.MIS404_STATE) as \"Coverage State\",CASE WHEN CLM_SYMBOL_STAT_CD = 'O' THEN 'OPEN' ELSE 'CLOSED' END "
			+ "\"Claim Status\",PAID_TO_DATE as \"Paid To Date\",INCURRED_TO_DATE as \"Incurred To Date\",OUTSTANDING as \"Total Outstanding\",POL_ERROR_MSG_CD as \"Policy Error\",CONT_ERR_MSG_CD as \"Contract Error\",RTRIM(TPA_CLAIM_NO) AS \"Tpa Claim No\",POSTED_PYMT_TYP_CD as \"Posted Payment Code\" FROM VDB_CV_ERR A, TMAJOR_CLASS MJC WHERE TPA_ID = ? ";

	private final String MONTHLY_UDEL_SELECT = "SELECT CLIENT_CD as \"Client Id\",SUBSTR(INSURED_NM,1,26) as \"Client Name\",BRANCH_NO as \"Branch\",CASE_NO as \"Claim No\",CASE_SYMBOL_NO as \"Symbol\",A.MAJOR_CLASS_CD as \"Mjc\",(select lob_cd from tmajor_class mjc where mjc.major_class_cd = a.major_class_cd) as \"Lob\",TPA_POLICY_NO as \"Tpa Policy No\",TPA_CONTRACT_NO as \"Tpa Contract No\",POLICY_NO as \"Policy No\",POLICY_EFCTV_DT as \"Policy Eff Date\",CONTRACT_NO as \"Contract No\",ACCIDENT_DT as \"Accident Date\",(select case when rtrim(ltrim(MIS404_AL_ABR)) = '' then (select constant_tx from ttpair_constant where rtrim(ltrim(constant_id)) = 'STATE_ID_' || char(MIS404_STATE)) "
			+ "else MIS404_AL_ABR end  from TREFTAB_MIS404 b where a.coverage_state_cd = b.MIS404_STATE) as \"Coverage State\",CASE WHEN CLM_SYMBOL_STAT_CD = 'O' THEN 'OPEN' ELSE 'CLOSED' END "
			+ "\"Claim Status\",(IN_BI_PCM_AM + MD_PD_PCM_AM + XPNS_PCM_AM + RCVRY_CURRNT_MO_AM) as \"Monthly Paid Amt\",(IN_BI_INCURRED_AM + MD_PD_INCURRED_AM + XPNS_INCURRED_AM + RCVRY_TO_DT_AM) as \"Incurred To Date\",TIME_XPNS_PCM_AM as \"Monthly T&E Paid\",POL_ERROR_MSG_CD as \"Policy Error\",CONT_ERR_MSG_CD as \"Contract Error\",RTRIM(TPA_CLAIM_NO) AS \"Tpa Claim No\",POSTED_PYMT_TYP_CD as \"Posted Payment Code\" FROM VMTH_CV_ERR A, TMAJOR_CLASS MJC WHERE TPA_ID = ? ";

	/**
	 * Status matching here is case-sensitive. WARN and SUSP share one SELECT, REJC has its own and
	 * MDEL adds the payment code column. Any other status appends no SELECT text.
	 */
	private void formDbQuery() {
		if (errorStatusCd.equals("WARN") || errorStatusCd.equals("SUSP")) {
			finalSql.append(DB_WARN_SUSPND_SELECT1);
		} else if (errorStatusCd.equals("REJC")) {
			finalSql.append(DB_REJCT_SELECT1);
		} else if (errorStatusCd.equals("MDEL")) {
			finalSql.append(DB_MARKED_FOR_DEL_SELECT1);
		}
	}

	/**
	 * WARN, SUSP, REJC and COMREJ match ignoring case, while TDEL and UDEL must match exactly.
	 * COMREJ reuses the rejected SELECT, and its status list comes from constructWhereClause.
	 */
	private void formMthQuery() {
		if (errorStatusCd.equalsIgnoreCase("WARN")
				|| errorStatusCd.equalsIgnoreCase("SUSP")
				|| errorStatusCd.equals("TDEL")) {
			finalSql.append(MONTHLY_WARN_SUSPND_SELECT);
		} else if (errorStatusCd.equalsIgnoreCase("REJC")
				|| errorStatusCd.equalsIgnoreCase("COMREJ")) {
			finalSql.append(MONTHLY_REJCT_SELECT);
		} else if (errorStatusCd.equals("UDEL")) {
			finalSql.append(MONTHLY_UDEL_SELECT);
		}
	}

	/**
	 * The suspense date range and the posted payment code are not copied here. Both
	 * constructWhereClause and setQueryValues read them straight from cvErrSummaryFilter. The
	 * source value comes from the filter's claim status code.
	 */
	private void populateFilterParms() {
		tpaId = cvErrSummaryFilter.getTpaId();
		errorStatusCd = cvErrSummaryFilter.getErrorStatusCd();
		source = cvErrSummaryFilter.getClaimStatusCd();
		valEffDt = cvErrSummaryFilter.getValtnEffDt();
		tpaPolicyNo = cvErrSummaryFilter.getTpaPolicyNo();
		tpaContractNo = cvErrSummaryFilter.getTpaContractNo();
		policyNo = cvErrSummaryFilter.getPolicyNo();
		contractNo = cvErrSummaryFilter.getContractNo();
		clientCd = cvErrSummaryFilter.getClientCd();
		polErrMsgCd = cvErrSummaryFilter.getPolErrMsgCd();
		conErrMsgCd = cvErrSummaryFilter.getConErrMsgCd();
		lobCd = cvErrSummaryFilter.getLobCd();
		
	}

	/**
	 * Positions are 1-based and taken by pre-increment, so each bind uses the next free slot. The
	 * tests below repeat those in constructWhereClause in the same order; adding, removing or
	 * reordering one side without the other shifts every later value.
	 */
	private void setQueryValues() throws SQLException {
		int columnNo = 0;
		preparedStatement.setShort(++columnNo, tpaId);
		if (!errorStatusCd.equals("COMREJ")) {
			preparedStatement.setString(++columnNo, errorStatusCd);

		}
		if (clientCd != null && !(clientCd.equals(""))) {
			// The test looks at the untrimmed value, so a clientCd of spaces still binds, as an
			// empty string after trim.
			preparedStatement.setString(++columnNo, clientCd.trim());
		}
		
		if (source.equalsIgnoreCase(MONTHLY)) {
			preparedStatement.setDate(++columnNo, valEffDt);
		}
		
		if (tpaPolicyNo != null && !(tpaPolicyNo.equals(""))) {
			// The four number filters are parsed as int. A non-numeric value throws
			// NumberFormatException out of find before the query executes.
			preparedStatement.setInt(++columnNo, Integer.parseInt(tpaPolicyNo));
		}
		
		if (tpaContractNo != null && !(tpaContractNo.equals(""))) {
			preparedStatement.setInt(++columnNo, Integer.parseInt(tpaContractNo));
		}
		
		if (policyNo != null && !(policyNo.equals(""))) {
			preparedStatement.setInt(++columnNo, Integer.parseInt(policyNo));
		}
		
		if (contractNo != null && !(contractNo.equals(""))) {
			preparedStatement.setInt(++columnNo, Integer.parseInt(contractNo));
		}
		
		if (polErrMsgCd != 0) { // short
			preparedStatement.setShort(++columnNo, polErrMsgCd);
		}
		
		if (conErrMsgCd != 0) { // short
			preparedStatement.setShort(++columnNo, conErrMsgCd);
		}
		
		if ( lobCd != null && !(lobCd.equals(""))) {
			preparedStatement.setString( ++columnNo,  lobCd);
		}
		
		if (cvErrSummaryFilter.getFromSuspnsCreationtDt() != null) {
			preparedStatement.setDate( ++columnNo, cvErrSummaryFilter.getFromSuspnsCreationtDt() );
		}
		
		if (cvErrSummaryFilter.getToSuspnsCreationtDt() != null) {
			preparedStatement.setDate( ++columnNo, cvErrSummaryFilter.getToSuspnsCreationtDt() );
		}	
		
		if (cvErrSummaryFilter.getPostedPymtTypCd() != null) {
			preparedStatement.setString( ++columnNo, cvErrSummaryFilter.getPostedPymtTypCd() );
		}
	}
}
