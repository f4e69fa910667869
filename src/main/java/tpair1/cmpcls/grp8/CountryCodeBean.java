/*
 * Reads the reference table TREFTAB_MIS358. getAll leaves all of its rows in the inherited rs,
 * retrieve copies the current row's seven columns into the bean's single CountryCodeVO, and
 * getCountryCodeVO returns that object. getCountryCount counts the table's rows. Both statements
 * are prepared on first use and reused until closeAllStatements. update does nothing, so the bean
 * only reads.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.entityvo.grp8.CountryCodeVO;

public class CountryCodeBean extends Super2Bean {
	private CountryCodeVO countryCodeVO = new CountryCodeVO();
	private Connection theConnection;
	/**
	 * selectSQL uses this list, so its order fixes the column positions that retrieve reads.
	 */
	private String colNames = "MIS358_COUNTRY_COD, MIS358_DESC, MIS358_EFF_DT, MIS358_EXP_DT, MIS358_SOURCE"
			+ ", MIS358_UPD_USER, MIS358_UPD_TMP";
	private PreparedStatement selectStmt;
	private boolean selectStmtPrep = false;
	private String selectSQL = "SELECT " + colNames + " FROM TREFTAB_MIS358";
	private PreparedStatement select1Stmt;
	private boolean select1StmtPrep = false;
	private String select1SQL = "SELECT COUNT(*) FROM TREFTAB_MIS358";

	public CountryCodeBean(Connection theConn) throws SQLException {
		this.theConnection = theConn;
	}

	public void closeAllStatements() throws SQLException {
		if (selectStmtPrep) {
			// The flag is cleared before close, so if close throws, the next call prepares a new
			// statement.
			selectStmtPrep = false;
			selectStmt.close();
		}
		if (select1StmtPrep) {
			select1StmtPrep = false;
			select1Stmt.close();
		}

	}

	public void getAll() throws SQLException {
		if (!selectStmtPrep) {
			selectStmtPrep = true;
			selectStmt = theConnection.prepareStatement(selectSQL);
		}
		rs = selectStmt.executeQuery();
		return;
	}

	public CountryCodeVO getCountryCodeVO() throws Exception {
		return this.countryCodeVO;
	}

	public int getCountryCount() throws SQLException {
		int countryCount = 0;
		if (!select1StmtPrep) {
			select1StmtPrep = true;
			select1Stmt = theConnection.prepareStatement(select1SQL);
		}
		// This is a local ResultSet, so the rows getAll left in the inherited rs are not replaced.
		ResultSet rs = select1Stmt.executeQuery();
		while (rs.next()) {
			// COUNT(*) returns exactly one row, and 0 is returned for an empty table.
			countryCount = rs.getInt(1);
		}
		rs.close();
		return countryCount;
	}

	public void retrieve(ResultSet rs) throws SQLException {
		int columnNo = 0;
		// Every call fills the same VO instance that getCountryCodeVO returns, so each row's
		// values go into that one object.
		CountryCodeVO countryCodeVO = this.countryCodeVO;
		columnNo++;
		countryCodeVO.setMis358CountryCod(rs.getString(columnNo));
		columnNo++;
		countryCodeVO.setMis358Desc(rs.getString(columnNo));
		columnNo++;
		countryCodeVO.setMis358EffDt(rs.getDate(columnNo));
		columnNo++;
		countryCodeVO.setMis358ExpDt(rs.getDate(columnNo));
		columnNo++;
		countryCodeVO.setMis358Source(rs.getString(columnNo));
		columnNo++;
		countryCodeVO.setMis358UpdUser(rs.getString(columnNo));
		columnNo++;
		countryCodeVO.setMis358UpdTmp(rs.getTimestamp(columnNo));
		return;
	}

	@Override
	public void update() throws SQLException {
		return;
	}

}
