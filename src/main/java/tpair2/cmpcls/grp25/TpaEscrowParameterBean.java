/*
 * Maps rows of the TTPA_ESCROW_PARAMETER table to and from one reusable value object over a single
 * JDBC connection. Rows are keyed by TPA id, reimbursement category code and parameter sequence.
 * Each SQL string has a statement and a boolean flag: a method prepares the statement on its first
 * call, binds parameters by position, then executes it, and closeAllStatements closes whatever was
 * prepared and resets the flags. Lookups either copy rows through retrieve into the shared VO and
 * PK fields, or leave the open result in the inherited rs for the caller to walk. The colNames
 * order, retrieve's column indexes and the create and update bind order must stay aligned.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.InternalCodes;
import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp25.TpaEscrowParameterPK;
import tpair2.entityvo.grp25.TpaEscrowParameterVO;

/**
 * Each instance holds statements prepared on the connection given to its constructor, and they
 * stay open until closeAllStatements runs.
 */
public class TpaEscrowParameterBean extends Super2ReadBean {
	//****************************
	// Member Variables
	//****************************
	private TpaEscrowParameterVO tpaEscrowParameterVO = new TpaEscrowParameterVO();
	/**
	 * retrieve writes every row into this one PK and the VO above and attaches the PK to the VO. A
	 * reference taken from getTpaEscrowParameterVO therefore changes whenever another lookup reads
	 * a row.
	 */
	private TpaEscrowParameterPK tpaEscrowParameterPK = new TpaEscrowParameterPK();
	private InternalCodes internalCodes= new InternalCodes();
	//****************************
	// Connection
	//****************************
	private Connection theConnection;
	//****************************
	// Select Statements and Preparation flags
	//****************************
	private String colNames = "TPA_ID ,REIMBRSMNT_CATEGORY_CD ,PARAM_SQN ,FINCL_VALTN_EFF_DT ,FINCL_VALTN_EXP_DT "+
                              ",FUNDING_TYPE_CD ,AVG_MONTH_CT ,FUNDING_TYPE_FACTOR_CT ,WORKING_DAYS_CT ,AVE_MO_WORK_DY_CT "+
                              ",BUDGETED_AM" +
                              ",SYSTEM_SOURCE_CD ,ACTIVE_SYSTEM_IN ,TXN_ENTRY_TS ,TXN_XPIRY_DT ,EXPIRATION_REASON_CD ,AUDIT_TRAIL_ID";
	/**
	 * selectSQL has no WHERE clause and is only joined with pkSQL in findByPrimaryKey; its
	 * trailing space separates the two. The 17 colNames columns fix the order that retrieve reads
	 * by index 1 to 17 and that createSQL binds, so adding or moving a column means changing all
	 * three together.
	 */
	private String selectSQL = "SELECT " + colNames + " FROM TTPA_ESCROW_PARAMETER ";

	//Retrieves a single escrow parameter VO, if found.
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	private String pkSQL = "WHERE TPA_ID = ? AND REIMBRSMNT_CATEGORY_CD = ? AND PARAM_SQN = ?";

    // Add a new row
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * Seventeen placeholders, one per colNames entry, bound by create in that same order.
	 */
	private String createSQL = "INSERT INTO TTPA_ESCROW_PARAMETER(" + colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    // Update a row by primary key
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * Fourteen SET parameters come first and the three key columns last, 17 in all. The key
	 * columns are matched in the WHERE clause but never changed.
	 */
	private String updateSQL = "UPDATE TTPA_ESCROW_PARAMETER SET " +
                               "FINCL_VALTN_EFF_DT = ?"+
                               ", FINCL_VALTN_EXP_DT = ?"+
                               ", FUNDING_TYPE_CD = ?" +
                               ", AVG_MONTH_CT = ?" +
                               ", FUNDING_TYPE_FACTOR_CT = ?" +
                               ", WORKING_DAYS_CT = ?" +
                               ", AVE_MO_WORK_DY_CT = ?" +
                               ", BUDGETED_AM = ?" +
                               ", SYSTEM_SOURCE_CD = ?" +
                               ", ACTIVE_SYSTEM_IN = ?"+
                               ", TXN_ENTRY_TS = ?"+
                               ", TXN_XPIRY_DT = ?" +
                               ", EXPIRATION_REASON_CD = ?" +
                               ", AUDIT_TRAIL_ID = ?"+ 
                               " WHERE TPA_ID = ? AND REIMBRSMNT_CATEGORY_CD = ? AND PARAM_SQN = ?";

