/*
 * Maps rows of the TACCT_BILLING_ENT table to and from an AcctBillingEntVO and its
 * AcctBillingEntPK, using one connection given at construction. Each SQL operation prepares its
 * statement on first use, records that in a boolean flag and reuses the statement afterwards;
 * closeAllStatements closes whatever was prepared and clears the flags. The single-row lookups
 * copy results into the bean's own VO through retrieve. The multi-row finders leave the open
 * result set in rs without reading it. Create, update and delete take their values from the VO or
 * key passed in, not from the bean's VO.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp24.AcctBillingEntPK;
import tpair2.entityvo.grp24.AcctBillingEntVO;

/**
 This class implements the methods of data access.
 */
public class AcctBillingEntBean extends Super2Bean
{

    /**
     * Holds the values of the last row read by retrieve. The finders overwrite it for each row, so
     * after a read that returns several rows it reflects the final one.
     */
    private AcctBillingEntVO acctBillingEntVO;
    /**
     * Cached reference to the key object of the VO created in the constructor. retrieve writes the
     * five key columns through this reference.
     */
    private AcctBillingEntPK acctBillingEntPK;
    /**
     * Every statement is prepared on this connection; the bean neither opens nor closes it.
     */
    private Connection theConnection;


    /**
     Get acctBillingEntVO object.
     @return AcctBillingEntVO object.
     @exception Exception.
     */
    public AcctBillingEntVO getAcctBillingEntVO()
            throws Exception
    {
        return acctBillingEntVO;
    }


    /**
     Set acctBillingEntVO object.
     @return None.
     @param par_VO AcctBillingEntVO object.
     @exception Exception.
     */
    public void setAcctBillingEntVO(AcctBillingEntVO par_VO)
            throws Exception
    {
        // Replaces the VO that retrieve fills with non-key columns. The cached key reference taken
        // in the constructor is left as it was.
        acctBillingEntVO = par_VO;
    }


    /**
     Constructor for creating objects.
     @param theConn connection object.
     @exception SQLException
     */
    public AcctBillingEntBean(Connection theConn)
            throws SQLException
    {
        theConnection = theConn;
        acctBillingEntVO = new AcctBillingEntVO();
        // Taking the key from the new VO ties acctBillingEntPK to it, so key columns read in
        // retrieve appear in acctBillingEntVO's key.
        acctBillingEntPK = acctBillingEntVO.getAcctBillingEntPK();
    }

    /**
     * Reads the current row by position, so the result set must list its columns in colNames
     * order. columnNo is raised before each read, giving 1 for ACCT_NO, 5 for TXN_ENTRY_TS and 11
     * for AUDIT_TRAIL_ID. For SQL NULL, rs.getInt and rs.getShort return 0.
     */
    @Override
    public void retrieve(ResultSet rs)
            throws SQLException
    {
        int columnNo = 0;
        columnNo++;
        acctBillingEntPK.setAcctNo(rs.getInt(columnNo));
        columnNo++;
        acctBillingEntPK.setQuadNo(rs.getShort(columnNo));
        columnNo++;
        acctBillingEntPK.setValuationEfctvDt(rs.getDate(columnNo));
        columnNo++;
        acctBillingEntPK.setBllEntSysSrcCd(rs.getString(columnNo));
        columnNo++;
        acctBillingEntPK.setTxnEntryTs(rs.getTimestamp(columnNo));

        // From here on, the non-key columns go into the VO itself rather than into the key.
        columnNo++;
        acctBillingEntVO.setBillingEntityNo(rs.getInt(columnNo));
        columnNo++;
        acctBillingEntVO.setValuationXpiryDt(rs.getDate(columnNo));
        columnNo++;
        acctBillingEntVO.setTxnXpiryDt(rs.getDate(columnNo));
        columnNo++;
        acctBillingEntVO.setExpirationRsnCd(rs.getString(columnNo));
        columnNo++;
        acctBillingEntVO.setActiveSystemIn(rs.getString(columnNo));
        columnNo++;
        acctBillingEntVO.setAuditTrailId(rs.getInt(columnNo));

    }

    //SQL Classes
    private String colNames =
            "ACCT_NO, QUAD_NO, VALUATION_EFCTV_DT, BLL_ENT_SYS_SRC_CD, TXN_ENTRY_TS, BILLING_ENTITY_NO, " +
            "VALUATION_XPIRY_DT, TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID";

