package tpair1.common.structures;

import java.sql.Connection;

/**
 * This is the parameter holder for the payment plan assignment command, and the caller keeps
 * ownership of the connection.
 */
public class AssignPaymentPlanCommandParm {
  private Connection connection;
  private int auditTrailId;
  /**
   * The field is capitalized, but the accessors are getMode and setMode.
   */
  private String Mode;
  
  
  /**
   * Get the connection field
   * @return connection
   */
  public Connection getConnection() {
    return connection;
  }

  /**
   * Sets the connection field
   * @param connection The connection to set
   */
  public void setConnection(Connection connection) {
    this.connection = connection;
  }
  /**
   * Get the auditTrailId field
   * @return auditTrailId
   */
  public int getAuditTrailId() {
    return auditTrailId;
  }

  /**
   * Sets the auditTrailId field
   * @param auditTrailId The auditTrailId to set
   */
  public void setAuditTrailId(int auditTrailId) {
    this.auditTrailId = auditTrailId;
  }
  
  /**
   * Get the Mode field
   * @return Mode
   */
  public String getMode() {
    return Mode;
  }
  
  /**
   * Sets the Mode field
   * @param mode The mode to set
   */
  public void setMode(String mode) {
    Mode = mode;
  }
  
}
