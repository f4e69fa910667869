/*
 * Mutable key bean for a detail error row, adding a short field id and a short error message code
 * to the valuation effective date, ClaimKey and error source code that the other key classes here
 * carry; unlike CovVrfctnerStatPK and CovVrfctnerrClmPK it has no entry timestamp.
 */
package tpair2.entityvo.grp23;

import java.sql.Date;

import tpair1.common.structures.ClaimKey;

public class CovVrfctnerrDetPK implements Cloneable {

	private Date valuationEfctvDt;
	/**
	 * Both short fields start at 0, and int values passed to their setters need a (short) cast.
	 */
	private short fieldId;
	private short errorMsgCd;

	/**
	 * Eager ClaimKey instance, shared by reference with whoever calls getClaimKey() and replaced
	 * outright by setClaimKey.
	 */
	private ClaimKey claimKey = new ClaimKey();
	private String errorSourceCd;

	public ClaimKey getClaimKey() {
		return claimKey;
	}

	public short getErrorMsgCd() {
		return errorMsgCd;
	}

	public String getErrorSourceCd() {
		return errorSourceCd;
	}

	public short getFieldId() {
		return fieldId;
	}

	public Date getValuationEfctvDt() {
		return valuationEfctvDt;
	}

	public void setClaimKey(ClaimKey newClaimKey) {
		this.claimKey = newClaimKey;
	}

	public void setErrorMsgCd(short par_errorMsgCd) {
		this.errorMsgCd = par_errorMsgCd;
	}

	public void setErrorSourceCd(String par_errorSourceCd) {
		this.errorSourceCd = par_errorSourceCd;
	}

	public void setFieldId(short par_fieldId) {
		this.fieldId = par_fieldId;
	}

	public void setValuationEfctvDt(Date par_valuationEfctvDt) {
		this.valuationEfctvDt = par_valuationEfctvDt;
	}
}
