/*
 * For guaranteed-cost programs, copies the four original amounts of the given component into its
 * own GC component. Any other coverage type throws an exception. GcLayerCalculator then reads the
 * copied component through the getter.
 */
package tpair2.splitloss.bo;

import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * This class calculates the GC component based on the underlying layer
 * information. It then updates the POJO holding this component.
 * 
 */

public class GcCompCalculator {
    /**
     * A single component is reused, so each call overwrites the amounts seen by anyone already
     * holding the returned object.
     */
    private GcFinclComponent gcFinclComponent;

    public GcCompCalculator() {
        gcFinclComponent = new GcFinclComponent();
    }

    public boolean calculate(PolicyVO policyVO,
        PolicyProgramVO policyProgramVO, LossFinclComponent lossFinclComponent)
        throws Exception {
        // Never returns false: the result is true or an exception whose message names the coverage
        // type, policy number and effective date.
        if (policyProgramVO.isGuaranteedCost()) {
            // PCM amounts and the valuation date are not copied.
            gcFinclComponent.setLossPaidAmt(lossFinclComponent.getLossPaidAmt());
            gcFinclComponent.setExpensePaidAmt(lossFinclComponent
                .getExpensePaidAmt());
            gcFinclComponent.setLossOsAmt(lossFinclComponent.getLossOsAmt());
            gcFinclComponent.setExpenseOsAmt(lossFinclComponent
                .getExpenseOsAmt());
            return true;
        }
        else {
            throw new Exception("Unsupported Coverage Type" +
                policyProgramVO.getCoverageTypeCd() + "for Policy # " +
                policyVO.getPolicyNo() + " with Effective Date " +
                policyVO.getPolicyEfctvDt());
        }
    }

    public GcFinclComponent getGcFinclComponent() {
        return gcFinclComponent;
    }
}
