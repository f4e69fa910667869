/*
 * Builds and runs a filtered SELECT over the TCLM_POL_SPLIT_FIN table and copies each fetched row
 * into one reusable key object and one reusable value object. findClaim asks createMainSql for the
 * SELECT/FROM head and asks constructQueryString for the WHERE conditions, then appends a fixed
 * ORDER BY. It gets a prepared statement from a cache keyed by the SQL text and binds the filter
 * values with setQueryValues before executing. constructQueryString and setQueryValues walk the
 * filter in the same branch order, so the placeholders one writes and the other fills line up one
 * for one.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;
import tpair1.common.structures.ClmPolSplitFinFilter;

import tpair2.entityvo.grp24.ClmPolSplitFinPK;
import tpair2.entityvo.grp24.ClmPolSplitFinVO;

public class ClmPolSplitFinJoinSearchBean extends Super2ReadBean
{

	private Connection               theConnection;
	/**
	 * Holds only the WHERE conditions; constructQueryString empties it first, so each search
	 * starts from nothing.
	 */
	private StringBuffer pm_sbAppSetupCalcQueryString = new StringBuffer("");
	/**
	 * Holds the full statement text, which is also the cache key in sqlQryHash; createMainSql
	 * empties it before rebuilding.
	 */
	private StringBuffer pm_sbAppSetupCalcSqlClause = new StringBuffer("");
	private ClmPolSplitFinPK           clmPolSplitFinPK;
	private ClmPolSplitFinVO           clmPolSplitFinVO;

	/**
	 * retrieve reads these 24 columns by position: the first 12 go to the key object and the last
	 * 12 go to the value object. Adding or moving a column means changing retrieve in step.
	 */
	private   String                      defColNames = "CPSF.TPA_ID, CPSF.CLIENT_CD, CPSF.BRANCH_NO, CPSF.CASE_NO, " +
		                                                "CPSF.POLICY_NO, CPSF.POLICY_EFCTV_DT, CPSF.CALC_TYPE_CD, CPSF.SPLIT_LAYER_ID, " +
		                                                "CPSF.SPLIT_COMPONENT_ID, CPSF.FINCL_VALTN_EFF_DT, "+
		                                                "CPSF.RECORD_SRC_CD, CPSF.TXN_ENTRY_TS, CPSF.SPLTLS_PRC_STAT_CD, "+
		                                                "CPSF.LOSS_PTD_AM, CPSF.EXP_PTD_AM, CPSF.LOSS_PCM_AM, CPSF.EXP_PCM_AM, " +
		                                                "CPSF.LOSS_OS_AM, CPSF.EXP_OS_AM, CPSF.FINCL_VALTN_XPR_DT, "+
		                                                "CPSF.TXN_XPIRY_DT, CPSF.EXPIRATION_RSN_CD, CPSF.AUDIT_TRAIL_ID, ACTIVE_REC_SRC_IN";

	private   String                      defSelectClause = "SELECT " + defColNames;

	private   String                      defFromClause = " FROM TCLM_POL_SPLIT_FIN CPSF ";

	private   String                      defWhereClause = " WHERE ";
	/**
	 * Rows come back grouped by TPA, client, branch and case, then ordered by valuation effective
	 * date and entry timestamp.
	 */
	private   String                      defOrderByClause = " ORDER BY CPSF.TPA_ID, CPSF.CLIENT_CD, CPSF.BRANCH_NO, CPSF.CASE_NO, " +
		                                                    " CPSF.FINCL_VALTN_EFF_DT, CPSF.TXN_ENTRY_TS";

	private   PreparedStatement   prepStmt = null;
	/**
	 * Maps each distinct SQL text to the PreparedStatement made for it, for the life of this bean.
	 * Filters that produce the same text share one statement and only rebind values.
	 */
	private   Hashtable           sqlQryHash = new Hashtable();
	private   ClmPolSplitFinFilter   pm_clmPolSplitFinFilter;
	private   boolean             prepareQuery;
	/**
	 * Scratch buffer that prepareQuestionMarks empties and reuses on each call.
	 */
	StringBuffer strBuffer = new StringBuffer();

	/**
	 * The key and value objects are created once here and refilled by every retrieve call.
	 */
	public ClmPolSplitFinJoinSearchBean(Connection connection)
	{
		theConnection = connection;
		clmPolSplitFinPK = new ClmPolSplitFinPK();
		clmPolSplitFinVO = new ClmPolSplitFinVO();
	}

	/**
	 * Picks one primary selector in fixed precedence: TPA id, then policy number, then contract
	 * number, then account number; a filter with none of these throws. Under a TPA id, a client
	 * code range or single code wins over a client code list, and the list wins over a policy
	 * range or single policy. It then adds at most one valuation-date condition, a record-source
	 * condition, one condition per non-null optional code, and the fixed transaction-expiry test.
	 */
	private void constructQueryString(ClmPolSplitFinFilter clmPolSplitFinFilter) throws Exception
	{
		pm_sbAppSetupCalcQueryString.delete(0, pm_sbAppSetupCalcQueryString.length());
		if (clmPolSplitFinFilter.getTpaId() != 0)
		{
			pm_sbAppSetupCalcQueryString.append(" CPSF.TPA_ID  = ? ");
			// A from-code with no to-code gives an equality test; a to-code alone is ignored
			// because the from-code is checked first.
			if (clmPolSplitFinFilter.getClientCdFrom() != null)
			{
				if (clmPolSplitFinFilter.getClientCdTo() != null)
					pm_sbAppSetupCalcQueryString.append(" AND CPSF.CLIENT_CD  BETWEEN ? AND ? ");
				else
					pm_sbAppSetupCalcQueryString.append(" AND CPSF.CLIENT_CD = ? ");
			}
			else if (clmPolSplitFinFilter.getClientCdList() != null &&
			         clmPolSplitFinFilter.getClientCdList().hasNext())
			{
				// Guarded by hasNext, so prepareQuestionMarks never sees an empty list; three
				// codes give " IN (  ?, ?, ?  )".
				pm_sbAppSetupCalcQueryString.append(" AND CPSF.CLIENT_CD IN ( " + 
											   				prepareQuestionMarks(clmPolSplitFinFilter.getClientCdList()) + " )");
			}	
			else if (clmPolSplitFinFilter.getPolicyFrom() != 0)
			{
				if (clmPolSplitFinFilter.getPolicyNoTo() != 0)
					pm_sbAppSetupCalcQueryString.append(" AND CPSF.POLICY_NO BETWEEN ? AND ? ");
				else {
                    pm_sbAppSetupCalcQueryString.append(" AND CPSF.POLICY_NO = ? ");
                    // A single policy number is matched only together with its effective date;
                    // without the date the search throws instead of running.
                    if (clmPolSplitFinFilter.getPolicyEffDt() == null)
                        throw new Exception("Policy Effective Date Not Supplied for Policy No: " + clmPolSplitFinFilter.getPolicyFrom());

                    pm_sbAppSetupCalcQueryString.append(" AND CPSF.POLICY_EFCTV_DT = ? ");
                }
			}
		}
		else if (clmPolSplitFinFilter.getPolicyNo() != 0)
		{
			pm_sbAppSetupCalcQueryString.append(" CPSF.POLICY_NO = ? ");
			if (clmPolSplitFinFilter.getPolicyEffDt() == null)
				throw new Exception("Policy Effective Date Not Supplied for Policy No: " + clmPolSplitFinFilter.getPolicyNo());

			pm_sbAppSetupCalcQueryString.append(" AND CPSF.POLICY_EFCTV_DT = ? ");
		}	
		else if (clmPolSplitFinFilter.getContractNo() != 0)
		{
			// The contract and account paths refer to the POL and CONT aliases, which
			// createMainSql adds to the FROM list for the same filter states.
			if (clmPolSplitFinFilter.getContractEffDt() == null)
				throw new Exception(" Contract Effective Date for the Contract No " +
									  clmPolSplitFinFilter.getContractNo() + " is not set");				

			pm_sbAppSetupCalcQueryString.append(" POL.CONTRACT_NO = ? ");
			pm_sbAppSetupCalcQueryString.append(" AND POL.CONTRACT_EFCTV_DT= ? ");
			// Only policy rows whose transaction expiry equals the default expiry date are joined;
			// the date goes into the text as a literal, so it takes no placeholder.
			pm_sbAppSetupCalcQueryString.append(" AND POL.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'");
			pm_sbAppSetupCalcQueryString.append(" AND CPSF.POLICY_NO = POL.POLICY_NO");	
			pm_sbAppSetupCalcQueryString.append(" AND CPSF.POLICY_EFCTV_DT = POL.POLICY_EFCTV_DT");	
		}
		else if (clmPolSplitFinFilter.getAccountNo() != 0)
		{
			if (clmPolSplitFinFilter.getQuadNo() == 0)
				throw new Exception(" Quadrant Number for the Account No " + clmPolSplitFinFilter.getAccountNo() + " is not set");				
			pm_sbAppSetupCalcQueryString.append(" CONT.ACCOUNT_NO = ? ");
			pm_sbAppSetupCalcQueryString.append(" AND CONT.QUAD_NO = ? ");
			pm_sbAppSetupCalcQueryString.append(" AND POL.CONTRACT_NO = CONT.CONTRACT_NO ");	
			pm_sbAppSetupCalcQueryString.append(" AND POL.CONTRACT_EFCTV_DT= CONT.CONTRACT_EFCTV_DT ");	
			pm_sbAppSetupCalcQueryString.append(" AND POL.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'");
			pm_sbAppSetupCalcQueryString.append(" AND CPSF.POLICY_NO = POL.POLICY_NO");	
			pm_sbAppSetupCalcQueryString.append(" AND CPSF.POLICY_EFCTV_DT = POL.POLICY_EFCTV_DT");	
		}
		else
			throw new Exception(" Policy Claim Split Financial details is not available ");

		// An as-of date D selects rows valid on D (effective on or before D and expiring after it)
		// and uses two placeholders. With no date and history off, only rows with the default
		// valuation expiry date are kept; with history on, no date condition is added.
		if (clmPolSplitFinFilter.getAsOfFinclValtnEffDt() != null)
			pm_sbAppSetupCalcQueryString.append(" AND CPSF.FINCL_VALTN_EFF_DT <= ? AND CPSF.FINCL_VALTN_XPR_DT > ? ");
		else if (clmPolSplitFinFilter.getForFinclValtnEffDt() != null)
			pm_sbAppSetupCalcQueryString.append(" AND CPSF.FINCL_VALTN_EFF_DT = ? ");
		else if (clmPolSplitFinFilter.getFinclValtnExpDt() != null)
			pm_sbAppSetupCalcQueryString.append(" AND CPSF.FINCL_VALTN_XPR_DT = ? ");
		else if (!clmPolSplitFinFilter.isHistoryIndicator())
			pm_sbAppSetupCalcQueryString.append(" AND CPSF.FINCL_VALTN_XPR_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ");

		// Without an explicit record source, only rows flagged as the active source are returned.
		if (clmPolSplitFinFilter.getRecordSrcCd() != null)
			pm_sbAppSetupCalcQueryString.append(" AND CPSF.RECORD_SRC_CD = ? ");
		else
			pm_sbAppSetupCalcQueryString.append(" AND CPSF.ACTIVE_REC_SRC_IN = 'Y' ");

		if (clmPolSplitFinFilter.getCalcTypeCd() != null)
			pm_sbAppSetupCalcQueryString.append(" AND CPSF.CALC_TYPE_CD = ? ");

		if (clmPolSplitFinFilter.getSplitLayerId() != null)
			pm_sbAppSetupCalcQueryString.append(" AND CPSF.SPLIT_LAYER_ID = ? ");

		if (clmPolSplitFinFilter.getSplitCompId() != null)
			pm_sbAppSetupCalcQueryString.append(" AND CPSF.SPLIT_COMPONENT_ID = ? ");

		if (clmPolSplitFinFilter.getSplitlsPrcStatCd() != null)
			pm_sbAppSetupCalcQueryString.append(" AND CPSF.SPLTLS_PRC_STAT_CD = ? ");

		if (clmPolSplitFinFilter.getBranchNo() != null)
			pm_sbAppSetupCalcQueryString.append(" AND CPSF.BRANCH_NO = ? ");

		if (clmPolSplitFinFilter.getCaseNo() != null)
			pm_sbAppSetupCalcQueryString.append(" AND CPSF.CASE_NO = ? ");
	
		// Appended for every filter, so every result is limited to rows carrying the default
		// transaction expiry date.
		pm_sbAppSetupCalcQueryString.append(" AND CPSF.TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'");
	}	

	/**
	 * Writes the SELECT list, the CPSF table and the WHERE keyword. Extra tables follow the same
	 * precedence as constructQueryString: a contract number with no TPA id or policy number adds
	 * TPOLICY, and an account number in that case adds TPOLICY and TCONTRACT.
	 */
	private void createMainSql(ClmPolSplitFinFilter clmPolSplitFinFilter)
	{
		pm_sbAppSetupCalcSqlClause.delete(0, pm_sbAppSetupCalcSqlClause.length());
		pm_sbAppSetupCalcSqlClause.append(defSelectClause);	
		pm_sbAppSetupCalcSqlClause.append(defFromClause);	
		if (clmPolSplitFinFilter.getTpaId() == 0 && clmPolSplitFinFilter.getPolicyNo() == 0 &&
		    clmPolSplitFinFilter.getContractNo() != 0)
			pm_sbAppSetupCalcSqlClause.append(" , TPOLICY POL");
		else if (clmPolSplitFinFilter.getTpaId() == 0 && clmPolSplitFinFilter.getPolicyNo() == 0 &&
		         clmPolSplitFinFilter.getAccountNo() != 0)
			pm_sbAppSetupCalcSqlClause.append(" , TPOLICY POL, TCONTRACT CONT");

		pm_sbAppSetupCalcSqlClause.append(defWhereClause);
	}	

	/**
	 * Rebuilds the SQL on every call, so any filter shape works, and assigns the executed query's
	 * ResultSet to rs. An exception from constructQueryString stops the search before any
	 * statement is prepared.
	 */
	public void findClaim(ClmPolSplitFinFilter clmPolSplitFinFilter) throws Exception
	{
		createMainSql(clmPolSplitFinFilter);
		constructQueryString(clmPolSplitFinFilter);
		pm_sbAppSetupCalcSqlClause.append(pm_sbAppSetupCalcQueryString);
		pm_sbAppSetupCalcSqlClause.append(defOrderByClause);
		prepStmt = getPrepStatement();
		setQueryValues(prepStmt, clmPolSplitFinFilter);
		rs = prepStmt.executeQuery();
	}

	/**
	 * Returns the single value object that retrieve refills on each row, so a caller that keeps
	 * rows must copy the values before the next call.
	 */
	public ClmPolSplitFinVO getClmPolSplitFinVO()
	{
		return clmPolSplitFinVO;
	}

	// Reuses a cached statement for an identical SQL text
	private PreparedStatement getPrepStatement() throws Exception
	{
		PreparedStatement preparedStmt = null;

		// On a hit the earlier statement is returned unchanged, and setQueryValues then overwrites
		// its parameters in order.
		if(sqlQryHash.get(pm_sbAppSetupCalcSqlClause.toString()) != null)
			preparedStmt = (PreparedStatement)sqlQryHash.get(pm_sbAppSetupCalcSqlClause.toString());
		else
		{
			preparedStmt= theConnection.prepareStatement(pm_sbAppSetupCalcSqlClause.toString());
			sqlQryHash.put(pm_sbAppSetupCalcSqlClause.toString(),preparedStmt);
		}
		return preparedStmt;
	}

	/**
	 * Reads the current row by position in defColNames order, from column 1 to column 24. The same
	 * key and value instances are overwritten for every row.
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException
	{
		int columnNo = 0;
		ClmPolSplitFinPK clmPolSplitFinPK = this.clmPolSplitFinPK;
		clmPolSplitFinPK.setTpaId(rs.getShort(++columnNo));
        clmPolSplitFinPK.setClientCd(rs.getString(++columnNo));
        clmPolSplitFinPK.setBranchNo(rs.getString(++columnNo));
        clmPolSplitFinPK.setCaseNo(rs.getString(++columnNo));
        clmPolSplitFinPK.setPolicyNo(rs.getInt(++columnNo));
        clmPolSplitFinPK.setPolicyEfctvDt(rs.getDate(++columnNo));
        clmPolSplitFinPK.setCalcTypeCd(rs.getString(++columnNo));
        clmPolSplitFinPK.setSplitLayerId(rs.getString(++columnNo));
        clmPolSplitFinPK.setSplitComponentId(rs.getString(++columnNo));
        clmPolSplitFinPK.setFinclValtnEffDt(rs.getDate(++columnNo));
        clmPolSplitFinPK.setRecordSrcCd(rs.getString(++columnNo));
        clmPolSplitFinPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
        // The key is attached to the value object before the value columns are read; both are the
        // instances made in the constructor.
        clmPolSplitFinVO.setClmPolSplitFinPK(clmPolSplitFinPK);
        ClmPolSplitFinVO clmPolSplitFinVO = this.clmPolSplitFinVO;
        clmPolSplitFinVO.setSpltlsPrcStatCd(rs.getString(++columnNo));
        clmPolSplitFinVO.setLossPtdAm(rs.getDouble(++columnNo));
        clmPolSplitFinVO.setExpPtdAm(rs.getDouble(++columnNo));
        clmPolSplitFinVO.setLossPcmAm(rs.getDouble(++columnNo));
        clmPolSplitFinVO.setExpPcmAm(rs.getDouble(++columnNo));
        clmPolSplitFinVO.setLossOsAm(rs.getDouble(++columnNo));
        clmPolSplitFinVO.setExpOsAm(rs.getDouble(++columnNo));
        clmPolSplitFinVO.setFinclValtnXprDt(rs.getDate(++columnNo));
        clmPolSplitFinVO.setTxnXpiryDt(rs.getDate(++columnNo));
        clmPolSplitFinVO.setExpirationRsnCd(rs.getString(++columnNo));
        clmPolSplitFinVO.setAuditTrailId(rs.getInt(++columnNo));
        clmPolSplitFinVO.setActiveRecSrcCdIn(rs.getString(++columnNo));
    }

    /**
     * Binds values in the order constructQueryString wrote placeholders, counting from 1 in
     * columnNo. Example: TPA id 5, client codes "A" to "B" and calc type "X", with no dates, no
     * record source and history off, gives TPA_ID = ?, BETWEEN ? AND ?, two literal tests, then
     * CALC_TYPE_CD = ?. Positions 1 to 4 therefore get 5, "A", "B" and "X". Any new condition with
     * a placeholder must be bound here at the same point.
     */
    private void setQueryValues(PreparedStatement prepStmt, ClmPolSplitFinFilter clmPolSplitFinFilter) throws Exception
	{
		int columnNo = 0;
		if (clmPolSplitFinFilter.getTpaId() != 0)
		{
			prepStmt.setShort(++columnNo, clmPolSplitFinFilter.getTpaId());
			if (clmPolSplitFinFilter.getClientCdFrom() != null)
			{
				prepStmt.setString(++columnNo, clmPolSplitFinFilter.getClientCdFrom());
				if (clmPolSplitFinFilter.getClientCdTo() != null)
					prepStmt.setString(++columnNo, clmPolSplitFinFilter.getClientCdTo());
			}
			else if (clmPolSplitFinFilter.getClientCdList() != null &&
			         clmPolSplitFinFilter.getClientCdList().hasNext())
			{
				// Continues numbering after the TPA id and returns the last position used, so
				// later conditions bind after the list.
				columnNo = populateStringIterValues(prepStmt, 
																columnNo,
																clmPolSplitFinFilter.getClientCdList());
			}	
			else if (clmPolSplitFinFilter.getPolicyFrom() != 0)
			{
				prepStmt.setInt(++columnNo, clmPolSplitFinFilter.getPolicyFrom());
				if (clmPolSplitFinFilter.getPolicyNoTo() != 0)
					prepStmt.setInt(++columnNo, clmPolSplitFinFilter.getPolicyNoTo());
				else if (clmPolSplitFinFilter.getPolicyEffDt() != null)
					prepStmt.setDate(++columnNo, clmPolSplitFinFilter.getPolicyEffDt());
				}
		}
		else if (clmPolSplitFinFilter.getPolicyNo() != 0)
		{
			prepStmt.setInt(++columnNo, clmPolSplitFinFilter.getPolicyNo());
			if (clmPolSplitFinFilter.getPolicyEffDt() != null)
				prepStmt.setDate(++columnNo, clmPolSplitFinFilter.getPolicyEffDt());
		}	
		else if (clmPolSplitFinFilter.getContractNo() != 0)
		{
			prepStmt.setInt(++columnNo, clmPolSplitFinFilter.getContractNo());
			prepStmt.setDate(++columnNo, clmPolSplitFinFilter.getContractEffDt());
		}
		else if (clmPolSplitFinFilter.getAccountNo() != 0)
		{
			prepStmt.setInt(++columnNo, clmPolSplitFinFilter.getAccountNo());
			prepStmt.setShort(++columnNo, clmPolSplitFinFilter.getQuadNo());
		}

		if (clmPolSplitFinFilter.getAsOfFinclValtnEffDt() != null)
		{
			// The same as-of date fills both placeholders of the validity window.
			prepStmt.setDate(++columnNo, clmPolSplitFinFilter.getAsOfFinclValtnEffDt());
			prepStmt.setDate(++columnNo, clmPolSplitFinFilter.getAsOfFinclValtnEffDt());
		}	
		else if (clmPolSplitFinFilter.getForFinclValtnEffDt() != null)
			prepStmt.setDate(++columnNo, clmPolSplitFinFilter.getForFinclValtnEffDt());

		else if (clmPolSplitFinFilter.getFinclValtnExpDt() != null)
			prepStmt.setDate(++columnNo, clmPolSplitFinFilter.getFinclValtnExpDt());

		// Literal conditions such as the active-source test take no value, so only a non-null
		// record source advances the position.
		if (clmPolSplitFinFilter.getRecordSrcCd() != null)
			prepStmt.setString(++columnNo, clmPolSplitFinFilter.getRecordSrcCd());

		if (clmPolSplitFinFilter.getCalcTypeCd() != null)
			prepStmt.setString(++columnNo, clmPolSplitFinFilter.getCalcTypeCd());

		if (clmPolSplitFinFilter.getSplitLayerId() != null)
			prepStmt.setString(++columnNo, clmPolSplitFinFilter.getSplitLayerId());

		if (clmPolSplitFinFilter.getSplitCompId() != null)
			prepStmt.setString(++columnNo, clmPolSplitFinFilter.getSplitCompId());
			
		if (clmPolSplitFinFilter.getSplitlsPrcStatCd() != null)
			prepStmt.setString(++columnNo, clmPolSplitFinFilter.getSplitlsPrcStatCd());

		if (clmPolSplitFinFilter.getBranchNo() != null)
			prepStmt.setString(++columnNo, clmPolSplitFinFilter.getBranchNo());

		if (clmPolSplitFinFilter.getCaseNo() != null)
			prepStmt.setString(++columnNo, clmPolSplitFinFilter.getCaseNo());

	}

	/**
	 * With prepareQuery true this behaves like the one-argument findClaim. With false, nothing is
	 * rebuilt: the values are bound into the prepStmt left by the last search, so the filter must
	 * produce the same SQL text as that search. If no earlier search has run, prepStmt is still
	 * null.
	 */
	public void findClaim(ClmPolSplitFinFilter clmPolSplitFinFilter, boolean prepareQuery)
		throws Exception 
	{
		if (prepareQuery)
		{
			createMainSql(clmPolSplitFinFilter);
			constructQueryString(clmPolSplitFinFilter);
			pm_sbAppSetupCalcSqlClause.append(pm_sbAppSetupCalcQueryString);
			pm_sbAppSetupCalcSqlClause.append(defOrderByClause);
			prepStmt = getPrepStatement();
			setQueryValues(prepStmt, clmPolSplitFinFilter);
			rs = prepStmt.executeQuery();
		}
		else
		{
			setQueryValues(prepStmt, clmPolSplitFinFilter);
			rs = prepStmt.executeQuery();
		}			
	}

	/**
	 * Binds each element's trimmed string form at successive positions after colNo; with n
	 * elements the return value is colNo + n.
	 */
	private int populateStringIterValues(PreparedStatement prepStmt, int colNo, Iterator paramIterator) throws Exception 
	{
		while (paramIterator.hasNext()) {
			prepStmt.setString(++colNo, paramIterator.next().toString().trim());
		}
		return colNo;
    }
	
	/**
	 * Produces one " ?," per element and turns the final comma into a space, so two elements give
	 * " ?, ? ". The iterator is consumed in the process.
	 */
	private String prepareQuestionMarks (Iterator paramIterator) {
		strBuffer.delete(0, strBuffer.length());
		while (paramIterator.hasNext())
		{
			paramIterator.next();
			strBuffer.append (" ?,");
		}
		// Replace the trailing comma with a blank
		strBuffer.setCharAt(strBuffer.length() - 1, ' ');
		return strBuffer.toString();
	}

	public void setClmPolSplitFinFilter(ClmPolSplitFinFilter par_clmPolSplitFinFilter)
	{
		this.pm_clmPolSplitFinFilter = par_clmPolSplitFinFilter;
		prepareQuery = true;
	}
}
