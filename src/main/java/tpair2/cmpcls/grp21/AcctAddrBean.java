/*
 * Maps rows of the TACCT_ADDR table to and from one shared AcctAddrVO, using JDBC prepared
 * statements on a connection supplied by the caller. Each statement is prepared on first use,
 * tracked by a boolean flag, and reused with freshly bound parameters on later calls.
 * closeAllStatements closes the prepared statements and clears their flags. Single-row lookups
 * load the matching row into the VO through retrieve, which reads columns by position in colNames
 * order, so the column list, the insert placeholders and retrieve must stay in step.
 * findActiveRows and findActiveRowWithAddrType instead leave their result set in rs for the caller
 * to walk.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;

import tpair2.entityvo.grp21.AcctAddrPK;
import tpair2.entityvo.grp21.AcctAddrVO;

/**
 * Class AcctAddrBean.java represents TACCT_ADDR table. Provides find, create, delete,
 * update methods
 * for this table.
 *
 */

public class AcctAddrBean extends Super2Bean {
    /**
     * Column order here drives both the INSERT in create and every SELECT, and retrieve reads by
     * position, so reordering, adding or removing a column means changing create and retrieve to
     * match.
     */
    private final String colNames = "ACCT_NO, QUAD_NO, ADDR_TYP_CD, CONT_SYSTEM_SRC_CD, ADDRESS_SQN, TXN_ENTRY_TS, FROM_CONTRACT_NO, TO_CONTRACT_NO, "
        + " ADDR_LN_1_TXT, ADDR_LN_2_TXT, ADDR_LN_3_TXT, ADDR_CTY_NM, ADDR_ST_CD, ADDR_ZP_CD, ADDR_ZP_SFX_CD, CONTACT_NM, "
        + "CNTCT_PHONE_NO, CNTCT_XTENSN_NO, CNTCT_FAX_NO, CNTCT_EMAIL_ID, CNTCT_WEB_SITE_ID, MIS358_COUNTRY_COD, "
        + "SEND_IN, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN, TXN_XPIRY_DT, AUDIT_TRAIL_ID, "
        + "FROM_CNTRCT_EFF_DT, TO_CNTRCT_EFF_DT";
        
    /**
     * One placeholder per column of colNames, in the same order; create binds them by an
     * incrementing index, so its bind sequence must follow colNames exactly.
     */
    private final String createSQL = "INSERT INTO TACCT_ADDR(" + colNames
    + ") VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    
    /**
     * Binds 18 SET values followed by the six key columns, and the SET order differs from
     * colNames. CNTCT_XTENSN_NO, CNTCT_WEB_SITE_ID, MIS358_COUNTRY_COD, SEND_IN and AUDIT_TRAIL_ID
     * are not in the SET list, so they keep their stored values.
     */
    private final String updateSQL = "UPDATE TACCT_ADDR SET FROM_CONTRACT_NO=?,FROM_CNTRCT_EFF_DT=?,TO_CONTRACT_NO=?,TO_CNTRCT_EFF_DT=?, "
        + "CONTACT_NM = ?, ADDR_LN_1_TXT = ?, CNTCT_PHONE_NO = ?, ADDR_LN_2_TXT = ?, "
        + "ADDR_LN_3_TXT = ?, CNTCT_FAX_NO = ?, ADDR_CTY_NM = ?, ADDR_ST_CD = ?, CNTCT_EMAIL_ID = ?, "
        + "ADDR_ZP_CD = ?, ADDR_ZP_SFX_CD = ?, EXPIRATION_RSN_CD = ?, TXN_XPIRY_DT = ?, "
        + "ACTIVE_SYSTEM_IN = ? WHERE ACCT_NO = ? AND QUAD_NO = ? AND ADDR_TYP_CD = ? AND CONT_SYSTEM_SRC_CD = ? "
        + "AND ADDRESS_SQN = ? AND TXN_ENTRY_TS = ?";

    
    /**
     * The six key columns match the fields of AcctAddrPK, including TXN_ENTRY_TS, so the timestamp
     * must equal the stored one exactly for a row to be removed.
     */
    private final String deleteSQL = "DELETE FROM TACCT_ADDR WHERE ACCT_NO = ? AND QUAD_NO = ? AND ADDR_TYP_CD "
        + "= ? AND CONT_SYSTEM_SRC_CD = ? AND ADDRESS_SQN = ? AND TXN_ENTRY_TS = ?";
/**
 * Appended to selectSQL for findByPrimaryKey; its parameter order matches the WHERE clause of
 * deleteSQL.
 */
private final String pkSQL  = "WHERE ACCT_NO = ? AND QUAD_NO = ? AND ADDR_TYP_CD = ? AND CONT_SYSTEM_SRC_CD = ? "
        + "AND ADDRESS_SQN = ? AND TXN_ENTRY_TS = ?";
/**
 * Ends with a space so any of the WHERE fragments below can be appended directly.
 */
private final String selectSQL = "SELECT "+colNames+" FROM TACCT_ADDR ";
/**
 * Used by findActiveRows: only rows with ACTIVE_SYSTEM_IN 'Y', returned in ascending ADDRESS_SQN
 * order.
 */
private final String activeRowWhereClause = "WHERE ACCT_NO = ? AND QUAD_NO = ? AND ACTIVE_SYSTEM_IN = 'Y' ORDER BY ADDRESS_SQN";
/**
 * Same as activeRowWhereClause but limited to the three listed address type codes.
 */
private final String addrTypeWhereClause = "WHERE ACCT_NO = ? AND QUAD_NO = ? AND ACTIVE_SYSTEM_IN = 'Y' AND ADDR_TYP_CD in ('BRO','CAP','INS') ORDER BY ADDRESS_SQN";

