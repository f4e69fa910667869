package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair2.cmpcls.grp21.PolicyStateBean;
import tpair2.entityvo.grp21.PolicyStateVO;

/**
 * Splits the active database rows of one policy against a user-supplied list by state id: matched
 * user entries go to the changed list, unmatched table rows to the deleted list, and unmatched
 * user entries are left in the caller's iterator as the new list.
 */
public class PolicyStateAnalyzer {
	

	private PolicyStateVO tablePolStateVO;
	private PolicyStateVO userPolStateVO;
	private PolicyStateBean policyStateBean = new PolicyStateBean();
	private ListIterator newPolStateList;
	private ArrayList deletedPolStateList;
	private ArrayList changedPolStateList;

	public PolicyStateAnalyzer(Connection par_connection) throws Exception {
		this.policyStateBean.setConnection(par_connection);

		//use a deleted array to hold table polStateVOs not found in the user input
		this.deletedPolStateList = new ArrayList();
		//use a changed array to hold changed user polStateVO
		this.changedPolStateList = new ArrayList();
	}

	//Analyze the polStateVo records in the database with the user input polStateVO records
	//Records found in both the database and the user's input will be moved to the changed ListIterator
	//Records in the user's input that cannot be found in the database will stay in the user input listiterator
	//Records in the database that cannot be found in the user's input will be put in the deleted listiterator
	//input policyNo, policyEfctvDt, userPolStateList
	public void analyze(int par_policyNo, Date par_policyEfctvDt,
			ListIterator par_userPolStateList) throws Exception {
		//empty the deleted list
		deletedPolStateList.clear();
		//empty changed list
		changedPolStateList.clear();
		//assign the new userPolStateList as par_userPolStateList
		this.newPolStateList = par_userPolStateList;
		// find active PolicyState rows by policy number and policy effective date
		policyStateBean.findActiveRow(par_policyNo, par_policyEfctvDt);

		// compare the user inputs with the database rows and see if they exist
		while (policyStateBean.next()) {
			//get the VO information from database
			tablePolStateVO = policyStateBean.getPolicyStateVO();
			//is the stateId found in the user input
			if (compare()) {   
				// changed-> changeList
				changedPolStateList.add(userPolStateVO); 
				//eliminate the entry from the newPolStateList
				newPolStateList.remove();                 
			} else {               
				// deleted-> deleteList
				deletedPolStateList.add(tablePolStateVO.createClone());
			}
			//set the state list back to the beginning
			setStateList();
		}
		
	}

	/*
	Compare if the state Id is equals to each other.  
	If equal then return True else return False.
	If equal then set the holder of the userPolStatev with this.userPolStateVO
	*/
	private boolean compare() throws Exception {
		//set polholder as null
		userPolStateVO = null;
		// Linear scan from the iterator's current position, so each table row costs up to one pass
		// over the user list; setStateList must rewind before the next call.
		while (newPolStateList.hasNext()){
			//set the userPolStateVO with user input
			userPolStateVO = (PolicyStateVO)newPolStateList.next();
			//check if the user input is equal to the table
			if (userPolStateVO.getStateId() == tablePolStateVO.getStateId()){ 
				// Returning here leaves the cursor just after the match, which is what lets
				// analyze call remove() on exactly that element.
				return true;
			}
		}
		// On no match userPolicyStateVO holds the last entry scanned, or null for an empty list;
		// callers must rely only on the boolean.
		return false;
	}

	//return the Change ListIterator
	public ListIterator getChangedPolStateList() {
		// A fresh iterator each call, so callers can walk the changed list more than once.
		return changedPolStateList.listIterator();
	}

	//return the Deleted ListIterator
	public ListIterator getDeletedPolStateList() {
		return deletedPolStateList.listIterator();
	}

	//return the Add ListIterator
	public ListIterator getNewPolStateList() {
		// The same iterator passed into analyze, with matched entries removed; after analyze it is
		// rewound to the start. Null before the first analyze.
		return newPolStateList;
	}
	//Set the polstate Position back to the beginning.  This is use when you use the same ListIterator More than once.
	private void setStateList(){
		// Walks the cursor back to index 0 so the next compare() sees every remaining user entry.
		while(newPolStateList.hasPrevious()){
			newPolStateList.previous();
		}
	}
	

}
