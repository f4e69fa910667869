/*
 * Holds one client's escrow balance row: tpaId, clientCd and a sequence as identifying values,
 * category and prefix codes, effective and expiry dates for the balance, the amount, source and
 * status codes, transaction timestamp, expiry and audit id, plus insuredName, clientId and a
 * selectInd flag. createClone gives a shallow copy, and every other member reads or writes one
 * field without checks. equals is not overridden, so two instances with identical fields still
 * compare unequal.
 */
package tpair1.common.structures;

public class TpaClientEscrowBalanceTotal implements Cloneable{

    private short tpaId;
    private String clientCd;
    private int clientEscrowSqn;
    private String reimbrsmentCategoryCd;
    private String escrowPrefixCd;
    /**
     * No ordering between balanceEffDt and balanceExpDt is enforced; the setters accept either
     * date in any order, and null.
     */
    private java.sql.Date balanceEffDt;
    private java.sql.Date balanceExpDt;
    /**
     * An int holds whole numbers only; setEscrowBalanceAm(int dec) takes no fraction, so a value
     * like 1250.75 cannot be stored without the caller first turning it into an int.
     */
    private int escrowBalanceAm;
    private String systemSourceCd;
    private String activeSystemIn;
    private java.sql.Timestamp txnEntryTs;
    private java.sql.Date txnXpiryDt;
    private String expirationReasonCd;
    private int auditTrailId;
    private String insuredName;
    /**
     * Kept apart from clientCd; neither setter touches the other.
     */
    private String clientId;
    /**
     * Defaults to false on a new object.
     */
    private boolean selectInd;


	public boolean isSelectInd() {
		return selectInd;
	}

	public void setSelectInd(boolean selectInd) {
		this.selectInd = selectInd;
	}

/**
 * Object.clone copies fields one by one, so the clone shares the same Date and Timestamp objects
 * as the original.
 */
public TpaClientEscrowBalanceTotal createClone() throws CloneNotSupportedException{
    TpaClientEscrowBalanceTotal clonedObj;
    clonedObj = (TpaClientEscrowBalanceTotal)clone();    
    return clonedObj;
}    

public String getActiveSystemIn() {
	return activeSystemIn;
}
public int getAuditTrailId() {
	return auditTrailId;
}
public java.sql.Date getBalanceEffDt() {
	return balanceEffDt;
}
public java.sql.Date getBalanceExpDt() {
	return balanceExpDt;
}
public int getEscrowBalanceAm() {
	return escrowBalanceAm;
}
public String getExpirationReasonCd() {
	return expirationReasonCd;
}
public String getSystemSourceCd() {
	return systemSourceCd;
}
public java.sql.Timestamp getTxnEntryTs() {
	return txnEntryTs;
}
public java.sql.Date getTxnXpiryDt() {
	return txnXpiryDt;
}
public void setActiveSystemIn(String newActiveSystemIn) {
	activeSystemIn = newActiveSystemIn;
}
public void setAuditTrailId(int newAuditTrailId) {
	auditTrailId = newAuditTrailId;
}
public void setBalanceEffDt(java.sql.Date date) {
	balanceEffDt = date;
}
public void setBalanceExpDt(java.sql.Date date) {
	balanceExpDt = date;
}
public void setEscrowBalanceAm(int dec) {
	escrowBalanceAm = dec;
}
public void setExpirationReasonCd(String string) {
	expirationReasonCd = string;
}
public void setSystemSourceCd(String string) {
	systemSourceCd = string;
}
public void setTxnEntryTs(java.sql.Timestamp timestamp) {
	txnEntryTs = timestamp;
}
public void setTxnXpiryDt(java.sql.Date date) {
	txnXpiryDt = date;
}

public String getClientCd() {
	return clientCd;
}
public int getClientEscrowSqn() {
	return clientEscrowSqn;
}
public String getEscrowPrefixCd() {
	return escrowPrefixCd;
}
public String getReimbrsmentCategoryCd() {
	return reimbrsmentCategoryCd;
}
public short getTpaId() {
	return tpaId;
}
public void setClientCd(String newClientCd) {
	clientCd = newClientCd;
}
public void setClientEscrowSqn(int newClientEscrowSqn) {
	clientEscrowSqn = newClientEscrowSqn;
}
public void setEscrowPrefixCd(String newEscrowPrefixCd) {
	escrowPrefixCd = newEscrowPrefixCd;
}
public void setReimbrsmentCategoryCd(String newReimbrsmentCategoryCd) {
	reimbrsmentCategoryCd = newReimbrsmentCategoryCd;
}
public void setTpaId(short newTpaId) {
	tpaId = newTpaId;
}

public java.lang.String getInsuredName() {
	return insuredName;
}
public void setInsuredName(java.lang.String newInsuredName) {
	insuredName = newInsuredName;
}
public java.lang.String getClientId() {
	return clientId;
}
public void setClientId(java.lang.String newClientId) {
	clientId = newClientId;
}

}
