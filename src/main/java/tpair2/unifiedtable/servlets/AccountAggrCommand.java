/*
 * Handles the account aggregate screen: it reads the request and, in Update mode, adds, changes or
 * deletes an account aggregate with its line-of-business detail rows and an optional reinsurance
 * row, then picks the JSP to show. execute runs the steps in a fixed order: initParm reads
 * parameters and opens a reference connection, then processMode builds the UI bean and, only in
 * Update mode, calls populate, which builds the value objects and sends control to the add, change
 * or delete path. Add and change write only when the aggregate prerequisite check passes and, for
 * reinsurance type T or F, the reinsurance ID is valid as a treaty or company; each write carries
 * an audit trail ID. The steps pass state through instance fields (flags, amounts, checkbox
 * arrays, grpSqnNo, saveStatus, preReqErrMsg), so the call order matters. On failure the entered
 * values and the collected error messages go back on the request for redisplay.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.DBAccess;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SQLDBAccess;
import tpair1.common.ServletParametersRead;
import tpair1.common.structures.AggregateDetails;
import tpair1.common.structures.ContractFilter;
import tpair1.entityvo.grp8.ReftabCompanyVO;
import tpair1.entityvo.grp8.ReftabTreatyVO;

import tpair2.cmpcls.grp21.AccountAggrDetBean;
import tpair2.cmpcls.grp21.ContractAggrBean;
import tpair2.cmpcls.grp21.ContractCurrentBean;
import tpair2.entityvo.grp21.AccountAggrDetPK;
import tpair2.entityvo.grp21.AccountAggrDetVO;
import tpair2.entityvo.grp21.AccountAggrPK;
import tpair2.entityvo.grp21.AccountAggrReinPK;
import tpair2.entityvo.grp21.AccountAggrReinVO;
import tpair2.entityvo.grp21.AccountAggrVO;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.unifiedtable.bo.AccountAggrDetUpdateService;
import tpair2.unifiedtable.bo.AccountAggrPreRequisite;
import tpair2.unifiedtable.bo.AccountAggrReinUpdateService;
import tpair2.unifiedtable.bo.AccountAggrUpdateService;
import tpair2.unifiedtable.bo.ContractAggregatePreRequisite;
import tpair2.unifiedtable.bo.ContractPreRequisitCheck;
import tpair2.unifiedtable.uibeans.AccountAggrUIBean;

public class AccountAggrCommand extends AccountCommand {
    /**
     * Raw "action" parameter; null means no action was sent, and execute then shows the list page.
     */
    private String action;
    /**
     * addFlag, changeFlag, deleteFlag and editScreenFlag are set only by initParm from action, and
     * at most one of them is set there.
     */
    private boolean addFlag;
    private ArrayList aggrDetVOList;
    private AggregateDetails aggregateDetails;
    private double attachPtAm;
    private boolean changeFlag;
    private boolean checkSuccess;
    private AccountAggrDetPK accountAggrDetPK;
    private AccountAggrDetVO accountAggrDetVO;
    private AccountAggrPK accountAggrPK;
    private AccountAggrUIBean accountAggrUiBean;
    private AccountAggrVO accountAggrVO;
    private boolean deleteFlag;
    private boolean editScreenFlag;
    private String actionMode;
    private ErrMsgBean errMsgBean;
    private short errMsgCd;
    private Iterator errorCdList;
    /**
     * Group sequence from the "sqnNo" parameter, defaulting to 0; after a successful add it is
     * replaced by the highest stored sequence.
     */
    private short grpSqnNo;
    private String insured;
    private String[] insuredLobCodes;
    private String lobCode;
    /**
     * Created only for Add and Change requests; setPreRequisiteMessage appends to it.
     */
    private StringBuffer preReqErrMsg;
    /**
     * "T" after a save, "F" after a failed check, and null when nothing was saved.
     */
    private String saveStatus;
    private String selfInsured;
    private String[] selfInsuredLobCodes;
    private double stopLimitAm;
    /**
     * Stop limit as typed, kept so a failed save can redisplay it unchanged; stopLimitAm holds the
     * parsed value, with 0.0 for blank.
     */
    private String stopLimitAmount;
    private String typeCode;
    private boolean updateModeFlag;
    private HttpServletRequest req;
    private AccountAggrDetBean accountAggrDetBean;
    private ContractAggregatePreRequisite contractAggregatePreRequisite;
    private ContractPreRequisitCheck contractPreRequisitCheck;
    private ContractFilter contractFilter;
    private ContractCurrentBean contractCurrentBean;
    private ContractVO contractVO;
    private ContractAggrBean contractAggrBean;
    private AccountAggrReinVO accountAggrReinVO;
    private AccountAggrReinPK accountAggrReinPK;
    private AccountAggrPreRequisite accountAggrPreRequisite;
    private String reinTypeCode;
    private double reinAttachPtAm;
    private double reinStopLimitAm;
    private String reinID;
    private String reinName;
    private AccountAggrReinUpdateService accountAggrReinUpdateService;
    private AccountAggrUpdateService accountAggrUpdateService;
    private AccountAggrDetUpdateService accountAggrDetUpdateService;
    private DBAccess dbAccess;
    /**
     * Separate connection opened in initParm and used for the company, treaty and UI bean
     * reference lookups.
     */
    private Connection refConnection;
    /**
     * Reset to true on each initParm; only a failed treaty or company check makes it false, so
     * requests with no reinsurance type pass.
     */
    private boolean isValidReinsuranceID;
    private ReftabTreatyVO reftabTreatyVO;
    private ReftabCompanyVO reftabCompanyVO;
    /**
     * Audit trail ID shared by every write of one action so that they are recorded together.
     */
    private int auditTrailID;

    /**
     * Add path. It validates the details and the reinsurance ID, then creates the aggregate, its
     * details and any reinsurance row, or sets "F" and builds the error text.
     */
    public void addAccountAggDetails() throws Exception {
        // The detail list must be built before the check, which reads it through the iterator.
        populateAggrDetVOList();
        checkSuccess = accountAggrPreRequisite.check(accountAggrVO, aggrDetVOList.listIterator());
        // A null or blank type means no reinsurance row, and the ID is not checked.
        if(reinTypeCode!=null&&!reinTypeCode.equalsIgnoreCase("")){
            if(reinTypeCode.equalsIgnoreCase("T")){
                // Treaty IDs must be valid on the effective date of every current contract, and
                // the first failure stops the loop. With no contracts the flag stays true and no
                // treaty VO is read from the check. A blank or non-numeric reinID is reported as a
                // treaty that does not exist.
                while(contractCurrentBean.next()){
                  contractVO = contractCurrentBean.getContractCurrentVO();
                  isValidReinsuranceID = contractPreRequisitCheck.checkCaptiveId(treatyNo(reinID),contractVO.getContractEfctvDt());
                  if(!isValidReinsuranceID){
                    break;
                  }
                }
                if(isValidReinsuranceID){
                  reftabTreatyVO = contractPreRequisitCheck.getReftabTreatyVO();
                  reinName = reftabTreatyVO.getTreftTrtyNm();
                }
                else{
                  reinName = "";
                }
            }else if(reinTypeCode.equalsIgnoreCase("F")){
                // Company numbers are checked against the reference connection. For example an
                // unknown number sets the flag false, and reinName becomes "".
                isValidReinsuranceID = contractAggregatePreRequisite.checkCompanyNo(reinID,refConnection);
                if(isValidReinsuranceID){
                  reftabCompanyVO = contractAggregatePreRequisite.getReftabCompanyVO();
                  reinName = reftabCompanyVO.getTrefCompName();
                }
                else{
                  reinName = "";
                }
            }
            // For a type other than T or F, the flag stays true and reinName keeps whatever value
            // it already held.
            accountAggrUiBean.setReinName(reinName);
        }
        // Both the aggregate check and the reinsurance check must pass before anything is written.
        if (checkSuccess && isValidReinsuranceID) {
            saveStatus = "T";
            auditTrailID = GenerateAuditTrailId.getAuditTrailId(req, "UNITBL04", acctCommandParm.getConnection());
            accountAggrUpdateService = new AccountAggrUpdateService(acctCommandParm.getConnection(), auditTrailID, "FUSION");
            // The aggregate and its details are created through one service call, using the audit
            // ID generated just above.
            accountAggrUpdateService.create(accountAggrVO, aggrDetVOList.iterator());
            if(reinTypeCode!=null&&!reinTypeCode.equalsIgnoreCase("")){
                accountAggrReinUpdateService = new AccountAggrReinUpdateService(acctCommandParm.getConnection(), auditTrailID, "FUSION");
                // The reinsurance row is written only when a type was chosen, and it reuses the
                // same audit ID.
                accountAggrReinUpdateService.create(accountAggrReinVO);
            }
            accountAggrDetBean = new AccountAggrDetBean(acctCommandParm.getConnection());
            // grpSqnNo becomes the highest group sequence stored for this account, quad and type.
            // execute then passes that value to the edit screen.
            grpSqnNo = accountAggrDetBean.findMaxGrpSqn(accountAggrVO.getAccountAggrPK().getAccountNo()
                                                     , accountAggrVO.getAccountAggrPK().getQuadNo()
                                                     , accountAggrVO.getAccountAggrPK().getAggregateTypeCd());
        } else {
            saveStatus = "F";
            // The failure path collects messages from all three checkers into preReqErrMsg.
            setPreRequisiteMessage();
        }
    }

    /**
     * Change path. It keys the aggregate and reinsurance rows by the submitted group sequence,
     * validates them as add does, and updates the rows or removes the reinsurance row.
     */
    public void changeAccountAggDetails() throws Exception {
        // The group sequence has to be on the key before the check and the update, because it
        // picks which existing aggregate group changes.
        accountAggrVO.getAccountAggrPK().setAggregateGrpSqn(grpSqnNo);
        // The reinsurance key is taken from the VO and filled in fully here, so that the update
        // and the delete both address this group.
        accountAggrReinPK = accountAggrReinVO.getAccountAggrReinPK();
        accountAggrReinPK.setAccountNo(acctCommandParm.getAccountNo());
        accountAggrReinPK.setQuadNo(acctCommandParm.getQuadNo());
        accountAggrReinPK.setAggregateTypeCd(typeCode);
        accountAggrReinPK.setAggregateGrpSqn(grpSqnNo);
        populateAggrDetVOList();
        checkSuccess = accountAggrPreRequisite.check(accountAggrVO, aggrDetVOList.listIterator());
        if(reinTypeCode!=null&&!reinTypeCode.equalsIgnoreCase("")){
            if(reinTypeCode.equalsIgnoreCase("T")){
                while(contractCurrentBean.next()){
                  contractVO = contractCurrentBean.getContractCurrentVO();
                  isValidReinsuranceID = contractPreRequisitCheck.checkCaptiveId(treatyNo(reinID),contractVO.getContractEfctvDt());
                  if(!isValidReinsuranceID){
                    break;
                  }
                }
                if(isValidReinsuranceID){
                  reftabTreatyVO = contractPreRequisitCheck.getReftabTreatyVO();
                  reinName = reftabTreatyVO.getTreftTrtyNm();
                }
                else{
                  reinName = "";
                }
            }else if(reinTypeCode.equalsIgnoreCase("F")){
                isValidReinsuranceID = contractAggregatePreRequisite.checkCompanyNo(reinID,refConnection);
                if(isValidReinsuranceID){
                  reftabCompanyVO = contractAggregatePreRequisite.getReftabCompanyVO();
                  reinName = reftabCompanyVO.getTrefCompName();
                }
                else{
                  reinName = "";
                }
            }
            accountAggrUiBean.setReinName(reinName);
        }
        else if(reinTypeCode.equalsIgnoreCase("") && checkSuccess){
          auditTrailID = GenerateAuditTrailId.getAuditTrailId(req, "UNITBL04", acctCommandParm.getConnection());
          deleteAccountAggrReinDetails(auditTrailID);
        }
        if(checkSuccess && isValidReinsuranceID) {
            saveStatus = "T";
            if(reinTypeCode!=null&&!reinTypeCode.equalsIgnoreCase("")){
                // A new audit ID is needed only when a type is present. When the type is blank,
                // the ID from the reinsurance delete above is reused, so both writes share one
                // audit entry.
                auditTrailID = GenerateAuditTrailId.getAuditTrailId(req, "UNITBL04", acctCommandParm.getConnection());
            }
            accountAggrUpdateService = new AccountAggrUpdateService(acctCommandParm.getConnection(), auditTrailID, "FUSION");
            // The detail keys carry grpSqnNo because changeFlag is set, which is how the update
            // finds the existing detail rows.
            accountAggrUpdateService.update(accountAggrVO, aggrDetVOList.listIterator());
            if(reinTypeCode!=null&&!reinTypeCode.equalsIgnoreCase("")){
                accountAggrReinUpdateService = new AccountAggrReinUpdateService(acctCommandParm.getConnection(), auditTrailID, "FUSION");
                accountAggrReinUpdateService.update(accountAggrReinVO);
            }
        } else {
            saveStatus = "F";
            setPreRequisiteMessage();
        }
    }

    /**
     * Delete path. It removes the aggregate and its reinsurance row under one audit ID.
     */
    public void deleteAccountAggDetails() throws Exception {
        // accountAggrPK is the same object that populateAggVO set on accountAggrVO, so this gives
        // the VO's key its group sequence.
        accountAggrPK.setAggregateGrpSqn(grpSqnNo);
        auditTrailID = GenerateAuditTrailId.getAuditTrailId(req, "UNITBL04", acctCommandParm.getConnection());
        accountAggrUpdateService = new AccountAggrUpdateService(acctCommandParm.getConnection(), auditTrailID, "FUSION");
        accountAggrUpdateService.delete(accountAggrVO);
        // populateAggVO always keys the reinsurance VO when deleteFlag is set, so this delete has
        // a full key.
        deleteAccountAggrReinDetails(auditTrailID);
        saveStatus = "T";
        acctCommandParm.setMode("Edit");
    }

    /**
     * Removes the reinsurance row for grpSqnNo. The change path also calls it, and that path sets
     * saveStatus again afterwards.
     */
    public void deleteAccountAggrReinDetails(int auditTrailID) throws Exception {
      accountAggrReinPK.setAggregateGrpSqn(grpSqnNo);
      accountAggrReinUpdateService = new AccountAggrReinUpdateService(acctCommandParm.getConnection(), auditTrailID, "FUSION");
      accountAggrReinUpdateService.delete(accountAggrReinVO);
      saveStatus = "T";
      acctCommandParm.setMode("Edit");
    }
    /**
     *implements abstract execute method of Command
     **/
    public String execute(HttpServletRequest req) throws Exception {
        String JSP;
        // Parameters must be read before processMode, which relies on the flags and amounts set
        // here.
        initParm(req);
        processMode();
        req.setAttribute("accountAggrUiBean", accountAggrUiBean);
        // Add, Change and other named actions return to the edit screen. Delete, or no action at
        // all, goes to the list.
        if (action != null && !deleteFlag) {
            req.setAttribute("grpSqnNo", String.valueOf(grpSqnNo));
            // The reference comparison matches because saveStatus is only ever assigned the
            // literals "F" or "T", and equal literals are the same interned String.
            if (saveStatus == "F") {
                req.setAttribute("preReqErrMsg", preReqErrMsg);
                req.setAttribute("Mode", acctCommandParm.getMode());
                // The amount is cut to a whole number for redisplay, so 1500.75 is shown as
                // "1500". The reinsurance amounts below are cut the same way.
                req.setAttribute("attachPtAm", String.valueOf(new Double(attachPtAm).longValue()));
                req.setAttribute("stopLimitAmount", stopLimitAmount);
                req.setAttribute("reinTypeCode", reinTypeCode);
                req.setAttribute("reinAttachPtAm",(long)reinAttachPtAm+"");
                req.setAttribute("reinStopLimitAm",(long)reinStopLimitAm+"");
                req.setAttribute("reinID",reinID);
                req.setAttribute("reinName",reinName);
                // Rebuilds the checkbox ticks from the submitted codes so that the form shows what
                // the user entered.
                populateAggregateDetails();
                req.setAttribute("aggregateDetails", aggregateDetails);
            }
            req.setAttribute("typeCode", typeCode);
            req.setAttribute("saveStatus",saveStatus);
            JSP = "unipolicy/AccountAggr.jsp";
        } else {
            req.setAttribute("typeCode", typeCode);
            req.setAttribute("saveStatus",saveStatus);
            // The list page is always shown in View mode.
            req.setAttribute("Mode", "View");
            JSP = "unipolicy/AccountAggrList.jsp";
        }
        return JSP;
    }

    public void initParm(HttpServletRequest request) throws Exception {
        // The reference connection is opened on every request, before any reinsurance lookup uses
        // it.
        dbAccess = new SQLDBAccess();
        dbAccess.createConnection();
        refConnection = dbAccess.getConnection();
        isValidReinsuranceID = true;
        // The aggregate type code comes from the "screenName" parameter.
        typeCode     = ServletParametersRead.getParameter(request, "screenName", true, true, false, null);
        action      = ServletParametersRead.getParameter(request, "action", true, true, false, null);
        if (action != null) {
            if (action.trim().equalsIgnoreCase("Delete")) {
                deleteFlag = true;
            } else if (action.trim().equalsIgnoreCase("Add")) {
                addFlag    = true;
            } else if (action.trim().equalsIgnoreCase("Change")) {
                changeFlag = true;
            } else {
                editScreenFlag = true;
            }
            // A missing sqnNo gives 0, and a non-numeric one throws NumberFormatException.
            grpSqnNo    = Short.parseShort(ServletParametersRead.getParameter(request, "sqnNo", true, true, false, "0"));
            // Only Add and Change read form data. Delete needs just the key, and other actions
            // only redisplay.
            if (!deleteFlag && !editScreenFlag) {
                preReqErrMsg  = new StringBuffer();
                insuredLobCodes    = ServletParametersRead.getParameters(request, "chk_In", true, true, false, null);
                selfInsuredLobCodes   = ServletParametersRead.getParameters(request, "chk_SelfIn", true, true, false, null);
                // A browser sends no unticked checkbox: a list with none ticked is empty.
                if (insuredLobCodes == null) insuredLobCodes = new String[0];
                if (selfInsuredLobCodes == null) selfInsuredLobCodes = new String[0];
                attachPtAm    = Double.parseDouble(ServletParametersRead.getParameter(request, "txt_attachPtAm", true, true, false, "0"));
                stopLimitAmount = ServletParametersRead.getParameter(request, "txt_stopLimAm", true, true, false, "");
                // A blank stop limit is treated as 0.0, and populate then marks it as null.
                if(stopLimitAmount.trim().equals("")){
                  stopLimitAm      = 0.0;
                }else{
                  stopLimitAm      = Double.parseDouble(stopLimitAmount);
                }
                // reinTypeCode stays null for Delete and for the edit-screen action, because this
                // block is skipped for them.
                reinTypeCode  = ServletParametersRead.getParameter(request, "ReinType", true, true, false, null);
                reinAttachPtAm  = Double.parseDouble(ServletParametersRead.getParameter(request, "txt_ReinAttachAmt", true, true, false, "0"));
                reinStopLimitAm = Double.parseDouble(ServletParametersRead.getParameter(request, "txt_ReinStopLimitAmt", true, true, false, "0"));
                reinID        = ServletParametersRead.getParameter(request, "txt_ReinId", true, true, false, null);
            }
        }
        actionMode     = ServletParametersRead.getParameter(request, "Mode", true, true, false, "");
        // Only Mode "Update" causes processMode to write anything.
        if (actionMode.equalsIgnoreCase("Update")) {
            updateModeFlag = true;
        }
        // Stored for the audit trail ID calls, which take the request.
        req = request;
    }

    /**
     * Builds fresh VOs and sends control to delete, add or change. Any action other than Add or
     * Delete takes the change path.
     */
    public void populate() throws Exception {
        accountAggrVO = new AccountAggrVO();
        accountAggrPK = new AccountAggrPK();
        accountAggrReinVO = new AccountAggrReinVO();
        accountAggrReinPK = new AccountAggrReinPK();
        populateAggVO();
        if (deleteFlag) {
            deleteAccountAggDetails();
        } else {
            accountAggrVO.setAttachPtAm(attachPtAm);
            accountAggrVO.setStopLimitAm(stopLimitAm);
            // A stop limit of 0.0, which includes a blank entry, is stored as null rather than
            // zero.
            if(stopLimitAm==0.0){
              accountAggrVO.setStopLimitAmNull(true);
            }
            // A new list is created on each call, so detail rows never pile up across requests.
            aggrDetVOList     = new ArrayList();
            accountAggrReinVO.setReinTypeCode(reinTypeCode);
            accountAggrReinVO.setReinAttachPtAm(reinAttachPtAm);
            accountAggrReinVO.setReinStopLimitAm(reinStopLimitAm);
            accountAggrReinVO.setReinID(reinID);
            accountAggrPreRequisite = new AccountAggrPreRequisite(acctCommandParm.getConnection());
            contractAggregatePreRequisite = new ContractAggregatePreRequisite(acctCommandParm.getConnection());
            // The treaty check needs both the main connection and the reference connection.
            contractPreRequisitCheck = new ContractPreRequisitCheck(acctCommandParm.getConnection(),refConnection);
            contractAggrBean = new ContractAggrBean(acctCommandParm.getConnection());
            contractCurrentBean = new ContractCurrentBean(acctCommandParm.getConnection());
            contractFilter = new ContractFilter();
            contractFilter.setAccountNo(acctCommandParm.getAccountNo());
            contractFilter.setQuadNo(acctCommandParm.getQuadNo());
            // The current contracts are loaded here, so the treaty loops in add and change can
            // walk them with next().
            contractCurrentBean.find(contractFilter);
            if (addFlag) {
                addAccountAggDetails();
            } else {
                changeAccountAggDetails();
            }
        }
    }

    /**
     * Builds one detail VO in accountAggrDetVO for the caller to add to the list.
     */
    public void populateAggDetVO(String lobCd, String insured, String selfInsured) {
        accountAggrDetVO = new AccountAggrDetVO();
        accountAggrDetPK = new AccountAggrDetPK();
        accountAggrDetPK.setAccountNo(acctCommandParm.getAccountNo());
        accountAggrDetPK.setQuadNo(acctCommandParm.getQuadNo());
        accountAggrDetPK.setAggregateTypeCd(typeCode);
        // The key takes its line code from the lobCode field, which both callers set to the same
        // value as lobCd just before the call.
        accountAggrDetPK.setLobCd(lobCode);
        accountAggrDetPK.setAcctSystemSrcCd("FUSION");
        // The group sequence is set only on change. On add the submitted value is not used for the
        // detail key.
        if (changeFlag) {
            accountAggrDetPK.setAggregateGrpSqn(grpSqnNo);
        }
        accountAggrDetVO.setAccountAggrDetPK(accountAggrDetPK);
        accountAggrDetVO.setInsuredIn(insured);
        accountAggrDetVO.setSelfInsuredIn(selfInsured);
    }

    /**
     * Builds one detail row per checked line of business. Codes in both lists become insured "Y"
     * and self-insured "Y". Codes only in the self-insured list become "N" and "Y", which avoids a
     * duplicate row for the same code.
     */
    public void populateAggrDetVOList() {
        // First pass: one row for each insured code, marked self-insured when the same code is
        // also ticked there. For example insured {AL, WC} and self-insured {WC, GL} give AL Y/N
        // and WC Y/Y.
        for (int i = 0; i < insuredLobCodes.length; i++) {
            if (insuredLobCodes[i] != null) {
                lobCode = insuredLobCodes[i];
                insured = "Y";
                selfInsured = "N";
                for (int j = 0; j < selfInsuredLobCodes.length; j++) {
                    if ((selfInsuredLobCodes[j] != null)
                            && (selfInsuredLobCodes[j].equals(lobCode))) {
                        selfInsured = "Y";
                    }
                }
                populateAggDetVO(lobCode, insured, selfInsured);
                aggrDetVOList.add(accountAggrDetVO);
            }
        }
        // Second pass: a self-insured code already handled in the first pass is skipped.
        // Continuing the example, only GL gets a row, marked N/Y.
        for (int i = 0; i < selfInsuredLobCodes.length; i++) {
            if (selfInsuredLobCodes[i] != null) {
                boolean flg = false;
                lobCode = selfInsuredLobCodes[i];
                insured = "N";
                selfInsured = "N";
                for (int j = 0; j < insuredLobCodes.length; j++) {
                    if ((insuredLobCodes[j] != null)
                            && (insuredLobCodes[j].equals(lobCode))) {
                        flg = true;
                    }
                }
                if (!flg) {
                    selfInsured = "Y";
                    populateAggDetVO(lobCode, insured, selfInsured);
                    aggrDetVOList.add(accountAggrDetVO);
                }
            }
        }
    }

    /**
     * Maps only the seven codes AL, WC, GL, IM, ML, PL and PR to flags. Any other code is ignored
     * for redisplay.
     */
    public void populateAggregateDetails() {
        aggregateDetails = new AggregateDetails();
        for (int i = 0; i < insuredLobCodes.length; i++) {
            if (insuredLobCodes[i] != null) {
                if (insuredLobCodes[i].equals("AL")) {
                    aggregateDetails.setAlIns(true);
                } else if (insuredLobCodes[i].equals("WC")) {
                    aggregateDetails.setWcIns(true);
                } else if (insuredLobCodes[i].equals("GL")) {
                    aggregateDetails.setGlIns(true);
                } else if (insuredLobCodes[i].equals("IM")) {
                    aggregateDetails.setImIns(true);
                } else if (insuredLobCodes[i].equals("ML")) {
                    aggregateDetails.setMlIns(true);
                } else if (insuredLobCodes[i].equals("PL")) {
                    aggregateDetails.setPlIns(true);
                } else if (insuredLobCodes[i].equals("PR")) {
                    aggregateDetails.setPrIns(true);
                }
            }
        }
        for (int i = 0; i < selfInsuredLobCodes.length; i++) {
            if (selfInsuredLobCodes[i] != null) {
                if (selfInsuredLobCodes[i].equals("AL")) {
                    aggregateDetails.setAlSelfIns(true);
                } else if (selfInsuredLobCodes[i].equals("WC")) {
                    aggregateDetails.setWcSelfIns(true);
                } else if (selfInsuredLobCodes[i].equals("GL")) {
                    aggregateDetails.setGlSelfIns(true);
                } else if (selfInsuredLobCodes[i].equals("IM")) {
                    aggregateDetails.setImSelfIns(true);
                } else if (selfInsuredLobCodes[i].equals("ML")) {
                    aggregateDetails.setMlSelfIns(true);
                } else if (selfInsuredLobCodes[i].equals("PL")) {
                    aggregateDetails.setPlSelfIns(true);
                } else if (selfInsuredLobCodes[i].equals("PR")) {
                    aggregateDetails.setPrSelfIns(true);
                }
            }
        }
    }

    /**
     * Keys the aggregate by account, quad and type. The group sequence is added later, by the
     * change or delete path.
     */
    public void populateAggVO() {
        accountAggrPK.setAccountNo(acctCommandParm.getAccountNo());
        accountAggrPK.setQuadNo(acctCommandParm.getQuadNo());
        accountAggrPK.setAggregateTypeCd(typeCode);
        accountAggrVO.setAccountAggrPK(accountAggrPK);
        // The reinsurance key is built only when a type was chosen or a delete is running.
        // Otherwise the reinsurance VO has no key.
        if((reinTypeCode!=null && !reinTypeCode.equalsIgnoreCase("")) || deleteFlag){
            accountAggrReinPK.setAccountNo(acctCommandParm.getAccountNo());
            accountAggrReinPK.setQuadNo(acctCommandParm.getQuadNo());
            accountAggrReinPK.setAggregateTypeCd(typeCode);
            accountAggrReinVO.setAccountAggrReinPK(accountAggrReinPK);
        }
    }

    /**
     * Builds the UI bean for this account, quad and type before any save.
     */
    public void processMode() throws Exception {
        accountAggrUiBean = new AccountAggrUIBean(acctCommandParm.getAccountNo(), acctCommandParm.getQuadNo(), typeCode, "FUSION", acctCommandParm.getConnection());
        accountAggrUiBean.setRefConnection(refConnection);
        if (updateModeFlag) {
            // The save runs before the UI bean's populate call, so any reads that call makes come
            // after this request's writes.
            populate();
        }
        accountAggrUiBean.populate();
    }

    /**
     * The treaty number of a reinsurance ID. A blank or non-numeric ID names no treaty, so -1 is
     * given, which the treaty check reports as not existing.
     */
    private static int treatyNo(String reinID) {
        // For example "1234" gives 1234 and "12A" gives -1. A null ID also throws
        // NumberFormatException and so gives -1.
        try {
            return Integer.parseInt(reinID);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Turns the error codes from all three checkers into text, in this order: aggregate check,
     * company check, treaty check.
     */
    public void setPreRequisiteMessage() throws Exception {
        errMsgBean = new ErrMsgBean();
        errMsgBean.setConnection(acctCommandParm.getConnection());
        errorCdList = accountAggrPreRequisite.getErrorCd();
        while (errorCdList.hasNext()) {
            // Each code is a numeric string that is parsed to short and then looked up as the
            // message key. A non-numeric code throws.
            errMsgCd = Short.parseShort((String)errorCdList.next());
            errMsgBean.setErrorMsgCd(errMsgCd);
            errMsgBean.findByPrimaryKey();
            // Each message is prefixed with "/", so two errors read "/first/second".
            preReqErrMsg.append("/");
            preReqErrMsg.append(errMsgBean.getErrorMsgTx());
        }
        // Company check codes are appended after the aggregate check codes.
        errorCdList = contractAggregatePreRequisite.getErrorCd();
        while (errorCdList.hasNext()) {
            errMsgCd = Short.parseShort((String)errorCdList.next());
            errMsgBean.setErrorMsgCd(errMsgCd);
            errMsgBean.findByPrimaryKey();
            preReqErrMsg.append("/");
            preReqErrMsg.append(errMsgBean.getErrorMsgTx());
        }
        // Treaty check codes come last.
        errorCdList = contractPreRequisitCheck.getErrorCd();
        while (errorCdList.hasNext()) {
            errMsgCd = Short.parseShort((String)errorCdList.next());
            errMsgBean.setErrorMsgCd(errMsgCd);
            errMsgBean.findByPrimaryKey();
            preReqErrMsg.append("/");
            preReqErrMsg.append(errMsgBean.getErrorMsgTx());
        }
    }
}
