/*
 * Builds the excess layer by handing a gross component and a retained component to
 * ExcessCompCalculator, then storing the component it returns in one ExcessLayerFincl. One
 * overload uses the primary layer's DED amounts, and the other uses the SIR layer's component.
 * When the gross layer carries an SIR-before-DED component, the DED amounts are first added to it
 * in computedFinclComponent. The result is read through getExcessLayerFincl after calculate
 * returns true. All three helpers are created once and reused across calls.
 */
package tpair2.splitloss.bo;

/**
 * This class orchestrates the computation of the excess layer financials.
 * 
 */

public class ExcessLayerCalculator {
    /**
     * Created once and returned by the getter every time; each successful calculate replaces only
     * its excess component.
     */
    private ExcessLayerFincl excessLayerFincl;
    private ExcessCompCalculator excessCompCalculator;

    // HOLDS PRIMARY AND SIR LAYERS COMBINED AMOUNTS.
    private ComputedFinclComponent computedFinclComponent;

    public ExcessLayerCalculator() {
        excessLayerFincl = new ExcessLayerFincl();
        excessCompCalculator = new ExcessCompCalculator();
        computedFinclComponent = new ComputedFinclComponent();
    }

    /**
     * Reads the DED component, not the net primary component, so DBPAD amounts never reach the
     * excess calculation. In the first branch a null DED component throws NullPointerException.
     */
    public boolean calculate(GrossLayerFincl par_grossLayerFincl,
        PrimaryLayerFincl par_primaryLayerFincl) throws Exception {
        // IF AN SIR BEFORE DED COMPONENT EXISTS THEN ADD BACK THE SIR AMOUNT AND
        // GET THE RIGHT GROSS LAYER AMT FOR CALCULATING THE EXCESSES
        if (par_grossLayerFincl.getSirBeforeDedFinclComponent() != null) {
            // Only the four original amounts are overwritten, so the PCM fields keep earlier
            // values. For example, SIR-before-DED loss paid 50 plus DED loss paid 30 gives 80 as
            // the retained loss paid.
            computedFinclComponent.setExpenseOsAmt(par_grossLayerFincl
                                                   .getSirBeforeDedFinclComponent()
                                                   .getExpenseOsAmt() +
                par_primaryLayerFincl.getDedFinclComponent().getExpenseOsAmt());
            computedFinclComponent.setExpensePaidAmt(par_grossLayerFincl
                                                     .getSirBeforeDedFinclComponent()
                                                     .getExpensePaidAmt() +
                par_primaryLayerFincl.getDedFinclComponent().getExpensePaidAmt());
            computedFinclComponent.setLossOsAmt(par_grossLayerFincl
                                                .getSirBeforeDedFinclComponent()
                                                .getLossOsAmt() +
                par_primaryLayerFincl.getDedFinclComponent().getLossOsAmt());
            computedFinclComponent.setLossPaidAmt(par_grossLayerFincl
                                                  .getSirBeforeDedFinclComponent()
                                                  .getLossPaidAmt() +
                par_primaryLayerFincl.getDedFinclComponent().getLossPaidAmt());
            // The first argument is the plain gross component, not the net gross that already
            // includes the SIR-before-DED amounts.
            if (excessCompCalculator.calculate(par_grossLayerFincl
                                               .getGrossFinclComponent(),
                    computedFinclComponent)) {
                excessLayerFincl.setExcessFinclComponent(excessCompCalculator
                    .getExcessFinclComponent());
                return true;
            }
            else {
                // On false the excess layer is left untouched and keeps whatever component an
                // earlier successful call stored.
                return false;
            }
        }
        else {
            if (excessCompCalculator.calculate(par_grossLayerFincl
                                               .getGrossFinclComponent(),
                                               par_primaryLayerFincl
                                               .getDedFinclComponent())) {
                excessLayerFincl.setExcessFinclComponent(excessCompCalculator
                    .getExcessFinclComponent());
                return true;
            }
            else {
                return false;
            }
        }
    }

    /**
     * Method overloading for doing calculations based on SIR LayerFincl rather
     * than Primary
     */

    public boolean calculate(GrossLayerFincl par_grossLayerFincl,
        SirLayerFincl par_sirLayerFincl) throws Exception {
        // The SIR component is passed straight through, with no combining step.
        if (excessCompCalculator.calculate(par_grossLayerFincl
                                           .getGrossFinclComponent(),
                                           par_sirLayerFincl.getSirFinclComponent())) {
            excessLayerFincl.setExcessFinclComponent(excessCompCalculator
                .getExcessFinclComponent());
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Always the same instance, so a caller holding it sees later calculations.
     */
    public ExcessLayerFincl getExcessLayerFincl() {
        return excessLayerFincl;
    }
}
