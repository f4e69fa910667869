package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.DuplicateContractException;
import tpair1.common.exception.RowNotFoundException;

import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyVO;

public class ContractUpdateService {

	private ContractComparator contractComparator;
	private ContractBean contractBean;
	private PolicyBean policyBean;
	private PolLayerRuleBean polLayerRuleBean;
	private ContractVO tableContractVO;
	private PolicyVO tablePolicyVO;
	private PolicyLayerRuleVO tablePolicyLayerRuleVO;
	private PolLayerRuleUpdateService polLayerRuleUpdateService;
	/**
	 * This date stays fixed for the life of the instance and is used only by expire().
	 */
	Date currentDate = DateRoutine.getCurrentDate();
	private int auditTrailId;
	private Connection theConnection;
	private boolean changeSuccess;
	private boolean deActivateFlag;
	private boolean contractEqual;
	private String userSystemSrcCd;

	public ContractUpdateService(Connection par_theConnection,
			int aAuditTrailId, String aSystemSrcCd) throws SQLException {
		theConnection = par_theConnection;
		contractBean = new ContractBean();
		contractBean.setConnection(theConnection);
		policyBean = new PolicyBean();
		policyBean.setConnection(theConnection);
		polLayerRuleBean = new PolLayerRuleBean(theConnection);
		// Any failure while building polLayerRuleUpdateService is reported as an SQLException,
		// and construction does not go on without it.
		try {
			polLayerRuleUpdateService = new PolLayerRuleUpdateService(
					par_theConnection, aAuditTrailId, aSystemSrcCd);
		} catch (Exception e) {
			SQLException se = new SQLException(e.getMessage());
			se.initCause(e);
			throw se;
		}

		auditTrailId = aAuditTrailId;
		userSystemSrcCd = aSystemSrcCd;
		contractComparator = new ContractComparator();
	}

	/**
	 * Marks the contract row of the given source system as active.
	 * 
	 * @throws RowNotFoundException if no row exists for the source system.
	 */
	public void activate(int contractNo, Date contEffDate, String systemSrcCd)
			throws Exception {

		// The bean runs the lookup, and next() then moves to the first matching row. Only that
		// first row is updated.
		contractBean.findRowBySystemSrc(contractNo, contEffDate, systemSrcCd);
		if (contractBean.next()) {
			tableContractVO = contractBean.getContractVO();
			tableContractVO.setActiveSystemIn("Y");
			tableContractVO.setAuditTrailId(auditTrailId);
			contractBean.update(tableContractVO);
		} else {
			throw new RowNotFoundException("Row not found for source cd "
					+ systemSrcCd + " for Contract " + contractNo
					+ " and eff date " + contEffDate);
		}
	}

	/**
	 * Inserts the contract as the active row.
	 *
	 * @param userContractVO
	 *            the contract VO that will be added to the contract table
	 * @exception DuplicateContractException
	 *                if an active row of the same source system exists.
	 */
	public void create(ContractVO userContractVO) throws SQLException,
			Exception {
		if (contractBean.findActiveRow(userContractVO.getContractNo(),
				userContractVO.getContractEfctvDt())) {
			tableContractVO = contractBean.getContractVO();
			// Only an active row from the same source system, ignoring case, counts as a
			// duplicate.
			if (userSystemSrcCd.equalsIgnoreCase(tableContractVO
					.getContSystemSrcCd().trim())) {
				throw new DuplicateContractException(userContractVO
						.getContractNo(), userContractVO.getContractEfctvDt(),
						userSystemSrcCd);
			} else {
				// An active row from another source is expired only when that source is FUSION.
				// Any other source keeps its active row alongside the new one.
				if (tableContractVO.getContSystemSrcCd().trim().equalsIgnoreCase(
						"FUSION")) {
					expire(tableContractVO);
				}

				userContractVO.setActiveSystemIn("Y");
				this.createRow(userContractVO);
			}

		} else {
			userContractVO.setActiveSystemIn("Y");
			this.createRow(userContractVO);
		}
	}

	
	public void createRow(ContractVO userContractVO) throws SQLException,
			Exception {
		// Every inserted row is open-ended. Both expiry dates are set to the default expiry date,
		// and the source system is this service's, whatever the caller set.
		userContractVO.setValuationXpiryDt((TpairConstants.DEFAULT_EXP_DATE));
		userContractVO.setContSystemSrcCd(userSystemSrcCd);
		userContractVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userContractVO.setAuditTrailId(auditTrailId);
		contractBean.create(userContractVO);

	}

