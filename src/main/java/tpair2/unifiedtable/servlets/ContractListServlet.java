/*
 * Shows the contract list for an account. performTask reads the selected account number, quad
 * number and hid_tpaId value from the request, fills a ContractListUiBean with them and renders
 * ContractList.jsp. Any failure, including malformed numbers, goes to displayErrorJSP.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.SuperServlet;

import tpair2.unifiedtable.uibeans.ContractListUiBean;

public class ContractListServlet extends SuperServlet {

    @Override
    public void performTask(HttpServletRequest request, HttpServletResponse response) {

        int accountNo = 0;
        short quadNo = 0;
        Connection conObj = null;

        try {

            conObj = super.connTask();
            // rad_accountsel holds two colon-separated numbers, so "12345:2" gives accountNo 12345
            // and quadNo 2; without the parameter both stay 0. A value with no colon makes the
            // second nextToken throw, and the catch handles it.
            String acctsel = super.getParameter(request, "rad_accountsel",
                    true, false, false, null);
            if (acctsel != null) {
                StringTokenizer contractInfo = new StringTokenizer(acctsel, ":");
                accountNo = Integer.parseInt(contractInfo.nextToken()); // account/proposal no
                quadNo = Short.parseShort(contractInfo.nextToken());
            }
            // hid_tpaId defaults to "0" when absent.
            short tpaId = Short.parseShort(super.getParameter(request,
                    "hid_tpaId", true, false, false, "0"));

            ContractListUiBean contractListUiBean = new ContractListUiBean(conObj);
            contractListUiBean.populate(accountNo, quadNo, tpaId);
            request.setAttribute("contractListUiBean", contractListUiBean);
            request.setAttribute("accountNo", String.valueOf(accountNo));
            request.setAttribute("JspName", "unipolicy/ContractList.jsp");
            super.callJSP(request, response, conObj);

        } catch (Throwable theException) {
            super.displayErrorJSP(request, response, theException, conObj);
        }
    }
}
