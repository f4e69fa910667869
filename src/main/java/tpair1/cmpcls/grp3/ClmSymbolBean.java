/*
 * Reads and writes rows of the TCLM_SYMBOL table through JDBC. The bean's fields serve both as the
 * column values of the current row and as the parameters of each statement. A caller first
 * supplies a Connection with setConnection and fills the needed fields through the setters. It
 * then calls create, update, delete or one of the find methods; each statement is prepared on its
 * first use, kept for reuse, and paired with a HandleCount.add() call. The void finders leave
 * their result in the inherited rs field for the caller to step through, while retrieve copies one
 * row's 38 columns back into the fields, and closeAllHandles closes the prepared statements and
 * clears their flags so the next call prepares them again.
 */
package tpair1.cmpcls.grp3;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;
import tpair1.entityvo.grp3.ClmSymbolVO;

/**
 * Holds one TCLM_SYMBOL row in its fields. tpaId, clientCd, branchNo, caseNo, caseSymbolNo and
 * symbolCreateDt together pick the row for delete, findByPrimaryKey and update. Every method reads
 * and writes the same fields, statements and rs, so two calls running on one instance at once
 * would overwrite each other's parameters and results.
 */
public class ClmSymbolBean extends Super2Bean{

    /*
     * member fields
     */
    private short tpaId;
    /**
     * clientCd is both a key column and the parameter of the single-client finders. The range
     * finders read fromClient and toClient instead and ignore this field.
     */
    private String clientCd;
    private String branchNo;
    private String caseNo;
    /**
     * caseSymbolNo is the fifth key column; the symbol-level finders bind it together with tpaId,
     * branchNo and caseNo, and some of them also bind clientCd.
     */
    private short caseSymbolNo;
    /**
     * symbolCreateDt is the sixth key column. delete, findByPrimaryKey and update all match it
     * exactly, so the value loaded by retrieve must be kept unchanged to target the same row
     * again.
     */
    private java.sql.Date symbolCreateDt;
    /**
     * Besides holding the row's column, valuationEfctvDt is the date parameter of the period
     * finders. It is bound to VALUATION_EFCTV_DT <= ? in select2, select5, select7 and select14,
     * and it is the upper end of the BETWEEN in select12. A finder call therefore needs this field
     * set to the query date before it runs.
     */
    private java.sql.Date valuationEfctvDt;
    /**
     * valuationXpiryDt also doubles as a parameter: it feeds VALUATION_XPIRY_DT > ? in the period
     * finders and the exact-equality test in findDeletedRows and in the 'DEL' branch of
     * findBy240ToClient.
     */
    private java.sql.Date valuationXpiryDt;
    private java.sql.Date symbolXpirDt;
    private java.sql.Date accidentDt;
    private String lobCd;
    private short majorClassCd;
    private short payrollStateCd;
    private short accidentStateCd;
    private int contractNo;
    private int policyNo;
    private java.sql.Date policyEfctvDt;
    private short clmSymbolStatCd;
    /**
     * accountDt is matched exactly by findByAccount, findUMURows and findCarsVerifyClaims, so it
     * must hold the exact date to search for, not a range bound.
     */
    private java.sql.Date accountDt;
    private String aigIdentifierCd;
    private short trnsctnTypeCd;
    private short cinTpaId;
    private String cinClientCd;
    private java.sql.Date cinEfctvDt;
    private short cinSqn;
    private String claimantLastNm;
    private String claimantFirstNm;
    /**
     * lossReportedDt is held, read and bound as a String, unlike the other date fields, which are
     * java.sql.Date; any format the column expects must already be in the string.
     */
    private String lossReportedDt;
    private String clntLocCd;
    private String qsirClmIn;
    /**
     * Several queries compare EXPIRATION_RSN_CD with the literal 'DEL' or with a single space. The
     * value written here through create or update therefore decides which of those queries later
     * see the row.
     */
    private String expirationRsnCd;
    private java.sql.Date orgnlValtnEffDt;
    private String orgnlRecrdSrcCd;
    private String currntSrcCd;
    private String polCorctnStatCd;
    private String conCorctnStatCd;
    private String subrogationIn;
    private int auditTrailId;
    /**
     * fromClient and toClient are not table columns. They only carry the inclusive client-code
     * bounds for findByClientRange, findByTpaClient and findBy240ToClient. create, update and
     * retrieve never read or write them.
     */
    private String fromClient;
    private String toClient;

    /*
     * fields used by the jdbc processing
     */
    private Connection theConnection;
    /**
     * addStmt is prepared once from createSQL and then reused by every later create. addStmtPrep
     * records that it exists, so closeAllHandles knows to close it.
     */
    private PreparedStatement addStmt;
    private boolean addStmtPrep=false;
    /**
     * Lists 38 columns in the same order as the parameter indexes set in create and the column
     * indexes read in retrieve. Adding a column means changing the column list, the placeholder
     * count, create and retrieve together.
     */
    private String createSQL = "INSERT INTO " + "TCLM_SYMBOL" +
        "(TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?, " +
        "?, ?, ?, " +
        "?, ?, ?, ?, " +
        "?, ?, ?, " +
        "?, ?, ?, " +
        "?, ?, ?, " +
        "?, ?, ?, ?, " +
        "?, ?, ?, " +
        "?, ?, ?, " +
        "?, ?, ?, " +
        "?, ?, ?, " +
        "?)";
    /**
     * updateStmt and updateStmtPrep are shared by update() and update(ClmSymbolVO). Whichever of
     * them runs first prepares the statement, and the other reuses it.
     */
    private PreparedStatement updateStmt;
    private boolean updateStmtPrep=false;
    /**
     * Takes 32 SET values followed by the six key columns in the WHERE clause, 38 placeholders in
     * all. The key columns are absent from SET, so an update can change every other column of a
     * row but never give it a new key.
     */
    private String updateSQL =  "UPDATE " + "TCLM_SYMBOL" +
        " SET VALUATION_EFCTV_DT = ?, VALUATION_XPIRY_DT = ?, " +
        "SYMBOL_XPIR_DT = ?, ACCIDENT_DT = ?, LOB_CD = ?, " +
        "MAJOR_CLASS_CD = ?, PAYROLL_STATE_CD = ?, " +
        "ACCIDENT_STATE_CD = ?, CONTRACT_NO = ?, POLICY_NO = ?, " +
        "POLICY_EFCTV_DT = ?, CLM_SYMBOL_STAT_CD = ?, ACCOUNT_DT = ?, " +
        "AIG_IDENTIFIER_CD = ?, TRNSCTN_TYPE_CD = ?, CIN_TPA_ID = ?, " +
        "CIN_CLIENT_CD = ?, CIN_EFCTV_DT = ?, CIN_SQN = ?, " +
        "CLAIMANT_LAST_NM = ?, CLAIMANT_FIRST_NM = ?, " +
        "LOSS_REPORTED_DT = ?, CLNT_LOC_CD = ?, QSIR_CLM_IN = ?, " +
        "EXPIRATION_RSN_CD = ?, ORGNL_VALTN_EFF_DT = ?, " +
        "ORGNL_RECRD_SRC_CD = ?, CURRNT_SRC_CD = ?, " +
        "POL_CORCTN_STAT_CD = ?, CON_CORCTN_STAT_CD = ?, " +
        "SUBROGATION_IN = ?, AUDIT_TRAIL_ID = ?" +
        " WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? " +
        "AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND SYMBOL_CREATE_DT = ?";
    /**
     * deleteStmt is prepared lazily from deleteSQL and closed by closeAllHandles when
     * deleteStmtPrep is true.
     */
    private PreparedStatement deleteStmt;
    private boolean deleteStmtPrep=false;
    /**
     * Matches all six key columns, so only a row whose key and SYMBOL_CREATE_DT both match the
     * fields is removed.
     */
    private String deleteSQL = "DELETE FROM " +
        "TCLM_SYMBOL" + " WHERE TPA_ID = ? AND CLIENT_CD = ? " +
        "AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? " +
        "AND SYMBOL_CREATE_DT = ?";
    /**
     * Selects every row of the table with no WHERE and no ORDER BY. getAll runs it through
     * selectStmt.
     */
    private String allRecsSQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID FROM TCLM_SYMBOL"   ;
    /**
     * pkStmt serves only findByPrimaryKey, and pkStmtPrep tells closeAllHandles whether it needs
     * closing.
     */
    private PreparedStatement pkStmt;
    private boolean pkStmtPrep=false;

    /**
     * Returns the same 38 columns that retrieve expects, filtered on all six key columns.
     * findByPrimaryKey is the one method here that feeds its result straight into retrieve.
     */
    private String pkSQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID " +
        "FROM TCLM_SYMBOL WHERE TPA_ID = ? AND CLIENT_CD = ? " +
        "AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? " +
        "AND SYMBOL_CREATE_DT = ?" ;
    /**
     * selectStmt has no boolean flag of its own: getAll and closeAllHandles treat a non-null value
     * as prepared.
     */
    private PreparedStatement selectStmt;

