/*
 * Tells whether a user's reinsurance row matches a stored row on four fields: reinsurance type
 * code, attach point amount, stop limit amount and reinsurer ID. The two strings are trimmed
 * before comparing, so trailing padding does not count as a change; the amounts are compared with
 * ==. Any mismatch returns false.
 */
package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.AccountAggrReinVO;

public class AccountAggrReinComparator{

    public boolean compare (AccountAggrReinVO userAccountAggrReinVO,
                     AccountAggrReinVO tableAccountAggrReinVO)throws Exception{
	
	if (userAccountAggrReinVO.getReinTypeCode().trim().equals
	(tableAccountAggrReinVO.getReinTypeCode().trim())){
	    
	    if(userAccountAggrReinVO.getReinAttachPtAm()
	    == tableAccountAggrReinVO.getReinAttachPtAm()){
		
		if(userAccountAggrReinVO.getReinStopLimitAm()
		== tableAccountAggrReinVO.getReinStopLimitAm()){
		    
		    if(userAccountAggrReinVO.getReinID().trim().equals
		    (tableAccountAggrReinVO.getReinID().trim()))
			return true;
		    else
			return false;
		}
		else
		    return false;
	    }
	    else
		return false;
	}
	else
	    return false;
    }
}
