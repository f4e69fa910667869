package tpair1.common.structures;

/**
 * Container class holding the parameters of an InsuredEscrowTracking command.
 */
public class InsuredEscrowTrackingCommandParam {

	/**
	 * Carries an open JDBC Connection but does not own it. This class never opens or closes it, so
	 * whoever created the connection must close it.
	 */
	private java.sql.Connection connection;
	private int auditTrailId;
	/**
	 * Holds the name of the pressed button as a String. It is null until set.
	 */
	private String buttonPressed;
	/**
	 * billingEntityNo and escrowPeriodDt are Strings here, while the other escrow classes hold
	 * them as an int and a Date, so callers must convert them.
	 */
	private String billingEntityNo;
	private String escrowPeriodDt;

	/**
	 * @return the connection
	 */
	public java.sql.Connection getConnection() {
		return connection;
	}

	/**
	 * @param connection
	 *            the connection to set
	 */
	public void setConnection(java.sql.Connection connection) {
		this.connection = connection;
	}

	/**
	 * @return the auditTrailId
	 */
	public int getAuditTrailId() {
		return auditTrailId;
	}

	/**
	 * @param auditTrailId
	 *            the auditTrailId to set
	 */
	public void setAuditTrailId(int auditTrailId) {
		this.auditTrailId = auditTrailId;
	}

	/**
	 * @return the buttonPressed
	 */
	public String getButtonPressed() {
		return buttonPressed;
	}

	/**
	 * @param buttonPressed
	 *            the buttonPressed to set
	 */
	public void setButtonPressed(String buttonPressed) {
		this.buttonPressed = buttonPressed;
	}

	public String getBillingEntityNo() {
		return this.billingEntityNo;
	}

	public void setBillingEntityNo(String billingEntityNo) {
		this.billingEntityNo = billingEntityNo;
	}

	public String getEscrowPeriodDt() {
		return escrowPeriodDt;
	}

	public void setEscrowPeriodDt(String escrowPeriodDt) {
		this.escrowPeriodDt = escrowPeriodDt;
	}

}
