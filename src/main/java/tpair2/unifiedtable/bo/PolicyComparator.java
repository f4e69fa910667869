/*
 * Decides whether a user-supplied policy matches the stored one, returning true when no compared
 * field differs. compare chooses between two checks. The narrow check applies when the stored
 * policy's original and current source codes and the user's source code fit one of two
 * combinations, and the contract date is on or after a constant; it then checks only the fields
 * named by active field update rows for that policy. Every other case goes through oldComparator,
 * which checks a fixed set of fields. setDmsFlag has to be called before compare to drop four of
 * those checks, and the flag stays set for later calls.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolicyFieldUpdtBean;
import tpair2.entityvo.grp21.PolicyFieldUpdtVO;
import tpair2.entityvo.grp21.PolicyVO;

public class PolicyComparator {
	
	private PolicyFieldUpdtVO tablePolicyFieldUpdtVO;
	
	private PolicyFieldUpdtBean policyFieldUpdtBean;
	
	/**
	 * Set back to true on each field-list comparison, so a policy with no active field update rows
	 * counts as unchanged.
	 */
	private boolean compareStatusFlag;
	
	/**
	 * Defaults to false, so every field in oldComparator is checked until setDmsFlag(true) is
	 * called.
	 */
	boolean dmsFlag;
	
	public  PolicyComparator(Connection par_Connection) throws SQLException{
		policyFieldUpdtBean=new PolicyFieldUpdtBean(par_Connection);   
	}
	

	public boolean compare(PolicyVO userPolicyVO, PolicyVO tablePolicyVO) throws Exception {
		
		// Codes are trimmed and compared ignoring case. Stored original "DMS", current "FUSION"
		// and user "DMS" takes the field-list path, as does stored "AIWCS", current "FUSION" and
		// user "AIWCS"; stored "AIWCS" with current "AIWCS" falls to oldComparator.
		if (((tablePolicyVO.getOrigSystemSrcCd().trim().equalsIgnoreCase("DMS")) && 
			 (tablePolicyVO.getPolSystemSrcCd().trim().equalsIgnoreCase("FUSION")
			     || tablePolicyVO.getPolSystemSrcCd().trim().equalsIgnoreCase("AIWCS")
			 )
		 	 && userPolicyVO.getPolSystemSrcCd().trim().equalsIgnoreCase("DMS")) ||
		   (
				 tablePolicyVO.getOrigSystemSrcCd().trim().equalsIgnoreCase("AIWCS") &&  
				 tablePolicyVO.getPolSystemSrcCd().trim().equalsIgnoreCase("FUSION") && 
				 userPolicyVO.getPolSystemSrcCd().trim().equalsIgnoreCase("AIWCS")
		   ))
		{
			
			// Only contracts effective on or after CHK_SUB_POLICY_EFCTV_DT use the field list;
			// earlier ones get the full comparison.
			if (tablePolicyVO.getContractEfctvDt().compareTo(TpairConstants.CHK_SUB_POLICY_EFCTV_DT)>=0){
				
				//find the user selected update fields for this policy;
				policyFieldUpdtBean.findActiveRow(tablePolicyVO.getPolicyNo(),tablePolicyVO.getPolicyEfctvDt());
				
				compareStatusFlag=true;
				
				while(policyFieldUpdtBean.next()){
					            
					tablePolicyFieldUpdtVO=policyFieldUpdtBean.getPolicyFieldUpdtVO();
					
					compareStatusFlag=compare(tablePolicyFieldUpdtVO,userPolicyVO,tablePolicyVO);
					
					//come out of the loop as soon as we get a false;
					if (!compareStatusFlag){
						break;
					}
				}
				
				return compareStatusFlag;
			}
			else{
				return oldComparator(userPolicyVO,tablePolicyVO);
			}
		}
		else{  //using old comparator for all other circumstances;
			return oldComparator(userPolicyVO,tablePolicyVO);
		}
	}
	
	//when set, the old comparator skips the SIR limit, deductible/SIR, change reason and policy type checks.
	public void setDmsFlag(boolean para){
		this.dmsFlag=para;
	}
	
	//compares only the field named by the given field update row.
	private boolean compare(PolicyFieldUpdtVO tablePolicyFieldUpdtVO,PolicyVO userPolicyVO,PolicyVO tablePolicyVO) throws Exception
	{
		// Each known field id checks one field; any other id reaches default and counts as
		// matching, so an unrecognised id never causes a mismatch. Insured name is compared
		// ignoring case here, but case-sensitively in oldComparator.
		switch(tablePolicyFieldUpdtVO.getPolicyFieldUpdtPK().getFieldId())
		{
			case 1:
				   if (!(userPolicyVO.getAnnlStmtCoCd()==tablePolicyVO.getAnnlStmtCoCd())){
				    	  return false;
				   }
				   break;
				   
			case 2:
				   if (!userPolicyVO.getInsuredName().trim().equalsIgnoreCase(tablePolicyVO.getInsuredName().trim())){
				    	return false;
				   }
				   break;
				   
			case 2006:
				   if (!(userPolicyVO.getInsuredRetntnAm()==tablePolicyVO.getInsuredRetntnAm())){
				    	  return false;
				   }
				   break;
			
			case 2007:
				   if (!(userPolicyVO.getIssuingCoCd()==tablePolicyVO.getIssuingCoCd())){
				    	  return false;
				   }
				   break;
			
			case 2008:
				   // The discovery date is checked only when the user's coverage trigger is "C";
				   // with any other trigger a different date still matches.
				   if (userPolicyVO.getCovgTriggerCd().trim().equals("C")){		  			
						if (!DateRoutine.equalsWithNull(
								userPolicyVO.getDiscoveryDt(),
								tablePolicyVO.getDiscoveryDt())){
								return false;
						}
	        	   }
				   break;
				   
			case 2009:
				   if (!userPolicyVO.getCovgTriggerCd().trim().equalsIgnoreCase(tablePolicyVO.getCovgTriggerCd().trim())){
				    	     return false;
				   }
				   break;
				   
			case 2010:
				   if (userPolicyVO.getCovgTriggerCd().trim().equals("C")){
		  			    if (!DateRoutine.equalsWithNull(
		  			    		userPolicyVO.getRetroactiveDt(),
		  			    		tablePolicyVO.getRetroactiveDt())){
				  	      		return false;
		  			    }
	        	   }
				   break;
				   
		    case 2011:
		    	   if (!(userPolicyVO.getDivisionNo()==tablePolicyVO.getDivisionNo())){
				    	  return false;
		    	   }
		    	   break;
			
		    case 2012:
		    	   // Compared with equals and no trim or null handling, unlike the dates checked
		    	   // through equalsWithNull.
		    	   if (!userPolicyVO.getPolicyXpirtnDt().equals(tablePolicyVO.getPolicyXpirtnDt())){
				    	return false;
		    	   }
		    	   break;
			
		    case 2013:
		    	   if (!(userPolicyVO.getPolicyLimitAm()==tablePolicyVO.getPolicyLimitAm())){
		    	      return false;
		    	   }
		    	   break;
		    	   
			case 2014:
				   if (!(userPolicyVO.getProdAggAm()==tablePolicyVO.getProdAggAm())){
					     return false;
		    	   }
				   break;
			
			default:
					return true;
		
		}
		
		return true;
	}
	
	//logic for the old comparator.
	private boolean oldComparator(PolicyVO userPolicyVO,PolicyVO tablePolicyVO) throws Exception
	{
		
		// Checks a fixed sequence of fields and returns false at the first difference; most text
		// fields are trimmed and compared case-sensitively.
		if (!userPolicyVO.getLobCd().trim().equals(tablePolicyVO.getLobCd().trim())) 		
        {
    		return false;
		}
		 
		if (!userPolicyVO.getPolicyTypeCd().trim().equals(tablePolicyVO.getPolicyTypeCd().trim())) 	
        {
    		return false;
		}
		 
		if (!userPolicyVO.getInsuredName().trim().equals(tablePolicyVO.getInsuredName().trim()))		
        {
    		return false;
		}

		
		if (userPolicyVO.getContractNo()  !=  tablePolicyVO.getContractNo()) 		
        {
    		return false;
		} 
	
		// A null user contract date skips this check, so it matches any stored date.
		if (userPolicyVO.getContractEfctvDt()!= null){  
			if (!userPolicyVO.getContractEfctvDt().equals(tablePolicyVO.getContractEfctvDt())){
				return	false;
			}
		}
 
		if(!userPolicyVO.getPolicyPrefixCd().trim().equals(tablePolicyVO.getPolicyPrefixCd().trim()))
        {
        	return false;
        }

		if (!(userPolicyVO.getDivisionNo()==tablePolicyVO.getDivisionNo()))            {
			return false;
        }  
		if (!(userPolicyVO.getAnnlStmtCoCd()==tablePolicyVO.getAnnlStmtCoCd())) 	  {
			return false;
        }
		if (!(userPolicyVO.getIssuingCoCd()==tablePolicyVO.getIssuingCoCd())) 		  {
			return false;
        } 
		if (!(userPolicyVO.getInsuredRetntnAm()==tablePolicyVO.getInsuredRetntnAm())) {
			return false;
        } 
		
		if (!dmsFlag){
		
			//these fields (SIR LIMIT, DEDUCTIBLE/SIR, CHANGE RSN, POL TYPE) are
			//compared only when the DMS flag is not set.

			if (!(userPolicyVO.getSirLimitAm()==tablePolicyVO.getSirLimitAm())) 		 {
				return false;
			}
			// Compared without trimming, so a trailing space on either side counts as a
			// difference.
			if (!userPolicyVO.getDeductibleSirCd().equals(tablePolicyVO.getDeductibleSirCd())) {
				return false;
			}
			if (!userPolicyVO.getChangeRsnCd().trim().equals(tablePolicyVO.getChangeRsnCd().trim())) {
				return false;
			}
			if (!userPolicyVO.getPolicyTypeCd().trim().equals(tablePolicyVO.getPolicyTypeCd().trim())) {
				return false;
			}
		}
		
	 	if (!(userPolicyVO.getPolicyLimitAm()==tablePolicyVO.getPolicyLimitAm())) 	           {
	 		return false;
        }

	    if (!userPolicyVO.getCovgTriggerCd().trim().equals(tablePolicyVO.getCovgTriggerCd().trim())) {
	    	return false;
        }
			     
	    // Because the triggers were already required to be equal, reaching this check with "C"
	    // means the stored trigger is "C" too, and both the retroactive and discovery dates must
	    // then match.
	    if (userPolicyVO.getCovgTriggerCd().trim().equals("C")){		  
			if (!DateRoutine.equalsWithNull(userPolicyVO.getRetroactiveDt(), tablePolicyVO.getRetroactiveDt())){
		      	  	return false;
            }
		}
	    if (userPolicyVO.getCovgTriggerCd().trim().equals("C")){
    		if (!DateRoutine.equalsWithNull(userPolicyVO.getDiscoveryDt(), tablePolicyVO.getDiscoveryDt())){
	        	return false;
            }
		}	    
	   
	    if (!(userPolicyVO.getGenAggAm()==tablePolicyVO.getGenAggAm())) 		  	 	{
	    	return false;
        }
	    
	    if (!(userPolicyVO.getProdAggAm()==tablePolicyVO.getProdAggAm())) 				{
	    	return false;
        }
        
	    // These indicator fields are compared exactly, with no trim and no case folding.
	    if (!userPolicyVO.getAllStatesCovrdIn().equals(tablePolicyVO.getAllStatesCovrdIn())){
        	return false;
        }
	    
	    if (!userPolicyVO.getAllStatesBookdIn().equals(tablePolicyVO.getAllStatesBookdIn())){
		   return false;
	   }
	    
	  if (! userPolicyVO.getValuationEfctvDt().equals(tablePolicyVO.getValuationEfctvDt())){
	    return false;
		    
	   }
	  if (! userPolicyVO.getPolicyXpirtnDt().equals(tablePolicyVO.getPolicyXpirtnDt())){ 
		    return false;
		 }

	  if (! userPolicyVO.getAigrmPolicyIn().equals(tablePolicyVO.getAigrmPolicyIn())){ 
		    return false;
		  }
	 // Reached only when every check above has passed.
	 return true;
	 
	}

}
