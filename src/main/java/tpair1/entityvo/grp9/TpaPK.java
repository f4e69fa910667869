package tpair1.entityvo.grp9;

import java.sql.Timestamp;

/**
 * Value Object that represents the composite primary key of the
 * Tpa table of the database.
 */
public class TpaPK implements Cloneable {

    /**
     * A short that defaults to 0 and holds values from -32768 to 32767.
     */
    private short tpaId;
    private Timestamp txnEntryTs;

    /**
     * Getter for tpaId
     */
    public short getTpaId() {
        return tpaId;
    }
    /**
     * Setter for tpaId
     */
    public void setTpaId(short par_tpaId) {
        tpaId = par_tpaId;
    }

    /**
     * Getter for txnEntryTs
     */
    public Timestamp getTxnEntryTs() {
        return txnEntryTs;
    }
    /**
     * Setter for txnEntryTs
     */
    public void setTxnEntryTs(Timestamp par_txnEntryTs) {
        // Stores the caller's Timestamp object as is; Timestamp is mutable, so changes made
        // elsewhere show up in this key.
        txnEntryTs  = par_txnEntryTs;
    }
}
