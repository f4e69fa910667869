/*
 * Flattens a run's key fields, status fields and billing entity name into one object with getters
 * and setters. It holds no key object and has no link to the other classes here, so values are
 * copied in field by field. It declares Cloneable but defines no copy method.
 */
package tpair2.entityvo.grp25;

import java.sql.Date;
import java.sql.Timestamp;

public class InsuredEscrowTrackingListVO implements Cloneable { 
	
     private int billingEntityNo; 
     private String billingEntityNm;
     private Date escrowPeriodEndDt;
     /**
      * A short, so run sequences are limited to -32768..32767, as in the run key classes.
      */
     private short insuredEscrowRunSqn;
     private Timestamp txnEntryTs;
     private String escrowRunStatusCd;
     private Date txnXpiryDt;
     private String expirationReasonCd;
     private int auditTrailId;
     /**
      * The additional escrow amount, the prefix and the balance are held as Strings, so no
      * arithmetic is done on them here and they must be parsed before use as numbers.
      */
     private String addlEscrowAm;
     private String escrowPrefix;
     private String escrowBalanceAm;
    
     /**
      * Explicitly set to 0, which is also Java's default for an int field, so a new object reads 0
      * until setParamSqn is called.
      */
     private int paramSqn = 0;
     
     

	public int getBillingEntityNo() {
		return billingEntityNo;
	}
	public void setBillingEntityNo(int billingEntityNo) {
		this.billingEntityNo = billingEntityNo;
	}
	public String getBillingEntityNm() {
		return billingEntityNm;
	}
	public void setBillingEntityNm(String billingEntityNm) {
		this.billingEntityNm = billingEntityNm;
	}
	public Date getEscrowPeriodEndDt() {
		return escrowPeriodEndDt;
	}
	public void setEscrowPeriodEndDt(Date escrowPeriodEndDt) {
		this.escrowPeriodEndDt = escrowPeriodEndDt;
	}
	public short getInsuredEscrowRunSqn() {
		return insuredEscrowRunSqn;
	}
	public void setInsuredEscrowRunSqn(short insuredEscrowRunSqn) {
		this.insuredEscrowRunSqn = insuredEscrowRunSqn;
	}
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
	public void setTxnEntryTs(Timestamp txnEntryTs) {
		this.txnEntryTs = txnEntryTs;
	}
	public String getEscrowRunStatusCd() {
		return escrowRunStatusCd;
	}
	public void setEscrowRunStatusCd(String escrowRunStatusCd) {
		this.escrowRunStatusCd = escrowRunStatusCd;
	}
	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}
	public void setTxnXpiryDt(Date txnXpiryDt) {
		this.txnXpiryDt = txnXpiryDt;
	}
	public String getExpirationReasonCd() {
		return expirationReasonCd;
	}
	public void setExpirationReasonCd(String expirationReasonCd) {
		this.expirationReasonCd = expirationReasonCd;
	}
	public int getAuditTrailId() {
		return auditTrailId;
	}
	public void setAuditTrailId(int auditTrailId) {
		this.auditTrailId = auditTrailId;
	}
	public int getParamSqn() {
		return paramSqn;
	}
	public void setParamSqn(int paramSqn) {
		this.paramSqn = paramSqn;
	}
	public String getAddlEscrowAm() {
		return addlEscrowAm;
	}
	public void setAddlEscrowAm(String addlEscrowAm) {
		this.addlEscrowAm = addlEscrowAm;
	}
	public String getEscrowBalanceAm() {
		return escrowBalanceAm;
	}
	public void setEscrowBalanceAm(String escrowBalanceAm) {
		this.escrowBalanceAm = escrowBalanceAm;
	}
	public String getEscrowPrefix() {
		return escrowPrefix;
	}
	public void setEscrowPrefix(String escrowPrefix) {
		this.escrowPrefix = escrowPrefix;
	}

     
    
}
