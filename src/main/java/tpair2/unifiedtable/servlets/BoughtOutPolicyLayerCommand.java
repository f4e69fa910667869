/*
 * Handles one request against the layers bought out by a buyout policy: listing them, choosing
 * policies or a contract whose layers to add, and saving adds, changes and deletes of those layer
 * links. execute calls initParam, which turns the whatToDo and NavButton parameters into mode
 * flags and then reads only the request fields that mode needs; then setPaging; then processMode,
 * which runs a save handler or a view branch and sets displayJsp, the screen returned. The
 * handlers pass state through instance fields: the parsed keys, the clonedPolicyLayerRuleVO and
 * buyoutPolicyVO built by the populate methods, and the beans that initParam creates on one
 * connection. A save that goes ahead writes the layer rule row, keeps the buyout policy row in
 * step for layers 1 and 2, passes the change to sub policies of master and employee leasing
 * policies, and calls updatePUCs.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.ErrMsgBean;
import tpair1.common.DateRoutine;
import tpair1.common.JspPaging;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.cache.TpaCache2;

import tpair2.cmpcls.grp21.BuyoutPolicyBean;
import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.BuyoutPolicyVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.BoughtOutPolicyLayerPreRequisite;
import tpair2.unifiedtable.bo.BuyoutPolicyUpdateService;
import tpair2.unifiedtable.bo.CopyPolicyHelper2;
import tpair2.unifiedtable.bo.DefaultPUCUpdateHelper;
import tpair2.unifiedtable.bo.PolLayerRuleUpdateService;
import tpair2.unifiedtable.uibeans.AddLayersToBuyoutUIBean;
import tpair2.unifiedtable.uibeans.BoughtOutPolicyLayerListViewUIBean;

/*****************************************************************************
 * Command for viewing, adding, changing and deleting bought out policy layers.
 ****************************************************************************/
public class BoughtOutPolicyLayerCommand extends CommandProcessor {

	/**
	 * Screens that processMode and the save handlers assign to displayJsp, which execute returns
	 * for forwarding.
	 */
	private final String BOUGHT_OUT_LAYER_LIST_VIEW_SCREEN = "unipolicy/BoughtOutPolicyLayerListView.jsp";
	private final String ADD_POLICIES_TO_BUYOUT = "unipolicy/AddPoliciesToBuyOut.jsp";
	private final String ADD_LAYERS_TO_BUYOUT = "unipolicy/AddLayersToBuyOut.jsp";
	private final String ADD_CONTRACT_TO_BUYOUT = "unipolicy/AddContractToBuyout.jsp";
	private final String CHANGE_BOUGHT_OUT_POLICY_LAYERS = "unipolicy/ChangeBoughtoutPolicylayerList.jsp";
	/**
	 * Values for saveStatusFlag, which execute exposes as the saveStatus request attribute; it
	 * stays null on view requests because only the save handlers set it.
	 */
	private final String SAVE_STATUS_TRUE = "T";
	private final String SAVE_STATUS_FALSE = "F";
	
	/**
	 * Mode flags: saveFlag or viewFlag comes from whatToDo, and the rest come from NavButton in
	 * getProcessMode; processMode picks its branch from them.
	 */
	private boolean saveFlag = false;
	private boolean viewFlag = false;
	private boolean addPoliciesFlag;
	private boolean addContractFlag;	
	private boolean addToBuyOutByPolicyFlag;
	private boolean boughtOutFlag;
	private boolean addtoBuyOutByContractFlag;
	private boolean validatePoliciesFlag;
	private boolean addFlag;
	private boolean changeFlag;
	
	private boolean deleteFlag;
	/**
	 * Set only when the validContract parameter is non-empty; processMode compares it with
	 * "validContract" to skip the contract check.
	 */
	private String validContract;
	private PolicyLayerRuleVO policyLayerRuleVO;
	private PolicyLayerRulePK policyLayerRulePK;
	private PolicyLayerRuleVO clonedPolicyLayerRuleVO;
	
	/**
	 * Rows per list page, used both for the page count in processPaging and for the View All line
	 * total.
	 */
	private final int PAGE_SIZE = 11;
	private final int NUM_ADD_POLICY_ROWS = 10;
	/**
	 * Zero unless View All was pressed; it is then PAGE_SIZE times the posted row count.
	 */
	private int maxReportLines;
	private JspPaging jspPaging;



	private String displayJsp;	
	private String mode;	
	private String whatToDo;
	private String buttonPressed;
	
	private String saveStatusFlag;
	private int totalRows;
	
	/**
	 * Message texts for the current error codes, refilled by populateErrorMsgs each time it runs.
	 */
	private List errorMsgs;
	/**
	 * Maps a policy number string joined to an effective date string onto the first error message
	 * for that pair, for the add policies screen.
	 */
	private Map errorMsgsForPolicies;	
		

	
	/**
	 * Identity of the buyout policy, from the policyNo and policyEfctvDt parameters; added layers
	 * are linked to it and the list screen shows its layers.
	 */
	private int buyOutPolicyNo;
	private Date buyOutPolicyEfctvDt;
	/**
	 * Comma-separated policy numbers and effective dates posted by the add policies flow.
	 */
	private String policyNoString;	
	private String policyEfctvDtString;

    private int contractNo;
    private Date contractEfctvDt;
	
	/**
	 * Parallel arrays from the hid_ fields of an Add save; one index picks the same row in every
	 * array.
	 */
	private String[] selected;
	private String[] policyNoArray;
	private String[] policyEfctvDtArray;
	private String[] layerRuleTypeArray;
	private String[] layerRuleSubTypeArray;
	private String[] layerNoArray;
	private boolean fromAddPoliciesFlag;
	private boolean fromAddContractFlag;
	private String navigationScreen;

	 /**
	  * Claim indicator arrays for an Add save, indexed like the other hid_ arrays.
	  */
	 private String[] buyoutOpenClaimsInArray; 
	 private String[] buyoutClosedClaimsInArray; 
	 private String[] buyoutIbnrClaimsInArray;
	 private String[] buyoutSpecificClaimsInArray;
	 
	 /**
	  * Key and claim indicators of the single layer being changed or deleted, read from the hid_
	  * fields.
	  */
	 private int policyNo;
	 private Date policyEfctvDt; 
	 private String layerRuleType; 
	 private String layerRuleSubType; 
	 private short layerNo;
	 private String buyoutOpenClaimsIn; 
	 private String buyoutClosedClaimsIn; 
	 private String buyoutIbnrClaimsIn; 
	 private String buyoutSpecificClaimsIn;
	 
	 private String origSysSrcCd;
	 
	private BoughtOutPolicyLayerListViewUIBean boughtOutPolicyLayerListViewUIBean;
	private AddLayersToBuyoutUIBean addLayersToBuyoutUIBean;
	private BoughtOutPolicyLayerPreRequisite boughtOutPolicyLayerPreRequisite; 
	private PolLayerRuleUpdateService polLayerRuleUpdateService;
	private BuyoutPolicyUpdateService buyoutPolicyUpdateService;	
	private PolicyBean policyBean;
	private CopyPolicyHelper2 copyPolicyHelper2;
	private SubPolicyBean subPolicyBean;
    private PolicyVO clonedPolicyVO;
    private PolicyVO policyVO;
    private SubPolicyVO subPolicyVO;
	private BuyoutPolicyVO buyoutPolicyVO;
	/**
	 * Buyout policy row as stored, loaded by buyoutPolicyBean.find, whose SIR flags are merged
	 * into buyoutPolicyVO and which a delete removes.
	 */
	private BuyoutPolicyVO tableBuyoutPolicyVO;
	private BuyoutPolicyBean buyoutPolicyBean;
	private PolicyProgramBean policyProgramBean;
	private PolicyProgramVO policyProgramVO;
	private PolLayerRuleBean polLayerRuleBean;
	private ErrMsgBean errMsgBean;
	private Iterator errorCdList;
	private short errMsgCd;
	/**
	 * Maps each policy number token to its sorted, comma-joined active effective dates, filled by
	 * populatePolicyDt.
	 */
	private Map policyEfctvDtValues;
	private DefaultPUCUpdateHelper defaultPUCUpdateHelper;
	
		
	

    /**
     * Runs one request: initParam must go first because setPaging and processMode read the flags
     * and values it sets, and setPaging must precede processMode so the list bean has its start
     * row before populate runs. Returns the JSP path chosen by processMode.
     */
    public String execute(HttpServletRequest request) throws Exception {
		
		// get the cache instance and set it as an attribute
		TpaCache2 tpaCache = TpaCache2.getInstance
 		(policyDetailCommandParm.getConnection());
        initParam(request);
		setPaging(request);
        processMode(request);
        
		// The cache, both UI beans and the paging values are put on the request for whichever
		// screen displayJsp names.
		request.setAttribute("saveStatus", saveStatusFlag);
		request.setAttribute("Mode",policyDetailCommandParm.getMode());
		request.setAttribute("boughtOutPolicyLayerListViewUIBean",boughtOutPolicyLayerListViewUIBean);
		request.setAttribute("tpaCache", tpaCache);
		request.setAttribute("addLayersToBuyoutUIBean",addLayersToBuyoutUIBean);
		setPagingAttributes(request);
		return displayJsp;		
	}
	
