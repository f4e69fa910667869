package tpair2.billing.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.exception.BillingEntityCanNotBeSameException;
import tpair1.common.exception.BillingEntityFoundException;
import tpair1.common.exception.BillingEntityNotFoundException;

import tpair2.cmpcls.grp24.PolBillingEntBean;
import tpair2.cmpcls.grp24.PolicyBillingEntityJoinBean;
import tpair2.entityvo.grp24.PolBillingEntVO;

/**
 * Maintains TPOL_BILLING_ENT as a history table: a change never edits the active row in place but
 * expires it and inserts a new active row, keyed by policy, policy effective date and valuation
 * effective date.
 */
public class PolBillingEntUpdateService {

	/** Bean */
	private PolBillingEntBean polBillingEntBean;

	/** Bean */
	private PolicyBillingEntityJoinBean policyBillingEntityJoinBean;

	/** vo */
	private PolBillingEntVO tablePolBillingEntVO;

	/** Varibles to store data */
	private Date defaultValuationEffectiveDate = null;
	private int auditTrailId = 0;
	private boolean flagSetTxnExpiryDt = false;
	private int flagTxnExpiryDt = 0;
	private String billEntSysSrsCd = null;
	private String tableName = null;

	/**
	 * Constructor for PolBillingEntUpdateService
	 * 
	 * @param theConnection
	 * @param par_auditTrailId
	 * @throws Exception
	 */

	public PolBillingEntUpdateService(Connection theConnection, int par_auditTrailId) throws Exception {

		// Callers that give no source code get FUSION, which createRow stamps on every new row's
		// key.
		this(theConnection, par_auditTrailId, "FUSION");

	}

	/**
	 * Constructor for PolBillingEntUpdateService
	 * 
	 * @param theConnection
	 * @param par_auditTrailId
	 * @param par_billEntSysSrsCd
	 * @throws Exception
	 */

	public PolBillingEntUpdateService(Connection theConnection, int par_auditTrailId, String par_billEntSysSrsCd)
			throws Exception {

		auditTrailId = par_auditTrailId;

		billEntSysSrsCd = par_billEntSysSrsCd;

		// The valuation effective date for new rows is the last day of the current month, fixed at
		// construction; compared with a row's date it tells whether that row was created in this
		// same valuation period.
		defaultValuationEffectiveDate = DateRoutine.getLastDateOfMonth(DateRoutine.getCurrentDate());

		/** Instantiate beans */
		polBillingEntBean = new PolBillingEntBean(theConnection);
		policyBillingEntityJoinBean = new PolicyBillingEntityJoinBean(theConnection);
	}

	/**
	 * Create the the row in the table TPOL_BILLING_ENT
	 * 
	 * @param userPolBillingEntVO
	 * @throws Exception
	 */

	public void create(PolBillingEntVO userPolBillingEntVO) throws Exception {

		this.tableName = "TPOL_BILLING_ENT";
		int polNo = userPolBillingEntVO.getPolBillingEntPK().getPolicyNo();
		Date polEffDate = userPolBillingEntVO.getPolBillingEntPK().getPolicyEfctvDt();

		// At most one active row per policy and effective date; a second create is refused rather
		// than stacked.
		if (polBillingEntBean.findActiveRow(polNo, polEffDate)) {
			throw new BillingEntityFoundException(tableName, userPolBillingEntVO.getBillingEntityNo());
		}

		createRow(userPolBillingEntVO);

	}

	/**
	 * Associate the Premium Billing Entity with a Sub Policy if no association
	 * exists for the combination
	 * 
	 * @param userPolBillingEntVO
	 * @throws Exception
	 */
	public void createSubPolicyAssocition(PolBillingEntVO userPolBillingEntVO) throws Exception {

		this.tableName = "TPOL_BILLING_ENT";
		int insertSuccess = 0;
		int polNo = userPolBillingEntVO.getPolBillingEntPK().getPolicyNo();
		Date polEffDate = userPolBillingEntVO.getPolBillingEntPK().getPolicyEfctvDt();
		int entityNo = userPolBillingEntVO.getBillingEntityNo();

		insertSuccess = policyBillingEntityJoinBean.associateSubPolicy(polNo, polEffDate, entityNo, auditTrailId,
				defaultValuationEffectiveDate);

		// The join bean reports an existing association with 1, so 1 means failure here, not
		// success.
		if (insertSuccess == 1) {
			throw new BillingEntityFoundException(tableName, userPolBillingEntVO.getBillingEntityNo());
		}
	}