	//Delete a row
    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    private String deleteSQL = "DELETE FROM TTPA_ESCROW_PARAMETER WHERE TPA_ID = ? AND REIMBRSMNT_CATEGORY_CD = ? AND PARAM_SQN = ?";
    
	// Obtain active records for a TPA and reimbursement category
	private boolean selectStmt1Prep = false;
	private PreparedStatement select1Stmt;
	/**
	 * Active here means both FINCL_VALTN_EXP_DT and TXN_XPIRY_DT equal DEFAULT_EXP_DATE, which is
	 * spliced in as a quoted literal rather than bound. Rows come back oldest effective date
	 * first.
	 */
	private String select1SQL = "SELECT " + colNames + " FROM TTPA_ESCROW_PARAMETER "+
                                "WHERE TPA_ID = ? AND REIMBRSMNT_CATEGORY_CD = ? "+
                                "AND FINCL_VALTN_EXP_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' " +
                                "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' "+
                                "ORDER BY FINCL_VALTN_EFF_DT";

	// Obtain the active record for a given effective date
	private boolean selectStmt2Prep = false;
	private PreparedStatement select2Stmt;
	/**
	 * Same two expiry checks as select1SQL, plus an exact match on the effective date.
	 */
	private String select2SQL = "SELECT " + colNames + " FROM TTPA_ESCROW_PARAMETER "+
                                "WHERE TPA_ID = ? AND REIMBRSMNT_CATEGORY_CD = ? AND FINCL_VALTN_EFF_DT = ? "+
                                "AND FINCL_VALTN_EXP_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' " +
                                "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

	// Obtain record highest ParamSqn for its TpaId and its REIMBRSMNT_CATEGORY_CD
	private boolean selectStmt3Prep = false;
	private PreparedStatement select3Stmt;
	/**
	 * MAX always yields exactly one row, and its value is NULL when no row matches the TPA and
	 * category.
	 */
	private String select3SQL = "SELECT MAX(PARAM_SQN) FROM TTPA_ESCROW_PARAMETER "+
                                "WHERE TPA_ID = ? AND REIMBRSMNT_CATEGORY_CD = ? ";

	// Obtain unexpired records whose effective date is before a given date
	private boolean selectStmt4Prep = false;
	private PreparedStatement select4Stmt;
	/**
	 * The effective date must be strictly earlier than the bound date, and only the valuation
	 * expiry is checked. Unlike select1SQL, a row with TXN_XPIRY_DT set can still match.
	 */
	private String select4SQL = "SELECT " + colNames + " FROM TTPA_ESCROW_PARAMETER "+
                                "WHERE TPA_ID = ? AND REIMBRSMNT_CATEGORY_CD = ? AND FINCL_VALTN_EFF_DT < ? "+
                                "AND FINCL_VALTN_EXP_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";

    // Obtain active rows for a TPA together with their code descriptions
    private boolean tpaStmtPrep = false;
    private PreparedStatement tpaStmt;
    /**
     * The tabs act as separators between tokens; removing one joins words such as the last column
     * name and FROM. The expiry date here is a literal rather than DEFAULT_EXP_DATE, and the
     * filter uses ACTIVE_SYSTEM_IN instead of TXN_XPIRY_DT. Category code comes first and
     * description columns are interleaved, so retrieve's fixed indexes do not fit these rows.
     */
    private String tpaSQL = "\tSELECT"+
                            "\tREIMBRSMNT_CATEGORY_CD,"+
                            "(SELECT CODE_VALUE_DS FROM TINTRNL_CODE_VALUE E WHERE E.CODE_VALUE_TX = REIMBRSMNT_CATEGORY_CD " +
                            "AND INTERNAL_CODE_ID = 66) AS REIMBRSMNT_CATEGORY_DESC ,"+
                            "FUNDING_TYPE_CD,"+
                            "(SELECT CODE_VALUE_DS FROM TINTRNL_CODE_VALUE E WHERE E.CODE_VALUE_TX = FUNDING_TYPE_CD " +
                            "AND INTERNAL_CODE_ID = 67) AS FUNDING_TYPE_DESC ,"+
                            "AVG_MONTH_CT,"+
                            "FUNDING_TYPE_FACTOR_CT,"+
                            "WORKING_DAYS_CT,"+
                            "AVE_MO_WORK_DY_CT,"+
                            "BUDGETED_AM," +
                            "FINCL_VALTN_EFF_DT\t"+
                            "FROM TTPA_ESCROW_PARAMETER\t"+
                            "WHERE\tTPA_ID = ? AND"+
                            "\tACTIVE_SYSTEM_IN = 'Y' AND"+
                            "\tFINCL_VALTN_EXP_DT = '12/31/9999' "+
                            "ORDER BY REIMBRSMNT_CATEGORY_CD ";

