/*
 * Composite key of tpaId, escrowPeriodEndDt, tpaEscrowRunSqn and txnEntryTs. Its first three
 * fields match TpaEscrowRunLossValPerPK, but it ends with a Timestamp instead of a second date.
 */
package tpair2.entityvo.grp25;

import java.sql.Date;

public class TpaEscrowRunStatusPK implements Cloneable {
    private short tpaId;
    private Date escrowPeriodEndDt;
    private short tpaEscrowRunSqn;
    private java.sql.Timestamp txnEntryTs;

    public TpaEscrowRunStatusPK() {
    }
    /**
     * Makes a shallow copy: the short fields are copied by value, while the Date and Timestamp are
     * shared with this key, so changing either in place shows in both.
     */
    public TpaEscrowRunStatusPK createClone() throws CloneNotSupportedException {
        return (TpaEscrowRunStatusPK) this.clone();
    }

    public short getTpaId() {
        return tpaId;
    }

    public Date getEscrowPeriodEndDt() {
        return escrowPeriodEndDt;
    }

    public short getTpaEscrowRunSqn() {
        return tpaEscrowRunSqn;
    }

    public java.sql.Timestamp getTxnEntryTs() {
        return txnEntryTs;
    }

    public void setTpaId(short par_tpaId) {
        this.tpaId = par_tpaId;
    }

    public void setEscrowPeriodEndDt(Date par_escrowPeriodEndDt) {
        this.escrowPeriodEndDt = par_escrowPeriodEndDt;
    }

    public void setTpaEscrowRunSqn(short par_tpaEscrowRunSqn) {
        this.tpaEscrowRunSqn = par_tpaEscrowRunSqn;
    }

    public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
        this.txnEntryTs = par_txnEntryTs;
    }
}
