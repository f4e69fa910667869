/*
 * Holds the seven-part key of a policy layer comment: policy number, effective date, rule type and
 * subtype, layer sequence, layer version and comment version timestamp. createClone makes a
 * field-by-field copy, which PolicyLayerCommentVO uses when it copies itself.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class PolicyLayerCommentPK implements Cloneable {

    /**
     * Primitive fields start at zero and object fields at null until set.
     */
    private int policyNo;
    private Date  policyEfctvDt;
	private String polRuleTypCd;
    private String polRuleSubtypCd;
    private short  layerSqn;
    private short  layerVersionNo; 
    private Timestamp commentVersionTs;

	/**
	 * Creates a shallow copy of the PK.
	 * 
	 * @return the cloned object
	 * @throws CloneNotSupportedException
	 */
	public PolicyLayerCommentPK createClone() throws CloneNotSupportedException {
		// Only the references are copied, so the copy shares the effective date and comment
		// timestamp objects with the original; calling setTime on either changes both.
		return (PolicyLayerCommentPK)clone();
	}

	public int getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(int par_policyNo) {
		this.policyNo = par_policyNo;
	}

	public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
		this.policyEfctvDt = par_policyEfctvDt;
	}

	public String getPolRuleTypCd() {
		return polRuleTypCd;
	}

	public void setPolRuleTypCd(String par_polRuleTypCd) {
		this.polRuleTypCd = par_polRuleTypCd;
	}

	public String getPolRuleSubtypCd() {
		return polRuleSubtypCd;
	}

	public void setPolRuleSubtypCd(String par_polRuleSubtypCd) {
		this.polRuleSubtypCd = par_polRuleSubtypCd;
	}

	public short getLayerSqn() {
		return layerSqn;
	}

	public void setLayerSqn(short par_layerSqn) {
		this.layerSqn = par_layerSqn;
	}

	public short getLayerVersionNo() {
		return layerVersionNo;
	}

	public void setLayerVersionNo(short par_layerVersionNo) {
		this.layerVersionNo = par_layerVersionNo;
	}

	public Timestamp getCommentVersionTs() {
		return commentVersionTs;
	}

	public void setCommentVersionTs(Timestamp par_commentVersionTs) {
		this.commentVersionTs = par_commentVersionTs;
	}

}
