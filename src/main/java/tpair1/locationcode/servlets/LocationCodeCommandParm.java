/*
 * Carries one location-code request's values from the servlet into a LocationCodeCmdProcessor. The
 * fields are protected, so LocationCodeDetailCommand in the same package reads tpaId, clientId,
 * locationNo, locationNoNew, whattodo and the policy fields directly. It uses getters for userId,
 * userConfirmation and fromNew. Most strings start as empty strings; buttonPressed and Mode start
 * null.
 */
package tpair1.locationcode.servlets;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;

import tpair1.common.JspPaging;

public class LocationCodeCommandParm {

   protected String buttonPressed = null;

   /**
    * Numeric keys default to 0 when no setter runs.
    */
   protected int tpaId = 0;
   protected String tpaName="";
   protected String clientId = "";
	protected String groupCd = "";
	/**
	 * locationNo is the location being shown or changed; locationNoNew is the number that update
	 * and save write to.
	 */
	protected String locationNo= "";
	protected String locationNoNew= "";
   protected int policyNo = 0;
	/**
	 * Paging values; maxPages, maxReportLines and pageSize have no initializer, so they start at
	 * 0.
	 */
	protected JspPaging jspPaging;
	protected int maxPages ;
	protected int maxReportLines ;
	protected int pageNo = 0;
	protected int pageSize;
   
   protected int startRow = 0;

   protected Date policyEfctvDate = null;
   protected Date policyXpirtnDate = null;
   protected Timestamp txnEntryTs = null;
   /**
    * Selects the detail command's action, which calls equalsIgnoreCase on it, so it must not be
    * set to null.
    */
   protected String whattodo = "";
   protected String fromNew = "";
   
   /**
    * Starts null, unlike most strings here.
    */
   private String Mode;
	
   /**
    * A second connection slot, separate from the one on LocationCodeCmdProcessor; the detail
    * command uses the processor's connection.
    */
   private Connection connection;

   /**
    * Starts at 0; the detail command generates its own audit trail id for each write instead of
    * reading this one.
    */
   private int auditTrailId;
   /**
    * Copied onto each LocationCodeBean as its TPAIR user id.
    */
   private String userId = "";
   
 // The user's answer when asked to confirm changes to a location that has claims.
   protected String userConfirmation = "";
   /**
    * A blank value makes the detail command run the claim check for update, del and BulkExpire; Y
    * lets those actions go ahead.
    */
   public String getUserConfirmation() { return userConfirmation; }

	
// GET ===========================================
   public String getButtonPressed() { return buttonPressed; }
	public JspPaging getJspPaging() { return jspPaging; }
	public int getMaxPages() { return maxPages; }
	public int getMaxReportLines() { return maxReportLines; }
	public int getPageNo() { return pageNo; }
	public int getPageSize() { return pageSize; }
   public String getClientId() { return clientId; } 
   public String getGroupCd() { return groupCd; } 
   public String getLocationNo() { return locationNo; } 
   public String getTpaName() { return tpaName; } 
   public int getStartRow() { return startRow; }

// SET ===========================================
   public void setUserConfirmation(String value) { userConfirmation = value; }
	public void setButtonPressed(String value) { buttonPressed = value; }
	public void setJspPaging(JspPaging value) { jspPaging = value; }
	public void setMaxPages(int value) { maxPages = value; }
	public void setMaxReportLines(int value) { maxReportLines = value; }
	public void setPageNo(int value) { pageNo = value; }
	public void setPageSize(int value) { pageSize = value; }
	public void setStartRow(int value) { startRow = value; }
	public void setClientId(String value) { clientId = value; } 
	public void setGroupCd(String value) { groupCd = value; } 
	public void setLocationNo(String value) { locationNo = value; } 
	public void setTpaName(String value) { tpaName = value; } 
   
   public int getPolicyNo() { return policyNo; }
   public int getTpaId() { return tpaId; }

   public void setPolicyNo(int value) { policyNo = value; }
   public void setTpaId(int value) { tpaId = value; }

   public Date getPolicyEfctvDate() { return policyEfctvDate; }
   public Date getPolicyXpirtnDate() { return policyXpirtnDate; }

   public void setPolicyEfctvDate(Date value) { policyEfctvDate = value; }
   public void setPolicyXpirtnDate(Date value) { policyXpirtnDate = value; }

   public Timestamp getTxnEntryTs() { return txnEntryTs; }
   public void setTxnEntryTs(Timestamp value) { txnEntryTs = value; }

   public String getWhattodo() { return whattodo;}
   public void setWhattodo(String whattodo) {
      this.whattodo = whattodo;
   }
	
	
   public String getMode() { return Mode;}
   public void setMode(String Mode) { this.Mode = Mode; }

   public String getLocationNoNew() { return locationNoNew;}
   public void setLocationNoNew(String locationNoNew) { this.locationNoNew = locationNoNew;}

// From "new" or from populated detail (user can edit an existing location).
   public String getFromNew() { return fromNew;}
   /**
    * Returned unchanged as the FromNew request attribute after a del.
    */
   public void setFromNew(String fromNew) { this.fromNew = fromNew;}
	

   public int getAuditTrailId() { return auditTrailId; }
   public Connection getConnection() { return connection; }

   public void setAuditTrailId(int value) { auditTrailId = value; }
   public void setConnection(Connection value) { connection = value; }

   public String getUserId() { return userId;}
   public void setUserId(String userId) { this.userId = userId; }


}