    private PreparedStatement select1Stmt;   // KEY : TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO
    private boolean select1Open = false;
    /**
     * Finds the rows of one symbol (five key columns, any creation date) whose VALUATION_XPIRY_DT
     * equals TpairConstants.DEFAULT_EXP_DATE. The constant is spliced into the SQL text between
     * quotes when the field is initialised. It is not a bound parameter, and it stays fixed for
     * the life of the bean.
     */
    private String select1SQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID "  +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? " +
        "AND CASE_NO = ? AND CASE_SYMBOL_NO = ? " +   // TCLM_SYMBOL.KEY
         "AND VALUATION_XPIRY_DT = " + "'" +
        TpairConstants.DEFAULT_EXP_DATE + "'" ;

    /**
     * select2Stmt is shared by every call of findByValtnEffDt and is prepared on the first one.
     */
    private PreparedStatement select2Stmt;   // KEY : TPA_ID
    private boolean select2Open = false;
    /**
     * Returns the rows of one TPA whose valuation period covers the bound dates:
     * VALUATION_EFCTV_DT at or before the first parameter and VALUATION_XPIRY_DT strictly after
     * the second. With both set to day D, a row effective on D and expiring the day after D is
     * returned, while a row that expires on D is not.
     */
    private String select2SQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID "  +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND VALUATION_EFCTV_DT <= ? " +
        "AND VALUATION_XPIRY_DT > ?" ;

    private PreparedStatement select3Stmt;   // KEY : TPA_ID, CLIENT_CD
    private boolean select3Open = false;
    /**
     * Returns every row of one client, whatever its dates or expiration reason, in no set order.
     */
    private String select3SQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID "  +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND CLIENT_CD = ?" ;

    private PreparedStatement select4Stmt;   // KEY : TPA_ID, CLIENT_CD
    private boolean select4Open = false;
    /**
     * Bounds CLIENT_CD inclusively at both ends and sorts by the full key. Rows of one symbol
     * therefore arrive together and in ascending creation-date order. If fromClient sorts after
     * toClient, no row matches.
     */
    private String select4SQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID "  +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND CLIENT_CD >= ? AND CLIENT_CD <= ? " +
        "ORDER BY TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, " +
        "CASE_SYMBOL_NO, SYMBOL_CREATE_DT" ;

    private PreparedStatement select5Stmt;   // KEY : TPA_ID
    private boolean select5Open = false;
    /**
     * Uses the same period test as select2SQL and also requires ACCOUNT_DT to equal the fourth
     * parameter exactly.
     */
    private String select5SQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID "  +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND VALUATION_EFCTV_DT <= ? " +
        "AND VALUATION_XPIRY_DT > ? " +
        "AND ACCOUNT_DT = ?" ;

    private PreparedStatement select6Stmt;   // KEY : TPA_ID
    private boolean select6Open = false;
    /**
     * BETWEEN is inclusive at both ends, so this selects the same rows as select4SQL. It has no
     * ORDER BY, so the database decides their order.
     */
    private String select6SQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID "  +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND CLIENT_CD BETWEEN ? AND ? " ;

    private PreparedStatement select7Stmt;   // KEY : TPA_ID
    private boolean select7Open = false;
    /**
     * Uses the period test of select2SQL, limited to a single CLIENT_CD given as the fourth
     * parameter.
     */
    private String select7SQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID "  +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND VALUATION_EFCTV_DT <= ? " +
        "AND VALUATION_XPIRY_DT > ? " +
		"AND CLIENT_CD=?" ;

    private PreparedStatement select8Stmt;   // KEY : TPA_ID
    private boolean select8Open = false;
    /**
     * Matches rows of one TPA with an exact VALUATION_XPIRY_DT, a TRNSCTN_TYPE_CD of 3 and an
     * EXPIRATION_RSN_CD of 'DEL'. The last two are literals in the SQL text, so only the TPA and
     * the expiry date come from fields.
     */
    private String select8SQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID "  +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND VALUATION_XPIRY_DT = ? " +
        "AND TRNSCTN_TYPE_CD = 3" +
        " AND EXPIRATION_RSN_CD = 'DEL'" ;

    private PreparedStatement select9Stmt;   // KEY : TPA_ID
    private boolean select9Open = false;
    /**
     * Matches one TPA and an exact ACCOUNT_DT, with no test on valuation dates or expiration
     * reason.
     */
    private String select9SQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID "  +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND ACCOUNT_DT = ?" ;

    private PreparedStatement select10Stmt;   // KEY : TPA_ID, CLIENT_CD
    private boolean select10Open = false;

    /**
     * Counts one client's rows whose expiry equals the DEFAULT_EXP_DATE literal and whose
     * EXPIRATION_RSN_CD is a single space. A row with 'DEL' or any other reason is left out of the
     * count.
     */
    private String select10SQL = "SELECT COUNT(*) " +
         "FROM TCLM_SYMBOL " +
         "WHERE TPA_ID = ? " +
         "AND CLIENT_CD = ? " +
         "AND VALUATION_XPIRY_DT = " +
         "'" + TpairConstants.DEFAULT_EXP_DATE + "'" +
         " AND EXPIRATION_RSN_CD = " +
         "'" + " " + "'" ;

    private PreparedStatement select11Stmt;   // KEY : TPA_ID, CLIENT_CD
    private boolean select11Open = false;
    /**
     * MIN over no matching rows still yields one row, holding NULL. findMinValtnEffDt passes that
     * back as a null Date.
     */
    private String select11SQL = "SELECT MIN(VALUATION_EFCTV_DT) FROM TCLM_SYMBOL WHERE TPA_ID = ? AND CLIENT_CD = ? " ;
    
    private PreparedStatement   select20Stmt;
    
    /**
     * Counts rows that match client, policy number, policy effective date and location code,
     * restricted like select10SQL to the DEFAULT_EXP_DATE expiry and a blank reason. CLNT_LOC_CD
     * is trimmed on both sides before the comparison, but the bound clntLocCd is not. A code
     * passed with leading or trailing spaces therefore matches no row.
     */
    private String  select20SQL = "SELECT COUNT(*) " +
                                  "FROM TCLM_SYMBOL " +
                                 "WHERE TPA_ID = ? " +
                                   "AND CLIENT_CD = ? " +
                                   "AND POLICY_NO = ? " +
                                   "AND POLICY_EFCTV_DT = ? " +
                                   "AND RTRIM(LTRIM(CLNT_LOC_CD)) = ? " +
                                   "AND VALUATION_XPIRY_DT = " +
                                "'" + TpairConstants.DEFAULT_EXP_DATE + "'" +
                                " AND EXPIRATION_RSN_CD = " +
                                "'" + " " + "'" ;
    /**
     * This flag, like select12Open through select19Open further down, has no initialiser and so
     * starts as false.
     */
    private boolean select20Open;

    /*
     ****************************************
     ** closeAllHandles()
     ****************************************
     */
    public void closeAllHandles() throws SQLException {

        // Each statement is closed only if its flag says it was prepared, and the flag is cleared
        // afterwards. A second call in a row therefore does nothing, and any later method prepares
        // its statement again on theConnection. A close that throws ends the method there, leaving
        // the statements below it open with their flags still set.
        if (addStmtPrep) {
            addStmt.close();
            HandleCount.subtract();
            addStmtPrep = false;
        }

        if (updateStmtPrep) {
            updateStmt.close();
            HandleCount.subtract();
            updateStmtPrep = false;
        }

       if (deleteStmtPrep) {
            deleteStmt.close();
            HandleCount.subtract();
            deleteStmtPrep = false;
        }

         if (pkStmtPrep) {
            pkStmt.close();
            HandleCount.subtract();
            pkStmtPrep = false;
        }

        if (select1Open) {
            select1Stmt.close();
            HandleCount.subtract();
            select1Open = false;
        }

        if (select2Open) {
            select2Stmt.close();
            HandleCount.subtract();
            select2Open = false;
        }

        if (select3Open) {
            select3Stmt.close();
            HandleCount.subtract();
            select3Open = false;
        }

        if (select4Open) {
            select4Stmt.close();
            HandleCount.subtract();
            select4Open = false;
        }

        if (select5Open) {
            select5Stmt.close();
            HandleCount.subtract();
            select5Open = false;
        }

        if (select6Open) {
            select6Stmt.close();
            HandleCount.subtract();
            select6Open = false;
        }

        if (select7Open) {
            select7Stmt.close();
            HandleCount.subtract();
            select7Open = false;
        }

        if (select8Open) {
            select8Stmt.close();
            HandleCount.subtract();
            select8Open = false;
        }

        if (select9Open) {
            select9Stmt.close();
            HandleCount.subtract();
            select9Open = false;
        }

        if (select10Open) {
            select10Stmt.close();
            HandleCount.subtract();
            select10Open = false;
        }

        if (select11Open) {
            select11Stmt.close();
            HandleCount.subtract();
            select11Open = false;
        }

        // Flags 12 to 19 are declared further down the class; Java lets a method refer to fields
        // declared after it.
        if (select12Open) {
            select12Stmt.close();
            HandleCount.subtract();
            select12Open = false;
        }

        if (select13Open) {
            select13Stmt.close();
            HandleCount.subtract();
            select13Open = false;
        }

        if (select14Open) {
            select14Stmt.close();
            HandleCount.subtract();
            select14Open = false;
        }

        if (select15Open) {
            select15Stmt.close();
            HandleCount.subtract();
            select15Open = false;
        }

        if (select16Open) {
            select16Stmt.close();
            HandleCount.subtract();
            select16Open = false;
        }

        if (select17Open) {
            select17Stmt.close();
            HandleCount.subtract();
            select17Open = false;
        }

        if (select18Open) {
            select18Stmt.close();
            HandleCount.subtract();
            select18Open = false;
        }

        if (select19Open) {
            select19Stmt.close();
            HandleCount.subtract();
            select19Open = false;
        }

        if (select20Open) {
            select20Stmt.close();
            HandleCount.subtract();
            select20Open = false;
        }

        // The carsSQL statement is held in the field carsSql with the flag carsStmtPrep, and it
        // follows the same close, subtract and reset steps.
        if (carsStmtPrep) {
            carsSql.close();
            HandleCount.subtract();
            carsStmtPrep = false;
        }

        // Setting selectStmt back to null is what makes getAll prepare it again on its next call.
        if (selectStmt != null) {
            selectStmt.close();
            HandleCount.subtract();
            selectStmt = null;
        }
    }

