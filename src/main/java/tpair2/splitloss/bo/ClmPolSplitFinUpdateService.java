/*
 * Keeps the gross rows of a claim/policy split-financial table in step with claim financials, loss
 * advances, policy changes, deletions and reversals. Every public entry point loads its inputs
 * into shared fields (the working row clmPolSplitFinVO, the claim keys and finclEffDt) and
 * searches through the join search bean. It then edits the first or every returned row and writes
 * it through ClmPolSplitFinBean, often expiring the old row and inserting new ones. Gross updates
 * end by passing the row to the injected ClmBillInfUpdateService, while policy changes write
 * reversing bill rows through a second ClmBillInfUpdateService. All state lives in fields, so
 * calls on one instance must run one at a time.
 */
package tpair2.splitloss.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.cmpcls.grp3.ClaimSymbolJoinSearchBean;
import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.structures.ClaimSymbolFilter;
import tpair1.common.structures.ClmPolSplitFinFilter;
import tpair1.entityvo.grp3.ClmFinclVO;
import tpair1.entityvo.grp3.ClmSymbolPK;
import tpair1.entityvo.grp3.ClmSymbolVO;

import tpair2.cmpcls.grp24.ClmPolSplitFinBean;
import tpair2.cmpcls.grp24.ClmPolSplitFinJoinSearchBean;
import tpair2.entityvo.grp24.ClmBillInfPK;
import tpair2.entityvo.grp24.ClmPolSplitFinPK;
import tpair2.entityvo.grp24.ClmPolSplitFinVO;
import tpair2.entityvo.grp24.LossAdvancePK;
import tpair2.entityvo.grp24.LossAdvanceVO;

public class ClmPolSplitFinUpdateService {
	
	/**
	 * Stamped on every row inserted by create() and on the in-place updates made in the gross,
	 * delete and mark-for-delete paths.
	 */
	private int auditTrailId;
	/**
	 * One-shot flag: deleteLossAdvance sets it and retrieveForLossAdv reads and clears it, so only
	 * the delete search is narrowed to the loss-advance row at the advance's valuation date.
	 */
	private boolean delLossAdv;

	/**
	 * Valuation date of the current operation. It becomes the key date of inserted rows and the
	 * valuation expiry of expired and reversing rows, and it is compared with the found row's date
	 * to pick a path.
	 */
	private Date finclEffDt;

    private ClmSymbolPK clmSymbolPk;
    private ClmSymbolVO clmSymbolVo;
	private ClmFinclVO prevClmFinclVo;
	private ClmFinclVO currClmFinclVo;
    private LossAdvancePK lossAdvancePK;
    private ClmBillInfPK rvseClmBillInfPK;
    private ClmPolSplitFinPK clmPolSplitFinPK;
    /**
     * Working row shared by all steps. Search results replace it, and the helper methods mutate it
     * in sequence, so the order of calls decides what each insert or update writes.
     */
    private ClmPolSplitFinVO clmPolSplitFinVO;
    private ClmPolSplitFinBean clmPolSplitFinBean;
	/**
	 * Own instance, used only for reversing bill-info rows; the injected clmBillInfUpdateService
	 * below receives the finished gross rows.
	 */
	private ClmBillInfUpdateService rvseCbiUpdateService;
	private ClmBillInfUpdateService clmBillInfUpdateService;
    private ClmPolSplitFinJoinSearchBean clmPolSplitFinJoinSearchBean;
    private ClmPolSplitFinFilter  clmPolSplitFinFilter;
    private ClaimSymbolFilter  claimSymbolFilter;
    private ClaimSymbolJoinSearchBean claimSymbolJoinSearchBean;
  	private ClmPolSplitFinVO  grossVO;


	/**
	 * Run counters that printStats reports; nothing else reads them.
	 */
	int newClmCtr, newClmNewSymCtr, newFinclCtr, oldFinclCtr, polChgCtr, polNoChgCtr;
	
	
	/**
	 * The beans and the reversal service are all built on the one passed connection, so every read
	 * and write of an instance goes through it.
	 */
	public ClmPolSplitFinUpdateService(ClmBillInfUpdateService param_clmBillInfUpdateService, int param_auditTrailId, Connection param_connection) throws Exception{
		auditTrailId = param_auditTrailId;
        clmPolSplitFinFilter = new ClmPolSplitFinFilter();
        claimSymbolFilter = new ClaimSymbolFilter();
        clmBillInfUpdateService = param_clmBillInfUpdateService;
        clmPolSplitFinBean = new ClmPolSplitFinBean(param_connection);
        clmPolSplitFinJoinSearchBean = new ClmPolSplitFinJoinSearchBean(param_connection);
        claimSymbolJoinSearchBean = new ClaimSymbolJoinSearchBean(param_connection);
    	rvseCbiUpdateService = new ClmBillInfUpdateService(param_auditTrailId, param_connection);
        rvseClmBillInfPK = new ClmBillInfPK();
        clmPolSplitFinVO = new ClmPolSplitFinVO();
        clmPolSplitFinPK = new ClmPolSplitFinPK();
 	}
	
