/*
 * Reads and writes rows of TBUYBACK_POLICY through JDBC prepared statements. Each statement is
 * built on the connection given to setConnection the first time its method runs, and it stays open
 * until closeAllConnections. A row's key is its policy number, policy effective date, system
 * source code and transaction entry timestamp; create, update, delete and findByPrimaryKey each
 * address one row through that key. findActiveRow and findByPrimaryKey copy matching rows through
 * retrieve into the one shared BuyBackPolicyVO that getBuyBackPolicyVO returns, while the other
 * finders only leave their result set in the inherited rs field.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.BuyBackPolicyVO;

/**
 * Data access bean for the TBUYBACK_POLICY table. Prepared statements are
 * created lazily on first use and released by closeAllConnections().
 */

public class BuyBackPolicyBean extends Super2Bean {

    /**
     * Shared value object that retrieve fills. Each fill overwrites the previous contents, so
     * after a second query it holds the newer row.
     */
    BuyBackPolicyVO theVO;
    /**
     * Read only when a statement is first prepared, so setConnection must be called before the
     * first query or write.
     */
    private Connection theConnection;
    /**
     * This column order is what retrieve reads by index 1 to 12. The trailing space separates it
     * from the FROM that follows in every SELECT built from it.
     */
    private String colNames = "POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, TXN_ENTRY_TS, "
            + "BUYBACK_POLICY_ID, BUYBACK_POLICY_DT, EXPIRATION_RSN_CD, "
            + "TXN_XPIRY_DT, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID,SIR_IN,DED_ABOVE_SIR_IN ";

    public BuyBackPolicyBean() { theVO = new BuyBackPolicyVO(); }
    /**
     * Closes each statement whose flag is set and clears that flag, so the next call to that
     * finder or writer prepares it again, for example on a connection given later through
     * setConnection. The connection itself is left open. Closing a statement also closes its
     * result set under JDBC rules, so an rs left by an earlier finder can no longer be read.
     */
    public void closeAllConnections() throws SQLException {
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
        if (allRecsStmtPrep) {
            allRecsStmtPrep = false;
            allRecsStmt.close();
        }
        if (pkStmtPrep) {
            pkStmtPrep = false;
            pkStmt.close();
        }
        if (select1StmtPrep) {
            select1StmtPrep = false;
            select1Stmt.close();
        }
        if (select2StmtPrep) {
            select2StmtPrep = false;
            select2Stmt.close();
        }
        if (selectStmtPrep) {
            selectStmtPrep = false;
            selectStmt.close();
        }
        if (viewHistStmtPrep) {
            viewHistStmtPrep = false;
            viewHistStmt.close();
        }
        if (viewDelHistStmtPrep) {
            viewDelHistStmtPrep = false;
            viewDelHistStmt.close();
        }
        if (viewAllHistStmtPrep) {
            viewAllHistStmtPrep = false;
            viewAllHistStmt.close();
        }
        if (findRowByPolicyPrep) {
            findRowByPolicyPrep = false;
            findRowByPolicyStmt.close();
        }
    }
    
    
    /**
     * Each flag and statement pair below follows one pattern: false until the method first runs,
     * then true while the statement is kept for reuse.
     */
    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    private String createSQL = "INSERT INTO TBUYBACK_POLICY("
            + "POLICY_NO, POLICY_EFCTV_DT, POL_SYSTEM_SRC_CD, "
            + "TXN_ENTRY_TS, BUYBACK_POLICY_ID, BUYBACK_POLICY_DT, "
            + "EXPIRATION_RSN_CD, TXN_XPIRY_DT, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID,SIR_IN,DED_ABOVE_SIR_IN)"
            + " VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    
    /**
     * Binds the twelve values in the order of the column list, then inserts one row. TXN_ENTRY_TS
     * comes from DateRoutine.getCurrentTimeStamp() and not from the VO, so the stored key's
     * timestamp can differ from whatever the VO held.
     */
    public void create(BuyBackPolicyVO aBuyBackPolicyVO) throws SQLException {
        int columnNo;
        if (!createStmtPrep) {
            createStmtPrep = true;
            createStmt = super.createPreparedStatement(theConnection, createSQL);
        }
        columnNo = 0;
        PreparedStatement createStmt = this.createStmt;
        createStmt.setInt(++columnNo, aBuyBackPolicyVO.getPolicyNo());
        createStmt.setDate(++columnNo, aBuyBackPolicyVO.getPolicyEfctvDt());
        createStmt.setString(++columnNo, aBuyBackPolicyVO.getPolSystemSrcCd());
        createStmt.setTimestamp(++columnNo, DateRoutine.getCurrentTimeStamp());
        createStmt.setInt(++columnNo, aBuyBackPolicyVO.getBuyBackPolicyId());
        createStmt.setDate(++columnNo, aBuyBackPolicyVO.getBuyBackPolicyDt());
        createStmt.setString(++columnNo, aBuyBackPolicyVO.getExpirationRsnCd());
        createStmt.setDate(++columnNo, aBuyBackPolicyVO.getTxnXpiryDt());
        createStmt.setString(++columnNo, aBuyBackPolicyVO.getActiveSystemIn());
        createStmt.setInt(++columnNo, aBuyBackPolicyVO.getAuditTrailId());
        createStmt.setString(++columnNo, aBuyBackPolicyVO.getSirIn());
        createStmt.setString(++columnNo, aBuyBackPolicyVO.getDedRetAboveSirIn());

        createStmt.executeUpdate();
    }
    
