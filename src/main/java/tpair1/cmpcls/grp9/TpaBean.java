/*
 * Maps rows of the TTPA table to and from a TpaVO value object over a JDBC connection supplied
 * with setConnection. Each SQL statement is prepared lazily on first use and then reused, with a
 * matching boolean flag recording whether it is ready. Most reads and the update are limited to
 * active rows, meaning those whose TXN_XPIRY_DT equals TpairConstants.DEFAULT_EXP_DATE. Single-row
 * reads fill the bean's own tpaVO and tpaPK through retrieve, and the getters return fields of
 * that object. List queries store their open result set in the inherited rs field.
 */
package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Vector;

import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;
import tpair1.entityvo.grp9.TpaPK;
import tpair1.entityvo.grp9.TpaVO;

/**
 * Bean implementation for Enterprise Bean: Tpa
 */

public class TpaBean extends SuperBean {

	/**
	 * Key used by delete and findByPrimaryKey, set only through setTpaId. It is separate from the
	 * id inside tpaVO, which getTpaId reads instead.
	 */
	private short tpaId;
	/**
	 * Holds the row last loaded by retrieve; getTpaVO hands out this same object and setTpaVO
	 * replaces it.
	 */
	private TpaVO tpaVO = new TpaVO();
	/**
	 * A single key object reused by every retrieve call and attached to tpaVO at the end of it, so
	 * two loads share one key instance.
	 */
	private TpaPK tpaPK = new TpaPK();
	/**
	 * Appended as a literal to several SQL strings below, so it must stay declared above them.
	 * Instance fields initialise in text order, and moving it lower would put the text "null" into
	 * those statements.
	 */
	private String activeClause =
		"TXN_XPIRY_DT ='" + TpairConstants.DEFAULT_EXP_DATE + "'";

	/**
	 * Every statement is prepared on this connection the first time it is used and stays bound to
	 * it afterwards.
	 */
	private java.sql.Connection theConnection;

	/**
	 * Column order here fixes the JDBC positions used by create and retrieve: TPA_ID is 1,
	 * TXN_ENTRY_TS is 24, TXN_XPIRY_DT is 25, and CURRENT_PRIORITY_NO is 32.
	 */
	private String colNames =
		"TPA_ID, START_DT, END_DT, PRODUCTION_IN, TPA_NM, TPA_LGL_NM, DNB_NO, "
			+ "ADDR_LN_1_TX, ADDR_LN_2_TX, ADDR_LN_3_TX, ADDR_CTY_NM, ADDR_ST_CD, "
			+ "ADDR_ZP_CD, ADDR_ZP_SFX_CD, TPA_WEB_SITE_ID, AUDIT_TRAIL_ID, "
			+ "INITL_UCF_LOAD_DT, AIGRM_TPA_ID,INITL_RECON_DT,"
			+ "INIT_RECON_STAT_CD,CREATE_240FILE_IN, MTHLY_CV_ENABLE_IN, SEARCH_PGP_SRVR_IN,"
			+ "TXN_ENTRY_TS,TXN_XPIRY_DT,DCB_LOAD_CMPL_IN,MTHLY_CV_ENABLE_DT,"
			+ "MCV_ENBLLSS_VLN_DT,MCV_ENBL_BY_USR_ID,LOS_ADV_THRSHLD_AM,"
			+ "DEFAULT_PRIORITY_NO, CURRENT_PRIORITY_NO ";

	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	/**
	 * Thirty-two placeholders, one per column in colNames, filled by position in create.
	 */
	private String createSQL =
		"INSERT INTO TTPA("
			+ colNames
			+ ") "
			+ "VALUES(?, ?, ?, ?, ?, "
			+ "?, ?, ?, ?, ?, "
			+ "?, ?, ?, ?, ?, "
			+ "?, ?, ?, ?, ?, "
			+ "?, ?, ?, ?, ?, "
			+ "?, ?, ?, ?, ?, "
			+ "?,?"
			+ ")";

	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * Thirty-one SET placeholders followed by TPA_ID as parameter 32. Because activeClause is part
	 * of the WHERE, only the active row for the id can change.
	 */
	private String updateSQL =
		"UPDATE TTPA "
			+ "SET START_DT = ?, END_DT = ?, PRODUCTION_IN = ?, "
			+ "TPA_NM = ?, TPA_LGL_NM = ?, DNB_NO = ?, ADDR_LN_1_TX = ?, "
			+ "ADDR_LN_2_TX = ?, ADDR_LN_3_TX = ?, ADDR_CTY_NM = ?, "
			+ "ADDR_ST_CD = ?, ADDR_ZP_CD = ?, ADDR_ZP_SFX_CD = ?, "
			+ "TPA_WEB_SITE_ID = ?, AUDIT_TRAIL_ID = ?, INITL_UCF_LOAD_DT = ?, "
			+ "AIGRM_TPA_ID = ?,INITL_RECON_DT = ?,INIT_RECON_STAT_CD = ?,"
			+ "CREATE_240FILE_IN = ?, MTHLY_CV_ENABLE_IN = ?, SEARCH_PGP_SRVR_IN = ? , "
			+ "TXN_ENTRY_TS=?, TXN_XPIRY_DT=?, DCB_LOAD_CMPL_IN=?, "
			+ "MTHLY_CV_ENABLE_DT=?, MCV_ENBLLSS_VLN_DT=?, MCV_ENBL_BY_USR_ID=?, "
			+ "LOS_ADV_THRSHLD_AM=?,DEFAULT_PRIORITY_NO =?, CURRENT_PRIORITY_NO=? "
			+ "WHERE TPA_ID = ? AND "
			+ activeClause;

	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	/**
	 * Unlike the other statements this carries no activeClause, so it removes every row with the
	 * id, expired or not.
	 */
	private String deleteSQL = "DELETE FROM TTPA WHERE TPA_ID = ?";

