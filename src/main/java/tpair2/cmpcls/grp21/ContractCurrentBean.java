package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import tpair1.common.Super2ReadBean;
import tpair1.common.structures.ContractFilter;

import tpair2.entityvo.grp21.ContractVO;

/**
 *  This Super2ReadBean class performs searching for one or more
 *  ContractVOs based on the querying desired.
 */

public class ContractCurrentBean extends Super2ReadBean {
     
	private ContractVO contractCurrentVO;
	private Connection theConnection;
			
	private String colNames = "CONTRACT_NO, CONTRACT_EFCTV_DT, CONT_SYSTEM_SRC_CD, TXN_ENTRY_TS, ACCOUNT_NO, "
	+ "QUAD_NO, ACCOUNT_NM, PRODUCER_NO, CNTRCT_XPIRTN_DT, AGG_ATTACH_PT_AM, "
	+ "AGG_STOP_LIMIT_AM, AGGREGATE_REACH_IN, DIVISION_NO, CREDITED_DIV_NO,"
	+ " BRANCH_CD, REGION_CD, CONTRACT_STATUS_CD, CONTRACT_BOOKED_DT, "
	+ "BOOK_SYSTM_SRC_CD, DUMMY_CONTRACT_IN, BOOKING_STATUS_CD, ORIG_SYSTEM_SRC_CD, "
	+ "VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, TXN_XPIRY_DT, EXPIRATION_RSN_CD, "
	+ "ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID, INITL_RVW_CMPLT_IN" ;
	
	
	private boolean pkStmtPrep;
	private PreparedStatement pkStmt;
	private String pkSQL = "SELECT " + colNames + " FROM VCONTRACT_CURRENT WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND CONT_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ?";
	

	private PreparedStatement contFilterStmt;
	
	
	private String acctNoClause = " ACCOUNT_NO = ? ";
	private String divNoClause = " DIVISION_NO = ? ";
	private String quadNoClause = " QUAD_NO = ? ";
	private String systemSrcClause = " CONT_SYSTEM_SRC_CD = ? ";
	
	private String ccOrderByClause = "ORDER BY CONTRACT_NO, CONTRACT_EFCTV_DT";
	
	private StringBuffer mainQueryString = new StringBuffer();
					// used for creating main Query
	private StringBuffer queryString = new StringBuffer();
					// used for generating where clause portion of the query 
	private String selectSQL =
		"SELECT " + colNames + " FROM VCONTRACT_CURRENT ";
	
	private Hashtable sqlQryHash = new Hashtable(24);	
	/**
	 * Constructor
	 */
	public ContractCurrentBean(Connection theConn) throws SQLException {
		theConnection = theConn;
		contractCurrentVO = new ContractVO();
	}
	
	public void closeAllStatements() throws SQLException {
		if( pkStmtPrep ) {
			pkStmtPrep = false;
			pkStmt.close();
		}
		// Every cached filter statement is closed and sqlQryHash is emptied, so find prepares
		// new statements after this call.
		Set set = sqlQryHash.keySet();
		Iterator it = set.iterator();
		while(it.hasNext()) {
			String query = (String) it.next();
			contFilterStmt = (PreparedStatement)sqlQryHash.get(query);
			contFilterStmt.close();
		}
		sqlQryHash.clear();
	}
	
	/**
	 * Parses through the member elements of the ContractFilter
	 * Uses the getter methods  in the ContractFilter
	 * Returns true if one of the member was found
	 * Returns false if none of the members were present
	 */
	private boolean constructQuery(ContractFilter contractFilter) {
		boolean hasMembers = false;
		// queryString is shared by the instance and cleared on each call, so only one query can be
		// built at a time.
		queryString.delete(0,queryString.length());
		// A value of zero, or a blank or null system source code, means the filter does not apply.
		// Because of this, a search for account, division or quad number 0 is impossible.
		if(contractFilter.getAccountNo() != 0) {
			queryString.append(acctNoClause);
			hasMembers = true;
		}
		if(contractFilter.getDivisionNo() !=0 ) {
			if(hasMembers)  queryString.append("AND ");
			queryString.append(divNoClause);
			hasMembers =true;
		}
		if(contractFilter.getQuadNo() !=0 ) {
			if(hasMembers)  queryString.append("AND ");		
			queryString.append(quadNoClause);
			hasMembers =true;
		}
		if(contractFilter.getSystemSrcCd() !=null && !contractFilter.getSystemSrcCd().trim().equals("") ) {
			if(hasMembers)  queryString.append("AND ");					
			queryString.append(systemSrcClause);
			hasMembers =true;
		}
		
		// The ORDER BY is added even when no filter is present, so a filter with no members gives
		// "SELECT ... ORDER BY ...", which selects every row in order.
		queryString.append(ccOrderByClause);
		return hasMembers;
	}	
	
		
	/**
	 * Executes the query built from the members present in the
	 * ContractFilter; with none present, all rows are selected
	 */
	public void find(ContractFilter contractFilter)
			throws SQLException {
				
		mainQueryString.delete(0,mainQueryString.length());	
		mainQueryString.append(selectSQL);
		if(constructQuery(contractFilter)) {
			mainQueryString.append("WHERE ");
		}
		
		mainQueryString.append(queryString);
		
		// Statements are cached by their full SQL text. With four optional clauses there can be at
		// most 16 distinct texts, and each one is prepared only once.
		contFilterStmt = getPreparedStatement(mainQueryString.toString());
		setQueryParams(contractFilter);
				
		rs = contFilterStmt.executeQuery();
	} // find
	/**
	 * To find the existing ContractVO with the
	 * passed varContractNo and varContractEfctvDt
	 *
	 */	
	public boolean findByPrimaryKey(
		int varContractNo,
		Date varContractEfctvDt,
		String varContSystemSrcCd, 
		Date varTxnEntryDt)
		throws SQLException {
		boolean hasRow = false;
		
		if(!pkStmtPrep){
			pkStmtPrep = true;
			pkStmt = createPreparedStatement(theConnection,pkSQL);
		}
		
		int columnNo = 0;
		pkStmt.setInt(++columnNo, varContractNo);
		pkStmt.setDate(++columnNo,varContractEfctvDt);
		pkStmt.setString(++columnNo,varContSystemSrcCd);
		// TXN_ENTRY_TS is bound as a timestamp so the time of day held in the value is kept.
		pkStmt.setTimestamp(++columnNo,
			varTxnEntryDt == null ? null : new Timestamp(varTxnEntryDt.getTime()));
		
		// This local rs hides the inherited field, so the inherited rs from an earlier find stays
		// untouched.
		ResultSet rs = pkStmt.executeQuery();
		// When several rows match, each one overwrites the VO, and the last row read is the one
		// that remains.
		while(rs.next()) {
			hasRow = true;
			retrieve(rs);
		}
		
		return hasRow;
	}
	
