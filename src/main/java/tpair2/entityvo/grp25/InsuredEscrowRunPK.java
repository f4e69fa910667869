/*
 * Identifies one run by billing entity number, period end date and a short run sequence, which
 * limits the sequence to -32768..32767. createClone makes an Object.clone copy; the int and short
 * are copied by value, but the Date object is shared by both keys.
 */
package tpair2.entityvo.grp25;

import java.sql.Date;

public class InsuredEscrowRunPK implements Cloneable { 
     private int billingEntityNo; 
     private Date escrowPeriodEndDt; 
     private short insuredEscrowRunSqn; 
     
     public InsuredEscrowRunPK createClone() throws CloneNotSupportedException {
           
         return (InsuredEscrowRunPK)clone();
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
}
