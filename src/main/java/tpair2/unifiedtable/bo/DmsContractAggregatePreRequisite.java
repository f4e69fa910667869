package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.util.ListIterator;

import tpair1.common.ErrMsgCd;

import tpair2.entityvo.grp21.ContractAggrDetVO;
import tpair2.entityvo.grp21.ContractAggrVO;

/**
 * DMS prerequisite checks. Each failed check adds its code to errorCode: 92 retention, 89 lob
 * code, 90 attach point, 98 no details.
 */
public class DmsContractAggregatePreRequisite extends ContractAggregatePreRequisite {
	
	ContractAggrDetVO contractAggrDetVO = new ContractAggrDetVO();
	/**
	 * This constructor creates the prerequisite checks for the dms
	 * 
	 * @param par_connection
	 * @throws Exception
	 */
	public DmsContractAggregatePreRequisite (Connection par_connection) throws Exception {
		super(par_connection);
	}

	/**
	 * This method checks the aggregate detail row for lobcode, retentiontypecode,
	 * the attach point amount, and that the contract aggregate details were found<br>
	 * If any of the checks fails it returns false, true otherwise
	 * 
	 * @param par_contractAggrVO
	 * @param par_aggrDetVOList
	 * @return
	 * @throws Exception
	 */
	@Override
	public boolean check(ContractAggrVO par_contractAggrVO, ListIterator par_aggrDetVOList) throws Exception {

		boolean isOK = true;		
		// Clears codes left from an earlier call. Because &= is used rather than &&, every check
		// runs, so a call can collect more than one code.
		errorCode.clear();
		
		// Each list check advances the shared iterator, so the list must be rewound before the
		// next check. The first check expects the caller to pass an iterator that is at the start.
		isOK &= checkRetentionTypeCd(par_aggrDetVOList);		
		
		rewind(par_aggrDetVOList);
		isOK &= checkLobCd(par_aggrDetVOList);
		
		// getStopLimitAm() must not be null, because its doubleValue() is read directly.
		isOK &= checkAttachPtAm(par_contractAggrVO);
		
		rewind(par_aggrDetVOList);
		// With an empty list, the two list checks before this one pass, and only this check fails,
		// with code 98.
		isOK &= checkAggrDetFound(par_aggrDetVOList);
		
		return isOK;
	}

	/**
	 * Set list iterator back to beginning so each check sees the whole list
	 * @param par_aggrDetVOList
	 */
	private void rewind(ListIterator par_aggrDetVOList) {
		// Walks back to the first element so that each later check sees the whole list.
		while(par_aggrDetVOList.hasPrevious()){
			par_aggrDetVOList.previous();
		}
	}

	/**
	 * This method returns true if the vo's attachment point amount is not greater than the 
	 * stop limit amount and false if it is greater
	 * 
	 * @param par_contractAggrVO
	 * @return
	 */
	public boolean checkAttachPtAm(ContractAggrVO par_contractAggrVO) {
		//COMMAND Data = attachPtAm, Type = Double, Value = BY REFERENCE ATTACH_PT_AM
		double doubleAttachPtAm = par_contractAggrVO.getAttachPtAm();
		//COMMAND Data = doubleAttachPtAm, Type = Double, Value = BY REFERENCE STOP_LIMIT_AM, Prec = StopLimitAm.doubleValue();
		double doubleStopLimitAm = par_contractAggrVO.getStopLimitAm().doubleValue();
		
		//If
		if (doubleAttachPtAm > doubleStopLimitAm) {
			//COMMAND Cmd = Set, ToVO  = errorCode, Value = 90
			errorCode.add(String.valueOf(ErrMsgCd.ATTACHMENT_POINT_SHUD_BE_LESS_THAN_STOP_LIMIT));
			//COMMAND Cmd = Return, Value = false
			return false;
		}
		else {	
			//COMMAND Cmd = Return, Value = true
			return true;
		}
	}	
	
	/**
	 * This method checks the contractaggrdetvo list for lobcodes WC, AL and PL
	 * and returns false if it finds any other, returns true otherwise
	 * 
	 * @param par_aggrDetVOList
	 * @return
	 */
	public boolean checkLobCd(ListIterator par_aggrDetVOList) {
		//LoopWhile = par_aggrDetVOList.hasNext()
		while(par_aggrDetVOList.hasNext()){
			//COMMAND Cmd = Retrieve, Key = contractAggrDetVO BY REFERENCE parmList
			contractAggrDetVO = (ContractAggrDetVO) par_aggrDetVOList.next();
			//If
			if (   !contractAggrDetVO.getContractAggrDetPK().getLobCd().equals("WC")
				&& !contractAggrDetVO.getContractAggrDetPK().getLobCd().equals("AL")
				&& !contractAggrDetVO.getContractAggrDetPK().getLobCd().equals("PL")){
				//COMMAND Cmd = Set, ToVO  = errorCode, Value = 89
				errorCode.add(String.valueOf(ErrMsgCd.INVALID_LOB));
				//COMMAND Cmd = Return, Value = false
				return false;//Error must occur for false
			}			
		}
		//COMMAND Cmd = Return, Value = true
		return true;	
	}

	/**
	 * This method goes through each contract aggregate detail record and checks if the `INSURED_IN`
	 * or `SELF_INSURED_IN` is equal to "Y". If the test fails, the method returns false, otherwise
	 * it returns true.
	 * 
	 * @param par_aggrDetVOList
	 * @return
	 */
	public boolean checkRetentionTypeCd(ListIterator par_aggrDetVOList) {
		
		//LoopWhile = par_aggrDetVOList.hasNext()
		while(par_aggrDetVOList.hasNext()){
			
			//COMMAND Cmd = Retrieve, Key = contractAggrDetVO BY REFERENCE parmList
			contractAggrDetVO = (ContractAggrDetVO) par_aggrDetVOList.next();
			
			//If
			if (   !contractAggrDetVO.getInsuredIn().equals("Y")
				&& !contractAggrDetVO.getSelfInsuredIn().equals("Y")){
				//COMMAND Cmd = Set, ToVO  = errorCode, Value = 92
				errorCode.add(String.valueOf(ErrMsgCd.INVALID_RETENTION_TYPE_CD_FOR_THE_AGGREGATE));
				//COMMAND Cmd = Return, Value = false
				return false;
			}	
		}
		//COMMAND Cmd = Return, Value = true
		return true;	
	}
	
	/**
	 * This method returns true if the aggregate detail list has entries, false otherwise
	 * 
	 * @param par_aggrDetVOList
	 * @return
	 */
	public boolean checkAggrDetFound(ListIterator par_aggrDetVOList) {
		
		//If
		if (par_aggrDetVOList.hasNext()) 	{	
			//COMMAND Cmd = Return, Value = true
			return true;			
		}else{	
			//Set errorCode to 98
			errorCode.add(String.valueOf(ErrMsgCd.CONTRACT_AGG_DETAIL_NOT_FOUND));
			//COMMAND RetureValue = false
			return false;
		}
	}
	
	

	
			
}
