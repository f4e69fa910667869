/*
 * Compares a contract's DMS policy list with the policy table rows for that contract and effective
 * date, sorting the policies into changed, deleted and new. analyze walks the table rows. A row
 * that matches a DMS entry by number and effective date moves that entry from the DMS list into
 * the changed list. A row with no match goes to the deleted list as a copy, and whatever remains
 * in the DMS list is returned as new.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair1.common.structures.PolicyNoDate;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * This class checks a contract for policyNo changes
 */
public class DmsContractAnalyzer {

	private DmsPolicyReader dmsPolicyReader;
	private PolicyNoDate dmsPolicyNoDate;
	private PolicyNoDate tablePolicyDate;
	private PolicyVO policyVO;
	private PolicyBean policyBean;
	private ArrayList deletedPoliciesList;
	private ArrayList changedPoliciesList;
	private ListIterator dmsNewPolicyList;

	public DmsContractAnalyzer(Connection par_connSQL, Connection par_connDB2) throws Exception {
		dmsPolicyReader = new DmsPolicyReader(par_connSQL);
		tablePolicyDate = new PolicyNoDate();
		dmsPolicyNoDate = new PolicyNoDate();
		policyBean = new PolicyBean();
		policyBean.setConnection(par_connDB2);
		deletedPoliciesList = new ArrayList();
		changedPoliciesList = new ArrayList();

	}

	public void analyze(int par_contractNo, Date par_contractEffDt) throws Exception {
		deletedPoliciesList.clear();
		changedPoliciesList.clear();
		dmsNewPolicyList = dmsPolicyReader.getPolicyList(par_contractNo);
		policyBean.findByContractNo(par_contractNo, par_contractEffDt, "DMS");
		while (policyBean.next()) {
			policyVO = policyBean.getPolicyVO();
			// compareList leaves the iterator just past the matched entry, which is the position
			// remove needs to drop that entry.
			if (compareList()) {
				changedPoliciesList.add(dmsPolicyNoDate);
				dmsNewPolicyList.remove();
			} else {
				tablePolicyDate.setPolicyNo(policyVO.getPolicyNo());
				tablePolicyDate.setPolicyEfctvDt(policyVO.getPolicyEfctvDt());
				// Cloned because tablePolicyDate is one object reused for every table row.
				deletedPoliciesList.add(tablePolicyDate.createClone());
			}
			// Rewound after each row so that the next search scans the whole remaining DMS list.
			setDmsNewPolicyList();
		}

	}

	private boolean compareList() throws Exception {
		while (dmsNewPolicyList.hasNext()) {
			dmsPolicyNoDate = (PolicyNoDate) dmsNewPolicyList.next();

			if (dmsPolicyNoDate.getPolicyNo() == policyVO.getPolicyNo()
					&& dmsPolicyNoDate.getPolicyEfctvDt().equals(policyVO.getPolicyEfctvDt())) {
				return true;
			}
		}
		return false;

	}

	public ListIterator getChangedPoliciesList() {
		return changedPoliciesList.listIterator();
	}

	public ListIterator getDeletedPoliciesList() {
		return deletedPoliciesList.listIterator();
	}

	/**
	 * Returns the live iterator rather than a new one. It sits at the start of the list once any
	 * table row was processed.
	 */
	public ListIterator getNewPoliciesList() {
		return dmsNewPolicyList;
	}

	// Rewinds the iterator to the start of the list
	private void setDmsNewPolicyList() {

		while (dmsNewPolicyList.hasPrevious()) {
			dmsNewPolicyList.previous();
		}

	}
}