    /**
     * Matches on both contract numbers, so a row whose FROM_CONTRACT_NO is NULL, which retrieve
     * treats as a default address, never matches, because NULL = ? is not true in SQL.
     */
    private final String activeRowAddrCodeWhereClause = "WHERE ACCT_NO = ? AND QUAD_NO = ? AND ADDR_TYP_CD = ? AND FROM_CONTRACT_NO = ? "
        + "AND TO_CONTRACT_NO = ? AND ACTIVE_SYSTEM_IN = 'Y'";
        
/**
 * Leaves out the system source code and entry timestamp, so more than one active row can match.
 */
private final String activeRowAddrSqnWhereClause = "WHERE ACCT_NO = ? AND QUAD_NO = ? AND ADDR_TYP_CD = ? AND ADDRESS_SQN = ? AND ACTIVE_SYSTEM_IN = 'Y'";
    /**
     * MAX over the active rows of one address type; when none match, the query still returns one
     * row whose value is NULL.
     */
    private final String selectMaxSqnSQL = "SELECT MAX(ADDRESS_SQN) FROM TACCT_ADDR WHERE ACCT_NO = ? AND QUAD_NO = ? AND ADDR_TYP_CD=? AND ACTIVE_SYSTEM_IN = 'Y'";
    /**
     * The primary key without TXN_ENTRY_TS, used by findBySystemSrc; it has no ORDER BY.
     */
    private final String systemSourceSQL = " WHERE ACCT_NO = ? AND QUAD_NO = ? AND ADDR_TYP_CD = ? AND CONT_SYSTEM_SRC_CD = ? AND ADDRESS_SQN = ? ";
    
    /**
     * Shared result holder: every retrieve overwrites it, so a caller must copy what it needs
     * before the next lookup.
     */
    private AcctAddrVO acctAddrVO;
    private AcctAddrPK acctAddrPK;
    /**
     * Each statement below is paired with a flag further down that records whether it has been
     * prepared and not yet closed.
     */
    private PreparedStatement createStmt ;
    private PreparedStatement updateStmt ;
    private PreparedStatement deleteStmt ;
    private PreparedStatement pkStmt ;
    private PreparedStatement activeRowStmt;
    private PreparedStatement addrTypeStmt;
    private PreparedStatement activeRowAddrCodeStmt;
    private PreparedStatement  activeRowAddrSqnStmt;
    private PreparedStatement getMaxAddrSqnStmt;
    private PreparedStatement contractRangeStmt;
    private PreparedStatement systemSourceStmt;

