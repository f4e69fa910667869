/*
 * Reads excess-layer aggregate data for one contract by joining four tables (aggregate detail,
 * aggregate header, policy layer rule and policy) and maps each joined row into four value
 * objects. It also runs three single-value queries: the next aggregate group number, whether a
 * policy layer is already in an aggregate, and whether a group has no active members left. Each
 * query method prepares its statement once, on first use, against the connection given to the
 * constructor. It then binds the parameters in placeholder order and leaves the result in the
 * inherited rs field. retrieve reads the current row of rs through four populate methods, each
 * continuing from the column where the previous one stopped.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.ExcessLayerAggrDetPK;
import tpair2.entityvo.grp21.ExcessLayerAggrDetVO;
import tpair2.entityvo.grp21.ExcessLayerAggrPK;
import tpair2.entityvo.grp21.ExcessLayerAggrVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyVO;

/****************************************************************************************/
/*
 * This class is used to display EXCESS_LAYER_AGGR,
 * EXCESS_LAYER_AGGR_DET,POLICY_LAYER_RULE AND POLICY DETAILS
 * Standard necessary methods are,
 * 1. public void findActiveRowsByContract
 * 2. public void findRowsByContract
 * 3. public void findBySelected
 * Other user defined methods are,
 * 1. public int findMaxaggregateSqnByContract
 * 2. public boolean policyAlreadyAddedForAggregate
 * 3. public boolean isLastPolicy
 */
public class ExcessLayAggJoinBean extends Super2ReadBean {
	/**
	 * Set only by the constructor and used for every prepareStatement call; this class never
	 * closes it.
	 */
	private Connection theConnection;
	/**
	 * Each value object below is a single instance created with the bean, and retrieve overwrites
	 * it for every row, so a caller holding one sees only the latest row.
	 */
	private PolicyVO policyVO  = new PolicyVO();
	private ExcessLayerAggrDetVO excessLayerAggrDetVO  = new ExcessLayerAggrDetVO();
	/**
	 * Key fields hold whatever the value object's getter returned when the bean was built, and the
	 * populate methods write the key columns through these references.
	 */
	private ExcessLayerAggrDetPK excessLayerAggrDetPK = excessLayerAggrDetVO.getExcessLayerAggrDetPK();
	
	
    private ExcessLayerAggrVO excessLayerAggrVO  = new ExcessLayerAggrVO();
	private ExcessLayerAggrPK excessLayerAggrPK = excessLayerAggrVO.getExcessLayerAggrPK();
    private PolicyLayerRuleVO policyLayerRuleVO = new PolicyLayerRuleVO();
    private PolicyLayerRulePK policyLayerRulePK = policyLayerRuleVO.getPolicyLayerRulePK();
//    Statements required for this bean
    private PreparedStatement findBycontractStmt;
    /**
     * Each boolean pairs with the statement above it and records that the statement has been
     * prepared, so later calls reuse it and only rebind parameters.
     */
    private boolean findBycontractStmtPrep = false;
    private PreparedStatement findMaxaggregateSqnStmt;
    private boolean findMaxaggregateSqnStmtPrep = false;
    
    private PreparedStatement findBySelectedStmt;
    private boolean findBySelectedStmtPrep = false;

    private PreparedStatement policyAlreadyAddedSqnStmt;
    private boolean policyAlreadyAddedSqnStmtPrep = false;
    
    private PreparedStatement pkStmt;
    private boolean pkStmtPrep= false;
    
    private PreparedStatement findBycontractHistStmt;
    private boolean findBycontractHistStmtPrep = false;
    
    private PreparedStatement isLastPolicyStmt;
    private boolean isLastPolicyStmtPrep = false;
    
    /********************************************************************************************************/
    /*
     * selectSQL,fromSQL,activeSQL constitute the query to fetch the  
     * active rows as the join query(multi table)
     */
    private String selectSQL =
		"SELECT  " +
		"ELAD.CONTRACT_NO,ELAD.CONTRACT_EFCTV_DT\t," +
		"ELAD.CONT_SYSTEM_SRC_CD,ELAD.AGGREGATE_GRP_SQN\t," +
		"ELAD.POLICY_NO,ELAD.POLICY_EFCTV_DT," +
		"ELAD.POL_RULE_TYPE_CD,ELAD.POL_RULE_SUBTYP_CD," +
		"ELAD.LAYER_SQN,ELAD.TXN_ENTRY_TS," +
		"ELAD.TXN_XPIRY_DT,ELAD.EXPIRATION_RSN_CD," +
		"ELAD.AUDIT_TRAIL_ID, " +
		  
		"ELA.CONTRACT_NO,ELA.CONTRACT_EFCTV_DT,ELA.CONT_SYSTEM_SRC_CD," +
		"ELA.AGGREGATE_GRP_SQN,ELA.TXN_ENTRY_TS," +
		"ELA.AGG_LIMIT_AM,ELA.TXN_XPIRY_DT," +
		"ELA.EXPIRATION_RSN_CD,ELA.AUDIT_TRAIL_ID, " +
		 
