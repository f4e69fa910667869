/*
 * Maps one row of TAUDIT_STATISTICS, keyed by input sequence, transfer request number, audit type
 * code and statistics type code, onto fields that callers fill through setters before calling
 * create, update, delete or a finder. Each write or lookup binds the current field values into a
 * statement that is prepared on first use against the connection given to setConnection, then
 * reused until closeAllHandles closes it and clears its flag. findByPrimaryKey and retrieve copy a
 * result row back into the same fields, so one instance serves as both the input and the output of
 * a call. findMaxInputSqn joins two further tables to report the highest input sequence for a TPA
 * id, valuation date and audit type.
 */
package tpair1.cmpcls.grp1;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import tpair1.common.SuperBean;

public class AuditStatisticsBean extends SuperBean {

    /*****************************************************************************************************************
    *
    *	Member Data Elements defined for the corresponding table
    *
    ****************************************************************************************************************/
    private int inputSqn; // PK
    private int trnsfrRqstNo; // PK

    private String auditTypeCd; // PK

    private String statisticsTypeCd; // PK

    private int recordCt;

    /**
     * Money amounts are held as BigDecimal, and retrieve reads each of them back at scale 2.
     */
    private BigDecimal inBiIncurredAm;

    private BigDecimal mdPdIncurredAm;

    private BigDecimal xpnsIncurdAm;

    private BigDecimal inBiPtdAm;

    private BigDecimal mdPdPtdAm;

    private BigDecimal xpnsPtdAm;

    private BigDecimal rcvryToDtAm;

    private BigDecimal timeXpnsToDtAm;

    private int auditTrailId;

    /******************************************************************************************************************
    *
    *	Internal-Only member data elements
    *
    ******************************************************************************************************************/
    private String auditFileName;

    /**
     * Supplied by setConnection and never opened or closed in this class. It must be set before
     * the first statement is prepared, since every prepareStatement call goes through it.
     */
    private Connection theConnection;
    /**
     * Column order here fixes the parameter positions in createSQL and the column indexes read in
     * retrieve. pkSQL and select1SQL also select in this order, so a column added here must sit at
     * the same position in all of them.
     */
    private String colNames = "INPUT_SQN, "
        + "TRNSFR_RQST_NO, "
        + "AUDIT_TYPE_CD, STATISTICS_TYPE_CD, "
        + "RECORD_CT, "
        + "IN_BI_INCURRED_AM, "
        + "MD_PD_INCURRED_AM, "
        + "XPNS_INCURD_AM, "
        + "IN_BI_PTD_AM, "
        + "MD_PD_PTD_AM, "
        + "XPNS_PTD_AM, "
        + "RCVRY_TO_DT_AM, "
        + "TIME_XPNS_TO_DT_AM, "
        + "AUDIT_TRAIL_ID";
    /**
     * Each cached statement is paired with a flag. It is prepared only while its flag is false,
     * and closeAllHandles closes it and resets the flag so that the next call prepares it again.
     */
    private PreparedStatement addStmt;
    private boolean addStmtPrep = false;
    /**
     * Has fourteen placeholders, one per column in colNames, which create binds by position.
     */
    private String createSQL = "INSERT INTO TAUDIT_STATISTICS( "
        + colNames
        + ")"
        + " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private PreparedStatement updateStmt;
    private boolean updateStmtPrep = false;
    /**
     * The ten non-key columns come first and the four key columns last in the WHERE clause, which
     * is why update binds the key fields at positions 11 to 14.
     */
    private String updateSQL = "UPDATE TAUDIT_STATISTICS "
        + "SET RECORD_CT = ?, "
        + "IN_BI_INCURRED_AM = ?, "
        + "MD_PD_INCURRED_AM = ?, "
        + "XPNS_INCURD_AM = ?, "
        + "IN_BI_PTD_AM = ?, "
        + "MD_PD_PTD_AM = ?, "
        + "XPNS_PTD_AM = ?, "
        + "RCVRY_TO_DT_AM = ?, "
        + "TIME_XPNS_TO_DT_AM = ?, "
        + "AUDIT_TRAIL_ID = ? WHERE "
        + "INPUT_SQN = ? AND TRNSFR_RQST_NO = ? AND AUDIT_TYPE_CD = ? AND STATISTICS_TYPE_CD = ?";
    private PreparedStatement deleteStmt;
    private boolean deleteStmtPrep = false;
    private String deleteSQL = "DELETE FROM TAUDIT_STATISTICS WHERE "
        + "INPUT_SQN = ? AND TRNSFR_RQST_NO = ? AND AUDIT_TYPE_CD = ? AND STATISTICS_TYPE_CD = ?";
    private PreparedStatement pkStmt;
    private boolean pkStmtPrep = false;

