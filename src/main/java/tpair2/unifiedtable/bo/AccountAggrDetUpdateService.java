package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.Iterator;
import java.util.ListIterator;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.AccountAggrDetBean;
import tpair2.entityvo.grp21.AccountAggrDetPK;
import tpair2.entityvo.grp21.AccountAggrDetVO;
import tpair2.entityvo.grp21.AccountAggrVO;

/**
 * B/O class AccountAggrDetUpdateService
 */
public class AccountAggrDetUpdateService
{
	protected Connection theConnection;
	protected int auditTrailId;
	protected String userSystemSrcCd; //this value passed through constructor will be used for flagging records processed by DMS or Fusion
	protected Date currentDate;

	protected AccountAggrDetBean accountAggrDetBean;
	protected AccountAggrDetPK accountAggrDetPK;
	protected AccountAggrDetVO accountAggrDetVO;
	
	private AccountAggrDetVO tableAccountAggrDetVO;
	private AccountAggrDetVO userAccountAggrDetVO;
    private AccountAggrDetBean tableAccountAggrDetBean;

	/**
	 * Both beans use the given connection. The second bean is used only for lookups and updates
	 * during FUSION reconciliation, so those steps do not reposition the result set that update()
	 * is looping over.
	 */
	public AccountAggrDetUpdateService(Connection parmConnection, int aAuditTrailId, String aSystemSrcCd) throws Exception
	{
	   theConnection = parmConnection;
	   auditTrailId = aAuditTrailId;
	   userSystemSrcCd = aSystemSrcCd;
	   currentDate = DateRoutine.getCurrentDate();
	   
	   accountAggrDetBean = new AccountAggrDetBean(parmConnection);
	   tableAccountAggrDetBean = new AccountAggrDetBean(parmConnection); //2nd bean for fusion updates
	   
	   accountAggrDetPK = new AccountAggrDetPK();
	   accountAggrDetVO = new AccountAggrDetVO();
	}
	
    /**
     * Matches when both the insured and self-insured indicators are equal, ignoring case. Only the
     * table side is trimmed, so a user value with trailing blanks does not match.
     */
    public boolean compare(AccountAggrDetVO userAccountAggrDetVO, AccountAggrDetVO tableAccountAggrDetVO)
    {
    	String userIns = userAccountAggrDetVO.getInsuredIn();
    	String userSelfIns = userAccountAggrDetVO.getSelfInsuredIn();
    	String tableIns = tableAccountAggrDetVO.getInsuredIn().trim();
    	String tableSelfIns = tableAccountAggrDetVO.getSelfInsuredIn().trim();
    	
    	if(userIns.equalsIgnoreCase(tableIns) && userSelfIns.equalsIgnoreCase(tableSelfIns))
    		return true;
    	else
    	  return false;
    	
    }

	/**
	 * Marks the new row with this service's source code, the default expiry date and the audit
	 * trail id. The caller sets the active indicator first.
	 */
	private void createRow(AccountAggrDetVO accountAggrDetVO) throws Exception
	{
		accountAggrDetPK = accountAggrDetVO.getAccountAggrDetPK();
		accountAggrDetPK.setAcctSystemSrcCd(userSystemSrcCd);///flag created rows with supplied source code
		accountAggrDetVO.setAccountAggrDetPK(accountAggrDetPK);
		accountAggrDetVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		accountAggrDetVO.setAuditTrailId(auditTrailId);
		accountAggrDetBean.create(accountAggrDetVO);
	}
	
    private boolean updateRow(AccountAggrDetVO userAccountAggrDetVO, AccountAggrDetVO tableAccountAggrDetVO) throws Exception
    {
    	if(!compare(userAccountAggrDetVO, tableAccountAggrDetVO))
    	{
    		//COR -- Maintenance Correction
    		expireRow(tableAccountAggrDetVO, "COR");
    		createRow(userAccountAggrDetVO);
    		return true;
    	}
    	else
    	  return false;
    }
	
	/**
	 * Expiring updates the row in place, giving it the reason code, today's date and an inactive
	 * indicator. The date is the one captured when the service was built.
	 */
	private void expireRow(AccountAggrDetVO accountAggrDetVO, String expirationRsnCd) throws Exception
	{
		accountAggrDetVO.setExpirationRsnCd(expirationRsnCd);
		accountAggrDetVO.setTxnXpiryDt(currentDate);
		accountAggrDetVO.setActiveSystemIn("N");
		accountAggrDetBean.update(accountAggrDetVO);
	}
	
	/**
	 * Writes a separate inactive row with the reason "DEL". It takes the expiry date from the
	 * clock at call time, not from the captured date.
	 */
	private void createDelRow(AccountAggrDetVO accountAggrDetVO) throws Exception
	{
		accountAggrDetVO.getAccountAggrDetPK().setAcctSystemSrcCd(userSystemSrcCd);
		accountAggrDetVO.setAuditTrailId(auditTrailId);		
		accountAggrDetVO.setExpirationRsnCd("DEL");	
		accountAggrDetVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		accountAggrDetVO.setActiveSystemIn("N");
		accountAggrDetBean.create(accountAggrDetVO);
	}

