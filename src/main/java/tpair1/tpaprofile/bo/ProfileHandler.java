package tpair1.tpaprofile.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;

import tpair1.cmpcls.grp7.MnthlyAvgInclsnBean;
import tpair1.cmpcls.grp7.TpaAverageStatsBean;
import tpair1.cmpcls.grp7.TpaCurrentStatsBean;
import tpair1.cmpcls.grp7.TpaCurrentVarncBean;
import tpair1.cmpcls.grp7.TpaProfileVarncBean;
import tpair1.common.DateFunctions;
import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;

/**
 * The purpose of this class is to provide the functionality to handle profile updation of TPA.
 */
public class ProfileHandler {

	/**
	 * This function finds the percentage variance based on the current and average.
	 * 
	 * @param current -
	 *            value to be compared
	 * @param average -
	 *            value to compare with.
	 * @return String - Percentage variance as a string.
	 * @throws Exception
	 */
	public static String getCurrentVarncPc(String current, String average) throws Exception {

		// Both strings must parse as decimals. A null or non-numeric value throws before any
		// comparison.
		BigDecimal bdValue1 = new BigDecimal(current);
		BigDecimal bdValue2 = new BigDecimal(average);

		// Both zero is the only pair that returns early, as the fixed string "0.00". compareTo is
		// used so that 0 and 0.00 both count as zero, whatever their scale.
		if (bdValue1.compareTo(new BigDecimal(0)) == 0 && bdValue2.compareTo(new BigDecimal(0)) == 0) {
			return "0.00";
		}

		BigDecimal bdDiff = bdValue1.subtract(bdValue2);
		BigDecimal bdHundred = new BigDecimal("100.00");

		// The base of the percentage is the current value, not the average. ROUND_UP rounds away
		// from zero, so negative results grow in size too. If current is zero while average is
		// not, the average is the base instead, so a fall to zero gives -100.00.
		BigDecimal bdBase = bdValue1.signum() == 0 ? bdValue2 : bdValue1;
		BigDecimal bdDivision = bdDiff.divide(bdBase, 4, BigDecimal.ROUND_UP);

		// Example: current 120, average 100 gives 20 / 120 = 0.1667 at four places, then
		// 16.670000, which is 16.67 at two places. Current 80, average 100 gives -20 / 80 =
		// -0.2500, which is -25.00.
		return bdDivision.multiply(bdHundred).setScale(2, BigDecimal.ROUND_UP)
				.toString();

	}