	/**
	 * Inserts the working row at finclEffDt with an open transaction expiry, a blank reason and
	 * this run's audit id. Callers must already have set the amounts, the record source and the
	 * status.
	 */
	private void create() throws Exception{
		clmPolSplitFinVO.getClmPolSplitFinPK().setFinclValtnEffDt(finclEffDt);
		clmPolSplitFinVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		clmPolSplitFinVO.setExpirationRsnCd(" ");
		clmPolSplitFinVO.setAuditTrailId(auditTrailId);
		clmPolSplitFinBean.create(clmPolSplitFinVO);
		
	}
    /**
     * Marks the working row as an active monthly (MTH) row with status NPRO and an open valuation
     * expiry. It does not insert; each caller follows it with create().
     */
    private void createNproRow() throws Exception{
    	clmPolSplitFinVO.setActiveRecSrcCdIn("Y");
    	clmPolSplitFinVO.setFinclValtnXprDt(TpairConstants.DEFAULT_EXP_DATE);
		clmPolSplitFinVO.getClmPolSplitFinPK().setRecordSrcCd("MTH");
		clmPolSplitFinVO.setSpltlsPrcStatCd("NPRO");
	}
	

   /**
    * The active flag is Y only while processChgInPolicyNoChgInFincls runs, and N on the
    * processChangeInPolicy path. It does not insert; populateChgdPolicyFincls calls create() next.
    */
   private void createRowForITC() throws Exception{
   	if(chgInPolicyNoChgInFincls)
   		clmPolSplitFinVO.setActiveRecSrcCdIn("Y");
   	else
   		clmPolSplitFinVO.setActiveRecSrcCdIn("N");
   	clmPolSplitFinVO.setFinclValtnXprDt(TpairConstants.DEFAULT_EXP_DATE);
   	clmPolSplitFinVO.setSpltlsPrcStatCd("NPRO");
   	clmPolSplitFinVO.getClmPolSplitFinPK().setRecordSrcCd("ITC");
    }

  /**
   * Sets up a loss-advance (LA) row with a blank active flag and inserts it at once.
   */
  private void createRowForLA() throws Exception{
  	clmPolSplitFinVO.setActiveRecSrcCdIn(" ");
  	clmPolSplitFinVO.setFinclValtnXprDt(TpairConstants.DEFAULT_EXP_DATE);
  	clmPolSplitFinVO.setSpltlsPrcStatCd("NPRO");
  	clmPolSplitFinVO.getClmPolSplitFinPK().setRecordSrcCd("LA");
  	create();
   }
  
	/**
	 * Needs rvseClmBillInfPK filled by populateCbiKey from the old row's key; the new policy
	 * number and date come from clmSymbolVo.
	 */
	private void createRvseCbiRow() throws Exception{
    	rvseCbiUpdateService.createRvseRow(rvseClmBillInfPK, finclEffDt, clmSymbolVo.getPolicyNo(), clmSymbolVo.getPolicyEfctvDt());
	}
	
    /**
     * Turns the working row into a reversal. The period change is set to minus the paid-to-date
     * before paid-to-date is zeroed, so a paid-to-date of 500 gives a period change of -500 with 0
     * outstanding and 0 paid-to-date. The row is inserted as ITC with its valuation expiring at
     * finclEffDt, keeping whatever status the caller set.
     */
    private void createRvseRow() throws Exception{
		clmPolSplitFinVO.setExpPcmAm(clmPolSplitFinVO.getExpPtdAm() * -1);
		clmPolSplitFinVO.setExpOsAm(0);
		clmPolSplitFinVO.setExpPtdAm(0);
		clmPolSplitFinVO.setLossPcmAm(clmPolSplitFinVO.getLossPtdAm() * -1);
		clmPolSplitFinVO.setLossOsAm(0);
		clmPolSplitFinVO.setLossPtdAm(0);
		clmPolSplitFinVO.setActiveRecSrcCdIn("Y");
    	clmPolSplitFinVO.setFinclValtnXprDt(finclEffDt);
		clmPolSplitFinVO.getClmPolSplitFinPK().setRecordSrcCd("ITC");
		create();
    }
      