    /**
     * Supplied by the caller and never closed here; closeAllStatements releases only the
     * statements.
     */
    private Connection theConnection;
     private boolean isUpdateStmtPrep;
     private boolean isCreateStmtPrep;
     private boolean isDeleteStmtPrep;
     private boolean isPkStmtPrep;
     private boolean isActiveRowStmtPrep;
     private boolean isAddrTypeStmtPrep;
     private boolean isActiveRowAddrCodeStmtPrep;
     private boolean isActiveRowAddrSqnStmtPrep;
     private boolean isSystemSourceStmtPrep;
     private boolean  getMaxAddrSqnPrep;
     
 /**
  * Returns the same object that lookups fill, not a copy, so its contents change on each later
  * retrieve.
  */
 public AcctAddrVO getAcctAddrVO() {
     return acctAddrVO ;
 }

/**
 * acctAddrPK is the VO's own key object, so retrieve writes key values straight into the VO's key.
 */
public AcctAddrBean (Connection connection) {
            theConnection = connection ;
            acctAddrVO = new AcctAddrVO() ;
            acctAddrPK = acctAddrVO.getAcctAddrPK () ;
     }
     
     /**
      * Moves a row of TACCT_ADDR table into AcctAddrVO.
      * 
      * @param ResultSet representing a row of TACCT_ADDR table.
      * @return void
      */
     @Override
     public void retrieve (ResultSet rs) throws java.sql.SQLException {
         // Columns are read by 1-based position, not by name, so the sequence below must follow
         // colNames.
         int columnNo = 0 ;
         
         // Columns 1 to 6 are the key columns, in the order pkSQL and deleteSQL use.
         acctAddrPK.setAcctNo (rs.getInt (++columnNo )) ;
         acctAddrPK.setQuadNo (rs.getShort (++columnNo)) ;
         acctAddrPK.setAddrTypCd (rs.getString (++columnNo));
         acctAddrPK.setContSystemSrcCd (rs.getString (++columnNo )) ;
         acctAddrPK.setAddrSqn (rs.getShort (++columnNo));
         acctAddrPK.setTxnEntryTs (rs.getTimestamp (++columnNo));
         acctAddrVO.setAcctAddrPK (acctAddrPK) ; 
           	        
                        
         // Column 7, FROM_CONTRACT_NO, is read as a string only to test for SQL NULL; NULL marks a
         // default address with no contract range.
         if (rs.getString(++columnNo)==null)
       	   acctAddrVO.setDefaultAddressInd(true) ;
       	else
       		acctAddrVO.setDefaultAddressInd(false) ;
       	// columnNo is not advanced here, so this reads column 7 again as an int; JDBC getInt
       	// returns 0 for NULL, so a default address gets fromContractNo 0.
       	acctAddrVO.setFromContractNo (rs.getInt (columnNo )) ;
         // Column 8, TO_CONTRACT_NO; it is likewise 0 when NULL.
         acctAddrVO.setToContractNo (rs.getInt(++columnNo));
         acctAddrVO.setAddrLn1Txt (rs.getString(++columnNo));
         acctAddrVO.setAddrLn2Txt(rs.getString(++columnNo));
         acctAddrVO.setAddrLn3Txt(rs.getString(++columnNo));
        
         acctAddrVO.setAddrCtyNm (rs.getString(++columnNo));
         acctAddrVO.setAddrStCd(rs.getString(++columnNo));
         acctAddrVO.setAddrZpCd(rs.getString(++columnNo));
         acctAddrVO.setAddrZpSfxCd (rs.getString(++columnNo));
        
         acctAddrVO.setContactNm(rs.getString(++columnNo));
         acctAddrVO.setCntctPhoneNo (rs.getString(++columnNo)) ;
         acctAddrVO.setCntctXtensnNo(rs.getString(++columnNo));
        
         acctAddrVO.setCntctFaxNo(rs.getString(++columnNo));
         acctAddrVO.setCntctEmailId(rs.getString(++columnNo));
         acctAddrVO.setCntctWebSiteId(rs.getString(++columnNo));
         acctAddrVO.setMis358CountryCod(rs.getString(++columnNo));
         acctAddrVO.setSendIn(rs.getString(++columnNo));
         acctAddrVO.setExpirationRsnCd(rs.getString(++columnNo));
   	    acctAddrVO.setActiveSystemIn (rs.getString(++columnNo));
   	    acctAddrVO.setTxnXpiryDt(rs.getDate(++columnNo));
   	    // getInt yields 0 for a NULL AUDIT_TRAIL_ID, while getDate yields null for NULL date
   	    // columns.
   	    acctAddrVO.setAuditTrailId(rs.getInt(++columnNo));
   	    acctAddrVO.setFromCntrctEffDt(rs.getDate(++columnNo));
   	    acctAddrVO.setToCntrctEffDt(rs.getDate(++columnNo));
     } 

