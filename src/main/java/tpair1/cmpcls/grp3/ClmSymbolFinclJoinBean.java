package tpair1.cmpcls.grp3;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

import tpair1.common.SuperBean;
import tpair1.common.UtilityFunctions;
import tpair1.transfer.bo.TransferRqst;
import tpair1.transfer.bo.TransferRqstClient;
import tpair1.transfer.bo.TransferRqstPol;

public class ClmSymbolFinclJoinBean extends SuperBean {

    //Variables for TClmSymbol
    private short tpaId;
    private String clientCd;
    private String branchNo;
    private String caseNo;
    private short caseSymbolNo;
    private java.sql.Date symbolCreateDt;
    private short clmSymbolStatCd;
    private java.sql.Date valuationEfctvDt;
    private java.sql.Date valuationXpiryDt;
    private java.sql.Date symbolXpirDt;
    private java.sql.Date accidentDt;
    private short majorClassCd;
    private short payrollStateCd;
    private short accidentStateCd;
    private int contractNo;
    private int policyNo;
    private java.sql.Date policyEfctvDt;
    private java.sql.Date accountDt;
    private String aigIdentifierCd;
    private short trnsctnTypeCd;
    private short cinTpaId;
    private String cinClientCd;
    private java.sql.Date cinEfctvDt;
    private short cinSqn;
    private String claimantLastNm;
    private String claimantFirstNm;
    private String lossReportedDt;
    private String clntLocCd;
    private String qsirClmIn;
    private String expirationRsnCd;
    private java.sql.Date orgnlValtnEffDt;
    private String orgnlRecrdSrcCd;
    private String currntSrcCd;
    private String polCorctnStatCd;
    private String conCorctnStatCd;
    private String subrogationIn;
    private int clmSymbolAuditTrailId;

    //Variables for TClmFincl
    private java.sql.Date finclValtnEffDt;
    private java.sql.Date finclValtnXprDt;
    private java.sql.Date asOfValuationDt;
    private java.sql.Date finclCreatDt;
    private java.sql.Date finclXpirDt;
    private java.math.BigDecimal inBiIncurredAm;
    private java.math.BigDecimal inBiPtdAm;
    private java.math.BigDecimal inBiPcmAm;
    private java.math.BigDecimal mdPdIncurredAm;
    private java.math.BigDecimal mdPdPtdAm;
    private java.math.BigDecimal mdPdPcmAm;
    private java.math.BigDecimal xpnsIncurredAm;
    private java.math.BigDecimal xpnsPtdAm;
    private java.math.BigDecimal xpnsPcmAm;
    private java.math.BigDecimal rcvryCurrntMoAm;
    private java.math.BigDecimal rcvryToDtAm;
    private java.math.BigDecimal timeXpnsToDtAm;
    private java.math.BigDecimal timeXpnsPcmAm;
    private int inputSqn;
    private int draftBatchNo;
    private int clmFinclAuditTrailId;

    //For comparison
    private String lobCd = null;

    private java.util.Vector   vClientCd = new Vector();
    private java.util.Vector   vContractNo = new Vector();
    private java.util.Vector   vPolicyNo = new Vector();
    private java.util.Vector   vClntLocCd = new Vector();
    private java.util.Vector   vPayrollStateCd = new Vector();
    private String             payrollStateExcludeCd = null;
    private String sClmSymbolStatCd = null;
    private java.sql.Date      fromAccidentDt = null;
    private java.sql.Date      toAccidentDt = null;
    private String             fromClientCd = null;
    private String             toClientCd = null;
    // String values bound to the placeholders of the where clause, in order
    private java.util.Vector   whereParams = new Vector();
    private Connection theConnection;
    private PreparedStatement statement;
    private boolean statementPrep = false;
    private String joinSQL = "SELECT clmsymbol.TPA_ID, clmsymbol.CLIENT_CD,"
                           + " clmsymbol.BRANCH_NO, clmsymbol.CASE_NO," +
                           " clmsymbol.CASE_SYMBOL_NO, clmsymbol.SYMBOL_CREATE_DT," +
                           " clmsymbol.CLM_SYMBOL_STAT_CD, VALUATION_EFCTV_DT," +
                           " VALUATION_XPIRY_DT, SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD," +
                           " MAJOR_CLASS_CD, PAYROLL_STATE_CD, ACCIDENT_STATE_CD," +
                           " CONTRACT_NO, POLICY_NO, POLICY_EFCTV_DT, ACCOUNT_DT," +
                           " AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, CIN_TPA_ID," +
                           " CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, CLAIMANT_LAST_NM," +
                           " CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, CLNT_LOC_CD," +
                           " QSIR_CLM_IN, EXPIRATION_RSN_CD, ORGNL_VALTN_EFF_DT," +
                           " ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, POL_CORCTN_STAT_CD," +
                           " CON_CORCTN_STAT_CD, SUBROGATION_IN," +
                           " clmsymbol.AUDIT_TRAIL_ID, FINCL_VALTN_EFF_DT," +
                           " FINCL_VALTN_XPR_DT, AS_OF_VALUATION_DT, FINCL_CREAT_DT," +
                           " FINCL_XPIR_DT, IN_BI_INCURRED_AM, IN_BI_PTD_AM," +
                           " IN_BI_PCM_AM, MD_PD_INCURRED_AM, MD_PD_PTD_AM," +
                           " MD_PD_PCM_AM, XPNS_INCURRED_AM, XPNS_PTD_AM," +
                           " XPNS_PCM_AM, RCVRY_CURRNT_MO_AM, RCVRY_TO_DT_AM," +
                           " TIME_XPNS_TO_DT_AM, TIME_XPNS_PCM_AM, INPUT_SQN," +
                           " DRAFT_BATCH_NO, clmfincl.AUDIT_TRAIL_ID" +
                           " FROM TCLM_SYMBOL clmsymbol, TCLM_FINCL clmfincl";


