package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

/**
 * Read-only lookups for the booking summary report. Each query switches between the paid and
 * outstanding summary tables on the paidOs argument, "paid" or "os", so its statement is prepared
 * again on every call and kept open on this bean until the next one.
 */
public class BookingSummRptJoinBean extends Super2ReadBean{

	private Connection theConnection;
	private boolean allByTPANmStmtPrep = false;
	private PreparedStatement allByTPANmStmt; // SQL Prepared Statement
	private PreparedStatement allByTPAIdStmt; // SQL Prepared Statement
	private boolean allByTPAIdStmtPrep = false;

	/**
	 * Only rows whose expiry date equals the default expiry date are selected, which is the marker
	 * for the current version of a row.
	 */
	private String activeClause = "TXN_XPIRY_DT =" + "'"+TpairConstants.DEFAULT_EXP_DATE+"'";
	
	/**
	 * The opening parenthesis of this subquery is closed by fromTpaClause, so the two strings only
	 * form valid SQL when used together.
	 */
	private String MainSqlTpaIdClause= "SELECT TPA_ID,TPA_NM  FROM TTPA WHERE TPA_ID IN (SELECT DISTINCT(TPA_ID) FROM " ;	
	private String allByTPANmSqlOrderByClause= "ORDER BY TPA_NM ";
	private String fromTpaClause = "";
	private String fromClause="";
	
	private String allByTPAIdSqlOrderByClause = "ORDER BY TPA_ID";
	private boolean crsAccountingDateStmtPrep = false;
    private PreparedStatement crsAccountingDateStmt;
    private String crsAccountingDateSql = "";
    
    private boolean distinctValStmtPrep = false;
    private PreparedStatement distinctValStmt;
    private String distinctValSQL = "";
    
    private boolean distinctPoolCompStmtPrep = false;
    private PreparedStatement distinctPoolCompStmt; 
    private String distinctPoolCompSQL ="SELECT distinct POOLING_CO_CD FROM TASCO_POOLING_CO  ORDER BY POOLING_CO_CD for read only with ur" ;

    private boolean distinctLobStmtPrep = false;
    private PreparedStatement distinctLobStmt; 
    private String distinctLobSQL ="" ;
	
	
	/**
		 * BookingSummRptJoinBean Constructor
		 * 
		 * @param conn -Connection
		 * @exception - Exception
		 */
	public BookingSummRptJoinBean(Connection conn) throws Exception {
		
			this.theConnection = conn;
			
	}
	
	@Override
	public void update() throws SQLException {

		
	}	
	
	
	
	/**
	*Get the ResultSet of Booking Summary Report records from TTPA
	*@return ResultSet
	*@exception SQLException
	*/
	public ResultSet getAllByTPANm(String paidOs) throws SQLException {
		
		// This method compares paidOs ignoring case, while the other methods compare it exactly.
		// Any other value leaves fromTpaClause as it was, which is empty on the first call.
		if(paidOs.equalsIgnoreCase("paid")){
		  fromTpaClause = " TCRS_PD_BKNG_TPA_SUM) AND ";
		}else if(paidOs.equalsIgnoreCase("os")) {
		  fromTpaClause = " TCRS_OS_BKNG_TPA_SUM) AND ";
		}
				
		// The table depends on paidOs, so the earlier statement is closed and the SQL is prepared
		// again on every call.
		if (allByTPANmStmtPrep) {
			allByTPANmStmt.close();
		}
		allByTPANmStmt = theConnection.prepareStatement(MainSqlTpaIdClause + fromTpaClause + activeClause + allByTPANmSqlOrderByClause + " for read only with ur");
		allByTPANmStmtPrep = true;

		rs = allByTPANmStmt.executeQuery();
		return rs;
	}

	
	/**
	 * The "paid"/"os" check (here exact-case) and the preparation on every call work the same way
	 * as in getAllByTPANm. Only the sort column differs, TPA_ID instead of TPA_NM.
	 */
	public ResultSet getAllByTPAId(String paidOs) throws SQLException {

		if(paidOs.equals("paid")){
			  fromTpaClause = " TCRS_PD_BKNG_TPA_SUM) AND ";
			}else if(paidOs.equals("os")) {
			  fromTpaClause = " TCRS_OS_BKNG_TPA_SUM) AND ";
			}
		
		if (allByTPAIdStmtPrep) {
			allByTPAIdStmt.close();
		}
		allByTPAIdStmt = theConnection.prepareStatement(MainSqlTpaIdClause + fromTpaClause + activeClause + allByTPAIdSqlOrderByClause + " for read only with ur");
		allByTPAIdStmtPrep = true;

		rs = allByTPAIdStmt.executeQuery();
		return rs;
	
	
	}
	
