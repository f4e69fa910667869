/*
 * Runs a three-table join that reads excess layer aggregate detail rows for one contract and
 * effective date, together with their matching policy layer rule and active policy rows, and maps
 * each result row into three reusable value objects. findRowsByContract binds the two keys,
 * executes the query and stores the result set in the inherited rs field. retrieve then splits a
 * row's 95 columns across the detail, rule and policy mappers in select order, passing the running
 * column index from one to the next. The prepared statement is cached between calls until
 * closeAllStatements closes it, and callers read the filled objects through the getters.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp21.ExcessLayerAggrDetPK;
import tpair2.entityvo.grp21.ExcessLayerAggrDetVO;
import tpair2.entityvo.grp21.ExcessLayerAggrPK;
import tpair2.entityvo.grp21.ExcessLayerAggrVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * This class implements the SUPER class with the JOIN functionality
 * 
 */
public class ExcessLayAggHistoryJoinBean extends Super2ReadBean
{
    /**
     * Supplied by the constructor and used only to prepare the join statement; nothing in this
     * class closes it.
     */
    private Connection connection; 

    /**
     * One instance per bean that each retrieve overwrites in place, so a reference taken from a
     * getter shows the next row's values once that row is read.
     */
    private PolicyVO    policyVO = new PolicyVO();

    private ExcessLayerAggrDetVO excessLayerAggrDetVO = new ExcessLayerAggrDetVO();

    /**
     * Key reference taken from the detail VO when the bean is built; populateExcessLayerAggrDetVO
     * writes the key columns through it and never reattaches it.
     */
    private ExcessLayerAggrDetPK excessLayerAggrDetPK = excessLayerAggrDetVO.getExcessLayerAggrDetPK();

    private ExcessLayerAggrVO  excessLayerAggrVO  = new ExcessLayerAggrVO();
    
    private ExcessLayerAggrPK excessLayerAggrPK = excessLayerAggrVO.getExcessLayerAggrPK();

    private PolicyLayerRuleVO  policyLayerRuleVO  = new PolicyLayerRuleVO();
    
    /**
     * Key reference filled by populatePolicyLayerRuleVO and reattached to the current rule VO
     * after each row, so it follows the VO even if setPolicyLayerRuleVO replaced it.
     */
    private PolicyLayerRulePK policyLayerRulePK = policyLayerRuleVO.getPolicyLayerRulePK();

    /**
     * Prepared lazily on the first findRowsByContract and reused by later calls; the flag below
     * records whether it is open, so closeAllStatements only closes a statement that was actually
     * prepared.
     */
    private PreparedStatement findBycontractHistStmt;
    private boolean findBycontractHistStmtPrep = false;


    /**
     * Select for this bean starts
     */
    private String selectSQL = "SELECT  "
                                     
            +"ELAD.CONTRACT_NO,ELAD.CONTRACT_EFCTV_DT\t,ELAD.CONT_SYSTEM_SRC_CD"
            +",ELAD.AGGREGATE_GRP_SQN\t,ELAD.POLICY_NO,ELAD.POLICY_EFCTV_DT"
            +",ELAD.POL_RULE_TYPE_CD,ELAD.POL_RULE_SUBTYP_CD,ELAD.LAYER_SQN"
            +",ELAD.TXN_ENTRY_TS,ELAD.TXN_XPIRY_DT,ELAD.EXPIRATION_RSN_CD,ELAD.AUDIT_TRAIL_ID"
            
