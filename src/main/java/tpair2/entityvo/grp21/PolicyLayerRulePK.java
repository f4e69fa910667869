/*
 * Holds the six-part key of a policy layer rule: policy number, effective date, rule type and
 * subtype, layer sequence and rule version number, with plain accessors and a copy method.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class PolicyLayerRulePK implements Cloneable {
	private int policyNo;
	private Date policyEfctvDt;
	private String polRuleTypCd;
	private String polRuleSubtypCd;
	private short layerSqn;
	private short ruleVersionNo;
	
	public short getRuleVersionNo() {
		return ruleVersionNo;
	}
	/**
	 * The parameter shares the field's name, so the this qualifier is what makes the assignment
	 * reach the field.
	 */
	public void setRuleVersionNo(short ruleVersionNo) {
		this.ruleVersionNo = ruleVersionNo;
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
	public PolicyLayerRulePK createClone() throws CloneNotSupportedException {
		// The copy shares the effective date object with the original.
		return (PolicyLayerRulePK) clone();
	}
	
}
