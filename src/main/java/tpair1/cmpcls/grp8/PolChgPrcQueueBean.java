/*
 * Maps rows of the TPOL_CHG_PRC_QUEUE table to and from a PolChgPrcQueueVO, with insert, update,
 * delete and several finder queries. Each statement is prepared lazily on first use, with a
 * boolean flag marking that it is open, and closeAllStatements closes whichever are open. Finders
 * that read rows pass each one to retrieve, which refills the shared VO, so after a finder the VO
 * holds the last row read. setConnection must be called before any statement is first prepared,
 * and pkStmt is shared by three finders, which close and re-prepare it in turn.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;
import tpair1.entityvo.grp8.PolChgPrcQueuePK;
import tpair1.entityvo.grp8.PolChgPrcQueueVO;

public class PolChgPrcQueueBean extends Super2Bean {

	/**
	 * Holds one row's values; retrieve overwrites it row by row, and the setter can replace it
	 * with a caller's VO.
	 */
	private PolChgPrcQueueVO polChgPrcQueueVO;
    private PolChgPrcQueuePK polChgPrcQueuePK;
    private Connection theConnection;

	public PolChgPrcQueueBean() {
		polChgPrcQueueVO = new PolChgPrcQueueVO();
		// The key starts as the VO's own key object, but retrieve later swaps in a fresh one.
		polChgPrcQueuePK = polChgPrcQueueVO.getPolChgPrcQueuePK();
	}

    /**
     * Copies the current row into the underlying VO and its primary key.
     */
    @Override
    public void retrieve(ResultSet rs) throws SQLException {

		// A new key object is built for each row, so a key fetched from the VO before this call
		// keeps its old values.
		polChgPrcQueuePK = new PolChgPrcQueuePK();
		// Column indexes 1 to 10 follow the order of colNames, the column list used by every
		// SELECT here.
		polChgPrcQueuePK.setUtChgPrcsDt(rs.getDate(1));
        polChgPrcQueuePK.setUtChgSqn(rs.getInt(2));
        polChgPrcQueuePK.setQueueId(rs.getString(3));
        polChgPrcQueueVO.setPrevReqQueueId(rs.getString(4));
        polChgPrcQueueVO.setPriorityCd(rs.getShort(5));
        polChgPrcQueueVO.setQueueItmStartTs(rs.getTimestamp(6));
        polChgPrcQueueVO.setQueueItmEndTs(rs.getTimestamp(7));
        polChgPrcQueueVO.setQueueItemStatCd(rs.getString(8));
        polChgPrcQueueVO.setSecondsTakenCt(rs.getInt(9));
        polChgPrcQueueVO.setAuditTrailId(rs.getInt(10));
        // Attaches the new key only after all of the row's columns are read.
        polChgPrcQueueVO.setPolChgPrcQueuePK(polChgPrcQueuePK);
    }

    /*
     * Closes every PreparedStatement that has been prepared.
     */
    public void closeAllStatements() throws java.sql.SQLException {
       // Each flag is cleared before close, so a close that throws still leaves the flag false.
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
        if (pkStmt1Prep) {
           pkStmt1Prep = false;
           pkStmt1.close();
        }
    }

    /**
     * This one column order governs the INSERT placeholders, the SELECT output and the indexes in
     * retrieve, so reordering it means changing all three.
     */
    private String colNames =
        "UT_CHG_PRCS_DT, UT_CHG_SQN, QUEUE_ID, PREV_REQ_QUEUE_ID, " +
            "PRIORITY_CD, QUEUE_ITM_START_TS, QUEUE_ITM_END_TS, " +
            "QUEUE_ITEM_STAT_CD, SECONDS_TAKEN_CT, AUDIT_TRAIL_ID";

    private boolean createStmtPrep = false;

    private PreparedStatement createStmt;

    private String createSQL =
        "INSERT INTO TPOL_CHG_PRC_QUEUE(" + colNames +
            ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?,?)";

    private boolean updateStmtPrep = false;

    private PreparedStatement updateStmt;

    /**
     * The seven SET values come first and the three key columns last, which the binding order in
     * update(PolChgPrcQueueVO) follows.
     */
    private String updateSQL =
        "UPDATE TPOL_CHG_PRC_QUEUE SET PREV_REQ_QUEUE_ID = ?, " +
            "PRIORITY_CD = ?, QUEUE_ITM_START_TS = ?, QUEUE_ITM_END_TS = ?, " +
            "QUEUE_ITEM_STAT_CD = ?, SECONDS_TAKEN_CT = ?, AUDIT_TRAIL_ID = ? " +
            "WHERE " + "UT_CHG_PRCS_DT = ? AND UT_CHG_SQN = ? AND " +
            "QUEUE_ID = ?";

    private boolean deleteStmtPrep = false;

    private PreparedStatement deleteStmt;

    private String deleteSQL =
        "DELETE FROM TPOL_CHG_PRC_QUEUE WHERE " +
            "UT_CHG_PRCS_DT = ? AND UT_CHG_SQN = ? AND " + "QUEUE_ID = ?";

    private String selectSQL =
        "SELECT " + colNames + " FROM TPOL_CHG_PRC_QUEUE ";

    /**
     * MAX over a date with no rows still returns one row holding NULL.
     */
    private String selectMaxSeqSQL =
           "SELECT max(UT_CHG_SQN) FROM TPOL_CHG_PRC_QUEUE ";

    private String whereMaxSeqSQL =
           "WHERE UT_CHG_PRCS_DT= ?";

    /**
     * pkStmt is shared by findByPrimaryKey, findByUtChgPrcsDt and findMaxSeqNumber, and each
     * builds different SQL. findByUtChgPrcsDt and findMaxSeqNumber close whatever the shared
     * statement holds and prepare their own SQL.
     */
    private boolean pkStmtPrep = false;

    private PreparedStatement pkStmt;

    private String pkSQL =
        "WHERE UT_CHG_PRCS_DT = ? AND UT_CHG_SQN = ? AND " + "QUEUE_ID = ?";

    private boolean pkStmt1Prep = false;

    /**
     * Statement for the status and queue id finder.
     */
    private PreparedStatement pkStmt1;

    private String utDateSQL =
        "WHERE UT_CHG_PRCS_DT = ? AND UT_CHG_SQN = ? ORDER BY PRIORITY_CD";

    /**
     * Ordered by change date, then previous request queue id.
     */
    private String statusSQL =
        "WHERE  QUEUE_ITEM_STAT_CD = ? AND QUEUE_ID=? ORDER BY " + "UT_CHG_PRCS_DT,PREV_REQ_QUEUE_ID";

    /* Generic Getter for the 'polChgPrcQueueVO' Property.
     */
    public PolChgPrcQueueVO getPolChgPrcQueueVO() throws Exception {
        return polChgPrcQueueVO;
    }

    /* Generic Setter for the 'polChgPrcQueueVO' Property.
     */
    public void setPolChgPrcQueueVO( PolChgPrcQueueVO par_VO) throws Exception {
		polChgPrcQueueVO = par_VO;
	}

    /* Generic setter for the 'theConnection' Property.
     */
    public void setConnection(Connection theConn)
            throws SQLException {
        theConnection = theConn;
    }

    /**
     * Does nothing; see update(PolChgPrcQueueVO).
     */
    @Override
    public void update() {
    }

    /**
     * Inserts a queue row from the given VO.
     */
    public void create(PolChgPrcQueueVO par_polChgPrcQueueVO) throws SQLException {
        if (!createStmtPrep) {
            createStmtPrep = true;
            createStmt =
                    super.createPreparedStatement(theConnection, createSQL);
        }
        {
            // Binds the ten placeholders in colNames order, key columns first.
            int columnNo = 0;
            createStmt.setDate(++columnNo, par_polChgPrcQueueVO.getPolChgPrcQueuePK().getUtChgPrcsDt());
            createStmt.setInt(++columnNo, par_polChgPrcQueueVO.getPolChgPrcQueuePK().getUtChgSqn());
            createStmt.setString(++columnNo, par_polChgPrcQueueVO.getPolChgPrcQueuePK().getQueueId());
            createStmt.setString(++columnNo, par_polChgPrcQueueVO.getPrevReqQueueId());
            createStmt.setShort(++columnNo, par_polChgPrcQueueVO.getPriorityCd());
            createStmt.setTimestamp(++columnNo, par_polChgPrcQueueVO.getQueueItmStartTs());
            createStmt.setTimestamp(++columnNo, par_polChgPrcQueueVO.getQueueItmEndTs());
            createStmt.setString(++columnNo, par_polChgPrcQueueVO.getQueueItemStatCd());
            createStmt.setInt(++columnNo, par_polChgPrcQueueVO.getSecondsTakenCt());
            createStmt.setInt(++columnNo, par_polChgPrcQueueVO.getAuditTrailId());
        }
        createStmt.executeUpdate();
    }

    /**
     * Updates the queue row identified by the VO's primary key.
     */
    public void update(PolChgPrcQueueVO par_polChgPrcQueueVO) throws SQLException {
        if (!updateStmtPrep) {
            updateStmtPrep = true;
            updateStmt =
                    super.createPreparedStatement(theConnection, updateSQL);
        }
        {
            // Binds positions 1 to 7 for the SET list and 8 to 10 for the key in the WHERE clause;
            // columnNo ends at 10.
            int columnNo = 0;
            updateStmt.setString(++columnNo, par_polChgPrcQueueVO.getPrevReqQueueId());
            updateStmt.setShort(++columnNo, par_polChgPrcQueueVO.getPriorityCd());
            updateStmt.setTimestamp(++columnNo, par_polChgPrcQueueVO.getQueueItmStartTs());
            updateStmt.setTimestamp(++columnNo, par_polChgPrcQueueVO.getQueueItmEndTs());
            updateStmt.setString(++columnNo, par_polChgPrcQueueVO.getQueueItemStatCd());
            updateStmt.setInt(++columnNo, par_polChgPrcQueueVO.getSecondsTakenCt());
            updateStmt.setInt(++columnNo, par_polChgPrcQueueVO.getAuditTrailId());
            updateStmt.setDate(++columnNo, par_polChgPrcQueueVO.getPolChgPrcQueuePK().getUtChgPrcsDt());
            updateStmt.setInt(++columnNo, par_polChgPrcQueueVO.getPolChgPrcQueuePK().getUtChgSqn());
            updateStmt.setString(++columnNo, par_polChgPrcQueueVO.getPolChgPrcQueuePK().getQueueId());
        }
        updateStmt.executeUpdate();
    }

    /**
     * Deletes the queue row with the given primary key.
     */
    public void delete(PolChgPrcQueuePK par_polChgPrcQueuePK ) throws SQLException {
        if (!deleteStmtPrep) {
            deleteStmtPrep = true;
            deleteStmt =
                    super.createPreparedStatement(theConnection, deleteSQL);
        }
        {
            int columnNo = 0;
            deleteStmt.setDate(++columnNo, par_polChgPrcQueuePK.getUtChgPrcsDt());
            deleteStmt.setInt(++columnNo, par_polChgPrcQueuePK.getUtChgSqn());
            deleteStmt.setString(++columnNo, par_polChgPrcQueuePK.getQueueId());
        }
        deleteStmt.executeUpdate();
    }

    /**
     * Selects the row with the given primary key into the VO.
     */
    public boolean findByPrimaryKey(PolChgPrcQueuePK par_polChgPrcQueuePK) throws SQLException {
        boolean hasRow = false;
        // pkStmt is reused only while it still holds the primary-key SQL; the other two finders
        // leave the flag false, so the next call here prepares again.
        if (!pkStmtPrep) {
            pkStmtPrep = true;
            pkStmt =
                    super.createPreparedStatement(theConnection,
                                                  selectSQL + pkSQL);
        }
        {
            int columnNo = 0;
            pkStmt.setDate(++columnNo, par_polChgPrcQueuePK.getUtChgPrcsDt());
            pkStmt.setInt(++columnNo, par_polChgPrcQueuePK.getUtChgSqn());
            pkStmt.setString(++columnNo, par_polChgPrcQueuePK.getQueueId());
        }
        // The result set goes into the inherited rs field and is not closed here.
        rs = pkStmt.executeQuery();
        // Reads every row, though a primary-key match should give at most one; the return is true
        // once any row is seen.
        while (rs.next()) {
            hasRow = true;
            retrieve(rs);
        }
        return hasRow;
    }


    /**
     * Selects the rows for a change date and sequence, ordered by priority;
     * the VO holds the last row read.
     */
    public boolean findByUtChgPrcsDt(Date utChangeDate,
                                     int utChangeSqn) throws SQLException {
        // If findByPrimaryKey left pkStmt prepared, this call closes it and prepares utDateSQL.
        boolean hasRow = false;
        // Closes whatever pkStmt holds, because the date-and-sequence SQL differs from the
        // primary-key SQL.
        if (pkStmtPrep) {
            pkStmtPrep = false;
            pkStmt.close();
        }
        {
            pkStmtPrep = true;
            pkStmt =
                    super.createPreparedStatement(theConnection,
                                                  selectSQL + utDateSQL);
        }
        {
            int columnNo = 0;
            pkStmt.setDate(++columnNo, utChangeDate);
            pkStmt.setInt(++columnNo, utChangeSqn);
        }
        // A local result set, closed below together with the statement; the flag is cleared first
        // so later calls prepare anew.
        ResultSet rs = pkStmt.executeQuery();
        // Rows come in ascending PRIORITY_CD, so the VO ends up with the row of the largest
        // priority code.
        while (rs.next()) {
            hasRow = true;
            retrieve(rs);
        }
        pkStmtPrep = false;
        rs.close();
        pkStmt.close();
        return hasRow;
    }

    /**
     * Runs the query by status and queue id; the rows are left in rs for the caller.
     */
    public void findByQueueItemStatCdAndQueueId(String status,
                                                String process) throws
            SQLException {
        // pkStmt1 is used only by this finder, so once prepared it is reused with new bindings.
        if (!pkStmt1Prep) {
            pkStmt1Prep = true;
            pkStmt1 =
                    super.createPreparedStatement(theConnection,
                                                  selectSQL + statusSQL);
        }

        int columnNo = 0;
        pkStmt1.setString(++columnNo, status);
        pkStmt1.setString(++columnNo, process);
        // The open result set stays in the inherited rs field; the caller steps through it, and
        // the statement stays open until closeAllStatements.
        rs = pkStmt1.executeQuery();
    }

    /**
     * Returns the highest sequence number for the change date plus one.
     */
    public int findMaxSeqNumber(Date utChangeDate) throws SQLException {
        // Starts at 1 so that a date with no rows yields sequence 1.
        int sqnNo = 1;
        // Closes any statement left in pkStmt and prepares the MAX query.
        if (pkStmtPrep) {
            pkStmtPrep = false;
            pkStmt.close();
        }
        {
            pkStmtPrep = true;
            pkStmt =
                    super.createPreparedStatement(theConnection,
                                                  selectMaxSeqSQL +
                                                  whereMaxSeqSQL);
        }
        // After the setDate below, columnNo is 1, so the read below takes column 1, the MAX value.
        int columnNo = 0;
        pkStmt.setDate(++columnNo, utChangeDate);
        ResultSet rs = pkStmt.executeQuery();
        if (rs.next()) {
            // JDBC getInt returns 0 for SQL NULL, so an empty date also gives 0 + 1 = 1; a maximum
            // of 7 gives 8.
            sqnNo = rs.getInt(columnNo) + 1;

        }
        // Closes the MAX statement so the next pkStmt user prepares its own SQL.
        pkStmtPrep = false;
        rs.close();
        pkStmt.close();

        return sqnNo;
    }

}
