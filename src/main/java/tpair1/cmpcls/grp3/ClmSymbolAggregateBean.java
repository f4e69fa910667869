package tpair1.cmpcls.grp3;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

// Domain-specific finds and methods go here
public class ClmSymbolAggregateBean extends SuperBean
{
    /**
     * Aggregate queries over TCLM_SYMBOL. Results are kept in fields and read through the getters
     * after the matching find call.
     */
    private int activeClaimCount=0;
    private Date maxAccountDt;
    private Date minAccountDt;
    private Date maxValuationEfctvDt;
    private Date minValuationEfctvDt;
    
    private Connection theConnection;
    
    // SQL statements - variables section
    private PreparedStatement select1Stmt;
    private boolean select1Open;
    
    /**
     * Active claims are those whose expiry date equals TpairConstants.DEFAULT_EXP_DATE and whose
     * expiration reason is a single blank; both values are built into the SQL text, so only TPA_ID
     * and CLIENT_CD are bound.
     */
    private String select1SQL =
    "SELECT COUNT(*) FROM TCLM_SYMBOL WHERE TPA_ID = ? AND CLIENT_CD = ?" + " AND VALUATION_XPIRY_DT = '"
					+ TpairConstants.DEFAULT_EXP_DATE + "'"
					+ " AND EXPIRATION_RSN_CD = '" + " " + "'";

    private PreparedStatement select2Stmt;
    private boolean select2Open;
    
    private String  select2SQL =
    "SELECT MAX(VALUATION_EFCTV_DT),MIN(VALUATION_EFCTV_DT) FROM TCLM_SYMBOL WHERE TPA_ID = ? AND CLIENT_CD = ? ";
	
    private PreparedStatement select3Stmt;
    private boolean select3Open;
    
    /**
     * CURRNT_SRC_CD is fixed to 'MTH' in the SQL, so only TPA_ID is bound.
     */
    private String  select3SQL = "SELECT MAX(ACCOUNT_DT), MIN(ACCOUNT_DT) FROM TCLM_SYMBOL WHERE TPA_ID = ? AND CURRNT_SRC_CD = 'MTH'";

    private PreparedStatement sqlStmt = null;
    // The ResultSet rs is inherited from SuperBean

    String mainSqlString = "SELECT count(*) FROM TCLM_SYMBOL WHERE ";
    /**
     * Reused buffer for the dynamic count query; each builder must clear it first or the
     * conditions pile up across calls.
     */
    StringBuffer mainSql = new StringBuffer("");
    private final String andCond = " AND ";
    private final String tpaCond = "TPA_ID = ?";
    private final String caseCond = "CASE_NO = ?";
    private final String policyCond = "POLICY_NO = ?";
    private final String branchCond = "BRANCH_NO = ?";
    private final String accDtCond = "ACCIDENT_DT = ?";
    private final String clientCdCond = "CLIENT_CD = ?";
    private final String accountDtCond = "ACCOUNT_DT = ?";
    private final String accStCond = "ACCIDENT_STATE_CD = ?";
    private final String mjrClsCodeCond = "MAJOR_CLASS_CD = ?";
    private final String caseSymbolCond = "CASE_SYMBOL_NO = ?";
    private final String deleteCond = "EXPIRATION_RSN_CD = 'DEL'";
    private final String transferCond = "EXPIRATION_RSN_CD = 'TRN'";
    private final String clientCdRangeCond = "CLIENT_CD BETWEEN ? AND ?";
    private final String valDtCond = "VALUATION_EFCTV_DT <= ? AND VALUATION_XPIRY_DT > ?";


    // to store row counts
    private int count = 0;
	
    /**
     * Closes the three cached statements and the count statement; the flags keep each close and
     * HandleCount.subtract() to once per prepare.
     */
    public void closeAllHandles() throws SQLException
    {
      if(select1Open)
      {
	select1Stmt.close();
	HandleCount.subtract();
	select1Open = false;
      }
      if(select2Open)
      {
    	select2Stmt.close();
    	HandleCount.subtract();
    	select2Open = false;
      }
      if(select3Open)
      {
	select3Stmt.close();
	HandleCount.subtract();
	select3Open = false;
      } 
      if(sqlStmt != null)
      {
	sqlStmt.close();
	sqlStmt = null;
      }
    }
    