            + ", PLR.POLICY_NO, PLR.POLICY_EFCTV_DT, PLR.POL_RULE_TYP_CD, PLR.POL_RULE_SUBTYP_CD, PLR.LAYER_SQN, "
            + " PLR.RULE_VERSION_NO, PLR.POL_SYSTEM_SRC_CD, PLR.ORIG_SYSTEM_SRC_CD, PLR.LAYER_ASSIGNED_TO, PLR.COVERAGE_TYPE_CD, " 
            + " PLR.LAYER_FLOOR_AM, PLR.LAYER_CEILING_AM, PLR.EXPENSE_TYPE_CD, PLR.EXCESS_EXPENSE_PC, PLR.CAPTIVE_IN, " 
            + " PLR.REINSURER_ID, PLR.TREATY_UW_YEAR_NO,PLR.TREATY_LAYER_NO,PLR.TREATY_FRGN_DOM_CD,PLR.TREATY_SECTION_NO, PLR.REIN_TYPE_CD, PLR.EXCESS_LAY_AGG_IND, PLR.BUYBACK_POLICY_NO, " 
            + " PLR.BUYBACK_POLICY_EFF_DT, PLR.BUYOUT_POLICY_NO, PLR.BUYOUT_POLICY_EFF_DT, PLR.BUYOUT_OPEN_CLAIMS_IN, " 
            + " PLR.BUYOUT_CLOSED_CLAIMS_IN, PLR.BUYOUT_IBNR_CLAIMS_IN, PLR.BUYOUT_SPECIFIC_CLAIMS_IN, PLR.CLOSEOUT_IN, PLR.BANKRUPTCY_IN, " 
            + " PLR.ASSUMED_IN, PLR.ASSUMED_CO_NO, PLR.CHANGE_RSN_CD, PLR.GROUND_UP_LOSS_IN, PLR.TXN_ENTRY_TS, PLR.TXN_XPIRY_DT, " 
            + " PLR.EXPIRATION_RSN_CD, PLR.ROW_EFFECTIVE_TS, PLR.ROW_EXPIRATION_DT, PLR.AUDIT_TRAIL_ID, "
            
            + " POL.POLICY_NO, POL.POLICY_EFCTV_DT, POL.POL_SYSTEM_SRC_CD, POL.TXN_ENTRY_TS, POL.LOB_CD, POL.POLICY_TYPE_CD, POL.POLICY_PREFIX_CD, POL.POLICY_XPIRTN_DT, " 
            + "POL.CONTRACT_NO, POL.CONTRACT_EFCTV_DT, POL.DIVISION_NO, POL.ANNL_STMT_CO_CD, POL.ISSUING_CO_CD, POL.INSURED_RETNTN_AM, " 
            + " POL.SIR_LIMIT_AM, POL.DEDUCTIBLE_SIR_CD, POL.POLICY_LIMIT_AM, POL.POL_AGGREGATE_AM, POL.PRD_CMP_OPR_AGG_AM, " 
            + " POL.COVG_TRIGGER_CD, POL.RETROACTIVE_DT, POL.DISCOVERY_DT, POL.ALLSTATES_COVRD_IN, POL.ALLSTATES_BOOKD_IN, " 
            + " POL.DUMMY_POLICY_IN, POL.AIGRM_POLICY_IN, POL.INSURED_NM, POL.CANCELLATION_CD, POL.CANCELLATION_DT, " 
            + " POL.BOOK_SYSTM_SRC_CD, POL.ORIG_SYSTEM_SRC_CD, POL.CHANGE_RSN_CD, POL.VALUATION_EFCTV_DT, " 
            + " POL.VALUATION_XPIRY_DT, POL.ROW_EFFECTIVE_TS, POL.ROW_EXPIRATION_DT, POL.TXN_XPIRY_DT, POL.EXPIRATION_RSN_CD, " 
            + " POL.ACTIVE_SYSTEM_IN, POL.AUDIT_TRAIL_ID";

    /**
     * Implicit comma join of the three tables, which needs the join conditions in historySQL to
     * avoid a cross product. The select list above runs detail (columns 1-13), then rule (14-55),
     * then policy (56-95), and the populate methods read it in exactly that order.
     */
    private String fromSQL = " FROM TEXCESS_LAYER_AGGR_DET ELAD, TPOLICY_LAYER_RULE PLR, TPOLICY POL";

    /**
     * Two placeholders, contract number then contract effective date, bound in that order by
     * findRowsByContract. Detail rows join to rules on the five shared key columns, and rules join
     * to policies on policy number and effective date. Only policies flagged active are kept, and
     * rules are filtered on their expiration reason code. Rows come back with the latest detail
     * transaction expiry first, and a detail row with no matching rule or active policy yields no
     * result row.
     */
    private String historySQL = " WHERE\t \t"
            +"ELAD.CONTRACT_NO =? \t"
            +"AND\t"
            +"ELAD.CONTRACT_EFCTV_DT =? \t"
            +"AND ELAD.POLICY_NO=PLR.POLICY_NO \t"
            +"AND ELAD.POLICY_EFCTV_DT=PLR.POLICY_EFCTV_DT \t"
            +"AND ELAD.POL_RULE_TYPE_CD=PLR.POL_RULE_TYP_CD\t \t"
            +"AND ELAD.POL_RULE_SUBTYP_CD=PLR.POL_RULE_SUBTYP_CD \t"
            +"AND ELAD.LAYER_SQN=PLR.LAYER_SQN    \t\t       \t"
            +"AND POL.POLICY_NO=PLR.POLICY_NO\t  \t\t\t   \t"
            +"AND POL.POLICY_EFCTV_DT=PLR.POLICY_EFCTV_DT\t\t          "
            +"AND POL.ACTIVE_SYSTEM_IN='Y'   "
            +"AND PLR.EXPIRATION_RSN_CD='' \t"
            +"ORDER BY ELAD.TXN_XPIRY_DT desc ";