	@Override
	protected void retrieve(ResultSet rs) throws SQLException{}

	/**
	*Get the returned CRS Accounting Date's in a String .
	*@return String  CRS Accounting Date
	*@exception SQLException
	*/
	public String getCRSAccountingDates(String paidOs) throws SQLException {
		  
	    String crsAccountingDt = "";
	    
		
	    if(paidOs.equals("paid")){
	    	crsAccountingDateSql = "SELECT MIN(CRS_PD_BKNG_VAL_DT) FROM TCRS_PD_BKNG_TPA_SUM for read only with ur";
	    }else if(paidOs.equals("os")){
	    	crsAccountingDateSql = "SELECT MIN(CRS_PD_BKNG_VAL_DT) FROM TCRS_OS_BKNG_TPA_SUM for read only with ur";
	    } 
	    
		   
		// The SQL string follows paidOs, so the statement is prepared again on every call.
		if (crsAccountingDateStmtPrep) {
			crsAccountingDateStmt.close();
		}
		crsAccountingDateStmt = theConnection.prepareStatement(crsAccountingDateSql);
		crsAccountingDateStmtPrep = true;

		rs = crsAccountingDateStmt.executeQuery();
		// MIN over a whole table returns exactly one row. When the table is empty that value is
		// null, and the date is left empty.
		while(rs.next() && rs.getDate(1) != null)
		{
			crsAccountingDt = DateRoutine.getDisplayDate(rs.getDate(1).toString());
		}
		
		return(crsAccountingDt);	
		 
	}


	/**
	*Get the  returned Valuation date, 1st valuation Date in a String.
	* 
	*@return String Valuation Date
	*@exception SQLException
	*/
	public String getDistValDate(String paidOs) throws SQLException
	{
	  String valuationDt = "";
	  
	  if(paidOs.equals("paid")){
		  distinctValSQL = "SELECT MIN(FINCL_VALTN_EFF_DT) FROM TCRS_PD_BKNG_TPA_SUM  for read only with ur";
	    }else if(paidOs.equals("os")){
		  distinctValSQL = "SELECT MIN(FINCL_VALTN_EFF_DT)  FROM TCRS_OS_BKNG_TPA_SUM  for read only with ur";
	    } 		
			
    // The SQL follows paidOs, so the statement is prepared again on every call. The flag is set
    // once the statement is created, so a failed creation leaves no missing statement to close.
    if(distinctValStmtPrep){
    	distinctValStmt.close();
    }
    distinctValStmt = super.createPreparedStatement(theConnection,distinctValSQL);
    distinctValStmtPrep = true;
    rs = distinctValStmt.executeQuery();
    
    // With no rows, MIN returns null, so the valuation date is left empty.
    while(rs .next() && rs.getDate(1) != null)
    {
    	valuationDt = DateRoutine.getDisplayDate(rs.getDate(1).toString());
    }
  
    return( valuationDt);
	}
 	
	
	
	  public ResultSet getLobCd(String paidOs) throws SQLException   {
	  //SQL to retrieve LOB Codes	
			  if(paidOs.equals("paid")){
				   distinctLobSQL = "SELECT distinct LOB_CD FROM TCRS_PD_BKNG_TPA_SUM ORDER BY LOB_CD for read only with ur";
				    }else if(paidOs.equals("os")){
				    	distinctLobSQL = "SELECT distinct LOB_CD  FROM TCRS_OS_BKNG_TPA_SUM ORDER BY LOB_CD for read only with ur";
				    } 		  

	      // The LOB query is also prepared again on every call for the table paidOs names.
	      if(distinctLobStmtPrep) {
	      	distinctLobStmt.close();
	      }
	      distinctLobStmt = super.createPreparedStatement(theConnection,distinctLobSQL);
	      distinctLobStmtPrep = true;
	    
	      rs = distinctLobStmt.executeQuery();
	      return rs;
	  }
	  
	  
	  
	  public ResultSet getPoolCompany() throws SQLException   {
		  //SQL to retrieve PoolingCo Codes	
		  
		      if(!distinctPoolCompStmtPrep) {
		      	distinctPoolCompStmtPrep = true;
		      	distinctPoolCompStmt = super.createPreparedStatement(theConnection,distinctPoolCompSQL);
		      }
		    
		      rs = distinctPoolCompStmt.executeQuery();
		      return rs;
	  }
	

