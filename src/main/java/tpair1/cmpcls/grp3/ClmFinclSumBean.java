package tpair1.cmpcls.grp3;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2ReadBean;
import tpair1.common.structures.ClmFinclSumGrouping;
import tpair1.common.structures.LossReportSumFilter;

/**
 * ClmFinclSumBean.java
 *
 * This bean class gets loss report summary information from the table
 * ULOSS_RPT_CLM_DET
 *
 */

public class ClmFinclSumBean  extends Super2ReadBean{

	private final String DEF_FROM_CLAUSE = " FROM ULOSS_RPT_CLM_DET ";
	/**
	 * The sums follow any grouping columns in the result. Results are read by position, so this
	 * column order is fixed. The last column adds incurred amounts and recovery together.
	 */
	private final String DEF_SELECT_CLAUSE = " sum(IN_BI_PTD_AM),sum(IND_OS),sum(MD_PD_PTD_AM),sum(MED_OS), sum(XPNS_PTD_AM),sum(EXP_OS),sum(RCVRY_TO_DT_AM),sum(TIME_XPNS_TO_DT_AM), COUNT(*),sum(IN_BI_INCURRED_AM + MD_PD_INCURRED_AM + XPNS_INCURRED_AM + RCVRY_TO_DT_AM)";
	private final String DEF_WHERE_CLAUSE = " WHERE TPA_ID=? "; 
	private final String GROUP_BY_CLAUSE = " GROUP BY ";
	private final String SELECT_SQL = " SELECT ";

	private Date asOfDate;
	private String clientId;
	private String clmStatus;
	private String coverageSt;
	private Date fromAccidentDate;
	private String lob;
	private Date toAccidentDate;
	private short tpaId;
	
	private StringBuffer strSelectClause;
	private StringBuffer strWhereClause;
	private StringBuffer strGroupByClause;

	private Connection theConnection;

	private StringBuffer strSeqColumnNames;
	private int index;
 	
	/**
	 * ClmFinclSumBean
	 * Constructor.
	 *
	 * @param parmConnection Database Connection
	 */
	  public ClmFinclSumBean(Connection parmConnection) {
		theConnection = parmConnection;
		strSeqColumnNames = new StringBuffer();
		strSelectClause = new StringBuffer();
		strWhereClause = new StringBuffer();
		strGroupByClause = new StringBuffer();
	  }

		
	/** 
	* This method constructs the sequence string based on the grouping columns
	* The query is generated dynamically. The Result set will have the column 
	* names in the sequence as specified by the ClmFinclSumGrouping Bean. 
	* The column names will be  in the First part of the select clause.
	* The column names will also be in the group by clause.
	*
	* @param clmFinclSumGrouping 
	* @exception Exception throws all exceptions.
	* @return None
	*/
	private void constructSequenceStr(ClmFinclSumGrouping clmFinclSumGrouping) throws Exception{		
		strSeqColumnNames.delete(0, strSeqColumnNames.length());
		// Slots 1 to 5 stand for the grouping positions. Each digit is followed by a comma, so
		// that one digit plus its comma can be removed as a pair later. Each grouping sequence
		// must be a distinct value from 1 to 5. A repeated or out-of-range value either finds no
		// slot, giving an index of -1, or finds the wrong one.
		strSeqColumnNames.append("1,2,3,4,5,"); 
		// put a comma at the end of each value so that you can use indexOf on the sorted string
		if(clmFinclSumGrouping.getTpaIdGrpSqn() != 0) {
			index = strSeqColumnNames.toString().indexOf(String.valueOf(clmFinclSumGrouping.getTpaIdGrpSqn()));
			// Only the digit is replaced and its comma is kept. For example, with client 1 and TPA
			// 2 the buffer becomes "CLIENT_CD,TPA_ID,3,4,5,".
			strSeqColumnNames.replace(index, index+1, "TPA_ID");
		}
		if(clmFinclSumGrouping.getClaimStGrpSqn() != 0) {
			index = strSeqColumnNames.toString().indexOf(String.valueOf(clmFinclSumGrouping.getClaimStGrpSqn()));
			strSeqColumnNames.replace(index, index+1, "CLAIM_STATUS");
		}
		if(clmFinclSumGrouping.getLobCdGrpSqn() != 0) {
			index = strSeqColumnNames.toString().indexOf(String.valueOf(clmFinclSumGrouping.getLobCdGrpSqn()));
			strSeqColumnNames.replace(index, index+1, "RTRIM(LOB_CD)");
		}
		if(clmFinclSumGrouping.getCoverageStGrpSqn() != 0) {
			index = strSeqColumnNames.toString().indexOf(String.valueOf(clmFinclSumGrouping.getCoverageStGrpSqn()));
			strSeqColumnNames.replace(index, index+1, "PAYROLL_STATE");
		}
		if(clmFinclSumGrouping.getClientIdGrpSqn() != 0) {
			index = strSeqColumnNames.toString().indexOf(String.valueOf(clmFinclSumGrouping.getClientIdGrpSqn()));
			strSeqColumnNames.replace(index, index+1, "CLIENT_CD");
		}
		// Now remove the rest of the numbers and commas
		for (int i = 1; i < 7; i++) {
			if (strSeqColumnNames.toString().indexOf(String.valueOf(i)) >=0) {
				index = strSeqColumnNames.toString().indexOf(String.valueOf(i));
				strSeqColumnNames.delete(index, index+2);
			}
		}
		// This trims the trailing comma, giving "CLIENT_CD,TPA_ID". If every slot was removed, the
		// buffer is empty and at least one grouping is required.
		if (strSeqColumnNames.length() > 0){
			strSeqColumnNames.delete( strSeqColumnNames.length()-1, strSeqColumnNames.length());
		}else{
			throw new Exception("No grouping is set in grouping class");
		}						
	}		