    /**
     * Closes the SQL PreparedStatement handle
     * @throws SQLException
     */

     public void closeAllHandles() throws SQLException {
            // This guard makes a second call harmless, because the statement is closed only while
            // one is marked as prepared. Clearing the flag makes the next findByJoinSQL() prepare
            // a fresh statement from the current filters.
            if (statementPrep){
                statement.close();
                statementPrep = false;
            }
    }

    /**
     * Uses <code>joinSQL</code> as the base of a Join query on
     * TCLM_SYMBOL and TCLM_FINCL.
     * @throws SQLException
     */

    public void findByJoinSQL() throws SQLException {
        // The where clause is built before the join condition because the join condition starts
        // with " AND" and relies on the " WHERE" written by getWhereClause. Building it also
        // refills whereParams, so it must run before the binding loop below.
        String sql = joinSQL + getWhereClause() + getJoinCondition() +
                  getOrderByClause();
        // Once a statement has been prepared, later calls reuse it together with the values bound
        // at that time. Filters changed afterwards take effect only after closeAllHandles() resets
        // statementPrep.
        if (!statementPrep) {
            statement = theConnection.prepareStatement(sql);
            // Placeholders are numbered from 1 in JDBC, so element i binds to position i + 1.
            // Every value is bound as a String, including policy, contract and payroll state
            // numbers.
            for (int i = 0; i < whereParams.size(); i++) {
                statement.setString(i + 1, (String) whereParams.elementAt(i));
            }
            statementPrep = true;
        }
        // The result set is stored in the inherited rs field. Rows are then read into this bean's
        // fields through retrieve(ResultSet).
        rs = statement.executeQuery();
    }


    /**
     * Returns the value of accidentDt member variable
     * @returns <code>java.sql.Date</code>
     * @throws SQLException
     * @see #setAccidentDt(java.sql.Date)
     */
    public java.sql.Date getAccidentDt() throws SQLException {
        return accidentDt;
    }

    /**
     * Returns the value of accidentStateCd member variable
     * @returns <code>short</code>
     * @throws SQLException
     */
    public short getAccidentStateCd() throws SQLException {
        return accidentStateCd;
    }

    /**
     * Returns the value of accountDt member variable
     * @returns <code>java.sql.Date</code>
     * @throws SQLException
     */
    public java.sql.Date getAccountDt() throws SQLException {
        return accountDt;
    }

    /**
     * Returns the value of aigIdentifierCd member variable
     * @returns <code>String</code>
     * @throws SQLException
     */
    public String getAigIdentifierCd() throws SQLException {
        return aigIdentifierCd;
    }

    /**
     * Returns the value of asOfValuationDt member variable
     * @returns <code>java.sql.Date</code>
     * @throws SQLException
     */
    public java.sql.Date getAsOfValuationDt() throws SQLException {
        return asOfValuationDt;
    }

    /**
     * Returns the Branch number
     * @returns <code>String</code>
     * @throws SQLException
     * @see #setBranchNo(String)
     */
    public String getBranchNo() throws SQLException {
        return branchNo;
    }

    /**
     * Returns the case number
     * @returns <code>String</code>
     * @throws SQLException
     * @see #setCaseNo(String)
     */
    public String getCaseNo() throws SQLException {
        return caseNo;
    }

    /**
     * Returns the case symbol number
     * @returns <code>short</code>
     * @throws SQLException
     * @see #setCaseSymbolNo(short)
     */
    public short getCaseSymbolNo() throws SQLException {
        return caseSymbolNo;
    }

    /**
     * Returns the Cin Client Code
     * @returns <code>String</code>
     * @throws SQLException
     */
    public String getCinClientCd() throws SQLException {
        return cinClientCd;
    }

    /**
     * Returns the Cin Effective Date
     * @returns <code>java.sql.Date</code>
     * @throws SQLException
     */
    public java.sql.Date getCinEfctvDt() throws SQLException {
        return cinEfctvDt;
    }

    /**
     * Returns the Cin sequence number
     * @returns <code>short</code>
     * @throws SQLException
     */
    public short getCinSqn() throws SQLException {
        return cinSqn;
    }

    /**
     * Returns the value of cinTpaId member variable
     * @returns <code>short</code>
     * @throws SQLException
     */
    public short getCinTpaId() throws SQLException {
        return cinTpaId;
    }

    /**
     * Returns the claimant first Name
     * @returns <code>String</code>
     * @throws SQLException
     */
    public String getClaimantFirstNm() throws SQLException {
        return claimantFirstNm;
    }

    /**
     * Returns the claimant Last Name
     * @returns <code>String</code>
     * @throws SQLException
     */
    public String getClaimantLastNm() throws SQLException {
        return claimantLastNm;
    }

    /**
     * Returns the value of clientCd member variable
     * @returns <code>String</code>
     * @throws SQLException
     * @see #setClientCd(String)
     */
    public String getClientCd() throws SQLException {
        return clientCd;
    }

    /**
     * Returns the value of clmFinclAuditTrailId member variable
     * @returns <code>int</code>
     * @throws SQLException
     */
    public int getClmFinclAuditTrailId() throws SQLException {
        return clmFinclAuditTrailId;
    }

