/*
 * Base servlet for the application's screens. doGet and doPost both enter processRequest, which
 * checks the user's screen access before calling the subclass's doService when validation is on
 * both globally and for the subclass. Access results are cached in the session, so later requests
 * to the same screen skip the lookup unless reCheckAccess is true. The other methods are shared
 * helpers: session-to-request copying, cached dropdown lists, forwards to fixed JSPs, PDF
 * streaming, query-string building and XML responses.
 */
package tpair3.framework;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Category;

import tpair1.common.TpairUtility;
import tpair1.common.UserAccess;
import tpair1.inputcontrol.uibeans.SessionUIBean;

import tpair3.common.DDListItem;
import tpair3.delegate.DropdownDelegate;
import tpair3.persistency.framework.ApplicationSettings;
import tpair3.util.CommonUtil;

public abstract class ActionServlet extends HttpServletBean {

    /**
     * Created per instance from getClass(), so log entries carry the concrete subclass name.
     */
    protected Category logger = Category.getInstance(this.getClass());

    protected final static String LIST_VO="ListVO";
    protected final static String DATA_DVO="DataDVO";
    protected final static String ACTION_FORM="ActionForm";
    protected final static String MESSAGES="Messages";
	protected static final String OUT_PARAMS= "OutParams";

    /**
     * Screen id passed to the access lookup and cached in UserValidatedScreen; subclasses that
     * don't override it all share the value NONE.
     */
    protected String getScreenId() {
        return "NONE";
    }

    /**
     * Per-servlet switch for the access check; it only takes effect when
     * ApplicationSettings.shouldValidate() is also true.
     */
    protected boolean shouldValidate() {
        return false;
    }

    /**
     * Returning true forces a fresh access lookup on every request instead of reusing the session
     * cache.
     */
    protected boolean reCheckAccess() {
        return false;
    }

    protected abstract void doService(HttpServletRequest request, HttpServletResponse response) throws Exception;

    /**
     * Compares the trimmed Screen parameter, so a missing parameter matches only an empty
     * fromScreenId.
     */
    protected static boolean isFromScreen(HttpServletRequest request, String fromScreenId) {
        String fromScreen = getTrimValueOrEmpty(request.getParameter("Screen"));
        return fromScreen.equals(fromScreenId);
    }
    
    /**
     * Unlike isFromScreen, returns the raw value, which is null when the parameter is absent.
     */
    public static String getFromScreen(HttpServletRequest request) {
        return request.getParameter("Screen");        
    }

    /**
     * getSession(false) never creates a session, so null here means the request has none.
     */
    protected static boolean sessionTimedOut(HttpServletRequest request) throws Exception {
        HttpSession session = request.getSession(false);

        return (session == null);
    }

    protected void doSessionTimedOut (HttpServletRequest request, HttpServletResponse response) throws Exception {

        String jspName = "/sbb/jsp/session_expired.jsp";
        RequestDispatcher requestDispatcher = getServletContext().getRequestDispatcher(jspName);
        requestDispatcher.forward(request, response);
    }

    protected void showLoginScreen (HttpServletRequest request, HttpServletResponse response) throws Exception {
        String jspName = "/Home/login.jsp";
        RequestDispatcher requestDispatcher = getServletContext().getRequestDispatcher(jspName);
        requestDispatcher.forward(request, response);
    }

    /**
     * Copies a session attribute to a request attribute and returns it; the request attribute is
     * set even when the value is null, and nothing is set when there is no session.
     */
    protected static Object addFromSessionToRequest(HttpServletRequest request, String sessionKey, String requestKey) throws Exception {
        Object obj = null;
        HttpSession session = request.getSession(false);

        if (null != session) {
            obj = session.getAttribute(sessionKey);
            request.setAttribute(requestKey, obj);
        }

        return obj;
    }

    /**
     * When remove is true the attribute is taken out of the session after copying, giving a
     * one-time hand-off.
     */
    protected static Object addFromSessionToRequest(HttpServletRequest request, String sessionKey, String requestKey, boolean remove) throws Exception {
        Object obj = null;
        HttpSession session = request.getSession(false);

        if (null != session) {
            obj = session.getAttribute(sessionKey);
            request.setAttribute(requestKey, obj);
            if (remove)
                session.removeAttribute(sessionKey);
        }

        return obj;
    }

    /**
     * Uses getSession(), which creates a session if none exists, unlike the read helpers here.
     */
    protected static void addToSession(HttpServletRequest request, String key, Object value) throws Exception {
        HttpSession session = request.getSession();
        session.setAttribute(key, value);
    }

