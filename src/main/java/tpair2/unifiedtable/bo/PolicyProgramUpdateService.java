/*
 * Maintains the rows of one policy program by policy number and effective date, where several
 * source systems (FUSION, AIWCS, DMS) can each hold a row and only one row is meant to be active.
 * The public create, update, delete, activate and deactivate calls find the active or same-source
 * row through PolicyProgramBean and decide with PolicyProgramComparator whether values match.
 * Based on that, they expire, deactivate or insert rows through a few private helpers. The current
 * date, audit trail id and caller source code are fixed per instance, and several fields carry
 * state between the steps of one update call.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.DuplicateRowException;
import tpair1.common.exception.PolicyNotFoundException;
import tpair1.common.exception.UpdateBySysScrCdException;

import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.entityvo.grp21.PolicyProgramVO;

/**
 * @description : PolicyProgramUpdateService is the updater for the subpolicy
 *              table.
 */
public class PolicyProgramUpdateService {

	/**
	 * Shared with every compare call; deactivate(PolicyProgramVO, PolicyProgramVO) toggles its DMS
	 * flag and resets it afterwards so later comparisons include the change reason code again.
	 */
	protected PolicyProgramComparator policyProgramComparator;
	protected PolicyProgramBean policyProgramBean;
	/**
	 * Holds whichever row the current step works on: first the active row, later possibly the
	 * caller's own-source row or a DMS row, so helpers reading it depend on which lookup ran last.
	 */
	protected PolicyProgramVO tablePolicyProgramVO;
	private Connection theConnection;
	private int auditTrailId;
	private boolean changeSuccess;
	/**
	 * Set by updateRule1 and read by updateRule2 within the same update call, so updateRule2 must
	 * not run without updateRule1 first.
	 */
	private boolean policyProgramEqual;
	private String userSystemSrcCd;
	/**
	 * Captured once in the constructor; every expiry stamped by this instance uses this date even
	 * if the instance lives past midnight.
	 */
	private Date currentDate;
	/**
	 * The active row's valuation effective date, saved by update before the working row is
	 * replaced; expireRowbyValDate uses it as the new row's valuation expiry.
	 */
	private Date activeRowEffectiveDt;
	/**
	 * When true, createRow leaves row timestamps null, expireRow uses previousRowExpirationDt, and
	 * expireRowbyValDate inserts the row inactive; each public entry point except activate and the
	 * public deactivate resets it.
	 */
	private boolean previousDMSRowFlag;
	private Date previousRowExpirationDt;
	/**
	 * True only when an AIWCS caller matches an existing DMS active row; update then skips
	 * inserting a new row.
	 */
	private boolean isDmsPolicyMatch;
	private boolean isDmsPolicyActive;

	public PolicyProgramUpdateService(Connection parmConnection,
			int aAuditTrailId, String aSystemSrcCd)
			throws Exception {
		// The comparator and the bean share the caller's connection, so all reads and writes
		// happen on one connection.
		this.policyProgramComparator = new PolicyProgramComparator(
				parmConnection);
		this.tablePolicyProgramVO = new PolicyProgramVO();
		previousDMSRowFlag = false;
		changeSuccess = false;
		this.theConnection = parmConnection;
		this.auditTrailId = aAuditTrailId;
		this.policyProgramBean = new PolicyProgramBean();
		policyProgramBean.setConnection(theConnection);
		this.userSystemSrcCd = aSystemSrcCd;
		this.currentDate = DateRoutine.getCurrentDate();
		previousDMSRowFlag = false;
	}

