/*
 * Serves as the entry point for exclusion requests. It gets a connection, builds an
 * ExcludePolicyCommandParm from request parameters, checks the user's access to the EXLPOL screen,
 * then loads a command class by name and runs it. The JSP name the command returns is stored as
 * JspName and handed to callJSP. Any exception is printed and routed to the error JSP with the
 * same connection.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

import tpair3.common.KeyValue;

public class ExcludeAddPolicyServlet extends SuperServlet
{
    @Override
    public void performTask(HttpServletRequest request, HttpServletResponse response)
    {
        Connection con1 = null;
        try
        { 
            ExcludePolicyCommandParm excludePolCommandParm = new ExcludePolicyCommandParm();   

            con1 = super.connTask();

            String jspName = "";
            String policyNo = null;
            String command = "";
            String policyEfctvDate = null;
            
            String userId = super.retrieveUserId(request);
            command = getParameter(request, "command", true, true, false, "");
            // The parameter object is filled only for the ExcludeAddPolicy command; any other
            // command runs with an empty one.
            if(command.equalsIgnoreCase("ExcludeAddPolicy")){
            	if(!initializeServlet(request, response, policyNo, policyEfctvDate, excludePolCommandParm, con1, userId))
            	{
            		return;
            	}            
            }
             
            UserAccess useraccess = new UserAccess();
            useraccess.setUserId(userId);

            // When checkAccess returns false, no command runs and this method calls no JSP.
            if(checkAccess(request, response, useraccess, con1))
            { 	
            	String packName = "tpair2.unifiedtable.servlets.";
    			String fileSwitch = "Command";
    			// For example, command ExcludeAddPolicy resolves to
    			// tpair2.unifiedtable.servlets.ExcludeAddPolicyCommand. The loaded class must
    			// extend ExcludePolicyCommandProcessor and have a public no-argument constructor,
    			// or the cast or newInstance throws into the catch block.
    			String className = packName + command + fileSwitch;
    			Class processorClass;
    			processorClass = Class.forName(className);
    	
                ExcludePolicyCommandProcessor cmd = (ExcludePolicyCommandProcessor)processorClass.newInstance(); 
                cmd.setConnection(con1);
                cmd.setExcludePolCommandParm(excludePolCommandParm);
                jspName = cmd.execute(request);

                request.setAttribute("JspName",jspName );
                super.callJSP(request,response,con1);
            }
        } 
        catch (Exception theException)
        {
            theException.printStackTrace();
            super.displayErrorJSP(request,response, theException,con1);
        }
    }

    /**
     * Builds the policy map and copies whattodo and the user id into the parameter object; it
     * always returns true. The incoming policyNo and policyEfctvDate arguments are overwritten by
     * request values.
     */
    public boolean initializeServlet(HttpServletRequest request, HttpServletResponse response, 
    		String policyNo, String policyEfctvDate, ExcludePolicyCommandParm excludePolCommandParm, Connection con1, String userId ) throws Exception
    {
    	Map policyAndPolicyEffDtMap = new HashMap();

    	// Policy numbers and effective dates arrive as parallel comma-separated lists
    	policyNo = request.getParameter("policyNo");	
    	// A missing policyNo or PolEffDt parameter makes split throw NullPointerException.
    	String[] policyNos = policyNo.split(",");
    	policyEfctvDate = request.getParameter("PolEffDt");
    	String[] policyEffDts = policyEfctvDate.split(",");

    	// Pairs are matched by position, so the date list must be at least as long as the policy
    	// list, and extra dates are ignored. Policy 123 with date D gets key 123D, and a repeated
    	// pair overwrites the earlier entry.
    	for(int i = 0; i < policyNos.length; i++)
    	{
    		policyAndPolicyEffDtMap.put(policyNos[i] + policyEffDts[i], new KeyValue(policyNos[i], policyEffDts[i]));
    	}
    	
    	String whattodo = getParameter(request, "whattodo", true, true, false, "").trim();
    	excludePolCommandParm.setWhattodo(whattodo);
    	excludePolCommandParm.setPolicyAndPolicyEffMap(policyAndPolicyEffDtMap);
    	excludePolCommandParm.setUserId(userId);
    	return true;
    }

    private String getModeValue(HttpServletRequest request)
    {
    	return null;

    }

    /**
     * Sets the screen id to EXLPOL before delegating, so access is judged for that screen.
     */
    public boolean checkAccess(HttpServletRequest request, HttpServletResponse response, UserAccess useraccess,
    Connection conObj) throws Exception
    {
        useraccess.setScreenId("EXLPOL");
        if(!super.performUserAccess(request, response, useraccess, conObj))
        {    
        	System.out.println("user access false");
            return false;
        } 
        System.out.println("user access true");
        return true;
    }
}
