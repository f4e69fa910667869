/*
 * Holds five identifying values (policy number, effective date, source system code, state id and
 * entry timestamp) with plain getters and setters. createClone returns a shallow copy whose Date
 * and Timestamp fields refer to the same objects as the original.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class PolicyStateDedPK implements Cloneable {
    private int policyNo;
    private Date policyEfctvDt;
    private String polSystemSrcCd;
    private short stateId;
    private Timestamp txnEntryTs;

    public PolicyStateDedPK() {
        super();
    }

    public int getPolicyNo() {
        return (policyNo);
    }

    public void setPolicyNo(int par_policyNo) {
        policyNo = par_policyNo;
    }

    public Date getPolicyEfctvDt() {
        return (policyEfctvDt);
    }

    public void setPolicyEfctvDt(Date par_policyEfctvDt) {
        policyEfctvDt = par_policyEfctvDt;
    }

    public String getPolSystemSrcCd() {
        return (polSystemSrcCd);
    }

    public void setPolSystemSrcCd(String par_polSystemSrcCd) {
        polSystemSrcCd = par_polSystemSrcCd;
    }

    public short getStateId() {
        return (stateId);
    }

    public void setStateId(short par_stateId) {
        stateId = par_stateId;
    }

    public Timestamp getTxnEntryTs() {
        return (txnEntryTs);
    }

    public void setTxnEntryTs(Timestamp par_txnEntryTs) {
        txnEntryTs = par_txnEntryTs;
    }

    /**
     * The class implements Cloneable, so Object.clone succeeds here and the declared
     * CloneNotSupportedException is not raised by this call.
     */
    public PolicyStateDedPK createClone() throws CloneNotSupportedException {
        return (PolicyStateDedPK)this.clone();
    }
}
