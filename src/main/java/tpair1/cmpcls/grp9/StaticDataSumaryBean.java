package tpair1.cmpcls.grp9;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 *	This class is used to interact with the TSTATIC_DATA_SUMRY table
 */
public class StaticDataSumaryBean extends SuperBean
{
    /**
     * Fields mirror the TSTATIC_DATA_SUMRY columns one for one; their order matches the bind
     * positions in create(), update() and retrieve(), so a new column must be added in the same
     * place in all three SQL strings and all three methods.
     */
    private int inputSqn;
    private int accidentDtSubCt;
    private int accidentDtChgCt;
    private String accidentDtSprIn;
    private int dtRptEmplSubCt;
    private int dtRptEmplChgCt;
    private String dtRptEmplSprIn;
    private int lossRptDtSubCt;
    private int lossRptDtChgCt;
    private String lossRptDtSprIn;
    private int payrollStSubCt;
    private int payrollStChgCt;
    private String payrollStSprIn;
    private int accidentStSubCt;
    private int accidentStChgCt;
    private String accidentStSprIn;
    private int jrsdctnStSubCt;
    private int jrsdctnStChgCt;
    private String jrsdctnStSprIn;
    private int mjrClsSubCt;
    private int mjrClsChgCt;
    private String mjrClsSprIn;
    private int mjcChgWcLiabCt;
    private int mjcChgLiabWcCt;
    private int mjcChgWcWcCt;
    private int clmntSsSubCt;
    private int clmntSsChgCt;
    private String clmntSsSprIn;
    private int clientLocSubCt;
    private int clientLocChgCt;
    private String clientLocSprIn;
    private int ncciSubCt;
    private int ncciChgCt;
    private String ncciSprIn;
    private int auditTrailId;

    /**
     * Must be set through setConnection() before any database method runs; the statements
     * dereference it when first preparing.
     */
    private Connection connection;
	/**
	 * Holds the open result of getAll(); findByPrimaryKey() uses its own local result set and
	 * never touches this one.
	 */
	private ResultSet rs;
	
	private PreparedStatement addStmt;
	private boolean addStmtPrep = false;
	/**
	 * Thirty-five columns and thirty-five placeholders; the bind indexes in create() run 1 to 35
	 * in this column order, INPUT_SQN first and AUDIT_TRAIL_ID last.
	 */
	private String addSQL = 
		"INSERT INTO TSTATIC_DATA_SUMRY(INPUT_SQN, ACCIDENT_DT_SUB_CT, " 	
		+ "ACCIDENT_DT_CHG_CT, ACCIDENT_DT_SPR_IN, DT_RPT_EMPL_SUB_CT, "
        + "DT_RPT_EMPL_CHG_CT, DT_RPT_EMPL_SPR_IN, LOSS_RPT_DT_SUB_CT, "
        + "LOSS_RPT_DT_CHG_CT, LOSS_RPT_DT_SPR_IN, PAYROLL_ST_SUB_CT, "
        + "PAYROLL_ST_CHG_CT, PAYROLL_ST_SPR_IN, ACCIDENT_ST_SUB_CT, "
        + "ACCIDENT_ST_CHG_CT, ACCIDENT_ST_SPR_IN, JRSDCTN_ST_SUB_CT, "
        + "JRSDCTN_ST_CHG_CT, JRSDCTN_ST_SPR_IN, MJR_CLS_SUB_CT, "
        + "MJR_CLS_CHG_CT, MJR_CLS_SPR_IN, MJC_CHG_WC_LIAB_CT, "
        + "MJC_CHG_LIAB_WC_CT, MJC_CHG_WC_WC_CT, CLMNT_SS_SUB_CT, "
        + "CLMNT_SS_CHG_CT, CLMNT_SS_SPR_IN, CLIENT_LOC_SUB_CT, "
        + "CLIENT_LOC_CHG_CT, CLIENT_LOC_SPR_IN, NCCI_SUB_CT, NCCI_CHG_CT, "
        + "NCCI_SPR_IN, AUDIT_TRAIL_ID) VALUES("
        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
        + "?, ?, ?, ?, ?)";
	