    /*
     *****************************************
     ** create(TCLM_SYMBOL)
     *****************************************
     */

    public void create() throws SQLException {
        // Prepares the insert on the first call only. Later calls rebind all 38 parameters on the
        // same statement, so every value sent comes from the fields as they are now.
        if (addStmtPrep==false) {
            addStmt = theConnection.prepareStatement(createSQL);

            HandleCount.add();
            addStmtPrep = true;
        }
        // Indexes follow createSQL's column order: 1 to 6 are the key columns, then the rest up to
        // AUDIT_TRAIL_ID at 38. A primitive field that was never set binds its default 0.
        addStmt.setShort(1,tpaId);
        addStmt.setString(2,clientCd);
        addStmt.setString(3,branchNo);
        addStmt.setString(4,caseNo);
        addStmt.setShort(5,caseSymbolNo);
        addStmt.setDate(6,symbolCreateDt);
        addStmt.setDate(7,valuationEfctvDt);
        addStmt.setDate(8,valuationXpiryDt);
        addStmt.setDate(9,symbolXpirDt);
        addStmt.setDate(10,accidentDt);
        addStmt.setString(11,lobCd);
        addStmt.setShort(12,majorClassCd);
        addStmt.setShort(13,payrollStateCd);
        addStmt.setShort(14,accidentStateCd);
        addStmt.setInt(15,contractNo);
        addStmt.setInt(16,policyNo);
        addStmt.setDate(17,policyEfctvDt);
        addStmt.setShort(18,clmSymbolStatCd);
        addStmt.setDate(19,accountDt);
        addStmt.setString(20,aigIdentifierCd);
        addStmt.setShort(21,trnsctnTypeCd);
        addStmt.setShort(22,cinTpaId);
        addStmt.setString(23,cinClientCd);
        addStmt.setDate(24,cinEfctvDt);
        addStmt.setShort(25,cinSqn);
        addStmt.setString(26,claimantLastNm);
        addStmt.setString(27,claimantFirstNm);
        addStmt.setString(28,lossReportedDt);
        addStmt.setString(29,clntLocCd);
        addStmt.setString(30,qsirClmIn);
        addStmt.setString(31,expirationRsnCd);
        addStmt.setDate(32,orgnlValtnEffDt);
        addStmt.setString(33,orgnlRecrdSrcCd);
        addStmt.setString(34,currntSrcCd);
        addStmt.setString(35,polCorctnStatCd);
        addStmt.setString(36,conCorctnStatCd);
        addStmt.setString(37,subrogationIn);
        addStmt.setInt(38,auditTrailId);
        // The row count from executeUpdate is not returned. Any failure the database reports
        // reaches the caller only as the SQLException.
        addStmt.executeUpdate();
    }

    /*
     *****************************************
     ** delete(TCLM_SYMBOL)
     *****************************************
     */

    public void delete() throws SQLException {
        // The delete statement is prepared once and reused, in the same way as the insert.
        if (deleteStmtPrep==false) {
            deleteStmt = theConnection.prepareStatement(deleteSQL);

            HandleCount.add();
            deleteStmtPrep = true;
        }
        // Only the six key fields are read and the others are ignored. A bean just loaded by
        // findByPrimaryKey or retrieve can therefore be deleted with no further setup.
        deleteStmt.setShort(1,tpaId);
        deleteStmt.setString(2,clientCd);
        deleteStmt.setString(3,branchNo);
        deleteStmt.setString(4,caseNo);
        deleteStmt.setShort(5,caseSymbolNo);
        deleteStmt.setDate(6,symbolCreateDt);
        deleteStmt.executeUpdate();
    }

    /*
     *****************************************
     ** findActiveClaimCount(client)
     *****************************************
     */
    public int findActiveClaimCount() throws SQLException {

        // result stays 0 if the query returns no row, though COUNT(*) without GROUP BY returns
        // exactly one.
        int result = 0;

        if (select10Open==false) {
            select10Stmt = theConnection.prepareStatement(select10SQL);

            HandleCount.add();
            select10Open = true;
        }

        // Only tpaId and clientCd are bound, because the expiry and reason tests are fixed in
        // select10SQL.
        select10Stmt.setShort(1,tpaId);
        select10Stmt.setString(2,clientCd);

        // The count result replaces the inherited rs, so a result that a caller was stepping
        // through from an earlier finder is no longer reachable through that field.
        rs = select10Stmt.executeQuery();

        /*
         * go thru the list build in the query and fill the result.
         */
        while (rs.next()) {
            // The loop keeps the last value it reads, which for a single-row count is the count
            // itself.
            result = rs.getInt(1);
        }

        return result;
    }
    /*
     *****************************************
     ** isClaimExistForLocationCode(policyNumber, policyEffectiveDate, LocationCode)
     *****************************************
     */
    public boolean isClaimExistForLocationCode() throws SQLException
    {
        // Five fields must be set before the call: tpaId, clientCd, policyNo, policyEfctvDt and
        // clntLocCd.
        long   count = 0;
        boolean claimsExist = false;
        if (select20Open==false) {
            select20Stmt = theConnection.prepareStatement(select20SQL);
            HandleCount.add();
            select20Open = true;
        }
        select20Stmt.setShort(1,tpaId);
        select20Stmt.setString(2,clientCd);
        select20Stmt.setInt(3,policyNo);
        select20Stmt.setDate(4,policyEfctvDt);
        select20Stmt.setString(5,clntLocCd);
        // As in findActiveClaimCount, this overwrites the inherited rs with the one-row count
        // result.
        rs = select20Stmt.executeQuery();
        while (rs.next()) {
            count = rs.getInt(1);
        }
        // Any count of one or more gives true; for example, two matching rows give count 2 and the
        // method returns true, while zero rows leave it false.
        if (count > 0)
        {
            claimsExist = true;
        }
        return claimsExist;
    }

    /*
     *****************************************
     ** findBy240Client(TPAID,DATE,DATE,CLIENT)
     *****************************************
     */
    public void findBy240Client() throws SQLException {

        // Binds tpaId, the two period dates and clientCd, and leaves the rows in rs for the
        // caller. Running this finder again re-executes select7Stmt, and JDBC closes a statement's
        // open ResultSet on re-execution, so the earlier result can no longer be read.
        if (select7Open==false) {
            select7Stmt = theConnection.prepareStatement(select7SQL);

            HandleCount.add();
            select7Open = true;
        }
        HandleCount.add();
        select7Stmt.setShort(1,tpaId);
        select7Stmt.setDate(2,valuationEfctvDt);
        select7Stmt.setDate(3,valuationXpiryDt);
        select7Stmt.setString(4,clientCd);

        rs = select7Stmt.executeQuery();
    }

    /*
     *****************************************
     ** findByAccount(TPAID,DATE,DATE,DATE)
     *****************************************
     */
    public void findByAccount() throws SQLException {

        if (select5Open==false) {
            select5Stmt = theConnection.prepareStatement(select5SQL);

            HandleCount.add();
            select5Open = true;
        }
        HandleCount.add();
        // Binds the same period test as findByValtnEffDt, narrowed to rows whose ACCOUNT_DT equals
        // accountDt exactly.
        select5Stmt.setShort(1,tpaId);
        select5Stmt.setDate(2,valuationEfctvDt);
        select5Stmt.setDate(3,valuationXpiryDt);
        select5Stmt.setDate(4,accountDt);

        rs = select5Stmt.executeQuery();
    }

    /*
     *****************************************
     ** findByClient(tpa_id, clientCd)
     *****************************************
     */
    public void findByClient() throws SQLException {

        // Prepared once per bean and reused, with only the two parameters rebound on each call.
        if (select3Open==false) {
            select3Stmt = theConnection.prepareStatement(select3SQL);

            HandleCount.add();
            select3Open = true;
        }

        // clientCd must hold the single client wanted; fromClient and toClient play no part here.
        select3Stmt.setShort(1,tpaId);
        select3Stmt.setString(2,clientCd);

        rs = select3Stmt.executeQuery();
    }

