<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Claim/draft file association (InputFilesAssocnServlet, INPTC011): filesNamingAssocn
     (InputFilesNamingUIBean: rows 0..numOfClms-1 are the claim files, then the draft files, each with
     its associated file's number and name, "0"/"Not Associated" when none), updSuccess (created,
     deleted or undefind), tpa, tpaname, valuation, allowCreate/allowDelete "T"/"F". Posts
     screenValue=scnd with clmInputSQN/dftInputSQN to associate and delClmSQN1/delDftSQN1 (and the
     pair 2) to remove; "0" leaves a pair unused. --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="a" value="${filesNamingAssocn}"/>
<html>
<head><title>TPAIR - Input Files Association</title></head>
<body>
<h1>Input Files Association</h1>
<p>TPA <span id="tpa"><c:out value="${tpa} ${tpaname}"/></span>, valuation <c:out value="${valuation}"/></p>
<c:if test="${updSuccess == 'created'}"><p id="savedMsg">Association created.</p></c:if>
<c:if test="${updSuccess == 'deleted'}"><p id="deletedMsg">Association deleted.</p></c:if>
<c:set var="hidden">
  <input type="hidden" name="screenValue" value="scnd">
  <input type="hidden" name="tpa" value="<c:out value='${tpa}'/>">
  <input type="hidden" name="tpaname" value="<c:out value='${tpaname}'/>">
  <input type="hidden" name="valuation" value="<c:out value='${valuation}'/>">
  <input type="hidden" name="delClmSQN2" value="0"><input type="hidden" name="delDftSQN2" value="0">
</c:set>
<table id="files" border="1">
  <tr><th>File</th><th>Received</th><th>Name status</th><th>Type</th><th>Claim/Draft</th><th>Claim no.</th><th>Draft no.</th><th>Associated file</th><th></th></tr>
<c:forEach var="i" begin="0" end="${a.numOfRows - 1}">
  <tr class="${i < a.numOfClms ? 'claim' : 'draft'}">
    <td><c:out value="${a.getFileNm(i)}"/></td>
    <td><c:out value="${a.getDtRecv(i)}"/></td>
    <td><c:out value="${a.getNmStat(i)}"/></td>
    <td><c:out value="${a.getFileTp(i)}"/></td>
    <td>${i < a.numOfClms ? 'Claim' : 'Draft'}</td>
    <td><c:out value="${a.getClmSQN(i)}"/></td>
    <td><c:out value="${a.getDftSQN(i)}"/></td>
    <td><c:out value="${a.getAsFlNm(i)}"/></td>
    <td><c:if test="${allowDelete == 'T' and a.getClmSQN(i) != '0' and a.getDftSQN(i) != '0'}">
      <form method="post" action="${ctx}/InputFilesAssocnServlet">${hidden}
        <input type="hidden" name="clmInputSQN" value="0"><input type="hidden" name="dftInputSQN" value="0">
        <input type="hidden" name="delClmSQN1" value="<c:out value='${a.getClmSQN(i)}'/>">
        <input type="hidden" name="delDftSQN1" value="<c:out value='${a.getDftSQN(i)}'/>">
        <input type="submit" value="Remove"></form></c:if></td>
  </tr>
</c:forEach>
</table>
<c:if test="${allowCreate == 'T'}">
<form id="associate" method="post" action="${ctx}/InputFilesAssocnServlet">${hidden}
  <input type="hidden" name="delClmSQN1" value="0"><input type="hidden" name="delDftSQN1" value="0">
  Claim file <select name="clmInputSQN"><c:forEach var="i" begin="0" end="${a.numOfClms - 1}">
    <option value="<c:out value='${a.getClmSQN(i)}'/>"><c:out value="${a.getFileNm(i)}"/></option></c:forEach></select>
  Draft file <select name="dftInputSQN"><c:forEach var="i" begin="${a.numOfClms}" end="${a.numOfRows - 1}">
    <option value="<c:out value='${a.getDftSQN(i)}'/>"><c:out value="${a.getFileNm(i)}"/></option></c:forEach></select>
  <input type="submit" value="Associate">
</form>
</c:if>
<c:url var="listUrl" value="/TPaInputFilesNamingServlet">
  <c:param name="screenValue" value="frst"/>
  <c:param name="tpa" value="${tpa}"/>
  <c:param name="valuation" value="${valuation}"/>
</c:url>
<p><a href="<c:out value='${listUrl}'/>">Input files naming</a></p>
</body>
</html>
