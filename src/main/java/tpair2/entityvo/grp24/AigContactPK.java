/*
 * Pairs aigContactId with txnEntryTs as the key of a contact record that AigContactVO nests;
 * neither field is checked, and unset values stay at Java's 0 and null.
 */
package tpair2.entityvo.grp24;

/**
 * Primary key Value Object for a contact.
 */
public class AigContactPK implements Cloneable {

	/* Constructor */
	public AigContactPK() {
	}

	private int aigContactId; 
	private java.sql.Timestamp txnEntryTs; 

	public int getAigContactId() {
		return aigContactId;
	}

	public void setAigContactId(int par_aigContactId) {
		this.aigContactId = par_aigContactId;
	}

	public java.sql.Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs) {
		this.txnEntryTs = par_txnEntryTs;
	}
}
