package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.entityvo.grp21.BuyBackPolicyVO;

/**
 * Base service that writes buyback policy rows for one source system and audit trail, keeping
 * history by expiring rows instead of removing them.
 */
public class BuyBackPolicyUpdateService {
	
	protected int auditTrailId;
	
	protected String systemSrcCd;
	
	protected boolean buyBackPolicyEqual;
	
	protected boolean retainActiveSystemInd;
	
	protected boolean changeSuccess;

	protected BuyBackPolicyBean buyBackPolicyBean;
	
	protected BuyBackPolicyVO tableBuyBackPolicyVO;
	
	protected BuyBackPolicyComparator buyBackPolicyComparator;
	

	/**
	 * Constructor of the class.
	 * 
	 * @param parmConnection
	 * @param aAuditTrailId
	 * @param aSystemSrcCd
	 * @throws Exception
	 * 	 
	 */
	public BuyBackPolicyUpdateService(Connection parmConnection,
									int aAuditTrailId, String aSystemSrcCd) throws Exception {
		
		auditTrailId = aAuditTrailId;
		systemSrcCd = aSystemSrcCd; 
		
		tableBuyBackPolicyVO = new BuyBackPolicyVO();
		buyBackPolicyComparator = new BuyBackPolicyComparator();
		buyBackPolicyBean =	new BuyBackPolicyBean();
		buyBackPolicyBean.setConnection(parmConnection);
		
	}
	
	
	/**
	 * Creates an InActive Row for BuyBackPolicy based on value-object.
	 *  
	 * 
	 * @param userBuyBackPolicyVO
	 * @throws SQLException
	 * @throws Exception
	 */
	public void createInactiveRow(BuyBackPolicyVO userBuyBackPolicyVO)
            throws SQLException, Exception {


		// Inactive rows get the default expiry date like active ones, but their expiration reason
		// is left as supplied.
		userBuyBackPolicyVO.setActiveSystemIn("N");
		userBuyBackPolicyVO.setPolSystemSrcCd(systemSrcCd);
		userBuyBackPolicyVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userBuyBackPolicyVO.setAuditTrailId(auditTrailId);

		buyBackPolicyBean.create(userBuyBackPolicyVO);

	}
	
	/**
	 * Creates a Row for BuyBackPolicy based on value-object.
	 * 
	 * 
	 * @param userBuyBackPolicyVO
	 * @throws SQLException
	 * @throws Exception
	 */
	protected void createRow(BuyBackPolicyVO userBuyBackPolicyVO)
			throws SQLException, Exception {
	
		userBuyBackPolicyVO.setActiveSystemIn("Y");
		userBuyBackPolicyVO.setPolSystemSrcCd(systemSrcCd);
		userBuyBackPolicyVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		// A blank reason marks a row that has not been expired.
		userBuyBackPolicyVO.setExpirationRsnCd(" ");
		userBuyBackPolicyVO.setAuditTrailId(auditTrailId);
		
		buyBackPolicyBean.create(userBuyBackPolicyVO);
	
	}
	
	
	/**
	 * Deletes Row for BuyBackPolicy based on value-object.
	 * Expires the row in the table and adds a deleted row
	 * 
	 * @param tableBuyBackPolicyVO
	 * @throws SQLException
	 * @throws Exception
	 */
	protected void deleteRow(BuyBackPolicyVO tableBuyBackPolicyVO)
			throws SQLException, Exception {
		
		// Expire must run first: the same object is updated as COR, then inserted again as the DEL
		// row with today's expiry.
		expireRow(tableBuyBackPolicyVO);
	    
		createDelRow(tableBuyBackPolicyVO);
	}
	
	/**
	 * Creates a deleted Row for BuyBackPolicy based on value-object.
	 * 
	 * @param userBuyBackPolicyVO
	 * @throws SQLException
	 * @throws Exception
	 */
	protected void createDelRow(BuyBackPolicyVO userBuyBackPolicyVO)
			 throws SQLException, Exception {
	
		userBuyBackPolicyVO.setPolSystemSrcCd(systemSrcCd);
		userBuyBackPolicyVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		userBuyBackPolicyVO.setAuditTrailId(auditTrailId);
		// DEL keeps the deletion visible in history while the expired original stays in the table.
		userBuyBackPolicyVO.setExpirationRsnCd("DEL");

		buyBackPolicyBean.create(userBuyBackPolicyVO);
	
	}
	
	/**
	 * Expires Row for BuyBackPolicy based on value-object.
	 * 
	 * 
	 * @param tableBuyBackPolicyVO
	 * @throws SQLException
	 * @throws Exception
	 */
	protected void expireRow(BuyBackPolicyVO tableBuyBackPolicyVO)
	         throws SQLException, Exception {
		
		tableBuyBackPolicyVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		tableBuyBackPolicyVO.setActiveSystemIn("N");
		tableBuyBackPolicyVO.setExpirationRsnCd("COR");
		buyBackPolicyBean.update(tableBuyBackPolicyVO);
		
	}
	
	/**
	 * Marks the Row for BuyBackPolicy as inactive.
	 * 
	 * @param tableBuyBackPolicyVO
	 * @throws Exception
	 */
	protected void deactivate(BuyBackPolicyVO tableBuyBackPolicyVO) 
					throws Exception{
		
		// Only the active flag changes; expiry date and reason stay, unlike expireRow.
		tableBuyBackPolicyVO.setActiveSystemIn("N");
		buyBackPolicyBean.update(tableBuyBackPolicyVO);
		
	}

	
	/**
	 * This method will set the user_system_source_code
	 * @param par_SystemSrcCd
	 */
	public void setSystemSrcCd(String par_SystemSrcCd){
		systemSrcCd = par_SystemSrcCd;  
	}
	

}
