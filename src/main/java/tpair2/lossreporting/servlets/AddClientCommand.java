package tpair2.lossreporting.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.ServletParametersRead;

/**
 * 
 * 1. This is Command Processor class which retrieves the list of Client ID's 
 * entered in the page and validates them, looking up the insured names.
 *  
 */

public class AddClientCommand extends LossRptCommandProcessor{
	
	//Validates the entered client ids when Validate was pressed and
    //forwards the ids and insured names to the UI page.
    public String execute(HttpServletRequest request) throws Exception {
       
        int k = 0; 
        String buttonPressed = "";
        String mode = "New";
        String tpaId = "";
   
        buttonPressed = super.getLossCommandParam().getButtonPressed();
        // tpaid is read on every button, but it is parsed as a short only under Validate. A
        // non-numeric value throws NumberFormatException there.
        tpaId = ServletParametersRead.getParameter(request, "tpaid", true, false,true, null);

        // Ten slots each. On any other button, both arrays go to the page with all entries null.
        String[] clientArr = new String[10]; 
        String[] clientNameArr = new String[10]; 
 
          if (buttonPressed.equals("Validate")) {
        	    
        	  ClientValidation clientValidation = new ClientValidation();          	   	  
        	  mode = "validate"; 
           	
        	  clientArr =  ServletParametersRead.getParameters(request, "client", true, 
        			                                                          false, true, null);
        	  for (k=0; k<clientArr.length; k++) {
        		
        		// Only filled ids are added, so ClientValidation stores them packed from its first
        		// row. Names follow the order the ids were added, not their positions on the page.
        		if (clientArr[k] != null && clientArr[k] != "") {
        			clientValidation.addClientId(clientArr[k]);
       			}
           	  }
        	  
        	  clientValidation.setDbConn(super.getDbConnection());
        	  clientValidation.setTpaId(Short.parseShort(tpaId));
        	  clientValidation.validate();
        	  for(k=0; k<clientNameArr.length; k++) {
         		// getInsrdNm is one-based: slot k reads the k-th added client. Unused slots give
         		// null.
         		clientNameArr[k] = clientValidation.getInsrdNm(k+1);
         	   }          	  
 	 } 
          request.setAttribute("client", clientArr);
          request.setAttribute("clientName", clientNameArr);
          request.setAttribute("mode", mode);
          request.setAttribute("tpaid", tpaId);
          return "lossreporting/AddClient.jsp";
    }   

}
