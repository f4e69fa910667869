/*
 * Assigns a third-party administrator (TPA) and client pairing to selected policies under a
 * contract, or removes it, and sets up the screens around that work. performTask reads the request
 * parameters and checks access for screen "UNITBL06". It then dispatches on the Mode value: Search
 * lists policies, Display shows the update form, Save runs assignTpaClientCall, and Select shows
 * the selection page. Each handler stores its data and a JspName in request attributes, and
 * callJSP renders that page. assignTpaClientCall walks the selected policies, keeps policy-client
 * and reimbursement rows in step for sub-policies, their master and sibling sub-policies, and then
 * reuses updateScreenCall to redisplay the form. One Connection carries all database work, and the
 * only explicit commit is inside the sibling loop.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.sql.Date;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp8.TpairConstantBean;
import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.TpairConstants;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.LobCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.PolicyFilter;

import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.PolTpaRmbrsmntUpdateService;
import tpair2.unifiedtable.bo.UserPolicyClientUpdateService;
import tpair2.unifiedtable.uibeans.PolicyListViewUIBean;

/**
 * This servlet is used for inserting/deleting records for client for
 * a particular TPA.
 */
public class AssignTpaClientServlet extends SuperServlet {
  /**
   * Defaults to 50 commits' spacing. assignTpaClientCall overwrites it from the constant table,
   * and because it is an instance field, the value read stays on this servlet instance for later
   * calls.
   */
  private int commitFreq = 50;
  /**
   * Key of the constant row whose text gives the commit frequency.
   */
  private String commitConstantId = "ASSIGN_TPA_CLIENT_COMMIT_FREQ";

  /**
   * This method is responsible for inserting or deleting records for client
   * into POL_TPA_RMBRSMNT table.
   * @param request HttpServletRequest.
   * @param useraccess UserAccess
   * @param con Connection
   * @param contractEfctvDt Date Contract Effective Date.
   * @param checkedValue Flag for checked or unchecked.
   * @param message List of Policies selected.
   * @param counter No of Policies selected
   * @param cmbLob User selected Lob Code.
   * @param action User selected Action(Add/Delete).
   * @param clientId User entered client Id/Name.
   * @param addFlag Flag for add records (true or false).
   * @param deleteFlag Flag for delete records (true or false). 
   * @param tpaId TPA Id selected by the user.
   * @exception Exception
   */

