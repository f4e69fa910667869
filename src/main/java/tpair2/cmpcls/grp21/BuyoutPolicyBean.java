/*
 * Maps rows of the TBUYOUT_POLICY table to and from a BuyoutPolicyVO over the JDBC connection
 * given to the constructor. Each operation prepares its SQL on first use and keeps it behind a
 * boolean flag. Later calls only rebind parameters, and closeAllStatements clears the flags so the
 * statements are prepared again afterwards. Single-row reads go through retrieve, which copies the
 * current result row into the one VO held by the bean. Several finders only run their query and
 * store the open result set in the inherited rs field, so those rows reach the VO only when
 * retrieve is applied to that set. Active rows are those whose TXN_XPIRY_DT equals
 * TpairConstants.DEFAULT_EXP_DATE.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.BuyoutPolicyPK;
import tpair2.entityvo.grp21.BuyoutPolicyVO;

/**
 * Buyout Policy bean.
 *
 */
public class BuyoutPolicyBean extends Super2Bean {
    /**
     * The one value object this bean fills. retrieve overwrites its fields on each call, so a
     * caller holding the reference from getBuyoutPolicyVO also sees later reads.
     */
    private BuyoutPolicyVO buyoutPolicyVO;
    /**
     * Working reference to the VO's key object, taken from the VO in retrieve, filled in place and
     * set back on it.
     */
    private BuyoutPolicyPK buyoutPolicyPK;
    /**
     * Supplied by the constructor and used to prepare every statement; nothing in this class
     * closes it.
     */
    private Connection theConnection;

    // List of column names
    private String colNames = "POLICY_NO, POLICY_EFCTV_DT, TXN_ENTRY_TS, " +
                              "BUYOUT_POLICY_NO, BUYOUT_POLICY_DT, " +
                              "OPEN_CLAIMS_IN, IBNR_CLAIMS_IN, " +
                              "REOPEN_CLAIM_IN, SPECIFIC_CLAIM_IN, " +
                              "VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, " +
                              "EXPIRATION_RSN_CD, TXN_XPIRY_DT, " +
                              "AUDIT_TRAIL_ID, " +
                              "SIR_IN, DED_ABOVE_SIR_IN";

    /**
     * Appended only to the findByBuyout query, sorting its rows by policy number, then effective
     * date.
     */
    private String orderClause = " ORDER BY POLICY_NO, POLICY_EFCTV_DT";

    // Create SQL statement and variables
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    /**
     * The sixteen placeholders follow colNames order, and create binds in exactly that order.
     * Adding a column means changing colNames, this VALUES list, create, update and retrieve
     * together.
     */
    private String createSQL =
        "INSERT INTO TBUYOUT_POLICY(" +
        colNames +
        ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                 "?, ?, ?, ?, ?, ?)";

    // Update SQL statement and variables
    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    /**
     * The thirteen SET placeholders come first and the three key placeholders last, matching the
     * bind order in update(BuyoutPolicyVO). The key columns themselves cannot be changed through
     * this statement.
     */
    private String updateSQL =
        "UPDATE TBUYOUT_POLICY SET " +
            "BUYOUT_POLICY_NO = ?, BUYOUT_POLICY_DT = ?, " +
            "OPEN_CLAIMS_IN = ?, IBNR_CLAIMS_IN = ?, " +
            "REOPEN_CLAIM_IN = ?, SPECIFIC_CLAIM_IN = ?, " +
            "VALUATION_EFCTV_DT = ?, VALUATION_XPIRY_DT = ?, " +
            "EXPIRATION_RSN_CD = ?, TXN_XPIRY_DT = ?, " +
            "AUDIT_TRAIL_ID = ?, SIR_IN = ?, " +
            "DED_ABOVE_SIR_IN = ? " +
            "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND TXN_ENTRY_TS = ? ";

    // Delete SQL statement and variables
    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    /**
     * Targets one full key, so TXN_ENTRY_TS must match the stored value exactly or nothing is
     * deleted.
     */
    private String deleteSQL = "DELETE FROM TBUYOUT_POLICY WHERE " +
                               "POLICY_NO = ? AND POLICY_EFCTV_DT = ? " +
                               "AND TXN_ENTRY_TS = ?";

