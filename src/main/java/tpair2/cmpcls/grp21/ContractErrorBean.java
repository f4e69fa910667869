package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;
import tpair1.common.Super2Bean;

import tpair2.entityvo.grp21.ContractErrorPK;
import tpair2.entityvo.grp21.ContractErrorVO;

/**
 * Data access for TCONTRACT_ERROR rows keyed by contract number, effective date, source system
 * code, entry timestamp and error message code; each statement is prepared once on first use and
 * reused.
 */
public class ContractErrorBean extends Super2Bean
{
    private ContractErrorVO contractErrorVO = new ContractErrorVO();
    private ContractErrorPK  contractErrorPK = new ContractErrorPK();
    
    private Connection theConnection;
   
    /**
     * Column order here fixes the positions read in retrieve and the seven placeholders in
     * createSQL.
     */
    private String colNames =
            "CONTRACT_NO, CONTRACT_EFCTV_DT, CONT_SYSTEM_SRC_CD, "
                    + "TXN_ENTRY_TS, ERROR_MSG_CD, ERROR_STATUS_CD, "
                    + "AUDIT_TRAIL_ID";
    
   //This group of variables are required for the Insert process
   private boolean createStmtPrep = false;
   private PreparedStatement createStmt;
   private String createSQL =
           "INSERT INTO TCONTRACT_ERROR("
                   + colNames + ") VALUES(?, ?, ?, ?, ?, ?, ?)";
   
   //This group of variables are required for the Update process
   private boolean updateStmtPrep = false;
   private PreparedStatement updateStmt;
   private String updateSQL =
           "UPDATE TCONTRACT_ERROR SET ERROR_STATUS_CD = ?, "
                   + "AUDIT_TRAIL_ID = ? WHERE CONTRACT_NO = ? AND "
                   + "CONTRACT_EFCTV_DT = ? AND "
                   + "CONT_SYSTEM_SRC_CD = ? AND "
                   + "TXN_ENTRY_TS = ? AND "
                   + "ERROR_MSG_CD = ?";
   
   
   private boolean deleteStmtPrep = false;
   private PreparedStatement deleteStmt;
   private String deleteSQL =
           "DELETE FROM TCONTRACT_ERROR WHERE CONTRACT_NO = ? AND "
                   + "CONTRACT_EFCTV_DT = ? AND "
                   + "CONT_SYSTEM_SRC_CD = ? AND "
                   + "TXN_ENTRY_TS = ? AND "
                   + "ERROR_MSG_CD = ?";   
   
   // This group of variables are required for retrieval process
   private String selectSQL =
           "SELECT " + colNames + " FROM TCONTRACT_ERROR ";
   
   //This group of variables are required for the find by PK process
   private boolean pkStmtPrep = false;
   private PreparedStatement pkStmt;
   /**
    * Appended to selectSQL, which ends in a space, so the two join into one statement.
    */
   private String pkSQL =
           "WHERE CONTRACT_NO = ? AND "
                   + "CONTRACT_EFCTV_DT = ? AND "
                   + "CONT_SYSTEM_SRC_CD = ? AND "
                   + "TXN_ENTRY_TS = ? AND "
                   + "ERROR_MSG_CD = ?"; 
   
   
   /**
    * Leaves out TXN_ENTRY_TS, so one call removes every entry time for the same contract, date,
    * source and message code.
    */
   private String deleteSQL1 =
           "DELETE FROM TCONTRACT_ERROR WHERE CONTRACT_NO = ? AND "
                   + "CONTRACT_EFCTV_DT = ? AND "
                   + "CONT_SYSTEM_SRC_CD = ? AND "
                   + "ERROR_MSG_CD = ?";  
   
   /**
    * Removes all error rows for a contract and effective date, whatever their source, time or
    * message code.
    */
   private String deleteSQL2 =
           "DELETE FROM TCONTRACT_ERROR WHERE CONTRACT_NO = ? AND CONTRACT_EFCTV_DT = ?";
   
   private PreparedStatement deleteStmt1;
   private PreparedStatement deleteStmt2;
   private boolean deleteStmtPrep1 = false;
   private boolean deleteStmtPrep2 = false;
   
   
   
