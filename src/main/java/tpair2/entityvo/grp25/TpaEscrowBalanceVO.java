/*
 * Holds one escrow balance as a mutable bean: a TpaEscrowBalancePK key, effective and expiry
 * dates, an amount, codes, an entry timestamp and an audit trail number, each behind an unchecked
 * getter and setter. The key is created eagerly, so callers can fill it through
 * getTpaEscrowBalancePK() without setting one first. createClone copies the instance with a
 * separate key obtained from TpaEscrowBalancePK.createClone.
 */
package tpair2.entityvo.grp25;

import java.sql.Date;

public class TpaEscrowBalanceVO implements Cloneable {
    private TpaEscrowBalancePK tpaEscrowBalancePK = new TpaEscrowBalancePK();
    private Date balanceEffDt;
    private Date balanceExpDt;
    private String systemSourceCd;
    private String activeSystemIn;
    private java.sql.Timestamp txnEntryTs;
    private Date txnXpiryDt;
    private String expirationReasonCd;
    /**
     * Spelled escrowbalanceAm here, with accessors getEscrowbalanceAm and setEscrowbalanceAm,
     * unlike escrowBalanceAm in TpaClientEscrowBalanceVO, so code that goes by property names must
     * use each spelling.
     */
    private double escrowbalanceAm;
    private int auditTrailId;

    public TpaEscrowBalanceVO() {
    }

    /**
     * TpaEscrowBalancePK holds only primitives and a String, so the new key shares nothing mutable
     * with the old one. The bean's own Date and Timestamp fields, however, are still the same
     * objects in both copies.
     */
    public TpaEscrowBalanceVO createClone() throws CloneNotSupportedException {
        // the copy gets its own key so that it does not share one with this object
        TpaEscrowBalanceVO copy = (TpaEscrowBalanceVO) this.clone();
        copy.setTpaEscrowBalancePK(this.getTpaEscrowBalancePK().createClone());
        return copy;
    }

    public TpaEscrowBalancePK getTpaEscrowBalancePK() {
        return tpaEscrowBalancePK;
    }

    public void setTpaEscrowBalancePK(TpaEscrowBalancePK par_tpaEscrowBalancePK) {
        this.tpaEscrowBalancePK = par_tpaEscrowBalancePK;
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

    public double getEscrowbalanceAm() {
        return escrowbalanceAm;
    }

    public void setEscrowbalanceAm(double par_escrowbalanceAm) {
        this.escrowbalanceAm = par_escrowbalanceAm;
    }

    public int getAuditTrailId() {
        return auditTrailId;
    }

    public void setAuditTrailId(int par_auditTrailId) {
        this.auditTrailId = par_auditTrailId;
    }
}