    // SELECT SQL statement and variables
    private String selectSQL = "SELECT " + colNames + " FROM TBUYOUT_POLICY ";
    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    /**
     * Has no leading space because selectSQL already ends with one, and the selectSQL + pkSQL
     * concatenation relies on that.
     */
    private String pkSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? " +
                           "AND TXN_ENTRY_TS = ?";
    private PreparedStatement selectStmt;
    private boolean selectStmtPrep = false;
    private PreparedStatement buyoutStmt;
    private boolean buyoutStmtPrep = false;
    private PreparedStatement policyBuyoutStmt;
    private boolean policyBuyoutStmtPrep = false;
    /**
     * The default expiry date is spliced into the text as a quoted literal, so only the buyout
     * number and date are bound. Used by findByBuyout and findTotalRows.
     */
    private String activeSQL =
        "WHERE BUYOUT_POLICY_NO = ? AND BUYOUT_POLICY_DT = ? " +
        "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";

    /**
     * The same active-row filter, keyed by policy number and effective date instead; used by
     * find(int, Date).
     */
    private String activeSQL1 =
        "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? " +
        "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";

    /**
     * Combines both keys in four placeholders, the policy pair first and the buyout pair second,
     * matching the bind order in the four-argument find.
     */
    private String activeSQL2 =
        "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? " +
        "AND BUYOUT_POLICY_NO = ? AND BUYOUT_POLICY_DT = ? " +
        "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";


    private PreparedStatement historyStmt;
    private boolean historyStmtPrep = false;
    /**
     * Selects every transaction for a policy, expired or not, with the newest entry first.
     */
    private String historySQL =
        " WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? " +
        "ORDER BY TXN_ENTRY_TS DESC ";

    // Delete history
    private boolean delPolHistoryStmtPrep = false;
    private PreparedStatement delPolHistoryStmt;
    /**
     * Selects only rows closed with expiration reason DEL under one buyout policy, newest entry
     * first, with policy number and date breaking ties.
     */
    private String deleteHistorySQL =
        " WHERE BUYOUT_POLICY_NO = ? AND BUYOUT_POLICY_DT = ? " +
        "AND EXPIRATION_RSN_CD = 'DEL' "
        + "ORDER BY TXN_ENTRY_TS DESC, POLICY_NO, POLICY_EFCTV_DT";

    // All policies
    private boolean allPolHistoryStmtPrep = false;
    private PreparedStatement allPolHistoryStmt;
    /**
     * Like deleteHistorySQL but without the reason filter, so every transaction under the buyout
     * is returned.
     */
    private String allHistorySQL =
        " WHERE BUYOUT_POLICY_NO = ? AND BUYOUT_POLICY_DT = ? " +
        "ORDER BY TXN_ENTRY_TS DESC, POLICY_NO, POLICY_EFCTV_DT";

    // Count total records
    private PreparedStatement allRecsStmt;
    private boolean allRecsStmtPrep = false;
    /**
     * Combined with activeSQL in findTotalRows to count active rows instead of fetching them.
     */
    private String countSQL = "SELECT count(*) FROM TBUYOUT_POLICY ";

