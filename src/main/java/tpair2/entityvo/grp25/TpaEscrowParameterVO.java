/*
 * Holds one escrow parameter set as a mutable bean: a TpaEscrowParameterPK key, a finclValtn
 * effective and expiry date pair, a funding type code, several counts and a factor, a budgeted
 * amount, and the same source, active, entry, expiry, reason and audit fields as the balance
 * beans. Each value is stored and returned as given, with no range checked and nothing derived
 * from the others, so any relation between the counts and amounts is left to callers. createClone
 * copies the bean and gives the copy its own key.
 */
package tpair2.entityvo.grp25;

import java.sql.Date;

public class TpaEscrowParameterVO implements Cloneable {
    private TpaEscrowParameterPK tpaEscrowParameterPK = new TpaEscrowParameterPK();
    private Date finclValtnEffDt;
    private Date finclValtnExpDt;
    private String fundingTypeCd;
    /**
     * The int counts start at 0 and the doubles at 0.0, so an unpopulated bean reads as zero
     * rather than absent. Only the Date, Timestamp and String fields start as null.
     */
    private int avgMonthCt;
    private double fundingTypeFactorCt;
    private int workingDaysCt;
    private int aveMoWorkDyCt;
    /**
     * Held as a binary double, so 0.1 + 0.2, for example, gives 0.30000000000000004, and sums of
     * budgeted amounts may carry such small errors.
     */
    private double budgetedAm;
    private String systemSourceCd;
    private String activeSystemIn;
    private java.sql.Timestamp txnEntryTs;
    private Date txnXpiryDt;
    private String expirationReasonCd;
    private int auditTrailId;

    public TpaEscrowParameterVO() {
    }

    /**
     * After Object.clone, both beans still hold the same Date and Timestamp objects. Only the key
     * is replaced, and since TpaEscrowParameterPK's fields are primitives or a String, the new key
     * is fully separate.
     */
    public TpaEscrowParameterVO createClone() throws CloneNotSupportedException {
        // the copy gets its own key so that it does not share one with this object
        TpaEscrowParameterVO copy = (TpaEscrowParameterVO) this.clone();
        copy.setTpaEscrowParameterPK(this.getTpaEscrowParameterPK().createClone());
        return copy;
    }

    public TpaEscrowParameterPK getTpaEscrowParameterPK() {
        return tpaEscrowParameterPK;
    }

    /**
     * Stores the reference; a null here makes createClone throw NullPointerException.
     */
    public void setTpaEscrowParameterPK(TpaEscrowParameterPK par_tpaEscrowParameterPK) {
        this.tpaEscrowParameterPK = par_tpaEscrowParameterPK;
    }

    public Date getFinclValtnEffDt() {
        return finclValtnEffDt;
    }

    public void setFinclValtnEffDt(Date par_finclValtnEffDt) {
        this.finclValtnEffDt = par_finclValtnEffDt;
    }

    public Date getFinclValtnExpDt() {
        return finclValtnExpDt;
    }

    public void setFinclValtnExpDt(Date par_finclValtnExpDt) {
        this.finclValtnExpDt = par_finclValtnExpDt;
    }

    public String getFundingTypeCd() {
        return fundingTypeCd;
    }

    public void setFundingTypeCd(String par_fundingTypeCd) {
        this.fundingTypeCd = par_fundingTypeCd;
    }

    public int getAvgMonthCt() {
        return avgMonthCt;
    }

    public void setAvgMonthCt(int par_avgMonthCt) {
        this.avgMonthCt = par_avgMonthCt;
    }

    public double getFundingTypeFactorCt() {
        return fundingTypeFactorCt;
    }

    public void setFundingTypeFactorCt(double par_fundingTypeFactorCt) {
        this.fundingTypeFactorCt = par_fundingTypeFactorCt;
    }

    public int getWorkingDaysCt() {
        return workingDaysCt;
    }

    public void setWorkingDaysCt(int par_workingDaysCt) {
        this.workingDaysCt = par_workingDaysCt;
    }

    public int getAveMoWorkDyCt() {
        return aveMoWorkDyCt;
    }

    public void setAveMoWorkDyCt(int par_aveMoWorkDyCt) {
        this.aveMoWorkDyCt = par_aveMoWorkDyCt;
    }

    public double getBudgetedAm() {
        return budgetedAm;
    }

    public void setBudgetedAm(double par_budgetedAm) {
        this.budgetedAm = par_budgetedAm;
    }

    public String getSystemSourceCd() {
        return systemSourceCd;
    }

    public void setSystemSourceCd(String par_systemSourceCd) {
        this.systemSourceCd = par_systemSourceCd;
    }

    public String getActiveSystemIn() {
        return activeSystemIn;
    }

    public void setActiveSystemIn(String par_activeSystemIn) {
        this.activeSystemIn = par_activeSystemIn;
    }

    public java.sql.Timestamp getTxnEntryTs() {
        return txnEntryTs;
    }

    public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
        this.txnEntryTs = par_txnEntryTs;
    }

    public Date getTxnXpiryDt() {
        return txnXpiryDt;
    }

    public void setTxnXpiryDt(Date par_txnXpiryDt) {
        this.txnXpiryDt = par_txnXpiryDt;
    }

    public String getExpirationReasonCd() {
        return expirationReasonCd;
    }

    public void setExpirationReasonCd(String par_expirationReasonCd) {
        this.expirationReasonCd = par_expirationReasonCd;
    }

    public int getAuditTrailId() {
        return auditTrailId;
    }

    public void setAuditTrailId(int par_auditTrailId) {
        this.auditTrailId = par_auditTrailId;
    }
}
