package tpair2.lossreporting.servlets;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;

import tpair2.cmpcls.grp21.PolicyBean;

/**
 * 
 * 1. This is Command Processor class which retrieves the list of policy id's 
 * entered in the page, looks them up in Policy table and forwards the
 * sorted effective dates of each policy id to UI page.
 *  
 */
public class AddPoliciesCommand extends LossRptCommandProcessor {

    private int i=0;
    private PolicyBean policyBean; 
    private HashMap policyHashMap;   
            
    /**
     * Constructor for AddPoliciesCommand.
     */

    public AddPoliciesCommand() {
        super();
       policyBean = new PolicyBean();          
       policyHashMap = new HashMap();
    }

    /**
     * execute() method retrieves modified values like policyNo present 
     * in the policy id list entered in Selected Polices under 
     * Policy numbers list box and forwards to UI page.
     */

    public String execute(HttpServletRequest request) throws Exception {
    	
        String mode = "New";
        
        // This five-slot default, all null, is forwarded when Validate was not pressed.
        String[] policyArr = new String[5];
        
        String buttonPressed = super.getLossCommandParam()
        .getButtonPressed();
        
        String selectLength = super.getLossCommandParam().getSelectLength();
        // selectLength must be numeric, or NumberFormatException is thrown before any button is
        // checked.
        int size = Integer.parseInt(selectLength);
        String[] effDateVal = new String[size]; 
        // These sized empty arrays reach the page only when Validate was not pressed. Otherwise
        // they are replaced with the values from the command parameters.
        String[] userPolConEffDtArr = new String[size];
        String[] userPolConArr = new String[size];
        
        effDateVal = super.getLossCommandParam().getEffDateVal();
        if (buttonPressed.equals("Validate")) { 
        	policyArr = ServletParametersRead.getParameters(request, "policyNo", true,
                    true, false, "");
            
        	userPolConEffDtArr = super.getLossCommandParam().getUserPolConEffDtArr();
        	userPolConArr = super.getLossCommandParam().getUserPolConArr();
        	
            mode = "validate"; 
            
            validate(policyArr);          
        } 
        
      request.setAttribute("policyNo", policyArr);  
      request.setAttribute("policyHashMap", policyHashMap);  
      request.setAttribute("mode", mode);
      request.setAttribute("selectLength", selectLength);
      
      request.setAttribute("effDateVal", effDateVal); 
      
      request.setAttribute("userPolConEffDtArr", userPolConEffDtArr);
      request.setAttribute("userPolConArr", userPolConArr);
        
      return "lossreporting/PolicySelect.jsp";
    }
 
 /**
  * validate() method retrieves the list of policy id's entered in policyArr 
  * and looks them up in Policy table, putting the sorted display
  * effective dates of each policy id into policyHashMap.
  */
    public void validate(String[] policyArr) throws Exception {
    	  
        policyBean.setConnection(super.getDbConnection());
        
        int policyCnt;
        
        for (policyCnt=0; policyCnt < policyArr.length; policyCnt++) {
           
          if(policyArr[policyCnt] != null && !policyArr[policyCnt].equals("")){
        	
          
        	  ArrayList sortedPolList = new ArrayList();
        	  ArrayList arrPolList = new ArrayList();
        	  
        	  int policyNo;
        	  try {
        		  policyNo = Integer.parseInt(policyArr[policyCnt].trim());
        	  } catch (NumberFormatException e) {
        		  // An entry that is not a number maps to an empty list, so it shows with no
        		  // dates.
        		  policyHashMap.put(policyArr[policyCnt], sortedPolList);
        		  continue;
        	  }
        	  policyBean.findByPolicyNo(policyNo);
        	  
          
        	  // Every row for the policy number is read. Rows with a null effective date are left
        	  // out.
        	  while (policyBean.next()) {
        		  if (policyBean.getPolicyVO().getPolicyEfctvDt() != null) {
        			  arrPolList.add(policyBean.getPolicyVO().getPolicyEfctvDt());
        		  } 
        	  }
          
        	  // Dates are sorted as Date values before formatting, so the order is chronological,
        	  // not by display text.
        	  Collections.sort(arrPolList);    
          
        	  Iterator it = arrPolList.iterator();
        	  while (it.hasNext()) {
        		  sortedPolList.add(DateRoutine.getDisplayDate((Date)it.next()));
        	  } 
       
        	  // The key is the entry as typed, not trimmed, so " 12" and "12" are separate keys.
        	  policyHashMap.put(policyArr[policyCnt],sortedPolList);
        
          }
          else {
          // All blank entries share the single "" key, and its value is a String rather than a
          // list.
          policyHashMap.put("","");
          }
        	  
        }
        
       
      }

        
      
}