    /**
     * Reads the current row by position, so indexes 1 to 16 must stay in colNames order. The
     * caller must already have moved the result set onto a row with next. getInt yields 0 for an
     * SQL NULL, so a null policy number or AUDIT_TRAIL_ID arrives as 0.
     */
    @Override
    public void retrieve(ResultSet par_rs) throws SQLException {
        int columnNo = 0;
        buyoutPolicyPK = buyoutPolicyVO.getBuyoutPolicyPK();
        buyoutPolicyPK.setPolicyNo(par_rs.getInt(++columnNo));
        buyoutPolicyPK.setPolicyEfctvDt(par_rs.getDate(++columnNo));
        buyoutPolicyPK.setTxnEntryTs(par_rs.getTimestamp(++columnNo));
        buyoutPolicyVO.setBuyoutPolicyNo(par_rs.getInt(++columnNo));
        buyoutPolicyVO.setBuyoutPolicyDt(par_rs.getDate(++columnNo));
        buyoutPolicyVO.setOpenClaimsIn(par_rs.getString(++columnNo));
        buyoutPolicyVO.setIbnrClaimsIn(par_rs.getString(++columnNo));
        buyoutPolicyVO.setReopenClaimIn(par_rs.getString(++columnNo));
        buyoutPolicyVO.setSpecificClaimIn(par_rs.getString(++columnNo));
        buyoutPolicyVO.setValuationEfctvDt(par_rs.getDate(++columnNo));
        buyoutPolicyVO.setValuationXpiryDt(par_rs.getDate(++columnNo));
        buyoutPolicyVO.setExpirationRsnCd(par_rs.getString(++columnNo));
        buyoutPolicyVO.setTxnXpiryDt(par_rs.getDate(++columnNo));
        buyoutPolicyVO.setAuditTrailId(par_rs.getInt(++columnNo));
        buyoutPolicyVO.setSIRIn(par_rs.getString(++columnNo));
        buyoutPolicyVO.setDedRetAboveSIRIn(par_rs.getString(++columnNo));
        //Set the PK in the vo;
        buyoutPolicyVO.setBuyoutPolicyPK(buyoutPolicyPK);
    }

    /**
     * Each block clears its flag before closing, so the next use of that operation prepares a
     * fresh statement. If one close throws, the blocks after it are not reached and those
     * statements stay flagged as prepared.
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
        if (deleteStmtPrep) {
            deleteStmtPrep = false;
            deleteStmt.close();
        }
        if (pkStmtPrep) {
            pkStmtPrep = false;
            pkStmt.close();
        }
        if (buyoutStmtPrep) {
            buyoutStmtPrep = false;
            buyoutStmt.close();
        }
        if (policyBuyoutStmtPrep) {
            policyBuyoutStmtPrep = false;
            policyBuyoutStmt.close();
        }
        if (historyStmtPrep) {
            historyStmtPrep = false;
            historyStmt.close();
        }
        if (delPolHistoryStmtPrep) {
            delPolHistoryStmtPrep = false;
            delPolHistoryStmt.close();
        }
        if (allPolHistoryStmtPrep) {
            allPolHistoryStmtPrep = false;
            allPolHistoryStmt.close();
        }
    }

    public BuyoutPolicyVO getBuyoutPolicyVO() throws Exception {
        return buyoutPolicyVO;
    }

    /**
     * The VO is created once here; every later read reuses it rather than allocating a new one.
     */
    public BuyoutPolicyBean(Connection par_connection) {
        // Initialize VO object
        buyoutPolicyVO = new BuyoutPolicyVO();
        theConnection = par_connection;
    }

    /**
     * Insert a new buyout policy row; the entry timestamp is the current time.
     *
     * @param par_buyoutPolicyVO
     * @throws SQLException
     */
    public void create(BuyoutPolicyVO par_buyoutPolicyVO) throws
            SQLException {
        // Prepared on the first call and reused after that; later calls only rebind the sixteen
        // values.
        if (!createStmtPrep) {
            createStmtPrep = true;
            createStmt = super.createPreparedStatement(theConnection,
                                                      createSQL);
        }
        int columnNo = 0;

        createStmt.setInt(++columnNo, par_buyoutPolicyVO.getBuyoutPolicyPK().getPolicyNo());
        createStmt.setDate(++columnNo,
                           par_buyoutPolicyVO.getBuyoutPolicyPK().getPolicyEfctvDt());
        // The entry timestamp comes from the clock, not from the VO's key, so any txnEntryTs the
        // caller set is ignored. The VO is not updated with the stored value, so learning the new
        // row's full key takes another read.
        createStmt.setTimestamp(++columnNo, DateRoutine.getCurrentTimeStamp());
        createStmt.setInt(++columnNo, par_buyoutPolicyVO.getBuyoutPolicyNo());
        createStmt.setDate(++columnNo, par_buyoutPolicyVO.getBuyoutPolicyDt());
        createStmt.setString(++columnNo, par_buyoutPolicyVO.getOpenClaimsIn());
        createStmt.setString(++columnNo, par_buyoutPolicyVO.getIbnrClaimsIn());
        createStmt.setString(++columnNo, par_buyoutPolicyVO.getReopenClaimIn());
        createStmt.setString(++columnNo, par_buyoutPolicyVO.getSpecificClaimIn());
        createStmt.setDate(++columnNo, par_buyoutPolicyVO.getValuationEfctvDt());
        createStmt.setDate(++columnNo, par_buyoutPolicyVO.getValuationXpiryDt());
        createStmt.setString(++columnNo, par_buyoutPolicyVO.getExpirationRsnCd());
        createStmt.setDate(++columnNo, par_buyoutPolicyVO.getTxnXpiryDt());
        createStmt.setInt(++columnNo, par_buyoutPolicyVO.getAuditTrailId());
        createStmt.setString(++columnNo, par_buyoutPolicyVO.getSIRIn());
        createStmt.setString(++columnNo, par_buyoutPolicyVO.getDedRetAboveSIRIn());

        // The returned row count is not used, so a failed insert shows only as an SQLException.
        createStmt.executeUpdate();
    }

