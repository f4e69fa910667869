package tpair1.common.structures;

import java.sql.Connection;

/**
 * This class carries parameters for an account command, including a JDBC connection that the
 * caller owns. The class does not close the connection.
 */
public class AccountCommandParm {
  private Connection connection;
  private int auditTrailId;

  private String accountName;
  private int accountNo;
  /**
   * The accepted mode values are interpreted by the command, not here.
   */
  private String mode;
  private short quadNo;

  public int getAuditTrailId() {
    return auditTrailId;
  }

  public void setAuditTrailId(int newAuditTrailId) {
    auditTrailId = newAuditTrailId;
  }

  /**
   * The stored connection is returned as is. Whoever supplied it must keep it open for the
   * duration of the command.
   */
  public void setConnection(Connection newConnection) {
    connection = newConnection;
  }

  /**
   * Get the accountName field
   * @return accountName
   */
  public String getAccountName() {
    return accountName;
  }

  /**
   * Get the accountNo field
   * @return accountNo
   */
  public int getAccountNo() {
    return accountNo;
  }

  /**
   * Get the connection field
   * @return connection
   */
  public Connection getConnection() {
    return connection;
  }

  /**
   * Get the mode field
   * @return mode
   */
  public String getMode() {
    return mode;
  }

  /**
   * Get the quadNo field
   * @return quadNo
   */
  public short getQuadNo() {
    return quadNo;
  }

  /**
   * Sets the accountName field
   * @param accountName The accountName to set
   */
  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  /**
   * Sets the accountNo field
   * @param accountNo The accountNo to set
   */
  public void setAccountNo(int accountNo) {
    this.accountNo = accountNo;
  }

  /**
   * Sets the mode field
   * @param mode The mode to set
   */
  public void setMode(String mode) {
    this.mode = mode;
  }

  /**
   * Sets the quadNo field
   * @param quadNo The quadNo to set
   */
  public void setQuadNo(short quadNo) {
    this.quadNo = quadNo;
  }

}
