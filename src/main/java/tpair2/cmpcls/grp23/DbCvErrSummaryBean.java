/*
 * Builds the SQL for a claim error summary report over VDB_CV_ERR and runs it. find picks one
 * SELECT clause and its matching GROUP BY/ORDER BY tail, chosen by the inherited reportType and,
 * for level two, by the filter's error status code. It stores them in the inherited selectSql and
 * grpOrdSql fields, hands the filter to the superclass's processQuery, and then executes the
 * inherited preparedStatement into rs. Both fields are set before processQuery is called, and the
 * statement is executed only after it returns.
 */
package tpair2.cmpcls.grp23;

import java.sql.Connection;

import tpair1.common.structures.CvErrSummaryFilter;

/**
 * Supplies only the report-specific SQL text; the connection, statement, result set and report
 * type all live in CvErrSummaryBean.
 */
public class DbCvErrSummaryBean extends CvErrSummaryBean {
 
	// ********************************************************************************
	// SQL Strings
	// ********************************************************************************
	private final String LEVEL1_GRP_ORD_SQL = " GROUP BY CLIENT_CD, INSURED_NM  ORDER BY CLIENT_CD ";
	
	/**
	 * Level one rolls every error row up to one line per client: for example, three rows for one
	 * client with outstanding 100, 200 and 50 give Claim Count 3 and Total Outstanding 350. The
	 * string ends in a bare WHERE, so conditions must go after it and before LEVEL1_GRP_ORD_SQL
	 * for the statement to be valid SQL. Client Name shows only the first 26 characters, but
	 * grouping uses the full INSURED_NM, so two names that share those characters still form
	 * separate rows.
	 */
	private final String LEVEL1_SQL = "SELECT CLIENT_CD as \"Client Id\", " +
									  "SUBSTR(INSURED_NM,1,26) as \"Client Name\", " + 
									  "MIN(ACCIDENT_DT) as \"Min Accident Dt\", " +
									  "MAX(ACCIDENT_DT) as \"Max Accident Dt\", " + 
									  "COUNT(*) as \"Claim Count\", " +
							          "SUM(PAID_TO_DATE) as \"Paid To Date\", " +        
							          "SUM(INCURRED_TO_DATE) as \"Incurred To Date\", " +    
							          "SUM(OUTSTANDING) as \"Total Outstanding\", " +        
							          "MAX(VERR.ACCOUNT_DT) as \"Last Valuation\" " +
							          "FROM VDB_CV_ERR VERR WHERE" ;	
		
	// for rejected claims
    private final String LEVEL2_REJCT_GRP_ORD_SQL = " GROUP BY VERR.CLIENT_CD, INSURED_NM, MJC.LOB_CD, " +
    										        "VERR.TPA_CONTRACT_NO, VERR.TPA_POLICY_NO, VERR.POL_ERROR_MSG_CD, " +
    										        "VERR.CONT_ERR_MSG_CD  " +
    										        "ORDER BY VERR.CLIENT_CD, INSURED_NM, MJC.LOB_CD, " +
    										        "VERR.TPA_CONTRACT_NO, VERR.TPA_POLICY_NO, VERR.POL_ERROR_MSG_CD, " +
    										        "VERR.CONT_ERR_MSG_CD "; 
	 
	/**
	 * The rejected-claims query joins TMAJOR_CLASS to get the LOB and ends on that join condition,
	 * so any further condition after it has to begin with AND. Its grouping stops at TPA
	 * contract/policy numbers and the two error codes, so rows for different policy numbers or
	 * effective dates under the same TPA numbers are merged into one line.
	 */
	private final String LEVEL2_REJCT_SQL = "SELECT VERR.CLIENT_CD as \"Client Id\", " +
      										"SUBSTR(INSURED_NM,1,26) as \"Client Name\", " + 
      										"MJC.LOB_CD as LOB, " +      
	                                        "VERR.TPA_CONTRACT_NO as \"Tpa Contract No\", " +          
	                                        "VERR.TPA_POLICY_NO as \"Tpa Policy No\", " +          
	                                        "VERR.POL_ERROR_MSG_CD as \"Policy Error\", " +
	                                        "VERR.CONT_ERR_MSG_CD as \"Contract Error\", " +
	                                        "MIN(VERR.ACCIDENT_DT) as \"Min Accident Dt\", " +
	                                        "MAX(ACCIDENT_DT) as \"Max Accident Dt\", " +
	                                        "COUNT(*) as \"Claim Count\", " +
	                                        "SUM(PAID_TO_DATE) as \"Paid To Date\", " +        
	                                        "SUM(INCURRED_TO_DATE) as \"Incurred To Date\", " +    
	                                        "SUM(OUTSTANDING) as \"Total Outstanding\", " +        
	                                        "MAX(VERR.ACCOUNT_DT) as \"Last Valuation\" " +
	                                        "FROM VDB_CV_ERR VERR, TMAJOR_CLASS MJC WHERE " +
	                                        "VERR.MAJOR_CLASS_CD = MJC.MAJOR_CLASS_CD " ; 
	
