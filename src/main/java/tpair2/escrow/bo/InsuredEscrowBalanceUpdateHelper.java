/*
 * Copies each contract's current escrow balance for one billing entity into the contract insured
 * escrow calc rows of the current run. The constructor takes the run key and audit trail id from
 * the run structure and builds the beans, update services and prefix-code cache on the given
 * connection. execute loops over every prefix code in the cache and reads that entity's contract
 * balances for the prefix. For each balance it either updates the escrow balance on the existing
 * calc row with the same key or inserts a new row whose other amounts are zero.
 */
package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.cache.EscrowPrefixCdCache;
import tpair1.common.structures.InsuredEscrowRunStructure;

import tpair2.cmpcls.grp25.ContractInsdEscrowCalcBean;
import tpair2.cmpcls.grp25.InsuredEscrowBalanceBean;
import tpair2.cmpcls.grp25.InsuredEscrowRunStatusBean;
import tpair2.entityvo.grp25.ContractInsdEscrowCalcPK;
import tpair2.entityvo.grp25.ContractInsdEscrowCalcVO;
import tpair2.entityvo.grp25.InsuredEscrowBalanceVO;
import tpair2.entityvo.grp25.InsuredEscrowRunStatusVO;

/**
 * This class will insert or update rows in contract insured escrow calc table for insured escrow balance. 
 */
public class InsuredEscrowBalanceUpdateHelper {
  // Instance Variables
	private Connection connection;
	/**
	 * Run key copied in the constructor; together with the prefix code, contract number and
	 * contract effective date it forms the calc row key.
	 */
	private int billingEntityNo;
	private Date escrowPeriodEndDt; 
	private short escrowRunSqn;
	private int auditTrailId;
	private String escrowPrefixCd;
	private InsuredEscrowBalanceBean insuredEscrowBalanceBean;
	private ContractInsdEscrowCalcBean contractInsdEscrowCalcBean;
	private InsuredEscrowBalanceVO insuredEscrowBalanceVO;
	private ContractInsdEscrowCalcVO contractInsdEscrowCalcVO;
	private ContractInsdEscrowCalcPK contractInsdEscrowCalcPK;
   	private ContractInsdEscrowCalcUpdateService contractInsdEscrowCalcUpdateService;
	private InsuredEscrowRunStatusUpdateService insuredEscrowRunStatusUpdateService;
	private InsuredEscrowRunStatusBean insuredEscrowRunStatusBean;
	private InsuredEscrowRunStatusVO insuredEscrowRunStatusVO;
	private  EscrowPrefixCdCache escrowPrefixCdCache;
	/**
	 * Reset to false for each prefix and set true once a balance row is read for it.
	 */
	private boolean balanceFound;
	
  /**
  * Construct InsuredEscrowBalanceUpdateHelper
   * @param theConn - Database Connection
   * @param par_insuredEscrowRunStructure - InsuredEscrowRunStructure
   * @throws Exception
   */
	public InsuredEscrowBalanceUpdateHelper(Connection theConn, InsuredEscrowRunStructure par_insuredEscrowRunStructure) throws Exception {	
		
		connection = theConn;
		billingEntityNo = par_insuredEscrowRunStructure.getBillingEntityNo();
		escrowPeriodEndDt = par_insuredEscrowRunStructure.getEscrowPeriodEndDt();
		escrowRunSqn = par_insuredEscrowRunStructure.getInsuredEscrowRunSqn();
		auditTrailId = par_insuredEscrowRunStructure.getAuditTrailId();
	    insuredEscrowBalanceBean = new  InsuredEscrowBalanceBean(connection);
	    contractInsdEscrowCalcBean = new  ContractInsdEscrowCalcBean(connection);
	    contractInsdEscrowCalcUpdateService = new ContractInsdEscrowCalcUpdateService(connection, auditTrailId); 
	    escrowPrefixCdCache = EscrowPrefixCdCache.getInstance(connection);
	    insuredEscrowRunStatusUpdateService = new InsuredEscrowRunStatusUpdateService(connection, auditTrailId); 

	}