	  private String opCompanyPdSelect = "SELECT\tDISTINCT B.DIV_OP_COMPANY, rtrim(C.OPG_DESCRIPTION) FROM TCRS_PD_BKNG_TPA_SUM A, TREFTAB_DIVISION B, TREFTAB_OP_GRP C WHERE A.DIVISION_NO = B.DIV_DSP_DIV AND B.DIV_OP_COMPANY = C.OPG_GRP_CD ORDER BY\tB.DIV_OP_COMPANY";
	  private String opCompanyOsSelect = "SELECT\tDISTINCT B.DIV_OP_COMPANY, rtrim(C.OPG_DESCRIPTION) FROM TCRS_OS_BKNG_TPA_SUM A, TREFTAB_DIVISION B, TREFTAB_OP_GRP C WHERE A.DIVISION_NO = B.DIV_DSP_DIV AND B.DIV_OP_COMPANY = C.OPG_GRP_CD ORDER BY\tB.DIV_OP_COMPANY";
	  
	  private PreparedStatement opCompanyStmt;
	  private boolean opCompanyStmtPrep = false;
	  
	  public ResultSet getOpCompanyList(String paidOs) 	  throws SQLException {
		  
		  // The table is picked again on every call, and any value other than "paid"/"os"
		  // leaves opCompanyStmt null, so that call fails at executeQuery.
		  if (opCompanyStmtPrep && opCompanyStmt != null) {
			  opCompanyStmt.close();
			  opCompanyStmt = null;
		  }
		  opCompanyStmtPrep = true;  
		  if (paidOs.equals("paid")) {
			  opCompanyStmt = super.createPreparedStatement(theConnection, opCompanyPdSelect);     	
		  }
		  else if (paidOs.equals("os")) {
			  opCompanyStmt = super.createPreparedStatement(theConnection, opCompanyOsSelect);     	
		  }
		  System.out.println(opCompanyPdSelect);
		  rs = opCompanyStmt.executeQuery();
		  return(rs);
	  }
	  
	  private String poolCompanyPdSelect = "SELECT\tDISTINCT B.POOLING_CO_CD, rtrim(ltrim(C.POOLING_CO_SHRT_DS))" +
                                            " FROM TCRS_PD_BKNG_TPA_SUM A, TASCO_POOLING_CO  B, TPOOLING_COMPANY C " +
                                             " WHERE A.ANNL_STMT_CO_CD = B.ANNL_STMT_CO_CD" +
											 " AND B.POOLING_CO_CD= C.POOLING_CO_CD" + 
                                             " ORDER BY\tB.POOLING_CO_CD";
	  private String poolCompanyOsSelect = "SELECT\tDISTINCT B.POOLING_CO_CD, rtrim(ltrim(C.POOLING_CO_SHRT_DS))" +
                                            " FROM TCRS_OS_BKNG_TPA_SUM A, TASCO_POOLING_CO  B, TPOOLING_COMPANY C " +
                                             " WHERE A.ANNL_STMT_CO_CD = B.ANNL_STMT_CO_CD" +
											 " AND B.POOLING_CO_CD= C.POOLING_CO_CD" + 
                                             " ORDER BY\tB.POOLING_CO_CD";
	  
	  private PreparedStatement poolCompanyStmt;
	  private boolean poolCompanyStmtPrep = false;
	  
	  public ResultSet getPoolCompanyList(String paidOs) 	  throws SQLException {
		  
		  // The statement is chosen on every call, as in getOpCompanyList. An unrecognised paidOs
		  // leaves poolCompanyStmt null for that call.
		  if (poolCompanyStmtPrep && poolCompanyStmt != null) {
			  poolCompanyStmt.close();
			  poolCompanyStmt = null;
		  }
		  poolCompanyStmtPrep = true;  
		  if (paidOs.equals("paid")) {
			  poolCompanyStmt = super.createPreparedStatement(theConnection, poolCompanyPdSelect);     	
		  }
		  else if (paidOs.equals("os")) {
			  poolCompanyStmt = super.createPreparedStatement(theConnection, poolCompanyOsSelect);     	
		  }
		   
		  rs = poolCompanyStmt.executeQuery();
		  return(rs);
	  }
	  
	  
	  
	  private String divisionPdSelect = "SELECT DISTINCT DIV_DSP_DIV, rtrim(DIV_DSP_DESC) FROM TCRS_PD_BKNG_TPA_SUM A,TREFTAB_DIVISION b ";
	  private String divisionOsSelect = "SELECT DISTINCT DIV_DSP_DIV, rtrim(DIV_DSP_DESC) FROM TCRS_OS_BKNG_TPA_SUM A,TREFTAB_DIVISION b ";
	  
