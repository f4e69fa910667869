/*
 * Answers a client lookup for one TPA. With a TPAID URL parameter, it reads the clients through
 * DefaultInsrdNmBean, turns each row into a code/name KeyValue, sorts the list and stores it as
 * "ListVO"; without that parameter no list is set. In both cases it forwards to
 * select_client_list.jsp.
 */
package tpair1.locationcode.servlets;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;

import tpair3.common.KeyValue;
import tpair3.framework.ActionServlet;
import tpair3.persistency.framework.ApplicationSettings;

/**
 * This servlet outputs the sorted list of all clients of a TPA
 * for the Location Code module.
 */

public class MSSelectClientListServlet extends ActionServlet{

	
	/**
	 * Loads the client list and forwards to the selection page.
	 */
	@Override
	public void doService(HttpServletRequest request,
						HttpServletResponse response) throws Exception{
		String tpaId = request.getParameter("TPAID"); //Parameter over URL
		
		
		String clientCd = null;
		String clientName = null;

		if (tpaId != null){

			Connection conn = null;
			ArrayList clientList = new ArrayList(25);

			try{
				conn = ApplicationSettings.getConnection();
				DefaultInsrdNmBean defaultInsrdNmBean = new DefaultInsrdNmBean(conn);
				// TPAID must parse as a short, or NumberFormatException propagates before any rows
				// are read; the finally block still commits and closes the connection.
				defaultInsrdNmBean.getAllClient(Short.parseShort(tpaId));
				ResultSet rs = defaultInsrdNmBean.getResultSet();

				while (rs.next()){
					// Column 2 becomes the key and column 3 the value of each entry.
					clientCd = 
						getTrimValueOrEmpty(rs.getString(2));
					clientName = 
						getTrimValueOrEmpty(rs.getString(3));
					clientList.add(new KeyValue(clientCd, clientName));
				}
				
				// Sorting uses KeyValue's natural ordering, so the JSP receives the clients in
				// that order.
				Collections.sort(clientList);
			}finally{
				conn.commit();
				conn.close();
			}

			request.setAttribute("ListVO", clientList);
		}

		String jspName = "/locationcode/select_client_list.jsp";
		RequestDispatcher dispatcher = 
			getServletContext().getRequestDispatcher(jspName);
		dispatcher.forward(request, response);
	}
}
