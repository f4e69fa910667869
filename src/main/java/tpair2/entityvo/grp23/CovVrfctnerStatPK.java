/*
 * Mutable key bean combining a valuation effective date, a ClaimKey, an error source code and a
 * transaction entry timestamp; CovVrfctnerStatVO holds one of these as its key, and callers fill
 * it field by field through the setters.
 */
package tpair2.entityvo.grp23;

import java.sql.Date;
import java.sql.Timestamp;

import tpair1.common.structures.ClaimKey;

public class CovVrfctnerStatPK implements Cloneable {

	private Date valuationEfctvDt;

	public Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}

	public void setValuationEfctvDt(Date par_valuationEfctvDt) {
		this.valuationEfctvDt = par_valuationEfctvDt;
	}

	/**
	 * Created eagerly so getClaimKey() returns a usable object before any setter runs; the getter
	 * hands out the live instance, so changes made to it alter this key directly.
	 */
	private ClaimKey claimKey = new ClaimKey();
	private String errorSourceCd;
	/**
	 * A Timestamp rather than a Date, so time of day and nanoseconds are kept; null until set.
	 */
	private Timestamp txnEntryTs;
	
	public ClaimKey getClaimKey() {
		return claimKey;
	}

	public String getErrorSourceCd() {
		return errorSourceCd;
	}

	public void setClaimKey(ClaimKey newClaimKey) {
		this.claimKey = newClaimKey;
	}

	public void setErrorSourceCd(String par_errorSourceCd) {
		this.errorSourceCd = par_errorSourceCd;
	}

	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public void setTxnEntryTs(Timestamp newTxnEntryTs) {
		this.txnEntryTs = newTxnEntryTs;
	}
}