	  private PreparedStatement divisionStmt;
	  private boolean divisionStmtPrep = false;
	  
	  /**
	   * The statement is rebuilt on every call because the number of IN placeholders depends on
	   * how many operating companies are passed in.
	   */
	  public ResultSet getDivisionList(String par_opCompany, String paidOs) 
	  	throws SQLException {
		  
		  // For example, "'01', 'O''B'" becomes ["01", "O'B"], with one ? for each element.
		  String[] opCompanies = splitInList(par_opCompany);
		  String whereClause =  " WHERE\tb.DIV_OP_COMPANY IN (" + inPlaceholders(opCompanies.length) + ") and A.DIVISION_NO = B.DIV_DSP_DIV";
		  
		  // The previous statement is closed before it is replaced so that it is not left open.
		  // Any ResultSet still open from the last call is closed along with it.
		  if (divisionStmtPrep && divisionStmt != null) {
			  divisionStmt.close();
			  divisionStmt = null;
		  }
		  divisionStmtPrep = true;  
		  // If paidOs is neither value, divisionStmt stays null and the setString loop throws.
		  if (paidOs.equals("paid")) {
			  divisionStmt = super.createPreparedStatement(theConnection, divisionPdSelect + whereClause);     	
		  }
		  else if (paidOs.equals("os")) {
			  divisionStmt = super.createPreparedStatement(theConnection, divisionOsSelect + whereClause);     	
		  }
		  System.out.println(divisionPdSelect + whereClause);
		  for (int i = 0; i < opCompanies.length; i++) {
			  divisionStmt.setString(i + 1, opCompanies[i]);
		  }
		  rs = divisionStmt.executeQuery();
		  return(rs);
	  }
	  
	  /**
	   * Splits a comma list into values and removes one pair of surrounding single quotes, turning
	   * doubled quotes back into single ones. An empty input gives one empty element, and quoted
	   * values that contain commas are split apart.
	   */
	  private static String[] splitInList(String list) {
		  String[] items = list.split(",");
		  for (int i = 0; i < items.length; i++) {
			  String v = items[i].trim();
			  if (v.length() >= 2 && v.startsWith("'") && v.endsWith("'")) {
				  v = v.substring(1, v.length() - 1).replace("''", "'");
			  }
			  items[i] = v;
		  }
		  return items;
	  }
	  
	  /**
	   * For example, a count of 3 gives "?, ?, ?". A count of 0 gives "", which makes "IN ()" and
	   * is not valid SQL.
	   */
	  private static String inPlaceholders(int count) {
		  StringBuilder sb = new StringBuilder();
		  for (int i = 0; i < count; i++) {
			  sb.append(i == 0 ? "?" : ", ?");
		  }
		  return sb.toString();
	  }
	  
	  
	  
	  private String ascoPdSelect = "SELECT DISTINCT A.ANNL_STMT_CO_CD FROM TCRS_PD_BKNG_TPA_SUM A,TASCO_POOLING_CO  b ";
	  private String ascoOsSelect = "SELECT DISTINCT A.ANNL_STMT_CO_CD FROM TCRS_OS_BKNG_TPA_SUM A,TASCO_POOLING_CO  b ";
	  
	  private PreparedStatement ascoStmt;
	  private boolean ascoStmtPrep = false;
	  
	  /**
	   * This method uses the same rebuild-per-call pattern as getDivisionList, with a placeholder
	   * list sized to the pooling companies passed in.
	   */
	  public ResultSet getAscoList(String par_poolCompany, String paidOs) 
	  	throws SQLException {
		  
		  String[] poolCompanies = splitInList(par_poolCompany);
		  String whereClause =  " WHERE\tb.POOLING_CO_CD IN (" + inPlaceholders(poolCompanies.length) + ") and A.ANNL_STMT_CO_CD = B.ANNL_STMT_CO_CD";
		  
		  if (ascoStmtPrep && ascoStmt != null) {
			  ascoStmt.close();
			  ascoStmt = null;
		  }
		  ascoStmtPrep = true;  
		  if (paidOs.equals("paid")) {
			  ascoStmt = super.createPreparedStatement(theConnection, ascoPdSelect + whereClause);     	
		  }
		  else if (paidOs.equals("os")) {
			  ascoStmt = super.createPreparedStatement(theConnection, ascoOsSelect + whereClause);     	
		  }
		  for (int i = 0; i < poolCompanies.length; i++) {
			  ascoStmt.setString(i + 1, poolCompanies[i]);
		  }
		  rs = ascoStmt.executeQuery();
		  return(rs);
	  }
	  
	  
	
}
