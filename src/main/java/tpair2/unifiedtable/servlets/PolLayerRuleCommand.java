/*
 * Handles requests for a policy's layer rules and chooses one of three pages: the rule list, a
 * single rule, or that rule's comments. execute calls initParm, then processMode, then puts the
 * three UI beans, a TpaCache2 instance and the mode on the request, and returns the chosen JSP
 * path. initParm reads the request parameters into fields and sets a flag from the NavButton
 * value. processMode then uses those fields and flags to populate one bean. The fields are shared
 * between these calls, so initParm must run before processMode.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.cache.TpaCache2;

import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.unifiedtable.uibeans.PolLayerListViewUIBean;
import tpair2.unifiedtable.uibeans.PolLayerRuleViewUIBean;
import tpair2.unifiedtable.uibeans.PolicyLayerCommentUIBean;

public class PolLayerRuleCommand extends CommandProcessor {
	/**
	 * processMode stores one of these three paths in displayJsp, and execute returns it as the
	 * page to forward to.
	 */
	private final String POL_LAYER_LIST_VIEW = "unipolicy/PolicyLayerRuleListView.jsp";
	private final String POL_LAYER_RULE_VIEW = "unipolicy/PolicyLayerRuleView.jsp";
	private final String POL_LAYER_COMMENTS_JSP = "unipolicy/PolicyLayerComments.jsp";

	private PolLayerRuleViewUIBean polLayerRuleViewUIBean;
	private PolLayerListViewUIBean polLayerListViewUIBean;
	private PolicyLayerCommentUIBean policyLayerCommentUIBean;
	private PolicyLayerRuleVO policyLayerRuleVO;
	private PolicyLayerRulePK policyLayerRulePK;
	/**
	 * Each key field is written only when its request parameter is present and non-empty;
	 * otherwise it keeps its current value, which on a new instance is 0 for numbers and null for
	 * dates and strings.
	 */
	private int policyNo;
	private Date policyEfctvDt;
	private int contractNo;
	private Date contractEfctvDt;
	private String policyRuleType;
	private String policyRuleSubType;
	private short layerNo;
	private String assignTo;
	private double layerFloorAmount;
	private String whatToDo;
	private String buttonPressed;
	private String mode;
	/**
	 * Set to true only in initParm and only from NavButton; processMode checks viewButtonFlag
	 * before viewCommentsFlag.
	 */
	private boolean viewButtonFlag=false;
	private String displayJsp;
	private boolean viewCommentsFlag;

	/*
	 * (non-Javadoc)
	 * 
	 * @see tpair2.unifiedtable.servlets.CommandProcessor#execute(javax.servlet.http.HttpServletRequest)
	 */
	public String execute(HttpServletRequest request) throws Exception {

		// processMode relies on the fields and flags initParm fills, so the order of these two
		// calls cannot be swapped.
		initParm(request);
		processMode(policyNo, policyEfctvDt);

		// Put on the request with the three beans so the JSP can resolve codes against the cache,
		// whichever page was chosen.
		TpaCache2 tpaCache = TpaCache2.getInstance(policyDetailCommandParm.getConnection());
		request.setAttribute("tpaCache", tpaCache);
		request.setAttribute("Mode", policyDetailCommandParm.getMode());
		request.setAttribute(
				"polLayerRuleViewUIBean", polLayerRuleViewUIBean);
		request.setAttribute(
				"polLayerListViewUIBean", polLayerListViewUIBean);
		request.setAttribute("policyLayerCommentUIBean", policyLayerCommentUIBean);
		
		// Holds the path processMode chose; it is the list view unless NavButton asked for a rule
		// or its comments.
		return displayJsp;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see tpair2.unifiedtable.servlets.CommandProcessor#initParm(javax.servlet.http.HttpServletRequest)
	 */
	public void initParm(HttpServletRequest request) throws Exception {
	
		// The beans are built before any parameter is read, so the list bean gets policyNo and
		// policyEfctvDt as they stand at this point; this request's values reach it through
		// processMode's arguments.
		polLayerRuleViewUIBean = new PolLayerRuleViewUIBean(policyDetailCommandParm.getConnection());
		polLayerListViewUIBean = new PolLayerListViewUIBean(policyNo, policyEfctvDt, policyDetailCommandParm.getConnection());
		policyLayerCommentUIBean = new PolicyLayerCommentUIBean(policyDetailCommandParm.getConnection());

		// Each parameter is fetched again for the null test, the empty test and the parse; a
		// non-numeric value makes Integer.parseInt throw NumberFormatException, which leaves
		// execute.
		if(ServletParametersRead.getParameter(request, "policyNo", true, true, false, "")!=null && !ServletParametersRead.getParameter(request, "policyNo", true, true, false, "").equals("")) {
		policyNo = Integer.parseInt(ServletParametersRead.getParameter(request, "policyNo", true, true, false, ""));
		}
		if(ServletParametersRead.getParameter(request, "policyEfctvDt", true, true, false, "")!=null && !ServletParametersRead.getParameter(request, "policyEfctvDt", true, true, false, "").equals("")) {
			
			// The date goes through DateRoutine twice, first to a string form and then to
			// java.sql.Date, before it is stored.
			policyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "policyEfctvDt", true, true, false, "")));	
		}
		
		if(ServletParametersRead.getParameter(request, "contractNo", true, true, false, "")!=null && !ServletParametersRead.getParameter(request, "contractNo", true, true, false, "").equals("")) {
			
			contractNo = Integer.parseInt(ServletParametersRead.getParameter(request, "contractNo", true, true, false, ""));
		}
		
		if(ServletParametersRead.getParameter(request, "contractEfctvDt", true, true, false, "")!=null && !ServletParametersRead.getParameter(request, "contractEfctvDt", true, true, false, "").equals("")) {
			contractEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "contractEfctvDt", true, true, false, "")));
		}

		if(ServletParametersRead.getParameter(request, "layerRuleType", true, true, false, "")!=null && !ServletParametersRead.getParameter(request, "layerRuleType", true, true, false, "").equals("")) {
			policyRuleType = ServletParametersRead.getParameter(request, "layerRuleType", true, true, false, "");
		}
		if(ServletParametersRead.getParameter(request, "layerRuleSubType", true, true, false, "")!=null && !ServletParametersRead.getParameter(request, "layerRuleSubType", true, true, false, "").equals("")) {
			policyRuleSubType = ServletParametersRead.getParameter(request, "layerRuleSubType", true, true, false, "");
		}
		if(ServletParametersRead.getParameter(request, "layerNo", true, true, false, "")!=null && !ServletParametersRead.getParameter(request, "layerNo", true, true, false, "").equals("")) {
		// Short.parseShort accepts only -32768 to 32767, so a larger layer number throws
		// NumberFormatException.
		layerNo = Short.parseShort(ServletParametersRead.getParameter(request, "layerNo", true, true, false, ""));
		}
		if(ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "")!=null && !ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "").equals("")) {
		whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "");
		}
		if(ServletParametersRead.getParameter(request, "mode", true, true, false, "")!=null && !ServletParametersRead.getParameter(request, "mode", true, true, false, "").equals("")) {
			mode = ServletParametersRead.getParameter(request, "mode", true, true, false, "");
		}
	
		// The match ignores case, so "VIEW" and "view" both pick the single-rule page; any other
		// NavButton value sets no flag and the list page is shown.
		if(ServletParametersRead.getParameter(request, "NavButton", true, true, false, "")!=null && !ServletParametersRead.getParameter(request, "NavButton", true, true, false, "").equals("")) {
			buttonPressed = ServletParametersRead.getParameter(request, "NavButton", true, true, false, "");
			if("view".equalsIgnoreCase(buttonPressed))
			{
				viewButtonFlag=true;
			}
			else if("viewComments".equalsIgnoreCase(buttonPressed))
			{
				viewCommentsFlag = true;
			}
		}
	}
	
	/**
	 * Populates the bean for the pressed button and picks the page to show;
	 * the layer rule list is the default.
	 */
	private void processMode(int policyNo, Date policyEfctvDt) throws Exception {
		
	
	// The list page is the default, and each branch below replaces it only after its bean has been
	// populated.
	displayJsp = POL_LAYER_LIST_VIEW;
	// When both flags are set, the single-rule view wins and the comments bean is not populated.
	if(viewButtonFlag){
		polLayerRuleViewUIBean.populatePolicyLayerRule(policyNo, policyEfctvDt ,layerNo, policyRuleType, policyRuleSubType,contractNo, contractEfctvDt);
		displayJsp = POL_LAYER_RULE_VIEW;
	}
	else if(viewCommentsFlag)
	{
		policyLayerCommentUIBean.populate(policyNo, policyEfctvDt ,policyRuleType, policyRuleSubType, layerNo);
		displayJsp = POL_LAYER_COMMENTS_JSP;
	}
	else{
		// The list is narrowed to a contract only when both parts are known, for example
		// contractNo 12 with a date; contractNo 0 or a null date leaves the contract settings on
		// the bean unset.
		if(contractNo != 0 && contractEfctvDt != null) {
			polLayerListViewUIBean.setContractNo(contractNo);
			polLayerListViewUIBean.setContractEffDate(contractEfctvDt);
		}
		// Uses this method's parameters, which execute passes from the fields parsed in initParm.
		polLayerListViewUIBean.populatePolicyLayerRulesList(policyNo, policyEfctvDt);
	}
		
	}
	
	

}
