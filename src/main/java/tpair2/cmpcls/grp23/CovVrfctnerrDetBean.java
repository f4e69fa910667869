/*
 * Reads and writes rows of the TCOV_VRFCTNERR_DET table through JDBC, using a connection supplied
 * at construction. Each query or update has its own prepared statement, which is prepared on first
 * use, reused after that, and released by closeAllStatements. Lookups copy the matching row into a
 * claim key, a primary key and a value object that the constructor links together, so callers read
 * the result through getCovVrfctnerrDetVO. findByValuationEffDt only runs the query and stores the
 * result set for the caller to step through. The bean also counts how many inserts it has made.
 */
package tpair2.cmpcls.grp23;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.structures.ClaimKey;

import tpair2.entityvo.grp23.CovVrfctnerrDetPK;
import tpair2.entityvo.grp23.CovVrfctnerrDetVO;

public class CovVrfctnerrDetBean extends Super2Bean {
	/**
	 * Holds the last row read; the constructor links it to covVrfctnerrDetPK and claimKey, so
	 * retrieve's writes to those fields show up here.
	 */
	private CovVrfctnerrDetVO covVrfctnerrDetVO = new CovVrfctnerrDetVO();
	private Connection theConnection;
	/**
	 * This order sets the INSERT parameter positions and the select column positions that retrieve
	 * reads (TPA_ID is 1, AUDIT_TRAIL_ID is 10), so a change here must be matched in create and
	 * retrieve.
	 */
	private String colNames = "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, " +
			"ERROR_SOURCE_CD, VALUATION_EFCTV_DT, FIELD_ID, ERROR_MSG_CD, AUDIT_TRAIL_ID";
	/**
	 * Each statement has a flag like this one, set when it is prepared and cleared by
	 * closeAllStatements, so a statement is prepared at most once between closes.
	 */
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	private String createSQL =
		"INSERT INTO TCOV_VRFCTNERR_DET(" + colNames + ")" +
		" VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	private ClaimKey claimKey = new ClaimKey();
	private String claimKeyCond = " WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? " +
		"AND CASE_SYMBOL_NO = ? ";
	private CovVrfctnerrDetPK covVrfctnerrDetPK = new CovVrfctnerrDetPK();
	/**
	 * Nine placeholders: five for the claim key, then error source, valuation date, field id and
	 * message code.
	 */
	private String pkCond = claimKeyCond + "AND ERROR_SOURCE_CD = ? AND VALUATION_EFCTV_DT = ? AND FIELD_ID = ? " +
			"AND ERROR_MSG_CD = ?";
	private String selectSQL = "SELECT " + colNames + " FROM TCOV_VRFCTNERR_DET";
	private String effDtCond = claimKeyCond + " AND VALUATION_EFCTV_DT = ? ";
	private String select1SQL = selectSQL + pkCond;
	private String select2SQL = selectSQL + effDtCond;
	private String select3SQL = selectSQL + effDtCond + " AND FIELD_ID = ? ";
	/**
	 * AUDIT_TRAIL_ID is placeholder 1, so the nine key placeholders from pkCond shift to positions
	 * 2 through 10.
	 */
	private String updateSQL = "UPDATE TCOV_VRFCTNERR_DET SET AUDIT_TRAIL_ID = ?" + pkCond;
	private boolean deleteStmtPrep = false;
	private PreparedStatement deleteStmt;
	/**
	 * Placeholders 1 to 5 take the claim key, 6 the valuation date and 7 the error source; field
	 * id and message code are not bound, so one call can remove several rows.
	 */
	private String deleteSQL = "DELETE FROM TCOV_VRFCTNERR_DET " + effDtCond + " AND ERROR_SOURCE_CD = ? ";
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	private boolean fieldStmtPrep = false;
	private PreparedStatement fieldStmt;
	private boolean valDtStmtPrep = false;
	private PreparedStatement valDtStmt;
	/**
	 * Counts successful inserts since construction and is never reset.
	 */
	private int detInsertCnt;

	public CovVrfctnerrDetVO getCovVrfctnerrDetVO()
		throws Exception 
	{
		return this.covVrfctnerrDetVO;
	}