     private boolean updateStmtPrep = false;
	 private PreparedStatement updateStmt;
	 /**
	  * SET values come first and the four key columns after WHERE, so update must bind in that
	  * same order: eight values, then four key parts.
	  */
	 private String updateSQL = "UPDATE TBUYBACK_POLICY SET "
		 + "BUYBACK_POLICY_ID = ?, "
	     + "BUYBACK_POLICY_DT = ?, "
	     + "EXPIRATION_RSN_CD = ?, "
	     + "TXN_XPIRY_DT = ?, "
	     + "ACTIVE_SYSTEM_IN = ?, "      
	      + "AUDIT_TRAIL_ID = ?, "
	      + "SIR_IN = ?, "        // SIR_IN
	     + "DED_ABOVE_SIR_IN = ?"   //DED_ABOVE_SIR_IN
	      + " WHERE POLICY_NO = ? "
	     + "AND POLICY_EFCTV_DT = ? "
	     + "AND POL_SYSTEM_SRC_CD = ? "
	     + "AND TXN_ENTRY_TS = ?";
     
	 /**
	  * Matches the row by the VO's own TxnEntryTs, so the VO must carry the stored timestamp, for
	  * example one filled by findByPrimaryKey. If no row matches, executeUpdate changes nothing
	  * and this method raises no error.
	  */
	 public void update(BuyBackPolicyVO aBuyBackPolicyVO) throws SQLException {
     int columnNo;
     if (!updateStmtPrep) {
         updateStmtPrep = true;
         updateStmt = super.createPreparedStatement(theConnection, updateSQL);
     }
     columnNo = 0;
     PreparedStatement updateStmt = this.updateStmt;
     updateStmt.setInt(++columnNo, aBuyBackPolicyVO.getBuyBackPolicyId());
     updateStmt.setDate(++columnNo, aBuyBackPolicyVO.getBuyBackPolicyDt());
     updateStmt.setString(++columnNo, aBuyBackPolicyVO.getExpirationRsnCd());
     updateStmt.setDate(++columnNo, aBuyBackPolicyVO.getTxnXpiryDt());
     updateStmt.setString(++columnNo, aBuyBackPolicyVO.getActiveSystemIn());
     updateStmt.setInt(++columnNo, aBuyBackPolicyVO.getAuditTrailId());
     updateStmt.setString(++columnNo, aBuyBackPolicyVO.getSirIn());
     updateStmt.setString(++columnNo, aBuyBackPolicyVO.getDedRetAboveSirIn());
     updateStmt.setInt(++columnNo, aBuyBackPolicyVO.getPolicyNo());
     updateStmt.setDate(++columnNo, aBuyBackPolicyVO.getPolicyEfctvDt());
     updateStmt.setString(++columnNo, aBuyBackPolicyVO.getPolSystemSrcCd());
     updateStmt.setTimestamp(++columnNo, aBuyBackPolicyVO.getTxnEntryTs());
     updateStmt.executeUpdate();
     
     
 }



