/*
 * Reads joined contract, policy and policy-history rows for history entries of field 2002, layer 1
 * and rule type and subtype STD, with all three rows current and the contract and policy rows
 * active. One finder builds its WHERE filters from search criteria (ids, client code, event codes,
 * month and year), and the other matches an explicit list of policy number and effective date
 * pairs for one event code. Each finder closes its earlier statement, concatenates new SQL, and
 * runs it into rs. The caller then uses retrieve on each row to fill one shared set of contract,
 * policy and history value objects, which it reads through the getters. Numeric text put into the
 * SQL must pass checkNumberList, and quoted text has its single quotes doubled.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.PolicyHistoryPK;
import tpair2.entityvo.grp21.PolicyHistoryVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * Bean Class for reading the join of Contract, Policy, PolicyHistory tables
 **/

public class PolicyHistoryJoinBean extends Super2Bean

{
    /**
     * Connection given to the constructor; both finders prepare their statements on it.
     */
    private Connection theConnection;
    //prepared statements
    private boolean findDMSPymntPlanChangeStmtPrep = false;
    /**
     * Replaced on every findDMSPymntPlanChange call, because the filters are built into the SQL
     * text rather than bound.
     */
    private PreparedStatement findDMSPymntPlanChangeStmt;

    private boolean findBySelectedPoliciesStmtPrep = false;
    /**
     * Replaced on every findSelectedPolicies call with SQL holding that call's policy pairs and
     * event code.
     */
    private PreparedStatement findBySelectedPoliciesStmt;


    /**
     * SELECT * over the three tables in FROM order returns contract columns first, then policy,
     * then history, and the populate methods read by position in exactly that order.
     */
    private String selectSQL = "SELECT * ";
    private String fromSQL = " from TCONTRACT CONT, TPOLICY POL, TPOLICY_HIST HIST";
    //this whereSQL has all the primary and foreign key joins
    private String whereSQL = " WHERE CONT.TXN_XPIRY_DT = '" +  TpairConstants.DEFAULT_EXP_DATE + "' " +
                              " AND POL.TXN_XPIRY_DT = '" +   TpairConstants.DEFAULT_EXP_DATE + "' " +
                              " AND HIST.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' " +
                              " AND CONT.ACTIVE_SYSTEM_IN = 'Y' " +
                              " AND POL.ACTIVE_SYSTEM_IN = 'Y' " +
                              " AND CONT.CONTRACT_NO = POL.CONTRACT_NO " +
                              " AND CONT.CONTRACT_EFCTV_DT = POL.CONTRACT_EFCTV_DT " +
                              " AND POL.POLICY_NO = HIST.POLICY_NO  " +
                              " AND POL.POLICY_EFCTV_DT = HIST.POLICY_EFCTV_DT " +
                              " AND HIST.LAYER_SQN = 1 " +
							  " AND HIST.POL_RULE_TYP_CD = 'STD' " +
                              " AND HIST.POL_RULE_SUBTYP_CD = 'STD' " +
            				  " AND HIST.FIELD_ID=2002 ";
    
    // optional filters built from the search criteria
    private String mainWhereClause = "";

    /**
     * WITH UR is the DB2 clause for uncommitted-read isolation. Only the criteria finder adds it
     * and the ORDER BY.
     */
    private String orderByClause = " ORDER BY POL.POLICY_NO, POL.POLICY_EFCTV_DT";
    private String withURClause = " WITH UR";

    /**
     * These value objects are created once and overwritten on every retrieve, so a caller that
     * keeps values from one row must read them before moving to the next row.
     */
    private PolicyVO policyVO = new PolicyVO(); // primary Object
    private ContractVO contractVO = new ContractVO(); // secondary object
    private PolicyHistoryVO policyHistoryVO = new PolicyHistoryVO();
    private PolicyHistoryPK policyHistoryPK = new PolicyHistoryPK();

   // record list string buffer
    private StringBuffer par_policyList = new StringBuffer();

