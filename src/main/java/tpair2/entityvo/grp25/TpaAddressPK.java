/*
 * Identifies a TPA address by a short TPA id, an address type code, an int address sequence and an
 * entry timestamp. createClone returns an Object.clone copy: the numbers are copied by value and
 * the String is immutable, but the Timestamp object is shared with the original.
 */
package tpair2.entityvo.grp25;

import java.sql.Timestamp;

public class TpaAddressPK implements Cloneable { 
    private short tpaId; 
    private String addressTypeCd;
    private int addrSqn;
	private Timestamp txnEntryTs;
	
	public TpaAddressPK createClone() throws CloneNotSupportedException {
        return (TpaAddressPK)clone();
    }
	
    public short getTpaId() {
        return tpaId;
    }
    public void setTpaId(short par_tpaId) {
        this.tpaId = par_tpaId;
    }
    public String getAddressTypeCd() {
        return addressTypeCd;
    }
    public void setAddressTypeCd(String par_addressTypeCd) {
        this.addressTypeCd = par_addressTypeCd;
    }
    public Timestamp getTxnEntryTs() {
        return txnEntryTs;
    }
    public void setTxnEntryTs(Timestamp par_txnEntryTs) {
        this.txnEntryTs = par_txnEntryTs;
    }

    
    public int getAddrSqn() {
        return addrSqn;
    }
    public void setAddrSqn(int addrSqn) {
        this.addrSqn = addrSqn;
    }
}
