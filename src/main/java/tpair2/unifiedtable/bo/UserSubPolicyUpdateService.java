package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair2.billing.bo.PolBillingEntUpdateService;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp24.PolBillingEntBean;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.entityvo.grp24.PolBillingEntVO;

/**
 * This class executes all the necessary methods that need to be performed when
 * a sub policy row is deleted as part of the User system source code.
 *
 */
public class UserSubPolicyUpdateService extends SubPolicyUpdateService {

    private PolicyBean policyBean = new PolicyBean();
    private PolicyVO tablePolicyVO;
    private SubPolicyVO tableSubPolicyVO;
    private CopyPolicyHelper1 copyPolicyHelper1;
    private CopyPolicyHelper2 copyPolicyHelper2;
    private PolBillingEntBean polBillingEntBean;
    private PolBillingEntUpdateService polBillingEntUpdateService;
    private PolBillingEntVO polBillingEntVO;

    /**
     * Constructor
     *
     * @param theConn
     * @param auditTrailId
     * @param systemSrcCd
     * @throws Exception
     */
    public UserSubPolicyUpdateService(
        Connection theConn,
        int auditTrailId,
        String systemSrcCd)
    throws Exception {
        super(theConn, auditTrailId, systemSrcCd);
        policyBean.setConnection(theConn);
        tableSubPolicyVO = new SubPolicyVO();
        tablePolicyVO = new PolicyVO();

        copyPolicyHelper1 =
            new CopyPolicyHelper1(theConn, auditTrailId);
        copyPolicyHelper2 =
            new CopyPolicyHelper2(theConn, auditTrailId);
        polBillingEntBean =
            new PolBillingEntBean(theConn);
        polBillingEntVO = new PolBillingEntVO();
        polBillingEntUpdateService =
            new PolBillingEntUpdateService(theConn, auditTrailId);
    }

    /**
     * Create a sub policy row.
     *
     * @param subPolicyVO
     * @throws Exception
     */
    public void createRow(SubPolicyVO subPolicyVO) throws Exception {
        create(subPolicyVO);
    }

    /**
     * Handle the deletion of a sub policy row when the sys src cd is User.
     *
     * @param subPolicyVO
     * @throws Exception
     */
    @Override
    public void deleteRow(SubPolicyVO subPolicyVO) throws Exception {
        // A row whose source is not FUSION is deactivated and a FUSION delete row is written in
        // its place. A FUSION row is removed outright and the other sources are made active again.
        // Both branches drop the billing association.
        if (!subPolicyVO.getSubPolicyPK().getPolSystemSrcCd().trim().equals(
                "FUSION")) {
            deactivate(subPolicyVO);
                // The source code is changed on the caller's object after deactivate, so
                // createDelRow writes the row under FUSION and the caller sees the changed key
                // afterwards.
                subPolicyVO.getSubPolicyPK().setPolSystemSrcCd("FUSION");
            createDelRow(subPolicyVO);
            deleteBillingAssociation(subPolicyVO);
        } else {
            delete(subPolicyVO);
            deleteBillingAssociation(subPolicyVO);
            // Each lookup that finds a row sets that row's active indicator to "Y". AIWCS is
            // checked first and DMS second.
            subPolicyBean.findRowBySystemSrcCd(subPolicyVO.getSubPolicyPK()
                    .getPolicyNo(), subPolicyVO.getSubPolicyPK()
                    .getPolicyEfctvDt(), "AIWCS");

            if (subPolicyBean.next()) {
                tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
                tableSubPolicyVO.setActiveSystemIn("Y");

                subPolicyBean.update(tableSubPolicyVO);
            }

            subPolicyBean.findRowBySystemSrcCd(subPolicyVO.getSubPolicyPK()
                    .getPolicyNo(), subPolicyVO.getSubPolicyPK()
                    .getPolicyEfctvDt(), "DMS");

            // When both sources have a row, tableSubPolicyVO ends up holding the DMS row, and that
            // row drives the master policy copy below.
            if (subPolicyBean.next()) {
                tableSubPolicyVO = subPolicyBean.getSubPolicyVO();
                tableSubPolicyVO.setActiveSystemIn("Y");

                subPolicyBean.update(tableSubPolicyVO);
            }

            // tableSubPolicyVO starts as an empty SubPolicyVO from the constructor and is never
            // set to null, so this test always passes. When neither lookup finds a row, the master
            // policy lookup runs with the empty object's values.
            if (tableSubPolicyVO != null) {
                if (policyBean.findActiveRow(tableSubPolicyVO
                        .getMasterPolicyNo(), tableSubPolicyVO
                        .getMasterPolicyEffDt())) {
                    tablePolicyVO = policyBean.getPolicyVO();
                    copyPolicyHelper1.initiateMasterPolicyData(tablePolicyVO);
                    copyPolicyHelper2.initiateMasterPolicyData(tablePolicyVO);
                    copyPolicyHelper1.setCopyPolicyAddlDataFlag(true);
                    // Both helpers take the master policy data before processing. Helper 1 runs
                    // first because helper 2 needs its isSubPolicyPresent and isSameLob results.
                    copyPolicyHelper1.process(tableSubPolicyVO);

                    if (copyPolicyHelper1.isSubPolicyPresent()) {
                        copyPolicyHelper2.setSameLOB(copyPolicyHelper1
                                            .isSameLob());
                        copyPolicyHelper2.process(tableSubPolicyVO);
                    }
                }
            }
        }
    }

    /**
     * If the policy is either billed by someone or the client billing code is
     * assigned to a policy, you need to delete that association on the
     * policy/sub policy delete.
     *
     * @param subPolicyVO
     * @throws Exception
     */
    private void deleteBillingAssociation(SubPolicyVO subPolicyVO)
    throws Exception {
        int polNo = subPolicyVO.getSubPolicyPK().getPolicyNo();
        Date polEffDt = subPolicyVO.getSubPolicyPK().getPolicyEfctvDt();

        // A delete is issued only when an active billing row exists for this policy number and
        // effective date. The same VO instance is reused across calls, with only its key fields
        // overwritten.
        if (polBillingEntBean.findActiveRow(polNo, polEffDt)) {
            polBillingEntVO.getPolBillingEntPK().setPolicyNo(polNo);
            polBillingEntVO.getPolBillingEntPK().setPolicyEfctvDt(polEffDt);
            polBillingEntUpdateService.delete(polBillingEntVO);
        }
    }
}
