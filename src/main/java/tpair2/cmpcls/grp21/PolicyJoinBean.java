/*
 * Builds and runs policy searches against TPOLICY, joining the program, client, contract, state
 * and major-class tables only when a filter needs them, and fills value objects from each result
 * row. searchPolicy and getMaxRowCount turn a PolicyFilter into SQL with the values written into
 * the text. findPolicy turns a ClaimFilter into SQL with ? placeholders and binds them afterwards.
 * All of these share the StringBuffers mainSqlClause and queryString, the inherited rs field, and
 * flags that tell retrieve which column groups the last query selected, so one query's rows must
 * be read before the next query is built. setConnection must be called first, because every
 * statement is prepared on the stored connection.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;
import tpair1.common.exception.MjcLobNotFoundException;
import tpair1.common.structures.ClaimFilter;
import tpair1.common.structures.PolicyFilter;

import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * One instance holds one query at a time: each search clears and rebuilds the shared buffers and
 * flags before running.
 */
public class PolicyJoinBean extends Super2Bean {
    /**
     * Value last returned by getMaxRowCount; if the count query yields no row, the previous value
     * is returned again.
     */
    private int maxRowCount;

    private Connection    theConnection;
    private PreparedStatement sqlStmt = null;
    

    /**
     * tpaClntTableNeeded stays true until constructQuery sees a TPA id, and false means retrieve
     * reads the client columns; coverageTypeCdSelected true means program columns follow the
     * policy columns.
     */
    private boolean
      tpaClntTableNeeded = true,
      coverageTypeCdSelected = false;

    /**
     * 1-based column cursor shared by the populate methods while one row is read, so each group of
     * columns starts where the previous group ended.
     */
    private int colNumber;
	
	/**
	 * True after findPolicy and false after searchPolicy; retrieve checks it to know whether
	 * program and client columns exist in the row.
	 */
	private boolean flagClaimFilter;
	
	/**
	 * Adds a POLICY_TYPE_CD placeholder; it must keep the same value between building the SQL and
	 * binding it, or the placeholder count will not match.
	 */
	private boolean polTypeFieldNeeded;
	
	/**
	 * The same three instances are refilled for every row, so a caller keeping one row's data must
	 * copy it before reading the next.
	 */
	private PolicyVO policyVO = new PolicyVO();
    private PolicyClientVO policyClientVO = new PolicyClientVO();
    private PolicyProgramVO policyProgramVO = new PolicyProgramVO();

    /*Strings used in creating Prepared Statements for Policy*/
	private String
	  policyColNames = PolicyVoPopulate.colNames,
	
	  policyPgmColNames = PolicyProgramVoPopulate.colNames,
	
	  policyCltColNames = "CLT.TPA_ID,"
                        + "CLT.CLIENT_CD,"
                        + "CLT.POLICY_NO,"
                        +         "CLT.POLICY_EFCTV_DT," 
                        +         "CLT.POL_SYSTEM_SRC_CD,"
                        +         "CLT.TXN_ENTRY_TS," 
                        +         "CLT.VALUATION_EFCTV_DT," 
                        +         "CLT.VALUATION_XPIRY_DT,"
                        +         "CLT.TXN_XPIRY_DT," 
                        +         "CLT.EXPIRATION_RSN_CD," 
                        +         "CLT.ACTIVE_SYSTEM_IN," 
                        +         "CLT.AUDIT_TRAIL_ID";

    /**
     * Policy type bound to the last placeholder when findPolicy is called with a type.
     */
    String policyType;
	
    /**
     * queryString holds only the filter predicates, and mainSqlClause the full statement that they
     * are appended to.
     */
    private StringBuffer
	  queryString = new StringBuffer(""),
	  mainSqlClause = new StringBuffer("");
		
	/**
	 * The program and client select parts start with a comma so they can follow the policy column
	 * list directly.
	 */
	private String
	  mainSelectClause = "SELECT " + policyColNames,
	  pgmSelectClause = ("," + policyPgmColNames),
	  clntSelectClause = ("," + policyCltColNames),
	  countSelectClause = "SELECT COUNT(*)";
	
