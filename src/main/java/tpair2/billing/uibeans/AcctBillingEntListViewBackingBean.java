package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairUtility;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.structures.ContractBillingEntDetails;
import tpair1.common.structures.LobBillingEntDetails;
import tpair1.common.structures.PolicyBillingEntDetails;

import tpair2.billing.bo.ContrBillingEntUpdateService;
import tpair2.billing.bo.PolBillingEntUpdateService;
import tpair2.cmpcls.grp24.ContrBillingEntBean;
import tpair2.cmpcls.grp24.ContractBillingEntityJoinBean;
import tpair2.cmpcls.grp24.PolBillingEntBean;
import tpair2.cmpcls.grp24.PolicyBillingEntityJoinBean;
import tpair2.entityvo.grp24.ContrBillingEntVO;
import tpair2.entityvo.grp24.PolBillingEntVO;

/** 
 * Description: This is the backing bean of the account billing entity list view.
 * This class contains all setters/getters and supporting methods called from
 * the page. Each row of the table binds to an instance of ContractBillingEntDetails,
 * PolicyBillingEntDetails or LobBillingEntDetails. All these details bean are contained 
 * as list objects of the same class(contractList, policyList, policyLOB)
 */

public class AcctBillingEntListViewBackingBean {
    
    
      /** 
       * Billing Entity join bean for Contract
       */
        
    private ContractBillingEntityJoinBean contractBillingEntityJoinBean;
 
     /**
      * Billing Entity join bean for Policy
      */
    
    private PolicyBillingEntityJoinBean policyBillingEntityJoinBean;
      
     /**
      * Contract Billing Entity Bean
      */
    
    private ContrBillingEntBean contrBillingEntBean;
    
      /**
       * PolicyBillingEntBean
       */
    
    private PolBillingEntBean polBillingEntBean;
    
     /** 
      * Policy Billing Entity Details
      */
        
    private PolicyBillingEntDetails policyBillingEntDetails;
    
     /**
      * Lob Billing Entity Details     
      */
    
    private LobBillingEntDetails lobBillingEntDetails;   
      
     /** 
      * Contract Billing Entity Details
      */

    private ContractBillingEntDetails contractBillingEntDetails;

    /** 
     * Contains Contract Billing Entity details for insertion in list view
     */

    private ContractBillingEntDetails contractBillingEntDetailsListView;
    
      /**
       * Coverage Type Cache
       */
        
    private CoverageTypeCache coverageTypeCache;
    
        
    /** 
     * Result Set for Contract Summary.
     */
    
    private ResultSet rs1;

    /** 
     * Result Set for Policy.
     */
    
    private ResultSet rs;    

    private Connection conn;

    /** 
     * ArrayList to hold contracts details
     */
    private ArrayList contractList;
    
    /**  
     * ArrayList to hold policy at LOB details
     */ 
    private ArrayList policyLOB;
    
    /** 
     * ArrayList to hold policies details
     */
    private ArrayList policyList;
    
    /** 
     * ArrayList to hold contract summary details
     */
    private ArrayList contractSummaryList;
    
    private Iterator contIterator;
    
    private Iterator lobIterator;
    
    private Iterator polIterator;

    /** 
     * Update service class for Contract Billing Association update(create, delete, update operation).
     */
    
    private ContrBillingEntUpdateService contrBillingEntUpdateService; 

    /** 
     * Update service class for Policy Billing Association update(create, delete, update operation).
     */
    
    private PolBillingEntUpdateService polBillingEntUpdateService;
    
    /**
     * ContrBillingEntVO
     */
    
    private ContrBillingEntVO contrBillingEntVO;

    /**
     * PolBillingEntVO
     */
    
    private PolBillingEntVO polBillingEntVO;
        
    /** 
     * mode of operation.
     */
    
    private String mode;
    
    /** 
     * view mode.
     */
    
    private final String VIEW_MODE = "VIEW";
    
    /** 
     * move mode.
     */
    
    private final String MOVE_MODE = "MOVE";
    
    /** 
     * delete mode.
     */
    
    private final String DELETE_MODE = "DELETE";
    
    /** 
     * Maximum Policies supported.
     */
    
    private final int MAX_POLICIES = 200;

    
    /** 
     * true, if move selected.
     */
    
    private boolean moveSelected = false;
    
    /** 
     * true, if delete selected.
     */
    
    private boolean deleteSelected = false;
    
    /** 
     * true, if move disabled.
     */
    
    private boolean moveDisabled = false;
    
    /** 
     * true, if delete disabled.
     */
    
    private boolean deleteDisabled = false;
    
    /** 
     * true, if move button enabled.
     */
    
    private boolean moveBtnEnable = true;
    
    /** 
     * true, if delete button enabled.
     */
    
    private boolean deleteBtnEnable = true;
    
    /** 
     * Policies to display in expanded mode.
     */

    private String expandSel;
    
    /** 
     * Policies to display count.
     */

    private int count;
    
    /** 
     * Total Policies under the account.
     */
    
    private int totalCount;
    
    /** 
     * Total Contracts selected by the user.
     */
    
    private String selectedContract;

    
    /** 
     * Billing Entity No of a Contract .
     */
    
    private int billingEntityNo;

    /** 
     * Selected Billing Entity No of a Contract .
     */
    
    private String selectedBillingEntityNo;
    
    /** 
     * Success status of operation performed.
     */
    
    private String successStatus = "";
    
    /** 
     * an instance of Javax.servlet.HttpSession.
     */    
    private HttpSession session;
    
    /** 
     * an instance of FacesContext.getExternalContext(). 
     */    
    private ExternalContext externalContext;
    
     /** 
	  * an instance of HttpServletRequest.
	  */
	private HttpServletRequest request;
    
    /**
     * Constructor with No arguments
     *
     */
    
