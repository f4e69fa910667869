/*
 * Maps one TPOLICY row, aliased as POL, from a result set into a PolicyVO, for queries that may
 * also select columns from other tables. A caller puts colNames into its select list and passes
 * populateVO the position of the first of those columns. populateVO reads the 40 columns in that
 * order into the given PolicyVO and returns the next free position, so the caller can go on to
 * read another table's columns. Keeping colNames and the reads in populateVO in the same order is
 * what keeps the positional mapping correct.
 */
package tpair2.cmpcls.grp21;

import java.sql.ResultSet;
import java.sql.SQLException;

import tpair2.entityvo.grp21.PolicyVO;

public class PolicyVoPopulate {

  /**
   * A string for the columns names, in the order populateVO reads them.
   * 
   */
  public static String colNames = 
         "POL.POLICY_NO,"
         + "POL.POLICY_EFCTV_DT,"
         + "POL.POL_SYSTEM_SRC_CD,"
         + "POL.TXN_ENTRY_TS,"
         + "POL.LOB_CD,"
         + "POL.POLICY_TYPE_CD,"
         + "POL.POLICY_PREFIX_CD,"
         + "POL.POLICY_XPIRTN_DT,"
         + "POL.CONTRACT_NO,"
         + "POL.CONTRACT_EFCTV_DT,"
         + "POL.DIVISION_NO,"
         + "POL.ANNL_STMT_CO_CD,"
         + "POL.ISSUING_CO_CD,"
         + "POL.INSURED_RETNTN_AM,"
         + "POL.SIR_LIMIT_AM,"
         + "POL.DEDUCTIBLE_SIR_CD,"
         + "POL.POLICY_LIMIT_AM,"
         + "POL.POL_AGGREGATE_AM,"
         + "POL.PRD_CMP_OPR_AGG_AM,"
         + "POL.COVG_TRIGGER_CD,"
         + "POL.RETROACTIVE_DT,"
         + "POL.DISCOVERY_DT,"
         + "POL.ALLSTATES_COVRD_IN,"
         + "POL.DUMMY_POLICY_IN,"
         + "POL.AIGRM_POLICY_IN,"
         + "POL.INSURED_NM,"
         + "POL.CANCELLATION_CD,"
         + "POL.CANCELLATION_DT,"
         + "POL.BOOK_SYSTM_SRC_CD,"
         + "POL.ORIG_SYSTEM_SRC_CD,"
         + "POL.CHANGE_RSN_CD,"
         + "POL.VALUATION_EFCTV_DT,"
         + "POL.VALUATION_XPIRY_DT,"
         + "POL.ROW_EFFECTIVE_TS,"
         + "POL.ROW_EXPIRATION_DT,"
         + "POL.TXN_XPIRY_DT,"
       + "POL.EXPIRATION_RSN_CD,"
       + "POL.ACTIVE_SYSTEM_IN,"
       + "POL.AUDIT_TRAIL_ID,"
       + "POL.ALLSTATES_BOOKD_IN";
       
       
  /**
   *
   * @param rs Result set with the data
   * @param aPolicyVO Vo to be populated
   * @param colNumber Column number in the result set for the first data from this table
   * @return The column number following the last column read from this table.
   * If you then add the columns for another table to the query you will know where to find
   * its first field.
   * @throws SQLException
   */
       public static int populateVO( ResultSet rs,
                                      PolicyVO aPolicyVO,
                                      int colNumber) 
                                      throws SQLException
      {
          // Reads strictly by position from colNumber, never by name: starting at 1 it reads
          // columns 1 to 40 and returns 41, and after five columns of another table, passing 6
          // reads 6 to 45 and returns 46.
          aPolicyVO.setPolicyNo(rs.getInt(colNumber++)); 		     		  
          aPolicyVO.setPolicyEfctvDt(rs.getDate(colNumber++));		  
          aPolicyVO.setPolSystemSrcCd(rs.getString(colNumber++));		  
          aPolicyVO.setTxnEntryTs(rs.getTimestamp(colNumber++)); 		  
          aPolicyVO.setLobCd(rs.getString(colNumber++));				  
          aPolicyVO.setPolicyTypeCd(rs.getString(colNumber++));		  
          aPolicyVO.setPolicyPrefixCd(rs.getString(colNumber++));	    
          aPolicyVO.setPolicyXpirtnDt(rs.getDate(colNumber++));		    
          aPolicyVO.setContractNo(rs.getInt(colNumber++));			    
          aPolicyVO.setContractEfctvDt(rs.getDate(colNumber++));	   
          aPolicyVO.setDivisionNo(rs.getShort(colNumber++));		  		  
          aPolicyVO.setAnnlStmtCoCd(rs.getShort(colNumber++));	   	    
          aPolicyVO.setIssuingCoCd(rs.getShort(colNumber++));			  
          aPolicyVO.setInsuredRetntnAm(rs.getDouble(colNumber++));		    
          aPolicyVO.setSirLimitAm(rs.getDouble(colNumber++));		   
          aPolicyVO.setDeductibleSirCd(rs.getString(colNumber++));		    
          aPolicyVO.setPolicyLimitAm(rs.getDouble(colNumber++));		  
          // getDouble yields 0 for SQL NULL, so NULL and a stored 0 both mark the limit as null,
          // and any nonzero amount clears the flag.
          if (aPolicyVO.getPolicyLimitAm()==0) {
              aPolicyVO.setPolicyLimitNull(true);
          } else {
              aPolicyVO.setPolicyLimitNull(false);
          }
          // The 18th column of this block, POL.POL_AGGREGATE_AM, maps to GenAggAm by position
          // under the same zero test.
          aPolicyVO.setGenAggAm(rs.getDouble(colNumber++));		  
          if (aPolicyVO.getGenAggAm()==0) {
              aPolicyVO.setGenAggAmNull(true);
          } else {
              aPolicyVO.setGenAggAmNull(false);
          }
          // The 19th column, POL.PRD_CMP_OPR_AGG_AM, goes into ProdAggAm under the same rule.
          aPolicyVO.setProdAggAm(rs.getDouble(colNumber++));	
          if (aPolicyVO.getProdAggAm()==0) {
              aPolicyVO.setProdAggAmNull(true);
          } else {
              aPolicyVO.setProdAggAmNull(false);
          }
          aPolicyVO.setCovgTriggerCd(rs.getString(colNumber++));		  
          aPolicyVO.setRetroactiveDt(rs.getDate(colNumber++));		  
          aPolicyVO.setDiscoveryDt(rs.getDate(colNumber++));			  
          aPolicyVO.setAllStatesCovrdIn(rs.getString(colNumber++));  	   
          aPolicyVO.setDummyPolicyIn(rs.getString(colNumber++));	  		 
          aPolicyVO.setAigrmPolicyIn(rs.getString(colNumber++));		   
          aPolicyVO.setInsuredNm(rs.getString(colNumber++));			  
          aPolicyVO.setCancellationCd(rs.getString(colNumber++));	    
          aPolicyVO.setCancellationDt(rs.getDate(colNumber++));		  	   
          aPolicyVO.setBookSystmSrcCd(rs.getString(colNumber++));		   
          aPolicyVO.setOrigSystemSrcCd(rs.getString(colNumber++));	   	   
          aPolicyVO.setChangeRsnCd(rs.getString(colNumber++));		  
          aPolicyVO.setValuationEfctvDt(rs.getDate(colNumber++));		
          aPolicyVO.setValuationXpiryDt(rs.getDate(colNumber++));			 
          aPolicyVO.setRowEfctvTs(rs.getTimestamp(colNumber++));			   
          aPolicyVO.setRowXpiryDt(rs.getDate(colNumber++));	 	   
          aPolicyVO.setTxnXpiryDt(rs.getDate(colNumber++));		  	    
          aPolicyVO.setExpirationRsnCd(rs.getString(colNumber++));			     
          aPolicyVO.setActiveSystemIn(rs.getString(colNumber++));			  
          aPolicyVO.setAuditTrailId(rs.getInt(colNumber++));		   
          // The 40th column, POL.ALLSTATES_BOOKD_IN, which the column list in PolicyViewBean does
          // not select.
          aPolicyVO.setAllStatesBookdIn(rs.getString(colNumber++));			          
          // colNumber has been advanced once per column read, so the result is the start value
          // plus 40.
          return ( colNumber );
      }

}
