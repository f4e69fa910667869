package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp25.InsuredEscrowParamBean;
import tpair2.entityvo.grp25.InsuredEscrowParamPK;
import tpair2.entityvo.grp25.InsuredEscrowParamVO;

/**
 * Parameter rows are never changed in place: changes expire the active row and add a new one with
 * a higher paramSqn.
 */
public class  InsuredEscrowParamUpdateService {

	// *****************************************************
	// declare instance variables
	// ****************************************************
	private InsuredEscrowParamBean tpaInsuredEscrowParamBean;
	private InsuredEscrowParamVO tableInsuredEscrowParamVO;
	private InsuredEscrowParamPK tpaInsuredEscrowParamPK;
	private int auditTrailId;
	private int paramSqn;

	//**************************************
	// Constructor for class InsuredEscrowParamUpdateService.
	//**************************************

	public InsuredEscrowParamUpdateService(Connection par_connection,
			int par_auditTrailId) throws Exception {

		this.auditTrailId = par_auditTrailId;
		tpaInsuredEscrowParamBean = new InsuredEscrowParamBean(par_connection);

	}

	// ***************************************************************************
	// This method creates a row for Insured Escrow Parameters
	// ****************************************************************************
	public void create(InsuredEscrowParamVO userInsuredEscrowParamVO)
			throws Exception {

		// Retrieve the active row from the database for the passed billingEntityNo,lossPymtPlan Cd and prepaid
		// Installment Cd.

		if (tpaInsuredEscrowParamBean.findActiveRow(userInsuredEscrowParamVO
				.getInsuredEscrowParamPK()) == false) {
			// Get the maximum paramSqn

			paramSqn = tpaInsuredEscrowParamBean
					.getMaxParamSqn(userInsuredEscrowParamVO
							.getInsuredEscrowParamPK());
			// The new row takes the next sequence after the highest existing one, so expired rows
			// keep their numbers; nothing happens when an active row already exists.
			paramSqn++;
			userInsuredEscrowParamVO.getInsuredEscrowParamPK()
					.setParamSqn(paramSqn);

			// create a row
			createRow(userInsuredEscrowParamVO);

		}

	}

	// ************************************************************************
	// This method creates a row for Insured Escrow Parameters
	// ***************************************************************************
	private void createRow(InsuredEscrowParamVO userInsuredEscrowParamVO)
			throws SQLException {

		// set the expiration date and expiration reason code
		userInsuredEscrowParamVO.setExpirationReasonCd(" ");
		// A row carrying the default expiry date counts as active.
		userInsuredEscrowParamVO
				.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);

