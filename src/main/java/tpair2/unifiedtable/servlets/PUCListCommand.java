/*
 * Handles one request for the PUC screens of a policy: it reads request parameters into fields,
 * decides which screen to act for, loads or changes policy supplement rows, and names the JSP to
 * show. execute calls initParm, which sets routing and mode flags from the buttonPressed,
 * NavButton, Mode and whatToDo parameters, reads the key fields each screen needs, and then calls
 * processMode. processMode populates the UI beans, runs processDelete or processSave, and puts the
 * screen beans and key values on the request for the JSP. processSave validates through
 * processPUCCombination before writing and can change the routing flags, so execute reads them
 * only after initParm returns. The database beans share the connection held by
 * policyDetailCommandParm from CommandProcessor.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.DateConstantBean;
import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;
import tpair1.entityvo.grp9.DateConstantPK;

import tpair2.cmpcls.grp21.DmsPolicyPucErrorBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicySupplementBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.cmpcls.grp21.ValidPUCBean;
import tpair2.entityvo.grp21.DmsPolicyPucErrorVO;
import tpair2.entityvo.grp21.PolicySupplementPK;
import tpair2.entityvo.grp21.PolicySupplementVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.entityvo.grp21.ValidPUCPK;
import tpair2.unifiedtable.bo.PolicySupplementUpdateService;
import tpair2.unifiedtable.bo.UserPolicyUpdatePreRequisite;
import tpair2.unifiedtable.uibeans.PUCAddUIBean;
import tpair2.unifiedtable.uibeans.PUCChangeUIBean;
import tpair2.unifiedtable.uibeans.PUCHistoryUIBean;
import tpair2.unifiedtable.uibeans.PUCListViewUIBean;
import tpair2.unifiedtable.uibeans.PolicyDetailUIBean;

/*This command does initial parameter validations and controls the flow for
 the PUC list, change, add, delete and history screens */
//This class obtains parameters from request object
public class PUCListCommand extends CommandProcessor
{ // Declarations
  /**
   * Policy key read from the policyNo and policyEfctvDt parameters; the save, delete and
   * failed-validation paths read both again from the request before they repopulate a bean.
   */
  private int policyNumber;
  private Date policyEffDate;
  private String calcTypeCode;
  private String calcTypeCodeDesc;
  private String splitLayerId;
  private String splitComponentId;
  private String splitComponentIdDesc;
  private String captiveIndicator;
  private String systemSourceCode;
  private String supplementalCode;
  private String bookingAdjCode;
  private String kindCode;
  /**
   * Display division, section and PUC numbers; on the save path initParm reads them from the txt_
   * inputs and pads them to three, three and four characters with '0' before they are checked or
   * written.
   */
  private String dspDivisionNo;
  private String dspSectionNo;
  private String dspPucNo;
  private Date captureDate;
  private Date expiryDate;
  private String expiryReasonCd;
  private String userId;
  private int auditTrailId;
  private Date valuationEfctvDt;
  private Date valuationXpiryDt;
  /**
   * Display numbers of the row an add started from; the add screen receives them as request
   * attributes and sends them back as prevDsp* parameters on save, where they are put on the
   * request again.
   */
  private String prevDspDivisionNo;
  private String prevDspSectionNo;
  private String prevDspPucNo;
  /**
   * Raw Mode parameter; it can set changeMode, addMode or deleteMode and is handed back to the JSP
   * as the Mode attribute.
   */
  private String mode;
  private String whatToDo;
  private String buttonPressed;
  private String delegateFrom;  // navigation button that delegated to this command
  private String modeValue;
  private String historyPUC;
  private String changePUC;
  private String listPUC;
  private String addPUC;
  private String deletePUC;
  private PolicySupplementUpdateService policySupplementUpdateService;
  private PUCListViewUIBean pUCListViewUIBean;
  private PolicySupplementBean policySupplementBean;
  private PUCChangeUIBean pucChangeUIBean;
  private PUCHistoryUIBean pucHistoryUIBean;
  private PUCAddUIBean pucAddUIBean;
  private PolicySupplementVO policySupplementVO;
  private PolicySupplementPK policySupplementPK;
  private ValidPUCBean validPUCBean;
  private ValidPUCPK validPUCPK;
  private DmsPolicyPucErrorBean dmsPolicyPucErrorBean;
  private DmsPolicyPucErrorVO dmsPolicyPucErrorVO;
  private PolicyBean policyBean;
  private PolicyVO policyVO;
  private SubPolicyBean subPolicyBean;
  private SubPolicyVO subPolicyVO;
  private PolicySupplementBean subPolicySupplementBean;
  private PolicySupplementVO subPolicySupplementVO;
  /**
   * Separate beans for the overlap checks in processPUCCombination, so the lookup of the following
   * row does not use the bean whose rows are being walked.
   */
  private PolicySupplementBean identicalBeforeCheckPolicySupplementBean;
  private PolicySupplementVO identicalBeforeCheckPolicySupplementVO;
  private PolicySupplementBean identicalAfterCheckPolicySupplementBean;
  private PolicySupplementVO identicalAfterCheckPolicySupplementVO;
  private ErrMsgBean errMsgBean;
  private UserPolicyUpdatePreRequisite policyUpdatePreRequisite;
  private PolicyDetailUIBean policyDetailUIBean;
  private Iterator errorCdList;
  private short errMsgCd;
  private PolicyDetailUpdate policyDetailUpdate;
  /**
   * calledFrom* flags choose the JSP in execute and the work in processMode; the mode flags come
   * from the Mode parameter and from the mode of the inherited policyDetailCommandParm.
   */
  private boolean calledFromListView, calledFromPUCChange, calledFromPUCHistory,
                  calledFromPUCAdd, calledFromPUCDelete, listMode, changeMode,
                  historyMode, addMode, deleteMode;
  private String changePUCValue;
  private boolean editMode;
  private boolean newMode;
  private boolean saveCall;
  private boolean viewMode;
  private String command;
  private boolean listButton;
  private boolean historyButton;
  private boolean changeButton;
  private boolean addButton;
  private boolean deleteButton;
  private boolean saveMode;
  private boolean saveButton;
  /**
   * Starts as "F" and becomes "T" once a save or delete has gone through; published as the
   * saveStatus request attribute.
   */
  private String saveStatus;
  /**
   * Clones of the DMS PUC error rows for the policy, filled only when the list view is populated.
   */
  private ArrayList dmsPucErrorList;
  private String isSubPolicy;
  private DateConstantBean dateConstantBean;
  private DateConstantPK dateConstantPK;
  /**
   * Valuation effective date read from the PUC_VALTN_EFF_DT constant on each request;
   * processDelete refuses to delete a row carrying this date.
   */
  private Date defaultPucValEffDt;

