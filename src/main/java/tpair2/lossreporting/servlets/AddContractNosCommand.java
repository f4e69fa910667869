/*
 * Keeps an insertion-ordered map of validated contract numbers in the session across requests and
 * forwards it to the contract selection page. execute first attaches the session's stored map, or
 * a new empty one, then acts on the NavButton parameter. Validate adds newly validated contracts,
 * Delete removes selected ones, OK validates and then drops the stored map, and
 * ValidateSingleContract checks one number for an XML reply. Any other value clears the stored
 * map.
 */
package tpair2.lossreporting.servlets;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tpair1.common.ServletParametersRead;

import tpair2.cmpcls.grp21.ContractBean;

/**
 * 
 * 1. This is Command Processor class which retrieves the list of Contract No's 
 * entered in the page and validates them against data in Contract table and
 * forwards the validated and invalid contracts to UI page.
 * Single Contract is also validated.
 *  
 */
public class AddContractNosCommand extends LossRptCommandProcessor {
    private String strContracts;
    private ContractBean contractBean;
    private Map contractHashMap;
    private Map contractsMap;
    private StringBuffer sbContractEffectiveDate = new StringBuffer();
    private Map validatedContracts = null;
    /**
     * This is the default target; only the single-contract path replaces it, and
     * CaptiveFundsHeldServlet creates a new instance for each request, so the change does not
     * carry over.
     */
    private String FORWARD_PAGE = "lossreporting/ContractNoSelect.jsp"; //default forward page
    private HttpSession session;

	public String execute(HttpServletRequest request) throws Exception {

		initParm(request);
		processRequest(request);
		return FORWARD_PAGE;
	}//end method

	/**
	 * getSession(false) never creates a session; when one exists, its stored map is reused so that
	 * results build up over several requests.
	 */
	private void initParm(HttpServletRequest request){
		session = request.getSession(false);
		
		if(null != session){
			validatedContracts = (Map)session.getAttribute("validatedContracts");
			if(null == validatedContracts){
				validatedContracts = new LinkedHashMap();
			}
		}
				
	}//end method
	
	public void processRequest(HttpServletRequest request) throws Exception{
		String buttonPressed = null;
		
		contractBean = new ContractBean();   
        contractBean.setConnection(super.getDbConnection());

        buttonPressed = ServletParametersRead.getParameter(request, "NavButton", true, false,
                false, "");
        
        if ("ValidateSingleContract".equalsIgnoreCase(buttonPressed)) {
        	processValidateSingleContract(request); 
        } else if ("Validate".equalsIgnoreCase(buttonPressed)) {
        	processValidate(request);
        } else if ("OK".equalsIgnoreCase(buttonPressed)) {
        	processSubmit(request);
        } else if("Delete".equalsIgnoreCase(buttonPressed)) {
        	processDelete(request);
        } 
        else{
      	  // An unrecognised or empty button value starts a fresh list by discarding the stored
      	  // map.
      	  session.removeAttribute("validatedContracts");
        }
	}//end method

	private void processDelete(HttpServletRequest request) throws Exception{
		String strContracts = ServletParametersRead.getParameter(request, "Contracts", true, true, false, "");
		// Entries are removed by exact string key, so each selected token must match the key as
		// stored; tokens are not trimmed.
		deleteSeletedContracts(strContracts);
		session.setAttribute("validatedContracts", validatedContracts);
		request.setAttribute("validatedContracts", validatedContracts);
	}//end method

	private void processSubmit(HttpServletRequest request) throws Exception{
		processValidate(request);
		String strOKClicked = "true";
		// The request attribute set by processValidate still holds the whole map, so the page
		// shows the final list even though the session copy is gone.
		session.removeAttribute("validatedContracts");
		request.setAttribute("OKClicked", strOKClicked);
	}//end method