	 private boolean deleteStmtPrep = false;
	 private PreparedStatement deleteStmt;

	 /**
	  * All four key columns are required, so the statement removes at most the one version with
	  * that exact entry timestamp.
	  */
	 private String deleteSQL
	         = "DELETE FROM TBUYBACK_POLICY"
	         + " WHERE POLICY_NO = ? "
	         + "AND POLICY_EFCTV_DT = ? "
	         + "AND POL_SYSTEM_SRC_CD = ? "
	         + "AND TXN_ENTRY_TS = ?";



	 /**
	  * The count returned by executeUpdate is ignored, so deleting a key that is not present
	  * passes silently.
	  */
	 public void delete(int aPolicyNo, Date aPolicyEffDate, String aSystemSrcCd,
	         Timestamp aTxnEntryTs)
	         throws SQLException {
	     int columnNo;
	     if (!deleteStmtPrep) {
	         deleteStmtPrep = true;
	         deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
	     }
	     columnNo = 0;
	     deleteStmt.setInt(++columnNo, aPolicyNo);
	     deleteStmt.setDate(++columnNo, aPolicyEffDate);
	     deleteStmt.setString(++columnNo, aSystemSrcCd);
	     deleteStmt.setTimestamp(++columnNo, aTxnEntryTs);
	     deleteStmt.executeUpdate();
	 }
	 
	 private boolean selectStmtPrep = false;
	 private PreparedStatement selectStmt;
	 /**
	  * Matches rows for a policy that are flagged 'Y' and whose TXN_XPIRY_DT equals
	  * TpairConstants.DEFAULT_EXP_DATE, which is spliced into the SQL as a quoted literal.
	  */
	 private String selectSQL

	         = "SELECT " + colNames
	         + " FROM TBUYBACK_POLICY"
	         + " WHERE POLICY_NO = ? "
	         + "AND POLICY_EFCTV_DT = ? "
	         + "AND  ACTIVE_SYSTEM_IN = 'Y' "
	         + "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";


	 /**
	  * Reads every matching row through retrieve and counts them, then closes rs. It returns true
	  * when the count is at least one. With two matches, theVO ends up holding whichever row came
	  * second.
	  */
	 public boolean findActiveRow(int aPolicyNo, Date aPolicyEffDate) throws SQLException {
	     if (!selectStmtPrep) {
	         selectStmtPrep = true;
	         selectStmt = super.createPreparedStatement(theConnection, selectSQL);
	     }
	     int columnNo = 0;
	     selectStmt.setInt(++columnNo, aPolicyNo);
	     selectStmt.setDate(++columnNo, aPolicyEffDate);

	     rs = selectStmt.executeQuery();
	     int i = 0;
	     while (rs.next()) {
	         retrieve(rs);
	         i++;
	     }
	     rs.close();
	     if (i == 0) {
	         return false;
	     }
	     else {
	         return true;
	     }

	 }
	 
