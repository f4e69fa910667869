/*
 * Serves the broadcast-message page: execute reads the request into instance fields through
 * initParm, then processRequest acts only when whatToDo is "Add". An Add first expires every
 * active message, then stores a new one under a fresh message number. The stored message has
 * creation, effective and expiry timestamps, the upper-cased user ID, its text and an audit trail
 * id. The fields carry values between these steps, so initParm must run before processRequest. The
 * page path is returned unless an Add fails.
 */
package tpair1.security.servlets;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tpair1.cmpcls.grp10.BroadcastMsgBean;
import tpair1.common.ServletParametersRead;
import tpair1.inputcontrol.uibeans.SessionUIBean;

/**
 * The fields hold per-request values that initParm sets and the later steps read.
 */
public class BroadcastMsgCommand extends SecurityCmdProcessor {
	private String hid_mgrid;
	private Date expiryDate;
	private Connection connection;
	private String BROADCAST_MESSAGE_REQUEST = "Security/BroadCastMessage.jsp";
	private BroadcastMsgBean broadcastMsgBean;
	private SessionUIBean userInfo;
	private String whatToDo;
	private String expiryYr;
	private String expiryMth;
	private String expiryDay;
	private String expiryHr;
	private String expiryMin;
	private String expirySec;
	private String effctvYr;
	private String effctvDay;
	private String effctvMth;
	
	private String effctvHr;
	private String effctvMin;
	private String effctvSec;
	
	private String effectvTS;
	private String xpiryTS;
	private String message;


	public String execute(HttpServletRequest request) {
		try {
			initParm(request);
			processRequest(request);
		} catch (Exception e) {
			e.printStackTrace();
			// Without whatToDo the form is only shown; a failed Add goes to the error page
			// and its work is rolled back
			if ("Add".equalsIgnoreCase(whatToDo))
				throw new RuntimeException(e);
		}
		return BROADCAST_MESSAGE_REQUEST;
	}

	private void processRequest(HttpServletRequest request) throws Exception {
		if (whatToDo.equalsIgnoreCase("Add")) {
			broadcastMsgBean = new  BroadcastMsgBean();
			broadcastMsgBean.setConnection(connection);
			createBroadcastMessage(request);
		}
	}

