package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.AccountFilter;

import tpair2.unifiedtable.uibeans.AccountListUiBean;

/**
 * The "Account - Contract" link in menu has this servlet as the start
 * point. This servlet will take note of the account number and divison no.
 * that are entered. On first entry it leads to AccountListSel.jsp. When the
 * user clicks search, the matching accounts are listed through the
 * AccountListCommand. When a ContractList, AccountDetail or AccountAggr
 * command is given, the matching command class is executed with the
 * account no., quadno and account name chosen.
 * 
 */
public class AccountListServlet extends SuperServlet 
{
    AccountListUiBean accountListUiBean;
    
    /**
     * To control access to the screen.
     *
     * @param request user request
     * @param response user response
     * @param useraccess user access
     * @param conObj database connection
     * @return boolean to indicate access is allowed
     * @throws Exception all exceptions
     */
    public boolean checkAccess(HttpServletRequest request, 
        HttpServletResponse response, UserAccess useraccess, 
        Connection conObj) throws Exception
    {
        // Access checks run against this screen id; the same id tags the audit trail ids generated
        // below.
        useraccess.setScreenId("UNITBL04");
        if (!super.performUserAccess(request, response, useraccess, conObj))
            return false;
        return true;
    }
    
    /**
     * Entry point of the servlet. On first entry the selection page
     * AccountListSel.jsp is shown. When the user clicks search, the
     * matching accounts are listed. When a ContractList, AccountDetail or
     * AccountAggr command is given, the matching command class is executed.
     * 
     * @param request user request
     * @param response user response
     */
    @Override
    public void performTask(HttpServletRequest request, 
        HttpServletResponse response)
    {
        Connection conObj = null;
        // Left at 0 when the search returns no rows, and the list command then runs for account 0,
        // quad 0.
        int accntNo = 0;
        short quadNo = 0;
                
        try
        {
            conObj = super.connTask();
            UserAccess useraccess = new UserAccess();
            AccountCommandParm acctCommandParm = new AccountCommandParm();
            AccountFilter accountFilter = new AccountFilter();
            AccountListObject accountlistobject = new AccountListObject();
            
            //Check if user has sufficient privileges to access
            if (checkAccess(request, response, useraccess, conObj))
            {
                initParm(request, useraccess, conObj, acctCommandParm, 
                    accountlistobject);
               
                //If the user presses search, list the matching accounts
                if (accountlistobject.isSearchClicked())
                {
                    //Take the account no. and quad no. of the first row
                    //retrieved for the filter condition
                    AccountListUiBean acntList = showAccountListTable1(request, 
                        conObj, accountFilter, accountlistobject);
                    int count = 0;
                    // The whole result is walked but only the first row is kept; count serves only
                    // to mark that row.
                    while (acntList.hasMoreElements())
                    {
                        acntList.next();
                        if (count == 0)
                        {
                            accntNo = acntList.getAccountNo();
                            quadNo =  acntList.getQuadNo();
                        }
                        count ++;
                    }
                    // Runs the query a second time with the full result, which is what the JSP
                    // lists.
                    showAccountListTable(request, conObj, accountFilter, 
                        accountlistobject);
                    request.setAttribute("tpaId", accountlistobject.getTpaId());
                    useraccess.setTpaId
                        (new Integer(accountlistobject.getTpaId()).shortValue());
                    AccountCommand acctCommand  =  (AccountCommand)
                       Class.forName("tpair2.unifiedtable.servlets." +
                       "AccountListCommand").newInstance();
                    acctCommandParm.setAccountNo(accntNo);
                    acctCommandParm.setQuadNo(quadNo);
                    acctCommand.setAcctCommandParm(acctCommandParm);
                    request.setAttribute("isUpdate", useraccess.isAllowUpdate()
                       ?"Y":"N");
                    String jspName = acctCommand.execute(request);
                    request.setAttribute("JspName", jspName);
                 }
                 else
                 {
                     // Command defaults to "" when absent, so equals is never called on null here.
                     if (accountlistobject.getCommand().equals("ContractList")
                        || accountlistobject.getCommand().equals(
                           "AccountDetail")
                        || accountlistobject.getCommand().equals("AccountAggr"))
                     {
                       request.setAttribute("tpaId", 
                          accountlistobject.getTpaId());
                       // The class name is built from the request text, but only the three names
                       // checked above can reach here.
                       AccountCommand acctCommand  =  (AccountCommand)
                          Class.forName("tpair2.unifiedtable.servlets." +
                          accountlistobject.getCommand() + 
                          "Command").newInstance();
                       acctCommand.setAcctCommandParm(acctCommandParm);
                       request.setAttribute("isUpdate", 
                          useraccess.isAllowUpdate()?"Y":"N");
                       request.setAttribute("isCreate", 
                          useraccess.isAllowCreate()?"Y":"N");
                       request.setAttribute("isDelete", 
                          useraccess.isAllowDelete()?"Y":"N");
                       String jspName = acctCommand.execute(request);
                       request.setAttribute("JspName", jspName);
                	   // Runs after the command so the JSP also gets the list, filtered by the
                	   // current input.
                	   showAccountListTable(request, 
                	       conObj, accountFilter, accountlistobject);
                     }
                     else //If user is entering this screen for the first time
                     {
                         //Populate tpaCache that will be used later for 
                         //filtering by tpa id
                         setTpaCache2 (request, conObj);
                         request.setAttribute("JspName", 
                             "unipolicy/AccountListSel.jsp");
                     }
                 }
                 // Reached for every branch that passed the access check; on a refused check
                 // nothing is forwarded here.
                 super.callJSP (request, response, conObj);
            }
        } catch (Exception theException) 
        {
              // Any failure, including number parsing of request text, ends on the error page.
              super.displayErrorJSP(request, response, theException, conObj);
        }
    }
    
