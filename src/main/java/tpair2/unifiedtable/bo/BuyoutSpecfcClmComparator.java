/*
 * Reports whether a user's specific-claim row differs from the stored one, judged only by an
 * exact, case-sensitive comparison of the comments.
 */
package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.BuyoutSpecfcClmVO;

public class BuyoutSpecfcClmComparator 
{

    
	public boolean compare(BuyoutSpecfcClmVO userBuyoutSpecfcClmVO,
			               BuyoutSpecfcClmVO tableBuyoutSpecfcClmVO)
	{
		if(!userBuyoutSpecfcClmVO.getComments().equals(tableBuyoutSpecfcClmVO.getComments()))
			return true;
		return false;
		
	}
}