    // Create Section
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    /**
     * The eleven placeholders are bound by create in the same order as colNames.
     */
    private String createSQL =
            "INSERT INTO TACCT_BILLING_ENT(" + colNames +
            ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    // Update Section
    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    /**
     * SET holds the six non-key columns (parameters 1 to 6) and WHERE holds the full five-part key
     * (parameters 7 to 11). Only the row with exactly that key, including its entry timestamp, is
     * changed.
     */
    private String updateSQL =
            "UPDATE TACCT_BILLING_ENT SET " +
            "BILLING_ENTITY_NO = ?, " +
            "VALUATION_XPIRY_DT = ?, " +
            "TXN_XPIRY_DT = ?, " +
            "EXPIRATION_RSN_CD = ?, " +
            "ACTIVE_SYSTEM_IN = ?, " +
            "AUDIT_TRAIL_ID = ? " +
            "WHERE ACCT_NO = ? AND QUAD_NO = ? AND VALUATION_EFCTV_DT = ? AND BLL_ENT_SYS_SRC_CD = ? " +
            "AND TXN_ENTRY_TS = ?";

    // Delete Section
    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    private String deleteSQL =
            "DELETE FROM TACCT_BILLING_ENT " +
            "WHERE ACCT_NO = ? AND QUAD_NO = ? AND VALUATION_EFCTV_DT = ? AND BLL_ENT_SYS_SRC_CD = ? " +
            "AND TXN_ENTRY_TS = ?";

    /**
     * The trailing space lets each WHERE fragment below be appended directly.
     */
    private String selectSQL =
            "SELECT " + colNames + " FROM TACCT_BILLING_ENT ";

    // Select By Primary Key Section
    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    private String pkSQL =
            "WHERE ACCT_NO = ? AND QUAD_NO = ? AND VALUATION_EFCTV_DT = ? AND BLL_ENT_SYS_SRC_CD = ? AND TXN_ENTRY_TS = ?";

    // Select Active Row
    private boolean activeStmtPrep = false;
    private PreparedStatement activeStmt;
    /**
     * Only the account and quad are parameters. The expiry date is DEFAULT_EXP_DATE spliced into
     * the text as a quoted literal, and the row must also be flagged 'Y'.
     */
    private String activeSQL =
            "WHERE ACCT_NO = ? AND QUAD_NO = ? AND TXN_XPIRY_DT ='" +
            TpairConstants.DEFAULT_EXP_DATE + "' AND ACTIVE_SYSTEM_IN = 'Y'";

    // Select All Active Rows
    private boolean allActiveStmtPrep = false;
    private PreparedStatement allActiveStmt;
    /**
     * Same filter as activeSQL; findAllActiveRows appends orderBySQL to it.
     */
    private String allActiveSQL =
            "WHERE ACCT_NO = ? AND QUAD_NO = ? AND TXN_XPIRY_DT ='" +
            TpairConstants.DEFAULT_EXP_DATE + "' AND ACTIVE_SYSTEM_IN = 'Y'";

    // Select Active Row
    private boolean activeStmtPrep1 = false;
    private PreparedStatement activeStmt1;
    /**
     * Requires both the valuation and the transaction expiry dates to equal DEFAULT_EXP_DATE,
     * whereas allActiveSQL1 checks only the transaction expiry date.
     */
    private String activeSQL1 =
            "WHERE BILLING_ENTITY_NO = ? AND VALUATION_XPIRY_DT ='" +
            TpairConstants.DEFAULT_EXP_DATE + "' AND TXN_XPIRY_DT ='" +
            TpairConstants.DEFAULT_EXP_DATE + "' AND ACTIVE_SYSTEM_IN = 'Y'";

    // Select All Active Rows
    private boolean allActiveStmtPrep1 = false;
    private PreparedStatement allActiveStmt1;
    private String allActiveSQL1 = "WHERE BILLING_ENTITY_NO = ? AND TXN_XPIRY_DT ='" +
            TpairConstants.DEFAULT_EXP_DATE + "' AND ACTIVE_SYSTEM_IN = 'Y'";

    
    // Select All By ACCT_NO Active Rows
    private boolean allActiveStmtPrep2 = false;
    private PreparedStatement allActiveStmt2;
    /**
     * Filters by account alone, so rows from every quad of that account match.
     */
    private String allActiveSQL2 = "WHERE  ACCT_NO=? AND TXN_XPIRY_DT ='" +
            TpairConstants.DEFAULT_EXP_DATE + "' AND ACTIVE_SYSTEM_IN = 'Y'";

