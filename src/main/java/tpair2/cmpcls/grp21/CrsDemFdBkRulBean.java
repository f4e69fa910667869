package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.CrsDemFdBkRulPK;
import tpair2.entityvo.grp21.CrsDemFdBkRulVO;

/**
 * Data access for TCRS_DEM_FD_BK_RUL over one connection. Each statement is prepared once on first
 * use and reused; the bean keeps one row's state in its VO and is not meant to be shared across
 * threads.
 */
public class CrsDemFdBkRulBean extends Super2Bean {

    /** 
     * The Value Object for this bean.
     */
    private CrsDemFdBkRulVO crsDemFdBkRulVO;

    /** 
     * The Primary Key for this bean.
     */
    private CrsDemFdBkRulPK crsDemFdBkRulPK;

    /**
     * Database connection.
     */
    private Connection theConnection;
    /**
     * String of Column Names, used in SQL statements.
     */
    private String colNames = "CALC_TYPE_CD, SPLIT_LAYER_ID, SPLIT_COMPONENT_ID, PRIM_COVG_TYPE_CD, BUYBK_COVG_TYPE_CD, LOSS_PYMT_PLAN_CD, PREPAID_INSTLMT_CD, CAPTIVE_IN, RULE_SQN, VALUATION_EFCTV_DT, TXN_ENTRY_TS, KIND_CD, DEDUCTIBLE_CD, SUPPLEMENTAL_CD, BOOKING_ADJ_CD, POS_NEG_CD, CRS_FD_TRN_TYP_CD, RULE_EXPIRY_DT, VALUATION_EXPRY_DT, TXN_EXPIRY_DT, EXPIRATION_RSN_CD, AUDIT_TRAIL_ID";
    /** 
     *	Create statement prepared flag. 
     */
    private boolean createStmtPrep = false;

    /** 
     *	A PreparedStatement object, pre-compiled SQL statement, prepared 
     *	if the create() method is called. 
     */
    private PreparedStatement createStmt;

    /** 
     *	The SQL statement used by createStmt.
     */
    private String createSQL = "INSERT INTO TCRS_DEM_FD_BK_RUL(" + colNames
            + ") VALUES" + "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /** 
     *	Update statement prepared flag. 
     */
    private boolean updateStmtPrep = false;

    /** 
     *	A PreparedStatement object, pre-compiled SQL statement, prepared 
     *	if the update() method is called. 
     */
    private PreparedStatement updateStmt;

    /** 
     *	The SQL statement used by updateStmt. 
     */
    private String updateSQL = "UPDATE TCRS_DEM_FD_BK_RUL SET " + "KIND_CD = ?, "
            + "DEDUCTIBLE_CD = ?, " + "SUPPLEMENTAL_CD = ?, " + "BOOKING_ADJ_CD = ?, "
            + "POS_NEG_CD = ?, " + "CRS_FD_TRN_TYP_CD = ?, " + "RULE_EXPIRY_DT = ?, "
            + "VALUATION_EXPRY_DT = ?, " + "TXN_EXPIRY_DT = ?, " + "EXPIRATION_RSN_CD = ?, "
            + "AUDIT_TRAIL_ID = ? " + "WHERE " + "CALC_TYPE_CD = ? AND "
            + "SPLIT_LAYER_ID = ? AND " + "SPLIT_COMPONENT_ID = ? AND " + "PRIM_COVG_TYPE_CD = ? AND "
            + "BUYBK_COVG_TYPE_CD = ? AND " + "LOSS_PYMT_PLAN_CD = ? AND "
            + "PREPAID_INSTLMT_CD = ? AND " + "CAPTIVE_IN = ? AND " + "RULE_SQN = ? AND "
            + "VALUATION_EFCTV_DT = ? AND " + "TXN_ENTRY_TS = ? ";
    /** 
     *	Delete statement prepared flag. 
     */
    private boolean deleteStmtPrep = false;

    /** 
     *	A PreparedStatement object, pre-compiled SQL statement, prepared 
     *	if the delete() method is called. 
     */
    private PreparedStatement deleteStmt;