   @Override
   public void retrieve(ResultSet par_rs) throws SQLException {
        contractErrorPK.setContractNo(par_rs.getInt(1));
        contractErrorPK.setContractEfctvDt(par_rs.getDate(2));
        contractErrorPK.setContSystemSrcCd(par_rs.getString(3));
        // The entry timestamp is read through getTimestamp and kept in the key with its time part.
        contractErrorPK.setTxnEntryTs(new Date(par_rs.getTimestamp(4).getTime()));
        contractErrorPK.setErrorMsgCd(par_rs.getShort(5));
        
        contractErrorVO.setErrorStatusCd(par_rs.getString(6));
        contractErrorVO.setAuditTrailId(par_rs.getInt(7));
        
        // The same PK instance is attached on every call, so later retrieves overwrite what
        // earlier callers received.
        contractErrorVO.setContractErrorPK(contractErrorPK);
   } // end of retrieve method 
   
   @Override
   public void update() throws SQLException {
       // does nothing
   }  // end of update method 

   public ContractErrorVO getContractErrorVO() throws Exception {
       return contractErrorVO;
   }
    
   public void setContractErrorVO(ContractErrorVO par_VO) throws Exception {
       contractErrorVO = par_VO;
   }
   
    /**
     * instantiate or construct the object with the given Connection
     * @param theConn
     * @throws SQLException
     */
    public ContractErrorBean(Connection theConn) throws SQLException{
        theConnection = theConn;
    }
   
    /** 
     * create a new ContractError record for which the ContractErrorPK key field
     * already exists in the given ContractErrorVO
     * @param par_contractErrorVO
     * @throws SQLException
     */
   public void create(ContractErrorVO par_contractErrorVO) throws SQLException {
       // The flag is set before preparing, so if preparation throws, later calls use a null
       // statement.
       if ( !createStmtPrep ) {
           createStmtPrep = true;
           createStmt = super.createPreparedStatement(theConnection, createSQL);
       }
       // Placeholders are numbered from 1; the pre-increment gives 1 on the first bind.
       int columnNo = 0;
       createStmt.setInt(++columnNo, par_contractErrorVO.getContractErrorPK().getContractNo());
       createStmt.setDate(++columnNo, par_contractErrorVO.getContractErrorPK().getContractEfctvDt());
       createStmt.setString(++columnNo, par_contractErrorVO.getContractErrorPK().getContSystemSrcCd());
       // TXN_ENTRY_TS is always set to the current time; any value held in the key object is not
       // written.
       createStmt.setTimestamp(++columnNo, DateRoutine.getCurrentTimeStamp());
       createStmt.setShort(++columnNo, par_contractErrorVO.getContractErrorPK().getErrorMsgCd());
       
       createStmt.setString(++columnNo, par_contractErrorVO.getErrorStatusCd());
       createStmt.setInt(++columnNo, par_contractErrorVO.getAuditTrailId());

       createStmt.executeUpdate();   
   } // end of create method


   /**
    * update the given ContractError record under the ContractErrorPK key field
    * @param par_contractErrorVO
    * @throws SQLException
    */
   public void update(ContractErrorVO par_contractErrorVO) throws SQLException {
       if ( !updateStmtPrep ) {
           updateStmtPrep = true;
           updateStmt = super.createPreparedStatement(theConnection, updateSQL);
       }
       int columnNo = 0;
       updateStmt.setString(++columnNo, par_contractErrorVO.getErrorStatusCd());
       updateStmt.setInt(++columnNo, par_contractErrorVO.getAuditTrailId());

       updateStmt.setInt(++columnNo, par_contractErrorVO.getContractErrorPK().getContractNo());
       updateStmt.setDate(++columnNo, par_contractErrorVO.getContractErrorPK().getContractEfctvDt());
       updateStmt.setString(++columnNo, par_contractErrorVO.getContractErrorPK().getContSystemSrcCd());
       // The WHERE clause gets the key's TXN_ENTRY_TS, bound as a full timestamp.
       updateStmt.setTimestamp(++columnNo, new Timestamp(par_contractErrorVO.getContractErrorPK().getTxnEntryTs().getTime()));
       updateStmt.setShort(++columnNo, par_contractErrorVO.getContractErrorPK().getErrorMsgCd());
       
       updateStmt.executeUpdate();         
   } // end of update method
   
