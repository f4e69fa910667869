/*
 * Finds the distinct TPA id and client code pairs for one contract number and effective date.
 * findTpaClient prepares its statement on the first call, rebinds the two parameters and leaves
 * the result set in the inherited rs field. retrieve copies the current row into the single
 * TpaClient that getTpaClient returns, so each row overwrites the last. closeAllStatements closes
 * the statement and clears its flag, so the next findTpaClient prepares it again.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.structures.TpaClient;

public class ContractJoinBean extends Super2ReadBean {

  private Connection theConnection;

    //=================================================
 @Override
    public void retrieve(ResultSet par_rs) throws SQLException {
        // Columns 1 and 2 are TPA_ID and CLIENT_CD, in the order of the select list.
        int columnNo = 0;
        tpaClient.setTpaId(par_rs.getShort(++columnNo));
        tpaClient.setClientCd(par_rs.getString(++columnNo));
    }
 //=================================================
   private String select1SQL =
           "SELECT DISTINCT TPA_ID, CLIENT_CD "
                   + " FROM VCONTRACT_CURRENT CON,VPOLICY_CURRENT POL,VPOL_CLNT_CURRENT POLCLI"
                   + " WHERE CON.CONTRACT_NO = ? and CON.CONTRACT_EFCTV_DT = ?"
                   + " AND CON.CONTRACT_NO = POL.CONTRACT_NO"
                   + " AND POL.POLICY_NO = POLCLI.POLICY_NO"
                   + " AND POL.POLICY_EFCTV_DT = POLCLI.POLICY_EFCTV_DT"
                   + " AND CON.CONTRACT_EFCTV_DT = POL.CONTRACT_EFCTV_DT"
                   + " ORDER BY 1,2";
           
   private PreparedStatement select1Stmt;
   private boolean select1StmtPrep = false;
   
   private TpaClient tpaClient;
   
   public ContractJoinBean(Connection parm_Connection ) {
       theConnection = parm_Connection;
       tpaClient = new TpaClient();
   }

   public void closeAllStatements() throws SQLException
   {
      // The flag guards against closing a statement that was never prepared, and resetting it
      // makes a second call do nothing.
      if (select1StmtPrep) {
          select1StmtPrep = false;
          select1Stmt.close();
          
      }
   }   // end closeAllStatements method
   
   
   
   /**
    * generate sql or prepared statement, set value, execute and keep the
    * result set in the inherited rs field
    * @param parContractNo
    * @param parContractDt
    * @throws SQLException
    */
      public void findTpaClient( int parContractNo,
                                 Date parContractDt)  
                                 throws SQLException
    {

        // The statement is reused, and under JDBC a new execute closes the previous result set, so
        // earlier rows must be read first.
        if ( !select1StmtPrep ) {
            select1StmtPrep = true;
            select1Stmt = theConnection.prepareStatement(select1SQL);
         }

           int columnNo = 0;
           select1Stmt.setInt(++columnNo, parContractNo);
           select1Stmt.setDate(++columnNo, parContractDt);
 
           rs = select1Stmt.executeQuery();
           
    }  // end findTpaClient
      
      /**
       * The same instance is returned each time, so a held reference shows values from later
       * retrieve calls.
       */
      public TpaClient getTpaClient()
      {
          return tpaClient;
      }

}  // end Contract_JoinBean
