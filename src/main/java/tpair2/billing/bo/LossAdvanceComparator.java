/*
 * Decides whether a loss advance value object supplied by the user matches the one read from the
 * table. It checks the amounts, the TPA invoice date and id, the cleared valuation and paid dates,
 * the revised-invoice indicator and the two invoice ids in that order. It returns false at the
 * first field that differs, and true only when every checked field agrees.
 */
package tpair2.billing.bo;

import tpair2.entityvo.grp24.LossAdvanceVO;

/**
 * This is a helper class to compare the VO with the data stored in the DB.
 * 
 * 
 */
public class LossAdvanceComparator {

    public boolean compare(LossAdvanceVO userLossAdvanceVO, LossAdvanceVO tableLossAdvanceVO) {

        if (userLossAdvanceVO.getLossAdvanceAm() != tableLossAdvanceVO.getLossAdvanceAm()) {
            return false;
        }

        if (userLossAdvanceVO.getExpenseAdvanceAm() != tableLossAdvanceVO.getExpenseAdvanceAm()) {
            return false;
        }

        // The null flags are checked before compareTo, so a date is compared only when both sides
        // report it set. A set date against an unset one counts as a difference, and two unset
        // dates count as equal.
        if (userLossAdvanceVO.isTpaInvoiceDtNull() == false) {
            if (tableLossAdvanceVO.isTpaInvoiceDtNull()) {
                return false;
            } else if (userLossAdvanceVO.getTpaInvoiceDt().compareTo(tableLossAdvanceVO.getTpaInvoiceDt()) != 0) {
                return false;
            }
        } else if (tableLossAdvanceVO.isTpaInvoiceDtNull() == false) {
            return false;
        }

        // Trimming and ignoring case means "ab1 " and "AB1" count as the same TPA invoice id.
        if (!(userLossAdvanceVO.getTpaInvoiceId().trim().equalsIgnoreCase(tableLossAdvanceVO.getTpaInvoiceId().trim()))) {
            return false;
        }

        if (userLossAdvanceVO.isTpaClrdValtnDtNull() == false) {
            if (tableLossAdvanceVO.isTpaClrdValtnDtNull()) {
                return false;
            } else if (userLossAdvanceVO.getTpaClrdValtnDt().compareTo(tableLossAdvanceVO.getTpaClrdValtnDt()) != 0) {
                return false;
            }
        } else if (tableLossAdvanceVO.isTpaClrdValtnDtNull() == false) {
            return false;
        }

        if (userLossAdvanceVO.isTpaPaidDtNull() == false) {
            if (tableLossAdvanceVO.isTpaPaidDtNull()) {
                return false;
            } else if (userLossAdvanceVO.getTpaPaidDt().compareTo(tableLossAdvanceVO.getTpaPaidDt()) != 0) {
                return false;
            }
        } else if (tableLossAdvanceVO.isTpaPaidDtNull() == false) {
            return false;
        }

        // The same rule applies to the indicator, so a padded or lower-case value such as "y "
        // matches "Y".
        if (!userLossAdvanceVO.getRevisedInvoiceIn().trim().equalsIgnoreCase(tableLossAdvanceVO.getRevisedInvoiceIn().trim())) {
            return false;
        }

        if(userLossAdvanceVO.getPrimaryInvoiceId() != tableLossAdvanceVO.getPrimaryInvoiceId()){
            return false;
        }

        if(userLossAdvanceVO.getXsInvoiceId() != tableLossAdvanceVO.getXsInvoiceId()){
            return false;   
        }

        return true;
    }
}