    public AcctBillingEntListViewBackingBean() throws Exception 
    {
        contractList = new ArrayList();
        policyLOB = new ArrayList();
        policyList = new ArrayList();
        contractSummaryList = new ArrayList();
        policyBillingEntDetails = new PolicyBillingEntDetails();
        lobBillingEntDetails = new LobBillingEntDetails();
        contractBillingEntDetails = new ContractBillingEntDetails();
        contrBillingEntVO = new ContrBillingEntVO();
        polBillingEntVO = new PolBillingEntVO();
    }
        
    /**
     * Description : Based on the account number and quad No, gets the list of all the
     * contracts. If the total number of policies is not more than 200, policy association 
     * is retrieved against each contract. Otherwise policy count is retrieved. 
     *
     * @param par_AcctNo Account Number
     * @param par_QuadNo Quad Number
     * @return void
     * 
     */
    
    public void populate(int par_AcctNo,short par_QuadNo) throws Exception
    {  
        int contractNo;
        Date contractEfctvDt;
        int rowNo;
        try
        {
	            externalContext = FacesContext.getCurrentInstance().getExternalContext();
	            request = (HttpServletRequest)externalContext.getRequest();
	            conn = TpairUtility.getUDBConnection();
                contractBillingEntityJoinBean = new ContractBillingEntityJoinBean(conn);
                policyBillingEntityJoinBean = new PolicyBillingEntityJoinBean(conn);
                coverageTypeCache = CoverageTypeCache.getInstance(conn);
                
                totalCount = policyBillingEntityJoinBean.countTotalPolicies(par_AcctNo, par_QuadNo);
                contractBillingEntityJoinBean.findContractsByAccount(par_AcctNo, par_QuadNo);
                rs1 = contractBillingEntityJoinBean.getResultSet();
                rowNo = 0;
                contractList.clear();
                contractSummaryList.clear();
                
                // rowNo rises by one per contract, so the first contract is row 0, the second row
                // 1, and so on, in the order the join bean returns them.
                while(rs1.next())
                { 
                    policyLOB.clear();
                    
                    contractNo = rs1.getInt(1);
                    contractEfctvDt = rs1.getDate(2);
                   
                   
                    contractBillingEntDetails.setContractNo(contractNo);
                    contractBillingEntDetails.setContractEfctvDt(DateRoutine.getDisplayDate(contractEfctvDt));
                    contractBillingEntDetails.setContractXpirtnDt(DateRoutine.getDisplayDate(rs1.getDate(3)));
                    contractBillingEntDetails.setAccountNm(rs1.getString(4));
                    contractBillingEntDetails.setBillingEntNo(rs1.getInt(5));
                    contractBillingEntDetails.setValtnEfctvDt(rs1.getDate(6));
                    contractBillingEntDetails.setBillingEntNm(rs1.getString(7));
                    contractBillingEntDetails.setSelected(false);
                    contractBillingEntDetails.setDisabled(true);
                    contractBillingEntDetails.setCollapseRow("true");
                    contractBillingEntDetails.setRowNo(rowNo);
                    
                    // The 200 threshold applies to the whole account, not to each contract: above
                    // it only per-contract policy counts go to contractSummaryList and
                    // contractList stays empty until populateContract loads the chosen contracts.
                    if(totalCount > MAX_POLICIES) {
                        // This local count hides the field of the same name, so the field is not
                        // changed here.
                        int count = policyBillingEntityJoinBean.countPolicies(contractNo, contractEfctvDt);
                        contractBillingEntDetails.setCount(count);
                        
                        // Each row is added as a clone because contractBillingEntDetails is one
                        // shared instance that the next row overwrites; adding it directly would
                        // leave every list entry pointing at the last contract.
                        contractSummaryList.add(contractBillingEntDetails.createClone());
                    } else {
                    	 populatePolicies(contractNo, contractEfctvDt);
                    	 // policyLOB is cleared at the top of each contract and refilled by
                    	 // populatePolicies, so the contract keeps a shallow copy of it rather
                    	 // than the live list.
                    	 contractBillingEntDetails.setLobList((ArrayList)policyLOB.clone());
                    	 contractList.add(contractBillingEntDetails.createClone());
                    }
                    rowNo++;
                }
         }
         catch(Exception e)
         {
        	 	// Failures are not rethrown; the exception is put on the request under "Exception"
        	 	// for the page to show, and the lists keep whatever rows were built before the
        	 	// failure.
        	 	externalContext = FacesContext.getCurrentInstance().getExternalContext();
	            request = (HttpServletRequest)externalContext.getRequest();
	            request.setAttribute("Exception", e);
         }
         finally
         {
                // closeConnection commits before closing, even after an exception, which is
                // harmless here because populate only reads.
                closeConnection();
         }
    }
    
    
    /**
     * Description : Based on the passed contract no and its effective date, gets the list of
     * all the policies under it.  
     *
     * @param par_ContractNo contract no
     * @param par_ContractEfctvDt contract Efctv Dt
     * @return void
     * 
     */
    
