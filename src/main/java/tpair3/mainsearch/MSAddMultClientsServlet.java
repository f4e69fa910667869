package tpair3.mainsearch;

import java.sql.Connection;
import java.util.HashMap;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair2.lossreporting.servlets.ClientValidation;

import tpair3.framework.ActionServlet;
import tpair3.persistency.framework.ApplicationSettings;

/**
 * 
 * USED TO ADD MULTIPLE CLIENTS/INSURED TO THE MULTIPLE VALUES LIST
 *
 */
public class MSAddMultClientsServlet extends ActionServlet {
	
	
	/**
	 * Validates the submitted client codes for one TPA and forwards a map of client id to insured
	 * name.
	 */
	@Override
	public void doService(HttpServletRequest request,
			HttpServletResponse response) throws Exception {


		String clientId = null;
		
		int numClients = 0;

		String tpaId = getTrimValueOrEmpty(request.getParameter("TPAID"));

		String[] clientIds = request.getParameterValues("ClientCd");
		
		// With no ClientCd values no connection is opened and MapVO is never set on the request.
		if (clientIds != null){
			
			ClientValidation clientVal = new ClientValidation();

			// TPAID must parse as a short; a blank or out-of-range value throws before the
			// connection is opened.
			short tpaIdValue = Short.parseShort(tpaId);

			Connection conn = ApplicationSettings.getConnection();
			
			clientVal.setDbConn(conn);
			clientVal.setTpaId(tpaIdValue);

			HashMap clientMap = new HashMap();

			for(int i = 0; i < clientIds.length; i++){

				clientId = getTrimValueOrEmpty(clientIds[i]);

				// Blank codes are skipped so that numClients matches the ids actually added to the
				// validator.
				if ( !clientId.equals("") ) {

					clientVal.addClientId(clientId);
					numClients++;

				}//if
			}//for

			
			try {
				
				clientVal.validate();
				
				/*
				 * package the data into a HashMap of client id to insured name
				 */
				for (int i = 1; i <= numClients; i++) {
					// The validator is read with indexes starting at 1, up to numClients; a
					// repeated client id gives one map entry.
					clientMap.put(clientVal.getClientId(i), 
								  clientVal.getInsrdNm(i));
				}//for
				
			}//try
			
			finally {
				conn.commit();
				conn.close();				
			}//finally
			
			request.setAttribute("MapVO", clientMap);			
		}//if clientIds not null
		
		// URL as a String constant ,however , internal URL
		String jspName = "/sbb/jsp/ms_add_mult_clients.jsp";

		RequestDispatcher dispatcher = getServletContext()
				.getRequestDispatcher(jspName);

		dispatcher.forward(request, response);
	}//doService
}