    /**
     * Used by findAllActiveRows(int, short). orderBySQL1 is used by findAllActiveRows(int), and
     * orderBySQL2 by findAllActiveRowsByAcctNo.
     */
    private String orderBySQL =
            "ORDER BY VALUATION_EFCTV_DT, BILLING_ENTITY_NO";
    private String orderBySQL1 =
            "ORDER BY ACCT_NO , QUAD_NO , VALUATION_EFCTV_DT";
    private String orderBySQL2 =
            "ORDER BY ACCT_NO , QUAD_NO , VALUATION_EFCTV_DT,BILLING_ENTITY_NO";

    /**
     Close all statements created.
     @return None.
     @exception SQLException
     */
    public void closeAllStatements()
            throws SQLException
    {
        // Each flag is cleared before its close, so a later call to the matching method prepares a
        // new statement instead of reusing a closed one.
        if (createStmtPrep)
        {
            createStmtPrep = false;
            createStmt.close();
        }
        if (updateStmtPrep)
        {
            updateStmtPrep = false;
            updateStmt.close();
        }
        if (deleteStmtPrep)
        {
            deleteStmtPrep = false;
            deleteStmt.close();
        }
        if (pkStmtPrep)
        {
            pkStmtPrep = false;
            pkStmt.close();
        }
        if (activeStmtPrep)
        {
            activeStmtPrep = false;
            activeStmt.close();
        }
        if (allActiveStmtPrep)
        {
            allActiveStmtPrep = false;
            allActiveStmt.close();
        }
        if (activeStmtPrep1)
        {
            activeStmtPrep1 = false;
            activeStmt1.close();
        }
        if (allActiveStmtPrep1)
        {
            allActiveStmtPrep1 = false;
            allActiveStmt1.close();
        }
        if (allActiveStmtPrep2)
        {
            allActiveStmtPrep2 = false;
            allActiveStmt2.close();
        }

    }

    /**
     Create Account Billing Entity.
     @return none
     @exception SQLException
     */
    public void create(AcctBillingEntVO par_acctBillingEntVO)
            throws SQLException
    {
        // The first call prepares through the superclass helper; later calls rebind the same
        // statement.
        if (!createStmtPrep)
        {
            createStmtPrep = true;
            createStmt = super.createPreparedStatement(theConnection, createSQL);
        }
        int columnNo = 0;
        columnNo++;
        createStmt.setInt(columnNo, par_acctBillingEntVO.getAcctBillingEntPK().getAcctNo());
        columnNo++;
        createStmt.setShort(columnNo,
                       par_acctBillingEntVO.getAcctBillingEntPK().getQuadNo());
        columnNo++;
        createStmt.setDate(columnNo,
                       par_acctBillingEntVO.getAcctBillingEntPK().getValuationEfctvDt());
        columnNo++;
        createStmt.setString(columnNo,
                       par_acctBillingEntVO.getAcctBillingEntPK().getBllEntSysSrcCd());
        // The caller's timestamp is replaced on the passed VO itself. After create, that VO's key
        // matches the inserted row and can be reused for update, delete or findByPrimaryKey.
        columnNo++;
	// force the timestamp to be current time.
        par_acctBillingEntVO.getAcctBillingEntPK().setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
        createStmt.setTimestamp(columnNo,
                       par_acctBillingEntVO.getAcctBillingEntPK().getTxnEntryTs());

        columnNo++;
        createStmt.setInt(columnNo, par_acctBillingEntVO.getBillingEntityNo());
        columnNo++;
        createStmt.setDate(columnNo, par_acctBillingEntVO.getValuationXpiryDt());
        columnNo++;
        createStmt.setDate(columnNo, par_acctBillingEntVO.getTxnXpiryDt());
        columnNo++;
        createStmt.setString(columnNo, par_acctBillingEntVO.getExpirationRsnCd());
        columnNo++;
        createStmt.setString(columnNo, par_acctBillingEntVO.getActiveSystemIn());
        columnNo++;
        createStmt.setInt(columnNo, par_acctBillingEntVO.getAuditTrailId());

        // Runs the insert at once. A duplicate key or constraint failure surfaces here as an
        // SQLException.
        createStmt.executeUpdate();
    }

    /**
     * Left empty; the overload that takes a VO performs the update.
     */
    @Override
    public void update() throws SQLException
    {
    }

