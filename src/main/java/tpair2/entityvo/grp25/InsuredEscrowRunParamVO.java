/*
 * Holds a run parameter row: an InsuredEscrowRunParamPK key plus a parameter sequence and an audit
 * trail id. createClone copies the two ints by value and replaces the key with the result of
 * InsuredEscrowRunParamPK.createClone, giving the copy its own key object, though that key's
 * period end Date is still shared with the original.
 */
package tpair2.entityvo.grp25;

public class InsuredEscrowRunParamVO implements Cloneable { 
	
	private InsuredEscrowRunParamPK insuredEscrowRunParamPK = new InsuredEscrowRunParamPK();
	private int paramSqn; 
	private int auditTrailId;
    
    public InsuredEscrowRunParamVO createClone() throws CloneNotSupportedException {
    
        InsuredEscrowRunParamVO copy = (InsuredEscrowRunParamVO)clone();
        copy.setInsuredEscrowRunParamPK(getInsuredEscrowRunParamPK().createClone());
        return copy;
    }
    
    
    public InsuredEscrowRunParamPK getInsuredEscrowRunParamPK() {
        return insuredEscrowRunParamPK;
    }
    public void setInsuredEscrowRunParamPK(InsuredEscrowRunParamPK par_insuredEscrowRunParamPK) {
        this.insuredEscrowRunParamPK = par_insuredEscrowRunParamPK;
    }
    
    public int getParamSqn() {
        return paramSqn;
    }
    public void setParamSqn(int par_paramSqn) {
        this.paramSqn = par_paramSqn;
    }
    
    public int getAuditTrailId() {
        return auditTrailId;
    }
    public void setAuditTrailId(int par_auditTrailId) {
        this.auditTrailId = par_auditTrailId;
    }
}
