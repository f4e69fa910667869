package tpair2.billing.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.exception.BillingEntityCanNotBeSameException;
import tpair1.common.exception.BillingEntityFoundException;
import tpair1.common.exception.BillingEntityNotFoundException;

import tpair2.cmpcls.grp24.ContrBillingEntBean;
import tpair2.entityvo.grp24.ContrBillingEntVO;

/**
 * This class maintains the contract billing entity information in the table
 * tcontr_billing_ent.
 */
public class ContrBillingEntUpdateService {
	/**
	 * The bean also holds the row found by the last findActiveRow, which update and delete read
	 * back through getContrBillingEntVO.
	 */
	private ContrBillingEntBean contrBillingEntBean;

	private ContrBillingEntVO tableContrBillingEntVO;

	// Last date of the current month, used as valuation effective date.
	private java.sql.Date defaultValuationEffectiveDate = null;

	private int auditTrailId;

	private boolean flagSetTxnExpiryDt;

	private String billEntSysSrsCd;

	private String tableName;

	/**
	 * This constructor sets the billEntSysSrsCd to the default value of
	 * "FUSION", and then in turn invokes another constructor.
	 * 
	 * @param theConnection
	 * @param par_auditTrailId
	 * @throws Exception
	 */
	public ContrBillingEntUpdateService(Connection theConnection,
			int par_auditTrailId) throws Exception {

		// Callers that give no source system code get "FUSION" stamped on every row created by
		// createRow.
		this(theConnection, par_auditTrailId, "FUSION");

	}

	/**
	 * This is the real constructor.
	 * 
	 * @param theConnection
	 * @param par_auditTrailId
	 * @param par_billEntSysSrsCd
	 * @throws Exception
	 */
	public ContrBillingEntUpdateService(Connection theConnection,
			int par_auditTrailId, String par_billEntSysSrsCd) throws Exception {
		auditTrailId = par_auditTrailId;
		billEntSysSrsCd = par_billEntSysSrsCd;

		// Set the effective date to be the last date of the current month.
		defaultValuationEffectiveDate = DateRoutine.getLastDateOfMonth(DateRoutine.getCurrentDate());
		// The valuation date is fixed once here, so a service kept past month end still stamps
		// rows with the month it was built in.
		contrBillingEntBean = new ContrBillingEntBean(theConnection);

	}

	/**
	 * This method is provided by the user to create a record if none currently
	 * exists.
	 * 
	 * @param userContrBillingEntVO
	 * @throws Exception
	 */
	public void create(ContrBillingEntVO userContrBillingEntVO) throws Exception {
		tableName = "TCONTR_BILLING_ENT";
		int contrNo = userContrBillingEntVO.getContrBillingEntPK()
				.getContractNo();
		java.sql.Date contrEffDate = userContrBillingEntVO
				.getContrBillingEntPK().getContractEfctvDt();
		// Throw an exception if an active record already exists
		if (contrBillingEntBean.findActiveRow(contrNo, contrEffDate)) {
			// Only one active row may exist per contract number and contract effective date, so a
			// second create is refused instead of added.
			throw new BillingEntityFoundException(tableName, userContrBillingEntVO.getBillingEntityNo());
		}
		createRow(userContrBillingEntVO);
	}

	/**
	 * This method is provided by the user to update an existing record.
	 * 
	 * @param userContrBillingEntVO
	 * @throws Exception
	 */
	public void update(ContrBillingEntVO userContrBillingEntVO) throws Exception {
		flagSetTxnExpiryDt = false;
		tableName = "TCONTR_BILLING_ENT";
		int contrNo = userContrBillingEntVO.getContrBillingEntPK()
				.getContractNo();
		java.sql.Date contrEffDate = userContrBillingEntVO
				.getContrBillingEntPK().getContractEfctvDt();

		if (contrBillingEntBean.findActiveRow(contrNo, contrEffDate)) {
			tableContrBillingEntVO = contrBillingEntBean.getContrBillingEntVO();
			// Throw exception if the old contractBillingEntity number is same
			// as the new one.
			if (tableContrBillingEntVO.getBillingEntityNo() == userContrBillingEntVO
					.getBillingEntityNo()) {
				throw new BillingEntityCanNotBeSameException(tableName, contrNo, contrEffDate, userContrBillingEntVO.getBillingEntityNo());
			}
			// A row whose valuation effective date equals this month's end was written in the
			// current month, so it is corrected in place rather than kept as a valid history row.
			if (UtilityFunctions.compareDate((tableContrBillingEntVO
					.getContrBillingEntPK().getValuationEfctvDt()),
					defaultValuationEffectiveDate) == 0) {

				/*
				 * The existing row was entered earlier in the same month:
				 * expire it as a correction and create a logical delete row.
				 */

				flagSetTxnExpiryDt = true;
				expireRow(tableContrBillingEntVO, flagSetTxnExpiryDt);
				// The same VO that was just expired is inserted again as the 'DEL' row, so it
				// keeps the expired row's key and valuation expiry date.
				createDelRow(tableContrBillingEntVO);
			} else {

				/* Expire By Txn */

				expireRow(tableContrBillingEntVO, flagSetTxnExpiryDt);
			}
			// Pause briefly because createRow uses the current date and time
			// as txn entry date, which must differ from the expired row's.
			Thread.sleep(20);
			// The new row always gets a fresh valuation effective date, source code, open expiry
			// dates and active flag, whatever the caller set on them.
			createRow(userContrBillingEntVO);

		} else {
			throw new BillingEntityNotFoundException(tableName, contrNo, contrEffDate, userContrBillingEntVO.getBillingEntityNo());
		}

	}

