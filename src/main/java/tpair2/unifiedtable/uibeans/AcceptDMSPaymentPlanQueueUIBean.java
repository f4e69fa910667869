/*
 * Splits parallel comma-separated policy lists into arrays and derives a one-letter
 * prepaid-installment code for each policy. The code comes from the policy's payment plan code and
 * the coverage type of its current layer rule. The constructor sets up the rule lookup on the
 * given connection. populateAcceptScreenFromList must run before the array getters return anything
 * but null, and entry i of every array describes the same policy.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.util.List;

import tpair1.common.DateRoutine;

import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;

public class AcceptDMSPaymentPlanQueueUIBean {

	private Connection      theConnection;

	private List errorMessages;
	
	private String[] policyNoArray;
    private String[] policyEffDtArray;
    private String[] dmsPymntPlanArray;
    private String[] prepaidInstallArray;
    private String[] reimbursementTypeArray;
    
    
    private PolLayerRuleBean polLayerRuleBean;
    private PolicyLayerRuleVO policyLayerRuleVO;

	public AcceptDMSPaymentPlanQueueUIBean(Connection conn) throws Exception {
		theConnection = conn;
		polLayerRuleBean = new PolLayerRuleBean(theConnection);
		policyLayerRuleVO = new PolicyLayerRuleVO(); 
	}
	
	public void populateAcceptScreenFromList(String policyNoString, String policyEffDtString
			, String dmsPymntPlanString, String prepaidInstallString, String reimbursementTypeString) throws Exception {
		
		// Entries are read by shared position i, so the date and plan lists need at least as many
		// entries as the policy list, or the loop throws ArrayIndexOutOfBoundsException.
		policyNoArray=policyNoString.split(",");
		policyEffDtArray=policyEffDtString.split(",");
		dmsPymntPlanArray=dmsPymntPlanString.split(",");
		reimbursementTypeArray=reimbursementTypeString.split(",");
		// The incoming value is replaced; the codes are rebuilt here as one comma-terminated
		// string.
		prepaidInstallString="";	
		for(int i=0;i<policyNoArray.length;i++)
		{
			// The rule is fetched for every policy, even when the plan code makes the coverage
			// check unnecessary; a non-numeric policy number or plan code throws
			// NumberFormatException.
			polLayerRuleBean.findCurrentRule(Integer.parseInt(policyNoArray[i])
					, DateRoutine.getSqlDate(DateRoutine.getStringDate(policyEffDtArray[i]))
					,1,"STD", "STD");
			policyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
			
			
			
			// Plans other than 1 and 2 get a blank. Plans 1 and 2 get C when the trimmed coverage
			// code is D in any case, otherwise I; for plans "1,3" with coverage D the string
			// becomes "C, ,".
			if((Short.parseShort(dmsPymntPlanArray[i])!=1) && (Short.parseShort(dmsPymntPlanArray[i])!=2))
			{
				prepaidInstallString=prepaidInstallString + " "+ ",";
			}
			else if (policyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("D"))
			{
				prepaidInstallString=prepaidInstallString + "C"+  ",";
			}
			else
			{
				prepaidInstallString=prepaidInstallString + "I"+ ",";
			}
		}
		
		// A blank entry is a space, not empty, so split keeps it: "C, ," gives ["C", " "], one
		// code per policy.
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
