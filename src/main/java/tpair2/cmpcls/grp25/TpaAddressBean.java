/*
 * Reads and writes rows of the TTPA_ADDRESS table over one JDBC connection handed in at
 * construction. Each operation prepares its own PreparedStatement on its first call, marks it with
 * a boolean flag and reuses it on later calls, until closeAllStatements closes the prepared ones
 * and clears their flags. The boolean finders copy each matching row through retrieve into the
 * bean's shared TpaAddressVO and TpaAddressPK, so the last matching row wins. getAll,
 * getAddressesForTPA, getSelectedAddress and findByAddrSqn leave their result set in the inherited
 * rs field for the caller to walk. Most lookups match only rows whose TXN_XPIRY_DT equals the
 * literal '12/31/9999'.
 */
package tpair2.cmpcls.grp25;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.InternalCodes;
import tpair1.common.Super2Bean;

import tpair2.entityvo.grp25.TpaAddressPK;
import tpair2.entityvo.grp25.TpaAddressVO;

public class TpaAddressBean extends Super2Bean {
    
    //VO fields
    private TpaAddressVO tpaAddressVO = new TpaAddressVO();
    /**
     * Key object reused by every retrieve call: its fields are overwritten each time before it is
     * handed to tpaAddressVO.setTpaAddressPK.
     */
    private TpaAddressPK tpaAddressPK = new TpaAddressPK();
    private InternalCodes internalCodes = new InternalCodes();
    
    
    /**
     * Supplied by the caller; this bean prepares statements on it but never opens or closes it.
     */
    private Connection theConnection;//populate the Connection passed
    
    /**
     * Returns whatever the last retrieve filled in, or the object installed by setTpaAddressVO if
     * no row was read since.
     */
    public TpaAddressVO getTpaAddressVO()throws Exception{
        return tpaAddressVO;
    }
    /**
     * After a replacement, later retrieve calls write into the new object rather than the one
     * created with the bean.
     */
    public void setTpaAddressVO(TpaAddressVO par_VO)throws Exception{
        tpaAddressVO = par_VO;
    }
    
    /**
     * Reads columns by position 1 to 18 in the same order as colNames, so any query passed here
     * must list those columns first and in that order; the extra 19th column of getAddressesForTPA
     * is simply not read. Under JDBC, getShort and getInt turn SQL NULL into 0, while getString,
     * getDate and getTimestamp return null.
     */
    public void retrieve(ResultSet rs)
    throws SQLException {
        tpaAddressPK.setTpaId(rs.getShort(1));
        tpaAddressPK.setAddressTypeCd(rs.getString(2));
        tpaAddressPK.setAddrSqn(rs.getInt(3));
        tpaAddressPK.setTxnEntryTs(rs.getTimestamp(4));
        tpaAddressVO.setContactNm(rs.getString(5) );
        tpaAddressVO.setContactPhoneNo(rs.getString(6) );
        tpaAddressVO.setContactFaxNo(rs.getString(7) );
        tpaAddressVO.setContactEmailAddrTx(rs.getString(8));
        tpaAddressVO.setAddrLn1Tx(rs.getString(9) );
        tpaAddressVO.setAddrLn2Tx(rs.getString(10) );
        tpaAddressVO.setAddrLn3Tx(rs.getString(11));
        tpaAddressVO.setAddrCtyNm(rs.getString(12));
        tpaAddressVO.setAddrStCd(rs.getString(13));
        tpaAddressVO.setAddrZpCd(rs.getString(14));
        tpaAddressVO.setActiveIn(rs.getString(15));
        tpaAddressVO.setTxnXpiryDt(rs.getDate(16) );
        tpaAddressVO.setExpirationRsnCd(rs.getString(17));
        tpaAddressVO.setAuditTrailId(rs.getInt(18));
        tpaAddressVO.setTpaAddressPK(tpaAddressPK);
    }
    
