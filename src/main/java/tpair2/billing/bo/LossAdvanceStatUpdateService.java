package tpair2.billing.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.ClaimNotFoundException;
import tpair1.common.structures.ClaimKey;

import tpair2.cmpcls.grp24.LossAdvanceStatBean;
import tpair2.entityvo.grp24.LossAdvancePK;
import tpair2.entityvo.grp24.LossAdvanceStatPK;
import tpair2.entityvo.grp24.LossAdvanceStatVO;

/**
 * The is the business object to maintain TLoss_advance_stat table.
 * 
 * 
 */
public class LossAdvanceStatUpdateService {
    private int auditTrailId;

    private LossAdvanceStatBean lossAdvanceStatBean;

    /**
     * The key is created empty and never filled in, so the not found exception carries no claim
     * values.
     */
    private ClaimKey claimKey;

    private Date currentDate;

    private LossAdvanceStatVO tableLossAdvanceStatVO;

    private LossAdvanceStatPK userLossAdvanceStatPK;

    private LossAdvanceStatVO userLossAdvanceStatVO;

    public LossAdvanceStatUpdateService(int auditTrailId,
            Connection theConnection) throws SQLException {

        claimKey = new ClaimKey();
        this.auditTrailId = auditTrailId;

        // One date per instance: every row expired by this service gets the date it was built on.
        currentDate = DateRoutine.getCurrentDate();
        lossAdvanceStatBean = new LossAdvanceStatBean(theConnection);
    }

    private void createRow(LossAdvanceStatVO lossAdvanceStatVO)
            throws Exception {

        lossAdvanceStatVO.setAuditTrailId(auditTrailId);
        lossAdvanceStatVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        lossAdvanceStatBean.create(lossAdvanceStatVO);

    }

    private void expireRow(LossAdvanceStatVO lossAdvanceStatVO)
            throws SQLException {

        // Only the txn expiry changes; the status code and key stay, so the expired row keeps its
        // history.
        lossAdvanceStatVO.setTxnXpiryDt(currentDate);
        lossAdvanceStatBean.update(lossAdvanceStatVO);

    }

    public void create(LossAdvancePK lossAdvancePK) throws Exception {

        populateLossAdvanceStatPK(lossAdvancePK);

        // A new loss advance always starts with status "CREA".
        userLossAdvanceStatVO.setLossAdvncStatCd("CREA");
        createRow(userLossAdvanceStatVO);

    }

    private void populateLossAdvanceStatPK(LossAdvancePK lossAdvancePK) {

        userLossAdvanceStatPK = new LossAdvanceStatPK();
        userLossAdvanceStatPK.setTpaId(lossAdvancePK.getTpaId());
        userLossAdvanceStatPK.setClientCd(lossAdvancePK.getClientCd());
        userLossAdvanceStatPK.setBranchNo(lossAdvancePK.getBranchNo());
        userLossAdvanceStatPK.setCaseNo(lossAdvancePK.getCaseNo());
        userLossAdvanceStatPK.setCaseSymbolNo(lossAdvancePK.getCaseSymbolNo());
        userLossAdvanceStatPK.setSymbolCreateDt(lossAdvancePK
                .getSymbolCreateDt());
        userLossAdvanceStatPK.setFinclValtnEffDt(lossAdvancePK
                .getFinclValtnEffDt());
        // The status key copies the loss advance key, including its txn entry timestamp, so status
        // rows can be tied back to that exact loss advance row.
        userLossAdvanceStatPK.setTxnEntryTs(lossAdvancePK.getTxnEntryTs());

        // A new VO is built on each call, so fields from an earlier create or update are not
        // carried over.
        userLossAdvanceStatVO = new LossAdvanceStatVO();
        userLossAdvanceStatVO.setLossAdvanceStatPK(userLossAdvanceStatPK);
    }

    /**
     * This method gets the current status from database. If
     * uer status matches db status, no action is taken. If they
     * don't match, do the following:
     * 1. What ever the current status is, expire that row (Set the
     * Txn expiry date as the current date)
     * 2. Populate a new vo with the key taken from the given loss
     * advance key
     * 3. Set the status code field with the user status
     * 4. Create a new record with the data collected in 2 & 3
     * @param userLossAdvancePK
     * @param userLossAdvanceStatus
     * @return true if a new status row was created
     * @throws Exception
     */
    public boolean update(LossAdvancePK userLossAdvancePK,
            String userLossAdvanceStatus) throws Exception {

        if (lossAdvanceStatBean.findCurrentRow(userLossAdvancePK)) {

            tableLossAdvanceStatVO = lossAdvanceStatBean
                    .getLossAdvanceStatVO();

            // Codes match when equal after trimming and ignoring case; then nothing is written and
            // false is returned.
            if (userLossAdvanceStatus.trim().equalsIgnoreCase(
                    tableLossAdvanceStatVO.getLossAdvncStatCd().trim())) {
                //No update is required
                return false;

            } else {
                //Existing Record to be expired
                expireRow(tableLossAdvanceStatVO);
                //New Record to be Created
                populateLossAdvanceStatPK(userLossAdvancePK);
                // The user's status is stored as given, untrimmed, although the comparison above
                // trimmed it.
                userLossAdvanceStatVO.setLossAdvncStatCd(userLossAdvanceStatus);
                createRow(userLossAdvanceStatVO);
            }

        } else {
            // Without a current status row no status is created here; create must have been called
            // for this loss advance first.
            throw new ClaimNotFoundException("TLOSS_ADVANCE", claimKey);
        }

        return true;
    }
    
   
}
