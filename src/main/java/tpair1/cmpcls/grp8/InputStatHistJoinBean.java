/*
 * Queries TPA input files and their status history by joining TTPA_INPUT with TINPUT_STAT_HIST,
 * and adds TTPA where reconciliation status matters. A caller sets the Connection and the filter
 * fields through setters, then calls a find method, which prepares its SQL on first use, binds
 * parameters mostly from those same fields and runs it. Methods that return a Date or status read
 * the answer themselves. The others leave the open result set in rs and its metadata in rsmd, and
 * retrieve then copies each row's recognised columns back into the fields, so one bean is both the
 * query filter and the row holder. closeAllHandles closes the statements it tracks and clears
 * their flags so later calls prepare again.
 */
package tpair1.cmpcls.grp8;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ListIterator;

import tpair1.common.HandleCount;
import tpair1.common.SuperBean;
import tpair1.common.TpairConstants;

public class InputStatHistJoinBean extends SuperBean {

    /**
     * Filled by retrieve from the INPUT_SQN column; no query here binds it, so setting it does not
     * narrow any search.
     */
    private int inputSqn;
    private String inputUserCd;
    /**
     * Bound as the valuation-date parameter by several finds and overwritten by retrieve whenever
     * a row carries VALUATION_EFCTV_DT, so walking rows changes the filter used by the next call.
     */
    private java.sql.Date valuationEfctvDt;
    private String inputTypeCd;
    private String claimDraftCd;
    private String mediaTypeCd;

    private String outcodeCd;

    private String datasetNm;
    /**
     * Bound as the TPA parameter of most finds; findMaxValtnDtForTPA takes its own argument
     * instead. retrieve overwrites it from TPA_ID, so after walking the rows of
     * findFilesToUploadDB it holds the last row's TPA, not the value the caller set.
     */
    private short tpaId;
    private String vOlSerId;

    private int replacedInputSqn;
    private short receivedLocCd;
    private String tpaVolserIn;

    private String contactNm;
    /**
     * Upper bound for findBySelect2Sql, compared with strict less-than, and also overwritten by
     * retrieve from INPUT_SIZE_QT.
     */
    private int inputSizeQt;
    private String zipFileNm;

    private String stndrdFilenameIn;
    private int auditTrailId;

    /**
     * Connection every statement is prepared on; it has to be set before the first find call,
     * since each find dereferences it whenever its statement is not yet prepared.
     */
    private Connection theConnection;

    private String activeStatusIn;
    private java.sql.Date expirationDt;
    /**
     * Status code bound by findByStatusCd, findByInitReconStat, findByInitReconStatAndValuation
     * and findMaxValtnDt; retrieve overwrites it from INPUT_STATUS_CD, which is how
     * findCurrentStatus obtains its result.
     */
    private String inputStatusCd;
    /**
     * Prepared lazily by findBySelect1Sql and reused on later calls until closeAllHandles resets
     * select1StmtPrep.
     */
    private PreparedStatement select1Stmt;

    public int getInputSqn() throws SQLException {
        return inputSqn;
    }

    public void setInputSqn(int par_inputSqn) throws SQLException {
        inputSqn = par_inputSqn;
    }

    public String getInputUserCd() throws SQLException {
        return inputUserCd;
    }

    public void setInputUserCd(String par_inputUserCd) throws SQLException {
        inputUserCd = par_inputUserCd;
    }

    public java.sql.Date getValuationEfctvDt() throws SQLException {
        return valuationEfctvDt;
    }

    public void setValuationEfctvDt(java.sql.Date par_valuationEfctvDt)
            throws SQLException {
        valuationEfctvDt = par_valuationEfctvDt;
    }

    public String getInputTypeCd() throws SQLException {
        return inputTypeCd;
    }

    public void setInputTypeCd(String par_inputTypeCd) throws SQLException {
        inputTypeCd = par_inputTypeCd;
    }

    public String getClaimDraftCd() throws SQLException {
        return claimDraftCd;
    }

    public void setClaimDraftCd(String par_claimDraftCd) throws SQLException {
        claimDraftCd = par_claimDraftCd;
    }

    public String getMediaTypeCd() throws SQLException {
        return mediaTypeCd;
    }

    public void setMediaTypeCd(String par_mediaTypeCd) throws SQLException {
        mediaTypeCd = par_mediaTypeCd;
    }

    public String getOutcodeCd() throws SQLException {
        return outcodeCd;
    }

    public void setOutcodeCd(String par_outcodeCd) throws SQLException {
        outcodeCd = par_outcodeCd;
    }

    public String getDatasetNm() throws SQLException {
        return datasetNm;
    }

    public void setDatasetNm(String par_datasetNm) throws SQLException {
        datasetNm = par_datasetNm;
    }

    public short getTpaId() throws SQLException {
        return tpaId;
    }

    public void setTpaId(short par_tpaId) throws SQLException {
        tpaId = par_tpaId;
    }

    /**
     * Reads the vOlSerId field; no query here binds or retrieves it, so it only carries what a
     * caller sets.
     */
    public String getVolserId() throws SQLException {
        return vOlSerId;
    }

    public void setVolserId(String par_volserId) throws SQLException {
        vOlSerId = par_volserId;
    }

    public int getReplacedInputSqn() throws SQLException {
        return replacedInputSqn;
    }

    public void setReplacedInputSqn(int par_replacedInputSqn)
            throws SQLException {
        replacedInputSqn = par_replacedInputSqn;
    }

    public short getReceivedLocCd() throws SQLException {
        return receivedLocCd;
    }

    public void setReceivedLocCd(short par_receivedLocCd) throws SQLException {
        receivedLocCd = par_receivedLocCd;
    }

    public String getTpaVolserIn() throws SQLException {
        return tpaVolserIn;
    }

    public void setTpaVolserIn(String par_tpaVolserIn) throws SQLException {
        tpaVolserIn = par_tpaVolserIn;
    }

    public String getContactNm() throws SQLException {
        return contactNm;
    }

    public void setContactNm(String par_contactNm) throws SQLException {
        contactNm = par_contactNm;
    }

    public int getInputSizeQt() throws SQLException {
        return inputSizeQt;
    }

    public void setInputSizeQt(int par_inputSizeQt) throws SQLException {
        inputSizeQt = par_inputSizeQt;
    }

    public String getZipFileNm() throws SQLException {
        return zipFileNm;
    }

    public void setZipFileNm(String par_zipFileNm) throws SQLException {
        zipFileNm = par_zipFileNm;
    }

    public String getStndrdFilenameIn() throws SQLException {
        return stndrdFilenameIn;
    }