    /*
     * Set the class variables for account date min-max values for a given tpa_id.
     * in tclm_symbol where currnt_src_cd = 'MTH'.
     * @param tpaId The tpaId to search against.
     */
    public void findAccountDtRange(short tpaId)throws SQLException
    {
      if(!select3Open)
      {
        select3Stmt = theConnection.prepareStatement(select3SQL);
        HandleCount.add();
        select3Open = true;
      }
      select3Stmt.setShort(1,tpaId);
      // MAX and MIN return exactly one row; when no row matches, both dates come back null and
      // overwrite any earlier values.
      rs = select3Stmt.executeQuery();
      while(rs.next())
      {
        maxAccountDt = rs.getDate(1);
        minAccountDt = rs.getDate(2);
      }
    }

    
    /**
     * Returns a count of all active claims
     * in the tclm_symbol table.
     * @param tpaId The tpaId to search against.
     * @param clientCd The clientCd to search against.
     * @return activeClaimCount
     */
    public int findActiveClaimCount(short tpaId, String clientCd)throws SQLException
    {
        // Reset so the method returns 0 if the query yields no row.
        activeClaimCount=0;
        if(!select1Open)
        {
        select1Stmt = theConnection.prepareStatement(select1SQL);
        HandleCount.add();
        select1Open = true;
        }
        select1Stmt.setShort(1,tpaId);
        select1Stmt.setString(2,clientCd);
        rs = select1Stmt.executeQuery();
        while(rs.next())
        {
        	activeClaimCount = rs.getInt(1);
        }
        return activeClaimCount;
    }


    /**
     * Returns a count of the deleted claim records found for the tpaId and AccountDt
     * @throws Exception
     * @param aTpaId
     * @param aAccountDate
     * @return count
     */
    public int findRowCountOfDeletedClaims(short aTpaId, Date aAccountDate)
      throws Exception
    {
       // Reset so a query with no row returns 0 rather than the previous count.
       count = 0;
       // get the SQL
       mainSql.delete(0,mainSql.length());
       mainSql.append(mainSqlString);
       mainSql.append(tpaCond);
       mainSql.append(andCond);
       mainSql.append(accountDtCond);
       mainSql.append(andCond);
       mainSql.append(deleteCond);
       // Built text is SELECT count(*) FROM TCLM_SYMBOL WHERE TPA_ID = ? AND ACCOUNT_DT = ? AND
       // EXPIRATION_RSN_CD = 'DEL', so parameter 1 is the tpa id and 2 the account date.
       System.out.println("Sql is " + mainSql);

       // Prepare the statement
       String prepareSql = new String(mainSql);
       // This statement is prepared again on every call, closing the previous one, and is not
       // counted in HandleCount.
       if(sqlStmt != null)
       {
         sqlStmt.close();
       }
       sqlStmt = theConnection.prepareStatement(prepareSql);

       // Set Values for the params
       sqlStmt.setShort(1,aTpaId);
       sqlStmt.setDate(2,aAccountDate);

       // Execute
       rs = sqlStmt.executeQuery();
       while(rs.next())
       {
         count = rs.getInt(1);
       }
       // return
       return count;
    }
                
    /*
     * Set the class variables for valuation date min-max values for a given tpa_id.
     * and client_cd in tclm_symbol.
     * @param tpaId The tpaId to search against.
     * @param clientCd The clientCd to search against.
     */
    public void findValuationEfctvDtRange(short tpaId,String clientCd) throws SQLException
    {
    	 if(!select2Open)
    	 {
    	   select2Stmt = theConnection.prepareStatement(select2SQL);
    	   HandleCount.add();
    	   select2Open = true;
         }
         select2Stmt.setShort(1,tpaId);
         select2Stmt.setString(2,clientCd);
         // As with the account date range, no match gives one row of nulls, so both dates become
         // null.
         rs = select2Stmt.executeQuery();
         while(rs.next())
         {
          maxValuationEfctvDt = rs.getDate(1);
          minValuationEfctvDt = rs.getDate(2);
         }
    }
    
    /**
	 * @return returns the activeClaimCount
	 */
	public int getActiveClaimCount() 
	{
		return activeClaimCount;
	}

    /**
	 * @return Returns the maxAccountDt.
	 */
	public Date getMaxAccountDt() 
	{
		return maxAccountDt;
	}

	/**
	 * @return Returns the maxValuationEfctvDt.
	 */
	public Date getMaxValuationEfctvDt() 
	{
		return maxValuationEfctvDt;
	}

	/**
	 * @return Returns the minAccountDt.
	 */
	public Date getMinAccountDt() 
	{
		return minAccountDt;
	}

	/**
	 * @return Returns the minValuationEfctvDt.
	 */
	public Date getMinValuationEfctvDt() 
	{
		return minValuationEfctvDt;
	}

	/**
	 * Method retrieve.  This is included to match interface, but is not
	 * used as this class has no concept of the full object here
	 * @param rs as a ResultSet
	 */
	@Override
	protected void retrieve(ResultSet rs) {
		// This is not implemented in this class
	}
	
	/**
	 * Set connection to the database
	 * @param theConn as the database connection
	 */
	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	/** 
	 * Method update.  This is included to match interface, but is not
	 * used as this class has no concept of the full object here
	 */
	@Override
	public void update() {
		// This is not implemented in this class
	}

}
