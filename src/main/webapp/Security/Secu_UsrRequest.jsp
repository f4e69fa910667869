<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,tpair1.cmpcls.grp10.*" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- User access request (SecurityTestServlet). requestType: profileView (own profile, saved with
     whatToDo=Save), View (userID), Approval (requestNo: Approve/Reject). mode Edit: the request
     form, posted to UserCreationServlet with whatToDo=Submit (mode Edit = revision, else new).
     userRequestBean: the request or user; secuUserBean: managers (cursor) or the manager;
     secuUserBean2: the BSA, or the BSAs (cursor) when ApproverType is Manager;
     userAddlAccessRequest: function ids with extra rights. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<%
  UserRequestBean req = (UserRequestBean) request.getAttribute("userRequestBean");
  SecuUserBean mgr = (SecuUserBean) request.getAttribute("secuUserBean");
  SecuUserBean bsa = (SecuUserBean) request.getAttribute("secuUserBean2");
  String requestType = (String) request.getAttribute("requestType");
  boolean manager = "Manager".equals(request.getAttribute("ApproverType"));
  if (bsa != null && "profileView".equals(requestType) && !"Edit".equals(request.getAttribute("mode"))) bsa.next();
  pageContext.setAttribute("req", req);
  pageContext.setAttribute("mgrName", mgr.getUsrFirstNm() + " " + mgr.getUsrLastNm());
  pageContext.setAttribute("bsaName", bsa == null || manager ? "" : bsa.getTpairUsrId() + " " + bsa.getUsrFirstNm() + " " + bsa.getUsrLastNm());
  pageContext.setAttribute("extra", request.getAttribute("userAddlAccessRequest") == null ? new HashSet() : request.getAttribute("userAddlAccessRequest"));
  Iterator states = (Iterator) request.getAttribute("stateCacheList");
  List stateList = new ArrayList();
  while (states != null && states.hasNext()) stateList.add(String.valueOf(states.next()).trim());
  pageContext.setAttribute("states", stateList);
%>
<html>
<head><title>TPAIR - User Access Request</title></head>
<body>
<h1>User Access Request</h1>
<p>Request type: <span id="requestType"><c:out value="${requestType}"/></span> |
  Mode: <span id="mode"><c:out value="${mode}"/></span> |
  Status: <span id="requestStatus"><c:out value="${RequestStatus}"/></span></p>
<p><a href="${ctx}/SecurityTestServlet?requestType=NEW">New access request</a> |
  <a href="${ctx}/SecurityTestServlet?mode=Edit">Revise my access</a> |
  <a href="${ctx}/SecurityTestServlet">My profile</a> |
  <a href="${ctx}/UserLookUpServlet?command=UserLookUp&amp;status=TBAPV">User look-up</a> |
  <a href="${ctx}/GetBSAListServlet">BSA list</a> |
  <a href="${ctx}/DefaultAccessServlet?group=${req.usrGrpId}&amp;tpairUserID=${req.tpairUsrId}&amp;requestNO=${param.requestNo}">Group default access (XML)</a> |
  <a href="${ctx}/Home/confirmation.jsp">Home</a></p>