    /**
     * Returns the value of clmSymbolAuditTrailId member variable
     * @returns <code>int</code>
     * @throws SQLException
     */
    public int getClmSymbolAuditTrailId() throws SQLException {
        return clmSymbolAuditTrailId;
    }

    /**
     * Returns the value of clmSymbolStatCd member variable
     * @returns <code>short</code>
     * @throws SQLException
     * @see #setClmSymbolStatCd(short)
     */
    public short getClmSymbolStatCd() throws SQLException {
        return clmSymbolStatCd;
    }

    /**
     * Returns the value of clntLocCd member variable
     * @returns <code>String</code>
     * @throws SQLException
     * @see #setClntLocCd(String)
     */
    public String getClntLocCd() throws SQLException {
        return clntLocCd;
    }

    /**
     * Returns the value of conCorctnStatCd member variable
     * @returns <code>String</code>
     * @throws SQLException
     */
    public String getConCorctnStatCd() throws SQLException {
        return conCorctnStatCd;
    }

    /**
     * Returns the contract number
     * @returns <code>int</code>
     * @throws SQLException
     * @see #setContractNo(int)
     */
    public int getContractNo() throws SQLException {
        return contractNo;
    }

    /**
     * Returns the value of currntSrcCd member variable
     * @returns <code>String</code>
     * @throws SQLException
     */
    public String getCurrntSrcCd() throws SQLException {
        return currntSrcCd;
    }

    /**
     * Returns the value of draftBatchNo member variable
     * @returns <code>int</code>
     * @throws SQLException
     */
    public int getDraftBatchNo() throws SQLException {
        return draftBatchNo;
    }

    /**
     * Returns the value of expirationRsnCd member variable
     * @returns <code>String</code>
     * @throws SQLException
     */
    public String getExpirationRsnCd() throws SQLException {
        return expirationRsnCd;
    }


    /**
     * Returns the financial create date
     * @returns <code>java.sql.Date</code>
     * @throws SQLException
     */
    public java.sql.Date getFinclCreatDt() throws SQLException {
        return finclCreatDt;
    }

    /**
     * Returns the financial valuation effective date
     * @returns <code>java.sql.Date</code>
     * @throws SQLException
     */
    public java.sql.Date getFinclValtnEffDt() throws SQLException {
        return finclValtnEffDt;
    }

    /**
     * Returns the financial valuation expiry date
     * @returns <code>java.sql.Date</code>
     * @throws SQLException
     */
    public java.sql.Date getFinclValtnXprDt() throws SQLException {
        return finclValtnXprDt;
    }

    /**
     * Returns the financial expiry date
     * @returns <code>java.sql.Date</code>
     * @throws SQLException
     */
    public java.sql.Date getFinclXpirDt() throws SQLException {
        return finclXpirDt;
    }

    public java.sql.Date getFromAccidentDt() {
        return fromAccidentDt;
    }

    public String getFromClientCd() {
        return fromClientCd;
    }

    /**
     * Returns the in bodily incurred amount
     * @returns <code>java.math.BigDecimal</code>
     * @throws SQLException
     */
    public java.math.BigDecimal getInBiIncurredAm() throws SQLException {
        return inBiIncurredAm;
    }

    /**
     * Returns the in bodily PCM amount
     * @returns <code>java.math.BigDecimal</code>
     * @throws SQLException
     */
    public java.math.BigDecimal getInBiPcmAm() throws SQLException {
        return inBiPcmAm;
    }

    /**
     * Returns the in bodily PTD amount
     * @returns <code>java.math.BigDecimal</code>
     * @throws SQLException
     */
    public java.math.BigDecimal getInBiPtdAm() throws SQLException {
        return inBiPtdAm;
    }

    /**
     * Returns the value of inputSqn member variable
     * @returns <code>int</code>
     * @throws SQLException
     * @see #setInputSqn(int)
     */
    public int getInputSqn() throws SQLException {
        return inputSqn;
    }

    /**
     * Helper Function for <code>findByJoinSQL()</code>
     * @returns <code>String</code>
     */

    private String getJoinCondition() {
        // These six columns pair each TCLM_FINCL row with its TCLM_SYMBOL row. Dropping any of
        // them would pair financial rows with other symbols of the same case or client.
        return " AND clmsymbol.TPA_ID = clmfincl.TPA_ID" +
                               " AND clmsymbol.CLIENT_CD = clmfincl.CLIENT_CD" +
                               " AND clmsymbol.BRANCH_NO = clmfincl.BRANCH_NO" +
                               " AND clmsymbol.CASE_NO = clmfincl.CASE_NO" +
                               " AND clmsymbol.CASE_SYMBOL_NO = clmfincl.CASE_SYMBOL_NO" +
                               " AND clmsymbol.SYMBOL_CREATE_DT = clmfincl.SYMBOL_CREATE_DT";
    }

    /**
     * Returns the value of lobCd member variable
     * @returns <code>String</code>
     * @throws SQLException
     * @see #setLobCd(String)
     */
    public String getLobCd() throws SQLException {
        return lobCd;
    }

    /**
     * Returns the loss reported date
     * @returns <code>String</code>
     * @throws SQLException
     */
    public String getLossReportedDt() throws SQLException {
        return lossReportedDt;
    }

    /**
     * Returns the major class code
     * @returns <code>short</code>
     * @throws SQLException
     */
    public short getMajorClassCd() throws SQLException {
        return majorClassCd;
    }

    /**
     * Returns the Md Pd incurred amount
     * @returns <code>java.math.BigDecimal</code>
     * @throws SQLException
     */
    public java.math.BigDecimal getMdPdIncurredAm() throws SQLException {
        return mdPdIncurredAm;
    }

