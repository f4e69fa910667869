/*
 * Reads and writes rows of the TACCOUNT_AGGR_REIN table through JDBC prepared statements. Each
 * statement is prepared on first use against the connection given at construction and reused until
 * closeAllStatements closes it. The find methods bind key values, run the query and copy each
 * result row through retrieve into one shared value object, which getAccountAggrReinVO returns.
 * create inserts a row whose entry timestamp comes from the database clock. update changes only
 * the expiry, reason and active fields of the row named by the full key.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.AccountAggrReinPK;
import tpair2.entityvo.grp21.AccountAggrReinVO;

public class AccountAggrReinBean extends Super2ReadBean {
	
	/**
	 * Single result holder reused by every retrieve call; getAccountAggrReinVO hands out this same
	 * instance, so its contents change after each later find.
	 */
	private AccountAggrReinVO accountAggrReinVO = new AccountAggrReinVO();
	
	/**
	 * Key object filled by retrieve and attached to accountAggrReinVO; create and update replace
	 * this reference with the caller's key, so a later retrieve writes into that caller-owned
	 * object.
	 */
	private AccountAggrReinPK accountAggrReinPK = new AccountAggrReinPK();
	
	private Connection theConnection;
	
	/**
	 * Column order here fixes the positions retrieve reads by index and the order of the INSERT
	 * values list, so reordering one requires reordering the other.
	 */
	private String colNames = " ACCT_NO, QUAD_NO, ACCT_SYSTEM_SRC_CD, AGGREGATE_TYPE_CD, AGGREGATE_GRP_SQN, TXN_ENTRY_TS, REIN_TYPE_CD, REIN_ATTACH_PT_AM, REIN_STOP_LIMIT_AM, REIN_ID, TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, AUDIT_TRAIL_ID ";	
	
	private String selectSQL = "SELECT " + colNames + " FROM TACCOUNT_AGGR_REIN ";
	
	private boolean createStmtPrep = false;
	private PreparedStatement createStmt;
	/**
	 * Fourteen columns but thirteen placeholders: TXN_ENTRY_TS, the sixth column, is filled by the
	 * database's CURRENT TIMESTAMP, so create binds parameter 6 to REIN_TYPE_CD.
	 */
	private String createSQL = "INSERT INTO TACCOUNT_AGGR_REIN ("+ colNames + ") VALUES (?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, ?, ?, ?, ?, ?, ?, ?)";
	
	
    
	private boolean updateStmtPrep = false;
	private PreparedStatement updateStmt;
	/**
	 * Has no WHERE clause of its own; update appends pkSQL, so the three SET values take
	 * parameters 1 to 3 and the six key values take 4 to 9.
	 */
	private String updateSQL = " UPDATE TACCOUNT_AGGR_REIN SET TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD=?, ACTIVE_SYSTEM_IN=? ";
	
	
	private boolean pkStmtPrep = false;
	private PreparedStatement pkStmt;
	/**
	 * Matches by the full six-part key including the entry timestamp, so a lookup must carry the
	 * exact timestamp the insert stored.
	 */
	private String pkSQL = " WHERE ACCT_NO = ? AND QUAD_NO = ? AND ACCT_SYSTEM_SRC_CD = ? AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND TXN_ENTRY_TS = ?";
	
	private PreparedStatement activeGrpSqnStmt;
	private boolean activeGrpSqnStmtPrep = false;
	/**
	 * Leaves out ACCT_SYSTEM_SRC_CD and TXN_ENTRY_TS and instead keeps only active rows whose
	 * expiry equals the default expiry date constant, which is embedded as a literal rather than
	 * bound.
	 */
	private String activeGrpSqnSQL = " WHERE ACCT_NO = ? AND QUAD_NO = ? AND AGGREGATE_TYPE_CD = ? AND AGGREGATE_GRP_SQN = ? AND ACTIVE_SYSTEM_IN='Y' AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";

	
public AccountAggrReinBean()  
{
	
}	