	/**
	 * Update the row in the table TPOL_BILLING_ENT
	 * 
	 * @param userPolBillingEntVO
	 * @throws Exception
	 */

	public void update(PolBillingEntVO userPolBillingEntVO) throws Exception {

		this.flagSetTxnExpiryDt = false;
		this.tableName = "TPOL_BILLING_ENT";
		int polNo = userPolBillingEntVO.getPolBillingEntPK().getPolicyNo();

		Date polEffDate = userPolBillingEntVO.getPolBillingEntPK().getPolicyEfctvDt();

		if (polBillingEntBean.findActiveRow(polNo, polEffDate)) {

			tablePolBillingEntVO = polBillingEntBean.getPolBillingEntVO();

			// Abort if no change between table and user info
			if (tablePolBillingEntVO.getBillingEntityNo() == userPolBillingEntVO.getBillingEntityNo()) {
				throw new BillingEntityCanNotBeSameException(tableName, polNo, polEffDate,
						userPolBillingEntVO.getBillingEntityNo());
			}

			// Need valuation eff dt from table
			userPolBillingEntVO.getPolBillingEntPK()
					.setValuationEfctvDt(tablePolBillingEntVO.getPolBillingEntPK().getValuationEfctvDt());

			// A row from the current valuation period is corrected: it gets a transaction expiry
			// and COR, and a DEL copy is inserted. A row from an earlier period just closes its
			// valuation period, so its history stays visible.
			if (UtilityFunctions.compareDate(tablePolBillingEntVO.getPolBillingEntPK().getValuationEfctvDt(),
					defaultValuationEffectiveDate) == 0) {

				this.flagSetTxnExpiryDt = true;
				expireRow(tablePolBillingEntVO, this.flagSetTxnExpiryDt);
				createDelRow(tablePolBillingEntVO);

			}

			else {
				expireRow(tablePolBillingEntVO, this.flagSetTxnExpiryDt);
			}

			// Brief pause before inserting the new active row
			Thread.sleep(20);
			createRow(userPolBillingEntVO);

		}

		else {
			throw new BillingEntityNotFoundException(tableName, polNo, polEffDate,
					userPolBillingEntVO.getBillingEntityNo());
		}
	}

	/**
	 * Update the Billing Entity for the Sub Policy
	 * 
	 * @param userPolBillingEntVO
	 * @throws Exception
	 */
	public void updateSubPolicyAssociation(PolBillingEntVO userPolBillingEntVO) throws Exception {

		this.flagTxnExpiryDt = 0;
		this.tableName = "TPOL_BILLING_ENT";
		int updateSuccess = 0;
		int polNo = userPolBillingEntVO.getPolBillingEntPK().getPolicyNo();
		Date polEffDate = userPolBillingEntVO.getPolBillingEntPK().getPolicyEfctvDt();
		Date valEffDate = userPolBillingEntVO.getPolBillingEntPK().getValuationEfctvDt();
		int entityNo = userPolBillingEntVO.getBillingEntityNo();

		// 1 tells the join bean that the association belongs to the current valuation period and
		// must also be transaction-expired.
		if (UtilityFunctions.compareDate(valEffDate, defaultValuationEffectiveDate) == 0) {
			this.flagTxnExpiryDt = 1;
		}

		updateSuccess = policyBillingEntityJoinBean.updateSubPolicy(polNo, polEffDate, auditTrailId,
				defaultValuationEffectiveDate, flagTxnExpiryDt, entityNo);

		// As in createSubPolicyAssocition, 1 is the failure code, here meaning no association was
		// found.
		if (updateSuccess == 1) {
			throw new BillingEntityNotFoundException(tableName, polNo, polEffDate,
					userPolBillingEntVO.getBillingEntityNo());
		}

	}

	/**
	 * Expire the rows in table
	 * 
	 * @param userPolBillingEntVO
	 * @param par_flagSetTxnExpiryDt
	 * @throws SQLException
	 */

	private void expireRow(PolBillingEntVO userPolBillingEntVO, boolean par_flagSetTxnExpiryDt) throws SQLException {
		// Every expiry closes the valuation period at the current month-end; the transaction
		// expiry and COR reason are set only for same-period corrections.
		userPolBillingEntVO.setValuationXpiryDt(defaultValuationEffectiveDate);
		// If valeff date = default val eff Date ..
		if (par_flagSetTxnExpiryDt) {
			userPolBillingEntVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
			userPolBillingEntVO.setExpirationRsnCd("COR");
		}
		userPolBillingEntVO.setActiveSystemIn("N");
		polBillingEntBean.update(userPolBillingEntVO);
	}

