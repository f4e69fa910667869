/*
 * Keeps versioned comment rows for a policy layer rule. A changed comment is not rewritten in
 * place: the current row is closed by setting its expiry date, and a new row with the next version
 * number is inserted. Every public method uses one PolicyLayerCommentBean on the caller's
 * connection. Each finds the current row by policy number, effective date, layer sequence, rule
 * type and subtype, then calls expireRow and createRow. The tablePolicyLayerCommentVO field is
 * scratch state that each read replaces. The caller's VO is changed in place: its key gets the new
 * version, and its expiry and audit id are set.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolicyLayerCommentBean;
import tpair2.entityvo.grp21.PolicyLayerCommentVO;

public class PolicyLayerCommentUpdateService {
    private Connection theConnection;
    private int auditTrailId;
    private PolicyLayerCommentBean policyLayerCommentBean;
    /**
     * Holds the row last read from the bean. update, delete and shiftCommentLayers each overwrite
     * it, so it carries no meaning between calls.
     */
    private PolicyLayerCommentVO tablePolicyLayerCommentVO;

    public PolicyLayerCommentUpdateService(Connection aConnection, int aAuditTrailId) throws Exception {
        this.theConnection = aConnection;
        this.auditTrailId = aAuditTrailId;
        policyLayerCommentBean = new PolicyLayerCommentBean(theConnection);
    }

    /**
     * Refuses to add a second current row for the same key, throwing instead.
     */
    public void create(PolicyLayerCommentVO userPolicyLayerCommentVO) throws SQLException, Exception {
        if (policyLayerCommentBean.findCurrentRow(userPolicyLayerCommentVO.getPolicyLayerCommentPK().getPolicyNo(),
                userPolicyLayerCommentVO.getPolicyLayerCommentPK().getPolicyEfctvDt(),
                userPolicyLayerCommentVO.getPolicyLayerCommentPK().getLayerSqn(),
                userPolicyLayerCommentVO.getPolicyLayerCommentPK().getPolRuleTypCd(),
                userPolicyLayerCommentVO.getPolicyLayerCommentPK().getPolRuleSubtypCd())) {
            throw new Exception("Active record found");
        }
        // The version is the bean's highest version for this key plus one. Example: a stored
        // maximum of 3 gives version 4, which is written into the caller's own key object before
        // the insert.
        short maxLayerVesionNo = policyLayerCommentBean.getMaxLayerVersion(userPolicyLayerCommentVO.getPolicyLayerCommentPK());
        ++maxLayerVesionNo;
        userPolicyLayerCommentVO.getPolicyLayerCommentPK().setLayerVersionNo(maxLayerVesionNo);
        createRow(userPolicyLayerCommentVO);
    }

    /**
     * Writes a new version only when compare reports a difference; an identical comment leaves the
     * table untouched. With no current row it falls back to create, which repeats the lookup.
     */
    public void update(PolicyLayerCommentVO userPolicyLayerCommentVO) throws SQLException, Exception {
        if (policyLayerCommentBean.findCurrentRow(userPolicyLayerCommentVO.getPolicyLayerCommentPK().getPolicyNo(),
                userPolicyLayerCommentVO.getPolicyLayerCommentPK().getPolicyEfctvDt(),
                userPolicyLayerCommentVO.getPolicyLayerCommentPK().getLayerSqn(),
                userPolicyLayerCommentVO.getPolicyLayerCommentPK().getPolRuleTypCd(),
                userPolicyLayerCommentVO.getPolicyLayerCommentPK().getPolRuleSubtypCd())) {
            tablePolicyLayerCommentVO = policyLayerCommentBean.getPolicyLayerCommentVO();
            boolean compareFlag = compare(userPolicyLayerCommentVO, tablePolicyLayerCommentVO);
            if (!(compareFlag)) {
                // The old row is expired before the maximum is read, and the maximum is taken from
                // the stored row's key, so the new row gets the number after the highest stored
                // version.
                expireRow(tablePolicyLayerCommentVO);
                short layerMaxVerNo = policyLayerCommentBean.getMaxLayerVersion(tablePolicyLayerCommentVO.getPolicyLayerCommentPK());
                ++layerMaxVerNo;
                userPolicyLayerCommentVO.getPolicyLayerCommentPK().setLayerVersionNo(layerMaxVerNo);
                createRow(userPolicyLayerCommentVO);
            }
        } else {
            create(userPolicyLayerCommentVO);
        }
    }

    /**
     * Every inserted row starts open with the default expiry date and is stamped with the audit
     * trail id given to the constructor.
     */
    private void createRow(PolicyLayerCommentVO userPolicyLayerCommentVO) throws SQLException, Exception {
        userPolicyLayerCommentVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        userPolicyLayerCommentVO.setAuditTrailId(auditTrailId);
        policyLayerCommentBean.create(userPolicyLayerCommentVO);
    }

    /**
     * Closing a row means setting its expiry to today and updating it through the bean, not
     * removing it.
     */
    private void expireRow(PolicyLayerCommentVO tablePolicyLayerCommentVO) throws SQLException, Exception {
        tablePolicyLayerCommentVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        policyLayerCommentBean.update(tablePolicyLayerCommentVO);
    }

    /**
     * Only expires the current row and writes no replacement. If no current row exists, nothing
     * happens.
     */
    public void delete(PolicyLayerCommentVO userPolicyLayerCommentVO, boolean shiftFlag) throws SQLException, Exception {
        if (policyLayerCommentBean.findCurrentRow(userPolicyLayerCommentVO.getPolicyLayerCommentPK().getPolicyNo(),
                userPolicyLayerCommentVO.getPolicyLayerCommentPK().getPolicyEfctvDt(),
                userPolicyLayerCommentVO.getPolicyLayerCommentPK().getLayerSqn(),
                userPolicyLayerCommentVO.getPolicyLayerCommentPK().getPolRuleTypCd(),
                userPolicyLayerCommentVO.getPolicyLayerCommentPK().getPolRuleSubtypCd())) {
            tablePolicyLayerCommentVO = policyLayerCommentBean.getPolicyLayerCommentVO();
            expireRow(tablePolicyLayerCommentVO);
        }
    }

    /**
     * Treats the comments as different only when both are non-null and their trimmed texts differ,
     * so "note " matches "note". A null on either side counts as equal, so update will not expire
     * a row just to clear or fill its comment.
     */
    public boolean compare(PolicyLayerCommentVO userPolicyLayerCommentVO,
                           PolicyLayerCommentVO tablePolicyLayerCommentVO) throws Exception {

        if ((userPolicyLayerCommentVO.getCommentTx() != null && tablePolicyLayerCommentVO.getCommentTx() != null) &&
            !userPolicyLayerCommentVO.getCommentTx().trim().equals(tablePolicyLayerCommentVO.getCommentTx().trim())) {
            return false;
        }
        return true;
    }

    /**
     * Moves every active comment for the same rule up by one, starting at the caller's layer
     * sequence, to free that slot. Example: for a caller sequence of 2 with active rows at 1, 2
     * and 3, row 1 is left alone. Rows 2 and 3 are expired and re-inserted at 3 and 4.
     */
    public void shiftCommentLayers(PolicyLayerCommentVO userPolicyLayerCommentVO) throws Exception {
        policyLayerCommentBean.findAciveRowsByRule(userPolicyLayerCommentVO.getPolicyLayerCommentPK().getPolicyNo(),
                userPolicyLayerCommentVO.getPolicyLayerCommentPK().getPolicyEfctvDt(),
                userPolicyLayerCommentVO.getPolicyLayerCommentPK().getPolRuleTypCd(),
                userPolicyLayerCommentVO.getPolicyLayerCommentPK().getPolRuleSubtypCd());
        while (policyLayerCommentBean.next()) {
            tablePolicyLayerCommentVO = policyLayerCommentBean.getPolicyLayerCommentVO();
            int layerSqnNo = tablePolicyLayerCommentVO.getPolicyLayerCommentPK().getLayerSqn();
            if (layerSqnNo >= userPolicyLayerCommentVO.getPolicyLayerCommentPK().getLayerSqn()) {
                expireRow(tablePolicyLayerCommentVO);
                ++layerSqnNo;
                tablePolicyLayerCommentVO.getPolicyLayerCommentPK().setLayerSqn((short)layerSqnNo);
                // The version is looked up after the sequence is raised, so it is one past the
                // highest version already stored at the new sequence.
                short layerVerNo = policyLayerCommentBean.getMaxLayerVersion(tablePolicyLayerCommentVO.getPolicyLayerCommentPK());
                ++layerVerNo;
                tablePolicyLayerCommentVO.getPolicyLayerCommentPK().setLayerVersionNo(layerVerNo);
                createRow(tablePolicyLayerCommentVO);
            }
        }
    }
}