    /**
     * Returns the Md Pd PCM amount
     * @returns <code>java.math.BigDecimal</code>
     * @throws SQLException
     */
    public java.math.BigDecimal getMdPdPcmAm() throws SQLException {
        return mdPdPcmAm;
    }

    /**
     * Returns the Md Pd PTD amount
     * @returns <code>java.math.BigDecimal</code>
     * @throws SQLException
     */
    public java.math.BigDecimal getMdPdPtdAm() throws SQLException {
        return mdPdPtdAm;
    }

    /**
     * Helper function for <code>findByJoinSQL()</code>
     * @returns <code>String</code>
     */
    private String getOrderByClause() {
            // Sorting on the key columns keeps all rows for one case symbol next to each other in
            // the result.
            return " ORDER BY clmsymbol.TPA_ID, clmsymbol.CLIENT_CD," +
                  " clmsymbol.BRANCH_NO, clmsymbol.CASE_NO, clmsymbol.CASE_SYMBOL_NO";
    }

    /**
     * Returns the original source code
     * @returns <code>String</code>
     * @throws SQLException
     */
    public String getOrgnlRecrdSrcCd() throws SQLException {
        return orgnlRecrdSrcCd;
    }


    /**
     * Returns the original valuation effective date
     * @returns <code>java.sql.Date</code>
     * @throws SQLException
     */
    public java.sql.Date getOrgnlValtnEffDt() throws SQLException {
        return orgnlValtnEffDt;
    }

    /**
     * Returns the payroll state code
     * @returns <code>short</code>
     * @throws SQLException
     * @see #setPayrollStateCd(short)
     */
    public short getPayrollStateCd() throws SQLException {
        return payrollStateCd;
    }

    public String getPayrollStateExcludeCd() {
        return payrollStateExcludeCd;
    }

    /**
     * Returns the Polcy Correction Status Code
     * @returns <code>String</code>
     * @throws SQLException
     */
    public String getPolCorctnStatCd() throws SQLException {
        return polCorctnStatCd;
    }

    /**
     * Returns the policy effective date
     * @returns <code>java.sql.Date</code>
     * @throws SQLException
     */
    public java.sql.Date getPolicyEfctvDt() throws SQLException {
        return policyEfctvDt;
    }

    /**
     * Returns the policy number
     * @returns <code>int</code>
     * @throws SQLException
     * @see #setPolicyNo(int)
     */
    public int getPolicyNo() throws SQLException {
        return policyNo;
    }

    /**
     * Returns the QSIR claim
     * @returns <code>String</code>
     * @throws SQLException
     */
    public String getQsirClmIn() throws SQLException {
        return qsirClmIn;
    }

    /**
     * Returns the recovery current month amount
     * @returns <code>java.math.BigDecimal</code>
     * @throws SQLException
     */
    public java.math.BigDecimal getRcvryCurrntMoAm() throws SQLException {
        return rcvryCurrntMoAm;
    }

    /**
     * Returns the recovery till date amount
     * @returns <code>java.math.BigDecimal</code>
     * @throws SQLException
     */
    public java.math.BigDecimal getRcvryToDtAm() throws SQLException {
        return rcvryToDtAm;
    }

    /**
     * Returns the subrogation indicator
     * @returns <code>String</code>
     * @throws SQLException
     */
    public String getSubrogationIn() throws SQLException {
        return subrogationIn;
    }

    /**
     * Returns the symbol create date
     * @returns <code>java.sql.Date</code>
     * @throws SQLException
     */
    public java.sql.Date getSymbolCreateDt() throws SQLException {
        return symbolCreateDt;
    }

    /**
     * Returns the symbol expiry date
     * @returns <code>java.sql.Date</code>
     * @throws SQLException
     */
    public java.sql.Date getSymbolXpirDt() throws SQLException {
        return symbolXpirDt;
    }

    /**
     * Returns the time expense PCM amount
     * @returns <code>java.math.BigDecimal</code>
     * @throws SQLException
     */
    public java.math.BigDecimal getTimeXpnsPcmAm() throws SQLException {
        return timeXpnsPcmAm;
    }

    /**
     * Returns the time expense till date amount
     * @returns <code>java.math.BigDecimal</code>
     * @throws SQLException
     */
    public java.math.BigDecimal getTimeXpnsToDtAm() throws SQLException {
        return timeXpnsToDtAm;
    }

    public java.sql.Date getToAccidentDt() {
        return toAccidentDt;
    }

    public String getToClientCd() {
        return toClientCd;
    }

    /**
     * Returns the value of tpaId member variable
     * @returns <code>short</code>
     * @throws SQLException
     * @see #setTpaId(short)
     */
    public short getTpaId() throws SQLException {
        return tpaId;
    }

    /**
     * Returns the transaction type code
     * @returns <code>short</code>
     * @throws SQLException
     */
    public short getTrnsctnTypeCd() throws SQLException {
        return trnsctnTypeCd;
    }

    /**
     * Returns the valuation effective date
     * @returns <code>java.sql.Date</code>
     * @throws SQLException
     * @see #setValuationEfctvDt(java.sql.Date)
     */
    public java.sql.Date getValuationEfctvDt() throws SQLException {
        return valuationEfctvDt;
    }

    /**
     * Returns the valuation expiry date
     * @returns <code>java.sql.Date</code>
     * @throws SQLException
     */
    public java.sql.Date getValuationXpiryDt() throws SQLException {
        return valuationXpiryDt;
    }