    /**
     * Must stay above createSQL and selectSQL, because instance field initializers run in textual
     * order and those strings are built from it; its column order also fixes the positions
     * retrieve reads.
     */
    private String colNames = "TPA_ID, ADDRESS_TYPE_CD, ADDRESS_SQN, "
                            + "TXN_ENTRY_TS, CONTACT_NM, CONTACT_PHONE_NO, "
                            + "CONTACT_FAX_NO, CONTACT_EMAIL_ADDR_TX, ADDR_LN_1_TX, "
                            + "ADDR_LN_2_TX, ADDR_LN_3_TX, ADDR_CTY_NM, "
                            + "ADDR_ST_CD, ADDR_ZP_CD, ACTIVE_IN, "
                            + "TXN_XPIRY_DT, EXPIRATION_RSN_CD, AUDIT_TRAIL_ID";
    
    /**
     * Only stores the connection; no statement is prepared until its method is first called.
     */
    public TpaAddressBean(Connection theConn) throws SQLException{
        theConnection = theConn;
    }
    
    /**
     * Clearing each flag makes the next call of that method prepare a fresh statement. Statements
     * never prepared are skipped, and the connection itself stays open.
     */
    public void closeAllStatements()
    throws SQLException{
        if (createStmtPrep){ createStmtPrep = false; createStmt.close(); }
        if (updateStmtPrep){ updateStmtPrep = false; updateStmt.close(); }
        if (deleteStmtPrep){ deleteStmtPrep = false; deleteStmt.close(); }
        if (allRecsStmtPrep){ allRecsStmtPrep = false; allRecsStmt.close(); }
        if (pkStmtPrep){ pkStmtPrep = false; pkStmt.close(); }
        if (findAllTpaAddressesStmtPrep){ findAllTpaAddressesStmtPrep = false; findAllTpaAddressesStmt.close(); }
        if (SelectedAddressStmtPrep){ SelectedAddressStmtPrep = false; SelectedAddressStmt.close(); }
        if (activeStmtPrep){ activeStmtPrep = false; activeStmt.close(); }
        if (addrSqnStmtPrep){ addrSqnStmtPrep = false; addrSqnStmt.close(); }
        if (addrTypeStmtPrep){ addrTypeStmtPrep = false; addrTypeStmt.close(); }
    }

    private boolean createStmtPrep = false;
    private PreparedStatement createStmt;
    /**
     * Eighteen columns but seventeen placeholders: the fourth value, TXN_ENTRY_TS, is filled by
     * the database, so parameter numbers trail column numbers from CONTACT_NM onward.
     */
    private String createSQL = "INSERT INTO TTPA_ADDRESS("+ colNames +
                               ") VALUES(?, ?, ?, Current Timestamp, ?, ?,"+
                                        " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Binds values in colNames order, skipping the timestamp. For example, ADDRESS_SQN is
     * parameter 3, and CONTACT_NM is parameter 4 although it is column 5. The database-assigned
     * TXN_ENTRY_TS is not read back into the VO.
     */
    public void create(TpaAddressVO par_tpaAddressVO)throws SQLException{
        
        if(!createStmtPrep){
            createStmtPrep = true;
            this.createStmt = super.createPreparedStatement(theConnection, createSQL);
        }
        
        // TXN_ENTRY_TS is set by the database (Current Timestamp)
        int columnNo = 0;
        columnNo++; createStmt.setShort(columnNo, par_tpaAddressVO.getTpaAddressPK().getTpaId() );
        columnNo++; createStmt.setString(columnNo, par_tpaAddressVO.getTpaAddressPK().getAddressTypeCd());
        columnNo++; createStmt.setInt(columnNo, par_tpaAddressVO.getTpaAddressPK().getAddrSqn() );
        columnNo++; createStmt.setString(columnNo, par_tpaAddressVO.getContactNm() );
        columnNo++; createStmt.setString(columnNo, par_tpaAddressVO.getContactPhoneNo()  );
        columnNo++; createStmt.setString(columnNo, par_tpaAddressVO.getContactFaxNo() );
        columnNo++; createStmt.setString(columnNo, par_tpaAddressVO.getContactEmailAddrTx() );
        columnNo++; createStmt.setString(columnNo, par_tpaAddressVO.getAddrLn1Tx() );
        columnNo++; createStmt.setString(columnNo, par_tpaAddressVO.getAddrLn2Tx()  );
        columnNo++; createStmt.setString(columnNo, par_tpaAddressVO.getAddrLn3Tx() );
        columnNo++; createStmt.setString(columnNo, par_tpaAddressVO.getAddrCtyNm()  );
        columnNo++; createStmt.setString(columnNo, par_tpaAddressVO.getAddrStCd() );
        columnNo++; createStmt.setString(columnNo, par_tpaAddressVO.getAddrZpCd()  );
        columnNo++; createStmt.setString(columnNo, par_tpaAddressVO.getActiveIn()  );
        columnNo++; createStmt.setDate(columnNo, par_tpaAddressVO.getTxnXpiryDt() );
        columnNo++; createStmt.setString(columnNo, par_tpaAddressVO.getExpirationRsnCd()  );
        columnNo++; createStmt.setInt(columnNo, par_tpaAddressVO.getAuditTrailId() );
        
        this.createStmt.executeUpdate();
    }
    
