package tpair1.cmpcls.grp3;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * This bean contains the sql code for the table TCLM_FINCL. It provides the 
 * utilities to get information from the table. 
 *
 */

public class ClmFinclAggregateBean extends SuperBean {

    private short tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private short caseSymbolNo;
	private Date symbolCreateDt;
	private Date valuationEfctvDt;
	private Date valuationXpiryDt;

	// Other fields used by this bean
	private Date symbolXpirDt;
	private Date finclValtnEffDt;
	private Date finclValtnXprDt;
	private BigDecimal indemnityValue;
	private BigDecimal medicalValue;
	private BigDecimal expenseValue;
	private BigDecimal recoveryValue;
	private BigDecimal texValue;
	private String statisticsTypeCd;
	
	private int inputSqn;
	private int draftBatchNo;
	
	private Connection theConnection;

	// Two statements are held in this class, one per query type.
	private PreparedStatement statement;
	private boolean statementPrep = false;
	/**
	 * The table aliases are clmFincl and clmSymbol. The where clause and join condition refer to
	 * them in lower case, which only works while the database treats these identifiers without
	 * regard to case.
	 */
	private String muControlSQL1 = 
						"Select sum(clmFincl.in_bi_ptd_am), " +
							"sum(clmFincl.md_pd_ptd_am), " +
							"sum(clmFincl.xpns_ptd_am), " +
							"sum(clmFincl.rcvry_to_dt_am), " +
							"sum(clmFincl.time_xpns_to_dt_am) " +
							"from tclm_fincl clmFincl, tclm_symbol clmSymbol ";

	private PreparedStatement statement2;
	private boolean statementPrep2 = false;
	private String muControlSQL2 = 
					"Select sum(in_bi_pcm_am), " +
							"sum(md_pd_pcm_am), " +
							"sum(xpns_pcm_am), " +
							"sum(rcvry_currnt_mo_am), " +
							"sum(time_xpns_pcm_am) " +
							"from tclm_fincl ";

	
	/**
	 * This method releases non-connection related resources.
	 * It closes the prepared statement.
	 */
	public void closeAllHandles()throws SQLException {
		// Only the first statement's flag is checked here, so statement2 is not closed by this
		// method.
		if (statementPrep) {
			statement.close();
			statementPrep = false;
		}
	}
	/**
	 * A SQL is constructed based on the delivered parameters and 
	 * the statement is prepared and executed. The selected 
	 * values are available through the getXxx() methods 
	 * defined below.
	 *
	 * @param queryNo The type of SQL to run, 1 or 2
	 * @exception SQLException is thrown in the event of a database error
	 * @return none
	 */

	public void findByMuControlSQL(int queryNo) throws SQLException {
		String sql = null;
				
		// For any queryNo other than 1 or 2, nothing runs and rs is left as it was.
		switch (queryNo){
			case 1:
				// The join condition begins with " AND", so it must come after the WHERE clause
				// and can only be appended when queryNo is 1.
				sql = muControlSQL1 + getWhereClause(queryNo) + getJoinCondition(queryNo);
				System.out.println(sql);
				// This statement is prepared again on every call with the full SQL text, because
				// the filter values are written into the SQL itself rather than bound.
				if (statementPrep) {
					statement.close();
				}
				statement = theConnection.prepareStatement(sql);
				statementPrep = true;
				// The result set is stored in the inherited rs field, where the base class reads
				// the rows through retrieve().
				rs = statement.executeQuery();
				break;

			case 2:
				sql = muControlSQL2 + getWhereClause(queryNo);
				// The second statement is prepared again on every call, so its SQL text carries
				// the current tpaId and inputSqn.
				if (statementPrep2) {
					statement2.close();
				}
				statement2 = theConnection.prepareStatement(sql);
				statementPrep2 = true;
				rs = statement2.executeQuery();
				break;
		}
	}

	
	/** 
	 * Return of the branch number.
	 *
	 *
	 * @param none
	 * @return String Branch number if provided.
	 */
	public String getBranchNo() throws SQLException {
		return branchNo;
	}
	
	/** 
	 * Return of the Case number.
	 *
	 *
	 * @param none
	 * @return String  Case number if provided.
	 */
	public String getCaseNo() throws SQLException {
		return caseNo;
	}

	/** 
	 * Return of the Case symbol number.
	 *
	 *
	 * @param none
	 * @return short The case symbol number (sec) if it is provided.
	 */
	public short getCaseSymbolNo() throws SQLException {
		return caseSymbolNo;
	}
	
	/** 
	 * Return of the client code.
	 *
	 *
	 * @param none
	 * @return String Client code if it is provided.
	 */
	public String getClientCd() throws SQLException {
		return clientCd;
	}
	