    /**
     * Constructor
     * @param theConn Connection
     * @throws SQLException
     */

    public PolicyHistoryJoinBean(Connection theConn)
   		throws SQLException {
   		
   		theConnection = theConn;
   	}

    /**Method finds the list of policies which have a payment plan change event;
     * contract and history details are also retrieved.
     * The statement is built from the criteria of each call.
     * @param par_tpaId
     * @param par_clientId
     * @param par_Month
     * @param par_Year
     * @throws SQLException
     */

    public void findDMSPymntPlanChange(int  par_policyNo,
                                       int  par_contractNo,
                                       int  par_accountNo,
                                       int  par_quadNo,                                       
                                       short par_tpaId,
                                       String par_clientId,
                                       String par_status,
                                       String par_Month,
                                       String par_Year)
            
            throws SQLException {

            // Filters are built into mainWhereClause again from this call's arguments.
            if (findDMSPymntPlanChangeStmt != null) {
                // The earlier statement is closed before a new one replaces it.
                findDMSPymntPlanChangeStmt.close();
            }
            // With the flag and mainWhereClause cleared here, the block below runs on every call,
            // and no filter from an earlier call carries over.
            findDMSPymntPlanChangeStmtPrep = false;
            mainWhereClause = "";
            if (!findDMSPymntPlanChangeStmtPrep){
            	findDMSPymntPlanChangeStmtPrep = true;
            // For the numeric ids and the TPA id, 0 means no filter. Nonzero values are appended
            // as numbers, because an int cannot carry SQL text.
            if (par_policyNo != 0) {
                mainWhereClause = mainWhereClause  +  " AND POL.POLICY_NO =" + par_policyNo;
            }
            if (par_contractNo != 0){
                mainWhereClause = mainWhereClause  + " AND CONT.CONTRACT_NO =" + par_contractNo;
            }
            if (par_accountNo != 0){
                mainWhereClause = mainWhereClause  +  " AND CONT.ACCOUNT_NO =" + par_accountNo;
            }
            if (par_quadNo != 0) {
                mainWhereClause = mainWhereClause + " AND CONT.QUAD_NO =" + par_quadNo;
            }
            if (par_tpaId != 0) {
                mainWhereClause = mainWhereClause + " AND HIST.TPA_ID =" + par_tpaId;
            }
            // An empty client id adds no filter; otherwise single quotes are doubled inside the
            // literal. Client id, status, month and year must be non-null, since each is compared
            // with a method call.
            if (!par_clientId.equals("")) {
                mainWhereClause = mainWhereClause  + " AND HIST.CLIENT_CD ='" + par_clientId.replace("'", "''")+"'";
            }
            // Status "0" means the default event codes 7, 35, 36 and 37. Any other value must be a
            // comma list of whole numbers such as "7,35", or checkNumberList throws SQLException
            // before any SQL is run.
            if (!par_status.equalsIgnoreCase("0")) {
                mainWhereClause = mainWhereClause  + " AND HIST.UT_EVENT_CD in ("+checkNumberList(par_status)+")";
            }
            else {
            	mainWhereClause = mainWhereClause  + " AND HIST.UT_EVENT_CD in (7,35,36,37)";
            	 
            }
            // Month and year restrict results to policies with an event 7 history entry in that
            // period; "0" leaves either part out. Example: Month "3" with Year "0" takes only the
            // branch at 366 and tests MONTH(TXN_ENTRY_TS) = 3 in any year.
            if (!par_Month.equalsIgnoreCase("0") && !par_Year.equalsIgnoreCase("0")) {
            	mainWhereClause = mainWhereClause  +
                                  "AND (POL.POLICY_NO,POL.POLICY_EFCTV_DT) IN " +
                                  "(SELECT DISTINCT POLICY_NO, POLICY_EFCTV_DT " +
                                  "FROM TPOLICY_HIST WHERE MONTH(TXN_ENTRY_TS) =" +checkNumberList(par_Month)+
                                  " AND YEAR(TXN_ENTRY_TS) ="+checkNumberList(par_Year)+
                                  " AND UT_EVENT_CD =7)";
            	}
            if (!par_Month.equalsIgnoreCase("0") && par_Year.equalsIgnoreCase("0")) {
            	mainWhereClause = mainWhereClause  +
                                  "AND (POL.POLICY_NO,POL.POLICY_EFCTV_DT) IN " +
                                  "(SELECT DISTINCT POLICY_NO, POLICY_EFCTV_DT " +
                                  "FROM TPOLICY_HIST WHERE MONTH(TXN_ENTRY_TS) =" +checkNumberList(par_Month)+
                                  " AND UT_EVENT_CD =7)";
            	}
            if (par_Month.equalsIgnoreCase("0") && !par_Year.equalsIgnoreCase("0")) {
            	mainWhereClause = mainWhereClause  +
                                  "AND (POL.POLICY_NO,POL.POLICY_EFCTV_DT) IN " +
                                  "(SELECT DISTINCT POLICY_NO, POLICY_EFCTV_DT " +
                                  "FROM TPOLICY_HIST WHERE YEAR(TXN_ENTRY_TS) =" +checkNumberList(par_Year)+
                                  " AND UT_EVENT_CD =7)";
            	}
           
            // The pieces are joined in this order: projection, FROM, fixed joins, optional
            // filters, ORDER BY, WITH UR.
            findDMSPymntPlanChangeStmt =
                theConnection.prepareStatement(selectSQL + fromSQL + whereSQL + mainWhereClause +
                                               orderByClause + withURClause);
            }
                // Rows are left in rs. The caller advances it and calls retrieve for each row.
                rs = findDMSPymntPlanChangeStmt.executeQuery();
     }

