package tpair2.entityvo.grp25;

import java.sql.Timestamp;

/**
 * Composite key. The entry timestamp is a Timestamp, as in the comment key. tpaId defaults to 0
 * and the other fields to null.
 */
public class TpaEscrowClientInclPK implements Cloneable {
    private short tpaId;
    private String reimbrsmntCategoryCd;
    private String clientCd;
    private Timestamp txnEntryTs;

    public TpaEscrowClientInclPK() {
    }

    public short getTpaId() {
        return tpaId;
    }

    public void setTpaId(short par_tpaId) {
        this.tpaId = par_tpaId;
    }

    public String getReimbrsmntCategoryCd() {
        return reimbrsmntCategoryCd;
    }

    public void setReimbrsmntCategoryCd(String par_reimbrsmntCategoryCd) {
        this.reimbrsmntCategoryCd = par_reimbrsmntCategoryCd;
    }

    public String getClientCd() {
        return clientCd;
    }

    public void setClientCd(String par_clientCd) {
        this.clientCd = par_clientCd;
    }

    public Timestamp getTxnEntryTs() {
        return txnEntryTs;
    }

    /**
     * The time of day, fractions of a second included, is kept as it stands.
     */
    public void setTxnEntryTs(Timestamp par_txnEntryTs) {
        this.txnEntryTs = par_txnEntryTs;
    }
}
