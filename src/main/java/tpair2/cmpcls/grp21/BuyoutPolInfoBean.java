package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.BuyoutPolInfoPK;
import tpair2.entityvo.grp21.BuyoutPolInfoVO;

/**
 * Data access for TBUYOUT_POL_INFO, keyed by POLICY_NO, POLICY_EFCTV_DT and TXN_ENTRY_TS. Each
 * statement is prepared lazily on first use and reused on the caller's connection until
 * closeAllStatements.
 */
public class BuyoutPolInfoBean extends Super2Bean {
  // Value Object Field member delcaration
  private BuyoutPolInfoVO buyoutPolInfoVO = new BuyoutPolInfoVO();
  private BuyoutPolInfoPK buyoutPolInfoPK = new BuyoutPolInfoPK();
  
	//The Connection Object
  private java.sql.Connection theConnection;

  // Create SQL Field members and statement definition
  private String colNames =
      "POLICY_NO, " +
      "POLICY_EFCTV_DT, " +
      "TXN_ENTRY_TS, " +
      "INTERNAL_BUYOUT_IN, " +
      "EXTERNAL_BUYOUT_IN, " +
      "PREMIUM_AM, " +
      "BUYOUT_PROGRAM_CD, " +
      "BUYT_ENTRY_STAT_CD, " +
      "EXPIRATION_RSN_CD, " +
      "TXN_XPIRY_DT, " +
      "AUDIT_TRAIL_ID"; 
	
  private boolean createStmtPrep = false;
  private PreparedStatement createStmt;

  /**
   * Eleven placeholders, one per column in colNames, bound in the same order.
   */
  private String createSQL = 
      "INSERT INTO TBUYOUT_POL_INFO(" + 
      colNames +
      ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	// Update SQL Field members and statement definition
  private boolean updateStmtPrep = false;
  private PreparedStatement updateStmt;

	/**
	 * The key columns come last, so in update the eight SET values are bound before the three key
	 * values.
	 */
	private String updateSQL =	"UPDATE TBUYOUT_POL_INFO " +
                                "SET INTERNAL_BUYOUT_IN = ?, " +
                                    "EXTERNAL_BUYOUT_IN = ?, " +
                                    "PREMIUM_AM = ?, " +
                                    "BUYOUT_PROGRAM_CD = ?, " +
                                    "BUYT_ENTRY_STAT_CD = ?, " +
                                    "EXPIRATION_RSN_CD = ?, " +
                                    "TXN_XPIRY_DT = ?, " +
                                    "AUDIT_TRAIL_ID = ? " +
                                "WHERE POLICY_NO = ? " +
                                    "AND POLICY_EFCTV_DT = ? " +
                                    "AND TXN_ENTRY_TS = ?";

	// Delete SQL Field members and statement definition
  private boolean deleteStmtPrep = false;
  private PreparedStatement deleteStmt;

	private String deleteSQL = 	"DELETE FROM TBUYOUT_POL_INFO " +
                                "WHERE POLICY_NO = ? " +
                                    "AND POLICY_EFCTV_DT = ? " +
                                    "AND TXN_ENTRY_TS = ?";    



  // Select SQL Field members and Prepared Statements and WHERE Clausses
  private String selectSQL = "SELECT " + colNames + " FROM TBUYOUT_POL_INFO ";


  private boolean pkStmtPrep = false;
  private PreparedStatement pkStmt;
	private String pkSQL = 	"WHERE POLICY_NO = ? " +
                            "AND POLICY_EFCTV_DT = ? " +
                            "AND TXN_ENTRY_TS = ?";

  private PreparedStatement selectStmt;
  private boolean selectStmtPrep = false;
  private String activeSQL = "WHERE POLICY_NO = ? " +
                            "AND POLICY_EFCTV_DT = ? " +
                            "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "'";

    //Find History Methods:
    private PreparedStatement historyStmt;         	
    private boolean historyStmtPrep = false;
    private String historySQL = "WHERE POLICY_NO = ? " +
         "AND POLICY_EFCTV_DT = ? ORDER BY TXN_ENTRY_TS DESC ";
    
