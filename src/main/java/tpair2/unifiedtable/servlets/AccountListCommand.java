package tpair2.unifiedtable.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair2.cmpcls.grp21.AccountAggrBean;
import tpair2.unifiedtable.bo.AccountAggrPreRequisite;
import tpair2.unifiedtable.uibeans.AccountListUiBean;

/**
 *  This is a class that processes any account listing queries.
 */
public class AccountListCommand extends AccountCommand
{
  private static final String ACCOUNT_LIST = "unipolicy/AccountList.jsp";
  private AccountAggrBean accountAggrBean;
  private AccountAggrPreRequisite accountAggrPreRequisite;
  /**
   * Stays empty unless an active row is found: "A" wins over "L", and the JSP receives "" when
   * neither exists.
   */
  private String accountAggrMax = "";
  /**
   * Becomes "Y" only when a contract aggregate exists for the account and quad.
   */
  private String contractAggrPresent = "N";
  private AccountListUiBean accountListUiBean;
  private int accountNo;
  private short quadNo;
  /**
   * Never changed in this class, so execute always returns the account list page.
   */
  String jspName = ACCOUNT_LIST;

  /**
   * Generic entry point into the AccountListCommand class
   *
   * @param request starting point through a servlet request
   * @return jspName the name of the jsp to be processed
   * @throws Exception the class exception
   */
  public String execute(HttpServletRequest request)
               throws Exception
  {
    // Does nothing; all input comes from acctCommandParm, which must be set before execute.
    initParm(request);
    processMode();
    request.setAttribute("accountAggrMax", accountAggrMax);
    request.setAttribute("contractAggrPresent", contractAggrPresent);
    return jspName;
  }

  /**
   * Method that initializes all properties of
   * the account list command parameter.
   *
   * @param request the starting point through a servlet request
   * @throws Exception the class exception
   */
  private void initParm(HttpServletRequest request)
               throws Exception
  {
  }

  /**
   * Method that processes the different valid modes.
   *
   * @throws Exception the class exception
   */
  private void processMode()
               throws Exception
  {
	// Account 0 and quad 0 reach here when a search matched no rows, so both lookups then run for
	// that pair.
	accountNo = acctCommandParm.getAccountNo();
	quadNo = acctCommandParm.getQuadNo();
	accountAggrBean = new AccountAggrBean(acctCommandParm.getConnection());
	accountAggrBean.findActiveRow(accountNo, quadNo, "A");
	if (accountAggrBean.next())
	  accountAggrMax = "A";
	else
	{
		// The same bean is reused for the second lookup; it is tried only when no "A" row was
		// found.
		accountAggrBean.findActiveRow(accountNo, quadNo, "L");
		if (accountAggrBean.next())
			accountAggrMax = "L";
	}
	accountAggrPreRequisite = new AccountAggrPreRequisite(acctCommandParm.getConnection());
	if (accountAggrPreRequisite.checkContractAggregate(accountNo, quadNo))
		contractAggrPresent = "Y";
  }
}
