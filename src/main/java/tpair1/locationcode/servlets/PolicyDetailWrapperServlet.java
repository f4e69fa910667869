/*
 * Loads one policy's detail for viewing and forwards to a single JSP, using the request attribute
 * ActivePolicyFound to say whether the load worked. doService takes a connection from
 * ApplicationSettings and reads policyNo and policyEfctvDt from the request. It checks them,
 * passes them to PolicyDetailUIBean.populate and forwards. Every exception path forwards to the
 * same page with the flag set to N. getPolicyEffDt turns the date text into a SQL date through
 * DateRoutine.
 */
package tpair1.locationcode.servlets;

import java.sql.Connection;
import java.sql.Date;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.DateRoutine;
import tpair1.common.exception.ActivePolicyNotFoundException;

import tpair2.unifiedtable.uibeans.PolicyDetailUIBean;

import tpair3.framework.ActionServlet;
import tpair3.persistency.framework.ApplicationSettings;

public class PolicyDetailWrapperServlet extends ActionServlet { 	

    @Override
    public void doService( HttpServletRequest request, HttpServletResponse response )
																					  throws Exception {
        Connection conn = null;
        String strPolicyNo = "";
        String strPolicyEffDate = "";
        Date dtPolicyEffectiveDt = null;
        int iPolicyNo = 0;
        PolicyDetailUIBean pDUIBean = null;
        RequestDispatcher dispatcher = null;
        String jspName = "";
    	
        try{
            	
            conn = ApplicationSettings.getConnection();
            strPolicyNo = request.getParameter("policyNo");
            strPolicyEffDate = request.getParameter("policyEfctvDt");

            pDUIBean = new PolicyDetailUIBean(conn);
            // Set before any check so that both catch blocks can forward to the same page when the
            // request is rejected.
            jspName = "/locationcode/displayActivePolicy.jsp";
         
            // Empty values are rejected here. A non-numeric policy number instead throws from
            // parseInt below and reaches the general catch, so both routes end with the flag N.
            if(strPolicyNo.equalsIgnoreCase("") || strPolicyEffDate.equalsIgnoreCase("") ){
                throw new ActivePolicyNotFoundException("Policy Number Could not be retrieved from request");
            }else{
                iPolicyNo = Integer.parseInt(strPolicyNo);
                dtPolicyEffectiveDt = getPolicyEffDt(strPolicyEffDate);
                // Policy number 0, or a null date from getPolicyEffDt, counts the same as a
                // missing parameter.
                if(iPolicyNo == 0 || dtPolicyEffectiveDt == null){
                    throw new ActivePolicyNotFoundException("Policy Number Could not be retrieved from request");
                }
                // The success flag and the raw request strings are put on the request only after
                // populate returns without throwing.
                pDUIBean.populate(iPolicyNo, dtPolicyEffectiveDt, "VIEW", 2);
                request.setAttribute("ActivePolicyFound", "Y");
                request.setAttribute("policyNo",strPolicyNo);
                request.setAttribute("policyEffectiveDate",strPolicyEffDate);
                dispatcher = getServletContext().getRequestDispatcher(jspName);
                dispatcher.forward(request,response);
            }
        }catch(ActivePolicyNotFoundException activePolicyNoFound){
            request.setAttribute("ActivePolicyFound", "N");
            dispatcher = getServletContext().getRequestDispatcher(jspName);
            dispatcher.forward(request,response);
        }catch(Exception ex){
        	   request.setAttribute("ActivePolicyFound", "N");
               dispatcher = getServletContext().getRequestDispatcher(jspName);
               dispatcher.forward(request,response); 
        }finally{
            // Runs after the forward on every path and commits, then closes, the connection taken
            // at the start.
            conn.commit();
            conn.close();
            System.out.println("Finally Closing");            
            
        }
  }
  
  /**
   * Parses in two DateRoutine steps. Anything they throw propagates to the general catch in
   * doService.
   */
  private Date getPolicyEffDt(String strPolicyEffectiveDt) throws Exception {
        return DateRoutine.getSqlDate(DateRoutine.getStringDate(strPolicyEffectiveDt));
  }

}