    private void populatePolicies(int par_ContractNo, Date par_ContractEfctvDt) throws Exception
    {
            int policyNo;
            Date policyEfctvDt;
            String lobCd, lobCd1 = null;
            int lobCount = 0;

            policyBillingEntityJoinBean.findPoliciesByContract(par_ContractNo, par_ContractEfctvDt);
            rs = policyBillingEntityJoinBean.getResultSet();
                
            while(rs.next())
            {
                policyNo = rs.getInt(1);
                policyEfctvDt = rs.getDate(2);
                lobCd = rs.getString(4);
    
                policyBillingEntDetails.setPolicyNo(policyNo);
                policyBillingEntDetails.setPolicyEfctvDt(DateRoutine.getDisplayDate(policyEfctvDt));
                policyBillingEntDetails.setPolicyXpirtnDt(DateRoutine.getDisplayDate(rs.getDate(3)));
                policyBillingEntDetails.setLobCode(lobCd);
                policyBillingEntDetails.setPolicyType(rs.getString(5));
                policyBillingEntDetails.setCoverageType(coverageTypeCache.getCoverageTypeDesc(rs.getString(6)));
                policyBillingEntDetails.setCaptiveInd(rs.getString(7));
                policyBillingEntDetails.setBillingEntNo(rs.getInt(8));
                policyBillingEntDetails.setValtnEfctvDt(rs.getDate(9));
                policyBillingEntDetails.setBillingEntNm(rs.getString(10));
                policyBillingEntDetails.setSelected(false);
                policyBillingEntDetails.setDisabled(true);
    
                // The first row seeds lobCd1 so it is not taken as a change of LOB; lobCount is
                // only a first-row flag and never goes above 1.
                if(lobCount == 0)
                {
                    lobCd1 = lobCd;
                    lobCount++;
                }
                // Rows are grouped by runs of equal LOB code, so the grouping is right only if the
                // result set comes back sorted by LOB code; otherwise one code gives several
                // groups. A null LOB code throws here.
                if(!lobCd.equals(lobCd1)){
                    lobBillingEntDetails.setLobName(lobCd1);
                    // The finished group gets a clone of policyList because policyList is cleared
                    // and reused for the next LOB.
                    lobBillingEntDetails.setPolicyList((ArrayList)policyList.clone());
                    lobBillingEntDetails.setSelected(false);
                    lobBillingEntDetails.setDisabled(true);
                    
                    policyLOB.add(lobBillingEntDetails.createClone());
                    policyList.clear();
                }           
                lobCd1 = lobCd;           
                policyList.add(policyBillingEntDetails.createClone());
            }
    
            // Closes the last LOB group, which the loop never closes because no later code change
            // follows it; when the contract has no policies nothing is added and policyLOB stays
            // empty.
            if(!policyList.isEmpty()) 
            {
                lobBillingEntDetails.setLobName(lobCd1);
                lobBillingEntDetails.setPolicyList((ArrayList)policyList.clone());
                lobBillingEntDetails.setSelected(false);
                lobBillingEntDetails.setDisabled(true);
                
                policyLOB.add(lobBillingEntDetails.createClone());
                policyList.clear();
            }
            // Only this result set is closed; the connection stays open for the caller, which may
            // call this once per contract.
            rs.close();
    }
    
    
    /**
     * Description : Disables the mode checkboxes and applies the expanded rows
     * for move or delete mode.
     * 
     * @return void
     */
    
    private void markMoveDeleteMode()throws Exception
    {
        
        disableModeCheckBox(); 
        // expandSel holds one collapse flag per contract row, split on ':', for example
        // "true:false:true" for three rows.
        StringTokenizer expandSelInfo = new StringTokenizer(expandSel,":");
        
        contIterator = contractList.iterator();
                
        while(contIterator.hasNext())
        {
            contractBillingEntDetails = (ContractBillingEntDetails)(contIterator.next());
            // nextToken throws NoSuchElementException when expandSel has fewer tokens than
            // contractList has rows; a null expandSel fails earlier, when the tokenizer is built.
            // The callers catch this and store it on the request.
            contractBillingEntDetails.setCollapseRow(expandSelInfo.nextToken().toString());
        }
    }
    
   
    /**
     * Description : When the move mode is set enables the move checkbox and 
     * disable the move button 
     *
     * @return void
     */
    
