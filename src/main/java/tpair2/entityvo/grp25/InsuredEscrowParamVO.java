/*
 * Holds one parameter row keyed by an InsuredEscrowParamPK: a double factor rate, an average month
 * count, an entry timestamp, an expiry date, a reason code and an audit trail id. createClone
 * copies the fields with Object.clone and then gives the copy its own key from
 * InsuredEscrowParamPK.createClone, so changes to the copy's key stay separate.
 */
package tpair2.entityvo.grp25;

import java.sql.Date;
import java.sql.Timestamp;

public class InsuredEscrowParamVO implements Cloneable { 
    
	/**
	 * Created eagerly so getInsuredEscrowParamPK returns a usable key on a new object; createClone
	 * throws NullPointerException if this has been set to null.
	 */
	private InsuredEscrowParamPK insuredEscrowParamPK = new InsuredEscrowParamPK();
	private double insuredEscrowFactorRt;
	private int avgMonthCt;
	private Timestamp txnEntryTs;
	private Date txnXpiryDt;
	private String expirationReasonCd;
	private int auditTrailId;
    
    /**
     * The Timestamp and Date are not copied: clone and original share those objects, so calling
     * setTime on one changes both; replace them through the setters instead.
     */
    public InsuredEscrowParamVO createClone() throws CloneNotSupportedException {
    
        InsuredEscrowParamVO copy = (InsuredEscrowParamVO)clone();
        copy.setInsuredEscrowParamPK(getInsuredEscrowParamPK().createClone());
        return copy;
    }
    public InsuredEscrowParamPK getInsuredEscrowParamPK() {
        return insuredEscrowParamPK;
    }
    public void setInsuredEscrowParamPK(InsuredEscrowParamPK par_insuredEscrowParamPK) {
        this.insuredEscrowParamPK = par_insuredEscrowParamPK;
    }

    public double getInsuredEscrowFactorRt() {
        return insuredEscrowFactorRt;
    }
    public void setInsuredEscrowFactorRt(double par_insuredEscrowFactorRt) {
        this.insuredEscrowFactorRt = par_insuredEscrowFactorRt;
    }

    public int getAvgMonthCt() {
        return avgMonthCt;
    }
    public void setAvgMonthCt(int par_avgMonthCt) {
        this.avgMonthCt = par_avgMonthCt;
    }

    public Timestamp getTxnEntryTs() {
        return txnEntryTs;
    }
    public void setTxnEntryTs(Timestamp par_txnEntryTs) {
        this.txnEntryTs = par_txnEntryTs;
    }

    public Date getTxnXpiryDt() {
        return txnXpiryDt;
    }
    public void setTxnXpiryDt(Date par_txnXpiryDt) {
        this.txnXpiryDt = par_txnXpiryDt;
    }

    public String getExpirationReasonCd() {
        return expirationReasonCd;
    }
    public void setExpirationReasonCd(String par_expirationReasonCd) {
        this.expirationReasonCd = par_expirationReasonCd;
    }

    public int getAuditTrailId() {
        return auditTrailId;
    }
    public void setAuditTrailId(int par_auditTrailId) {
        this.auditTrailId = par_auditTrailId;
    }
}
