/*
 * Splits one claim financial row into a primary layer and, where a buyback policy applies, a
 * buyback layer, and writes each result through SplitLossUpdateService. process feeds the row to
 * SplitLossParmBuilder and hands the resulting primary parm to ClmPriSlCalculator for the gross
 * row. It then asks ClmBbkSlCalculator whether a buyback policy exists, and that call also loads
 * the buyback policy the later steps read. The three public entry points differ only in the active
 * source code they pass and in whether the valuation date comes from the row's key. Claim keys,
 * source codes and the date live in fields, so an instance handles one row at a time.
 */
package tpair2.splitloss.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp24.ClmPolSplitFinPK;
import tpair2.entityvo.grp24.ClmPolSplitFinVO;

public class ClaimSplitLossCalculator {
    
    // public constructor
    public ClaimSplitLossCalculator(int par_auditTrailId, Connection par_connection) throws Exception {
        // Every collaborator works on the caller's connection, and only the update service
        // receives the audit trail id.
        this.splitLossUpdateService = new SplitLossUpdateService(par_auditTrailId, par_connection);
        clmPriSlCalculator = new ClmPriSlCalculator(par_connection);
        clmBbkSlCalculator = new ClmBbkSlCalculator(par_connection);
        splitLossParmBuilder = new SplitLossParmBuilder();
    }
    
    public ClaimSplitLossCalculator(int par_auditTrailId, Connection par_connection,Date par_finclValtnEffDt) throws Exception {
        this(par_auditTrailId,par_connection);
        // With the two-argument constructor finclValtnEffDt stays null until processDBClaim
        // assigns it, and a value set either way carries over to every later call.
        this.finclValtnEffDt = par_finclValtnEffDt;
    }
   
    public SplitLossParmBuilder getSplitLossParmBuilder() {
        return splitLossParmBuilder;
    }
    
    // copies the key fields of the claim split row
    private void initialize(ClmPolSplitFinPK clmPolSplitFinPK){
        tpaId = clmPolSplitFinPK.getTpaId();
        clientCd = clmPolSplitFinPK.getClientCd();
        branchNo = clmPolSplitFinPK.getBranchNo();
        caseNo = clmPolSplitFinPK.getCaseNo();
        calcTypeCd = clmPolSplitFinPK.getCalcTypeCd();
        return;        
    }

    private void process(ClmPolSplitFinVO par_clmPolSplitFinVO,
            String parm_recordSrcCd,String parm_activeSrcCd) throws Exception { 
    	
        this.activeSrcCd = parm_activeSrcCd; 
    	this.recordSrcCd = parm_recordSrcCd;
    	
        splitLossParmBuilder.add(par_clmPolSplitFinVO);
        
        clmPolSplitFinPK = par_clmPolSplitFinVO.getClmPolSplitFinPK();
        
        initialize(clmPolSplitFinPK);
        
        //Processing Primary Layer(Gross Layer , Primary Layer)    
       

        splitLossParmPrimary = splitLossParmBuilder.getSplitLossParm();
        
        // setting up primaryLayer splitLossParm instance to 
        // clmPriSlCalculator
        clmPriSlCalculator.setSplitLossParm(splitLossParmPrimary);
        
        // processing Gross Layer in clmPriSlCalculator
        clmPriSlCalculator.processGrossRow(par_clmPolSplitFinVO);
        
        //Processing Buyback Layer

         // The following object references can be null if 
         // buyback policy is not applicable
        if ( clmBbkSlCalculator.isBuyBackApplicable(
                splitLossParmPrimary.getPolicyVo(), 
                splitLossParmPrimary.getPolicyProgramVo())) 
        {
            // These getters return the buyback policy and program that isBuyBackApplicable has
            // just loaded, not the claim's own policy.
            dbpPolicyVO = clmBbkSlCalculator.getPolicyVO();
            dbpPolicyProgramVO = clmBbkSlCalculator.getPolicyProgramVO(); 
  
            clmPriSlCalculator.calcDbpAdj(dbpPolicyVO.getPolicyLimitAm(),
            splitLossParmPrimary.getPrimaryLayerFincl());
            
            // The primary parm must be written before the buyback step. ClmBbkSlCalculator keeps
            // the very object passed to setSplitLossParm and resets it in processGrossRow, so
            // splitLossParmBuyback ends up referring to the same instance as splitLossParmPrimary.
            splitLossUpdateService.update(tpaId, clientCd, branchNo,
                        caseNo, recordSrcCd,
                        finclValtnEffDt, splitLossParmPrimary,
                        activeSrcCd );
            
            // setting up primaryLayer splitLossParm instance to clmBbkSlCalculator
            clmBbkSlCalculator.setSplitLossParm(splitLossParmPrimary);
            
            // processing Buyback row in clmBbkSlCalculator
            clmBbkSlCalculator.processGrossRow(splitLossParmPrimary.
                    getPrimaryLayerFincl().getDbpAdjFinclComponent());
        
            // getting result instance from clmBbkSlCalculator 
            splitLossParmBuyback = clmBbkSlCalculator.getSplitLossParm();
           
            // This second write carries the BUYBAK calculation type and the buyback policy that
            // processGrossRow placed on the shared parm.
            splitLossUpdateService.update( tpaId, clientCd,
                        branchNo,
                        caseNo, recordSrcCd, finclValtnEffDt,
                        splitLossParmBuyback, activeSrcCd );
        
            // Because the buyback parm is the primary instance, this reset and the one after the
            // branch clear the same object.
            splitLossParmBuyback.reset();
        }
        else {
            // With no applicable buyback, earlier buyback rows for this claim key and record
            // source are expired before the primary write.
            splitLossUpdateService.expirePrevBuyback
            (tpaId, clientCd,branchNo,caseNo, recordSrcCd);
            
            splitLossUpdateService.update( tpaId, clientCd, branchNo, 
                    caseNo, recordSrcCd, finclValtnEffDt, 
                    splitLossParmPrimary, activeSrcCd );
        }
        
        // The reset runs only after every update that reads the primary parm has finished.
        splitLossParmPrimary.reset();
    }
    
