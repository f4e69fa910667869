/*
 * Tells whether a user closeout record differs from the stored active row; only the closeout
 * effective date and the payment amount are compared, and the first difference returns true.
 */
package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.ContractCloseoutVO;

public class ContractCloseoutComparator {

    //*************************************************************************
    public boolean compare(ContractCloseoutVO userContractCloseoutVO,
                           ContractCloseoutVO tableContractCloseoutVO)
    //*************************************************************************
    {
        if(!(userContractCloseoutVO.getCloseoutEfctvDt().equals(tableContractCloseoutVO.getCloseoutEfctvDt()))) {
            return true;
        }
        else if(userContractCloseoutVO.getPaymentAm() != tableContractCloseoutVO.getPaymentAm()) {
            return true;
        }

        // Reached only when both compared fields match.
        return false;
    }
}
