package tpair2.splitloss.bo;

/**
 * Extends LossFinclComponent. Composed of base financial for GROSS layer.
 * Financial fields are inherited.
 * 
 */

public class GrossFinclComponent extends LossFinclComponent {
    /**
     * "GROSS" is the id that GrossLayerFincl.getComponent answers to.
     */
    public GrossFinclComponent() {
        super();
        setComponentId("GROSS");
    }
}
