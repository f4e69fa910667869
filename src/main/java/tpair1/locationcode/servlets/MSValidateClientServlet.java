package tpair1.locationcode.servlets;

import java.sql.Connection;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair2.lossreporting.servlets.ClientValidation;

import tpair3.common.KeyValue;
import tpair3.framework.ActionServlet;
import tpair3.persistency.framework.ApplicationSettings;
import tpair3.util.CommonUtil;

/**
 * This servlet lets the users validate a single client id value
 * via an embedded button.
 */

public class MSValidateClientServlet extends ActionServlet{


	/**
	 * Looks up the client's insured name in the database.
	 */
	@Override
	public void doService(HttpServletRequest request,
						HttpServletResponse response) throws Exception{
		String clientId = request.getParameter("clientId");
		String tpaId = getTrimValueOrEmpty(request.getParameter("tpa")); //For TPA ID

		ClientValidation clientVal = new ClientValidation();
		// tpa must parse as a short; a blank value throws before the connection is opened.
		clientVal.setTpaId(Short.parseShort(tpaId));
		Connection conn = ApplicationSettings.getConnection();
		clientVal.setDbConn(conn);
		clientVal.addClientId(clientId);

		try{
			clientVal.validate();
			String insuredName = 
				getTrimValueOrEmpty(clientVal.getInsrdNm(1));
			if (!CommonUtil.isNullOrEmpty(insuredName))
				request.setAttribute("ClientKey", 
							new KeyValue(clientId, insuredName));
		}finally{
			conn.commit();
			conn.close();
		}

		String jspName = "/locationcode/validate_single_client.jsp";
		RequestDispatcher dispatcher = 
			getServletContext().getRequestDispatcher(jspName);
		dispatcher.forward(request, response);
	}
}