	private PreparedStatement allRecsStmt;
	private boolean allRecsStmtPrep = false;
	private String allRecsSQL =
		"SELECT "
			+ colNames
			+ " FROM TTPA WHERE "
			+ activeClause
			+ " ORDER BY TPA_ID ";

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL =
		"SELECT " + colNames + " FROM TTPA WHERE TPA_ID = ?";

	private PreparedStatement allRecsByTPANmStmt;
	private boolean allRecsByTPANmStmtPrep = false;
	private String allRecsByTPANmSQL =
		"SELECT " + colNames + "FROM TTPA WHERE " + activeClause + " ORDER BY TPA_NM ";

	private PreparedStatement selectStmt;

	/**
	 * close the add, update, delete, primary key and all-records prepared statements.
	 */
	public void closeAllHandles() throws SQLException {
		// Each statement is closed only when its flag shows it was prepared. The flag is then
		// cleared so that the next use prepares it again on the current connection.
		if (addStmtPrep) {
			addStmt.close();
			addStmtPrep = false;
		}

		if (updateStmtPrep) {
			updateStmt.close();
			updateStmtPrep = false;
		}

		if (deleteStmtPrep) {
			deleteStmt.close();
			deleteStmtPrep = false;
		}

		if (pkStmtPrep) {
			pkStmt.close();
			pkStmtPrep = false;
		}

		if (allRecsStmtPrep) {
			allRecsStmt.close();
			allRecsStmtPrep = false;
		}

	}

	/**
	 * inserts a TPA row
	 * 
	 * @param :
	 *            tpaVO, object of TpaVO class
	 * @exception : SQLException
	 */
	public void create(TpaVO tpaVO) throws SQLException {

		// Prepares on first call; after that the same statement is reused with new parameter
		// values.
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}