    /*
     *****************************************
     ** findByClientRange(tpa_id, fromClientCd,toClientCd)
     *****************************************
     */
    public void findByClientRange() throws SQLException {

        if (select4Open==false) {
            select4Stmt = theConnection.prepareStatement(select4SQL);

            HandleCount.add();
            select4Open = true;
        }

        // Reads fromClient and toClient rather than clientCd, so both bounds must be set first.
        // Setting them to the same code limits the result to that one client, still in key order.
        select4Stmt.setShort(1,tpaId);
         select4Stmt.setString(2,fromClient);
        select4Stmt.setString(3,toClient);

        rs = select4Stmt.executeQuery();
    }

    /*
     *****************************************
     ** findByPrimaryKey(TPAID, clientCd, branchNo, caseNo, caseSymbolNo, symbolCreateDt)
     *****************************************
     */
    public boolean findByPrimaryKey() throws SQLException {

        // The lookup statement is prepared on first use and then reused for every key.
        if (pkStmtPrep==false) {
            pkStmt = theConnection.prepareStatement(pkSQL);

            HandleCount.add();
            pkStmtPrep = true;
        }
        pkStmt.setShort(1,tpaId);
        pkStmt.setString(2,clientCd);
        pkStmt.setString(3,branchNo);
        pkStmt.setString(4,caseNo);
        pkStmt.setShort(5,caseSymbolNo);
        pkStmt.setDate(6,symbolCreateDt);
        // This result set is a local variable. The inherited rs left by another finder is
        // therefore not replaced by this lookup.
        ResultSet rs = pkStmt.executeQuery();
        int count = 0;
        // retrieve copies each matching row into the fields; if more than one row matched, the
        // fields end up holding the last. If nothing matches, the fields keep their earlier
        // values, including the key just searched for.
        while (rs.next()) {
            retrieve(rs);
            count = count + 1;
        }
        // The result is closed here, because no code outside this method can reach it.
        rs.close();
        // Returns true for one or more rows and false for none.
        if (count == 0) {
            return false;
        } else {
            return true;
        }
    }

    /*
     *****************************************
     ** findBySymbol(tpa_id, clientCd, branchNo, caseNo, caseSymbolNo)
     *****************************************
     */
    public void findBySymbol() throws SQLException {

        if (select1Open==false) {
            select1Stmt = theConnection.prepareStatement(select1SQL);

            HandleCount.add();
            select1Open = true;
        }

        // symbolCreateDt is left out, so the result can hold several creation dates of the same
        // symbol, cut down to those whose expiry is DEFAULT_EXP_DATE.
        select1Stmt.setShort(1,tpaId);
        select1Stmt.setString(2,clientCd);
        select1Stmt.setString(3,branchNo);
        select1Stmt.setString(4,caseNo);
        select1Stmt.setShort(5,caseSymbolNo);

        rs = select1Stmt.executeQuery();
    }

    /*
     *****************************************
     ** findByTpaClient(TPAID,FROMCLIENT,TOCLIENT)
     *****************************************
     */
    public void findByTpaClient() throws SQLException {

        if (select6Open==false) {
            select6Stmt = theConnection.prepareStatement(select6SQL);

            HandleCount.add();
            select6Open = true;
        }

        HandleCount.add();
        // Takes its bounds from fromClient and toClient like findByClientRange, but the rows come
        // back unsorted.
        select6Stmt.setShort(1,tpaId);
        select6Stmt.setString(2,fromClient);
        select6Stmt.setString(3,toClient);

        rs = select6Stmt.executeQuery();
    }

    /*
     *****************************************
     ** findByValtnEffDt(TPAID, DATE, DATE)
     *****************************************
     */
    public void findByValtnEffDt() throws SQLException {

        if (select2Open==false) {
            select2Stmt = theConnection.prepareStatement(select2SQL);

            HandleCount.add();
            select2Open = true;
        }

        HandleCount.add();
        // Binds valuationEfctvDt and valuationXpiryDt as the two ends of the period test in
        // select2SQL, so both must be set to the query dates first.
        select2Stmt.setShort(1,tpaId);
        select2Stmt.setDate(2,valuationEfctvDt);
        select2Stmt.setDate(3,valuationXpiryDt);

        rs = select2Stmt.executeQuery();
    }

    /*
     *****************************************
     ** findDeletedRows(TPAID, DATE)
     *****************************************
     */
    public void findDeletedRows() throws SQLException {

        if (select8Open==false) {
            select8Stmt = theConnection.prepareStatement(select8SQL);

            HandleCount.add();
            select8Open = true;
        }

        HandleCount.add();
        // Besides tpaId, only valuationXpiryDt is bound, and it must equal the row's expiry
        // exactly; the type code and reason are fixed in select8SQL.
        select8Stmt.setShort(1,tpaId);
        select8Stmt.setDate(2,valuationXpiryDt);

        rs = select8Stmt.executeQuery();
    }

    /*
     *****************************************
     ** findMinValtnEffDt(tpa_id,clnt_cd)
     *****************************************
     */
    public java.sql.Date findMinValtnEffDt() throws SQLException {

        // null is returned both when the client has no rows and when the MIN comes back as SQL
        // NULL.
        java.sql.Date parmValtnEfctvDt = null;

        if (select11Open==false) {
            select11Stmt = theConnection.prepareStatement(select11SQL);

            HandleCount.add();
            select11Open = true;
        }


        // Only tpaId and clientCd are bound, so the minimum covers every row of the client,
        // whatever its expiry or expiration reason.
        select11Stmt.setShort(1,tpaId);
        select11Stmt.setString(2,clientCd);

        rs = select11Stmt.executeQuery();

        /*
         * go thru the list build in the query and fill the result.
         */
        while (rs.next()) {
            // getDate returns null for SQL NULL, which is how an empty client yields null.
            parmValtnEfctvDt  = rs.getDate(1);
        }

        return parmValtnEfctvDt;
    }

    /*
     *****************************************
     ** getAccidentDt
     *****************************************
     */
    public java.sql.Date getAccidentDt() throws SQLException {
        // Each getter returns the field as last set, or as last loaded by retrieve. The column
        // getters declare SQLException but do not throw it themselves, so callers still have to
        // catch it or declare it.
        return (accidentDt);
    }

    /*
     *****************************************
     ** getAccidentStateCd
     *****************************************
     */
    public short getAccidentStateCd() throws SQLException {
        return (accidentStateCd);
    }

    /*
     *****************************************
     ** getAccountDt
     *****************************************
     */
    public java.sql.Date getAccountDt() throws SQLException {
        return (accountDt);
    }

    /*
     *****************************************
     ** getAigIdentifierCd
     *****************************************
     */
    public String getAigIdentifierCd() throws SQLException {
        return (aigIdentifierCd);
    }

    /*
     *****************************************
     ** getAll()
     *****************************************
     */

    public void getAll() throws SQLException {
        // A null selectStmt means not yet prepared, or reset by closeAllHandles.
        if (selectStmt == null) {
            selectStmt = theConnection.prepareStatement(allRecsSQL);
            HandleCount.add();
        }

        // Every row of the table goes into rs, in no set order.
        rs = selectStmt.executeQuery();
    }

    /*
     *****************************************
     ** getAuditTrailId
     *****************************************
     */
    public int getAuditTrailId() throws SQLException {
        return (auditTrailId);
    }

    /*
     *****************************************
     ** getBranchNo
     *****************************************
     */
    public String getBranchNo() throws SQLException {
        return (branchNo);
    }

    /*
     *****************************************
     ** getCaseNo
     *****************************************
     */
    public String getCaseNo() throws SQLException {
        return (caseNo);
    }

    /*
     *****************************************
     ** getCaseSymbolNo
     *****************************************
     */
    public short getCaseSymbolNo() throws SQLException {
        return (caseSymbolNo);
    }

    /*
     *****************************************
     ** getCinClientCd
     *****************************************
     */
    public String getCinClientCd() throws SQLException {
        return (cinClientCd);
    }

    /*
     *****************************************
     ** getCinEfctvDt
     *****************************************
     */
    public java.sql.Date getCinEfctvDt() throws SQLException {
        return (cinEfctvDt);
    }

    /*
     *****************************************
     ** getCinSqn
     *****************************************
     */
    public short getCinSqn() throws SQLException {
        return (cinSqn);
    }

    /*
     *****************************************
     ** getCinTpaId
     *****************************************
     */
    public short getCinTpaId() throws SQLException {
        return (cinTpaId);
    }

    /*
     *****************************************
     ** getClaimantFirstNm
     *****************************************
     */
    public String getClaimantFirstNm() throws SQLException {
        return (claimantFirstNm);
    }

    /*
     *****************************************
     ** getClaimantLastNm
     *****************************************
     */
    public String getClaimantLastNm() throws SQLException {
        return (claimantLastNm);
    }

    /*
     *****************************************
     ** getClientCd
     *****************************************
     */
    public String getClientCd() throws SQLException {
        return (clientCd);
    }

    /*
     *****************************************
     ** getClmSymbolStatCd
     *****************************************
     */
    public short getClmSymbolStatCd() throws SQLException {
        return (clmSymbolStatCd);
    }

    /*
     *****************************************
     ** getClntLocCd
     *****************************************
     */
    public String getClntLocCd() throws SQLException {
        return (clntLocCd);
    }