		"PLR.POLICY_NO, PLR.POLICY_EFCTV_DT, PLR.POL_RULE_TYP_CD," +
		" PLR.POL_RULE_SUBTYP_CD, PLR.LAYER_SQN, " +
		" PLR.RULE_VERSION_NO, PLR.POL_SYSTEM_SRC_CD," +
		" PLR.ORIG_SYSTEM_SRC_CD, PLR.LAYER_ASSIGNED_TO," +
		" PLR.COVERAGE_TYPE_CD, " +
		" PLR.LAYER_FLOOR_AM, PLR.LAYER_CEILING_AM," +
		" PLR.EXPENSE_TYPE_CD, PLR.EXCESS_EXPENSE_PC, PLR.CAPTIVE_IN, " +
		" PLR.REINSURER_ID, PLR.TREATY_UW_YEAR_NO," + 
		"PLR.TREATY_LAYER_NO,PLR.TREATY_FRGN_DOM_CD,PLR.TREATY_SECTION_NO," +
		" PLR.REIN_TYPE_CD, PLR.EXCESS_LAY_AGG_IND," +
		" PLR.BUYBACK_POLICY_NO, " +
		" PLR.BUYBACK_POLICY_EFF_DT, PLR.BUYOUT_POLICY_NO, PLR.BUYOUT_POLICY_EFF_DT," +
		" PLR.BUYOUT_OPEN_CLAIMS_IN, " +
		" PLR.BUYOUT_CLOSED_CLAIMS_IN, PLR.BUYOUT_IBNR_CLAIMS_IN, PLR.BUYOUT_SPECIFIC_CLAIMS_IN," +
		" PLR.CLOSEOUT_IN, PLR.BANKRUPTCY_IN, " +
		" PLR.ASSUMED_IN, PLR.ASSUMED_CO_NO, PLR.CHANGE_RSN_CD," +
		" PLR.GROUND_UP_LOSS_IN, PLR.TXN_ENTRY_TS, PLR.TXN_XPIRY_DT, " +
		" PLR.EXPIRATION_RSN_CD, PLR.ROW_EFFECTIVE_TS, PLR.ROW_EXPIRATION_DT, PLR.AUDIT_TRAIL_ID, " +
		" POL.POLICY_NO, POL.POLICY_EFCTV_DT, POL.POL_SYSTEM_SRC_CD, POL.TXN_ENTRY_TS, POL.LOB_CD, " +
		"POL.POLICY_TYPE_CD, POL.POLICY_PREFIX_CD, POL.POLICY_XPIRTN_DT, POL.CONTRACT_NO, POL.CONTRACT_EFCTV_DT, " +
		"POL.DIVISION_NO, POL.ANNL_STMT_CO_CD, POL.ISSUING_CO_CD, POL.INSURED_RETNTN_AM, " +
		" POL.SIR_LIMIT_AM, POL.DEDUCTIBLE_SIR_CD, POL.POLICY_LIMIT_AM, POL.POL_AGGREGATE_AM, " +
		"POL.PRD_CMP_OPR_AGG_AM, " +
		" POL.COVG_TRIGGER_CD, POL.RETROACTIVE_DT, POL.DISCOVERY_DT, POL.ALLSTATES_COVRD_IN, " +
		"POL.ALLSTATES_BOOKD_IN, " +
		" POL.DUMMY_POLICY_IN, POL.AIGRM_POLICY_IN, POL.INSURED_NM, POL.CANCELLATION_CD, POL.CANCELLATION_DT, " +
		" POL.BOOK_SYSTM_SRC_CD, POL.ORIG_SYSTEM_SRC_CD, POL.CHANGE_RSN_CD, POL.VALUATION_EFCTV_DT, " +
		" POL.VALUATION_XPIRY_DT, POL.ROW_EFFECTIVE_TS, POL.ROW_EXPIRATION_DT, POL.TXN_XPIRY_DT, POL.EXPIRATION_RSN_CD, " +
		" POL.ACTIVE_SYSTEM_IN, POL.AUDIT_TRAIL_ID";
    
    
     /**
      * Tables are joined through the WHERE clauses below, so this FROM list must be followed by
      * activeSQL, historySQL or findBySelectedSQL.
      */
     private String fromSQL =
		" FROM TEXCESS_LAYER_AGGR_DET ELAD, TPOLICY_LAYER_RULE PLR, TPOLICY POL, TEXCESS_LAYER_AGGR ELA";
     
    
     
