/*
 * Serves the list screen of payment addresses under screen id WIRCHK01: performTask opens a
 * connection and checks access for that screen, and only on success does processRequest load the
 * list into a WireAndCheckUIBean, publish it with the permission flags and point JspName at the
 * list page before callJSP renders it; any exception goes to the common error page.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

import tpair2.unifiedtable.uibeans.WireAndCheckUIBean;

public class WireAndCheckListViewServlet extends SuperServlet {
	
	private boolean checkAccess(HttpServletRequest request,
			HttpServletResponse response,
			UserAccess useraccess,
			Connection conObj) throws Exception {
		
		return super.performUserAccess(request,response,useraccess, conObj);
	}

	public void performTask(HttpServletRequest request,
			HttpServletResponse response) {
		
		Connection conObj = null;
		UserAccess useraccess = new UserAccess();
			
		try {		
			
			conObj = super.connTask();
		
			// The screen id is set before the access check receives useraccess; on refusal this
			// method renders nothing itself.
			useraccess.setScreenId("WIRCHK01");
			
			if(checkAccess(request,response,useraccess, conObj)) {
				
				processRequest(request, conObj, useraccess);
				
				super.callJSP(request, response, conObj);
			}
		
		}catch(Exception theException) {
			super.displayErrorJSP(request,response, theException, conObj);
		}
	}

	
	/**
	 * This method is used to process the request
	 * 
	 * @param request            HTTP Request
	 * @param conObj             Database connection object
	 * @param useraccess         User access object  
	 * @throws Exception         Loading the list failed.
	 */
	private void processRequest(
			HttpServletRequest request,
			Connection conObj,
			UserAccess useraccess)
		throws Exception {

		WireAndCheckUIBean wireAndCheckUIBean = new WireAndCheckUIBean(conObj);
		
		wireAndCheckUIBean.populateForList();
		
		setAttributes(request, useraccess, wireAndCheckUIBean);

		request.setAttribute("JspName", "Ref/WireAndCheckListView.jsp");
	}
	
	/**
	 * Publishes the bean and the four permission flags as "Y"/"N" strings; unlike the detail
	 * servlet, no message or save status is set.
	 */
	private void setAttributes(HttpServletRequest request, UserAccess useraccess, WireAndCheckUIBean wireAndCheckUIBean)
			throws Exception{
		request.setAttribute("wireAndCheckUIBean", wireAndCheckUIBean);
		request.setAttribute("isUpdate", useraccess.isAllowUpdate()? "Y" : "N");
		request.setAttribute("isCreate", useraccess.isAllowCreate()? "Y" : "N");
		request.setAttribute("isDelete", useraccess.isAllowDelete()? "Y" : "N");
		request.setAttribute("isRead", useraccess.isAllowRead()? "Y" : "N");
	}
}
