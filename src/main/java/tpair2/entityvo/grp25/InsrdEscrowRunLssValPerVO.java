package tpair2.entityvo.grp25;

/**
 * Value holder whose fields, apart from the audit trail id, all sit in the key.
 */
public class InsrdEscrowRunLssValPerVO implements Cloneable {
	
	private InsrdEscrowRunLssValPerPK insrdEscrowRunLssValPerPK = new InsrdEscrowRunLssValPerPK();	
	private int auditTrailId;	
	
	/**
	 * This is default method for cloning object; the copy gets its own PK.
	 */	
	public InsrdEscrowRunLssValPerVO createClone() throws CloneNotSupportedException {
		// The shallow clone would otherwise share the key with the original.
		InsrdEscrowRunLssValPerVO copy = (InsrdEscrowRunLssValPerVO) clone();
		// Gives the copy its own key. A null key throws NullPointerException here.
		copy.setInsrdEscrowRunLssValPerPK(getInsrdEscrowRunLssValPerPK().createClone());
		return copy;
	}

	/**
	 * Get the primary key.
	 */	
	public InsrdEscrowRunLssValPerPK getInsrdEscrowRunLssValPerPK() {
		return insrdEscrowRunLssValPerPK;
	}

	/**
	 * Set the primary key.
	 */
	public void setInsrdEscrowRunLssValPerPK(InsrdEscrowRunLssValPerPK par_insrdEscrowRunLssValPerPK) {
		insrdEscrowRunLssValPerPK = par_insrdEscrowRunLssValPerPK;
	}
	/**
	 * Get the Corresponding Database column value.
	 */	
	public int getAuditTrailId() {
		return auditTrailId;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setAuditTrailId(int par_auditTrailId) {
		auditTrailId = par_auditTrailId;
	}
}