    /** 
     *	The SQL statement used by deleteStmt. 
     */
    private String deleteSQL = "DELETE FROM TCRS_DEM_FD_BK_RUL WHERE " + "CALC_TYPE_CD = ? AND "
            + "SPLIT_LAYER_ID = ? AND " + "SPLIT_COMPONENT_ID = ? AND " + "PRIM_COVG_TYPE_CD = ? AND "
            + "BUYBK_COVG_TYPE_CD = ? AND " + "LOSS_PYMT_PLAN_CD = ? AND "
            + "PREPAID_INSTLMT_CD = ? AND " + "CAPTIVE_IN = ? AND " + "RULE_SQN = ? AND "
            + "VALUATION_EFCTV_DT = ? AND " + "TXN_ENTRY_TS = ? ";
    /** 
     *	Select SQL statement.  Used in several places. 
     */
    private String selectSQL = "SELECT " + colNames + " FROM TCRS_DEM_FD_BK_RUL ";
    /**
     * Get all records prepared statement flag.
     */
    private boolean allRecsStmtPrep = false;
    /**
     * Get all records prepared statement.
     */
    private PreparedStatement allRecsStmt;

    /**
     * GET Business Key statment prepared flag.
     */
    private boolean pkStmtPrep = false;
    /**
     * Get Business Key prepared statement.
     */
    private PreparedStatement pkStmt;
    /**
     *	Business Key SQL statement. 
     */
    private String pkSQL = "WHERE " + "CALC_TYPE_CD = ? AND " + "SPLIT_LAYER_ID = ? AND "
            + "SPLIT_COMPONENT_ID = ? AND " + "PRIM_COVG_TYPE_CD = ? AND " + "BUYBK_COVG_TYPE_CD = ? AND "
            + "LOSS_PYMT_PLAN_CD = ? AND " + "PREPAID_INSTLMT_CD = ? AND " + "CAPTIVE_IN = ? AND "
            + "RULE_SQN = ? AND " + "VALUATION_EFCTV_DT = ? AND " + "TXN_ENTRY_TS = ? ";
    /**
     * GET CoveTypMatrix prepared statment flag.
     */
    private boolean covTypMatrixStmtPrep = false;

    /**
     * GET CoveTypMatrix  prepared statement.
     */
    private PreparedStatement covTypMatrixStmt;

    /**
     *	CoveTypMatrix SQL statement. 
     */
    private String covTypMatrixSQL = " WHERE " + "CALC_TYPE_CD = ? AND " + "PRIM_COVG_TYPE_CD = ? AND "
            + "LOSS_PYMT_PLAN_CD = ? AND " + "CAPTIVE_IN = ? AND " + "TXN_EXPIRY_DT = '"
            + TpairConstants.DEFAULT_EXP_DATE + "' AND " + "EXPIRATION_RSN_CD = '" + " "
            + "'";

    /**
     * GET CalcTypeCd  prepared statment flag. 
     */
    private boolean calcTypeCdStmtPrep = false;
    /**
     * GET CalcTypeCd prepared statement.
     */
    private PreparedStatement calcTypeCdStmt;
    /**
     *  CalcTypeCd Query. 
     */
    private String calcTypeCdQuery = "SELECT DISTINCT CALC_TYPE_CD FROM TCRS_DEM_FD_BK_RUL ORDER BY CALC_TYPE_CD";

    /**
     * GET SplitCompId  prepared statment flag. 
     */
    private boolean splitCompIdStmtPrep = false;
    /**
     * GET SplitCompId  prepared statement.
     */
    private PreparedStatement splitCompIdStmt;
    /**
     *  SplitCompId  Query. 
     */
    private String splitCompIdQuery = "SELECT DISTINCT SPLIT_COMPONENT_ID FROM TCRS_DEM_FD_BK_RUL ORDER BY SPLIT_COMPONENT_ID";

    /**
     * GET PrimCovgTypeCd  prepared statment flag. 
     */
    private boolean primCovgTypeCdStmtPrep = false;
    /**
     * GET PrimCovgTypeCd  prepared statement.
     */
    private PreparedStatement primCovgTypeCdStmt;
    /**
     *  PrimCovgTypeCd  Query. 
     */
    private String primCovgTypeCdQuery = "SELECT DISTINCT PRIM_COVG_TYPE_CD FROM TCRS_DEM_FD_BK_RUL ORDER BY PRIM_COVG_TYPE_CD";