    private boolean allStmtPrep = false;
    private PreparedStatement allStmt;
    /**
     * Every row for one TPA and category, whatever its expiry, newest TXN_ENTRY_TS first. It adds
     * two code descriptions and the user id from the audit trail. Inside each code subquery the
     * alias E names the code table, while in the audit subquery E.AUDIT_TRAIL_ID refers to the
     * outer escrow table.
     */
    private String allSQL = "SELECT TPA_ID ,REIMBRSMNT_CATEGORY_CD ,(SELECT CODE_VALUE_DS FROM "+
                            "TINTRNL_CODE_VALUE E WHERE E.CODE_VALUE_TX = REIMBRSMNT_CATEGORY_CD AND "+
                            "INTERNAL_CODE_ID = 66) AS REIMBRSMNT_CATEGORY_DESC ,"+
                            "PARAM_SQN ,FINCL_VALTN_EFF_DT ,FINCL_VALTN_EXP_DT ,FUNDING_TYPE_CD ,"+
                            "(SELECT CODE_VALUE_DS FROM TINTRNL_CODE_VALUE E WHERE E.CODE_VALUE_TX = FUNDING_TYPE_CD AND "+
                            "INTERNAL_CODE_ID = 67) AS FUNDING_TYPE_DESC "+
                            ",AVG_MONTH_CT ,FUNDING_TYPE_FACTOR_CT ,WORKING_DAYS_CT ,AVE_MO_WORK_DY_CT ,BUDGETED_AM,"+
                            "SYSTEM_SOURCE_CD ,ACTIVE_SYSTEM_IN ,TXN_ENTRY_TS ,TXN_XPIRY_DT ,EXPIRATION_REASON_CD ,"+
                            "(SELECT USR_ID  FROM TAUDIT_TRL T WHERE  T.AUDIT_TRAIL_ID=E.AUDIT_TRAIL_ID) AS USR_ID "+
    "FROM TTPA_ESCROW_PARAMETER\tE WHERE\tTPA_ID = ? AND\tREIMBRSMNT_CATEGORY_CD=? ORDER BY TXN_ENTRY_TS DESC";
    
    
    private boolean getByTPAIdStmtPrep = false;
    private PreparedStatement getByTPAIdStmt;
    /**
     * Binds TPA, then effective date, then category, an order unlike the other finders. Only the
     * valuation expiry is checked.
     */
    private String  getByTPAIdSQL = "SELECT " + colNames + " FROM TTPA_ESCROW_PARAMETER "+
                               "WHERE TPA_ID = ? AND FINCL_VALTN_EFF_DT = ? AND REIMBRSMNT_CATEGORY_CD = ? AND "+
                               "FINCL_VALTN_EXP_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";
    
    private boolean allStmtByTpaPrep = false;
    private PreparedStatement allStmtByTpa;
    /**
     * Same columns as allSQL but across all categories of one TPA. Results are grouped by category
     * code, newest entry first within each group.
     */
    private String allByTpaSQL = "SELECT TPA_ID ,REIMBRSMNT_CATEGORY_CD ,(SELECT CODE_VALUE_DS "+
                            "FROM TINTRNL_CODE_VALUE E WHERE E.CODE_VALUE_TX = REIMBRSMNT_CATEGORY_CD AND "+
                            "INTERNAL_CODE_ID = 66) AS REIMBRSMNT_CATEGORY_DESC ,"+
                            "PARAM_SQN ,FINCL_VALTN_EFF_DT ,FINCL_VALTN_EXP_DT ,FUNDING_TYPE_CD ,"+
                            "(SELECT CODE_VALUE_DS FROM TINTRNL_CODE_VALUE E WHERE E.CODE_VALUE_TX = FUNDING_TYPE_CD AND "+
                            "INTERNAL_CODE_ID = 67) AS FUNDING_TYPE_DESC "+
                            ",AVG_MONTH_CT ,FUNDING_TYPE_FACTOR_CT ,WORKING_DAYS_CT ,AVE_MO_WORK_DY_CT ,BUDGETED_AM,"+
                            "SYSTEM_SOURCE_CD ,ACTIVE_SYSTEM_IN ,TXN_ENTRY_TS ,TXN_XPIRY_DT ,EXPIRATION_REASON_CD ,"+
                            "(SELECT USR_ID  FROM TAUDIT_TRL T WHERE  T.AUDIT_TRAIL_ID=E.AUDIT_TRAIL_ID) AS USR_ID "+
                            "FROM TTPA_ESCROW_PARAMETER\tE "+
    "WHERE\tTPA_ID = ? ORDER BY E.REIMBRSMNT_CATEGORY_CD,E.TXN_ENTRY_TS DESC";

