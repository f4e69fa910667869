/*
 * Reads and writes rows of the TCOV_VRFCTNER_STAT table over one JDBC connection passed to the
 * constructor. Each row is keyed by a five-part claim key plus error source code, valuation
 * effective date and entry timestamp. Every query or write prepares its own PreparedStatement on
 * first use through the inherited createPreparedStatement and records that with a boolean flag, so
 * later calls only rebind parameters. Some finders copy the matched row into the bean's claim key,
 * primary key and value object through retrieve; others only run a query and store the result in
 * rs for the caller to walk. create and update(VO) keep counts that the getters at the end return.
 */
package tpair2.cmpcls.grp23;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.exception.MultipleActiveRowFoundException;
import tpair1.common.structures.ClaimKey;

import tpair2.entityvo.grp23.CovVrfctnerStatPK;
import tpair2.entityvo.grp23.CovVrfctnerStatVO;

/**
 * One bean holds its prepared statements and the last row read. A finder that calls retrieve
 * overwrites the key and value fields filled by the previous call.
 */
public class CovVrfctnerStatBean extends Super2Bean{
	/**
	 * Value object returned by getCovVrfctnerStatVO; the constructor attaches the primary key to
	 * it.
	 */
	private CovVrfctnerStatVO covVrfctnerStatVO = new CovVrfctnerStatVO();

    private Connection theConnection;

    /**
     * Column list shared by the INSERT and every SELECT. retrieve reads columns by position 1 to
     * 13 in exactly this order, so adding or moving a column means changing retrieve and create
     * with it.
     */
    private String colNames = "TPA_ID, CLIENT_CD, BRANCH_NO, CASE_NO, CASE_SYMBOL_NO, ERROR_SOURCE_CD, VALUATION_EFCTV_DT," +
            "TXN_ENTRY_TS,ERROR_STATUS_CD, STATUS_EFF_DT, STATUS_EXP_DT," +
            "TXN_XPIRY_DT,AUDIT_TRAIL_ID";