	/**
	 * This function finds whether or not there is a profile match for the values stored in the given TpaCurrentVarnc
	 * Bean with respect to the TpaProfileVarnc Bean
	 * 
	 * @param tpaCurrentVarncBean -
	 *            Current variance bean
	 * @param tpaProfileVarncBean -
	 *            Profile variance bean
	 * @return <b>true -</b> if profile match exists. else <b>false.</b>
	 * @throws Exception
	 */
	public static boolean isProfileMatch(TpaCurrentVarncBean tpaCurrentVarncBean,
			TpaProfileVarncBean tpaProfileVarncBean) throws Exception {

		// compareTo(...) != 1 means "less than or equal". Each current percentage or amount is
		// taken as an absolute value, so a swing either way must stay within the profile limit.
		// The profile limits themselves are not made absolute, so a negative limit can never be
		// met. The int counts are compared as they are, without abs. Every listed condition must
		// hold for a match, and the first one that fails ends the check.
		if ((tpaCurrentVarncBean.getClmSubVarPc().abs().compareTo(tpaProfileVarncBean.getClmSubVarPc()) != 1)
				&& tpaCurrentVarncBean.getClmRejVarPc().abs().compareTo(tpaProfileVarncBean.getClmRejVarPc()) != 1
				&& tpaCurrentVarncBean.getClmRejPctVarPc().abs().compareTo(tpaProfileVarncBean.getClmRejPctVarPc()) != 1
				&& tpaCurrentVarncBean.getAddClmVarPc().abs().compareTo(tpaProfileVarncBean.getAddClmVarPc()) != 1
				&& tpaCurrentVarncBean.getChgClmVarPc().abs().compareTo(tpaProfileVarncBean.getChgClmVarPc()) != 1
				&& tpaCurrentVarncBean.getDltClmVarPc().abs().compareTo(tpaProfileVarncBean.getDltClmVarPc()) != 1
				&& tpaCurrentVarncBean.getDrftSubVarPc().abs().compareTo(tpaProfileVarncBean.getDrftSubVarPc()) != 1
				&& tpaCurrentVarncBean.getSubAmtVarPc().abs().compareTo(tpaProfileVarncBean.getSubAmtVarPc()) != 1
				&& tpaCurrentVarncBean.getDrftRejVarPc().abs().compareTo(tpaProfileVarncBean.getDrftRejVarPc()) != 1
				&& tpaCurrentVarncBean.getDftRejPctVarPc().abs().compareTo(tpaProfileVarncBean.getDftRejPctVarPc()) != 1
				&& tpaCurrentVarncBean.getRejAmtVarPc().abs().compareTo(tpaProfileVarncBean.getRejAmtVarPc()) != 1
				&& tpaCurrentVarncBean.getRejDlrVarPc().abs().compareTo(tpaProfileVarncBean.getRejDlrVarPc()) != 1
				&& tpaCurrentVarncBean.getClaimNoDraftCt() <= tpaProfileVarncBean.getClaimNoDraftCt()
				&& tpaCurrentVarncBean.getClaimNoDraftAm().abs().compareTo(tpaProfileVarncBean.getClaimNoDraftAm()) != 1
				&& tpaCurrentVarncBean.getClmDrftUneqlCt() <= tpaProfileVarncBean.getClmDrftUneqlCt()
				&& tpaCurrentVarncBean.getClmDrftUneqlAm().abs().compareTo(tpaProfileVarncBean.getClmDrftUneqlAm()) != 1
				&& tpaCurrentVarncBean.getAccDtVarPc().abs().compareTo(tpaProfileVarncBean.getAccDtVarPc()) != 1
				&& tpaCurrentVarncBean.getRptEmpVarPc().abs().compareTo(tpaProfileVarncBean.getRptEmpVarPc()) != 1
				&& tpaCurrentVarncBean.getRptTpaVarPc().abs().compareTo(tpaProfileVarncBean.getRptTpaVarPc()) != 1
				&& tpaCurrentVarncBean.getPyrlStVarPc().abs().compareTo(tpaProfileVarncBean.getPyrlStVarPc()) != 1
				&& tpaCurrentVarncBean.getAccStVarPc().abs().compareTo(tpaProfileVarncBean.getAccStVarPc()) != 1
				&& tpaCurrentVarncBean.getJrsdctnVarPc().abs().compareTo(tpaProfileVarncBean.getJrsdctnVarPc()) != 1
				&& tpaCurrentVarncBean.getMjrClsVarPc().abs().compareTo(tpaProfileVarncBean.getMjrClsVarPc()) != 1
				&& tpaCurrentVarncBean.getSsnVarPc().abs().compareTo(tpaProfileVarncBean.getSsnVarPc()) != 1
				&& tpaCurrentVarncBean.getLocCdVarPc().abs().compareTo(tpaProfileVarncBean.getLocCdVarPc()) != 1
				&& tpaCurrentVarncBean.getNcciVarPc().abs().compareTo(tpaProfileVarncBean.getNcciVarPc()) != 1
				&& tpaCurrentVarncBean.getIssueDateErrCt() <= tpaProfileVarncBean.getIssueDateErrCt()
				&& tpaCurrentVarncBean.getIssuDtPc().abs().compareTo(tpaProfileVarncBean.getIssuDtPc()) != 1
				&& tpaCurrentVarncBean.getIssueDateErrAm().abs().compareTo(tpaProfileVarncBean.getIssueDateErrAm()) != 1
				&& tpaCurrentVarncBean.getIssuAmPc().abs().compareTo(tpaProfileVarncBean.getIssuAmPc()) != 1
				&& tpaCurrentVarncBean.getChangeToAddCt() <= tpaProfileVarncBean.getChangeToAddCt()
				&& tpaCurrentVarncBean.getChgAddPc().abs().compareTo(tpaProfileVarncBean.getChgAddPc()) != 1
				&& tpaCurrentVarncBean.getReportDateErrCt() <= tpaProfileVarncBean.getReportDateErrCt()
				&& tpaCurrentVarncBean.getRptDtPc().abs().compareTo(tpaProfileVarncBean.getRptDtPc()) != 1
				&& tpaCurrentVarncBean.getAcctNewClmCt() <= tpaProfileVarncBean.getAcctNewClmCt()) {
			// A match needs all conditions. Adding a field to the variance beans has no effect
			// here unless a matching line is added above.
			return true;
		} else {
			return false;
		}
	}

