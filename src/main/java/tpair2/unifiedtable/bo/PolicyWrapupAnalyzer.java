package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair2.cmpcls.grp21.PolicyWrapupBean;
import tpair2.entityvo.grp21.PolicyWrapupVO;

/**
 * Splits the user's wrapup entries for one policy into changed, deleted and new lists, matching
 * them to the active table rows by start policy number.
 */
public class PolicyWrapupAnalyzer{
    private PolicyWrapupVO tablePolicyWrapupVO = new PolicyWrapupVO();
    private PolicyWrapupVO userPolicyWrapupVO = new PolicyWrapupVO();

    private PolicyWrapupVO tempPolicyWrapupVO = new PolicyWrapupVO();

    private PolicyWrapupBean policyWrapupBean;
    private ArrayList changedPolicyWrapupList;
    private ArrayList deletedPolicyWrapupList;
    private ListIterator newPolicyWrapupList;

    /**
       * PolicyWrapupAnalyzer class constructor
       *
       * @param par_connection Connection
       * @exception Exception
       */
      public PolicyWrapupAnalyzer(Connection par_connection)throws Exception{
        policyWrapupBean = new PolicyWrapupBean(par_connection);
        changedPolicyWrapupList = new ArrayList();
        deletedPolicyWrapupList = new ArrayList();
      }

      /**
       * Analyze the differences between two record list.
       * First it retrieve the PolicyWrapup from the Database and
       * compare it with the user's PolicyWrapup list.
       * It finds the DELETED/CHANGED/ADDED PolicyWrapup record list.
       *
       * @param par_policyNo int
       * @param par_policyEfctvDt Date
       * @param par_userPolicyWrapupList ListIterator
       * @exception Exception
       */
      public void analyze(  int par_policyNo,Date par_policyEfctvDt,
                                                                                            ListIterator par_userPolicyWrapupList )
                                                                                            throws Exception{
            // The lists are reused across calls, so iterators returned earlier see the new
            // results.
            deletedPolicyWrapupList.clear();
            changedPolicyWrapupList.clear();
            newPolicyWrapupList = par_userPolicyWrapupList;

        //retrieve all active the policyWrapup record
        policyWrapupBean.findActiveRow( par_policyNo,par_policyEfctvDt );
        //match each table record against the user's input entries
            while ( policyWrapupBean.next() ){
              tablePolicyWrapupVO = policyWrapupBean.getPolicyWrapupVO();
              if ( compare() ){
                      changedPolicyWrapupList.add(userPolicyWrapupVO);
                      // The matched entry is removed from the user's list, so whatever remains at
                      // the end is the new entries. The caller's list is changed in place.
                      newPolicyWrapupList.remove();
              }else{
                    // A clone is stored, including its key, in case the bean returns the same
                    // object for each row.
                    tempPolicyWrapupVO = tablePolicyWrapupVO.createClone();
                    tempPolicyWrapupVO.setPolicyWrapupPK( tablePolicyWrapupVO.getPolicyWrapupPK().createClone() );
                  deletedPolicyWrapupList.add(tempPolicyWrapupVO);
              }//ENDIF
              // The iterator is rewound after every row because compare moves it forward.
              setPolicyWrapupList();
            }//ENDWHILE
      }


      /**
       * Loops through the user's PolicyWrapup entry list
       * looking for the exact match key record of the current policyWrapupVO.
       * If it found then return true.
       * If not found then return false. Meaning this record
       * has been deleted from the last saved.
       * @return boolean
       * @throws Exception
       */
      private boolean compare()throws Exception{

        // Every table row starts from the first user entry, so each table row costs a full scan.
        // Duplicate start numbers match only the first remaining entry.
        userPolicyWrapupVO = null;
        while (newPolicyWrapupList.hasNext()){
              userPolicyWrapupVO = (PolicyWrapupVO)newPolicyWrapupList.next();
              //Key field
              if ( userPolicyWrapupVO.getPolicyWrapupPK().getStartPolicyNo() == tablePolicyWrapupVO.getPolicyWrapupPK().getStartPolicyNo() ){
                return true;
              }//ENDIF
        }//ENDWHILE
        //not found
        return false;
      }//end

      public ListIterator getChangedPolicyWrapupList(){
        return  changedPolicyWrapupList.listIterator();
      }

      public ListIterator getDeletedPolicyWrapupList(){
        return  deletedPolicyWrapupList.listIterator();
      }

      /**
       * This is the caller's iterator with matched entries removed. It is rewound only if at least
       * one table row was read.
       */
      public ListIterator getNewPolicyWrapupList(){
        return  newPolicyWrapupList;
      }

      /**
       * Rewinds the user's PolicyWrapup list iterator to its start.
       */
      private void setPolicyWrapupList(){
          while (newPolicyWrapupList.hasPrevious()){
            newPolicyWrapupList.previous();
          }
      }
}