    /**
     * GET BuybackCovgTypeCd  prepared statment flag. 
     */
    private boolean buybackCovgTypeCdStmtPrep = false;
    /**
     * GET BuybackCovgTypeCd  prepared statement.
     */
    private PreparedStatement buybackCovgTypeCdStmt;
    /**
     *  BuybackCovgTypeCd  Query. 
     */
    private String buybackCovgTypeCdQuery = "SELECT DISTINCT BUYBK_COVG_TYPE_CD FROM TCRS_DEM_FD_BK_RUL ORDER BY BUYBK_COVG_TYPE_CD";

    /**
     * GET SupplementalCd  prepared statment flag. 
     */
    private boolean supplementalCdStmtPrep = false;
    /**
     * GET SupplementalCd  prepared statement.
     */
    private PreparedStatement supplementalCdStmt;
    /**
     *  SupplementalCd  Query. 
     */
    private String supplementalCdQuery = "SELECT DISTINCT SUPPLEMENTAL_CD FROM TCRS_DEM_FD_BK_RUL ORDER BY SUPPLEMENTAL_CD";

    /**
     * GET BkAdjCd  prepared statment flag. 
     */
    private boolean bkAdjCdStmtPrep = false;
    /**
     *  BkAdjCd  Query. 
     */
    private String bkAdjCdQuery = "SELECT DISTINCT BOOKING_ADJ_CD FROM TCRS_DEM_FD_BK_RUL ORDER BY BOOKING_ADJ_CD";
    /**
     * GET BkAdjCd prepared statement.
     */
    private PreparedStatement bkAdjCdStmt;

    /**
     * GET CrsFedTansTypCd  prepared statment flag. 
     */
    private boolean crsFedTansTypCdStmtPrep = false;
    /**
     *  CrsFedTansTypCd  Query. 
     */
    private String crsFedTansTypCdQuery = "SELECT DISTINCT CRS_FD_TRN_TYP_CD FROM TCRS_DEM_FD_BK_RUL ORDER BY CRS_FD_TRN_TYP_CD";
    /**
     * GET CrsFedTansTypCd prepared statement.
     */
    private PreparedStatement crsFedTansTypCdStmt;

    /**
     * Constructor, set the CrsDemFdBkRulVO object.
     * @throws SQLException SQLException.
     * @param theConn Connection.
     */
    public CrsDemFdBkRulBean(final Connection theConn) throws SQLException {
        // The connection belongs to the caller; this bean never closes it and prepares all its
        // statements on it.
        theConnection = theConn;
        crsDemFdBkRulVO = new CrsDemFdBkRulVO();

        // Keep the VO's primary key.
        crsDemFdBkRulPK = crsDemFdBkRulVO.getCrsDemFdBkRulPK();
    }