    /**
     * Soft delete: the transaction expires today with reason DEL and the existing row is updated
     * in place, not removed.
     */
    private void delete() throws Exception{
		clmPolSplitFinVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		clmPolSplitFinVO.setExpirationRsnCd("DEL");
		
		clmPolSplitFinBean.update(clmPolSplitFinVO);
	}
    
    /**
     * Only the first matching row is soft-deleted; if none matches, the exception names the claim
     * key.
     */
    public void deleteLossAdvance(LossAdvanceVO param_lossAdvanceVO) throws Exception{
    	delLossAdv = true;
    	lossAdvancePK = param_lossAdvanceVO.getLossAdvancePK();
    	finclEffDt =  lossAdvancePK.getFinclValtnEffDt();
    	retrieveForLossAdv();
    
    	if (clmPolSplitFinJoinSearchBean.next()) {
    		clmPolSplitFinVO = clmPolSplitFinJoinSearchBean.getClmPolSplitFinVO();
    		delete();
    	}
    	else
    		throw new Exception("Loss Advance Row not found in CPSF table for an existing claim" + lossAdvancePK.getTpaId() + lossAdvancePK.getClientCd() + lossAdvancePK.getBranchNo() + lossAdvancePK.getCaseNo() );
    	
    }
    
    /**
     * Closes the existing row's valuation at finclEffDt with reason COR and updates it. The VO
     * keeps its amounts, which the callers then reuse as the base for the rows they insert.
     */
    private void expire() throws Exception{
		clmPolSplitFinVO.setFinclValtnXprDt(finclEffDt);
		clmPolSplitFinVO.setExpirationRsnCd("COR");
		clmPolSplitFinVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		clmPolSplitFinBean.update(clmPolSplitFinVO);
	}

	/**
	 * Returns the live working object, which later calls replace or mutate.
	 */
	public ClmPolSplitFinVO getClmPolSplitFinVO(){
		return clmPolSplitFinVO;
	}
	
	/**
	 * Copies the old row's key into the reversal bill key before anything changes it. It also
	 * points clmPolSplitFinPK at the row's own key object, so a later populateNewClaim rewrites
	 * that same object.
	 */
	private void populateCbiKey() {
 	   clmPolSplitFinPK = clmPolSplitFinVO.getClmPolSplitFinPK();
 	   rvseClmBillInfPK.setTpaId(clmPolSplitFinPK.getTpaId());
 	   rvseClmBillInfPK.setBranchNo(clmPolSplitFinPK.getBranchNo());
 	   rvseClmBillInfPK.setClientCd(clmPolSplitFinPK.getClientCd());
 	   rvseClmBillInfPK.setCaseNo(clmPolSplitFinPK.getCaseNo());
 	   rvseClmBillInfPK.setPolicyNo(clmPolSplitFinPK.getPolicyNo());
 	   rvseClmBillInfPK.setPolicyEfctvDt(clmPolSplitFinPK.getPolicyEfctvDt());
 	   rvseClmBillInfPK.setCalcTypeCd(clmPolSplitFinPK.getCalcTypeCd());
 	   rvseClmBillInfPK.setFinclValtnEffDt(clmPolSplitFinPK.getFinclValtnEffDt());
 	   rvseClmBillInfPK.setRecordSrcCd(clmPolSplitFinPK.getRecordSrcCd());

 	}

