/*
 * Decides whether a submitted billing entity address matches the stored one by comparing 19 text
 * fields, each trimmed on both sides. It returns true only when every field matches, and
 * BillingEntAddrUpdateService uses a true result to skip writing a new version.
 */
package tpair2.billing.bo;

import tpair2.entityvo.grp24.BillingEntAddrVO;

public class BillingEntAddrComparator{
    
    public boolean compare(BillingEntAddrVO userBillEntAddrVO, BillingEntAddrVO tableBillEntAddrVO){
        
        // The && chain stops at the first mismatch. Fields not named here, such as the extension
        // number and web site id, never change the result.
        if(validate(userBillEntAddrVO.getAddrCtyNm(), tableBillEntAddrVO.getAddrCtyNm())
           && validate(userBillEntAddrVO.getCompanyNm(), tableBillEntAddrVO.getCompanyNm())
           && validate(userBillEntAddrVO.getAddrLn1Txt(), tableBillEntAddrVO.getAddrLn1Txt())
           && validate(userBillEntAddrVO.getAddrLn2Txt(), tableBillEntAddrVO.getAddrLn2Txt())
           && validate(userBillEntAddrVO.getAddrPostalCd(), tableBillEntAddrVO.getAddrPostalCd())
           && validate(userBillEntAddrVO.getAddrZpCd(), tableBillEntAddrVO.getAddrZpCd())
           && validate(userBillEntAddrVO.getAddrZpSfxCd(), tableBillEntAddrVO.getAddrZpSfxCd())
           && validate(userBillEntAddrVO.getCntctEmailId(), tableBillEntAddrVO.getCntctEmailId())
           && validate(userBillEntAddrVO.getSendIn(), tableBillEntAddrVO.getSendIn())
           && validate(userBillEntAddrVO.getSendInvBkRptIn(), tableBillEntAddrVO.getSendInvBkRptIn())
           && validate(userBillEntAddrVO.getSendCmprhRptIn(), tableBillEntAddrVO.getSendCmprhRptIn())
           && validate(userBillEntAddrVO.getLossBillingEntityIn(), tableBillEntAddrVO.getLossBillingEntityIn())
           && validate(userBillEntAddrVO.getCntctFaxNo(), tableBillEntAddrVO.getCntctFaxNo())
           && validate(userBillEntAddrVO.getCntctPhoneNo(), tableBillEntAddrVO.getCntctPhoneNo())
           && validate(userBillEntAddrVO.getAddrStCd(), tableBillEntAddrVO.getAddrStCd())
           && validate(userBillEntAddrVO.getContactNm(), tableBillEntAddrVO.getContactNm())
           && validate(userBillEntAddrVO.getMis358CountryCod(), tableBillEntAddrVO.getMis358CountryCod())
           && validate(userBillEntAddrVO.getLosClmDtlRptIn(), tableBillEntAddrVO.getLosClmDtlRptIn())
           && validate(userBillEntAddrVO.getLosDftDtlRptIn(), tableBillEntAddrVO.getLosDftDtlRptIn()))
           return true;
        else
            return false;
    }

    /**
     * Both sides are trimmed, so " A1 " equals "A1" and a single blank equals an empty string. The
     * match is case-sensitive, and a null on either side raises NullPointerException.
     */
    private boolean validate(String par_userValue, String par_tableValue){
        if(par_userValue.trim().equals(par_tableValue.trim()))
            return true;
        else
            return false;            
    }
}
