/*
 * Derives an excess layer as gross minus a lower layer, bucket by bucket, floored at zero, and
 * reports whether anything lies above that layer.
 */
package tpair2.splitloss.bo;

import tpair1.common.UtilityFunctions;

public class ExcessCompCalculator{

	private ExcessFinclComponent    excessFinclComponent;
	
	public ExcessCompCalculator(){
		excessFinclComponent = new ExcessFinclComponent();
	}
	

	public  boolean calculate(GrossFinclComponent grossFinclComponent, LossFinclComponent finclComponent ){
		
		// Example: gross loss paid 150 against 100 in the lower layer gives 50; a lower layer of
		// 200 gives 0, not -50.
		excessFinclComponent.setLossPaidAmt(UtilityFunctions.max(grossFinclComponent.getLossPaidAmt() - finclComponent.getLossPaidAmt(), 0d));
		excessFinclComponent.setExpensePaidAmt(UtilityFunctions.max(grossFinclComponent.getExpensePaidAmt() - finclComponent.getExpensePaidAmt(), 0d));
		excessFinclComponent.setLossOsAmt(UtilityFunctions.max(grossFinclComponent.getLossOsAmt() -  finclComponent.getLossOsAmt(), 0d));
		excessFinclComponent.setExpenseOsAmt(UtilityFunctions.max(grossFinclComponent.getExpenseOsAmt() - finclComponent.getExpenseOsAmt(), 0d));		
	
		// False only when all four buckets come out zero.
		if(excessFinclComponent.getLossPaidAmt() == 0 && excessFinclComponent.getExpensePaidAmt() == 0 && excessFinclComponent.getLossOsAmt() == 0 && excessFinclComponent.getExpenseOsAmt() == 0){
			return false;
		}
		return true;
	}
	
	public ExcessFinclComponent getExcessFinclComponent(){
		return excessFinclComponent;
	}

}