	/**
	 * Create the rows in table
	 * 
	 * @param userPolBillingEntVO
	 * @throws Exception
	 */
	private void createRow(PolBillingEntVO userPolBillingEntVO) throws Exception {

		// The caller's PK object is changed in place, so the caller sees the source code,
		// valuation date and active flag afterwards.
		userPolBillingEntVO.getPolBillingEntPK().setBllEntSysSrcCd(billEntSysSrsCd);

		userPolBillingEntVO.getPolBillingEntPK().setValuationEfctvDt(defaultValuationEffectiveDate);
		userPolBillingEntVO.setExpirationRsnCd(" ");
		userPolBillingEntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userPolBillingEntVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userPolBillingEntVO.setActiveSystemIn("Y");
		userPolBillingEntVO.setAuditTrailId(auditTrailId);
		polBillingEntBean.create(userPolBillingEntVO);
	}

	/**
	 * Create the Delete rows in table
	 * 
	 * @param userPolBillingEntVO
	 * @throws Exception
	 */

	private void createDelRow(PolBillingEntVO userPolBillingEntVO) throws Exception {

		// Inserts a second, inactive copy of the expired row with reason DEL. It reuses the row's
		// key, so it must follow expireRow and not replace it.
		userPolBillingEntVO.setActiveSystemIn("N");
		userPolBillingEntVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		userPolBillingEntVO.setAuditTrailId(auditTrailId);
		userPolBillingEntVO.setExpirationRsnCd("DEL");
		polBillingEntBean.create(userPolBillingEntVO);
	}

	/**
	 * Delete the the row in the table TPOL_BILLING_ENT
	 * 
	 * @param userPolBillingEntVO
	 * @throws Exception
	 */
	public void delete(PolBillingEntVO userPolBillingEntVO) throws Exception {

		this.flagSetTxnExpiryDt = false;
		this.tableName = "TPOL_BILLING_ENT";
		int polNo = userPolBillingEntVO.getPolBillingEntPK().getPolicyNo();
		Date polEffDate = userPolBillingEntVO.getPolBillingEntPK().getPolicyEfctvDt();

		if (!polBillingEntBean.findActiveRow(polNo, polEffDate)) {
			throw new BillingEntityNotFoundException(tableName, polNo, polEffDate,
					userPolBillingEntVO.getBillingEntityNo());
		}

		else {
			// Deletion inserts no active row; the policy has no active billing entity until create
			// runs again.
			tablePolBillingEntVO = polBillingEntBean.getPolBillingEntVO();
			userPolBillingEntVO.getPolBillingEntPK()
					.setValuationEfctvDt(tablePolBillingEntVO.getPolBillingEntPK().getValuationEfctvDt());

			// If valeff date = default val eff Date flag is set to true
			if (UtilityFunctions.compareDate(tablePolBillingEntVO.getPolBillingEntPK().getValuationEfctvDt(),
					defaultValuationEffectiveDate) == 0) {
				this.flagSetTxnExpiryDt = true;
				expireRow(tablePolBillingEntVO, this.flagSetTxnExpiryDt);
				createDelRow(tablePolBillingEntVO);
			}

			else {
				expireRow(tablePolBillingEntVO, this.flagSetTxnExpiryDt);
			}
		}
	}

	/**
	 * Delete the Sub Policy Association By setting the TPOL_BILLING_ENT rows to
	 * delete
	 * 
	 * @param userPolBillingEntVO
	 * @throws Exception
	 */

	public void deleteSubPolicyAssociation(PolBillingEntVO userPolBillingEntVO) throws Exception {

		this.flagTxnExpiryDt = 0;
		this.tableName = "TPOL_BILLING_ENT";
		int deleteSuccess = 0;
		int polNo = userPolBillingEntVO.getPolBillingEntPK().getPolicyNo();
		Date polEffDate = userPolBillingEntVO.getPolBillingEntPK().getPolicyEfctvDt();
		Date valEffDate = userPolBillingEntVO.getPolBillingEntPK().getValuationEfctvDt();

		if (UtilityFunctions.compareDate(valEffDate, defaultValuationEffectiveDate) == 0) {
			this.flagTxnExpiryDt = 1;
		}

		deleteSuccess = policyBillingEntityJoinBean.deleteSubPolicy(polNo, polEffDate, auditTrailId,
				defaultValuationEffectiveDate, flagTxnExpiryDt);

		if (deleteSuccess == 1) {
			throw new BillingEntityNotFoundException(tableName, polNo, polEffDate,
					userPolBillingEntVO.getBillingEntityNo());
		}

	}

}
