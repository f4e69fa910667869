package tpair1.cmpcls.grp13;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Bean for one TTRANSFER_STATCS row, keyed by TRNSFR_RQST_NO. The fields act as parameters for
 * create, update and delete and receive the values read by findByPrimaryKey.
 */
public class TransferStatcsBean extends tpair1.common.SuperBean
{

	private int trnsfrRqstNo;
	private int auditFileClmCt;
	private int tpairClaimCt;
	private int transferredClmCt;
	private int alreadyTrnsfrdCt;
	private int externalDplctCt;
	private int internalDplctCt;
	private java.math.BigDecimal totalPaidAm;
	private java.math.BigDecimal totalIncurredAm;
	private int auditTrailId;

	private Connection theConnection;
		
	/**
	 * create, getAll and findByPrimaryKey all depend on this column order. retrieve reads columns
	 * 1 to 10 by position, so a reordering here silently moves values into the wrong fields.
	 */
	private String colNames = 
"TRNSFR_RQST_NO, AUDIT_FILE_CLM_CT, TPAIR_CLAIM_CT, TRANSFERRED_CLM_CT, ALREADY_TRNSFRD_CT, EXTERNAL_DPLCT_CT, INTERNAL_DPLCT_CT, TOTAL_PAID_AM, TOTAL_INCURRED_AM, AUDIT_TRAIL_ID";

