/*
 * Loads the billing priority status of every eligible TPA for one valuation date. A caller sets
 * the connection, the valuation date and the sort order, then calls getBillingPrioritiesList. That
 * method finishes the SQL text with an optional ORDER BY and a read-only clause, binds the date
 * and leaves the result set in rs. retrieve copies one row's columns into the fields and turns
 * null strings into empty strings. The getters then present those fields, and the TPC date getters
 * answer "n/a" where no TPC split-loss step exists. TpaBillPrioritySLStatusVO copies a bean
 * through these getters.
 */
package tpair1.cmpcls.grp7;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * The bean class for TP Priority.
 * 
 */
public class TpaBillPrioritySLStatusBean extends SuperBean
{
  /**
   * The date fields hold strings built by char(date(...),USA), DB2's mm/dd/yyyy form. After
   * retrieve they are empty, not null, when the step has no completed row.
   */
  private String tpcBookingDt;
  private String tpcBillingDt;
  private String tpcSplitLossDt;
  private String bookingDt;
  private String billingDt;
  private String splitLossDt;
  private String cvAcceptedDt;
  private short tpaId;
  private int currentPriority;
  private int defaultPriority;
  private String tpaName;
  private String valuationDt;
  /**
   * Text of the count of SPLS queue rows for the item whose status code is not blank.
   */
  private String splsInProgress;
  /**
   * This is 0 when the TPA has no matching queue item: the left outer join yields NULL, and JDBC
   * getInt reads SQL NULL as 0.
   */
  private int queueItemId;
  /**
   * Count of TPSL rows for the item, counted only when an SPLS row also exists for it. A value of
   * 0 with a non-zero queueItemId makes the TPC getters return "n/a".
   */
  private int tpcIn;
  /**
   * Only setSplsIn fills this field; retrieve leaves it untouched.
   */
  private int splsIn;
  /**
   * A value of 1 orders by current priority, 2 by TPA id and 3 by TPA name; any other value adds
   * no ORDER BY.
   */
  private int sortOrder;
  private Connection theConnection;
  /**
   * Lists TPAs with production_in 'Y', monthly CV enabled, recon status CMPL, DCB load complete
   * and an open expiry date. Each one is outer-joined to its newest type 'M' queue item for the
   * bound valuation date, so TPAs without an item still appear with NULL status columns. Each
   * queue date is start timestamp plus seconds taken for a COMP row of one queue. Billing reads
   * 'OS only' for an OSTP row. CV accepted needs both claim and draft inputs to have an ACPT
   * status with no later CVRN, ACPT, HOLD, UNSB or NATY status.
   */
  private String allRecsSQL = 
    " select t11.CURRENT_PRIORITY_NO, t11.TPA_ID, t11.TPA_NM, "+
    "  t12.cv_accepted_dt as \"CV Accepted\" "+
    ", t12.split_loss_dt as \"Split Loss\"  "+
    ", t12.billing_dt as \"Billing\" "+
    ", t12.booking_dt  as \"Booking\" "+
    ", t12.tpc_split_loss_dt as \"TPC Split Loss\" " +
    ", t12.tpc_billing_dt as \"TPC Billing\" " + 
    ", t12.tpc_booking_dt as \"TPC Booking\" " + 
    ", t12.spls_in_progress as \"SPLC in Progress\" " + 
    ", t12.INPUT_QUEUE_ITM_ID as \"Queue Item Id\" " + 
    ", t12.tpc as \"TPC\" " + 
    ", t12.spls as \"SPLS\" " + 
    ", t11.DEFAULT_PRIORITY_NO " + 
    " from ttpa t11 left outer join ( " + 
    "    select t1.TPA_ID, t1.INPUT_QUEUE_ITM_ID, " + 
    "(select  char(date(t3.STATUS_TS),USA) from tinput_stat_hist t3 " + 
    "    where t3.INPUT_SQN = t1.CLAIM_INPUT_SQN and t3.INPUT_STATUS_CD = 'ACPT' " + 
    "    and not exists (select * from tinput_stat_hist t4 where t4.INPUT_SQN = t3.INPUT_SQN " + 
    "    and t4.INPUT_STATUS_CD in ('CVRN', 'ACPT', 'HOLD','UNSB','NATY') and t4.STATUS_TS > t3.STATUS_TS) and " + 
    "    exists ( select * from tinput_stat_hist t5 where t5.INPUT_SQN = t1.DRAFT_INPUT_SQN " + 
    "    and t5.INPUT_STATUS_CD = 'ACPT' and not exists (select * from tinput_stat_hist t6 " + 
    "    where t6.INPUT_SQN = t5.INPUT_SQN" + 
    "\tand t6.INPUT_STATUS_CD in ('CVRN', 'ACPT', 'HOLD','UNSB','NATY')  " + 
    "\t\tand t6.STATUS_TS > t5.STATUS_TS) )) " + 
    "as cv_accepted_dt,     (select char(date(QUEUE_ITM_START_TS + SECONDS_TAKEN_CT seconds),USA) from tinput_proc_queue " + 
    "\t  where INPUT_QUEUE_ITM_ID = t1.INPUT_QUEUE_ITM_ID and QUEUE_ID = 'SPLS' and QUEUE_ITEM_STAT_CD = 'COMP' ) as split_loss_dt, " +
    "    (select CASE WHEN QUEUE_ITEM_STAT_CD = 'COMP' then char(date(QUEUE_ITM_START_TS + SECONDS_TAKEN_CT seconds),USA) " +
    "    WHEN QUEUE_ITEM_STAT_CD = 'OSTP' then 'OS only' END from tinput_proc_queue " +
    "  \t  where INPUT_QUEUE_ITM_ID = t1.INPUT_QUEUE_ITM_ID and QUEUE_ID = 'BILL' and QUEUE_ITEM_STAT_CD in ('COMP','OSTP') ) as billing_dt, " + 
    "    (select char(date(QUEUE_ITM_START_TS + SECONDS_TAKEN_CT seconds),USA) from tinput_proc_queue " + 
    "\t  where INPUT_QUEUE_ITM_ID = t1.INPUT_QUEUE_ITM_ID and QUEUE_ID = 'CRSB' and QUEUE_ITEM_STAT_CD = 'COMP' ) as booking_dt, " + 
    "    (select char(date(QUEUE_ITM_START_TS + SECONDS_TAKEN_CT seconds),USA) from tinput_proc_queue " +
    " \t  where INPUT_QUEUE_ITM_ID = t1.INPUT_QUEUE_ITM_ID and QUEUE_ID = 'TPSL' and QUEUE_ITEM_STAT_CD = 'COMP' ) as tpc_split_loss_dt  " + 
    "    , (select char(date(QUEUE_ITM_START_TS + SECONDS_TAKEN_CT seconds),USA) from tinput_proc_queue " + 
    "     where INPUT_QUEUE_ITM_ID = t1.INPUT_QUEUE_ITM_ID and QUEUE_ID = 'TPBL' and QUEUE_ITEM_STAT_CD = 'COMP' ) as tpc_billing_dt " + 
    "    , (select char(date(QUEUE_ITM_START_TS + SECONDS_TAKEN_CT seconds),USA) from tinput_proc_queue " + 
    "     where INPUT_QUEUE_ITM_ID = t1.INPUT_QUEUE_ITM_ID and QUEUE_ID = 'TPBK' and QUEUE_ITEM_STAT_CD = 'COMP' ) as tpc_booking_dt " + 
    "    , (select count(*) from tinput_proc_queue " + 
    "     where INPUT_QUEUE_ITM_ID = t1.INPUT_QUEUE_ITM_ID and QUEUE_ID = 'SPLS' and ltrim(rtrim(QUEUE_ITEM_STAT_CD)) != '') " +
    "\t as spls_in_progress " +
    "\t, (select count(*) from tinput_proc_queue where INPUT_QUEUE_ITM_ID = t1.INPUT_QUEUE_ITM_ID and QUEUE_ID = 'TPSL' " + 
    "     and exists (select * from tinput_proc_queue where INPUT_QUEUE_ITM_ID = t1.INPUT_QUEUE_ITM_ID and QUEUE_ID = 'SPLS')) "+
    " as tpc " + 
    "\t, (select count(*) from tinput_proc_queue where INPUT_QUEUE_ITM_ID = t1.INPUT_QUEUE_ITM_ID and QUEUE_ID = 'SPLS') "+
    " as spls "+ 
    "  from tinput_queue_item t1 where t1.INPUT_TYPE_CD = 'M' and t1.VALUATION_EFCTV_DT = ? and " + 
    "  not exists ( select * from tinput_queue_item t7 where t7.TPA_ID = t1.TPA_ID "+
    "and t7.VALUATION_EFCTV_DT = t1.VALUATION_EFCTV_DT and t7.INPUT_TYPE_CD = 'M'   " + 
    "and  t7.INPUT_QUEUE_ITM_ID > t1.INPUT_QUEUE_ITM_ID) )  t12" + 
    "  on t11.tpa_id = t12.tpa_id where t11.production_in = 'Y' and t11.MTHLY_CV_ENABLE_IN = 'Y'   " + 
    "and t11.INIT_RECON_STAT_CD = 'CMPL' and t11.DCB_LOAD_CMPL_IN = 'Y' and t11.txn_xpiry_dt = '9999-12-31' ";