    /**
     * Overrides the superclass's parameterless update with an empty body; writes go through
     * update(BuyoutPolicyVO).
     */
    @Override
    public void update() throws SQLException {
    }

    public void update(BuyoutPolicyVO par_buyoutPolicyVO) throws SQLException {
        if (!updateStmtPrep) {
            updateStmtPrep = true;
            updateStmt = super.createPreparedStatement(theConnection, updateSQL);
        }
        int columnNo = 0;
        // Binds in updateSQL order: the thirteen data columns first, then policy number, effective
        // date and entry timestamp at positions 14 to 16.
        updateStmt.setInt(++columnNo, par_buyoutPolicyVO.getBuyoutPolicyNo());
        updateStmt.setDate(++columnNo, par_buyoutPolicyVO.getBuyoutPolicyDt());
        updateStmt.setString(++columnNo, par_buyoutPolicyVO.getOpenClaimsIn());
        updateStmt.setString(++columnNo, par_buyoutPolicyVO.getIbnrClaimsIn());
        updateStmt.setString(++columnNo, par_buyoutPolicyVO.getReopenClaimIn());
        updateStmt.setString(++columnNo, par_buyoutPolicyVO.getSpecificClaimIn());
        updateStmt.setDate(++columnNo, par_buyoutPolicyVO.getValuationEfctvDt());
        updateStmt.setDate(++columnNo, par_buyoutPolicyVO.getValuationXpiryDt());
        updateStmt.setString(++columnNo, par_buyoutPolicyVO.getExpirationRsnCd());
        updateStmt.setDate(++columnNo, par_buyoutPolicyVO.getTxnXpiryDt());
        updateStmt.setInt(++columnNo, par_buyoutPolicyVO.getAuditTrailId());
        updateStmt.setString(++columnNo, par_buyoutPolicyVO.getSIRIn());
        updateStmt.setString(++columnNo, par_buyoutPolicyVO.getDedRetAboveSIRIn());
        updateStmt.setInt(++columnNo, par_buyoutPolicyVO.getBuyoutPolicyPK().getPolicyNo());
        updateStmt.setDate(++columnNo,
                           par_buyoutPolicyVO.getBuyoutPolicyPK().getPolicyEfctvDt());
        updateStmt.setTimestamp(++columnNo,
                           par_buyoutPolicyVO.getBuyoutPolicyPK().getTxnEntryTs());
        // Matches on the full key. If no row has that key, nothing changes and no error is raised,
        // because the returned count is not checked.
        updateStmt.executeUpdate();
    }

    /**
     * Delete by primary key.
     *
     * @param par_buyoutPolicyPK
     * @throws SQLException
     */
    public void delete(BuyoutPolicyPK par_buyoutPolicyPK) throws SQLException {
        if (!deleteStmtPrep) {
            deleteStmtPrep = true;
            deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
        }
        int columnNo = 0;
        deleteStmt.setInt(++columnNo, par_buyoutPolicyPK.getPolicyNo());
        deleteStmt.setDate(++columnNo, par_buyoutPolicyPK.getPolicyEfctvDt());
        deleteStmt.setTimestamp(++columnNo,
                           par_buyoutPolicyPK.getTxnEntryTs());
        // Deleting a key that does not exist likewise completes without error.
        deleteStmt.executeUpdate();
    }


