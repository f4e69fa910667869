/*
 * Builds and runs monthly claim-error summary queries over VMTH_CV_ERR. find picks one SELECT text
 * and its matching group-order tail from the report level and error status, and stores them in the
 * inherited selectSql and grpOrdSql fields. It then calls the parent's processQuery, whose return
 * value it treats as the count of placeholders already bound. Finally it binds the valuation date
 * to the tail's one placeholder and keeps the result in rs. findClmErrorCount runs a separate
 * per-error-code count query and returns its result set directly.
 */
package tpair2.cmpcls.grp23;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import tpair1.common.structures.CvErrSummaryFilter;

/**
 * Each SELECT constant pairs with the group-order constant of the same level: every non-aggregated
 * column in the SELECT must also appear in that GROUP BY, so a column added to one must be added
 * to the other.
 */
public class MthCvErrSummaryBean extends CvErrSummaryBean {

    /**
     * The leading AND needs a WHERE condition before it, and the single placeholder takes the
     * valuation date that find binds last.
     */
    private final String LEVEL1_GRP_ORD_SQL =
        " AND VALUATION_EFCTV_DT = ? "
            + " GROUP BY CLIENT_CD, INSURED_NM "
            + " ORDER BY CLIENT_CD, INSURED_NM ";

    /**
     * Level one rolls matching rows up to one line per client code and full insured name; the name
     * shows only its first 26 characters, so two names sharing those characters appear as
     * look-alike rows. A null in any added amount makes that row's sum null, which SUM then skips.
     * The text ends at an open WHERE with no condition of its own.
     */
    private final String LEVEL1_SQL =
        "SELECT CLIENT_CD as \"Client Id\", SUBSTR(INSURED_NM,1,26) as \"Client Name\", "
            +
            "MIN(ACCIDENT_DT) as \"Min Accident Dt\", "
            + "MAX(ACCIDENT_DT) as \"Max Accident Dt\", "
            + "COUNT(*) as \"Claim Count\", "
            + "SUM(IN_BI_PCM_AM + VERR.MD_PD_PCM_AM + XPNS_PCM_AM + RCVRY_CURRNT_MO_AM) as \"Monthly Paid Amt\", "
            + "SUM(IN_BI_INCURRED_AM + MD_PD_INCURRED_AM + XPNS_INCURRED_AM) as "
            +
            "\"Incurred To Date\", SUM(TIME_XPNS_PCM_AM) as \"Monthly T&E Paid\" FROM VMTH_CV_ERR VERR "
            + " WHERE ";

    /**
     * Policy number, contract number and policy effective date are not grouped here, so reject
     * claims differing only in those merge into one row.
     */
    private final String LEVEL2_REJCT_GRP_ORD_SQL =
        " AND VERR.VALUATION_EFCTV_DT = ? "
            + " GROUP BY VERR.CLIENT_CD,INSURED_NM, MJC.LOB_CD, VERR.TPA_CONTRACT_NO, "
            +
            "VERR.TPA_POLICY_NO, VERR.POL_ERROR_MSG_CD , VERR.CONT_ERR_MSG_CD "
            +
            " ORDER BY VERR.CLIENT_CD,INSURED_NM, MJC.LOB_CD, VERR.TPA_CONTRACT_NO, VERR.TPA_POLICY_NO, "
            +
            "VERR.POL_ERROR_MSG_CD , VERR.CONT_ERR_MSG_CD"
            + "";

