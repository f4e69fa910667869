/*
 * Computes the deductible share of a loss by capping the gross buckets at the policy's insured
 * retention. calculate accepts only deductible or full-coverage-retention programs. It takes the
 * retention from the policy and the excess expense percentage from the program, then picks one of
 * four expense rules from the program's ALAE setting. The chosen rule fills the cap fields, which
 * are copied into the single DedFinclComponent that is refilled on every call.
 */
package tpair2.splitloss.bo;

import java.math.BigDecimal;

import tpair1.common.UtilityFunctions;

import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

public class DeductibleCompCalculator {	

	private DedFinclComponent       dedFinclComponent;
	private double                  balanceAmt;
	private double                  capLossPaidAmt;
	private double                  capLimitAmt;
	private double                  capExpPaidAmt;
	private double                  capLossOsAmt;
	private double                  capExpOsAmt;
	private double                  capLowerLimitAmt;
	private double                  capUpperLimitAmt;
	private double                  lossOsRatio;
	private double                  retentionAmt;
	private double                  expensePercent;
	
	public DeductibleCompCalculator(){
	dedFinclComponent = new  DedFinclComponent();
	balanceAmt = 0d;
    capLossPaidAmt = 0d;
    capLimitAmt = 0d;
    capExpPaidAmt = 0d;
    capLossOsAmt =  0d;
    capExpOsAmt = 0d;  
    capLowerLimitAmt = 0d;
    capUpperLimitAmt = 0d;
    lossOsRatio = 0d;
    retentionAmt = 0d;
    expensePercent = 0d;

	}

	public void calculate(PolicyVO par_policyVO, PolicyProgramVO par_policyProgramVo, LossFinclComponent grossLossFincl) throws Exception{
		
		if(par_policyProgramVo.isDeductibleCoverage() || par_policyProgramVo.isFullCoverageRetention()){
			retentionAmt = par_policyVO.getInsuredRetntnAm();
			expensePercent = par_policyProgramVo.getExcessExpensePc(); 
		}else{
	        throw new Exception("Unsupported Coverage Type "+par_policyProgramVo.getCoverageTypeCd()+
	                            " for Policy # "+par_policyVO.getPolicyNo()+
	                            " with Effective Date "+par_policyVO.getPolicyEfctvDt());
		}

		if(par_policyProgramVo.isAlaeWithinRetention()){
			calForExpType1(grossLossFincl);
		}else if(par_policyProgramVo.isAlae100PercentReimbursement()){
			calForExpType2(grossLossFincl);	
		}else if(par_policyProgramVo.isAlaeNotReimbursable()){
			calForExpType3(grossLossFincl);	
		}else if(par_policyProgramVo.isAlaeProRata()){
			calForExpType4(grossLossFincl);			
		}else{ 
	        throw new Exception("Unsupported Expense Type "+par_policyProgramVo.getCoverageTypeCd()+
	                            " for Policy # "+par_policyVO.getPolicyNo()+
	                            " with Effective Date "+par_policyVO.getPolicyEfctvDt());
		}
		dedFinclComponent.setLossPaidAmt(capLossPaidAmt);			
		dedFinclComponent.setExpensePaidAmt(capExpPaidAmt);
		dedFinclComponent.setLossOsAmt(capLossOsAmt);
		dedFinclComponent.setExpenseOsAmt(capExpOsAmt);
	}
	
	/**
	 * One remainder is used up in the order loss paid, expense paid, loss outstanding, expense
	 * outstanding. Example with retention 100 and gross 70, 50, 40, 20: loss paid 70 leaves 30,
	 * expense paid takes those 30, and both outstanding amounts become 0.
	 */
	private void calForExpType1(LossFinclComponent grossLossFincl){    
		capLossPaidAmt = UtilityFunctions.min(grossLossFincl.getLossPaidAmt(), retentionAmt);
        balanceAmt = retentionAmt - capLossPaidAmt;
        capExpPaidAmt = UtilityFunctions.min(grossLossFincl.getExpensePaidAmt(), balanceAmt);
        balanceAmt = balanceAmt - capExpPaidAmt;
        capLossOsAmt = UtilityFunctions.min(grossLossFincl.getLossOsAmt(), balanceAmt);
        balanceAmt = balanceAmt - capLossOsAmt;
        capExpOsAmt = UtilityFunctions.min(grossLossFincl.getExpenseOsAmt(), balanceAmt);

	}
	