    /**
     * The amounts are saved first because createRvseRow zeroes them. The sequence inserts a
     * reversal under the old policy, switches the key to the new policy, then inserts an ITC row
     * carrying the saved totals, with the period change equal to paid-to-date. For example, a
     * paid-to-date of 500 moves as -500 on the old policy and +500 on the new one.
     */
    private void populateChgdPolicyFincls() throws Exception{
		double tempLossOs = clmPolSplitFinVO.getLossOsAm();
		double tempExpOs = clmPolSplitFinVO.getExpOsAm();
		double tempLossPtd = clmPolSplitFinVO.getLossPtdAm();
		double tempExpPtd = clmPolSplitFinVO.getExpPtdAm();
		clmPolSplitFinVO.setSpltlsPrcStatCd("TBRS");
		createRvseRow();
		populateNewClaim();
    	clmPolSplitFinVO.setExpPcmAm(tempExpPtd);
		clmPolSplitFinVO.setLossPcmAm(tempLossPtd);
		clmPolSplitFinVO.setExpPtdAm(tempExpPtd);
		clmPolSplitFinVO.setLossPtdAm(tempLossPtd);
		clmPolSplitFinVO.setExpOsAm(tempExpOs);
		clmPolSplitFinVO.setLossOsAm(tempLossOs);
		createRowForITC();
		create();
	}
	    
    
    /**
     * Applies the change since the previous valuation. The period change is replaced, not added,
     * and paid-to-date grows by it. On an open claim, outstanding grows by the incurred deltas
     * minus the period change: 1000 + (3000 - 2500) - 200 = 1300. On a closed claim, outstanding
     * is left as it was.
     */
    private void populateChgdValFincls() throws Exception{
		double tempExpOs = 0;
		double tempLossOs;
		clmPolSplitFinVO.setLossPcmAm(currClmFinclVo.getLossPcmAm());
		clmPolSplitFinVO.setExpPcmAm(currClmFinclVo.getXpnsPcmAm());
		clmPolSplitFinVO.setLossPtdAm(clmPolSplitFinVO.getLossPtdAm()+currClmFinclVo.getLossPcmAm());
		clmPolSplitFinVO.setExpPtdAm(clmPolSplitFinVO.getExpPtdAm()+currClmFinclVo.getXpnsPcmAm());
		if(!currClmFinclVo.isClosedClaim()) {
			tempLossOs = clmPolSplitFinVO.getLossOsAm() + (
					currClmFinclVo.getInBiIncurredAm() - prevClmFinclVo.getInBiIncurredAm() + 
					(currClmFinclVo.getMdPdIncurredAm() - prevClmFinclVo.getMdPdIncurredAm())
					- currClmFinclVo.getLossPcmAm());
			tempExpOs = clmPolSplitFinVO.getExpOsAm() + (
					currClmFinclVo.getXpnsIncurredAm() - prevClmFinclVo.getXpnsIncurredAm()
					- currClmFinclVo.getXpnsPcmAm());
			clmPolSplitFinVO.setLossOsAm(tempLossOs);
			clmPolSplitFinVO.setExpOsAm(tempExpOs);
			
		}
	}

    /**
     * Like populateChgdValFincls, but the period change is added to the row's existing one (100 +
     * 50 = 150). This is used when the row already sits at this valuation date.
     */
    private void populateChgdValNewSymbols() throws Exception{
		double tempExpOs = 0;
		double tempLossOs;
		clmPolSplitFinVO.setLossPcmAm(clmPolSplitFinVO.getLossPcmAm()+currClmFinclVo.getLossPcmAm());
		clmPolSplitFinVO.setExpPcmAm(clmPolSplitFinVO.getExpPcmAm()+currClmFinclVo.getXpnsPcmAm());
		clmPolSplitFinVO.setLossPtdAm(clmPolSplitFinVO.getLossPtdAm()+currClmFinclVo.getLossPcmAm());
		clmPolSplitFinVO.setExpPtdAm(clmPolSplitFinVO.getExpPtdAm()+currClmFinclVo.getXpnsPcmAm());
		if(!currClmFinclVo.isClosedClaim()) {
			tempLossOs = clmPolSplitFinVO.getLossOsAm() + (
					currClmFinclVo.getInBiIncurredAm() - prevClmFinclVo.getInBiIncurredAm() + 
					(currClmFinclVo.getMdPdIncurredAm() - prevClmFinclVo.getMdPdIncurredAm())
					- currClmFinclVo.getLossPcmAm());
			tempExpOs = clmPolSplitFinVO.getExpOsAm() + (
					currClmFinclVo.getXpnsIncurredAm() - prevClmFinclVo.getXpnsIncurredAm()
					- currClmFinclVo.getXpnsPcmAm());
			clmPolSplitFinVO.setLossOsAm(tempLossOs);
			clmPolSplitFinVO.setExpOsAm(tempExpOs);
		}
	}

    /**
     * Builds the PRIMRY/GROSS/GROSS key from the claim symbol and its policy. The record source is
     * left for createNproRow or createRowForITC to set.
     */
    private void populateNewClaim() {
    	clmPolSplitFinPK.setTpaId(clmSymbolPk.getTpaId());
    	clmPolSplitFinPK.setClientCd(clmSymbolPk.getClientCd());
    	clmPolSplitFinPK.setBranchNo(clmSymbolPk.getBranchNo());
    	clmPolSplitFinPK.setCaseNo(clmSymbolPk.getCaseNo());
    	clmPolSplitFinPK.setFinclValtnEffDt(finclEffDt);
    	clmPolSplitFinPK.setCalcTypeCd("PRIMRY");
    	clmPolSplitFinPK.setSplitLayerId("GROSS");
    	clmPolSplitFinPK.setSplitComponentId("GROSS");
    	clmPolSplitFinPK.setPolicyNo(clmSymbolVo.getPolicyNo());
    	clmPolSplitFinPK.setPolicyEfctvDt(clmSymbolVo.getPolicyEfctvDt());
    	clmPolSplitFinVO.setClmPolSplitFinPK(clmPolSplitFinPK);
    }
    
