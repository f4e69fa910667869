package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair2.cmpcls.grp21.PolMjcBean;
import tpair2.entityvo.grp21.PolMjcVO;

/**
 * This class analyzes PolMjcVOs for any change/add/delete in the Major Classes
 */
public class PolMjcAnalyzer
{
  private PolMjcVO tablePolMjcVO;
  private PolMjcVO userPolMjcVO;
  private PolMjcVO tempPolMjcVO;
  private PolMjcBean polMjcBean ;
  private ListIterator newPolMjcList ;
  private ArrayList deletedPolMjcList ;
  private ArrayList changedPolMjcList ;

  public PolMjcAnalyzer(Connection par_connection) throws Exception
  {
    polMjcBean = new PolMjcBean(par_connection);
    deletedPolMjcList = new ArrayList();
    changedPolMjcList = new ArrayList();
  }

  /**
   * This method analyzes the Changes in the PolMjcVOs
   *
   * @param par_policyNo
   * @param par_policyEfctvDt
   * @param par_userPolMjcVOList
   * @throws Exception
   */
  public void analyze(int par_policyNo,Date par_policyEfctvDt, ListIterator par_userPolMjcVOList ) throws Exception
  {
    deletedPolMjcList.clear();
    changedPolMjcList.clear();
    newPolMjcList = par_userPolMjcVOList;

    polMjcBean.findActiveRow(par_policyNo, par_policyEfctvDt);

    while(polMjcBean.next())
    {
      tablePolMjcVO = polMjcBean.getPolMjcVO();

      //matching
        if(compare())
        {
           changedPolMjcList.add(userPolMjcVO);
           // Removes the element last returned by next() in compare(), which shrinks the caller's
           // underlying list.
           newPolMjcList.remove();
        }
        else
        {
           tempPolMjcVO = tablePolMjcVO.createClone();
           // The PK is cloned separately so deleted entries do not share a key object with the
           // table VO.
           tempPolMjcVO.setPolMjcPK(tablePolMjcVO.getPolMjcPK().createClone());
           deletedPolMjcList.add(tempPolMjcVO);
        }
      // The iterator must be rewound after each table row, or the next compare() would scan only
      // the entries after the last match.
      setMjcList();
    }
  }

  /**
   * Compare the UserPolMjcVO with TablePolMjcVO
   * @return true: if userPolMjcVO is in Table, else false
   */
  private boolean compare() throws Exception
  {
    userPolMjcVO = null;

    while(newPolMjcList.hasNext())
    {
      userPolMjcVO = (PolMjcVO)newPolMjcList.next();

      // Major class codes are compared with ==, so they are assumed to be primitives; a user list
      // with duplicate codes matches only the first.
      if(userPolMjcVO.getPolMjcPK().getMajorClassCd() == tablePolMjcVO.getPolMjcPK().getMajorClassCd())
        return true;
 
    }
    return false;
  }

  /*************************************************************************
   Summary : Fetch the list of Changed PolMjcVO for Update
  **************************************************************************/

  public ListIterator getChangedPolMjcList()
  {
    return changedPolMjcList.listIterator();
  }


  /*************************************************************************
   Summary : Fetch the list of Delete PolMjcVO
  **************************************************************************/

  public ListIterator getDeletedPolMjcList()
  {
    return deletedPolMjcList.listIterator();
  }


  /*************************************************************************
   Summary : Fetch the list of New PolMjcVO
  **************************************************************************/

  public ListIterator getNewPolMjcList()
  {
    // Returns the same iterator the caller passed in, already rewound to its start after
    // analyze().
    return newPolMjcList;
  }

  // rewind the user list iterator to its start
  private void setMjcList()
  {
      while(newPolMjcList.hasPrevious())
          newPolMjcList.previous();
  }
}
