/*
 * Maps TZERO_CONTRACT_POL rows, keyed by INPUT_SQN, to this bean's three counts and audit trail id
 * for insert, update, delete and key lookup. The insert and select statements share the column
 * list colNames, so its order must match the bindings in create and the indexes in retrieve.
 * Statements are prepared on first use over the connection set by setConnection and reused until
 * closeAllHandles.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class ZeroContractPolBean extends SuperBean {

private int inputSqn;
private int claimCt;
private int clmZeroPolCt;
private int clmZeroCntrctCt;
private int auditTrailId;
private Connection theConnection;
/**
 * This order fixes both the insert parameter positions and the columns read by retrieve: INPUT_SQN
 * is position 1 and AUDIT_TRAIL_ID is position 5.
 */
private String colNames = "INPUT_SQN, CLAIM_CT, CLM_ZERO_POL_CT, CLM_ZERO_CNTRCT_CT, AUDIT_TRAIL_ID";

private PreparedStatement addStmt;
private boolean addStmtPrep = false;
private String createSQL = "INSERT INTO TZERO_CONTRACT_POL( " + colNames + ") VALUES(?, ?, ?, ?, ?)";

private PreparedStatement updateStmt;
private boolean updateStmtPrep = false;
private String updateSQL = "UPDATE TZERO_CONTRACT_POL SET CLAIM_CT = ?, CLM_ZERO_POL_CT = ?, CLM_ZERO_CNTRCT_CT = ?, AUDIT_TRAIL_ID = ? WHERE INPUT_SQN = ?";

private PreparedStatement deleteStmt;
private boolean deleteStmtPrep = false;
private String  deleteSQL = "DELETE FROM TZERO_CONTRACT_POL WHERE INPUT_SQN = ?";

private PreparedStatement pkStmt;
private boolean pkStmtPrep = false;
private String pkSQL = "SELECT " + colNames + " FROM TZERO_CONTRACT_POL WHERE INPUT_SQN = ?";
private String allRecsSQL = "SELECT " + colNames + " FROM TZERO_CONTRACT_POL WHERE INPUT_SQN = ?";
private PreparedStatement selectStmt;

// ###################################################################################
// End SQL Section
// ###################################################################################

	public ZeroContractPolBean () {
		super();
		}
	/**
	 * Closes every prepared statement that is open.
	 */
	public void closeAllHandles() throws  java.sql.SQLException {
		if(addStmtPrep) {
			addStmt.close();
			addStmtPrep = false;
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
	}

/**
 * Binds the fields in colNames order, so every field, inputSqn included, must be set before the
 * call.
 */
public void create() throws java.sql.SQLException {
	if (!addStmtPrep) {
	 	addStmt = theConnection.prepareStatement(createSQL);
	 	addStmtPrep = true;
	}
	addStmt.setInt(1,inputSqn);
	addStmt.setInt(2,claimCt);
	addStmt.setInt(3,clmZeroPolCt);
	addStmt.setInt(4,clmZeroCntrctCt);
	addStmt.setInt(5,auditTrailId);
	addStmt.executeUpdate();
}

/**
 * Removes every row whose INPUT_SQN equals the current inputSqn field.
 */
public void delete() throws java.sql.SQLException {
	if (!deleteStmtPrep) {
	 	deleteStmt = theConnection.prepareStatement(deleteSQL);
	 	deleteStmtPrep = true;
	}
	deleteStmt.setInt(1,inputSqn);
	deleteStmt.executeUpdate();
}

/**
 * Returns true if any row matched the key. Matched rows pass through retrieve, so the fields end
 * with the last row's values. If nothing matched, the fields, inputSqn included, keep what was set
 * before.
 */
public boolean findByPrimaryKey() throws java.sql.SQLException {
	if (!pkStmtPrep) {
	 	pkStmt = theConnection.prepareStatement(pkSQL);
	 	pkStmtPrep = true;
	}
	pkStmt.setInt(1,inputSqn);
	ResultSet rs = pkStmt.executeQuery();
	int i = 0;
	while (rs.next()) {
		retrieve(rs);
		i++;
	}
	rs.close();
	if (i == 0) return false;
	else return true;

}

public int getAuditTrailId() throws java.sql.SQLException {
	return auditTrailId;
}

public int getClaimCt() throws java.sql.SQLException {
	return claimCt; 
}

public int getClmZeroCntrctCt() throws java.sql.SQLException {
	return clmZeroCntrctCt; 
}

public int getClmZeroPolCt() throws java.sql.SQLException {
	return clmZeroPolCt; 
}

public int getInputSqn() throws java.sql.SQLException {
	return inputSqn; 
}

protected void retrieve(ResultSet rs) throws java.sql.SQLException {
	inputSqn = rs.getInt(1);
	claimCt = rs.getInt(2);
	clmZeroPolCt = rs.getInt(3);
	clmZeroCntrctCt = rs.getInt(4);
	auditTrailId = rs.getInt(5);
}
public void setAuditTrailId(int par_auditTrailId) throws java.sql.SQLException {
	auditTrailId = par_auditTrailId;
	}

public void setClaimCt(int par_claimCt) throws java.sql.SQLException {
	claimCt = par_claimCt;
}

public void setClmZeroCntrctCt(int par_clmZeroCntrctCt) throws java.sql.SQLException {
	clmZeroCntrctCt = par_clmZeroCntrctCt;
}

public void setClmZeroPolCt(int par_clmZeroPolCt) throws java.sql.SQLException {
	clmZeroPolCt = par_clmZeroPolCt;
}

public void setConnection(Connection theConn) throws java.sql.SQLException {
	theConnection = theConn;
	}

public void setInputSqn(int par_inputSqn) throws java.sql.SQLException {
	inputSqn = par_inputSqn;
}

/**
 * INPUT_SQN is bound last as the WHERE parameter. The row is selected by inputSqn, and that column
 * itself is never changed by the update.
 */
public void update() throws java.sql.SQLException {
	if (!updateStmtPrep) {
	 	updateStmt = theConnection.prepareStatement(updateSQL);
	 	updateStmtPrep = true;
	 }

	updateStmt.setInt(1,claimCt);
	updateStmt.setInt(2,clmZeroPolCt);
	updateStmt.setInt(3,clmZeroCntrctCt);
	updateStmt.setInt(4,auditTrailId);
	updateStmt.setInt(5,inputSqn);
	updateStmt.executeUpdate();
}
}
