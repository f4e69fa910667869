package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp21.PolicyProgramVO;

/**
 * Reads rows from VPOL_PRGM_CURRENT into a single PolicyProgramVO. Each statement is prepared on
 * first use and then reused until closeAllStatements.
 */
public class PolPrgmCurrentBean
  extends Super2ReadBean {

  //+ A Refernce for the POLICY_PROGRAM Value object.
    private PolicyProgramVO polPrgmCurrentVO = new PolicyProgramVO();
    
    //+ This is declared to handle the connection existing against the table.
    private Connection theConnection;
    
    //+ this the formation of the coloum name to be retrived.
    private String colNames="POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, TXN_ENTRY_TS, CAPTIVE_IN, COVERAGE_TYPE_CD, LOSS_PYMT_PLAN_CD, EXPENSE_TYPE_CD, EXCESS_EXPENSE_PC, CHANGE_RSN_CD, VALUATION_EFCTV_DT, VALUATION_XPIRY_DT, TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID,ROW_EFFECTIVE_TS, ROW_EXPIRATION_DT";
    
    //+ The prepared statement to get the Preparted Statement for the Primary Key 
    private PreparedStatement pkStmt;
    
    //+ declared as false to make sure that the Prepared Statement for Primary Key is not alreay prepared.
    private boolean pkStmtPrep = false;
  
    
    /**
     * Placeholders are bound by position: policy number, policy effective date, source system
     * code, then transaction entry timestamp.
     */
    private String pkSQL =
      "SELECT "+ colNames
      +" FROM VPOL_PRGM_CURRENT"
      +" WHERE POLICY_NO = ?"
      +" AND POLICY_EFCTV_DT = ?"
      +" AND POL_SYSTEM_SRC_CD = ?"
      +" AND TXN_ENTRY_TS = ?";
  //
  // Non-key select statements:
  //
 
    //+ The prepared statement to get the Preparted Statement .
    private PreparedStatement selectStmt;
    
    //+ declared as false to make sure that the Prepared Statement is not alreay prepared.
    private boolean selectStmtPrep = false;
  
    /**
     * Same as pkSQL but without TXN_ENTRY_TS, so it can match several rows for one policy.
     */
    private String selectSQL =
      "SELECT "+ colNames
      +" FROM VPOL_PRGM_CURRENT"
      +" WHERE POLICY_NO = ?"
      +" AND POLICY_EFCTV_DT = ?"
      +" AND POL_SYSTEM_SRC_CD = ?"
;
  //
  // Cursor select statements:
  //
    
    private PreparedStatement findChangedDmsPoliciesStmt ;
    
    //+ declared as false to make sure that the Prepared Statement is not alreay prepared.
    private boolean findChangedDmsPoliciesStmtPrep;
    
    /**
     * The column names for the join query, prefixed with the PGM alias.
     */
    private String colNamesForJoin = "PGM.POLICY_NO, " +
    "PGM.POLICY_EFCTV_DT, " +
    "PGM.POL_SYSTEM_SRC_CD, " +
    "PGM.TXN_ENTRY_TS, " +
    "PGM.CAPTIVE_IN, " +
    "PGM.COVERAGE_TYPE_CD, " +
    "PGM.LOSS_PYMT_PLAN_CD, " +
    "PGM.EXPENSE_TYPE_CD, " +
    "PGM.EXCESS_EXPENSE_PC, " +
    "PGM.CHANGE_RSN_CD, " +
    "PGM.VALUATION_EFCTV_DT, " +
    "PGM.VALUATION_XPIRY_DT, " +
    "PGM.TXN_XPIRY_DT, " +
    "PGM.EXPIRATION_RSN_CD, " +
    "PGM.ACTIVE_SYSTEM_IN, " +
    "PGM.AUDIT_TRAIL_ID," +
    "PGM.ROW_EFFECTIVE_TS, " +
    "PGM.ROW_EXPIRATION_DT";
    
    /**
     * Only FUSION program rows of policies that originated in DMS are selected. The ORDER BY sorts
     * each policy's transactions by entry timestamp.
     */
    private String findChangedDmsPoliciesSQL =
        
    "SELECT " + colNamesForJoin +
      " FROM VPOL_PRGM_CURRENT PGM, VPOLICY_CURRENT POL" +
      " WHERE POL.ORIG_SYSTEM_SRC_CD = '" +
      "DMS" + "'" +
      " AND POL.CONTRACT_EFCTV_DT >= ?" +
      " AND PGM.POL_SYSTEM_SRC_CD = '" +
      "FUSION" + "'" +
      " AND POL.POLICY_NO = PGM.POLICY_NO" +
      " AND POL.POLICY_EFCTV_DT = PGM.POLICY_EFCTV_DT" +
      " ORDER BY PGM.POLICY_NO, PGM.POLICY_EFCTV_DT, PGM.TXN_ENTRY_TS";
    
    /**
     * constructor of PolPrgmCurrentBean
     * 
     * @param theConn the Connection used to prepare the statements
     * @throws SQLException
     */
    public PolPrgmCurrentBean(Connection theConn) throws SQLException {
        super();
        theConnection = theConn;
    }
  
    /** Method to close the prepared statements
     * 
     * @throws SQLException
     */
   public void closeAllStatements() throws SQLException {
    
        // Each flag is cleared before close, so if close throws, the next find call prepares a new
        // statement instead of reusing the failed one.
        if (pkStmtPrep) {
          pkStmtPrep = false;
          pkStmt.close();
        }
        
        if (selectStmtPrep) {
          selectStmtPrep = false;
          selectStmt.close();
        }
        
        if (findChangedDmsPoliciesStmtPrep) {
            findChangedDmsPoliciesStmtPrep = false;
            findChangedDmsPoliciesStmt.close();
        }
    
  
    }
  
    public boolean findActiveRow(
                    int aPolicyNo,
                    java.sql.Date aPolicyEffDate,
                    String aSystemSrcCd
                    ) throws SQLException {

        if (!selectStmtPrep) {
          selectStmtPrep = true;
          // The statement is prepared on the connection held at this moment. A later setConnection
          // does not affect it until closeAllStatements is called.
          selectStmt =super.createPreparedStatement(theConnection, selectSQL);
        }

        int columnNo = 0;

        selectStmt.setInt(++columnNo, aPolicyNo);
        selectStmt.setDate(++columnNo, aPolicyEffDate);
        selectStmt.setString(++columnNo, aSystemSrcCd);

        rs = selectStmt.executeQuery();

                int i = 0;
        
                // Every matching row goes through retrieve, so after several rows the VO holds the
                // last one read.
                while (rs.next()) {
                    retrieve(rs);
                    i++;
                }
                
                rs.close();
                
                // Returns true if at least one row matched, whatever the count.
                if (i == 0) {
                    return false; // nothing was fetched
                } else {
                    return true;
                }

            }
  // retrieve one row from a collection when first column is primary key:
    /** retrieve the row for th given primary key
     * 
     * @param varPolicyNo
     * @param varPolicyEfctvDt
     * @param varPolSystemSrcCd
     * @param varTxnEntryDt
     * @throws SQLException
     */
    public boolean findByPrimaryKey(
        int varPolicyNo,
        Date varPolicyEfctvDt,
        String varPolSystemSrcCd,
        Date varTxnEntryDt)
	throws  SQLException
        {

	boolean hasRow = false;

	if (!pkStmtPrep)
	  {
            pkStmtPrep = true;
	    // The statement is prepared once and reused on later calls.
	    pkStmt = super.createPreparedStatement(theConnection, pkSQL);
	  }

	int columnNo = 0;

	pkStmt.setInt(++columnNo, varPolicyNo);
	pkStmt.setDate(++columnNo, varPolicyEfctvDt);
	pkStmt.setString(++columnNo, varPolSystemSrcCd);
	pkStmt.setTimestamp(++columnNo, varTxnEntryDt == null ? null : new java.sql.Timestamp(varTxnEntryDt.getTime()));

	ResultSet rs = pkStmt.executeQuery();

        // The loop also works if the key matches more than one row; the VO then keeps the last row
        // read.
        while (rs.next()) {
	    hasRow = true;
	    retrieve(rs);
	  }

	return hasRow;
      }

    /** @return PolicyProgramVO*/
    public PolicyProgramVO getPolPrgmCurrentVO() throws Exception  {
        // Returns the shared instance rather than a snapshot, so a later find call changes what
        // the caller holds.
        return polPrgmCurrentVO;
    }
    
    /**  Method as defined in Super2ReadBean to set the VO with the row fetched in the ResultSet.
     * 
     * @param rs
     */
    @Override
    public void retrieve(ResultSet rs)
      throws SQLException {
    
        // Column positions start at 1 and follow colNames. getInt and getShort return 0 for SQL
        // NULL, so a null reads the same as a zero.
        int columnNo = 0;
        
        polPrgmCurrentVO.setPolicyNo(rs.getInt(++columnNo));
        polPrgmCurrentVO.setPolicyEfctvDt(rs.getDate(++columnNo));
        polPrgmCurrentVO.setPolSystemSrcCd(rs.getString(++columnNo));
        polPrgmCurrentVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
        polPrgmCurrentVO.setCaptiveIn(rs.getString(++columnNo));
        polPrgmCurrentVO.setCoverageTypeCd(rs.getString(++columnNo));
        polPrgmCurrentVO.setLossPymtPlanCd(rs.getShort(++columnNo));
        polPrgmCurrentVO.setExpenseTypeCd(rs.getShort(++columnNo));
        polPrgmCurrentVO.setExcessExpensePc(rs.getShort(++columnNo));
        polPrgmCurrentVO.setChangeRsnCd(rs.getString(++columnNo));
        polPrgmCurrentVO.setValuationEfctvDt(rs.getDate(++columnNo));
        polPrgmCurrentVO.setValuationXpiryDt(rs.getDate(++columnNo));
        polPrgmCurrentVO.setTxnXpiryDt(rs.getDate(++columnNo));
        polPrgmCurrentVO.setExpirationRsnCd(rs.getString(++columnNo));
        polPrgmCurrentVO.setActiveSystemIn(rs.getString(++columnNo));
        polPrgmCurrentVO.setAuditTrailId(rs.getInt(++columnNo));
        polPrgmCurrentVO.setRowEffectiveTs(rs.getTimestamp(++columnNo));
        polPrgmCurrentVO.setRowExpirationDt(rs.getDate(++columnNo));
        
    }
   
    //+ Sets the Connection used to prepare the statements.
    /**@param theConn the Connection */
    public void setConnection(Connection theConn) throws SQLException {
        // Statements that are already prepared stay bound to the previous connection. Only
        // statements prepared after this call use the new one.
        theConnection = theConn;
    }
    
    /** Runs the query for the policy programs of DMS policies whose contract
     * effective date is on or after the given DMS track date; the rows are left in rs.
     * 
     * @param par_dmsTrackDt
     * @throws SQLException
     */
    public void findChangedDmsPolicies(Date par_dmsTrackDt)
        throws  SQLException
    
    {
        int colNumber = 0;
        // The flag is set only after createPreparedStatement succeeds, so a failed prepare is
        // tried again on the next call.
        if (!findChangedDmsPoliciesStmtPrep) {
            findChangedDmsPoliciesStmt = super.createPreparedStatement(theConnection,findChangedDmsPoliciesSQL);
            findChangedDmsPoliciesStmtPrep=true;
        }
      findChangedDmsPoliciesStmt.setDate(++colNumber, par_dmsTrackDt);
        
      // The result set is left open in the inherited rs field. The caller steps through it and
      // calls retrieve for each row.
      rs = findChangedDmsPoliciesStmt.executeQuery();  //Execute Query
      
        
    }
}
