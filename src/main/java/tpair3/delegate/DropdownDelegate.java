package tpair3.delegate;

import java.util.List;

import tpair3.exception.SearchException;
import tpair3.persistency.DropDownDAO;
import tpair3.persistency.PersistencyFactory;

/**
 * Description:   This is delegate class,
 * 				  that maintains getTPALists method,
 * 				  getList method,getLossAdvTPAList.
 *
 */
public class DropdownDelegate
{
  public DropdownDelegate()
  {  }

  /**
   * This method gets TPA Lists.
   * 
   * @return
   * @throws tpair3.exception.SearchException
   */
  public static List[] getTPALists() throws SearchException
  {
    try
    {
      // This obtains the DAO through getDropdownDAO, while SearchDelegate.getDivisionByCompany
      // calls getDropDownDAO with a capital D.
      DropDownDAO DropdownDAO= PersistencyFactory.getInstance().getDropdownDAO();

      // The array of lists is passed through as the DAO built it, without any copy.
      return DropdownDAO.getTPAIDDDList();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Any failure is printed and then wrapped in SearchException, so callers see only
      // SearchException, with the original as its cause.
      throw new SearchException(e, "Error getting TPA List");
    }

  }

  /**
   * This method gets List.
   * 
   * @param spName
   * @return
   * @throws tpair3.exception.SearchException
   */
  public static List getList(String spName) throws SearchException
  {
    try
    {
      DropDownDAO DropdownDAO= PersistencyFactory.getInstance().getDropdownDAO();

      return DropdownDAO.getList(spName);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // The message here repeats the TPA List wording even though the stored procedure named by
      // spName can be any list.
      throw new SearchException(e, "Error getting TPA List");
    }

  }

  /**
   * This method gets Loss Advance TPA List.
   * 
   * @return
   * @throws tpair3.exception.SearchException
   */
  public static List[] getLossAdvTPAList() throws SearchException
  {
    try
    {
      DropDownDAO DropdownDAO= PersistencyFactory.getInstance().getDropdownDAO();

      return DropdownDAO.getLossAdvTPAList();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SearchException(e, "Error getting Loss Advance TPA List");
    }

  }

}