    private boolean selectStmt5Prep = false;
    private PreparedStatement select5Stmt;
    /**
     * The same date is bound to both bounds, so a row matches date D when its effective date <= D
     * < its expiry date. On the expiry date itself the row no longer matches. Category is not
     * filtered, so rows from several categories can match.
     */
    private String select5SQL = "SELECT FUNDING_TYPE_CD FROM TTPA_ESCROW_PARAMETER WHERE "+
                                        "TPA_ID = ? AND FINCL_VALTN_EFF_DT <= ? AND "+
                                        "FINCL_VALTN_EXP_DT > ? AND TXN_XPIRY_DT = '"
                                        + TpairConstants.DEFAULT_EXP_DATE + "' ";
    
    private boolean finclValtnEffDtStmtPrep = false;
    private PreparedStatement finclValtnEffDtStmt;
    /**
     * There is no ORDER BY, so when several rows qualify the database decides which comes first.
     */
    private String finclValtnEffDtSQL = "SELECT FINCL_VALTN_EFF_DT FROM TTPA_ESCROW_PARAMETER WHERE TPA_ID = ? "+
    "AND REIMBRSMNT_CATEGORY_CD = ? AND "+
    "FINCL_VALTN_EXP_DT = '"+ TpairConstants.DEFAULT_EXP_DATE + "' AND "+
    "TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+ "' AND\tACTIVE_SYSTEM_IN = 'Y' ";
    
    //Select the Active record rows given TpaId
    private boolean selectStmt6Prep = false;
    private PreparedStatement select6Stmt;
    /**
     * Same active test as select1SQL across every category of the TPA, oldest effective date
     * first.
     */
    private String select6SQL = "SELECT " + colNames + " FROM TTPA_ESCROW_PARAMETER "+
                                "WHERE TPA_ID = ? " + " AND FINCL_VALTN_EXP_DT = '"+ TpairConstants.DEFAULT_EXP_DATE + "' " +
                                "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ORDER BY FINCL_VALTN_EFF_DT";



	/**
	 * Only stores the connection. Nothing in this class commits or closes it.
	 */
	public TpaEscrowParameterBean(Connection theConn) throws SQLException {
		theConnection = theConn;
	};


	/*
	 * Returns the VO filled by the last call to retrieve
	 */
	public TpaEscrowParameterVO getTpaEscrowParameterVO()
		throws Exception {
			// Returns the same object on every call, filled by the most recent retrieve.
			return tpaEscrowParameterVO;
		}

