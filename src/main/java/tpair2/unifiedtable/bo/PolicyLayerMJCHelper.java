/*
 * Maintains the MJC rule of subtype APD at layer 1 of a policy's layer rules, keeping history by
 * expiring rows and inserting new versions. createMJC fills defaults, expires the rows found for
 * the policy, date, type and subtype, then inserts one new version. updateMJC accepts only a DMS
 * source. It compares the current layer-1 rule with the deductible record; on a difference it
 * rebuilds the row from the stored one, expires and reinserts, and with no current rule it falls
 * back to createMJC. deleteMJC expires the current rules of one subtype and writes a delete row
 * for each. Reads go through PolLayerRuleBean, writes through PolLayerRuleUpdateService, on one
 * connection.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.structures.DmsReportCStructur;

import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.entityvo.grp21.BuyBackPolicyVO;
import tpair2.entityvo.grp21.PolMjcDeductblVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyLayerRulePK;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyProgramVO;

public class PolicyLayerMJCHelper {

    private Connection theConnection;
    private int auditTrailId;
    private String userSystemSrcCd;

    /**
     * Drives the row loops in createMJC and deleteMJC and the current-rule lookup in updateMJC.
     */
    protected PolLayerRuleBean polLayerRuleBean;
    /**
     * A second bean on the same connection, kept apart from polLayerRuleBean. It serves the
     * maximum-version lookup in updateLayer1 and the scan in findFUSIONLayer.
     */
    protected PolLayerRuleBean userPolLayerRuleBean;
    private PolicyLayerRuleComparator policyLayerRuleComparator;
    private PolicyLayerRuleVO tablePolicyLayerRuleVO;
    /**
     * Shared across calls: createMJC and updateMJC set its key and fields and pass this same
     * object to the update service. Any field a path does not set, such as the policy system
     * source code in createMJC, keeps whatever an earlier call left in it.
     */
    private PolicyLayerRuleVO userPolicyLayerRuleVO;
    private PolicyLayerRuleVO tempPolicyLayerRuleVO;


    private PolLayerRuleUpdateService polLayerRuleUpdateService;

    /**
     * Both beans and the update service share the caller's connection. The two VOs start empty
     * here and are refilled by each call.
     */
    public PolicyLayerMJCHelper(Connection aConnection, int aAuditTrailId, String aPolSystemSrcCd) throws Exception {
        this.theConnection = aConnection;
        this.auditTrailId = aAuditTrailId;
        this.userSystemSrcCd = aPolSystemSrcCd;
        policyLayerRuleComparator = new PolicyLayerRuleComparator();
        polLayerRuleBean = new PolLayerRuleBean(theConnection);
        userPolLayerRuleBean = new PolLayerRuleBean(theConnection);
        polLayerRuleUpdateService = new PolLayerRuleUpdateService(theConnection, auditTrailId, userSystemSrcCd);
        tablePolicyLayerRuleVO = new PolicyLayerRuleVO();
        userPolicyLayerRuleVO = new PolicyLayerRuleVO();
    }

    /**
     * Builds a layer-1 rule from the deductible's policy number, effective date and coverage type.
     * Everything else gets fixed defaults: floor 0, the large fixed ceiling, constant assignment
     * and source codes, and other layer fields blank or flagged null.
     */
    public void createMJC(PolMjcDeductblVO userPolMjcDeductblVO, PolicyProgramVO userPolicyProgramVO, PolicyAddlDataVO userPolicyAddlDataVO,
                          BuyBackPolicyVO userBuyBackPolicyVO, DmsReportCStructur userDmsReportCStructur) throws SQLException, Exception {
        userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(userPolMjcDeductblVO.getPolMjcDeductblPK().getPolicyNo());
        userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(userPolMjcDeductblVO.getPolMjcDeductblPK().getPolicyEfctvDt());
        userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd("MJC");
        userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd("APD");
        userPolicyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn(Short.parseShort("1"));
        // The version is the highest stored for this layer-1 key plus one, read before the loop
        // below expires anything. Example: a stored maximum of 2 gives version 3.
        short maxLayerVesionNo = polLayerRuleBean.getMaxLayerVersion(userPolicyLayerRuleVO.getPolicyLayerRulePK());
        ++maxLayerVesionNo;
        userPolicyLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(maxLayerVesionNo);
        userPolicyLayerRuleVO.setOrigSystemSrcCd("DMS");
        userPolicyLayerRuleVO.setLayerFloorAm(0.00);
        // The ceiling is parsed from text as a double; compare treats a stored floor equal to this
        // same value as a mismatch.
        userPolicyLayerRuleVO.setLayerCeilingAm(Double.parseDouble("999999999999"));
        userPolicyLayerRuleVO.setCoverageTypeCd(userPolMjcDeductblVO.getCoverageTypeCd());
        userPolicyLayerRuleVO.setLayerAssignedTo("AIG");
        userPolicyLayerRuleVO.setExpenseTypeCdNull(true);
        userPolicyLayerRuleVO.setExcessExpensePcNull(true);
        userPolicyLayerRuleVO.setCaptiveIn(null);
        // The reinsurance and treaty codes get a single space rather than null.
        userPolicyLayerRuleVO.setReinsurerId(" ");
        userPolicyLayerRuleVO.setReinTypeCd(" ");
        userPolicyLayerRuleVO.setTreatyFrgnDomCd(" ");
        userPolicyLayerRuleVO.setTreatyLayerNo(" ");
        userPolicyLayerRuleVO.setTreatySectionNo(" ");
        userPolicyLayerRuleVO.setTreatyUwYearNo(" ");
        userPolicyLayerRuleVO.setBuybackPolicyNoNull(true);
        userPolicyLayerRuleVO.setBuybackPolicyEffDt(null);
        userPolicyLayerRuleVO.setGroundUpLossInd("N");
        userPolicyLayerRuleVO.setExcessLayAggInd(null);
        userPolicyLayerRuleVO.setBuyoutPolicyNoNull(true);
        userPolicyLayerRuleVO.setBuyoutPolicyEffDt(null);
        userPolicyLayerRuleVO.setBuyoutOpenClaimsIn(null);
        userPolicyLayerRuleVO.setBuyoutClosedClaimsIn(null);
        userPolicyLayerRuleVO.setBuyoutIbnrClaimsIn(null);
        userPolicyLayerRuleVO.setBuyoutSpecificClaimsIn(null);
        userPolicyLayerRuleVO.setCloseoutIn(null);
        userPolicyLayerRuleVO.setBankruptcyIn(null);
        userPolicyLayerRuleVO.setAssumedIn(null);
        userPolicyLayerRuleVO.setAssumedCoNoNull(true);
        // The search passes no layer sequence, so rows of any layer it returns for this policy,
        // date, type and subtype are expired before the single new row is created.
        polLayerRuleBean.findByRule(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),
                                    userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),
                                    userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),
                                    userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
        while (polLayerRuleBean.next()) {
            tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
            polLayerRuleUpdateService.expireMJCRow(tablePolicyLayerRuleVO);
        }
        polLayerRuleUpdateService.createMJCRow(userPolicyLayerRuleVO);
    }

    /**
     * Accepts only a DMS source code, compared after trimming and ignoring case; any other code
     * throws, and a null code fails at trim.
     */
    public void updateMJC(PolMjcDeductblVO userPolMjcDeductblVO, PolicyProgramVO userPolicyProgramVO, PolicyAddlDataVO userPolicyAddlDataVO,
                          BuyBackPolicyVO userBuyBackPolicyVO, DmsReportCStructur userDmsReportCStructur) throws SQLException, Exception {
        if (userSystemSrcCd.trim().equalsIgnoreCase("DMS")) {
            userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyEfctvDt(userPolMjcDeductblVO.getPolMjcDeductblPK().getPolicyEfctvDt());
            userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolicyNo(userPolMjcDeductblVO.getPolMjcDeductblPK().getPolicyNo());
            userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleTypCd("MJC");
            userPolicyLayerRuleVO.getPolicyLayerRulePK().setPolRuleSubtypCd("APD");
            userPolicyLayerRuleVO.getPolicyLayerRulePK().setLayerSqn((short)1);
            // The lookup key is fixed to layer 1, so other layers are neither compared nor expired
            // on this path.
            if (polLayerRuleBean.findCurrentRule(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),
                                                 userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),
                                                 userPolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn(),
                                                 userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),
                                                 userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd())) {
                // When a current rule exists, it is loaded into tablePolicyLayerRuleVO. If it no
                // longer matches the input, it is expired and a new version is inserted.
                tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
                // Reacts only to a difference in floor or coverage type. No other field of the
                // deductible record is checked, so a record matching on those leaves the table as
                // is.
                if (!compare(tablePolicyLayerRuleVO, userPolMjcDeductblVO)) {
                    prepareUserPLRVO(userPolicyLayerRuleVO, userPolMjcDeductblVO, userPolicyProgramVO, userPolicyAddlDataVO,
                                     userBuyBackPolicyVO, userDmsReportCStructur);
                    updateLayer1(userPolicyLayerRuleVO, tablePolicyLayerRuleVO);
                }
            } else {
                // With no current layer-1 rule, createMJC builds the row from defaults instead of
                // from a stored row.
                this.createMJC(userPolMjcDeductblVO, userPolicyProgramVO, userPolicyAddlDataVO, userBuyBackPolicyVO, userDmsReportCStructur);
            }
        } else {
            throw new Exception("Error in exceution - the Policy is having other than user system source code DMS ");
        }
    }

    /**
     * Carries the stored row forward: most fields, the floor included, are copied from the
     * tablePolicyLayerRuleVO field rather than from a parameter, so that field must be loaded
     * first, as updateMJC does. Only the source code, coverage type and ceiling come from
     * elsewhere.
     */
    private void prepareUserPLRVO(PolicyLayerRuleVO userPolicyLayerRuleVO, PolMjcDeductblVO userPolMjcDeductblVO, PolicyProgramVO userPolicyProgramVO,
                                  PolicyAddlDataVO userPolicyAddlDataVO, BuyBackPolicyVO userBuyBackPolicyVO,
                                  DmsReportCStructur userDmsReportCStructur) throws Exception {
        userPolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
        userPolicyLayerRuleVO.setOrigSystemSrcCd(tablePolicyLayerRuleVO.getOrigSystemSrcCd());
        userPolicyLayerRuleVO.setLayerFloorAm(tablePolicyLayerRuleVO.getLayerFloorAm());
        // The ceiling is reset to the fixed value rather than copied.
        userPolicyLayerRuleVO.setLayerCeilingAm(Double.parseDouble("999999999999"));
        userPolicyLayerRuleVO.setLayerAssignedTo(tablePolicyLayerRuleVO.getLayerAssignedTo());
        userPolicyLayerRuleVO.setExcessLayAggInd(tablePolicyLayerRuleVO.getExcessLayAggInd());
        // A buyout policy number of 0 is taken as absent and marked null; any other value is
        // copied with its null flag cleared.
        if (tablePolicyLayerRuleVO.getBuyoutPolicyNo() != 0) {
            userPolicyLayerRuleVO.setBuyoutPolicyNo(tablePolicyLayerRuleVO.getBuyoutPolicyNo());
            userPolicyLayerRuleVO.setBuyoutPolicyNoNull(false);
        } else {
            userPolicyLayerRuleVO.setBuyoutPolicyNoNull(true);
        }
        userPolicyLayerRuleVO.setBuyoutPolicyEffDt(tablePolicyLayerRuleVO.getBuyoutPolicyEffDt());
        userPolicyLayerRuleVO.setBuyoutClosedClaimsIn(tablePolicyLayerRuleVO.getBuyoutClosedClaimsIn());
        userPolicyLayerRuleVO.setBuyoutIbnrClaimsIn(tablePolicyLayerRuleVO.getBuyoutIbnrClaimsIn());
        userPolicyLayerRuleVO.setBuyoutOpenClaimsIn(tablePolicyLayerRuleVO.getBuyoutOpenClaimsIn());
        userPolicyLayerRuleVO.setBuyoutSpecificClaimsIn(tablePolicyLayerRuleVO.getBuyoutSpecificClaimsIn());
        userPolicyLayerRuleVO.setCloseoutIn(tablePolicyLayerRuleVO.getCloseoutIn());
        userPolicyLayerRuleVO.setBankruptcyIn(tablePolicyLayerRuleVO.getBankruptcyIn());
        userPolicyLayerRuleVO.setAssumedCoNo(tablePolicyLayerRuleVO.getAssumedCoNo());
        userPolicyLayerRuleVO.setAssumedIn(tablePolicyLayerRuleVO.getAssumedIn());
        userPolicyLayerRuleVO.setCoverageTypeCd(userPolMjcDeductblVO.getCoverageTypeCd());
        userPolicyLayerRuleVO.setExpenseTypeCdNull(true);
        userPolicyLayerRuleVO.setExpenseTypeCd(tablePolicyLayerRuleVO.getExpenseTypeCd());
        userPolicyLayerRuleVO.setExcessExpensePcNull(true);
        userPolicyLayerRuleVO.setExcessExpensePc(tablePolicyLayerRuleVO.getExcessExpensePc());
        userPolicyLayerRuleVO.setCaptiveIn(tablePolicyLayerRuleVO.getCaptiveIn());
        userPolicyLayerRuleVO.setGroundUpLossInd(tablePolicyLayerRuleVO.getGroundUpLossInd());
        userPolicyLayerRuleVO.setReinsurerId(tablePolicyLayerRuleVO.getReinsurerId());
        userPolicyLayerRuleVO.setReinTypeCd(tablePolicyLayerRuleVO.getReinTypeCd());
        userPolicyLayerRuleVO.setTreatyFrgnDomCd(tablePolicyLayerRuleVO.getTreatyFrgnDomCd());
        userPolicyLayerRuleVO.setTreatyLayerNo(tablePolicyLayerRuleVO.getTreatyLayerNo());
        userPolicyLayerRuleVO.setTreatySectionNo(tablePolicyLayerRuleVO.getTreatySectionNo());
        userPolicyLayerRuleVO.setTreatyUwYearNo(tablePolicyLayerRuleVO.getTreatyUwYearNo());
        // Same rule as for buyout: 0 means no buyback policy and is marked null.
        if (tablePolicyLayerRuleVO.getBuybackPolicyNo() != 0) {
            userPolicyLayerRuleVO.setBuybackPolicyNo(tablePolicyLayerRuleVO.getBuybackPolicyNo());
            userPolicyLayerRuleVO.setBuybackPolicyNoNull(false);
        } else {
            userPolicyLayerRuleVO.setBuybackPolicyNoNull(true);
        }
        userPolicyLayerRuleVO.setBuybackPolicyEffDt(tablePolicyLayerRuleVO.getBuybackPolicyEffDt());
    }

    /**
     * Scans all current rules of the policy and date, whatever their rule type. It acts on those
     * whose trimmed subtype equals the argument exactly, case included, so a null argument matches
     * nothing.
     */
    public void deleteMJC(int policyNo, Date policyEffDate, String par_PolRuleSubTypeCd) throws SQLException, Exception {

        polLayerRuleBean.findAllCurrentRules(policyNo, policyEffDate);
        while (polLayerRuleBean.next()) {
            tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();

            if (tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd().trim().equals(par_PolRuleSubTypeCd)) {
                // The expired row's VO is passed unchanged to createMJCDelRow.
                polLayerRuleUpdateService.expireMJCRow(tablePolicyLayerRuleVO);
                polLayerRuleUpdateService.createMJCDelRow(tablePolicyLayerRuleVO);
            }
        }
    }

    /**
     * Expires the stored row before reading the maximum. The maximum comes from a lookup keyed by
     * policy, date, type and subtype only, with no layer sequence, unlike createMJC, which reads
     * it for the layer-1 key. Example: versions 1 to 4 found by that lookup give the new row
     * version 5.
     */
    private void updateLayer1(PolicyLayerRuleVO userPolicyLayerRuleVO, PolicyLayerRuleVO tablePolicyLayerRuleVO) throws SQLException,
                                                                                                                       Exception {
        polLayerRuleUpdateService.expireMJCRow(tablePolicyLayerRuleVO);
        short maxLayerVerNo = userPolLayerRuleBean.getMaxLayerVerByRule(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),
                                                                        userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),
                                                                        userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),
                                                                        userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
        ++maxLayerVerNo;
        userPolicyLayerRuleVO.getPolicyLayerRulePK().setRuleVersionNo(maxLayerVerNo);
        userPolicyLayerRuleVO.setPolSystemSrcCd(userSystemSrcCd);
        polLayerRuleUpdateService.createMJCRow(userPolicyLayerRuleVO);
    }

    /**
     * Searches with the key fields of the userPolicyLayerRuleVO field. Returns true if any row
     * found has both isOrigSystemSrcCdFusion and isPolSystemSrcCdFusion true. It reads every row
     * even after a match and leaves the last one in tempPolicyLayerRuleVO.
     */
    private boolean findFUSIONLayer(PolicyLayerRulePK userPolicyLayerRulePK) throws SQLException, Exception {
        boolean fusionRowCreated = false;
        userPolLayerRuleBean.findByRule(userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyNo(),
                                        userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolicyEfctvDt(),
                                        userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd(),
                                        userPolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
        while (userPolLayerRuleBean.next()) {
            tempPolicyLayerRuleVO = userPolLayerRuleBean.getPolicyLayerRuleVO();
            if (tempPolicyLayerRuleVO.isOrigSystemSrcCdFusion() && tempPolicyLayerRuleVO.isPolSystemSrcCdFusion()) {
                fusionRowCreated = true;
            }
        }
        return fusionRowCreated;
    }

    /**
     * Returns false on a mismatch. Coverage codes are compared trimmed and ignoring case, so "ab "
     * matches "AB", and two nulls also match.
     */
    private boolean compare(PolicyLayerRuleVO tablePolicyLayerRuleVO, PolMjcDeductblVO userPolMjcDeductblVO) throws Exception {
        boolean validateFlag = true;
        // A stored floor equal to the fixed ceiling value counts as a mismatch whatever the
        // coverage codes are.
        if (tablePolicyLayerRuleVO.getLayerFloorAm() == Double.parseDouble("999999999999")) {
            validateFlag = false;
        }
        //Coverage Type Code can be null
        if ((tablePolicyLayerRuleVO.getCoverageTypeCd() != null && userPolMjcDeductblVO.getCoverageTypeCd() == null) ||
            (tablePolicyLayerRuleVO.getCoverageTypeCd() == null && userPolMjcDeductblVO.getCoverageTypeCd() != null)) {
            validateFlag = false;
        }
        if ((tablePolicyLayerRuleVO.getCoverageTypeCd() != null && userPolMjcDeductblVO.getCoverageTypeCd() != null) &&
            !(tablePolicyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase(userPolMjcDeductblVO.getCoverageTypeCd().trim()))) {
            validateFlag = false;
        }
        return validateFlag;
    }

}