<c:choose>
<c:when test="${mode == 'Edit'}">
<form id="requestForm" method="post" action="${ctx}/UserCreationServlet">
  <input type="hidden" name="whatToDo" value="Submit">
  <input type="hidden" name="mode" value="${param.requestType == 'NEW' ? '' : 'Edit'}">
  <table>
    <tr><td>TPAIR user id (LAN id)</td><td><input type="text" name="tpairID" maxlength="8" value="<c:out value='${req.tpairUsrId}'/>"></td></tr>
    <tr><td>First name</td><td><input type="text" name="FirstName" value="<c:out value='${req.usrFirstNm}'/>"></td></tr>
    <tr><td>Last name</td><td><input type="text" name="LastName" value="<c:out value='${req.usrLastNm}'/>"></td></tr>
    <tr><td>E-mail</td><td><input type="text" name="email" value="<c:out value='${req.emailId}'/>"></td></tr>
    <tr><td>Phone</td><td><input type="text" name="phoneNo" value="<c:out value='${req.businessPhoneNo}'/>"></td></tr>
    <tr><td>Location (state)</td><td><select name="location">
      <c:forEach var="st" items="${states}"><option value="${st}" ${st == req.addrStCD ? 'selected' : ''}><c:out value="${st}"/></option></c:forEach>
    </select></td></tr>
    <tr><td>Company</td><td><input type="text" name="company" value="<c:out value='${req.comapanyName}'/>"></td></tr>
    <tr><td>Company / branch / department code</td><td>
      <input type="text" name="cbd_Comp" size="4" value="<c:out value='${req.compCD}'/>">
      <input type="text" name="cbd_Branch" size="4" value="<c:out value='${req.branchCD}'/>">
      <input type="text" name="cbd_Dept" size="4" value="<c:out value='${req.deptCD}'/>"></td></tr>
    <tr><td>User type</td><td>
      <label><input type="radio" name="rad_userTypeSelector" value="1" ${req.usr_type != 'E' ? 'checked' : ''}> Captive</label>
      <label><input type="radio" name="rad_userTypeSelector" value="2" ${req.usr_type == 'E' ? 'checked' : ''}> External</label></td></tr>
    <tr><td>Role</td><td>
      <label><input type="radio" name="rad_userRoleSelector" value="1" ${req.usr_role != 'M' && req.usr_role != 'B' ? 'checked' : ''}> User</label>
      <label><input type="radio" name="rad_userRoleSelector" value="2" ${req.usr_role == 'M' ? 'checked' : ''}> Manager</label>
      <label><input type="radio" name="rad_userRoleSelector" value="3" ${req.usr_role == 'B' ? 'checked' : ''}> BSA</label></td></tr>
    <tr><td>User group</td><td><select name="hid_group">
<%  SecuUserGroupBean groups = (SecuUserGroupBean) request.getAttribute("secuUserGroupBean");
    while (groups.next()) { %>
      <option value="${secuUserGroupBean.usrGrpId}" ${secuUserGroupBean.usrGrpId == req.usrGrpId ? 'selected' : ''}><c:out value="${secuUserGroupBean.usrGrpId} - ${secuUserGroupBean.usrGrpDs}"/></option>
<%  } %>
    </select></td></tr>
    <tr><td>Manager (for role User)</td><td><select name="hid_mgrid"><option value=""></option>
<%  while (mgr.next()) { %>
      <option value="${secuUserBean.tpairUsrId}" ${secuUserBean.tpairUsrId == req.manager_id ? 'selected' : ''}><c:out value="${secuUserBean.usrFirstNm} ${secuUserBean.usrLastNm}"/></option>
<%  } %>
    </select></td></tr>
    <tr><td>Reason</td><td><textarea name="reason" rows="2" cols="50"><c:out value="${req.requestReason}"/></textarea></td></tr>
  </table>
  <h3>Access by function</h3>
  <p>Read: read on every screen of the function. Extra rights: screen:create,update,delete;... (see the screens).</p>
  <table id="functions" border="1">
    <tr><th>Function</th><th>Read</th><th>Extra rights</th><th>Screens</th></tr>
<%  SecuFunctionBean functions = (SecuFunctionBean) request.getAttribute("secuFunctionBean");
    while (functions.next()) { String f = functions.getFunctionId().trim(); pageContext.setAttribute("f", f); %>
    <tr><td><c:out value="${secuFunctionBean.functionDs}"/></td>
      <td><input type="checkbox" name="read_${f}" value="Y" ${extra.contains(f) ? 'checked' : ''}></td>
      <td><input type="text" name="hid_access_${f}" value=""></td>
      <td><a target="access" href="${ctx}/DefaultAccessServlet?function=${f}&amp;group=${req.usrGrpId}&amp;userId=${req.tpairUsrId}">screens</a></td></tr>
<%  } %>
  </table>
  <input type="submit" id="submitRequest" value="Submit request">
