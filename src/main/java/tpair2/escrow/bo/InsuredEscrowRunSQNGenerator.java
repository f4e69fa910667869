package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair2.cmpcls.grp25.InsuredEscrowRunStatusBean;
import tpair2.entityvo.grp25.InsuredEscrowRunStatusVO;

/**
 * 
 * Determines the next insured escrow run sequence for a billing entity and
 * period end date, and records the matching run status.
 * 
 *
 */
public class InsuredEscrowRunSQNGenerator
{
	private Date escrowPeriodEndDt;
	private int billingEntityNo;
	private int auditTrailId;

	private short escrowRunSqn;
	private Connection connection;
	
	private InsuredEscrowRunStatusUpdateService
	        insuredEscrowRunStatusUpdateService;
	private InsuredEscrowRunStatusBean
	        insuredEscrowRunStatusBean;
	private InsuredEscrowRunStatusVO
	        insuredEscrowRunStatusVO;

	public InsuredEscrowRunSQNGenerator(int par_billingEntityNo,
	        Date par_escrowPeriodEndDt, int par_auditTrailId,
	        Connection con)	throws Exception
	{
		connection = con;
		escrowPeriodEndDt = par_escrowPeriodEndDt;
		System.out.println("in sql genereate :::::" + escrowPeriodEndDt);

		billingEntityNo = par_billingEntityNo;
		auditTrailId = par_auditTrailId;

		insuredEscrowRunStatusBean =
		        new InsuredEscrowRunStatusBean(connection);
		insuredEscrowRunStatusUpdateService =
		        new InsuredEscrowRunStatusUpdateService(connection,
		                auditTrailId);

		// The run status row is written here, so it is already recorded by the time the caller
		// reads getEscrowRunSqn.
		createRunDetails(billingEntityNo, escrowPeriodEndDt);
	}

	/**
	 * 
	 * If a sequence is 1 then status is PEND
	 * If a sequence is greater than 1 then status is RECL
	 * 
	 * 
	 * @param par_billingEntityNo
	 * @param par_escrowPeriodEndDt
	 * @throws Exception
	 */
	public void createRunDetails(int par_billingEntityNo,
	        Date par_escrowPeriodEndDt) throws Exception
	{
		// The bean's value is used as the run sequence itself, with no increment here, so 1 marks
		// the first run for this entity and date.
		escrowRunSqn =
		        insuredEscrowRunStatusBean.getMaxInsuredEscrowRunSQN(par_billingEntityNo, par_escrowPeriodEndDt);
		insuredEscrowRunStatusVO =
		        new InsuredEscrowRunStatusVO();

		insuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().setBillingEntityNo(par_billingEntityNo);
		insuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().setEscrowPeriodEndDt(par_escrowPeriodEndDt);
		insuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().setInsuredEscrowRunSqn(escrowRunSqn);

		//sequence is 1 then status is PEND
		//sequence is greater than 1 then status is RECL
		if  (escrowRunSqn == 1) {
			insuredEscrowRunStatusVO.setEscrowRunStatusCd("PEND");
			insuredEscrowRunStatusUpdateService.create(insuredEscrowRunStatusVO);
		} else if(escrowRunSqn > 1) {
			insuredEscrowRunStatusVO.setEscrowRunStatusCd("RECL");
			// A later run expires the active status row and inserts the RECL row, so an active row
			// for the entity and date has to exist already.
			insuredEscrowRunStatusUpdateService.update(insuredEscrowRunStatusVO);
		}
	}
	
	
	public short getEscrowRunSqn() {
		return escrowRunSqn;
	}

}