    public int getInputSqn() throws java.sql.SQLException {
        return (inputSqn);
    }
    public void setInputSqn(int par_inputSqn) throws java.sql.SQLException {
        inputSqn = par_inputSqn;
    }

    public int getTrnsfrRqstNo() throws java.sql.SQLException {
        return (trnsfrRqstNo);
    }
    public void setTrnsfrRqstNo(int par_trnsfrRqstNo) throws java.sql.SQLException {
        trnsfrRqstNo = par_trnsfrRqstNo;
    }

    public String getAuditTypeCd()
        throws java.sql.SQLException {
        return (auditTypeCd);
    }

    public void setAuditTypeCd(String par_auditTypeCd) throws java.sql.SQLException {
        auditTypeCd = par_auditTypeCd;
    }

    public String getStatisticsTypeCd() throws java.sql.SQLException {
        return (statisticsTypeCd);
    }
    public void setStatisticsTypeCd(String par_statisticsTypeCd) throws java.sql.SQLException {
        statisticsTypeCd = par_statisticsTypeCd;
    }

    public int getRecordCt() throws java.sql.SQLException {
        return (recordCt);
    }

    public void setRecordCt(int par_recordCt) throws java.sql.SQLException {
        recordCt = par_recordCt;
    }

    public BigDecimal getInBiIncurredAm() throws java.sql.SQLException {
        return (inBiIncurredAm);
    }
    public void setInBiIncurredAm(BigDecimal par_inBiIncurredAm) throws java.sql.SQLException {
        inBiIncurredAm = par_inBiIncurredAm;
    }

    public BigDecimal getMdPdIncurredAm() throws java.sql.SQLException {
        return (mdPdIncurredAm);
    }
    public void setMdPdIncurredAm(BigDecimal par_mdPdIncurredAm) throws java.sql.SQLException {
        mdPdIncurredAm = par_mdPdIncurredAm;
    }

    public BigDecimal getXpnsIncurdAm() throws java.sql.SQLException {
        return (xpnsIncurdAm);
    }
    public void setXpnsIncurdAm(BigDecimal par_xpnsIncurdAm) throws java.sql.SQLException {
        xpnsIncurdAm = par_xpnsIncurdAm;
    }

    public BigDecimal getInBiPtdAm() throws java.sql.SQLException {
        return (inBiPtdAm);
    }
    public void setInBiPtdAm(BigDecimal par_inBiPtdAm) throws java.sql.SQLException {
        inBiPtdAm = par_inBiPtdAm;
    }

    public BigDecimal getMdPdPtdAm() throws java.sql.SQLException {
        return (mdPdPtdAm);
    }
    public void setMdPdPtdAm(BigDecimal par_mdPdPtdAm) throws java.sql.SQLException {
        mdPdPtdAm = par_mdPdPtdAm;
    }

    public BigDecimal getXpnsPtdAm() throws java.sql.SQLException {
        return (xpnsPtdAm);
    }
    public void setXpnsPtdAm(BigDecimal par_xpnsPtdAm) throws java.sql.SQLException {
        xpnsPtdAm = par_xpnsPtdAm;
    }

    public BigDecimal getRcvryToDtAm() throws java.sql.SQLException {
        return (rcvryToDtAm);
    }
    public void setRcvryToDtAm(BigDecimal par_rcvryToDtAm) throws java.sql.SQLException {
        rcvryToDtAm = par_rcvryToDtAm;
    }

    public BigDecimal getTimeXpnsToDtAm() throws java.sql.SQLException {
        return (timeXpnsToDtAm);
    }

    public void setTimeXpnsToDtAm(BigDecimal par_timeXpnsToDtAm) throws java.sql.SQLException {
        timeXpnsToDtAm = par_timeXpnsToDtAm;
    }

