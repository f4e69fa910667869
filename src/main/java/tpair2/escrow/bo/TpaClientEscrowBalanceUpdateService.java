/*
 * Keeps versioned client escrow balances keyed by TPA, client, reimbursement category and escrow
 * prefix. Each new version is inserted with the sequence after the highest one stored for those
 * four values. Amounts are never overwritten: update, delete and copyPrvValuation expire the
 * current row and insert a fresh one, and create inserts only when no active row exists for the
 * effective date. copyEscrowForClient carries earlier active balances forward to a new date.
 * createRow and createDelRow fill the bookkeeping columns, and every row carries the audit trail
 * id from the constructor.
 */
package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp25.TpaClientEscrowBalanceBean;
import tpair2.entityvo.grp25.TpaClientEscrowBalancePK;
import tpair2.entityvo.grp25.TpaClientEscrowBalanceVO;

public class TpaClientEscrowBalanceUpdateService {

	private TpaClientEscrowBalanceBean tpaClientEscrowBalanceBean;
	private TpaClientEscrowBalanceVO tableClientEscrowBalanceVO;
	private TpaClientEscrowBalanceVO tableTpaClientEscrowBalanceVO;
	private TpaClientEscrowBalanceVO userTpaClientEscrowBalanceVO;
	private TpaClientEscrowBalancePK tpaClientEscrowBalancePK;
	private TpaClientEscrowBalancePK userTpaClientEscrowBalancePK;
	private int auditTrailId;
	private String tableName;
	private Timestamp timeStamp;
	/**
	 * Holds the sequence for the row about to be written; each write path sets it just before
	 * inserting, and the next call overwrites it.
	 */
	private int balanceSqn;
	
	
	public TpaClientEscrowBalanceUpdateService(Connection par_connection , int par_auditTrailId) throws Exception{
		auditTrailId = par_auditTrailId;
		tpaClientEscrowBalanceBean = new TpaClientEscrowBalanceBean(par_connection);
	}
	
	public void setTimeStamp(Timestamp stp) throws Exception{
		timeStamp = stp;
	}
	
	public void create(TpaClientEscrowBalanceVO userTpaClientEscrowBalanceVO) throws Exception{
	//pre condn: no active row may exist for (tpaId,clientCd,reimbursement category,escrow prefix,balance eff date)
		if(!tpaClientEscrowBalanceBean.findActiveRowByBalanceEffDt(userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getTpaId(),
                                                                    userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getClientCd(),
                                                                    userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getReimbrsmentCategoryCd(),
                                                                    userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getEscrowPrefixCd(),
                                                                    userTpaClientEscrowBalanceVO.getBalanceEffDt()))
		

		{
		//query max sequence number , query is based on tpa_id , client_cd, reimb_cat_cd & escrow_prefix_cd only
	int	maxBalanceSqn =tpaClientEscrowBalanceBean.getMaxClientEscrowSqn(userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getTpaId(),
																	 	 userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getClientCd(),
																	 	 userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getReimbrsmentCategoryCd(),
																	 	 userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getEscrowPrefixCd());
			
				// Example: if sequences 1 to 4 already exist for these four values under any
				// effective dates, the new row gets 5.
				balanceSqn = maxBalanceSqn + 1;
				userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setClientEscrowSqn(balanceSqn);
				createRow(userTpaClientEscrowBalanceVO);
			} else {
				throw new Exception("TPA Escrow Balance for TPA " + userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getTpaId() +" ,Cleint Code" + userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getClientCd()+" ,Reimbursement Category Code" + userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getReimbrsmentCategoryCd() + " ,Escrow Prefix Code " + userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getEscrowPrefixCd()  + " and Balance Effective Date " + userTpaClientEscrowBalanceVO.getBalanceEffDt() + " found in table TTPA_CLIENT_ESCROW_BALANCE");
            }
		
	}
	
	/**
	 * Stamps a new current version: entry time now, source FUSION, blank expiration reason, active
	 * flag Y, and default transaction and balance expiry dates, so the balance stays open until a
	 * later version expires it.
	 */
	private void createRow(TpaClientEscrowBalanceVO userTpaClientEscrowBalanceVO) throws Exception {
		
		userTpaClientEscrowBalanceVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
		userTpaClientEscrowBalanceVO.setSystemSourceCd("FUSION");
		userTpaClientEscrowBalanceVO.setExpirationReasonCd(" ");
		userTpaClientEscrowBalanceVO.setActiveSystemIn("Y");
		userTpaClientEscrowBalanceVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userTpaClientEscrowBalanceVO.setAuditTrailId(auditTrailId);
		userTpaClientEscrowBalanceVO.setBalanceExpDt(TpairConstants.DEFAULT_EXP_DATE);
		tpaClientEscrowBalanceBean.create(userTpaClientEscrowBalanceVO);
		
	}
	
