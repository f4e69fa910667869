/*
 * Maintains specific-claim buyout rows, keyed by BuyoutSpecfcClmPK, as history. update and delete
 * both find the active row, expire it in place with reason COR and insert a replacement. update
 * stores the user's values as the new open row only when the comparator reports a change, and
 * throws RowNotFoundException when no active row exists. delete inserts a copy of the old row
 * marked DEL and ignores a missing row. Every inserted row carries the audit trail id passed to
 * the constructor.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.RowNotFoundException;

import tpair2.cmpcls.grp21.BuyoutSpecfcClmBean;
import tpair2.entityvo.grp21.BuyoutSpecfcClmPK;
import tpair2.entityvo.grp21.BuyoutSpecfcClmVO;

public class BuyoutSpecfcClmUpdateService 
{
	private BuyoutSpecfcClmComparator buyoutSpecfcClmComparator;
	private BuyoutSpecfcClmBean buyoutSpecfcClmBean;
    private BuyoutSpecfcClmVO tableBuyoutSpecfcClmVO;
    private BuyoutSpecfcClmPK buyoutSpecfcClmPK;
	private Connection theConnection;
    private int auditTrailId;
    private String sysSrcCd;
    
    public BuyoutSpecfcClmUpdateService(Connection par_connection, int par_auditTrailId, String par_sysSrcCd)
    {
    	auditTrailId = par_auditTrailId;
    	sysSrcCd = par_sysSrcCd;
		buyoutSpecfcClmBean = new BuyoutSpecfcClmBean(par_connection);
		buyoutSpecfcClmComparator = new BuyoutSpecfcClmComparator(); 
    }
    
    
    /**
     * The blank expiration reason and the default transaction expiry date mark the new row as the
     * current version.
     */
    public void create(BuyoutSpecfcClmVO userBuyoutSpecfcClmVO) 
    throws Exception
    {
    	buyoutSpecfcClmPK =   userBuyoutSpecfcClmVO.getBuyoutSpecfcClmPK();
    	userBuyoutSpecfcClmVO.setExpirationRsnCd(" ");
    	userBuyoutSpecfcClmVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
    	userBuyoutSpecfcClmVO.setAuditTrailId(auditTrailId);
    	buyoutSpecfcClmBean.create(userBuyoutSpecfcClmVO);
    }
    /**
     * Runs only after expire on the same object, so the DEL row keeps the transaction expiry date
     * of today that expire set.
     */
    private void createDelRow(BuyoutSpecfcClmVO buyoutSpecfcClmVO) 
    throws 	Exception
    {
    	buyoutSpecfcClmVO.setExpirationRsnCd("DEL");
    	buyoutSpecfcClmVO.setAuditTrailId(auditTrailId);
    	buyoutSpecfcClmBean.create(buyoutSpecfcClmVO);
    }
    
    public void delete(BuyoutSpecfcClmPK buyoutSpecfcClmPK) 
    throws java.lang.Exception 
    {
    	// A key with no active row is ignored silently here, whereas update throws in that case.
    	if(buyoutSpecfcClmBean.findActiveRow(buyoutSpecfcClmPK))
    	{
    		tableBuyoutSpecfcClmVO = buyoutSpecfcClmBean.getBuyoutSpecfcClmVO();
    		deleteRow(tableBuyoutSpecfcClmVO);
    	}
    }
    private void deleteRow(BuyoutSpecfcClmVO buyoutSpecfcClmVO) 
    throws java.lang.Exception
    {
    	// expire must run first: it writes the COR reason through the bean before createDelRow
    	// overwrites the reason with DEL and inserts the object as a new row.
    	expire(buyoutSpecfcClmVO);
    	createDelRow(buyoutSpecfcClmVO);
    	
    }
    private void expire(BuyoutSpecfcClmVO buyoutSpecfcClmVO) 
    throws java.lang.Exception
    {
    	buyoutSpecfcClmVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
    	buyoutSpecfcClmVO.setExpirationRsnCd("COR");
    	buyoutSpecfcClmBean.update(buyoutSpecfcClmVO);
    }
    public void update(BuyoutSpecfcClmVO userBuyoutSpecfcClmVO) 
    throws java.lang.Exception 
    {
       buyoutSpecfcClmPK =  userBuyoutSpecfcClmVO.getBuyoutSpecfcClmPK();
    	// A missing active row is an error here, and the RowNotFoundException message lists every
    	// key field of the row that was sought.
    	if(buyoutSpecfcClmBean.findActiveRow(buyoutSpecfcClmPK))
    	{
    		tableBuyoutSpecfcClmVO = buyoutSpecfcClmBean.getBuyoutSpecfcClmVO();
    		
    		// The comparator returns true when the comments differ, so an unchanged comment leaves
    		// the table untouched.
    		if (buyoutSpecfcClmComparator.compare(userBuyoutSpecfcClmVO, tableBuyoutSpecfcClmVO))
    		{
    			expire(tableBuyoutSpecfcClmVO);
    			create(userBuyoutSpecfcClmVO);
        	}
	
        }
    	else
        	throw new RowNotFoundException("Active Row not found for Policy Number"
									        + buyoutSpecfcClmPK.getPolicyNo()
									        + " , Policy Effective Date"
									        + buyoutSpecfcClmPK.getPolicyEfctvDt()
									        + " , Tpa Id "
									        + buyoutSpecfcClmPK.getTpaId()
									        + " ,Branch Number "
									        + buyoutSpecfcClmPK.getBranchNo()
									        + " ,Client Code "
									        + buyoutSpecfcClmPK.getClientCd() 
									        + " ,Case Number "
									        + buyoutSpecfcClmPK.getCaseNo() 
									        + "  in the TBUYOUT_SPECFC_CLM table");
    }
}