    public int getAuditTrailId() throws java.sql.SQLException {
        return (auditTrailId);
    }

    public void setAuditTrailId(int par_auditTrailId) throws java.sql.SQLException {
        auditTrailId = par_auditTrailId;
    }

    /**
     * Statements already cached stay bound to the earlier connection because their flags remain
     * true. Call closeAllHandles before switching connections so that later calls prepare on the
     * new one.
     */
    public void setConnection(Connection theConn) throws java.sql.SQLException {
        theConnection = theConn;
    }

    /**
     * Inserts one row from all fourteen fields in colNames order. The update count returned by
     * executeUpdate is discarded.
     */
    public void create() throws java.sql.SQLException {
        if (!addStmtPrep) {
            addStmt = theConnection.prepareStatement(createSQL);
            addStmtPrep = true;
        }

        addStmt.setInt(1, inputSqn);

        addStmt.setInt(2, trnsfrRqstNo);

        addStmt.setString(3, auditTypeCd);

        addStmt.setString(4, statisticsTypeCd);

        addStmt.setInt(5, recordCt);

        addStmt.setBigDecimal(6, inBiIncurredAm);

        addStmt.setBigDecimal(7, mdPdIncurredAm);

        addStmt.setBigDecimal(8, xpnsIncurdAm);

        addStmt.setBigDecimal(9, inBiPtdAm);

        addStmt.setBigDecimal(10, mdPdPtdAm);

        addStmt.setBigDecimal(11, xpnsPtdAm);

        addStmt.setBigDecimal(12, rcvryToDtAm);

        addStmt.setBigDecimal(13, timeXpnsToDtAm);

        addStmt.setInt(14, auditTrailId);

        addStmt.executeUpdate();
    }

    /**
     * Rewrites the ten non-key columns of the row that matches the four key fields. If no row
     * matches, executeUpdate changes nothing and raises no exception, so this method gives no sign
     * of whether a row existed.
     */
    @Override
    public void update() throws java.sql.SQLException {
        if (!updateStmtPrep) {
            updateStmt = theConnection.prepareStatement(updateSQL);
            updateStmtPrep = true;
        }

        updateStmt.setInt(1, recordCt);

        updateStmt.setBigDecimal(2, inBiIncurredAm);

        updateStmt.setBigDecimal(3, mdPdIncurredAm);

        updateStmt.setBigDecimal(4, xpnsIncurdAm);

        updateStmt.setBigDecimal(5, inBiPtdAm);

        updateStmt.setBigDecimal(6, mdPdPtdAm);

        updateStmt.setBigDecimal(7, xpnsPtdAm);

        updateStmt.setBigDecimal(8, rcvryToDtAm);

        updateStmt.setBigDecimal(9, timeXpnsToDtAm);

        updateStmt.setInt(10, auditTrailId);

        updateStmt.setInt(11, inputSqn);

        updateStmt.setInt(12, trnsfrRqstNo);

        updateStmt.setString(13, auditTypeCd);

        updateStmt.setString(14, statisticsTypeCd);

        updateStmt.executeUpdate();
    }

    /**
     * Removes the row identified by the four key fields. The non-key fields are ignored and stay
     * unchanged on the bean.
     */
    public void delete() throws java.sql.SQLException {
        if (!deleteStmtPrep) {
            deleteStmt = theConnection.prepareStatement(deleteSQL);
            deleteStmtPrep = true;
        }

        deleteStmt.setInt(1, inputSqn);

        deleteStmt.setInt(2, trnsfrRqstNo);

        deleteStmt.setString(3, auditTypeCd);

        deleteStmt.setString(4, statisticsTypeCd);

        deleteStmt.executeUpdate();

    }

