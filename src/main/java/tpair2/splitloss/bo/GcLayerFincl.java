/*
 * Holds the GC component that GcLayerCalculator sets after each calculation and exposes it under
 * the id GC.
 */
package tpair2.splitloss.bo;

/**
 * Extends LossFinclLayer. Composed of financial component for the GC layer.
 * 
 */

public class GcLayerFincl extends LossFinclLayer {

    private GcFinclComponent gcFinclComponent;

    public GcLayerFincl() {
        setLayerId("GC");
    }

    public GcFinclComponent getGcFinclComponent() {
        return gcFinclComponent;
    }

    /**
     * Clears the component, so both accessors give null until it is set again.
     */
    public void initialize() {
        gcFinclComponent = null;
    }

    public void setGcFinclComponent(GcFinclComponent gcFinclComponent) {
        this.gcFinclComponent = gcFinclComponent;
    }

    /**
     * Only exact "GC" matches, and null or any other id yields null.
     */
    public LossFinclComponent getComponent(String par_componentId) {
        if (par_componentId != null && par_componentId.equals("GC")) {
            return gcFinclComponent;
        }
        else {
            return null;
        }

    }

}
