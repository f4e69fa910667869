package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyWrapupBean;

/**
 * This class perform verifying if prerequsite for adding/change a PolicyWrapup
 * is satisfied.
 */
public class PolicyWrapupPreRequisite{

  /**
   * Both beans share the one connection given to the constructor.
   */
  private PolicyBean policyBean;
  private PolicyWrapupBean policyWrapupBean;

  /** Constructor */
  public PolicyWrapupPreRequisite(Connection theConn)throws Exception{
    policyBean = new PolicyBean();
    policyBean.setConnection(theConn);
    policyWrapupBean = new PolicyWrapupBean(theConn);
  }

  /**
   * Checks the precondition for adding/updating a policyWrapup:
   * no policy may exist between the start and end policy numbers
   * for the given effective date.
   *
   * @param startPolicyNo int
   * @param endPolicyNo int
   * @param polEffDt Date
   * @exception Exception
   * @return boolean true if prerequesite is satisfied
   */
  public boolean checkForAdd(int startPolicyNo,int endPolicyNo,Date polEffDt)throws Exception{
      return checkinPolicy(startPolicyNo, endPolicyNo, polEffDt);
  }

  /**
   * Check that no policy exists between the start and end policy numbers.
   *
   * @param startPolNo int
   * @param endPolNo int
   * @param polEffDt Date
   * @exception Exception
   * @return boolean true if no policy is found in the range
   */
  private boolean checkinPolicy(int startPolNo,int endPolNo,Date polEffDt)throws Exception{

       // The result is inverted: the check passes when findBetweenPolicy finds nothing. Whether
       // the bounds are inclusive depends on findBetweenPolicy.
       return !policyBean.findBetweenPolicy(startPolNo,endPolNo,polEffDt);
  }

  /**
   * Check if the PolicyWrapup startPolNo and endPolNo has no active policywrapup row.
   *
   * @param startPolNo int
   * @param endPolNo int
   * @exception Exception
   * @return boolean true if no active policywrapup row is found
   */
  public boolean checkRange(int startPolNo,int endPolNo)throws Exception{
         // The result is inverted, so true means the range is free. No effective date is used, so
         // an active wrapup with the same numbers under any effective date blocks it.
         return !policyWrapupBean.findActiveRow(startPolNo, endPolNo);
  }

}//end of class