    /**
     * For a claim's first row, paid-to-date equals the period change. Outstanding is the full
     * incurred amount minus paid-to-date, for example 800 + 200 - 300 = 700, or 0 when the claim
     * is closed.
     */
    private void populateNewFincl() {
		clmPolSplitFinVO.setLossPcmAm(currClmFinclVo.getLossPcmAm());
		clmPolSplitFinVO.setExpPcmAm(currClmFinclVo.getXpnsPcmAm());
		clmPolSplitFinVO.setLossPtdAm(clmPolSplitFinVO.getLossPcmAm());
		clmPolSplitFinVO.setExpPtdAm(clmPolSplitFinVO.getExpPcmAm());
		if(currClmFinclVo.isClosedClaim()){
			clmPolSplitFinVO.setLossOsAm(0);
			clmPolSplitFinVO.setExpOsAm(0);
		}
		else {
			clmPolSplitFinVO.setLossOsAm(currClmFinclVo.getInBiIncurredAm() + currClmFinclVo.getMdPdIncurredAm() - clmPolSplitFinVO.getLossPtdAm());
			clmPolSplitFinVO.setExpOsAm(currClmFinclVo.getXpnsIncurredAm() - clmPolSplitFinVO.getExpPtdAm());
		}
   	}
    

	/**
	 * The symbol is new to the row, so its full incurred amounts are added instead of deltas: 700
	 * + (400 + 0 - 100) = 1000.
	 */
	private void populateSameValNewSymbol() throws Exception{
		double tempExpOs = 0;
		double tempLossOs;
		clmPolSplitFinVO.setLossPcmAm(clmPolSplitFinVO.getLossPcmAm()+currClmFinclVo.getLossPcmAm());
		clmPolSplitFinVO.setExpPcmAm(clmPolSplitFinVO.getExpPcmAm()+currClmFinclVo.getXpnsPcmAm());
		clmPolSplitFinVO.setLossPtdAm(clmPolSplitFinVO.getLossPtdAm()+currClmFinclVo.getLossPcmAm());
		clmPolSplitFinVO.setExpPtdAm(clmPolSplitFinVO.getExpPtdAm()+currClmFinclVo.getXpnsPcmAm());
		if(!currClmFinclVo.isClosedClaim()) {
			tempLossOs = clmPolSplitFinVO.getLossOsAm() + (
					currClmFinclVo.getInBiIncurredAm() + 
					currClmFinclVo.getMdPdIncurredAm()
					- currClmFinclVo.getLossPcmAm());
			tempExpOs = clmPolSplitFinVO.getExpOsAm() + (
					currClmFinclVo.getXpnsIncurredAm()
					- currClmFinclVo.getXpnsPcmAm());
			clmPolSplitFinVO.setLossOsAm(tempLossOs);
			clmPolSplitFinVO.setExpOsAm(tempExpOs);
		}
	}	
    
	
	/**
	 * The found row is expired only when its date differs from finclEffDt. The steps then insert
	 * the reversal and ITC rows, apply the new valuation, insert an MTH row under the new policy
	 * and write the reversing bill-info row.
	 */
	private void processChangeInPolicy() throws Exception{
		if(finclEffDt.compareTo(clmPolSplitFinVO.getClmPolSplitFinPK().getFinclValtnEffDt())!=0)
			expire();
		populateChgdPolicyFincls();
		populateChgdValFincls();
		createNproRow();
		create();
		createRvseCbiRow();
	}  
	 
	/**
	 * At the same date, the figures accumulate into the row, which is updated in place. Otherwise
	 * the old row is expired and a new MTH row is inserted at finclEffDt, built on its amounts
	 * plus the deltas.
	 */
	private void processNoChangeInPolicy() throws Exception{
		if(finclEffDt.compareTo(clmPolSplitFinVO.getClmPolSplitFinPK().getFinclValtnEffDt())==0) {
			populateChgdValNewSymbols();
			clmPolSplitFinVO.setAuditTrailId(auditTrailId);
			clmPolSplitFinBean.update(clmPolSplitFinVO);
		}
		else{
			expire();
			populateChgdValFincls();
			createNproRow();
			create();
		}
		
	}
	