</form>
</c:when>
<c:otherwise>
<table id="requestDetail">
  <tr><td>TPAIR user id</td><td id="tpairUsrId"><c:out value="${req.tpairUsrId}"/></td></tr>
  <tr><td>Name</td><td id="userName"><c:out value="${req.usrFirstNm} ${req.usrLastNm}"/></td></tr>
  <tr><td>E-mail</td><td><c:out value="${req.emailId}"/></td></tr>
  <tr><td>Phone</td><td><c:out value="${req.businessPhoneNo}"/></td></tr>
  <tr><td>Location</td><td><c:out value="${req.addrStCD}"/></td></tr>
  <tr><td>Company</td><td><c:out value="${req.comapanyName} (${req.compCD} / ${req.branchCD} / ${req.deptCD})"/></td></tr>
  <tr><td>Group</td><td><c:out value="${req.usrGrpId}"/></td></tr>
  <tr><td>Role / type</td><td><c:out value="${req.usr_role} / ${req.usr_type}"/></td></tr>
  <tr><td>Manager</td><td id="managerName"><c:out value="${mgrName}"/></td></tr>
  <tr><td>BSA</td><td id="bsaName"><c:out value="${bsaName}"/></td></tr>
  <tr><td>Request type</td><td><c:out value="${req.requestType}"/></td></tr>
  <tr><td>Reason</td><td><c:out value="${req.requestReason}"/></td></tr>
  <tr><td>Approval / rejection reason</td><td id="appRejReason"><c:out value="${req.appRejReason}"/></td></tr>
  <tr><td>Functions with extra rights</td><td id="extraAccess">
    <c:forEach var="f" items="${extra}"><a target="access" href="${ctx}/DefaultAccessServlet?function=${f}&amp;group=${req.usrGrpId}&amp;requestNO=${param.requestNo}&amp;userId=${userId}"><c:out value="${f}"/></a> </c:forEach></td></tr>
</table>

<c:if test="${requestType == 'profileView'}">
<h3>My profile</h3>
<form id="profileForm" method="post" action="${ctx}/UserCreationServlet">
  <input type="hidden" name="whatToDo" value="Save">
  <table>
    <tr><td>First name</td><td><input type="text" name="fName" value="<c:out value='${req.usrFirstNm}'/>"></td></tr>
    <tr><td>Last name</td><td><input type="text" name="lName" value="<c:out value='${req.usrLastNm}'/>"></td></tr>
    <tr><td>E-mail</td><td><input type="text" name="mailID" value="<c:out value='${req.emailId}'/>"></td></tr>
    <tr><td>Phone</td><td><input type="text" name="contactNo" value="<c:out value='${req.businessPhoneNo}'/>"></td></tr>
    <tr><td>Location (state)</td><td><select name="location">
      <c:forEach var="st" items="${states}"><option value="${st}" ${st == req.addrStCD ? 'selected' : ''}><c:out value="${st}"/></option></c:forEach>
    </select></td></tr>
    <tr><td>Company</td><td><input type="text" name="compName" value="<c:out value='${req.comapanyName}'/>"></td></tr>
    <tr><td>Company / branch / department code</td><td>
      <input type="text" name="compCD" size="4" value="<c:out value='${req.compCD}'/>">
      <input type="text" name="branchCD" size="4" value="<c:out value='${req.branchCD}'/>">
      <input type="text" name="deptCD" size="4" value="<c:out value='${req.deptCD}'/>"></td></tr>
  </table>
  <input type="submit" id="saveProfile" value="Save profile">
</form>
</c:if>

<c:if test="${requestType == 'Approval' && (RequestStatus == 'NEW' || RequestStatus == 'MAPV' || RequestStatus == 'BAPV')}">
<h3>Approve or reject</h3>
<form id="approvalForm" method="post" action="${ctx}/UserCreationServlet">
  <input type="hidden" name="requestNo" value="<c:out value='${param.requestNo}'/>">
  <c:if test="${ApproverType == 'Manager'}">BSA to approve next <select name="bsaName">
<%  if (manager) while (bsa.next()) { %>
    <option value="${secuUserBean2.tpairUsrId}"><c:out value="${secuUserBean2.usrFirstNm} ${secuUserBean2.usrLastNm}"/></option>
<%  } %>
  </select><br></c:if>
  Reason <input type="text" name="apprejReason" size="50">
  <input type="submit" name="whatToDo" value="Approve">
  <input type="submit" name="whatToDo" value="Reject">
</form>
</c:if>
</c:otherwise>
</c:choose>
</body>
</html>
