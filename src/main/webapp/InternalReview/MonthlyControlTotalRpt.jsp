<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<%-- Monthly control totals report (MthlyControlTotRptServlet): monthlyControlTotalsListBean,
     tpaId, tpaName, valuationDate (MM/DD/YYYY), currentDate. The bean's derived figures (totals,
     differences) read fields its other getters cache, so the rows below are listed in an order
     where every figure comes after the ones it is built from: "row:figure,figure,...", each
     figure being the bean property row + figure. --%>
<%
  pageContext.setAttribute("rows", new String[] {
    "raw240Ind:RecCt,PcmBi,PcmPd,PcmExp,PcmRec,PcmTot,PtdBi,PtdPd,PtdExp,PtdRec,PtdTot",
    "raw240Com:RecCt,PcmBiPd,PcmExp,PcmRec,PcmTot,PtdBiPd,PtdExp,PtdRec,PtdTot",
    "raw240Os:Bi,Pd,Exp,Tot",
    "transfersFrozen:RecCt,PcmBi,PcmPd,PcmExp,PcmRec,PcmTot,PtdBi,PtdPd,PtdExp,PtdRec,PtdTot,OsBi,OsPd,OsExp,OsTot",
    "transfersFiltered:RecCt,PcmBi,PcmPd,PcmExp,PcmRec,PcmTot,PtdBi,PtdPd,PtdExp,PtdRec,PtdTot,OsBi,OsPd,OsExp,OsTot",
    "vlpDiv50:RecCt,PcmBi,PcmPd,PcmExp,PcmRec,PcmTot,PtdBi,PtdPd,PtdExp,PtdRec,PtdTot,OsBi,OsPd,OsExp,OsTot",
    "vlpTotal:RecCt,PcmBi,PcmPd,PcmExp,PcmRec,PcmTot,PtdBi,PtdPd,PtdExp,PtdRec,PtdTot,OsBi,OsPd,OsExp,OsTot",
    "tpairSub:RecCt,PcmBi,PcmPd,PcmExp,PcmRec,PcmTot",
    "tpairRej:RecCt,PcmBi,PcmPd,PcmExp,PcmRec,PcmTot",
    "tpairRejCV:RecCt,PcmBi,PcmPd,PcmExp,PcmRec,PcmTot",
    "tpairTotRej:Ct,Bi,Pd,Exp,Rec,Tex,Tot",
    "tpairAcc:RecCt,PcmBi,PcmPd,PcmExp,PcmRec,PcmTex,PcmTot",
    "tpairInput:RecCt,PcmBi,PcmPd,PcmExp,PcmRec,PcmTot,PtdBi,PtdPd,PtdExp,PtdRec,PtdTot,OsBi,OsPd,OsExp,OsTot",
    "vlpDif:RecCt,PcmBi,PcmPd,PcmExp,PcmRec,PcmTot,PtdBi,PtdPd,PtdExp,PtdRec,PtdTot,OsBi,OsPd,OsExp,OsTot",
    "carsBat:RecCt,PcmBiPd,PcmExp,PcmRec,PcmTot",
    "carsCov:RecCt,PcmBiPd,PcmExp,PcmRec,PcmTot",
    "carsSus:RecCt,PcmBiPd,PcmExp,PcmRec,PcmTot",
    "carsInvs:RecCt,PcmBiPd,PcmExp,PcmRec,PcmTot",
    "carsInve:RecCt,PcmBiPd,PcmExp,PcmRec,PcmTot",
    "carsInvt:RecCt,PcmBiPd,PcmExp,PcmRec,PcmTot",
    "carsInvd:RecCt,PcmBiPd,PcmExp,PcmRec,PcmTot",
    "carsTot:RecCt,PcmBiPd,PcmExp,PcmRec,PcmTot",
    "carsTrn1:RecCt,PcmBiPd,PcmExp,PcmRec,PcmTot,PtdBiPd,PtdExp,PtdRec,PtdTot",
    "carsTrn2:RecCt,PcmBiPd,PcmExp,PcmRec,PcmTot,PtdBiPd,PtdExp,PtdRec,PtdTot",
    "carsCt:RecCt,PcmBiPd,PcmExp,PcmRec,PcmTot,PtdBiPd,PtdExp,PtdRec,PtdTot",
    "carsDelta:RecCt,PcmBiPd,PcmExp,PcmRec,PcmTot,PtdBiPd,PtdExp,PtdRec,PtdTot",
    "carsDif:RecCt,PcmBiPd,PcmExp,PcmRec,PcmTot,PtdBiPd,PtdExp,PtdRec,PtdTot",
    "carsDif1:RecCt,PcmBiPd,PcmExp,PcmRec,PcmTot,PtdBiPd,PtdExp,PtdRec,PtdTot",
    "carsDif2:RecCt,PcmBiPd,PcmExp,PcmRec,PcmTot"});
%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - Monthly Control Totals Report</title></head>
<body>
<h1>Monthly Control Totals Report</h1>
<p>TPA: <span id="tpaId"><c:out value="${tpaId}"/></span> <span id="tpaName"><c:out value="${tpaName}"/></span> |
  Valuation: <span id="valuationDate"><c:out value="${valuationDate}"/></span> |
  Date: <c:out value="${currentDate}"/></p>
<table id="controlTotals" border="1">
<c:forEach var="row" items="${rows}">
  <c:set var="parts" value="${fn:split(row, ':')}"/>
  <tr><th><c:out value="${parts[0]}"/></th>
  <c:forEach var="figure" items="${fn:split(parts[1], ',')}">
    <c:set var="prop" value="${parts[0]}${figure}"/>
    <td>${figure} <span id="${prop}"><c:out value="${monthlyControlTotalsListBean[prop]}"/></span></td>
  </c:forEach></tr>
</c:forEach>
</table>
<p><a href="${ctx}/SelectorServlet?option=I">Internal review selector</a></p>
</body>
</html>
