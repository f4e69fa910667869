/*
 * Serves the buyout specific-claim screens for one policy: it lists the claims attached to the
 * policy, shows the add, change and view detail forms, validates a claim entered for adding, and
 * saves adds, changes and deletes. execute calls initParm, which reads the action and button
 * parameters, fixes a single mode and reads only the request fields that mode needs, then
 * processMode, which runs that mode's handler and picks the JSP. The handlers share state through
 * instance fields: populateVO fills the claim key and value object that the duplicate check, the
 * claim search, the update service and the UI bean then read. The policy number and effective date
 * always come from the inherited policyDetailCommandParm, while the claim key comes from the form.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp3.ClaimSymbolJoinSearchBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.TpaCache2;
import tpair1.common.exception.ClaimNotFoundException;
import tpair1.entityvo.grp3.ClmFinclPK;
import tpair1.entityvo.grp3.ClmFinclVO;

import tpair2.cmpcls.grp21.BuyoutSpecfcClmBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.entityvo.grp21.BuyoutSpecfcClmPK;
import tpair2.entityvo.grp21.BuyoutSpecfcClmVO;
import tpair2.unifiedtable.bo.BuyoutSpecfcClmUpdateService;
import tpair2.unifiedtable.uibeans.BuyoutClaimListUiBean;

public class BuyoutClaimListCommand extends CommandProcessor {

    private final String SAVE_STATUS_TRUE = "T";
    private final String SAVE_STATUS_FALSE = "F";

    /**
     * Request values for one claim: the four claim key parts, the comment and valuation date from
     * the form, and the key of the policy being worked on.
     */
    static class BuyoutClaimListInputParm {
        short tpaId;
        String clientId;
        String branchNo;
        String comments;
        String caseNo;
        Date lossValtnDt;
        int policyNo;
        Date policyEfctvDt;
    }

    private final BuyoutClaimListInputParm buyoutClaimListInputParm = new BuyoutClaimListInputParm();

    private final String BUYOUTCLAIMLISTJSP = "unipolicy/BuyoutClaimList.jsp";
    private final String BUYOUTCLAIMDETAILJSP = "unipolicy/BuyoutClaimDetail.jsp";

    private TpaCache2 tpaCache2;

    private BuyoutSpecfcClmUpdateService buyoutSpecfcClmUpdateService;

    private BuyoutClaimListUiBean buyoutClaimListUiBean;
    private BuyoutSpecfcClmVO buyoutSpecfcClmVO;
    private BuyoutSpecfcClmPK buyoutSpecfcClmPK;
    private ClmFinclVO clmFinclVO;
    private ClmFinclPK clmFinclPK;
    private BuyoutSpecfcClmBean buyoutSpecfcClmBean;
    private ClaimSymbolJoinSearchBean claimSymbolJoinSearchBean;
    private PolicyBean policyBean;

    private String message;
    private String buttonPressed;
    private String whatToDo;
    /**
     * Status values handed to the JSP as attributes; processMode resets each to an empty string
     * and the handlers set them to "T" or "F".
     */
    private String saveStatus;
    private String validateStatus;
    private String duplicateClaimStatus;
    private String displayJsp;
    private String lossValtnStr;
    private String specificClmIn;

    /**
     * getProcessMode sets at most one of the list-view, save, validate and action flags, and
     * processMode dispatches on them.
     */
    private boolean saveMode;
    private boolean viewMode;
    private boolean editMode;
    private boolean actionMode;
    private boolean listViewMode;
    private boolean validateMode;

    /**
     * The attributes are set only after processMode returns normally, so an exception from a
     * handler, such as the ClaimNotFoundException from addClaim, leaves none of them on the
     * request.
     */
    public String execute(HttpServletRequest request) throws Exception {

        initParm(request);
        processMode();

        request.setAttribute("buyoutClaimListUiBean", buyoutClaimListUiBean);
        request.setAttribute("saveStatus", saveStatus);
        request.setAttribute("tpaCache2", tpaCache2);
        request.setAttribute("validateStatus", validateStatus);
        request.setAttribute("duplicateClaimStatus", duplicateClaimStatus);
        request.setAttribute("Mode", policyDetailCommandParm.getMode());
        request.setAttribute("message", message);
        request.setAttribute("specificClmIn", specificClmIn);

        return displayJsp;
    }

    /**
     * whatToDo is tested before NavButton, so a save or validate request keeps its button value
     * for processSaveMode to choose between update, add and delete; for example whatToDo "save"
     * with NavButton "Add" sets only saveMode. Without a NavButton parameter the request is a list
     * view whatever whatToDo holds.
     */
    private void getProcessMode() throws Exception {
        if (buttonPressed == null) {
            listViewMode = true;
        }

        else if (whatToDo.equalsIgnoreCase("Save")) {
            saveMode = true;
        }

        else if (whatToDo.equalsIgnoreCase("Validate")) {
            validateMode = true;
        }

        else if (buttonPressed.equals("Change") || buttonPressed.equals("Add") || buttonPressed.equals("View")) {
            actionMode = true;
        }

    }

    private void initParm(HttpServletRequest request) throws Exception {

        whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "");
        buttonPressed = ServletParametersRead.getParameter(request, "NavButton", true, true, false, null);

        message = " ";

        // Must run before the reads below, because the mode flags decide which form fields are
        // read.
        getProcessMode();

        buyoutClaimListInputParm.policyNo = policyDetailCommandParm.getPolicyNo();
        buyoutClaimListInputParm.policyEfctvDt = policyDetailCommandParm.getPolicyEffDate();

        // The list view needs only the policy key; the claim key fields are read for every other
        // mode, including a request that matched no mode.
        if (!listViewMode) {

            buyoutClaimListInputParm.branchNo = ServletParametersRead.getParameter(request, "txt_BranchNo", true, true,
                    false, "");
            buyoutClaimListInputParm.caseNo = ServletParametersRead.getParameter(request, "txt_CaseNo", true, true,
                    false, "");
            buyoutClaimListInputParm.clientId = UtilityFunctions.getClientString(ServletParametersRead.getParameter(
                    request, "txt_ClientId", true, true, false, ""));
            // Short.parseShort throws NumberFormatException for a non-numeric TPA id or one
            // outside -32768 to 32767, and it propagates out of execute.
            buyoutClaimListInputParm.tpaId = Short.parseShort(ServletParametersRead.getParameter(request, "txt_TpaId",
                    true, true, false, "0"));

        }

        // Comments and valuation date are read only in save and action modes, not in validate
        // mode. The update service is likewise created only here, and only the save-mode handlers
        // call it.
        if (saveMode || actionMode) {

            buyoutClaimListInputParm.comments = ServletParametersRead.getParameter(request, "txa_Comment", true, true,
                    false, "");
            lossValtnStr = ServletParametersRead.getParameter(request, "txt_valEffDate", true, true, false, null);
            // A missing valuation date is not parsed, so lossValtnDt is left as it was.
            if (lossValtnStr != null) {
                buyoutClaimListInputParm.lossValtnDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(lossValtnStr));
            }

            buyoutSpecfcClmUpdateService = new BuyoutSpecfcClmUpdateService(policyDetailCommandParm
                    .getConnection(), policyDetailCommandParm.getAuditTrailId(), "FUSION");
        }

        specificClmIn = ServletParametersRead.getParameter(request, "specificClmIn", true, true, false, "");

        // The beans below all work on the same connection taken from the inherited policy
        // parameters.
        buyoutSpecfcClmBean = new BuyoutSpecfcClmBean(policyDetailCommandParm.getConnection());
        claimSymbolJoinSearchBean = new ClaimSymbolJoinSearchBean(policyDetailCommandParm.getConnection());
        buyoutClaimListUiBean = new BuyoutClaimListUiBean(policyDetailCommandParm.getConnection());
        tpaCache2 = TpaCache2.getInstance(policyDetailCommandParm.getConnection());

        // A new value object for this request; populateVO writes the entered claim key and values
        // into it.
        buyoutSpecfcClmVO = new BuyoutSpecfcClmVO();

        policyBean = new PolicyBean();
        policyBean.setConnection(policyDetailCommandParm.getConnection());

    }

    private void processMode() throws Exception {

        // Cleared first so each status reaches the JSP as an empty string unless a handler sets
        // it.
        saveStatus = "";
        validateStatus = "";
        duplicateClaimStatus = "";

        // The flags are exclusive, so at most one handler runs; when none is set, displayJsp is
        // not assigned here.
        if (listViewMode) {
            displayJsp = displayListViewScreen();
        }

        if (validateMode) {
            displayJsp = processValidate();
        }

        if (actionMode) {
            displayJsp = processActionMode();
        }

        if (saveMode) {
            displayJsp = processSaveMode();
        }

    }

    /**
     * To Set Ui bean values before diaplaying the UI
     */
    private void setUiBeanValues() {
        // Copies the entered key back, with the policy key, so the detail form redisplays what the
        // user typed.
        buyoutClaimListUiBean.setPolicyNo(buyoutClaimListInputParm.policyNo);
        buyoutClaimListUiBean.setPolicyEfctvDate(buyoutClaimListInputParm.policyEfctvDt);
        buyoutClaimListUiBean.setTpaId(buyoutClaimListInputParm.tpaId);
        buyoutClaimListUiBean.setClientId(buyoutClaimListInputParm.clientId);
        buyoutClaimListUiBean.setCaseNo(buyoutClaimListInputParm.caseNo);
        buyoutClaimListUiBean.setBranchNo(buyoutClaimListInputParm.branchNo);

    }

    /**
     * To Validate the claim that is being added to Buyout
     * 
     * @return flag indicating the claim is valid for the selected policy
     * @throws Exception
     */
    private boolean validateClaimBeforeUpdate() throws Exception {
        boolean validateClaim = false;

        // Searches by TPA id, client, branch and case and checks only the first row returned; no
        // row means the claim is not valid.
        claimSymbolJoinSearchBean.findAllClaimSymbol(buyoutClaimListInputParm.tpaId,
                buyoutClaimListInputParm.clientId, buyoutClaimListInputParm.branchNo, buyoutClaimListInputParm.caseNo);

        if (claimSymbolJoinSearchBean.next()) {

            validateClaim = checkForPolicyMatch();

        }

        return validateClaim;

    }

    /**
     * Adds the claim after successfully validating the claim
     * 
     * @throws Exception
     */
    private void addClaim() throws Exception {

        // The ClaimNotFoundException text is built from buyoutSpecfcClmPK, so populateVO must have
        // run first, as processSaveMode does.
        if (validateClaimBeforeUpdate()) {

            // After the create, the form is redrawn in add mode from the entered values with
            // saveStatus "T".
            buyoutSpecfcClmUpdateService.create(buyoutSpecfcClmVO);
            displayAddScreen();
            this.saveStatus = SAVE_STATUS_TRUE;
            message = "Updated Successfully";
        }

        else {
            this.saveStatus = SAVE_STATUS_FALSE;
            // Thrown out of execute before any attribute is set, so the reason left in message by
            // checkForPolicyMatch does not reach the JSP through this command.
            throw new ClaimNotFoundException("Claim not found for " + "TpaId : " + buyoutSpecfcClmPK.getTpaId()
                    + " , Client Id : " + buyoutSpecfcClmPK.getClientCd() + " , " + "Branch Number : "
                    + buyoutSpecfcClmPK.getBranchNo() + " , Case Number : " + buyoutSpecfcClmPK.getCaseNo());
        }

    }

    private void deleteClaim() throws Exception {

        // Rebuilds the key from the form, so the delete targets the claim named by the submitted
        // TPA id, client, branch and case under the current policy.
        populateVO();
        buyoutSpecfcClmUpdateService.delete(buyoutSpecfcClmVO.getBuyoutSpecfcClmPK());
        saveStatus = SAVE_STATUS_TRUE;
    }

    private void displayAddScreen() throws Exception {
        buyoutClaimListUiBean.setAddModeFlag(true);
        setUiBeanValues();
    }

    private void displayDetailScreen() throws Exception {
        // Change and View both load the stored claim by the key built from the form fields.
        populateVO();
        buyoutClaimListUiBean.populate(buyoutSpecfcClmPK);
    }

    /**
     * To display the List Claim screen
     * 
     * @throws Exception
     */
    private String displayListViewScreen() throws Exception {
        buyoutClaimListUiBean.populate(buyoutClaimListInputParm.policyNo, buyoutClaimListInputParm.policyEfctvDt);
        return BUYOUTCLAIMLISTJSP;
    }

    /**
     * To Populate VO with the user entered values
     */
    private void populateVO() {

        // The key object from the value object is kept in buyoutSpecfcClmPK, which
        // isDuplicateClaim, the exception text in addClaim, displayDetailScreen and updateClaim
        // read afterwards.
        buyoutSpecfcClmPK = buyoutSpecfcClmVO.getBuyoutSpecfcClmPK();

        buyoutSpecfcClmPK.setPolicyNo(buyoutClaimListInputParm.policyNo);
        buyoutSpecfcClmPK.setPolicyEfctvDt(buyoutClaimListInputParm.policyEfctvDt);
        buyoutSpecfcClmPK.setTpaId(buyoutClaimListInputParm.tpaId);
        buyoutSpecfcClmPK.setCaseNo(buyoutClaimListInputParm.caseNo);
        buyoutSpecfcClmPK.setClientCd(buyoutClaimListInputParm.clientId);
        buyoutSpecfcClmPK.setBranchNo(buyoutClaimListInputParm.branchNo);

        buyoutSpecfcClmVO.setComments(buyoutClaimListInputParm.comments);
        buyoutSpecfcClmVO.setValuationEfctvDt(buyoutClaimListInputParm.lossValtnDt);
    }

    /**
     * To perform different operations based on button click
     * 
     * @return
     * @throws Exception
     */
    private String processActionMode() throws Exception {

        // Add shows the add form prefilled with the entered claim key; Change and View load the
        // stored claim, and Change also turns on the change-mode flag. All three end on the detail
        // JSP.
        if (buttonPressed.equals("Add")) {
            displayAddScreen();
        }

        else if (buttonPressed.equals("Change")) {
            buyoutClaimListUiBean.setChangeModeFlag(true);
            displayDetailScreen();

        }

        else if (buttonPressed.equals("View")) {
            displayDetailScreen();
        }

        return BUYOUTCLAIMDETAILJSP;
    }

    /**
     * To update, create or delete a BO Claim based on button click
     * 
     * @throws Exception
     */
    private String processSaveMode() throws Exception {

        // Every branch except Delete returns the detail page; a button matching none of them also
        // returns it, after only populateVO has run.
        String nextPageJsp = BUYOUTCLAIMDETAILJSP;

        populateVO();

        buyoutSpecfcClmPK = buyoutSpecfcClmVO.getBuyoutSpecfcClmPK();

        if (buttonPressed.equals("Change")) {

            updateClaim();
            nextPageJsp = BUYOUTCLAIMDETAILJSP;

        }

        else if (buttonPressed.equals("Add")) {
            // An active row with the same key counts as a duplicate: the add form is shown again
            // with duplicateClaimStatus "T" and nothing is written.
            if (!isDuplicateClaim()) {

                addClaim();
                nextPageJsp = BUYOUTCLAIMDETAILJSP;
            }

            else {
                displayAddScreen();
                duplicateClaimStatus = SAVE_STATUS_TRUE;
                nextPageJsp = BUYOUTCLAIMDETAILJSP;
            }
        }

        else if (buttonPressed.equalsIgnoreCase("Delete")) {

            // Delete is matched ignoring case, unlike Change and Add; after the delete the page
            // falls back to the refreshed claim list for the policy.
            deleteClaim();
            nextPageJsp = displayListViewScreen();
        }

        return nextPageJsp;
    }

    private void updateClaim() throws Exception {

        // The claim is reloaded by its key after the update, so the form shows the stored values
        // in change mode.
        buyoutSpecfcClmUpdateService.update(buyoutSpecfcClmVO);

        buyoutClaimListUiBean.setChangeModeFlag(true);
        buyoutClaimListUiBean.populate(buyoutSpecfcClmPK);
        this.saveStatus = SAVE_STATUS_TRUE;

        message = "Updated Successfully";

    }

    /**
     * Checks the claim row reached by the last next() call in this order, stopping at the first
     * failure and leaving its reason in message: status "S" in any case, policy number 0, no
     * active policy row for the claim's policy number and date, then a different policy key. For
     * example, a claim on policy 1234 matches selected policy 1234 only when both effective dates
     * are equal; the same number with another date gives the not-associated message.
     */
    private boolean checkForPolicyMatch() throws Exception {
        if (claimSymbolJoinSearchBean.getClmSymbolVO().getPolCorctnStatCd().equalsIgnoreCase("S")) {
            message = "Claim is suspended, cannot be added to Buyout";
            return false;
        }

        if (claimSymbolJoinSearchBean.getClmSymbolVO().getPolicyNo() == 0) {
            message = "Claim does not have policy number, cannot be added to Buyout";
            return false;
        }

        if (!policyBean.findActiveRow(claimSymbolJoinSearchBean.getClmSymbolVO().getPolicyNo(),
                claimSymbolJoinSearchBean.getClmSymbolVO().getPolicyEfctvDt())) {
            message = "Claim does not have valid Policy Number, cannot be added to Buyout";
            return false;
        }

        if (claimSymbolJoinSearchBean.getClmSymbolVO().getPolicyNo() == buyoutClaimListInputParm.policyNo
                && claimSymbolJoinSearchBean.getClmSymbolVO().getPolicyEfctvDt()
                        .equals(buyoutClaimListInputParm.policyEfctvDt)) {
            return true;
        }

        message = "Claim is not associated with the selected policy, cannot be added to Buyout";
        return false;

    }

    /**
     * To check for any Duplicate claim in Buyout Specific Claim Table
     * 
     * @return flag indicating duplicate claim
     * @throws Exception
     */
    private boolean isDuplicateClaim() throws Exception {
        // Needs populateVO to have filled buyoutSpecfcClmPK; looks up an active buyout claim row
        // for that key.
        return buyoutSpecfcClmBean.findActiveRow(buyoutSpecfcClmPK);

    }

    /**
     * To Perform Validate operation
     * 
     * @throws Exception
     */
    private String processValidate() throws Exception {
        // Runs the same checks as adding, duplicate check first, without writing anything; the
        // form stays in add mode and the result is always the detail JSP.
        populateVO();

        buyoutClaimListUiBean.setAddModeFlag(true);

        if (!isDuplicateClaim()) {

            claimSymbolJoinSearchBean.findAllClaimSymbol(buyoutClaimListInputParm.tpaId,
                    buyoutClaimListInputParm.clientId, buyoutClaimListInputParm.branchNo, buyoutClaimListInputParm.caseNo);

            if (claimSymbolJoinSearchBean.next()) {

                if (checkForPolicyMatch()) {
                    // On success the UI bean is filled from the claim key for confirmation and
                    // validateStatus becomes "T".
                    buyoutClaimListUiBean.populateForValidate(buyoutSpecfcClmVO.getBuyoutSpecfcClmPK());

                    validateStatus = SAVE_STATUS_TRUE;
                }

                else {
                    // On failure the reason set by checkForPolicyMatch stays in message, and the
                    // entered key is redisplayed.
                    validateStatus = SAVE_STATUS_FALSE;

                    setUiBeanValues();
                }

            }

            else {

                message = "Not a Valid Claim";
                validateStatus = SAVE_STATUS_FALSE;

                setUiBeanValues();

            }

        }

        else {
            displayAddScreen();
            duplicateClaimStatus = SAVE_STATUS_TRUE;

        }

        return BUYOUTCLAIMDETAILJSP;
    }

}
