/*
 * Runs one grouped join of TSTATIC_DATA_DET with TSTATIC_DATA_SUMM for a single INPUT_SQN and
 * exposes each group's FIELD_ID, SUPPRESS_IN and row count. After setConnection and setInputSqn,
 * findByGroupSql leaves the groups in the inherited rs field, and retrieve copies one group into
 * the fields.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

public class StaticDataDetSummAgrBean extends SuperBean {

	private PreparedStatement fieldWiseCountStmt;
	private boolean fieldWiseCountStmtPrep = false;
	/**
	 * Both placeholders take the same inputSqn. The count is of joined pairs, so three detail rows
	 * under FIELD_ID 5 matched by two summary rows with the same SUPPRESS_IN give one group with a
	 * count of 6.
	 */
	private String fieldWiseCountSQL =
		"SELECT a.FIELD_ID, b.SUPPRESS_IN,COUNT(*) FROM "
			+ "TSTATIC_DATA_DET a, TSTATIC_DATA_SUMM b WHERE "
			+ "a.INPUT_SQN  = ?"
			+ " AND b.INPUT_SQN = ?"
			+ " AND a.FIELD_ID = b.FIELD_ID"
			+ " GROUP BY a.FIELD_ID,b.SUPPRESS_IN";

	private int fieldId;
	private String suppressIn;
	private int inputSqn;
	private int count;
	private Connection connection;

	public StaticDataDetSummAgrBean() {
		super();
	}

	public void findByGroupSql() throws SQLException {

		if (fieldWiseCountStmtPrep == false) {
			fieldWiseCountStmt =
				connection.prepareStatement(fieldWiseCountSQL);
			fieldWiseCountStmtPrep = true;
		}
		fieldWiseCountStmt.setInt(1, inputSqn);
		fieldWiseCountStmt.setInt(2, inputSqn);

		rs = fieldWiseCountStmt.executeQuery();

	}
	public Connection getConnection() {
		return connection;
	}
	public int getCount() {
		return count;
	}
	public int getFieldId() {
		return fieldId;
	}
	public int getInputSqn() {
		return inputSqn;
	}
	public String getSuppressIn() {
		return suppressIn;
	}
	/**
	 * Column positions follow the select list: field id, then SUPPRESS_IN, then the count.
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		fieldId = rs.getInt(1);
		suppressIn = rs.getString(2);
		count = rs.getInt(3);
	}
	public void setConnection(Connection newConnection) {
		connection = newConnection;
	}
	public void setCount(int newCount) {
		count = newCount;
	}
	public void setFieldId(int newFieldId) {
		fieldId = newFieldId;
	}
	public void setInputSqn(int newInputSqn) {
		inputSqn = newInputSqn;
	}
	public void setSupressIn(String newSuppressIn) {
		suppressIn = newSuppressIn;
	}
	@Override
	public void update() throws SQLException {
	}
}
