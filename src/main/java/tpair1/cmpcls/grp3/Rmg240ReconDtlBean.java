/*
 * Maps one row of TRMG_240_RECON_DTL onto instance fields and moves those fields to and from the
 * database. The row is keyed by nine columns, TPA_ID through INPUT_USER_CD. Callers set fields,
 * pass a connection to setConnection, then call create, update, delete or findByPrimaryKey, which
 * loads the found row back through retrieve. Each statement is prepared on first use against the
 * connection held at that moment and is reused after that, with a boolean flag per statement
 * marking it open. closeAllHandles closes the open statements and clears their flags, so the next
 * call of each operation prepares again.
 */
package tpair1.cmpcls.grp3;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * The accessors only read or write a field. Nothing reaches the database until one of the four
 * operations runs, and each operation binds whatever values the fields hold at that moment.
 */
public class Rmg240ReconDtlBean extends SuperBean{
	public short getTpaId() throws SQLException {
		return this.tpaId;
	}

	public void setTpaId( short value) throws SQLException {
		this.tpaId = value;
	}

	public String getClientCd() throws SQLException {
		return this.clientCd;
	}

	public void setClientCd( String value) throws SQLException {
		this.clientCd = value;
	}

	public String getBranchNo() throws SQLException {
		return this.branchNo;
	}

	public void setBranchNo( String value) throws SQLException {
		this.branchNo = value;
	}

	public String getCaseNo() throws SQLException {
		return this.caseNo;
	}

	public void setCaseNo( String value) throws SQLException {
		this.caseNo = value;
	}

	public short getCaseSymbolNo() throws SQLException {
		return this.caseSymbolNo;
	}

	public void setCaseSymbolNo( short value) throws SQLException {
		this.caseSymbolNo = value;
	}

	public String getAigrmClaimNo() throws SQLException {
		return this.aigrmClaimNo;
	}

	public void setAigrmClaimNo( String value) throws SQLException {
		this.aigrmClaimNo = value;
	}

	public short getAigrmCaseSymbol() throws SQLException {
		return this.aigrmCaseSymbol;
	}

	public void setAigrmCaseSymbol( short value) throws SQLException {
		this.aigrmCaseSymbol = value;
	}

	public Date getValuationEfctvDt() throws SQLException {
		return this.valuationEfctvDt;
	}

	public void setValuationEfctvDt( Date value) throws SQLException {
		this.valuationEfctvDt = value;
	}

	public String getInputUserCd() throws SQLException {
		return this.inputUserCd;
	}

	public void setInputUserCd( String value) throws SQLException {
		this.inputUserCd = value;
	}

	public BigDecimal getInBiIncurredAm() throws SQLException {
		return this.inBiIncurredAm;
	}

	public void setInBiIncurredAm( BigDecimal value) throws SQLException {
		this.inBiIncurredAm = value;
	}

	public BigDecimal getMdPdIncurredAm() throws SQLException {
		return this.mdPdIncurredAm;
	}

	public void setMdPdIncurredAm( BigDecimal value) throws SQLException {
		this.mdPdIncurredAm = value;
	}

	public BigDecimal getXpnsIncurredAm() throws SQLException {
		return this.xpnsIncurredAm;
	}

	public void setXpnsIncurredAm( BigDecimal value) throws SQLException {
		this.xpnsIncurredAm = value;
	}

	public BigDecimal getInBiPtdAm() throws SQLException {
		return this.inBiPtdAm;
	}

	public void setInBiPtdAm( BigDecimal value) throws SQLException {
		this.inBiPtdAm = value;
	}

	public BigDecimal getMdPdPtdAm() throws SQLException {
		return this.mdPdPtdAm;
	}

	public void setMdPdPtdAm( BigDecimal value) throws SQLException {
		this.mdPdPtdAm = value;
	}

	public BigDecimal getXpnsPtdAm() throws SQLException {
		return this.xpnsPtdAm;
	}

	public void setXpnsPtdAm( BigDecimal value) throws SQLException {
		this.xpnsPtdAm = value;
	}

	public BigDecimal getRcvryToDtAm() throws SQLException {
		return this.rcvryToDtAm;
	}

	public void setRcvryToDtAm( BigDecimal value) throws SQLException {
		this.rcvryToDtAm = value;
	}

	public BigDecimal getTimeXpnsToDtAm() throws SQLException {
		return this.timeXpnsToDtAm;
	}

