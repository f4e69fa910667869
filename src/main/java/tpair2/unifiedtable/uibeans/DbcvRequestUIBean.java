package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.DateRoutine;
import tpair1.common.InternalCodes;
import tpair1.entityvo.grp2.DefaultInsrdNmPK;
import tpair1.entityvo.grp2.DefaultInsrdNmVO;

import tpair2.cmpcls.grp23.DbcvRqstDtlBean;
import tpair2.cmpcls.grp23.DbcvRqstDtlJoinBean;
import tpair2.entityvo.grp23.DbcvRqstDtlPK;
import tpair2.entityvo.grp23.DbcvRqstDtlVO;

public class DbcvRequestUIBean {
  private DbcvRqstDtlBean dbcvRqstDtlBean ;
  private DbcvRqstDtlVO dbcvRqstDtlVO ;
  private DbcvRqstDtlPK dbcvRqstDtlPK;
  
  private DefaultInsrdNmBean defaultInsrdNmBean;
  private DefaultInsrdNmVO defaultInsrdNmVO;
  private DefaultInsrdNmPK defaultInsrdNmPK;
  
  //row data
  private String clientCd = "";
  private short tpaId = 0;
  private Timestamp txnEntryTs;
  private String txnEntryDisplayDt;
  private String insuredNm = "";
  private String message = "";
  
  //page data
  private int maxRow;
  private int pageSize;
  private int startRow;
  private String cmbTpaId;
  private String cmbTpaNm;
  private String txtClientId;
  private String txtFromDate;
  private String txtToDate;
  private String buttonPressed;
  
  private String[] messageArray;
  private String[] insuredNmArray;
  private String[] clientArray;
  
  private int auditTrailId;
  private String saveStatus;
  private String userId;
	private String dbcvStatus;
  private Connection con;
  
  private AuditTrlBean auditTrlBean = new AuditTrlBean();
  private InternalCodes internalCodesDbcvStatus = new InternalCodes();
  private TpaBean tpaBean = new TpaBean();
  private String rqstStatusCd;
 
	private SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy h:mma");
	
	public String dbcvRqstDt;
	
  private DbcvRqstDtlJoinBean dbcvRqstDtlJoinBean;
  
  public DbcvRequestUIBean(){
  }
  
    /**
     * The connection is shared by every helper bean built here and is not closed by this class.
     * The status code table is loaded once, up front, so later calls to getCodeDesc need no extra
     * setup.
     */
    public DbcvRequestUIBean(Connection con) throws Exception{
    this.con = con;
    dbcvRqstDtlBean = new DbcvRqstDtlBean(con);
    defaultInsrdNmBean = new DefaultInsrdNmBean(con);
    tpaBean.setConnection(con);
    auditTrlBean.setConnection(con);
    internalCodesDbcvStatus.setConnection(con);
    internalCodesDbcvStatus.getDbcvRequestStatusCodes();
    dbcvRqstDtlJoinBean = new DbcvRqstDtlJoinBean(con);


  }
  
  /**
  * The purpose of this method is to obtain the status description for the Queue items.
  *
  * @param   none
  **/
  public String getRqstStatusDesc() throws Exception
  {

    // Throws a NullPointerException if no status code has been set, so next() or setRqstStatusCd
    // must run first. Completed items show the entry timestamp in place of a description.
    if (rqstStatusCd.equals("COMP"))
    {
      // The timestamp is formatted as "MM/dd/yy h:mma", for example "03/07/24 2:05PM", before it
      // is passed on for display.
      return DateRoutine.getDisplayDate(sdf.format(txnEntryTs));
    }
    else
    {
      return internalCodesDbcvStatus.getCodeDesc(rqstStatusCd);
    }
  }
  /**
  * The purpose of this method is to return the status code of the Queue item.
  * @param   none
  * @return  String
  **/
  public String getRqstStatusCd()
  {
    return rqstStatusCd;
  }
      
  public void setRqstStatusCd(String par_rqstStatusCd){
    rqstStatusCd = par_rqstStatusCd;
  }
  
