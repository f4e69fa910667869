/*
 * Dispatches Input Control profile requests to command classes. The command parameter names a
 * class tpair1.inputcontrol.servlets.<command>Command, which is instantiated and cast to
 * TPAProfileCmdProcessor. That command supplies the screen id used for the access check. After the
 * check passes, it receives the connection, and its execute result becomes the JSP name forwarded
 * by callJSP.
 */
package tpair1.inputcontrol.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

  /*
  InputControl Profile
  */
  public class ProfileServlet extends SuperServlet implements Serializable
  {
  public ProfileServlet()
  {
  }

  public void performTask(HttpServletRequest request, HttpServletResponse response)
  {
    Connection con = null;
    UserAccess useraccess = null;
    try{
      //Establish Connection
      con = super.connTask();

      // Check User Access
      useraccess = new UserAccess();

      // A missing command falls back to the given default "".
      String command = super.getParameter(request,"command",true,true,false,"");

      System.out.println("command = "+command);
      System.out.println("tpair1.inputcontrol.servlets."+command+"Command");

      // Command class is resolved by name from the request parameter
      TPAProfileCmdProcessor cmd = (TPAProfileCmdProcessor)
        Class.forName("tpair1.inputcontrol.servlets."+command+"Command").
        newInstance();
      // The access check depends on which command was requested, and it runs before the command
      // gets a connection.
      useraccess.setScreenId(cmd.getScreenId());
      if(!super.performUserAccess(request,response,useraccess,con)){
        return;
      }

      cmd.setDbConnection(con);
      request.setAttribute("UserAccess",useraccess);
      // UserAccess is placed on the request so the JSP can read it. The value returned by execute
      // picks the page.
      request.setAttribute("JspName",cmd.execute(request));

      super.callJSP(request,response,con);
    }catch(Exception theException){
      // An unknown class name, a failed cast or a command error all end on the error page.
      super.displayErrorJSP(request,response,theException,con);
    }
  }

  }
