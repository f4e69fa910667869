/*
 * Keeps insured escrow comments versioned: a stored row is never edited in place. Instead, a
 * change expires the active row and inserts a new one. The active row is looked up by contract
 * number, contract effective date, escrow prefix code and balance sequence. create refuses when an
 * active row already exists, and update requires both an active row and changed comment text.
 * Every inserted row gets the current timestamp in its key, the default expiry date, and the audit
 * trail id given to the constructor.
 */
package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp25.InsuredEscrowCommentBean;
import tpair2.entityvo.grp25.InsuredEscrowCommentPK;
import tpair2.entityvo.grp25.InsuredEscrowCommentVO;

public class InsuredEscrowCommentUpdateService {
	
	private InsuredEscrowCommentBean insuredEscrowCommentBean;
	
	private InsuredEscrowCommentVO tableInsuredEscrowCommentVO;
	
	private InsuredEscrowCommentPK insuredEscrowCommentPK;
	
	/**
	 * Stamped onto every row this service inserts.
	 */
	private int auditTrailId;
	
	private String tableName;
	
	private Timestamp timeStamp;
	
	private int balanceSqn;
	
	public InsuredEscrowCommentUpdateService(Connection par_connection,int par_auditTrailId) throws Exception {
		auditTrailId = par_auditTrailId;
		insuredEscrowCommentBean  = new InsuredEscrowCommentBean(par_connection);
	}
	
	/*
	 * If any entry is found in the table throw an error. Else:
	 * 1.set the Time stamp for Txn Entry
	 * 2.Create it with
	 * 	 Time Stamp
	 * 	 Audit Trail Id 
	 */
	public void create(InsuredEscrowCommentVO userInsuredEscrowCommentVO) throws Exception{
		// A row counts as present only if findActiveRow matches all four key parts; any other
		// combination is free to be created.
		if(!insuredEscrowCommentBean.findActiveRow(userInsuredEscrowCommentVO.getInsuredEscrowCommentPK().getContractNo(),
				userInsuredEscrowCommentVO.getInsuredEscrowCommentPK().getContractEfctvDt(),
				userInsuredEscrowCommentVO.getInsuredEscrowCommentPK().getEscrowPrefixCd(),
				userInsuredEscrowCommentVO.getInsuredEscrowCommentPK().getBalanceSqn())){
			createRow(userInsuredEscrowCommentVO);
		}
		else{
			throw new Exception("Insured Escrow Comment for ContractNo " + userInsuredEscrowCommentVO.getInsuredEscrowCommentPK().getContractNo() 
					+" ,Comment End Date " +" and Escrow Balance Seq No "+ " found in table TINSD_ESCROW_COMMENT");
		}
	}

	/**
	 * Writes the entry timestamp, expiry date and audit id straight into the caller's VO, so the
	 * caller sees these values after the call.
	 */
	private void createRow(InsuredEscrowCommentVO userInsuredEscrowCommentVO) throws SQLException{
		userInsuredEscrowCommentVO.getInsuredEscrowCommentPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
		userInsuredEscrowCommentVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userInsuredEscrowCommentVO.setAuditTrailId(auditTrailId);
		insuredEscrowCommentBean.create(userInsuredEscrowCommentVO);
	}
	
	public void update(InsuredEscrowCommentVO userInsuredEscrowCommentVO) throws Exception{
		if(insuredEscrowCommentBean.findActiveRow(userInsuredEscrowCommentVO.getInsuredEscrowCommentPK().getContractNo(),
				userInsuredEscrowCommentVO.getInsuredEscrowCommentPK().getContractEfctvDt(),
				userInsuredEscrowCommentVO.getInsuredEscrowCommentPK().getEscrowPrefixCd(),
				userInsuredEscrowCommentVO.getInsuredEscrowCommentPK().getBalanceSqn())){
			// Taken from the bean right after the successful findActiveRow call, so it is the
			// active row that call matched.
			tableInsuredEscrowCommentVO = insuredEscrowCommentBean.getInsuredEscrowCommentVO();
			if(!compare(userInsuredEscrowCommentVO, tableInsuredEscrowCommentVO)){
					// The old row is expired with today's date before the new version is inserted,
					// so history keeps both rows.
					expireRow(tableInsuredEscrowCommentVO);
					createRow(userInsuredEscrowCommentVO);
				}else{
					throw new Exception("TPA Escrow Comment Entered by user is same as that of Table value for TPA " + userInsuredEscrowCommentVO.getInsuredEscrowCommentPK().getContractNo()
							+" ,Balance Effective Date " +" and Escrow Run Seq No "+ " found in table TTPA_ESCROW_COMMENT");
				}
		}
		else{
			// Update without an existing active row fails instead of falling back to create.
			throw new Exception("TPA Escrow Comment Entered by user is same as that of Table value for TPA " + userInsuredEscrowCommentVO.getInsuredEscrowCommentPK().getContractNo()
					+" ,Balance Effective Date " +" and Escrow Run Seq No "+ " NOT found in table TTPA_ESCROW_COMMENT");
		}
	}
	
	/*
	 * Compares the field userInsuredEscrowCommentVO and tableInsuredEscrowCommentVO .
	 * If any change is found it returns false.
	 * Else returns true.
	 */
	private boolean compare(InsuredEscrowCommentVO userInsuredEscrowCommentVO,InsuredEscrowCommentVO tableInsuredEscrowCommentVO) throws Exception{
		// Only the comment text is compared, and only the stored text is trimmed. Stored "late fee
		// " against entered "late fee" counts as equal, so update throws. Entered "late fee "
		// against stored "late fee" counts as different, so a new version is written. A null text
		// on either side throws NullPointerException.
		if(!userInsuredEscrowCommentVO.getCommentTx().equals(tableInsuredEscrowCommentVO.getCommentTx().trim())){
			return false;
		}
		return true;
	}
	
	/*
	 * 1.Expire the row by updating txnXpiryDt = CurrentDate
	 */
	private void expireRow(InsuredEscrowCommentVO tableInsuredEscrowCommentVO) throws SQLException{
		// Sets the expiry on the row read from the table and writes that row back through the
		// bean.
		tableInsuredEscrowCommentVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		insuredEscrowCommentBean.update(tableInsuredEscrowCommentVO);
	}
}
