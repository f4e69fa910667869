/*
 * Runs an account search for a filter and steps through the matching accounts, exposing number,
 * quadrant and name for each. After populate or populateFirstRecord opens the search, callers
 * alternate hasMoreElements, which advances the cursor, with next, which copies the current row.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.common.structures.AccountFilter;

import tpair2.cmpcls.grp21.AccountSearchBean;
import tpair2.entityvo.grp21.ContractVO;

/**
 * The class AccountListUiBean is the UI bean used for 
 * returning the list of accounts to be displayed. 
 * It returns all the accounts which matches the search criteria
 */
 
public class AccountListUiBean {
	
	private AccountFilter 	accountFilter;
	
	private Connection		theConnection;

	private	AccountSearchBean accSearchBean;
	
	private ContractVO contractVO;
	
	private int		accountNo ;
	
	private short	quadNo;	
	
	private String	accountName;

	private AccountSearchBean accSearchBean1;
	
	public AccountListUiBean(){}	

	public AccountListUiBean(AccountFilter parm_accountFilter,
							 Connection parmConn)
							throws Exception{		
		
		theConnection 			= parmConn;
		accountFilter           = parm_accountFilter;
		accSearchBean			= new AccountSearchBean(theConnection);
		// A second search bean on the same connection serves the per-row name lookups in next,
		// apart from the one iterated as the result cursor.
		accSearchBean1			= new AccountSearchBean(theConnection);
	}	
	
	public String getAccountName(){
			
		// Percent signs are shown as spaces; the name is set only by next.
		return accountName.replace('%',' ');
	}
	
	
	public int getAccountNo(){
		return accountNo;	
	}
	
	public void setAccountNo(int par_accountNo){
		this.accountNo=par_accountNo;
	}
		
	public short getQuadNo(){
		return quadNo;	
	}	
	
	public void setQuadNo(short par_quadNo){
		this.quadNo = par_quadNo;
	}
	
	public boolean hasMoreElements()throws SQLException{
		
		if(accSearchBean.next()){
			return true;
		}
		return false;
	}
	
	public void next()throws SQLException{
		
		contractVO 	= accSearchBean.getContractVO();
		//for account details
		accountNo 	= contractVO.getAccountNo();
		quadNo    	= contractVO.getQuadNo();
		accountName = accSearchBean1.findAccountNm(accountNo,quadNo);
		// The result of this second lookup is the one kept in accountName.
		accountName = accSearchBean1.findAccountName(accountNo,quadNo);
	}
	
	public void populate()throws Exception{
		
		accSearchBean.findAccount(accountFilter);

	}
	public void populateFirstRecord()throws Exception{
		
		// Same filter as populate but through findFirstAccount; one of the two must run before the
		// first hasMoreElements.
		accSearchBean.findFirstAccount(accountFilter);

	}
}