	// prepared statement for add
	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TTRANSFER_STATCS( " + 
colNames + ")" + " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	// prepared statement for update
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = 
"UPDATE TTRANSFER_STATCS SET AUDIT_FILE_CLM_CT = ?, TPAIR_CLAIM_CT = ?, TRANSFERRED_CLM_CT = ?, ALREADY_TRNSFRD_CT = ?, EXTERNAL_DPLCT_CT = ?, INTERNAL_DPLCT_CT = ?, TOTAL_PAID_AM = ?, TOTAL_INCURRED_AM = ?, AUDIT_TRAIL_ID = ?"+ " WHERE TRNSFR_RQST_NO = ?";							

	// prepared statement for delete
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TTRANSFER_STATCS " +
		"WHERE TRNSFR_RQST_NO = ?";

	// SQL for select all
	private String allRecsSQL = "SELECT " + colNames + " FROM TTRANSFER_STATCS";
	// prepared statement for primary key lookup
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT " + colNames + " FROM TTRANSFER_STATCS " +
		"WHERE TRNSFR_RQST_NO = ?";

	// prepared statement for select all
	private PreparedStatement selectStmt;

// Dynamic methods starts here

/**
 * closes the prepared statements for add, update, delete
 * and primary key lookup that have been opened
 */
public void closeAllHandles() throws SQLException
{
	// Each flag is reset so that the next create, update, delete or lookup prepares a new
	// statement and does not reuse a closed one. selectStmt from getAll is not among these and
	// stays open.
	if (addStmtPrep) {addStmt.close(); addStmtPrep = false;}
	if (updateStmtPrep) {updateStmt.close(); updateStmtPrep = false;}
	if (deleteStmtPrep) {deleteStmt.close(); deleteStmtPrep = false;}
	if (pkStmtPrep) {pkStmt.close(); pkStmtPrep = false;}
}


/**
 * create method to perform row insert
 * based on the setter values
 */
public void create() throws SQLException
{

	// The statement is prepared on first use against the connection current at that moment.
	// Changing the connection afterwards has no effect until closeAllHandles is called.
	if (!addStmtPrep)
	{
		addStmt = theConnection.prepareStatement(createSQL);
		addStmtPrep = true;
	}
	addStmt.setInt (1, trnsfrRqstNo);
	addStmt.setInt (2, auditFileClmCt);
	addStmt.setInt (3, tpairClaimCt);
	addStmt.setInt (4, transferredClmCt);
	addStmt.setInt (5, alreadyTrnsfrdCt);
	addStmt.setInt (6, externalDplctCt);
	addStmt.setInt (7, internalDplctCt);
	// A null amount is passed directly to setBigDecimal.
	addStmt.setBigDecimal (8, totalPaidAm);
	addStmt.setBigDecimal (9, totalIncurredAm);
	addStmt.setInt (10, auditTrailId);

	addStmt.executeUpdate();
}


/**
 * delete method to delete a record from the database
 * based on the primary key setters
 */
public void delete() throws SQLException
{
	if (!deleteStmtPrep)
	{
		deleteStmt = theConnection.prepareStatement(deleteSQL);
		deleteStmtPrep = true;
	}
	deleteStmt.setInt(1, trnsfrRqstNo);
	deleteStmt.executeUpdate();
}


/**
 * find by primary key based on the primary keys
 * stores the record into resultset and populates the bean
 */
public boolean findByPrimaryKey() throws SQLException
{
	if (!pkStmtPrep)
	{
		pkStmt = theConnection.prepareStatement(pkSQL);
		pkStmtPrep = true;
	}
	pkStmt.setInt(1, trnsfrRqstNo);


	ResultSet rs = pkStmt.executeQuery();

	// If more than one row matches, the fields end up holding the last row read. A count of zero
	// means the fields keep their previous values.
	int count=0;	
	while (rs.next())
	{
		retrieve(rs);
		count++;
	}
	// The result set is closed here, but pkStmt stays open for reuse until closeAllHandles is
	// called.
	rs.close();
	
	// for no-match return false
	if (count == 0) return false;

	return true;
}

/**
 * selects all records of the table into the result set
 */
public void getAll() throws SQLException
{
	// A new statement is prepared on every call and is never tracked by closeAllHandles. The rows
	// stay in the inherited rs field for the caller to read with retrieve.
	selectStmt = theConnection.prepareStatement(allRecsSQL);
	rs = selectStmt.executeQuery();
}

public int getAlreadyTrnsfrdCt() throws SQLException {return alreadyTrnsfrdCt ;}

public int getAuditFileClmCt() throws SQLException {return auditFileClmCt ;}

public int getAuditTrailId() throws SQLException {return auditTrailId ;}

public int getExternalDplctCt() throws SQLException {return externalDplctCt ;}

public int getInternalDplctCt() throws SQLException {return internalDplctCt ;}

public java.math.BigDecimal getTotalIncurredAm() throws SQLException {return totalIncurredAm ;}

public java.math.BigDecimal getTotalPaidAm() throws SQLException {return totalPaidAm ;}

public int getTpairClaimCt() throws SQLException {return tpairClaimCt ;}

public int getTransferredClmCt() throws SQLException {return transferredClmCt ;}

public int getTrnsfrRqstNo() throws SQLException {return trnsfrRqstNo ;}

/**
 * retrieves the column values of the current record into the fields
 */
protected void retrieve(ResultSet rs) throws SQLException
{

	trnsfrRqstNo = rs.getInt(1);
	auditFileClmCt = rs.getInt(2);
	tpairClaimCt = rs.getInt(3);
	transferredClmCt = rs.getInt(4);
	alreadyTrnsfrdCt = rs.getInt(5);
	externalDplctCt = rs.getInt(6);
	internalDplctCt = rs.getInt(7);
	// The scale of 2 rounds the amounts to cents when they are read.
	totalPaidAm = rs.getBigDecimal(8,2);
	totalIncurredAm = rs.getBigDecimal(9,2);
	auditTrailId = rs.getInt(10);
}

public void setAlreadyTrnsfrdCt(int par_alreadyTrnsfrdCt) throws SQLException { this.alreadyTrnsfrdCt = par_alreadyTrnsfrdCt; }

public void setAuditFileClmCt(int par_auditFileClmCt) throws SQLException { this.auditFileClmCt = par_auditFileClmCt; }

public void setAuditTrailId(int par_auditTrailId) throws SQLException { this.auditTrailId = par_auditTrailId; }

/**
 * sets the connection to use for database
 */
public void setConnection(Connection theConn) throws SQLException
{
	theConnection = theConn;
}

public void setExternalDplctCt(int par_externalDplctCt) throws SQLException { this.externalDplctCt = par_externalDplctCt; }

public void setInternalDplctCt(int par_internalDplctCt) throws SQLException { this.internalDplctCt = par_internalDplctCt; }

public void setTotalIncurredAm(java.math.BigDecimal par_totalIncurredAm) throws SQLException { this.totalIncurredAm = par_totalIncurredAm; }

public void setTotalPaidAm(java.math.BigDecimal par_totalPaidAm) throws SQLException { this.totalPaidAm = par_totalPaidAm; }

public void setTpairClaimCt(int par_tpairClaimCt) throws SQLException { this.tpairClaimCt = par_tpairClaimCt; }

public void setTransferredClmCt(int par_transferredClmCt) throws SQLException { this.transferredClmCt = par_transferredClmCt; }

public void setTrnsfrRqstNo(int par_trnsfrRqstNo) throws SQLException { this.trnsfrRqstNo = par_trnsfrRqstNo; }

/**
 * update method to perform row update (based on the primary key setter values)
 */
public void update() throws SQLException
{
	if (!updateStmtPrep)
	{
		updateStmt = theConnection.prepareStatement(updateSQL);
		updateStmtPrep = true;
	}
	// The parameter order follows updateSQL, with the key last, and not the colNames order used by
	// create.
	updateStmt.setInt (1, auditFileClmCt);
	updateStmt.setInt (2, tpairClaimCt);
	updateStmt.setInt (3, transferredClmCt);
	updateStmt.setInt (4, alreadyTrnsfrdCt);
	updateStmt.setInt (5, externalDplctCt);
	updateStmt.setInt (6, internalDplctCt);
	updateStmt.setBigDecimal (7, totalPaidAm);
	updateStmt.setBigDecimal (8, totalIncurredAm);
	updateStmt.setInt (9, auditTrailId);

	updateStmt.setInt (10, trnsfrRqstNo);

	// An update for a key with no row changes nothing and raises no error. The update count is not
	// checked.
	updateStmt.executeUpdate();
}

} // end of class
