/*
 * Pairs a ContDoNotReusePK key with insuredNm, sourceSystemId, usrId and usrTs. All of them are
 * read and written through plain accessors.
 */
package tpair2.entityvo.grp22;

public class ContDoNotReuseVO implements Cloneable {
	/**
	 * Unlike the keys in the other VOs shown, this field has no initializer, so
	 * getContDoNotReusePK returns null until setContDoNotReusePK is called.
	 */
	private ContDoNotReusePK contDoNotReusePK;
	private String insuredNm;
	private String sourceSystemId;
	private String usrId;
	private java.sql.Date usrTs;

	public String getInsuredNm() {
		return insuredNm;
	}

	public void setInsuredNm(String par_insuredNm) {
		insuredNm = par_insuredNm;
	}

	public String getSourceSystemId() {
		return sourceSystemId;
	}

	public void setSourceSystemId(String par_sourceSystemId) {
		sourceSystemId = par_sourceSystemId;
	}

	public String getUsrId() {
		return usrId;
	}

	public void setUsrId(String par_usrId) {
		usrId = par_usrId;
	}

	public java.sql.Date getUsrTs() {
		return usrTs;
	}

	public void setUsrTs(java.sql.Date par_usrTs) {
		usrTs = par_usrTs;
	}

	public ContDoNotReusePK getContDoNotReusePK() {
		return contDoNotReusePK;
	}

	public void setContDoNotReusePK(ContDoNotReusePK newContDoNotReusePK) {
		contDoNotReusePK = newContDoNotReusePK;
	}
}