    /**
     * Runs the history query for one contract and leaves the open result set in rs for row-by-row
     * reading; it does not move the cursor. Example: findRowsByContract(1234, d) binds 1234 to
     * placeholder 1 and d to placeholder 2.
     */
    public void findRowsByContract (int contractNo , Date contractEfctvDt) throws SQLException
    {
        // The flag is set before preparing and only closeAllStatements clears it, so the SQL is
        // compiled once per open period rather than on every call.
        if (!findBycontractHistStmtPrep) {
            findBycontractHistStmtPrep = true;
           
            findBycontractHistStmt = connection.prepareStatement(selectSQL+fromSQL+historySQL);

        }

        // JDBC parameter indexes start at 1, hence the pre-increment from 0.
        int columnNo=0;
        findBycontractHistStmt.setInt  (++columnNo,contractNo);
        findBycontractHistStmt.setDate (++columnNo,contractEfctvDt);
        
        
        // execute The SELECT Stmt.
            
        rs = findBycontractHistStmt.executeQuery();
        
    }

   
    
    /**
     * Maps the current row into the three VOs; the populate methods read from the rs field, so the
     * cursor must already be on a row. Column indexes chain from one call to the next: detail
     * returns 13, rules start at 14 and return 55, and policy starts at 56 and ends at 95.
     * Reordering these calls or the select list shifts every later column.
     */
    @Override
    protected void retrieve (ResultSet rs) throws SQLException  {

        int columnNo1=0;
        
        columnNo1=populateExcessLayerAggrDetVO ();

        int columnNo2=0;
         columnNo2=populatePolicyLayerRuleVO(columnNo1);
        
        populatePolicyVO(columnNo2);
  
    }

    /**
     * Clears the flag before closing, so a later findRowsByContract prepares a fresh statement;
     * calling this before any query, or a second time, does nothing.
     */
    public void closeAllStatements() throws SQLException
    {
        // Closes All statements for GROUP READ        
        if (findBycontractHistStmtPrep)
        {
            findBycontractHistStmtPrep = false;
            findBycontractHistStmt.close();
        }
    }
    