		// Both key parts come from the VO's TpaPK: the id here and the entry timestamp at position
		// 24.
		addStmt.setShort(1, tpaVO.getTpaPK().getTpaId());
		addStmt.setDate(2, tpaVO.getStartDt());
		addStmt.setDate(3, tpaVO.getEndDt());
		addStmt.setString(4, tpaVO.getProductionIn());
		addStmt.setString(5, tpaVO.getTpaNm());
		addStmt.setString(6, tpaVO.getTpaLglNm());
		addStmt.setInt(7, tpaVO.getDnbNo());
		addStmt.setString(8, tpaVO.getAddrLn1Tx());
		addStmt.setString(9, tpaVO.getAddrLn2Tx());
		addStmt.setString(10, tpaVO.getAddrLn3Tx());
		addStmt.setString(11, tpaVO.getAddrCtyNm());
		addStmt.setString(12, tpaVO.getAddrStCd());
		addStmt.setString(13, tpaVO.getAddrZpCd());
		addStmt.setString(14, tpaVO.getAddrZpSfxCd());
		addStmt.setString(15, tpaVO.getTpaWebSiteId());
		addStmt.setInt(16, tpaVO.getAuditTrailId());
		addStmt.setDate(17, tpaVO.getInitlUcfLoadDt());
		addStmt.setShort(18, tpaVO.getAigrmTpaId());
		addStmt.setDate(19, tpaVO.getInitlReconDt());
		addStmt.setString(20, tpaVO.getInitReconStatCd());
		addStmt.setString(21, tpaVO.getCreate240FileIn());
		addStmt.setString(22, tpaVO.getMthlyCvEnableIn());
		addStmt.setString(23, tpaVO.getSearchPgpSrvrIn());
		addStmt.setTimestamp(24, tpaVO.getTpaPK().getTxnEntryTs());
		addStmt.setDate(25, tpaVO.getTxnExpryDt());
		addStmt.setString(26, tpaVO.getDcbLoadCmplIn());


		// Positions 30 to 32 are set before 27 to 29; JDBC binds by index, so the order of the set
		// calls does not matter.
		addStmt.setDouble(30, tpaVO.getThresholdAmount());
		addStmt.setInt(31, tpaVO.getDefaultPriorityCode());
		addStmt.setInt(32, tpaVO.getCurrentPriorityCode());

		// Positions 27 to 29 are nullable, so each one is written as SQL NULL when the VO's
		// matching flag is set, and as the value otherwise.
		if (tpaVO.isMnthlyCvEnbDtNull())
			addStmt.setNull(27, java.sql.Types.DATE);
		else
			addStmt.setDate(27, tpaVO.getMnthlyCvEnblDt());

		if (tpaVO.isMnthlyCvEnbLssValnDtNull())
			addStmt.setNull(28, java.sql.Types.DATE);
		else
			addStmt.setDate(28, tpaVO.getMnthlyCvLssVlnDt());

		if (tpaVO.isMnthlyCvEnbUsrIDNull())
			addStmt.setNull(29, java.sql.Types.CHAR);
		else
			addStmt.setString(29, tpaVO.getMnthlyCvEnblUsrId());