    public void setStndrdFilenameIn(String par_stndrdFilenameIn)
            throws SQLException {
        stndrdFilenameIn = par_stndrdFilenameIn;
    }

    public int getAuditTrailId() throws SQLException {
        return auditTrailId;
    }

    public void setAuditTrailId(int par_auditTrailId) throws SQLException {
        auditTrailId = par_auditTrailId;
    }

    /**
     * Only stores the reference: a statement already prepared keeps running on the connection it
     * was prepared on, and just statements whose prepared flag is false pick up the new one on
     * their next call.
     */
    public void setConnection(Connection theConn) throws SQLException {
        theConnection = theConn;
    }

    @Override
    public void update() throws SQLException {
    }

    /**
     * Relies on rsmd from the find call that opened the current rows: it walks every column of
     * that metadata and hands each name to setRetrieveColumn, which reads the value from the rs
     * field, so the argument should be that same result set and the cursor must already sit on a
     * row.
     */
    @Override
    protected void retrieve(ResultSet rs) throws SQLException {

        // ResultSetMetaData column indexes start at 1, hence the loop from 1 to columnCount
        // inclusive.
        int columnCount = rsmd.getColumnCount();
        for (int i = 1; i <= columnCount; i++) {
            String columnName = rsmd.getColumnName(i);
            setRetrieveColumn(columnName);
        }

    }

    /**
     * Each close runs just when its flag says the statement was prepared, so calling this twice or
     * before any find never touches an unprepared statement; clearing the flag makes the next
     * matching find prepare a fresh statement on theConnection.
     */
    public void closeAllHandles() throws SQLException {

        if (select1StmtPrep) {
            select1Stmt.close();
            select1StmtPrep = false;
        }
        if (select2StmtPrep) {
            select2Stmt.close();
            select2StmtPrep = false;
        }
        if (select3StmtPrep) {
            select3Stmt.close();
            select3StmtPrep = false;
        }
        if (select4StmtPrep) {
            select4Stmt.close();
            select4StmtPrep = false;
        }
        if (select5StmtPrep) {
            select5Stmt.close();
            select5StmtPrep = false;
        }
        if (select6StmtPrep) {
            select6Stmt.close();
            select6StmtPrep = false;
        }
        if (select8StmtPrep) {
            select8Stmt.close();
            select8StmtPrep = false;
        }

        if (select10StmtPrep) {
            select10Stmt.close();
            select10StmtPrep = false;
        }

        if (select11StmtPrep) {
            select11Stmt.close();
            select11StmtPrep = false;
        }

        if (select12StmtPrep) {
            select12Stmt.close();
            select12StmtPrep = false;
        }

        if (select13StmtPrep) {
            select13Stmt.close();
            select13StmtPrep = false;
        }

        if (select14StmtPrep) {
            select14Stmt.close();
            select14StmtPrep = false;
        }

        if (select15StmtPrep) {
            select15Stmt.close();
            select15StmtPrep = false;
        }

        if (select16StmtPrep) {
            select16Stmt.close();
            select16StmtPrep = false;
        }

        if (findCurrentStatStmtPrep) {
            findCurrentStatStmt.close();
            findCurrentStatStmtPrep = false;
        }
        if (tpaDatasetNmNonUnsbStmtPrep) {
            tpaDatasetNmNonUnsbStmt.close();
            tpaDatasetNmNonUnsbStmtPrep = false;
        }
    }

    /**
     * Tracks whether select1Stmt holds a prepared statement; findBySelect1Sql sets it and
     * closeAllHandles clears it.
     */
    private boolean select1StmtPrep = false;

    /**
     * Lists active RECV history rows of FTP or PGP inputs for tpaId, with size, dataset name and
     * status time; the open rows stay in rs for the caller to walk with retrieve.
     */
    public boolean findBySelect1Sql() throws SQLException {

        if (!select1StmtPrep) {
            // select1Sql is declared further down, but every instance field initializer runs at
            // construction, so it is already set by the time this runs.
            select1Stmt = theConnection.prepareStatement(select1Sql);
            select1StmtPrep = true;
        }

        select1Stmt.setInt(1, tpaId);
        // The new result set replaces whatever rs held before, so a caller still walking earlier
        // rows loses them to this call.
        rs = select1Stmt.executeQuery();
        rsmd = rs.getMetaData();
        return true; // TODO Type logic to catch exceptions and therefore
        // return true or false
    }

    ResultSetMetaData rsmd;
    /**
     * Same query as select1Sql plus a size filter: with inputSizeQt 1000, an input of size 999 is
     * returned and one of size 1000 is not.
     */
    private String select2Sql = "SELECT A.INPUT_SQN, A.INPUT_SIZE_QT,"
            + "A.DATASET_NM, B.STATUS_TS "
            + "FROM TTPA_INPUT A, TINPUT_STAT_HIST B "
            + "WHERE B.INPUT_STATUS_CD = 'RECV' "
            + "AND B.ACTIVE_STATUS_IN = 'Y' "
            + "AND A.INPUT_SQN = B.INPUT_SQN "
            + "AND A.MEDIA_TYPE_CD in ('FTP','PGP') "
            + "AND A.TPA_ID = ? AND A.INPUT_SIZE_QT < ? ";

    private PreparedStatement select2Stmt;
    private boolean select2StmtPrep = false;

    public boolean findBySelect2Sql() throws SQLException {

        if (!select2StmtPrep) {
            select2Stmt = theConnection.prepareStatement(select2Sql);
            select2StmtPrep = true;
        }

        select2Stmt.setInt(1, tpaId);
        select2Stmt.setInt(2, inputSizeQt);

        rs = select2Stmt.executeQuery();
        rsmd = rs.getMetaData();
        return true; // TODO Type logic to catch exceptions and therefore
        // return true or false
    }

    /**
     * Find previously downloaded files for TPA
     */
    private String select3Sql = "SELECT INPUT_SQN, DATASET_NM, ZIP_FILE_NM "
            + "FROM TTPA_INPUT WHERE TPA_ID = ? "
            + " AND STNDRD_FILENAME_IN IN ( 'Y' , 'S' ) "
            + " AND MEDIA_TYPE_CD in ('FTP','PGP') "
            + " AND INPUT_SQN IN " + "(SELECT INPUT_SQN "
            + " FROM TINPUT_STAT_HIST " + " WHERE INPUT_STATUS_CD = 'DOWN' "
            + " AND ACTIVE_STATUS_IN = 'Y')";

