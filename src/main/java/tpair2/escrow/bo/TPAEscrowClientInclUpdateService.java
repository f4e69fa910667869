/*
 * Maintains rows of TTPA_ESCROW_CLIENT_INCL through a TpaEscrowClientInclBean bound to one
 * connection, and never edits a row in place. create inserts a row only when the bean finds no
 * active row for the given values. delete needs an active row: it expires that row with reason
 * COR, then inserts a copy of it marked DEL. Each row written carries the audit trail id passed to
 * the constructor.
 */
package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.ActiveRecordNotFoundException;

import tpair2.cmpcls.grp25.TpaEscrowClientInclBean;
import tpair2.entityvo.grp25.TpaEscrowClientInclPK;
import tpair2.entityvo.grp25.TpaEscrowClientInclVO;

public class TPAEscrowClientInclUpdateService{

	private TpaEscrowClientInclBean tpaEscrowClientInclBean;
	private TpaEscrowClientInclVO tableTpaEscrowClientInclVO;
	private TpaEscrowClientInclPK TpaEscrowClientInclPK;
	private int auditTrailId;
	private String tableName;
	
	public TPAEscrowClientInclUpdateService(Connection par_connection, int par_auditTrailId) throws Exception {
	auditTrailId = par_auditTrailId;
	tpaEscrowClientInclBean = new TpaEscrowClientInclBean(par_connection);
	}	
	
	public void delete(TpaEscrowClientInclVO userTpaEscrowClientInclVO) throws Exception{
	
	tableName = "TTPA_ESCROW_CLIENT_INCL";
	
	System.out.println("inside delete()");
	// On success, the values that get expired and copied are the stored row read back from the
	// bean, not the caller's object.
	if(!tpaEscrowClientInclBean.findActiveRow(userTpaEscrowClientInclVO)) {
	  System.out.println("inside if delete()");
	  throw new ActiveRecordNotFoundException();
	}
	
	 else {
	 	System.out.println("inside else delete()");
	tableTpaEscrowClientInclVO = tpaEscrowClientInclBean.getTpaEscrowClientInclVO();
	// Order matters. expireRow sets reason COR and today's expiry on the stored row and updates
	// it. createDelRow then overwrites the reason with DEL on that same object and inserts it as a
	// new row.
	expireRow(tableTpaEscrowClientInclVO);
	createDelRow(tableTpaEscrowClientInclVO);
	}

	}



	public void create(TpaEscrowClientInclVO userTpaEscrowClientInclVO)throws Exception{
		tableName = "TTPA_ESCROW_CLIENT_INCL";
		System.out.println("inside create method");
		if(tpaEscrowClientInclBean.findActiveRow(userTpaEscrowClientInclVO)){
			throw new Exception("Active Record found for combination TPA="+userTpaEscrowClientInclVO.getTpaEscrowClientInclPK().getTpaId()+" Reimburesement "+userTpaEscrowClientInclVO.getTpaEscrowClientInclPK().getReimbrsmntCategoryCd() + " Client Cd "+userTpaEscrowClientInclVO.getTpaEscrowClientInclPK().getClientCd());

		} else
		{
			createRow(userTpaEscrowClientInclVO);
		}

		}
		
	private void createDelRow(TpaEscrowClientInclVO userTpaEscrowClientInclVO) throws SQLException {
		userTpaEscrowClientInclVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		userTpaEscrowClientInclVO.setAuditTrailId(auditTrailId);
		userTpaEscrowClientInclVO.setExpirationReasonCd("DEL");
		tpaEscrowClientInclBean.create(userTpaEscrowClientInclVO);
	  }
	private void expireRow(TpaEscrowClientInclVO userTpaEscrowClientInclVO) throws SQLException {
		userTpaEscrowClientInclVO.setExpirationReasonCd("COR");
		userTpaEscrowClientInclVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		tpaEscrowClientInclBean.update(userTpaEscrowClientInclVO);
		}
	private void createRow(TpaEscrowClientInclVO userTpaEscrowClientInclVO) throws SQLException {
		// A blank reason and the default expiry date mark the inserted row as one that no later
		// change has expired.
		userTpaEscrowClientInclVO.setExpirationReasonCd(" ");
		userTpaEscrowClientInclVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userTpaEscrowClientInclVO.setAuditTrailId(auditTrailId);
		tpaEscrowClientInclBean.create(userTpaEscrowClientInclVO);
		}


   }
