package tpair1.cmpcls.grp1;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
*
* This class represents the behavior for the table TTPA_CLAIM_DETAIL, the claim twin of
* TpaDraftDetailBean. SoftFatalClaimErrCommand hands it the connection and puts it on the request
* as "tpaClaimDetailBean"; the soft/fatal claim error page looks up, for each soft/fatal claim, the
* claim as the TPA sent it in the same input.
* @persistent.bean name="TpaClaimDetailBean" table="TTPA_CLAIM_DETAIL"
*/
public class TpaClaimDetailBean extends SuperBean
{
	/**
	 * This is a primitive int, so if it is never set it binds as 0, not SQL NULL.
	 */
	private int inputSqn;
	/**
	 * A key string left null matches no row, because "= ?" bound to NULL is never true.
	 */
	private String tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private String caseSymbolNo;
	private String insuredNm;
	private String claimantFirstNm;
	private String claimantLastNm;
	/**
	 * Dates are kept as the text that getString returns.
	 */
	private String emplrRptDt;
	private String accidentDt;
	private String accidentStateCd;
	private String payrollStateCd;
	private String majorClassCd;

	private Connection theConnection;

	// select by key member
	private PreparedStatement keyStmt;
	/**
	 * The statement is prepared once and then reused by every later findByKey on this bean.
	 */
	private boolean keyStmtPrep = false;

	/**
	 * retrieve() reads the columns by position 1 to 8 in this order.
	 */
	private String keySQL = "SELECT INSURED_NM, CLAIMANT_FIRST_NM, CLAIMANT_LAST_NM, EMPLR_RPT_DT, "
	+"ACCIDENT_DT, ACCIDENT_STATE_CD, PAYROLL_STATE_CD, MAJOR_CLASS_CD "
	+"FROM TTPA_CLAIM_DETAIL WHERE INPUT_SQN = ? AND TPA_ID = ? "
	+"AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? "
	+"ORDER BY CLAIM_DETAIL_SQN";

	/**
	 * This method finds the TPA claim details of a case symbol in the input and leaves them in rs.
	 *
	 * @exception SQLException
	 */
	public void findByKey() throws SQLException
	{
		// The statement is prepared on the first call, using the connection set at that time, so
		// call setConnection first; setting a different connection later does not re-prepare it.
		if (!keyStmtPrep)
		{
			keyStmt = theConnection.prepareStatement(keySQL);
			keyStmtPrep = true;
		}

		// Binding follows the placeholder order in keySQL: input, TPA, client, branch, case,
		// symbol.
		keyStmt.setInt(1, inputSqn);
		keyStmt.setString(2, tpaId);
		keyStmt.setString(3, clientCd);
		keyStmt.setString(4, branchNo);
		keyStmt.setString(5, caseNo);
		keyStmt.setString(6, caseSymbolNo);

		// The result replaces any earlier rs; the fields change only when retrieve reads a row,
		// and rows arrive in CLAIM_DETAIL_SQN order.
		rs = keyStmt.executeQuery();
	}

	public String getAccidentDt() throws SQLException
	{
		return accidentDt;
	}

	public String getAccidentStateCd() throws SQLException
	{
		return accidentStateCd;
	}

	public String getClaimantFirstNm() throws SQLException
	{
		return claimantFirstNm;
	}

	public String getClaimantLastNm() throws SQLException
	{
		return claimantLastNm;
	}

	public String getEmplrRptDt() throws SQLException
	{
		return emplrRptDt;
	}

	public String getInsuredNm() throws SQLException
	{
		return insuredNm;
	}

	public String getMajorClassCd() throws SQLException
	{
		return majorClassCd;
	}

	public String getPayrollStateCd() throws SQLException
	{
		return payrollStateCd;
	}

	@Override
	protected void retrieve(ResultSet rs) throws SQLException
	{
		// Column positions follow keySQL's SELECT list, so any change there must be matched in
		// these indexes.
		insuredNm = rs.getString(1);
		claimantFirstNm = rs.getString(2);
		claimantLastNm = rs.getString(3);
		emplrRptDt = rs.getString(4);
		accidentDt = rs.getString(5);
		accidentStateCd = rs.getString(6);
		payrollStateCd = rs.getString(7);
		majorClassCd = rs.getString(8);
	}

	public void setBranchNo(String par_branchNo) throws SQLException
	{
		branchNo = par_branchNo;
	}

	public void setCaseNo(String par_caseNo) throws SQLException
	{
		caseNo = par_caseNo;
	}

	public void setCaseSymbolNo(String par_caseSymbolNo) throws SQLException
	{
		caseSymbolNo = par_caseSymbolNo;
	}

	public void setClientCd(String par_clientCd) throws SQLException
	{
		clientCd = par_clientCd;
	}

	/**
	* Modifies value of connection
	*/
	public void setConnection(Connection theConn) throws SQLException
	{
		theConnection = theConn;
	}

	public void setInputSqn(int par_inputSqn) throws SQLException
	{
		inputSqn = par_inputSqn;
	}

	public void setTpaId(String par_tpaId) throws SQLException
	{
		tpaId = par_tpaId;
	}

	/**
	 * The report only reads the TPA's claims (as StaticDataDetSummAgrBean), so nothing is written.
	 */
	@Override
	public void update() throws SQLException
	{
	}
}
