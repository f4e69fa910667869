package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import tpair1.common.DateRoutine;
import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;

/**
 * EntityBean mapping for the table: TPolicyLayerRule
 */
public class PolLayerRuleBean extends Super2ReadBean {
    /** The class VO for generated Java Bean. */
    private PolicyLayerRuleVO policyLayerRuleVO = new PolicyLayerRuleVO();

    /** The PK VO for the primary key of the table . */
    private PolicyLayerRulePK policyLayerRulePK = new PolicyLayerRulePK();

    /** The database connection object used for all SQL statements. */
    private Connection theConnection;

    /** The string constant containing names all the variables for VO table. */
    private String colNames = "POLICY_NO," + "POLICY_EFCTV_DT,"
            + "POL_RULE_TYP_CD," + "POL_RULE_SUBTYP_CD,"
            + "RULE_VERSION_NO," + "LAYER_SQN," + "POL_SYSTEM_SRC_CD,"
            + "ORIG_SYSTEM_SRC_CD," + "LAYER_ASSIGNED_TO," + "COVERAGE_TYPE_CD,"
            + "LAYER_FLOOR_AM," + "LAYER_CEILING_AM," + "EXPENSE_TYPE_CD,"
            + "EXCESS_EXPENSE_PC," + "CAPTIVE_IN," + "REINSURER_ID,"
            + "TREATY_UW_YEAR_NO," + "TREATY_LAYER_NO,"
            + "TREATY_FRGN_DOM_CD," + "TREATY_SECTION_NO,"
            + "REIN_TYPE_CD," + "EXCESS_LAY_AGG_IND," + "BUYBACK_POLICY_NO,"
            + "BUYBACK_POLICY_EFF_DT," + "BUYOUT_POLICY_NO,"
            + "BUYOUT_POLICY_EFF_DT," + "BUYOUT_OPEN_CLAIMS_IN,"
            + "BUYOUT_CLOSED_CLAIMS_IN," + "BUYOUT_IBNR_CLAIMS_IN,"
            + "BUYOUT_SPECIFIC_CLAIMS_IN," + "CLOSEOUT_IN," + "BANKRUPTCY_IN,"
            + "ASSUMED_IN," + "ASSUMED_CO_NO," + "CHANGE_RSN_CD,"
            + "GROUND_UP_LOSS_IN," + "TXN_ENTRY_TS," + "TXN_XPIRY_DT,"
            + "EXPIRATION_RSN_CD," + "ROW_EFFECTIVE_TS," + "ROW_EXPIRATION_DT,"
            + "AUDIT_TRAIL_ID";

    /**
     * used to add case clause to sql required for some select statements
     */
    private String caseClause = " ,CASE \t"
            + "WHEN POL_RULE_TYP_CD='STD' THEN 1 "
            + "WHEN POL_RULE_TYP_CD='MJC' THEN 2 "
            + "WHEN POL_RULE_TYP_CD='STATE' THEN 3 " + "ELSE 0 END "
            + "AS RULEORDER";

    /**
     * used to add UR for certain select statements
     */
    private String withURClause = " with UR ";

    /**
     * used to add order by clause for some select statements
     */
    private String orderByClause = " ORDER BY RULEORDER, POL_RULE_SUBTYP_CD, LAYER_SQN ";

    /** The boolean value used in flag create statements once. */
    private boolean createStmtPrep = false;

    /** The variable for the statement used to create records in the table. */
    private PreparedStatement createStmt;

