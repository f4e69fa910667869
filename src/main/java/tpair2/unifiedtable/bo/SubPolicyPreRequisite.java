package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.SubPolicyVO;

/**
 * Used to get the pre requisities of a SubPolicyPreRequisite. 
 * This class checks for the active policy and subpolicy with the corresponding policy and effective date provided by the user. Also, a check for
 * an activePolicy is carried out to see if this is a valid Master Policy. If any of these validations fail, a reason for policy not found is set.
 */
public class SubPolicyPreRequisite{
   //Various objects to be used in this class
	private PolicyVO policyVO;
	private PolicyBean policyBean;
	private SubPolicyVO subPolicyVO;
	private SubPolicyBean subPolicyBean ;	
	private String policyNotFoundReason;  //if policy not found this indicates the reason
	/**
	 * Constructor to initiate the various objects to be used in the class. and assigns a connection instance to all the beans to be used.
	 * @param theConn
	 *      <code>Connection</code> object to be used for all the database calls.
	 * @exception Exception
	 */
	public SubPolicyPreRequisite(Connection theConn) throws Exception {
		policyVO = new PolicyVO();
		policyBean = new PolicyBean();
		policyBean.setConnection(theConn);
		subPolicyVO = new SubPolicyVO();
		subPolicyBean = new SubPolicyBean(theConn);		
	}//end of SubPolicyPreRequisite
	
	/**
	 * Used to fetch the reason if the policy was not found for a corresponding policy and effective date provided by the user.
	 * @return String    -A string containing a Policy Not Found Reason.
	 */
	public String getPolicyNotFoundReason(){
		return this.policyNotFoundReason;
	}
	
	
	/**
	 * Used to set a Policy Not Found Reason
	 * @param polNotFoundReason      
	 *        Containing the Policy Not Found Reason.
	 */
	public void setPolicyNotFoundReason(String polNotFoundReason){
		this.policyNotFoundReason = polNotFoundReason;
	}
	
	/**
	 * This function handles all the validation that have to be carried out.
	 * All the private methods within this class helps in carrying out each of these validations.
	 * The first validation that is carried out is the presence of an active policy and in case such a policy is found, the validations are continued,
	 * till the last which is carried out to verify that the policy is not a Master Policy, since a Master Policy cannot be associated 
	 * with another Master Policy.
	 * @param subPolNo     -Sub Policy Number
	 * @param subPolEffDt  -Sub Policy Effective Date
	 * @param masterPolExpDt
	 *        <code>java.sql.Date</code> object containing master policy expiration date
	 * @return 
	 *        Returns a <code>boolean</code> value- true or false. True if all the validations succeed else false. 
	 */
	public boolean check(int subPolNo, java.sql.Date subPolEffDt,java.sql.Date masterPolExpDt) throws Exception{
		// The checks stop at the first failure, so the reason reflects only that check. A passing
		// run does not clear an earlier reason.
		if (!checkForPolicy(subPolNo, subPolEffDt)){
			//policy not found 
			setPolicyNotFoundReason("Policy Not Found");
			return false;
		}
		// This fails when an active sub-policy row already exists for this policy, meaning it is
		// already linked to a master policy.
		if (!checkForSubPolicy(subPolNo, subPolEffDt)){
			//policy already associated with a master policy
			setPolicyNotFoundReason("Policy has already been associated with a Master Policy");
			return false;
		}
	
		// This looks up the policy again independently of checkForPolicy; if the policy is not
		// found here the check passes.
		if (!checkIfMasterPolicy(subPolNo, subPolEffDt)){
			setPolicyNotFoundReason("Association of a Master Policy with another Master Policy is not allowed");
			return false;
		}	
		return true;
	}
	
	/**
	 * To check for an active policy for a corresponding policyNo and PolicyEffDt provided by the user.
	 * @param policyNo   -the Policy Number
	 * @param policyEfctvDt  -the Policy Effective date
	 * @return Returns a <code>boolean</code> value- true or false. True if active policy found else false.    
	 */
	private boolean checkForPolicy(int policyNo,java.sql.Date policyEfctvDt)throws Exception{
		if (policyBean.findActiveRow(policyNo,policyEfctvDt))return true;
		return false;				
	}//end of checkForPolicy
	
	
	/**
	 * To check whether the policy has already been associated as a subpolicy.
	 * @param policyNo   -the Policy Number
	 * @param policyEfctvDt  -the Policy Effective date
	 * @return Returns a <code>boolean</code> value- true or false. True if no active subpolicy row found else false.    
	 */
	
	private boolean checkForSubPolicy(int policyNo,java.sql.Date policyEfctvDt)throws Exception{	
		if (subPolicyBean.findActiveRow(policyNo,policyEfctvDt))return false;
		return true;		
	}//end of checkForSubPolicy

	
	/**
	 * To check whether master policy is being associated with another master policy.This is checked by looking up the LOB code of the policy and 
	 * in case of a workers compensation policy (WC) the policy type code of a masterpolicy type.This means that the policy number and the effective date
	 * does not indicate a policy which is a master policy.
	 * @param policyNo   -the Policy Number
	 * @param policyEfctvDt  -the Policy Effective date
	 * @return Returns a <code>boolean</code> value- true or false. True if policy found is not a masterPolicy else false.    
	 */
	private boolean checkIfMasterPolicy(int policyNo,java.sql.Date policyEfctvDt)throws Exception{
		if (policyBean.findActiveRow(policyNo,policyEfctvDt)){
			//policy Exists
			policyVO = policyBean.getPolicyVO();
			// Only WC policies can be rejected as masters. The codes are trimmed and compared
			// ignoring case, and a null LOB or type code throws.
			if(policyVO.getLobCd().trim().equalsIgnoreCase("WC")){
				if(policyVO.getPolicyTypeCd().trim().equalsIgnoreCase("EMPLEASING")
				|| policyVO.getPolicyTypeCd().trim().equalsIgnoreCase("MASTERPOL")){
					return false;		
				}
			}
		}
	   return true;	
	}//end of checkIfMasterPolicy
}
