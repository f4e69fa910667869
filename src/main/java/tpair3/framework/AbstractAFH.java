/*
 * Static helpers that turn request parameters into sort and paging form objects.
 * populateSortPagingAF combines populateSortAF (SortOrder, SortColumn) with populatePagingAF
 * (StartPage, EndPage, TotalPages). Every parameter passes through getTrimValueOrEmpty, so a
 * missing one arrives as an empty string.
 */
package tpair3.framework;

import javax.servlet.http.HttpServletRequest;

import tpair3.common.PagingAF;
import tpair3.common.SortAF;
import tpair3.common.SortPagingAF;

public class AbstractAFH {
    public static String getTrimValueOrEmpty(String str){
        // Example: "  asc " becomes "asc", and null becomes "".
        return str != null ? str.trim() : "";
    }

    public static SortPagingAF populateSortPagingAF(HttpServletRequest request){
        return new SortPagingAF(populateSortAF(request),
                populatePagingAF(request));
    }

    public static SortAF populateSortAF(HttpServletRequest request){
        return new SortAF(AbstractAFH.getTrimValueOrEmpty(request.getParameter("SortOrder")),
                AbstractAFH.getTrimValueOrEmpty(request.getParameter("SortColumn")));
    }

    public static PagingAF populatePagingAF(HttpServletRequest request){
        return new PagingAF(AbstractAFH.getTrimValueOrEmpty(request.getParameter("StartPage")),
                AbstractAFH.getTrimValueOrEmpty(request.getParameter("EndPage")),
                AbstractAFH.getTrimValueOrEmpty(request.getParameter("TotalPages")));
    }


}