	/**
	 * Losses share the retention, but both expense buckets pass through in full. Example with
	 * retention 100, loss paid 70 and loss outstanding 40: 30 remains, so loss outstanding is
	 * capped at 30.
	 */
	private void calForExpType2(LossFinclComponent grossLossFincl){
	    capLossPaidAmt = UtilityFunctions.min(grossLossFincl.getLossPaidAmt(), retentionAmt);
        capLimitAmt = retentionAmt - capLossPaidAmt;
        capExpPaidAmt = grossLossFincl.getExpensePaidAmt();
        capLossOsAmt = UtilityFunctions.min(grossLossFincl.getLossOsAmt(), capLimitAmt);
        capExpOsAmt = grossLossFincl.getExpenseOsAmt();
	}
	
	/**
	 * Only losses are kept; both expense buckets are zero.
	 */
	private void calForExpType3(LossFinclComponent grossLossFincl){
	    capLossPaidAmt = UtilityFunctions.min(grossLossFincl.getLossPaidAmt(), retentionAmt);
	    capExpPaidAmt = 0;
        capLimitAmt = retentionAmt - capLossPaidAmt;
        capLossOsAmt = UtilityFunctions.min(grossLossFincl.getLossOsAmt(), capLimitAmt);
        capExpOsAmt = 0;
	}
	
	/**
	 * Expenses follow the share of losses kept in the deductible. Ratios are rounded to three
	 * decimals with BigDecimal rounding mode 0, which rounds away from zero.
	 */
	private void calForExpType4(LossFinclComponent grossLossFincl){
		// With no paid loss, paid expense up to the retention is kept in full, plus the
		// expensePercent share of the part above it. Example with retention 100, expense paid 150,
		// percent 0.2, loss outstanding 80 and expense outstanding 50: paid expense is 100 +
		// 50*0.2 = 110. The ratio is 80/80 = 1.000, so outstanding expense is 200 - 110 = 90.
		if (grossLossFincl.getLossPaidAmt() == 0 )
        {
			capLossPaidAmt = 0d;
			capLowerLimitAmt =  UtilityFunctions.min(grossLossFincl.getExpensePaidAmt(), retentionAmt);
			capUpperLimitAmt =  UtilityFunctions.max(grossLossFincl.getExpensePaidAmt() - retentionAmt, 0d);
			capExpPaidAmt   =  capLowerLimitAmt + capUpperLimitAmt*expensePercent;
			capLossOsAmt =  UtilityFunctions.min(grossLossFincl.getLossOsAmt(), retentionAmt);

			// Guards the division against a zero gross outstanding loss.
			if (grossLossFincl.getLossOsAmt() == 0){
			   lossOsRatio = 0d;
			}else{
			   lossOsRatio =  new BigDecimal(capLossOsAmt).divide(new BigDecimal(grossLossFincl.getLossOsAmt()),3,0).doubleValue();
			}
			
			capExpOsAmt =  UtilityFunctions.max(lossOsRatio * (grossLossFincl.getExpensePaidAmt() + grossLossFincl.getExpenseOsAmt()) - capExpPaidAmt, 0d);     
        }
        else
        {
			capLossPaidAmt = UtilityFunctions.min(grossLossFincl.getLossPaidAmt(), retentionAmt);

			if (grossLossFincl.getLossPaidAmt() == 0){
				   capExpPaidAmt = 0d;
				}else{
				   // Paid expense is scaled by the kept share of paid loss.
				   capExpPaidAmt =  new BigDecimal(capLossPaidAmt).divide(new BigDecimal(grossLossFincl.getLossPaidAmt()),3,0).doubleValue() * grossLossFincl.getExpensePaidAmt();
				}

			capLimitAmt = retentionAmt - capLossPaidAmt;
			capLossOsAmt = UtilityFunctions.min(grossLossFincl.getLossOsAmt(), capLimitAmt);

			if (grossLossFincl.getLossPaidAmt() == 0){
				lossOsRatio = 0d;
			 }else{
				// The ratio is kept paid plus outstanding loss over the gross total. Example with
				// retention 100, loss paid 60, expense paid 30, loss outstanding 80 and expense
				// outstanding 20: the paid ratio 1.000 keeps 30 of expense and 40 of outstanding
				// loss is kept. Then 100/140 rounds up to 0.715, giving 0.715*50 - 30 = 5.75.
				lossOsRatio = (new BigDecimal(capLossPaidAmt + capLossOsAmt)).divide(new BigDecimal(grossLossFincl.getLossPaidAmt() + grossLossFincl.getLossOsAmt()),3,0).doubleValue();
			 }
			
			// Floored at zero, because the ratio share of total expense can be below the paid
			// expense already kept.
			capExpOsAmt = UtilityFunctions.max(lossOsRatio*(grossLossFincl.getExpensePaidAmt() + grossLossFincl.getExpenseOsAmt()) - capExpPaidAmt, 0d);
        } 
		capExpOsAmt = UtilityFunctions.max(capExpOsAmt, 0d);
	}

	
	public DedFinclComponent getDedFinclComponent(){
		return dedFinclComponent;
	}
}