    /*
     *****************************************
     ** getConCorctnStatCd
     *****************************************
     */
    public String getConCorctnStatCd() throws SQLException {
        return (conCorctnStatCd);
    }

    /*
     *****************************************
     ** getContractNo
     *****************************************
     */
    public int getContractNo() throws SQLException {
        return (contractNo);
    }

    /*
     *****************************************
     ** getCurrntSrcCd
     *****************************************
     */
    public String getCurrntSrcCd() throws SQLException {
        return (currntSrcCd);
    }

    /*
     *****************************************
     ** getExpirationRsnCd
     *****************************************
     */
    public String getExpirationRsnCd() throws SQLException {
        return (expirationRsnCd);
    }

    /*
     *****************************************
     ** getFromClient
     *****************************************
     */
    public String getFromClient()  {
        // Unlike the column getters, the two client-bound accessors declare no SQLException.
        return (fromClient);
    }

    /*
     *****************************************
     ** getLobCd
     *****************************************
     */
    public String getLobCd() throws SQLException {
        return (lobCd);
    }

    /*
     *****************************************
     ** getLossReportedDt
     *****************************************
     */
    public String getLossReportedDt() throws SQLException {
        return (lossReportedDt);
    }

    /*
     *****************************************
     ** getMajorClassCd
     *****************************************
     */
    public short getMajorClassCd() throws SQLException {
        return (majorClassCd);
    }

    /*
     *****************************************
     ** getOrgnlRecrdSrcCd
     *****************************************
     */
    public String getOrgnlRecrdSrcCd() throws SQLException {
        return (orgnlRecrdSrcCd);
    }

    /*
     *****************************************
     ** getOrgnlValtnEffDt
     *****************************************
     */
    public java.sql.Date getOrgnlValtnEffDt() throws SQLException {
        return (orgnlValtnEffDt);
    }

    /*
     *****************************************
     ** getPayrollStateCd
     *****************************************
     */
    public short getPayrollStateCd() throws SQLException {
        return (payrollStateCd);
    }

    /*
     *****************************************
     ** getPolCorctnStatCd
     *****************************************
     */
    public String getPolCorctnStatCd() throws SQLException {
        return (polCorctnStatCd);
    }

    /*
     *****************************************
     ** getPolicyEfctvDt
     *****************************************
     */
    public java.sql.Date getPolicyEfctvDt() throws SQLException {
        return (policyEfctvDt);
    }

    /*
     *****************************************
     ** getPolicyNo
     *****************************************
     */
    public int getPolicyNo() throws SQLException {
        return (policyNo);
    }

    /*
     *****************************************
     ** getQsirClmIn
     *****************************************
     */
    public String getQsirClmIn() throws SQLException {
        return (qsirClmIn);
    }

    /*
     *****************************************
     ** getSubrogationIn
     *****************************************
     */
    public String getSubrogationIn() throws SQLException {
        return (subrogationIn);
    }

    /*
     *****************************************
     ** getSymbolCreateDt
     *****************************************
     */
    public java.sql.Date getSymbolCreateDt() throws SQLException {
        return (symbolCreateDt);
    }

    /*
     *****************************************
     ** getSymbolXpirDt
     *****************************************
     */
    public java.sql.Date getSymbolXpirDt() throws SQLException {
        return (symbolXpirDt);
    }

    /*
     *****************************************
     ** getToClient
     *****************************************
     */
    public String getToClient()  {
        return (toClient);
    }

    /*
     *****************************************
     ** getTpaId
     *****************************************
     */
    public short getTpaId() throws SQLException {
        return (tpaId);
    }

    /*
     *****************************************
     ** getTrnsctnTypeCd
     *****************************************
     */
    public short getTrnsctnTypeCd() throws SQLException {
        return (trnsctnTypeCd);
    }

    /*
     *****************************************
     ** getValuationEfctvDt
     *****************************************
     */
    public java.sql.Date getValuationEfctvDt() throws SQLException {
        return (valuationEfctvDt);
    }

    /*
     *****************************************
     ** getValuationXpiryDt
     *****************************************
     */
    public java.sql.Date getValuationXpiryDt() throws SQLException {
        return (valuationXpiryDt);
    }

    /*
     *****************************************
     ** retrieve
     *****************************************
     */
    @Override
    protected void retrieve(ResultSet rs) throws SQLException {
        // Reads columns by position 1 to 38, matching the column order of every full SELECT in
        // this class. A result with a different column list cannot be passed in: carsSQL has six
        // columns, and the COUNT, MIN and MAX queries have one. getShort and getInt return 0 for
        // SQL NULL, so a NULL numeric column cannot be told apart from 0 afterwards.
        tpaId = rs.getShort(1);
        clientCd = rs.getString(2);
        branchNo = rs.getString(3);
        caseNo = rs.getString(4);
        caseSymbolNo = rs.getShort(5);
        symbolCreateDt = rs.getDate(6);
        valuationEfctvDt = rs.getDate(7);
        valuationXpiryDt = rs.getDate(8);
        symbolXpirDt = rs.getDate(9);
        accidentDt = rs.getDate(10);
        lobCd = rs.getString(11);
        majorClassCd = rs.getShort(12);
        payrollStateCd = rs.getShort(13);
        accidentStateCd = rs.getShort(14);
        contractNo = rs.getInt(15);
        policyNo = rs.getInt(16);
        policyEfctvDt = rs.getDate(17);
        clmSymbolStatCd = rs.getShort(18);
        accountDt = rs.getDate(19);
        aigIdentifierCd = rs.getString(20);
        trnsctnTypeCd = rs.getShort(21);
        cinTpaId = rs.getShort(22);
        cinClientCd = rs.getString(23);
        cinEfctvDt = rs.getDate(24);
        cinSqn = rs.getShort(25);
        claimantLastNm = rs.getString(26);
        claimantFirstNm = rs.getString(27);
        // LOSS_REPORTED_DT is read with getString to match the String field.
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
        // After this call every column field reflects the row; fromClient, toClient and
        // theConnection are left as they were.
        auditTrailId = rs.getInt(38);
    }

    /*
     *****************************************
     ** setAccidentDt(java.sql.Date)
     *****************************************
     */
    public void setAccidentDt(java.sql.Date par_accidentDt)
        throws SQLException {
        // Setters only assign the field. Nothing reaches the database until create, update or
        // delete runs, and no setter checks the value against the column's size or format.
        accidentDt = par_accidentDt;
    }

    /*
     *****************************************
     ** setAccidentStateCd(short)
     *****************************************
     */
    public void setAccidentStateCd(short par_accidentStateCd)
        throws SQLException {
        accidentStateCd = par_accidentStateCd;
    }

    /*
     *****************************************
     ** setAccountDt(java.sql.Date)
     *****************************************
     */
    public void setAccountDt(java.sql.Date par_accountDt)
        throws SQLException {
        accountDt = par_accountDt;
    }

    /*
     *****************************************
     ** setAigIdentifierCd(String)
     *****************************************
     */
    public void setAigIdentifierCd(String par_aigIdentifierCd)
        throws SQLException {
        aigIdentifierCd = par_aigIdentifierCd;
    }

    /*
     *****************************************
     ** setAuditTrailId(int)
     *****************************************
     */
    public void setAuditTrailId(int par_auditTrailId)
        throws SQLException {
        auditTrailId = par_auditTrailId;
    }

    /*
     *****************************************
     ** setBranchNo(String)
     *****************************************
     */
    public void setBranchNo(String par_branchNo)
        throws SQLException {
        branchNo = par_branchNo;
    }

    /*
     *****************************************
     ** setCaseNo(String)
     *****************************************
     */
    public void setCaseNo(String par_caseNo) throws SQLException {
        caseNo = par_caseNo;
    }

    /*
     *****************************************
     ** setCaseSymbolNo(short)
     *****************************************
     */
    public void setCaseSymbolNo(short par_caseSymbolNo)
        throws SQLException {
        caseSymbolNo = par_caseSymbolNo;
    }

    /*
     *****************************************
     ** setCinClientCd(String)
     *****************************************
     */
    public void setCinClientCd(String par_cinClientCd)
        throws SQLException {
        cinClientCd = par_cinClientCd;
    }

    /*
     *****************************************
     ** setCinEfctvDt(java.sql.Date)
     *****************************************
     */
    public void setCinEfctvDt(java.sql.Date par_cinEfctvDt)
        throws SQLException {
        cinEfctvDt = par_cinEfctvDt;
    }

    /*
     *****************************************
     ** setCinSqn(short)
     *****************************************
     */
    public void setCinSqn(short par_cinSqn) throws SQLException {
        cinSqn = par_cinSqn;
    }

    /*
     *****************************************
     ** setCinTpaId(short)
     *****************************************
     */
    public void setCinTpaId(short par_cinTpaId)
        throws SQLException {
        cinTpaId = par_cinTpaId;
    }

    /*
     *****************************************
     ** setClaimantFirstNm(String)
     *****************************************
     */
    public void setClaimantFirstNm(String par_claimantFirstNm)
        throws SQLException {
        claimantFirstNm = par_claimantFirstNm;
    }

    /*
     *****************************************
     ** setClaimantLastNm(String)
     *****************************************
     */
    public void setClaimantLastNm(String par_claimantLastNm)
        throws SQLException {
        claimantLastNm = par_claimantLastNm;
    }

