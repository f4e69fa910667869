package tpair1.common.structures;

import java.sql.Connection;

/**
 * Bundles a JDBC connection with an audit trail id for an invoice list command. This class only
 * holds the reference and never opens or closes the connection.
 */
public class InvoiceListCommandParm {

	private Connection connection;
	private int auditTrailId;

	/**
	 * Retrieves the auditTrailId
	 */
	public int getAuditTrailId() {
		return auditTrailId;
	}

	/**
	 * Retrieves the connection
	 */
	public Connection getConnection() {
		return connection;
	}

	/**
	 * Sets the property auditTrailId with value passed
	 */
	public void setAuditTrailId(int newAuditTrailId) {
		this.auditTrailId = newAuditTrailId;
	}

	/**
	 * Sets the property connection with value passed
	 */
	public void setConnection(Connection newConnection) {
		// The same Connection object is shared with the caller, so its transaction state and
		// lifetime belong to whoever supplied it.
		this.connection = newConnection;
	}

}
