/*
 * Searches current loss-advance rows by a filter, optionally joined to claim-symbol rows, and maps
 * each result row into value objects that are reused from row to row. A caller sets
 * isclaimInfoNeeded, may call getMaxRowCount, then calls find, which builds SQL text in the shared
 * inquireClause buffer and binds the filter values. retrieve then fills the status, loss-advance
 * and, with the join, claim-symbol objects from the current row. constructQueryString and
 * setQueryValues test the same filter fields in the same order, so each placeholder gets its
 * matching value.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.structures.LossAdvanceFilter;
import tpair1.entityvo.grp3.ClmSymbolVO;

import tpair2.entityvo.grp24.LossAdvancePK;
import tpair2.entityvo.grp24.LossAdvanceStatPK;
import tpair2.entityvo.grp24.LossAdvanceStatVO;
import tpair2.entityvo.grp24.LossAdvanceVO;

public class LossAdvanceJoinSearchBean extends Super2ReadBean
{
	private final String SELECT_CLAUSE = " SELECT ";
	private final String DEFAULT_FROM_CLAUSE = " FROM VLOSS_ADVNC_CURNT A WHERE ";
	/**
	 * Both FROM clauses end in WHERE, so the conditions from constructQueryString follow directly;
	 * the second adds TCLM_SYMBOL as B for the join.
	 */
	private final String JOIN_FROM_CLAUSE = " FROM VLOSS_ADVNC_CURNT A, TCLM_SYMBOL B WHERE ";
	private final String AND_SQL = " AND ";
	private final String COUNT_CLAUSE = " COUNT(*) ";
	private LossAdvanceVO lossAdvanceVO;
	private LossAdvanceStatVO lossAdvanceStatVO;
	private ClmSymbolVO clmSymbolVO;
	private LossAdvanceFilter lossAdvanceFilter;

	private Connection theConnection;
	private PreparedStatement countPstmt;
	private PreparedStatement inquirePstmt;
	private StringBuffer inquireClause;
		
	private int columnCount;
	
	protected int pageSize;
	protected int startRow;
	private boolean isclaimInfoNeeded;
	
	/**
	 * Twenty-seven columns, read by position: 1 to 4 go to the status object and 5 to 27 to the
	 * loss-advance object, so adding, removing or reordering a column here shifts every index in
	 * the populate methods.
	 */
	private String lossAdvColumn=
			"A.LOSS_ADVNC_STAT_CD, A.LOSS_ADVNC_STAT_TS, A.ST_TXN_XPIRY_DT, A.ST_AUDIT_TRAIL_ID, "
		+"A.TPA_ID, A.CLIENT_CD, A.BRANCH_NO, A.CASE_NO, A.CASE_SYMBOL_NO, A.SYMBOL_CREATE_DT," 
	    + " A.FINCL_VALTN_EFF_DT, A.TXN_ENTRY_TS, A.LOSS_ADVANCE_AM, A.EXPENSE_ADVANCE_AM," 
	    + " A.TPA_INVOICE_DT, A.TPA_INVOICE_ID, A.TPA_PAID_DT, A.TPA_CLRD_VALTN_DT," 
	    + " A.INSD_CRED_GIVN_DT, A.TPA_CRED_TAKN_DT, A.PRIMARY_INVOICE_ID, A.EXCESS_INVOICE_ID," 
	    + " A.MANL_LOSS_ADVNC_IN,  A.ADV_TXN_XPIRY_DT, A.EXPIRATION_RSN_CD,"
	    + "A.REVISED_INVOICE_IN, A.ADV_AUDIT_TRAIL_ID ";
	
	
	/**
	 * Appended after lossAdvColumn, these become result columns 28 onward; only CONTRACT_NO (36),
	 * CLAIMANT_LAST_NM (47) and CLAIMANT_FIRST_NM (48) are read back.
	 */
	private String clmSymbolColumn="B.VALUATION_EFCTV_DT, B.VALUATION_XPIRY_DT, B.SYMBOL_XPIR_DT,"
	+" B.ACCIDENT_DT, B.LOB_CD, B.MAJOR_CLASS_CD, B.PAYROLL_STATE_CD, B.ACCIDENT_STATE_CD, B.CONTRACT_NO,"
	+" B.POLICY_NO, B.POLICY_EFCTV_DT, B.CLM_SYMBOL_STAT_CD, B.ACCOUNT_DT," 
	+" B.AIG_IDENTIFIER_CD, B.TRNSCTN_TYPE_CD, B.CIN_TPA_ID, B.CIN_CLIENT_CD, B.CIN_EFCTV_DT," 
    + " B.CIN_SQN, B.CLAIMANT_LAST_NM, B.CLAIMANT_FIRST_NM, B.LOSS_REPORTED_DT, B.CLNT_LOC_CD,"
	+" B.QSIR_CLM_IN, B.EXPIRATION_RSN_CD, B.ORGNL_VALTN_EFF_DT, B.ORGNL_RECRD_SRC_CD, B.CURRNT_SRC_CD," 
	+" B.POL_CORCTN_STAT_CD, B.CON_CORCTN_STAT_CD, B.SUBROGATION_IN ";
	/**
	 * Begins with AND because it is appended after the filter conditions; it matches A and B on
	 * all six key columns.
	 */
	private String joinClause=" AND A.TPA_ID = B.TPA_ID AND A.CLIENT_CD = B.CLIENT_CD" 
		+" AND A.BRANCH_NO = B.BRANCH_NO AND A.CASE_NO = B.CASE_NO " 
		+" AND A.CASE_SYMBOL_NO = B.CASE_SYMBOL_NO " 
		+" AND A.SYMBOL_CREATE_DT = B.SYMBOL_CREATE_DT ";
	/**
	 * Only the joined query in createMainSql gets this ordering; the single-table query has no
	 * ORDER BY.
	 */
	private String orderByClause =" ORDER BY TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO ";
	/**
	 * This method append the clause to the query string.
	 * 
	 */
	private void constructQueryString(LossAdvanceFilter par_lossAdvanceFilter) throws Exception
	{
		// Empty until the first condition is written, so the first condition follows WHERE with no
		// AND and every later one is joined by AND.
		String andString=""; //this marks the beginning of the query string
		lossAdvanceFilter = par_lossAdvanceFilter;
		if (lossAdvanceFilter.getTpaId() != 0)
		{
			inquireClause.append(" A.TPA_ID =?");
			andString = AND_SQL;
			// The client condition is added only when a TPA id is set; a client id given alone is
			// ignored here and in setQueryValues.
			if (lossAdvanceFilter.getClientId() != null && !lossAdvanceFilter.getClientId().equals(""))
			{
				inquireClause.append(andString);
				inquireClause.append(" A.CLIENT_CD =?");
			}
			
		}
		if (lossAdvanceFilter.getBranchNo() != null )
		{
			inquireClause.append(andString);
			inquireClause.append(" A.BRANCH_NO =?");
			andString = AND_SQL;
		}
		if (lossAdvanceFilter.getCaseNo() != null )
		{
			inquireClause.append(andString);
			inquireClause.append(" A.CASE_NO =?");
			andString = AND_SQL;
		}
		
		if (lossAdvanceFilter.getSymbolNo() != 0)
		{
			inquireClause.append(andString);
			inquireClause.append(" A.CASE_SYMBOL_NO =?");
			andString = AND_SQL;
		}
		
		if (lossAdvanceFilter.getSymbolCrtDt() != null)
		{
			inquireClause.append(andString);
			inquireClause.append(" A.SYMBOL_CREATE_DT =?");
			andString = AND_SQL;
		}
		if (lossAdvanceFilter.getCurrentStatus() != null)
		{
			// A status of "0" adds no status-code condition, but the status-date and cleared-date
			// checks below still apply.
			if (!lossAdvanceFilter.getCurrentStatus().equals("0"))
			{
				inquireClause.append(andString);
				inquireClause.append(" A.LOSS_ADVNC_STAT_CD =?");
				andString = AND_SQL;
			}
			if (lossAdvanceFilter.getStatusDate() != null)
			{
				inquireClause.append(andString);
				inquireClause.append(" date(A.LOSS_ADVNC_STAT_TS)=?");
				andString = AND_SQL;
			}
			// Matches CLRD in any case; for example "clrd" with a cleared date adds
			// A.TPA_CLRD_VALTN_DT =?.
			if(lossAdvanceFilter.getCurrentStatus().equalsIgnoreCase("CLRD") && lossAdvanceFilter.getClrdByTpaVal()!=null)
			{
				inquireClause.append(andString);
				inquireClause.append(" A.TPA_CLRD_VALTN_DT=?");
				andString = AND_SQL;
			}
		}
		// This condition names table B, which only the joined FROM clause declares.
		if (lossAdvanceFilter.getContractNo() != 0)
		{
			inquireClause.append(andString);
			inquireClause.append(" B.CONTRACT_NO=?");
			andString = AND_SQL;
		}
		if(lossAdvanceFilter.getInsrdCredGivenDt() != null)
		{
			inquireClause.append(andString);
			inquireClause.append(" A.INSD_CRED_GIVN_DT = ? ");
			andString = AND_SQL;
		}
		if(lossAdvanceFilter.getFinclValtnEffctvDt() != null)
		{
			inquireClause.append(andString);
			inquireClause.append(" A.FINCL_VALTN_EFF_DT = ? ");
			andString = AND_SQL;
		}
		// Only LAPR and LAEX add a condition; any other invoice type adds nothing and binds
		// nothing.
		if(lossAdvanceFilter.getInvoiceType() != null)
		{
			if(lossAdvanceFilter.getInvoiceType().equals("LAPR"))
			{
				inquireClause.append(andString);
				inquireClause.append(" A.PRIMARY_INVOICE_ID = ? ");
			}
			else if(lossAdvanceFilter.getInvoiceType().equals("LAEX"))
			{
				inquireClause.append(andString);
				inquireClause.append("A.EXCESS_INVOICE_ID = ? ");
			}
		}

    
	}
	/**
	 * This method returns a ClmSymbolVO object
	 * @return ClmSymbolVO 
	 */
	public ClmSymbolVO getClmSymbolVO() {
			return clmSymbolVO;
	}

	/**
	 * This method returns a LossAdvanceVO object
	 * @return LossAdvanceVO 
	 */
	public LossAdvanceVO getLossAdvanceVO() {
		return lossAdvanceVO;
	}
	/**
	 * This method to get max rowcount of the search 
	 * @return int
	 * @throws Exception 
	 */
	public int getMaxRowCount(LossAdvanceFilter par_lossAdvanceFilter) throws Exception
	{
		int maxRowCount = 0;

		// Clears text left by an earlier query, since the buffer is shared with find.
		inquireClause.delete(0, inquireClause.length());
		inquireClause.append(SELECT_CLAUSE);
		inquireClause.append(COUNT_CLAUSE);
		// The count always uses the joined FROM and join conditions, whatever isclaimInfoNeeded
		// says, so it counts joined rows.
		inquireClause.append(JOIN_FROM_CLAUSE);
		constructQueryString(par_lossAdvanceFilter);
		inquireClause.append(joinClause);
		countPstmt = super.createPreparedStatement(theConnection,inquireClause.toString());
		setQueryValues(countPstmt);
		// Assigns the same inherited rs field that find uses and then closes it, so calling this
		// after find replaces the open search result.
		rs = countPstmt.executeQuery();
		// The count query returns one row; the loop keeps its value, and zero stays if no row
		// comes back.
		while(rs.next())
		{			
			maxRowCount = rs.getInt(1);
			
		}
		rs.close();	

		return maxRowCount;
	}
	/**
	 * This method returns the pageSize
	 * @return int
	 */
	@Override
	public int getPageSize()
	{
		return pageSize;
	}

	/**
	 * This method returns the startRow
	 * @return int
	 */
	public int getStartRow()
	{
		return startRow;
	}
	
	private void populateClmSymbolVO() throws SQLException
	{
		// skip claim symbol columns that are not mapped
		columnCount+=8;
		clmSymbolVO.setContractNo(rs.getInt(++columnCount));
		columnCount+=10;
		clmSymbolVO.setClaimantLastNm(rs.getString(++columnCount));
		clmSymbolVO.setClaimantFirstNm(rs.getString(++columnCount));
		
	}
	
	private void populateLossAdvStatusVO() throws SQLException
	{
		// Reads result columns 1 to 4; columnCount must be 0 on entry, which retrieve ensures.
		lossAdvanceStatVO.setLossAdvncStatCd(rs.getString(++columnCount));
		LossAdvanceStatPK lossAdvanceStatPK = lossAdvanceStatVO.getLossAdvanceStatPK();
		lossAdvanceStatPK.setLossAdvncStatTs(rs.getTimestamp(++columnCount));
		lossAdvanceStatVO.setTxnXpiryDt(rs.getDate(++columnCount));
		lossAdvanceStatVO.setAuditTrailId(rs.getInt(++columnCount));
	}
	
	private void populateLossAdvVO() throws SQLException
	{
		// Continues from column 5 (TPA_ID) through 27 (ADV_AUDIT_TRAIL_ID); the key parts go into
		// the object returned by getLossAdvancePK.
		LossAdvancePK lossAdvancePK = lossAdvanceVO.getLossAdvancePK();
		lossAdvancePK.setTpaId(rs.getShort(++columnCount));
		lossAdvancePK.setClientCd(rs.getString(++columnCount));
		lossAdvancePK.setBranchNo(rs.getString(++columnCount));
		lossAdvancePK.setCaseNo(rs.getString(++columnCount));
		lossAdvancePK.setCaseSymbolNo(rs.getShort(++columnCount));
		lossAdvancePK.setSymbolCreateDt(rs.getDate(++columnCount));
		lossAdvancePK.setFinclValtnEffDt(rs.getDate(++columnCount));
		lossAdvancePK.setTxnEntryTs(rs.getTimestamp(++columnCount));
		lossAdvanceVO.setLossAdvanceAm(rs.getDouble(++columnCount));
		lossAdvanceVO.setExpenseAdvanceAm(rs.getDouble(++columnCount));
		lossAdvanceVO.setTpaInvoiceDt(rs.getDate(++columnCount));
		lossAdvanceVO.setTpaInvoiceId(rs.getString(++columnCount));
		lossAdvanceVO.setTpaPaidDt(rs.getDate(++columnCount));
		lossAdvanceVO.setTpaClrdValtnDt(rs.getDate(++columnCount));
		lossAdvanceVO.setInsdCredGivnDt(rs.getDate(++columnCount));
		lossAdvanceVO.setTpaCredTaknDt(rs.getDate(++columnCount));
		lossAdvanceVO.setPrimaryInvoiceId(rs.getInt(++columnCount));
		lossAdvanceVO.setXsInvoiceId(rs.getInt(++columnCount));
		lossAdvanceVO.setManualLossInd(rs.getString(++columnCount));
		lossAdvanceVO.setTxnXpiryDt(rs.getDate(++columnCount));
		lossAdvanceVO.setExpirationRsnCd(rs.getString(++columnCount));
		lossAdvanceVO.setRevisedInvoiceIn(rs.getString(++columnCount));
		lossAdvanceVO.setAuditTrailId(rs.getInt(++columnCount));
	}

	@Override
	public void retrieve(ResultSet rs)  throws SQLException
	{

		// Resets the running column index so each row is read from column 1.
		columnCount=0;
		// Must match the flag used when find built the SQL; with the join the claim-symbol columns
		// follow the loss-advance columns.
		if(isclaimInfoNeeded)
		{
			populateLossAdvStatusVO();
			populateLossAdvVO();
			populateClmSymbolVO();
		}
		else
		{
			populateLossAdvStatusVO();
			populateLossAdvVO();
			
		}
	

	}

	/**
	 * This method set the pageSize
	 */
	@Override
	public void setPageSize(int newPageSize)
	{
		pageSize = newPageSize;
	}

	/**
	 * This method set the startRow
	 */
	public void setStartRow(int newStartRow)
	{
		startRow = newStartRow;
	}

	private void setQueryValues( PreparedStatement pstmt) throws SQLException
   	{
   		// Each ++column gives the next placeholder index; for example a TPA id of 5, client "X"
   		// and a case number bind indexes 1, 2 and 3, matching "A.TPA_ID =? AND A.CLIENT_CD =? AND
   		// A.CASE_NO =?".
   		int column = 0;
   		if (lossAdvanceFilter.getTpaId() != 0)
   		{
   			pstmt.setShort(++column, lossAdvanceFilter.getTpaId());
   			
   			if (lossAdvanceFilter.getClientId() != null && !lossAdvanceFilter.getClientId().equals(""))
   			{
   				pstmt.setString(++column, lossAdvanceFilter.getClientId());
   			}

   		}
   		
   		if (lossAdvanceFilter.getBranchNo() != null )
   		{   			
   			pstmt.setString(++column, lossAdvanceFilter.getBranchNo());
   		}
   		if (lossAdvanceFilter.getCaseNo() != null )
   		{   			
   			pstmt.setString(++column, lossAdvanceFilter.getCaseNo());
   		}
   		if (lossAdvanceFilter.getSymbolNo() != 0)
   		{   			
   			pstmt.setShort(++column, lossAdvanceFilter.getSymbolNo());
   		}
   		if (lossAdvanceFilter.getSymbolCrtDt() != null)
   		{   			
   			pstmt.setDate(++column, lossAdvanceFilter.getSymbolCrtDt());
   		}
   		if (lossAdvanceFilter.getCurrentStatus() != null)
   		{
   			if (!lossAdvanceFilter.getCurrentStatus().equals("0"))
   			{   				
   				pstmt.setString(++column, lossAdvanceFilter.getCurrentStatus());
   			}
   			if (lossAdvanceFilter.getStatusDate() != null)
   			{   				
   				pstmt.setDate(++column, lossAdvanceFilter.getStatusDate());   		   				
   			}
   			if(lossAdvanceFilter.getCurrentStatus().equalsIgnoreCase("CLRD") && lossAdvanceFilter.getClrdByTpaVal()!=null)
   			{
   				pstmt.setDate(++column, lossAdvanceFilter.getClrdByTpaVal());
   			}
   		}
   		if (lossAdvanceFilter.getContractNo() != 0)
   		{   			
 
   			pstmt.setInt(++column, lossAdvanceFilter.getContractNo());
   		}
   		if(lossAdvanceFilter.getInsrdCredGivenDt() != null)
   		{
   			pstmt.setDate(++column, lossAdvanceFilter.getInsrdCredGivenDt());
   		}
   		if(lossAdvanceFilter.getFinclValtnEffctvDt() != null)
   		{
   			pstmt.setDate(++column, lossAdvanceFilter.getFinclValtnEffctvDt());
   		}
   		if(lossAdvanceFilter.getInvoiceType() != null)
   		{
   			// Both invoice types bind the same getInvoiceId value; the type only chose the column
   			// in constructQueryString.
   			if(lossAdvanceFilter.getInvoiceType().equals("LAPR"))
   			{
   				pstmt.setInt(++column, lossAdvanceFilter.getInvoiceId());
   			}
   			else if(lossAdvanceFilter.getInvoiceType().equals("LAEX"))
   			{
   				pstmt.setInt(++column, lossAdvanceFilter.getInvoiceId());
   			}
   		}
   		
   	}
	/**
	 * This method returns a LossAdvanceStatVO object
	 * @return LossAdvanceStatVO
	 */
	public LossAdvanceStatVO getLossAdvStatusVO() {		
		return lossAdvanceStatVO;
	}
	/**
	 * Constructor LossAdvanceJoinSearchBean
	 * @param newConnection
	 */
	public LossAdvanceJoinSearchBean(Connection newConnection) {
		theConnection = newConnection;
		inquireClause = new StringBuffer();
		lossAdvanceVO = new LossAdvanceVO();
		lossAdvanceStatVO = new LossAdvanceStatVO(); 		
	}
	/**
	 * This method creates main SQL statement.
	 * @param par_lossAdvanceFilter
	 * @throws Exception
	 */
	private void createMainSql (LossAdvanceFilter par_lossAdvanceFilter) throws Exception
	{
		// Clears the buffer before writing SELECT; find clears it too.
		inquireClause.delete(0, inquireClause.length());
		inquireClause.append(SELECT_CLAUSE);
		if(isclaimInfoNeeded)
		{
			inquireClause.append(lossAdvColumn);
			
			inquireClause.append(",");
			inquireClause.append(clmSymbolColumn);
			// Filters come between WHERE and the join conditions, and the ORDER BY goes last.
			inquireClause.append(JOIN_FROM_CLAUSE);
			constructQueryString(par_lossAdvanceFilter);
			inquireClause.append(joinClause);
			inquireClause.append(orderByClause);
			
	

		}
		else
		{
			
			// Without claim info the query reads only the view, with no join conditions or
			// ordering.
			inquireClause.append(lossAdvColumn);
			inquireClause.append(DEFAULT_FROM_CLAUSE);
			constructQueryString(par_lossAdvanceFilter);
		}
	}
	/**
	 * This method executes the query
	 * 
	 */
	public void find(LossAdvanceFilter par_lossAdvanceFilter) throws Exception
	{
		inquireClause.delete(0, inquireClause.length());
		createMainSql(par_lossAdvanceFilter);
		// The statement text comes from the filter just passed, and setQueryValues binds from that
		// same stored filter.
		inquirePstmt = super.createPreparedStatement(theConnection,inquireClause.toString());
		setQueryValues(inquirePstmt);
		// Leaves rs open and positioned before the first row for the caller or the base class to
		// step through with retrieve.
		rs = inquirePstmt.executeQuery();  
		
	}

	/**
	 * Call this before find, since both createMainSql and retrieve read the flag. When false,
	 * clmSymbolVO stays as it was, null if never set true, and getClmSymbolVO returns it.
	 */
	public void setIsclaimInfoNeeded(boolean newIsclaimInfoNeeded) {
		isclaimInfoNeeded = newIsclaimInfoNeeded;
		if(isclaimInfoNeeded)
		{
			clmSymbolVO = new ClmSymbolVO();
		}
	}

	

}
