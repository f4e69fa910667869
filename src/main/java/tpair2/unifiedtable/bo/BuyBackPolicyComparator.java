package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.BuyBackPolicyVO;

/**
 * Equality check between an incoming buyback policy and the stored row, limited to the fields the
 * source system fills.
 */
public class BuyBackPolicyComparator {
	
	/**
	 * This method will compare BuyBackPolicy vo with 
	 * eachother for equality
	 * 
	 * 
	 * @param userBuyBackPolicyVO
	 * @param tableBuyBackPolicyVO
	 * @return true if the value-objects are equal
	 * @throws Exception
	 */
	public boolean compare(BuyBackPolicyVO userBuyBackPolicyVO,BuyBackPolicyVO tableBuyBackPolicyVO)
		  							   throws Exception {
	
		// Ids are compared by value; the date uses equals, so a null user date throws.
		if(userBuyBackPolicyVO.getBuyBackPolicyId() != tableBuyBackPolicyVO.getBuyBackPolicyId())
			return false;
		
		if(!userBuyBackPolicyVO.getBuyBackPolicyDt().equals(tableBuyBackPolicyVO.getBuyBackPolicyDt()))
			return false;
		
		if (!(userBuyBackPolicyVO.getPolSystemSrcCd().trim().equals("DMS"))){
			//	if system source code is DMS then don't check these values
			//  as they will be blank.
			if(userBuyBackPolicyVO.getSirIn()!=null){
				if (!(userBuyBackPolicyVO.getSirIn().equalsIgnoreCase(tableBuyBackPolicyVO.getSirIn())))
	   				return false;
			}
			if (userBuyBackPolicyVO.getDedRetAboveSirIn()!=null){
				if (!(userBuyBackPolicyVO.getDedRetAboveSirIn().equalsIgnoreCase(tableBuyBackPolicyVO.getDedRetAboveSirIn())))
	   				return false; 
			}
		}
		
		return true;
		
	}

}
