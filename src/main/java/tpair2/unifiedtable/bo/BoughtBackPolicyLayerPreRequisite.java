package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;

import tpair1.common.ErrMsgCd;

import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.SubPolicyBean;

/**
 * Checks whether a contract or policy may take part in a bought-back layer, collecting numeric
 * error codes instead of throwing.
 */
public class BoughtBackPolicyLayerPreRequisite {

	private ContractBean contractBean;
	private PolicyBean policyBean;
	private ArrayList errorCode;
	private SubPolicyBean subPolicyBean;

	public BoughtBackPolicyLayerPreRequisite(Connection par_theConnection)
			throws Exception {

		errorCode = new ArrayList();
		contractBean = new ContractBean();
		contractBean.setConnection(par_theConnection);
		policyBean = new PolicyBean();
		policyBean.setConnection(par_theConnection);
		subPolicyBean = new SubPolicyBean(par_theConnection);
	}

	/**
	 * This function will check if the Contract Number and the Contract Effective Date
	 * exists in the unifiedPool.
	 * 
	 * @param int contract number
	 * @param Date contract effective date
	 * 
	 * @exception Exception
	 */
	public void checkContract(int par_contractNo, Date par_contractEfctv)
	throws Exception {

		// Each check clears earlier codes, so getErrorCode reflects only the last check run.
		errorCode.clear();

		if ((contractBean.findActiveRow(par_contractNo, par_contractEfctv)) == false)
			errorCode.add(String.valueOf(ErrMsgCd.CONTRACT_NO_DOES_NOT_EXIST));

		}
	/**
	 * This function will check if the Policy Number and the Policy Effective Date
	 * exists in the unifiedPool.
	 * 
	 * @param int policy number
	 * @param Date policy effective date
	 * 
	 * @exception Exception
	 */
	public void checkPolicy(int par_policyNo, Date par_policyEfctvDt)
	throws Exception {


		errorCode.clear();

		//check against Master table to pick lob_cd
		if ((policyBean.findActiveRow(par_policyNo, par_policyEfctvDt)) == true)
		{
			// 190 marks a DBP policy, 191 a BOUT policy and 192 a policy with no active row.
			if (("DBP").equalsIgnoreCase(policyBean.getPolicyVO().getLobCd().trim()))
				errorCode.add(String.valueOf(ErrMsgCd.CANNOT_ASSOCIATE_DBP_POLICY_TO_BUYBACK));
			else if (("BOUT").equalsIgnoreCase(policyBean.getPolicyVO().getLobCd().trim()))
				errorCode.add(String.valueOf(ErrMsgCd.CANNOT_ASSOCIATE_BOUT_POLICY_TO_BUYBACK));
		} else 
		{
			errorCode.add(String.valueOf(ErrMsgCd.POLICY_DOES_NOT_EXISTS));
		}

		// An active sub-policy adds 193 even if one of the codes above was already added.
		if ((subPolicyBean.findActiveRow(par_policyNo, par_policyEfctvDt)) == true)
			errorCode.add(String.valueOf(ErrMsgCd.SUBPOLICY_CANNOT_BE_ADDED));
	}

	public ArrayList getErrorCode() {
		return errorCode;
	}
}
