package tpair2.unifiedtable.bo;

import java.util.ArrayList;
import java.util.Iterator;

import tpair1.common.structures.TpaClient;

import tpair2.entityvo.grp21.PolicyClientVO;

/**
 * Lists are rebuilt on every compare call, so the getters reflect only the latest call.
 */
public class PolicyClientComparator {
/**
* Used to compare a User list with the DTO of TPA_CLIENT extracted from the data base for the
* purpose to find out which of one is a new record and which one is the one having been changed
* at User request.
* A data element is required to flag the change of records by which a temporary table will be made
* to hold the various TPA_CLIENT data elements in case of change. later on these data elements will
* be used to update the database.
*/

	private Iterator userDataItereator;
	private Iterator tableDataItereator;
	private ArrayList newTpaClientList;
	private ArrayList changedTpaClientList;
	private ArrayList deletedTpaClientList;

	private ArrayList userTpaList=new ArrayList();
	private ArrayList tableTpaList=new ArrayList();
	private TpaClient userTpaClient=new TpaClient();
	private TpaClient tableTpaClient=new TpaClient();
	private PolicyClientVO userPolicyClientVO=new PolicyClientVO();
	private PolicyClientVO tablePolicyClientVO=new PolicyClientVO();

	public boolean compare(ArrayList userPolicyClientList,
		ArrayList tablePolicyClientList) {
		boolean changeFlag=false;

		userTpaList.clear();
		tableTpaList.clear();

		newTpaClientList=new ArrayList();
		changedTpaClientList=new ArrayList();
		deletedTpaClientList=new ArrayList();

		userDataItereator=userPolicyClientList.iterator();
		tableDataItereator=tablePolicyClientList.iterator();

		// The key lists are built in the same order as the input lists. Index i in a key list
		// therefore refers to element i of its input list.
		while(userDataItereator.hasNext()) {
			userPolicyClientVO=(PolicyClientVO) userDataItereator.next();
			userTpaClient=new TpaClient();
			userTpaClient.setTpaId(userPolicyClientVO.getTpaId());
			userTpaClient.setClientCd(userPolicyClientVO.getClientCd());
			userTpaList.add(userTpaClient);
		}

		while(tableDataItereator.hasNext()) {
			tablePolicyClientVO=(PolicyClientVO) tableDataItereator.next();
			tableTpaClient=new TpaClient();
			tableTpaClient.setTpaId(tablePolicyClientVO.getTpaId());
			tableTpaClient.setClientCd(tablePolicyClientVO.getClientCd());
			tableTpaList.add(tableTpaClient);
		}

		// to determine which one is a new record
		// having been added by the user

		int userArrayLength=userTpaList.size();
		int tableArrayLength=tableTpaList.size();

		for(int i=0;i<userArrayLength;i++) {
			// contains uses TpaClient.equals on the tpa id and client code pair. Pairs missing
			// from the table count as new.
			if(!tableTpaList.contains(userTpaList.get(i))) {
				newTpaClientList.add(userPolicyClientList.get(i));
				changeFlag=true;
			}
		}

		// to determine which record is having been
		// deleted by the User

		for(int i=0;i<tableArrayLength;i++) {
			// Table pairs absent from the user list count as deleted.
			if(!userTpaList.contains(tableTpaList.get(i))) {
				deletedTpaClientList.add(tablePolicyClientList.get(i));
				changeFlag=true;
			}
		}

		// to determine the records which are changed by
		// the User

		userDataItereator=userPolicyClientList.iterator();
		while(userDataItereator.hasNext()) {
			userPolicyClientVO=(PolicyClientVO) userDataItereator.next();
			tableDataItereator=tablePolicyClientList.iterator();
			while(tableDataItereator.hasNext()) {
				tablePolicyClientVO=(PolicyClientVO) tableDataItereator.next();

				// A user row counts as changed when its tpa id and client code match a table row
				// but either valuation date differs. Both dates must be non-null. A user row
				// matching several table rows is added once for each match.
				if(userPolicyClientVO.getTpaId()==
					tablePolicyClientVO.getTpaId() &&
					userPolicyClientVO.getClientCd().equals
					(tablePolicyClientVO.getClientCd()) &&
					(!userPolicyClientVO.getValuationEfctvDt().equals
					(tablePolicyClientVO.getValuationEfctvDt()) ||
					!userPolicyClientVO.getValuationXpiryDt().equals
					(tablePolicyClientVO.getValuationXpiryDt()) ))
				{
					changedTpaClientList.add(userPolicyClientVO);
					changeFlag=true;
				}
			}
		} // end for changed records

		return changeFlag;
	}

	public ArrayList getChangedTpaClientList() {
		return changedTpaClientList;
	}

	public ArrayList getDeletedTpaClientList() {
		return deletedTpaClientList;
	}

	public ArrayList getNewTpaClientList() {
		return newTpaClientList;
	}
}
