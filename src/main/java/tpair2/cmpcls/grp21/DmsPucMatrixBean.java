/*
 * Data access for the TDMS_PUC_MATRIX table over a JDBC connection supplied by the caller. The
 * bean inserts and updates rows from a value object, queries all rows, and looks up the row whose
 * expiry columns hold fixed literal values for a six-column business key. Each statement is
 * prepared lazily on its first use and cached behind a boolean flag until closeAllStatements
 * closes it and clears the flag. Query results are copied by retrieve into one shared value object
 * and key, which getDmsPucMatrixVO returns.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.DmsPucMatrixPK;
import tpair2.entityvo.grp21.DmsPucMatrixVO;

/**
 *
 * This class is the database access bean for  TDMS_PUC_MATRIX.
 */

public class DmsPucMatrixBean extends Super2ReadBean {
	/**
	 * Single instance reused for every row read. Each retrieve overwrites it, so a reference kept
	 * by a caller changes on the next read.
	 */
	private DmsPucMatrixVO dmsPucMatrixVO = new DmsPucMatrixVO();
	private DmsPucMatrixPK dmsPucMatrixPK = new DmsPucMatrixPK();
	/**
	 * Supplied by the constructor and used to prepare every statement. The bean never opens this
	 * connection itself.
	 */
	private Connection theConnection;

	/**
	 * The order of these names is a contract. create binds its values in this order, and retrieve
	 * reads result columns by position in this order.
	 */
	private String colNames = " DSP_DIVISION_NO, COVERAGE_TYPE_CD, DMS_SECTION_NO, DMS_PUC_NO, CAPTIVE_IN, BUYBACK_IN, RULE_SQN, VALUATION_EFCTV_DT, TXN_ENTRY_TS, SPLIT_COMPONENT_ID, SPLIT_LAYER_ID, KIND_CD, SUPPLEMENTAL_CD, BOOKING_ADJ_CD, DSP_SECTION_NO, DSP_PUC_NO, VALUATION_XPIRY_DT, TXN_EXPIRY_DT, AUDIT_TRAIL_ID";
	/**
	 * Each PreparedStatement has a flag like this one. It is set before the statement is prepared,
	 * and closeAllStatements clears it so the next call prepares the statement again.
	 */
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * TXN_ENTRY_TS, the ninth column, takes the database's CURRENT TIMESTAMP. That leaves 18
	 * placeholders for 19 columns, and the caller cannot choose the entry timestamp.
	 */
	private String createSQL = " INSERT INTO TDMS_PUC_MATRIX(" + colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	private String updateSQL = " UPDATE TDMS_PUC_MATRIX SET SPLIT_COMPONENT_ID = ?, SPLIT_LAYER_ID = ?, KIND_CD= ?, SUPPLEMENTAL_CD= ?, BOOKING_ADJ_CD= ?, DSP_SECTION_NO= ?, DSP_PUC_NO= ?, VALUATION_XPIRY_DT= ?, TXN_EXPIRY_DT= ?, AUDIT_TRAIL_ID = ? WHERE DSP_DIVISION_NO = ? AND COVERAGE_TYPE_CD = ? AND DMS_SECTION_NO = ? AND DMS_PUC_NO = ? AND CAPTIVE_IN = ? AND BUYBACK_IN = ? AND RULE_SQN = ? AND VALUATION_EFCTV_DT = ? AND TXN_ENTRY_TS = ? " ;
				
	private String selectSQL = " SELECT " + colNames + " FROM TDMS_PUC_MATRIX ";
	
	private boolean allRecsStmtPrep=false;
    private PreparedStatement allRecsStmt;

