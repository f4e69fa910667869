/*
 * Reads and writes rows of TCOVG_TYPE_MATRIX through JDBC, keeping one prepared statement per
 * query for the life of the bean. Each operation prepares its statement on first use, guarded by a
 * boolean flag, and reuses it afterwards. closeAllStatements closes whichever statements were
 * prepared and clears their flags, so later calls prepare them again. Lookups copy each matched
 * row into a single shared CovgTypeMatrixVO through retrieve, and getCovgTypeMatrixVO returns that
 * object. getAll and findTotalRows leave their results in the inherited rs field instead.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

import tpair2.entityvo.grp21.CovgTypeMatrixVO;

/**
 *
 * This class accesses the TCOVG_TYPE_MATRIX table.
 */
 public class CovgTypeMatrixBean extends Super2Bean
{

    /**
     * The single value object that retrieve overwrites on every row read; getCovgTypeMatrixVO
     * hands back this same instance, so a caller must copy its values before the next lookup if
     * they are to be kept.
     */
    private CovgTypeMatrixVO covgTypeMatrixVO = new CovgTypeMatrixVO();
    /**
     * Connection on which every statement is prepared; setConnection replaces it.
     */
    private Connection theConnection;

    /**
     * Constructor
     * @param theConn
     * @throws java.sql.SQLException
     */
    public CovgTypeMatrixBean(Connection theConn)
            throws SQLException
    {

        theConnection = theConn;
    }

    //=========================================================================
    // This is the column list for TCOVG_TYPE_MATRIX.
    private String colNames = "CALC_TYPE_CD,COVERAGE_TYPE_CD, LOSS_PYMT_PLAN_CD, "
            + "CAPTIVE_IN, PRIMARY_INVOICE_IN, MSAR_GL_CD, EXCESS_INVOICE_IN, "
            + "PRMRY_BILL_TYP_CD, XS_BILL_TYP_CD, PRMY_LS_ADV_INV_IN, XS_LS_ADV_INV_IN";

    // -------------------------------------------------
    private boolean createStmtPrep = false;
    /**
     * Each statement pairs with a flag that turns true once it has been prepared; the flag, not a
     * null check, decides whether a method prepares the statement and whether closeAllStatements
     * closes it.
     */
    private PreparedStatement createStmt;

    /**
     * The eleven placeholders follow colNames, so create must bind in that column order: position
     * 1 is CALC_TYPE_CD and position 11 is XS_LS_ADV_INV_IN.
     */
    private String createSQL = "INSERT INTO TCOVG_TYPE_MATRIX("
            + colNames
            + ") VALUES(?, ?, ?, ? , ?, ?, ?, ? , ?, ?, ?)";

    // -------------------------------------------------
    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;

    /**
     * Only PRIMARY_INVOICE_IN and MSAR_GL_CD are written, and the WHERE clause leaves out
     * CALC_TYPE_CD, so every row sharing the three given key values is changed whatever its
     * calculation type.
     */
    private String updateSQL = "UPDATE TCOVG_TYPE_MATRIX SET PRIMARY_INVOICE_IN = ?, MSAR_GL_CD = ? "
            + "WHERE COVERAGE_TYPE_CD = ? AND LOSS_PYMT_PLAN_CD = ? AND CAPTIVE_IN = ?";

    // -------------------------------------------------
    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;

    /**
     * Like the update, this matches on three columns only, so it removes the rows for those values
     * under every CALC_TYPE_CD.
     */
    private String deleteSQL = "DELETE FROM TCOVG_TYPE_MATRIX "
            + "WHERE COVERAGE_TYPE_CD = ? AND LOSS_PYMT_PLAN_CD = ? AND CAPTIVE_IN = ?";

    // -------------------------------------------------
    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;

    /**
     * A separate statement and flag for the four-column lookup let the three-key and four-key
     * versions of findByPrimaryKey each keep their own prepared statement.
     */
    private boolean pkStmtPrep1 = false;
    private PreparedStatement pkStmt1;