	/** 
	 * Return of the the draft batch number for the output.
	 *
	 *
	 * @param none
	 * @return int Draft batch number
	 */
	public int getDraftBatchNo() throws SQLException {
		return draftBatchNo;
	}
	
	
	/** 
	 * Return of the total expense value.
	 *
	 *
	 * @param none
	 * @return BigDecimal Total expense value 
	 */
	public BigDecimal getExpValue() throws SQLException {
		return expenseValue;
	}

	/** 
	 * Return the financial valuation effective date.
	 *
	 *
	 * @param none
	 * @return Date - Financial valuation effective date 
	 */
	public Date getFinclValtnEffDt() throws SQLException {
		return finclValtnEffDt;
	}
	
	/** 
	 * Return the financial valuation expiration date.
	 *
	 *
	 * @param none
	 * @return Date - Financial valuation expiration date 
	 */
	public Date getFinclValtnXprDt() throws SQLException {
		return finclValtnXprDt;
	}
	
	/** 
	 * Return the total indemnity value.
	 *
	 *
	 * @param none
	 * @return BigDecimal  Total indemnity payments for this valuation
	 */
	public BigDecimal getIndValue() throws SQLException {
		return indemnityValue;
	}

	/** 
	 * Return the input sequence number.
	 *
	 *
	 * @param none
	 * @return int Input sequence number
	 */
	public int getInputSqn() throws SQLException {
		return inputSqn;
	}
	
	/**
	 * The JOIN condition is dynamically generated from the parameter that the
	 * it is called with, indicating the type of SQL we are creating.
	 *
	 * @param queryNo The type of SQL; only 1 has a join condition
	 * @return String
	 */
	private String getJoinCondition(int queryNo) {

		// For any query type other than 1, this returns null, so callers must not append it.
		String joinCondition = null;
		switch (queryNo) {
			case 1 :
				// These six key columns pair each financial row with its own symbol row. The key
				// columns must stay in step with those tables.
				joinCondition = 
							" AND clmfincl.TPA_ID = clmsymbol.TPA_ID " + 
							"AND clmfincl.CLIENT_CD = clmsymbol.CLIENT_CD " +
							"AND clmfincl.BRANCH_NO = clmsymbol.BRANCH_NO " +
							"AND clmfincl.CASE_NO = clmsymbol.CASE_NO " +
							"AND clmfincl.CASE_SYMBOL_NO = clmsymbol.CASE_SYMBOL_NO " +
							"AND clmfincl.SYMBOL_CREATE_DT = clmsymbol.SYMBOL_CREATE_DT";
				break;

			default :
				break;
		}
		return joinCondition;

	}

	/** 
	 * Return the total medical value.
	 *
	 *
	 * @param none
	 * @return BigDecimal  Total medical payments for this valuation
	 */
	public BigDecimal getMedValue() throws SQLException {
		return medicalValue;
	}

	/**
	 * Returns an ORDER BY clause on the symbol keys. It is not appended
	 * to the SQL built in findByMuControlSQL.
	 *
	 * @param none
	 * @return String 
	 */
	private String getOrderByClause() {
		return " ORDER BY clmsymbol.TPA_ID, " + 
				 "clmsymbol.CLIENT_CD, " + 
				 "clmsymbol.BRANCH_NO, "+ 
				 "clmsymbol.CASE_NO, " + 
				 "clmsymbol.CASE_SYMBOL_NO";
	}

	/** 
	 * Return the total recovery value.
	 *
	 *
	 * @param none
	 * @return BigDecimal  Total recovery  for this valuation
	 */
	public BigDecimal getRecValue() throws SQLException {
		return recoveryValue;
	}

	/** 
	 * Return the symbol create date.
	 *
	 *
	 * @param none
	 * @return Date:  Symbol create date
	 */
	public Date getSymbolCreateDt() throws SQLException {
		return symbolCreateDt;
	}

	/** 
	 * Return the symbol expiration date.
	 *
	 *
	 * @param none
	 * @return Date:  Symbol expiration date
	 */
	public Date getSymbolXpirDt() throws SQLException {
		return symbolXpirDt;
	}
	
	/** 
	 * Return the total time expense value.
	 *
	 *
	 * @param none
	 * @return BigDecimal  Total time expense for this valuation
	 */
	public BigDecimal getTexValue() throws SQLException {
		return texValue;
	}

	
	/** 
	 * Return of the TPA id number.
	 *
	 *
	 * @param none
	 * @return short TPA Id number for a case
	 */
	public short getTpaId() throws SQLException {
		return tpaId;
	}
		
	/** 
	 * Return the valuation effective date.
	 *
	 *
	 * @param none
	 * @return Date: Valuation effective date
	 */
	public Date getValuationEfctvDt() throws SQLException {
		return valuationEfctvDt;
	}
	
	/** 
	 * Return the valuation expiration date.
	 *
	 *
	 * @param none
	 * @return Date: Valuation expiration date
	 */
	public Date getValuationXpiryDt() throws SQLException {
		return valuationXpiryDt;
	}
	
