/*
 * Decides whether a TPA's current variance figures stay within the limits in its profile for one
 * valuation date. The public compare first loads one row from each variance table into its bean,
 * keyed by TPA and date. Only then does it call the private compare, which reads the values
 * already loaded. Both beans share the connection given to the constructor.
 */
package tpair1.tpaprofile.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.cmpcls.grp7.TpaCurrentVarncBean;
import tpair1.cmpcls.grp7.TpaProfileVarncBean;

public class ProfileComparator {

	private TpaProfileVarncBean tpaProfileVarncBean;
	private TpaCurrentVarncBean tpaCurrentVarncBean;

	public ProfileComparator(Connection connection) throws Exception {

		tpaCurrentVarncBean = new TpaCurrentVarncBean();
		tpaCurrentVarncBean.setConnection(connection);

		tpaProfileVarncBean = new TpaProfileVarncBean();
		tpaProfileVarncBean.setConnection(connection);

	}

	/**
	 * Passes only when every current measure, taken in absolute value, is less than or equal to
	 * the matching profile value; the profile value itself is not made absolute. For example, a
	 * current value of -4.5 against a limit of 5 gives 4.5.compareTo(5) = -1, which passes, and 5
	 * against 5 gives 0, which also passes, while 6 gives 1 and fails.
	 */
	private boolean compare() throws Exception {

		boolean passedTest = false;

		// The checks are joined with &&, so evaluation stops at the first measure that exceeds its
		// limit.
		if ((tpaCurrentVarncBean.getClmSubVarPc().abs()
				.compareTo(tpaProfileVarncBean.getClmSubVarPc()) != 1)
				&& (tpaCurrentVarncBean.getClmRejVarPc().abs()
						.compareTo(tpaProfileVarncBean.getClmRejVarPc()) != 1)
				&& (tpaCurrentVarncBean.getClmRejPctVarPc().abs()
						.compareTo(tpaProfileVarncBean.getClmRejPctVarPc()) != 1)
				&& (tpaCurrentVarncBean.getAddClmVarPc().abs()
						.compareTo(tpaProfileVarncBean.getAddClmVarPc()) != 1)
				&& (tpaCurrentVarncBean.getChgClmVarPc().abs()
						.compareTo(tpaProfileVarncBean.getChgClmVarPc()) != 1)
				&& (tpaCurrentVarncBean.getDltClmVarPc().abs()
						.compareTo(tpaProfileVarncBean.getDltClmVarPc()) != 1)
				&& (tpaCurrentVarncBean.getDrftSubVarPc().abs()
						.compareTo(tpaProfileVarncBean.getDrftSubVarPc()) != 1)
				&& (tpaCurrentVarncBean.getSubAmtVarPc().abs()
						.compareTo(tpaProfileVarncBean.getSubAmtVarPc()) != 1)
				&& (tpaCurrentVarncBean.getDrftRejVarPc().abs()
						.compareTo(tpaProfileVarncBean.getDrftRejVarPc()) != 1)
				&& (tpaCurrentVarncBean.getDftRejPctVarPc().abs()
						.compareTo(tpaProfileVarncBean.getDftRejPctVarPc()) != 1)
				&& (tpaCurrentVarncBean.getRejAmtVarPc().abs()
						.compareTo(tpaProfileVarncBean.getRejAmtVarPc()) != 1)
				&& (tpaCurrentVarncBean.getRejDlrVarPc().abs()
						.compareTo(tpaProfileVarncBean.getRejDlrVarPc()) != 1)
				&& (tpaCurrentVarncBean.getClaimNoDraftAm().abs()
						.compareTo(tpaProfileVarncBean.getClaimNoDraftAm()) != 1)
				&& (tpaCurrentVarncBean.getClmDrftUneqlAm().abs()
						.compareTo(tpaProfileVarncBean.getClmDrftUneqlAm()) != 1)
				&& (tpaCurrentVarncBean.getAccDtVarPc().abs()
						.compareTo(tpaProfileVarncBean.getAccDtVarPc()) != 1)
				&& (tpaCurrentVarncBean.getRptEmpVarPc().abs()
						.compareTo(tpaProfileVarncBean.getRptEmpVarPc()) != 1)
				&& (tpaCurrentVarncBean.getRptTpaVarPc().abs()
						.compareTo(tpaProfileVarncBean.getRptTpaVarPc()) != 1)
				&& (tpaCurrentVarncBean.getPyrlStVarPc().abs()
						.compareTo(tpaProfileVarncBean.getPyrlStVarPc()) != 1)
				&& (tpaCurrentVarncBean.getAccStVarPc().abs()
						.compareTo(tpaProfileVarncBean.getAccStVarPc()) != 1)
				&& (tpaCurrentVarncBean.getJrsdctnVarPc().abs()
						.compareTo(tpaProfileVarncBean.getJrsdctnVarPc()) != 
						1)
				&&(tpaCurrentVarncBean.getMjrClsVarPc().abs()
						.compareTo(tpaProfileVarncBean.getMjrClsVarPc()) != 1
				)
				&& (tpaCurrentVarncBean.getSsnVarPc().abs()
						.compareTo(tpaProfileVarncBean.getSsnVarPc()) != 1)
				&& (tpaCurrentVarncBean.getLocCdVarPc().abs()
						.compareTo(tpaProfileVarncBean.getLocCdVarPc()) != 1)
				&& (tpaCurrentVarncBean.getNcciVarPc().abs()
						.compareTo(tpaProfileVarncBean.getNcciVarPc()) != 1)
				&& (tpaCurrentVarncBean.getIssuDtPc().abs()
						.compareTo(tpaProfileVarncBean.getIssuDtPc()) != 1)
				&& (tpaCurrentVarncBean.getIssuAmPc().abs()
						.compareTo(tpaProfileVarncBean.getIssuAmPc()) != 1)
				&& (tpaCurrentVarncBean.getChgAddPc().abs()
						.compareTo(tpaProfileVarncBean.getChgAddPc()) != 1)
				&& (tpaCurrentVarncBean.getRptDtPc().abs()
						.compareTo(tpaProfileVarncBean.getRptDtPc()) != 1)) {

			passedTest = true;
		}

		return passedTest;
	}

	/**
	 * Throws before comparing if either row is missing, so a false result always means some limit
	 * was exceeded, never that data was absent.
	 */
	public boolean compare(short tpaId, Date valuationDt) throws Exception {

		// The initial true is always overwritten by the private compare.
		boolean profileMatches = true;

		tpaProfileVarncBean.setTpaId(tpaId);
		tpaProfileVarncBean.setProflVarncEffDt(valuationDt);
		if (!tpaProfileVarncBean.findByPrimaryKey()) {

			throw new Exception("Record Not Found in Profile Variance Table");
		}

		tpaCurrentVarncBean.setTpaId(tpaId);
		tpaCurrentVarncBean.setCrntVarncEffDt(valuationDt);
		// Not reached when the profile row is missing, since that check throws first; the same
		// date is used as the current variance effective date.
		if (!tpaCurrentVarncBean.findByPrimaryKey()) {

			throw new Exception("Record Not Found in Current Variance Table");
		}

		profileMatches = compare();

		return profileMatches;
	}

}