    /** 
     *	Retrieve the table columns into the VO class.  This has to 
     *	match the columns names of the Select statement 
     *  and also of the VO components exactly! 
     */
    @Override
    public void retrieve(final ResultSet rs) throws SQLException {
        int columnNo = 0;

        // Indexes follow the order of colNames exactly: 11 key columns (positions 1 to 11), then
        // 11 data columns (12 to 22). Reordering colNames without reordering these reads silently
        // puts values in the wrong fields.
        crsDemFdBkRulPK.setCalcTypeCd(rs.getString(++columnNo));
        crsDemFdBkRulPK.setSplitLayerId(rs.getString(++columnNo));
        crsDemFdBkRulPK.setSplitComponentId(rs.getString(++columnNo));
        crsDemFdBkRulPK.setPrimCovgTypeCd(rs.getString(++columnNo));
        crsDemFdBkRulPK.setBuybkCovgTypeCd(rs.getString(++columnNo));
        // getShort returns 0 for SQL NULL, so a null LOSS_PYMT_PLAN_CD cannot be told apart from 0
        // here; the same holds for RULE_SQN and for AUDIT_TRAIL_ID through getInt.
        crsDemFdBkRulPK.setLossPymtPlanCd(rs.getShort(++columnNo));
        crsDemFdBkRulPK.setPrepaidInstlmtCd(rs.getString(++columnNo));
        crsDemFdBkRulPK.setCaptiveIn(rs.getString(++columnNo));
        crsDemFdBkRulPK.setRuleSqn(rs.getShort(++columnNo));
        crsDemFdBkRulPK.setValuationEfctvDt(rs.getDate(++columnNo));
        // Every value is written into the one VO and key object held by this bean, so each call
        // overwrites the previous row.
        crsDemFdBkRulPK.setTxnEntryTs(rs.getTimestamp(++columnNo));

        crsDemFdBkRulVO.setKindCd(rs.getString(++columnNo));
        crsDemFdBkRulVO.setDeductibleCd(rs.getString(++columnNo));
        crsDemFdBkRulVO.setSupplementalCd(rs.getString(++columnNo));
        crsDemFdBkRulVO.setBookingAdjCd(rs.getString(++columnNo));
        crsDemFdBkRulVO.setPosNegCd(rs.getString(++columnNo));
        crsDemFdBkRulVO.setCrsFdTrnTypCd(rs.getString(++columnNo));
        crsDemFdBkRulVO.setRuleExpiryDt(rs.getDate(++columnNo));
        crsDemFdBkRulVO.setValuationExpryDt(rs.getDate(++columnNo));
        crsDemFdBkRulVO.setTxnExpiryDt(rs.getDate(++columnNo));
        crsDemFdBkRulVO.setExpirationRsnCd(rs.getString(++columnNo));
        crsDemFdBkRulVO.setAuditTrailId(rs.getInt(++columnNo));
    }

    /**
     *  Close all the statements.
     *  @throws SQLException SQLException.
     */
    public void closeAllStatements() throws SQLException {
        // Each flag is cleared before close, so if close throws, later calls re-prepare instead of
        // using the closed statement; a throw here also leaves the statements after it open.
        if (createStmtPrep) {
            createStmtPrep = false;
            createStmt.close();
        }

        if (updateStmtPrep) {
            updateStmtPrep = false;
            updateStmt.close();
        }

        if (deleteStmtPrep) {
            deleteStmtPrep = false;
            deleteStmt.close();
        }

        // The query statements below are closed too, including the distinct-value statements
        // prepared by the getAll...Cd methods.
        if (allRecsStmtPrep) {
            allRecsStmtPrep = false;
            allRecsStmt.close();
        }

        if (pkStmtPrep) {
            pkStmtPrep = false;
            pkStmt.close();
        }

        if (covTypMatrixStmtPrep) {
            covTypMatrixStmtPrep = false;
            covTypMatrixStmt.close();
        }

        if (calcTypeCdStmtPrep) {
            calcTypeCdStmtPrep = false;
            calcTypeCdStmt.close();
        }

        if (splitCompIdStmtPrep) {
            splitCompIdStmtPrep = false;
            splitCompIdStmt.close();
        }

        if (primCovgTypeCdStmtPrep) {
            primCovgTypeCdStmtPrep = false;
            primCovgTypeCdStmt.close();
        }

        if (buybackCovgTypeCdStmtPrep) {
            buybackCovgTypeCdStmtPrep = false;
            buybackCovgTypeCdStmt.close();
        }

        if (supplementalCdStmtPrep) {
            supplementalCdStmtPrep = false;
            supplementalCdStmt.close();
        }

        if (bkAdjCdStmtPrep) {
            bkAdjCdStmtPrep = false;
            bkAdjCdStmt.close();
        }

        if (crsFedTansTypCdStmtPrep) {
            crsFedTansTypCdStmtPrep = false;
            crsFedTansTypCdStmt.close();
        }
    }

    /**
     * Returns the Value Object for this class. 
     * @return CrsDemFdBkRulVO 
     * @throws Exception
     */
    public CrsDemFdBkRulVO getCrsDemFdBkRulVO() throws Exception {
        // The same instance is returned on each call and is overwritten by the next retrieve or
        // next1.
        return crsDemFdBkRulVO;
    }

