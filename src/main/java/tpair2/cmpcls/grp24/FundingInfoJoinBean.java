/*
 * Reads funding and funding detail data for one TPA and payment report valuation date by joining
 * TTPA_FUNDING with TTPA_FUNDING_DTL. Only rows whose TXN_XPIRY_DT equals
 * TpairConstants.DEFAULT_EXP_DATE are joined. findFundingDetail prepares the join once, binds the
 * two keys and leaves the results in the inherited rs field. retrieve then splits each row between
 * the held funding and detail value objects, which the setters let a caller replace.
 */
package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp24.TpaFundingDtlPK;
import tpair2.entityvo.grp24.TpaFundingDtlVO;
import tpair2.entityvo.grp24.TpaFundingPK;
import tpair2.entityvo.grp24.TpaFundingVO;

public class FundingInfoJoinBean extends Super2ReadBean {
  private Connection theConnection;      
  private TpaFundingVO tpaFundingVO;     
  private TpaFundingPK tpaFundingPK;     
  private TpaFundingDtlVO tpaFundingDtlVO;
  private TpaFundingDtlPK tpaFundingDtlPK;
  private PreparedStatement joinStmt;    
  private boolean joinStmtPrep=false;    

  private String colNames= "A.FUNDING_TYPE_CD,B.WORKING_DAYS_CT,B.VAL_PER_START_DT,"+           
                            "B.VAL_PER_END_DT,B.VOUCHER_NO,B.PERIOD_BUDGET_AM,B.VAL_PER_FUNDED_AM";
  private String mainSQL = "SELECT " +colNames+" FROM TTPA_FUNDING A,TTPA_FUNDING_DTL B ";
  /**
   * Only the two key values are placeholders; the expiry date constant is written into the SQL
   * text as a quoted literal and must match on both tables for a row to join.
   */
  private String activeSQL="WHERE A.TPA_ID = ? AND A.PMT_RPT_VAL_DT = ? AND A.TPA_ID = B.TPA_ID "+
                           "AND A.PMT_RPT_VAL_DT = B.PMT_RPT_VAL_DT AND A.TXN_XPIRY_DT ='"+
                            TpairConstants.DEFAULT_EXP_DATE+"' AND " +
                            "B.TXN_XPIRY_DT ='"+
                            TpairConstants.DEFAULT_EXP_DATE+"'";  


 
        public FundingInfoJoinBean(Connection par_connection)        {
           tpaFundingVO = new TpaFundingVO();
           tpaFundingDtlVO = new TpaFundingDtlVO();
           theConnection=par_connection;
           
        }
 
        /**
         * The first call prepares the statement and sets joinStmtPrep; later calls only rebind
         * tpaId to parameter 1 and valDt to parameter 2, then re-execute, replacing rs.
         */
        public void findFundingDetail(short tpaId,Date valDt) throws Exception
        { 
           if(!joinStmtPrep)
           {
            joinStmtPrep=true;
            joinStmt=
               super.createPreparedStatement(theConnection,mainSQL+activeSQL);
           }
           int columnNo = 0;
           joinStmt.setShort(++columnNo,tpaId);
           joinStmt.setDate(++columnNo,valDt);

           rs=joinStmt.executeQuery();
        }
  
        /**
         * Column 1 goes to the funding object and columns 2 to 7 to the detail object; the period
         * start date is written into the key object the detail VO returns rather than through a
         * detail setter.
         */
        @Override
        protected void retrieve(ResultSet rs) throws SQLException
        {
           
            int colNumber=0;
           tpaFundingVO.setFundingTypeCd(rs.getString(++colNumber));
           tpaFundingDtlVO.setWorkingDaysCt(rs.getShort(++colNumber));
           tpaFundingDtlPK=tpaFundingDtlVO.getTpaFundingDtlPK();
           tpaFundingDtlPK.setValPerStartDt(rs.getDate(++colNumber));
           tpaFundingDtlVO.setValPerEndDt(rs.getDate(++colNumber));
           tpaFundingDtlVO.setVoucherNo(rs.getString(++colNumber));
           tpaFundingDtlVO.setPeriodBudgetAm(rs.getDouble(++colNumber));
           tpaFundingDtlVO.setValPerFundedAm(rs.getDouble(++colNumber));
        }

        public TpaFundingDtlVO getTpaFundingDtlVO()
        {
           return tpaFundingDtlVO; 
        } 
        public TpaFundingVO getTpaFundingVO()
        {
           return tpaFundingVO;    
        }

        /**
         * Replacing the value objects makes later retrieve calls fill the caller's objects instead
         * of the ones created in the constructor.
         */
        public void setTpaFundingDtlVO(TpaFundingDtlVO dtlVO)
        {
           tpaFundingDtlVO=dtlVO; 
        } 
        public void setTpaFundingVO(TpaFundingVO fundingVO)
        {
           tpaFundingVO=fundingVO; 
        }
    }