    //Close prepared statement
    public void closeAllStatements() throws SQLException {
    	// Clearing each flag makes the next call to the matching method prepare a new statement on
    	// theConnection, so the bean stays usable after closing.
    	if (isCreateStmtPrep){
    		isCreateStmtPrep = false ;
    		createStmt.close();
    	} 
    	
        if (isUpdateStmtPrep) {
        	isUpdateStmtPrep = false ;
        	updateStmt.close();
        } 
        
        if (isDeleteStmtPrep) {
        	isDeleteStmtPrep = false ;
        	deleteStmt.close();
         } 
         
        if (isPkStmtPrep){
        	isPkStmtPrep = false ;
        	pkStmt.close();
        } 
        
        if (isActiveRowStmtPrep){
        	isActiveRowStmtPrep = false ;
        	activeRowStmt.close();
        } 
        
        if (isAddrTypeStmtPrep){
        	isAddrTypeStmtPrep = false ;
        	addrTypeStmt.close();
        } 
        
        if (isActiveRowAddrSqnStmtPrep) {
        	isActiveRowAddrSqnStmtPrep = false ;
        	activeRowAddrSqnStmt.close() ;
        } 
        
        if (isActiveRowAddrCodeStmtPrep) {
        	isActiveRowAddrCodeStmtPrep = false ;
        	activeRowAddrCodeStmt.close() ;
        }
        
        if (getMaxAddrSqnPrep) {
        	getMaxAddrSqnPrep = false ;
        	getMaxAddrSqnStmt.close() ;
        }
        
        if (isSystemSourceStmtPrep) {
        	isSystemSourceStmtPrep = false ;
        	systemSourceStmt.close() ;
        }                               
    }
    
    //No-op; rows are updated through update(AcctAddrVO)
    @Override
    public void update() throws java.sql.SQLException {
    	
    }
    
    /**
     * create a row in TACCT_ADDR  
     *
     * @param  AcctAddrVO
     * @return void
     */
    
