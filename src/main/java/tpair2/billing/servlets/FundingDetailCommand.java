/*
 * Handles a TPA funding screen. Request parameters are read into fields, a mode is chosen from
 * NavButton and whatToDo, and then the UI bean is prepared for display, add or change, or funding
 * header and detail rows are saved or deleted through two update services. execute calls initParm,
 * processMode and one process method, in that order, then copies the entered values back as
 * request attributes and returns the JSP path. processMode must follow initParm because it builds
 * the UI bean from selectedTpa and valDt. processSave relies on receiveParm to fill the VOs that
 * initParm created.
 */
package tpair2.billing.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ServletParametersRead;
import tpair1.common.cache.FundingTypeCache;

import tpair2.billing.bo.TpaFundingDetailUpdateService;
import tpair2.billing.bo.TpaFundingUpdateService;
import tpair2.billing.uibeans.TPAFundingInfoUIBean;
import tpair2.entityvo.grp24.TpaFundingDtlPK;
import tpair2.entityvo.grp24.TpaFundingDtlVO;
import tpair2.entityvo.grp24.TpaFundingPK;
import tpair2.entityvo.grp24.TpaFundingVO;

/**
 * This class handles the View, Add, Change, Save and Delete actions for TPA funding info
 */
public class FundingDetailCommand extends TPAPymtRptSplitLossCommandProcessor
{

	// instance variables

	private short selectedTpa;
	/**
	 * processMode only ever sets these flags to true. execute checks them in the order edit, save,
	 * add, view.
	 */
	private boolean editMode;
	private boolean viewMode;
	private boolean addMode;
	private boolean saveMode;

	private String displayJsp;
	private String	whatToDo;
	private String	buttonPressed;
	/**
	 * On save, flag tells Add from Change, while buttonPressed is what triggers Delete.
	 */
	private String flag; 
	private String modeValue;

	private String tpaNm;

	private String fundingType;
	private String periodStartDt;
	private String periodEndDt;
	private String budgetedAmt;
	private String fundedAmt;
	private String voucherNo;
	/**
	 * Zero means no workDays value was given; receiveParm then falls back to the noOfDays
	 * parameter.
	 */
	private short workDays;
	
	private FundingTypeCache fundingTypeCache;
	private TPAFundingInfoUIBean tPAFundingInfoUIBean;

	private TpaFundingUpdateService tpaFundingUpdateService;
	private TpaFundingDetailUpdateService tpaFundingDetailUpdateService;
	private Date valDt;
	/**
	 * Set to "T" after a save or delete path runs, and left "" otherwise.
	 */
	private String saveStatus = "";
	
	private TpaFundingVO tpaFundingVO;
	private TpaFundingPK tpaFundingPK;
    private TpaFundingDtlVO tpaFundingDtlVO;
	private TpaFundingDtlPK tpaFundingDtlPK;
	/**
	 * Taken from the request; processSave uses it to decide whether the header row is also
	 * created, updated or deleted alongside the detail row.
	 */
	private int counter;

	/****************************************************************************
	 * This is the "run process" for FundingDetailCommand class.
	 *
	 * @exception Exception
	 *
	 *
	 */
	public String execute(HttpServletRequest request) throws Exception
	{

		initParm(request);

		processMode();

		// viewMode is always true after processMode, so processDisplay runs whenever no other flag
		// is set. If several flags are true, the first match in this chain wins.
		if (editMode)
			displayJsp = processChangeFundingInfo();
		else if (saveMode)
			displayJsp = processSave(request);

		else if (addMode)
			displayJsp = processAddFundingInfo();

		else if (viewMode)
			displayJsp = processDisplay();

		// The funding type cache is loaded after the mode work, whichever branch ran.
		fundingTypeCache = FundingTypeCache.getInstance(dbConnection);

	request.setAttribute("tPAFundingInfoUIBean", tPAFundingInfoUIBean);
	request.setAttribute("saveStatus",saveStatus);
	request.setAttribute("counter", String.valueOf(counter));
	request.setAttribute("fundingType", fundingType);
	request.setAttribute("periodStartDt", periodStartDt);
	request.setAttribute("periodEndDt", periodEndDt);
	request.setAttribute("budgetedAmt", budgetedAmt);
	System.out.println("fundedAmt:"+fundedAmt);
	System.out.println("String.valueOf(fundedAmt)"+String.valueOf(fundedAmt));
	request.setAttribute("fundedAmt", String.valueOf(fundedAmt));
	request.setAttribute("voucherNo", voucherNo);
	request.setAttribute("fundingTypeCache", fundingTypeCache);
	// An absent workDays is passed on as "0".
	request.setAttribute("workDays", String.valueOf(workDays));
	
	return displayJsp;

	}