  public PUCListCommand()
  {;
  }

  /**
   * Runs initParm, which does all the work, then maps the routing flags to a JSP. The checks run
   * in priority order, so the list view wins when its flag is set together with another; a delete
   * has no JSP of its own and ends on the list view, as does a request that sets none of the
   * flags.
   */
  public String execute(HttpServletRequest request)
                        throws Exception
  {
    initParm(request); //Initialize and inspect the request parameter

    if (calledFromListView)
      return "unipolicy/PUCListView.jsp";
    else if (calledFromPUCChange)
      return "unipolicy/ChangePUC.jsp";
    else if (calledFromPUCHistory)
      return "unipolicy/PUCHistory.jsp";
    else if (calledFromPUCAdd)
      return "unipolicy/AddPUC.jsp";

    //default to the list view
    return "unipolicy/PUCListView.jsp";
  }

/*****************************************************************************/
/******************************** initParm **********************************/
/*****************************************************************************/
  public void initParm(HttpServletRequest request)
    throws Exception
  {
    // Initialize the input parameters in request
    historyPUC = null;
    // Starting values for this request; after a successful save the routing flags set by
    // processSave decide the page, so they must start false here.
    whatToDo = "";
    delegateFrom = "";
    command = "";
    saveCall = false;
    calledFromListView = false;
    calledFromPUCChange = false;
    calledFromPUCHistory = false;
    calledFromPUCAdd = false;
    viewMode = false;
    newMode = false;
    changeMode = false;
    historyMode = false;
    listMode = false;
    saveStatus = "F";

    whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true,
      true, false, "");

    delegateFrom = ServletParametersRead.getParameter(request, "NavButton",
      true, true, false, "PUC List");

    command = ServletParametersRead.getParameter(request, "command", true,
      true, false, "");

    mode = ServletParametersRead.getParameter(request, "Mode", true,
      true, false, "");

    buttonPressed = ServletParametersRead.getParameter(request,
      "buttonPressed", true, true, false, "");

    isSubPolicy = ServletParametersRead.getParameter(request,
      "isSubPolicy", true, true, false, "");

    // Only the value PUCList, in any case, sets listButton; NavButton is also where History
    // routing comes from below.
    if (delegateFrom.equalsIgnoreCase("PUCList"))
    {
      listButton = true;
    }

    // buttonPressed names the action taken on the current screen; each match sets one button flag,
    // and the blocks after these turn the button flags into routing flags.
    if (buttonPressed.equalsIgnoreCase("History"))
    {
      historyButton = true;
    }
    if (buttonPressed.equalsIgnoreCase("Change"))
    {
      changeButton = true;
    }
    if (buttonPressed.equalsIgnoreCase("Save"))
    {
      saveButton = true;
    }
    if (buttonPressed.equalsIgnoreCase("Add"))
    {
      addButton = true;
    }
    if (buttonPressed.equalsIgnoreCase("Delete"))
    {
      deleteButton = true;
    }
    if (listButton)
    {
      calledFromListView = true;
    }

    if (changeButton)
    {
      calledFromPUCChange = true;
    }

    // History routing is driven by NavButton, not by the History value of buttonPressed.
    if (delegateFrom.equalsIgnoreCase("History"))
    {
      calledFromPUCHistory = true;
    }

    if (addButton)
    {
      calledFromPUCAdd = true;
    }

    if (deleteButton)
    {
      calledFromPUCDelete = true;
    }

    // The inherited policy-detail mode gives View or Edit; Edit and the Mode value Change both
    // lead to changeMode, while Add and Delete come only from the Mode parameter.
    if ( policyDetailCommandParm.getMode().equalsIgnoreCase("View"))
    {
      viewMode = true;
    }
    if ( policyDetailCommandParm.getMode().equalsIgnoreCase("Edit"))
    {
      changeMode = true;
    }
    if (mode.equalsIgnoreCase("Change"))
    {
      changeMode = true;
    }
    if (mode.equalsIgnoreCase("Add"))
    {
      addMode = true;
    }
    if (mode.equalsIgnoreCase("Delete"))
    {
      deleteMode = true;
    }
    if (whatToDo.equalsIgnoreCase("Change"))
    {
      saveMode = true;
    }

    // The screen and data beans below are created anew on each call over the connection of
    // policyDetailCommandParm, so each request starts with fresh beans.
    pUCListViewUIBean = new PUCListViewUIBean(policyDetailCommandParm.
      getConnection());
    pucChangeUIBean = new PUCChangeUIBean(policyDetailCommandParm.
      getConnection());
    pucHistoryUIBean = new PUCHistoryUIBean(policyDetailCommandParm.
      getConnection());
      pucAddUIBean = new PUCAddUIBean(policyDetailCommandParm.
        getConnection());

    policySupplementBean = new PolicySupplementBean(
      policyDetailCommandParm.getConnection());
    policySupplementVO = new PolicySupplementVO();

   dmsPolicyPucErrorBean = new DmsPolicyPucErrorBean(
     policyDetailCommandParm.getConnection());

   policyBean = new PolicyBean();
   policyBean.setConnection(policyDetailCommandParm.getConnection());
   policyVO = new PolicyVO();

   subPolicyBean = new SubPolicyBean(policyDetailCommandParm.getConnection());
   subPolicyVO = new SubPolicyVO();

   subPolicySupplementBean = new PolicySupplementBean(
     policyDetailCommandParm.getConnection());
   subPolicySupplementVO = new PolicySupplementVO();

   identicalBeforeCheckPolicySupplementBean = new PolicySupplementBean(
     policyDetailCommandParm.getConnection());
   identicalBeforeCheckPolicySupplementVO = new PolicySupplementVO();

   identicalAfterCheckPolicySupplementBean = new PolicySupplementBean(
     policyDetailCommandParm.getConnection());
   identicalAfterCheckPolicySupplementVO = new PolicySupplementVO();

