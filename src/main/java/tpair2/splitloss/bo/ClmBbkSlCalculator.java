/*
 * Calculates the buyback layer of a claim split. isBuyBackApplicable first checks the coverage
 * type and looks up an active buyback policy, then loads that policy and its program through
 * findPolicy. After the caller supplies a parm with setSplitLossParm, processGrossRow clears that
 * parm and tags it BUYBAK. It then builds its gross row from the negated DBP adjustment and runs
 * the deductible/excess or guaranteed cost calculators against the loaded buyback policy. That
 * order matters: without a successful isBuyBackApplicable, calculate sees the empty policy objects
 * made by the constructor or a previously loaded policy.
 */
package tpair2.splitloss.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.UtilityFunctions;

import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.entityvo.grp21.BuyBackPolicyVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

public class ClmBbkSlCalculator {
    
    public ClmBbkSlCalculator(Connection connection) throws Exception
    {
        // policyBean comes from its field initializer, which runs before this body, so only the
        // other two beans are constructed here.
        policyBean.setConnection(connection);
        
        buyBackPolicyBean = new BuyBackPolicyBean();
        buyBackPolicyBean.setConnection(connection);
        // policyVO and policyProgramVO start as new empty objects and are replaced only by
        // findPolicy.
        policyVO = new PolicyVO();
        
        policyProgramBean = new PolicyProgramBean();
        policyProgramBean.setConnection(connection);
        policyProgramVO = new PolicyProgramVO();
        
        dedLayerCalc = new DeductibleLayerCalculator();
        excessLayerCalc = new ExcessLayerCalculator();
        gcLayerCalc = new GcLayerCalculator();
        dbpAdjFinclComponent=new DbpAdjFinclComponent();
        grossFinclComponent=new GrossFinclComponent();
        gcFinclComponent= new GcFinclComponent();
        grossLayerFincl= new GrossLayerFincl();
     }
    
    /**
     * Deductible and full coverage retention programs produce a primary layer and possibly an
     * excess layer, guaranteed cost programs produce only a GC layer, and any other coverage type
     * throws with the policy number and effective date.
     */
    private void calculate() throws Exception
    {
        if(policyProgramVO.isDeductibleCoverage() ||
                policyProgramVO.isFullCoverageRetention())
        {
            dedLayerCalc.calculate(policyVO,policyProgramVO
                    ,splitLossParm.getGrossLayerFincl());
            splitLossParm.setPrimaryLayerFincl(
                    dedLayerCalc.getPrimaryLayerFincl());
            
            // For example, a policy whose limit and insured retention are both 500000 skips the
            // excess calculation entirely, leaving only the primary layer set.
            if(policyVO.getPolicyLimitAm() != policyVO.getInsuredRetntnAm())
            {
             
                // The excess layer is stored only when excessLayerCalc.calculate returns true;
                // otherwise the parm keeps the excess layer it had after reset.
                if(excessLayerCalc.calculate(splitLossParm.getGrossLayerFincl()
                        ,splitLossParm.getPrimaryLayerFincl()))
                {
                        splitLossParm.setExcessLayerFincl(excessLayerCalc
                        .getExcessLayerFincl());
                }
            }
        }else if(policyProgramVO.isGuaranteedCost())
        {
        
            gcLayerCalc.calculate(policyVO,policyProgramVO,
                    splitLossParm.getGrossLayerFincl());
            splitLossParm.setGcLayerFincl(gcLayerCalc.getGcLayerFincl());
        } else {
            throw new Exception("Unsupported Coverage Type "
                    + policyProgramVO.getCoverageTypeCd()
                    + " for Policy # " + policyVO.getPolicyNo()+" with Effective Date "
                    + policyVO.getPolicyEfctvDt());
        }
    }
    


    // the buyback gross row is the negated DBP adjustment
    private void calculateGross(DbpAdjFinclComponent dbpAdjFinclComponent )
    {
        // The same grossFinclComponent and grossLayerFincl instances are reused on every call, so
        // each call overwrites the previous gross values instead of creating new objects.
        grossFinclComponent.setLossPaidAmt(
                UtilityFunctions.negate(dbpAdjFinclComponent
                        .getLossPaidAmt()));
        grossFinclComponent.setLossOsAmt(UtilityFunctions.
                negate(dbpAdjFinclComponent
                        .getLossOsAmt()));
        grossFinclComponent.setExpensePaidAmt(UtilityFunctions.negate(
                dbpAdjFinclComponent
                        .getExpensePaidAmt()));
        grossFinclComponent.setExpenseOsAmt(UtilityFunctions
                .negate(dbpAdjFinclComponent
                        .getExpenseOsAmt()));
        grossLayerFincl.setGrossFinclComponent(grossFinclComponent);
        splitLossParm.setGrossLayerFincl(grossLayerFincl);
    }

