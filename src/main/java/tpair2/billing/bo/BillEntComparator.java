/*
 * Decides whether a submitted billing entity matches the stored one. It requires all three contact
 * ids to be equal and the invoice format and name to match after trimming, and a null invoice
 * format or name on either side raises NullPointerException.
 */
package tpair2.billing.bo;

import tpair2.entityvo.grp24.BillingEntityVO;

public class BillEntComparator{
        
    public boolean compare(BillingEntityVO userBillingEntityVO, BillingEntityVO tableBillingEntityVO) {
        
        if(userBillingEntityVO.getCaptiveContactId()==tableBillingEntityVO.getCaptiveContactId() && 
           userBillingEntityVO.getAigContactId()==tableBillingEntityVO.getAigContactId() && 
           userBillingEntityVO.getAigvsContactId()==tableBillingEntityVO.getAigvsContactId() && 
           userBillingEntityVO.getInvoiceFormatCd().trim().equals(tableBillingEntityVO.getInvoiceFormatCd().trim()) && 
           userBillingEntityVO.getBillingEntityNm().trim().equals(tableBillingEntityVO.getBillingEntityNm().trim()))
            return true;
        else
            return false;             
    }
}
