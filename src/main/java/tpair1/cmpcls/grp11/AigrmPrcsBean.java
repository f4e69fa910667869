/*
 * Maps rows of TTPR_AIGRM_PRCS, keyed by TPA id and valuation effective date, to fields that
 * callers fill through setters before calling create, update, delete or a lookup. Each statement
 * is prepared lazily on the connection from setConnection and reused while its flag is set, and
 * closeAllHandles closes the flagged ones. Lookups copy rows back into the same fields through
 * retrieve, except findByValuation, which leaves its result set in the inherited rs field for the
 * caller. The select1 statement is also tracked in HandleCount.
 */
package tpair1.cmpcls.grp11;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;

public class AigrmPrcsBean extends SuperBean {
	private short tpaId;
	private Date valuationEfctvDt;
	private Date valuationXpiryDt;
	private String itdTapeRecvdIn;
	private String lossRunRecvdIn;
	private String ucfFeedIn;
	private String tpairFeedIn;
	private int auditTrailId;
	private Connection theConnection;

	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	private String createSQL = "INSERT INTO TTPR_AIGRM_PRCS("
			+ "TPA_ID, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, "
			+ "ITD_TAPE_RECVD_IN, LOSS_RUN_RECVD_IN, UCF_FEED_IN, TPAIR_FEED_IN, "
			+ "AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?, ?, ?, ?)";

	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * The key columns TPA_ID and VALUATION_EFCTV_DT are not changed; they only pick the row, as
	 * parameters 7 and 8.
	 */
	private String updateSQL = "UPDATE TTPR_AIGRM_PRCS SET "
			+ "VALUATION_XPIRY_DT = ?, ITD_TAPE_RECVD_IN = ?, "
			+ "LOSS_RUN_RECVD_IN = ?, UCF_FEED_IN = ?, TPAIR_FEED_IN = ?, "
			+ "AUDIT_TRAIL_ID = ? WHERE TPA_ID = ? AND "
			+ "VALUATION_EFCTV_DT = ?";

	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = "DELETE FROM TTPR_AIGRM_PRCS "
			+ "WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ?";

	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	private String pkSQL = "SELECT "
			+ "TPA_ID, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, "
			+ "ITD_TAPE_RECVD_IN, LOSS_RUN_RECVD_IN, UCF_FEED_IN, TPAIR_FEED_IN, "
			+ "AUDIT_TRAIL_ID FROM TTPR_AIGRM_PRCS "
			+ "WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ?";

	private PreparedStatement selectStmt;
	private PreparedStatement select1Stmt;
	private boolean select1Open;
	/**
	 * Finds rows whose range starts on or before valuationEfctvDt and ends after valuationXpiryDt;
	 * with the fields at day 10 and day 20, a row from day 5 to day 30 matches but one from day 12
	 * to day 30 does not.
	 */
	private String select1SQL = "SELECT "
			+ "TPA_ID, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, "
			+ "ITD_TAPE_RECVD_IN, LOSS_RUN_RECVD_IN, UCF_FEED_IN, TPAIR_FEED_IN, "
			+ "AUDIT_TRAIL_ID FROM TTPR_AIGRM_PRCS "
			+ "WHERE TPA_ID = ? AND VALUATION_EFCTV_DT <= ? "
			+ "AND VALUATION_XPIRY_DT > ?";
	/**
	 * Picks the rows of a TPA whose expiry equals the fixed far-future literal, which marks an
	 * open-ended row.
	 */
	private String select2SQL = "SELECT "
		+ "TPA_ID, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, "
		+ "ITD_TAPE_RECVD_IN, LOSS_RUN_RECVD_IN, UCF_FEED_IN, TPAIR_FEED_IN, "
		+ "AUDIT_TRAIL_ID FROM TTPR_AIGRM_PRCS "
		+ "WHERE TPA_ID = ? AND " + "VALUATION_XPIRY_DT = '12/31/9999'";
	private PreparedStatement select2Stmt;
	private boolean select2StmtPrep;


	public void closeAllHandles() throws SQLException {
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
		if (select2StmtPrep) {
			select2Stmt.close();
			select2StmtPrep = false;
		}
		// This handle is tracked in HandleCount, so closing it takes one count off.
		if (select1Open) {
			select1Stmt.close();
			HandleCount.subtract();
			select1Open = false;
		}
	}

	public void create() throws SQLException {
		if (!addStmtPrep) {
			addStmt = theConnection.prepareStatement(createSQL);
			addStmtPrep = true;
		}
		addStmt.setShort(1, tpaId);
		addStmt.setDate(2, valuationEfctvDt);
		addStmt.setDate(3, valuationXpiryDt);
		addStmt.setString(4, itdTapeRecvdIn);
		addStmt.setString(5, lossRunRecvdIn);
		addStmt.setString(6, ucfFeedIn);
		addStmt.setString(7, tpairFeedIn);
		addStmt.setInt(8, auditTrailId);
		addStmt.executeUpdate();
	}

	public void delete() throws SQLException {
		if (!deleteStmtPrep) {
			deleteStmt = theConnection.prepareStatement(deleteSQL);
			deleteStmtPrep = true;
		}
		deleteStmt.setShort(1, tpaId);
		deleteStmt.setDate(2, valuationEfctvDt);
		deleteStmt.executeUpdate();
	}

