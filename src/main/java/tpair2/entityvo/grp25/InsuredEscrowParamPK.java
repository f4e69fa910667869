/*
 * Carries four key values: a billing entity number, two plan codes and a sequence number, each
 * with a getter and setter. createClone returns an Object.clone copy, and because every field is
 * an int or an immutable String, the copy can be changed without touching the original.
 */
package tpair2.entityvo.grp25;

public class InsuredEscrowParamPK implements Cloneable { 
    private int billingEntityNo; 
    private String lossPymtPlanCd;
	private String prepaidInstlmntCd;
    private int paramSqn; 
    
    public InsuredEscrowParamPK createClone() throws CloneNotSupportedException {
    
        return (InsuredEscrowParamPK)clone();
    }
    public int getBillingEntityNo() {
        return billingEntityNo;
    }
    public void setBillingEntityNo(int par_billingEntityNo) {
        this.billingEntityNo = par_billingEntityNo;
    }
    public int getParamSqn() {
        return paramSqn;
    }
    public void setParamSqn(int par_paramSqn) {
        this.paramSqn = par_paramSqn;
    }
    public String getLossPymtPlanCd() {
		return lossPymtPlanCd;
	}
    
    public String getPrepaidInstlmntCd() {
		return prepaidInstlmntCd;
	}
	public void setLossPymtPlanCd(String par_LossPymtPlanCd) {
		this.lossPymtPlanCd = par_LossPymtPlanCd;
	}
	public void setPrepaidInstlmntCd(String par_PrepaidInstlmntCd) {
		this.prepaidInstlmntCd = par_PrepaidInstlmntCd;
	}
    
}
