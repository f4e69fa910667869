package tpair2.unifiedtable.servlets;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp8.MjrClsBean;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;

import tpair2.cmpcls.grp21.PolMjcBean;
import tpair2.entityvo.grp21.PolMjcPK;
import tpair2.entityvo.grp21.PolMjcVO;
import tpair2.unifiedtable.bo.UserPolicyMjcUpdateService;

/**
 * <pre>
 * <b>Purpose:</b>
 * The purpose of this command object is to prepare the attributes for the 
 * relevant jsp. Utilised when processing Covered In or Booked In.
 * </pre>
 */
public class AddCoverageMjcCommand extends CommandProcessor
{
    private UserPolicyMjcUpdateService userPolicyMjcUpdateService;
   	private PolMjcVO polMjcVO;
   	private PolMjcVO tempPolMjcVO;
   	private PolMjcPK tempPolMjcPk;
   	private PolMjcBean polMjcBean;
   	private MjrClsBean mjrClsBean;
   	/**
   	 * Instance lists are cleared in initParm, so a reused command does not keep earlier rows.
   	 */
   	private ArrayList polMjcList = new ArrayList();
   	private ArrayList mjrClsList = new ArrayList();
   	private ArrayList userPolicyMjcList;
   	private String lob;
   	private String sourceCode;
   	private String mjcIn;
   	private String policyType;
   	/**
   	 * Holds the selected codes; each must parse as a short or the update throws.
   	 */
   	private String[] mjcCode;
   	private final String jspPath = "unipolicy/AddCoverageMjc.jsp";
   	/**
   	 * Both flags are reset in initParm, so on a reused instance exactly one is true per
   	 * request.
   	 */
   	private boolean coveredIn;
   	private boolean bookedIn;	
   	/**
   	 * Set to "Y" after an Edit and never reset in this class.
   	 */
   	private String isUpdated="N";
   		
  	/**
	 * Method to create Major Class Lists.
	 *  
	 * @throws Exception all exceptions
	 */
	private void createMjcLists()
		throws Exception
	{
       // Retrieve PolicyMjc filtered by PolNo
		if (coveredIn)	
		polMjcBean.findActiveCoveredRow(policyDetailCommandParm.getPolicyNo(),
			policyDetailCommandParm.getPolicyEffDate());
		if (bookedIn)	
		polMjcBean.findActiveBookedRow(policyDetailCommandParm.getPolicyNo(), 
			policyDetailCommandParm.getPolicyEffDate());	
		//populate polMjcList 
		while (polMjcBean.next())  
		{
    	 	// Existing codes are collected first so the lists below offer only classes the policy
    	 	// does not already have.
    	 	polMjcVO = polMjcBean.getPolMjcVO();
   		    polMjcList.add (UtilityFunctions.getMjcString(
   		    	polMjcVO.getPolMjcPK().getMajorClassCd())); 
		 }
		//find major class code for lob
		if (lob.equalsIgnoreCase("BOUT"))
		{
			// BOUT and DBP take their lists from constant tables, not from the database.
			mjrClsBean.setLobCd(lob);
			createBoutMjcLists();
			
		}
		else if (lob.equalsIgnoreCase("DBP"))
		{
			mjrClsBean.setLobCd(lob);
			createDBPMjcLists();
		}
		else if (lob.equalsIgnoreCase("GL"))
		{
			// GL needs no lob code on the bean; the later trimmed getLobCd then depends on
			// whatever the bean holds.
			mjrClsBean.findMjcForGL();
		}
		else
		{
			mjrClsBean.setLobCd(lob);
			mjrClsBean.findMjcByLob();
		}
		//create jsp variable list		
		if ((!lob.equalsIgnoreCase("BOUT")) && (!lob.equalsIgnoreCase("DBP"))) 
		{
			// Only database-backed lobs fill the list here; BOUT and DBP were filled by their own
			// methods.
			while (mjrClsBean.next()) 
			{
				if (!polMjcList.contains(UtilityFunctions.getMjcString(
					mjrClsBean.getMajorClassCd())))
				mjrClsList.add(UtilityFunctions.getMjcString(
					mjrClsBean.getMajorClassCd()));
			}
		}
	}