	public void setTimeXpnsToDtAm( BigDecimal value) throws SQLException {
		this.timeXpnsToDtAm = value;
	}

	public BigDecimal getInBiPcmAm() throws SQLException {
		return this.inBiPcmAm;
	}

	public void setInBiPcmAm( BigDecimal value) throws SQLException {
		this.inBiPcmAm = value;
	}

	public BigDecimal getMdPdPcmAm() throws SQLException {
		return this.mdPdPcmAm;
	}

	public void setMdPdPcmAm( BigDecimal value) throws SQLException {
		this.mdPdPcmAm = value;
	}

	public BigDecimal getXpnsPcmAm() throws SQLException {
		return this.xpnsPcmAm;
	}

	public void setXpnsPcmAm( BigDecimal value) throws SQLException {
		this.xpnsPcmAm = value;
	}

	public BigDecimal getRcvryPcmAm() throws SQLException {
		return this.rcvryPcmAm;
	}

	public void setRcvryPcmAm( BigDecimal value) throws SQLException {
		this.rcvryPcmAm = value;
	}

	public BigDecimal getTimeXpnsPcmAm() throws SQLException {
		return this.timeXpnsPcmAm;
	}

	public void setTimeXpnsPcmAm( BigDecimal value) throws SQLException {
		this.timeXpnsPcmAm = value;
	}

	public String getRecon240ErrorCd() throws SQLException {
		return this.recon240ErrorCd;
	}

	public void setRecon240ErrorCd( String value) throws SQLException {
		this.recon240ErrorCd = value;
	}

	public String getClmSymbolStatCd() throws SQLException {
		return this.clmSymbolStatCd;
	}

	public void setClmSymbolStatCd( String value) throws SQLException {
		this.clmSymbolStatCd = value;
	}

	public short getMajorClassCd() throws SQLException {
		return this.majorClassCd;
	}

	public void setMajorClassCd( short value) throws SQLException {
		this.majorClassCd = value;
	}

	public Date getAccidentDt() throws SQLException {
		return this.accidentDt;
	}

	public void setAccidentDt( Date value) throws SQLException {
		this.accidentDt = value;
	}

	public int getAuditTrailId() throws SQLException {
		return this.auditTrailId;
	}

	public void setAuditTrailId( int value) throws SQLException {
		this.auditTrailId = value;
	}

	/**
	 * Only stores the reference. It must be called before the first operation, because preparing a
	 * statement dereferences theConnection. Statements already prepared stay tied to their old
	 * connection until closeAllHandles clears their flags, so call closeAllHandles before
	 * switching connections.
	 */
	public void setConnection(Connection theConn) throws SQLException {
		this.theConnection = theConn;
	}

	public void create() throws SQLException {
		// Prepares the INSERT only on the first call. Later calls reuse it and rebind all 27
		// parameters, so no value from an earlier insert carries over.
		if(!createStmtPrep) {
			this.createStmt = theConnection.prepareStatement(createSQL);
			createStmtPrep = true;
		}
		// Binds follow colNames order exactly: the nine key columns take positions 1–9, the
		// thirteen amounts take 10–22, and the error code, status code, major class, accident date
		// and audit trail id take 23–27. Reordering colNames means reordering these binds.
		this.createStmt.setShort(1,this.tpaId);
		this.createStmt.setString(2,this.clientCd);
		this.createStmt.setString(3,this.branchNo);
		this.createStmt.setString(4,this.caseNo);
		this.createStmt.setShort(5,this.caseSymbolNo);
		this.createStmt.setString(6,this.aigrmClaimNo);
		this.createStmt.setShort(7,this.aigrmCaseSymbol);
		this.createStmt.setDate(8,this.valuationEfctvDt);
		this.createStmt.setString(9,this.inputUserCd);
		this.createStmt.setBigDecimal(10,this.inBiIncurredAm);
		this.createStmt.setBigDecimal(11,this.mdPdIncurredAm);
		this.createStmt.setBigDecimal(12,this.xpnsIncurredAm);
		this.createStmt.setBigDecimal(13,this.inBiPtdAm);
		this.createStmt.setBigDecimal(14,this.mdPdPtdAm);
		this.createStmt.setBigDecimal(15,this.xpnsPtdAm);
		this.createStmt.setBigDecimal(16,this.rcvryToDtAm);
		this.createStmt.setBigDecimal(17,this.timeXpnsToDtAm);
		this.createStmt.setBigDecimal(18,this.inBiPcmAm);
		this.createStmt.setBigDecimal(19,this.mdPdPcmAm);
		this.createStmt.setBigDecimal(20,this.xpnsPcmAm);
		this.createStmt.setBigDecimal(21,this.rcvryPcmAm);
		this.createStmt.setBigDecimal(22,this.timeXpnsPcmAm);
		this.createStmt.setString(23,this.recon240ErrorCd);
		this.createStmt.setString(24,this.clmSymbolStatCd);
		this.createStmt.setShort(25,this.majorClassCd);
		this.createStmt.setDate(26,this.accidentDt);
		this.createStmt.setInt(27,this.auditTrailId);
		// A duplicate key or any other database error surfaces as the SQLException thrown from
		// here.
		this.createStmt.executeUpdate();
	}

