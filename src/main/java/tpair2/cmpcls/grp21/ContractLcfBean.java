/*
 * Reads and writes rows of the TCONTRACT_LCF table, mapping its ten columns to a ContractLcfVO and
 * its five-column ContractLcfPK key. Each operation prepares its SQL on the stored connection the
 * first time it runs, marks this with a boolean flag, and reuses the statement on later calls.
 * closeAllStatements closes the prepared statements and clears their flags, so later calls prepare
 * them again. Finders put their rows in the inherited rs field and copy a row into the bean's
 * single value object through retrieve. Parameters are always bound in the same column order as
 * colNames.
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

import tpair2.entityvo.grp21.ContractLcfPK;
import tpair2.entityvo.grp21.ContractLcfVO;

public class ContractLcfBean extends Super2Bean {

    /**
     * Created once in the constructor and refilled by every successful find, so a reference from
     * getContractLcfVO shows whichever row was read last.
     */
    private ContractLcfVO contractLcfVO;
    /**
     * Working key reference: in retrieve it is the value object's key, while in create and update
     * it points at the caller's key object.
     */
    private ContractLcfPK contractLcfPK;
    private Connection theConnection;

    /**
     * retrieve and create read and bind by position in this order, so reordering these names
     * changes which field each column goes to.
     */
    private String colNames = "CONTRACT_NO, CONTRACT_EFCTV_DT, " +
                              "CONT_SYSTEM_SRC_CD, TXN_ENTRY_TS, " +
                              "LCF_GROUP_SQN, LCF_AM, TAX_FACTOR_RT, " +
                              "TXN_XPIRY_DT, EXPIRATION_RSN_CD, " +
                              "AUDIT_TRAIL_ID";

    private String selectSQL = "SELECT " + colNames +
                               " FROM TCONTRACT_LCF ";

    private boolean insertStmtPrep;
    private PreparedStatement insertStmt;
    private String insertSQL = "INSERT INTO TCONTRACT_LCF(" + colNames +
                               ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    private boolean pkStmtPrep;
    private PreparedStatement pkStmt;
    /**
     * WHERE fragment with five key placeholders, appended to the update, delete and key-lookup
     * statements.
     */
    private String pkSQL = "WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND " +
                           "CONT_SYSTEM_SRC_CD = ? AND TXN_ENTRY_TS = ? " +
                           "AND LCF_GROUP_SQN = ?";

    private boolean updateStmtPrep;
    private PreparedStatement updateStmt;
    /**
     * Ten placeholders in total: the five SET values at positions 1 to 5, then the five key
     * columns at positions 6 to 10.
     */
    private String updateSQL = "UPDATE TCONTRACT_LCF SET " +
                               "LCF_AM = ?, TAX_FACTOR_RT = ?, " +
                               "TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, " +
                               "AUDIT_TRAIL_ID = ? " + pkSQL;

    private boolean deleteStmtPrep;
    private PreparedStatement deleteStmt;
    private String deleteSQL = "DELETE FROM TCONTRACT_LCF " + pkSQL;

    private boolean selectStmtPrep1;
    private PreparedStatement selectStmt1;
    /**
     * Active rows are those whose expiry date equals TpairConstants.DEFAULT_EXP_DATE, which is
     * written into the SQL as a literal, so only contract number and effective date are bound.
     */
    private String selectSQL1 = selectSQL +  
                                " WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ?" + 
                                " AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + 
                                "' ORDER BY LCF_GROUP_SQN ";

    private boolean selectMaxPairStmtPrep1;
    private PreparedStatement selectMaxPairStmt1;
    /**
     * Takes the maximum across all rows of the contract, expired ones included, because no expiry
     * filter is applied.
     */
    private String selectMaxPairSQL1 = "Select MAX(LCF_GROUP_SQN) from TCONTRACT_LCF " +
                                        " WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? " + 
                                        " ";                                  
    
    private boolean selectStmtPrep2;
    private PreparedStatement selectStmt2;
    /**
     * Same active-row filter as selectSQL1, narrowed to one group sequence, so it has three bound
     * parameters.
     */
    private String selectSQL2 = selectSQL +  
                                " WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND LCF_GROUP_SQN = ? " + 
                                " AND TXN_XPIRY_DT =  '" + TpairConstants.DEFAULT_EXP_DATE +"'";

    @Override
    public void retrieve(ResultSet rs) throws SQLException {
        // Columns are read by position 1 to 10 in colNames order: five key columns into the key
        // object, then five data columns into the value object.
        int columnNo = 0;
        contractLcfPK =
                contractLcfVO.getContractLcfPK();
        columnNo++;
        contractLcfPK.setContractNo(rs.getInt(columnNo));
        columnNo++;
        contractLcfPK.setContractEfctvDt(rs.getDate(columnNo));
        columnNo++;
        contractLcfPK.setContSystemSrcCd(rs.getString(columnNo));
        columnNo++;
        contractLcfPK.setTxnEntryTs(rs.getTimestamp(columnNo));
        columnNo++;
        contractLcfPK.setLcfGroupSqn(rs.getShort(columnNo));

        columnNo++;
        contractLcfVO.setLcfAm(rs.getDouble(columnNo));
        columnNo++;
        contractLcfVO.setTaxFactorRt(rs.getDouble(columnNo));
        columnNo++;
        contractLcfVO.setTxnXpiryDt(rs.getDate(columnNo));
        columnNo++;
        contractLcfVO.setExpirationRsnCd(rs.getString(columnNo));
        columnNo++;
        contractLcfVO.setAuditTrailId(rs.getInt(columnNo));
        // Stores the filled key back on the shared value object.
        contractLcfVO.setContractLcfPK(contractLcfPK);
    }

    /**
     * Each flag is cleared before its close, so the next operation prepares a fresh statement even
     * if that close throws.
     */
    public void closeAllStatements() throws SQLException {
        if (insertStmtPrep) {
            insertStmtPrep = false;
            insertStmt.close();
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
        if (selectStmtPrep1) {
            selectStmtPrep1 = false;
            selectStmt1.close();
        }
        if (selectMaxPairStmtPrep1) {
            selectMaxPairStmtPrep1 = false;
            selectMaxPairStmt1.close();
        }
        if (selectStmtPrep2) {
            selectStmtPrep2 = false;
            selectStmt2.close();
        }
    }

    /**
     * Returns the bean's shared value object, which stays empty until a find succeeds.
     */
    public ContractLcfVO getContractLcfVO() throws Exception {
        return contractLcfVO;
    }

    /**
     * No statement is prepared here; each one is created from this connection on first use.
     */
    public ContractLcfBean(Connection par_connection) throws Exception {
        theConnection = par_connection;
        contractLcfVO = new ContractLcfVO();
    }

    /**
     * Binds the five key columns and then the five data columns in colNames order, ten parameters
     * in all, and inserts one row.
     */
    public void create(ContractLcfVO par_contractLcfVO) throws Exception {
        if (!insertStmtPrep) {
            insertStmtPrep = true;
            insertStmt =
                    super.createPreparedStatement(theConnection, insertSQL);
        }

        int columnNo = 0;
        contractLcfPK =
                par_contractLcfVO.getContractLcfPK();
        columnNo++;
        insertStmt.setInt(columnNo, contractLcfPK.getContractNo());
        columnNo++;
        insertStmt.setDate(columnNo, contractLcfPK.getContractEfctvDt());
        columnNo++;
        insertStmt.setString(columnNo, contractLcfPK.getContSystemSrcCd());
        // Overwrites the entry timestamp on the caller's key object, so after the insert that
        // object holds the exact value needed to find, update or delete this row by key.
        contractLcfPK.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
        columnNo++;
        insertStmt.setTimestamp(columnNo, contractLcfPK.getTxnEntryTs());
        columnNo++;
        insertStmt.setShort(columnNo, contractLcfPK.getLcfGroupSqn());
        columnNo++;
        insertStmt.setDouble(columnNo, par_contractLcfVO.getLcfAm());
        columnNo++;
        insertStmt.setDouble(columnNo, par_contractLcfVO.getTaxFactorRt());
        columnNo++;
        insertStmt.setDate(columnNo, par_contractLcfVO.getTxnXpiryDt());
        columnNo++;
        insertStmt.setString(columnNo, par_contractLcfVO.getExpirationRsnCd());
        columnNo++;
        insertStmt.setInt(columnNo, par_contractLcfVO.getAuditTrailId());

        insertStmt.executeUpdate();
    }

    /**
     * This no-argument override has an empty body; changes are written through
     * update(ContractLcfVO).
     */
    @Override
    public void update() throws SQLException {}

    /**
     * The caller's key, including its entry timestamp, selects the row; the affected row count is
     * not checked, so a key that matches nothing changes nothing and raises no error.
     */
    public void update(ContractLcfVO par_contractLcfVO) throws SQLException {
        if (!updateStmtPrep) {
            updateStmtPrep = true;
            updateStmt =
                    super.createPreparedStatement(theConnection, updateSQL);
        }

        int columnNo = 0;
        contractLcfPK =
                par_contractLcfVO.getContractLcfPK();
        
        columnNo++;
        updateStmt.setDouble(columnNo, par_contractLcfVO.getLcfAm());
        columnNo++;
        updateStmt.setDouble(columnNo, par_contractLcfVO.getTaxFactorRt());
        columnNo++;
        updateStmt.setDate(columnNo, par_contractLcfVO.getTxnXpiryDt());
        columnNo++;
        updateStmt.setString(columnNo, par_contractLcfVO.getExpirationRsnCd());
        columnNo++;
        updateStmt.setInt(columnNo, par_contractLcfVO.getAuditTrailId());

        // Key binding starts at parameter 6, following the five SET values.
        columnNo++;
        updateStmt.setInt(columnNo, contractLcfPK.getContractNo());
        columnNo++;
        updateStmt.setDate(columnNo, contractLcfPK.getContractEfctvDt());
        columnNo++;
        updateStmt.setString(columnNo, contractLcfPK.getContSystemSrcCd());
        columnNo++;
        updateStmt.setTimestamp(columnNo, contractLcfPK.getTxnEntryTs());
        columnNo++;
        updateStmt.setShort(columnNo, contractLcfPK.getLcfGroupSqn());
        updateStmt.executeUpdate();
    }

    /**
     * Deletes by the full five-column key; the affected row count is not returned.
     */
    public void delete(ContractLcfPK par_contractLcfPK) throws Exception {
        if (!deleteStmtPrep) {
            deleteStmtPrep = true;
            deleteStmt =
                    super.createPreparedStatement(theConnection, deleteSQL);
        }

        int columnNo = 0;
        columnNo++;
        deleteStmt.setInt(columnNo, par_contractLcfPK.getContractNo());
        columnNo++;
        deleteStmt.setDate(columnNo, par_contractLcfPK.getContractEfctvDt());
        columnNo++;
        deleteStmt.setString(columnNo, par_contractLcfPK.getContSystemSrcCd());
        columnNo++;
        deleteStmt.setTimestamp(columnNo, par_contractLcfPK.getTxnEntryTs());
        columnNo++;
        deleteStmt.setShort(columnNo, par_contractLcfPK.getLcfGroupSqn());

        deleteStmt.executeUpdate();
    }

    /**
     * Returns true and fills the shared value object when the key matches a row; otherwise the
     * value object keeps its previous contents.
     */
    public boolean findByPrimaryKey(ContractLcfPK par_contractLcfPK) throws Exception {
        boolean hasRow = false;

        if (!pkStmtPrep) {
            pkStmtPrep = true;
            // selectSQL ends with a space, so joining it with pkSQL gives "FROM TCONTRACT_LCF
            // WHERE ...".
            pkStmt = super.createPreparedStatement(theConnection, selectSQL +
                                                   pkSQL);
        }

        int columnNo = 0;
        columnNo++;
        pkStmt.setInt(columnNo, par_contractLcfPK.getContractNo());
        columnNo++;
        pkStmt.setDate(columnNo, par_contractLcfPK.getContractEfctvDt());
        columnNo++;
        pkStmt.setString(columnNo, par_contractLcfPK.getContSystemSrcCd());
        columnNo++;
        pkStmt.setTimestamp(columnNo, par_contractLcfPK.getTxnEntryTs());
        columnNo++;
        pkStmt.setShort(columnNo, par_contractLcfPK.getLcfGroupSqn());

        rs = pkStmt.executeQuery();

        if (rs.next()) {
            hasRow = true;
            retrieve(rs);
        }
        return hasRow;
    }

    // Leaves the active rows of the contract in the inherited result set for the caller to iterate.
    public void findActiveRow(int par_contractNo, Date par_contractEffDt) throws SQLException {
        // The statement is prepared and cached the first time either this method or nothing else
        // has used selectStmt1; this overload has its own statement separate from the
        // three-argument one.
        if (!selectStmtPrep1) {
            selectStmt1 = super.createPreparedStatement(theConnection, selectSQL1);
            selectStmtPrep1 = true;
        }

        int columnNo = 0;
        selectStmt1.setInt(++columnNo, par_contractNo);
        selectStmt1.setDate(++columnNo, par_contractEffDt);
        // Replaces rs without calling retrieve; the caller moves through the rows and maps each
        // one.
        rs = selectStmt1.executeQuery();
    }//End findActiveRow
    
    /**
     * Looks up the active row for one group of a contract and maps only the first row returned.
     */
    public boolean findActiveRow(int par_contractNo, Date par_contractEffDt, short par_grpSqn) throws SQLException {
        if (!selectStmtPrep2) {
            selectStmt2 = super.createPreparedStatement(theConnection, selectSQL2);
            selectStmtPrep2 = true;
        }

        int columnNo = 0;
        selectStmt2.setInt(++columnNo, par_contractNo);
        selectStmt2.setDate(++columnNo, par_contractEffDt);
        selectStmt2.setShort(++columnNo, par_grpSqn);
       
        rs = selectStmt2.executeQuery();
        
        // Only the first row is mapped, and a false result leaves the value object unchanged.
        if (rs.next()) {
            retrieve(rs);
            return true;
        } else {
            return false;
        }
    }
    
    // Returns the next group sequence number: the current maximum plus one.
    public short findMaxGrpSqn(int par_contractNo, Date par_contractEffDt) throws Exception {

        if (!selectMaxPairStmtPrep1) {
            selectMaxPairStmt1 = super.createPreparedStatement(theConnection, selectMaxPairSQL1);
            selectMaxPairStmtPrep1 = true;
        }

        int columnNo = 0;
        // Stays 0 when the query returns no row.
        short maxGrpSqn = 0;
        selectMaxPairStmt1.setInt(++columnNo, par_contractNo);
        selectMaxPairStmt1.setDate(++columnNo, par_contractEffDt);
        rs = selectMaxPairStmt1.executeQuery();
        // MAX over no matching rows gives one row holding NULL, and getShort turns NULL into 0, so
        // a contract with no rows gets sequence 1.
        if (rs.next()) {
            maxGrpSqn = rs.getShort(1);
        }        
        // For example, existing sequences 1, 2 and 4 give a maximum of 4, and the method returns
        // 5.
        maxGrpSqn++;
        return maxGrpSqn;
    }
}