	/*
	 * This copies the current row of the ResultSet into the VO and its PK
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException{
		// Reads by position in colNames order, so only results built from colNames can be passed
		// here. JDBC numeric getters return 0 for SQL NULL, so a null count and a zero count look
		// the same in the VO.
		tpaEscrowParameterPK.setTpaId(rs.getShort(1));
		tpaEscrowParameterPK.setReimbrsmntCategoryCd(rs.getString(2));
		tpaEscrowParameterPK.setParamSqn(rs.getInt(3));
		tpaEscrowParameterVO.setFinclValtnEffDt(rs.getDate(4));
		tpaEscrowParameterVO.setFinclValtnExpDt(rs.getDate(5));
		tpaEscrowParameterVO.setFundingTypeCd(rs.getString(6));
		tpaEscrowParameterVO.setAvgMonthCt(rs.getInt(7));
		tpaEscrowParameterVO.setFundingTypeFactorCt(rs.getDouble(8));
		tpaEscrowParameterVO.setWorkingDaysCt(rs.getInt(9));
		tpaEscrowParameterVO.setAveMoWorkDyCt(rs.getInt(10));
       tpaEscrowParameterVO.setBudgetedAm(rs.getDouble(11));
       tpaEscrowParameterVO.setSystemSourceCd(rs.getString(12));
       tpaEscrowParameterVO.setActiveSystemIn(rs.getString(13));
       tpaEscrowParameterVO.setTxnEntryTs(rs.getTimestamp(14));
       tpaEscrowParameterVO.setTxnXpiryDt(rs.getDate(15));
       tpaEscrowParameterVO.setExpirationReasonCd(rs.getString(16));
       tpaEscrowParameterVO.setAuditTrailId(rs.getInt(17));
       // The PK is attached after all fields are set. It is the same instance on every call.
       tpaEscrowParameterVO.setTpaEscrowParameterPK(tpaEscrowParameterPK);
	}

	public void update(TpaEscrowParameterVO tpaEscrowParameterVO) throws SQLException {
		// columnNo is pre-incremented before each bind and ends at 17, matching the placeholders
		// of updateSQL.
		int columnNo = 0;

		if (!updateStmtPrep) {
		    updateStmtPrep = true;
			updateStmt = theConnection.prepareStatement(updateSQL);
		}

		++columnNo;
		updateStmt.setDate(columnNo, tpaEscrowParameterVO.getFinclValtnEffDt());
		
		++columnNo;
		updateStmt.setDate(columnNo, tpaEscrowParameterVO.getFinclValtnExpDt());
		
		++columnNo;
		updateStmt.setString(columnNo, tpaEscrowParameterVO.getFundingTypeCd());
		
		++columnNo;
		updateStmt.setInt(columnNo, tpaEscrowParameterVO.getAvgMonthCt());
		
		++columnNo;
		updateStmt.setDouble(columnNo, tpaEscrowParameterVO.getFundingTypeFactorCt());
		
		++columnNo;
		updateStmt.setInt(columnNo, tpaEscrowParameterVO.getWorkingDaysCt());
		
		++columnNo;
		updateStmt.setInt(columnNo, tpaEscrowParameterVO.getAveMoWorkDyCt());

        ++columnNo;
        updateStmt.setDouble(columnNo, tpaEscrowParameterVO.getBudgetedAm());
        
        ++columnNo;
        updateStmt.setString(columnNo, tpaEscrowParameterVO.getSystemSourceCd());
        
        ++columnNo;
        updateStmt.setString(columnNo, tpaEscrowParameterVO.getActiveSystemIn());
        
        ++columnNo;
        updateStmt.setTimestamp(columnNo, tpaEscrowParameterVO.getTxnEntryTs());
        
        ++columnNo;
        updateStmt.setDate(columnNo, tpaEscrowParameterVO.getTxnXpiryDt());
        
        ++columnNo;
        updateStmt.setString(columnNo, tpaEscrowParameterVO.getExpirationReasonCd());
        
        ++columnNo;
        updateStmt.setInt(columnNo, tpaEscrowParameterVO.getAuditTrailId());
		
		// add pk parameters
		++columnNo;
		// The key is bound in positions 15 to 17 to match the WHERE clause at the end of
		// updateSQL.
		updateStmt.setShort(columnNo, tpaEscrowParameterVO.getTpaEscrowParameterPK().getTpaId());
		
        ++columnNo;
        updateStmt.setString(columnNo, tpaEscrowParameterVO.getTpaEscrowParameterPK().getReimbrsmntCategoryCd());
        
        ++columnNo;
        updateStmt.setInt(columnNo, tpaEscrowParameterVO.getTpaEscrowParameterPK().getParamSqn());

		// The affected row count is not returned, so the caller cannot tell from this method
		// whether any row had the given key.
		updateStmt.executeUpdate();

	}

	/**
	 * Every prepared statement, with any result set it still holds, is closed here and its
	 * prepared flag cleared, so it is prepared again on next use.
	 */
	public void closeAllStatements() throws SQLException {
		// The finders that leave their result in the inherited rs lose that result here, so a
		// caller must finish reading it before this runs.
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

		if (selectStmt1Prep) {
			selectStmt1Prep = false;
			select1Stmt.close();
		}

		if (selectStmt2Prep) {
			selectStmt2Prep = false;
			select2Stmt.close();
		}

		if (selectStmt3Prep) {
			selectStmt3Prep = false;
			select3Stmt.close();
		}

		if (selectStmt4Prep) {
			selectStmt4Prep = false;
			select4Stmt.close();
		}

		if (selectStmt5Prep) {
			selectStmt5Prep = false;
			select5Stmt.close();
		}

		if (selectStmt6Prep) {
			selectStmt6Prep = false;
			select6Stmt.close();
		}

		if (tpaStmtPrep) {
			tpaStmtPrep = false;
			tpaStmt.close();
		}

		if (allStmtPrep) {
			allStmtPrep = false;
			allStmt.close();
		}

		if (getByTPAIdStmtPrep) {
			getByTPAIdStmtPrep = false;
			getByTPAIdStmt.close();
		}

		if (allStmtByTpaPrep) {
			allStmtByTpaPrep = false;
			allStmtByTpa.close();
		}

		if (finclValtnEffDtStmtPrep) {
			finclValtnEffDtStmtPrep = false;
			finclValtnEffDtStmt.close();
		}

	}

