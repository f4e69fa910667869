/*
 * Reads the TDMS_STIFC_REPRTC rows whose policy belongs to a given contract and has CAPTIVE_IN set
 * to 'Y'. findByCntPol prepares the join once, binds the contract number and leaves the result in
 * the inherited rs field. retrieve copies the current row's nine columns into the single
 * DmsReprtcVO that getDmsReprtcVO returns.
 */
package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperReadBean;

import tpair2.entityvo.grp22.DmsReprtcVO;

    public class DmsReportcJoinBean extends SuperReadBean {
    
         private DmsReprtcVO dmsReprtcVO;
         private  Connection theConnection;
    
          private String colNames = "a.POLICY_NO, a.POLICY_EFCTV_DT, a.LAYER_NO, a.REINSURER_ID, a.REINSURER_NM, a.PARTICIPATION_PC, a.CEDED_PRM_AM, a.USR_ID, a.\tUSR_TS";
          private boolean rptJoinPrep = false;
          private PreparedStatement rptJoinStmt;
          /**
           * The two tables are joined on both policy number and effective date, so a row is
           * matched only to the policy record with the same effective date. Only columns of table
           * a are selected.
           */
          private String rptJoinSQL = "SELECT " +colNames 
                                            +" FROM TDMS_STIFC_REPRTC a, TDMS_STIFC_POLICY b WHERE a.POLICY_NO = b.POLICY_NO"
                                            + " AND a.POLICY_EFCTV_DT = b.POLICY_EFCTV_DT AND b.CONTRACT_NO = ? AND CAPTIVE_IN = 'Y'";

      
        public DmsReprtcVO getDmsReprtcVO() throws Exception{
         return dmsReprtcVO;
        }

        public  DmsReportcJoinBean(Connection theConn)
            throws SQLException
        {
            theConnection = theConn;
             dmsReprtcVO = new DmsReprtcVO();
        }
    
        public void retrieve(ResultSet rs)
            throws SQLException
        {
            // The counter walks the columns in colNames order, so the first setter takes column 1
            // and the ninth takes USR_TS. Inserting a column means inserting its setter at the
            // same position.
            int columnNo = 0;

            columnNo++;dmsReprtcVO.setPolicyNo(rs.getInt(columnNo));
            columnNo++;dmsReprtcVO.setPolicyEfctvDt(rs.getDate(columnNo));
            columnNo++;dmsReprtcVO.setLayerNo(rs.getShort(columnNo));
            columnNo++;dmsReprtcVO.setReinsurerId(rs.getInt(columnNo));
            columnNo++;dmsReprtcVO.setReinsurerNm(rs.getString(columnNo));
            columnNo++;dmsReprtcVO.setParticipationPc(rs.getDouble(columnNo));
            columnNo++;dmsReprtcVO.setCededPrmAm(rs.getDouble(columnNo));
            columnNo++;dmsReprtcVO.setUsrId(rs.getString(columnNo));
            columnNo++;dmsReprtcVO.setUsrTs(rs.getDate(columnNo)); 
           
           

        } // retrieve
        
     
     public void findByCntPol(int contractNo) throws SQLException {
            if (!rptJoinPrep) {
                rptJoinPrep = true;
                rptJoinStmt = super.createPreparedStatement(theConnection, rptJoinSQL);
            }
            int columnNo = 0;
            // The contract number is the only parameter and fills the placeholder on
            // b.CONTRACT_NO.
            rptJoinStmt.setInt(++columnNo, contractNo);
            rs = rptJoinStmt.executeQuery();
           
        }
        
        
     

    }