     public void create(AcctAddrVO acctAddrVO) throws java.sql.SQLException {
        // Parameter index into createStmt, advanced before each bind so the binds run in colNames
        // order.
        int columnNo = 0;
    	
    	//Prepare the sql statement if not already done 
        if (!isCreateStmtPrep) {
        	createStmt = theConnection.prepareStatement(createSQL) ; 
        	isCreateStmtPrep = true ;
        }

        //Fill the acctAddrPK
        AcctAddrPK acctAddrPK = acctAddrVO.getAcctAddrPK () ;
        createStmt.setInt (++columnNo , acctAddrPK.getAcctNo());
        createStmt.setShort (++columnNo, acctAddrPK.getQuadNo()) ;
        createStmt.setString(++columnNo, acctAddrPK.getAddrTypCd());
        createStmt.setString(++columnNo, acctAddrPK.getContSystemSrcCd());
        createStmt.setShort(++columnNo, acctAddrPK.getAddrSqn ());
        // TXN_ENTRY_TS comes from the current time, not from the key passed in, so the stored
        // row's key differs from acctAddrPK in that field; findBySystemSrc can find the row
        // without knowing the timestamp.
        createStmt.setTimestamp(++columnNo, DateRoutine.getCurrentTimeStamp());

        //Now the other fields
        if (acctAddrVO.isDefaultAddress()) {
                // A default address stores NULL in both contract number columns, which retrieve
                // later reads back as a default address.
                createStmt.setString (++columnNo, null);
                createStmt.setString(++columnNo, null);
             } else {
                 // Otherwise both contract numbers are stored as given, even when they are 0.
                 createStmt.setInt (++columnNo, acctAddrVO.getFromContractNo());
                 createStmt.setInt(++columnNo, acctAddrVO.getToContractNo());
             }

        createStmt.setString(++columnNo, acctAddrVO.getAddrLn1Txt());
        createStmt.setString(++columnNo, acctAddrVO.getAddrLn2Txt());
        createStmt.setString(++columnNo, acctAddrVO.getAddrLn3Txt());

        createStmt.setString(++columnNo, acctAddrVO.getAddrCtyNm());
        createStmt.setString(++columnNo, acctAddrVO.getAddrStCd());
        createStmt.setString(++columnNo, acctAddrVO.getAddrZpCd());
        createStmt.setString(++columnNo, acctAddrVO.getAddrZpSfxCd());

        createStmt.setString(++columnNo, acctAddrVO.getContactNm());
        createStmt.setString(++columnNo, acctAddrVO.getCntctPhoneNo());
        createStmt.setString(++columnNo, acctAddrVO.getCntctXtensnNo());

        createStmt.setString(++columnNo, acctAddrVO.getCntctFaxNo());
        createStmt.setString(++columnNo, acctAddrVO.getCntctEmailId());
        createStmt.setString(++columnNo, acctAddrVO.getCntctWebSiteId());
        createStmt.setString(++columnNo, acctAddrVO.getMis358CountryCod());
        createStmt.setString(++columnNo, acctAddrVO.getSendIn());
        createStmt.setString(++columnNo, acctAddrVO.getExpirationRsnCd());
        createStmt.setString(++columnNo, acctAddrVO.getActiveSystemIn());
        createStmt.setDate(++columnNo, acctAddrVO.getTxnXpiryDt());
        createStmt.setInt(++columnNo, acctAddrVO.getAuditTrailId());
        // The contract effective dates are bound from the VO for both default and non-default
        // addresses.
        createStmt.setDate(++columnNo, acctAddrVO.getFromCntrctEffDt());
        createStmt.setDate(++columnNo, acctAddrVO.getToCntrctEffDt());

        // Each call runs one separate insert; there is no batching.
        createStmt.executeUpdate();
    }

    /**
     * delete a row from TACCT_ADDR  
     *
     * @param AcctAddrPK
     * @return void
     */
   
    public void delete (AcctAddrPK acctAddrPK)throws java.sql.SQLException {
    	// Parameters follow deleteSQL: the six key fields in AcctAddrPK order. The row count is
    	// not checked, so a key that matches no row deletes nothing and raises no error.
    	int columnNo =0 ;

    	//Prepare the sql statement if not already done 
        if (!isDeleteStmtPrep) {
           	        	deleteStmt = theConnection.prepareStatement (deleteSQL) ; 
           	        	isDeleteStmtPrep = true ;
        }
        
        //fill the parameters in the prepared statement
        deleteStmt.setInt (++columnNo , acctAddrPK.getAcctNo());
        deleteStmt.setShort (++columnNo, acctAddrPK.getQuadNo()) ;
        deleteStmt.setString(++columnNo, acctAddrPK.getAddrTypCd());
        deleteStmt.setString(++columnNo, acctAddrPK.getContSystemSrcCd());
        deleteStmt.setShort(++columnNo, acctAddrPK.getAddrSqn());
        deleteStmt.setTimestamp(++columnNo, acctAddrPK.getTxnEntryTs());
    	
    	//execute the statement
        deleteStmt.executeUpdate() ;
    }
    