    /**
     * Backs findBySelect3Sql: inputs of the TPA with STNDRD_FILENAME_IN of Y or S, media FTP or
     * PGP, whose active history row has status DOWN.
     */
    private PreparedStatement select3Stmt;
    private boolean select3StmtPrep = false;

    public boolean findBySelect3Sql() throws SQLException {

        if (!select3StmtPrep) {
            select3Stmt = theConnection.prepareStatement(select3Sql);
            select3StmtPrep = true;
        }

        select3Stmt.setInt(1, tpaId);
        rs = select3Stmt.executeQuery();
        rsmd = rs.getMetaData();

        return true; // TODO Type logic to catch exceptions and therefore
        // return true or false
    }

    /**
     * Find any drafts that have not yet been associated with a claim
     */
    private String select4Sql = " SELECT INPUT_SQN FROM TTPA_INPUT "
            + " WHERE INPUT_SQN NOT IN (SELECT DRAFT_INPUT_SQN FROM TPA_INPUT_ASSOCN) "
            + " AND TPA_ID = ? " + " AND VALUATION_EFCTV_DT = ? "
            + " AND INPUT_TYPE_CD = ? " + " AND CLAIM_DRAFT_CD = 'D' "
            + "AND INPUT_SQN IN (SELECT INPUT_SQN FROM TINPUT_STAT_HIST "
            + "WHERE  ACTIVE_STATUS_IN = 'Y' "
            + "AND INPUT_STATUS_CD <> 'UNSB')";

    /**
     * Used by findAssociatedDraft, which binds tpaId, valuationEfctvDt and inputTypeCd in the
     * order of the three placeholders.
     */
    private PreparedStatement select4Stmt;
    private boolean select4StmtPrep = false;

    /**
     * Leaves in rs the draft inputs ('D') for the TPA, date and type that appear in no
     * TPA_INPUT_ASSOCN row as DRAFT_INPUT_SQN and whose active status is not UNSB.
     */
    public boolean findAssociatedDraft() throws SQLException {

        if (!select4StmtPrep) {
            select4Stmt = theConnection.prepareStatement(select4Sql);
            select4StmtPrep = true;
        }
        select4Stmt.setShort(1, tpaId);
        select4Stmt.setDate(2, valuationEfctvDt);
        select4Stmt.setString(3, inputTypeCd);
        rs = select4Stmt.executeQuery();
        rsmd = rs.getMetaData();
        return true;
    }

    /**
     * Find any claim that has not yet been associated with a draft
     */
    private String select5Sql = " SELECT INPUT_SQN FROM TTPA_INPUT "
            + " WHERE INPUT_SQN NOT IN (SELECT CLAIM_INPUT_SQN FROM TPA_INPUT_ASSOCN) "
            + " AND TPA_ID = ? " + " AND VALUATION_EFCTV_DT = ? "
            + " AND INPUT_TYPE_CD = ? " + " AND CLAIM_DRAFT_CD = 'C' "
            + "AND INPUT_SQN IN (SELECT INPUT_SQN FROM TINPUT_STAT_HIST "
            + "WHERE  ACTIVE_STATUS_IN = 'Y' "
            + "AND INPUT_STATUS_CD <> 'UNSB')";

    private PreparedStatement select5Stmt;
    private boolean select5StmtPrep = false;

    /**
     * Mirror of findAssociatedDraft for claims: code 'C', checked against CLAIM_INPUT_SQN instead.
     */
    public boolean findAssociatedClaim() throws SQLException {

        if (!select5StmtPrep) {
            select5Stmt = theConnection.prepareStatement(select5Sql);
            select5StmtPrep = true;
        }
        select5Stmt.setShort(1, tpaId);
        select5Stmt.setDate(2, valuationEfctvDt);
        select5Stmt.setString(3, inputTypeCd);
        rs = select5Stmt.executeQuery();
        rsmd = rs.getMetaData();
        return true;
    }

    /**
     * All files that need to be uploaded to the database
     */
    private String select6Sql = " SELECT A.TPA_ID , A.INPUT_SQN, A.DATASET_NM, A.CLAIM_DRAFT_CD , A.VALUATION_EFCTV_DT , A.INPUT_TYPE_CD , A.REPLACED_INPUT_SQN "
            + " FROM  TTPA_INPUT A, TINPUT_STAT_HIST B "
            + " WHERE A.INPUT_SQN = B.INPUT_SQN "
            + " AND B.INPUT_STATUS_CD =  'BKUP' "
            + " AND B.ACTIVE_STATUS_IN = 'Y' "
            + " AND A.CLAIM_DRAFT_CD IN ('C', 'D') "
            + " AND A.VALUATION_EFCTV_DT <> '12/31/9999' "
            + " AND A.INPUT_TYPE_CD IN ('M','U','R','T','A','C','D','O' , 'V' ) "
            + " ORDER BY A.TPA_ID , A.INPUT_SQN ";

    private PreparedStatement select6Stmt;
    private boolean select6StmtPrep = false;

    /**
     * Binds no parameters, so the filter fields play no part; rows come for every TPA, ordered by
     * TPA and then input number, which lets a caller group consecutive rows by TPA.
     */
    public boolean findFilesToUploadDB() throws SQLException {

        if (!select6StmtPrep) {
            select6Stmt = theConnection.prepareStatement(select6Sql);
            select6StmtPrep = true;
        }

        rs = select6Stmt.executeQuery();
        rsmd = rs.getMetaData();
        return true;

    }

    /**
     * Files of a TPA for a valuation date, input type, claim/draft code and
     * status
     */
    private String select7Sql = " SELECT A.TPA_ID , A.INPUT_SQN, A.DATASET_NM, "
            + "A.CLAIM_DRAFT_CD , A.VALUATION_EFCTV_DT , A.INPUT_TYPE_CD , A.REPLACED_INPUT_SQN , "
            + "A.INPUT_SIZE_QT, A.ZIP_FILE_NM, B.STATUS_TS " + " FROM "
            + " TTPA_INPUT A, TINPUT_STAT_HIST B " + " WHERE A.TPA_ID = ? "
            + " AND A.VALUATION_EFCTV_DT = ? " + " AND A.INPUT_TYPE_CD = ? "
            + " AND A.CLAIM_DRAFT_CD = ? "
            + " AND B.INPUT_STATUS_CD =  ? "
            + " AND B.INPUT_STATUS_CD <>  'UNSB' "
            + "AND A.INPUT_SQN = B.INPUT_SQN ";

    /**
     * Backs findByStatusCd; the SQL has no ACTIVE_STATUS_IN test, so an input that held the
     * requested status in any history row matches, once per such row.
     */
    private PreparedStatement select7Stmt;
    private boolean select7StmtPrep = false;

