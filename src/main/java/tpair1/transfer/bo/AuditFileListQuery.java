package tpair1.transfer.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.cmpcls.grp8.TpaInputBean;

/**
 * Builds a result set of claim audit inputs for a TPA and wraps it for row-by-row reading.
 */
public class AuditFileListQuery {
  private String valuationDt;
  protected short    tpaId;
  protected Connection    connection;

  //PAIR: Bean References
  private TpaInputBean theTpaInputBean;

public Connection getConnection() {
   return connection;
}

public short getTpaId() {
   return tpaId;
}

/**
 * Selects all claim audit inputs for the TPA, with no date filter. The connection and TPA id must
 * be set first.
 */
public AuditFileListQueryData retrieve()  throws SQLException{

   //PAIR: Instantiate
   theTpaInputBean = new TpaInputBean();
   AuditFileListQueryData theAuditFileListQueryData = new AuditFileListQueryData();

   //PAIR: Assign Connections
   theTpaInputBean.setConnection(getConnection());

   //PAIR: Assign Parameters/Criteria
   theTpaInputBean.setTpaId(getTpaId());
   // "C" and "A" select claim audit inputs, matching the finder's stated purpose.
   theTpaInputBean.setClaimDraftCd("C");
   theTpaInputBean.setInputTypeCd("A");

   //PAIR: Run Finder: Get All TPA Claim Audit Files
   ResultSet rs = theTpaInputBean.findByInputTypeTPA();

   //PAIR: Instantiate Query Data
   theAuditFileListQueryData.setConnection(getConnection());
   theAuditFileListQueryData.setTpaInputRS(rs);

   return theAuditFileListQueryData;
}

public void setConnection(Connection newConnection) {
   connection = newConnection;
}

public void setTpaId(short newTpaId) {
   tpaId = newTpaId;
}
/**
 * Same selection as retrieve, limited to one valuation date.
 */
public AuditFileListQueryData getAuditFilesForValuation()  throws SQLException{

   //PAIR: Instantiate
   theTpaInputBean = new TpaInputBean();
   AuditFileListQueryData theAuditFileListQueryData = new AuditFileListQueryData();

   //PAIR: Assign Connections
   theTpaInputBean.setConnection(getConnection());

   //PAIR: Assign Parameters/Criteria
   theTpaInputBean.setTpaId(getTpaId());
   // The date string must use yyyy-mm-dd form, or Date.valueOf throws IllegalArgumentException; it
   // also throws if no date was set.
   theTpaInputBean.setValuationEfctvDt(Date.valueOf(getValuationDate()));
   theTpaInputBean.setClaimDraftCd("C");
   theTpaInputBean.setInputTypeCd("A");

   //PAIR: Run Finder: Get TPA Claim Audit Files for the valuation date
   ResultSet rs = theTpaInputBean.findByTPAValuation();

   //PAIR: Instantiate Query Data
   theAuditFileListQueryData.setConnection(getConnection());
   theAuditFileListQueryData.setTpaInputRS(rs);

   return theAuditFileListQueryData;
}
private String getValuationDate() {
	return valuationDt;
}
public void setValuationDt(String date) {
	valuationDt = date;
}

}