   // Looks up the PUC_VALTN_EFF_DT date constant by its id; a missing row throws and ends the
   // request for every screen, not only for delete.
   dateConstantBean = new DateConstantBean(
     policyDetailCommandParm.getConnection());
   dateConstantPK = new DateConstantPK();
   dateConstantPK.setConstantId("PUC_VALTN_EFF_DT");
   if ( ! dateConstantBean.findByPrimaryKey(dateConstantPK))
      throw new Exception("No records found in TPAIR_CONSTANT for : "+
                          "PUC_VALTN_EFF_DT");
   else
        defaultPucValEffDt = dateConstantBean.getDateConstantVO().
        getConstantDt();
   dmsPucErrorList = new ArrayList();

    // The list view needs only the policy key. A policyNo that is not an integer makes
    // Integer.parseInt throw NumberFormatException, which leaves execute; the supplement VO gets a
    // key holding just the policy number and date.
    if(calledFromListView) {
      policyEffDate=DateRoutine.getSqlDate(DateRoutine.getStringDate(
       ServletParametersRead.getParameter(request, "policyEfctvDt", true, true,
       true, "")));
      DateRoutine.getSqlDate("");

      policyNumber = Integer.parseInt(
         ServletParametersRead.getParameter(request, "policyNo", true, true,
                  true, ""));

      pUCListViewUIBean.setPolicyNumber(policyNumber);
      pUCListViewUIBean.setPolicyEffDate(policyEffDate);

     PolicySupplementPK policySupplementPK = new PolicySupplementPK();
     policySupplementPK.setPolicyNo(policyNumber);
     policySupplementPK.setPolicyEfctvDt(policyEffDate);
     policySupplementBean.getPolicySupplementVO()
                         .setPolicySupplementPK(policySupplementPK);

     dmsPucErrorList.clear();

    }
    // Opening the change screen rather than saving it: copies the full supplement key from hidden
    // parameters into pucChangeUIBean and clears its validation error; populate runs later in
    // processMode.
    if(calledFromPUCChange && !(saveButton)) {
      policyEffDate=DateRoutine.getSqlDate(DateRoutine.getStringDate(
       ServletParametersRead.getParameter(request, "policyEfctvDt", true, true,
       true, "")));

      policyNumber = Integer.parseInt(
         ServletParametersRead.getParameter(request, "policyNo", true, true,
                  true, ""));

      calcTypeCode = ServletParametersRead.getParameter(request,
        "calcTypeCode", true, true, true, "");
      splitLayerId = ServletParametersRead.getParameter(request,
        "splitLayerId", true, true, true, "");
      splitComponentId = ServletParametersRead.getParameter(request,
        "splitComponentId", true, true, true, "");
      captiveIndicator = ServletParametersRead.getParameter(request,
        "captiveIndicator", true, true, true, "");
      systemSourceCode = ServletParametersRead.getParameter(request,
        "systemSourceCode", true, true, true, "");
      supplementalCode = ServletParametersRead.getParameter(request,
        "supplementalCode", true, true, true, "");
      bookingAdjCode = ServletParametersRead.getParameter(request,
        "bookingAdjCode", true, true, true, "");
      kindCode = ServletParametersRead.getParameter(request,
        "kindCode", true, true, true, "");
      valuationEfctvDt=DateRoutine.getSqlDate(DateRoutine.getStringDate(
       ServletParametersRead.getParameter(request, "valuationEfctvDt", true, true,
       true, "")));
      valuationXpiryDt=DateRoutine.getSqlDate(DateRoutine.getStringDate(
       ServletParametersRead.getParameter(request, "valuationXpiryDt", true, true,
       true, "")));

      pucChangeUIBean.setPolicyNumber(policyNumber);
      pucChangeUIBean.setPolicyEffDate(policyEffDate);
      pucChangeUIBean.setCalcTypeCode(calcTypeCode);
      pucChangeUIBean.setSplitLayerId(splitLayerId);
      pucChangeUIBean.setSplitComponentId(splitComponentId);
      pucChangeUIBean.setCaptiveIndicator(captiveIndicator);
      pucChangeUIBean.setSystemSourceCode(systemSourceCode);
      pucChangeUIBean.setSupplementalCode(supplementalCode);
      pucChangeUIBean.setBookingAdjCode(bookingAdjCode);
      pucChangeUIBean.setKindCode(kindCode);
      pucChangeUIBean.setValuationEfctvDt(valuationEfctvDt);
      pucChangeUIBean.setValuationXpiryDt(valuationXpiryDt);
      pucChangeUIBean.setValidationError(false);


    }

    // Opening the add screen: the same key as for change but without the expiry date, plus the
    // display numbers of the row being copied, echoed as prevDsp* attributes so the add page can
    // return them on save.
    if(calledFromPUCAdd && !(saveButton)) {
      policyEffDate=DateRoutine.getSqlDate(DateRoutine.getStringDate(
       ServletParametersRead.getParameter(request, "policyEfctvDt", true, true,
       true, "")));

      policyNumber = Integer.parseInt(
         ServletParametersRead.getParameter(request, "policyNo", true, true,
                  true, ""));

      calcTypeCode = ServletParametersRead.getParameter(request,
        "calcTypeCode", true, true, true, "");
      splitLayerId = ServletParametersRead.getParameter(request,
        "splitLayerId", true, true, true, "");
      splitComponentId = ServletParametersRead.getParameter(request,
        "splitComponentId", true, true, true, "");
      captiveIndicator = ServletParametersRead.getParameter(request,
        "captiveIndicator", true, true, true, "");
      systemSourceCode = ServletParametersRead.getParameter(request,
        "systemSourceCode", true, true, true, "");
      supplementalCode = ServletParametersRead.getParameter(request,
        "supplementalCode", true, true, true, "");
      bookingAdjCode = ServletParametersRead.getParameter(request,
        "bookingAdjCode", true, true, true, "");
      kindCode = ServletParametersRead.getParameter(request,
        "kindCode", true, true, true, "");
      valuationEfctvDt=DateRoutine.getSqlDate(DateRoutine.getStringDate(
       ServletParametersRead.getParameter(request, "valuationEfctvDt", true, true,
       true, "")));
      prevDspDivisionNo = ServletParametersRead.getParameter(request,
        "dspDivisionNo", true, true, true, "");
      prevDspSectionNo = ServletParametersRead.getParameter(request,
        "dspSectionNo", true, true, true, "");
      prevDspPucNo = ServletParametersRead.getParameter(request,
        "dspPucNo", true, true, true, "");

      request.setAttribute("prevDspDivisionNo", prevDspDivisionNo);
      request.setAttribute("prevDspSectionNo", prevDspSectionNo);
      request.setAttribute("prevDspPucNo", prevDspPucNo);


      pucAddUIBean.setPolicyNumber(policyNumber);
      pucAddUIBean.setPolicyEffDate(policyEffDate);
      pucAddUIBean.setCalcTypeCode(calcTypeCode);
      pucAddUIBean.setSplitLayerId(splitLayerId);
      pucAddUIBean.setSplitComponentId(splitComponentId);
      pucAddUIBean.setCaptiveIndicator(captiveIndicator);
      pucAddUIBean.setSystemSourceCode(systemSourceCode);
      pucAddUIBean.setSupplementalCode(supplementalCode);
      pucAddUIBean.setBookingAdjCode(bookingAdjCode);
      pucAddUIBean.setKindCode(kindCode);
      pucAddUIBean.setValuationEfctvDt(valuationEfctvDt);
      pucAddUIBean.setValidationError(false);

    }

