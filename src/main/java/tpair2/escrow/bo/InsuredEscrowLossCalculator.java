/*
 * Computes, for one billing entity and escrow period end date, each contract's monthly average
 * loss and required escrow amount, and writes one calculation row per contract. execute drives the
 * run. It reads the moving-average month count and builds the list of valuation dates. It records
 * each date and each insured escrow parameter against the run. It then streams the entity's losses
 * through calculateMonthlyAvg, which groups consecutive rows by contract. The fields carry state
 * between these steps: getLossValuations needs avgMnthCount, and calculateMonthlyAvg needs
 * finValEffDates and the parameter cache, all set earlier in execute.
 */
package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;

import tpair1.common.DateFunctions;
import tpair1.common.DateRoutine;
import tpair1.common.structures.InsuredEscrowRunStructure;

import tpair2.cmpcls.grp25.BillingEntityLossBean;
import tpair2.cmpcls.grp25.InsuredEscrowBalanceJoinBean;
import tpair2.cmpcls.grp25.InsuredEscrowParamBean;
import tpair2.cmpcls.grp25.InsuredEscrowRunParamBean;
import tpair2.cmpcls.grp25.InsuredEscrowRunStatusBean;
import tpair2.entityvo.grp25.ContractInsdEscrowCalcVO;
import tpair2.entityvo.grp25.InsrdEscrowRunLssValPerVO;
import tpair2.entityvo.grp25.InsuredEscrowParamVO;
import tpair2.entityvo.grp25.InsuredEscrowRunParamVO;
import tpair2.entityvo.grp25.InsuredEscrowRunStatusVO;

/**
 * <P> Description: This class calculates losses for contracts belonging to 
 * a BE and during an Escrow period end date.
 */

public class  InsuredEscrowLossCalculator
{

    private Connection               connection;
    private int                      billingEntityNo;
    private Date                     escrowPeriodEndDt;
    private short                    escrowRunSqn;
    private int                      auditTrailId;  
    private String                   pymtPlanCd;
	private String                   prepaidInstCd; 
	private int                      avgMnthCount;
	private double                   insuredEscrowFactorRt;
	private double                   totalLossAm;
	/**
	 * Running totals for the contract being grouped; they start at zero on a new instance and
	 * restart from the first row of each new contract.
	 */
	private double                   monthlyAvgLoss;
	private double                   requiredEscrowAm;
	private int                      contractNo;
	/**
	 * Together with prev_contractEffDt and prev_escrowPrefixCd, the key of the contract whose
	 * totals are being accumulated; its row is written when the key changes or the rows run out.
	 */
	private int                      prev_contractNo;
	private Date                     contractEffDt;
	private Date                     prev_contractEffDt;
	private String                   valuationDt;
	private DateFunctions            dateFunctions;
	
	private InsuredEscrowParamBean          insuredEscrowParamBean;
	private InsuredEscrowParamVO            insuredEscrowParamVO;
	
	private InsuredEscrowRunParamBean       insuredEscrowRunParamBean;
	private InsuredEscrowRunParamVO         insuredEscrowRunParamVO;
	
	private InsuredEscrowBalanceJoinBean    insuredEscrowBalanceJoinBean;
	
	private BillingEntityLossBean           billingEntityLossBean;
	
	private InsrdEscrowRunLssValPerVO       insrdEscrowRunLssValPerVO;
	
	private InsrdEscrowRunLssValPerUpdateService 
	   						insrdEscrowRunLssValPerUpdateService;
	
	private	InsuredEscrowRunParamUpdateService
	   						insuredEscrowRunParamUpdateService;
	
	private	ContractInsdEscrowCalcUpdateService
	   						contractInsdEscrowCalcUpdateService;
	
	private	ContractInsdEscrowCalcVO
	   						contractInsdEscrowCalcVO;
	
	private	InsuredEscrowRunStatusUpdateService
	   						insuredEscrowRunStatusUpdateService;
	
	private InsuredEscrowRunStatusBean      insuredEscrowRunStatusBean;
	private InsuredEscrowRunStatusVO        insuredEscrowRunStatusVO;
	private String   escrowPrefixCd;
	private String   prev_escrowPrefixCd;
	
	
	 /**
	  * Quoted, comma-separated list of the valuation dates, built in execute and passed as one
	  * string to both loss queries.
	  */
	 String finValEffDates;
	
	/**
	 * Valuation dates counted back from escrowPeriodEndDt; holds avgMnthCount dates, or only the
	 * end date when the count is below 2.
	 */
	private ArrayList    valDtArray = new ArrayList();
	
