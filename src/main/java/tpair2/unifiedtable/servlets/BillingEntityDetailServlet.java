/*
 * Front controller for billing entity detail screens that turns a request into a named command and
 * forwards to the page that command returns. performTask opens a connection, reads the entity
 * number, command name and whatToDo, and packs them into a BillEntDetailCommandParm. After
 * checkAccess passes, it loads the command class by name, gives it the parameter object, runs it,
 * and adds the user's update, create and delete rights as "Y"/"N" attributes before calling the
 * page. Any exception along this path goes to the error page.
 */
package tpair2.unifiedtable.servlets;

import java.io.Serializable;
import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.structures.BillEntDetailCommandParm;

public class BillingEntityDetailServlet extends SuperServlet implements Serializable
{
	/**
	 * Sets the screen id before delegating, so the inherited access check runs for screen
	 * "UNITBL13"; returns false when that check refuses.
	 */
	public boolean checkAccess(HttpServletRequest request, HttpServletResponse response, UserAccess useraccess, Connection conObj)
			throws Exception
	{

		useraccess.setScreenId("UNITBL13");
		if (!super.performUserAccess(request, response, useraccess, conObj))
		{
			return false;
		}
		return true;
	}

	@Override
	public void performTask(HttpServletRequest request, HttpServletResponse response)
	{
		Connection conObj = null;
		int billEntNo = 0;
		String command = "";
		String whatToDo = "";
		boolean newMode = false;
		boolean saveCall = false;

		try
		{
			conObj = super.connTask();
			UserAccess useraccess = new UserAccess();
			useraccess.setScreenId("UNITBL13");

			if (!newMode)
			{
				// The entNo parameter defaults to "0", giving entity 0; a non-numeric value throws
				// NumberFormatException, which the catch below sends to the error page.
				String billEntityNo = getBillEntNo(request);
				billEntNo = Integer.parseInt(billEntityNo);
			}
			else
			{
				if (saveCall)
				{
					billEntNo = getSaveBillEntNo(request);
				}
			}

			command = getCommand(request);
			whatToDo = getWhatToDo(request);
			if (whatToDo.equalsIgnoreCase("Save"))
			{
				saveCall = true;
			}
			System.out.println("saveCall"+saveCall);
			BillEntDetailCommandParm billEntDetailCommandParm = new BillEntDetailCommandParm();

			billEntDetailCommandParm.setBillEntNo(billEntNo);
			billEntDetailCommandParm.setConnection(conObj);

			if (saveCall) {
				// An audit trail id is generated only for save requests, so commands that write
				// data rely on whatToDo being "Save".
				billEntDetailCommandParm.setAuditTrailId(GenerateAuditTrailId.getAuditTrailId(request, "UNITBL12", conObj));
			}
			if (checkAccess(request, response, useraccess, conObj))
			{
				// The command class is resolved by name from the "command" request parameter
				CommandProcessor cmd = (CommandProcessor) java.lang.Class.forName("tpair2.unifiedtable.servlets." + command + "Command").newInstance();
				// The parameter object must be handed over before execute, because commands read
				// the entity number, connection and audit trail id from it; for example, command
				// "BillEntUserComment" loads BillEntUserCommentCommand.
				cmd.setBillEntDetailCommandParm(billEntDetailCommandParm);
				// The page path that execute returns becomes the JspName attribute, which the
				// callJSP step below forwards to.
				request.setAttribute("JspName", cmd.execute(request));
				request.setAttribute("isUpdate", useraccess.isAllowUpdate() ? "Y" : "N");
				request.setAttribute("isCreate", useraccess.isAllowCreate() ? "Y" : "N");
				request.setAttribute("isDelete", useraccess.isAllowDelete() ? "Y" : "N");

				super.callJSP(request, response, conObj);
			}
		}
		catch (Exception theException)
		{
			// Class lookup failures, bad casts and failures inside the command all end here with
			// the same connection.
			super.displayErrorJSP(request, response, theException, conObj);
		}

	}

	private String getBillEntNo(HttpServletRequest request) throws Exception
	{
		return super.getParameter(request, "entNo", true, true, false, "0");
	}

	private String getModeValue(HttpServletRequest request) throws Exception
	{
		return super.getParameter(request, "Mode", true, true, false, "View");
	}

	private String getCommand(HttpServletRequest request) throws Exception
	{
		return super.getParameter(request, "command", true, true, false, "");
	}
	
	private String getWhatToDo(HttpServletRequest request) throws Exception
	{
		return super.getParameter(request, "whatToDo", true, true, false, "");
	}
	
	/**
	 * Parses txt_billEntNo as an int, defaulting to "0" when the parameter is absent.
	 */
	private int getSaveBillEntNo(HttpServletRequest request) throws Exception
	{
		return Integer.parseInt(super.getParameter(request, "txt_billEntNo", true, true, false, "0"));
	}
}