	public void delete(int accountNo, short quadNo, String aggregateTypeCD, short aggregateGrpSqn) throws Exception
	{  
	  accountAggrDetBean.findActiveRow(accountNo, quadNo, aggregateTypeCD, aggregateGrpSqn);
		
	  // Each active row is expired as a correction and then recorded again as a deletion row.
	  while (accountAggrDetBean.next())
	  {
		  tableAccountAggrDetVO= accountAggrDetBean.getAccountAggrDetVO();		   
		  expireRow(tableAccountAggrDetVO, "COR"); //Maintenance Correction
          createDelRow(tableAccountAggrDetVO);
	  }
	}
		

/*
 * creates AccountAggrDet records for newly created AccountAggr records:
 * 
 * accAggrDetIte - iterator of userAccountAggrDetVO objects that must be created in AccountAggrDet table
 * aggregateGrpSqn - current row's 'aggregateGrpSqn' from AccountAggr table to be set as 
* each accountAggrDetVO's PK column
*/

	public void create(Iterator accAggrDetIte, short aggregateGrpSqn) throws Exception
	{
	  // Every item is forced to the given group sequence and made active before it is inserted.
	  while (accAggrDetIte.hasNext())
	  {
	    accountAggrDetVO = (AccountAggrDetVO) accAggrDetIte.next(); 
	    accountAggrDetVO.getAccountAggrDetPK().setAggregateGrpSqn(aggregateGrpSqn);
	    accountAggrDetVO.setActiveSystemIn("Y");
	    createRow(accountAggrDetVO);
	  }
	}

    /**
     * Rewinds the iterator to the start so that the next table row scans the full remaining user
     * list again.
     */
    private void setListItePos(ListIterator accAggrDetListIte)
    {
    	while(accAggrDetListIte.hasPrevious())
    	  accAggrDetListIte.previous();

    }
    
    
    
	/*
	 * accountAggrVO has relevant info for finding current rows in AccountAggrDet. This object has previously been updated
	 * in AccountAggr table.
	 * 
	 * accAggrDetListIte is a hybrid list that has both current records and desired user values. User values that result in an
	 * update .. INSERT and UPDATE to AccountAggrDet table are consumed by listIte during the process.

	 * 1. get accountAggrDetVo's for row to be updated;
	 * 2. If 'LOB' present in new list of user acctAggrDetVOs, then this accountAggrDetVO will need to be updated;
	 * 3. If 'LOB' not present, then expire existing acctAggrDetVO -- Correction
	 * 3.1 create a corresponding 'delete' row. *DELETED
	 * 
	 * 4. Pick out remaining accountAggrDetVO's from list to be added to table as fresh new rows. * CREATED
	 */

	public void update(AccountAggrVO accountAggrVO, ListIterator accAggrDetListIte) throws Exception
	{ 
	  boolean hasLob = false;
	  accountAggrDetBean.findActiveRowByGrpSqn(accountAggrVO.getAccountAggrPK().getAccountNo(),
			  								accountAggrVO.getAccountAggrPK().getQuadNo(),
			  								accountAggrVO.getAccountAggrPK().getAggregateTypeCd(),
			  								accountAggrVO.getAccountAggrPK().getAggregateGrpSqn());
	  
	  while (accountAggrDetBean.next())
	  {
	    accountAggrDetVO = accountAggrDetBean.getAccountAggrDetVO();
	    hasLob = false;
	    
	    // The first user row whose LOB matches, ignoring case, is removed from the list. This
	    // means each user row can pair with at most one table row.
	    while(accAggrDetListIte.hasNext())
	    {
		  userAccountAggrDetVO = (AccountAggrDetVO) accAggrDetListIte.next();
		  
		  if(userAccountAggrDetVO.getAccountAggrDetPK().getLobCd().equalsIgnoreCase(accountAggrDetVO.getAccountAggrDetPK().getLobCd().trim()))
		  {
		    accAggrDetListIte.remove(); //consume user record
		    hasLob = true;
		    break;
		  }
	    }
	    
	    // When a match is found, the user row is reconciled. When none is found, the table row is
	    // expired and a deletion row is written.
	    if(hasLob) //post update to accountAggrDetVO
	    	updateDMSRow(userAccountAggrDetVO);
	    else //expire this record
	    {	
	      expireRow(accountAggrDetVO, "COR"); //Correction
	      createDelRow(accountAggrDetVO);
	    }	
	      
	    setListItePos(accAggrDetListIte);	//rewind to beginning of list
	  }
	    
	  //create remaining accountAggrDetVO's in list and add to AccountAggrDet table;
	  while (accAggrDetListIte.hasNext())
	  {
	    userAccountAggrDetVO = (AccountAggrDetVO) accAggrDetListIte.next();
	    updateDMSRow(userAccountAggrDetVO);
	  }
	    
	} //end update
	