	/**
	 * Each xxxStmtPrep flag records whether the matching statement has been prepared. It is set
	 * true together with the assignment, so the statement is built once per bean until
	 * closeAllStatements clears it.
	 */
	private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    /**
     * Thirteen placeholders, one per entry in colNames, bound by create in the same order.
     */
    private String createSQL =
        "INSERT INTO TCOV_VRFCTNER_STAT(" + colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?)";


    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    /**
     * Claim key filter reused by most statements. Every caller binds TPA_ID and CASE_SYMBOL_NO as
     * short and the other three as strings, as parameters 1 to 5.
     */
    private String claimKeyCond = " WHERE TPA_ID = ? AND CLIENT_CD = ? AND BRANCH_NO = ? AND CASE_NO = ? AND CASE_SYMBOL_NO = ? ";

    //declare all the primary Key Value Objects
    private CovVrfctnerStatPK covVrfctnerStatPK = new CovVrfctnerStatPK();

	private String selectSQL = "SELECT "	+ colNames + " FROM TCOV_VRFCTNER_STAT";

	/**
	 * The full primary key: the claim key plus error source code, valuation date and entry
	 * timestamp, eight parameters in that order.
	 */
	private String pkCond =  claimKeyCond  + " AND ERROR_SOURCE_CD = ?  AND VALUATION_EFCTV_DT = ? AND TXN_ENTRY_TS = ?";
    /**
     * The five SET parameters come first, so update(VO) binds the key values as parameters 6 to
     * 13.
     */
    private String updateSQL = "UPDATE TCOV_VRFCTNER_STAT SET ERROR_STATUS_CD = ? ,STATUS_EFF_DT = ?, STATUS_EXP_DT = ?," +
    		"TXN_XPIRY_DT =?, AUDIT_TRAIL_ID = ? "  + pkCond;

    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;

    private String effDtCond = claimKeyCond + " AND VALUATION_EFCTV_DT = ? ";
	/**
	 * Matches on claim key, valuation date and error source but not on TXN_ENTRY_TS, so one delete
	 * can remove several entries made at different times.
	 */
	private String deleteSQL = "DELETE FROM TCOV_VRFCTNER_STAT " + effDtCond + " AND ERROR_SOURCE_CD = ? ";



    private PreparedStatement select10Stmt;
    private boolean select10StmtPrep = false;
    private String orderClause = " ORDER BY TXN_ENTRY_TS DESC";
    /**
     * The descending TXN_ENTRY_TS order returns the newest entry first.
     */
    private String select10SQL = selectSQL + claimKeyCond +" AND ERROR_SOURCE_CD = ? "  + orderClause;

    //Getter method for the value object
    public CovVrfctnerStatVO getCovVrfctnerStatVO() throws Exception{
        return covVrfctnerStatVO;
    }

    public CovVrfctnerStatBean(Connection theConn) throws SQLException {
        // The connection is only stored here. Statements are prepared on it later, so it has to
        // stay open while the bean is in use.
        theConnection = theConn;
        //set the ClaimKey in the PK
		this.covVrfctnerStatPK.setClaimKey(this.claimKey);
		// Links the bean's claimKey into its primary key, and that key into the value object,
		// before any finder runs. retrieve later writes into these same claimKey and
		// covVrfctnerStatPK fields.
		this.covVrfctnerStatVO.setCovVrfctnerStatPK(this.covVrfctnerStatPK);
    }

    //Method to retrieve the values from Resultset for each row and set it VO from BEan.
    @Override
    public void retrieve(ResultSet rs) throws SQLException {
        //first set the Primary Key values
		int columnNo = 0;
		// Columns are read by position following colNames: 1 to 5 claim key, 6 to 8 the rest of
		// the primary key, 9 to 13 status and audit fields. columnNo is pre-incremented, so the
		// first read is column 1.
		this.claimKey.setTpaId(rs.getShort(++columnNo));
		this.claimKey.setClientCd(rs.getString(++columnNo));
		this.claimKey.setBranchNo(rs.getString(++columnNo));
		this.claimKey.setCaseNo(rs.getString(++columnNo));
		this.claimKey.setCaseSymbolNo(rs.getShort(++columnNo));

		this.covVrfctnerStatPK.setErrorSourceCd(rs.getString(++columnNo));
		this.covVrfctnerStatPK.setValuationEfctvDt(rs.getDate(++columnNo));
		this.covVrfctnerStatPK.setTxnEntryTs(rs.getTimestamp(++columnNo));
		//now set the other fields from VO
		this.covVrfctnerStatVO.setErrorStatusCd(rs.getString(++columnNo));
		this.covVrfctnerStatVO.setStatusEffDt(rs.getDate(++columnNo));

		this.covVrfctnerStatVO.setStatusExpDt(rs.getDate(++columnNo));
		this.covVrfctnerStatVO.setTxnExpiryDt(rs.getDate(++columnNo));
		// JDBC getInt returns 0 for a SQL NULL audit trail id, and getShort does the same for the
		// short key columns.
		this.covVrfctnerStatVO.setAuditTrailId(rs.getInt(++columnNo));

    }

    /**
     * Closes the create, update, delete and primary key statements if they were prepared. Each
     * flag is cleared first, so the next call to the matching method prepares a new statement.
     */
    public void closeAllStatements() throws SQLException{
		if (this.createStmtPrep){
			this.createStmtPrep = false;
			this.createStmt.close();
		}
        if (this.updateStmtPrep) {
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
    }

    @Override
    public void update() throws SQLException{
        // The no-argument form has no row data to write; callers have to pass a CovVrfctnerStatVO.
        throw new SQLException("No implementation : please use method with VO parameter");
    }


	/**
	 * Binds all thirteen columns from the passed value object, not from the bean's own fields, and
	 * inserts one row.
	 */
	public void create(CovVrfctnerStatVO covVrfctnerStatVO) throws SQLException{
		if (!this.createStmtPrep){
			this.createStmtPrep = true;
			this.createStmt = super.createPreparedStatement(this.theConnection, this.createSQL);
		}
		int columnNo = 0;
        createStmt.setShort(++columnNo, covVrfctnerStatVO.getCovVrfctnerStatPK().getClaimKey().getTpaId());
        createStmt.setString(++columnNo, covVrfctnerStatVO.getCovVrfctnerStatPK().getClaimKey().getClientCd());
        createStmt.setString(++columnNo, covVrfctnerStatVO.getCovVrfctnerStatPK().getClaimKey().getBranchNo());
        createStmt.setString(++columnNo, covVrfctnerStatVO.getCovVrfctnerStatPK().getClaimKey().getCaseNo());
        createStmt.setShort(++columnNo, covVrfctnerStatVO.getCovVrfctnerStatPK().getClaimKey().getCaseSymbolNo());

        createStmt.setString(++columnNo, covVrfctnerStatVO.getCovVrfctnerStatPK().getErrorSourceCd());
        createStmt.setDate(++columnNo, covVrfctnerStatVO.getCovVrfctnerStatPK().getValuationEfctvDt());
        // TXN_ENTRY_TS is set to the current time, so any timestamp in the passed primary key is
        // ignored. To update this row later through update(VO), the caller needs the stored
        // timestamp, for example read back through find.
        createStmt.setTimestamp(++columnNo, UtilityFunctions.getCurrentTimeStamp());

        createStmt.setString(++columnNo, covVrfctnerStatVO.getErrorStatusCd());
        createStmt.setDate(++columnNo, covVrfctnerStatVO.getStatusEffDt());
        createStmt.setDate(++columnNo, covVrfctnerStatVO.getStatusExpDt());
        createStmt.setDate(++columnNo, covVrfctnerStatVO.getTxnExpiryDt());
        createStmt.setInt(++columnNo, covVrfctnerStatVO.getAuditTrailId());
        createStmt.executeUpdate();
        // The count goes up only after executeUpdate returns; a failing insert throws before it
        // changes.
        statInsertCnt++;
	}

    private PreparedStatement pkStmt;
    private boolean pkStmtPrep = false;
	/**
	 * Runs select2SQL, which filters on all eight key columns, so at most one row is expected.
	 * Each row returned is passed to retrieve, so if several came back the last would remain.
	 */
	public boolean findByPrimaryKey(CovVrfctnerStatPK covVrfctnerStatPK) throws SQLException{
		boolean hasRow = false;

		if (!this.pkStmtPrep){
			this.pkStmtPrep = true;
			// select2SQL is declared further down, but it is an instance field initialized before
			// the constructor body, so it is set by the time this runs.
			this.pkStmt = super.createPreparedStatement(theConnection, select2SQL);
		}
		int columnNo = 0;
    	pkStmt.setShort(++columnNo, covVrfctnerStatPK.getClaimKey().getTpaId());
        pkStmt.setString(++columnNo, covVrfctnerStatPK.getClaimKey().getClientCd());
        pkStmt.setString(++columnNo, covVrfctnerStatPK.getClaimKey().getBranchNo());
        pkStmt.setString(++columnNo, covVrfctnerStatPK.getClaimKey().getCaseNo());
        pkStmt.setShort(++columnNo, covVrfctnerStatPK.getClaimKey().getCaseSymbolNo());

        pkStmt.setString(++columnNo, covVrfctnerStatPK.getErrorSourceCd());
        pkStmt.setDate(++columnNo, covVrfctnerStatPK.getValuationEfctvDt());
        pkStmt.setTimestamp(++columnNo, covVrfctnerStatPK.getTxnEntryTs());
        ResultSet rs = this.pkStmt.executeQuery();
    	while (rs.next()){
    		hasRow = true;
    		retrieve(rs);
    	}
		// When it returns false, retrieve was not called, so the bean's key and value fields keep
		// what they held before.
		return hasRow;
	}

	//update method with VO parameters
	    public boolean update(CovVrfctnerStatVO covVrfctnerStatVO) throws Exception{
        // The target row is chosen by the key inside the passed value object, not by the last row
        // retrieved into the bean.
        if (!updateStmtPrep){
            updateStmtPrep = true;
			updateStmt = super.createPreparedStatement(theConnection, updateSQL);
        }
		int columnNo = 0;
		updateStmt.setString(++columnNo, covVrfctnerStatVO.getErrorStatusCd());
		updateStmt.setDate(++columnNo, covVrfctnerStatVO.getStatusEffDt());
		updateStmt.setDate(++columnNo, covVrfctnerStatVO.getStatusExpDt());
		updateStmt.setDate(++columnNo, covVrfctnerStatVO.getTxnExpiryDt());
		updateStmt.setInt(++columnNo, covVrfctnerStatVO.getAuditTrailId());

        updateStmt.setShort(++columnNo, covVrfctnerStatVO.getCovVrfctnerStatPK().getClaimKey().getTpaId());
        updateStmt.setString(++columnNo, covVrfctnerStatVO.getCovVrfctnerStatPK().getClaimKey().getClientCd());
        updateStmt.setString(++columnNo, covVrfctnerStatVO.getCovVrfctnerStatPK().getClaimKey().getBranchNo());
        updateStmt.setString(++columnNo, covVrfctnerStatVO.getCovVrfctnerStatPK().getClaimKey().getCaseNo());
        updateStmt.setShort(++columnNo, covVrfctnerStatVO.getCovVrfctnerStatPK().getClaimKey().getCaseSymbolNo());

        updateStmt.setString(++columnNo, covVrfctnerStatVO.getCovVrfctnerStatPK().getErrorSourceCd());
        updateStmt.setDate(++columnNo, covVrfctnerStatVO.getCovVrfctnerStatPK().getValuationEfctvDt());
        updateStmt.setTimestamp(++columnNo, covVrfctnerStatVO.getCovVrfctnerStatPK().getTxnEntryTs());
        // Zero affected rows means no row had that exact eight-part key, including the entry
        // timestamp. The update count then stays unchanged.
        if (updateStmt.executeUpdate()==0) return false;
        statUpdateCnt++;
        return true;
    }

	/**
	 * The default expiry constant is pasted into the SQL text as a quoted literal, not bound as a
	 * parameter, so it is fixed when the bean is built.
	 */
	private String xpiryDtCond = effDtCond + " AND STATUS_EXP_DT= '" + TpairConstants.DEFAULT_EXP_DATE + "'";
	private String select2SQL = selectSQL + pkCond;
	private PreparedStatement select2Stmt;
	private boolean select2StmtPrep = false;

	/**
	 * Claim key filter limited to rows whose STATUS_EXP_DT equals the default expiry constant;
	 * select3SQL and select7SQL build on it.
	 */
	private String statusXpiryDtCond = claimKeyCond + " AND STATUS_EXP_DT= '" +
			TpairConstants.DEFAULT_EXP_DATE + "'";
	/**
	 * Receives the claim key columns in retrieve. Field initializers run before the constructor
	 * body, so it exists when the constructor hands it to covVrfctnerStatPK.
	 */
	private ClaimKey claimKey = new ClaimKey();
	private String effDtCond2 = claimKeyCond + " ORDER BY VALUATION_EFCTV_DT ";
	private String select1SQL = selectSQL + effDtCond;
	private String select3SQL = selectSQL + statusXpiryDtCond;
	private PreparedStatement select3Stmt;
	private boolean select3StmtPrep = false;
	/**
	 * Claim key, valuation date and the default STATUS_EXP_DT, with six parameters, used by
	 * findCurrentRow(ClaimKey, Date).
	 */
	private String select4SQL = selectSQL + xpiryDtCond;
	private PreparedStatement select4Stmt;
	private boolean select4StmtPrep = false;
    private PreparedStatement select1Stmt;
    private boolean select1StmtPrep = false;



    //retrieve the row based on the effective date given as Valuation_efctv date
    public void findByValuationEffDt(ClaimKey claimKey, Date valuationDt) throws SQLException {
        // Filters on claim key and valuation date only, across every status and expiry value, and
        // does not call retrieve; the rows stay in rs for the caller.
        if (!select1StmtPrep){
            select1StmtPrep = true;
            select1Stmt = super.createPreparedStatement(theConnection, select1SQL);
        }

        int columnNo = 0;
        select1Stmt.setShort(++columnNo,  claimKey.getTpaId());
        select1Stmt.setString(++columnNo,  claimKey.getClientCd());
        select1Stmt.setString(++columnNo,  claimKey.getBranchNo());
        select1Stmt.setString(++columnNo,  claimKey.getCaseNo());
        select1Stmt.setShort(++columnNo,  claimKey.getCaseSymbolNo());

        select1Stmt.setDate(++columnNo, valuationDt);

        rs = select1Stmt.executeQuery();

    }


    //return the Active row for the valuation effective date given
    public boolean findCurrentRow(ClaimKey claimKey, Date  valuationDate) throws Exception{
        // Counts rows for the claim and date whose STATUS_EXP_DT is the default expiry constant,
        // copying each into the bean through retrieve.
        int rowCount = 0;
        // select4Stmt is prepared only once, with select4SQL; later calls reuse that statement.
        if (!select4StmtPrep){
            select4StmtPrep = true;
            select4Stmt = super.createPreparedStatement(theConnection, select4SQL);
        }
        int columnNo = 0;
        select4Stmt.setShort(++columnNo,  claimKey.getTpaId());
        select4Stmt.setString(++columnNo,  claimKey.getClientCd());
        select4Stmt.setString(++columnNo,  claimKey.getBranchNo());
        select4Stmt.setString(++columnNo,  claimKey.getCaseNo());
        select4Stmt.setShort(++columnNo,  claimKey.getCaseSymbolNo());
        select4Stmt.setDate(++columnNo, valuationDate);

        rs = select4Stmt.executeQuery();
        // The loop stops once two rows are read. For example, with three matches it reads two,
        // rowCount becomes 2 and the exception below fires; with one match rowCount is 1, and the
        // method returns true with that row loaded.
        while (rs.next() && rowCount <=1) {
            retrieve(rs);
            rowCount++;
        }
        // With two or more rows at the default expiry, the caller gets a
        // MultipleActiveRowFoundException naming the claim key and date instead of an arbitrary
        // row.
        if (rowCount > 1){
            throw new MultipleActiveRowFoundException("Multiple rows found for Valuation Date : " + valuationDate + ", for Status expiry date" +
            		TpairConstants.DEFAULT_EXP_DATE + " for claim : " + claimKey.getTpaId() + ", " +
            				claimKey.getClientCd() + ", " + claimKey.getBranchNo() + ", " + claimKey.getCaseNo() + ", " + claimKey.getCaseSymbolNo());
        }
        if (rowCount == 0) return false;

        return true;
    }


    /**
     * Requires STATUS_EXP_DT and TXN_XPIRY_DT both to equal the default expiry constant, in
     * addition to the claim key and error source code.
     */
    private String select5SQL = selectSQL + claimKeyCond +" AND ERROR_SOURCE_CD = ? AND STATUS_EXP_DT= '" +
            TpairConstants.DEFAULT_EXP_DATE + "'" + " AND  TXN_XPIRY_DT = '" +
            TpairConstants.DEFAULT_EXP_DATE + "' ";

    private PreparedStatement select5Stmt;
    private boolean select5StmtPrep = false;
    //Retrieve the Active row given a error source code
    public boolean findCurrentRow(ClaimKey claimKey, String errorSourceCd) throws Exception{
        // Same two-row cap as the date form: zero rows returns false, one row is loaded through
        // retrieve and returns true, and two or more throw.
        int rowCount = 0;
        if (!select5StmtPrep){
            select5StmtPrep = true;
            select5Stmt = super.createPreparedStatement(theConnection, select5SQL);
        }
        int columnNo = 0;
        select5Stmt.setShort(++columnNo,  claimKey.getTpaId());
        select5Stmt.setString(++columnNo,  claimKey.getClientCd());
        select5Stmt.setString(++columnNo,  claimKey.getBranchNo());
        select5Stmt.setString(++columnNo,  claimKey.getCaseNo());
        select5Stmt.setShort(++columnNo,  claimKey.getCaseSymbolNo());
        select5Stmt.setString(++columnNo, errorSourceCd);

        rs = select5Stmt.executeQuery();
        while (rs.next() && rowCount <=1) {
            retrieve(rs);
            rowCount++;
        }
        if (rowCount > 1){
            throw new MultipleActiveRowFoundException("Multiple rows found for Error Source Cd : " + errorSourceCd + ", for Status expiry date" +
            		TpairConstants.DEFAULT_EXP_DATE + " for claim : " + claimKey.getTpaId() + ", " +
            				claimKey.getClientCd() + ", " + claimKey.getBranchNo() + ", " + claimKey.getCaseNo() + ", " + claimKey.getCaseSymbolNo());
        }
        if (rowCount == 0) return false;

        return true;
    }



    //Retrieve the suspended claims for ERROR_SOURCE_CD = 'TPAM' AND ERROR_STATUS_CD = 'SUSP'
    private String select6SQL = selectSQL + " where TPA_ID=? AND VALUATION_EFCTV_DT = ? AND ERROR_SOURCE_CD = 'TPAM' AND ERROR_STATUS_CD = 'SUSP'" +
    		" AND STATUS_EXP_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'" + " AND  TXN_XPIRY_DT = '" +
    		TpairConstants.DEFAULT_EXP_DATE + "' ";
    /**
     * select6SQL takes two parameters, TPA_ID and valuation date, with error source and status
     * fixed in the text; findSuspendedClaims(short, Date) prepares it.
     */
    private PreparedStatement select6Stmt;
    private boolean select6StmtPrep = false;
    //Retrieve the suspended claims (based on the status cd and error source cd)
    public void findSuspendedClaims(short tpaId, Date valuationDate, String errorSourceCd, String errorStatusCd) throws SQLException{

        // Prepares select8SQL, whose four parameters are TPA_ID, valuation date, error source code
        // and error status code in that order, matching the binds below. The rows are not
        // retrieved into the bean.
        if (!select8StmtPrep){
            select8StmtPrep = true;
            select8Stmt = super.createPreparedStatement(theConnection, select8SQL);
        }
        int columnNo = 0;
        select8Stmt.setShort(++columnNo,  tpaId);
        select8Stmt.setDate(++columnNo, valuationDate);
        select8Stmt.setString(++columnNo, errorSourceCd);
        select8Stmt.setString(++columnNo, errorStatusCd);
        rs = select8Stmt.executeQuery();

    }


    /*
     *  Retrieve the active entries based on the Error Source Cd.
     */
    private String select7SQL = selectSQL + statusXpiryDtCond + " AND ERROR_SOURCE_CD = ? ";
    private PreparedStatement select7Stmt;
    private boolean select7StmtPrep = false;

    /**
     * Only checks whether a row exists with the default STATUS_EXP_DT for this claim and error
     * source, bound as parameter 6. The row is not passed to retrieve, so the bean's fields are
     * unchanged.
     */
    public boolean findByClaim(ClaimKey claimKey, String errorSourceCd) throws SQLException{
        boolean hasRecord = false;
        if (!select7StmtPrep){
            select7StmtPrep = true;
            select7Stmt = super.createPreparedStatement(theConnection, select7SQL);
        }
        int columnNo = 0;
        select7Stmt.setShort(++columnNo,  claimKey.getTpaId());
        select7Stmt.setString(++columnNo,  claimKey.getClientCd());
        select7Stmt.setString(++columnNo,  claimKey.getBranchNo());
        select7Stmt.setString(++columnNo,  claimKey.getCaseNo());
        select7Stmt.setShort(++columnNo,  claimKey.getCaseSymbolNo());

        select7Stmt.setString(++columnNo, errorSourceCd);

        rs = select7Stmt.executeQuery();
        if (rs.next()){
            hasRecord = true;
        }
        return hasRecord;
    }

    //Select using the error source code and valuation date and error status code
    private String select8SQL = selectSQL + " where TPA_ID=? AND VALUATION_EFCTV_DT = ? AND ERROR_SOURCE_CD = ? AND ERROR_STATUS_CD = ?" +
        " AND STATUS_EXP_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'" + " AND  TXN_XPIRY_DT = '" +
        TpairConstants.DEFAULT_EXP_DATE + "' ";
    /**
     * Unlike select6SQL, the error source and status codes are parameters here, so any pair of
     * codes can be queried.
     */
    private PreparedStatement select8Stmt;
    private boolean select8StmtPrep = false;

    //Retrieve the suspended claims (ERROR_SOURCE_CD 'TPAM', ERROR_STATUS_CD 'SUSP')
    public void findSuspendedClaims(short tpaId, Date valuationDate) throws SQLException{

        // Error source and status are fixed in select6SQL, so only the TPA id and valuation date
        // are bound. The query spans every claim of that TPA, and the rows stay in rs.
        if (!select6StmtPrep){
            select6StmtPrep = true;
            select6Stmt = super.createPreparedStatement(theConnection, select6SQL);
        }
        int columnNo = 0;
        select6Stmt.setShort(++columnNo,  tpaId);
        select6Stmt.setDate(++columnNo, valuationDate);

        rs = select6Stmt.executeQuery();

    }

    /**
     * Existence check on select3SQL: true if any row for the claim has the default STATUS_EXP_DT,
     * whatever its error source. Nothing is retrieved.
     */
    public boolean findByClaim(ClaimKey claimKey) throws SQLException{
        boolean hasRecord = false;
        if (!select3StmtPrep){
            select3StmtPrep = true;
            select3Stmt = super.createPreparedStatement(theConnection, select3SQL);
        }
        int columnNo = 0;
        select3Stmt.setShort(++columnNo,  claimKey.getTpaId());
        select3Stmt.setString(++columnNo,  claimKey.getClientCd());
        select3Stmt.setString(++columnNo,  claimKey.getBranchNo());
        select3Stmt.setString(++columnNo,  claimKey.getCaseNo());
        select3Stmt.setShort(++columnNo,  claimKey.getCaseSymbolNo());

        rs = select3Stmt.executeQuery();
        if (rs.next()){
            hasRecord = true;
        }
        return hasRecord;
    }

    /**
     * Returns true when at least one row was removed. Because the filter leaves out TXN_ENTRY_TS,
     * every entry for that claim, date and error source goes at once. Deletes are not counted.
     */
    public boolean delete(ClaimKey claimKey, Date  valuationDate, String errorSourceCd) throws SQLException{
        if (!deleteStmtPrep){
            deleteStmtPrep = true;
            deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
        }
        int columnNo = 0;
        deleteStmt.setShort(++columnNo,  claimKey.getTpaId());
        deleteStmt.setString(++columnNo,  claimKey.getClientCd());
        deleteStmt.setString(++columnNo,  claimKey.getBranchNo());
        deleteStmt.setString(++columnNo,  claimKey.getCaseNo());
        deleteStmt.setShort(++columnNo,  claimKey.getCaseSymbolNo());
        deleteStmt.setDate(++columnNo, valuationDate);

        deleteStmt.setString(++columnNo, errorSourceCd);
        if (deleteStmt.executeUpdate()==0) return false;
        return true;
    }


    /**
     * Shares select3Stmt and its flag with findByClaim(ClaimKey), so whichever runs first prepares
     * it. Loads the single row for the claim with the default STATUS_EXP_DT; two or more rows
     * throw, and none returns false.
     */
    public boolean findByValuationExpiryDt(ClaimKey claimKey) throws Exception{
        int rowCount = 0;
        if (!select3StmtPrep){
            select3StmtPrep = true;
            select3Stmt = super.createPreparedStatement(theConnection, select3SQL);
        }
        int columnNo = 0;;
        select3Stmt.setShort(++columnNo,  claimKey.getTpaId());
        select3Stmt.setString(++columnNo,  claimKey.getClientCd());
        select3Stmt.setString(++columnNo,  claimKey.getBranchNo());
        select3Stmt.setString(++columnNo,  claimKey.getCaseNo());
        select3Stmt.setShort(++columnNo,  claimKey.getCaseSymbolNo());

        // rs is a local variable in this method, so the rs assigned by the other finders keeps
        // what it held.
        ResultSet rs = select3Stmt.executeQuery();
        while (rs.next() && rowCount <=1) {
            retrieve(rs);
            rowCount++;
        }
        if (rowCount > 1){
            throw new MultipleActiveRowFoundException("Multiple rows found for  for claim : " + claimKey.getTpaId() + ", " +
                    claimKey.getClientCd() + ", " + claimKey.getBranchNo() + ", " + claimKey.getCaseNo() + ", " + claimKey.getCaseSymbolNo());
        }
        if (rowCount == 0) return false;

        return true;
    }


    /**
     * Selects every row for the claim and error source, with any status or expiry, newest
     * TXN_ENTRY_TS first. The caller reads them from rs; nothing is retrieved here.
     */
    public void find(ClaimKey claimKey, String errorSourceCd) throws Exception{

        if (!select10StmtPrep){
            select10StmtPrep = true;
            select10Stmt = super.createPreparedStatement(theConnection, select10SQL);
        }
        int columnNo = 0;
        select10Stmt.setShort(++columnNo,  claimKey.getTpaId());
        select10Stmt.setString(++columnNo,  claimKey.getClientCd());
        select10Stmt.setString(++columnNo,  claimKey.getBranchNo());
        select10Stmt.setString(++columnNo,  claimKey.getCaseNo());
        select10Stmt.setShort(++columnNo,  claimKey.getCaseSymbolNo());
        select10Stmt.setString(++columnNo, errorSourceCd);

        rs = select10Stmt.executeQuery();

    }


    /**
     * Narrows select5SQL by valuation date, bound as parameter 7 after the error source at 6. It
     * follows the same zero, one and two-or-more rules as the other findCurrentRow forms.
     */
    public boolean findCurrentRow(ClaimKey claimKey, String errorSourceCd, Date valuationDate) throws Exception {
        int rowCount = 0;
        if (!select9StmtPrep){
            select9StmtPrep = true;
            select9Stmt = super.createPreparedStatement(theConnection, select9SQL);
        }
        int columnNo = 0;;
        select9Stmt.setShort(++columnNo,  claimKey.getTpaId());
        select9Stmt.setString(++columnNo,  claimKey.getClientCd());
        select9Stmt.setString(++columnNo,  claimKey.getBranchNo());
        select9Stmt.setString(++columnNo,  claimKey.getCaseNo());
        select9Stmt.setShort(++columnNo,  claimKey.getCaseSymbolNo());

        select9Stmt.setString(++columnNo, errorSourceCd);
        select9Stmt.setDate(++columnNo, valuationDate);

        rs = select9Stmt.executeQuery();
        while (rs.next() && rowCount <=1) {
            retrieve(rs);
            rowCount++;
        }
        if (rowCount > 1){
            throw new MultipleActiveRowFoundException("Multiple rows found for Error Source Cd : " + errorSourceCd + ", for Status expiry date" +
                    TpairConstants.DEFAULT_EXP_DATE + " for claim : " + claimKey.getTpaId() + ", " +
                            claimKey.getClientCd() + ", " + claimKey.getBranchNo() + ", " + claimKey.getCaseNo() + ", " + claimKey.getCaseSymbolNo());
        }
        if (rowCount == 0) return false;

        return true;
    }


    private PreparedStatement select9Stmt;
    private boolean select9StmtPrep = false;
    /**
     * Built from select5SQL, which is declared earlier in the class, so it is already initialized
     * when this initializer runs.
     */
    private String select9SQL = select5SQL + " AND VALUATION_EFCTV_DT = ? ";

    /**
     * Running totals of inserts by create and of successful updates by update(VO) for this bean;
     * nothing here resets them.
     */
    private int statInsertCnt, statUpdateCnt;
	public int getStatInsertCnt() {
		return this.statInsertCnt;
	}

	public int getStatUpdateCnt() {
		return this.statUpdateCnt;
	}

}
