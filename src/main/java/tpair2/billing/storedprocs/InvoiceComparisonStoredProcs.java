/*
 * Builds and runs one UNION ALL query over the insured and excess comparison tables for a TPA and
 * valuation date, optionally filtered by status. The open result set is handed back through
 * result[0]. Each side joins its detail rows to their open status rows and pads, with typed NULLs,
 * the columns only the other side has. That keeps the two select lists aligned column for column.
 */
package tpair2.billing.storedprocs;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import tpair1.common.ProcedureSql;

/**
 * tpaidba.P_TPAInvoiceComparisonStatusList, which TpaInvoiceComparisionJoinBean calls for the
 * invoice comparison details page, as a Java procedure (PARAMETER STYLE JAVA, one dynamic result
 * set) declared in db/tpair/094-invoicecomp.sql. It answers the insured (COMPRSN_TYPE_CD 'I') and
 * excess ('X') comparison rows of a TPA and valuation date with their active status, the TPAIR and
 * CARS amounts and their differences (TPAIR less CARS); status ALL or blank gives every row.
 */
public final class InvoiceComparisonStoredProcs {

    /**
     * Shared by both sides: a status row counts only while its transaction expiry is the open end
     * marker.
     */
    private static final String ACTIVE = "S.TXN_XPIRY_DT = '9999-12-31'";

    /**
     * Insured rows carry contract, billing entity and document columns, and the excess-only
     * columns are cast NULLs. The billing entity name comes from a left join, so a detail row with
     * no current billing entity still appears.
     */
    private static final String INSURED = "SELECT 'I' AS COMPRSN_TYPE_CD, D.CLIENT_CD, S.CARS_IC_STS_CD,"
            + " D.CONTRACT_NO, D.CONTRACT_EFCTV_DT, D.COMPRSN_DTL_SQN, CAST(NULL AS VARCHAR(3)) AS BRANCH_NO,"
            + " CAST(NULL AS VARCHAR(8)) AS CASE_NO, CAST(NULL AS VARCHAR(20)) AS CARS_CLAIM_NO,"
            + " D.BILLING_ENTITY_NO, B.BILLING_ENTITY_NM, CAST(NULL AS VARCHAR(60)) AS INSURED_NM, D.INVOICE_NO,"
            + " D.DOCUMENT_TYPE_CD, D.DOCUMENT_PREFIX_CD, D.DOCUMENT_FREQ_CD, D.INVOICE_TYPE_CD,"
            + " CAST(NULL AS INTEGER) AS POLICY_NO, CAST(NULL AS DATE) AS POLICY_EFCTV_DT,"
            + " CAST(NULL AS VARCHAR(4)) AS LOB_CD, CAST(NULL AS VARCHAR(3)) AS MAJOR_CLASS_CD,"
            + " CAST(NULL AS VARCHAR(4)) AS TPAIR_XPNS_TYP_CD, CAST(NULL AS VARCHAR(4)) AS CARS_XPNS_TYP_CD,"
            + " CAST(NULL AS DECIMAL(7,2)) AS CARS_RATE_PC, CAST(NULL AS VARCHAR(20)) AS CARS_CONTRACT_NO,"
            + " CAST(NULL AS DECIMAL(15,2)) AS TPAIR_INSRD_RETN_AM, D.TPAIR_PENALTY_AM, D.TPAIR_GC_AM,"
            + " CAST(NULL AS DECIMAL(15,2)) AS CARS_DED_SIR_AM, " + amounts()
            + " FROM TCARS_IIC_CNTR_DTL D JOIN TCARS_IIC_CNTR_STS S ON S.TPA_ID = D.TPA_ID"
            + " AND S.VALUATION_EFCTV_DT = D.VALUATION_EFCTV_DT AND S.CLIENT_CD = D.CLIENT_CD"
            + " AND S.CONTRACT_NO = D.CONTRACT_NO AND S.CONTRACT_EFCTV_DT = D.CONTRACT_EFCTV_DT"
            + " AND S.COMPRSN_DTL_SQN = D.COMPRSN_DTL_SQN AND " + ACTIVE
            + " LEFT OUTER JOIN TBILLING_ENTITY B ON B.BILLING_ENTITY_NO = D.BILLING_ENTITY_NO"
            + " AND B.TXN_XPIRY_DT = '9999-12-31' AND B.ACTIVE_SYSTEM_IN = 'Y'"
            + " WHERE D.TPA_ID = ? AND D.VALUATION_EFCTV_DT = ?";