	public void create(TpaEscrowParameterVO tpaEscrowParameterVO) throws SQLException {
		// The key goes in positions 1 to 3 and the rest follow colNames order, giving 17 binds.
		int columnNo = 0;

		if (!createStmtPrep) {
			createStmtPrep = true;
			createStmt = theConnection.prepareStatement(createSQL);
		}

        ++columnNo;
        createStmt.setShort(columnNo, tpaEscrowParameterVO.getTpaEscrowParameterPK().getTpaId());
        
        ++columnNo;
        createStmt.setString(columnNo, tpaEscrowParameterVO.getTpaEscrowParameterPK().getReimbrsmntCategoryCd());
        
        ++columnNo;
        createStmt.setInt(columnNo, tpaEscrowParameterVO.getTpaEscrowParameterPK().getParamSqn());
        
        ++columnNo;
        createStmt.setDate(columnNo, tpaEscrowParameterVO.getFinclValtnEffDt());
        
        ++columnNo;
        createStmt.setDate(columnNo, tpaEscrowParameterVO.getFinclValtnExpDt());
        
        ++columnNo;
        createStmt.setString(columnNo, tpaEscrowParameterVO.getFundingTypeCd());
        
        ++columnNo;
        createStmt.setInt(columnNo, tpaEscrowParameterVO.getAvgMonthCt());
        
        ++columnNo;
        createStmt.setDouble(columnNo, tpaEscrowParameterVO.getFundingTypeFactorCt());
        
        ++columnNo;
        createStmt.setInt(columnNo, tpaEscrowParameterVO.getWorkingDaysCt());
        
        ++columnNo;
        createStmt.setInt(columnNo, tpaEscrowParameterVO.getAveMoWorkDyCt());

        ++columnNo;
        createStmt.setDouble(columnNo, tpaEscrowParameterVO.getBudgetedAm());
        
        ++columnNo;
        createStmt.setString(columnNo, tpaEscrowParameterVO.getSystemSourceCd());
        
        ++columnNo;
        createStmt.setString(columnNo, tpaEscrowParameterVO.getActiveSystemIn());
        
        ++columnNo;
        createStmt.setTimestamp(columnNo, tpaEscrowParameterVO.getTxnEntryTs());
        
        ++columnNo;
        createStmt.setDate(columnNo, tpaEscrowParameterVO.getTxnXpiryDt());
        
        ++columnNo;
        createStmt.setString(columnNo, tpaEscrowParameterVO.getExpirationReasonCd());
        
        ++columnNo;
        createStmt.setInt(columnNo, tpaEscrowParameterVO.getAuditTrailId());

		createStmt.executeUpdate();
	}


	/**
	 * Select the Active record rows given TpaId and ReimbrcodeCd.
	 * The result is left in the inherited rs for the caller to read.
	 * 
	 * @param tpaId
	 * @param reimbrsmntCategoryCd
	 * @exception SQLException
	 */
	public void findActiveRows(short tpaId, String reimbrsmntCategoryCd) throws SQLException {
		// The statement is prepared once and reused. Running it again closes the result it
		// returned earlier, so a caller still reading rs from a previous call loses it.
		if (!selectStmt1Prep) {
			selectStmt1Prep = true;
			select1Stmt = theConnection.prepareStatement(select1SQL);
		}
		int columnNo = 0;

		select1Stmt.setShort(++columnNo, tpaId);
		select1Stmt.setString(++columnNo, reimbrsmntCategoryCd);

		// The columns follow colNames, so the caller can pass each row to retrieve.
		rs = select1Stmt.executeQuery();
	}