	private void createBroadcastMessage(HttpServletRequest request) throws Exception {
        int msgCount=0,msgNo;   
		int atrailId=0;
		// The AuditTrailId attribute is optional; when it is absent, 0 is stored as the audit
		// trail id.
		Integer trailId=(Integer)request.getAttribute("AuditTrailId");               
		if(trailId != null){
		 atrailId=trailId.intValue(); 
		}
		msgCount=broadcastMsgBean.findActiveMessagesCount();
		System.out.println("The Active Messages Count: " + msgCount);
		if(msgCount > 0){
			broadcastMsgBean.findActiveMessages();
		    while (broadcastMsgBean.next()) {
		    	msgNo=broadcastMsgBean.getMessageNo();
		    	System.out.println("Message No : " +msgNo + " is going to be expired");
			    // Each active message gets the new message's effective time as its expiry, so the
			    // old messages end when the new one starts. Timestamp.valueOf throws
			    // IllegalArgumentException if the built string is not in yyyy-mm-dd hh:mm:ss form.
			    broadcastMsgBean.setMsgExpiryTS(Timestamp.valueOf(effectvTS));
			    broadcastMsgBean.setMessageNo(msgNo);
		    	broadcastMsgBean.expireMsg();
		    }
		}
		// Empty text is stored as a single space instead.
		message = message.equals("")?" ":message;
		msgNo=broadcastMsgBean.findNewMessageNo();
		broadcastMsgBean.setMessageNo(msgNo);
		broadcastMsgBean.setMsgCreateTS(new Timestamp(System
				.currentTimeMillis()));
		broadcastMsgBean.setMsgExpiryTS(Timestamp.valueOf(xpiryTS));
		broadcastMsgBean.setMsgEffctvTS(Timestamp.valueOf(effectvTS));
		
		// This needs a session holding userInfo; without one, userInfo is null and this throws,
		// which for an Add reaches execute and is rethrown.
		broadcastMsgBean.setTpairUsrId(userInfo.getUserID().trim().toUpperCase());
		
		broadcastMsgBean.setMessageText(message);
		broadcastMsgBean.setAuditTrailId(atrailId);
		
		broadcastMsgBean.create();
	}
	/**
	    * Initializing servlet Parameters
	    * @param request
	    * @throws Exception
	    */
	private void initParm(HttpServletRequest request) throws Exception {
		// The connection comes from the superclass and is shared with the bean set up in
		// processRequest.
		connection = super.getDbConnection();

		HttpSession session = request.getSession(false);
		if (session != null) {
			userInfo = (SessionUIBean) session.getAttribute("userInfo");
		}
		whatToDo = ServletParametersRead.getParameter(
				request, "whatToDo", true, false, false, "");
	
	
		expiryYr = ServletParametersRead.getParameter(
				request, "txt_xpiryYr", true, false, false, "");
		expiryMth = ServletParametersRead.getParameter(
				request, "txt_xpiryMth", true, false, false, "");
		expiryDay = ServletParametersRead.getParameter(
				request, "txt_xpiryDay", true, false, false, "");
		expiryHr = ServletParametersRead
				.getParameter(request, "txt_xpiryHr", true, false,
						false, "");
		expiryMin = ServletParametersRead.getParameter(
				request, "txt_xpiryMin", true, false, false, "");
		expirySec = ServletParametersRead.getParameter(
				request, "txt_xpirySec", true, false, false, "");
		// The seconds field carries the AM/PM marker, and real seconds are always written as 00.
		// For example, 3 PM becomes 15, 12 PM stays 12 and 12 AM becomes "00". A non-numeric hour
		// makes parseInt throw.
		if (expirySec.equals("PM")) {
			if (Integer.parseInt(expiryHr) != 12)
				expiryHr = String
						.valueOf(Integer.parseInt(expiryHr) + 12);
		}
		if (expirySec.equals("AM")) {
			if (Integer.parseInt(expiryHr) == 12)
				expiryHr = "00";
		}
		// For example, hour 3 PM and minute 30 give a string ending in "15:30:00".
		xpiryTS = expiryYr + "-" + expiryMth + "-" + expiryDay + " "
				+ expiryHr + ":" + expiryMin + ":" + "00";
		
		effctvYr = ServletParametersRead.getParameter(
				request, "txt_effctvYr", true, false, false, "");
		effctvMth = ServletParametersRead.getParameter(
				request, "txt_effctvMth", true, false, false, "");
		effctvDay = ServletParametersRead.getParameter(
				request, "txt_effctvDay", true, false, false, "");
		effctvHr = ServletParametersRead
				.getParameter(request, "txt_effctvHr", true, false,
						false, "");
		effctvMin = ServletParametersRead.getParameter(
				request, "txt_effctvMin", true, false, false, "");
		effctvSec = ServletParametersRead.getParameter(
				request, "txt_effctvSec", true, false, false, "");
		// The same AM/PM conversion is applied to the effective hour.
		if (effctvSec.equals("PM")) {
			if (Integer.parseInt(effctvHr) != 12)
				effctvHr = String
						.valueOf(Integer.parseInt(effctvHr) + 12);
		}
		if (effctvSec.equals("AM")) {
			if (Integer.parseInt(effctvHr) == 12)
				effctvHr = "00";
		}
		// This string is used for the new message's effective time and also as the expiry of the
		// messages it replaces.
		effectvTS = effctvYr + "-" + effctvMth + "-" + effctvDay + " "
				+ effctvHr + ":" + effctvMin + ":" + "00";
		
		message = ServletParametersRead.getParameter(
				request, "message", true, false, false, "");

		// whatToDo must have at least two characters. A shorter value, including the empty
		// default, throws here. execute catches it and only shows the form.
		if (whatToDo.length() > 1) {
		} else {
			throw new Exception();
		}

	}

}
