/*
 * Holds a policy layer comment's text, expiry date and audit trail id under a PolicyLayerCommentPK
 * key, and can copy itself with a separate key.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class PolicyLayerCommentVO implements Cloneable {
    
	private PolicyLayerCommentPK policyLayerCommentPK = new PolicyLayerCommentPK();
    private String commentTx;                
    private Date txnXpiryDt;
    private int auditTrailId;

	public PolicyLayerCommentVO creatClone() throws CloneNotSupportedException {
		
		PolicyLayerCommentVO copy = (PolicyLayerCommentVO)clone();
		// Swaps the key reference shared by clone for a PolicyLayerCommentPK.createClone copy, so
		// key edits on the copy stay local; the expiry Date stays shared, and a null key throws
		// NullPointerException.
		copy.setPolicyLayerCommentPK(getPolicyLayerCommentPK().createClone());
		return copy;
	}
	
	public PolicyLayerCommentVO() {
		super();
	}
	
	public void setPolicyLayerCommentPK(PolicyLayerCommentPK par_policyLayerCommentPK) {
		this.policyLayerCommentPK = par_policyLayerCommentPK;
	}
	
	public PolicyLayerCommentPK getPolicyLayerCommentPK() {
		return policyLayerCommentPK;
	}
	
	public String getCommentTx() {
		return commentTx;
	}
	
	public void setCommentTx(String par_commentTx) {
		this.commentTx = par_commentTx;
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
