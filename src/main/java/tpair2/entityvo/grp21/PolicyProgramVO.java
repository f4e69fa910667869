/*
 * Holds one policy program record and turns three of its codes into groups of boolean flags that
 * callers query instead of comparing codes. Each of setCoverageTypeCd, setExpenseTypeCd and
 * setLossPymtPlanCd follows the same steps: it stores the code, clears its own flag group through
 * a private reset method, and then raises at most one flag in that group. After each such call,
 * the flags match the code just set. The remaining fields have plain getters and setters, and
 * createClone returns a shallow copy.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

import tpair1.common.TpairConstants;

public class PolicyProgramVO implements Cloneable {
    private int policyNo;
    private Date policyEfctvDt;
    private String polSystemSrcCd;
    private String captiveIn;
    private String coverageTypeCd;
    /**
     * Besides being stored, this code drives the seven payment-plan flags declared below through
     * setLossPymtPlanCd.
     */
    private short lossPymtPlanCd;
    private short expenseTypeCd;
    private double excessExpensePc;
    private Date valuationEfctvDt;
    private Date valuationXpiryDt;
    private Date txnXpiryDt;
    private String expirationRsnCd;
    private String activeSystemIn;
    private int auditTrailId;
    private String changeRsnCd;
    /**
     * The flags from here on all start false. They are written only by the three code setters and
     * their reset methods, except isDeductibleCoverage, which setIsDeductibleCoverage can also set
     * directly.
     */
    private boolean isAlae100PercentReimbursement;
    private boolean isAlaeCustomized;
    private boolean isAlaeNotReimbursable;
    private boolean isAlaeProRata;
    private boolean isAlaeWithinRetention;
    private boolean isDeductibleCoverage;
    private boolean isExcessOfPrimary;
    private boolean isExcessOfSir;
    private boolean isFullCoverageRetention;
    private boolean isGuaranteedCost;
    private Timestamp txnEntryTs;
    private boolean isDirectBill;
    private boolean isZeroBalance;
    private boolean isInstallments;
    private boolean isMonthlyLossBilling;
    private boolean isNA;
    private boolean isPrepaid;
    private boolean isQuarterlyPaidLossBilling;
    private Timestamp rowEffectiveTs;
    private Date rowExpirationDt;

    public String getActiveSystemIn() {
        return (activeSystemIn);
    }

    public int getAuditTrailId() {
        return (auditTrailId);
    }

    public String getCaptiveIn() {
        return (captiveIn);
    }

    public String getCoverageTypeCd() {
        return (coverageTypeCd);
    }

    public double getExcessExpensePc() {
        return (excessExpensePc);
    }

    public short getExpenseTypeCd() {
        return (expenseTypeCd);
    }

    public String getExpirationRsnCd() {
        return (expirationRsnCd);
    }

    public short getLossPymtPlanCd() {
        return (lossPymtPlanCd);
    }

    public Date getPolicyEfctvDt() {
        return (policyEfctvDt);
    }

    public int getPolicyNo() {
        return (policyNo);
    }

    public String getPolSystemSrcCd() {
        return (polSystemSrcCd);
    }

    public Date getTxnXpiryDt() {
        return (txnXpiryDt);
    }

    public Date getValuationEfctvDt() {
        return (valuationEfctvDt);
    }

    public Date getValuationXpiryDt() {
        return (valuationXpiryDt);
    }

    public void setActiveSystemIn(String par_activeSystemIn) {
        activeSystemIn = par_activeSystemIn;
    }

    public void setAuditTrailId(int par_auditTrailId) {
        auditTrailId = par_auditTrailId;
    }

    public void setCaptiveIn(String par_captiveIn) {
        captiveIn = par_captiveIn;
    }

    /**
     * Worked example: passing "e" stores "e" and clears all five coverage flags, then the
     * case-insensitive match on "E" sets only isExcessOfSir. A code matching none of the five
     * letters leaves every coverage flag false.
     */
    public void setCoverageTypeCd(String par_coverageTypeCd) {
        coverageTypeCd = par_coverageTypeCd;
        // The reset must happen before the matching, so that a flag from an earlier code does not
        // survive alongside the new one.
        this.resetCoverageTypeFlags();
        // A null code is stored and the flags are cleared before this comparison throws
        // NullPointerException.
        if (coverageTypeCd.equalsIgnoreCase("D")) {
            isDeductibleCoverage = true;
        } else if (coverageTypeCd.equalsIgnoreCase("P")) {
            isExcessOfPrimary = true;
        } else if (coverageTypeCd.equalsIgnoreCase("E")) {
            isExcessOfSir = true;
        } else if (coverageTypeCd.equalsIgnoreCase("G")) {
            isGuaranteedCost = true;
        } else if (coverageTypeCd.equalsIgnoreCase("F")) {
            isFullCoverageRetention = true;
        }
    }

    public void setExcessExpensePc(double par_excessExpensePc) {
        excessExpensePc = par_excessExpensePc;
    }

    /**
     * Compares the code against TpairConstants values in order, and the first equal constant picks
     * the single flag to raise. A code equal to none of them leaves all five expense flags false.
     */
    public void setExpenseTypeCd(short par_expenseTypeCd) {
        expenseTypeCd = par_expenseTypeCd;
        this.resetExpenseTypeFlags();
        if (expenseTypeCd == TpairConstants.EXPENSE_TYPE_ALAE_100_PERCENT_REIMBURSEMENT) {
            isAlae100PercentReimbursement = true;
        } else if (expenseTypeCd == TpairConstants.EXPENSE_TYPE_ALAE_CUSTOMIZED) {
            isAlaeCustomized = true;
        } else if (expenseTypeCd == TpairConstants.EXPENSE_TYPE_ALAE_NOT_REIMBURSABLE) {
            isAlaeNotReimbursable = true;
        } else if (expenseTypeCd == TpairConstants.EXPENSE_TYPE_ALAE_PRO_RATA) {
            isAlaeProRata = true;
        } else if (expenseTypeCd == TpairConstants.EXPENSE_TYPE_ALAE_WITHIN_RETENTION) {
            isAlaeWithinRetention = true;
        }
    }

    public void setExpirationRsnCd(String par_expirationRsnCd) {
        expirationRsnCd = par_expirationRsnCd;
    }

    /**
     * Same store, reset and match pattern over the seven payment-plan flags. When nothing matches,
     * every plan flag ends false.
     */
    public void setLossPymtPlanCd(short par_lossPymtPlanCd) {
        lossPymtPlanCd = par_lossPymtPlanCd;
        this.resetLossPymtPlanFlags();
        if (lossPymtPlanCd == TpairConstants.PAYMENT_PLAN_PREPAID) {
            isPrepaid = true;
        } else if (lossPymtPlanCd == TpairConstants.PAYMENT_PLAN_INSTALLMENTS) {
            isInstallments = true;
        } else if (lossPymtPlanCd == TpairConstants.PAYMENT_PLAN_MTH_LOSS_BILLING) {
            isMonthlyLossBilling = true;
        } else if (lossPymtPlanCd == TpairConstants.PAYMENT_PLAN_QTRLY_PAID_LOSS_BILLING) {
            isQuarterlyPaidLossBilling = true;
        } else if (lossPymtPlanCd == TpairConstants.PAYMENT_PLAN_ZERO_BAL_PAID_LOSS_BILLING) {
            isZeroBalance = true;
        } else if (lossPymtPlanCd == TpairConstants.PAYMENT_PLAN_NA) {
            isNA = true;
        } else if (lossPymtPlanCd == TpairConstants.PAYMENT_PLAN_DIRECT_BILL) {
            isDirectBill = true;
        }
    }

    public void setPolicyEfctvDt(Date par_policyEfctvDt) {
        policyEfctvDt = par_policyEfctvDt;
    }

    public void setPolicyNo(int par_policyNo) {
        policyNo = par_policyNo;
    }

    public void setPolSystemSrcCd(String par_polSystemSrcCd) {
        polSystemSrcCd = par_polSystemSrcCd;
    }

    public void setTxnXpiryDt(Date par_txnXpiryDt) {
        txnXpiryDt = par_txnXpiryDt;
    }

    public void setValuationEfctvDt(Date par_valuationEfctvDt) {
        valuationEfctvDt = par_valuationEfctvDt;
    }

    public void setValuationXpiryDt(Date par_valuationXpiryDt) {
        valuationXpiryDt = par_valuationXpiryDt;
    }

    /**
     * Object.clone copies every field as is. All flags and numbers are duplicated, while Date,
     * Timestamp and String fields share the original's objects.
     */
    public PolicyProgramVO createClone() throws CloneNotSupportedException {
        return (PolicyProgramVO)this.clone();
    }

    public String getChangeRsnCd() {
        return (changeRsnCd);
    }

    public Timestamp getTxnEntryTs() {
        return (txnEntryTs);
    }

    public boolean isAlae100PercentReimbursement() {
        return (isAlae100PercentReimbursement);
    }

    public boolean isAlaeNotReimbursable() {
        return (isAlaeNotReimbursable);
    }

    public boolean isAlaeProRata() {
        return (isAlaeProRata);
    }

    public boolean isAlaeWithinRetention() {
        return (isAlaeWithinRetention);
    }

    public boolean isDeductibleCoverage() {
        return (isDeductibleCoverage);
    }

    public boolean isExcessOfPrimary() {
        return (isExcessOfPrimary);
    }

    public boolean isExcessOfSir() {
        return (isExcessOfSir);
    }

    public boolean isFullCoverageRetention() {
        return (isFullCoverageRetention);
    }

    public boolean isGuaranteedCost() {
        return (isGuaranteedCost);
    }

    /**
     * Called only from setCoverageTypeCd, ahead of its matching, so that exactly the flags for the
     * new code can be raised.
     */
    private void resetCoverageTypeFlags() {
        isExcessOfSir = false;
        isGuaranteedCost = false;
        isExcessOfPrimary = false;
        isDeductibleCoverage = false;
        isFullCoverageRetention = false;
    }

    /**
     * Clears all five expense flags, including isAlaeCustomized, before setExpenseTypeCd raises
     * one.
     */
    private void resetExpenseTypeFlags() {
        isAlaeProRata = false;
        isAlaeCustomized = false;
        isAlaeNotReimbursable = false;
        isAlaeWithinRetention = false;
        isAlae100PercentReimbursement = false;
    }

    public void setChangeRsnCd(String par_changeRsnCd) {
        changeRsnCd = par_changeRsnCd;
    }

    /**
     * Sets this flag alone. coverageTypeCd and the other coverage flags keep their values, and the
     * next setCoverageTypeCd call overwrites this flag.
     */
    public void setIsDeductibleCoverage(boolean newIsDeductibleCoverage) {
        isDeductibleCoverage = newIsDeductibleCoverage;
    }

    public void setTxnEntryTs(Timestamp par_txnEntryTs) {
        txnEntryTs = par_txnEntryTs;
    }

    public boolean isDirectBill() {
        return (isDirectBill);
    }

    public boolean isZeroBalance() {
        return (isZeroBalance);
    }

    /**
     * Clears all seven plan flags, including isNA and isDirectBill, before setLossPymtPlanCd
     * raises one.
     */
    private void resetLossPymtPlanFlags() {
        isPrepaid = false;
        isInstallments = false;
        isMonthlyLossBilling = false;
        isQuarterlyPaidLossBilling = false;
        isZeroBalance = false;
        isNA = false;
        isDirectBill = false;
    }

    public Timestamp getRowEffectiveTs() {
        return rowEffectiveTs;
    }

    public Date getRowExpirationDt() {
        return rowExpirationDt;
    }

    /**
     * This and the following plan-flag getters return false until setLossPymtPlanCd has been
     * called with a matching code.
     */
    public boolean isIsInstallments() {
        return (isInstallments);
    }

    public boolean isIsMonthlyLossBilling() {
        return (isMonthlyLossBilling);
    }

    public boolean isIsNA() {
        return (isNA);
    }

    public boolean isIsPrepaid() {
        return (isPrepaid);
    }

    public boolean isIsQuarterlyPaidLossBilling() {
        return (isQuarterlyPaidLossBilling);
    }

    public void setRowEffectiveTs(Timestamp newRowEffectiveTs) {
        rowEffectiveTs = newRowEffectiveTs;
    }

    public void setRowExpirationDt(Date newRowExpirationDt) {
        rowExpirationDt = newRowExpirationDt;
    }
}
