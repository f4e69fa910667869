package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair2.cmpcls.grp25.InsuredEscrowRunBean;
import tpair2.entityvo.grp25.InsuredEscrowRunPK;
import tpair2.entityvo.grp25.InsuredEscrowRunVO;

/*
 *  Creates rows in the insured escrow run table.
 */
public class InsuredEscrowRunUpdateService
{
	private InsuredEscrowRunBean insuredEscrowRunBean;
	private InsuredEscrowRunVO insuredEscrowRunVO;
	private InsuredEscrowRunPK insuredEscrowRunPK;

	private int auditTrailId;
	private int escrowRunSqn;

	/**
	 * Instantiate a new instance of InsuredEscrowRunUpdateService
	 */
	public InsuredEscrowRunUpdateService(Connection par_connection,
	        int par_auditTrailId) throws Exception
	{
		auditTrailId = par_auditTrailId;
		insuredEscrowRunBean =
		        new InsuredEscrowRunBean(par_connection);

	}

	/**
	 * Establishes whether an active InsuredEscrowRun row exists. If the
	 * InsuredEscrowRun exists, an exception is thrown; otherwise the new row
	 * will be inserted.
	 * 
	 * @param userInsuredEscrowRunVO
	 * @throws Exception
	 */
	public void create(InsuredEscrowRunVO userInsuredEscrowRunVO)
	        throws Exception 
	{

		// Unlike the status service, this check includes the run sequence, so one entity and date
		// can have a row for each sequence.
		if (!insuredEscrowRunBean.findActiveRow(userInsuredEscrowRunVO.getInsuredEscrowRunPK().getBillingEntityNo(),
					userInsuredEscrowRunVO.getInsuredEscrowRunPK().getEscrowPeriodEndDt(),
					userInsuredEscrowRunVO.getInsuredEscrowRunPK().getInsuredEscrowRunSqn()))
		{
			createRow(userInsuredEscrowRunVO);
		} else
		{
			throw new Exception("Insured Escrow Run for BE No "+ userInsuredEscrowRunVO.getInsuredEscrowRunPK().getBillingEntityNo()
			                + " ,Escrow Period End Date "
			                + userInsuredEscrowRunVO.getInsuredEscrowRunPK().getEscrowPeriodEndDt()
			                + "  Escrow Run Seq No "
					+ userInsuredEscrowRunVO.getInsuredEscrowRunPK().getInsuredEscrowRunSqn()
					+ " found in table TTPA_ESCROW_RUN");
		}

	}

	/**
	 * Insert a new InsuredEscrowRun row
	 * @param userInsuredEscrowRunVO
	 * @throws SQLException
	 */
	private void createRow(InsuredEscrowRunVO userInsuredEscrowRunVO)
	        throws SQLException
	{
		// The audit trail id given to the constructor overwrites any id already on the VO.
		userInsuredEscrowRunVO.setAuditTrailId(auditTrailId);
		insuredEscrowRunBean.create(userInsuredEscrowRunVO);
	}

}