	/**
	 * Closes a stored version by setting reason COR, today's transaction expiry and active flag N,
	 * then writes it back with update. The amount and key are left unchanged.
	 */
	private void expireRow(TpaClientEscrowBalanceVO tableTpaClientEscrowBalanceVO) throws SQLException {
		tableTpaClientEscrowBalanceVO.setExpirationReasonCd("COR");
		tableTpaClientEscrowBalanceVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		tableTpaClientEscrowBalanceVO.setActiveSystemIn("N");
		tpaClientEscrowBalanceBean.update(tableTpaClientEscrowBalanceVO);
	}
	
	/**
	 * Unlike expireRow, this only writes back what the caller already changed on the object, here
	 * the balance expiry date. It leaves the reason, the flag and the transaction expiry
	 * untouched.
	 */
	private void expireClientEscrowBalance(TpaClientEscrowBalanceVO tableTpaClientEscrowBalanceVO) throws SQLException {
		tpaClientEscrowBalanceBean.update(tableTpaClientEscrowBalanceVO);
	}
	
	
	public void update(TpaClientEscrowBalanceVO userTpaClientEscrowBalanceVO) throws Exception {
	//PreCondn : Active Record
		

		if(tpaClientEscrowBalanceBean.findActiveRowByBalanceEffDt(userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getTpaId(),
                                                                   userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getClientCd(),
                                                                   userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getReimbrsmentCategoryCd(),
                                                                   userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getEscrowPrefixCd(),
                                                                   userTpaClientEscrowBalanceVO.getBalanceEffDt()))

		{
			tableClientEscrowBalanceVO = tpaClientEscrowBalanceBean.getTpaClientEscrowBalanceVO();
			int maxBalanceSqn = tpaClientEscrowBalanceBean.getMaxClientEscrowSqn(userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getTpaId(),userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getClientCd(),userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getReimbrsmentCategoryCd(), userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getEscrowPrefixCd());
			
			 balanceSqn = maxBalanceSqn + 1;
			userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setClientEscrowSqn(balanceSqn);
			// Only a changed amount produces a new version: the stored row is expired, then the
			// caller's values are inserted under the next sequence. With equal amounts nothing is
			// written, even though the caller's key already holds the new sequence.
			if (userTpaClientEscrowBalanceVO.getEscrowBalanceAm() != tableClientEscrowBalanceVO.getEscrowBalanceAm()){
				expireRow(tableClientEscrowBalanceVO);
				createRow(userTpaClientEscrowBalanceVO);
			} 
			
			} else {
				throw new Exception("TPA Escrow Balance for TPA " + userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getTpaId() +" ,Cleint Code" + userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getClientCd()+" ,Reimbursement Category Code" + userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getReimbrsmentCategoryCd() + " ,Escrow Prefix Code " + userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getEscrowPrefixCd()  + " and Balance Effective Date " + userTpaClientEscrowBalanceVO.getBalanceEffDt() + " not found in table TTPA_CLIENT_ESCROW_BALANCE");
			}
	


	}
	
