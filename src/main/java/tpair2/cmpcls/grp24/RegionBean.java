package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.HandleCount;
import tpair1.common.Super2Bean;

import tpair2.entityvo.grp24.RegionPK;
import tpair2.entityvo.grp24.RegionVO;

/**
 * Provides persistent business logic for RegionVO.
 */
public class RegionBean extends Super2Bean {

    private RegionVO regionVO;
    private RegionPK regionPK;
    private Connection theConnection;

    /**
     * retrieve (populate) the objects attributes from the database.
     */
    public void retrieve(ResultSet rs) throws SQLException {

        int columnNo = 0;

        // The columns are read by position, in the order given in colNames.
        regionPK.setRegionCd(rs.getShort(++columnNo));
        regionVO.setRegionNm(rs.getString(++columnNo));
        regionVO.setAuditTrailId(rs.getInt(++columnNo));

    }

	/* STATIC DEFS */

    private String colNames = "REGION_CD, REGION_NM, AUDIT_TRAIL_ID";

    /**
     * Each flag records whether its statement has been prepared, so it is created only once and
     * closeAllStatements() closes only what exists.
     */
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    private String createSQL = "INSERT INTO " +
            "TREGION(" + colNames + ") VALUES(?, ?, ?)";

    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    private String updateSQL = "UPDATE " +
            "TREGION " +
            "SET REGION_NM = ?, AUDIT_TRAIL_ID = ?" + " WHERE REGION_CD = ?";

    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    private String deleteSQL = "DELETE FROM " +
            "TREGION " +
            "WHERE REGION_CD = ?";

    private PreparedStatement selectStmt;
    private String selectSQL = "SELECT " + colNames + " FROM TREGION ";

    /**
     * PreparedStatement for select all By REGION_NM order
     */
    private PreparedStatement selectStmtByRegNm;
    private String selectSQLByRegNm = "SELECT " + colNames + " FROM TREGION ORDER BY REGION_NM";

    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    /**
     * Appended to selectSQL, whose trailing space keeps the WHERE separate from the table name.
     */
    private String pkSQL =
            "WHERE REGION_CD = ?";

	/* END STATIC DEFS */

    /**
     * Returns RegionVO.
     *
     * @return RegionVO
     * @throws Exception
     */
    public RegionVO getRegionVO() throws Exception {
        return regionVO;
    }

    /* START HOOK BEAN METHODS */

    public void update() throws SQLException {
    }

    /* END HOOK BEAN METHODS */

    /**
     * Sets RegionVO.
     *
     * @param par_VO
     * @throws Exception
     */
    public void setRegionVO(RegionVO par_VO) throws Exception {
        regionVO = par_VO;
        regionPK = regionVO.getRegionPK();
    }

    /* START BEAN SPECIFIC METHODS */


    /**
     *
     * @param theConn
     * @throws SQLException
     */
    public RegionBean(Connection theConn) throws SQLException {

        theConnection = theConn;
        regionVO = new RegionVO();
        regionPK = regionVO.getRegionPK();

    }

    /**
     * find out all records in TREGION
     *
     * @throws SQLException
     */
    public void getAll() throws SQLException {

        // A new statement is prepared on every call and is not tracked by closeAllStatements();
        // HandleCount.add() records it as an open handle.
        selectStmt = theConnection.prepareStatement(selectSQL);
        rs = selectStmt.executeQuery();
        HandleCount.add();

    }

    /**
     * find out all records in TREGION
     *  order by REGION_NM
     *
     * @throws SQLException
     */
    public void getAllByRegNm() throws SQLException {

        selectStmtByRegNm = theConnection.prepareStatement(selectSQLByRegNm);
        rs = selectStmtByRegNm.executeQuery();
        HandleCount.add();

    }

    /**
     * close the cached create, update, delete and primary key statements
     * @throws SQLException
     */
    public void closeAllStatements() throws SQLException {
        // Each flag is cleared before close(), so a failed close is not retried, and the next use
        // prepares a new statement.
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
    }

    /**
     * Inserts a row into TREGION.
     * refer super2Bean#createPreparedStatement
     *
     * @throws SQLException
     */
    public void create(RegionVO par_regionVO) throws SQLException {

        int columnNo = 0;

        if (!createStmtPrep) {
            createStmtPrep = true;


            this.createStmt =

                    super.createPreparedStatement(
                            theConnection,
                            createSQL);

        }

        // The parameters are bound in the column order of createSQL: code, name, audit trail id.
        createStmt.setShort(++columnNo, par_regionVO.getRegionPK().getRegionCd());
        createStmt.setString(++columnNo, par_regionVO.getRegionNm());
        createStmt.setInt(++columnNo, par_regionVO.getAuditTrailId());

        createStmt.executeUpdate();
    }

    /**
     * updates TREGION with values from regionVO
     * by use of regionPK.
     *
     * @param par_regionVO
     * @throws SQLException
     */
    public void update(RegionVO par_regionVO) throws SQLException {


        int columnNo = 0;

        if (!updateStmtPrep) {
            updateStmtPrep = true;
            this.updateStmt =

                    super.createPreparedStatement(theConnection, updateSQL);


        }

        updateStmt.setString(++columnNo, par_regionVO.getRegionNm());
        updateStmt.setInt(++columnNo, par_regionVO.getAuditTrailId());
        // The key is bound last because REGION_CD is in the WHERE clause after the two SET
        // columns.
        updateStmt.setShort(++columnNo, par_regionVO.getRegionPK().getRegionCd());

        updateStmt.executeUpdate();

    }

    /**
     * delete record from TREGION.
     * Delete by use of primary key.
     *
     * @param par_regionPK
     * @throws SQLException
     */
    public void delete(RegionPK par_regionPK) throws SQLException {

        int columnNo = 0;

        if (!deleteStmtPrep) {
            deleteStmtPrep = true;
            this.deleteStmt =

                    super.createPreparedStatement(theConnection, deleteSQL);

        }

        deleteStmt.setShort(++columnNo, par_regionPK.getRegionCd());

        deleteStmt.executeUpdate();

    }

    /**
     * Select by use of primary key.
     * The matching row is loaded into regionVO.
     *
     * @param par_regionPK
     * @return true if a row was found
     * @throws SQLException
     */
    public boolean findByPrimaryKey(RegionPK par_regionPK) throws SQLException {

        int columnNo = 0;
        boolean hasRow = false;

        if (!pkStmtPrep) {
            pkStmtPrep = true;
            this.pkStmt =

                    super.createPreparedStatement(theConnection, selectSQL + pkSQL);

        }

        pkStmt.setShort(++columnNo, par_regionPK.getRegionCd());

        ResultSet rs = pkStmt.executeQuery();

        // REGION_CD is the key, so at most one row is expected; if there are several, the last one
        // read stays in regionVO.
        while (rs.next()) {
            hasRow = true;
            retrieve(rs);
        }

        rs.close();
        return hasRow;

    }
}