    /**
     * Both the policy and its program must have active rows for the given number and date. If only
     * the program lookup fails, policyVO has already been replaced while policyProgramVO keeps its
     * previous value.
     */
    public void findPolicy(int policyNo, Date policyEfctvDt) throws Exception{
        if (policyBean.findActiveRow(policyNo, policyEfctvDt)){
            policyVO = policyBean.getPolicyVO();
            if (policyProgramBean.findActiveRow(policyNo, policyEfctvDt)){
                policyProgramVO = policyProgramBean.getPolicyProgramVO();
            }else{
				throw new Exception("Policy Program record not found for" +
                        " policy no: " + policyNo +
                        " policy effective date" + policyEfctvDt);
            }
        } else {
			throw new Exception("Policy record not found for" +
                    " policy no: " + policyNo +
                    " policy effective date" + policyEfctvDt);
        }
    }
    
    public PolicyProgramVO getPolicyProgramVO() {
        return this.policyProgramVO;
    }

    public PolicyVO getPolicyVO() {
        return this.policyVO;
    }
    
    public SplitLossParm getSplitLossParm() {
        return this.splitLossParm;
    }
    
    public boolean isBuyBackApplicable(PolicyVO par_PolicyVO,PolicyProgramVO par_PolicyProgramVO) 
        throws Exception {
        // Short-circuit evaluation means the buyback table is queried only for the three supported
        // coverage types; any other type returns false without a lookup.
        if(!(par_PolicyProgramVO.isDeductibleCoverage() ||
                par_PolicyProgramVO.isFullCoverageRetention()
                || par_PolicyProgramVO.isGuaranteedCost())
                || (!buyBackPolicyBean.findActiveRow(par_PolicyVO
                .getPolicyNo(), par_PolicyVO.getPolicyEfctvDt()))){
            
            return false;
        }
        
        this.buyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();
        
        // The buyback policy id is used as the policy number, so from here on policyVO and
        // policyProgramVO describe the buyback policy. A missing policy or program record throws
        // rather than returning false.
        findPolicy(buyBackPolicyVO.getBuyBackPolicyId(),
                buyBackPolicyVO.getBuyBackPolicyDt());
        
        return true;
    }

    public void processGrossRow(DbpAdjFinclComponent lossfinclComponent)  throws Exception
    {
    	// reset clears the caller's own object, because setSplitLossParm stores the reference
    	// rather than a copy.
    	splitLossParm.reset();
        splitLossParm.setCalcTypeCode("BUYBAK");
        calculateGross(lossfinclComponent);
        splitLossParm.setGrossLayerFincl(grossLayerFincl);
        splitLossParm.setPolicyVo(policyVO);
        splitLossParm.setPolicyProgramVo(policyProgramVO);
        // calculate reads the policy and program loaded by isBuyBackApplicable, so this method
        // depends on that call having succeeded first.
        calculate();
    }
    

    public void setSplitLossParm(SplitLossParm par_splitLossParm) {
        this.splitLossParm = par_splitLossParm;
    }
    
    // objects reference for deductible, excess layer and 
    //gc layer(Guaranteed Cost) calculator
    private DeductibleLayerCalculator dedLayerCalc;
    private ExcessLayerCalculator excessLayerCalc;
    private GcLayerCalculator gcLayerCalc;

    // financial component and financial layer VO's
    private DbpAdjFinclComponent dbpAdjFinclComponent;
    private GcFinclComponent gcFinclComponent;
    private GrossFinclComponent grossFinclComponent;
    private GrossLayerFincl grossLayerFincl;
    
    /**
     * This default instance is used only until setSplitLossParm replaces it.
     */
    private SplitLossParm splitLossParm = new SplitLossParm();
    private PolicyBean policyBean = new PolicyBean();
    // buyback policy bean and VO
    private BuyBackPolicyBean buyBackPolicyBean;
    private BuyBackPolicyVO buyBackPolicyVO;

    private PolicyVO policyVO;
    private PolicyProgramBean policyProgramBean;
    private PolicyProgramVO policyProgramVO;

    // Policy level aggregate values and capped values
    private double policyLimitAmt;
    private double balanceAmt;
    private double capLossPaidAmt;
    private double capLimitAmt;
    private double capExpPaidAmt;
    private double capLossOsAmt;
    private double capExpOsAmt;
}
