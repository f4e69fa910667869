package tpair2.splitloss.bo;

/**
 * Extends LossFinclComponent. Composed of base financial for SIR layer.
 * Financial fields are inherited.
 * 
 */

public class SirFinclComponent extends LossFinclComponent {
    /**
     * "SIR" is the id that SirLayerFincl.getComponent matches.
     */
    public SirFinclComponent() {
        super();
        setComponentId("SIR");
    }
}