	/** 
	 * returns contractCurrentVO
	 * @return ContractVO
	 */
	public ContractVO getContractCurrentVO(){
		return contractCurrentVO;
	}
	
	/**
	 * private method which looks  for the query string in 
	 * the prepared statement Hash . If the hash table does 
	 * not contain the Prepared Statement for the  speicfied 
	 * query, it creates it and pushes that string to the hash.
	 * 
	 * @param String query
	 * @return PreparedStatement
	 */
	private PreparedStatement getPreparedStatement(String query) throws SQLException{
		PreparedStatement prepStmt;
		if( sqlQryHash.get(query) != null){
			prepStmt = (PreparedStatement) sqlQryHash.get(query);
		}
		else{
			prepStmt = theConnection.prepareStatement(query);
			sqlQryHash.put(query,prepStmt);
		}
		return prepStmt;
	}
	
	
	/**
	 * Populate VO with the contents that are in the resultSet
	 */			
	public void retrieve(ResultSet rs) throws SQLException {
		int columnNo = 0;
		
		contractCurrentVO.setContractNo(rs.getInt(++columnNo));
		contractCurrentVO.setContractEfctvDt(rs.getDate(++columnNo));
		contractCurrentVO.setContSystemSrcCd(rs.getString(++columnNo));
		contractCurrentVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
		contractCurrentVO.setAccountNo(rs.getInt(++columnNo));
		
		contractCurrentVO.setQuadNo(rs.getShort(++columnNo));
		contractCurrentVO.setAccountNm(rs.getString(++columnNo));
		contractCurrentVO.setProducerNo(rs.getInt(++columnNo));
		contractCurrentVO.setCntrctXpirtnDt(rs.getDate(++columnNo));
		contractCurrentVO.setAggAttachPtAm(rs.getDouble(++columnNo));
		
		contractCurrentVO.setAggStopLimitAm(rs.getDouble(++columnNo));
		contractCurrentVO.setAggregateReachIn(rs.getString(++columnNo));
		contractCurrentVO.setDivisionNo(rs.getShort(++columnNo));
		contractCurrentVO.setCreditedDivNo(rs.getShort(++columnNo));
		contractCurrentVO.setBranchCd(rs.getShort(++columnNo));
		
		contractCurrentVO.setRegionCd(rs.getShort(++columnNo));
		contractCurrentVO.setContractStatusCd(rs.getString(++columnNo));
		contractCurrentVO.setContractBookedDt(rs.getDate(++columnNo));
		contractCurrentVO.setBookSystmSrcCd(rs.getString(++columnNo));
		contractCurrentVO.setDummyContractIn(rs.getString(++columnNo));
		
		contractCurrentVO.setBookingStatusCd(rs.getString(++columnNo));
		contractCurrentVO.setOrigSystemSrcCd(rs.getString(++columnNo));
		contractCurrentVO.setValuationEfctvDt(rs.getDate(++columnNo));
		contractCurrentVO.setValuationXpiryDt(rs.getDate(++columnNo));
		contractCurrentVO.setTxnXpiryDt(rs.getDate(++columnNo));

		contractCurrentVO.setExpirationRsnCd(rs.getString(++columnNo));
		contractCurrentVO.setActiveSystemIn(rs.getString(++columnNo));
		contractCurrentVO.setAuditTrailId (rs.getInt(++columnNo));
		contractCurrentVO.setInitlRvwCmpltIn(rs.getString(++columnNo));
		
		
	}
	/**
	 * Bind parameters to PreparedStatement based on what 
	 * the ContractFilter object contains
	 */
	private void setQueryParams(ContractFilter contractFilter) 
			throws SQLException {
				 
		// The bind order must match the clause order in constructQuery, and the emptiness checks
		// must be the same in both places; otherwise a value lands on the wrong placeholder.
		int columnNo = 0;
				 
		if(contractFilter.getAccountNo() != 0) {
			contFilterStmt.setInt(++columnNo, contractFilter.getAccountNo());
		} 
		if(contractFilter.getDivisionNo() != 0) {
			contFilterStmt.setShort(++columnNo, contractFilter.getDivisionNo());
		}
		if(contractFilter.getQuadNo() != 0) {
			contFilterStmt.setShort(++columnNo, contractFilter.getQuadNo());
		}
		if( contractFilter.getSystemSrcCd() != null 
				&& !contractFilter.getSystemSrcCd().trim().equals("")) {
			
			// The check trims the code, but the untrimmed value is what gets bound.
			contFilterStmt.setString(++columnNo, contractFilter.getSystemSrcCd());	
		}
	} // setQueryParams
	
	
	
} // class ContractCurrentBean
