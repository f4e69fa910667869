/*
 * Runs a paged user search. Filters are copied from securityCommandParm into query parameters, and
 * the current user's role is worked out. Matching users are counted, and when any match, one page
 * (or all pages) of details is loaded into a UserLookUpBean. That bean is exposed to the result
 * JSP along with paging and filter attributes. The role is kept in a field that getRecordCount
 * reads, so it must be resolved before counting.
 */
package tpair1.security.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp10.SecuUserAddlBean;
import tpair1.cmpcls.grp10.SecuUserBean;
import tpair1.cmpcls.grp10.UserLookUpBean;

public class UserLookUpCommand extends SecurityCmdProcessor
{
    /**
     *   Maximum number of pages that can be viewed at once
     */
    private  int MAX_PAGES  = 50 ;
    /**
     * Rows per page; for View All Pages the report is capped at PAGE_SIZE * MAX_PAGES, 10 * 50 =
     * 500 lines.
     */
    private  int PAGE_SIZE  = 10 ;
    
    private UserLookUpBean userLookUpBean;

	private final String screenId = "SCRTY099";
	private String userRole;
	public String getScreenId(){
		return screenId;
	}
    
    public String execute(HttpServletRequest request) throws Exception
    {
		userLookUpBean = new UserLookUpBean();
		// The page size must be set before calcValues so the start row read below is derived from
		// it.
		securityCommandParm.jspPaging.setPageSize( PAGE_SIZE ) ; 
		securityCommandParm.jspPaging.calcValues();
		
		UserLookUpQueryParms theQueryParms = new UserLookUpQueryParms();
		
		theQueryParms.setConn( super.getDbConnection() );
		
		theQueryParms.setPageSize( PAGE_SIZE );
		theQueryParms.setStartRow( securityCommandParm.jspPaging.getStartRow() );
		// For View All Pages the query page size becomes 0 instead of PAGE_SIZE, and
		// maxReportLines becomes 500.
		if ( securityCommandParm.buttonPressed.equals( "View All Pages" ) )
		{
		    securityCommandParm.maxReportLines =  PAGE_SIZE * MAX_PAGES ;
		    theQueryParms.setPageSize( 0 );
		}

		theQueryParms.setUsrFName( securityCommandParm.firstName );
		theQueryParms.setUsrLName( securityCommandParm.lastName );
		theQueryParms.setStatus( securityCommandParm.status );
		theQueryParms.setTpairId(securityCommandParm.tpairUserID);
		theQueryParms.setCurrentUser(securityCommandParm.currentUserID);
		
		/*role of the current user, for role based access*/
		SecuUserBean userBean = new SecuUserBean();
	    userBean.setConnection( super.getDbConnection() );
	    // currentUserID is trimmed for the key lookup, so a null value throws here.
	    userBean.setTpairUsrId( securityCommandParm.currentUserID.trim() );
	    boolean found = userBean.findByPrimaryKey();
		// Admin authority "S" (any case) gives ADMIN; otherwise the trimmed role code from the
		// additional user record is used. If neither record is found, userRole keeps its prior
		// value, null on a fresh instance.
		if(found){
			if(userBean.getAdminAuthrtyIn().equalsIgnoreCase("S")){
				userRole = "ADMIN";
			}else{
				SecuUserAddlBean secuUserAddlBean = new SecuUserAddlBean();
				secuUserAddlBean.setConnection( super.getDbConnection() );
				secuUserAddlBean.setTpairUsrId( securityCommandParm.currentUserID.trim() );
				found = secuUserAddlBean.findByTpairUserID();
				if(found)
					userRole = secuUserAddlBean.getUserRoleCd().trim();
			}
		}    
		
		userLookUpBean.setQueryParms( theQueryParms );
		userLookUpBean.setConnection( theQueryParms.getConn() );
		userLookUpBean.setCurrentUserRole(userRole);
		int count;
		// The count query applies the same filters and role; zero or fewer matches short-circuit
		// to the no-records page.
		if ( ( count =  getRecordCount() ) <= 0 )
		{
			return ( "Security/NoRecordsAvailable.jsp" ); 
		}
		else 
		{
			if(securityCommandParm.buttonPressed.equals( "First Page" ))
			{		    
			    // Only First Page recomputes totals, running the count query again; for example,
			    // 25 rows gives 25 / 10 + 1 = 3 pages.
			    securityCommandParm.jspPaging.setMaxRows( getRecordCount() );
			    securityCommandParm.jspPaging.setMaxPages(securityCommandParm.jspPaging.getMaxRows() / PAGE_SIZE + 1);
			}
			
			System.out.println("Page No : "+securityCommandParm.jspPaging.getPageNo());
			
			if(securityCommandParm.buttonPressed.equals( "View All Pages" ))
			{		    
			    securityCommandParm.maxReportLines =  PAGE_SIZE * MAX_PAGES ;
			}
			
		}
		userLookUpBean.setQueryParms( theQueryParms );
		// The current user ID reaches the details bean only here, just before populateUserDetails
		// runs the page query.
		userLookUpBean.setCurrentUserID( securityCommandParm.currentUserID );
		userLookUpBean.setCurrentUserRole(userRole);
		userLookUpBean.populateUserDetails();
          
		 // Numeric paging values are stored as strings for the JSP; userStatus repeats the status
		 // filter under a second name.
		 request.setAttribute("usrLookUpBean",userLookUpBean);    
		 request.setAttribute("pageNo",String.valueOf(securityCommandParm.jspPaging.getPageNo()));    
		 request.setAttribute("maxRows",String.valueOf(securityCommandParm.jspPaging.getMaxRows()));
		 request.setAttribute("pageSize",String.valueOf(PAGE_SIZE));
		 request.setAttribute("recordCount",String.valueOf(count));
		 request.setAttribute("maxPages",String.valueOf(securityCommandParm.jspPaging.getMaxPages()));
		 request.setAttribute("pageAction",String.valueOf(securityCommandParm.jspPaging.getPageAction()));
		 request.setAttribute("maxReportLines",String.valueOf(securityCommandParm.maxReportLines));
		 request.setAttribute("firstName",securityCommandParm.firstName);
		 request.setAttribute("lastName",securityCommandParm.lastName);
		 request.setAttribute("status",securityCommandParm.status);
		 request.setAttribute("tpairUserID",securityCommandParm.tpairUserID);	
		 request.setAttribute("userStatus",securityCommandParm.status);
		 request.setAttribute("currentUserRole",userRole);
       
		 return ( "Security/UsrLookUpRes.jsp" );

    }

	/**
	 * Counts matching users with a separate bean, built from the same filters and the role
	 * resolved in execute. It returns the value of getUserRecordCt.
	 */
	private int getRecordCount()  throws Exception
	{
		int count = 0;
		
		UserLookUpBean  userLookUpBean = new UserLookUpBean(); 
		
		userLookUpBean.setConnection( super.getDbConnection() );		
		userLookUpBean.setUsrFName( securityCommandParm.getFirstName() );
		userLookUpBean.setUsrLName( securityCommandParm.getLastName() );
		userLookUpBean.setTpairId( securityCommandParm.getTpairUserID() );
		userLookUpBean.setStatus( securityCommandParm.getStatus() );
		userLookUpBean.setCurrentUserID( securityCommandParm.currentUserID );
		userLookUpBean.setCurrentUserRole( userRole );
			
		count = userLookUpBean.getUserRecordCt();
											
		return( count );
	}


}
