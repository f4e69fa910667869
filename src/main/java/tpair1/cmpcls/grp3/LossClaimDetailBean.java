/*
 * Runs a filtered claim-detail query against ULOSS_RPT_CLM_DET and leaves the open result set in
 * the inherited rs field. findClaim clears the inherited finalSql buffer, appends the fixed
 * select, the where clause built by constructWhereClause and the sort order, prepares it through
 * the superclass, then binds values with setQueryValues. constructWhereClause copies the filter
 * into fields that setQueryValues later reads, so it must run first. Both methods test the same
 * conditions in the same order, which keeps each placeholder matched to its value.
 */
package tpair1.cmpcls.grp3;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2ReadBean;
import tpair1.common.structures.LossReportSumFilter;

/**
 * This bean is used to find the loss claim details matching a LossReportSumFilter.
 */
public class LossClaimDetailBean extends Super2ReadBean {
    /**
     * Rows come back grouped by client, branch, case and symbol, then by accident date within each
     * case.
     */
    private final String DEF_ORDER_BY_CLAUSE = " ORDER BY CLIENT_CD,BRANCH_NO,CASE_NO,CASE_SYMBOL_NO " +
        ",ACCIDENT_DT";

    /**
     * The only placeholder here is TPA_ID, always bound first; a CLAIM_STATUS of 'O' reads OPEN
     * and any other value reads CLOSED.
     */
    private final String FINAL_SQL =
        " SELECT CLIENT_CD,BRANCH_NO,CASE_NO,CASE_SYMBOL_NO,RTRIM(CLMNT_FIRST_NM) || ' ' || RTRIM(CLMNT_LAST_NM),RTRIM(TPA_CLAIM_NO)," +
        "ACCIDENT_DT,ACCIDENT_DS,CLNT_LOC_CD,LAW_SUIT_DT,RTRIM(LOB_CD)," +
        "CASE WHEN CLAIM_STATUS = 'O' THEN 'OPEN' ELSE 'CLOSED' END CLAIM_STATUS,PAYROLL_STATE,ACCIDENT_STATE,MAJOR_CLASS_CD," +
        "DATE(LOSS_REPORTED_DT)," +
        "IN_BI_PTD_AM,IND_OS,MD_PD_PTD_AM,MED_OS,XPNS_PTD_AM,EXP_OS,RCVRY_TO_DT_AM," +
        "(IN_BI_INCURRED_AM + MD_PD_INCURRED_AM + XPNS_INCURRED_AM + RCVRY_TO_DT_AM)," +
        "TPA_POLICY_NO, TPA_CONTRACT_NO" +
        " FROM ULOSS_RPT_CLM_DET " +
        " WHERE TPA_ID = ?";


    private Connection theConnection;

    /** WHERE clause for the Dynamic Query **/
    private StringBuffer strWhereClause;

    private String lob;

    private String clientId;

    private String clmStatus;

    private String coverageSt;

    private int policyNo;

    private int contractNo;

    private short tpaId;
    private Date asOfDate;

    private Date fromAccidentDate;

    private Date toAccidentDate;

     /**
      * Constructor to instantiate Bean
      * @param con
      */
    public LossClaimDetailBean(Connection con){
        // One buffer serves every findClaim call; constructWhereClause empties it before
        // rebuilding.
        theConnection = con;
        strWhereClause = new StringBuffer();
    }

    /**
     * Method to retrieve the Resultset
     * @param rs
     * @throws SQLException
     */
    @Override
    public void retrieve(ResultSet rs) throws SQLException {

    }

