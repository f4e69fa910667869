/*
 * Collects the states of a policy that lack an active state-specific deductible row. check first
 * loads the active policy row; when it covers all states, every state id from the state cache is
 * tested, otherwise only the policy's active covered states are. Each missing state id is added as
 * a string to a list that getMissedStateList exposes. Every check clears that list first, and
 * nothing is added when no active policy row exists.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import tpair1.common.cache.StateCache;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyStateBean;
import tpair2.cmpcls.grp21.PolicyStateDedBean;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * Check the existence of State Specific Deductible for each covered State
 */
public class PolStateSplDedPreRequisite {

  private String stateCode;
  /**
   * Holds state ids as strings and is reset at the start of every check, so only the latest call's
   * results are kept.
   */
  private ArrayList missedStateList;
  private Iterator stateCdIterator;
  private PolicyVO policyVO;
  private PolicyBean policyBean;
  private PolicyStateBean policyStateBean;
  private PolicyStateDedBean policyStateDedBean;
  
  /**
   * Every bean is given the same connection, so all lookups in check run on it.
   */
  public PolStateSplDedPreRequisite (Connection par_connection) 
    throws Exception {
       
    policyStateDedBean = new PolicyStateDedBean  (par_connection);
    policyStateBean = new PolicyStateBean();
    policyBean = new PolicyBean();
    policyBean.setConnection (par_connection);
    policyVO = new PolicyVO ();
    policyStateBean.setConnection (par_connection);
    missedStateList = new ArrayList();
  } 

  public void check (int policyNo, Date policyEfctvDt) 
    throws Exception {
         
      missedStateList.clear (); 

      // With no active policy row the list stays empty, so an empty result alone does not prove
      // every state has a deductible.
      if ( policyBean.findActiveRow 
             ( policyNo, policyEfctvDt)) {
         policyVO = policyBean.getPolicyVO();
         policyStateDedBean.findActiveRow
           (policyNo, policyEfctvDt);
         if ( policyVO.getAllStatesCovrdIn().equals 
              ("Y")) { 
       
            stateCdIterator = StateCache.getInstance().getStateIdList();
            // When the policy has no active deductible row at all, each cached state id is
            // recorded without a per-state query.
            if (policyStateDedBean.next() == false ) {
               while (stateCdIterator.hasNext()) {
                 stateCode =  
                     String.valueOf ((stateCdIterator.next()));
                 missedStateList.add ( stateCode);
               }
            }else {
               while (stateCdIterator.hasNext()) {
                 stateCode =  
                     String.valueOf ((stateCdIterator.next()));
                 // State id 12, for example, is queried as "12" and added when no active row
                 // matches it.
                 policyStateDedBean.findActiveRow (policyNo,
                                                   policyEfctvDt, 
                                                   stateCode);
                 if (policyStateDedBean.next() == false) {
                   missedStateList.add (stateCode);
                 }
               
               }
            }
         }
         else {
           policyStateBean.findActiveCoveredRow 
           	(policyNo, policyEfctvDt); 
           while ((policyStateBean.next())) { 
          	  stateCode = String.valueOf 
          	  (policyStateBean.getPolicyStateVO().getStateId());
          	  policyStateDedBean.findActiveRow (policyNo,
          	                                    policyEfctvDt, 
          	                                    stateCode);
          	  if ( policyStateDedBean.next() == false) {
          	 	  missedStateList.add ( stateCode);
          	  }
           }
         }
      }
  }

 /**
  * getMissedStateList
  * returns the States for which no State Specific Deductible was found
  * 
  * @return ListIterator 
  */
  public ListIterator getMissedStateList() {
     // The iterator walks the live list, so a later check that clears it makes an iterator taken
     // earlier fail on its next move, as ArrayList iterators do.
     return missedStateList.listIterator();
  }
}