    protected static void removeFromSession(HttpServletRequest request, String key) throws Exception {
        HttpSession session = request.getSession(false);
        if (session != null) 
        		session.removeAttribute(key);
    }

    protected boolean existsInSession(HttpServletRequest request, String key) {
        boolean exists = false;

        HttpSession session = request.getSession(false);
        if (session != null) {
            exists = (session.getAttribute(key) != null);
        }

        return exists;
    }

    protected Object getFromSession(HttpServletRequest request, String key) {
        Object obj = null;
        HttpSession session = request.getSession(false);
        if (session != null) {
            obj = session.getAttribute(key);
        }


        return obj;
    }
 
    protected Object getFromSession(HttpServletRequest request, String key, boolean remove) {
        Object obj = null;
        HttpSession session = request.getSession(false);
        if (session != null) {
            obj = session.getAttribute(key);
            if (remove)
                session.removeAttribute(key);
        }

        return obj;
    }

    /**
     * On first use, loads a dropdown list through DropdownDelegate by stored procedure name and
     * caches it in the session under listName; later calls return the cached list without calling
     * the delegate.
     */
    protected List ensureListInSession(HttpServletRequest request, String listName, String spName) throws Exception{
        // Makes sure a session exists before the list is looked up
        request.getSession();
        List list=null;
        if(!existsInSession(request, listName) ){
            list = DropdownDelegate.getList(spName);
            addToSession(request, listName,list);
        }else{          
            list=(List)getFromSession(request, listName);
        }
        return list;
    }

