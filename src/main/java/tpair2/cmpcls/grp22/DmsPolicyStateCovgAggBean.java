/*
 * Fetches the distinct major class codes recorded in TPOLICY_STATE_COVG for one policy and
 * effective date. findByPolicy prepares the query once, binds the two values and leaves the result
 * set in the inherited rs field. retrieve reads the code of the current row into majorClassCd,
 * which getMajorClassCd returns.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsPolicyStateCovgPK;
import tpair2.entityvo.grp22.DmsPolicyStateCovgVO;

    public class DmsPolicyStateCovgAggBean extends SuperReadBean {

    
      private DmsPolicyStateCovgVO dmsPolicyStateCovgVO = new DmsPolicyStateCovgVO();
      private DmsPolicyStateCovgPK dmsPolicyStateCovgPK = new DmsPolicyStateCovgPK();
      private  Connection theConnection;

      /**
       * DISTINCT gives one row per code, so a policy with three coverage rows in the same class
       * yields that code once.
       */
      private String colNames = "DISTINCT MAJOR_CLASS_CD";
      private String selectSQL = "SELECT "+colNames +" FROM TPOLICY_STATE_COVG ";
      private boolean pkStmtPrep = false;
      private PreparedStatement pkStmt;
      private String pkSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ?";
      
      short majorClassCd;
      
      public DmsPolicyStateCovgAggBean(Connection theConn) throws SQLException {
          theConnection = theConn;
      }
      
     public void findByPolicy(int policyNo, java.sql.Date  policyEfctvDt) throws SQLException {
            if (!pkStmtPrep) {
                pkStmtPrep = true;
                pkStmt = super.createPreparedStatement(theConnection, selectSQL + pkSQL);
            }
            int columnNo = 0;
            this.pkStmt.setInt(++columnNo, policyNo);
            PreparedStatement stmt = this.pkStmt;
            // The date is bound as its toString text, the yyyy-mm-dd form of java.sql.Date; a null
            // date throws NullPointerException here.
            stmt.setString(++columnNo, policyEfctvDt.toString());
            rs =  this.pkStmt.executeQuery();
       
    }
    
    
   public short getMajorClassCd(){
       return majorClassCd;
   }
        public void retrieve(ResultSet rs) throws SQLException
        {
                majorClassCd = rs.getShort(1);
        }
      
   }
