/*
 * Holds the values of one account aggregate record around an AccountAggrPK key created with the
 * object. The stop limit amount is a primitive double paired with the boolean stopLimitAmNull, so
 * it can be marked as null apart from its 0.0 default. Every member is a plain field accessor.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

/**
 * AccountAggrVO Value Object
 */
public class AccountAggrVO{
	
	private AccountAggrPK accountAggrPK = new AccountAggrPK();
	private double attachPtAm;
	private double stopLimitAm;
	private Date txnXpiryDt;
	private String expirationRsnCd;
	private String activeSystemIn;
	private int auditTrailId;
	/**
	 * This flag is independent of stopLimitAm: setStopLimitAm(50000.0) leaves it as it was (false
	 * by default), and setStopLimitAmNull(true) leaves the amount unchanged.
	 */
	private boolean stopLimitAmNull;
	
	public AccountAggrPK getAccountAggrPK() {
		return accountAggrPK;
	}
	
	public void setAccountAggrPK(AccountAggrPK par_accountAggrPK) {
		accountAggrPK = par_accountAggrPK;
	}
	
	public double getAttachPtAm() {
		return attachPtAm;
	}
	
	public void setAttachPtAm(double par_attchPointAm) {
		attachPtAm = par_attchPointAm;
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
	public int getAuditTrailId() {
		return auditTrailId;
	}
	
	public void setAuditTrailId(int par_auditTrailId) {
		auditTrailId = par_auditTrailId;
	}

	public boolean isStopLimitAmNull() {
		return stopLimitAmNull;
	}

	public void setStopLimitAmNull(boolean par_stopLmtAmNull) {
		stopLimitAmNull = par_stopLmtAmNull;
	}

	public double getStopLimitAm() {
		return stopLimitAm;
	}

	public void setStopLimitAm(double par_stopLmtAm) {
		stopLimitAm = par_stopLmtAm;
	
	}

	public String getActiveSystemIn() {
		return activeSystemIn;
	}
	
	public void setActiveSystemIn(String par_activeSystmIn) {
		activeSystemIn = par_activeSystmIn;
	}

	
	
}
