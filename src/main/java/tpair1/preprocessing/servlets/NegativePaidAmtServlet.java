/*
 * Applies the overrides checked on the negative paid amount screen. Each checked value has the
 * form "inputSqn:claimSqn"; it is parsed and the matching fatal-claim row is updated through
 * PreUpdFatalClaimBean. When at least one box was checked, the claim input and its associated
 * draft input each get a new "NPOR" status-history row after their open row is expired. All work
 * shares one connection from connTask, and callJSP forwards to the JSP named in the "JspName"
 * attribute. Any exception is printed and handed to displayErrorJSP with the same connection.
 */
package tpair1.preprocessing.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp9.InputStatHistBean;
import tpair1.cmpcls.grp9.PreUpdFatalClaimBean;
import tpair1.cmpcls.grp9.TpaInputAssocnBean;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;

public class NegativePaidAmtServlet extends PreProcessingServlet implements Serializable
{
	@Override
	public void performTask(HttpServletRequest request,HttpServletResponse response)
	{
	

	Connection con=null;
	InputStatHistBean inputStatHistBean=new InputStatHistBean();
	PreUpdFatalClaimBean preUpdFatalClaimBean=new PreUpdFatalClaimBean();
	TpaInputAssocnBean tpaInputAssocnBean = new TpaInputAssocnBean();
		
 	try {
	 		boolean changeStatus = false;
	 		con=super.connTask();
	 		String[] pKeyArray;
	 		new UserAccess();
		 	super.getParameter(request,"command",true,true,false,"");
			pKeyArray=super.getParameters(request,"myCheck",true,true,false,"");
			request.setAttribute("JspName","PreProcessing/ConfirmOverride.jsp");
			int inpSqnNo = 0;
			int clmSqnNo = 0;
			int len=pKeyArray.length;
		
		// each selected key has the form "inputSqn:claimSqn"
		for(int i=0;i<len;i++){
			
			String[] str = pKeyArray[i].split(":");
			// A value that does not split into exactly two parts keeps the previous pair of
			// sequences (0 and 0 for the first), and the update below still runs with that pair.
			if(str.length == 2 && str[0] != null && str[1] != null) {
				inpSqnNo = Integer.parseInt(str[0]);
				clmSqnNo = Integer.parseInt(str[1]);
			}
			preUpdFatalClaimBean.setConnection(con);
			updateFatalClm(inpSqnNo, clmSqnNo, preUpdFatalClaimBean);
			// Becomes true as soon as any key is processed, so the status change runs once per
			// request rather than once per key.
			if(!changeStatus) {
				changeStatus = true;
			}
		}
		
		if(changeStatus) {
			inputStatHistBean.setConnection(con);
			tpaInputAssocnBean.setConnection(con);
			// inpSqnNo holds the value from the last key in the loop, so only that input's status
			// changes.
			changeTPAStatus(inpSqnNo, "NPOR", inputStatHistBean, tpaInputAssocnBean);
		}
		
		super.callJSP(request,response,con);
		
  	}catch(Exception theException){
	  	theException.printStackTrace();
		super.displayErrorJSP(request,response,theException,con);	
  	}

	}
	/**
	 * Points the shared bean at one fatal claim through the input and claim sequences, then writes
	 * the update.
	 */
	private void updateFatalClm(int inputSqn, int clmSqnNo, PreUpdFatalClaimBean preUpdFatalClaimBean) throws Exception {
		
		preUpdFatalClaimBean.setInputSqn(inputSqn);
		preUpdFatalClaimBean.setFatalClaimSqn(clmSqnNo);
		preUpdFatalClaimBean.update();
	}
	/**
	 * Resolves the draft input linked to the claim input, then updates the status history for the
	 * claim and then for the draft in the same way. The open row is found by its 9999-12-31
	 * expiration; if it exists, it is marked inactive and expired today. A new active row with
	 * statusCd and the open-ended expiration is then created. One bean serves both inputs, so
	 * every field is set again before each use.
	 */
	private void changeTPAStatus(int inputSqn, String statusCd, InputStatHistBean inputStatHistBean, TpaInputAssocnBean tpaInputAssocnBean) throws Exception {
		
		tpaInputAssocnBean.setClaimInputSqn(inputSqn);
		tpaInputAssocnBean.findByClaimSQN();
		int draftSqn = tpaInputAssocnBean.getDraftInputSqn();
		
		/*
		 * Update statushisttable for Claim
		 */
		inputStatHistBean.setInputSqn(inputSqn);
		// The far-future expiration marks the current open status row for the lookup.
		inputStatHistBean.setExpirationDt(UtilityFunctions.getSQLDate("9999-12-31"));
		if(inputStatHistBean.findByExpirationDt()) {
			inputStatHistBean.setActiveStatusIn("N");
			Date todayDate = new Date();
			inputStatHistBean.setExpirationDt( new java.sql.Date( todayDate.getTime()));
			
			inputStatHistBean.update();
		}
		
		inputStatHistBean.setStatusTs(UtilityFunctions.getCurrentTimeStamp());
		inputStatHistBean.setInputStatusCd(statusCd);
		inputStatHistBean.setActiveStatusIn("Y");
		// Resets the expiration that the update branch set to today. Without this, the new row
		// would be created already expired and would not be found as the open row later.
		inputStatHistBean.setExpirationDt(UtilityFunctions.getSQLDate("9999-12-31"));
		inputStatHistBean.create();
		
		/*
		 * Update statushisttable for Draft
		 */
		inputStatHistBean.setInputSqn(draftSqn);
		inputStatHistBean.setExpirationDt(UtilityFunctions.getSQLDate("9999-12-31"));
		if(inputStatHistBean.findByExpirationDt()) {
			inputStatHistBean.setActiveStatusIn("N");
			Date todayDate = new Date();
			inputStatHistBean.setExpirationDt( new java.sql.Date( todayDate.getTime()));
			inputStatHistBean.update();
		}
		inputStatHistBean.setStatusTs(UtilityFunctions.getCurrentTimeStamp());
		inputStatHistBean.setInputStatusCd(statusCd);
		inputStatHistBean.setActiveStatusIn("Y");
		inputStatHistBean.setExpirationDt(UtilityFunctions.getSQLDate("9999-12-31"));
		inputStatHistBean.create();
		
		
				
	}
	

	
	
}
