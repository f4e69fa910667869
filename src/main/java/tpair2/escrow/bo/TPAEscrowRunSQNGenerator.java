/*
 * Records the status row for one escrow run of a TPA and period end date, and does this during
 * construction. One constructor takes the period end date from the caller. The other derives it
 * from the latest valuation date found for the TPA. Both then build a status key from the TPA, the
 * date and the sequence number that the status bean returns, and either create a PEND row or
 * update the status to RECL.
 */
package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.cmpcls.grp8.InputStatHistJoinBean;

import tpair2.cmpcls.grp25.TpaEscrowRunStatusBean;
import tpair2.entityvo.grp25.TpaEscrowRunStatusVO;

public class TPAEscrowRunSQNGenerator {

	private Date escrowPeriodEndDt;
	private short tpaId;
	private int auditTrailId;
	private short escrowRunSqn;
	private InputStatHistJoinBean inputStatHistJoinBean;
	private Connection connection;

	private TpaEscrowRunStatusUpdateService tpaEscrowRunStatusUpdateService;
	private TpaEscrowRunStatusBean tpaEscrowRunStatusBean;
	private TpaEscrowRunStatusVO tpaEscrowRunStatusVO;
	
	
	public TPAEscrowRunSQNGenerator(short par_tpaId,int par_auditTrailId, Connection con)throws Exception {

		connection = con;
		tpaId = par_tpaId;
		auditTrailId =par_auditTrailId;
		tpaEscrowRunStatusBean = new TpaEscrowRunStatusBean(connection);
		tpaEscrowRunStatusUpdateService = new TpaEscrowRunStatusUpdateService(connection, auditTrailId);
		// The valuation lookup uses the connection stored just above, and it must run before
		// createRunDetails reads the date.
		escrowPeriodEndDt = getLatestValuation(tpaId);
		createRunDetails(tpaId,escrowPeriodEndDt);
		

	}

	public TPAEscrowRunSQNGenerator(short par_tpaId, Date par_escrowPeriodEndDt, int par_auditTrailId, Connection con)throws Exception {

		connection = con;
		escrowPeriodEndDt = par_escrowPeriodEndDt;
		tpaId = par_tpaId;
		auditTrailId =par_auditTrailId;
		tpaEscrowRunStatusBean = new TpaEscrowRunStatusBean(connection);
		tpaEscrowRunStatusUpdateService = new TpaEscrowRunStatusUpdateService(connection, auditTrailId);
		createRunDetails(tpaId,escrowPeriodEndDt);

		
	}
	
	public Date getLatestValuation(short par_tpaId) throws Exception {
    Date valnDt = null;
    inputStatHistJoinBean = new InputStatHistJoinBean();
    inputStatHistJoinBean.setConnection(connection);
    valnDt = inputStatHistJoinBean.findMaxValtnDtForTPA(par_tpaId);
	return valnDt;
    }
	
	public void createRunDetails(short par_tpaId, Date par_escrowPeriodEndDt) throws Exception {

		
	// The returned value becomes the run sequence in the key exactly as given; this class does not
	// increment it.
	escrowRunSqn = tpaEscrowRunStatusBean.getMaxTPAEscrowRunSQN(par_tpaId, par_escrowPeriodEndDt);
	tpaEscrowRunStatusVO = new TpaEscrowRunStatusVO();
	tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().setTpaId(par_tpaId);
	tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().setEscrowPeriodEndDt(par_escrowPeriodEndDt);
	tpaEscrowRunStatusVO.getTpaEscrowRunStatusPK().setTpaEscrowRunSqn(escrowRunSqn);
	
		// first run for the period is created as pending, later runs mark a recalculation
		if(escrowRunSqn ==1){
		tpaEscrowRunStatusVO.setEscrowRunStatusCd("PEND");
		tpaEscrowRunStatusUpdateService.create(tpaEscrowRunStatusVO);
		} else if(escrowRunSqn > 1){
		tpaEscrowRunStatusVO.setEscrowRunStatusCd("RECL");
		tpaEscrowRunStatusUpdateService.updateStatus(tpaEscrowRunStatusVO);
		
		} 
		
	} 
	
}