    // Delete builds the key of the row to remove in policySupplementVO, which processDelete passes
    // to deletePitPuc; the source code is fixed as FUSION instead of the systemSourceCode
    // parameter.
    if(calledFromPUCDelete) {
      policyEffDate=DateRoutine.getSqlDate(DateRoutine.getStringDate(
       ServletParametersRead.getParameter(request, "policyEfctvDt", true, true,
       true, "")));

      policyNumber = Integer.parseInt(
         ServletParametersRead.getParameter(request, "policyNo", true, true,
                  true, ""));
      calcTypeCode = ServletParametersRead.getParameter(request,
        "calcTypeCode", true, true, true, "");

      splitLayerId = ServletParametersRead.getParameter(request,
        "splitLayerId", true, true, true, "");

      splitComponentId = ServletParametersRead.getParameter(request,
        "splitComponentId", true, true, true, "");

      captiveIndicator = ServletParametersRead.getParameter(request,
        "captiveIndicator", true, true, true, "");

      systemSourceCode = ServletParametersRead.getParameter(request,
        "systemSourceCode", true, true, true, "");

      supplementalCode = ServletParametersRead.getParameter(request,
        "supplementalCode", true, true, true, "");

      bookingAdjCode = ServletParametersRead.getParameter(request,
        "bookingAdjCode", true, true, true, "");

      kindCode = ServletParametersRead.getParameter(request,
        "kindCode", true, true, true, "");

      valuationEfctvDt=DateRoutine.getSqlDate(DateRoutine.getStringDate(
       ServletParametersRead.getParameter(request, "valuationEfctvDt", true,
                                          true, true, "")));

      valuationXpiryDt=DateRoutine.getSqlDate(DateRoutine.getStringDate(
       ServletParametersRead.getParameter(request, "valuationXpiryDt", true,
                                          true, true, "")));

      policySupplementVO.getPolicySupplementPK().setPolicyNo(policyNumber);
      policySupplementVO.getPolicySupplementPK().setPolicyEfctvDt(policyEffDate);

      policySupplementVO.getPolicySupplementPK().setCalcTypeCd(calcTypeCode);
      policySupplementVO.getPolicySupplementPK().setSplitLayerId(splitLayerId);
      policySupplementVO.getPolicySupplementPK().setSplitComponentId
        (splitComponentId);
      policySupplementVO.getPolicySupplementPK().setCaptiveIn(captiveIndicator);
      policySupplementVO.getPolicySupplementPK().setPolSystemSrcCd("FUSION");
      policySupplementVO.getPolicySupplementPK().setSupplementalCd
        (supplementalCode);
      policySupplementVO.getPolicySupplementPK().setBookingAdjCd
        (bookingAdjCode);
      policySupplementVO.getPolicySupplementPK().setValuationEfctvDt
        (valuationEfctvDt);
      policySupplementVO.getPolicySupplementPK().setKindCd
        (kindCode);

      policySupplementVO.setValuationXpiryDt(valuationXpiryDt);
      policySupplementVO.setDspDivisionNo(dspDivisionNo);
      policySupplementVO.setDspSectionNo(dspSectionNo);
      policySupplementVO.setDspPucNo(dspPucNo);

    }
    // Save reads the edited display numbers from the txt_ inputs and the auditTrailId parameter,
    // which must parse as an integer or Integer.parseInt throws.
    if(saveButton)  {

      policyEffDate = DateRoutine.getSqlDate(DateRoutine.getStringDate(
         ServletParametersRead.getParameter(request, "policyEfctvDt", true,
         true, true, "")));

      policyNumber = Integer.parseInt(
         ServletParametersRead.getParameter(request, "policyNo", true,
         true, true, ""));

      calcTypeCode = ServletParametersRead.getParameter(request,
        "calcTypeCode", true, true, true, "");

      splitLayerId = ServletParametersRead.getParameter(request,
        "splitLayerId", true, true, true, "");

      splitComponentId = ServletParametersRead.getParameter(request,
        "splitComponentId", true, true, true, "");

      captiveIndicator = ServletParametersRead.getParameter(request,
        "captiveIndicator", true, true, true, "");

      systemSourceCode = ServletParametersRead.getParameter(request,
        "systemSourceCode", true, true, true, "");

      supplementalCode = ServletParametersRead.getParameter(request,
        "supplementalCode", true, true, true, "");

      bookingAdjCode = ServletParametersRead.getParameter(request,
        "bookingAdjCode", true, true, true, "");

      kindCode = ServletParametersRead.getParameter(request,
        "kindCode", true, true, true, "");

      dspDivisionNo = ServletParametersRead.getParameter(request,
        "txt_Div_No", true, true, true, "");

      dspSectionNo = ServletParametersRead.getParameter(request,
        "txt_Sec_No", true, true, true, "");

      dspPucNo = ServletParametersRead.getParameter(request,
        "txt_PUC_No", true, true, true, "");

      auditTrailId = Integer.parseInt(
         ServletParametersRead.getParameter(request, "auditTrailId", true,
         true, true, ""));

      // In add mode the valuation date is the new one typed in txt_Valn_Eff_Dt; the hidden
      // valuationEfctvDt then still holds the date of the starting row, which
      // processPUCCombination reads as prevValuationEffDt.
      if(addMode)  {
        valuationEfctvDt=DateRoutine.getSqlDate(DateRoutine.getStringDate(
          ServletParametersRead.getParameter(request, "txt_Valn_Eff_Dt", true, true,
          true, "")));

        prevDspDivisionNo = ServletParametersRead.getParameter(request,
          "prevDspDivisionNo", true, true, true, "");
        prevDspSectionNo = ServletParametersRead.getParameter(request,
          "prevDspSectionNo", true, true, true, "");
        prevDspPucNo = ServletParametersRead.getParameter(request,
          "prevDspPucNo", true, true, true, "");

        request.setAttribute("prevDspDivisionNo", prevDspDivisionNo);
        request.setAttribute("prevDspSectionNo", prevDspSectionNo);
        request.setAttribute("prevDspPucNo", prevDspPucNo);
     }
     else  {
       valuationEfctvDt=DateRoutine.getSqlDate(DateRoutine.getStringDate(
         ServletParametersRead.getParameter(request, "valuationEfctvDt", true, true,
         true, "")));
     }

      // Pads short display numbers with '0' to widths 3, 3 and 4 through
      // UtilityFunctions.padChars; values already that long or longer are kept, so the checks and
      // the write use the padded form.
      if (dspDivisionNo.length() < 3)
      {
        dspDivisionNo= UtilityFunctions.padChars(dspDivisionNo, 3, '0');
      }
      if (dspSectionNo.length() < 3)
      {
        dspSectionNo= UtilityFunctions.padChars(dspSectionNo, 3, '0');
      }
      if (dspPucNo.length() < 4)
      {
        dspPucNo= UtilityFunctions.padChars(dspPucNo, 4, '0');
      }

      // The padded numbers and full key go into the VO held by policySupplementBean, the same
      // object processSave validates and writes; the source code is fixed as FUSION.
      policySupplementBean.getPolicySupplementVO().getPolicySupplementPK()
        .setPolicyNo(policyNumber);
      policySupplementBean.getPolicySupplementVO().getPolicySupplementPK()
        .setPolicyEfctvDt(policyEffDate);
      policySupplementBean.getPolicySupplementVO().getPolicySupplementPK()
        .setCalcTypeCd(calcTypeCode);
      policySupplementBean.getPolicySupplementVO().getPolicySupplementPK()
        .setSplitLayerId(splitLayerId);
      policySupplementBean.getPolicySupplementVO().getPolicySupplementPK()
        .setSplitComponentId(splitComponentId);
      policySupplementBean.getPolicySupplementVO().getPolicySupplementPK()
        .setCaptiveIn(captiveIndicator);
      policySupplementBean.getPolicySupplementVO().getPolicySupplementPK()
        .setPolSystemSrcCd("FUSION");
      policySupplementBean.getPolicySupplementVO().getPolicySupplementPK()
        .setSupplementalCd(supplementalCode);
      policySupplementBean.getPolicySupplementVO().getPolicySupplementPK()
        .setBookingAdjCd(bookingAdjCode);
      policySupplementBean.getPolicySupplementVO().getPolicySupplementPK()
        .setValuationEfctvDt(valuationEfctvDt);
      policySupplementBean.getPolicySupplementVO().getPolicySupplementPK()
        .setKindCd(kindCode);
      policySupplementBean.getPolicySupplementVO().setDspDivisionNo(dspDivisionNo);
      policySupplementBean.getPolicySupplementVO().setDspSectionNo(dspSectionNo);
      policySupplementBean.getPolicySupplementVO().setDspPucNo(dspPucNo);
      policySupplementBean.getPolicySupplementVO().setAuditTrailId(auditTrailId);

    }