	/**
	 * Resets the filter, then searches the claim's primary gross rows. Callers use only the first
	 * row returned.
	 */
	private void retrieveForClaim() throws Exception{
    	clmPolSplitFinFilter.intialize();
    	clmPolSplitFinFilter.setTpaId(clmSymbolPk.getTpaId());
    	clmPolSplitFinFilter.setClientCdFrom(clmSymbolPk.getClientCd());
    	clmPolSplitFinFilter.setBranchNo(clmSymbolPk.getBranchNo());
    	clmPolSplitFinFilter.setCaseNo(clmSymbolPk.getCaseNo());
    	clmPolSplitFinFilter.setCalcTypeCd("PRIMRY");
    	clmPolSplitFinFilter.setSplitLayerId("GROSS");
    	clmPolSplitFinFilter.setSplitCompId("GROSS");
     	
    	clmPolSplitFinJoinSearchBean.findClaim(clmPolSplitFinFilter);	
    }
    /**
     * Without the flag, the search matches the claim's primary gross rows in the same way
     * retrieveForClaim does. Clearing the flag here keeps a later updateLossAdvance from
     * inheriting the date and LA limits.
     */
    private void retrieveForLossAdv() throws Exception{
    	clmPolSplitFinFilter.intialize();
    	clmPolSplitFinFilter.setTpaId(lossAdvancePK.getTpaId());
    	clmPolSplitFinFilter.setClientCdTo(lossAdvancePK.getClientCd());
    	clmPolSplitFinFilter.setBranchNo(lossAdvancePK.getBranchNo());
    	clmPolSplitFinFilter.setCaseNo(lossAdvancePK.getCaseNo());
    	clmPolSplitFinFilter.setCalcTypeCd("PRIMRY");
    	clmPolSplitFinFilter.setSplitLayerId("GROSS");
    	clmPolSplitFinFilter.setSplitCompId("GROSS");
    	if(delLossAdv) {
    		clmPolSplitFinFilter.setForFinclValtnEffDt(finclEffDt);
    		clmPolSplitFinFilter.setRecordSrcCd("LA");
    		delLossAdv = false;
    	}
     	clmPolSplitFinJoinSearchBean.findClaim(clmPolSplitFinFilter);	
	}


	/**
	 * Handles a claim that has a previous valuation. The policy counts as unchanged only when both
	 * the number and the effective date match the found row. Otherwise the old key is captured
	 * first, and then the policy-change path runs.
	 */
	public void updateGross(ClmFinclVO parm_currClmFinclVo,ClmFinclVO parm_prevClmFinclVo,ClmSymbolVO parm_clmSymbolVo) throws Exception{
    	clmSymbolVo = parm_clmSymbolVo;
		currClmFinclVo = parm_currClmFinclVo;
		prevClmFinclVo = parm_prevClmFinclVo;
		clmSymbolPk = parm_clmSymbolVo.getClmSymbolPK();
    	finclEffDt = currClmFinclVo.getClmFinclPK().getFinclValtnEffDt();
        oldFinclCtr++;
    	retrieveForClaim();
    	if (clmPolSplitFinJoinSearchBean.next()) {
    		clmPolSplitFinVO = clmPolSplitFinJoinSearchBean.getClmPolSplitFinVO();
    		if(clmSymbolVo.getPolicyNo()==clmPolSplitFinVO.getClmPolSplitFinPK().getPolicyNo()&&
    				clmSymbolVo.getPolicyEfctvDt().compareTo(clmPolSplitFinVO.getClmPolSplitFinPK().getPolicyEfctvDt())==0){
    			processNoChangeInPolicy();
    			polNoChgCtr++;
    		}
    		else{
    			populateCbiKey();
    			processChangeInPolicy();
    			polChgCtr++;
    		}
    		// In both branches, the resulting working row goes to bill-info processing.
    		clmBillInfUpdateService.populateGross(clmPolSplitFinVO);
    		cbiCallCtr++;
    	}
    	else
    		throw new Exception("Row not found in CPSF table for an existing claim" + clmSymbolPk.getTpaId() + clmSymbolPk.getClientCd() + clmSymbolPk.getBranchNo() + clmSymbolPk.getCaseNo() );
     	
    }   	 
			