	public void delete(TpaClientEscrowBalanceVO userTpaClientEscrowBalanceVO) throws Exception {
	tableName="TTPA_CLIENT_ESCROW_BALANCE";
	
	//Precondi active row exists to perform delete
	if(tpaClientEscrowBalanceBean.findActiveRowByBalanceEffDt(userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getTpaId(),
                                                                   userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getClientCd(),
                                                                   userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getReimbrsmentCategoryCd(),
                                                                   userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getEscrowPrefixCd(),
                                                                   userTpaClientEscrowBalanceVO.getBalanceEffDt())){

		tableClientEscrowBalanceVO=tpaClientEscrowBalanceBean.getTpaClientEscrowBalanceVO();
		
		int maxBalanceSqn = tpaClientEscrowBalanceBean.getMaxClientEscrowSqn(userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getTpaId(),userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getClientCd(),userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getReimbrsmentCategoryCd(), userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getEscrowPrefixCd());
		// The stored object is expired first, which writes COR. It is then given the next sequence
		// and passed to createDelRow, which turns it into an inactive DEL row that keeps the
		// stored amount. A delete therefore leaves two rows: the expired original and a DEL
		// marker.
		expireRow(tableClientEscrowBalanceVO);
		 balanceSqn = maxBalanceSqn + 1;
		tableClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setClientEscrowSqn(balanceSqn);
		createDelRow(tableClientEscrowBalanceVO);
				
		} else {

			throw new Exception("TPA Escrow Balance for TPA " + userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getTpaId() +" ,Cleint Code" + userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getClientCd()+" ,Reimbursement Category Code" + userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getReimbrsmentCategoryCd() + " ,Escrow Prefix Code " + userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getEscrowPrefixCd()  + " and Balance Effective Date " + userTpaClientEscrowBalanceVO.getBalanceEffDt() + " not found in table TTPA_CLIENT_ESCROW_BALANCE");


		}
	}
	
		
	/**
	 * Closes the row found by the exact primary key, setting its balance expiry to the caller's
	 * effective date, then inserts the caller's values as the next version. If no row has that
	 * key, the method returns without writing or throwing.
	 */
	public void copyPrvValuation(TpaClientEscrowBalanceVO userTpaClientEscrowBalanceVO) throws Exception {
	//Precondi previous record exists for the primary key
	if(tpaClientEscrowBalanceBean.findByPrimaryKey(userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK()))
	{
	userTpaClientEscrowBalancePK=userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK();
	tableTpaClientEscrowBalanceVO = tpaClientEscrowBalanceBean.getTpaClientEscrowBalanceVO();
	// Setting the balance expiry before expireRow lets its single update store both the new
	// balance end date and the COR expiry.
	tableTpaClientEscrowBalanceVO.setBalanceExpDt(userTpaClientEscrowBalanceVO.getBalanceEffDt());
	expireRow(tableTpaClientEscrowBalanceVO);
	
	int maxBalanceSqn = tpaClientEscrowBalanceBean.getMaxClientEscrowSqn(userTpaClientEscrowBalancePK.getTpaId(),userTpaClientEscrowBalancePK.getClientCd(),userTpaClientEscrowBalancePK.getReimbrsmentCategoryCd(), userTpaClientEscrowBalancePK.getEscrowPrefixCd());
	
	balanceSqn = maxBalanceSqn + 1;
	userTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setClientEscrowSqn(balanceSqn);
	createRow(userTpaClientEscrowBalanceVO);
	
	}
	
	}
	
	/**
	 * Marks a deletion: the row is written inactive with reason DEL and today's transaction
	 * expiry, but with the default balance expiry date and a fresh entry time.
	 */
	private void createDelRow(TpaClientEscrowBalanceVO userTpaClientEscrowBalanceVO) throws SQLException {
		userTpaClientEscrowBalanceVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
		userTpaClientEscrowBalanceVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		userTpaClientEscrowBalanceVO.setActiveSystemIn("N");
		userTpaClientEscrowBalanceVO.setBalanceExpDt(TpairConstants.DEFAULT_EXP_DATE);
		userTpaClientEscrowBalanceVO.setSystemSourceCd("FUSION");
		userTpaClientEscrowBalanceVO.setAuditTrailId(auditTrailId);
		userTpaClientEscrowBalanceVO.setExpirationReasonCd("DEL");
		tpaClientEscrowBalanceBean.create(userTpaClientEscrowBalanceVO);
	  }
	  
	  
	/**
	 * Works through the bean's cursor of active balances for the TPA, one row per next() call.
	 * Rows whose effective date is on or after the given date are skipped.
	 */
	public void copyEscrowForClient(short par_tpaId, Date par_balanceEffDt) throws Exception {

		tpaClientEscrowBalanceBean.findAllActiveClient(par_tpaId);
		while(tpaClientEscrowBalanceBean.next()) {
			tableTpaClientEscrowBalanceVO = tpaClientEscrowBalanceBean.getTpaClientEscrowBalanceVO();
		
			// balances effective before the new date are closed and carried forward with a new sequence
			if (tableTpaClientEscrowBalanceVO.getBalanceEffDt().before(par_balanceEffDt)) {
				
			System.out.println("inside if balance eff date compare of copyEscrowForClient() method");
					
			// The same object is used twice. It is first written back with only its balance expiry
			// moved to the new date. Then it is inserted again with the new effective date, the
			// next sequence and its amount unchanged. For example, if 2 is the highest sequence
			// for its key, the closed row keeps 2 and the copy gets 3.
			tableTpaClientEscrowBalanceVO.setBalanceExpDt(par_balanceEffDt);
			expireClientEscrowBalance(tableTpaClientEscrowBalanceVO);
			tableTpaClientEscrowBalanceVO.setBalanceEffDt(par_balanceEffDt);
			// The maximum is read again for each row, so every carried-forward copy gets the next
			// free sequence for its own key.
			int maxBalanceSqn = tpaClientEscrowBalanceBean.getMaxClientEscrowSqn(tableTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getTpaId(),tableTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getClientCd(),tableTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getReimbrsmentCategoryCd(), tableTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().getEscrowPrefixCd());
		
			balanceSqn = maxBalanceSqn + 1;
			tableTpaClientEscrowBalanceVO.getTpaClientEscrowBalancePK().setClientEscrowSqn(balanceSqn);
			createRow(tableTpaClientEscrowBalanceVO);
			}
			
		}
	}
	

}
