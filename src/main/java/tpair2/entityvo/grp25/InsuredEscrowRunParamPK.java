/*
 * Combines the three InsuredEscrowRunPK fields (billing entity, period end date, short run
 * sequence) with the two plan codes also found in InsuredEscrowParamPK, without referring to
 * either class, so values have to be copied across field by field. createClone returns an
 * Object.clone copy whose Date is the same object as the original's, while the numbers and
 * immutable Strings need no further copying.
 */
package tpair2.entityvo.grp25;

import java.sql.Date;

public class InsuredEscrowRunParamPK implements Cloneable { 

     private int billingEntityNo; 
	private Date escrowPeriodEndDt;
	private short insuredEscrowRunSqn;
	
    private String lossPymtPlanCd;
	private String prepaidInstlmntCd;
     
     public InsuredEscrowRunParamPK createClone() throws CloneNotSupportedException {
           
         return (InsuredEscrowRunParamPK)clone();
     }
     
    public int getBillingEntityNo() {
        return billingEntityNo;
    }
    public void setBillingEntityNo(int par_billingEntityNo) {
        this.billingEntityNo = par_billingEntityNo;
    }
    public Date getEscrowPeriodEndDt() {
        return escrowPeriodEndDt;
    }
    public void setEscrowPeriodEndDt(Date par_escrowPeriodEndDt) {
        this.escrowPeriodEndDt = par_escrowPeriodEndDt;
    }
    public short getInsuredEscrowRunSqn() {
        return insuredEscrowRunSqn;
    }
    public void setInsuredEscrowRunSqn(short par_insuredEscrowRunSqn) {
        this.insuredEscrowRunSqn = par_insuredEscrowRunSqn;
    }
    public String getLossPymtPlanCd() {
		return lossPymtPlanCd;
	}
	public void setLossPymtPlanCd(String par_lossPymtPlanCd) {
		this.lossPymtPlanCd = par_lossPymtPlanCd;
	}
	public String getPrepaidInstlmntCd() {
		return prepaidInstlmntCd;
	}
	public void setPrepaidInstlmntCd(String par_prepaidInstlmntCd) {
		this.prepaidInstlmntCd = par_prepaidInstlmntCd;
	}
}