     /*
      * For proper joins we need following conditions 
      * along with PK of each table in WHERE clause
      * 1. Join condition
      * 2. Effective Date and Expiry Date condition
      */
    private String activeSQL =
		" WHERE\t" + " \t" + "ELAD.CONTRACT_NO =?" + "\tAND\t"
				+ "ELAD.CONTRACT_EFCTV_DT =? "
				+ "\tAND"
				+ "\tELAD.CONTRACT_NO= ELA.CONTRACT_NO"
				+ "\t\tAND ELAD.CONTRACT_EFCTV_DT=ELA.CONTRACT_EFCTV_DT"
				+ "\t\tAND ELAD.CONT_SYSTEM_SRC_CD= ELA.CONT_SYSTEM_SRC_CD"
				+ "\t\tAND ELAD.AGGREGATE_GRP_SQN = ELA.AGGREGATE_GRP_SQN"
				+ "\t\tAND ELAD.POLICY_NO=POL.POLICY_NO"
				+ "\t\tAND ELAD.POLICY_EFCTV_DT=POL.POLICY_EFCTV_DT"
				+ "\t\tAND POL.POLICY_NO=PLR.POLICY_NO" + "\t\tAND ELAD.POLICY_NO=PLR.POLICY_NO" + "\t\tAND ELAD.POLICY_EFCTV_DT=PLR.POLICY_EFCTV_DT" +
				 "\t\tAND ELAD.POL_RULE_TYPE_CD=PLR.POL_RULE_TYP_CD" 
				+ "\t\tAND ELAD.POL_RULE_SUBTYP_CD=PLR.POL_RULE_SUBTYP_CD" 
				+ "\t\tAND ELAD.LAYER_SQN=PLR.LAYER_SQN" + "\t\tAND ELAD.EXPIRATION_RSN_CD=''"
				+ "\t\tAND PLR.EXPIRATION_RSN_CD=''"
				+ "\t\tAND\tPOL.ACTIVE_SYSTEM_IN = 'Y'"
				+ "\t\tAND ELA.EXPIRATION_RSN_CD=''"
				+ "\t\tAND ELA.TXN_XPIRY_DT = '"
				+ TpairConstants.DEFAULT_EXP_DATE + "  '"
				+ "\tAND ELAD.TXN_XPIRY_DT = '"
				+ TpairConstants.DEFAULT_EXP_DATE + " '"
				+ "\tAND POL.TXN_XPIRY_DT = '"
				+ TpairConstants.DEFAULT_EXP_DATE + " '"
				+ "\tAND PLR.TXN_XPIRY_DT = '"
				+ TpairConstants.DEFAULT_EXP_DATE + "'";
    
    
    /**
     * Same two parameters as activeSQL, but without any expiration, expiry-date or active-system
     * filter, so every stored version of the joined rows comes back. POL is joined to PLR here,
     * not to the detail table. Rows are sorted by aggregate entry time, then group, policy and
     * rule keys, and DESC applies only to the last key, POL.LOB_CD.
     */
    private String historySQL =

			" WHERE\t" +  
			" ELAD.CONTRACT_NO =? " +  " AND " +  
			"ELAD.CONTRACT_EFCTV_DT =? " +  " AND" +
			" ELAD.POLICY_NO=PLR.POLICY_NO " +  " AND" +  
				" ELAD.POLICY_EFCTV_DT=PLR.POLICY_EFCTV_DT " +" AND" +  
				" ELAD.POL_RULE_TYPE_CD=PLR.POL_RULE_TYP_CD" +
				"\t  AND ELAD.POL_RULE_SUBTYP_CD=PLR.POL_RULE_SUBTYP_CD " + " AND" +
				" ELAD.LAYER_SQN=PLR.LAYER_SQN " +  " AND" +  
				" POL.POLICY_NO=PLR.POLICY_NO " +  " AND" +  
				" POL.POLICY_EFCTV_DT=PLR.POLICY_EFCTV_DT " +  " AND" +  
				" ELAD.CONTRACT_NO= ELA.CONTRACT_NO " +  " AND" +  
				" ELAD.CONTRACT_EFCTV_DT=ELA.CONTRACT_EFCTV_DT " +  " AND" +  
				" ELAD.CONT_SYSTEM_SRC_CD= ELA.CONT_SYSTEM_SRC_CD " + " AND" + 
				" ELAD.AGGREGATE_GRP_SQN = ELA.AGGREGATE_GRP_SQN  ORDER BY ELA.TXN_ENTRY_TS,ELAD.AGGREGATE_GRP_SQN,ELAD.POLICY_NO,"+
						"ELAD.POLICY_EFCTV_DT,ELAD.POL_RULE_TYPE_CD,ELAD.POL_RULE_SUBTYP_CD,POL.LOB_CD desc";
    
    private String orderBySQL =
			
			" ORDER BY ELAD.AGGREGATE_GRP_SQN, ELAD.POLICY_NO, ELAD.POLICY_EFCTV_DT, POL.LOB_CD ";

    /**
     * Returns the highest active group number for the contract plus one, e.g. active groups 1, 2
     * and 4 give 5. Only rows with an empty expiration reason and the default expiry date count,
     * so if groups 1 and 2 are active and group 3 has expired, the result is 3. With no active
     * rows MAX yields NULL, and NULL+1 stays NULL.
     */
    private String aggregateSqnSQL =
			
			" SELECT MAX(ELAD.AGGREGATE_GRP_SQN)+1" +
			" FROM TEXCESS_LAYER_AGGR ELA, TEXCESS_LAYER_AGGR_DET ELAD" +
			" WHERE ELAD.CONTRACT_NO =?" +
			" AND ELAD.CONTRACT_EFCTV_DT= ?" +
			" AND ELAD.EXPIRATION_RSN_CD=''" +
			" AND ELA.EXPIRATION_RSN_CD=''" +			
			" AND ELA.TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'" +
			" AND ELAD.TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'" +
			" AND ELAD.CONTRACT_NO=ELA.CONTRACT_NO" +
			" AND ELAD.CONTRACT_EFCTV_DT=ELA.CONTRACT_EFCTV_DT" +
			" AND ELAD.AGGREGATE_GRP_SQN = ELA.AGGREGATE_GRP_SQN";

