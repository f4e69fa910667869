/*
 * Updates account rows in place, without versions, and stamps each write with the service's audit
 * id. AccountComparator decides whether the stored row needs rewriting.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair1.common.exception.RowNotFoundException;

import tpair2.cmpcls.grp21.AccountBean;
import tpair2.entityvo.grp21.AccountPK;
import tpair2.entityvo.grp21.AccountVO;

public class AccountUpdateService {

	private AccountVO tableAccountVO;
	
	private AccountComparator accountComparator;
	
	private AccountBean accountBean;
	
	private int auditTrailId;

	private AccountPK accountPK;

	private AccountVO accountVO;

	public AccountUpdateService(Connection theConnection,int aAuditTrailId) throws Exception
	{
		auditTrailId=aAuditTrailId;
		accountComparator = new AccountComparator();
		accountBean = new AccountBean(theConnection);
	}
	
	public void create(AccountVO accountVO) throws Exception {
		accountVO.setAuditTrailId(auditTrailId);
		accountBean.create(accountVO);
		
	}
	
	private void createDelRow (AccountVO accountVO) throws Exception
	{
		accountVO.setAuditTrailId(auditTrailId);
		accountBean.create(accountVO);
	}
	/**
	 * Account rows are not versioned, so the row of the VO's key is deleted.
	 */
	public void delete(AccountVO accountVO) throws Exception {
		accountBean.delete(accountVO.getAccountPK());
	}
	
	private void expire (AccountVO accountVO) throws Exception
	{
		accountBean.update(accountVO);
	}	
	/**
	 * Returns true when the stored row differed and was overwritten with the user data. It returns
	 * false when nothing changed.
	 */
	public boolean update(AccountVO userAccountVO) throws Exception {

		// A missing row is an error here, not an insert.
		if (!accountBean.findByPrimaryKey(userAccountVO.getAccountPK())) 
			{throw new tpair1.common.exception.RowNotFoundException("Row for update not found in TACCOUNT table");}

		this.tableAccountVO = accountBean.getAccountVO();

		// The whole user VO replaces the stored row, not only the fields that differ.
		if (!accountComparator.compare(userAccountVO,this.tableAccountVO)) 
		{
			userAccountVO.setAuditTrailId(auditTrailId);
			accountBean.update(userAccountVO);
			return true;
		}
		return false;
	}

}
