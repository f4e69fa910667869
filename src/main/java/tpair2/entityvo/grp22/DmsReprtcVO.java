/*
 * Holds one row for a policy layer: policy number and effective date, layer, reinsurer id and
 * name, participation and ceded premium, plus the user id and date pair. Plain getters and setters
 * read and write the fields with no checks. createClone produces a field-by-field copy through
 * Object.clone.
 */
package tpair2.entityvo.grp22;

public class DmsReprtcVO implements Cloneable {
	private int policyNo;
	private java.sql.Date policyEfctvDt;
	/**
	 * Stored as a short, so a caller holding an int must cast it, and 40000 would arrive as -25536
	 * after the cast.
	 */
	private short layerNo;
	private int reinsurerId;
	private java.lang.String reinsurerNm;
	private double participationPc;
	private double cededPrmAm;
	private java.lang.String usrId;
	private java.sql.Date usrTs;

	public int getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(int par_policyNo) {
		this.policyNo = par_policyNo;
	}

	public java.sql.Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	public void setPolicyEfctvDt(java.sql.Date par_policyEfctvDt) {
		this.policyEfctvDt = par_policyEfctvDt;
	}

	public short getLayerNo() {
		return layerNo;
	}

	public void setLayerNo(short par_layerNo) {
		this.layerNo = par_layerNo;
	}

	public int getReinsurerId() {
		return reinsurerId;
	}

	public void setReinsurerId(int par_reinsurerId) {
		this.reinsurerId = par_reinsurerId;
	}

	public java.lang.String getReinsurerNm() {
		return reinsurerNm;
	}

	public void setReinsurerNm(java.lang.String par_reinsurerNm) {
		this.reinsurerNm = par_reinsurerNm;
	}

	public double getParticipationPc() {
		return participationPc;
	}

	public void setParticipationPc(double par_participationPc) {
		this.participationPc = par_participationPc;
	}

	public double getCededPrmAm() {
		return cededPrmAm;
	}

	public void setCededPrmAm(double par_cededPrmAm) {
		this.cededPrmAm = par_cededPrmAm;
	}

	public java.lang.String getUsrId() {
		return usrId;
	}

	public void setUsrId(java.lang.String par_usrId) {
		this.usrId = par_usrId;
	}

	public java.sql.Date getUsrTs() {
		return usrTs;
	}

	public void setUsrTs(java.sql.Date par_usrTs) {
		this.usrTs = par_usrTs;
	}

	/**
	 * Create a clone of this entity.
	 * Standard JAVA cloning of VO.
	 * @return the cloned entity
	 *
	 */
	public DmsReprtcVO createClone() throws CloneNotSupportedException {
		// Object.clone copies each field by value, so the primitives in the copy are independent,
		// but both copies point at the same Date and String instances. A later setTime on one
		// copy's date is therefore seen by the other. The exception is declared only because clone
		// declares it; since the class implements Cloneable, it is not raised here.
		return (DmsReprtcVO) clone();
	}
}
