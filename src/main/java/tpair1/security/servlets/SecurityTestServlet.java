/*
 * Prepares the data for the user request screen and forwards to Security/Secu_UsrRequest.jsp. On
 * one connection it loads lookup lists, then fills a single UserRequestBean in up to three stages:
 * from the logged-in user's own profile, then from the user named by the userID parameter, then
 * from the request named by requestNo. Each later stage runs after the earlier ones and replaces
 * the request attributes they share, such as secuUserBean, secuUserBean2, requestType and
 * userAddlAccessRequest. A final step picks View or Edit mode before the JSP call, and any
 * exception sends the caller to the error page instead.
 */
package tpair1.security.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import tpair1.cmpcls.grp10.SecuFunctionBean;
import tpair1.cmpcls.grp10.SecuUserAccessBean;
import tpair1.cmpcls.grp10.SecuUserAddlBean;
import tpair1.cmpcls.grp10.SecuUserBean;
import tpair1.cmpcls.grp10.SecuUserGroupBean;
import tpair1.cmpcls.grp10.UserAccessRequestBean;
import tpair1.cmpcls.grp10.UserRequestBean;
import tpair1.cmpcls.grp10.UserRequestStatHistBean;
import tpair1.common.SuperServlet;
import tpair1.common.TpairConstants;
import tpair1.common.UserAccess;
import tpair1.common.cache.StateCache;
import tpair1.inputcontrol.uibeans.SessionUIBean;

/**
 * Servlet built on SuperServlet, whose connTask, getParameter, performUserAccess, callJSP and
 * displayErrorJSP it calls; all of its work happens in performTask.
 */
