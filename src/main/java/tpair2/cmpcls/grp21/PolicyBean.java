package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;
import tpair1.common.exception.MultipleActiveRowFoundException;

import tpair2.entityvo.grp21.PolicyVO;

/**
 * Bean to implement SQL operations on the "TPOLICY" object. TPOLICY
 * table.
 * 
 */
public class PolicyBean extends Super2Bean {

    private PolicyVO policyVO;

    private Connection theConnection;

    private PreparedStatement addStmt;

    private boolean addStmtPrep = false;

    private String createSQL = "INSERT INTO TPOLICY (POLICY_NO,POLICY_EFCTV_DT,POL_SYSTEM_SRC_CD,TXN_ENTRY_TS,LOB_CD,POLICY_TYPE_CD,POLICY_PREFIX_CD"
            + ",POLICY_XPIRTN_DT,CONTRACT_NO,CONTRACT_EFCTV_DT,DIVISION_NO,ANNL_STMT_CO_CD,ISSUING_CO_CD,INSURED_RETNTN_AM"
            + ",SIR_LIMIT_AM,DEDUCTIBLE_SIR_CD,POLICY_LIMIT_AM,POL_AGGREGATE_AM,PRD_CMP_OPR_AGG_AM,COVG_TRIGGER_CD,RETROACTIVE_DT"
            + ",DISCOVERY_DT,ALLSTATES_COVRD_IN,DUMMY_POLICY_IN,AIGRM_POLICY_IN,INSURED_NM,CANCELLATION_CD,CANCELLATION_DT"
            + ",BOOK_SYSTM_SRC_CD,ORIG_SYSTEM_SRC_CD,CHANGE_RSN_CD,VALUATION_EFCTV_DT,VALUATION_XPIRY_DT,ROW_EFFECTIVE_TS,ROW_EXPIRATION_DT"
            + ",TXN_XPIRY_DT,EXPIRATION_RSN_CD,ACTIVE_SYSTEM_IN,AUDIT_TRAIL_ID,ALLSTATES_BOOKD_IN)"
            + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    private PreparedStatement updateStmt;

    private boolean updateStmtPrep = false;

    private String updateSQL = "UPDATE TPOLICY SET LOB_CD = ?, POLICY_TYPE_CD = ?, POLICY_PREFIX_CD = ?, "
        + "POLICY_XPIRTN_DT = ?, CONTRACT_NO = ?, CONTRACT_EFCTV_DT = ?, DIVISION_NO = ?, ANNL_STMT_CO_CD = ?, "
        + "ISSUING_CO_CD = ?, INSURED_RETNTN_AM = ?, SIR_LIMIT_AM = ?, DEDUCTIBLE_SIR_CD = ?, POLICY_LIMIT_AM = ?, "
        + "POL_AGGREGATE_AM = ?, PRD_CMP_OPR_AGG_AM = ?, COVG_TRIGGER_CD = ?, RETROACTIVE_DT = ?, DISCOVERY_DT = ?, "
        + "ALLSTATES_COVRD_IN = ?, DUMMY_POLICY_IN = ?, AIGRM_POLICY_IN = ?, INSURED_NM = ?, CANCELLATION_CD = ?, "
        + "CANCELLATION_DT = ?, BOOK_SYSTM_SRC_CD = ?, ORIG_SYSTEM_SRC_CD = ?, CHANGE_RSN_CD = ?,"
        + " VALUATION_EFCTV_DT = ?, VALUATION_XPIRY_DT = ?, ROW_EFFECTIVE_TS = ?, "
        + "ROW_EXPIRATION_DT = ?, TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, ACTIVE_SYSTEM_IN = ?, AUDIT_TRAIL_ID = ?, ALLSTATES_BOOKD_IN = ?"
        + " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND POL_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ?";

    private PreparedStatement deleteStmt;

    private boolean deleteStmtPrep = false;

    private String deleteSQL = "DELETE FROM TPOLICY WHERE POLICY_NO= ? AND POLICY_EFCTV_DT= ? AND POL_SYSTEM_SRC_CD= ? AND TXN_ENTRY_TS= ?";

    private PreparedStatement pkStmt;

    private boolean pkStmtPrep = false;

    private String pkSQL = "SELECT " + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.POLICY_NO= ? AND POL.POLICY_EFCTV_DT= ? AND POL.POL_SYSTEM_SRC_CD= ? AND POL.TXN_ENTRY_TS= ?";

    private PreparedStatement selectStmt;

    private boolean selectStmtPrep = false;

    private String selectSQL = "SELECT " + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.POLICY_NO= ? AND POL.POLICY_EFCTV_DT= ? AND POL.ACTIVE_SYSTEM_IN = 'Y' AND POL.TXN_XPIRY_DT= '12/31/9999'";

    private PreparedStatement select1Stmt;

    private boolean select1StmtPrep = false;

    private String select1SQL = "SELECT " + PolicyVoPopulate.colNames
                    + " FROM TPOLICY POL WHERE POL.POLICY_NO = ? AND POL.POLICY_EFCTV_DT <= ? AND POL.POLICY_XPIRTN_DT >= ?  AND POL.TXN_XPIRY_DT= '12/31/9999'";

    private PreparedStatement select2Stmt;

    private boolean select2StmtPrep = false;

    private String select2SQL = "SELECT " + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.POLICY_NO = ? AND POL.ACTIVE_SYSTEM_IN = 'Y' AND POL.TXN_XPIRY_DT= '12/31/9999' order by POL.POLICY_EFCTV_DT";

    private String select3SQL = "SELECT "
            + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.POLICY_NO = ? AND POL.POLICY_EFCTV_DT = ? ORDER BY POL.TXN_ENTRY_TS DESC ";

    private PreparedStatement select3Stmt;

    private boolean select3StmtPrep = false;

    private String select4SQL = "SELECT "
            + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.POLICY_NO = ? AND POL.POLICY_EFCTV_DT = ? AND POL.POL_SYSTEM_SRC_CD= ? AND POL.TXN_XPIRY_DT = '"
            + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private PreparedStatement select4Stmt;

    private boolean select4StmtPrep = false;

    private String select5SQL = "SELECT "
            + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND POL.POL_SYSTEM_SRC_CD= ? AND POL.TXN_XPIRY_DT = '"
            + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private PreparedStatement select5Stmt;

    private boolean select5StmtPrep = false;

    private String select6SQL = "SELECT "
            + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.POLICY_NO BETWEEN ? AND ? AND POL.POLICY_EFCTV_DT = ? AND POL.ACTIVE_SYSTEM_IN = 'Y' AND POL.TXN_XPIRY_DT= '12/31/9999'";

    private PreparedStatement select6Stmt;

    private boolean select6StmtPrep = false;

