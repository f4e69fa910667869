/*
 * Composite key for an escrow balance, made of a short id, a prefix code and an int sequence
 * number. These default to 0, null and 0 and are set through plain setters.
 */
package tpair2.entityvo.grp25;

public class TpaEscrowBalancePK implements Cloneable {
    private short tpaId;
    private String escrowPrefixCd;
    private int balanceSqn;

    public TpaEscrowBalancePK() {
    }

    /**
     * A shallow Object.clone gives a separate key, because every field is a primitive or an
     * immutable String.
     */
    public TpaEscrowBalancePK createClone() throws CloneNotSupportedException {
        return (TpaEscrowBalancePK) this.clone();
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
}