    /**
     * The inner join to TMAJOR_CLASS by major class code supplies the line-of-business code; an
     * error row whose class code has no match there drops out of the level-two totals.
     */
    private final String LEVEL2_REJCT_SQL =
        "SELECT VERR.CLIENT_CD as \"Client Id\", SUBSTR(INSURED_NM,1,26) as \"Client Name\", "
            +
            "MJC.LOB_CD as LOB, VERR.TPA_CONTRACT_NO as \"Tpa Contract No\", "
            + "VERR.TPA_POLICY_NO as \"Tpa Policy No\", "
            +
            "VERR.POL_ERROR_MSG_CD as \"Policy Error\", VERR.CONT_ERR_MSG_CD as \"Contract Error\", "
            + "MIN(VERR.ACCIDENT_DT) as \"Min Accident Dt\", "
            + "MAX(ACCIDENT_DT) as \"Max Accident Dt\", "
            + "COUNT(*) as \"Claim Count\", "
            + "SUM(VERR.IN_BI_PCM_AM + VERR.MD_PD_PCM_AM + VERR.XPNS_PCM_AM + VERR.RCVRY_CURRNT_MO_AM) as \"Monthly Paid Amt\", "
            +
            "SUM(VERR.IN_BI_INCURRED_AM + VERR.MD_PD_INCURRED_AM + VERR.XPNS_INCURRED_AM) as \"Incurred To Date\", "
            +
            "SUM(TIME_XPNS_PCM_AM) as \"Monthly T&E Paid\" "
            +
            " FROM VMTH_CV_ERR VERR, TMAJOR_CLASS MJC "
            + " WHERE VERR.MAJOR_CLASS_CD = MJC.MAJOR_CLASS_CD ";

    /**
     * Adding policy effective date, policy number and contract number to the grouping gives one
     * row per policy and contract combination within each error pair.
     */
    private final String LEVEL2_WARN_SUSPND_GRP_ORD_SQL =
        " AND VERR.VALUATION_EFCTV_DT = ? "
            +
            " GROUP BY VERR.CLIENT_CD, INSURED_NM, MJC.LOB_CD, VERR.TPA_CONTRACT_NO, "
            + "VERR.TPA_POLICY_NO, VERR.POLICY_EFCTV_DT, VERR.POL_ERROR_MSG_CD , "
            + "VERR.CONT_ERR_MSG_CD, VERR.POLICY_NO, VERR.CONTRACT_NO "
            +
            " ORDER BY VERR.CLIENT_CD, INSURED_NM, MJC.LOB_CD, VERR.TPA_CONTRACT_NO, VERR.TPA_POLICY_NO, "
            +
            "VERR.POLICY_EFCTV_DT, VERR.POL_ERROR_MSG_CD , VERR.CONT_ERR_MSG_CD, "
            + "VERR.POLICY_NO, VERR.CONTRACT_NO " + "";

    /**
     * Same join and sums as the reject query, plus policy number, policy effective date and
     * contract number in the output.
     */
    private final String LEVEL2_WARN_SUSPND_SQL =
        "SELECT VERR.CLIENT_CD as \"Client Id\", SUBSTR(INSURED_NM,1,26) as \"Client Name\", "
            +
            "MJC.LOB_CD as LOB, VERR.TPA_CONTRACT_NO as \"Tpa Contract No\", "
            + "VERR.TPA_POLICY_NO as \"Tpa Policy No\", VERR.POLICY_NO as \"Policy No\", "
            +
            "VERR.POLICY_EFCTV_DT as \"Policy Eff Date\", VERR.CONTRACT_NO as \"Contract No\", "
            +
            "VERR.POL_ERROR_MSG_CD as \"Policy Error\", VERR.CONT_ERR_MSG_CD as \"Contract Error\", "
            + "MIN(VERR.ACCIDENT_DT) as \"Min Accident Dt\", "
            + "MAX(ACCIDENT_DT) as \"Max Accident Dt\", "
            + "COUNT(*) as \"Claim Count\", "
            + "SUM(VERR.IN_BI_PCM_AM + VERR.MD_PD_PCM_AM + VERR.XPNS_PCM_AM + VERR.RCVRY_CURRNT_MO_AM) as \"Monthly Paid Amt\", "
            +
            "SUM(VERR.IN_BI_INCURRED_AM + VERR.MD_PD_INCURRED_AM + VERR.XPNS_INCURRED_AM) as \"Incurred To Date\", "
            +
            "SUM(TIME_XPNS_PCM_AM) as \"Monthly T&E Paid\" "
            + "FROM VMTH_CV_ERR VERR, TMAJOR_CLASS MJC "
            + "WHERE VERR.MAJOR_CLASS_CD = MJC.MAJOR_CLASS_CD ";

