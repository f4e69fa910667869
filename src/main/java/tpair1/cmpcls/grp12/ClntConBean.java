package tpair1.cmpcls.grp12;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Maps one row of TCLNT_CON, keyed by TPA_ID, CLIENT_CD, CLNT_EFCTV_DT and CONTRACT_NO. Each
 * statement is prepared lazily on first use and then reused until closeAllHandles.
 */
public class ClntConBean extends SuperBean {

	public ClntConBean() {
	}


	/** Closes all prepared statement handles to the database.
	This method should be executed only when the necessary database operations
	has been completed for this client. */
	public void closeAllHandles() throws SQLException {

		// Each flag records whether its statement was prepared, so statements never used are
		// skipped. Clearing it lets a later call prepare a fresh statement on the same or a new
		// connection.
		if ( addStmtPrep == true ) {
			addStmt.close();
			addStmtPrep = false;
		}
		if ( updateStmtPrep == true ) {
			updateStmt.close();
			updateStmtPrep = false;
		}
		if ( deleteStmtPrep == true ) {
			deleteStmt.close();
			deleteStmtPrep = false;
		}
		if ( pkStmtPrep == true ) {
			pkStmt.close();
			pkStmtPrep = false;
		}


	}// end of closeAllHandles

	/** Inserts a row into the underlying database */
	public void create() throws SQLException {

		if ( addStmtPrep != true ) {
			// Needs setConnection first, or theConnection is null here.
			addStmt = theConnection.prepareStatement( createSQL );
			addStmtPrep = true;
		}

		// Parameter order must match colNames, because createSQL lists its placeholders in that
		// order.
		addStmt.setShort( 1, tpaId );
		addStmt.setString( 2, clientCd );
		addStmt.setDate( 3, clntEfctvDt );
		addStmt.setInt( 4, contractNo );
		addStmt.setString( 5, contractStatusCd );
		addStmt.setDate( 6, contractStatusDt );
		addStmt.setString( 7, zeroContractIn );
		addStmt.setShort( 8, divisionNo );
		addStmt.setInt( 9, auditTrailId );
		addStmt.executeUpdate();


	}

	/** Deletes this rows from the underlying database */
	public void delete() throws SQLException {

		if ( deleteStmtPrep != true ) {
			deleteStmt = theConnection.prepareStatement( deleteSQL );
			deleteStmtPrep = true;
		}

		// The four key columns follow the WHERE order of deleteSQL. If a key field differs from
		// the stored row, nothing is deleted and no error is raised.
		deleteStmt.setShort( 1, tpaId );
		deleteStmt.setString( 2, clientCd );
		deleteStmt.setDate( 3, clntEfctvDt );
		deleteStmt.setInt( 4, contractNo );
		deleteStmt.executeUpdate();

	}

	/** Finds a beans by its primary key(key set in the bean)  Returns
		true if a row was found, false if not. */
	public boolean findByPrimaryKey() throws SQLException {

		if ( pkStmtPrep != true ) {
			pkStmt = theConnection.prepareStatement( pkSQL );
			pkStmtPrep = true;
		}

		pkStmt.setShort( 1, tpaId );
		pkStmt.setString( 2, clientCd );
		pkStmt.setDate( 3, clntEfctvDt );
		pkStmt.setInt( 4, contractNo );


		// The four key columns are expected to match at most one row. If several match, each is
		// loaded in turn and the bean keeps the last one.
		ResultSet rs = pkStmt.executeQuery();
		int i = 0;
		while ( rs.next() ) {
			retrieve( rs );
			i++;
		}
		rs.close();
		// When nothing matches, the bean keeps the key and data fields it had before the call.
		if ( i == 0 ) { return false;}else { return true; 
}	} 

	/** Get method for auditTrailId */
	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	/** Get method for clientCd */
	public String getClientCd() throws SQLException {
		return clientCd;
	}

	/** Get method for clntEfctvDt */
	public Date getClntEfctvDt() throws SQLException {
		return clntEfctvDt;
	}

	/** Get method for contractNo */
	public int getContractNo() throws SQLException {
		return contractNo;
	}

	/** Get method for contractStatusCd */
	public String getContractStatusCd() throws SQLException {
		return contractStatusCd;
	}

	/** Get method for contractStatusDt */
	public Date getContractStatusDt() throws SQLException {
		return contractStatusDt;
	}

	/** Get method for divisionNo */
	public short getDivisionNo() throws SQLException {
		return divisionNo;
	}

	/** Get method for tpaId */
	public short getTpaId() throws SQLException {
		return tpaId;
	}

	/** Get method for zeroContractIn */
	public String getZeroContractIn() throws SQLException {
		return zeroContractIn;
	}