  	/**	
	 * For each escrow prefix, copies the contract escrow balances of the BE into the
	 * contract insured escrow calculation table, updating rows that already exist
	 * in the current run and inserting the rest.
	 * @throws Exception
	 */
	public void execute() throws Exception {
		String [][]  escrowPrefixCdArray;
		int arrayLength ;
		double amount;
		
		// The first column of each entry holds a prefix code, trimmed before use; an empty array
		// means execute writes nothing.
		escrowPrefixCdArray = escrowPrefixCdCache.getEscrowPrefixCdArray();
		arrayLength = escrowPrefixCdArray.length;
		
		for(int m = 0;m<arrayLength;m++){
			balanceFound = false;
			escrowPrefixCd= escrowPrefixCdArray[m][0].trim();
			// Runs the balance query on the bean, which is then stepped through with next and
			// getInsuredEscrowBalanceVO like a cursor.
			insuredEscrowBalanceBean.getContractEscrowBalForBE(billingEntityNo,escrowPrefixCd);
			insuredEscrowBalanceVO = new InsuredEscrowBalanceVO();
			while (insuredEscrowBalanceBean.next()){
				balanceFound = true;
				insuredEscrowBalanceVO = insuredEscrowBalanceBean.getInsuredEscrowBalanceVO();
				amount = insuredEscrowBalanceVO.getEscrowBalanceAm();
				
				// Builds the full key of the calc row for this contract so that a row already
				// written in this run can be found.
				contractInsdEscrowCalcVO = new ContractInsdEscrowCalcVO();
				contractInsdEscrowCalcPK = new ContractInsdEscrowCalcPK();
				contractInsdEscrowCalcPK.setBillingEntityNo(billingEntityNo);
				contractInsdEscrowCalcPK.setEscrowPeriodEndDt(escrowPeriodEndDt);
				contractInsdEscrowCalcPK.setInsuredEscrowRunSqn(escrowRunSqn);
				contractInsdEscrowCalcPK.setEscrowPrefixCd(escrowPrefixCd);
				contractInsdEscrowCalcPK.setContractNo(insuredEscrowBalanceVO.getInsuredEscrowBalancePK().getContractNo());
				contractInsdEscrowCalcPK.setContractEfctvDt(insuredEscrowBalanceVO.getInsuredEscrowBalancePK().getContractEfctvDt());
				
				// When the row exists, only its escrow balance is replaced; the additional,
				// monthly average loss and required amounts already stored are kept.
				if(contractInsdEscrowCalcBean.findByPrimaryKey(contractInsdEscrowCalcPK)) {
					contractInsdEscrowCalcVO = contractInsdEscrowCalcBean.getContractInsdEscrowCalcVO();
					contractInsdEscrowCalcVO.setEscrowBalanceAm(amount);
					contractInsdEscrowCalcUpdateService.update(contractInsdEscrowCalcVO);
				} else {  
					// A new row takes the same key values, filled on the VO's own key object
					// rather than on the lookup key built above.
					contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setBillingEntityNo(billingEntityNo);
					contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setEscrowPeriodEndDt(escrowPeriodEndDt);	
					contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setInsuredEscrowRunSqn(escrowRunSqn);	
					contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setEscrowPrefixCd(escrowPrefixCd);
					contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setContractNo(insuredEscrowBalanceVO.getInsuredEscrowBalancePK().getContractNo());
					contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setContractEfctvDt(insuredEscrowBalanceVO.getInsuredEscrowBalancePK().getContractEfctvDt());
					contractInsdEscrowCalcVO.setEscrowBalanceAm(amount);			
					// Amounts other than the balance start at zero for an inserted row.
					contractInsdEscrowCalcVO.setAddlEscrowAm(0);
					contractInsdEscrowCalcVO.setMnthlyAvgLossAm(0);
					contractInsdEscrowCalcVO.setRequiredEscrowAm(0);
					// The update service stamps the audit trail id on create; its update path
					// passes the VO through without setting it.
					contractInsdEscrowCalcUpdateService.create(contractInsdEscrowCalcVO);
					
				}
			}
		}
	}
}
