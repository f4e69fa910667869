package tpair2.splitloss.bo;

/**
 * Extends LossFinclComponent. Composed of base financial for the GC layer.
 * Financial fields are inherited.
 * 
 */

public class GcFinclComponent extends LossFinclComponent {
    /**
     * The component id "GC" is the key that GcLayerFincl.getComponent matches.
     */
    public GcFinclComponent() {
        super();
        setComponentId("GC");
    }
}