	@Override
	protected void retrieve( ResultSet rs ) throws SQLException {

		// Column positions follow colNames, which pkSQL selects in that order.
		tpaId = rs.getShort( 1 );
		clientCd = rs.getString( 2 );
		clntEfctvDt = rs.getDate( 3 );
		contractNo = rs.getInt( 4 );
		contractStatusCd = rs.getString( 5 );
		contractStatusDt = rs.getDate( 6 );
		zeroContractIn = rs.getString( 7 );
		divisionNo = rs.getShort( 8 );
		auditTrailId = rs.getInt( 9 );
	}

	/** Set method for auditTrailId */
	public void setAuditTrailId( int par_auditTrailId ) throws SQLException {
		auditTrailId = par_auditTrailId;
	}

	/** Set method for clientCd */
	public void setClientCd( String par_clientCd ) throws SQLException {
		clientCd = par_clientCd;
	}

	/** Set method for clntEfctvDt */
	public void setClntEfctvDt( Date par_clntEfctvDt ) throws SQLException {
		clntEfctvDt = par_clntEfctvDt;
	}

	/** Set method that sets the Connection
		
		This connection should be set before any other methods in 
		this bean are invoked */
	public void setConnection( Connection theConn ) throws SQLException {

		theConnection = theConn;

	}

	/** Set method for contractNo */
	public void setContractNo( int par_contractNo ) throws SQLException {
		contractNo = par_contractNo;
	}

	/** Set method for contractStatusCd */
	public void setContractStatusCd( String par_contractStatusCd ) throws SQLException {
		contractStatusCd = par_contractStatusCd;
	}

	/** Set method for contractStatusDt */
	public void setContractStatusDt( Date par_contractStatusDt ) throws SQLException {
		contractStatusDt = par_contractStatusDt;
	}

	/** Set method for divisionNo */
	public void setDivisionNo( short par_divisionNo ) throws SQLException {
		divisionNo = par_divisionNo;
	}

	/** Set method for tpaId */
	public void setTpaId( short par_tpaId ) throws SQLException {
		tpaId = par_tpaId;
	}

	/** Set method for zeroContractIn */
	public void setZeroContractIn( String par_zeroContractIn ) throws SQLException {
		zeroContractIn = par_zeroContractIn;
	}


	/** Updates the underlying database with the current information in the java bean */
	@Override
	public void update() throws SQLException {

		if ( updateStmtPrep != true ) {
			updateStmt = theConnection.prepareStatement( updateSQL );
			updateStmtPrep = true;
		}

		// The first five parameters are the SET columns and the last four are the WHERE key, as
		// laid out in updateSQL. The key itself is never changed by an update.
		updateStmt.setString( 1, contractStatusCd );
		updateStmt.setDate( 2, contractStatusDt );
		updateStmt.setString( 3, zeroContractIn );
		updateStmt.setShort( 4, divisionNo );
		updateStmt.setInt( 5, auditTrailId );
		updateStmt.setShort( 6, tpaId );
		updateStmt.setString( 7, clientCd );
		updateStmt.setDate( 8, clntEfctvDt );
		updateStmt.setInt( 9, contractNo );
		updateStmt.executeUpdate();


	}


	private short tpaId;
	private String clientCd;
	private Date clntEfctvDt;
	private int contractNo;
	private String contractStatusCd;
	private Date contractStatusDt;
	private String zeroContractIn;
	private short divisionNo;
	private int auditTrailId;
	private Connection theConnection;

	/**
	 * Shared by createSQL and pkSQL, so both create and retrieve depend on this column order.
	 */
	private String colNames = "TPA_ID, CLIENT_CD, " +
		"CLNT_EFCTV_DT, CONTRACT_NO, " +
		"CONTRACT_STATUS_CD, CONTRACT_STATUS_DT, " +
		"ZERO_CONTRACT_IN, DIVISION_NO, AUDIT_TRAIL_ID";

	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO " + "TCLNT_CON( " + colNames + ") VALUES(" + "?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	private String updateSQL = "UPDATE " + "TCLNT_CON SET " + "CONTRACT_STATUS_CD = ?, " +
		"CONTRACT_STATUS_DT = ?, " +
		"ZERO_CONTRACT_IN = ?, " +
		"DIVISION_NO = ?, " +
		"AUDIT_TRAIL_ID = ? " +
		"WHERE " +
		"TPA_ID = ? AND " + "CLIENT_CD = ? AND " + "CLNT_EFCTV_DT = ? AND " +
		"CONTRACT_NO = ?";

	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM " + "TCLNT_CON " + "WHERE TPA_ID = ? AND CLIENT_CD = ? AND CLNT_EFCTV_DT = ? AND CONTRACT_NO = ?";

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT " + colNames + " FROM TCLNT_CON" + " WHERE TPA_ID = ? AND CLIENT_CD = ? AND CLNT_EFCTV_DT = ? AND CONTRACT_NO = ?";

	private PreparedStatement selectStmt;
}
