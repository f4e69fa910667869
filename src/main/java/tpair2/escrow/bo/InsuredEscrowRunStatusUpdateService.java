/*
 * Keeps insured escrow run status rows for a billing entity and escrow period end date without
 * overwriting them: a row is closed by expiring it, and its replacement is inserted as a new row.
 * create inserts only when the bean finds no active row for the pair, and update needs one to
 * exist. update also relies on findActiveRow leaving the found row inside the bean, where
 * getInsuredEscrowRunStatusVO reads it. Every inserted row passes through createRow, which stamps
 * the open-row defaults and the audit trail id.
 */
package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp25.InsuredEscrowRunStatusBean;
import tpair2.entityvo.grp25.InsuredEscrowRunStatusPK;
import tpair2.entityvo.grp25.InsuredEscrowRunStatusVO;

public class InsuredEscrowRunStatusUpdateService
{

	/**
	 * One bean serves both the lookups and the writes, so the row found by findActiveRow is still
	 * held here when update reads it back.
	 */
	private InsuredEscrowRunStatusBean insuredEscrowRunStatusBean;
	private InsuredEscrowRunStatusVO  tableInsuredEscrowRunStatusVO;
	private InsuredEscrowRunStatusPK 
	        InsuredEscrowRunStatusPK;

	/**
	 * Stamped onto each row this service inserts; rows that are only expired keep the audit trail
	 * id they already had.
	 */
	private int auditTrailId;

	/*
	 * Instantiates a new instance of InsuredEscrowRunStatusUpdateService
	 */
	public InsuredEscrowRunStatusUpdateService(Connection par_connection,
	        int par_auditTrailId) throws Exception
	{
		auditTrailId = par_auditTrailId;
		insuredEscrowRunStatusBean =
		        new InsuredEscrowRunStatusBean(par_connection);
	}

	/*
	 * Establishes whether an active InsuredEscrowRunStatus row exists.
	 * If the InsuredEscrowRunStatus row doesn't exist, the new row will be
	 * inserted; otherwise an exception is thrown.
	 */
	public void create(InsuredEscrowRunStatusVO userInsuredEscrowRunStatusVO)
	        throws Exception
	{
		/*
		 * If there is no existing InsuredEscrowRunStatus row, insert a new one
		 */
		if (!insuredEscrowRunStatusBean.findActiveRow(userInsuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().getBillingEntityNo(),userInsuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().getEscrowPeriodEndDt()))
		{
			// The active-row check uses only billing entity and period end date, not the run
			// sequence, so any active row for the pair blocks the insert, whatever its sequence.
			createRow(userInsuredEscrowRunStatusVO);
		} else
		{
			// An active row already exists, so nothing is written and the caller gets the key,
			// including the requested sequence, in the message.
			throw new Exception(
			        "Insured Escrow Run Status for Billing Entity "
			                + userInsuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().getBillingEntityNo()
			                + " ,Escrow Period End Date "
			                + userInsuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().getEscrowPeriodEndDt()
			                + " and Insured Escrow Run Seq No "
			                + userInsuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().getInsuredEscrowRunSqn()
			                + " found in table TINSURED_ESCROW_RUN_STATUS");

		}

	}

	/*
	 * Insert a new InsuredEscrowRunStatus row
	 */

	private void createRow(InsuredEscrowRunStatusVO userInsuredEscrowRunStatusVO)
	        throws SQLException

	{
		// A blank reason and the default expiry date mark the inserted row as the open, current
		// one, in contrast to the COR reason and current date that expireRow writes.
		userInsuredEscrowRunStatusVO.setExpirationReasonCd(" ");
		userInsuredEscrowRunStatusVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userInsuredEscrowRunStatusVO.setAuditTrailId(auditTrailId);
		insuredEscrowRunStatusBean.create(userInsuredEscrowRunStatusVO);

	}

	
	
	/*
	 * Expires an existing InsuredEscrowRunStatus row in TInsuredEscrowRunStatus table
	 */

	private void expireRow(InsuredEscrowRunStatusVO tableInsuredEscrowRunStatusVO)
	        throws SQLException
	{

		// COR with today's date closes the old row, so the row inserted afterwards is the only
		// open one for the key.
		tableInsuredEscrowRunStatusVO.setExpirationReasonCd("COR");
		tableInsuredEscrowRunStatusVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		insuredEscrowRunStatusBean.update(tableInsuredEscrowRunStatusVO);

	}

	/**
	 * Replaces the active status row for the billing entity and period end date with the caller's
	 * row, keeping the old one as expired history.
	 */
	public void update(InsuredEscrowRunStatusVO userInsuredEscrowRunStatusVO)
	        throws Exception 
	{
		if (insuredEscrowRunStatusBean.findActiveRow(userInsuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().getBillingEntityNo(),userInsuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().getEscrowPeriodEndDt()))
		{
			// Reads the row that findActiveRow just located; this call must follow that lookup on
			// the same bean.
			tableInsuredEscrowRunStatusVO =
			        insuredEscrowRunStatusBean.getInsuredEscrowRunStatusVO();
			// The old row is expired before the new one is inserted, so the open rows for the key
			// never include both at once.
			expireRow(tableInsuredEscrowRunStatusVO);
			createRow(userInsuredEscrowRunStatusVO);
		} else
		{
			// Unlike create, update needs a row to exist, so without one it writes nothing and
			// throws.
			throw new Exception(
			        "Insured Escrow Run Status for Billing Entity "
			                + userInsuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().getBillingEntityNo()
			                + " ,Escrow Period End Date "
			                + userInsuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().getEscrowPeriodEndDt()
			                + " NOT found in table TINSURED_ESCROW_RUN_STATUS");
		}
	}

}
