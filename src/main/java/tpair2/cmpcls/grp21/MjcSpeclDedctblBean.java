/*
 * Queries TMJC_SPECL_DEDCTBL four ways: by SPECL_DED_TYPE_CD, by that code plus LOB_CD, by LOB_CD
 * alone, or the whole table. Each query stores its executeQuery result in rs for the caller to
 * step through with retrieve. Every query has its own statement, prepared on first use and marked
 * by a flag. closeAllStatements closes the prepared statements and clears their flags. retrieve
 * writes the three selected columns into the key object taken from the VO and into the VO itself,
 * so each call replaces the previous row's values.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp21.MjcSpelDeductblPK;
import tpair2.entityvo.grp21.MjcSpelDeductblVO;

public class MjcSpeclDedctblBean extends Super2ReadBean {

	private Connection        theConnection;	
	private MjcSpelDeductblVO	mjcSpelDeductblVO;

	public MjcSpeclDedctblBean(Connection  theConn)	throws SQLException {
		super();
		theConnection				= theConn;
		mjcSpelDeductblVO	= new MjcSpelDeductblVO();
	}

	// CLOSE OUT ALL PREPARED STATEMENTS:
	public void closeAllStatements() throws SQLException {
		if (selectByLobCdStmtPrep) {
		    selectByLobCdStmtPrep = false; selectByLobCdStmt.close();		
		}	
		if (findMjcStmtPrep) {
			findMjcStmtPrep		= false;
			findMjcStmt.close();
		}
		if (selectByMjcStmtPrep) {
			selectByMjcStmtPrep	= false;
			selectByMjcStmt.close();
		}
		if (getAllStmtPrep) {
			getAllStmtPrep	= false;
			getAllMjcStmt.close();
		}
	}
	
	private PreparedStatement	findMjcStmt;
	private boolean				findMjcStmtPrep		= false;
	private String				findMjcSQL			= "SELECT SPECL_DED_TYPE_CD, "
		+ "MAJOR_CLASS_CD, "
		+ "LOB_CD  FROM TMJC_SPECL_DEDCTBL  WHERE SPECL_DED_TYPE_CD = ? AND LOB_CD = ?";
	
	public void findMjc(
			String	splDedTypCd) throws SQLException {
		// The one-argument form uses selectByMjcStmt with selectByMjcSQL, not findMjcSQL. Both
		// select the same three columns, so retrieve reads either result.
		if (!selectByMjcStmtPrep) {
			selectByMjcStmtPrep	= true;
			selectByMjcStmt		= super.createPreparedStatement(theConnection,
					selectByMjcSQL);
		}
		selectByMjcStmt.setString(1,splDedTypCd);
		rs					= selectByMjcStmt.executeQuery();
	}


	public void findMjc(
			String	splDedTypCd,
			String	lobCd) throws SQLException {
		if (!findMjcStmtPrep) {
			findMjcStmtPrep	= true;
			findMjcStmt		= super.createPreparedStatement(theConnection,
					findMjcSQL);
		}
		int	columnNo = 0;

		findMjcStmt.setString(++columnNo, splDedTypCd);
		findMjcStmt.setString(++columnNo, lobCd);
		rs					= findMjcStmt.executeQuery();
	}
	
	
	private PreparedStatement	selectByLobCdStmt;
	private boolean				selectByLobCdStmtPrep	= false;
	/**
	 * Returns each type code once, followed by a constant 0 and a blank, so the result keeps the
	 * three-column shape retrieve reads. Rows read from this query give a major class of 0 and a
	 * blank LOB_CD.
	 */
	private String				selectByLobCdSQL		= "SELECT distinct(SPECL_DED_TYPE_CD),0, ' '  FROM TMJC_SPECL_DEDCTBL  WHERE LOB_CD = ?  ORDER BY SPECL_DED_TYPE_CD";

	public void findSpeclDedctblByLob(
			String	lobCd) throws SQLException {
		if (!selectByLobCdStmtPrep) {
			selectByLobCdStmtPrep	= true;
			selectByLobCdStmt		= super.createPreparedStatement(theConnection,
					selectByLobCdSQL);
		}
		selectByLobCdStmt.setString(1, lobCd);
		rs					= selectByLobCdStmt.executeQuery();
	}
	
	public MjcSpelDeductblVO getMjcSpelDeductblVO() throws Exception {
		return mjcSpelDeductblVO;
	}
	
	@Override
	public void retrieve(ResultSet theResultSet) throws SQLException {
		int			columnNo = 0;

		// The key is fetched from the VO rather than created here, so the values set below go into
		// whatever key object the VO returns.
		MjcSpelDeductblPK	mjcSpelDeductblPK	= mjcSpelDeductblVO
				.getMjcSpelDeductblPK();

		mjcSpelDeductblPK.setSplDeductblTypCd(theResultSet.getString(++columnNo));
		// MAJOR_CLASS_CD is read as a short.
		mjcSpelDeductblPK.setMjcCd(theResultSet.getShort(++columnNo));
		mjcSpelDeductblVO.setLobCd(theResultSet.getString(++columnNo));
		
	}
	
	private PreparedStatement	selectByMjcStmt;
	/**
	 * Starts at Java's default of false, like getAllStmtPrep below, until the one-argument findMjc
	 * prepares the statement.
	 */
	private boolean				selectByMjcStmtPrep;
	private String				selectByMjcSQL		= "SELECT SPECL_DED_TYPE_CD, "
		+ "MAJOR_CLASS_CD, "
		+ "LOB_CD "
		+ "FROM TMJC_SPECL_DEDCTBL "
		+ " WHERE SPECL_DED_TYPE_CD = ?";
	
	private PreparedStatement 	getAllMjcStmt;
	private boolean				getAllStmtPrep;
	/**
	 * No ORDER BY, so the row order is whatever the database returns.
	 */
	private String				getAllMjcSQL		= "SELECT SPECL_DED_TYPE_CD, "
		+ "MAJOR_CLASS_CD, "
		+ "LOB_CD  FROM TMJC_SPECL_DEDCTBL ";

	public void getAll() throws SQLException {
		if (!getAllStmtPrep) {
			getAllStmtPrep	= true;
			getAllMjcStmt		= super.createPreparedStatement(theConnection,
					getAllMjcSQL);
		}
		rs				= getAllMjcStmt.executeQuery();
	}
}