    /**
     * Sets rsmd from the new result set, so retrieve() reads the columns of these rows.
     */
    public void findByStatusCd() throws Exception {

        if (!select7StmtPrep) {
            select7Stmt = theConnection.prepareStatement(select7Sql);
            select7StmtPrep = true;
        }
        select7Stmt.setShort(1, tpaId);
        select7Stmt.setDate(2, valuationEfctvDt);
        select7Stmt.setString(3, inputTypeCd);
        select7Stmt.setString(4, claimDraftCd);
        // Passing UNSB as inputStatusCd returns no rows, since the SQL also requires the status to
        // differ from UNSB.
        select7Stmt.setString(5, inputStatusCd);
        rs = select7Stmt.executeQuery();
        rsmd = rs.getMetaData();
    }

    /**
     * Claim inputs of the given type whose history row with expiration 12/31/9999 has the given
     * status and whose TPA has the given reconciliation status, from the TPA's INITL_UCF_LOAD_DT
     * onward; INITL_RECON_DT and INIT_RECON_STAT_CD come back, but retrieve ignores them.
     */
    private String select8Sql = "SELECT A.TPA_ID, A.INPUT_SQN, "
            + "A.VALUATION_EFCTV_DT, "
            + "C.INITL_RECON_DT,B.STATUS_TS, C.INIT_RECON_STAT_CD "
            + "FROM TTPA_INPUT A, TINPUT_STAT_HIST B , TTPA C "
            + "WHERE A.INPUT_SQN = B.INPUT_SQN "
            + "AND A.TPA_ID  = C.TPA_ID "
            + "AND B.INPUT_STATUS_CD = ? "
            + "AND  B.EXPIRATION_DT = '12/31/9999' "
            + "AND C.INIT_RECON_STAT_CD = ? "
            + "AND A.CLAIM_DRAFT_CD = 'C' "
            + "AND  A.INPUT_TYPE_CD = ? "
            + "AND A.VALUATION_EFCTV_DT >= C.INITL_UCF_LOAD_DT "
            + "ORDER BY A.TPA_ID, A.VALUATION_EFCTV_DT";

    private PreparedStatement select8Stmt;
    private boolean select8StmtPrep = false;

    /**
     * Reconciliation status bound by findByInitReconStat and findByInitReconStatAndValuation;
     * retrieve never sets it.
     */
    private String initReconStatCd;

    public void findByInitReconStat() throws Exception {

        if (!select8StmtPrep) {
            select8Stmt = theConnection.prepareStatement(select8Sql);
            select8StmtPrep = true;
        }

        // Bind order follows the placeholders: input status, reconciliation status, input type.
        select8Stmt.setString(1, inputStatusCd);
        select8Stmt.setString(2, initReconStatCd);
        select8Stmt.setString(3, inputTypeCd);
        rs = select8Stmt.executeQuery();
        rsmd = rs.getMetaData();
    }

    /**
     * Differs from select8Sql by pinning one valuation date and by comparing that date against
     * INITL_RECON_DT rather than INITL_UCF_LOAD_DT.
     */
    private String select9Sql = "SELECT A.TPA_ID, A.INPUT_SQN, "
            + "A.VALUATION_EFCTV_DT, "
            + "C.INITL_RECON_DT,B.STATUS_TS, C.INIT_RECON_STAT_CD "
            + "FROM TTPA_INPUT A, TINPUT_STAT_HIST B , TTPA C "
            + "WHERE A.INPUT_SQN = B.INPUT_SQN "
            + "AND A.TPA_ID  = C.TPA_ID " + "AND B.INPUT_STATUS_CD = ? "
            + "AND A.VALUATION_EFCTV_DT = ? "
            + "AND B.EXPIRATION_DT = '12/31/9999' "
            + "AND C.INIT_RECON_STAT_CD = ? "
            + "AND A.CLAIM_DRAFT_CD = 'C' "
            + "AND  A.INPUT_TYPE_CD = ? "
            + "AND A.VALUATION_EFCTV_DT >= C.INITL_RECON_DT "
            + "ORDER BY A.TPA_ID, A.VALUATION_EFCTV_DT";

    private PreparedStatement select9Stmt;
    private boolean select9StmtPrep = false;

    public void findByInitReconStatAndValuation() throws Exception {

        if (!select9StmtPrep) {
            select9Stmt = theConnection.prepareStatement(select9Sql);
            select9StmtPrep = true;
        }

        select9Stmt.setString(1, inputStatusCd);
        // The second placeholder here is the valuation date, so the later indexes shift by one
        // compared with findByInitReconStat.
        select9Stmt.setDate(2, valuationEfctvDt);
        select9Stmt.setString(3, initReconStatCd);
        select9Stmt.setString(4, inputTypeCd);

        rs = select9Stmt.executeQuery();
        rsmd = rs.getMetaData();
    }

    /**
     * Fixed to input type 'M' and claim code 'C'; only the TPA and valuation date vary, and only
     * INPUT_STATUS_CD comes back.
     */
    private String findSQL =
            "SELECT B.INPUT_STATUS_CD FROM TTPA_INPUT A, TINPUT_STAT_HIST B WHERE "
                    + "A.TPA_ID  = ? AND "
                    + "A.VALUATION_EFCTV_DT = ? AND "
                    + "A.INPUT_SQN = B.INPUT_SQN AND "
                    + "A.INPUT_TYPE_CD = 'M' AND "
                    + "A.CLAIM_DRAFT_CD = 'C' AND "
                    + "B.ACTIVE_STATUS_IN = 'Y' AND "
                    + "B.EXPIRATION_DT = '12/31/9999'";

    private PreparedStatement findCurrentStatStmt;
    private boolean findCurrentStatStmtPrep = false;

    /**
     * @return the current status code, or an empty string if none is found
     */
    public String findCurrentStatus() throws SQLException {
        int i = 0;

        if (!findCurrentStatStmtPrep) {
            findCurrentStatStmt = theConnection.prepareStatement(findSQL);
            findCurrentStatStmtPrep = true;

            // Runs once per preparation of this statement, not once per query.
            HandleCount.add();
        }

        findCurrentStatStmt.setShort(1, tpaId);
        findCurrentStatStmt.setDate(2, valuationEfctvDt);
        rs = findCurrentStatStmt.executeQuery();
        rsmd = rs.getMetaData();

        // Each row overwrites inputStatusCd through retrieve, so with several matching rows the
        // last one read is returned; i only records whether any row came back.
        while (rs.next()) {
            retrieve(rs);
            i++;
        }
        // Unlike the row-returning finds, this closes its own result set, so a caller cannot
        // iterate rs afterwards.
        rs.close();
        // With no rows inputStatusCd keeps whatever it held before, so the empty string is what
        // tells the caller nothing matched.
        if (i == 0) {
            return "";
        } else {
            return inputStatusCd;
        }
    }