	/**
	 * retrieve keeps writing the key parts into the claimKey and covVrfctnerrDetPK fields made at
	 * construction, so a value object set here gets only the audit trail id unless it shares those
	 * objects.
	 */
	public void setCovVrfctnerrDetVO(CovVrfctnerrDetVO par_VO)
		throws Exception 
	{
		this.covVrfctnerrDetVO = par_VO;
	}

	/**
	 * The connection is kept for preparing statements later; linking VO to PK to claim key makes
	 * the three objects one nested record.
	 */
	public CovVrfctnerrDetBean(Connection theConn)
		throws SQLException 
	{
		theConnection = theConn;
		this.covVrfctnerrDetVO.setCovVrfctnerrDetPK(covVrfctnerrDetPK);
		this.covVrfctnerrDetPK.setClaimKey(claimKey);
	}

	/**
	 * Reads the row the cursor is on by column position 1 to 10, so the caller must already have
	 * called next() and the query must select colNames in order.
	 */
	public void retrieve(ResultSet rs)
			throws SQLException {
		int columnNo = 0;
		this.claimKey.setTpaId(rs.getShort(++columnNo));
		this.claimKey.setClientCd(rs.getString(++columnNo));
		this.claimKey.setBranchNo(rs.getString(++columnNo));
		this.claimKey.setCaseNo(rs.getString(++columnNo));
		this.claimKey.setCaseSymbolNo(rs.getShort(++columnNo));
		this.covVrfctnerrDetPK.setErrorSourceCd(rs.getString(++columnNo));
		this.covVrfctnerrDetPK.setValuationEfctvDt(rs.getDate(++columnNo));
		this.covVrfctnerrDetPK.setFieldId(rs.getShort(++columnNo));
		this.covVrfctnerrDetPK.setErrorMsgCd(rs.getShort(++columnNo));
		this.covVrfctnerrDetVO.setAuditTrailId(rs.getInt(++columnNo));
	}

	/**
	 * Each flag is cleared before its close. If a close throws, the method stops, and later
	 * statements stay open with their flags still set.
	 */
	public void closeAllStatements()
			throws SQLException {
			if (this.createStmtPrep) {
				this.createStmtPrep = false;
				this.createStmt.close();
			}			
			if (this.updateStmtPrep)  {
				this.updateStmtPrep = false;
				this.updateStmt.close();
			}			
			if (this.deleteStmtPrep) {
				this.deleteStmtPrep = false;
				this.deleteStmt.close();
			}			
			if (this.pkStmtPrep) {
				this.pkStmtPrep = false;
				this.pkStmt.close();
			}			
			if (this.fieldStmtPrep) {
				this.fieldStmtPrep = false;
				this.fieldStmt.close();
			}			
			if (this.valDtStmtPrep) {
				this.valDtStmtPrep = false;
				this.valDtStmt.close();
			}			
	}

	/**
	 * Always fails, so callers must pass a value object to update.
	 */
	public void update()
		throws SQLException 
	{
		throw new SQLException("No implementation : please use method with VO parameter");
	}

	/**
	 * Binds all ten columns from the caller's value object in colNames order and inserts one row.
	 */
	public void create(CovVrfctnerrDetVO par_covVrfctnerrDetVO)
		throws SQLException 
	{
		// Prepared only on the first call; later calls reuse the statement and only rebind its
		// parameters.
		if(!this.createStmtPrep) {
			this.createStmtPrep = true;
			this.createStmt = super.createPreparedStatement(theConnection, this.createSQL);
		}
		// Binds from the caller's claim key; the bean's own key, linked to its value object, is
		// left for retrieve.
		ClaimKey keyIn = par_covVrfctnerrDetVO.getCovVrfctnerrDetPK().getClaimKey();
		int columnNo = 0;
		this.createStmt.setShort(++columnNo, keyIn.getTpaId());
		this.createStmt.setString(++columnNo, keyIn.getClientCd());
		this.createStmt.setString(++columnNo, keyIn.getBranchNo());
		this.createStmt.setString(++columnNo, keyIn.getCaseNo());
		this.createStmt.setShort(++columnNo, keyIn.getCaseSymbolNo());
		this.createStmt.setString(++columnNo, par_covVrfctnerrDetVO.getCovVrfctnerrDetPK().getErrorSourceCd());
		this.createStmt.setDate(++columnNo, par_covVrfctnerrDetVO.getCovVrfctnerrDetPK().getValuationEfctvDt());
		this.createStmt.setShort(++columnNo, par_covVrfctnerrDetVO.getCovVrfctnerrDetPK().getFieldId());
		this.createStmt.setShort(++columnNo, par_covVrfctnerrDetVO.getCovVrfctnerrDetPK().getErrorMsgCd());
		this.createStmt.setInt(++columnNo, par_covVrfctnerrDetVO.getAuditTrailId());
		this.createStmt.executeUpdate();
		// Reached only after executeUpdate returns, so a failed insert leaves the count unchanged.
		this.detInsertCnt++;
	}