    /**
     * Seven parameters, in order: contract number and date, policy number and date, rule type,
     * rule subtype and layer. It counts active detail rows for that policy layer in any aggregate
     * group of the contract, because the group number is not part of the filter.
     */
    private String policyAlreadyAddedSqnSQL =
		" SELECT COUNT(*) " +
		" FROM TEXCESS_LAYER_AGGR_DET" +
		" WHERE CONTRACT_NO =?" +
		" AND CONTRACT_EFCTV_DT= ?" +
		" AND POLICY_NO =?" +
		" AND POLICY_EFCTV_DT= ?" +
		" AND POL_RULE_TYPE_CD = ?" +
		" AND POL_RULE_SUBTYP_CD=?" +
		" AND LAYER_SQN=?" + 
		" AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'" +
		" AND EXPIRATION_RSN_CD=''";
	
    /**
     * Three parameters: contract number, contract date and group number. It counts the active
     * detail rows still left in that group.
     */
    private String isLastPolicySQL =
		  "SELECT COUNT(*) " +
		  " FROM TEXCESS_LAYER_AGGR_DET" +
		  " WHERE CONTRACT_NO =?" +
		  " AND CONTRACT_EFCTV_DT= ?" +
		  " AND AGGREGATE_GRP_SQN =?" +
                  " AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'" +
                  " AND EXPIRATION_RSN_CD=''";


    /**
     * Eight parameters, bound in the order of findBySelected's arguments: contract number and
     * date, policy number and date, rule type, rule subtype, layer and group. Joins and active
     * filters are the same as in activeSQL, so at most the active rows for one policy layer in one
     * group come back.
     */
    private String findBySelectedSQL =
			" WHERE\t" + " \t" + "ELAD.CONTRACT_NO =?" + "\tAND\t"
					+ "ELAD.CONTRACT_EFCTV_DT =? "
					+ "\tAND\t"
					+ "ELAD.POLICY_NO =? "
					+ "\tAND\t"
					+ "ELAD.POLICY_EFCTV_DT =? "
					+ "\tAND\t"
					+ "ELAD.POL_RULE_TYPE_CD =? "
					+ "\tAND\t"
					+ "ELAD.POL_RULE_SUBTYP_CD =? "
					+ "\tAND\t" + "ELAD.LAYER_SQN =? " + "\tAND ELAD.AGGREGATE_GRP_SQN = ? " 
					+ "\tAND\t"
					+ "ELAD.CONTRACT_NO= ELA.CONTRACT_NO"
					+ "\t\tAND ELAD.CONTRACT_EFCTV_DT=ELA.CONTRACT_EFCTV_DT"
					+ "\t\tAND ELAD.CONT_SYSTEM_SRC_CD= ELA.CONT_SYSTEM_SRC_CD"
					+ "\t\tAND ELAD.AGGREGATE_GRP_SQN = ELA.AGGREGATE_GRP_SQN"
					+ "\t\tAND ELAD.POLICY_NO=POL.POLICY_NO"
					+ "\t\tAND ELAD.POLICY_EFCTV_DT=POL.POLICY_EFCTV_DT"
					+ "\t\tAND POL.POLICY_NO=PLR.POLICY_NO" + "\t\tAND ELAD.POLICY_NO=PLR.POLICY_NO" + "\t\tAND ELAD.POLICY_EFCTV_DT=PLR.POLICY_EFCTV_DT" +
					 "\t\tAND ELAD.POL_RULE_TYPE_CD=PLR.POL_RULE_TYP_CD" 
					+ "\t\tAND ELAD.POL_RULE_SUBTYP_CD=PLR.POL_RULE_SUBTYP_CD" 
					+ "\t\tAND ELAD.LAYER_SQN=PLR.LAYER_SQN" + "\t\tAND ELAD.EXPIRATION_RSN_CD=''"
					+ "\t\tAND PLR.EXPIRATION_RSN_CD=''"
					+ "\t\tAND\tPOL.ACTIVE_SYSTEM_IN = 'Y'"
					+ "\t\tAND ELA.EXPIRATION_RSN_CD=''"
					+ "\t\tAND ELA.TXN_XPIRY_DT = '"
					+ TpairConstants.DEFAULT_EXP_DATE + "  '"
					+ "\tAND ELAD.TXN_XPIRY_DT = '"
					+ TpairConstants.DEFAULT_EXP_DATE + " '"
					+ "\tAND POL.TXN_XPIRY_DT = '"
					+ TpairConstants.DEFAULT_EXP_DATE + " '"
					+ "\tAND PLR.TXN_XPIRY_DT = '"
					+ TpairConstants.DEFAULT_EXP_DATE + "'";

    /**
     * Runs the active join for a contract and leaves the cursor in rs. The rows are mapped only
     * when retrieve is later given that cursor.
     */
    public void findActiveRowsByContract(int contractNo,
			Date contractEfctvDt) throws SQLException {
		// The flag is checked before the statement is used, so the SQL is built and prepared only
		// on the first call and later calls only rebind the two values.
		if (!findBycontractStmtPrep) {
			findBycontractStmtPrep = true;
			findBycontractStmt =
					theConnection.prepareStatement(selectSQL + fromSQL
							+ activeSQL);
		}
		// Pre-incrementing from zero gives the JDBC 1-based indexes 1 and 2, in the same order as
		// the placeholders in activeSQL.
		int columnNo = 0;
		findBycontractStmt.setInt(++columnNo, contractNo);
		findBycontractStmt.setDate(++columnNo, contractEfctvDt);
		rs = findBycontractStmt.executeQuery();
	}