    /**
     * Latest claim valuation date for the TPA, type and status among history rows carrying the
     * 12/31/9999 expiration date.
     */
    private String select10Sql = "SELECT MAX(A.VALUATION_EFCTV_DT ) FROM TTPA_INPUT A, TINPUT_STAT_HIST B "
            + "WHERE A.TPA_ID  = ? AND "
            + "B.INPUT_STATUS_CD = ? AND  "
            + "A.INPUT_TYPE_CD = ? AND A.INPUT_SQN = B.INPUT_SQN "
            + "AND B.EXPIRATION_DT = '12/31/9999' "
            + "AND A.CLAIM_DRAFT_CD = 'C' ";

    private PreparedStatement select10Stmt;
    private boolean select10StmtPrep = false;

    public Date findMaxValtnDt() throws SQLException {

        if (!select10StmtPrep) {
            select10Stmt = theConnection.prepareStatement(select10Sql);
            select10StmtPrep = true;
        }

        select10Stmt.setInt(1, tpaId);
        select10Stmt.setString(2, inputStatusCd);
        select10Stmt.setString(3, inputTypeCd);

        // rsmd is not refreshed here, so retrieve on these rows would read column names from the
        // previous query's metadata.
        rs = select10Stmt.executeQuery();

        // MAX with no GROUP BY yields one row even when nothing matches, holding NULL, so getDate
        // returns null in that case too; the return after this block covers a result with no row
        // at all.
        if (rs.next()) {
            return rs.getDate(1);
        }
        return null;
    }

    /**
     * Inputs of the TPA and date with type 'M', claim code 'C' and an active PRCS history row.
     */
    private String select11Sql = "SELECT A.INPUT_SQN FROM TTPA_INPUT A, TINPUT_STAT_HIST B WHERE "
            + "A.TPA_ID  = ? AND "
            + "A.VALUATION_EFCTV_DT = ? AND "
            + "A.INPUT_SQN = B.INPUT_SQN AND "
            + "A.INPUT_TYPE_CD = 'M' AND "
            + "A.CLAIM_DRAFT_CD = 'C' AND "
            + "B.ACTIVE_STATUS_IN = 'Y' AND "
            + "B.INPUT_STATUS_CD = 'PRCS'";

    private PreparedStatement select11Stmt;
    private boolean select11StmtPrep = false;

    public boolean findInputSqn() throws SQLException {

        if (!select11StmtPrep) {
            select11Stmt = theConnection.prepareStatement(select11Sql);
            select11StmtPrep = true;
        }

        select11Stmt.setShort(1, tpaId);
        select11Stmt.setDate(2, valuationEfctvDt);

        rs = select11Stmt.executeQuery();
        rsmd = rs.getMetaData();
        return true;
    }

    /**
     * CLAIM_DRAFT_CD is selected twice; retrieve sets claimDraftCd from both columns with the same
     * value, and INPUT_STATUS_CD overwrites inputStatusCd on each row.
     */
    private String select12Sql =
            "SELECT A.INPUT_SQN, A.TPA_ID, A.DATASET_NM, A.CLAIM_DRAFT_CD, B.INPUT_STATUS_CD, A.CLAIM_DRAFT_CD "
                    + "from TTPA_INPUT A, TINPUT_STAT_HIST B "
                    + "where "
                    + "A.TPA_ID = ? AND "
                    + "A.INPUT_TYPE_CD = 'M' and "
                    + "A.CLAIM_DRAFT_CD in ('C','D') and "
                    + "B.ACTIVE_STATUS_IN = 'Y' and "
                    + "A.VALUATION_EFCTV_DT = ? and "
                    + "B.INPUT_STATUS_CD <> 'UNSB' and "
                    + "A.INPUT_SQN = B.INPUT_SQN";

    private PreparedStatement select12Stmt;
    private boolean select12StmtPrep = false;

    public void findFilesByValuation() throws Exception {

        if (!select12StmtPrep) {
            select12Stmt = theConnection.prepareStatement(select12Sql);
            select12StmtPrep = true;
        }

        select12Stmt.setShort(1, tpaId);
        select12Stmt.setDate(2, valuationEfctvDt);
        rs = select12Stmt.executeQuery();
        rsmd = rs.getMetaData();
    }

    /**
     * For each input, keeps the history row with the greatest STATUS_TS, its latest status
     * regardless of ACTIVE_STATUS_IN; two rows sharing that timestamp both come back.
     */
    private String select13Sql =
            "SELECT A.INPUT_SQN,A.TPA_ID,A.VALUATION_EFCTV_DT,"
                    + "A.CLAIM_DRAFT_CD,B.INPUT_STATUS_CD,B.STATUS_TS "
                    + "FROM TTPA_INPUT A, TINPUT_STAT_HIST B "
                    + "WHERE A.TPA_ID  = ? AND "
                    + "A.VALUATION_EFCTV_DT = ? AND "
                    + "A.INPUT_SQN = B.INPUT_SQN AND "
                    + "A.INPUT_TYPE_CD = 'M' AND "
                    + "A.CLAIM_DRAFT_CD IN('C','D') AND "
                    + "B.STATUS_TS ="
                    + "(SELECT MAX(STATUS_TS) "
                    + "FROM TINPUT_STAT_HIST C "
                    + "WHERE C.INPUT_SQN = B.INPUT_SQN)";

    private PreparedStatement select13Stmt;
    private boolean select13StmtPrep = false;

    public void findByClaimDraftCd() throws Exception {

        if (!select13StmtPrep) {
            select13Stmt = theConnection.prepareStatement(select13Sql);
            select13StmtPrep = true;
        }

        select13Stmt.setShort(1, tpaId);
        select13Stmt.setDate(2, valuationEfctvDt);
        rs = select13Stmt.executeQuery();
        rsmd = rs.getMetaData();
    }

    /**
     * Return the highest valuation date for PRCS, HOLD or ACPT claim files
     */

    private String select14Sql = "SELECT MAX(A.VALUATION_EFCTV_DT ) FROM TTPA_INPUT A, TINPUT_STAT_HIST B "
            + "WHERE A.TPA_ID  = ? AND  "
            + "A.INPUT_TYPE_CD = ? AND A.INPUT_SQN = B.INPUT_SQN "
            + "AND B.EXPIRATION_DT = '12/31/9999' "
            + "AND A.CLAIM_DRAFT_CD = 'C' "
            + "AND B.INPUT_STATUS_CD in  ('PRCS','HOLD','ACPT') ";