    /**
     * Constructor
     * @param theConn
     * @exception SQLException
     */
    public BuyoutPolInfoBean(java.sql.Connection theConn) throws SQLException {
        //pass an open connection to the database to be used for all transactions
      	theConnection = theConn;
    }
    
    /**
     * Each flag is cleared before its close call, so if one close throws, a later create or find
     * prepares a fresh statement instead of reusing it. Any statement after the failing one is
     * left open.
     */
    public void closeAllStatements() throws SQLException {
    	if(createStmtPrep) {
    		createStmtPrep = false;
    		createStmt.close();
    	}
    	
    	if(updateStmtPrep) {
    		updateStmtPrep = false;
    		updateStmt.close();
    	}
    	
    	if(deleteStmtPrep) {
    		deleteStmtPrep = false;
    		deleteStmt.close();
    	}
    	
    	if(pkStmtPrep) {
    		pkStmtPrep = false;
    		pkStmt.close();
    	}
    	
    	if(selectStmtPrep) {
    		selectStmtPrep = false;
    		selectStmt.close();
    	}
    	       	
    	if(historyStmtPrep) {
      		historyStmtPrep = false;
			historyStmt.close();
      	}
    }
    
    public void create(BuyoutPolInfoVO par_buyoutPolInfoVO) throws SQLException { 
    	
    	if( !createStmtPrep ) {
	    	createStmtPrep = true;
	    	// Prepared once per bean; later calls only rebind parameters.
	    	createStmt = super.createPreparedStatement( theConnection, createSQL );
    	}

    	int columnNo = 0;
      	createStmt.setInt ( ++columnNo, par_buyoutPolInfoVO.getBuyoutPolInfoPK().getPolicyNo() );
      	// Dates
      	createStmt.setDate( ++columnNo, par_buyoutPolInfoVO.getBuyoutPolInfoPK().getPolicyEfctvDt() );
      	// The entry timestamp is stamped here, overwriting any value the caller set, and written
      	// back into the caller's key so the caller can address the new row afterwards with
      	// findByPrimaryKey, update or delete.
      	par_buyoutPolInfoVO.getBuyoutPolInfoPK().setTxnEntryTs( DateRoutine.getCurrentTimeStamp() );
      	createStmt.setTimestamp( ++columnNo, par_buyoutPolInfoVO.getBuyoutPolInfoPK().getTxnEntryTs() );  
      	// Regular fields
      	createStmt.setString( ++columnNo, par_buyoutPolInfoVO.getInternalBuyoutIn() );
      	createStmt.setString( ++columnNo, par_buyoutPolInfoVO.getExternalBuyoutIn() );
      	// setDouble cannot carry SQL NULL, so the premium is always written as a number.
      	createStmt.setDouble( ++columnNo, par_buyoutPolInfoVO.getPremiumAm() );
      	createStmt.setString( ++columnNo, par_buyoutPolInfoVO.getBuyoutProgramCd() );
      	createStmt.setString( ++columnNo, par_buyoutPolInfoVO.getBuytEntryStatCd() );
      	createStmt.setString( ++columnNo, par_buyoutPolInfoVO.getExpirationRsnCd() );
      	createStmt.setDate( ++columnNo, par_buyoutPolInfoVO.getTxnXpiryDt() );
      	// The audit trail id is bound as a primitive int, so it is never written as NULL.
      	createStmt.setInt ( ++columnNo, par_buyoutPolInfoVO.getAuditTrailId() );
      			
      	createStmt.executeUpdate();
    }        
    
    public void delete(BuyoutPolInfoPK par_buyoutPolInfoPK) throws SQLException {
    	if( !deleteStmtPrep ) {
	    	deleteStmtPrep = true;
	    	deleteStmt = super.createPreparedStatement( theConnection, deleteSQL);
    	}
    	//Init the Column Index to the position of first variable
      	int columnNo = 0;
      	deleteStmt.setInt( ++columnNo, par_buyoutPolInfoPK.getPolicyNo() );
      	deleteStmt.setDate( ++columnNo, par_buyoutPolInfoPK.getPolicyEfctvDt() );
      	deleteStmt.setTimestamp( ++columnNo, par_buyoutPolInfoPK.getTxnEntryTs() );
      	deleteStmt.executeUpdate();
    }
    
