/*
 * Runs one insured escrow calculation for the run held in an InsuredEscrowRunStructure, with every
 * step sharing the one JDBC connection given to the constructor. execute first builds the step
 * objects from that structure. It then runs the loss calculation, balance update, contract
 * calculation and billing-entity-level calculation in that order, printing each step's elapsed
 * milliseconds to standard output. Finally it writes a run record and a run status record, both
 * keyed by billing entity number, escrow period end date and run sequence.
 * setInsuredEscrowRunStructure must be called before execute, because setBeans reads the structure
 * and a null one throws NullPointerException.
 */
package tpair2.escrow.bo;

import java.sql.Connection;

import tpair1.common.structures.InsuredEscrowRunStructure;

import tpair2.cmpcls.grp25.BillingEntInsdEscrowCalcBean;
import tpair2.cmpcls.grp25.InsuredEscrowRunStatusBean;
import tpair2.entityvo.grp25.InsuredEscrowRunStatusVO;
import tpair2.entityvo.grp25.InsuredEscrowRunVO;

public class InsuredEscrowCalculator {

	private InsuredEscrowRunStructure insuredEscrowRunStructure;

	private Connection connection;

	private InsuredEscrowRunStatusUpdateService insuredEscrowRunStatusUpdateService;
    
    private InsuredEscrowRunStatusBean insuredEscrowRunStatusBean;

	private InsuredEscrowRunStatusVO insuredEscrowRunStatusVO;
	
	private InsuredEscrowLossCalculator  insuredEscrowLossCalculator;
	
	private InsuredEscrowBalanceUpdateHelper insuredEscrowBalanceUpdateHelper;
	
	private InsuredEscrowContractCalculator insuredEscrowContractCalculator;
	
	private BELevelEscrowCalculator bELevelEscrowCalculator;
    
    private InsuredEscrowRunUpdateService insuredEscrowRunUpdateService;
    
    private InsuredEscrowRunVO insuredEscrowRunVO;
    
    private BillingEntInsdEscrowCalcBean billingEntInsdEscrowCalcBean;
    
    private long initTime;

    private long finalTime;
	
	/**
	 * Only stores the connection; the run structure arrives later through the setter.
	 */
	public InsuredEscrowCalculator(Connection theConn) throws Exception {
		connection = theConn;
	}
	
	/**
	 * Steps run one after another, and an exception from any step stops the rest, so in that case
	 * neither the run record nor the status record is written.
	 */
	public void execute() throws Exception {
			
		setBeans();
		
			// startTracking must run before endTracking, since endTracking subtracts this field: a
			// start of 1000 ms and an end of 1250 ms prints 250.
			initTime = startTracking();
		insuredEscrowLossCalculator.execute();
			finalTime = endTracking();
		System.out.println("Time taken to execute Loss Calculator:" + finalTime);
			initTime = 0;
			finalTime = 0;
		
			initTime = startTracking();
		insuredEscrowBalanceUpdateHelper.execute();
			finalTime = endTracking();
		System.out.println("Time taken to execute Balance Updater:"	+ finalTime);
			initTime = 0;
			finalTime = 0;
			
			initTime = startTracking();
		insuredEscrowContractCalculator.execute();
			finalTime = endTracking();
		System.out.println("Time taken to execute Contract Calculator:"	+ finalTime);
			initTime = 0;
			finalTime = 0;
		
			initTime = startTracking();
		bELevelEscrowCalculator.execute();
			finalTime = endTracking();
		System.out.println("Time taken to execute Escrow Calculator:"	+ finalTime);
			initTime = 0;
			finalTime = 0;
		
		// The run record is written before the status record, and the status step is the last
		// database write of the run.
		updateInsuredEscrowRunTable();
		updateInsuredEscrowRunStatusTables();
	}
	
	/**
	 * Builds every step and service afresh on each execute call, all on the same connection and
	 * run structure.
	 */
	private void setBeans() throws Exception{
		insuredEscrowLossCalculator = new InsuredEscrowLossCalculator(connection, insuredEscrowRunStructure);
		insuredEscrowBalanceUpdateHelper = new InsuredEscrowBalanceUpdateHelper(connection, insuredEscrowRunStructure);
		insuredEscrowRunStatusUpdateService = new InsuredEscrowRunStatusUpdateService(connection, insuredEscrowRunStructure.getAuditTrailId());
		insuredEscrowContractCalculator = new InsuredEscrowContractCalculator(connection, insuredEscrowRunStructure);
		bELevelEscrowCalculator = new BELevelEscrowCalculator(connection, insuredEscrowRunStructure);
		insuredEscrowRunUpdateService = new InsuredEscrowRunUpdateService(connection, insuredEscrowRunStructure.getAuditTrailId());
		// Used only to choose the run status code.
		billingEntInsdEscrowCalcBean = new BillingEntInsdEscrowCalcBean(connection);
	}
	
	/*
	 * Hands the run's key fields to the run update service.
	 */
	private void updateInsuredEscrowRunTable() throws Exception{
		// Each call builds a new VO and sets the key through getInsuredEscrowRunPK, so this relies
		// on the new VO already holding a key object.
		insuredEscrowRunVO = new InsuredEscrowRunVO();
		insuredEscrowRunVO.getInsuredEscrowRunPK().setBillingEntityNo(insuredEscrowRunStructure.getBillingEntityNo());
		insuredEscrowRunVO.getInsuredEscrowRunPK().setEscrowPeriodEndDt(insuredEscrowRunStructure.getEscrowPeriodEndDt());
		insuredEscrowRunVO.getInsuredEscrowRunPK().setInsuredEscrowRunSqn(insuredEscrowRunStructure.getInsuredEscrowRunSqn());
		// The run record goes through the service's create, whereas the status record goes through
		// update.
		insuredEscrowRunUpdateService.create(insuredEscrowRunVO);
	}
    
    /*
           update the run status record:
           'COMP' when active records are found, otherwise 'NLSBL'.
    */
	private void updateInsuredEscrowRunStatusTables() throws Exception{
		insuredEscrowRunStatusVO = new InsuredEscrowRunStatusVO();
		insuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().setBillingEntityNo(insuredEscrowRunStructure.getBillingEntityNo());
		insuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().setEscrowPeriodEndDt(insuredEscrowRunStructure.getEscrowPeriodEndDt());
		insuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().setInsuredEscrowRunSqn(insuredEscrowRunStructure.getInsuredEscrowRunSqn());
		
		// The status code depends only on whether findActiveRecords returns true for this run's
		// structure.
		if(billingEntInsdEscrowCalcBean.findActiveRecords(insuredEscrowRunStructure)){
			insuredEscrowRunStatusVO.setEscrowRunStatusCd("COMP");
		}
		else{
			insuredEscrowRunStatusVO.setEscrowRunStatusCd("NLSBL");
		}
		insuredEscrowRunStatusUpdateService.update(insuredEscrowRunStatusVO);
    }
    
    public void setInsuredEscrowRunStructure(InsuredEscrowRunStructure par_insuredEscrowRunStructure){
    	insuredEscrowRunStructure = par_insuredEscrowRunStructure;
    }
    
    
    
 private long startTracking() {
	    return System.currentTimeMillis();
	}

	/**
	 * Returns elapsed milliseconds, not a timestamp, measured from the initTime set by the last
	 * startTracking call.
	 */
	private long endTracking() {
	    long endTime = System.currentTimeMillis();
	    return (endTime - initTime);
	}
}
