package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import tpair1.cmpcls.grp8.PolicyChangeJoinBean;
import tpair1.common.DateRoutine;
import tpair1.common.InternalCodes;

public class DbcvStatusUIBean
{
  private String utChgPrcsDt;
  private PolicyChangeJoinBean policyChangeJoinBean;

  private int maxRow;
  private int pageSize;
  private int startRow;

  private String txtFromDate;
  private String txtToDate;
  private String txtPolicyNo;
  private String txtUtChangeDt;
  private String txtPolicyEfctvDt;
  private String txtStatusTs = "";
  private String buttonPressed;
  private String dbcvStatus;
  private String dbcvStatusDesc = "";
  private String polErrStatusDesc = "";

  private Connection con;

  private int policyNo;
  private Date sqlPolicyEfctvDt;

  private SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy h:mm a");
  
  private String dbcvProcIn;
  private String polerrProcIn;

  private InternalCodes internalCodesDbcvStatus  = new InternalCodes();

  /**
  * This is the default constructor.
  */
  public DbcvStatusUIBean()
  {
  }
  
  /**
  * Creates the bean using the given database connection.
  * @param Connection
  */
  public DbcvStatusUIBean(Connection con) throws Exception{
    this.con = con;
    policyChangeJoinBean = new PolicyChangeJoinBean();
    policyChangeJoinBean.setConnection(con);
    internalCodesDbcvStatus.setConnection(con);
    internalCodesDbcvStatus.getDbcvRequestStatusCodes();
  }
  
  /**
  * The purpose of this method is to return the status of the queue item.
  *
  * @param   none
  * @return  String
  **/
  public String getDbcvStatus()
  {
    return dbcvStatus;
  }
  /**
  * The purpose of this method is to set the status of the queue item.
  * @param   String dbcvStatus
  * @return  void
  **/
  public void setDbcvStatus(String par_dbcvStatus)
  {
    dbcvStatus = par_dbcvStatus;
  }
  /**
   * The purpose of this method is to return the DBCV process indicator.
   *
   * @param   none
   * @return  String
   **/
  public String getDbcvProcIn()
  {
    return dbcvProcIn;
  }
  /**
   * The purpose of this method is to set the DBCV process indicator.
   * @param   String dbcvProcIn
   * @return  void
   **/
  public void setDbcvProcIn(String par_dbcvProcIn)
  {
    dbcvProcIn = par_dbcvProcIn;
  }
  /**
   * The purpose of this method is to return POLERR error process indicator.
   *
   * @param   none
   * @return  String
   **/
  public String getPolErrProcIn()
  {
    return polerrProcIn;
  }
  /**
   * The purpose of this method is to set PolErr error process indicator.
   * @param   String polerrProcIn 
   * @return  void
   **/
  public void setPolErrProcIn(String par_polerrProcIn)
  {
    polerrProcIn = par_polerrProcIn;
  }


  /**
  * The purpose of this method to determine if the result set has anymore records.
  * @param   none
  * @return  boolean true if result set has next element, else false
  **/
  public boolean hasMoreElements() throws Exception {
    if (policyChangeJoinBean.next()){
      return true;
    }
    return false;
  }


