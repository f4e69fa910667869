/*
 * Composite key of tpaId, escrowPeriodEndDt, tpaEscrowRunSqn and finclValtnEffDt, which holds two
 * mutable java.sql.Date fields.
 */
package tpair2.entityvo.grp25;

import java.sql.Date;

public class TpaEscrowRunLossValPerPK implements Cloneable {

    private short tpaId;
    private Date escrowPeriodEndDt;
    /**
     * A short holds -32768 to 32767, so a caller casting a larger int wraps around: (short) 40000
     * stores -25536.
     */
    private short tpaEscrowRunSqn;
    private Date finclValtnEffDt;

    public TpaEscrowRunLossValPerPK() {
    }

    /**
     * The two Date fields are copied by reference, so the clone and this key share them, and
     * calling setTime on either affects both.
     */
    public TpaEscrowRunLossValPerPK createClone() throws CloneNotSupportedException {
        return (TpaEscrowRunLossValPerPK) this.clone();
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

    public Date getFinclValtnEffDt() {
        return finclValtnEffDt;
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

    public void setFinclValtnEffDt(Date par_finclValtnEffDt) {
        this.finclValtnEffDt = par_finclValtnEffDt;
    }
}