    /**
     * findByPrimaryKey
     *
     */
    public boolean findByPrimaryKey(BuyoutPolicyPK par_buyoutPolicyPK) throws
            SQLException {
        // Returns true only when a row with the full key exists. On false, the bean's VO keeps its
        // previous contents.
        boolean hasRow = false;
        if (!pkStmtPrep) {
            pkStmtPrep = true;
            pkStmt = super.createPreparedStatement(theConnection,
                                                  selectSQL + pkSQL);

        }
        int columnNo = 0;
        pkStmt.setInt(++columnNo, par_buyoutPolicyPK.getPolicyNo());
        pkStmt.setDate(++columnNo, par_buyoutPolicyPK.getPolicyEfctvDt());
        pkStmt.setTimestamp(++columnNo,
                           par_buyoutPolicyPK.getTxnEntryTs());
        // The result set is local, and only its first row is read and mapped.
        ResultSet rs = pkStmt.executeQuery();
        if (rs.next()) {
            hasRow = true;
            retrieve(rs);
        }
        return hasRow;
    }

    /**
     *  Find active rows by buyout policy no and date.
     *
     * @param par_BuyoutPolicyNo
     * @param par_BuyoutPolicyDt
     * @throws Exception
     */
    public void findByBuyout(int par_BuyoutPolicyNo, java.sql.Date par_BuyoutPolicyDt) throws
            Exception {
        // The query text is selectSQL + activeSQL + orderClause: the active rows of one buyout,
        // sorted by policy number and date.
        if (!buyoutStmtPrep) {
            buyoutStmtPrep = true;
            buyoutStmt = super.createPreparedStatement(theConnection,
                                                   selectSQL + activeSQL +
                                                   orderClause);

        }
        int columnNo = 0;
        buyoutStmt.setInt(++columnNo, par_BuyoutPolicyNo);
        buyoutStmt.setDate(++columnNo, par_BuyoutPolicyDt);
        // No rows are read here. The open result set is stored in rs, and each row reaches the VO
        // only when retrieve is applied after next.
        rs = buyoutStmt.executeQuery();
    }

    /**
     *  Find by policy no and date.
     *
     * @param par_PolicyNo
     * @param par_PolicyEffDate
     * @return boolean
     *
     */
    public boolean find(int par_PolicyNo, java.sql.Date par_PolicyEffDate) throws
            Exception {
        // Unlike the other operations, this statement is prepared directly on the connection
        // rather than through createPreparedStatement.
        if (!selectStmtPrep) {
            selectStmtPrep = true;
            selectStmt = theConnection.prepareStatement(selectSQL + activeSQL1);
        }
        int columnNo = 0;
        selectStmt.setInt(++columnNo, par_PolicyNo);
        selectStmt.setDate(++columnNo, par_PolicyEffDate);
        rs = selectStmt.executeQuery();
        // Only the first active row is mapped. The query has no ORDER BY, so when one policy has
        // several active rows, the database decides which one comes back.
        if (rs.next()) {
            retrieve(rs);
            return true;
        }
        return false;
    }

    /**
     * Find total number of records.
     *
     * @param par_BuyoutPolicyNo int
     * @param par_BuyoutPolicyDt Date
     * @return int
     * @throws Exception
     */
    public int findTotalRows(int par_BuyoutPolicyNo, java.sql.Date par_BuyoutPolicyDt) throws
            Exception {
        // Uses the same active filter as findByBuyout, so the count equals the number of rows that
        // query returns for the same arguments.
        if (!allRecsStmtPrep) {
            allRecsStmtPrep = true;
            allRecsStmt = super.createPreparedStatement(theConnection,
                                                        countSQL + activeSQL);
        }
        int columnNo = 0;
        allRecsStmt.setInt(++columnNo, par_BuyoutPolicyNo);
        allRecsStmt.setDate(++columnNo, par_BuyoutPolicyDt);
        rs = allRecsStmt.executeQuery();
        // count(*) without GROUP BY returns exactly one row, so the value normally comes from
        // getInt(1) and the 0 return is only a fallback.
        if (rs.next()) {
            return rs.getInt(1);
        }
        return 0;
    }