	/**
	 * This function updates the TPA Stats Average based on the monthly average inclusion information and the current
	 * statistics information.
	 * 
	 * @param tpaId -
	 *            TPA Id
	 * @param auditTrlId -
	 *            Audit Trail Id
	 * @param valuation -
	 *            Valuation effective date
	 * @param conn -
	 *            Connection object
	 * @throws Exception
	 */
	public static void updateAverageStats(Connection conn, short tpaId, Date valuation, int auditTrlId)
			throws Exception {
		// Variables to hold the Values for TPA Current Stats
		int totalSubmittedClaimCt = 0;
		int totalRejectedClaimCt = 0;
		BigDecimal totalClaimRejectedPc = new BigDecimal("0.00");
		int totalAddClaimCt = 0;
		int totalChangeClaimCt = 0;
		int totalDeleteClaimCt = 0;
		int noOfClaims = 0;

		int totalSubmittedDraftCt = 0;
		int totalRejectedDraftCt = 0;
		BigDecimal totalDraftRejectedPc = new BigDecimal("0.00");
		BigDecimal totalSubmittedDraftAm = new BigDecimal("0.00");
		BigDecimal totalRejectedDraftAm = new BigDecimal("0.00");
		BigDecimal totalRejectedDollarPc = new BigDecimal("0.00");
		int noOfDrafts = 0;

		// Create Monthly Average Inclusions Bean
		MnthlyAvgInclsnBean mnthlyAvgInclsnBean = new MnthlyAvgInclsnBean();
		mnthlyAvgInclsnBean.setTpaId(tpaId);
		mnthlyAvgInclsnBean.setRollAvgValtnDt(valuation);
		mnthlyAvgInclsnBean.setConnection(conn);

		// Create TPA Current Stats Bean
		TpaCurrentStatsBean tpaCurrentStatsBean = new TpaCurrentStatsBean();
		tpaCurrentStatsBean.setTpaId(tpaId);
		tpaCurrentStatsBean.setConnection(conn);

		// Only monthly rows under this TPA and rolling-average valuation date are visited. Each
		// one loads the current stats for its own monthly date into the same reused bean.
		mnthlyAvgInclsnBean.findByTpaId();
		while (mnthlyAvgInclsnBean.next()) {
			// Find Current Stats for the Monthly Data
			tpaCurrentStatsBean.setValuationEfctvDt(mnthlyAvgInclsnBean.getMonthlyValtnDt());
			// The return value is ignored. If no stats row exists for a month, whatever values the
			// bean already holds would be added to the totals.
			tpaCurrentStatsBean.findByPrimaryKey();

			// Calculate Totals based on the claims included
			if (mnthlyAvgInclsnBean.getInclClmInAvgCd().equals("I")) {
				// Claims and drafts keep separate month counts, because a month can be included
				// for one and excluded for the other.
				noOfClaims++;
				totalSubmittedClaimCt += tpaCurrentStatsBean.getSubmittedClaimCt();
				totalRejectedClaimCt += tpaCurrentStatsBean.getRejectedClaimCt();
				totalClaimRejectedPc = totalClaimRejectedPc.add(tpaCurrentStatsBean.getClaimRejectedPc());
				totalAddClaimCt += tpaCurrentStatsBean.getAddClaimCt();
				totalChangeClaimCt += tpaCurrentStatsBean.getChangeClaimCt();
				totalDeleteClaimCt += tpaCurrentStatsBean.getDeleteClaimCt();
			}
			// Calculate Totals based on the drafts included
			if (mnthlyAvgInclsnBean.getInclDftInAvgCd().equals("I")) {
				noOfDrafts++;
				totalSubmittedDraftCt += tpaCurrentStatsBean.getSubmittedDraftCt();
				totalRejectedDraftCt += tpaCurrentStatsBean.getRejectedDraftCt();
				totalDraftRejectedPc = totalDraftRejectedPc.add(tpaCurrentStatsBean.getDraftRejectedPc());
				totalSubmittedDraftAm = totalSubmittedDraftAm.add(tpaCurrentStatsBean.getSubmittedDraftAm());
				totalRejectedDraftAm = totalRejectedDraftAm.add(tpaCurrentStatsBean.getRejectedDraftAm());
				totalRejectedDollarPc = totalRejectedDollarPc.add(tpaCurrentStatsBean.getRejectedDollarPc());
			}
		}

		// The cursor is closed before the average row is read or written on the same connection.
		mnthlyAvgInclsnBean.close();

		TpaAverageStatsBean tpaAverageStatsBean = new TpaAverageStatsBean();
		tpaAverageStatsBean.setTpaId(tpaId);
		tpaAverageStatsBean.setValuationEfctvDt(valuation);
		tpaAverageStatsBean.setConnection(conn);
		// The lookup result decides below whether the row is updated or inserted.
		boolean updateRow = tpaAverageStatsBean.findByPrimaryKey();

		// Calculate Averages for Claims Included
		int avgSubmittedClaimCt = 0;
		int avgRejectedClaimCt = 0;
		BigDecimal avgClaimRejectedPc = new BigDecimal("0.00");
		int avgAddClaimCt = 0;
		int avgChangeClaimCt = 0;
		int avgDeleteClaimCt = 0;

		// With no included months, every claim average stays zero instead of dividing by zero.
		if (noOfClaims != 0) {
			// Integer division truncates: totals of 7 over 2 months give 3.
			avgSubmittedClaimCt = totalSubmittedClaimCt / noOfClaims;
			avgRejectedClaimCt = totalRejectedClaimCt / noOfClaims;
			BigDecimal claimDivisor = new BigDecimal(new Integer(noOfClaims).toString());
			// The result keeps two decimals and rounds away from zero. For example, 10.01 over 2
			// months is 5.005, stored as 5.01.
			avgClaimRejectedPc = totalClaimRejectedPc.divide(claimDivisor, 2,
					BigDecimal.ROUND_UP);
			avgAddClaimCt = totalAddClaimCt / noOfClaims;
			avgChangeClaimCt = totalChangeClaimCt / noOfClaims;
			avgDeleteClaimCt = totalDeleteClaimCt / noOfClaims;
		}

		tpaAverageStatsBean.setSubmittedClaimCt(avgSubmittedClaimCt);
		tpaAverageStatsBean.setRejectedClaimCt(avgRejectedClaimCt);
		tpaAverageStatsBean.setClaimRejectedPc(avgClaimRejectedPc);
		tpaAverageStatsBean.setAddClaimCt(avgAddClaimCt);
		tpaAverageStatsBean.setChangeClaimCt(avgChangeClaimCt);
		tpaAverageStatsBean.setDeleteClaimCt(avgDeleteClaimCt);

		// Calculate Averages for Drafts Included
		int avgSubmittedDraftCt = 0;
		int avgRejectedDraftCt = 0;
		BigDecimal avgDraftRejectedPc = new BigDecimal("0.00");
		BigDecimal avgSubmittedDraftAm = new BigDecimal("0.00");
		BigDecimal avgRejectedDraftAm = new BigDecimal("0.00");
		BigDecimal avgRejectedDollarPc = new BigDecimal("0.00");

		// Drafts are guarded the same way. Each BigDecimal average is kept at two decimals with
		// ROUND_UP, and each count is truncated.
		if (noOfDrafts != 0) {
			avgSubmittedDraftCt = totalSubmittedDraftCt / noOfDrafts;
			avgRejectedDraftCt = totalRejectedDraftCt / noOfDrafts;
			BigDecimal draftPcDivisor = new BigDecimal(new Integer(noOfDrafts).toString());
			avgDraftRejectedPc = totalDraftRejectedPc.divide(draftPcDivisor, 2,
					BigDecimal.ROUND_UP);
			BigDecimal draftSubmittedAmDivisor = new BigDecimal(new Integer(noOfDrafts).toString());
			avgSubmittedDraftAm = totalSubmittedDraftAm.divide(draftSubmittedAmDivisor, 2,
					BigDecimal.ROUND_UP);
			BigDecimal draftRejectedAmDivisor = new BigDecimal(new Integer(noOfDrafts).toString());
			avgRejectedDraftAm = totalRejectedDraftAm.divide(draftRejectedAmDivisor, 2,
					BigDecimal.ROUND_UP);
			BigDecimal draftRejectedDollarDivisor = new BigDecimal(new Integer(noOfDrafts).toString());
			avgRejectedDollarPc = totalRejectedDollarPc.divide(draftRejectedDollarDivisor, 2,
					BigDecimal.ROUND_UP);
		}

		tpaAverageStatsBean.setSubmittedDraftCt(avgSubmittedDraftCt);
		tpaAverageStatsBean.setRejectedDraftCt(avgRejectedDraftCt);
		tpaAverageStatsBean.setDraftRejectedPc(avgDraftRejectedPc);
		tpaAverageStatsBean.setSubmittedDraftAm(avgSubmittedDraftAm);
		tpaAverageStatsBean.setRejectedDraftAm(avgRejectedDraftAm);
		tpaAverageStatsBean.setRejectedDollarPc(avgRejectedDollarPc);

		tpaAverageStatsBean.setAuditTrailId(auditTrlId);

		// The expiry date is set only when a new row is inserted. An existing row keeps its stored
		// expiry date.
		if (updateRow) {
			tpaAverageStatsBean.update();
		} else {
			tpaAverageStatsBean.setValuationXpiryDt(UtilityFunctions
					.getSQLDate("9999-12-31"));
			tpaAverageStatsBean.create();
		}

	}

