/*
 * Reads TPOLICY_STATE_COVG rows either by their full five-part key or by policy number and
 * effective date. Both queries share one column list and one retrieve, which copies the five key
 * columns into a shared PK and the rest into a shared VO. Each query has its own statement and
 * flag, and is prepared on first use and reused after that. Both findByPrimaryKey overloads use
 * pkStmt, read the matching rows themselves and return whether any matched. findByPolicy only
 * executes its query and leaves the rows in the inherited rs field.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsPolicyStateCovgPK;
import tpair2.entityvo.grp22.DmsPolicyStateCovgVO;

    public class DmsPolicyStateCovgBean extends SuperReadBean {

    
      private DmsPolicyStateCovgVO dmsPolicyStateCovgVO = new DmsPolicyStateCovgVO();
      private DmsPolicyStateCovgPK dmsPolicyStateCovgPK = new DmsPolicyStateCovgPK();
      private  Connection theConnection;

      /**
       * retrieve reads these columns by position: indexes 1 to 5 are the key parts and 6 to 9 the
       * amounts and audit fields, so keep the two in step.
       */
      private String colNames = "POLICY_NO, POLICY_EFCTV_DT, STATE_CD, MAJOR_CLASS_CD, PROFIT_UNIT_CD, GRS_PREMIUM_AM, GRS_SURCHARGE_AM, USR_ID, USR_TS";
      private String selectSQL = "SELECT "+colNames +" FROM TPOLICY_STATE_COVG ";
      private boolean pkStmtPrep = false;
      private PreparedStatement pkStmt;
      /**
       * The five placeholders come in this order: policy number, effective date, state, major
       * class, profit unit. Both findByPrimaryKey overloads bind in this order.
       */
      private String pkSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ? AND STATE_CD = ? AND MAJOR_CLASS_CD = ? AND PROFIT_UNIT_CD = ?";
      private String policySQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ?";
      private PreparedStatement policyStmt; 
      private boolean policyStmtPrep = false;
   
    
        /**
         * Reads only the current row; numeric getters give 0 for SQL NULL amounts. The PK and VO
         * are the bean's single instances and are overwritten on every call.
         */
        public void retrieve(ResultSet rs)
            throws SQLException
        {
            dmsPolicyStateCovgPK.setPolicyNo(rs.getInt(1));
            dmsPolicyStateCovgPK.setPolicyEfctvDt(rs.getDate(2));
            dmsPolicyStateCovgPK.setStateCd(rs.getString(3));
            dmsPolicyStateCovgPK.setMajorClassCd(rs.getShort(4));
            dmsPolicyStateCovgPK.setProfitUnitCd(rs.getString(5));

            dmsPolicyStateCovgVO.setGrsPremiumAm(rs.getDouble(6));
            dmsPolicyStateCovgVO.setGrsSurchargeAm(rs.getDouble(7));
            dmsPolicyStateCovgVO.setUsrId(rs.getString(8));
            dmsPolicyStateCovgVO.setUsrTs(rs.getDate(9));
            
            dmsPolicyStateCovgVO.setDmsPolicyStateCovgPK(dmsPolicyStateCovgPK);

        } // retrieve
        
        public DmsPolicyStateCovgVO getDmsPolicyStateCovgVO() throws Exception{
         return dmsPolicyStateCovgVO;
        }

        public  DmsPolicyStateCovgBean(Connection theConn)
            throws SQLException
        {
            theConnection = theConn;
           
        }


        public boolean findByPrimaryKey(DmsPolicyStateCovgPK par_dmsPolicyStateCovgPK)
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
            columnNo++; stmt.setInt(columnNo, par_dmsPolicyStateCovgPK.getPolicyNo());
            stmt = pkStmt;
            // The effective date is bound as its yyyy-mm-dd text from java.sql.Date.toString, so a
            // PK with no date throws NullPointerException.
            columnNo++; stmt.setString(columnNo, par_dmsPolicyStateCovgPK.getPolicyEfctvDt().toString());
            stmt = pkStmt;
            columnNo++; stmt.setString(columnNo, par_dmsPolicyStateCovgPK.getStateCd());
            stmt = pkStmt;
            columnNo++; stmt.setShort(columnNo, par_dmsPolicyStateCovgPK.getMajorClassCd());
            stmt = pkStmt;
            columnNo++; stmt.setString(columnNo, par_dmsPolicyStateCovgPK.getProfitUnitCd());
            
            rs = pkStmt.executeQuery();
            // If several rows match, the VO ends up holding the last one. If none match, hasRow
            // stays false and the VO keeps its earlier values.
            while(rs.next())
            {
                hasRow = true;
                retrieve(rs);
            }
            return hasRow;

        } // findByPrimaryKey
        
    /**
     * Unlike the key lookups, this method neither calls retrieve nor reports a match; it leaves
     * the rows in rs unread.
     */
    public void findByPolicy(int policyNo, java.sql.Date  policyEfctvDt) throws SQLException {
        if (!policyStmtPrep) {
            policyStmtPrep = true;
            policyStmt = super.createPreparedStatement(theConnection, selectSQL + policySQL);
        }
        int columnNo = 0;
        this.policyStmt.setInt(++columnNo, policyNo);
        PreparedStatement stmt = this.policyStmt;
        stmt.setString(++columnNo, policyEfctvDt.toString());
        rs =  this.policyStmt.executeQuery();
   
    }
    
        
    /**
     * Runs the same query on the same pkStmt as the PK overload but takes the key parts as
     * separate arguments. Calling either overload rebinds all five parameters, so no value carries
     * over from the other.
     */
    public boolean findByPrimaryKey(int policyNo, java.sql.Date policyEfctvDt, String stateCd, short majorClassCd,String profitUnitCd) throws SQLException
        {
            boolean hasRow = false;

            if(!pkStmtPrep)
            {
                pkStmtPrep = true;
                pkStmt = super.createPreparedStatement(theConnection,selectSQL+pkSQL);
            }
            int columnNo = 0;
            this.pkStmt.setInt(++columnNo, policyNo);
            PreparedStatement stmt = this.pkStmt;
            stmt.setString(++columnNo, policyEfctvDt.toString());
            this.pkStmt.setString(++columnNo, stateCd);
            this.pkStmt.setShort(++columnNo, majorClassCd);
            this.pkStmt.setString(++columnNo, profitUnitCd);
            
            rs =  this.pkStmt.executeQuery();
            while (rs.next())
            {
                hasRow = true;
                retrieve(rs);
            }
            return hasRow;

        } // findByPrimaryKey
        
    }