	/**
	 * The aliases POL, PGM, CLT, CNTRCT and STATE declared here are the ones the filter predicates
	 * refer to.
	 */
	private String
	  mainFromClause = " FROM TPOLICY POL ",
	  pgmFromClause = ",TPOLICY_PROGRAM PGM ",
	  clntFromClause = ", TPOLICY_CLIENT CLT ",
	  cntrctFromClause = ", TCONTRACT CNTRCT ",
	  claimFilterStateFromClause = ", TPOLICY_STATE STATE ";
	
	/**
	 * The base condition keeps only active rows whose transaction expiry equals the default expiry
	 * constant; each join clause begins with AND so it can follow it.
	 */
	private String
	  defMainWhereClause = " WHERE POL.TXN_XPIRY_DT = " +
	  "'" + TpairConstants.DEFAULT_EXP_DATE + "'" + 
	  " AND POL.ACTIVE_SYSTEM_IN = 'Y'",
	
	  pgmWhereClause = " AND PGM.POLICY_NO = POL.POLICY_NO " +
	  "AND PGM.POLICY_EFCTV_DT = POL.POLICY_EFCTV_DT " + 
	  "AND PGM.ACTIVE_SYSTEM_IN = 'Y' " +
	  "AND PGM.TXN_XPIRY_DT = " + "'" + TpairConstants.DEFAULT_EXP_DATE + "'" + " ",
	
	  clntWhereClause = " AND CLT.POLICY_NO = POL.POLICY_NO " + 
	  "AND CLT.POLICY_EFCTV_DT = POL.POLICY_EFCTV_DT " +
	  "AND CLT.ACTIVE_SYSTEM_IN = 'Y' " +
	  "AND CLT.TXN_XPIRY_DT = " + "'" + TpairConstants.DEFAULT_EXP_DATE + "'" + " ",
	
	  cntrctWhereClause = " AND CNTRCT.CONTRACT_NO = POL.CONTRACT_NO " + 
	  "AND CNTRCT.CONTRACT_EFCTV_DT = POL.CONTRACT_EFCTV_DT " +
	  "AND CNTRCT.ACTIVE_SYSTEM_IN = 'Y' " +
	  "AND CNTRCT.TXN_XPIRY_DT = " + "'" + TpairConstants.DEFAULT_EXP_DATE + "'" + " ",

	  defOrderByClause = " ORDER BY POL.CONTRACT_EFCTV_DT, POL.LOB_CD, POL.POLICY_NO ",

	  readOnlyClause = " FOR READ ONLY";
	
	/*Strings used in creating Prepared Statements for ClaimFilters*/
	
	private String	claimFilterSelectClause = "SELECT " + policyColNames;
	
	/**
	 * Claim searches always join the client and contract tables, whatever the filter holds.
	 */
	private String 	defClaimFilterFromClause = " FROM TPOLICY POL, TPOLICY_CLIENT CLT, TCONTRACT CON ";
	
	private String defClaimFilterWhereClause = " WHERE POL.TXN_XPIRY_DT = '"
	  + TpairConstants.DEFAULT_EXP_DATE + "' AND POL.ACTIVE_SYSTEM_IN = 'Y' "
	  
      + "AND POL.POLICY_NO = CLT.POLICY_NO AND POL.POLICY_EFCTV_DT = CLT.POLICY_EFCTV_DT "
	  + "AND CLT.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' "
	  + "AND CLT.ACTIVE_SYSTEM_IN = 'Y' "
		  
	  + "AND CON.CONTRACT_NO = POL.CONTRACT_NO "
      + "AND CON.CONTRACT_EFCTV_DT=POL.CONTRACT_EFCTV_DT "
	  + "AND CON.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' "
	  + "AND CON.ACTIVE_SYSTEM_IN = 'Y' ";
		  
	/**
	 * Appended at the end of queryString, so nothing may be added to the filter after it.
	 */
	private String claimFilterOrderClause = " ORDER BY POL.POLICY_NO,POL.POLICY_EFCTV_DT ";
	
	/**
	 * Used when a major class code is given, adding TPOL_MJC and its join on policy number and
	 * effective date.
	 */
	private String claimFilterMjcFromClause = defClaimFilterFromClause
		  + ", TPOL_MJC POLMJC ";
	
	private String claimFilterMjcWhereClause = defClaimFilterWhereClause
	  + "AND POL.POLICY_NO = POLMJC.POLICY_NO "
	  + "AND POL.POLICY_EFCTV_DT = POLMJC.POLICY_EFCTV_DT ";
	
	
	/**
	 * Prepared statements keyed by their exact SQL text; claim queries with the same filter shape
	 * reuse one statement and only rebind values.
	 */
	private Hashtable
	    sqlQryHash = new Hashtable();

