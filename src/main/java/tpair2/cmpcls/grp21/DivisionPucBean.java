/*
 * Reads and writes rows of the TDIVISION_PUC table over a JDBC Connection supplied by the caller.
 * Each query has its own PreparedStatement, prepared on first use and reused afterwards; a
 * matching flag records whether it exists, and closeAllStatements closes them and clears the
 * flags. Single-row lookups copy the row into the bean's VO and key through retrieve. List queries
 * leave their result in the inherited rs for the caller to walk, either with retrieve or, for the
 * five distinct-value queries, with next1. Re-executing a statement closes the ResultSet it
 * returned before, so a result in rs must be read before that query runs again.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.DivisionPucPK;
import tpair2.entityvo.grp21.DivisionPucVO;

public class DivisionPucBean  extends Super2Bean   {

	/**
	 * Holds the values of the row read most recently by retrieve or next1. The constructor and
	 * setDivisionPucVO replace it.
	 */
	private DivisionPucVO    divisionPucVO = new DivisionPucVO();
	/**
	 * Key object taken from divisionPucVO. Key columns read by retrieve and next1 are stored here,
	 * not on the VO's own setters.
	 */
	private DivisionPucPK    divisionPucPK = new DivisionPucPK();

	private Connection theConnection;
	/**
	 * Eight key columns come first, then ten others. retrieve reads columns by position in this
	 * order and createSQL's VALUES list follows it, so reordering this list means changing both.
	 */
	private String colNames = "DSP_DIVISION_NO, SPLIT_COMPONENT_ID, CAPTIVE_IN, " +
		   		"SUPPLEMENTAL_CD, BOOKING_ADJ_CD, RULE_EFCTV_DT, VALUATION_EFCTV_DT, TXN_ENTRY_TS, " +
		   		"DSP_SECTION_NO, DSP_PUC_NO, DDSP_DIVISION_NO, DDSP_DEPT_NO, DDSP_SECTION_NO, " +
		   		"DDSP_PUC_NO, RULE_EXPIRY_DT, VALUATION_EXPRY_DT, TXN_EXPIRY_DT, AUDIT_TRAIL_ID";

	/**
	 * Every xxxStmtPrep flag works the same way: false means the statement has not yet been
	 * prepared on theConnection. The first call prepares it, and later calls only rebind
	 * parameters and execute.
	 */
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * TXN_ENTRY_TS gets the database's CURRENT TIMESTAMP, so 18 columns take only 17 placeholders.
	 */
	private String createSQL = "INSERT INTO TDIVISION_PUC(" + colNames + ") VALUES("+
		   	"?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, "+
	   		"?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * Ten SET placeholders come first, then eight key placeholders. The key columns, including
	 * TXN_ENTRY_TS, are only matched here, never changed.
	 */
	private String updateSQL = "UPDATE TDIVISION_PUC SET " +
/* 1*/	   			"DSP_SECTION_NO = ?, DSP_PUC_NO = ?, DDSP_DIVISION_NO = ?, DDSP_DEPT_NO = ?, " +
/* 2*/	   			"DDSP_SECTION_NO = ?, DDSP_PUC_NO = ?, RULE_EXPIRY_DT = ?, VALUATION_EXPRY_DT = ?, " +
/* 3*/	   			"TXN_EXPIRY_DT = ?, AUDIT_TRAIL_ID = ? " +
	   			"WHERE DSP_DIVISION_NO = ? AND SPLIT_COMPONENT_ID = ? AND CAPTIVE_IN = ? AND " +
