/*
 * Builds report search criteria from the request. It passes the InsCapInd, Activity, ValuationDt
 * and SearchCriteria parameters through getTrimValueOrEmpty, in the order the constructor expects.
 */
package tpair3.billingreports;

import javax.servlet.http.HttpServletRequest;

import tpair3.framework.AbstractAFH;

public class BLRAFH extends AbstractAFH
{
	public static BLRSearchDVO populateBISearchAF(HttpServletRequest request)
    {
		return new BLRSearchDVO(
        getTrimValueOrEmpty(request.getParameter("InsCapInd")),
        getTrimValueOrEmpty(request.getParameter("Activity")),
        getTrimValueOrEmpty(request.getParameter("ValuationDt")),
        getTrimValueOrEmpty(request.getParameter("SearchCriteria")));
	}

}
