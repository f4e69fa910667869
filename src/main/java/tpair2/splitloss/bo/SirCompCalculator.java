package tpair2.splitloss.bo;

import tpair2.entityvo.grp21.PolicyVO;

/**
 * This class takes in GROSS data (gross financial component, policy
 * information) to compute SIR component. It
 * reuses the logic in its parent class (SirSuper) for computing SIR component
 * 
 * 
 */

public class SirCompCalculator extends SirSuperCompCalculator {
    private SirFinclComponent sirFinclComponent;

    public SirCompCalculator() {
        sirFinclComponent = new SirFinclComponent();
    }

    /**
     * Returns false when the policy lacks the SIR before deductible flag. The SIR amounts then
     * keep their earlier values.
     */
    public boolean calculate(PolicyVO policyVO,
        GrossFinclComponent grossFinclComponent) {
        return super.calculate(policyVO, grossFinclComponent);
    }

    /**
     * Copies the latest amounts into one reused instance, so callers holding an earlier result see
     * it change.
     */
    public SirFinclComponent getSirFinclComponent() {
        sirFinclComponent.setLossPaidAmt(sirLossPaidAmt);
        sirFinclComponent.setLossOsAmt(sirLossOsAmt);
        sirFinclComponent.setExpensePaidAmt(sirExpensePaidAmt);
        sirFinclComponent.setExpenseOsAmt(sirExpenseOsAmt);
        return sirFinclComponent;
    }

}
