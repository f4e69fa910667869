/*
 * Keeps buyout policy info as a history of rows: a stored row is changed only to expire it, and
 * each change inserts a new row. Update and delete first look up the active row by policy number
 * and effective date through the bean. Update inserts the user's row when the comparator reports a
 * difference or when no active row exists. Delete expires the row with reason COR, then inserts a
 * copy marked DEL.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.BuyoutPolInfoBean;
import tpair2.entityvo.grp21.BuyoutPolInfoVO;

/**
 * ****************************************************************************
 * BuyoutPolInfoUpdateService handles modifications to buyout policy info
 * such as delete, create, update etc.
 * ****************************************************************************
 */
public class BuyoutPolInfoUpdateService {

    private int auditTrailId;
    private BuyoutPolInfoComparator buyoutPolInfoComparator;
    /**
     * Row last fetched by update or delete; each lookup replaces it.
     */
    private BuyoutPolInfoVO tableBuyoutPolInfoVO;
    private BuyoutPolInfoBean buyoutPolInfoBean;

    public BuyoutPolInfoUpdateService(Connection par_connection, int par_auditTrailId) throws Exception {
        auditTrailId = par_auditTrailId;
        buyoutPolInfoBean = new BuyoutPolInfoBean(par_connection);
        buyoutPolInfoComparator = new BuyoutPolInfoComparator();
    }

    public void delete(BuyoutPolInfoVO aBuyoutPolInfoVO) throws
            Exception {
        // Expire the active row and insert a row marked as deleted.
        if (buyoutPolInfoBean.findActiveRow(aBuyoutPolInfoVO.getBuyoutPolInfoPK().getPolicyNo(), aBuyoutPolInfoVO.getBuyoutPolInfoPK().getPolicyEfctvDt())) {
            tableBuyoutPolInfoVO = buyoutPolInfoBean.getBuyoutPolInfoVO();
            deleteRow(tableBuyoutPolInfoVO);
        }
    }

    /**
     * Inserts without looking for an active row, first setting the audit trail id, a blank reason
     * and entry status, and the default expiry date.
     */
    public void create(BuyoutPolInfoVO userBuyoutPolInfoVO) throws Exception {

        userBuyoutPolInfoVO.setAuditTrailId(auditTrailId);
        userBuyoutPolInfoVO.setExpirationRsnCd("");
        userBuyoutPolInfoVO.setBuytEntryStatCd("");
        userBuyoutPolInfoVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        buyoutPolInfoBean.create(userBuyoutPolInfoVO);
    }

    private void createDelRow(BuyoutPolInfoVO par_buyoutPolInfoVO) throws Exception {
        par_buyoutPolInfoVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        par_buyoutPolInfoVO.setExpirationRsnCd("DEL");
        par_buyoutPolInfoVO.setAuditTrailId(auditTrailId);
        buyoutPolInfoBean.create(par_buyoutPolInfoVO);
    }

    /**
     * Both steps change the same object: expire writes it back with COR and today's date, then
     * createDelRow overwrites the reason with DEL and inserts it. The expired row and the new row
     * therefore share the same expiry date.
     */
    private void deleteRow(BuyoutPolInfoVO par_buyoutPolInfoVO) throws Exception {
        expire(par_buyoutPolInfoVO);
        createDelRow(par_buyoutPolInfoVO);
    }

    private void expire(BuyoutPolInfoVO par_buyoutPolInfoVO) throws Exception {
        par_buyoutPolInfoVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        par_buyoutPolInfoVO.setExpirationRsnCd("COR");
        buyoutPolInfoBean.update(par_buyoutPolInfoVO);
    }

    /**
     * The same stamps as create are set first; the comparator does not look at them, so they
     * cannot change the decision. When nothing differs, no row is written.
     */
    public void update(BuyoutPolInfoVO userBuyoutPolInfoVO) throws Exception {
        userBuyoutPolInfoVO.setAuditTrailId(auditTrailId);
        userBuyoutPolInfoVO.setExpirationRsnCd("");
        userBuyoutPolInfoVO.setBuytEntryStatCd("");
        userBuyoutPolInfoVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        if (buyoutPolInfoBean.findActiveRow(userBuyoutPolInfoVO.getBuyoutPolInfoPK().getPolicyNo(), userBuyoutPolInfoVO.getBuyoutPolInfoPK().getPolicyEfctvDt())) {
            tableBuyoutPolInfoVO = buyoutPolInfoBean.getBuyoutPolInfoVO();
            if (buyoutPolInfoComparator.compare(userBuyoutPolInfoVO, tableBuyoutPolInfoVO)) {
                expire(tableBuyoutPolInfoVO);
                buyoutPolInfoBean.create(userBuyoutPolInfoVO);
            }
        } else {
            buyoutPolInfoBean.create(userBuyoutPolInfoVO);
        }
    }
}
