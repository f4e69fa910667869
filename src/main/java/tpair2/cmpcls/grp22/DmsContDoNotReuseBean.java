/*
 * Reads a row of TCONT_DO_NOT_REUSE by its CONTRACT_1_TO_4_NO value into a key object and a value
 * object created in the constructor and reused across calls. findByPrimaryKey prepares its
 * statement once, keeps it until closeAllStatements closes it, and passes each matching row to
 * retrieve. getDmsContDoNotReuseVO returns the object filled last.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsContDoNotReusePK;
import tpair2.entityvo.grp22.DmsContDoNotReuseVO;

public class DmsContDoNotReuseBean extends SuperReadBean {

	private Connection theConnection;

	private String colNames = "CONTRACT_1_TO_4_NO, "
			+ "INSURED_NM, "
			+ "SOURCE_SYSTEM_ID, "
			+ "USR_ID, "
			+ "USR_TS";

	//PreparedStatement
	private boolean pkStmtPrep = false;

	private PreparedStatement pkStmt;

	//SQL Statements
	private String pkSQL =  " WHERE CONTRACT_1_TO_4_NO = ?";

	/**
	 * Has no trailing space; the leading space in pkSQL supplies the separator, so one of the two
	 * must keep it.
	 */
	private String selectSQL = "SELECT " + colNames
			+ " FROM TCONT_DO_NOT_REUSE";

	//Bean Objects
	private DmsContDoNotReusePK dmsContDoNotReusePK;

	private DmsContDoNotReuseVO dmsContDoNotReuseVO;

	public DmsContDoNotReuseBean(Connection theConn) throws SQLException {
		theConnection = theConn;
		dmsContDoNotReuseVO = new DmsContDoNotReuseVO();
		dmsContDoNotReusePK = new DmsContDoNotReusePK();
	}

	public void retrieve(ResultSet rs) throws SQLException {

		int columnNo = 0;
		//set primary keys
		dmsContDoNotReusePK.setContract1To4No(rs.getInt(++columnNo));
		// The key object is attached before the remaining columns are read, and every read uses
		// the running columnNo counter, so the order of these calls must match colNames.
		dmsContDoNotReuseVO.setDmsContDoNotReusePK(dmsContDoNotReusePK);
		//get non-key fields
		dmsContDoNotReuseVO.setInsuredNm(rs.getString(++columnNo));
		dmsContDoNotReuseVO.setSourceSystemId(rs.getString(++columnNo));
		dmsContDoNotReuseVO.setUsrId(rs.getString(++columnNo));
		dmsContDoNotReuseVO.setUsrTs(rs.getDate(++columnNo));

	}

	/**
	 * Resetting the flag makes the next findByPrimaryKey prepare a new statement instead of using
	 * the closed one; when nothing was prepared this does nothing.
	 */
	public void closeAllStatements() throws SQLException {
		if (pkStmtPrep) {
			pkStmtPrep = false;
			pkStmt.close();
		}
	}

	/**
	 * The argument only supplies the contract number; its name shadows the field, and retrieve
	 * fills the field's object, not this one.
	 */
	public boolean findByPrimaryKey(DmsContDoNotReusePK dmsContDoNotReusePK)
			throws SQLException {
		boolean hasRow = false;
		// A local result set, so the inherited rs field is not changed by this lookup.
		ResultSet rs;
		if (!pkStmtPrep) {
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}
		int columnNo = 0;
		pkStmt.setInt(++columnNo, dmsContDoNotReusePK.getContract1To4No());
		rs = pkStmt.executeQuery();

		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}

		return hasRow;
	}

	public DmsContDoNotReuseVO getDmsContDoNotReuseVO() throws Exception {
		return dmsContDoNotReuseVO;
	}

}
