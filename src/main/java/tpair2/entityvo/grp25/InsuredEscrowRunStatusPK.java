/*
 * Holds the run key fields (billing entity, period end date, short run sequence) plus an entry
 * timestamp as plain fields with getters and setters. It declares Cloneable but, unlike the other
 * key classes here, defines no createClone, so InsuredEscrowRunStatusVO offers no copy method
 * either.
 */
package tpair2.entityvo.grp25;

import java.sql.Date;
import java.sql.Timestamp;

public class InsuredEscrowRunStatusPK implements Cloneable { 

     private int billingEntityNo; 
	private Date escrowPeriodEndDt;
	private short insuredEscrowRunSqn;
	private Timestamp txnEntryTs;
	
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
    public Timestamp getTxnEntryTs() {
        return txnEntryTs;
    }
    public void setTxnEntryTs(Timestamp par_txnEntryTs) {
        this.txnEntryTs = par_txnEntryTs;
    }
}
