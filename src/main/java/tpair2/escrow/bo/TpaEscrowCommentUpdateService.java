/*
 * Keeps one active escrow comment per TPA, escrow prefix and balance sequence, replacing it by
 * expiring the old row and inserting the new one rather than editing text in place. A
 * TpaEscrowCommentBean on the caller's connection finds the active row, and getTpaEscrowCommentVO
 * then returns it for comparison and expiry. Both create and update throw when the row's presence
 * or content does not fit the request.
 */
package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp25.TpaEscrowCommentBean;
import tpair2.entityvo.grp25.TpaEscrowCommentPK;
import tpair2.entityvo.grp25.TpaEscrowCommentVO;

public class TpaEscrowCommentUpdateService {

	private TpaEscrowCommentBean tpaEscrowCommentBean;

	private TpaEscrowCommentVO tableTpaEscrowCommentVO;

	private TpaEscrowCommentPK tpaEscrowCommentPK;

	private int auditTrailId;

	private String tableName;

	private Timestamp timeStamp;
		
	private int balanceSqn;
	
	public TpaEscrowCommentUpdateService(Connection par_connection,int par_auditTrailId) throws Exception {
		
		this.auditTrailId = par_auditTrailId;                  
		this.tpaEscrowCommentBean = new TpaEscrowCommentBean(par_connection);
		
	}	

	/**
	 * Inserts only when no active row exists for the key; the caller supplies the balance
	 * sequence, and none is derived here.
	 */
	public void create(TpaEscrowCommentVO userTpaEscrowCommentVO) throws Exception {
		
		boolean flag = tpaEscrowCommentBean.findActiveRow(
				userTpaEscrowCommentVO.getTpaEscrowCommentPK().getTpaId(),
				userTpaEscrowCommentVO.getTpaEscrowCommentPK().getEscrowPrefixCd(),userTpaEscrowCommentVO.getTpaEscrowCommentPK().getBalanceSqn());
		
		if (!flag) {

			createRow(userTpaEscrowCommentVO);
   			
		} else {
			
			throw new Exception("TPA Escrow Comment for TPA "+userTpaEscrowCommentVO.getTpaEscrowCommentPK().getTpaId()+" ,Comment End Date "
				+ " and Escrow Run Seq No "
				+" found in table TTPA_ESCROW_COMMENT");
		}
		
	}	

	/**
	 * Entry time is read at insert, so each new row gets the current time, the shared default
	 * expiry date and this service's audit trail id.
	 */
	private void createRow(TpaEscrowCommentVO userTpaEscrowCommentVO) throws SQLException {
		
		userTpaEscrowCommentVO.getTpaEscrowCommentPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp());                  
		userTpaEscrowCommentVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);	
		userTpaEscrowCommentVO.setAuditTrailId(auditTrailId);
		tpaEscrowCommentBean.create(userTpaEscrowCommentVO);
		
	}

	public void update(TpaEscrowCommentVO userTpaEscrowCommentVO) throws Exception {
		
		boolean flag = tpaEscrowCommentBean.findActiveRow(
				userTpaEscrowCommentVO.getTpaEscrowCommentPK().getTpaId(),
				userTpaEscrowCommentVO.getTpaEscrowCommentPK().getEscrowPrefixCd(),userTpaEscrowCommentVO.getTpaEscrowCommentPK().getBalanceSqn());
		
		if (flag) {
			
			tableTpaEscrowCommentVO = tpaEscrowCommentBean.getTpaEscrowCommentVO();
			
			// Expiry runs before the insert, so the old row closes with today's date and the new
			// one starts with the default expiry.
			if (!compare(userTpaEscrowCommentVO,tableTpaEscrowCommentVO)) {
				expireRow(tableTpaEscrowCommentVO);
				createRow(userTpaEscrowCommentVO);
			
			} else {
				// Unchanged text is an error, not a no-op.
				throw new Exception("TPA Escrow Comment Entered by user is same as that of Table value for TPA "+userTpaEscrowCommentVO.getTpaEscrowCommentPK().getTpaId()+" ,Balance Effective Date "
						+" and Escrow Run Seq No "
						+" found in table TTPA_ESCROW_COMMENT");
			}
			
		} else {
			throw new Exception("TPA Escrow Comment Entered by user is same as that of Table value for TPA "+userTpaEscrowCommentVO.getTpaEscrowCommentPK().getTpaId()+" ,Balance Effective Date "
					+" and Escrow Run Seq No "
					+" NOT found in table TTPA_ESCROW_COMMENT");
		}
		
	}	

	/**
	 * Only the table text is trimmed: a table value "Paid  " equals a user value "Paid", but a
	 * user value "Paid " differs from a table value "Paid". A null text on either side throws.
	 */
	private boolean compare(TpaEscrowCommentVO userTpaEscrowCommentVO, TpaEscrowCommentVO tableTpaEscrowCommentVO)
		throws Exception {

		if (!(userTpaEscrowCommentVO.getCommentTx().equals(tableTpaEscrowCommentVO.getCommentTx().trim()))) {
			return false;
		}

		return true;
	}

	/**
	 * Unlike createRow, sets today's date from DateRoutine as TxnXpiryDt; the row's other fields
	 * are written back as read.
	 */
	private void expireRow(TpaEscrowCommentVO tableTpaEscrowCommentVO) throws SQLException {
		
		tableTpaEscrowCommentVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		tpaEscrowCommentBean.update(tableTpaEscrowCommentVO);
		
	}

}