    /**
     * Helper Function for {@link #findByJoinSQL}. Collects the values for the
     * placeholders it writes into <code>whereParams</code>.
     * @returns <code>java.lang.String</code>
     * @throws SQLException
     */

    private String getWhereClause() throws SQLException {
        // whereParams is cleared first because this method is the only writer of its values.
        // Without the clear, a rebuild would shift every placeholder onto stale values.
        whereParams.clear();
        // valuationEfctvDt must be set before this call; a null date throws NullPointerException
        // at toString(). The same date is written in as a literal for four range checks. For
        // example, 2020-06-30 selects symbol and financial rows whose effective date is on or
        // before that day and whose expiry date is after it. retrieve() overwrites this field and
        // lobCd with the values of the last row read, so a rebuild after reading rows filters on
        // those values.
        String whereClause = " WHERE" +
                             " clmsymbol.TPA_ID = " + tpaId +
                             " AND clmfincl.TPA_ID = " + tpaId +
                             " AND clmsymbol.VALUATION_EFCTV_DT <= '" +
                             valuationEfctvDt.toString() + "'" +
                             " AND clmsymbol.VALUATION_XPIRY_DT > '" +
                             valuationEfctvDt.toString() + "'"+
                             " AND clmfincl.FINCL_VALTN_EFF_DT <= '"+
                             valuationEfctvDt.toString() + "'" +
                             " AND clmfincl.FINCL_VALTN_XPR_DT > '"+
                             valuationEfctvDt.toString() + "'";

        String tempStr = "";

        // The order of these blocks fixes the order of the placeholders: client codes, policy
        // numbers, location codes, contract numbers, payroll states, LOB, status, then the client
        // range. Any new "?" must add its value to whereParams at the same point.
        if (vClientCd.size() > 0) {
            tempStr = addInParams(vClientCd);
            whereClause = whereClause +
                          " AND clmsymbol.CLIENT_CD IN (" + tempStr + ")";
        }

        // An empty vector adds no condition, so leaving a list unset means "any value", not "no
        // rows".
        if (vPolicyNo.size() > 0) {
            tempStr = addInParams(vPolicyNo);
            whereClause = whereClause +
                          " AND clmsymbol.POLICY_NO IN (" + tempStr + ")";
        }

        if (vClntLocCd.size() > 0) {
            tempStr = addInParams(vClntLocCd);
            whereClause = whereClause +
                          " AND clmsymbol.CLNT_LOC_CD IN (" + tempStr + ")";
        }

        if (vContractNo.size() > 0) {
            tempStr = addInParams(vContractNo);
            whereClause = whereClause +
                          " AND clmsymbol.CONTRACT_NO IN ("+ tempStr +")";
        }

        // The payroll list becomes NOT IN when the exclude flag is non-null and is anything other
        // than an exact, case-sensitive "N". A null flag or "N" gives IN.
        if (vPayrollStateCd.size() > 0) {
            tempStr = addInParams(vPayrollStateCd);
            if (payrollStateExcludeCd != null &&
                !payrollStateExcludeCd.equals("N") ) {

                whereClause = whereClause +
                                " AND clmsymbol.PAYROLL_STATE_CD NOT IN ("+tempStr+")";
            } else {
                whereClause = whereClause +
                              " AND clmsymbol.PAYROLL_STATE_CD IN ("+tempStr+")";
            }
        }

        // LOB code "ALL" is matched ignoring case and surrounding spaces, and it adds no
        // condition. Any other non-null value is bound exactly as given, without trimming.
        if (lobCd != null && !lobCd.trim().toUpperCase().equals("ALL")) {
            whereClause = whereClause +
                          " AND clmsymbol.LOB_CD = ?";
            whereParams.addElement(lobCd);
        }

        // "O", "C" and "B" are matched ignoring case and expand to fixed lists of numeric status
        // codes. Any other non-null text is bound as a single status value.
        if (sClmSymbolStatCd != null ) {
            if (sClmSymbolStatCd.toUpperCase().equals ("O")) {
                whereClause = whereClause +
                    " AND clmsymbol.CLM_SYMBOL_STAT_CD IN(0,3,4)";
            } else if (sClmSymbolStatCd.toUpperCase().equals ("C")) {
                whereClause = whereClause +
                    " AND clmsymbol.CLM_SYMBOL_STAT_CD IN(1,2)";
            } else if (sClmSymbolStatCd.toUpperCase().equals ("B")) {
                whereClause = whereClause +
                    " AND clmsymbol.CLM_SYMBOL_STAT_CD IN(0,1,2,3,4)";
            } else {
                whereClause = whereClause +
                    " AND clmsymbol.CLM_SYMBOL_STAT_CD = ?";
                whereParams.addElement(sClmSymbolStatCd);
            }


        }
        // The accident date range is applied only when both ends are set. A single end is ignored.
        // BETWEEN includes both end dates, and the dates are written as literals rather than
        // bound.
        if (fromAccidentDt != null &&
            toAccidentDt != null
            ) {
            whereClause = whereClause +
                          " AND clmsymbol.ACCIDENT_DT BETWEEN '" +
                          fromAccidentDt.toString() + "' AND '" +
                          toAccidentDt.toString() + "'";
        }

        // The client code range needs both ends as well. The two values are bound in from, then to
        // order to match the two placeholders.
        if (fromClientCd != null &&
            toClientCd != null
            ) {
            whereClause = whereClause +
                          " AND clmsymbol.CLIENT_CD BETWEEN ? AND ?";
            whereParams.addElement(fromClientCd);
            whereParams.addElement(toClientCd);
        }

        return whereClause;
    }