	/**
	 * This function updates variance information with respect to Current Statistics and Average Statistics.
	 * 
	 * @param tpaId
	 *            TPA Id
	 * @param auditTrlId
	 *            Audit Trail Id
	 * @param valuation
	 *            Valuation Effective Date
	 * @param conn
	 *            Connection Object
	 * @throws Exception
	 */
	public static void updateCurrentVarnc(Connection conn, short tpaId, Date valuation, int auditTrlId)
			throws Exception {
		// This only updates an existing variance row; nothing is created when none is found.
		TpaCurrentVarncBean tpaCurrentVarncBean = new TpaCurrentVarncBean();

		tpaCurrentVarncBean.setTpaId(tpaId);
		tpaCurrentVarncBean.setCrntVarncEffDt(valuation);
		tpaCurrentVarncBean.setConnection(conn);

		// The average stats are read for the same valuation date, so updateAverageStats should run
		// first for these variances to use fresh averages.
		if (tpaCurrentVarncBean.findByPrimaryKey()) {

			// Create and Initialize TPA Current Stats Bean
			TpaCurrentStatsBean tpaCurrentStatsBean = new TpaCurrentStatsBean();
			tpaCurrentStatsBean.setTpaId(tpaId);
			tpaCurrentStatsBean.setValuationEfctvDt(valuation);
			tpaCurrentStatsBean.setConnection(conn);

			// Find Current Stats for the valuation date
			tpaCurrentStatsBean.findByPrimaryKey();

			// Create and Initialize TPA Average Stats Bean
			TpaAverageStatsBean tpaAverageStatsBean = new TpaAverageStatsBean();
			tpaAverageStatsBean.setTpaId(tpaId);
			tpaAverageStatsBean.setValuationEfctvDt(valuation);
			tpaAverageStatsBean.setConnection(conn);

			// Find Average Stats for the valuation date
			tpaAverageStatsBean.findByPrimaryKey();

			// Start calculating variance percent

			// Current variance for submitted claim count
			String clmSubVarPc = getCurrentVarncPc(new Integer(tpaCurrentStatsBean.getSubmittedClaimCt()).toString(),
					new Integer(tpaAverageStatsBean.getSubmittedClaimCt()).toString());
			// Current variance for rejected claim count
			String clmRejVarPc = getCurrentVarncPc(new Integer(tpaCurrentStatsBean.getRejectedClaimCt()).toString(),
					new Integer(tpaAverageStatsBean.getRejectedClaimCt()).toString());
			// Current variance for percent claim rejected
			String clmRejPctVarPc = getCurrentVarncPc(tpaCurrentStatsBean.getClaimRejectedPc().toString(),
					tpaAverageStatsBean.getClaimRejectedPc().toString());
			// Current variance for add claim count
			String addClmVarPc = getCurrentVarncPc(new Integer(tpaCurrentStatsBean.getAddClaimCt()).toString(),
					new Integer(tpaAverageStatsBean.getAddClaimCt()).toString());
			// Current variance for change claim count
			String chgClmVarPc = getCurrentVarncPc(new Integer(tpaCurrentStatsBean.getChangeClaimCt()).toString(),
					new Integer(tpaAverageStatsBean.getChangeClaimCt()).toString());
			// Current variance for delete claim count
			String dltClmVarPc = getCurrentVarncPc(new Integer(tpaCurrentStatsBean.getDeleteClaimCt()).toString(),
					new Integer(tpaAverageStatsBean.getDeleteClaimCt()).toString());
			// Current variance for submitted draft count
			String drftSubVarPc = getCurrentVarncPc(new Integer(tpaCurrentStatsBean.getSubmittedDraftCt()).toString(),
					new Integer(tpaAverageStatsBean.getSubmittedDraftCt()).toString());
			// Current variance for rejected draft count
			String drftRejVarPc = getCurrentVarncPc(new Integer(tpaCurrentStatsBean.getRejectedDraftCt()).toString(),
					new Integer(tpaAverageStatsBean.getRejectedDraftCt()).toString());
			// Current variance for rejected draft percentage
			String dftRejPctVarPc = getCurrentVarncPc(tpaCurrentStatsBean.getDraftRejectedPc().toString(),
					tpaAverageStatsBean.getDraftRejectedPc().toString());
			// Current variance for submitted draft amount
			String subAmtVarPc = getCurrentVarncPc(tpaCurrentStatsBean.getSubmittedDraftAm().toString(),
					tpaAverageStatsBean.getSubmittedDraftAm().toString());
			// Current variance for rejected draft amount
			String rejAmtVarPc = getCurrentVarncPc(tpaCurrentStatsBean.getRejectedDraftAm().toString(),
					tpaAverageStatsBean.getRejectedDraftAm().toString());
			// Current variance for rejected dollar percent
			String rejDlrVarPc = getCurrentVarncPc(tpaCurrentStatsBean.getRejectedDollarPc().toString(),
					tpaAverageStatsBean.getRejectedDollarPc().toString());

			// Set the audit trail id and all the variance percent and update the bean
			tpaCurrentVarncBean.setAuditTrailId(auditTrlId);
			// Only these twelve percentages are recalculated. The count, amount and other
			// percentage fields used by isProfileMatch keep their loaded values.
			tpaCurrentVarncBean.setAddClmVarPc(new BigDecimal(addClmVarPc));
			tpaCurrentVarncBean.setChgClmVarPc(new BigDecimal(chgClmVarPc));
			tpaCurrentVarncBean.setClmRejPctVarPc(new BigDecimal(clmRejPctVarPc));
			tpaCurrentVarncBean.setClmRejVarPc(new BigDecimal(clmRejVarPc));
			tpaCurrentVarncBean.setClmSubVarPc(new BigDecimal(clmSubVarPc));
			tpaCurrentVarncBean.setDftRejPctVarPc(new BigDecimal(dftRejPctVarPc));
			tpaCurrentVarncBean.setDltClmVarPc(new BigDecimal(dltClmVarPc));
			tpaCurrentVarncBean.setDrftRejVarPc(new BigDecimal(drftRejVarPc));
			tpaCurrentVarncBean.setDrftSubVarPc(new BigDecimal(drftSubVarPc));
			tpaCurrentVarncBean.setRejAmtVarPc(new BigDecimal(rejAmtVarPc));
			tpaCurrentVarncBean.setRejDlrVarPc(new BigDecimal(rejDlrVarPc));
			tpaCurrentVarncBean.setSubAmtVarPc(new BigDecimal(subAmtVarPc));

			tpaCurrentVarncBean.update();
		}
	}

