package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair2.entityvo.grp21.BuyBackPolicyVO;

/**
 * This class manages Save/Update of BuyBackPolicy: It has all the normal functionalities
 * available in the superclass with the user specific code added.
 */
public class UserBuyBackPolicyUpdateService
        extends BuyBackPolicyUpdateService {

    public UserBuyBackPolicyUpdateService(Connection theConn, int auditTrailId, String systemSrcCd) throws Exception {
        super(theConn, auditTrailId, systemSrcCd);
    }

    public void create(BuyBackPolicyVO buyBackPolicyVO) throws Exception {
        createRow(buyBackPolicyVO);
    }

    /**
     * A null source code on the row throws NullPointerException before either branch runs.
     */
    public void delete(BuyBackPolicyVO buyBackPolicyVO) throws Exception {
        // The row to be deleted can be from a different system
        // (DMS for example). If the row is from a different system
        // it is deactivated and a delete row is created.
        if (!buyBackPolicyVO.getPolSystemSrcCd().trim().equals("FUSION")) {
            deactivate(buyBackPolicyVO);
            createDelRow(buyBackPolicyVO);
        }
        else {
            deleteRow(buyBackPolicyVO);
        }
    }

    public boolean update(BuyBackPolicyVO userBuyBackPolicyVO,
                          BuyBackPolicyVO tableBuyBackPolicyVO)
            throws Exception {

        boolean rowChanged = false;
        // With no active row for the policy number and date nothing is written and false is
        // returned; the passed table VO is replaced by the one read.
        if (buyBackPolicyBean.findActiveRow(
                userBuyBackPolicyVO.getPolicyNo(),
                userBuyBackPolicyVO.getPolicyEfctvDt())) {
            tableBuyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();
            // An unchanged row ends the update early with false.
            if (buyBackPolicyComparator.compare(userBuyBackPolicyVO, tableBuyBackPolicyVO)) {
                return rowChanged;
            }

            // A row owned by this service's source system is expired with "COR"; a row from
            // another system is only deactivated, so its expiry stays open.
            if (tableBuyBackPolicyVO.getPolSystemSrcCd().trim()
                    .equals(this.systemSrcCd)) {
                tableBuyBackPolicyVO.setExpirationRsnCd("COR");
                expireRow(tableBuyBackPolicyVO);
            }
            else {
                deactivate(tableBuyBackPolicyVO);
            }
            // The user's version is always inserted once the old row has been retired.
            createRow(userBuyBackPolicyVO);
            rowChanged = true;
        }
        return rowChanged;
    }

}