    // Derby names a union's column only where both sides give it the same name.
    private static final String EXCESS = "SELECT 'X' AS COMPRSN_TYPE_CD, D.CLIENT_CD, S.CARS_IC_STS_CD, D.CONTRACT_NO,"
            + " D.CONTRACT_EFCTV_DT, CAST(NULL AS SMALLINT) AS COMPRSN_DTL_SQN, D.BRANCH_NO, D.CASE_NO, D.CARS_CLAIM_NO,"
            + " CAST(NULL AS INTEGER) AS BILLING_ENTITY_NO, CAST(NULL AS VARCHAR(60)) AS BILLING_ENTITY_NM, N.INSURED_NM,"
            + " D.INVOICE_NO, CAST(NULL AS VARCHAR(4)) AS DOCUMENT_TYPE_CD, CAST(NULL AS VARCHAR(4)) AS DOCUMENT_PREFIX_CD,"
            + " CAST(NULL AS VARCHAR(4)) AS DOCUMENT_FREQ_CD, CAST(NULL AS VARCHAR(4)) AS INVOICE_TYPE_CD,"
            + " D.POLICY_NO, D.POLICY_EFCTV_DT, D.LOB_CD, D.MAJOR_CLASS_CD, D.TPAIR_XPNS_TYP_CD, D.CARS_XPNS_TYP_CD,"
            + " D.CARS_RATE_PC, D.CARS_CONTRACT_NO, D.TPAIR_INSRD_RETN_AM, CAST(NULL AS DECIMAL(15,2)) AS TPAIR_PENALTY_AM,"
            + " CAST(NULL AS DECIMAL(15,2)) AS TPAIR_GC_AM, D.CARS_DED_SIR_AM, " + amounts()
            + " FROM TCARS_XS_IC_DTL D JOIN TCARS_XS_IC_STS S ON S.TPA_ID = D.TPA_ID"
            + " AND S.VALUATION_EFCTV_DT = D.VALUATION_EFCTV_DT AND S.CLIENT_CD = D.CLIENT_CD"
            + " AND S.BRANCH_NO = D.BRANCH_NO AND S.CASE_NO = D.CASE_NO AND S.CARS_CLAIM_NO = D.CARS_CLAIM_NO"
            + " AND " + ACTIVE
            + " LEFT OUTER JOIN TDEFAULT_INSRD_NM N ON N.TPA_ID = D.TPA_ID AND N.CLIENT_CD = D.CLIENT_CD"
            + " WHERE D.TPA_ID = ? AND D.VALUATION_EFCTV_DT = ?";

    private InvoiceComparisonStoredProcs() {
    }

    /**
     * Both sides append these nine columns in the same order, so positions match across the union.
     * For example, a TPAIR gross of 100.00 against a CARS gross of 80.00 gives DIFF_GROSS_AM
     * 20.00. A NULL amount on either side makes its difference NULL.
     */
    private static String amounts() {
        return "D.TPAIR_GROSS_AM, D.TPAIR_DED_AM, D.TPAIR_XS_AM, D.CARS_GROSS_AM, D.CARS_DED_AM, D.CARS_XS_AM,"
                + " D.TPAIR_GROSS_AM - D.CARS_GROSS_AM AS DIFF_GROSS_AM, D.TPAIR_DED_AM - D.CARS_DED_AM AS DIFF_DED_AM,"
                + " D.TPAIR_XS_AM - D.CARS_XS_AM AS DIFF_XS_AM";
    }

    /** P_TPAInvoiceComparisonStatusList(tpaId, valuation date, status). */
    public static void tpaInvoiceComparisonStatusList(short tpaId, Date valDt, String status, ResultSet[] result)
            throws SQLException {
        // Padding is ignored, so " all " and a null or blank status all mean no filter.
        boolean all = status == null || status.trim().length() == 0 || "ALL".equalsIgnoreCase(status.trim());
        String filter = all ? "" : " AND S.CARS_IC_STS_CD = ?";
        Connection con = ProcedureSql.connection();
        PreparedStatement st = con.prepareStatement(INSURED + filter + " UNION ALL " + EXCESS + filter
                + " ORDER BY 1, 2, 4, 6, 7, 8, 9");
        // Placeholders are numbered across both halves in text order: tpa, date, then status for
        // the insured part, and the same again for the excess part. That gives parameters 1 to 6
        // with a status and 1 to 4 without one.
        int i = 0;
        for (int part = 0; part < 2; part++) {
            st.setShort(++i, tpaId);
            st.setDate(++i, valDt);
            if (!all) {
                st.setString(++i, status.trim());
            }
        }
        // Not closed here, since the rows are read by the caller from result[0].
        result[0] = st.executeQuery();
    }
}
