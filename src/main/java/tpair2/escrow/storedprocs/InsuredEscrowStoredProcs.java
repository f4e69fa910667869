package tpair2.escrow.storedprocs;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import static tpair1.common.ProcedureSql.*;

/**
 * The tpaidba insured escrow procedures that InsuredEscrowBalanceJoinBean calls, as Java procedures
 * (PARAMETER STYLE JAVA, one dynamic result set each) declared in db/tpair/101-escrow-procs.sql. They
 * work on the caller's connection and transaction. The valuation dates come as the list
 * InsuredEscrowLossCalculator builds ('MM/DD/YYYY','MM/DD/YYYY',...).
 * <p>
 * The loss procedures collect a billing entity's losses of an escrow period into TBILLING_ENTITY_LOSS,
 * which BillingEntityLossBean.retrieveBELosses reads next: per valuation date, the claims (TCLM_FINCL,
 * TCLM_SYMBOL naming the policy) of the policies whose contracts belong to the billing entity (through
 * the contract's account or directly), summed per contract, TPA and the loss payment plan and prepaid
 * installment code the policy has at that date (TPOL_PYMT_PLAN). The escrow prefix is the one under
 * which the contract keeps its active escrow balance with the billing entity, NE when it has none.
 * Rows collected earlier for the same period and dates are replaced; loss advances are not kept here
 * (0). Paid losses are the month's payments (indemnity, medical, expense), incurred losses the
 * incurred to date, capped at the contract's aggregate stop limit when the capped-loss indicator is Y.
 * Both answer the billing entity's loss rows of the period.
 */
public final class InsuredEscrowStoredProcs {

    private static final String ACTIVE = " AND X.TXN_XPIRY_DT = '9999-12-31' AND X.ACTIVE_SYSTEM_IN = 'Y'";
    /**
     * COALESCE counts a null component as 0 instead of nulling the sum, e.g. 100 + null + 25 gives
     * 125.
     */
    private static final String PAID = "COALESCE(F.IN_BI_PCM_AM, 0) + COALESCE(F.MD_PD_PCM_AM, 0) + COALESCE(F.XPNS_PCM_AM, 0)";
    private static final String INCURRED = "COALESCE(F.IN_BI_INCURRED_AM, 0) + COALESCE(F.MD_PD_INCURRED_AM, 0)"
            + " + COALESCE(F.XPNS_INCURRED_AM, 0)";
    private static final String LOSS_COLUMNS = "BILLING_ENTITY_NO, ESCROW_PERIOD_END_DT, ESCROW_PREFIX_CD,"
            + " LOSS_PYMT_PLAN_CD, PREPAID_INSTLMNT_CD, FINCL_VALTN_EFF_DT, CONTRACT_NO, CONTRACT_EFCTV_DT, TPA_ID,"
            + " TOTAL_LOSS_AM, LOSS_ADVANCE_AM, AUDIT_TRAIL_ID";

    private InsuredEscrowStoredProcs() {
    }

    /** P_GET_INSUREDESCROW_PAID_LOSSES: the billing entity's paid losses of the valuation dates. */
    public static void paidLosses(int billingEntityNo, Date escrowPeriodEndDt, String finclValtnEffDts,
            int auditTrailId, ResultSet[] result) throws SQLException {
        result[0] = collect(billingEntityNo, escrowPeriodEndDt, finclValtnEffDts, auditTrailId, PAID, false);
    }

    /** P_GET_INSUREDESCROW_INCURRED_LOSSES: the incurred losses, capped when cappedLossCd is Y. */
    public static void incurredLosses(int billingEntityNo, Date escrowPeriodEndDt, String finclValtnEffDts,
            int auditTrailId, String cappedLossCd, ResultSet[] result) throws SQLException {
        // Only an exact "Y" after trimming caps. Null, blank or "y" do not.
        result[0] = collect(billingEntityNo, escrowPeriodEndDt, finclValtnEffDts, auditTrailId, INCURRED,
                "Y".equals(cappedLossCd == null ? null : cappedLossCd.trim()));
    }

