/*
 * Holds one policy history entry: a key object plus rule, layer, client, field, value and event
 * details and transaction bookkeeping, all as plain mutable fields. Callers reach the key through
 * get or getPolicyHistoryPK and change it in place, or replace it with setPolicyHistoryPK.
 * createClone gives a copy that owns a separate key, while Object.clone copies every other field
 * by value or by reference.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;
import java.sql.Timestamp;

public class PolicyHistoryVO implements Cloneable {
    /**
     * Created with the VO so a new entry has a key ready to fill; createClone dereferences it and
     * throws NullPointerException if a caller has set it to null.
     */
    private PolicyHistoryPK policyHistoryPK = new PolicyHistoryPK(); 
    private String polRuleTypeCd;
    private String polRuleSubtypCd;
    private short layerSqn;
    private short tpaId;
    private String clientCd;
    private Date valuationEfctvDt;
    private short fieldId;
    /**
     * The previous, current and original values are kept as strings, each paired below with its
     * own system source code field.
     */
    private String previousValue;
    private String currentValue;
    private String originalValue;
    private String previousValueSystemSourceCd;
    private String currentValueSystemSourceCd;
    private String originalValueSystemSourceCd;
    private short utEventCode;
    private String eventDesc;
    /**
     * Entry time is a Timestamp while the expiry and valuation dates are Dates; both kinds are
     * mutable objects that Object.clone leaves shared between a copy and its original.
     */
    private Timestamp txnEntryTs;
    private Date txnXpiryDt;
    private int auditTrailId;
    /**
	 * Object default constructor.
	 */
	public PolicyHistoryVO() {
		super();
	}	/**
	 * Returns a mutable reference to the policy and change key
	 * 
	 * @return a mutable reference
	 */
	public PolicyHistoryPK get() {
		return policyHistoryPK;
	}
	public PolicyHistoryPK getPolicyHistoryPK() {
		return policyHistoryPK;
	}
	
	public void setPolicyHistoryPK(PolicyHistoryPK par_policyHistoryPK) {
		this.policyHistoryPK = par_policyHistoryPK;
	}

	/**
	 * Creates a copy of the object that has its own copy of the key.
	 * 
	 * @return the cloned object
	 * @throws CloneNotSupportedException
	 */
	public PolicyHistoryVO createClone() throws CloneNotSupportedException {
		PolicyHistoryVO copy = (PolicyHistoryVO)clone();
		// Replaces the key reference that clone shared with a new copy from
		// PolicyHistoryPK.createClone, so setting key fields on the copy leaves the original
		// alone; the key's Date is still shared.
		copy.setPolicyHistoryPK(policyHistoryPK.createClone());
		return copy;
	}
/**
 * The accessor names use PolicyRuleTypeCd while the field is polRuleTypeCd, so JavaBeans
 * introspection reports the property as policyRuleTypeCd.
 */
public String getPolicyRuleTypeCd() {
	return polRuleTypeCd;
}
public void setPolicyRuleTypeCd(String par_polRuleTypeCd) {
	this.polRuleTypeCd = par_polRuleTypeCd;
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
public short getTpaId() {
	return tpaId;
}
public void setTpaId(short par_tpaId) {
	this.tpaId = par_tpaId;
}
public String getClientCd() {
	return clientCd;
}
public void setClientCd(String par_clientCd) {
	this.clientCd = par_clientCd;
}
public Date getValuationEfctvDt() {
	return valuationEfctvDt;
}
public void setValuationEfctvDt(Date par_valuationEfctvDt) {
	this.valuationEfctvDt = par_valuationEfctvDt;
}
public short getFieldId() {
	return fieldId;
}
public void setFieldId(short par_fieldId) {
	this.fieldId = par_fieldId;
}
public String getPreviousValue() {
	return previousValue;
}
public void setPreviousValue(String par_previousValue) {
	this.previousValue = par_previousValue;
}
public String getCurrentValue() {
	return currentValue;
}
public void setCurrentValue(String par_currentValue) {
	this.currentValue = par_currentValue;
}
public String getOriginalValue() {
	return originalValue;
}
public void setOriginalValue(String par_originalValue) {
	this.originalValue = par_originalValue;
}
public String getPreviousValueSystemSourceCd() {
	return previousValueSystemSourceCd;
}
public void setPreviousValueSystemSourceCd(String par_previousValueSystemSourceCd) {
	this.previousValueSystemSourceCd = par_previousValueSystemSourceCd;
}
public String getCurrentValueSystemSourceCd() {
	return currentValueSystemSourceCd;
}
public  void setCurrentValueSystemSourceCd(String par_currentValueSystemSourceCd) {
	this.currentValueSystemSourceCd = par_currentValueSystemSourceCd;
}
public String getOriginalValueSystemSourceCd() {
	return originalValueSystemSourceCd;
}
public void setOriginalValueSystemSourceCd(String par_originalValueSystemSourceCd) {
	this.originalValueSystemSourceCd = par_originalValueSystemSourceCd;
}
public short getUtEventCode() {
	return utEventCode;
}
public void setUtEventCode(short par_utEventCode) {
	this.utEventCode = par_utEventCode;
}
public String getEventDesc() {
	return eventDesc;
}
public void setEventDesc(String par_eventDesc) {
	this.eventDesc = par_eventDesc;
}
public Timestamp getTxnEntryTs() {
	return txnEntryTs;
}
public void setTxnEntryTs(Timestamp par_txnEntryTs) {
	this.txnEntryTs = par_txnEntryTs;
}
public Date getTxnXpiryDt() {
	return txnXpiryDt;
}
public void setTxnXpiryDt(Date par_txnXpiryDt) {
	this.txnXpiryDt = par_txnXpiryDt;
}
public int getAuditTrailId() {
	return auditTrailId;
}
public void setAuditTrailId(int par_auditTrailId) {
	this.auditTrailId = par_auditTrailId;
}


}
