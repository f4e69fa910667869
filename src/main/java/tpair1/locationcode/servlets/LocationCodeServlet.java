/*
 * Dispatches location-code search and detail requests. performTask reads the "Mode" and "command"
 * parameters, then lets initializeServlet1 (search) or initializeServlet2 (detail) copy request
 * values into a LocationCodeCommandParm. Next it checks the user's screen access, loads the
 * command class named after the command by reflection, hands it the shared connection and
 * parameter object, and forwards to the JSP it chooses. Values reach the command only through that
 * parameter object, because the int and String arguments of the initialize methods are copies. A
 * NullPointerException anywhere in the flow leads to the invalid-session page.
 */
package tpair1.locationcode.servlets;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.DateRoutine;
import tpair1.common.JspPaging;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.TpaCache2;

public class LocationCodeServlet extends SuperServlet {
   protected JspPaging jspPaging = null;
   public JspPaging getJspPaging() {
      return this.jspPaging;
   }

   @Override
   public void performTask(HttpServletRequest request, HttpServletResponse response) {
      Connection con1 = null;
      String userId = "";
      try {
         LocationCodeCommandParm locationCommandParm = new LocationCodeCommandParm();
         con1 = super.connTask();
         String jspName = "";
         String buttonPressed = null;
         int maxPages = 0;
         int maxReportLines = 0;
         int pageNo = 0;
         int pageSize = 0;
         int startRow = 0;
         int tpaId = 0;
         String tpaName = "";
         String clientId = "";
         String groupCd = "";
         String locationNo = "";
         int policyNo = 0;
         String modeValue = "";
         String command = "";
         Date policyEfctvDate = null;
         Date policyXpirtnDate = null;
         Timestamp txnEntryTs = null;
         boolean newMode = false;
         String userConfirmation = "";
         TpaCache2 tpaCache = TpaCache2.getInstance(con1);
         userId = super.retrieveUserId(request);
         // getModeValue defaults to "View", so only an explicit Mode of "New" (in any case)
         // selects the creation path.
         modeValue = getModeValue(request);
         if (modeValue.equalsIgnoreCase("New")) {
            newMode = true;
            request.setAttribute("ModeValue", modeValue);
         }
         // New mode always takes the detail path, whatever the "command" parameter says; a command
         // matching neither name below skips initialization entirely.
         if (newMode) {
            command = "LocationCodeDetail";
         } else {
            command = getParameter(request,
                                   "command", true, true, false, "");
         }
         if (command.equalsIgnoreCase("LocationCodeDetail")) {
            // The locals passed here still hold their defaults, and Java passes them by value, so
            // values the method reads into its parameters never reach these locals; only
            // locationCommandParm carries them onward.
            if (!this.initializeServlet2(request, response, tpaId, tpaName, clientId,
                                         groupCd, locationNo, policyNo, policyEfctvDate,
                                         policyXpirtnDate, txnEntryTs, locationCommandParm,
                                         con1, newMode, userId, userConfirmation)) {
               return;
            }
         }
         if (command.equalsIgnoreCase("LocationCodeSearch")) {
            if (!this.initializeServlet1(request, response, buttonPressed, tpaId,
                                         tpaName, clientId, groupCd, locationNo,
                                         policyNo, maxPages, maxReportLines, pageNo,
                                         pageSize, startRow,
                                         locationCommandParm, con1, userId)) {
               return;
            }
         }
         //For User Access
         UserAccess useraccess = new UserAccess();
         useraccess.setUserId(userId);
         // When create rights are missing in New mode, checkAccess has already forwarded to the
         // access error page, so nothing more is done here when it returns false.
         if (checkAccess(request, response, useraccess, con1)) {
            // The class name is built from the command: for example, "LocationCodeSearch" loads
            // tpair1.locationcode.servlets.LocationCodeSearchCommand. The class must extend
            // LocationCodeCmdProcessor and have a no-argument constructor; a name with no such
            // class throws ClassNotFoundException, which reaches the generic error handler below.
            LocationCodeCmdProcessor cmd = (LocationCodeCmdProcessor)Class.forName("tpair1.locationcode.servlets." + command + "Command").
                    newInstance();
            cmd.setConnection(con1);
            cmd.setLocationCodeCommandParm(locationCommandParm);
            // In New mode the command is created and configured but not executed, and the detail
            // page is shown directly.
            if (modeValue.equalsIgnoreCase("New")) {
               jspName = "locationcode/LocationDetail.jsp";
            } else {
               jspName = cmd.execute(request);
            }
            request.setAttribute("ModeValue", modeValue);
            request.setAttribute("JspName", jspName);
            request.setAttribute("tpaCache", tpaCache);
            // The rights flags are stored as "Y" or "N" strings, taken from the UserAccess that
            // checkAccess filled in.
            request.setAttribute("isUpdate",
                                 useraccess.isAllowUpdate() ? "Y" : "N");
            request.setAttribute("isDelete",
                                 useraccess.isAllowDelete() ? "Y" : "N");
            super.callJSP(request, response, con1);
         }
      }
      catch (NullPointerException nExpception) {
         // Any null dereference in the flow sends the user to the invalid-session page; if
         // rendering that page also fails, the error page is shown instead.
         request.setAttribute("JspName", "Common/InvalidSession.jsp");
         try {
            super.callJSP(request, response, con1);
         }
         catch (Exception ex) {
            super.displayErrorJSP(request, response, ex, con1);
         }
      }
      catch (Exception theException) {
         // Every other exception, including a NumberFormatException from a malformed numeric
         // parameter, is shown on the error page.
         super.displayErrorJSP(request, response, theException, con1);
      }
   }

