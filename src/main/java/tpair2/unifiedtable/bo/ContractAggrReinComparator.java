/*
 * Decides whether a user reinsurance aggregate row equals the stored one: true only when the type
 * code and reinsurance id match after trimming both sides (so "AB " equals "AB") and the attach
 * point and stop limit are equal by ==; the first mismatch returns false.
 */
package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.ContractAggrReinVO;

public class ContractAggrReinComparator {


	public boolean compare (ContractAggrReinVO userContractAggrReinVO, ContractAggrReinVO tableContractAggrReinVO) throws Exception{
		//compare reinTypeCode
		if (userContractAggrReinVO.getReinTypeCode().trim()
				.equals(tableContractAggrReinVO.getReinTypeCode().trim())){
			//compare reinAttachPtAm
			if (userContractAggrReinVO.getReinAttachPtAm() == tableContractAggrReinVO.getReinAttachPtAm()){
				if (userContractAggrReinVO.getReinStopLimitAm() == tableContractAggrReinVO.getReinStopLimitAm()){
					if (userContractAggrReinVO.getReinID().trim()
							.equals(tableContractAggrReinVO.getReinID().trim())){
						return true;
					}else{
						return false;
					}
				}else{
					return false;
				}
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
}
