/*
 * Keeps contract aggregate detail rows as history. updateRow compares the user's insured and
 * self-insured indicators with the stored row. When they differ, it expires the stored row with
 * reason COR and inserts the user's row; when they match, it writes nothing. createRow and
 * createDelRow stamp the system source code and audit trail id given to the constructor. Expired
 * and deleted rows are marked inactive by setting ActiveSystemIn to N.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.ContractAggrDetBean;
import tpair2.entityvo.grp21.ContractAggrDetPK;
import tpair2.entityvo.grp21.ContractAggrDetVO;

public class ContractAggDetUpdateService 
{
	protected Connection theConnection;
    protected int auditTrailId;
    protected String userSystemSrcCd;
    /**
     * Captured once in the constructor, so every row expired by expireRow through this instance
     * gets the same date; createDelRow reads the clock again instead.
     */
    protected Date currentDate;
    
    protected ContractAggrDetBean contractAggrDetBean;
    protected ContractAggrDetPK contractAggrDetPK;
	protected ContractAggrDetVO contractAggrDetVO;
    
	private ContractAggrDetVO tableContractAggrDetVO;
   
	
    public ContractAggDetUpdateService(Connection parmConnection, int aAuditTrailId, String aSystemSrcCd) 
	throws Exception
    {
    		theConnection = parmConnection;
    		auditTrailId = aAuditTrailId;
    		userSystemSrcCd = aSystemSrcCd;
    		currentDate = DateRoutine.getCurrentDate();
    		contractAggrDetBean = new ContractAggrDetBean (theConnection);
    		
    		contractAggrDetPK = new ContractAggrDetPK();
    		contractAggrDetVO = new ContractAggrDetVO();
    	
    }
    
    /**
     * Returns true when both indicators match ignoring case, and only the stored values are
     * trimmed. For example, user "Y" against stored "y " trims to "y" and counts as equal. Both
     * user indicators must be non-null, since they are dereferenced.
     */
    public boolean compare(ContractAggrDetVO userContractAggrDetVO,
    						  ContractAggrDetVO tableContractAggrDetVO)
	{
			String userIns = userContractAggrDetVO.getInsuredIn();
			String userSelfIns = userContractAggrDetVO.getSelfInsuredIn();
			String tableIns = tableContractAggrDetVO.getInsuredIn().trim();
			String tableSelfIns = tableContractAggrDetVO.getSelfInsuredIn().trim();
			
			if (userIns.equalsIgnoreCase (tableIns) && userSelfIns.equalsIgnoreCase (tableSelfIns) )
				return true;
			else 
				return false;
	}
    protected void createRow(ContractAggrDetVO  contractAggrDetVO)    
	throws Exception 
    {
		// The key's system source code is overwritten with this service's code before the insert,
		// whatever the caller set.
		contractAggrDetPK = contractAggrDetVO.getContractAggrDetPK();
		contractAggrDetPK.setContSystemSrcCd(userSystemSrcCd);
		contractAggrDetVO.setContractAggrDetPK(contractAggrDetPK);
		contractAggrDetVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		
		contractAggrDetVO.setAuditTrailId(auditTrailId);
		contractAggrDetBean.create(contractAggrDetVO);

	}
	
    /**
     * Returns true only when a change was written; compare has the opposite sense, returning true
     * when nothing changed.
     */
    protected boolean  updateRow (ContractAggrDetVO userContractAggrDetVO,
    						  	  ContractAggrDetVO tableContractAggrDetVO)
    throws Exception
	{
		    if (compare(userContractAggrDetVO, tableContractAggrDetVO))
    			return false;
    		else
    		{
    		    expireRow(tableContractAggrDetVO, "COR");
    			createRow(userContractAggrDetVO);
    			
    			return true;
    		}
	}
       
	/**
	 * The reason code comes from the caller, and updateRow passes COR; the row is also marked
	 * inactive and dated with the constructor's date.
	 */
	protected void expireRow(ContractAggrDetVO contractAggrDetVO, String expirationRsnCd)
    throws Exception
    {
		contractAggrDetVO.setExpirationRsnCd(expirationRsnCd);
		contractAggrDetVO.setTxnXpiryDt(currentDate);
		contractAggrDetVO.setActiveSystemIn("N");
		contractAggrDetBean.update(contractAggrDetVO);
    }
	/**
	 * Unlike expireRow, this method takes today's date at call time, and the DEL row it inserts is
	 * already expired and inactive.
	 */
	protected void createDelRow(ContractAggrDetVO  contractAggrDetVO)    
	throws Exception 
	{
		contractAggrDetVO.getContractAggrDetPK().setContSystemSrcCd(userSystemSrcCd);
		contractAggrDetVO.setAuditTrailId(auditTrailId);
		contractAggrDetVO.setExpirationRsnCd("DEL");
		contractAggrDetVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		contractAggrDetVO.setActiveSystemIn("N");
		contractAggrDetBean.create(contractAggrDetVO);
	}
}