	 private boolean select1StmtPrep = false;
	 private PreparedStatement select1Stmt;
	 /**
	  * Uses the same active and expiry filter as selectSQL, but looks rows up by buyback id and
	  * date instead of by policy.
	  */
	 private String select1SQL
	         = "SELECT " + colNames
	         + " FROM TBUYBACK_POLICY"
	         + " WHERE BUYBACK_POLICY_ID = ? "
	         + "AND BUYBACK_POLICY_DT = ? "
	         + "AND  ACTIVE_SYSTEM_IN = 'Y' "
	         + "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";

	 /**
	  * Only runs the query and leaves rs open; nothing is copied into theVO until retrieve is
	  * called on those rows.
	  */
	 public void findByBuyBack(int buybackPolicyNo, Date buybackPolicyDt) throws Exception {
	     if (!select1StmtPrep) {
	         select1StmtPrep = true;
	         select1Stmt = super.createPreparedStatement(theConnection, select1SQL);
	     }
	     int columnNo = 0;
	     select1Stmt.setInt(++columnNo, buybackPolicyNo);
	     select1Stmt.setDate(++columnNo, buybackPolicyDt);
	     rs = select1Stmt.executeQuery();
	 }


	 private boolean allRecsStmtPrep = false;
	 private PreparedStatement allRecsStmt;
	 /**
	  * No WHERE clause, so every row of the table is returned, current and historical alike.
	  */
	 private String allRecsSQL = "SELECT " + colNames + " FROM TBUYBACK_POLICY";

	 
	 public void getAll() throws SQLException {
	     if (!allRecsStmtPrep) {
	         allRecsStmtPrep = true;
	         allRecsStmt = super.createPreparedStatement(theConnection, allRecsSQL);
	     }
	     rs = allRecsStmt.executeQuery();
	 }
	 
	 public BuyBackPolicyVO getBuyBackPolicyVO() throws Exception {
	     return theVO;
	 }
	 
	 
	 /**
	  * Reads columns by position, so any SELECT passed here must list them in colNames order.
	  * Under JDBC, getInt on a SQL NULL yields 0, so a missing policy number or audit id shows up
	  * as 0 rather than null.
	  */
	 @Override
	 public void retrieve(ResultSet rs) throws SQLException {
	     int columnNo = 0;
	     BuyBackPolicyVO theVO = this.theVO;
	     theVO.setPolicyNo(rs.getInt(++columnNo));
	     theVO.setPolicyEfctvDt(rs.getDate(++columnNo));
	     theVO.setPolSystemSrcCd(rs.getString(++columnNo));
	     theVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
	     theVO.setBuyBackPolicyId(rs.getInt(++columnNo));
	     theVO.setBuyBackPolicyDt(rs.getDate(++columnNo));
	     theVO.setExpirationRsnCd(rs.getString(++columnNo));
	     theVO.setTxnXpiryDt(rs.getDate(++columnNo));
	     theVO.setActiveSystemIn(rs.getString(++columnNo));
	     theVO.setAuditTrailId(rs.getInt(++columnNo));
	     theVO.setSirIn(rs.getString(++columnNo));
	     theVO.setDedRetAboveSirIn(rs.getString(++columnNo));
	     
	 }
	 
	 /**
	  * Only stores the reference. Statements already prepared keep their old connection until
	  * closeAllConnections clears their flags.
	  */
	 public void setConnection(Connection theConn) throws SQLException {
	     theConnection = theConn;
	 }
	 /**
	  * Empty override of the parameterless update required by Super2Bean; the write to the table
	  * is done by update(BuyBackPolicyVO).
	  */
	 @Override
	 public void update() throws SQLException {
	 }
	 
