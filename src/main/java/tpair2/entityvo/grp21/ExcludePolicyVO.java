/*
 * Carries a policy number and effective date, an expiry date, two timestamps, three codes and an
 * audit id, each behind a plain getter and setter with no checks. It also holds a reference to
 * another ExcludePolicyVO, which is set and read like the other fields. Nothing in the class
 * follows or copies that reference.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class ExcludePolicyVO implements Cloneable {
    /**
     * This field may point to any ExcludePolicyVO, including this same object. The getter and
     * setter only pass the reference through, so no recursion happens here.
     */
    private ExcludePolicyVO excludePolicyVO;
    private int policyNo;
    private Date policyEfctvDt;
    private Date txnXpiryDt;
    /**
     * Timestamp is mutable and the getter returns this same instance, so changes a caller makes in
     * place alter this object.
     */
    private Timestamp rowEfctvTs;
    private String expirationRsnCd;
    private String activeSystemIn;
    private String polSystemSrcCd;
    /**
     * The value is 0 until it is set.
     */
    private int auditTrailId;
    private Timestamp txnEntryTs;

    public String getActiveSystemIn() {
        return this.activeSystemIn;
    }

    public String getExpirationRsnCd() {
        return this.expirationRsnCd;
    }

    public Date getPolicyEfctvDt() {
        return this.policyEfctvDt;
    }

    public int getPolicyNo() {
        return this.policyNo;
    }

    public Timestamp getRowEfctvTs() {
        return this.rowEfctvTs;
    }

    public Date getTxnXpiryDt() {
        return this.txnXpiryDt;
    }

    public void setActiveSystemIn(String activeSystemIn) {
        this.activeSystemIn = activeSystemIn;
    }

    public void setExpirationRsnCd(String expirationRsnCd) {
        this.expirationRsnCd = expirationRsnCd;
    }

    public void setPolicyEfctvDt(Date policyEfctvDt) {
        this.policyEfctvDt = policyEfctvDt;
    }

    public void setPolicyNo(int policyNo) {
        this.policyNo = policyNo;
    }

    public void setRowEfctvTs(Timestamp rowEfctvTs) {
        this.rowEfctvTs = rowEfctvTs;
    }

    public void setTxnXpiryDt(Date txnXpiryDt) {
        this.txnXpiryDt = txnXpiryDt;
    }

    public int getAuditTrailId() {
        return this.auditTrailId;
    }

    public String getPolSystemSrcCd() {
        return this.polSystemSrcCd;
    }

    public void setAuditTrailId(int auditTrailId) {
        this.auditTrailId = auditTrailId;
    }

    public void setPolSystemSrcCd(String polSystemSrcCd) {
        this.polSystemSrcCd = polSystemSrcCd;
    }

    public Timestamp getTxnEntryTs() {
        return this.txnEntryTs;
    }

    public void setTxnEntryTs(Timestamp txnEntryTs) {
        this.txnEntryTs = txnEntryTs;
    }

    public ExcludePolicyVO getExcludePolicyVO() {
        return this.excludePolicyVO;
    }

    public void setExcludePolicyVO(ExcludePolicyVO excludePolicyVO) {
        this.excludePolicyVO = excludePolicyVO;
    }
}