  public void next() throws SQLException, Exception
  {
    // Uses "MM/dd/yy h:mm a", which puts a space before AM/PM, unlike the request bean's format.
    txtUtChangeDt = DateRoutine.getDisplayDate(sdf.format(policyChangeJoinBean.getUtChangeTs()));
    policyNo = policyChangeJoinBean.getPolicyNo();
    txtPolicyNo = String.valueOf(policyNo);
    sqlPolicyEfctvDt = policyChangeJoinBean.getPolicyEfctvDt();
    txtPolicyEfctvDt = DateRoutine.getDisplayDate(sqlPolicyEfctvDt);
    dbcvProcIn = policyChangeJoinBean.getDbcvProcIn();
    polerrProcIn = policyChangeJoinBean.getPolErrProcIn();
    utChgPrcsDt  = DateRoutine.getDisplayDate(policyChangeJoinBean.getUTChgPrcsDt());


    // A process indicator of N marks the queue as not applicable, and the row's status code is
    // ignored.
    if (polerrProcIn.trim().equalsIgnoreCase("N")){

      polErrStatusDesc = "NAPP";

    }else{
      polErrStatusDesc = policyChangeJoinBean.getQueueItemStatCdPolerr();

      // A null, blank or INPR status is shown as NPRO. An item still being worked on therefore
      // displays as not processed.
      if(polErrStatusDesc == null || polErrStatusDesc.trim().equalsIgnoreCase("INPR") || polErrStatusDesc.trim().equals(" ".trim())){
        polErrStatusDesc = "NPRO";
      }
    }

    // Only NPRO, ABRT and NAPP are code values. Any other value is treated as a timestamp string
    // and parsed, and text that cannot be parsed throws.
    if(polErrStatusDesc.trim().equalsIgnoreCase("NPRO") || polErrStatusDesc.trim().equalsIgnoreCase("ABRT")||
        polErrStatusDesc.trim().equalsIgnoreCase("NAPP")){

      polErrStatusDesc = internalCodesDbcvStatus.getCodeDesc(polErrStatusDesc);

    }else{
      polErrStatusDesc = DateRoutine.getDisplayDate(sdf.format(Timestamp.valueOf(getFormattedDate(polErrStatusDesc))));
    }


    // This check is exact and case-sensitive, unlike the case-insensitive check used for the
    // polerr indicator above.
    if (dbcvProcIn.trim().equals("N")){

      dbcvStatusDesc = "NAPP";

    }else{

      dbcvStatusDesc = policyChangeJoinBean.getQueueItemStatCdDbcv();
      if(dbcvStatusDesc == null ||dbcvStatusDesc.trim().equalsIgnoreCase("INPR") || dbcvStatusDesc.trim().equals(" ".trim())){
        dbcvStatusDesc = "NPRO";
      }
    }

    if(dbcvStatusDesc.trim().equalsIgnoreCase("NPRO") || dbcvStatusDesc.trim().equalsIgnoreCase("ABRT")||
        dbcvStatusDesc.trim().equalsIgnoreCase("NAPP")){

      dbcvStatusDesc = internalCodesDbcvStatus.getCodeDesc(dbcvStatusDesc);

    }else{

      dbcvStatusDesc = DateRoutine.getDisplayDate(sdf.format(Timestamp.valueOf(getFormattedDate(dbcvStatusDesc))));
    }
  }

	// converts the stored status timestamp text into the form accepted by Timestamp.valueOf
	private String getFormattedDate(String unformattedDate)
	{
		return unformattedDate.substring(0, 10) + " " +
													 unformattedDate.substring(11, 18).replace('.', ':') +
													 unformattedDate.substring(19, unformattedDate.length());
	}

  /**
   * The page size must be set before the search runs. A startRow of 0 or less leaves the cursor
   * before the first row.
   */
  public void populate(int aPolicyNo, Date aFromDate, Date aToDate, String aStatus) throws Exception
	{
		policyChangeJoinBean.setPageSize(pageSize);
		policyChangeJoinBean.searchDbcvProcessedPolicies(aPolicyNo, aFromDate, aToDate, aStatus);
		if (startRow > 0)
		{
			policyChangeJoinBean.absolute(startRow);
		}
	}

	/**
	 * Takes the same filters as populate, so the total matches the rows being paged.
	 */
	public int maxRow(int aPolicyNo, Date aFromDate, Date aToDate, String aStatus) throws Exception
	{
		return policyChangeJoinBean.getMaxRowCount(aPolicyNo, aFromDate, aToDate, aStatus);
	}

  public String getTxtUtChangeDt(){
    return txtUtChangeDt;
  }

  public String getTxtPolicyEfctvDt(){
    return txtPolicyEfctvDt;
  }

  public String getDbcvStatusDesc(){
   return dbcvStatusDesc;
 }

 public String getPolErrStatusDesc(){
   return polErrStatusDesc;
 }


 public String getTxtStatusTs(){
    return txtStatusTs;
  }

  public String getTxtPolicyNo(){
    return txtPolicyNo;
  }

  public String getTxtFromDate(){
    return txtFromDate;
  }

  public String getTxtToDate(){
    return txtToDate;
  }

  public String getButtonPressed()
  {
    return buttonPressed;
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

  public void setTxtPolicyNo(String value){
    txtPolicyNo = value;
  }

  public void setTxtFromDate(String fromDate){
    txtFromDate = fromDate;
  }

  public void setTxtToDate(String toDate){
    txtToDate = toDate;
  }

  public void setButtonPressed(String value)
  {
    buttonPressed = value;
  }

  public String getUtChgPrcsDt(){
	  return utChgPrcsDt;
  }
  
  public void setUtChgPrcsDt(String date){
	  	utChgPrcsDt = date;
	  }


}