  /**
    * Get eligible tpas list for billing priorities 
    */
  public void getBillingPrioritiesList() throws Exception {
    PreparedStatement stmt = null;
    // Sorting is applied by appending to the SQL text before it is prepared.
    switch (sortOrder){
      case 1:
        allRecsSQL += " order by t11.CURRENT_PRIORITY_NO ";
        break;
      case 2:
        allRecsSQL += " order by t11.TPA_ID ";
        break;
      case 3:
        allRecsSQL += " order by t11.TPA_NM ";
        break;
      default:
        break;
    }
    // DB2's "for read only with ur" makes the cursor read-only with uncommitted-read isolation,
    // and it must come after any ORDER BY.
    allRecsSQL += " for read only with ur ";
    // setConnection must have been called first, because theConnection is only assigned there.
    stmt = theConnection.prepareStatement(allRecsSQL);
    // The single placeholder is t1.VALUATION_EFCTV_DT = ?, so valuationDt must be text DB2 accepts
    // for that date column.
    stmt.setString(1, valuationDt);
    rs = stmt.executeQuery();
  }

  /**
    * This method is not needed & provided only to satisfy
    * the fact that the class is derived from SuperBean abstract
    */
  @Override
  public void update() throws SQLException {}

    /**
      * Reads the columns of the current row into this bean.
      */
    @Override
    protected void retrieve(ResultSet rs) throws SQLException {
      // Positions follow the select list. CURRENT_PRIORITY_NO is read as a short and widened to
      // int.
      currentPriority = rs.getShort(1);
      tpaId = rs.getShort(2);
      tpaName = getTrimValueOrEmpty(rs.getString(3));
      cvAcceptedDt=getTrimValueOrEmpty(rs.getString(4));
      splitLossDt = getTrimValueOrEmpty(rs.getString(5));
      billingDt=getTrimValueOrEmpty(rs.getString(6));
      bookingDt=getTrimValueOrEmpty(rs.getString(7));
      tpcSplitLossDt=getTrimValueOrEmpty(rs.getString(8));
      tpcBillingDt=getTrimValueOrEmpty(rs.getString(9));
      tpcBookingDt=getTrimValueOrEmpty(rs.getString(10));    
      splsInProgress=getTrimValueOrEmpty(rs.getString(11));
      // For a TPA with no joined queue item, the NULL id reads as 0 and every date column reads as
      // an empty string.
      queueItemId=rs.getInt(12);
      // Column 13 is the TPC count.
      tpcIn = rs.getInt(13);
      // Column 15 is DEFAULT_PRIORITY_NO, the last entry of the select list.
      defaultPriority = rs.getInt(15);
    }