    /**
     * Looks up by the four key fields and loads any match into this bean through retrieve. It
     * returns true if at least one row came back and false if none did. On false the fields keep
     * the values they held before the call, including the searched key values.
     */
    public boolean findByPrimaryKey() throws java.sql.SQLException {
        if (!pkStmtPrep) {
            pkStmt = theConnection.prepareStatement(pkSQL);
            pkStmtPrep = true;
        }

        pkStmt.setInt(1, inputSqn);

        pkStmt.setInt(2, trnsfrRqstNo);

        pkStmt.setString(3, auditTypeCd);

        pkStmt.setString(4, statisticsTypeCd);

        ResultSet rs = pkStmt.executeQuery();

        int rowCount = 0;
        // Each row overwrites every field, so if more than one row were returned, the last one's
        // values would remain.
        while (rs.next()) {
            retrieve(rs);
            rowCount++;
        }
        rs.close();
        if (rowCount == 0) {
            return (false);
        }
        return (true);

    }

    /**
     * Column indexes follow colNames order, so this works for any query that selects colNames as
     * its leading columns, as pkSQL and select1SQL do. The two-argument getBigDecimal asks the
     * driver for each amount at scale 2, and a SQL NULL in an int column reads as 0.
     */
    @Override
    protected void retrieve(ResultSet rs) throws java.sql.SQLException {
        // autoRetrieveBegin
        inputSqn = rs.getInt(1);
        trnsfrRqstNo = rs.getInt(2);
        auditTypeCd = rs.getString(3);
        statisticsTypeCd = rs.getString(4);
        recordCt = rs.getInt(5);
        inBiIncurredAm = rs.getBigDecimal(6, 2);
        mdPdIncurredAm = rs.getBigDecimal(7, 2);
        xpnsIncurdAm = rs.getBigDecimal(8, 2);
        inBiPtdAm = rs.getBigDecimal(9, 2);
        mdPdPtdAm = rs.getBigDecimal(10, 2);
        xpnsPtdAm = rs.getBigDecimal(11, 2);
        rcvryToDtAm = rs.getBigDecimal(12, 2);
        timeXpnsToDtAm = rs.getBigDecimal(13, 2);
        auditTrailId = rs.getInt(14);

        // autoRetrieveEnd

    }

    /**
     * Closes each cached statement that is currently prepared and clears its flag. A second call
     * therefore does nothing, and later calls prepare the statements again on demand. Closing
     * select1Stmt also closes any result set that findByAuditTypeCd left in rs.
     */
    public void closeAllHandles() throws java.sql.SQLException {
        if (addStmtPrep) {
            addStmt.close();
            addStmtPrep = false;
        }

        if (updateStmtPrep) {
            updateStmt.close();
            updateStmtPrep = false;
        }

        if (deleteStmtPrep) {
            deleteStmt.close();
            deleteStmtPrep = false;
        }

        if (pkStmtPrep) {
            pkStmt.close();
            pkStmtPrep = false;
        }

        if (select1StmtPrep) {
            select1Stmt.close();
            select1StmtPrep = false;
        }

    }

    /**
     * Joins the three tables on input_sqn and keeps only status history rows whose expiration_dt
     * is 9999-12-31 and whose status code is not UNSB. Its placeholders take, in order, the TPA
     * id, the valuation date and the audit type.
     */
    private String maxInputSqnSQL = "select max(a.INPUT_SQN)"
        + " from TAUDIT_STATISTICS a, TTPA_INPUT b, TINPUT_STAT_HIST c"
        + " where b.TPA_ID = ? and"
        + " b.valuation_efctv_dt = ? and"
        + " AUDIT_TYPE_CD = ? and"
        + " c.expiration_dt = '9999-12-31' and"
        + " c.INPUT_STATUS_CD not in ('UNSB') and"
        + " a.input_sqn = b.input_sqn and"
        + " b.input_sqn = c.input_sqn";
    /**
     * Applies the same join and filters as maxInputSqnSQL plus a dataset_nm match, which moves the
     * audit type placeholder to position four.
     */
    private String maxInputSqnSQL1 = "select max(a.INPUT_SQN)"
        + " from TAUDIT_STATISTICS a, TTPA_INPUT b, TINPUT_STAT_HIST c"
        + " where b.TPA_ID = ? and"
        + " b.valuation_efctv_dt = ? and"
        + " b.dataset_nm = ? and"
        + " AUDIT_TYPE_CD = ? and"
        + " c.expiration_dt = '9999-12-31' and"
        + " c.INPUT_STATUS_CD not in ('UNSB') and"
        + " a.input_sqn = b.input_sqn and"
        + " b.input_sqn = c.input_sqn";

