/*
 * Handles two kinds of request: a login, which checks the user id against the TTPR_USR table and
 * then the password, and a password change, which checks the old password before storing the new
 * one. performTask reads NavButton and whatToDo, resets the per-request fields, and routes to the
 * change-password flow or to appConnection. Results pass to the page through request attributes,
 * with JspName naming the page to show. The fields on the servlet instance carry state between the
 * helper methods within one request. For example, validateTPAIRId writes msg, and appConnection
 * then places msg in the request.
 */
package tpair1.login.servlets;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;

import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import tpair1.cmpcls.grp10.BroadcastMsgBean;
import tpair1.cmpcls.grp10.SecuUserAddlBean;
import tpair1.cmpcls.grp10.SecuUserBean;
import tpair1.common.DbInfoBean;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.inputcontrol.uibeans.SessionUIBean;

/**
 * LogInServlet.
 *
 * Handles user login and password change requests.
 */

public class LogInServlet extends SuperServlet
    implements SingleThreadModel {
    /**
     * Holds the user bean built during a password change, so performTask can expose it to
     * ChangePwd.jsp after processChangePwdRequest returns.
     */
    private SessionUIBean sessionUIBean;
    /**
     * Holds the bean for the login being attempted; appConnection sets its id to "ERROR" when the
     * login fails.
     */
    private SessionUIBean userInfo;
    private DbInfoBean dbInfoBean;
    private SecuUserBean secuUserBean;
    private String password;
    private String displayUsrId;
    /**
     * Set to "N" at the start of each request and then read from the dbLoginFlag parameter on the
     * login path.
     */
    private String dbLoginFlag;
    /**
     * Holds the failure text for the login page; validateTPAIRId fills it and appConnection reads
     * it back.
     */
    private String msg;
    private String region;
    private String newPassword;
    private String oldPassword;
    private String dispMsg;
    private String buttonPressed;
    private String userId;
    /**
     * Set to "F" per request, or "T" once a password save has been attempted, and passed to
     * ChangePwd.jsp.
     */
    private String callForSave;
    private String whatToDo;

    /**
     * appConnection.
     *
     * Validates the user's login and sets the next JSP accordingly.
     *
     * @param newRequest
     *            HttpServletRequest
     * @param newResponse
     *            HttpServletResponse
     * @param con
     *            Connection
     *
     * @throws Exception
     */
    private void appConnection( HttpServletRequest newRequest,
            HttpServletResponse newResponse, Connection con )
    throws Exception {
        // Builds a fresh bean on every login, so nothing from an earlier attempt carries over. The
        // id is upper-cased, so "jdoe" is stored as "JDOE".
        userInfo = new SessionUIBean();
        userInfo.setUserID(getParameter(newRequest, "userid", true,
                true, true, null).toUpperCase());
        userInfo.setPassword(getParameter(newRequest, "password", true,
                true, true, null));

        //		set UserInfo
        HttpSession session = newRequest.getSession(true);
        session.setAttribute("userInfo",userInfo);

        userInfo.setUserID(getParameter(newRequest, "userid", true,
                true, true, null).toUpperCase());
        userInfo.setPassword(getParameter(newRequest, "password", true,
                true, true, null));
        // Check that the user's TPAIR id exists in the TPAIR
        // database and is not expired
        if(validateTPAIRId(con,userInfo.getUserID().trim().toUpperCase())){
            // A return of 0 means the password matched; any other code is treated as a failed
            // login here.
            if ((userInfo.validateLoginUser(con)) == 0) {
                SecuUserAddlBean secuUserAddlBean = new SecuUserAddlBean();
                secuUserAddlBean.setConnection(con);
                secuUserAddlBean.setTpairUsrId(userInfo.getUserID().trim());
                // Records the current time as the user's last access, and only after a successful
                // login.
                secuUserAddlBean.setLastAccessedTs(new
                        Timestamp(System.currentTimeMillis()));
                secuUserAddlBean.updateLastAccessedTS();

                BroadcastMsgBean broadcastMsgBean = new BroadcastMsgBean();
                broadcastMsgBean.setConnection(con);
                // The count and the message list are both placed in the request for the
                // confirmation page.
                int messageCount = broadcastMsgBean.findActiveMessagesCount();
                newRequest.setAttribute("broadcastMsgCount",
                        String.valueOf(messageCount));
                broadcastMsgBean.findActiveMessages();
                newRequest.setAttribute("broadcastMsgBean",broadcastMsgBean);
                newRequest.setAttribute("JspName", "Home/confirmation.jsp");
                //  note not successful login...
            } else {
                msg = " Login Unsuccessful !!! Invalid Login Id/Password. Please login again. ";
                // Replaces the id with the marker "ERROR" on the same bean object that was stored
                // in the session above.
                userInfo.setUserID("ERROR");
                newRequest.setAttribute("loginMsg", msg);
                newRequest.setAttribute("loginId", displayUsrId);
                newRequest.setAttribute("JspName", "Home/login.jsp");
            } /* end-if (userInfo.validateLoginUser(con) == 0 */
        }else{
            // message is set in the
            // method validateTPAIRId.
            userInfo.setUserID("ERROR");
            // msg here is the text set by validateTPAIRId for an unknown or expired id.
            newRequest.setAttribute("loginMsg", msg);
            // mainly to retain login id with a negative effect..
            newRequest.setAttribute("loginId", displayUsrId);
            //	not there... go back and reConnect
            newRequest.setAttribute("JspName", "Home/login.jsp");
        }

        // Both outcomes place the id as typed and the bean in the request, so the login page can
        // show the id again.
        newRequest.setAttribute("displayUserId", displayUsrId);
        newRequest.setAttribute("userInfo", userInfo);
    } /* end-method appConnection */

    /**
     * checkRequest.
     *
     *
     * @param request
     *            HttpServletRequest
     * @param attr
     *            String
     *
     * @return String
     */
    public static String checkRequest( HttpServletRequest request, String attr ) {
        // Returns "" when the attribute is absent, because getAttribute returns null and the
        // NullPointerException is caught. It also returns "" when the value equals the string
        // "null". Otherwise it returns the value's toString, so an Integer 5 gives "5".
        try {
            if (request.getAttribute(attr).equals("null"))
                return "";
            return request.getAttribute(attr).toString();
        } catch (Exception e) {
            return "";
        }
    } /* end-method checkRequest */
    private void databaseConnSetup(       HttpServletRequest request,
            HttpServletResponse response ) {
        if (dbLoginFlag.trim().equals("Y")) {
            try {
                dbInfoBean.setUserId(displayUsrId);
                dbInfoBean.setPassword(password);
                dbInfoBean.setRegion(region);
                request.setAttribute("JspName", "Common/dbInfoUpdate.jsp");
            } catch (Exception e) {
                // database connection unsuccessful....
                msg = " Database connection unsuccessful !!! Please login again. ";
                dbInfoBean.setUserId(null);
                dbInfoBean.setPassword(null);
                request.setAttribute("JspName", "Common/dbInfo.jsp");
            }
            request.setAttribute("loginMsg", msg);
            request.setAttribute("loginId", displayUsrId);
            request.setAttribute("loginId", displayUsrId);
        } else if (displayUsrId.trim().equals("TPAIRSUP")) {
            request.setAttribute("displayUserId", displayUsrId);
            request.setAttribute("password", password);
            request.setAttribute("JspName", "Common/dbInfo.jsp");
        } else {
            request.setAttribute("JspName", "Common/dbSetupError.jsp");
        } /* end-if (dbLoginFlag.trim().equals("Y")) */
    }

    //------------------------------------------------

    /**
     * performTask.
     *
     * Dispatches either to the password change handling or to the login.
     *
     * @param request
     *            HttpServletRequest
     * @param response
     *            HttpServletResponse
     */
    public void performTask( HttpServletRequest request,
            HttpServletResponse response ) {
        Connection conObj = null;

        try {
            // The same connection is passed to every helper and to callJSP or displayErrorJSP.
            conObj = super.connTask();
            //
            //			 initialize
            //
            password = null;
            // These fields live on the servlet instance and keep their values between requests, so
            // each one is reset here before use. Otherwise a message from a previous request could
            // appear on this one.
            displayUsrId = null;
            dbLoginFlag = "N";
            msg = "";
            region = "";
            dispMsg = "";
            callForSave = "F";

            buttonPressed = getParameter(request, "NavButton", true, false, false, "");
            whatToDo = getParameter(request, "whatToDo", true, false, false, "");

            // Any NavButton other than "ChangePassword", including an empty one, is treated as a
            // login attempt.
            if (buttonPressed.equals("ChangePassword")){
                // Without whatToDo "Save", the change-password page is shown without validating
                // anything, and callForSave stays "F".
                if (whatToDo.equals("Save")){
                    processChangePwdRequest(request, conObj);
                }
                request.setAttribute("dispMsg", dispMsg);
                request.setAttribute("callForSave", callForSave);
                request.setAttribute("sessionUIBean", sessionUIBean);
                request.setAttribute("JspName","Home/ChangePwd.jsp");
            } else {

                password = getParameter(request, "password", true, true, true, null);

                displayUsrId = getParameter(request, "userid", true, true, true, null);
                dbLoginFlag = getParameter(request, "dbLoginFlag", true, true, false, "N");
                region = getParameter(request, "region", true, true, false, "Test");

                // appConnection sets JspName for either success or failure, and callJSP then uses
                // it.
                appConnection(request, response, conObj);

            }
            callJSP(request, response, conObj);
        } catch (Exception theException) {
            theException.printStackTrace();
            // Any exception from either flow, database failures included, ends on the error page
            // instead of the chosen JSP.
            displayErrorJSP(request, response, theException, conObj);
        }
    } /* end-method performTask */

    //------------------------------------------------

    /**
     * processChangePwdRequest.
     *
     * Validates the old password and stores the new one.
     *
     * @param request
     *            HttpServletRequest
     * @param conObj
     *            Connection
     *
     * @throws Exception
     */
    private void processChangePwdRequest( HttpServletRequest request, Connection conObj )
    throws Exception {
        UserAccess useraccess = new UserAccess();
        HttpSession session = request.getSession(true);

        // Marks that a save was attempted, so the page can tell a first visit from a result.
        callForSave = "T";

        oldPassword = getParameter(request, "txt_oldPassword", true, false, true, null);
        newPassword = getParameter(request, "txt_newPassword", true, false, true, null);
        userId = getParameter(request, "txt_userid", true, false, true, null).toUpperCase().trim();

        //  set the sessionUIBean; the session's user info is put back if the old password is refused
        Object prevUserInfo = session.getAttribute("userInfo");
        sessionUIBean = new SessionUIBean();
        //
        //	validate the oldPassword
        sessionUIBean.setPassword(oldPassword);
        sessionUIBean.setUserID(userId);
        session.setAttribute("userInfo",sessionUIBean);

        // The audit user is taken from the request by retrieveUserId, which can differ from the id
        // typed in txt_userid.
        useraccess.setUserId(super.retrieveUserId(request));
        useraccess.setScreenId("UNITBL04");

        // Return codes as these branches read them: 0 means the id and password matched, 1 means
        // an invalid login id, and any other value means a wrong old password. On success the new
        // bean stays in the session.
        if (sessionUIBean.validateLoginUser(conObj) == 0) {
            secuUserBean = new SecuUserBean();
            secuUserBean.setConnection(conObj);

            // The audit trail id is generated for screen UNITBL04 and stored with the updated row.
            int trailId = GenerateAuditTrailId.getAuditTrailId(request, useraccess.getScreenId(), conObj);
            //	set the useId
            secuUserBean.setTpairUsrId(userId);
            // Loads the user's existing row first, then sets only the password and audit trail id
            // before writing it back.
            secuUserBean.findByPrimaryKey();
            secuUserBean.setPassword(newPassword);
            secuUserBean.setAuditTrailId(trailId);
            secuUserBean.update();
            dispMsg = "Password Changed Successfully."
                +"Please login with the new password";
        } else if (sessionUIBean.validateLoginUser(conObj) == 1) {
            session.setAttribute("userInfo", prevUserInfo);
            dispMsg = "Invalid Login Id. Please try again. ";
        } else {
            session.setAttribute("userInfo", prevUserInfo);
            dispMsg = "Invalid Old Password. Please try again. ";
        } /* end-if (sessionUIBean.validateLoginUser(conObj) == 0 */
    } /* end-method processChangePwdRequest */

    /**
     * validateTPAIRId.
     *
     * Checks that the id exists and is not expired; sets msg otherwise.
     *
     * @param con
     *            Connection
     * @param tpairUID
     *            String
     *
     * @return boolean
     *
     * @throws Exception
     */
    private boolean validateTPAIRId( Connection con, String tpairUID )
    throws Exception {
        // The first query only tests whether the id exists. The second adds the expiry check, so
        // the two failures get different messages.
        String uidExist = "SELECT * FROM TTPR_USR WHERE " +
        "UCASE(TPAIR_USR_ID)= ? ";

        String validateUIDExp = "SELECT * FROM TTPR_USR WHERE " +
        "UCASE(TPAIR_USR_ID)= ? " +
        "AND usr_id_xpir_dt >= CURRENT DATE";

        PreparedStatement ps = con.prepareStatement(uidExist);
        ps.setString(1, tpairUID);

        ResultSet rs = ps.executeQuery();
        // Only the presence of a row matters; no column values are read.
        boolean exists = rs.next();
        ps.close();
        if(exists){
            ps = con.prepareStatement(validateUIDExp);
            ps.setString(1, tpairUID);
            rs = ps.executeQuery();
            boolean notExpired = rs.next();
            ps.close();
            // An expiry date of today still passes because of >=, while yesterday's fails and sets
            // the expired message.
            if(notExpired){
                return true;
            }else{
                msg = "This User ID has been expired. Please make a request for new access.";
                return false;
            }
        }else{
            msg = "This User ID doesn't exist in TPAIR. Please check the ID.";
            return false;
        }
    }

}
