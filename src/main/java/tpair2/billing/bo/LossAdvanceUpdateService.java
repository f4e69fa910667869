/*
 * Keeps loss advance rows and their status records in step, working through a row bean and a
 * companion status service built on the same connection. Create inserts the row with an open
 * expiry and then the status record for the same key. Update finds the row by primary key and
 * rewrites it only when the comparator reports a difference. It then passes the status to the
 * status service, and a changed status of CNCL or ABDN expires the row. The claim key and status
 * flag are instance fields that each update call overwrites.
 */
package tpair2.billing.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.ClaimNotFoundException;
import tpair1.common.structures.ClaimKey;
import tpair1.common.structures.LossAdvanceFilter;

import tpair2.cmpcls.grp24.LossAdvanceBean;
import tpair2.entityvo.grp24.LossAdvancePK;
import tpair2.entityvo.grp24.LossAdvanceVO;

public class LossAdvanceUpdateService {
	
	/**
	 * Other beans				
	 */
	private LossAdvanceStatUpdateService lossAdvanceStatUpdateService;
	
	private LossAdvanceBean lossAdvanceBean;
	private LossAdvanceComparator lossAdvanceComparator;	
	private ClaimKey claimKey = new ClaimKey();
	
	/** vo's */		
	private LossAdvanceVO tableLossAdvanceVO;
	
	/** data */
	private int auditTrailId;
	private Date currentDate;
	private boolean isStatusChanged;	
	private LossAdvanceFilter lossAdvanceFilter;
	
	
	/**
	 * ctor
	 * @param auditTrailId
	 * @param theConnection
	 * @throws SQLException
	 */
	public LossAdvanceUpdateService(int auditTrailId, Connection theConnection) throws SQLException {	
		
		this.auditTrailId = auditTrailId;		
				
		// Taken once here, so every expiry made by this instance carries the construction date,
		// not the date of the call.
		currentDate = DateRoutine.getCurrentDate();
		
		lossAdvanceComparator = new LossAdvanceComparator();
		
		/** Instantiate Beans */
		lossAdvanceBean = new LossAdvanceBean(theConnection);
		lossAdvanceStatUpdateService = new LossAdvanceStatUpdateService(auditTrailId, theConnection);
	}
	
    /**  
	 * create
	 * 
	 * creates row on table TLOSS_ADVANCE, TLOSS_ADVANCE_STAT
	 * 
	 */	
	
	public void create(LossAdvanceVO lossAdvanceVO) throws Exception {
		createRow(lossAdvanceVO);	
		// The row goes in before its status record, which is keyed by the same primary key.
		lossAdvanceStatUpdateService.create(lossAdvanceVO.getLossAdvancePK());
	}
	
	private void createRow(LossAdvanceVO lossAdvanceVO) throws Exception{		
		// The default expiry date and a blank reason mark the row as open until expire replaces
		// them with today's date and a code.
		lossAdvanceVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		lossAdvanceVO.setExpirationRsnCd(" ");
		lossAdvanceVO.setAuditTrailId(auditTrailId);
		lossAdvanceBean.create(lossAdvanceVO);
	}	
	
	/**  
	 * expire
	 * 
	 * expires row on table TLOSS_ADVANCE
	 * 
	 */	
	private void expire(LossAdvanceVO lossAdvanceVO, String rsnCode) throws Exception{
		lossAdvanceVO.setExpirationRsnCd(rsnCode);
		lossAdvanceVO.setTxnXpiryDt(currentDate);	
		lossAdvanceBean.update(lossAdvanceVO);
	}
	
	/**  
	 * update
	 * 
	 * updates row on table TLOSS_ADVANCE
	 * 
	 */
	
	public void update(LossAdvanceVO userLossAdvanceVO, String userLossAdvanceStatus) throws Exception{
		
		isStatusChanged = false;		
		
		// Filled before the lookup so the not-found exception can name the claim.
		populateClaimKey(userLossAdvanceVO.getLossAdvancePK());
							
		if(!lossAdvanceBean.findByPrimaryKey(userLossAdvanceVO.getLossAdvancePK()))			
			throw new ClaimNotFoundException("TLOSS_ADVANCE",claimKey);			
		
		tableLossAdvanceVO = lossAdvanceBean.getLossAdvanceVO();
		
		// update only when user data differs from the table row
		if(!lossAdvanceComparator.compare(userLossAdvanceVO, tableLossAdvanceVO)) {		
			userLossAdvanceVO.setAuditTrailId(auditTrailId);
			lossAdvanceBean.update(userLossAdvanceVO);			
		}
		
		// Runs even when the row itself was unchanged, and its result alone decides expiry. For
		// example, a changed status CNCL expires the row with CAN, while any other changed status
		// leaves it open.
		isStatusChanged = lossAdvanceStatUpdateService.update(userLossAdvanceVO.getLossAdvancePK(),userLossAdvanceStatus);
				
		if(isStatusChanged) {
			if(userLossAdvanceStatus.equals("CNCL"))				
				expire(userLossAdvanceVO,"CAN");
			else if(userLossAdvanceStatus.equals("ABDN"))
				expire(userLossAdvanceVO,"ABN");
		}		
					
	}	

	private void populateClaimKey(LossAdvancePK lossAdvancePK) {		
		claimKey.setTpaId(lossAdvancePK.getTpaId());		
		claimKey.setBranchNo(lossAdvancePK.getBranchNo());
		claimKey.setCaseNo(lossAdvancePK.getCaseNo());
		claimKey.setClientCd(lossAdvancePK.getClientCd());
		claimKey.setCaseSymbolNo(lossAdvancePK.getCaseSymbolNo());
		claimKey.setSymbolCreateDt(lossAdvancePK.getSymbolCreateDt());						
	}	
	
}