    /**
     * Finds the row corresponding to the primary key specified and returns true if found else returns false
     * 
     * @param AcctAddrPK
     * @return boolean
     */
    public boolean findByPrimaryKey (AcctAddrPK acctAddrPK) throws SQLException{
    	// Binds the six key fields in pkSQL order.
    	int columnNo = 0 ;
    	

    	//Prepare the sql statement if not already done 
        if (!isPkStmtPrep) {
           	   // selectSQL ends in a space, so appending pkSQL gives a well-formed statement.
           	   pkStmt = theConnection.prepareStatement (selectSQL + pkSQL) ; 
           	   isPkStmtPrep = true ;
        }
        
        //fill the parameters in the prepared statement
        pkStmt.setInt (++columnNo , acctAddrPK.getAcctNo());
        pkStmt.setShort (++columnNo, acctAddrPK.getQuadNo()) ;
        pkStmt.setString(++columnNo, acctAddrPK.getAddrTypCd());
        pkStmt.setString(++columnNo, acctAddrPK.getContSystemSrcCd());
        pkStmt.setShort(++columnNo, acctAddrPK.getAddrSqn ());
        pkStmt.setTimestamp(++columnNo, acctAddrPK.getTxnEntryTs());
        
        //Execute the stmt
        ResultSet rs = pkStmt.executeQuery();
        
        //Check if any row is returned
        if (rs.next()) {
        	// The local rs declared above shadows the rs field, so a result set left by
        	// findActiveRows or findActiveRowWithAddrType is not replaced. Only the first row is
        	// loaded.
        	retrieve(rs) ;
        	return true ;
        }
        // When no row is found, the shared VO keeps whatever the previous lookup put there.
        return false;
    }
        
    /**
     * update a row in TACCT_ADDR .
     * @param AcctAddrVO
     * @return void
     */

     public void update (AcctAddrVO acctAddrVO) throws  SQLException {
        // Binds follow updateSQL: 18 SET values, then 6 key values, 24 in all.
        int columnNo = 0;

        // initialize the prepared statement
        if (isUpdateStmtPrep ==false) {
            isUpdateStmtPrep = true ;
            updateStmt =  theConnection.prepareStatement(updateSQL);
        }

        // A default address clears both contract numbers and both contract effective dates with
        // typed NULLs, giving the NULL FROM_CONTRACT_NO that retrieve reads as a default address.
        if (acctAddrVO.isDefaultAddress()) {
            updateStmt.setNull(++columnNo, Types.INTEGER);
            updateStmt.setNull(++columnNo, Types.DATE);
            updateStmt.setNull(++columnNo, Types.INTEGER);
            updateStmt.setNull(++columnNo, Types.DATE);
           } else {
               // Bound in updateSQL's order, which pairs each contract number with its effective
               // date.
               updateStmt.setInt(++columnNo, acctAddrVO.getFromContractNo());
               updateStmt.setDate(++columnNo, acctAddrVO.getFromCntrctEffDt());
               updateStmt.setInt(++columnNo, acctAddrVO.getToContractNo());
               updateStmt.setDate(++columnNo, acctAddrVO.getToCntrctEffDt());
           }

        updateStmt.setString(++columnNo, acctAddrVO.getContactNm());
        updateStmt.setString(++columnNo, acctAddrVO.getAddrLn1Txt());
        updateStmt.setString(++columnNo, acctAddrVO.getCntctPhoneNo());
        updateStmt.setString(++columnNo, acctAddrVO.getAddrLn2Txt());
        updateStmt.setString(++columnNo, acctAddrVO.getAddrLn3Txt());
        updateStmt.setString(++columnNo, acctAddrVO.getCntctFaxNo());
        updateStmt.setString(++columnNo, acctAddrVO.getAddrCtyNm());
        updateStmt.setString(++columnNo, acctAddrVO.getAddrStCd());
        updateStmt.setString(++columnNo, acctAddrVO.getCntctEmailId());
        updateStmt.setString(++columnNo, acctAddrVO.getAddrZpCd());
        updateStmt.setString(++columnNo, acctAddrVO.getAddrZpSfxCd());
        updateStmt.setString(++columnNo, acctAddrVO.getExpirationRsnCd());
        updateStmt.setDate(++columnNo, acctAddrVO.getTxnXpiryDt());
        updateStmt.setString(++columnNo, acctAddrVO.getActiveSystemIn());
        // The WHERE clause uses the VO's own key, including TXN_ENTRY_TS, so the VO must hold the
        // exact stored timestamp, such as one loaded by a lookup.
        updateStmt.setInt(++columnNo, acctAddrVO.getAcctAddrPK().getAcctNo());
        updateStmt.setShort(++columnNo, acctAddrVO.getAcctAddrPK().getQuadNo());
        updateStmt.setString(++columnNo, acctAddrVO.getAcctAddrPK().getAddrTypCd());
        updateStmt.setString(++columnNo, acctAddrVO.getAcctAddrPK().getContSystemSrcCd());
        updateStmt.setShort(++columnNo, acctAddrVO.getAcctAddrPK().getAddrSqn());
        updateStmt.setTimestamp(++columnNo, acctAddrVO.getAcctAddrPK().getTxnEntryTs());
        // The row count is not checked, so a key that matches no row changes nothing and raises no
        // error.
        updateStmt.executeUpdate();
    }
    
     
     /**
      * find an active row for the acctno, quadno AddrTypCd ,fromContNo,toContNo Supplied.
      * 
      * @param int
      * @param short
      * @param String
      * @param int
      * @param int
      * @return boolean
      */