    /**
     * Create the crsDemFdBkRulVO in the data base. 
     * @throws SQLException SQLException.
     * @param par_crsDemFdBkRulVO CrsDemFdBkRulVO.
     */
    public void create(final CrsDemFdBkRulVO par_crsDemFdBkRulVO) throws SQLException {
        // Create Prepared Statement if not already prepared
        if (!createStmtPrep) {
            // The flag is set before preparing, so if createPreparedStatement throws, the next
            // call skips preparing and fails on a null statement; the same order holds in every
            // method below.
            createStmtPrep = true;
            createStmt = super.createPreparedStatement(theConnection, createSQL);
        }

        int columnNo = 0;
        createStmt.setString(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getCalcTypeCd());
        createStmt.setString(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getSplitLayerId());
        createStmt.setString(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getSplitComponentId());
        createStmt.setString(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getPrimCovgTypeCd());
        createStmt.setString(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getBuybkCovgTypeCd());
        // Parameter 10 binds VALUATION_EFCTV_DT; the next placeholder after it skips TXN_ENTRY_TS,
        // which the INSERT fills with CURRENT TIMESTAMP, so KIND_CD binds as parameter 11 and the
        // count stays at 21 parameters for 22 columns.
        createStmt.setShort(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getLossPymtPlanCd());
        createStmt.setString(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getPrepaidInstlmtCd());
        createStmt.setString(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getCaptiveIn());
        createStmt.setShort(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getRuleSqn());
        createStmt.setDate(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getValuationEfctvDt());

        // From here each index sits one below its column's position in colNames because of the
        // timestamp literal; adding a column before TXN_ENTRY_TS shifts every later bind.
        createStmt.setString(++columnNo, par_crsDemFdBkRulVO.getKindCd());
        createStmt.setString(++columnNo, par_crsDemFdBkRulVO.getDeductibleCd());
        createStmt.setString(++columnNo, par_crsDemFdBkRulVO.getSupplementalCd());
        createStmt.setString(++columnNo, par_crsDemFdBkRulVO.getBookingAdjCd());
        createStmt.setString(++columnNo, par_crsDemFdBkRulVO.getPosNegCd());
        createStmt.setString(++columnNo, par_crsDemFdBkRulVO.getCrsFdTrnTypCd());
        createStmt.setDate(++columnNo, par_crsDemFdBkRulVO.getRuleExpiryDt());
        createStmt.setDate(++columnNo, par_crsDemFdBkRulVO.getValuationExpryDt());
        createStmt.setDate(++columnNo, par_crsDemFdBkRulVO.getTxnExpiryDt());
        createStmt.setString(++columnNo, par_crsDemFdBkRulVO.getExpirationRsnCd());
        createStmt.setInt(++columnNo, par_crsDemFdBkRulVO.getAuditTrailId());

        // The entry timestamp is chosen by the database, so the VO passed in does not learn it; a
        // later update or delete needs the key read back, for example through findByPrimaryKey on
        // a fresh select.
        createStmt.executeUpdate();
    }

    /**
     * Update the crsDemFdBkRulVO in the data base. 
     * @param par_crsDemFdBkRulVO CrsDemFdBkRulVO.
     * @throws SQLException SQLException.
     */
    public void update(final CrsDemFdBkRulVO par_crsDemFdBkRulVO) throws SQLException {
        // Create Prepared Statement if not already prepared
        if (!updateStmtPrep) {
            updateStmtPrep = true;
            updateStmt = super.createPreparedStatement(theConnection, updateSQL);
        }

        int columnNo = 0;
        //update column names
        updateStmt.setString(++columnNo, par_crsDemFdBkRulVO.getKindCd());
        updateStmt.setString(++columnNo, par_crsDemFdBkRulVO.getDeductibleCd());
        updateStmt.setString(++columnNo, par_crsDemFdBkRulVO.getSupplementalCd());
        updateStmt.setString(++columnNo, par_crsDemFdBkRulVO.getBookingAdjCd());
        updateStmt.setString(++columnNo, par_crsDemFdBkRulVO.getPosNegCd());
        updateStmt.setString(++columnNo, par_crsDemFdBkRulVO.getCrsFdTrnTypCd());
        updateStmt.setDate(++columnNo, par_crsDemFdBkRulVO.getRuleExpiryDt());
        updateStmt.setDate(++columnNo, par_crsDemFdBkRulVO.getValuationExpryDt());
        updateStmt.setDate(++columnNo, par_crsDemFdBkRulVO.getTxnExpiryDt());
        updateStmt.setString(++columnNo, par_crsDemFdBkRulVO.getExpirationRsnCd());
        updateStmt.setInt(++columnNo, par_crsDemFdBkRulVO.getAuditTrailId());

        //Primary key column names
        updateStmt.setString(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getCalcTypeCd());
        updateStmt.setString(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getSplitLayerId());
        updateStmt.setString(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getSplitComponentId());
        updateStmt.setString(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getPrimCovgTypeCd());
        updateStmt.setString(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getBuybkCovgTypeCd());
        updateStmt.setShort(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getLossPymtPlanCd());
        updateStmt.setString(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getPrepaidInstlmtCd());
        updateStmt.setString(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getCaptiveIn());
        updateStmt.setShort(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getRuleSqn());
        updateStmt.setDate(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getValuationEfctvDt());
        updateStmt.setTimestamp(++columnNo, par_crsDemFdBkRulVO.getCrsDemFdBkRulPK().getTxnEntryTs());

        // The row count is not checked, so an update that matches no row returns normally.
        updateStmt.executeUpdate();
    }