    /**
     * Prepared anew on every findMaxInputSqn call and closed there before returning. It is not
     * flag-cached like the other statements.
     */
    private PreparedStatement maxInputSqnStmt;
    /******************************************************************************************************************
    *
    *	Search Statements generated for the corresponding table
    *
    ******************************************************************************************************************/

    private String pkSQL = "SELECT " + colNames + " FROM TAUDIT_STATISTICS WHERE "
        + "INPUT_SQN = ? AND TRNSFR_RQST_NO = ? AND AUDIT_TYPE_CD = ? AND STATISTICS_TYPE_CD = ?";
    /**
     * Matches only three of the four key columns and leaves STATISTICS_TYPE_CD open. It can
     * therefore return one row per statistics type for the given input sequence, transfer request
     * and audit type.
     */
    private String select1SQL = "SELECT " + colNames + " FROM TAUDIT_STATISTICS WHERE "
        + "INPUT_SQN = ? AND TRNSFR_RQST_NO = ? AND AUDIT_TYPE_CD = ?";
    private PreparedStatement select1Stmt;
    private boolean select1StmtPrep = false;

    // Leaves the open result set in the inherited rs field for the caller
    public void findByAuditTypeCd()
        throws java.sql.SQLException {
        if (!select1StmtPrep) {
            select1Stmt = theConnection.prepareStatement(select1SQL);
            select1StmtPrep = true;
        }

        select1Stmt.setInt(1, inputSqn);

        select1Stmt.setInt(2, trnsfrRqstNo);

        select1Stmt.setString(3, auditTypeCd);

        // Executing select1Stmt again closes the result set from the previous call, so a caller
        // must finish reading rs before calling this method again.
        rs = select1Stmt.executeQuery();
    }

    /**
     * Requires tpaId, valuationEfctvDt and auditTypeCd to be set first, and auditFileName as well
     * when the audit type is A. It does not use inputSqn or trnsfrRqstNo and changes none of the
     * bean's fields.
     */
    public int findMaxInputSqn() throws Exception {
        // Audit type "A" also filters on the dataset name
        if (auditTypeCd != null && auditTypeCd.equalsIgnoreCase("A")) {
            maxInputSqnStmt = theConnection.prepareStatement(maxInputSqnSQL1);
            maxInputSqnStmt.setShort(1, tpaId);
            maxInputSqnStmt.setDate(2, valuationEfctvDt);
            maxInputSqnStmt.setString(3, auditFileName);
            maxInputSqnStmt.setString(4, auditTypeCd);
        } else {
            // Because the test uses equalsIgnoreCase, a lowercase a also takes the branch above. A
            // null audit type lands here and is bound as null.
            maxInputSqnStmt = theConnection.prepareStatement(maxInputSqnSQL);
            maxInputSqnStmt.setShort(1, tpaId);
            maxInputSqnStmt.setDate(2, valuationEfctvDt);
            maxInputSqnStmt.setString(3, auditTypeCd);
        }
        ResultSet rs = maxInputSqnStmt.executeQuery();
        // MAX returns one row even when nothing matches, holding SQL NULL, which getInt reads as
        // 0. For example, no matching rows yields 0, while matching input sequences 12 and 40
        // yield 40.
        int maxSeq = 0;
        while (rs.next()) {
            maxSeq = rs.getInt(1);
        }
        rs.close();
        maxInputSqnStmt.close();
        return maxSeq;
    }

    /**
     * tpaId and valuationEfctvDt serve only as query parameters for findMaxInputSqn and are not
     * columns of TAUDIT_STATISTICS.
     */
    private short tpaId;
    private java.sql.Date valuationEfctvDt;

    public short getTpaId() {
        return tpaId;
    }

    public java.sql.Date getValuationEfctvDt() {
        return valuationEfctvDt;
    }

    public void setTpaId(short newTpaId) {
        tpaId = newTpaId;
    }

    public void setValuationEfctvDt(java.sql.Date newValuationEfctvDt) {
        valuationEfctvDt = newValuationEfctvDt;
    }

    public String getAuditFileName() {
        return auditFileName;
    }

    public void setAuditFileName(String newAuditFileName) {
        auditFileName = newAuditFileName;
    }

}