  /**
   * Advances the join cursor as a side effect, so call it exactly once before each next(). Calling
   * it twice skips a row.
   */
  public boolean hasMoreElements() throws Exception {
    if (dbcvRqstDtlJoinBean.next()){
      return true;
    }
    return false;
  }
  
  
  /**
   * Copies the current cursor row into the bean fields. It looks up the TPA name and the default
   * insured name, which costs extra queries per row.
   */
  public void next() throws SQLException, Exception
  {
    dbcvRqstDtlVO = dbcvRqstDtlJoinBean.getDbcvRqstDtlVO();
    dbcvRqstDtlPK = dbcvRqstDtlVO.getDbcvRqstDtlPK();
    tpaId = dbcvRqstDtlPK.getTpaId();
    tpaBean.setTpaId(tpaId);
    tpaBean.findByPrimaryKey();
    cmbTpaNm = tpaBean.getTpaVO().getTpaNm();
    clientCd = dbcvRqstDtlPK.getClientCd();
    // A blank client code skips the lookup, so insuredNm and message are cleared instead of
    // keeping the values from the previous row.
    if(!clientCd.trim().equals("")){
      validateInsuredNm(tpaId, clientCd);
    }else{
      setInsuredNm("");
      setMessage("");
    }
    txnEntryTs = dbcvRqstDtlPK.getTxnEntryTs();
    txnEntryDisplayDt = DateRoutine.getDisplayDate(DateRoutine.getDateFromTimeStamp(txnEntryTs));
    auditTrailId = dbcvRqstDtlVO.getAuditTrailId();
    rqstStatusCd = dbcvRqstDtlVO.getRqstStatusCd();
    dbcvRqstDt = DateRoutine.getDisplayDate(DateRoutine.getDateFromTimeStamp(dbcvRqstDtlJoinBean.getDbcvRqstDt()));
  }
  
  /**
   * The page size must be set before the search runs. A startRow of 0 or less leaves the cursor
   * before the first row.
   */
  public void populate(short bTpaId, String txtFromDate, String txtToDate) throws Exception
  {
    dbcvRqstDtlJoinBean.setPageSize(pageSize);
    dbcvRqstDtlJoinBean.findActiveRecords(bTpaId, txtFromDate, txtToDate);
    if (startRow > 0)
    {
      // Moves the cursor to startRow, so the next hasMoreElements() call returns the row after it.
      dbcvRqstDtlJoinBean.absolute(startRow);
    }
  }
  
  
  /**
   * Runs a query on every call and uses the audit trail id taken from the most recent next() call.
   */
  public String getUserId() throws SQLException{
    auditTrlBean.setAuditTrailId(auditTrailId);
    auditTrlBean.findByPrimaryKey();
    userId = auditTrlBean.getUsrId();
    return userId;
  }
  
  public String getStatus() throws Exception{
    return getRqstStatusDesc();
  }
  
	/**
	 * Counts rows across all TPAs for the date range. The overload below limits the count to a
	 * single TPA.
	 */
	public int maxRow(String txtFromDate, String txtToDate) throws Exception
	{
		return dbcvRqstDtlBean.getMaxRowCount(txtFromDate, txtToDate);
	}
  
 	public int maxRow(short tpaId, String txtFromDate, String txtToDate) throws Exception
	{
		return dbcvRqstDtlBean.getMaxRowCount(tpaId, txtFromDate, txtToDate);
	}
  //returns client code
  public String getClientCd() throws Exception{
    return clientCd;
  }
  //returns insured name
  public String getInsuredNm(){
    return insuredNm;
  }
  
  //returns TPA id
  public short getTpaId() throws Exception{
    return tpaId;
  }

  //returns txnEntryTs
  public Timestamp getTxnEntryTs() {
    return txnEntryTs;
  }
  
  //returns the txnEntryDisplayDt
  public String getTxnEntryDisplayDt() {
    return txnEntryDisplayDt;
  }
  
  //returns the Message
  public String getMessage() {
    return message;
  }
  
