/*
 * Reads and writes rows of the TPA_CURRENT_STATS table through one bean whose fields mirror the
 * table's columns. Callers load the key (tpaId and valuationEfctvDt) and values through the
 * setters, then call create, update, delete or findByPrimaryKey, which bind those fields as
 * statement parameters. Each statement is prepared on first use against the connection given to
 * setConnection and reused until closeAllHandles closes it. The three range finders leave their
 * result set in the inherited rs field; retrieve copies a row's columns back into the fields.
 */
package tpair1.cmpcls.grp7;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

/**
 * Primary key:
 * SELECT findByPrimaryKey

 * In clause queries:
 * None

 * Range queries:
 * SELECT findByValEffDt
 *    Note: The LEAST date must be passed first and the GREATEST date second
 *          in order to return all entries.
 */

public class TpaCurrentStatsBean extends SuperBean {

	// Attributes for table TPA_CURRENT_STATS
	private short tpaId;
	private Date valuationEfctvDt;
	private int submittedClaimCt;
	private int rejectedClaimCt;
	/**
	 * Money and percentage fields start at TpairConstants.DEFAULT_FINANCIAL so they are not null
	 * before a set, a retrieve or setDefault.
	 */
	private BigDecimal claimRejectedPc = TpairConstants.DEFAULT_FINANCIAL;
	private int addClaimCt;
	private int changeClaimCt;
	private int deleteClaimCt;
	private int submittedDraftCt;
	private int rejectedDraftCt;
	private BigDecimal draftRejectedPc = TpairConstants.DEFAULT_FINANCIAL;
	private BigDecimal submittedDraftAm = TpairConstants.DEFAULT_FINANCIAL;
	private BigDecimal rejectedDraftAm = TpairConstants.DEFAULT_FINANCIAL;
	private BigDecimal rejectedDollarPc = TpairConstants.DEFAULT_FINANCIAL;
	private String clmXcldPrmntIn;
	private String drftXcldPrmntIn;
	private int auditTrailId;
	/**
	 * Upper bound for findByValEffDt only; no other statement binds it and retrieve never sets it.
	 */
	private Date valuationEfctvDt2;

	// Variable needed for JDBC set up
    private Connection theConnection = null;

	// String, PreparedStatement, and boolean for updating TABLE
    private PreparedStatement updateStmt;
    /**
     * The fifteen SET values come first and the two key columns last, so the key is bound at
     * indexes 16 and 17 and is never changed by an update.
     */
    private String updateSQL =
        "UPDATE TPA_CURRENT_STATS SET SUBMITTED_CLAIM_CT = ?, "+
    	"REJECTED_CLAIM_CT = ?, CLAIM_REJECTED_PC = ?, "+
    	"ADD_CLAIM_CT = ?, CHANGE_CLAIM_CT = ?, "+
    	"DELETE_CLAIM_CT = ?, SUBMITTED_DRAFT_CT = ?, "+
    	"REJECTED_DRAFT_CT = ?, DRAFT_REJECTED_PC = ?, "+
    	"SUBMITTED_DRAFT_AM = ?, REJECTED_DRAFT_AM = ?, "+
    	"REJECTED_DOLLAR_PC = ?, CLM_XCLD_PRMNT_IN = ?, "+
    	"DRFT_XCLD_PRMNT_IN = ?, AUDIT_TRAIL_ID = ? "+
    	"WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ?";

	// String, PreparedStatement, and boolean for finding by PRIMARYKEY

    private PreparedStatement pkStmt;
    /**
     * The column order here is the order retrieve reads by index (1 to 17), so the two must change
     * together.
     */
    private String pkSQL =
        "SELECT TPA_ID, VALUATION_EFCTV_DT, SUBMITTED_CLAIM_CT, "+
  	    "REJECTED_CLAIM_CT, CLAIM_REJECTED_PC, ADD_CLAIM_CT, "+
  	    "CHANGE_CLAIM_CT, DELETE_CLAIM_CT, SUBMITTED_DRAFT_CT, "+
  	    "REJECTED_DRAFT_CT, DRAFT_REJECTED_PC, SUBMITTED_DRAFT_AM, "+
  	    "REJECTED_DRAFT_AM, REJECTED_DOLLAR_PC, CLM_XCLD_PRMNT_IN, "+
  	    "DRFT_XCLD_PRMNT_IN, AUDIT_TRAIL_ID "+
  	    "FROM TPA_CURRENT_STATS "+
  	    "WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ?";

