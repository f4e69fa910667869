package tpair1.common;

import java.sql.Connection;

import tpair1.common.structures.ClaimKey;

/**
 * Holds query parameters. The connection, input sequence number,
 * input type, page size and start row are held per instance.
 */
public class QueryParms {
  protected Connection conn;
  protected int inputSqn;
  protected int pageSize;
  protected int startRow;
  protected String inputType;
  /**
   * auditStatus and claimKey are per instance, like the fields above.
   */
  protected String auditStatus;
    protected ClaimKey claimKey;

  /**
  * Constructor
  */
  public QueryParms() {}
  
  /**
  * @return Connection The database connection.
  */
  public Connection getConn() { return conn; }
  
  /**
  * @return int The input sequence number.
  */
  public int getInputSqn() { return inputSqn; }
  
  /**
  * @return String The input type code.
  */
  public String getInputType() { return inputType; }
  
  /**
  * @return int The pageSize.
  */
  public int getPageSize() { return pageSize; }
  
  /**
  * @return int The starting row of the result set.
  */
  public int getStartRow() { return startRow; }
    
  /**
  * @param newConn The database connection.
  */
  public void setConn(Connection newConn) { conn = newConn; }
  
  /**
  * @param newInputSqn The input sequence number.
  */
  public void setInputSqn(int newInputSqn) { inputSqn = newInputSqn;}
  
  /**
  * @param newInputType The input type code.
  */
  public void setInputType(String newInputType) { inputType = newInputType; }
  
  /**
  * @param newPageSize The pageSize.
  */
  public void setPageSize(int newPageSize) { pageSize = newPageSize; }
  
  /**
  * @param newStartRow The starting row of the result set.
  */
  public void setStartRow(int newStartRow) { startRow = newStartRow; }

    public String getAuditStatus() {
        return auditStatus;
    }

    public ClaimKey getClaimKey() {
        return claimKey;
    }

    public void setAuditStatus(String newAuditStatus) {
        auditStatus = newAuditStatus;
    }

    public void setClaimKey(ClaimKey newClaimKey) {
        claimKey = newClaimKey;
    }
}