	@Override
	public void update() throws SQLException {
		if(!updateStmtPrep) {
			this.updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		// Bind order mirrors updateSQL: the SET values take positions 1 to 18 and the key values
		// take 19 to 27. This is the reverse of create, where the key comes first.
		this.updateStmt.setBigDecimal(1,this.inBiIncurredAm);
		this.updateStmt.setBigDecimal(2,this.mdPdIncurredAm);
		this.updateStmt.setBigDecimal(3,this.xpnsIncurredAm);
		this.updateStmt.setBigDecimal(4,this.inBiPtdAm);
		this.updateStmt.setBigDecimal(5,this.mdPdPtdAm);
		this.updateStmt.setBigDecimal(6,this.xpnsPtdAm);
		this.updateStmt.setBigDecimal(7,this.rcvryToDtAm);
		this.updateStmt.setBigDecimal(8,this.timeXpnsToDtAm);
		this.updateStmt.setBigDecimal(9,this.inBiPcmAm);
		this.updateStmt.setBigDecimal(10,this.mdPdPcmAm);
		this.updateStmt.setBigDecimal(11,this.xpnsPcmAm);
		this.updateStmt.setBigDecimal(12,this.rcvryPcmAm);
		this.updateStmt.setBigDecimal(13,this.timeXpnsPcmAm);
		this.updateStmt.setString(14,this.recon240ErrorCd);
		this.updateStmt.setString(15,this.clmSymbolStatCd);
		this.updateStmt.setShort(16,this.majorClassCd);
		this.updateStmt.setDate(17,this.accidentDt);
		this.updateStmt.setInt(18,this.auditTrailId);
		this.updateStmt.setShort(19,this.tpaId);
		this.updateStmt.setString(20,this.clientCd);
		this.updateStmt.setString(21,this.branchNo);
		this.updateStmt.setString(22,this.caseNo);
		this.updateStmt.setShort(23,this.caseSymbolNo);
		this.updateStmt.setString(24,this.aigrmClaimNo);
		this.updateStmt.setShort(25,this.aigrmCaseSymbol);
		this.updateStmt.setDate(26,this.valuationEfctvDt);
		this.updateStmt.setString(27,this.inputUserCd);
		// The affected-row count is discarded, so a key that matches no row completes with no
		// error and no change.
		this.updateStmt.executeUpdate();
	}

	/**
	 * Removes the row matching the nine key fields. The other fields are neither used nor cleared,
	 * so the bean still holds the deleted row's values afterwards.
	 */
	public void delete() throws SQLException {
		if(!deleteStmtPrep) {
			this.deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		this.deleteStmt.setShort(1,this.tpaId);
		this.deleteStmt.setString(2,this.clientCd);
		this.deleteStmt.setString(3,this.branchNo);
		this.deleteStmt.setString(4,this.caseNo);
		this.deleteStmt.setShort(5,this.caseSymbolNo);
		this.deleteStmt.setString(6,this.aigrmClaimNo);
		this.deleteStmt.setShort(7,this.aigrmCaseSymbol);
		this.deleteStmt.setDate(8,this.valuationEfctvDt);
		this.deleteStmt.setString(9,this.inputUserCd);
		this.deleteStmt.executeUpdate();
	}

	/**
	 * Looks up by the nine key fields and loads any match into this bean. Returns true when at
	 * least one row comes back and false when none does. In the false case every field keeps its
	 * value from before the call.
	 */
	public boolean findByPrimaryKey() throws SQLException {
		if(!pkStmtPrep) {
			this.pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		this.pkStmt.setShort(1,this.tpaId);
		this.pkStmt.setString(2,this.clientCd);
		this.pkStmt.setString(3,this.branchNo);
		this.pkStmt.setString(4,this.caseNo);
		this.pkStmt.setShort(5,this.caseSymbolNo);
		this.pkStmt.setString(6,this.aigrmClaimNo);
		this.pkStmt.setShort(7,this.aigrmCaseSymbol);
		this.pkStmt.setDate(8,this.valuationEfctvDt);
		this.pkStmt.setString(9,this.inputUserCd);
		ResultSet rs = this.pkStmt.executeQuery();
		int rowCounter = 0;
		// Each row read overwrites all 27 fields. If two rows matched, rowCounter ends at 2, the
		// method returns true and the fields hold the second row.
		while(rs.next()) {
			retrieve(rs);
			rowCounter++;
		}
		// Only the result set is closed; the statement stays open for the next lookup.
		rs.close();
		if(rowCounter == 0)
			return false;
		else
			return true;
	}

	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		this.tpaId = rs.getShort(1);
		this.clientCd = rs.getString(2);
		this.branchNo = rs.getString(3);
		this.caseNo = rs.getString(4);
		this.caseSymbolNo = rs.getShort(5);
		this.aigrmClaimNo = rs.getString(6);
		this.aigrmCaseSymbol = rs.getShort(7);
		this.valuationEfctvDt = rs.getDate(8);
		this.inputUserCd = rs.getString(9);
		// The two-argument getBigDecimal asks for scale 2, so each amount comes back with two
		// decimal places. For example, a stored 125.5 reads as 125.50.
		this.inBiIncurredAm = rs.getBigDecimal(10,2);
		this.mdPdIncurredAm = rs.getBigDecimal(11,2);
		this.xpnsIncurredAm = rs.getBigDecimal(12,2);
		this.inBiPtdAm = rs.getBigDecimal(13,2);
		this.mdPdPtdAm = rs.getBigDecimal(14,2);
		this.xpnsPtdAm = rs.getBigDecimal(15,2);
		this.rcvryToDtAm = rs.getBigDecimal(16,2);
		this.timeXpnsToDtAm = rs.getBigDecimal(17,2);
		this.inBiPcmAm = rs.getBigDecimal(18,2);
		this.mdPdPcmAm = rs.getBigDecimal(19,2);
		this.xpnsPcmAm = rs.getBigDecimal(20,2);
		this.rcvryPcmAm = rs.getBigDecimal(21,2);
		this.timeXpnsPcmAm = rs.getBigDecimal(22,2);
		this.recon240ErrorCd = rs.getString(23);
		this.clmSymbolStatCd = rs.getString(24);
		// getShort and getInt return 0 for SQL NULL. A null MAJOR_CLASS_CD or AUDIT_TRAIL_ID
		// therefore reads as 0, the same as a stored zero.
		this.majorClassCd = rs.getShort(25);
		this.accidentDt = rs.getDate(26);
		this.auditTrailId = rs.getInt(27);
	}

	/**
	 * Closes a statement only when its flag shows it open, then clears the flag. A second call in
	 * a row does nothing, and later operations prepare their statements again. The connection
	 * itself stays open.
	 */
	public void closeAllHandles() throws SQLException {
		if(createStmtPrep) {
			this.createStmt.close();
			createStmtPrep = false;
		}
		if(updateStmtPrep) {
			this.updateStmt.close();
			updateStmtPrep = false;
		}
		if(deleteStmtPrep) {
			this.deleteStmt.close();
			deleteStmtPrep = false;
		}
		if(pkStmtPrep) {
			this.pkStmt.close();
			pkStmtPrep = false;
		}
	}

	/**
	 * tpaId through inputUserCd form the key used in the WHERE clause of update, delete and the
	 * lookup. The short fields default to 0 and cannot carry SQL NULL.
	 */
	private	short tpaId;
	private	String clientCd;
	private	String branchNo;
	private	String caseNo;
	private	short caseSymbolNo;
	private	String aigrmClaimNo;
	private	short aigrmCaseSymbol;
	private	Date valuationEfctvDt;
	private	String inputUserCd;
	/**
	 * The thirteen amounts are written by both create and update; update rewrites all of them
	 * together.
	 */
	private	BigDecimal inBiIncurredAm;
	private	BigDecimal mdPdIncurredAm;
	private	BigDecimal xpnsIncurredAm;
	private	BigDecimal inBiPtdAm;
	private	BigDecimal mdPdPtdAm;
	private	BigDecimal xpnsPtdAm;
	private	BigDecimal rcvryToDtAm;
	private	BigDecimal timeXpnsToDtAm;
	private	BigDecimal inBiPcmAm;
	private	BigDecimal mdPdPcmAm;
	private	BigDecimal xpnsPcmAm;
	private	BigDecimal rcvryPcmAm;
	private	BigDecimal timeXpnsPcmAm;
	private	String recon240ErrorCd;
	private	String clmSymbolStatCd;
	private	short majorClassCd;
	private	Date accidentDt;
	private	int auditTrailId;
	/**
	 * Set only by setConnection and null until then.
	 */
	private	Connection theConnection;
	/**
	 * Must stay above createSQL and pkSQL, because field initializers run in textual order. If it
	 * came later, both statements would be built with the text null in place of the column list.
	 */
	private	String colNames = "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, AIGRM_CLAIM_NO, AIGRM_CASE_SYMBOL, VALUATION_EFCTV_DT, INPUT_USER_CD, IN_BI_INCURRED_AM, MD_PD_INCURRED_AM, XPNS_INCURRED_AM, IN_BI_PTD_AM, MD_PD_PTD_AM, XPNS_PTD_AM, RCVRY_TO_DT_AM, TIME_XPNS_TO_DT_AM, IN_BI_PCM_AM, MD_PD_PCM_AM, XPNS_PCM_AM, RCVRY_PCM_AM, TIME_XPNS_PCM_AM, RECON_240_ERROR_CD, CLM_SYMBOL_STAT_CD, MAJOR_CLASS_CD, ACCIDENT_DT, AUDIT_TRAIL_ID";
	/**
	 * Has twenty-seven placeholders, one per column in colNames. The two counts must stay equal
	 * for the insert to bind.
	 */
	private	String createSQL = "INSERT INTO TRMG_240_RECON_DTL( " + colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	private	PreparedStatement updateStmt;
	/**
	 * Each Prep flag records whether its statement is currently prepared. The flags start false,
	 * are set on first use and are reset by closeAllHandles.
	 */
	private	boolean updateStmtPrep = false;
	/**
	 * Its nine-column WHERE clause matches deleteSQL and pkSQL. A change to the key has to be made
	 * in all three strings and in their binds.
	 */
	private	String updateSQL = "UPDATE TRMG_240_RECON_DTL SET IN_BI_INCURRED_AM = ?, MD_PD_INCURRED_AM = ?, XPNS_INCURRED_AM = ?, IN_BI_PTD_AM = ?, MD_PD_PTD_AM = ?, XPNS_PTD_AM = ?, RCVRY_TO_DT_AM = ?, TIME_XPNS_TO_DT_AM = ?, IN_BI_PCM_AM = ?, MD_PD_PCM_AM = ?, XPNS_PCM_AM = ?, RCVRY_PCM_AM = ?, TIME_XPNS_PCM_AM = ?, RECON_240_ERROR_CD = ?, CLM_SYMBOL_STAT_CD = ?, MAJOR_CLASS_CD = ?, ACCIDENT_DT = ?, AUDIT_TRAIL_ID = ? WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND AIGRM_CLAIM_NO = ? AND AIGRM_CASE_SYMBOL = ? AND VALUATION_EFCTV_DT = ? AND INPUT_USER_CD = ?";
	private	PreparedStatement deleteStmt;
	private	boolean deleteStmtPrep = false;
	private	String deleteSQL = "DELETE FROM TRMG_240_RECON_DTL WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND AIGRM_CLAIM_NO = ? AND AIGRM_CASE_SYMBOL = ? AND VALUATION_EFCTV_DT = ? AND INPUT_USER_CD = ?";
	private	PreparedStatement pkStmt;
	private	boolean pkStmtPrep = false;
	private	PreparedStatement createStmt;
	private	boolean createStmtPrep = false;
	/**
	 * Selects colNames so that the positional reads in retrieve line up with the columns.
	 */
	private	String pkSQL = "SELECT " + colNames + " FROM TRMG_240_RECON_DTL WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? AND AIGRM_CLAIM_NO = ? AND AIGRM_CASE_SYMBOL = ? AND VALUATION_EFCTV_DT = ? AND INPUT_USER_CD = ?";
}
