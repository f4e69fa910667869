/*
 * Carries the four key values of a buy-back policy record (policyNo, its effective date, the
 * source system code and the entry timestamp), each behind a plain getter and setter with no
 * checks.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * @BuyBackPolicyPK value object 
 */

public class BuyBackPolicyPK implements Cloneable{

private int policyNo;
private Date policyEfctvDt;
private String polSystemSrcCd;
private Timestamp txnEntryTs;

        public int getPolicyNo() {
		return policyNo;
	}
	public void setPolicyNo(int par_policyNo) {
		policyNo = par_policyNo;
	}
	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}
	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
		policyEfctvDt = par_policyEfctvDt;
	}
	public String getPolSystemSrcCd() {
		return polSystemSrcCd;
	}
	public void setPolSystemSrcCd(String par_polSystemSrcCd) {
		polSystemSrcCd = par_polSystemSrcCd;
	}
	
	/**
	 * This is null until setTxnEntryTs runs, as is policyEfctvDt until its setter runs, while
	 * policyNo reads 0 until set.
	 */
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}
		public void setTxnEntryTs(Timestamp par_txnEntryTs) {
			txnEntryTs = par_txnEntryTs;
		}
	
	
}