    public void setMoveMode() throws Exception
    {
        try
      	{
        
	        // Row collapse flags and mode checkboxes are set before the mode flags, so a bad
	        // expandSel leaves the mode unchanged.
	        markMoveDeleteMode();
	        setMoveSelected(true);
	        setMode(MOVE_MODE);
	        
	        setMoveBtnEnable(false);
      	}
      	catch(Exception e)
      	{
      		externalContext = FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest)externalContext.getRequest();
            request.setAttribute("Exception", e);
      	}
        
    }
    
    /**
     * Description : When the delete mode is set enables the delete checkbox and 
     * disable the delete button 
     *
     * @return void
     */
    
    public void setDeleteMode() throws Exception
    {
    	try
    	{
	        markMoveDeleteMode();
	        setDeleteSelected(true);
	        setMode(DELETE_MODE);
	        
	        setDeleteBtnEnable(false);
    	}
    	catch(Exception e)
    	{
    		externalContext = FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest)externalContext.getRequest();
            request.setAttribute("Exception", e);
    	}
        
    }  
    

   /**
    * Description : Sets the collapse state of each contract row from the passed selection. 
    * 
    * @param par_selection collapse state of each row, separated by ':'
    * @return void
    */
  
    public void expandSelected(String par_selection) throws Exception
    {
    	try
    	{
	        StringTokenizer expandSelInfo = new StringTokenizer(par_selection,":");
	        
	        contIterator = contractList.iterator();
	
	        while(contIterator.hasNext()){
	            contractBillingEntDetails = (ContractBillingEntDetails)(contIterator.next());
	            // As in markMoveDeleteMode, the passed string must have at least one ':'-separated
	            // token per contract row.
	            contractBillingEntDetails.setCollapseRow(expandSelInfo.nextToken().toString());
	        }
    	}
    	catch(Exception e)
    	{
    		externalContext = FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest)externalContext.getRequest();
            request.setAttribute("Exception", e);
    	}
    }
    
     
    /**
     * Description : Disables the move and delete mode checkboxes.
     * 
     * @return void 
     */
    
    private void disableModeCheckBox() throws Exception
    {
        setMoveDisabled(true);
        setDeleteDisabled(true);
    }
    
    
    /**
     * Description : Deletes the contract, LOB, policy selected by user depending on the selection type.
     * 
     * @return void
     */
    
    public void deleteAssociation() throws Exception
    {  
        
        int contractNo;
    	Date contractEfctvDt;
        int auditrailID;
        try
        {
        	successStatus = "";
            externalContext = FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest)externalContext.getRequest();
            conn = TpairUtility.getUDBConnection();
            // The audit trail id is taken on the same connection as the deletes, so it is part of
            // the same transaction.
            auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "UNITBL13",conn);
            
            polBillingEntUpdateService = new PolBillingEntUpdateService(conn, auditrailID);
            contrBillingEntUpdateService = new ContrBillingEntUpdateService(conn ,auditrailID);
            
            contIterator = contractList.iterator();
            
            while(contIterator.hasNext())
            {
                contractBillingEntDetails = (ContractBillingEntDetails)(contIterator.next());
                // Deleting a selected contract's association does not stop the LOB and policy
                // checks below; selected LOBs and policies of that contract are still processed.
                if(contractBillingEntDetails.isSelected())
                {    
                    contractNo = contractBillingEntDetails.getContractNo();
                    contractEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(contractBillingEntDetails.getContractEfctvDt()));
                    deleteContractAssociation(contractNo, contractEfctvDt);
                }
                
                lobIterator = (contractBillingEntDetails.getLobList()).iterator();
                while(lobIterator.hasNext())
                {
                    lobBillingEntDetails = (LobBillingEntDetails)(lobIterator.next());
                    // A selected LOB covers all its policies, so policy checkboxes under it are
                    // skipped to avoid deleting a policy twice.
                    if(lobBillingEntDetails.isSelected())
                    {                                           
                        delLobPolicyAssociation(lobBillingEntDetails.getPolicyList());
                        continue;
                    }                
                    polIterator = (lobBillingEntDetails.getPolicyList()).iterator();
                    while(polIterator.hasNext())
                    {
                        policyBillingEntDetails = (PolicyBillingEntDetails)(polIterator.next());
                        if(policyBillingEntDetails.isSelected())
                        {
                            
                            deletePolicyAssociation(policyBillingEntDetails.getPolicyNo(),
                            						DateRoutine.getSqlDate(DateRoutine.getStringDate(policyBillingEntDetails.getPolicyEfctvDt())), policyBillingEntDetails.getPolicyType());
                        }
                    }
                }
            }
            // successStatus is flagged on the request before the commit; if the commit throws, the
            // request still carries "true" along with the exception.
            request.setAttribute("successStatus", "true");
            conn.commit();
        }
        catch(Exception e)
        {
        	externalContext = FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest)externalContext.getRequest();
            request.setAttribute("Exception", e);
            // The rollback undoes every delete of this call together, since nothing is committed
            // until the whole tree has been walked. If the connection could not be opened, conn
            // may be null or left from an earlier call, so the rollback here and the close below
            // act on that.
            conn.rollback();
        }
        finally
        {
        	conn.close();
        }
    }
     
    
    
    /**
     * Description : Deletes the association of every policy in an LOB that has a billing entity.
     * 
     * @param par_policyList list of policies under a LOB
     * @return void
     */
    
    private void delLobPolicyAssociation(ArrayList par_policyList)throws Exception
    { 
        int policyNo;
        Date policyEfctvDt;
         
        polIterator = (par_policyList).iterator();            
        while(polIterator.hasNext())
        {
            policyBillingEntDetails = (PolicyBillingEntDetails)(polIterator.next());
            // A billing entity number of 0 means the policy has no association, so there is
            // nothing to delete.
            if(policyBillingEntDetails.getBillingEntNo() != 0)
            {
                policyNo = policyBillingEntDetails.getPolicyNo();
                policyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(policyBillingEntDetails.getPolicyEfctvDt()));
                
                deletePolicyAssociation(policyNo, policyEfctvDt, policyBillingEntDetails.getPolicyType());
            }
        }        
    }
      
    
    /**
     * Description : Delete the contract association if Contract is selected.
     * 
     * @param par_ContractNo
     * @param par_ContractEfctvDt
     * @return void
     */
    
    private void deleteContractAssociation(int par_ContractNo, Date par_ContractEfctvDt) throws Exception
    {
        // The same VO instance is reused for every delete; only the key is set, so any other
        // fields keep values from earlier calls.
        contrBillingEntVO.getContrBillingEntPK().setContractNo(par_ContractNo);
        contrBillingEntVO.getContrBillingEntPK().setContractEfctvDt(par_ContractEfctvDt);
        contrBillingEntUpdateService.delete(contrBillingEntVO);
    }
    
    
    /**
     * Description : Delete the Policy association if Policy is selected.
     * 
     * @param par_PolicyNo
     * @param par_PolicyEfctvDt
     * @param par_policyType
     * @return void
     */
    
    private void deletePolicyAssociation(int par_PolicyNo, Date par_PolicyEfctvDt, String par_policyType) throws Exception
    {     
        polBillingEntVO.getPolBillingEntPK().setPolicyNo(par_PolicyNo);
        polBillingEntVO.getPolBillingEntPK().setPolicyEfctvDt(par_PolicyEfctvDt);
        
        polBillingEntUpdateService.delete(polBillingEntVO);
        
        /**
         * If the policy selected is an Empl Leasing or MasterPol
         * then delete sub policy association for it.
         */
        if(par_policyType.trim().equals("EMPLEASING") || 
                par_policyType.trim().equals("MASTERPOL")) {
            polBillingEntUpdateService.deleteSubPolicyAssociation(polBillingEntVO);    
        }
             
    }
    
    
    /**
     * Description : Populates the table with the contracts selected from the
     * contract summary list and the policies under them.
     * 
     * @return void
     */
    
    public void populateContract() throws Exception
    {

        int contractNo;
        Date contractEfctvDt;
        StringTokenizer selectedInfo = null;
        int rowNo;
        try
        {
        	externalContext = FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest)externalContext.getRequest();
            // The session stores the earlier selection because the contract summary window may
            // submit again; its flags line up by position with contractSummaryList.
            session = (HttpSession)externalContext.getSession(true);
            
            conn = TpairUtility.getUDBConnection();
            policyBillingEntityJoinBean = new PolicyBillingEntityJoinBean(conn);
            contractList.clear();
            
            // When no earlier selection is stored, only the rows' own isSelected flags decide.
            if(session.getAttribute("selectedContract") != null) 
            {
            	selectedInfo = new StringTokenizer(session.getAttribute("selectedContract").toString(), ":");
            } 
        
            rowNo = 0;
            totalCount = 0;
            
            contIterator = contractSummaryList.iterator();
            // selectedContract is rebuilt as a leading ':' followed by one flag per summary row,
            // for example ":true:false:true:" for three rows; the tokenizer drops the empty tokens
            // when it is read back.
            selectedContract = ":";
             
            while(contIterator.hasNext())
            {
                policyLOB.clear();
                contractBillingEntDetailsListView = (ContractBillingEntDetails)(contIterator.next());
                
                String selectedCntract = "";
                // A stored selection shorter than the summary list counts the missing rows as not
                // selected instead of throwing.
                if(selectedInfo != null && selectedInfo.hasMoreTokens()){
                    selectedCntract = selectedInfo.nextToken();
                }
                
                // A row is loaded if it is ticked now or was ticked in the stored selection, so a
                // selection is never removed by this method.
                if(contractBillingEntDetailsListView.isSelected() || selectedCntract.equals("true"))
                {
                    selectedContract = selectedContract + "true:";
                    
                    contractNo = contractBillingEntDetailsListView.getContractNo();
                    // The display date is turned back into a SQL date for the policy query, while
                    // the display form is copied unchanged onto the row.
                    contractEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(contractBillingEntDetailsListView.getContractEfctvDt()));
                    
                    contractBillingEntDetails.setContractNo(contractNo);
                    contractBillingEntDetails.setContractEfctvDt(contractBillingEntDetailsListView.getContractEfctvDt());
                    contractBillingEntDetails.setContractXpirtnDt(contractBillingEntDetailsListView.getContractXpirtnDt());
                    contractBillingEntDetails.setAccountNm(contractBillingEntDetailsListView.getAccountNm());
                    contractBillingEntDetails.setBillingEntNo(contractBillingEntDetailsListView.getBillingEntNo());
                    contractBillingEntDetails.setValtnEfctvDt(contractBillingEntDetailsListView.getValtnEfctvDt());
                    contractBillingEntDetails.setBillingEntNm(contractBillingEntDetailsListView.getBillingEntNm());
                   
                    // A new PolicyBillingEntityJoinBean was built above for this connection;
                    // populatePolicies uses that field, plus coverageTypeCache from an earlier
                    // populate.
                    populatePolicies(contractBillingEntDetailsListView.getContractNo(),contractEfctvDt);
                    contractBillingEntDetails.setLobList((ArrayList)policyLOB.clone());
                    contractBillingEntDetails.setSelected(false);
                    contractBillingEntDetails.setDisabled(true);  
                    contractBillingEntDetails.setCollapseRow("true");
                    // rowNo counts only loaded contracts, so row numbers stay consecutive in
                    // contractList even when summary rows are skipped.
                    contractBillingEntDetails.setRowNo(rowNo);
                    	
                    contractList.add(contractBillingEntDetails.createClone());
                    rowNo++;
                }
                else {
                    selectedContract = selectedContract + "false:";
                }
           }
            
            request.setAttribute("windowStatus", "true");
            // The rebuilt flag string is stored so the next call can restore the same selection.
            session.setAttribute("selectedContract", selectedContract);
        }
        catch(Exception e)
        {
        	externalContext = FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest)externalContext.getRequest();
            request.setAttribute("Exception", e);
        }
        finally
        {
            closeConnection();
        }

    }
    

    /**
     * Description : This method is invoked when the contracts are selected from 
     * the window displayed. It setups the mode, moveSelected and deleteSelected 
     * properties and calls populateContracts method to display the contracts 
     * selected.
     *
     * @return void
     */
    
    public void populateSelectedContracts() throws Exception
    {
        
        try
        {
        
	        setMode(VIEW_MODE);
	        setMoveDisabled(false);
	        setDeleteDisabled(false);
	        setMoveSelected(false);
	        setDeleteSelected(false);
	        
	        // The stored mode and selection are cleared first, so populateContract uses only the
	        // rows' current isSelected flags.
	        close();
	        populateContract();
        }
        catch(Exception e)
		{
    		externalContext = FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest)externalContext.getRequest();
            request.setAttribute("Exception", e);
		}
    }
    
    
    /**
     * Description : This method moves the billing entity with the parameter passed
     * based upon the depending upon the selection type of contracts, LOB & Policies.
     *
     * @return void
     */
    
    public void move() throws Exception
    {
            
        try {
            externalContext = FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest)externalContext.getRequest();
            session = (HttpSession)externalContext.getSession(true);
            
            session.setAttribute("mode", "Move");
            // selectedBillingEntityNo must be a decimal integer string; a null or non-numeric
            // value throws NumberFormatException, which is stored on the request and stops the
            // move.
            billingEntityNo = Integer.parseInt(selectedBillingEntityNo);
            
            // The check runs before any connection is opened, so a rejected move writes nothing.
            if(checkForBillingEntity()){
                // false makes move open its own connection.
                move(false);
            } 
        }
        catch(Exception e)
        {
        	externalContext = FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest)externalContext.getRequest();
            request.setAttribute("Exception", e);
        }
    }

    /**
     * Description : This method checks if the destination billing entity is same as current
     * or not.
     *
     * @return boolean true,if valid
     */
    
    private boolean checkForBillingEntity() throws Exception
    {    
    	String message;
        successStatus = "";
        contIterator = contractList.iterator();
        
        while(contIterator.hasNext())
        {
            contractBillingEntDetails = (ContractBillingEntDetails)(contIterator.next());
            
            if(contractBillingEntDetails.isSelected()){
                // A selected contract already on the target entity stops the move at once with a
                // message; later rows are not checked.
                if(contractBillingEntDetails.getBillingEntNo() == billingEntityNo)
                {
  
                    request.setAttribute("message", "Cannot move Contract to same Billing Entity");
                    return false;
                }
            }
            
            lobIterator = (contractBillingEntDetails.getLobList()).iterator();
            
            while(lobIterator.hasNext())
            {
                lobBillingEntDetails = (LobBillingEntDetails)(lobIterator.next());
                
                if(lobBillingEntDetails.isSelected())
                {                                           
                    polIterator = (lobBillingEntDetails.getPolicyList()).iterator();
                    
                    while(polIterator.hasNext())
                    {
                        policyBillingEntDetails = (PolicyBillingEntDetails)(polIterator.next());
                        // In a selected LOB, policies with no entity (0) are skipped; if the
                        // target entity number is 0, no policy in a selected LOB can match.
                        if((policyBillingEntDetails.getBillingEntNo() != 0) && 
                           (policyBillingEntDetails.getBillingEntNo() == billingEntityNo))
                        {
                            message = "Cannot move LOB to same Billing Entity";
                            request.setAttribute("message", message);
                            return false;
                        }
                    }
                    
                }
                else 
                {
                    polIterator = (lobBillingEntDetails.getPolicyList()).iterator();
                    while(polIterator.hasNext())
                    {
                        policyBillingEntDetails = (PolicyBillingEntDetails)(polIterator.next());
                        if(policyBillingEntDetails.isSelected())
                        {
                            if(policyBillingEntDetails.getBillingEntNo() == billingEntityNo)
                            {
            
                                request.setAttribute("message", "Cannot move Policy to same Billing Entity");
                                return false;
                            }
                        }

                    }
                }
            }
                           
        }
        
        return true;
    } 
    
    
     /**
      * Description : This method moves the current Billing entity with the parameter passed
      * based upon the selection of the contracts, LOB & Policies.
      *
      * @param isNewBillingEnt true to use the connection already set instead of opening a new one
      * @return void
      */
    
    public void move(boolean isNewBillingEnt) throws Exception
    {
        
        int contractNo;
    	Date contractEfctvDt;
        int auditrailID;
        try
        {
        	successStatus = "";
        	externalContext = FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest)externalContext.getRequest();
            contIterator = contractList.iterator();
            
            // With true, the caller must set conn first through setConnection; this method still
            // commits and closes it.
            if(!isNewBillingEnt)
            {
                conn = TpairUtility.getUDBConnection();
            }
            
            // These beans are used by the move helpers to look up an active row, which decides
            // between update and create.
            contrBillingEntBean = new ContrBillingEntBean(conn);
            polBillingEntBean = new PolBillingEntBean(conn);
            auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "UNITBL13",conn); 
            contrBillingEntUpdateService = new ContrBillingEntUpdateService(conn, auditrailID);
            polBillingEntUpdateService = new PolBillingEntUpdateService(conn, auditrailID);
            
            while(contIterator.hasNext())
            {
                contractBillingEntDetails = (ContractBillingEntDetails)(contIterator.next());
                
                if(contractBillingEntDetails.isSelected())
                {    
                    contractNo = contractBillingEntDetails.getContractNo();
                    contractEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(contractBillingEntDetails.getContractEfctvDt()));
                    
                    moveContractAssociation(contractNo, contractEfctvDt, billingEntityNo);
                }
                
                lobIterator = (contractBillingEntDetails.getLobList()).iterator();
                
                while(lobIterator.hasNext())
                {
                    lobBillingEntDetails = (LobBillingEntDetails)(lobIterator.next());
                    
                    if(lobBillingEntDetails.isSelected())
                    {                                           
                        // A selected LOB moves all its policies, so single policy checkboxes under
                        // it are skipped.
                        moveLobPolicyAssociation(lobBillingEntDetails.getPolicyList(), billingEntityNo);
                        continue;
                    }                
                    polIterator = (lobBillingEntDetails.getPolicyList()).iterator();
                    
                    while(polIterator.hasNext())
                    {
                    	 policyBillingEntDetails = (PolicyBillingEntDetails)(polIterator.next());
                        if(policyBillingEntDetails.isSelected())
                        {
                            movePolicyAssociation(policyBillingEntDetails.getPolicyNo(), 
                            		DateRoutine.getSqlDate(DateRoutine.getStringDate(policyBillingEntDetails.getPolicyEfctvDt())), 
									billingEntityNo, policyBillingEntDetails.getPolicyType());
                        }
                    }
                }
            }
            
            // All moves commit together; any exception rolls back the whole batch and
            // successStatus stays "".
            conn.commit();
            successStatus = "moveSuccess";
         }
         catch(Exception e)
         {
        	 	externalContext = FacesContext.getCurrentInstance().getExternalContext();
	            request = (HttpServletRequest)externalContext.getRequest();
	            request.setAttribute("Exception", e);
	            conn.rollback();
         }
         finally
         {
               // The connection is always closed here, including one passed in through
               // setConnection.
               conn.close();
         }
    }

    
    
    /**
     * Description : Saves the contract association with the passed parameters.
     * 
     * @param par_ContractNo
     * @param par_ContractEfctvDt
     * @param par_BillEntNo
     * @return void
     */
    
    private void saveContractAssociation(int par_ContractNo, Date par_ContractEfctvDt, int par_BillEntNo) throws Exception
    {   
        contrBillingEntVO.getContrBillingEntPK().setContractNo(par_ContractNo);
        contrBillingEntVO.getContrBillingEntPK().setContractEfctvDt(par_ContractEfctvDt);
        contrBillingEntVO.setBillingEntityNo(par_BillEntNo);
        
        contrBillingEntUpdateService.create(contrBillingEntVO);
    }
   
    
    /**
     * Description : Saves the association of every policy in an LOB that has no billing entity.
     * 
     * @param par_policyList list of policies under a LOB
     * @param par_BillEntNo
     * @return void
     */
    
    private void saveLobPolicyAssociation(ArrayList par_policyList, int par_BillEntNo) throws Exception
    {   
        int policyNo;
        Date policyEfctvDt;
        
        polIterator = (par_policyList).iterator();
        
        while(polIterator.hasNext())
        {
            policyBillingEntDetails = (PolicyBillingEntDetails)(polIterator.next());
            // Only policies without an association (entity 0) are created, so existing
            // associations are left alone.
            if(policyBillingEntDetails.getBillingEntNo() == 0)
            {
                policyNo = policyBillingEntDetails.getPolicyNo();
                policyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(policyBillingEntDetails.getPolicyEfctvDt()));

                savePolicyAssociation(policyNo, policyEfctvDt, par_BillEntNo, policyBillingEntDetails.getPolicyType());
            }
        }
    }
    
    
    /**
     * Description : Saves the policy association with the passed parameters.
     *
     * @param par_PolicyNo
     * @param par_PolicyEfctvDt
     * @param par_BillEntNo
     * @return void
     */ 
    
    private void savePolicyAssociation(int par_PolicyNo, Date par_PolicyEfctvDt, int par_BillEntNo, String par_policyType) throws Exception
    {  
        polBillingEntVO.getPolBillingEntPK().setPolicyNo(par_PolicyNo);
        polBillingEntVO.getPolBillingEntPK().setPolicyEfctvDt(par_PolicyEfctvDt);
        polBillingEntVO.setBillingEntityNo(par_BillEntNo);
                                
        polBillingEntUpdateService.create(polBillingEntVO);
        
        /**
         * If the policy selected is an Empl Leasing or MasterPol
         * then create sub policy association for it.
         */
        if(par_policyType.trim().equals("EMPLEASING") || 
                par_policyType.trim().equals("MASTERPOL")) {
            polBillingEntUpdateService.createSubPolicyAssocition(polBillingEntVO);    
        }

        
    }
       
    
     /**
     * Description : Saves the contract association with the passed parameters depending on 
     * whether the association is already present or not.
     *
     * @param par_ContractNo
     * @param par_ContractEfctvDt
     * @param par_BillEntNo
     * @return void
     */
    
    private void moveContractAssociation(int par_ContractNo, Date par_ContractEfctvDt, int par_BillEntNo) throws Exception
    {

        contrBillingEntVO.getContrBillingEntPK().setContractNo(par_ContractNo);
        contrBillingEntVO.getContrBillingEntPK().setContractEfctvDt(par_ContractEfctvDt);
        contrBillingEntVO.setBillingEntityNo(par_BillEntNo);
      
        // An existing active row is updated to the new entity; otherwise a new association is
        // created.
        if(contrBillingEntBean.findActiveRow(par_ContractNo, par_ContractEfctvDt))
        {
            contrBillingEntUpdateService.update(contrBillingEntVO);
        }                
        else {
            contrBillingEntUpdateService.create(contrBillingEntVO);
        }
    }
    
    
    /**
     * Description : Moves every policy in an LOB to the selected billing entity.
     *
     * @param par_policyList
     * @param par_BillEntNo
     * @return void
     */
    
    private void moveLobPolicyAssociation(ArrayList par_policyList, int par_BillEntNo) throws Exception
    {   
        int policyNo;
        Date policyEfctvDt;
                                        
        polIterator = (par_policyList).iterator();
        while(polIterator.hasNext())
        {
            policyBillingEntDetails = (PolicyBillingEntDetails)(polIterator.next());
            policyNo = policyBillingEntDetails.getPolicyNo();
            policyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(policyBillingEntDetails.getPolicyEfctvDt()));
        
            // This uses the field billingEntityNo, not par_BillEntNo; the only call passes that
            // field, so the two match.
            movePolicyAssociation(policyNo, policyEfctvDt, billingEntityNo, policyBillingEntDetails.getPolicyType());
       }
        
    }  
    
    /**
     * Points a policy at par_BillEntNo, updating its active row if there is one and creating one
     * if not. EMPLEASING and MASTERPOL policies also get their sub policy associations updated or
     * created to match. A null par_PolicyType throws.
     */
    private void movePolicyAssociation(int par_PolicyNo, Date par_PolicyEfctvDt, int par_BillEntNo, String par_PolicyType)throws Exception
    {
        polBillingEntVO.getPolBillingEntPK().setPolicyNo(par_PolicyNo);
        polBillingEntVO.getPolBillingEntPK().setPolicyEfctvDt(par_PolicyEfctvDt);
        polBillingEntVO.setBillingEntityNo(par_BillEntNo);

        if(polBillingEntBean.findActiveRow(par_PolicyNo, par_PolicyEfctvDt))
        {
            polBillingEntUpdateService.update(polBillingEntVO);
            
            /**
             * If the policy selected is an Empl Leasing or MasterPol
             * then update sub policy association for it.
             */
            if(par_PolicyType.trim().equals("EMPLEASING") || 
                    par_PolicyType.trim().equals("MASTERPOL")) {
                polBillingEntUpdateService.updateSubPolicyAssociation(polBillingEntVO);    
            }

        }
        else {
            polBillingEntUpdateService.create(polBillingEntVO);
           
            /**
             * If Policy Type if Empl Leasing or MasterPol then create sub policy 
             * association for each of the sub policies contained within the entire 
             * policy(master Pol or Empl Leasing).
             */
            if(par_PolicyType.trim().equals("EMPLEASING") || 
                    par_PolicyType.trim().equals("MASTERPOL")) {
                polBillingEntUpdateService.createSubPolicyAssocition(polBillingEntVO);    
            }
            
        }
        
    }
    
    
    /**
     * Description : Removes the mode and selected contract session attributes
     * of the pop up window.
     *
     * @return void
     */
    
    public void close() throws Exception
    {
    	try
	    {
	        externalContext = FacesContext.getCurrentInstance().getExternalContext();
	        request = (HttpServletRequest)externalContext.getRequest();
	        // getSession(true) creates a session if none exists, so removing attributes never
	        // meets a null session.
	        session = (HttpSession)externalContext.getSession(true);
	        
	        if(session.getAttribute("mode") != null)
	        {
	            session.removeAttribute("mode");
	        }            
	        
	        if(session.getAttribute("selectedContract") != null)
	        {
	            session.removeAttribute("selectedContract");
	        }            
	    }
    	catch(Exception e)
    	{
    		externalContext = FacesContext.getCurrentInstance().getExternalContext();
            request = (HttpServletRequest)externalContext.getRequest();
            request.setAttribute("Exception", e);
    	}
    }
    
    /** 
      * Description : Close the connection.
      */

     private void closeConnection() throws SQLException, Exception {
        // The result sets and connection stay in fields after closing and are not set to null; a
        // later call may close them again.
        if (rs != null ) {
           rs.close();
        }       
        
        if (rs1 != null ) {
            rs1.close();
        }       
        
        if (conn != null) {
            // Commit comes before close, so anything written on this connection is kept even on
            // the exception path of callers.
            conn.commit();
            conn.close();
        }       
        

     }
     
     
     /**
      * Description : Sets Connection
      */

     public void setConnection(Connection par_Connection) {
         // Used with move(true) so the move runs on this connection; move closes it when done.
         conn = par_Connection;                
     }
     
          
     /**
      * Description : Sets BillingEntityNo
      */

     public void setBillingEntityNo(int par_BillEntNo) {
         billingEntityNo = par_BillEntNo;                
     }
          
    
     /**
      * Gets selectedBillingEntityNo
      */

     public String getSelectedBillingEntityNo() {
          return selectedBillingEntityNo;
     }
     
     
     /**
      * Sets selectedBillingEntityNo
      */

     public void setSelectedBillingEntityNo(String par_selectedBillingEntityNo) {
         selectedBillingEntityNo = par_selectedBillingEntityNo;                
     }

     
    /**
     * Gets successStatus
     */
    
    public String getSuccessStatus() {
        return successStatus;
    }
    
    
    /**
     * Sets successStatus
     */
    
    public void setSuccessStatus(String par_SucessStatus) {
        successStatus = par_SucessStatus;
    }
    
    
    /**
     * Gets contractList
     */
    
    public ArrayList getContractList() {
        return contractList;
    }
    
    
    /**
     * Gets policyList
     */

    public ArrayList getPolicyList() {
        // Returns the scratch list that populatePolicies fills and clears, so between calls it is
        // normally empty.
        return policyList;
    }
    
    
    /**
     * Gets  policy LOB Details
     */

    public ArrayList getPolicyLOB() {
        // Returns the shared list that holds the LOB groups of the contract loaded last; each
        // contract row has its own copy.
        return policyLOB;
    }
    
    
    /**
     * Gets Mode of the screen
     */

    public String getMode(){
        return mode;        
    }
    
    
    /**
     * Sets Mode of the screen
     */

    public void setMode(String par_mode) {
        mode = par_mode;
    }

    /**
     * Gets if Selection Mode is delete
     */

    public boolean isDeleteSelected() {
        return deleteSelected;
    }

    
    /**
     * Gets if Selection Mode is move
     */

    public boolean isMoveSelected() {
        return moveSelected;
    }
    
    
    /**
     * Sets if Selection Mode is delete
     */

    public void setDeleteSelected(boolean par_deleteSelected) {
        this.deleteSelected = par_deleteSelected;
    }
    
    /**
     * Sets if Selection Mode is move
     */

    public void setMoveSelected(boolean par_moveSelected) {
        this.moveSelected = par_moveSelected;
    }
    
    
     /**
     * Gets whether delete button is enabled 
     */

    public boolean isDeleteBtnEnable() {
        return deleteBtnEnable;
    }
    
    
    /**
     * Gets whether move button is enabled 
     */
    
    public boolean isMoveBtnEnable() {
        return moveBtnEnable;
    }
    
    
    /**
     * Sets whether delete button is enabled 
     */
    
    public void setDeleteBtnEnable(boolean par_deleteBtnEnable) {
        this.deleteBtnEnable = par_deleteBtnEnable;
    }
    
     /** 
      * Sets whether move button is enabled 
      */

    public void setMoveBtnEnable(boolean par_moveBtnEnable) {
        this.moveBtnEnable = par_moveBtnEnable;
    }
    
    /** 
      * Gets whether delete Mode checkbox is disabled
      */

    public boolean isDeleteDisabled() {
        return deleteDisabled;
    }
    
    
     /** 
      * Gets whether move Mode checkbox is disabled
      */
    
    public boolean isMoveDisabled() {
        return moveDisabled;
    }
    
    
     /**
      * Sets whether delete Mode checkbox is disabled
      */
    
    public void setDeleteDisabled(boolean par_deleteDisabled) {
        this.deleteDisabled = par_deleteDisabled;
    }
    
    
    /**
     * Sets whether move Mode checkbox is disabled
     */
    
    public void setMoveDisabled(boolean par_moveDisabled) {
        this.moveDisabled = par_moveDisabled;
    }
    
    
    /**
      * Description: Gets the row to be expanded
      */
    
    public String getExpandSel() {    
        return expandSel;
    }
    
    
    /**
     * Description: Sets the row to be expanded
     */

   public void  setExpandSel(String par_SelCol) {
       expandSel = par_SelCol;
   }
   
   
   /**
    * Gets Total Policies under an account 
    */

   public int getTotalCount(){
       return totalCount;
   }
   
   
   /**
     * Gets contract Summary List
     */

   public ArrayList getContractSummaryList() {
       return contractSummaryList;
   }
   
   
   /**
     * Sets contract Summary List
     */

   public void setContractSummaryList(ArrayList contractSummaryList) {
       // Replacing this list changes which rows populateContract reads and which the stored
       // selection flags line up with.
       this.contractSummaryList = contractSummaryList;
   }
   
   
   /**
     * Gets the contract selected
     */

   public String getSelectedContract() {
       return selectedContract;
   }
   
   
   /**
    * Sets the contract selected
    */

   public void setSelectedContract(String selectedContract) {
       this.selectedContract = selectedContract;
   }  
   
        
}