    /**
     * Statement of the last claim query; it comes from sqlQryHash and may be reused by later
     * calls.
     */
    private PreparedStatement prepStmt = null;

    /**
     * Checked only when a contract number is filtered without an account number.
     */
    private Date contractEfctvDt;

    /**
     * Closes the current result set and the statement from searchPolicy; cached claim statements
     * in sqlQryHash stay open for reuse.
     */
    public void closeQuery() throws Exception {
	    if (rs != null)
	       rs.close();
	    if (sqlStmt != null)
	       sqlStmt.close();
    }

    /* Doubles single quotes so a value cannot end its SQL string literal */
    private static String escapeSql(Object value) {
        // Example: the value AB'C becomes AB''C, so inside quotes it stays one literal.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Fills queryString with literal predicates for each set filter field; zero numbers and null
     * objects mean "no filter".
     */
    private void constructQuery(PolicyFilter policyFilter) {

       // Clear the filter clause and append the main where clause
       queryString.delete(0,queryString.length());
       // Appends the WHERE directly to mainSqlClause, so callers must add all FROM parts before
       // calling and append queryString afterwards.
       mainSqlClause.append(defMainWhereClause);
	
	   if (policyFilter.getPolicyNo() != 0) {
          queryString.append(" AND POL.POLICY_NO " +
						     "IN (" + policyFilter.getPolicyNo() + ") ");
	   }

	   if (policyFilter.getPtype() != null) {
          queryString.append(" AND POL.POLICY_TYPE_CD " +
           					 "= '" + escapeSql(policyFilter.getPtype()) + "' ");
	   }
	
	   if (policyFilter.getPolicyEfctvDt() != null) {
          queryString.append(" AND POL.POLICY_EFCTV_DT " +
          					 "= '" + policyFilter.getPolicyEfctvDt() + "' ");
       }
	
   	   if (policyFilter.getEntryDate() != null) {
          queryString.append(" AND Date(POL.TXN_ENTRY_TS) >= '" + policyFilter.getEntryDate() + "' ");
       }
	
	   if (policyFilter.getDivisionNo() != 0) {
          queryString.append(" AND POL.DIVISION_NO " +
       						 "IN (" + policyFilter.getDivisionNo() + ") ");
   	   }
	
	   // The account number is widened to a contract range by suffixing digits: account 123 gives
	   // CONTRACT_NO BETWEEN 12300 AND 12399.
	   if (policyFilter.getAccountNo() != 0) {
          queryString.append(" AND POL.CONTRACT_NO BETWEEN " +
          					 (policyFilter.getAccountNo() + "00" + " AND " + 
                              policyFilter.getAccountNo() + "99") + " ");
       }
       else if (policyFilter.getContractNo() != 0) {
            // Only reached with no account number; the stored contractEfctvDt then narrows it
            // further.
            queryString.append(" AND POL.CONTRACT_NO IN (" + 
							   policyFilter.getContractNo() + ") ");
            if (contractEfctvDt != null)
	           queryString.append(" AND POL.CONTRACT_EFCTV_DT = '" + contractEfctvDt + "' ");
       }

	
       // This is separate from the stored contractEfctvDt, so both may add a predicate.
       if (policyFilter.getContractEfctvDt() != null) {
           queryString.append(" AND POL.CONTRACT_EFCTV_DT = '" + policyFilter.getContractEfctvDt() + "' ");
       }
	
	   if (policyFilter.getLobCd() != null) {
          queryString.append(" AND POL.LOB_CD = '" + escapeSql(policyFilter.getLobCd()) + "' ");
       }
	
	   // Refers to PGM, so the caller must have joined TPOLICY_PROGRAM; both callers do when a
	   // coverage type is set.
	   if (policyFilter.getCoverageType() != null) {
           queryString.append(" AND PGM.COVERAGE_TYPE_CD = '" + 
		                      escapeSql(policyFilter.getCoverageType()) + "' ");
       }
	
	   // Refers to CNTRCT, which the callers join whenever a treaty number is set.
	   if (policyFilter.getTreatyNo() != null) {
           queryString.append(" AND CNTRCT.TREATY_NO = '" +
                              escapeSql(policyFilter.getTreatyNo()) + "' ");
       }
	
	   // The client code is used only together with a TPA id, and the flag change makes retrieve
	   // read the client columns.
	   if (policyFilter.getTpaId() != 0) {
           queryString.append(" AND CLT.TPA_ID = " + policyFilter.getTpaId());
           if ((policyFilter.getClientCd() != null) &&
               (!policyFilter.getClientCd().equals(""))) {
                queryString.append(" AND CLT.CLIENT_CD = '" + escapeSql(policyFilter.getClientCd()) + "' ");
           }
		   queryString.append(clntWhereClause);
  	       tpaClntTableNeeded = false;         
       }
	}

/**
 * Constructs the Query String
 * This query string is then appended to the main Sql clause
 * @param claimFilter ClaimFilter object
 */
private void constructQueryString(ClaimFilter claimFilter) throws Exception {
	
/* Build The where clause */
	
queryString.delete(0,queryString.length());

// Major class takes precedence over LOB, matching the choice createmainSqlClause makes for the
// FROM clause.
if (claimFilter.getMajorClassCd() != 0) {
    queryString.append(" AND POLMJC.MAJOR_CLASS_CD = ? ");
} else if (claimFilter.getLobCd() != null) {
           queryString.append(" AND POL.LOB_CD = ? ");
}

// Every ? appended here must be bound in the same order by setQueryValues; an accident date
// requires a non-null trigger code, since equals is called on it, and codes other than C or O add
// nothing.
if(claimFilter.getAccidentDate() != null){
     if(claimFilter.getCovgTrigCd().equals("C"))
     {
     	if (claimFilter.getReportDate() == null) {
			throw new Exception("Report Date Not Set for Claims Made Policy");
		}
		// Claims-made: accident date lies between retroactive and discovery dates, and report date
		// between policy start and discovery date; those four values fill the placeholders below.
		queryString.append(" AND POL.COVG_TRIGGER_CD = 'C' ");
		queryString.append(" AND POL.RETROACTIVE_DT <= ? ");
	    queryString.append(" AND POL.DISCOVERY_DT >=  ? ");	  
	    queryString.append(" AND POL.POLICY_EFCTV_DT <=  ? "); 
	    queryString.append(" AND POL.DISCOVERY_DT >=  ? ");
     }else if(claimFilter.getCovgTrigCd().equals("O")){    	
     	// Occurrence: the accident date must fall between policy effective and expiry dates, both
     	// bound to that date.
     	queryString.append(" AND POL.COVG_TRIGGER_CD = 'O' ");
	    queryString.append(" AND POL.POLICY_EFCTV_DT <= ? ");
	    queryString.append(" AND POL.POLICY_XPIRTN_DT >=  ? "); 
     }
}

if(claimFilter.getTpaId() != 0){
	queryString.append(" AND CLT.TPA_ID =  ? ");
}
  
// Three placeholders: client code, then the valuation date twice, so it falls in the client's
// valuation window.
if(claimFilter.getClientCode() != null){
	queryString.append(" AND CLT.CLIENT_CD =  ? ");
	queryString.append(" AND CLT.VALUATION_EFCTV_DT <= ? ");
	queryString.append(" AND CLT.VALUATION_XPIRY_DT > ? ");
}

// Needs STATE in FROM, which createmainSqlClause adds under the same condition.
if(claimFilter.getCovgState() != 0) {
	queryString.append(" AND POL.POLICY_NO = STATE.POLICY_NO ");
	queryString.append(" AND POL.POLICY_EFCTV_DT = STATE.POLICY_EFCTV_DT ");
	queryString.append(" AND STATE.TXN_XPIRY_DT = '9999-12-31' \t");
	queryString.append(" AND STATE.COVERED_IN = 'Y' ");
	queryString.append(" AND STATE.STATE_ID = ? ");
}

if(claimFilter.getAllStateIndicator()) {
	queryString.append(" AND POL.ALLSTATES_COVRD_IN = 'Y' ");
}

// Always the last placeholder, bound to policyType.
if (polTypeFieldNeeded) {
    queryString.append(" AND POL.POLICY_TYPE_CD = ? ");
}

queryString.append(claimFilterOrderClause);

}

     /**
      * Starts a claim query: selects policy columns only, picks the major-class or LOB table set,
      * and adds TPOLICY_STATE when a state is filtered.
      */
     private void createmainSqlClause(ClaimFilter claimFilter) throws SQLException,Exception {
	    	
	  flagClaimFilter = true;
	  mainSqlClause.delete(0,mainSqlClause.length());
		
      if (claimFilter.getMajorClassCd() > 0){
        	
          mainSqlClause.append(claimFilterSelectClause);				
		  mainSqlClause.append(claimFilterMjcFromClause);
		  
		  if (claimFilter.getCovgState() != 0) {
			  mainSqlClause.append(claimFilterStateFromClause); 
		  }
		  
          mainSqlClause.append(claimFilterMjcWhereClause);					
      }else if (claimFilter.getLobCd() != null){
                   
    	    mainSqlClause.append(claimFilterSelectClause);
			mainSqlClause.append(defClaimFilterFromClause);
			
			if (claimFilter.getCovgState() != 0) {
			    mainSqlClause.append(claimFilterStateFromClause); 
			}
			
			mainSqlClause.append(defClaimFilterWhereClause); 
      }else{
              // A claim search needs either a major class or a LOB code.
              throw new MjcLobNotFoundException("MJC-LOB NOT FOUND");
      }
   }


	/**
	 * Runs the claim query without a policy type condition.
	 */
	public void findPolicy(ClaimFilter claimFilter) throws SQLException,Exception {
	
	   findPolicy(claimFilter, false);

     }
	
	/**
	 * Stores the type first so setQueryValues can bind it.
	 */
	public void findPolicy(ClaimFilter claimFilter, String paramPolicyType) throws SQLException,Exception {
		
		policyType = paramPolicyType;
	   findPolicy(claimFilter, true);
	
  }
	
	/**
	 * Searches for the Policy
	 * @param claimFilter ClaimFilter object
	 */
	private void findPolicy(ClaimFilter claimFilter, boolean polType) throws SQLException,Exception {
		
    // Must run first: it clears mainSqlClause and sets flagClaimFilter, and the flag below must be
    // set before both the build and the bind steps read it.
    createmainSqlClause(claimFilter);
    polTypeFieldNeeded = polType;
    constructQueryString(claimFilter);
    mainSqlClause.append(queryString);
    mainSqlClause.append(readOnlyClause);
    // Reuses a cached statement when the same SQL text was prepared before.
    prepStmt = getPrepStatement();
    setQueryValues(prepStmt,claimFilter);
    // The result sits in the rs field; its rows are read through retrieve.
    rs = prepStmt.executeQuery();
	     
  }

/**
 * Counts rows for the same filter as searchPolicy, with the same joins but no ordering.
 */
public int getMaxRowCount(PolicyFilter policyFilter) throws Exception
{
	mainSqlClause.delete(0,mainSqlClause.length());
	mainSqlClause.append(countSelectClause);
	
	mainSqlClause.append(mainFromClause);
	
	if (policyFilter.getCoverageType() != null) {
    	mainSqlClause.append(pgmFromClause);
	    coverageTypeCdSelected = true;          
	}
	
	  if (policyFilter.getTpaId() != 0) {
          mainSqlClause.append(clntFromClause);
      }
	
  	  if (policyFilter.getTreatyNo() != null) {
          mainSqlClause.append(cntrctFromClause);
      }
      
    // Adds the WHERE after the FROM parts; the join conditions follow the filter predicates.
    constructQuery(policyFilter);
    
    mainSqlClause.append(queryString);
    
	if (policyFilter.getCoverageType() != null) {
        mainSqlClause.append(pgmWhereClause);
	}
	
	if (policyFilter.getTpaId() != 0) {
        mainSqlClause.append(clntWhereClause);
    }
    
    if (policyFilter.getTreatyNo() != null) {
        mainSqlClause.append(cntrctWhereClause);
    }
    
    sqlStmt = super.createPreparedStatement(theConnection,
                                      mainSqlClause.toString());
    rs = sqlStmt.executeQuery();
    // COUNT(*) returns one row, so the loop leaves that count in maxRowCount.
    while(rs.next())
	    maxRowCount = rs.getInt(1);
    // The result set and statement are closed here, so the count query leaves nothing open.
    rs.close();
    sqlStmt.close();
    return maxRowCount;
}

    public PolicyClientVO getPolicyClientVO() {
        return policyClientVO;
    }

    public PolicyProgramVO getPolicyProgramVO() {
	    return policyProgramVO;	
    }

    public PolicyVO getPolicyVO() {
        return policyVO;
    }
	
/**
 * Looks up the current mainSqlClause text in sqlQryHash and prepares and stores it only on a miss.
 */
private PreparedStatement getPrepStatement() throws Exception{
    PreparedStatement prepStatement;
	
    if (sqlQryHash.get(mainSqlClause.toString()) != null){
        prepStatement = (PreparedStatement)sqlQryHash.get(mainSqlClause.toString());
    }else {
    	    prepStatement = theConnection.prepareStatement(mainSqlClause.toString());
    	    sqlQryHash.put(mainSqlClause.toString(),prepStatement);
    	}
    return prepStatement;
}	

    public boolean isCoverageTypeCdSelected() {
	    return coverageTypeCdSelected;
    }

    public boolean isTpaClntTableNeeded() {
	    return tpaClntTableNeeded;
    }
	
	/**
	 * Reads the twelve client columns in the order of policyCltColNames, starting at colNumber.
	 */
	private void populatePolicyClientVO() throws SQLException {
        policyClientVO.setTpaId(rs.getShort(colNumber++));
        policyClientVO.setClientCd(rs.getString(colNumber++));
        policyClientVO.setPolicyNo(rs.getInt(colNumber++));
        policyClientVO.setPolicyEfctvDt(rs.getDate(colNumber++));
        policyClientVO.setPolSystemSrcCd(rs.getString(colNumber++));
        policyClientVO.setTxnEntryTs(rs.getTimestamp(colNumber++));
        policyClientVO.setValuationEfctvDt(rs.getDate(colNumber++));
        policyClientVO.setValuationXpiryDt(rs.getDate(colNumber++));
        policyClientVO.setTxnXpiryDt(rs.getDate(colNumber++));
        policyClientVO.setExpirationRsnCd(rs.getString(colNumber++));
        policyClientVO.setActiveSystemIn(rs.getString(colNumber++));
        policyClientVO.setAuditTrailId(rs.getInt(colNumber++));
    }

	private void populatePolicyProgramVO() throws SQLException {
        // Continues from where the policy columns ended and keeps the next free column.
        colNumber = PolicyProgramVoPopulate.populateVO(rs, policyProgramVO,
                colNumber);
    }

    private void populatePolicyVO() throws SQLException {
        // Policy columns always come first in the select list, so reading starts at column 1.
        colNumber = PolicyVoPopulate.populateVO(rs, policyVO, 1);
	}

	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		
	    // Fills the value objects from the current row of the rs field set by the last query.
	    populatePolicyVO();
	    // After findPolicy, flagClaimFilter is true and the claim query selects policy
	    // columns only, so the program and client values are not read.
	    if(!flagClaimFilter) {  
		    // Program columns come before client columns, matching the order the select clauses
		    // were appended.
		    if (isCoverageTypeCdSelected()) {
		        populatePolicyProgramVO(); 
		    }
		
		    if (!isTpaClntTableNeeded()) {
		        populatePolicyClientVO();
		    }
        }
      
	}

