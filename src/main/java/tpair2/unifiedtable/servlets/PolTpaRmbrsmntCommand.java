/*
 * Serves a policy's TPA reimbursement layer screen. It reads the policy, contract, layer key and
 * valuation dates from the request, then shows the layer list, deletes one set of layers and then
 * shows the list, or shows the layer history. execute calls initParm first, which builds every
 * bean on the one connection from policyDetailCommandParm and fills the fields. It then calls
 * processMode, which picks the page and runs any deletion. On a save, populatePtrVO builds the
 * delete key from those fields, and for a policy typed MASTERPOL or EMPLEASING the same layers are
 * also deleted on its active sub policies.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;

import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.unifiedtable.bo.PolTpaRmbrsmntUpdateService;
import tpair2.unifiedtable.uibeans.PolTpaRmbrsmntHistoryUIBean;
import tpair2.unifiedtable.uibeans.PolTpaRmbrsmntUIBean;

public class PolTpaRmbrsmntCommand extends CommandProcessor {
	/**
	 * Put in the saveStatus attribute only after a save's delete returns without an exception;
	 * otherwise execute leaves the status as an empty string.
	 */
	private final String SAVE_STATUS_TRUE = "T";
	private final String SAVE_STATUS_FALSE = "F";
	/**
	 * Page returned for both the view and the save path; the history path returns
	 * POL_TPA_RMBRSMNT_HISTORY instead.
	 */
	private final String POL_TPA_RMBRSMNT_LIST_VIEW = "unipolicy/PollTpaRmbrsmntList.jsp";
	
	/**
	 * initParm assigns policyNo, policyEfctvDt, contractNo and contractEfctvDt only when their
	 * parameter is present, so they keep 0 or null otherwise.
	 */
	private int policyNo;	
	private Date policyEfctvDt;
	private String layerRuleType;
	private String layerRuleSubType;
	private short layerNo;
	private short tpaId;
	private String clientCd;
	private Date valuationEffDt;	
	private int contractNo; 
	private Date contractEfctvDt;
	private String saveStatusFlag; 
	private String whatToDo;
	private String mode;
	private String displayJsp;
	/**
	 * initParm sets exactly one of these three flags from whatToDo and nothing resets them, so
	 * each request needs a fresh instance, which PolicyDetailServlet creates on each call.
	 */
	public boolean saveFlag = false;
    public boolean viewFlag = false;
    public boolean historyFlag = false;
    private final String POL_TPA_RMBRSMNT_HISTORY = "unipolicy/PolTpaRmbrsmntHistory.jsp";
	private boolean viewMode = false;
	private boolean editMode = false;
	private PolTpaRmbrsmntUpdateService polTpaRmbrsmntUpdateService;
	private PolTpaRmbrsmntUIBean polTpaRmbrsmntUIBean;
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	/**
	 * Clone of the master VO that processSubPolicyLayers re-keys to each sub policy in turn.
	 */
	private PolTpaRmbrsmntVO tempPolTpaRmbrsmntVO;
	private PolTpaRmbrsmntVO tablePolTpaRmbrsmntVO;
	private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
	private PolicyBean policyBean;
    private SubPolicyBean subPolicyBean;	
	private Date valuationXpiryDt;
	private PolicyClientBean policyClientBean;	
	private PolTpaRmbrsmntHistoryUIBean polTpaRmbrsmntHistoryUIBean;
	
	public PolTpaRmbrsmntCommand() {
		super();
	}
	
   /**
    * Returns the JSP path chosen by processMode. Both UI beans are put on the request, but only
    * the one for the chosen path has been populated.
    */
   public String execute( HttpServletRequest request ) throws Exception {
  	 
  	  //Read all the parameters
  	  
  	  this.saveStatusFlag = ""; 
  	  // The status is cleared first so view and history requests report "". initParm must run
  	  // before processMode, because processMode uses the beans and fields that initParm sets.
  	  this.initParm(request);
  	  processMode(request);
  	  request.setAttribute("Mode",this.mode);
      request.setAttribute("polTpaRmbrsmntUIBean", polTpaRmbrsmntUIBean);
      request.setAttribute("polTpaRmbrsmntHistoryUIBean", polTpaRmbrsmntHistoryUIBean); 
      request.setAttribute("saveStatus", this.saveStatusFlag);
      return this.displayJsp;  
   }

	private void initParm( HttpServletRequest request ) throws Exception {
		// All beans and the update service share the connection from policyDetailCommandParm, so
		// the delete and the list read that follows run on the same connection. The service gets
		// source "FUSION" and the audit trail id, which PolicyDetailServlet generates only on a
		// save.
		this.polTpaRmbrsmntUIBean = new PolTpaRmbrsmntUIBean(this.policyDetailCommandParm.getConnection());
		this.polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(policyDetailCommandParm.getConnection());
		this.polTpaRmbrsmntUpdateService = new PolTpaRmbrsmntUpdateService(policyDetailCommandParm.getConnection(), "FUSION",policyDetailCommandParm.getAuditTrailId());
		this.polTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		this.tempPolTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
		this.polTpaRmbrsmntPK = new PolTpaRmbrsmntPK();
		this.policyBean = new PolicyBean();
		policyBean.setConnection(policyDetailCommandParm.getConnection());
		this.subPolicyBean = new SubPolicyBean(this.policyDetailCommandParm.getConnection());
		this.policyClientBean = new PolicyClientBean();
		policyClientBean.setConnection(this.policyDetailCommandParm.getConnection());		
		this.polTpaRmbrsmntHistoryUIBean = new PolTpaRmbrsmntHistoryUIBean(this.policyDetailCommandParm.getConnection());
		//Get the parameters from Request.
		this.whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "");
		// Matching ignores case and surrounding spaces; any other value, including the empty
		// default, is treated as a view.
		if("save".equalsIgnoreCase(this.whatToDo.trim())){
			this.saveFlag = true;
	    } else if ("history".equalsIgnoreCase(this.whatToDo.trim())) {
        this.historyFlag = true;
      } else {
			this.viewFlag = true; 
	    }			    
		//Read the Mode.		
		this.mode = this.policyDetailCommandParm.getMode();
		// A missing or empty mode sets neither viewMode nor editMode.
		if(this.mode == null || this.mode.equalsIgnoreCase("")){
			 
		}else if("View".equalsIgnoreCase(this.mode.trim())){
			 this.viewMode = true;
		}else if("Edit".equalsIgnoreCase(this.mode.trim())){
			 this.editMode = true;
		}
		// Each parameter is read once for the check and again for the value. A non-numeric
		// policyNo or contractNo makes Integer.parseInt throw, and execute ends with that
		// exception.
		if(ServletParametersRead.getParameter(request, "policyNo", true, true, false, "")!= null && !ServletParametersRead.getParameter(request, "policyNo", true, true, false, "").equals("")){
		    	 this.policyNo = Integer.parseInt(ServletParametersRead.getParameter(request, "policyNo", true, true, false, "").trim());
		}if(ServletParametersRead.getParameter(request, "policyEfctvDt", true, true, false,null)!= null && !ServletParametersRead.getParameter(request, "policyEfctvDt", true, true, false,null).equals("")){
			this.policyEfctvDt = DateRoutine.getSqlDate( DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "policyEfctvDt", true, true, false,null).trim()) ) ;
		}
		if(ServletParametersRead.getParameter(request, "contractNo", true, true, false, "") != null && !ServletParametersRead.getParameter(request, "contractNo", true, true, false, "").equals("") ){
		    this.contractNo = Integer.parseInt(ServletParametersRead.getParameter(request, "contractNo", true, true, false, "").trim());
		}		
		if(ServletParametersRead.getParameter(request, "contractEfctvDt", true, true, false,null)!= null && !ServletParametersRead.getParameter(request, "contractEfctvDt", true, true, false,null).equals("")){
			this.contractEfctvDt = DateRoutine.getSqlDate( DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "contractEfctvDt", true, true, false,null).trim()) ) ;
		}
		
		// Missing or empty layer key fields fall back to "" or 0 rather than null before
		// populatePtrVO copies them onto the key.
		if(ServletParametersRead.getParameter(request, "layerRuleType", true, false, false,null)!= null && !ServletParametersRead.getParameter(request, "layerRuleType", true, false, false,null).equals("")){
			this.layerRuleType = ServletParametersRead.getParameter(request, "layerRuleType", true, true, false,"").trim();
		}else{
			this.layerRuleType = "";
		}
		if(ServletParametersRead.getParameter(request, "layerRuleSubType", true, false, false,null)!= null && !ServletParametersRead.getParameter(request, "layerRuleSubType", true, false, false,null).equals("")){
			this.layerRuleSubType = ServletParametersRead.getParameter(request, "layerRuleSubType", true, false, false,null).trim();
		}else{
			this.layerRuleSubType = "";
		}
		// Short.parseShort throws for non-numbers and for values outside -32768..32767, for
		// example "40000".
		if(ServletParametersRead.getParameter(request, "layerNo", true, false, false,null)!= null && !ServletParametersRead.getParameter(request, "layerNo", true, false, false,null).equals("")){
			this.layerNo = Short.parseShort(ServletParametersRead.getParameter(request, "layerNo", true, false, false,null).trim());
		}else{
			this.layerNo = 0;
		}
		if(ServletParametersRead.getParameter(request, "tpaId", true, false, false,null)!= null && !ServletParametersRead.getParameter(request, "tpaId", true, false, false,null).equals("")){
			this.tpaId = Short.parseShort(ServletParametersRead.getParameter(request, "tpaId", true, false, false,null).trim());
		}else{
			this.tpaId = 0;
		}
		// The client code in the layer key comes from the clientId parameter.
		if(ServletParametersRead.getParameter(request, "clientId", true, false, false,null)!= null && !ServletParametersRead.getParameter(request, "clientId", true, false, false,null).equals("")){
			this.clientCd = ServletParametersRead.getParameter(request, "clientId", true, false, false,null).trim();
		}else{
			this.clientCd = "";
		}
		
		
		
		// Unlike the policy and contract dates, the valuation dates are reset to null when absent.
		// They travel on the VO to deleteLayersByValtnPeriod.
		if(ServletParametersRead.getParameter(request, "valuationEffDt", true, true, false,null)!= null && !ServletParametersRead.getParameter(request, "valuationEffDt", true, true, false,null).equals("")){
			this.valuationEffDt = DateRoutine.getSqlDate( DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "valuationEffDt", true, true, false,null).trim()) ) ;
		}else{
			this.valuationEffDt = null;
		}
		if(ServletParametersRead.getParameter(request, "valuationXpiryDt", true, true, false,null)!= null && !ServletParametersRead.getParameter(request, "valuationXpiryDt", true, true, false,null).equals("")){
			this.valuationXpiryDt = DateRoutine.getSqlDate( DateRoutine.getStringDate(ServletParametersRead.getParameter(request, "valuationXpiryDt", true, true, false,null).trim()) ) ;
		}else{
			this.valuationXpiryDt = null;
		}
		}
	/**
	 * The method basis the mode of operation sets the details on the JSP
	 * @throws Exception
	 */
	private void processMode( HttpServletRequest request ) throws Exception {
		// On a save, the delete runs before populate, so the list is read after the delete. If
		// deletePtrLayers throws, both the "T" status and the populate are skipped.
		if ( ! this.historyFlag ) {
			this.displayJsp = this.POL_TPA_RMBRSMNT_LIST_VIEW;
			
			if( this.saveFlag ) {
			   deletePtrLayers();
			   this.saveStatusFlag = SAVE_STATUS_TRUE;
			}
		
 			this.polTpaRmbrsmntUIBean.populate(this.policyNo,this.policyEfctvDt,this.contractNo,this.contractEfctvDt);
 		} else {
 		  // The history is read by policy number and effective date only; the contract and layer
 		  // fields play no part here.
 		  this.polTpaRmbrsmntHistoryUIBean.setPolicyNo(this.policyNo);
 		  this.polTpaRmbrsmntHistoryUIBean.setPolicyEffDate(this.policyEfctvDt);
 		  this.polTpaRmbrsmntHistoryUIBean.populate(this.policyNo, this.policyEfctvDt);
 		  displayJsp = this.POL_TPA_RMBRSMNT_HISTORY;
 		}
	}
	
	/**
	 * The && short-circuits, so getPolicyVO is read only after findActiveRow finds an active row.
	 * Without one, only the policy's own layers are deleted and no sub policy is touched.
	 */
	private void deletePtrLayers() throws Exception {
		this.populatePtrVO();
		this.polTpaRmbrsmntUpdateService.deleteLayersByValtnPeriod(polTpaRmbrsmntVO);
		//If the Policy is Master Policy then we should Call sub policies and  delete the corresponding sub policy layer 
		//for the given tpaId and clientCd
		 if (this.policyBean.findActiveRow(this.policyNo,this.policyEfctvDt) 
		 && ("MASTERPOL".equalsIgnoreCase(this.policyBean.getPolicyVO().getPolicyTypeCd().trim())
		 || "EMPLEASING".equalsIgnoreCase(this.policyBean.getPolicyVO().getPolicyTypeCd().trim())) ){
	         this.processSubPolicyLayers(this.polTpaRmbrsmntVO);
	     }
	}
  
	/**
	 * Writes every key field and both valuation dates from the request onto polTpaRmbrsmntVO. The
	 * key object is taken from the VO itself and set back at the end, so the field no longer holds
	 * the PK that initParm created.
	 */
	private void populatePtrVO(){
		this.polTpaRmbrsmntPK = this.polTpaRmbrsmntVO.getPolTpaRmbrsmntPK();
		this.polTpaRmbrsmntPK.setPolicyNo(this.policyNo);
		this.polTpaRmbrsmntPK.setPolicyEfctvDt(this.policyEfctvDt);
		this.polTpaRmbrsmntPK.setPolRuleTypCd(this.layerRuleType);
		this.polTpaRmbrsmntPK.setPolRuleSubtypCd(this.layerRuleSubType);
		this.polTpaRmbrsmntPK.setLayerSqn(this.layerNo);
		this.polTpaRmbrsmntPK.setTpaId(this.tpaId);
		this.polTpaRmbrsmntPK.setClientCd(this.clientCd);
		
		
		this.polTpaRmbrsmntVO.setValuationEfctvDt(this.valuationEffDt);
		this.polTpaRmbrsmntVO.setValuationXpiryDt(this.valuationXpiryDt);
		this.polTpaRmbrsmntVO.setPolTpaRmbrsmntPK(this.polTpaRmbrsmntPK);
	}
	
	/**
	 * Deletes the matching layers of every active sub policy of the given master policy
	 * that has the same TPA and client.
	 * @param par_masterPolTpaRmbrsmntVO
	 * @throws Exception 
	 */
	private void processSubPolicyLayers(PolTpaRmbrsmntVO par_masterPolTpaRmbrsmntVO) throws Exception{
		// The key changes below are made on the clone from createClone, not on the master VO
		// passed in. Sub policies are looked up by the master's policy number and effective date.
		this.tempPolTpaRmbrsmntVO = par_masterPolTpaRmbrsmntVO.createClone();
		SubPolicyVO tableSubPolicyVO ;
	    this.subPolicyBean.findSubPolicies(this.tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),this.tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());
		while( this.subPolicyBean.next() ) {
			tableSubPolicyVO = this.subPolicyBean.getSubPolicyVO();
			// Sub policies without an active policy row are skipped. Only the policy number and
			// effective date are replaced, so the rule type, subtype, layer, TPA, client and
			// valuation dates stay the master's. For example, master 1001 with sub policies 2001
			// and 2002 deletes the same layer under 2001 and then under 2002. Reusing policyBean
			// here is harmless because the master's type was checked before this method ran.
			if (this.policyBean.findActiveRow(tableSubPolicyVO.getSubPolicyPK().getPolicyNo(), tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt()) ){
				this.tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(tableSubPolicyVO.getSubPolicyPK().getPolicyNo());
				this.tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(tableSubPolicyVO.getSubPolicyPK().getPolicyEfctvDt());
				// The delete runs once for each client row of the sub policy that matches the
				// master's TPA id and client code, with the same VO each time. A sub policy with
				// no matching row has nothing deleted.
				this.policyClientBean.findByTpaClient(this.tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), this.tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt(), this.tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(), this.tempPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
		        while( this.policyClientBean.next()) {
			      this.polTpaRmbrsmntUpdateService.deleteLayersByValtnPeriod(this.tempPolTpaRmbrsmntVO);
			    }
			}
		}
	}
	

}
