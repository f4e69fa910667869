package tpair2.lossreporting.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.ServletParametersRead;
import tpair1.entityvo.grp2.DefaultInsrdNmVO;

/**
 * 
 * 1. This is Command Processor class which retrieves the list of all clients
 * of a TPA and forwards it to the UI page.
 *  
 */

public class ClientListCommand extends LossRptCommandProcessor{

	//Loads all clients of the TPA when SelectClientIds was pressed and
    //forwards the bean to the UI page.
    public String execute(HttpServletRequest request) throws Exception {
       
         String buttonPressed = "";
         String tpaId = "";
        
         buttonPressed = super.getLossCommandParam().getButtonPressed();
         // tpaid is parsed as a short only on SelectClientIds. A non-numeric value throws
         // NumberFormatException there.
         tpaId = ServletParametersRead.getParameter(request, "tpaid", true, true, false, null);
         DefaultInsrdNmBean defaultInsrdNmBean = new DefaultInsrdNmBean(super.getDbConnection());
         DefaultInsrdNmVO defaultInsrdNmVO = new DefaultInsrdNmVO(); 
                   
        if (buttonPressed.equals("SelectClientIds")) {
           	
        	defaultInsrdNmBean.getAllClient(Short.parseShort(tpaId));
 } 
        request.setAttribute("tpaid", tpaId);
        // The bean is forwarded on every button. Without SelectClientIds, it reaches the page
        // without any client query having run.
        request.setAttribute("defaultInsrdNmBean", defaultInsrdNmBean);
        return "lossreporting/ClientList.jsp";
    }   
}
