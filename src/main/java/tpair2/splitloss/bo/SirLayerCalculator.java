package tpair2.splitloss.bo;

import tpair2.entityvo.grp21.PolicyVO;

/**
 * This class orchestrates the Sir layer financial computation.
 * 
 */

public class SirLayerCalculator {
    private SirLayerFincl sirLayerFincl;

    public SirLayerCalculator() {
        sirLayerFincl = new SirLayerFincl();
    }


    /**
     * The calculate result is ignored, so the component is set even when the policy is not SIR
     * before deductible, in which case it holds zeros.
     */
    public void calculate(PolicyVO policyVO, 
        GrossLayerFincl grossLayerFincl) throws Exception {
        SirCompCalculator sirCompCalculator = new SirCompCalculator();
        sirCompCalculator.calculate(policyVO, grossLayerFincl.
                                    getGrossFinclComponent());
        sirLayerFincl.setSirFinclComponent(sirCompCalculator.
                                           getSirFinclComponent());
   
    }

    public SirLayerFincl getSirLayerFincl() {
        return sirLayerFincl;
    }
}