    /*
     *****************************************
     ** setClientCd(String)
     *****************************************
     */
    public void setClientCd(String par_clientCd) throws SQLException {
        // Setting clientCd also changes which client the single-client finders, create, update and
        // delete work on.
        clientCd = par_clientCd;
    }

    /*
     *****************************************
     ** setClmSymbolStatCd(short)
     *****************************************
     */
    public void setClmSymbolStatCd(short par_clmSymbolStatCd)
        throws SQLException {
        clmSymbolStatCd = par_clmSymbolStatCd;
    }

    /*
     *****************************************
     ** setClntLocCd(String)
     *****************************************
     */
    public void setClntLocCd(String par_clntLocCd)
        throws SQLException {
        clntLocCd = par_clntLocCd;
    }

    /*
     *****************************************
     ** setConCorctnStatCd(String)
     *****************************************
     */
    public void setConCorctnStatCd(String par_conCorctnStatCd)
        throws SQLException {
        conCorctnStatCd = par_conCorctnStatCd;
    }

    /**
     * Every statement is prepared on theConnection the first time its method runs, so this must be
     * called before any database method. Statements already prepared stay tied to the connection
     * they were made on. After switching connections, closeAllHandles clears them so that they are
     * prepared again on the new one.
     */
    public void setConnection(Connection theConn) throws SQLException {
        theConnection = theConn;
    }

    /*
     *****************************************
     ** setContractNo(int)
     *****************************************
     */
    public void setContractNo(int par_contractNo)
        throws SQLException {
        contractNo = par_contractNo;
    }

    /*
     *****************************************
     ** setCurrntSrcCd(String)
     *****************************************
     */
    public void setCurrntSrcCd(String par_currntSrcCd)
        throws SQLException {
        currntSrcCd = par_currntSrcCd;
    }

    /*
     *****************************************
     ** setExpirationRsnCd(String)
     *****************************************
     */
    public void setExpirationRsnCd(String par_expirationRsnCd)
        throws SQLException {
        expirationRsnCd = par_expirationRsnCd;
    }

    /*
     *****************************************
     ** setFromClient(String)
     *****************************************
     */
    public void setFromClient(String parm_fromClient)  {
        // Sets the inclusive lower bound on CLIENT_CD for findByClientRange, findByTpaClient and
        // findBy240ToClient.
        fromClient = parm_fromClient;
    }

    /*
     *****************************************
     ** setLobCd(String)
     *****************************************
     */
    public void setLobCd(String par_lobCd) throws SQLException {
        lobCd = par_lobCd;
    }

    /*
     *****************************************
     ** setLossReportedDt(String)
     *****************************************
     */
    public void setLossReportedDt(String par_lossReportedDt)
        throws SQLException {
        lossReportedDt = par_lossReportedDt;
    }

    /*
     *****************************************
     ** setMajorClassCd(short)
     *****************************************
     */
    public void setMajorClassCd(short par_majorClassCd)
        throws SQLException {
        majorClassCd = par_majorClassCd;
    }

    /*
     *****************************************
     ** setOrgnlRecrdSrcCd(String)
     *****************************************
     */
    public void setOrgnlRecrdSrcCd(String par_orgnlRecrdSrcCd)
        throws SQLException {
        orgnlRecrdSrcCd = par_orgnlRecrdSrcCd;
    }

    /*
     *****************************************
     ** setOrgnlValtnEffDt(java.sql.Date)
     *****************************************
     */
    public void setOrgnlValtnEffDt(java.sql.Date par_orgnlValtnEffDt)
        throws SQLException {
        orgnlValtnEffDt = par_orgnlValtnEffDt;
    }

    /*
     *****************************************
     ** setPayrollStateCd(short)
     *****************************************
     */
    public void setPayrollStateCd(short par_payrollStateCd)
        throws SQLException {
        payrollStateCd = par_payrollStateCd;
    }

    /*
     *****************************************
     ** setPolCorctnStatCd(String)
     *****************************************
     */
    public void setPolCorctnStatCd(String par_polCorctnStatCd)
        throws SQLException {
        polCorctnStatCd = par_polCorctnStatCd;
    }

    /*
     *****************************************
     ** setPolicyEfctvDt(java.sql.Date)
     *****************************************
     */
    public void setPolicyEfctvDt(java.sql.Date par_policyEfctvDt)
        throws SQLException {
        policyEfctvDt = par_policyEfctvDt;
    }

    /*
     *****************************************
     ** setPolicyNo(int)
     *****************************************
     */
    public void setPolicyNo(int par_policyNo)
        throws SQLException {
        policyNo = par_policyNo;
    }

    /*
     *****************************************
     ** setQsirClmIn(String)
     *****************************************
     */
    public void setQsirClmIn(String par_qsirClmIn)
        throws SQLException {
        qsirClmIn = par_qsirClmIn;
    }

    /*
     *****************************************
     ** setSubrogationIn(String)
     *****************************************
     */
    public void setSubrogationIn(String par_subrogationIn)
        throws SQLException {
        subrogationIn = par_subrogationIn;
    }

    /*
     *****************************************
     ** setSymbolCreateDt(java.sql.Date)
     *****************************************
     */
    public void setSymbolCreateDt(java.sql.Date par_symbolCreateDt)
        throws SQLException {
        // Changing this or any other key field before update or delete sends those calls to a
        // different row, or to none.
        symbolCreateDt = par_symbolCreateDt;
    }

    /*
     *****************************************
     ** setSymbolXpirDt(java.sql.Date)
     *****************************************
     */
    public void setSymbolXpirDt(java.sql.Date par_symbolXpirDt)
        throws SQLException {
        symbolXpirDt = par_symbolXpirDt;
    }

    /*
     *****************************************
     ** setToClient(String)
     *****************************************
     */
    public void setToClient(String parm_toClient)  {
        // Sets the inclusive upper bound; a value that sorts before fromClient makes the range
        // finders return no rows.
        toClient = parm_toClient;
    }

    /*
     *****************************************
     ** setTpaId(short)
     *****************************************
     */
    public void setTpaId(short par_tpaId) throws SQLException {
        // tpaId is bound first in every query in this class, so each finder is scoped to one TPA.
        tpaId = par_tpaId;
    }

    /*
     *****************************************
     ** setTrnsctnTypeCd(short)
     *****************************************
     */
    public void setTrnsctnTypeCd(short par_trnsctnTypeCd)
        throws SQLException {
        trnsctnTypeCd = par_trnsctnTypeCd;
    }

    /*
     *****************************************
     ** setValuationEfctvDt(java.sql.Date)
     *****************************************
     */
    public void setValuationEfctvDt(java.sql.Date
        par_valuationEfctvDt) throws SQLException {
        valuationEfctvDt = par_valuationEfctvDt;
    }

    /*
     *****************************************
     ** setValuationXpiryDt(java.sql.Date)
     *****************************************
     */
    public void setValuationXpiryDt(java.sql.Date
        par_valuationXpiryDt) throws SQLException {
        valuationXpiryDt = par_valuationXpiryDt;
    }

    /*
     *****************************************
     ** update(TCLM_SYMBOL)
     *****************************************
     */
    @Override
    public void update() throws SQLException {

        // Shares updateStmt and its flag with update(ClmSymbolVO).
        if (updateStmtPrep==false) {
            updateStmt = theConnection.prepareStatement(updateSQL);

            HandleCount.add();
            updateStmtPrep = true;
        }

        // in the update set we cannot update the pk
        updateStmt.setDate(1,valuationEfctvDt);
        // Positions 1 to 32 follow updateSQL's SET list, which begins at VALUATION_EFCTV_DT. The
        // six key columns that open createSQL are missing here.
        updateStmt.setDate(2,valuationXpiryDt);
        updateStmt.setDate(3,symbolXpirDt);
        updateStmt.setDate(4,accidentDt);
        updateStmt.setString(5,lobCd);
        updateStmt.setShort(6,majorClassCd);
        updateStmt.setShort(7,payrollStateCd);
        updateStmt.setShort(8,accidentStateCd);
        updateStmt.setInt(9,contractNo);
        updateStmt.setInt(10,policyNo);
        updateStmt.setDate(11,policyEfctvDt);
        updateStmt.setShort(12,clmSymbolStatCd);
        updateStmt.setDate(13,accountDt);
        updateStmt.setString(14,aigIdentifierCd);
        updateStmt.setShort(15,trnsctnTypeCd);
        updateStmt.setShort(16,cinTpaId);
        updateStmt.setString(17,cinClientCd);
        updateStmt.setDate(18,cinEfctvDt);
        updateStmt.setShort(19,cinSqn);
        updateStmt.setString(20,claimantLastNm);
        updateStmt.setString(21,claimantFirstNm);
        updateStmt.setString(22,lossReportedDt);
        updateStmt.setString(23,clntLocCd);
        updateStmt.setString(24,qsirClmIn);
        updateStmt.setString(25,expirationRsnCd);
        updateStmt.setDate(26,orgnlValtnEffDt);
        updateStmt.setString(27,orgnlRecrdSrcCd);
        updateStmt.setString(28,currntSrcCd);
        updateStmt.setString(29,polCorctnStatCd);
        updateStmt.setString(30,conCorctnStatCd);
        updateStmt.setString(31,subrogationIn);
        updateStmt.setInt(32,auditTrailId);
        // where clause
        updateStmt.setShort(33,tpaId);
        // Key values for the WHERE clause take positions 33 to 38, in the same key order as
        // delete.
        updateStmt.setString(34,clientCd);
        updateStmt.setString(35,branchNo);
        updateStmt.setString(36,caseNo);
        updateStmt.setShort(37,caseSymbolNo);
        updateStmt.setDate(38,symbolCreateDt);
        // A key that matches no row updates nothing and raises no error, because the returned
        // count is not checked.
        updateStmt.executeUpdate();
    }
    /**
     * Selects only the six key columns, filtered on TPA, an exact ACCOUNT_DT and CONTRACT_NO. Rows
     * from it cannot go through retrieve, which reads 38 columns.
     */
    private String carsSQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT " +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND ACCOUNT_DT = ? " +
        "AND CONTRACT_NO = ?";
    /**
     * carsSql holds the prepared form of carsSQL, and carsStmtPrep records that it exists.
     */
    private PreparedStatement carsSql;
    private boolean carsStmtPrep = false;
    private boolean select12Open;
    /**
     * The parentheses group the two date tests so that the client range applies to both. A row
     * qualifies when its effective date lies between DEFAULT_DATE and the first date parameter and
     * its expiry is after the second. It also qualifies when its expiry equals the third date
     * parameter and its reason is 'DEL'. For expiry day X, a 'DEL' row expiring on X is therefore
     * picked up even though X is not after X.
     */
    private String select12SQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID "  +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND ((VALUATION_EFCTV_DT BETWEEN " + "'" +
        TpairConstants.DEFAULT_DATE + "'" +
        " AND ? AND VALUATION_XPIRY_DT > ?) " +
        "OR (VALUATION_XPIRY_DT = ? AND " +
        "EXPIRATION_RSN_CD = " + "'" + "DEL" + "' )) " +
        "AND CLIENT_CD BETWEEN ? AND ?" ;

