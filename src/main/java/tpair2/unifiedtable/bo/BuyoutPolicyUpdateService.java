/*
 * Keeps buyout policy rows as a history, so a change or a delete never rewrites stored values but
 * closes the current row and writes a new one. update and delete both look the row up by policy
 * number and policy effective date and hold it in tableBuyoutPolicyVO. They expire it in place
 * with reason COR, then either store the user's values as the new open row or store a copy of the
 * old row marked DEL. Each written row is stamped with the audit trail id given to the
 * constructor.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.BuyoutPolicyBean;
import tpair2.entityvo.grp21.BuyoutPolicyVO;

public class BuyoutPolicyUpdateService
{
    /**
     * Row last read from the bean; update and delete both overwrite it on each lookup.
     */
    private BuyoutPolicyVO tableBuyoutPolicyVO;
    private BuyoutPolicyBean buyoutPolicyBean;
    private int auditTrailId;
    
    public BuyoutPolicyUpdateService(Connection par_Connection, 
    								 int par_AuditTrailId)
	{
		auditTrailId = par_AuditTrailId;
		buyoutPolicyBean = new BuyoutPolicyBean(par_Connection);
	}
    
    
	/**
	 * Returns true only when all seven fields match, which lets update skip any write. The four
	 * claim indicators are trimmed and compared ignoring case, the valuation effective date uses
	 * equals, and the two SIR indicators are compared ignoring case as they stand. A null claim
	 * indicator on either side throws NullPointerException.
	 */
	private boolean compare(BuyoutPolicyVO userBuyoutPolicyVO, 
	    		 BuyoutPolicyVO tableBuyoutPolicyVO)
	{
		
		if (!userBuyoutPolicyVO.getOpenClaimsIn().trim().equalsIgnoreCase(
				tableBuyoutPolicyVO.getOpenClaimsIn().trim()))
			return false;
		if (!userBuyoutPolicyVO.getReopenClaimIn().trim().equalsIgnoreCase(
				tableBuyoutPolicyVO.getReopenClaimIn().trim()))
			return false;
		if (!userBuyoutPolicyVO.getIbnrClaimsIn().trim().equalsIgnoreCase(
				tableBuyoutPolicyVO.getIbnrClaimsIn().trim()))
			return false;
		if (!userBuyoutPolicyVO.getSpecificClaimIn().trim().equalsIgnoreCase(
				tableBuyoutPolicyVO.getSpecificClaimIn().trim()))
			return false;
		if (!userBuyoutPolicyVO.getValuationEfctvDt().equals(
				tableBuyoutPolicyVO.getValuationEfctvDt()))
			return false;
		if (!userBuyoutPolicyVO.getSIRIn().equalsIgnoreCase(
				tableBuyoutPolicyVO.getSIRIn()))
			return false;
		if (!userBuyoutPolicyVO.getDedRetAboveSIRIn().equalsIgnoreCase(
				tableBuyoutPolicyVO.getDedRetAboveSIRIn()))
			return false;
		return true;
	}
    
    public void create(BuyoutPolicyVO userBuyoutPolicyVO)
    throws java.lang.Exception
    {
    	// The default expiry dates and a blank reason mark this row as the current one, in
    	// contrast to the COR and DEL codes set by expire and createDelRow.
    	userBuyoutPolicyVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
    	userBuyoutPolicyVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
    	userBuyoutPolicyVO.setExpirationRsnCd(" ");
    	userBuyoutPolicyVO.setAuditTrailId(auditTrailId);
		buyoutPolicyBean.create(userBuyoutPolicyVO);
    }
    
    public void delete(BuyoutPolicyVO buyoutPolicyVO) 
    throws java.lang.Exception 
    {
    	// When no row matches the key, nothing is written and no error is raised.
    	if (buyoutPolicyBean.find(buyoutPolicyVO.getBuyoutPolicyPK().getPolicyNo(), 
								  buyoutPolicyVO.getBuyoutPolicyPK().getPolicyEfctvDt()))
		{
			tableBuyoutPolicyVO = buyoutPolicyBean.getBuyoutPolicyVO();
			// The order matters because both calls change the same object: the COR update must
			// reach the table before createDelRow switches the reason to DEL and inserts the
			// object again.
			expire(tableBuyoutPolicyVO);
			createDelRow(tableBuyoutPolicyVO);
		}
    	
    }
    
    public boolean update(BuyoutPolicyVO userBuyoutPolicyVO) 
    throws java.lang.Exception 
    {
    	if (buyoutPolicyBean.find(userBuyoutPolicyVO.getBuyoutPolicyPK().getPolicyNo(), 
    			  userBuyoutPolicyVO.getBuyoutPolicyPK().getPolicyEfctvDt()))
    			{
    		      tableBuyoutPolicyVO = buyoutPolicyBean.getBuyoutPolicyVO();
    			  // When the stored row already holds the same values, the table is left untouched
    			  // and the method returns false.
    			  if (compare(userBuyoutPolicyVO, 
    					      tableBuyoutPolicyVO))
    				  return false;
    			  userBuyoutPolicyVO.setValuationXpiryDt(tableBuyoutPolicyVO.getValuationEfctvDt());
    			  // expire updates the stored row in place; create then inserts the user's values
    			  // with the default expiry dates and a blank reason.
    			  expire(tableBuyoutPolicyVO);
    			  create(userBuyoutPolicyVO);
    			}
		return true;
    }
    
    private void createDelRow(BuyoutPolicyVO buyoutPolicylVO) 
    throws Exception
    {
    	// The deletion marker keeps the old row's key and data, expires as of today and carries
    	// reason DEL.
    	buyoutPolicylVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
    	buyoutPolicylVO.setExpirationRsnCd("DEL");
    	buyoutPolicylVO.setAuditTrailId(auditTrailId);
    	buyoutPolicyBean.create(buyoutPolicylVO);
    }
    
    
	/**
	 * Closes the given row in place: today's date becomes its transaction expiry, COR becomes its
	 * reason, and the bean writes the change back.
	 */
	public void expire(BuyoutPolicyVO tableBuyoutPolicyVO)
	throws Exception
	{
		tableBuyoutPolicyVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		tableBuyoutPolicyVO.setExpirationRsnCd("COR");
		buyoutPolicyBean.update(tableBuyoutPolicyVO);
	}
}