/* 4*/	   			"SUPPLEMENTAL_CD = ? AND BOOKING_ADJ_CD = ? AND RULE_EFCTV_DT = ? AND VALUATION_EFCTV_DT = ? AND " +
/* 5*/	   			"TXN_ENTRY_TS = ?";

	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	private String deleteSQL = "DELETE FROM TDIVISION_PUC " +
	   			"WHERE DSP_DIVISION_NO = ? AND SPLIT_COMPONENT_ID = ? AND CAPTIVE_IN = ? AND " +
	   			"SUPPLEMENTAL_CD = ? AND BOOKING_ADJ_CD = ? AND RULE_EFCTV_DT = ? AND VALUATION_EFCTV_DT = ? AND " +
	   			"TXN_ENTRY_TS = ?";

	private String selectSQL = "SELECT " + colNames + " FROM TDIVISION_PUC ";

	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	/**
	 * Placeholder order is the key order used by delete, update's WHERE part and findByPrimaryKey.
	 * selectSQL's trailing space separates it from this WHERE.
	 */
	private String pkSQL = "WHERE DSP_DIVISION_NO = ? AND SPLIT_COMPONENT_ID = ? AND CAPTIVE_IN = ? AND " +
	   			"SUPPLEMENTAL_CD = ? AND BOOKING_ADJ_CD = ? AND RULE_EFCTV_DT = ? AND VALUATION_EFCTV_DT = ? AND " +
	   			"TXN_ENTRY_TS = ?";

	private PreparedStatement bookingRuleMatrixStmt;
	private boolean bookingRuleMatrixStmtPrep = false;
	/**
	 * Four key columns are bound. The three expiry dates are written into the text as
	 * TpairConstants.DEFAULT_EXP_DATE. CAPTIVE_IN and the effective dates are not filtered, so
	 * several rows can match.
	 */
	private String bookingRuleMatrix = " WHERE DSP_DIVISION_NO = ? AND SPLIT_COMPONENT_ID = ? AND " +
	   			"SUPPLEMENTAL_CD = ? AND BOOKING_ADJ_CD = ? AND RULE_EXPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE +
	   			"' AND VALUATION_EXPRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + 
	   			"' AND TXN_EXPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE +"'";
	/**
	 * Appended after each select built from selectSQL. The distinct-value queries below carry
	 * their own WITH UR.
	 */
	private String withURClause = " with UR ";

	private PreparedStatement splitCompIdStmt;
	private boolean splitCompIdStmtPrep = false;
	/**
	 * Each distinct-value query returns a single sorted column, which next1 reads as column 1.
	 */
	private String splitCompIdQuery = "SELECT DISTINCT SPLIT_COMPONENT_ID FROM TDIVISION_PUC " +
			"ORDER BY SPLIT_COMPONENT_ID WITH UR";
	private PreparedStatement dspPucNoStmt;
	private boolean dspPucNoStmtPrep = false;
	private String dspPucNoQuery = "SELECT DISTINCT DSP_PUC_NO FROM TDIVISION_PUC " +
			"ORDER BY DSP_PUC_NO WITH UR";

	// Distinct DSP_DIVISION_NO values
	private boolean dspDivisionNoStmtPrep = false;
	private PreparedStatement dspDivisionNoStmt;
	private String dspDivisionNoQuery = "SELECT DISTINCT DSP_DIVISION_NO FROM TDIVISION_PUC " +
			"ORDER BY DSP_DIVISION_NO WITH UR";

	private boolean supplementalCdStmtPrep = false;
	private PreparedStatement supplementalCdStmt;
	private String supplementalCdQuery = "SELECT DISTINCT SUPPLEMENTAL_CD FROM TDIVISION_PUC " +
			"ORDER BY SUPPLEMENTAL_CD WITH UR";
	private boolean bkAdjCdStmtPrep = false;
	private String bkAdjCdQuery = "SELECT DISTINCT BOOKING_ADJ_CD FROM TDIVISION_PUC " +
			"ORDER BY BOOKING_ADJ_CD WITH UR";
 	private PreparedStatement bkAdjCdStmt;

	/**
	 * Does no database work. Every statement is prepared later, on its first use.
	 */
	public DivisionPucBean(Connection theConn)
		throws SQLException {
		super();
		theConnection = theConn;
		// Replaces the objects created by the field initializers, so the key is the one held by
		// this VO.
		divisionPucVO = new DivisionPucVO();
		divisionPucPK = divisionPucVO.getDivisionPucPK();
 	}

	/**
	 * Retrieve current row values from result set.
	 */
	@Override
	public void retrieve(ResultSet rs)
	    throws SQLException {
		// Reads all 18 columns by position, so rs must come from a select on colNames. getInt
		// gives 0 when AUDIT_TRAIL_ID is SQL NULL.
		int columnNo = 0;
		DivisionPucPK pk = divisionPucPK;
		columnNo++; pk.setDspDivisionNo(rs.getString(columnNo));
		columnNo++; pk.setSplitComponentId(rs.getString(columnNo));
		columnNo++; pk.setCaptiveIn(rs.getString(columnNo));
		columnNo++; pk.setSupplementalCd(rs.getString(columnNo));
		columnNo++; pk.setBookingAdjCd(rs.getString(columnNo));
		columnNo++; pk.setRuleEfctvDt(rs.getDate(columnNo));
		columnNo++; pk.setValuationEfctvDt(rs.getDate(columnNo));
		columnNo++; pk.setTxnEntryTs(rs.getTimestamp(columnNo));
		DivisionPucVO vo = divisionPucVO;
		columnNo++; vo.setDspSectionNo(rs.getString(columnNo));
		columnNo++; vo.setDspPucNo(rs.getString(columnNo));
		columnNo++; vo.setDdspDivisionNo(rs.getString(columnNo));
		columnNo++; vo.setDdspDeptNo(rs.getString(columnNo));
		columnNo++; vo.setDdspSectionNo(rs.getString(columnNo));
		columnNo++; vo.setDdspPucNo(rs.getString(columnNo));
		columnNo++; vo.setRuleExpiryDt(rs.getDate(columnNo));
		columnNo++; vo.setValuationExpryDt(rs.getDate(columnNo));
		columnNo++; vo.setTxnExpiryDt(rs.getDate(columnNo));
		columnNo++; vo.setAuditTrailId(rs.getInt(columnNo));
	}

	/**
	 * Close all the prepared statements of this bean
	 */
	public void closeAllStatements() throws SQLException{
		// Each flag is cleared as its statement is closed, so the next query on this bean prepares
		// a fresh statement. Statements never prepared are skipped.
		if (createStmtPrep) {
			createStmtPrep = false;
			createStmt.close();
		}
		if (updateStmtPrep) {
			updateStmtPrep = false;
			updateStmt.close();
		}
		if (deleteStmtPrep) {
			deleteStmtPrep = false;
			deleteStmt.close();
		}
		if (pkStmtPrep) {
			pkStmtPrep = false;
			pkStmt.close();
		}
		if (bookingRuleMatrixStmtPrep) {
			bookingRuleMatrixStmtPrep=false;
			bookingRuleMatrixStmt.close();
		}
		// allRecsStmt and findSectionPucStmt are declared further down, beside the methods that
		// use them.
		if (allRecsStmtPrep) {
			allRecsStmtPrep = false;
			allRecsStmt.close();
		}
		if (findSectionPucStmtPrep) {
			findSectionPucStmtPrep = false;
			findSectionPucStmt.close();
		}
		if (splitCompIdStmtPrep) {
			splitCompIdStmtPrep = false;
			splitCompIdStmt.close();
		}
		if (dspPucNoStmtPrep) {
			dspPucNoStmtPrep = false;
			dspPucNoStmt.close();
		}
		if (dspDivisionNoStmtPrep) {
			dspDivisionNoStmtPrep = false;
			dspDivisionNoStmt.close();
		}
		if (supplementalCdStmtPrep) {
			supplementalCdStmtPrep = false;
			supplementalCdStmt.close();
		}
		if (bkAdjCdStmtPrep) {
			bkAdjCdStmtPrep = false;
			bkAdjCdStmt.close();
		}
	}

	/**
	 * Get DivisionPucVO
	 */
	public DivisionPucVO getDivisionPucVO() throws Exception {
		// Returns the field itself, so a caller sees later changes made by retrieve or next1.
		return divisionPucVO;
	}

  /**
   * Set DivisionPucVO
   */
  public void setDivisionPucVO(DivisionPucVO par_VO) throws Exception {
	  // The key field divisionPucPK is pointed at par_VO's key, so later retrieve calls write
	  // the key into par_VO.
	  divisionPucVO = par_VO;
	  divisionPucPK = par_VO.getDivisionPucPK();
  }


  /**
   * Add row with input VO entity.
   */
  public void create(DivisionPucVO par_divisionPucVO)
	      throws SQLException {
  		// create, update and delete take their values from the argument, not from the bean's own
  		// VO.
  		if (!createStmtPrep) {
			createStmtPrep = true;
			createStmt = super.createPreparedStatement(theConnection, createSQL);
		}
		// Parameter 8 is DSP_SECTION_NO, because the TXN_ENTRY_TS slot in VALUES is not a
		// placeholder. The input's getTxnEntryTs is never used.
		int columnNo = 0;
		PreparedStatement cs = createStmt;
		columnNo++; cs.setString(columnNo, par_divisionPucVO.getDivisionPucPK().getDspDivisionNo());
		columnNo++; cs.setString(columnNo, par_divisionPucVO.getDivisionPucPK().getSplitComponentId());
		columnNo++; cs.setString(columnNo, par_divisionPucVO.getDivisionPucPK().getCaptiveIn());
		columnNo++; cs.setString(columnNo, par_divisionPucVO.getDivisionPucPK().getSupplementalCd());
		columnNo++; cs.setString(columnNo, par_divisionPucVO.getDivisionPucPK().getBookingAdjCd());
		columnNo++; cs.setDate(columnNo, par_divisionPucVO.getDivisionPucPK().getRuleEfctvDt());
		columnNo++; cs.setDate(columnNo, par_divisionPucVO.getDivisionPucPK().getValuationEfctvDt());
		columnNo++; cs.setString(columnNo, par_divisionPucVO.getDspSectionNo());
		columnNo++; cs.setString(columnNo, par_divisionPucVO.getDspPucNo());
		columnNo++; cs.setString(columnNo, par_divisionPucVO.getDdspDivisionNo());
		columnNo++; cs.setString(columnNo, par_divisionPucVO.getDdspDeptNo());
		columnNo++; cs.setString(columnNo, par_divisionPucVO.getDdspSectionNo());
		columnNo++; cs.setString(columnNo, par_divisionPucVO.getDdspPucNo());
		columnNo++; cs.setDate(columnNo, par_divisionPucVO.getRuleExpiryDt());
		columnNo++; cs.setDate(columnNo, par_divisionPucVO.getValuationExpryDt());
		columnNo++; cs.setDate(columnNo, par_divisionPucVO.getTxnExpiryDt());
		columnNo++; cs.setInt(columnNo, par_divisionPucVO.getAuditTrailId());
		// The inserted TXN_ENTRY_TS is not read back. A caller that wants to update or delete the
		// new row must find it first, since both match on that column.
		createStmt.executeUpdate();
	}

  /**
   * Update only modifiable fields of the row identified by the VO's primary key.
   */
  public void update(DivisionPucVO par_divisionPucVO)
	      throws SQLException {
		if (!updateStmtPrep) { // Updatable
			updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
		}
		int columnNo = 0;
		PreparedStatement us = updateStmt;
		// set modifiable column(s) in this order
		columnNo++; us.setString(columnNo, par_divisionPucVO.getDspSectionNo());
		columnNo++; us.setString(columnNo, par_divisionPucVO.getDspPucNo());
		columnNo++; us.setString(columnNo, par_divisionPucVO.getDdspDivisionNo());
		columnNo++; us.setString(columnNo, par_divisionPucVO.getDdspDeptNo());
		columnNo++; us.setString(columnNo, par_divisionPucVO.getDdspSectionNo());
		columnNo++; us.setString(columnNo, par_divisionPucVO.getDdspPucNo());
		columnNo++; us.setDate(columnNo, par_divisionPucVO.getRuleExpiryDt());
		columnNo++; us.setDate(columnNo, par_divisionPucVO.getValuationExpryDt());
		columnNo++; us.setDate(columnNo, par_divisionPucVO.getTxnExpiryDt());
		columnNo++; us.setInt(columnNo, par_divisionPucVO.getAuditTrailId());
		// set PK column(s) in this order
		columnNo++; us.setString(columnNo, par_divisionPucVO.getDivisionPucPK().getDspDivisionNo());
		columnNo++; us.setString(columnNo, par_divisionPucVO.getDivisionPucPK().getSplitComponentId());
		columnNo++; us.setString(columnNo, par_divisionPucVO.getDivisionPucPK().getCaptiveIn());
		columnNo++; us.setString(columnNo, par_divisionPucVO.getDivisionPucPK().getSupplementalCd());
		columnNo++; us.setString(columnNo, par_divisionPucVO.getDivisionPucPK().getBookingAdjCd());
		columnNo++; us.setDate(columnNo, par_divisionPucVO.getDivisionPucPK().getRuleEfctvDt());
		columnNo++; us.setDate(columnNo, par_divisionPucVO.getDivisionPucPK().getValuationEfctvDt());
		columnNo++; us.setTimestamp(columnNo, par_divisionPucVO.getDivisionPucPK().getTxnEntryTs());
		// The row count is not checked. If no row has this key, nothing changes and this code
		// raises no error.
		updateStmt.executeUpdate();
	}

  /**
   * Delete row by primary key.
   */
  public void delete(DivisionPucPK par_divisionPucPK)
	      throws SQLException {
  		if (!deleteStmtPrep) {
			deleteStmtPrep = true;
			deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
		}
		int columnNo = 0;
		PreparedStatement ds = deleteStmt;
		// Binds the eight key values in the order of the WHERE clause in deleteSQL.
		columnNo++; ds.setString(columnNo, par_divisionPucPK.getDspDivisionNo());
		columnNo++; ds.setString(columnNo, par_divisionPucPK.getSplitComponentId());
		columnNo++; ds.setString(columnNo, par_divisionPucPK.getCaptiveIn());
		columnNo++; ds.setString(columnNo, par_divisionPucPK.getSupplementalCd());
		columnNo++; ds.setString(columnNo, par_divisionPucPK.getBookingAdjCd());
		columnNo++; ds.setDate(columnNo, par_divisionPucPK.getRuleEfctvDt());
		columnNo++; ds.setDate(columnNo, par_divisionPucPK.getValuationEfctvDt());
		columnNo++; ds.setTimestamp(columnNo, par_divisionPucPK.getTxnEntryTs());
		deleteStmt.executeUpdate();
	}

  /**
   * Find row by primary key.  Current row values are set at all fields.
   */
  public boolean findByPrimaryKey(DivisionPucPK par_divisionPucPK)
	      throws SQLException {
		// Uses a local ResultSet, so a list result already in the inherited rs is left as it was.
		boolean hasRow = false;
		if (!pkStmtPrep) {
			pkStmtPrep = true;
			pkStmt = super.createPreparedStatement(theConnection, selectSQL+pkSQL+withURClause);
		}
		int columnNo = 0;
		PreparedStatement ps = pkStmt;
		columnNo++; ps.setString(columnNo, par_divisionPucPK.getDspDivisionNo());
		columnNo++; ps.setString(columnNo, par_divisionPucPK.getSplitComponentId());
		columnNo++; ps.setString(columnNo, par_divisionPucPK.getCaptiveIn());
		columnNo++; ps.setString(columnNo, par_divisionPucPK.getSupplementalCd());
		columnNo++; ps.setString(columnNo, par_divisionPucPK.getBookingAdjCd());
		columnNo++; ps.setDate(columnNo, par_divisionPucPK.getRuleEfctvDt());
		columnNo++; ps.setDate(columnNo, par_divisionPucPK.getValuationEfctvDt());
		columnNo++; ps.setTimestamp(columnNo, par_divisionPucPK.getTxnEntryTs());

		// Each row read overwrites the bean's VO and key. A false result leaves them holding
		// whatever they held before.
		ResultSet rs = pkStmt.executeQuery();
		while (rs.next()) {
  			hasRow = true;
  			retrieve(rs); // there should be only one
  		}
		return hasRow;
	}

	// Result of last query is maintained.
	@Override
	public void update() throws SQLException {}  // do nothing

	private boolean allRecsStmtPrep = false;
	private PreparedStatement allRecsStmt;
	/*
	 * Populate entire result set with TDIVISION_PUC table data.
	 */
	public void getAll() throws SQLException { // Entire TDIVISION_PUC table
		// Puts every row of the table into rs. The caller walks it, calling retrieve on each row
		// to fill the VO.
		if (!allRecsStmtPrep) {
			allRecsStmtPrep = true;
			allRecsStmt = super.createPreparedStatement(theConnection, selectSQL+withURClause);
		}
		rs = allRecsStmt.executeQuery();
	}

	/*
	* Search TDIVISION_PUC for active records - only ones with DEFAULT_EXP_DATE
	*/
	public boolean findActiveRow(String par_DspDivisionNo, String par_SplitComponentId,
					String par_SupplementalCd, String par_BookingAdjCd)
	throws SQLException {
	// Unlike findByPrimaryKey, this assigns the inherited rs and reads it to the end, so any
	// earlier list result in rs is replaced.
	boolean hasRow = false;
	if (!bookingRuleMatrixStmtPrep) {
		// Here the flag is set after the statement is prepared, not before.
		bookingRuleMatrixStmt = super.createPreparedStatement(theConnection, selectSQL+bookingRuleMatrix+withURClause);
		bookingRuleMatrixStmtPrep = true;
	}
	int columnNo = 0;
	PreparedStatement   ldBookingRuleMatrixStmt   =    bookingRuleMatrixStmt;
	ldBookingRuleMatrixStmt.setString(++columnNo, par_DspDivisionNo);
	ldBookingRuleMatrixStmt.setString(++columnNo, par_SplitComponentId);
	ldBookingRuleMatrixStmt.setString(++columnNo, par_SupplementalCd);
	ldBookingRuleMatrixStmt.setString(++columnNo, par_BookingAdjCd);

	rs = ldBookingRuleMatrixStmt.executeQuery();
	// If several active rows match, each overwrites the VO in turn, and the last one read stays.
	while ( rs.next() ) {
		hasRow = true;
		retrieve(rs); // there should be only one
	}
	return hasRow;
	}

	private boolean findSectionPucStmtPrep = false;
	private PreparedStatement   findSectionPucStmt;
	/**
	 * Selects active rows by the literal date text shown here, not by
	 * TpairConstants.DEFAULT_EXP_DATE.
	 */
	private String      whereDspDivision = "WHERE DSP_DIVISION_NO=? AND SPLIT_COMPONENT_ID=? AND CAPTIVE_IN=? "+
	"AND RULE_EXPIRY_DT='12/31/9999' AND VALUATION_EXPRY_DT='12/31/9999' AND TXN_EXPIRY_DT='12/31/9999'";

	/*
	 * Populate result set with the active rows for a dsp_division_no,
	 *  split_component_id & captiveInd.
	*/
	public void findSectionPuc(String par_DspDivisionNo, String par_SplitComponentId, 
						String par_CaptiveInd)
	throws SQLException {
		// Leaves the matching rows in rs. The caller reads them, for example with retrieve on each
		// row.
		if (!findSectionPucStmtPrep) {
			findSectionPucStmtPrep = true;
			findSectionPucStmt = super.createPreparedStatement(theConnection, selectSQL+
				whereDspDivision+withURClause);
		}
		int columnNo = 0;
		findSectionPucStmt.setString(++columnNo, par_DspDivisionNo);
		findSectionPucStmt.setString(++columnNo, par_SplitComponentId);
		findSectionPucStmt.setString(++columnNo, par_CaptiveInd);
		rs = findSectionPucStmt.executeQuery();
	}

	/**
	 *	To FIND all the Split_Component_Id fields from the TDivision_PUC table
	 */
	public void getAllSplitCompId() throws SQLException {
		// Puts the distinct SPLIT_COMPONENT_ID values in rs. They are read one at a time with
		// next1("SPLIT_COMPONENT_ID"); the other getAll… methods work the same way with their own
		// column names.
		if (!splitCompIdStmtPrep) {
			splitCompIdStmtPrep = true;
			splitCompIdStmt = super.createPreparedStatement(theConnection, splitCompIdQuery);
		}
		rs = splitCompIdStmt.executeQuery();
	}
	public void getAllDspPucNo() throws SQLException {
		if (!dspPucNoStmtPrep) {
			dspPucNoStmtPrep = true;
			dspPucNoStmt = super.createPreparedStatement(theConnection, dspPucNoQuery);
		}
 		rs = dspPucNoStmt.executeQuery();
  	}

	// Find all distinct DSP_DIVISION_NO values
	public void getAllDspDivisionNo() throws SQLException {
		// Puts the distinct DSP_DIVISION_NO values in rs; next1("DSP_DIVISION_NO") then stores
		// each into the key.
		if (!dspDivisionNoStmtPrep) {
			dspDivisionNoStmtPrep = true;
			dspDivisionNoStmt = super.createPreparedStatement(theConnection, dspDivisionNoQuery);
		}
		rs = dspDivisionNoStmt.executeQuery();
	}

 	public void getAllSupplementalCd() throws SQLException {
		if (!supplementalCdStmtPrep) {
			supplementalCdStmtPrep = true;
			supplementalCdStmt = super.createPreparedStatement(theConnection, supplementalCdQuery);
		}
		rs = supplementalCdStmt.executeQuery();
  	}
	/**
	 * Puts the distinct BOOKING_ADJ_CD values in rs; next1("BOOKING_ADJ_CD") then stores each into
	 * the key.
	 */
	public void getAllBkAdjCd() throws SQLException {
		if (!bkAdjCdStmtPrep) {
			bkAdjCdStmtPrep = true;
 			bkAdjCdStmt = super.createPreparedStatement(theConnection, bkAdjCdQuery);
		}
		rs = bkAdjCdStmt.executeQuery();
	}

	/**
	 * Advances rs and copies column 1 into the field named by columnNm, ignoring case. Example:
	 * after getAllBkAdjCd, each next1("booking_adj_cd") puts one code into the key's BookingAdjCd
	 * and returns true, then returns false once the rows run out. An unknown name skips the row
	 * but still returns true. A null rs raises SQLException.
	 */
	public final boolean next1(String columnNm)
        throws SQLException {
		if (rs != null) {
			if (rs.next()) {
				if (columnNm.equalsIgnoreCase("SPLIT_COMPONENT_ID")) divisionPucPK.setSplitComponentId(rs.getString(1));
				else if (columnNm.equalsIgnoreCase("DSP_PUC_NO")) divisionPucVO.setDspPucNo(rs.getString(1));
				else if (columnNm.equalsIgnoreCase("DSP_DIVISION_NO")) divisionPucPK.setDspDivisionNo(rs.getString(1));
				else if (columnNm.equalsIgnoreCase("SUPPLEMENTAL_CD")) divisionPucPK.setSupplementalCd(rs.getString(1));
				else if (columnNm.equalsIgnoreCase("BOOKING_ADJ_CD")) divisionPucPK.setBookingAdjCd(rs.getString(1));
               	return true;
			}
			else return false;
		}
		else throw new SQLException("Empty ResultSet on next() method");
	}
}
