<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- TPA payment report (split loss) selection (TPAPymtRptSplitLossServlet, any other command):
     tpaPymtRptUIBean (valDateList: payment report valuation dates, mthTpaList: TpaDetails of the
     TPAs with MTH payment documents), reportUrl. Detail posts command=TPAPymtRptSplitLoss, mode (the
     document source, MTH), buttonPressed=Detail_page, valDate, valDt ("0": that valuation date and
     later) and mthTpaId ("0": all TPAs). --%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<html>
<head><title>TPAIR - TPA Payment Report (Split Loss)</title></head>
<body>
<h1>TPA Payment Report (Split Loss)</h1>
<form id="tpaPymtRptSplitLoss" method="post" action="${ctx}/TPAPymtRptSplitLossServlet">
  <input type="hidden" name="command" value="TPAPymtRptSplitLoss">
  <input type="hidden" name="mode" value="MTH">
  <input type="hidden" name="buttonPressed" value="Detail_page">
  <table>
    <tr><td>Valuation date</td><td><select name="valDate" id="valDate">
      <c:forEach var="d" items="${tpaPymtRptUIBean.valDateList}"><option class="valDate"><c:out value="${d}"/></option>
      </c:forEach></select>
      <select name="valDt" id="valDt"><option value="1">this valuation only</option><option value="0">this valuation and later</option></select></td></tr>
    <tr><td>TPA</td><td><select name="mthTpaId" id="mthTpaId">
      <option value="0">All TPAs</option>
      <c:forEach var="tpa" items="${tpaPymtRptUIBean.mthTpaList}"><option value="${tpa.tpaId}" class="tpa"><c:out value="${tpa.tpaId} ${tpa.tpaName}"/></option>
      </c:forEach></select></td></tr>
  </table>
  <input type="submit" id="detail" value="Detail">
</form>
<p><a href="${ctx}/Home/confirmation.jsp">Home</a></p>
</body>
</html>
