/*
 * Loads the state rows for one policy number and effective date and maps each into a
 * PolicyStateVO. The state id is found in StateCache by state code, booked and covered are set to
 * "Y", and the source is "DMS". getPolStateList fills a shared list with copies of each mapped row
 * and returns an iterator over it.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair1.common.cache.StateCache;

import tpair2.cmpcls.grp22.DmsPolStBean;
import tpair2.entityvo.grp21.PolicyStateVO;
import tpair2.entityvo.grp22.DmsStifcPolStVO;

public class DmsPolStateReader {

    private StateCache stateCache;
    private DmsPolStBean dmsPolStBean;
    private DmsStifcPolStVO dmsStifcPolStVO;
    private PolicyStateVO policyStateVO;
    private ArrayList polStateList;

    private boolean returnValue;
    private short stateId;

    public DmsPolStateReader(Connection par_connection) throws Exception {

        dmsPolStBean = new DmsPolStBean(par_connection);
        polStateList = new ArrayList();
        policyStateVO = new PolicyStateVO();
    }


    /**
     * Returns the working object, which holds only the last row mapped; the list holds separate
     * copies.
     */
    public PolicyStateVO getPolicyStateVO() {
        return policyStateVO;
    }

  private void map() throws Exception {

      mapPolicyStateVO();

  }

  private void mapPolicyStateVO() throws Exception {
      
	  // The cache instance is fetched again for every mapped row.
	  stateCache = StateCache.getInstance();
      
      policyStateVO.setPolicyNo(dmsStifcPolStVO.getPolicyNo());
      policyStateVO.setPolicyEfctvDt(dmsStifcPolStVO.getPolicyEfctvDt());
      policyStateVO.setStateId(stateCache.getStateId(dmsStifcPolStVO.getStateCd()));
      policyStateVO.setBookedIn("Y");
      policyStateVO.setCoveredIn("Y"); // always start as covered
      policyStateVO.setPolSystemSrcCd("DMS");

  }

  /**
   * Finds the rows before clearing the shared list, then adds a createClone copy per row. The
   * returned iterator is over that shared list, so it must be consumed before the next call:
   * clearing the list makes an earlier ArrayList iterator throw ConcurrentModificationException.
   */
  public ListIterator getPolStateList(int par_policyNo, Date par_policyEfctvDt)
          throws Exception {

      dmsPolStBean.findByPolicy(par_policyNo, par_policyEfctvDt);
      polStateList.clear();
      while (dmsPolStBean.next()) {
          dmsStifcPolStVO = dmsPolStBean.getDmsStifcPolStVO();
          map();
          polStateList.add(policyStateVO.createClone());
      }

      return polStateList.listIterator();
  }

}
