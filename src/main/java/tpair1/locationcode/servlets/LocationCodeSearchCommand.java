/*
 * Runs a paged location-code search. It copies the criteria and paging state held in the inherited
 * locationCodeCommandParm into query parameters and a LocationCodeBean, and counts the matches
 * first. With no matches it returns the no-records page; otherwise it fills the bean and publishes
 * it, with the paging and criteria values, as request attributes for LocationCodeRes.jsp. The
 * inherited connection is used for both the count and the search.
 */
package tpair1.locationcode.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp10.LocationCodeBean;

public class LocationCodeSearchCommand extends LocationCodeCmdProcessor
{
	/**
	 * Together with PAGE_SIZE, this caps the "View All Pages" report at 10 * 50 = 500 lines.
	 */
	private int MAX_PAGES = 50;
	private int PAGE_SIZE = 10;
	private final String screenId = "SCRTY099";
	private String userRole;

	public LocationCodeSearchCommand() {
	}
	
	@Override
	public String getScreenId()
	{
	   return screenId;	
	}

	public String execute(HttpServletRequest request) throws Exception
	{
		LocationCodeBean locationCdBean = new LocationCodeBean();
		String jspName = "locationcode/LocationCodeRes.jsp";
		int count = 0;

		locationCodeCommandParm.jspPaging.setPageSize(PAGE_SIZE);
		locationCodeCommandParm.jspPaging.calcValues();
		LocationCodeQueryParms theQueryParms = new LocationCodeQueryParms();
		
		theQueryParms.setConn(super.getConnection());
		theQueryParms.setPageSize(this.PAGE_SIZE);
		theQueryParms.setStartRow( locationCodeCommandParm.jspPaging.getStartRow() );
		// For "View All Pages" the report line limit becomes 500, and the query page size is 0 in
		// place of 10.
		if (locationCodeCommandParm.buttonPressed.equals("View All Pages")) {
		   locationCodeCommandParm.maxReportLines = PAGE_SIZE * MAX_PAGES;
		   theQueryParms.setPageSize(0);
		}
		theQueryParms.setTpaId(locationCodeCommandParm.tpaId);
		theQueryParms.setTpaName(locationCodeCommandParm.tpaName);
		theQueryParms.setClientId(locationCodeCommandParm.clientId);
		theQueryParms.setGroupCd(locationCodeCommandParm.groupCd);
		theQueryParms.setLocationNo(locationCodeCommandParm.locationNo);
		theQueryParms.setPolicyNo(locationCodeCommandParm.policyNo);

		locationCdBean.setConnection(super.getConnection());
		locationCdBean.setQueryParms(theQueryParms);
		  // The count comes from a separate bean built from the command parameters. A count of
		  // zero or less ends the search here, before any paging values or request attributes are
		  // set.
		  if ((count = this.getRecordCount()) <= 0){
		  	return "locationcode/NoRecordsAvailable.jsp";
		  }
		// Set the max no of pages and max rows in the JspPaging class.
		if (locationCodeCommandParm.buttonPressed.equals("First Page")) {
			// The totals are computed only for the first page; other buttons keep the maxRows and
			// maxPages already in the paging object. Example: 25 matching rows give 25 / 10 + 1 =
			// 3 pages.
			locationCodeCommandParm.jspPaging.setMaxRows(this.getRecordCount());
		      locationCodeCommandParm.jspPaging.setMaxPages(locationCodeCommandParm.jspPaging.getMaxRows() / PAGE_SIZE + 1);
		}		
		
		if (locationCodeCommandParm.buttonPressed.equals("View All Pages")) {
		    locationCodeCommandParm.maxReportLines = PAGE_SIZE * MAX_PAGES;
		}
		
		locationCdBean.setQueryParms(theQueryParms);
		locationCdBean.populateSearchResults();
		request.setAttribute("locationCdBean", locationCdBean);
		

		// make the paging results available at the request level
		
		request.setAttribute("pageNo", String.valueOf(locationCodeCommandParm.jspPaging.getPageNo()));
		request.setAttribute("maxRows", String.valueOf(locationCodeCommandParm.jspPaging.getMaxRows()));
		// Numeric values are stored as strings through String.valueOf, while tpaName, clientId,
		// groupCd and locationNo are stored as they are.
		request.setAttribute("pageSize", String.valueOf(this.PAGE_SIZE));
		request.setAttribute("recordCount", String.valueOf(count));
		request.setAttribute("maxPages", String.valueOf(locationCodeCommandParm.jspPaging.getMaxPages()));
		request.setAttribute("pageAction", String.valueOf(locationCodeCommandParm.jspPaging.getPageAction()));
		request.setAttribute("maxReportLines", String.valueOf(locationCodeCommandParm.maxReportLines));
		request.setAttribute("tpaId", String.valueOf(locationCodeCommandParm.tpaId));
		request.setAttribute("tpaName", locationCodeCommandParm.tpaName);
		request.setAttribute("clientId", locationCodeCommandParm.clientId);
		request.setAttribute("groupCd", locationCodeCommandParm.groupCd);
		request.setAttribute("locationNo", locationCodeCommandParm.locationNo);
		request.setAttribute("policyNo", String.valueOf(locationCodeCommandParm.policyNo));
		
		return jspName;
	}

	// Counts the records matching the current search criteria.
	private int getRecordCount() throws Exception {
	  int count = 0 ;
	  LocationCodeBean locationCdBean = new LocationCodeBean();
	  locationCdBean.setConnection(super.getConnection());
	  // The count bean gets the TPA, client, group, location and policy filters from the command
	  // parameters but not the TPA name, and the result is whatever getRecordCt returns.
	  locationCdBean.setTpaId(locationCodeCommandParm.getTpaId());
	  locationCdBean.setClientId(locationCodeCommandParm.getClientId());
          locationCdBean.setGroupCd(locationCodeCommandParm.getGroupCd());
          locationCdBean.setLocationNo(locationCodeCommandParm.getLocationNo());
          locationCdBean.setPolicyNo(locationCodeCommandParm.getPolicyNo());
	  count = locationCdBean.getRecordCt();
	  return count;
	}

}