    /**
     * Delete the crsDemFdBkRulVO in the data base. 
     * @param par_crsDemFdBkRulPK CrsDemFdBkRulPK
     * @throws SQLException SQLException.
     */
    public void delete(final CrsDemFdBkRulPK par_crsDemFdBkRulPK) throws SQLException {
        // Create Prepared Statement if not already prepared
        if (!deleteStmtPrep) {
            deleteStmtPrep = true;
            deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
        }

        int columnNo = 0;
        deleteStmt.setString(++columnNo, par_crsDemFdBkRulPK.getCalcTypeCd());
        deleteStmt.setString(++columnNo, par_crsDemFdBkRulPK.getSplitLayerId());
        deleteStmt.setString(++columnNo, par_crsDemFdBkRulPK.getSplitComponentId());
        deleteStmt.setString(++columnNo, par_crsDemFdBkRulPK.getPrimCovgTypeCd());
        deleteStmt.setString(++columnNo, par_crsDemFdBkRulPK.getBuybkCovgTypeCd());
        deleteStmt.setShort(++columnNo, par_crsDemFdBkRulPK.getLossPymtPlanCd());
        deleteStmt.setString(++columnNo, par_crsDemFdBkRulPK.getPrepaidInstlmtCd());
        deleteStmt.setString(++columnNo, par_crsDemFdBkRulPK.getCaptiveIn());
        deleteStmt.setShort(++columnNo, par_crsDemFdBkRulPK.getRuleSqn());
        deleteStmt.setDate(++columnNo, par_crsDemFdBkRulPK.getValuationEfctvDt());
        deleteStmt.setTimestamp(++columnNo, par_crsDemFdBkRulPK.getTxnEntryTs());
        // As with update, deleting a key that matches no row returns without error.
        deleteStmt.executeUpdate();
    }

    /** 
     * Get All the records from the CrsDemFd booking rule table.
     */
    public void getAll() throws SQLException {
        // Create Prepared Statement if not already prepared
        if (!allRecsStmtPrep) {
            allRecsStmtPrep = true;
            allRecsStmt = super.createPreparedStatement(theConnection, selectSQL);
        }

        // The result is left in the inherited rs field for the caller to step through; starting
        // any other query on this bean replaces it.
        rs = allRecsStmt.executeQuery();
    }

