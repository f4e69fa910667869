/*
 * Decides whether a user's buyout policy info differs from the stored row. It checks the program
 * code, the external and internal indicators and the premium amount, and reports a change at the
 * first field that differs.
 */
package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.BuyoutPolInfoVO;

/**
 * ****************************************************************************
 * BuyoutPolInfoComparator contains the compare logic to see whether any change
 * exists between first update vo and second update vo.
 * ****************************************************************************
 */
public class BuyoutPolInfoComparator {

    public BuyoutPolInfoComparator() {
        super();
    }

    /**
     * Returns true when any of the four fields differs and false when all match. The user's values
     * call equals, so a null in one of them throws NullPointerException.
     */
    public boolean compare(BuyoutPolInfoVO userBuyoutPolInfoVO,
            BuyoutPolInfoVO tableBuyoutPolInfoVO) {

        if (!userBuyoutPolInfoVO.getBuyoutProgramCd().equals(tableBuyoutPolInfoVO.getBuyoutProgramCd())) {
            return true;
        }
        if (! userBuyoutPolInfoVO.getExternalBuyoutIn().equals(tableBuyoutPolInfoVO.getExternalBuyoutIn())) {
            return true;
        }
        if (!userBuyoutPolInfoVO.getInternalBuyoutIn().equals(tableBuyoutPolInfoVO.getInternalBuyoutIn())) {
            return true;
        }

        if(userBuyoutPolInfoVO.getPremiumAm() != tableBuyoutPolInfoVO.getPremiumAm()){
            return true;
        }
        return false;
    }
}
