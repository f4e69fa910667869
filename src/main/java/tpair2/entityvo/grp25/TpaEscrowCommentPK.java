/*
 * Composite key for an escrow comment, with the same short id, prefix code and balance sequence
 * fields as TpaEscrowBalancePK plus an entry timestamp.
 */
package tpair2.entityvo.grp25;

public class TpaEscrowCommentPK  implements Cloneable {
    private short tpaId;
    private String escrowPrefixCd;
    private int balanceSqn;
    private java.sql.Timestamp txnEntryTs;

    public TpaEscrowCommentPK() {
    }

    /**
     * Object.clone copies the Timestamp by reference, so the clone and this key share one mutable
     * Timestamp, and calling setTime on it affects both keys.
     */
    public TpaEscrowCommentPK createClone() throws CloneNotSupportedException {
        return (TpaEscrowCommentPK) this.clone();
    }

    public short getTpaId() {
        return tpaId;
    }

    public void setTpaId(short par_tpaId) {
        this.tpaId = par_tpaId;
    }

    public String getEscrowPrefixCd() {
        return escrowPrefixCd;
    }

    public void setEscrowPrefixCd(String par_escrowPrefixCd) {
        this.escrowPrefixCd = par_escrowPrefixCd;
    }

    public int getBalanceSqn() {
        return balanceSqn;
    }

    public void setBalanceSqn(int par_balanceSqn) {
        this.balanceSqn = par_balanceSqn;
    }

    public java.sql.Timestamp getTxnEntryTs() {
        return txnEntryTs;
    }

    public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
        this.txnEntryTs = par_txnEntryTs;
    }
}