    /** 
    Get based on Business Key.
    @param par_crsDemFdBkRulPK a CrsDemFdBkRulPK for the record to find.
    @throws SQLException SQLException.
    @return found flag.
    */
    public boolean findByPrimaryKey(final CrsDemFdBkRulPK par_crsDemFdBkRulPK) throws SQLException {

        // set this to true in the while() if there is a record.
        boolean hasRow = false;

        // Create  Primary Key Statement if not already prepared
        if (!pkStmtPrep) {
            pkStmtPrep = true;
            pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
        }

        int columnNo = 0;
        pkStmt.setString(++columnNo, par_crsDemFdBkRulPK.getCalcTypeCd());
        pkStmt.setString(++columnNo, par_crsDemFdBkRulPK.getSplitLayerId());
        pkStmt.setString(++columnNo, par_crsDemFdBkRulPK.getSplitComponentId());
        pkStmt.setString(++columnNo, par_crsDemFdBkRulPK.getPrimCovgTypeCd());
        pkStmt.setString(++columnNo, par_crsDemFdBkRulPK.getBuybkCovgTypeCd());
        pkStmt.setShort(++columnNo, par_crsDemFdBkRulPK.getLossPymtPlanCd());
        pkStmt.setString(++columnNo, par_crsDemFdBkRulPK.getPrepaidInstlmtCd());
        pkStmt.setString(++columnNo, par_crsDemFdBkRulPK.getCaptiveIn());
        pkStmt.setShort(++columnNo, par_crsDemFdBkRulPK.getRuleSqn());
        pkStmt.setDate(++columnNo, par_crsDemFdBkRulPK.getValuationEfctvDt());
        pkStmt.setTimestamp(++columnNo, par_crsDemFdBkRulPK.getTxnEntryTs());

        rs = pkStmt.executeQuery();

        // The key covers every WHERE column, so at most one row is expected; should several match,
        // retrieve runs for each and the VO ends with the last one.
        while (rs.next()) {
            hasRow = true;
            retrieve(rs);
        }
        // On false the VO still holds whatever the previous retrieve left in it.
        return hasRow;
    }

    /**
     * To find the CoveTypMatrix.
     * @param calcTypeCd calcTypeCd
     * @param primCovgTypeCd primCovgTypeCd
     * @param lossPymtPlanCd lossPymtPlanCd
     * @param captiveIn captiveIn
     * @throws SQLException SQLException.
     */
    public void findByCovTypMatrix(final String calcTypeCd, final String primCovgTypeCd,
            final short lossPymtPlanCd, final String captiveIn) throws SQLException {

        // Create Prepared Statement if not already prepared
        if (!covTypMatrixStmtPrep) {
            covTypMatrixStmtPrep = true;
            covTypMatrixStmt = super.createPreparedStatement(theConnection, selectSQL + covTypMatrixSQL);
        }

        int columnNo = 0;
        covTypMatrixStmt.setString(++columnNo, calcTypeCd);
        covTypMatrixStmt.setString(++columnNo, primCovgTypeCd);
        covTypMatrixStmt.setShort(++columnNo, lossPymtPlanCd);
        covTypMatrixStmt.setString(++columnNo, captiveIn);

        // Only the four bound columns vary; the SQL also fixes TXN_EXPIRY_DT to the default expiry
        // constant and EXPIRATION_RSN_CD to a single blank, so expired or closed rules are left
        // out. The caller walks the rows with rs and retrieve.
        rs = covTypMatrixStmt.executeQuery();
    }

    /**
     * To get al the record of split component id.
     * @throws SQLException SQLException
     */
    public void getAllSplitCompId() throws SQLException {
        // Create Prepared Statement if not already prepared
        if (!splitCompIdStmtPrep) {
            splitCompIdStmtPrep = true;
            splitCompIdStmt = super.createPreparedStatement(theConnection, splitCompIdQuery);
        }

        rs = splitCompIdStmt.executeQuery();
    }

    /** 
    To get all the record of calc type code.
    @throws SQLException SQLException.
   */
    public void getAllCalcTypeCd() throws SQLException {
        // Create Prepared Statement if not already prepared
        if (!calcTypeCdStmtPrep) {
            calcTypeCdStmtPrep = true;
            calcTypeCdStmt = super.createPreparedStatement(theConnection, calcTypeCdQuery);
        }

        rs = calcTypeCdStmt.executeQuery();
    }

    /**
      To get all the record of prim covg type cd.
      @throws SQLException SQLException
     */
    public void getAllPrimCovgTypeCd() throws SQLException {
        // Create Prepared Statement if not already prepared
        if (!primCovgTypeCdStmtPrep) {
            primCovgTypeCdStmtPrep = true;
            primCovgTypeCdStmt = super.createPreparedStatement(theConnection, primCovgTypeCdQuery);
        }

        rs = primCovgTypeCdStmt.executeQuery();
    }

