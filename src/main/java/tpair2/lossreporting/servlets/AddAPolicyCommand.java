package tpair2.lossreporting.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.ServletParametersRead;

import tpair2.cmpcls.grp21.PolicyBean;

/**
 * 
 * 1. This is Command Processor class which retrieves the list of policy id's 
 * entered in the page and validates them against data in Policy table and
 * forwards a status list ("Validated" or empty) for the policy ids to UI page.
 *  
 */
public class AddAPolicyCommand extends LossRptCommandProcessor { 

    private PolicyBean policyBean; 
    private String policyNo[]; 
    private String polStatus[];
    private int size=0; 
    
    /**
     * Constructor for AddAPolicyCommand.
     */
    public AddAPolicyCommand() {
        super();
        // Status slots are fixed at five, and validate() writes polStatus by input position, so
        // only the first five policy numbers can get a status.
        this.size = 5; 
        policyBean = new PolicyBean();         
        policyNo = new String[this.size]; 
        polStatus = new String[this.size]; 
    }

/**
 *  execute() method retrieves the policy numbers entered in the page,
 *  validates them when Validate was pressed and forwards to UI page.
 */
 
    public String execute(HttpServletRequest request) throws Exception {
    	
        // Stays "New" unless Validate was pressed. The JSP receives the mode together with the
        // arrays.
        String mode = "New";
        String buttonPressed = super.getLossCommandParam().getButtonPressed();
        
        if (buttonPressed.equals("Validate")) { 
        	policyNo = ServletParametersRead.getParameters(request, "aPolicyNo", true,
                    true, false, "");
            mode = "validate"; 
            validate(policyNo);           
        } 
        // On any other button, polStatus and policyNo are still the five-slot arrays from the
        // constructor, with all entries null.
        request.setAttribute("polStatus", polStatus);
        request.setAttribute("policyNo", policyNo);
        request.setAttribute("mode", mode);
        return "lossreporting/APolicySelect.jsp";
    }
 
 /**
  * validate() method retrieves the list of policy id's entered in policyNo array 
  * and validates them against data in Policy table, setting "Validated" for
  * found policies and an empty status otherwise in polStatus array.
  */
    public void validate(String[] policyNo) throws Exception {
         
        policyBean.setConnection(super.getDbConnection());
   
        int count;
        int flag=0;
        
        for (count = 0; count < policyNo.length; count++) {
              
            // Null or empty entries are skipped and keep whatever status their slot already held.
            if (policyNo[count] != null && !policyNo[count].equals("")) {
                try {
                    policyBean.getPolicyVO().setPolicyNo(
                            Integer.parseInt((policyNo[count]).trim()));
                } catch (NumberFormatException e) {
                    // A value that is not a whole number gets the same empty status as a policy
                    // that was not found.
                    polStatus[count] = "";
                    continue;
                }
                policyBean.findByPolicyNo(policyBean.getPolicyVO().getPolicyNo()); 
                
                if (policyBean.next()) {
                    flag = 1;
                    
                }
                // The flag is reset after each use, so each policy number is judged only on its
                // own lookup.
                if (flag==1) {
                    polStatus[count] = "Validated";
                    flag = 0;
                } else  { 
                    polStatus[count] = "";                  
                } 
            }   
        } 
    }
}