	/**
	 * The entity's insured escrow parameters, read once in execute so that calculateMonthlyAvg can
	 * match each loss row in memory.
	 */
	private ArrayList insuredEscrowParamArray = new ArrayList();
	
	/**	Constructor for class InsuredEscrowLossCalculator.
	 * 
	 */
	public InsuredEscrowLossCalculator(
		Connection              dbConnection, 
		InsuredEscrowRunStructure    insuredEscrowRunStructure) throws Exception {
		
		connection  		= dbConnection;
		finValEffDates 		="";
		billingEntityNo 	= insuredEscrowRunStructure.getBillingEntityNo();
		escrowPeriodEndDt 	= insuredEscrowRunStructure.getEscrowPeriodEndDt();
		escrowRunSqn = insuredEscrowRunStructure.getInsuredEscrowRunSqn();
		auditTrailId    	= insuredEscrowRunStructure.getAuditTrailId();
		// All beans and update services share this one connection, so the rollback and commit in
		// calculateMonthlyAvg cover every write they have made.
		insuredEscrowParamBean = new InsuredEscrowParamBean(connection);
		insuredEscrowRunParamBean = new InsuredEscrowRunParamBean(connection);
		insuredEscrowBalanceJoinBean = new InsuredEscrowBalanceJoinBean(connection);
		billingEntityLossBean       = new BillingEntityLossBean(connection);
		// The run parameter service stamps this audit trail id on each row it creates; the other
		// services receive the same id.
		contractInsdEscrowCalcUpdateService = new ContractInsdEscrowCalcUpdateService(connection,auditTrailId);
		insuredEscrowRunParamUpdateService = new InsuredEscrowRunParamUpdateService(connection,auditTrailId);
		insrdEscrowRunLssValPerUpdateService = new InsrdEscrowRunLssValPerUpdateService(connection,auditTrailId);
		insuredEscrowRunStatusUpdateService = new InsuredEscrowRunStatusUpdateService(connection,auditTrailId);
		
	} 
	
	
	
	/** calculate Losses for contracts belonging to given billing entity
	 * 	and an escrow period end date, using the insured escrow parameters
	 * 	of each payment plan and prepaid installment code. 
	 * @exception Exception
	 */

	public void execute() throws Exception	{	
		// get moving average months
	
		avgMnthCount       = insuredEscrowParamBean.getMonthCountAverage(
														billingEntityNo );		
														
		// Must follow the month count lookup, since avgMnthCount sizes the date list.
		getLossValuations();															
		
		for(int i=0;i<valDtArray.size();i++)
		{
			
			// Each date becomes a quoted literal followed by a comma, so three dates give
			// 'D1','D2','D3', once the trailing comma is cut below.
			String dateString = "'"+DateRoutine.getDisplayDate((Date)valDtArray.get(i))+"'";
			finValEffDates += dateString +",";
			
			insrdEscrowRunLssValPerVO = new InsrdEscrowRunLssValPerVO();
			insrdEscrowRunLssValPerVO.getInsrdEscrowRunLssValPerPK().setBillingEntityNo(billingEntityNo);
			insrdEscrowRunLssValPerVO.getInsrdEscrowRunLssValPerPK().setEscrowPeriodEndDt(escrowPeriodEndDt);
			insrdEscrowRunLssValPerVO.getInsrdEscrowRunLssValPerPK().setInsuredEscrowRunSqn(escrowRunSqn);
			insrdEscrowRunLssValPerVO.getInsrdEscrowRunLssValPerPK().setFinclValtnEffDt((Date)valDtArray.get(i));
			// One loss-valuation-period row is recorded under the run key for each date.
			insrdEscrowRunLssValPerUpdateService.create(insrdEscrowRunLssValPerVO);
			
		}
		
		// Drops the trailing comma; the list is never empty because valDtArray always holds the
		// end date.
		finValEffDates = finValEffDates.substring(0,finValEffDates.length()-1);
		
			// retrieve the insured escrow parameters by BE
		
		insuredEscrowParamArray.clear(); 
		
		insuredEscrowParamVO = new 
		
		InsuredEscrowParamVO();
		
		insuredEscrowParamBean.getByBE(billingEntityNo);
		
		while(insuredEscrowParamBean.next())
		{
			insuredEscrowParamVO = insuredEscrowParamBean.getInsuredEscrowParamVO();
			// The clone, not the bean's own VO, is cached for matching in calculateMonthlyAvg.
			insuredEscrowParamArray.add(insuredEscrowParamVO.createClone());
			
			insuredEscrowRunParamVO = new InsuredEscrowRunParamVO();
			insuredEscrowRunParamVO.getInsuredEscrowRunParamPK().setBillingEntityNo(billingEntityNo);
			insuredEscrowRunParamVO.getInsuredEscrowRunParamPK().setEscrowPeriodEndDt(escrowPeriodEndDt);
			insuredEscrowRunParamVO.getInsuredEscrowRunParamPK().setInsuredEscrowRunSqn(escrowRunSqn);
			insuredEscrowRunParamVO.getInsuredEscrowRunParamPK().setLossPymtPlanCd(insuredEscrowParamVO.getInsuredEscrowParamPK().getLossPymtPlanCd());
			insuredEscrowRunParamVO.getInsuredEscrowRunParamPK().setPrepaidInstlmntCd(insuredEscrowParamVO.getInsuredEscrowParamPK().getPrepaidInstlmntCd());
			insuredEscrowRunParamVO.setParamSqn(insuredEscrowParamVO.getInsuredEscrowParamPK().getParamSqn());
			// Records which parameter sequence each plan and prepaid code used in this run; the
			// service throws if the run already has an active row for that key.
			insuredEscrowRunParamUpdateService.create(insuredEscrowRunParamVO);
			
		}
		
		// retrieve the losses of the billing entity for the valuation dates
		insuredEscrowBalanceJoinBean.getBillingEntLosses(billingEntityNo,escrowPeriodEndDt,finValEffDates,auditTrailId);
		
	
		// calculate monthly average given a BE.
		
		calculateMonthlyAvg();
		
	}

	
	/**
	 * Steps back from the period end date with getPrevValuationDate; a count of 3 yields the end
	 * date and the two valuation dates before it.
	 */
	public void  getLossValuations() throws Exception{
		
		dateFunctions = new DateFunctions();
		
		valDtArray.clear();
		
		Date date = escrowPeriodEndDt;
		valDtArray.add(escrowPeriodEndDt);
		
		for(int i=0;i<avgMnthCount-1;i++)
		{	
			date = dateFunctions.getPrevValuationDate(date);		    		
			valDtArray.add(date);
			
		}
	}
	
	
	
