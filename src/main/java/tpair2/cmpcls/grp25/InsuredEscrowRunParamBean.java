package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp25.InsuredEscrowRunParamPK;
import tpair2.entityvo.grp25.InsuredEscrowRunParamVO;

/**
 * Read and write access to TINSURED_ESCROW_RUN_PARAM over one connection. Each statement is
 * prepared on first use and reused until closeAllStatements runs.
 */
public class InsuredEscrowRunParamBean extends Super2ReadBean {

	private InsuredEscrowRunParamVO insuredEscrowRunParamVO = new InsuredEscrowRunParamVO();
	private InsuredEscrowRunParamPK insuredEscrowRunParamPK = new InsuredEscrowRunParamPK();

	private Connection theConnection = null;

	// column list for create and query statements
	private String colNames =
			"BILLING_ENTITY_NO, " +
			"ESCROW_PERIOD_END_DT, " +
			"INSURED_ESCROW_RUN_SQN, " +
			"LOSS_PYMT_PLAN_CD, " +
			"PREPAID_INSTLMNT_CD, " +
			"PARAM_SQN, AUDIT_TRAIL_ID ";

	// for general queries
	private String selectSQL =
		"SELECT " + colNames +
		" FROM TINSURED_ESCROW_RUN_PARAM ";

	// for select based on primary key
	private boolean pkStmtPrep = false; // flag to hold state of above statement
	private PreparedStatement pkStmt;
	private String pkSQL =
		"WHERE BILLING_ENTITY_NO = ? AND " +
		"ESCROW_PERIOD_END_DT = ? AND " +
		"INSURED_ESCROW_RUN_SQN = ? AND " +
		"LOSS_PYMT_PLAN_CD = ? AND " +
		"PREPAID_INSTLMNT_CD = ? ";

	// for creates
	private boolean createStmtPrep = false; // flag to hold state of above statement
	private PreparedStatement createStmt;
	private String createSQL =
		"INSERT INTO TINSURED_ESCROW_RUN_PARAM(" + colNames +
		") VALUES(?, ?, ?, ?, ?, ?, ?)";

	// for updates
	private boolean updateStmtPrep = false; // flag to hold state of above statement
	private PreparedStatement updateStmt;
	private String updateSQL =
		"UPDATE TINSURED_ESCROW_RUN_PARAM SET " +
		"PARAM_SQN = ?, " +
		"AUDIT_TRAIL_ID = ? " +
		"WHERE BILLING_ENTITY_NO = ? AND " +
		"ESCROW_PERIOD_END_DT = ? AND " +
		"INSURED_ESCROW_RUN_SQN = ? AND " +
		"LOSS_PYMT_PLAN_CD = ? AND " +
		"PREPAID_INSTLMNT_CD = ?";

	// for deletes
	private boolean deleteStmtPrep = false; // flag to hold state of above statement
	private PreparedStatement deleteStmt;
	private String deleteSQL =
		"DELETE FROM TINSURED_ESCROW_RUN_PARAM " +
		"WHERE BILLING_ENTITY_NO = ?, " +
		"ESCROW_PERIOD_END_DT = ?, " +
		"INSURED_ESCROW_RUN_SQN = ?, " +
		"LOSS_PYMT_PLAN_CD = ?, " +
		"PREPAID_INSTLMNT_CD = ?";

	// extra statement
	private boolean selectStmt2Prep = false;
	private PreparedStatement select2Stmt;
	private String select2SQL =
		"SELECT " + colNames +
		" FROM TINSURED_ESCROW_RUN_PARAM " +
		"WHERE BILLING_ENTITY_NO = ? AND " +
		"ESCROW_PERIOD_END_DT = ? AND " +
		"INSURED_ESCROW_RUN_SQN = ? AND " +
		"LOSS_PYMT_PLAN_CD = ? AND " +
		"PREPAID_INSTLMNT_CD = ? ";


