/*
 * Looks up one contract number from the request and forwards the matches to a JSP as a list of
 * number-and-date pairs. A blank number skips the database and yields an empty list. Otherwise one
 * connection is opened and queried through ContractBean, then committed and closed before the
 * forward.
 */
package tpair3.mainsearch;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair2.cmpcls.grp21.ContractBean;

import tpair3.common.KeyValue;
import tpair3.framework.ActionServlet;
import tpair3.persistency.framework.ApplicationSettings;
import tpair3.util.FormatterUtil;

/**
 * 
 * USED TO ADD A CONTRACT TO THE MULTIPLE VALUES LIST
 * 
 *
 */
public class MSAddContractServlet extends ActionServlet {

	@Override
	public void doService(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String contractNo = null;
		String contractEffDt = null;

		contractNo = getTrimValueOrEmpty(request.getParameter("ContractNo"));

		ArrayList contractList = new ArrayList(20);
		
		if (!contractNo.equals("")){
		
			Connection conn = null;

			try {
				conn = ApplicationSettings.getConnection();
	
				ContractBean contractBean = new ContractBean();
				contractBean.setConnection(conn);
				// Integer.parseInt throws on a non-numeric value such as "12A"; because the call
				// is inside the try, the finally block still commits and closes the connection.
				contractBean.findByContractNo(Integer.parseInt(contractNo));
				ResultSet rs = contractBean.getResultSet();
	
				while (rs.next()){
	
					// Each row adds one entry keyed by the same contract number, so two rows give
					// two entries that differ only in their formatted date.
					contractEffDt = getTrimValueOrEmpty(rs.getString(2));	// contract eff dt in yyyymmdd format
				
					/*
					 * package the data into an ArrayList
					 */
					contractList.add(new KeyValue(contractNo, 
							FormatterUtil.getFDateForYYYYMMDD(contractEffDt)));
				}
			}
			finally {
				conn.commit();
				conn.close();
			}
		}		

		request.setAttribute("ListVO", contractList);
		// URL as a String constant ,however , internal URL
		String jspName = "/sbb/jsp/ms_add_contract.jsp";

		RequestDispatcher dispatcher = getServletContext()
				.getRequestDispatcher(jspName);

		dispatcher.forward(request, response);
	}//doService
}
