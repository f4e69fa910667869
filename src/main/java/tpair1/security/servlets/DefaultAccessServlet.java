/*
 * Answers an access query for a user group in one of two forms, chosen in performTask by the
 * function parameter. With no function, or one of a single character, defaultAccess gathers
 * function ids from the group's default rows and from the create, update and delete grants found
 * for the request number and user ids. It writes them as an XML list where each id is tagged ':*'
 * when it carries write-type access and ':N' otherwise. With a longer function, detailedAccess
 * loads screen, group and exception beans for it and forwards them to an access JSP. Parameters
 * and the three sets are instance fields that every request shares, so performTask is synchronized
 * and clears the sets before each run.
 */
package tpair1.security.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp10.SecuScreenBean;
import tpair1.cmpcls.grp10.SecuUserAccessBean;
import tpair1.cmpcls.grp10.UserAccessRequestBean;
import tpair1.common.SuperServlet;

public class DefaultAccessServlet extends SuperServlet implements Serializable {
  String functionID, scrnID;
  /**
   * Function ids the group can read at screen level 'ALL', plus every exception grant; these
   * become the XML entries.
   */
  Set list = new HashSet();
  /**
   * Function ids with create, update or delete access; membership turns an entry's tag from ':N'
   * into ':*'.
   */
  Set moreAccList = new HashSet();
  /**
   * Function ids granted create, update or delete by the user's own rows or by the access request;
   * merged into the other two sets.
   */
  Set excAppAccList = new HashSet();
  String group, function, access;
  String readOnlyParam = "";
  String rqstNumber = "";
  String tpairUserID = "";
  String lanID = "";
  /**
   * This method distinguishes the type of Servlet Request
   */
  public synchronized void performTask(HttpServletRequest request, HttpServletResponse response) {
    Connection con = null;
    try {
      list.clear();
      moreAccList.clear();
      excAppAccList.clear();
      con = super.connTask();
      group = getParameter(request, "group", true, true, false, "");
      function = getParameter(request, "function", true, true, false, "");
      readOnlyParam = getParameter(request, "readOnlyIn", true, true, false, "");
      rqstNumber = getParameter(request, "requestNO", true, true, false, "");
      tpairUserID = getParameter(request, "tpairUserID", true, true, false, "");
      lanID = getParameter(request, "userId", true, true, false, "");
      
      // A function id longer than one character selects the JSP detail view; an empty or null
      // value goes to the XML summary, which is written straight to the response.
      if (function != null && function.length() > 1) detailedAccess(request, response, con);
      else {
        response.setContentType("application/xml");
        try {
          response.getWriter().write(defaultAccess(con));
        } catch (Exception e) {
          System.out.println("Excetion " + e);
        }
      }
    } catch (Exception theException) {
      theException.printStackTrace(System.out);
      // Any failure goes to the shared error JSP with the connection, including a non-numeric
      // request number.
      super.displayErrorJSP(request, response, theException, con);
    }
  } // end of performTask

