/*
 * Mutable holder passing a JDBC Connection, audit trail id, mode string and billEntNo together; it
 * only stores the Connection reference, so opening and closing stay with the caller.
 */
package tpair1.common.structures;

import java.sql.Connection;

/**
 *  A helper class used to pass parameters in command of BillEntDetail.  
 *
 */
public class BillEntDetailCommandParm {

  /**
   * Unset int fields read as 0, as do billEntNo and auditTrailId here.
   */
  private int billEntNo;
  private Connection connection;
  private int auditTrailId;
  private String Mode;

  public int getAuditTrailId(){
    return auditTrailId;
  }

  public Connection getConnection(){
    return connection;
  }

  public String getMode(){
    return Mode;
  }

  public int getBillEntNo(){
    return billEntNo;
  }

  public void setAuditTrailId( int newAuditTrailId){
    auditTrailId = newAuditTrailId;
  }

  public void setConnection( Connection newConnection){
    connection = newConnection;
  }

  public void setMode( String newMode){
    Mode = newMode;
  }

  public void setBillEntNo( int newBillEntNo){
    billEntNo = newBillEntNo;
  }
}