    /**
     * This method will find all rows (any date) matching
     * the contract supplied as a parameter, ordered by
     * aggregate entry time.
     */
    public void findRowsByContract(
			int contractNo,
			Date contractEfctvDt
		) throws SQLException {
		// Uses its own statement and flag, so history and active queries can alternate without
		// re-preparing. Each execution still replaces rs.
		if (!findBycontractHistStmtPrep) {
			findBycontractHistStmtPrep = true;
			findBycontractHistStmt =
					theConnection.prepareStatement(selectSQL + fromSQL
							+ historySQL );
		}
		int columnNo = 0;
		findBycontractHistStmt.setInt(++columnNo, contractNo);
		findBycontractHistStmt.setDate(++columnNo, contractEfctvDt);
		// Leaves the result in rs, overwriting any cursor that an earlier call on this bean left
		// there.
		rs = findBycontractHistStmt.executeQuery();
	}

	


    /**
     * This method will find the active rows for the selected
     * policy layer rule within the given aggregate group
     */

    public void findBySelected(
			int par_contractNo, Date par_contractEfctvDt,
			int par_policyNo, Date par_policyEfctvDt, 
			String par_PolRuleTypeCd,
			String par_PolRuleSubTypeCd,
			short par_LayerSqn,
			short par_AggrGrpSqn
		) throws SQLException {
		// Prepared once, with selectSQL and fromSQL followed by the key-specific WHERE clause.
		if (!findBySelectedStmtPrep) {
			findBySelectedStmtPrep = true;
			findBySelectedStmt =
					theConnection.prepareStatement(selectSQL + fromSQL + findBySelectedSQL);
		}
		int columnNo = 0;
		// The binding order has to match findBySelectedSQL: contract, contract date, policy,
		// policy date, type, subtype, layer, then group, which is placeholder 8.
		findBySelectedStmt.setInt(++columnNo, par_contractNo);
		findBySelectedStmt.setDate(++columnNo, par_contractEfctvDt);
		findBySelectedStmt.setInt(++columnNo, par_policyNo);
		findBySelectedStmt.setDate(++columnNo, par_policyEfctvDt);
		findBySelectedStmt.setString(++columnNo, par_PolRuleTypeCd);
		findBySelectedStmt.setString(++columnNo, par_PolRuleSubTypeCd);
		findBySelectedStmt.setShort(++columnNo, par_LayerSqn);
		findBySelectedStmt.setShort(++columnNo, par_AggrGrpSqn);		
		rs = findBySelectedStmt.executeQuery();
	}


    /**
     * This method will get the next aggregate
     * sequence number (max + 1, or 1 when none exists)
     */

    public int findMaxaggregateSqnByContract(
			int contractNo,
			Date contractEfctvDt
		) throws SQLException {
		// Also stores its result in rs, so calling it while another query's rows are being read
		// replaces that cursor.
		if (!findMaxaggregateSqnStmtPrep) {
			findMaxaggregateSqnStmtPrep = true;
			findMaxaggregateSqnStmt =
					theConnection.prepareStatement(aggregateSqnSQL);
		}
		int columnNo = 0;
		int aggrSqn = 0;
		findMaxaggregateSqnStmt.setInt(++columnNo, contractNo);
		findMaxaggregateSqnStmt.setDate(++columnNo, contractEfctvDt);
		rs = findMaxaggregateSqnStmt.executeQuery();
		// The MAX query returns exactly one row, so the loop runs once. JDBC getInt returns 0 for
		// SQL NULL, so a contract with no active aggregates reads as 0 here.
		while ( rs.next()) {
			aggrSqn =  rs.getInt (1);
			// Turns the NULL-as-zero case into 1, so the first aggregate of a contract gets group
			// number 1.
			if(aggrSqn == 0)
			{
				aggrSqn = 1;
			}
		}
		return aggrSqn;
	}

/**
 * This method will check whether the policy is
 * already added to the Aggregate
 */
	
	public boolean policyAlreadyAddedForAggregate(
			int par_contractNo,
			Date par_contractEfctvDt,
			int par_policyNo,
			Date par_policyEfctvDt,
			String par_ruleType,
			String par_ruleSubType,
			short par_layerSqn
		) throws SQLException {
		// The prepared statement is kept for the bean's lifetime and rebound with seven values on
		// each call.
		if (!policyAlreadyAddedSqnStmtPrep) {
			policyAlreadyAddedSqnStmtPrep = true;
			policyAlreadyAddedSqnStmt =
					theConnection.prepareStatement(policyAlreadyAddedSqnSQL);
		}
		int columnNo = 0;
		int policyAdded = 0;
		policyAlreadyAddedSqnStmt.setInt(++columnNo, par_contractNo);
		policyAlreadyAddedSqnStmt.setDate(++columnNo, par_contractEfctvDt);
		policyAlreadyAddedSqnStmt.setInt(++columnNo, par_policyNo);
		policyAlreadyAddedSqnStmt.setDate(++columnNo, par_policyEfctvDt);
		policyAlreadyAddedSqnStmt.setString(++columnNo, par_ruleType);
		policyAlreadyAddedSqnStmt.setString(++columnNo, par_ruleSubType);
		policyAlreadyAddedSqnStmt.setShort(++columnNo, par_layerSqn);
		rs = policyAlreadyAddedSqnStmt.executeQuery();
		// COUNT(*) without GROUP BY always yields one row. Any count of one or more means the
		// policy layer is already in some active group of the contract.
		if ( rs.next()) {
			 policyAdded = rs.getInt (1);
			 if(policyAdded != 0 ) {
				 return true;
			 } else {
				 return false;
			 }			
		} else{
			return false;
		}		
	}