   /**
    * Fills locationCmdParm for a search from the request. buttonPressed, tpaId and the other
    * scalar parameters act only as local variables here, so the caller's values are not changed.
    */
   public boolean initializeServlet1(HttpServletRequest request,
                                  HttpServletResponse response,
                                  String buttonPressed,
                                  int tpaId,
                                  String tpaName,
                                  String clientId,
                                  String groupCd,
                                  String locationNo,
                                  int policyNo,
                                  int maxPages,
                                  int maxReportLines,
                                  int pageNo,
                                  int pageSize,
                                  int startRow,
                                  LocationCodeCommandParm locationCmdParm,
                                  Connection con1, String userId) throws Exception
   {
      // The raw "tpa" value is kept so that the literal "All" can be recognised before any number
      // is parsed; "All" maps to TPA id 0.
      String tpaAll = getParameter(request, "tpa", true, true, false, "0");
      buttonPressed = getParameter(request, "NavButton", true, true, false, null);
      // A request without a NavButton parameter is a new search and is handled as "First Page".
      if (buttonPressed == null) {
         buttonPressed = "First Page";
      }
      JspPaging jspPaging = new JspPaging();
      jspPaging.setButtonPressed(buttonPressed);
      jspPaging.setPageSize(pageSize);
      // The session-level "Counter" is reset to "0" on every search request.
      request.getSession().setAttribute("Counter",Integer.toString(0));
      if (buttonPressed.equals("First Page")) {
         if (getParameter(request,"tpa", true, true, false, "0").trim().length() > 0) {
            if(tpaAll.equalsIgnoreCase("All")){
            	tpaId = 0;
            } else {
            	// A non-numeric tpa other than "All" throws NumberFormatException here.
            	tpaId = Integer.parseInt(getParameter(request,"tpa", true, true, false, "0").trim());
            }
         }
         clientId = getParameter(request, "clientId", true, true, false, "").trim();
         // Only the first page normalizes the client id through getClientString; later pages take
         // the clientId parameter as it is posted.
         clientId = UtilityFunctions.getClientString(clientId);
         groupCd = getParameter(request, "groupCd", true, true, false, "").trim();
         locationNo = getParameter(request, "locationNo", true, true, false, "").trim();
         if (getParameter(request,"policyNo", true, true, false, "0").trim().length() > 0) {
            policyNo = Integer.parseInt(getParameter(request,"policyNo", true, true, false, "0").trim());
         }
         locationCmdParm.setTpaId(tpaId);
         locationCmdParm.setClientId(clientId);
         locationCmdParm.setGroupCd(groupCd);
         locationCmdParm.setLocationNo(locationNo);
         locationCmdParm.setPolicyNo(policyNo);
         locationCmdParm.setButtonPressed(buttonPressed);
         locationCmdParm.setJspPaging(jspPaging);
         locationCmdParm.setMaxPages(maxPages);
         locationCmdParm.setMaxReportLines(maxReportLines);
         locationCmdParm.setPageNo(pageNo);
         locationCmdParm.setPageSize(pageSize);
         locationCmdParm.setStartRow(startRow);
      }
      else {
    	  if(tpaAll.equalsIgnoreCase("All")){
             	tpaId = 0;
             } else {
             	tpaId = Integer.parseInt(getParameter(request,"tpa", true, true, false, "0").trim());
             }
         clientId = getParameter(request, "clientId", true, true, false, "").trim();
         groupCd = getParameter(request, "groupCd", true, true, false, "").trim();
         locationNo = getParameter(request, "locationNo", true, true, false, "");
         policyNo = Integer.parseInt(getParameter(request,"policyNo", true, true, false, "0").trim());
         // For paging buttons, the totals and current page are read back from the request
         // parameters maxRows, maxPages and pageNo. These are the same names the search command
         // publishes as attributes, and it recomputes them only for First Page.
         jspPaging.setMaxRows(Integer.parseInt(getParameter(request,"maxRows", true, true, false, "0")));
         jspPaging.setMaxPages(Integer.parseInt(getParameter(request,"maxPages", true, true, false, "0")));
         jspPaging.setPageNo(Integer.parseInt(getParameter(request, "pageNo", true, true, false, "0")));
         // Only "Go To Page" reads a target page number.
         if (buttonPressed.equals("Go To Page")) {
            jspPaging.setGoToPage(Integer.parseInt(getParameter(request,"goToPage", true, true, false, "0")));
         }
         if (buttonPressed.equals("View All Pages")) {
            maxReportLines = pageSize * maxPages;
         }
         locationCmdParm.setTpaId(tpaId);
         locationCmdParm.setClientId(clientId);
         locationCmdParm.setGroupCd(groupCd);
         locationCmdParm.setLocationNo(locationNo);
         locationCmdParm.setPolicyNo(policyNo);
         locationCmdParm.setButtonPressed(buttonPressed);
         locationCmdParm.setJspPaging(jspPaging);
         locationCmdParm.setMaxPages(maxPages);
         locationCmdParm.setMaxReportLines(maxReportLines);
         locationCmdParm.setPageNo(pageNo);
         locationCmdParm.setPageSize(pageSize);
         locationCmdParm.setStartRow(startRow);
         locationCmdParm.setUserId(userId);
      }
      return true;
   }