    /**
     To get all the record of buy back covg type cd.
     @throws SQLException SQLException
     */
    public void getAllBuybackCovgTypeCd() throws SQLException {
        // Create Prepared Statement if not already prepared
        if (!buybackCovgTypeCdStmtPrep) {
            buybackCovgTypeCdStmtPrep = true;
            buybackCovgTypeCdStmt = super
                    .createPreparedStatement(theConnection, buybackCovgTypeCdQuery);
        }

        rs = buybackCovgTypeCdStmt.executeQuery();
    }

    /**
     * To get the supplemental code.
     * @throws SQLException SQLException
     */
    public void getAllSupplementalCd() throws SQLException {
        // Create Prepared Statement if not already prepared
        if (!supplementalCdStmtPrep) {
            supplementalCdStmtPrep = true;
            supplementalCdStmt = super.createPreparedStatement(theConnection, supplementalCdQuery);
        }

        rs = supplementalCdStmt.executeQuery();
    }

    /**
     * To get the boooking adjustment code.
     * @throws SQLException SQLException
     */
    public void getAllBkAdjCd() throws SQLException {
        // Create Prepared Statement if not already prepared
        if (!bkAdjCdStmtPrep) {
            bkAdjCdStmtPrep = true;
            bkAdjCdStmt = super.createPreparedStatement(theConnection, bkAdjCdQuery);
        }

        rs = bkAdjCdStmt.executeQuery();
    }

    /**
     * To get al the record of crs fed trans type code.
     * @throws SQLException SQLException
     */
    public void getAllCrsFedTransTypeCd() throws SQLException {
        // Create Prepared Statement if not already prepared
        if (!crsFedTansTypCdStmtPrep) {
            crsFedTansTypCdStmtPrep = true;
            crsFedTansTypCdStmt = super.createPreparedStatement(theConnection, crsFedTansTypCdQuery);
        }

        rs = crsFedTansTypCdStmt.executeQuery();
    }

    /**
     * Get the next result set for calling program.  Note: Call get() methods 
     * to extract the result set.
     * @return true on success, false otherwise.
     * @param columnNm column Name.
     * @throws SQLException SQLException
     */
    public final boolean next1(final String columnNm) throws SQLException {

        // Makes sure a result set exists
        if (rs != null) {
            // Check if any more record
            if (rs.next()) {
                // The distinct-value queries return a single column, so column 1 is read; columnNm
                // has to name the column of the query last run, or the value lands in the wrong
                // field.
                if (columnNm.equalsIgnoreCase("CALC_TYPE_CD")) {
                    crsDemFdBkRulPK.setCalcTypeCd(rs.getString(1));
                } else if (columnNm.equalsIgnoreCase("SPLIT_COMPONENT_ID")) {
                    crsDemFdBkRulPK.setSplitComponentId(rs.getString(1));
                } else if (columnNm.equalsIgnoreCase("PRIM_COVG_TYPE_CD")) {
                    crsDemFdBkRulPK.setPrimCovgTypeCd(rs.getString(1));
                } else if (columnNm.equalsIgnoreCase("BUYBK_COVG_TYPE_CD")) {
                    crsDemFdBkRulPK.setBuybkCovgTypeCd(rs.getString(1));
                } else if (columnNm.equalsIgnoreCase("SUPPLEMENTAL_CD")) {
                    crsDemFdBkRulVO.setSupplementalCd(rs.getString(1));
                } else if (columnNm.equalsIgnoreCase("BOOKING_ADJ_CD")) {
                    crsDemFdBkRulVO.setBookingAdjCd(rs.getString(1));
                } else if (columnNm.equalsIgnoreCase("CRS_FD_TRN_TYP_CD")) {
                    // A name matching none of these still moves the cursor and returns true, but
                    // stores nothing.
                    crsDemFdBkRulVO.setCrsFdTrnTypCd(rs.getString(1));
                }
                return true;
            }
            return false;
        }
        // Reached when no query has run yet; a null columnNm with a live row throws
        // NullPointerException instead.
        throw new SQLException("Empty ResultSet on next() method");
    }

    /**
     * Empty on purpose in this class; saving goes through update(CrsDemFdBkRulVO).
     */
    @Override
    public void update() throws SQLException {

    }

}
