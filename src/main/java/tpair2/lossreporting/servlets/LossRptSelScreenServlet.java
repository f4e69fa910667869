/*
 * Handles submissions from the loss report selection screens by dispatching to a command class
 * chosen by name. performTask builds the class name from the command parameter and copies the
 * screen's navigation, length and contract inputs into a LossCommandParam. It gives the command
 * the connection and that param, then forwards to whatever JSP name execute returns. Any failure,
 * from loading the class to running the command, ends in displayErrorJSP.
 */
package tpair2.lossreporting.servlets;

import java.io.Serializable;
import java.sql.Connection;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.ServletParametersRead;
import tpair1.common.SuperServlet;

public class LossRptSelScreenServlet extends SuperServlet implements Serializable
{

	/**
	 * Constructor for LossRptSelScreenServlet
	 */
	public LossRptSelScreenServlet()
	{
		super();
	}

	@Override
	public void performTask(HttpServletRequest request, HttpServletResponse response) 
	{ 
		Connection conObj = null;
		try
		{
			conObj = super.connTask();

			String command =  super.getParameter(request,"command",true,false,true,"");
			// the command parameter names a LossRptCommandProcessor subclass in this package
			LossRptCommandProcessor cmd = (LossRptCommandProcessor)Class.forName("tpair2.lossreporting.servlets."+command+"Command").newInstance();

			LossCommandParam lossCommandParam =new LossCommandParam();

			String buttonPressed = getParameter(request,"NavButton",true,false,false,null);
			String selectLength =  getParameter(request,"selectLength",true,false,false,"0");

			String effDateValues=ServletParametersRead.getParameter(request,"effDateVal",true,false,false,"");

			String userPolConEffDtArrValues=ServletParametersRead.getParameter(request,"userPolConEffDtArr",true,false,false,"");
			String userPolConArrValues=ServletParametersRead.getParameter(request,"userPolConArr",true,false,false,"");
			String validContracts =ServletParametersRead.getParameter(request,"ValidContracts",true,false,false,"");

			// user entered contracts
			String userEnteredContracts = ServletParametersRead.getParameter(request,"Contracts", true, false, false, null);	
 
			if(effDateValues != null)
			{
				// StringTokenizer treats runs of commas as one separator and returns no empty
				// tokens, so "A,,B" becomes two elements, A and B. countTokens sizes the array
				// before the loop so it is filled exactly. The two contract lists below are split
				// the same way.
				java.util.StringTokenizer effDtToken = new java.util.StringTokenizer(effDateValues,",");                 
				String[] effDateVal = new String[effDtToken.countTokens()];
				int i=0;
				while(effDtToken.hasMoreTokens())
				{
					effDateVal[i] = effDtToken.nextToken();
					i++;
				}
				lossCommandParam.setEffDateVal(effDateVal);
			}

			if(userPolConEffDtArrValues != null)
			{				 
				java.util.StringTokenizer polConEffDtToken = new java.util.StringTokenizer(userPolConEffDtArrValues,",");	
				String[] userPolConEffDtArr = new String[polConEffDtToken.countTokens()];
				int i=0;
				while(polConEffDtToken.hasMoreTokens())
				{
					userPolConEffDtArr[i] = polConEffDtToken.nextToken();
					i++;
				}
				lossCommandParam.setUserPolConEffDtArr(userPolConEffDtArr);
			}
			if(userPolConArrValues != null)
			{
				java.util.StringTokenizer polConToken = new java.util.StringTokenizer(userPolConArrValues,",");	
				String[] userPolConArr = new String[polConToken.countTokens()];
				int i=0;
				while(polConToken.hasMoreTokens())
				{
					userPolConArr[i] = polConToken.nextToken();
					i++;
				}
				lossCommandParam.setUserPolConArr(userPolConArr);
			}

			lossCommandParam.setButtonPressed(buttonPressed);
			lossCommandParam.setSelectLength(selectLength);
			lossCommandParam.setUserEnteredContracts(userEnteredContracts);

			// Unlike the tokenizer loops above, String.split keeps inner empty entries, so "A,,B"
			// gives A, an empty string and B; an empty value skips the attribute entirely.
			if(validContracts !=null && 0 !=validContracts.length()){
				String[] validContractsStrArr = validContracts.split(",");
				request.setAttribute("validContracts",validContractsStrArr);
			}

			// The connection and param are set before execute so the command holds them when it
			// runs; execute itself receives only the request.
			cmd.setDbConnection(conObj);
			cmd.setLossCommandParam(lossCommandParam);
			String jspname = cmd.execute(request);		

			request.setAttribute("JspName",jspname);
			super.callJSP(request, response,conObj);

		}
		catch(Exception theException)
		{
			super.displayErrorJSP(request, response, theException, conObj);
		}
	}  
 
}
