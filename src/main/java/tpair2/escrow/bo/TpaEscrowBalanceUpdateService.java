/*
 * Maintains effective-dated escrow balance rows for a TPA and escrow prefix, never editing a live
 * balance in place but closing or deactivating the current row and inserting a new one with the
 * next sequence number. One TpaEscrowBalanceBean, built on the caller's connection, acts as both
 * query cursor and writer, so each find call repositions it and getTpaEscrowBalanceVO reads
 * whatever row it last loaded. Callers must set the source system code before create or update,
 * and set the timestamp and expiry date before any path that inserts or expires a row. The MSA and
 * FUSION codes decide whether a matching row is replaced, deactivated, left alone or rejected.
 */
package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp25.TpaEscrowBalanceBean;
import tpair2.entityvo.grp25.TpaEscrowBalancePK;
import tpair2.entityvo.grp25.TpaEscrowBalanceVO;

public class TpaEscrowBalanceUpdateService {

	/**
	 * Shared cursor and writer: find calls and next() change which row getTpaEscrowBalanceVO
	 * returns, so each read must follow its matching find.
	 */
	private TpaEscrowBalanceBean tpaEscrowBalanceBean;
	/**
	 * Row being replaced; in update it holds a clone taken before the bean runs further queries.
	 */
	private TpaEscrowBalanceVO tableTpaEscrowBalanceVO;
	/**
	 * Each row of the requesting source's set that update expires as a correction.
	 */
	private TpaEscrowBalanceVO tableTpaEscrowBalanceVO1;

	private TpaEscrowBalancePK tpaEscrowBalancePK;

	private int auditTrailId;
	
	private int balanceSqn;
	
	private String userSystemSourceCd;

	/**
	 * Stamped as TxnEntryTs on each inserted row; stays null until setTimeStamp is called.
	 */
	private Timestamp timeStamp;
		
	private boolean rowpresent = false;
	/**
	 * Written as TxnXpiryDt only by expireRow.
	 */
	private Date expiryDate;
	
	public TpaEscrowBalanceUpdateService(Connection par_connection,int par_auditTrailId) throws Exception {
		
		this.auditTrailId = par_auditTrailId;                  
		this.tpaEscrowBalanceBean = new TpaEscrowBalanceBean(par_connection);
		
	}	

	public void setTimeStamp(Timestamp stp) throws Exception {
        this.timeStamp = stp;
    }
	/**
	 * Inserts a balance for a given effective date. With no active row on that date, earlier
	 * active rows are end-dated at the new date and then the new row is added. With an active row
	 * already on that date, only an MSA request may replace it, and anything else fails. For
	 * sequence numbering, if getMaxBalanceSqn returns 4 for the TPA and prefix, the new row gets
	 * 5.
	 */
	public void create(TpaEscrowBalanceVO userTpaEscrowBalanceVO) throws Exception{

			boolean flag = tpaEscrowBalanceBean.findActiveRowByBalanceEffDt(
											userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(), 
											userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd(), 
											userTpaEscrowBalanceVO.getBalanceEffDt());

			if(!flag)
			{
				// Close earlier active balances at the new balance's effective date
				tpaEscrowBalanceBean.findActivePreviousBalanceEffDt(
						userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(), 
						userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd(), userTpaEscrowBalanceVO.getBalanceEffDt());
				
				// Each earlier active row is closed at the new effective date, so the new row
				// starts where it ends; its active flag and reason stay as read.
				while(tpaEscrowBalanceBean.next()) {
					tableTpaEscrowBalanceVO = tpaEscrowBalanceBean.getTpaEscrowBalanceVO();				
					tableTpaEscrowBalanceVO.setBalanceExpDt(userTpaEscrowBalanceVO.getBalanceEffDt());
					updateBalanceExpiryDate(tableTpaEscrowBalanceVO);
					rowpresent=true;
				}
				
				// The max is taken across all effective dates for the TPA and prefix, not just
				// this date.
				int maxBalanceSqn = tpaEscrowBalanceBean.getMaxBalanceSqn(
						userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(),
						userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd());
				
				balanceSqn = maxBalanceSqn +1;
				userTpaEscrowBalanceVO.getTpaEscrowBalancePK().setBalanceSqn(balanceSqn);       
		       
				createRow(userTpaEscrowBalanceVO);
			}
			else
			{
				// Throws NullPointerException if setUserSystemSourceCd was never called.
				if(userSystemSourceCd.equals("MSA")){
					// Reads the row the find above left loaded; its BalanceExpDt becomes its own
					// effective date before it is set inactive and replaced.
					tableTpaEscrowBalanceVO = tpaEscrowBalanceBean.getTpaEscrowBalanceVO();
														
					tableTpaEscrowBalanceVO.setBalanceExpDt(userTpaEscrowBalanceVO.getBalanceEffDt());
					deactivateRow(tableTpaEscrowBalanceVO);
			
					int maxBalanceSqn = tpaEscrowBalanceBean.getMaxBalanceSqn(userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(),userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd());
					balanceSqn = maxBalanceSqn +1;
					userTpaEscrowBalanceVO.getTpaEscrowBalancePK().setBalanceSqn(balanceSqn); 
					
					createRow(userTpaEscrowBalanceVO);   
				}
				else {
				throw new Exception("TPA Escrow Balance for TPA "+userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId()+" ,Escrow Prefix Code "+userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd()+" and Balance Effective Date "+userTpaEscrowBalanceVO.getBalanceEffDt()+" found in table TTPA_ESCROW_BALANCE");
				}
			}	
   	}
	