	// For Warning/Suspended claims 
	private final String LEVEL2_WARN_SUSPND_GRP_ORD_SQL = " GROUP BY VERR.CLIENT_CD, INSURED_NM, " +
	                                                      "MJC.LOB_CD, VERR.TPA_CONTRACT_NO, VERR.TPA_POLICY_NO, " + 
	                                                      "VERR.POLICY_EFCTV_DT, VERR.POL_ERROR_MSG_CD, " +
	                                                      "VERR.CONT_ERR_MSG_CD, " +
	                                                      "VERR.POLICY_NO, VERR.CONTRACT_NO  " +
	                                                      "ORDER BY VERR.CLIENT_CD, INSURED_NM, " +
	                                                      "MJC.LOB_CD, VERR.TPA_CONTRACT_NO, VERR.TPA_POLICY_NO, " +
	                                                      "VERR.POLICY_EFCTV_DT, VERR.POL_ERROR_MSG_CD, " +
	                                                      "VERR.CONT_ERR_MSG_CD, " +
	                                                      "VERR.POLICY_NO, VERR.CONTRACT_NO " ;	
	
	/**
	 * Warning and suspended claims use the same join as the rejected query but also select and
	 * group on policy number, effective date and contract number. Each of these columns appears in
	 * both the SELECT list and LEVEL2_WARN_SUSPND_GRP_ORD_SQL; a column added to one without the
	 * other makes the grouped query invalid.
	 */
	private final String LEVEL2_WARN_SUSPND_SQL = "SELECT VERR.CLIENT_CD as \"Client Id\", " +
	                                              "SUBSTR(INSURED_NM,1,26) as \"Client Name\", " + 
	                                              "MJC.LOB_CD as LOB, " +      
	                                              "VERR.TPA_CONTRACT_NO as \"Tpa Contract No\", " +          
	                                              "VERR.TPA_POLICY_NO as \"Tpa Policy No\", " +          
	                                              "VERR.POLICY_NO as \"Policy No\", " +
	                                              "VERR.POLICY_EFCTV_DT as \"Policy Eff Date\", " +
	                                              "VERR.CONTRACT_NO as \"Contract No\", " +
	                                              "VERR.POL_ERROR_MSG_CD as \"Policy Error\", " +
	                                              "VERR.CONT_ERR_MSG_CD as \"Contract Error\", " +
	                                              "MIN(VERR.ACCIDENT_DT) as \"Min Accident Dt\", " +
	                                              "MAX(ACCIDENT_DT) as \"Max Accident Dt\", " +
	                                              "COUNT(*) as \"Claim Count\", " +
                                                  "SUM(PAID_TO_DATE) as \"Paid To Date\", " +        
                                                  "SUM(INCURRED_TO_DATE) as \"Incurred To Date\", " +    
                                                  "SUM(OUTSTANDING) as \"Total Outstanding\"," +        
                                                  "MAX(VERR.ACCOUNT_DT) as \"Last Valuation\" " +
                                                  "FROM VDB_CV_ERR VERR, TMAJOR_CLASS MJC WHERE " +
                                                  "VERR.MAJOR_CLASS_CD = MJC.MAJOR_CLASS_CD " ; 
	
	// For Marked for Deletion Claims
	private final String LEVEL2_MARKED_FOR_DEL_SQL = "SELECT VERR.CLIENT_CD as \"Client Id\", " +
      												"SUBSTR(INSURED_NM,1,26) as \"Client Name\", " + 
      												"MJC.LOB_CD as LOB, " +      
	                                                "VERR.TPA_CONTRACT_NO as \"Tpa Contract No\", " +          
	                                                "VERR.TPA_POLICY_NO as \"Tpa Policy No\", " +          
	                                                "VERR.POLICY_NO as \"Policy No\", " +
	                                                "VERR.POLICY_EFCTV_DT as \"Policy Eff Date\", " +
	                                                "VERR.CONTRACT_NO as \"Contract No\", " +
	                                                "VERR.POL_ERROR_MSG_CD as \"Policy Error\", " +
	                                                "VERR.CONT_ERR_MSG_CD as \"Contract Error\", " +
	                                                "MIN(VERR.ACCIDENT_DT) as \"Min Accident Dt\", " +
	                                                "MAX(ACCIDENT_DT) as \"Max Accident Dt\", " +
	                                                "COUNT(*) as \"Claim Count\", " +
	                                                "SUM(PAID_TO_DATE) as \"Paid To Date\", " +        
	                                                "SUM(INCURRED_TO_DATE) as \"Incurred To Date\", " +    
	                                                "SUM(OUTSTANDING) as \"Total Outstanding\"," +        
	                                                "MAX(VERR.ACCOUNT_DT) as \"Last Valuation\", " +
	                                                "VERR.POSTED_PYMT_TYP_CD as \"Posted Payment Code\" " +
	                                                "FROM VDB_CV_ERR VERR, TMAJOR_CLASS MJC WHERE " +
	                                                "VERR.MAJOR_CLASS_CD = MJC.MAJOR_CLASS_CD " ; 		
							         								