    // History needs only the policy key; processMode passes it again to pucHistoryUIBean.populate.
    if(calledFromPUCHistory) {
      policyEffDate=DateRoutine.getSqlDate(DateRoutine.getStringDate(
       ServletParametersRead.getParameter(request, "policyEfctvDt", true, true,
       true, "")));


      policyNumber = Integer.parseInt(
         ServletParametersRead.getParameter(request, "policyNo", true, true,
                  true, ""));

      pucHistoryUIBean.setPolicyNumber(policyNumber);
      pucHistoryUIBean.setPolicyEffDate(policyEffDate);
    }

    /* Process the mode  */
    processMode(request);
    return;
  }

/*****************************************************************************/
/******************************** processMode ********************************/
/*****************************************************************************/
  private void processMode(HttpServletRequest request) throws Exception
{

  // The list and its DMS error rows load only when the PUCList button was used and a view, change
  // or add mode is set.
  if ((viewMode || changeMode || addMode) && listButton)
  {
    pUCListViewUIBean.populate();
    dmsPolicyPucErrorBean.findByPolicy(policyNumber,
      policyEffDate);
    // Walks the error cursor for the policy and stores a clone of each row's VO, so each list
    // entry is its own object rather than the bean's current VO.
    while (dmsPolicyPucErrorBean.next())
    {
      dmsPolicyPucErrorVO = null;
      dmsPolicyPucErrorVO = new DmsPolicyPucErrorVO();
      dmsPolicyPucErrorVO = dmsPolicyPucErrorBean.getdmsPolicyPucErrorVO();

       dmsPucErrorList.add(dmsPolicyPucErrorVO.createClone());
    }

  }

  // The change and add screens populate from the keys set in initParm; a save later in this method
  // can populate them again.
  if(calledFromPUCChange) {

    pucChangeUIBean.populate();

  }

  if(calledFromPUCAdd) {

    pucAddUIBean.populate();

  }
  // Delete and save run after the screen beans are populated; both can set calledFromListView,
  // calledFromPUCAdd or calledFromPUCChange and so change which JSP execute returns.
  if(calledFromPUCDelete) {

  processDelete(request);
  }

  if(saveButton) {

  processSave(request);

  }


  if(calledFromPUCHistory) {
      pucHistoryUIBean.populate(policyNumber,policyEffDate);
    }
  // The five screen beans go on the request whatever the screen, so each JSP finds its attribute;
  // policyNumber is boxed because request attributes hold objects.
  request.setAttribute("pucListViewUIBean", pUCListViewUIBean);
  request.setAttribute("policySupplementBean", policySupplementBean);
  request.setAttribute("pucChangeUIBean", pucChangeUIBean);
  request.setAttribute("pucHistoryUIBean", pucHistoryUIBean);
  request.setAttribute("pucAddUIBean", pucAddUIBean);
  Integer polNo = new Integer(policyNumber);
  request.setAttribute("policyNumber", polNo);
  request.setAttribute("policyEffDate", policyEffDate);
  request.setAttribute("Mode", mode);
  request.setAttribute("saveStatus", saveStatus);
  request.setAttribute("dmsPucErrorList",dmsPucErrorList);
  request.setAttribute("isSubPolicy",isSubPolicy);
  request.setAttribute("buttonPressed",buttonPressed);


}