	 private boolean pkStmtPrep = false;
	 private PreparedStatement pkStmt;
	 private String pkSQL
	         = "SELECT " + colNames
	         + " FROM TBUYBACK_POLICY"
	         + " WHERE POLICY_NO = ? "
	         + "AND POLICY_EFCTV_DT = ? "
	         + "AND POL_SYSTEM_SRC_CD = ? "
	         + "AND TXN_ENTRY_TS = ?";

	 
	 /**
	  * Looks up one row by its full key and fills theVO through retrieve. It returns false when no
	  * row matches, and theVO then keeps its previous contents.
	  */
	 public boolean findByPrimaryKey(int aPolicyNo, Date aPolicyEffDate,
	         String aSystemSrcCd,
	         Timestamp aTxnEntryTs) throws SQLException {
	     boolean hasRow = false;
	     if (!pkStmtPrep) {
	         pkStmtPrep = true;
	         pkStmt = super.createPreparedStatement(theConnection, pkSQL);
	     }
	     int columnNo = 0;
	     pkStmt.setInt(++columnNo, aPolicyNo);
	     pkStmt.setDate(++columnNo, aPolicyEffDate);
	     pkStmt.setString(++columnNo, aSystemSrcCd);
	     pkStmt.setTimestamp(++columnNo, aTxnEntryTs);
	     ResultSet rs = pkStmt.executeQuery();
	     while (rs.next()) {
	         hasRow = true;
	         retrieve(rs);

	     }
	    
	     return hasRow;
	 }

	 
	 private boolean select2StmtPrep;
	 private PreparedStatement select2Stmt;
	 /**
	  * Unlike selectSQL, this has no ACTIVE_SYSTEM_IN filter and adds the source system code, so
	  * it matches non-expired rows from one source whatever their active flag.
	  */
	 private String select2SQL
	         = "SELECT " + colNames
	         + " FROM TBUYBACK_POLICY"
	         +" WHERE POLICY_NO= ? " 
	         +"AND POLICY_EFCTV_DT= ? " 
	         +"AND POL_SYSTEM_SRC_CD= ? " 
	         + "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
	        
	 
	 /**
	  * Leaves the matches in rs without filling theVO.
	  */
	 public void findRowBySystemSrc(
	         int par_PolicyNo ,
	         Date par_PolicyEffDate, 
	         String par_UserSystemSrcCd
	         ) throws SQLException {

	     if (!select2StmtPrep) {
	         select2StmtPrep = true;
	         select2Stmt = super.createPreparedStatement(theConnection, select2SQL);
	     }
	     int columnNo = 0;
	     
	     select2Stmt.setInt(++columnNo, par_PolicyNo);
	     select2Stmt.setDate(++columnNo, par_PolicyEffDate);
	     select2Stmt.setString(++columnNo, par_UserSystemSrcCd);

	     rs = select2Stmt.executeQuery();
	 }
	 
	 private boolean viewHistStmtPrep = false;
	 private PreparedStatement viewHistStmt;
	 /**
	  * Returns every version of the policy, with no active or expiry filter, newest TXN_ENTRY_TS
	  * first.
	  */
	 private String viewHistSQL
	         = "SELECT " + colNames
	         + "FROM TBUYBACK_POLICY "
	         + "WHERE POLICY_NO =? "
	         + "AND POLICY_EFCTV_DT =? "
	         +"ORDER BY TXN_ENTRY_TS DESC";

	 /**
	  * Leaves the history in rs, ordered newest first, without filling theVO.
	  */
	 public void findBoughtBackHistory(int par_PolicyNo, Date par_PolicyEffDt)
	         throws Exception {
	     if (!viewHistStmtPrep) {
	         viewHistStmtPrep = true;
	         viewHistStmt = super.createPreparedStatement(theConnection, viewHistSQL);
	     }
	     int columnNo = 0;
	     viewHistStmt.setInt(++columnNo, par_PolicyNo);
	     viewHistStmt.setDate(++columnNo, par_PolicyEffDt);
	     rs = viewHistStmt.executeQuery();
	 }
	 