	public boolean  findActiveRow(int acctNo, short quadNo,
			String addrTypCd, int fromContNo,int toContNo) throws SQLException{
			
			// Set true on the first row; it stays false when the query returns no rows.
			boolean hasRow = false;
			int columnNo = 0;
					
			//initialize the prepared statement
			if(isActiveRowAddrCodeStmtPrep == false){
				activeRowAddrCodeStmt = super.createPreparedStatement(theConnection, selectSQL + activeRowAddrCodeWhereClause);
			    isActiveRowAddrCodeStmtPrep = true;    
			}
			//Set the parameter in prepared statement
		    activeRowAddrCodeStmt.setInt (++columnNo, acctNo);
		    activeRowAddrCodeStmt.setShort (++columnNo, quadNo);
		    activeRowAddrCodeStmt.setString (++columnNo, addrTypCd);
		    activeRowAddrCodeStmt.setInt (++columnNo, fromContNo);		    
		    activeRowAddrCodeStmt.setInt (++columnNo, toContNo);
	    	//Execute the statement and keep the resultSet in rs.
			rs = activeRowAddrCodeStmt.executeQuery();
							
			// Every matching row is loaded in turn, so when several match, the VO ends up with the
			// last one. The clause has no ORDER BY, so the database decides which row comes last.
			while (rs.next()){
				hasRow = true;
				// retrieve an accountAddress into VO
				retrieve(rs);
			}
	    	return hasRow;
   }     
     
	/**
	 * find an active row for the acctno, quadno AddrTypCd , and addressSqn Supplied.
	 * 
	 * @param int
	 * @param short
	 * @param String
	 * @param int
	 * @return boolean
	 */	
	
	public boolean findActiveRow (int acctNo, short quadNo, String addrTypCd, int addrSqn ) throws Exception {
		
		// Works like the contract-number overload but filters on the address sequence number.
		boolean hasRow = false;
		int columnNo = 0;
				
		//initialize the prepared statement
		if(isActiveRowAddrSqnStmtPrep == false){
			activeRowAddrSqnStmt = super.createPreparedStatement(theConnection, selectSQL + activeRowAddrSqnWhereClause);
		    isActiveRowAddrSqnStmtPrep = true;    
		}
		//Set the parameter in prepared statement
	    activeRowAddrSqnStmt.setInt(++columnNo, acctNo);
	    activeRowAddrSqnStmt.setShort (++columnNo, quadNo);
	    activeRowAddrSqnStmt.setString (++columnNo, addrTypCd);
	    activeRowAddrSqnStmt.setInt (++columnNo, addrSqn);
	    	
		    	//Execute the statement and keep the resultSet in rs.
					rs = activeRowAddrSqnStmt.executeQuery();
									
					// The VO ends up holding the last matching row; hasRow reports whether any row
					// matched.
					while (rs.next()){
						hasRow = true;
						// retrieve an accountAddress into VO
						retrieve(rs);
					}
			    	return hasRow;
		   }
	
 /**
 * find the active rows of address types BRO, CAP and INS for the acctno, quadno and stores the resultset into rs
 * 
 * @param int
 * @param short
 * @return void
 */   
     public void findActiveRowWithAddrType (int acctNo, short quadNo) throws SQLException {
         // The open result set is left in rs. The caller must step through it, for instance
         // calling retrieve for each row, before another method replaces rs.
         int columnNo  = 0;

         //Prepare the statement.
         if (isAddrTypeStmtPrep == false) {
             addrTypeStmt = super.createPreparedStatement(theConnection, 
                 selectSQL + addrTypeWhereClause);
             isAddrTypeStmtPrep = true;
         }

         //Set the parameters in prepared statement
         addrTypeStmt.setInt(++columnNo, acctNo);
         addrTypeStmt.setShort(++columnNo, quadNo);
         // Replaces rs, so any result set left there by an earlier findActiveRows or
         // findActiveRowWithAddrType call is no longer reachable from this bean.
         rs = addrTypeStmt.executeQuery();

         return;
     }
               
