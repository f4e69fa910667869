package tpair3.catreports;

import java.util.ArrayList;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair3.common.DataResult;
import tpair3.delegate.SearchDelegate;
import tpair3.framework.ActionServlet;

/**
 * This class processes CATR account/quad lookup requests.
 */
public class CATRGetAcctQuadServlet extends ActionServlet {

    /**
     * Processes the CATR account/quad lookup request and sets the proper 
     * request attributes, so that the UI can render them properly.
     *
     * @param p_request The HttpServletRequest containing the parameters 
     * @param p_response The HttpServletResponse used to send the response  
     * @throws Exception if the request cannot be properly processed
     */
    public void doService(HttpServletRequest p_request,
            HttpServletResponse p_response) throws Exception {
        logger.debug("doService");

        // The form built from the request is the search criteria passed to the delegate.
        CATRAcctDVO acctDVO;
        acctDVO = CATRAcctAFH.populateCATRAcctDVO(p_request);

        String jspName = "/sbb/jsp/catr_acct_search.jsp";
        String searchScreen = p_request.getParameter("SearchScreen");
        

        // The lookup runs before branching, so both the name lookup and the search page use the
        // same result.
        DataResult dataResult = SearchDelegate.getCatrAcctQuadList(
                acctDVO, getUserId(p_request));
        // The delegate's result object is assumed to be an ArrayList of CATRAcctDVO; another type
        // fails with a ClassCastException here.
        ArrayList catrAcctList = (ArrayList)dataResult.getResultObject();        

        // Without a SearchScreen parameter the request is a name lookup and only the first
        // account's name is returned; messages are not passed on.
        if (searchScreen == null) {

            jspName = "/sbb/jsp/catr_get_acct_name.jsp";
            String acctName = getAcctName(catrAcctList);
            p_request.setAttribute("CatrAcctName", acctName);
        } else {

            jspName = "/sbb/jsp/catr_acct_search.jsp";
            p_request.setAttribute("ListVO", catrAcctList);
            p_request.setAttribute("Messages", dataResult
                    .getMessages());

        }
        RequestDispatcher dispatcher = getServletContext()
        .getRequestDispatcher(jspName);
        dispatcher.forward(p_request, p_response);

    }



    /**
     * Get the acctName of the first account in the list
     *
     * @param catrAcctList ArrayList
     * @return String
     */
    private String getAcctName(ArrayList catrAcctList) {

        String acctName = "";

        CATRAcctDVO dataDVO = null != catrAcctList && !catrAcctList.isEmpty()?(CATRAcctDVO)catrAcctList.get(0):null;
                
        acctName = null != dataDVO? dataDVO.getAcctName():acctName;
        
        return acctName;    
    }


}