    private boolean updateStmtPrep = false;
    private PreparedStatement updateStmt;
    
    /**
     * Fourteen SET placeholders followed by four key placeholders, eighteen in all; the key
     * columns themselves are never changed by this statement.
     */
    private String updateSQL = "UPDATE TTPA_ADDRESS "+
                               "SET CONTACT_NM = ?, CONTACT_PHONE_NO = ?, CONTACT_FAX_NO = ?, "+
                               "CONTACT_EMAIL_ADDR_TX = ?, ADDR_LN_1_TX = ?, "+
                               "ADDR_LN_2_TX = ?, ADDR_LN_3_TX = ?, "+
                               "ADDR_CTY_NM = ?, ADDR_ST_CD = ?, "+
                               "ADDR_ZP_CD = ?, ACTIVE_IN = ?, "+
                               "TXN_XPIRY_DT = ?, EXPIRATION_RSN_CD = ?, "+
                               "AUDIT_TRAIL_ID = ? WHERE TPA_ID = ? "+
                               "AND ADDRESS_TYPE_CD = ? AND ADDRESS_SQN = ? "+
                               "AND TXN_ENTRY_TS = ?";
    
    /**
     * Prepared directly on the connection rather than through the superclass helper. The row is
     * matched on all four key parts, including the exact TXN_ENTRY_TS, so the key normally comes
     * from an earlier retrieve. The update count is discarded, so a key that matches nothing
     * passes without an exception.
     */
    public void update(TpaAddressVO par_tpaAddressVO)throws SQLException{
        
        if(!updateStmtPrep){
            updateStmtPrep = true;
            this.updateStmt = theConnection.prepareStatement(updateSQL);
        }
        int columnNo = 0;
        columnNo++; updateStmt.setString(columnNo, par_tpaAddressVO.getContactNm() );
        columnNo++; updateStmt.setString(columnNo, par_tpaAddressVO.getContactPhoneNo() );
        columnNo++; updateStmt.setString(columnNo, par_tpaAddressVO.getContactFaxNo());
        columnNo++; updateStmt.setString(columnNo, par_tpaAddressVO.getContactEmailAddrTx()  );
        columnNo++; updateStmt.setString(columnNo, par_tpaAddressVO.getAddrLn1Tx() );
        columnNo++; updateStmt.setString(columnNo, par_tpaAddressVO.getAddrLn2Tx() );
        columnNo++; updateStmt.setString(columnNo, par_tpaAddressVO.getAddrLn3Tx());
        columnNo++; updateStmt.setString(columnNo, par_tpaAddressVO.getAddrCtyNm() );
        columnNo++; updateStmt.setString(columnNo, par_tpaAddressVO.getAddrStCd() );
        columnNo++; updateStmt.setString(columnNo, par_tpaAddressVO.getAddrZpCd()  );
        columnNo++; updateStmt.setString(columnNo, par_tpaAddressVO.getActiveIn()  );
        columnNo++; updateStmt.setDate(columnNo, par_tpaAddressVO.getTxnXpiryDt()  );
        columnNo++; updateStmt.setString(columnNo, par_tpaAddressVO.getExpirationRsnCd() );
        columnNo++; updateStmt.setInt(columnNo, par_tpaAddressVO.getAuditTrailId() );
        //primary key columns
        columnNo++; updateStmt.setShort(columnNo, par_tpaAddressVO.getTpaAddressPK().getTpaId());
        // Key parameters are 15 to 18, after the fourteen SET values.
        columnNo++; updateStmt.setString(columnNo, par_tpaAddressVO.getTpaAddressPK().getAddressTypeCd()  );
        columnNo++; updateStmt.setInt(columnNo, par_tpaAddressVO.getTpaAddressPK().getAddrSqn()   );
        columnNo++; updateStmt.setTimestamp(columnNo, par_tpaAddressVO.getTpaAddressPK().getTxnEntryTs() );
        this.updateStmt.executeUpdate();
    }//update
    