	/**
	 * Method to populate the bean and initialize the policy mjc
	 * and mjr class beans.
	 *  
	 * @param request user request
	 * @throws Exception all exceptions
	 */
	private void initParm(HttpServletRequest request)
		throws Exception
	{
		// Reset so a null request value cannot keep the previous call's lob.
		lob = null;
   		polMjcList.clear();
   		mjrClsList.clear();
   		//initialize the bean and set the properties 	  			
      	polMjcVO = new PolMjcVO();
      	mjrClsBean = new MjrClsBean();
      	// Both beans share the policy command connection.
      	polMjcBean = new PolMjcBean(policyDetailCommandParm.getConnection());		
		mjrClsBean.setConnection(policyDetailCommandParm.getConnection()); 
		// retrieve major class for policy lob
		lob = ServletParametersRead.getParameter(request, "txt_LobCd", 
		   	true, true, false, "");
       	sourceCode = ServletParametersRead.getParameter(request, 
       		"txt_Source_Code", true, true, false, "");
       	policyType = ServletParametersRead.getParameter(request, 
			"hid_Policy_Type", true, true, false, "");
		mjcIn = ServletParametersRead.getParameter(request, 
			"mjcIn", true, true, false, ""); 
		// Any value other than COVERED_IN, including empty, counts as booked in.
		coveredIn = false;
		bookedIn = false;
		if (mjcIn.equalsIgnoreCase("COVERED_IN"))																
			coveredIn = true;
        else
        	bookedIn = true;
       	
	}
	
    /**
     * Gather the mjc numbers for the relevant major classes and 
     * save these to the database.
     *  
     * @param request user request
     * @throws Exception all exceptions
     */
    private void updatePolicyMjc(HttpServletRequest request)
        throws Exception
    {
		// Rereads lob from the "lob" parameter, replacing the txt_LobCd value read in initParm.
		initialize(request);
		// Nothing is saved when no code was selected.
		if (mjcCode != null) {
			for (int i=0; i < mjcCode.length; i++) 
			{  
				// A fresh key clone per code keeps the clones added below from sharing one key.
				tempPolMjcPk = tempPolMjcVO.getPolMjcPK().createClone();
				 //set the policy no and eff dt from the command param
				tempPolMjcPk.setPolicyNo(policyDetailCommandParm.getPolicyNo()); 
			    tempPolMjcPk.setPolicyEfctvDt(
			    	policyDetailCommandParm.getPolicyEffDate());
				tempPolMjcPk.setMajorClassCd(Short.parseShort(mjcCode[i]));
				tempPolMjcVO.setPolMjcPK(tempPolMjcPk);
				// Both flags are cleared first so exactly one is "Y" per row.
				tempPolMjcVO.setCoveredIn("N");
				tempPolMjcVO.setBookedIn("N");
				if (coveredIn)	
		            tempPolMjcVO.setCoveredIn("Y");
	            else
	        	    tempPolMjcVO.setBookedIn("Y");
	           	   // A clone is stored because tempPolMjcVO is reused for the next code.
	           	   userPolicyMjcList.add(tempPolMjcVO.createClone());
			}
		    // Called once with all rows; the service gets the flags so it knows which kind is
		    // replaced.
		    userPolicyMjcUpdateService.update(
		    	policyDetailCommandParm.getPolicyNo(), 
		        policyDetailCommandParm.getPolicyEffDate(),
		    		userPolicyMjcList, coveredIn, bookedIn);
		}
	}
   	
