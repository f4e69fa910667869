/*
 * Builds the rows of a policy field-correction report, one PolicyFieldDetailCorrection per month
 * and year in which unified-table corrections were found. populateForPoliciesCorrectedinUT first
 * asks the report bean for the distinct month/year pairs matching a filter. For each pair it then
 * runs two further queries: the number of policies corrected, and per-field correction counts.
 * setFieldIdCounts routes each field count to the matching property. Every query goes through the
 * one PolicyFieldCorrectionReportBean built from the constructor's Connection, and each query's
 * rows are read back through that bean's getResultSet.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Vector;

import tpair1.common.TpairFieldDefBean;
import tpair1.common.structures.PolicyFieldDetailCorrection;
import tpair1.common.structures.UnifiedTableRptFilter;

import tpair2.cmpcls.grp21.PolicyFieldCorrectionReportBean;

/**
 * This bean hybridizes the VO and Composite Class information for display on
 * the JSP. 
 */


public class PolicyFieldCorrectionDetailUiBean {
 
  
     /**
      * Created in the constructor and reused for every query, so the rs field always holds the
      * result of the latest finder.
      */
     private PolicyFieldCorrectionReportBean policyFieldCorrectionReportBean;
     private PolicyFieldDetailCorrection     policyFieldDetailCorrection;
    
     /**
      * Holds one entry per month/year pair, in the order the first query returns them; it is the
      * value returned to the caller.
      */
     private Vector  policyFieldDetailCorrectionVector = new Vector();
    
     private ResultSet rs;
    
    private int noOfPoliciesCorrected;
    
    private int fieldId;
    private int count;
    
    private short month;
    private short year;
    
   
    	
	/** Constructor * */
  
    public PolicyFieldCorrectionDetailUiBean(Connection theConnection){     
      
       policyFieldCorrectionReportBean = new PolicyFieldCorrectionReportBean(theConnection);
       
    }
    
    /**
	 * This method collects, per month and year, the number of policies
	 * corrected in UT and the count of each corrected field.
	 * 
	 * @param UnifiedTableRptFilter
	 * @param boolean
	 *  
	 * @return Vector of PolicyFieldDetailCorrection.
	 */
    public Vector populateForPoliciesCorrectedinUT(UnifiedTableRptFilter unifiedTableRptFilter, boolean hasBeencorrectedinDMS) throws Exception{
        	    
    	// The DMS flag is passed to the report bean before any of its finders are called in this
    	// method.
    	policyFieldCorrectionReportBean.setCorrectedinDMS(hasBeencorrectedinDMS);
    	
   	   policyFieldCorrectionReportBean.findDistinctMonthYearForUT(unifiedTableRptFilter);
   	     
   	    rs = policyFieldCorrectionReportBean.getResultSet();
   	    
	   // Column 1 of this result is read as the month and column 2 as the year.
	   while(rs.next()){
	    	
	    	 policyFieldDetailCorrection = new PolicyFieldDetailCorrection();
	    	 
	    	 policyFieldDetailCorrection.setMonth(rs.getShort(1));
	    	 policyFieldDetailCorrection.setYear(rs.getShort(2));
	    	
	    	 policyFieldDetailCorrectionVector.add(policyFieldDetailCorrection);
	    }
	    
	    // The month/year pairs are copied into the vector before this loop because each pass below
	    // runs new finders that replace rs. The first result set is therefore fully read before
	    // those finders run.
	    for(int i=0; i<policyFieldDetailCorrectionVector.size(); i++){
	    
	    policyFieldDetailCorrection = (PolicyFieldDetailCorrection)policyFieldDetailCorrectionVector.elementAt(i);
	    
	  	month = policyFieldDetailCorrection.getMonth();
	  	year = policyFieldDetailCorrection.getYear();
	  	
	  	noOfPoliciesCorrected = policyFieldCorrectionReportBean.findNumberofPoliciesCorrectedInUT(month, year);
	  	policyFieldDetailCorrection.setNoOfPoliciesCorrected(noOfPoliciesCorrected);
	  	
   	    policyFieldCorrectionReportBean.findCorrectedFieldsinUT(month, year);
   	     
   	    rs = policyFieldCorrectionReportBean.getResultSet();
   	    
   	    // Each row has a field id in column 1 and its correction count in column 2; no rows leaves
   	    // every count property untouched.
   	    while(rs.next()){
   	    
   	    	 fieldId = rs.getInt(1);
   	    
   	    	 count = rs.getInt(2);
   	    
   	    	 setFieldIdCounts(fieldId, count, policyFieldDetailCorrection);
   	   }  
	  } 	    
   	    return policyFieldDetailCorrectionVector;
   	   
    }
    
    /**
     * Field ids that match no branch are dropped without error. If two rows carry the same field
     * id, the later row's count overwrites the earlier one.
     */
    private void setFieldIdCounts(int fieldId, int count, PolicyFieldDetailCorrection policyFieldDetailCorrection){
   
    if(  fieldId == TpairFieldDefBean.COVERAGE_TYPE_CD ){
    	
    	policyFieldDetailCorrection.setCoverageTypeCount(count);
    	
    } else if(fieldId == TpairFieldDefBean.CAPTIVE_IN){
    	
    	policyFieldDetailCorrection.setCaptiveIndicatorCount(count);
    	
    } else if(fieldId == TpairFieldDefBean.LOSS_PYMT_PLAN_CD){
    	
    	policyFieldDetailCorrection.setPaymentPlanCount(count);
    	
    }else if(fieldId == TpairFieldDefBean.EXPENSE_TYPE_CD){
    	
    	policyFieldDetailCorrection.setExpenseTypeCount(count);
    	
    }else if(fieldId == TpairFieldDefBean.EXCESS_EXPENSE_PC){
    	
    	policyFieldDetailCorrection.setExcessExpCount(count);
    	
    }else if(fieldId == 2005){
    	
    	policyFieldDetailCorrection.setDeductibleRetentionAboveSIRCount(count);
    	
    }else if(fieldId == TpairFieldDefBean.INSURED_RETNTN_AM){
    	
    	policyFieldDetailCorrection.setInsuredRetentionCount(count);
    	
    }else if(fieldId == TpairFieldDefBean.POLICY_XPIRTN_DT){
    	
    	policyFieldDetailCorrection.setExpDateCount(count);
    	
    }else if(fieldId == TpairFieldDefBean.ISSUING_CO_CD){
    	
    	policyFieldDetailCorrection.setIssuingCompanyCount(count);
    	
    }else if(fieldId == TpairFieldDefBean.COVG_TRIGGER_CD){
    	
    	policyFieldDetailCorrection.setCoverageTriggerCount(count);
    	
    }else if(fieldId == TpairFieldDefBean.RETROACTIVE_DT){
    	
    	policyFieldDetailCorrection.setRetroActiveDateCount(count);
    	
    }else if(fieldId == TpairFieldDefBean.DISCOVERY_DT){
    	
    	policyFieldDetailCorrection.setDiscoveryDateCount(count);
    	
    }else if(fieldId == TpairFieldDefBean.DIVISION_NO){
    	
    	policyFieldDetailCorrection.setDivisionCount(count);
    	
    }
   }
   
    
}
