/*
 * Groups billingEntityNo, addrTypCd, addressSqn and addressVerNo as the key of a BillingEntAddr
 * record, with plain getters and setters that do no validation.
 */
package tpair2.entityvo.grp24;

/**
 * Primary key Value Object for BillingEntAddr.
 */
public class BillingEntAddrPK implements Cloneable {

	/* Constructor */
	public BillingEntAddrPK() {
	}

	private int billingEntityNo; 
	private java.lang.String addrTypCd; 
	/**
	 * addressSqn and addressVerNo are shorts that start at 0; an int over 32767 cast for their
	 * setters wraps negative, e.g. 32768 becomes -32768.
	 */
	private short addressSqn; 
	private short addressVerNo; 

	public int getBillingEntityNo() {
		return billingEntityNo;
	}

	public void setBillingEntityNo(int par_billingEntityNo) {
		this.billingEntityNo = par_billingEntityNo;
	}

	public java.lang.String getAddrTypCd() {
		return addrTypCd;
	}

	public void setAddrTypCd(java.lang.String par_addrTypCd) {
		this.addrTypCd = par_addrTypCd;
	}

	public short getAddressSqn() {
		return addressSqn;
	}

	public void setAddressSqn(short par_addressSqn) {
		this.addressSqn = par_addressSqn;
	}

	public short getAddressVerNo() {
		return addressVerNo;
	}

	public void setAddressVerNo(short par_addressVerNo) {
		this.addressVerNo = par_addressVerNo;
	}
}