    /**
     * Finds the given policies (comma separated numbers and effective dates)
     * having the given event code.
     */

    public void findSelectedPolicies(String par_PolicyNoString,String par_PolicyEffDtString,int par_EventCd)
    throws SQLException {
        String[] policyNoArray = null;
        String[] policyEfctvDtArray = null;
        

        // Number and date lists pair up by position. The date list needs at least as many entries
        // as the number list, otherwise indexing it fails.
        policyNoArray = par_PolicyNoString.split(",");
        policyEfctvDtArray = par_PolicyEffDtString.split(",");
        // par_policyList is a field, so it is reset here before this call's pairs are added.
        par_policyList.setLength(0);
        for(int i=0;i<policyNoArray.length;i++){
		    // An entry whose number or date is blank is dropped together with its partner. For
		    // example, "101,,103" with three dates yields conditions for 101 and 103 only.
		    if(policyNoArray[i].trim().equalsIgnoreCase("") ||
		    (policyEfctvDtArray[i].trim().equalsIgnoreCase(""))){
		    	// A skipped entry adds nothing to the list.
		    	continue; 
		    }
            // par_policyList is a field, so it is cleared at the start of each call.
            if(par_policyList.length() > 0){
            	// " OR " goes only between conditions, so the first condition that is kept has no
            	// leading OR.
            	par_policyList.append(" OR ");
            }
            // Each kept entry becomes a row-value comparison. The number is checked as numeric,
            // and the date is quoted with its single quotes doubled.
            par_policyList.append(" (POL.POLICY_NO, POL.POLICY_EFCTV_DT) = (");
            par_policyList.append(checkNumberList(policyNoArray[i]));
            par_policyList.append(",'");
            par_policyList.append(policyEfctvDtArray[i].replace("'", "''"));
            par_policyList.append("')");
        }

        // The statement is built again from this call's policy list and event code.
        if (findBySelectedPoliciesStmt != null) {
            findBySelectedPoliciesStmt.close();
        }
        findBySelectedPoliciesStmtPrep = false;
        if (!findBySelectedPoliciesStmtPrep) {
        	findBySelectedPoliciesStmtPrep = true;
            // When every entry was skipped, "1=0" stands in for the list, so the query returns no
            // rows instead of failing on an empty condition.
            findBySelectedPoliciesStmt = theConnection
                           .prepareStatement(selectSQL + fromSQL +
                                             whereSQL +
                                             " AND (" +
                                             (par_policyList.length() == 0 ? "1=0" : par_policyList.toString()) +
                                             ")" +
                                             " AND HIST.UT_EVENT_CD=" + String.valueOf(par_EventCd));
         }
        // Executed into rs for the caller to walk with retrieve. This finder adds no ORDER BY, so
        // row order is not fixed.
        rs = findBySelectedPoliciesStmt.executeQuery();
     }

