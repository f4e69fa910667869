package tpair3.mainsearch;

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
 * 
 * Used to add one TPA::Client combination 
 * 
 */
public class MSAddSingleClientServlet extends ActionServlet {
	
	
	/**
	 * Validates one client id for one TPA and forwards a KeyValue of id and insured name if the
	 * name is found.
	 */
	@Override
	public void doService(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String clientId = null;

		String tpaId = getTrimValueOrEmpty(request.getParameter("TPAID"));

		// The id is passed on untrimmed, unlike TPAID, so surrounding spaces reach the validator
		// and the KeyValue.
		clientId = request.getParameter("ClientID");
			
		ClientValidation clientVal = new ClientValidation();

		// TPAID must parse as a short; a blank value throws before the connection is opened.
		short tpaIdValue = Short.parseShort(tpaId);

		Connection conn = ApplicationSettings.getConnection();
		
		clientVal.setDbConn(conn);
		clientVal.setTpaId(tpaIdValue);

		clientVal.addClientId(clientId);

					
		try{
			
			clientVal.validate();
			
			String insuredName = getTrimValueOrEmpty(clientVal.getInsrdNm(1));
						
			// With no insured name the ClientID attribute is left unset, which the page takes as
			// not found.
			if ( !CommonUtil.isNullOrEmpty(insuredName)) {
				
				/*
				 * package the client id and insured name into a KeyValue
				 */
				request.setAttribute("ClientID", new KeyValue(clientId, insuredName));
				
			}//if
			
		}//try
		
		finally {
			conn.commit();
			conn.close();				
		}//finally
			

		
		// URL as a String constant ,however , internal URL
		String jspName = "/sbb/jsp/ms_add_single_client.jsp";

		RequestDispatcher dispatcher = getServletContext()
				.getRequestDispatcher(jspName);

		dispatcher.forward(request, response);
	}//doService
}
