/*
 * Loads the primary split rows of one claim into a SplitLossParm. Both read methods fill the one
 * shared filter from the claim key and then add their own criteria. read asks for calculation type
 * PRIMRY as of a date, while readForLA asks for record source LA for a given date. processResult
 * resets the parameter and feeds every returned row to the builder; the results are taken
 * afterwards through getSpliLossParm and getFinclValtnEffDt.
 */
package tpair2.splitloss.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.structures.ClaimKey;
import tpair1.common.structures.ClmPolSplitFinFilter;

import tpair2.cmpcls.grp24.ClmPolSplitFinJoinSearchBean;

public class ClmSplitLossParmReader {

      private SplitLossParmBuilder         splitLossParmBuilder;
      private ClmPolSplitFinJoinSearchBean clmPolSplitFinJoinSearchBean;
      private ClmPolSplitFinFilter         clmPolSplitFinFilter;
      /**
       * Valuation date of the last row read; if a search returns no rows it keeps the value from
       * the earlier read.
       */
      private Date					 	   finclValtnEffDt;
      
      public ClmSplitLossParmReader(Connection theConnection){
    	  splitLossParmBuilder         = new SplitLossParmBuilder();
    	  clmPolSplitFinJoinSearchBean = new ClmPolSplitFinJoinSearchBean(theConnection);
    	  clmPolSplitFinFilter         = new ClmPolSplitFinFilter();      	  
      }
      
      public Date getFinclValtnEffDt(){
    	  return finclValtnEffDt;
      }
      
      public SplitLossParm getSpliLossParm(){
    	  return splitLossParmBuilder.getSplitLossParm();
      }
      
      private void populateClaimKeyInFilter(ClaimKey claimKey){
    	  clmPolSplitFinFilter.setTpaId(claimKey.getTpaId());
    	  clmPolSplitFinFilter.setClientCdFrom(claimKey.getClientCd());
    	  clmPolSplitFinFilter.setBranchNo(claimKey.getBranchNo());
    	  clmPolSplitFinFilter.setCaseNo(claimKey.getCaseNo());
      }
      
      private void processResult() throws Exception {
  		// Runs before any row is added, so each read starts from a reset parameter instead of
  		// adding to the previous claim's rows.
  		splitLossParmBuilder.getSplitLossParm().reset();		
    	while(clmPolSplitFinJoinSearchBean.next()){
    		splitLossParmBuilder.add(clmPolSplitFinJoinSearchBean.getClmPolSplitFinVO());
    		// Overwritten for each row, so it ends as the date of the last row in result order.
    		finclValtnEffDt = clmPolSplitFinJoinSearchBean.getClmPolSplitFinVO().getClmPolSplitFinPK().getFinclValtnEffDt();
    	}
    }
      
      public void read(ClaimKey par_claimKey, Date par_asOfFinclValtnEffDt) throws Exception{
    	  // Both read methods share this filter object, so it is re-initialised before the new
    	  // criteria are set.
    	  clmPolSplitFinFilter.intialize();
          populateClaimKeyInFilter(par_claimKey);
    	  clmPolSplitFinFilter.setAsOfFinclValtnEffDt(par_asOfFinclValtnEffDt);
    	  clmPolSplitFinFilter.setCalcTypeCd("PRIMRY");
    	  clmPolSplitFinJoinSearchBean.findClaim(clmPolSplitFinFilter);
    	  processResult();
      }
      
      public void readForLA(ClaimKey par_claimKey, Date par_forFinclValtnEffDt) throws Exception{
    	  clmPolSplitFinFilter.intialize();
    	  populateClaimKeyInFilter(par_claimKey);
    	  clmPolSplitFinFilter.setForFinclValtnEffDt(par_forFinclValtnEffDt);
    	  clmPolSplitFinFilter.setRecordSrcCd("LA");
    	  clmPolSplitFinJoinSearchBean.findClaim(clmPolSplitFinFilter);
    	  processResult();    	  
      }

	
}
