/*
 * Mutable key bean with the same four fields as CovVrfctnerStatPK (valuation effective date,
 * ClaimKey, error source code and entry timestamp), used as the key inside CovVrfctnerrClmVO.
 */
package tpair2.entityvo.grp23;

import java.sql.Date;
import java.sql.Timestamp;

import tpair1.common.structures.ClaimKey;

public class CovVrfctnerrClmPK implements Cloneable {

	private Date valuationEfctvDt;

	public Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}

	public void setValuationEfctvDt(Date par_valuationEfctvDt) {
		this.valuationEfctvDt = par_valuationEfctvDt;
	}

	/**
	 * Eagerly created so callers can call getClaimKey() and set its parts at once; setClaimKey
	 * stores the caller's reference rather than copying values into this instance.
	 */
	private ClaimKey claimKey = new ClaimKey();
	private String errorSourceCd;
	private Timestamp txnEntryTs;

	public ClaimKey getClaimKey() {
		return claimKey;
	}

	public String getErrorSourceCd() {
		return errorSourceCd;
	}

	public void setClaimKey(ClaimKey par_claimKey) {
		this.claimKey = par_claimKey;
	}

	public void setErrorSourceCd(String par_errorSourceCd) {
		this.errorSourceCd = par_errorSourceCd;
	}

	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public void setTxnEntryTs(Timestamp par_TxnEntryTs) {
		this.txnEntryTs = par_TxnEntryTs;
	}
}
