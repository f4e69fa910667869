/*
 * Wraps a CovVrfctnerrDetPK key with only an audit trail id; all identifying data sits in the key,
 * which callers reach through getCovVrfctnerrDetPK().
 */
package tpair2.entityvo.grp23;

public class CovVrfctnerrDetVO implements Cloneable {

	private int auditTrailId;
	/**
	 * Created with the bean, so the key is non-null unless replaced with null through the setter.
	 */
	private CovVrfctnerrDetPK covVrfctnerrDetPK = new CovVrfctnerrDetPK();

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public CovVrfctnerrDetPK getCovVrfctnerrDetPK() {
		return covVrfctnerrDetPK;
	}

	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}

	public void setCovVrfctnerrDetPK(CovVrfctnerrDetPK newCovVrfctnerrDetPK) {
		this.covVrfctnerrDetPK = newCovVrfctnerrDetPK;
	}
	
}
