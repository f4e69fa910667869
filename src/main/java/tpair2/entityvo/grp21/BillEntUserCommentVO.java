package tpair2.entityvo.grp21;

/**
 * <BR/>Represents the <b><i><u>BillEntUserCommentVO</u></i></b> table
 **/

public class BillEntUserCommentVO implements Cloneable {
	private int billEntNo;
	private String billEntSystemSrcCd;
	/**
	 * java.sql.Date keeps only the day, so two comments entered on the same day are distinguished
	 * only by commentSqn.
	 */
	private java.sql.Date txnEntryDt;
	/**
	 * A short, so the sequence is limited to 32767 and wraps to negative values past that.
	 */
	private short commentSqn;
	/**
	 * No length or null check; the text is stored as given.
	 */
	private String commentTx;
	private java.sql.Date txnXpiryDt;
	/**
	 * Zero when never set.
	 */
	private int auditTrailId;
	
	/**
	 * @return Returns the billEntNo.
	 */
	public int getBillEntNo() {
		return billEntNo;
	}
	/**
	 * @param par_billEntNo The billEntNo to set.
	 */
	public void setBillEntNo(int par_billEntNo) {
		this.billEntNo = par_billEntNo;
	}
	/**
	 * @return Returns the billEntSystemSrcCd.
	 */
	public String getBillEntSystemSrcCd() {
		return billEntSystemSrcCd;
	}
	/**
	 * @param par_billEntSystemSrcCd The billEntSystemSrcCd to set.
	 */
	public void setBillEntSystemSrcCd(String par_billEntSystemSrcCd) {
		this.billEntSystemSrcCd = par_billEntSystemSrcCd;
	}
	/**
	 * @return Returns the txnEntryDt.
	 */
	public java.sql.Date getTxnEntryDt() {
		return txnEntryDt;
	}
	/**
	 * @param par_txnEntryDt The txnEntryDt to set.
	 */
	public void setTxnEntryDt(java.sql.Date par_txnEntryDt) {
		this.txnEntryDt = par_txnEntryDt;
	}
	/**
	 * @return Returns the comment sequence no.
	 */
	public short getCommentSqn() {
		return commentSqn;
	}
	/**
	 * @param par_commentSqn The comment sequence no. to set.
	 */
	public void setCommentSqn(short par_commentSqn) {
		this.commentSqn = par_commentSqn;
	}
	/**
	 * @return Returns the commentTx.
	 */
	public String getCommentTx() {
		return commentTx;
	}
	/**
	 * @param par_commentTx The commentTx to set.
	 */
	public void setCommentTx(String par_commentTx) {
		this.commentTx = par_commentTx;
	}
	/**
	 * @return Returns the txnXpiryDt.
	 */
	public java.sql.Date getTxnXpiryDt() {
		return txnXpiryDt;
	}
	/**
	 * @param par_txnXpiryDt The txnXpiryDt to set.
	 */
	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt) {
		this.txnXpiryDt = par_txnXpiryDt;
	}
	/**
	 * @return Returns the auditTrailId.
	 */
	public int getAuditTrailId() {
		return auditTrailId;
	}
	/**
	 * @param par_auditTrailId The auditTrailId to set.
	 */
	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}
}
