package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.PolicyWrapupVO;

/**
 * Class that has a compare method that compares the endPolicyNo
 * of the two PolicyWrapupVO's.
 */

public class PolicyWrapupComparator{

  /**
   * Compares PolicyWrapupVO by endPolicyNo
   *
   * @param par_userPolicyWrapupVO PolicyWrapupVO
   * @param par_tablePolicyWrapupVO PolicyWrapupVO
   * @return boolean
   */
  public boolean compare( PolicyWrapupVO par_userPolicyWrapupVO, PolicyWrapupVO par_tablePolicyWrapupVO ){

    // Uses == on whatever type getEndPolicyNo returns; only the end policy number decides
    // equality.
    if ( par_userPolicyWrapupVO.getEndPolicyNo() == par_tablePolicyWrapupVO.getEndPolicyNo() ){
      return true;
    }

    return false;
  }
}