	/**
	 * This function updates the Monthly Average Inclusion and Exclusion details
	 * 
	 * @param tpaId
	 *            TPA Id
	 * @param rollAvgValtn
	 *            Rolling Average Valuation Date
	 * @param valEffDt
	 *            Valuation Effective Date
	 * @param claimFlag
	 *            Whethere to Include Claim in average - <b>I</b> for Include <b>E</b> for Exclude
	 * @param draftFlag
	 *            Whethere to Include Draft in average - <b>I</b> for Include <b>E</b> for Exclude
	 * @param auditTrailId
	 *            Audit Trail Id
	 * @param conn
	 *            Connection Object
	 * @throws Exception
	 */
	public static void updateMnthlyAvgInclsn(Connection conn, short tpaId, Date rollAvgValtn, Date valEffDt,
			String claimFlag, String draftFlag, int auditTrailId) throws Exception {

		MnthlyAvgInclsnBean mnthlyAvgInclsnBean = new MnthlyAvgInclsnBean();

		mnthlyAvgInclsnBean.setTpaId(tpaId);
		mnthlyAvgInclsnBean.setRollAvgValtnDt(rollAvgValtn);
		mnthlyAvgInclsnBean.setConnection(conn);
		mnthlyAvgInclsnBean.setMonthlyValtnDt(valEffDt);

		// On an existing row, a null flag leaves the stored code unchanged, so either flag can be
		// updated alone.
		if (mnthlyAvgInclsnBean.findByPrimaryKey()) {
			// Set Claims Include
			if (claimFlag != null) {
				mnthlyAvgInclsnBean.setInclClmInAvgCd(claimFlag);
			}
			// Set Draft Include
			if (draftFlag != null) {
				mnthlyAvgInclsnBean.setInclDftInAvgCd(draftFlag);
			}

			mnthlyAvgInclsnBean.setAuditTrailId(auditTrailId);
			mnthlyAvgInclsnBean.update();

		} else {
			// A new row treats a missing flag as "E", so the month stays out of the average until
			// it is explicitly included.
			if (claimFlag == null) {
				mnthlyAvgInclsnBean.setInclClmInAvgCd("E");
			} else {
				mnthlyAvgInclsnBean.setInclClmInAvgCd(claimFlag);
			}

			if (draftFlag == null) {
				mnthlyAvgInclsnBean.setInclDftInAvgCd("E");
			} else {
				mnthlyAvgInclsnBean.setInclDftInAvgCd(draftFlag);
			}
			mnthlyAvgInclsnBean.setAuditTrailId(auditTrailId);
			mnthlyAvgInclsnBean.create();
		}

	}