    /**
     * The posted payment type code is added to the warning grouping, so one policy's errors split
     * into a row per payment type.
     */
    private final String LEVEL2_USER_DEL_GRP_ORD_SQL =
        " AND VERR.VALUATION_EFCTV_DT = ? "
            +
            " GROUP BY VERR.CLIENT_CD, INSURED_NM, MJC.LOB_CD, VERR.TPA_CONTRACT_NO, "
            + "VERR.TPA_POLICY_NO, VERR.POLICY_EFCTV_DT, VERR.POL_ERROR_MSG_CD , "
            + "VERR.CONT_ERR_MSG_CD, VERR.POLICY_NO, VERR.CONTRACT_NO "
            +
            ",VERR.POSTED_PYMT_TYP_CD ORDER BY VERR.CLIENT_CD, INSURED_NM, MJC.LOB_CD, VERR.TPA_CONTRACT_NO, VERR.TPA_POLICY_NO, "
            +
            "VERR.POLICY_EFCTV_DT, VERR.POL_ERROR_MSG_CD , VERR.CONT_ERR_MSG_CD, "
            + "VERR.POLICY_NO, VERR.CONTRACT_NO " +
            ",VERR.POSTED_PYMT_TYP_CD" + "";

    /**
     * The T&E paid column is replaced by the posted payment type code; the other columns match the
     * warning query.
     */
    private final String LEVEL2_USER_DEL_SQL =
        "SELECT VERR.CLIENT_CD as \"Client Id\", SUBSTR(INSURED_NM,1,26) "
            + "as \"Client Name\", "
            + "MJC.LOB_CD as LOB, VERR.TPA_CONTRACT_NO as \"Tpa Contract No\", "
            + "VERR.TPA_POLICY_NO as \"Tpa Policy No\", VERR.POLICY_NO as \"Policy No\", "
            +
            "VERR.POLICY_EFCTV_DT as \"Policy Eff Date\", VERR.CONTRACT_NO as \"Contract No\", "
            +
            "VERR.POL_ERROR_MSG_CD as \"Policy Error\", VERR.CONT_ERR_MSG_CD as \"Contract Error\", "
            + "MIN(VERR.ACCIDENT_DT) as \"Min Accident Dt\", "
            + "MAX(ACCIDENT_DT) as \"Max Accident Dt\", "
            + "COUNT(*) as \"Claim Count\", "
            + "SUM(VERR.IN_BI_PCM_AM + VERR.MD_PD_PCM_AM + VERR.XPNS_PCM_AM + VERR.RCVRY_CURRNT_MO_AM) as \"Monthly Paid Amt\", "
            +
            "SUM(VERR.IN_BI_INCURRED_AM + VERR.MD_PD_INCURRED_AM + VERR.XPNS_INCURRED_AM) "
            + "as \"Incurred To Date\", VERR.POSTED_PYMT_TYP_CD as \"Posted Payment Code\" "
            +
            "FROM VMTH_CV_ERR VERR, TMAJOR_CLASS MJC "
            + "WHERE VERR.MAJOR_CLASS_CD = MJC.MAJOR_CLASS_CD ";

    /** Construct a MthCvErrSummaryBean.
     * @param par_connection a Connection
     */
    public MthCvErrSummaryBean(final Connection par_connection) {
        super(par_connection);
    }

