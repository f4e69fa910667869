package tpair2.entityvo.grp24;

/**
 * CLAIM EX. Source File Name : ExcessClaimVO.java.
 * Class providing all the getters and setters for Table Columns of "ExcessClaim" table.
 */
public class ExcessClaimVO implements Cloneable {

	/**
	 * The key is stored by reference. Passing null replaces the key created at construction with
	 * null.
	 */
	public void setExcessClaimPK(ExcessClaimPK par_ExcessClaimPK) {
		this.excessClaimPK = par_ExcessClaimPK;
	}

	public ExcessClaimPK getExcessClaimPK() {
		return excessClaimPK;
	}

	public short getAigvsBranchNo() {
		return aigvsBranchNo;
	}

	public void setAigvsBranchNo(short par_aigvsBranchNo) {
		this.aigvsBranchNo = par_aigvsBranchNo;
	}

	public int getAigvsClaimNo() {
		return aigvsClaimNo;
	}

	public void setAigvsClaimNo(int par_aigvsClaimNo) {
		this.aigvsClaimNo = par_aigvsClaimNo;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}

	/**
	 * A non-null key exists from construction. There is no createClone(), so any copy must be made
	 * by hand.
	 */
	private ExcessClaimPK excessClaimPK = new ExcessClaimPK();
	private short aigvsBranchNo;
	private int aigvsClaimNo;
	private int auditTrailId;

}
