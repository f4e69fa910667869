/*
 * Holds the non-key values of an aggregate detail record and owns a key object of type
 * AccountAggrDetPK, reached through getAccountAggrDetPK. Callers fill the key through that getter
 * or replace it whole with setAccountAggrDetPK, and all other members are plain field accessors.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

/**
 * AccountAggrDetVO Value Object
 */
public class AccountAggrDetVO {
	
	public AccountAggrDetPK getAccountAggrDetPK() {
		return accountAggrDetPK;
	}

	/**
	 * Keeps the passed reference itself, so later changes made through the caller's key show here,
	 * and passing null makes the getter return null.
	 */
	public void setAccountAggrDetPK(AccountAggrDetPK par_accountAggrDetPK) {
		accountAggrDetPK = par_accountAggrDetPK;
	}

	/**
	 * Starts as an empty key, so callers can set key fields through the getter without creating a
	 * key first.
	 */
	private AccountAggrDetPK accountAggrDetPK = new AccountAggrDetPK();
	private String lobCd;
	private String insuredIn;
	private String selfInsuredIn;
	private Date txnXpiryDt;
	private String expirationRsnCd;
	private String activeSystemIn;
	private int auditTrailId;

	public String getLobCd() {
		return lobCd;
	}

	public void setLobCd(String par_lobCd) {
		lobCd = par_lobCd;
	}

	public Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	public void setTxnXpiryDt(Date par_txnExpDt) {
		txnXpiryDt = par_txnExpDt;
	}

	public String getExpirationRsnCd() {
		return expirationRsnCd;
	}

	public void setExpirationRsnCd(String par_expRsnCd) {
		expirationRsnCd = par_expRsnCd;
	}

	public String getActiveSystemIn() {
		return activeSystemIn;
	}

	public void setActiveSystemIn(String par_activeSystemIn) {
		activeSystemIn = par_activeSystemIn;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailTd) {
		auditTrailId = par_auditTrailTd;
	}

	public String getInsuredIn() {
	
		return insuredIn;
	}

	public String getSelfInsuredIn() {
	
		return selfInsuredIn;
	}

	public void setInsuredIn(String par_insrdIn) {

		insuredIn = par_insrdIn;
	}

	public void setSelfInsuredIn(String par_selfInsrdIn) {
		selfInsuredIn = par_selfInsrdIn;
	}
}