    /**
     * Final, so every GET and POST goes through the access check in processRequest.
     */
    protected final void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        processRequest(request, response);
    }

    protected final void doPost(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {

        processRequest(request, response);
    }

    private void showAccessErrorScreen(HttpServletRequest request, HttpServletResponse response) throws Exception {
        String jspName = "/Common/AccessErrorInfo.jsp";
        RequestDispatcher requestDispatcher = getServletContext().getRequestDispatcher(jspName);

        requestDispatcher.forward(request, response);

    }
    /**
     * Order matters: the login check comes before the access lookup and the privilege check before
     * doService, and each failure path forwards and returns, so doService never runs after a
     * forward.
     */
    protected final void processRequest(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        logger.debug("Inside Process Request");
        Exception failureCause = null;
        try {
            // Global switch; when false, every request reaches doService without any access check.
            if (ApplicationSettings.shouldValidate()) {
                UserAccess userAccess = null;
                if (shouldValidate()) {
                    // The cached UserAccess is reused only when the UserValidated flag is present,
                    // it was computed for this screen and re-checking is off.
                    if (!reCheckAccess() && existsInSession(request, "UserValidated")
                            && String.valueOf(getScreenId()).equals(getFromSession(request, "UserValidatedScreen"))) {
                        userAccess = (UserAccess) getFromSession(request, "UserAccess");
                    } else {
                        // No userInfo bean means the user has not logged in, so the login page is
                        // shown instead of looking up access.
                        if (!existsInSession(request, "userInfo")) {
                            showLoginScreen(request, response);
                            return;
                        }
                        // Example: moving from screen A to screen B makes UserValidatedScreen
                        // differ, so access is looked up for B and the cache is overwritten with
                        // B's result.
                        userAccess = this.getUserAccess(request);

                        addToSession(request, "UserAccess", userAccess);
                        addToSession(request, "UserValidated", "True");
                        addToSession(request, "UserValidatedScreen", String.valueOf(getScreenId()));
                    }

                    // hasPriveleges rejects a null UserAccess, which getUserAccess returns when
                    // userInfo is missing.
                    if (!hasPriveleges(userAccess)) {
                        showAccessErrorScreen(request, response);
                        return;
                    }
                    request.setAttribute("UserAccess", userAccess);
                }
            }

            doService(request, response);
        } catch (ServletException ex) {
            failureCause = ex;
            throw new ServletException(ex.getMessage(), ex);
        } catch (IOException ex) {
            failureCause = ex;
            throw new ServletException(ex.getMessage(), ex);
        } catch (RuntimeException ex) {
            failureCause = ex;
            throw new ServletException(ex.getMessage(), ex);
        } catch (Exception ex) {
            failureCause = ex;
            throw new ServletException(ex.getMessage(), ex);
        } finally {
            // failureCause is set only in the catch blocks, so a forward-and-return path is logged
            // as success.
            if (failureCause != null) {
                logger.error("Could not complete request", failureCause);
            } else {
                logger.debug("Successfully completed request");
            }
        }
    }

    /**
     * Grants access only when UserAccess exists and allows read; subclasses may override to
     * require more.
     */
    protected boolean hasPriveleges(UserAccess userAccess) throws Exception{
        if (userAccess == null || !userAccess.isAllowRead()) {
            return false;
        }
        return true;
    }

    /**
     * Returns an empty string, not null, when there is no session or no userInfo bean.
     */
    public String getUserId(HttpServletRequest request) {
        String userId = "";
        HttpSession session = request.getSession(false);

        // Check to see if we have a session
        if (null != session) {
            SessionUIBean userBean =
                (SessionUIBean) session.getAttribute("userInfo");
            userId = (userBean != null) ? userBean.getUserID() : userId;
        }

        return userId;
    }

    /**
     * getSession(true) creates a session if needed; the lookup uses the logged-in user id together
     * with this servlet's getScreenId().
     */
    public UserAccess getUserAccess(HttpServletRequest request)throws Exception{

        UserAccess userAccess = null;

        HttpSession session = request.getSession(true);

        SessionUIBean userBean = (SessionUIBean) session.getAttribute("userInfo");

        if (null != userBean) {

            String userId = userBean.getUserID();
            userAccess = TpairUtility.performUserAccess(userId, getScreenId());

        }
        return userAccess;
    }

    public static String getTrimValueOrEmpty(String str){
        return null==str?"":str.trim();
    }    

    /**
     * Streams the document at pdfLocationURL to the response as application/pdf, copying 2048
     * bytes at a time until read returns -1; both streams are closed in finally, which also
     * flushes the buffered output.
     */
    protected void writePDFToOutput(String pdfLocationURL,HttpServletResponse response)
    throws Exception{

    	BufferedOutputStream bufferOutStream = null;
    	BufferedInputStream bufferInStream = null;
    	try{

    		URL pdfURL = new URL(pdfLocationURL);
    		InputStream inputStream = pdfURL.openStream();

    		response.setContentType("application/pdf");
    		bufferInStream = new BufferedInputStream(inputStream );
    		bufferOutStream = new BufferedOutputStream(response.getOutputStream());

    		byte[] buff = new byte[2048];
    		int bytesRead=0;

    		while((bytesRead =bufferInStream.read(buff))!= -1){
    			bufferOutStream.write(buff,0,bytesRead);
    		}

    	}  finally {
    		if (bufferInStream != null)
    			bufferInStream.close();
    		if (bufferOutStream != null)
    			bufferOutStream.close();
    	}
    }

    /**
     * Appends the first entry with ? and the rest with &, using only element 0 of each String[]
     * value, the shape of request.getParameterMap(). Example: base /x with {a=[1], b=[2,3]} gives
     * /x?a=1&b=2 in map iteration order; an empty map returns base unchanged.
     */
    protected  String buildURL(String base,  Map parameters){
    	StringBuffer buffer= new StringBuffer(base);
    	String name=null;
    	String value=null;
    	Set entrySet= parameters.entrySet();
    	Iterator iterator=entrySet.iterator();
    	Map.Entry entry=null;

    	if(iterator.hasNext()){
    		entry=(Map.Entry) iterator.next();
    		name=(String)entry.getKey();
    		value= ((String[])entry.getValue())[0];
    		buffer.append("?").append(name).append("=").append(value);
    	}

    	while(iterator.hasNext()){

    		entry=(Map.Entry) iterator.next();
    		name=(String)entry.getKey();
    		value=  ((String[])entry.getValue())[0];
    		buffer.append("&").append(name).append("=").append(value);
    	}
    	return buffer.toString();

    }
    
    public void writeResponse(HttpServletResponse resp, String output) throws Exception {
            resp.setContentType("text/xml");
            resp.setHeader("Cache-Control", "no-cache");
            resp.getWriter().write(output);
        }
    
    /**
     * Builds <root><noOfDiv>n</noOfDiv> followed by one escaped divisionId and divisionName pair
     * per DDListItem. Example: two items give noOfDiv 2 and two pairs; an empty list gives only
     * the count 0; a null list gives an empty string.
     */
    public String prepareDivisionXML(List items)    
    {
        StringBuffer buffer = new StringBuffer();
        if (null != items) {
            DDListItem item = null;
            buffer.append("<root>");
            buffer.append("<noOfDiv>" + items.size() + "</noOfDiv>");
            for (int i = 0; i < items.size(); i++) {
                item = (DDListItem)items.get(i);
                buffer.append("<divisionId>" + CommonUtil.escapeXMLCharacters(item.getCode()) + "</divisionId>");
                buffer.append("<divisionName>" + CommonUtil.escapeXMLCharacters(item.getDesc()) + "</divisionName>");
            }
    
            buffer.append("</root>");
        }
        return buffer.toString();
    }

}