    public void processClaim(ClmPolSplitFinVO par_clmPolSplitFinVO
            ,String parm_recordSrcCd) throws Exception{
        // Passes active source code Y and keeps whatever valuation date the instance already
        // holds.
        process(par_clmPolSplitFinVO,parm_recordSrcCd,"Y");
        return;
    }

    public void processDBClaim(ClmPolSplitFinVO par_clmPolSplitFinVO
            ,String parm_recordSrcCd) throws Exception{
        
        // The valuation date is taken from the row's key and overwrites the field for this call
        // and every later call on the instance.
        finclValtnEffDt = par_clmPolSplitFinVO
                            .getClmPolSplitFinPK()
                            .getFinclValtnEffDt();
        
        process(par_clmPolSplitFinVO,parm_recordSrcCd,"Y");
        return;
    }

    public void processLossAdv(ClmPolSplitFinVO par_clmPolSplitFinVO
            ,String parm_recordSrcCd) throws Exception{
        // Loss advices pass a single space as the active source code; everything else matches
        // processClaim.
        process(par_clmPolSplitFinVO,parm_recordSrcCd," ");
        return;
    }
    
    /**
     * Replacing the builder changes where process obtains the primary parm for the rows that
     * follow.
     */
    public void setSplitLossParmBuilder(
            SplitLossParmBuilder par_SplitLossParmBuilder) {
        this.splitLossParmBuilder = par_SplitLossParmBuilder;
    }
    
    // member variable
     private ClmPolSplitFinPK clmPolSplitFinPK;
     
     // buyback policy and policy program
    private PolicyVO dbpPolicyVO;
    /**
     * Both are copied only when buyback applies and are never cleared otherwise, so they may still
     * hold an earlier row's buyback policy.
     */
    private PolicyProgramVO dbpPolicyProgramVO;
    
    //Claim Primary Split Loss Calculator object reference
    private ClmPriSlCalculator clmPriSlCalculator;
    
    private ClmBbkSlCalculator clmBbkSlCalculator;
    
    // SplitLossParm builder OR container className
    private SplitLossParmBuilder splitLossParmBuilder;
    
    // primary layer and bbk layer splitLossParm object 
    // for primary and bbk layer Claim Split 
    private SplitLossParm splitLossParmPrimary;
    
    private SplitLossParm splitLossParmBuyback;
    
    private SplitLossUpdateService splitLossUpdateService;
    
    /**
     * Claim key fields are copied by initialize for each row and passed to every update call.
     */
    private short tpaId;
    private String clientCd;
    private String branchNo;
    private String caseNo;
    private String recordSrcCd;
    private String calcTypeCd;
    
    private String activeSrcCd;
    private Date finclValtnEffDt;
}