	private PreparedStatement updateStmt;
	private boolean updateStmtPrep = false;
	/**
	 * INPUT_SQN is not in the SET list; it is the key in the WHERE clause and is bound last, as
	 * parameter 35, so every other bind index in update() is one less than in create().
	 */
	private String updateSQL = 
	    "UPDATE TSTATIC_DATA_SUMRY "
	    + "SET ACCIDENT_DT_SUB_CT = ?, "
	    + "ACCIDENT_DT_CHG_CT = ?, "
	    + "ACCIDENT_DT_SPR_IN = ?, "
	    + "DT_RPT_EMPL_SUB_CT = ?, "
	    + "DT_RPT_EMPL_CHG_CT = ?, "
	    + "DT_RPT_EMPL_SPR_IN = ?, "
	    + "LOSS_RPT_DT_SUB_CT = ?, "
	    + "LOSS_RPT_DT_CHG_CT = ?, "
	    + "LOSS_RPT_DT_SPR_IN = ?, "
	    + "PAYROLL_ST_SUB_CT = ?, "
	    + "PAYROLL_ST_CHG_CT = ?, "
	    + "PAYROLL_ST_SPR_IN = ?, "
	    + "ACCIDENT_ST_SUB_CT = ?, "
	    + "ACCIDENT_ST_CHG_CT = ?, "
	    + "ACCIDENT_ST_SPR_IN = ?, "
	    + "JRSDCTN_ST_SUB_CT = ?, "
	    + "JRSDCTN_ST_CHG_CT = ?, "
	    + "JRSDCTN_ST_SPR_IN = ?, "
	    + "MJR_CLS_SUB_CT = ?, "
	    + "MJR_CLS_CHG_CT = ?, "
	    + "MJR_CLS_SPR_IN = ?, "
	    + "MJC_CHG_WC_LIAB_CT = ?, "
	    + "MJC_CHG_LIAB_WC_CT = ?, "
	    + "MJC_CHG_WC_WC_CT = ?, "
	    + "CLMNT_SS_SUB_CT = ?, "
	    + "CLMNT_SS_CHG_CT = ?, "
	    + "CLMNT_SS_SPR_IN = ?, "
	    + "CLIENT_LOC_SUB_CT = ?, "
	    + "CLIENT_LOC_CHG_CT = ?, "
	    + "CLIENT_LOC_SPR_IN = ?, "
	    + "NCCI_SUB_CT = ?, "
	    + "NCCI_CHG_CT = ?, "
	    + "NCCI_SPR_IN = ?, "
	    + "AUDIT_TRAIL_ID = ? " 
	    + "WHERE INPUT_SQN = ?";   
	   
	private PreparedStatement deleteStmt;
	private boolean deleteStmtPrep = false;
	private String deleteSQL = 
		"DELETE FROM TSTATIC_DATA_SUMRY WHERE INPUT_SQN = ?";
	
	private PreparedStatement selectStmt;
	private boolean selectStmtPrep = false;
	private String selectSQL = 
        "SELECT INPUT_SQN, ACCIDENT_DT_SUB_CT, " 	
        + "ACCIDENT_DT_CHG_CT, ACCIDENT_DT_SPR_IN, DT_RPT_EMPL_SUB_CT, "
        + "DT_RPT_EMPL_CHG_CT, DT_RPT_EMPL_SPR_IN, LOSS_RPT_DT_SUB_CT, "
        + "LOSS_RPT_DT_CHG_CT, LOSS_RPT_DT_SPR_IN, PAYROLL_ST_SUB_CT, "
        + "PAYROLL_ST_CHG_CT, PAYROLL_ST_SPR_IN, ACCIDENT_ST_SUB_CT, "
        + "ACCIDENT_ST_CHG_CT, ACCIDENT_ST_SPR_IN, JRSDCTN_ST_SUB_CT, "
        + "JRSDCTN_ST_CHG_CT, JRSDCTN_ST_SPR_IN, MJR_CLS_SUB_CT, "
        + "MJR_CLS_CHG_CT, MJR_CLS_SPR_IN, MJC_CHG_WC_LIAB_CT, "
        + "MJC_CHG_LIAB_WC_CT, MJC_CHG_WC_WC_CT, CLMNT_SS_SUB_CT, "
        + "CLMNT_SS_CHG_CT, CLMNT_SS_SPR_IN, CLIENT_LOC_SUB_CT, "
        + "CLIENT_LOC_CHG_CT, CLIENT_LOC_SPR_IN, NCCI_SUB_CT, NCCI_CHG_CT, "
        + "NCCI_SPR_IN, AUDIT_TRAIL_ID FROM TSTATIC_DATA_SUMRY";
	
