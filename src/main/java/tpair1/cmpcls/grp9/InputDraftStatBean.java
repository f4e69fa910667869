/*
 * Maps one row of TINPUT_DRAFT_STAT, keyed by input sequence and statistics type code, onto
 * fields, and runs insert, update, delete and select statements for it on a connection the caller
 * supplies. Each statement is prepared the first time its method runs and is then reused, with one
 * boolean flag per statement recording that it is open. closeAllHandles closes the open statements
 * and clears the flags. create, update and delete bind the current field values. findByPrimaryKey
 * loads the fields through retrieve, while findByInputSqn, getAll and findByMuControlSql leave
 * their result set in rs for the caller. setConnection must be called before any database method.
 */
package tpair1.cmpcls.grp9;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

/** Bean mapped to the table TINPUT_DRAFT_STAT.
 */
public class InputDraftStatBean extends SuperBean {
/**
 * Field INPUT_SQN
 */
private int inputSqn;
/**
 * Field STATISTICS_TYPE_CD
 */
private String statisticsTypeCd;
/**
 * Field RECORD_CT
 */
private int recordCt;
/**
 * Field INDEMNITY_DRAFT_AM
 */
private BigDecimal indemnityDraftAm;
/**
 * Field MEDICAL_DRAFT_AM
 */
private BigDecimal medicalDraftAm;
/**
 * Field EXPENSE_DRAFT_AM
 */
private BigDecimal expenseDraftAm;
/**
 * Field RECOVERY_DRAFT_AM
 */
private BigDecimal recoveryDraftAm;
/**
 * Field TIME_XPNS_DRAFT_AM
 */
private BigDecimal timeXpnsDraftAm;
/**
 * Field INVLD_FINCL_FLD_CT
 */
private int invldFinclFldCt;
/**
 * Field INVLD_NMRC_FLD_CT
 */
private int invldNmrcFldCt;
/**
 * Field AUDIT_TRAIL_ID
 * Notes:   Audit Trail Id
 */
private int auditTrailId;


	/**
	 * Every statement is prepared on this connection, which is set only through setConnection; a
	 * database method called before that fails with a NullPointerException when it tries to
	 * prepare.
	 */
	private Connection theConnection;
	private PreparedStatement createStmt;
	/**
	 * Each Prep flag is true only while its matching statement is open; the database methods test
	 * it so they prepare once and reuse the statement, and closeAllHandles resets it.
	 */
	private boolean createStmtPrep = false;
	/**
	 * The placeholders follow the column order, so create binds index 1 to inputSqn and index 11
	 * to auditTrailId.
	 */
	private String createSQL = "INSERT INTO TINPUT_DRAFT_STAT(INPUT_SQN, STATISTICS_TYPE_CD, RECORD_CT, INDEMNITY_DRAFT_AM, MEDICAL_DRAFT_AM, EXPENSE_DRAFT_AM, RECOVERY_DRAFT_AM, TIME_XPNS_DRAFT_AM, INVLD_FINCL_FLD_CT, INVLD_NMRC_FLD_CT, AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * The key columns come last, in the WHERE clause, which is why update binds them at indexes 10
	 * and 11 after the nine data columns.
	 */
	private String updateSQL = "UPDATE TINPUT_DRAFT_STAT SET RECORD_CT = ?, INDEMNITY_DRAFT_AM = ?, MEDICAL_DRAFT_AM = ?, EXPENSE_DRAFT_AM = ?, RECOVERY_DRAFT_AM = ?, TIME_XPNS_DRAFT_AM = ?, INVLD_FINCL_FLD_CT = ?, INVLD_NMRC_FLD_CT = ?, AUDIT_TRAIL_ID = ? WHERE INPUT_SQN = ? AND STATISTICS_TYPE_CD = ?";
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TINPUT_DRAFT_STAT WHERE INPUT_SQN = ? AND STATISTICS_TYPE_CD = ?";
	private PreparedStatement allRecsStmt;
	private boolean allRecsStmtPrep = false;
	/**
	 * The clause "for read only with ur" is DB2 syntax for a read-only cursor at uncommitted-read
	 * isolation, so these selects can see rows that other transactions have not yet committed.
	 */
	private String allRecsSQL = "SELECT INPUT_SQN, STATISTICS_TYPE_CD, RECORD_CT, INDEMNITY_DRAFT_AM, MEDICAL_DRAFT_AM, EXPENSE_DRAFT_AM, RECOVERY_DRAFT_AM, TIME_XPNS_DRAFT_AM, INVLD_FINCL_FLD_CT, INVLD_NMRC_FLD_CT, AUDIT_TRAIL_ID FROM TINPUT_DRAFT_STAT for read only with ur";
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT INPUT_SQN, STATISTICS_TYPE_CD, RECORD_CT, INDEMNITY_DRAFT_AM, MEDICAL_DRAFT_AM, EXPENSE_DRAFT_AM, RECOVERY_DRAFT_AM, TIME_XPNS_DRAFT_AM, INVLD_FINCL_FLD_CT, INVLD_NMRC_FLD_CT, AUDIT_TRAIL_ID FROM TINPUT_DRAFT_STAT WHERE INPUT_SQN = ? AND STATISTICS_TYPE_CD = ? for read only with ur";
	private PreparedStatement select1Stmt;
	private boolean select1StmtPrep = false;
	/**
	 * Returns every statistics type row for one input sequence, sorted by type code.
	 */
	private String select1SQL = "SELECT INPUT_SQN, STATISTICS_TYPE_CD, RECORD_CT, INDEMNITY_DRAFT_AM, MEDICAL_DRAFT_AM, EXPENSE_DRAFT_AM, RECOVERY_DRAFT_AM, TIME_XPNS_DRAFT_AM, INVLD_FINCL_FLD_CT, INVLD_NMRC_FLD_CT, AUDIT_TRAIL_ID FROM TINPUT_DRAFT_STAT WHERE INPUT_SQN = ? ORDER BY STATISTICS_TYPE_CD for read only with ur";
	// default constructor

