/*
 * Holds one contact address entry: id, address type, contact name and numbers, up to three address
 * lines, city, state and zip, plus status, expiry, audit and sequence fields. createClone gives a
 * field-by-field copy through Object.clone, so callers can change a copy's primitive and string
 * fields without touching the original's. All other members pass values straight through without
 * validation.
 */
package tpair1.common.structures;

public class TpaAddressList implements Cloneable {

    private short tpaId;
    private String addressTypeCd;
    /**
     * Timestamp and Date are mutable and shallow-copied by createClone, so a clone and its source
     * share these instances; mutating one with setTime changes both.
     */
    private java.sql.Timestamp txnEntryTs;
    private String contactNm;
    private String contactPhoneNo;
    private String contactFaxNo;
    private String contactEmailAddrTx;
    private String addrLn1Tx;
    private String addrLn2Tx;
    private String addrLn3Tx;
    private String addrCtyNm;
    private String addrStCd;
    private String addrZpCd;
    /**
     * Stored as a string and kept apart from selectActiveIn; setting one never changes the other.
     */
    private String activeIn;
    private java.sql.Date txnXpiryDt;
    private String expirationRsnCd;
    private int auditTrailId;
    private boolean selectActiveIn;
    /**
     * A long value held separately from txnEntryTs; nothing here keeps the two in step.
     */
    private long miliTimestamp;
    private int addrSqn;
    private String addressDesc;
    

/**
 * Because the class implements Cloneable, Object.clone does not throw here, and the declared
 * CloneNotSupportedException only satisfies the compiler. The copy is shallow: primitives are
 * duplicated while object fields are shared.
 */
public TpaAddressList createClone() throws CloneNotSupportedException{
    TpaAddressList clonedObj;
    clonedObj = (TpaAddressList)clone();    
    return clonedObj;
}    

public String getActiveIn() {
	return activeIn;
}

public String getAddrCtyNm() {
	return addrCtyNm;
}
public String getAddressTypeCd() {
	return addressTypeCd;
}
public String getAddrLn1Tx() {
	return addrLn1Tx;
}
public String getAddrLn2Tx() {
	return addrLn2Tx;
}
public String getAddrLn3Tx() {
	return addrLn3Tx;
}
public String getAddrStCd() {
	return addrStCd;
}
public String getAddrZpCd() {
	return addrZpCd;
}
public int getAuditTrailId() {
	return auditTrailId;
}
public String getContactEmailAddrTx() {
	return contactEmailAddrTx;
}
public String getContactFaxNo() {
	return contactFaxNo;
}
public String getContactNm() {
	return contactNm;
}
public String getContactPhoneNo() {
	return contactPhoneNo;
}
public String getExpirationRsnCd() {
	return expirationRsnCd;
}

public short getTpaId() {
	return tpaId;
}
public java.sql.Timestamp getTxnEntryTs() {
	return txnEntryTs;
}
public java.sql.Date getTxnXpiryDt() {
	return txnXpiryDt;
}

public boolean getSelectActiveIn() {
	return selectActiveIn;
}
public void setSelectActiveIn(boolean selectActiveIn) {
	this.selectActiveIn = selectActiveIn;
}
public void setActiveIn(String newActiveIn) {
	activeIn = newActiveIn;
}
public void setAddrCtyNm(String newAddrCtyNm) {
	addrCtyNm = newAddrCtyNm;
}
public void setAddressTypeCd(String newAddressTypeCd) {
	addressTypeCd = newAddressTypeCd;
}
public void setAddrLn1Tx(String newAddrLn1Tx) {
	addrLn1Tx = newAddrLn1Tx;
}
public void setAddrLn2Tx(String newAddrLn2Tx) {
	addrLn2Tx = newAddrLn2Tx;
}
public void setAddrLn3Tx(String newAddrLn3Tx) {
	addrLn3Tx = newAddrLn3Tx;
}
public void setAddrStCd(String newAddrStCd) {
	addrStCd = newAddrStCd;
}
public void setAddrZpCd(String newAddrZpCd) {
	addrZpCd = newAddrZpCd;
}
public void setAuditTrailId(int newAuditTrailId) {
	auditTrailId = newAuditTrailId;
}
/**
 * These contact setters take a parameter named string but assign it like the others, with no
 * format check on phone, fax or email.
 */
public void setContactEmailAddrTx(String string) {
	contactEmailAddrTx = string;
}
public void setContactFaxNo(String string) {
	contactFaxNo = string;
}
public void setContactNm(String string) {
	contactNm = string;
}
public void setContactPhoneNo(String string) {
	contactPhoneNo = string;
}
public void setExpirationRsnCd(String newExpirationRsnCd) {
	expirationRsnCd = newExpirationRsnCd;
}
public void setTpaId(short newTpaId) {
	tpaId = newTpaId;
}
public void setTxnEntryTs(java.sql.Timestamp newTxnEntryTs) {
	txnEntryTs = newTxnEntryTs;
}
public void setTxnXpiryDt(java.sql.Date newTxnXpiryDt) {
	txnXpiryDt = newTxnXpiryDt;
}
public long getMiliTimestamp() {
	return miliTimestamp;
}
public void setMiliTimestamp(long newMiliTimestamp) {
	miliTimestamp = newMiliTimestamp;
}
/**
 * The sequence is a plain int with no check here against duplicates or ordering.
 */
public int getAddrSqn() {
	return addrSqn;
}
public void setAddrSqn(int newAddrSqn) {
	addrSqn = newAddrSqn;
}
public String getAddressDesc() {
	return addressDesc;
}

public void setAddressDesc(String string) {
	addressDesc = string;
}

}