	/**
	 * This method expires the current row.
	 * 
	 * @param contrBillingEntVO
	 * @throws Exception
	 */
	private void expireRow(ContrBillingEntVO contrBillingEntVO,
			boolean par_flagSetTxnExpiryDt) throws Exception {

		// Valuation expiry is set to the month end even when the txn expiry stays open, so the row
		// stops being valid from this month on.
		contrBillingEntVO.setValuationXpiryDt(defaultValuationEffectiveDate);

		if (par_flagSetTxnExpiryDt) {
			contrBillingEntVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
			contrBillingEntVO.setExpirationRsnCd("COR");
		}
		contrBillingEntVO.setActiveSystemIn("N");
		contrBillingEntBean.update(contrBillingEntVO);
	}

	/**
	 * This method creates a new row
	 * 
	 * @param userContrBillingEntVO
	 * @throws Exception
	 */
	private void createRow(ContrBillingEntVO userContrBillingEntVO)
			throws Exception {
		userContrBillingEntVO.getContrBillingEntPK().setBllEntSysSrcCd(billEntSysSrsCd);
		userContrBillingEntVO.getContrBillingEntPK().setValuationEfctvDt(defaultValuationEffectiveDate);
		// A single space, not an empty string, marks an open row with no expiration reason.
		userContrBillingEntVO.setExpirationRsnCd(" ");
		userContrBillingEntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userContrBillingEntVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userContrBillingEntVO.setActiveSystemIn("Y");
		userContrBillingEntVO.setAuditTrailId(auditTrailId);
		contrBillingEntBean.create(userContrBillingEntVO);
	}

	/**
	 * Writes a logical delete row for a row expired as a correction. It must run after expireRow,
	 * which has already set the valuation expiry and inactive flag on this VO.
	 */
	private void createDelRow(ContrBillingEntVO contrBillingEntVO)
			throws Exception {
		contrBillingEntVO.setExpirationRsnCd("DEL");
		contrBillingEntVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		contrBillingEntVO.setActiveSystemIn("N");
		contrBillingEntVO.setAuditTrailId(auditTrailId);
		contrBillingEntBean.create(contrBillingEntVO);
	}

	/**
	 * This method is provided by the user to delete an existing record.
	 * 
	 * @param userContrBillingEntVO
	 * @throws Exception
	 */

	public void delete(ContrBillingEntVO userContrBillingEntVO)
			throws Exception {
		flagSetTxnExpiryDt = false;
		tableName = "TCONTR_BILLING_ENT";
		int contrNo = userContrBillingEntVO.getContrBillingEntPK()
				.getContractNo();
		java.sql.Date contrEffDate = userContrBillingEntVO
				.getContrBillingEntPK().getContractEfctvDt();
		// Throw exception if the existing record(active row) is not found
		if (!contrBillingEntBean.findActiveRow(contrNo, contrEffDate)) {
			throw new BillingEntityNotFoundException(tableName, contrNo, contrEffDate, userContrBillingEntVO.getBillingEntityNo());
		}
		tableContrBillingEntVO = contrBillingEntBean.getContrBillingEntVO();
		/**
		 * This will set the valnXpiryDt of the tableContrBillingEntVO to
		 * defaultValuationEffectiveDate and set the activeInd to 'N' in
		 * expireRow() method. If the row's valuation effective date equals
		 * defaultValuationEffectiveDate (it was entered earlier in the same
		 * month), it will also set the txnExpirydate to current date and the
		 * reason code to 'COR'. In addition to this, a logical delete will be
		 * generated for this expired record with a reason code of 'DEL'.
		 */

		if (UtilityFunctions
				.compareDate((tableContrBillingEntVO.getContrBillingEntPK()
						.getValuationEfctvDt()),
						defaultValuationEffectiveDate) == 0) {
			// Same choice as in update: rows from the current month are corrected and followed by
			// a 'DEL' row, older rows are only expired by valuation date.
			flagSetTxnExpiryDt = true;
			expireRow(tableContrBillingEntVO, flagSetTxnExpiryDt);
			createDelRow(tableContrBillingEntVO);
		} else {
			expireRow(tableContrBillingEntVO, flagSetTxnExpiryDt);
		}

	}
}