		addStmt.executeUpdate();

	}

	/**
	 * @exception : SQLException
	 */
	public void delete() throws SQLException {

		// The key comes from the tpaId field, so setTpaId must be called first.
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}

		deleteStmt.setShort(1, tpaId);
		deleteStmt.executeUpdate();
	} // delete

	/**
	 * @return the boolean. If true shows successful
	 * @exception : SQLException
	 */
	public boolean findByPrimaryKey() throws SQLException {

		// The active filter is added at prepare time, so the statement matches only active rows
		// with tpaId.
		if (!pkStmtPrep) {
			pkStmt =
				theConnection.prepareStatement(pkSQL + " AND " + activeClause);
			pkStmtPrep = true;
		}

		pkStmt.setShort(1, tpaId);
		ResultSet rs = pkStmt.executeQuery();

		/**
		 * Loops over all rows to cover the situation where more than one
		 * key could hit
		 */

		int i = 0;
		// Each matching row overwrites tpaVO through retrieve. With two active rows for one id, i
		// ends at 2, the VO holds the second row, and the method returns true.
		while (rs.next()) {
			retrieve(rs);
			i++;
		}
		rs.close();
		if (i == 0)
			return false;
		else {
			return true;
		}

	} //findByPrimaryKey

	/**
	 * @return the String
	 */
	public String getAddrCtyNm() throws SQLException {
		return tpaVO.getAddrCtyNm();
	}

	/**
	 * @return the String
	 */
	public String getAddrLn1Tx() throws SQLException {
		return tpaVO.getAddrLn1Tx();
	}

	/**
	 * @return the String
	 */
	public String getAddrLn2Tx() throws SQLException {
		return tpaVO.getAddrLn2Tx();
	}

	/**
	 * runs the query for all active rows ordered by TPA name
	 */
	public void getAllByTPAName() throws SQLException {

		// Leaves the result set open in the inherited rs field instead of loading any row into
		// tpaVO.
		if (!allRecsByTPANmStmtPrep) {
			allRecsByTPANmStmt =
				theConnection.prepareStatement(allRecsByTPANmSQL);
			allRecsByTPANmStmtPrep = true;
		}

		rs = allRecsByTPANmStmt.executeQuery();

	}

	/**
	 * @return the String
	 */
	public String getAddrLn3Tx() throws SQLException {
		return tpaVO.getAddrLn3Tx();
	}

	/**
	 * @return the String
	 */
	public String getAddrStCd() throws SQLException {
		return tpaVO.getAddrStCd();
	}

	/**
	 * @return the String
	 */
	public String getAddrZpCd() throws SQLException {
		return tpaVO.getAddrZpCd();
	}

	/**
	 * @return the String
	 */
	public String getAddrZpSfxCd() throws SQLException {
		return tpaVO.getAddrZpSfxCd();
	}

	/**
	 * @return the short
	 */
	public short getAigrmTpaId() throws SQLException {
		return tpaVO.getAigrmTpaId();
	}

	/**
	 * runs the query for all active rows ordered by TPA id
	 */
	public void getAll() throws SQLException {

		// Like getAllByTPAName, but ordered by TPA_ID; the rows stay in rs and are not read here.
		if (!allRecsStmtPrep) {
			allRecsStmt = theConnection.prepareStatement(allRecsSQL);
			allRecsStmtPrep = true;
		}

		rs = allRecsStmt.executeQuery();

	}

	/**
	 * @return the integer
	 */
	public int getAuditTrailId() throws SQLException {
		return tpaVO.getAuditTrailId();
	}

	/**
	 * @return the int
	 */
	public int getDnbNo() throws SQLException {
		return tpaVO.getDnbNo();
	}

	/**
	 * @return the Date
	 */
	public Date getEndDt() throws SQLException {
		return tpaVO.getEndDt();
	}

	/**
	 * @return the Date
	 */
	public Date getInitlUcfLoadDt() throws SQLException {
		return tpaVO.getInitlUcfLoadDt();
	}

	/**
	 * @return the String
	 */
	public String getProductionIn() throws SQLException {
		return tpaVO.getProductionIn();
	}

	/**
	 * @return the Date
	 */
	public Date getStartDt() throws SQLException {
		return tpaVO.getStartDt();
	}

	/**
	 * @return the short
	 */
	public short getTpaId() throws SQLException {
		// Reads the id from the loaded VO's key, not the tpaId field used by delete and
		// findByPrimaryKey.
		return tpaVO.getTpaPK().getTpaId();
	}

	/**
	 * @return the double
	 */
	public double getThresholdAmount() throws SQLException {
		return tpaVO.getThresholdAmount();
	}

	/**
	 * @return the String
	 */
	public String getTpaLglNm() throws SQLException {
		return tpaVO.getTpaLglNm();
	}

	/**
	 * @return the String
	 */
	public String getTpaNm() throws SQLException {
		return tpaVO.getTpaNm();
	}

	/**
	 * @return the String
	 */
	public String getTpaWebSiteId() throws SQLException {
		return tpaVO.getTpaWebSiteId();
	}

	/**
	 * @return the date
	 */
	public Date getMnthlyCvEnblDt() throws SQLException {
		return tpaVO.getMnthlyCvEnblDt();
	}

	/**
	 * @return the date
	 */
	public Date getMnthlyCvLssVlnDt() throws SQLException {
		return tpaVO.getMnthlyCvLssVlnDt();
	}

	/**
	 * @return the String
	 */
	public String getMnthlyCvEnblUsrId() throws SQLException {
		return tpaVO.getMnthlyCvEnblUsrId();
	}

	/**
	 * @param : rs - ResultSet
	 */
	@Override
	protected void retrieve(ResultSet rs) throws java.sql.SQLException {

		// The positions follow colNames. Under the JDBC rules, getShort, getInt and getDouble give
		// 0 for SQL NULL, so those fields cannot tell NULL from zero.
		tpaPK.setTpaId(rs.getShort(1));
		tpaVO.setStartDt(rs.getDate(2));
		tpaVO.setEndDt(rs.getDate(3));
		tpaVO.setProductionIn(rs.getString(4));
		tpaVO.setTpaNm(rs.getString(5));
		tpaVO.setTpaLglNm(rs.getString(6));
		tpaVO.setDnbNo(rs.getInt(7));
		tpaVO.setAddrLn1Tx(rs.getString(8));
		tpaVO.setAddrLn2Tx(rs.getString(9));
		tpaVO.setAddrLn3Tx(rs.getString(10));
		tpaVO.setAddrCtyNm(rs.getString(11));
		tpaVO.setAddrStCd(rs.getString(12));
		tpaVO.setAddrZpCd(rs.getString(13));
		tpaVO.setAddrZpSfxCd(rs.getString(14));
		tpaVO.setTpaWebSiteId(rs.getString(15));
		tpaVO.setAuditTrailId(rs.getInt(16));
		tpaVO.setInitlUcfLoadDt(rs.getDate(17));
		tpaVO.setAigrmTpaId(rs.getShort(18));
		tpaVO.setInitlReconDt(rs.getDate(19));
		tpaVO.setInitReconStatCd(rs.getString(20));
		tpaVO.setCreate240FileIn(rs.getString(21));
		tpaVO.setMthlyCvEnableIn(rs.getString(22));
		tpaVO.setSearchPgpSrvrIn(rs.getString(23));
		tpaPK.setTxnEntryTs(rs.getTimestamp(24));
		tpaVO.setTxnExpryDt(rs.getDate(25));
		tpaVO.setDcbLoadCmplIn(rs.getString(26));
		// The three nullable columns also set their VO null flags, so a row loaded here and
		// written back through create or update keeps its NULLs.
		tpaVO.setMnthlyCvEnblDt(rs.getDate(27));
		if (tpaVO.getMnthlyCvEnblDt() == null)
			tpaVO.setMnthlyCvEnbDtNull(true);
		else
			tpaVO.setMnthlyCvEnbDtNull(false);

		tpaVO.setMnthlyCvLssVlnDt(rs.getDate(28));
		if (tpaVO.getMnthlyCvLssVlnDt() == null)
			tpaVO.setMnthlyCvEnbLssValnDtNull(true);
		else
			tpaVO.setMnthlyCvEnbLssValnDtNull(false);
		tpaVO.setMnthlyCvEnblUsrId(rs.getString(29));
		if (tpaVO.getMnthlyCvEnblUsrId() == null)
			tpaVO.setMnthlyCvEnbUsrIDNull(true);
		else
			tpaVO.setMnthlyCvEnbUsrIDNull(false);

		tpaVO.setThresholdAmount(rs.getDouble(30));

		tpaVO.setDefaultPriorityCode(rs.getInt(31));
		tpaVO.setCurrentPriorityCode(rs.getInt(32));

		// Attaches the shared tpaPK, which now holds this row's id and entry timestamp.
		tpaVO.setTpaPK(tpaPK);
	} // retrieve

	/**
	 * @param : the connection
	 */
	public void setConnection(java.sql.Connection theConn)
		throws java.sql.SQLException {

		// Must be called before any query or write method, because they all prepare on
		// theConnection. Statements already prepared keep using the old connection until
		// closeAllHandles clears their flags.
		theConnection = theConn;
	} // setConnection

	/**
	 * 
	 * @param par_tpaId
	 * @throws SQLException
	 */
	public void setTpaId(short par_tpaId) throws SQLException {

		tpaId = par_tpaId;
	}

	/**
	 * @param : userTpaVO, object of TpaVO should not be null
	 * @exception : SQLException
	 */
	public void update(TpaVO userTpaVO) throws SQLException {

		// Every value, including the key, comes from userTpaVO; the bean's tpaId and tpaVO are not
		// used.
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}

		updateStmt.setDate(1, userTpaVO.getStartDt());
		updateStmt.setDate(2, userTpaVO.getEndDt());
		updateStmt.setString(3, userTpaVO.getProductionIn());
		updateStmt.setString(4, userTpaVO.getTpaNm());
		updateStmt.setString(5, userTpaVO.getTpaLglNm());
		updateStmt.setInt(6, userTpaVO.getDnbNo());
		updateStmt.setString(7, userTpaVO.getAddrLn1Tx());
		updateStmt.setString(8, userTpaVO.getAddrLn2Tx());
		updateStmt.setString(9, userTpaVO.getAddrLn3Tx());
		updateStmt.setString(10, userTpaVO.getAddrCtyNm());
		updateStmt.setString(11, userTpaVO.getAddrStCd());

		updateStmt.setString(12, userTpaVO.getAddrZpCd());
		updateStmt.setString(13, userTpaVO.getAddrZpSfxCd());
		updateStmt.setString(14, userTpaVO.getTpaWebSiteId());
		updateStmt.setInt(15, userTpaVO.getAuditTrailId());
		updateStmt.setDate(16, userTpaVO.getInitlUcfLoadDt());
		updateStmt.setShort(17, userTpaVO.getAigrmTpaId());

		updateStmt.setDate(18, userTpaVO.getInitlReconDt());
		updateStmt.setString(19, userTpaVO.getInitReconStatCd());
		updateStmt.setString(20, userTpaVO.getCreate240FileIn());
		updateStmt.setString(21, userTpaVO.getMthlyCvEnableIn());
		updateStmt.setString(22, userTpaVO.getSearchPgpSrvrIn());

		// The entry timestamp is written into a SET column; the WHERE matches only on TPA_ID and
		// the active expiry date.
		updateStmt.setTimestamp(23, userTpaVO.getTpaPK().getTxnEntryTs());

		System.out.println(
			"Setting txn exp date to : "
				+ userTpaVO.getTxnExpryDt().toString());

		// The WHERE selects the row by the default expiry date, but this sets a new one. If
		// userTpaVO carries any other date, the updated row no longer passes activeClause for
		// later reads.
		updateStmt.setDate(24, userTpaVO.getTxnExpryDt());
		updateStmt.setString(25, userTpaVO.getDcbLoadCmplIn());

		// These null checks read the flags of userTpaVO, the same object that supplies the
		// values.
		if (userTpaVO.isMnthlyCvEnbDtNull())
			updateStmt.setNull(26, java.sql.Types.DATE);
		else
			updateStmt.setDate(26, userTpaVO.getMnthlyCvEnblDt());
		if (userTpaVO.isMnthlyCvEnbLssValnDtNull())
			updateStmt.setNull(27, java.sql.Types.DATE);
		else
			updateStmt.setDate(27, userTpaVO.getMnthlyCvLssVlnDt());

		if (userTpaVO.isMnthlyCvEnbUsrIDNull())
			updateStmt.setNull(28, java.sql.Types.CHAR);
		else
			updateStmt.setString(28, userTpaVO.getMnthlyCvEnblUsrId());

		updateStmt.setDouble(29, userTpaVO.getThresholdAmount());
		updateStmt.setInt(30, userTpaVO.getDefaultPriorityCode());
		updateStmt.setInt(31, userTpaVO.getCurrentPriorityCode());
		// The TPA_ID in the WHERE, so it must match the row being changed.
		updateStmt.setShort(32, userTpaVO.getTpaPK().getTpaId());
		updateStmt.executeUpdate();

	}

	/**
	 * The active filter is appended when this is prepared in findByAigrmTpaId.
	 */
	private String aigrmTpaIdSQL =
		"SELECT " + colNames + " FROM TTPA WHERE AIGRM_TPA_ID = ?";

	private PreparedStatement aigrmTpaIdStmt;
	private boolean aigrmTpaIdStmtPrep = false;

	private String countSQL = "SELECT COUNT(*) FROM TTPA";

	private PreparedStatement countStmt;
	private boolean countStmtPrep = false;

	/**
	 * runs the query for active rows with the given AIGRM TPA id
	 */
	public void findByAigrmTpaId(short parmAigrmTpaId) throws SQLException {

		// Results stay open in rs; no row is copied into tpaVO.
		if (!aigrmTpaIdStmtPrep) {
			aigrmTpaIdStmt =
				theConnection.prepareStatement(
					aigrmTpaIdSQL + " AND " + activeClause);
			aigrmTpaIdStmtPrep = true;
		}

		aigrmTpaIdStmt.setShort(1, parmAigrmTpaId);

		rs = aigrmTpaIdStmt.executeQuery();

	} // findByAigrmTpaId

	/**
	 * DISTINCT collapses several active rows for the same TPA into one id.
	 */
	private String select1SQL =
		"SELECT "
			+ "DISTINCT(TPA_ID) "
			+ "FROM TTPA "
			+ "WHERE INIT_RECON_STAT_CD = 'CMPL'";

	private PreparedStatement select1Stmt = null;

	private boolean select1StmtPrep = false;
	/**
	 * 
	 * @return Enumeration
	 */
	public Enumeration findDistinctTpa() throws SQLException {
		// The active filter joins the CMPL status test with AND.
		if (!select1StmtPrep) {
			select1Stmt =
				theConnection.prepareStatement(
					select1SQL + " AND " + activeClause);
			select1StmtPrep = true;
		}
		ResultSet rSet = select1Stmt.executeQuery();
		Vector tpaVector = new Vector();
		while (rSet.next()) {
			// Each id is turned into its decimal string, so callers get an Enumeration of Strings,
			// not Shorts.
			tpaVector.add(Short.toString(rSet.getShort(1)));
		}
		return tpaVector.elements();
	}

	public int getCount() throws SQLException {

		// The WHERE is added at prepare time, so only active rows are counted.
		if (!countStmtPrep) {
			countStmt =
				theConnection.prepareStatement(
					countSQL + " WHERE " + activeClause);
			countStmtPrep = true;
		}

		rs = countStmt.executeQuery();

		// COUNT(*) always returns one row, so 0 is returned only if no row comes back at all.
		if (rs.next()) {
			return rs.getInt(1);
		} else {
			return 0;
		}

	} // getCount

	/**
	 * @return the String
	 */
	public String getCreate240FileIn() {
		return tpaVO.getCreate240FileIn();
	}

	/**
	 * @return the Date
	 */
	public Date getInitlReconDt() throws SQLException {
		return tpaVO.getInitlReconDt();
	}

	/**
	 * @return the String
	 */
	public String getInitReconStatCd() {
		return tpaVO.getInitReconStatCd();
	}

	/**
	 * @return the String
	 */
	public String getMthlyCvEnableIn() {
		return tpaVO.getMthlyCvEnableIn();
	}

	/**
	 * @return the String
	 */
	public String getSearchPgpSrvrIn() {
		return tpaVO.getSearchPgpSrvrIn();
	}

	/**
	 * 
	 * @exception : SQLException
	 */
	@Override
	public void update() throws SQLException {
	}

	/**
	 * @return the String
	 */
	public String getDcbLoadCmplIn() {
		return tpaVO.getDcbLoadCmplIn();
	}

	/**
	 * @return the Timestamp
	 */
	public Timestamp getTxnEntryTs() {
		return tpaVO.getTpaPK().getTxnEntryTs();
	}


	/**
	 * Returns the expiry date from the loaded VO; for a row read through an active query it equals
	 * the default expiry date.
	 */
	public Date getTxnExpryDt() {
		return tpaVO.getTxnExpryDt();
	}

	/**
	 * Returns the live object, so changes made by the caller show up in this bean's getters.
	 */
	public tpair1.entityvo.grp9.TpaVO getTpaVO() {
		return tpaVO;
	}

	/**
	 * Later retrieve calls write into the object given here, and the getters read from it.
	 */
	public void setTpaVO(TpaVO tpaVO) {
		this.tpaVO = tpaVO;
	}
}
