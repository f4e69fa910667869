/*
 * Saves the user comment for the policy number and effective date held in PolicyDetailCommandParm.
 * It updates the active comment row if one exists, and otherwise creates the first row.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.structures.PolicyDetailCommandParm;

import tpair2.cmpcls.grp21.PolUserCommentBean;
import tpair2.entityvo.grp21.PolUserCommentVO;

public class PolUserCommentUpdate {
	private String saveStatus;
	private PolUserCommentVO polUserCommentVO;
	private PolUserCommentBean polUserCommentBean ;
	private Connection connection;
	private PolicyDetailCommandParm policyDetailCommandParm;

	public PolUserCommentUpdate(PolicyDetailCommandParm policyDetailCommandParm){
		this.policyDetailCommandParm = policyDetailCommandParm;
	}
	
	/**
	 * Returns "T" whenever the update or create returns. Any exception from the bean propagates to
	 * the caller instead of producing a status.
	 */
	public String updateComments(String textArea) throws Exception {


		// INITIALIZATIONS
		polUserCommentBean = new PolUserCommentBean(this.policyDetailCommandParm.getConnection());
	
		// If record exists, update comment
		if (polUserCommentBean.findActiveRow(this.policyDetailCommandParm.getPolicyNo(), this.policyDetailCommandParm.getPolicyEffDate()) ) {   // i.e.  A comment already exists
			// The existing row keeps its key and dates; only the text and the audit trail id
			// change before update.
			polUserCommentVO = polUserCommentBean.getPolUserCommentVO();
			polUserCommentVO.setCommentTx(textArea);
			polUserCommentVO.setAuditTrailId(policyDetailCommandParm.getAuditTrailId());
			polUserCommentBean.update(polUserCommentVO);
		
		}
		else {
			//Otherwise create the first comment with the entry date
		   polUserCommentVO = new PolUserCommentVO();
		   polUserCommentVO.setPolicyNo(this.policyDetailCommandParm.getPolicyNo());
		   polUserCommentVO.setPolicyEfctvDt(this.policyDetailCommandParm.getPolicyEffDate());
		   polUserCommentVO.setPolSystemSrcCd("FUSION");
		   polUserCommentVO.setAuditTrailId(policyDetailCommandParm.getAuditTrailId());
		   // The first comment always takes sequence 1, today's entry date and
		   // TpairConstants.DEFAULT_EXP_DATE as its expiry.
		   polUserCommentVO.setCommentSqn((short)1);
		   polUserCommentVO.setCommentTx(textArea);
		   polUserCommentVO.setTxnEntryDt(DateRoutine.getCurrentDate());
		   polUserCommentVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		   polUserCommentBean.create(polUserCommentVO);
		   
		}
		saveStatus = "T";
		return saveStatus;
	
	}
}
