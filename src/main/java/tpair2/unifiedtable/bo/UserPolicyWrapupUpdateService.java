package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair1.common.exception.SubPolicyNotFoundException;

import tpair2.entityvo.grp21.PolicyWrapupVO;

/**
 * Wrapup create, delete and update for a user request. Rows with the "FUSION" source are removed
 * outright or expired, and rows from other sources are deactivated.
 */
public class UserPolicyWrapupUpdateService extends PolicyWrapupUpdateService {

	private PolicyWrapupComparator policyWrapupComparator = new PolicyWrapupComparator();

	/********************************************************************************************
    This method is used to initialize this class 
    @param: Connection aConn, int audit trail id, String system source code
    @return:NONE
    ********************************************************************************************/    
    public UserPolicyWrapupUpdateService(Connection aConn, 
    									 int par_AuditTrailId,
    									 String par_SystemSrcCd)  throws Exception
	{
		super(aConn,par_AuditTrailId,par_SystemSrcCd);
	} // end of user policy Wrapup

	public void create(PolicyWrapupVO userPolicyWrapupVO) throws Exception
	{
		super.createRow(userPolicyWrapupVO);
	} // end of create
	
	/***********************************************************************************************
    	This method will delete the active policy wrapup row
    	@param PolicyWrapupVO userPolicyWrapupVO
	***********************************************************************************************/
	public void delete(PolicyWrapupVO userPolicyWrapupVO) throws Exception
	{
		// policyWrapupPK and policyWrapupVO are inherited fields, overwritten on each call.
		policyWrapupPK = userPolicyWrapupVO.getPolicyWrapupPK();
		if(policyWrapupBean.findActiveRow (policyWrapupPK.getPolicyNo(),
										  policyWrapupPK.getPolicyEfctvDt(),
										  policyWrapupPK.getStartPolicyNo()))
		{
			policyWrapupVO = policyWrapupBean.getPolicyWrapupVO();
			if(policyWrapupVO.getPolicyWrapupPK().
						getPolSystemSrcCd().equalsIgnoreCase("FUSION"))
			{
				super.deleteRow(policyWrapupVO);
			} // end of if
			else
			{
				super.deactivate(policyWrapupVO);
				// The deletion record is built from the caller's VO, not from the table row that
				// was just deactivated.
				super.createDelRow(userPolicyWrapupVO);
			} // end of else
		}// end of if
		else
		{
			// Deleting a wrapup that has no active row is reported as SubPolicyNotFoundException
			// and is not ignored.
			throw new SubPolicyNotFoundException(policyWrapupPK.getPolicyNo(),
										  policyWrapupPK.getPolicyEfctvDt());
		} // end of else
	} // end of delete
	
	/******************************************************************************************
		This method is used to update the policy wrapup. If the values have changed, the active
		row is expired when the source cd is fusion, otherwise deactivated, and a new row is
		created from the user values
		@param 	:	PolicyWrapupVO
	******************************************************************************************/
	public void update(PolicyWrapupVO userPolicyWrapupVO) throws Exception
	{
	  // find the current active row of the policy wrapup
	  policyWrapupPK = userPolicyWrapupVO.getPolicyWrapupPK();
	  if(policyWrapupBean.findActiveRow (policyWrapupPK.getPolicyNo(),
										  policyWrapupPK.getPolicyEfctvDt(),
										  policyWrapupPK.getStartPolicyNo()))
	  	{
	   		policyWrapupVO = policyWrapupBean.getPolicyWrapupVO();
	   		// If the comparator reports no difference, no row is written, so an unchanged update
	   		// leaves the audit trail untouched.
	   		if(!policyWrapupComparator.compare(userPolicyWrapupVO,policyWrapupVO))
	   		{
	   			if(policyWrapupVO.getPolicyWrapupPK().
						getPolSystemSrcCd().equalsIgnoreCase("FUSION"))
	   				super.expire(policyWrapupVO);
	   			else
	   				super.deactivate(policyWrapupVO);
	   		
	   			// The new row is written only after the old one is expired or deactivated, so at
	   			// most one active row exists.
	   			super.createRow(userPolicyWrapupVO);
	   		} // end of if
	  		
	   	} // end of if
	   	else
		{
			throw new SubPolicyNotFoundException(policyWrapupPK.getPolicyNo(),
										  policyWrapupPK.getPolicyEfctvDt());
		} // end of else
	  
	} // end of update

} // end of class
