/*
 * Loads the lookup lists for the receivable reconciliation selector and puts each on the request
 * before returning the selector JSP. The lists are pool-company names, accounting dates, document
 * types with their prefixes, and every TPA. All queries run on the connection the servlet gives
 * the command.
 */
package tpair2.billing.servlets;

import java.sql.ResultSet;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.UtilityFunctions;
import tpair1.common.structures.TpaDetails;

import tpair2.cmpcls.grp22.ReceivableReconRptJoinBean;

public class ReceivableReconRptCommand extends TpairReconRptCommandProcessor {
	ArrayList poolingCompNmList = new ArrayList();
	ArrayList documentTypeList = new ArrayList();
	ArrayList crsAccountingDateList = new ArrayList();
	ArrayList documentPrefixList = new ArrayList();
	ArrayList sortedByIdBillingTpaIdList = new ArrayList();
	private ReceivableReconRptJoinBean receivableReconRptJoinBean;

	public String execute(HttpServletRequest request) throws Exception {
		receivableReconRptJoinBean = new ReceivableReconRptJoinBean(super.getDbConnection());
		ResultSet rs1=receivableReconRptJoinBean.getPoolCompany();
		poolingCompNmList.clear();
		while (rs1.next()) {
			poolingCompNmList.add(rs1.getString(1));
		}
		ResultSet rs=receivableReconRptJoinBean.getCRSAccountingDates();
		crsAccountingDateList.clear();
		while (rs.next()) {
			// Kept as java.sql.Date objects, so the JSP receives raw dates rather than display
			// strings.
			crsAccountingDateList.add(rs.getDate(1));
		}
		ResultSet rs2= receivableReconRptJoinBean.getDocTypePrefixCd();
		documentTypeList.clear();
		documentPrefixList.clear();
		// Type and prefix are added in pairs, so the same index in both lists describes one row.
		while (rs2.next()) {
			documentTypeList.add(rs2.getString(1));
			documentPrefixList.add(rs2.getString(2));
		}
		ResultSet rs3=receivableReconRptJoinBean.getAllTPAs();
		while (rs3.next()) {
			TpaDetails tpaDetails = new TpaDetails();
			// The TPA id is read as a short and turned into its display string by getTpaIdString
			// before being wrapped in a TpaDetails.
			tpaDetails.setTpaId(UtilityFunctions.getTpaIdString(rs3.getShort(1)));
			tpaDetails.setTpaName(rs3.getString(2));
			sortedByIdBillingTpaIdList.add(tpaDetails);
		
		}
		request.setAttribute("poolingCompNmList",poolingCompNmList);
		request.setAttribute("crsAccountingDateList",crsAccountingDateList);
		request.setAttribute("documentTypeList",documentTypeList);
		request.setAttribute("documentPrefixList",documentPrefixList);
		request.setAttribute("sortedByIdBillingTpaIdList",sortedByIdBillingTpaIdList);
		
		return "billing/TpairReceivableReconRptSelector.jsp";

	}

}
