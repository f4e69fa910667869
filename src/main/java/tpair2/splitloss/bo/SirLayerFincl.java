/*
 * Holds the SIR component that SirLayerCalculator sets, which the SIR overload of
 * ExcessLayerCalculator then reads.
 */
package tpair2.splitloss.bo;

/**
 * Extends LossFinclLayer. Composed of financial component for the SIR layer.
 * 
 */

public class SirLayerFincl extends LossFinclLayer {
    
    /**
     * SirLayerCalculator sets this even when the policy is not SIR before deductible, and it then
     * holds zeros.
     */
    private SirFinclComponent sirFinclComponent; 

    public SirLayerFincl() {
        setLayerId("SIR");
    }

    public SirFinclComponent getSirFinclComponent() {
        return sirFinclComponent;
    }

  

    public void initialize() {
        sirFinclComponent = null;
    }

    public void setSirFinclComponent(SirFinclComponent sirFinclComponent) {
        this.sirFinclComponent = sirFinclComponent;
    }


    /**
     * Only exact "SIR" matches, and null or any other id yields null.
     */
    public LossFinclComponent getComponent(String par_componentId) {
        if (par_componentId != null && par_componentId.equals("SIR")) {
            return sirFinclComponent;
        }
        else {
            return null;
        }

    }

}
