/*
 * Carries one policy comment row as plain fields with getters and setters: the policy number,
 * effective date and source code that locate the policy, a comment sequence number and text, and
 * entry, expiry and audit values. No method checks or links fields, so callers fill each one as
 * needed.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class PolUserCommentVO implements java.lang.Cloneable 
{
	private int policyNo;
	private Date policyEfctvDt;
	private String polSystemSrcCd;
	private Date txnEntryDt;
	/**
	 * A short, so sequence numbers run only up to 32767, and it reads 0 until set.
	 */
	private short   commentSqn;
	private String commentTx;
	private Date txnXpiryDt;
	private int auditTrailId;

	public int getPolicyNo()
	{
		return policyNo;
	}

	public void setPolicyNo(int par_policyNo)
	{
		policyNo = par_policyNo;
	}

	public Date getPolicyEfctvDt()
	{
		return policyEfctvDt;
	}

	public void setPolicyEfctvDt(Date par_policyEfctvDt)
	{
		policyEfctvDt = par_policyEfctvDt;
	}

	public String getPolSystemSrcCd()
	{
		return polSystemSrcCd;
	}

	public void setPolSystemSrcCd(String par_polSystemSrcCd)
	{
		polSystemSrcCd = par_polSystemSrcCd;
	}

	public Date getTxnEntryDt()
	{
		return txnEntryDt;
	}

	public void setTxnEntryDt(Date par_txnEntryDt)
	{
		txnEntryDt = par_txnEntryDt;
	}

	public short getCommentSqn()
	{
		return commentSqn;
	}

	public void setCommentSqn(short par_commentSqn)
	{
		commentSqn = par_commentSqn;
	}

	public String getCommentTx()
	{
		return commentTx;
	}

	public void setCommentTx(String par_commentTx)
	{
		commentTx = par_commentTx;
	}

	public Date getTxnXpiryDt()
	{
		return txnXpiryDt;
	}

	public void setTxnXpiryDt(Date par_txnXpiryDt)
	{
		txnXpiryDt = par_txnXpiryDt;
	}

	public int getAuditTrailId()
	{
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId)
	{
		auditTrailId = par_auditTrailId;
	}
}
