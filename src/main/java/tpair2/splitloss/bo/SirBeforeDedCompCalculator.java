package tpair2.splitloss.bo;

import tpair2.entityvo.grp21.PolicyVO;

/**
 * This class takes in GROSS data (gross financial component, policy
 * information) to compute SIR before deductible data.
 * It reuses the logic in its parent class (SirSuper) for computing the
 * SIR before deductible component
 * 
 * 
 */

public class SirBeforeDedCompCalculator extends SirSuperCompCalculator {
    private SirBeforeDedFinclComponent sirBeforeDeductibleComponent;

    public SirBeforeDedCompCalculator() {
        sirBeforeDeductibleComponent = new SirBeforeDedFinclComponent();
    }

    /**
     * Returns false, without touching the amounts, when the policy is not flagged SIR before
     * deductible.
     */
    public boolean calculate(PolicyVO policyVO,
        GrossFinclComponent grossFinclComponent) {
        return super.calculate(policyVO, grossFinclComponent);
    }

    // Accesor Method
    public SirBeforeDedFinclComponent getSirBeforeDeductibleComponent() {
        sirBeforeDeductibleComponent.setLossPaidAmt(sirLossPaidAmt);
        sirBeforeDeductibleComponent.setLossOsAmt(sirLossOsAmt);
        sirBeforeDeductibleComponent.setExpensePaidAmt(sirExpensePaidAmt);
        sirBeforeDeductibleComponent.setExpenseOsAmt(sirExpenseOsAmt);
        return sirBeforeDeductibleComponent;
    }

}
