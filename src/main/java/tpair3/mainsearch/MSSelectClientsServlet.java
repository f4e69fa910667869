package tpair3.mainsearch;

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
 * 
 * Display client/insured search page
 * AND
 * Used to get all of the Client/Insured within a tpa
 * 
 * 
 */
public class MSSelectClientsServlet extends ActionServlet {

	
	/**
	 * Without TPAID the page is shown with no list; with it, every client of that TPA is listed.
	 */
	@Override
	public void doService(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		String tpaId = request.getParameter("TPAID");

		String clientCd = null;
		String clientName = null;
		
		// Only null is tested; an empty or non-numeric TPAID throws NumberFormatException at the
		// parse.
		if (tpaId != null){
		
			Connection conn = null;
	
			ArrayList clientList = new ArrayList(25);
	
			try {
				conn = ApplicationSettings.getConnection();
	
				DefaultInsrdNmBean defaultInsrdNmBean = new DefaultInsrdNmBean(conn);
	
				// The TPA id must fit in a short.
				defaultInsrdNmBean.getAllClient(Short.parseShort(tpaId));
				ResultSet rs = defaultInsrdNmBean.getResultSet();
	
				while (rs.next()) {
	
						clientCd = getTrimValueOrEmpty(rs.getString(2));	// ResultSet(2) is client cd
						clientName = getTrimValueOrEmpty(rs.getString(3)); // ResultSet(3) is insured name
	
						// package the data into a ArrayList
						clientList.add(new KeyValue(clientCd, clientName));
				}
	
				//order list
				Collections.sort(clientList);
			}//try
			finally {
				// Runs even when the query throws, so the connection is committed and closed on
				// every path that opened it.
				conn.commit();
				conn.close();
			}//finally
			
			// The list is sorted by KeyValue's own ordering before it reaches the page.
			request.setAttribute("ListVO", clientList);
		}//if
		
		// URL as a String constant ,however , internal URL
		String jspName = "/sbb/jsp/ms_select_clients.jsp";
		
		RequestDispatcher dispatcher = getServletContext()
				.getRequestDispatcher(jspName);

		dispatcher.forward(request, response);

	}//doService

}//MSSelectClientsServlet
