/*
 * Writes versioned policy-state rows through a PolicyStateBean bound to the caller's connection.
 * No lookup happens here; each method takes a row object, overwrites its housekeeping fields
 * (audit id, source system, expiry dates, reason, active flag) and issues one create or update.
 * deleteRow composes expire and createDelRow on the same object, in that order. The audit id,
 * source system and current date are fixed when the instance is built and reused by every write.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolicyStateBean;
import tpair2.entityvo.grp21.PolicyStateVO;

public class PolStateUpdateService {

    protected String stateIn;
    protected int auditTrailId;
    protected Date currentDate;
    protected String userSystemSrcCd;
    protected PolicyStateVO tablePolStateVO;
    protected PolicyStateVO userPolStateVO;
    protected PolicyStateBean polStateBean;

    /**
     * Inserts an active row whose valuation effective date is derived from its policy effective
     * date through DateRoutine.getLastDateOfMonth, with transaction and valuation expiry both set
     * to the default expiry date.
     */
    protected void createRow(PolicyStateVO policyStateVo) throws Exception {

        policyStateVo.setAuditTrailId(auditTrailId);
        policyStateVo.setExpirationRsnCd(" ");
        policyStateVo.setValuationEfctvDt
                      (DateRoutine.getLastDateOfMonth(policyStateVo.getPolicyEfctvDt()));
        policyStateVo.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        policyStateVo.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        policyStateVo.setActiveSystemIn("Y");
        policyStateVo.setPolSystemSrcCd(userSystemSrcCd);
        polStateBean.create(policyStateVo);

    }
    
    public PolStateUpdateService(Connection theConn, int aAuditTrailId,
                                 String systemSrcCd) throws Exception {
        this.auditTrailId = aAuditTrailId;
        this.userSystemSrcCd = systemSrcCd;
        this.currentDate = DateRoutine.getCurrentDate();
        polStateBean = new PolicyStateBean();
        polStateBean.setConnection(theConn);
    }

    /**
     * Same as createRow except the active flag is N, so the row is stored already inactive.
     */
    protected void createInactiveRow(PolicyStateVO policyStateVO) throws Exception {

        policyStateVO.setAuditTrailId(auditTrailId);
        policyStateVO.setExpirationRsnCd(" ");
        policyStateVO.setValuationEfctvDt
            (DateRoutine.getLastDateOfMonth(policyStateVO.getPolicyEfctvDt()));
        policyStateVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        policyStateVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        policyStateVO.setActiveSystemIn("N");
        policyStateVO.setPolSystemSrcCd(userSystemSrcCd);
        polStateBean.create(policyStateVO);

    }

    /**
     * Only the active flag changes; unlike expire, the expiry date and reason stay as the caller
     * left them.
     */
    protected void deactivate(PolicyStateVO policyStateVo) throws Exception {

        policyStateVo.setActiveSystemIn("N");
        polStateBean.update(policyStateVo);

    }
    
    /**
     * expire must run first: it updates the existing row, then createDelRow inserts a new row from
     * the same object, which still carries active flag N.
     */
    protected void deleteRow(PolicyStateVO policyStateVo) throws Exception {
        expire(policyStateVo);
        createDelRow(policyStateVo);
    }

    /**
     * Clears the covered and booked indicators and closes the row as of today with reason DEL.
     */
    protected void createDelRow(PolicyStateVO policyStateVo) throws Exception {

        policyStateVo.setCoveredIn("N");
        policyStateVo.setBookedIn("N");
        policyStateVo.setPolSystemSrcCd(userSystemSrcCd);
        policyStateVo.setAuditTrailId(auditTrailId);
        policyStateVo.setExpirationRsnCd("DEL");
        policyStateVo.setTxnXpiryDt(currentDate);
        polStateBean.create(policyStateVo);

    }

    /**
     * Closes the row as of the date captured at construction, with reason COR.
     */
    protected void expire(PolicyStateVO policyStateVo) throws Exception {

        policyStateVo.setTxnXpiryDt(currentDate);
        policyStateVo.setExpirationRsnCd("COR");
        policyStateVo.setActiveSystemIn("N");
        polStateBean.update(policyStateVo);

    }
}