    /**
     * Obtain the TpaCache2 instance and store it in the request.
     * 
     * @param request user request
     * @param conObj database connection object
     * @throws Exception all exceptions
     */
    public void setTpaCache2 (HttpServletRequest request, Connection conObj)
        throws Exception
    {
        //Populate tpaCache that will be used later for filtering by tpa id
        TpaCache2 tpaCache2 = new TpaCache2();
        // The new instance above is discarded; the shared instance replaces it.
        tpaCache2 = TpaCache2.getInstance(conObj);
        request.setAttribute ("tpaCache2", tpaCache2);
    }
    
    /**
     * Method that prepare access to AccountListUiBean and storing it in a
     * ServletAttribute.
     *
     * @param request user request
     * @param conObj database connection object
     * @param accountFilter filter for setting receiving account list data
     * @param accountlistobject to house the account list input data
     * @throws Exception all exceptions
     */
    public void showAccountListTable(HttpServletRequest request, 
        Connection conObj, AccountFilter accountFilter,
        AccountListObject accountlistobject)
        throws Exception
    {
        // Mutates the filter passed in, so both list calls reuse the same filter state.
        setAccountFilter(accountFilter, accountlistobject);
        AccountListUiBean accountListUiBean = new AccountListUiBean
            (accountFilter, conObj);
        accountListUiBean.populate();
        request.setAttribute ("accountListUiBean", accountListUiBean);
    }
    
    /**
     * Method that prepares an AccountListUiBean populated with the first
     * record only and returns it.
     *
     * @param request user request
     * @param conObj database connection object
     * @param accountFilter filter for setting receiving account list data
     * @param accountlistobject to house the account list input data
     * @return the populated AccountListUiBean
     * @throws Exception all exceptions
     */
    public AccountListUiBean showAccountListTable1(HttpServletRequest request, 
    Connection conObj, AccountFilter accountFilter, AccountListObject accountlistobject)
        throws Exception
    {
        setAccountFilter(accountFilter, accountlistobject);
        AccountListUiBean accountListUiBean = new AccountListUiBean
            (accountFilter, conObj);
        // Loads only the first matching record, which is enough to pick the default account and
        // quad.
        accountListUiBean.populateFirstRecord();
        return accountListUiBean;
    }
    
    /**
     * Populate the account command parameters
     * and parse request parameters 
     *  
     * @param request user request
     * @param useraccess user access
     * @param conObj database connection object 
     * @param acctCommandParm model to house account command parameters
     * @param accountlistobject parameters are obj-ified and stuffed into this
     * @throws Exception all exceptions
     */
    public void initParm(HttpServletRequest request, UserAccess useraccess, 
        Connection conObj, AccountCommandParm acctCommandParm, 
        AccountListObject accountlistobject)
        throws Exception
    { 
        //Retrieve the value of the button clicked 
        accountlistobject.setButtonPressed(super.getParameter(request, 
            "NavButton", true, true, false, null));

        //Retrieve the value of the command from the menu page
        accountlistobject.setCommand(super.getParameter(request, "command", 
            true, true, false, ""));

        //identify if search has been clicked or not
        //and set search clicked accordingly
        if (accountlistobject.getButtonPressed() != null &&
           accountlistobject.getButtonPressed().equals("Search"))
            accountlistobject.setSearchClicked(true);
        else
            accountlistobject.setSearchClicked(false);
        
        //An empty account no. or division no. is treated as 0
        accountlistobject.setAccountNo(super.getParameter
            (request, "txt_AccountNo", true, false, false, "0"));
        // Also guards an explicitly empty field, since the default covers only a missing one.
        if (accountlistobject.getAccountNo().equals(""))
            accountlistobject.setAccountNo("0");        
        accountlistobject.setAccountName(super.getParameter(request, 
            "txt_AccountName", true, true, false, null));
        accountlistobject.setDivisionNo(super.getParameter(request, 
            "txt_DivisionNo", true, true, false, "0"));
        if (accountlistobject.getDivisionNo().equals(""))
            accountlistobject.setDivisionNo("0"); 

        //tpa id is always set to 0
        accountlistobject.setTpaId("0");       
        // Search only needs connection and account no.; quad no. stays 0 until a row is picked.
        if (!accountlistobject.isSearchClicked())
        	populateAccountParm (request, conObj, useraccess, acctCommandParm, 
        		accountlistobject);
        else //if user clicks search button from main menu
        {
            acctCommandParm.setConnection(conObj);
        	acctCommandParm.setAccountNo
        	    (new Integer(accountlistobject.getAccountNo()));
        }
    }         
    