    private boolean deleteStmtPrep = false;
    private PreparedStatement deleteStmt;
    /**
     * Matches on TPA, type, active indicator, sequence and the literal expiry date, not on
     * TXN_ENTRY_TS. Every row sharing those values is removed.
     */
    private String deleteSQL = "DELETE FROM TTPA_ADDRESS WHERE TPA_ID = ? AND ADDRESS_TYPE_CD = ? AND ACTIVE_IN = ? AND ADDRESS_SQN = ? AND TXN_XPIRY_DT='12/31/9999'";
    
    /**
     * The active indicator comes from the VO itself, while the other three values come from its
     * key.
     */
    public void delete(TpaAddressVO par_tpaAddressVO) throws SQLException{
       
        if(!deleteStmtPrep){
            deleteStmtPrep = true;
            this.deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
        }//if
        
        int columnNo = 0;
        columnNo++; deleteStmt.setShort(columnNo, par_tpaAddressVO.getTpaAddressPK().getTpaId() );
        columnNo++; deleteStmt.setString(columnNo, par_tpaAddressVO.getTpaAddressPK().getAddressTypeCd());
        columnNo++; deleteStmt.setString(columnNo, par_tpaAddressVO.getActiveIn());
        columnNo++; deleteStmt.setInt(columnNo, par_tpaAddressVO.getTpaAddressPK().getAddrSqn());
        this.deleteStmt.executeUpdate();
    }//delete
    
    /**
     * Ends with a space so that the WHERE fragments appended below form valid SQL.
     */
    private String selectSQL = "SELECT " + colNames + " FROM TTPA_ADDRESS ";
    
    private boolean allRecsStmtPrep = false;
    private PreparedStatement allRecsStmt;
    
    /**
     * Has no filter, so expired rows are included. The result goes into the inherited rs field for
     * the caller. Under JDBC, running the same statement again closes the result set from the
     * previous run.
     */
    public void getAll()throws SQLException{
        
        if(!allRecsStmtPrep){
            allRecsStmtPrep = true;
            allRecsStmt = super.createPreparedStatement(theConnection, selectSQL);
        }//if
        
        rs = allRecsStmt.executeQuery();
    }//getAll
    
    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    private String pkSQL = "WHERE TPA_ID = ? AND ADDRESS_TYPE_CD = ? AND ADDRESS_SQN = ? "+
                           "AND TXN_ENTRY_TS = ? AND TXN_XPIRY_DT='12/31/9999'";
    
