/*
 * Reads and writes rows of the TEXCESS_LAYER_AGGR_DET table over a JDBC connection supplied by the
 * caller. Each operation prepares its own statement on first use, marks it with a flag and reuses
 * it until closeAllStatements closes every prepared statement and clears the flags. The find
 * methods load the first matching row into the held value object through retrieve. Create and
 * update point the held key field at the given VO's key, and delete uses that field when passed
 * null. Update changes no data columns; it stamps an expiry date and reason onto the matching
 * active row.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.ExcessLayerAggrDetPK;
import tpair2.entityvo.grp21.ExcessLayerAggrDetVO;

public class ExcessLayAggDetBean extends Super2ReadBean {
    
    /**
     * Filled by retrieve with the last row found; getters hand out this same object, so a later
     * find overwrites what an earlier caller holds.
     */
    private  ExcessLayerAggrDetVO excessLayerAggrDetVO = new ExcessLayerAggrDetVO();
    /**
     * Refers to the key inside the held VO after retrieve, or to the argument's key after create
     * or update; delete(null) deletes by it.
     */
    private ExcessLayerAggrDetPK excessLayerAggrDetPK = new ExcessLayerAggrDetPK();
    
    /**
     * The order here fixes the column positions read by retrieve and the placeholder order in
     * create, both of which count positions from 1 upward.
     */
    private final String colNames =
    "CONTRACT_NO, CONTRACT_EFCTV_DT, CONT_SYSTEM_SRC_CD, AGGREGATE_GRP_SQN," +
    "POLICY_NO,POLICY_EFCTV_DT,POL_RULE_TYPE_CD,POL_RULE_SUBTYP_CD,LAYER_SQN,"+
    "TXN_ENTRY_TS,TXN_XPIRY_DT,EXPIRATION_RSN_CD,AUDIT_TRAIL_ID" ;
        
    /**
     * TXN_ENTRY_TS is filled from the database clock, so twelve placeholders cover thirteen
     * columns and position 10 binds TXN_XPIRY_DT.
     */
    private final String  createSQL =
        "INSERT INTO TEXCESS_LAYER_AGGR_DET(" + colNames + ") " +
        "VALUES(?, ?, ?, ?, ?, ?,?,?,?,CURRENT TIMESTAMP,?,?,?)";

    /**
     * Matches only contract number and effective date, so every row of that contract version is
     * removed whatever its other key values.
     */
    private final String  deleteSQL =
        "DELETE FROM TEXCESS_LAYER_AGGR_DET WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ?";

    private ResultSet rs;

     /**
      * Filters on the same two columns as deleteSQL and is used by findByPrimaryKey.
      */
     private final String selectSQL =
        "SELECT " + colNames + " FROM TEXCESS_LAYER_AGGR_DET WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? ";

    
    /**
     * Active row by its full key. The expiry constant is joined into the SQL text, not bound, so
     * nine placeholders remain, bound in the WHERE order.
     */
    private final String findSelectSQL =
        "SELECT " + colNames + " FROM TEXCESS_LAYER_AGGR_DET WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? " +
            "AND CONT_SYSTEM_SRC_CD= ? AND POLICY_NO=? AND POLICY_EFCTV_DT=? AND AGGREGATE_GRP_SQN = ? " +
            "AND LAYER_SQN=? AND POL_RULE_TYPE_CD = ? AND POL_RULE_SUBTYP_CD=? " + 
            "AND EXPIRATION_RSN_CD=" + "'' AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'";

    /**
     * The reason code is bound first, then eight key values. CONT_SYSTEM_SRC_CD is absent from the
     * WHERE, so rows that differ only in that code are expired together. Once a row's expiry date
     * has been set to the current date it no longer has the default expiry date, so a repeat call
     * leaves it unchanged.
     */
    private final String updateSQL =
        "UPDATE TEXCESS_LAYER_AGGR_DET SET EXPIRATION_RSN_CD = ?, TXN_XPIRY_DT= current date WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? " +
            "AND POLICY_NO=? AND POLICY_EFCTV_DT=? AND AGGREGATE_GRP_SQN = ? " +
            "AND LAYER_SQN=? AND POL_RULE_TYPE_CD = ? AND POL_RULE_SUBTYP_CD=? " + 
            "AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'";
            
    /**
     * Like findSelectSQL, but without the source system code and aggregate group, leaving seven
     * placeholders; several rows may match and only the first is loaded.
     */
    private final String findPolicyLayerSQL =
        "SELECT " + colNames + " FROM TEXCESS_LAYER_AGGR_DET WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? " + 
            "AND POLICY_NO=? AND POLICY_EFCTV_DT=? " + 
            "AND LAYER_SQN=? AND POL_RULE_TYPE_CD = ? AND POL_RULE_SUBTYP_CD=? " + 
            "AND EXPIRATION_RSN_CD=" + "'' AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"'";
            
    private Connection theConnection;
    private PreparedStatement createStmt;
    private PreparedStatement updateStmt;
    private PreparedStatement deleteStmt;
    private PreparedStatement pkStmt;
    private PreparedStatement findPolicyLayerStmt;
    private PreparedStatement findStmt;

    /**
     * closeAllStatements reads these flags to close only the statements that were actually
     * prepared.
     */
    private boolean isCreateStmtPrep = false;
    private boolean isDeleteStmtPrep = false;
    private boolean isPkStmtPrep = false;
    private boolean isUpdateStmtPrep = false;
    private boolean isFingStmtPrep = false;
    private boolean findPolicyLayerStmtPrep = false;