	/**
	 * This method will check whether no active policies
	 * remain in the Aggregate
	 */
	
	public boolean isLastPolicy (
			 int contractNo,
			 Date contractEfctvDt,
			 short aggrGrpSqn
			 
		) throws SQLException {
		// The statement is prepared on the first call only, and the later calls rebind the three
		// values.
		if (!isLastPolicyStmtPrep) {
			isLastPolicyStmtPrep = true;
			isLastPolicyStmt =
					theConnection.prepareStatement(isLastPolicySQL);
		}
		int columnNo = 0;
		int lastPolicy = 0;
		isLastPolicyStmt.setInt(++columnNo, contractNo);
		isLastPolicyStmt.setDate(++columnNo, contractEfctvDt);
		isLastPolicyStmt.setShort(++columnNo, aggrGrpSqn);
		
		rs = isLastPolicyStmt.executeQuery();
		// A count of 0 returns true, meaning the group has no active detail rows, and any positive
		// count returns false. COUNT(*) always returns one row, so the final else branch only
		// covers an empty cursor.
		if ( rs.next()) {
			 lastPolicy = rs.getInt (1);
			 if(lastPolicy > 0 ) {
				 return false;
			 } else {
				 return true;
			 }			
		} else{
			return false;
		}
		
	}

/**
 * This method will populate all the other value objects used for this bean
 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		// The calls must run in this order because each one returns the last column it read and
		// the next one starts after it: detail reads 1-13 and returns 13, aggregate reads 14-22
		// and returns 22, layer rule reads 23-64 and returns 64, and policy reads 65-104.
		int columnNo = 0;
		// each populate method returns the last column it read
		columnNo = populateExcessLayerAggrDetVO();
		columnNo = populateExcessLayerAggrVO(columnNo);
		columnNo = populatePolicyLayerRuleVO(columnNo);
		populatePolicyVO(columnNo);
		
	}
	
	/**
	 * Starts at column 1 without a parameter because the detail columns lead selectSQL. It writes
	 * the ten key columns into the shared key object and the remaining three into the value
	 * object.
	 */
	private int populateExcessLayerAggrDetVO() throws SQLException {
		
		int columnNo = 0;

		excessLayerAggrDetPK.setContractNo(rs.getInt(++columnNo));
		excessLayerAggrDetPK.setContractEfctvDt(rs.getDate(++columnNo));
		excessLayerAggrDetPK.setContSystemSrcCd(rs.getString(++columnNo));
		excessLayerAggrDetPK.setAggregateGrpSqn(rs.getShort(++columnNo));
		excessLayerAggrDetPK.setPolicyNo(rs.getInt(++columnNo));
		excessLayerAggrDetPK.setPolicyefctvDt(rs.getDate(++columnNo));
		excessLayerAggrDetPK.setPolRuleTypeCd(rs.getString(++columnNo));
		excessLayerAggrDetPK.setPolRuleSubTpyeCd(rs.getString(++columnNo));
		excessLayerAggrDetPK.setLayerSqn(rs.getShort(++columnNo));
		excessLayerAggrDetPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
		
		excessLayerAggrDetVO.setTxnXpiryDt(rs.getDate(++columnNo));
		excessLayerAggrDetVO.setExpirationRsnCd(rs.getString(++columnNo));
		excessLayerAggrDetVO.setAuditTrailId(rs.getInt(++columnNo));

		return columnNo;
	}
	
	/**
	 * Continues after the detail columns, so with the usual value of 13 it reads columns 14
	 * through 22 and returns 22.
	 */
	private int populateExcessLayerAggrVO(int par_columnNo1) throws SQLException {
		
		int columnNo = 0;
		columnNo = par_columnNo1;
		
		excessLayerAggrPK.setContractNo(rs.getInt(++columnNo));
		excessLayerAggrPK.setContractEfctvDt(rs.getDate(++columnNo));
		excessLayerAggrPK.setContSystemSrcCd(rs.getString(++columnNo));
		excessLayerAggrPK.setAggregateGrpSqn(rs.getShort(++columnNo));		
		excessLayerAggrPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
		
		excessLayerAggrVO.setAggLimitAm(rs.getDouble(++columnNo));
		excessLayerAggrVO.setTxnXpiryDt(rs.getDate(++columnNo));
		excessLayerAggrVO.setExpirationRsnCd(rs.getString(++columnNo));
		excessLayerAggrVO.setAuditTrailId(rs.getInt(++columnNo));
		
		return columnNo;
	}

