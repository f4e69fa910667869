/*
 * Checks a TPA reimbursement rule row before it is added or changed, and collects the failures as
 * error code strings that the caller reads through getErrorCode. Each check method clears the
 * list, stores the policy key, loads the current policy layer rule into fields, and runs
 * validatePTR. validatePTR looks up the LOB, checks the coverage type matrix when a payment plan
 * is set, and checks buyback and buyout links for coverage types D and F. The method then walks
 * existing reimbursement rows through the bean's cursor, looking for a clashing payment plan
 * combination. Fields carry values from one step to the next, so the order of these calls matters.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;

import tpair1.common.ErrMsgCd;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.BuyoutPolExtrnlBean;
import tpair2.cmpcls.grp21.CovgTypeMatrixBean;
import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;

public class PolTpaReimbRulePreRequisite
{
	/**
	 * The one connection handed to every bean in the constructor, so all lookups in a check go
	 * through it.
	 */
	private Connection theConnection;
	private int policyNo;
	private java.sql.Date policyEfctvDt;
	private String coverageTypeCd;
	private short paymentPlan;	//payment plan for lossPymtPlanCd field of POL_TPA_RMBRSMNT
	private String captiveInd;
	private String calcType;	//calc type used for the coverage type matrix lookup
	private String lob;
	private int buybackPolicyNo;
	private java.sql.Date buybackPolicyEfctvDt;
	private	int buyoutPolicyNo;
	private java.sql.Date buyoutPolicyEfctvDt;
	private String layerAssignedTo;
	
	private PolTpaRmbrsmntVO polTpaRmbrsmntVO;
	private PolTpaRmbrsmntPK polTpaRmbrsmntPK;
	private PolicyLayerRuleVO policyLayerRuleVO;
	private PolicyLayerRulePK policyLayerRulePK;
	private PolicyProgramBean policyProgramBean;
	private PolicyAddlDataBean policyAddlDataBean;
	private PolicyBean policyBean;
	private BuyoutPolExtrnlBean buyoutPolExtrnlBean;
	private PolLayerRuleBean polLayerRuleBean;
	private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
	private CovgTypeMatrixBean covgTypeMatrixBean;
	private UserPolicyUpdatePreRequisite userPolicyUpdatePreRequisite;
	
	
	/**
	 * Holds error codes as strings, in the order the checks add them, and is cleared at the start
	 * of each check method.
	 */
	private java.util.ArrayList errorCode;
	private String errorMsg;
	
	/**
	 * Coverage type of the buyback program; it is reset to an empty string before each buyback
	 * check and stays empty unless an active program row is found.
	 */
	private String coverageTypeCodeOfBuyback;
	/**
	 * These flags are reset at the start of each buyback check, so a buyback found in an earlier
	 * call does not count in later calls.
	 */
	private boolean buybackAssociationExists=false;
	private boolean validBuybackExists=false;
	/**
	 * External bought-out indicator from the policy's additional data row, or an empty string when
	 * that row is missing.
	 */
	private String extBoughtInd;
	
	/**
	 * Every bean is built once here on the same connection and reused by later check calls.
	 */
	public PolTpaReimbRulePreRequisite(Connection par_theConnection) throws Exception
	{
		theConnection=par_theConnection;
		policyBean = new PolicyBean();
		policyBean.setConnection(theConnection);
		polLayerRuleBean = new PolLayerRuleBean(theConnection);
		polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(theConnection);
		policyProgramBean = new PolicyProgramBean();
		policyProgramBean.setConnection(theConnection);
		policyAddlDataBean = new PolicyAddlDataBean();
		policyAddlDataBean.setConnection(theConnection);
		buyoutPolExtrnlBean = new BuyoutPolExtrnlBean(theConnection);
		covgTypeMatrixBean = new CovgTypeMatrixBean(theConnection);
		userPolicyUpdatePreRequisite = new UserPolicyUpdatePreRequisite(theConnection);
		// Only its buyback check is used here, which reads no reference table.
		userPolicyUpdatePreRequisite.closeRefConnection();
		errorCode = new java.util.ArrayList();
	}

	public void checkForAdd(PolTpaRmbrsmntVO par_polTpaRmbrsmntVO) throws Exception
	{
		errorCode.clear();
		polTpaRmbrsmntVO = par_polTpaRmbrsmntVO;
		// Here the user VO and the stored field refer to the same object, whereas checkForChange
		// stores a clone.
		PolTpaRmbrsmntVO userPolTpaRmbrsmntVO = par_polTpaRmbrsmntVO;
		// policyNo and policyEfctvDt must be set before setPLRDetails and validatePTR, which read
		// them from the fields.
		policyNo = polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo();
		policyEfctvDt = polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt();
		setPLRDetails(par_polTpaRmbrsmntVO);
		
		validatePTR();
	
		if(polTpaRmbrsmntBean.findActiveRowByValEffDt(par_polTpaRmbrsmntVO)==true) {
			errorCode.add(String.valueOf(ErrMsgCd.RULE_ALREADY_EXIST));
		}
		
		//iterate through records for the same tpc
		polTpaRmbrsmntBean.findLayersByTpaClient(par_polTpaRmbrsmntVO.getPolTpaRmbrsmntPK());

		// Only the first row whose valuation range strictly contains the new effective date is
		// tested. With an existing range 2020-01-01 to 2021-01-01, a new date of 2020-06-01 is
		// inside, while 2020-01-01 itself is not, because after() is strict.
		while(polTpaRmbrsmntBean.next()){
			PolTpaRmbrsmntVO tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
			
			//check within existing date range
			if(userPolTpaRmbrsmntVO.getValuationEfctvDt().after(tablePolTpaRmbrsmntVO.getValuationEfctvDt()) && userPolTpaRmbrsmntVO.getValuationEfctvDt().before(tablePolTpaRmbrsmntVO.getValuationXpiryDt())){
				// A clash needs the same loss payment plan and, for both the prepaid installment
				// code and the reimbursement type, either equal values ignoring case and
				// surrounding spaces or both null. For example " y" matches "Y", but null does not
				// match "Y".
				if(userPolTpaRmbrsmntVO.getLossPymtPlanCd() == tablePolTpaRmbrsmntVO.getLossPymtPlanCd() && 
				(userPolTpaRmbrsmntVO.getPrepaidInstlmntCd() != null && tablePolTpaRmbrsmntVO.getPrepaidInstlmntCd() != null  && userPolTpaRmbrsmntVO.getPrepaidInstlmntCd().trim().equalsIgnoreCase(tablePolTpaRmbrsmntVO.getPrepaidInstlmntCd().trim()) || 
				userPolTpaRmbrsmntVO.getPrepaidInstlmntCd() == null && tablePolTpaRmbrsmntVO.getPrepaidInstlmntCd() == null) && (userPolTpaRmbrsmntVO.getReimbrsmntTypeCd() != null 
				&& tablePolTpaRmbrsmntVO.getReimbrsmntTypeCd() != null && userPolTpaRmbrsmntVO.getReimbrsmntTypeCd().trim().equalsIgnoreCase(tablePolTpaRmbrsmntVO.getReimbrsmntTypeCd().trim())
				||	userPolTpaRmbrsmntVO.getReimbrsmntTypeCd() == null && tablePolTpaRmbrsmntVO.getReimbrsmntTypeCd() == null))	{
					errorCode.add(String.valueOf(ErrMsgCd.PYMNT_PREPAID_COMBINATION));
				}			
				// Stops at the first containing row whether or not it clashed, so at most one
				// combination error is added.
				break;
			}
		}
	}
		
	public void checkForChange(PolTpaRmbrsmntVO par_polTpaRmbrsmntVO) throws Exception
	{
		Date valuationEfctvDt = null;
		Date valnXpiryDt = null;
		errorCode.clear();
		// The clone keeps the expiry date set below from changing the caller's VO.
		polTpaRmbrsmntVO = par_polTpaRmbrsmntVO.createClone(); //clone to refetch using valuation_efctv_dt
		PolTpaRmbrsmntVO userPolTpaRmbrsmntVO = par_polTpaRmbrsmntVO;
		policyNo = polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo();
		policyEfctvDt = polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt();
		setPLRDetails(par_polTpaRmbrsmntVO);
		
		validatePTR();

		// When no active row is found, valuationEfctvDt stays null, and null is then set as the
		// expiry date to search by.
		if(polTpaRmbrsmntBean.findActiveRowByValEffDt(polTpaRmbrsmntVO)==true)
		{
			valuationEfctvDt = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getValuationEfctvDt();
			valnXpiryDt = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getValuationXpiryDt();
		}
	
		// The active row's effective date becomes the expiry date for the search, so the search
		// targets rows that end where the active row begins.
		polTpaRmbrsmntVO.setValuationXpiryDt(valuationEfctvDt);
		polTpaRmbrsmntBean.findByValtnXpiryDt(polTpaRmbrsmntVO);
		
		// Unlike checkForAdd, this loop has no break, so each clashing row adds its own error and
		// the list can hold the same code more than once.
		while(polTpaRmbrsmntBean.next()){
			PolTpaRmbrsmntVO tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
			
			if(userPolTpaRmbrsmntVO.getLossPymtPlanCd() == tablePolTpaRmbrsmntVO.getLossPymtPlanCd() && 
			(userPolTpaRmbrsmntVO.getPrepaidInstlmntCd() != null && tablePolTpaRmbrsmntVO.getPrepaidInstlmntCd() != null  && userPolTpaRmbrsmntVO.getPrepaidInstlmntCd().trim().equalsIgnoreCase(tablePolTpaRmbrsmntVO.getPrepaidInstlmntCd().trim()) || 
			userPolTpaRmbrsmntVO.getPrepaidInstlmntCd() == null && tablePolTpaRmbrsmntVO.getPrepaidInstlmntCd() == null) &&
			(userPolTpaRmbrsmntVO.getReimbrsmntTypeCd() != null && tablePolTpaRmbrsmntVO.getReimbrsmntTypeCd() != null 
			&& userPolTpaRmbrsmntVO.getReimbrsmntTypeCd().trim().equalsIgnoreCase(tablePolTpaRmbrsmntVO.getReimbrsmntTypeCd().trim())
			||	userPolTpaRmbrsmntVO.getReimbrsmntTypeCd() == null && tablePolTpaRmbrsmntVO.getReimbrsmntTypeCd() == null))	{
				errorCode.add(String.valueOf(ErrMsgCd.ALREADY_EXIST_SAME_PAYMENT_PLAN));
			}	
		}
	}

	private void setPLRDetails(PolTpaRmbrsmntVO par_polTpaRmbrsmntVO) throws Exception
	{
		// The layer key is read from the polTpaRmbrsmntVO field, not from the parameter. When no
		// current rule is found, none of the fields below is assigned.
		if(polLayerRuleBean.findCurrentRule(policyNo, policyEfctvDt, polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn(), polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd(), polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd()))
		{
    	policyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
    	if(policyLayerRuleVO.getCoverageTypeCd()!=null)
				coverageTypeCd = policyLayerRuleVO.getCoverageTypeCd().trim();
    	if(policyLayerRuleVO.getCaptiveIn()!=null)
				captiveInd = policyLayerRuleVO.getCaptiveIn().trim();
    		// paymentPlan comes from the reimbursement VO, not from the layer rule.
    		paymentPlan = polTpaRmbrsmntVO.getLossPymtPlanCd();
    		buybackPolicyNo = policyLayerRuleVO.getBuybackPolicyNo();
    		buybackPolicyEfctvDt = policyLayerRuleVO.getBuybackPolicyEffDt();
    		buyoutPolicyNo = policyLayerRuleVO.getBuyoutPolicyNo();
    		buyoutPolicyEfctvDt = policyLayerRuleVO.getBuyoutPolicyEffDt();
    		layerAssignedTo = policyLayerRuleVO.getLayerAssignedTo().trim();
		}
	}
	
	private void validatePTR() throws Exception
	{
		if( policyBean.findActiveRow(policyNo,policyEfctvDt) == true)
		{  //Policy Exists And Not Archived
 			lob = policyBean.getPolicyVO().getLobCd().trim();
		 }else{
			// No active policy row: an empty LOB, not one of an earlier call, gives calc type PRIMARY.
			lob = "";
		 }
			 //For Buyback check whether both tpc belong to same or different variable costs
		if(paymentPlan>0) {
			coverageTypeCodeOfBuyback="";
			buybackAssociationExists=false;
			validBuybackExists=false;
			// A buyback counts as associated only when both the policy number is non-zero and the
			// effective date is present.
			if(buybackPolicyNo!=0 && buybackPolicyEfctvDt!=null) { //Buyback Exists
				buybackAssociationExists=true;
				if(userPolicyUpdatePreRequisite.checkBuyBackPolicyExists(buybackPolicyNo,buybackPolicyEfctvDt)) {  //buyback policy exists
					validBuybackExists=true;
					if(policyProgramBean.findActiveRow(buybackPolicyNo,buybackPolicyEfctvDt)==true) {
						coverageTypeCodeOfBuyback = policyProgramBean.getPolicyProgramVO().getCoverageTypeCd();
					}
				}
			}
			
		//external bought-out indicator of this policy
			if(policyAddlDataBean.findActiveRow(policyNo,policyEfctvDt)==true) {
				extBoughtInd = policyAddlDataBean.getPolicyAddlDataVO().getExtBoughtOut();
			}else{
			   extBoughtInd = "";
			}
		
			// The boolean result is not used; a failed check shows up only as the error code it
			// adds.
			checkCoverageTypeMatrix(validBuybackExists,buybackAssociationExists,lob,coverageTypeCodeOfBuyback,extBoughtInd);
		}
	
		//check buyback and buyout programs for coverage type D with payment plan 6
		if("D".equalsIgnoreCase(coverageTypeCd) || "D".equalsIgnoreCase(coverageTypeCd)){
			// These association checks run only for the PAYMENT_PLAN_NA plan.
			if(paymentPlan == TpairConstants.PAYMENT_PLAN_NA)
			{
				// A buyback program with no active row adds no error; only a program whose
				// coverage type is not G is flagged.
				if(buybackPolicyNo != 0)
					if(policyProgramBean.findActiveRow(buybackPolicyNo,buybackPolicyEfctvDt))
						if(!policyProgramBean.getPolicyProgramVO().getCoverageTypeCd().equalsIgnoreCase("G"))
							errorCode.add(String.valueOf(ErrMsgCd.BUYBACK_ASSOCIATION_WITH_POLICY_INVALID));
				
				// This reuses policyProgramBean, replacing the buyback program row; the buyback
				// coverage type needed later was already copied into its own field.
				if(buyoutPolicyNo != 0)	{
					//check Buyout Policy
					if(policyProgramBean.findActiveRow(buyoutPolicyNo,buyoutPolicyEfctvDt))	{
						if(!policyProgramBean.getPolicyProgramVO().getCoverageTypeCd().equalsIgnoreCase("G"))
							errorCode.add(String.valueOf(ErrMsgCd.BUYOUT_ASSOCIATION_WITH_POLICY_INVALID));
					}
				}
			}
		}	

		//check for buyout for coverage type F
		if("F".equalsIgnoreCase(coverageTypeCd))
		{
			if(paymentPlan == TpairConstants.PAYMENT_PLAN_NA)
			{
				// The buyout is flagged when it has no active external buyout row.
				if(policyLayerRuleVO.getBuyoutPolicyNo() != 0)		//check if layer is bought out or not
				{
					if(buyoutPolExtrnlBean.findActiveRow(buyoutPolicyNo,buyoutPolicyEfctvDt)==false)
						errorCode.add(String.valueOf(ErrMsgCd.BUYOUT_ASSOCIATION_WITH_POLICY_INVALID));
				}
			}
		}	
	}
	
	//For Buyback check whether both tpc belong to same or different variable costs
    private boolean checkCoverageTypeMatrix(boolean validBuybackExists,boolean buybackAsscociationExists,String par_lobCd, String coverageTypeCodeOfBuyback,String extBoughtInd) throws Exception {
    	// The LOB is trimmed and compared ignoring case, so "dbp " gives BUYBACK, "BOUT" gives
    	// BUYOUT, and any other value, including an empty one, gives PRIMARY.
    	if (par_lobCd.trim().equalsIgnoreCase("DBP")) {
	    	calcType = "BUYBACK";
    	}
    	else if (par_lobCd.trim().equalsIgnoreCase("BOUT")) {
	    	calcType = "BUYOUT";
    	}
    	else {
	    	calcType = "PRIMARY";
    	}
    	
    	// The matrix key uses the coverage type and captive indicator as stored on the layer rule,
    	// untrimmed, and only the calc type is trimmed.
    	if (covgTypeMatrixBean.findByPrimaryKey(policyLayerRuleVO.getCoverageTypeCd(),polTpaRmbrsmntVO.getLossPymtPlanCd(),policyLayerRuleVO.getCaptiveIn(),calcType.trim())==true) {
    		return true;
    	}
    	//if coveragetype is maco&loss reimburse &coveragetype of buyback=G then check is passed
    	else if (policyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("D") && polTpaRmbrsmntVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_NA  && policyLayerRuleVO.getCaptiveIn().equalsIgnoreCase("N") ) {
    		// When a valid buyback is linked, only a G buyback coverage type passes, and the
    		// external bought-out indicator is not consulted. For example, a buyback of type F
    		// with indicator Y still fails.
    		if(buybackAsscociationExists && validBuybackExists) {
    			if(coverageTypeCodeOfBuyback.trim().equalsIgnoreCase("G")) {
    	    		return true;
    			}
    		}else if(extBoughtInd.equalsIgnoreCase("Y")) {
    			return true;
    		}
    	}
    	//if coveragetype is pmt card&loss reimburse then check extboughtInd is yes or no otherwise raise error
    	else if (policyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("F") && polTpaRmbrsmntVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_NA ) {
    		if(extBoughtInd.equalsIgnoreCase("Y"))
    			return true;
    	}
    	// Every path that does not return true ends here and adds exactly one combination error.
    	errorCode.add(String.valueOf(ErrMsgCd.COVERAGE_TYPE_COMBINATION_INVALID));
    	return false;
	}

	/**
	 * Returns the list field itself, so the next check call clears the list the caller already
	 * holds.
	 */
	public java.util.ArrayList getErrorCode()
	{
		return errorCode;
	}

}