	public void create(PolicyProgramVO userPolicyProgramVO)
			throws SQLException, Exception {
		previousDMSRowFlag = false;

		// Checks to see if a policy already exists
		if (policyProgramBean.findActiveRow(
				userPolicyProgramVO.getPolicyNo(),
				userPolicyProgramVO.getPolicyEfctvDt())) {

			tablePolicyProgramVO = policyProgramBean.getPolicyProgramVO();

			// A caller from the same source as the active row may not create a second row for that
			// policy.
			if (userSystemSrcCd.trim().equalsIgnoreCase(
					tablePolicyProgramVO.getPolSystemSrcCd().trim())) {

				throw new DuplicateRowException(userPolicyProgramVO
						.getPolicyNo(), userPolicyProgramVO.getPolicyEfctvDt(),
						userSystemSrcCd);

			} else if (tablePolicyProgramVO.getPolSystemSrcCd()
					.equalsIgnoreCase("FUSION")
					|| tablePolicyProgramVO.getPolSystemSrcCd().trim()
							.equalsIgnoreCase("AIWCS")) {

				/*
				 * Checks to see if the values are the same. If they are the
				 * same, the original policy is deactivated and the new one is
				 * made active. If they are not the same, the new policy record
				 * is created inactive.
				 */

				policyProgramEqual = policyProgramComparator.compare(
						userPolicyProgramVO, tablePolicyProgramVO);

				// On a match the FUSION/AIWCS row is deactivated and the new row takes over as
				// active; otherwise the new row is stored inactive beside it.
				if (policyProgramEqual) {
					deactivateRow(tablePolicyProgramVO);
					userPolicyProgramVO.setActiveSystemIn("Y");
				} else {
					// In the branch where the existing row is from another source and the caller
					// is DMS, AIWCS or FUSION, activeSystemIn is not set here and keeps whatever
					// the caller supplied.
					userPolicyProgramVO.setActiveSystemIn("N");
				}
			} else if (!userSystemSrcCd.trim().equalsIgnoreCase(
					"DMS")
					&& !userSystemSrcCd.trim().equalsIgnoreCase(
							"AIWCS")
					&& !userSystemSrcCd.equalsIgnoreCase("FUSION"))

			{
				// The existing row is not from FUSION or AIWCS and the user
				// system is not an allowed source
				throw new UpdateBySysScrCdException("TPOLICY_PROGRAM",
						userSystemSrcCd);
			}

			// Creates the row even if the existing FUSION or AIWCS
			// record was not matched
			createRow(userPolicyProgramVO);
		}
		// If the policy does not already exist
		else {
			// No active row exists, so the new row is active.
			userPolicyProgramVO.setActiveSystemIn("Y");
			createRow(userPolicyProgramVO);
		}
	}

	public void delete(PolicyProgramVO tablePolicyProgramVO)
			throws SQLException, Exception {
		previousDMSRowFlag = false;
		tablePolicyProgramVO.setActiveSystemIn("N");
		// Runs before createDelRow: the same VO is first updated as expired with reason COR, then
		// inserted again as a DEL row carrying the values expireRow set.
		expireRow(tablePolicyProgramVO, "COR");
		createDelRow(tablePolicyProgramVO);
	}

	private void createRow(PolicyProgramVO userPolicyProgramVO)
			throws Exception, SQLException {

		userPolicyProgramVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userPolicyProgramVO.setPolSystemSrcCd(this.userSystemSrcCd);
		userPolicyProgramVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userPolicyProgramVO.setAuditTrailId(auditTrailId);
		// Rows created while a DMS row stays active get null row timestamps, so they carry no row
		// effective period.
		if (!previousDMSRowFlag) {
			userPolicyProgramVO.setRowEffectiveTs(DateRoutine
					.getCurrentTimeStamp());
			userPolicyProgramVO.setRowExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
		} else {
			userPolicyProgramVO.setRowEffectiveTs(null);
			userPolicyProgramVO.setRowExpirationDt(null);
		}
		policyProgramBean.create(userPolicyProgramVO);
	}

	/***************************************************************************
	 * activate is used to turn a subpolicy record from a N to a Y. This method
	 * is used when the actual subpolicy does not need to be updated, but it is
	 * being matched with something.
	 * 
	 * @param :policyNo
	 * @param :polEffDate
	 * @param :systemSrcCd
	 * @return void
	 **************************************************************************/
	public void activate(int policyNo, Date polEffDate, String systemSrcCd)
			throws Exception {

		policyProgramBean.findBySystemSrc(policyNo, polEffDate, systemSrcCd);

		// Only the first row returned for that source is activated.
		if (policyProgramBean.next()) {
			tablePolicyProgramVO = policyProgramBean.getPolicyProgramVO();
			tablePolicyProgramVO.setActiveSystemIn("Y");
			tablePolicyProgramVO.setAuditTrailId(auditTrailId);
			policyProgramBean.update(tablePolicyProgramVO);
		} else {
			throw new PolicyNotFoundException(policyNo, polEffDate, systemSrcCd);
		}
	}