   public void assignTpaClientCall(HttpServletRequest request, UserAccess useraccess, Connection con, Date contractEfctvDt, String checkedValue, String message, int counter, String cmbLob, String action, String clientId, boolean addFlag, boolean deleteFlag, short tpaId) throws Exception{

    Date policyEfctvDt = null;
    int policyNo = 0;
    // Read again from the request with default "0". It is only handed on to updateScreenCall for
    // redisplay.
    String txtContractNo = super.getParameter(request, "txt_ContractNo",true,false,false,"0");
    String saveStatus = "";  
    String deleteStatus = "";  
    int masterPolicyno = 0;
    Date masterPolicyEfctvDt = null;
    boolean isSubPolicy = false;
    PolLayerRuleBean policyLayerRuleBean = new PolLayerRuleBean(con); 
    PolTpaRmbrsmntBean polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(con); 
    PolTpaRmbrsmntVO polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
    PolicyLayerRuleVO policyLayerRuleVO = new PolicyLayerRuleVO();  
    PolicyBean policyBean =new PolicyBean(); 
    policyBean.setConnection(con);
    PolicyVO policyVO = new PolicyVO();
    TpairConstantBean tpairConstantBean = new TpairConstantBean();
    tpairConstantBean.setConnection(con);

    // message holds entries separated by "|", each shaped "policyNo:effectiveDate". The loop
    // consumes exactly counter entries, so a counter larger than the entry count makes nextToken
    // throw NoSuchElementException.
    StringTokenizer msgInfo = new StringTokenizer(message,"|");
    String msg = null;
    // Collects "policyNo/date" lines for each selected policy where a delete found no active row
    // to remove.
    String deleteMsg = "Cannot Remove TPA/Client for Policies" + "\n";
    int deleteUnsuccessfulCount = 0;
    String deleteUnsuccessfulFlag = "F";
    int subPolicyCount = 0;
    // Starts at 1 so that the first commit comes when subPolicyCount reaches commitFreq, not at
    // zero.
    int commitCount = 1;

    StringTokenizer policyInfo = null;
    PolicyClientVO policyClientVO = new PolicyClientVO();
    PolicyClientBean policyClientBean = new PolicyClientBean();
    policyClientBean.setConnection(con);
    PolicyProgramVO policyProgramVO = new PolicyProgramVO();
    PolicyProgramBean policyProgramBean = new PolicyProgramBean();
    policyProgramBean.setConnection(con);
    PolicyAddlDataVO policyAddlDataVO = new PolicyAddlDataVO();
    PolicyAddlDataBean policyAddlDataBean = new PolicyAddlDataBean();
    policyAddlDataBean.setConnection(con);
    SubPolicyBean subPolicyBean = new SubPolicyBean(con);
    // One audit trail id for screen UNITBL06 is shared by both update services, so every change
    // made in this call carries the same id.
    int auditTrail = GenerateAuditTrailId.getAuditTrailId(request,"UNITBL06",con);
    UserPolicyClientUpdateService userPolicyClientUpdateService = new UserPolicyClientUpdateService(con,auditTrail,"FUSION");  
    PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService = new PolTpaRmbrsmntUpdateService(con,"FUSION",auditTrail);

    tpairConstantBean.setConstantId(commitConstantId);
    if (tpairConstantBean.findByPrimaryKey()) {
      // The text is trimmed before parsing. Non-numeric text throws NumberFormatException, which
      // performTask catches and sends to the error page.
      commitFreq = Integer.parseInt(tpairConstantBean.getConstantTx().trim());
    }
           /*****
            * For each policy selected execute this for loop
          *****/ 
      for (int i=0; i< counter; i++) {
         // saveStatus becomes "F" on the first pass. Once an add sets it to "T", later passes
         // leave it alone, so the final "T" means at least one policy got a new policy-client row.
         if(saveStatus == ""){
             saveStatus = "F";
         }
      // Reset on every pass, so the value reported to the page reflects only the last selected
      // policy.
      deleteStatus = "F";
      msg = msgInfo.nextToken();
      policyInfo = new StringTokenizer(msg,":");
      policyNo = Integer.parseInt(policyInfo.nextToken());
      // The date text is converted to a string date first and then to a java.sql.Date.
      policyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(policyInfo.nextToken()));
      if (!(clientId.equals(""))) {
          clientId = UtilityFunctions.getClientString(clientId);
      }

      // Find whether the policy is an active sub-policy and, if so, its master policy
      if (subPolicyBean.findActiveRow(policyNo, policyEfctvDt)) {
          isSubPolicy = true;
          SubPolicyVO subPolicyVO = subPolicyBean.getSubPolicyVO();
          masterPolicyno = subPolicyVO.getMasterPolicyNo();
          masterPolicyEfctvDt = subPolicyVO.getMasterPolicyEffDt();          
      } else {
          isSubPolicy = false;        
      }

      // The code treats a false next() as "no active row for this TPA, client and policy". With
      // Add, the row is created with a valuation date at the month-end of the policy's effective
      // date, and deleteNullClientId is then called for the same policy and TPA. With Delete, the
      // policy is only logged as not removable.
      policyClientBean.findActiveRow(tpaId, clientId, policyNo, policyEfctvDt);          if (!policyClientBean.next()) {
          if (addFlag) {
            saveStatus = "T";
            userPolicyClientUpdateService.create(policyNo, policyEfctvDt, tpaId, clientId,DateRoutine.getLastDateOfMonth(policyEfctvDt),null);
            userPolicyClientUpdateService.deleteNullClientId(policyNo, policyEfctvDt, tpaId);
          } else if (deleteFlag) {
              deleteMsg += policyNo + "/" + policyEfctvDt + "\n";
              deleteUnsuccessfulCount ++;
          }
      } else {
          // An active row exists. Only Delete acts here. A standalone policy loses its
          // policy-client row and every reimbursement row found for the same policy, TPA and
          // client.
          if (deleteFlag) {
            deleteStatus = "T";
            int sameTpaClient = 0;
            if (!isSubPolicy) {
                userPolicyClientUpdateService.delete(policyNo, policyEfctvDt, tpaId, clientId);
                
                polTpaRmbrsmntBean.findByPolTpaClient(policyNo, policyEfctvDt, tpaId, clientId);  
                while (polTpaRmbrsmntBean.next()) {
                    polTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
                    polTpaRmbrsmntUpdateService.delete(polTpaRmbrsmntVO);  
                }
            } else {
                // Count the sub-policies of the master that still have this TPA/client
                subPolicyBean.findSubPolicies(masterPolicyno,masterPolicyEfctvDt);
                while (subPolicyBean.next()) {
                    SubPolicyVO subPolicyVO = subPolicyBean.getSubPolicyVO();
                    
                    policyClientBean.findActiveRow(tpaId, clientId, subPolicyVO.getSubPolicyPK().getPolicyNo(), subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
                    if (policyClientBean.next()) {
                        // The selected sub-policy is still counted, because its row is deleted
                        // only afterwards. Example: the master has three sub-policies and only the
                        // selected one holds the pairing, so the count is 1 and the master's rows
                        // go too. If two hold it, the count is 2 and the master keeps its rows.
                        sameTpaClient ++;
                    }
                }
                // Only this sub-policy has it, so remove it from the master policy too
                if (sameTpaClient == 1) {
                    userPolicyClientUpdateService.delete(masterPolicyno, masterPolicyEfctvDt, tpaId, clientId);
                    polTpaRmbrsmntBean.findByPolTpaClient(masterPolicyno, masterPolicyEfctvDt, tpaId, clientId);  
                    while (polTpaRmbrsmntBean.next()) {
                        polTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
                        polTpaRmbrsmntUpdateService.delete(polTpaRmbrsmntVO);  
                    }
                }
                // The selected sub-policy's own policy-client and reimbursement rows are removed
                // in every case, after the master has been handled.
                userPolicyClientUpdateService.delete(policyNo, policyEfctvDt, tpaId, clientId);
                polTpaRmbrsmntBean.findByPolTpaClient(policyNo, policyEfctvDt, tpaId, clientId);  
                while (polTpaRmbrsmntBean.next()) {
                    polTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
                    polTpaRmbrsmntUpdateService.delete(polTpaRmbrsmntVO);  
                }                                          
            }
          }
      }


      //if sub-policy is selected.  
      if (isSubPolicy && !deleteFlag) {
          boolean masterPolicyRecordFound = false;
          boolean masterPolicyClientRecordFound = false;

          // These loops only set existence flags. Any returned row means the master already has a
          // reimbursement or policy-client record for this TPA and client.
          polTpaRmbrsmntBean.findByPolTpaClient(masterPolicyno, masterPolicyEfctvDt, tpaId, clientId);  
          while (polTpaRmbrsmntBean.next()) {
              masterPolicyRecordFound = true;
          }

          policyClientBean.findByTpaClient(masterPolicyno, masterPolicyEfctvDt, tpaId, clientId);  
          while (policyClientBean.next()) {
              masterPolicyClientRecordFound = true;
          }
            

            //Master Policy subpolicy relation.
            
            
            policyClientVO.setPolicyNo(policyNo);
            policyClientVO.setPolicyEfctvDt(policyEfctvDt);
            policyClientVO.setTpaId(tpaId);
            policyClientVO.setClientCd(clientId);
            // The valuation date is taken from the month-end of the master's effective date, not
            // from the sub-policy's own date.
            policyClientVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(masterPolicyEfctvDt));
            //Add subpolicy record
            polTpaRmbrsmntUpdateService.createFromAssignTPA(policyClientVO);

            
            if (!masterPolicyRecordFound) {
                // The same VO is reused. Switching its key fields to the master makes the second
                // createFromAssignTPA target the master, and only when the master had no
                // reimbursement rows.
                policyClientVO.setPolicyNo(masterPolicyno);
                policyClientVO.setPolicyEfctvDt(masterPolicyEfctvDt);          
            //Add masterpolicy record
                polTpaRmbrsmntUpdateService.createFromAssignTPA(policyClientVO);
            }

            
            if (!masterPolicyClientRecordFound && !deleteFlag) {            
                // The master gets a policy-client row, valued at the month-end of its own
                // effective date, only when none was found for this TPA and client.
                userPolicyClientUpdateService.create(masterPolicyno, masterPolicyEfctvDt, tpaId, clientId, DateRoutine.getLastDateOfMonth(masterPolicyEfctvDt), null);
            }
          // Assign the TPA/client to every sibling sub-policy that lacks it, committing periodically
          subPolicyBean.findSubPolicies(masterPolicyno,masterPolicyEfctvDt);
          while (subPolicyBean.next()) {
              SubPolicyVO subPolicyVO = subPolicyBean.getSubPolicyVO();
              
              // Each sibling, including the selected sub-policy, that has no active row for the
              // pairing gets both a policy-client row and reimbursement rows. Siblings that
              // already hold it are skipped but still counted below.
              policyClientBean.findActiveRow(tpaId, clientId, subPolicyVO.getSubPolicyPK().getPolicyNo(), subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
              if (!policyClientBean.next()) {
                  // Only the key fields are reset. The VO keeps the valuation date set earlier
                  // from the master's effective date.
                  policyClientVO.setPolicyNo(subPolicyVO.getSubPolicyPK().getPolicyNo());
                  policyClientVO.setPolicyEfctvDt(subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
                  policyClientVO.setTpaId(tpaId);
                  policyClientVO.setClientCd(clientId);

                  userPolicyClientUpdateService.create(subPolicyVO.getSubPolicyPK().getPolicyNo(), subPolicyVO.getSubPolicyPK().getPolicyEfctvDt(), tpaId, clientId, DateRoutine.getLastDateOfMonth(subPolicyVO.getSubPolicyPK().getPolicyEfctvDt()), null);
                  polTpaRmbrsmntUpdateService.createFromAssignTPA(policyClientVO);
              }
              subPolicyCount++;
              // Sibling sub-policies are counted across every selected policy of this call,
              // using counters local to the call. With commitFreq 50, commits happen at counts
              // 50, 100, 150 and so on. Work after the last multiple stays uncommitted here.
              if (subPolicyCount == (commitCount * commitFreq)) {
                  con.commit();
                  commitCount++;
              }
          }
      } else if (!deleteFlag){
          // A standalone policy that is not being deleted gets reimbursement rows through
          // createFromAssignTPA. A mid-month effective date yields a valuation date on the last
          // day of that month.
          policyClientVO.setPolicyNo(policyNo);
          policyClientVO.setPolicyEfctvDt(policyEfctvDt);
          policyClientVO.setTpaId(tpaId);
          policyClientVO.setClientCd(clientId);
          policyClientVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(policyClientVO.getPolicyEfctvDt()));
          polTpaRmbrsmntUpdateService.createFromAssignTPA(policyClientVO);
      }
    }
    // "T" only when every selected policy failed to delete. Example: counter 3 with 3 failures
    // gives "T", while 2 failures leaves "F". A Delete with counter 0 also gives "T", since 0
    // equals 0.
    if (deleteFlag && (counter == deleteUnsuccessfulCount)) {
        deleteUnsuccessfulFlag = "T";
    }
    request.setAttribute("saveStatus",saveStatus);
    request.setAttribute("deleteMsg",deleteMsg);
    request.setAttribute("deleteStatus",deleteStatus);
    // The numeric TPA id is formatted as a string for the page.
    request.setAttribute("tpaId",UtilityFunctions.getTpaIdString(tpaId));
    request.setAttribute("clientId",clientId);
    request.setAttribute("deleteUnsuccessfulFlag",deleteUnsuccessfulFlag);
    // Passes the last reimbursement VO read in a delete loop, or the empty VO created at the
    // start. It is never null here, so updateScreenCall always sets its payment attributes after a
    // Save.
    updateScreenCall(request, con, txtContractNo, contractEfctvDt, checkedValue, message, counter, cmbLob, action, polTpaRmbrsmntVO);
  }
  