    /**
     * Backs findCurrentValtnDt, which binds only tpaId and inputTypeCd; the three statuses are
     * fixed in the SQL.
     */
    private PreparedStatement select14Stmt;
    private boolean select14StmtPrep = false;

    /**
     * Same MAX handling as findMaxValtnDt: a null Date means no matching claim row.
     */
    public Date findCurrentValtnDt() throws SQLException {

        if (!select14StmtPrep) {
            select14Stmt = theConnection.prepareStatement(select14Sql);
            select14StmtPrep = true;
        }

        select14Stmt.setInt(1, tpaId);
        select14Stmt.setString(2, inputTypeCd);

        rs = select14Stmt.executeQuery();

        if (rs.next()) {
            return rs.getDate(1);
        }
        return null;
    }

    /**
     * Input type 'A' claim rows at BKUP, UPLD or AUDC with an active history row, limited to TPAs
     * whose reconciliation status is CMPL and to input numbers above the fixed bound written in
     * the SQL.
     */
    private String select15Sql =
            " SELECT A.TPA_ID , A.INPUT_SQN, "
                    + "A.DATASET_NM, A.CLAIM_DRAFT_CD , A.VALUATION_EFCTV_DT , A.INPUT_TYPE_CD , "
                    + "A.REPLACED_INPUT_SQN, B.INPUT_STATUS_CD  FROM "
                    + " TTPA_INPUT A, TINPUT_STAT_HIST B "
                    + " WHERE A.INPUT_SQN = B.INPUT_SQN"
                    + " AND A.INPUT_SQN > 3444"
                    + " AND B.INPUT_STATUS_CD in ('BKUP', 'UPLD', 'AUDC')"
                    + " AND A.TPA_ID IN (SELECT DISTINCT TPA_ID FROM TTPA"
                    + " WHERE INIT_RECON_STAT_CD = 'CMPL') "
                    + " AND B.ACTIVE_STATUS_IN = 'Y' "
                    + " AND A.CLAIM_DRAFT_CD ='C'"
                    + " AND A.VALUATION_EFCTV_DT <> '12/31/9999' "
                    + " AND A.INPUT_TYPE_CD = 'A' "
                    + " ORDER BY A.TPA_ID , A.INPUT_SQN";

    private PreparedStatement select15Stmt;
    private boolean select15StmtPrep = false;

    /**
     * Binds no parameters; the result spans every qualifying TPA, ordered by TPA and input number.
     */
    public void findProductionAuditFiles() throws Exception {

        if (!select15StmtPrep) {
            select15Stmt = theConnection.prepareStatement(select15Sql);
            select15StmtPrep = true;
        }

        rs = select15Stmt.executeQuery();
        rsmd = rs.getMetaData();
    }

    /**
     * Like select11Sql, but the claim code is a parameter and the history row must also carry the
     * 12/31/9999 expiration date.
     */
    private String select16Sql =
            "SELECT A.INPUT_SQN FROM TTPA_INPUT A, TINPUT_STAT_HIST B WHERE "
                    + "A.TPA_ID  = ? AND "
                    + "A.VALUATION_EFCTV_DT = ? AND "
                    + "A.CLAIM_DRAFT_CD = ? AND "
                    + "A.INPUT_SQN = B.INPUT_SQN AND "
                    + "A.INPUT_TYPE_CD = 'M' AND "
                    + "B.ACTIVE_STATUS_IN = 'Y' AND "
                    + "B.INPUT_STATUS_CD = 'PRCS' AND "
                    + "B.EXPIRATION_DT= '12/31/9999'";

    private PreparedStatement select16Stmt;
    private boolean select16StmtPrep = false;

    public boolean findInputSqn2() throws SQLException {

        if (!select16StmtPrep) {
            select16Stmt = theConnection.prepareStatement(select16Sql);
            select16StmtPrep = true;
        }

        select16Stmt.setShort(1, tpaId);
        select16Stmt.setDate(2, valuationEfctvDt);
        select16Stmt.setString(3, claimDraftCd);

        rs = select16Stmt.executeQuery();
        rsmd = rs.getMetaData();
        return true;
    }

    /**
     * Fixed-value variant of select10Sql with type 'M' and status PRCS, so findUpdatedValtnDt
     * binds only tpaId.
     */
    private String select17Sql = "SELECT MAX(A.VALUATION_EFCTV_DT ) FROM TTPA_INPUT A, TINPUT_STAT_HIST B "
            + "WHERE A.TPA_ID  = ? AND  "
            + "A.INPUT_TYPE_CD = 'M' AND A.INPUT_SQN = B.INPUT_SQN "
            + "AND B.EXPIRATION_DT = '12/31/9999' "
            + "AND A.CLAIM_DRAFT_CD = 'C' "
            + "AND B.INPUT_STATUS_CD = 'PRCS' ";

    private PreparedStatement select17Stmt;
    private boolean select17StmtPrep = false;

    // Find current PRCS valtn dt
    public Date findUpdatedValtnDt() throws SQLException {
        if (!select17StmtPrep) {
            select17Stmt = theConnection.prepareStatement(select17Sql);
            select17StmtPrep = true;
        }
        select17Stmt.setInt(1, tpaId);

        rs = select17Stmt.executeQuery();

        if (rs.next()) {
            return rs.getDate(1);
        }
        return null;
    }

    /**
     * Matches any history row, active or not, with UNSB or RJCT, so an input that passed through
     * both statuses is listed twice.
     */
    private String select18Sql = "SELECT INPUT_SQN FROM TINPUT_STAT_HIST "
            + "WHERE INPUT_STATUS_CD IN('UNSB','RJCT') "
            + "AND INPUT_SQN IN(SELECT INPUT_SQN FROM TTPA_INPUT A "
            + "WHERE TPA_ID = ? AND VALUATION_EFCTV_DT = ?)";

    private PreparedStatement select18Stmt;
    private boolean select18StmtPrep = false;

    public boolean findInputSqn3() throws SQLException {

        if (!select18StmtPrep) {
            select18Stmt = theConnection.prepareStatement(select18Sql);
            select18StmtPrep = true;
        }

        select18Stmt.setShort(1, tpaId);
        select18Stmt.setDate(2, valuationEfctvDt);

        rs = select18Stmt.executeQuery();
        rsmd = rs.getMetaData();
        return true;
    }

