/*
 * Builds the primary layer for deductible programs. When the SIR-before-deductible calculator
 * reports a component, that component is stored on the gross layer and the deductible is
 * calculated on the gross amounts minus it. Otherwise the deductible is calculated on the gross
 * amounts directly. The resulting deductible component is placed in the one PrimaryLayerFincl this
 * object owns, which getPrimaryLayerFincl returns after each call.
 */
package tpair2.splitloss.bo;

import java.math.BigDecimal;

import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

public class DeductibleLayerCalculator{
	
	private PrimaryLayerFincl         primaryLayerFincl;
	private SirBeforeDedCompCalculator sirBeforeDedCompCalculator;
	private DeductibleCompCalculator  deductibleCompCalculator;
	private ComputedFinclComponent    computedFinclComponent;
	private GcFinclComponent          gcFinclComponent;
	private BigDecimal				  balanceAmt;
	private BigDecimal				  diffAmt;
	
	public DeductibleLayerCalculator(){		
		primaryLayerFincl = new PrimaryLayerFincl();
		sirBeforeDedCompCalculator = new SirBeforeDedCompCalculator();
		deductibleCompCalculator = new DeductibleCompCalculator();
		computedFinclComponent = new ComputedFinclComponent();
		gcFinclComponent = new GcFinclComponent();
	}
	
 
	/**
	 * Always returns true; an unsupported coverage or expense type comes back as an exception from
	 * the deductible calculator.
	 */
	public boolean calculate(PolicyVO policyVO, PolicyProgramVO policyProgramVO, GrossLayerFincl grossLayerFincl) throws Exception{		
		if(sirBeforeDedCompCalculator.calculate(policyVO, grossLayerFincl.getGrossFinclComponent())){
			
			grossLayerFincl.setSirBeforeDedFinclComponent(sirBeforeDedCompCalculator.getSirBeforeDeductibleComponent());
			
			// Deductible is applied to the gross amounts net of the SIR-before-deductible component
			computedFinclComponent.setLossPaidAmt(grossLayerFincl.getGrossFinclComponent().getLossPaidAmt() 
					                              - sirBeforeDedCompCalculator.getSirBeforeDeductibleComponent().getLossPaidAmt());
			computedFinclComponent.setExpensePaidAmt(grossLayerFincl.getGrossFinclComponent().getExpensePaidAmt() 
                                                    - sirBeforeDedCompCalculator.getSirBeforeDeductibleComponent().getExpensePaidAmt());
			computedFinclComponent.setLossOsAmt(grossLayerFincl.getGrossFinclComponent().getLossOsAmt() 
                                                   - sirBeforeDedCompCalculator.getSirBeforeDeductibleComponent().getLossOsAmt());
			computedFinclComponent.setExpenseOsAmt(grossLayerFincl.getGrossFinclComponent().getExpenseOsAmt() 
                                                   - sirBeforeDedCompCalculator.getSirBeforeDeductibleComponent().getExpenseOsAmt());
			
			// computedFinclComponent is reused across calls, and all four of its buckets are
			// overwritten just before this call.
			deductibleCompCalculator.calculate(policyVO, policyProgramVO, computedFinclComponent);								
			 

		}else{	
			// Without an SIR-before-deductible component, the gross amounts are capped as they
			// are.
			deductibleCompCalculator.calculate(policyVO, policyProgramVO, grossLayerFincl.getGrossFinclComponent());
		}	
		primaryLayerFincl.setDedFinclComponent(deductibleCompCalculator.getDedFinclComponent());

		return true;
	}
	
	public  PrimaryLayerFincl getPrimaryLayerFincl(){
		return primaryLayerFincl;
	}
	
	
	
	
}