    private String pkSQL1 = "SELECT "
            + colNames
            + " FROM TCOVG_TYPE_MATRIX "
            + "WHERE COVERAGE_TYPE_CD = ? AND LOSS_PYMT_PLAN_CD = ? AND CAPTIVE_IN = ? AND CALC_TYPE_CD = ?";

    private String pkSQL = "SELECT "
            + colNames
            + " FROM TCOVG_TYPE_MATRIX "
            + "WHERE COVERAGE_TYPE_CD = ? AND LOSS_PYMT_PLAN_CD = ? AND CAPTIVE_IN = ?";

    /**
     * Rows come back sorted by the three key columns, with the columns in colNames order so that
     * retrieve can read them by position.
     */
    private String allRecsSQL = "SELECT "
            + colNames
            + " FROM TCOVG_TYPE_MATRIX "
            + "ORDER BY COVERAGE_TYPE_CD, LOSS_PYMT_PLAN_CD, CAPTIVE_IN";

    private PreparedStatement allRecsStmt;
    private boolean allRecsStmtPrep = false;

    /**
     * COUNT(*) without a WHERE clause returns exactly one row holding the table's total.
     */
    private String selectSQL = "SELECT  COUNT(*) FROM TCOVG_TYPE_MATRIX ";
    private PreparedStatement selectStmt;
    private boolean selectStmtPrep = false;

    //=========================================================================

    /**
     * Close all the prepared statements in this bean.
     * @throws java.sql.SQLException
     */
    public void closeAllStatements() throws SQLException
    {

        // Each block closes a statement only if its flag shows it was prepared, and resets the
        // flag so the next call to the matching method prepares a fresh statement.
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

        if (pkStmtPrep1)
        {
            pkStmtPrep1 = false;
            pkStmt1.close();
        }

        if (allRecsStmtPrep)
        {
            allRecsStmtPrep = false;
            allRecsStmt.close();
        }

        if (selectStmtPrep)
        {
            selectStmtPrep = false;
            selectStmt.close();
        }

    }

    //=========================================================================
    /**
     * To Create Data.
     * @param covgTypeMatrixVO
     * @throws java.sql.SQLException
     */
    public void create(CovgTypeMatrixVO covgTypeMatrixVO)
            throws SQLException
    {
        // The statement is prepared through the superclass helper once per bean, or again after
        // closeAllStatements, and is then reused for each insert.
        if (!createStmtPrep)
        {
            createStmtPrep = true;
            createStmt = super.createPreparedStatement(theConnection, createSQL);
        }

        // Parameters are bound with a running counter that starts at 1 and follows colNames. For
        // example, position 3 gets the short loss payment plan code and position 6 gets the int
        // MSAR GL code.
        int columnNo = 0;
        columnNo++;
        createStmt.setString(columnNo, covgTypeMatrixVO.getCalcTypeCd());
        columnNo++;
        createStmt.setString(columnNo, covgTypeMatrixVO.getCoverageTypeCd());
        columnNo++;
        createStmt.setShort(columnNo, covgTypeMatrixVO.getLossPymtPlanCd());
        columnNo++;
        createStmt.setString(columnNo, covgTypeMatrixVO.getCaptiveIn());
        columnNo++;
        createStmt.setString(columnNo, covgTypeMatrixVO.getPrimaryInvoiceIn());
        columnNo++;
        createStmt.setInt(columnNo, covgTypeMatrixVO.getMsarGlCd());
        columnNo++;
        createStmt.setString(columnNo, covgTypeMatrixVO.getExcessInvoiceIn());
        columnNo++;
        createStmt.setString(columnNo, covgTypeMatrixVO.getPrmryBillTypCd());
        columnNo++;
        createStmt.setString(columnNo, covgTypeMatrixVO.getXsBillTypCd());
        columnNo++;
        createStmt.setString(columnNo, covgTypeMatrixVO.getPrmyLsAdvInvIn());
        columnNo++;
        createStmt.setString(columnNo, covgTypeMatrixVO.getXsLsAdvInvIn());

        // Any database error reaches the caller as the SQLException thrown from here.
        createStmt.executeUpdate();

    }

    //=========================================================================
    /**
     * This method should not be used for this bean.
     *
     * @throws java.sql.SQLException
     */
    @Override
    public void update()
            throws SQLException
    {
        // Does nothing.
    }

