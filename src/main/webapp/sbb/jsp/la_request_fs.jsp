<%-- The request frame: LASystemCreateServlet (ClearSession=true, its messages in the session) and
     LAReqModifyServlet (LARequest in the session to search again) end here; LARequestCritServlet
     draws the request criteria. --%>
<jsp:forward page="/LARequestCritServlet"/>