    /**
     * Find the Active row for the passed in.
     * @param policyNo - int - passed in
     * @param policyEfctvDt - date - passed in
     * @return boolean - true if row found and was set.
     * @throws SQLException 
     * @throws Exception
     */
    public boolean findActiveRow(int policyNo, Date policyEfctvDt) throws Exception {
    	// The flag is set only after the prepare succeeds, so a failed prepare is retried on the
    	// next call.
    	if (!selectStmtPrep) {
            selectStmt = super.createPreparedStatement( theConnection, selectSQL + activeSQL);
            selectStmtPrep = true;
       	}
    	
    	//Init the Column Index to the position of the first variable
        int columnNo = 0;
        //Set the values to the Statment's place holders
        selectStmt.setInt( ++columnNo, policyNo );
        selectStmt.setDate( ++columnNo, policyEfctvDt );
        
        // count the number of rows selected
        int i = 0;
        
        //Access results and place into the value objects.
        rs = selectStmt.executeQuery();  
        // Every matching row is passed to retrieve, which overwrites the same VO, so with several
        // active rows the last one read wins.
        while (rs.next()) {
            retrieve( rs );
            i++;
        }
        rs.close();
        
        // No active row leaves the held VO unchanged from its previous contents.
        if (i == 0) {
            return false;
        }
        
        return true;			
    }
    
    /**
     * Returns false and leaves the held VO untouched when no row matches. The result set is not
     * closed here.
     */
    public boolean findByPrimaryKey(BuyoutPolInfoPK par_buyoutPolInfoPK) throws SQLException {
    	boolean hasRow = false;
    	if( !pkStmtPrep ) {
	    	pkStmtPrep = true;
	    	pkStmt = super.createPreparedStatement( theConnection, selectSQL + pkSQL );
    	}
    	//Init the Column Index to the position of the first variable
    	int columnNo = 0;
    	pkStmt.setInt ( ++columnNo, par_buyoutPolInfoPK.getPolicyNo() );
    	pkStmt.setDate( ++columnNo, par_buyoutPolInfoPK.getPolicyEfctvDt() );
    	pkStmt.setTimestamp (++columnNo, par_buyoutPolInfoPK.getTxnEntryTs() );
    	
      	ResultSet rs = pkStmt.executeQuery();   		
    	while (rs.next()) {
    		hasRow = true;
    		retrieve( rs );
    	}		
    	return hasRow;
    }
    
    /**
     * Returns the bean's own instance, so a later retrieve changes an object the caller already
     * holds.
     */
    public BuyoutPolInfoVO getBuyoutPolInfoVO() throws Exception {
    	return buyoutPolInfoVO;
    }
    
    @Override
    public void retrieve(ResultSet rs) throws SQLException {		
		// Reads by column position, relying on selectSQL listing colNames in order.
		buyoutPolInfoPK.setPolicyNo(			rs.getInt(1) );
		buyoutPolInfoPK.setPolicyEfctvDt(		rs.getDate(2) );
		buyoutPolInfoPK.setTxnEntryTs(			rs.getTimestamp(3) );
		    	
    	buyoutPolInfoVO.setInternalBuyoutIn( 	rs.getString(4) );
    	buyoutPolInfoVO.setExternalBuyoutIn(	rs.getString(5) );
    	buyoutPolInfoVO.setPremiumAm(			rs.getDouble(6) );
    	buyoutPolInfoVO.setBuyoutProgramCd(		rs.getString(7) );
    	buyoutPolInfoVO.setBuytEntryStatCd(		rs.getString(8) );
    	buyoutPolInfoVO.setExpirationRsnCd(		rs.getString(9) );
    	buyoutPolInfoVO.setTxnXpiryDt(		 	rs.getDate(10) );
    	buyoutPolInfoVO.setAuditTrailId(		rs.getInt(11) );
    	// The same PK instance is reused for every row, so a caller keeping the key from an
    	// earlier find sees it overwritten.
    	buyoutPolInfoVO.setBuyoutPolInfoPK( 	buyoutPolInfoPK );
    }
    