	private boolean selectStmt1Prep = false;
	private PreparedStatement select1Stmt;
	private String select1SQL =
		" ";
	/**
	* Constructs a InsuredEscrowRunParamBean object.
	* @param theConn
	* @throws java.sql.SQLException
	*/
	// constructor
	public InsuredEscrowRunParamBean(Connection theConn)
		throws SQLException {
		// All statements are prepared on this connection. The bean does not close it.
		theConnection = theConn;
	}
	/**
	* <pre>Returns the InsuredEscrowRunParam value object held by this bean.</pre>
	* @return InsuredEscrowRunParamVO
	* @throws java.lang.Exception
	*/
	// for getting the value object
	public InsuredEscrowRunParamVO getInsuredEscrowRunParamVO() throws Exception {
		// Returns the bean's single shared instance, filled in place by retrieve; callers that
		// need to keep a row must copy it before the next find.
		return insuredEscrowRunParamVO;
	}
	/**<pre>
	 * Fills value object from a row in the result set.
	 * ASSUMES that every primary key and value column
	 * is to be retrieved.
	 * ASSUMES the connection's cursor is located on a valid
	 * row of data
	 * ASSUMES a prior select has been executed.
	 * @throws java.sql.SQLException
	 * @param rs
	 * </pre>
	*/
	// fill the value object from a row in the result set
	// assumes every field will be retrieved
	// assumes the connections cursor is located on a valid row
	// assumes a prior select has been executed

	@Override
	public void retrieve(ResultSet rs)
			throws SQLException {
		int columnNo = 0;
		// Column positions follow colNames: five key columns (1-5), then PARAM_SQN (6) and
		// AUDIT_TRAIL_ID (7). Reordering colNames without changing these reads shifts every value
		// into the wrong field.
		InsuredEscrowRunParamPK pk = this.insuredEscrowRunParamPK;
		pk.setBillingEntityNo(rs.getInt(++columnNo));
		pk.setEscrowPeriodEndDt(rs.getDate(++columnNo));
		pk.setInsuredEscrowRunSqn(rs.getShort(++columnNo));
		pk.setLossPymtPlanCd(rs.getString(++columnNo));
		pk.setPrepaidInstlmntCd(rs.getString(++columnNo));

		InsuredEscrowRunParamVO vo = this.insuredEscrowRunParamVO;
		vo.setParamSqn(rs.getInt(++columnNo));
		vo.setAuditTrailId(rs.getInt(++columnNo));
		this.insuredEscrowRunParamVO.setInsuredEscrowRunParamPK(this.insuredEscrowRunParamPK);
	}

	/**<pre>
	 * Table update method.
	 * Updates all columns except the primary key columns.
	 * Primary key columns are used to determine which record to update.
	 * </pre>
	 * @param insuredEscrowRunParamVO
	 * @throws java.sql.SQLException
	*/

	// update a row in table
	// for all columns except the primary key
	// primary key is used to determine which row to update

	public void update(InsuredEscrowRunParamVO insuredEscrowRunParamVO)
		 throws SQLException {

    if (updateStmtPrep == false) { // statement is not prepared
       updateStmtPrep = true;
       updateStmt = theConnection.prepareStatement(updateSQL);
    }

		int columnNo = 0;
		// Binding order follows updateSQL: the two SET columns come first (1-2), then the five key
		// columns of the WHERE clause (3-7).
		PreparedStatement stmt = this.updateStmt;
    // non primary key columns
    stmt.setInt(++columnNo, insuredEscrowRunParamVO.getParamSqn());
    stmt.setInt(++columnNo, insuredEscrowRunParamVO.getAuditTrailId());

    // primary key columns
    stmt.setInt(++columnNo, insuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getBillingEntityNo());
    stmt.setDate(++columnNo, insuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getEscrowPeriodEndDt());
    // The run sequence is bound as a short, matching the getShort read in retrieve.
    stmt.setShort(++columnNo, insuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getInsuredEscrowRunSqn());
    stmt.setString(++columnNo, insuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getLossPymtPlanCd());
    stmt.setString(++columnNo, insuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getPrepaidInstlmntCd());
    this.updateStmt.executeUpdate();

	}

	/**
	* <pre>Close all statement object</pre>
	* @throws java.sql.SQLException
	*/
// close any statements that are open
public void closeAllStatements()
	 throws SQLException {

    // Each flag is cleared before closing, so the next create, update, delete or key lookup
    // prepares a fresh statement.
    if (this.createStmtPrep == true) {
        this.createStmtPrep = false;
        this.createStmt.close();
    }
    if (updateStmtPrep == true) {
        this.updateStmtPrep = false;
        this.updateStmt.close();
    }
    if (this.deleteStmtPrep == true) {
        this.deleteStmtPrep = false;
        this.deleteStmt.close();
    }

    if (pkStmtPrep == true) {
        this.pkStmtPrep = false;
        this.pkStmt.close();
    }
    if (selectStmt2Prep == true) {
        this.selectStmt2Prep = false;
        this.select2Stmt.close();
    }
}

/**
* <pre>Table insert method.</pre>
* @param insuredEscrowRunParamVO
* @throws java.sql.SQLException
*/
// create a row in table

