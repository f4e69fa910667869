/*
 * Passes a JDBC connection, an audit trail id and a mode string to a payment plan queue command,
 * storing and returning each unchanged.
 */
package tpair1.common.structures;

import java.sql.Connection;

public class DMSPaymentPlanQueueCommandParm {

	private Connection connection;
	private int auditTrailId;
	/**
	 * The field starts with a capital letter, but the accessors are still getMode and setMode.
	 */
	private String Mode;

	public Connection getConnection() {
		return connection;
	}
	
	public void setConnection(Connection connection) {
		this.connection = connection;
	}
	
	public int getAuditTrailId() {
		return auditTrailId;
	}
	
	public void setAuditTrailId(int auditTrailId) {
		this.auditTrailId = auditTrailId;
	}
	
	public String getMode() {
		return Mode;
	}

	public void setMode(String mode) {
		Mode = mode;
	}
}