	private PreparedStatement pkStmt;
	private boolean pkStmtPrep = false;
	/**
	 * Same column list as selectSQL with a key filter, so retrieve() serves both queries.
	 */
	private String pkSQL = 
        "SELECT INPUT_SQN, ACCIDENT_DT_SUB_CT, " 	
        + "ACCIDENT_DT_CHG_CT, ACCIDENT_DT_SPR_IN, DT_RPT_EMPL_SUB_CT, "
        + "DT_RPT_EMPL_CHG_CT, DT_RPT_EMPL_SPR_IN, LOSS_RPT_DT_SUB_CT, "
        + "LOSS_RPT_DT_CHG_CT, LOSS_RPT_DT_SPR_IN, PAYROLL_ST_SUB_CT, "
        + "PAYROLL_ST_CHG_CT, PAYROLL_ST_SPR_IN, ACCIDENT_ST_SUB_CT, "
        + "ACCIDENT_ST_CHG_CT, ACCIDENT_ST_SPR_IN, JRSDCTN_ST_SUB_CT, "
        + "JRSDCTN_ST_CHG_CT, JRSDCTN_ST_SPR_IN, MJR_CLS_SUB_CT, "
        + "MJR_CLS_CHG_CT, MJR_CLS_SPR_IN, MJC_CHG_WC_LIAB_CT, "
        + "MJC_CHG_LIAB_WC_CT, MJC_CHG_WC_WC_CT, CLMNT_SS_SUB_CT, "
        + "CLMNT_SS_CHG_CT, CLMNT_SS_SPR_IN, CLIENT_LOC_SUB_CT, "
        + "CLIENT_LOC_CHG_CT, CLIENT_LOC_SPR_IN, NCCI_SUB_CT, NCCI_CHG_CT, "
        + "NCCI_SPR_IN, AUDIT_TRAIL_ID FROM TSTATIC_DATA_SUMRY "
        + "WHERE INPUT_SQN = ?";
	
	
	/*
	 * constructs the bean
	 */
	public StaticDataSumaryBean()
	{
	}
	
