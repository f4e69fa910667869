/*
 * Loads one TPOLICY_OTHER_INFO row into a value object that the bean reuses, looking it up by
 * policy number and effective date. The constructor must run first because it creates the VO and
 * PK that retrieve writes into. findByPrimaryKey prepares the select on its first call and binds
 * the two key values. It then passes each returned row to retrieve, which copies the 15 columns
 * into the shared PK and VO. getDmsPolicyOtherInfoVO hands that same VO object back to the caller.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsPolicyOtherInfoPK;
import tpair2.entityvo.grp22.DmsPolicyOtherInfoVO;

    public class DmsPolicyOtherInfoBean extends SuperReadBean {

    
    /**
     * One VO and one PK exist per bean, and each row read overwrites them, so a caller holding the
     * VO sees it change after the next lookup.
     */
    private DmsPolicyOtherInfoVO dmsPolicyOtherInfoVO;
    private DmsPolicyOtherInfoPK dmsPolicyOtherInfoPK;
    private  Connection theConnection;
    
    /**
     * The column order here fixes the JDBC indexes used in retrieve: position 1 is POLICY_NO, 14
     * is PROFORMA_CREDIT_CD and 15 is ACCOUNTING_TYPE_CD, so reordering means changing both
     * places.
     */
    private String colNames = "POLICY_NO, POLICY_EFCTV_DT, POLICY_TYPE_CD, ENTITY_DS, RATING_PLAN_CD, FORM_TYPE_CD, EXCESS_TYPE_CD, SUBJECT_TO_AUDT_IN, EXCESS_PREMIUM_PC, POL_AGGREGATE_AM, USR_ID, USR_DATETIME, PRD_CMP_OPR_AGG_AM,"
            + "PROFORMA_CREDIT_CD, ACCOUNTING_TYPE_CD";
    private String selectSQL = "SELECT "+colNames +" FROM TPOLICY_OTHER_INFO ";
    /**
     * Set to true when the key statement is first created, so later lookups reuse pkStmt and only
     * rebind its parameters.
     */
    private boolean pkStmtPrep = false;
    private PreparedStatement pkStmt;
    private String pkSQL = "WHERE POLICY_NO = ? AND POLICY_EFCTV_DT = ?";
   
    

        /**
         * Reads only the current row, so rs must already be positioned by next(). The numeric
         * getters return 0 for SQL NULL, so a null EXCESS_PREMIUM_PC or aggregate amount shows up
         * as 0.
         */
        public void retrieve(ResultSet rs)
            throws SQLException
        {
            dmsPolicyOtherInfoPK.setPolicyNo(rs.getInt(1));
            dmsPolicyOtherInfoPK.setPolicyEfctvDt(rs.getDate(2));

            dmsPolicyOtherInfoVO.setPolicyTypeCd(rs.getString(3));
            dmsPolicyOtherInfoVO.setEntityDs(rs.getString(4));
            dmsPolicyOtherInfoVO.setRatingPlanCd(rs.getString(5));
            dmsPolicyOtherInfoVO.setFormTypeCd(rs.getString(6));
            dmsPolicyOtherInfoVO.setExcessTypeCd(rs.getString(7));
            dmsPolicyOtherInfoVO.setSubjectToAudtIn(rs.getString(8));
            dmsPolicyOtherInfoVO.setExcessPremiumPc(rs.getShort(9));
            dmsPolicyOtherInfoVO.setPolAggregateAm(rs.getDouble(10));
            dmsPolicyOtherInfoVO.setUsrId(rs.getString(11));
            dmsPolicyOtherInfoVO.setUsrDatetime(rs.getDate(12));
            dmsPolicyOtherInfoVO.setPrdCmpOprAggAm(rs.getDouble(13));
            dmsPolicyOtherInfoVO.setProformaCode(rs.getString(14));
            dmsPolicyOtherInfoVO.setAccountingTypeCd(rs.getString(15));
            

            // Attaches the key object to the VO so the VO carries its own key; both are the bean's
            // single instances.
            dmsPolicyOtherInfoVO.setDmsPolicyOtherInfoPK(dmsPolicyOtherInfoPK);

        } // retrieve
        
        public DmsPolicyOtherInfoVO getDmsPolicyOtherInfoVO() throws Exception{
         return dmsPolicyOtherInfoVO;
        }

        public  DmsPolicyOtherInfoBean(Connection theConn)
            throws SQLException
        {
            theConnection = theConn;
            dmsPolicyOtherInfoVO = new DmsPolicyOtherInfoVO();
            dmsPolicyOtherInfoPK = new DmsPolicyOtherInfoPK();
            
        }


        public boolean findByPrimaryKey(DmsPolicyOtherInfoPK newDmsPolicyOtherInfoPK)
            throws SQLException
        {
            boolean hasRow = false;
            int columnNo = 0;

            if(!pkStmtPrep)
            {
                pkStmtPrep = true;
                pkStmt = super.createPreparedStatement(theConnection,selectSQL+pkSQL);
            }
            
            PreparedStatement stmt = pkStmt;
            // Parameter 1 is the policy number and parameter 2 the effective date, matching the
            // order of the placeholders in pkSQL.
            columnNo++; stmt.setInt(columnNo, newDmsPolicyOtherInfoPK.getPolicyNo());
            stmt = pkStmt;
            columnNo++; stmt.setDate(columnNo,newDmsPolicyOtherInfoPK.getPolicyEfctvDt());

            
            ResultSet rs = pkStmt.executeQuery();
            // If two rows match, the second pass overwrites the first and the VO ends with the
            // last row. If no row matches, hasRow stays false and the VO keeps whatever it held
            // before.
            while (rs.next())
            {
                hasRow = true;
                retrieve(rs);
            }
            return hasRow;

        } // findByPrimaryKey
        
    }