    private String select7SQL = "SELECT "
            + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.POL_SYSTEM_SRC_CD IN ('"
            + "FUSION"
            + "','"
            + "AIWCS"
            + "') AND POL.CANCELLATION_CD > '0' AND POL.ACTIVE_SYSTEM_IN = 'Y' AND POL.TXN_XPIRY_DT = '"
            + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private PreparedStatement select7Stmt;

    private boolean select7StmtPrep = false;

    private String select8SQL = "SELECT "
            + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.POL_SYSTEM_SRC_CD IN ('"
            + "FUSION"
            + "','"
            + "AIWCS"
            + "') AND POL.CANCELLATION_CD > '0' AND POL.ACTIVE_SYSTEM_IN = 'Y' AND POL.CONTRACT_NO = ? AND POL.TXN_XPIRY_DT = '"
            + TpairConstants.DEFAULT_EXP_DATE
            + "' ";

    private PreparedStatement select8Stmt;

    private boolean select8StmtPrep = false;

    private String select9SQL = "SELECT "
            + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND POL.TXN_XPIRY_DT = '"
            + TpairConstants.DEFAULT_EXP_DATE + "' AND POL.ACTIVE_SYSTEM_IN = 'Y' ";

    private PreparedStatement select9Stmt;

    private boolean select9StmtPrep = false;

    private String findDeletedPolicySQL = "SELECT "
            + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.POLICY_NO= ? AND POL.POLICY_EFCTV_DT= ? AND "
            + " POL.EXPIRATION_RSN_CD = '"
            + "DEL"
            + "'"
            + " AND TXN_ENTRY_TS= (SELECT MAX(TXN_ENTRY_TS) FROM TPOLICY WHERE POLICY_NO =? AND POLICY_EFCTV_DT = ?)";

    private PreparedStatement findDeletedPolicyStmt;

    private boolean findDeletedPolicyStmtPrep;

    private String select10SQL = "SELECT "
            + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.CONTRACT_NO = ? AND POL.POL_SYSTEM_SRC_CD= ? AND POL.TXN_XPIRY_DT = '"
            + TpairConstants.DEFAULT_EXP_DATE + "' AND POL.ACTIVE_SYSTEM_IN = 'Y' ";

    private PreparedStatement select10Stmt;

    private boolean select10StmtPrep = false;

    private PreparedStatement txnEntryStmt;

    private boolean txnEntryStmtPrep;

    /** The prepared statement to select by a range of transaction entry timestamps. */
    private PreparedStatement txnEntryTsRangeStmt;

    private boolean txnEntryTsRangeStmtPrep;

    private final String findTxnEntryTsSQL = "SELECT "
            + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE DATE(POL.TXN_ENTRY_TS) > ? ORDER BY POL.POLICY_NO, POL.POLICY_EFCTV_DT ";

    private String select13SQL = "SELECT "
            + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.POLICY_NO = ?  AND POL.TXN_XPIRY_DT= '12/31/9999' order by POL.POLICY_EFCTV_DT";

    private String select15SQL = "SELECT distinct "
            + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.POLICY_NO = ?  AND POL.TXN_XPIRY_DT= '12/31/9999' AND ACTIVE_SYSTEM_IN = 'Y' order by POL.POLICY_EFCTV_DT";

    private PreparedStatement select15Stmt;

    private boolean select15StmtPrep = false;

    private PreparedStatement select14Stmt;

    private boolean select14StmtPrep = false;

    private String select14SQL = "SELECT "
            + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.POLICY_NO = ?  AND POL.TXN_XPIRY_DT= '12/31/9999' AND POL.ACTIVE_SYSTEM_IN='Y' order by POL.POLICY_EFCTV_DT";

    private final String findTxnEntryTimeStampSQL = "SELECT "
        + PolicyVoPopulate.colNames
        + " FROM TPOLICY POL WHERE POL.TXN_ENTRY_TS between ? and ? ORDER BY POL.POLICY_NO, POL.POLICY_EFCTV_DT ";

    private String findByEntryDateSQL = "SELECT "
            + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.ORIG_SYSTEM_SRC_CD = '"
            + "DMS"
            + "' AND CONTRACT_EFCTV_DT >= ? AND DATE(POL.TXN_ENTRY_TS) > ? ORDER BY POLICY_NO, POLICY_EFCTV_DT, TXN_ENTRY_TS";

    private PreparedStatement findByEntryDateStmt;

    private boolean findByEntryDateStmtPrep;

    private String findByOrigSystemSQL = "SELECT " + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.ORIG_SYSTEM_SRC_CD = ? ORDER BY POLICY_NO, POLICY_EFCTV_DT";

    private PreparedStatement findByOrigSystemStmt;

    private boolean findByOrigSystemStmtPrep;

    // SQL to get all the AIWCS policies that have a cancellation code.
    private String findAllPoliciesByCancellationCdSQL = "SELECT "
            + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE "
            + "ORIG_SYSTEM_SRC_CD IN ('"
            + "AIWCS"
            + "') "
            + "AND CANCELLATION_CD >'0' "
            + "ORDER BY POLICY_NO";

    private PreparedStatement findAllPoliciesByCancellationCdStmt;

    private boolean findAllPoliciesByCancellationCdStmtPrep;
    
    /** The SQL statement used to select all policies by division no. */
    private String findAllPoliciesByDivisionNoSQL = "SELECT "
        + PolicyVoPopulate.colNames
        + " FROM TPOLICY POL WHERE "
        + "ORIG_SYSTEM_SRC_CD IN ('"
        + "AIWCS"
        + "') "
        + "AND POL.DIVISION_NO in(?) "
        + "ORDER BY POLICY_NO";
    
    /** The prepared statement to select by division no. */
    private PreparedStatement findAllPoliciesByDivisionNoStmt;
    
    /** Flag used to control whether or not to reprepare SQL. */
    private boolean findAllPoliciesByDivisionNoStmtPrep;
    
    /** SQL to get the active rows of a master policy in force within the given date range. */
    private String findEfctvDtForMasterPolicySQL = "SELECT "
        + PolicyVoPopulate.colNames
        + " FROM TPOLICY POL WHERE POLICY_NO = ? AND POL.POLICY_EFCTV_DT <= ?"
        + " AND POL.POLICY_XPIRTN_DT >= ? AND POL.ACTIVE_SYSTEM_IN = 'Y'"
        + " AND POL.TXN_XPIRY_DT= '" + TpairConstants.DEFAULT_EXP_DATE + "'";

    private PreparedStatement findEfctvDtForMasterPolicyStmt;

    private boolean findEfctvDtForMasterPolicyStmtPrep;

    private String select11SQL = "SELECT " + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND "
            + "ORIG_SYSTEM_SRC_CD = '" + "DMS" + "' AND "
            + "TXN_XPIRY_DT= '" + TpairConstants.DEFAULT_EXP_DATE + "' AND " 
            + "TXN_ENTRY_TS = (SELECT MAX(TXN_ENTRY_TS) FROM TPOLICY "
            + " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND TXN_ENTRY_TS < ? AND " 
            + "ORIG_SYSTEM_SRC_CD = '" + "DMS"
            + "' AND TXN_XPIRY_DT= '" + TpairConstants.DEFAULT_EXP_DATE + "')";

    private PreparedStatement select11Stmt;

    private boolean select11StmtPrep = false;

    private String select12SQL = "SELECT "
            + PolicyVoPopulate.colNames
            + " FROM TPOLICY POL WHERE POL.POLICY_TYPE_CD =? AND POL.ACTIVE_SYSTEM_IN = 'Y' AND POL.TXN_XPIRY_DT= '"
            + TpairConstants.DEFAULT_EXP_DATE + "'";

    private PreparedStatement select12Stmt;

    private boolean select12StmtPrep = false;

    /** The <code>ORDER BY</code> clause to add to SQL statements. */
    private String orderByClause = " ORDER BY POLICY_NO, POLICY_EFCTV_DT ";

    /** The prepared statement to find policies by original and _system source code. */
    private PreparedStatement polOrigSrcCdStmt;

    /** Flag used to determine whether to prepare SQL. */
    private boolean polOrigSrcCdStmtPrep;

    /** SQL to get all policies given Original System Source Code and the System Source Code. */
    private final String findPolOrigSrcCdSQL = "SELECT "
        + PolicyVoPopulate.colNames
        + " FROM TPOLICY POL WHERE POL.ORIG_SYSTEM_SRC_CD = ? AND POL.POL_SYSTEM_SRC_CD = ?"
        + " AND (EXPIRATION_RSN_CD = '' OR EXPIRATION_RSN_CD IS NULL)"
        + " AND POL.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    /** The prepared statement to find policies by contract number/effective date/orig source code/system source code. */
    private PreparedStatement contNoEfctvDtPolOrigSrcCdStmt;

    /** Flag used to determine whether to prepare SQL. */
    private boolean contNoEfctvDtPolOrigSrcCdStmtPrep;

    /** The SQL to get all policies given Contract Number,Contract Effective Date, Original System Source Code 
     * and System Source Code. */
    private final String findContNoEfctvDtPolOrigSrcCdSQL = "SELECT "
        + PolicyVoPopulate.colNames
        + " FROM TPOLICY POL WHERE POL.CONTRACT_NO = ? AND POL.CONTRACT_EFCTV_DT = ?"
        + " AND POL.ORIG_SYSTEM_SRC_CD = ? AND POL.POL_SYSTEM_SRC_CD = ?"
        + " AND (EXPIRATION_RSN_CD = '' OR EXPIRATION_RSN_CD IS NULL)"
        + " AND POL.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    /** The prepared statement to find policies by policy number/effective date/orig source code/system source code. */
    private PreparedStatement polNoPolEfctvDtPolOrigSrcCdStmt;

    /** Flag used to determine whether to prepare SQL. */
    private boolean polNoPolEfctvDtPolOrigSrcCdStmtPrep;

    /** The SQL to get all policies given Policy Number, Policy Effective Date, Original System Source Code
     * and System Source Code. */
    private final String findPolNoPolEfctvDtPolOrigSrcCdSQL = "SELECT "
        + PolicyVoPopulate.colNames
        + " FROM TPOLICY POL WHERE POL.POLICY_NO = ? AND POL.POLICY_EFCTV_DT = ?"
        + " AND POL.ORIG_SYSTEM_SRC_CD = ? AND POL.POL_SYSTEM_SRC_CD = ?"
        + " AND (EXPIRATION_RSN_CD = '' OR EXPIRATION_RSN_CD IS NULL)"
        + " AND POL.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    private boolean selMinTxnEntryTsStmtPrep = false;

    private PreparedStatement selMinTxnEntryTsStmt;

    private String selectMinTxnEntryTsSQL = " SELECT MIN(POL.TXN_ENTRY_TS) FROM TPOLICY POL WHERE POL.POLICY_NO = ? AND POL.POLICY_EFCTV_DT = ? ";
    
    private PreparedStatement findPoliciesByAccountStmt;
    
    private boolean findPoliciesByAccountStmtPrep = false;
    
    private String findPoliciesByAccountSQL = "SELECT "
        + PolicyVoPopulate.colNames + " FROM TPOLICY POL "
        + "WHERE (POL.CONTRACT_NO, POL.CONTRACT_EFCTV_DT) IN "
        + "(SELECT DISTINCT CONTRACT_NO,CONTRACT_EFCTV_DT FROM VCONTRACT_CURRENT WHERE ACCOUNT_NO = ? AND QUAD_NO = ?) "
        + " AND POL.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' AND POL.ACTIVE_SYSTEM_IN = 'Y' ";
    
    private boolean findPoliciesByEfctvYearStmtPrep = false;
    
    private PreparedStatement findPoliciesByEfctvYearStmt;
    
    private String findPoliciesByEfctvYearSQL = "SELECT "
                + PolicyVoPopulate.colNames + " FROM TPOLICY POL "
                + "WHERE YEAR(POLICY_EFCTV_DT) = ?  "
                + " AND POL.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' AND POL.ACTIVE_SYSTEM_IN = 'Y' ";
    
    private PreparedStatement findAllPoliciesByDivisionStmt;
    
    private boolean findAllPoliciesByDivisionStmtPrep = false;
    
    private String findAllPoliciesByDivisionSQL = "SELECT "
        + PolicyVoPopulate.colNames + " FROM TPOLICY POL "
        + "WHERE DIVISION_NO = ?  "
        + " AND POL.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' AND POL.ACTIVE_SYSTEM_IN = 'Y' ";
    
    private String findByContractLobSQL = "SELECT "
        + PolicyVoPopulate.colNames
        + " FROM TPOLICY POL WHERE POL.CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? "
        + "AND POL.LOB_CD = ? AND POL.TXN_XPIRY_DT = '"
        + TpairConstants.DEFAULT_EXP_DATE + "' AND POL.ACTIVE_SYSTEM_IN = 'Y' ";
    
    private PreparedStatement findByContractLobStmt;
    
    private boolean findByContractLobStmtPrep = false;

    /**
     * Method used to create record in TPOLICY.
     * 
     * @param aPolicyVO -
     *            PolicyVO to send to database.
     */
    public void create(PolicyVO aPolicyVO) throws SQLException {

        // The statement is prepared once per bean and reused on later calls. setConnection clears
        // the flag when a different connection is passed, so statements are prepared again on
        // the new one.
        if (!addStmtPrep) {
            addStmt = this.createPreparedStatement(theConnection, createSQL);
            addStmtPrep = true;
        }

        // keep track of columnNo needed for prep stmt.
        int colNumber = 0;
        // setup columnNo data
        colNumber++;
        // The bind order here must match the column list in createSQL exactly, 40 placeholders in
        // all; inserting, removing or moving a setter shifts every later column onto the wrong
        // parameter.
        addStmt.setInt(colNumber, aPolicyVO.getPolicyNo());

        colNumber++;
        addStmt.setDate(colNumber, aPolicyVO.getPolicyEfctvDt());

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getPolSystemSrcCd());

        // stamp the transaction entry time on the VO before inserting.
        aPolicyVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
        colNumber++;
        // TXN_ENTRY_TS is the fourth key column with POLICY_NO, POLICY_EFCTV_DT and
        // POL_SYSTEM_SRC_CD, as the update, delete and primary key lookups show. A fresh stamp
        // lets a new row sit beside older rows of the same policy and date.
        addStmt.setTimestamp(colNumber, aPolicyVO.getTxnEntryTs());

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getLobCd());

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getPolicyTypeCd());

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getPolicyPrefixCd());

        colNumber++;
        addStmt.setDate(colNumber, aPolicyVO.getPolicyXpirtnDt());

        colNumber++;
        addStmt.setInt(colNumber, aPolicyVO.getContractNo());

        colNumber++;
        addStmt.setDate(colNumber, aPolicyVO.getContractEfctvDt());

        colNumber++;
        addStmt.setShort(colNumber, aPolicyVO.getDivisionNo());

        colNumber++;
        addStmt.setShort(colNumber, aPolicyVO.getAnnlStmtCoCd());

        colNumber++;
        addStmt.setShort(colNumber, aPolicyVO.getIssuingCoCd());

        colNumber++;
        addStmt.setDouble(colNumber, aPolicyVO.getInsuredRetntnAm());

        colNumber++;
        addStmt.setDouble(colNumber, aPolicyVO.getSirLimitAm());

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getDeductibleSirCd());

        // The pre-increment inside setNull and the plain increment in the else branch both advance
        // the counter by exactly one. Either path leaves colNumber at the same position for the
        // next column.
        if (aPolicyVO.isPolicyLimitNull()) {
            // When the VO flags the limit as null, SQL NULL is written instead of the primitive
            // double, which could otherwise only hold a number such as 0.0.
            addStmt.setNull(++colNumber, java.sql.Types.DOUBLE);
        } else {
            colNumber++;
            addStmt.setDouble(colNumber, aPolicyVO.getPolicyLimitAm());
        }

        // This follows the same null-or-value rule as the policy limit; the aggregate goes into
        // POL_AGGREGATE_AM.
        if (aPolicyVO.isGenAggAmNull()) {
            addStmt.setNull(++colNumber, java.sql.Types.DOUBLE);
        } else {
            colNumber++;
            addStmt.setDouble(colNumber, aPolicyVO.getGenAggAm());
        }

        // This follows the same null-or-value rule; the product aggregate goes into
        // PRD_CMP_OPR_AGG_AM.
        if (aPolicyVO.isProdAggAmNull()) {
            addStmt.setNull(++colNumber, java.sql.Types.DOUBLE);
        } else {
            colNumber++;
            addStmt.setDouble(colNumber, aPolicyVO.getProdAggAm());
        }

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getCovgTriggerCd());

        colNumber++;
        addStmt.setDate(colNumber, aPolicyVO.getRetroactiveDt());

        colNumber++;
        addStmt.setDate(colNumber, aPolicyVO.getDiscoveryDt());

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getAllStatesCovrdIn());

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getDummyPolicyIn());

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getAigrmPolicyIn());

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getInsuredName());

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getCancellationCd());

        colNumber++;
        addStmt.setDate(colNumber, aPolicyVO.getCancellationDt());

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getBookSystmSrcCd());

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getOrigSystemSrcCd());

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getChangeRsnCd());

        colNumber++;
        addStmt.setDate(colNumber, aPolicyVO.getValuationEfctvDt());

        colNumber++;
        addStmt.setDate(colNumber, aPolicyVO.getValuationXpiryDt());

        colNumber++;
        addStmt.setTimestamp(colNumber, aPolicyVO.getRowEfctvTs());

        colNumber++;
        addStmt.setDate(colNumber, aPolicyVO.getRowXpiryDt());

        colNumber++;
        addStmt.setDate(colNumber, aPolicyVO.getTxnXpiryDt());

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getExpirationRsnCd());

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getActiveSystemIn());

        colNumber++;
        addStmt.setInt(colNumber, aPolicyVO.getAuditTrailId());

        colNumber++;
        addStmt.setString(colNumber, aPolicyVO.getAllStatesBookdIn());

        // execute statement
        addStmt.executeUpdate();
    }

    /**
     * findActiveRow - find an active row in the TPOLICY table.
     * 
     * @param aPolicyNo
     * @param aPolicyEffDate
     */
    public boolean findActiveRow(int aPolicyNo, Date aPolicyEffDate)
            throws SQLException, MultipleActiveRowFoundException {
        // if the prepared statement hasn't been created, create it now.
        if (!selectStmtPrep) {
            // selectSQL compares TXN_XPIRY_DT with a literal '12/31/9999' rather than with
            // TpairConstants.DEFAULT_EXP_DATE. The two must stay equal for this query to agree
            // with the others.
            selectStmt = this.createPreparedStatement(theConnection, selectSQL);
            selectStmtPrep = true;
        }

        // setup prepared statement columns
        selectStmt.setInt(1, aPolicyNo);
        selectStmt.setDate(2, aPolicyEffDate);

        // execute query
        rs = selectStmt.executeQuery();

        // return retrieved record from query
        int rowCount = 0;
        // Each row overwrites the one stored policyVO, so after a loop that reads several rows,
        // getPolicyVO reflects only the last of them.
        while (rs.next()) {
            retrieve(rs);
            rowCount++;
        }
        // The shared rs is closed here, so callers of this method read the result through
        // getPolicyVO, not through rs.
        rs.close();
        // if rowCount is 0 - then no rows found
        if (rowCount == 0) {
            return false;

            // if rowCount is 1 - then exactly one row found, which is what we
            // want.
        } else if (rowCount == 1) {
            return true;

            // any other rowCount value is an error.
        } else {
            throw new MultipleActiveRowFoundException("TPOLICY", aPolicyNo,
                    aPolicyEffDate, rowCount);

        }
    }

    /**
     * Retieves Policy information for a given policy
     * 
     * @param aPolicyNo
     * 
     * @throws Exception
     * 
     */
    public void findByPolicyNo(final int aPolicyNo) throws Exception {

        // if select2 has not been prepared yet - prepare it.
        if (!select2StmtPrep) {
            select2Stmt = this.createPreparedStatement(theConnection,
                    select13SQL);
            select2StmtPrep = true;
        }

        // Unlike the boolean finders, this method leaves rs open and unread. The caller iterates
        // it and owns closing it.
        select2Stmt.setInt(1, aPolicyNo);

        rs = select2Stmt.executeQuery();

    }

    /**
     * findByActivePolicyNoNew - retrieves active policy information for the given policy number.
     * 
     * @param aPolicyNo
     * @throws Exception
     */
    public void findByActivePolicyNoNew(final int aPolicyNo)
            throws Exception {

        // if select15 has not been prepared yet - prepare it.
        if (!select15StmtPrep) {
            select15Stmt = this.createPreparedStatement(theConnection,
                    select15SQL);
            select15StmtPrep = true;
        }

        // select15SQL uses SELECT DISTINCT, so fully identical rows for this policy are collapsed;
        // select14 returns them all.
        select15Stmt.setInt(1, aPolicyNo);

        rs = select15Stmt.executeQuery();

    }

    /**
     * findByActivePolicyNo - retrieves active policy information for the given policy number.
     * 
     * @param aPolicyNo
     * @throws Exception
     */
    public void findByActivePolicyNo(final int aPolicyNo)
            throws Exception {

        // if select14 has not been prepared yet - prepare it.
        if (!select14StmtPrep) {
            select14Stmt = this.createPreparedStatement(theConnection,
                    select14SQL);
            select14StmtPrep = true;
        }

        // The caller reads and closes rs; the rows come ordered by POLICY_EFCTV_DT.
        select14Stmt.setInt(1, aPolicyNo);

        rs = select14Stmt.executeQuery();

    }

    /**
     * Checks whether given Policy exist in TPOLICY table.
     * 
     * @param aPolicyNo
     * @param aAccidentDt
     * 
     * @throws Exception
     * 
     */
    public boolean findByPolicyNo(final int aPolicyNo, final Date aAccidentDt)
            throws Exception {

        if (!select1StmtPrep) {
            select1Stmt = this.createPreparedStatement(theConnection, select1SQL);
            select1StmtPrep = true;
        }
        // setup prepared statement columns
        select1Stmt.setInt(1, aPolicyNo);
        // The same date is bound to both bounds, so a row matches if POLICY_EFCTV_DT <= date
        // and POLICY_XPIRTN_DT >= date. For date 2020-06-01, a policy running 2020-01-01 to
        // 2020-12-31 matches.
        select1Stmt.setDate(2, aAccidentDt);
        select1Stmt.setDate(3, aAccidentDt);

        // execute query
        rs = select1Stmt.executeQuery();

        // return retrieved record from query
        int rowCount = 0;
        while (rs.next()) {
            retrieve(rs);
            rowCount++;
        }
        rs.close();
        // if rowCount is 0 - then no rows found
        if (rowCount == 0) {
            return false;

            // if rowCount is 1 - then exactly one row found, which is what we
            // want.
        } else if (rowCount == 1) {
            return true;

            // any other rowCount value is an error.
        } else {
            throw new Exception();
        }

    }

    /**
     * Method for getting the PolicyVO, typically used after select statements.
     * 
     * @return PolicyVO represent policy information.
     */
    public PolicyVO getPolicyVO() {
        // return the stored policyVO
        return policyVO;
    }

    /**
     * @see tpair1.common.Super2Bean#retrieve(java.sql.ResultSet)
     */
    @Override
    protected void retrieve(ResultSet rs) throws SQLException {
        // populate the policy vo from the resultset record.
        PolicyVoPopulate.populateVO(rs, policyVO, 1);
    }

    /**
     * Sets the connection to use and resets the stored PolicyVO.
     * 
     * @param theConn
     */
    public void setConnection(Connection theConn) throws SQLException {
        // setConnection must be called before any other method. It creates the policyVO that
        // retrieve fills, and every statement is prepared on theConnection.
        if (theConn != theConnection) {
            addStmtPrep = updateStmtPrep = deleteStmtPrep = pkStmtPrep = selectStmtPrep = false;
            select1StmtPrep = select2StmtPrep = select3StmtPrep = select4StmtPrep = select5StmtPrep = false;
            select6StmtPrep = select7StmtPrep = select8StmtPrep = select9StmtPrep = select10StmtPrep = false;
            select11StmtPrep = select12StmtPrep = select14StmtPrep = select15StmtPrep = false;
            findDeletedPolicyStmtPrep = txnEntryStmtPrep = txnEntryTsRangeStmtPrep = false;
            findByEntryDateStmtPrep = findByOrigSystemStmtPrep = findAllPoliciesByCancellationCdStmtPrep = false;
            findAllPoliciesByDivisionNoStmtPrep = findEfctvDtForMasterPolicyStmtPrep = polOrigSrcCdStmtPrep = false;
            contNoEfctvDtPolOrigSrcCdStmtPrep = polNoPolEfctvDtPolOrigSrcCdStmtPrep = selMinTxnEntryTsStmtPrep = false;
            findPoliciesByAccountStmtPrep = findPoliciesByEfctvYearStmtPrep = false;
            findAllPoliciesByDivisionStmtPrep = findByContractLobStmtPrep = false;
        }
        theConnection = theConn;
        // Each call replaces the VO, so a reference from an earlier getPolicyVO no longer tracks
        // later reads.
        policyVO = new PolicyVO();
    }

    /**
     * Unused, but required in Super2Bean.
     */
    @Override
    public void update() throws SQLException {
    }

    /**
     * Method used to update a TPOLICY record.
     * 
     * @param aPolicyVO -
     *            PolicyVO containing updated policy information.
     */
    public void update(PolicyVO aPolicyVO) throws SQLException {

        if (!updateStmtPrep) {
            updateStmt = this.createPreparedStatement(theConnection, updateSQL);
            updateStmtPrep = true;
        }

        // keep track of columnNo needed for prep stmt.
        int colNumber = 0;
        // setup columnNo data
        colNumber++;
        // The first 36 parameters are the SET columns in updateSQL order. The last four are the
        // WHERE key, so the key fields of the VO choose the row and are never changed by this
        // update.
        updateStmt.setString(colNumber, aPolicyVO.getLobCd());

        colNumber++;
        updateStmt.setString(colNumber, aPolicyVO.getPolicyTypeCd());

        colNumber++;
        updateStmt.setString(colNumber, aPolicyVO.getPolicyPrefixCd());

        colNumber++;
        updateStmt.setDate(colNumber, aPolicyVO.getPolicyXpirtnDt());

        colNumber++;
        updateStmt.setInt(colNumber, aPolicyVO.getContractNo());

        colNumber++;
        updateStmt.setDate(colNumber, aPolicyVO.getContractEfctvDt());

        colNumber++;
        updateStmt.setShort(colNumber, aPolicyVO.getDivisionNo());

        colNumber++;
        updateStmt.setShort(colNumber, aPolicyVO.getAnnlStmtCoCd());

        colNumber++;
        updateStmt.setShort(colNumber, aPolicyVO.getIssuingCoCd());

        colNumber++;
        updateStmt.setDouble(colNumber, aPolicyVO.getInsuredRetntnAm());

        colNumber++;
        updateStmt.setDouble(colNumber, aPolicyVO.getSirLimitAm());

        colNumber++;
        updateStmt.setString(colNumber, aPolicyVO.getDeductibleSirCd());

        // Nullable amounts use the same single-step increment as in create, so the parameter
        // positions stay aligned with updateSQL.
        if (aPolicyVO.isPolicyLimitNull()) {
            updateStmt.setNull(++colNumber, java.sql.Types.DOUBLE);
        } else {
            colNumber++;
            updateStmt.setDouble(colNumber, aPolicyVO.getPolicyLimitAm());
        }

        if (aPolicyVO.isGenAggAmNull()) {
            updateStmt.setNull(++colNumber, java.sql.Types.DOUBLE);
        } else {
            colNumber++;
            updateStmt.setDouble(colNumber, aPolicyVO.getGenAggAm());
        }

        if (aPolicyVO.isProdAggAmNull()) {
            updateStmt.setNull(++colNumber, java.sql.Types.DOUBLE);
        } else {
            colNumber++;
            updateStmt.setDouble(colNumber, aPolicyVO.getProdAggAm());
        }

        colNumber++;
        updateStmt.setString(colNumber, aPolicyVO.getCovgTriggerCd());

        colNumber++;
        updateStmt.setDate(colNumber, aPolicyVO.getRetroactiveDt());

        colNumber++;
        updateStmt.setDate(colNumber, aPolicyVO.getDiscoveryDt());

        colNumber++;
        updateStmt.setString(colNumber, aPolicyVO.getAllStatesCovrdIn());

        colNumber++;
        updateStmt.setString(colNumber, aPolicyVO.getDummyPolicyIn());

        colNumber++;
        updateStmt.setString(colNumber, aPolicyVO.getAigrmPolicyIn());

        colNumber++;
        updateStmt.setString(colNumber, aPolicyVO.getInsuredName());

        colNumber++;
        updateStmt.setString(colNumber, aPolicyVO.getCancellationCd());

        colNumber++;
        updateStmt.setDate(colNumber, aPolicyVO.getCancellationDt());

        colNumber++;
        updateStmt.setString(colNumber, aPolicyVO.getBookSystmSrcCd());

        colNumber++;
        updateStmt.setString(colNumber, aPolicyVO.getOrigSystemSrcCd());

        colNumber++;
        updateStmt.setString(colNumber, aPolicyVO.getChangeRsnCd());

        colNumber++;
        updateStmt.setDate(colNumber, aPolicyVO.getValuationEfctvDt());

        colNumber++;
        updateStmt.setDate(colNumber, aPolicyVO.getValuationXpiryDt());

        colNumber++;
        updateStmt.setTimestamp(colNumber, aPolicyVO.getRowEfctvTs());

        colNumber++;
        updateStmt.setDate(colNumber, aPolicyVO.getRowXpiryDt());

        colNumber++;
        updateStmt.setDate(colNumber, aPolicyVO.getTxnXpiryDt());

        colNumber++;
        updateStmt.setString(colNumber, aPolicyVO.getExpirationRsnCd());

        colNumber++;
        updateStmt.setString(colNumber, aPolicyVO.getActiveSystemIn());

        colNumber++;
        updateStmt.setInt(colNumber, aPolicyVO.getAuditTrailId());

        colNumber++;
        updateStmt.setString(colNumber, aPolicyVO.getAllStatesBookdIn());

        // These four key values must be the ones stored on the row, including the TXN_ENTRY_TS
        // stamped by create. A mismatch updates zero rows without any error.
        colNumber++;
        updateStmt.setInt(colNumber, aPolicyVO.getPolicyNo());

        colNumber++;
        updateStmt.setDate(colNumber, aPolicyVO.getPolicyEfctvDt());

        colNumber++;
        updateStmt.setString(colNumber, aPolicyVO.getPolSystemSrcCd());

        colNumber++;
        updateStmt.setTimestamp(colNumber, aPolicyVO.getTxnEntryTs());

        // execute statement
        updateStmt.executeUpdate();
    }

    /**
     * Finds a Policy History
     * 
     * @param par_policyNo
     * @param par_policyEffectiveDate
     * @throws Exception
     */
    public void findPolicyHistory(final int par_policyNo,
            final Date par_policyEffectiveDate) throws Exception {

        if (!select3StmtPrep) {
            select3Stmt = this.createPreparedStatement(theConnection,
                    select3SQL);
            select3StmtPrep = true;
        }

        int column = 0;

        // select3SQL orders by TXN_ENTRY_TS DESC, so the first row the caller reads is the most
        // recent transaction for the policy and date.
        select3Stmt.setInt(++column, par_policyNo);
        select3Stmt.setDate(++column, par_policyEffectiveDate);

        rs = select3Stmt.executeQuery();

    }

    /**
     * Checks whether active Policies exist between the given policy numbers
     * for the given POLICY_EFCTV_DT.
     * 
     * @param startPolNo
     * @param endPolNo
     * @param polEffDt
     * @throws SQLException
     * @throws Exception
     */
    public boolean findBetweenPolicy(int startPolNo, int endPolNo,
        Date polEffDt) throws SQLException, Exception {

        if (!select6StmtPrep) {
            // This statement is prepared straight on the connection and not through
            // createPreparedStatement, so any handling that helper adds does not apply to it.
            select6Stmt = theConnection.prepareStatement(select6SQL);
            select6StmtPrep = true;
        }

        //        setup prepared statement columns
        select6Stmt.setInt(1, startPolNo);
        // SQL BETWEEN includes both ends, so start 100 and end 105 cover policies 100 through 105.
        // If start is greater than end, nothing matches and the method returns false.
        select6Stmt.setInt(2, endPolNo);
        select6Stmt.setDate(3, polEffDt);

        //        execute query
        rs = select6Stmt.executeQuery();

        //        return retrieved record from query
        int rowCount = 0;
        while (rs.next()) {
            retrieve(rs);
            rowCount++;
        }
        rs.close();
        //        if rowCount is 0 - then no rows found
        if (rowCount == 0) {
            return false;

            // any other rowCount value is ok.
        } else {
            return true;
        }

    }

    /**
     * Retieve policy information using the Primary Key
     * 
     * @param aPolicyNo
     * @param aPolicyEffDate
     * @param aSystemSrcCd
     * @param aTxnEntryTimestamp
     * @return true if a row was found
     * @throws SQLException
     */
    public boolean findByPrimaryKey(int aPolicyNo, Date aPolicyEffDate,
        String aSystemSrcCd, Timestamp aTxnEntryTimestamp) throws SQLException {

        if (!pkStmtPrep) {
            pkStmt = this.createPreparedStatement(theConnection, pkSQL);
            pkStmtPrep = true;
        }

        pkStmt.setInt(1, aPolicyNo);
        pkStmt.setDate(2, aPolicyEffDate);
        pkStmt.setString(3, aSystemSrcCd);
        pkStmt.setTimestamp(4, aTxnEntryTimestamp);

        // This local rs shadows the inherited field, so a primary key lookup does not replace a
        // result set another finder left open in the field.
        ResultSet rs = pkStmt.executeQuery();

        /** return retrieved record from query. */
        int rowCount = 0;
        while (rs.next()) {
            retrieve(rs);
            rowCount++;
        }
        rs.close();

        /** if rowCount is 0 - then no rows found. */
        if (rowCount == 0) {
            return false;

            // any other rowCount value is ok.
        } else {
            return true;
        }

    }

    /**
     * Retrieves Policy information based on System Source Code
     * 
     * @param aPolicyNo
     * @param aPolicyEffectiveDate
     * @param aSystemSrcCd
     * @throws Exception
     */
    public void findRowBySystemSrc(final int aPolicyNo,
            final Date aPolicyEffectiveDate, final String aSystemSrcCd)
            throws Exception {

        if (!select4StmtPrep) {
            select4Stmt = this.createPreparedStatement(theConnection,
                    select4SQL);
            select4StmtPrep = true;
        }

        int column = 0;

        // select4 also requires the DEFAULT_EXP_DATE expiry, so only transaction-current rows for
        // this source system are returned. The caller reads and closes rs.
        select4Stmt.setInt(++column, aPolicyNo);
        select4Stmt.setDate(++column, aPolicyEffectiveDate);
        select4Stmt.setString(++column, aSystemSrcCd);

        rs = select4Stmt.executeQuery();
    }

    /**
     * Retrieves all the active Cancelled Policies of the FUSION and AIWCS systems.
     * 
     * @throws Exception
     */
    public void findAllCancelledBySystem() throws Exception {

        if (!select7StmtPrep) {
            select7Stmt = this.createPreparedStatement(theConnection,
                    select7SQL);
            select7StmtPrep = true;
        }

        // The source systems and the CANCELLATION_CD > '0' test are fixed in select7SQL, so no
        // parameters are bound. The comparison is on strings, so it follows character order, not
        // numeric order.
        rs = select7Stmt.executeQuery();

    }

    /**
     * Retieves Policy information for a given contract
     * 
     * @param aContractNo
     * @param aContractEfctvDt
     * @param aSystemSrcCd
     * @throws SQLException
     */
    public void findByContractNo(final int aContractNo,
            final Date aContractEfctvDt, final String aSystemSrcCd)
            throws SQLException {
        if (!select5StmtPrep) {
            // The flag is set before prepare is called, unlike most other finders here.
            select5StmtPrep = true;
            select5Stmt = this
                    .createPreparedStatement(theConnection, select5SQL);
        }

        int columnNo = 0;
        select5Stmt.setInt(++columnNo, aContractNo);
        select5Stmt.setDate(++columnNo, aContractEfctvDt);
        select5Stmt.setString(++columnNo, aSystemSrcCd);

        rs = select5Stmt.executeQuery();
    }

    /**
     * Retieves the cancelled Policies for a given contract
     * 
     * @param aContractNo
     * @throws SQLException
     */
    public void findCancelledByContract(final int aContractNo)
            throws SQLException {
        if (!select8StmtPrep) {
            select8StmtPrep = true;
            select8Stmt = this
                    .createPreparedStatement(theConnection, select8SQL);
        }

        int columnNo = 0;
        // select8SQL has one placeholder, the contract number; the source systems and cancellation
        // test are fixed in the SQL text.
        select8Stmt.setInt(++columnNo, aContractNo);

        rs = select8Stmt.executeQuery();
    }

    /**
     * Retieves Policy information for a given contract
     * 
     * @param aContractNo
     * @param aSystemSrcCd
     * @throws Exception
     */
    public void findByContract(final int aContractNo, final String aSystemSrcCd)
            throws Exception {
        if (!select10StmtPrep) {
            select10StmtPrep = true;
            select10Stmt = this.createPreparedStatement(theConnection,
                    select10SQL);
        }

        int columnNo = 0;
        select10Stmt.setInt(++columnNo, aContractNo);
        // This differs from select5 by not filtering on contract effective date and by requiring
        // ACTIVE_SYSTEM_IN = 'Y'.
        select10Stmt.setString(++columnNo, aSystemSrcCd);

        rs = select10Stmt.executeQuery();
    }

    /**
     * Retrieves Policy information for a given contract
     * 
     * @param aContractNo
     * @param aContractEfctvDt
     * @throws SQLException
     */
    public void findByContractNo(final int aContractNo,
            final Date aContractEfctvDt) throws SQLException {
        if (!select9StmtPrep) {
            select9StmtPrep = true;
            select9Stmt = this.createPreparedStatement(theConnection,
                    select9SQL);
        }

        int columnNo = 0;
        select9Stmt.setInt(++columnNo, aContractNo);
        // This differs from select5 by not filtering on source system and by also requiring
        // ACTIVE_SYSTEM_IN = 'Y'.
        select9Stmt.setDate(++columnNo, aContractEfctvDt);

        rs = select9Stmt.executeQuery();
    }

    /**
     * Finds a Deleted Policy.
     * 
     * @param aPolicyNo
     * @param aPolicyEfctvDt
     * @param aTxnExpiryDt
     * @throws Exception
     */
    public boolean findDeletedPolicy(int aPolicyNo, Date aPolicyEfctvDt,
            Date aTxnExpiryDt) throws Exception {

        if (!findDeletedPolicyStmtPrep) {
            findDeletedPolicyStmt = this.createPreparedStatement(theConnection,
                    findDeletedPolicySQL);
            findDeletedPolicyStmtPrep = true;
        }

        // Parameters 1 and 2 filter the outer row, and 3 and 4 feed the MAX subquery. The row is
        // found only when the latest transaction of the policy and date is itself marked DEL; an
        // older DEL row under a newer entry gives false.
        findDeletedPolicyStmt.setInt(1, aPolicyNo);
        findDeletedPolicyStmt.setDate(2, aPolicyEfctvDt);
        // aTxnExpiryDt is never bound; only the policy number and effective date take part in the
        // query.
        findDeletedPolicyStmt.setInt(3, aPolicyNo);
        findDeletedPolicyStmt.setDate(4, aPolicyEfctvDt);

        /** execute query. */
        rs = findDeletedPolicyStmt.executeQuery();

        /** return retrieved record from query. */
        int rowCount = 0;
        while (rs.next()) {
            retrieve(rs);
            rowCount++;
        }
        rs.close();
        /** if rowCount is 0 - then no rows found. */
        if (rowCount == 0) {
            return false;

            // if rowCount is 1 - then exactly one row found, which is what we
            // want.
        } else if (rowCount == 1) {
            return true;

            // any other rowCount value is an error.
        } else {

            throw new Exception("Mutiple deleted rows found for the Policy "
                    + aPolicyNo + " with Policy Effective Date of "
                    + aPolicyEfctvDt + " in table " + "TPOLICY");
        }

    }

    /**
     * Retrieves policy information for a given Transaction Entry Date
     * 
     * @param aTxnEntryDt
     * @throws SQLException
     */
    public void findByTxnEntryTs(Date aTxnEntryDt) throws SQLException {
        int colNumber = 0;

        if (!txnEntryStmtPrep) {
            txnEntryStmt = this.createPreparedStatement(theConnection,
                    findTxnEntryTsSQL);
            txnEntryStmtPrep = true;
        }

        // DATE(TXN_ENTRY_TS) > date is strictly after. Passing 2021-03-04 returns rows entered
        // from 2021-03-05 onward, not those entered during 2021-03-04.
        txnEntryStmt.setDate(++colNumber, aTxnEntryDt);

        /** execute query. */
        rs = txnEntryStmt.executeQuery();
    }

    /**
     * Returns the policy details for given transaction entry date time stamp.
     * 
     * @param aTxnEntryDtStart
     * @param aTxnEntryDtEnd
     * @throws SQLException
     */
    public void findByTxnEntryTs(Timestamp aTxnEntryDtStart,
            Timestamp aTxnEntryDtEnd) throws SQLException {

        int colNumber = 0;

        if (!txnEntryTsRangeStmtPrep) {
            txnEntryTsRangeStmt = this.createPreparedStatement(theConnection,
                    findTxnEntryTimeStampSQL);
            txnEntryTsRangeStmtPrep = true;
        }

        // BETWEEN includes both timestamps, so rows stamped exactly at the start or the end are
        // returned.
        txnEntryTsRangeStmt.setTimestamp(++colNumber, aTxnEntryDtStart);
        txnEntryTsRangeStmt.setTimestamp(++colNumber, aTxnEntryDtEnd);

        /** execute query. */
        rs = txnEntryTsRangeStmt.executeQuery();

    }

    /**
     * Delete Policy information from TPOLICY table.
     * 
     * @param aPolicyNo
     * @param aPolicyEffDate
     * @param aSystemSrcCd
     * @param aTxnEntryTimestamp
     * @throws SQLException
     */
    public void delete(int aPolicyNo, Date aPolicyEffDate, String aSystemSrcCd,
            Timestamp aTxnEntryTimestamp) throws SQLException {

        if (!deleteStmtPrep) {
            deleteStmt = this.createPreparedStatement(theConnection, deleteSQL);
            deleteStmtPrep = true;
        }

        // setup delete statement columns
        deleteStmt.setInt(1, aPolicyNo);
        deleteStmt.setDate(2, aPolicyEffDate);
        deleteStmt.setString(3, aSystemSrcCd);
        // All four key parts are needed; TXN_ENTRY_TS must equal the stamp create stored. Matching
        // zero rows is not reported.
        deleteStmt.setTimestamp(4, aTxnEntryTimestamp);

        // execute delete statement
        deleteStmt.executeUpdate();
    }

    /**
     * Method to get DMS originated records from TPOLICY entered after a given date
     * 
     * @param par_dmsTrackDt
     * @param par_txnEntryDt
     * @throws SQLException
     */
    public void findByEntryDate(Date par_dmsTrackDt, Date par_txnEntryDt)
            throws SQLException {

        int colNumber = 0;

        if (!findByEntryDateStmtPrep) {
            findByEntryDateStmt = this.createPreparedStatement(theConnection,
                    findByEntryDateSQL);
            findByEntryDateStmtPrep = true;
        }

        // The first placeholder is CONTRACT_EFCTV_DT >= par_dmsTrackDt, which includes the date
        // itself. The second is DATE(TXN_ENTRY_TS) > par_txnEntryDt, which excludes the entry date
        // itself. The order must match the SQL.
        findByEntryDateStmt.setDate(++colNumber, par_dmsTrackDt);
        findByEntryDateStmt.setDate(++colNumber, par_txnEntryDt);

        rs = findByEntryDateStmt.executeQuery();

    }

    /**
     * Returns the list of Polcies for given Original System Source Code
     * 
     * @param par_originalSystemSrcCd
     *            - Indicates the Original Source System Code
     * @throws Exception
     */
    public void findPoliciesByOrgSystem(String par_originalSystemSrcCd)
            throws Exception {

        if (!findByOrigSystemStmtPrep) {
            findByOrigSystemStmt = this.createPreparedStatement(theConnection,
                    findByOrigSystemSQL);
            findByOrigSystemStmtPrep = true;
        }

        int columnNo = 0;
        // Every transaction version is returned, with no active or expiry filter, ordered by
        // policy number and effective date.
        findByOrigSystemStmt.setString(++columnNo, par_originalSystemSrcCd);

        rs = findByOrigSystemStmt.executeQuery();

    }

    /**
     * Gets all the AIWCS Policies that are cancelled.
     * 
     * @throws SQLException
     */
    public void findAllPoliciesByCancellationCd() throws SQLException {

        if (!findAllPoliciesByCancellationCdStmtPrep) {
            findAllPoliciesByCancellationCdStmt = this.createPreparedStatement(
                    theConnection, findAllPoliciesByCancellationCdSQL);
            findAllPoliciesByCancellationCdStmtPrep = true;
        }
        // There are no parameters, and the result includes expired and inactive rows as well,
        // because findAllPoliciesByCancellationCdSQL does not filter on TXN_XPIRY_DT or
        // ACTIVE_SYSTEM_IN.
        rs = findAllPoliciesByCancellationCdStmt.executeQuery();
    }
    
    /**
     * Finds all policies that have the given division no.
     * 
     * @param aDivisionNo The division no to filter by.
     * @throws SQLException 
     */
    public void findAllPoliciesByDivisionNo(final short aDivisionNo) throws SQLException {
        if (!findAllPoliciesByDivisionNoStmtPrep) {
            findAllPoliciesByDivisionNoStmt = 
                theConnection.prepareStatement(findAllPoliciesByDivisionNoSQL);
            findAllPoliciesByDivisionNoStmtPrep = true;
        }

        // IN(?) with a single placeholder takes exactly one division number, so it works as an
        // equality test. A list cannot be passed through this one parameter.
        findAllPoliciesByDivisionNoStmt.setShort(1, aDivisionNo);
        rs = findAllPoliciesByDivisionNoStmt.executeQuery();
        
    }

    /**
     * findEfctvDtForMasterPolicy - Gets the active rows of a master policy in force within the given dates.
     * 
     * @param par_MasterPolicyNo
     * @param par_PolicyEfctvDt
     * @param par_PolicyXpieyDt
     * @throws SQLException
     */
    public void findEfctvDtForMasterPolicy(final int par_MasterPolicyNo,
            final Date par_PolicyEfctvDt, final Date par_PolicyXpieyDt)
            throws SQLException {

        if (!findEfctvDtForMasterPolicyStmtPrep) {
            findEfctvDtForMasterPolicyStmt = theConnection
                    .prepareStatement(findEfctvDtForMasterPolicySQL);
            findEfctvDtForMasterPolicyStmtPrep = true;
        }

        int columnNo = 0;
        findEfctvDtForMasterPolicyStmt.setInt(++columnNo, par_MasterPolicyNo);

        // Parameter 2 is the upper bound for POLICY_EFCTV_DT and parameter 3 is the lower bound
        // for POLICY_XPIRTN_DT, so rows whose term overlaps or covers the given range match. For
        // 2020-03-01 and 2020-04-01, a term from 2020-01-01 to 2020-12-31 matches.
        findEfctvDtForMasterPolicyStmt.setDate(++columnNo, par_PolicyEfctvDt);
        findEfctvDtForMasterPolicyStmt.setDate(++columnNo, par_PolicyXpieyDt);

        rs = findEfctvDtForMasterPolicyStmt.executeQuery();
    }

    /**
     * findPreviousRow - finds the latest DMS row entered before the given transaction timestamp.
     * 
     * @param par_PolicyNo
     * @param par_PolicyEfctvDt
     * @param par_TxnEntryTimestamp
     * @return true if a row was found
     * @throws Exception
     */
    public boolean findPreviousRow(final int par_PolicyNo,
        final Date par_PolicyEfctvDt, final Timestamp par_TxnEntryTimestamp)
            throws Exception {

        if (!select11StmtPrep) {
            select11Stmt = this.createPreparedStatement(theConnection,
                    select11SQL);
            select11StmtPrep = true;
        }

        int column = 0;
        // First Parameter
        select11Stmt.setInt(++column, par_PolicyNo);
        select11Stmt.setDate(++column, par_PolicyEfctvDt);
        // Second Parameter

        select11Stmt.setInt(++column, par_PolicyNo);
        select11Stmt.setDate(++column, par_PolicyEfctvDt);
        select11Stmt.setTimestamp(++column, par_TxnEntryTimestamp);

        /** execute query. */
        rs = select11Stmt.executeQuery();

        /** return retrieved record from query. */
        int rowCount = 0;
        while (rs.next()) {
            retrieve(rs);
            rowCount++;
        }
        rs.close();
        /** if rowCount is 0 - then no rows found. */
        if (rowCount == 0) {
            return false;

            // any other rowCount value is ok.
        } else {
            return true;
        }

    }

    /**
     * findRowByPolicyTypeCd - retrieves the active policies of the given policy type.
     * 
     * @param par_policyTypeCd
     * @throws Exception
     */
    public void findRowByPolicyTypeCd(final String par_policyTypeCd)
            throws Exception {

        if (!select12StmtPrep) {
            select12Stmt = this.createPreparedStatement(theConnection,
                    select12SQL);
            select12StmtPrep = true;
        }

        int column = 0;

        select12Stmt.setString(++column, par_policyTypeCd);

        rs = select12Stmt.executeQuery();
    }

    /**
     * findByPolOrigSrcCd - The method used to search for a list of Policies given ORIG_SRC_CD 
     * from TPOLICY table
     * 
     * @param aOrigSrcCd string containing the original source code using which the search is to be done.
     * @param aSystemSrcCd string containing the system source code using which the search is to be done.
     * @exception Exception exception occured when performing db operations.
     */
    public void findByPolOrigSrcCd(final String aOrigSrcCd, final String aSystemSrcCd) throws Exception {
        if (!polOrigSrcCdStmtPrep) {
            // orderByClause is appended once, when the statement is prepared. Changing the field
            // afterwards has no effect on a statement already built.
            polOrigSrcCdStmt = theConnection.prepareStatement(findPolOrigSrcCdSQL + orderByClause);

            
            polOrigSrcCdStmtPrep = true;
        }
        //        setup prepared statement columns
        polOrigSrcCdStmt.setString(1, aOrigSrcCd);
        polOrigSrcCdStmt.setString(2, aSystemSrcCd);
        rs = polOrigSrcCdStmt.executeQuery();

    }

    /**
     * findByContNoEfctvDtPolOrigSrcCd - The method used to search for a list of Policies given ORIG_SRC_CD
     * from TPOLICY table.
     * 
     * @param aContractNo int containing the contract number using which the search is to be done.
     * @param aContractEfctvDt Date containing the contract effective date using which the search is to be done.
     * @param aOrigSrcCd string containing the original source code using which the search is to be done.
     * @param aSystemSrcCd string containing the system source code using which the search is to be done.
     * @exception Exception exception occured when performing db operations.
     */
    public void findByContNoEfctvDtPolOrigSrcCd(final int aContractNo,
        final Date aContractEfctvDt, final String aOrigSrcCd,
        final String aSystemSrcCd) throws Exception {

        if (!contNoEfctvDtPolOrigSrcCdStmtPrep) {
            contNoEfctvDtPolOrigSrcCdStmt = theConnection
                    .prepareStatement(findContNoEfctvDtPolOrigSrcCdSQL
                            + orderByClause);
            contNoEfctvDtPolOrigSrcCdStmtPrep = true;
        }

        //        setup prepared statement columns
        contNoEfctvDtPolOrigSrcCdStmt.setInt(1, aContractNo);
        contNoEfctvDtPolOrigSrcCdStmt.setDate(2, aContractEfctvDt);
        contNoEfctvDtPolOrigSrcCdStmt.setString(3, aOrigSrcCd);
        contNoEfctvDtPolOrigSrcCdStmt.setString(4, aSystemSrcCd);

        rs = contNoEfctvDtPolOrigSrcCdStmt.executeQuery();

    }

    /**
     * findByPolNoPolEfctvDtPolOrigSrcCd - The method used to search for a list of policies 
     * given Policy Number, Policy Effective Date, ORIG_SRC_CD from TPOLICY table.
     * 
     * @param aPolicyNo int containing the policy number using which the search is to be done.
     * @param aPolicyEfctvDate Date containing the policy effective date using which the search is to be done.
     * @param aOrigSrcCd string containing the original source code using which the search is to be done.
     * @param aSystemSrcCd string containing the system source code using which the search is to be done.
     * @exception Exception exception occured when performing db operations.
     */
    public void findByPolNoPolEfctvDtPolOrigSrcCd(final int aPolicyNo,
        final Date aPolicyEfctvDate, final String aOrigSrcCd,
        final String aSystemSrcCd) throws Exception {

        if (!polNoPolEfctvDtPolOrigSrcCdStmtPrep) {
            polNoPolEfctvDtPolOrigSrcCdStmt = theConnection
                    .prepareStatement(findPolNoPolEfctvDtPolOrigSrcCdSQL
                            + orderByClause);
            polNoPolEfctvDtPolOrigSrcCdStmtPrep = true;
        }

        //        setup prepared statement columns
        polNoPolEfctvDtPolOrigSrcCdStmt.setInt(1, aPolicyNo);
        polNoPolEfctvDtPolOrigSrcCdStmt.setDate(2, aPolicyEfctvDate);
        polNoPolEfctvDtPolOrigSrcCdStmt.setString(3, aOrigSrcCd);
        polNoPolEfctvDtPolOrigSrcCdStmt.setString(4, aSystemSrcCd);
        rs = polNoPolEfctvDtPolOrigSrcCdStmt.executeQuery();

    }

    /**
     * findMinTxnEntryTs - returns the earliest transaction entry timestamp of the given policy, or null.
     * 
     * @param aPolicyNo
     * @param aPolicyEfctvDate
     * @exception Exception exception occured when performing db operations.
     */
    public Timestamp findMinTxnEntryTs(final int aPolicyNo,
        final Date aPolicyEfctvDate) throws Exception {

        Timestamp minTxnEntryTs = null;
        if (!selMinTxnEntryTsStmtPrep) {
            selMinTxnEntryTsStmtPrep = true;
            selMinTxnEntryTsStmt = this.createPreparedStatement(theConnection,
                    selectMinTxnEntryTsSQL);
        }

        int columnNo = 0;

        selMinTxnEntryTsStmt.setInt(++columnNo, aPolicyNo);
        selMinTxnEntryTsStmt.setDate(++columnNo, aPolicyEfctvDate);

        // This local result set is not closed here and does not replace the inherited rs field.
        ResultSet rs;
        rs = selMinTxnEntryTsStmt.executeQuery();

        // MIN always yields one row, so next() is true even for an unknown policy. The returned
        // value is then SQL NULL, which getTimestamp maps to null.
        if (rs.next()) {

            minTxnEntryTs = rs.getTimestamp(1);

        }
        return minTxnEntryTs;

    }
    
    /**
     * Find Policies by a given Account No and Quad No combination.
     * 
     * @param accountNo - The given Account No.
     * @param quadNo - The given Quad No.
     * @throws SQLException 
     */
    public void findPoliciesByAccount(final int accountNo, final int quadNo) throws SQLException {
        if (!findPoliciesByAccountStmtPrep) {
            findPoliciesByAccountStmt = theConnection.prepareStatement(findPoliciesByAccountSQL);
            findPoliciesByAccountStmtPrep = true;
        }
        
        // The subquery matches on the pair of contract number and effective date taken from
        // VCONTRACT_CURRENT, so a contract number alone with a different effective date is not
        // matched.
        findPoliciesByAccountStmt.setInt(1, accountNo);
        findPoliciesByAccountStmt.setInt(2, quadNo);
        rs = findPoliciesByAccountStmt.executeQuery();
        
    }
    
    /**
     * Find Policies by effective year.
     * 
     * @param yearNo The year no to filter by.
     * @throws SQLException 
     */
    public void findPoliciesByEfctvYear(final int yearNo) throws SQLException {
        if (!findPoliciesByEfctvYearStmtPrep) {
            findPoliciesByEfctvYearStmt = theConnection.prepareStatement(findPoliciesByEfctvYearSQL);
            findPoliciesByEfctvYearStmtPrep = true;
        }
        
        // YEAR(POLICY_EFCTV_DT) = yearNo compares a full four-digit year, such as 2021, and not a
        // two-digit form.
        findPoliciesByEfctvYearStmt.setInt(1, yearNo);
        rs = findPoliciesByEfctvYearStmt.executeQuery();
        
    }
    
    /**
     * Find Policies by division no.
     * @param divisionNo
     * @throws SQLException 
     */
    public void findAllPoliciesByDivision(final int divisionNo) throws SQLException {
        if (!findAllPoliciesByDivisionStmtPrep) {
            findAllPoliciesByDivisionStmt = theConnection.prepareStatement(findAllPoliciesByDivisionSQL);
            findAllPoliciesByDivisionStmtPrep = true;
        }
        
        // This differs from findAllPoliciesByDivisionNo: it has no AIWCS source restriction,
        // requires current active rows, binds an int, and has no ORDER BY.
        findAllPoliciesByDivisionStmt.setInt(1, divisionNo);
        rs = findAllPoliciesByDivisionStmt.executeQuery();
    }
    
    /**
     * Retrieves Policy information for a given contract and line of business
     * 
     * @param aContractNo
     * @param aContractEfctvDt
     * @param lobCd
     * @throws SQLException
     */
    public void findByContractLob(final int aContractNo,
        final Date aContractEfctvDt, final String lobCd) throws SQLException {
        if (!findByContractLobStmtPrep) {
            findByContractLobStmtPrep = true;
            findByContractLobStmt = super.createPreparedStatement(theConnection,
                    findByContractLobSQL);
        }

        int columnNo = 0;
        findByContractLobStmt.setInt(++columnNo, aContractNo);
        findByContractLobStmt.setDate(++columnNo, aContractEfctvDt);
        // This returns the current active rows of the contract for one line of business; the
        // caller reads and closes rs.
        findByContractLobStmt.setString(++columnNo, lobCd);

        rs = findByContractLobStmt.executeQuery();
    }
}