    /**
     * Reads select columns 1 through 13 into the detail key and VO, then returns 13, the last
     * index read, for populatePolicyLayerRuleVO to continue from.
     */
    private int populateExcessLayerAggrDetVO () throws SQLException
    {
        int columnNo=0;
        
        
        excessLayerAggrDetPK.setContractNo (rs.getInt (++columnNo) );
        excessLayerAggrDetPK.setContractEfctvDt (rs.getDate (++columnNo) );
        excessLayerAggrDetPK.setContSystemSrcCd (rs.getString ( ++columnNo) );
        excessLayerAggrDetPK.setAggregateGrpSqn (rs.getShort (++columnNo) );
        excessLayerAggrDetPK.setPolicyNo             (rs.getInt (++columnNo));
        excessLayerAggrDetPK.setPolicyefctvDt        (rs.getDate (++columnNo)); 
        excessLayerAggrDetPK.setPolRuleTypeCd        (rs.getString(++columnNo));
        excessLayerAggrDetPK.setPolRuleSubTpyeCd     (rs.getString(++columnNo));
        excessLayerAggrDetPK.setLayerSqn             (rs.getShort(++columnNo));
        excessLayerAggrDetPK.setTxnEntryTs           (rs.getTimestamp(++columnNo));
        excessLayerAggrDetVO.setTxnXpiryDt            (rs.getDate(++columnNo));
        excessLayerAggrDetVO.setExpirationRsnCd       (rs.getString(++columnNo)); 
        excessLayerAggrDetVO.setAuditTrailId          (rs.getInt(++columnNo));
        
     
        
        return columnNo;
    }
    /**
     * Reads the 40 policy columns starting after par_columnNo2. From retrieve that value is 55, so
     * it reads 56 through 95 and returns 95.
     */
    public int  populatePolicyVO(  int  par_columnNo2) throws SQLException
    {
        
        int columnNo=par_columnNo2;
        
       policyVO.setPolicyNo (rs.getInt(++columnNo));
       policyVO.setPolicyEfctvDt (rs.getDate(++columnNo));
       policyVO.setPolSystemSrcCd (rs.getString(++columnNo));
       policyVO.setTxnEntryTs (rs.getTimestamp(++columnNo));
       policyVO.setLobCd (rs.getString(++columnNo));
       policyVO.setPolicyTypeCd (rs.getString(++columnNo));
       policyVO.setPolicyPrefixCd(rs.getString(++columnNo));
       policyVO.setPolicyXpirtnDt(rs.getDate(++columnNo));
       policyVO.setContractNo(rs.getInt(++columnNo));
       policyVO.setContractEfctvDt(rs.getDate(++columnNo));
       // Division and both company codes are read with getShort, which turns SQL NULL into 0;
       // unlike the rule mapper, no null flag is kept for these.
       policyVO.setDivisionNo(rs.getShort(++columnNo));
       policyVO.setAnnlStmtCoCd(rs.getShort(++columnNo));
       policyVO.setIssuingCoCd(rs.getShort(++columnNo));
       policyVO.setInsuredRetntnAm(rs.getDouble(++columnNo));
       policyVO.setSirLimitAm(rs.getDouble(++columnNo));
       policyVO.setDeductibleSirCd(rs.getString(++columnNo));
       policyVO.setPolicyLimitAm(rs.getDouble(++columnNo));
       // POL_AGGREGATE_AM and PRD_CMP_OPR_AGG_AM map to the general and product aggregate setters,
       // whose names differ from the column names.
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
     * Reads the 42 rule columns starting after par_columnNo1. From retrieve that value is 13, so
     * it covers 14 through 55 and returns 55. The first six columns go into the rule key and the
     * rest into the VO.
     */
    public int populatePolicyLayerRuleVO(int par_columnNo1) throws SQLException
    {
        int columnNo=par_columnNo1;
        
        policyLayerRulePK.setPolicyNo                (rs.getInt(++columnNo));
        policyLayerRulePK.setPolicyEfctvDt           (rs.getDate(++columnNo));
        policyLayerRulePK.setPolRuleTypCd            (rs.getString(++columnNo));
        policyLayerRulePK.setPolRuleSubtypCd         (rs.getString(++columnNo));
        policyLayerRulePK.setLayerSqn                (rs.getShort(++columnNo));
        policyLayerRulePK.setRuleVersionNo           (rs.getShort(++columnNo));
        policyLayerRuleVO.setPolSystemSrcCd            (rs.getString(++columnNo));
        policyLayerRuleVO.setOrigSystemSrcCd           (rs.getString(++columnNo));
        policyLayerRuleVO.setLayerAssignedTo           (rs.getString(++columnNo));
        policyLayerRuleVO.setCoverageTypeCd            (rs.getString(++columnNo));
        policyLayerRuleVO.setLayerFloorAm              (rs.getDouble(++columnNo));
        policyLayerRuleVO.setLayerCeilingAm            (rs.getDouble(++columnNo));
        
        // getShort, getDouble and getInt return 0 for SQL NULL, so wasNull is checked right after
        // each nullable numeric read and the result is stored in a separate null flag. wasNull
        // reports only on the most recent get, so no other read may come between the get and the
        // check.
        policyLayerRuleVO.setExpenseTypeCd             (rs.getShort(++columnNo));
        if (rs.wasNull()) {
            policyLayerRuleVO.setExpenseTypeCdNull(true);
        } else {
            policyLayerRuleVO.setExpenseTypeCdNull(false);
        }
        
        policyLayerRuleVO.setExcessExpensePc           (rs.getDouble(++columnNo));
        if (rs.wasNull()) {
            policyLayerRuleVO.setExcessExpensePcNull(true);
        } else {
            policyLayerRuleVO.setExcessExpensePcNull(false);
        }
        
        policyLayerRuleVO.setCaptiveIn                 (rs.getString(++columnNo));
        policyLayerRuleVO.setReinsurerId               (rs.getString(++columnNo));
        policyLayerRuleVO.setTreatyUwYearNo            (rs.getString(++columnNo));
         
        policyLayerRuleVO.setTreatyLayerNo             (rs.getString(++columnNo));
        policyLayerRuleVO.setTreatyFrgnDomCd           (rs.getString(++columnNo));
        policyLayerRuleVO.setTreatySectionNo           (rs.getString(++columnNo));
        
        
        policyLayerRuleVO.setReinTypeCd                (rs.getString(++columnNo));
        policyLayerRuleVO.setExcessLayAggInd           (rs.getString(++columnNo));
        // Same null-flag pattern: a NULL buyback policy number is stored as 0 with its flag set to
        // true.
        policyLayerRuleVO.setBuybackPolicyNo           (rs.getInt(++columnNo));
        if (rs.wasNull()) {
            policyLayerRuleVO.setBuybackPolicyNoNull(true);
        } else {
            policyLayerRuleVO.setBuybackPolicyNoNull(false);
        }
        
        // Dates need no flag, because getDate already returns null for SQL NULL.
        policyLayerRuleVO.setBuybackPolicyEffDt        (rs.getDate(++columnNo));
        
        policyLayerRuleVO.setBuyoutPolicyNo            (rs.getInt(++columnNo));
        if (rs.wasNull()) {
            policyLayerRuleVO.setBuyoutPolicyNoNull(true);
        } else {
            policyLayerRuleVO.setBuyoutPolicyNoNull(false);
        }
        
        policyLayerRuleVO.setBuyoutPolicyEffDt         (rs.getDate(++columnNo));
        policyLayerRuleVO.setBuyoutOpenClaimsIn        (rs.getString(++columnNo));
        policyLayerRuleVO.setBuyoutClosedClaimsIn      (rs.getString(++columnNo));
        policyLayerRuleVO.setBuyoutIbnrClaimsIn        (rs.getString(++columnNo));
        policyLayerRuleVO.setBuyoutSpecificClaimsIn    (rs.getString(++columnNo));
        policyLayerRuleVO.setCloseoutIn                (rs.getString(++columnNo));
        policyLayerRuleVO.setBankruptcyIn              (rs.getString(++columnNo));
        policyLayerRuleVO.setAssumedIn                 (rs.getString(++columnNo));
        // The assumed company number follows the same null-flag pattern.
        policyLayerRuleVO.setAssumedCoNo               (rs.getShort(++columnNo));
        if (rs.wasNull()) {
            policyLayerRuleVO.setAssumedCoNoNull(true);
        } else {
            policyLayerRuleVO.setAssumedCoNoNull(false);
        }
        
        
        policyLayerRuleVO.setChangeRsnCd               (rs.getString(++columnNo));
        policyLayerRuleVO.setGroundUpLossInd           (rs.getString(++columnNo));
        policyLayerRuleVO.setTxnEntryTs                (rs.getTimestamp(++columnNo));
        policyLayerRuleVO.setTxnXpiryDt                (rs.getDate(++columnNo));
        policyLayerRuleVO.setExpirationRsnCd           (rs.getString(++columnNo));
        policyLayerRuleVO.setRowEffectiveTs            (rs.getTimestamp(++columnNo));
        policyLayerRuleVO.setRowExpirationDt           (rs.getDate(++columnNo));
        policyLayerRuleVO.setAuditTrailId              (rs.getInt(++columnNo));
        
        // Attach the primary key
        policyLayerRuleVO.setPolicyLayerRulePK(policyLayerRulePK);
        
        return columnNo;
    }
/**
  *Constructor
  *@param theConnection  Connection
  */       
    public  ExcessLayAggHistoryJoinBean (Connection theConnection)
    {
        // Only stores the connection; no statement is prepared until the first findRowsByContract.
        connection = theConnection;
    }


	/**
	 * @return the policyLayerRuleVO
	 */
	public PolicyLayerRuleVO getPolicyLayerRuleVO() {
		return policyLayerRuleVO;
	}

	/**
	 * @param policyLayerRuleVO the policyLayerRuleVO to set
	 */
	public void setPolicyLayerRuleVO(PolicyLayerRuleVO policyLayerRuleVO) {
		// Replaces the VO that later rows are mapped into; the rule key field stays the same and
		// is attached to the new VO on the next populate.
		this.policyLayerRuleVO = policyLayerRuleVO;
	}

	/**
	 * @return the excessLayerAggrVO
	 */
	public ExcessLayerAggrVO getExcessLayerAggrVO() {
		return excessLayerAggrVO;
	}

	/**
	 * @return the policyVO
	 */
	public PolicyVO getPolicyVO() {
		return policyVO;
	}

	/**
	 * @return the excessLayerAggrDetVO
	 */
	public ExcessLayerAggrDetVO getExcessLayerAggrDetVO() {
		return excessLayerAggrDetVO;
	}



}