	public boolean findByPrimaryKey() throws SQLException {
		if (!pkStmtPrep) {
			pkStmt = theConnection.prepareStatement(pkSQL);
			pkStmtPrep = true;
		}
		pkStmt.setShort(1, tpaId);
		pkStmt.setDate(2, valuationEfctvDt);
		ResultSet rs = pkStmt.executeQuery();
		int count = 0;
		while (rs.next()) {
			retrieve(rs);
			count++;
		}
		rs.close();
		// With several matches the fields hold the last row read; on false the fields are left as
		// they were.
		if (count == 0)
			return false;
		return true;
	}
	
	public void findByValuation() throws SQLException {
		// select1Open, not a Prep flag, tracks this statement; it is prepared once and reused
		// until closeAllHandles.
		if (!select1Open) {
			select1Stmt = theConnection.prepareStatement(select1SQL);
			HandleCount.add();
			select1Open = true;
		}
		
		HandleCount.add();

		select1Stmt.setShort(1, tpaId);
		select1Stmt.setDate(2, valuationEfctvDt);
		select1Stmt.setDate(3, valuationXpiryDt);
		
		// The open result set goes to the inherited rs field; running this statement again closes
		// the previous one.
		rs = select1Stmt.executeQuery();
	}

	public int getAuditTrailId() throws SQLException {
		return auditTrailId;
	}

	public String getItdTapeRecvdIn() throws SQLException {
		return itdTapeRecvdIn;
	}

	public String getLossRunRecvdIn() throws SQLException {
		return lossRunRecvdIn;
	}

	public short getTpaId() throws SQLException {
		return tpaId;
	}

	public String getTpairFeedIn() throws SQLException {
		return tpairFeedIn;
	}

	public String getUcfFeedIn() throws SQLException {
		return ucfFeedIn;
	}

	public Date getValuationEfctvDt() throws SQLException {
		return valuationEfctvDt;
	}

	public Date getValuationXpiryDt() throws SQLException {
		return valuationXpiryDt;
	}

	@Override
	protected void retrieve(ResultSet rs) throws SQLException {
		// Column positions match the SELECT lists of pkSQL, select1SQL and select2SQL, which all
		// name the same eight columns in this order.
		tpaId = rs.getShort(1);
		valuationEfctvDt = rs.getDate(2);
		valuationXpiryDt = rs.getDate(3);
		itdTapeRecvdIn = rs.getString(4);
		lossRunRecvdIn = rs.getString(5);
		ucfFeedIn = rs.getString(6);
		tpairFeedIn = rs.getString(7);
		auditTrailId = rs.getInt(8);
	}

	public void setAuditTrailId(int par_auditTrailId) throws SQLException {
		auditTrailId = par_auditTrailId;
	}

	public void setConnection(Connection theConn) throws SQLException {
		theConnection = theConn;
	}

	public void setItdTapeRecvdIn(String par_itdTapeRecvdIn)
			throws SQLException {
		itdTapeRecvdIn = par_itdTapeRecvdIn;
	}

	public void setLossRunRecvdIn(String par_lossRunRecvdIn)
			throws SQLException {
		lossRunRecvdIn = par_lossRunRecvdIn;
	}

	public void setTpaId(short par_tpaId) throws SQLException {
		tpaId = par_tpaId;
	}

	public void setTpairFeedIn(String par_tpairFeedIn) throws SQLException {
		tpairFeedIn = par_tpairFeedIn;
	}

	public void setUcfFeedIn(String par_ucfFeedIn) throws SQLException {
		ucfFeedIn = par_ucfFeedIn;
	}

	public void setValuationEfctvDt(Date par_valuationEfctvDt)
			throws SQLException {
		valuationEfctvDt = par_valuationEfctvDt;
	}

	public void setValuationXpiryDt(Date par_valuationXpiryDt)
			throws SQLException {
		valuationXpiryDt = par_valuationXpiryDt;
	}

	@Override
	public void update() throws SQLException {
		if (!updateStmtPrep) {
			updateStmt = theConnection.prepareStatement(updateSQL);
			updateStmtPrep = true;
		}
		// New values are bound first and the key last, following updateSQL's placeholder order; a
		// key with no row changes zero rows without error.
		updateStmt.setDate(1, valuationXpiryDt);
		updateStmt.setString(2, itdTapeRecvdIn);
		updateStmt.setString(3, lossRunRecvdIn);
		updateStmt.setString(4, ucfFeedIn);
		updateStmt.setString(5, tpairFeedIn);
		updateStmt.setInt(6, auditTrailId);
		updateStmt.setShort(7, tpaId);
		updateStmt.setDate(8, valuationEfctvDt);
		updateStmt.executeUpdate();
	}
	
	public boolean findActiveRowByTpaId() throws SQLException{
	    if (!select2StmtPrep) {
	        select2Stmt = theConnection.prepareStatement(select2SQL);
	        select2StmtPrep = true;
	      }
	      select2Stmt.setShort(1,tpaId);
	      // The local rs shadows the inherited field, so a result set left there by
	      // findByValuation stays open.
	      ResultSet rs  = select2Stmt.executeQuery();
	      int count  = 0;
	      while(rs.next()){
	    	  retrieve(rs);			
	    	  count++;
	      }

	      rs.close();
	      // If more than one row carries the far-future expiry, the fields hold the last one read.
	      if (count ==0) {
	    	  return false;
	      }
	    
	      return true;

	}

}
