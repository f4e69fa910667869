/*
 * Reads TPOLICY_WRAP_UP rows that tie a contract and master policy to a start and end policy
 * number. findByPrimaryKey looks up rows by contract, master policy and start policy, copies each
 * match through retrieve into a shared PK and VO, and returns whether any row was found.
 * findByContractPolicy runs a second statement for the contract and master policy and leaves its
 * rows in the inherited rs field. Each statement is prepared on its first use and reused after
 * that.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsPolicyWrapUpPK;
import tpair2.entityvo.grp22.DmsPolicyWrapUpVO;

	public class DmsPolicyWrapUpBean extends SuperReadBean {

		   
        private DmsPolicyWrapUpVO dmsPolicyWrapUpVO = new DmsPolicyWrapUpVO();
        private DmsPolicyWrapUpPK dmsPolicyWrapUpPK = new DmsPolicyWrapUpPK();
        private  Connection theConnection;
        
        /**
         * retrieve reads these six columns by position: 1 to 3 go into the key and 4 to 6 into the
         * VO.
         */
        private String colNames = "CONTRACT_NO, MASTER_POLICY_NO, START_POLICY_NO, END_POLICY_NO, USR_ID, USR_TS";
        private String selectSQL = "SELECT "+colNames +" FROM TPOLICY_WRAP_UP ";
        private boolean pkStmtPrep = false;
        private PreparedStatement pkStmt;
        private String pkSQL = "WHERE CONTRACT_NO = ? AND MASTER_POLICY_NO = ? AND START_POLICY_NO = ?";     
        
        /**
         * This query returns only rows that have an end policy number.
         */
        private String contractPolicySQL = "WHERE CONTRACT_NO = ? AND MASTER_POLICY_NO = ? AND END_POLICY_NO IS NOT NULL";
        private PreparedStatement contractPolicyStmt; 
        private boolean contractPolicyStmtPrep = false;

        public void retrieve(ResultSet rs)
            throws SQLException
        {
            dmsPolicyWrapUpPK.setContractNo(rs.getInt(1));
            dmsPolicyWrapUpPK.setMasterPolicyNo(rs.getInt(2));
            dmsPolicyWrapUpPK.setStartPolicyNo(rs.getInt(3));

            // getInt returns 0 when END_POLICY_NO is NULL, so a row without an end policy shows 0
            // here.
            dmsPolicyWrapUpVO.setEndPolicyNo(rs.getInt(4));
            dmsPolicyWrapUpVO.setUsrId(rs.getString(5));
            dmsPolicyWrapUpVO.setUsrTs(rs.getDate(6));            
            dmsPolicyWrapUpVO.setDmsPolicyWrapUpPK(dmsPolicyWrapUpPK);

        } // retrieve
        
        public DmsPolicyWrapUpVO getDmsPolicyWrapUpVO() throws Exception{
         return dmsPolicyWrapUpVO;
        }

        public  DmsPolicyWrapUpBean(Connection theConn)
            throws SQLException
        {
            theConnection = theConn;
           
        }


        public boolean findByPrimaryKey( DmsPolicyWrapUpPK par_dmsPolicyWrapUpPK)
            throws SQLException
        {
            boolean hasRow = false;
            if(!pkStmtPrep)
            {
                pkStmtPrep = true;
                pkStmt = super.createPreparedStatement(theConnection,selectSQL+pkSQL);
            }
            int columnNo = 0;
            PreparedStatement stmt = pkStmt;
            // The binding order matches pkSQL: contract, master policy, start policy.
            columnNo++; stmt.setInt(columnNo, par_dmsPolicyWrapUpPK.getContractNo());
            stmt = pkStmt;
            columnNo++; stmt.setInt(columnNo, par_dmsPolicyWrapUpPK.getMasterPolicyNo());
            stmt = pkStmt;
            columnNo++; stmt.setInt(columnNo, par_dmsPolicyWrapUpPK.getStartPolicyNo());
            
            rs = pkStmt.executeQuery();
            // Several matches leave the VO holding the last one; no match leaves hasRow false and
            // the VO unchanged.
            while(rs.next())
            {
                hasRow = true;
                retrieve(rs);
            }
            return hasRow;

        } 
        
        public void findByContractPolicy(int contractNo, int policyNo) throws SQLException{
            if (!contractPolicyStmtPrep) {
                contractPolicyStmtPrep = true;
                contractPolicyStmt = super.createPreparedStatement(theConnection, selectSQL + contractPolicySQL);
            }
            int columnNo = 0;
            this.contractPolicyStmt.setInt(++columnNo, contractNo);
            // The policyNo argument fills the MASTER_POLICY_NO placeholder.
            this.contractPolicyStmt.setInt(++columnNo, policyNo);
            rs =  this.contractPolicyStmt.executeQuery();
       
        }
        
        
        
    }
