/*
 * Decides whether a stored third-party reimbursement row and a user-supplied one agree, returning
 * false at the first field that differs. Payment plan must be null on both or equal on both;
 * prepaid instalment code is compared only when both are present; reimbursement type is compared
 * trimmed and case-insensitively. The two valuation dates fail only when DateRoutine.compareDate
 * returns -1 for the stored value against the user value.
 */
package tpair2.unifiedtable.bo;

import tpair1.common.DateRoutine;

import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;

public class PolTpaReimbComparator {


    public boolean compare(PolTpaRmbrsmntVO polTpaRmbrsmntVO, PolTpaRmbrsmntVO userPolTpaRmbrsmntVO) throws Exception{

        if (!(polTpaRmbrsmntVO.isPaymentPlanNull()) &&
            !(userPolTpaRmbrsmntVO.isPaymentPlanNull())) {
            if (!(polTpaRmbrsmntVO.getLossPymtPlanCd() ==
                userPolTpaRmbrsmntVO.getLossPymtPlanCd())) {
                return false;
            }
        }   
        else if (!polTpaRmbrsmntVO.isPaymentPlanNull() ||
                 !userPolTpaRmbrsmntVO.isPaymentPlanNull()) {            
             return false;
        }

        // If either prepaid code is null the check is skipped, so null versus "A" still matches.
        if (polTpaRmbrsmntVO.getPrepaidInstlmntCd() != null &&
            userPolTpaRmbrsmntVO.getPrepaidInstlmntCd() != null) {
            if (!polTpaRmbrsmntVO.getPrepaidInstlmntCd().trim().equalsIgnoreCase(userPolTpaRmbrsmntVO.getPrepaidInstlmntCd().trim()))
                return false;
        }
        
        // Neither reimbursement type may be null, since trim is called on both.
        if (!(polTpaRmbrsmntVO.getReimbrsmntTypeCd().trim().equalsIgnoreCase
                 (userPolTpaRmbrsmntVO.getReimbrsmntTypeCd().trim()))) {
            return false;
         }

         // Any result other than -1 passes, so dates are not required to be equal.
         if ((DateRoutine.compareDate(DateRoutine.getStringDate(polTpaRmbrsmntVO.getValuationEfctvDt()),
                                      DateRoutine.getStringDate(userPolTpaRmbrsmntVO.getValuationEfctvDt())) == -1))
             return false;

         if ((DateRoutine.compareDate(DateRoutine.getStringDate(polTpaRmbrsmntVO.getValuationXpiryDt()),
                                      DateRoutine.getStringDate(userPolTpaRmbrsmntVO.getValuationXpiryDt())) == -1))
              return false;
         
         return true;
         
    }
}