	/******************************************************************************************
	 * This method initializes the parameters of the servlet.
	 * @exception throws Exception
	 */
	public void initParm(HttpServletRequest request) throws Exception {
		
		// New VOs are built for each request. Their PK references are kept so that receiveParm can
		// set key fields on them.
		tpaFundingVO = new TpaFundingVO();
		tpaFundingPK = tpaFundingVO.getTpaFundingPK();
		tpaFundingDtlVO = new TpaFundingDtlVO();
		tpaFundingDtlPK = tpaFundingDtlVO.getTpaFundingDtlPK();
		
		whatToDo = ServletParametersRead.getParameter(request,
				"whatToDo", true, true, false, "");

		buttonPressed = ServletParametersRead.getParameter(request,
				"NavButton", true, true, false, "");
		flag=ServletParametersRead.getParameter(request,
				"flag", true, true, false, "");

		// A non-numeric tpaId makes parseShort throw NumberFormatException before any mode is
		// chosen.
		selectedTpa = Short.parseShort(
				ServletParametersRead.getParameter(request,
						"tpaId", true, true, false, ""));

		// valDt defaults to null when the parameter is absent and is converted to a SQL date
		// through a string date.
		valDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request,
				"valDt", true, true, false, null)));

		tpaNm = ServletParametersRead.getParameter(request,"tpaNm",
				true, true, false, "");

		fundingType = ServletParametersRead.getParameter(request,
				"fundingType", true, true, false, "");
		
		periodStartDt = ServletParametersRead.getParameter(request,
				"periodStartDt", true, true, false, "");
		periodEndDt = ServletParametersRead.getParameter(request,
		"periodEndDt", true, true, false, "");
		budgetedAmt = ServletParametersRead.getParameter(request,
		"budgetedAmt", true, true, false, "");
		System.out.println(":"+ServletParametersRead.getParameter(request,
		"fundedAmt", true, true, false, "")+":");
		fundedAmt = ServletParametersRead.getParameter(request,
		"fundedAmt", true, true, false, "");
		voucherNo = ServletParametersRead.getParameter(request,
				"voucherNo", true, true, false, "");

		// counter is parsed only when non-blank; otherwise it keeps its current field value (0 on
		// a new instance). A non-numeric value throws NumberFormatException.
		if(ServletParametersRead.getParameter(request,
				"counter", true, true, false, "")!=null 
				&& !ServletParametersRead.getParameter(request,
						"counter", true, true, false, "").trim().equals("")){
			
			counter =Integer.parseInt(ServletParametersRead.getParameter(request,
			"counter", true, true, false, ""));
		}
				
		// workDays follows the same rule as counter; a blank value leaves it unchanged.
		if(ServletParametersRead.getParameter(request,
				"workDays", true, true, false, "")!=null
				&& !ServletParametersRead.getParameter(request,
						"workDays", true, true, false, "").trim().equals("")){
		workDays = Short.parseShort(ServletParametersRead.getParameter(request,
			"workDays", true, true, false, "")); 
		}							
	}
	
		
	/*----------------------------------------------------------------------
	 *
	 * Procedure to handle display. This method fetches the data from the
	 * beans using Database Lookups.
	 * @exception Exception, when there is a database error.
	 */

	private String processDisplay() throws Exception
	{
		// Loads the funding rows for the TPA and valuation date into the UI bean for the list
		// page.
		tPAFundingInfoUIBean.populate(selectedTpa,valDt,tpaNm);
		return "billing/" + "TPAFundingInfoList.jsp";
	}

	/*----------------------------------------------------------------------
	 *
	 * @exception Exception, when there is a database error.
	 */

	private String processAddFundingInfo() throws Exception
	{
		tPAFundingInfoUIBean.setTpaId(selectedTpa);
		tPAFundingInfoUIBean.setValDt(valDt);
		tPAFundingInfoUIBean.setTpaNm(tpaNm);
		tPAFundingInfoUIBean.setAddModeFlag(true);
		return "billing/" + "TPAFundingInfoEdit.jsp";
	}

	/*----------------------------------------------------------------------
	 *
	 * @exception Exception, when there is a database error.
	 */

	private String processChangeFundingInfo() throws Exception
	{
		tPAFundingInfoUIBean.setTpaId(selectedTpa);
		tPAFundingInfoUIBean.setValDt(valDt);
		tPAFundingInfoUIBean.setTpaNm(tpaNm);

		return "billing/" + "TPAFundingInfoEdit.jsp";
	}

	/**********************************************************************************
	 * This method Determines the Mode in which the servlet is working. The mode
	 * is determined from the "NavButton" and "whatToDo" parameters.
	 * @exception Exception, when there is a database error.
	 */
	public void processMode() throws Exception {
		// The UI bean is rebuilt on every request from the already parsed selectedTpa and valDt.
		tPAFundingInfoUIBean = new  TPAFundingInfoUIBean(selectedTpa, valDt, dbConnection);

		viewMode = true;

		// Button names are compared case-sensitively and whatToDo case-insensitively. For example,
		// NavButton "Change" with whatToDo "save" sets both editMode and saveMode, and edit wins
		// in execute.
		if (buttonPressed.equals("Change"))
			editMode = true;
		if(whatToDo.equalsIgnoreCase("Save"))
			saveMode = true;
		if (buttonPressed.equals("Add"))
			addMode = true;
		
	}

	/*----------------------------------------------------------------------
	 *
	 * @exception Exception, when there is a database error.
	 */
	private String processSave(HttpServletRequest request) throws Exception
	{
		// Each service gets its own audit trail id from a separate call with the same "BILL0004"
		// code.
		tpaFundingUpdateService = new TpaFundingUpdateService(dbConnection,
				GenerateAuditTrailId.getAuditTrailId(request,
				"BILL0004",dbConnection));
		tpaFundingDetailUpdateService = new TpaFundingDetailUpdateService(dbConnection,
		GenerateAuditTrailId.getAuditTrailId(request,
		"BILL0004",dbConnection));
		receiveParm(request); 
		if(flag.equals("Change") || flag.equals("Add")){
			if(flag.equals("Add")){ 
				tPAFundingInfoUIBean.setAddModeFlag(true);
				
				// On Add, the header row is created only when counter is 0, but the detail row is
				// always created. For example, counter 0 creates both, while counter 3 creates the
				// detail alone.
				if(counter==0)
				tpaFundingUpdateService.create(tpaFundingVO);
				tpaFundingDetailUpdateService.create(tpaFundingDtlVO);
				tPAFundingInfoUIBean.populate(selectedTpa, valDt, tpaNm);
			}  
			else if(flag.equals("Change")){ 
				// On Change, the header is updated only when counter is below 2, so counter 0 or 1
				// updates both rows and counter 2 updates only the detail.
				if(counter <2) 
				tpaFundingUpdateService.update(tpaFundingVO);
				tpaFundingDetailUpdateService.update(tpaFundingDtlVO);
				tPAFundingInfoUIBean.populate(selectedTpa, valDt, tpaNm);
			}
			saveStatus = "T";
		}
		
		// Delete is checked independently of flag, so one request can both save and delete. The
		// header row is deleted only when counter is exactly 1.
		if(buttonPressed.equals("Delete")){
			if(counter==1)
			tpaFundingUpdateService.delete(tpaFundingVO);
			tpaFundingDetailUpdateService.delete(tpaFundingDtlVO);
			tPAFundingInfoUIBean.populate(selectedTpa, valDt, tpaNm);
			saveStatus = "T";
		}
		
		// Delete returns to the list page; every other save path returns to the edit page.
		if(buttonPressed.equals("Delete"))
		return "billing/TPAFundingInfoList.jsp";
	else
		return "billing/TPAFundingInfoEdit.jsp";
	}
	
	
	/*
	*  Copy the parameter from request into the VOs.
	*/
	public void receiveParm(HttpServletRequest request)
	throws Exception
	{
	// The key fields are set for every operation, including delete.
	tpaFundingPK.setTpaId(selectedTpa);
	tpaFundingPK.setPmtRptValDt(valDt);
	tpaFundingDtlPK.setTpaId(selectedTpa);
	tpaFundingDtlPK.setPmtRptValDt(valDt); 
	tpaFundingDtlPK.setValPerStartDt(DateRoutine.getSqlDate(  
			DateRoutine.getStringDate(ServletParametersRead.getParameter(request,
			"periodStartDt" , true, true, false, null)))); 
		// Non-key fields are filled only for Add and Change, so Delete works from the keys alone.
		if(flag.equals("Change") || flag.equals("Add")){ 
			tpaFundingVO.setFundingTypeCd(fundingType);
			tpaFundingDtlVO.setValPerEndDt(DateRoutine.getSqlDate(  
					DateRoutine.getStringDate(ServletParametersRead.getParameter(request, 
					"periodEndDt" , true, true, false, null)))); 
			// Amounts default to "0" when absent; a non-numeric value makes the Double constructor
			// throw NumberFormatException.
			tpaFundingDtlVO.setPeriodBudgetAm(new Double(ServletParametersRead.getParameter(request, 
					"budgetedAmt" , true, true, false, "0")));
			tpaFundingDtlVO.setValPerFundedAm(new Double(ServletParametersRead.getParameter(request, 
					"fundedAmt" , true, true, false, "0")));
			tpaFundingDtlVO.setVoucherNo(ServletParametersRead.getParameter(request, 
					"voucherNo" , true, true, false, null));
			// The week number and the weeks-in-period count are always stored as 0.
			tpaFundingDtlVO.setPerWeekNo(new Short("0"));				
			tpaFundingVO.setWeeksInPeriodCt(new Short("0"));
			// When workDays was not supplied, noOfDays is used instead, defaulting to 0.
			if(workDays==0){
				tpaFundingDtlVO.setWorkingDaysCt(new Short(ServletParametersRead.getParameter(request, 
					"noOfDays" , true, true, false, "0")));
			}else{
				tpaFundingDtlVO.setWorkingDaysCt(workDays);
			}			 
		}
		} 
	
}
