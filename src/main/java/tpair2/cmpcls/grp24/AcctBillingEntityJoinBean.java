/*
 * Runs read-only lookups linking accounts and billing entities, over a connection given at
 * construction. Two stored procedures take a billing entity number, one returning history and one
 * the full list. A join query returns an account's active billing rows together with each entity's
 * active name. Each statement is prepared on first use, tracked by a flag and reused;
 * closeAllStatements closes the ones prepared. Results are left in rs, since retrieve here maps no
 * columns.
 */
package tpair2.cmpcls.grp24;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

public class AcctBillingEntityJoinBean extends Super2ReadBean
{
    private Connection theConnection;
// for history list
    private CallableStatement histStrdProcStmtCall;
    private boolean histStrdProcStmt = false;
    /**
     * Takes one input parameter, which findAccountsHistory binds to the entity number.
     */
    private String histStrdProcSQL =
            "call tpaidba.AcctBillingEntityHistoryStoredProc(?)";

// for all list
    private CallableStatement listStrddProcStmtCall;
    private boolean listStrddProcStmt = false;
    private String listStrddProcSQL =
            "call tpaidba.AcctBillingEntityListStoredProc(?)";

// for active only list
    private PreparedStatement sqlStmtPrep;
    private boolean sqlStmt = false;

    /**
     * The correlated subquery takes the name from the billing entity row whose expiry date is the
     * default constant and whose flag is 'Y', and returns it as BILLING_ENTITY_NM. If no such row
     * exists, the name is NULL but the account row is still returned.
     */
    private String selectSQL = " SELECT ACC.ACCT_NO, ACC.QUAD_NO, " +
                               "ACC.VALUATION_EFCTV_DT, ACC.VALUATION_XPIRY_DT,  " +
                               "ACC.BILLING_ENTITY_NO, " +
                               "(SELECT BE.BILLING_ENTITY_NM " +
                               "FROM TBILLING_ENTITY BE  " +
                               "WHERE BE.BILLING_ENTITY_NO = ACC.BILLING_ENTITY_NO " +
                               "AND BE.TXN_XPIRY_DT = '" +
                               TpairConstants.DEFAULT_EXP_DATE + "'" +
                               " AND BE.ACTIVE_SYSTEM_IN = 'Y'" +
                               ")BILLING_ENTITY_NM" +
                               " FROM TACCT_BILLING_ENT ACC ";

    /**
     * Only the account number is a parameter. The expiry date and the 'Y' flag are literals in the
     * text, so only the account's current active rows come back.
     */
    private String whereSQL = " WHERE ACC.ACCT_NO = ? " +
                              " AND ACC.TXN_XPIRY_DT  = '" +
                              TpairConstants.DEFAULT_EXP_DATE + "'" +
                              " AND ACC.ACTIVE_SYSTEM_IN  = '" + "Y" + "'";

    private String orderBySQL = " ORDER BY " +
                                "ACC.ACCT_NO, ACC.QUAD_NO, ACC.BILLING_ENTITY_NO ";


    /**
     Constructor for preparing connection object.
     @param conn   Database connection object
     */
    public AcctBillingEntityJoinBean(Connection conn)
    {
        theConnection = conn;
    }


    /**
     * Empty, so none of the finders below copy rows into an object.
     */
    @Override
    public void retrieve(ResultSet rs)
            throws SQLException
    {
    }

    public void closeAllStatements()
            throws SQLException
    {

        // Each flag is cleared before closing, so the next find call prepares a fresh statement.
        if (histStrdProcStmt)
        {
            histStrdProcStmt = false;
            histStrdProcStmtCall.close();
        }

        if (listStrddProcStmt)
        {
            listStrddProcStmt = false;
            listStrddProcStmtCall.close();
        }

        if (sqlStmt)
        {
            sqlStmt = false;
            sqlStmtPrep.close();
        }

    }

    /**
     Retrieve all Accounts History associated with a specified Billing
     Entity.
     @return none.
     @param par_EntityNo   int representing a Billing Entity Number parameter
     @exception SQLException
     */
    public void findAccountsHistory(int par_EntityNo)
            throws SQLException
    {
        // Prepared with prepareCall on first use; later calls only rebind the entity number.
        if (!histStrdProcStmt) {
                histStrdProcStmt = true;
                histStrdProcStmtCall = theConnection.prepareCall(histStrdProcSQL);
               }

            int columnNo = 0;
            histStrdProcStmtCall.setInt(++columnNo, par_EntityNo);
            // The procedure's result set is left open in rs.
            rs = histStrdProcStmtCall.executeQuery();

    }

    /**
     * Retrieve all Accounts associated with Billing Entity.
     * @return none.
     * @param par_EntityNo   int representing a Billing Entity Number parameter
     * @exception SQLException
     */
    public void findAccountsByBillingEntNo(int par_EntityNo)
            throws SQLException
    {

        if (!listStrddProcStmt)
            {
                listStrddProcStmt = true;
                listStrddProcStmtCall = theConnection.prepareCall(
                                       listStrddProcSQL);
            }

                int columnNo = 0;
                listStrddProcStmtCall.setInt(++columnNo, par_EntityNo);
                rs = listStrddProcStmtCall.executeQuery();

    }

    /**
     * Retrieve all active Billing Entities associated with the specified
     * account.
     * @return none.
     * @param account_no  int.
     * @exception SQLException
     */
    public void findBillingEntityByAccount(int account_no)
             throws SQLException
    {

        if (!sqlStmt)
        {
            sqlStmt = true;
            sqlStmtPrep =
                    theConnection.prepareStatement(selectSQL + whereSQL +
                                                   orderBySQL);
        }

            int columnNo = 0;
            sqlStmtPrep.setInt(++columnNo, account_no);
            // Rows, ordered by account, quad and billing entity number, are left unread in rs.
            rs = sqlStmtPrep.executeQuery();
    }
}