public class SecurityTestServlet  extends SuperServlet implements Serializable 
{   
    @Override
    public void performTask(HttpServletRequest request, HttpServletResponse response)
    {
        Connection con = null;
        try
        {
            // The same connection is handed to every bean below and to callJSP, so all lookups
            // share it.
            con = super.connTask();
            //Another user's profile or a request is shown only with access to the user details screen
            if(getParameter(request, "userID",true, true, false, null) != null || getParameter(request, "requestNo",true, true, false, null) != null){
            	UserAccess useraccess = new UserAccess();
            	useraccess.setScreenId("SCRTY099");
            	// Checks the caller against screen SCRTY099; when the check returns false the
            	// method stops here, before any bean is loaded or the JSP is called. A plain
            	// profile view, with neither parameter given, skips this check.
            	if(!super.performUserAccess(request, response, useraccess, con)) return;
            }
            SecuUserGroupBean secuUserGroupBean = new SecuUserGroupBean();
       	    secuUserGroupBean.setConnection( con );
       	    secuUserGroupBean.getAll();
       	    request.setAttribute("secuUserGroupBean",secuUserGroupBean);
       	    // This bean first holds the manager list; later stages may reuse it or replace it for
       	    // a single manager lookup, and whatever it holds at the end is published as
       	    // secuUserBean.
       	    SecuUserBean secuUserBean = new SecuUserBean();
       	    secuUserBean.setConnection( con );
       	    secuUserBean.getAllManagers();       	    
       	    SecuFunctionBean secuFunctionBean = new SecuFunctionBean();
    	    secuFunctionBean.setConnection( con );
    	    secuFunctionBean.getAll();
    	    request.setAttribute("secuFunctionBean",secuFunctionBean);
    	    StateCache stateCache = StateCache.getInstance();
    	    // The iterator is stored as an attribute, so whatever reads it can walk it only once.
    	    Iterator it = stateCache.getStateAbList();    	    
    	    request.setAttribute("stateCacheList",it);
    	    request.setAttribute("stateCache",stateCache);
        
        	//Fill the user request object from the logged-in user's own profile
	        HttpSession session = request.getSession( false );
	        // Shared by all three stages below; if none of them applies, it reaches the JSP
	        // unfilled.
	        UserRequestBean userRequestBean = new UserRequestBean();
	        if ( session != null )
	        {
	            SessionUIBean userInfo = ( SessionUIBean ) session.getAttribute( "userInfo" );
	            if ( userInfo != null )
	            {	               
		            SecuUserBean userBean = new SecuUserBean();                
		            userBean.setConnection( con );
		            userBean.setTpairUsrId( userInfo.getUserID() );
		            boolean found = userBean.findByPrimaryKey();
		            if ( found )
		            {
		               userRequestBean.setUserDetails( userBean );
		               userRequestBean.setBusinessPhoneNo(userBean.getBusinessPhoneNo());
		               userRequestBean.setAddrStCD(userBean.getAddrStCD());
		               SecuUserAddlBean userAddlBean = new SecuUserAddlBean();
		               userAddlBean.setConnection( con );
		               userAddlBean.setTpairUsrId( userBean.getTpairUsrId() );
		               found = userAddlBean.findByTpairUserID();
		               if(found){
		               		userRequestBean.setAddrStCD(userAddlBean.getCompanyName().trim());
		               		userRequestBean.setAddrStCD(userBean.getAddrStCD().trim());
		               		userRequestBean.setCompCD(userAddlBean.getCompanyCd());
		               		userRequestBean.setBranchCD(userAddlBean.getBranchCd());
		               		userRequestBean.setDeptCD(userAddlBean.getDeptCd());
		               		userRequestBean.setUsr_role(userAddlBean.getUserRoleCd());
		               		userRequestBean.setUsr_type(userAddlBean.getUserTypeCd());
		               		userRequestBean.setComapanyName(userAddlBean.getCompanyName());
		               		userRequestBean.setManager_id(userAddlBean.getManagerId());
		               		// An indexOf greater than zero means a '#' exists and is not the first
		               		// character. For "Need access#Rejected" the request reason becomes
		               		// "Need access" and the approve/reject reason "Rejected"; for "Need
		               		// access#" split drops the trailing empty part, leaving one element,
		               		// so the second reason is set to empty.
		               		if(userAddlBean.getRequestReason().indexOf("#") > 0){
		               			String[] rejectReason = userAddlBean.getRequestReason().trim().split("#");
		               			if(rejectReason.length > 1){
		               				userRequestBean.setRequestReason(rejectReason[0]);
		               				userRequestBean.setAppRejReason(rejectReason[1]);
		               			}else{
		               				userRequestBean.setRequestReason(rejectReason[0]);
		               				userRequestBean.setAppRejReason("");
		               			}
		               			request.setAttribute("approveType","Approved");
		               		}else{
		               			userRequestBean.setRequestReason(userAddlBean.getRequestReason().trim());
		               			request.setAttribute("approveType","Approved");
		               		}
		                    // Reuses the bean that loaded the manager list to look up this user's
		                    // manager by ID.
		                    secuUserBean.setTpairUsrId(userAddlBean.getManagerId().trim());
		                    found = secuUserBean.findByPrimaryKey();
		                    SecuUserBean secuUserBean2 = new SecuUserBean();
				            secuUserBean2.setConnection( con );
				            // A second user bean carries the BSA named in the additional profile
				            // and is published as secuUserBean2.
				            secuUserBean2.setTpairUsrId(userAddlBean.getBsaId().trim());  
				            secuUserBean2.findByUserId();
				            request.setAttribute("secuUserBean2",secuUserBean2);	               	
		               }
		               SecuUserAccessBean secuUserAccessBean = new SecuUserAccessBean(); 
		               secuUserAccessBean.setConnection(con);
		               secuUserAccessBean.setTpairUsrId(userBean.getTpairUsrId());
		               secuUserAccessBean.findByUserId();
		               // A HashSet keeps each trimmed function ID once, however many access rows
		               // repeat it. The attribute is set only when at least one ID was found, so
		               // the JSP sees no attribute rather than an empty set.
		               Set<String> functionIDs = new HashSet<String>();
			           while(secuUserAccessBean.next()){
			           	   functionIDs.add(secuUserAccessBean.getFunctionId().trim());
			           }
			           if(functionIDs.size() > 0){
			           	   System.out.println("userAddlAccess size = " + functionIDs.size());
					       request.setAttribute("userAddlAccessRequest",functionIDs);
			           }
		               // Marks the screen as the logged-in user's own profile; the userID and
		               // requestNo stages overwrite this value.
		               request.removeAttribute("requestType");
		               request.setAttribute("requestType","profileView");
		            }
	            }   
	        }
    	    
    	    //View the user given by the userID parameter
        	String userID = getParameter(request, "userID",true, true, false, null);
            if(userID != null){
            	// Drops the function IDs gathered for the logged-in user so they are not shown as
            	// the viewed user's access; the set is rebuilt below from the viewed user's rows.
            	request.removeAttribute("userAddlAccessRequest");
            	SecuUserBean userBean = new SecuUserBean();                
	            userBean.setConnection( con );
	            // The ID is trimmed and upper-cased for the lookups, while the userId attribute
	            // set below keeps the caller's original case.
	            userBean.setTpairUsrId( userID.trim().toUpperCase() );
	            boolean found = userBean.findByPrimaryKey();
	            if ( found )
	            {
	               // Fills the shared request bean with the viewed user's details, over any values
	               // set from the session user.
	               userRequestBean.setUserDetails( userBean );
	               userRequestBean.setBusinessPhoneNo(userBean.getBusinessPhoneNo());
	               userRequestBean.setAddrStCD(userBean.getAddrStCD());
	               SecuUserAddlBean userAddlBean = new SecuUserAddlBean();
	               userAddlBean.setConnection(con);
	               userAddlBean.setTpairUsrId(userBean.getTpairUsrId().trim());
	               found = userAddlBean.findByTpairUserID();
		           if(found){
		               userRequestBean.setUsr_role(userAddlBean.getUserRoleCd());
		               userRequestBean.setUsr_type(userAddlBean.getUserTypeCd());
		               // Same '#' split as in the profile stage, but here approveType is set only
		               // when a '#' is present.
		               if(userAddlBean.getRequestReason().indexOf("#") > 0){
	               			String[] rejectReason = userAddlBean.getRequestReason().trim().split("#");
	               			if(rejectReason.length > 1){
	               				userRequestBean.setRequestReason(rejectReason[0]);
	               				userRequestBean.setAppRejReason(rejectReason[1]);
	               			}else{
	               				userRequestBean.setRequestReason(rejectReason[0]);
	               				userRequestBean.setAppRejReason("");
	               			}
	               			request.setAttribute("approveType","Approved");
	               		}else{
	               			userRequestBean.setRequestReason(userAddlBean.getRequestReason().trim());
	               		}
		               // A new bean replaces the manager list, so secuUserBean ends up holding
		               // only the viewed user's manager.
		               secuUserBean = new SecuUserBean();                
			           secuUserBean.setConnection( con );
			           secuUserBean.setTpairUsrId(userAddlBean.getManagerId().trim());
			           found = secuUserBean.findByPrimaryKey();
			           SecuUserBean secuUserBean2 = new SecuUserBean();
			           secuUserBean2.setConnection( con );
			           secuUserBean2.setTpairUsrId(userAddlBean.getBsaId().trim());  
			           found = secuUserBean2.findByPrimaryKey();
			           request.setAttribute("secuUserBean2",secuUserBean2);
		           }
	               request.setAttribute("userId", userID.trim());
	               request.removeAttribute("requestType");
	               request.setAttribute("requestType","View");
	               SecuUserAccessBean secuUserAccessBean2 = new SecuUserAccessBean();
	               secuUserAccessBean2.setConnection(con);
	               secuUserAccessBean2.setTpairUsrId(userID.trim().toUpperCase());
	               secuUserAccessBean2.findByUserId();
		           Set<String> functionIDs = new HashSet<String>();
	               while(secuUserAccessBean2.next()){
	               	    functionIDs.add(secuUserAccessBean2.getFunctionId().trim());
	               }
	               if(functionIDs.size() > 0){
	               		System.out.println("userAddlAccess size = " + functionIDs.size());
	                    request.setAttribute("userAddlAccessRequest",functionIDs);
	               }
	            }
            }
            
            //Approval of the request given by the requestNo parameter
            String rqstNo = getParameter(request, "requestNo",true, true, false, null);
            if(rqstNo != null){
                // Clears function IDs from earlier stages; the set is rebuilt from this request's
                // own rows.
                request.removeAttribute("userAddlAccessRequest");
            	secuUserBean = new SecuUserBean();                
	            secuUserBean.setConnection( con );
	            // A non-numeric requestNo throws NumberFormatException here, and the catch block
	            // sends it to the error page.
	            int requestNo = Integer.parseInt(rqstNo);
	            userRequestBean.setConnection(con);
	            userRequestBean.setRequestNo(requestNo);
	            // Loads the stored request into the same bean the earlier stages filled; its
	            // manager ID then drives the manager lookup.
	            userRequestBean.findByRequestNo();
	            secuUserBean.setTpairUsrId(userRequestBean.getManager_id().trim());
	            boolean found = secuUserBean.findByPrimaryKey();
	            SecuUserBean secuUserBean2 = new SecuUserBean();
	            secuUserBean2.setConnection( con );
	            UserAccessRequestBean userAccessRequestBean = new UserAccessRequestBean();
	            userAccessRequestBean.setConnection(con);
	            userAccessRequestBean.setRequestNo(requestNo);
	            // findByRequestNo decides whether the request has access rows;
	            // findFunctionByRqstNo then opens the rows that next() walks.
	            found = userAccessRequestBean.findByRequestNo();
	            if(found){
			           Set<String> functionIDs = new HashSet<String>();
			           userAccessRequestBean.findFunctionByRqstNo();
			           while(userAccessRequestBean.next()){
			           	    functionIDs.add(userAccessRequestBean.getFunctionId().trim());
			           }
			           if(functionIDs.size() > 0){
			           	    System.out.println("userAddlAccessRequest size = " + functionIDs.size());
					        request.setAttribute("userAddlAccessRequest",functionIDs);
			           }
		        }
		        UserRequestStatHistBean userRequestStatHistBean = new UserRequestStatHistBean();
		        userRequestStatHistBean.setConnection(con);
				userRequestStatHistBean.setRequestNo(requestNo);
				// Looks for the status history row whose expiration date equals DEFAULT_EXP_DATE;
				// its status code is published as RequestStatus.
				userRequestStatHistBean.setExpirationDt(TpairConstants.DEFAULT_EXP_DATE);
			    found = userRequestStatHistBean.findByExpirationDt();
			    if(found){
			    	request.setAttribute("RequestStatus",userRequestStatHistBean.getRequestStatusCd().trim() );
			    	// A NEW request from a user whose role is U (in any case) waits for manager
			    	// approval, so secuUserBean2 loads the BSA list for the approver to choose
			    	// from. Any other status loads only the BSA assigned on the request. If no
			    	// status row is found, secuUserBean2 is published with neither load.
			    	if(userRequestStatHistBean.getRequestStatusCd().trim().equals("NEW") && userRequestBean.getUsr_role().trim().equalsIgnoreCase("U")){
			    		request.setAttribute("ApproverType","Manager");
			    		secuUserBean2.getAllBSAs();
			    	}else{
			    		secuUserBean2.setTpairUsrId(userRequestBean.getBsa_id().trim());
				        found = secuUserBean2.findByPrimaryKey();
			    	}
			    }   
				// Set last, so Approval replaces any requestType set by the earlier stages.
				request.setAttribute("requestType","Approval" );
	            request.setAttribute("secuUserBean2",secuUserBean2);
            }
            String mode = getParameter(request, "mode", true, true, false,  null);      
            // Defaults to an empty string so the equalsIgnoreCase check below cannot hit null.
            // This reads the request parameter, not the requestType attribute set above.
            String requestType = getParameter(request, "requestType", true, true, false,"");      
            request.removeAttribute("mode");
            request.setAttribute("mode","View");
            // Mode is View unless the requestType parameter is NEW or the mode parameter is Edit,
            // both compared ignoring case; for example, mode=edit gives Edit.
            if(requestType.equalsIgnoreCase("NEW") || (mode != null && mode.equalsIgnoreCase("Edit"))){            
                request.removeAttribute("mode");
                request.setAttribute("mode","Edit");
            }
            // Holds whatever the last stage left in it: the manager list, or a manager found by
            // ID.
            request.setAttribute("secuUserBean",secuUserBean); 
            request.setAttribute("userRequestBean",userRequestBean);
            request.setAttribute("JspName","Security/Secu_UsrRequest.jsp");
            // Called only after every attribute is set, and the connection is passed on with it.
            callJSP(request,response,con);
		} 
		catch (Exception theException) 
		{
            theException.printStackTrace();
            // Prints the stack trace, then shows the error page in place of the user request
            // screen.
            super.displayErrorJSP( request, response, theException, con );
		}
	}    
}
