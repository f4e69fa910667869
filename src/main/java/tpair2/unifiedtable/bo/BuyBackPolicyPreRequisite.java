package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair2.cmpcls.grp21.BoughtBackPolicyJoinBean;
import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.cmpcls.grp21.BuyoutPolicyBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * Decides whether a policy may be added to a buyback policy; on false, getPolicyNotFoundReason
 * tells why.
 */
public class BuyBackPolicyPreRequisite {

	private PolicyVO policyVO;

	private PolicyProgramVO policyProgramVO;

	private PolicyBean policyBean;

	private PolicyProgramBean policyProgramBean;

	private BuyBackPolicyBean buyBackPolicyBean;
	
	private BuyoutPolicyBean buyoutPolicyBean;
	
	private BoughtBackPolicyJoinBean boughtBackPolicyJoinBean;
	
	private String lobCd;
	
	private String coverageTypeCd;

	private String policyNotFoundReason;

	private SubPolicyBean subPolicyBean;

	
	/**
	 * 
	 * @param theConn
	 * @throws Exception
	 */

	public BuyBackPolicyPreRequisite(Connection theConn) throws Exception {
	
		buyoutPolicyBean = new BuyoutPolicyBean(theConn);
		
		buyBackPolicyBean = new BuyBackPolicyBean();
		buyBackPolicyBean.setConnection(theConn);

		policyBean = new PolicyBean();
		policyBean.setConnection(theConn);

		policyProgramBean = new PolicyProgramBean();
		policyProgramBean.setConnection(theConn);

		boughtBackPolicyJoinBean = new BoughtBackPolicyJoinBean();
		boughtBackPolicyJoinBean.setConnection(theConn);
		
		subPolicyBean = new SubPolicyBean(theConn);
		
		policyVO = new PolicyVO();
		
		policyProgramVO = new PolicyProgramVO();
	}

	
	/**
	 * 
	 * @return String the reason for the Policy not found.
	 */

	public String getPolicyNotFoundReason() {
		return policyNotFoundReason;
	}

	/**
	 * This function will set the polNotFoundReason.
	 */

	public void setPolicyNotFoundReason(String polNotFoundReason) {
		this.policyNotFoundReason = polNotFoundReason;
	}

	/**
	 * This function will check the pre-Requisite for BuyBackPolicy with PolicyNumber & EffectiveDate as the key.
	 * 
	 * @param int policy number
	 * @param Date policy date 
	 * 
	 * @return boolean
	 *  
	 * @exception Exception
	 */
	public boolean checkForAdd(int par_policyNo, Date par_policyEfctvDt) throws Exception {


		// Checks run in this order and the first failure sets the reason and returns, so only one
		// reason is reported.
		if (policyBean.findActiveRow(par_policyNo, par_policyEfctvDt) == true) {			
			policyVO = policyBean.getPolicyVO();
			
			lobCd = policyVO.getLobCd().trim();
			// The coverage type comes from the active program row; without one the coverage type
			// is treated as invalid.
			if (policyProgramBean.findActiveRow(par_policyNo, par_policyEfctvDt) != true) {
				setPolicyNotFoundReason("Invalid Coverage Type");
				return false;
			}
			coverageTypeCd = policyProgramBean.getPolicyProgramVO().getCoverageTypeCd();			
			
			// only deductible, excess and primary coverage types are allowed
			if (!( coverageTypeCd.equalsIgnoreCase("D") ||
				coverageTypeCd.equalsIgnoreCase("E") ||
				coverageTypeCd.equalsIgnoreCase("P") )){
				
				setPolicyNotFoundReason("Invalid Coverage Type");
				return false;
			}
			// DBP and BOUT policies are rejected by line of business.
			if (lobCd.equalsIgnoreCase("DBP") || (lobCd.equalsIgnoreCase("BOUT"))){
				setPolicyNotFoundReason("Cannot add policy with " + lobCd +" LOB Code");
				return false;
			}
			if (buyBackPolicyBean.findActiveRow(par_policyNo, par_policyEfctvDt) == true) {
				setPolicyNotFoundReason("This Policy has already been associated with a Buyback Policy");
				return false;

			}
			if (buyoutPolicyBean.find(par_policyNo, par_policyEfctvDt) == true) {
				setPolicyNotFoundReason("Policy is associated with another Buyout policy");
				return false;

			}
			// An active sub-policy marks the policy as belonging to a DBP policy, so it cannot be
			// added.
			if (subPolicyBean.findActiveRow(par_policyNo, par_policyEfctvDt) == true) {
				setPolicyNotFoundReason("Sub-policy cannot be added to DBP policy");
				return false;

			}

			
		} else {

			setPolicyNotFoundReason("Policy Not Found");
			return false;
		}

		return true;

	}

}