	/**
	 * Reads the request into fields and creates per-request beans; every bean shares the
	 * connection from policyDetailCommandParm, and the update services and helpers also get its
	 * audit trail id.
	 */
	private void initParam(HttpServletRequest request)throws Exception{
		
		jspPaging = new JspPaging();
		// Fresh collections each request, so error messages and date maps from an earlier call do
		// not carry over.
		policyEfctvDtValues = new Hashtable();
		errorMsgs = new ArrayList();
		errMsgBean = new ErrMsgBean();
		errorMsgsForPolicies = new Hashtable();
		boughtOutPolicyLayerListViewUIBean = new BoughtOutPolicyLayerListViewUIBean(
				policyDetailCommandParm.getConnection());
		 addLayersToBuyoutUIBean = new AddLayersToBuyoutUIBean(policyDetailCommandParm.getConnection());
		 boughtOutPolicyLayerPreRequisite =    new BoughtOutPolicyLayerPreRequisite(policyDetailCommandParm.getConnection()); 		 
		 polLayerRuleUpdateService = new PolLayerRuleUpdateService(policyDetailCommandParm.getConnection(),
				 policyDetailCommandParm.getAuditTrailId(), "FUSION");
		 buyoutPolicyUpdateService = new BuyoutPolicyUpdateService(policyDetailCommandParm.getConnection(),
				 policyDetailCommandParm.getAuditTrailId());		
		 copyPolicyHelper2 = new CopyPolicyHelper2(policyDetailCommandParm.getConnection(),
		        policyDetailCommandParm.getAuditTrailId());
		    // setBeans is called here, once, before processSubPolicyLayers uses the helper.
		    copyPolicyHelper2.setBeans();
		    policyVO = new PolicyVO();
		    policyBean = new PolicyBean(); 
		    policyBean.setConnection(policyDetailCommandParm.getConnection());       
		    subPolicyBean = new SubPolicyBean(policyDetailCommandParm.getConnection());
		    policyLayerRuleVO = new PolicyLayerRuleVO();
		    buyoutPolicyVO = new BuyoutPolicyVO();
		    buyoutPolicyBean = new BuyoutPolicyBean(policyDetailCommandParm.getConnection());
		    policyProgramBean = new PolicyProgramBean();
		    policyProgramBean.setConnection(policyDetailCommandParm.getConnection());
		    policyProgramVO = new PolicyProgramVO();
		    polLayerRuleBean = new PolLayerRuleBean(policyDetailCommandParm.getConnection());
		    defaultPUCUpdateHelper = new DefaultPUCUpdateHelper(
		            policyDetailCommandParm.getConnection(),
		            policyDetailCommandParm.getAuditTrailId(), "FUSION");
		    
	        // whatToDo is compared trimmed and case-insensitively; any value other than "save",
	        // including the empty default, makes this a view request.
	        whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "");
	        if ("save".equalsIgnoreCase(whatToDo.trim())) {
	            saveFlag = true;	            
	        }else{
	        	viewFlag = true;
	        }
	
	        // NavButton names the action; getProcessMode maps it to a flag and replaces a missing
	        // value with "Top".
	        buttonPressed = ServletParametersRead.getParameter(request,"NavButton", true,true,false,null);
	        // Must run before the reads below, because they branch on addFlag, deleteFlag,
	        // changeFlag and the other flags it sets, and before setPaging, which calls equals on
	        // buttonPressed and needs it non-null.
	        getProcessMode();

           if (ServletParametersRead.getParameter(request, "mode", true, true, false, "")!=null &&
      		   !ServletParametersRead.getParameter(request, "mode", true, true, false, "").equals("")){
      		  this.mode=ServletParametersRead.getParameter(request, "mode", true, true, false, "");

           }
           
           // The buyout policy number is trimmed and parsed; a value that isn't an integer throws
           // NumberFormatException out of execute.
           buyOutPolicyNo = Integer.parseInt(ServletParametersRead.getParameter(request,
	                "policyNo", true, true, false, "0").trim());

