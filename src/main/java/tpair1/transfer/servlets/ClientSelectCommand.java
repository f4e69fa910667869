/*
 * Handles the from-client selection screen for a TPA. On "Validate", it reads five client fields,
 * passes each through getClientString, adds them in order to a ClientInsuredList and validates
 * them against the TPA. Any other button leaves mode "New" and the client fields empty. In both
 * cases, insured names are read back for positions 1 to 5 and stored with the client values, the
 * mode and the TPA id.
 */
package tpair1.transfer.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;
import tpair1.transfer.bo.ClientInsuredList;

public class ClientSelectCommand extends TransferCommandProcessor
{
	private final String screenId = "TRNSFR01";

	@Override
	public String getScreenId()
	{
		return screenId;
	}

	public String execute(HttpServletRequest request)
	throws Exception
	{
		String buttonPressed = "";
		String mode = "New";
		String fromTpa = "";

		buttonPressed = ServletParametersRead.getParameter(request,"NavButton",true,true,false,null);
		// A missing NavButton becomes "First Page", which matches no branch here, so it takes the
		// same path as any non-Validate button.
		if (buttonPressed == null)
			buttonPressed = "First Page";
			
    fromTpa = ServletParametersRead.getParameter(request,"fromTpa",true,true,false,null);
    			
		String client1 = "";
		String client2 = "";
		String client3 = "";
		String client4 = "";
		String client5 = "";

		String client1Name = null;
		String client2Name = null;
		String client3Name = null;
		String client4Name = null;
		String client5Name = null;
	
		ClientInsuredList clientInsuredList = new ClientInsuredList();

		if (buttonPressed.equals("Validate"))
		{
			mode = "validate";

	    client1 = UtilityFunctions.getClientString(ServletParametersRead.getParameter(request,"client1",true,true,false,null));
	    client2 = UtilityFunctions.getClientString(ServletParametersRead.getParameter(request,"client2",true,true,false,null));
	    client3 = UtilityFunctions.getClientString(ServletParametersRead.getParameter(request,"client3",true,true,false,null));
	    client4 = UtilityFunctions.getClientString(ServletParametersRead.getParameter(request,"client4",true,true,false,null));
	    client5 = UtilityFunctions.getClientString(ServletParametersRead.getParameter(request,"client5",true,true,false,null));

			// The ids are added in the order client1 to client5, and the names are read back by
			// positions 1 to 5 below.
			clientInsuredList.addClientId(client1);
			clientInsuredList.addClientId(client2);
			clientInsuredList.addClientId(client3);
			clientInsuredList.addClientId(client4);
			clientInsuredList.addClientId(client5);

			clientInsuredList.setDbConn(super.getDbConnection());
			// fromTpa is parsed as a short only on the Validate path, where a non-numeric value
			// throws NumberFormatException.
			clientInsuredList.setTpaId(Short.parseShort(fromTpa));
			
			clientInsuredList.validate();

		}
		// These names are read even when no validation ran, so they come from an empty list.
		client1Name = clientInsuredList.getInsrdNm(1);
		client2Name = clientInsuredList.getInsrdNm(2);
		client3Name = clientInsuredList.getInsrdNm(3);
		client4Name = clientInsuredList.getInsrdNm(4);
		client5Name = clientInsuredList.getInsrdNm(5);

		request.setAttribute("client1Name",client1Name);	
		request.setAttribute("client2Name",client2Name);	
		request.setAttribute("client3Name",client3Name);	
		request.setAttribute("client4Name",client4Name);	
		request.setAttribute("client5Name",client5Name);	

		request.setAttribute("client1",client1);	
		request.setAttribute("client2",client2);	
		request.setAttribute("client3",client3);	
		request.setAttribute("client4",client4);	
		request.setAttribute("client5",client5);	
		
		request.setAttribute("mode",mode);
		request.setAttribute("fromTpa",fromTpa);

		return "transfer/trns_fromClientSelect.jsp";

	}
}
