package tpair1.transfer.bo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.cmpcls.grp13.TrnsfrRqstBean;
import tpair1.cmpcls.grp13.TrnsfrRqstStatBean;
import tpair1.cmpcls.grp8.TpaInputBean;
import tpair1.cmpcls.grp9.InputStatHistBean;

/**
 * Reads audit file rows from a result set and fills in status details for each one through the
 * lookup beans.
 */
public class AuditFileListQueryData {
  protected TpaInputBean theTpaInputBean;
  protected InputStatHistBean theInputStatHistBean;
  protected TrnsfrRqstBean theTrnsfrRqstBean;

  /**
   * Lets the beans get their connection once, on the first row read.
   */
  private boolean connectionSet;

  protected Connection     connection;
  protected ResultSet      tpaInputRS;
  private TrnsfrRqstStatBean trnsfrRqstStatBean;

  public AuditFileListQueryData() {
     theInputStatHistBean = new InputStatHistBean();
     theTrnsfrRqstBean = new TrnsfrRqstBean();
     trnsfrRqstStatBean = new TrnsfrRqstStatBean();
     connectionSet = false;
  }

/**
 * Must be set before the first getNext or getNextAuditFile call, because the beans take the
 * connection then.
 */
public Connection getConnection() {
   return connection;
}

/**
 * Builds an AuditFileList from the current row of the result set, including
 * its current status, transfer request number and transfer request status.
 */

public AuditFileList getNext() throws SQLException {
	
   AuditFileList aAuditFileList = new AuditFileList();
   if (!connectionSet) {
     //PAIR: Assign Connections
     theInputStatHistBean.setConnection(getConnection());
     theTrnsfrRqstBean.setConnection(getConnection());
     trnsfrRqstStatBean.setConnection(getConnection());
     connectionSet = true;
   }

  // PAIR:Set DataMember Values from Result Set
  // PAIR:Column 1: Mapped to AuditFileList.InputSqnNo
  aAuditFileList.setInputSqnNo(tpaInputRS.getInt(1));

  // PAIR:Column 2: Mapped to AuditFileList.ValuationEffDate
  aAuditFileList.setValuationEffDate(tpaInputRS.getDate(2));

  // PAIR:Column 3: Mapped to AuditFileList.AuditFileName
  aAuditFileList.setAuditFileName(tpaInputRS.getString(3));

  // PAIR:Column 4: Mapped to AuditFileList.DateReceived
  aAuditFileList.setDateReceived(tpaInputRS.getTimestamp(4));

  theInputStatHistBean.setInputSqn(aAuditFileList.getInputSqnNo());
  aAuditFileList.setCurrentStatus(theInputStatHistBean.findCurrentStatus());

  theTrnsfrRqstBean.setAuditInputSqn(aAuditFileList.getInputSqnNo());
  if (theTrnsfrRqstBean.findByAuditInputSqn()) {
     aAuditFileList.setTransferRequestNo(theTrnsfrRqstBean.getTrnsfrRqstNo());
  }
  else {
     aAuditFileList.setTransferRequestNo(0);
  }
  // The status lookup is skipped when no request was found, so the request status stays null.
  if (aAuditFileList.getTransferRequestNo() > 0) {
     trnsfrRqstStatBean.setTrnsfrRqstNo(aAuditFileList.getTransferRequestNo());
     if (trnsfrRqstStatBean.findCurrentRow()) {
          aAuditFileList.setTransferRqstCurrStat(trnsfrRqstStatBean.getTrnsfrStatCd());
     }
  }

  return aAuditFileList;
}

/**
 * Builds an AuditFileList from the current row of the result set with its
 * current status only.
 */

public AuditFileList getNextAuditFile() throws SQLException {
   AuditFileList aAuditFileList = new AuditFileList();

   if (!connectionSet) {
     //PAIR: Assign Connections
     theInputStatHistBean.setConnection(getConnection());
     connectionSet = true;
   }

  // PAIR:Set DataMember Values from Result Set
  // PAIR:Column 1: Mapped to AuditFileList.InputSqnNo
  aAuditFileList.setInputSqnNo(tpaInputRS.getInt(1));

  // PAIR:Column 2: Mapped to AuditFileList.ValuationEffDate
  aAuditFileList.setValuationEffDate(tpaInputRS.getDate(2));

  // PAIR:Column 3: Mapped to AuditFileList.AuditFileName
  aAuditFileList.setAuditFileName(tpaInputRS.getString(3));

  theInputStatHistBean.setInputSqn(aAuditFileList.getInputSqnNo());
  aAuditFileList.setCurrentStatus(theInputStatHistBean.findCurrentStatus());

  return aAuditFileList;
}

public TpaInputBean getTheTpaInputBean() {
   return theTpaInputBean;
}

public ResultSet getTpaInputRS() {
   return tpaInputRS;
}

/**
 * Advances the result set to the next row.
 */

public boolean hasMoreAuditFileList() throws SQLException {
   return tpaInputRS.next();

}

public void setConnection(Connection newConnection) {
   connection = newConnection;
}

public void setTheTpaInputBean(TpaInputBean newTheTpaInputBean) {
   theTpaInputBean = newTheTpaInputBean;
}

public void setTpaInputRS(ResultSet newTpaInputRS) {
   tpaInputRS = newTpaInputRS;
}
}