	// String, PreparedStatement, and boolean for findByValEffDt

    private PreparedStatement select1Stmt;
    /**
     * BETWEEN includes both ends, so the lower date must be bound first; for example 2 to 1 of the
     * same month returns no rows even when rows exist. Rows come newest first.
     */
    private String select1SQL =
    	"SELECT TPA_ID, VALUATION_EFCTV_DT, SUBMITTED_CLAIM_CT, "+
  	    "REJECTED_CLAIM_CT, CLAIM_REJECTED_PC, ADD_CLAIM_CT, "+
  	    "CHANGE_CLAIM_CT, DELETE_CLAIM_CT, SUBMITTED_DRAFT_CT, "+
  	    "REJECTED_DRAFT_CT, DRAFT_REJECTED_PC, SUBMITTED_DRAFT_AM, "+
  	    "REJECTED_DRAFT_AM, REJECTED_DOLLAR_PC, CLM_XCLD_PRMNT_IN, "+
  	    "DRFT_XCLD_PRMNT_IN, AUDIT_TRAIL_ID "+
  	    "FROM TPA_CURRENT_STATS "+
  	    "WHERE TPA_ID = ? AND VALUATION_EFCTV_DT BETWEEN ? AND ? "+
  	    "ORDER BY VALUATION_EFCTV_DT DESC";

	// String, PreparedStatement, and boolean for CREATE to table TPA_CURRENT_STATS

    private PreparedStatement createStmt;
    /**
     * Placeholder order follows the column list, and create binds parameters 1 to 17 in that same
     * order.
     */
    private String createSQL =
        "INSERT INTO TPA_CURRENT_STATS(TPA_ID, VALUATION_EFCTV_DT, "+
    	"SUBMITTED_CLAIM_CT, REJECTED_CLAIM_CT, "+
    	"CLAIM_REJECTED_PC, ADD_CLAIM_CT, CHANGE_CLAIM_CT, DELETE_CLAIM_CT, "+
    	"SUBMITTED_DRAFT_CT, REJECTED_DRAFT_CT, DRAFT_REJECTED_PC, SUBMITTED_DRAFT_AM, "+
    	"REJECTED_DRAFT_AM, REJECTED_DOLLAR_PC, CLM_XCLD_PRMNT_IN, DRFT_XCLD_PRMNT_IN, "+
    	"AUDIT_TRAIL_ID) VALUES" +
    	"(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    // String, PreparedStatement, and boolean for DELETE of table TPA_CURRENT_STATS

    private PreparedStatement deleteStmt;
    private String deleteSQL =
        "DELETE FROM TPA_CURRENT_STATS WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ?";

    // String, PreparedStatement, and boolean for finding by Tpa

    private PreparedStatement select3Stmt;
    /**
     * Every row for one tpaId, newest valuation date first.
     */
    private String select3SQL =
        "SELECT TPA_ID, VALUATION_EFCTV_DT, SUBMITTED_CLAIM_CT, "+
  	    "REJECTED_CLAIM_CT, CLAIM_REJECTED_PC, ADD_CLAIM_CT, "+
  	    "CHANGE_CLAIM_CT, DELETE_CLAIM_CT, SUBMITTED_DRAFT_CT, "+
  	    "REJECTED_DRAFT_CT, DRAFT_REJECTED_PC, SUBMITTED_DRAFT_AM, "+
  	    "REJECTED_DRAFT_AM, REJECTED_DOLLAR_PC, CLM_XCLD_PRMNT_IN, "+
  	    "DRFT_XCLD_PRMNT_IN, AUDIT_TRAIL_ID "+
  	    "FROM TPA_CURRENT_STATS "+
  	    "WHERE TPA_ID = ? ORDER BY VALUATION_EFCTV_DT DESC";

	// String, PreparedStatement, and boolean for findByTpaValtn

