/*
 * Writes policy major-class rows through PolMjcBean, stamping each with the audit trail id, user
 * system source code and current date given or read at construction. New rows are inserted active
 * or inactive with the default expiry date and a blank reason. deleteRow first expires the stored
 * row with reason COR, then inserts a copy marked DEL whose covered and booked flags are both N.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolMjcBean;
import tpair2.entityvo.grp21.PolMjcVO;

public class PolMjcUpdateService {

	protected PolMjcVO tablePolMjcVO, userPolMjcVO;

	protected PolMjcBean polMjcBean;
	
	protected String userSystemSrcCd; 
	
	protected int auditTrailId;

	protected Date currentDate;
	
	/**
	 * The method creates a new polMjc row 
	 * 
	 * @param polMjcVO
	 * @throws Exception
	 *             the exception
	 */
	protected void createRow(PolMjcVO polMjcVO) throws Exception {
		
		polMjcVO.setAuditTrailId(auditTrailId);
		polMjcVO.setExpirationRsnCd(" ");
		polMjcVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		polMjcVO.setActiveSystemIn("Y");
		polMjcVO.getPolMjcPK().setPolSystemSrcCd(userSystemSrcCd);
		
		polMjcBean.create(polMjcVO);
		
	}
	
	/**
	 * The method creates a new polMjc inactive row 
	 * 
	 * @param polMjcVO
	 * @throws Exception
	 *             the exception
	 */
	protected void createInactiveRow(PolMjcVO polMjcVO) throws Exception {
		
		polMjcVO.setAuditTrailId(auditTrailId);
		polMjcVO.setExpirationRsnCd(" ");
		polMjcVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		polMjcVO.setActiveSystemIn("N");
		polMjcVO.getPolMjcPK().setPolSystemSrcCd(userSystemSrcCd);
		
		polMjcBean.create(polMjcVO);
		
	}

	
	/**
	 * The method updates a polMjc row with active flag as 'N'.
	 * 
	 * @param polMjcVO
	 * @throws Exception
	 *             the exception
	 */
	protected void deactivate(PolMjcVO polMjcVO) throws Exception {

		// Only the active flag changes; expiry date and reason stay as stored.
		polMjcVO.setActiveSystemIn("N");
		polMjcBean.update(polMjcVO);
	}
	
	/**
	 * expire must run before createDelRow: both change the same VO, so the update keeps the
	 * original key and flags while only the inserted copy gets the user source code and N flags.
	 */
	protected void deleteRow(PolMjcVO polMjcVO) throws Exception {
		
		expire(polMjcVO);
		createDelRow(polMjcVO);
		
	}
	
	protected void expire(PolMjcVO polMjcVO) throws Exception {
		
		polMjcVO.setTxnXpiryDt(currentDate);
		polMjcVO.setExpirationRsnCd("COR");
		polMjcVO.setActiveSystemIn("N");
		polMjcBean.update(polMjcVO);
	}
	
	
	protected void createDelRow(PolMjcVO polMjcVO) throws Exception {
		polMjcVO.setCoveredIn("N");
		polMjcVO.setBookedIn("N");
		polMjcVO.getPolMjcPK().setPolSystemSrcCd(userSystemSrcCd);
		polMjcVO.setAuditTrailId(auditTrailId);
		polMjcVO.setExpirationRsnCd("DEL");
		polMjcVO.setTxnXpiryDt(currentDate);
		
		polMjcBean.create(polMjcVO);
	}
	
	public PolMjcUpdateService(Connection theConn, int aAuditTrailId, String systemSrcCd) throws Exception {
		
		
		auditTrailId = aAuditTrailId;
		userSystemSrcCd = systemSrcCd;
		// Read once, so all rows this instance expires or deletes share one date.
		currentDate = DateRoutine.getCurrentDate();
		polMjcBean =  new PolMjcBean(theConn);
		
	}
}
