/*
 * Allocates the next audit-trail number and records which user used which screen. Each overload
 * reads the current highest id through AuditTrlBean and adds one. It then inserts a row with that
 * id, the current timestamp, the upper-cased user id and the screen id, commits the given
 * connection and returns the new id.
 */
package tpair1.common;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.inputcontrol.uibeans.SessionUIBean;

public class GenerateAuditTrailId {
        /**
         * Takes the user from the SessionUIBean stored as userInfo; getSession(false) creates no
         * session, so one must already exist. Both overloads lock the class, so their
         * read-max-then-insert steps do not interleave within one JVM: with a highest id of 41,
         * the row gets 42 and 42 is returned.
         */
        public synchronized static int getAuditTrailId(HttpServletRequest request,String screenId,
                                                        Connection connection) throws Exception{
            int maxAuditTrailId;
            HttpSession session = request.getSession(false);
            SessionUIBean userInfoTmp=(SessionUIBean)session.getAttribute("userInfo");
            String sessionUserId=userInfoTmp.getUserID().toUpperCase();

            AuditTrlBean auditTrlBean = new AuditTrlBean();
            auditTrlBean.setConnection(connection);
            maxAuditTrailId = auditTrlBean.findByMaxAuditTrlId();
            maxAuditTrailId++;

            auditTrlBean.setAuditTrailId(maxAuditTrailId);
            auditTrlBean.setUsrTs(UtilityFunctions.getCurrentTimeStamp());
            auditTrlBean.setUsrId(sessionUserId);
            auditTrlBean.setPgmId(screenId);
            auditTrlBean.create();
            // commit ends the whole transaction on the caller's connection, including any
            // statements the caller ran on it before this call.
            connection.commit();
            session = null;
            auditTrlBean = null;
            userInfoTmp = null;
            sessionUserId = null;
            return maxAuditTrailId;
        }
        /**
         * Same allocation, with the user id passed in directly; it is upper-cased before it is
         * stored.
         */
        public synchronized static int getAuditTrailId(String userId,String screenId,
                                                        Connection connection) throws Exception{
        	int maxAuditTrailId;
            String sessionUserId=userId.toUpperCase();
            AuditTrlBean auditTrlBean = new AuditTrlBean();
            auditTrlBean.setConnection(connection);
            maxAuditTrailId = auditTrlBean.findByMaxAuditTrlId();
            maxAuditTrailId++;

            auditTrlBean.setAuditTrailId(maxAuditTrailId);
            auditTrlBean.setUsrTs(UtilityFunctions.getCurrentTimeStamp());
            auditTrlBean.setUsrId(sessionUserId);
            auditTrlBean.setPgmId(screenId);
            auditTrlBean.create();
            connection.commit();
            auditTrlBean = null;
            sessionUserId = null;
            return maxAuditTrailId;
        }

}