	/**
	 * Obtain the active record for a given effective date
	 * 
	 * @param tpaId
	 * @param reimbrsmntCategoryCd
	 * @param finclValtnEffDt
	 * @exception SQLException
	 */
	public boolean findActiveRowByFinclValtnEffDt(short tpaId, String reimbrsmntCategoryCd, Date finclValtnEffDt) throws SQLException {
		// This local rs shadows the inherited one, so the result a caller left in the inherited
		// field is untouched.
		ResultSet rs;

		if (!selectStmt2Prep) {
			selectStmt2Prep = true;
			select2Stmt = theConnection.prepareStatement(select2SQL);
		}
		int columnNo = 0;

		select2Stmt.setShort(++columnNo, tpaId);
		select2Stmt.setString(++columnNo, reimbrsmntCategoryCd);
		select2Stmt.setDate(++columnNo, finclValtnEffDt);

		rs = select2Stmt.executeQuery();
		int i =0;
		// Every matching row goes through retrieve, so with several rows the VO ends up holding
		// the last one read. The counter only records whether any row came back.
		while(rs.next()){
			retrieve(rs);
			i++;
		}
		
		rs.close();
		
		if(i==0) return false;
		else
			return true;
		}


	/**
	 * Obtain record highest ParamSqn for its TpaId and its REIMBRSMNT_CATEGORY_CD
	 * 
	 * @param tpaId
	 * @param reimbrsmntCategoryCd
	 * @exception SQLException
	 */

	public int getMaxParamSqn(short tpaId, String reimbrsmntCategoryCd) throws SQLException {
		// Local result, separate from the inherited rs.
		ResultSet rs1;

		if (!selectStmt3Prep) {
			selectStmt3Prep = true;
			select3Stmt = theConnection.prepareStatement(select3SQL);
		}

	    int columnNo = 0;

	    select3Stmt.setShort  (++columnNo, tpaId);
		select3Stmt.setString(++columnNo, reimbrsmntCategoryCd);

		rs1 = select3Stmt.executeQuery();
		int temp=0;
		
		// The loop reads the one MAX row. For stored sequences 1, 2 and 5 it returns 5. With no
		// rows MAX is NULL and getInt gives 0, so 0 means none found.
		while(rs1.next()){
			temp = rs1.getInt(1);
		}
		return temp;
	}

	/**
	 * Returns "" when no row covers the date. When several rows do, for example of different
	 * categories, the last one read wins.
	 */
	public String getFundingType(short tpaId, Date finclValtnEffDt) throws SQLException {
		ResultSet rs1;

		if (!selectStmt5Prep) {
			selectStmt5Prep = true;
			select5Stmt = theConnection.prepareStatement(select5SQL);
		}

	    int columnNo = 0;

	    select5Stmt.setShort  (++columnNo, tpaId);
		// The same date fills both the lower and the upper bound of select5SQL.
		select5Stmt.setDate(++columnNo, finclValtnEffDt);
		select5Stmt.setDate(++columnNo, finclValtnEffDt);

		rs1 = select5Stmt.executeQuery();
		String temp="";
		
		while(rs1.next()){
			temp = rs1.getString(1);
		}
		return temp;
	}

	/**
	 * Obtain unexpired records whose effective date is before a given date.
	 * The result is left in the inherited rs for the caller to read.
	 * 
	 * @param tpaId
	 * @param reimbrsmntCategoryCd
	 * @param finclValtnEffDt
	 * @exception SQLException
	 */
	public void findActivePreviousFinclValtnEffDt(short tpaId, String reimbrsmntCategoryCd, Date finclValtnEffDt) throws SQLException {
		if (!selectStmt4Prep) {
			selectStmt4Prep = true;
			select4Stmt = theConnection.prepareStatement(select4SQL);
		}
		int columnNo = 0;

		select4Stmt.setShort(++columnNo, tpaId);
		select4Stmt.setString(++columnNo, reimbrsmntCategoryCd);
		select4Stmt.setDate(++columnNo, finclValtnEffDt);

		// The columns follow colNames, so the caller can feed each row to retrieve.
		rs = select4Stmt.executeQuery();

	}
	/**
	 * Finds by Primary Key.  (Basic)
	 * 
	 * @param par_tpaEscrowParameterPK
	 *      		primary key of the escrow parameter
	 * @exception SQLException
	 */

	public boolean findByPrimaryKey(TpaEscrowParameterPK par_tpaEscrowParameterPK) throws SQLException {
		ResultSet rs;
        boolean hasRow = false;

		if (!pkStmtPrep) {
			pkStmtPrep = true;
			// Note, selectSQL is needed, so create String first and create the preparedStatement
			pkStmt = this.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}

		int columnNo = 0;
		
		++columnNo;
		pkStmt.setShort(columnNo, par_tpaEscrowParameterPK.getTpaId());
		
		++columnNo;
		pkStmt.setString(columnNo, par_tpaEscrowParameterPK.getReimbrsmntCategoryCd());
		
		++columnNo;
		pkStmt.setInt(columnNo, par_tpaEscrowParameterPK.getParamSqn());

		rs = pkStmt.executeQuery();

		// With no match the VO keeps whatever an earlier retrieve put there, so check the returned
		// flag before reading it.
		while (rs.next()) {// select forces 1 or 0 rows
		    hasRow = true;
            retrieve(rs);
        }
        return hasRow;
	}