    /**
     * P_ACCT_CONTRACT_ESCROW_CALCULATION: the collected losses (net of advances) of every billing entity
     * for the escrow period and valuation dates, per billing entity, account, contract and escrow
     * prefix; a contract's total is capped at its aggregate stop limit when cappedLossInd is Y.
     */
    public static void acctContractEscrowCalculation(Date escrowPeriodEndDt, String finclValtnEffDts,
            int auditTrailId, String cappedLossInd, ResultSet[] result) throws SQLException {
        List<Date> dates = dates(finclValtnEffDts);
        String total = "SUM(L.TOTAL_LOSS_AM - L.LOSS_ADVANCE_AM)";
        if ("Y".equals(cappedLossInd == null ? null : cappedLossInd.trim())) {
            // The cap applies to each group's summed total and only for a positive limit. A null
            // or zero limit, or a missing contract row, leaves the total as summed. E.g. 150000
            // against a limit of 100000 gives 100000.
            total = "CASE WHEN C.AGG_STOP_LIMIT_AM > 0 AND " + total + " > C.AGG_STOP_LIMIT_AM"
                    + " THEN C.AGG_STOP_LIMIT_AM ELSE " + total + " END";
        }
        // The outer join keeps losses whose contract has no current active row, with null account
        // columns.
        StringBuilder sql = new StringBuilder("SELECT L.BILLING_ENTITY_NO, C.ACCOUNT_NO, C.QUAD_NO, L.CONTRACT_NO,"
                + " L.CONTRACT_EFCTV_DT, L.ESCROW_PREFIX_CD, " + total + " AS TOTAL_LOSS_AM"
                + " FROM TBILLING_ENTITY_LOSS L LEFT OUTER JOIN TCONTRACT C ON C.CONTRACT_NO = L.CONTRACT_NO"
                + " AND C.CONTRACT_EFCTV_DT = L.CONTRACT_EFCTV_DT AND C.TXN_XPIRY_DT = '9999-12-31'"
                + " AND C.ACTIVE_SYSTEM_IN = 'Y' WHERE L.ESCROW_PERIOD_END_DT = ? AND L.FINCL_VALTN_EFF_DT IN (");
        List<Object> params = new ArrayList<Object>();
        params.add(escrowPeriodEndDt);
        for (int i = 0; i < dates.size(); i++) {
            sql.append(i == 0 ? "?" : ", ?");
            params.add(dates.get(i));
        }
        // The limit is grouped on because the CASE uses it outside the SUM.
        sql.append(") GROUP BY L.BILLING_ENTITY_NO, C.ACCOUNT_NO, C.QUAD_NO, L.CONTRACT_NO, L.CONTRACT_EFCTV_DT,"
                + " L.ESCROW_PREFIX_CD, C.AGG_STOP_LIMIT_AM ORDER BY 1, 2, 3, 4, 5, 6");
        result[0] = prepare(connection(), sql.toString(), params.toArray()).executeQuery();
    }

