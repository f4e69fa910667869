/*
 * Holds one policy change record: its key object, created with each instance, a change timestamp,
 * six String indicator fields and an audit id. Every value passes through its setter unchanged,
 * and no field is derived from another.
 */
package tpair1.entityvo.grp8;

/**
 * Object.clone here would copy shallowly, so a copy would share the PolicyChangePK object and the
 * Timestamp with the original.
 */
public class PolicyChangeVO implements Cloneable {
	private PolicyChangePK  policyChangePK = new  PolicyChangePK ();
	private java.sql.Timestamp utChangeTs;
	/**
	 * The indicator fields accept any String and start as null, so calling equals on one that was
	 * never set throws NullPointerException.
	 */
	private String dbcvProcIn;
	private String polErrProcIn;
	private String splitLossProcIn;
	private String billingProcIn;
	private String bookingProcIn;
	private String cpyMstrSubpolIn;
	private int auditTrailId;

public PolicyChangePK getPolicyChangePK() {
	// Returns the live key, not a copy, so setting its fields changes this record's key.
	return policyChangePK;
}

public void setPolicyChangePK(PolicyChangePK par_PolicyChangePK) {
	policyChangePK = par_PolicyChangePK;
}

public java.sql.Timestamp getUtChangeTs() {
	return utChangeTs;
}

public void setUtChangeTs(java.sql.Timestamp par_utChangeTs) {
	utChangeTs = par_utChangeTs;
}

public String getDbcvProcIn() {
	return dbcvProcIn;
}

public void setDbcvProcIn(String par_dbcvProcIn) {
	dbcvProcIn = par_dbcvProcIn;
}

public String getPolErrProcIn() {
	return polErrProcIn;
}

public void setPolErrProcIn(String par_polErrProcIn) {
	polErrProcIn = par_polErrProcIn;
}

public String getSplitLossProcIn() {
	return splitLossProcIn;
}

public void setSplitLossProcIn(String par_splitLossProcIn) {
	splitLossProcIn = par_splitLossProcIn;
}

public String getBillingProcIn() {
	return billingProcIn;
}

public void setBillingProcIn(String par_billingProcIn) {
	billingProcIn = par_billingProcIn;
}

public String getBookingProcIn() {
	return bookingProcIn;
}

public void setBookingProcIn(String par_bookingProcIn) {
	bookingProcIn = par_bookingProcIn;
}

public String getCpyMstrSubpolIn() {
	return cpyMstrSubpolIn;
}

public void setCpyMstrSubpolIn(String par_cpyMstrSubpolIn) {
	cpyMstrSubpolIn = par_cpyMstrSubpolIn;
}

public int getAuditTrailId() {
	return auditTrailId;
}

public void setAuditTrailId(int par_auditTrailId) {
	auditTrailId = par_auditTrailId;
}

}
