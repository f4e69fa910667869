/*
 * Keeps one current deal-type row per policy number and effective date. It never edits a row in
 * place: it expires the current row by setting its expiry to today, then inserts a replacement
 * carrying the default expiry date. create, update, delete and copyPolicyDealType each look up the
 * current row through the bean first. update then uses the trimmed source codes of the incoming
 * and stored rows, and whether their deal type codes match, to decide whether to replace the row,
 * log a history event, or both. populateHistoryVO reads the fields that update sets just before,
 * so it only works after update has loaded both rows.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.ActivePolicyNotFoundException;

import tpair2.cmpcls.grp21.PolicyDealTypeBean;
import tpair2.cmpcls.grp21.PolicyHistoryBean;
import tpair2.entityvo.grp21.PolicyDealTypePK;
import tpair2.entityvo.grp21.PolicyDealTypeVO;
import tpair2.entityvo.grp21.PolicyHistoryVO;

public class PolicyDealTypeUpdateService {
	private int auditTrailId;
	/**
	 * Stays null when the two-argument constructor is used; createRow checks for that.
	 */
	private String systemSourceCd;
	private PolicyDealTypeBean policyDealTypeBean;
	/**
	 * Holds the row last loaded by findCurrentRow; expireRow changes its expiry, and
	 * populateHistoryVO reads its deal type and source code as the previous values.
	 */
	private PolicyDealTypeVO tablePolicyDealTypeVO;
	private PolicyHistoryUpdateService policyHistoryUpdateService;
	/**
	 * A single history object made in the constructor and refilled on each populateHistoryVO call.
	 */
	private PolicyHistoryVO userPolicyHistoryVO;
	/**
	 * Holds the incoming row of the latest create or update call, which populateHistoryVO reads.
	 */
	private PolicyDealTypeVO userPolicyDealTypeVO;
	private PolicyHistoryBean policyHistoryBean;

	// Constructors
	public PolicyDealTypeUpdateService(Connection par_Connection, String par_SystemSourceCd, int par_AuditTrailId)
			throws Exception {
		auditTrailId = par_AuditTrailId;
		policyDealTypeBean = new PolicyDealTypeBean(par_Connection);
		systemSourceCd = par_SystemSourceCd;
		policyHistoryBean = new PolicyHistoryBean(par_Connection);
		userPolicyHistoryVO = new PolicyHistoryVO();
		policyHistoryUpdateService = new PolicyHistoryUpdateService(par_Connection, par_AuditTrailId, par_SystemSourceCd);
	}

	/**
	 * This constructor leaves systemSourceCd unset, so createRow keeps the source code of the row
	 * it is given.
	 */
	public PolicyDealTypeUpdateService(Connection par_Connection, int par_AuditTrailId) throws Exception {
		auditTrailId = par_AuditTrailId;
		policyDealTypeBean = new PolicyDealTypeBean(par_Connection);
		policyHistoryBean = new PolicyHistoryBean(par_Connection);
		userPolicyHistoryVO = new PolicyHistoryVO();
		// systemSourceCd has not been assigned at this point, so the history service is built with
		// a null source code.
		policyHistoryUpdateService = new PolicyHistoryUpdateService(par_Connection, par_AuditTrailId, systemSourceCd);
	}

	/**
	 * Replaces any current row for the policy and date with the given row, and inserts even when
	 * no current row exists; it compares no deal types and logs no history event.
	 */
	public void create(PolicyDealTypeVO par_userPolicyDealTypeVO) throws Exception {
		userPolicyDealTypeVO = par_userPolicyDealTypeVO;
		if (policyDealTypeBean.findCurrentRow(par_userPolicyDealTypeVO.getPolicyDealTypePK().getPolicyNo(), par_userPolicyDealTypeVO
				.getPolicyDealTypePK().getPolicyEfctvDt())) {
			tablePolicyDealTypeVO = policyDealTypeBean.getPolicyDealTypeVO();
			// The old row is expired before the insert, so only one current row remains
			// afterwards.
			expireRow(tablePolicyDealTypeVO);
			createRow(par_userPolicyDealTypeVO);
		} else {
			createRow(par_userPolicyDealTypeVO);
		}
	}

	/**
	 * Throws ActivePolicyNotFoundException when no current row exists. Source-code pairs not
	 * covered by the branches below, such as AIWCS over FUSION, change nothing. A null source code
	 * on either row throws NullPointerException at trim.
	 */
	public void update(PolicyDealTypeVO par_userPolicyDealTypeVO) throws Exception {
		userPolicyDealTypeVO = par_userPolicyDealTypeVO;
		PolicyDealTypePK userpolicydealtypePK = par_userPolicyDealTypeVO.getPolicyDealTypePK();
		if (policyDealTypeBean.findCurrentRow(userpolicydealtypePK.getPolicyNo(), userpolicydealtypePK.getPolicyEfctvDt())) {
			tablePolicyDealTypeVO = policyDealTypeBean.getPolicyDealTypeVO();
			// compareFlag is true when the trimmed deal type codes are equal, so !compareFlag
			// means the deal type changed.
			boolean compareFlag = compare(par_userPolicyDealTypeVO, tablePolicyDealTypeVO);
			if ("FUSION".equals(par_userPolicyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd().trim())
					&& "FUSION".equals(tablePolicyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd().trim())) {
				if (!compareFlag) {
					expireRow(tablePolicyDealTypeVO);
					createRow(par_userPolicyDealTypeVO);
					// The history event is logged after createRow, so the current-value source
					// code reflects any code that createRow applied.
					populateHistoryVO(TpairConstants.EVENT_CODE_FUSION_UPDATES_FUSION, TpairConstants.EVENT_DS_FUSION_UPDATES_FUSION);
				}
			} else if ("DMS".equals(par_userPolicyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd().trim())
					&& "DMS".equals(tablePolicyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd().trim())) {
				if (!compareFlag) {
					expireRow(tablePolicyDealTypeVO);
					createRow(par_userPolicyDealTypeVO);
					populateHistoryVO(TpairConstants.EVENT_CODE_DMS_UPDATES_DMS, TpairConstants.EVENT_DS_DMS_UPDATES_DMS);
				}
			} else if ("DMS".equals(par_userPolicyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd().trim())
					&& "FUSION".equals(tablePolicyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd().trim())) {
				// When an incoming DMS row meets a stored FUSION row and the deal types agree, the
				// stored row is replaced and relabeled DMS. When they differ, only a history event
				// is recorded and the FUSION row stays.
				if (!compareFlag) {
					populateHistoryVO(TpairConstants.EVENT_CODE_DMS_CHANGES_NOT_MATCHES_FUSION_CHANGES, TpairConstants.EVENT_DS_DMS_CHANGES_NOT_MATCHES_FUSION_CHANGES);
				} else {
					par_userPolicyDealTypeVO.getPolicyDealTypePK().setPolSystemSrcCd("DMS");
					expireRow(tablePolicyDealTypeVO);
					createRow(par_userPolicyDealTypeVO);
					populateHistoryVO(TpairConstants.EVENT_CODE_DMS_MATCHES_FUSION, TpairConstants.EVENT_DS_DMS_MATCHES_FUSION);
				}
			} else if ("FUSION".equals(par_userPolicyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd().trim())
					&& "DMS".equals(tablePolicyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd().trim())) {
				// This is the reverse case: an incoming FUSION row replaces a stored DMS row when
				// the deal type differs, and an equal deal type only logs a history event.
				if (!compareFlag) {
					par_userPolicyDealTypeVO.getPolicyDealTypePK().setPolSystemSrcCd("FUSION");
					expireRow(tablePolicyDealTypeVO);
					createRow(par_userPolicyDealTypeVO);
					populateHistoryVO(TpairConstants.EVENT_CODE_FUSION_CHANGES_DMS, TpairConstants.EVENT_DS_FUSION_CHANGES_DMS);
				} else {
					populateHistoryVO(TpairConstants.EVENT_CODE_FUSION_CHANGES_MATCHES_DMS_CHANGES, TpairConstants.EVENT_DS_FUSION_CHANGES_MATCHES_DMS_CHANGES);
				}
			} else if ("FUSION".equals(par_userPolicyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd().trim())
					&& "AIWCS".equals(tablePolicyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd().trim())) {
				if (!compareFlag) {
					par_userPolicyDealTypeVO.getPolicyDealTypePK().setPolSystemSrcCd("FUSION");
					expireRow(tablePolicyDealTypeVO);
					createRow(par_userPolicyDealTypeVO);
				}
			} else if ("DMS".equals(par_userPolicyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd().trim())
					&& "AIWCS".equals(tablePolicyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd().trim())) {
				if (!compareFlag) {
					par_userPolicyDealTypeVO.getPolicyDealTypePK().setPolSystemSrcCd("DMS");
					expireRow(tablePolicyDealTypeVO);
					createRow(par_userPolicyDealTypeVO);
				}
			} else if ("AIWCS".equals(par_userPolicyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd().trim())
					&& "AIWCS".equals(tablePolicyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd().trim())) {
				if (!compareFlag) {
					par_userPolicyDealTypeVO.getPolicyDealTypePK().setPolSystemSrcCd("AIWCS");
					expireRow(tablePolicyDealTypeVO);
					createRow(par_userPolicyDealTypeVO);
				}
			}
		} else {
			throw new ActivePolicyNotFoundException("TPOLICY_DEAL_TYPE", par_userPolicyDealTypeVO.getPolicyDealTypePK().getPolicyNo(),
					par_userPolicyDealTypeVO.getPolicyDealTypePK().getPolicyEfctvDt());
		}
	}

	/**
	 * createRow sets the source code to the one given at construction, overriding any code set by
	 * the caller, including the codes update sets just before calling it; with none given, the
	 * caller's code stays.
	 */
	public void createRow(PolicyDealTypeVO par_userPolicyDealTypeVO) throws Exception {
		// Giving the new row the default expiry date marks it as current until a later expireRow.
		par_userPolicyDealTypeVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		if (systemSourceCd != null) {
			par_userPolicyDealTypeVO.getPolicyDealTypePK().setPolSystemSrcCd(systemSourceCd);
		}
		par_userPolicyDealTypeVO.setAuditTrailId(auditTrailId);
		policyDealTypeBean.create(par_userPolicyDealTypeVO);
	}

	/**
	 * Sets the expiry to today's date and writes the row back; the row is kept, not removed.
	 */
	public void expireRow(PolicyDealTypeVO par_PolicyDealTypeVO) throws Exception {
		par_PolicyDealTypeVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		policyDealTypeBean.update(par_PolicyDealTypeVO);
	}

	/**
	 * Expires the current row without inserting a replacement, and throws
	 * ActivePolicyNotFoundException when no row is current.
	 */
	public void delete(int par_PolicyNo, java.sql.Date par_PolicyEfctvDt) throws Exception {
		if (policyDealTypeBean.findCurrentRow(par_PolicyNo, par_PolicyEfctvDt)) {
			tablePolicyDealTypeVO = policyDealTypeBean.getPolicyDealTypeVO();
			expireRow(tablePolicyDealTypeVO);
		} else {
			throw new ActivePolicyNotFoundException("TPOLICY_DEAL_TYPE", par_PolicyNo, par_PolicyEfctvDt);
		}
	}

	/**
	 * Compares only the deal type codes, after trimming both; a null code on either side throws
	 * NullPointerException.
	 */
	private boolean compare(PolicyDealTypeVO par_userPolicyDealTypeVO, PolicyDealTypeVO par_tablePolicyDealTypeVO) throws Exception {
		if ((!(par_userPolicyDealTypeVO.getDealTypeCd().trim().equals(par_tablePolicyDealTypeVO.getDealTypeCd().trim())))) {
			return false;
		}
		return true;
	}

	/**
	 * Copies the source policy's current row to the target key without expiring the source row,
	 * and throws when the source has no current row.
	 */
	public void copyPolicyDealType(int par_FromPolicyNo, Date par_FromPolEffctvDt, int par_ToPolicyNo, Date par_ToPolicyEffctvDt)
			throws Exception {
		if (policyDealTypeBean.findCurrentRow(par_FromPolicyNo, par_FromPolEffctvDt)) {
			tablePolicyDealTypeVO = policyDealTypeBean.getPolicyDealTypeVO();
			// The loaded object's key is rewritten in place, so tablePolicyDealTypeVO now holds
			// the target key.
			tablePolicyDealTypeVO.getPolicyDealTypePK().setPolicyNo(par_ToPolicyNo);
			tablePolicyDealTypeVO.getPolicyDealTypePK().setPolicyEfctvDt(par_ToPolicyEffctvDt);
			createRow(tablePolicyDealTypeVO);
		} else {
			throw new ActivePolicyNotFoundException("TPOLICY_DEAL_TYPE", par_FromPolicyNo, par_FromPolEffctvDt);
		}
	}

	/**
	 * Builds one history record for a deal type change, taking the current value and its source
	 * from the incoming row and the previous value and its source from the stored row.
	 */
	private void populateHistoryVO(short par_eventCode, String par_eventDesc) throws Exception {
		userPolicyHistoryVO.getPolicyHistoryPK().setPolicyNo(userPolicyDealTypeVO.getPolicyDealTypePK().getPolicyNo());
		userPolicyHistoryVO.getPolicyHistoryPK().setPolicyEfctvDt(userPolicyDealTypeVO.getPolicyDealTypePK().getPolicyEfctvDt());
		userPolicyHistoryVO.setPolicyRuleTypeCd(" ");
		userPolicyHistoryVO.setPolRuleSubtypCd(" ");
		userPolicyHistoryVO.setTpaId((short) 0);
		userPolicyHistoryVO.setClientCd(null);
		userPolicyHistoryVO.setLayerSqn((short) 0);
		userPolicyHistoryVO.setValuationEfctvDt(null);
		userPolicyHistoryVO.setFieldId((short) 2039);
		userPolicyHistoryVO.setCurrentValue(userPolicyDealTypeVO.getDealTypeCd());
		userPolicyHistoryVO.setOriginalValue(null);
		userPolicyHistoryVO.setUtEventCode(par_eventCode);
		userPolicyHistoryVO.setEventDesc(par_eventDesc);
		userPolicyHistoryVO.setCurrentValueSystemSourceCd(userPolicyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd());
		userPolicyHistoryVO.setPreviousValue(tablePolicyDealTypeVO.getDealTypeCd());
		userPolicyHistoryVO.setPreviousValueSystemSourceCd(tablePolicyDealTypeVO.getPolicyDealTypePK().getPolSystemSrcCd());
		// Looks up the policy-created history entry for this policy and date. When it is found,
		// its original-value source code is carried over; otherwise the field is set to null, so
		// no value from an earlier call stays on the reused object.
		if ((policyHistoryBean.getOriginalValueSystemSourceCd(userPolicyHistoryVO.getPolicyHistoryPK().getPolicyNo(), userPolicyHistoryVO
				.getPolicyHistoryPK().getPolicyEfctvDt(), "STD", "STD", (short) 1, TpairConstants.EVENT_CODE_POLICY_CREATED))) {
			userPolicyHistoryVO.setOriginalValueSystemSourceCd(policyHistoryBean.getPolicyHistoryVO().getOriginalValueSystemSourceCd());
		} else {
			userPolicyHistoryVO.setOriginalValueSystemSourceCd(null);
		}
		userPolicyHistoryVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
		policyHistoryUpdateService.createPolicyHistory(userPolicyHistoryVO);
	}
}
