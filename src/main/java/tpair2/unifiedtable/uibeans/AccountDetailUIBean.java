/*
 * Loads one account by account number and quadrant and exposes its contact, region, invoice
 * format, name and contract number for display. The constructor fetches the code caches and data
 * beans on one connection; populate then looks up the account and, when it is found, fills the
 * fields through populateContact, which turns stored codes into descriptions via the caches and
 * reads the contract from the account search bean. The list getters return cache contents and do
 * not depend on populate.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;

import tpair1.common.UtilityFunctions;
import tpair1.common.cache.InvcCntctCache;
import tpair1.common.cache.InvoiceFormatCache;
import tpair1.common.cache.RegionCdCache;

import tpair2.cmpcls.grp21.AccountBean;
import tpair2.cmpcls.grp21.AccountSearchBean;
import tpair2.entityvo.grp21.AccountPK;
import tpair2.entityvo.grp21.AccountVO;
import tpair2.entityvo.grp21.ContractVO;

/**
 * The class <code>AccountDetailUIBean</code> is a helper class holding the details of an account.
 */

public class AccountDetailUIBean { 
	private AccountVO accountVO;
	private AccountPK accountPK;
	private ContractVO contractVO;
	private AccountSearchBean accountSearchBean;
	private AccountBean accountBean;
	private InvcCntctCache invcCntctCache;
	private RegionCdCache regionCdCache;

	private int accountNo;
	private short quadNo;
    private int contractNo;
			
	private	int contactCd;
	private	short regionCd;
			
	private	String contactName;
	private	String regionName;
	
	private	String accountNm;
	private	int aigContactId;
	
	private String invoiceFormatCd;
	private InvoiceFormatCache invoiceFormatCache;
	private String invoiceFormatDesc;
	private String phoneNo;

	public AccountDetailUIBean(){
		
	}
	/**
	 * @param newConnection
	 * @throws Exception
	 */

	public AccountDetailUIBean(Connection newConnection) throws Exception {
			
			invcCntctCache  	= InvcCntctCache.getInstance(newConnection);
			regionCdCache		= RegionCdCache.getInstance(newConnection);
			invoiceFormatCache	= InvoiceFormatCache.getInstance(newConnection);
			accountBean 		= new AccountBean(newConnection);
			accountPK			= new AccountPK();
			accountSearchBean	= new AccountSearchBean(newConnection);
			
	}

	/**
	 * 
	 * @param newAccountNo
	 * @param newQuadNo
	 * @return true if the account exists
	 * @throws Exception
	 */
		
		
		public boolean findAccount(int newAccountNo, short newQuadNo) throws Exception {

		// Only checks existence: it reuses the shared key object but neither stores the numbers on
		// this bean nor loads any details.
		accountPK.setAcctNo(newAccountNo);
		accountPK.setQuadNo(newQuadNo);
		

		if (accountBean.findByPrimaryKey(accountPK)) {
			
			return true;
		}
			return false;

		}

		public String getAccountNm() throws SQLException{
				
		// Percent signs in the stored name are shown as spaces, so "A%B" becomes "A B"; accountNm
		// is set only by populate.
		return accountNm.replace('%',' ');

		}

		public int getAccountNo() {

			return accountNo;
		}

		public int getAigContactId() {

			return aigContactId;
		}

		public int getContactCd() {

			return contactCd;
		}

		public String getContactName() {

		return (contactName == null)? "": contactName;

		}

		public String getDispAccountNo()
		{

			return UtilityFunctions.getFmtdAccountNo(accountNo);
		}

		public Iterator getInvcCntctCdList(){

			return invcCntctCache.getInvcCntctCdList();
			
		}


		public Iterator getInvcCntctDsList(){

			return invcCntctCache.getInvcCntctDsList();

		}

		public String getInvoiceFormatCd() {

		return (invoiceFormatCd == null)? "":invoiceFormatCd ;

		}

		public Iterator getInvoiceFormatCdList() {

			return  invoiceFormatCache.getInvoiceFormatCdList();

		}

		public String getInvoiceFormatDesc() {

			// Falls back to a single space, while the other string getters fall back to an empty
			// string.
			return (invoiceFormatDesc == null)? " ": invoiceFormatDesc;

		}
		public String[][] getInvoiceFormatDetails(){

			return invoiceFormatCache.getInvoiceFormatCodesArray();

		}

		public String getPhoneNo() {

			return (phoneNo == null)? "": phoneNo;

		}

		public short getQuadNo() {

			return quadNo;

		}

		public short getRegionCd() {

			return regionCd;

		}

		public Iterator getRegionCdList(){

			return regionCdCache.getRegionCdList();

		}

		public Iterator getRegionDsList(){

			return regionCdCache.getRegionDsList();

		}

		public String getRegionName() {

			return regionName == null?"":regionName;

		}

		
		/**
		 * Sets the accountNo and quadNo on this class and loads the account details
		 * @param newAccountNo
		 * @param newQuadNo
		 * @throws Exception
		 */
		
		public void populate(int newAccountNo, short newQuadNo)throws Exception{
		
			this.accountNo = newAccountNo;
			this.quadNo = newQuadNo;
			
			accountPK.setAcctNo(accountNo);
			accountPK.setQuadNo(quadNo);

			// When the account is missing, the key fields keep the requested numbers and the
			// looked-up values below are set to zero or empty.
			if (accountBean.findByPrimaryKey(accountPK)) {
				populateContact();
			} else {
				regionCd = 0;
				contactCd = 0;
				aigContactId=0;
				phoneNo =  "";
				accountNm = "";
				regionName = "";
			}
			
		}

		


		private void populateContact()throws Exception{
		
			accountVO = accountBean.getAccountVO();
			// Replaces the key object with the one from the loaded VO, so later findAccount and
			// populate calls set fields on that object.
			accountPK = accountVO.getAccountPK();
			regionCd = accountVO.getRegionCd();
	        // contactCd and aigContactId both come from the same getter; contactCd is the one used
	        // as the cache key below.
	        contactCd = accountVO.getAigContactId();
	        aigContactId= accountVO.getAigContactId();
	        
	        // The caches are keyed by strings, so the numeric codes are converted, e.g. region 7
	        // becomes "7".
	        regionName = regionCdCache.getRegionCodeDesc(Short.toString(regionCd));	       
	    	contactName = invcCntctCache.getInvcCntctDesc(Integer.toString(contactCd));
			
	    	phoneNo = invcCntctCache.getPhoneNo(Integer.toString(contactCd));
	    	// For Contract No check the AccountSearchBean for the contract No
	    	accountSearchBean.findAccountNm(accountPK.getAcctNo(), accountPK.getQuadNo());	 
	    	contractVO = accountSearchBean.getContractVO(); 
	    	  	
	    	// A null name becomes a single space, so getAccountNm has a value to work on after a
	    	// found account.
	    	accountNm	= accountVO.getAccountNm() == null ? " ": accountVO.getAccountNm();
	    	contractNo	= contractVO.getContractNo();
			invoiceFormatCd= accountVO.getInvoiceFormatCd();
			
			
			// call to get the InvoiceFormatDesc 
			invoiceFormatDesc = invoiceFormatCache.getInvoiceFormatDesc(invoiceFormatCd);
			
		}
		
		public int getContractNo()throws SQLException{
	        
	        return contractNo;

		}
}