	// For Marked for Deletion Claims
	private final String LEVEL2_MARKD_FOR_DEL_GRP_ORD_SQL = " GROUP BY VERR.CLIENT_CD, INSURED_NM, " +
														      "MJC.LOB_CD, VERR.TPA_CONTRACT_NO, VERR.TPA_POLICY_NO, " + 
														      "VERR.POLICY_EFCTV_DT, VERR.POL_ERROR_MSG_CD, " +
														      "VERR.CONT_ERR_MSG_CD, " +
														      "VERR.POLICY_NO, VERR.CONTRACT_NO," +
														      "VERR.POSTED_PYMT_TYP_CD  " +
														      "ORDER BY VERR.CLIENT_CD, INSURED_NM, " +
														      "MJC.LOB_CD, VERR.TPA_CONTRACT_NO, VERR.TPA_POLICY_NO, " +
														      "VERR.POLICY_EFCTV_DT, VERR.POL_ERROR_MSG_CD, " +
														      "VERR.CONT_ERR_MSG_CD, " +
														      "VERR.POLICY_NO, VERR.CONTRACT_NO, " +
														      "VERR.POSTED_PYMT_TYP_CD " ;										        										                                            													                                                

	/**
	 * The connection is only passed up; this class keeps no state of its own.
	 */
	public DbCvErrSummaryBean (Connection par_connection) {
		super(par_connection);
	}
	
    /**
     * Picks the query text, lets the superclass prepare it from the filter, then runs it. Any SQL
     * or processing failure propagates through throws Exception, and rs is left unchanged in that
     * case.
     */
    @Override
    public void find (CvErrSummaryFilter cvErrSummaryFilter) throws Exception {
      
        // reportType is checked before the status code, so level one ignores the filter's error
        // status entirely. In the other branches the status is compared with equals on
        // getErrorStatusCd, so a null status throws a NullPointerException, and the match is
        // case-sensitive.
        if (reportType == 0) {			// Claim Error Summary Report - Level 1
			selectSql = LEVEL1_SQL;
			grpOrdSql = LEVEL1_GRP_ORD_SQL ;
			// Only the level-one branch writes reportType back through the setter; the level-two
			// branches leave it as it was.
			super.setReportType ((short) 0);	// level one
        } else if (cvErrSummaryFilter.getErrorStatusCd().equals("WARN") || 
                   cvErrSummaryFilter.getErrorStatusCd().equals("SUSP")) {      // Warning/Suspend Claims Report - Level 2
			// WARN and SUSP share one query; the status value itself does not change the SQL text
			// here.
			selectSql = LEVEL2_WARN_SUSPND_SQL;
			grpOrdSql = LEVEL2_WARN_SUSPND_GRP_ORD_SQL ;
        } else if (cvErrSummaryFilter.getErrorStatusCd().equals("REJC")) { 			// Rejected Claims Report - Level 2
			// REJC selects the coarser rejected-claims grouping without policy or contract
			// numbers.
			selectSql = LEVEL2_REJCT_SQL ;
			grpOrdSql = LEVEL2_REJCT_GRP_ORD_SQL ;
        } else if (cvErrSummaryFilter.getErrorStatusCd().equals("MDEL")) {      // Marked for Deletion Claims Report - Level 2
			// MDEL adds POSTED_PYMT_TYP_CD to both the SELECT list and the grouping. Claims that
			// match on every other column but have different posted payment codes come out as
			// separate rows. A status that matches none of WARN, SUSP, REJC or MDEL leaves
			// selectSql and grpOrdSql with whatever values they already held.
			selectSql = LEVEL2_MARKED_FOR_DEL_SQL ;
			grpOrdSql = LEVEL2_MARKD_FOR_DEL_GRP_ORD_SQL ;
        }
                    
        // processQuery receives only the filter, so the query text must already be in the
        // inherited fields when it runs.
        super.processQuery (cvErrSummaryFilter);
        // The result set is left open in the inherited rs field for the caller to read; this
        // method does not iterate or close it.
        rs = preparedStatement.executeQuery();

    } 

}