    /**
        *  Find by policy no, date and buyout policy no and date.
        *
        * @param par_PolicyNo
        * @param par_PolicyEffDt
        * @param par_BuyoutPolicyNo
        * @param par_BuyoutPolicyDt
        * @throws Exception
        */
       public void find(int par_PolicyNo, java.sql.Date par_PolicyEffDt,
                      int par_BuyoutPolicyNo, java.sql.Date par_BuyoutPolicyDt) throws
               Exception {
           // Prepared once with four placeholders. As in findByBuyout, the rows are left in rs and
           // not mapped here.
           if (!policyBuyoutStmtPrep) {
               policyBuyoutStmtPrep = true;
               policyBuyoutStmt = super.createPreparedStatement(theConnection,
                                                      selectSQL + activeSQL2);

           }
           int columnNo = 0;
           policyBuyoutStmt.setInt(++columnNo, par_PolicyNo);
           policyBuyoutStmt.setDate(++columnNo, par_PolicyEffDt);
           policyBuyoutStmt.setInt(++columnNo, par_BuyoutPolicyNo);
           policyBuyoutStmt.setDate(++columnNo, par_BuyoutPolicyDt);
           rs = policyBuyoutStmt.executeQuery();
       }


    /**
     * Bought out policy history.
     *
     * @param par_BuyoutPolicyNo
     * @param par_BuyoutPolicyEffDate
     * @throws SQLException
     */
    public void findBoughtOutDeletePolicyHistory(int par_BuyoutPolicyNo,
                                       java.sql.Date par_BuyoutPolicyEffDate) throws
            SQLException {
        // Prepared on first use from selectSQL + deleteHistorySQL, so only DEL-closed rows of the
        // buyout are selected.
        if (!delPolHistoryStmtPrep) {
            delPolHistoryStmtPrep = true;
            delPolHistoryStmt = super.createPreparedStatement(theConnection,
                    selectSQL + deleteHistorySQL);
        }
        int columnNo = 0;
        delPolHistoryStmt.setInt(++columnNo, par_BuyoutPolicyNo);
        delPolHistoryStmt.setDate(++columnNo, par_BuyoutPolicyEffDate);
        // Rows come back newest entry first. As with the other list finders, the result set is
        // only stored in rs.
        rs = delPolHistoryStmt.executeQuery();
    }

    /**
     * Get all bought out policies.
     *
     * @param par_BuyoutPolicyNo
     * @param par_BuyoutPolicyEffDate
     * @throws SQLException
     */
    public void findBoughtOutAllPolicyHistory(int par_BuyoutPolicyNo,
                                                java.sql.Date par_BuyoutPolicyEffDate) throws
            SQLException {
        // Prepared on first use from selectSQL + allHistorySQL, which has no expiry or reason
        // filter.
        if (!allPolHistoryStmtPrep) {
            allPolHistoryStmtPrep = true;
            allPolHistoryStmt = super.createPreparedStatement(theConnection,
                                                         selectSQL + allHistorySQL);
        }
        int columnNo = 0;
        allPolHistoryStmt.setInt(++columnNo, par_BuyoutPolicyNo);
        allPolHistoryStmt.setDate(++columnNo, par_BuyoutPolicyEffDate);
        // After next, the first row is the most recent transaction under this buyout, whatever its
        // policy.
        rs = allPolHistoryStmt.executeQuery();
    }

    /**
     * Method findBoughtOutHistory
     *
     * @param par_policyNo int
     * @param par_policyEffDate Date
     *
     * @throws Exception
     */
    public void findBoughtOutHistory(int par_policyNo, java.sql.Date par_policyEffDate) throws
            Exception {
        // Here the flag is set only after preparing returns, so if preparing throws, the next call
        // tries again.
        if (!historyStmtPrep) {
            historyStmt = super.createPreparedStatement(theConnection,
                                                        selectSQL + historySQL);
            historyStmtPrep = true;
        }
        int columnNo = 0;
        historyStmt.setInt(++columnNo, par_policyNo);
        historyStmt.setDate(++columnNo, par_policyEffDate);
        // Covers every transaction of the policy, newest first, so the first row after next is its
        // latest entry.
        rs = historyStmt.executeQuery();
    }
}
