/*
 * Splits a caller's list of error message codes against the policy's active error rows. analyze
 * walks each active row and scans the caller's iterator for a matching code. Matched codes are
 * removed from that iterator, and a clone of each unmatched row is recorded as deleted. Afterwards
 * the getters expose the matched entries, the deleted rows, and the caller's iterator, which then
 * holds only codes with no active row.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair2.cmpcls.grp21.PolicyErrorBean;
import tpair2.entityvo.grp21.PolicyErrorPK;
import tpair2.entityvo.grp21.PolicyErrorVO;

public class PolicyErrorAnalyzer {
	private PolicyErrorVO tablePolicyErrorVO = new PolicyErrorVO();
	private PolicyErrorVO userPolicyErrorVO;
	private PolicyErrorVO tempPolicyErrorVO;
	private PolicyErrorPK tablePolicyErrorPK = tablePolicyErrorVO.getPolicyErrorPK();
	private PolicyErrorPK userPolicyErrorPK;
	private PolicyErrorBean policyErrorBean;
	private ArrayList deletedPolicyErrorList, changedPolicyErrorList;
	private ListIterator newPolicyErrorList;
	private short userErrorMsgCd;

	public PolicyErrorAnalyzer(Connection par_connection) throws Exception {
		userPolicyErrorVO = new PolicyErrorVO();
		userPolicyErrorPK = userPolicyErrorVO.getPolicyErrorPK();
		tempPolicyErrorVO = new PolicyErrorVO();
		policyErrorBean = new PolicyErrorBean(par_connection);
		deletedPolicyErrorList = new ArrayList();
		changedPolicyErrorList = new ArrayList();
	}

	/**
	 * Example: with codes "5","7" and active rows 7 and 9, row 7 matches and "7" is removed; row 9
	 * finds no match and its clone goes into the deleted list; the iterator is left holding only
	 * "5". The iterator must support remove and hold String codes that parse as short. Lists from
	 * an earlier call are cleared first.
	 */
	public void analyze(int par_policyNo, java.sql.Date par_policyEfctvDt, ListIterator par_userPolicyErrorList) throws Exception {
		deletedPolicyErrorList.clear();
		changedPolicyErrorList.clear();
		newPolicyErrorList = par_userPolicyErrorList;
		policyErrorBean.findActiveRow(par_policyNo, par_policyEfctvDt);
		while (policyErrorBean.next()) {
			tablePolicyErrorVO = policyErrorBean.getPolicyErrorVO();
			if (compare()) {
				changedPolicyErrorList.add(userPolicyErrorVO);
				newPolicyErrorList.remove();
			} else {
				tempPolicyErrorVO = tablePolicyErrorVO.createClone();
				tempPolicyErrorVO.setPolicyErrorPK(tablePolicyErrorVO.getPolicyErrorPK().createClone());
				deletedPolicyErrorList.add(tablePolicyErrorVO.createClone());
			}
			// Rewinding after each row lets the next row scan the whole remaining list.
			setPolicyErrorList();
		}
	}

	private boolean compare() {

		// Scans forward from the cursor; after a match the cursor sits just past the matched
		// element, so remove() in analyze drops exactly that element.
		while (newPolicyErrorList.hasNext()) { // Checks for the match with
			// the database row.
			userErrorMsgCd = Short.parseShort ((String) newPolicyErrorList.next());
			if (userErrorMsgCd == tablePolicyErrorVO.getPolicyErrorPK().getErrorMsgCd()) {
				return true;
			}
		}
		return false;
	}

	public ListIterator getChangedPolicyErrorList() {
		return changedPolicyErrorList.listIterator();
	}

	public ListIterator getDeletedPolicyErrorList() {
		return deletedPolicyErrorList.listIterator();
	}

	/**
	 * Returns the caller's own iterator, not a copy, with the matched codes already removed.
	 */
	public ListIterator getNewPolicyErrorList() {
		return newPolicyErrorList;
	}

	public void setPolicyErrorList() { // Resets ListIterator's Cursor to the
		// begin.
		while (newPolicyErrorList.hasPrevious())
			newPolicyErrorList.previous();
	}
}