    /**
     * The new VO becomes the target of later retrieve calls, but the key object kept in the bean
     * does not change.
     */
    public void setBuyoutPolInfoVO(BuyoutPolInfoVO par_VO) throws Exception {
    	buyoutPolInfoVO = par_VO;
	}
    
    /**
     * The no-argument update writes nothing; changes are only stored through
     * update(BuyoutPolInfoVO).
     */
    @Override
    public void update() throws SQLException {		
    		
		return;
	}
    
    public void update(BuyoutPolInfoVO par_buyoutPolInfoVO) throws SQLException {
    	if( !updateStmtPrep ) {
    		updateStmtPrep = true;
    		updateStmt = super.createPreparedStatement( theConnection, updateSQL );
    	}
    	//Init the Column Index to the position of first variable
        int columnNo = 0;
        
        updateStmt.setString( ++columnNo, par_buyoutPolInfoVO.getInternalBuyoutIn() );
        updateStmt.setString( ++columnNo, par_buyoutPolInfoVO.getExternalBuyoutIn() );
        updateStmt.setDouble( ++columnNo, par_buyoutPolInfoVO.getPremiumAm() );
        updateStmt.setString( ++columnNo, par_buyoutPolInfoVO.getBuyoutProgramCd() );
        updateStmt.setString( ++columnNo, par_buyoutPolInfoVO.getBuytEntryStatCd() );
        updateStmt.setString( ++columnNo, par_buyoutPolInfoVO.getExpirationRsnCd() );
        updateStmt.setDate( ++columnNo, par_buyoutPolInfoVO.getTxnXpiryDt() );
        updateStmt.setInt( ++columnNo, par_buyoutPolInfoVO.getAuditTrailId() );
        
        // The key is taken from the VO's own PK, so the VO must hold the full key, including the
        // TXN_ENTRY_TS set by create or read by a find.
        updateStmt.setInt( ++columnNo, par_buyoutPolInfoVO.getBuyoutPolInfoPK().getPolicyNo() );
        updateStmt.setDate( ++columnNo, par_buyoutPolInfoVO.getBuyoutPolInfoPK().getPolicyEfctvDt() );
        updateStmt.setTimestamp( ++columnNo, par_buyoutPolInfoVO.getBuyoutPolInfoPK().getTxnEntryTs() );
        
        // Zero matched rows is not reported; executeUpdate's count is discarded.
        updateStmt.executeUpdate();
        
        return;
    }

    /**
     * Selects all Buyout History Records for a policy sorted on TXN_ENTRY_TS
     * and leaves them in the inherited result set rs.
     * 
     * @param par_policyNo - int - Policy Number to find 
     * @param par_policyEffectiveDate - date - policy efective date to find
     * 
     * @throws Exception - If there is a database error 
     */
    public void findBuyOutHistory(int par_policyNo, Date par_policyEffectiveDate)	throws Exception {
    	
    	if (!historyStmtPrep) {
        	historyStmt = super.createPreparedStatement( theConnection, selectSQL + historySQL );
            historyStmtPrep = true;
       	}
    	//Init the Column Index to the position of the first variable
        int columnNo = 0;
        //Set the values to the Statment's place holders
        historyStmt.setInt( ++columnNo, par_policyNo );
        historyStmt.setDate( ++columnNo, par_policyEffectiveDate );
        
        // The result set is left open in the inherited rs for the caller to read in TXN_ENTRY_TS
        // descending order; a later findActiveRow replaces rs.
        rs = historyStmt.executeQuery();
    } 
	
} // class BuyoutPolInfoBean