    //=========================================================================
    /**
     * To Update Data
     *
     * @param covgTypeMatrixVO
     * @throws java.sql.SQLException
     */
    public void update(CovgTypeMatrixVO covgTypeMatrixVO)
            throws SQLException
    {

        if (!updateStmtPrep)
        {
            updateStmtPrep = true;
            updateStmt = super.createPreparedStatement(theConnection, updateSQL);
        }

        // The two SET values take positions 1 and 2, and the three WHERE keys take positions 3 to
        // 5, matching the placeholder order in updateSQL.
        int columnNo = 0;
        columnNo++;
        updateStmt.setString(columnNo, covgTypeMatrixVO.getPrimaryInvoiceIn());
        columnNo++;
        updateStmt.setInt(columnNo, covgTypeMatrixVO.getMsarGlCd());
        columnNo++;
        updateStmt.setString(columnNo, covgTypeMatrixVO.getCoverageTypeCd());
        columnNo++;
        updateStmt.setShort(columnNo, covgTypeMatrixVO.getLossPymtPlanCd());
        columnNo++;
        updateStmt.setString(columnNo, covgTypeMatrixVO.getCaptiveIn());

        // The count of changed rows is discarded, so an update that matches no row ends without
        // any sign.
        updateStmt.executeUpdate();

    }

    //=========================================================================
    /**
     *Delete Data
     * @param coverageTypeCd
     * @param lossPymtPlanCd
     * @param captiveIn
     * @throws java.sql.SQLException
     */
    public void delete(String coverageTypeCd, short lossPymtPlanCd, String captiveIn)
            throws SQLException
    {

        if (!deleteStmtPrep)
        {
            deleteStmtPrep = true;
            deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
        }

        int columnNo = 0;
        // Pre-increment makes the first index 1, because JDBC numbers parameters from 1.
        deleteStmt.setString(++columnNo, coverageTypeCd);
        deleteStmt.setShort(++columnNo, lossPymtPlanCd);
        deleteStmt.setString(++columnNo, captiveIn);
        // As with update, the number of rows deleted is not returned.
        deleteStmt.executeUpdate();

    }

    //=========================================================================
    /**
     *Find By PrimaryKey
     * @param coverageTypeCd
     * @param lossPymtPlanCd
     * @param captiveIn
     * @throws java.sql.SQLException
     * @return
     */
    public boolean findByPrimaryKey(String coverageTypeCd, short lossPymtPlanCd, String captiveIn)
            throws SQLException
    {
        boolean hasRow = false;

        if (!pkStmtPrep)
        {
            pkStmtPrep = true;
            // Unlike most statements here, this one is prepared directly on the connection rather
            // than through the superclass helper.
            pkStmt = theConnection.prepareStatement(pkSQL);
        }

        int columnNo = 0;

        pkStmt.setString(++columnNo, coverageTypeCd);
        pkStmt.setShort(++columnNo, lossPymtPlanCd);
        pkStmt.setString(++columnNo, captiveIn);
        ResultSet rs = pkStmt.executeQuery();

        // Every matching row is passed to retrieve, so when several rows match, the value object
        // ends up holding the last one read; hasRow only says whether any row matched.
        while (rs.next())
        {
            hasRow = true;
            retrieve(rs);
        }
        return hasRow;
    }

    //=========================================================================
    /**
     * Find By Primary Key Coverage Type Code, LossPymtPlanCd, CaptiveIn and CalcTyppeCd
     * @param coverageTypeCd
     * @param lossPymtPlanCd
     * @param captiveIn
     * @param calcTypeCd
     * @return
     * @throws java.sql.SQLException
     */
    public boolean findByPrimaryKey(String coverageTypeCd, short lossPymtPlanCd, String captiveIn, String calcTypeCd)
            throws SQLException
    {
        boolean hasRow = false;

        if (!pkStmtPrep1)
        {
            pkStmtPrep1 = true;
            // Prepared directly on the connection, the same way as the three-key lookup.
            pkStmt1 = theConnection.prepareStatement(pkSQL1);
        }

        int columnNo = 0;

        pkStmt1.setString(++columnNo, coverageTypeCd);
        pkStmt1.setShort(++columnNo, lossPymtPlanCd);
        pkStmt1.setString(++columnNo, captiveIn);
        pkStmt1.setString(++columnNo, calcTypeCd);
        ResultSet rs = pkStmt1.executeQuery();

        // This follows the same flow as the three-key lookup, with CALC_TYPE_CD bound as the
        // fourth parameter to narrow the match.
        while (rs.next())
        {
            hasRow = true;
            retrieve(rs);
        }
        return hasRow;
    }