	/**
	 * Binds the full nine-part key and copies a matching row into the bean's value object.
	 */
	public boolean findByPrimaryKey(CovVrfctnerrDetPK covVrfctnerrDetPK) 
			throws SQLException 
	{
		boolean hasRow = false;
		if(!this.pkStmtPrep) {
			this.pkStmtPrep = true;
			this.pkStmt = super.createPreparedStatement(theConnection, this.select1SQL);
		}
		ClaimKey keyIn = covVrfctnerrDetPK.getClaimKey();
		int columnNo = 0;
		this.pkStmt.setShort(++columnNo, keyIn.getTpaId());
		this.pkStmt.setString(++columnNo, keyIn.getClientCd());
		this.pkStmt.setString(++columnNo, keyIn.getBranchNo());
		this.pkStmt.setString(++columnNo, keyIn.getCaseNo());
		this.pkStmt.setShort(++columnNo, keyIn.getCaseSymbolNo());
		this.pkStmt.setString(++columnNo, covVrfctnerrDetPK.getErrorSourceCd());
		this.pkStmt.setDate(++columnNo, covVrfctnerrDetPK.getValuationEfctvDt());
		this.pkStmt.setShort(++columnNo, covVrfctnerrDetPK.getFieldId());
		this.pkStmt.setShort(++columnNo, covVrfctnerrDetPK.getErrorMsgCd());
		ResultSet rs = this.pkStmt.executeQuery();
		// Each row overwrites the bean's key and value object, so after the loop they hold the
		// last row; hasRow is true if at least one row came back.
		while (rs.next()) {
			hasRow = true;
			this.retrieve(rs);
		}
		return hasRow;
	}

	/**
	 * Changes only AUDIT_TRAIL_ID on the row chosen by the full key.
	 */
	public boolean update(CovVrfctnerrDetVO par_covVrfctnerrDetVO)
		throws SQLException
	{
		if (!this.updateStmtPrep) {
			this.updateStmtPrep = true;
			this.updateStmt = super.createPreparedStatement(theConnection, this.updateSQL);
		}
		int columnNo = 0;
		// Bound first because SET comes before WHERE in updateSQL; for example, the error source
		// code goes to position 7, not 6.
		this.updateStmt.setInt(++columnNo, par_covVrfctnerrDetVO.getAuditTrailId());
		this.updateStmt.setShort(++columnNo, par_covVrfctnerrDetVO.getCovVrfctnerrDetPK().getClaimKey().getTpaId());
		this.updateStmt.setString(++columnNo, par_covVrfctnerrDetVO.getCovVrfctnerrDetPK().getClaimKey().getClientCd());
		this.updateStmt.setString(++columnNo, par_covVrfctnerrDetVO.getCovVrfctnerrDetPK().getClaimKey().getBranchNo());
		this.updateStmt.setString(++columnNo, par_covVrfctnerrDetVO.getCovVrfctnerrDetPK().getClaimKey().getCaseNo());
		this.updateStmt.setShort(++columnNo, par_covVrfctnerrDetVO.getCovVrfctnerrDetPK().getClaimKey().getCaseSymbolNo());
		this.updateStmt.setString(++columnNo, par_covVrfctnerrDetVO.getCovVrfctnerrDetPK().getErrorSourceCd());
		this.updateStmt.setDate(++columnNo, par_covVrfctnerrDetVO.getCovVrfctnerrDetPK().getValuationEfctvDt());
		this.updateStmt.setShort(++columnNo, par_covVrfctnerrDetVO.getCovVrfctnerrDetPK().getFieldId());
		this.updateStmt.setShort(++columnNo, par_covVrfctnerrDetVO.getCovVrfctnerrDetPK().getErrorMsgCd());
		// True when at least one row was changed; false means no row had that key.
		if (this.updateStmt.executeUpdate() != 0) 
			return true;
		else
			return false;
	}