	private void expireRow(PolicyProgramVO aPolicyProgramVO, String aExpRsnCd)
			throws SQLException, Exception {

		aPolicyProgramVO.setExpirationRsnCd(aExpRsnCd);
		aPolicyProgramVO.setTxnXpiryDt(this.currentDate);
		aPolicyProgramVO.setActiveSystemIn("N");
		// The row effective timestamp is reset to the transaction entry timestamp, so the expired
		// row keeps its original start.
		aPolicyProgramVO.setRowEffectiveTs(aPolicyProgramVO.getTxnEntryTs());
		if (previousDMSRowFlag) {
			aPolicyProgramVO.setRowExpirationDt(previousRowExpirationDt);
		} else {
			aPolicyProgramVO.setRowExpirationDt(this.currentDate);
		}
		policyProgramBean.update(aPolicyProgramVO);
	}

	/*******************************************************************************
	 * Update is used to update a subpolicy row.
	 * 
	 * @param :userPolicyProgramVO
	 * @return boolean
	 *******************************************************************************/
	public boolean update(PolicyProgramVO userPolicyProgramVO) throws Exception {

		changeSuccess = false;
		boolean deactivateFlag = false;
		previousDMSRowFlag = false;
		// If an active row exists
		if (policyProgramBean.findActiveRow(userPolicyProgramVO
				.getPolicyNo(), userPolicyProgramVO.getPolicyEfctvDt())) {

			tablePolicyProgramVO = policyProgramBean.getPolicyProgramVO();
			// Saved before updateRule2 or updateRule3 can reassign tablePolicyProgramVO.
			activeRowEffectiveDt = tablePolicyProgramVO.getValuationEfctvDt();

			// updateRule1 returns false only for an unchanged FUSION update; update then returns
			// false without writing anything.
			if (!updateRule1(userPolicyProgramVO)) {
				return changeSuccess;
			}

			if (userSystemSrcCd.trim().equalsIgnoreCase(
					tablePolicyProgramVO.getPolSystemSrcCd().trim())) {
				changeSuccess = updateRule2(userPolicyProgramVO);
			} else {
				// Deactivates the other source's active row when the rules in deactivate apply,
				// and reports whether it did.
				deactivateFlag = deactivate(tablePolicyProgramVO,
						userPolicyProgramVO);
				System.out.println("Value Of Deactivate flag : "
						+ deactivateFlag);

				policyProgramBean.findBySystemSrc(userPolicyProgramVO
						.getPolicyNo(),
						userPolicyProgramVO.getPolicyEfctvDt(),
						userSystemSrcCd);
				if (policyProgramBean.next()) {
					// Taken from the active row before tablePolicyProgramVO is replaced by the
					// caller's own-source row; expireRow uses it when previousDMSRowFlag is set.
					previousRowExpirationDt = DateRoutine
							.getDateFromTimeStamp(tablePolicyProgramVO
									.getTxnEntryTs());
					tablePolicyProgramVO = policyProgramBean
							.getPolicyProgramVO();

					updateRule3(userPolicyProgramVO, deactivateFlag);
				} else if (!isDmsPolicyMatch) {
					if (deactivateFlag == true) {
						userPolicyProgramVO.setActiveSystemIn("Y");
					} else {
						userPolicyProgramVO.setActiveSystemIn("N");
					}

					createRow(userPolicyProgramVO);
				}
				// For a different-source caller the result is true whether or not any row was
				// written.
				changeSuccess = true;
			}
		}

		return changeSuccess;
	}

	public boolean deactivate(int policyNo, Date polEffDate, String systemSrcCd)
			throws Exception {

		policyProgramBean.findBySystemSrc(policyNo, polEffDate, systemSrcCd);

		if (policyProgramBean.next()) {
			tablePolicyProgramVO = policyProgramBean.getPolicyProgramVO();
			deactivateRow(tablePolicyProgramVO);
		} else {
			throw new PolicyNotFoundException(policyNo, polEffDate, systemSrcCd);
		}

		// Returns true whenever no exception is thrown.
		return true;
	}