    private PreparedStatement select12Stmt;
    private boolean select13Open;
    /**
     * Returns every 'DEL' row of one TPA, whatever its dates or client.
     */
    private String select13SQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID "  +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND EXPIRATION_RSN_CD = 'DEL'" ;

    private PreparedStatement select13Stmt;
    private boolean select14Open;
    /**
     * Returns the rows of one symbol whose valuation period covers the two bound dates, with the
     * same strict-after rule on expiry as select2SQL.
     */
    private String select14SQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID "  +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND CLIENT_CD = ? " +
        "AND BRANCH_NO = ? " +
        "AND CASE_NO = ? " +
        "AND CASE_SYMBOL_NO = ? " +
        "AND VALUATION_EFCTV_DT <= ? " +
        "AND VALUATION_XPIRY_DT > ?" ;

    private PreparedStatement select14Stmt;
    private boolean select15Open;
    /**
     * Sorting by expiry descending puts the row with the latest VALUATION_XPIRY_DT first; rows
     * with equal expiry come back in no set order.
     */
    private String select15SQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID " +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND CLIENT_CD = ? " +
        "AND BRANCH_NO = ? " +
        "AND CASE_NO = ? " +
        "AND CASE_SYMBOL_NO = ? " +
        "ORDER BY VALUATION_XPIRY_DT DESC" ;

    private PreparedStatement select15Stmt;
    private boolean select16Open;
    /**
     * Returns every row of one symbol, of any expiry or reason, unsorted.
     */
    private String select16SQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID "  +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND CLIENT_CD = ? " +
        "AND BRANCH_NO = ? " +
        "AND CASE_NO = ? " +
        "AND CASE_SYMBOL_NO = ?" ;

    private PreparedStatement select16Stmt;
    private boolean select17Open;
    /**
     * CLIENT_CD is not tested, so rows of any client that share the TPA, branch, case and symbol
     * number are returned.
     */
    private String select17SQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID "  +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND BRANCH_NO = ? " +
        "AND CASE_NO = ? " +
        "AND CASE_SYMBOL_NO = ?" ;

    private PreparedStatement select17Stmt;
    private boolean select18Open;
    /**
     * Also leaves out CLIENT_CD. It requires the exact accident date, major class and accident
     * state, and the DEFAULT_EXP_DATE expiry.
     */
    private String select18SQL = "SELECT " +
        "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
        "SYMBOL_CREATE_DT, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
        "SYMBOL_XPIR_DT, ACCIDENT_DT, LOB_CD, MAJOR_CLASS_CD, " +
        "PAYROLL_STATE_CD, ACCIDENT_STATE_CD, CONTRACT_NO, " +
        "POLICY_NO, POLICY_EFCTV_DT, CLM_SYMBOL_STAT_CD, " +
        "ACCOUNT_DT, AIG_IDENTIFIER_CD, TRNSCTN_TYPE_CD, " +
        "CIN_TPA_ID, CIN_CLIENT_CD, CIN_EFCTV_DT, CIN_SQN, " +
        "CLAIMANT_LAST_NM, CLAIMANT_FIRST_NM, LOSS_REPORTED_DT, " +
        "CLNT_LOC_CD, QSIR_CLM_IN, EXPIRATION_RSN_CD, " +
        "ORGNL_VALTN_EFF_DT, ORGNL_RECRD_SRC_CD, CURRNT_SRC_CD, " +
        "POL_CORCTN_STAT_CD, CON_CORCTN_STAT_CD, SUBROGATION_IN, " +
        "AUDIT_TRAIL_ID "  +
        "FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND BRANCH_NO = ? " +
        "AND CASE_NO = ? " +
        "AND CASE_SYMBOL_NO = ? " +
        "AND ACCIDENT_DT = ? " +
        "AND MAJOR_CLASS_CD= ? " +
        "AND ACCIDENT_STATE_CD = ? " +
        "AND VALUATION_XPIRY_DT = " + "'" +
        TpairConstants.DEFAULT_EXP_DATE + "'" ;

    private PreparedStatement select18Stmt;
    private boolean select19Open;
    /**
     * MAX over rows whose CURRNT_SRC_CD is 'MTH'; when no such row exists, the single result row
     * holds NULL.
     */
    private String select19SQL = "SELECT " +
        "MAX(ACCOUNT_DT) FROM TCLM_SYMBOL " +
        "WHERE TPA_ID = ? " +
        "AND CURRNT_SRC_CD = 'MTH'" ;

    private PreparedStatement select19Stmt;

    /*
     *****************************************
     ** findAllDeletedRows(TPAID)
     *****************************************
     */
    public void findAllDeletedRows() throws SQLException {

        // Only tpaId is bound; the 'DEL' test is fixed in select13SQL.
        if (select13Open==false) {
            select13Stmt = theConnection.prepareStatement(select13SQL);

            HandleCount.add();
            select13Open = true;
        }
        select13Stmt.setShort(1,tpaId);

        rs = select13Stmt.executeQuery();
    }

    /*
     *****************************************
     ** findAllRowsBySymbol(TPAID,String,String,String,short)
     *****************************************
     */
    public void findAllRowsBySymbol() throws SQLException {

        if (select16Open==false) {
            select16Stmt = theConnection.prepareStatement(select16SQL);

            HandleCount.add();
            select16Open = true;
        }


        // Binds the five symbol key fields; symbolCreateDt is ignored, so every creation date of
        // the symbol is returned.
        select16Stmt.setShort(1,tpaId);
        select16Stmt.setString(2,clientCd);
        select16Stmt.setString(3,branchNo);
        select16Stmt.setString(4,caseNo);
        select16Stmt.setShort(5,caseSymbolNo);

        rs = select16Stmt.executeQuery();
    }

    /*
     *****************************************
     ** findBy240ToClient(tpaId,startDate240,endDate240,fromClient,toClient)
     *****************************************
     */
    public void findBy240ToClient() throws SQLException {

        if (select12Open==false) {
            select12Stmt = theConnection.prepareStatement(select12SQL);

            HandleCount.add();
            select12Open = true;
        }
        HandleCount.add();
        // valuationEfctvDt is the upper end of the BETWEEN, and valuationXpiryDt is bound twice
        // below.
        select12Stmt.setShort(1,tpaId);
        select12Stmt.setDate(2,valuationEfctvDt);
        select12Stmt.setDate(3,valuationXpiryDt);
        // The same expiry date serves both the strictly-after test and the equality test of the
        // 'DEL' branch.
        select12Stmt.setDate(4,valuationXpiryDt);
        select12Stmt.setString(5,fromClient);
        select12Stmt.setString(6,toClient);

        rs = select12Stmt.executeQuery();
    }

    /*
     *****************************************
     ** findByGABKey(TPA_ID, branchNo, caseNo, caseSymbolNo)
     *****************************************
     */
    public void findByGABKey() throws SQLException {

        if (select17Open==false) {
            select17Stmt = theConnection.prepareStatement(select17SQL);

            HandleCount.add();
            select17Open = true;
        }

        // clientCd is not bound, which matches the query leaving CLIENT_CD out.
        select17Stmt.setShort(1,tpaId);
        select17Stmt.setString(2,branchNo);
        select17Stmt.setString(3,caseNo);
        select17Stmt.setShort(4,caseSymbolNo);

        rs = select17Stmt.executeQuery();
    }

