/*
 * Holds one escrow balance record, keeping dates and amounts as Strings, with only the two numbers
 * as ints and the transaction entry and expiry as JDBC Timestamp and Date. Getters return fields
 * unchanged and setters store their argument with no parsing or validation, so any format rules
 * for the String dates and amounts rest with the code that fills the object. createClone gives a
 * field-by-field copy.
 */
package tpair1.common.structures;

public class InsuredEscrowBalance implements Cloneable {

	/**
	 * The int fields read 0 until set and every reference field reads null.
	 */
	private int billingEntityNo;
	private String billingEntityName;
	private int contractNo;
	/**
	 * Because these dates are Strings, comparing them with compareTo orders by characters, not by
	 * calendar date, unless every value shares one fixed-width format.
	 */
	private String balanceEffDate;
	private String balanceExpDate;
	private String contractEffDate;
	private String account;
	private String quadNo;

	private String accountNm;
	private String escrowPrefixCd;
	/**
	 * The balance and the modified amount are Strings too, so arithmetic needs a parse first, and
	 * parsing throws on null or non-numeric text.
	 */
	private String subLedgerEscrowBalance;
	private String asOfDate;
	private String fusionModifiedAmount;
	private String lastUpdatedDate;

	private String userId;
	private String systemSourceCd;
	private String activeSystemIn;
	/**
	 * Timestamp and java.sql.Date are mutable, and the getters and setters pass the same object in
	 * and out, so changing a returned value changes this record.
	 */
	private java.sql.Timestamp txnEntryTs;
	private java.sql.Date txnXpiryDt;
	private String expirationReasonCd;

	private String latestBalanceIn;

	/**
	 * Object.clone copies each field reference, so the clone shares its Timestamp and Date objects
	 * with the original while its Strings and ints can be replaced independently; Cloneable on the
	 * class keeps clone from throwing.
	 */
	public InsuredEscrowBalance createClone() throws CloneNotSupportedException {
		return (InsuredEscrowBalance) clone();
	}

	public String getLatestBalanceIn() {
		return latestBalanceIn;
	}

	public void setLatestBalanceIn(String latestBalanceIn) {
		this.latestBalanceIn = latestBalanceIn;
	}

	public String getBillingEntityName() {
		return billingEntityName;
	}

	public void setBillingEntityName(String billingEntityName) {
		this.billingEntityName = billingEntityName;
	}

	public int getBillingEntityNo() {
		return billingEntityNo;
	}

	public void setBillingEntityNo(int billingEntityNo) {
		this.billingEntityNo = billingEntityNo;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getAccountNm() {
		return accountNm;
	}

	public void setAccountNm(String accountNm) {
		this.accountNm = accountNm;
	}

	public String getAsOfDate() {
		return asOfDate;
	}

	public void setAsOfDate(String asOfDate) {
		this.asOfDate = asOfDate;
	}

	public String getContractEffDate() {
		return contractEffDate;
	}

	public void setContractEffDate(String contractEffDate) {
		this.contractEffDate = contractEffDate;
	}

	public int getContractNo() {
		return contractNo;
	}

	public void setContractNo(int contractNo) {
		this.contractNo = contractNo;
	}

	public String getFusionModifiedAmount() {
		return fusionModifiedAmount;
	}

	public void setFusionModifiedAmount(String fusionModifiedAmount) {
		this.fusionModifiedAmount = fusionModifiedAmount;
	}

	public String getLastUpdatedDate() {
		return lastUpdatedDate;
	}

	public void setLastUpdatedDate(String lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}

	public String getEscrowPrefixCd() {
		return escrowPrefixCd;
	}

	public void setEscrowPrefixCd(String escrowPrefixCd) {
		this.escrowPrefixCd = escrowPrefixCd;
	}

	public String getQuadNo() {
		return quadNo;
	}

	public void setQuadNo(String quadNo) {
		this.quadNo = quadNo;
	}

	public String getSubLedgerEscrowBalance() {
		return subLedgerEscrowBalance;
	}

	public void setSubLedgerEscrowBalance(String subLedgerEscrowBalance) {
		this.subLedgerEscrowBalance = subLedgerEscrowBalance;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getActiveSystemIn() {
		return activeSystemIn;
	}

	public void setActiveSystemIn(String activeSystemIn) {
		this.activeSystemIn = activeSystemIn;
	}

	public String getSystemSourceCd() {
		return systemSourceCd;
	}

	public void setSystemSourceCd(String systemSourceCd) {
		this.systemSourceCd = systemSourceCd;
	}

	public java.sql.Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public void setTxnEntryTs(java.sql.Timestamp txnEntryTs) {
		this.txnEntryTs = txnEntryTs;
	}

	public java.sql.Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public void setTxnXpiryDt(java.sql.Date txnXpiryDt) {
		this.txnXpiryDt = txnXpiryDt;
	}

	public String getExpirationReasonCd() {
		return expirationReasonCd;
	}

	public void setExpirationReasonCd(String expirationReasonCd) {
		this.expirationReasonCd = expirationReasonCd;
	}

	public String getBalanceEffDate() {
		return balanceEffDate;
	}

	public void setBalanceEffDate(String balanceEffDate) {
		this.balanceEffDate = balanceEffDate;
	}
	
	public String getBalanceExpDate() {
		return balanceExpDate;
	}

	public void setBalanceExpDate(String balanceExpDate) {
		this.balanceExpDate = balanceExpDate;
	}
}