    /**
     * Reads the last 40 columns, 65 to 104 in the joined query. The positions must follow the POL
     * column order in selectSQL, because the setter names do not always match the column names.
     * POL_AGGREGATE_AM goes to setGenAggAm and PRD_CMP_OPR_AGG_AM to setProdAggAm.
     */
    public int populatePolicyVO(int par_columnNo3) throws SQLException {

		int columnNo = par_columnNo3;

		policyVO.setPolicyNo(rs.getInt(++columnNo));		
		policyVO.setPolicyEfctvDt(rs.getDate(++columnNo));		
		policyVO.setPolSystemSrcCd(rs.getString(++columnNo));
		policyVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
		policyVO.setLobCd(rs.getString(++columnNo));
		policyVO.setPolicyTypeCd(rs.getString(++columnNo));
		policyVO.setPolicyPrefixCd(rs.getString(++columnNo));
		policyVO.setPolicyXpirtnDt(rs.getDate(++columnNo));
		policyVO.setContractNo(rs.getInt(++columnNo));
		policyVO.setContractEfctvDt(rs.getDate(++columnNo));
		policyVO.setDivisionNo(rs.getShort(++columnNo));
		policyVO.setAnnlStmtCoCd(rs.getShort(++columnNo));
		policyVO.setIssuingCoCd(rs.getShort(++columnNo));
		policyVO.setInsuredRetntnAm(rs.getDouble(++columnNo));
		policyVO.setSirLimitAm(rs.getDouble(++columnNo));
		policyVO.setDeductibleSirCd(rs.getString(++columnNo));
		policyVO.setPolicyLimitAm(rs.getDouble(++columnNo));
		policyVO.setGenAggAm(rs.getDouble(++columnNo));
		policyVO.setProdAggAm(rs.getDouble(++columnNo));
		policyVO.setCovgTriggerCd(rs.getString(++columnNo));
		policyVO.setRetroactiveDt(rs.getDate(++columnNo));
		policyVO.setDiscoveryDt(rs.getDate(++columnNo));
		policyVO.setAllStatesCovrdIn(rs.getString(++columnNo));
		policyVO.setAllStatesBookdIn(rs.getString(++columnNo));
		policyVO.setDummyPolicyIn(rs.getString(++columnNo));
		policyVO.setAigrmPolicyIn(rs.getString(++columnNo));
		policyVO.setInsuredNm(rs.getString(++columnNo));
		policyVO.setCancellationCd(rs.getString(++columnNo));
		policyVO.setCancellationDt(rs.getDate(++columnNo));
		policyVO.setBookSystmSrcCd(rs.getString(++columnNo));
		policyVO.setOrigSystemSrcCd(rs.getString(++columnNo));
		policyVO.setChangeRsnCd(rs.getString(++columnNo));
		policyVO.setValuationEfctvDt(rs.getDate(++columnNo));
		policyVO.setValuationXpiryDt(rs.getDate(++columnNo));
		policyVO.setRowEfctvTs(rs.getTimestamp(++columnNo));
		policyVO.setRowXpiryDt(rs.getDate(++columnNo));
		policyVO.setTxnXpiryDt(rs.getDate(++columnNo));
		policyVO.setExpirationRsnCd(rs.getString(++columnNo));
		policyVO.setActiveSystemIn(rs.getString(++columnNo));
		policyVO.setAuditTrailId(rs.getInt(++columnNo));
		return columnNo;
	}
	