    /**
    * find Method to query a database. This method construct the SQL for the 
    * find.
    * @param cvErrSummaryFilter field contains the data from the find form, or
    * filter bean.
    * @exception Exception on database errors
    */
    @Override
    public void find(final CvErrSummaryFilter cvErrSummaryFilter)
        throws Exception {

        // Level one is chosen whenever reportType is zero, whatever the status. Otherwise the
        // status picks one of three level-two pairs, compared case-sensitively, and any code other
        // than WARN, SUSP, TDEL or UDEL falls to the reject pair. A null status at level two
        // throws NullPointerException before any query is built.
        int columnNo = 0;
        /** 
        * Setting Common Group Order SQL and reportType.
        */

        if (reportType == 0) {

            //Building Select SQL  for LEVEL 1 
            selectSql = LEVEL1_SQL;
            grpOrdSql = LEVEL1_GRP_ORD_SQL;

            short LVL_ONE = 0;

            super.setReportType(LVL_ONE);

        } else if (
            cvErrSummaryFilter.getErrorStatusCd().equals("WARN")
                || cvErrSummaryFilter
                    .getErrorStatusCd()
                    .equals("SUSP")
                || cvErrSummaryFilter
                    .getErrorStatusCd()
                    .equals("TDEL")) {

            //Building Select SQL  for LEVEL 2 for WARNING/SUSPEND/TEMP DELETE 
            selectSql = LEVEL2_WARN_SUSPND_SQL;
            grpOrdSql = LEVEL2_WARN_SUSPND_GRP_ORD_SQL;

        } else if (
            cvErrSummaryFilter
                .getErrorStatusCd()
                .equals("UDEL")) {

            //Building Select SQL  for LEVEL 2 for user Deleted
            selectSql = LEVEL2_USER_DEL_SQL;
            grpOrdSql = LEVEL2_USER_DEL_GRP_ORD_SQL;

        } else {

            //Building Select SQL  for LEVEL 2 for REJECT 
            selectSql = LEVEL2_REJCT_SQL;
            grpOrdSql = LEVEL2_REJCT_GRP_ORD_SQL;

        }

        // selectSql and grpOrdSql must both be set before this call. Its return value is used as
        // the number of placeholders already bound.
        columnNo = super.processQuery(cvErrSummaryFilter);

        // The pre-increment puts the date one past the last bound placeholder: if processQuery
        // returns 3, the date goes to placeholder 4, which is the one in the group-order tail.
        preparedStatement.setDate(++columnNo, cvErrSummaryFilter.getValtnEffDt());

       
        // The result is kept in the inherited rs field rather than returned.
        rs = preparedStatement.executeQuery();

    }

    /**
     * findClmErrorCount Method to count claim errors per error code for a TPA,
     * valuation date and error status.
     * @return the error codes with their counts
     * @exception Exception on database errors
     */

      public ResultSet findClmErrorCount(
          int tpaId,
          Date valuationDt,
          String errorTypeCd)
          throws Exception {

          // The six binds below go to preparedStatement, so this call must leave it holding the
          // count query. For example, a code found in 3 policy-error rows and 2 contract-error
          // rows comes back as one row with 5.
          super.createQuery(clmErrorCountSQLString);

          preparedStatement.setInt(1, tpaId);      
          preparedStatement.setDate(2, valuationDt);    
          preparedStatement.setString(3, errorTypeCd);     
          // Placeholders 4 to 6 must repeat the first three values so both branches count the same
          // claims; different values would add counts from two different filters into one total.
          preparedStatement.setInt(4, tpaId);      
          preparedStatement.setDate(5, valuationDt);    
          preparedStatement.setString(6, errorTypeCd);        
        
          // rs is not assigned here; the caller reads this result set directly.
          return preparedStatement.executeQuery();
     }

    /**
     * UNION ALL keeps both branch rows of a code found in both the policy and contract columns,
     * even when their counts are equal, and the outer SUM adds them, so each code comes back once
     * with its total count (the callers take the first row of a code).
     * The six placeholders run in the order TPA id, valuation date, status, then the same three
     * again for the second branch.
     */
    protected String clmErrorCountSQLString =
        "SELECT ERROR_CODE, SUM(ERROR_COUNT) FROM ("
            + "SELECT POL_ERROR_MSG_CD ERROR_CODE, count(*) ERROR_COUNT FROM VMTH_CV_ERR2 "
            + "WHERE ( (TPA_ID = ? ) AND (VALUATION_EFCTV_DT = ?) AND (ERROR_STATUS_CD =?) ) "
            + "GROUP BY POL_ERROR_MSG_CD "
            + "UNION ALL "
            + "SELECT CONT_ERR_MSG_CD ERROR_CODE, count(*) ERROR_COUNT FROM VMTH_CV_ERR2 "
            + "WHERE ( (TPA_ID = ? ) AND (VALUATION_EFCTV_DT = ?) "
            + "AND (ERROR_STATUS_CD =?) ) GROUP BY CONT_ERR_MSG_CD) AS CLM_ERR "
            + "GROUP BY ERROR_CODE";

}
