/*
 * Sums TDRAFT draft amounts for one input sequence, one draft type and an inclusive range of minor
 * payment codes. One query covers one set of status codes and the other query a second set.
 * Callers set the key fields and the connection, call findTotalPosAmtByType or
 * findTotalNegAmtByType, and the query's result set is stored in the inherited rs field. retrieve
 * then copies the single sum into draftAm. Each statement is prepared on first use, counted in
 * HandleCount, and reused until closeAllHandles closes it.
 */
package tpair1.cmpcls.grp5;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

/** 
 *  Class DraftAggregateBean.java - view of aggregates of all drafts related to a single assessment
 *		OR of all drafts related to a single input record (assessment).
 */
public class DraftAggregateBean extends SuperBean
{
	private int inputSqn;
	private int draftBatchNo;
	private String draftStatusCd;
	/**
	 * Starts at the default so getDraftAm has a value before any query result has been read.
	 */
	private BigDecimal draftAm = TpairConstants.DEFAULT_FINANCIAL;
	private short minorPymtCd;
	private String draftTypeCd;
    /**
     * Must be set through setConnection before the first find call, because both statements are
     * prepared from it.
     */
    private Connection theConnection;
    
	// aggregate 1 : sum of positive draft amounts by type
	private String muControl1SQL = 
		"select sum(DRAFT_AM) from TDRAFT "
		+ "where INPUT_SQN = ? "
		+ "and DRAFT_TYPE_CD = ? " 
		+ "and DRAFT_STATUS_CD in " 
		+ "('P','E','T','H','C','B','L','A','S','F') " 
		+ "and MINOR_PYMT_CD BETWEEN ? AND ?";
	/**
	 * Prepared lazily on the first findTotalPosAmtByType call; the flag below records whether it
	 * is open, so it is prepared and counted once and closed once.
	 */
	private PreparedStatement muControl1Stmt;
	private boolean muControl1StmtPrep = false;

	public void closeAllHandles() throws SQLException
	{
		// Each flag is cleared after closing, so a later find call prepares a fresh statement and
		// every HandleCount add stays paired with one subtract.
		if (muControl1StmtPrep)
		{
			muControl1Stmt.close();
			HandleCount.subtract();
			muControl1StmtPrep = false;
		}

		if (muControl2StmtPrep)
		{
			muControl2Stmt.close();
			HandleCount.subtract();
			muControl2StmtPrep = false;
		}
	}

	public BigDecimal getDraftAm() throws SQLException
	{
		return draftAm;
	}

	public int getDraftBatchNo() throws SQLException
	{
		return draftBatchNo;
	}

	public String getDraftStatusCd() throws SQLException
	{
		return draftStatusCd;
	}

	public String getDraftTypeCd() throws SQLException
	{
		return draftTypeCd;
	}

	public int getInputSqn() throws SQLException
	{
		return inputSqn;
	}

	public short getMinorPymtCd() throws SQLException
	{
		return minorPymtCd;
	}

	/**
	 * @see tpair1.common.SuperBean#retrieve(ResultSet)
	 */
	@Override
	protected void retrieve(ResultSet rs) throws SQLException
	{
		// SUM gives SQL NULL when no draft row matches, so a null falls back to the default. For
		// example, matching rows of 100.00 and 50.25 give 150.25, and no matching rows give
		// DEFAULT_FINANCIAL.
		if (rs.getBigDecimal(1, 2) != null) 
		{
			draftAm = rs.getBigDecimal(1, 2);
		}		
		else
		{
			draftAm = TpairConstants.DEFAULT_FINANCIAL; 
		}
	}
	
	public void setConnection(Connection theConn) throws SQLException
	{
		theConnection = theConn;
	}

	public void setDraftAm(BigDecimal par_draftAm) throws SQLException
	{
		draftAm = par_draftAm;
	}

	public void setDraftBatchNo(int par_draftBatchNo) throws SQLException
	{
		draftBatchNo = par_draftBatchNo;
	}

	public void setDraftStatusCd(String par_draftStatusCd)
		throws SQLException
	{
		draftStatusCd = par_draftStatusCd;
	}

	public void setDraftTypeCd(String par_draftTypeCd) throws SQLException
	{
		draftTypeCd = par_draftTypeCd;
	}

	public void setInputSqn(int par_inputSqn) throws SQLException
	{
		inputSqn = par_inputSqn;
	}

	public void setMinorPymtCd(short par_minorPymtCd) throws SQLException
	{
		minorPymtCd = par_minorPymtCd;
	}

	/**
	 * Does nothing, since this bean only runs aggregate queries.
	 */
	@Override
	public void update() throws SQLException
	{

	}
	
	// aggregate finder of positive amt(pmt)
	
	public void findTotalPosAmtByType() throws SQLException
	{
		// The connection is used only here, on the first call, so changing it later does not
		// affect an already prepared statement.
		if (!muControl1StmtPrep)
		{
			muControl1Stmt = theConnection.prepareStatement(muControl1SQL); 
			HandleCount.add();
			muControl1StmtPrep = true;
		}
        
        // Binds in placeholder order. The last two values bound the inclusive BETWEEN range, so
        // from 3 to 5 takes codes 3, 4 and 5, and a from above the to matches nothing.
        muControl1Stmt.setInt(1, inputSqn);
        muControl1Stmt.setString(2, draftTypeCd);
        muControl1Stmt.setShort(3, fromMinorPymtCd);
        muControl1Stmt.setShort(4, toMinorPymtCd);

		// The result set is left in the inherited rs field rather than read here.
		rs = muControl1Stmt.executeQuery();
	}
	
	
	// aggregate 2 : sum of negative draft amounts by type
	private String muControl2SQL =
		"select sum(DRAFT_AM) from TDRAFT "
		+ "where INPUT_SQN = ? "
		+ "and DRAFT_TYPE_CD = ? " 
		+ "and DRAFT_STATUS_CD in " 
		+ "('G','J','R','V') " 
		+ "and MINOR_PYMT_CD BETWEEN ? AND ?";
	/**
	 * Same lifecycle as muControl1Stmt, with its own flag and its own HandleCount entry.
	 */
	private PreparedStatement muControl2Stmt;
	private boolean muControl2StmtPrep = false;
	


	// aggregate finder of negative amt(pmt)
	
	public void findTotalNegAmtByType() throws SQLException
	{
		if (!muControl2StmtPrep)
		{
			muControl2Stmt = theConnection.prepareStatement(muControl2SQL);
			HandleCount.add();
			muControl2StmtPrep = true;
		}
	
		// Same binding order as the other finder, so both sums can be taken for identical keys by
		// calling one finder after the other.
		muControl2Stmt.setInt(1, inputSqn);
		muControl2Stmt.setString(2, draftTypeCd);
		muControl2Stmt.setShort(3, fromMinorPymtCd);
		muControl2Stmt.setShort(4, toMinorPymtCd);
	
		rs = muControl2Stmt.executeQuery();
	}
	
	/**
	 * Bounds of the minor payment code range. Both finders bind them, so they must be set before
	 * either call.
	 */
	private short fromMinorPymtCd;
	private short toMinorPymtCd;
	
	public short getFromMinorPymtCd() throws SQLException
	{
		return fromMinorPymtCd;
	}

	public short getToMinorPymtCd() throws SQLException
	{
		return toMinorPymtCd;
	}
	
	public void setFromMinorPymtCd(short par_minorPymtCd) throws SQLException
	{
		fromMinorPymtCd = par_minorPymtCd;
	}

	public void setToMinorPymtCd(short par_minorPymtCd) throws SQLException
	{
		toMinorPymtCd = par_minorPymtCd;
	}
}
