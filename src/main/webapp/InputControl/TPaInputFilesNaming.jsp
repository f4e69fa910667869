<%@ page contentType="text/html; charset=UTF-8" import="tpair1.cmpcls.grp8.FilesNamingBean" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Input file naming (TPaInputFilesNamingServlet, INPTC009): filesNamingBean (open cursor of the
     TPA's received files of the valuation and its files not yet named, read with next()), tpaBean
     (the TPA), tpa, valuation (yyyy-mm-dd), dirPath (the FTP download folder), allowUpdate "T"/"F".
     Each file links to its detail (FilesNamingDetailServlet); "Unusable" posts screenValue=zper. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Input Files Naming</title></head>
<body>
<h1>Input Files Naming</h1>
<p>TPA <span id="tpa"><c:out value="${tpa} ${tpaBean.tpaNm}"/></span>, valuation <c:out value="${valuation}"/></p>
<p>Download folder: <span id="dirPath"><c:out value="${dirPath}"/></span></p>
<table id="files" border="1">
  <tr><th>File</th><th>Received</th><th>Named</th><th>Type</th><th>Claim/Draft</th><th>Valuation</th><th>Zip file</th><th></th></tr>
<%
  FilesNamingBean files = (FilesNamingBean) request.getAttribute("filesNamingBean");
  while (files.next()) {
%>  <tr class="file">
    <td><c:url var="detailUrl" value="/FilesNamingDetailServlet">
          <c:param name="screenValue" value="frst"/>
          <c:param name="inputSQN" value="${filesNamingBean.inputSqn}"/>
          <c:param name="tpa" value="${tpa}"/>
          <c:param name="valuation" value="${valuation}"/>
        </c:url><a class="detail" href="<c:out value='${detailUrl}'/>"><c:out value="${filesNamingBean.datasetNm}"/></a></td>
    <td><c:out value="${filesNamingBean.statusTs}"/></td>
    <td><c:out value="${filesNamingBean.stndrdFileNameIn}"/></td>
    <td><c:out value="${filesNamingBean.inputTypeCd}"/></td>
    <td><c:out value="${filesNamingBean.claimDraftCd}"/></td>
    <td><c:out value="${filesNamingBean.valuationEfctvDt}"/></td>
    <td><c:out value="${filesNamingBean.zipFileNm}"/></td>
    <td><c:if test="${allowUpdate == 'T'}"><form method="post" action="${ctx}/TPaInputFilesNamingServlet">
      <input type="hidden" name="screenValue" value="zper">
      <input type="hidden" name="inputSQN" value="${filesNamingBean.inputSqn}">
      <input type="hidden" name="tpa" value="<c:out value='${tpa}'/>">
      <input type="hidden" name="valuation" value="<c:out value='${valuation}'/>">
      <input type="submit" value="Unusable"></form></c:if></td>
  </tr>
<% } %></table>
<c:url var="assocUrl" value="/InputFilesAssocnServlet">
  <c:param name="screenValue" value="frst"/>
  <c:param name="tpa" value="${tpa}"/>
  <c:param name="tpaname" value="${tpaBean.tpaNm}"/>
  <c:param name="valuation" value="${valuation}"/>
</c:url>
<p><a id="assocn" href="<c:out value='${assocUrl}'/>">Claim and draft file association</a> |
  <a href="${ctx}/SelectorServlet2">Input-control selector</a></p>
</body>
</html>