    /**
     Updates the Account Billing Entity.
     @return none
     @exception SQLException
     */
    public void update(AcctBillingEntVO par_acctBillingEntVO)
            throws SQLException
    {
        // Prepared lazily, like create. Parameters must be bound in updateSQL's order, not in
        // colNames order.
        if (!updateStmtPrep)
        {
            updateStmtPrep = true;
            updateStmt = super.createPreparedStatement(theConnection, updateSQL);
        }
        int columnNo = 0;
        //update
        columnNo++;
        updateStmt.setInt(columnNo, par_acctBillingEntVO.getBillingEntityNo());
        columnNo++;
        updateStmt.setDate(columnNo, par_acctBillingEntVO.getValuationXpiryDt());
        columnNo++;
        updateStmt.setDate(columnNo, par_acctBillingEntVO.getTxnXpiryDt());
        columnNo++;
        updateStmt.setString(columnNo, par_acctBillingEntVO.getExpirationRsnCd());
        columnNo++;
        updateStmt.setString(columnNo, par_acctBillingEntVO.getActiveSystemIn());
        columnNo++;
        updateStmt.setInt(columnNo, par_acctBillingEntVO.getAuditTrailId());
        // where
        columnNo++;
        // Key parameters start at 7. The timestamp must be the one stored by create; otherwise no
        // row matches and executeUpdate changes nothing.
        updateStmt.setInt(columnNo, par_acctBillingEntVO.getAcctBillingEntPK().getAcctNo());
        columnNo++;
        updateStmt.setShort(columnNo,
                       par_acctBillingEntVO.getAcctBillingEntPK().getQuadNo());
        columnNo++;
        updateStmt.setDate(columnNo,
                       par_acctBillingEntVO.getAcctBillingEntPK().getValuationEfctvDt());
        columnNo++;
        updateStmt.setString(columnNo,
                       par_acctBillingEntVO.getAcctBillingEntPK().getBllEntSysSrcCd());
        columnNo++;
        updateStmt.setTimestamp(columnNo,
                       par_acctBillingEntVO.getAcctBillingEntPK().getTxnEntryTs());

        // The returned row count is discarded, so the caller is not told whether any row matched.
        updateStmt.executeUpdate();
    }

    /**
     Delete the existing Account Billing Entity.
     @return none
     @exception SQLException
     */
    public void delete(AcctBillingEntPK par_acctBillingEntPK)
            throws SQLException
    {
        // Binds the five key parts in the order of deleteSQL's WHERE clause. As with update, a key
        // that matches no row raises no exception.
        if (!deleteStmtPrep)
        {
            deleteStmtPrep = true;
            deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
        }
        int columnNo = 0;
        columnNo++;
        deleteStmt.setInt(columnNo, par_acctBillingEntPK.getAcctNo());
        columnNo++;
        deleteStmt.setShort(columnNo, par_acctBillingEntPK.getQuadNo());
        columnNo++;
        deleteStmt.setDate(columnNo, par_acctBillingEntPK.getValuationEfctvDt());
        columnNo++;
        deleteStmt.setString(columnNo, par_acctBillingEntPK.getBllEntSysSrcCd());
        columnNo++;
        deleteStmt.setTimestamp(columnNo, par_acctBillingEntPK.getTxnEntryTs());
        deleteStmt.executeUpdate();
     }

    /**
     Search for a specified account Billing Entity.
     @return boolean flag if row was found.
     @exception SQLException
     */
    public boolean findByPrimaryKey(AcctBillingEntPK par_acctBillingEntPK)
            throws SQLException
    {
        ResultSet rs;
        int columnNo;
        boolean hasRow = false;
        if (!pkStmtPrep)
        {
            pkStmtPrep = true;
            pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
        }
        columnNo = 0;
        columnNo++;
        pkStmt.setInt(columnNo, par_acctBillingEntPK.getAcctNo());
        columnNo++;
        pkStmt.setShort(columnNo, par_acctBillingEntPK.getQuadNo());
        columnNo++;
        pkStmt.setDate(columnNo, par_acctBillingEntPK.getValuationEfctvDt());
        columnNo++;
        pkStmt.setString(columnNo, par_acctBillingEntPK.getBllEntSysSrcCd());
        columnNo++;
        pkStmt.setTimestamp(columnNo, par_acctBillingEntPK.getTxnEntryTs());


        // Every returned row is passed to retrieve, so the bean's VO holds the match; if several
        // came back, the last one would win. hasRow stays false when nothing returns, and the VO
        // keeps its earlier values.
        rs = pkStmt.executeQuery();
        while (rs.next())
        {
            hasRow = true;
            retrieve(rs);
        }

        return hasRow;
    }

