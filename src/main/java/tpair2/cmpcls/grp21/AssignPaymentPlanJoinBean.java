/*
 * Runs read-only joins over policy, third-party reimbursement (PTR), policy client, policy layer
 * rule and contract rows, and copies the current result row into value objects held as fields.
 * findAssignPaymentPlanPolicy builds its WHERE clause from optional search arguments, and
 * findSelectedPolicies matches an explicit list of composite keys passed as parallel
 * comma-separated strings. Both prepare a fresh statement on the supplied connection and leave the
 * result in the inherited rs field. retrieve then reads one row by passing a running column index
 * through the populate helpers, whose order must mirror selectSQL. Each row overwrites the same
 * value-object instances that the getters return.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyVO;

public class AssignPaymentPlanJoinBean extends Super2Bean {
    
    /**
     * Supplied by the constructor; statements are prepared on it but this class never closes it.
     */
    private Connection    theConnection;
    
    /**
     * Both prep flags are set to false and then to true within the same call, so neither one ever
     * lets a statement be reused between calls.
     */
    private boolean       findAssignPaymentPlanStmtPrep                        = false;
    private PreparedStatement findAssignPaymentPlanStmt;
    private boolean       findBySelectedPoliciesStmtPrep                       = false;
    private PreparedStatement findBySelectedPoliciesStmt;

    /**
     * Selects 27 columns in this order: 4 contract, 4 policy, 13 PTR, 2 client, 4 layer rule. The
     * populate helpers read them by position (contract 1-4, policy 5-8, PTR 9-21, client 22-23,
     * layer rule 24-27), so adding or reordering a column here means shifting those helpers too.
     */
    private String        selectSQL                                            = " SELECT "
            + "CONT.CONTRACT_NO,CONT.CONTRACT_EFCTV_DT,CONT.ACCOUNT_NO,CONT.QUAD_NO,"
            + "POL.POLICY_NO,POL.POLICY_EFCTV_DT,POL.LOB_CD,POL.POLICY_TYPE_CD,"
            + "PTR.POLICY_NO,PTR.POLICY_EFCTV_DT,PTR.POL_RULE_TYP_CD,PTR.POL_RULE_SUBTYP_CD,PTR.LAYER_SQN,PTR.TPA_ID,"
            + "PTR.CLIENT_CD,PTR.LOSS_PYMT_PLAN_CD,PTR.PREPAID_INSTLMNT_CD,PTR.REIMBRSMNT_TYPE_CD,"
            + "PTR.VALUATION_EFCTV_DT,PTR.VALUATION_XPIRY_DT,PTR.PTR_TYPE_CD,"
            + "CLIENT.TPA_ID,CLIENT.CLIENT_CD,"
            + "PLR.LAYER_SQN,PLR.LAYER_ASSIGNED_TO,PLR.COVERAGE_TYPE_CD,PLR.CAPTIVE_IN ";

    /**
     * The inner joins keep only PTR rows that have a matching client row and a matching layer rule
     * row. The contract is left-joined, so a policy without a contract still appears with null
     * contract columns. The TSUB_POLICY left join works together with SUB.POLICY_NO IS NULL in
     * whereSQL.
     */
    private String        fromSQL                                              = " FROM"
            + " TPOLICY POL INNER JOIN TPOL_TPA_RMBRSMNT PTR ON POL.POLICY_NO = PTR.POLICY_NO and   POL.POLICY_EFCTV_DT = PTR.POLICY_EFCTV_DT"
            + " INNER JOIN  TPOLICY_CLIENT CLIENT on PTR.POLICY_NO = CLIENT.POLICY_NO and   PTR.POLICY_EFCTV_DT = CLIENT.POLICY_EFCTV_DT and "
            + "PTR.TPA_ID= CLIENT.TPA_ID  AND PTR.CLIENT_CD= CLIENT.CLIENT_CD"
            + " INNER JOIN TPOLICY_LAYER_RULE PLR on PTR.POLICY_NO = PLR.POLICY_NO  AND PTR.POLICY_EFCTV_DT = PLR.POLICY_EFCTV_DT"
            + " and PLR.LAYER_SQN =PTR.LAYER_SQN  AND PLR.POL_RULE_TYP_CD=PTR.POL_RULE_TYP_CD  AND PLR.POL_RULE_SUBTYP_CD=PTR.POL_RULE_SUBTYP_CD"
            + " LEFT OUTER JOIN TCONTRACT CONT on POL.CONTRACT_NO=CONT.CONTRACT_NO and CONT.CONTRACT_EFCTV_DT = POL.CONTRACT_EFCTV_DT"
            + " LEFT OUTER JOIN TSUB_POLICY SUB ON POL.POLICY_NO = SUB.POLICY_NO AND POL.POLICY_EFcTV_DT = SUB.POLICY_EFCTV_DT"
            + " AND SUB.TXN_XPIRY_DT = '12/31/9999'"
            + " AND SUB.ACTIVE_SYSTEM_IN = 'Y'"
            + " AND POL.TXN_XPIRY_DT = '12/31/9999'"
            + " AND POL.ACTIVE_SYSTEM_IN = 'Y' ";

    /**
     * Keeps only current rows (expiry '12/31/9999') that are active, and excludes blank client
     * codes. The contract tests also accept null, because the outer join leaves the contract
     * columns null when no contract row exists. The NOT IN subquery and SUB.POLICY_NO IS NULL both
     * drop policies that appear in TSUB_POLICY as current and active.
     */
    private String        whereSQL                                             = " WHERE POL.POLICY_NO NOT IN (SELECT POLICY_NO from TSUB_POLICY"
            + " where TXN_XPIRY_DT ='12/31/9999'"
            + " AND ACTIVE_SYSTEM_IN = 'Y') AND (CONT.TXN_XPIRY_DT = '12/31/9999'"
            + " or CONT.TXN_XPIRY_DT is null)  "
            + " AND POL.TXN_XPIRY_DT = '12/31/9999' "
            + " AND PTR.TXN_XPIRY_DT = '12/31/9999' "
            + " AND CLIENT.TXN_XPIRY_DT = '12/31/9999' "
            + " AND PLR.TXN_XPIRY_DT = '12/31/9999' "
            + " AND (CONT.ACTIVE_SYSTEM_IN = 'Y' or CONT.ACTIVE_SYSTEM_IN is null)  "
            + "  AND POL.ACTIVE_SYSTEM_IN = 'Y'  "
            + " AND CLIENT.ACTIVE_SYSTEM_IN = 'Y' " + " AND PTR.CLIENT_CD <> '' " + " AND SUB.POLICY_NO IS NULL ";

    /**
     * Optional search filters built by findAssignPaymentPlanPolicy; emptied at the start of each
     * call.
     */
    private String        mainWhereClause                                      = "";

    /**
     * Shared by both queries, so the rows come back grouped by contract, then policy, then the PTR
     * key.
     */
    private String        orderByClause                                        = " ORDER BY CONT.CONTRACT_NO,CONT.CONTRACT_EFCTV_DT,POL.POLICY_NO,POL.POLICY_EFCTV_DT,POL.LOB_CD,"
            + "PTR.POL_RULE_TYP_CD,PTR.POL_RULE_SUBTYP_CD,PTR.LAYER_SQN,PTR.TPA_ID,PTR.CLIENT_CD,"
            + "PTR.VALUATION_EFCTV_DT,PTR.VALUATION_XPIRY_DT ";

    /**
     * DB2 uncommitted-read isolation. Only findAssignPaymentPlanPolicy appends it;
     * findSelectedPolicies does not.
     */
    private String        withURClause                                         = " WITH UR";

    /**
     * The value objects are created once and refilled by every retrieve, so data from one row is
     * replaced when the next row is read.
     */
    private PolicyVO      policyVO                                             = new PolicyVO();

    private ContractVO    contractVO                                           = new ContractVO();

    private PolTpaRmbrsmntVO polTpaRmbrsmntVO                                     = new PolTpaRmbrsmntVO();

    private PolTpaRmbrsmntPK polTpaRmbrsmntPK                                     = new PolTpaRmbrsmntPK();

    private PolicyLayerRuleVO policyLayerRuleVO                                    = new PolicyLayerRuleVO();

    private PolicyLayerRulePK policyLayerRulePK                                    = new PolicyLayerRulePK();

    private PolicyClientVO policyClientVO                                         = new PolicyClientVO();

    /**
     * Holds the OR-joined key-tuple conditions for findSelectedPolicies; it is reset on each call.
     */
    private StringBuffer  par_policyList                                       = new StringBuffer();

    /**
     * Only stores the connection. No statement is prepared until a find method runs.
     */
    public AssignPaymentPlanJoinBean(Connection theConn) throws SQLException {
        theConnection = theConn;

    }

    /**
     * Numeric filters equal to 0 and string filters equal to "" add no condition. Numbers are
     * concatenated into the SQL as literals, while strings are bound as parameters. Every String
     * argument must be non-null, since equals is called on each one.
     */
    public void findAssignPaymentPlanPolicy(int par_contractNo, int par_accountNo, int par_quadNo, short par_tpaId,
            String par_clientId, String par_assigned, String par_ptr, String par_lob, String par_coverage,
            String par_paymentPlan, String par_prepaidInstallmentCD, String par_captive, String par_reimbursement)
            throws SQLException {

        // The statement is rebuilt and rebound on every call from the current arguments; the
        // previous statement is closed and mainWhereClause is reset first.
        if (findAssignPaymentPlanStmt != null) {
            // Under JDBC, closing the previous statement also closes its result set, so rows from
            // the earlier call can't be read after this call starts.
            findAssignPaymentPlanStmt.close();
        }
        findAssignPaymentPlanStmtPrep = false;
        mainWhereClause = "";
        if (!findAssignPaymentPlanStmtPrep) {
            findAssignPaymentPlanStmtPrep = true;
            List<Object> params = new ArrayList<Object>();
            if (par_contractNo != 0) {
                // The ints are primitives, so they are embedded directly, for example " AND
                // CONT.CONTRACT_NO =1234".
                mainWhereClause += " AND CONT.CONTRACT_NO =" + par_contractNo;
            }
            if (par_accountNo != 0) {
                mainWhereClause += " AND CONT.ACCOUNT_NO =" + par_accountNo;
            }
            if (par_quadNo != 0) {
                mainWhereClause += " AND CONT.QUAD_NO =" + par_quadNo;
            }
            if (par_tpaId != 0) {
                mainWhereClause += " AND CLIENT.TPA_ID =" + par_tpaId;
            }
            if (!par_clientId.equals("")) {
                mainWhereClause += " AND CLIENT.CLIENT_CD = ?";
                params.add(par_clientId);
            }

            if (!par_assigned.equalsIgnoreCase("")) {
                mainWhereClause += " AND PLR.LAYER_ASSIGNED_TO = ?";
                params.add(par_assigned);
            }

            if (!par_ptr.equalsIgnoreCase("")) {

                // Two special values don't filter by PTR type: CURRENT requires the default
                // valuation expiry date, and ALL requires the default transaction expiry date. Any
                // other text is matched against PTR_TYPE_CD.
                if (par_ptr.equalsIgnoreCase("CURRENT")) {
                    mainWhereClause += " AND PTR.VALUATION_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";
                } else if (par_ptr.equalsIgnoreCase("ALL")) {
                    mainWhereClause += " AND PTR.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";
                } else {

                    mainWhereClause += " AND PTR.PTR_TYPE_CD = ?";
                    params.add(par_ptr);
                }
            }

            if (!par_lob.equalsIgnoreCase("")) {
                mainWhereClause += " AND POL.LOB_CD = ?";
                params.add(par_lob);
            }

            // A literal '' is treated as no coverage filter. Otherwise toParameterList strips the
            // quotes from each item, so "'A','B'" binds A and B.
            if (!par_coverage.equalsIgnoreCase("") && !par_coverage.equalsIgnoreCase("''")) {
                mainWhereClause += " AND PLR.COVERAGE_TYPE_CD in (" + toParameterList(par_coverage, params, false) + ")";
            }

            // Plans 1 and 2 are additionally filtered by prepaid installment code, when one is given
            String[] payPlanArray = par_paymentPlan.split(",");
            String payPlanList1 = "";
            String payPlanList2 = "";

            // Splits the codes into plans 1/2 and all others, e.g. "1,2,5" gives list1 "1,2" and
            // list2 "5". An empty argument splits to [""], which leaves both lists empty, so no
            // plan filter is added.
            for (int i = 0; i < payPlanArray.length; i++) {
                if (payPlanArray[i].equalsIgnoreCase(Integer.toString(1))
                        || payPlanArray[i].equalsIgnoreCase(Integer.toString(2))) {
                    if (payPlanList1 == "") {
                        payPlanList1 = payPlanArray[i];
                    } else {
                        payPlanList1 += "," + payPlanArray[i];
                    }
                } else {
                    if (payPlanList2 == "") {
                        payPlanList2 = payPlanArray[i];
                    } else {
                        payPlanList2 += "," + payPlanArray[i];
                    }
                }
            }

            // When both groups are present the result is an OR, and the prepaid filter applies
            // only to plans 1/2. For example, plans "1,5" with prepaid "'A'" produce AND
            // ((PTR.LOSS_PYMT_PLAN_CD in (?) AND PTR.PREPAID_INSTLMNT_CD in (?)) OR
            // PTR.LOSS_PYMT_PLAN_CD in (?)) and bind 1, "A", 5. The concatenation order is what
            // keeps the bind order matching the markers.
            if (!payPlanList1.equals("") && !payPlanList2.equals("")) {
                if (payPlanList1 != "") {
                    mainWhereClause += " AND ((PTR.LOSS_PYMT_PLAN_CD in (" + toParameterList(payPlanList1, params, true) + ")";
                    if (!par_prepaidInstallmentCD.equalsIgnoreCase("")) {
                        mainWhereClause += " AND PTR.PREPAID_INSTLMNT_CD in ("
                                + toParameterList(par_prepaidInstallmentCD, params, false) + ")";
                    }
                    mainWhereClause += ")";
                }

                if (payPlanList2 != "") {
                    mainWhereClause += " OR PTR.LOSS_PYMT_PLAN_CD in (" + toParameterList(payPlanList2, params, true) + ")" + ")";
                }
            } else {
                // With only one group present, each list becomes a plain AND. The prepaid filter
                // is still attached only to the plan 1/2 list.
                if (payPlanList1 != "") {
                    mainWhereClause += " AND PTR.LOSS_PYMT_PLAN_CD in (" + toParameterList(payPlanList1, params, true) + ")";
                    if (!par_prepaidInstallmentCD.equalsIgnoreCase("")) {
                        mainWhereClause += " AND PTR.PREPAID_INSTLMNT_CD in ("
                                + toParameterList(par_prepaidInstallmentCD, params, false) + ")";
                    }
                }

                if (!payPlanList2.equals("")) {
                    mainWhereClause += " AND PTR.LOSS_PYMT_PLAN_CD in (" + toParameterList(payPlanList2, params, true) + ")";
                }
            }

            // The captive flag is ignored when the assigned value equals AIGVS in any letter case.
            if (!par_captive.equalsIgnoreCase("") && !par_assigned.equalsIgnoreCase("AIGVS")) {
                mainWhereClause += " AND PLR.CAPTIVE_IN = ?";
                params.add(par_captive);
            }

            if (!par_reimbursement.equalsIgnoreCase("")) {
                mainWhereClause += " AND PTR.REIMBRSMNT_TYPE_CD = ?";
                params.add(par_reimbursement);
            }

            // Each value was added to params at the same moment its ? was appended, so list
            // position p binds to marker p+1.
            findAssignPaymentPlanStmt = theConnection.prepareStatement(selectSQL + fromSQL + whereSQL + mainWhereClause
                    + orderByClause + withURClause);
            for (int p = 0; p < params.size(); p++) {
                findAssignPaymentPlanStmt.setObject(p + 1, params.get(p));
            }

        }

        // The result is stored in the inherited rs field, where retrieve and the populate helpers
        // read it.
        rs = findAssignPaymentPlanStmt.executeQuery();

    }

    /**
     * The nine arguments are parallel lists: entry i of each list belongs to key i. A key is used
     * only when both its policy number and its effective date are non-blank. Every other list
     * needs an entry at each position that passes that check, or the indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    public void findSelectedPolicies(String par_PolicyNoString, String par_PolicyEffDtString,
            String par_layerRuleTypeString, String par_layerRuleSubTypeString, String par_layerSqnString,
            String par_tpaIdString, String par_clientIdString, String par_valuationEfctvDtString,
            String par_reimbrsmntTypeCdString) throws SQLException {

        String[] policyNoArray = null;
        String[] policyEfctvDtArray = null;
        String[] layerRuleTypeArray = null;
        String[] layerRuleSubTypeArray = null;
        String[] layerSqnArray = null;
        String[] tpaIdAray = null;
        String[] clientIdArray = null;
        String[] valuationEffDtArray = null;
        String[] reimbrsmntTypeArray = null;

        policyNoArray = par_PolicyNoString.split(",");
        policyEfctvDtArray = par_PolicyEffDtString.split(",");
        layerRuleTypeArray = par_layerRuleTypeString.split(",");
        layerRuleSubTypeArray = par_layerRuleSubTypeString.split(",");
        layerSqnArray = par_layerSqnString.split(",");
        tpaIdAray = par_tpaIdString.split(",");
        clientIdArray = par_clientIdString.split(",");
        valuationEffDtArray = par_valuationEfctvDtString.split(",");
        reimbrsmntTypeArray = par_reimbrsmntTypeCdString.split(",");

        List<Object> rowValues = new ArrayList<Object>();
        par_policyList.setLength(0);

        for (int i = 0; i < policyNoArray.length; i++) {

            // Only these two fields are checked for blanks. The other string fields are bound
            // exactly as given, untrimmed.
            if (!policyNoArray[i].trim().equalsIgnoreCase("") && !policyEfctvDtArray[i].trim().equalsIgnoreCase("")) {
                // par_policyList is a field and is cleared at the start of each call, so it holds
                // only this call's conditions.
                if (par_policyList.length() > 0) {
                    par_policyList.append(" OR ");
                }
                // A row-value comparison: all nine PTR key columns must equal one bound tuple.
                // Tuples are OR-joined, so a row matches if it equals any one of them.
                par_policyList
                        .append(" (PTR.POLICY_NO, PTR.POLICY_EFCTV_DT, PTR.POL_RULE_TYP_CD, PTR.POL_RULE_SUBTYP_CD, PTR.LAYER_SQN, PTR.TPA_ID, PTR.CLIENT_CD, PTR.VALUATION_EFCTV_DT, PTR.REIMBRSMNT_TYPE_CD) = (");
                par_policyList.append("?,?,?,?,?,?,?,?,?");
                par_policyList.append(")");
                // The policy number, layer sequence and TPA id are bound as Integer. A non-numeric
                // entry raises an SQLException from parseNumber before any statement is prepared.
                rowValues.add(Integer.valueOf(parseNumber(policyNoArray[i])));
                rowValues.add(policyEfctvDtArray[i]);
                rowValues.add(layerRuleTypeArray[i]);
                rowValues.add(layerRuleSubTypeArray[i]);
                rowValues.add(Integer.valueOf(parseNumber(layerSqnArray[i])));
                rowValues.add(Integer.valueOf(parseNumber(tpaIdAray[i])));
                rowValues.add(clientIdArray[i]);
                rowValues.add(valuationEffDtArray[i]);
                rowValues.add(reimbrsmntTypeArray[i]);
            }
        }
        if (findBySelectedPoliciesStmt != null) {
            findBySelectedPoliciesStmt.close();
        }
        findBySelectedPoliciesStmtPrep = false;
        if (!findBySelectedPoliciesStmtPrep) {
            findBySelectedPoliciesStmtPrep = true;
            // The tuple conditions are AND-ed onto the shared WHERE and sorted like the search
            // query, but with no WITH UR suffix.
            findBySelectedPoliciesStmt = theConnection.prepareStatement(selectSQL + fromSQL + whereSQL + " AND ("
                    + par_policyList.toString() + ") " + orderByClause);
            for (int p = 0; p < rowValues.size(); p++) {
                findBySelectedPoliciesStmt.setObject(p + 1, rowValues.get(p));
            }

        }

        rs = findBySelectedPoliciesStmt.executeQuery();

    }

    /**
     * Trims the input and turns a NumberFormatException into an SQLException, so callers handle a
     * single exception type. For example, " 42 " gives 42, and "4a" throws "Invalid numeric value:
     * 4a".
     */
    private static int parseNumber(String value) throws SQLException {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new SQLException("Invalid numeric value: " + value);
        }
    }

    /**
     * Appends one bind value per non-blank comma-separated item to params and returns the matching
     * markers. For example, "1, ,3" with numeric true adds 1 and 3 and returns "?,?".
     */
    private static String toParameterList(String list, List<Object> params, boolean numeric) throws SQLException {
        StringBuffer markers = new StringBuffer();
        String[] items = list.split(",");
        for (int i = 0; i < items.length; i++) {
            String item = items[i].trim();
            if (item.length() == 0) {
                continue;
            }
            if (numeric) {
                params.add(Integer.valueOf(parseNumber(item)));
            } else {
                // A quoted item loses its outer quotes and has its doubled quotes collapsed, so
                // "'O''X'" binds O'X.
                if (item.length() >= 2 && item.startsWith("'") && item.endsWith("'")) {
                    item = item.substring(1, item.length() - 1).replace("''", "'");
                }
                params.add(item);
            }
            if (markers.length() > 0) {
                markers.append(",");
            }
            markers.append("?");
        }
        return markers.toString();
    }

    /**
     * Each helper receives the last column index already consumed and returns the new last one.
     * Calling them in any other order would read columns into the wrong fields. The helpers read
     * the inherited rs field.
     */
    protected void retrieve(final ResultSet rs) throws SQLException {
        int columnNo = populateContractVO();
        columnNo = populatePolicyVO(columnNo);
        columnNo = populatePolTpaRmbrsmntVO(columnNo);
        columnNo = populatePolicyClient(columnNo);
        populatePolicyLayerRuleVO(columnNo);

    }

    private int populatePolicyClient(int par_columnNo) throws SQLException {
        int columnNo = par_columnNo;
        // Reads columns 22-23.
        policyClientVO.setTpaId(rs.getShort(++columnNo));
        policyClientVO.setClientCd(rs.getString(++columnNo));
        return columnNo;

    }

    /**
     * Reads columns 1-4. When no contract row joined, JDBC getInt and getShort return 0 for the
     * null columns and getDate returns null.
     */
    private int populateContractVO() throws SQLException {
        int columnNo = 0;
        contractVO.setContractNo(rs.getInt(++columnNo));
        contractVO.setContractEfctvDt(rs.getDate(++columnNo));
        contractVO.setAccountNo(rs.getInt(++columnNo));
        contractVO.setQuadNo(rs.getShort(++columnNo));
        return columnNo;

    }

    /**
     * Reads columns 5-8 after the contract block.
     */
    public int populatePolicyVO(int par_columnNo) throws SQLException {
        int columnNo = par_columnNo;
        policyVO.setPolicyNo(rs.getInt(++columnNo));
        policyVO.setPolicyEfctvDt(rs.getDate(++columnNo));
        policyVO.setLobCd(rs.getString(++columnNo));
        policyVO.setPolicyTypeCd(rs.getString(++columnNo));
        return columnNo;
    }

    /**
     * Reads columns 9-21. The first seven form the key and go into the PK, and the same PK
     * instance is attached to the VO for every row.
     */
    private int populatePolTpaRmbrsmntVO(int par_columnNo) throws SQLException {
        int columnNo = par_columnNo;

        polTpaRmbrsmntPK.setPolicyNo(rs.getInt(++columnNo));
        polTpaRmbrsmntPK.setPolicyEfctvDt(rs.getDate(++columnNo));
        polTpaRmbrsmntPK.setPolRuleTypCd(rs.getString(++columnNo));
        polTpaRmbrsmntPK.setPolRuleSubtypCd(rs.getString(++columnNo));
        polTpaRmbrsmntPK.setLayerSqn(rs.getShort(++columnNo));
        polTpaRmbrsmntPK.setTpaId(rs.getShort(++columnNo));
        polTpaRmbrsmntPK.setClientCd(rs.getString(++columnNo));

        polTpaRmbrsmntVO.setLossPymtPlanCd(rs.getShort(++columnNo));
        polTpaRmbrsmntVO.setPrepaidInstlmntCd(rs.getString(++columnNo));
        polTpaRmbrsmntVO.setReimbrsmntTypeCd(rs.getString(++columnNo));
        polTpaRmbrsmntVO.setValuationEfctvDt(rs.getDate(++columnNo));
        polTpaRmbrsmntVO.setValuationXpiryDt(rs.getDate(++columnNo));
        polTpaRmbrsmntVO.setPtrTypeCd(rs.getString(++columnNo));

        polTpaRmbrsmntVO.setPolTpaRmbrsmntPK(polTpaRmbrsmntPK);

        return columnNo;
    }

    /**
     * Reads columns 24-27. Only the layer sequence is set on this PK; its other key fields are not
     * filled here.
     */
    private int populatePolicyLayerRuleVO(int par_columnNo) throws SQLException {
        int columnNo = par_columnNo;
        policyLayerRulePK.setLayerSqn(rs.getShort(++columnNo));
        policyLayerRuleVO.setLayerAssignedTo(rs.getString(++columnNo));
        policyLayerRuleVO.setCoverageTypeCd(rs.getString(++columnNo));
        policyLayerRuleVO.setCaptiveIn(rs.getString(++columnNo));
        policyLayerRuleVO.setPolicyLayerRulePK(policyLayerRulePK);
        return columnNo;

    }

    /**
     * Has no effect; this bean only reads.
     */
    public void update() throws SQLException {
        // nothing todo
    }

    /**
     * Returns the shared instance, which the next retrieve overwrites.
     */
    public PolicyVO getPolicyVO() {
        return policyVO;
    }

    public ContractVO getContractVO() {
        return contractVO;
    }

    /**
     * @return the policyClientVO
     */
    public PolicyClientVO getPolicyClientVO() {
        return policyClientVO;
    }

    /**
     * @param policyClientVO the policyClientVO to set
     */
    public void setPolicyClientVO(PolicyClientVO policyClientVO) {
        // Replaces the instance that populatePolicyClient fills, so later rows are written into
        // the object passed here.
        this.policyClientVO = policyClientVO;
    }

    /**
     * @return the polTpaRmbrsmntVO
     */
    public PolTpaRmbrsmntVO getPolTpaRmbrsmntVO() {
        return polTpaRmbrsmntVO;
    }

    /**
     * @return the policyLayerRuleVO
     */
    public PolicyLayerRuleVO getPolicyLayerRuleVO() {
        return policyLayerRuleVO;
    }

    
}