	/**
	 * Builds the full literal-SQL search, adding each optional table to the select, FROM and WHERE
	 * parts under the same filter condition so columns, aliases and joins stay aligned.
	 */
	public void searchPolicy(PolicyFilter policyFilter) throws SQLException,Exception {
	
       mainSqlClause.delete(0,mainSqlClause.length());
       mainSqlClause.append(mainSelectClause);
       // Resets the flags so retrieve does not read column groups selected by an earlier query.
       flagClaimFilter = false;
       coverageTypeCdSelected = false;
       tpaClntTableNeeded = true;
	
	   if (policyFilter.getCoverageType() != null) {
	       mainSqlClause.append(pgmSelectClause);
           coverageTypeCdSelected = true;          
       }
	
	   // The client flag itself is cleared later by constructQuery, under the same TPA id
	   // condition.
	   if (policyFilter.getTpaId() != 0) {
           mainSqlClause.append(clntSelectClause);
       }
	
       mainSqlClause.append(mainFromClause);
	
	   if (policyFilter.getCoverageType() != null) {
           mainSqlClause.append(pgmFromClause);
       }
	
	   if (policyFilter.getTpaId() != 0) {
           mainSqlClause.append(clntFromClause);
       }
	
	   if (policyFilter.getTreatyNo() != null) {
           mainSqlClause.append(cntrctFromClause);
       }
      
       constructQuery(policyFilter);
       mainSqlClause.append(queryString);
	
	   if (policyFilter.getCoverageType() != null) {
           mainSqlClause.append(pgmWhereClause);
       }
	
	   if (policyFilter.getTpaId() != 0) {
           mainSqlClause.append(clntWhereClause);
       }
	
	   if (policyFilter.getTreatyNo() != null) {
           mainSqlClause.append(cntrctWhereClause);
       }
	
	   // Ordered by contract date, LOB and policy number, then marked read-only.
	   mainSqlClause.append(defOrderByClause);
       mainSqlClause.append(readOnlyClause);
	   
	   // Kept in sqlStmt so closeQuery can close it after the rows are read.
	   sqlStmt = super.createPreparedStatement(theConnection,
                                         mainSqlClause.toString());
	   rs = sqlStmt.executeQuery();
	   
	}   
	
