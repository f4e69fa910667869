package tpair2.splitloss.bo;

import tpair1.common.UtilityFunctions;

import tpair2.entityvo.grp21.PolicyVO;

/**
 * This class takes in data (financial component, policy information) to compute
 * SIR component. The calculate method determines the composition of SIR amounts
 * depending on the balance left after each of the various values is retained
 * from it.
 * 
 * 
 */

public abstract class SirSuperCompCalculator {

    protected double sirLossPaidAmt;
    protected double sirExpensePaidAmt;
    protected double sirLossOsAmt;
    protected double sirExpenseOsAmt;

    /**
     * balanceAmt is what remains of the SIR limit after each category is taken.
     */
    private double balanceAmt;
    private double sirBeforeDeductibleAmt;

    public SirSuperCompCalculator() {
        sirLossPaidAmt = 0;
        sirExpensePaidAmt = 0;
        sirLossOsAmt = 0;
        sirExpenseOsAmt = 0;
        balanceAmt = 0;
        sirBeforeDeductibleAmt = 0;
    }

    /**
     * The limit is used up in a fixed order: loss paid, expense paid, loss outstanding, expense
     * outstanding. For example, a limit of 1000 against paid loss 600, paid expense 300,
     * outstanding loss 400 and outstanding expense 50 gives 600, 300, 100 and 0. The amounts from
     * a false return are kept from the previous call.
     */
    public boolean calculate(PolicyVO policyVO,
        LossFinclComponent lossFinclComponent) {
        if (policyVO.isSirBeforeDeductible() == false) {
            // EXIT THE METHOD IF SIR BEFORE DED INDICATOR IS NOT SET
            return false;
        }

        else {
            // If the limit is below zero, the first min returns it unchanged and the balance
            // becomes 0.
            sirBeforeDeductibleAmt = policyVO.getSirLimitAm();
            sirLossPaidAmt = UtilityFunctions.min(lossFinclComponent.
                getLossPaidAmt(), sirBeforeDeductibleAmt);
            balanceAmt = sirBeforeDeductibleAmt - sirLossPaidAmt;
            sirExpensePaidAmt = UtilityFunctions.min(balanceAmt,
                lossFinclComponent.getExpensePaidAmt());
            balanceAmt = balanceAmt - sirExpensePaidAmt;
            sirLossOsAmt = UtilityFunctions.min(lossFinclComponent.
                                                getLossOsAmt(), balanceAmt);
            balanceAmt = balanceAmt - sirLossOsAmt;
            sirExpenseOsAmt = UtilityFunctions.min(lossFinclComponent.
                                                   getExpenseOsAmt(),
                                                   balanceAmt);
            return true;
        }

    }
}
