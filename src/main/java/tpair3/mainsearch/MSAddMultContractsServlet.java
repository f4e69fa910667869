package tpair3.mainsearch;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;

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
 * USED TO ADD MULTIPLE CONTRACTS TO THE MULTIPLE VALUES LIST
 * 
 *
 */
public class MSAddMultContractsServlet extends ActionServlet {

	/**
	 * Looks up each submitted contract number once and forwards a sorted list of number and
	 * effective date pairs.
	 */
	@Override
	public void doService(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String contractNo = null;
		String contractEffDt = null;
		boolean found = false;

		String[] contracts = request.getParameterValues("ContractNo");
		
		
		if (contracts != null){
		
			Connection conn = null;

			ArrayList contractList = new ArrayList(25);
			
			// Holds the trimmed numbers already looked up, so a repeat in the request adds no
			// second entry.
			ArrayList usedContracts = new ArrayList(25);

			try {
				conn = ApplicationSettings.getConnection();
	
				ContractBean contractBean = new ContractBean();
				contractBean.setConnection(conn);
	
				/* go through the selected values and build list for display */
				for(int i = 0; i < contracts.length; i++){
	
					// Reset for each number so that a hit on an earlier contract does not hide a
					// miss on this one.
					found = false;
	
					contractNo = getTrimValueOrEmpty(contracts[i]);
	
					if ( !contractNo.equals("") ) {
	
						/* 
						 * Make sure that same contract hasnt been added again
						 */
						if ( !usedContracts.contains(contractNo) ) {
							
							usedContracts.add(contractNo);
							
							// One bean is reused for every number; its result set is read fully
							// before the next lookup.
							contractBean.findByContractNo(Integer.parseInt(contractNo));
							ResultSet rs = contractBean.getResultSet();
			
							while (rs.next()) {
			
								found = true;
								contractEffDt = getTrimValueOrEmpty(rs.getString(2));	// contract eff dt in yyyymmdd format
			
								contractList.add(new KeyValue(contractNo, 
										FormatterUtil.getFDateForYYYYMMDD(contractEffDt)));
							}//inner while
			
							// A number with no matching row still appears, with a null date, so
							// the user sees what was entered.
							if ( !found ) {
								/* 
								 * contract number not found, so put it in the
								 * list anyway without a date.
								 */
								contractList.add(new KeyValue(contractNo, null));
							}//if
							
						}//if contract hasnt been added already

					}//if
				}//for
				
				// Sorts by KeyValue's own ordering after all lookups, so input order is not kept.
				Collections.sort(contractList);
			}//try
			finally {
				conn.commit();
				conn.close();
			}//finally
		
			request.setAttribute("ListVO", contractList);
		}//if contracts not null		

		// URL as a String constant ,however , internal URL
		String jspName = "/sbb/jsp/ms_add_mult_contracts.jsp";

		RequestDispatcher dispatcher = getServletContext()
				.getRequestDispatcher(jspName);

		dispatcher.forward(request, response);
	}//doService
}