public ExcessLayAggDetBean(Connection argConnection) {
    super();
    theConnection = argConnection;
    excessLayerAggrDetVO = new ExcessLayerAggrDetVO();
    excessLayerAggrDetPK = new ExcessLayerAggrDetPK();
}

/**
 *  Retrieve for Excess Layer Aggregate Details
 */ 
 @Override
 public void retrieve(ResultSet pResultSet) throws SQLException {
     // The counter is pre-incremented, so the first read is column 1. Values go into the key
     // object held by the current VO, and the key field is repointed at it, so both getters then
     // describe the same row.
     int columnNo = 0;
     this.excessLayerAggrDetPK = this.excessLayerAggrDetVO.getExcessLayerAggrDetPK();
     excessLayerAggrDetPK.setContractNo(pResultSet.getInt(++columnNo));
     excessLayerAggrDetPK.setContractEfctvDt(pResultSet.getDate(++columnNo));
     excessLayerAggrDetPK.setContSystemSrcCd(pResultSet.getString(++columnNo));
     excessLayerAggrDetPK.setAggregateGrpSqn(pResultSet.getShort(++columnNo));
     excessLayerAggrDetPK.setPolicyNo(pResultSet.getInt(++columnNo));
     excessLayerAggrDetPK.setPolicyefctvDt(pResultSet.getDate(++columnNo));
     excessLayerAggrDetPK.setPolRuleTypeCd(pResultSet.getString(++columnNo));
     excessLayerAggrDetPK.setPolRuleSubTpyeCd(pResultSet.getString(++columnNo));
     excessLayerAggrDetPK.setLayerSqn(pResultSet.getShort(++columnNo));
     excessLayerAggrDetPK.setTxnEntryTs(pResultSet.getTimestamp(++columnNo));
     // Columns 11 to 13 are stored on the VO itself, while TXN_ENTRY_TS at column 10 belongs to
     // the key.
     this.excessLayerAggrDetVO.setTxnXpiryDt(pResultSet.getDate(++columnNo));
     this.excessLayerAggrDetVO.setExpirationRsnCd(pResultSet.getString(++columnNo));
     this.excessLayerAggrDetVO.setAuditTrailId(pResultSet.getInt(++columnNo));
 }

/**
     * Creates from ExcessLayerAggrDetVO.
     */
    public void create(ExcessLayerAggrDetVO pExcessLayerAggrDetVO) throws Exception {
        int columnNo = 0;
        // Prepared once per bean until closeAllStatements clears the flag.
        if(!isCreateStmtPrep) {
            this.createStmt = super.createPreparedStatement(theConnection, createSQL );
            isCreateStmtPrep = true;
        }
        // From here the held key field refers to the caller's key object.
        this.excessLayerAggrDetPK = pExcessLayerAggrDetVO.getExcessLayerAggrDetPK();
        createStmt.setInt(++columnNo, this.excessLayerAggrDetPK.getContractNo());
        createStmt.setDate(++columnNo, this.excessLayerAggrDetPK.getContractEfctvDt());
        createStmt.setString(++columnNo, this.excessLayerAggrDetPK.getContSystemSrcCd());
        // The group sequence is bound as an int here, while update binds the same value as a
        // short.
        createStmt.setInt(++columnNo, this.excessLayerAggrDetPK.getAggregateGrpSqn());
        createStmt.setInt(++columnNo, this.excessLayerAggrDetPK.getPolicyNo());
        createStmt.setDate(++columnNo, this.excessLayerAggrDetPK.getPolicyefctvDt());
        createStmt.setString(++columnNo, this.excessLayerAggrDetPK.getPolRuleTypeCd());
        createStmt.setString(++columnNo, this.excessLayerAggrDetPK.getPolRuleSubTpyeCd());
        createStmt.setInt(++columnNo, this.excessLayerAggrDetPK.getLayerSqn());
        // Position 10 is TXN_XPIRY_DT, because TXN_ENTRY_TS needs no placeholder.
        createStmt.setDate(++columnNo, pExcessLayerAggrDetVO.getTxnXpiryDt());
        createStmt.setString(++columnNo, pExcessLayerAggrDetVO.getExpirationRsnCd());
        createStmt.setInt(++columnNo, pExcessLayerAggrDetVO.getAuditTrailId());       
        createStmt.executeUpdate();
    }
    