    /**
     * Returns true if at least one row matched and fills the shared VO via retrieve. The local rs
     * shadows the inherited field, which this method leaves untouched.
     */
    public boolean findByPrimaryKey(TpaAddressPK par_tpaAddressPK)
    throws SQLException{
        boolean hasRow = false;
        if(!pkStmtPrep){
            pkStmtPrep = true;
            this.pkStmt = super.createPreparedStatement(theConnection, selectSQL+pkSQL);
        }//if
        int columnNo = 0;
        columnNo++; pkStmt.setShort(columnNo, par_tpaAddressPK.getTpaId()); 
        columnNo++; pkStmt.setString(columnNo, par_tpaAddressPK.getAddressTypeCd());
        columnNo++; pkStmt.setInt(columnNo, par_tpaAddressPK.getAddrSqn());
        // The timestamp must equal the stored value exactly for the row to be found.
        columnNo++; pkStmt.setTimestamp(columnNo, par_tpaAddressPK.getTxnEntryTs()); 
        
        ResultSet rs = this.pkStmt.executeQuery();
        
        while (rs.next()) {
            hasRow = true;
            retrieve(rs);
        }//while
        
        return hasRow;
    }//findByPrimaryKey
    
    
    private boolean findAllTpaAddressesStmtPrep = false;
    private PreparedStatement findAllTpaAddressesStmt;
      /**
       * The first eighteen columns follow colNames order so that retrieve can read rows of this
       * query. The nineteenth is a description from TINTRNL_CODE_VALUE for the row's
       * ADDRESS_TYPE_CD with INTERNAL_CODE_ID 70; as a scalar subquery, it fails if more than one
       * code row matches.
       */
      private String findAllTpaAddresses = "SELECT TPA_ID ,ADDRESS_TYPE_CD, ADDRESS_SQN, TXN_ENTRY_TS, "+
                                "CONTACT_NM, CONTACT_PHONE_NO, CONTACT_FAX_NO, "+
                                "CONTACT_EMAIL_ADDR_TX, ADDR_LN_1_TX, ADDR_LN_2_TX,"+
                                "ADDR_LN_3_TX, ADDR_CTY_NM, ADDR_ST_CD,"+
                                "ADDR_ZP_CD,ACTIVE_IN,TXN_XPIRY_DT,EXPIRATION_RSN_CD,AUDIT_TRAIL_ID , " +
                                  "(SELECT CODE_VALUE_DS FROM TINTRNL_CODE_VALUE E WHERE E.CODE_VALUE_TX = ADDRESS_TYPE_CD" +
                               " AND INTERNAL_CODE_ID = 70)   "+
                                "from  TTPA_ADDRESS  where  TPA_ID = ? and TXN_XPIRY_DT='12/31/9999'";
    
    
    /**
     * Like update, it prepares on the connection directly. Only the result set is produced, in the
     * inherited rs field; nothing is copied into the VO.
     */
    public void getAddressesForTPA(short tpaID)
    throws SQLException{
        
        if(!findAllTpaAddressesStmtPrep){
            findAllTpaAddressesStmtPrep = true;
            findAllTpaAddressesStmt = theConnection.prepareStatement(findAllTpaAddresses);
        }
        
        int columnNo = 0;
        findAllTpaAddressesStmt.setShort( ++columnNo, tpaID );
        //execute the query
        rs = findAllTpaAddressesStmt.executeQuery();
        
    }//getAddressesForTPA
    
    
     private boolean SelectedAddressStmtPrep = false;
    private PreparedStatement SelectedAddressStmt;
    /**
     * Shared by getSelectedAddress and findByAddrSqn; whichever of them runs first prepares the
     * statement for both.
     */
    private String SelectedAddressSQL = "WHERE TPA_ID = ? AND ADDRESS_TYPE_CD = ? AND ACTIVE_IN = ? "+
                                        "AND ADDRESS_SQN = ? AND TXN_XPIRY_DT='12/31/9999'";
    
    /**
     * Trims the type code before binding, so a null code throws NullPointerException. Because the
     * statement is shared, a later findByAddrSqn run closes the result set this method left in rs.
     */
    public void getSelectedAddress(short tpaId, String addressTypeCd, String activeIn, int addrSqn)
    throws SQLException{
        
        if(!SelectedAddressStmtPrep){
            SelectedAddressStmtPrep = true;
            SelectedAddressStmt = super.createPreparedStatement(theConnection, selectSQL+SelectedAddressSQL);
        }//if
        
        int columnNo = 0;
        SelectedAddressStmt.setShort( ++columnNo, tpaId );
        ++columnNo; SelectedAddressStmt.setString( columnNo, addressTypeCd.trim());
        SelectedAddressStmt.setString( ++columnNo , activeIn);
        SelectedAddressStmt.setInt(  ++columnNo ,addrSqn);
        
        rs = SelectedAddressStmt.executeQuery();
    }
    
    /**
     * Same query and bindings as getSelectedAddress, but it also walks the rows into the VO,
     * leaving the inherited rs field on an exhausted result set.
     */
    public boolean findByAddrSqn(short tpaId, String addressTypeCd, String activeIn, int addrSqn)
    throws SQLException{
        boolean hasRow = false;
        if(!SelectedAddressStmtPrep){
            SelectedAddressStmtPrep = true;
            SelectedAddressStmt = super.createPreparedStatement(theConnection, selectSQL+SelectedAddressSQL);
        }//if
        
        int columnNo = 0;
        SelectedAddressStmt.setShort( ++columnNo, tpaId );
        ++columnNo; SelectedAddressStmt.setString( columnNo, addressTypeCd.trim());
        SelectedAddressStmt.setString( ++columnNo , activeIn);
        SelectedAddressStmt.setInt(  ++columnNo ,addrSqn);
        
        rs = SelectedAddressStmt.executeQuery();
        
        while (rs.next()) {
            hasRow = true;
            retrieve(rs);
        }//while
        
        return hasRow;
    }//findByAddrSqn
    
