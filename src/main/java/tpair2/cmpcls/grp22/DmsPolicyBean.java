/*
 * Reads rows of TDMS_STIFC_POLICY into one reusable DmsPolicyVO, either by primary key (policy
 * number plus effective date) or by contract number. Each finder lazily prepares its statement
 * once on the shared connection and tracks that with a flag, and closeAllStatements closes
 * whatever was prepared and clears the flags. findByPrimaryKey fills the VO itself, while
 * findByContractNo only executes the query and leaves the open result set in the inherited rs
 * field for retrieve to read row by row.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsPolicyVO;

public class DmsPolicyBean extends SuperReadBean {

    /**
     * Single VO instance overwritten by every retrieve call, so callers holding it see the latest
     * row read.
     */
    private DmsPolicyVO dmsPolicyVO = new DmsPolicyVO();

    private Connection theConnection;

    /**
     * Column order here fixes the positions retrieve reads, so adding or moving a column means
     * updating retrieve in the same order.
     */
    private String colNames = "POLICY_NO, POLICY_EFCTV_DT, ISSUING_CO_NO, POLICY_XPIRTN_DT, LOB_CD, PROGRAM_TYPE_CD, "
        + "PROGRAM_TYPE_DS, COVERAGE_TYPE_CD, COVERAGE_TYPE_DS, CAPTIVE_IN, LOSS_PYMT_PLN_CD, LOSS_PYMT_PLN_DS, "
        + "COVERAGE_TRGR_CD, COVERAGE_TRGR_DS, CONTRACT_NO, DED_BB_ISSU_CO_NO, DED_BB_POLICY_NO, DED_BB_POL_EFF_DT, "
        + "POLICY_LIMIT_AM, INSURED_RTENTN_AM, FULL_COVG_PRM_AM, FRCST_DED_LOSS_AM, DED_PRM_AM, ULTMT_SUBJ_PRM_AM, "
        + "EXCESS_PRM_AM, TTL_ULTMT_PRM_AM, CLM_SERVC_FEE_AM, CLM_SPRVSN_AM, PROFT_ADMIN_AM, LOS_CNTRL_XPNS_AM, "
        + "COMMISSION_AM, CAPTV_MNGMT_AM, ASESMT_AM, WC_XCES_AM, INSRNC_CHRG_AM, BOARDS_BUREAUS_AM, TTL_TAX_AM, "
        + "TTL_RML_AM, XCES_LOS_PRVSN_AM, XCES_COMSN_AM, XCES_XPNS_AM, GUARNTD_COST_AM, SURCHARGE_AM, GC_COMSN_PC, "
        + "USR_ID, USR_TS";

    /**
     * True from the first findByPrimaryKey until closeAllStatements; while true, pkStmt is reused
     * instead of being prepared again.
     */
    private boolean pkStmtPrep = false;

    private PreparedStatement pkStmt;

    private String pkSQL
        = "SELECT " + colNames + " FROM TDMS_STIFC_POLICY WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ?";
    
    /**
     * Rows come back sorted by policy number and then effective date, so a contract's policies are
     * read in that order.
     */
    private String cntSQL
        = "SELECT " + colNames + " FROM TDMS_STIFC_POLICY WHERE CONTRACT_NO = ? ORDER BY POLICY_NO, POLICY_EFCTV_DT";

    private PreparedStatement cntStmt;
    
    /**
     * Guards both cntStmt and the rs field; closeAllStatements closes both only when this is true.
     */
    private boolean cntStmtPrep = false;

    /**
     * Getter method for entity bean
     * @return
     * @throws Exception 
     */
    public DmsPolicyVO getDmsPolicyVO() throws Exception {
        return dmsPolicyVO;
    }

    /**
     * Controller constructor
     * @param theConn
     * @throws SQLException 
     */
    public DmsPolicyBean(Connection theConn) throws SQLException {
        theConnection = theConn;
    }

    /**
     * Retrieves the column data for this Entity VO from database table;
     * TDMS_STIFC_POLICY.
     * @param rs
     * @throws SQLException 
     */
    @Override
    public void retrieve(ResultSet rs) throws SQLException {
        int columnNo = 0;
        // Positions follow colNames, for example CONTRACT_NO is the fifteenth column and is read
        // with getInt at the fifteenth call.
        DmsPolicyVO dmsPolicyVO = this.dmsPolicyVO;
        dmsPolicyVO.setPolicyNo(rs.getInt(++columnNo));
        dmsPolicyVO.setPolicyEfctvDt(rs.getDate(++columnNo));
        dmsPolicyVO.setIssuingCoNo(rs.getShort(++columnNo));
        dmsPolicyVO.setPolicyXpirtnDt(rs.getDate(++columnNo));
        dmsPolicyVO.setLobCd(rs.getString(++columnNo));
        dmsPolicyVO.setProgramTypeCd(rs.getString(++columnNo));
        dmsPolicyVO.setProgramTypeDs(rs.getString(++columnNo));
        dmsPolicyVO.setCoverageTypeCd(rs.getString(++columnNo));
        dmsPolicyVO.setCoverageTypeDs(rs.getString(++columnNo));
        dmsPolicyVO.setCaptiveIn(rs.getString(++columnNo));
        dmsPolicyVO.setLossPymtPlnCd(rs.getString(++columnNo));
        dmsPolicyVO.setLossPymtPlnDs(rs.getString(++columnNo));
        dmsPolicyVO.setCoverageTrgrCd(rs.getString(++columnNo));
        dmsPolicyVO.setCoverageTrgrDs(rs.getString(++columnNo));
        dmsPolicyVO.setContractNo(rs.getInt(++columnNo));
        dmsPolicyVO.setDedBbIssuCoNo(rs.getShort(++columnNo));
        dmsPolicyVO.setDedBbPolicyNo(rs.getInt(++columnNo));
        dmsPolicyVO.setDedBbPolEffDt(rs.getDate(++columnNo));
        dmsPolicyVO.setPolicyLimitAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setInsuredRtentnAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setFullCovgPrmAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setFrcstDedLossAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setDedPrmAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setUltmtSubjPrmAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setExcessPrmAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setTtlUltmtPrmAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setClmServcFeeAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setClmSprvsnAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setProftAdminAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setLosCntrlXpnsAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setCommissionAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setCaptvMngmtAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setAsesmtAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setWcXcesAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setInsrncChrgAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setBoardsBureausAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setTtlTaxAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setTtlRmlAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setXcesLosPrvsnAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setXcesComsnAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setXcesXpnsAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setGuarntdCostAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setSurchargeAm(rs.getDouble(++columnNo));
        dmsPolicyVO.setGcComsnPc(rs.getDouble(++columnNo));
        dmsPolicyVO.setUsrId(rs.getString(++columnNo));
        // Fields missing from a row are not cleared, since every setter overwrites the shared VO
        // in place.
        dmsPolicyVO.setUsrTs(rs.getDate(++columnNo));
    }

    /**
     * Closes all of the open Statement and ResultSets processing in this
     * Database bean class.
     * @throws SQLException
     */
    public void closeAllStatements() throws SQLException {
        if (pkStmtPrep) {
            pkStmtPrep = false;
            pkStmt.close();
        }
        if (cntStmtPrep) {
            cntStmtPrep = false;
            // The contract result set is closed before its statement because findByContractNo
            // leaves it open for callers.
            rs.close();
            cntStmt.close();

        }
    }
    /**
     * Finds an entry given the primary keys.
     * @param varPolicyNo        the policy number
     * @param varPolicyEfctvDt   the effective date
     * @return true if the data exists in the database, false otherwise
     * @throws SQLException 
     */
    public boolean findByPrimaryKey(int varPolicyNo, Date varPolicyEfctvDt)
        throws SQLException {
        boolean hasRow = false;

        // Preparing only on the first call lets repeated lookups reuse one statement until
        // closeAllStatements resets the flag.
        if (!pkStmtPrep) {
            pkStmtPrep = true;
            pkStmt = super.createPreparedStatement(theConnection, pkSQL);
        }

        int columnNo = 0;
        // The date is bound as its toString text in yyyy-mm-dd form rather than with setDate; a
        // null date throws NullPointerException here.
        String strDate = varPolicyEfctvDt.toString();
        pkStmt.setInt(++columnNo, varPolicyNo);
        pkStmt.setString(++columnNo, strDate);

        ResultSet rs = pkStmt.executeQuery();
        // With no match the VO keeps its earlier values and false is returned; if several rows
        // matched, the last one read would win.
        while (rs.next()) {
            hasRow = true;
            this.retrieve(rs);
        }
        // This local result set shadows the inherited rs field and is closed here, so
        // closeAllStatements never has to close it.
        rs.close();
        return hasRow;
    }
    
    /**
     * The contract number is the only bound parameter, and no row is read here, so callers must
     * advance rs and call retrieve themselves.
     */
    public void findByContractNo(int contractNo) throws SQLException {
        if (!this.cntStmtPrep) {
            this.cntStmtPrep = true;
            this.cntStmt = super.createPreparedStatement(this.theConnection, this.cntSQL);
        }
        int columnNo = 0;
        this.cntStmt.setInt(++columnNo, contractNo);
        // Running the statement again implicitly closes the previous result set under JDBC rules,
        // so only the latest contract's rows remain readable.
        rs = this.cntStmt.executeQuery();
    
    }
}