	private boolean deactivate(PolicyProgramVO tablePolicyProgramVO,
			PolicyProgramVO userPolicyProgramVO) throws Exception {

		boolean deActivateFlag = false;
		isDmsPolicyMatch = false;
		isDmsPolicyActive = false;

		// A FUSION caller always deactivates the other source's active row, without comparing.
		if (userSystemSrcCd.equalsIgnoreCase("FUSION")) {
			deActivateFlag = true;
		}

		// A DMS caller deactivates a FUSION or AIWCS active row only if its values match, ignoring
		// the change reason code when the full field comparison applies.
		if (userSystemSrcCd.trim().equalsIgnoreCase("DMS")) {
			if (tablePolicyProgramVO.getPolSystemSrcCd().equalsIgnoreCase(
					"FUSION")) {

				// the change reason code is not compared for this check
				policyProgramComparator.setDmsFlag(true);
				if (policyProgramComparator.compare(userPolicyProgramVO,
						tablePolicyProgramVO)) {
					deActivateFlag = true;
				}
				policyProgramComparator.setDmsFlag(false);
			}

			if (tablePolicyProgramVO.getPolSystemSrcCd().trim()
					.equalsIgnoreCase("AIWCS")) {

				// the change reason code is not compared for this check
				policyProgramComparator.setDmsFlag(true);
				if (policyProgramComparator.compare(userPolicyProgramVO,
						tablePolicyProgramVO)) {
					deActivateFlag = true;
				}
				// reverts back the flag to false after comparison
				policyProgramComparator.setDmsFlag(false);
			}
		}

		if (userSystemSrcCd.trim().equalsIgnoreCase("AIWCS")) {

			if (tablePolicyProgramVO.getPolSystemSrcCd().equalsIgnoreCase(
					"FUSION")) {

				// the change reason code is not compared for this check
				policyProgramComparator.setDmsFlag(true);
				if (policyProgramComparator.compare(userPolicyProgramVO,
						tablePolicyProgramVO)) {
					deActivateFlag = true;
				}
				// reverts back the flag to false after comparison
				policyProgramComparator.setDmsFlag(false);
			}
			// For an AIWCS caller against an active DMS row the logic is inverted: a match keeps
			// the DMS row active and sets isDmsPolicyMatch, and a mismatch deactivates it.
			if (tablePolicyProgramVO.getPolSystemSrcCd().trim()
					.equalsIgnoreCase("DMS")) {

				// the change reason code is not compared for this check

				policyProgramComparator.setDmsFlag(true);

				if (policyProgramComparator.compare(userPolicyProgramVO,
						tablePolicyProgramVO)) {
					isDmsPolicyMatch = true;
				} else {
					deActivateFlag = true;
					isDmsPolicyMatch = false;
				}

				isDmsPolicyActive = true;

				policyProgramComparator.setDmsFlag(false);
			}
		}

		if (deActivateFlag) {
			deactivateRow(tablePolicyProgramVO);
		}

		return deActivateFlag;
	}