    private boolean activeStmtPrep = false;
    private PreparedStatement activeStmt;
    private String activeSQL = "WHERE TPA_ID = ? AND ADDRESS_TYPE_CD = ? AND ACTIVE_IN = ? AND TXN_XPIRY_DT='12/31/9999'";
    
    /**
     * Example: if two current rows match TPA 12, type 'M' and indicator 'Y', it returns true and
     * the VO holds whichever row came back second. A null type code throws NullPointerException at
     * the trim call.
     */
    public boolean findByActiveIndicator(short tpaId, String addressTypeCd, String activeIn)
    throws SQLException{
        boolean hasRow = false;
        if(!activeStmtPrep){
            activeStmtPrep = true;
            this.activeStmt = super.createPreparedStatement(theConnection, selectSQL+activeSQL);
        }//if
        
        int columnNo = 0;
        this.activeStmt.setShort( ++columnNo, tpaId);
        ++columnNo ; activeStmt.setString( columnNo, addressTypeCd.trim());
        this.activeStmt.setString(++columnNo, activeIn);
        
        ResultSet rs = this.activeStmt.executeQuery();
        
        while (rs.next()) {
            hasRow = true;
            retrieve(rs);
        }//while
        
        return hasRow;
    }//findByActiveIndicator
    
     
     /**
      * Overrides the superclass's no-argument update with an empty body; field updates go through
      * update(TpaAddressVO).
      */
     @Override
    public void update() throws SQLException {
        
    }//update

    
    private boolean addrSqnStmtPrep = false;
    private PreparedStatement addrSqnStmt;
    /**
     * Has no expiry filter, so expired rows count toward the maximum.
     */
    private String addrSqnSQL = "SELECT MAX(ADDRESS_SQN) FROM TTPA_ADDRESS "+
                                "WHERE TPA_ID = ? AND ADDRESS_TYPE_CD =? ";
    
    /**
     * Example: stored sequences 1, 2 and 5 give 5. When no row matches, MAX yields SQL NULL, which
     * getInt returns as 0. Unlike the finders, it binds the type code without trimming.
     */
    public int getMaxAddrSqn(short tpaId ,String addressType)
    throws SQLException{
        
        if(!addrSqnStmtPrep){
            addrSqnStmtPrep = true;
            addrSqnStmt = theConnection.prepareStatement(addrSqnSQL);
        }//if
        
        int columnNo = 0;
        addrSqnStmt.setShort( ++columnNo, tpaId);
        addrSqnStmt.setString( ++columnNo, addressType);
        int temp = 0;
        
        ResultSet rs = addrSqnStmt.executeQuery();
        while (rs.next()) {
            temp = rs.getInt(1);
        }//while
        
        return temp;
        
    }//getMaxAddrSqn
    
    
    // Looks up current addresses by TPA and address type only.
    private boolean addrTypeStmtPrep = false;
    private PreparedStatement addrTypeStmt;
    private String addrTypeSQL = "WHERE TPA_ID = ? AND ADDRESS_TYPE_CD =? AND TXN_XPIRY_DT='12/31/9999'";
    
    /**
     * Trims the type code and fills the shared VO from every matching row, so when several rows
     * match, the VO ends with the last one returned.
     */
    public boolean findByAddress(short tpaId, String addressTypeCd)
    throws SQLException{
        boolean hasRow = false;
        if(!addrTypeStmtPrep){
            addrTypeStmtPrep = true;
            this.addrTypeStmt = super.createPreparedStatement(theConnection, selectSQL+addrTypeSQL);
        }//if
        
        int columnNo = 0;
        this.addrTypeStmt.setShort( ++columnNo, tpaId);
        ++columnNo ; addrTypeStmt.setString( columnNo, addressTypeCd.trim());
       
        
        ResultSet rs = this.addrTypeStmt.executeQuery();
        
        while (rs.next()) {
            hasRow = true;
            retrieve(rs);
        }//while
        
        return hasRow;
    }//findByAddress
    
}
