package tpair1.reftbls.servlets;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.cache.BookingAdjCodeCache;
import tpair1.common.cache.DSPDivisonNoCache;
import tpair1.common.cache.DSPPucNoCache;
import tpair1.common.cache.SplitlossComIdCache;
import tpair1.common.cache.SupplementalCodeCache;

/**
 * <P>
 * BookingPucTableMntCommand populates the application scoped cache beans that will be used 
 * in the BookingPucTableSelector.jsp page.
 * <P>
 */
public class BookingPucTableMntCommand extends BookingPucTableMntCommandProcessor {

	/**
	 * 
	 * @param request
	 * @return the name of the JSP page to display
	 * @throws Exception
	 */
	public String execute(HttpServletRequest request) throws Exception{
		
		//Connection objects
		Connection con1 = null;
		// The servlet must call setDbConnection before execute. Otherwise every cache lookup below
		// receives null.
		con1 = super.getDbConnection();
		String  jspName = "";

		// Each cache is obtained through getInstance with this connection, and is put into the
		// request under the attribute name the JSP reads.
		DSPDivisonNoCache dspDivisonNoCache = DSPDivisonNoCache.getInstance(con1);
		SupplementalCodeCache supplementalCdCache = SupplementalCodeCache.getInstance(con1);
		SplitlossComIdCache splitlossComIdCache = SplitlossComIdCache.getInstance(con1);
		BookingAdjCodeCache bookingAdjCdCache = BookingAdjCodeCache.getInstance(con1);
		DSPPucNoCache dspPucNoCache = DSPPucNoCache.getInstance(con1);

		request.setAttribute("dspDivisonNoCache",dspDivisonNoCache);
		request.setAttribute("supplementalCdCache",supplementalCdCache);
		request.setAttribute("splitlossComIdCache",splitlossComIdCache);
		request.setAttribute("bookingAdjCdCache",bookingAdjCdCache);
		request.setAttribute("dspPucNoCache",dspPucNoCache);

		// The returned path becomes the request's "JspName" attribute in the servlet.
		jspName = "Ref/BookingPucTableSelector.jsp";
		return jspName;
	}
	
}