/*****************************************************************************/
/******************************** processSave ********************************/
/*****************************************************************************/
private void processSave(HttpServletRequest request) throws Exception
{
   // Takes the VO that initParm filled on the save path; when processPUCCombination returns false
   // nothing is written, since that method has already reloaded the screen with the error.
   policySupplementVO = policySupplementBean.getPolicySupplementVO();

   if(processPUCCombination(request, policySupplementVO)) {

        // The update service takes the audit trail id of policyDetailCommandParm, while the VO
        // carries the one from the auditTrailId parameter.
        policySupplementUpdateService = new PolicySupplementUpdateService(
         policyDetailCommandParm.getConnection(),
         policyDetailCommandParm.getAuditTrailId(),"FUSION");

     // Add mode creates a new PIT PUC row from the VO; otherwise the row with the key from the
     // request is updated.
     if(addMode) {
       policySupplementUpdateService.createPitPuc(policySupplementVO);
     }
     else {
       policySupplementUpdateService.update(policySupplementVO);
     }

     //update same puc in sub policies

     boolean hasRow = policyBean.findActiveRow(policyNumber, policyEffDate);
      // For an active master policy (type MASTERPOL after trimming), each active supplement row of
      // each sub-policy whose split component id matches the saved one, both trimmed, gets the
      // same display numbers, audit trail id and FUSION source and is updated.
      if(hasRow){
         policyVO = policyBean.getPolicyVO();
         if("MASTERPOL".equals(policyVO.getPolicyTypeCd().trim())) {
            subPolicyBean.findSubPolicies(policyNumber, policyEffDate);
            while (subPolicyBean.next()){
            subPolicyVO = subPolicyBean.getSubPolicyVO();
            subPolicySupplementBean.findActiveRowsByPolicy(
                  subPolicyVO.getSubPolicyPK().getPolicyNo(),
                  subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
            while (subPolicySupplementBean.next()) {
            subPolicySupplementVO = subPolicySupplementBean.getPolicySupplementVO();
            if(splitComponentId.trim().equals(subPolicySupplementVO.getPolicySupplementPK().getSplitComponentId().trim())){
            subPolicySupplementVO.setDspDivisionNo(dspDivisionNo);
            subPolicySupplementVO.setDspSectionNo(dspSectionNo);
            subPolicySupplementVO.setDspPucNo(dspPucNo);
            subPolicySupplementVO.setAuditTrailId(auditTrailId);
            subPolicySupplementVO.getPolicySupplementPK().setPolSystemSrcCd(
            "FUSION");
            policySupplementUpdateService.update(subPolicySupplementVO);
            }
            }
          }
         }
        }
       // Set only after the main write and any sub-policy updates have returned without an
       // exception.
       saveStatus = "T";
       request.setAttribute("saveStatus", saveStatus);

       // Reloads the screen just saved from the key fields and sets its routing flag, so execute
       // returns that screen with the stored values.
       if(addMode) {
         pucAddUIBean.setPolicyNumber(policyNumber);
         pucAddUIBean.setPolicyEffDate(policyEffDate);
         pucAddUIBean.setCalcTypeCode(calcTypeCode);
         pucAddUIBean.setSplitLayerId(splitLayerId);
         pucAddUIBean.setSplitComponentId(splitComponentId);
         pucAddUIBean.setCaptiveIndicator(captiveIndicator);
         pucAddUIBean.setSystemSourceCode(systemSourceCode);
         pucAddUIBean.setSupplementalCode(supplementalCode);
         pucAddUIBean.setBookingAdjCode(bookingAdjCode);
         pucAddUIBean.setKindCode(kindCode);
         pucAddUIBean.setValuationEfctvDt(valuationEfctvDt);
         pucAddUIBean.populate();
         calledFromPUCAdd = true;
       }

       else {
         pucChangeUIBean.setPolicyNumber(policyNumber);
         pucChangeUIBean.setPolicyEffDate(policyEffDate);
         pucChangeUIBean.setCalcTypeCode(calcTypeCode);
         pucChangeUIBean.setSplitLayerId(splitLayerId);
         pucChangeUIBean.setSplitComponentId(splitComponentId);
         pucChangeUIBean.setCaptiveIndicator(captiveIndicator);
         pucChangeUIBean.setSystemSourceCode(systemSourceCode);
         pucChangeUIBean.setSupplementalCode(supplementalCode);
         pucChangeUIBean.setBookingAdjCode(bookingAdjCode);
         pucChangeUIBean.setKindCode(kindCode);
         pucChangeUIBean.setValuationEfctvDt(valuationEfctvDt);
         pucChangeUIBean.setValuationXpiryDt(valuationXpiryDt);
         pucChangeUIBean.setValidationError(false);
         pucChangeUIBean.populate();
         calledFromPUCChange = true;
       }

       // The bean's VO key is then replaced by one holding only the policy number and date,
       // dropping the full key used for the write, and the list view is reloaded from policyNo and
       // policyEfctvDt.
       PolicySupplementPK policySupplementPK = new PolicySupplementPK();
       policySupplementPK.setPolicyNo(policyNumber);
       policySupplementPK.setPolicyEfctvDt(policyEffDate);
       policySupplementBean.getPolicySupplementVO()
                           .setPolicySupplementPK(policySupplementPK);

        policyEffDate=DateRoutine.getSqlDate(DateRoutine.getStringDate(
       ServletParametersRead.getParameter(request, "policyEfctvDt", true, true,
       true, "")));
        DateRoutine.getSqlDate("");

      policyNumber = Integer.parseInt(
         ServletParametersRead.getParameter(request, "policyNo", true, true,
                  true, ""));

      pUCListViewUIBean.setPolicyNumber(policyNumber);
      pUCListViewUIBean.setPolicyEffDate(policyEffDate);

        pUCListViewUIBean.populate();


   }

}

/*****************************************************************************/
/*************************** processPUCCombination ***************************/
/*****************************************************************************/
private boolean processPUCCombination(HttpServletRequest request,
  PolicySupplementVO policySupplementVO) throws Exception {

  // Returns true when the entered display numbers may be saved. In add mode it first checks the
  // new valuation date against existing rows of the same PUC key, then the valid-PUC table
  // decides. On false it refills the add or change screen with the entered values, an errorMessage
  // attribute and the validation error flag, and routes back to that screen.
  boolean isValid = true;
  boolean valuesIdenticalBefore = false;
  boolean valuesIdenticalAfter = false;
  boolean valuationEffDtIdentical = false;
  String errorMessage = null;
  boolean hasRow = false;
  String isValidCd = "";
  // Read from the hidden valuationEfctvDt, so in add mode it is the date of the row the add
  // started from, not the new date.
  Date prevValuationEffDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(
         ServletParametersRead.getParameter(request, "valuationEfctvDt", true, true,
         true, "")));

  if(addMode) {

    // Lists existing rows for the new key; the loop stops at the first IDENTICALVALUESBEFORE or
    // SAMEVALUATIONEFFDT case.
    identicalBeforeCheckPolicySupplementBean.findByPrimaryKeyPitPuc(
    policySupplementVO.getPolicySupplementPK());

    while(identicalBeforeCheckPolicySupplementBean.next()) {
       identicalBeforeCheckPolicySupplementVO =
         identicalBeforeCheckPolicySupplementBean.getPolicySupplementVO();

      // new valuation date falls strictly inside an existing PUC period
      if(policySupplementVO.getPolicySupplementPK().getValuationEfctvDt().after(
         identicalBeforeCheckPolicySupplementVO.
           getPolicySupplementPK().getValuationEfctvDt()) &&
          policySupplementVO.getPolicySupplementPK().getValuationEfctvDt().
          before(identicalBeforeCheckPolicySupplementVO.getValuationXpiryDt()))

      {

        // Same padded numbers as the enclosing period means the new row would repeat it. Example:
        // a period from D1 to D2 with 001, 002, 0003 and a new date D, D1 < D < D2, with those
        // numbers gives IDENTICALVALUESBEFORE.
        if(dspDivisionNo.equals(identicalBeforeCheckPolicySupplementVO.getDspDivisionNo().trim()) &&
           dspSectionNo.equals(identicalBeforeCheckPolicySupplementVO.getDspSectionNo().trim()) &&
           dspPucNo.equals(identicalBeforeCheckPolicySupplementVO.getDspPucNo().trim()))

        {
          valuesIdenticalBefore = true;

          break;
        }
        else  {

                // look up the PUC row that follows the enclosing period
                Date storedValuationEffDt = identicalBeforeCheckPolicySupplementVO.getPolicySupplementPK().getValuationEfctvDt();
                // The key's valuation date is set to the period's expiry date so
                // findActiveRowPitPuc finds the row starting where this period ends; the original
                // date is put back afterwards so the VO keeps its own key.
                identicalBeforeCheckPolicySupplementVO.getPolicySupplementPK().setValuationEfctvDt(
                identicalBeforeCheckPolicySupplementVO.getValuationXpiryDt());
                hasRow = identicalAfterCheckPolicySupplementBean.findActiveRowPitPuc(
                identicalBeforeCheckPolicySupplementVO.getPolicySupplementPK());

                if(hasRow) {
                  identicalAfterCheckPolicySupplementVO = identicalAfterCheckPolicySupplementBean.getPolicySupplementVO();
                  // Matching the following row sets valuesIdenticalAfter, but the loop goes on, so
                  // a later row can still set one of the other two flags.
                  if(dspDivisionNo.equals(identicalAfterCheckPolicySupplementVO.getDspDivisionNo().trim()) &&
                     dspSectionNo.equals(identicalAfterCheckPolicySupplementVO.getDspSectionNo().trim()) &&
                     dspPucNo.equals(identicalAfterCheckPolicySupplementVO.getDspPucNo().trim()))
                  {
                   valuesIdenticalAfter = true;
                  }
                }

            identicalBeforeCheckPolicySupplementVO.getPolicySupplementPK().setValuationEfctvDt(storedValuationEffDt);

        }
      }
      else if(identicalBeforeCheckPolicySupplementVO.getPolicySupplementPK().getValuationEfctvDt().
       equals(valuationEfctvDt))

      {
            // A new date equal to an existing row's start is rejected; a date equal to an
            // enclosing period's expiry reaches neither branch.
            valuationEffDtIdentical = true;
            break;
      }

    }

    // Only one message is kept: IDENTICALVALUESBEFORE wins over IDENTICALVALUESAFTER, which wins
    // over SAMEVALUATIONEFFDT.
    if(valuesIdenticalBefore) {
      isValid = false;
      errorMessage = "IDENTICALVALUESBEFORE";
    }
    else if (valuesIdenticalAfter){
      isValid = false;
      errorMessage = "IDENTICALVALUESAFTER";
    }
    else if(valuationEffDtIdentical) {
      isValid = false;
      errorMessage = "SAMEVALUATIONEFFDT";
    }
  }

  // The valid-PUC lookup runs only when no add-mode check failed. Its result replaces isValid, and
  // its message replaces errorMessage.
  if(isValid) {

    // The valid-PUC key is taken from the bean's VO, which holds the padded display numbers.
    validPUCBean = new ValidPUCBean(policyDetailCommandParm.getConnection());

    validPUCPK = new ValidPUCPK();
    validPUCPK.setDspDivisionNo(policySupplementBean.getPolicySupplementVO().getDspDivisionNo());
    validPUCPK.setDspPUCNo(policySupplementBean.getPolicySupplementVO().getDspPucNo());
    validPUCPK.setDspSectionNo(policySupplementBean.getPolicySupplementVO().getDspSectionNo());

    isValid = validPUCBean.findByValidPUC(validPUCPK);
    errorMessage = validPUCBean.getErrorMessage();

}

  // isValidCd is only assigned here.
  if(isValid) {
      isValidCd = "T";
  }
  else {

    // On failure the key fields are read back from the request into the fields before the screen
    // bean is refilled.
    isValidCd = "F";

    policyEffDate=DateRoutine.getSqlDate(DateRoutine.getStringDate(
       ServletParametersRead.getParameter(request, "policyEfctvDt", true, true,
       true, "")));

      policyNumber = Integer.parseInt(
         ServletParametersRead.getParameter(request, "policyNo", true, true,
                  true, ""));

      calcTypeCode = ServletParametersRead.getParameter(request,
        "calcTypeCode", true, true, true, "");
      splitLayerId = ServletParametersRead.getParameter(request,
        "splitLayerId", true, true, true, "");
      splitComponentId = ServletParametersRead.getParameter(request,
        "splitComponentId", true, true, true, "");
      captiveIndicator = ServletParametersRead.getParameter(request,
        "captiveIndicator", true, true, true, "");
      systemSourceCode = ServletParametersRead.getParameter(request,
        "systemSourceCode", true, true, true, "");
      supplementalCode = ServletParametersRead.getParameter(request,
        "supplementalCode", true, true, true, "");
      bookingAdjCode = ServletParametersRead.getParameter(request,
        "bookingAdjCode", true, true, true, "");
      kindCode = ServletParametersRead.getParameter(request,
        "kindCode", true, true, true, "");

    // Refills the screen bean with the rejected numbers and marks a validation error; the add
    // screen gets prevValuationEffDt here, the change screen the current valuation date.
    if(addMode) {

      pucAddUIBean.setPolicyNumber(policyNumber);
      pucAddUIBean.setPolicyEffDate(policyEffDate);
      pucAddUIBean.setCalcTypeCode(calcTypeCode);
      pucAddUIBean.setSplitLayerId(splitLayerId);
      pucAddUIBean.setSplitComponentId(splitComponentId);
      pucAddUIBean.setCaptiveIndicator(captiveIndicator);
      pucAddUIBean.setSystemSourceCode(systemSourceCode);
      pucAddUIBean.setSupplementalCode(supplementalCode);
      pucAddUIBean.setBookingAdjCode(bookingAdjCode);
      pucAddUIBean.setKindCode(kindCode);
      pucAddUIBean.setDspDivisionNo(dspDivisionNo);
      pucAddUIBean.setDspSectionNo(dspSectionNo);
      pucAddUIBean.setDspPucNo(dspPucNo);
      pucAddUIBean.setValuationEfctvDt(prevValuationEffDt);
      pucAddUIBean.setValidationError(true);

    }
    else {

      pucChangeUIBean.setPolicyNumber(policyNumber);
      pucChangeUIBean.setPolicyEffDate(policyEffDate);
      pucChangeUIBean.setCalcTypeCode(calcTypeCode);
      pucChangeUIBean.setSplitLayerId(splitLayerId);
      pucChangeUIBean.setSplitComponentId(splitComponentId);
      pucChangeUIBean.setCaptiveIndicator(captiveIndicator);
      pucChangeUIBean.setSystemSourceCode(systemSourceCode);
      pucChangeUIBean.setSupplementalCode(supplementalCode);
      pucChangeUIBean.setBookingAdjCode(bookingAdjCode);
      pucChangeUIBean.setKindCode(kindCode);
      pucChangeUIBean.setDspDivisionNo(dspDivisionNo);
      pucChangeUIBean.setDspSectionNo(dspSectionNo);
      pucChangeUIBean.setDspPucNo(dspPucNo);
      pucChangeUIBean.setValuationEfctvDt(valuationEfctvDt);
      pucChangeUIBean.setValidationError(true);
    }

    // The message goes on the request before the local is cleared; clearing calledFromListView
    // makes execute return the add or change JSP.
    request.setAttribute("errorMessage",errorMessage);
    errorMessage=null;
    calledFromListView = false;

    // For add, populate runs while the bean holds prevValuationEffDt, and the bean then gets the
    // newly entered date.
    if(addMode) {

      pucAddUIBean.populate();
      calledFromPUCAdd = true;
      pucAddUIBean.setValuationEfctvDt(valuationEfctvDt);
    }
    else {

      pucChangeUIBean.populate();
      calledFromPUCChange = true;
    }

  }

  return isValid;


}