	/**
	 * Must be called before any query, since every statement is prepared on this connection.
	 */
	public void setConnection(Connection theConn) throws SQLException {
        theConnection = theConn;
    } 

/**
 * Binds values in the order constructQueryString added placeholders; columnNo is pre-incremented,
 * so the first bind is 1. Example: major class, occurrence trigger and TPA id bind positions 1 to
 * 4.
 */
private void setQueryValues(PreparedStatement prepStmt,ClaimFilter claimFilter) throws Exception{
	
	int 
	    columnNo = 0;
	
	if (claimFilter.getMajorClassCd() != 0) {
	    prepStmt.setShort(++columnNo,claimFilter.getMajorClassCd());
	}else if(claimFilter.getLobCd() != null){
	           prepStmt.setString(++columnNo,claimFilter.getLobCd());
    }

    if (claimFilter.getAccidentDate() != null) {
        if(claimFilter.getCovgTrigCd().equals("C")){
            if (claimFilter.getReportDate() == null) {
                throw new Exception("Report Date Not Set for Claims Made Policy");
            }
	    // Accident date fills the retroactive and discovery checks, report date the effective and
	    // discovery checks.
	    prepStmt.setDate(++columnNo,claimFilter.getAccidentDate());
	    prepStmt.setDate(++columnNo,claimFilter.getAccidentDate());
	    prepStmt.setDate(++columnNo,claimFilter.getReportDate());
	    prepStmt.setDate(++columnNo,claimFilter.getReportDate());
        }else if(claimFilter.getCovgTrigCd().equals("O")){
                 prepStmt.setDate(++columnNo,claimFilter.getAccidentDate());
                 prepStmt.setDate(++columnNo,claimFilter.getAccidentDate());  
        }
    }
    
    if(claimFilter.getTpaId() != 0){
    	prepStmt.setInt(++columnNo,claimFilter.getTpaId());
    }
				
    if(claimFilter.getClientCode() != null){
    	prepStmt.setString(++columnNo,claimFilter.getClientCode());
		// The valuation date is bound twice, for the lower and upper bounds of the valuation
		// window.
		prepStmt.setDate(++columnNo,claimFilter.getValuationEfctvDt());
	    prepStmt.setDate(++columnNo,claimFilter.getValuationEfctvDt());
    } 
	
	if(claimFilter.getCovgState() != 0){
		prepStmt.setShort(++columnNo,claimFilter.getCovgState());	
	}
	
	// Uses the same flag as the build step, so the last placeholder exists exactly when this binds
	// it.
	if (polTypeFieldNeeded) {
	    prepStmt.setString(++columnNo, policyType);
    }

		
}	

	/**
	 * searchPolicy resets this flag, so a value set here holds only until the next search.
	 */
	public void setTpaClntTableNeeded(boolean newTpaClntTableNeeded) {
	    tpaClntTableNeeded = newTpaClntTableNeeded;
    }

	/**
	* Required by the super bean; does nothing here.
    */
    @Override
    public void update() throws SQLException {
    }

    /**
     * Set before searchPolicy or getMaxRowCount to narrow a contract number search to one
     * effective date.
     */
    public void setContractEfctvDt(Date newContractEfctvDt) {
        contractEfctvDt = newContractEfctvDt;
    }
      
}