   /**
    * Fills locationCmdParm for the detail screen from the request: location and policy numbers,
    * the requested action ("whattodo"), the "mode" status, policy dates, client, TPA, group, the
    * new location number and the user's confirmation. As in initializeServlet1, the scalar
    * parameters are local copies.
    */
   public boolean initializeServlet2(HttpServletRequest request,
                                  HttpServletResponse response,
                                  int tpaId,
                                  String tpaName,
                                  String clientId,
                                  String groupCd,
                                  String locationNo,
                                  int policyNo,
                                  Date policyEfctvDate,
                                  Date policyXpirtnDate,
                                  Timestamp txnEntryTs,
                                  LocationCodeCommandParm locationCmdParm,
                                  Connection con1, boolean newMode, String userId, String userConfirmation) throws Exception
   {
      String locationNoNew = "";
      String status = "";
      String flag = null;
      int count = 0;

      locationNo = getParameter(request,"locationNo", true, true, false, "").trim();
      // policyNo defaults to "0" when absent, but a non-numeric value throws
      // NumberFormatException.
      policyNo = Integer.parseInt(getParameter(request,"policyNo",true,true,false,"0").trim());
	
      String whattodo = getParameter(request,"whattodo",true,true,false,"").trim();
      status = getParameter(request,"mode",true,true,false,"").trim();
      flag = getParameter(request,"flag",true,true,false,"").trim();
      String count1 = getParameter(request,"cnt",true,true,false,"").trim();
      // A missing or blank "cnt" counts as 0, so the parseInt below does not fail on it.
      if (count1.equals("")){
    	count1 = Integer.toString(0);
      }
   	   count = Integer.parseInt(count1);
      request.setAttribute("Status", status);
      // New entries carry the policy dates in the edit fields, existing ones in the view fields
      if(status != null && status.equalsIgnoreCase("New")){
    	  policyEfctvDate = DateRoutine.getSqlDate(getParameter(request,"policyEffDate",true,true,false,"").trim());
    	  policyXpirtnDate = DateRoutine.getSqlDate(getParameter(request,"policyExpDate",true,true,false,"").trim());
    	  request.setAttribute("flag", flag);
      }else{
    	  policyEfctvDate = DateRoutine.getSqlDate(getParameter(request,"policyEffDate_View",true,true,false,"").trim());
    	  policyXpirtnDate = DateRoutine.getSqlDate(getParameter(request,"policyExpDate_View",true,true,false,"").trim());
    	  request.setAttribute("flag", flag);
      }

      clientId = getParameter(request,"clientId", true, true, false, "").trim();
      clientId = UtilityFunctions.getClientString(clientId);
      // "All" is detected on the "tpaid" parameter, while the numeric id is otherwise parsed from
      // the "tpa" parameter.
      String tpaAll = getParameter(request,"tpaid",true,true,false,"0").trim();		
      if(tpaAll.equalsIgnoreCase("All")){
    	  tpaId = 0;
      }else{
      tpaId = Integer.parseInt(getParameter(request,"tpa",true,true,false,"0").trim());
      }
      locationNoNew = getParameter(request,"locationNo_New", true, true, false,"").trim();
      groupCd = getParameter(request,"groupCd",true,true,false,"").trim();
      request.getSession().setAttribute("Counter",Integer.toString(0));
      // With flag "LCD", the posted counter is incremented and exposed as the "Count" attribute;
      // for example, cnt=2 gives Count "3". Other flags leave Count unset.
      if(flag != null  && flag.equalsIgnoreCase("LCD")){
     	 	count ++;
      	request.setAttribute("Count",Integer.toString(count));
	  }
      userConfirmation = getParameter(request, "UserConfirmation", true, true, false,"").trim();
      locationCmdParm.setTpaId(tpaId);
      locationCmdParm.setClientId(clientId);
      locationCmdParm.setLocationNo(locationNo);
      locationCmdParm.setLocationNoNew(locationNoNew);
      locationCmdParm.setPolicyNo(policyNo);
      locationCmdParm.setGroupCd(groupCd);
      locationCmdParm.setPolicyEfctvDate(policyEfctvDate);
      locationCmdParm.setPolicyXpirtnDate(policyXpirtnDate);
      locationCmdParm.setWhattodo(whattodo);
      // The "mode" status is passed on as fromNew.
      locationCmdParm.setFromNew(status);
      locationCmdParm.setUserId(userId);
      locationCmdParm.setUserConfirmation(userConfirmation);
      return true;
   }
   private String getModeValue(HttpServletRequest request) throws Exception {
      return super.getParameter(request, "Mode", true, true, false, "View");
   }
   /**
    * Returns true when the user may proceed. New mode checks screen LOCCRE and also requires
    * create rights, showing AccessErrorInfo.jsp and returning false when they are missing. Every
    * other mode checks screen LOCRES and returns performUserAccess's result directly.
    */
   public boolean checkAccess(HttpServletRequest request, HttpServletResponse response,
                              UserAccess useraccess, Connection conObj) throws Exception {
      String modeValue = getModeValue(request);
      if (modeValue.equalsIgnoreCase("New")) {
         useraccess.setScreenId("LOCCRE");
         if (super.performUserAccess(request, response, useraccess, conObj)) {
            if (!useraccess.isAllowCreate()) {
               request.setAttribute("JspName", "Common/AccessErrorInfo.jsp");
               super.callJSP(request, response, conObj);
               return false;
            }
         } else {
            return false;
         }
      } else {
         useraccess.setScreenId("LOCRES");
         return super.performUserAccess(request, response, useraccess, conObj);
      }
      return true;
   }
}
