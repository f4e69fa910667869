package tpair2.unifiedtable.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair2.unifiedtable.uibeans.ContractListUiBean;

/**
 *  Lists the contracts of the account and quad chosen in the account list,
 *  as ContractListServlet does, for the ContractList command of AccountListServlet.
 */
public class ContractListCommand extends AccountCommand
{
  /**
   * The view this command forwards to; the caller dispatches on the returned name.
   */
  private static final String CONTRACT_LIST = "unipolicy/ContractList.jsp";

  /**
   * Generic entry point into the ContractListCommand class
   *
   * @param request starting point through a servlet request
   * @return jspName the name of the jsp to be processed
   * @throws Exception the class exception
   */
  public String execute(HttpServletRequest request)
               throws Exception
  {
    // The bean shares the account command's connection, so it must still be open when execute
    // runs.
    ContractListUiBean contractListUiBean =
        new ContractListUiBean(acctCommandParm.getConnection());
    // The tpaId attribute must already hold a String that parses as a short; a missing or
    // non-numeric value throws NumberFormatException and no attributes are set.
    contractListUiBean.populate(acctCommandParm.getAccountNo(),
        acctCommandParm.getQuadNo(),
        Short.parseShort((String) request.getAttribute("tpaId")));
    request.setAttribute("contractListUiBean", contractListUiBean);
    // The account number is stored as text, whatever its type in the parameter object.
    request.setAttribute("accountNo", String.valueOf(acctCommandParm.getAccountNo()));
    return CONTRACT_LIST;
  }
}
