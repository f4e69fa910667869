/*
 * Maintains contract buyout rows per line of business as history rows, keyed by contract number,
 * contract effective date and LOB code. update and delete both query the bean for the active row
 * and read only the first result through next(). That row is expired in place with reason COR.
 * update then inserts the user's values as the new open row when the comparator sees a changed
 * amount, and delete inserts a copy marked DEL. update throws RowNotFoundException when no active
 * row exists, while delete does nothing in that case; all inserted rows carry the constructor's
 * audit trail id.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.RowNotFoundException;

import tpair2.cmpcls.grp21.CntrctBuyoutLobBean;
import tpair2.entityvo.grp21.CntrctBuyoutLobPK;
import tpair2.entityvo.grp21.CntrctBuyoutLobVO;

public class CntrctBuyoutLobUpdateService 
{

	private CntrctBuyoutLobComparator cntrctBuyoutLobComparator;
	private CntrctBuyoutLobBean cntrctBuyoutLobBean;
    private CntrctBuyoutLobVO tableCntrctBuyoutLobVO;
    private CntrctBuyoutLobPK cntrctBuyoutLobPK;
	private Connection theConnection;
    private int auditTrailId;
    private String sysSrcCd;
    
    public CntrctBuyoutLobUpdateService(Connection par_connection, int par_auditTrailId, String par_sysSrcCd)
	throws Exception
    {
    	auditTrailId = par_auditTrailId;
    	sysSrcCd = par_sysSrcCd;
		cntrctBuyoutLobBean = new CntrctBuyoutLobBean(par_connection);
		cntrctBuyoutLobComparator = new CntrctBuyoutLobComparator(); 
    }
    
    /**
     * The blank reason and the default transaction expiry date mark the inserted row as the
     * current version.
     */
    public void create(CntrctBuyoutLobVO userCntrctBuyoutLobVO) 
    throws Exception
    {
    	userCntrctBuyoutLobVO.setExpirationRsnCd(" ");
    	userCntrctBuyoutLobVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
    	userCntrctBuyoutLobVO.setAuditTrailId(auditTrailId);
    	cntrctBuyoutLobBean.create(userCntrctBuyoutLobVO);
    }
    /**
     * Runs after expire on the same object, so the DEL row inherits the transaction expiry date of
     * today, and only its reason changes from COR to DEL.
     */
    private void createDelRow(CntrctBuyoutLobVO cntrctBuyoutLobVO) 
    throws 	Exception
    {
    	cntrctBuyoutLobVO.setExpirationRsnCd("DEL");
    	cntrctBuyoutLobVO.setAuditTrailId(auditTrailId);
    	cntrctBuyoutLobBean.create(cntrctBuyoutLobVO);
    }
    
    public void delete(CntrctBuyoutLobPK cntrctBuyoutLobPK) 
    throws java.lang.Exception  
    {
    	// The lookup and the cursor step are separate calls; the row is read through
    	// getCntrctBuyoutLobVO only after next() returns true.
    	cntrctBuyoutLobBean.findActiveRowByLob(cntrctBuyoutLobPK.getContractNo(),
                											       cntrctBuyoutLobPK.getContractEfctvDt(),
                											       cntrctBuyoutLobPK.getLobCd());
    	if(cntrctBuyoutLobBean.next())
    	{
    		tableCntrctBuyoutLobVO = cntrctBuyoutLobBean.getCntrctBuyoutLobVO();
    		deleteRow(tableCntrctBuyoutLobVO);
    	}
    }
    private void deleteRow(CntrctBuyoutLobVO cntrctBuyoutLobVO)
    throws java.lang.Exception
    {
    	// The order is required because both steps change one object: the COR update must reach
    	// the table before the reason is switched to DEL for the insert.
    	expire(cntrctBuyoutLobVO);
    	createDelRow(cntrctBuyoutLobVO);
    	
    }
    private void expire(CntrctBuyoutLobVO cntrctBuyoutLobVO)
    throws java.lang.Exception
    {
    	cntrctBuyoutLobVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
    	cntrctBuyoutLobVO.setExpirationRsnCd("COR");
    	cntrctBuyoutLobBean.update(cntrctBuyoutLobVO);
    }
    public void update(CntrctBuyoutLobVO userCntrctBuyoutLobVO) 
    throws java.lang.Exception 
    {
       cntrctBuyoutLobPK =  userCntrctBuyoutLobVO.getCntrctBuyoutLobPK();
       cntrctBuyoutLobBean.findActiveRowByLob(cntrctBuyoutLobPK.getContractNo(),
	           								  cntrctBuyoutLobPK.getContractEfctvDt(),
	           								  cntrctBuyoutLobPK.getLobCd());
		// Only the first active row is used; any further rows the query returns are not read here.
		if(cntrctBuyoutLobBean.next())
    	{
    		tableCntrctBuyoutLobVO = cntrctBuyoutLobBean.getCntrctBuyoutLobVO();
    		// For example, a stored ItdGrossAm of 100 against a user value of 120 makes compare
    		// return true, so the old row is closed and the user's row is inserted; equal amounts
    		// skip both writes.
    		if (cntrctBuyoutLobComparator.compare(userCntrctBuyoutLobVO, tableCntrctBuyoutLobVO))
    		{
    			expire(tableCntrctBuyoutLobVO);
    			create(userCntrctBuyoutLobVO);
        	}
    	}
    	else
        	throw new RowNotFoundException("Active Row not found for Contract Number"
        			                        + cntrctBuyoutLobPK.getContractNo()
        			                        + " , Contract Effective Date"
        			                        + cntrctBuyoutLobPK.getContractEfctvDt()
        			                        + " and Lob "
        			                        + cntrctBuyoutLobPK.getLobCd()
        			                        + " in table TCNTRCT_BUYOUT_LOB table"); 
    }
    
    
}