    private boolean activeStmtPrep=false;
    private PreparedStatement activeStmt;
    private String activeSQL = " WHERE DSP_DIVISION_NO = ? AND COVERAGE_TYPE_CD = ? AND DMS_SECTION_NO = ? AND DMS_PUC_NO = ? AND CAPTIVE_IN = ? AND BUYBACK_IN = ? AND TXN_XPIRY_DT =  '" + TpairConstants.DEFAULT_EXP_DATE + "'";
    /**
     * The six key columns are bound by findActiveRow. Both expiry columns must equal the same
     * fixed literal, so only rows carrying that value in both columns match.
     */
    private String findActiveRowSQL
	= "SELECT " + colNames + " FROM TDMS_PUC_MATRIX WHERE DSP_DIVISION_NO=? AND COVERAGE_TYPE_CD=? AND DMS_SECTION_NO=? AND DMS_PUC_NO=? AND CAPTIVE_IN=? AND BUYBACK_IN =? AND VALUATION_XPIRY_DT='12/31/9999' AND TXN_EXPIRY_DT='12/31/9999'";
    /**
     * Appended to the read-only queries so they run at DB2's uncommitted-read isolation.
     */
    private String withURClause = " with UR ";
	
	public DmsPucMatrixBean(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

    public DmsPucMatrixVO getDmsPucMatrixVO() throws Exception {
		return dmsPucMatrixVO	;
	}
	
	public void create(DmsPucMatrixVO par_dmsPucMatrixVO) throws SQLException {
		
		if (!createStmtPrep) {
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}

		int columnNo = 0;
		createStmt.setString(++columnNo, par_dmsPucMatrixVO.getDmsPucMatrixPK().getDspDivisionNo());
		createStmt.setString(++columnNo, par_dmsPucMatrixVO.getDmsPucMatrixPK().getCoverageTypeCd());
		createStmt.setString(++columnNo, par_dmsPucMatrixVO.getDmsPucMatrixPK().getDmsSectionNo());
		createStmt.setString(++columnNo, par_dmsPucMatrixVO.getDmsPucMatrixPK().getDmsPucNo());
		createStmt.setString(++columnNo, par_dmsPucMatrixVO.getDmsPucMatrixPK().getCaptiveIn());
		createStmt.setString(++columnNo, par_dmsPucMatrixVO.getDmsPucMatrixPK().getBuybackIn());
		// Parameters 1 to 8 are the key fields without TXN_ENTRY_TS. The ninth placeholder is
		// parameter 9 here, which is SPLIT_COMPONENT_ID, because the timestamp is written directly
		// in the SQL.
		createStmt.setInt(++columnNo, par_dmsPucMatrixVO.getDmsPucMatrixPK().getRuleSqn());
		createStmt.setDate(++columnNo,  par_dmsPucMatrixVO.getDmsPucMatrixPK().getValuationEfctvDt());
		createStmt.setString(++columnNo, par_dmsPucMatrixVO.getSplitComponentId());
		createStmt.setString(++columnNo, par_dmsPucMatrixVO.getSplitLayerId());
		createStmt.setString(++columnNo, par_dmsPucMatrixVO.getKindCd());
		createStmt.setString(++columnNo, par_dmsPucMatrixVO.getSupplementalCd());
		createStmt.setString(++columnNo, par_dmsPucMatrixVO.getBookingAdjCd());
		createStmt.setString(++columnNo, par_dmsPucMatrixVO.getDspSectionNo());
		createStmt.setString(++columnNo, par_dmsPucMatrixVO.getDspPucNo());
		createStmt.setDate(++columnNo,  par_dmsPucMatrixVO.getValuationXpiryDt());
		createStmt.setDate(++columnNo,  par_dmsPucMatrixVO.getTxnExpiryDt());
		createStmt.setInt(++columnNo, par_dmsPucMatrixVO.getAuditTrailId());
		// Parameter 18, AUDIT_TRAIL_ID, is the last one. A new column added to colNames needs a
		// matching placeholder and bind here, or the positions shift.
		createStmt.executeUpdate();

	}

    /**
     * Binds SET values first (parameters 1 to 10), then the key columns for the WHERE clause (11
     * to 19).
     */
    public void update(DmsPucMatrixVO par_dmsPucMatrixVO) throws SQLException {
		
		if (!updateStmtPrep) {
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}

		int columnNo = 0;
		updateStmt.setString(++columnNo, par_dmsPucMatrixVO.getSplitComponentId());
		updateStmt.setString(++columnNo, par_dmsPucMatrixVO.getSplitLayerId());
		updateStmt.setString(++columnNo, par_dmsPucMatrixVO.getKindCd());
		updateStmt.setString(++columnNo, par_dmsPucMatrixVO.getSupplementalCd());
		updateStmt.setString(++columnNo, par_dmsPucMatrixVO.getBookingAdjCd());
		updateStmt.setString(++columnNo, par_dmsPucMatrixVO.getDspSectionNo());
		updateStmt.setString(++columnNo, par_dmsPucMatrixVO.getDspPucNo());
		updateStmt.setDate(++columnNo, par_dmsPucMatrixVO.getValuationXpiryDt());
		updateStmt.setDate(++columnNo, par_dmsPucMatrixVO.getTxnExpiryDt());
		updateStmt.setInt(++columnNo, par_dmsPucMatrixVO.getAuditTrailId());

		updateStmt.setString(++columnNo, par_dmsPucMatrixVO.getDmsPucMatrixPK().getDspDivisionNo());
		updateStmt.setString(++columnNo, par_dmsPucMatrixVO.getDmsPucMatrixPK().getCoverageTypeCd());
		updateStmt.setString(++columnNo, par_dmsPucMatrixVO.getDmsPucMatrixPK().getDmsSectionNo());
		updateStmt.setString(++columnNo, par_dmsPucMatrixVO.getDmsPucMatrixPK().getDmsPucNo());
		updateStmt.setString(++columnNo, par_dmsPucMatrixVO.getDmsPucMatrixPK().getCaptiveIn());
		updateStmt.setString(++columnNo, par_dmsPucMatrixVO.getDmsPucMatrixPK().getBuybackIn());
		updateStmt.setInt(++columnNo, par_dmsPucMatrixVO.getDmsPucMatrixPK().getRuleSqn());
		updateStmt.setDate(++columnNo,  par_dmsPucMatrixVO.getDmsPucMatrixPK().getValuationEfctvDt());
		// TXN_ENTRY_TS is matched exactly. The caller must therefore hold the timestamp the
		// database stored at insert, usually read back through retrieve.
		updateStmt.setTimestamp(++columnNo, par_dmsPucMatrixVO.getDmsPucMatrixPK().getTxnEntryTs());
		updateStmt.executeUpdate();
	}

    public void getAll(DmsPucMatrixVO par_dmsPucMatrixVO) throws SQLException {
		if (!allRecsStmtPrep) {
			allRecsStmtPrep = true;
			// No parameters are bound, so every row of the table is returned.
			allRecsStmt = super.createPreparedStatement(theConnection, selectSQL + withURClause );
		}

		// result set is kept in the inherited field for later reading
		rs = allRecsStmt.executeQuery();
	}

	/**
	 * Maps the current result row in colNames order. Columns 1 to 9 fill the key, and columns 10
	 * to 19 fill the non-key fields.
	 */
	@Override
    protected void retrieve(ResultSet rs) throws SQLException {

		int columnNo = 0;
		// These locals point at the shared fields, so the setters mutate the objects already held
		// by this bean. No new objects are created.
		DmsPucMatrixPK dmsPucMatrixPK = this.dmsPucMatrixPK;
		dmsPucMatrixPK.setDspDivisionNo(rs.getString(++columnNo));
		dmsPucMatrixPK.setCoverageTypeCd(rs.getString(++columnNo));
		dmsPucMatrixPK.setDmsSectionNo(rs.getString(++columnNo));
		dmsPucMatrixPK.setDmsPucNo(rs.getString(++columnNo));
		dmsPucMatrixPK.setCaptiveIn(rs.getString(++columnNo));
		dmsPucMatrixPK.setBuybackIn(rs.getString(++columnNo));
		dmsPucMatrixPK.setRuleSqn(rs.getInt(++columnNo));
		dmsPucMatrixPK.setValuationEfctvDt(rs.getDate(++columnNo));
		// Column 9 is the entry timestamp, read back so update can match it in its WHERE clause.
		dmsPucMatrixPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
		

		DmsPucMatrixVO dmsPucMatrixVO = this.dmsPucMatrixVO;
		dmsPucMatrixVO.setSplitComponentId(rs.getString(++columnNo));
		dmsPucMatrixVO.setSplitLayerId(rs.getString(++columnNo));
		dmsPucMatrixVO.setKindCd(rs.getString(++columnNo));
		dmsPucMatrixVO.setSupplementalCd(rs.getString(++columnNo));
		dmsPucMatrixVO.setBookingAdjCd(rs.getString(++columnNo));
		dmsPucMatrixVO.setDspSectionNo(rs.getString(++columnNo));
		dmsPucMatrixVO.setDspPucNo(rs.getString(++columnNo));
		dmsPucMatrixVO.setValuationXpiryDt(rs.getDate(++columnNo));
		dmsPucMatrixVO.setTxnExpiryDt(rs.getDate(++columnNo));
		dmsPucMatrixVO.setAuditTrailId(rs.getInt(++columnNo));

		// Links the shared key into the shared value object. The link matters if a caller's
		// setDmsPucMatrixPK replaced the key with another object.
		this.dmsPucMatrixVO.setDmsPucMatrixPK(dmsPucMatrixPK);
	
    }   




	/**
	 * Closes only the statements that were prepared. Clearing each flag makes a later create,
	 * update, getAll or findActiveRow prepare its statement again on the same connection.
	 */
	public void closeAllStatements() throws SQLException {
		if (createStmtPrep) {
			createStmtPrep = false;
			createStmt.close();
		}
		if (updateStmtPrep) {
			updateStmtPrep = false;
			updateStmt.close();
		}
        if (allRecsStmtPrep) {
					allRecsStmtPrep = false;
					allRecsStmt.close();
				}
        if (activeStmtPrep) {
			  activeStmtPrep = false;
              activeStmt.close();
              }

	}
	
	
	/**
	 * Returns true when at least one matching row exists. The data of the last row read is left in
	 * the object returned by getDmsPucMatrixVO.
	 */
	public boolean findActiveRow(String par_dspDivisionNo, String par_coverageTypeCd, String par_dmsSectionNo, String par_dmsPucNo, String par_captiveIn, String par_buybackIn)
	throws SQLException {
		boolean hasRow = false;

		if (!activeStmtPrep) {
			activeStmtPrep = true;
			activeStmt = super.createPreparedStatement(theConnection, findActiveRowSQL + withURClause);
		}

		int columnNo = 0;
        // Each argument is trimmed before binding, so a null argument throws NullPointerException
        // before the query runs.
        activeStmt.setString(++columnNo, par_dspDivisionNo.trim());
		activeStmt.setString(++columnNo, par_coverageTypeCd.trim());
		activeStmt.setString(++columnNo, par_dmsSectionNo.trim());
		activeStmt.setString(++columnNo, par_dmsPucNo.trim());
		activeStmt.setString(++columnNo, par_captiveIn.trim());
		activeStmt.setString(++columnNo, par_buybackIn.trim());
		

		ResultSet rs = activeStmt.executeQuery();
		// When several rows match, each one overwrites the shared object in turn. For example,
		// with two matches, only the second row's values remain.
		while (rs.next()) {
			hasRow = true;
			retrieve(rs);
		}

		// When nothing matches, the result is false, and the shared object keeps whatever values a
		// previous read left in it.
		return hasRow;
	}


}
