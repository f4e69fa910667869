/*
 * Builds and runs a report query listing DMS policies whose client row has an empty CLIENT_CD,
 * joined to their contract and program data. populate resets the inherited finalSql buffer to
 * FINAL_SQL, lets constructQuery append optional filters taken from a UnifiedTableRptFilter, and
 * closes the parenthesis the month filter opened. It then adds ordering and the read-only clause
 * and runs the query through super.getPreparedStatement, storing the result set in the inherited
 * rs field. Filter values are written into the SQL text itself rather than bound as parameters.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2ReadBean;
import tpair1.common.structures.UnifiedTableRptFilter;

public class PolWithNoClientRptBean
    extends Super2ReadBean {

    private Connection theConnection;
    private final String ORDER_BY =
        " ORDER BY POL.CONTRACT_NO,POL.POLICY_NO ";
    /**
     * DB2's read-only, uncommitted-read clause, so the report can include rows that other
     * transactions have not yet committed.
     */
    private final String FOR_READ_ONLY = " FOR READ ONLY WITH UR ";

    public PolWithNoClientRptBean(Connection theConn) throws
        Exception {
        theConnection = theConn;
    }

    /**
     * Appends a filter only when its field is set: a non-blank coverage type, a non-zero contract
     * or account number (the contract number wins if both are set), a non-zero error message code,
     * and a non-blank month.
     */
    private void constructQuery(UnifiedTableRptFilter unifiedTableRptFilter) throws Exception {
          
        if (unifiedTableRptFilter.getCoverageType() != null &&
            !unifiedTableRptFilter.getCoverageType().trim().equals("")) {
              
            // A value longer than one character is either exactly ALL, which maps to a fixed list
            // of five codes, or a run of one-character codes, so "DE" becomes IN ('D','E').
            if( unifiedTableRptFilter.getCoverageType().length()>1) {

                //When the Coverage Type length is greater than 1 means either its 'ALL' or if multiple values passed
                if(unifiedTableRptFilter.getCoverageType().equals("ALL")) {                                
                    finalSql.append(" AND PGM.COVERAGE_TYPE_CD IN ('D','E','F','G','P') ");                   
                }
                else {
                    String tempCoverageType = unifiedTableRptFilter.getCoverageType();
                    String tempCoverageTypeOptions = "(";
                    //To build the options if multiple values are passed
                    for(int i=0;i<tempCoverageType.length();i++) {
                        // quotes are doubled so the value stays a SQL literal
                        String option = String.valueOf(tempCoverageType.charAt(i)).replace("'", "''");
                        // Only the last code is written without a trailing comma, which keeps the
                        // IN list well formed.
                        if( i== tempCoverageType.length()-1) {
                            tempCoverageTypeOptions += ("'"+option+ "'");
                        }
                        else {
                            tempCoverageTypeOptions += ("'"+option+ "',");
                        }
                    }
                    tempCoverageTypeOptions += ")";
                    finalSql.append(" AND PGM.COVERAGE_TYPE_CD IN "+ tempCoverageTypeOptions);                
                }                
            }
            else {
               finalSql.append(" AND PGM.COVERAGE_TYPE_CD = '" +
                               unifiedTableRptFilter.getCoverageType().replace("'", "''") + "' ");                
            }
        }
        if (unifiedTableRptFilter.getContractNo() != 0) {
            finalSql.append(" AND POL.CONTRACT_NO = " +
                            unifiedTableRptFilter.getContractNo());
        } else if (unifiedTableRptFilter.getAccountNo() != 0) {
            // Both bounds are the account number with two digits appended, so account 123 yields
            // BETWEEN 12300 AND 12399.
            finalSql.append(" AND POL.CONTRACT_NO BETWEEN " +
                            unifiedTableRptFilter.getAccountNo() + "00 AND " +
                            unifiedTableRptFilter.getAccountNo() + "99 ");
        }
        
        if (unifiedTableRptFilter.getErrMsgCd() != 0 ) {
            finalSql.append(" AND PERR.ERROR_MSG_CD = " +
                            unifiedTableRptFilter.getErrMsgCd());
        }
        
        String forMonthDt = unifiedTableRptFilter.getForMonthDate();
        if (forMonthDt != null && !forMonthDt.trim().equals("")) {
            // Expects month/year; with no slash indexOf returns -1 and substring(0, -1) throws
            // StringIndexOutOfBoundsException, and non-numeric parts make parseInt throw
            // NumberFormatException. The month is not zero-padded, so a month of 4 gives a
            // from-date of year-4-01.
            int index = forMonthDt.indexOf("/");
            String month = forMonthDt.substring(0, index);
            String year = forMonthDt.substring(index + 1);
            StringBuffer fromDate = new StringBuffer();
            StringBuffer toDate = new StringBuffer();
            fromDate.append(year).append("-").append(month).append("-01");
            toDate.append(year).append("-").append(month).append("-");
            toDate.append
            (DateRoutine.
             getLastDayOfMonth(Integer.parseInt(year), Integer.parseInt(month)));

            // Opens two parentheses but closes only one; populate appends the second after
            // constructQuery returns, using the same non-blank test, so the two checks must stay
            // in step.
            finalSql.append(" AND ((DATE(POL.TXN_ENTRY_TS) BETWEEN '");
            finalSql.append(fromDate).append("' AND '").append(toDate).
                append("') ");

        }
    }

    /**
     * The first column is a correlated subquery taking the earliest TXN_ENTRY_TS date across all
     * TPOLICY rows with the same policy number and effective date, and Tpa Name is always an empty
     * literal. The text ends inside the WHERE clause, so filters can simply append AND conditions.
     */
    private final String FINAL_SQL = "SELECT " +
    "(SELECT DATE(MIN(A.TXN_ENTRY_TS)) FROM TPOLICY A WHERE A.POLICY_NO = POL.POLICY_NO "+
    "and A.POLICY_EFCTV_DT = POL.POLICY_EFCTV_DT) AS \"Date Loaded in Unified Table\", "+
    "POL.CONTRACT_NO AS \"Contract No\", POL.POLICY_NO AS \"Policy No\", SUBSTR(CON.ACCOUNT_NM, 1, 29) AS \"Account Name\", "+
    "POL.POLICY_EFCTV_DT AS \"Policy Eff Date\", POL.POLICY_XPIRTN_DT AS "+
    "\"Policy Exp Date\", " +
    "POL.LOB_CD AS \"LOB\", '' AS \"Tpa Name\", PGM.COVERAGE_TYPE_CD AS "+
    "\"Coverage Type\", PGM.CAPTIVE_IN AS \"Captive Indicator\", "+
    "PGM.LOSS_PYMT_PLAN_CD AS \"Payment Plan\", CLI.TPA_ID  AS \"Tpa Id\" "+
    "FROM VPOLICY_CURRENT POL, "+
    "VCONTRACT_CURRENT  CON, "+
    "VPOL_CLNT_CURRENT CLI, VPOL_PRGM_CURRENT PGM "+
    "WHERE "+
    " POL.CONTRACT_NO = CON.CONTRACT_NO "+
    "AND POL.CONTRACT_EFCTV_DT = CON.CONTRACT_EFCTV_DT "+
    "AND POL.POL_SYSTEM_SRC_CD = 'DMS' "+
    "AND POL.POLICY_NO = CLI.POLICY_NO AND " +
    " POL.POLICY_EFCTV_DT = CLI.POLICY_EFCTV_DT AND CLI.CLIENT_CD = '' "+

    "AND POL.POLICY_NO = PGM.POLICY_NO AND "+
        "  POL.POLICY_EFCTV_DT = PGM.POLICY_EFCTV_DT " +
    "AND POL.LOB_CD NOT IN ('BOUT','DBP') " +

    "AND POL.POLICY_TYPE_CD NOT IN ('MASTERPOL','EMPLEASING')";

    /**
     * Clears finalSql first so a repeated call does not append onto the previous query; the full
     * query text goes to standard output before it is run.
     */
    public void populate(UnifiedTableRptFilter unifiedTableRptFilter) throws Exception {
        finalSql.delete(0, finalSql.length());
        finalSql.append(FINAL_SQL);
        constructQuery(unifiedTableRptFilter);
        String forMonthDt = unifiedTableRptFilter.getForMonthDate();
        if (forMonthDt != null && !forMonthDt.trim().equals("")) {
            finalSql.append(") ");
        }
        finalSql.append(ORDER_BY);
        finalSql.append(FOR_READ_ONLY);
        System.out.println("Final Query is FOR_READ_ONLY --> " +
                           finalSql);
        rs =
            super.getPreparedStatement(theConnection).executeQuery();
    }
    
    protected void retrieve(ResultSet rs) throws SQLException {

    }
}
