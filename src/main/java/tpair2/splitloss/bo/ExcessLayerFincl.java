/*
 * Holds the one excess component that ExcessLayerCalculator stores and exposes it under the id
 * EXCESS.
 */
package tpair2.splitloss.bo;

/**
 * Extends LossFinclLayer. Composed of excess financial component.
 * 
 */

public class ExcessLayerFincl extends LossFinclLayer {
    private ExcessFinclComponent excessFinclComponent;

    public ExcessLayerFincl() {
        setLayerId("EXCESS");
    }

    /**
     * Only the exact, case-sensitive id "EXCESS" matches, and a null or any other id yields null.
     */
    public LossFinclComponent getComponent(String par_componentId) {
        if (par_componentId != null && par_componentId.equals("EXCESS")) {
            return excessFinclComponent;
        }
        else {
            return null;
        }
    }

    public ExcessFinclComponent getExcessFinclComponent() {
        return excessFinclComponent;
    }

    /**
     * After this call, both accessors return null until a component is set again.
     */
    public void initialize() {
        excessFinclComponent = null;
    }


    public void setExcessFinclComponent(
        ExcessFinclComponent par_excessFinclComponent) {
        excessFinclComponent = par_excessFinclComponent;
    }
}
