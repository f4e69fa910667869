package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyFieldUpdtBean;
import tpair2.entityvo.grp21.PolicyFieldUpdtVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * @description : PolicyProgramComparator is the Comparator for PolicyProgram.
 */
public class PolicyProgramComparator {
	/**
	 * Holds the field update row currently being checked while the rows are iterated in compare.
	 */
	private PolicyFieldUpdtVO tablePolicyFieldUpdtVO;
	private PolicyVO tablePolicyVO;
	private PolicyFieldUpdtBean policyFieldUpdtBean;
	private PolicyBean policyBean;
	/**
	 * Starts true before the field update rows are read, so a policy with no such rows counts as
	 * equal.
	 */
	private boolean compareStatusFlag;
	/**
	 * Package visible and stateful: while true, oldComparator skips the change reason code, so
	 * callers must reset it after each comparison.
	 */
	boolean dmsFlag;

	/**
	 * Constructor sets PolicyFieldUpdtBean
	 * 
	 * @param par_Connection
	 *            :The value of the database connection
	 * @exception SQLException
	 */
	public PolicyProgramComparator(Connection par_Connection)
			throws SQLException {
		policyFieldUpdtBean = new PolicyFieldUpdtBean(par_Connection);
		policyBean = new PolicyBean();
		policyBean.setConnection(par_Connection);
	}

	/**
	 * Compares PolicyProgramVOs to determine if they have the same attributes.
	 * 
	 * @param newPolicyProgramVO
	 *            :The sub policy row have to be updated value
	 * @param policyProgramVO
	 *            :The original table value
	 * @return boolean : True if the keys match, false if not
	 */
	public boolean compare(PolicyProgramVO newPolicyProgramVO,
			PolicyProgramVO policyProgramVO) throws Exception {

		// If no active policy row is found, the full comparison is used.
		if (policyBean.findActiveRow(policyProgramVO.getPolicyNo(),
				policyProgramVO.getPolicyEfctvDt())) {

			tablePolicyVO = policyBean.getPolicyVO();
		} else {
			return oldComparator(newPolicyProgramVO, policyProgramVO);
		}

		// Field-level comparison only applies to two source transitions: a DMS-originated policy
		// moving from FUSION or AIWCS back to DMS, and an AIWCS-originated policy moving from
		// FUSION to AIWCS.
		if ((tablePolicyVO.getOrigSystemSrcCd().trim()
				.equalsIgnoreCase("DMS"))
				&& ((policyProgramVO.getPolSystemSrcCd().trim()
						.equalsIgnoreCase("FUSION") || policyProgramVO
						.getPolSystemSrcCd().trim()
						.equalsIgnoreCase("AIWCS"))
						&& newPolicyProgramVO.getPolSystemSrcCd().trim()
								.equalsIgnoreCase("DMS"))

				|| (tablePolicyVO.getOrigSystemSrcCd().trim()
						.equalsIgnoreCase("AIWCS")
						&& policyProgramVO.getPolSystemSrcCd().trim()
								.equalsIgnoreCase("FUSION")
						&& newPolicyProgramVO.getPolSystemSrcCd().trim()
								.equalsIgnoreCase("AIWCS"))) {

			// Only contracts effective on or after CHK_SUB_POLICY_EFCTV_DT use the field update
			// rows; older contracts fall back to the full comparison.
			if ((tablePolicyVO.getContractEfctvDt()
					.compareTo(TpairConstants.CHK_SUB_POLICY_EFCTV_DT)) >= 0) {

				this.policyFieldUpdtBean.findActiveRow(
						tablePolicyVO.getPolicyNo(),
						tablePolicyVO.getPolicyEfctvDt());

				compareStatusFlag = true;

				while (this.policyFieldUpdtBean.next()) {

					tablePolicyFieldUpdtVO = this.policyFieldUpdtBean
							.getPolicyFieldUpdtVO();

					// Only the fields named by the update rows are compared, so a difference in
					// any other attribute does not make the rows unequal.
					compareStatusFlag = compare(tablePolicyFieldUpdtVO,
							newPolicyProgramVO, policyProgramVO);

					// Stops at the first mismatch so that false is returned, not overwritten by a
					// later matching field.
					if (compareStatusFlag != true) {
						break;
					}
				}
				return compareStatusFlag;
			}

			return oldComparator(newPolicyProgramVO, policyProgramVO);
		} else {
			return oldComparator(newPolicyProgramVO, policyProgramVO);
		}
	}

