package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair2.cmpcls.grp21.PolStatePeriodBean;
import tpair2.entityvo.grp21.PolStatePeriodVO;

/**
 * Analyzes the changes in the POL_STATE_PERIOD 
 * record with the new POL_STATE_PERIOD List data
 * and identifies PolicyStatePeriods 
 * to be Delete, Add and Update.
 */
public class PolStatePeriodAnalyzer {
	
	/**
	 * This iterator over the caller's list is consumed in place: matched entries are removed, so
	 * what remains afterwards are the new periods.
	 */
	private ListIterator newPolStatePeriodList;
	private ArrayList changedPolStatePeriodList;  
	private ArrayList deletedPolStatePeriodList;
	private PolStatePeriodBean polStatePeriodBean;
	private PolStatePeriodVO tablePolStatePeriodVO;
  private PolStatePeriodVO userPolStatePeriodVO;

/**
 *  Constructor based Connection
 */
 public PolStatePeriodAnalyzer ( Connection par_connection ) 
  throws Exception { 
  
  polStatePeriodBean = new PolStatePeriodBean 
    (par_connection) ;
  deletedPolStatePeriodList = new ArrayList(); 
  changedPolStatePeriodList = new ArrayList();
 }
 
/**
 * Analyzes the PolicyNo and Policy Effective Dt with the given 
 * newPolStatePeriodList
 */
public void analyze 
   ( int          par_policyNo, 
   	 Date         par_policyEfctvDt, 
   	 ListIterator par_userPolStateList) throws Exception {

    // For each active database period, a user entry with the same state id goes to the changed
    // list; a period with no match is cloned into the deleted list.
    deletedPolStatePeriodList.clear();
    changedPolStatePeriodList.clear();
    newPolStatePeriodList     = par_userPolStateList;
    
    polStatePeriodBean.findActiveRow ( par_policyNo, 
    	                                 par_policyEfctvDt);
                                       
    // foreach current PolicyState period in DB
    while ( polStatePeriodBean.next()) {

      tablePolStatePeriodVO = polStatePeriodBean.getPolStatePeriodVO();
      if ( compare () ) {
        changedPolStatePeriodList.add (userPolStatePeriodVO);
        // remove() drops the element last returned by next() in compare, which is the matched
        // entry. The iterator must support remove.
        newPolStatePeriodList.remove();    
      }
      else {
        deletedPolStatePeriodList.
          add (tablePolStatePeriodVO.createClone());
      }   
      // The iterator is rewound so the next database row is searched against the whole remaining
      // list.
      setStatePeriodList ();
    }
}

/**
 * Compares DB record with new PolStateList
 */
private boolean compare () throws Exception {
  userPolStatePeriodVO = null;
   // The search is linear from the current position and stops at the first entry with the same
   // state id. Null entries are skipped.
   while ( newPolStatePeriodList.hasNext()) {
   	 userPolStatePeriodVO = 
   	   (PolStatePeriodVO)newPolStatePeriodList.next();
    if ( (userPolStatePeriodVO!=null) ) {
      if (userPolStatePeriodVO.getPolStatePeriodPK().getStateId() == 
      	  tablePolStatePeriodVO.getPolStatePeriodPK().getStateId() ) 
        return true;
    }
  }
  return false;
}

/**
 * Returns the changedPolStatePeriodList 
 */
public ListIterator getChangedPolStatePeriodsList () {
	return changedPolStatePeriodList.listIterator();
}

/**
 * Returns the deletedPolStatePeriodList 
 */
public ListIterator getDeletedPolStatePeriodList () {
  return deletedPolStatePeriodList.listIterator();
}
/**
 * Returns the newPolStatePeriodList 
 */
public ListIterator getNewPolStatePeriodList () {
	// Returns the same iterator the caller passed in, now holding only unmatched entries; its
	// position is wherever the last rewind left it.
	return newPolStatePeriodList;
}

/** 
 * Set pointer of the List to Begin for every record in DB, 
 * As it gets set to end in Compare function 
 */
private void setStatePeriodList () {
  while (newPolStatePeriodList.hasPrevious()) {
    newPolStatePeriodList.previous();
  }
}

}
