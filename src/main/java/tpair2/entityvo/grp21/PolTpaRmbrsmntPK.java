/*
 * Mutable key for a third-party reimbursement rule row. It is made of policy number, effective
 * date, rule type and subtype codes, layer sequence and version, client code and TPA id, each with
 * a getter and setter. createClone gives a field-by-field copy.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class PolTpaRmbrsmntPK implements Cloneable {
	private int policyNo;
	private Date policyEfctvDt;
	private String polRuleTypCd;
	private String polRuleSubtypCd;
	/**
	 * layerSqn and layerVersionNo are shorts, limited to -32768 through 32767.
	 */
	private short layerSqn;
	private short layerVersionNo;
	private String clientCd;
	private short tpaId;



	/**
	 * Only an explicit no-argument constructor exists, so every key starts with zeroed numbers and
	 * null date and strings until the setters are called.
	 */
	public PolTpaRmbrsmntPK() {
		super();
	}


	public String getClientCd() {
		return clientCd;
	}


	public void setClientCd(String clientCd) {
		this.clientCd = clientCd;
	}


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

	public String getPolRuleTypCd() {
		return polRuleTypCd;
	}

	public void setPolRuleTypCd(String par_polRuleTypCd) {
		polRuleTypCd = par_polRuleTypCd;
	}

	public String getPolRuleSubtypCd() {
		return polRuleSubtypCd;
	}

	public void setPolRuleSubtypCd(String par_polRuleSubtypCd) {
		polRuleSubtypCd = par_polRuleSubtypCd;
	}

	public short getLayerSqn() {
		return layerSqn;
	}

	public void setLayerSqn(short par_layerSqn) {
		layerSqn = par_layerSqn;
	}

	public short getTpaId() {
		return tpaId;
	}

	public void setTpaId(short par_tpaId) {
		tpaId = par_tpaId;
	}


	/**
	 * Object.clone copies each short and int value, while the Date and the three String fields are
	 * shared with the original key.
	 */
	public PolTpaRmbrsmntPK createClone() throws CloneNotSupportedException {
		return (PolTpaRmbrsmntPK) clone();
	}


	public short getLayerVersionNo() {
		return layerVersionNo;
	}


	public void setLayerVersionNo(short layerVersionNo) {
		this.layerVersionNo = layerVersionNo;
	}
}
