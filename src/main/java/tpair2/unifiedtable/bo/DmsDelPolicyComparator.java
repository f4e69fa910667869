/*
 * Reports whether two policy queue entries differ, returning true on any difference in delete
 * status, status month or status year.
 */
package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.DmsPolicyQueueVO;

public class DmsDelPolicyComparator {

	public boolean compare(DmsPolicyQueueVO userDmsPolicyQueueVO, DmsPolicyQueueVO tableDmsPolicyQueueVO) {
		
		// Two null delete statuses count as equal, so month and year decide; for example, equal
		// statuses with months 3 and 4 return true.
		if((userDmsPolicyQueueVO.getDeleteStatusCd() != null && tableDmsPolicyQueueVO.getDeleteStatusCd() == null) 
				|| (userDmsPolicyQueueVO.getDeleteStatusCd() == null && tableDmsPolicyQueueVO.getDeleteStatusCd() != null))
			return true;
		else if(userDmsPolicyQueueVO.getDeleteStatusCd() != null
				&& !(userDmsPolicyQueueVO.getDeleteStatusCd().equals(tableDmsPolicyQueueVO.getDeleteStatusCd())))
			return true;
		//If deleteStatus equal check the others	
		else if(userDmsPolicyQueueVO.getStatusMonthNo() != tableDmsPolicyQueueVO.getStatusMonthNo())
			return true;
		else if(userDmsPolicyQueueVO.getStatusYearNo() != tableDmsPolicyQueueVO.getStatusYearNo())
			return true;
		else
			return false;
	}

}