  /**
   * Fills excAppAccList first, then list and moreAccList, then serializes list. It also commits
   * and closes the connection it is given, so the caller must not use con afterwards.
   */
  public String defaultAccess(Connection con) throws Exception {
    // The tpairUserID lookup runs only when the request number is empty, null or parses to 0, and
    // the id is neither empty nor the literal 'undefined'. A non-numeric request number throws
    // NumberFormatException here.
    if ((rqstNumber == null || rqstNumber.equals("") || Integer.parseInt(rqstNumber) == 0) && 
        (tpairUserID != null && !tpairUserID.equals("") && !tpairUserID.equalsIgnoreCase("undefined"))) {
      //getting priveleged functions
      SecuUserAccessBean secuUserAccessBean = new SecuUserAccessBean();
      secuUserAccessBean.setConnection(con);
      secuUserAccessBean.setTpairUsrId(tpairUserID.trim());
      secuUserAccessBean.findByUserId();
      while (secuUserAccessBean.next()) {
        if ((secuUserAccessBean.getAllowCreatIn()).equalsIgnoreCase("Y")
            || (secuUserAccessBean.getAllowUpdtIn()).equalsIgnoreCase("Y")
            || (secuUserAccessBean.getAllowDltIn()).equalsIgnoreCase("Y")) {
          excAppAccList.add(secuUserAccessBean.getFunctionId().trim());
        }
      }
    }
    // The lanID lookup runs whatever the request number is, so its grants are added to any found
    // for tpairUserID.
    if (!(lanID == null) && !lanID.equals("") && !lanID.equalsIgnoreCase("undefined")) {
      SecuUserAccessBean secuUserAccessBean = new SecuUserAccessBean();
      secuUserAccessBean.setConnection(con);
      secuUserAccessBean.setTpairUsrId(lanID.trim());
      secuUserAccessBean.findByUserId();
      while (secuUserAccessBean.next()) {
        if ((secuUserAccessBean.getAllowCreatIn()).equalsIgnoreCase("Y")
            || (secuUserAccessBean.getAllowUpdtIn()).equalsIgnoreCase("Y")
            || (secuUserAccessBean.getAllowDltIn()).equalsIgnoreCase("Y"))
          excAppAccList.add(secuUserAccessBean.getFunctionId().trim());
      }
    }
    // Any non-empty request number is looked up here, including 0. A grant whose trimmed id is
    // already in the set is skipped.
    if (!(rqstNumber == null) && !rqstNumber.equals("")) {
      //getting privileged functions
      UserAccessRequestBean userAccessRequestBean = new UserAccessRequestBean();
      userAccessRequestBean.setConnection(con);
      userAccessRequestBean.setRequestNo(Integer.parseInt(rqstNumber));
      userAccessRequestBean.getExcAccess();
      while (userAccessRequestBean.next()) {
        if ((userAccessRequestBean.getAllowCreatIn()).equalsIgnoreCase("Y")
            || (userAccessRequestBean.getAllowUpdtIn()).equalsIgnoreCase("Y")
            || (userAccessRequestBean.getAllowDltIn()).equalsIgnoreCase("Y"))
          if (!excAppAccList.contains(userAccessRequestBean.getFunctionId().trim())) excAppAccList
              .add(userAccessRequestBean.getFunctionId());
      }
    }
    // For each default group row, screen 'ALL' with read 'Y' puts the function in list. Create,
    // delete or update 'Y' puts it in moreAccList, even without screen-level read.
    SecuUserAccessBean secuUserAccessBean = new SecuUserAccessBean();
    secuUserAccessBean.setConnection(con);
    secuUserAccessBean.setUsrGrpId(group);
    secuUserAccessBean.findDefaultGroupAccess();
    while (secuUserAccessBean.next()) {
      if (secuUserAccessBean.getScrnId().trim().equalsIgnoreCase("ALL")
          && secuUserAccessBean.getAllowReadIn().trim().equalsIgnoreCase("Y")) {
        functionID = secuUserAccessBean.getFunctionId().trim();
        list.add(functionID);
      }
      if (secuUserAccessBean.getAllowCreatIn().trim().equalsIgnoreCase("Y")
          || secuUserAccessBean.getAllowDltIn().trim().equalsIgnoreCase("Y")
          || secuUserAccessBean.getAllowUpdtIn().trim().equalsIgnoreCase("Y")) {
        functionID = secuUserAccessBean.getFunctionId().trim();
        moreAccList.add(functionID);
      }
      // This runs once per group row. When the group has no rows, moreAccList never receives the
      // exception grants; they still reach list below and then print as ':N'.
      moreAccList.addAll(excAppAccList);
    }
    list.addAll(excAppAccList);
    StringBuffer xml = new StringBuffer();
    xml.append("<?xml version=\"1.0\"?>\n");
    // The generated attribute carries the current time in epoch milliseconds.
    xml.append("<access generated=\"" + System.currentTimeMillis() + "\">\n");

    Iterator I = list.iterator();
    while (I.hasNext()) {
      String item = (String) I.next();
      xml.append("<functionID>");
      // Example: if list holds 'F1' and 'F2' and only 'F2' is in moreAccList, the body is F1:N and
      // F2:*, each inside a functionID element, in HashSet order rather than sorted.
      if (moreAccList.contains(item))
        xml.append(item.trim() + ":*");
      else xml.append(item.trim() + ":N");
      xml.append("</functionID>\n");
    }
    xml.append("</access>\n");

    System.out.println(xml.toString());
    // The sets are emptied after use as well as at the start of performTask, since they are
    // instance fields.
    list.clear();
    moreAccList.clear();
    excAppAccList.clear();
    con.commit();
    con.close();

    return xml.toString();
  }

