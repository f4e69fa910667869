/*
 * For one run, visits every escrow prefix code in the cache and stores on each matching contract
 * calculation row the gap between required escrow and escrow balance. Near-zero gaps are stored as
 * zero.
 */
package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.cache.EscrowPrefixCdCache;
import tpair1.common.structures.InsuredEscrowRunStructure;

import tpair2.cmpcls.grp25.ContractInsdEscrowCalcBean;
import tpair2.entityvo.grp25.ContractInsdEscrowCalcVO;

/*
 * Retrieve all the Escrow Prefix Codes from the escrow prefix code cache.
 * For each Escrow Prefix Code get the list of Insured escrow calc records
 * and update the row with the addtl escrow amount
 * Addtl escrow amount = Required Escrow Amt - Escrow Balance Amt
 */
public class InsuredEscrowContractCalculator {

	private Connection connection;

	private int billingEntityNo;

	private Date escrowPeriodEndDt;

	private short escrowRunSqn;

	private int auditTrailId;
	
	private String escrowPrefixCd;
	
	private double addlEscrowAm;

	private ContractInsdEscrowCalcBean contractInsdEscrowCalcBean;
	
	private ContractInsdEscrowCalcVO contractInsdEscrowCalcVO;
	
	private ContractInsdEscrowCalcUpdateService contractInsdEscrowCalcUpdateService;
	
	private EscrowPrefixCdCache escrowPrefixCdCache;

	/**
	 * The run's billing entity, period end date, sequence and audit id are read from the structure
	 * once, here.
	 */
	public InsuredEscrowContractCalculator(Connection theConnection,
			InsuredEscrowRunStructure insuredEscrowRunStructure)
			throws Exception {
		connection = theConnection;
		billingEntityNo = insuredEscrowRunStructure.getBillingEntityNo();
		escrowPeriodEndDt = insuredEscrowRunStructure
				.getEscrowPeriodEndDt();
		escrowRunSqn = insuredEscrowRunStructure.getInsuredEscrowRunSqn();
		auditTrailId = insuredEscrowRunStructure.getAuditTrailId();
		escrowPrefixCdCache = EscrowPrefixCdCache.getInstance(connection);
		contractInsdEscrowCalcBean  = new ContractInsdEscrowCalcBean(connection);
		contractInsdEscrowCalcUpdateService = new ContractInsdEscrowCalcUpdateService(connection, auditTrailId);
	}

	public void execute() throws Exception {
		calculateAddlEscrowAmt();
	}

	private void calculateAddlEscrowAmt() throws Exception {
		String[][] escrowPrefixCdArray = escrowPrefixCdCache.getEscrowPrefixCdArray();
		
		for (int i = 0; i < escrowPrefixCdArray.length; i++) {
			// Only the first column of each cache row is used, trimmed, so "AB  " queries as "AB".
			escrowPrefixCd = escrowPrefixCdArray[i][0].trim();
			// The bean is re-queried for each prefix code and then walked with next until no rows
			// remain.
			contractInsdEscrowCalcBean.getContractEscrowCalcDetails(billingEntityNo,
					escrowPeriodEndDt, escrowPrefixCd, escrowRunSqn);
			while(contractInsdEscrowCalcBean.next()){
				// The amount is set on a clone rather than directly on the VO the bean holds.
				contractInsdEscrowCalcVO = (contractInsdEscrowCalcBean.getContractInsdEscrowCalcVO()).createClone();
				
				// Calculate the addtl escrow amount.
				addlEscrowAm = contractInsdEscrowCalcVO.getRequiredEscrowAm() - contractInsdEscrowCalcVO.getEscrowBalanceAm();
				// Gaps strictly between -1 and 1 become 0. For example, 100.40 - 100.00 = 0.40 is
				// stored as 0, while 150 - 100 = 50 and 90 - 100 = -10 are kept, as is a gap of
				// exactly 1 or -1.
				if(addlEscrowAm > -1 && addlEscrowAm < 1){
					addlEscrowAm = 0;
				}
				populateContractInsdEscrowCalcVO();
				contractInsdEscrowCalcUpdateService.update(contractInsdEscrowCalcVO);
			}
		}
	}

	/**
	 * Copies the addlEscrowAm field, so it must run after that field is computed for the current
	 * row.
	 */
	private void populateContractInsdEscrowCalcVO(){
		contractInsdEscrowCalcVO.setAddlEscrowAm(addlEscrowAm);
	}
}