    private PreparedStatement select4Stmt;
    /**
     * Uses a strict less-than, so a row dated exactly valuationEfctvDt is excluded and the first
     * row returned is the latest one before that date.
     */
    private String select4SQL =
        "SELECT TPA_ID, VALUATION_EFCTV_DT, SUBMITTED_CLAIM_CT, "+
  	    "REJECTED_CLAIM_CT, CLAIM_REJECTED_PC, ADD_CLAIM_CT, "+
  	    "CHANGE_CLAIM_CT, DELETE_CLAIM_CT, SUBMITTED_DRAFT_CT, "+
  	    "REJECTED_DRAFT_CT, DRAFT_REJECTED_PC, SUBMITTED_DRAFT_AM, "+
  	    "REJECTED_DRAFT_AM, REJECTED_DOLLAR_PC, CLM_XCLD_PRMNT_IN, "+
  	    "DRFT_XCLD_PRMNT_IN, AUDIT_TRAIL_ID "+
  	    "FROM TPA_CURRENT_STATS "+
  	    "WHERE TPA_ID = ? AND VALUATION_EFCTV_DT < ? ORDER BY VALUATION_EFCTV_DT DESC";

	/**
	 * Each flag turns true once its statement is prepared and back to false when closeAllHandles
	 * closes it, so the next call prepares a fresh statement.
	 */
	private boolean createStmtPrep = false;
    private boolean updateStmtPrep = false;
    private boolean deleteStmtPrep = false;
    private boolean pkStmtPrep = false;
    private boolean select1StmtPrep = false;
    /**
     * These two flags are also matched with HandleCount: opening calls HandleCount.add and
     * closeAllHandles calls HandleCount.subtract.
     */
    private boolean select3Open, select4Open;

	/**
	 * This method closes any open handles. Should be called in a finally block to guarantee
	 * all handles get closed!
	 */
	public void closeAllHandles( ) throws SQLException
	{
		// Statements are closed one by one in this order; if a close throws, the method stops
		// there and later statements keep their flags set.
		if (createStmtPrep)
		{
			createStmt.close();
			createStmtPrep = false;
		}
		if (updateStmtPrep)
		{
			updateStmt.close();
			updateStmtPrep = false;
		}
		if (deleteStmtPrep)
		{
			deleteStmt.close();
			deleteStmtPrep = false;
		}
		if (pkStmtPrep)
		{
			pkStmt.close();
			pkStmtPrep = false;
		}
		if (select1StmtPrep)
		{
			select1Stmt.close();
			select1StmtPrep = false;
		}
		// Only the select3 and select4 statements decrement HandleCount when closed.
		if (select3Open)
		{
			select3Stmt.close();
			HandleCount.subtract();
			select3Open = false;
		}
		if (select4Open)
		{
			select4Stmt.close();
			HandleCount.subtract();
			select4Open = false;
		}
	}

	// Methods for inserting rows to TABLE TPA_CURRENT_STATS

		public void create( ) throws Exception
        {
           // Requires setConnection first; with no connection set, prepareStatement is called on
           // null and throws NullPointerException.
           if (!createStmtPrep)
           {
               createStmt = theConnection.prepareStatement(createSQL);
               createStmtPrep = true;
           }

    	   // All seventeen columns come from the fields, so any value not set since the last
    	   // retrieve or setDefault is inserted as it stands.
    	   createStmt.setShort(1, tpaId);
    	   createStmt.setDate(2, valuationEfctvDt);
    	   createStmt.setInt(3, submittedClaimCt);
    	   createStmt.setInt(4, rejectedClaimCt);
    	   createStmt.setBigDecimal(5, claimRejectedPc);
    	   createStmt.setInt(6, addClaimCt);
    	   createStmt.setInt(7, changeClaimCt);
    	   createStmt.setInt(8, deleteClaimCt);
    	   createStmt.setInt(9, submittedDraftCt);
    	   createStmt.setInt(10, rejectedDraftCt);
    	   createStmt.setBigDecimal(11, draftRejectedPc);
    	   createStmt.setBigDecimal(12, submittedDraftAm);
    	   createStmt.setBigDecimal(13, rejectedDraftAm);
    	   createStmt.setBigDecimal(14, rejectedDollarPc);
    	   createStmt.setString(15, clmXcldPrmntIn);
    	   createStmt.setString(16, drftXcldPrmntIn);
    	   createStmt.setInt(17, auditTrailId);

           createStmt.executeUpdate();
        }

	// Methods for deleting row from TABLE TPA_CURRENT_STATS

		public void delete( ) throws SQLException
	    {
	        // Removes the row whose key matches tpaId and valuationEfctvDt; the affected-row count
	        // is discarded, so deleting a missing row is not reported.
	        if (!deleteStmtPrep)
	        {
	            deleteStmt = theConnection.prepareStatement(deleteSQL);
	            deleteStmtPrep = true;
	        }

	        deleteStmt.setShort(1, tpaId);
	        deleteStmt.setDate(2, valuationEfctvDt);
	        deleteStmt.executeUpdate();
	    }