/*****************************************************************************/
/******************************** processDelete *******************************/
/*****************************************************************************/
 private void processDelete(HttpServletRequest request) throws Exception
{
  // Deletes the PIT PUC row keyed in policySupplementVO by initParm unless its valuation date is
  // the default one; either way the request ends on the refreshed list view.
  String errorMessage = null;

  // the default valuation effective date row cannot be deleted
  if(DateRoutine.compareDate(String.valueOf(defaultPucValEffDt),
                        String.valueOf(valuationEfctvDt)) == 0) {

    // The dates are compared through their String.valueOf forms with DateRoutine.compareDate; a
    // result of 0 means equal, and only the error message is set, with nothing deleted.
    errorMessage = "ISDEFAULTVALUATIONEFCTVDT";

    request.setAttribute("errorMessage",errorMessage);
  }
  else {

        // The service is built as in processSave; saveStatus becomes "T" only after deletePitPuc
        // returns.
        policySupplementUpdateService = new PolicySupplementUpdateService(
           policyDetailCommandParm.getConnection(),
           policyDetailCommandParm.getAuditTrailId(),"FUSION");

      policySupplementUpdateService.deletePitPuc(policySupplementVO);
      saveStatus = "T";
      request.setAttribute("saveStatus", saveStatus);

   }

  // The list view is forced and reloaded from the policy key read again from the request; the
  // supplement bean key is reduced to policy number and date, as after a save.
  calledFromListView = true;
  PolicySupplementPK policySupplementPK = new PolicySupplementPK();
  policySupplementPK.setPolicyNo(policyNumber);
  policySupplementPK.setPolicyEfctvDt(policyEffDate);
  policySupplementBean.getPolicySupplementVO()
   .setPolicySupplementPK(policySupplementPK);

  policyEffDate=DateRoutine.getSqlDate(DateRoutine.getStringDate(
       ServletParametersRead.getParameter(request, "policyEfctvDt", true, true,
       true, "")));
  DateRoutine.getSqlDate("");

  policyNumber = Integer.parseInt(
         ServletParametersRead.getParameter(request, "policyNo", true, true,
         true, ""));

  pUCListViewUIBean.setPolicyNumber(policyNumber);
  pUCListViewUIBean.setPolicyEffDate(policyEffDate);
  pUCListViewUIBean.populate();

}

}