    /**
     Retrieve the account billing entity active row.
     @return boolean. if found TRUE else FALSE
     @exception SQLException
     */
    public boolean findActiveRow(int accountNo, short quadNo)
            throws SQLException
    {
        int columnNo = 0;
        ResultSet rs;

        if (!activeStmtPrep)
        {
            activeStmtPrep = true;
            // Prepared directly on the connection, not through the superclass helper used by
            // create, update, delete and findByPrimaryKey.
            activeStmt = theConnection.prepareStatement(selectSQL + activeSQL);
        }
        columnNo = 0;
        // Pre-increment binds the account at parameter 1 and the quad at parameter 2.
        activeStmt.setInt(++columnNo, accountNo);
        activeStmt.setShort(++columnNo, quadNo);
        rs = activeStmt.executeQuery();
        int i = 0;
        // Every matching row is read into the VO, so with two active rows the VO ends up holding
        // the second. i counts rows only to tell zero from some.
        while (rs.next())
        {
            retrieve(rs);
            i++;
        }

        // The values have already been copied into the VO, so the result set is no longer needed.
        rs.close();

        if (i == 0)
        {
            return false;
        }
        return true;
    }

    /**
     Retrieve all activer rows for specified account and quad.
     @return none
     @exception SQLException
     */
    public void findAllActiveRows(int accountNo, short quadNo)
            throws SQLException
    {
        int columnNo = 0;

        if (!allActiveStmtPrep)
        {
            allActiveStmtPrep = true;
            // Results are sorted by valuation effective date, then by billing entity number.
            allActiveStmt = theConnection.prepareStatement(selectSQL
                                                    + allActiveSQL + orderBySQL);
        }
        columnNo = 0;
        allActiveStmt.setInt(++columnNo, accountNo);
        allActiveStmt.setShort(++columnNo, quadNo);
        // No rows are read here. The open result set is left in rs, and the bean's VO is not
        // touched.
        rs = allActiveStmt.executeQuery();
    }

    /**
     Retrieve the account billing number active row.
     @return boolean. if found TRUE else FALSE
     @exception SQLException
     */
    public boolean findActiveRow(int billingEntNo)
            throws SQLException
    {
        int columnNo = 0;
        ResultSet rs;

        if (!activeStmtPrep1)
        {
            activeStmtPrep1 = true;
            // Binds only the billing entity number; both expiry dates must equal the default
            // expiry constant.
            activeStmt1 = theConnection.prepareStatement(selectSQL + activeSQL1);
        }
        columnNo = 0;
        activeStmt1.setInt(++columnNo, billingEntNo);
        rs = activeStmt1.executeQuery();
        int i = 0;
        while (rs.next())
        {
            // As in the account overload, the last matching row is the one left in the VO.
            retrieve(rs);
            i++;
        }

        rs.close();

        if (i == 0)
        {
            return false;
        }
        return true;
    }

    /**
     * Finds the active rows for one billing entity, ordered by account, quad and valuation
     * effective date, and leaves the open result set in rs.
     */
    public void findAllActiveRows(int billingEntNo)
             throws SQLException
    {
        int columnNo = 0;

        if (!allActiveStmtPrep1)
        {
            allActiveStmtPrep1 = true;
            allActiveStmt1 = theConnection.prepareStatement(selectSQL
                                                    + allActiveSQL1 + orderBySQL1);
        }
        columnNo = 0;
        allActiveStmt1.setInt(++columnNo, billingEntNo);
        rs = allActiveStmt1.executeQuery();
    }

    /**
     * Finds the active rows for one account across all of its quads, ordered by account, quad,
     * valuation effective date and billing entity number, and leaves them unread in rs.
     */
    public void findAllActiveRowsByAcctNo(int accountNo)
                throws SQLException
       {
           int columnNo = 0;

           if (!allActiveStmtPrep2)
           {
               allActiveStmtPrep2 = true;
               allActiveStmt2 = theConnection.prepareStatement(selectSQL
                                                       + allActiveSQL2 + orderBySQL2);
           }
           columnNo = 0;
           allActiveStmt2.setInt(++columnNo, accountNo);
           rs = allActiveStmt2.executeQuery();
       }

}