	       if (ServletParametersRead.getParameter(request, "policyEfctvDt", true, true,
	                false, null) != null && !ServletParametersRead.getParameter(request,
	                "policyEfctvDt", true, true, false, "").equalsIgnoreCase("")) {
	    	   // The date text goes through DateRoutine.getStringDate and then getSqlDate;
	    	   // buyOutPolicyEfctvDt stays null when the parameter is missing or empty.
	    	   buyOutPolicyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate
	            		(ServletParametersRead.getParameter(request, "policyEfctvDt", true, true,
	    	                    		false, null).trim()));
		       }
	       
	       if ((ServletParametersRead.getParameter(request, "validContract", true, true, false, "") != null) &&
	       	   (!ServletParametersRead.getParameter(request, "validContract", true, true, false, "").equals(""))){
	       	validContract=ServletParametersRead.getParameter(request, "validContract", true, true, false, "");
	          }
	       
	       
	       // Only the fields the chosen action uses are read: single-row keys for delete and
	       // change, parallel arrays for add, and policy or contract lists for the selection
	       // screens.
	       if(saveFlag) {
	    	    // Delete and change both name one layer by policy, date, rule type, subtype and
	    	    // layer number from the hid_ fields.
	    	    if(deleteFlag||changeFlag){
	    	    	
				    if (ServletParametersRead.getParameter(request, "hid_PolicyNo", true, true,
				            false, null) != null && !ServletParametersRead.getParameter(request,
				            "hid_PolicyNo", true, true, false, "")
				            .equalsIgnoreCase("")) {
				    	policyNo = Integer
				    	.parseInt(ServletParametersRead.getParameter(request, "hid_PolicyNo",
				    			true, true, false, "0").trim());
				        }			       
				    if (ServletParametersRead.getParameter(request, "hid_PolicyEfctvDt", true,
				    		true, false, null) != null && !ServletParametersRead.getParameter
				    		(request, "hid_PolicyEfctvDt", true, true, false, "").equalsIgnoreCase("")) {
				        policyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate
				        		(ServletParametersRead.getParameter(request, "hid_PolicyEfctvDt", true,
				    			    		true, false, null).trim()));
				        }			    
				    if (ServletParametersRead.getParameter(request, "hid_LayerRuleType", true, true,
				            false, null) != null && !ServletParametersRead.getParameter(request,
				            "hid_LayerRuleType", true, true, false, "").equalsIgnoreCase("")) {
				        layerRuleType = ServletParametersRead.getParameter(request, "hid_LayerRuleType",
				    			true, true, false, "").trim();
				        }			    
				    if (ServletParametersRead.getParameter(request, "hid_LayerRuleSubType", true, true,
		                    false, null) != null && !ServletParametersRead.getParameter(request,
		                    "hid_LayerRuleSubType", true, true,false, "").equalsIgnoreCase("")){
		                layerRuleSubType =ServletParametersRead.getParameter(request, "hid_LayerRuleSubType",
		        			true, true,false, "").trim();
		    		    }
				    if (ServletParametersRead.getParameter(request, "hid_LayerNo", true, true,
				            false, null) != null && !ServletParametersRead.getParameter(request,
				            "hid_LayerNo", true, true, false, "").equalsIgnoreCase("")){
				        layerNo = Short.parseShort(ServletParametersRead.getParameter(request, "hid_LayerNo",
				    			true, true,false, "0").trim());
				        }
	    	    	// Only a change save also reads the four claim indicator flags; they are read
	    	    	// with false as the fourth argument, unlike the key fields.
	    	    	if(this.changeFlag){   
	    	    		
	    		        if (ServletParametersRead.getParameter(request, "hid_chk_OpenClms", true, false, 
	    		        		false, null) != null && !ServletParametersRead.getParameter(request,
	    		        			"hid_chk_OpenClms", true,false,false, "N").equals("")){
	    		            buyoutOpenClaimsIn=ServletParametersRead.getParameter(request, "hid_chk_OpenClms", true, 
	    		            		false, false, "N").trim();
	    			        }

	    		        if (ServletParametersRead.getParameter(request, "hid_chk_CloseClms", true,false, false, null) != null && 
	    		            !ServletParametersRead.getParameter(request,
	    		            "hid_chk_CloseClms", true,false,false, "N").equals("")){
	    		            buyoutClosedClaimsIn=ServletParametersRead.getParameter(request, "hid_chk_CloseClms", 
	    		            		true, false, false, "N").trim();
	    			        }

	    		        if (ServletParametersRead.getParameter(request, "hid_chk_IBNRClms", true,false, false, null) != null && 
	    		            !ServletParametersRead.getParameter(request,
	    		            "hid_chk_IBNRClms", true,false,false, "N").equals("")){
	    		            buyoutIbnrClaimsIn=ServletParametersRead.getParameter(request, "hid_chk_IBNRClms", true, 
	    		            		false, false, "N").trim();
	    			        }

	    		        if (ServletParametersRead.getParameter(request, "hid_chk_SpcClaims", true,false, false, null) != null && 
	    		            !ServletParametersRead.getParameter(request,
	    		            "hid_chk_SpcClaims", true,false,false, "N").equals("")){
	    		            buyoutSpecificClaimsIn=ServletParametersRead.getParameter(request, "hid_chk_SpcClaims", true, 
	    		            		false, false, "N").trim();
	    			        }

	    	         }
	    	    	    	    	  	 
	    	    	 
	    	    }else if(addFlag){
	    	    	
	    	    	// Each array is assigned only when the parameter comes back non-null, so an
	    	    	// array that was not posted stays null.
	    	    	if (ServletParametersRead.getParameters(request,
	    		            "hid_checked_policy", true, true, false, null) != null) {
	    		            selected = ServletParametersRead.getParameters(request , "hid_checked_policy", true,
	    		            		true, false, "N");
	    			        }
	    	    	

	    	    	if (ServletParametersRead.getParameters(request,
			                    "hid_PolicyNo", true, true, false, null) != null){
	    	    		policyNoArray = ServletParametersRead.getParameters(request , "hid_PolicyNo" ,
	    	    				true, true, false, "0");
		    			}
	    	    	
	    	    	if (ServletParametersRead.getParameters(request,
			                    "hid_PolicyEfctvDt", true, true, false, null) != null){
	    	    		policyEfctvDtArray = ServletParametersRead.getParameters(request, "hid_PolicyEfctvDt", 
	    	    				true, true, false, null);
		    			}

	    	    	if (ServletParametersRead.getParameters(request,
			                    "hid_LayerRuleType", true, true, false, null) != null){
	    	    		layerRuleTypeArray = ServletParametersRead.getParameters(request, "hid_LayerRuleType", 
	    	    				true, true, false, "");
		    			}

	    	    	if (ServletParametersRead.getParameters(request,
			                    "hid_LayerRuleSubType", true, true, false, null) != null){
	    	    		layerRuleSubTypeArray = ServletParametersRead.getParameters(request, "hid_LayerRuleSubType", 
	    	    				true, true, false, "");
		    			}

	    	    	if (ServletParametersRead.getParameters(request,
			                    "hid_LayerNo", true, true, false, null) != null){
	    	    		layerNoArray = ServletParametersRead.getParameters(request, "hid_LayerNo", 
	    	    				true, true, false, "0");
		    			}

	    	    	
	    	    	if (ServletParametersRead.getParameters(request,
			                    "hid_chk_OpenClms", true, false, false, null) != null){
	    	    		buyoutOpenClaimsInArray = ServletParametersRead.getParameters(request, "hid_chk_OpenClms", 
	    	    				true, false, false, "N");
		    			}

	    	    	if (ServletParametersRead.getParameters(request,
			                    "hid_chk_CloseClms", true, false, false, null) != null){
	    	    		buyoutClosedClaimsInArray = ServletParametersRead.getParameters(request, "hid_chk_CloseClms", 
	    	    				true, false, false, "N");
		    			}

	    	    	if (ServletParametersRead.getParameters(request,
			                    "hid_chk_IBNRClms", true, false, false, null) != null){
	    	    		buyoutIbnrClaimsInArray = ServletParametersRead.getParameters(request, "hid_chk_IBNRClms", 
	    	    				true, false, false, "N");
		    			}

	    	    	if (ServletParametersRead.getParameters(request,
			                    "hid_chk_SpcClaims", true, false, false, null) != null){
	    	    		buyoutSpecificClaimsInArray = ServletParametersRead.getParameters(request, "hid_chk_SpcClaims", 
	    	    				true, false, false, "N");
		    			}
	    	    	
	    	    	// navigationScreen tells processSave which selection to reload after saving; a
	    	    	// value other than AddPolicies or AddContract sets neither flag, so no list is
	    	    	// reloaded, though the add layers screen is still shown.
	    	    	if (ServletParametersRead.getParameter(request, "navigationScreen", true, true,
		    		            false, null) != null && !ServletParametersRead.getParameter(request,
		    		            "navigationScreen", true, true, false, "").equalsIgnoreCase("")) {
		    	        navigationScreen = ServletParametersRead.getParameter(request,
		    				    "navigationScreen", true, true, false, "");
		    	        if(navigationScreen.equalsIgnoreCase("AddPolicies"))
		    	        	{
		    	        	fromAddPoliciesFlag = true;
		    	        	}
		    	        else if(navigationScreen.equalsIgnoreCase("AddContract"))
		    	    		{
		    	    			fromAddContractFlag = true;
		    	    		}
		    	        } 
	    	    	
	    	    	
	    	    	// Coming from add policies, the policy and date strings are read back so the
	    	    	// same policy layers can be listed again after the save.
	    	    	if(fromAddPoliciesFlag){
	    	    			 
	        	    	if (ServletParametersRead.getParameter(request, "policyNoString", true, true,
	        	    		            false, null) != null && !ServletParametersRead.getParameter(request,
	        	    		            "policyNoString", true, true, false, "").equalsIgnoreCase("")) {
	        	    		            policyNoString = ServletParametersRead.getParameter(request,
	        	    		                    "policyNoString", true, true, false, "");
	        	    		        }
	        	    	if (ServletParametersRead.getParameter(request, "polEfftDtString", true, true,
   	    		            false, null) != null && !ServletParametersRead.getParameter(request,
   	    		            "polEfftDtString", true, true, false, "").equalsIgnoreCase("")) {
   	    		         policyEfctvDtString = ServletParametersRead.getParameter(request,
   	    		                    "polEfftDtString", true, true, false, "");
   	    		        }

	        	    	
	        	   }
	    	    	
	    	    	else if(fromAddContractFlag){
	    	    		
	        	    	      // Coming from add contract, the contract number is parsed after
	        	    	      // trim, and a non-integer throws NumberFormatException.
	        	    	      contractNo = Integer.parseInt(ServletParametersRead.getParameter(request,
        	    	                "contractNo", true, true,false, "0").trim());

	        	    	if (ServletParametersRead.getParameter(request, "contractEfctvDt", true, true,
	        	    		            false, null) != null && !ServletParametersRead.getParameter(request,
	        	    		            "contractEfctvDt", true, true, false, "").equalsIgnoreCase("")) {
	        	    	      contractEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate
	        	    		                (ServletParametersRead.getParameter(request, "contractEfctvDt", true, true,
	        	    			    			    false, "").trim()));
	        	    		        }
	    	        	   
	    	    	}
    	    	
	    	    }
	    	    	    	    	 

    	    }else if(addToBuyOutByPolicyFlag||validatePoliciesFlag){
    	    	
    	    	 // Both validatePolicies and Addtobuyoutbypolicy need the comma-separated policy
    	    	 // list; validate and populatePolicyDt split policyNoString, and the layer loader
    	    	 // gets both strings.
    	    	 if (ServletParametersRead.getParameter(request, "policyNoString", true, true,
	    		            false, null) != null && !ServletParametersRead.getParameter(request,
	    		            "policyNoString", true, true, false, "").equalsIgnoreCase("")) {
	    		            policyNoString = ServletParametersRead.getParameter(request,
	    		                    "policyNoString", true, true, false, "");
	    		        }
    	    	 if (ServletParametersRead.getParameter(request, "polEfftDtString", true, true,
	    		            false, null) != null && !ServletParametersRead.getParameter(request,
	    		            "polEfftDtString", true, true, false, "").equalsIgnoreCase("")) {
	    		         policyEfctvDtString = ServletParametersRead.getParameter(request,
	    		                    "polEfftDtString", true, true, false, "");
	    		        }
	        	   
    	    	 
    	    }else if(addtoBuyOutByContractFlag){
    	    	
 	    	      // Contract key used both by validate's checkContract and by
 	    	      // populatePolicyLayersBycontract.
 	    	      contractNo = Integer.parseInt(ServletParametersRead.getParameter(request,
	    	                "contractNo", true, true,false, "0").trim());

     	    	if (ServletParametersRead.getParameter(request, "contractEfctvDt", true, true,
     	    		            false, null) != null && !ServletParametersRead.getParameter(request,
     	    		            "contractEfctvDt", true, true, false, "").equalsIgnoreCase("")) {
     	    	      contractEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate
     	    		                (ServletParametersRead.getParameter(request, "contractEfctvDt", true, true,
     	    			    			    false, "").trim()));
     	    		        }
     	    	
    	    }else if(changeFlag){
    	    	
    		    // A change view reads the same key fields as a change save, so the change screen
    		    // can load that one layer.
    		    if (ServletParametersRead.getParameter(request, "hid_PolicyNo", true, true,
    		            false, null) != null && !ServletParametersRead.getParameter(request,
    		            "hid_PolicyNo", true, true, false, "")
    		            .equalsIgnoreCase("")) {
    		    	policyNo = Integer
    		    	.parseInt(ServletParametersRead.getParameter(request, "hid_PolicyNo",
    		    			true, true, false, "0").trim());
    		        }			       
    		    if (ServletParametersRead.getParameter(request, "hid_PolicyEfctvDt", true,
    		    		true, false, null) != null && !ServletParametersRead.getParameter
    		    		(request, "hid_PolicyEfctvDt", true, true, false, "").equalsIgnoreCase("")) {
    		        policyEfctvDt = DateRoutine.getSqlDate(DateRoutine.getStringDate
    		        		(ServletParametersRead.getParameter(request, "hid_PolicyEfctvDt", true,
    		    			    		true, false, null).trim()));
    		        }			    
    		    // The presence check here uses getParameters while the value is read with
    		    // getParameter.
    		    if (ServletParametersRead.getParameters(request, "hid_LayerRuleType", true, true,
    		            false, null) != null && !ServletParametersRead.getParameter(request,
    		            "hid_LayerRuleType", true, true, false, "").equalsIgnoreCase("")) {
    		        layerRuleType = ServletParametersRead.getParameter(request, "hid_LayerRuleType",
    		    			true, true, false, "").trim();
    		        }			    
    		    if (ServletParametersRead.getParameter(request, "hid_LayerRuleSubType", true, true,
	                    false, null) != null && !ServletParametersRead.getParameter(request,
	                    "hid_LayerRuleSubType", true, true,false, "").equalsIgnoreCase("")){
	                layerRuleSubType =ServletParametersRead.getParameter(request, "hid_LayerRuleSubType",
	        			true, true,false, "").trim();
	    		    }
    		    if (ServletParametersRead.getParameters(request, "hid_LayerNo", true, true,
    		            false, null) != null && !ServletParametersRead.getParameter(request,
    		            "hid_LayerNo", true, true, false, "").equalsIgnoreCase("")){
    		        layerNo = Short.parseShort(ServletParametersRead.getParameter(request, "hid_LayerNo",
    		    			true, true,false, "0").trim());
    		        }
    		

     	    	
    	    }
    	    
    	 
	}
	
	/**
	 * Prepares JspPaging and hands its start row to the list bean; it relies on getProcessMode
	 * having made buttonPressed non-null.
	 */
	private void setPaging(HttpServletRequest request) throws Exception {
		// Unless buttonPressed is "Top", the counts are the ones posted back in hidden fields, so
		// the count query in processPaging runs only on Top.
		if (!buttonPressed.equals("Top")){
		jspPaging.setMaxRows(Integer.parseInt(ServletParametersRead.getParameter(request,
    			"hid_maxRows", true, true, false, "0")));
		jspPaging.setMaxPages(Integer.parseInt(ServletParametersRead.getParameter(request,
    			"hid_maxPages", true, true, false, "0")));
		jspPaging.setPageNo(Integer.parseInt(ServletParametersRead.getParameter(request,
    			"hid_pageNo", true, true, false, "0")));
		jspPaging.setPageAction(ServletParametersRead.getParameter(request,
				"hid_pageAction", true, true, false, "0"));
		if (buttonPressed.equals("View All")) {
			// Makes the report as long as all rows: for example 30 posted rows times 11 gives 330
			// lines.
			maxReportLines = PAGE_SIZE * jspPaging.getMaxRows();		
		}}
        else if (buttonPressed.equals("Top")) {
    			// Top (no button, Bought Out, or a literal Top) counts the rows from the database
    			// again.
    			processPaging();
    		}
		jspPaging.setButtonPressed(buttonPressed);
		jspPaging.setPageSize(PAGE_SIZE);
		// calcValues runs after the button, page size and counts are set, since the start row is
		// derived from them.
		jspPaging.calcValues();
		boughtOutPolicyLayerListViewUIBean.setStartRow(jspPaging.getStartRow());
	}
	
	/**
	 * Recounts rows for the buyout policy and derives the page count as a ceiling division by
	 * PAGE_SIZE.
	 */
	private void processPaging() throws Exception {
    	jspPaging.setMaxRows(boughtOutPolicyLayerListViewUIBean.getTotalRowCount
    			(buyOutPolicyNo,buyOutPolicyEfctvDt));
        	// For example 23 rows give 23 / 11 = 2 with remainder 1, so 3 pages; 22 rows give
        	// exactly 2; 0 rows give 0.
        	if(jspPaging.getMaxRows() % PAGE_SIZE > 0){
        			jspPaging.setMaxPages((jspPaging.getMaxRows()/ PAGE_SIZE) + 1);
            	}
        	else{
        		jspPaging.setMaxPages((jspPaging.getMaxRows()/ PAGE_SIZE));
        		}
    	}
	
	/**
	 * Matches NavButton case-insensitively against the known actions and sets at most one flag; a
	 * button that matches none sets boughtOutFlag, and a null or Bought Out button sets no flag
	 * and becomes "Top".
	 */
	private void getProcessMode() {
		if(buttonPressed!=null && !buttonPressed.equals("Bought Out")){
		
			 if (buttonPressed.equalsIgnoreCase("AddPolicies")){
				addPoliciesFlag = true;
		    }else if (buttonPressed.equalsIgnoreCase("AddContract")){
		    	addContractFlag = true;
		    }else if (buttonPressed.equalsIgnoreCase("validatePolicies")){
		    	validatePoliciesFlag = true;
		    }else if (buttonPressed.equalsIgnoreCase("Addtobuyoutbypolicy")){
		    	addToBuyOutByPolicyFlag = true;
		    }else if (buttonPressed.equalsIgnoreCase("AddtobyoutbyContract")){
		    	addtoBuyOutByContractFlag = true;
		    }else if (buttonPressed.equalsIgnoreCase("Add")){
		    	addFlag = true;
		    }else if (buttonPressed.equalsIgnoreCase("Delete")){
		    	deleteFlag = true;
		    }else if (buttonPressed.equalsIgnoreCase("Change")){
		    	changeFlag = true;
		    }else{
		    	boughtOutFlag = true;
		    }
		}else{
			buttonPressed="Top";
		}
	}
	
	/**
	 * Paging values go to the request as strings, except PAGE_SIZE, which is an Integer.
	 */
	private void setPagingAttributes(HttpServletRequest request) {
		
		request.setAttribute("PAGE_SIZE", new Integer(PAGE_SIZE));
        request.setAttribute("maxReportLines", String.valueOf(maxReportLines));
        request.setAttribute("pageNo", String.valueOf(jspPaging.getPageNo()));
        request.setAttribute("maxRows", String.valueOf(jspPaging.getMaxRows()));
        request.setAttribute("maxPages", String.valueOf(jspPaging.getMaxPages()));
        request.setAttribute("startRow", String.valueOf(jspPaging.getStartRow()));
        request.setAttribute("pageAction", String.valueOf(jspPaging.getPageAction()));
	
		
	}
	/**
	 * Save requests run exactly one of the add, delete or change handlers; view requests pick the
	 * first matching flag, and a view with no action flag falls to the list screen.
	 */
	private void processMode(HttpServletRequest request)throws Exception{
		 if (saveFlag){
			 
			 if (addFlag) {
				 processSave(request);
			 } else if (deleteFlag){
				 processDelete(request);
			 }else if(changeFlag) {
				 processChange();
			 }
		 } else if (viewFlag) {

			 // The selection screens only need the buyout policy recorded on the list bean before
			 // they are shown.
			 if(addPoliciesFlag){
				 boughtOutPolicyLayerListViewUIBean.setBoughtOutPolicyNumber(buyOutPolicyNo);
				 boughtOutPolicyLayerListViewUIBean.setBoughtOutPolicyEffDate(buyOutPolicyEfctvDt);
				 displayJsp=ADD_POLICIES_TO_BUYOUT;

				 
			 } else if(addContractFlag){
				 boughtOutPolicyLayerListViewUIBean.setBoughtOutPolicyNumber(buyOutPolicyNo);
				 boughtOutPolicyLayerListViewUIBean.setBoughtOutPolicyEffDate(buyOutPolicyEfctvDt);
				 displayJsp= ADD_CONTRACT_TO_BUYOUT;
			 }else if(validatePoliciesFlag){
				 boughtOutPolicyLayerListViewUIBean.setBoughtOutPolicyNumber(buyOutPolicyNo);
				 boughtOutPolicyLayerListViewUIBean.setBoughtOutPolicyEffDate(buyOutPolicyEfctvDt);
				 // The boolean from validate is not used here; its per-policy messages and date
				 // map reach the screen through populateAddPolicies.
				 validate();	
				 populateAddPolicies(request);
			     displayJsp = ADD_POLICIES_TO_BUYOUT;
			 }else if(addToBuyOutByPolicyFlag){
				 // Loads the layers of the chosen policies and echoes the strings back, so the Add
				 // save can post them again and return here.
				 addLayersToBuyoutUIBean.populatePolicyLayersBypolicies(policyNoString,policyEfctvDtString);
				 addLayersToBuyoutUIBean.setBoughtOutPolicyNumber(buyOutPolicyNo);
				 addLayersToBuyoutUIBean.setBoughtOutPolicyEffDate(buyOutPolicyEfctvDt);
				 request.setAttribute("policyNoString",policyNoString);
				 request.setAttribute("policyEfctvDtString",policyEfctvDtString);
				 request.setAttribute("addPoliciesFlag","true");
				 displayJsp=ADD_LAYERS_TO_BUYOUT;
			 }else if(addtoBuyOutByContractFlag){

			       
				 addLayersToBuyoutUIBean.setBoughtOutPolicyNumber(buyOutPolicyNo);
				 addLayersToBuyoutUIBean.setBoughtOutPolicyEffDate(buyOutPolicyEfctvDt);
				 
				 boughtOutPolicyLayerListViewUIBean.setBoughtOutPolicyNumber(buyOutPolicyNo);
				 boughtOutPolicyLayerListViewUIBean.setBoughtOutPolicyEffDate(buyOutPolicyEfctvDt);
				 
				 
				 // The contract key is echoed on every path so the next screen can post it back.
				 request.setAttribute("contractNo", String.valueOf(contractNo));
				 request.setAttribute("contractEfctvDt",String.valueOf(contractEfctvDt));
				 // When the request says the contract was already validated, its layers are loaded
				 // directly; otherwise validate runs checkContract and the contract screen is
				 // shown again, either with isValidContract set or with the error messages.
				 if((validContract!=null)&&(validContract.equalsIgnoreCase("validContract"))){
					 addLayersToBuyoutUIBean.populatePolicyLayersBycontract(contractNo,contractEfctvDt);
					 displayJsp = ADD_LAYERS_TO_BUYOUT;
				 }else{
					 if(validate()){
						 request.setAttribute("isValidContract","true");
						 displayJsp = ADD_CONTRACT_TO_BUYOUT;
					 }else{
						 request.setAttribute("contractNo", String.valueOf(contractNo));
						 request.setAttribute("contractEfctvDt",String.valueOf(contractEfctvDt));
						 request.setAttribute("errorMsgs", errorMsgs);
						 request.setAttribute("addContractFlag","true");
						 displayJsp = ADD_CONTRACT_TO_BUYOUT;
					 }
				 }
			 }else if(changeFlag){
				 // A change view loads the single layer named by the hid_ keys.
				 addLayersToBuyoutUIBean.populateChangePolicylayer(policyNo,policyEfctvDt,
						 layerRuleType,layerRuleSubType,layerNo);
				 addLayersToBuyoutUIBean.setBoughtOutPolicyNumber(buyOutPolicyNo);
				 addLayersToBuyoutUIBean.setBoughtOutPolicyEffDate(buyOutPolicyEfctvDt);
				 displayJsp = CHANGE_BOUGHT_OUT_POLICY_LAYERS;
			 }else{
				 // Default view, reached by Bought Out, Top or an unrecognised button: the page of
				 // layers starting at the start row that setPaging gave the bean.
				 boughtOutPolicyLayerListViewUIBean.populate(buyOutPolicyNo,buyOutPolicyEfctvDt);
				 boughtOutPolicyLayerListViewUIBean.setBoughtOutPolicyNumber(buyOutPolicyNo);
				 boughtOutPolicyLayerListViewUIBean.setBoughtOutPolicyEffDate(buyOutPolicyEfctvDt);
				 displayJsp=BOUGHT_OUT_LAYER_LIST_VIEW_SCREEN;
			 }
			 
		 }
		 

		
	}
	
	/**
	 * Links each checked layer to the buyout policy; failures inside the loop surface as
	 * exceptions from execute, so saveStatus "T" is reached only when the whole loop finished.
	 */
	private void processSave(HttpServletRequest request)throws Exception{
		
		// selected is only filled when hid_checked_policy was posted. An Add save without it
		// has no rows to save.
		for (int i = 0; selected != null && i < selected.length; i++) {
			
			// A row counts as checked when its value is "Y" or "Yes" in any case; index i selects
			// that row in every hid_ array, so all arrays must follow the same order and be at
			// least as long as selected.
			if(selected[i].equalsIgnoreCase("Y")||selected[i].equalsIgnoreCase("Yes")){
				
				populatePLRVO(i);
				// The link flag is turned on before buyOutAssociation, the reverse of what
				// processDelete does.
				clonedPolicyLayerRuleVO.setBuyoutPolicyNoNull(false);
				polLayerRuleUpdateService.buyOutAssociation(clonedPolicyLayerRuleVO);
				// Only layer 1 or 2 creates or updates a buyout policy row; other layers only
				// receive the rule link.
				if(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==1||
						clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==2){
					
				    // If the layer's policy already has a buyout row, its SIR flags are merged
				    // with this layer; otherwise a new row is built with only this layer's flag.
				    if(buyoutPolicyBean.find(clonedPolicyLayerRuleVO.get().getPolicyNo(),
				    		clonedPolicyLayerRuleVO.get().getPolicyEfctvDt())){
				        tableBuyoutPolicyVO = buyoutPolicyBean.getBuyoutPolicyVO();
				        populateBuyoutPolicyVOForUpdate();
				    	buyoutPolicyUpdateService.update(buyoutPolicyVO);
				    }else{
					        populateBuyoutPolicyVO();

				    	buyoutPolicyUpdateService.create(buyoutPolicyVO);
				    }
				}
			 
				// Runs for every checked layer, after buyoutPolicyVO has been written, so sub
				// policies receive the master buyout values of this iteration.
				processIfMasterPolicy(clonedPolicyLayerRuleVO);
				// PUCs are refreshed for the layer's own policy, whose key is parsed again from
				// the arrays, and for the buyout policy, once per checked row.
				defaultPUCUpdateHelper.updatePUCs(Integer.parseInt(policyNoArray[i].trim()),
						DateRoutine.getSqlDate(DateRoutine.getStringDate(policyEfctvDtArray[i].trim())));
				defaultPUCUpdateHelper.updatePUCs(buyOutPolicyNo,buyOutPolicyEfctvDt);
		   }
		}
		// Rebuilds the add layers screen from the list the user came from, so the saved links show
		// up.
		if(fromAddPoliciesFlag) {
			addLayersToBuyoutUIBean.populatePolicyLayersBypolicies(policyNoString,policyEfctvDtString);
			 addLayersToBuyoutUIBean.setBoughtOutPolicyNumber(buyOutPolicyNo);
			 addLayersToBuyoutUIBean.setBoughtOutPolicyEffDate(buyOutPolicyEfctvDt);
			 request.setAttribute("policyNoString",policyNoString);
			 request.setAttribute("policyEfctvDtString",policyEfctvDtString);
			 request.setAttribute("addPoliciesFlag","true");
		}else if(fromAddContractFlag) {
			 addLayersToBuyoutUIBean.populatePolicyLayersBycontract(contractNo,contractEfctvDt);
			 addLayersToBuyoutUIBean.setBoughtOutPolicyNumber(buyOutPolicyNo);
			 addLayersToBuyoutUIBean.setBoughtOutPolicyEffDate(buyOutPolicyEfctvDt);
			 request.setAttribute("contractNo", String.valueOf(contractNo));
			 request.setAttribute("contractEfctvDt",String.valueOf(contractEfctvDt));	
		}
		 saveStatusFlag = SAVE_STATUS_TRUE;
		 displayJsp = ADD_LAYERS_TO_BUYOUT;
		 
	}
	
	/**
	 * Removes one layer's buyout link after checkForDelete approves, then keeps the buyout policy
	 * row in step and reloads the list screen whether or not anything was removed.
	 */
	private void processDelete(HttpServletRequest request)throws Exception{
		
	    boolean hasLayerAssociation = false;
	    // Loads the stored rule first, so the cleared record still carries its other columns and
	    // claim indicators.
	    populatePLRVO();

		// The prerequisite check is made on the layer's own policy; when it fails nothing is
		// written and saveStatus becomes "F".
		if(boughtOutPolicyLayerPreRequisite.checkForDelete(policyNo,policyEfctvDt)){
			
		    // Clearing the link means setting the null flag on the buyout number and a null buyout
		    // date before buyOutAssociation writes the rule.
		    clonedPolicyLayerRuleVO.setBuyoutPolicyNoNull(true);
		    clonedPolicyLayerRuleVO.setBuyoutPolicyEffDt(null);
		    polLayerRuleUpdateService.buyOutAssociation(clonedPolicyLayerRuleVO);
		    // The buyout row is maintained only for rule type STD with subtype STD; other rules
		    // just lose their link.
		    if("STD".equalsIgnoreCase(clonedPolicyLayerRuleVO.
		    		getPolicyLayerRulePK().getPolRuleTypCd().trim())&&
		    		"STD".equalsIgnoreCase(clonedPolicyLayerRuleVO.
		        			getPolicyLayerRulePK().getPolRuleSubtypCd().trim())){
			
				// Only the key is filled in, which is all that find needs.
				populateBuyOutPolicyPK();
				if(buyoutPolicyBean.find(buyoutPolicyVO.getBuyoutPolicyPK().getPolicyNo(),
	    				buyoutPolicyVO.getBuyoutPolicyPK().getPolicyEfctvDt())){

					// The stored row supplies the buyout number and date for an update and is the
					// record removed by a delete.
					tableBuyoutPolicyVO = buyoutPolicyBean.getBuyoutPolicyVO();
					// The buyout row stays while the other of layers 1 and 2 is still bought out
					if (clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 1) {										
					// Layer 2 of the same policy, date, type and subtype counts as still linked
					// only if its buyout number is non-zero and its buyout date is non-null; layer
					// 2 checks layer 1 the same way.
					if (polLayerRuleBean.findCurrentRule(clonedPolicyLayerRuleVO.
							getPolicyLayerRulePK().getPolicyNo(),clonedPolicyLayerRuleVO.getPolicyLayerRulePK().
	        				getPolicyEfctvDt(),2,clonedPolicyLayerRuleVO.
	        				getPolicyLayerRulePK().getPolRuleTypCd(),clonedPolicyLayerRuleVO.
	        				getPolicyLayerRulePK().getPolRuleSubtypCd()))
	        		{
	        			if(polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutPolicyNo()!=0 
	        				&& polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutPolicyEffDt()!=null)
	        				{
	        				hasLayerAssociation = true;
	        				}
	        		}}
	        			else if (clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn() == 2) {
						if (polLayerRuleBean.findCurrentRule(clonedPolicyLayerRuleVO.
						    	getPolicyLayerRulePK().getPolicyNo(),clonedPolicyLayerRuleVO.getPolicyLayerRulePK().
		        				getPolicyEfctvDt(),1,clonedPolicyLayerRuleVO.
		        				getPolicyLayerRulePK().getPolRuleTypCd(),clonedPolicyLayerRuleVO.
		        				getPolicyLayerRulePK().getPolRuleSubtypCd()))
							if(polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutPolicyNo()!=0 
			        				&& polLayerRuleBean.getPolicyLayerRuleVO().getBuyoutPolicyEffDt()!=null)
			        				{
			        				hasLayerAssociation = true;
			        				}
		        		}
	        	// When the other of layers 1 and 2 is still bought out, the buyout row is
	        	// rewritten with only the deleted layer's flag cleared. Otherwise, when layer 1 or 2
	        	// is removed, the row is removed. The buyout number and date are taken from the
	        	// stored row because the cleared layer VO no longer holds them.
	        	if(hasLayerAssociation){
					// For example, with stored SIR "Y" and above-SIR "Y" on coverage type E,
					// deleting layer 1 writes SIR "N" and keeps above-SIR "Y".
					populateBuyoutPolicyVOForDelete();
					buyoutPolicyVO.setBuyoutPolicyNo(tableBuyoutPolicyVO.getBuyoutPolicyNo());
					buyoutPolicyVO.setBuyoutPolicyDt(tableBuyoutPolicyVO.getBuyoutPolicyDt());						
	        		buyoutPolicyUpdateService.update(buyoutPolicyVO);
	        	}else if(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==1||
	        			clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==2){
	        	    // Neither layer keeps a link, so the stored buyout row is removed.
	        	    buyoutPolicyUpdateService.delete(tableBuyoutPolicyVO);
	        	}
	        	
	         }
		  }
		    // Propagation and the PUC refresh run for any approved delete, STD or not.
		    processIfMasterPolicy(clonedPolicyLayerRuleVO);
		 defaultPUCUpdateHelper.updatePUCs(policyNo,policyEfctvDt);
		 saveStatusFlag = SAVE_STATUS_TRUE;

		}else{
			saveStatusFlag = SAVE_STATUS_FALSE;	
		}
		 // The list is reloaded after the delete, so the screen reflects the removal or, on "F",
		 // the unchanged list.
		 boughtOutPolicyLayerListViewUIBean.setBoughtOutPolicyNumber(buyOutPolicyNo);
		 boughtOutPolicyLayerListViewUIBean.setBoughtOutPolicyEffDate(buyOutPolicyEfctvDt);
		 boughtOutPolicyLayerListViewUIBean.populate(buyOutPolicyNo,buyOutPolicyEfctvDt);
		 displayJsp = BOUGHT_OUT_LAYER_LIST_VIEW_SCREEN; 
	}
	
	/**
	 * Saves the claim indicators of one layer, copies them onto the policy's buyout row when one
	 * exists, passes the change to sub policies, and redisplays the change screen.
	 */
	private void processChange()throws Exception{

		// Builds the rule from the stored row with the four posted indicators laid over it,
		// because both changeFlag and saveFlag are set.
		populatePLRVO();
	    polLayerRuleUpdateService.update(clonedPolicyLayerRuleVO);			
	
	    if(buyoutPolicyBean.find(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),
	    		clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt())){
	        buyoutPolicyVO = buyoutPolicyBean.getBuyoutPolicyVO();
		    // The closed-claims indicator of the layer is stored as the reopen-claim indicator of
		    // the buyout row; the SIR flags are left as stored.
		    buyoutPolicyVO.setOpenClaimsIn(clonedPolicyLayerRuleVO.getBuyoutOpenClaimsIn());
		    buyoutPolicyVO.setIbnrClaimsIn(clonedPolicyLayerRuleVO.getBuyoutIbnrClaimsIn());
		    buyoutPolicyVO.setReopenClaimIn(clonedPolicyLayerRuleVO.getBuyoutClosedClaimsIn());
		    buyoutPolicyVO.setSpecificClaimIn(clonedPolicyLayerRuleVO.getBuyoutSpecificClaimsIn());
			buyoutPolicyUpdateService.update(buyoutPolicyVO);
	    }
       	// Runs after buyoutPolicyVO holds the updated row, so sub policies get the new indicators;
       	// when no row was found, buyoutPolicyVO is the empty one created in initParam.
       	processIfMasterPolicy(clonedPolicyLayerRuleVO);
		addLayersToBuyoutUIBean.populateChangePolicylayer(policyNo,policyEfctvDt,
				layerRuleType,layerRuleSubType,layerNo);
		addLayersToBuyoutUIBean.setBoughtOutPolicyNumber(buyOutPolicyNo);
		addLayersToBuyoutUIBean.setBoughtOutPolicyEffDate(buyOutPolicyEfctvDt);
 	    // The PUC refresh comes last, after the rule, the buyout row and the sub policies have
 	    // been written.
 	    defaultPUCUpdateHelper.updatePUCs(policyNo,policyEfctvDt);
		 saveStatusFlag = SAVE_STATUS_TRUE;
		 displayJsp = CHANGE_BOUGHT_OUT_POLICY_LAYERS;

	}
	
	
	/**
	 * Copies a master policy's layer rule, and in some cases its buyout details, to each active
	 * sub policy through copyPolicyHelper2, then refreshes PUCs for every sub policy.
	 */
	private void processSubPolicyLayers (PolicyLayerRuleVO par_userPolicyLayerRuleVO)
	throws Exception{
		
		// The present flag is reset on each call, so a delete, which never sets it, does not send
		// master buyout details from an earlier call.
		copyPolicyHelper2.setMasterBuyoutPresent(false);
  		copyPolicyHelper2.setMasterPolicyNo(par_userPolicyLayerRuleVO.
	                getPolicyLayerRulePK().getPolicyNo());
		copyPolicyHelper2.setMasterPolicyEfctvDt(par_userPolicyLayerRuleVO.
				getPolicyLayerRulePK().getPolicyEfctvDt());
		subPolicyBean.findSubPolicies (par_userPolicyLayerRuleVO.
	                getPolicyLayerRulePK().getPolicyNo(),par_userPolicyLayerRuleVO.
	                getPolicyLayerRulePK().getPolicyEfctvDt());

	    // subPolicyBean works as a cursor: findSubPolicies opens it, and next and getSubPolicyVO
	    // walk the rows.
	    while (subPolicyBean.next()) {
	   		subPolicyVO = subPolicyBean.getSubPolicyVO();
		    // Only sub policies with an active policy row receive the copied layer.
		    if(policyBean.findActiveRow(subPolicyVO.getSubPolicyPK().getPolicyNo(),
			    	  	subPolicyVO.getSubPolicyPK().getPolicyEfctvDt())){
		    	copyPolicyHelper2.setSubPolicyVO(subPolicyVO);
		        
			    copyPolicyHelper2.copyBoughtOutPolicyLayer();
			    
			    // Because && binds tighter than ||, this reads addFlag or changeFlag or
			    // (deleteFlag and type STD and subtype STD); a delete of a non-STD rule copies no
			    // buyout details.
			    if((addFlag||changeFlag||deleteFlag&&
			    "STD".equalsIgnoreCase(clonedPolicyLayerRuleVO.
			    		getPolicyLayerRulePK().getPolRuleTypCd().trim())&&
			    "STD".equalsIgnoreCase(clonedPolicyLayerRuleVO.
			    				getPolicyLayerRulePK().getPolRuleSubtypCd().trim()))){									    
                    // Add and change pass the master buyout row as present; a delete leaves the
                    // present flag false when copyBuyoutDetails runs.
                    if(addFlag||changeFlag){
						copyPolicyHelper2.setMasterBuyoutPolicyVO(
								buyoutPolicyVO);
						copyPolicyHelper2.setMasterBuyoutPresent(true);

			        }
				copyPolicyHelper2.copyBuyoutDetails();

		        
			    }
			}
		// Sits outside the active-row check, so PUCs are refreshed for every sub policy the cursor
		// returns.
		defaultPUCUpdateHelper.updatePUCs(subPolicyVO.getSubPolicyPK().getPolicyNo(),
				subPolicyVO.getSubPolicyPK().getPolicyEfctvDt());

			}
		
		
	}
	
	
	/**
	 * Checks the chosen policies or contract against the prerequisites and fills the messages and
	 * maps the screens show; returns false when neither flag is set.
	 */
	private boolean validate()throws Exception{
		boolean checkFlag = false;
		(this.policyEfctvDtValues).clear();
		
		if(validatePoliciesFlag){
			
			String[] policyNoArray = null;
			String[] policyEfctvDtArray = null;
			// String.split drops trailing empty strings, so "101,102," gives two tokens; an empty
			// middle token, as in "101,,102", is skipped because populatePolicyDt makes no map
			// entry for it.
			policyNoArray = policyNoString.split(",");
	        // The nested checks run only when populatePolicyDt reports true, which reflects the
	        // last policy row it read.
	        if(populatePolicyDt()){
			for(int i=0;i< policyNoArray.length;i++){
	     		// Keys are the untrimmed tokens in both this method and populatePolicyDt, so they
	     		// match; a policy with no active rows has no key and is skipped.
	     		if(policyEfctvDtValues.containsKey(String.valueOf(policyNoArray[i]))){
	     			policyEfctvDtArray = String.valueOf
	     			(policyEfctvDtValues.get(String.valueOf(policyNoArray[i]))).split(",");
			     for(int j=0;j< policyEfctvDtArray.length;j++){
				        // Each policy number and date pair is checked; checkFlag is overwritten on
				        // each pass, so the result reflects only the last pair checked.
				        boughtOutPolicyLayerPreRequisite.checkPolicy( Integer.parseInt
				        		(policyNoArray[i]),DateRoutine.getSqlDate(DateRoutine.getStringDate(policyEfctvDtArray
	        				[j])));
				        if(boughtOutPolicyLayerPreRequisite.getErrorCode().isEmpty()){
				             checkFlag=true;
				       }else{				               
		                     populateErrorMsgs();
				    	     // Only the first message is kept for each failing pair, under the
				    	     // policy number joined directly to the date text.
				    	     errorMsgsForPolicies.put(policyNoArray[i]+policyEfctvDtArray
				    	        		[j],errorMsgs.get(0));
				    	     checkFlag=false;
		    	       }
        	
		        }
	     		}
		}
		}
		}else if(addtoBuyOutByContractFlag){
			
		        // One contract check; any error code makes the result false and fills errorMsgs
		        // for the contract screen.
		        boughtOutPolicyLayerPreRequisite.checkContract(contractNo,contractEfctvDt);
		        if(boughtOutPolicyLayerPreRequisite.getErrorCode().isEmpty()){
		             checkFlag=true;
		        }else{
		        	 populateErrorMsgs();
			         checkFlag=false;

		        }

		}
	    return checkFlag;
	    
	}
	
	/**
	 * Turns the prerequisite's error codes into message texts, clearing errorMsgs first so it
	 * holds only the latest set.
	 */
	private void populateErrorMsgs()throws Exception{
		errMsgBean.setConnection(policyDetailCommandParm.getConnection());
        errorCdList = boughtOutPolicyLayerPreRequisite.getErrorCode().iterator();
	        (errorMsgs).clear();
	        while(errorCdList.hasNext()){
	        	    // Each code arrives as a String holding a number, for example "12" becomes
	        	    // short 12; a code that isn't a short throws NumberFormatException.
	        	    errMsgCd = Short.parseShort((String) errorCdList.next());
	                errMsgBean.setErrorMsgCd(errMsgCd);
	                errMsgBean.findByPrimaryKey();
	                (errorMsgs).add(errMsgBean.getErrorMsgTx());
	            }
	}

	
    /**
     * Hands the validation results to the add policies screen: the policy list, the per-pair
     * messages and the date map.
     */
    private void populateAddPolicies (HttpServletRequest request) {
    	
    	request.setAttribute("policyNos", policyNoString);
		request.setAttribute("errorMsgsForPolicies", errorMsgsForPolicies);
		request.setAttribute("policyEfctvDtValues", policyEfctvDtValues);
		
    }
	
	/**
	 * Fills the shared policyLayerRuleVO from row index of the parallel hid_ arrays and then works
	 * on a clone of it; it is reused for each checked row, so every row overwrites all of its key
	 * and indicator fields.
	 */
	private void populatePLRVO(int index)throws Exception{
		
       policyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(Integer
    		   .parseInt(policyNoArray[index].trim()));
      policyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(
    		  DateRoutine.getSqlDate(DateRoutine.getStringDate(policyEfctvDtArray
    				  [index].trim())));
      policyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd(layerRuleTypeArray[index].trim());
      policyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd(layerRuleSubTypeArray[index].trim());
      policyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn(Short.parseShort(layerNoArray
    		  [index].trim()));
      // The four claim arrays are indexed without a null check, so an Add save must post all of
      // them.
      policyLayerRuleVO.setBuyoutOpenClaimsIn(buyoutOpenClaimsInArray[index]);
      policyLayerRuleVO.setBuyoutClosedClaimsIn(buyoutClosedClaimsInArray[index]);
      policyLayerRuleVO.setBuyoutIbnrClaimsIn(buyoutIbnrClaimsInArray[index]);
      policyLayerRuleVO.setBuyoutSpecificClaimsIn(buyoutSpecificClaimsInArray[index]);
      policyLayerRuleVO.setPolSystemSrcCd("FUSION");
      
      // Always true when called from processSave; links the layer to the buyout policy from the
      // request.
      if(addFlag){
      	policyLayerRuleVO.setBuyoutPolicyNo(buyOutPolicyNo);
      	policyLayerRuleVO.setBuyoutPolicyEffDt(buyOutPolicyEfctvDt);
      	
      }
      
      clonedPolicyLayerRuleVO=policyLayerRuleVO.createClone();
		
	}
	
	/**
	 * Builds the single-layer record for change and delete: the stored rule when findCurrentRule
	 * finds it, otherwise a blank VO, with the request key written over it.
	 */
	private void populatePLRVO()throws Exception{
    	
        PolicyLayerRuleVO tablePolicyLayerRuleVO = new PolicyLayerRuleVO();
        // When no current rule exists, the blank VO keeps its default values for everything other
        // than the key and source code set below.
        if(polLayerRuleBean.findCurrentRule(policyNo,policyEfctvDt,
  			  layerNo,layerRuleType,layerRuleSubType)){
       	tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
        }
        
    	tablePolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(policyNo);
    	tablePolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(policyEfctvDt);
    	tablePolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd(layerRuleType);
    	tablePolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd(layerRuleSubType);
    	tablePolicyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn(layerNo);
    	tablePolicyLayerRuleVO.setPolSystemSrcCd("FUSION");

    	// Only a change save replaces the claim indicators; a delete keeps the stored ones.
    	if(changeFlag&&saveFlag){
    		  tablePolicyLayerRuleVO.setBuyoutOpenClaimsIn(buyoutOpenClaimsIn);
    	      tablePolicyLayerRuleVO.setBuyoutClosedClaimsIn(buyoutClosedClaimsIn);
    	      tablePolicyLayerRuleVO.setBuyoutIbnrClaimsIn(buyoutIbnrClaimsIn);
    	      tablePolicyLayerRuleVO.setBuyoutSpecificClaimsIn(buyoutSpecificClaimsIn);
    		
    	}
    	
      // The handlers and processIfMasterPolicy all read clonedPolicyLayerRuleVO, which this
      // assignment sets.
      clonedPolicyLayerRuleVO=tablePolicyLayerRuleVO.createClone();
		
	}
	
	// Master and employee leasing policies pass the layer change on to their sub policies
	private void processIfMasterPolicy(PolicyLayerRuleVO par_userPolicyLayerRuleVO)
	throws Exception{
	
						// Without an active row for the layer's policy, nothing is passed on to
						// sub policies.
						if (policyBean.findActiveRow(par_userPolicyLayerRuleVO.getPolicyLayerRulePK().
		            			getPolicyNo(),par_userPolicyLayerRuleVO.getPolicyLayerRulePK().
		            			getPolicyEfctvDt())){
		            		// The policy type is trimmed and compared case-insensitively.
		            		if("MASTERPOL".equalsIgnoreCase(policyBean.getPolicyVO().
		            				getPolicyTypeCd().trim())||"EMPLEASING".
		            				equalsIgnoreCase(policyBean.getPolicyVO().getPolicyTypeCd().trim())){
		            			processSubPolicyLayers(par_userPolicyLayerRuleVO);
			}
		}
	}
	
	/**
	 * Builds a new buyout policy row from the layer being added: keyed by the layer's policy,
	 * carrying the buyout number, date and claim indicators, and with the SIR flags set by layer
	 * number alone.
	 */
	private void populateBuyoutPolicyVO()throws Exception{
		
		buyoutPolicyVO.getBuyoutPolicyPK().setPolicyNo(clonedPolicyLayerRuleVO.get().
				getPolicyNo());
		buyoutPolicyVO.getBuyoutPolicyPK().setPolicyEfctvDt(clonedPolicyLayerRuleVO.get().
				getPolicyEfctvDt());
		buyoutPolicyVO.setBuyoutPolicyNo(clonedPolicyLayerRuleVO.getBuyoutPolicyNo());
		buyoutPolicyVO.setBuyoutPolicyDt(clonedPolicyLayerRuleVO.getBuyoutPolicyEffDt());
		buyoutPolicyVO.setOpenClaimsIn(clonedPolicyLayerRuleVO.getBuyoutOpenClaimsIn());
		buyoutPolicyVO.setIbnrClaimsIn(clonedPolicyLayerRuleVO.getBuyoutIbnrClaimsIn());
		buyoutPolicyVO.setReopenClaimIn(clonedPolicyLayerRuleVO.getBuyoutClosedClaimsIn());
		buyoutPolicyVO.setSpecificClaimIn(clonedPolicyLayerRuleVO.getBuyoutSpecificClaimsIn());
		// The valuation effective date comes from DateRoutine.getLastDateOfMonth applied to the
		// policy effective date, and the expiry date is TpairConstants.DEFAULT_EXP_DATE.
		buyoutPolicyVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(buyoutPolicyVO.getBuyoutPolicyPK()
                .getPolicyEfctvDt()));
		buyoutPolicyVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		
		String sirIn ="N";
		String dedRetAboveSirIn = "N";
		// The boolean from findActiveRow is not checked; the program VO is read either way.
		policyProgramBean.findActiveRow(clonedPolicyLayerRuleVO.get().getPolicyNo(),
				clonedPolicyLayerRuleVO.get().getPolicyEfctvDt());
	    policyProgramVO = policyProgramBean.getPolicyProgramVO();
		
		// Only coverage type E sets a flag: layer 1 gives SIR "Y" and above-SIR "N", layer 2 gives
		// SIR "N" and above-SIR "Y", and every other case leaves both "N".
		if(policyProgramVO.getCoverageTypeCd().trim().equalsIgnoreCase("E")){
			
			if(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==1){
							sirIn="Y";
						}
			if(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==2){
							dedRetAboveSirIn="Y";
				}			
		} 
			 buyoutPolicyVO.setSIRIn(sirIn.equals("Y")?
							"Y":"N");
			 buyoutPolicyVO.setDedRetAboveSIRIn(dedRetAboveSirIn.
					 equals("Y")?"Y":"N");
		
		
		}
	
	/**
	 * Sets only the key of buyoutPolicyVO from the cleared layer, leaving its other fields as they
	 * were.
	 */
	private void populateBuyOutPolicyPK ()
	{
	    buyoutPolicyVO.getBuyoutPolicyPK().setPolicyNo
		(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo());
	    buyoutPolicyVO.getBuyoutPolicyPK().setPolicyEfctvDt
		(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt());
	}
	
	/**
	 * Fills policyEfctvDtValues with the sorted effective dates of each policy number's active
	 * rows; the flag returned reflects only the last row read.
	 */
	private boolean populatePolicyDt()throws Exception{

		boolean dateFlag = false;
		String[] policyNoArray = policyNoString.split(",");
		for(int i=0;i< policyNoArray.length;i++){
		if(policyNoArray[i]!=null&&!policyNoArray[i].equals("")){
		// A new date list per policy number, so dates of one policy never mix into another's
		// string.
		ArrayList arrPolDtList = new ArrayList();
		policyBean.findByActivePolicyNo
		(Integer.parseInt(policyNoArray[i].trim()));
		
		if(policyBean!=null&&!policyBean.equals("")){
			while (policyBean.next())
            {
				// A row with a null effective date goes to the error branch and sets the flag to
				// false.
				if(policyBean.getPolicyVO().getPolicyEfctvDt()!=null){	
					arrPolDtList.add(policyBean.getPolicyVO().getPolicyEfctvDt());
	                // The list is sorted and the whole string rebuilt after each row: rows dated
	                // d2 then d1 give "d2," and then "d1,d2,", always ending with a comma that
	                // validate's split drops.
	                Collections.sort(arrPolDtList);
	                Iterator it = arrPolDtList.iterator();
	                policyEfctvDtString = new String();
	                while(it.hasNext()){	               
				       policyEfctvDtString += DateRoutine.getDisplayDate((Date)it.next())+(',');
				       
				   }
                // The same key is overwritten on each row, so the final value holds all of that
                // policy's dates.
                policyEfctvDtValues.put(String.valueOf(policyNoArray[i]), policyEfctvDtString);
                dateFlag = true;
				}else{
					populateErrorMsgs();
					(this.errorMsgsForPolicies).put(policyNoArray[i]+
							policyEfctvDtValues.get(policyNoArray[i]),errorMsgs.get(0));
					dateFlag = false;
				}
			               
            }
	
		}
		
		}
	}
	return dateFlag;
	}
		
	/**
	 * Like populateBuyoutPolicyVO, but for an existing row, so on coverage type E the stored SIR
	 * flags are kept and the added layer's flag is set on top.
	 */
	private void populateBuyoutPolicyVOForUpdate()throws Exception{
		
		buyoutPolicyVO.getBuyoutPolicyPK().setPolicyNo(clonedPolicyLayerRuleVO.get().
				getPolicyNo());
		buyoutPolicyVO.getBuyoutPolicyPK().setPolicyEfctvDt(clonedPolicyLayerRuleVO.get().
				getPolicyEfctvDt());
		buyoutPolicyVO.setBuyoutPolicyNo(clonedPolicyLayerRuleVO.getBuyoutPolicyNo());
		buyoutPolicyVO.setBuyoutPolicyDt(clonedPolicyLayerRuleVO.getBuyoutPolicyEffDt());
		buyoutPolicyVO.setOpenClaimsIn(clonedPolicyLayerRuleVO.getBuyoutOpenClaimsIn());
		buyoutPolicyVO.setIbnrClaimsIn(clonedPolicyLayerRuleVO.getBuyoutIbnrClaimsIn());
		buyoutPolicyVO.setReopenClaimIn(clonedPolicyLayerRuleVO.getBuyoutClosedClaimsIn());
		buyoutPolicyVO.setSpecificClaimIn(clonedPolicyLayerRuleVO.getBuyoutSpecificClaimsIn());
		buyoutPolicyVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(buyoutPolicyVO.getBuyoutPolicyPK()
                .getPolicyEfctvDt()));
		buyoutPolicyVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		
		String sirIn ="N";
		String dedRetAboveSirIn = "N";
		policyProgramBean.findActiveRow(clonedPolicyLayerRuleVO.get().getPolicyNo(),
				clonedPolicyLayerRuleVO.get().getPolicyEfctvDt());
	    policyProgramVO = policyProgramBean.getPolicyProgramVO();
		
		if(policyProgramVO.getCoverageTypeCd().trim().equalsIgnoreCase("E")){
			
			// For example, with stored SIR "Y" and a layer 2 being added, the result is SIR "Y"
			// and above-SIR "Y"; on any other coverage type both become "N" whatever was stored.
			if(tableBuyoutPolicyVO.getSIRIn().trim().equals("Y")){
				sirIn="Y";
			}
			if(tableBuyoutPolicyVO.getDedRetAboveSIRIn().trim().equals("Y")){
				dedRetAboveSirIn="Y";
			}
			
			if(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==1){
							sirIn="Y";
						}
			if(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==2){
							dedRetAboveSirIn="Y";
				}	
		} 
			 buyoutPolicyVO.setSIRIn(sirIn.equals("Y")?
							"Y":"N");
			 buyoutPolicyVO.setDedRetAboveSIRIn(dedRetAboveSirIn.
					 equals("Y")?"Y":"N");
		
	}
	/**
	 * Rebuilds the buyout row after a layer is removed while the other of layers 1 and 2 stays
	 * linked: the stored SIR flags are kept on coverage type E, and the removed layer's flag is
	 * cleared.
	 */
	private void populateBuyoutPolicyVOForDelete()throws Exception{
		
		buyoutPolicyVO.getBuyoutPolicyPK().setPolicyNo(clonedPolicyLayerRuleVO.get().
				getPolicyNo());
		buyoutPolicyVO.getBuyoutPolicyPK().setPolicyEfctvDt(clonedPolicyLayerRuleVO.get().
				getPolicyEfctvDt());
		buyoutPolicyVO.setBuyoutPolicyNo(clonedPolicyLayerRuleVO.getBuyoutPolicyNo());
		buyoutPolicyVO.setBuyoutPolicyDt(clonedPolicyLayerRuleVO.getBuyoutPolicyEffDt());
		// The claim indicators come from the cleared layer record, which populatePLRVO filled from
		// the stored rule.
		buyoutPolicyVO.setOpenClaimsIn(clonedPolicyLayerRuleVO.getBuyoutOpenClaimsIn());
		buyoutPolicyVO.setIbnrClaimsIn(clonedPolicyLayerRuleVO.getBuyoutIbnrClaimsIn());
		buyoutPolicyVO.setReopenClaimIn(clonedPolicyLayerRuleVO.getBuyoutClosedClaimsIn());
		buyoutPolicyVO.setSpecificClaimIn(clonedPolicyLayerRuleVO.getBuyoutSpecificClaimsIn());
		buyoutPolicyVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(buyoutPolicyVO.getBuyoutPolicyPK()
                .getPolicyEfctvDt()));
		buyoutPolicyVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		
		String sirIn ="N";
		String dedRetAboveSirIn = "N";
		policyProgramBean.findActiveRow(clonedPolicyLayerRuleVO.get().getPolicyNo(),
				clonedPolicyLayerRuleVO.get().getPolicyEfctvDt());
	    policyProgramVO = policyProgramBean.getPolicyProgramVO();
		
		if(policyProgramVO.getCoverageTypeCd().trim().equalsIgnoreCase("E")){
			
			if(tableBuyoutPolicyVO.getSIRIn().trim().equals("Y")){
				sirIn="Y";
			}
			if(tableBuyoutPolicyVO.getDedRetAboveSIRIn().trim().equals("Y")){
				dedRetAboveSirIn="Y";
			}
			// Layer 1 clears SIR and layer 2 clears above-SIR; with any other layer number the
			// stored flags pass through unchanged.
			if(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==1){
							sirIn="N";
						}
			if(clonedPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()==2){
							dedRetAboveSirIn="N";
				}	
		} 
			 buyoutPolicyVO.setSIRIn(sirIn.equals("Y")?
							"Y":"N");
			 buyoutPolicyVO.setDedRetAboveSIRIn(dedRetAboveSirIn.
					 equals("Y")?"Y":"N");
		
					
		}
	
}
