package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;

import tpair1.common.ErrMsgCd;

import tpair2.cmpcls.grp21.BuyoutSpecfcClmBean;
import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.SubPolicyBean;

/**
 * Same contract and policy checks as the bought-back layer, plus a delete check against
 * buyout-specific claims.
 */
public class BoughtOutPolicyLayerPreRequisite {

	private ContractBean contractBean;
	private PolicyBean policyBean;
	private ArrayList errorCode;
	private SubPolicyBean subPolicyBean;
	private BuyoutSpecfcClmBean buyoutSpecfcClmBean; 

	public BoughtOutPolicyLayerPreRequisite(Connection par_theConnection)
			throws Exception {

		errorCode = new ArrayList();
		contractBean = new ContractBean();
		contractBean.setConnection(par_theConnection);
		policyBean = new PolicyBean();
		policyBean.setConnection(par_theConnection);
		subPolicyBean = new SubPolicyBean(par_theConnection);
		buyoutSpecfcClmBean = new BuyoutSpecfcClmBean(par_theConnection);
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


		// Errors from checkContract are discarded here; read getErrorCode after each check.
		errorCode.clear();

		//check against Master table to pick lob_cd
		if ((policyBean.findActiveRow(par_policyNo, par_policyEfctvDt)) == true)
		{
			// At most one of 190 or 191; 192 replaces both when no active policy row exists.
			if (("DBP").equalsIgnoreCase(policyBean.getPolicyVO().getLobCd().trim()))
				errorCode.add(String.valueOf(190));
			else if (("BOUT").equalsIgnoreCase(policyBean.getPolicyVO().getLobCd().trim()))
				errorCode.add(String.valueOf(191));
		} else 
		{
			errorCode.add(String.valueOf(ErrMsgCd.POLICY_DOES_NOT_EXISTS));
		}

		if ((subPolicyBean.findActiveRow(par_policyNo, par_policyEfctvDt)) == true)
			errorCode.add(String.valueOf(ErrMsgCd.SUBPOLICY_CANNOT_BE_ADDED));
	}

	public ArrayList getErrorCode() {
		return errorCode;
	}
	
	/**
	 * A policy may be deleted only when it has no active buyout-specific claim row.
	 */
	public boolean checkForDelete(int par_policyNo, Date par_policyEfctvDt)
	throws Exception {
		
		buyoutSpecfcClmBean.findActiveRowByPolicy(par_policyNo,par_policyEfctvDt);
		
		if (buyoutSpecfcClmBean.next()){
			return false;
		}else{
			return true;
		}
		
	}
	
}