  /**
   * This method gives access to particular screen from UserAccess.
   * @param request HttpServletRequest.
   * @param response HttpServletResponse.
   * @param useraccess UserAccess.
   * @param con Connection    
   * @return boolean based on the validated access.
   * @exception Exception
   */
  
  public boolean checkAccess(HttpServletRequest request, HttpServletResponse response, UserAccess useraccess, Connection con)throws Exception{
      // The screen id must be set before performUserAccess so that the check applies to this
      // screen. A false result stops performTask from calling any handler or callJSP.
      useraccess.setScreenId("UNITBL06");
      if (!super.performUserAccess(request, response, useraccess, con)){
          return false;
      }
      return true;
  }
  
 /**
  * This method populate the bean corresponding to every next policy which
  * belongs under a  particular contract.
  * @param request HttpServletRequest.
  * @param useraccess UserAccess
  * @param con Connection
  * @param txtContractNo String Contract No entered by the user.
  * @param contractEfctvDt Date Contract Effective Date.
  * @param cmbLob String combo value for user selected Lob Code.
  * @param checkedValue Flag for checked or unchecked..
  * @exception Exception
  */
 
  
  public void listScreenCall(HttpServletRequest request, UserAccess useraccess, Connection con, String txtContractNo, Date contractEfctvDt, String cmbLob, String checkedValue) throws Exception {
      PolicyFilter policyFilter = new PolicyFilter();
      String jspName = "";
      
      // An empty or null contract number becomes "0", so the parseInt below always has digits to
      // read. Non-numeric text throws NumberFormatException.
      if (!(txtContractNo == null || txtContractNo.equals(""))) {
          policyFilter.setContractNo(Integer.parseInt(txtContractNo));
      } else {
          txtContractNo = "0";
      }
      
      if (!(contractEfctvDt == null || String.valueOf(contractEfctvDt).equals(""))) {
          policyFilter.setContractEfctvDt(contractEfctvDt);
      } else {
          policyFilter.setContractEfctvDt(null);
      }
      
      // A null value or "ALL" clears the line-of-business filter. Any other code filters by that
      // code.
      if (!(cmbLob == null || cmbLob.equals("ALL"))) {
          policyFilter.setLobCd(cmbLob);
      } else {
          policyFilter.setLobCd(null);
      }
      boolean assignedFlag;
      // A null value or "false" (trimmed, case-sensitive) lists with assignedFlag false. Any other
      // value, such as "on", sets it true.
      if (checkedValue == null || checkedValue.trim().equals("false")) {
          assignedFlag = false;
      } else {
          assignedFlag = true;
      }
      PolicyListViewUIBean policyListViewUiBean = new PolicyListViewUIBean(Integer.parseInt(txtContractNo),contractEfctvDt,assignedFlag,con);
      policyListViewUiBean.populate(policyFilter);

      request.setAttribute("policyListViewUiBean",policyListViewUiBean);
          
      request.setAttribute("cmbLob",cmbLob);

      // Tells the page whether the user may update, as "Y" or "N".
      request.setAttribute("isUpdate", useraccess.isAllowUpdate()?"Y":"N");

      jspName = "unipolicy/AssignTpaClientPolicyList.jsp";
      request.setAttribute("JspName",jspName);
      
  }
  
