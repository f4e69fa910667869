/*
 * Keeps a history of payment address rows keyed by invoice prefix and payment type instead of
 * overwriting values in place. A change expires the active row and inserts a new active one, and a
 * delete expires it and inserts an inactive marker row. Each of update and delete first reads the
 * active row through the bean; update then asks the comparator whether anything changed. Every row
 * written carries the constructor's audit trail id. The row and key looked up are kept in fields
 * that each call overwrites.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.RowNotFoundException;

import tpair2.cmpcls.grp21.PaymentAddressBean;
import tpair2.entityvo.grp21.PaymentAddressPK;
import tpair2.entityvo.grp21.PaymentAddressVO;

/**
 * This service runs a update/delete/create logic for the PAYMENT_ADDRESS
 * table.
 * 
 */
public class PaymentAddressUpdateService {

	private PaymentAddressComparator paymentAddressComparator;

	private PaymentAddressBean paymentAddressBean;
	private PaymentAddressVO tablePaymentAddressVO;
	private PaymentAddressPK paymentAddressPK;

	private Connection theConnection;
	private int auditTrailId;

	/**
	 *  Constructor for PaymentAddressUpdateService.
	 * @param par_connection
	 * @throws Exception
	 */
	public PaymentAddressUpdateService(Connection par_connection, int par_auditTrailId) throws Exception {
		super();

		auditTrailId = par_auditTrailId;

		paymentAddressBean = new PaymentAddressBean(par_connection);

		paymentAddressComparator = new PaymentAddressComparator();
	}

	/**
	 * @param userPaymentAddressVO
	 * @throws Exception
	 */
	public void create(PaymentAddressVO userPaymentAddressVO) throws Exception {

		// Mutates the caller's object into a new active row with a blank reason, the default
		// expiration date and flag Y; update relies on this to insert the replacement.
		userPaymentAddressVO.setExpirationRsnCd(" ");
		userPaymentAddressVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userPaymentAddressVO.setActiveSystemIn("Y");

		userPaymentAddressVO.setAuditTrailId(auditTrailId);

		paymentAddressBean.create(userPaymentAddressVO);

	}

	/**
	 * @param par_paymentAddressVO
	 * @throws Exception
	 */
	private void createDelRow(PaymentAddressVO par_paymentAddressVO) throws Exception {

		// Reuses the object just expired, so the inserted row repeats its data but is inactive,
		// with reason DEL and today's date.
		par_paymentAddressVO.setExpirationRsnCd("DEL");
		par_paymentAddressVO.setActiveSystemIn("N");
		par_paymentAddressVO.setTxnXpiryDt(DateRoutine.getCurrentDate());

		par_paymentAddressVO.setAuditTrailId(auditTrailId);

		paymentAddressBean.create(par_paymentAddressVO);
	}

	/**
	 * deletes Row for invoice prefix and payment type
	 * 
	 * @param par_paymentAddressPK
	 * @throws Exception
	 */
	public void delete(PaymentAddressPK par_paymentAddressPK) throws Exception {

		paymentAddressBean.findActiveRow(
			par_paymentAddressPK.getInvoicePrefixCd(),
			par_paymentAddressPK.getPaymentTypeCd());

		// next is called once, so only the first active row is handled; with no active row, delete
		// does nothing and raises no error.
		if (paymentAddressBean.next()) {
			tablePaymentAddressVO = paymentAddressBean.getPaymentAddressVO();
			deleteRow(tablePaymentAddressVO);
		}
	}

	/**
	 * @param par_paymentAddressVO
	 * @throws Exception
	 */
	private void deleteRow(PaymentAddressVO par_paymentAddressVO) throws Exception {

		// Order matters: expire writes the row with reason COR before createDelRow relabels the
		// same object DEL and inserts it.
		expire(par_paymentAddressVO);

		createDelRow(par_paymentAddressVO);
	}

	/**
	 * set fields to expire a row
	 * 
	 * @param par_paymentAddressVO
	 * @throws Exception
	 */
	private void expire(PaymentAddressVO par_paymentAddressVO) throws Exception {

		par_paymentAddressVO.setActiveSystemIn("N");
		par_paymentAddressVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		par_paymentAddressVO.setExpirationRsnCd("COR");

		paymentAddressBean.update(par_paymentAddressVO);
	}

	/**
	 * @param userPaymentAddressVO
	 * @throws Exception
	 */
	public void update(PaymentAddressVO userPaymentAddressVO) throws Exception {

		paymentAddressPK = userPaymentAddressVO.getPaymentAddressPK();

		paymentAddressBean.findActiveRow(
			paymentAddressPK.getInvoicePrefixCd(),
			paymentAddressPK.getPaymentTypeCd());

		if (paymentAddressBean.next()) {
			tablePaymentAddressVO = paymentAddressBean.getPaymentAddressVO();
			// With no difference nothing is written, so an identical update leaves the table as
			// is.
			if (paymentAddressComparator.compare(userPaymentAddressVO, tablePaymentAddressVO)) {
				// The old row is marked inactive before the replacement is inserted as active.
				expire(tablePaymentAddressVO);
				create(userPaymentAddressVO);
			}
		} else {
			// Update needs an existing active row; a key without one must go through create.
			throw new RowNotFoundException(
				"Active Row not found for Invoice Prefix"
					+ paymentAddressPK.getInvoicePrefixCd()
					+ " ,"
					+ " Payment Type" 
					+ paymentAddressPK.getPaymentTypeCd()
					+ " "
					+ "in table TPAYMENT_ADDRESS table");
		}
	}
}
