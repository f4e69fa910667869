/*
 * Maintains active determination rows keyed by TPA id and client code. create inserts an active
 * row only when none exists. delete expires the active row and then inserts a copy of it marked as
 * a deletion. expire and createDelRow both mark rows inactive with today's expiry date; they
 * differ only in the expiration reason code and in stamping the audit trail id.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp23.CvDetermntnClntBean;
import tpair2.entityvo.grp23.CvDetermntnClntPK;
import tpair2.entityvo.grp23.CvDetermntnClntVO;

public class PolicyDetermnUpdateService {
	private CvDetermntnClntVO tableCvDetermntnClntVO;
	private CvDetermntnClntVO cvDetermntnClntVO;
	private CvDetermntnClntPK cvDetermntnClntPK;
	private CvDetermntnClntBean cvDetermntnClntBean;
	private int auditTrailId;

	public PolicyDetermnUpdateService(Connection par_Connection, int par_AuditTrailId) throws SQLException {
		auditTrailId = par_AuditTrailId;
		cvDetermntnClntBean = new CvDetermntnClntBean(par_Connection);
	}

	/**
	 * Does nothing when an active row already exists, so repeated calls add no duplicates; the
	 * key's entry timestamp is the current time.
	 */
	public void create(short aTpaId, String aClientCd) throws Exception {
		if (!cvDetermntnClntBean.findActiveRow(aTpaId, aClientCd)) {
			cvDetermntnClntVO = new CvDetermntnClntVO();
			cvDetermntnClntPK = new CvDetermntnClntPK();
			cvDetermntnClntPK.setTpaId(aTpaId);
			cvDetermntnClntPK.setClientCd(aClientCd);
			cvDetermntnClntPK.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
			cvDetermntnClntVO.setCvDetermntnClntPK(cvDetermntnClntPK);
			create(cvDetermntnClntVO);
		}
	}

	/**
	 * Does nothing when no active row exists.
	 */
	public void delete(short aTpaId, String aClientCd) throws Exception {
		if (cvDetermntnClntBean.findActiveRow(aTpaId, aClientCd)) {
			tableCvDetermntnClntVO = cvDetermntnClntBean.getCvDetermntnClntVO();
			// The same object is first updated with reason COR, then reused by createDelRow, which
			// changes the reason to DEL and stamps the audit trail id before inserting it.
			expire(tableCvDetermntnClntVO);
			createDelRow(tableCvDetermntnClntVO);
		}
	}

	private void expire(CvDetermntnClntVO tableCvDetermntnClntVO) throws Exception {
		tableCvDetermntnClntVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		tableCvDetermntnClntVO.setExpirationRsnCd("COR");
		tableCvDetermntnClntVO.setActiveSystemIn("N");
		cvDetermntnClntBean.update(tableCvDetermntnClntVO);
	}

	private void createDelRow(CvDetermntnClntVO tableCvDetermntnClntVO) throws Exception {
		tableCvDetermntnClntVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		tableCvDetermntnClntVO.setExpirationRsnCd("DEL");
		tableCvDetermntnClntVO.setAuditTrailId(auditTrailId);
		tableCvDetermntnClntVO.setActiveSystemIn("N");
		cvDetermntnClntBean.create(tableCvDetermntnClntVO);
	}

	/**
	 * Sets the fields that make a row active: the default expiry date, a blank reason, active flag
	 * Y and this service's audit trail id.
	 */
	private void create(CvDetermntnClntVO userCvDetermntnClntVO) throws Exception {
		userCvDetermntnClntVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userCvDetermntnClntVO.setExpirationRsnCd(" ");
		userCvDetermntnClntVO.setActiveSystemIn("Y");
		userCvDetermntnClntVO.setAuditTrailId(auditTrailId);
		cvDetermntnClntBean.create(userCvDetermntnClntVO);
	}

}