	/**
	 * Matches on claim key, valuation date and field id without error source or message code. If
	 * several rows match, the bean is left holding the last one.
	 */
	public boolean findByFieldId(ClaimKey claimKey, Date valEffDt, short fieldId)
		throws SQLException 
	{
		boolean hasRow = false;
		if (!this.fieldStmtPrep)
		{
			this.fieldStmtPrep = true;
			this.fieldStmt = super.createPreparedStatement(theConnection, this.select3SQL);
		}
		int columnNo = 0;
		this.fieldStmt.setShort(++columnNo, claimKey.getTpaId());
		this.fieldStmt.setString(++columnNo, claimKey.getClientCd());
		this.fieldStmt.setString(++columnNo, claimKey.getBranchNo());
		this.fieldStmt.setString(++columnNo, claimKey.getCaseNo());
		this.fieldStmt.setShort(++columnNo, claimKey.getCaseSymbolNo());
		this.fieldStmt.setDate(++columnNo, valEffDt);
		this.fieldStmt.setShort(++columnNo, fieldId);
		ResultSet rs = this.fieldStmt.executeQuery();
		while (rs.next())
		{
			hasRow = true;
			this.retrieve(rs);
		}
		return hasRow;
	}

	/**
	 * Reads no rows itself; the caller steps through the stored result set and can call retrieve
	 * for each row.
	 */
	public void findByValuationEffDt(ClaimKey claimKey, Date valuationDt)
			throws SQLException 
	{
		if (!this.valDtStmtPrep) 
		{
			this.valDtStmtPrep = true;
			this.valDtStmt = super.createPreparedStatement(theConnection, this.select2SQL);
		}
		int columnNo = 0;
		this.valDtStmt.setShort(++columnNo, claimKey.getTpaId());
		this.valDtStmt.setString(++columnNo, claimKey.getClientCd());
		this.valDtStmt.setString(++columnNo, claimKey.getBranchNo());
		this.valDtStmt.setString(++columnNo, claimKey.getCaseNo());
		this.valDtStmt.setShort(++columnNo, claimKey.getCaseSymbolNo());
		this.valDtStmt.setDate(++columnNo, valuationDt);
		// result set is kept in the inherited field for the caller to iterate
		rs = this.valDtStmt.executeQuery();
	}
	
	/**
	 * Removes every row for the claim key, valuation date and error source, whatever their field
	 * id and message code.
	 */
	public boolean delete(ClaimKey par_claimKey, Date par_valEffDt, String par_errorSourceCd)
			throws SQLException 
	{
		if (!this.deleteStmtPrep) 
		{
			this.deleteStmtPrep = true;
			this.deleteStmt = super.createPreparedStatement(theConnection, this.deleteSQL);
		}
		int columnNo = 0;
		this.deleteStmt.setShort(++columnNo, par_claimKey.getTpaId());
		this.deleteStmt.setString(++columnNo, par_claimKey.getClientCd());
		this.deleteStmt.setString(++columnNo, par_claimKey.getBranchNo());
		this.deleteStmt.setString(++columnNo, par_claimKey.getCaseNo());
		this.deleteStmt.setShort(++columnNo, par_claimKey.getCaseSymbolNo());
		this.deleteStmt.setDate(++columnNo, par_valEffDt);
		this.deleteStmt.setString(++columnNo, par_errorSourceCd);
		// True when at least one row was deleted.
		if (this.deleteStmt.executeUpdate() != 0) 
			return true;
		else
			return false;
	}

	/**
	 * Total inserts made through create by this bean.
	 */
	public int getDetInsertCnt() {
		return detInsertCnt;
	}
}