    //=========================================================================
    /**
     *Find Total rows
     * @throws java.lang.Exception
     * @return
     */
    public int findTotalRows()
            throws Exception
    {

        if (!selectStmtPrep)
        {
            selectStmt = super.createPreparedStatement(theConnection, selectSQL);
            selectStmtPrep = true;
        }

        // The result set goes into the inherited rs field, not into a local variable.
        rs = selectStmt.executeQuery();

        // COUNT(*) yields one row, so the fallback of 0 is returned only if no row comes back at
        // all.
        if (rs.next())
        {
            return (rs.getInt(1));
        }
        return 0;
    }

    //=========================================================================
    /**
     *Get All Covg Type Vo
     * @throws java.sql.SQLException
     */
    public void getAll()
            throws SQLException
    {
        if (!allRecsStmtPrep)
        {
            allRecsStmtPrep = true;
            allRecsStmt = super.createPreparedStatement(theConnection, allRecsSQL);
        }

        // The open result set is left in rs for the caller to step through; no row is copied into
        // the value object here.
        rs = allRecsStmt.executeQuery();

    }

    //=========================================================================
    /**
     * Get Covg Type Matrix VO
     * @throws java.lang.Exception
     * @return
     */
    public CovgTypeMatrixVO getCovgTypeMatrixVO()
            throws Exception
    {
        // Returns the shared instance filled by the last retrieve, not a copy; before any lookup
        // it holds whatever a new CovgTypeMatrixVO starts with.
        return covgTypeMatrixVO;

    }

    //=========================================================================
    /**
     *
     * @param rs
     * @throws java.sql.SQLException
     */
    @Override
    public void retrieve(ResultSet rs)
            throws SQLException
    {
        // Columns are read by position, so these calls must stay in step with the order of
        // colNames, which puts CALC_TYPE_CD first and XS_LS_ADV_INV_IN eleventh; all three SELECTs
        // use that list.
        int columnNo = 0;

        columnNo++;
        covgTypeMatrixVO.setCalcTypeCd(rs.getString(columnNo));
        columnNo++;
        covgTypeMatrixVO.setCoverageTypeCd(rs.getString(columnNo));
        columnNo++;
        covgTypeMatrixVO.setLossPymtPlanCd(rs.getShort(columnNo));
        columnNo++;
        covgTypeMatrixVO.setCaptiveIn(rs.getString(columnNo));
        columnNo++;
        covgTypeMatrixVO.setPrimaryInvoiceIn(rs.getString(columnNo));
        columnNo++;
        covgTypeMatrixVO.setMsarGlCd(rs.getInt(columnNo));
        columnNo++;
        covgTypeMatrixVO.setExcessInvoiceIn(rs.getString(columnNo));
        columnNo++;
        covgTypeMatrixVO.setPrmryBillTypCd(rs.getString(columnNo));
        columnNo++;
        covgTypeMatrixVO.setXsBillTypCd(rs.getString(columnNo));
        columnNo++;
        covgTypeMatrixVO.setPrmyLsAdvInvIn(rs.getString(columnNo));
        columnNo++;
        covgTypeMatrixVO.setXsLsAdvInvIn(rs.getString(columnNo));
    }

    //=========================================================================
    /**
     * Set Connection
     * @param theConn
     * @throws java.sql.SQLException
     */
    public void setConnection(Connection theConn)
            throws SQLException
    {
        // Statements that are already prepared stay tied to the earlier connection, because their
        // flags are not reset here. Calling closeAllStatements first makes the next calls prepare
        // on the new connection.
        theConnection = theConn;

    }

} // End of Class