	private void processValidate(HttpServletRequest request) throws Exception{
		
		String strContracts = ServletParametersRead.getParameter(request, "Contracts", true, true, false, "");		
        if(null != strContracts && 0 != strContracts.trim().length()){
        	// split drops trailing empty tokens, so "7,12," yields two entries, but an empty
        	// middle token, as in "7,,12", still reaches the parser.
        	String[] strContractsArr = strContracts.split(",");
        	
        	String[] intContractArr = StringToIntContracts(strContractsArr);
        	
			if(null != intContractArr && intContractArr.length != 0){

	        	contractsMap = contractBean.validateContracts(intContractArr);				
				validatedContracts.putAll(contractsMap);
				session.setAttribute("validatedContracts", validatedContracts);
				
				//Finding Invalid contracts and forwarding to UI page
				Set s1 = validatedContracts.keySet();				 
				// Invalid contracts are the entered numbers minus every key in the accumulated
				// map, so a number validated in an earlier request is not reported here. Example:
				// with "7" already a key, entering 7,9 leaves {"9"}.
				Set s2 = new HashSet(Arrays.asList(intContractArr));
				s2.removeAll(s1);				 
				request.setAttribute("inValidContracts", s2);
			}
        }
        
        request.setAttribute("validatedContracts", validatedContracts);
	}//end method

	private void processValidateSingleContract(HttpServletRequest request) throws Exception{
		
		String strInValidSingleContractNumber = "true";
		int intContractNo = 0;
		
        String strContracts = ServletParametersRead.getParameter(request, "Contracts", true, false,
                false, "");       
        if(0 != strContracts.trim().length()){
			// A non-numeric entry throws NumberFormatException out of execute, while an empty
			// entry keeps the default "true".
			intContractNo = Integer.parseInt(strContracts.trim());
        	boolean isValidSingleContract = contractBean.validateSingleContract(intContractNo);
        	
        	// If the Contract Number is Valid it passes the message attribute "InValidSingleContractNumber"
        	// as false otherwise the defalut one i.e true only is passed.
        	if(isValidSingleContract){
				strInValidSingleContractNumber = "false";
			}
        }
		
        request.setAttribute("InValidSingleContractNumber", strInValidSingleContractNumber);
        // With this page name, CaptiveFundsHeldServlet answers with XML holding the true/false
        // flag instead of forwarding to a JSP.
        FORWARD_PAGE="lossreporting/CaptiveFundsHeldPaidLossReport.jsp";

	}//end method
	
	/**
	 * Method to normalize the contract numbers by parsing each one as an int
	 * @param strContractsArr
	 */
	private String[] StringToIntContracts(String[] strContractsArr) throws Exception{
 		String[] intContractNoArr = null;
		
		if(null != strContractsArr && strContractsArr.length != 0){
        	StringBuffer sbUserEnteredContracts = new StringBuffer();
        	int intContractNo = 0;
        	int i=0;
        	// Each token is trimmed and parsed, so leading zeros disappear, and a blank or
        	// non-numeric token throws. Example: [" 007","12"] builds "7,12,", and dropping the
        	// trailing comma then splitting gives ["7","12"].
        	while(i < strContractsArr.length) {
				intContractNo = Integer.parseInt(strContractsArr[i].trim());				
				sbUserEnteredContracts.append(intContractNo).append(","); 
        		i++;
        	}
			if(0 != sbUserEnteredContracts.length()){
				sbUserEnteredContracts.setLength(sbUserEnteredContracts.length()-1);
				intContractNoArr = sbUserEnteredContracts.toString().split(",");
			}
        	
		}
		return intContractNoArr;
	}// end method
	
	private void deleteSeletedContracts(String strSelectedContracts){

		String[] strSelectedContractsArr = strSelectedContracts.split(",");

		List list = Arrays.asList(strSelectedContractsArr);
		
		String strContract = null;
	
		Iterator itr = list.iterator();
		
		while (itr.hasNext()) {
			strContract = itr.next().toString();
			validatedContracts.remove(strContract);
		}
	}
	
}