	public InputDraftStatBean() {
		// The amounts start at the shared default rather than null, so the operator's add methods
		// can call add on them before any value is loaded; the int counts start at zero by
		// language default.
		indemnityDraftAm = TpairConstants.DEFAULT_FINANCIAL;
		medicalDraftAm = TpairConstants.DEFAULT_FINANCIAL;
		expenseDraftAm = TpairConstants.DEFAULT_FINANCIAL;
		recoveryDraftAm = TpairConstants.DEFAULT_FINANCIAL;
		timeXpnsDraftAm = TpairConstants.DEFAULT_FINANCIAL;		
	}
	// close prepared handles.
	public void closeAllHandles() throws SQLException {
		// Once a statement is closed and its flag cleared, the next database call prepares it
		// again, so the bean can go on being used after setConnection gives it a new connection.
		if(createStmtPrep) {
			createStmt.close();
			createStmtPrep = false;
		}
		if(updateStmtPrep) {
			updateStmt.close();
			updateStmtPrep = false;
		}
		if(deleteStmtPrep) {
			deleteStmt.close();
			deleteStmtPrep = false;
		}
		if(pkStmtPrep) {
			pkStmt.close();
			pkStmtPrep = false;
		}
		if(select1StmtPrep) {
			select1Stmt.close();
			select1StmtPrep = false;
		}
		if(allRecsStmtPrep) {
			allRecsStmt.close();
			allRecsStmtPrep = false;
		}
		if( muControlStmtPrep ) {
			muControlStmt.close();
			muControlStmtPrep = false;
		}
	}
	public void create() throws SQLException {
		if(!createStmtPrep) {
			createStmt = theConnection.prepareStatement( createSQL );
			createStmtPrep = true;
		}
		// The values are bound from the fields as they stand when create is called, so every
		// field, the key included, must be set before the call.
		createStmt.setInt(1, inputSqn);
		createStmt.setString(2, statisticsTypeCd);
		createStmt.setInt(3, recordCt);
		createStmt.setBigDecimal(4, indemnityDraftAm);
		createStmt.setBigDecimal(5, medicalDraftAm);
		createStmt.setBigDecimal(6, expenseDraftAm);
		createStmt.setBigDecimal(7, recoveryDraftAm);
		createStmt.setBigDecimal(8, timeXpnsDraftAm);
		createStmt.setInt(9, invldFinclFldCt);
		createStmt.setInt(10, invldNmrcFldCt);
		createStmt.setInt(11, auditTrailId);
		createStmt.executeUpdate();
	}
	public void delete() throws SQLException {
		if(!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement( deleteSQL );
			deleteStmtPrep = true;
		}
		// Deletes by the composite key; if no row matches, executeUpdate returns zero, and since
		// that count is discarded nothing is reported.
		deleteStmt.setInt(1, inputSqn);
		deleteStmt.setString(2, statisticsTypeCd);
		deleteStmt.executeUpdate();
	}
	public void findByInputSqn() throws SQLException {
		if(!select1StmtPrep) {
			select1Stmt = theConnection.prepareStatement( select1SQL );
			select1StmtPrep = true;
		}
		select1Stmt.setInt(1, inputSqn);
		// This result set replaces whatever rs held before, and this method does not close it, so
		// the caller reads and closes it.
		rs = select1Stmt.executeQuery(); 	
	}
	public boolean findByPrimaryKey() throws SQLException {
		if(!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement( pkSQL );
			pkStmtPrep = true;
		}
		pkStmt.setInt(1, inputSqn);
		pkStmt.setString(2, statisticsTypeCd);
		// This local rs shadows the inherited field, so a key lookup leaves the field's open
		// result set untouched.
		ResultSet rs = pkStmt.executeQuery(); 	
		int i=0;
		// Each row overwrites the fields through retrieve, so if duplicate key rows exist the last
		// one read wins. If no row is found, the fields keep their earlier values and the method
		// returns false.
		while(rs.next()) {
				retrieve( rs );
				i++;
		}
		rs.close();
		if(i == 0) {
				return false;
		}
		return true;
	}
	public void getAll() throws Exception{
		if(!allRecsStmtPrep){
			allRecsStmt = theConnection.prepareStatement( allRecsSQL );
			allRecsStmtPrep = true;
		}
		// The result set is stored in the inherited rs field for the caller to walk.
		rs = allRecsStmt.executeQuery();
	}
	/**
	 * Get accessor for persistent attribute: auditTrailId
	 */
	public int getAuditTrailId () throws Exception {
		return auditTrailId;
	}
	/**
	 * Get accessor for persistent attribute: expenseDraftAm
	 */
	public BigDecimal getExpenseDraftAm () throws Exception {
		return expenseDraftAm;
	}
	/**
	 * Get accessor for persistent attribute: indemnityDraftAm
	 */
	public BigDecimal getIndemnityDraftAm () throws Exception {
		return indemnityDraftAm;
	}
	/**
	 * Get accessor for persistent attribute: inputSqn
	 */
	public int getInputSqn () throws Exception {
		return inputSqn;
	}
	/**
	 * Get accessor for persistent attribute: invldFinclFldCt
	 */
	public int getInvldFinclFldCt () throws Exception {
		return invldFinclFldCt;
	}
	/**
	 * Get accessor for persistent attribute: invldNmrcFldCt
	 */
	public int getInvldNmrcFldCt () throws Exception {
		return invldNmrcFldCt;
	}
	/**
	 * Get accessor for persistent attribute: medicalDraftAm
	 */
	public BigDecimal getMedicalDraftAm () throws Exception {
		return medicalDraftAm;
	}
	/**
	 * Get accessor for persistent attribute: recordCt
	 */
	public int getRecordCt () throws Exception {
		return recordCt;
	}
	/**
	 * Get accessor for persistent attribute: recoveryDraftAm
	 */
	public BigDecimal getRecoveryDraftAm () throws Exception {
		return recoveryDraftAm;
	}
	/**
	 * Get accessor for persistent attribute: statisticsTypeCd
	 */
	public String getStatisticsTypeCd () throws Exception {
		return statisticsTypeCd;
	}
	/**
	 * Get accessor for persistent attribute: timeXpnsDraftAm
	 */
	public BigDecimal getTimeXpnsDraftAm () throws Exception {
		return timeXpnsDraftAm;
	}
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		// Columns are read by position, which works because all the select lists share one column
		// order.
		inputSqn = rs.getInt(1);
		statisticsTypeCd = rs.getString(2);
		recordCt = rs.getInt(3);
		// The two-argument getBigDecimal asks the driver for each amount at scale 2, that is, with
		// two decimal places.
		indemnityDraftAm = rs.getBigDecimal(4, 2);
		medicalDraftAm = rs.getBigDecimal(5, 2);
		expenseDraftAm = rs.getBigDecimal(6, 2);
		recoveryDraftAm = rs.getBigDecimal(7, 2);
		timeXpnsDraftAm = rs.getBigDecimal(8, 2);
		invldFinclFldCt = rs.getInt(9);
		invldNmrcFldCt = rs.getInt(10);
		auditTrailId = rs.getInt(11);
	}
	/**
	 * Set accessor for persistent attribute: auditTrailId
	 */
	public void setAuditTrailId ( int par_auditTrailId ) throws Exception {
		this.auditTrailId = par_auditTrailId;
	}
	public void setConnection(Connection theConn) throws Exception {
		theConnection = theConn;
	}
	/**
	 * Set accessor for persistent attribute: expenseDraftAm
	 */
	public void setExpenseDraftAm ( BigDecimal par_expenseDraftAm ) throws Exception {
		this.expenseDraftAm = par_expenseDraftAm;
	}
	/**
	 * Set accessor for persistent attribute: indemnityDraftAm
	 */
	public void setIndemnityDraftAm ( BigDecimal par_indemnityDraftAm ) throws Exception {
		this.indemnityDraftAm = par_indemnityDraftAm;
	}
	/**
	 * Set accessor for persistent attribute: inputSqn
	 */
	public void setInputSqn ( int par_inputSqn ) throws Exception {
		this.inputSqn = par_inputSqn;
	}
	/**
	 * Set accessor for persistent attribute: invldFinclFldCt
	 */
	public void setInvldFinclFldCt ( int par_invldFinclFldCt ) throws Exception {
		this.invldFinclFldCt = par_invldFinclFldCt;
	}
	/**
	 * Set accessor for persistent attribute: invldNmrcFldCt
	 */
	public void setInvldNmrcFldCt ( int par_invldNmrcFldCt ) throws Exception {
		this.invldNmrcFldCt = par_invldNmrcFldCt;
	}
	/**
	 * Set accessor for persistent attribute: medicalDraftAm
	 */
	public void setMedicalDraftAm ( BigDecimal par_medicalDraftAm ) throws Exception {
		this.medicalDraftAm = par_medicalDraftAm;
	}
	/**
	 * Set accessor for persistent attribute: recordCt
	 */
	public void setRecordCt ( int par_recordCt ) throws Exception {
		this.recordCt = par_recordCt;
	}
	/**
	 * Set accessor for persistent attribute: recoveryDraftAm
	 */
	public void setRecoveryDraftAm ( BigDecimal par_recoveryDraftAm ) throws Exception {
		this.recoveryDraftAm = par_recoveryDraftAm;
	}
	/**
	 * Set accessor for persistent attribute: statisticsTypeCd
	 */
	public void setStatisticsTypeCd ( String par_statisticsTypeCd ) throws Exception {
		this.statisticsTypeCd = par_statisticsTypeCd;
	}
	/**
	 * Set accessor for persistent attribute: timeXpnsDraftAm
	 */
	public void setTimeXpnsDraftAm ( BigDecimal par_timeXpnsDraftAm ) throws Exception {
		this.timeXpnsDraftAm = par_timeXpnsDraftAm;
	}
	/**
	 * Rewrites the nine data columns of the row that matches inputSqn and statisticsTypeCd. The
	 * key itself cannot be changed this way, and a key that matches no row updates nothing and
	 * raises no error.
	 */
	@Override
	public void update() throws SQLException {
		if(!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement( updateSQL );
			updateStmtPrep = true;
		}
		updateStmt.setInt(1, recordCt);
		updateStmt.setBigDecimal(2, indemnityDraftAm);
		updateStmt.setBigDecimal(3, medicalDraftAm);
		updateStmt.setBigDecimal(4, expenseDraftAm);
		updateStmt.setBigDecimal(5, recoveryDraftAm);
		updateStmt.setBigDecimal(6, timeXpnsDraftAm);
		updateStmt.setInt(7, invldFinclFldCt);
		updateStmt.setInt(8, invldNmrcFldCt);
		updateStmt.setInt(9, auditTrailId);
		updateStmt.setInt(10, inputSqn);
		updateStmt.setString(11, statisticsTypeCd);
		updateStmt.executeUpdate();
	}
	// sum of all draft amounts for one input sequence and statistics type
    private String muControlSQL = "SELECT INDEMNITY_DRAFT_AM + MEDICAL_DRAFT_AM + EXPENSE_DRAFT_AM + RECOVERY_DRAFT_AM + TIME_XPNS_DRAFT_AM FROM TINPUT_DRAFT_STAT WHERE INPUT_SQN = ? AND STATISTICS_TYPE_CD = ?";
    /**
     * Although these fields are declared after the other handles, closeAllHandles closes this
     * statement along with the rest.
     */
    private PreparedStatement muControlStmt;
    private boolean muControlStmtPrep = false;	
    /**
     * Runs a one-column query whose value is the sum of the five draft amounts for the current key
     * and leaves it in rs. For example, amounts of 100, 20, 5, 0 and 0 give 125. Under SQL rules a
     * NULL in any of the five columns makes the sum NULL, and a key with no matching row gives an
     * empty result set.
     */
    public void findByMuControlSql() throws SQLException {
        if ( !muControlStmtPrep ) {
            muControlStmt = theConnection.prepareStatement( muControlSQL );
            muControlStmtPrep = true;
        }        
        muControlStmt.setInt( 1, inputSqn );
        muControlStmt.setString( 2, statisticsTypeCd );
        rs = muControlStmt.executeQuery();
    }
    
    
}
