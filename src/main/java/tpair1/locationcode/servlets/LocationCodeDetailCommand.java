/*
 * Runs the location-code detail action named by whattodo (update, save, del, BulkExpire, or a
 * plain lookup) and returns the JSP path to show. It first loads a LocationCodeBean from the
 * command parameters. Before update, del and BulkExpire it checks for claims and, when the user
 * has not answered yet, returns early with ClaimsExist set. Results reach the JSP as request
 * attributes.
 */
package tpair1.locationcode.servlets;

import java.sql.Date;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp10.LocationCodeBean;
import tpair1.cmpcls.grp3.ClmSymbolBean;
import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ServletParametersRead;

public class LocationCodeDetailCommand extends LocationCodeCmdProcessor {
	//	Check for Claims Existence
	String whattodo = "";
	String usrConfirmation = "";	   
	/**
	 * The claim check sets these two fields, and they then decide whether the update, del and
	 * BulkExpire branches run.
	 */
	boolean claimsExist = false;

	public String execute(HttpServletRequest request) throws Exception {

		String jspName = "";

		//      create the bean and set parameters
		LocationCodeBean locationCdBean = new LocationCodeBean();
		// The bean starts keyed by the current location number; update and save later switch it to
		// locationNoNew.
		locationCdBean.setConnection( super.getConnection() );
		locationCdBean.setTpaId( locationCodeCommandParm.tpaId );
		locationCdBean.setClientId( locationCodeCommandParm.clientId );
		locationCdBean.setLocationNo( locationCodeCommandParm.locationNo );
		locationCdBean.setGroupCd( locationCodeCommandParm.groupCd );
		locationCdBean.setPolicyNo( locationCodeCommandParm.policyNo );
		locationCdBean.setPolicyEfctvDate( locationCodeCommandParm.policyEfctvDate );
		locationCdBean.setPolicyXpirtnDate( locationCodeCommandParm.policyXpirtnDate );
		locationCdBean.setTpairUserId(locationCodeCommandParm.getUserId());
		whattodo = locationCodeCommandParm.whattodo;
		usrConfirmation = locationCodeCommandParm.getUserConfirmation();
		
		
		//  Checks for existing claims before Updates or Expires.
		//  A blank usrConfirmation means the user has not been asked yet.
   if ((!whattodo.equalsIgnoreCase("update") && !whattodo.equalsIgnoreCase("del")) || !usrConfirmation.equals(""))
   {
    	// bulk expire: ask the user first if any selected location has claims
    	if (whattodo.equalsIgnoreCase("BulkExpire") && usrConfirmation.equals(""))
    	{
    		// Each UsrChk value is a comma-separated key holding location, policy number,
    		// effective date, client and TPA id.
    		String[] reqArray = ServletParametersRead.getParameters(request,"UsrChk",true,true,false,"");
    		if (reqArray != null)
    		{
    			// Returns before anything is expired, and puts the selected keys back in UsrChk
    			// for the confirmation page.
    			if (claimsArePresent(reqArray))
    			{
    				claimsExist = true;
    				usrConfirmation = "N";
    				request.setAttribute("ClaimsExist", "Y");
    				request.setAttribute("whattodo", whattodo);
    				request.setAttribute("UsrChk", reqArray);
    				jspName = "locationcode/GetUserConfirmation.jsp";
    				return jspName;
    			}
    			// No selected location has claims, so the bulk expire below runs without asking.
    			claimsExist = false;
    			usrConfirmation = "Y";
    		}
    	}
   }
   else if (claimsArePresent( (short) locationCodeCommandParm.tpaId, locationCodeCommandParm.clientId, 
        				locationCodeCommandParm.policyNo, locationCodeCommandParm.policyEfctvDate,
        				locationCodeCommandParm.locationNo))
   {  
    		 // Reached only for update or del with no answer yet and claims present; these flags
    		 // keep the update and del branches below from running.
    		 claimsExist = true;
    		 usrConfirmation = "N";
    		 request.setAttribute("ClaimsExist", "Y");
    		 request.setAttribute("whattodo", whattodo);
    		 request.setAttribute("NewLocationCode", locationCodeCommandParm.locationNoNew);
    		 // When the location is found, the detail page asks for confirmation. Otherwise
    		 // execution falls through to the final lookup, which also fails and returns an empty
    		 // page name.
    		 boolean status = locationCdBean.findByPrimaryKey();
    		 if (status)
    		 {
    			 jspName = "locationcode/LocationDetail.jsp";
              request.setAttribute("locationCdBean", locationCdBean);
  				 return jspName;
    		 } // nOT FOUND, 
   }  //      claim is present for this location, so display a messae to the user asking for confirmation
   else
   {
    		  // Update or del with no answer and no claims is treated as confirmed.
    		  claimsExist = false;
    		  usrConfirmation = "Y";
   }
    		
    		
    	// Example with old number A and new number B. If B exists, the page is told so and nothing
    	// is written. Otherwise B is created, the bean switches back to A and A is expired with
    	// reason COR, then the bean switches to B for display. Because create runs first, a
    	// failing create leaves A untouched.
    	if (whattodo.equalsIgnoreCase("update") && (!claimsExist || usrConfirmation.equalsIgnoreCase("Y")))
    	{  
        request.setAttribute("DeleteAfterUpdate", "DeleteUpdate");
    		locationCdBean.setLocationNo( locationCodeCommandParm.locationNoNew );
    		boolean status = locationCdBean.findByPrimaryKey();
    		if (status) 
    	   {
    			request.setAttribute("IsExisting", "y");
    			request.setAttribute("IsExistSingleEnable", "SingleEnable");
    			jspName = "locationcode/LocationDetail.jsp";
    		} // nOT FOUND, 
    		else 
    		{
    			locationCdBean.setAuditTrailId( GenerateAuditTrailId.getAuditTrailId(request,"LOCCRE",super.getConnection() ) );
    			locationCdBean.create();  //	-- create the location code
    			locationCdBean.setLocationNo( locationCodeCommandParm.locationNo );
    			locationCdBean.setExpirationRsnCd( "COR" );    
    			locationCdBean.delByPrimaryKey();  //	-- expire the old location code
    			locationCdBean.setLocationNo( locationCodeCommandParm.locationNoNew );
    			request.setAttribute("Saved", "Update");
    			jspName = "locationcode/LocationDetail.jsp";
    		}
    	} //Update the Location Code   Note: this has special processing..create the record, then expire the old one.		

    	
    	else if (whattodo.equalsIgnoreCase("save") ) 
    	{
    		// Save does no claim check; it only creates the location when the locationNoNew key is
    		// free.
    		locationCdBean.setLocationNo( locationCodeCommandParm.locationNoNew );
    		request.setAttribute("DeleteAfterSave", "DeleteSave");
    		boolean status = locationCdBean.findByPrimaryKey();
    		if (status) 
        	{
    				request.setAttribute("IsExisting", "y");
    				request.setAttribute("IsExistEnable", "Enable");
    				request.setAttribute("Saved", "N");
    				jspName = "locationcode/LocationDetail.jsp";
    		} // nOT FOUND, 
    		else 
    		{
    			locationCdBean.setAuditTrailId( GenerateAuditTrailId.getAuditTrailId(request,"LOCCRE",super.getConnection() ) );
    			locationCdBean.create();  
    			request.setAttribute("Saved", "Success");
    			jspName = "locationcode/LocationDetail.jsp";
    		}
    	} // Save the Location Code
    	else if (whattodo.equalsIgnoreCase("del") && (!claimsExist ||  usrConfirmation.equalsIgnoreCase("Y"))) 
    	{
    //		expire the Location Code
    		String currRequest = request.getParameter("currentRequest");
    		// flag is read only after currRequest matches DeleteUpdate, so it must be present in
    		// that case.
    		String flag = request.getParameter("flag");
    		locationCdBean.setAuditTrailId( GenerateAuditTrailId.getAuditTrailId(request,"LOCCRE",super.getConnection() ) );
    		// Reason DEL marks this expiry as a deletion, unlike the COR that update uses.
    		locationCdBean.setExpirationRsnCd( "DEL" );    
    		locationCdBean.delByPrimaryKey();
    		// The strings compared here match the DeleteUpdate and DeleteSave values this command
    		// stores under DeleteAfterUpdate and DeleteAfterSave.
    		if((currRequest != null) && (currRequest.equalsIgnoreCase("DeleteUpdate")) && flag.equalsIgnoreCase("LCD"))
    		{
    			request.setAttribute("SavedStatus", "SaveDel");
        		
    		}
    		else if ((currRequest != null) && (currRequest.equalsIgnoreCase("DeleteSave")))
    		{
    			request.setAttribute("SavedStatus", "SaveDel");
    		}
    		else
    		  request.setAttribute("SavedStatus", "S");
    		
    		request.setAttribute("FromNew", locationCodeCommandParm.getFromNew());
      		jspName = "locationcode/Update.jsp";
     	}
	   else if ( whattodo.equalsIgnoreCase("BulkExpire") && (!claimsExist ||  usrConfirmation.equalsIgnoreCase("Y"))) 
	    	{
//	    		expire the Location Code
	    		String[] requestArray = ServletParametersRead.getParameters(request,"UsrChk",true,true,false,"");
	    		String key = null;
	    		boolean status = false;
	    		// Every key is tried even after one is not found. jspName becomes Update.jsp if at
	    		// least one key is expired and stays empty if none is.
	    		if(requestArray != null)
	    		{
		    		for(int index = 0; index< requestArray.length; index++)
	  			    {
	 				   key = requestArray[index];
	 				   status = expireLocationNo(key, request);
	 				   if (status)
		    		   {
				   		  request.setAttribute("SavedStatus", "BE");
				   		  jspName = "locationcode/Update.jsp";
		    		   }

	  			    } // for(int index = 0; index< requestArray.length; index++)
	    		} //if(requestArray != null)
	    		
	    	}
   	else {
   		// Covers any whattodo not matched above; a missing location leaves jspName empty.
   		boolean status = locationCdBean.findByPrimaryKey();
   		if (status) {
   			jspName = "locationcode/LocationDetail.jsp";
   		} // nOT FOUND, 
   	}
   	// Every path that reaches here stores the bean; for BulkExpire it holds only the values set at
   	// the top.
   	request.setAttribute("locationCdBean", locationCdBean);
   
   	return jspName;
   }

/**
 * Expires one bulk-selected location with reason DEL and the command's user id, and returns false
 * without a change if the key is not found. The key needs exactly five tokens. A sixth overflows
 * fields, and StringTokenizer skips empty tokens, so an empty field shifts the rest and leaves a
 * null that fails to parse. Example: L1,55,d,C9,3 looks up location L1, policy 55, client C9, TPA
 * 3.
 */
private boolean expireLocationNo(String key, HttpServletRequest request) throws Exception {
	String[] fields = new String[5];
	int i = 0;
	
	StringTokenizer st = new StringTokenizer(key, ","); 
	while(st.hasMoreTokens()) 
	 {
		fields[i] = st.nextToken();
		i++;
	 }
  String locationNo = fields[0];
  String policyNo = fields[1];
  String policyEfctvDate = fields[2];
  String clientId = fields[3];
  String tpaId = fields[4];
  Date sqlPolicyEfctvDate = DateRoutine.getSqlDate(policyEfctvDate);
    
  LocationCodeBean locationCdBean1 = new LocationCodeBean();
  locationCdBean1.setConnection( super.getConnection() );
  locationCdBean1.setLocationNo(locationNo);
  locationCdBean1.setPolicyNo(Integer.parseInt(policyNo));
  locationCdBean1.setPolicyEfctvDate( sqlPolicyEfctvDate );
  locationCdBean1.setClientId(clientId);
  locationCdBean1.setTpaId(Integer.parseInt( tpaId));
  boolean status = locationCdBean1.findByPrimaryKey();
  if(status) 
{
	locationCdBean1.setAuditTrailId( GenerateAuditTrailId.getAuditTrailId(request,"LOCCRE",super.getConnection() ) );
	locationCdBean1.setExpirationRsnCd( "DEL" );    
	locationCdBean1.setTpairUserId(locationCodeCommandParm.getUserId());  
	locationCdBean1.delByPrimaryKey();
	return true;
} // nOT FOUND, 
else {
	return false;
	}
}
/**
 * Asks ClmSymbolBean whether claims exist for one location; any exception counts as no claims. The
 * cast in execute wraps TPA ids above 32767 (40000 becomes -25536), while Short.parseShort in the
 * array version throws for them.
 */
private boolean claimsArePresent(short iTpa_id, String sClientCd, int iPolicy_no, Date dtEffDate, String sLocationCode)
   {
      boolean status = false;
      try
      {
	     ClmSymbolBean clmSymBean = new ClmSymbolBean();
	     clmSymBean.setConnection( super.getConnection() );
	     clmSymBean.setTpaId( iTpa_id );
	     clmSymBean.setClientCd( sClientCd );
	     clmSymBean.setPolicyNo( iPolicy_no );
	     clmSymBean.setPolicyEfctvDt( dtEffDate );
	     clmSymBean.setClntLocCd( sLocationCode );
         
	     status = clmSymBean.isClaimExistForLocationCode();
      }
      catch(Exception e)
      {
      	 status = false;
      }
      return status;
   }

/**
 * Returns true at the first key with claims. A malformed key raises an exception that ends the
 * scan with false, and later keys are not checked.
 */
private boolean claimsArePresent(String[] locArray)
{
	boolean returnValue = false;
	String key = "";
  try
  {

	  for(int index = 0; index< locArray.length; index++)
	    {
  		  
		  // Uses the same five-field key layout as expireLocationNo.
		  String[] fields = new String[5];
		  int i = 0;
		   
		  
		   key = locArray[index];
			StringTokenizer st = new StringTokenizer(key, ","); 
			while(st.hasMoreTokens()) 
		    {
			    fields[i] = st.nextToken();
			    i++;
		    }
		
		  String locationNo = fields[0];
		  String policyNo = fields[1];
		  String policyEfctvDate = fields[2];
		  String clientId = fields[3];
		  String tpaId = fields[4];
		  Date sqlPolicyEfctvDate = DateRoutine.getSqlDate(policyEfctvDate);
		  
		  
		  if ( claimsArePresent(	Short.parseShort(tpaId),
				   clientId,
				   Integer.parseInt(policyNo), 
				   sqlPolicyEfctvDate, 
				   locationNo) )
		  {
			   returnValue = true;
			   break;
		  } 
	  }  
  }  //   try
  catch( Exception e) {}
  
   
   return returnValue;
}

}
