/*
 * Keeps a policy's reimbursement rows, keyed by policy, rule type and subtype, layer sequence, TPA
 * id and client code, as versions. A change expires the current version through PolTpaRmbrsmntBean
 * with today's dates and reason COR, then inserts a successor whose layer version is the key's
 * maximum plus one; a delete inserts a DEL copy. Each row covers a valuation period: create cuts a
 * period at a later date into the stored part and a PIT part, and the delete methods stretch a
 * neighbouring row over a removed period. The user-edit, DMS, FUSION, TPA assignment and policy
 * copy entry points compare incoming values with the stored row, write the new version, adjust the
 * excess layer above it (layer 2, or layer sequence plus one) and log through
 * PolicyHistoryUpdateService. Methods pass state in instance fields (the current user and stored
 * rows, compare's change flags, the excess and history flags), so helpers rely on fields their
 * caller has just set.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyHistoryBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.entityvo.grp21.PolTpaRmbrsmntPK;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyHistoryVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyProgramVO;

public class PolTpaRmbrsmntUpdateService {

    /**
     * Main cursor and writer for the reimbursement table. Every getMaxLayerVerNo lookup, every
     * expiry update and every insert goes through it, so a new find on it starts a fresh result
     * that a caller's loop on the same bean would then read.
     */
    private PolTpaRmbrsmntBean polTpaRmbrsmntBean;

    /**
     * Second cursor on the same connection. It is used where a loop must keep its place while
     * queries and writes run on polTpaRmbrsmntBean: the layer 2 and excess layer scans and the
     * source rows of copyPolicyLayers.
     */
    private PolTpaRmbrsmntBean tempPolTpaRmbrsmntBean;

    protected PolLayerRuleBean polLayerRuleBean;

    /**
     * Stored row being compared, split or replaced. createHistory and populateHistoryVO take the
     * previous value and its source code from it, and populateVO and updateLayer2FromFusion take
     * key parts from it, so it must hold the matching row when they run.
     */
    private PolTpaRmbrsmntVO tablePolTpaRmbrsmntVO;

    private PolTpaRmbrsmntPK polTpaRmbrsmntPK;

    /**
     * Incoming row that history entries take their policy, rule codes, layer, TPA, client and
     * valuation date from; methods that write history assign or fill it first.
     */
    private PolTpaRmbrsmntVO userPolTpaRmbrsmntVO;

    private PolicyHistoryUpdateService policyHistoryUpdateService;

    /**
     * One history VO reused for every entry; each populate overwrites its fields, so an entry must
     * be written before the next one is built.
     */
    private PolicyHistoryVO userPolicyHistoryVO;

    private PolicyHistoryVO tablePolicyHistoryVO;

    private PolicyHistoryBean policyHistoryBean;

    private PolicyLayerRuleVO tablePolicyLayerRuleVO;

    private PolicyProgramVO userPolicyProgramVO;

    private PolicyProgramBean policyProgramBean;

    private PolicyAddlDataVO userPolicyAddlDataVO;

    private PolicyAddlDataBean policyAddlDataBean;

    /**
     * Stamped by createRow and by the direct inserts in delete(PolTpaRmbrsmntVO) and
     * deleteLayersByValtnPeriod; the other direct DEL inserts keep the id already on the row.
     */
    private int auditTrailId;

    /**
     * Source code put on the versions this instance builds from incoming values and, in history,
     * on the current value.
     */
    private String systemSourceCd;

    /**
     * End date of a row being split or deleted, saved before that row's own end is overwritten.
     */
    private Date valtnEffDt;

    private Date valtnXpiryDt;

    private boolean compareFlag = true;

    private boolean isNonDMSRowActive = false;

    private boolean layer2Existed = false;

    private boolean layer1Existed = false;

    /**
     * compare only ever sets the change flags to true. updateFromDMS resets the payment plan,
     * prepaid and TPA flags at its start, and also sets the payment plan flag itself when a DMS
     * plan change is reported. createHistory(short, String) writes one entry for each of those
     * three that is set.
     */
    private boolean lossPymtPlanCdFlag = false;

    private boolean prepaidInstlmntCdFlag = false;

    private boolean tpaIdFlag = false;

    private boolean reimbrsmntTypeCdFlag = false;

    /**
     * Scratch values for the entry createHistory(short, String) is building.
     */
    private String userFieldValue;

    private String tableFieldValue;

    private short fieldId;

    private short eventCode;

    private String eventDesc;

    /**
     * Gates history in delete(PolTpaRmbrsmntVO) and createForDMSPymtPlanChange. delete clears it
     * after its first entry, and only copyPolicyLayers sets it back to true.
     */
    private boolean createHistoryFlag = true;

    /**
     * True while an excess layer row is being rebuilt. processExcessLayerForAddChangePTR holds it
     * for its whole run, and deleteLayersByValtnPeriod holds it for its nested call. While it is
     * true, create(PolTpaRmbrsmntVO) and deleteLayersByValtnPeriod write no history, and
     * deleteLayersByValtnPeriod keeps the given row's own end date.
     */
    private boolean excessLayerProcessingFlag = false;

    /**
     * Every bean is built on the one Connection given, so their reads and writes share its
     * transaction; nothing here commits or rolls back. policyProgramBean and policyAddlDataBean
     * receive it through setters instead of constructors.
     */
    public PolTpaRmbrsmntUpdateService(Connection connection, String systemSourceCd, int auditTrailId) throws Exception {
        this.auditTrailId = auditTrailId;
        polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(connection);
        tempPolTpaRmbrsmntBean = new PolTpaRmbrsmntBean(connection);
        polLayerRuleBean = new PolLayerRuleBean(connection);
        this.systemSourceCd = systemSourceCd;
        userPolTpaRmbrsmntVO = new PolTpaRmbrsmntVO();
        policyHistoryUpdateService = new PolicyHistoryUpdateService(connection, auditTrailId, systemSourceCd);
        userPolicyHistoryVO = new PolicyHistoryVO();
        userPolicyProgramVO = new PolicyProgramVO();
        policyProgramBean = new PolicyProgramBean();
        policyProgramBean.setConnection(connection);
        userPolicyAddlDataVO = new PolicyAddlDataVO();
        policyAddlDataBean = new PolicyAddlDataBean();
        policyAddlDataBean.setConnection(connection);
        policyHistoryBean = new PolicyHistoryBean(connection);
    }

    /**
     * Adds a reimbursement row. A valuation date inside an existing period splits
     * that period into an ITD part and a new PIT part.
     */
    public void create(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception {

        // Kept in the field so the PIT history entry is keyed on this row.
        this.userPolTpaRmbrsmntVO = userPolTpaRmbrsmntVO;
        polTpaRmbrsmntPK = userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK();
        boolean hasRow = false;
        boolean isProcessed = false;
        // Reads the current rows for this key, with the layer version left out of the lookup.
        polTpaRmbrsmntBean.findCurrentRule(polTpaRmbrsmntPK.getPolicyNo(), polTpaRmbrsmntPK.getPolicyEfctvDt(), polTpaRmbrsmntPK.getLayerSqn(), polTpaRmbrsmntPK.getPolRuleTypCd(),
            polTpaRmbrsmntPK.getPolRuleSubtypCd(), polTpaRmbrsmntPK.getTpaId(), polTpaRmbrsmntPK.getClientCd());
        while (polTpaRmbrsmntBean.next()) {
            hasRow = true;
            tablePolTpaRmbrsmntVO = (polTpaRmbrsmntBean.getPolTpaRmbrsmntVO());
            // The containment test is strict, so a date equal to a row's start or end does not cut
            // that row. Example with highest layer version 4: a row spanning A to C and a user
            // date B between them become a version 5 row from A to B and a version 6 PIT row from
            // B to C with the user's values.
            if (userPolTpaRmbrsmntVO.getValuationEfctvDt().after(tablePolTpaRmbrsmntVO.getValuationEfctvDt()) && userPolTpaRmbrsmntVO.getValuationEfctvDt().before(tablePolTpaRmbrsmntVO.getValuationXpiryDt())) {
                isProcessed = true;
                // The old version is expired before its end date is cut, so the update still
                // carries the row as stored.
                expireRow(tablePolTpaRmbrsmntVO, true);
                // Saved first because the next step overwrites the row's end with the user's
                // start.
                valtnXpiryDt = tablePolTpaRmbrsmntVO.getValuationXpiryDt();
                tablePolTpaRmbrsmntVO.setValuationXpiryDt(userPolTpaRmbrsmntVO.getValuationEfctvDt());
                short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(polTpaRmbrsmntPK);
                maxLayerVersion++;
                tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);
                createRow(tablePolTpaRmbrsmntVO);
                userPolTpaRmbrsmntVO.setValuationXpiryDt(valtnXpiryDt);
                userPolTpaRmbrsmntVO.setPtrTypeCd("PIT");
                // A second increment gives the user row the version after the cut row without
                // another lookup.
                maxLayerVersion++;
                userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);
                userPolTpaRmbrsmntVO.setPolSystemSrcCd(systemSourceCd);
                createRow(userPolTpaRmbrsmntVO);
                // Skipped when this row is an excess layer row that
                // processExcessLayerForAddChangePTR is building.
                if (!excessLayerProcessingFlag) {
                    createHistory(TpairConstants.EVENT_CODE_PIT_ADDED, TpairConstants.EVENT_DS_PIT_ADDED, (short) 2002, String.valueOf(userPolTpaRmbrsmntVO.getLossPymtPlanCd()), null, " ");
                }
                // Stops at the first containing row; later rows are not read.
                break;
            } else if (DateRoutine.compareDate(String.valueOf(userPolTpaRmbrsmntVO.getValuationEfctvDt()), String.valueOf(tablePolTpaRmbrsmntVO.getValuationEfctvDt())) == 0) {
                // A row already starts on this date, so nothing is written and both branches below
                // are skipped.
                isProcessed = true;
            }
        }
        // With no current row, the user row becomes the key's first ITD version; rows returned by
        // findLayersByPolTpaWithOutClient are expired first so they do not stay active next to it.
        if (!hasRow) {
            polTpaRmbrsmntBean.findLayersByPolTpaWithOutClient(polTpaRmbrsmntPK);
            while (polTpaRmbrsmntBean.next()) {
                expireRow(polTpaRmbrsmntBean.getPolTpaRmbrsmntVO(), true);
            }
            short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(polTpaRmbrsmntPK);
            maxLayerVersion++;
            userPolTpaRmbrsmntVO.setPtrTypeCd("ITD");
            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);
            userPolTpaRmbrsmntVO.setPolSystemSrcCd(systemSourceCd);
            createRow(userPolTpaRmbrsmntVO);
        } else if (!isProcessed) {
            // Rows exist, but none contains the date or starts on it. Only a date before the
            // earliest start is handled, by a row ending where the earliest row begins; any other
            // date writes nothing.
            Date minValtnEffctvDt = polTpaRmbrsmntBean.getMinValtnEffDt(polTpaRmbrsmntPK);
            if (userPolTpaRmbrsmntVO.getValuationEfctvDt().before(minValtnEffctvDt)) {
                userPolTpaRmbrsmntVO.setValuationXpiryDt(minValtnEffctvDt);
                short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(polTpaRmbrsmntPK);
                maxLayerVersion++;
                // A type the caller already set is kept; only a missing one defaults to PIT.
                if (userPolTpaRmbrsmntVO.getPtrTypeCd() == null) {
                    userPolTpaRmbrsmntVO.setPtrTypeCd("PIT");
                }
                userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);
                userPolTpaRmbrsmntVO.setPolSystemSrcCd(systemSourceCd);
                createRow(userPolTpaRmbrsmntVO);
            }
        }
    }

    /**
     * Re-creates the ITD rows for a newly assigned TPA/client.
     */
    public void createFromAssignTPA(PolicyClientVO userPolicyClientVO) throws SQLException, Exception {
        // tempTPA and tempClient hold the key of the first ITD row read; count only marks that
        // they have been taken.
        short tempTPA = 0;
        String tempClient = null;
        int count = 0;
        boolean ptrRecordFoundFlag = false;
        // Local flag limiting this call to one history entry, independent of the createHistoryFlag
        // field.
        boolean createHistoryFlag = true;
        // Scans the policy's ITD rows. The loop rewrites each matching stored row in place into a
        // new version for the assigned TPA and client.
        polTpaRmbrsmntBean.findAllByPtrTypeCd(userPolicyClientVO.getPolicyNo(), userPolicyClientVO.getPolicyEfctvDt(), "ITD");
        while (polTpaRmbrsmntBean.next()) {
            ptrRecordFoundFlag = true;
            tablePolTpaRmbrsmntVO = (polTpaRmbrsmntBean.getPolTpaRmbrsmntVO());
            // History is keyed on the rewritten stored row, whose key holds the new TPA and client
            // by the time the entry is written.
            userPolTpaRmbrsmntVO = tablePolTpaRmbrsmntVO;
            eventCode = TpairConstants.EVENT_CODE_TPA_CLIENT_ADDED;
            eventDesc = TpairConstants.EVENT_DS_TPA_CLIENT_ADDED;
            // A FUSION row already for this TPA and client ends the scan with nothing written.
            // Because a row was found, the fallback below does not run either.
            if (tablePolTpaRmbrsmntVO.getPolSystemSrcCd().trim().equals("FUSION") && tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId() == userPolicyClientVO.getTpaId()
                && tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd().trim().equals(userPolicyClientVO.getClientCd().trim())) {
                break;
            } else if (tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId() == userPolicyClientVO.getTpaId() && tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd().trim().equals(" ".trim())) {
                expireRow(tablePolTpaRmbrsmntVO, true);
                eventCode = TpairConstants.EVENT_CODE_CLIENT_ASSIGNED;
                eventDesc = TpairConstants.EVENT_DS_CLIENT_ASSIGNED;
            }
            // The first row read fixes the TPA and trimmed client that later rows must match.
            if (count == 0) {
                tempTPA = tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId();
                tempClient = tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd().trim();
                count++;
            }
            // Rows of the first row's TPA and client are carried over, and the first row of
            // another pair ends the loop. tempClient comes from a trimmed client code, so after
            // the first row the trimmed equality decides.
            if (tempTPA == tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId() && (tempClient == null && tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd() == null
                || tempClient.trim().equals(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd().trim()))) {
                // The new version starts at the assignment's valuation date and runs to
                // DEFAULT_EXP_DATE; its other values stay as stored.
                tablePolTpaRmbrsmntVO.setValuationEfctvDt(userPolicyClientVO.getValuationEfctvDt());
                tablePolTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
                tablePolTpaRmbrsmntVO.setPtrTypeCd("ITD");
                tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setTpaId(userPolicyClientVO.getTpaId());
                tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setClientCd(userPolicyClientVO.getClientCd());
                // The version lookup uses the rewritten key, so the new row gets that key's
                // maximum plus one.
                short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
                maxLayerVersion++;
                tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);
                tablePolTpaRmbrsmntVO.setPolSystemSrcCd(systemSourceCd);
                createRow(tablePolTpaRmbrsmntVO);
                if (createHistoryFlag) {

                    createHistory(eventCode, eventDesc, (short) 38, userPolicyClientVO.getClientCd(), null, userPolicyClientVO.getClientCd());

                    createHistoryFlag = false;
                }

            } else {
                break;
            }
        } // end while

        if (!ptrRecordFoundFlag) { // No ITD found so create a new ITD record for this added TPA

            // The active program and additional data rows supply the payment plan, prepaid
            // installment and coverage inputs to the overload that builds one row per layer rule.
            policyProgramBean.findActiveRow(userPolicyClientVO.getPolicyNo(), userPolicyClientVO.getPolicyEfctvDt());

            policyAddlDataBean.findActiveRow(userPolicyClientVO.getPolicyNo(), userPolicyClientVO.getPolicyEfctvDt());
            userPolicyProgramVO = policyProgramBean.getPolicyProgramVO();
            userPolicyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();
            createFromAssignTPA(userPolicyClientVO, userPolicyProgramVO, userPolicyAddlDataVO);

        }
    }

    /**
     * Creates one ITD row per policy layer rule for the assigned TPA/client.
     */
    public void createFromAssignTPA(PolicyClientVO userPolicyClientVO, PolicyProgramVO userPolicyProgramVO, PolicyAddlDataVO userPolicyAddlDataVO) throws Exception {

        boolean createHistoryFlag = true;
        // Iterates the policy's layer rules. Each pass reuses the single userPolTpaRmbrsmntVO
        // field object, rewriting its key and values before inserting it.
        polLayerRuleBean.findByPolicy(userPolicyClientVO.getPolicyNo(), userPolicyClientVO.getPolicyEfctvDt());
        while (polLayerRuleBean.next()) {
            tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(userPolicyProgramVO.getPolicyNo());
            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(userPolicyProgramVO.getPolicyEfctvDt());
            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleTypCd(tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd());
            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn(tablePolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn());
            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setTpaId(userPolicyClientVO.getTpaId());
            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setClientCd(userPolicyClientVO.getClientCd());
            // The version is looked up per rule after its key is set, so each layer gets its own
            // maximum plus one.
            short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
            maxLayerVersion++;
            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);
            // For this assigned-to value the row gets a null payment plan, no prepaid code and
            // reimbursement type 04. The plan code itself stays whatever the reused object last
            // held.
            if ("AIGVS".equals(tablePolicyLayerRuleVO.getLayerAssignedTo().trim())) {
                userPolTpaRmbrsmntVO.setPaymentPlanNull(true);
                userPolTpaRmbrsmntVO.setPrepaidInstlmntCd(null);
                userPolTpaRmbrsmntVO.setReimbrsmntTypeCd("04");
            } else {
                // Plan and prepaid code come from the program and additional data. The
                // reimbursement type is then derived from the program coverage and the plan just
                // set, so the plan has to be set first.
                userPolTpaRmbrsmntVO.setLossPymtPlanCd(userPolicyProgramVO.getLossPymtPlanCd());
                userPolTpaRmbrsmntVO.setPrepaidInstlmntCd(userPolicyAddlDataVO.getPrepaidInstallProg());
                getReimbursementTypeCd(userPolicyProgramVO, userPolTpaRmbrsmntVO);

                userPolTpaRmbrsmntVO.setPaymentPlanNull(false);
            }
            userPolTpaRmbrsmntVO.setValuationEfctvDt(userPolicyClientVO.getValuationEfctvDt());
            userPolTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
            userPolTpaRmbrsmntVO.setPtrTypeCd("ITD");
            userPolTpaRmbrsmntVO.setPolSystemSrcCd(systemSourceCd);
            createRow(userPolTpaRmbrsmntVO);

            // Only the first rule's row produces a history entry.
            if (createHistoryFlag) {

                createHistory(TpairConstants.EVENT_CODE_TPA_CLIENT_ADDED, TpairConstants.EVENT_DS_TPA_CLIENT_ADDED, (short) 38, userPolicyClientVO.getClientCd(), null, userPolicyClientVO.getClientCd());

                createHistoryFlag = false;
            }
        }

    }

    /**
     * Replaces each current row that differs from the given values with a new version.
     */
    public void update(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception {

        // Unlike create, this leaves the userPolTpaRmbrsmntVO field alone and writes no history.
        polTpaRmbrsmntPK = userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK();
        polTpaRmbrsmntBean.findCurrentRule(polTpaRmbrsmntPK.getPolicyNo(), polTpaRmbrsmntPK.getPolicyEfctvDt(), polTpaRmbrsmntPK.getLayerSqn(), polTpaRmbrsmntPK.getPolRuleTypCd(),
            polTpaRmbrsmntPK.getPolRuleSubtypCd(), polTpaRmbrsmntPK.getTpaId(), polTpaRmbrsmntPK.getClientCd());

        // Each current row that compare finds different gets its own replacement with the user's
        // values; compare also raises change flags as it goes.
        while (polTpaRmbrsmntBean.next()) {
            tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
            boolean compareFlag = compare(tablePolTpaRmbrsmntVO, userPolTpaRmbrsmntVO);
            if (!compareFlag) {
                // The version is read before the old row is expired, and the new row takes maximum
                // plus one.
                short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(polTpaRmbrsmntPK);
                userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(++maxLayerVersion);
                expireRow(tablePolTpaRmbrsmntVO, true);
                userPolTpaRmbrsmntVO.setPolSystemSrcCd(systemSourceCd);
                createRow(userPolTpaRmbrsmntVO);
            }
        }
    }

    /*
     * Replaces the row active at the given valuation date when its values changed,
     * then adjusts the excess layer.
     */
    public void updateLayer(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception {

        this.userPolTpaRmbrsmntVO = userPolTpaRmbrsmntVO;
        this.polTpaRmbrsmntPK = userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK();
        // Only the row active at the user's valuation date is considered; if there is none,
        // nothing happens.
        if (polTpaRmbrsmntBean.findActiveRowByValEffDt(userPolTpaRmbrsmntVO)) {
            tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
            boolean compareFlag = compare(tablePolTpaRmbrsmntVO, userPolTpaRmbrsmntVO);
            if (!compareFlag) {
                short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(polTpaRmbrsmntPK);
                userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(++maxLayerVersion);
                expireRow(tablePolTpaRmbrsmntVO, true);
                userPolTpaRmbrsmntVO.setPolSystemSrcCd(systemSourceCd);
                // The replacement keeps the replaced row's end date and ITD or PIT type, so only
                // the values change and the period stays.
                userPolTpaRmbrsmntVO.setValuationXpiryDt(tablePolTpaRmbrsmntVO.getValuationXpiryDt());
                userPolTpaRmbrsmntVO.setPtrTypeCd(tablePolTpaRmbrsmntVO.getPtrTypeCd());
                createRow(userPolTpaRmbrsmntVO);
                // The entry records the new plan as the current value and the stored plan as the
                // previous one.
                if (lossPymtPlanCdFlag) {
                    createHistory(TpairConstants.EVENT_CODE_PAYMENT_PLAN_CHANGED, TpairConstants.EVENT_DS_PAYMENT_PLAN_CHANGED, (short) 2002, String.valueOf(userPolTpaRmbrsmntVO.getLossPymtPlanCd()), String.valueOf(tablePolTpaRmbrsmntVO.getLossPymtPlanCd()),
                        " ");
                    }
                // A clone is passed because processExcessLayerForAddChangePTR rewrites its
                // argument (layer sequence, reimbursement type, plan, version). Passing the
                // original would alter the caller's row and the key used for history.
                processExcessLayerForAddChangePTR(userPolTpaRmbrsmntVO.createClone());
            }
        }
    }

    /*
     * Creates the standard ITD rows for every layer rule of the policy.
     */
    public void create(PolicyClientVO userPolicyClientVO, PolicyProgramVO userPolicyProgramVO, PolicyAddlDataVO userPolicyAddlDataVO) throws SQLException, Exception {

        // One VO and one key object serve every layer rule. Each pass overwrites them and
        // createRow inserts their current state, so a field a branch leaves unset keeps the
        // previous rule's value.
        PolTpaRmbrsmntVO stdPolTpaReimbursementVO = new PolTpaRmbrsmntVO();
        PolTpaRmbrsmntPK polTpaRmbrsmntPK = stdPolTpaReimbursementVO.getPolTpaRmbrsmntPK();
        polTpaRmbrsmntPK.setPolicyNo(userPolicyProgramVO.getPolicyNo());
        polTpaRmbrsmntPK.setPolicyEfctvDt(userPolicyProgramVO.getPolicyEfctvDt());
        polLayerRuleBean.findByPolicy(polTpaRmbrsmntPK.getPolicyNo(), polTpaRmbrsmntPK.getPolicyEfctvDt());
        while (polLayerRuleBean.next()) {
            PolicyLayerRuleVO tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
            polTpaRmbrsmntPK.setPolRuleTypCd(tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd());
            polTpaRmbrsmntPK.setPolRuleSubtypCd(tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleSubtypCd());
            polTpaRmbrsmntPK.setLayerSqn(tablePolicyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn());
            // A null client code is stored as a single space.
            polTpaRmbrsmntPK.setTpaId((userPolicyClientVO.getTpaId()));
            if (userPolicyClientVO.getClientCd() != null) {
                polTpaRmbrsmntPK.setClientCd((userPolicyClientVO.getClientCd()));
            } else {
                polTpaRmbrsmntPK.setClientCd(" ");
            }
            short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(polTpaRmbrsmntPK);
            maxLayerVersion++;
            polTpaRmbrsmntPK.setLayerVersionNo(maxLayerVersion);
            stdPolTpaReimbursementVO.setPolTpaRmbrsmntPK(polTpaRmbrsmntPK);
            stdPolTpaReimbursementVO.setPtrTypeCd("ITD");

            // MJC rules get PAYMENT_PLAN_NA, no prepaid code and type 04, whichever party the
            // layer is assigned to.
            if ("MJC".equals(tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd().trim())) // For MJC
            {    stdPolTpaReimbursementVO.getPolTpaRmbrsmntPK().setPolRuleTypCd(tablePolicyLayerRuleVO.getPolicyLayerRulePK().getPolRuleTypCd());
                if (!"AIG".equals(tablePolicyLayerRuleVO.getLayerAssignedTo().trim())) // != AIG
                {
                    stdPolTpaReimbursementVO.setLossPymtPlanCd(TpairConstants.PAYMENT_PLAN_NA);
                    stdPolTpaReimbursementVO.setPaymentPlanNull(false);
                    stdPolTpaReimbursementVO.setPrepaidInstlmntCd(null);
                    stdPolTpaReimbursementVO.setReimbrsmntTypeCd("04");
                } else {  // == AIG
                    stdPolTpaReimbursementVO.setLossPymtPlanCd(TpairConstants.PAYMENT_PLAN_NA);
                    stdPolTpaReimbursementVO.setPaymentPlanNull(false);
                    stdPolTpaReimbursementVO.setPrepaidInstlmntCd(null);
                    stdPolTpaReimbursementVO.setReimbrsmntTypeCd("04");
                }
                stdPolTpaReimbursementVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(userPolicyProgramVO.getPolicyEfctvDt()));
                stdPolTpaReimbursementVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
                stdPolTpaReimbursementVO.setPolSystemSrcCd(systemSourceCd);
                createRow(stdPolTpaReimbursementVO);
            } else { // not MJC
                // For layers not assigned to INSURED, coverage G gets PAYMENT_PLAN_NA and any
                // other coverage gets a null plan with code 0. The type is 03 only when the
                // program plan is PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING, otherwise 04.
                if (!"INSURED".equals(tablePolicyLayerRuleVO.getLayerAssignedTo().trim())) // != INSURED
                {
                    if (tablePolicyLayerRuleVO.getCoverageTypeCd() != null && tablePolicyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("G")) {
                        stdPolTpaReimbursementVO.setLossPymtPlanCd(TpairConstants.PAYMENT_PLAN_NA);
                        stdPolTpaReimbursementVO.setPaymentPlanNull(false);
                    } else {
                        stdPolTpaReimbursementVO.setLossPymtPlanCd((short) 0);
                        stdPolTpaReimbursementVO.setPaymentPlanNull(true);
                    }
                    stdPolTpaReimbursementVO.setPrepaidInstlmntCd(null);
                    if (userPolicyProgramVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING) {
                        stdPolTpaReimbursementVO.setReimbrsmntTypeCd("03");
                    } else {
                        stdPolTpaReimbursementVO.setReimbrsmntTypeCd("04");
                    }
                } else { // == INSURED
                 // INSURED layers take the program plan unless it is 0, which is stored as a null
                 // plan. setReimbursementTypeCd reads the plan set here, so this order matters.
                 if (userPolicyProgramVO.getLossPymtPlanCd() != 0) {
                        stdPolTpaReimbursementVO.setLossPymtPlanCd(userPolicyProgramVO.getLossPymtPlanCd());
                        stdPolTpaReimbursementVO.setPaymentPlanNull(false);
                    } else {
                        stdPolTpaReimbursementVO.setPaymentPlanNull(true);
                    }
                    stdPolTpaReimbursementVO.setPrepaidInstlmntCd(userPolicyAddlDataVO.getPrepaidInstallProg());
                    setReimbursementTypeCd(tablePolicyLayerRuleVO, stdPolTpaReimbursementVO);
                }
                // Standard rows start on the last day of the policy's effective month, the date
                // setPTRTypeCode treats as ITD, and run to DEFAULT_EXP_DATE.
                stdPolTpaReimbursementVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(userPolicyProgramVO.getPolicyEfctvDt()));
                stdPolTpaReimbursementVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
                stdPolTpaReimbursementVO.setPolSystemSrcCd(systemSourceCd);
                createRow(stdPolTpaReimbursementVO);
            }
        }
    }

    /**
     * Inserts the row as a new active version.
     */
    private void createRow(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws SQLException, Exception {

        // Resets the expiry fields that a reused or just-expired VO can carry, so the insert is an
        // active version. This matters for the cut row in create, which expireRow has just
        // stamped.
        userPolTpaRmbrsmntVO.setExpirationRsnCd(" ");
        userPolTpaRmbrsmntVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        userPolTpaRmbrsmntVO.setChangeRsnCd(" ");
        // The timestamp is taken at insert time.
        userPolTpaRmbrsmntVO.setRowEffectiveTs(DateRoutine.getCurrentTimeStamp());
        // A valuation end the caller set is kept; only a missing one becomes DEFAULT_EXP_DATE.
        if (userPolTpaRmbrsmntVO.getValuationXpiryDt() == null) {
            userPolTpaRmbrsmntVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        }
        userPolTpaRmbrsmntVO.setRowExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
        userPolTpaRmbrsmntVO.setAuditTrailId(auditTrailId);
        // Callers set the layer version before calling; createRow does not compute it. Versions
        // are shorts, so an increment past 32767 wraps to -32768.
        polTpaRmbrsmntBean.create(userPolTpaRmbrsmntVO);
    }

    /**
     * Expires the row as of today.
     */
    private void expireRow(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO, boolean updTxnXpiryDt) throws SQLException, Exception {
        // Every call in this class passes true. With false, only the update is issued, with
        // whatever values the VO holds.
        if (updTxnXpiryDt) {
            userPolTpaRmbrsmntVO.setRowExpirationDt(DateRoutine.getCurrentDate());
            userPolTpaRmbrsmntVO.setExpirationRsnCd("COR");
            userPolTpaRmbrsmntVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        }
        // Updates the existing version; any successor row is inserted by the caller.
        polTpaRmbrsmntBean.update(userPolTpaRmbrsmntVO);
    }

    /**
     * Deletes the row active at the given valuation date and extends the preceding
     * rows over its period.
     */
    public void delete(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws SQLException, Exception {

        this.userPolTpaRmbrsmntVO = userPolTpaRmbrsmntVO;

        // The row active at the user's valuation date is the one removed; if none is active, a
        // plain Exception is thrown.
        if (polTpaRmbrsmntBean.findActiveRowByValEffDt(userPolTpaRmbrsmntVO)) {
            tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
            expireRow(tablePolTpaRmbrsmntVO, true);
            // Its end date is kept so the rows found next can be stretched over the removed
            // period.
            valtnXpiryDt = tablePolTpaRmbrsmntVO.getValuationXpiryDt();
            short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
            maxLayerVersion++;
            tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);
            // DEL replaces the COR reason expireRow set. The copy is inserted through the bean
            // directly, not through createRow, so its expiry values stay as expireRow left them.
            tablePolTpaRmbrsmntVO.setExpirationRsnCd("DEL");
            tablePolTpaRmbrsmntVO.setAuditTrailId(auditTrailId);
            polTpaRmbrsmntBean.create(tablePolTpaRmbrsmntVO);
            // History is written only while the createHistoryFlag field is true, and this call
            // clears it. Later deletes on the same instance therefore write none until
            // copyPolicyLayers sets it back.
            if (createHistoryFlag) {

                createHistory(TpairConstants.EVENT_CODE_TPA_CLIENT_REMOVED, TpairConstants.EVENT_DS_TPA_CLIENT_REMOVED, (short) 38, null, String.valueOf(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd()), null);

                createHistoryFlag = false;
            }
            // Each row findByValtnXpiryDt returns for the user row is expired and reinserted as a
            // new version ending at the removed row's end. For example, if it returns a row A to B
            // while B to C is removed, that row becomes A to C.
            polTpaRmbrsmntBean.findByValtnXpiryDt(userPolTpaRmbrsmntVO);
            while (polTpaRmbrsmntBean.next())  {
                tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO() ;
                expireRow(tablePolTpaRmbrsmntVO, true);
                tablePolTpaRmbrsmntVO.setValuationXpiryDt(valtnXpiryDt);
                short maxLayerVersion1 = polTpaRmbrsmntBean.getMaxLayerVerNo(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
                maxLayerVersion1++;
                tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion1);
                tablePolTpaRmbrsmntVO.setAuditTrailId(auditTrailId);
                polTpaRmbrsmntBean.create(tablePolTpaRmbrsmntVO);
            }
        } else {
            throw new Exception("");
        }
    }

    /**
     * Deletes the current MJC rows of the policy.
     */
    public void delete(int policyNo, Date policyEffDate, String policyTypeCd) throws SQLException, Exception {

        // Only rows whose trimmed rule type is MJC are removed, each by a DEL version with the
        // next layer version; other rule types stay active.
        polTpaRmbrsmntBean.findAllCurrentRules(policyNo, policyEffDate);
        while ((polTpaRmbrsmntBean.next())) {
            tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
            if ("MJC".equals((tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK()).getPolRuleTypCd().trim())) { // For MJC
                expireRow(tablePolTpaRmbrsmntVO, true);
                short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
                maxLayerVersion++;
                tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);
                tablePolTpaRmbrsmntVO.setExpirationRsnCd("DEL");
                polTpaRmbrsmntBean.create(tablePolTpaRmbrsmntVO);
            }
        }
    }

    /**
     * Deletes all current rows of the policy.
     */
    public void delete(int policyNo, Date policyEffDate) throws SQLException, Exception {

        // Works like the MJC variant, but for every current row of the policy; the DEL copies keep
        // the audit id already on each row.
        polTpaRmbrsmntBean.findAllCurrentRules(policyNo, policyEffDate);
        while (polTpaRmbrsmntBean.next()) {
            tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
            expireRow(tablePolTpaRmbrsmntVO, true);
            short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
            maxLayerVersion++;
            tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);
            tablePolTpaRmbrsmntVO.setExpirationRsnCd("DEL");
            polTpaRmbrsmntBean.create(tablePolTpaRmbrsmntVO);
        }
    }

    /**
     * Returns true when both rows carry the same values; sets the change flags otherwise.
     */
    private boolean compare(PolTpaRmbrsmntVO polTpaRmbrsmntVO, PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception {

        // Starts equal and turns false on any difference. compare never resets a flag to false, so
        // the flags from one call add to those already set.
        boolean validate = true;
        // Only the plan codes are compared here; the null-plan marker is not.
        if (polTpaRmbrsmntVO.getLossPymtPlanCd() != userPolTpaRmbrsmntVO.getLossPymtPlanCd()) {
            lossPymtPlanCdFlag = true;
            validate = false;
        }
        // Prepaid codes count as different only when both are non-null and differ after trimming.
        // A stored null against an incoming value leaves validate true.
        if (polTpaRmbrsmntVO.getPrepaidInstlmntCd() != null) {
            if (userPolTpaRmbrsmntVO.getPrepaidInstlmntCd() != null) {
                if (!(polTpaRmbrsmntVO.getPrepaidInstlmntCd().trim().equals(userPolTpaRmbrsmntVO.getPrepaidInstlmntCd().trim()))) {
                    prepaidInstlmntCdFlag = true;
                    validate = false;
                }
            }
        }
        // The reimbursement type is compared only when the second argument's trimmed source code
        // is exactly FUSION, and types are matched ignoring case. That argument's source code must
        // not be null.
        if ("FUSION".equals(userPolTpaRmbrsmntVO.getPolSystemSrcCd().trim())) {
            if (polTpaRmbrsmntVO.getReimbrsmntTypeCd() != null && userPolTpaRmbrsmntVO.getReimbrsmntTypeCd() != null) {
                if (!(polTpaRmbrsmntVO.getReimbrsmntTypeCd().trim().equalsIgnoreCase(userPolTpaRmbrsmntVO.getReimbrsmntTypeCd().trim()))) {
                    reimbrsmntTypeCdFlag = true;
                    validate = false;
                }
            }
        }
        // Client code and valuation dates are not compared; a TPA change by itself makes the rows
        // differ.
        if (polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId() != userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId()) {
            tpaIdFlag = true;
            validate = false;
        }
        return validate;
    }

    /**
     * Applies DMS data to the rows unless a FUSION row is present.
     */
    public void updateFromDMS(PolicyClientVO userPolicyClientVO, PolicyProgramVO userPolicyProgramVO, PolicyAddlDataVO userPolicyAddlDataVO, boolean dmsPymtPlanChanged) throws SQLException, Exception {

        // Resets the shared flags so this run's history reflects only its own comparisons; the
        // reimbursement type flag is not among those reset.
        compareFlag = true;
        isNonDMSRowActive = false;
        tpaIdFlag = false;
        prepaidInstlmntCdFlag = false;
        lossPymtPlanCdFlag = false;
        int PTRcount = 0;
        // Local flag limiting the DMS removal history to one entry per call.
        boolean createHistoryFlag = true;
        boolean fusionRowPresent = false;
        // Any STD/STD layer rule whose source is not DMS marks the policy as held by another
        // source. DMS rows are then neither replaced nor expired below.
        polLayerRuleBean.findByRule(userPolicyProgramVO.getPolicyNo(), userPolicyProgramVO.getPolicyEfctvDt(), "STD", "STD");
        while (polLayerRuleBean.next()) {
            if (!polLayerRuleBean.getPolicyLayerRuleVO().getPolSystemSrcCd().trim().equalsIgnoreCase("DMS")) {
                isNonDMSRowActive = true;
                break;
            }
        }
        // Counts the DMS STD/STD rows for the layer 2 decisions and looks for a FUSION layer 1
        // row. populateVO fills the user row from the first one found, so the not-accepted entry
        // below has both rows to read.
        polTpaRmbrsmntBean.findByRule(userPolicyProgramVO.getPolicyNo(), userPolicyProgramVO.getPolicyEfctvDt(), "STD", "STD");
        while (polTpaRmbrsmntBean.next()) {
            if (polTpaRmbrsmntBean.getPolTpaRmbrsmntVO().isPolSystemSrcCdDMS()) {
                PTRcount++;
            } else if (polTpaRmbrsmntBean.getPolTpaRmbrsmntVO().isPolSystemSrcCdFusion() && !fusionRowPresent) {
                if (polTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getPolTpaRmbrsmntPK().getLayerSqn() == 1) {
                    fusionRowPresent = true;
                    tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
                    populateVO(userPolTpaRmbrsmntVO, userPolicyClientVO, userPolicyProgramVO, userPolicyAddlDataVO);
                }
            }
        }

        // Without a FUSION layer 1 row, DMS data is applied row by row. With one, the only
        // possible action is a not-accepted entry for a reported plan change.
        if (!fusionRowPresent) {
            polTpaRmbrsmntBean.findRuleByPolicy(userPolicyProgramVO.getPolicyNo(), userPolicyProgramVO.getPolicyEfctvDt());
            while (polTpaRmbrsmntBean.next()) {
                tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();

                if (userPolicyClientVO == null || userPolicyClientVO.getTpaId() == 0 ) {
                 //No TPA id from DMS any more, so the DMS rows are expired.
                    if (tablePolTpaRmbrsmntVO.isPolSystemSrcCdDMS() && !isNonDMSRowActive) {
                        expireRow(tablePolTpaRmbrsmntVO, true);
                        // DEL replaces the COR reason, and the copy is inserted straight through
                        // the bean with the next layer version.
                        tablePolTpaRmbrsmntVO.setExpirationRsnCd("DEL");
                        short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
                        maxLayerVersion++;
                        tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);
                        polTpaRmbrsmntBean.create(tablePolTpaRmbrsmntVO);
                        // Only the first removal is recorded. The entry is keyed on the removed
                        // row and shows its TPA id as the current value.
                        if (createHistoryFlag) {
                            userPolTpaRmbrsmntVO = tablePolTpaRmbrsmntVO;
                            createHistory(TpairConstants.EVENT_CODE_TPA_REMOVED_DMS, TpairConstants.EVENT_DS_TPA_REMOVED_DMS, (short) 2038, String.valueOf(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId()), null, " ");
                            createHistoryFlag = false;
                        }
                    }
                } else {
                    // The user row is rebuilt for each stored row, taking rule codes, layer and
                    // version base from it, though only STD/STD layer 1 rows go further.
                    populateVO(userPolTpaRmbrsmntVO, userPolicyClientVO, userPolicyProgramVO, userPolicyAddlDataVO);
                    if (tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd().trim().equalsIgnoreCase("STD") && tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd().trim().equalsIgnoreCase("STD")) {
                        if (tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() == 1) {
                            // This compare adds to the flags reset at the start, so
                            // createHistory(short, String) logs every field that differed in any
                            // comparison of this run.
                            compareFlag = compare(tablePolTpaRmbrsmntVO, userPolTpaRmbrsmntVO);
                            if (!compareFlag) {
                                if (tablePolTpaRmbrsmntVO.isPolSystemSrcCdDMS() && !isNonDMSRowActive) {
                             /*
                             * isNonDMSRowActive is initialized for a "STD"/"STD" rule only.
                             * For any other rule ,it is given a default value as false.
                             */

                                    expireRow(tablePolTpaRmbrsmntVO, true);
                                    // The new DMS version gets this instance's source code and a
                                    // reimbursement type derived from the program coverage and the
                                    // new plan.
                                    userPolTpaRmbrsmntVO.setPolSystemSrcCd(systemSourceCd);
                                    getReimbursementTypeCd(userPolicyProgramVO, userPolTpaRmbrsmntVO);
                                    // The lookup uses the user row's key, which populateVO built
                                    // from the stored row's rule codes and layer plus the client's
                                    // TPA and client code.
                                    short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
                                    maxLayerVersion++;
                                    userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);
                                    createRow(userPolTpaRmbrsmntVO);
                                    createHistory(TpairConstants.EVENT_CODE_DMS_UPDATES_DMS, TpairConstants.EVENT_DS_DMS_UPDATES_DMS);
                                    // Layer 2 follows the layer 1 change. The user row passed here
                                    // may be rewritten by createLayer2 into the layer 2 row.
                                    updateLayer2(tablePolTpaRmbrsmntVO, userPolTpaRmbrsmntVO, userPolicyProgramVO, userPolicyAddlDataVO);
                                } else {
                                    // A difference on a row the DMS feed may not change is only
                                    // recorded. This event code makes populateHistoryVO leave TPA
                                    // and client empty.
                                    createHistory(TpairConstants.EVENT_CODE_DMS_UPDATES_NOTACCEPTED, TpairConstants.EVENT_DS_DMS_UPDATES_NOTACCEPTED);
                                }
                            } else {
                                // When layer 1 is unchanged, layer 2 is still checked if the DMS
                                // STD/STD row count fits the coverage: two rows for coverage G,
                                // one for any other. For example, a non-G policy with only its
                                // layer 1 row qualifies.
                                if (tablePolTpaRmbrsmntVO.isPolSystemSrcCdDMS() && !isNonDMSRowActive) {
                                    if (userPolicyProgramVO.getCoverageTypeCd().trim().equals("G")) { // == "G"
                                        if (PTRcount == 2) {
                                            updateLayer2(tablePolTpaRmbrsmntVO, userPolTpaRmbrsmntVO, userPolicyProgramVO, userPolicyAddlDataVO);

                                        }
                                    } else if (PTRcount == 1) {
                                        updateLayer2(tablePolTpaRmbrsmntVO, userPolTpaRmbrsmntVO, userPolicyProgramVO, userPolicyAddlDataVO);
                                    }
                                }
                            }
                        }
                    }
                }
            }//While Loop
        }else if (dmsPymtPlanChanged) { // Create a History Entry for Payment plan change
                // Sets the plan flag so the not-accepted entry records the plan; the other flags
                // remain as reset at the start, since compare did not run on this path.
                lossPymtPlanCdFlag = dmsPymtPlanChanged;
                createHistory(TpairConstants.EVENT_CODE_DMS_UPDATES_NOTACCEPTED, TpairConstants.EVENT_DS_DMS_UPDATES_NOTACCEPTED);
            }

        // Once the rows are settled, a DMS TPA with no row on the policy gets the standard rows
        // from create, unless another source holds the STD/STD rule.
        if (userPolicyClientVO != null && userPolicyClientVO.getTpaId() != 0 && !isNonDMSRowActive) {
            polTpaRmbrsmntBean.findByPolTpa(userPolicyProgramVO.getPolicyNo(), userPolicyProgramVO.getPolicyEfctvDt(), userPolicyClientVO.getTpaId());
            if (!polTpaRmbrsmntBean.next()) {
                create(userPolicyClientVO, userPolicyProgramVO, userPolicyAddlDataVO);
            }
        }
    }

    /**
     * Expires or creates layer 2 after a DMS change of layer 1.
     */
    private void updateLayer2(PolTpaRmbrsmntVO tablePolTpaRmbrsmntVO, PolTpaRmbrsmntVO userPolTpaRmbrsmntVO, PolicyProgramVO userPolicyProgramVO, PolicyAddlDataVO userPolicyAddlDataVO) throws Exception {

        boolean hasRow = false;
        // Only the first current layer 2 row for the same policy, rule codes, TPA and client is
        // examined.
        tempPolTpaRmbrsmntBean.findCurrentRule(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt(),
            (short) 2, tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd(), tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd(),
            tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(), tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
        if (tempPolTpaRmbrsmntBean.next()) {

            hasRow = true;
            // Layer 2 is expired for coverage G with a reinsurance attachment point of 0, or when
            // compare flagged a TPA change.
            if ((userPolicyProgramVO.getCoverageTypeCd().trim().equals("G") && userPolicyAddlDataVO.getReinsuranceAttPt() == 0) || tpaIdFlag) {
                expireRow(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO(), true);
            }
            // After a TPA change, layer 2 is rebuilt from the user row unless the G with zero
            // attachment case applies, in which case it stays expired.
            if (tpaIdFlag && !(userPolicyProgramVO.getCoverageTypeCd().trim().equals("G") && userPolicyAddlDataVO.getReinsuranceAttPt() == 0)) {
                createLayer2(userPolTpaRmbrsmntVO);
            }
        }
        // With no layer 2, one is created for any coverage other than G.
        if (!hasRow && !userPolicyProgramVO.getCoverageTypeCd().trim().equals("G")) {
            createLayer2(userPolTpaRmbrsmntVO);
        }

    }

    /**
     * Creates the layer 2 row from the given layer 1 values.
     */
    public void createLayer2(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception {

        // Mutates the given VO into the layer 2 row, so callers that use it afterwards see layer
        // sequence 2, a null plan and the new version.
        userPolTpaRmbrsmntVO.setPolSystemSrcCd(systemSourceCd);
        // The type follows the layer 1 plan, read before the plan is marked null: 03 for
        // PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING, 04 for any other plan.
        if (userPolTpaRmbrsmntVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING) {
            userPolTpaRmbrsmntVO.setReimbrsmntTypeCd("03");
        } else {
            userPolTpaRmbrsmntVO.setReimbrsmntTypeCd("04");
        }
        userPolTpaRmbrsmntVO.setPaymentPlanNull(true);
        userPolTpaRmbrsmntVO.setPrepaidInstlmntCd(null);
        userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn((short) 2);
        // The version lookup uses the layer 2 key set just above.
        short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
        maxLayerVersion++;
        userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);

        // Valuation dates are inherited from the layer 1 values, so layer 2 covers the same
        // period.
        createRow(userPolTpaRmbrsmntVO);
    }

    /**
     * Applies a FUSION change to the STD/STD layer 1 row and adjusts layer 2.
     */
    public void updateFromFusion(PolTpaRmbrsmntVO par_userPolTpaRmbrsmntVO) throws Exception {

        // Stored in the field because updateLayer2FromFusion and the history entries read it from
        // there.
        userPolTpaRmbrsmntVO = par_userPolTpaRmbrsmntVO;

        // Number of rows findRulesByTpaClient returns for this TPA and client; it decides which
        // unchanged-layer cases still adjust layer 2.
        int PTRcount = 0;
        polTpaRmbrsmntBean.findRulesByTpaClient(par_userPolTpaRmbrsmntVO);
        while (polTpaRmbrsmntBean.next()) {
            PTRcount++;
        }
        // Nothing is done without a current layer rule for the key.
        if (polLayerRuleBean.findCurrentRule(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt(),
            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd())) {
            // The rule is kept in tablePolicyLayerRuleVO, which updateLayer2FromFusion reads for
            // coverage type and ceiling.
            tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
            // The incoming type is derived from the rule before comparing, so compare sees it when
            // the incoming source is FUSION.
            setReimbursementTypeCd(tablePolicyLayerRuleVO, userPolTpaRmbrsmntVO);
            polTpaRmbrsmntBean.findLayersByTpaClient(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
            while (polTpaRmbrsmntBean.next()) {
                tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
                if (tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd().trim().equalsIgnoreCase("STD") && tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd().trim().equalsIgnoreCase("STD")) {
                    if (tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() == 1) {
                        // Only the STD/STD layer 1 row is compared. A difference replaces it, logs
                        // each flagged field and adjusts layer 2.
                        boolean compareFlag = compare(tablePolTpaRmbrsmntVO, userPolTpaRmbrsmntVO);
                        if (!compareFlag) {
                            expireRow(tablePolTpaRmbrsmntVO, true);
                            short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
                            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(++maxLayerVersion);
                            userPolTpaRmbrsmntVO.setPolSystemSrcCd(systemSourceCd);
                            createRow(userPolTpaRmbrsmntVO);
                            createHistory(TpairConstants.EVENT_CODE_FUSION_CHANGES_DMS, TpairConstants.EVENT_DS_FUSION_CHANGES_DMS);
                            updateLayer2FromFusion();
                        } else {
                            // When layer 1 is unchanged, layer 2 is adjusted if the row count fits
                            // the rule: coverage G with ceiling 999999999999 needs two rows, and
                            // any other ceiling or coverage needs one.
                            if ("G".equals(tablePolicyLayerRuleVO.getCoverageTypeCd().trim())) {
                                if (tablePolicyLayerRuleVO.getLayerCeilingAm() == Double.parseDouble("999999999999")) {
                                    if (PTRcount == 2) {
                                        updateLayer2FromFusion();
                                    }
                                } else if (PTRcount == 1) {
                                    updateLayer2FromFusion();
                                }
                            } else if (PTRcount == 1) {
                                updateLayer2FromFusion();
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Expires or re-creates layer 2 after a FUSION change of layer 1.
     */
    public void updateLayer2FromFusion() throws Exception {

        // Reads tablePolTpaRmbrsmntVO, tablePolicyLayerRuleVO and userPolTpaRmbrsmntVO as
        // updateFromFusion left them, so it is meaningful only right after that method sets them.
        boolean hasRow = false, createLayer2Flag = false;
        tempPolTpaRmbrsmntBean.findCurrentRule(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(),
            tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt(), (short) 2,
            tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd(), tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd(), 
            tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(), tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
        if (tempPolTpaRmbrsmntBean.next()) {
            hasRow = true;
            // Coverage G with ceiling 999999999999 expires layer 2 and creates none.
            if (tablePolicyLayerRuleVO.getCoverageTypeCd().trim().equals("G") && tablePolicyLayerRuleVO.getLayerCeilingAm() == Double.parseDouble("999999999999")) {
                expireRow(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO(), true);
            } else if ((userPolTpaRmbrsmntVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING && !(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getReimbrsmntTypeCd().equalsIgnoreCase("03")))
                || (userPolTpaRmbrsmntVO.getLossPymtPlanCd() != TpairConstants.PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING && tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getReimbrsmntTypeCd().equalsIgnoreCase("03"))) {
                // Reached when layer 2's type disagrees with the layer 1 plan: the zero-balance
                // plan needs 03, and any other plan must not have 03. Example: the zero-balance
                // plan over a stored layer 2 of type 04 expires it, and createLayer2 writes a 03
                // row.
                expireRow(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO(), true);
                createLayer2Flag = true;
            }
        }
        // A missing or mismatched layer 2 is written from the user row unless the G with that
        // ceiling case applies.
        if (!hasRow || createLayer2Flag) {
            if (!tablePolicyLayerRuleVO.getCoverageTypeCd().trim().equals("G") || (tablePolicyLayerRuleVO.getCoverageTypeCd().trim().equals("G") && tablePolicyLayerRuleVO.getLayerCeilingAm() != Double.parseDouble("999999999999"))) {

                // createLayer2 turns the shared userPolTpaRmbrsmntVO itself into the layer 2 row.
                createLayer2(userPolTpaRmbrsmntVO);
            }
        }
    }

    /**
     * Copies the rows of one policy to another as FUSION rows, without history.
     */
    public void copyPolicyLayers(int fromPolicyNo, Date fromPolEffctvDt, int toPolicyNo, Date toPolicyEffctvDt) throws SQLException, Exception {

        // Source rows are read with the second bean because create runs its own queries on
        // polTpaRmbrsmntBean for each copy.
        tempPolTpaRmbrsmntBean.findRuleByPolicy(fromPolicyNo, fromPolEffctvDt);
        // The flag is false only during the loop and is true afterwards, whatever it was before;
        // an exception from create leaves it false. create(PolTpaRmbrsmntVO) checks
        // excessLayerProcessingFlag, not this flag.
        createHistoryFlag = false;
        while (tempPolTpaRmbrsmntBean.next()) {
            tablePolTpaRmbrsmntVO = tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
            // Moves the source row into the target key. create then places it among the target's
            // rows: as ITD when the target has none for that key, otherwise by cutting or
            // prepending periods, with a fresh version.
            tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(toPolicyNo);
            tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(toPolicyEffctvDt);
            tablePolTpaRmbrsmntVO.setPolSystemSrcCd("FUSION");
            create(tablePolTpaRmbrsmntVO);
        }
        createHistoryFlag = true;
    }

    /**
     * Fills the user row from the client, program and additional data and the current table row.
     */
    private void populateVO(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO, PolicyClientVO userPolicyClientVO, PolicyProgramVO userPolicyProgramVO, PolicyAddlDataVO userPolicyAddlDataVO) throws Exception {

        // Requires tablePolTpaRmbrsmntVO to be set. Rule codes, layer sequence and version base
        // come from it, while policy, TPA, client and source come from the client VO.
        userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyNo(userPolicyClientVO.getPolicyNo());
        userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolicyEfctvDt(userPolicyClientVO.getPolicyEfctvDt());
        userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleTypCd(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd());
        userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setPolRuleSubtypCd(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd());
        userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn());
        userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setTpaId(userPolicyClientVO.getTpaId());
        userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setClientCd(userPolicyClientVO.getClientCd());
        // The version is the stored row's plus one; updateFromDMS replaces it with maximum plus
        // one before inserting.
        short layerversion = tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerVersionNo();
        userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(++layerversion);
        userPolTpaRmbrsmntVO.setPolSystemSrcCd(userPolicyClientVO.getPolSystemSrcCd());

        // A program plan of 0 is stored as a null plan, and the VO's plan code is left as it was.
        if (userPolicyProgramVO.getLossPymtPlanCd() != 0) {
            userPolTpaRmbrsmntVO.setLossPymtPlanCd(userPolicyProgramVO.getLossPymtPlanCd());
            userPolTpaRmbrsmntVO.setPaymentPlanNull(false);
        } else {
            userPolTpaRmbrsmntVO.setPaymentPlanNull(true);
        }
        userPolTpaRmbrsmntVO.setPrepaidInstlmntCd(userPolicyAddlDataVO.getPrepaidInstallProg());
        // The valuation end is not touched here; createRow fills it only if it is still null on
        // this reused VO.
        userPolTpaRmbrsmntVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(userPolicyProgramVO.getPolicyEfctvDt()));
        userPolTpaRmbrsmntVO.setPtrTypeCd("ITD");

    }

    /**
     * Deletes the PTR layer row with the given layer version.
     */
    public void deleteLayerByVersion(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception {

        // The lookup uses policy, rule codes, layer sequence and version, not TPA or client; with
        // no match nothing happens.
        if (polTpaRmbrsmntBean.findLayerByVersion(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt(),
            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd(), 
            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerVersionNo())) {
            tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
            expireRow(tablePolTpaRmbrsmntVO, true);
            // The DEL copy takes maximum plus one, computed inline and cast back to short.
            tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo((short) (polTpaRmbrsmntBean.getMaxLayerVerNo(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK()) + 1));
            tablePolTpaRmbrsmntVO.setExpirationRsnCd("DEL");
            polTpaRmbrsmntBean.create(tablePolTpaRmbrsmntVO);
        }
    }

    /*
     * Set the reimbursementTypeCd
     */
    private void setReimbursementTypeCd(PolicyLayerRuleVO policyLayerRuleVO, PolTpaRmbrsmntVO polTpaRmbrsmntVO) throws Exception {

        // Coverage D or F sets the type by the row's plan: 02 for PAYMENT_PLAN_DIRECT_BILL, 03 for
        // the zero-balance plan, 04 otherwise. G gives 04, P gives 01, and any other coverage
        // gives 01 unless the TPA id is 998, which gives 04. Coverage is trimmed and compared
        // ignoring case, so it must not be null, and the row's plan must be set before the call.
        if (policyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("D") || policyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("F")) {
            if (polTpaRmbrsmntVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_DIRECT_BILL) {
                polTpaRmbrsmntVO.setReimbrsmntTypeCd("02");
            } else if (polTpaRmbrsmntVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING) {
                polTpaRmbrsmntVO.setReimbrsmntTypeCd("03");
            } else {
                polTpaRmbrsmntVO.setReimbrsmntTypeCd("04");
            }
        } else if (policyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("G")) {
            polTpaRmbrsmntVO.setReimbrsmntTypeCd("04");
        } else if (policyLayerRuleVO.getCoverageTypeCd().trim().equalsIgnoreCase("P")) {
            polTpaRmbrsmntVO.setReimbrsmntTypeCd("01");
        } else if (polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId() != 998) {
            polTpaRmbrsmntVO.setReimbrsmntTypeCd("01");
        } else {
            polTpaRmbrsmntVO.setReimbrsmntTypeCd("04");
        }
    }

    /*
     * Set the reimbursementTypeCd
     */
    private void getReimbursementTypeCd(PolicyProgramVO userPolicyProgramVO, PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception {

        // Same mapping as setReimbursementTypeCd, but the coverage type comes from the program row
        // instead of the layer rule. Example: coverage f with the direct bill plan gives 02;
        // coverage Z with TPA 998 gives 04.
        if (userPolicyProgramVO.getCoverageTypeCd().trim().equalsIgnoreCase("D") || userPolicyProgramVO.getCoverageTypeCd().trim().equalsIgnoreCase("F")) {
            if (userPolTpaRmbrsmntVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_DIRECT_BILL) {
                userPolTpaRmbrsmntVO.setReimbrsmntTypeCd("02");
            } else if (userPolTpaRmbrsmntVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING) {
                userPolTpaRmbrsmntVO.setReimbrsmntTypeCd("03");
            } else {
                userPolTpaRmbrsmntVO.setReimbrsmntTypeCd("04");
            }
        } else if (userPolicyProgramVO.getCoverageTypeCd().trim().equalsIgnoreCase("G")) {
            userPolTpaRmbrsmntVO.setReimbrsmntTypeCd("04");
        } else if (userPolicyProgramVO.getCoverageTypeCd().trim().equalsIgnoreCase("P")) {
            userPolTpaRmbrsmntVO.setReimbrsmntTypeCd("01");
        } else if (userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId() != 998) {
            userPolTpaRmbrsmntVO.setReimbrsmntTypeCd("01");
        } else {
            userPolTpaRmbrsmntVO.setReimbrsmntTypeCd("04");
        }
    }

    /**
     * Deletes the payment plan row active at the given valuation date, together with
     * the matching excess layer row, and extends the preceding row over the gap.
     */
    public void deleteLayersByValtnPeriod(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception {

        this.userPolTpaRmbrsmntVO = userPolTpaRmbrsmntVO;
        // Removes the row active at the user's valuation date; when none is active nothing
        // happens.
        if (polTpaRmbrsmntBean.findActiveRowByValEffDt(userPolTpaRmbrsmntVO)) {
            tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
            expireRow(tablePolTpaRmbrsmntVO, true);
            short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
            tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(++maxLayerVersion);
            // The DEL copy is inserted straight through the bean, with this instance's audit id
            // and the next version.
            tablePolTpaRmbrsmntVO.setExpirationRsnCd("DEL");
            tablePolTpaRmbrsmntVO.setAuditTrailId(auditTrailId);
            polTpaRmbrsmntBean.create(tablePolTpaRmbrsmntVO);
            // The clone keeps the deleted row's values, because the steps below reuse and
            // overwrite tablePolTpaRmbrsmntVO.
            PolTpaRmbrsmntVO deletedPolTpaRmbrsmntVO = tablePolTpaRmbrsmntVO.createClone();
            // At top level, the user row takes the deleted row's end so the shift below stretches
            // the preceding row up to it. In a nested excess call, the given row already carries
            // its own end.
            if(!excessLayerProcessingFlag) {
                userPolTpaRmbrsmntVO.setValuationXpiryDt(tablePolTpaRmbrsmntVO.getValuationXpiryDt());
            }
            // The stored VO is pointed at the next layer sequence to find the excess row active at
            // the deleted row's start.
            tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn((short) (userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() + 1));
            // An excess row with a null plan over that date is removed the same way by a recursive
            // call, which runs as excess processing and writes no history of its own.
            if (polTpaRmbrsmntBean.findActiveRowByValEffDt(tablePolTpaRmbrsmntVO) && polTpaRmbrsmntBean.getPolTpaRmbrsmntVO().isPaymentPlanNull()) {
                excessLayerProcessingFlag = true;
                deleteLayersByValtnPeriod(polTpaRmbrsmntBean.getPolTpaRmbrsmntVO().createClone());
                // The nested call overwrote the shared fields, so they are reset to this call's VOs.
                this.userPolTpaRmbrsmntVO = userPolTpaRmbrsmntVO;
                tablePolTpaRmbrsmntVO = deletedPolTpaRmbrsmntVO;
                excessLayerProcessingFlag = false;
            }  
           // Back to the deleted row's layer before shifting.
           tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn());
            // Stretches the row that ended at the deleted start up to the deleted end. Example:
            // with rows A to B and B to C, deleting B to C leaves a single row A to C.
            shiftDeleteLayersByValtnPeriod(userPolTpaRmbrsmntVO);
            // Restored again because the shift overwrote the field; the history entry reports the
            // deleted row's plan.
            tablePolTpaRmbrsmntVO = deletedPolTpaRmbrsmntVO;
            if(!excessLayerProcessingFlag) {
                createHistory(TpairConstants.EVENT_CODE_PIT_REMOVED, TpairConstants.EVENT_DS_PIT_REMOVED, (short) 2002, String.valueOf(tablePolTpaRmbrsmntVO.getLossPymtPlanCd()), null, " ");
            }
        }           
    }
    
    /*
     * Extends the row that ends at the deleted period over that period, merging
     * following rows with equal values.
     */
    private void shiftDeleteLayersByValtnPeriod(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception {                
        // Scans the current rows of the user key. The first row whose end equals the user's start
        // is stretched, and the scan stops after it.
        polTpaRmbrsmntBean.findCurrentRule(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt(),
            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd(),
            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
        while (polTpaRmbrsmntBean.next()) {
            tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
            // Dates are compared through their string forms with DateRoutine.compareDate.
            if(DateRoutine.compareDate(String.valueOf(tablePolTpaRmbrsmntVO.getValuationXpiryDt()), String.valueOf(userPolTpaRmbrsmntVO.getValuationEfctvDt())) == 0) {
                expireRow(tablePolTpaRmbrsmntVO, true);
                // The end of the removed period comes from the user row.
                tablePolTpaRmbrsmntVO.setValuationXpiryDt(userPolTpaRmbrsmntVO.getValuationXpiryDt());
                tablePolTpaRmbrsmntVO.setAuditTrailId(auditTrailId);
                short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
                tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(++maxLayerVersion);
                // From here on the work is on a clone, separate from the object just handed to
                // expireRow.
                tablePolTpaRmbrsmntVO = tablePolTpaRmbrsmntVO.createClone();                
                // Continues on the same cursor. Each later row that starts where the stretched row
                // now ends, and that compare finds equal, is expired and absorbed; compare also
                // sets change flags here. Example: A to B stretched over B to C becomes A to C,
                // and an equal row C to D then makes it A to D.
                while (polTpaRmbrsmntBean.next()) {
                    if (tablePolTpaRmbrsmntVO.getValuationXpiryDt().equals(polTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getValuationEfctvDt()) && compare(polTpaRmbrsmntBean.getPolTpaRmbrsmntVO(), tablePolTpaRmbrsmntVO)) {
                        expireRow(polTpaRmbrsmntBean.getPolTpaRmbrsmntVO(), true);
                        tablePolTpaRmbrsmntVO.setValuationXpiryDt(polTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getValuationXpiryDt());
                    }
                }
                // One insert covers the stretched row and every absorbed row; if no row ends at
                // the user's start, nothing is written.
                createRow(tablePolTpaRmbrsmntVO);              
                break;
            }
        }
    }

    /**
     * Loads the DMS TPA data into the PTR rows of the policy, expiring rows of the
     * same TPA without a client.
     */
    public void processDmsAfterAiwcsPolicies(PolicyClientVO userPolicyClientVO, PolicyProgramVO userPolicyProgramVO, PolicyAddlDataVO userPolicyAddlDataVO) throws Exception {

        // Checks every current rule row of the policy against the DMS TPA.
        polTpaRmbrsmntBean.findRuleByPolicy(userPolicyProgramVO.getPolicyNo(), userPolicyProgramVO.getPolicyEfctvDt());
        boolean addNewTPA = false;
        while (polTpaRmbrsmntBean.next()) {
            tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
            // A row of another TPA, or a client-less row of this TPA, triggers the standard rows;
            // a row of this TPA with a client is left alone.
            if (tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId() != userPolicyClientVO.getTpaId()) { // other TPA
                addNewTPA = true;
            } else if (tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId() == userPolicyClientVO.getTpaId() && !tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd().trim().equalsIgnoreCase(" ".trim())) { // same TPA with a client, kept
            } else { // same TPA without a client
                addNewTPA = true;
                // Client-less rows of the DMS TPA are expired without a DEL copy.
                expireRow(tablePolTpaRmbrsmntVO, true);
            }
        }
        // create builds one ITD row per layer rule for the DMS TPA and client. Example: a single
        // row of another TPA is enough to add them, while a policy whose rows are all this TPA
        // with a client gets nothing.
        if (addNewTPA) {
            create(userPolicyClientVO, userPolicyProgramVO, userPolicyAddlDataVO);
        }
    }

    /**
     * Expires a table row.
     */
    public void expire(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception {

        // Same expiry as the internal helper, with today's dates and reason COR, and no successor
        // row.
        expireRow(userPolTpaRmbrsmntVO, true);
    }

    /**
     * Creates a table record.
     */
    public void createRecord(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception {

        // Inserts as given after createRow's defaults; the caller must set the key and the layer
        // version.
        createRow(userPolTpaRmbrsmntVO);
    }

    /**
     * Writes one history entry per changed field flagged by compare.
     */
    private void createHistory(short par_eventCode, String par_eventDesc) throws Exception {

        // Each flag raised by compare yields its own entry through createPolicyHistoryPTR, with
        // the user row as current value and the stored row as previous value. Field 2002 carries
        // plan codes, 2040 prepaid codes and 2038 TPA ids.
        if (lossPymtPlanCdFlag) {

            userFieldValue = Short.toString(userPolTpaRmbrsmntVO.getLossPymtPlanCd());
            tableFieldValue = Short.toString(tablePolTpaRmbrsmntVO.getLossPymtPlanCd());
            fieldId = 2002;
            populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
            policyHistoryUpdateService.createPolicyHistoryPTR(userPolicyHistoryVO);

        }
        if (prepaidInstlmntCdFlag) {
            userFieldValue = userPolTpaRmbrsmntVO.getPrepaidInstlmntCd();
            tableFieldValue = tablePolTpaRmbrsmntVO.getPrepaidInstlmntCd();
            fieldId = 2040;

            populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
            policyHistoryUpdateService.createPolicyHistoryPTR(userPolicyHistoryVO);

        }

        if (tpaIdFlag) {

            userFieldValue = Short.toString(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId());
            tableFieldValue = Short.toString(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId());
            fieldId = 2038;

            populateHistoryVO(par_eventCode, par_eventDesc, fieldId, userFieldValue, tableFieldValue);
            policyHistoryUpdateService.createPolicyHistoryPTR(userPolicyHistoryVO);

        }

    }

    /**
     * Fills the history VO for one changed field.
     */
    private void populateHistoryVO(short par_eventCode, String par_eventDesc, short fieldId, String userFieldValue, String tableFieldValue) throws Exception {

        // Overwrites the one shared history VO, so callers write each entry before building the
        // next.
        userPolicyHistoryVO.getPolicyHistoryPK().setPolicyNo(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo());
        userPolicyHistoryVO.getPolicyHistoryPK().setPolicyEfctvDt(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());

        
        userPolicyHistoryVO.setPolicyRuleTypeCd(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd());
        userPolicyHistoryVO.setPolRuleSubtypCd(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd());

        // TPA id entries are recorded at layer 0, all others at the user row's layer.
        if (fieldId == 2038) {
            userPolicyHistoryVO.setLayerSqn((short) 0);
        } else {
            userPolicyHistoryVO.setLayerSqn(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn());
        }
        // Not-accepted DMS entries carry TPA 0 and no client; other entries use the user row's TPA
        // and client.
        if (par_eventCode == TpairConstants.EVENT_CODE_DMS_UPDATES_NOTACCEPTED) {
            userPolicyHistoryVO.setTpaId((short)0);
            userPolicyHistoryVO.setClientCd(null);
        } else {
            userPolicyHistoryVO.setTpaId(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId());
            userPolicyHistoryVO.setClientCd(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
        }

        userPolicyHistoryVO.setValuationEfctvDt(userPolTpaRmbrsmntVO.getValuationEfctvDt());

        userPolicyHistoryVO.setFieldId(fieldId);
        userPolicyHistoryVO.setCurrentValue(userFieldValue);
        userPolicyHistoryVO.setPreviousValue(tableFieldValue);
        userPolicyHistoryVO.setOriginalValue(" ");
        userPolicyHistoryVO.setCurrentValueSystemSourceCd(systemSourceCd);
        userPolicyHistoryVO.setOriginalValueSystemSourceCd(null);
        // Accepted-as-ITD and accepted-as-PIT entries name DMS as the previous value's source.
        // Others take it from the stored row, so tablePolTpaRmbrsmntVO must be set.
        if (par_eventCode == TpairConstants.EVENT_CODE_ACCEPTED_AS_ITD || par_eventCode == TpairConstants.EVENT_CODE_ACCEPTED_AS_PIT) {
            userPolicyHistoryVO.setPreviousValueSystemSourceCd("DMS");
        } else {
            userPolicyHistoryVO.setPreviousValueSystemSourceCd(tablePolTpaRmbrsmntVO.getPolSystemSrcCd());
        }
        userPolicyHistoryVO.setUtEventCode(par_eventCode);
        userPolicyHistoryVO.setEventDesc(par_eventDesc);
        userPolicyHistoryVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
    }

    /**
     * Creates a PTR event history entry with the given field values.
     */
    private void createHistory(short par_eventCode, String par_eventDesc, short fieldId, String userFieldValue, String tableFieldValue, String originalFieldValue) throws Exception {

        // Builds the entry on the shared history VO from the user row field and the given values,
        // then writes it through updateForPTREvents instead of createPolicyHistoryPTR.
        userPolicyHistoryVO.getPolicyHistoryPK().setPolicyNo(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo());
        userPolicyHistoryVO.getPolicyHistoryPK().setPolicyEfctvDt(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt());

        userPolicyHistoryVO.setPolicyRuleTypeCd(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd());
        userPolicyHistoryVO.setPolRuleSubtypCd(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd());

        // Same layer rule as populateHistoryVO: field 2038 is logged at layer 0.
        if (fieldId == 2038) {
            userPolicyHistoryVO.setLayerSqn((short) 0);
        } else {
            userPolicyHistoryVO.setLayerSqn(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn());
        }
        
        userPolicyHistoryVO.setTpaId(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId());
        userPolicyHistoryVO.setClientCd(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());

        userPolicyHistoryVO.setValuationEfctvDt(userPolTpaRmbrsmntVO.getValuationEfctvDt());

        userPolicyHistoryVO.setFieldId(fieldId);
        userPolicyHistoryVO.setCurrentValue(userFieldValue);
        userPolicyHistoryVO.setPreviousValue(tableFieldValue);
        userPolicyHistoryVO.setOriginalValue(originalFieldValue);
        userPolicyHistoryVO.setCurrentValueSystemSourceCd(systemSourceCd);
        userPolicyHistoryVO.setOriginalValueSystemSourceCd(null);
        userPolicyHistoryVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
        // Unlike populateHistoryVO, a null stored row is allowed here and leaves the previous
        // source empty.
        if (tablePolTpaRmbrsmntVO != null) {
            userPolicyHistoryVO.setPreviousValueSystemSourceCd(tablePolTpaRmbrsmntVO.getPolSystemSrcCd());
        } else {
            userPolicyHistoryVO.setPreviousValueSystemSourceCd(null);
        }
        userPolicyHistoryVO.setUtEventCode(par_eventCode);
        userPolicyHistoryVO.setEventDesc(par_eventDesc);

        policyHistoryUpdateService.updateForPTREvents(userPolicyHistoryVO);
    }

    /**
     * Adjusts layer 2 after a payment plan change of the given layer.
     */
    public void updateLayer2ForPTRChange(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception {

        boolean hasRow = false;
        boolean layer2processed = false;
        // Nothing happens without a current layer rule for the given key; the rule supplies
        // coverage type and ceiling.
        if (polLayerRuleBean.findCurrentRule(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt(),
            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd())) {
            tablePolicyLayerRuleVO = polLayerRuleBean.getPolicyLayerRuleVO();
            tempPolTpaRmbrsmntBean.findCurrentRule(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt(),
                (short) 2, userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd(),
                userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
            // Every current layer 2 row is read, and those with plan code 0 are expired when
            // coverage is G with ceiling 999999999999.
            while (tempPolTpaRmbrsmntBean.next()) {
                hasRow = true;
                if (tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getLossPymtPlanCd() == 0 && tablePolicyLayerRuleVO.getCoverageTypeCd().trim().equals("G") && tablePolicyLayerRuleVO.getLayerCeilingAm() == Double.parseDouble("999999999999")) {
                    expireRow(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO(), true);
                    layer2processed = true;
                }
            }
            // With no layer 2, one is created unless coverage is G with that ceiling; createLayer2
            // rewrites the given VO.
            if (!hasRow && (!tablePolicyLayerRuleVO.getCoverageTypeCd().trim().equals("G") || (tablePolicyLayerRuleVO.getCoverageTypeCd().trim().equals("G") && tablePolicyLayerRuleVO.getLayerCeilingAm() != Double.parseDouble("999999999999")))) {
                createLayer2(userPolTpaRmbrsmntVO);
                layer2processed = true;
            }
            // When layer 2 was neither expired nor created, the excess layer above the given layer
            // is aligned instead. Example: an existing layer 2 under coverage P passes the row on
            // to processExcessLayerForAddChangePTR.
            if (!layer2processed) {
               processExcessLayerForAddChangePTR(userPolTpaRmbrsmntVO);
            }
        }
    }

    /**
     * Accepts a DMS payment plan change as ITD.
     */
    public void updateForDMSPymtPlanChange(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception {

        this.userPolTpaRmbrsmntVO = userPolTpaRmbrsmntVO;
        this.polTpaRmbrsmntPK = userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK();
        // Only the row active at the user's valuation date is compared; nothing happens if none is
        // active or nothing differs.
        if (polTpaRmbrsmntBean.findActiveRowByValEffDt(userPolTpaRmbrsmntVO)) {
            tablePolTpaRmbrsmntVO = polTpaRmbrsmntBean.getPolTpaRmbrsmntVO();
            // The arguments are in the reverse order from updateLayer, so the reimbursement type
            // counts only when the stored row's source is FUSION.
            boolean compareFlag = compare(userPolTpaRmbrsmntVO, tablePolTpaRmbrsmntVO);
            if (!compareFlag) {
                short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(polTpaRmbrsmntPK);
                userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(++maxLayerVersion);
                expireRow(tablePolTpaRmbrsmntVO, true);
                userPolTpaRmbrsmntVO.setPolSystemSrcCd(systemSourceCd);
                // Keeps the replaced row's end date; the PTR type is whatever the caller set.
                userPolTpaRmbrsmntVO.setValuationXpiryDt(tablePolTpaRmbrsmntVO.getValuationXpiryDt());
                createRow(userPolTpaRmbrsmntVO);
                // A clone goes to the layer 2 step because createLayer2 and the excess processing
                // rewrite their argument, and the history below reads the user row.
                updateLayer2ForPTRChange(userPolTpaRmbrsmntVO.createClone());
                // The entry passes the user's plan as both the current and the previous value,
                // with DMS as the previous source.
                populateHistoryVO(TpairConstants.EVENT_CODE_ACCEPTED_AS_ITD, TpairConstants.EVENT_DS_ACCEPTED_AS_ITD, (short) 2002, String.valueOf(userPolTpaRmbrsmntVO.getLossPymtPlanCd()), String.valueOf(userPolTpaRmbrsmntVO.getLossPymtPlanCd()));
                policyHistoryUpdateService.createPolicyHistoryPTR(userPolicyHistoryVO);
            }
        }
    }

    /**
     * Accepts a DMS payment plan change as PIT; throws when a row already starts at the valuation date.
     */
    public void createForDMSPymtPlanChange(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception {

        this.userPolTpaRmbrsmntVO = userPolTpaRmbrsmntVO;
        polTpaRmbrsmntPK = userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK();
        boolean hasRow = false;
        polTpaRmbrsmntBean.findCurrentRule(polTpaRmbrsmntPK.getPolicyNo(), polTpaRmbrsmntPK.getPolicyEfctvDt(), polTpaRmbrsmntPK.getLayerSqn(), polTpaRmbrsmntPK.getPolRuleTypCd(),
            polTpaRmbrsmntPK.getPolRuleSubtypCd(), polTpaRmbrsmntPK.getTpaId(), polTpaRmbrsmntPK.getClientCd());
        // Same cutting rule as create: a date strictly inside a stored period cuts it into the
        // stored part and a part carrying the user's values.
        while (polTpaRmbrsmntBean.next()) {
            hasRow = true;
            tablePolTpaRmbrsmntVO = (polTpaRmbrsmntBean.getPolTpaRmbrsmntVO());
            if (userPolTpaRmbrsmntVO.getValuationEfctvDt().after(tablePolTpaRmbrsmntVO.getValuationEfctvDt()) && userPolTpaRmbrsmntVO.getValuationEfctvDt().before(tablePolTpaRmbrsmntVO.getValuationXpiryDt())) {
                expireRow(tablePolTpaRmbrsmntVO, true);
                valtnXpiryDt = tablePolTpaRmbrsmntVO.getValuationXpiryDt();
                tablePolTpaRmbrsmntVO.setValuationXpiryDt(userPolTpaRmbrsmntVO.getValuationEfctvDt());
                short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(polTpaRmbrsmntPK);
                tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(++maxLayerVersion);
                createRow(tablePolTpaRmbrsmntVO);
                userPolTpaRmbrsmntVO.setValuationXpiryDt(valtnXpiryDt);
                userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(++maxLayerVersion);//FOR PIT
                userPolTpaRmbrsmntVO.setPolSystemSrcCd(systemSourceCd);
                createRow(userPolTpaRmbrsmntVO);
                // The excess layer is aligned on a clone, so the history below still reads the
                // layer 1 row.
                processExcessLayerForAddChangePTR(userPolTpaRmbrsmntVO.createClone());
                populateHistoryVO(TpairConstants.EVENT_CODE_ACCEPTED_AS_PIT, TpairConstants.EVENT_DS_ACCEPTED_AS_PIT, (short) 2002, String.valueOf(userPolTpaRmbrsmntVO.getLossPymtPlanCd()), String.valueOf(userPolTpaRmbrsmntVO.getLossPymtPlanCd()));
                policyHistoryUpdateService.createPolicyHistoryPTR(userPolicyHistoryVO);
                break;
            } else if (DateRoutine.compareDate(String.valueOf(userPolTpaRmbrsmntVO.getValuationEfctvDt()), String.valueOf(tablePolTpaRmbrsmntVO.getValuationEfctvDt())) == 0) {
                // A stored row already starting on this date makes the change fail with a plain
                // Exception.
                throw new Exception();
            }
        }
        // With no current row, client-less rows of the key are expired, which turns the event into
        // a client assignment; otherwise it is recorded as a TPA and client addition. With rows
        // present but none containing the date, nothing is written.
        if (!hasRow) {
            eventCode = TpairConstants.EVENT_CODE_TPA_CLIENT_ADDED;
            eventDesc = TpairConstants.EVENT_DS_TPA_CLIENT_ADDED;
            polTpaRmbrsmntBean.findLayersByPolTpaWithOutClient(polTpaRmbrsmntPK);
            while (polTpaRmbrsmntBean.next()) {
                expireRow(polTpaRmbrsmntBean.getPolTpaRmbrsmntVO(), true);
                eventCode = TpairConstants.EVENT_CODE_CLIENT_ASSIGNED;
                eventDesc = TpairConstants.EVENT_DS_CLIENT_ASSIGNED;
            }

            short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(polTpaRmbrsmntPK);
            maxLayerVersion++;
            userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);
            userPolTpaRmbrsmntVO.setPolSystemSrcCd(systemSourceCd);
            createRow(userPolTpaRmbrsmntVO);
            // The entry records the client code as current value and is skipped while the
            // createHistoryFlag field is false.
            if (createHistoryFlag) {

                createHistory(eventCode, eventDesc, (short) 38, polTpaRmbrsmntPK.getClientCd(), null, " ");
            }
        }
    }

    /**
     * Brings the excess layer above the given layer in line with its payment plan.
     */
    public void processExcessLayerForAddChangePTR(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception{
        // Aligns the excess layer (sequence plus one) with the given layer's plan over the given
        // period: the zero-balance plan needs type 03 above it, and any other plan needs an
        // existing 03 removed.
        boolean hasRow = false;
        Date valnExpiryDt = null;
        // Raised for the whole run so nested create and deleteLayersByValtnPeriod calls write no
        // history; it is cleared at the end, but an exception leaves it raised.
        excessLayerProcessingFlag = true;
        // Excess rows are scanned on the second bean, since create and deleteLayersByValtnPeriod
        // query and write through polTpaRmbrsmntBean.
        tempPolTpaRmbrsmntBean.findCurrentRule(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyNo(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt(), (short) (userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() + 1),
                userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId(), userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
        while (tempPolTpaRmbrsmntBean.next()) {
            // Only excess rows with a null or zero plan are adjusted; all others are passed over.
            if(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().isPaymentPlanNull() || tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getLossPymtPlanCd() == 0) {
                // Case one: the zero-balance plan sits over an excess row that is not 03.
                if((userPolTpaRmbrsmntVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING)  && (!tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getReimbrsmntTypeCd().equalsIgnoreCase("03"))) {
                    // The inner loop advances the same cursor, so it checks the rows after the
                    // current one for one starting at the user's start.
                    while (tempPolTpaRmbrsmntBean.next()) {
                        if (userPolTpaRmbrsmntVO.getValuationEfctvDt().equals(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getValuationEfctvDt())) {
                            hasRow = true;
                            expireRow(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO(), true);
                            // If the matching excess row ends on a different date, its part from
                            // the user's end onward is reinserted as its own version, typed ITD or
                            // PIT by its start, before the matching part is rewritten.
                            if (!userPolTpaRmbrsmntVO.getValuationXpiryDt().equals(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getValuationXpiryDt())) {
                                tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().setValuationEfctvDt(userPolTpaRmbrsmntVO.getValuationXpiryDt());
                                // The version is derived from the excess row's own key.
                                short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getPolTpaRmbrsmntPK());
                                maxLayerVersion++;
                                tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);
                                setPTRTypeCode(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO());
                                createRow(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO());
                                // Resets the dates to the user's period for the 03 part built
                                // next.
                                tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().setValuationEfctvDt(userPolTpaRmbrsmntVO.getValuationEfctvDt());
                                tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().setValuationXpiryDt(userPolTpaRmbrsmntVO.getValuationXpiryDt());
                            }
                            // The excess row becomes type 03 for exactly the user's period, under
                            // a new version.
                            populateExcessLayerforUpdate(userPolTpaRmbrsmntVO, tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO());
                            setPTRTypeCode(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO());
                            createRow(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO());
                            break;
                        }
                    }
                    if (!hasRow) {
                        // No later row starts at the user's date. When that date is the ITD date,
                        // the row the second bean holds after the scan is handled the same way.
                        if (userPolTpaRmbrsmntVO.getValuationEfctvDt().equals(DateRoutine.getLastDateOfMonth(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()))) {
                            expireRow(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO(), true);
                            if (!userPolTpaRmbrsmntVO.getValuationXpiryDt().equals(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getValuationXpiryDt())) {
                                tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().setValuationEfctvDt(userPolTpaRmbrsmntVO.getValuationXpiryDt());
                                short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getPolTpaRmbrsmntPK());
                                maxLayerVersion++;
                                tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);
                                setPTRTypeCode(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO());
                                createRow(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO());
                                tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().setValuationEfctvDt(userPolTpaRmbrsmntVO.getValuationEfctvDt());
                                tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().setValuationXpiryDt(userPolTpaRmbrsmntVO.getValuationXpiryDt());
                            }
                            populateExcessLayerforUpdate(userPolTpaRmbrsmntVO, tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO());
                            setPTRTypeCode(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO());
                            createRow(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO());
                            break;
                        } else {
                            // Otherwise create places a new excess row; it cuts the excess period
                            // containing the user's start and sets the user row's end to that
                            // period's end. If the end changed, a 04 row is added from the old
                            // end. Example: layer 1 period B to C over excess A to D of type 04
                            // gives A to B and B to D of 03, then B to C of 03 and C to D of 04.
                            valnExpiryDt = userPolTpaRmbrsmntVO.getValuationXpiryDt();
                            populateExcessLayer(userPolTpaRmbrsmntVO);
                            create(userPolTpaRmbrsmntVO);
                            if (!userPolTpaRmbrsmntVO.getValuationXpiryDt().equals(valnExpiryDt)) {
                                userPolTpaRmbrsmntVO.setValuationEfctvDt(valnExpiryDt);
                                if (userPolTpaRmbrsmntVO.getReimbrsmntTypeCd().trim().equalsIgnoreCase("03")) {
                                    userPolTpaRmbrsmntVO.setReimbrsmntTypeCd("04");
                                }
                                // Steps the sequence back so the second populateExcessLayer, which
                                // adds one, lands on the same excess layer.
                                userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn((short) (userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() - 1));
                                populateExcessLayer(userPolTpaRmbrsmntVO);
                                create(userPolTpaRmbrsmntVO);
                            }
                            break;
                        }
                    }
                    break;
                } else if((userPolTpaRmbrsmntVO.getLossPymtPlanCd() != TpairConstants.PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING) && (tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getReimbrsmntTypeCd().equalsIgnoreCase("03"))) {
                    // Case two: a plan other than zero-balance sits over a 03 excess row, so the
                    // 03 has to go. At the ITD start the row is rewritten as 04 and merged with a
                    // following 04 row; at any other start, deleteLayersByValtnPeriod removes it
                    // and stretches the preceding row over it.
                    if (userPolTpaRmbrsmntVO.getValuationEfctvDt().equals(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getValuationEfctvDt())){
                        if(userPolTpaRmbrsmntVO.getValuationEfctvDt().equals(DateRoutine.getLastDateOfMonth(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()))) {
                            expireRow(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO(), true);
                            populateExcessLayerforUpdate(userPolTpaRmbrsmntVO, tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO());
                            // The start is moved to the user's end only to look up the excess row
                            // that follows; it is moved back afterwards.
                            tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().setValuationEfctvDt(userPolTpaRmbrsmntVO.getValuationXpiryDt());
                            if(polTpaRmbrsmntBean.findActiveRowByValEffDt(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO())) {
                                tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().setValuationEfctvDt(userPolTpaRmbrsmntVO.getValuationEfctvDt());
                                // A following row of the same new type is expired and absorbed by
                                // taking over its end.
                                if(polTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getReimbrsmntTypeCd().trim().equalsIgnoreCase(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getReimbrsmntTypeCd().trim())) {
                                    expireRow(polTpaRmbrsmntBean.getPolTpaRmbrsmntVO(), true);
                                    tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().setValuationXpiryDt(polTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getValuationXpiryDt());
                                }
                            } else {                    
                                tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().setValuationEfctvDt(userPolTpaRmbrsmntVO.getValuationEfctvDt());
                            }
                            createRow(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO());

                        } else {
                            deleteLayersByValtnPeriod(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO());
                        }
                    } else if(userPolTpaRmbrsmntVO.getValuationEfctvDt().after(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getValuationEfctvDt()) && userPolTpaRmbrsmntVO.getValuationEfctvDt().before(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getValuationXpiryDt())) {
                        // When the user's start lies strictly inside the 03 row, create cuts it
                        // there with a 04 part running to the 03 row's end and moves the user
                        // row's end to that date. The excess row active from that date is then
                        // deleted if it is also 04, which stretches the new part over it.
                        populateExcessLayer(userPolTpaRmbrsmntVO);
                        create(userPolTpaRmbrsmntVO);
                        userPolTpaRmbrsmntVO.setValuationEfctvDt(userPolTpaRmbrsmntVO.getValuationXpiryDt());
                        if(tempPolTpaRmbrsmntBean.findActiveRowByValEffDt(userPolTpaRmbrsmntVO) && userPolTpaRmbrsmntVO.getReimbrsmntTypeCd().trim().equalsIgnoreCase(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO().getReimbrsmntTypeCd().trim())) {
                            deleteLayersByValtnPeriod(tempPolTpaRmbrsmntBean.getPolTpaRmbrsmntVO());
                        }
                        break;
                    }
                }
            }
        }
        excessLayerProcessingFlag = false;    
    }
    
    /*
     * Turns the given row into the next excess layer row.
     */
    private void populateExcessLayer(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws SQLException{
        // Rewrites the given row into the next excess layer: type 03 only for a non-null
        // zero-balance plan, otherwise 04, then a null plan, no prepaid code, sequence plus one
        // and a new version. Each call adds one to the sequence, so two calls on the same VO move
        // it up two layers.
        userPolTpaRmbrsmntVO.setPolSystemSrcCd(systemSourceCd);
        if(!userPolTpaRmbrsmntVO.isPaymentPlanNull() && userPolTpaRmbrsmntVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING) {
            userPolTpaRmbrsmntVO.setReimbrsmntTypeCd("03");
        } else  {
            userPolTpaRmbrsmntVO.setReimbrsmntTypeCd("04");
        }
        userPolTpaRmbrsmntVO.setPaymentPlanNull(true);
        userPolTpaRmbrsmntVO.setPrepaidInstlmntCd(null);
        userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn((short) (userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() + 1));
        short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
        maxLayerVersion++;
        userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);
    }
    
    /*
     * Updates the existing excess layer row from the given layer row.
     */
    private void populateExcessLayerforUpdate(PolTpaRmbrsmntVO userPolTpaRmbrsmntVO, PolTpaRmbrsmntVO tablePolTpaRmbrsmntVO) throws SQLException{
        // Rewrites the stored excess row, not the user row. It takes its type from the user plan,
        // gets a null plan and no prepaid code, and gets the user's sequence plus one with version
        // maximum plus one.
        tablePolTpaRmbrsmntVO.setPolSystemSrcCd(systemSourceCd);
        if(userPolTpaRmbrsmntVO.getLossPymtPlanCd() == TpairConstants.PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING) {
            tablePolTpaRmbrsmntVO.setReimbrsmntTypeCd("03");
        } else  {
            tablePolTpaRmbrsmntVO.setReimbrsmntTypeCd("04");
        }
        tablePolTpaRmbrsmntVO.setPaymentPlanNull(true);
        tablePolTpaRmbrsmntVO.setPrepaidInstlmntCd(null);
        tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerSqn((short) (userPolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getLayerSqn() + 1));
        short maxLayerVersion = polTpaRmbrsmntBean.getMaxLayerVerNo(tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK());
        maxLayerVersion++;
        tablePolTpaRmbrsmntVO.getPolTpaRmbrsmntPK().setLayerVersionNo(maxLayerVersion);
    }
    
    /*
     * This method is used set the PTRTypeCd
     */
    private void setPTRTypeCode(PolTpaRmbrsmntVO polTpaRmbrsmntVO) throws Exception{
        // Example: for a policy effective in the middle of a month, a row starting on that month's
        // last day is ITD, and a row with any other start is PIT.
        if(polTpaRmbrsmntVO.getValuationEfctvDt().equals(DateRoutine.getLastDateOfMonth(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolicyEfctvDt()))) {
            polTpaRmbrsmntVO.setPtrTypeCd("ITD");
        } else {
            polTpaRmbrsmntVO.setPtrTypeCd("PIT");
        }
    }
}
