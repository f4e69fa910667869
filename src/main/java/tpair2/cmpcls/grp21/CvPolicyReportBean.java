/*
 * Reads policy rows for an error report from one of two views, choosing the view from the filter's
 * error source code. findCVPolicies builds the query text in the inherited finalSql buffer, gets a
 * prepared statement from the superclass, binds the filter values and leaves the result set in the
 * inherited rs field. retrieve is empty, so the caller reads the rows, with the column aliases
 * serving as report headings.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.structures.CvErrFilter;

/**
 * This class reads policies from vmth_cv_policy or vdb_cv_policy
 * for the filter provided by the user.
 */
public class CvPolicyReportBean extends Super2ReadBean
{

    /**
     * The two queries differ only in the view they read and in MTHSQL's extra valuation_efctv_dt
     * parameter, so the monthly case binds three values and this one binds two.
     */
    private final String DBSQL = "select policy_no as \"Policy Number\","
            + "policy_efctv_dt as \"Policy Effective Date\","
            + "policy_xpirtn_dt as \"Policy Expiration Date\","
            + "contract_no as \"Contract Number\","
            + "contract_efctv_dt as \"Contract Effective Date\","
            + "lob_cd as \"Lob Code\","
            + "cl_tpa_id as \"Tpa Id\","
            + "tpa_nm as \"Tpa Name\","
            + "client_cd as \"Client Code\""
            + " from VDB_CV_POLICY where tpa_id = ? and error_status_cd= ? "
            + "ORDER BY POLICY_NO,POLICY_EFCTV_DT";
    private final String MTHSQL = "select policy_no as \"Policy Number\","
            + "policy_efctv_dt as \"Policy Effective Date\","
            + "policy_xpirtn_dt as \"Policy Expiration Date\","
            + "contract_no as \"Contract Number\","
            + "contract_efctv_dt as \"Contract Effective Date\","
            + "lob_cd as \"Lob Code\","
            + "cl_tpa_id as \"Tpa Id\","
            + "tpa_nm as \"Tpa Name\","
            + "client_cd as \"Client Code\""
            + " from VMTH_CV_POLICY where tpa_id = ? and error_status_cd= ? "
            + "and valuation_efctv_dt = ? ORDER BY POLICY_NO,POLICY_EFCTV_DT";
    private Connection theConnection;

    /**
     * It is a constructor
     * @param theConn .
     * @throws java.lang.Exception . 
     */
    public CvPolicyReportBean(Connection theConn) throws Exception
    {

        theConnection = theConn;

    }

    //=========================================================================
    /**
     *
     * @param rs .
     * @throws java.sql.SQLException . 
     */
    @Override
    protected void retrieve(ResultSet rs) throws SQLException
    {
    }

    /**
     * Call Quary according to sourceCd
     * @param cvErrFilter
     * @throws java.lang.Exception
     */
    public void findCVPolicies(CvErrFilter cvErrFilter) throws Exception
    {
        int columnNo = 0;
        boolean sourceMonthly = false;

        // The buffer is emptied first so that SQL from an earlier call is not left in front of the
        // new query.
        finalSql.delete(0, finalSql.length());
        // Only the exact code "TPAM" selects the monthly query, and any other code uses the DB
        // view; a null code throws NullPointerException here.
        if (cvErrFilter.getErrorSourceCd().equals("TPAM"))
        {
            finalSql.append(MTHSQL);
            sourceMonthly = true;
        }
        else
        {
            finalSql.append(DBSQL);
        }

        preparedStatement = this.getPreparedStatement(theConnection);
        columnNo++;

        // Tpa id binds to position 1 and error status to position 2 in both queries; the valuation
        // date goes to position 3 only in the monthly query, the only one with a third
        // placeholder.
        preparedStatement.setShort(columnNo, cvErrFilter.getTpaId());
        columnNo++;
        preparedStatement.setString(columnNo, cvErrFilter.getErrorStatusCd());
        if (sourceMonthly)
        {
            columnNo++;
            preparedStatement.setDate(columnNo, cvErrFilter.getValuationEffDt());
        }

        rs = this.preparedStatement.executeQuery();

    }
    //=========================================================================
}//End of Class
