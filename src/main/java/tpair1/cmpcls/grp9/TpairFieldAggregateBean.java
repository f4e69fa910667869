/*
 * Counts TTPA_AUDIT_DIF_DTL rows per field name for one TPA, input sequence and audit type, taking
 * names from TTPAIR_FIELD. findByAuditDifDtl runs the query into the inherited result set rs, and
 * retrieve maps each row's name and count into this bean. setConnection must be called before the
 * first query.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class TpairFieldAggregateBean extends SuperBean {

private PreparedStatement fieldWiseCountStmt;
private boolean fieldWiseCountStmtPrep = false;
/**
 * The inner join and GROUP BY mean a field with no matching detail rows yields no row at all, not
 * a count of zero.
 */
private String fieldWiseCountSQL = "SELECT FIELD_NM, COUNT(*) FROM TTPA_AUDIT_DIF_DTL a, TTPAIR_FIELD b WHERE TPA_ID = ? AND INPUT_SQN = ? AND AUDIT_TYPE_CD = ? AND a.FIELD_ID = b.FIELD_ID GROUP BY FIELD_NM";

private String fieldNm;
private String auditTypeCd;
private int inputSqn;
private int count;
private Connection connection;
private short tpaId;

/**
 * The default constructor. 
 */
public TpairFieldAggregateBean() {
	super();
	}

/**
 * The statement is prepared on the first call and reused afterwards. Its three parameters are
 * bound from the fields on each call, so tpaId, inputSqn and auditTypeCd must be set beforehand.
 */
public void findByAuditDifDtl() throws java.sql.SQLException {

	if (!fieldWiseCountStmtPrep){
		fieldWiseCountStmt = connection.prepareStatement(fieldWiseCountSQL);
		fieldWiseCountStmtPrep = true;
	}

	fieldWiseCountStmt.setShort(1,tpaId);
	fieldWiseCountStmt.setInt(2,inputSqn);
	fieldWiseCountStmt.setString(3,auditTypeCd);
	rs = fieldWiseCountStmt.executeQuery();
}
public String getAuditTypeCd() {
	return auditTypeCd;
}

public Connection getConnection() {
	return connection;
}

public int getCount() {
	return count;
}

public String getFieldNm() {
	return fieldNm;
}

public int getInputSqn() {
	return inputSqn;
}

public short getTpaId() {
	return tpaId;
}

/**
 * Column 1 is FIELD_NM and column 2 is the grouped COUNT(*).
 */
protected void retrieve(ResultSet rs)  throws java.sql.SQLException {
	fieldNm = rs.getString(1);
	count = rs.getInt(2);
}
public void setAuditTypeCd(String newAuditTypeCd) {
	auditTypeCd = newAuditTypeCd;
}
public void setConnection(Connection newConnection) {
	connection = newConnection;
}
public void setCount(int newCount) {
	count = newCount;
}
public void setFieldNm(String newFieldNm) {
	fieldNm = newFieldNm;
}
public void setInputSqn(int newInputSqn) {
	inputSqn = newInputSqn;
}
public void setTpaId(short newTpaId) {
	tpaId = newTpaId;
}

/**
 * Left empty, so aggregate rows are never written back.
 */
public void update() throws java.sql.SQLException {}
}
