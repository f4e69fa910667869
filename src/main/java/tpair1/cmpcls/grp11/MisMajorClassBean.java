/*
 * Reads the MIS028_MAJ_CLASS values of TREFTAB_MIS028 as a single-column lookup: getAll leaves the
 * rows in the inherited rs field for the caller to walk with retrieve, and getCount returns the
 * row count. Both statements are prepared lazily on the connection from setConnection. The bean
 * never writes to the table, and update does nothing.
 */
package tpair1.cmpcls.grp11;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class MisMajorClassBean extends SuperBean {
	private int mis028_MajorClass;
	private Connection aConnection;
	private PreparedStatement allRecStmt;
	private boolean allRecStmtPrep = false;
	private String allRecSQL = "SELECT MIS028_MAJ_CLASS FROM TREFTAB_MIS028";
	private PreparedStatement countStmt;
	private boolean countStmtPrep = false;
	private String countSQL = "SELECT COUNT(*) FROM TREFTAB_MIS028";

	public void getAll() throws SQLException {
		if (!allRecStmtPrep) {
			allRecStmt = aConnection.prepareStatement(allRecSQL);
			allRecStmtPrep = true;
		}
		rs = allRecStmt.executeQuery();
	}
	
	public int getCount() throws SQLException{
		int count = 0;
		if (!countStmtPrep){
			countStmt = aConnection.prepareStatement(countSQL);
			countStmtPrep = true;
		}
		// Assigning to rs replaces any result set getAll left there.
		rs = countStmt.executeQuery();
		// COUNT(*) without grouping returns one row, so the zero default stays only if no row
		// comes back.
		if (rs.next()){
			count = rs.getInt(1);
		}
		return count;
	}

	public int getMis028_MajorClass() {
		return mis028_MajorClass;
	}

	@Override
	public void retrieve(ResultSet rs) throws SQLException {
		mis028_MajorClass = rs.getInt(1);
	}

	public void setConnection(Connection newAConnection) {
		// Statements prepared on the old connection are closed first, so later calls prepare fresh
		// ones on the new connection.
		closeAllHandles();
		aConnection = newAConnection;
	}

	/**
	 * Closes both statements, and with them their result sets, so the next call prepares them
	 * again. Call it when done with the bean.
	 */
	public void closeAllHandles() {
		// Close failures are ignored, so the fields and flags are still reset and the bean can be
		// reused.
		try {
			if (allRecStmt != null) allRecStmt.close();
		} catch (SQLException e) {
		}
		try {
			if (countStmt != null) countStmt.close();
		} catch (SQLException e) {
		}
		allRecStmt = null;
		countStmt = null;
		allRecStmtPrep = false;
		countStmtPrep = false;
	}

	public void setMis028_MajorClass(int newMis028_MajorClass) {
		mis028_MajorClass = newMis028_MajorClass;
	}
	
	@Override
	public void update() throws SQLException{
	}

}
