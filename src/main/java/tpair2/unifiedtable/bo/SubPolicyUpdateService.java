/*
 * Keeps sub-policy rows as history through SubPolicyBean: an active row is never overwritten with
 * new values but is marked expired or inactive by an update, and a deletion also inserts a further
 * copy tagged DEL. The delete methods call expire and then createDelRow on the same VO. The first
 * writes the stored row back with reason COR, and the second reuses those values to insert the
 * deletion row. Rows inserted by this class carry the audit trail id given to the constructor.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.SubPolicyVO;

/**
 * This class manages Save/Update of SubPolicy
 */
public class SubPolicyUpdateService {

    /**
     * Holds the last row read from subPolicyBean by delete or deleteSubPolicies; each read
     * replaces it.
     */
    private SubPolicyVO tableSubPolicyVO;
    protected SubPolicyBean subPolicyBean;
    protected SubPolicyComparator subPolicyComparator;

    protected String systemSrcCd;
    /**
     * Set on each row inserted by create, createDelRow and createInactiveRow; expire and
     * deactivate leave the row's existing id as read.
     */
    private int auditTrailId;

    public SubPolicyUpdateService(Connection par_Connection, int par_AuditTrailId, String par_SystemSrcCd) {
        auditTrailId = par_AuditTrailId;
        systemSrcCd = par_SystemSrcCd;
        subPolicyBean = new SubPolicyBean(par_Connection);
        subPolicyComparator = new SubPolicyComparator();
        tableSubPolicyVO = new SubPolicyVO();
    }

    /**
     * Leaves systemSrcCd unset, so anything that reads it through this constructor sees null.
     */
    public SubPolicyUpdateService(Connection par_Connection, int par_AuditTrailId) {
        auditTrailId = par_AuditTrailId;
        subPolicyBean = new SubPolicyBean(par_Connection);
        subPolicyComparator = new SubPolicyComparator();
        tableSubPolicyVO = new SubPolicyVO();
    }

    public void create(SubPolicyVO userSubPolicyVO)
            throws Exception {

        // New rows start active, with the default expiry date and a one-space reason code.
        userSubPolicyVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        userSubPolicyVO.setExpirationRsnCd(" ");
        userSubPolicyVO.setActiveSystemIn("Y");
        userSubPolicyVO.setAuditTrailId(auditTrailId);
        subPolicyBean.create(userSubPolicyVO);
    }

    public void delete(SubPolicyVO subPolicyVO) throws Exception {
        // Looks up the active row by policy number and effective date only; if none is found,
        // nothing is written and no error is raised.
        if (subPolicyBean.findActiveRow(subPolicyVO.getSubPolicyPK().getPolicyNo(),
                subPolicyVO.getSubPolicyPK().getPolicyEfctvDt()))
        {
            tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
            // Order matters: expire updates the stored row to COR, then createDelRow changes the
            // same VO to DEL and inserts it, so the table ends with an expired row plus a deletion
            // row.
            expire(tableSubPolicyVO);
            createDelRow(tableSubPolicyVO);
        }
    }

    public void deleteSubPolicies(int aPolicyNo, Date aPolicyEffDate)
            throws Exception {

        // Every row found for the policy and date is expired and followed by a DEL row; if no rows
        // match, nothing is written.
        subPolicyBean.findSubPolicies(aPolicyNo, aPolicyEffDate);

        while (subPolicyBean.next()) {
            tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
            expire(tableSubPolicyVO);
            createDelRow(tableSubPolicyVO);
        }
    }

    protected void createDelRow(SubPolicyVO tableSubPolicyVO) throws Exception {
        tableSubPolicyVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        tableSubPolicyVO.setExpirationRsnCd("DEL");
        tableSubPolicyVO.setAuditTrailId(auditTrailId);
        tableSubPolicyVO.setActiveSystemIn("N");
        subPolicyBean.create(tableSubPolicyVO);
    }

    /**
     * expire the current row
     */
    public void expire(SubPolicyVO tableSubPolicyVO) throws Exception {
        // The expiry date is today's date from DateRoutine, and the existing row is updated, not
        // inserted.
        tableSubPolicyVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        tableSubPolicyVO.setExpirationRsnCd("COR");
        tableSubPolicyVO.setActiveSystemIn("N");
        subPolicyBean.update(tableSubPolicyVO);
    }

    /**
     * Used when the row is not expired.
     */
    protected void deactivate(SubPolicyVO tableSubPolicyVO) throws Exception {
        // Only the active flag changes; expiry date and reason code stay as read.
        tableSubPolicyVO.setActiveSystemIn("N");
        subPolicyBean.update(tableSubPolicyVO);
    }

    /**
     * create inactive row.

     * @throws Exception
     */
    protected void createInactiveRow(SubPolicyVO userSubPolicyVO)
            throws SQLException,
            Exception {

        // Inserted with the default expiry date but inactive, so it is recorded without becoming
        // the active row.
        userSubPolicyVO.setActiveSystemIn("N");
        userSubPolicyVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        userSubPolicyVO.setAuditTrailId(auditTrailId);
        subPolicyBean.create(userSubPolicyVO);
    }

    /**
     * Works on the caller's VO directly without looking up the active row, so it must already hold
     * the stored row's key.
     */
    public void deleteRow(SubPolicyVO subPolicyVO) throws Exception {
        expire(subPolicyVO);
        createDelRow(subPolicyVO);
    }
}