	// Methods for finding rows by PRIMARYKEY

		public boolean findByPrimaryKey( ) throws Exception {
	        // Loops over every returned row, loading each into the fields; with the two-column key
	        // at most one is expected, and if several came back the fields would hold the last.
	        int count = 0;

	        if (!pkStmtPrep)
	        {
	            pkStmt = theConnection.prepareStatement(pkSQL);
	            pkStmtPrep = true;
	        }

	        pkStmt.setShort(1, tpaId);
	        pkStmt.setDate(2, valuationEfctvDt);

	        // The result set is a local here, separate from the inherited rs used by the range
	        // finders, and is closed before returning.
	        ResultSet rs = pkStmt.executeQuery();

	        while (rs.next())
	        {
	            retrieve(rs);
	            count++;
	        }
	        rs.close();

	        // When no row matches, false is returned and the non-key fields keep whatever values
	        // they had.
	        if (count == 0) return false;
	        else return true;
	    }

	// Methods for finding rows by Tpa

		public void findByTpa( ) throws SQLException
        {
           // Does not load any fields; the open result set is left in rs, and only retrieve copies
           // a row into the fields.
           if (!select3Open)
           {
               select3Stmt = theConnection.prepareStatement(select3SQL);
               select3Open = true;
               HandleCount.add();
           }

           select3Stmt.setShort(1, tpaId);

           rs = select3Stmt.executeQuery();
        }

	// Methods for finding rows by ValEffDt

		public void findByValEffDt( ) throws Exception
        {
           // Binds valuationEfctvDt as the lower bound and valuationEfctvDt2 as the upper. For
           // example, with 1 January and 31 March it returns that quarter's rows for tpaId, newest
           // first.
           if (!select1StmtPrep)
           {
               select1Stmt = theConnection.prepareStatement(select1SQL);
               select1StmtPrep = true;
           }

           select1Stmt.setShort(1, tpaId);
           select1Stmt.setDate(2, valuationEfctvDt);
           select1Stmt.setDate(3, valuationEfctvDt2);

           rs = select1Stmt.executeQuery();

        }

	// Methods for finding rows by TpaValtn

		public void findByTpaValtn( ) throws SQLException
        {
           // Opening the statement is counted in HandleCount the same way as in findByTpa, and
           // closeAllHandles undoes it.
           if (!select4Open)
           {
               select4Stmt = theConnection.prepareStatement(select4SQL);
               select4Open = true;
               HandleCount.add();
           }

           HandleCount.add();
           select4Stmt.setShort(1, tpaId);
           // Only valuationEfctvDt is bound; valuationEfctvDt2 plays no part in this query.
           select4Stmt.setDate(2, valuationEfctvDt);

           rs = select4Stmt.executeQuery();
        }

	// Getters

		public int getAddClaimCt( ) throws Exception {
	        return addClaimCt;
	    }

	    public int getAuditTrailId( ) throws Exception {
	        return auditTrailId;
	    }

	    public int getChangeClaimCt( ) throws Exception {
	        return changeClaimCt;
	    }

	    public BigDecimal getClaimRejectedPc( ) throws Exception {
	        return claimRejectedPc;
	    }

	    public String getClmXcldPrmntIn( ) throws Exception {
	        return clmXcldPrmntIn;
	    }

	    public int getDeleteClaimCt( ) throws Exception {
	        return deleteClaimCt;
	    }

	    public BigDecimal getDraftRejectedPc( ) throws Exception {
	        return draftRejectedPc;
	    }

	    public String getDrftXcldPrmntIn( ) throws Exception {
	        return drftXcldPrmntIn;
	    }

	    public int getRejectedClaimCt( ) throws Exception {
	        return rejectedClaimCt;
	    }

	    public BigDecimal getRejectedDollarPc( ) throws Exception {
	        return rejectedDollarPc;
	    }

	    public BigDecimal getRejectedDraftAm( ) throws Exception {
	        return rejectedDraftAm;
	    }

	    public int getRejectedDraftCt( ) throws Exception {
	        return rejectedDraftCt;
	    }

	    public int getSubmittedClaimCt( ) throws Exception {
	        return submittedClaimCt;
	    }