    // only comma separated whole numbers may be put into the built SQL
    private static String checkNumberList(String value) throws SQLException {
        // Accepts one or more optionally signed whole numbers separated by commas, with spaces
        // allowed around them. " 7, 35 " passes and is returned unchanged, while "7;1" or ""
        // throws SQLException.
        if (!value.matches("\\s*-?\\d+(\\s*,\\s*-?\\d+)*\\s*")) {
            throw new SQLException("Invalid numeric criteria: " + value);
        }
        return value;
    }

    /**
     * Method to fill the VOs from the current row
     *
     * @param rs ResultSet
     * @throws SQLException
     */

    @Override
    protected void retrieve(ResultSet rs) throws SQLException {

        //fill the VOs
        int columnNo1 = populateContractVO();
        
        // Each populate method starts from the column index where the previous one stopped:
        // contract fills columns 1 to 35, policy 36 to 75, and history 76 to 96.
        int columnNo2 = populatePolicyVO(columnNo1);
        
        populatePolicyHistoryVO(columnNo2);
        
    }

    /**
     * Method to populate the policyHistory VO
     * @param par_columnNo
     * @return
     * @throws SQLException
     */
    private int populatePolicyHistoryVO(int par_columnNo) throws SQLException{

    	// par_columnNo is the last column already read. Pre-increment makes the first history read
    	// use the next column, 76 when called from retrieve.
    	int columnNo = par_columnNo;

        policyHistoryPK.setPolicyNo(rs.getInt(++columnNo));
		policyHistoryPK.setPolicyEfctvDt(rs.getDate(++columnNo));    	
		policyHistoryPK.setChangeId(rs.getInt(++columnNo));
		policyHistoryVO.setPolicyRuleTypeCd(rs.getString(++columnNo));
		policyHistoryVO.setPolRuleSubtypCd(rs.getString(++columnNo));
		policyHistoryVO.setLayerSqn(rs.getShort(++columnNo));
		policyHistoryVO.setTpaId(rs.getShort(++columnNo));
		policyHistoryVO.setClientCd(rs.getString(++columnNo));
		policyHistoryVO.setValuationEfctvDt(rs.getDate(++columnNo));
		policyHistoryVO.setFieldId(rs.getShort(++columnNo));

		policyHistoryVO.setPreviousValue(rs.getString(++columnNo));
		policyHistoryVO.setCurrentValue(rs.getString(++columnNo));
		policyHistoryVO.setOriginalValue(rs.getString(++columnNo));
		policyHistoryVO.setPreviousValueSystemSourceCd(rs.getString(++columnNo));
		policyHistoryVO.setCurrentValueSystemSourceCd(rs.getString(++columnNo));
		policyHistoryVO.setOriginalValueSystemSourceCd(rs.getString(++columnNo));

		policyHistoryVO.setUtEventCode(rs.getShort(++columnNo));
		policyHistoryVO.setEventDesc(rs.getString(++columnNo));
		policyHistoryVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
		policyHistoryVO.setTxnXpiryDt(rs.getDate(++columnNo));
		policyHistoryVO.setAuditTrailId(rs.getInt(++columnNo));
		// The key object, filled from the first three history columns, is attached to the history
		// VO. Both objects are the same instances on every row.
		policyHistoryVO.setPolicyHistoryPK(policyHistoryPK);
		
        return columnNo;
    
    }