    /**
     * Method to set all where clause parameters and value for finding process
     * @param lossReportSumFilter
     * @throws Exception
     */
    private void constructWhereClause(LossReportSumFilter lossReportSumFilter) throws Exception {
        lob =lossReportSumFilter.getLob();
        clientId = lossReportSumFilter.getClientId();
        contractNo = lossReportSumFilter.getContractNo();
        policyNo = lossReportSumFilter.getPolicyNo();
        clmStatus = lossReportSumFilter.getClaimStatus();
        coverageSt = lossReportSumFilter.getCoverageSt();
        tpaId = lossReportSumFilter.getTpaId();
        asOfDate = lossReportSumFilter.getAsOfDate();
        fromAccidentDate = lossReportSumFilter.getFromAccidentDate();
        // A missing start or end date becomes a far-off bound, so the BETWEEN test always has two
        // dates to bind and filters nothing on that side.
        if(fromAccidentDate == null){
            fromAccidentDate = DateRoutine.getSqlDate("1900-01-01");
        }
        toAccidentDate = lossReportSumFilter.getToAccidentDate();
        if(toAccidentDate == null){
            toAccidentDate = DateRoutine.getSqlDate("9999-12-31");
        }
        // Clearing first keeps conditions from a previous search from piling up in the clause.
        strWhereClause.delete(0,strWhereClause.length());

        // Null, empty or all-blank text means no filter; setQueryValues repeats this exact test to
        // decide whether to bind.
        if(clientId != null && !clientId.trim().equals("")){
            strWhereClause.append(" AND CLIENT_CD=?");
        }
        if(lob != null && !lob.trim().equals("")){
            strWhereClause.append(" AND LOB_CD=? ");
        }
        // Zero means the contract number, and below the policy number, is not filtered.
        if(contractNo != 0){
            strWhereClause.append(" AND CONTRACT_NO=?");
        }
        if(policyNo != 0){
            strWhereClause.append(" AND POLICY_NO=?");
        }
        if(clmStatus != null && !clmStatus.trim().equals("")) {
            strWhereClause.append(" AND CLAIM_STATUS =?");
        }
        if(coverageSt != null && !coverageSt.trim().equals("")){
            strWhereClause.append(" AND PAYROLL_STATE =?");
        }
        strWhereClause.append(" AND ACCIDENT_DT BETWEEN ? and ? ");
        // Keeps only rows whose valuation period holds the as-of date: effective on or before it
        // and expiring after it.
        if(asOfDate != null) {
            strWhereClause.append(" AND FINCL_VALTN_EFF_DT <=?  AND FINCL_VALTN_XPR_DT >? ");
        }
    }

    /**
     * Method to find the claim details for the loss , loss might be closed or open
     * @param lossReportSumFilter
     */
    public void findClaim(LossReportSumFilter lossReportSumFilter) throws Exception{
        // check pre-condition.
        finalSql.delete(0, finalSql.length());
        // A zero TPA id is refused with an exception before any SQL is built.
        if (lossReportSumFilter.getTpaId() != 0) {
            finalSql.append(FINAL_SQL);
            // construct the where clause of select statement.
            constructWhereClause(lossReportSumFilter);

            if (strWhereClause != null) {
                finalSql.append(strWhereClause.toString());
            }
            // construct order by clause.
            finalSql.append(DEF_ORDER_BY_CLAUSE);

            // prepare statement.
            preparedStatement = super.getPreparedStatement(theConnection);

            // Binding happens after preparing and must follow the placeholder order the where
            // clause produced.
            setQueryValues();
            rs = preparedStatement.executeQuery();
        } else {
            throw new Exception(" MANDATORY FIELDS ARE NOT SET ");
        }
    }

    /**
     * Method to set values for where clause parameters
     * @throws Exception
     */
    private void  setQueryValues() throws Exception {
        // For a filter with a client id, a policy number and an as-of date: TPA is 1, client 2,
        // policy 3, the accident dates 4 and 5, and the as-of date 6 and 7.
        int columnNo=0;
        PreparedStatement preparedStatement = this.preparedStatement;
        preparedStatement.setShort(++columnNo, tpaId);
        if(clientId != null && !clientId.trim().equals("")){
            preparedStatement.setString(++columnNo, clientId);
        }
        if(lob != null && !lob.trim().equals("")){
            preparedStatement.setString(++columnNo, lob);
        }
        if(contractNo != 0){
            preparedStatement.setInt(++columnNo, contractNo);
        }
        if(policyNo != 0){
            preparedStatement.setInt(++columnNo, policyNo);
        }
        if(clmStatus != null && !clmStatus.trim().equals("")){
            preparedStatement.setString(++columnNo, clmStatus);
        }
        if(coverageSt != null && !coverageSt.trim().equals("")){
            preparedStatement.setString(++columnNo, coverageSt);
        }

        preparedStatement.setDate(++columnNo, fromAccidentDate);
        preparedStatement.setDate(++columnNo, toAccidentDate);
        // the valuation date placeholders exist only when an as-of date was given
        if(asOfDate != null) {
            preparedStatement.setDate(++columnNo, asOfDate);
            // The same date fills both valuation comparisons, the effective bound and the expiry
            // bound.
            preparedStatement.setDate(++columnNo, asOfDate);
        }
    }

    public Connection getTheConnection() {
        return theConnection;
    }

    /**
     * The new connection is used the next time findClaim prepares its statement.
     */
    public void setTheConnection(Connection connection) {
        theConnection = connection;
    }
}
