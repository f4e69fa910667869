/*
 * Handles the exclude-policy search request. It reads PolicyNo and ContractNo, puts any supplied
 * list of allowed policy and effective-date pairs on the request, and checks the user's access for
 * screen UNITBL02. It then runs ExcludePolicyCommand and passes its JSP path, along with the
 * user's update, create and delete rights, on to callJSP. Any exception along the way goes to
 * displayErrorJSP with the open connection.
 */
package tpair2.unifiedtable.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;

import tpair3.common.KeyValue;

public class ExcludePolicyServlet extends SuperServlet implements Serializable { 

 
	
	/**
	 * In new mode, a user who passes performUserAccess must also hold create rights, otherwise the
	 * access error JSP is shown and false is returned; outside new mode, performUserAccess alone
	 * decides.
	 */
	public boolean checkAccess(HttpServletRequest request,HttpServletResponse response,UserAccess useraccess,boolean newMode,Connection theCon) throws Exception 
	{
		useraccess.setScreenId("UNITBL02");
		if (newMode)
			{
				if (super.performUserAccess(request,response,useraccess,theCon)){

					if(!useraccess.isAllowCreate())
					{
		   			request.setAttribute("JspName","Common/AccessErrorInfo.jsp");
		   			this.callJSP(request,response,theCon);
		   			return false;
					} else
					return true;
				} else
					return false;
		    }
		else {
			if (super.performUserAccess(request,response,useraccess,theCon))
				return true;
			else
				return false;
		}
	}

	@Override
	public void performTask(HttpServletRequest request,HttpServletResponse response) 
	{ 
		
		String policyNo			= "";
		String contractNo		= "";
		// Never set to true here, so checkAccess runs only its non-new-mode branch.
		boolean newMode			= false;
		Connection theCon 		= null;
		ArrayList policyList	=new ArrayList(20);

		try { 
			theCon 					= super.connTask(); 
			UserAccess useraccess 	= new UserAccess();
			useraccess.setScreenId("UNITBL02");

			policyNo	= super.getParameter(request, "PolicyNo",true, false, false, "");
			contractNo  = super.getParameter(request, "ContractNo",true, false, false, "");
			
//			Get the allowable policies and effective dates
			String[] policyNoEffDt = request.getParameterValues("PolicyNoEffDt");
			if(policyNoEffDt!=null && policyNoEffDt.length>0)
			{	
				String polNoSt = request.getParameter("polNoSt");
				String[] stk=polNoSt.split(",");
				
				String polEffDtSt = request.getParameter("polEffDtSt");
				String[] stk1=polEffDtSt.split(",");
				
	            // Pairs the i-th entry of polNoSt with the i-th entry of polEffDtSt; for example,
	            // polNoSt 101,102 gives two KeyValue entries keyed by those policy numbers.
	            for(int i=0;i<stk.length;i++)
	            {
					policyList.add(new KeyValue(stk[i],stk1[i]));
					request.setAttribute("VALID_POL_LIST",policyList);
					request.setAttribute("VALID_POL_LIST_FLAG","true");
	            }
			}

			// This instance only carries the inputs and the connection; the command that actually
			// runs is a second instance created by class name, which receives this one through
			// setExcludePolicyCommand.
			ExcludePolicyCommand excludePolicyCommand= new ExcludePolicyCommand(); 
			excludePolicyCommand.setPolicyNo(policyNo);
			excludePolicyCommand.setContractNo(contractNo);
			excludePolicyCommand.setConnection(theCon);
			if(checkAccess(request,response,useraccess,newMode,theCon)){
			CommandProcessor cmd = (CommandProcessor)Class.forName("tpair2.unifiedtable.servlets.ExcludePolicyCommand").newInstance();
			cmd.setExcludePolicyCommand(excludePolicyCommand );
			request.setAttribute("JspName",cmd.execute(request)); 
			request.setAttribute("isUpdate",(useraccess.isAllowUpdate()==true)?"Y":"N");
			request.setAttribute("isCreate",(useraccess.isAllowCreate()==true)?"Y":"N");
			request.setAttribute("isDelete",(useraccess.isAllowDelete()==true)?"Y":"N");
			
			super.callJSP(request,response,theCon); 
			}
		} catch (Exception theException) { 
     		super.displayErrorJSP(request, response, theException, theCon);
	 
		} 
} 
 
}