    /**
     * find the active rows for the acctno, quadno, and stores the resultset into rs 
     * 
     * @param int
     * @param short
     * @return void
     */
   
    public void findActiveRows (int acctNo, short quadNo) throws SQLException {
    	// Same pattern as findActiveRowWithAddrType but without the address type filter; rows
    	// arrive in ADDRESS_SQN order.
    	int columnNo  = 0;
    	
    	//Prepare the statement.
    	if (isActiveRowStmtPrep == false){
    		activeRowStmt = super.createPreparedStatement(theConnection, selectSQL + activeRowWhereClause);
    		isActiveRowStmtPrep = true;
    	}
    	
    	//Set the parameters in prepared statement
	   activeRowStmt.setInt (++columnNo, acctNo);
	   activeRowStmt.setShort (++columnNo, quadNo);   	
	   rs = activeRowStmt.executeQuery(); 
	   
       return ;
    }

    /**
     * finds the row for the key passed, ignoring TXN_ENTRY_TS
     * 
     * @param AcctAddrPK
     * @return boolean 
     */
    
    public boolean findBySystemSrc (AcctAddrPK acctAddrPK) throws SQLException {
    	// Binds five key fields and leaves out TXN_ENTRY_TS, so several rows that differ only in
    	// entry timestamp can match.
    	int columnNo = 0 ;
    	
        //Prepare the statement only first time.
        if (isSystemSourceStmtPrep == false) {
        	this.systemSourceStmt = theConnection.prepareStatement (selectSQL + systemSourceSQL) ;
        	isSystemSourceStmtPrep = true ;
        }
        
        //Setting the parameters
        this.systemSourceStmt.setInt(++columnNo, acctAddrPK.getAcctNo());
        this.systemSourceStmt.setShort (++columnNo, acctAddrPK.getQuadNo());
        this.systemSourceStmt.setString (++columnNo, acctAddrPK.getAddrTypCd());
        this.systemSourceStmt.setString (++columnNo, acctAddrPK.getContSystemSrcCd());
        this.systemSourceStmt.setShort (++columnNo, acctAddrPK.getAddrSqn());

        //Execute the statement 
        ResultSet rs = this.systemSourceStmt.executeQuery ();
        // Only the first returned row is loaded. systemSourceSQL has no ORDER BY, so when several
        // rows match, the database decides which one comes first.
        if (rs.next()) {
        	retrieve(rs) ;
        	return true ;
        }
        return false ;
    }
    
    /**
     * Returns the highest ADDRESS_SQN among active rows for one account, quad number and address
     * type, or 0 when there are none; for example, active sequences 1, 2 and 5 give 5.
     */
    public short getMaxAddressSQN(int acctNo, short quadNo, String addrType) throws SQLException
    {
    	// Stays 0 if the query yields no row.
    	short maxAddressSqn = 0;
    	//initialize the prepared statement
    	int columnNo = 0;
    	if(getMaxAddrSqnPrep == false)
    	{
    		getMaxAddrSqnStmt = super.createPreparedStatement(theConnection, selectMaxSqnSQL);
    		getMaxAddrSqnPrep = true;
    	}
    	//Set the parameter in prepared statement
    	getMaxAddrSqnStmt.setInt (++columnNo, acctNo);
    	getMaxAddrSqnStmt.setShort (++columnNo, quadNo);
    	getMaxAddrSqnStmt.setString (++columnNo, addrType);

    	ResultSet rs = getMaxAddrSqnStmt.executeQuery();
    	// MAX always yields one row, holding NULL when nothing matches; getShort returns 0 for
    	// NULL, so an empty match gives 0 either way.
    	if (rs.next()) {
    		maxAddressSqn = rs.getShort(1);
    	}

    	return maxAddressSqn;
    }

}
