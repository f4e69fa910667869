package tpair2.splitloss.bo;

/**
 * Extends LossFinclLayer. Composed of gross financial component and SIR
 * Before Deductible financial component.
 * 
 */

public class GrossLayerFincl extends LossFinclLayer {

    private GrossFinclComponent grossFinclComponent;
    private SirBeforeDedFinclComponent sirBeforeDedFinclComponent;

    // HOLDS SUM OF GROSS AND SIR_BEFORE_DED COMPONENT IF APPLICABLE
    private ComputedFinclComponent netGrossFinclComponent;

    /**
     * The net component is created once and then recomputed in place for the life of the layer.
     */
    public GrossLayerFincl() {
        setLayerId("GROSS");
        netGrossFinclComponent = new ComputedFinclComponent();
    }

    public GrossFinclComponent getGrossFinclComponent() {
        return grossFinclComponent;
    }

    public ComputedFinclComponent getNetGrossFinclComponent() {
        return netGrossFinclComponent;
    }

    public SirBeforeDedFinclComponent getSirBeforeDedFinclComponent() {
        return sirBeforeDedFinclComponent;
    }

    /**
     * Call this before setting components for a new loss. Without it, the net sums carry over from
     * earlier loads.
     */
    public void initialize() {
        grossFinclComponent = null;
        sirBeforeDedFinclComponent = null;
        netGrossFinclComponent.setLossPaidAmt(0);
        netGrossFinclComponent.setLossOsAmt(0);
        netGrossFinclComponent.setExpensePaidAmt(0);
        netGrossFinclComponent.setExpenseOsAmt(0);
    }

    /**
     * Every setter call recomputes the net from the current components, so setting the same
     * component twice counts it once. For example, gross 100 followed by SIR-before-DED 50 gives
     * 100 after the first set and 150 after the second. The net is always the plain sum of the
     * components that are set.
     */
    public void setGrossFinclComponent(GrossFinclComponent grossFinclComponent) {
        this.grossFinclComponent = grossFinclComponent;
        updateNetGrossFinclComponent();
    }

    public void setSirBeforeDedFinclComponent(
        SirBeforeDedFinclComponent sirBeforeDedFinclComponent) {
        this.sirBeforeDedFinclComponent = sirBeforeDedFinclComponent;
        updateNetGrossFinclComponent();
    }

    /**
     * This recomputes the totals from zero rather than adding to them. A component that was
     * replaced or set to null no longer counts.
     */
    public void updateNetGrossFinclComponent() {
        netGrossFinclComponent.setLossPaidAmt(0);
        netGrossFinclComponent.setLossOsAmt(0);
        netGrossFinclComponent.setExpensePaidAmt(0);
        netGrossFinclComponent.setExpenseOsAmt(0);
        if (grossFinclComponent != null) {
            netGrossFinclComponent.setLossPaidAmt(netGrossFinclComponent.
                getLossPaidAmt() +
                grossFinclComponent.getLossPaidAmt());
            netGrossFinclComponent.setExpensePaidAmt(
                netGrossFinclComponent.getExpensePaidAmt() +
                grossFinclComponent.getExpensePaidAmt());
            netGrossFinclComponent.setLossOsAmt(
                netGrossFinclComponent.getLossOsAmt() +
                grossFinclComponent.getLossOsAmt());
            netGrossFinclComponent.setExpenseOsAmt(
                netGrossFinclComponent.getExpenseOsAmt() +
                grossFinclComponent.getExpenseOsAmt());
        }
        if (sirBeforeDedFinclComponent != null) {
            netGrossFinclComponent.setLossPaidAmt(netGrossFinclComponent.
                getLossPaidAmt() +
                sirBeforeDedFinclComponent.getLossPaidAmt());
            netGrossFinclComponent.setExpensePaidAmt(
                netGrossFinclComponent.getExpensePaidAmt() +
                sirBeforeDedFinclComponent.getExpensePaidAmt());
            netGrossFinclComponent.setLossOsAmt(
                netGrossFinclComponent.getLossOsAmt() +
                sirBeforeDedFinclComponent.getLossOsAmt());
            netGrossFinclComponent.setExpenseOsAmt(
                netGrossFinclComponent.getExpenseOsAmt() +
                sirBeforeDedFinclComponent.getExpenseOsAmt());
        }
    }

    // Accessor method
    public LossFinclComponent getComponent(String par_componentId) {
        // The SIR-before-DED component is looked up by "SIRDED", not by its class name. An unknown
        // id or null returns null.
        if (par_componentId != null) {
            if (par_componentId.equals("GROSS")) {
                return grossFinclComponent;
            }
            else if (par_componentId.equals("SIRDED")) {
                return sirBeforeDedFinclComponent;
            }
            else {
                return null;
            }
        }
        else {
            return null;
        }
    }
}
