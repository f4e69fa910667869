/*
 * Keeps one policy-state deductible row current by versioning: a changed row is never overwritten
 * in place but expired with reason COR, and a new active row is inserted. The constructor binds a
 * PolicyStateDedBean to the caller's connection and fixes the expiry date once, so every row
 * expired or deleted through one instance carries the same date. updateRow looks up the active
 * row, compares it with compare, and only when they differ calls expireRow then createRow.
 * deleteRow is a separate path that expires a row and then inserts a DEL record.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolicyStateDedBean;
import tpair2.entityvo.grp21.PolicyStateDedPK;
import tpair2.entityvo.grp21.PolicyStateDedVO;

public class PolStateSplDedUpdateService {

    protected PolicyStateDedBean policyStateDedBean;
    /**
     * Holds the active row most recently read by updateRow; it is the object that gets expired
     * when the user values differ.
     */
    private PolicyStateDedVO tablePolicyStateDedVO;
    /**
     * Created empty in the constructor; policyStateDedPK first points at its key, but updateRow
     * repoints that field at the caller's key.
     */
    protected PolicyStateDedVO policyStateDedVO;
    protected PolicyStateDedPK policyStateDedPK;

    
    protected int auditTrailId;
    private String systemSrcCd;

    /**
     * Taken once at construction, so a long-lived instance keeps stamping that day on expired and
     * deleted rows.
     */
    private Date currentDate;
    private boolean rowUpdated;
    
    public PolStateSplDedUpdateService(Connection theConn, int aAuditTrailId, String aSystemSrcCd) throws Exception {
        this.systemSrcCd = aSystemSrcCd;
        this.auditTrailId = aAuditTrailId;
        this.policyStateDedBean = new PolicyStateDedBean(theConn);
        this.policyStateDedVO = new PolicyStateDedVO();
        this.policyStateDedPK = policyStateDedVO.getPolicyStateDedPK();
        this.currentDate = DateRoutine.getCurrentDate();
    }
    
    /**
     * Returns true only when captive indicator, insured retention amount and coverage type all
     * match; the stored strings are trimmed but the user strings are not, so user values must
     * arrive without padding.
     */
    private boolean compare(PolicyStateDedVO userPolicyStateDedVO, PolicyStateDedVO tablePolicyStateDedVO) {

        if (!(userPolicyStateDedVO.getCaptiveIn()).equals((tablePolicyStateDedVO.getCaptiveIn()).trim()))
            return false;

        if (!(userPolicyStateDedVO.getInsuredRetntnAm() == (tablePolicyStateDedVO.getInsuredRetntnAm()))) 
            return false;
          
        if (!(userPolicyStateDedVO.getCoverageTypeCd()).equals((tablePolicyStateDedVO.getCoverageTypeCd()).trim())) 
            return false;
          
        return true;   

    }

    /**
     * Stamps audit id, source system, open-ended expiry, blank reason and active flag Y on the
     * caller's object, so these values always override whatever the caller set.
     */
    protected void createRow(PolicyStateDedVO par_policyStateDedVO) throws Exception {
        par_policyStateDedVO.setAuditTrailId(auditTrailId);
        par_policyStateDedVO.getPolicyStateDedPK().setPolSystemSrcCd(systemSrcCd);
        par_policyStateDedVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        par_policyStateDedVO.setExpirationRsnCd(" ");
        par_policyStateDedVO.setActiveSystemIn("Y");
        policyStateDedBean.create(par_policyStateDedVO);
    }

    /**
     * Updates the stored row in place, marking it inactive with today's expiry and reason COR.
     */
    protected void expireRow(PolicyStateDedVO par_policyStateDedVO) throws Exception {

        par_policyStateDedVO.setActiveSystemIn("N");
        par_policyStateDedVO.setTxnXpiryDt(currentDate);
        par_policyStateDedVO.setExpirationRsnCd("COR");
        policyStateDedBean.update(par_policyStateDedVO);
       
    }
    
    /**
     * Returns true whenever an active row exists for the policy number, effective date and state
     * id, even if nothing changed; false means no active row was found and nothing was written.
     */
    protected boolean updateRow(PolicyStateDedVO userPolicyStateDedVO) throws Exception {
        rowUpdated = false;
        policyStateDedPK = userPolicyStateDedVO.getPolicyStateDedPK();
        policyStateDedBean.findActiveRow(policyStateDedPK.getPolicyNo(), policyStateDedPK.getPolicyEfctvDt(), 
                                         String.valueOf(policyStateDedPK.getStateId()));
        // Only the first row returned is examined.
        if (policyStateDedBean.next()) { 
            tablePolicyStateDedVO = policyStateDedBean.getPolicyStateDedVO();
            if (!(compare(userPolicyStateDedVO, tablePolicyStateDedVO))) {
                tablePolicyStateDedVO.setExpirationRsnCd("COR");
                // Expire runs before create so the old version is closed before the new one is
                // inserted.
                expireRow(tablePolicyStateDedVO);
                createRow(userPolicyStateDedVO);
            }
            rowUpdated = true;
        }
        return rowUpdated;
    }

    /**
     * The active flag is not set here; through deleteRow it is still N from expireRow, so the DEL
     * record is inserted inactive.
     */
    protected void createDelRow(PolicyStateDedVO policyStateDedVO) throws Exception {

        policyStateDedVO.getPolicyStateDedPK().setPolSystemSrcCd(systemSrcCd);
        policyStateDedVO.setAuditTrailId(auditTrailId);
        policyStateDedVO.setExpirationRsnCd("DEL");
        policyStateDedVO.setTxnXpiryDt(currentDate);
        policyStateDedBean.create(policyStateDedVO);
       
    }
    
    public void deleteRow(PolicyStateDedVO policyStateDedVO) throws Exception {

        // Same object is updated and then inserted, so the DEL row copies the expired row's key
        // and values apart from reason, audit id and source.
        expireRow(policyStateDedVO);
        createDelRow(policyStateDedVO);
           
    }

    /**
     * Affects only rows created after this call, through createRow and createDelRow.
     */
    public void setSystemSrcCd(String par_SystemSrcCd) {
        this.systemSrcCd = par_SystemSrcCd;
    }

}
