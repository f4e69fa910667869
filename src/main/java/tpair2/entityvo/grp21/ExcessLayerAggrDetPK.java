/*
 * Groups ten values that together form a key: the same five contract and aggregate fields as
 * ExcessLayerAggrPK, with the same types, plus a policy number, a policy date, two rule codes and
 * a layer sequence. Each field has a plain getter and setter with no validation. createClone gives
 * a shallow copy, so changing the copy through its setters leaves this key alone, but changing a
 * shared Date or Timestamp in place shows through both.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class ExcessLayerAggrDetPK implements Cloneable {
    private int contractNo;
    private Date contractEfctvDt;
    private String contSystemSrcCd;
    /**
     * A short holds -32768 to 32767, so a caller passing (short) 40000 stores -25536.
     */
    private short aggregateGrpSqn;
    private Timestamp txnEntryTs;
    private int policyNo;
    private Date policyefctvDt;
    private String polRuleTypeCd;
    private String polRuleSubTpyeCd;
    /**
     * It has the same short range as aggregateGrpSqn.
     */
    private short layerSqn;

    /**
     * The class implements Cloneable, so the inherited clone does not fail. The Date and Timestamp
     * fields are copied by reference, not duplicated.
     */
    public ExcessLayerAggrDetPK createClone() throws CloneNotSupportedException {
        return (ExcessLayerAggrDetPK) clone();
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

    public int getPolicyNo() {
        return this.policyNo;
    }

    public void setPolicyNo(int policyNo) {
        this.policyNo = policyNo;
    }

    public Date getPolicyefctvDt() {
        return this.policyefctvDt;
    }

    public void setPolicyefctvDt(Date policyefctvDt) {
        this.policyefctvDt = policyefctvDt;
    }

    public String getPolRuleTypeCd() {
        return this.polRuleTypeCd;
    }

    public void setPolRuleTypeCd(String polRuleTypeCd) {
        this.polRuleTypeCd = polRuleTypeCd;
    }

    public String getPolRuleSubTpyeCd() {
        return this.polRuleSubTpyeCd;
    }

    public void setPolRuleSubTpyeCd(String polRuleSubTpyeCd) {
        this.polRuleSubTpyeCd = polRuleSubTpyeCd;
    }

    public short getLayerSqn() {
        return this.layerSqn;
    }

    public void setLayerSqn(short layerSqn) {
        this.layerSqn = layerSqn;
    }
}