	private boolean updateRule2(PolicyProgramVO userPolicyProgramVO)
			throws Exception {

		if (!policyProgramEqual) {
			// If the active row starts later than the caller's valuation date, it is expired
			// unchanged; otherwise its valuation period is first closed at the caller's effective
			// date.
			if (tablePolicyProgramVO.getValuationEfctvDt().after(
					userPolicyProgramVO.getValuationEfctvDt()))
				expireRow(tablePolicyProgramVO, "COR");
			else {
				tablePolicyProgramVO
						.setValuationXpiryDt(userPolicyProgramVO
								.getValuationEfctvDt());
				expireRow(tablePolicyProgramVO, "COR");
			}

			// FUSION and AIWCS callers then check for a DMS row, because a matching DMS row stays
			// the active one.
			if (userSystemSrcCd.trim().equalsIgnoreCase("FUSION")
					|| userSystemSrcCd.trim().equalsIgnoreCase(
							"AIWCS")) {

				policyProgramBean.findBySystemSrc(
						userPolicyProgramVO.getPolicyNo(),
						userPolicyProgramVO.getPolicyEfctvDt(),
						"DMS");

				if (policyProgramBean.next()) {
					tablePolicyProgramVO = policyProgramBean
							.getPolicyProgramVO();

					policyProgramEqual = policyProgramComparator.compare(
							userPolicyProgramVO, tablePolicyProgramVO);

					// The caller's row is stored inactive with null row timestamps, and the DMS
					// row is reactivated with a fresh row start and the default expiration.
					if (policyProgramEqual) {
						previousDMSRowFlag = true;
						userPolicyProgramVO.setActiveSystemIn("N");
						createRow(userPolicyProgramVO);

						tablePolicyProgramVO.setActiveSystemIn("Y");
						tablePolicyProgramVO.setRowEffectiveTs(DateRoutine
								.getCurrentTimeStamp());
						tablePolicyProgramVO.setRowExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
						policyProgramBean.update(tablePolicyProgramVO);
					} else {
						previousDMSRowFlag = false;

						// Here tablePolicyProgramVO is the DMS row, so the backdating test
						// compares against its valuation date.
						if (tablePolicyProgramVO.getValuationEfctvDt().after(
								userPolicyProgramVO.getValuationEfctvDt()))
							expireRowbyValDate(userPolicyProgramVO);
						else {
							userPolicyProgramVO.setActiveSystemIn("Y");
							createRow(userPolicyProgramVO);
						}
					}
				} else {
					previousDMSRowFlag = false;

					// No DMS row was found, so tablePolicyProgramVO is still the expired active
					// row.
					if (tablePolicyProgramVO.getValuationEfctvDt().after(
							userPolicyProgramVO.getValuationEfctvDt()))
						expireRowbyValDate(userPolicyProgramVO);
					else {
						userPolicyProgramVO.setActiveSystemIn("Y");
						createRow(userPolicyProgramVO);
					}
				}
			} else {
				previousDMSRowFlag = false;

				if (tablePolicyProgramVO.getValuationEfctvDt().after(
						userPolicyProgramVO.getValuationEfctvDt()))
					expireRowbyValDate(userPolicyProgramVO);
				else {
					userPolicyProgramVO.setActiveSystemIn("Y");
					createRow(userPolicyProgramVO);
				}
			}
			return true;
		} else {
			// Same-source caller with unchanged values: nothing is written and update reports no
			// change.
			return false;
		}

	}

	private void updateRule3(PolicyProgramVO userPolicyProgramVO,
			boolean deactivateFlag) throws Exception {

		// The caller's row is active only if the other source's row was deactivated; otherwise the
		// other row stays active and previousDMSRowFlag makes the following writes use the saved
		// expiration date and null row timestamps.
		if (deactivateFlag == true) {
			userPolicyProgramVO.setActiveSystemIn("Y");

		} else {
			userPolicyProgramVO.setActiveSystemIn("N");
			previousDMSRowFlag = true;
		}

		// tablePolicyProgramVO is now the caller's own-source row, not the active row.
		policyProgramEqual = policyProgramComparator.compare(
				userPolicyProgramVO, tablePolicyProgramVO);

		if (!policyProgramEqual) {

			tablePolicyProgramVO.setValuationXpiryDt(userPolicyProgramVO
					.getValuationEfctvDt());

			// A backdated change inserts a row ending at the active row's start instead of
			// expiring the caller's own row.
			if (tablePolicyProgramVO.getValuationEfctvDt().after(
					userPolicyProgramVO.getValuationEfctvDt())) {
				expireRowbyValDate(userPolicyProgramVO);
			}

			else {
				expireRow(tablePolicyProgramVO, "COR");

				if (deactivateFlag
						&& userPolicyProgramVO.getPolSystemSrcCd().trim()
								.equalsIgnoreCase("DMS")) {
					// Only when the caller's DMS row takes over from a deactivated row is the
					// change reason code set to "12" before insertion.
					userPolicyProgramVO.setChangeRsnCd("12");
				}

				createRow(userPolicyProgramVO);
			}
		} else {
			System.out.println("In the else loop of update rule 3");
			// With unchanged values, a new row is still written in three cases: after deactivation
			// when the own row is AIWCS, always for a FUSION caller, or after deactivation for a
			// DMS caller.
			if ((deactivateFlag)
					&& tablePolicyProgramVO.getPolSystemSrcCd().trim()
							.equalsIgnoreCase("AIWCS")) {

				expireRow(tablePolicyProgramVO, "COR");
				createRow(userPolicyProgramVO);
			}

			if (userSystemSrcCd.equalsIgnoreCase("FUSION")) {
				tablePolicyProgramVO.setValuationXpiryDt(userPolicyProgramVO
						.getValuationEfctvDt());
				expireRow(tablePolicyProgramVO, "COR");
				userPolicyProgramVO.setActiveSystemIn("Y");
				createRow(userPolicyProgramVO);
			}

			if ((deactivateFlag)
					&& userSystemSrcCd.trim().equalsIgnoreCase("DMS")) {

				// expires the existing row of the user system and
				// creates a new one

				expireRow(tablePolicyProgramVO, "COR");
				createRow(userPolicyProgramVO);
			}
		}

	}