/**
   * Deletes By a primary key.
   */
    public void delete(ExcessLayerAggrDetPK pPrimaryKey) throws Exception {
        int columnNo = 0;
        if(!isDeleteStmtPrep) { 
            deleteStmt  = super.createPreparedStatement(theConnection, deleteSQL );
            isDeleteStmtPrep = true;
        }
        
        // falls back to the current key when none is given
        ExcessLayerAggrDetPK deleteKey = (pPrimaryKey != null) ? pPrimaryKey : this.excessLayerAggrDetPK;
        // Only these two key parts are bound, so all rows of the contract version go.
        deleteStmt.setInt(++columnNo, deleteKey.getContractNo());
        deleteStmt.setDate(++columnNo, deleteKey.getContractEfctvDt());
        
        deleteStmt.executeUpdate();
    }
      
  /**
   * Closes all the prepared statements.
   */
  public void closeAllStatements() throws SQLException {
      // Clearing a flag makes the matching method prepare a fresh statement on its next call; the
      // connection itself is not closed here.
      if(isCreateStmtPrep) {
          isCreateStmtPrep = false;
          createStmt.close();
      }          
      if(isUpdateStmtPrep) {
          isUpdateStmtPrep = false;
          updateStmt.close();
      }
      if(isDeleteStmtPrep) {
          isDeleteStmtPrep = false;
          deleteStmt.close();
      }          
      // Closing findStmt and findPolicyLayerStmt also closes any result set they left open.
      if(isFingStmtPrep) {
          isFingStmtPrep = false;
          findStmt.close();
      }
      if(findPolicyLayerStmtPrep) {
          findPolicyLayerStmtPrep = false;
          findPolicyLayerStmt.close();
      }
      if(isPkStmtPrep) 
      {
          isPkStmtPrep = false;
          pkStmt.close();
      }          
  }

  /*
   * This method finds by a primary key and returns a boolean value when record is found or not found.
   */
  public boolean findByPrimaryKey(final ExcessLayerAggrDetPK primaryKey) throws Exception {
    int columnNo = 0;
    if(!isPkStmtPrep) {
        // This statement is the one closed under isPkStmtPrep.
        pkStmt = super.createPreparedStatement(theConnection, selectSQL);
        isPkStmtPrep = true;
    }
    
    // Only contract number and date are bound; the key's other fields play no part in the match.
    pkStmt.setInt(++columnNo, primaryKey.getContractNo());
    pkStmt.setDate(++columnNo, primaryKey.getContractEfctvDt());
    
    rs = pkStmt.executeQuery();
    
    // Only the first row is read, and selectSQL has no ORDER BY, so with several rows per contract
    // the database decides which one is loaded.
    if(rs.next()) {
        retrieve(rs);
        return true;
    } else {
        return false;
    }
    
  }

  /**
   * Finds the record by the given key, having 'Expiration Reason Cd' as '' and the default expiry date.
   */
    public boolean find(int par_contractNo, Date par_contractEfctvDt, 
                        String par_contSystemSrcCd, int par_policyNo,
                        Date par_policyEfctvDt, short par_aggrGrpSqn, 
                        short par_layerSqn, String par_layerRuleType,
                        String par_layerRuleSubType) throws Exception {
        int columnNo = 0;
        if (!isFingStmtPrep) {
            findStmt = super.createPreparedStatement(theConnection, findSelectSQL);
            isFingStmtPrep = true;
        }
        // Positions 1 to 9 follow the WHERE clause order, which here matches the parameter order.
        findStmt.setInt(++columnNo, par_contractNo);
        findStmt.setDate(++columnNo, par_contractEfctvDt);
        findStmt.setString(++columnNo, par_contSystemSrcCd);
        findStmt.setInt(++columnNo, par_policyNo);
        findStmt.setDate(++columnNo, par_policyEfctvDt);
        findStmt.setShort(++columnNo, par_aggrGrpSqn);
        findStmt.setShort(++columnNo, par_layerSqn);
        findStmt.setString(++columnNo, par_layerRuleType);
        findStmt.setString(++columnNo, par_layerRuleSubType);
        
        // The shared rs field is replaced, so a result from an earlier find is no longer reachable
        // through it.
        rs = findStmt.executeQuery();
        if (rs.next()) {
            retrieve(rs);
            return true;
        } else {
            return false;
        }
    }

  /**
   * Finds the record of the policy layer, having 'Expiration Reason Cd' as '' and the default expiry date.
   */
    public boolean findPolicyLayer(int par_contractNo, Date par_contractEfctvDt, 
                               int par_policyNo,
                               Date par_policyEfctvDt, 
                               short par_layerSqn, String par_layerRuleType,
                               String par_layerRuleSubType) throws Exception {
    int columnNo = 0; 
    if(!findPolicyLayerStmtPrep) {
        findPolicyLayerStmt = super.createPreparedStatement(theConnection, findPolicyLayerSQL);
        findPolicyLayerStmtPrep = true;
    }
    // Positions 1 to 7 follow findPolicyLayerSQL; source system code and aggregate group are not
    // bound.
    findPolicyLayerStmt.setInt(++columnNo, par_contractNo);
    findPolicyLayerStmt.setDate(++columnNo, par_contractEfctvDt);    
    findPolicyLayerStmt.setInt(++columnNo, par_policyNo);
    findPolicyLayerStmt.setDate(++columnNo, par_policyEfctvDt);
    findPolicyLayerStmt.setShort(++columnNo, par_layerSqn);
    findPolicyLayerStmt.setString(++columnNo, par_layerRuleType);
    findPolicyLayerStmt.setString(++columnNo, par_layerRuleSubType);
        
    rs = findPolicyLayerStmt.executeQuery();
    if(rs.next()) {
        retrieve(rs);
        return true;
    } else {
        return false;
    }
  }

  /**
   * Expires the active record matching the key of the given VO.
   */
    public void update(ExcessLayerAggrDetVO excessLayerAggrDetVO) throws SQLException {

        // The parameter hides the VO field, so the reason code and key come from the argument, and
        // the held VO keeps its old contents.
        int columnNo = 0;      
        if(!isUpdateStmtPrep) {
            this.updateStmt = super.createPreparedStatement(theConnection, updateSQL);
            isUpdateStmtPrep = true;
        }        
        excessLayerAggrDetPK = excessLayerAggrDetVO.getExcessLayerAggrDetPK();

        // For example, with reason code at position 1, contract number goes to 2, contract date to
        // 3, policy number to 4, policy date to 5, aggregate group to 6, layer to 7, rule type to
        // 8 and subtype to 9.
        updateStmt.setString(++columnNo, excessLayerAggrDetVO.getExpirationRsnCd());
        updateStmt.setInt(++columnNo, excessLayerAggrDetPK.getContractNo());
        updateStmt.setDate(++columnNo, excessLayerAggrDetPK.getContractEfctvDt());    
        updateStmt.setInt(++columnNo, excessLayerAggrDetPK.getPolicyNo());
        updateStmt.setDate(++columnNo, excessLayerAggrDetPK.getPolicyefctvDt());
        updateStmt.setShort(++columnNo, excessLayerAggrDetPK.getAggregateGrpSqn());
        updateStmt.setShort(++columnNo, excessLayerAggrDetPK.getLayerSqn());
        updateStmt.setString(++columnNo, excessLayerAggrDetPK.getPolRuleTypeCd());
        updateStmt.setString(++columnNo, excessLayerAggrDetPK.getPolRuleSubTpyeCd());
       
        updateStmt.executeUpdate();
    }

    /**
     * The returned object is the one retrieve writes into.
     */
    public ExcessLayerAggrDetVO getExcessLayerAggrDetVO() {
        return excessLayerAggrDetVO;
    }


    /**
     * The next retrieve writes into this VO and its key.
     */
    public void setExcessLayerAggrDetVO(ExcessLayerAggrDetVO vo) {
        excessLayerAggrDetVO = vo;
    }

    public ExcessLayerAggrDetPK getExcessLayerAggrDetPK() {
        return excessLayerAggrDetPK;
    }


    /**
     * Replaced again by the next retrieve, create or update.
     */
    public void setExcessLayerAggrDetPK(ExcessLayerAggrDetPK pk) {
        excessLayerAggrDetPK = pk;
    }

}