    /**
     * Fills the command parameters for a continue or command request from the chosen row.
     */
    private void populateAccountParm(HttpServletRequest request, 
    Connection conObj, UserAccess useraccess, AccountCommandParm acctCommandParm, 
    AccountListObject accountlistobject)
        throws Exception
    {
      StringTokenizer contractInfo = null;
      //if user clicks continue after selecting from account no list
        accountlistobject.setAcctSelected
        (super.getParameter(request, "rad_accountsel", 
            true, false, false, null));     
        if (accountlistobject.getAcctSelected() != null)
        {
            contractInfo = new StringTokenizer
                (accountlistobject.getAcctSelected(), ":");
	        // A value without a colon makes the second nextToken throw NoSuchElementException.
	        accountlistobject.setAccountNo (contractInfo.nextToken());
	        accountlistobject.setQuadNo (contractInfo.nextToken());
	        // The name may be absent; a single space keeps it non-null.
	        if (contractInfo.hasMoreTokens())
	            accountlistobject.setAccountName (contractInfo.nextToken());
	        else
	            accountlistobject.setAccountName (" ");
        }
        else //if user clicks continue after selecting 1 row only
        {
	        accountlistobject.setAccountNo(super.getParameter
	            (request, "hid_AccountNo", true, false, false, "0"));
	        accountlistobject.setQuadNo(super.getParameter
	            (request, "hid_QuadNo", true, false, false, "0"));
	        accountlistobject.setAccountName(super.getParameter
	            (request, "hid_AccountName", true, true, false, null));            
        }
        // Set before the audit trail lookup below.
        useraccess.setUserId (super.retrieveUserId(request));
        //If the button pressed is save, we will need to find the next
        //available audit trail id
        if (accountlistobject.getButtonPressed() != null && 
           accountlistobject.getButtonPressed().equals ("Save"))
        {
        	// Result is discarded; the id stored in the parameters comes from the second call
        	// below, whatever the button.
        	GenerateAuditTrailId.getAuditTrailId(request, 
        	    "UNITBL04", conObj); 
        }    
                    
       //We need to store AccountNo and QuadNo and AuditTrailId for 
       //later use by Command Processor
       acctCommandParm.setConnection(conObj);
       acctCommandParm.setAuditTrailId
  	       (GenerateAuditTrailId.getAuditTrailId(request, 
  	           "UNITBL04", conObj));   
       // Throws NumberFormatException when the account or quad text is not numeric.
       acctCommandParm.setAccountNo(new Integer(accountlistobject.getAccountNo()));
       acctCommandParm.setQuadNo(new Integer
            (accountlistobject.getQuadNo()).shortValue());
       acctCommandParm.setAccountName (accountlistobject.getAccountName());
    }
    
    /**
     * Method that sets value of object attribute from ui bean object to pass to 
     * stored procedure for filtering purpose. 
     * 
     * @param accountFilter object to populate with data
     * @param accountlistobject parameters are obj-ified and stuffed into this
     * @throws Exception all exceptions
     */            
    public void setAccountFilter (AccountFilter accountFilter, 
        AccountListObject accountlistobject)
        throws Exception
    {
        // Account and division were defaulted to "0" in initParm, so these parses get digits
        // unless the user typed other text.
        accountFilter.setAccountNo
            (new Integer(accountlistobject.getAccountNo()));
        accountFilter.setAccountName(accountlistobject.getAccountName());
        accountFilter.setDivisionNo(new Integer
            (accountlistobject.getDivisionNo()).shortValue());
        // tpaId is always "0" here.
        accountFilter.setTpaId(Short.parseShort(accountlistobject.getTpaId()));
    }
}