	/**
	 * Handles a claim's first valuation for a symbol. A row at the same date takes the added
	 * figures, a row at another date raises an exception, and no row at all leads to a fresh MTH
	 * row.
	 */
	public void updateGross(ClmFinclVO parm_clmFinclVo,ClmSymbolVO parm_clmSymbolVo) throws Exception{
    	clmSymbolVo = parm_clmSymbolVo;
		currClmFinclVo = parm_clmFinclVo;
		clmSymbolPk = parm_clmSymbolVo.getClmSymbolPK();
    	finclEffDt = currClmFinclVo.getClmFinclPK().getFinclValtnEffDt();
     	newFinclCtr++;

    	retrieveForClaim();
    	
       	if (clmPolSplitFinJoinSearchBean.next()) {
    		clmPolSplitFinVO = clmPolSplitFinJoinSearchBean.getClmPolSplitFinVO();
     		if(finclEffDt.compareTo(clmPolSplitFinVO.getClmPolSplitFinPK().getFinclValtnEffDt())==0) {
     			populateSameValNewSymbol();
     			clmPolSplitFinVO.setAuditTrailId(auditTrailId);
     			clmPolSplitFinBean.update(clmPolSplitFinVO);
     			newClmNewSymCtr++;
      		}
     		else 
    			throw new Exception("Row found - Valuation date mismatch : Update 2");
    	}
       	else {
    		populateNewClaim();
   			populateNewFincl();
   			createNproRow();
   			create();
   			newClmCtr++;
   		}
       	clmBillInfUpdateService.populateGross(clmPolSplitFinVO);
		cbiCallCtr++;
     }

    
    /**
     * The advance amounts replace the period change and are added to paid-to-date (for example
     * 1000 + 250 = 1250), and outstanding is not touched. The row is then inserted as a new LA row
     * at the advance's date.
     */
    public void updateLossAdvance(LossAdvanceVO param_lossAdvanceVO) throws Exception{
    	lossAdvancePK = param_lossAdvanceVO.getLossAdvancePK();
    	finclEffDt =  lossAdvancePK.getFinclValtnEffDt();
    	retrieveForLossAdv();

    	if (clmPolSplitFinJoinSearchBean.next()) {
    		clmPolSplitFinVO = clmPolSplitFinJoinSearchBean.getClmPolSplitFinVO();
    		clmPolSplitFinVO.setLossPcmAm(param_lossAdvanceVO.getLossAdvanceAm());
    		clmPolSplitFinVO.setExpPcmAm(param_lossAdvanceVO.getExpenseAdvanceAm());
    		clmPolSplitFinVO.setLossPtdAm(clmPolSplitFinVO.getLossPtdAm()+clmPolSplitFinVO.getLossPcmAm());
    		clmPolSplitFinVO.setExpPtdAm(clmPolSplitFinVO.getExpPtdAm()+clmPolSplitFinVO.getExpPcmAm());
    		createRowForLA();
    	}
    	else
    		throw new Exception("Row not found in CPSF table for an existing claim" + lossAdvancePK.getTpaId() + lossAdvancePK.getClientCd() + lossAdvancePK.getBranchNo() + lossAdvancePK.getCaseNo() );
    }

	/**
	 * Updates every row of the claim, whatever its calc type, layer or component. Gross-component
	 * rows also get status PRCS, and every row gets reason DEL and the given valuation expiry.
	 */
	public void delete(ClmPolSplitFinPK par_ClmPolSplitFinPK, Date par_FinclValtnDt ) throws Exception{
		
		clmPolSplitFinFilter.intialize();
		clmPolSplitFinFilter.setTpaId(par_ClmPolSplitFinPK.getTpaId());
		clmPolSplitFinFilter.setClientCdFrom(par_ClmPolSplitFinPK.getClientCd());
		clmPolSplitFinFilter.setBranchNo(par_ClmPolSplitFinPK.getBranchNo());
		clmPolSplitFinFilter.setCaseNo(par_ClmPolSplitFinPK.getCaseNo());
		
		clmPolSplitFinJoinSearchBean.findClaim(clmPolSplitFinFilter);
	
		while (clmPolSplitFinJoinSearchBean.next()) {
			clmPolSplitFinVO = clmPolSplitFinJoinSearchBean.getClmPolSplitFinVO();
			clmPolSplitFinPK = clmPolSplitFinVO.getClmPolSplitFinPK();
			if (clmPolSplitFinPK.isSplitComponentGross())
				clmPolSplitFinVO.setSpltlsPrcStatCd("PRCS");
			clmPolSplitFinVO.setExpirationRsnCd("DEL");
			clmPolSplitFinVO.setFinclValtnXprDt(par_FinclValtnDt);
			clmPolSplitFinVO.setAuditTrailId(auditTrailId);
			clmPolSplitFinBean.update(clmPolSplitFinVO);
		   }
	}