	// The result is left in the inherited rs for the caller to read
	public void findActiveRowsByTpa(short tpaId) throws SQLException {
		if (!tpaStmtPrep) {
		    tpaStmtPrep = true;
			// Rows follow the tpaSQL layout, so the caller reads them by those columns and not
			// through retrieve.
			tpaStmt = theConnection.prepareStatement(tpaSQL);
		}

		int columnNo = 0;

		tpaStmt.setShort(++columnNo, tpaId);

		rs = tpaStmt.executeQuery();
	}


    // The result is left in the inherited rs for the caller to read
    public void findAllRows(short tpaId, String reimburceCd) throws SQLException {
        if (!allStmtPrep) {
            allStmtPrep = true;
            // Result rows carry description and user id columns in the allSQL layout, which does
            // not fit retrieve.
            allStmt = theConnection.prepareStatement(allSQL);
        }

        int columnNo = 0;

        allStmt.setShort(++columnNo, tpaId);
        allStmt.setString(++columnNo, reimburceCd);

        rs = allStmt.executeQuery();
    }


    // The result is left in the inherited rs for the caller to read
    public void getByTPAId(short tpaId, Date valDt, String reimburceCd) throws SQLException {
        if (!getByTPAIdStmtPrep) {
            getByTPAIdStmtPrep = true;
            // Binding order matches getByTPAIdSQL: TPA, valuation date, then category. The rows
            // use colNames, so retrieve can read them.
            getByTPAIdStmt = theConnection.prepareStatement(getByTPAIdSQL);
        }
        
        int columnNo = 0;
        
        getByTPAIdStmt.setShort(++columnNo, tpaId);
        getByTPAIdStmt.setDate(++columnNo, valDt);
        getByTPAIdStmt.setString(++columnNo, reimburceCd);
        
        rs = getByTPAIdStmt.executeQuery();
    }

    
    
    // The result is left in the inherited rs for the caller to read
    public void findAllRowsByTpa(short tpaId) throws SQLException {
        if (!allStmtByTpaPrep) {
            allStmtByTpaPrep = true;
            // Same row layout as findAllRows, sorted by category and then newest entry first.
            allStmtByTpa = theConnection.prepareStatement(allByTpaSQL);
        }

        int columnNo = 0;

        allStmtByTpa.setShort(++columnNo, tpaId);

        rs = allStmtByTpa.executeQuery();
    }



    /**
     * Returns the first row's effective date, or null when no active row exists for the TPA and
     * category.
     */
    public Date getFinclValtnEffDt(short tpaId, String reimburceCd) 
    throws SQLException {
        ResultSet rs;
        Date finclValtnEffDt=null;
        
        if (!finclValtnEffDtStmtPrep) {
            finclValtnEffDtStmtPrep = true;
            finclValtnEffDtStmt = theConnection.prepareStatement(finclValtnEffDtSQL);
        }
        
        int columnNo = 0;
        
        finclValtnEffDtStmt.setShort(++columnNo, tpaId);
        finclValtnEffDtStmt.setString(++columnNo, reimburceCd);
        
        rs = finclValtnEffDtStmt.executeQuery();
        
        // Only the first row is read, and which row that is depends on the database because the
        // query has no ORDER BY.
        if(rs.next()){
            finclValtnEffDt = rs.getDate(1);
        }
        
        return finclValtnEffDt;
    }
    
    /**
     * Select only the Active record rows given TpaId 
     * 
     * @param tpaId
     *      
     * @exception SQLException
     */
    public boolean findActiveParameterRows(short tpaId) throws SQLException {
    	ResultSet rs;
        boolean hasRow = false;
        
        
        if (!selectStmt6Prep) {
        	selectStmt6Prep = true;
            select6Stmt = theConnection.prepareStatement(select6SQL);
        }
        int columnNo = 0;

        select6Stmt.setShort(++columnNo, tpaId);
        System.out.println("tpaId"+tpaId);

        rs = select6Stmt.executeQuery();
        
        // Rows arrive oldest effective date first, so after the loop the VO holds the active row
        // with the latest effective date, and the method returns true if there was at least one.
        while (rs.next()) {
        	hasRow = true;
            retrieve(rs);
        }
        return hasRow;
        
        
    }

}