	/**
	 * Marks the contract row of the given source system as inactive.
	 * 
	 * @throws RowNotFoundException if no row exists for the source system.
	 */
	public void deactivate(int contractNo, Date contEffDate, String systemSrcCd)
			throws Exception {
		contractBean.findRowBySystemSrc(contractNo, contEffDate, systemSrcCd);
		if (contractBean.next()) {
			tableContractVO = contractBean.getContractVO();
			tableContractVO.setActiveSystemIn("N");
			tableContractVO.setAuditTrailId(auditTrailId);
			contractBean.update(tableContractVO);
		} else {
			throw new RowNotFoundException("Row not found for source cd "
					+ systemSrcCd + " for Contract " + contractNo
					+ " and eff date " + contEffDate);
		}
	}

	/**
	 * Deactivates the table row when the user source is FUSION, or when the
	 * user source is DMS, the table row comes from FUSION and the comparator
	 * does not report a match.
	 * 
	 * @param tableContractVO .
	 * @param userContractVO .
	 * @throws Exception 
	 */
	public void deactivate(ContractVO tableContractVO,
			ContractVO userContractVO) throws Exception {
		// This flag is reset on every call and read again by update() after this method returns.
		deActivateFlag = false;
		if (userSystemSrcCd.equalsIgnoreCase("FUSION")) {
			deActivateFlag = true;
		}
		// A DMS user deactivates a FUSION row only when the comparator reports a difference. Rows
		// from any other source are never deactivated by a DMS user.
		if (userSystemSrcCd.equalsIgnoreCase("DMS")
				&& tableContractVO.getContSystemSrcCd().trim().equalsIgnoreCase(
						"FUSION")) {
			if (!contractComparator.compare(userContractVO, tableContractVO)) {
				deActivateFlag = true;
			}
		}

		if (deActivateFlag) {
			tableContractVO.setActiveSystemIn("N");
			contractBean.update(tableContractVO);
		}

	}

	public void delete(ContractVO newContractVO) throws SQLException,
			Exception {
		expire(newContractVO);
		this.createDelRow(newContractVO);
	}

