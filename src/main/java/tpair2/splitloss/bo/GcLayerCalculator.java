package tpair2.splitloss.bo;

import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * This class orchestrates the GC layer computation. GC is the simple case of
 * just passing through the gross financials in the model. i.e., GC components
 * are same as Gross components.
 * 
 */

public class GcLayerCalculator {
    private GcLayerFincl gcLayerFincl;
    private GcCompCalculator gcCompCalculator;

    public GcLayerCalculator() {
        gcLayerFincl = new GcLayerFincl();
        gcCompCalculator = new GcCompCalculator();
    }

    /**
     * The returned boolean is ignored because a failure here throws. The same GC component
     * instance is reused on every call.
     */
    public void calculate(PolicyVO policyVO, PolicyProgramVO policyProgramVO,
        GrossLayerFincl grossLayerFincl) throws Exception {
        // A null gross component throws a NullPointerException in the copy.
        gcCompCalculator.calculate(policyVO, policyProgramVO, grossLayerFincl
                                   .getGrossFinclComponent());
        gcLayerFincl.setGcFinclComponent(gcCompCalculator.getGcFinclComponent());
    }

    public GcLayerFincl getGcLayerFincl() {
        return gcLayerFincl;
    }
}