   /**
    * delete the given ContractError record under the ContractErrorPK key field
    * @param par_contractErrorPK
    * @throws SQLException
    */
   //delete by PK
   public void delete(ContractErrorPK par_contractErrorPK)
   throws SQLException
   {
       if ( !deleteStmtPrep ) {
           deleteStmtPrep = true;
           deleteStmt = super.createPreparedStatement(theConnection, deleteSQL);
           
       }
       
        int columnNo = 0;        
        deleteStmt.setInt(++columnNo, par_contractErrorPK.getContractNo());
        deleteStmt.setDate(++columnNo, par_contractErrorPK.getContractEfctvDt());
        deleteStmt.setString(++columnNo, par_contractErrorPK.getContSystemSrcCd());        
        // The key's TXN_ENTRY_TS is bound as a full timestamp to match the stored value.
        deleteStmt.setTimestamp(++columnNo, new Timestamp(par_contractErrorPK.getTxnEntryTs().getTime()));
        deleteStmt.setShort(++columnNo, par_contractErrorPK.getErrorMsgCd());

        deleteStmt.executeUpdate();
    } // end of delete method 
   
   
   /**
    * look up and retrieve one ContractError record under the given 
    * ContractErrorPK key fields
    * @param par_contractErrorPK
    * @throws SQLException
    */
   public boolean findByPrimaryKey(ContractErrorPK par_contractErrorPK)
                                                         throws SQLException
   {
       boolean hasRow = false;

       if ( !pkStmtPrep ) {
           pkStmtPrep = true;
           pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
       }

       int columnNo = 0;
       pkStmt.setInt(++columnNo, par_contractErrorPK.getContractNo());
       pkStmt.setDate(++columnNo, par_contractErrorPK.getContractEfctvDt());
       pkStmt.setString(++columnNo, par_contractErrorPK.getContSystemSrcCd());
       pkStmt.setTimestamp(++columnNo, new Timestamp(par_contractErrorPK.getTxnEntryTs().getTime()));
       pkStmt.setShort(++columnNo, par_contractErrorPK.getErrorMsgCd());

       ResultSet rs = pkStmt.executeQuery();

       // Every row is passed to retrieve, so with more than one match the VO holds the last row.
       while (rs.next()){  
          hasRow = true;
          retrieve(rs);
       } // end of while
       
       // False when nothing matched; the VO then keeps whatever it held before.
       return hasRow;
   }  // end of findByPrimaryKey method 
   
   

    /**
     * Bulk delete by contract and effective date; a date of zero rows is not reported.
     */
    public void delete(int contractNo, Date contractEfctvDt) throws Exception {
        if ( !deleteStmtPrep2 ) {
            deleteStmtPrep2 = true;
            deleteStmt2 = super.createPreparedStatement(theConnection, deleteSQL2);
            
        }
        
         int columnNo = 0;        
         deleteStmt2.setInt(++columnNo, contractNo);
         deleteStmt2.setDate(++columnNo, contractEfctvDt);

         deleteStmt2.executeUpdate();
         
    }   // end delete of errors for contract, date
    
    public void delete(int contractNo, Date contractEfctvDt, String systemSrcCd, short errorMsgCd) throws SQLException {
        if ( !deleteStmtPrep1 ) {
            deleteStmtPrep1 = true;
            deleteStmt1 = super.createPreparedStatement(theConnection, deleteSQL1);
            
        }
        
         int columnNo = 0;        
         deleteStmt1.setInt(++columnNo, contractNo);
         deleteStmt1.setDate(++columnNo, contractEfctvDt);
         deleteStmt1.setString(++columnNo, systemSrcCd);        
         deleteStmt1.setShort(++columnNo, errorMsgCd);

         deleteStmt1.executeUpdate();
    } // end of delete of all errors for the input PK (with errorMsgCd)
    

} // end ContractError Bean