  public String getCmbTpaId(){
    return cmbTpaId;
  }
  
  public String getCmbTpaNm(){
    return cmbTpaNm;
  }
  
 
  public String getTxtClientId(){
    return txtClientId;
  }
  
  public String getTxtFromDate(){
    return txtFromDate;
  }
  
  public String getTxtToDate(){
    return txtToDate;
  }
  
  /**
  * The purpose of this method is to return the value of buttonPressed
  * @param   none
  * @return  String
  **/
  public String getButtonPressed()
  {
    return buttonPressed;
  }
  
  public String getSaveStatus(){
	  return saveStatus;
  }
  
  public String[] getMessageArray(){
    return messageArray;
  }
  
  public String[] getInsuredNmArray(){
    return insuredNmArray;
  }
  
  public String[] getClientArray(){
    return clientArray;
  }
  
  //sets the Insured Name
  public void setInsuredNm(String newInsuredNm) {
    insuredNm = newInsuredNm;
  }
  
  //sets the Message
  public void setMessage(String newMessage) {
    message = newMessage;
  }
  
  /**
  * The purpose of this method is to set the value of the max row
  * @param max row
  * @return  void
  **/
  public void setMaxRow(int newMaxRow)
  {
    maxRow = newMaxRow;
  }
  
	/**
	* The purpose of this method is to set the page size.
	* @param   int newPageSize
	* @return  void
	**/
	public void setPageSize(int newPageSize)
	{
		pageSize = newPageSize;
	}
	
  /**
  * The purpose of this method is to set the start row.
  * @param   int newStartRow
  * @return  void
  **/
  public void setStartRow(int newStartRow)
  {
    startRow = newStartRow;
  }
  
  public void setCmbTpaId(String value){
    cmbTpaId = value;
  }
  
  public void setCmbTpaNm(String value){
    cmbTpaNm = value;
  }
  
  public void setTxtClientId(String value){
    txtClientId = value;
  }
  
  public void setTxtFromDate(String fromDate){
    txtFromDate = fromDate;
  }
  
  public void setTxtToDate(String toDate){
    txtToDate = toDate;
  }
  
  /**
  * The purpose of this method is to set the button pressed
  * buttonPressed
  * @param   String value
  * @return  void
  **/
  public void setButtonPressed(String value)
  {
    buttonPressed = value;
  }
  
  //sets the saveStatus
  public void setSaveStatus(String value) {
    saveStatus = value;
  }
  
  public void setMessageArray(String[] message){
    
    messageArray = message;
    
  }
  
  public void setInsuredNmArray(String[] message){
    
    insuredNmArray = message;
    
  }
  
  public void setClientArray(String[] message){
    
    clientArray = message;
    
  }
  /**
  * Looks up the default insured name for the TPA/client combination and
  * sets the insured name and message accordingly.
  */
  public boolean validateInsuredNm(short tpaId, String clientCd) throws Exception{
    
    // Reuses the bean's own VO and key objects, so each lookup overwrites the key from the
    // previous call.
    defaultInsrdNmVO = defaultInsrdNmBean.getDefaultInsrdNmVO();
    defaultInsrdNmPK = defaultInsrdNmVO.getDefaultInsrdNmPK();
    defaultInsrdNmPK.setTpaId(tpaId);
    defaultInsrdNmPK.setClientCd(clientCd);

    if (defaultInsrdNmBean.findByPrimaryKey(defaultInsrdNmPK)){
      setInsuredNm(defaultInsrdNmBean.getDefaultInsrdNmVO().getInsuredNm());
      // " ".trim() yields "", so a successful lookup clears any earlier message.
      setMessage(" ".trim());
      return true;
    }else{
      // Blanks the name so the previous row's name does not carry over.
      setInsuredNm(" ".trim());
      setMessage("Invalid TPA/Client Combination");
      return false;
    }
    
  }
  
  
 
  
  public String getDbcvRqstDt(){
	  return dbcvRqstDt;
  }
  
  public void setDbcvRqstDt(String date){
	  	dbcvRqstDt = date;
	  }

}
