/*
 * Lists the distinct section and profit unit pairs in TPOLICY_STATE_COVG for one policy and
 * effective date. findByPolicy prepares the query on first use, binds the policy number and date,
 * and leaves the result in the inherited rs field. retrieve copies the current row's two columns
 * into the fields that getSectionCd and getProfitUnitCd return.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

    public class DmsPolicyStateCovgPUCBean extends Super2ReadBean {
        private Connection theConnection;
        private boolean polStmtPrep = false;
        private PreparedStatement polStmt;
        
        private String polSQL = "SELECT DISTINCT SECTION_CD, PROFIT_UNIT_CD FROM TPOLICY_STATE_COVG WHERE POLICY_NO =? AND POLICY_EFCTV_DT=? ";
        
        private String profitUnitCd;
        private short sectionCd;
               
        public DmsPolicyStateCovgPUCBean(Connection theConn) throws SQLException {
            theConnection = theConn;    
        }
        
       public void findByPolicy(int par_PolicyNo, java.sql.Date par_PolicyEfctvDt) throws SQLException {
            int columnNo = 0;
            if(!polStmtPrep){
                polStmtPrep = true;
                polStmt = super.createPreparedStatement(theConnection,polSQL);
            }
                polStmt.setInt(++columnNo, par_PolicyNo);
                // Here the date is bound with setDate rather than as text.
                polStmt.setDate(++columnNo, par_PolicyEfctvDt);
                rs = polStmt.executeQuery();
        }
        
        public String getProfitUnitCd(){
            return profitUnitCd;
        }
        
        public short getSectionCd(){
            return sectionCd;
            
        }
        
        /**
         * Column 1 is SECTION_CD, read as a short, and column 2 is PROFIT_UNIT_CD. Each call
         * replaces both values, so the getters reflect only the latest row read.
         */
        public void retrieve(ResultSet rs)throws SQLException
           {
                sectionCd = rs.getShort(1);
                profitUnitCd = rs.getString(2);                   
           }
        

                    
                    }
