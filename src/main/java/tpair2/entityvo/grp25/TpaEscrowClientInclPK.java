package tpair2.entityvo.grp25;

import java.sql.Date;

/**
 * Composite key. This key field is a Date, although in the comment key it is a Timestamp. tpaId
 * defaults to 0 and the other fields to null.
 */
public class TpaEscrowClientInclPK implements Cloneable {
    private short tpaId;
    private String reimbrsmntCategoryCd;
    private String clientCd;
    private Date txnEntryTs;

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

    public Date getTxnEntryTs() {
        return txnEntryTs;
    }

    /**
     * A java.sql.Date normally carries only a day. Any time part in the value passed in is kept as
     * it stands.
     */
    public void setTxnEntryTs(Date par_txnEntryTs) {
        this.txnEntryTs = par_txnEntryTs;
    }
}
