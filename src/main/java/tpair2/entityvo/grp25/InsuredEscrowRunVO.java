/*
 * Pairs an InsuredEscrowRunPK with an audit trail id. createClone copies the int by value and
 * gives the copy a new key from InsuredEscrowRunPK.createClone, whose period end Date stays shared
 * with the original.
 */
package tpair2.entityvo.grp25;

public class InsuredEscrowRunVO implements Cloneable { 
    
	private InsuredEscrowRunPK insuredEscrowRunPK = new InsuredEscrowRunPK();
	private int auditTrailId;
    
    public InsuredEscrowRunVO createClone() throws CloneNotSupportedException {
    
        InsuredEscrowRunVO copy = (InsuredEscrowRunVO)clone();
        copy.setInsuredEscrowRunPK(getInsuredEscrowRunPK().createClone());
        return copy;
    }
    public InsuredEscrowRunPK getInsuredEscrowRunPK() {
        return insuredEscrowRunPK;
    }
    public void setInsuredEscrowRunPK(InsuredEscrowRunPK par_insuredEscrowRunPK) {
        this.insuredEscrowRunPK = par_insuredEscrowRunPK;
    }

    public int getAuditTrailId() {
        return auditTrailId;
    }
    public void setAuditTrailId(int par_auditTrailId) {
        this.auditTrailId = par_auditTrailId;
    }
}