	/**
	 * closes all handles
	 */
	public void closeAllHandles() throws SQLException
	{
		// Each flag records whether its statement is currently open, so only prepared statements
		// are closed; a second call closes nothing, since every flag is already false.
		if (addStmtPrep)
		{
			// If a close throws, the statements after it in this method stay open and their flags
			// stay true.
			addStmt.close();
			addStmtPrep = false;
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
		if (selectStmtPrep)
		{
			selectStmt.close();
			selectStmtPrep = false;
		}
	}
	
	/**
	 * creates record from current data
	 */
	public void create() throws Exception
	{
		// Create prepared statement
        if (addStmtPrep == false)
        {
        	// The insert statement is prepared once and reused on later calls until
        	// closeAllHandles() runs; it stays tied to the connection it was prepared on, so
        	// setConnection() must be called before the first create().
        	addStmt = connection.prepareStatement(addSQL);
            addStmtPrep = true;
        }
        
        // Parameter 1 is the key; a row with an INPUT_SQN already present fails or duplicates
        // according to the table's own constraints.
        addStmt.setInt(1, this.inputSqn);
        addStmt.setInt(2, this.accidentDtSubCt);
        addStmt.setInt(3, this.accidentDtChgCt);
        // Indicator strings are bound with setString and may be null; the count fields are ints
        // and can never be bound as NULL, so an unset count is written as 0.
        addStmt.setString(4, this.accidentDtSprIn);
        addStmt.setInt(5, this.dtRptEmplSubCt);
        addStmt.setInt(6, this.dtRptEmplChgCt);
        addStmt.setString(7, this.dtRptEmplSprIn);
        addStmt.setInt(8, this.lossRptDtSubCt);
        addStmt.setInt(9, this.lossRptDtChgCt);
        addStmt.setString(10, this.lossRptDtSprIn);
        addStmt.setInt(11, this.payrollStSubCt);
        addStmt.setInt(12, this.payrollStChgCt);
        addStmt.setString(13, this.payrollStSprIn);
        addStmt.setInt(14, this.accidentStSubCt);
        addStmt.setInt(15, this.accidentStChgCt);
        addStmt.setString(16, this.accidentStSprIn);
        addStmt.setInt(17, this.jrsdctnStSubCt);
        addStmt.setInt(18, this.jrsdctnStChgCt);
        addStmt.setString(19, this.jrsdctnStSprIn);
        addStmt.setInt(20, this.mjrClsSubCt);
        addStmt.setInt(21, this.mjrClsChgCt);
        addStmt.setString(22, this.mjrClsSprIn);
        addStmt.setInt(23, this.mjcChgWcLiabCt);
        addStmt.setInt(24, this.mjcChgLiabWcCt);
        addStmt.setInt(25, this.mjcChgWcWcCt);
        addStmt.setInt(26, this.clmntSsSubCt);
        addStmt.setInt(27, this.clmntSsChgCt);
        addStmt.setString(28, this.clmntSsSprIn);
        addStmt.setInt(29, this.clientLocSubCt);
        addStmt.setInt(30, this.clientLocChgCt);
        addStmt.setString(31, this.clientLocSprIn);
        addStmt.setInt(32, this.ncciSubCt);
        addStmt.setInt(33, this.ncciChgCt);
        addStmt.setString(34, this.ncciSprIn);
        // Last of the thirty-five binds; the count of setXxx calls must equal the placeholders in
        // addSQL or the insert fails when executed.
        addStmt.setInt(35, this.auditTrailId);
        
        // This is called to insert a record.  
        addStmt.executeUpdate();
	}
	
	/**
     * removes record
     */
	public void delete() throws Exception
	{
		// Create prepared statement
        if (deleteStmtPrep == false)
        {
        	// Prepared fresh on each call, because the end of this method always closes it.
        	deleteStmt = connection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        }
        
        // Bind parameter to query.
        // Can be used also for setting values in a insert statement.
        // It tells the query which columns or rows to search for a match.
        deleteStmt.setInt(1, this.inputSqn);
       
        // This is called when there isn't a return expected.
        // ie. delete, insert statement.
        deleteStmt.executeUpdate();
        // Unlike insert and update, the delete statement is closed after every call and rebuilt on
        // the next one.
        deleteStmt.close();
        deleteStmtPrep = false;
	}
	
	/**
	 * finds matching record
	 */
	public boolean findByPrimaryKey() throws SQLException
	{
		// Create prepared statement
        if (pkStmtPrep == false)
        {
        	// Prepared fresh on each lookup, because the end of this method always closes it.
        	pkStmt = connection.prepareStatement(pkSQL);
            pkStmtPrep = true;
        }
        
        // Bind parameter to query.
        // Can be used also for setting values in a insert statement.
        // It tells the query which columns or rows to search for a match.
        pkStmt.setInt(1, this.inputSqn);
        
        // This is called when there is a return expected.
        // ie. select statement
        ResultSet rs = pkStmt.executeQuery();
        
        // Count how many records retrieved. It should only be 1 matching
        // result.
        int numRet = 0;
        // Every row returned is copied into this bean's fields, so after the loop the fields hold
        // the last row; with no rows the fields keep whatever they held before the call.
        while (rs.next())
        {
        	
                // Each time we get a result we count it!        	
            retrieve(rs);
            ++numRet;
        }
       
        // Close the result set and the statement
        rs.close();
        // The key statement is closed and its flag cleared after each lookup, so the next call
        // prepares it again on the current connection.
        pkStmt.close();
        pkStmtPrep = false;
        
        // If no results retrieved, match not found!
        return numRet != 0;
	}

	/**
	 * gets the accident date chg count
	 */
	public int getAccidentDtChgCt() throws Exception
	{
		return this.accidentDtChgCt;
	}
	
	/**
     * gets accident date spr indicator
     */ 
	public String getAccidentDtSprIn() throws Exception
	{
		return this.accidentDtSprIn;
	}
	
	/**
     * get accident date sub count
     */
	public int getAccidentDtSubCt() throws Exception 
	{
		return this.accidentDtSubCt;
	}
	
	/**
     * get accident st chg count
     */
	public int getAccidentStChgCt() throws Exception 
	{
		return this.accidentStChgCt;
	}
	
	/**
     * get accident st spr indicator
     */
	public String getAccidentStSprIn() throws Exception 
	{
		return this.accidentStSprIn;
	}
	
	/**
     * get accident st sub count
     */
	public int getAccidentStSubCt() throws Exception 
	{
		return this.accidentStSubCt;
	}
	
	/**
	 * returns all records
	 */
	public void getAll() throws Exception
	{	
		
		if (selectStmtPrep == false)
        {
		    // Prepared once; the same statement object is re-executed on each getAll() call.
		    selectStmt = connection.prepareStatement(selectSQL);
		    selectStmtPrep = true;
        }
		// The result set is kept in the field and left open, not read here; the rows reach the
		// fields only when retrieve() is called with it, and it must be read before getAll() runs
		// again, since a new query replaces it.
		rs = selectStmt.executeQuery();
	}

	/**
	 * get audit trail id 
	 */
	public int getAuditTrailId() throws Exception
	{
		return this.auditTrailId;
	}

	/**
	 * get client location chg count
	 */
	public int getClientLocChgCt() throws Exception 
	{
		return this.clientLocChgCt;
	}

	/**
	 * get client location spr indicator
	 */
	public String getClientLocSprIn() throws Exception 
	{
		return this.clientLocSprIn;
	}

	/**
	 * get client location sub ct count
	 */
	public int getClientLocSubCt() throws Exception
	{
		return this.clientLocSubCt;
	}

	/**
	 * get clmnt ss chg count
	 */
	public int getClmntSsChgCt() throws Exception
	{
		return this.clmntSsChgCt;
	}

	/**
	 * get clmnt ss spr in indicator
	 */
	public String getClmntSsSprIn() throws Exception
	{
		return this.clmntSsSprIn;
	}

	/**
	 * get clmnt ss sub ct count
	 */
	public int getClmntSsSubCt() throws Exception
	{
		return this.clmntSsSubCt;
	}

	/**
	 * get dt rpt empl chg count
	 */
	public int getDtRptEmplChgCt() throws Exception
	{
		return this.dtRptEmplChgCt;
	}

	/**
	 * get dt rpt empl spr in
	 */
	public String getDtRptEmplSprIn() throws Exception
	{
		return this.dtRptEmplSprIn;
	}

	/**
	 * get dt rpt empl sub ct
	 */
	public int getDtRptEmplSubCt() throws Exception
	{
		return this.dtRptEmplSubCt;
	}

	/**
	 * get input sqn number
	 */
	public int getInputSqn() throws Exception
	{
		return this.inputSqn;
	}

	/**
	 * get jrsdctn st chg count
	 */
	public int getJrsdctnStChgCt() throws Exception
	{
		return this.jrsdctnStChgCt;
	}

	/**
	 * gets jrsdctn st sprin
	 */
	public String getJrsdctnStSprIn() throws Exception
	{
		return this.jrsdctnStSprIn;
	}

	/**
	 * get jrsdctn st sub ct
	 */
	public int getJrsdctnStSubCt() throws Exception
	{
		return this.jrsdctnStSubCt;
	}

	/**
	 * get lossrptdtchgct
	 */
	public int getLossRptDtChgCt() throws Exception
	{
		return this.lossRptDtChgCt;
	}

	/**
	 * get loss rpt date sprin
	 */
	public String getLossRptDtSprIn() throws Exception
	{
		return this.lossRptDtSprIn;
	}

	/**
	 * get lossrptdtsubct
	 */
	public int getLossRptDtSubCt() throws Exception
	{
		return this.lossRptDtSubCt;
	}

	/**
	 * get major class liab wc change count
	 */
	public int getMjcChgLiabWcCt() throws Exception
	{
		return this.mjcChgLiabWcCt;
	}

	/**
	 * get major class wc liab change count
	 */
	public int getMjcChgWcLiabCt() throws Exception
	{
		return this.mjcChgWcLiabCt;
	}

	/**
	 * get major class wc wc change count
	 */
	public int getMjcChgWcWcCt() throws Exception
	{
		return this.mjcChgWcWcCt;
	}

	/**
	 * get major class chg ct
	 */
	public int getMjrClsChgCt() throws Exception
	{
		return this.mjrClsChgCt;
	}

	/**
	 * get major class spr indicator
	 */
	public String getMjrClsSprIn() throws Exception
	{
		return this.mjrClsSprIn;
	}

	/**
	 * get major class sub count
	 */
	public int getMjrClsSubCt() throws Exception
	{
		return this.mjrClsSubCt;
	}

	/**
	 * get ncci chg count
	 */
	public int getNcciChgCt() throws Exception
	{
		return this.ncciChgCt;
	}

	/**
	 * get ncci spr indicator
	 */
	public String getNcciSprIn() throws Exception
	{
		return this.ncciSprIn;
	}

	/**
	 * get ncci sub count
	 */
	public int getNcciSubCt() throws Exception
	{
		return this.ncciSubCt;
	}

	/**
	 * get payroll st chg count
	 */
	public int getPayrollStChgCt() throws Exception
	{
		return this.payrollStChgCt;
	}

	/**
	 * get payroll st sprin
	 */
	public String getPayrollStSprIn() throws Exception
	{
		return this.payrollStSprIn;
	}

	/**
	 * get payroll st subct
	 */
	public int getPayrollStSubCt() throws Exception
	{
		return this.payrollStSubCt;
	}

	/**
	 * retrieves the data into the attributes from provided resultset
	 */ 
    @Override
    protected void retrieve(ResultSet rs) throws SQLException
    {
    	// Column positions match the select list in selectSQL and pkSQL; getInt returns 0 for a
    	// SQL NULL, so a null count reads back as zero, while the indicator columns read back as
    	// null.
    	this.inputSqn = rs.getInt(1);
    	this.accidentDtSubCt = rs.getInt(2);
        this.accidentDtChgCt = rs.getInt(3);
        this.accidentDtSprIn = rs.getString(4);
        this.dtRptEmplSubCt = rs.getInt(5);
        this.dtRptEmplChgCt = rs.getInt(6);
        this.dtRptEmplSprIn = rs.getString(7);
        this.lossRptDtSubCt = rs.getInt(8);
        this.lossRptDtChgCt = rs.getInt(9);
        this.lossRptDtSprIn = rs.getString(10);
        this.payrollStSubCt = rs.getInt(11);
        this.payrollStChgCt = rs.getInt(12);
        this.payrollStSprIn = rs.getString(13);
        this.accidentStSubCt = rs.getInt(14);
        this.accidentStChgCt = rs.getInt(15);
        this.accidentStSprIn = rs.getString(16);
        this.jrsdctnStSubCt = rs.getInt(17);
        this.jrsdctnStChgCt = rs.getInt(18);
        this.jrsdctnStSprIn = rs.getString(19);
        this.mjrClsSubCt = rs.getInt(20);
        this.mjrClsChgCt = rs.getInt(21);
        this.mjrClsSprIn = rs.getString(22);
        this.mjcChgWcLiabCt = rs.getInt(23);
        this.mjcChgLiabWcCt = rs.getInt(24);
        this.mjcChgWcWcCt = rs.getInt(25);
        this.clmntSsSubCt = rs.getInt(26);
        this.clmntSsChgCt = rs.getInt(27);
        this.clmntSsSprIn = rs.getString(28);
        this.clientLocSubCt = rs.getInt(29);
        this.clientLocChgCt = rs.getInt(30);
        this.clientLocSprIn = rs.getString(31);
        this.ncciSubCt = rs.getInt(32);
        this.ncciChgCt = rs.getInt(33);
        this.ncciSprIn = rs.getString(34);
        this.auditTrailId = rs.getInt(35);
    }

    /**
	 * sets accident date chg count
	 */
	public void setAccidentDtChgCt(int par_accidentDtChgCt) throws Exception
	{
		accidentDtChgCt = par_accidentDtChgCt;
	}

	/**
	 * sets the accident date spr indicator
	 */
	public void setAccidentDtSprIn(String par_accidentDtSprIn) 
			throws Exception
	{
		accidentDtSprIn = par_accidentDtSprIn;
	}

	/**
	 * sets accident date sub count
	 */
	public void setAccidentDtSubCt(int par_accidentDtSubCt) throws Exception
	{
		accidentDtSubCt = par_accidentDtSubCt;
	}

	/**
	 * sets the accident st chg count
	 */
	public void setAccidentStChgCt(int par_accidentStChgCt) throws Exception
	{
		accidentStChgCt = par_accidentStChgCt;
	}

	/**
	 * sets the spr indicator for accident st
	 */
	public void setAccidentStSprIn(String par_accidentStSprIn)
			throws Exception
	{
		accidentStSprIn = par_accidentStSprIn;
	}
	
	/**
	 * sets accident st sub count
	 */
	public void setAccidentStSubCt(int par_accidentStSubCt) throws Exception
	{
		accidentStSubCt = par_accidentStSubCt;
	}

	/**
	 * sets audit trail id
	 */
	public void setAuditTrailId(int par_auditTrailId) throws Exception
	{
		// Written with every insert and update, so it should be set before each save.
		auditTrailId = par_auditTrailId;
	}

	/**
	 * sets client location chg count
	 */
	public void setClientLocChgCt(int par_clientLocChgCt) throws Exception
	{
		clientLocChgCt = par_clientLocChgCt;
	}

	/**
	 * sets client location spr indicator
	 */
	public void setClientLocSprIn(String par_clientLocSprIn)
			throws Exception
	{
		clientLocSprIn = par_clientLocSprIn;
	}

	/**
	 * sets the sub count
	 */
	public void setClientLocSubCt(int par_clientLocSubCt) throws Exception
	{
		clientLocSubCt = par_clientLocSubCt;
	}

	/**
	 * sets the clmnt ss chg ct
	 */
	public void setClmntSsChgCt(int par_clmntSsChgCt) throws Exception
	{
		clmntSsChgCt = par_clmntSsChgCt;
	}

	/**
	 * sets the clmnt ss spr indicator
	 */
	public void setClmntSsSprIn(String par_clmntSsSprIn) throws Exception
	{
		clmntSsSprIn = par_clmntSsSprIn;
	}

	/**
	 * sets sub count
	 */
	public void setClmntSsSubCt(int par_clmntSsSubCt) throws Exception 
	{
		clmntSsSubCt = par_clmntSsSubCt;
	}

	/**
	 * sets the connection
	 */
	public void setConnection(Connection theConn) throws Exception
	{
		// The statements already prepared stay on the old connection; call closeAllHandles() first
		// so the next use prepares them on this one.
		connection = theConn;
	}

	/**
	 * sets the dt rpt empl chg count
	 */
	public void setDtRptEmplChgCt(int par_dtRptEmplChgCt) throws Exception 
	{
		dtRptEmplChgCt = par_dtRptEmplChgCt;
	}

	/**
	 * sets sprin for dt rpt empl
	 */
	public void setDtRptEmplSprIn(String par_dtRptEmplSprIn) throws Exception
	{
		dtRptEmplSprIn = par_dtRptEmplSprIn;
	}

	/**
	 * sets dtrptemplsub count
	 */
	public void setDtRptEmplSubCt(int par_dtRptEmplSubCt) throws Exception
	{
		dtRptEmplSubCt = par_dtRptEmplSubCt;
	}

	/**
	 * sets input sqn
	 */
	public void setInputSqn(int par_inputSqn) throws Exception
	{
		// The key used by delete(), update() and findByPrimaryKey(); set it before calling any of
		// them.
		inputSqn = par_inputSqn;
	}

	/**
	 * sets jrsdctnstchgct
	 */
	public void setJrsdctnStChgCt(int par_jrsdctnStChgCt) throws Exception
	{
		jrsdctnStChgCt = par_jrsdctnStChgCt;
	}
	
	/**
     * sets jrsdctnstsprin
     */

	public void setJrsdctnStSprIn(String par_jrsdctnStSprIn)
			throws Exception
	{
		jrsdctnStSprIn = par_jrsdctnStSprIn;
	}

	/**
     * sets jrsdctnstsubct
     */
	public void setJrsdctnStSubCt(int par_jrsdctnStSubCt) throws Exception
	{
		jrsdctnStSubCt = par_jrsdctnStSubCt;
	}

	/**
     * sets lossrptdtchgct
     */
	public void setLossRptDtChgCt(int par_lossRptDtChgCt) throws Exception
	{
		lossRptDtChgCt = par_lossRptDtChgCt;
	}

	/**
     * sets lossrptdtsprin
     */
	public void setLossRptDtSprIn(String par_lossRptDtSprIn) throws Exception
	{
		lossRptDtSprIn = par_lossRptDtSprIn;
	}

	/**
     * sets lossrptdtsubct
     */
	public void setLossRptDtSubCt(int par_lossRptDtSubCt) throws Exception
	{
		lossRptDtSubCt = par_lossRptDtSubCt;
	}

	/**
     * sets mjcchgliabwcct
     */
	public void setMjcChgLiabWcCt(int par_mjcChgLiabWcCt) throws Exception
	{
		mjcChgLiabWcCt = par_mjcChgLiabWcCt;
	}

	/**
     * sets mjcchgwcliabct
     */
	public void setMjcChgWcLiabCt(int par_mjcChgWcLiabCt) throws Exception
	{
		mjcChgWcLiabCt = par_mjcChgWcLiabCt;
	}

	/**
     * sets mjcchgwcwcct
     */
	public void setMjcChgWcWcCt(int par_mjcChgWcWcCt) throws Exception 
	{
		mjcChgWcWcCt = par_mjcChgWcWcCt;
	}

	/**
     * sets mjrclschgct
     */
	public void setMjrClsChgCt(int par_mjrClsChgCt) throws Exception
	{
		mjrClsChgCt = par_mjrClsChgCt;
	}

	/**
     * sets mjrclssprin
     */
	public void setMjrClsSprIn(String par_mjrClsSprIn) throws Exception
	{
		mjrClsSprIn = par_mjrClsSprIn;
	}

	/**
     * sets mjrclssubct
     */
	public void setMjrClsSubCt(int par_mjrClsSubCt) throws Exception
	{
		mjrClsSubCt = par_mjrClsSubCt;
	}

	/**
     * sets ncciChgCt
     */
	public void setNcciChgCt(int par_ncciChgCt) throws Exception 
	{
		ncciChgCt = par_ncciChgCt;
	}

	/**
     * sets nccisprin
     */
	public void setNcciSprIn(String par_ncciSprIn) throws Exception
	{
		ncciSprIn = par_ncciSprIn;
	}

	/**
     * sets nccisubct
     */
	public void setNcciSubCt(int par_ncciSubCt) throws Exception
	{
		ncciSubCt = par_ncciSubCt;
	}

	/**
     * sets payrollstchgct
     */
	public void setPayrollStChgCt(int par_payrollStChgCt) throws Exception
	{
		payrollStChgCt = par_payrollStChgCt;
	}

	/**
     * sets payrollstsprin
     */
	public void setPayrollStSprIn(String par_payrollStSprIn) throws Exception
	{
		payrollStSprIn = par_payrollStSprIn;
	}

	/**
     * sets payrollstsubct
     */
	public void setPayrollStSubCt(int par_payrollStSubCt) throws Exception
	{
		payrollStSubCt = par_payrollStSubCt;
	}
	
	/**
	 * updates a given record
	 */
	@Override
	public void update() throws SQLException
	{
        // Create prepared statement
        if (updateStmtPrep == false)
        {
            // Prepared once and reused like the insert statement; replacing the connection later
            // does not re-prepare it until closeAllHandles() clears the flag.
            updateStmt = connection.prepareStatement(updateSQL);
            updateStmtPrep = true;
        }
       
        // We bind the parameters
        updateStmt.setInt(1, this.accidentDtSubCt);
        // Indexes here are shifted down by one from create() because INPUT_SQN is absent from the
        // SET list.
        updateStmt.setInt(2, this.accidentDtChgCt);
        updateStmt.setString(3, this.accidentDtSprIn);
        updateStmt.setInt(4, this.dtRptEmplSubCt);
        updateStmt.setInt(5, this.dtRptEmplChgCt);
        updateStmt.setString(6, this.dtRptEmplSprIn);
        updateStmt.setInt(7, this.lossRptDtSubCt);
        updateStmt.setInt(8, this.lossRptDtChgCt);
        updateStmt.setString(9, this.lossRptDtSprIn);
        updateStmt.setInt(10, this.payrollStSubCt);
        updateStmt.setInt(11, this.payrollStChgCt);
        updateStmt.setString(12, this.payrollStSprIn);
        updateStmt.setInt(13, this.accidentStSubCt);
        updateStmt.setInt(14, this.accidentStChgCt);
        updateStmt.setString(15, this.accidentStSprIn);
        updateStmt.setInt(16, this.jrsdctnStSubCt);
        updateStmt.setInt(17, this.jrsdctnStChgCt);
        updateStmt.setString(18, this.jrsdctnStSprIn);
        updateStmt.setInt(19, this.mjrClsSubCt);
        updateStmt.setInt(20, this.mjrClsChgCt);
        updateStmt.setString(21, this.mjrClsSprIn);
        updateStmt.setInt(22, this.mjcChgWcLiabCt);
        updateStmt.setInt(23, this.mjcChgLiabWcCt);
        updateStmt.setInt(24, this.mjcChgWcWcCt);
        updateStmt.setInt(25, this.clmntSsSubCt);
        updateStmt.setInt(26, this.clmntSsChgCt);
        updateStmt.setString(27, this.clmntSsSprIn);
        updateStmt.setInt(28, this.clientLocSubCt);
        updateStmt.setInt(29, this.clientLocChgCt);
        updateStmt.setString(30, this.clientLocSprIn);
        updateStmt.setInt(31, this.ncciSubCt);
        updateStmt.setInt(32, this.ncciChgCt);
        updateStmt.setString(33, this.ncciSprIn);
        updateStmt.setInt(34, this.auditTrailId);
        // The key goes to the final placeholder; if no row has this INPUT_SQN, executeUpdate()
        // changes nothing and no error is raised.
        updateStmt.setInt(35, this.inputSqn);
       
        // Execute SQL.
        updateStmt.executeUpdate();
	}
}
