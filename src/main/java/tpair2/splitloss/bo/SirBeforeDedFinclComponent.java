package tpair2.splitloss.bo;

/**
 * Component for the SIR before deductible amounts.
 * 
 * By passing this SIR before Ded component up to the gross layer, it is
 * added into the net gross amounts held by that layer.
 * 
 * 
 */

public class SirBeforeDedFinclComponent extends LossFinclComponent {
    
    /**
     * The id is "SIRDED", which matches GrossLayerFincl.getComponent.
     */
    public SirBeforeDedFinclComponent() {
        super();
        setComponentId("SIRDED");
    }
}