	/**
	 * The WHERE clause is dynamically generated from the parameter that the
	 * it is called with, indicating the type of SQL we are creating.
	 *
	 * @param queryNo The type of SQL, possible values 1, 2
	 * @return String
	 */
	private String getWhereClause(int queryNo) throws SQLException {
		// For any queryNo other than 1 or 2, this returns null. String concatenation would then
		// add the text "null" to the SQL.
		String whereClause = null;
		switch (queryNo) {
			case 1 :
				// Values are written straight into the SQL text. valuationEfctvDt must be set
				// before this is called, or toString() throws a NullPointerException. The same
				// date has to fall inside both the symbol validity range and the financial
				// valuation range. Each range includes its start date and excludes its end date.
				whereClause = 
					" WHERE clmfincl.TPA_ID = " + tpaId  
						+ " AND clmSymbol.TPA_ID = " + tpaId
						+ " AND " + "(clmsymbol.VALUATION_EFCTV_DT <= " + "'" +valuationEfctvDt.toString() + "'"
						+ " AND clmsymbol.VALUATION_XPIRY_DT > " + "'" + valuationEfctvDt.toString() + "'" 
						+ ")" + " AND " + "(clmfincl.FINCL_VALTN_EFF_DT <= " + "'" + valuationEfctvDt.toString() + "'"
						+ " AND clmfincl.FINCL_VALTN_XPR_DT > " + "'" + valuationEfctvDt.toString() + "'"
						+ ")";

				break;

			case 2 :
				// Query 2 filters only on TPA and input sequence; no join or date range applies.
				whereClause = 
						" WHERE TPA_ID = " + tpaId + " AND INPUT_SQN = " + inputSqn;
				break;

			default :
				break;
		}
		
	 
		return whereClause;
		// end WHERE clause.
	}
	
	/** 
	 * Hook for implementation of the "SuperBean" retrieve method.
	 *
	 * @param rs Result set currently positioned at the next row.
	 * @exception SQLException Thrown if getXxx() methods fail.
	 * @return none
	 */

	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		// The counter starts at 1 because JDBC result set columns are numbered from one.
		int sqlCnt = 1;
		// The five sums are read by position, so this order must match the select list of both
		// queries: indemnity, medical, expense, recovery, time expense. Each value is taken with a
		// scale of two decimal places.
		indemnityValue = rs.getBigDecimal (sqlCnt++, 2); 
		medicalValue = rs.getBigDecimal (sqlCnt++, 2);
		expenseValue = rs.getBigDecimal (sqlCnt++, 2);
		recoveryValue = rs.getBigDecimal (sqlCnt++, 2);
		texValue = rs.getBigDecimal (sqlCnt++, 2);
	}
	
	/**
	 * setBranchNo sets the branch number from the caller.
	 *
	 * @param par_branchNo String -> Branch No. from the caller
	 * @exception SQLException
	 */
	public void setBranchNo(String par_branchNo) throws SQLException {
		branchNo = par_branchNo;
	}
	
	/**
	 * setCaseNo sets the Case No. from the caller.
	 *
	 * @param par_caseNo String -> Case No. from the caller
	 * @exception SQLException
	 */
	public void setCaseNo(String par_caseNo) throws SQLException {
		caseNo = par_caseNo;
	}
	
	/**
	 * setCaseSymbolNo sets the Case Symbol No. from the caller.
	 *
	 * @param par_caseSymbolNo short -> Case Symbol No. from the caller
	 * @exception SQLException
	 */
	public void setCaseSymbolNo(short par_caseSymbolNo) throws SQLException {
		caseSymbolNo = par_caseSymbolNo;
	}
	
	/** 
	 * Hook for implementation of the "SuperBean" abstract method.
	 *
	 * @exception SQLException Thrown if database transaction fails.
	 * @return none
	 */
	@Override
	public void update() throws SQLException {
		// Nothing to update
	}
		
	/**
	 * setConnection sets the database connection.
	 *
	 * @param theConn Connection -> Database Connection 
	 * @exception SQLException
	 */
	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}
	
	/**
	 * setInputSqn sets the Input Sequence No. from the caller.
	 *
	 * @param par_inputSqn int -> Input Sequence No. 
	 * @exception SQLException
	 */
	public void setInputSqn(int par_inputSqn) throws SQLException {
		inputSqn = par_inputSqn;
	}
	
	/**
	 * setTpaId() sets the TPA ID from the caller.
	 *
	 * @param par_tpaId short -> TPA ID of a case 
	 * @exception SQLException
	 */
	public void setTpaId(short par_tpaId) throws SQLException {
		tpaId = par_tpaId;
	}	
	
	/**
	 * setValuationEfctvDt() sets the Valuation Effective
	 * Date for this case.
	 *
	 * @param par_valuationEfctvDt Date -> Valuation Effective Date
	 * @exception SQLException
	 */
	public void setValuationEfctvDt(Date par_valuationEfctvDt) throws SQLException {
		valuationEfctvDt = par_valuationEfctvDt;
	}
	
}