    /**
     * Reads 42 columns, 23 to 64 in the joined query. The first six fill the rule key, including
     * the rule version number, and the rest go to the layer rule value object.
     */
    public int populatePolicyLayerRuleVO(int par_columnNo2) throws SQLException {
		
		int columnNo = par_columnNo2;

        policyLayerRulePK.setPolicyNo(rs.getInt(++columnNo));
        policyLayerRulePK.setPolicyEfctvDt(rs.getDate(++columnNo));
        policyLayerRulePK.setPolRuleTypCd(rs.getString(++columnNo));
        policyLayerRulePK.setPolRuleSubtypCd(rs.getString(++columnNo));
        policyLayerRulePK.setLayerSqn(rs.getShort(++columnNo));
        policyLayerRulePK.setRuleVersionNo(rs.getShort(++columnNo));
        policyLayerRuleVO.setPolSystemSrcCd(rs.getString(++columnNo));
        policyLayerRuleVO.setOrigSystemSrcCd(rs.getString(++columnNo));
         policyLayerRuleVO.setLayerAssignedTo(rs.getString(++columnNo));
         policyLayerRuleVO.setCoverageTypeCd(rs.getString(++columnNo));
         policyLayerRuleVO.setLayerFloorAm(rs.getDouble(++columnNo));
         policyLayerRuleVO.setLayerCeilingAm(rs.getDouble(++columnNo));
         // getShort returns 0 for SQL NULL, so wasNull is the only way to tell a stored 0 from a
         // missing value. It must be called straight after the get it refers to, before the next
         // column is read.
         policyLayerRuleVO.setExpenseTypeCd(rs.getShort(++columnNo));
         
         if (rs.wasNull()) {
        	 policyLayerRuleVO.setExpenseTypeCdNull(true);
         } else {
        	 policyLayerRuleVO.setExpenseTypeCdNull(false);
         }
         // The same NULL handling applies to each nullable numeric column here (expense
         // percentage, buyback and buyout policy numbers, assumed company number). A NULL stores 0
         // or 0.0 together with a true null flag.
         policyLayerRuleVO.setExcessExpensePc(rs.getDouble(++columnNo));
         if (rs.wasNull()) {
       	 	policyLayerRuleVO.setExcessExpensePcNull(true);
         } else {
       	 	policyLayerRuleVO.setExcessExpensePcNull(false);
         }
         policyLayerRuleVO.setCaptiveIn(rs.getString(++columnNo));
         policyLayerRuleVO.setReinsurerId(rs.getString(++columnNo));
         policyLayerRuleVO.setTreatyUwYearNo(rs.getString(++columnNo));
         policyLayerRuleVO.setTreatyLayerNo(rs.getString(++columnNo));
         policyLayerRuleVO.setTreatyFrgnDomCd(rs.getString(++columnNo));
         policyLayerRuleVO.setTreatySectionNo(rs.getString(++columnNo));
         policyLayerRuleVO.setReinTypeCd(rs.getString(++columnNo));
         policyLayerRuleVO.setExcessLayAggInd(rs.getString(++columnNo));
         policyLayerRuleVO.setBuybackPolicyNo(rs.getInt(++columnNo));
         if (rs.wasNull()) {
        	 policyLayerRuleVO.setBuybackPolicyNoNull(true);
         } else {
        	 policyLayerRuleVO.setBuybackPolicyNoNull(false);
         }
         policyLayerRuleVO.setBuybackPolicyEffDt(rs.getDate(++columnNo));
         policyLayerRuleVO.setBuyoutPolicyNo(rs.getInt(++columnNo));
         if (rs.wasNull()) {
        	 policyLayerRuleVO.setBuyoutPolicyNoNull(true);
         } else {
        	 policyLayerRuleVO.setBuyoutPolicyNoNull(false);
         }
         policyLayerRuleVO.setBuyoutPolicyEffDt(rs.getDate(++columnNo));
         policyLayerRuleVO.setBuyoutOpenClaimsIn(rs.getString(++columnNo));
         policyLayerRuleVO.setBuyoutClosedClaimsIn(rs.getString(++columnNo));
         policyLayerRuleVO.setBuyoutIbnrClaimsIn(rs.getString(++columnNo));
         policyLayerRuleVO.setBuyoutSpecificClaimsIn(rs.getString(++columnNo));
         policyLayerRuleVO.setCloseoutIn(rs.getString(++columnNo));
         policyLayerRuleVO.setBankruptcyIn(rs.getString(++columnNo));
         policyLayerRuleVO.setAssumedIn(rs.getString(++columnNo));
         policyLayerRuleVO.setAssumedCoNo(rs.getShort(++columnNo));
        
         if (rs.wasNull()) {
        	 policyLayerRuleVO.setAssumedCoNoNull(true);
         } else {
        	 policyLayerRuleVO.setAssumedCoNoNull(false);
         }
         policyLayerRuleVO.setChangeRsnCd(rs.getString(++columnNo));
         policyLayerRuleVO.setGroundUpLossInd(rs.getString(++columnNo));
		 policyLayerRuleVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
         policyLayerRuleVO.setTxnXpiryDt(rs.getDate(++columnNo));
         policyLayerRuleVO.setExpirationRsnCd(rs.getString(++columnNo));
         policyLayerRuleVO.setRowEffectiveTs(rs.getTimestamp(++columnNo));
		 policyLayerRuleVO.setRowExpirationDt(rs.getDate(++columnNo));
		 policyLayerRuleVO.setAuditTrailId(rs.getInt(++columnNo));
		 // Attaches the key object held in policyLayerRulePK to whichever layer rule value object
		 // is current, so the key stays linked after setPolicyLayerRuleVO replaces that object.
		 policyLayerRuleVO.setPolicyLayerRulePK(policyLayerRulePK);
		
		
		return columnNo;
	}
	
/**
 *  Constructor 
 */

	public ExcessLayAggJoinBean(Connection connection) {
		// No statement is prepared here. Each query method prepares its own on first use, so the
		// connection must be open by then.
		theConnection = connection;
	}

	/**
	 * @return the policyLayerRuleVO
	 */
	public PolicyLayerRuleVO getPolicyLayerRuleVO() {
		// Returns the shared instance that the next retrieve overwrites, so copy values out before
		// moving to another row.
		return policyLayerRuleVO;
	}

	/**
	 * @param policyLayerRuleVO
	 *            The policyLayerRuleVO to set.
	 */
	public void setPolicyLayerRuleVO(PolicyLayerRuleVO policyLayerRuleVO) {
		// Later retrieve calls fill the object passed in here, and the key object kept in
		// policyLayerRulePK is attached to it.
		this.policyLayerRuleVO = policyLayerRuleVO;
	}

    /**
	 * @return the excessLayerAggrVO
	 */
	public ExcessLayerAggrVO getExcessLayerAggrVO() {
		// Holds the aggregate header columns, 14 to 22, of the row last read.
		return excessLayerAggrVO;
	}

	/**
	 * @return the policyVO
	 */
	public PolicyVO getPolicyVO() {
		// Holds the policy columns of the row last read, and is overwritten when the next row is
		// retrieved.
		return policyVO;
	}

	/**
	 * @return the excessLayerAggrDetVO
	 */
	public ExcessLayerAggrDetVO getExcessLayerAggrDetVO() {
		// Holds the detail columns of the row last read, including its key, which is filled
		// through excessLayerAggrDetPK.
		return excessLayerAggrDetVO;
	}

	
}