	/**
	 * 
	 * @param userContractVO .
	 * @return whether a change was made.
	 * @throws Exception .
	 */
	public boolean update(ContractVO userContractVO) throws Exception {
		changeSuccess = false;
		if (contractBean.findActiveRow(userContractVO.getContractNo(),
				userContractVO.getContractEfctvDt())) {
			tableContractVO = contractBean.getContractVO();
			contractEqual = contractComparator
					.compare(userContractVO, tableContractVO);
			// A FUSION user whose contract differs from the active row changes nothing and returns
			// false. Policy layer rules are also left untouched.
			if (!contractEqual) {
				if (userSystemSrcCd.equalsIgnoreCase("FUSION")) {
					// if the contract is fusion but the txn is different it
					// will not do anything
					return changeSuccess;
				}
			}

			// When the contracts compare equal, carry over the table's treaty
			// values, or clear them when the captive id has changed.
			if (contractEqual) {
				// Captive id is compared as a number. When it changed, the treaty fields are
				// cleared to empty strings rather than copied from the old row.
				if (userContractVO.getCaptiveId() != tableContractVO
						.getCaptiveId()) {
					userContractVO.setTreatyFrgnDomCd("");
					userContractVO.setTreatyLayerNo("");
					userContractVO.setTreatySectionNo("");
					userContractVO.setTreatyUWYearNo("");
				} else {
					userContractVO.setTreatyFrgnDomCd(tableContractVO
							.getTreatyFrgnDomCd());
					userContractVO.setTreatyLayerNo(tableContractVO
							.getTreatyLayerNo());
					userContractVO.setTreatySectionNo(tableContractVO
							.getTreatySectionNo());
					userContractVO.setTreatyUWYearNo(tableContractVO
							.getTreatyUWYearNo());
				}
			}

			// The table source code is trimmed before comparing, so a padded column value such as
			// "DMS " still matches the user source "DMS".
			if (userSystemSrcCd.equalsIgnoreCase(tableContractVO
					.getContSystemSrcCd().trim())) {
				if (contractEqual) {
					// if two systems are same and contract is equal
					// expire the current row take this as new row and insert
					// into table.
					tableContractVO.setValuationXpiryDt(userContractVO
							.getValuationEfctvDt());
					expire(tableContractVO);
					userContractVO.setActiveSystemIn("Y");
					this.createRow(userContractVO);
					changeSuccess = true;
				}
			} else {

				// The active row belongs to another source system. It may be deactivated, and then
				// this system's own row, if any, is expired and replaced.
				deactivate(tableContractVO, userContractVO);
				contractBean.findRowBySystemSrc(userContractVO.getContractNo(),
						userContractVO.getContractEfctvDt(), userSystemSrcCd);
				if (contractBean.next()) {
					tableContractVO = contractBean.getContractVO();
					contractEqual = contractComparator.compare(userContractVO,
							tableContractVO);
					if (contractEqual) {
						// a row of this source system exists: expire it and
						// insert the new one
						tableContractVO.setValuationXpiryDt(userContractVO
								.getValuationEfctvDt());
						expire(tableContractVO);
						// deActivateFlag still holds the result of deactivate(tableContractVO,
						// userContractVO) above; the new row is active only if the other system's
						// active row was just turned inactive.
						if (deActivateFlag) {
							userContractVO.setActiveSystemIn("Y");
						} else {
							userContractVO.setActiveSystemIn("N");
						}
						this.createRow(userContractVO);
					} else {
						// if two contracts are not equal and new system is
						// FUSION expire the old contract and insert a new
						// contract

						if (userSystemSrcCd
								.equalsIgnoreCase("FUSION")) {
							tableContractVO.setValuationXpiryDt(userContractVO
									.getValuationEfctvDt());
							expire(tableContractVO);
							userContractVO.setActiveSystemIn("Y");
							this.createRow(userContractVO);
						}

					}
				} else {
					// no row of this source system yet, insert the new
					// contract
					userContractVO.setActiveSystemIn("Y");
					this.createRow(userContractVO);

				}
				changeSuccess = true;
			}

			// Move the current layer rules of the contract's policies from the
			// old captive id to the new one.

			int treatyNo = tableContractVO.getCaptiveId();

			policyBean.findByContractNo(tableContractVO.getContractNo(),
					tableContractVO.getContractEfctvDt());
			while (policyBean.next()) {
				tablePolicyVO = policyBean.getPolicyVO();
				polLayerRuleBean.findAllCurrentRules(tablePolicyVO
						.getPolicyNo(), tablePolicyVO.getPolicyEfctvDt());
				while (polLayerRuleBean.next()) {
					tablePolicyLayerRuleVO = polLayerRuleBean
							.getPolicyLayerRuleVO();

					System.out.println("plrVo=="
							+ tablePolicyLayerRuleVO.getReinsurerId().trim()
							+ "==");
					System.out.println("PLR VO1=="
							+ tablePolicyLayerRuleVO.getReinsurerId() + "==");
					System.out.println("tpairconstant ===");
					// Reinsurer ids are strings, so the captive id is compared as its decimal
					// text, for example 42 matches "42" or " 42 " after trimming.
					if (tablePolicyLayerRuleVO.getReinsurerId().trim()
							.equalsIgnoreCase(
									String.valueOf(treatyNo))) {

						tablePolicyLayerRuleVO.setReinsurerId(String
								.valueOf(userContractVO.getCaptiveId()));

						// Layer rule changes go through polLayerRuleUpdateService, which the
						// constructor always sets (it throws if that fails).
						polLayerRuleUpdateService.update(tablePolicyLayerRuleVO);

					}

				}
			}

		}

		return changeSuccess;
	}

	/**
	 * Inserts an inactive row marked as deleted.
	 */
	protected void createDelRow(ContractVO newContractVO) throws SQLException {

		newContractVO.setContSystemSrcCd(userSystemSrcCd);
		newContractVO.setAuditTrailId(auditTrailId);
		// The transaction expiry is the time of this call, not the currentDate captured when the
		// service was built.
		newContractVO.setExpirationRsnCd("DEL");
		newContractVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		newContractVO.setActiveSystemIn("N");
		contractBean.create(newContractVO);
	}

	/**
	 * Expires the row as a correction and marks it inactive.
	 */
	private void expire(ContractVO newContractVO) throws SQLException {
		newContractVO.setExpirationRsnCd("COR");
		// currentDate is read once, when the service is created, so every expiry done by one
		// instance carries the same date.
		newContractVO.setTxnXpiryDt(currentDate);
		newContractVO.setActiveSystemIn("N");
		contractBean.update(newContractVO);
	}
}
