/*
 * Tells whether a user's contract buyout line-of-business row differs from the stored one, looking
 * only at the ItdGrossAm and ItdCappedAm amounts.
 */
package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.CntrctBuyoutLobVO;

public class CntrctBuyoutLobComparator 
{

	
	public CntrctBuyoutLobComparator()
	{
		
	}

	/**
	 * Returns true as soon as either amount differs under the != operator, and returns false when
	 * both amounts match.
	 */
	public boolean compare(CntrctBuyoutLobVO userCntrctBuyoutLobVO,
                           CntrctBuyoutLobVO tableCntrctBuyoutLobVO)
	{
		
		if (userCntrctBuyoutLobVO.getItdGrossAm() != 
			tableCntrctBuyoutLobVO.getItdGrossAm())
				 return true;
		if (userCntrctBuyoutLobVO.getItdCappedAm() != 
            tableCntrctBuyoutLobVO.getItdCappedAm())
			     return true;
		return false;
	}
	
}