    /**
     * Method to populate the contract VO
     *
     * @return int
     * @throws SQLException
     */

    private int populateContractVO() throws SQLException {

        // Always starts at 0 because contract columns come first in SELECT *. The sequence of
        // reads must match TCONTRACT's column order exactly.
        int columnNo = 0; // set column counter to zero for use on every row

        contractVO.setContractNo(rs.getInt(++columnNo));
        contractVO.setContractEfctvDt(rs.getDate(++columnNo));
        contractVO.setContSystemSrcCd(rs.getString(++columnNo));
        contractVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
        contractVO.setAccountNo(rs.getInt(++columnNo));
        contractVO.setQuadNo(rs.getShort(++columnNo));
        contractVO.setAccountNm(rs.getString(++columnNo));
        contractVO.setProducerNo(rs.getInt(++columnNo));
        contractVO.setCntrctXpirtnDt(rs.getDate(++columnNo));
        contractVO.setAggAttachPtAm(rs.getDouble(++columnNo));

        contractVO.setAggStopLimitAm(rs.getDouble(++columnNo));
        contractVO.setAggregateReachIn(rs.getString(++columnNo));
        contractVO.setDivisionNo(rs.getShort(++columnNo));
        contractVO.setCreditedDivNo(rs.getShort(++columnNo));
        contractVO.setBranchCd(rs.getShort(++columnNo));
        contractVO.setRegionCd(rs.getShort(++columnNo));
        contractVO.setContractStatusCd(rs.getString(++columnNo));
        contractVO.setContractBookedDt(rs.getDate(++columnNo));
        contractVO.setBookSystmSrcCd(rs.getString(++columnNo));
        contractVO.setDummyContractIn(rs.getString(++columnNo));
        contractVO.setBookingStatusCd(rs.getString(++columnNo));
        contractVO.setOrigSystemSrcCd(rs.getString(++columnNo));
        contractVO.setValuationEfctvDt(rs.getDate(++columnNo));
        contractVO.setValuationXpiryDt(rs.getDate(++columnNo));
        contractVO.setTxnXpiryDt(rs.getDate(++columnNo));
        contractVO.setExpirationRsnCd(rs.getString(++columnNo));
        contractVO.setActiveSystemIn(rs.getString(++columnNo));
        
        contractVO.setAuditTrailId(rs.getInt(++columnNo));
        contractVO.setInitlRvwCmpltIn(rs.getString(++columnNo));
        contractVO.setCaptiveId(rs.getInt(++columnNo));
        contractVO.setTreatyNo(rs.getString(++columnNo));
        contractVO.setTreatyUWYearNo(rs.getString(++columnNo));
        contractVO.setTreatyLayerNo(rs.getString(++columnNo));
        contractVO.setTreatyFrgnDomCd(rs.getString(++columnNo));
        contractVO.setTreatySectionNo(rs.getString(++columnNo));
        
        
        // Returns 35, the last contract column read, so the policy read starts at column 36.
        return columnNo; //return counter
    }

    /**
     * Method to populate the policy VO
     *
     * @param par_columnNo int
     * @return int with current column index
     * @throws SQLException
     */

    public int populatePolicyVO(int par_columnNo) throws SQLException {

    // Continues from the contract's last column. The sequence of reads must match TPOLICY's column
    // order.
    int columnNo = par_columnNo;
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
		
    
    // Returns the last policy column read, 75 when started from 35, which becomes the history
    // start.
    return columnNo;
    
}

    /**
     * Update is not used by this bean
     *
     * @throws SQLException
     */

    @Override
    public void update() throws SQLException {

        //// dummy implementation
    }


   /**
    * Getters return the shared objects that retrieve overwrites, so they show whichever row was
    * populated last.
    */
   public PolicyVO getPolicyVO() {
       return policyVO;
   }

   public ContractVO getContractVO() {
       return contractVO;
   }

   public PolicyHistoryVO getPolicyHistoryVO(){
   	return policyHistoryVO;
   }

 }