	/** This method calculates monthly average loss and required escrow amount.
	 *
	 * @exception  Exception
	 */

	public void calculateMonthlyAvg()  throws Exception{
		
		boolean first = true;
		boolean hasLosses = false;
		boolean paramFound = false;
		// Rows of one contract must arrive next to each other, because grouping below compares
		// each row only with the row before it.
		ResultSet resultSet = billingEntityLossBean.retrieveBELosses(billingEntityNo,escrowPeriodEndDt,finValEffDates,escrowRunSqn);		
			System.out.println("System");
			
			long initTime = System.currentTimeMillis();
		while(resultSet.next())
		{
			hasLosses = true;
			paramFound = false;
			
			escrowPrefixCd = resultSet.getString("ESCROW_PREFIX_CD");
			contractNo     = resultSet.getInt("CONTRACT_NO");
			contractEffDt  = resultSet.getDate("CONTRACT_EFCTV_DT");
			pymtPlanCd     = resultSet.getString("LOSS_PYMT_PLAN_CD");
			prepaidInstCd  = resultSet.getString("PREPAID_INSTLMNT_CD");
			totalLossAm    = resultSet.getDouble("TOTAL_LOSS_AM");
			
			// On the first row the previous key is set to the current one, so that row falls into
			// the accumulate branch and no empty contract is written.
			if(first)
			{
				prev_escrowPrefixCd = escrowPrefixCd;
				prev_contractNo     = contractNo;
				prev_contractEffDt  = contractEffDt;
			}
			
			first = false;
			
			// Finds the escrow factor by matching the trimmed payment plan and prepaid installment
			// codes; the first matching cached parameter wins.
			for(int i=0;i<insuredEscrowParamArray.size();i++)
			{
				insuredEscrowParamVO =  (InsuredEscrowParamVO) insuredEscrowParamArray.get(i);
				
				if(pymtPlanCd.trim().equals(insuredEscrowParamVO.getInsuredEscrowParamPK().getLossPymtPlanCd().trim())
				   &&
				   prepaidInstCd.trim().equals(insuredEscrowParamVO.getInsuredEscrowParamPK().getPrepaidInstlmntCd().trim())){
					
					insuredEscrowFactorRt = insuredEscrowParamVO.getInsuredEscrowFactorRt();
					paramFound = true;
					break;
				}
			}
			
			// Without a parameter the row cannot be priced. Uncommitted writes on the connection
			// are rolled back, the run status is set to ERPA and committed, and the exception ends
			// the run.
			if(!paramFound){
				
				insuredEscrowRunStatusVO = new InsuredEscrowRunStatusVO();
				insuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().setBillingEntityNo(billingEntityNo);
				insuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().setEscrowPeriodEndDt(escrowPeriodEndDt);
				insuredEscrowRunStatusVO.getInsuredEscrowRunStatusPK().setInsuredEscrowRunSqn(escrowRunSqn);
				
				connection.rollback();
				insuredEscrowRunStatusVO.setEscrowRunStatusCd("ERPA");
				
				insuredEscrowRunStatusUpdateService.update(insuredEscrowRunStatusVO);
				connection.commit();
				
				throw new Exception("Parameter Not Found For BE - "+billingEntityNo
					  +" , Escrow Period End Date -"+escrowPeriodEndDt+
					  "  Payment Plan Code - "+pymtPlanCd+
					  "  Prepaid Install/Program Code - "+prepaidInstCd);
			}
			
			// same contract as the previous row: keep accumulating, otherwise store the previous contract's totals
			
			if(escrowPrefixCd.trim().equals(prev_escrowPrefixCd.trim()) 
				&& (contractNo == prev_contractNo)
				&& contractEffDt.compareTo(prev_contractEffDt)==0)
			{
				// With avgMnthCount 3, factor 1.5 and rows of 300 and 600 for one contract, the
				// monthly average is 100 + 200 = 300 and the required amount is 150 + 300 = 450.
				// Each row uses its own matched factor. A count of 0 gives Infinity or NaN in
				// double arithmetic.
				monthlyAvgLoss   += totalLossAm/avgMnthCount;
				requiredEscrowAm += (totalLossAm/avgMnthCount)*insuredEscrowFactorRt;
			}
			else 
			{
				// The key changed, so the previous contract's totals are written with the
				// additional escrow and balance amounts set to 0.
				contractInsdEscrowCalcVO = new ContractInsdEscrowCalcVO();
				contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setBillingEntityNo(billingEntityNo);
				contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setEscrowPeriodEndDt(escrowPeriodEndDt);
				contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setEscrowPrefixCd(prev_escrowPrefixCd);
				contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setInsuredEscrowRunSqn(escrowRunSqn);
				contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setContractNo(prev_contractNo);
				contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setContractEfctvDt(prev_contractEffDt);
				contractInsdEscrowCalcVO.setMnthlyAvgLossAm(monthlyAvgLoss);
				contractInsdEscrowCalcVO.setRequiredEscrowAm(requiredEscrowAm);
				contractInsdEscrowCalcVO.setAddlEscrowAm(0d);
				contractInsdEscrowCalcVO.setEscrowBalanceAm(0d);
				
				contractInsdEscrowCalcUpdateService.create(contractInsdEscrowCalcVO);
				
				// Totals restart from the current row: a row of 90 with count 3 and factor 1.5
				// starts them at 30 and 45.
				monthlyAvgLoss   = totalLossAm/avgMnthCount;
				requiredEscrowAm = (totalLossAm/avgMnthCount)*insuredEscrowFactorRt;
				
			}
			
				// The current key becomes the comparison key for the next row.
				prev_escrowPrefixCd = escrowPrefixCd;
				prev_contractNo = contractNo;
				prev_contractEffDt = contractEffDt;
		} 
		
		System.out.println("BE:"+billingEntityNo+" :Time taken in loss calculator"+(System.currentTimeMillis() - initTime));
		
		// The last contract is never written inside the loop, so it is written here; when there
		// are no loss rows, nothing is written.
		if(hasLosses){
		
			contractInsdEscrowCalcVO = new ContractInsdEscrowCalcVO();
			contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setBillingEntityNo(billingEntityNo);
			contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setEscrowPeriodEndDt(escrowPeriodEndDt);
			contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setEscrowPrefixCd(prev_escrowPrefixCd);
			contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setInsuredEscrowRunSqn(escrowRunSqn);
			contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setContractNo(prev_contractNo);
			contractInsdEscrowCalcVO.getContractInsdEscrowCalcPK().setContractEfctvDt(prev_contractEffDt);
			contractInsdEscrowCalcVO.setMnthlyAvgLossAm(monthlyAvgLoss);
			contractInsdEscrowCalcVO.setRequiredEscrowAm(requiredEscrowAm);
			contractInsdEscrowCalcVO.setAddlEscrowAm(0d);
			contractInsdEscrowCalcVO.setEscrowBalanceAm(0d);
			
			contractInsdEscrowCalcUpdateService.create(contractInsdEscrowCalcVO);
			
		}
		
	}

}