	/**
	 * Every insert gets a blank reason, Y active flag, the default expiry date and this service's
	 * audit trail id, whatever the caller put there.
	 */
	private void createRow(TpaEscrowBalanceVO userTpaEscrowBalanceVO) throws SQLException {
		
		userTpaEscrowBalanceVO.setTxnEntryTs(timeStamp);                  
		userTpaEscrowBalanceVO.setExpirationReasonCd(" ");
		userTpaEscrowBalanceVO.setActiveSystemIn("Y");
		userTpaEscrowBalanceVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);	
		userTpaEscrowBalanceVO.setAuditTrailId(auditTrailId);
		tpaEscrowBalanceBean.create(userTpaEscrowBalanceVO);
	
	}

	/**
	 * Correction expiry: flags the row COR and inactive, and ends it at expiryDate, which must
	 * already be set through setExpiryDate.
	 */
	private void expireRow(TpaEscrowBalanceVO tableEscrowBalanceVO) throws SQLException {
		System.out.println("In expire Row");
		tableEscrowBalanceVO.setExpirationReasonCd("COR");
		tableEscrowBalanceVO.setTxnXpiryDt(expiryDate);
		tableEscrowBalanceVO.setActiveSystemIn("N");
		tpaEscrowBalanceBean.update(tableEscrowBalanceVO);

	}
	 
	/**
	 * Unlike expireRow, keeps the row's TxnXpiryDt and blanks the reason, only switching the row
	 * inactive.
	 */
	private void deactivateRow(TpaEscrowBalanceVO tableTpaEscrowBalanceVO) throws SQLException {
		
		tableTpaEscrowBalanceVO.setExpirationReasonCd(" ");
		tableTpaEscrowBalanceVO.setActiveSystemIn("N");
		tpaEscrowBalanceBean.update(tableTpaEscrowBalanceVO);
			
	}

	/**
	 * Persists a BalanceExpDt the caller already set, leaving the active flag and reason
	 * unchanged.
	 */
	private void updateBalanceExpiryDate(TpaEscrowBalanceVO tableTpaEscrowBalanceVO) throws SQLException {
		
		tpaEscrowBalanceBean.update(tableTpaEscrowBalanceVO);

	}

	/**
	 * Replaces the active row for the given effective date, which must exist. If the amount
	 * changed, the old row is expired when the sources match, or deactivated when MSA and FUSION
	 * cross, after the requester's own rows for that date are expired; then a new row with the
	 * next sequence is inserted. If the amount is unchanged, MSA over FUSION is replaced the same
	 * way, MSA over MSA does nothing, and any other case throws.
	 */
	public void update(TpaEscrowBalanceVO userTpaEscrowBalanceVO) throws Exception {
		
		boolean flag = tpaEscrowBalanceBean.findActiveRowByBalanceEffDt(
				userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(),
				userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd(), userTpaEscrowBalanceVO.getBalanceEffDt());
		
		if (flag) {
			
			tableTpaEscrowBalanceVO = tpaEscrowBalanceBean.getTpaEscrowBalanceVO().createClone();
			
			if (!compare(userTpaEscrowBalanceVO,tableTpaEscrowBalanceVO)) {
				
				// Across sources the table row is kept as inactive history, while rows already
				// held by the requesting source are expired as corrections.
				if((userSystemSourceCd.equals("MSA") && tableTpaEscrowBalanceVO.getSystemSourceCd().trim().equals("FUSION"))||
						(userSystemSourceCd.equals("FUSION") && tableTpaEscrowBalanceVO.getSystemSourceCd().trim().equals("MSA"))){
					// The FUSION and MSA branches run the same lookup with the user's source code,
					// so rows that source left earlier for this date are expired with reason COR.
					if(userSystemSourceCd.equals("FUSION")){
						System.out.println("inside if FUSION");
						tpaEscrowBalanceBean.findRowBySystemSource(
								userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(),
								userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd(), userTpaEscrowBalanceVO.getBalanceEffDt(),userSystemSourceCd);
												
						while (tpaEscrowBalanceBean.next()) {
							System.out.println("inside FUSION inactive row found");
							tableTpaEscrowBalanceVO1 = tpaEscrowBalanceBean.getTpaEscrowBalanceVO().createClone();				
							expireRow(tableTpaEscrowBalanceVO1);
						}
					}
					if(userSystemSourceCd.equals("MSA"))
					{
						System.out.println("inside if MSA");
						tpaEscrowBalanceBean.findRowBySystemSource(
								userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(),
								userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd(), userTpaEscrowBalanceVO.getBalanceEffDt(),userSystemSourceCd);
												
						while (tpaEscrowBalanceBean.next()) {
							System.out.println("inside MSA inactive row found");
							tableTpaEscrowBalanceVO1 = tpaEscrowBalanceBean.getTpaEscrowBalanceVO().createClone();				
							expireRow(tableTpaEscrowBalanceVO1);
						}
						
					}
					deactivateRow(tableTpaEscrowBalanceVO);
					
				
				}
				else{
				// Same source, or a code other than MSA or FUSION: the current row itself is
				// corrected.
				expireRow(tableTpaEscrowBalanceVO);
				}
				
				// For example, a max of 7 gives the new row sequence 8.
				int maxBalanceSqn = tpaEscrowBalanceBean.getMaxBalanceSqn(
						userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(),
						userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd());
				
				balanceSqn = maxBalanceSqn +1;
				userTpaEscrowBalanceVO.getTpaEscrowBalancePK().setBalanceSqn(balanceSqn);       
		        createRow(userTpaEscrowBalanceVO);
			
			}
			else if(userSystemSourceCd.equals("MSA") && tableTpaEscrowBalanceVO.getSystemSourceCd().trim().equals("FUSION")){
				
				tpaEscrowBalanceBean.findRowBySystemSource(
						userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(),
						userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd(), 
						userTpaEscrowBalanceVO.getBalanceEffDt(),
						userSystemSourceCd);
				
				while (tpaEscrowBalanceBean.next()) {
					System.out.println("inside MSA inactive row found");
					tableTpaEscrowBalanceVO1 = tpaEscrowBalanceBean.getTpaEscrowBalanceVO().createClone();				
					expireRow(tableTpaEscrowBalanceVO1);
				}
				
				deactivateRow(tableTpaEscrowBalanceVO);
				
				int maxBalanceSqn = tpaEscrowBalanceBean.getMaxBalanceSqn(
						userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId(),
						userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd());
				
				balanceSqn = maxBalanceSqn +1;
				userTpaEscrowBalanceVO.getTpaEscrowBalancePK().setBalanceSqn(balanceSqn);
				createRow(userTpaEscrowBalanceVO);
				
			}
			else if (!(userSystemSourceCd.equals("MSA") && tableTpaEscrowBalanceVO.getSystemSourceCd().trim().equals("MSA"))) {
				throw new Exception("TPA Escrow Balances for TPA "+userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId()+" and Balance Prefix Code "+userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd()+" can't be same for same Balance Effective Date "+userTpaEscrowBalanceVO.getBalanceEffDt());
			}
			
		} else {
			throw new Exception("TPA Escrow Balance for TPA "+userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getTpaId()+" ,Balance Prefix Code "+userTpaEscrowBalanceVO.getTpaEscrowBalancePK().getEscrowPrefixCd()+" and Balance Effective Date "+userTpaEscrowBalanceVO.getBalanceEffDt()+" Not found in table TTPA_ESCROW_BALANCE");
		}
		
	}	

	/**
	 * True only when the amounts compare equal with ==; no other field is checked, so a change
	 * elsewhere alone counts as no change.
	 */
	private boolean compare(TpaEscrowBalanceVO userTpaEscrowBalanceVO, TpaEscrowBalanceVO tableTpaEscrowBalanceVO)
		throws Exception {

		if (!(userTpaEscrowBalanceVO.getEscrowbalanceAm() == tableTpaEscrowBalanceVO.getEscrowbalanceAm())) {
			return false;
		}

		return true;
	}


	public String getUserSystemSourceCd() {
		return userSystemSourceCd;
	}

	public void setUserSystemSourceCd(String par_userSystemSourceCd) {
		this.userSystemSourceCd = par_userSystemSourceCd;
	}

	public void setExpiryDate(Date par_expiryDate) {
		this.expiryDate = par_expiryDate;
	}


}
