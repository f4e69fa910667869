/*
 * Maps TTPAIR_FIELD rows, keyed by FIELD_ID, to this bean's fields for insert, update, delete and
 * lookup. Each statement is prepared on first use over the connection given to setConnection and
 * kept until closeAllHandles. findByPrimaryKey and getFieldName fill the fields through retrieve.
 * getAll instead leaves its rows in the inherited result set rs.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class TpairFieldBean extends SuperBean {

private short fieldId;
private String  fieldTypeCd;
private String  errorTypeCd;
private String fieldNm;
private int auditTrailId;

/**
 * Must be set through setConnection before any statement method runs.
 */
private Connection theConnection;

private PreparedStatement addStmt;
/**
 * Each Prep flag records whether its statement has been prepared. closeAllHandles clears the flags
 * so the next call prepares the statement again.
 */
private boolean addStmtPrep = false;
private String createSQL = "INSERT INTO TTPAIR_FIELD(FIELD_ID, FIELD_TYPE_CD, ERROR_TYPE_CD, FIELD_NM, AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?)";

private PreparedStatement updateStmt;
private boolean updateStmtPrep = false;
private String updateSQL = "UPDATE TTPAIR_FIELD SET FIELD_TYPE_CD = ?, ERROR_TYPE_CD = ?, FIELD_NM = ?, AUDIT_TRAIL_ID = ? WHERE FIELD_ID = ?";

private PreparedStatement deleteStmt;
private boolean deleteStmtPrep = false;
private String  deleteSQL = "DELETE FROM TTPAIR_FIELD WHERE FIELD_ID = ?";

private PreparedStatement allRecsStmt;
private boolean allRecsStmtPrep = false;
private String  allRecsSQL = "SELECT FIELD_ID, FIELD_TYPE_CD, ERROR_TYPE_CD, FIELD_NM, AUDIT_TRAIL_ID FROM TTPAIR_FIELD";

private PreparedStatement pkStmt;
private boolean pkStmtPrep = false;
private String pkSQL = "SELECT FIELD_ID, FIELD_TYPE_CD, ERROR_TYPE_CD, FIELD_NM, AUDIT_TRAIL_ID FROM TTPAIR_FIELD WHERE FIELD_ID = ?";
	

// ###################################################################################
// End SQL Section
// ###################################################################################

	public TpairFieldBean () {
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
		if(allRecsStmtPrep) {
			allRecsStmt.close();
			allRecsStmtPrep = false;
		}
	}

/**
 * Binds all five fields in the column order of createSQL, so the caller sets fieldId and the other
 * values first.
 */
public void create() throws java.sql.SQLException {
	if (!addStmtPrep) {
	 	addStmt = theConnection.prepareStatement(createSQL);
	 	addStmtPrep = true;
	}
	addStmt.setShort(1,fieldId);
	addStmt.setString(2,fieldTypeCd);
	addStmt.setString(3,errorTypeCd);
	addStmt.setString(4,fieldNm);
	addStmt.setInt(5,auditTrailId);
	addStmt.executeUpdate();
}

public void delete() throws java.sql.SQLException {
	if (!deleteStmtPrep) {
	 	deleteStmt = theConnection.prepareStatement(deleteSQL);
	 	deleteStmtPrep = true;
	}
	deleteStmt.setShort(1,fieldId);
	deleteStmt.executeUpdate();
}

/**
 * Every matched row passes through retrieve, so if several came back, the fields hold the last
 * one. It returns false on no match and leaves the fields unchanged.
 */
public boolean findByPrimaryKey() throws java.sql.SQLException {
	if (!pkStmtPrep) {
	 	pkStmt = theConnection.prepareStatement(pkSQL);
	 	pkStmtPrep = true;
	}
	pkStmt.setShort(1,fieldId);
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

/**
 * Leaves the rows in the inherited rs for the caller to read. The statement stays open for reuse.
 */
public void getAll() throws java.sql.SQLException {
	if (!allRecsStmtPrep) {
	 	allRecsStmt = theConnection.prepareStatement(allRecsSQL);
	 	allRecsStmtPrep = true;
	}
	rs = allRecsStmt.executeQuery();
}

public int getAuditTrailId() throws java.sql.SQLException {
	return auditTrailId;
}

public String getErrorTypeCd() throws java.sql.SQLException {
	return errorTypeCd; 
}

public short getFieldId() throws java.sql.SQLException {
	return fieldId; 
	}

public String getFieldName(int fieldId) {
		try {
			// Narrows the int through its decimal text. A value outside the short range, such as
			// 40000, makes parseShort throw, and the method returns null.
			short sFieldId = Short.parseShort(String.valueOf(fieldId));
			// own statement, so the cached pkStmt stays usable
			PreparedStatement nameStmt = theConnection.prepareStatement(pkSQL);
			nameStmt.setShort(1,sFieldId);
			ResultSet rs = nameStmt.executeQuery();
			// retrieve overwrites all five fields, so the bean ends up holding the found row. If
			// no row is found, the fields keep their earlier values and the earlier fieldNm is
			// returned.
			while (rs.next()) {
				retrieve(rs);
				}
			rs.close();
			nameStmt.close();
			return getFieldNm();
		}catch (Exception ex) {
			return null;
		}
	}

public String getFieldNm() throws java.sql.SQLException {
	return fieldNm;
}

public String getFieldTypeCd() throws java.sql.SQLException {
	return fieldTypeCd;
}

protected void retrieve(ResultSet rs) throws java.sql.SQLException {
	fieldId = rs.getShort(1);
	fieldTypeCd = rs.getString(2);
	errorTypeCd = rs.getString(3);
	fieldNm = rs.getString(4);
	auditTrailId = rs.getInt(5);
}
public void setAuditTrailId(int par_auditTrailId) throws java.sql.SQLException {
	auditTrailId = par_auditTrailId;
	}

public void setConnection(Connection theConn) throws java.sql.SQLException {
	theConnection = theConn;
	}

public void setErrorTypeCd(String par_errorTypeCd) throws java.sql.SQLException {
	errorTypeCd = par_errorTypeCd;
	}

public void setFieldId(short par_fieldId) throws java.sql.SQLException {
	fieldId = par_fieldId;
	}

public void setFieldNm(String par_fieldNm) throws java.sql.SQLException {
	fieldNm = par_fieldNm;
	}

public void setFieldTypeCd(String par_fieldTypeCd) throws java.sql.SQLException {
	fieldTypeCd = par_fieldTypeCd;
	}

/**
 * FIELD_ID is bound last because it is the WHERE parameter that follows the four SET columns.
 */
public void update() throws java.sql.SQLException {
	if (!updateStmtPrep) {
	 	updateStmt = theConnection.prepareStatement(updateSQL);
	 	updateStmtPrep = true;
	 }

	updateStmt.setString(1,fieldTypeCd);
	updateStmt.setString(2,errorTypeCd);
	updateStmt.setString(3,fieldNm);
	updateStmt.setInt(4,auditTrailId);
	updateStmt.setShort(5,fieldId);
	updateStmt.executeUpdate();
}
}