	/**
	 * This function updates TPA Current Statistics include and exclude information
	 * 
	 * @param tpaId
	 *            TPA Id
	 * @param valEffDt
	 *            Valuation Effective Date
	 * @param claimFlag
	 *            Whethere to Include Claim in average - <b>I</b> for Include <b>E</b> for Exclude
	 * @param draftFlag
	 *            Whethere to Include Draft in average - <b>I</b> for Include <b>E</b> for Exclude
	 * @param auditTrailId
	 *            Audit Trail Id
	 * @param conn
	 *            Connection Object
	 * @throws Exception
	 */
	public static void updateTpaCurrentStats(Connection conn, short tpaId, Date valEffDt, String claimFlag,
			String draftFlag, int auditTrailId) throws Exception {

		TpaCurrentStatsBean tpaCurrentStatsBean = new TpaCurrentStatsBean();

		tpaCurrentStatsBean.setTpaId(tpaId);
		tpaCurrentStatsBean.setConnection(conn);
		tpaCurrentStatsBean.setValuationEfctvDt(valEffDt);

		// A null flag keeps the stored indicator. The audit trail id is updated even when both
		// flags are null.
		if (tpaCurrentStatsBean.findByPrimaryKey()) {
			tpaCurrentStatsBean.setAuditTrailId(auditTrailId);
			// Set Claims exclude as permanent
			if (claimFlag != null) {
				tpaCurrentStatsBean.setClmXcldPrmntIn(claimFlag);
			}
			// Set Draft exclude as permanent
			if (draftFlag != null) {
				tpaCurrentStatsBean.setDrftXcldPrmntIn(draftFlag);
			}

			tpaCurrentStatsBean.update();

		} else {
			// A missing stats row is reported as a plain Exception with no message.
			throw new Exception();
		}
	}

