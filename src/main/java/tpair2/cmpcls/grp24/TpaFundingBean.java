/*
 * Maps rows of table TTPA_FUNDING to and from a TpaFundingVO and its TpaFundingPK over the single
 * JDBC connection given to the constructor. Each write or query method prepares its statement on
 * first use through the inherited createPreparedStatement, keeps it in a field guarded by a flag,
 * and reuses it on later calls. closeAllStatements closes whichever statements have been prepared.
 * The two finders copy matching rows into the shared VO and PK fields through retrieve, so
 * getTpaFundingVO returns the last row read.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp24.TpaFundingPK;
import tpair2.entityvo.grp24.TpaFundingVO;

public class TpaFundingBean extends Super2Bean {


	private TpaFundingVO	tpaFundingVO = new TpaFundingVO();
	private TpaFundingPK	tpaFundingPK = new TpaFundingPK();
	private Connection 	theConnection;


	/**
	 * Reads columns by position, so the query must list colNames in this order: columns 1 to 3
	 * fill the key and columns 4 to 8 fill the value fields. The same PK and VO objects are reused
	 * on every call, so each row overwrites the previous one.
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException {

		tpaFundingPK.setTpaId(rs.getShort(1));
		tpaFundingPK.setPmtRptValDt(rs.getDate(2));
		tpaFundingPK.setTxnEntryTs(rs.getTimestamp(3));
		tpaFundingVO.setFundingTypeCd(rs.getString(4));
		tpaFundingVO.setWeeksInPeriodCt(rs.getShort(5));
		tpaFundingVO.setTxnXpiryDt(rs.getDate(6));
		tpaFundingVO.setExpirationRsnCd(rs.getString(7));
		tpaFundingVO.setAuditTrailId(rs.getInt(8));

		tpaFundingVO.setTpaFundingPK(tpaFundingPK);

	}


	/**
	 * Each flag is cleared before its close, so the next create, update, delete or find call
	 * prepares a fresh statement on the same connection.
	 */
	public void closeAllStatements() throws SQLException{
		if ( createStmtPrep )
			{
			createStmtPrep = false;
			createStmt.close(); 
			}
		if ( updateStmtPrep )
			{
			updateStmtPrep = false;
			updateStmt.close(); 
			
			}
		if ( deleteStmtPrep )
			{
			deleteStmtPrep = false;
			deleteStmt.close(); 
			}
		if ( allRecsStmtPrep )
			{
			allRecsStmtPrep = false;
			allRecsStmt.close(); 
			}
		if ( pkStmtPrep )
			{
			pkStmtPrep = false;
			pkStmt.close(); 
			}
		if ( activeStmtPrep )
			{
			activeStmtPrep = false;
			activeStmt.close(); 
			}
	}


	/* standard methods */
	private String colNames = "TPA_ID, PMT_RPT_VAL_DT, TXN_ENTRY_TS, FUNDING_TYPE_CD, WEEKS_IN_PERIOD_CT, TXN_XPIRY_DT, EXPIRATION_RSN_CD, AUDIT_TRAIL_ID";

	/*create stmt */
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * Lists eight columns but has only seven placeholders, because the database fills TXN_ENTRY_TS
	 * with CURRENT TIMESTAMP; create therefore skips that column when binding.
	 */
	private String createSQL =
					"INSERT INTO TTPA_FUNDING("
					+ colNames + ")"
					+ " VALUES(?, ?, CURRENT TIMESTAMP, ?, ?, ?, ?, ?)" 
					;

	/* update stmt */
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * The five value columns come first and the three key columns last, which is the bind order
	 * used in update(TpaFundingVO).
	 */
	private String updateSQL =
					"UPDATE TTPA_FUNDING SET "
					+ "FUNDING_TYPE_CD = ?, WEEKS_IN_PERIOD_CT = ?, TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, AUDIT_TRAIL_ID = ? "
					+ "WHERE " + "TPA_ID = ? AND PMT_RPT_VAL_DT = ? AND TXN_ENTRY_TS = ?" 
					;

	/*delete stmt */
	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	private String deleteSQL = "DELETE FROM TTPA_FUNDING WHERE "
					+ "TPA_ID = ? AND PMT_RPT_VAL_DT = ? AND TXN_ENTRY_TS = ?" 
					;

	/*find all stmt */
	private String selectSQL= "SELECT "
					+ colNames 
					+ " FROM TTPA_FUNDING " ;


	private boolean allRecsStmtPrep = false;
	private PreparedStatement allRecsStmt;

	/*find pk stmt */
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	/**
	 * This fragment is appended to selectSQL, which ends in a space, giving "SELECT ... FROM
	 * TTPA_FUNDING WHERE ...".
	 */
	private String pkSQL = "WHERE "
					+ "TPA_ID = ? AND PMT_RPT_VAL_DT = ? AND TXN_ENTRY_TS = ?" 
					;

	/* find active stmt */
	private boolean activeStmtPrep = false;
	private PreparedStatement activeStmt;
	/**
	 * A row counts as active when its expiry date equals TpairConstants.DEFAULT_EXP_DATE. That
	 * date is embedded as a quoted literal rather than bound, so this query has only two
	 * placeholders.
	 */
	private String activeSQL = 
				"WHERE " + "TPA_ID = ? AND PMT_RPT_VAL_DT = ? "
				+ "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' " ;



	public TpaFundingVO getTpaFundingVO() throws Exception {

		return( tpaFundingVO );

	}

	/**
	 * Only the reference is replaced; retrieve then writes into this VO and attaches the bean's
	 * own PK object to it.
	 */
	public void setTpaFundingVO(TpaFundingVO par_VO) throws Exception {

		tpaFundingVO = par_VO;

	}

	public TpaFundingBean(Connection theConn) throws SQLException{
		theConnection = theConn;
	}


	/**
	 * Does nothing; writes go through update(TpaFundingVO).
	 */
	@Override
	public void update()
		throws SQLException{

	}

	/**
	 * Binds with a pre-incremented counter starting at 0, so tpaId goes to 1, pmtRptValDt to 2,
	 * fundingTypeCd to 3, and so on up to auditTrailId at 7. The caller's TxnEntryTs is never
	 * read, and the timestamp the database assigns is not copied back into the VO.
	 */
	public void create(TpaFundingVO par_tpaFundingVO)
			throws SQLException{

		int columnNo;

		if ( !createStmtPrep ) {
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
			}

		columnNo = 0;

		PreparedStatement stmt = createStmt;

		stmt.setShort(++columnNo, par_tpaFundingVO.getTpaFundingPK().getTpaId());

		stmt.setDate(++columnNo, par_tpaFundingVO.getTpaFundingPK().getPmtRptValDt());



		// TxnEntryTs won't be set in the statement

		stmt.setString(++columnNo, par_tpaFundingVO.getFundingTypeCd());

		stmt.setShort(++columnNo, par_tpaFundingVO.getWeeksInPeriodCt());

		stmt.setDate(++columnNo, par_tpaFundingVO.getTxnXpiryDt());

		stmt.setString(++columnNo, par_tpaFundingVO.getExpirationRsnCd());

		stmt.setInt(++columnNo, par_tpaFundingVO.getAuditTrailId());


		createStmt.executeUpdate();

	}

	/**
	 * A row matches only when all three key parts agree, including the exact entry timestamp; if
	 * no row matches, zero rows change and no exception is raised here.
	 */
	public void update(TpaFundingVO par_tpaFundingVO)
			throws SQLException{

		int columnNo;

		if ( !updateStmtPrep ) {
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}

		columnNo = 0;

		PreparedStatement stmt = updateStmt;

		stmt.setString(++columnNo, par_tpaFundingVO.getFundingTypeCd());

		stmt.setShort(++columnNo, par_tpaFundingVO.getWeeksInPeriodCt());

		stmt.setDate(++columnNo, par_tpaFundingVO.getTxnXpiryDt());

		stmt.setString(++columnNo, par_tpaFundingVO.getExpirationRsnCd());

		stmt.setInt(++columnNo, par_tpaFundingVO.getAuditTrailId());


		stmt.setShort(++columnNo, par_tpaFundingVO.getTpaFundingPK().getTpaId());

		stmt.setDate(++columnNo, par_tpaFundingVO.getTpaFundingPK().getPmtRptValDt());

		stmt.setTimestamp(++columnNo, par_tpaFundingVO.getTpaFundingPK().getTxnEntryTs());


		updateStmt.executeUpdate();
	}


	/**
	 * Deletes by the full three-part key, so a key with a different timestamp removes nothing.
	 */
	public void delete(TpaFundingPK par_tpaFundingPK)
			throws SQLException{

		int columnNo;

		if ( !deleteStmtPrep ) {
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}

		columnNo = 0;

		PreparedStatement stmt = deleteStmt;

		stmt.setShort(++columnNo, par_tpaFundingPK.getTpaId());

		stmt.setDate(++columnNo, par_tpaFundingPK.getPmtRptValDt());

		stmt.setTimestamp(++columnNo, par_tpaFundingPK.getTxnEntryTs());


		deleteStmt.executeUpdate();
	}

	// fetch the resultset of all rows
	public void getAll()
					throws SQLException{
		if ( !allRecsStmtPrep ) {
			allRecsStmtPrep = true;
			allRecsStmt =
					super.createPreparedStatement(theConnection, selectSQL);
		}
		// The result set is stored in the inherited rs field for the caller to step through; its
		// rows are not passed through retrieve here.
		rs = allRecsStmt.executeQuery();
	}

	// find the record matching the pk
	public boolean findByPrimaryKey(TpaFundingPK	par_tpaFundingPK )
					throws SQLException{
		boolean	hasRow = false;
		int columnNo;
		if ( !pkStmtPrep ) {
			pkStmtPrep = true;
			pkStmt =
				super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}
		columnNo = 0;
		PreparedStatement stmt = pkStmt;

		stmt.setShort(++columnNo, par_tpaFundingPK.getTpaId());

		stmt.setDate(++columnNo, par_tpaFundingPK.getPmtRptValDt());

		stmt.setTimestamp(++columnNo, par_tpaFundingPK.getTxnEntryTs());


		// This local rs shadows the inherited field. If no row matches, the method returns false
		// and the VO keeps its earlier values.
		ResultSet rs = pkStmt.executeQuery();
		while ( rs.next())
			{
			hasRow = true;
			retrieve(rs);
			}
		return hasRow;
	}


	// findActiveRow
	public boolean findActiveRow(TpaFundingVO par_tpaFundingVO )
					throws SQLException{
		boolean	hasRow = false;
		int columnNo;
		if ( !activeStmtPrep ) {
			activeStmtPrep = true;

			activeStmt =
				super.createPreparedStatement(theConnection, selectSQL + activeSQL);
		}
		columnNo = 0;
		PreparedStatement stmt = activeStmt;

		stmt.setShort(++columnNo, par_tpaFundingVO.getTpaFundingPK().getTpaId());

		stmt.setDate(++columnNo, par_tpaFundingVO.getTpaFundingPK().getPmtRptValDt());


		// Only the TPA id and payment report date are bound. If several active rows match, each
		// one overwrites the shared VO, so the last row read is the one kept.
		ResultSet rs = activeStmt.executeQuery();
		while ( rs.next())
			{
			hasRow = true;
			retrieve(rs);
			}
		return hasRow;
	}


}
