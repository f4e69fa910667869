/*
 * Abstract base for one named set of claim amounts: four original amounts (loss and expense, paid
 * and outstanding), two computed PCM amounts and a valuation date. Each subclass fixes its id in
 * its constructor through the protected setter. The layer classes sum the four original amounts
 * across components, and the calculators copy or cap them.
 */
package tpair2.splitloss.bo;

import java.sql.Date;

/**
 * Represents the modeling of the financial fields that comprise the base layer
 * (DED) layer. It is composed of basic financial fields.
 */

public abstract class LossFinclComponent {
    /**
     * Set only by subclasses or same-package code, for example "GROSS", "SIRDED", "GC" or "SIR".
     */
    private String componentId;
    /**
     * Doubles default to 0, so an amount that was never set counts as zero in the layer sums.
     */
    private double lossPaidAmt; // ORIGINAL
    private double expensePaidAmt; // ORIGINAL
    private double lossOsAmt; // ORIGINAL
    private double expenseOsAmt; // ORIGINAL
    /**
     * The layer and calculator code here copies and sums only the four original amounts, so PCM
     * values stay as set on this object.
     */
    private double expensePcmAmt; // COMPUTED
    /**
     * Null until set.
     */
    private Date finclValtnEffDate;
    private double lossPcmAmt; // COMPUTED

    protected void setComponentId(String par_componentId) {
        componentId = par_componentId;
    }

    public String getComponentId() {
        return componentId;
    }

    public double getExpenseOsAmt() {
        return expenseOsAmt;
    }

    public double getExpensePaidAmt() {
        return expensePaidAmt;
    }

    public double getExpensePcmAmt() {
        return expensePcmAmt;
    }

    public Date getFinclValtnEffDate() {
        return finclValtnEffDate;
    }

    public double getLossOsAmt() {
        return lossOsAmt;
    }

    public double getLossPaidAmt() {
        return lossPaidAmt;
    }

    public double getLossPcmAmt() {
        return lossPcmAmt;
    }

    public void setExpenseOsAmt(double par_expenseOsAmt) {
        expenseOsAmt = par_expenseOsAmt;
    }

    public void setExpensePaidAmt(double par_expensePaidAmt) {
        expensePaidAmt = par_expensePaidAmt;
    }

    public void setExpensePcmAmt(double par_expensePcmAmt) {
        expensePcmAmt = par_expensePcmAmt;
    }

    public void setFinclValtnEffDate(Date par_finclValtnEffDate) {
        finclValtnEffDate = par_finclValtnEffDate;
    }

    public void setLossOsAmt(double par_lossOsAmt) {
        lossOsAmt = par_lossOsAmt;
    }

    public void setLossPaidAmt(double par_lossPaidAmt) {
        lossPaidAmt = par_lossPaidAmt;
    }

    public void setLossPcmAmt(double par_lossPcmAmt) {
        lossPcmAmt = par_lossPcmAmt;
    }
}
