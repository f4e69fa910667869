package tpair2.lossreporting.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.ServletParametersRead;

/**
 * 
 * 1. This is Command Processor class which retrieves the list of Minor Payment codes 
 * entered in the page and validates them, looking up their descriptions.
 *  
 */

public class AddMinorPaymentCdCommand extends LossRptCommandProcessor{

	//Validates the entered minor payment codes when Validate was pressed and
    //forwards the codes and descriptions to the UI page.
    public String execute(HttpServletRequest request) throws Exception {
       
        int k = 0; 
        String buttonPressed = "";
        String mode = "New";
        buttonPressed = super.getLossCommandParam().getButtonPressed();

        // Ten slots each. Descriptions are read for positions 1 to 10 only.
        String[] minorPaymentCdArr = new String[10]; 
        String[] minorPaymentCdDescArr = new String[10]; 
 
          if (buttonPressed.equals("Validate")) {
        	    
        	  MinorPaymentCdValidation minorPaymentCdValidation = new MinorPaymentCdValidation();          	   	  
        	  mode = "validate"; 
           	
        	  minorPaymentCdArr =  ServletParametersRead.getParameters(request, "minorPaymentCd", true,
        			                                                          false, true, null);
        	  // When no codes come back, no lookup runs, the description slots stay null and the
        	  // code attribute is null.
        	  if (minorPaymentCdArr != null) { 
        		  for (k=0; k<minorPaymentCdArr.length; k++) { 
 
        			  // Only filled codes are added, so descriptions follow the order codes were
        			  // added, not their page positions.
        			  if (minorPaymentCdArr[k] != null && minorPaymentCdArr[k] != "") {
        				  minorPaymentCdValidation.addMinorPymntCd(minorPaymentCdArr[k]);
        			  }
        		  }
          
        		  minorPaymentCdValidation.setDbConn(super.getDbConnection());
        		  minorPaymentCdValidation.validate();
        		  for(k=0; k<minorPaymentCdDescArr.length; k++) {
        			  // getMinorPymntCdDesc is one-based: slot k reads the k-th added code.
        			  minorPaymentCdDescArr[k] = minorPaymentCdValidation.getMinorPymntCdDesc(k+1);
        		  }
        	  }      	  
          } 

          request.setAttribute("minorPaymentCd", minorPaymentCdArr);
          request.setAttribute("minorPaymentCdDesc", minorPaymentCdDescArr);
          request.setAttribute("mode", mode);
          return "lossreporting/AddMinorPaymentCode.jsp";
    }   
}
