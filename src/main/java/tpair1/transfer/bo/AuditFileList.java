/*
 * Holds one audit file's details: its input sequence number, valuation date, file name, receipt
 * time, current status, and any linked transfer request with that request's current status.
 */
package tpair1.transfer.bo;

import java.sql.Date;
import java.sql.Timestamp;

public class AuditFileList {
  protected int         inputSqnNo;
  protected Timestamp   DateReceived;
  protected String      currentStatus;
  protected Date        valuationEffDate;
  /**
   * AuditFileListQueryData.getNext stores 0 here when no transfer request is found for the file's
   * input sequence number.
   */
  protected int         TransferRequestNo;
  protected String      AuditFileName;
  /**
   * Left null when there is no transfer request or no current status row for it.
   */
  protected String        transferRqstCurrStat;

public String getAuditFileName() {

   return AuditFileName;
}

public String getCurrentStatus() {
   return currentStatus;
}

public Timestamp getDateReceived() {
   return DateReceived;
}

public int getInputSqnNo() {
   return inputSqnNo;
}

public int getTransferRequestNo() {
   return TransferRequestNo;
}

public Date getValuationEffDate() {
   return valuationEffDate;
}

public void setAuditFileName(String newAuditFileName) {
   AuditFileName = newAuditFileName;
}

public void setCurrentStatus(String newCurrentStatus) {
   currentStatus = newCurrentStatus;
}

public void setDateReceived(Timestamp newDateReceived) {
   DateReceived = newDateReceived;
}

public void setInputSqnNo(int newInputSqnNo) {
   inputSqnNo = newInputSqnNo;
}

public void setTransferRequestNo(int newTransferRequestNo) {
   TransferRequestNo = newTransferRequestNo;
}

public void setValuationEffDate(Date newValuationEffDate) {
   valuationEffDate = newValuationEffDate;
}
public String getTransferRqstCurrStat()
{
   return transferRqstCurrStat;
}
public void setTransferRqstCurrStat(String parmTransferRqstCurrStat)
{
   transferRqstCurrStat = parmTransferRqstCurrStat;
}
}
