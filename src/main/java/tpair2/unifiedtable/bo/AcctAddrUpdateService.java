/*
 * Versions account address rows. When an address changes, the current active row is closed and the
 * caller's data is inserted as the new active row under the service's source code. A row from the
 * same source is expired with reason COR. A row from another source only loses its active flag.
 * Deletes close the row and add a DEL tombstone.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.AcctAddrBean;
import tpair2.entityvo.grp21.AcctAddrPK;
import tpair2.entityvo.grp21.AcctAddrVO;

public class AcctAddrUpdateService {

	private AccountAddrComparator acctAddrComparator;
	private AcctAddrBean acctAddrBean;
	private AcctAddrVO tableAcctAddrVO;
	private AcctAddrPK tableAcctAddrPK;
	private AcctAddrPK userAcctAddrPK;
	private String systemSrcCd;
	private String tableSystemSrcCd;
	private String userSystemSrcCd;
	private int auditTrailId;
	
	/**
	 * Does nothing if the key has no row. Otherwise the row is expired with COR, and the same VO
	 * is then inserted again as an inactive DEL row dated today.
	 */
	public void delete(AcctAddrPK acctAddrPK) throws Exception {
		if (acctAddrBean.findByPrimaryKey(acctAddrPK)) {
			this.tableAcctAddrVO = acctAddrBean.getAcctAddrVO();
			expire(tableAcctAddrVO);
			createDelRow(tableAcctAddrVO);
		};
	}
	
	public AcctAddrUpdateService(Connection theConnection,int aAuditTrailId,String aSystemSrcCd) throws Exception
	{
		
		this.auditTrailId=aAuditTrailId;
		this.systemSrcCd=aSystemSrcCd;
		acctAddrBean = new AcctAddrBean(theConnection);
		acctAddrComparator = new AccountAddrComparator();
		
	}

	private void createDelRow (AcctAddrVO acctAddrVO) throws Exception
	{
		acctAddrVO.setActiveSystemIn("N");
		acctAddrVO.setAuditTrailId(auditTrailId);
		acctAddrVO.setExpirationRsnCd("DEL");
		acctAddrVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		
		acctAddrBean.create(acctAddrVO);
	}
	
	/**
	 * Whatever source code the caller's key carries, it is overwritten with the service's source
	 * code. The row is stored as active, with country USA, the default expiry date and a blank
	 * reason.
	 */
	public void createRow (AcctAddrVO userAcctAddrVO) throws Exception 
	{		
		this.userAcctAddrPK = userAcctAddrVO.getAcctAddrPK();
		userAcctAddrPK.setContSystemSrcCd(systemSrcCd);
		userAcctAddrVO.setExpirationRsnCd(" ");
		userAcctAddrVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userAcctAddrVO.setAuditTrailId(auditTrailId);
		userAcctAddrVO.setActiveSystemIn("Y");
		userAcctAddrVO.setMis358CountryCod("USA");
		userAcctAddrVO.setAcctAddrPK(userAcctAddrPK);
		acctAddrBean.create(userAcctAddrVO);
	}
	
	private void deactivate (AcctAddrVO acctAddrVO) throws Exception
	{
		acctAddrVO.setActiveSystemIn("N");
		acctAddrBean.update(acctAddrVO);
	}	
	private void expire (AcctAddrVO acctAddrVO) throws Exception
	{
		acctAddrVO.setActiveSystemIn("N");
		acctAddrVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		acctAddrVO.setExpirationRsnCd("COR");
		acctAddrBean.update(acctAddrVO);
	}	

 	/**
 	 * Returns true when a row was inserted. It returns false when the active row already equals
 	 * the user data.
 	 */
 	public boolean update(AcctAddrVO userAcctAddrVO) throws Exception {
		this.userAcctAddrPK = userAcctAddrVO.getAcctAddrPK(); 
		// Looks up the active row by account, quad, address type and address sequence.
		if (acctAddrBean.findActiveRow(userAcctAddrPK.getAcctNo(), userAcctAddrPK.getQuadNo(), userAcctAddrPK.getAddrTypCd(), userAcctAddrPK.getAddrSqn())) {
		
			this.tableAcctAddrVO = acctAddrBean.getAcctAddrVO();

			tableAcctAddrPK = tableAcctAddrVO.getAcctAddrPK();

			if (acctAddrComparator.compare(userAcctAddrVO, tableAcctAddrVO) == false) {
				this.userSystemSrcCd = userAcctAddrPK.getContSystemSrcCd();
				this.tableSystemSrcCd = tableAcctAddrPK.getContSystemSrcCd();
				// Both source codes are trimmed before they are compared.
				if (userSystemSrcCd.trim().equals(tableSystemSrcCd.trim())) {
					// Same source, so the old version is closed with today's date and reason COR.
					expire(tableAcctAddrVO);
				
					
				} else {
					// Other source, so the old row stays unexpired but is no longer active.
					deactivate(tableAcctAddrVO);
				}
				createRow(userAcctAddrVO);
				return true;
			}	else	
			{
				return false;
			}

		} else {
			// With no active row, the user data is inserted as the first version.
			createRow(userAcctAddrVO);
			return true;
		}
	
	}
	
	/**
	 * Works like createRow but stores the row inactive.
	 */
	public void createInactiveRow (AcctAddrVO userAcctAddrVO) throws SQLException 
	{		
		this.userAcctAddrPK = userAcctAddrVO.getAcctAddrPK();
		userAcctAddrPK.setContSystemSrcCd(systemSrcCd);
		userAcctAddrVO.setExpirationRsnCd(" ");
		userAcctAddrVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userAcctAddrVO.setAuditTrailId(auditTrailId);
		userAcctAddrVO.setActiveSystemIn("N");
		userAcctAddrVO.setMis358CountryCod("USA");
		userAcctAddrVO.setAcctAddrPK(userAcctAddrPK);
		acctAddrBean.create(userAcctAddrVO);
	}

	
}