	/**
	 * Has to be set back to false after use, or the next comparison will also skip the change
	 * reason code.
	 */
	public void setDmsFlag(boolean para) {
		dmsFlag = para;
	}

	/*
	 * 
	 * Compares the subpolicy attribute value with corresponding Active row(non
	 * History Record) attribute value and returns false if not same else true
	 * if same.
	 * 
	 * @param tablePolicyFieldUpdtVO :The field update row naming the attribute
	 * 
	 * @param userPolicyProgramVO :The sub policy row have to be updated value
	 * 
	 * @param tablePolicyProgramVO :The original table value
	 * 
	 * @return boolean : True if the keys match, false if not
	 */

	private boolean compare(PolicyFieldUpdtVO tablePolicyFieldUpdtVO,
			PolicyProgramVO userPolicyProgramVO,
			PolicyProgramVO tablePolicyProgramVO) throws Exception {

		// Field ids outside 2000 to 2004 are treated as matching.
		switch (tablePolicyFieldUpdtVO.getPolicyFieldUpdtPK().getFieldId()) {

		case 2000:
			// Unlike oldComparator, the codes here are compared ignoring case.
			if (!(userPolicyProgramVO.getCoverageTypeCd())
					.equalsIgnoreCase(tablePolicyProgramVO
							.getCoverageTypeCd())) {
				return false;
			}
			break;

		case 2001:
			if (!(userPolicyProgramVO.getCaptiveIn())
					.equalsIgnoreCase(tablePolicyProgramVO.getCaptiveIn())) {
				return false;
			}
			break;

		case 2002:
			// These three attributes are compared with !=, which is a value test only if they are
			// primitives.
			if (userPolicyProgramVO.getLossPymtPlanCd() != tablePolicyProgramVO
					.getLossPymtPlanCd()) {
				return false;
			}
			break;

		case 2003:
			if (userPolicyProgramVO.getExpenseTypeCd() != tablePolicyProgramVO
					.getExpenseTypeCd()) {
				return false;
			}
			break;

		case 2004:
			if (userPolicyProgramVO.getExcessExpensePc() != tablePolicyProgramVO
					.getExcessExpensePc()) {
				return false;
			}
			break;

		default:
			return true;
		}
		return true;
	}

	/**
	 * Compares the table row attribute value with the user given value and
	 * returns false if not same else true if same.
	 * 
	 * @param newPolicyProgramVO
	 *            :The sub policy row have to be updated value
	 * @param policyProgramVO
	 *            :The original table value
	 * @return boolean : True if the keys match, false if not
	 */
	private boolean oldComparator(PolicyProgramVO newPolicyProgramVO,
			PolicyProgramVO policyProgramVO) {

		// Every attribute is compared here, including the valuation effective date, which the
		// field-based comparison never checks.
		if (!newPolicyProgramVO.getCoverageTypeCd().equals(
				policyProgramVO.getCoverageTypeCd())) {
			return false;
		}
		if (!newPolicyProgramVO.getCaptiveIn().equals(
				policyProgramVO.getCaptiveIn())) {
			return false;
		}
		if (newPolicyProgramVO.getLossPymtPlanCd() != policyProgramVO
				.getLossPymtPlanCd()) {
			return false;
		}
		if (newPolicyProgramVO.getExpenseTypeCd() != policyProgramVO
				.getExpenseTypeCd()) {
			return false;
		}
		if (newPolicyProgramVO.getExcessExpensePc() != policyProgramVO
				.getExcessExpensePc()) {
			return false;
		}
		if (!newPolicyProgramVO.getValuationEfctvDt().equals(
				policyProgramVO.getValuationEfctvDt())) {
			return false;
		}
		/*
		 * When the DMS flag is set, the change reason code is not compared.
		 */
		if (!dmsFlag) {
			// Both sides are trimmed, so trailing padding on the change reason code does not cause
			// a mismatch.
			if (!(newPolicyProgramVO.getChangeRsnCd().trim()).equals(policyProgramVO
					.getChangeRsnCd().trim()))
				return false;
		}
		return true;
	}
}
