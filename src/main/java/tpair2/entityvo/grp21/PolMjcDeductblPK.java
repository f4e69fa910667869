/*
 * Holds a six-part key: a policy number, an effective date, a source code, an entry timestamp, a
 * deductible type code and a short major class code. Its splDeductblTypCd has the same name and
 * type as the field in MjcSpelDeductblPK.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class PolMjcDeductblPK implements Cloneable {
    private int policyNo;
    private Date policyEfctvDt;
    private String polSystemSrcCd;
    private Timestamp txnEntryTs;
    private String splDeductblTypCd;
    private short majorClassCd;

    /**
     * The class implements Cloneable, so the inherited clone does not fail. The int and short are
     * duplicated, while the Date and Timestamp are shared with the original.
     */
    public PolMjcDeductblPK createClone() throws CloneNotSupportedException {
        return (PolMjcDeductblPK) clone();
    }

    public Date getPolicyEfctvDt() {
        return this.policyEfctvDt;
    }

    public int getPolicyNo() {
        return this.policyNo;
    }

    public String getPolSystemSrcCd() {
        return this.polSystemSrcCd;
    }

    public String getSplDeductblTypCd() {
        return this.splDeductblTypCd;
    }

    public Timestamp getTxnEntryTs() {
        return this.txnEntryTs;
    }

    public void setPolicyEfctvDt(Date par_policyEfctvDt) {
        this.policyEfctvDt = par_policyEfctvDt;
    }

    public void setPolicyNo(int par_policyNo) {
        this.policyNo = par_policyNo;
    }

    public void setPolSystemSrcCd(String par_polSystemSrcCd) {
        this.polSystemSrcCd = par_polSystemSrcCd;
    }

    public void setSplDeductblTypCd(String par_splDeductblTypCd) {
        this.splDeductblTypCd = par_splDeductblTypCd;
    }

    public void setTxnEntryTs(Timestamp par_txnEntryTs) {
        this.txnEntryTs = par_txnEntryTs;
    }
}
