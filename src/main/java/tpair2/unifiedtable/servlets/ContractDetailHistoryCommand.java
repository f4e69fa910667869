/*
 * Builds the contract detail history screen. It copies the contract number and effective date from
 * the shared ContractCommandParm and fills a ContractDetailHistoryUIBean through that parameter
 * object's connection. It then puts the bean on the request and returns the JSP path for the
 * servlet to render.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.sql.Date;

import javax.servlet.http.HttpServletRequest;

import tpair2.unifiedtable.uibeans.ContractDetailHistoryUIBean;

public class ContractDetailHistoryCommand extends ContractCommand {

	private ContractDetailHistoryUIBean contractDetailHistUIBean;
	private int contractNo;
	private Date contractEfctvDt;

	public String execute(HttpServletRequest request) throws Exception {
		// initParam must run first because processHistory reads the two fields it sets.
		this.initParam(request);
		this.processHistory(request);
		request.setAttribute("contractDetailHistUIBean",
				contractDetailHistUIBean);
		return "unipolicy/ContractDetailHistory.jsp";
	}

	private void initParam(HttpServletRequest request) throws Exception {
		contractNo = this.contractCommandParm.getContractNo();
		contractEfctvDt = this.contractCommandParm.getContractEffDate();
	}

	private void processHistory(HttpServletRequest request) throws Exception {
		Connection con = this.contractCommandParm.getConnection();
		contractDetailHistUIBean = new ContractDetailHistoryUIBean(con);
		contractDetailHistUIBean.populate(contractNo, contractEfctvDt);
	}
}
