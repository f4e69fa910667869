/*
 * Decides whether a submitted account differs from the stored one. They match only when the stored
 * name is present and the trimmed names, region, contact id and trimmed invoice format all agree.
 */
package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.AccountVO;

public class AccountComparator {
    public boolean compare(AccountVO userAccountVO, AccountVO tableAccountVO) {
        // A stored name of null always counts as a difference.
        if (tableAccountVO.getAccountNm() != null) {
            if (!userAccountVO.getAccountNm().trim().equals(tableAccountVO.getAccountNm().trim())) {
                return false;
            } else if ((userAccountVO.getRegionCd() == tableAccountVO.getRegionCd()) && (userAccountVO.getAigContactId() == tableAccountVO.getAigContactId()) && userAccountVO.getInvoiceFormatCd().trim().equals(tableAccountVO.getInvoiceFormatCd().trim())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