    /** The string constant used in create statement for the table. */
    private String createSQL = " INSERT INTO TPOLICY_LAYER_RULE("
            + colNames
            + ") "
            + "VALUES("
            + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, ?, CURRENT TIMESTAMP, ?, ?)";

    /** The boolean value used in flag update statements once. */
    private boolean updateStmtPrep = false;

    /** The variable for the statement used to update the table. */
    private PreparedStatement updateStmt;

    /** The string constant used in update statement for the table. */
    private String updateSQL = " UPDATE TPOLICY_LAYER_RULE "
            + "SET POL_SYSTEM_SRC_CD = ?, "
            + "ORIG_SYSTEM_SRC_CD = ?, "
            + "LAYER_ASSIGNED_TO = ?, "
            + "COVERAGE_TYPE_CD = ?, "
            + "LAYER_FLOOR_AM = ?, "
            + "LAYER_CEILING_AM = ?, "
            + "EXPENSE_TYPE_CD = ?, "
            + "EXCESS_EXPENSE_PC = ?, "
            + "CAPTIVE_IN = ?, "
            + "REINSURER_ID = ?,  "
            + "TREATY_UW_YEAR_NO= ?, "
            + "TREATY_LAYER_NO = ?, "
            + "TREATY_FRGN_DOM_CD=?, "
            + "TREATY_SECTION_NO = ?, "
            + "REIN_TYPE_CD = ?, "
            + "EXCESS_LAY_AGG_IND = ?, "
            + "BUYBACK_POLICY_NO = ?, "
            + "BUYBACK_POLICY_EFF_DT = ?, "
            + "BUYOUT_POLICY_NO = ?, "
            + "BUYOUT_POLICY_EFF_DT = ?, "
            + "BUYOUT_OPEN_CLAIMS_IN = ?, "
            + "BUYOUT_CLOSED_CLAIMS_IN = ?, "
            + "BUYOUT_IBNR_CLAIMS_IN = ?, "
            + "BUYOUT_SPECIFIC_CLAIMS_IN = ?, "
            + "CLOSEOUT_IN = ?, "
            + "BANKRUPTCY_IN = ?, "
            + "ASSUMED_IN = ?, "
            + "ASSUMED_CO_NO = ?, "
            + "CHANGE_RSN_CD = ?, GROUND_UP_LOSS_IN=?, "
            + "TXN_ENTRY_TS = ?, "
            + "TXN_XPIRY_DT = ?, "
            + "EXPIRATION_RSN_CD = ?, "
            + "ROW_EFFECTIVE_TS = ?, "
            + "ROW_EXPIRATION_DT = ?, "
            + "AUDIT_TRAIL_ID = ? "
            + "WHERE POLICY_NO = ? AND "
            + "POLICY_EFCTV_DT = ? AND "
            + "POL_RULE_TYP_CD = ? AND "
            + "POL_RULE_SUBTYP_CD = ? AND "
            + "LAYER_SQN = ? AND RULE_VERSION_NO = ?";

    /** The boolean value used in flag delete statements once. */
    private boolean deleteStmtPrep = false;

    /** The variable for the statement used to delete the table  . */
    private PreparedStatement deleteStmt;

    /** The string constant used in delete statement for the table. */
    private String deleteSQL = " DELETE FROM TPOLICY_LAYER_RULE "
            + "WHERE POLICY_NO = ? AND "
            + "POLICY_EFCTV_DT = ? AND "
            + "POL_RULE_TYP_CD = ? AND "
            + "POL_RULE_SUBTYP_CD = ? AND "
            + "LAYER_SQN = ? AND "
            + "RULE_VERSION_NO = ?";

    /** The SELECT statement selecting all fields */
    private String selectSQL = " SELECT " + colNames
            + " FROM TPOLICY_LAYER_RULE ";
    
    /** The SELECT statement selecting all fields with order by clause */
    private String selectOrderSQL = " SELECT " + colNames + caseClause
            + " FROM TPOLICY_LAYER_RULE";
    

    /**
     * The boolean value used in the flag getAll method statement once.
     */
    private boolean allRecsStmtPrep = false;

    /**
     * The Statement variable that is used to retrieve the completed ResultSet object.
     */
    private PreparedStatement allRecsStmt;

    /**
     * The boolean value used in the flag findCurrentRule method Statement once.
     */
    private boolean currentStmtPrep = false;

    /**
     * The Statement variable that is used to retrieve the completed ResultSet object
     * (from findCurrentRule method).
     */
    private PreparedStatement currentStmt;

    /** The where clause for the findCurrentRule method. */
    private String currentStmtSQL = " WHERE  POLICY_NO =? AND "
            + "POLICY_EFCTV_DT =? AND " + "POL_RULE_TYP_CD=? AND "
            + "POL_RULE_SUBTYP_CD=? AND " + "LAYER_SQN=? AND "
            + "TXN_XPIRY_DT='" + TpairConstants.DEFAULT_EXP_DATE + "'";

    /**
     * The boolean value used in the flag findAllCurrentRules method Statement once.
     */
    private boolean currentRulesStmtPrep = false;

    /**
     * The Statement variable that is used to retrieve the completed ResultSet object (from
     * findAllCurrentRules method).
     */
    private PreparedStatement currentRulesStmt;

    /** The where clause for the findAllCurrentRules method. */
    private String currentRulesSQL = " WHERE "
            + "POLICY_NO = ? AND "
            + "POLICY_EFCTV_DT = ? AND "
            + "TXN_XPIRY_DT =  '12/31/9999' ";

    /**
     * The boolean value used in the flag findByRule method once.
     */
    private boolean layersStmtPrep = false;

    /**
     * The Statement variable that is used to retrieve the completed ResultSet object for the
     * findByRule method.
     */
    private PreparedStatement layersStmt;

    /** The where clause for the findByRule method. */
    private String layersSQL = " WHERE \tPOLICY_NO =? AND "
            + "POLICY_EFCTV_DT =? AND " + "POL_RULE_TYP_CD=? AND "
            + "POL_RULE_SUBTYP_CD=? AND " + "TXN_XPIRY_DT= '"
            + TpairConstants.DEFAULT_EXP_DATE + "' "
            + "ORDER BY  POLICY_NO, "
            + "POLICY_EFCTV_DT, " + "POL_RULE_TYP_CD, "
            + "POL_RULE_SUBTYP_CD, " + "LAYER_SQN ";

    /**
     * The boolean value used in the flag findByPolicy method once.
     */
    private boolean findByPolicyStmtPrep = false;

    /**
     * The Statement variable that is used to retrieve the completed ResultSet object for the
     * findByPolicy method.
     */
    private PreparedStatement findByPolicyStmt;

    /** The where clause for the findByPolicy method. */
    private String findByPolicySQL = " WHERE POLICY_NO = ? AND "
            + "POLICY_EFCTV_DT = ? AND " + "TXN_XPIRY_DT = '9999-12-31'";

    /** The boolean value used in the flag findByOrigSysSrcCd method once. */
    private boolean findByOrigSysSrcCdStmtPrep = false;

    /** The Statement variable that is used to retrieve the completed ResultSet object for
     * the findByOrigSysSrcCd method. */
    private PreparedStatement findByOrigSysSrcCdStmt;

    /**
     * The where clause for findByOrigSysSrcCd method.
     */
    private String findByOrigSysSrcCdSQL = " WHERE POLICY_NO = ? AND "
            + "POLICY_EFCTV_DT = ? AND " + "ORIG_SYSTEM_SRC_CD = ? AND"
            + " TXN_XPIRY_DT =  '" + TpairConstants.DEFAULT_EXP_DATE
            + "' ";

    /**
     * The boolean variable used for flag that selects maximum version number once.
     */
    private boolean selMaxVersionLrNoStmtPrep = false;

    /**
     * The variable for the statement used to select the maximum version number.
     */
    private PreparedStatement selMaxVersionLrNoStmt;

    /** The string constant used in select statement for the version number. */
    private String selectMaxVerionLrNoSQL = " SELECT "
            + "MAX(RULE_VERSION_NO) " + "FROM TPOLICY_LAYER_RULE "
            + "WHERE " + "POLICY_NO = ? AND "
            + "POLICY_EFCTV_DT = ? AND "
            + "POL_RULE_TYP_CD=? AND "
            + "POL_RULE_SUBTYP_CD=? AND " + "LAYER_SQN =? ";

    /**
     * The boolean variable used for flag that finds insured policy layers once.
     */
    private boolean findInsuredPolLayersStmtPrep = false;

    /**
     * The variable for the statement used to find all insured policy layers.
     */
    private PreparedStatement findInsuredPolLayersStmt;

    /** The string constant used in statement for insured policy layers. */
    private String findInsuredPolLayersSQL = " WHERE POLICY_NO =? AND "
            + "POLICY_EFCTV_DT =? AND " + "COVERAGE_TYPE_CD in ('D','F') AND "
            + "LAYER_ASSIGNED_TO = 'INSURED' AND " + "TXN_XPIRY_DT = '"
            + TpairConstants.DEFAULT_EXP_DATE + "' ";

    /** The boolean value to set flag for the findByLayerNo Statement once. */
    private boolean maxVersionStmtPrep = false;

    /** The Statement variable that is used to retrieve the completed ResultSet object. */
    private PreparedStatement maxVersionStmt;

    /**
     * The where clause for the findByLayerNo method.
     */
    private String maxLayerRuleSQL = " WHERE " + "POLICY_NO = ? AND "
            + "POLICY_EFCTV_DT = ? AND " + "POL_RULE_TYP_CD = ? AND "
            + "POL_RULE_SUBTYP_CD = ? AND " + "LAYER_SQN >= ? AND "
            + "TXN_XPIRY_DT =  '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

    /** The boolean value used in flag update statements once. */
    private boolean updateLyrStmtPrep = false;

    /** The variable for the statement used to update the table. */
    private PreparedStatement updateLyrStmt;

    /** The string constant used in update statement for the table. */
    private String updateLyrSQL = " UPDATE TPOLICY_LAYER_RULE "
            + "SET LAYER_FLOOR_AM = ?, " + "LAYER_SQN = ? " + "WHERE "
            + "POLICY_NO = ? AND " + "POLICY_EFCTV_DT = ? AND "
            + "POL_RULE_TYP_CD = ? AND " + "POL_RULE_SUBTYP_CD = ? AND "
            + "LAYER_SQN = ? AND RULE_VERSION_NO = ?";

    /**
     * The boolean variable used for flag that selects maximum layer sequence number once.
     */
    private boolean selMaxLyrSqnNoStmtPrep = false;

    /**
     * The variable for the statement used to select the maximum layer sequence number.
     */
    private PreparedStatement selMaxLyrSqnNoStmt;

    /** The string constant used in select statement for the layer sequence number. */
    private String selectMaxLyrSqnNoSQL = "SELECT MAX(LAYER_SQN) FROM TPOLICY_LAYER_RULE"
            + " WHERE POLICY_NO = ? AND "
            + "POLICY_EFCTV_DT = ? AND "
            + "POL_RULE_TYP_CD=? AND "
            + "POL_RULE_SUBTYP_CD=? AND TXN_XPIRY_DT='"
            + TpairConstants.DEFAULT_EXP_DATE + "'";

    /** The boolean value used in flag find statements once. */
    private boolean pkStmtPrep = false;

    /** The variable for the statement used to find the table. */
    private PreparedStatement pkStmt;

    /** The string constant used in find statement for the table. */
    private String pkSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND "
            + "POL_RULE_TYP_CD = ? AND POL_RULE_SUBTYP_CD = ? AND "
            + "LAYER_SQN = ? AND RULE_VERSION_NO = ?";

    /** The boolean value used in flag find statements once. */
    private boolean activeStmtPrep = false;

    /** The variable for the statement used to find the active rows of a table. */
    private PreparedStatement activeStmt;

    /** The string constant used in find statement for the active rows of a table. */
    private String activeSQL = "WHERE "
            + "POLICY_NO = ? AND "
            + "POLICY_EFCTV_DT = ? AND "
            + "TXN_XPIRY_DT =  '" + TpairConstants.DEFAULT_EXP_DATE + "'";

    /** The Statement variable that is used to retrieve the completed ResultSet
     * object for the findByPolSystemSrcCd method. */
    private PreparedStatement findByPolSystemSrcCdStmt;

    /** The boolean variable used for flag that is used to find by Policy System Source Code Once. */
    private boolean findByPolSystemSrcCdStmtPrep = false;

    /** The variable for the statement used to find the rows of a table by Policy System source code. */
    private String findByPolSystemSrcCdSQL = "SELECT "
            + colNames
            + " FROM TPOLICY_LAYER_RULE "
            + "WHERE POLICY_NO = ? AND "
            + "POLICY_EFCTV_DT = ? AND "
            + "POL_SYSTEM_SRC_CD = ? AND "
            + "TXN_XPIRY_DT =  '"
            + TpairConstants.DEFAULT_EXP_DATE + "' ";

    /** The Statement variable that is used to retrieve the completed ResultSet
     * object for the getMaxLayerVerByRule method. */
    private PreparedStatement selMaxLayerVerByRuleStmt;

    /** The boolean variable used for flag that is used to find max. Layer Version by Rule Once. */
    private boolean selMaxLayerVerByRuleStmtPrep = false;

    /** The variable for the statement used to find the max layer version by rule. */
    private String selectMaxLayerVerByRuleSQL = " SELECT "
            + "MAX(RULE_VERSION_NO) " + "FROM TPOLICY_LAYER_RULE "
            + "WHERE " + "POLICY_NO = ? AND "
            + "POLICY_EFCTV_DT = ? AND "
            + "POL_RULE_TYP_CD=? AND " + "POL_RULE_SUBTYP_CD=? ";

    /**
     * The where clause for the findAllRowsByPolSystemSrcCd method.
     */
    String findAllRowsByPolSystemSrcCdSQL = " WHERE POLICY_NO = ? AND "
            + "POLICY_EFCTV_DT = ? AND " + "POL_SYSTEM_SRC_CD = ? ";

    /** The Statement variable that is used to retrieve the completed
     * ResultSet object for the findAllRowsByPolSystemSrcCd method. */
    PreparedStatement findAllRowsByPolSystemSrcCdStmt;

    /** The boolean variable used for flag that is used
     * to find all rows by Policy System Source Code Once. */
    boolean findAllRowsByPolSystemSrcCdStmtPrep = false;

    /** The boolean variable used for flag that finds the records
     * with valid date range and given rule type once. */
    private boolean selByRuleTypeStmtPrep = false;

    /**
     * The variable for the statement used to find the valid records for a given rule type and
     * policy number.
     */
    private PreparedStatement selByRuleTypeStmt;

    /** The string constant used in statement for the valid records for a given rule type and policy number. */
    private String selectByRuleTypeSQL = "  WHERE "
            + "POLICY_NO =? AND POLICY_EFCTV_DT =? AND "
            + "POL_RULE_TYP_CD=? AND TXN_XPIRY_DT= '"
            + TpairConstants.DEFAULT_EXP_DATE + "' "
            + "ORDER BY  " + "POL_RULE_SUBTYP_CD, " + "LAYER_SQN ";

    /**
     * The boolean variable used for flag
     * that finds the records for a given rule type and excluded sub rules once.
     */
    private boolean excludedSubRuleStmtPrep = false;

    /**
     * The variable for the statement used to find the simillar records for a given rule type and
     * excluded subrule.
     */
    private PreparedStatement excludedSubRuleStmt;

    /** The number of sub rule type placeholders in the prepared excludedSubRuleStmt. */
    private int excludedSubRuleCount = -1;

    /** The string constant used in statement for the simillar records for a given rule type and
     * excluded subrule. */
    private String excludedSubRuleSQL = " WHERE "
            + "POLICY_NO =? AND "
            + "POLICY_EFCTV_DT =? AND "
            + "POL_RULE_TYP_CD=? AND "
            + "TXN_XPIRY_DT= '"
            + TpairConstants.DEFAULT_EXP_DATE
            + "' AND POL_RULE_SUBTYP_CD ";

    /**
     * The order by clause for the findByExtraSubRules method.
     */
    private String orderByexcludedSubRuleSQL = "ORDER BY  "
            + "POLICY_NO, " + "POLICY_EFCTV_DT, "
            + "POL_RULE_TYP_CD, " + "POL_RULE_SUBTYP_CD, "
            + "LAYER_SQN ";

    /** The Statement variable that is used to retrieve the completed ResultSet
     * object for the findBoughtBackPolicyLayers method. */
    private PreparedStatement findBoughtBackStmt;

    /** The boolean variable used for flag that finds bought back policy layers from the LayerRule once. */
    private boolean findBoughtBackStmtPrep = false;

    /** The variable for the statement used to find bought back policy layers from the LayerRule. */
    private String findBoughtBackWhereSQL = " WHERE TXN_XPIRY_DT='"
            + TpairConstants.DEFAULT_EXP_DATE + "' AND "
            + " BUYBACK_POLICY_NO = ?  AND" + " BUYBACK_POLICY_EFF_DT = ? "
            + " ORDER BY POLICY_NO,POLICY_EFCTV_DT,LAYER_SQN ";

    /**
     * The constructor is initialized with Connection object when instance of the bean is created.
     * @param par_Connection - The Connection object to database contains transactional
     * control for this session
     * @exception SQLException - Database exceptions are rethrown
     */
    public PolLayerRuleBean(Connection par_Connection) throws SQLException {
        // The connection is kept, not owned: statements are prepared on it lazily by each finder,
        // and the caller controls its transaction.
        this.theConnection = par_Connection;
    } // end constructor

    /**
     * This method is used to close prepared statements.
     */
    public void closeAllStatements() throws SQLException {

        // Each flag is cleared together with closing its statement, so the next call to the
        // matching method prepares a fresh statement on the same connection.
        if (this.createStmtPrep) {
            this.createStmtPrep = false;
            this.createStmt.close();
        } // end if
        if (this.updateStmtPrep) {
            this.updateStmtPrep = false;
            this.updateStmt.close();
        } // end if
        if (this.deleteStmtPrep) {
            this.deleteStmtPrep = false;
            this.deleteStmt.close();
        } // end if
        if (this.allRecsStmtPrep) {
            this.allRecsStmtPrep = false;
            this.allRecsStmt.close();
        } // end if
        if (this.currentStmtPrep) {
            this.currentStmtPrep = false;
            this.currentStmt.close();
        } // end if
        if (this.selMaxVersionLrNoStmtPrep) {
            this.selMaxVersionLrNoStmtPrep = false;
            this.selMaxVersionLrNoStmt.close();
        } // end if
        if (this.currentRulesStmtPrep) {
            this.currentRulesStmtPrep = false;
            this.currentRulesStmt.close();
        } // end if
        if (this.currentStmtPrep) {
            this.currentStmtPrep = false;
            this.currentStmt.close();
        } // end if
        if (this.layersStmtPrep) {
            this.layersStmtPrep = false;
            this.layersStmt.close();
        } // end if
        if (this.findByPolicyStmtPrep) {
            this.findByPolicyStmtPrep = false;
            this.findByPolicyStmt.close();
        } // end if
        if (this.findByOrigSysSrcCdStmtPrep) {
            this.findByOrigSysSrcCdStmtPrep = false;
            this.findByOrigSysSrcCdStmt.close();
        } // end if
        if (this.selMaxVersionLrNoStmtPrep) {
            this.selMaxVersionLrNoStmtPrep = false;
            this.selMaxVersionLrNoStmt.close();
        } // end if
        if (this.findInsuredPolLayersStmtPrep) {
            this.findInsuredPolLayersStmtPrep = false;
            this.findInsuredPolLayersStmt.close();
        } // end if
        if (this.selMaxLyrSqnNoStmtPrep) {
            this.selMaxLyrSqnNoStmtPrep = false;
            this.selMaxLyrSqnNoStmt.close();
        } // end if
        if (this.pkStmtPrep) {
            this.pkStmtPrep = false;
            this.pkStmt.close();
        }// end if
        if (this.activeStmtPrep) {
            this.activeStmtPrep = false;
            this.activeStmt.close();
        }// end if
        if (this.selByRuleTypeStmtPrep) {
            this.selByRuleTypeStmtPrep = false;
            this.selByRuleTypeStmt.close();
        } // end if
        if (this.excludedSubRuleStmtPrep) {
            this.excludedSubRuleStmtPrep = false;
            this.excludedSubRuleStmt.close();
        } // end if
        if (this.maxVersionStmtPrep) {
            this.maxVersionStmtPrep = false;
            this.maxVersionStmt.close();
        } // end if
        if (this.updateLyrStmtPrep) {
            this.updateLyrStmtPrep = false;
            this.updateLyrStmt.close();
        } // end if
        if (this.findByPolSystemSrcCdStmtPrep) {
            this.findByPolSystemSrcCdStmtPrep = false;
            this.findByPolSystemSrcCdStmt.close();
        } // end if
        if (this.selMaxLayerVerByRuleStmtPrep) {
            this.selMaxLayerVerByRuleStmtPrep = false;
            this.selMaxLayerVerByRuleStmt.close();
        } // end if
        if (this.findAllRowsByPolSystemSrcCdStmtPrep) {
            this.findAllRowsByPolSystemSrcCdStmtPrep = false;
            this.findAllRowsByPolSystemSrcCdStmt.close();
        } // end if
        if (this.findBoughtBackStmtPrep) {
            this.findBoughtBackStmtPrep = false;
            this.findBoughtBackStmt.close();
        } // end if
    } // end method

    /**
     * This method is used to get the VO.
     * @exception Exception is used to handle the exception.
     * @return this method will return PolicyLayerRuleVO.
     */
    public PolicyLayerRuleVO getPolicyLayerRuleVO() throws Exception {
        return this.policyLayerRuleVO;
    }

    /**
     * This method is used to set the VO.
     * @param par_VO is the PolicyLayerRuleVO to hold.
     * @exception Exception is used to handle the exception.
     */
    public void setPolicyLayerRuleVO(final PolicyLayerRuleVO par_VO)
            throws Exception {

        this.policyLayerRuleVO = par_VO;

    } // end method

    /**
     * The creates the row in the database when not null prevented columns are set
     * @param par_policyLayerRuleVO is the VO object which is set with values.
     * @exception SQLException is thrown for Database exceptions.
     */
    public void create(final PolicyLayerRuleVO par_policyLayerRuleVO)
            throws SQLException {

        // Parameters are bound strictly in the order of colNames. TXN_ENTRY_TS and
        // ROW_EFFECTIVE_TS take CURRENT TIMESTAMP in the SQL and have no placeholder, so they are
        // skipped here. Moving a column in colNames or createSQL means reordering these binds too.
        int columnNo = 0;

        // The insert is prepared on the first call only and reused, with its parameters rebound
        // each time.
        if (!this.createStmtPrep) {
            this.createStmtPrep = true;
            this.createStmt = super.createPreparedStatement(
                    this.theConnection, this.createSQL);
        } // end if

        // POLICY_NO

        columnNo++;
        // set value
        this.createStmt.setInt(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getPolicyNo());

        // POLICY_EFCTV_DT

        columnNo++;
        // set value
        this.createStmt.setDate(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getPolicyEfctvDt());

        // POL_RULE_TYP_CD

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getPolRuleTypCd());

        // POL_RULE_SUBTYP_CD

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getPolRuleSubtypCd());

        // RULE_VERSION_NO

        columnNo++;
        // set value

        this.createStmt.setShort(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getRuleVersionNo());

        // LAYER_SQN

        columnNo++;
        // set value

        this.createStmt.setShort(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getLayerSqn());

        // POL_SYSTEM_SRC_CD

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getPolSystemSrcCd());

        // ORIG_SYSTEM_SRC_CD

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getOrigSystemSrcCd());

        // LAYER_ASSIGNED_TO

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getLayerAssignedTo());

        // COVERAGE_TYPE_CD

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getCoverageTypeCd());

        // LAYER_FLOOR_AM

        columnNo++;
        // set value
        this.createStmt.setDouble(columnNo, par_policyLayerRuleVO
                .getLayerFloorAm());

        // LAYER_CEILING_AM

        columnNo++;
        // set value
        this.createStmt.setDouble(columnNo, par_policyLayerRuleVO
                .getLayerCeilingAm());

        // EXPENSE_TYPE_CD

        if (par_policyLayerRuleVO.isExpenseTypeCdNull()) {
            // Both branches advance columnNo by exactly one, so a null column still uses its
            // placeholder and later binds stay aligned.
            this.createStmt.setNull(++columnNo, Types.DOUBLE);
        } else {
            columnNo++;
            // set value
            this.createStmt.setShort(columnNo, par_policyLayerRuleVO
                    .getExpenseTypeCd());
        }

        // EXCESS_EXPENSE_PC

        if (par_policyLayerRuleVO.isExcessExpensePcNull()) {
            this.createStmt.setNull(++columnNo, Types.DOUBLE);
        } else {
            columnNo++;
            // set value
            this.createStmt.setDouble(columnNo, par_policyLayerRuleVO
                    .getExcessExpensePc());
        }

        // CAPTIVE_IN

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getCaptiveIn());

        // REINSURER_ID

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getReinsurerId());

        // TREATY_UW_YEAR_NO

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getTreatyUwYearNo());

        // TREATY_LAYER_NO

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getTreatyLayerNo());

        // TREATY_FRGN_DOM_CD

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getTreatyFrgnDomCd());

        // TREATY_SECTION_NO

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getTreatySectionNo());

        // REIN_TYPE_CD

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getReinTypeCd());

        // EXCESS_LAY_AGG_IND

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getExcessLayAggInd());

        // BUYBACK_POLICY_NO

        if (par_policyLayerRuleVO.isBuybackPolicyNoNull()) {
            this.createStmt.setNull(++columnNo, Types.DOUBLE);
        } else {
            columnNo++;
            // set value
            this.createStmt.setInt(columnNo, par_policyLayerRuleVO
                    .getBuybackPolicyNo());
        }
        // BUYBACK_POLICY_EFF_DT

        columnNo++;
        // set value
        this.createStmt.setDate(columnNo, par_policyLayerRuleVO
                .getBuybackPolicyEffDt());

        // BUYOUT_POLICY_NO

        if (par_policyLayerRuleVO.isBuyoutPolicyNoNull()) {
            this.createStmt.setNull(++columnNo, Types.DOUBLE);
        } else {
            columnNo++;
            // set value
            this.createStmt.setInt(columnNo, par_policyLayerRuleVO
                    .getBuyoutPolicyNo());
        }
        // BUYOUT_POLICY_EFF_DT

        columnNo++;
        // set value
        this.createStmt.setDate(columnNo, par_policyLayerRuleVO
                .getBuyoutPolicyEffDt());

        // BUYOUT_OPEN_CLAIMS_IN

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getBuyoutOpenClaimsIn());

        // BUYOUT_CLOSED_CLAIMS_IN

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getBuyoutClosedClaimsIn());

        // BUYOUT_IBNR_CLAIMS_IN

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getBuyoutIbnrClaimsIn());

        // BUYOUT_SPECIFIC_CLAIMS_IN

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getBuyoutSpecificClaimsIn());

        // CLOSEOUT_IN

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getCloseoutIn());

        // BANKRUPTCY_IN

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getBankruptcyIn());

        // ASSUMED_IN

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getAssumedIn());

        // ASSUMED_CO_NO

        if (par_policyLayerRuleVO.isAssumedCoNoNull()) {
            this.createStmt.setNull(++columnNo, Types.DOUBLE);
        } else {
            columnNo++;
            // set value
            this.createStmt.setShort(columnNo, par_policyLayerRuleVO
                    .getAssumedCoNo());
        }

        // CHANGE_RSN_CD

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getChangeRsnCd());

        // GROUND_UP_LOSS_IN

        columnNo++;

        // The VO getter is named ...Ind while the column is GROUND_UP_LOSS_IN. Position, not name,
        // decides where the value lands.
        this.createStmt
        .setString(columnNo, par_policyLayerRuleVO.getGroundUpLossInd());

        // TXN_ENTRY_TS is set to CURRENT TIMESTAMP in the SQL

        // TXN_XPIRY_DT

        columnNo++;
        // set value
        this.createStmt.setDate(columnNo, par_policyLayerRuleVO
                .getTxnXpiryDt());

        // EXPIRATION_RSN_CD

        columnNo++;
        // set value
        this.createStmt.setString(columnNo, par_policyLayerRuleVO
                .getExpirationRsnCd());

        // ROW_EFFECTIVE_TS is set to CURRENT TIMESTAMP in the SQL

        // ROW_EXPIRATION_DT

        columnNo++;
        // set value
        this.createStmt.setDate(columnNo, par_policyLayerRuleVO
                .getRowExpirationDt());

        // AUDIT_TRAIL_ID

        columnNo++;
        // set value
        this.createStmt.setInt(columnNo, par_policyLayerRuleVO
                .getAuditTrailId());

        // TXN_ENTRY_TS and ROW_EFFECTIVE_TS of the new row come from the database clock, not from
        // the VO.
        this.createStmt.executeUpdate();
    } // end method

    /**
     * Does nothing; use update(PolicyLayerRuleVO) instead.
     * @exception SQLException is thrown for Database exceptions.
     */
    @Override
    public void update() throws SQLException {
    }

    /**
     * The updates the row in the database when not null prevented columns are set.
     * @param par_policyLayerRuleVO is the VO object which is set with values.
     * @exception SQLException is thrown for Database exceptions.
     */
    public void update(final PolicyLayerRuleVO par_policyLayerRuleVO)
            throws SQLException {

        // The SET values are bound first, then the six key columns of the WHERE clause, matching
        // the placeholder order of updateSQL.
        int columnNo = 0;

        if (!this.updateStmtPrep) {
            this.updateStmtPrep = true;
            this.updateStmt = super.createPreparedStatement(
                    this.theConnection, this.updateSQL);
        } // end if

        // POL_SYSTEM_SRC_CD

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getPolSystemSrcCd());

        // ORIG_SYSTEM_SRC_CD

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getOrigSystemSrcCd());

        // LAYER_ASSIGNED_TO

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getLayerAssignedTo());

        // COVERAGE_TYPE_CD

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getCoverageTypeCd());

        // LAYER_FLOOR_AM

        columnNo++;
        // set value
        this.updateStmt.setDouble(columnNo, par_policyLayerRuleVO
                .getLayerFloorAm());

        // LAYER_CEILING_AM

        columnNo++;
        // set value
        this.updateStmt.setDouble(columnNo, par_policyLayerRuleVO
                .getLayerCeilingAm());

        // EXPENSE_TYPE_CD

        if (par_policyLayerRuleVO.isExpenseTypeCdNull()) {
            // As in create, a null column still consumes its placeholder, so the count stays the
            // same whichever branch runs.
            this.updateStmt.setNull(++columnNo, Types.DOUBLE);
        } else {
            columnNo++;
            // set value
            this.updateStmt.setShort(columnNo, par_policyLayerRuleVO
                    .getExpenseTypeCd());
        }

        // EXCESS_EXPENSE_PC

        if (par_policyLayerRuleVO.isExcessExpensePcNull()) {
            this.updateStmt.setNull(++columnNo, Types.DOUBLE);
        } else {
            columnNo++;
            // set value
            this.updateStmt.setDouble(columnNo, par_policyLayerRuleVO
                    .getExcessExpensePc());
        }

        // CAPTIVE_IN

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getCaptiveIn());

        // REINSURER_ID

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getReinsurerId());

        // TREATY_UW_YEAR_NO

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getTreatyUwYearNo());

        // TREATY_LAYER_NO

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getTreatyLayerNo());

        // TREATY_FRGN_DOM_CD

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getTreatyFrgnDomCd());

        // TREATY_SECTION_NO

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getTreatySectionNo());

        // REIN_TYPE_CD

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getReinTypeCd());

        // EXCESS_LAY_AGG_IND

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getExcessLayAggInd());

        // BUYBACK_POLICY_NO

        if (par_policyLayerRuleVO.isBuybackPolicyNoNull()) {
            this.updateStmt.setNull(++columnNo, Types.DOUBLE);
        } else {
            columnNo++;
            // set value
            this.updateStmt.setInt(columnNo, par_policyLayerRuleVO
                    .getBuybackPolicyNo());
        }
        // BUYBACK_POLICY_EFF_DT

        columnNo++;
        // set value
        this.updateStmt.setDate(columnNo, par_policyLayerRuleVO
                .getBuybackPolicyEffDt());

        // BUYOUT_POLICY_NO

        if (par_policyLayerRuleVO.isBuyoutPolicyNoNull()) {
            this.updateStmt.setNull(++columnNo, Types.DOUBLE);
        } else {
            columnNo++;
            // set value
            this.updateStmt.setInt(columnNo, par_policyLayerRuleVO
                    .getBuyoutPolicyNo());
        }
        // BUYOUT_POLICY_EFF_DT

        columnNo++;
        // set value
        this.updateStmt.setDate(columnNo, par_policyLayerRuleVO
                .getBuyoutPolicyEffDt());

        // BUYOUT_OPEN_CLAIMS_IN

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getBuyoutOpenClaimsIn());

        // BUYOUT_CLOSED_CLAIMS_IN

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getBuyoutClosedClaimsIn());

        // BUYOUT_IBNR_CLAIMS_IN

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getBuyoutIbnrClaimsIn());

        // BUYOUT_SPECIFIC_CLAIMS_IN

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getBuyoutSpecificClaimsIn());

        // CLOSEOUT_IN

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getCloseoutIn());

        // BANKRUPTCY_IN

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getBankruptcyIn());

        // ASSUMED_IN

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getAssumedIn());

        // ASSUMED_CO_NO

        if (par_policyLayerRuleVO.isAssumedCoNoNull()) {
            this.updateStmt.setNull(++columnNo, Types.DOUBLE);
        } else {
            columnNo++;
            // set value
            this.updateStmt.setShort(columnNo, par_policyLayerRuleVO
                    .getAssumedCoNo());
        }
        // CHANGE_RSN_CD

        columnNo++;

        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getChangeRsnCd());

        // GROUND_UP_LOSS_IN

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getGroundUpLossInd());

        // TXN_ENTRY_TS

        columnNo++;
        // set value
        this.updateStmt.setTimestamp(columnNo, par_policyLayerRuleVO
                .getTxnEntryTs());

        // TXN_XPIRY_DT

        columnNo++;
        // set value
        this.updateStmt.setDate(columnNo, par_policyLayerRuleVO
                .getTxnXpiryDt());

        // EXPIRATION_RSN_CD

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getExpirationRsnCd());

        // ROW_EFFECTIVE_TS

        columnNo++;
        // set value
        this.updateStmt.setTimestamp(columnNo, par_policyLayerRuleVO
                .getRowEffectiveTs());

        // ROW_EXPIRATION_DT

        columnNo++;
        // set value
        this.updateStmt.setDate(columnNo, par_policyLayerRuleVO
                .getRowExpirationDt());

        // AUDIT_TRAIL_ID

        columnNo++;
        // set value
        this.updateStmt.setInt(columnNo, par_policyLayerRuleVO
                .getAuditTrailId());

        // Where clause
        // POLICY_NO

        columnNo++;
        // set value
        this.updateStmt.setInt(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getPolicyNo());

        // POLICY_EFCTV_DT

        columnNo++;
        // set value
        this.updateStmt.setDate(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getPolicyEfctvDt());

        // POL_RULE_TYP_CD

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getPolRuleTypCd());

        // POL_RULE_SUBTYP_CD

        columnNo++;
        // set value
        this.updateStmt.setString(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getPolRuleSubtypCd());

        // LAYER_SQN

        columnNo++;
        // set value
        this.updateStmt.setShort(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getLayerSqn());

        // RULE_VERSION_NO

        columnNo++;
        // set value

        this.updateStmt.setShort(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getRuleVersionNo());

        // Unlike create, the timestamps here come from the VO, so a null in the VO writes a null
        // timestamp.
        this.updateStmt.executeUpdate();
    } // end method

    /**
     * The method deletes the row in the database.
     * @param par_policyLayerRulePK is the VO object which is set with values.
     * @exception SQLException is thrown for Database exceptions.
     */
    public void delete(final PolicyLayerRulePK par_policyLayerRulePK)
            throws SQLException {

        int columnNo = 0;

        if (!this.deleteStmtPrep) {
            this.deleteStmtPrep = true;
            this.deleteStmt = super.createPreparedStatement(
                    this.theConnection, this.deleteSQL);
        } // end if

        // POLICY_NO

        columnNo++;
        // set value
        this.deleteStmt.setInt(columnNo, par_policyLayerRulePK
                .getPolicyNo());

        // POLICY_EFCTV_DT

        columnNo++;
        // set value
        this.deleteStmt.setDate(columnNo, par_policyLayerRulePK
                .getPolicyEfctvDt());

        // POL_RULE_TYP_CD

        columnNo++;
        // set value
        this.deleteStmt.setString(columnNo, par_policyLayerRulePK
                .getPolRuleTypCd());

        // POL_RULE_SUBTYP_CD

        columnNo++;
        // set value
        this.deleteStmt.setString(columnNo, par_policyLayerRulePK
                .getPolRuleSubtypCd());

        // LAYER_SQN

        columnNo++;
        // set value
        this.deleteStmt.setShort(columnNo, par_policyLayerRulePK
                .getLayerSqn());

        // RULE_VERSION_NO

        columnNo++;
        // set value
        this.deleteStmt.setShort(columnNo, par_policyLayerRulePK
                .getRuleVersionNo());

        // All six key columns, including RULE_VERSION_NO, must match, so only one version of a
        // layer is removed.
        this.deleteStmt.executeUpdate();
    } // end method

    /**
     * This method will get all records from each policy layer rule table.
     * @exception SQLException is thrown for Database exceptions.
     */
    public void getAll() throws SQLException {

        if (!this.allRecsStmtPrep) {
            this.allRecsStmtPrep = true;
            this.allRecsStmt = super.createPreparedStatement(
                    this.theConnection, this.selectSQL + this.withURClause);

        } // end if

        // The result set is left in the inherited rs field for the caller to walk.
        this.rs = this.allRecsStmt.executeQuery();
    } // end method

    /**
     * This method will get the current rule based upon a given policy layer rule.
     * @param par_policyNo - The policy number
     * @param par_policyEffectiveDate - The effective date
     * @param par_layerNo - The layer number
     * @param par_polRuleTypeCd - The policy rule type code
     * @param par_polRuleSubtypeCd - The rule subtype code
     * @exception SQLException is thrown for Database exceptions.
     * @return boolean - whether a current rule was found
     */
    public boolean findCurrentRule(final int par_policyNo,
            final Date par_policyEffectiveDate, final int par_layerNo,
            final String par_polRuleTypeCd, final String par_polRuleSubtypeCd)
    throws SQLException {

        int columnNo = 0;
        boolean hasRow = false;

        if (!this.currentStmtPrep) {
            this.currentStmtPrep = true;
            this.currentStmt = super.createPreparedStatement(this.theConnection,
                    this.selectSQL + this.currentStmtSQL + this.withURClause);
        } // end if

        // LAYER_SQN is bound last even though it comes first in the parameter list, because it is
        // last in currentStmtSQL.
        columnNo = 0;

        // POLICY_NO
        this.currentStmt.setInt(++columnNo, par_policyNo);
        // POLICY_EFCTV_DT
        this.currentStmt.setDate(++columnNo, par_policyEffectiveDate);
        // POL_RULE_TYP_CD
        this.currentStmt.setString(++columnNo, par_polRuleTypeCd);
        // POL_RULE_SUBTYP_CD
        this.currentStmt.setString(++columnNo, par_polRuleSubtypeCd);
        // LAYER_SQN
        this.currentStmt.setInt(++columnNo, par_layerNo);
        // Get the result set
        ResultSet rs = this.currentStmt.executeQuery();

        // Set the PK and table VO's
        if (rs.next()) {
            // Only the first matching row is loaded into the VO. Any later rows are ignored.
            hasRow = true;
            this.retrieve(rs);
        }
        rs.close();

        return hasRow;
    } // end method

    /**
     * This method will find the list of records based upon a
     * given policy number and effective date.
     * This method retrieves only the current rules for a given policy.
     * @param par_policyNo - The policy number
     * @param par_policyEfctvDt - The Effective date
     * @exception SQLException is thrown for Database exceptions.
     */
    public void findAllCurrentRules(final int par_policyNo,
            final Date par_policyEfctvDt) throws SQLException {
        int columnNo = 0;

        if (!this.currentRulesStmtPrep) {
            this.currentRulesStmtPrep = true;
            // selectOrderSQL adds a RULEORDER column after colNames, ranking STD, MJC and STATE as
            // 1 to 3 and any other type as 0. retrieve reads only the colNames positions, so this
            // extra column never reaches the VO.
            this.currentRulesStmt = super.createPreparedStatement(
                    this.theConnection, this.selectOrderSQL + this.currentRulesSQL + this.orderByClause + this.withURClause);
        }
        // end if

        // POLICY_NO
        this.currentRulesStmt.setInt(++columnNo, par_policyNo);
        // POLICY_EFCTV_DT
        this.currentRulesStmt.setDate(++columnNo, par_policyEfctvDt);
        // Execute the Statement
        this.rs = this.currentRulesStmt.executeQuery();

    } // end method

    /**
     * This method will find the list of layer rules for a given policy number,
     * effective date, policy rule type code and sub rule type code.
     * @param par_policyNo - The policy number
     * @param par_policyEffectiveDate - The Effective date
     * @param par_polRuleTypeCd - The policy rule type code
     * @param par_polRuleSubtypeCd - The rule subtype code
     * @exception SQLException is thrown for Database exceptions.
     */
    public void findByRule(final int par_policyNo,
            final Date par_policyEffectiveDate, final String par_polRuleTypeCd,
            final String par_polRuleSubtypeCd) throws SQLException {

        int columnNo = 0;

        if (!this.layersStmtPrep) {
            this.layersStmtPrep = true;
            this.layersStmt = super.createPreparedStatement(this.theConnection,
                    this.selectSQL + this.layersSQL + this.withURClause);
        } // end if

        // POLICY_NO
        this.layersStmt.setInt(++columnNo, par_policyNo);
        // POLICY_EFCTV_DT
        this.layersStmt.setDate(++columnNo, par_policyEffectiveDate);
        // POL_RULE_TYP_CD
        this.layersStmt.setString(++columnNo, par_polRuleTypeCd);
        // POL_RULE_SUBTYP_CD
        this.layersStmt.setString(++columnNo, par_polRuleSubtypeCd);
        // Execute the Statement
        this.rs = this.layersStmt.executeQuery();

    } // end method

    /**
     * This method will find the list of policy layer rules based upon a
     * given policy number and effective date.
     * @param par_policyNo - The policy number
     * @param par_policyEfctvDt - The Effective date
     * @exception SQLException is thrown for Database exceptions.
     */
    public void findByPolicy(final int par_policyNo, final Date par_policyEfctvDt)
    throws SQLException {

        int columnNo = 0;

        if (!this.findByPolicyStmtPrep) {
            this.findByPolicyStmtPrep = true;
            this.findByPolicyStmt = super.createPreparedStatement(
                    this.theConnection, this.selectOrderSQL + this.findByPolicySQL + this.orderByClause + this.withURClause);
        }
        // end if

        // POLICY_NO

        this.findByPolicyStmt.setInt(++columnNo, par_policyNo);
        // The effective date is bound as the text from DateRoutine.getDisplayDate rather than as a
        // Date, so the column comparison depends on that text format.
        columnNo++;
        // POLICY_EFCTV_DT
        this.findByPolicyStmt.setString(columnNo, DateRoutine
                .getDisplayDate(par_policyEfctvDt));

        this.rs = this.findByPolicyStmt.executeQuery();
    } // end method

    /**
     * This method will find the list of rows for a policy number, effective date, and
     * policy system source code.
     * @param par_policyNo - The policy number
     * @param par_policyEfctvDt - The Effective date
     * @param par_polSystemSrcCd the policy system source code
     * @exception SQLException is thrown for Database exceptions.
     */
    public void findByPolSystemSrcCd(final int par_policyNo,
            final Date par_policyEfctvDt, final String par_polSystemSrcCd)
    throws SQLException {

        int columnNo = 0;

        if (!this.findByPolSystemSrcCdStmtPrep) {
            this.findByPolSystemSrcCdStmtPrep = true;
            this.findByPolSystemSrcCdStmt = super.createPreparedStatement(
                    this.theConnection, this.findByPolSystemSrcCdSQL + this.withURClause);
        } // end if

        // POLICY_NO
        this.findByPolSystemSrcCdStmt.setInt(++columnNo, par_policyNo);
        // POLICY_EFCTV_DT
        this.findByPolSystemSrcCdStmt.setDate(++columnNo, par_policyEfctvDt);
        // POL_SYSTEM_SRC_CD
        this.findByPolSystemSrcCdStmt
        .setString(++columnNo, par_polSystemSrcCd);
        this.rs = this.findByPolSystemSrcCdStmt.executeQuery();
    } // end method

    /**
     * The method will get the maximum rule version number for the given layer.
     * @param par_policyLayerRulePK is the VO object which is set with values
     * @exception SQLException is thrown for Database exceptions.
     * @return short - the maximum rule version number, 0 if none
     */
    public short getMaxLayerVersion(final PolicyLayerRulePK par_policyLayerRulePK)
    throws SQLException {

        int columnNo = 0;
        short versionLrNo = 0;

        if (!this.selMaxVersionLrNoStmtPrep) {
            this.selMaxVersionLrNoStmtPrep = true;
            this.selMaxVersionLrNoStmt = super.createPreparedStatement(
                    this.theConnection, this.selectMaxVerionLrNoSQL + this.withURClause);
        }
        // end if

        // POLICY_NO

        columnNo++;
        // set value
        this.selMaxVersionLrNoStmt.setInt(columnNo, par_policyLayerRulePK
                .getPolicyNo());

        // POLICY_EFCTV_DT

        columnNo++;
        // set value
        this.selMaxVersionLrNoStmt.setDate(columnNo, par_policyLayerRulePK
                .getPolicyEfctvDt());

        // POL_RULE_TYP_CD

        columnNo++;
        // set value
        this.selMaxVersionLrNoStmt.setString(columnNo, par_policyLayerRulePK
                .getPolRuleTypCd());

        // POL_RULE_SUBTYP_CD

        columnNo++;
        // set value
        this.selMaxVersionLrNoStmt.setString(columnNo, par_policyLayerRulePK
                .getPolRuleSubtypCd());

        // LAYER_SQN

        columnNo++;
        // set value
        this.selMaxVersionLrNoStmt.setShort(columnNo, par_policyLayerRulePK
                .getLayerSqn());

        // MAX over no rows still returns one row holding NULL. getShort then yields 0, so 0 means
        // that no version exists yet.
        final ResultSet rs = this.selMaxVersionLrNoStmt.executeQuery();

        // Read the maximum value
        if (rs.next()) {
            versionLrNo = rs.getShort(1);
        }

        return versionLrNo;
    } // end method

    /**
     * The method will get all the insured related policy layer rules.
     * @param par_policyNo is the policy number
     * @param par_policyEfctvDt is the policy effective date
     * @exception SQLException is thrown for Database exceptions.
     */
    public void findInsuredPolLayrs(final int par_policyNo,
            final Date par_policyEfctvDt) throws SQLException {
        int columnNo = 0;
        if (!this.findInsuredPolLayersStmtPrep) {
            this.findInsuredPolLayersStmtPrep = true;
            this.findInsuredPolLayersStmt = super.createPreparedStatement(
                    this.theConnection, this.selectSQL + this.findInsuredPolLayersSQL + this.withURClause);
        }
        // end if

        // POLICY_NO
        this.findInsuredPolLayersStmt.setInt(++columnNo, par_policyNo);
        // POLICY_EFCTV_DT
        this.findInsuredPolLayersStmt.setDate(++columnNo, par_policyEfctvDt);

        // Retrieve the ResultSet
        this.rs = this.findInsuredPolLayersStmt.executeQuery();
    }

    /**
     * This method will find the rows for a policy number, effective date, and
     * original system source code.
     * @param par_policyNo - The policy number
     * @param par_policyEfctvDt - The Effective date
     * @param par_origSysSrcCd the original system source code
     * @exception SQLException is thrown for Database exceptions.
     */
    public void findByOrigSysSrcCd(final int par_policyNo,
            final Date par_policyEfctvDt, final String par_origSysSrcCd)
    throws SQLException {

        int columnNo = 0;

        if (!this.findByOrigSysSrcCdStmtPrep) {
            this.findByOrigSysSrcCdStmtPrep = true;
            this.findByOrigSysSrcCdStmt = super.createPreparedStatement(
                    this.theConnection, this.selectSQL + this.findByOrigSysSrcCdSQL + this.withURClause);
        } // end if

        // POLICY_NO
        this.findByOrigSysSrcCdStmt.setInt(++columnNo, par_policyNo);
        // POLICY_EFCTV_DT
        this.findByOrigSysSrcCdStmt.setDate(++columnNo, par_policyEfctvDt);
        // ORIG_SYSTEM_SRC_CD
        this.findByOrigSysSrcCdStmt.setString(++columnNo, par_origSysSrcCd);
        this.rs = this.findByOrigSysSrcCdStmt.executeQuery();
    } // end method

    /**
     * This method will retrieve the Policy Layer Rule.
     * @param par_rs is the result set for the database column object
     * @throws SQLException any default sql exception
     */
    @Override
    public void retrieve(final ResultSet par_rs) throws SQLException {
        // Values are read by position, in the order of colNames. Each wasNull check below must
        // directly follow its getter, because it reports on the last column read.
        int columnNo = 0;

        // POLICY_NO
        this.policyLayerRulePK.setPolicyNo(par_rs.getInt(++columnNo));
        // POLICY_EFCTV_DT
        this.policyLayerRulePK.setPolicyEfctvDt(par_rs.getDate(++columnNo));
        // POL_RULE_TYP_CD
        this.policyLayerRulePK.setPolRuleTypCd(par_rs.getString(++columnNo));
        // POL_RULE_SUBTYP_CD
        this.policyLayerRulePK.setPolRuleSubtypCd(par_rs.getString(++columnNo));
        // RULE_VERSION_NO

        this.policyLayerRulePK.setRuleVersionNo(par_rs.getShort(++columnNo));

        // LAYER_SQN

        this.policyLayerRulePK.setLayerSqn(par_rs.getShort(++columnNo));

        // POL_SYSTEM_SRC_CD
        this.policyLayerRuleVO.setPolSystemSrcCd(par_rs.getString(++columnNo));
        // ORIG_SYSTEM_SRC_CD
        this.policyLayerRuleVO.setOrigSystemSrcCd(par_rs.getString(++columnNo));
        // LAYER_ASSIGNED_TO
        this.policyLayerRuleVO.setLayerAssignedTo(par_rs.getString(++columnNo));
        // COVERAGE_TYPE_CD
        this.policyLayerRuleVO.setCoverageTypeCd(par_rs.getString(++columnNo));
        // LAYER_FLOOR_AM
        this.policyLayerRuleVO.setLayerFloorAm(par_rs.getDouble(++columnNo));
        // LAYER_CEILING_AM
        this.policyLayerRuleVO.setLayerCeilingAm(par_rs.getDouble(++columnNo));

        // EXPENSE_TYPE_CD

        this.policyLayerRuleVO.setExpenseTypeCd(par_rs.getShort(++columnNo));

        // For a null column the primitive getter returns 0, so only the Null flag tells a stored 0
        // apart from a missing value.
        if (par_rs.wasNull()) {
            this.policyLayerRuleVO.setExpenseTypeCdNull(true);
        } else {
            this.policyLayerRuleVO.setExpenseTypeCdNull(false);
        }

        // EXCESS_EXPENSE_PC

        this.policyLayerRuleVO.setExcessExpensePc(par_rs.getDouble(++columnNo));

        if (par_rs.wasNull()) {
            this.policyLayerRuleVO.setExcessExpensePcNull(true);
        } else {
            this.policyLayerRuleVO.setExcessExpensePcNull(false);
        }

        // CAPTIVE_IN
        this.policyLayerRuleVO.setCaptiveIn(par_rs.getString(++columnNo));
        // REINSURER_ID
        this.policyLayerRuleVO.setReinsurerId(par_rs.getString(++columnNo));
        // TREATY_UW_YEAR_NO
        this.policyLayerRuleVO.setTreatyUwYearNo(par_rs.getString(++columnNo));
        // TREATY_LAYER_NO
        this.policyLayerRuleVO.setTreatyLayerNo(par_rs.getString(++columnNo));
        // TREATY_FRGN_DOM_CD
        this.policyLayerRuleVO.setTreatyFrgnDomCd(par_rs.getString(++columnNo));
        // TREATY_SECTION_NO
        this.policyLayerRuleVO
        .setTreatySectionNo(par_rs.getString(++columnNo));
        // REIN_TYPE_CD
        this.policyLayerRuleVO.setReinTypeCd(par_rs.getString(++columnNo));
        // EXCESS_LAY_AGG_IND
        this.policyLayerRuleVO
        .setExcessLayAggInd(par_rs.getString(++columnNo));

        // BUYBACK_POLICY_NO

        this.policyLayerRuleVO.setBuybackPolicyNo(par_rs.getInt(++columnNo));

        if (par_rs.wasNull()) {
            this.policyLayerRuleVO.setBuybackPolicyNoNull(true);
        } else {
            this.policyLayerRuleVO.setBuybackPolicyNoNull(false);
        }

        // BUYBACK_POLICY_EFF_DT

        this.policyLayerRuleVO
        .setBuybackPolicyEffDt(par_rs.getDate(++columnNo));

        // BUYOUT_POLICY_NO

        this.policyLayerRuleVO.setBuyoutPolicyNo(par_rs.getInt(++columnNo));

        if (par_rs.wasNull()) {
            this.policyLayerRuleVO.setBuyoutPolicyNoNull(true);
        } else {
            this.policyLayerRuleVO.setBuyoutPolicyNoNull(false);
        }

        // BUYOUT_POLICY_EFF_DT

        this.policyLayerRuleVO.setBuyoutPolicyEffDt(par_rs.getDate(++columnNo));

        // BUYOUT_OPEN_CLAIMS_IN
        this.policyLayerRuleVO.setBuyoutOpenClaimsIn(par_rs
                .getString(++columnNo));
        // BUYOUT_CLOSED_CLAIMS_IN
        this.policyLayerRuleVO.setBuyoutClosedClaimsIn(par_rs
                .getString(++columnNo));
        // BUYOUT_IBNR_CLAIMS_IN
        this.policyLayerRuleVO.setBuyoutIbnrClaimsIn(par_rs
                .getString(++columnNo));
        // BUYOUT_SPECIFIC_CLAIMS_IN
        this.policyLayerRuleVO.setBuyoutSpecificClaimsIn(par_rs
                .getString(++columnNo));
        // CLOSEOUT_IN
        this.policyLayerRuleVO.setCloseoutIn(par_rs.getString(++columnNo));
        // BANKRUPTCY_IN
        this.policyLayerRuleVO.setBankruptcyIn(par_rs.getString(++columnNo));
        // ASSUMED_IN
        this.policyLayerRuleVO.setAssumedIn(par_rs.getString(++columnNo));
        // ASSUMED_CO_NO

        this.policyLayerRuleVO.setAssumedCoNo(par_rs.getShort(++columnNo));

        if (par_rs.wasNull()) {
            this.policyLayerRuleVO.setAssumedCoNoNull(true);
        } else {
            this.policyLayerRuleVO.setAssumedCoNoNull(false);
        }

        // CHANGE_RSN_CD
        this.policyLayerRuleVO.setChangeRsnCd(par_rs.getString(++columnNo));

        // GROUND_UP_LOSS_IN

        this.policyLayerRuleVO.setGroundUpLossInd(par_rs.getString(++columnNo));

        // TXN_ENTRY_TS
        this.policyLayerRuleVO.setTxnEntryTs(par_rs.getTimestamp(++columnNo));
        // TXN_XPIRY_DT
        this.policyLayerRuleVO.setTxnXpiryDt(par_rs.getDate(++columnNo));
        // EXPIRATION_RSN_CD
        this.policyLayerRuleVO
        .setExpirationRsnCd(par_rs.getString(++columnNo));
        // ROW_EFFECTIVE_TS
        this.policyLayerRuleVO
        .setRowEffectiveTs(par_rs.getTimestamp(++columnNo));
        // ROW_EXPIRATION_DT
        this.policyLayerRuleVO.setRowExpirationDt(par_rs.getDate(++columnNo));
        // AUDIT_TRAIL_ID
        this.policyLayerRuleVO.setAuditTrailId(par_rs.getInt(++columnNo));

        // Each call overwrites the same PK and VO instances, so a VO obtained earlier changes when
        // the next row is retrieved.
        this.policyLayerRuleVO.setPolicyLayerRulePK(this.policyLayerRulePK);
    } // end method

    /**
     * This method will find the current policy layers for a given policy number,
     * rule type and subtype code, starting at the given layer sequence.
     * @param par_policyLayerRulePK is the PK object which is set with values for finding.
     * @exception SQLException is thrown for Database exceptions.
     */
    public void findByLayerNo(final PolicyLayerRulePK par_policyLayerRulePK)
    throws SQLException {

        int columnNo = 0;

        if (!this.maxVersionStmtPrep) {
            this.maxVersionStmtPrep = true;
            // The statement selects every current layer at or above the given LAYER_SQN, not just
            // the maximum version.
            this.maxVersionStmt = super.createPreparedStatement(
                    this.theConnection, this.selectSQL + this.maxLayerRuleSQL + this.withURClause);
        } // end if

        // POLICY_NO

        columnNo++;
        // set value
        this.maxVersionStmt.setInt(columnNo, par_policyLayerRulePK
                .getPolicyNo());

        // POLICY_EFCTV_DT

        columnNo++;
        // set value
        this.maxVersionStmt.setDate(columnNo, par_policyLayerRulePK
                .getPolicyEfctvDt());

        // POL_RULE_TYP_CD

        columnNo++;
        // set value
        this.maxVersionStmt.setString(columnNo, par_policyLayerRulePK
                .getPolRuleTypCd());

        // POL_RULE_SUBTYP_CD

        columnNo++;
        // set value
        this.maxVersionStmt.setString(columnNo, par_policyLayerRulePK
                .getPolRuleSubtypCd());

        // LAYER_SQN

        columnNo++;
        // set value
        this.maxVersionStmt.setShort(columnNo, par_policyLayerRulePK
                .getLayerSqn());

        this.rs = this.maxVersionStmt.executeQuery();
    } // end method

    /**
     * Updates the layer floor amount and layer sequence of the row found by the previous
     * layer sequence number.
     * @param par_policyLayerRuleVO is the VO object which is set with values.
     * @param prvLyrNo is the previous layer sequence number of the row.
     * @exception SQLException is thrown for Database exceptions.
     */
    public void updateLayerSeqNo(final PolicyLayerRuleVO par_policyLayerRuleVO,
            final short prvLyrNo) throws SQLException {

        int columnNo = 0;

        if (!this.updateLyrStmtPrep) {
            this.updateLyrStmtPrep = true;
            this.updateLyrStmt = super.createPreparedStatement(
                    this.theConnection, this.updateLyrSQL);
        } // end if

        // LAYER_FLOOR_AM

        columnNo++;
        // set value
        this.updateLyrStmt.setDouble(columnNo, par_policyLayerRuleVO
                .getLayerFloorAm());

        // LAYER_SQN

        columnNo++;
        // set value
        this.updateLyrStmt.setDouble(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getLayerSqn());

        // Where clause

        // POLICY_NO

        columnNo++;

        // The new LAYER_SQN comes from the VO's PK, while the row is located by prvLyrNo. The row
        // therefore moves from sequence prvLyrNo to the PK's sequence, for example from 3 to 2,
        // with its floor amount updated at the same time.
        this.updateLyrStmt.setInt(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getPolicyNo());
        // POLICY_EFCTV_DT

        columnNo++;
        // set value
        this.updateLyrStmt.setDate(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getPolicyEfctvDt());

        // POL_RULE_TYP_CD

        columnNo++;
        // set value
        this.updateLyrStmt.setString(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getPolRuleTypCd());

        // POL_RULE_SUBTYP_CD

        columnNo++;
        // set value
        this.updateLyrStmt.setString(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getPolRuleSubtypCd());

        // LAYER_SQN

        columnNo++;
        // set value
        this.updateLyrStmt.setShort(columnNo, prvLyrNo);

        // RULE_VERSION_NO

        columnNo++;
        // set value

        this.updateLyrStmt.setShort(columnNo, par_policyLayerRuleVO
                .getPolicyLayerRulePK().getRuleVersionNo());

        this.updateLyrStmt.executeUpdate();
    } // end method

    /**
     * The method will get the maximum layer sequence number for the policy.
     * @param par_policyNo is the policy number
     * @param par_policyEffectiveDate is the policy effective date
     * @param par_polRuleTypeCd is the policy rule type code
     * @param par_polRuleSubtypeCd is the policy rule subtype code
     * @exception SQLException is thrown for Database exceptions.
     */
    public short getMaxLayerSqnNo(final int par_policyNo,
            final Date par_policyEffectiveDate, final String par_polRuleTypeCd,
            final String par_polRuleSubtypeCd) throws SQLException {

        int columnNo = 0;
        short lrSqnNo = 0;

        if (!this.selMaxLyrSqnNoStmtPrep) {
            this.selMaxLyrSqnNoStmtPrep = true;
            this.selMaxLyrSqnNoStmt = super.createPreparedStatement(
                    this.theConnection, this.selectMaxLyrSqnNoSQL + this.withURClause);
        }
        // end if

        // POLICY_NO

        this.selMaxLyrSqnNoStmt.setInt(++columnNo, par_policyNo);
        // POLICY_EFCTV_DT
        this.selMaxLyrSqnNoStmt.setDate(++columnNo, par_policyEffectiveDate);
        // POL_RULE_TYP_CD
        this.selMaxLyrSqnNoStmt.setString(++columnNo, par_polRuleTypeCd);
        // POL_RULE_SUBTYP_CD
        this.selMaxLyrSqnNoStmt.setString(++columnNo, par_polRuleSubtypeCd);

        // Get the result set
        final ResultSet rs = this.selMaxLyrSqnNoStmt.executeQuery();

        // Read the maximum value
        if (rs.next()) {
            // No current rows also yields 0 here, because MAX returns NULL.
            lrSqnNo = rs.getShort(1);
        }
        return lrSqnNo;
    } // end method

    /**
     * This method will find the record for the given Primary Key.
     * @param par_policyLayerRulePK is the PK object which is set with values for finding.
     * @exception SQLException is thrown for Database exceptions.
     * @return boolean - to check whether a row exists for the given values
     */
    public boolean findByPrimaryKey(final PolicyLayerRulePK par_policyLayerRulePK) throws SQLException {

        int columnNo = 0;
        boolean hasRow = false;

        if (!this.pkStmtPrep) {
            this.pkStmtPrep = true;
            this.pkStmt = super.createPreparedStatement(this.theConnection,
                this.selectSQL + this.pkSQL + this.withURClause );
        } // end if

        // POLICY_NO
        columnNo++;
        // set value
        this.pkStmt.setInt(columnNo, par_policyLayerRulePK.getPolicyNo());
        // POLICY_EFCTV_DT
        columnNo++;
        // set value
        this.pkStmt.setDate(columnNo, par_policyLayerRulePK.getPolicyEfctvDt());

        // POL_RULE_TYP_CD
        columnNo++;
        // set value
        this.pkStmt.setString(columnNo, par_policyLayerRulePK
                .getPolRuleTypCd());
        // POL_RULE_SUBTYP_CD
        columnNo++;
        // set value
        this.pkStmt.setString(columnNo, par_policyLayerRulePK
                .getPolRuleSubtypCd());

        // LAYER_SQN
        columnNo++;

        // set value
        this.pkStmt.setShort(columnNo, par_policyLayerRulePK.getLayerSqn());

        // RULE_VERSION_NO
        columnNo++;

        // set value
        this.pkStmt.setShort(columnNo, par_policyLayerRulePK.getRuleVersionNo());
        // Get the result set
        final ResultSet rs = this.pkStmt.executeQuery();

        // Set the PK and table VO's
        while (rs.next()) {
            // If several rows match, each is retrieved in turn and the VO ends up holding the last
            // one.
            hasRow = true;
            this.retrieve(rs);
        }
        return hasRow;

    } // end method

    /**
     * This method will find the active records for the given policy.
     * @param policyNo is the policy number value.
     * @param policyEfctvDt is the policy effective date value.
     * @exception SQLException is thrown for Database exceptions.
     * @return hasRow - to check whether a row exists for the given values
     */
    public boolean findActiveRow(final int policyNo,
            final Date policyEfctvDt) throws SQLException {

        boolean hasRow = false;
        int columnNo = 0;

        if (!this.activeStmtPrep) {
            this.activeStmtPrep = true;
            this.activeStmt = super.createPreparedStatement(this.theConnection,
                this.selectSQL + this.activeSQL + this.withURClause);
        } // end if

        // POLICY_NO
        columnNo++;
        // set value
        this.activeStmt.setInt(columnNo, policyNo);
        // POLICY_EFCTV_DT
        columnNo++;
        // set value
        this.activeStmt.setDate(columnNo, policyEfctvDt);
        // Get the result set
        final ResultSet rs = this.activeStmt.executeQuery();

        // Set the PK and table VO's
        while (rs.next()) {
            // The VO ends up holding the last active row read. The return value only says whether
            // any row exists.
            hasRow = true;
            this.retrieve(rs);
        }
        return hasRow;
    } // end method

    /**
     * The method will get the maximum layer rule version number for the given rule type and
     * sub type.
     * @param par_policyNo is the policy number
     * @param par_policyEffectiveDate is the policy effective date
     * @param par_polRuleTypeCd is the policy rule type code
     * @param par_polRuleSubtypeCd is the policy rule subtype code
     * @exception SQLException is thrown for Database exceptions.
     */
    public short getMaxLayerVerByRule(
            final int par_policyNo,
            final Date par_policyEffectiveDate, final String par_polRuleTypeCd,
            final String par_polRuleSubtypeCd) throws SQLException {

        int columnNo = 0;
        short versionLrNo = 0;

        if (!this.selMaxLayerVerByRuleStmtPrep) {
            this.selMaxLayerVerByRuleStmtPrep = true;
            this.selMaxLayerVerByRuleStmt = super.createPreparedStatement(
                    this.theConnection, this.selectMaxLayerVerByRuleSQL + this.withURClause);
        }
        // end if

        // POLICY_NO
        this.selMaxLayerVerByRuleStmt.setInt(++columnNo, par_policyNo);
        // POLICY_EFCTV_DT
        this.selMaxLayerVerByRuleStmt.setDate(++columnNo,
                par_policyEffectiveDate);
        // POL_RULE_TYP_CD
        this.selMaxLayerVerByRuleStmt.setString(++columnNo, par_polRuleTypeCd);
        // POL_RULE_SUBTYP_CD
        this.selMaxLayerVerByRuleStmt.setString(++columnNo,
                par_polRuleSubtypeCd);
        // Get the result set
        final ResultSet rs = this.selMaxLayerVerByRuleStmt.executeQuery();

        // Read the maximum value
        if (rs.next()) {
            // Unlike getMaxLayerVersion, this covers every layer sequence and every expiry state
            // of the rule, and it is 0 when there are none.
            versionLrNo = rs.getShort(1);
        }

        return versionLrNo;
    } // end method

    /**
     * This method will find the list of policy layer rules for a given policy number,
     * effective date, and a policy system source code.
     * @param policyNo - The policy number value.
     * @param policyEfctvDate - The Effective date value
     * @param polSystemSrcCd is the policy system source code.
     * @exception SQLException is thrown for Database exceptions.
     */
    public void findAllRowsByPolSystemSrcCd(final int policyNo,
            final Date policyEfctvDate, final String polSystemSrcCd)
    throws SQLException {

        int columnNo = 0;

        if (!this.findAllRowsByPolSystemSrcCdStmtPrep) {
            this.findAllRowsByPolSystemSrcCdStmtPrep = true;
            this.findAllRowsByPolSystemSrcCdStmt = super.createPreparedStatement(
                    this.theConnection, this.selectSQL + this.findAllRowsByPolSystemSrcCdSQL + this.withURClause);
        } // end if

        // POLICY_NO
        this.findAllRowsByPolSystemSrcCdStmt.setInt(++columnNo, policyNo);
        // POLICY_EFCTV_DT
        this.findAllRowsByPolSystemSrcCdStmt
        .setDate(++columnNo, policyEfctvDate);
        // POL_SYSTEM_SRC_CD
        this.findAllRowsByPolSystemSrcCdStmt
        .setString(++columnNo, polSystemSrcCd);
        // Execute the Statement
        this.rs = this.findAllRowsByPolSystemSrcCdStmt.executeQuery();

    } // end method

    /**
     * This method will find the list of policy layers based upon the rule type code, policy
     * number and effective date.
     * @param par_policyNo - The policy number
     * @param par_policyEffectiveDate - The Effective date
     * @param par_polRuleTypeCd - The policy rule type code
     * @exception SQLException is thrown for Database exceptions.
     */
    public void findByRuleType(final int par_policyNo,
            final Date par_policyEffectiveDate, final String par_polRuleTypeCd)
    throws SQLException {

        int columnNo = 0;

        if (!this.selByRuleTypeStmtPrep) {
            this.selByRuleTypeStmtPrep = true;
            this.selByRuleTypeStmt = super.createPreparedStatement(
                    this.theConnection, this.selectSQL + this.selectByRuleTypeSQL + this.withURClause);
        } // end if

        // POLICY_NO
        this.selByRuleTypeStmt.setInt(++columnNo, par_policyNo);
        // POLICY_EFCTV_DT
        this.selByRuleTypeStmt.setDate(++columnNo, par_policyEffectiveDate);
        // POL_RULE_TYP_CD
        this.selByRuleTypeStmt.setString(++columnNo, par_polRuleTypeCd);

        // Execute the Statement
        this.rs = this.selByRuleTypeStmt.executeQuery();

    } // end method

    /**
     * This method will find the list of policy layers based upon the rule type code, policy
     * number, effective date, and excluded sub rule types.
     * Additional policy rules for a layer will be retrieved.
     * @param par_policyNo - The policy number
     * @param par_policyEffectiveDate - The Effective date
     * @param par_polRuleTypeCd - The policy rule type code
     * @param par_polRuleSubtypeCds - the policy rule sub type values
     * @exception SQLException is thrown for Database exceptions.
     */
    public void findByExtraSubRules(final int par_policyNo,
            final Date par_policyEffectiveDate, final String par_polRuleTypeCd,
            final String par_polRuleSubtypeCds) throws SQLException {

        int columnNo = 0;

        // For example, "'A', 'B''C' ,D" becomes [A, B'C, D], and a null input gives an empty list.
        final List<String> subtypeCds = parseCodeList(par_polRuleSubtypeCds);

        // The statement text depends on how many codes there are, so a cached statement with a
        // different placeholder count is closed and rebuilt. A same-size list reuses the cached
        // statement.
        if (this.excludedSubRuleStmtPrep
                && this.excludedSubRuleCount != subtypeCds.size()) {
            this.excludedSubRuleStmtPrep = false;
            this.excludedSubRuleStmt.close();
        } // end if

        if (!this.excludedSubRuleStmtPrep) {
            final StringBuilder placeholders = new StringBuilder();
            for (int i = 0; i < subtypeCds.size(); i++) {
                if (i > 0) {
                    placeholders.append(", ");
                }
                placeholders.append('?');
            }
            this.excludedSubRuleStmt = super.createPreparedStatement(
                    this.theConnection, this.selectSQL + this.excludedSubRuleSQL
                            + (subtypeCds.isEmpty() ? " IS NOT NULL " : " NOT IN (" + placeholders + ")")
                            + this.orderByexcludedSubRuleSQL + this.withURClause);
            // The flag is set only after the prepare succeeds, so a failed prepare leaves nothing
            // cached.
            this.excludedSubRuleStmtPrep = true;
            this.excludedSubRuleCount = subtypeCds.size();
        } // end if

        // POLICY_NO
        this.excludedSubRuleStmt.setInt(++columnNo, par_policyNo);
        // POLICY_EFCTV_DT
        this.excludedSubRuleStmt.setDate(++columnNo, par_policyEffectiveDate);
        // POL_RULE_TYP_CD
        this.excludedSubRuleStmt.setString(++columnNo, par_polRuleTypeCd);
        // POL_RULE_SUBTYP_CD
        for (int i = 0; i < subtypeCds.size(); i++) {
            // The subtype codes go into the NOT IN placeholders after the three fixed parameters,
            // in list order.
            this.excludedSubRuleStmt.setString(++columnNo, subtypeCds.get(i));
        }
        // Execute the Statement
        this.rs = this.excludedSubRuleStmt.executeQuery();

    } // end method

    /**
     * This method will be used to find if the Insured has any Bought back policies and
     * those Insured's Original Policy Layers.
     * @param par_policyNo is the insured's original policy no
     * @param par_policyEfctvDt is the insured's original policy effective date
     * @exception SQLException is thrown for Database exceptions.
     */
    public void findBoughtBackPolicyLayers(final int par_policyNo,
            final Date par_policyEfctvDt) throws SQLException {

        int columnNo = 0;
        if (!this.findBoughtBackStmtPrep) {
            this.findBoughtBackStmtPrep = true;
            // This statement is prepared directly on the connection rather than through
            // createPreparedStatement. It is closed in closeAllStatements.
            this.findBoughtBackStmt = this.theConnection
            .prepareStatement(this.selectSQL + this.findBoughtBackWhereSQL + this.withURClause);
        }
        // end if

        // BUYBACK_POLICY_NO

        this.findBoughtBackStmt.setInt(++columnNo, par_policyNo);
        // BUYBACK_POLICY_EFF_DT
        this.findBoughtBackStmt.setDate(++columnNo, par_policyEfctvDt);
        this.rs = this.findBoughtBackStmt.executeQuery();
    } // end method

    /**
     * Splits a comma separated list of codes, each optionally in single quotes,
     * into the individual code values.
     * @param par_list the comma separated list of codes
     * @return the code values
     */
    private static List<String> parseCodeList(final String par_list) {
        final List<String> codes = new ArrayList<String>();
        if (par_list == null) {
            return codes;
        }
        final int len = par_list.length();
        int i = 0;
        while (i < len) {
            while (i < len && Character.isWhitespace(par_list.charAt(i))) {
                i++;
            }
            if (i >= len) {
                break;
            }
            final StringBuilder code = new StringBuilder();
            if (par_list.charAt(i) == '\'') {
                i++;
                while (i < len) {
                    final char c = par_list.charAt(i);
                    if (c == '\'') {
                        // A doubled quote inside a quoted code stands for one literal quote. For
                        // example, 'B''C' gives B'C.
                        if (i + 1 < len && par_list.charAt(i + 1) == '\'') {
                            code.append('\'');
                            i += 2;
                        } else {
                            i++;
                            break;
                        }
                    } else {
                        code.append(c);
                        i++;
                    }
                }
                // Any text after the closing quote, up to the next comma, is discarded.
                while (i < len && par_list.charAt(i) != ',') {
                    i++;
                }
            } else {
                final int start = i;
                while (i < len && par_list.charAt(i) != ',') {
                    i++;
                }
                // Unquoted codes are trimmed. An empty field, as in "A,,B", gives an empty code,
                // so the result is [A, "", B].
                code.append(par_list.substring(start, i).trim());
            }
            codes.add(code.toString());
            // This steps over the comma. A trailing comma, as in "A,", therefore ends the loop
            // without adding an empty code.
            i++;
        }
        return codes;
    }

} // end class
