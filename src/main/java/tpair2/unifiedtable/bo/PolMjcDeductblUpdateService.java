/*
 * Writes policy major-class deductible rows through PolMjcDeductblBean, stamping each with the
 * audit trail id, system source code and current date captured at construction. createRow and
 * createInactiveRow insert rows with the default expiry date and a blank reason, differing only in
 * the active flag. deleteRow expires the stored row with reason COR, then inserts a copy with
 * reason DEL, while deactivate only clears the active flag. setSystemSrcCd replaces the source
 * code used by later writes.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolMjcDeductblBean;
import tpair2.entityvo.grp21.PolMjcDeductblPK;
import tpair2.entityvo.grp21.PolMjcDeductblVO;

public class PolMjcDeductblUpdateService {

	protected PolMjcDeductblBean polMjcDeductblBean;

	protected PolMjcDeductblVO tablePolMjcDeductblVO, polMjcDeductblVO;

	protected PolMjcDeductblPK polMjcDeductblPK;

	protected int auditTrailId;

	protected String systemSrcCd;

	protected Date currentDate;

	protected boolean mjcRetentionEqual;

	/**
	 * The date is read once here, so every row this instance expires or deletes gets the same
	 * date.
	 */
	public PolMjcDeductblUpdateService(Connection theConn, int aAuditTrailId, String aSystemSrcCd) throws Exception {

		systemSrcCd = aSystemSrcCd;
		auditTrailId = aAuditTrailId;
		polMjcDeductblBean = new PolMjcDeductblBean(theConn);
		polMjcDeductblVO = new PolMjcDeductblVO();
		currentDate = DateRoutine.getCurrentDate();
	}

	protected void createDelRow(PolMjcDeductblVO polMjcDeductblVO)
			throws Exception {
		polMjcDeductblVO.getPolMjcDeductblPK().setPolSystemSrcCd(systemSrcCd);
		polMjcDeductblVO.setAuditTrailId(auditTrailId);
		// Reached through deleteRow, the VO still carries active flag N from expireRow, so the DEL
		// row is inserted inactive.
		polMjcDeductblVO.setExpirationRsnCd("DEL");
		polMjcDeductblVO.setTxnXpiryDt(currentDate);

		polMjcDeductblBean.create(polMjcDeductblVO);
	}

	protected void createRow(PolMjcDeductblVO polMjcDeductblVO)
			throws Exception {

		polMjcDeductblVO.setAuditTrailId(auditTrailId);
		polMjcDeductblVO.getPolMjcDeductblPK().setPolSystemSrcCd(systemSrcCd);
		polMjcDeductblVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		polMjcDeductblVO.setExpirationRsnCd(" ");
		polMjcDeductblVO.setActiveSystemIn("Y");

		polMjcDeductblBean.create(polMjcDeductblVO);

	}

	protected void deleteRow(PolMjcDeductblVO polMjcDeductblVO)
			throws Exception {
		// Both steps change the same VO: the update runs with the original key system source code,
		// and only the insert receives this service's code and reason DEL.
		expireRow(polMjcDeductblVO);
		createDelRow(polMjcDeductblVO);

	}

	protected void expireRow(PolMjcDeductblVO polMjcDeductblVO)
			throws Exception {
		polMjcDeductblVO.setActiveSystemIn("N");
		polMjcDeductblVO.setTxnXpiryDt(currentDate);
		polMjcDeductblVO.setExpirationRsnCd("COR");
		polMjcDeductblBean.update(polMjcDeductblVO);
	}

	protected void deactivate(PolMjcDeductblVO polMjcDeductblVO)
			throws Exception {

		polMjcDeductblVO.setActiveSystemIn("N");
		polMjcDeductblBean.update(polMjcDeductblVO);
	}

	public void createInactiveRow(PolMjcDeductblVO polMjcDeductblVO)
			throws Exception {

		polMjcDeductblVO.setAuditTrailId(auditTrailId);
		polMjcDeductblVO.getPolMjcDeductblPK().setPolSystemSrcCd(systemSrcCd);
		polMjcDeductblVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		polMjcDeductblVO.setExpirationRsnCd(" ");
		polMjcDeductblVO.setActiveSystemIn("N");

		polMjcDeductblBean.create(polMjcDeductblVO);

	}

	/**
	 * The method sets the systemSrcCd when using the Service from BO.
	 *
	 * @param par_SystemSrcCd
	 *            the user system code
	 */
	public void setSystemSrcCd(String par_SystemSrcCd) {
		systemSrcCd = par_SystemSrcCd;
	}

}