    /**
     * SQL text for findMaxValuationEffctvDt, rebuilt when the status list size differs from the
     * last call or was 0 then; select19Stmt is prepared from it.
     */
    private String select19SQL;
    private PreparedStatement select19Stmt;
    private boolean select19StmtPrep = false;
    /**
     * Size of the status list on the previous call; 0 both initially and after a call with an
     * empty list, and 0 forces the SQL text to be rebuilt.
     */
    private int prevListSize;

    private String selectSQL =
            "SELECT MAX(A.VALUATION_EFCTV_DT) FROM TTPA_INPUT A , TINPUT_STAT_HIST B ";

    /**
     * Returns the latest valuation date for tpaId, claimDraftCd and inputTypeCd among history rows
     * with the default expiration date whose status is in the list. The statement is cached per
     * list size because the placeholder count depends on it. The iterator is walked forward to
     * count, then back again only when the text is rebuilt, and its resulting position decides
     * which binding loop runs.
     */
    public Date findMaxValuationEffctvDt(ListIterator inputStatusList)
            throws Exception {
        int columnNumber = 0;
        int currListSize = 0;

        // Check if prepared statement needs to be changed by comparing the list
        // size; if previous size and current size are different, that means
        // that the statement has to change
        while (inputStatusList.hasNext()) {
            // Moves the cursor to the end of the list, which the reverse binding loop relies on
            // when no rebuild happens.
            inputStatusList.next();
            currListSize++;
        }

        if (prevListSize == 0 || prevListSize != currListSize) {
            // Reset so the backward walk recounts the same elements while it appends placeholders.
            currListSize = 0;
            // Example: with two statuses the text ends in IN ( ? , ? ), giving five placeholders
            // in all; with an empty list no IN clause is added and only the three fixed
            // placeholders remain.
            whereClause =
                    " WHERE A.TPA_ID= ? "
                            + "AND A.CLAIM_DRAFT_CD = ? "
                            + "AND A.INPUT_TYPE_CD = ? "
                            + " AND (B.INPUT_SQN = A.INPUT_SQN) AND B.EXPIRATION_DT= '"
                            + TpairConstants.DEFAULT_EXP_DATE + "'";
            // List must be built and traversed using
            // iterator.previous()
            while (inputStatusList.hasPrevious()) {
                if (currListSize == 0) {
                    whereClause = whereClause + " AND B.INPUT_STATUS_CD IN ( ? ";
                } else {
                    whereClause = whereClause + ", ? ";
                }
                // Walking back leaves the cursor at the start of the list, ready for the forward
                // binding loop.
                inputStatusList.previous();
                currListSize++;
            }
            // Only closes the IN list when one was opened; an empty list leaves the WHERE clause
            // without a status filter.
            if (currListSize != 0) {
                whereClause = whereClause + ")";
            }
            select19SQL = selectSQL + whereClause;
            // whereClause is scratch space for this rebuild and is cleared once select19SQL holds
            // the text.
            whereClause = "";
            // A statement prepared for a different list size no longer fits
            if (select19StmtPrep && prevListSize != currListSize) {
                // Closed and flagged unprepared so the prepare below uses the rebuilt text; when
                // the size is unchanged, including 0 to 0, the cached statement already has the
                // right placeholder count and is kept.
                select19Stmt.close();
                select19StmtPrep = false;
            }
        }

        if (!select19StmtPrep) {
            select19Stmt = this.theConnection.prepareStatement(select19SQL);
            select19StmtPrep = true;

            // Runs once per preparation of select19Stmt, as in findCurrentStatus.
            HandleCount.add();
        }

        // columnNumber counts placeholders from 1, so the three fixed values take 1 to 3 and the
        // statuses follow from 4.
        select19Stmt.setShort(++columnNumber, tpaId);
        select19Stmt.setString(++columnNumber, claimDraftCd);
        select19Stmt.setString(++columnNumber, inputTypeCd);

        // This is just to check whether previous size is equal to new size; if
        // they are equal then binding can happen with previous() but if they
        // are not equal, then binding have be be done with next()
        if (prevListSize != 0 && prevListSize == currListSize) {
            // The cursor is still at the end after the counting loop, so statuses bind in reverse:
            // for PRCS then HOLD, HOLD goes to 4 and PRCS to 5, which gives the same IN filter.
            while (inputStatusList.hasPrevious()) {
                select19Stmt.setString(++columnNumber,
                        (String) inputStatusList.previous());
            }
        } else {
            // After a rebuild the cursor is back at the start, so statuses bind in list order.
            while (inputStatusList.hasNext()) {
                select19Stmt.setString(++columnNumber,
                        (String) inputStatusList.next());
            }
        }

        rs = select19Stmt.executeQuery();
        Date tempDate = null;

        // The MAX query returns a single row; its value, possibly null, becomes the result.
        while (rs.next()) {
            tempDate = rs.getDate(1);
        }
        rs.close();

        // Recorded last so the next call can tell whether the cached statement still matches its
        // list size.
        prevListSize = currListSize;
        return tempDate;
    }

    /**
     * Scratch text for the WHERE clause built in findMaxValuationEffctvDt.
     */
    private String whereClause;

    private String select1Sql = "SELECT A.INPUT_SQN, A.INPUT_SIZE_QT,"
            + "A.DATASET_NM, B.STATUS_TS "
            + "FROM TTPA_INPUT A, TINPUT_STAT_HIST B "
            + "WHERE B.INPUT_STATUS_CD = 'RECV' "
            + "AND B.ACTIVE_STATUS_IN = 'Y' "
            + "AND A.INPUT_SQN = B.INPUT_SQN "
            + "AND A.MEDIA_TYPE_CD in ('FTP','PGP') "
            + "AND A.TPA_ID = ? ";

    /**
     * @return Returns the initReconStatCd.
     */
    public String getInitReconStatCd() throws Exception {
        return initReconStatCd;
    }

    /**
     * @param par_reconStat
     *            The initReconStatCd to set.
     */
    public void setInitReconStatCd(String par_reconStat) throws Exception {

        this.initReconStatCd = par_reconStat;

    }

    /**
     * @return Returns the activeStatusIn.
     */
    public String getActiveStatusIn() throws SQLException {
        return this.activeStatusIn;
    }

    /**
     * @param par_activeStatusIn
     *            The activeStatusIn to set.
     */
    public void setActiveStatusIn(String par_activeStatusIn)
            throws SQLException {
        this.activeStatusIn = par_activeStatusIn;
    }

    /**
     * @return Returns the inputStatusCd.
     */
    public String getInputStatusCd() throws SQLException {
        return this.inputStatusCd;
    }