	protected void createDelRow(PolicyProgramVO userPolicyProgramVO)
			throws Exception {
		userPolicyProgramVO.setPolSystemSrcCd(this.userSystemSrcCd);
		userPolicyProgramVO.setAuditTrailId(auditTrailId);
		// Marks the inserted row as the deletion record; the row timestamps and active flag are
		// those left on the VO by expireRow.
		userPolicyProgramVO.setExpirationRsnCd("DEL");
		userPolicyProgramVO.setTxnXpiryDt(this.currentDate);
		policyProgramBean.create(userPolicyProgramVO);
	}

	private void deactivateRow(PolicyProgramVO tablePolicyProgramVO) throws Exception {
		tablePolicyProgramVO.setActiveSystemIn("N");
		// Unlike expireRow, this sets no expiration reason and no transaction expiry; it only ends
		// the row's active period at the current date.
		tablePolicyProgramVO.setRowExpirationDt(this.currentDate);
		policyProgramBean.update(tablePolicyProgramVO);
	}

	private void expireRowbyValDate(PolicyProgramVO userPolicyProgramVO)
			throws Exception {

		// The new row's valuation period ends where the active row's begins.
		userPolicyProgramVO.setValuationXpiryDt(activeRowEffectiveDt);

		// Looks up the row whose valuation expiry equals the working row's valuation start, that
		// is, the period just before it.
		if (policyProgramBean
				.findRowbyExpiryDate(userPolicyProgramVO.getPolicyNo(),
						userPolicyProgramVO.getPolicyEfctvDt(),
						tablePolicyProgramVO.getValuationEfctvDt())) {
			PolicyProgramVO previousPolicyProgramVO = new PolicyProgramVO();
			previousPolicyProgramVO = policyProgramBean.getPolicyProgramVO();

			if (previousPolicyProgramVO != null) {
				// For example, if the preceding row starts before the caller's date, it is
				// shortened to end at the caller's date and the new row fills the gap up to the
				// active row's start; otherwise the new row ends where the preceding row starts.
				if (previousPolicyProgramVO.getValuationEfctvDt().before(
						userPolicyProgramVO.getValuationEfctvDt())) {
					previousPolicyProgramVO
							.setValuationXpiryDt(userPolicyProgramVO
									.getValuationEfctvDt());
					previousPolicyProgramVO
							.setRowEffectiveTs(previousPolicyProgramVO
									.getTxnEntryTs());
					policyProgramBean.update(previousPolicyProgramVO);
				} else {
					userPolicyProgramVO.setValuationXpiryDt(previousPolicyProgramVO
							.getValuationEfctvDt());
				}
			}
		}

		userPolicyProgramVO.setPolSystemSrcCd(this.userSystemSrcCd);
		userPolicyProgramVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userPolicyProgramVO.setAuditTrailId(auditTrailId);
		// Inserted directly rather than through createRow, so row effective and row expiration
		// values are whatever the VO already holds.
		userPolicyProgramVO.setActiveSystemIn(previousDMSRowFlag ? "N" : "Y");
		policyProgramBean.create(userPolicyProgramVO);
	}

	private boolean updateRule1(PolicyProgramVO userPolicyProgramVO)
			throws Exception {

		policyProgramEqual = policyProgramComparator.compare(
				userPolicyProgramVO, tablePolicyProgramVO);

		// an unchanged FUSION row needs no update
		if (policyProgramEqual && userSystemSrcCd.equalsIgnoreCase("FUSION")) {
			return false;
		}

		return true;
	}

	/**
	 * Affects only later calls; fields set from the previous source code are not recalculated.
	 */
	public void setSystemSrcCd(String par_SystemSrcCd) {
		this.userSystemSrcCd = par_SystemSrcCd;
	}

}
