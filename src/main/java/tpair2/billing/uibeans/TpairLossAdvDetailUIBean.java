/*
 * Extends the loss advance detail bean with two ways to load a loss advance. One takes its full
 * key plus a mode. The other takes an invoice id and type, finds the matching loss advance, and
 * loads it through the key path in View mode. In any mode other than New the inherited detail and
 * status lookups run and the status cursor is drained; in New mode only the two correction status
 * codes are checked.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;

import tpair1.common.structures.LossAdvanceFilter;

import tpair2.cmpcls.grp24.LossAdvanceJoinSearchBean;
import tpair2.entityvo.grp24.LossAdvancePK;

public class TpairLossAdvDetailUIBean extends LossAdvDetailUIBean {
	
	private LossAdvanceFilter lossAdvanceFilter;
	private LossAdvanceJoinSearchBean lossAdvanceJoinSearchBean;
	private int cnt;
	
	public TpairLossAdvDetailUIBean(Connection theConn) throws Exception{
		super(theConn);
		lossAdvanceJoinSearchBean = new LossAdvanceJoinSearchBean(theConn);
		lossAdvanceFilter = new LossAdvanceFilter();
	}
	public boolean canCreateLossAdvance()
	{
		// True only when both the policy and contract correction status codes are exactly "V"; the
		// check is case-sensitive.
		if(policyCorrStatCd.equals("V") && contractCorrStatCd.equals("V"))
			return true;
		else
			return false;
	}
	
	
	/**
	 * Stores the key fields of the given loss advance. In 'New' mode only
	 * checks whether a loss advance can be created; in any other mode the
	 * loss advance and its status details are retrieved.
	 */
	public boolean populate(LossAdvancePK lossAdvancePK,String par_mode) throws Exception{
		/*
		 * we store the params as instance vaiables in the UIBean
		 * 
		 */
		
		mode = 		par_mode;
		// The key parts are copied into inherited fields before the mode check, so they are set in
		// both branches.
		tpaId = 	lossAdvancePK.getTpaId();
		clientCd = 	lossAdvancePK.getClientCd();		
		branchNo =	lossAdvancePK.getBranchNo();		
		caseNo  = 	lossAdvancePK.getCaseNo();				
		symbolNo = 	lossAdvancePK.getCaseSymbolNo();				
		symbolCreateDt = lossAdvancePK.getSymbolCreateDt();
		finclValtnEffDt = lossAdvancePK.getFinclValtnEffDt();
		txnEntryTs = lossAdvancePK.getTxnEntryTs();
			
		// Mode comparison is case-sensitive; any value other than New, including View, takes the
		// retrieval branch.
		if(mode.equals("New"))
		{
			if(!this.canCreateLossAdvance())
			{
				return false;
			}
		}
		else
		{
			// Details are retrieved before status details, and the loop then reads every status
			// row so the cursor is consumed before returning.
			this.retrieveLossAdvDetails();
			this.retrieveLossAdvStatDetails();
			//fetch the details from the elements using next
			
			while(this.hasMoreLossAdvStatDetailElements())			
			{				
				this.nextLossAdvStatDetail();				
			}	
		}
		return true;
	}
	/**
	 * Only the first match is used; the boolean from the key-based populate is ignored, and View
	 * mode always yields true there.
	 */
	public void populate(int invoiceId, String invoiceType) throws Exception{
		lossAdvanceFilter.setInvoiceId(invoiceId);
		lossAdvanceFilter.setInvoiceType(invoiceType);
		lossAdvanceJoinSearchBean.find(lossAdvanceFilter);
		// Each key part is copied into the inherited lossAdvancePK, which must already exist, and
		// that key is then loaded in View mode.
		if(lossAdvanceJoinSearchBean.next()){
			this.lossAdvancePK.setBranchNo(lossAdvanceJoinSearchBean.getLossAdvanceVO().getLossAdvancePK().getBranchNo());
			this.lossAdvancePK.setClientCd(lossAdvanceJoinSearchBean.getLossAdvanceVO().getLossAdvancePK().getClientCd());
			this.lossAdvancePK.setCaseNo(lossAdvanceJoinSearchBean.getLossAdvanceVO().getLossAdvancePK().getCaseNo());
			this.lossAdvancePK.setTpaId(lossAdvanceJoinSearchBean.getLossAdvanceVO().getLossAdvancePK().getTpaId());
			this.lossAdvancePK.setFinclValtnEffDt(lossAdvanceJoinSearchBean.getLossAdvanceVO().getLossAdvancePK().getFinclValtnEffDt());
			this.lossAdvancePK.setCaseSymbolNo(lossAdvanceJoinSearchBean.getLossAdvanceVO().getLossAdvancePK().getCaseSymbolNo());
			this.lossAdvancePK.setSymbolCreateDt(lossAdvanceJoinSearchBean.getLossAdvanceVO().getLossAdvancePK().getSymbolCreateDt());
			this.lossAdvancePK.setTxnEntryTs(lossAdvanceJoinSearchBean.getLossAdvanceVO().getLossAdvancePK().getTxnEntryTs());
			this.populate(lossAdvancePK,"View");
		}
		else{
			// An invoice with no loss advance ends in this exception rather than in an empty bean.
			throw new Exception("No loss advance found for the given invoice id");
		}
		
	}



}