public AccountAggrReinBean(Connection theConn) throws SQLException {
	theConnection = theConn;
}

 	/**
 	 * Closes each statement prepared so far and clears its flag, so the next call of the matching
 	 * method prepares it again; statements never prepared are skipped.
 	 */
 	public void closeAllStatements() throws SQLException
	    {
	    	if ( createStmtPrep )
	    	{
	    		createStmtPrep = false;
	    		createStmt.close();
	    	}
   	
	    	if ( updateStmtPrep )
	    	{
	    		updateStmtPrep = false;
	    		updateStmt.close();
	    	}

	    	if ( pkStmtPrep )
	    	{
	    		pkStmtPrep = false;
	    		pkStmt.close();
	    	}
	    	
	    	if ( activeGrpSqnStmtPrep)
	    	{
	    		activeGrpSqnStmtPrep = false;
	    		activeGrpSqnStmt.close();
	    	}
	    }
 
 	
 	 	/**
 	 	 * Reads by position in colNames order: the first six columns fill the key, the remaining
 	 	 * eight fill the value object. REIN_ID is trimmed, so blanks stored around it are dropped.
 	 	 */
 	 	public void retrieve(ResultSet rs) throws SQLException
		{  
			int columnNo = 0;
		    accountAggrReinPK.setAccountNo(rs.getInt(++columnNo));
		    accountAggrReinPK.setQuadNo(rs.getShort(++columnNo));
		    accountAggrReinPK.setAcctSystemSrcCd(rs.getString(++columnNo));
			accountAggrReinPK.setAggregateTypeCd(rs.getString(++columnNo));
			accountAggrReinPK.setAggregateGrpSqn(rs.getShort(++columnNo));
		    accountAggrReinPK.setTxnEntryTS(rs.getTimestamp(++columnNo));	
			accountAggrReinVO.setAccountAggrReinPK(accountAggrReinPK);
		    accountAggrReinVO.setReinTypeCode(rs.getString(++columnNo));
		    accountAggrReinVO.setReinAttachPtAm(rs.getDouble(++columnNo));
			accountAggrReinVO.setReinStopLimitAm(rs.getDouble(++columnNo));
			accountAggrReinVO.setReinID(rs.getString(++columnNo).trim());
			accountAggrReinVO.setTxnXpiryDt(rs.getDate(++columnNo));
			accountAggrReinVO.setExpirationRsnCd(rs.getString(++columnNo));	
			accountAggrReinVO.setActiveSystemIn(rs.getString(++columnNo));
			accountAggrReinVO.setAuditTrailId(rs.getInt(++columnNo));
			
		}
 	 	
	/**
	 * Returns true when at least one row matched; the loop calls retrieve for every row, so with
	 * several matches accountAggrReinVO ends up holding the last one.
	 */
	public boolean findByPrimaryKey(AccountAggrReinPK par_accountAggrReinPK) throws SQLException
	{	
		
		boolean hasRow = false;
		
		// create prepared statements ONCE  
	    if ( pkStmtPrep == false )
	    {
		   pkStmtPrep = true;
		   // After this first preparation the same statement is reused with fresh parameters on
		   // every later call.
		   pkStmt = super.createPreparedStatement(theConnection,(selectSQL + pkSQL) );
	    }
	    int columnNo = 0;
  	    pkStmt.setInt(++columnNo,par_accountAggrReinPK.getAccountNo());
  	    pkStmt.setShort(++columnNo,par_accountAggrReinPK.getQuadNo());
	    pkStmt.setString(++columnNo,par_accountAggrReinPK.getAcctSystemSrcCd());
  	    pkStmt.setString(++columnNo,par_accountAggrReinPK.getAggregateTypeCd());
  	    pkStmt.setShort(++columnNo,par_accountAggrReinPK.getAggregateGrpSqn());
  	    pkStmt.setTimestamp(++columnNo,par_accountAggrReinPK.getTxnEntryTS());
  	    ResultSet rs = pkStmt.executeQuery();   
  
  	    while (rs.next()) 
  	    {
  	    	hasRow = true;
      	    retrieve(rs);
      	}
	   return hasRow;
	}
	
	/**
	 * Because the WHERE clause omits the source code and timestamp, several rows may match; each
	 * goes through retrieve in turn, so two active rows for the same group sequence leave only the
	 * second in accountAggrReinVO.
	 */
	public boolean findActiveRow(int accountNo,short quadNo,String aggregateTypeCd, short aggregateGrpSqn) throws Exception
	{	
		boolean hasRow = false;	
				
		int columnNo = 0;
				
		if  (activeGrpSqnStmtPrep == false )
		{
			activeGrpSqnStmtPrep = true;
			activeGrpSqnStmt = super.createPreparedStatement(theConnection,(selectSQL + activeGrpSqnSQL));	
		}
			
	    activeGrpSqnStmt.setInt(++columnNo,accountNo);
	    activeGrpSqnStmt.setShort(++columnNo,quadNo);
  	    activeGrpSqnStmt.setString(++columnNo,aggregateTypeCd);
  	    activeGrpSqnStmt.setShort(++columnNo,aggregateGrpSqn);
  	   
  	    // rs is not declared in this class, so this assigns the member inherited from
  	    // Super2ReadBean.
  	    rs = activeGrpSqnStmt.executeQuery();   	
		
  	    while (rs.next()) 
  	    {
  	    	hasRow = true;
      	    retrieve(rs);
      	}
 
		return hasRow;	
	}	
	
	// creates the current record info 
	public void create(AccountAggrReinVO par_accountAggrReinVO) throws SQLException
	{	int columnNo = 0;
	   
	    // create prepared statements ONCE  
	    if ( createStmtPrep == false )
	    {
		   createStmtPrep = true;
		   createStmt = super.createPreparedStatement(theConnection,
	                            createSQL );
	    }
	  		
		// The timestamp on this key is not bound, because the database supplies TXN_ENTRY_TS.
		accountAggrReinPK = par_accountAggrReinVO.getAccountAggrReinPK();
		
		// Binds five key values and then eight value fields, thirteen parameters in colNames order
		// with the timestamp skipped.
		createStmt.setInt(++columnNo,accountAggrReinPK.getAccountNo());
	    createStmt.setShort(++columnNo,accountAggrReinPK.getQuadNo());
	    createStmt.setString(++columnNo,accountAggrReinPK.getAcctSystemSrcCd());
	    createStmt.setString(++columnNo,accountAggrReinPK.getAggregateTypeCd());
	    createStmt.setShort(++columnNo,accountAggrReinPK.getAggregateGrpSqn());
	    createStmt.setString(++columnNo,par_accountAggrReinVO.getReinTypeCode());
	    createStmt.setDouble(++columnNo,par_accountAggrReinVO.getReinAttachPtAm());
	    createStmt.setDouble(++columnNo,par_accountAggrReinVO.getReinStopLimitAm());	
	    createStmt.setString(++columnNo,par_accountAggrReinVO.getReinID());
	    createStmt.setDate(++columnNo,par_accountAggrReinVO.getTxnXpiryDt());
		createStmt.setString(++columnNo,par_accountAggrReinVO.getExpirationRsnCd());
		createStmt.setString(++columnNo,par_accountAggrReinVO.getActiveSystemIn());
	    createStmt.setInt(++columnNo,par_accountAggrReinVO.getAuditTrailId());
	    
	    createStmt.executeUpdate();  
	 }
	
	// modifies the current record info 
	public void update(AccountAggrReinVO par_accountAggrReinVO)  throws SQLException
	{	
	
		int columnNo = 0;
		   	 
	    accountAggrReinPK = par_accountAggrReinVO.getAccountAggrReinPK(); 
	    
	    if ( updateStmtPrep == false )
	    {
		   updateStmtPrep = true;
		   updateStmt = super.createPreparedStatement(theConnection,
	                            (updateSQL + pkSQL) );
	    }	

	    // The three SET values go first, then the six key values in pkSQL order; the timestamp
	    // must equal the stored TXN_ENTRY_TS or no row is changed.
	    updateStmt.setDate(++columnNo,par_accountAggrReinVO.getTxnXpiryDt());
	    updateStmt.setString(++columnNo,par_accountAggrReinVO.getExpirationRsnCd());
	    updateStmt.setString(++columnNo,par_accountAggrReinVO.getActiveSystemIn());
	    updateStmt.setInt(++columnNo,accountAggrReinPK.getAccountNo());
	    updateStmt.setShort(++columnNo,accountAggrReinPK.getQuadNo());
	    updateStmt.setString(++columnNo,accountAggrReinPK.getAcctSystemSrcCd());
   		updateStmt.setString(++columnNo,accountAggrReinPK.getAggregateTypeCd());
   		updateStmt.setShort(++columnNo,accountAggrReinPK.getAggregateGrpSqn());
   		updateStmt.setTimestamp(++columnNo,accountAggrReinPK.getTxnEntryTS());
	
	    // The update count is not checked, so a key that matches no row completes without an
	    // exception.
	    updateStmt.executeUpdate();
	    
	}

	public AccountAggrReinVO getAccountAggrReinVO() throws Exception
	{		
		// Returns the shared instance, so the result reflects whichever find ran last.
		return accountAggrReinVO;
	}
	
	

}
