package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair2.cmpcls.grp21.MjcSpeclDedctblBean;
import tpair2.cmpcls.grp21.PolMjcDeductblBean;

/**
 *
 * The class validates whether the policy has all the special deductibles for
 * a given lob and effective date and collects the list of deductible codes
 * that the policy is missing.
 */
public class PolMjcSplDedPreRequisite {

	/** The mjc speclDedctbl bean. */
	private MjcSpeclDedctblBean mjcSpeclDedctblBean;

	private PolMjcDeductblBean polMjcDeductblBean;

	private Connection connection;

	private ListIterator speclDedctblCdIterator;

	private int policyNo;

	private Date policyEffDate;

	private ArrayList missedEleList;

	/**
	 * Special deductible cd which should be present for the policy
	 */
	private String splDedCd;

	/**
	 * Instantiates a new pol mjc spl ded pre requisite.
	 *
	 * @param polNo
	 *            the pol no
	 * @param polEffDt
	 *            the policy effective date
	 * @param theConn
	 *            the connection
	 * @throws Exception
	 *             the exception
	 */
	public PolMjcSplDedPreRequisite(int polNo, Date polEffDt, Connection theConn)
			throws Exception {
		connection = theConn;
		policyNo = polNo;
		policyEffDate = polEffDt;
		mjcSpeclDedctblBean = new MjcSpeclDedctblBean(connection);
		polMjcDeductblBean = new PolMjcDeductblBean(connection);
		missedEleList = new ArrayList();
	}

	/**
	 * The method validates whether the policy has an active row for every
	 * special deductible of the given lob and collects the missing ones,
	 * available through getMissedEleList.
	 *
	 * @param par_lobCd
	 *            the lob cd
	 * @exception Exception
	 *                the exception
	 */
	public void check(String par_lobCd) throws Exception {
		// Clearing first makes the list reflect only the most recent lob checked.
		missedEleList.clear();

		mjcSpeclDedctblBean.findSpeclDedctblByLob(par_lobCd);
		while (mjcSpeclDedctblBean.next()) {

			// The code is trimmed before lookup so padded values from the special deductible table
			// still match the policy rows.
			splDedCd = mjcSpeclDedctblBean.getMjcSpelDeductblVO()
					.getMjcSpelDeductblPK().getSplDeductblTypCd()
					.trim();
			polMjcDeductblBean.findActiveRow(policyNo, policyEffDate, splDedCd);
			// A special deductible counts as missing only when no active row exists for this
			// policy at the effective date; codes are added in the order the lob query returns
			// them.
			if (!polMjcDeductblBean.next()) {
				missedEleList.add(splDedCd);
			}

		}

	}

	/**
	 * Gets the missed ele list.
	 *
	 * @return the missed ele list
	 */
	public ArrayList getMissedEleList() {
		return missedEleList;
	}

}
