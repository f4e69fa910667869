/*
 * Takes comma-separated policy numbers, effective dates and payment plan codes and keeps them as
 * arrays. It adds a matching array of prepaid-installment codes, one per policy. Each code depends
 * on the plan code and on the coverage type of the policy's current layer rule, which is looked up
 * through the connection passed to the constructor. The getters return null until
 * populateAcceptScreenFromList has run.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.util.List;

import tpair1.common.DateRoutine;

import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;

public class AcceptPaymentPlanUIBean {

	private Connection      theConnection;

	private List errorMessages;
	
	private String[] policyNoArray;
    private String[] policyEffDtArray;
    private String[] dmsPymntPlanArray;
    private String[] prepaidInstallArray;
    private String[] reimbursementTypeArray;
    
    
    private PolLayerRuleBean polLayerRuleBean;
    private PolicyLayerRuleVO policyLayerRuleVO;

	public AcceptPaymentPlanUIBean(Connection conn) throws Exception {
		theConnection = conn;
		polLayerRuleBean = new PolLayerRuleBean(theConnection);
		policyLayerRuleVO = new PolicyLayerRuleVO(); 
	}
	
	public void populateAcceptScreenFromList(String policyNoString, String policyEffDtString
			, String dmsPymntPlanString, String prepaidInstallString, String reimbursementTypeString) throws Exception {
		
		// The loop indexes these arrays by the policy position, so each list must have at least as
		// many entries as the policy list.
		policyNoArray=policyNoString.split(",");
		policyEffDtArray=policyEffDtString.split(",");
		dmsPymntPlanArray=dmsPymntPlanString.split(",");
		reimbursementTypeArray=reimbursementTypeString.split(",");
		// The value passed in is discarded and rebuilt from the plan codes.
		prepaidInstallString="";	
		for(int i=0;i<policyNoArray.length;i++)
		{
			// The lookup runs for each policy before the plan check, so a failing lookup or an
			// unparsable number or date stops the whole list.
			polLayerRuleBean.findCurrentRule(Integer.parseInt(policyNoArray[i])
					, DateRoutine.getSqlDate(DateRoutine.getStringDate(policyEffDtArray[i]))
					,1,"STD", "STD");
			policyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
			
			
			
			if((Short.parseShort(dmsPymntPlanArray[i])!=1) && (Short.parseShort(dmsPymntPlanArray[i])!=2))
			{
				prepaidInstallString=prepaidInstallString + " "+ ",";
			}
			else if (policyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("D"))
			{
				prepaidInstallString=prepaidInstallString+  "C"+ ",";
			}
			else
			{
				prepaidInstallString=prepaidInstallString+ "I"+ ",";
			}
		}
		
		// Because blanks are a space rather than empty, split keeps them: "I, ," becomes ["I", "
		// "].
		prepaidInstallArray=prepaidInstallString.split(",");
		
	}
	
	
	public List getErrorMessages() {
		return errorMessages;
	}
	public void setErrorMessages(List par_errorMessages) {
		errorMessages = par_errorMessages;
	}
	
	public String[] getPolicyNoArray() {
		return policyNoArray;
	}
	public void setPolicyNoArray(String[] policyNoArray) {
		this.policyNoArray = policyNoArray;
	}
	public String[] getPolicyEffDtArray() {
		return policyEffDtArray;
	}
	public void setPolicyEffDtArray(String[] policyEffDtArray) {
		this.policyEffDtArray = policyEffDtArray;
	}
	public String[] getDmsPymntPlanArray() {
		return dmsPymntPlanArray;
	}
	public void setDmsPymntPlanArray(String[] dmsPymntPlanArray) {
		this.dmsPymntPlanArray = dmsPymntPlanArray;
	}
	
	public String[] getPrepaidInstallArray() {
		return prepaidInstallArray;
	}
	public void setPrepaidInstallArray(String[] prepaidInstallArray) {
		this.prepaidInstallArray = prepaidInstallArray;
	}
	
	public String[] getReimbursementTypeArray() {
		return reimbursementTypeArray;
	}
	public void setReimbursementTypeArray(String[] reimbursementTypeArray) {
		this.reimbursementTypeArray = reimbursementTypeArray;
	}
	
	
}