	 private boolean viewDelHistStmtPrep = false;
	 private PreparedStatement viewDelHistStmt;
	 /**
	  * Restricts a buyback id and date to rows whose EXPIRATION_RSN_CD is 'DEL'. Rows with the
	  * same entry timestamp are ordered by policy number and then effective date, so the order is
	  * stable.
	  */
	 private String viewDelHistSQL
	         = "SELECT " + colNames
	         + "FROM TBUYBACK_POLICY  "
	         + "WHERE BUYBACK_POLICY_ID = ? "
	         + "AND BUYBACK_POLICY_DT = ? "
	         + "AND EXPIRATION_RSN_CD = '" + "DEL" + "'"
	         +" ORDER BY TXN_ENTRY_TS DESC, POLICY_NO, POLICY_EFCTV_DT";

	 /**
	  * Leaves the matches in rs without filling theVO.
	  */
	 public void findBoughtBackDeletePolicyHistory(int par_BuybackPolicyNo,
	         Date par_BuybackPolicyEffDt)
	         throws Exception {
	     if (!viewDelHistStmtPrep) {
	         viewDelHistStmtPrep = true;
	         viewDelHistStmt = super.createPreparedStatement(theConnection, viewDelHistSQL);
	     }
	     int columnNo = 0;
	     viewDelHistStmt.setInt(++columnNo, par_BuybackPolicyNo);
	     viewDelHistStmt.setDate(++columnNo, par_BuybackPolicyEffDt);
	     rs = viewDelHistStmt.executeQuery();
	 }
	 
	 private boolean viewAllHistStmtPrep = false;
	 private PreparedStatement viewAllHistStmt;
     /**
      * Same ordering as viewDelHistSQL but without the 'DEL' condition, so every expiration reason
      * is included.
      */
     private String viewAllHistSQL = "SELECT " + colNames
	         + "FROM TBUYBACK_POLICY "
	         + "WHERE BUYBACK_POLICY_ID =? "
	         + "AND BUYBACK_POLICY_DT =? "
	         +"ORDER BY TXN_ENTRY_TS DESC, POLICY_NO, POLICY_EFCTV_DT";

	 /**
	  * Leaves the matches in rs without filling theVO.
	  */
	 public void findBoughtBackAllPolicyHistory(int par_BuybackPolicyNo,
	         Date par_BuybackPolicyEffDt)
	         throws Exception {
	     if (!viewAllHistStmtPrep) {
	         viewAllHistStmtPrep = true;
	         viewAllHistStmt = super.createPreparedStatement(theConnection, viewAllHistSQL);
	     }
	     int columnNo = 0;
	     viewAllHistStmt.setInt(++columnNo, par_BuybackPolicyNo);
	     viewAllHistStmt.setDate(++columnNo, par_BuybackPolicyEffDt);
	     rs = viewAllHistStmt.executeQuery();
	 }
	 
	/**
	 * Like select2SQL but without the source system condition, so non-expired rows from several
	 * source systems can match one policy.
	 */
	private String findRowByPolicySQL
     = "SELECT " + colNames
     + " FROM TBUYBACK_POLICY"
     + " WHERE POLICY_NO= ? " 
     +"AND POLICY_EFCTV_DT= ? " 
     + "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
	private PreparedStatement findRowByPolicyStmt;
	private boolean findRowByPolicyPrep;
	
	/**
	 * Leaves the matches in rs; the caller reads them, through retrieve if theVO should be filled.
	 */
	public void findRowByPolicy(
	         int par_PolicyNo ,
	         Date par_PolicyEffDate
	         ) throws SQLException {
	    if (!findRowByPolicyPrep) {
	     	findRowByPolicyPrep = true;
	     	findRowByPolicyStmt = super.createPreparedStatement(theConnection, findRowByPolicySQL);
	     	 }
	int columnNo = 0;
	findRowByPolicyStmt.setInt(++columnNo, par_PolicyNo);
     findRowByPolicyStmt.setDate(++columnNo, par_PolicyEffDate);
	rs = findRowByPolicyStmt.executeQuery();
	 }
}