    /**
     * In Edit mode call the update method, then create the 
     * combo box lists and set the request attributes.
     *  
     * @param request user request
     * @return jspPath
     * @throws Exception all exceptions
     */
    public String execute(HttpServletRequest request)
        throws Exception
    {
    	initParm(request);
		// Only Edit saves; any other mode just rebuilds the lists.
		if (policyDetailCommandParm.getMode().equalsIgnoreCase("Edit"))
	   	{
			updatePolicyMjc(request);
			isUpdated = "Y";
		}
	    // Built after the update so newly saved classes drop out of the offered list.
	    createMjcLists();

	   	// set the request attributes
	    request.setAttribute("isUpdated", isUpdated);
	    request.setAttribute("policyType", policyType);
	    request.setAttribute("polMjcList", polMjcList);
		request.setAttribute("mjrClsList", mjrClsList);
		request.setAttribute("txtLobCd", 
			mjrClsBean.getLobCd().trim()); //datatype is char needs to trim
		request.setAttribute("txtSourceCode", sourceCode);
		request.setAttribute("policyNo", 
            String.valueOf(policyDetailCommandParm.getPolicyNo()));
        request.setAttribute("policyEfctvDt", 
        	policyDetailCommandParm.getPolicyEffDate());
        return jspPath;
   	} 
   	
 	/** 
 	 * Initialize the necessary variables for create & edit processing.
 	 * 
 	 * @param request user request
 	 * @throws Exception all exceptions
 	 */
   	private void initialize(HttpServletRequest request)
        throws Exception
    {
		tempPolMjcVO =  new PolMjcVO();
		userPolicyMjcList = new ArrayList();  
		mjcCode = ServletParametersRead.getParameters(request, 
			"selectedMjcList", true, true, false, "");		
		lob = ServletParametersRead.getParameter(request, "lob", 
			true, true, false, "");		
		userPolicyMjcUpdateService  = new UserPolicyMjcUpdateService(
			policyDetailCommandParm.getConnection(), 
			policyDetailCommandParm.getAuditTrailId());

	}
 	
 	/**
 	 * Method to create Major Class Lists for BOUT.
 	 *  
 	 * @throws Exception all exceptions
 	 */
 	private void createBoutMjcLists()
 		throws Exception
 	{
		int loop = 0;
		// Policy types other than GL and Spl Xcs WC leave the BOUT list empty.
		if (policyType.trim().equals("GL")) {
			for (loop = 0; loop < TpairConstants.POLICY_TYPE_GL_MJC.length;
				loop++)  
			{
				if (!polMjcList.contains(UtilityFunctions.getMjcString(
					TpairConstants.POLICY_TYPE_GL_MJC[loop])))  
				mjrClsList.add(UtilityFunctions.getMjcString(
					TpairConstants.POLICY_TYPE_GL_MJC[loop])); 								
			}
		}
		else if (policyType.trim().equals("Spl Xcs WC"))
		{
			for (loop = 0; loop < TpairConstants.POLICY_TYPE_SPL_XCS_WC_MJC.
				length; loop++)  
			{
				if (!polMjcList.contains(UtilityFunctions.getMjcString(
					TpairConstants.POLICY_TYPE_SPL_XCS_WC_MJC[loop]))) 
				mjrClsList.add(UtilityFunctions.getMjcString(
					TpairConstants.POLICY_TYPE_SPL_XCS_WC_MJC[loop])); 								
			}			
		}
 	}    

 	/**
 	 * Method to create Major Class Lists for DBP.
 	 *  
 	 * @throws Exception all exceptions
 	 */
 	private void createDBPMjcLists()
 		throws Exception
 	{
		int loop = 0;
		for (loop = 0; loop < TpairConstants.POLICY_LOB_DBP_MJC.length;
			loop++)  
		{
			if (!polMjcList.contains(UtilityFunctions.getMjcString(
				TpairConstants.POLICY_LOB_DBP_MJC[loop])))  
			mjrClsList.add(UtilityFunctions.getMjcString(
				TpairConstants.POLICY_LOB_DBP_MJC[loop])); 								
		}		
 	}   
}