		public void create(InsuredEscrowRunParamVO insuredEscrowRunParamVO)
		 throws SQLException {

    if (this.createStmtPrep == false) { // statement is not prepared
       this.createStmtPrep = true;
       this.createStmt = theConnection.prepareStatement(createSQL);
    }

		int columnNo = 0;
		PreparedStatement stmt = this.createStmt;

		// primary key columns
		stmt.setInt(++columnNo, insuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getBillingEntityNo());
		// The seven bindings follow the order of colNames in createSQL: key columns first, then
		// PARAM_SQN and AUDIT_TRAIL_ID.
		stmt.setDate(++columnNo, insuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getEscrowPeriodEndDt());
		stmt.setShort(++columnNo, insuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getInsuredEscrowRunSqn());
		stmt.setString(++columnNo, insuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getLossPymtPlanCd());
		stmt.setString(++columnNo, insuredEscrowRunParamVO.getInsuredEscrowRunParamPK().getPrepaidInstlmntCd());

		// non primary key columns
		stmt.setInt(++columnNo, insuredEscrowRunParamVO.getParamSqn());
		stmt.setInt(++columnNo, insuredEscrowRunParamVO.getAuditTrailId());
		this.createStmt.executeUpdate();
}

/**
* <pre>Return a single value object for specified primary key.</pre>
 * @param pk
 * @return true if a row was found
 * @throws java.sql.SQLException
 */
// find a single value object based on the primary key
public boolean findByPrimaryKey(InsuredEscrowRunParamPK pk)
	 throws SQLException {

	boolean hasRow = false;
	 // if the statement is not prepared, prepare it
    if (pkStmtPrep == false) {
       pkStmtPrep = true;
       // This statement is built through the superclass helper, while the other statements are
       // prepared directly on the connection.
       this.pkStmt = super.createPreparedStatement(theConnection,
        				selectSQL + pkSQL);
    }

	int columnNo = 0;
	PreparedStatement stmt = this.pkStmt;
		// primary key columns
		stmt.setInt(++columnNo, pk.getBillingEntityNo());
		stmt.setDate(++columnNo, pk.getEscrowPeriodEndDt());
		stmt.setShort(++columnNo, pk.getInsuredEscrowRunSqn());
		stmt.setString(++columnNo, pk.getLossPymtPlanCd());
		stmt.setString(++columnNo, pk.getPrepaidInstlmntCd());

    ResultSet rs = this.pkStmt.executeQuery();

  	// Every returned row is passed to retrieve, so if several rows match, the value object holds
  	// the last one. With no rows it keeps whatever it held before.
  	while (rs.next()) {
        hasRow = true;
        retrieve(rs);
    	} // end while

  	return hasRow;
  }

  /**
   * Loads the row matching the given key values into the value object.
   * @param beNo
   * @param escrowPeriodEndDt
   * @param tpaEscrowRunSqn
   * @param pymtCd
   * @param preInsCd
   * @return true if a row was found
   * @throws java.sql.SQLException
   */
  // find a single value object based on the primary key
public boolean findActiveRow(int beNo, Date escrowPeriodEndDt,
    short tpaEscrowRunSqn, String pymtCd, String preInsCd)
    throws SQLException {

    // if the statement is not prepared, prepare it
    if (selectStmt2Prep == false) {
      selectStmt2Prep = true;
      this.select2Stmt = theConnection.prepareStatement(select2SQL);
    }
    int columnNo = 0;
    // primary key columns
    select2Stmt.setInt(++columnNo, beNo);
    select2Stmt.setDate(++columnNo, escrowPeriodEndDt);
    select2Stmt.setShort(++columnNo, tpaEscrowRunSqn);
    select2Stmt.setString(++columnNo, pymtCd);
    select2Stmt.setString(++columnNo, preInsCd);

    // The column list and key filter are the same as selectSQL + pkSQL, but this statement is
    // prepared and tracked separately from pkStmt.
    ResultSet rs = select2Stmt.executeQuery();
    int rowCount = 0;
    // As in findByPrimaryKey, the value object ends up holding the last matching row. rowCount
    // only decides the return value.
    while (rs.next()) {
      retrieve(rs);

      rowCount++;
    } // end while
    rs.close();

    // Any count of one or more returns true. No row leaves the value object unchanged and returns
    // false.
    if (rowCount == 0) {
      return false;
    } else {
      return true;
    }

}



}