	/**
	 * This function adds TPA Average Stats record into TPA Average Stats Table
	 * 
	 * @param con
	 *            Connection
	 * @param tpaId
	 *            TPA Id
	 * @param valEffectiveDt
	 *            Valuation effective date
	 * @param auditTrlId
	 *            Audit id
	 * @throws Exception
	 */
	public static void addTpaAvgStats(Connection con, int tpaId, String valEffectiveDt, int auditTrlId)
			throws Exception {

		DateFunctions theDateFunctions = new DateFunctions();
		// Setting Valuation date in Date format
		Date valDt = DateRoutine.getSqlDate(DateRoutine.getStringDate(valEffectiveDt));
		// Finding the next valuation date from the current valuation date
		Date nextValDt = theDateFunctions.getNextValuationDate(valDt);

		TpaAverageStatsBean tpaAvgStatsBean = new TpaAverageStatsBean();
		tpaAvgStatsBean.setConnection(con);
		// Checking whether a record exits for the tpa with the next valuation date as valuation effective date
		tpaAvgStatsBean.setTpaId((short) tpaId);
		tpaAvgStatsBean.setValuationEfctvDt(nextValDt);
		// If a row already exists for the next valuation date, nothing is written, so repeated
		// calls do not create duplicates.
		if (!tpaAvgStatsBean.findByPrimaryKey()) {
			// if no next valuation date record available cheking for current valuation date record
			tpaAvgStatsBean.setValuationEfctvDt(valDt);
			if (tpaAvgStatsBean.findByPrimaryKey()) {
				// if record found with current valuation date loading that value to the next valuation date
				tpaAvgStatsBean.setTpaId((short) tpaId);
				// The key is switched to the next date after loading the current row, so create()
				// inserts a copy under the next date and leaves the current row untouched.
				tpaAvgStatsBean.setValuationEfctvDt(nextValDt);
				tpaAvgStatsBean.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
				// These setters write back the values just loaded, so the copied averages equal
				// the current ones.
				tpaAvgStatsBean.setSubmittedClaimCt(tpaAvgStatsBean.getSubmittedClaimCt());
				tpaAvgStatsBean.setRejectedClaimCt(tpaAvgStatsBean.getRejectedClaimCt());
				tpaAvgStatsBean.setClaimRejectedPc(tpaAvgStatsBean.getClaimRejectedPc());
				tpaAvgStatsBean.setAddClaimCt(tpaAvgStatsBean.getAddClaimCt());
				tpaAvgStatsBean.setChangeClaimCt(tpaAvgStatsBean.getChangeClaimCt());
				tpaAvgStatsBean.setDeleteClaimCt(tpaAvgStatsBean.getDeleteClaimCt());
				tpaAvgStatsBean.setSubmittedDraftCt(tpaAvgStatsBean.getSubmittedDraftCt());
				tpaAvgStatsBean.setRejectedDraftCt(tpaAvgStatsBean.getRejectedDraftCt());
				tpaAvgStatsBean.setDraftRejectedPc(tpaAvgStatsBean.getDraftRejectedPc());
				tpaAvgStatsBean.setSubmittedDraftAm(tpaAvgStatsBean.getSubmittedDraftAm());
				tpaAvgStatsBean.setRejectedDraftAm(tpaAvgStatsBean.getRejectedDraftAm());
				tpaAvgStatsBean.setRejectedDollarPc(tpaAvgStatsBean.getRejectedDollarPc());
				tpaAvgStatsBean.setAuditTrailId(auditTrlId);
				tpaAvgStatsBean.create();
			} else {
				// With neither row present, the next date starts from zero counts and
				// DEFAULT_FINANCIAL amounts and percentages.
				tpaAvgStatsBean.setTpaId((short) tpaId);
				tpaAvgStatsBean.setValuationEfctvDt(nextValDt);
				tpaAvgStatsBean.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
				tpaAvgStatsBean.setSubmittedClaimCt(0);
				tpaAvgStatsBean.setRejectedClaimCt(0);
				tpaAvgStatsBean.setClaimRejectedPc(TpairConstants.DEFAULT_FINANCIAL);
				tpaAvgStatsBean.setAddClaimCt(0);
				tpaAvgStatsBean.setChangeClaimCt(0);
				tpaAvgStatsBean.setDeleteClaimCt(0);
				tpaAvgStatsBean.setSubmittedDraftCt(0);
				tpaAvgStatsBean.setRejectedDraftCt(0);
				tpaAvgStatsBean.setDraftRejectedPc(TpairConstants.DEFAULT_FINANCIAL);
				tpaAvgStatsBean.setSubmittedDraftAm(TpairConstants.DEFAULT_FINANCIAL);
				tpaAvgStatsBean.setRejectedDraftAm(TpairConstants.DEFAULT_FINANCIAL);
				tpaAvgStatsBean.setRejectedDollarPc(TpairConstants.DEFAULT_FINANCIAL);
				tpaAvgStatsBean.setAuditTrailId(auditTrlId);
				// adding a record for the next valuation date with default values
				tpaAvgStatsBean.create();
			}
		}
	}
}