		userInsuredEscrowParamVO.setAuditTrailId(auditTrailId);
		tpaInsuredEscrowParamBean.create(userInsuredEscrowParamVO);
	}

	// ****************************************************************************
	// This method logically expires a row for Insured Escrow Parameters
	// *****************************************************************************
	private void expireRow(InsuredEscrowParamVO tableInsuredEscrowParamVO)
			throws SQLException {
		// The reason code COR marks a row expired by a correction, with today as its expiry date.
		tableInsuredEscrowParamVO.setExpirationReasonCd("COR");
		tableInsuredEscrowParamVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		tpaInsuredEscrowParamBean.update(tableInsuredEscrowParamVO);
	}

	// ***************************************************************************
	// This method clears the expiration reason code of a row for Insured Escrow Parameters
	// ****************************************************************************
	private void deactivateRow(InsuredEscrowParamVO tableInsuredEscrowParamVO)
			throws SQLException {
		tableInsuredEscrowParamVO.setExpirationReasonCd(" ");

		tpaInsuredEscrowParamBean.update(tableInsuredEscrowParamVO);
	}

	// The error for a change or delete that finds no active row for the parameter's key.
	private Exception notFound(InsuredEscrowParamVO userInsuredEscrowParamVO) {
		return new Exception("Insured Escrow Parameter for  "
				+ userInsuredEscrowParamVO.getInsuredEscrowParamPK().getBillingEntityNo()
				+ " ,Payment Plan Code "
				+ userInsuredEscrowParamVO.getInsuredEscrowParamPK().getLossPymtPlanCd()
				+ " and prepaid install Code "
				+ userInsuredEscrowParamVO.getInsuredEscrowParamPK().getPrepaidInstlmntCd()
				+ " Not  found in table TINSURED_ESCROW_PARAM");
	}

	// *****************************************************************************
	// This method delete the Insured Escrow Parameters
	// ****************************************************************************
	public void delete(InsuredEscrowParamVO userInsuredEscrowParamVO)
			throws Exception {

		int billEnt = userInsuredEscrowParamVO.getInsuredEscrowParamPK()
				.getBillingEntityNo();
		String pymntPln = userInsuredEscrowParamVO.getInsuredEscrowParamPK()
				.getLossPymtPlanCd();
		String prepdInstl = userInsuredEscrowParamVO.getInsuredEscrowParamPK()
				.getPrepaidInstlmntCd();

		// get the active row by billingEntityNo and PaymntPln and prepdInstl

		tpaInsuredEscrowParamBean.findActiveRowForPaymntPln(billEnt, pymntPln,
				prepdInstl);

		// Only the first active row is used; if none is found nothing is written.
		if (tpaInsuredEscrowParamBean.next()) {
			tableInsuredEscrowParamVO = tpaInsuredEscrowParamBean
					.getInsuredEscrowParamVO();
		} else {
			tpaInsuredEscrowParamBean.close();
			throw notFound(userInsuredEscrowParamVO);
		}

		// The bean is closed before expireRow and createDelRow reuse it.
		tpaInsuredEscrowParamBean.close();
		// Expire the row and set the new key and create a new row with 
		//exp_reason as 'DEL'.
		expireRow(tableInsuredEscrowParamVO);

		// The deletion marker row takes the sequence after the expired row and copies its month
		// count and factor.
		int newParamSqn = tableInsuredEscrowParamVO.getInsuredEscrowParamPK()
				.getParamSqn();
		// set the values of the user VO and create a row with del
		userInsuredEscrowParamVO.getInsuredEscrowParamPK().setParamSqn(
				newParamSqn + 1);

		userInsuredEscrowParamVO.setAvgMonthCt(tableInsuredEscrowParamVO
				.getAvgMonthCt());
		userInsuredEscrowParamVO
				.setInsuredEscrowFactorRt(tableInsuredEscrowParamVO
						.getInsuredEscrowFactorRt());

		createDelRow(userInsuredEscrowParamVO);

	}

	// *****************************************************************************
	// This method create a row with expire reason code del
	// ****************************************************************************
	public void createDelRow(InsuredEscrowParamVO userInsuredEscrowParamVO)
			throws Exception {
		// The deletion is recorded as a new row already expired today with reason DEL, so no
		// active row remains.
		userInsuredEscrowParamVO.setExpirationReasonCd("DEL");
		userInsuredEscrowParamVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		userInsuredEscrowParamVO.setAuditTrailId(auditTrailId);
		tpaInsuredEscrowParamBean.create(userInsuredEscrowParamVO);

	}

	//******************************************************************************************
	// It will check the existence of active row . If same then we do nothing, else we expire
	// the existing row and add a new one with a new paramSqn.
	// *****************************************************************************************
	public void update(InsuredEscrowParamVO userInsuredEscrowParamVO)
			throws Exception {
		// find active record for active row.

		if (tpaInsuredEscrowParamBean.findActiveRow(userInsuredEscrowParamVO
				.getInsuredEscrowParamPK()) == true) {
			// Only the factor and month count are compared; if both match, no rows are written.
			tableInsuredEscrowParamVO = tpaInsuredEscrowParamBean
					.getInsuredEscrowParamVO();
			// Compare the Values in two vos
			if (!compare(userInsuredEscrowParamVO, tableInsuredEscrowParamVO)) {
				// expire the row
				expireRow(tableInsuredEscrowParamVO);
				// Get the maximum paramSqn
				int maxParamSqn = tpaInsuredEscrowParamBean
						.getMaxParamSqn(userInsuredEscrowParamVO
								.getInsuredEscrowParamPK());
				// The maximum is read after the expiry, so the new row numbers after every
				// existing sequence.
				paramSqn = maxParamSqn + 1;
				userInsuredEscrowParamVO.getInsuredEscrowParamPK().setParamSqn(
						paramSqn);

				// create a row
				createRow(userInsuredEscrowParamVO);
			}
		}
		// No active row.
		else {
			// Updating needs an existing active row; creation goes through create instead.
			throw notFound(userInsuredEscrowParamVO);

		}
	}

	// ****************************************************************************************
	// This method compares the rows from user and table, if same then return true
	// else if any value found different return false.
	// *******************************************************************************************
	private boolean compare(InsuredEscrowParamVO userInsuredEscrowParamVO,
			InsuredEscrowParamVO tableInsuredEscrowParamVO) throws Exception {

		// compares the two values,if any of them are not equal , returns false.

		if (userInsuredEscrowParamVO.getInsuredEscrowFactorRt() != tableInsuredEscrowParamVO
				.getInsuredEscrowFactorRt()) {
			return false;
		}
		// compares the two attributes,if not equal returns false.
		if (userInsuredEscrowParamVO.getAvgMonthCt() != tableInsuredEscrowParamVO
				.getAvgMonthCt()) {
			return false;
		}
		return true;
	}

}
