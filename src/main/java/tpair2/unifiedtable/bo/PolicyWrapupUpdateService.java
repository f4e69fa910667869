package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolicyWrapupBean;
import tpair2.entityvo.grp21.PolicyWrapupPK;
import tpair2.entityvo.grp21.PolicyWrapupVO;

/**
 * Used to update the Policy Wrap-UP Details
 * 
 * 
 */
public class PolicyWrapupUpdateService {

    protected PolicyWrapupBean  policyWrapupBean;
    protected PolicyWrapupVO    policyWrapupVO;    
    protected PolicyWrapupPK    policyWrapupPK;   

    private int auditTrailId;
    
    private String systemSrcCd;

    /**
     * @param aConn
     * @param par_AuditTrailId
     * @param par_SystemSrcCd
     */
    public PolicyWrapupUpdateService(Connection aConn, int par_AuditTrailId, String par_SystemSrcCd) throws Exception {
        policyWrapupBean = new PolicyWrapupBean(aConn);
        this.systemSrcCd = par_SystemSrcCd;
        this.auditTrailId = par_AuditTrailId;
    }

    /**
     * This creates a new row in the Policy Wrap-UP table with 
     * Expiration Date as Current date and Expiration Reason as DEL.
     * It creates a row in the Policy Wrapup table with all the values set in the passed VO.
     * 
     * @param policyWrapupVO 
     * @exception Exception
     */
    protected void createDelRow(PolicyWrapupVO policyWrapupVO) throws Exception {

        // Marks the tombstone row inactive, so it is never returned as the active version.
        policyWrapupVO.setActiveSystemIn("N");
        policyWrapupVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        policyWrapupVO.setExpirationRsnCd("DEL");
        // The audit trail id comes from the constructor, so every row this service writes carries
        // the same id.
        policyWrapupVO.setAuditTrailId(auditTrailId);

        // This inserts a new row and does not update one; deleteRow relies on this to keep the
        // expired original beside the DEL marker.
        policyWrapupBean.create(policyWrapupVO);
    }

    /**
     * This creates a new row in the Policy Wrap-UP table with default values for Transaction Expiration Date and Expiration Reason Code and active system indicator as Y.
     * 
     * @param policyWrapupVO
     * @exception Exception
     */
    protected void createRow(PolicyWrapupVO policyWrapupVO) throws Exception {

        // The key object inside the VO is modified in place, so the caller's VO ends up carrying
        // this service's system source code.
        policyWrapupPK =  policyWrapupVO.getPolicyWrapupPK();
        policyWrapupPK.setPolSystemSrcCd(systemSrcCd);
        policyWrapupVO.setActiveSystemIn("Y");
        policyWrapupVO.setAuditTrailId(auditTrailId);
        // The default expiration date together with a blank reason code marks the row as current
        // and not expired.
        policyWrapupVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        policyWrapupVO.setExpirationRsnCd(" ");
        policyWrapupBean.create(policyWrapupVO);
    }

    /**
     * This deactivates the Policy Wrapup row by setting the ActiveSystemIn column to N.
     * The row to be updated will be taken from the VO passed as parameter.
     * 
     * @param policyWrapupVO 
     * @exception Exception
     */
    protected void deactivate(PolicyWrapupVO policyWrapupVO) throws Exception {
        policyWrapupVO.setActiveSystemIn("N");
        // Only the indicator is changed here; the expiry date and reason code are written back
        // exactly as they are in the VO.
        policyWrapupBean.update(policyWrapupVO);
    }

    /**
     * This expire a Policy Wrap-UP row and creates a row in the Policy Wrap-UP table with Expiration Date as Current date and Expiration Reason as DEL.
     *
     * @param policyWrapupVO
     * @exception Exception
     */
    protected void deleteRow(PolicyWrapupVO policyWrapupVO) throws Exception {
        // Order matters: expire stamps the VO with the current date and COR, and then createDelRow
        // overwrites the reason with DEL on the same VO before inserting.
        expire(policyWrapupVO);
        createDelRow(policyWrapupVO);
    }

    /**
     * This sets the Active System Indicator in Policy Wrap-UP row to N, the Expiration date to Current date and Expiration Reason Code to COR.
     * The row to be expired will be taken from the VO passed as parameter
     * 
     * @param policyWrapupVO
     * @exception Exception
     */
    protected void expire(PolicyWrapupVO policyWrapupVO) throws Exception {
        // The expiry date is read from the clock on every call, so an expire and a DEL row created
        // in the same call normally share the same date.
        policyWrapupVO.setActiveSystemIn("N");
        policyWrapupVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        policyWrapupVO.setExpirationRsnCd("COR");        
        policyWrapupBean.update(policyWrapupVO);
    }
    
}