	/**
	* This method constructs the Where clause. 
	*
	* @param lossReportSumFilter 
	* @exception Exception throws all exceptions.
	* @return None
	*/


	private void constructWhereClause(LossReportSumFilter lossReportSumFilter) throws Exception {  
		strWhereClause.delete(0, strWhereClause.length());
		strWhereClause.append(DEF_WHERE_CLAUSE);	

		lob	= lossReportSumFilter.getLob();
		clientId = lossReportSumFilter.getClientId();
		clmStatus = lossReportSumFilter.getClaimStatus();
		tpaId = lossReportSumFilter.getTpaId();
		asOfDate = lossReportSumFilter.getAsOfDate();
		fromAccidentDate = lossReportSumFilter.getFromAccidentDate();
		if(fromAccidentDate == null){
			// When no start date is given, the range starts at 1900-01-01 so that BETWEEN always
			// has two bounds.
			fromAccidentDate = DateRoutine.getSqlDate("1900-01-01");
		}
		toAccidentDate = lossReportSumFilter.getToAccidentDate();
		if(toAccidentDate == null){
			// When no end date is given, the range ends at 9999-12-31. BETWEEN includes both end
			// dates.
			toAccidentDate = DateRoutine.getSqlDate("9999-12-31");
		}
		if (clientId != null) {
			strWhereClause.append(" AND CLIENT_CD=? ");
		}
		if (lob != null) {
			strWhereClause.append(" AND LOB_CD=? ");
		}
		if (clmStatus != null) {	
			strWhereClause.append(" AND CLAIM_STATUS =? ");
		}
		// The accident date range is always added, unlike the optional filters above it.
		strWhereClause.append(" AND ACCIDENT_DT BETWEEN ? and ? ");
		if(asOfDate != null){
			// The as-of date must fall in the valuation range, including its start and excluding
			// its end. The same date is bound twice.
			strWhereClause.append(" AND FINCL_VALTN_EFF_DT <=? AND FINCL_VALTN_XPR_DT >? ");  
		}
	}



