/*
 * Front servlet for the contract detail screens. performTask opens a connection and reads request
 * parameters into a ContractDetailObject and a ContractCommandParm. It checks the user's rights
 * for screen UNITBL03, then loads the command class named by the "command" parameter by reflection
 * and runs it. The command returns a JSP path, which is stored as JspName and rendered by callJSP;
 * any exception goes to displayErrorJSP.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.structures.ContractCommandParm;

public class ContractDetailServlet extends SuperServlet {

	// Checks access of user
	public boolean checkAccess(HttpServletRequest request,
			HttpServletResponse response, UserAccess useraccess,
			Connection conObj, ContractDetailObject contractobj)
			throws Exception {
		// The screen id must be set before performUserAccess, which receives this UserAccess.
		useraccess.setScreenId("UNITBL03");
		// A new contract needs only create permission; every other mode is checked in the else
		// branch.
		if (contractobj.isNewMode()) {
			if (super.performUserAccess(request, response, useraccess, conObj)) {
				if (!useraccess.isAllowCreate()) {
					request.setAttribute("JspName",
							"Common/AccessErrorInfo.jsp");
					super.callJSP(request, response, conObj);
					return false;
				} else {
					return true;
				}
			} else {
				return false;
			}
		}else{
			if (!super.performUserAccess(request, response, useraccess, conObj)) {
				return false;
			}
			// Delete mode needs delete permission, and a save or Mode "Update" outside delete mode
			// needs update permission. For example, Mode=Update from a user without update rights
			// shows AccessErrorInfo.jsp and returns false, so performTask stops; plain View
			// passes.
			if ((contractobj.isDeleteMode() && !useraccess.isAllowDelete())
					|| ((contractobj.isSaveCall() || contractobj.getModeValue().equalsIgnoreCase("Update"))
							&& !contractobj.isDeleteMode() && !useraccess.isAllowUpdate())) {
				request.setAttribute("JspName",
						"Common/AccessErrorInfo.jsp");
				super.callJSP(request, response, conObj);
				return false;
			}
			return true;
		}
	}

	// Inits required parameters
	public void initParm(HttpServletRequest request,
			HttpServletResponse response, UserAccess useraccess,
			ContractCommandParm contractCommandParm,
			ContractDetailObject contractobj, Connection conObj)
			throws Exception {
		contractobj.setModeValue(null);
		contractobj.setContractNo(0);
		contractobj.setContractEfctvDt(null);
		contractobj.setWhatToDo("");

		contractobj.setViewMode(false);
		contractobj.setNewMode(false);
		contractobj.setChangeMode(false);
		contractobj.setDeleteMode(false);
		contractobj.setSaveCall(false);

		// Mode defaults to "View" and whatToDo to an empty string when the parameters are absent,
		// so the case-insensitive comparisons below never see null.
		contractobj.setModeValue(super.getParameter(request, "Mode", true,
				true, false, "View"));
		contractobj.setWhatToDo(super.getParameter(request, "whatToDo", true,
				true, false, ""));

		if (contractobj.getWhatToDo().equalsIgnoreCase("Save")) {
			contractobj.setSaveCall(true);
		}
		contractobj.setCommand(super.getParameter(request, "command", true,
				true, false, ""));

		if (contractobj.getWhatToDo().equalsIgnoreCase("Change")) {
			contractobj.setChangeMode(true);
		}
		if (contractobj.getModeValue().equalsIgnoreCase("New")) {
			contractobj.setNewMode(true);
		}
		if (contractobj.getModeValue().equalsIgnoreCase("Delete")) {
			contractobj.setDeleteMode(true);
		}
		if (contractobj.getModeValue().equalsIgnoreCase("View")) {
			contractobj.setViewMode(true);
		}
		// A new contract has no key yet, so contractNo and the date stay 0 and null. Otherwise
		// contractNo defaults to "0", and the date string is converted through DateRoutine into a
		// java.sql.Date.
		if (!contractobj.isNewMode()) {
			contractobj.setContractNo(Integer.parseInt(super.getParameter(
					request, "contractNo", true, false, false, "0")));
			contractobj.setContractEfctvDt(DateRoutine
					.getSqlDate(DateRoutine
							.getStringDate(super.getParameter(request,
									"contractEfctvDt", true, false, false, null))));
		}
		contractCommandParm.setMode(contractobj.getModeValue());
		contractCommandParm.setContractNo(contractobj.getContractNo());
		contractCommandParm.setContractEffDate(contractobj.getContractEfctvDt());
		contractCommandParm.setConnection(conObj);

		// An audit trail id is generated only for saves routed to a command other than
		// ContractDetail or ContractAggr. For example, whatToDo=Save with command=ContractLcf gets
		// one, while command=ContractDetail does not.
		if (contractobj.isSaveCall()
				&& !(contractobj.getCommand().equalsIgnoreCase(
						"ContractDetail") | contractobj.getCommand()
						.equalsIgnoreCase("ContractAggr"))) {
			useraccess.setUserId (super.retrieveUserId(request));

			contractCommandParm.setAuditTrailId(GenerateAuditTrailId
					.getAuditTrailId(request, "UNITBL03", conObj));
		}
	}

	@Override
	public void performTask(HttpServletRequest request,
			HttpServletResponse response) {
		UserAccess useraccess = new UserAccess();
		ContractCommandParm contractCommandParm = new ContractCommandParm();
		ContractDetailObject contractobj = new ContractDetailObject();
		Connection conObj = null;
		try {
			conObj = super.connTask();
			this.initParm(request, response, useraccess, contractCommandParm,
					contractobj, conObj);

			if (!this.checkAccess(request, response, useraccess, conObj,
					contractobj)) {
				return;
			}

			// The command parameter is joined into a class name in this package, so "ContractLcf"
			// loads ContractLcfCommand. A class that is missing, is not a ContractCommand or lacks
			// a public no-argument constructor throws into the catch below.
			ContractCommand cmd = (ContractCommand) Class
					.forName(
							"tpair2.unifiedtable.servlets."
									+ contractobj.getCommand() + "Command")
					.newInstance();
			cmd.setContractCommandParm(contractCommandParm);

			// Permission flags reach the JSP as "Y" or "N" strings.
			request.setAttribute("isCreate", useraccess.isAllowCreate() ? "Y"
					: "N");
			request.setAttribute("isUpdate", useraccess.isAllowUpdate() ? "Y"
					: "N");
			request.setAttribute("isDelete", useraccess.isAllowDelete() ? "Y"
					: "N");
			request.setAttribute("Mode", contractobj.getModeValue());

			request.setAttribute("JspName", cmd.execute(request));
			super.callJSP(request, response, conObj);
		} catch (Exception eObj) {
			super.displayErrorJSP(request, response, eObj, conObj);
		}
	}

}