	/**
	 * This only acts when the service source is FUSION, and does nothing for other sources. An
	 * active DMS row that differs is deactivated, any FUSION row for the same key is expired, and
	 * the user row is inserted as active. An active FUSION row that differs is expired. If a DMS
	 * row equals the user values, the user row is stored inactive and the DMS row is reactivated;
	 * otherwise the user row is stored active. Rows that are equal are left unchanged.
	 */
	private void updateDMSRow(AccountAggrDetVO userAccountAggrDetVO) throws Exception{
		
		tableAccountAggrDetBean.findActiveRowByLob(userAccountAggrDetVO.getAccountAggrDetPK().getAccountNo(),
        userAccountAggrDetVO.getAccountAggrDetPK().getQuadNo(),
        userAccountAggrDetVO.getAccountAggrDetPK().getAggregateTypeCd(),
        userAccountAggrDetVO.getAccountAggrDetPK().getAggregateGrpSqn(),
        userAccountAggrDetVO.getAccountAggrDetPK().getLobCd());
		
		if(this.userSystemSrcCd.equalsIgnoreCase("FUSION")){
			
			if(tableAccountAggrDetBean.next()){ // if record exists in the table... either from DMS or FUSION, flagged as 'Y' active record
				tableAccountAggrDetVO= tableAccountAggrDetBean.getAccountAggrDetVO(); //DMS comparator values
				if(tableAccountAggrDetVO.getAccountAggrDetPK().getAcctSystemSrcCd().trim().equalsIgnoreCase("DMS")){
					if(!compare(userAccountAggrDetVO, tableAccountAggrDetVO))
					{
						tableAccountAggrDetVO.setActiveSystemIn("N");
						tableAccountAggrDetBean.update(tableAccountAggrDetVO); // Flag DMS record as invalid -> 'N', PROCESSED BY ANOTHER SOURCE
						
						//Time to check for a Fusion record to work against
						tableAccountAggrDetBean.findRowBySystemSrcLob(userAccountAggrDetVO.getAccountAggrDetPK().getAccountNo(),
					            userAccountAggrDetVO.getAccountAggrDetPK().getQuadNo(),
					            "FUSION",
                                userAccountAggrDetVO.getAccountAggrDetPK().getAggregateTypeCd(),
			        		    userAccountAggrDetVO.getAccountAggrDetPK().getAggregateGrpSqn(),
					            userAccountAggrDetVO.getAccountAggrDetPK().getLobCd());
						
						if(tableAccountAggrDetBean.next()){
							tableAccountAggrDetVO= tableAccountAggrDetBean.getAccountAggrDetVO();
							expireRow(tableAccountAggrDetVO, "COR");
						}
						userAccountAggrDetVO.setActiveSystemIn("Y");
						createRow(userAccountAggrDetVO);
					}
				}
				else if(tableAccountAggrDetVO.getAccountAggrDetPK().getAcctSystemSrcCd().trim().equalsIgnoreCase("FUSION")){
					if(!compare(userAccountAggrDetVO, tableAccountAggrDetVO)){
						expireRow(tableAccountAggrDetVO, "COR");
						
						//Time to check for a DMS record to work against
						tableAccountAggrDetBean.findRowBySystemSrcLob(userAccountAggrDetVO.getAccountAggrDetPK().getAccountNo(),
					            userAccountAggrDetVO.getAccountAggrDetPK().getQuadNo(),
					            "DMS",
                                userAccountAggrDetVO.getAccountAggrDetPK().getAggregateTypeCd(),
			        		    userAccountAggrDetVO.getAccountAggrDetPK().getAggregateGrpSqn(),
					            userAccountAggrDetVO.getAccountAggrDetPK().getLobCd());
						
						if(tableAccountAggrDetBean.next()){
							tableAccountAggrDetVO= tableAccountAggrDetBean.getAccountAggrDetVO();
						
								if(compare(userAccountAggrDetVO, tableAccountAggrDetVO)){
									userAccountAggrDetVO.setActiveSystemIn("N");
									createRow(userAccountAggrDetVO);
									
									tableAccountAggrDetVO.setActiveSystemIn("Y");
									tableAccountAggrDetBean.update(tableAccountAggrDetVO);
								}else{
									userAccountAggrDetVO.setActiveSystemIn("Y");
									createRow(userAccountAggrDetVO);
								}
						}
						else{ // nothing found in table
							userAccountAggrDetVO.setActiveSystemIn("Y");
							createRow(userAccountAggrDetVO);
						}
					}
				}
			}
			else{ // nothing found in table
				// When there is no active row for this LOB, the user row is inserted as active.
				userAccountAggrDetVO.setActiveSystemIn("Y");
				createRow(userAccountAggrDetVO);
			}
		}
	}
}
