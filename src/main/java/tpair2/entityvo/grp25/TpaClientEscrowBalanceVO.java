/*
 * Holds one client escrow balance as a mutable bean: a key object, dates, an amount, codes, an
 * entry timestamp and an audit trail number, each read and written through a plain getter and
 * setter with no checks. The key lives in its own object and is created eagerly, so the getter
 * returns non-null until a caller sets null. createClone copies an instance and also duplicates
 * that key, so the two keys can be changed apart.
 */
package tpair2.entityvo.grp25;

import java.sql.Date;

public class TpaClientEscrowBalanceVO implements Cloneable {
    /**
     * If a setter is given null, this field stays null, and createClone then fails with
     * NullPointerException when it asks the key for its copy.
     */
    private TpaClientEscrowBalancePK tpaClientEscrowBalancePK = new TpaClientEscrowBalancePK();
    private Date balanceEffDt;
    private Date balanceExpDt;
    private double escrowBalanceAm;
    private String systemSourceCd;
    private String activeSystemIn;
    private java.sql.Timestamp txnEntryTs;
    private Date txnXpiryDt;
    private String expirationReasonCd;
    private int auditTrailId;

    public TpaClientEscrowBalanceVO() {
    }
    public Object getTpaClientEscrowBalancePK;

    /**
     * Object.clone copies every field by reference, so the Date and Timestamp values stay shared
     * with this instance. Only the copy's key is replaced after the shallow copy, and the
     * original's key is left untouched.
     */
    public TpaClientEscrowBalanceVO createClone() throws CloneNotSupportedException {
        // the copy gets its own key so that it does not share one with this object
        TpaClientEscrowBalanceVO copy = (TpaClientEscrowBalanceVO) this.clone();
        copy.setTpaClientEscrowBalancePK(this.getTpaClientEscrowBalancePK().createClone());
        return copy;
    }

    public TpaClientEscrowBalancePK getTpaClientEscrowBalancePK() {
        return tpaClientEscrowBalancePK;
    }

    /**
     * Stores the reference, so later changes the caller makes to the passed key show through this
     * object.
     */
    public void setTpaClientEscrowBalancePK(TpaClientEscrowBalancePK par_TpaClientEscrowBalancePK) {
        this.tpaClientEscrowBalancePK = par_TpaClientEscrowBalancePK;
    }

    public Date getBalanceEffDt() {
        return balanceEffDt;
    }

    public void setBalanceEffDt(Date par_balanceEffDt) {
        this.balanceEffDt = par_balanceEffDt;
    }

    public Date getBalanceExpDt() {
        return balanceExpDt;
    }

    public void setBalanceExpDt(Date par_balanceExpDt) {
        this.balanceExpDt = par_balanceExpDt;
    }

    public double getEscrowBalanceAm() {
        return escrowBalanceAm;
    }

    public void setEscrowBalanceAm(double par_escrowBalanceAm) {
        this.escrowBalanceAm = par_escrowBalanceAm;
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
