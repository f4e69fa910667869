/*
 * Reads and writes rows of TINSURED_ESCROW_BALANCE over one JDBC connection given at construction,
 * and runs one lookup against TCONTRACT. Most queries have their own SQL string, a statement
 * prepared on first use, and a flag that records whether it is prepared; closeAllStatements closes
 * each prepared one and clears its flag so the next call prepares it again. Row-reading methods
 * pass through retrieve, which copies the current row into one shared value object and key object
 * that getInsuredEscrowBalanceVO hands out. Other methods return one aggregate value, return a raw
 * ResultSet, or leave their result set in the rs field for the caller to walk.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp25.InsuredEscrowBalancePK;
import tpair2.entityvo.grp25.InsuredEscrowBalanceVO;

public class InsuredEscrowBalanceBean extends Super2ReadBean 
{

   /**
    * Shared output object. Retrieve overwrites it for every row read, so after a multi-row loop it
    * holds the last row; getInsuredEscrowBalanceVO returns this same instance.
    */
   private InsuredEscrowBalanceVO insuredEscrowBalanceVO = 
		    new InsuredEscrowBalanceVO();
   /**
    * Key half of the current row; retrieve fills it and then attaches it to the value object.
    */
   private InsuredEscrowBalancePK insuredEscrowBalancePK = 
		   new InsuredEscrowBalancePK();
   /**
    * Supplied by the caller; closeAllStatements closes statements only, never this connection.
    */
   private Connection theConnection;
   
   /**
    * This column order is what retrieve relies on, since it reads by position 1 to 14, and create
    * binds in the same order; any SELECT handed to retrieve must list its columns exactly like
    * this.
    */
   private String colNames = "CONTRACT_NO, CONTRACT_EFCTV_DT, " +
                             "ESCROW_PREFIX_CD, " +
                             "BALANCE_SQN, " +
                             "BILLING_ENTITY_NO ," +
                             "BALANCE_EFF_DT, " +
                             "BALANCE_EXP_DT, " +
                             "ESCROW_BALANCE_AM, "+
                             "SYSTEM_SOURCE_CD, " +
                             "ACTIVE_SYSTEM_IN, "+
                             "TXN_ENTRY_TS, " +
                             "TXN_XPIRY_DT, "+
                             "EXPIRATION_REASON_CD, " +
                             "AUDIT_TRAIL_ID ";
   
   /**
    * Has no WHERE clause of its own; findByPrimaryKey appends pkSQL to it.
    */
   private String selectSQL = "SELECT " + colNames + " FROM TINSURED_ESCROW_BALANCE ";
  
   /**
    * Each prep flag pairs with the statement below it: set when the statement is first prepared,
    * cleared by closeAllStatements.
    */
   private boolean pkStmtPrep = false;
   private PreparedStatement pkStmt;

   
   /**
    * Four-part key bound in this order: contract number, contract effective date, escrow prefix
    * code, balance sequence.
    */
   private String pkSQL = "WHERE CONTRACT_NO = ? AND " +
   		                  "CONTRACT_EFCTV_DT = ? AND " +
   		                  "ESCROW_PREFIX_CD = ? AND " +
   		                  "BALANCE_SQN = ? ";
  
   private boolean createStmtPrep = false;
   private PreparedStatement createStmt;
   
   /**
    * Thirteen placeholders for fourteen columns: TXN_ENTRY_TS takes the database's current
    * timestamp, so placeholder 11 binds TXN_XPIRY_DT, 12 binds EXPIRATION_REASON_CD and 13 binds
    * AUDIT_TRAIL_ID.
    */
   private String createSQL = "INSERT INTO TINSURED_ESCROW_BALANCE("
                              + colNames
                              + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, current timestamp, ?, ?, ?)";
  
   private boolean updateStmtPrep  = false;
   private PreparedStatement updateStmt;
   
   /**
    * The key columns appear only in the WHERE clause, so an update can change every column except
    * the four that identify the row.
    */
   private String updateSQL = "UPDATE TINSURED_ESCROW_BALANCE SET " +
                              "BILLING_ENTITY_NO=?, " +
                              "BALANCE_EFF_DT=?, " +
                              "BALANCE_EXP_DT = ?, " +
                              "ESCROW_BALANCE_AM = ?,  " +
                              "SYSTEM_SOURCE_CD = ?, "+
                              "ACTIVE_SYSTEM_IN = ?, " +
                              "TXN_ENTRY_TS = ?, " +
                              "TXN_XPIRY_DT = ?, " +
                              "EXPIRATION_REASON_CD = ?, " +
                              "AUDIT_TRAIL_ID = ? " +
                              "WHERE CONTRACT_NO = ? AND " +
                              "CONTRACT_EFCTV_DT = ? AND " +
                              "ESCROW_PREFIX_CD = ? AND " +
                              "BALANCE_SQN = ?";
  
   private boolean deleteStmtPrep = false;
   private PreparedStatement deleteStmt;
   
   private String deleteSQL = "DELETE FROM TINSURED_ESCROW_BALANCE "+
                              "WHERE CONTRACT_NO = ?, "+
                              "CONTRACT_EFCTV_DT = ?, "+
                              "ESCROW_PREFIX_CD = ?, "+
                              "BALANCE_SQN = ?";
   
   private boolean contractEscrowBalStmtPrep = false;
   private PreparedStatement contractEscrowBalStmt;
   
   /**
    * The default expiry constant is spliced into the SQL text as a literal for both BALANCE_EXP_DT
    * and TXN_XPIRY_DT, so only the billing entity and prefix are bind parameters.
    */
   private String contractEscrowBalSql = "SELECT " + colNames + 
		 " FROM TINSURED_ESCROW_BALANCE WHERE BILLING_ENTITY_NO= ? "+
		 "AND ESCROW_PREFIX_CD = ? "+
		 " AND BALANCE_EXP_DT = '"+ TpairConstants.DEFAULT_EXP_DATE +"' "+
		 "AND ACTIVE_SYSTEM_IN = 'Y' "+
		 "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
   
   private boolean selectStmt1Prep = false;
   private PreparedStatement select1Stmt;
   /**
    * Lists the same columns in the same order as colNames, which retrieve depends on; the
    * placeholders are contract, prefix, balance effective date, then contract effective date.
    */
   private String select1SQL = "SELECT CONTRACT_NO, " +
   		                       "CONTRACT_EFCTV_DT, " +
   		                       "ESCROW_PREFIX_CD, " +
   		                       "BALANCE_SQN, " +
   		                       "BILLING_ENTITY_NO ," +
   		                       "BALANCE_EFF_DT," +
   		                       "BALANCE_EXP_DT, "+
   		                       "ESCROW_BALANCE_AM," +
   		                       "SYSTEM_SOURCE_CD, " +
   		                       "ACTIVE_SYSTEM_IN, " +
   		                       "TXN_ENTRY_TS," +
   		                       "TXN_XPIRY_DT, " +
   		                       "EXPIRATION_REASON_CD, " +
   		                       "AUDIT_TRAIL_ID "+
   		                       "FROM TINSURED_ESCROW_BALANCE " +
   		                       "WHERE CONTRACT_NO = ? AND ESCROW_PREFIX_CD = ? " +
   		                       " AND BALANCE_EFF_DT = ? " +
   		                       "AND CONTRACT_EFCTV_DT = ? " +
   		                       "AND ACTIVE_SYSTEM_IN='Y' "+
   		                       "AND TXN_XPIRY_DT = '"+ TpairConstants.DEFAULT_EXP_DATE + "'";
   
   private boolean selectStmt2Prep = false;
   private PreparedStatement select2Stmt;
   /**
    * Same column order as colNames. BALANCE_EFF_DT < ? picks rows that start strictly before the
    * given date, and unlike select1SQL there is no ACTIVE_SYSTEM_IN filter.
    */
   private String select2SQL = "SELECT CONTRACT_NO, " +
   		                       "CONTRACT_EFCTV_DT, " +
   		                       "ESCROW_PREFIX_CD, " +
   		                       "BALANCE_SQN," +
   		                       "BILLING_ENTITY_NO, "+
                               "BALANCE_EFF_DT , " +
                               "BALANCE_EXP_DT, " +
                               "ESCROW_BALANCE_AM, " +
                               "SYSTEM_SOURCE_CD, " +
                               "ACTIVE_SYSTEM_IN, " +
                               "TXN_ENTRY_TS, " +
                               "TXN_XPIRY_DT, " +
                               "EXPIRATION_REASON_CD, " +
                               "AUDIT_TRAIL_ID "+
                               "FROM TINSURED_ESCROW_BALANCE " +
                               "WHERE CONTRACT_NO = ? AND " +
                               "ESCROW_PREFIX_CD = ? AND " +
                               "CONTRACT_EFCTV_DT = ? AND " +
                               "BALANCE_EFF_DT < ? AND " +
                               "BALANCE_EXP_DT = '12/31/9999' AND " +
                               "TXN_XPIRY_DT = '12/31/9999' ";
	    
   private boolean selectStmt3Prep = false;
   private PreparedStatement select3Stmt;
   /**
    * MAX gives exactly one row; when no row matches its value is SQL NULL, which getInt turns into
    * 0.
    */
   private String select3SQL = "SELECT MAX (BALANCE_SQN)"+
    	                           "FROM TINSURED_ESCROW_BALANCE " +
    	                           "WHERE CONTRACT_NO = ? AND " +
    	                           "ESCROW_PREFIX_CD = ? "; 

  private boolean select4StmtPrep = false;
  private PreparedStatement select4Stmt;
  
 
  
  /**
   * The only query here against TCONTRACT; its three columns come back in positions 1 to 3 for the
   * caller of findAccountNmQuadNm.
   */
  private String select4SQL = "select ACCOUNT_NO,Account_NM,QUAD_NO from  TCONTRACT " +
                              "where CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? AND  ACTIVE_SYSTEM_IN ='Y'";


  private boolean selectMaxBalStmtPrep = false;
  private PreparedStatement selectMaxBalStmt;
  
 
  
  /**
   * Latest balance effective date among active, unexpired rows for one billing entity, prefix and
   * contract; MAX yields NULL when none match.
   */
  private String selectMaxBalSQL = "SELECT MAX(BALANCE_EFF_DT) " +
                                   						 "from TINSURED_ESCROW_BALANCE "+
                                   						 "WHERE BILLING_ENTITY_NO = ? "+
                                   						 "AND ESCROW_PREFIX_CD = ?"+
                                   						 "AND CONTRACT_NO = ? "+
                                   						 "AND CONTRACT_EFCTV_DT = ? "+
                                   						  "AND ACTIVE_SYSTEM_IN = 'Y' " +
                                   						  "AND TXN_XPIRY_DT = '"+TpairConstants.DEFAULT_EXP_DATE+"' ";
              
  
  private boolean selectStmt5Prep = false;
  private PreparedStatement select5Stmt;
  /**
   * Unlike select1SQL this does not require ACTIVE_SYSTEM_IN = 'Y'; it also matches on billing
   * entity and system source code.
   */
  private String select5SQL = "SELECT " + colNames +
  	                            " FROM TINSURED_ESCROW_BALANCE WHERE CONTRACT_NO = ? AND "+
  	                            "CONTRACT_EFCTV_DT =? AND ESCROW_PREFIX_CD = ? "+
  	                            "AND BALANCE_EFF_DT = ? AND BILLING_ENTITY_NO = ? AND SYSTEM_SOURCE_CD = ? "+
  	                            "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
  
  private boolean selectStmt6Prep = false;
  private PreparedStatement select6Stmt;
  /**
   * Same as select5SQL without the balance effective date, so it matches across all effective
   * dates.
   */
  private String select6SQL = "SELECT " + colNames +
	                            " FROM TINSURED_ESCROW_BALANCE WHERE CONTRACT_NO = ? AND "+
	                            "CONTRACT_EFCTV_DT =? AND ESCROW_PREFIX_CD = ? "+
	                            "AND BILLING_ENTITY_NO = ? AND SYSTEM_SOURCE_CD = ? "+
	                            "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";
  
  private boolean selectStmt7Prep = false;
  private PreparedStatement select7Stmt;
  
  /**
   * Only the billing entity narrows this maximum: it spans every contract and prefix, and inactive
   * rows count as long as their transaction expiry is the default.
   */
  private String select7SQL = "SELECT MAX(BALANCE_EFF_DT) "+
                               "FROM TINSURED_ESCROW_BALANCE WHERE BILLING_ENTITY_NO = ? "+
                               "AND TXN_XPIRY_DT = '" + TpairConstants.DEFAULT_EXP_DATE + "' ";                           
  
  private boolean selectStmt8Prep = false;
  private PreparedStatement select8Stmt;
   
  /**
   * Like select3SQL but also limited to one contract effective date.
   */
  private String select8SQL = "SELECT MAX (BALANCE_SQN)"+
    	"FROM TINSURED_ESCROW_BALANCE " +
    	"WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ? "+
    	"AND ESCROW_PREFIX_CD = ? "; 
  
  private boolean selectStmt9Prep = false;
  private PreparedStatement select9Stmt;
   
  /**
   * One row per escrow prefix: column 1 is the prefix and column 2 the summed amounts for the
   * given balance effective date. For example, amounts 100.0 and 50.0 under one prefix give a
   * single row with 150.0.
   */
  private String select9SQL = " SELECT ESCROW_PREFIX_CD, SUM(ESCROW_BALANCE_AM) "+ 
                              "FROM TINSURED_ESCROW_BALANCE WHERE BALANCE_EFF_DT = ? "+
                              "GROUP BY ESCROW_PREFIX_CD " ; 
  

  /**
   * Only stores the connection; no statement is prepared until the first call that needs it.
   */
  public InsuredEscrowBalanceBean(Connection theConn) throws SQLException 
  {
    theConnection = theConn;
  }

  /**
   * Returns the shared instance that retrieve writes into, so a later find call changes what the
   * caller already holds.
   */
  public InsuredEscrowBalanceVO getInsuredEscrowBalanceVO() throws Exception 
  {
     return insuredEscrowBalanceVO;
  }

 /* ****************************************************************
  * Used by find methods to read results into the member variable.
  * ***************************************************************/
  @Override
  public void retrieve(ResultSet rs) throws SQLException 
  {
    // Columns are read by position: key parts come from 1 to 4 and data fields from 5 to 14, so
    // the result set must follow colNames order.
    int columnNo = 0;
    InsuredEscrowBalancePK insuredEscrowBalancePK = this.insuredEscrowBalancePK;
    insuredEscrowBalancePK.setContractNo(rs.getInt(++columnNo));
    insuredEscrowBalancePK.setContractEfctvDt(rs.getDate(++columnNo));
    insuredEscrowBalancePK.setEscrowPrefixCd(rs.getString(++columnNo));
    insuredEscrowBalancePK.setBalanceSqn(rs.getInt(++columnNo));
    InsuredEscrowBalanceVO insuredEscrowBalanceVO = this.insuredEscrowBalanceVO;
    insuredEscrowBalanceVO.setBillingEntityNo(rs.getInt(++columnNo));
    insuredEscrowBalanceVO.setBalanceEffDt(rs.getDate(++columnNo));
    insuredEscrowBalanceVO.setBalanceExpDt(rs.getDate(++columnNo));
    insuredEscrowBalanceVO.setEscrowBalanceAm(rs.getDouble(++columnNo));
    insuredEscrowBalanceVO.setSystemSourceCd(rs.getString(++columnNo));
    insuredEscrowBalanceVO.setActiveSystemIn(rs.getString(++columnNo));
    insuredEscrowBalanceVO.setTxnEntryTs(rs.getTimestamp(++columnNo));
    insuredEscrowBalanceVO.setTxnXpiryDt(rs.getDate(++columnNo));
    insuredEscrowBalanceVO.setExpirationReasonCd(rs.getString(++columnNo));
    insuredEscrowBalanceVO.setAuditTrailId(rs.getInt(++columnNo));
    // Attaching the key here makes the value object carry the key of the same row just read.
    this.insuredEscrowBalanceVO.setInsuredEscrowBalancePK(this.insuredEscrowBalancePK);
  }

 
 
  public void update(InsuredEscrowBalanceVO insuredEscrowBalanceVO) 
                                                   throws SQLException 
  {
    // Prepared once, then reused on later calls until closeAllStatements clears the flag.
    if (!updateStmtPrep) 
    {
      updateStmtPrep = true;
      this.updateStmt = theConnection.prepareStatement(updateSQL);
    }
    int columnNo = 0;
    PreparedStatement updateStmt = this.updateStmt;
    
    // Binding follows updateSQL: ten SET values first (1 to 10), then the four key parts (11 to
    // 14) for the WHERE clause. Unlike create, TXN_ENTRY_TS is taken from the value object.
    updateStmt.setInt(++columnNo, insuredEscrowBalanceVO.getBillingEntityNo());
    updateStmt.setDate(++columnNo, insuredEscrowBalanceVO.getBalanceEffDt());
    updateStmt.setDate(++columnNo, insuredEscrowBalanceVO.getBalanceExpDt());
    updateStmt.setDouble(++columnNo, insuredEscrowBalanceVO.getEscrowBalanceAm());
    updateStmt.setString(++columnNo, insuredEscrowBalanceVO.getSystemSourceCd());
    updateStmt.setString(++columnNo, insuredEscrowBalanceVO.getActiveSystemIn());
    updateStmt.setTimestamp(++columnNo, insuredEscrowBalanceVO.getTxnEntryTs());
    updateStmt.setDate(++columnNo,insuredEscrowBalanceVO.getTxnXpiryDt());
    updateStmt.setString(++columnNo,insuredEscrowBalanceVO.getExpirationReasonCd());
    updateStmt.setInt(++columnNo, insuredEscrowBalanceVO.getAuditTrailId());
    updateStmt.setInt(++columnNo, insuredEscrowBalanceVO.getInsuredEscrowBalancePK()
    		                                                    .getContractNo());
    updateStmt.setDate(++columnNo, insuredEscrowBalanceVO.getInsuredEscrowBalancePK()
    		                                                    .getContractEfctvDt());
    updateStmt.setString(++columnNo, insuredEscrowBalanceVO.getInsuredEscrowBalancePK()
                                                                 .getEscrowPrefixCd());  
    updateStmt.setInt(++columnNo, insuredEscrowBalanceVO.getInsuredEscrowBalancePK()
                                                               .getBalanceSqn());
    
    // The affected-row count is not returned, so a caller cannot tell from this method whether any
    // row matched.
    this.updateStmt.executeUpdate();
  }

  /**
   * Every prepared statement of this bean is closed and reset here. Each
   * flag is cleared so the next call prepares that statement again.
   */
  public void closeAllStatements() throws SQLException 
  {
    if (createStmtPrep) 
    {
      createStmtPrep = false;
      createStmt.close();
    }
    if (updateStmtPrep) 
    {
      updateStmtPrep = false;
      updateStmt.close();
    }
    if (deleteStmtPrep) 
    {
      deleteStmtPrep = false;
      deleteStmt.close();
    }
    if (pkStmtPrep) 
    {
      pkStmtPrep = false;
      pkStmt.close();
    }
    if (contractEscrowBalStmtPrep) 
    {
      contractEscrowBalStmtPrep = false;
      contractEscrowBalStmt.close();
    }
    if (selectStmt1Prep) 
    {
      selectStmt1Prep = false;
      select1Stmt.close();
    }
    if (selectStmt2Prep) 
    {
      selectStmt2Prep = false;
      select2Stmt.close();
    }
    if (selectStmt3Prep) 
    {
      selectStmt3Prep = false;
      select3Stmt.close();
    }
    if (select4StmtPrep) 
    {
      select4StmtPrep = false;
      select4Stmt.close();
    }
    if (selectMaxBalStmtPrep) 
    {
      selectMaxBalStmtPrep = false;
      selectMaxBalStmt.close();
    }
    if (selectStmt5Prep) 
    {
      selectStmt5Prep = false;
      select5Stmt.close();
    }
    if (selectStmt6Prep) 
    {
      selectStmt6Prep = false;
      select6Stmt.close();
    }
    if (selectStmt7Prep) 
    {
      selectStmt7Prep = false;
      select7Stmt.close();
    }
    if (selectStmt8Prep) 
    {
      selectStmt8Prep = false;
      select8Stmt.close();
    }
    if (selectStmt9Prep) 
    {
      selectStmt9Prep = false;
      select9Stmt.close();
    }
  }

  public void create(InsuredEscrowBalanceVO insuredEscrowBalanceVO) 
                                                     throws SQLException 
  {

    // Prepared on the first call and reused afterwards.
    if (!createStmtPrep) 
    {
      createStmtPrep = true;
      this.createStmt = theConnection.prepareStatement(createSQL);
    }
    int columnNo = 0;
    PreparedStatement createStmt = this.createStmt;
    // Key parts bind to placeholders 1 to 4 and data columns to 5 to 10. There is no bind for
    // TXN_ENTRY_TS, so the value object's entry timestamp is not used on insert.
    createStmt.setInt(++columnNo, insuredEscrowBalanceVO.getInsuredEscrowBalancePK().getContractNo());
    createStmt.setDate(++columnNo, insuredEscrowBalanceVO.getInsuredEscrowBalancePK().getContractEfctvDt());
    createStmt.setString(++columnNo, insuredEscrowBalanceVO.getInsuredEscrowBalancePK().getEscrowPrefixCd());
    createStmt.setInt(++columnNo, insuredEscrowBalanceVO.getInsuredEscrowBalancePK().getBalanceSqn());
    createStmt.setInt(++columnNo, insuredEscrowBalanceVO.getBillingEntityNo());
    createStmt.setDate(++columnNo, insuredEscrowBalanceVO.getBalanceEffDt());
    createStmt.setDate(++columnNo, insuredEscrowBalanceVO.getBalanceExpDt());
    createStmt.setDouble(++columnNo, insuredEscrowBalanceVO.getEscrowBalanceAm());
    createStmt.setString(++columnNo, insuredEscrowBalanceVO.getSystemSourceCd());
    createStmt.setString(++columnNo, insuredEscrowBalanceVO.getActiveSystemIn());
    // Placeholder 11 is TXN_XPIRY_DT because the current timestamp already fills the TXN_ENTRY_TS
    // slot in createSQL.
    createStmt.setDate(++columnNo, insuredEscrowBalanceVO.getTxnXpiryDt());
    createStmt.setString(++columnNo, insuredEscrowBalanceVO.getExpirationReasonCd());
    createStmt.setInt(++columnNo, insuredEscrowBalanceVO.getAuditTrailId());
    this.createStmt.executeUpdate();
  }

  public boolean findByPrimaryKey(InsuredEscrowBalancePK pk)
                                                   throws SQLException 
  {
    boolean hasRow = false;
    if (!pkStmtPrep) 
    {
      pkStmtPrep = true;
      // The key WHERE text is appended to the plain select, giving the four placeholders bound
      // below.
      this.pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
    }

    int columnNo = 0;
    PreparedStatement pkStmt = this.pkStmt;
    pkStmt.setInt(++columnNo,pk.getContractNo());
    pkStmt.setDate(++columnNo,pk.getContractEfctvDt());
    pkStmt.setString(++columnNo, pk.getEscrowPrefixCd());
    pkStmt.setInt(++columnNo, pk.getBalanceSqn());
    ResultSet rs = this.pkStmt.executeQuery();
    
    // If several rows came back, the last one read is what stays in the shared objects.
    while (rs.next()) 
    {
      hasRow = true;
      retrieve(rs);
    }
    // False means nothing was read, and the shared objects still hold whatever an earlier call put
    // there.
    return hasRow;
  }
  
  public 	void getContractEscrowBalForBE(int billingEntityNo,
		                String escrowPrefixCd) 
		                throws SQLException
  {
	  if( !contractEscrowBalStmtPrep)
	  {
		  contractEscrowBalStmtPrep = true;
		  contractEscrowBalStmt = super.createPreparedStatement(theConnection, 
				 			contractEscrowBalSql );
	  }
	  int columnNo = 0;
	  contractEscrowBalStmt.setInt(++columnNo, billingEntityNo);
	  contractEscrowBalStmt.setString(++columnNo,escrowPrefixCd );
	  
	  // Rows are not read here; the open result set is left in the rs field. The caller must walk
	  // it before this statement runs again, since re-executing a JDBC statement closes its
	  // previous result set.
	  rs = contractEscrowBalStmt.executeQuery();
	  
  }
	  /**
	   * Binds in parameter order, which matches select1SQL. Every matching row passes through
	   * retrieve, so the last one wins, and the row count decides the boolean.
	   */
	  public boolean findActiveRowByBalanceEffDt(int contractNo,
			                                    String escrowPrefixCd, 
			                                    Date balanceEffDt, 
			                                    Date contractEfctvDt) 
			                                      throws SQLException 
	  {
		if (!selectStmt1Prep) 
	    {
	      selectStmt1Prep = true;
	      select1Stmt = super.createPreparedStatement(theConnection, select1SQL);
	     
	    }

	    int columnNo = 0;
	    select1Stmt.setInt(++columnNo, contractNo);
	    select1Stmt.setString(++columnNo, escrowPrefixCd);
	    select1Stmt.setDate(++columnNo, balanceEffDt);
	    select1Stmt.setDate(++columnNo, contractEfctvDt);
	   
	    ResultSet rs = select1Stmt.executeQuery();
	   
	    int i=0;
	    while (rs.next())
	    {
	    	retrieve(rs);
	    	  i++;
	    }
	    // Closed here because the rows are already copied into the shared objects.
	    rs.close();
	    if(i==0)
	    {
	    	return false;
	    }
	    else
	    {
	    	 return true;
	    }
	   
	   }
	   /**
	    * Leaves the rows that began before balanceEffDt in the rs field for the caller; nothing is
	    * copied into the shared objects.
	    */
	   public void findActivePreviousBalanceEffDt(int contractNo, 
			     String escrowPrefixCd, 
			     Date balanceEffDt, 
			     Date contractEfctvDt) throws SQLException 
	{
	   if (!selectStmt2Prep) 
	   {
	    	selectStmt2Prep = true;
	        select2Stmt = theConnection.prepareStatement(select2SQL);
   }

   int columnNo = 0;
   select2Stmt.setInt(++columnNo, contractNo);
   select2Stmt.setString(++columnNo, escrowPrefixCd);
   // contractEfctvDt binds before balanceEffDt because select2SQL tests CONTRACT_EFCTV_DT first,
   // the reverse of the parameter list.
   select2Stmt.setDate(++columnNo, contractEfctvDt);
   select2Stmt.setDate(++columnNo, balanceEffDt);
   rs = select2Stmt.executeQuery();
  }
	   
	   /**
	    * Highest balance sequence for one contract, effective date and prefix. For stored
	    * sequences 1, 2 and 5 it returns 5; with no matching row MAX is NULL, so getInt yields 0.
	    */
	   public int getMaxBalanceSqn(int contractNo,Date contractEffDt,
			                      String escrowPrefixCd)
					   throws SQLException 
	    {
		   if (!selectStmt8Prep) 
		   {
			selectStmt8Prep = true;
			select8Stmt = theConnection.prepareStatement(select8SQL);
		   }

		   int columnNo = 0;
		   select8Stmt.setInt(++columnNo,contractNo);
		   select8Stmt.setDate(++columnNo,contractEffDt);
		   select8Stmt.setString(++columnNo, escrowPrefixCd);
		   ResultSet rs = select8Stmt.executeQuery();
		   int temp = 0 ;
		   // MAX returns one row, so the loop runs once; the starting 0 matters only if the result
		   // set were empty.
		   while (rs.next())
		   {
		      temp =  rs.getInt(1);
		   }
		   return temp;
	    }
	   
	    /**
	     * Same as the three-argument overload but across all contract effective dates, so for the
	     * same contract and prefix it can return a higher value than that one.
	     */
	    public int getMaxBalanceSqn(int contractNo,String escrowPrefixCd)
	                                               throws SQLException
	    {
	      if (!selectStmt3Prep) 
	      {
	    	selectStmt3Prep = true;
		    select3Stmt = theConnection.prepareStatement(select3SQL);
	      }

	    int columnNo = 0;
	    select3Stmt.setInt(++columnNo,contractNo);
	    select3Stmt.setString(++columnNo, escrowPrefixCd);
	    ResultSet rs = select3Stmt.executeQuery();
	    int temp = 0 ;
	    while (rs.next())
	    {
	       temp =  rs.getInt(1);
	    }
	    return temp;
	}
   
    /**
     * The returned ResultSet belongs to a statement kept for reuse, so read it fully before
     * calling again, because the next execution closes it.
     */
    public ResultSet  findAccountNmQuadNm(int contractNo,
    		Date contractEffDt) throws Exception 
    {
    	if (!select4StmtPrep) 
  	    {
    		select4StmtPrep = true;
    		select4Stmt = theConnection.prepareStatement(select4SQL);
  	    }
    	 int columnNo = 0;
      	select4Stmt.setInt(++columnNo,contractNo);
      	select4Stmt.setDate(++columnNo,contractEffDt);
        return select4Stmt.executeQuery();
    }
    
    /**
     * Returns null when no row qualifies, because MAX yields SQL NULL and getDate maps that to
     * null.
     */
    public Date getMaxBalEffDtForBillingEnt(int billingEntNo,
    		String escrowPrefixCd,int contractNo,Date contractEffDt ) 
    throws SQLException
    {
    	if (!selectMaxBalStmtPrep) 
    	{
    		selectMaxBalStmtPrep = true;
    		selectMaxBalStmt = theConnection.prepareStatement(selectMaxBalSQL);
    	}
   
    	int columnNo = 0;
    	selectMaxBalStmt.setInt(++columnNo,billingEntNo);
    	selectMaxBalStmt.setString(++columnNo,escrowPrefixCd);
    	selectMaxBalStmt.setInt(++columnNo,contractNo);
    	selectMaxBalStmt.setDate(++columnNo,contractEffDt);
    	ResultSet rs = selectMaxBalStmt.executeQuery();
    	Date temp = null ;
    	while (rs.next())
    	{
    		temp =  rs.getDate(1);
    	}
    	return temp;
    
   }
    
    /**
     * Binding follows select5SQL, not the parameter list: prefix goes third, balance effective
     * date fourth, billing entity fifth. The rows stay unread in the rs field.
     */
    public void findRowBySystemSource(int contractNo,Date contractEffDt,int billingEntNo,
    		Date balanceEffDt,String escrowPrefixCd,String systemSrcCd) throws SQLException
    {
    	if (!selectStmt5Prep) 
    	    {
    	    	selectStmt5Prep = true;
    		    select5Stmt = theConnection.prepareStatement(select5SQL);
    	     }

    	    int columnNo = 0;
    	    select5Stmt.setInt(++columnNo,contractNo);
    	    select5Stmt.setDate(++columnNo,contractEffDt);
    	    select5Stmt.setString(++columnNo,escrowPrefixCd);
    	    select5Stmt.setDate(++columnNo,balanceEffDt);
    	    select5Stmt.setInt(++columnNo,billingEntNo);
    	    select5Stmt.setString(++columnNo,systemSrcCd);
    	    rs = select5Stmt.executeQuery();
    
     
    }
    
    /**
     * Reports only whether any row matches. Rows are counted, not passed to retrieve, so the
     * shared value object is untouched, and the result set is left in rs after being read to the
     * end.
     */
    public 	boolean findRowBySystemSourceMsa(int contractNo,Date contractEffDt,
    		int billingEntNo,String escrowPrefixCd,
    		String systemSrcCd) throws SQLException
    {
    	if (!selectStmt6Prep) 
		    {
    	    	selectStmt6Prep = true;
			    select6Stmt = theConnection.prepareStatement(select6SQL);
		    }
	
		int columnNo = 0;
		select6Stmt.setInt(++columnNo,contractNo);
	    select6Stmt.setDate(++columnNo,contractEffDt);
	    select6Stmt.setString(++columnNo,escrowPrefixCd);
	    select6Stmt.setInt(++columnNo,billingEntNo);
	    select6Stmt.setString(++columnNo,systemSrcCd);
	    rs = select6Stmt.executeQuery();
	     int i=0;
	    while (rs.next())
	    {
	    	i++;
	    }
	    if(i>0)
	    {
	    	return true;
	    }
	    else
	    {
	    	return false;
	    }
   
    }
    
  /**
   * Returns null when the billing entity has no row with the default transaction expiry.
   */
  public Date getMaxBalanceEffDtForBE(int be) throws SQLException
  {
	  if (!selectStmt7Prep) 
	   {
    		selectStmt7Prep = true;
    		select7Stmt = theConnection.prepareStatement(select7SQL);
	   }
 
    	int columnNo = 0;
    	select7Stmt.setInt(++columnNo,be);
    	ResultSet rs = select7Stmt.executeQuery();
    	Date temp = null ;
    	while (rs.next())
    	{
    		temp =  rs.getDate(1);
    	}
    	return temp;
  }
  
  /**
   * The caller must read the returned rows before the next call, which re-executes the statement
   * and closes them.
   */
  public	 ResultSet getInsuredEscrowBalanceAmount(Date balanceEffDt) throws Exception 
  {
    	if (!selectStmt9Prep) 
  	    {
    		selectStmt9Prep = true;
    		select9Stmt = theConnection.prepareStatement(select9SQL);
  	    }
    	 int columnNo = 0;
      	select9Stmt.setDate(++columnNo,balanceEffDt);
       
        return select9Stmt.executeQuery();
    }
}
