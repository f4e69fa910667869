/*
 * Handles one request for a contract's buyout financial data by line of business. It reads the
 * navigation button and the action from the request and turns them into one mode flag. It then
 * shows the data, opens an add or change form, saves a create, update or delete, or shows and
 * saves user comments. Calls run in a fixed order: execute calls initParm, which sets the mode
 * flags before it parses amounts and builds services. processMode then picks the page, and the UI
 * bean and save status go onto the request.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.ServletParametersRead;

import tpair2.cmpcls.grp21.CntrctBuyoutLobBean;
import tpair2.cmpcls.grp21.CntrctUserComntBean;
import tpair2.entityvo.grp21.CntrctBuyoutLobPK;
import tpair2.entityvo.grp21.CntrctBuyoutLobVO;
import tpair2.entityvo.grp21.CntrctUserComntPK;
import tpair2.entityvo.grp21.CntrctUserComntVO;
import tpair2.unifiedtable.bo.CntrctBuyoutLobUpdateService;
import tpair2.unifiedtable.bo.CntrctUserComntUpdateService;
import tpair2.unifiedtable.uibeans.CntrctBuyoutFinclUiBean;

public class CntrctBuyoutFinclCommand extends ContractCommand {

   /**
    * Value placed in the saveStatus request attribute after a save or a comment update runs;
    * otherwise the attribute holds an empty string.
    */
   private final String SAVE_STATUS_TRUE = "T";
   private final String SAVE_STATUS_FALSE = "F";

   private final String CNTRCTBUYOUTFINCLJSP = "unipolicy/CntrctBuyoutFincl.jsp";

   private final String CNTRCTBUYOUTFINCLUPDJSP = "unipolicy/UpdateCntrctBuyoutFincl.jsp";

   private final String CNTRCTUSERCOMMENTJSP = "unipolicy/CntrctUserComment.jsp";

   private CntrctBuyoutLobUpdateService cntrctBuyoutLobUpdateService;
   
   private CntrctUserComntUpdateService cntrctUserComntUpdateService;

   private CntrctBuyoutFinclUiBean cntrctBuyoutFinclUiBean;

   private CntrctBuyoutLobVO cntrctBuyoutLobVO;

   private CntrctBuyoutLobPK cntrctBuyoutLobPK;
   
   private CntrctUserComntVO cntrctUserComntVO;
   
   private CntrctUserComntPK cntrctUserComntPK;

   private CntrctUserComntBean cntrctUserComntBean;

   private CntrctBuyoutLobBean cntrctBuyoutLobBean;
   
   private String buttonPressed;

   private String whatToDo;

   private String saveStatus;

   private String displayJsp;

   private boolean saveMode;

   private boolean viewMode;

   private boolean editMode;

   private boolean actionMode;
   
   private boolean commentMode;
   
   private boolean saveCall;   

   private CntrctBuyoutFinclInputParm inputParm;

   /**
    * Per-request values copied from the contract parameters and the form; the amounts stay zero
    * unless the request is a save.
    */
   static class CntrctBuyoutFinclInputParm {

      int contractNo;

      Date contractEfctvDt;

      double itdGrossAmount;

      double itdCappedAmount;

      /**
       * Whole-number forms of the amounts, made by truncating the doubles, so 1234.99 becomes
       * 1234; add mode passes these to the UI bean.
       */
      long itdGrossAmountLong;

      long itdCappedAmountLong;

      String itdGrossAmountStr;

      String itdCappedAmountStr;

      String lobCd;

      String textArea;

   }

   /**
    * Returns the page path chosen by processMode, after the UI bean, save status and contract mode
    * are set as request attributes for that page.
    */
   public String execute(HttpServletRequest request) throws Exception {

      //initialize all instance attributes
      saveStatus = "";
      initParm(request);
      //process CntrctBuyoutFincl
      processMode();
      //set UI Bean and other messages in request object
      request.setAttribute("cntrctBuyoutFinclUiBean", cntrctBuyoutFinclUiBean);
      request.setAttribute("saveStatus", saveStatus);
      request.setAttribute("Mode", contractCommandParm.getMode());
      return displayJsp;
   }

   /**
    * Outside View mode, a missing button means edit, and Comments is checked before save. A Save
    * action is checked before the button, so Change plus Save counts as a save, not an action. A
    * button such as Delete sets a flag only when whatToDo is Save.
    */
   private void getProcessMode() throws Exception {
      if (contractCommandParm.getMode().equalsIgnoreCase("View")) {
         if ((buttonPressed != null)
               && (buttonPressed.equalsIgnoreCase("Comments"))) {
            commentMode = true;
         } else {
            viewMode = true;
         }
      } else {
         if (buttonPressed == null) {
            editMode = true;
         } else if (buttonPressed.equalsIgnoreCase("Comments")) {
            commentMode = true;
         } else if (whatToDo.equalsIgnoreCase("Save")) {
            saveMode = true;
         } else if (buttonPressed.equals("Change") || buttonPressed.equals("Add")) {
            actionMode = true;
         }
      }
   }

   private void initParm(HttpServletRequest request) throws Exception {

      whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true,
            true, false, "");
      buttonPressed = ServletParametersRead.getParameter(request, "NavButton",
            true, true, false, null);
      // The mode flags must be known before the rest runs, since they decide which amounts are
      // parsed and which services are built.
      getProcessMode();

      inputParm = new CntrctBuyoutFinclInputParm();
      //access current mode data from CommandParm
      inputParm.contractNo = contractCommandParm.getContractNo();
      inputParm.contractEfctvDt = contractCommandParm.getContractEffDate();
      inputParm.itdCappedAmount = 0D;
      inputParm.itdGrossAmount = 0D;
      inputParm.itdCappedAmountLong = 0;
      inputParm.itdGrossAmountLong = 0;
      inputParm.lobCd =
    		  ServletParametersRead.getParameter(request, "txt_LobCd", true, true,
    		  false, "");
      if (saveMode && !commentMode) {
         cntrctBuyoutLobUpdateService =
         	new CntrctBuyoutLobUpdateService(contractCommandParm.getConnection(),
            contractCommandParm.getAuditTrailId(), "FUSION");
         // A missing amount defaults to "0"; text that is not a number makes parseDouble throw
         // NumberFormatException out of execute.
         inputParm.itdGrossAmount =
         	Double.parseDouble(ServletParametersRead.getParameter(request,
            "txt_ItdGrossAm", true,
            true, false, "0"));
         inputParm.itdGrossAmountLong =
         	Double.valueOf(inputParm.itdGrossAmount).longValue();
        
         inputParm.itdCappedAmount =
              Double.parseDouble(ServletParametersRead.getParameter(request,
            		  "txt_ItdCappedAm", true,
            true, false, "0"));
         inputParm.itdCappedAmountLong =
         	 Double.valueOf(inputParm.itdCappedAmount).longValue();
      
      }
      if (commentMode) {
    	 inputParm.textArea =
         ServletParametersRead.getParameter(request, "txa_userComment", true,
         true, false, "");
         cntrctUserComntBean = new CntrctUserComntBean(contractCommandParm.getConnection());
         // Only a comment save needs the update service; viewing comments just reads them through
         // the UI bean.
         if (whatToDo.equalsIgnoreCase("Save")) {
       	  saveCall = true;
   	      cntrctUserComntUpdateService =
   		  new CntrctUserComntUpdateService(contractCommandParm.getConnection(),
   		  contractCommandParm.getAuditTrailId(), "FUSION");
         }
      }
      
      cntrctBuyoutFinclUiBean = new CntrctBuyoutFinclUiBean(
            contractCommandParm.getConnection());
      cntrctBuyoutLobVO = new CntrctBuyoutLobVO();

   }

   /**
    * Writes the key fields and amounts into the key object returned by the VO instead of building
    * a new key.
    */
   private void populateCntrctBuyoutLobVO() {

      cntrctBuyoutLobPK = cntrctBuyoutLobVO.getCntrctBuyoutLobPK();
      cntrctBuyoutLobPK.setContractNo(inputParm.contractNo);
      cntrctBuyoutLobPK.setContractEfctvDt(
      		inputParm.contractEfctvDt);
      cntrctBuyoutLobPK.setLobCd(inputParm.lobCd);
      cntrctBuyoutLobVO.setItdCappedAm(inputParm.itdCappedAmount);
      cntrctBuyoutLobVO.setItdGrossAm(inputParm.itdGrossAmount);
   }

   /**
    * Reached only for Add or Change, so any button other than Add is handled as Change; both open
    * the update page.
    */
   private String processAction() throws Exception {
      if (buttonPressed.equals("Add")) { // new
         processAddCntrctBuyoutFincl();
      } else { // Change
         processChangeCntrctBuyoutFincl();
      }
      return CNTRCTBUYOUTFINCLUPDJSP;
   }

   /**
    * Fills the UI bean from the request values, not from stored data, and sets add mode before it
    * loads the lines of business to offer.
    */
   private void processAddCntrctBuyoutFincl() throws Exception {

      cntrctBuyoutFinclUiBean.setContractNo(inputParm.contractNo);
      cntrctBuyoutFinclUiBean.setContractEfctvDate(
    		inputParm.contractEfctvDt);
      cntrctBuyoutFinclUiBean.setLongItdCappedAmt(
    		  inputParm.itdCappedAmountLong);
      cntrctBuyoutFinclUiBean.setLongItdGrossAmt(
    		  inputParm.itdGrossAmountLong);
      cntrctBuyoutFinclUiBean.setLobCd(inputParm.lobCd); 	      
      cntrctBuyoutFinclUiBean.setAddModeFlag(true);
      cntrctBuyoutFinclUiBean.populateToBeDisplayedLobs();
   }

   /**
    * Reloads the stored row for the contract, effective date and line of business, and clears the
    * add flag.
    */
   private void processChangeCntrctBuyoutFincl() throws Exception {
      cntrctBuyoutFinclUiBean.populate(inputParm.contractNo,
    		  inputParm.contractEfctvDt,
    		  inputParm.lobCd);
      cntrctBuyoutFinclUiBean.setAddModeFlag(false);
   }

   /**
    * Comments are written only in Edit mode and only when whatToDo was Save; either way the page
    * then reloads the contract's comments.
    */
   private String processComments() throws Exception {
      if (contractCommandParm.getMode().equalsIgnoreCase("Edit")) {
         if (saveCall == true) {
            updateComments();
         }
      }
      cntrctBuyoutFinclUiBean.populateForComments(inputParm.contractNo,
    		  inputParm.contractEfctvDt);
 	  return CNTRCTUSERCOMMENTJSP;
   }

   private String processDisplay() throws Exception {

      cntrctBuyoutFinclUiBean.populate(inputParm.contractNo,
    		  inputParm.contractEfctvDt);
      return CNTRCTBUYOUTFINCLJSP;
   }

   /**
    * The checks run in turn, so if several flags were true the last one reached would set the
    * page.
    */
   private void processMode() throws Exception {
      saveStatus = "";

      if (viewMode || editMode) {
         displayJsp = processDisplay();
      }
      if (actionMode)
      {
         displayJsp = processAction();
      }
      if (saveMode) {
         displayJsp = processSave();
      }

      if (commentMode) {
         displayJsp = processComments();
      }
   }

   /**
    * Change and Add write the row and then refill the update page. Delete removes the row by its
    * key and shows the display page instead. Any other button writes nothing but still sets the
    * status to T.
    */
   private String processSave() throws Exception {

      populateCntrctBuyoutLobVO();
      saveStatus = SAVE_STATUS_TRUE;
      if (buttonPressed.equals("Change")) { // update
         cntrctBuyoutLobUpdateService.update(cntrctBuyoutLobVO);
         processChangeCntrctBuyoutFincl();
      } else if (buttonPressed.equals("Add")) { // Create
         cntrctBuyoutLobUpdateService.create(cntrctBuyoutLobVO);
         processAddCntrctBuyoutFincl();
      } else if (buttonPressed.equals("Delete")) { // delete
         cntrctBuyoutLobUpdateService.delete(cntrctBuyoutLobVO.getCntrctBuyoutLobPK());
         return processDisplay();
      }
      return CNTRCTBUYOUTFINCLUPDJSP;
   }
   
   /**
    * Builds a new comment VO keyed by contract number and effective date, holding the form's text,
    * and passes it to update. The service exists because initParm builds it for a comment save,
    * the only path that calls this method.
    */
   private void updateComments() throws Exception {
	      cntrctUserComntVO = new CntrctUserComntVO();
	      cntrctUserComntPK = cntrctUserComntVO.getCntrctUserComntPK();
	      cntrctUserComntPK.setContractNo(inputParm.contractNo);
	      cntrctUserComntPK.setContractEfctvDt(inputParm.contractEfctvDt);
	      cntrctUserComntVO.setCommentTx(inputParm.textArea);
	      cntrctUserComntUpdateService.update(cntrctUserComntVO);
	      saveStatus = SAVE_STATUS_TRUE;
	   }

}