  /**
   * This method parse the request parameter and decides the control of the flow
   * depending on the user entered/selected value.
   * @param request HttpServletRequest.
   * @param response HttpServletResponse.
   */
  @Override
  public void performTask(HttpServletRequest request, HttpServletResponse response){
      Connection con = null;
      String buttonPressed = "";
      String clientId = "";
      String action = null;
      int counter = 0;
      short tpaId = 0;
      Date contractEfctvDt = null;
      boolean addFlag = false;
      boolean deleteFlag = false;

      UserAccess useraccess = new UserAccess();
      
      try {
          
          // Action is compared without regard to case. Any other value leaves both flags false,
          // which assignTpaClientCall treats as neither add nor delete.
          action = super.getParameter(request, "Action",true,true,false,null);
          if (action != null && action.equalsIgnoreCase("Add")){
              addFlag = true;
          }
          if (action != null && action.equalsIgnoreCase("Delete")) {
              deleteFlag = true;
          }

          buttonPressed = super.getParameter(request, "Mode",true,true,false,null);
          String txtContractNo = super.getParameter(request, "txt_ContractNo",true,false,false,"0");
          // The same parameter is read twice: once to test for presence and once to convert it to
          // a SQL date.
          if (super.getParameter(request, "txt_ContractEffectiveDate",true,false,false,null) != null) {
            contractEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(super.getParameter(request, "txt_ContractEffectiveDate",true,false,false,null)));
          }
          String checkedValue = super.getParameter(request, "chk_UnAssigned",true,true,false,null);
          String cmbLob = super.getParameter(request, "cmbLobCd",true,false,false,"ALL");
          if(buttonPressed.equals("Save")){
              // The TPA and client are read only for Save. For other modes they stay 0 and "". A
              // non-numeric TPA id throws NumberFormatException.
              tpaId = Short.parseShort(super.getParameter(request, "cmbTpaId",true,false,false,"0"));
              clientId = super.getParameter(request, "txt_clientCd",true,false,false,"0");  
          }
          // Defaults to "0", so a missing counter means no policies are processed.
          counter = Integer.parseInt(super.getParameter(request, "counter",true,true,false,"0"));
          String message = super.getParameter(request, "message",true,true,false,null);
          // The connection is opened only after all parameters are parsed. A parse failure
          // therefore reaches the catch with con still null.
          con = super.connTask();
          if (checkAccess(request, response, useraccess, con)) {
              // An unrecognised Mode runs no handler, but callJSP is still invoked.
              if (buttonPressed.equals("Search")){
                  listScreenCall(request, useraccess, con, txtContractNo, contractEfctvDt, cmbLob, checkedValue);
              } else if (buttonPressed.equals("Display")){
                  updateScreenCall(request, con, txtContractNo, contractEfctvDt, checkedValue, message, counter, cmbLob, action, null);
              } else if (buttonPressed.equals("Save")){
                  assignTpaClientCall(request, useraccess, con, contractEfctvDt, checkedValue, message, counter, cmbLob, action, clientId, addFlag, deleteFlag, tpaId);
              } else if (buttonPressed.equals("Select")) {
                  selectScreenCall(request,con);
              }
              super.callJSP(request,response,con);
          }
      } catch (Exception theException) {          
        // Every exception from parsing, access checking or a handler is routed to the error page
        // with the same connection.
        super.displayErrorJSP(request, response, theException, con);
      }
    }
  
  /**
   * This method populate the date in the reuest parameter for combo on the select page.
   * @param request HttpServletRequest.
   * @param con Connection
   * @exception Exception
   */
  public void selectScreenCall(HttpServletRequest request, Connection con) throws Exception {
      // Supplies the line-of-business choices for the combo on the select page.
      LobCache lobCache = LobCache.getInstance(con);
      request.setAttribute("lobCache",lobCache);
      // The contract number and date are passed through unchanged to the select page, each
      // defaulting to "".
      String contractNo = super.getParameter(request,"contractNo",true,true,false,"");
      String contractEffectDate = super.getParameter(request,"contractEfctvDt",true,true,false,"");
      request.setAttribute("contractNo",contractNo);
      request.setAttribute("contractEffectDate",contractEffectDate);
      request.setAttribute("JspName","unipolicy/AssignTpaClientSel.jsp");
  }
  
 /**
   * This method populate the date in the reuest parameter for combo on the Update page.
   * @param request HttpServletRequest.
   * @param con Connection
   * @exception Exception
   */
  public void updateScreenCall(HttpServletRequest request, Connection con, String txtContractNo, Date contractEfctvDt, String checkedValue, String message, int counter, String cmbLob, String action, PolTpaRmbrsmntVO polTpaRmbrsmntVO) throws Exception {
      // Supplies the TPA, payment plan, reimbursement code and prepaid instalment choices for the
      // combos on the update page.
      TpaCache2 tpaCache2 = TpaCache2.getInstance(con);
      PaymentPlanCache paymentplanCache = PaymentPlanCache.getInstance(con);
      ReimbursementCodeCache reimbursementCodeCache = ReimbursementCodeCache.getInstance(con);
      PrepaidInstallProgCache prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(con);
      request.setAttribute("tpaCache2",tpaCache2);
      request.setAttribute("paymentplanCache",paymentplanCache);
      request.setAttribute("reimbursementCodeCache",reimbursementCodeCache);
      request.setAttribute("prepaidInstallProgCache",prepaidInstallProgCache);
      request.setAttribute("contractNo",txtContractNo);
      // The contract date is converted to display format for the page.
      request.setAttribute("contractEfctvDt",DateRoutine.getDisplayDate(contractEfctvDt));
      request.setAttribute("assignedFlag", checkedValue);
      request.setAttribute("message", message);
      // Display passes null, so the selected payment plan and codes are set only when the page is
      // reached from a Save.
      if (polTpaRmbrsmntVO != null) {
          request.setAttribute("paymentPlan",String.valueOf(polTpaRmbrsmntVO.getLossPymtPlanCd()));
          request.setAttribute("prepaidInstlmntCd",polTpaRmbrsmntVO.getPrepaidInstlmntCd());
          request.setAttribute("reimbrsmntTypeCd",polTpaRmbrsmntVO.getReimbrsmntTypeCd());
      }
      // counter is stored as a string so the page can echo the number of selected policies back.
      request.setAttribute("counter",String.valueOf(counter));
      request.setAttribute("cmbLob",cmbLob);
      request.setAttribute("action",action);
      request.setAttribute("JspName","unipolicy/AssignTpaClientUpdate.jsp");
  }
  

  /**
   * Builds a reimbursement VO keyed by the policy, the layer rule's sequence, type and subtype,
   * the TPA and the client. The valuation runs from the month-end of the policy date to the
   * default expiry date. A blank or null plan code marks the plan null, while other text is
   * trimmed and parsed as a short and throws if non-numeric. Null prepaid and reimbursement codes,
   * and a null client, become "".
   */
  private PolTpaRmbrsmntVO populatePtrVo(PolicyLayerRuleVO policyLayerRuleVO, short tpaId, String clientId, int policyNo, Date policyEfctvDt, String pymtPlanCd, String prepaidInstlmntCd, String reimbrsmntTypeCd, int auditTrail) throws Exception {
      PolTpaRmbrsmntVO polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
      polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(policyNo);
      polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(policyEfctvDt);
      // The layer sequence, rule subtype and rule type come from the layer rule VO's get() result.
      polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn(policyLayerRuleVO.get().getLayerSqn());
      polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(policyLayerRuleVO.get().getPolRuleSubtypCd());
      polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleTypCd(policyLayerRuleVO.get().getPolRuleTypCd());
      polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setTpaId(tpaId);
      polTpaRmbrsmntVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(policyEfctvDt));
      // The change reason starts empty and the expiration reason null.
      polTpaRmbrsmntVO.setChangeRsnCd("");
      polTpaRmbrsmntVO.setExpirationRsnCd(null);

      if (pymtPlanCd != null && !(pymtPlanCd.trim().equalsIgnoreCase(""))) {
          polTpaRmbrsmntVO.setPaymentPlanNull(false);
          polTpaRmbrsmntVO.setLossPymtPlanCd(Short.parseShort(pymtPlanCd.trim()));
      } else {
          polTpaRmbrsmntVO.setPaymentPlanNull(true);
      }                      
      
      if (prepaidInstlmntCd != null) {
          polTpaRmbrsmntVO.setPrepaidInstlmntCd(prepaidInstlmntCd);
      } else {
          polTpaRmbrsmntVO.setPrepaidInstlmntCd("");
      }
      if (reimbrsmntTypeCd != null) {
          polTpaRmbrsmntVO.setReimbrsmntTypeCd(reimbrsmntTypeCd);
      } else {
          polTpaRmbrsmntVO.setReimbrsmntTypeCd("");
      }
      polTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
      // A non-zero audit trail argument copies the layer rule VO's own audit trail id, not the
      // argument's value. Zero stores 0.
      if (auditTrail != 0) {
          polTpaRmbrsmntVO.setAuditTrailId(policyLayerRuleVO.getAuditTrailId());    
      }else{
          polTpaRmbrsmntVO.setAuditTrailId(0);
      }
      if (clientId != null) {
          polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setClientCd(clientId);
      }else{
          polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setClientCd("");
      }            
      return polTpaRmbrsmntVO;
  }

}