	/**
	* This method generates the query and gets the result set
	* by calling the base class.
	*
	* @param lossReportSumFilter 
	* @param clmFinclSumGrouping
	* @exception Exception throws all exceptions.
	* @return None
	*/
	public void find(LossReportSumFilter lossReportSumFilter, ClmFinclSumGrouping clmFinclSumGrouping ) throws Exception { 
		// clean up the queries from last use.
		finalSql.delete(0, finalSql.length());
		//Generate the sequence of Column Names based on the identity values
		constructSequenceStr(clmFinclSumGrouping);
		
		//	Build the group by clause
		if (!strSeqColumnNames.equals("")) {			
			constructGroupByClause();
		}

		// The select clause depends on strSeqColumnNames, so it must be built after
		// constructSequenceStr.
		constructSelectClause();	
		finalSql.append(strSelectClause);			
		finalSql.append(DEF_FROM_CLAUSE);		
		// The where clause also loads the filter fields that setQueryValues binds, so it must run
		// before the statement is prepared.
		constructWhereClause(lossReportSumFilter);
		finalSql.append(strWhereClause);			
		if (!strSeqColumnNames.equals("")) {			
			finalSql.append(strGroupByClause);
		}

		System.out.println("Final SQL query : " + finalSql);
		// The base class prepares the statement from finalSql, which must be complete by this
		// point.
		preparedStatement = super.getPreparedStatement(theConnection);
		setQueryValues();		
		rs = preparedStatement.executeQuery();		
		
	}

	
	/**
	* This method constructs the Group by clause from the strSeqColumnNames.
	*
	*
	* @exception Exception throws all exceptions.
	* @return None
	*/
	private void constructGroupByClause() throws Exception {		
		strGroupByClause.delete(0, strGroupByClause.length());
		strGroupByClause.append(GROUP_BY_CLAUSE);	
		strGroupByClause.append(strSeqColumnNames);
	}	


	/**
	* This method constructs the Select clause.
	*
	*
	* @exception Exception throws all exceptions.
	* @return None
	*/

	private void constructSelectClause() throws Exception {
		strSelectClause.delete(0, strSelectClause.length());
		strSelectClause.append(SELECT_SQL);
		if (!strSeqColumnNames.equals("")){		 
			// CLAIM_STATUS is widened here, after the group by clause has already copied the plain
			// column name. The select clause shows 'OPEN' for status 'O' and 'CLOSED' for any
			// other status, while grouping still uses the raw status.
			int ind = strSeqColumnNames.toString().indexOf("CLAIM_STATUS");
			if (ind !=  -1) {
				strSeqColumnNames.replace(ind, ind+12,"CASE WHEN CLAIM_STATUS = 'O' THEN 'OPEN' ELSE 'CLOSED' END CLAIM_STATUS");
			}
			strSelectClause.append(strSeqColumnNames);
			strSelectClause.append(" , ");
		}
		strSelectClause.append(DEF_SELECT_CLAUSE);
	}	


	/** 
	 * This bean reads no values from the result set.
	 *
	 *	@param rs ResultSet
	 * @exception SQLException if a database error occurs
	 */	
	@Override
	public  void retrieve(ResultSet rs) throws SQLException {

	}


	/** 
	* This method assigns the values to the query 
	*
	*
	* @exception Exception throws all exceptions.
	* @return None
	*/


	private void setQueryValues()  throws Exception{
		// The placeholders are bound in exactly the order the where clause adds them: TPA, client,
		// line of business, status, the two accident dates, then the as-of date twice. The null
		// checks must match those in constructWhereClause.
		int columnNo = 0;
		preparedStatement.setShort(++columnNo, tpaId);
		if (clientId != null) { 
			// The filter strings are trimmed before binding. LOB_CD is compared untrimmed,
			// although it is grouped as RTRIM(LOB_CD).
			preparedStatement.setString(++columnNo, clientId.trim());
		}
		if (lob != null) {
			preparedStatement.setString(++columnNo, lob.trim());
		}
		if (clmStatus != null) {	
			preparedStatement.setString(++columnNo, clmStatus.trim());
		}
		preparedStatement.setDate(++columnNo, fromAccidentDate);
		preparedStatement.setDate(++columnNo, toAccidentDate);
		if(asOfDate != null){
			preparedStatement.setDate(++columnNo, asOfDate);
			preparedStatement.setDate(++columnNo, asOfDate);   
		}
	} 
}