	    public BigDecimal getSubmittedDraftAm( ) throws Exception {
	        return submittedDraftAm;
	    }

	    public int getSubmittedDraftCt( ) throws Exception {
	        return submittedDraftCt;
	    }

	    /**
	     * The getters return the fields as last set or retrieved; none of them reads the database.
	     */
	    public short getTpaId( ) throws Exception {
	        return tpaId;
	    }

	    public Date getValuationEfctvDt( ) throws Exception {
	        return valuationEfctvDt;
	    }

	    /**
	     * Returns the upper bound set for findByValEffDt; no query result ever fills it.
	     */
	    public Date getValuationEfctvDt2( ) throws Exception {
	        return valuationEfctvDt2;
	    }

	// Method used to load the current row into the fields

		/**
		 * Copies the current row of the result set into the fields.
		 * @param rs java.sql.ResultSet
		 */
		@Override
		protected void retrieve(ResultSet rs) throws SQLException
		{
			// Reads by position, so it depends on every SELECT in this bean listing the same
			// seventeen columns in the same order.
			this.tpaId = rs.getShort(1);
			this.valuationEfctvDt = rs.getDate(2);
			this.submittedClaimCt = rs.getInt(3);
			this.rejectedClaimCt = rs.getInt(4);
			// The decimal columns are read with a scale of 2, so the fields hold two-decimal
			// values matching the "0.00" set by setDefault.
			this.claimRejectedPc = rs.getBigDecimal(5, 2);
			this.addClaimCt = rs.getInt(6);
			this.changeClaimCt = rs.getInt(7);
			this.deleteClaimCt = rs.getInt(8);
			this.submittedDraftCt = rs.getInt(9);
			this.rejectedDraftCt = rs.getInt(10);
			this.draftRejectedPc = rs.getBigDecimal(11, 2);
			this.submittedDraftAm = rs.getBigDecimal(12, 2);
			this.rejectedDraftAm = rs.getBigDecimal(13, 2);
			this.rejectedDollarPc = rs.getBigDecimal(14, 2);
			this.clmXcldPrmntIn = rs.getString(15);
			this.drftXcldPrmntIn = rs.getString(16);
			this.auditTrailId = rs.getInt(17);
        }

	// Setters

		public void setAddClaimCt(int par_addClaimCt) throws Exception {
	        addClaimCt = par_addClaimCt;
	    }

	   public void setAuditTrailId(int par_auditTrailId) throws Exception {
	        auditTrailId = par_auditTrailId;
	    }

	   public void setChangeClaimCt(int par_changeClaimCt) throws Exception {
	        changeClaimCt = par_changeClaimCt;
	    }

	   public void setClaimRejectedPc(BigDecimal par_claimRejectedPc) throws Exception {
	        claimRejectedPc = par_claimRejectedPc;
	    }

	   public void setClmXcldPrmntIn(String par_clmXcldPrmntIn) throws Exception {
	        clmXcldPrmntIn = par_clmXcldPrmntIn;
	    }

	    /**
	 * Used to set the theConnection field with an already opened database
	 * connection. Use this method if you want to use and existing connection
	 * for all transactions.
	 * @param theConn java.sql.Connection
	 */
	public void setConnection(Connection theConn) throws Exception
	{
	    // Statements are prepared on the connection held at their first use; changing the
	    // connection later does not re-prepare them until closeAllHandles has reset their flags.
	    theConnection = theConn;
	}

	// Attempts at defaults

		public void setDefault( ) throws Exception {
	        // Keeps the current key values (the first two lines assign each field to itself), sets
	        // counts to 0, decimals to 0.00 with scale 2, and both indicator strings to "N".
	        this.tpaId = this.getTpaId();
	        this.valuationEfctvDt = this.getValuationEfctvDt();
	        this.submittedClaimCt = 0;
	        this.rejectedClaimCt = 0;
	        this.claimRejectedPc = new BigDecimal("0.00");
	        this.addClaimCt = 0;
	        this.changeClaimCt = 0;
	        this.deleteClaimCt = 0;
	        this.submittedDraftCt = 0;
	        this.rejectedDraftCt = 0;
	        this.draftRejectedPc = new BigDecimal("0.00");
	        this.submittedDraftAm = new BigDecimal("0.00");
	        this.rejectedDraftAm = new BigDecimal("0.00");
	        this.rejectedDollarPc = new BigDecimal("0.00");
	        // setDefault gives both indicator fields "N"; no other method here gives them a
	        // default, so before setDefault or a retrieve they can still be null.
	        this.clmXcldPrmntIn = "N";
	        this.drftXcldPrmntIn = "N";
	        this.auditTrailId = 0;
	    }