	/**
	 * A claim-symbol row still being found means the claim keeps a symbol, and nothing changes.
	 * Only when none is found is the first gross row flagged TBDL.
	 */
	public void markForDelete(ClmSymbolVO par_ClmSymbolVO) throws Exception{
		clmSymbolPk = par_ClmSymbolVO.getClmSymbolPK();

		// Retrieve to check if a symbol is still attached to the claim
		claimSymbolFilter.setTpaId(clmSymbolPk.getTpaId());
		claimSymbolFilter.setClientCd(clmSymbolPk.getClientCd());
		claimSymbolFilter.setBranchNo(clmSymbolPk.getBranchNo());
		claimSymbolFilter.setCaseNo(clmSymbolPk.getCaseNo());

		claimSymbolJoinSearchBean.findClaim(claimSymbolFilter);
		
		if (!claimSymbolJoinSearchBean.next()) {
			
			retrieveForClaim();
			
			if (clmPolSplitFinJoinSearchBean.next()) {
				clmPolSplitFinVO = clmPolSplitFinJoinSearchBean.getClmPolSplitFinVO();
				clmPolSplitFinVO.setSpltlsPrcStatCd("TBDL");
				clmPolSplitFinVO.setAuditTrailId(auditTrailId);
				clmPolSplitFinBean.update(clmPolSplitFinVO);
			}

		}
	}
	/**
	 * Counts the rows handed to populateGross.
	 */
	int cbiCallCtr = 0;
	/**
	 * True only during processChgInPolicyNoChgInFincls, which sets it before its work and resets
	 * it afterward; createRowForITC reads it.
	 */
	private boolean chgInPolicyNoChgInFincls;
	
	public void printStats() {

		System.out.println("       MU - CPSF Update Stats            ");
		System.out.println("       ======================            ");
		System.out.println("Number of New Claims Processed         : " + newFinclCtr);
		System.out.println("Number of New Clm/first Sym Processed  : " + newClmCtr);
		System.out.println("Number of New Clm/diff Sym Processed   : " + newClmNewSymCtr);
		System.out.println("Number of Old Claims Processed         : " + oldFinclCtr);
		System.out.println("Number of Claims with policy Change    : " + polChgCtr);
		System.out.println("Number of Claims with no policy Change : " + polNoChgCtr);
		System.out.println("Number of rows called for CBI Process  : " + cbiCallCtr);
		System.out.println("=========================================");

	}
	
	/**
	 * Handles a policy change with no new valuation, using the date from the symbol's valuation
	 * date. The row is expired without any date check, the reversal and the active ITC row are
	 * inserted, and a reversing bill row is written. No MTH row is inserted and nothing goes to
	 * populateGross.
	 */
	public void processChgInPolicyNoChgInFincls(ClmSymbolVO parm_clmSymbolVo) throws Exception{
    	clmSymbolVo = parm_clmSymbolVo;
		clmSymbolPk = parm_clmSymbolVo.getClmSymbolPK();
		finclEffDt = clmSymbolVo.getValuationEfctvDt();
		chgInPolicyNoChgInFincls = true;
    	retrieveForClaim();
    	if (clmPolSplitFinJoinSearchBean.next()) {
    		clmPolSplitFinVO = clmPolSplitFinJoinSearchBean.getClmPolSplitFinVO();
    		populateCbiKey();
    		expire();
    		populateChgdPolicyFincls();
    		createRvseCbiRow();
    		chgInPolicyNoChgInFincls = false;
    		
    	} else
    		throw new Exception("Row not found in CPSF table for an existing claim" + clmSymbolPk.getTpaId() + clmSymbolPk.getClientCd() + clmSymbolPk.getBranchNo() + clmSymbolPk.getCaseNo() );

	}

	/**
	 * Covers every primary row as of the date, in any layer or component. Non-gross rows get
	 * status RVSD plus an inserted reversing ITC row under their own key. Gross rows only have
	 * their status set to RVSD.
	 */
	public void reverse(ClmPolSplitFinPK parm_clmPolSplitFinPK, Date par_FinclValtnDt ) throws Exception{
		
		clmPolSplitFinFilter.intialize();
		finclEffDt = par_FinclValtnDt;
		clmPolSplitFinFilter.setTpaId(parm_clmPolSplitFinPK.getTpaId());
		clmPolSplitFinFilter.setClientCdFrom(parm_clmPolSplitFinPK.getClientCd());
		clmPolSplitFinFilter.setBranchNo(parm_clmPolSplitFinPK.getBranchNo());
		clmPolSplitFinFilter.setCaseNo(parm_clmPolSplitFinPK.getCaseNo());
		clmPolSplitFinFilter.setCalcTypeCd("PRIMRY");
		clmPolSplitFinFilter.setAsOfFinclValtnEffDt(finclEffDt);
		
		clmPolSplitFinJoinSearchBean.findClaim(clmPolSplitFinFilter);
	
		while (clmPolSplitFinJoinSearchBean.next()) {
			clmPolSplitFinVO = clmPolSplitFinJoinSearchBean.getClmPolSplitFinVO();
			if (!clmPolSplitFinVO.getClmPolSplitFinPK().isSplitComponentGross()){
				clmPolSplitFinVO.setSpltlsPrcStatCd("RVSD");
				createRvseRow();
			}
			else{
				clmPolSplitFinVO.setSpltlsPrcStatCd("RVSD");
				clmPolSplitFinBean.update(clmPolSplitFinVO);
			}
		   }
	}

	
}
