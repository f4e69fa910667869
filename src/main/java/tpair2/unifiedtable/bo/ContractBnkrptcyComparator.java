/*
 * Reports whether a user bankruptcy row differs from the stored one, the reverse sense of
 * ContractAggrReinComparator: the first difference returns true and a full match returns false.
 * Dates count as different when exactly one side is null and as equal when both are null.
 * Indicators and the pre-petition bill are compared with equals, and the loss provision amount
 * with !=.
 */
package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.ContractBnkrptcyVO;

public class ContractBnkrptcyComparator {
	public boolean compare (ContractBnkrptcyVO userContractBnkrptcyVO, ContractBnkrptcyVO tableContractBnkrptcyVO){
		//compare petitiondt
		if (!userContractBnkrptcyVO.isPetitionDtNull()){
			if (!userContractBnkrptcyVO.getPetitionDt()
					.equals(tableContractBnkrptcyVO.getPetitionDt())){
				return true;
			}
		}
		// Catches the one-sided null cases the value check above skips; two null petition dates
		// fall through to the next field.
		if (userContractBnkrptcyVO.isPetitionDtNull() && !(tableContractBnkrptcyVO.isPetitionDtNull())){
			return true;
		}else if (!(userContractBnkrptcyVO.isPetitionDtNull()) && tableContractBnkrptcyVO.isPetitionDtNull()){
			return true;
		}
		
		//compare DischargeDt
		if (!userContractBnkrptcyVO.isDischargeDtNull()  && tableContractBnkrptcyVO.isDischargeDtNull()){
			return true;
		}else if (userContractBnkrptcyVO.isDischargeDtNull()  && !tableContractBnkrptcyVO.isDischargeDtNull()){
			return true;
		}else if (!userContractBnkrptcyVO.isDischargeDtNull() 
				&& !userContractBnkrptcyVO.getDischargeDt()
								.equals(tableContractBnkrptcyVO.getDischargeDt())){
			return true;
		}
		
		//compare EmergedDt
		if (!userContractBnkrptcyVO.isEmergedDtNull()  && tableContractBnkrptcyVO.isEmergedDtNull()){
			return true;
		}else if (userContractBnkrptcyVO.isEmergedDtNull()  && !tableContractBnkrptcyVO.isEmergedDtNull()){
			return true;
		}else if (!userContractBnkrptcyVO.isEmergedDtNull()  
				&& !userContractBnkrptcyVO.getEmergedDt()
								.equals(tableContractBnkrptcyVO.getEmergedDt())){
			return true;
		}
		
		//compare insuredIn
		if (!userContractBnkrptcyVO.getInsuredIn().equals(
					tableContractBnkrptcyVO.getInsuredIn())){
			return true;
		}
		
		//compare captiveIn
		if (!userContractBnkrptcyVO.getCaptiveIn().equals(
					tableContractBnkrptcyVO.getCaptiveIn())){
			return true;
		}
		
		//compare prePetBill
		if (!userContractBnkrptcyVO.getPrePetBill().equals(
					tableContractBnkrptcyVO.getPrePetBill())){
			return true;
		}
		//compare LossProvAm
		if (userContractBnkrptcyVO.getLossProvAm() != (tableContractBnkrptcyVO.getLossProvAm())){
			return true;
		}
		return false;
	}
}