    /**
     * @param par_inputStatusCd
     *            The inputStatusCd to set.
     */
    public void setInputStatusCd(String par_inputStatusCd) throws SQLException {
        this.inputStatusCd = par_inputStatusCd;
    }

    /**
     * Copies one column of the current rs row into the matching field by exact, case-sensitive
     * name; names it does not list, such as INITL_RECON_DT or INIT_RECON_STAT_CD, are skipped.
     */
    private void setRetrieveColumn(String columnName) throws SQLException {

        if (columnName.equals("TPA_ID")) {
            // JDBC getShort turns SQL NULL into 0, as getInt does for the integer columns below,
            // so a missing value and a zero look alike.
            tpaId = rs.getShort(columnName);
            return;
        }

        if (columnName.equals("CLAIM_DRAFT_CD")) {
            claimDraftCd = rs.getString(columnName);
            return;
        }

        if (columnName.equals("VALUATION_EFCTV_DT")) {
            valuationEfctvDt = rs.getDate(columnName);
            return;
        }

        if (columnName.equals("INPUT_TYPE_CD")) {
            inputTypeCd = rs.getString(columnName);
            return;
        }

        if (columnName.equals("REPLACED_INPUT_SQN")) {
            replacedInputSqn = rs.getInt(columnName);
            return;
        }

        if (columnName.equals("INPUT_SQN")) {
            inputSqn = rs.getInt(columnName);
            return;
        }

        if (columnName.equals("INPUT_SIZE_QT")) {
            inputSizeQt = rs.getInt(columnName);
            return;
        }

        if (columnName.equals("DATASET_NM")) {
            datasetNm = rs.getString(columnName);
            return;
        }

        if (columnName.equals("ZIP_FILE_NM")) {
            zipFileNm = rs.getString(columnName);
            return;
        }

        // STATUS_TS is the one column kept with its time of day, through getTimestamp.
        if (columnName.equals("STATUS_TS")) {
            statusTs = rs.getTimestamp(columnName);
            return;
        }

        if (columnName.equals("INPUT_STATUS_CD")) {
            inputStatusCd = rs.getString(columnName);
            return;
        }

    }

    /**
     * Ordered by INPUT_SQN descending, so the first row read is the highest-numbered non-UNSB
     * input for the TPA and dataset name.
     */
    private String tpaDatasetNmNonUnsbSql =
            " SELECT A.INPUT_SQN,A.CLAIM_DRAFT_CD FROM TTPA_INPUT A, TINPUT_STAT_HIST B "
                    + " WHERE A.TPA_ID = ?"
                    + " AND A.DATASET_NM= ? "
                    + " AND B.ACTIVE_STATUS_IN = 'Y'"
                    + " AND B.INPUT_STATUS_CD <> 'UNSB'"
                    + " AND A.INPUT_SQN = B.INPUT_SQN"
                    + " ORDER BY A.INPUT_SQN DESC ";
    private boolean tpaDatasetNmNonUnsbStmtPrep = false;

    private PreparedStatement tpaDatasetNmNonUnsbStmt;

    /**
     * Binds tpaId and datasetNm, either of which retrieve may have overwritten from an earlier
     * row.
     */
    public void findByTpaIdDatasetNmNonUnsb() throws SQLException {

        if (!tpaDatasetNmNonUnsbStmtPrep) {
            tpaDatasetNmNonUnsbStmt =
                    theConnection.prepareStatement(tpaDatasetNmNonUnsbSql);
            tpaDatasetNmNonUnsbStmtPrep = true;
        }

        tpaDatasetNmNonUnsbStmt.setShort(1, tpaId);
        tpaDatasetNmNonUnsbStmt.setString(2, datasetNm);

        rs = tpaDatasetNmNonUnsbStmt.executeQuery();
        rsmd = rs.getMetaData();
    }

    /**
     * Tracks whether findMaxValtnDtForTPAStmt has been prepared; set on the first call and reused
     * afterwards.
     */
    private boolean findMaxValtnDtForTPAStmtPrep = false;
    private PreparedStatement findMaxValtnDtForTPAStmt;
    /**
     * The expiration date is spliced in from TpairConstants.DEFAULT_EXP_DATE when the object is
     * built, rather than bound as a parameter.
     */
    private String findMaxValtnDtForTPASql =
            "SELECT  MAX(A.VALUATION_EFCTV_DT ) FROM TTPA_INPUT A, TINPUT_STAT_HIST B "
                    + "WHERE A.TPA_ID  = ? AND A.INPUT_SQN = B.INPUT_SQN AND "
                    + "B.EXPIRATION_DT = '" + TpairConstants.DEFAULT_EXP_DATE
                    + "' AND B.ACTIVE_STATUS_IN = 'Y' AND "
                    + "B.INPUT_STATUS_CD = 'PRCS' AND INPUT_TYPE_CD = 'M' AND "
                    + " A.CLAIM_DRAFT_CD = 'C'";

    /**
     * Uses the argument instead of the tpaId field, so the bean's TPA filter is left untouched;
     * returns null when no current, active PRCS 'M' claim row exists.
     */
    public Date findMaxValtnDtForTPA(short par_tpaId) throws SQLException {
        if (!findMaxValtnDtForTPAStmtPrep) {
            findMaxValtnDtForTPAStmt =
                    theConnection.prepareStatement(findMaxValtnDtForTPASql);
            findMaxValtnDtForTPAStmtPrep = true;
        }

        findMaxValtnDtForTPAStmt.setShort(1, par_tpaId);

        rs = findMaxValtnDtForTPAStmt.executeQuery();
        if (rs.next()) {
            return rs.getDate(1);
        }
        return null;
    }

    /**
     * @return Returns the expirationDt.
     */
    public java.sql.Date getExpirationDt() throws SQLException {
        return expirationDt;
    }

    /**
     * @param par_expirationDt
     *            The expirationDt to set.
     */
    public void setExpirationDt(java.sql.Date par_expirationDt)
            throws SQLException {
        this.expirationDt = par_expirationDt;
    }

    /**
     * Set by retrieve from STATUS_TS for the queries that select it; no query binds it.
     */
    private java.sql.Timestamp statusTs;

    /**
     * @return Returns the statusTs.
     */
    public java.sql.Timestamp getStatusTs() throws SQLException {
        return statusTs;
    }

    /**
     * @param par_statusTs
     *            The statusTs to set.
     */
    public void setStatusTs(java.sql.Timestamp par_statusTs)
            throws SQLException {
        this.statusTs = par_statusTs;
    }

}