    /*
     *****************************************
     ** findByKeyXprtnDtDesc(TPA_ID,clientCd,branchNo,caseNo,caseSymbolNo)
     *****************************************
     */
    public void findByKeyXprtnDtDesc() throws SQLException {

        if (select15Open==false) {
            select15Stmt = theConnection.prepareStatement(select15SQL);

            HandleCount.add();
            select15Open = true;
        }
        HandleCount.add();
        // Binds the five symbol key fields; the first row of the result has the latest expiry.
        select15Stmt.setShort(1,tpaId);
        select15Stmt.setString(2,clientCd);
        select15Stmt.setString(3,branchNo);
        select15Stmt.setString(4,caseNo);
        select15Stmt.setShort(5,caseSymbolNo);

        rs = select15Stmt.executeQuery();
    }

    /*
     *****************************************
     ** findBySymbol2(TPA_ID, clientCd, branchNo, caseNo, caseSymbolNo, DATE, DATE)
     *****************************************
     */
    public void findBySymbol2() throws SQLException {

        if (select14Open==false) {
            select14Stmt = theConnection.prepareStatement(select14SQL);

            HandleCount.add();
            select14Open = true;
        }

        // The period dates come from valuationEfctvDt and valuationXpiryDt, so both must be set to
        // the query dates rather than to a row's own values.
        select14Stmt.setShort(1,tpaId);
        select14Stmt.setString(2,clientCd);
        select14Stmt.setString(3,branchNo);
        select14Stmt.setString(4,caseNo);
        select14Stmt.setShort(5,caseSymbolNo);
        select14Stmt.setDate(6,valuationEfctvDt);
        select14Stmt.setDate(7,valuationXpiryDt);

        rs = select14Stmt.executeQuery();
    }

    /*
     *****************************************
     ** findCarsVerifyClaims(TPA_ID, accountDt, contractNo)
     *****************************************
     */
    public void findCarsVerifyClaims() throws SQLException {

        if (carsStmtPrep==false) {
            carsSql = theConnection.prepareStatement(carsSQL);

            HandleCount.add();
            carsStmtPrep = true;
        }
        HandleCount.add();
        // Binds tpaId, accountDt and contractNo. The result holds only key columns, so a caller
        // must read them by position or name rather than through retrieve.
        carsSql.setShort(1,tpaId);
        carsSql.setDate(2,accountDt);
        carsSql.setInt(3,contractNo);

        rs = carsSql.executeQuery();
    }
    /*
     *****************************************
     ** findDuplicateClaims(tpaId,tpaOffice,officeClaim,claimantNo,accidentDt,majorClassCd,stateCd)
     *****************************************
     */
    public void findDuplicateClaims() throws SQLException {

        if (select18Open==false) {
            select18Stmt = theConnection.prepareStatement(select18SQL);

            HandleCount.add();
            select18Open = true;
        }

        // clientCd is not bound. A row of another client with the same branch, case, symbol,
        // accident date, class and state therefore counts as a duplicate.
        select18Stmt.setShort(1,tpaId);
        select18Stmt.setString(2,branchNo);
        select18Stmt.setString(3,caseNo);
        select18Stmt.setShort(4,caseSymbolNo);
        select18Stmt.setDate(5,accidentDt);
        select18Stmt.setShort(6,majorClassCd);
        select18Stmt.setShort(7,accidentStateCd);

        rs = select18Stmt.executeQuery();
    }
    /*
     *****************************************
     ** findMaxAccountDt(tpa_id)
     *****************************************
     */
    public java.sql.Date findMaxAccountDt() throws SQLException {

        // Stays null when the TPA has no 'MTH' rows, because MAX then yields SQL NULL and getDate
        // returns null.
        java.sql.Date parmAccountDt = null;

        if (select19Open==false) {
            select19Stmt = theConnection.prepareStatement(select19SQL);

            HandleCount.add();
            select19Open = true;
        }


        // Only tpaId is bound; the 'MTH' source test is fixed in select19SQL.
        select19Stmt.setShort(1,tpaId);

        rs = select19Stmt.executeQuery();

        /*
         * go thru the list build in the query and fill the result.
         */
        while (rs.next()) {
            // The loop keeps the last value it reads, and the MAX query returns exactly one row.
            parmAccountDt  = rs.getDate(1);
        }

        return parmAccountDt;
    }

    /*
     *****************************************
     ** findUMURows(TPAID, DATE)
     *****************************************
     */
    public void findUMURows() throws SQLException {

        if (select9Open==false) {
            select9Stmt = theConnection.prepareStatement(select9SQL);

            HandleCount.add();
            select9Open = true;
        }

        HandleCount.add();
        // Besides tpaId, only accountDt is bound, and it is matched exactly with no date-range
        // test.
        select9Stmt.setShort(1,tpaId);
        select9Stmt.setDate(2,accountDt);

        rs = select9Stmt.executeQuery();
    }

    /*
     *****************************************
     ** update(ClmSymbolVO)
     *****************************************
     */
    public void update(ClmSymbolVO par_clmSymbolVO)
        throws SQLException {

        // Shares updateStmt with update(), so whichever of the two runs first prepares it.
        if (updateStmtPrep==false) {
            updateStmt = theConnection.prepareStatement(updateSQL);

            HandleCount.add();
            updateStmtPrep = true;
        }

        // in the update set we cannot update the pk
        updateStmt.setDate(1,par_clmSymbolVO.getValuationEfctvDt());
        // Values come from the value object's getters in the same positions as update() uses. The
        // bean's own fields are neither read nor changed.
        updateStmt.setDate(2,par_clmSymbolVO.getValuationXpiryDt());
        updateStmt.setDate(3,par_clmSymbolVO.getSymbolXpirDt());
        updateStmt.setDate(4,par_clmSymbolVO.getAccidentDt());
        updateStmt.setString(5,par_clmSymbolVO.getLobCd());
        updateStmt.setShort(6,par_clmSymbolVO.getMajorClassCd());
        updateStmt.setShort(7,par_clmSymbolVO.getPayrollStateCd());
        updateStmt.setShort(8,par_clmSymbolVO.getAccidentStateCd());
        updateStmt.setInt(9,par_clmSymbolVO.getContractNo());
        updateStmt.setInt(10,par_clmSymbolVO.getPolicyNo());
        updateStmt.setDate(11,par_clmSymbolVO.getPolicyEfctvDt());
        updateStmt.setShort(12,par_clmSymbolVO.getClmSymbolStatCd());
        updateStmt.setDate(13,par_clmSymbolVO.getAccountDt());
        updateStmt.setString(14,par_clmSymbolVO.getAigIdentifierCd());
        updateStmt.setShort(15,par_clmSymbolVO.getTrnsctnTypeCd());
        updateStmt.setShort(16,par_clmSymbolVO.getCinTpaId());
        updateStmt.setString(17,par_clmSymbolVO.getCinClientCd());
        updateStmt.setDate(18,par_clmSymbolVO.getCinEfctvDt());
        updateStmt.setShort(19,par_clmSymbolVO.getCinSqn());
        updateStmt.setString(20,par_clmSymbolVO.getClaimantLastNm());
        updateStmt.setString(21,par_clmSymbolVO.getClaimantFirstNm());
        updateStmt.setString(22,par_clmSymbolVO.getLossReportedDt());
        updateStmt.setString(23,par_clmSymbolVO.getClntLocCd());
        updateStmt.setString(24,par_clmSymbolVO.getQsirClmIn());
        updateStmt.setString(25,par_clmSymbolVO.getExpirationRsnCd());
        updateStmt.setDate(26,par_clmSymbolVO.getOrgnlValtnEffDt());
        updateStmt.setString(27,par_clmSymbolVO.getOrgnlRecrdSrcCd());
        updateStmt.setString(28,par_clmSymbolVO.getCurrntSrcCd());
        updateStmt.setString(29,par_clmSymbolVO.getPolCorctnStatCd());
        updateStmt.setString(30,par_clmSymbolVO.getConCorctnStatCd());
        updateStmt.setString(31,par_clmSymbolVO.getSubrogationIn());
        updateStmt.setInt(32,par_clmSymbolVO.getAuditTrailId());
        // where clause
        updateStmt.setShort(33,par_clmSymbolVO.getClmSymbolPK().getTpaId());
        // The WHERE key comes from the value object's getClmSymbolPK, not from the bean's key
        // fields, so this works no matter what row the bean currently holds.
        updateStmt.setString(34,par_clmSymbolVO.getClmSymbolPK().getClientCd());
        updateStmt.setString(35,par_clmSymbolVO.getClmSymbolPK().getBranchNo());
        updateStmt.setString(36,par_clmSymbolVO.getClmSymbolPK().getCaseNo());
        updateStmt.setShort(37,par_clmSymbolVO.getClmSymbolPK().getCaseSymbolNo());
        updateStmt.setDate(38,par_clmSymbolVO.getClmSymbolPK().getSymbolCreateDt());
        // As with update(), a key that matches no row changes nothing and raises no error.
        updateStmt.executeUpdate();
    }
}
