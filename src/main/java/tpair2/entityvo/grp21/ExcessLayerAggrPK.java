/*
 * Holds five key values as plain properties with no checks: a contract number and effective date,
 * a source code, an aggregate group sequence and an entry timestamp.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class ExcessLayerAggrPK implements Cloneable {
    private int contractNo;
    private Date contractEfctvDt;
    private String contSystemSrcCd;
    /**
     * The range is -32768 to 32767, so (short) 40000 would be stored as -25536.
     */
    private short aggregateGrpSqn;
    private Timestamp txnEntryTs;

    /**
     * Makes a shallow copy. The int and short are duplicated, while the Date and Timestamp objects
     * are shared with the original, so mutating either one in place shows through both.
     */
    public ExcessLayerAggrPK createClone() throws CloneNotSupportedException {
        return (ExcessLayerAggrPK) clone();
    }

    public int getContractNo() {
        return this.contractNo;
    }

    public void setContractNo(int contractNo) {
        this.contractNo = contractNo;
    }

    public Date getContractEfctvDt() {
        return this.contractEfctvDt;
    }

    public void setContractEfctvDt(Date contractEfctvDt) {
        this.contractEfctvDt = contractEfctvDt;
    }

    public String getContSystemSrcCd() {
        return this.contSystemSrcCd;
    }

    public void setContSystemSrcCd(String contSystemSrcCd) {
        this.contSystemSrcCd = contSystemSrcCd;
    }

    public short getAggregateGrpSqn() {
        return this.aggregateGrpSqn;
    }

    public void setAggregateGrpSqn(short aggregateGrpSqn) {
        this.aggregateGrpSqn = aggregateGrpSqn;
    }

    public Timestamp getTxnEntryTs() {
        return this.txnEntryTs;
    }

    public void setTxnEntryTs(Timestamp txnEntryTs) {
        this.txnEntryTs = txnEntryTs;
    }
}