    private static ResultSet collect(int billingEntityNo, Date escrowPeriodEndDt, String finclValtnEffDts,
            int auditTrailId, String amount, boolean capped) throws SQLException {
        Connection con = connection();
        // The placeholders are the valuation date, then the billing entity twice. A claim counts
        // under the payment plan whose valuation range includes the date, both ends inclusive. The
        // contract belongs to the entity directly or through its account.
        String losses = "SELECT C.CONTRACT_NO, C.CONTRACT_EFCTV_DT, F.TPA_ID, PP.LOSS_PYMT_PLAN_CD,"
                + " PP.PREPAID_INSTLMNT_CD, SUM(" + amount + "), C.AGG_STOP_LIMIT_AM"
                + " FROM TCLM_FINCL F, TCLM_SYMBOL S, TPOLICY P, TPOL_PYMT_PLAN PP, TCONTRACT C"
                + " WHERE F.FINCL_VALTN_EFF_DT = ? AND S.TPA_ID = F.TPA_ID AND S.CLIENT_CD = F.CLIENT_CD"
                + " AND S.BRANCH_NO = F.BRANCH_NO AND S.CASE_NO = F.CASE_NO AND S.CASE_SYMBOL_NO = F.CASE_SYMBOL_NO"
                + " AND S.VALUATION_XPIRY_DT = '9999-12-31' AND P.POLICY_NO = S.POLICY_NO"
                + " AND P.POLICY_EFCTV_DT = S.POLICY_EFCTV_DT AND P.TXN_XPIRY_DT = '9999-12-31' AND P.ACTIVE_SYSTEM_IN = 'Y'"
                + " AND PP.POLICY_NO = P.POLICY_NO AND PP.POLICY_EFCTV_DT = P.POLICY_EFCTV_DT"
                + " AND PP.TXN_XPIRY_DT = '9999-12-31' AND PP.VALUATION_EFCTV_DT <= F.FINCL_VALTN_EFF_DT"
                + " AND PP.VALUATION_XPIRY_DT >= F.FINCL_VALTN_EFF_DT AND C.CONTRACT_NO = P.CONTRACT_NO"
                + " AND C.CONTRACT_EFCTV_DT = P.CONTRACT_EFCTV_DT AND C.TXN_XPIRY_DT = '9999-12-31'"
                + " AND C.ACTIVE_SYSTEM_IN = 'Y' AND (EXISTS (SELECT 1 FROM TCONTR_BILLING_ENT X"
                + " WHERE X.CONTRACT_NO = C.CONTRACT_NO AND X.CONTRACT_EFCTV_DT = C.CONTRACT_EFCTV_DT"
                + " AND X.BILLING_ENTITY_NO = ?" + ACTIVE + ") OR EXISTS (SELECT 1 FROM TACCT_BILLING_ENT X"
                + " WHERE X.ACCT_NO = C.ACCOUNT_NO AND X.QUAD_NO = C.QUAD_NO AND X.BILLING_ENTITY_NO = ?" + ACTIVE + "))"
                + " GROUP BY C.CONTRACT_NO, C.CONTRACT_EFCTV_DT, F.TPA_ID, PP.LOSS_PYMT_PLAN_CD, PP.PREPAID_INSTLMNT_CD,"
                + " C.AGG_STOP_LIMIT_AM";
        // Delete then insert per date, so a rerun replaces that date's rows instead of duplicating
        // them. Dates not in the list keep their earlier rows.
        for (Date valuationDt : dates(finclValtnEffDts)) {
            update(con, "DELETE FROM TBILLING_ENTITY_LOSS WHERE BILLING_ENTITY_NO = ? AND ESCROW_PERIOD_END_DT = ?"
                    + " AND FINCL_VALTN_EFF_DT = ?", billingEntityNo, escrowPeriodEndDt, valuationDt);
            for (Object[] loss : rows(con, losses, valuationDt, billingEntityNo, billingEntityNo)) {
                BigDecimal total = (BigDecimal) loss[5];
                BigDecimal limit = (BigDecimal) loss[6];
                // The cap needs a positive limit. E.g. 250000.00 against a limit of 200000.00
                // stores 200000.00.
                if (capped && limit != null && limit.signum() > 0 && total.compareTo(limit) > 0) {
                    total = limit;
                }
                // MIN answers one row even without a balance. Its null becomes NE. With several
                // active prefixes the smallest is used.
                List<Object[]> prefix = rows(con, "SELECT MIN(X.ESCROW_PREFIX_CD) FROM TINSURED_ESCROW_BALANCE X"
                        + " WHERE X.BILLING_ENTITY_NO = ? AND X.CONTRACT_NO = ? AND X.CONTRACT_EFCTV_DT = ?" + ACTIVE,
                        billingEntityNo, loss[0], loss[1]);
                // The loss advance is always stored as 0. A null prepaid code is stored blank,
                // others trimmed.
                update(con, "INSERT INTO TBILLING_ENTITY_LOSS(" + LOSS_COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, ?)",
                        billingEntityNo, escrowPeriodEndDt, prefix.get(0)[0] == null ? "NE" : prefix.get(0)[0],
                        String.valueOf(loss[3]), loss[4] == null ? "" : ((String) loss[4]).trim(), valuationDt,
                        loss[0], loss[1], loss[2], total, auditTrailId);
            }
        }
        // Answers every row of the period for the entity, including dates collected by earlier
        // calls.
        return prepare(con, "SELECT " + LOSS_COLUMNS + " FROM TBILLING_ENTITY_LOSS WHERE BILLING_ENTITY_NO = ?"
                + " AND ESCROW_PERIOD_END_DT = ? ORDER BY ESCROW_PREFIX_CD, CONTRACT_NO, CONTRACT_EFCTV_DT,"
                + " FINCL_VALTN_EFF_DT", billingEntityNo, escrowPeriodEndDt).executeQuery();
    }

    /** The dates of a list such as '09/30/2023','08/31/2023' (MM/DD/YYYY or YYYY-MM-DD, quoted or not). */
    private static List<Date> dates(String list) {
        List<Date> dates = new ArrayList<Date>();
        // A null or empty list yields no dates, since the single empty part is skipped.
        for (String part : (list == null ? "" : list).split(",")) {
            String date = part.replace("'", "").trim();
            // MM/DD/YYYY is rearranged for Date.valueOf, e.g. 09/30/2023 to 2023-09-30. Any other
            // form goes to Date.valueOf unchanged and throws unless it is yyyy-mm-dd.
            if (date.length() == 10 && date.charAt(2) == '/') {
                date = date.substring(6) + "-" + date.substring(0, 2) + "-" + date.substring(3, 5);
            }
            if (date.length() > 0) {
                dates.add(Date.valueOf(date));
            }
        }
        return dates;
    }
}