  /**
   * All lookups run before forwarding: the screen rows for the function, then the group's detailed
   * rows for that function. Exception rows come from the access request, or from lanID's own rows
   * when the request number is empty or 0. Both exception beans are always set as attributes; the
   * one not chosen is left unqueried.
   */
  public void detailedAccess(HttpServletRequest request, HttpServletResponse response, Connection con) throws Exception {
    UserAccessRequestBean userAccessRequestBean = new UserAccessRequestBean();
    SecuScreenBean secuScreenBean = new SecuScreenBean();
    SecuUserAccessBean secuUserAccessBean2 = new SecuUserAccessBean();

    secuScreenBean.setConnection(con);
    secuScreenBean.setFunctionId(function);
    secuScreenBean.findByFunctionId();

    SecuUserAccessBean secuUserAccessBean = new SecuUserAccessBean();
    secuUserAccessBean.setConnection(con);
    secuUserAccessBean.setFunctionId(function);
    secuUserAccessBean.setUsrGrpId(group);
    secuUserAccessBean.findDetailedGroupAccess();

    if (!(rqstNumber == null) && !rqstNumber.equals("") && Integer.parseInt(rqstNumber) != 0) {
      //getting privileged functions
      userAccessRequestBean.setConnection(con);
      userAccessRequestBean.setRequestNo(Integer.parseInt(rqstNumber));
      userAccessRequestBean.getExcAccess();
    } else {
      secuUserAccessBean2.setConnection(con);
      secuUserAccessBean2.setTpairUsrId(lanID.trim());
      secuUserAccessBean2.findByUserId();
    }
    // accessRequested has the form 'screen:perm,perm;screen:perm' and is flattened to
    // 'perm_screen' pairs; for example, 'S1:C,U;S2:R' becomes 'C_S1;U_S1;R_S2'. A segment without
    // ':' throws ArrayIndexOutOfBoundsException, which performTask sends to the error JSP.
    String accessRequested = request.getParameter("accessRequested");
    String accessRequested2 = "";
    if (accessRequested != null && accessRequested.length() > 1) {
      String[] tmpArr = accessRequested.split(";");
      for (int i = 0; i < tmpArr.length; i++) {
        String[] temp = tmpArr[i].split(":");
        String scrnID = temp[0];
        String[] perms = temp[1].split(",");
        for (int j = 0; j < perms.length; j++)
          accessRequested2 += perms[j] + '_' + scrnID + ';';
      }
      // Drops the trailing ';' that follows the last permission.
      request.setAttribute("accessRequested", accessRequested2.substring(0, accessRequested2.length() - 1));
      System.out.println(accessRequested2);
    }
    request.setAttribute("secuScreenBean", secuScreenBean);
    request.setAttribute("secuUserAccessBean", secuUserAccessBean);
    request.setAttribute("userAccessRequestBean", userAccessRequestBean);
    request.setAttribute("secuUserAccessBean2", secuUserAccessBean2);

    request.setAttribute("JspName", "Security/Access.jsp");
    this.callJSP(request, response, con);

  }

}