	   public void setDeleteClaimCt(int par_deleteClaimCt) throws Exception {
	        deleteClaimCt = par_deleteClaimCt;
	    }

	   public void setDraftRejectedPc(BigDecimal par_draftRejectedPc) throws Exception {
	        draftRejectedPc = par_draftRejectedPc;
	    }

	   public void setDrftXcldPrmntIn(String par_drftXcldPrmntIn) throws Exception {
	        drftXcldPrmntIn = par_drftXcldPrmntIn;
	    }

	   public void setRejectedClaimCt(int par_rejectedClaimCt) throws Exception {
	        rejectedClaimCt = par_rejectedClaimCt;
	    }

	   public void setRejectedDollarPc(BigDecimal par_rejectedDollarPc) throws Exception {
	        rejectedDollarPc = par_rejectedDollarPc;
	    }

	   public void setRejectedDraftAm(BigDecimal par_rejectedDraftAm) throws Exception {
	        rejectedDraftAm = par_rejectedDraftAm;
	    }

	   public void setRejectedDraftCt(int par_rejectedDraftCt) throws Exception {
	        rejectedDraftCt = par_rejectedDraftCt;
	    }

	   public void setSubmittedClaimCt(int par_submittedClaimCt) throws Exception {
	        submittedClaimCt = par_submittedClaimCt;
	    }

	   public void setSubmittedDraftAm(BigDecimal par_submittedDraftAm) throws Exception {
	        submittedDraftAm = par_submittedDraftAm;
	    }

	   public void setSubmittedDraftCt(int par_submittedDraftCt) throws Exception {
	        submittedDraftCt = par_submittedDraftCt;
	    }

	   public void setTpaId(short par_tpaId) throws Exception {
	        tpaId = par_tpaId;
	    }

	   public void setValuationEfctvDt(Date par_valuationEfctvDt) throws Exception {
	        valuationEfctvDt = par_valuationEfctvDt;
	    }

	   /**
	    * Sets the upper bound used only by findByValEffDt; it must not be earlier than
	    * valuationEfctvDt for that query to return rows.
	    */
	   public void setValuationEfctvDt2(Date par_valuationEfctvDt) throws Exception {
			valuationEfctvDt2 = par_valuationEfctvDt;
		}

	// Methods for updating TABLE TPA_CURRENT_STATS

		@Override
		public void update( ) throws SQLException {
    	   // Uses the same lazy preparation as the other statements, so setConnection must have
    	   // been called before the first update.
    	   if (!updateStmtPrep)
    	   {
    	       updateStmt = theConnection.prepareStatement(updateSQL);
    	       updateStmtPrep = true;
    	   }

    	   updateStmt.setInt(1, submittedClaimCt);
    	   updateStmt.setInt(2, rejectedClaimCt);
    	   updateStmt.setBigDecimal(3, claimRejectedPc);
    	   updateStmt.setInt(4, addClaimCt);
    	   updateStmt.setInt(5, changeClaimCt);
    	   updateStmt.setInt(6, deleteClaimCt);
    	   updateStmt.setInt(7, submittedDraftCt);
    	   updateStmt.setInt(8, rejectedDraftCt);
    	   updateStmt.setBigDecimal(9, draftRejectedPc);
    	   updateStmt.setBigDecimal(10, submittedDraftAm);
    	   updateStmt.setBigDecimal(11, rejectedDraftAm);
    	   updateStmt.setBigDecimal(12, rejectedDollarPc);
    	   updateStmt.setString(13, clmXcldPrmntIn);
    	   updateStmt.setString(14, drftXcldPrmntIn);
    	   updateStmt.setInt(15, auditTrailId);
    	   // The key is bound last and only used in the WHERE clause; changing a row's tpaId or
    	   // valuation date needs delete followed by create.
    	   updateStmt.setShort(16, tpaId);
    	   updateStmt.setDate(17, valuationEfctvDt);

    	   // If no row matches the key, no row changes and nothing is reported, since the update
    	   // count is not checked.
    	   updateStmt.executeUpdate();
        }
}
