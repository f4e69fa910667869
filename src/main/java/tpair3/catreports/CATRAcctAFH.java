package tpair3.catreports;

import javax.servlet.http.HttpServletRequest;

import tpair3.framework.AbstractAFH;

/**
 * Builds the CATR account form object from request parameters.
 */
public class CATRAcctAFH extends AbstractAFH {
    /**
     * Populates the CATRAcctDVO with the data found in the request. 
     *
     * @param p_request The data from the HttpServletRequest to be populated.
     * @return CATRAcctDVO The populated object
     */
    public static CATRAcctDVO populateCATRAcctDVO(HttpServletRequest p_request) {
        // Each parameter is trimmed, or replaced by an empty value when absent, so the form's
        // fields are never taken raw from the request.
        return new CATRAcctDVO(
            getTrimValueOrEmpty(p_request.getParameter("AcctNo")),
            getTrimValueOrEmpty(p_request.getParameter("QuadNo")),
            getTrimValueOrEmpty(p_request.getParameter("AcctName")));
    }
}