    /**
     * For each element this writes one "?" and appends the element's String form to whereParams.
     * For example, a vector of three policy numbers yields "?, ?, ?" and three string values. The
     * caller adds the condition only for a non-empty vector, so an empty "IN ()" is never
     * produced.
     */
    private String addInParams(java.util.Vector values) {
        StringBuffer placeholders = new StringBuffer();
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                placeholders.append(", ");
            }
            placeholders.append("?");
            whereParams.addElement(String.valueOf(values.elementAt(i)));
        }
        return placeholders.toString();
    }

    /**
     * Returns the expense incurred amount
     * @returns <code>java.math.BigDecimal</code>
     * @throws SQLException
     */
    public java.math.BigDecimal getXpnsIncurredAm() throws SQLException {
        return xpnsIncurredAm;
    }

    /**
     * Returns the expense PCM amount
     * @returns <code>java.math.BigDecimal</code>
     * @throws SQLException
     */
    public java.math.BigDecimal getXpnsPcmAm() throws SQLException {
        return xpnsPcmAm;
    }

    /**
     * Returns the expense PTD amount
     * @returns <code>java.math.BigDecimal</code>
     * @throws SQLException
     */
    public java.math.BigDecimal getXpnsPtdAm() throws SQLException {
        return xpnsPtdAm;
    }

    /**
     * Retrieves column values from the <code>java.sql.ResultSet</code> object.
     * @param rs the <code>java.sql.ResultSet</code> object from which data to be
     *   retrieved.
     * @throws SQLException
     */
    @Override
    protected void retrieve(java.sql.ResultSet rs) throws SQLException {
        // Variables for TClmSymbol
        tpaId = rs.getShort(1);
        clientCd = rs.getString(2);
        branchNo = rs.getString(3);
        caseNo = rs.getString(4);
        caseSymbolNo = rs.getShort(5);
        symbolCreateDt = rs.getDate(6);
        clmSymbolStatCd = rs.getShort(7);
        valuationEfctvDt = rs.getDate(8);
        valuationXpiryDt = rs.getDate(9);
        symbolXpirDt = rs.getDate(10);
        accidentDt = rs.getDate(11);
        lobCd = rs.getString(12);
        majorClassCd = rs.getShort(13);
        payrollStateCd = rs.getShort(14);
        accidentStateCd = rs.getShort(15);
        contractNo = rs.getInt(16);
        policyNo = rs.getInt(17);
        policyEfctvDt = rs.getDate(18);
        accountDt = rs.getDate(19);
        aigIdentifierCd = rs.getString(20);
        trnsctnTypeCd = rs.getShort(21);
        cinTpaId = rs.getShort(22);
        cinClientCd = rs.getString(23);
        cinEfctvDt = rs.getDate(24);
        cinSqn = rs.getShort(25);
        claimantLastNm = rs.getString(26);
        claimantFirstNm = rs.getString(27);
        lossReportedDt = rs.getString(28);
        clntLocCd = rs.getString(29);
        qsirClmIn = rs.getString(30);
        expirationRsnCd = rs.getString(31);
        orgnlValtnEffDt = rs.getDate(32);
        orgnlRecrdSrcCd = rs.getString(33);
        currntSrcCd = rs.getString(34);
        polCorctnStatCd = rs.getString(35);
        conCorctnStatCd = rs.getString(36);
        subrogationIn = rs.getString(37);
        clmSymbolAuditTrailId = rs.getInt(38);

        // Variables for TClmFincl
        finclValtnEffDt = rs.getDate(39);
        finclValtnXprDt = rs.getDate(40);
        asOfValuationDt = rs.getDate(41);
        finclCreatDt = rs.getDate(42);
        finclXpirDt = rs.getDate(43);
        // Each amount column is read with a scale of 2 through the two-argument getBigDecimal.
        inBiIncurredAm = rs.getBigDecimal(44, 2);
        inBiPtdAm = rs.getBigDecimal(45, 2);
        inBiPcmAm = rs.getBigDecimal(46, 2);
        mdPdIncurredAm = rs.getBigDecimal(47, 2);
        mdPdPtdAm = rs.getBigDecimal(48, 2);
        mdPdPcmAm = rs.getBigDecimal(49, 2);
        xpnsIncurredAm = rs.getBigDecimal(50, 2);
        xpnsPtdAm = rs.getBigDecimal(51, 2);
        xpnsPcmAm = rs.getBigDecimal(52, 2);
        rcvryCurrntMoAm = rs.getBigDecimal(53, 2);
        rcvryToDtAm = rs.getBigDecimal(54, 2);
        timeXpnsToDtAm = rs.getBigDecimal(55, 2);
        timeXpnsPcmAm = rs.getBigDecimal(56, 2);
        inputSqn = rs.getInt(57);
        draftBatchNo = rs.getInt(58);
        clmFinclAuditTrailId = rs.getInt(59);
    }

    /**
     * To set the accident Date.
     * @param par_accidentDt <code>java.sql.Date</code>
     * @throws SQLException
     * @see #getAccidentDt
     */
    public void setAccidentDt(java.sql.Date par_accidentDt) throws SQLException {
        accidentDt = par_accidentDt;
    }

    /**
     * To set the branch number.
     * @param par_branchNo <code>String</code>
     * @throws SQLException
     * @see #getBranchNo
     */
    public void setBranchNo(String par_branchNo) throws SQLException {
        branchNo = par_branchNo;
    }

    /**To set the case Number.
     * @param par_caseNo <code>String</code>
     * @throws SQLException
     * @see #getCaseNo
     */
    public void setCaseNo(String par_caseNo) throws SQLException {
        caseNo = par_caseNo;
    }

    /**
     * To set the case symbol Number.
     * @param par_caseSymbolNo <code>short</code>
     * @throws SQLException
     * @see #getCaseSymbolNo
     */
    public void setCaseSymbolNo(short par_caseSymbolNo) throws SQLException {
        caseSymbolNo = par_caseSymbolNo;
    }

    /**
     * To set the client code.
     * @param par_clientCd <code>String</code>
     * @throws SQLException
     * @see #getClientCd
     */
    public void setClientCd(String par_clientCd) throws SQLException {
        // Besides setting the field, each call appends to the client code filter. Repeated calls
        // widen the IN list instead of replacing the code.
        clientCd = par_clientCd;
        vClientCd.addElement(par_clientCd);
    }

    /**
     * This replaces the filter list with the caller's vector. Later single-value setClientCd calls
     * append to that same vector.
     */
    public void setClientCd(java.util.Vector par_clientCd) throws SQLException {
        vClientCd = par_clientCd;
    }


    /**
     * To set the symbol Status Code used in the where clause
     * @param par_clmSymbolStatCd <code>String</code>
     * @throws SQLException
     */
    public void setClmSymbolStatCd(String par_clmSymbolStatCd) throws SQLException {
        // This String form feeds only the status filter in the where clause. The short setter
        // below sets the row field and does not affect the query.
        sClmSymbolStatCd = par_clmSymbolStatCd;
    }

    /**
     * To set the symbol Status Code
     * @param par_clmSymbolStatCd <code>short</code>
     * @throws SQLException
     * @see #getClmSymbolStatCd
     */
    public void setClmSymbolStatCd(short par_clmSymbolStatCd) throws SQLException {
        clmSymbolStatCd = par_clmSymbolStatCd;
    }

    /**
     * To set the client location code.
     * @param par_clntLocCd <code>String</code>
     * @throws SQLException
     * @see #getClntLocCd
     */
    public void setClntLocCd(String par_clntLocCd) throws SQLException {
        clntLocCd = par_clntLocCd;
        // Each call also appends to the location filter, so repeated calls accumulate.
        vClntLocCd.addElement(par_clntLocCd);
    }

    public void setClntLocCd(java.util.Vector par_clntLocCd) throws SQLException {
        vClntLocCd = par_clntLocCd;
    }

    /**
     * To Set the connection object
     * @param theConn <code>Connection</code>
     * @throws SQLException
     */
    public void setConnection(Connection theConn) throws SQLException {
        // The connection is used only when findByJoinSQL() prepares a new statement. Its lifetime
        // is managed by the caller.
        theConnection = theConn;
    }
    /**
     * To set the Contract Number.
     * @param par_contractNo <code>int</code>
     * @throws SQLException
     * @see #getContractNo
     */
    public void setContractNo(int par_contractNo) throws SQLException {
        contractNo = par_contractNo;
        // Contract numbers are stored in the filter as strings, matching how they are bound.
        vContractNo.addElement(String.valueOf(par_contractNo));
    }
    public void setContractNo(java.util.Vector par_contractNo) throws SQLException {
        vContractNo = par_contractNo;
    }

    public void setFromAccidentDt(java.sql.Date newFromAccidentDt) {
        fromAccidentDt = newFromAccidentDt;
    }

    public void setFromClientCd(String newFromClientCd) {
        fromClientCd = newFromClientCd;
    }


    public void setInputSqn(int par_inputSqn) throws SQLException {
        inputSqn = par_inputSqn;
    }

    /**
     * To set the Context of lobCd
     * @param par_lobCd <code>java.lang.String</code>
     * @throws SQLException
     * @see #getLobCd
     */
    public void setLobCd(String par_lobCd) throws SQLException {
        lobCd = par_lobCd;
    }

    /**
     * Copies the filter values from a transfer request, based on its type. The TPA id is always
     * taken from the request. For every type except "CLAM", the request's client codes are
     * appended to the client filter. Because the setters append, calling this twice on one bean
     * accumulates client, contract and policy values.
     */
    public void setParamsFromTrnsfrRqst(TransferRqst transferRqst)
                                                        throws SQLException{

        // The type is trimmed and written back into the request. The comparisons below use exact,
        // case-sensitive matches, so padded values would otherwise match no branch.
        transferRqst.setTransferType(transferRqst.getTransferType().trim());
        setTpaId(transferRqst.getFromTpa());

        if (transferRqst.getTransferType().equals("AUDT")) {//Audit Trail
            TransferRqstClient transferRqstClient = new TransferRqstClient();
            java.util.Enumeration e = transferRqst.getClientDetails();
            while (e.hasMoreElements()) {
                transferRqstClient = (TransferRqstClient)e.nextElement();
                setClientCd(transferRqstClient.getFromClientCd());
            }
        }

        if (transferRqst.getTransferType().equals("CLNT")) {//Client
            TransferRqstClient transferRqstClient = new TransferRqstClient();
            java.util.Enumeration e = transferRqst.getClientDetails();
            while (e.hasMoreElements()) {
                transferRqstClient = (TransferRqstClient)e.nextElement();
                setClientCd(transferRqstClient.getFromClientCd());
            }
            // For "CLNT" this replaces the payroll list and sets the exclude flag, accident date
            // range, status and LOB. The accident range applies only if both dates are non-null.
            java.util.Vector vPayrollStateCd = transferRqst.getPayrollStates();
            setPayrollStateCd(vPayrollStateCd);
            setPayrollStateExcludeCd(transferRqst.getPayrollStateExclude());
            setFromAccidentDt(transferRqst.getFromAccidentDate());
            setToAccidentDt(transferRqst.getToAccidentDate());
            setClmSymbolStatCd(transferRqst.getClaimStatus());
            setLobCd(transferRqst.getLobCd());

        }
        if (transferRqst.getTransferType().equals("LOB")) {//LOBCode
            TransferRqstClient transferRqstClient = new TransferRqstClient();
            java.util.Enumeration e = transferRqst.getClientDetails();
            while (e.hasMoreElements()) {
                transferRqstClient = (TransferRqstClient)e.nextElement();
                setClientCd(transferRqstClient.getFromClientCd());
            }
            java.util.Vector vPayrollStateCd = transferRqst.getPayrollStates();
            setPayrollStateCd(vPayrollStateCd);
            setPayrollStateExcludeCd(transferRqst.getPayrollStateExclude());
            setLobCd(transferRqst.getLobCd());
        }

        if (transferRqst.getTransferType().equals("LOCN")) {//Location
            TransferRqstClient transferRqstClient = new TransferRqstClient();
            java.util.Enumeration e = transferRqst.getClientDetails();
            while (e.hasMoreElements()) {
                transferRqstClient = (TransferRqstClient)e.nextElement();
                setClientCd(transferRqstClient.getFromClientCd());
            }
            // This replaces the location filter with the request's vector instead of appending to
            // it.
            setClntLocCd(transferRqst.getLocations());

        }

        if (transferRqst.getTransferType().equals("CONT")) {//Contract
            TransferRqstClient transferRqstClient = new TransferRqstClient();
            java.util.Enumeration e = transferRqst.getClientDetails();
            while (e.hasMoreElements()) {
                transferRqstClient = (TransferRqstClient)e.nextElement();
                setClientCd(transferRqstClient.getFromClientCd());
            }
            TransferRqstPol transferRqstPol = new TransferRqstPol();
            java.util.Enumeration f = transferRqst.getPolicyDetails();
            while (f.hasMoreElements()) {
                transferRqstPol = (TransferRqstPol)f.nextElement();
                // Contract numbers go through the int setter, so each one is appended to the
                // contract filter.
                setContractNo(transferRqstPol.getContractNo());
            }
        }

        if (transferRqst.getTransferType().equals("PLCY")) {//Policy
            TransferRqstClient transferRqstClient = new TransferRqstClient();
            java.util.Enumeration e = transferRqst.getClientDetails();
            while (e.hasMoreElements()) {
                transferRqstClient = (TransferRqstClient)e.nextElement();
                setClientCd(transferRqstClient.getFromClientCd());
            }
            TransferRqstPol transferRqstPol = new TransferRqstPol();
            java.util.Enumeration f = transferRqst.getPolicyDetails();
            while (f.hasMoreElements()) {
                transferRqstPol = (TransferRqstPol)f.nextElement();
                setPolicyNo(transferRqstPol.getPolicyNo());
            }
        }

        // For "CLAM" no filter is added beyond the TPA id.
        if (transferRqst.getTransferType().equals("CLAM")) {//Claim
        }
    }

    public void setPayrollStateCd(java.util.Vector par_payrollStateCd) throws SQLException {
        vPayrollStateCd = par_payrollStateCd;
    }
    /**
     * To set the payroll state code.
     * @param par_payrollStateCd <code>short</code>
     * @throws SQLException
     * @see #getPayrollStateCd
     */
    public void setPayrollStateCd(short par_payrollStateCd) throws SQLException {
        payrollStateCd = par_payrollStateCd;
        // Each call appends to the payroll state filter as a string. Whether the list acts as IN
        // or NOT IN depends on payrollStateExcludeCd.
        vPayrollStateCd.addElement(String.valueOf(par_payrollStateCd));
    }

    public void setPayrollStateExcludeCd(String newPayrollStateExcludeCd) {
        payrollStateExcludeCd = newPayrollStateExcludeCd;
    }

    /**
     * To set the policy number.
     * @param par_policyNo <code>int</code>
     * @throws SQLException
     * @see #getPolicyNo
     */
    public void setPolicyNo(int par_policyNo) throws SQLException {
        policyNo = par_policyNo;
        // Each call also appends the policy number to the filter list.
        vPolicyNo.addElement(String.valueOf(par_policyNo));
    }
    public void setPolicyNo(java.util.Vector par_policyNo) throws SQLException {
        vPolicyNo = par_policyNo;
    }

    public void setToAccidentDt(java.sql.Date newToAccidentDt) {
        toAccidentDt = newToAccidentDt;
    }

    public void setToClientCd(String newToClientCd) {
        toClientCd = newToClientCd;
    }

    /**
     * To set the TPA Id.
     * @param par_tpaId <code>short</code> The tpa id.
     * @throws SQLException
     * @see #getTpaId
     */
    public void setTpaId(short par_tpaId) throws SQLException {
         tpaId = par_tpaId;
    }

    /**
     * To set the valuation effective date.
     * @param par_valuationEfctvDt <code>java.sql.Date</code>
     * @throws SQLException
     * @see #getValuationEfctvDt
     */
    public void setValuationEfctvDt(java.sql.Date par_valuationEfctvDt) throws SQLException {
         valuationEfctvDt = par_valuationEfctvDt;
    }

    /**
     * <code>update()</code> is not implemented in this class.
     * @throws SQLException
     */
    @Override
    public void update() throws SQLException {

    }
}