    /**  Sets the database connection used for the query.
     */
    public void setConnection(Connection theConn) throws Exception {
        theConnection = theConn;
    }

    public void setCurrentPriority (int priority) {
      currentPriority = priority;      
    }

  public void setTpaName(String name) {
      tpaName = name;      
  }

  public void setQueueItemId(int itemId) {
    queueItemId = itemId;      
  }
  
  public void setTpcIn(int tpcInCount) {
    tpcIn = tpcInCount;
  }
  
 
  public void setSplsIn(int splsInCount) {
    splsIn = splsInCount;
  }
  
  
  public void setSortOrder(int sort) { 
    sortOrder = sort;
  }
  public void setValuationDt(String date) {
    valuationDt = date;
  }

  public int getCurrentPriority () {
    return currentPriority;      
  }

  public String getTpaName () {
    return tpaName;      
  }
    
  public String getValuationDt () {
    return valuationDt;      
  }
  /**
   * Returns "" for null and otherwise the value as given, without trimming.
   */
  protected static String getTrimValueOrEmpty(String in) 
  {
    return (null == in) ? "" : in;  
  }
  

  public String getBillingDt() {
    return billingDt;
  }
  
  public String getBookingDt() {
    return bookingDt;
  }
  public String getCvAcceptedDt() {
    return cvAcceptedDt;
  }
  public String getSplitLossDt() {
    return splitLossDt;
  }
  public short getTpaId() {
    return tpaId;
  }
  /**
   * When queueItemId is 0, no queue item was joined and the stored value passes through. Otherwise
   * a tpcIn of 0 yields "n/a". Example: queueItemId 42 with tpcIn 0 gives "n/a", and with tpcIn 1
   * it gives the stored date.
   */
  public String getTpcBillingDt() {
    return getQueueItemId() == 0? tpcBillingDt : ((getTpcIn() == 0)? "n/a" : tpcBillingDt);
  }
  public String getTpcBookingDt() {
    return getQueueItemId() == 0? tpcBillingDt : ((getTpcIn() == 0)? "n/a" : tpcBookingDt);
  }

  public String getTpcSplitLossDt() {
    return getQueueItemId() == 0? tpcSplitLossDt : ((getTpcIn() == 0)? "n/a" : tpcSplitLossDt);
  }
  
  /**
   * Answers "0" while splsInProgress is null, as it is before retrieve has run.
   */
  public String getSplsInProgress() {
    if (null != splsInProgress && splsInProgress.trim() !=""){
    return splsInProgress;    
    }
    return "0";
  }

  public int getQueueItemId() {
    return queueItemId;
  }
  public int getTpcIn() {
      return tpcIn;
  }
  public int getSplsIn() {
      return splsIn;
  }

public int getDefaultPriority() {
	return defaultPriority;
}

public void setDefaultPriority(int defaultPriority) {
	this.defaultPriority = defaultPriority;
}  
}
