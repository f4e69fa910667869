package tpair2.unifiedtable.bo;

import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.entityvo.grp21.PolicyAddlDataVO;

/** 
 * This is the POL_ADDL table comparator. 
 * This class is based on PolicyAddlDataVO. This class compares 
 * the PolicyAddlDataVO and tells whether they have any difference or not. 
 * If there is any difference this class returns boolean true.
 * The differences are in the following fields:
 * groundUpLoss, extBoughtOut, producerNo, reinsuranceAttPt, proformaCreditCd,
 * creditedBranchCd, prepaidInstallProg, changeRsnCd
 */
public class PolicyAddlDataComparator {
	/**
	 * Declared but not used by compare.
	 */
	protected PolicyAddlDataBean policyAddlDataBean;

	/** 
	 * This method is used to compare two PolicyAddlDataVO, namely, par_userPolicyAddlDataVO
	 * and par_tablePolicyAddlDataVO. They are compared for any difference in 
	 * fields groundUpLoss, extBoughtOut, producerNo, reinsuranceAttPt, proformaCreditCd,
	 * creditedBranchCd, prepaidInstallProg, changeRsnCd.
	 * @param par_userPolicyAddlDataVO PolicyAddlDataVO
	 * @param par_tablePolicyAddlDataVO PolicyAddlDataVO
	 * @return This method returns boolean true, if par_userPolicyAddlDataVO and
	 * par_tablePolicyAddlDataVO have any difference.
	 * @throws Exception
	 */
	public boolean compare(PolicyAddlDataVO par_userPolicyAddlDataVO, PolicyAddlDataVO par_tablePolicyAddlDataVO) throws Exception
	{
		// For each text field, null and non-null counts as a difference; two non-null values are
		// compared after trim, ignoring case; two nulls are equal. The first difference found
		// returns true.
		if ((par_userPolicyAddlDataVO.getGroundUpLoss()==null && par_tablePolicyAddlDataVO.getGroundUpLoss()!=null) || (par_userPolicyAddlDataVO.getGroundUpLoss()!=null && par_tablePolicyAddlDataVO.getGroundUpLoss()==null))
		{
			return true;
		}
		else if( par_userPolicyAddlDataVO.getGroundUpLoss()!=null && par_tablePolicyAddlDataVO.getGroundUpLoss()!=null)
		{
			if (!(par_userPolicyAddlDataVO.getGroundUpLoss().trim().equalsIgnoreCase(par_tablePolicyAddlDataVO.getGroundUpLoss().trim())))
			{
				return true;
			}
		}
		if ((par_userPolicyAddlDataVO.getExtBoughtOut()==null && par_tablePolicyAddlDataVO.getExtBoughtOut()!=null) || (par_userPolicyAddlDataVO.getExtBoughtOut()!=null && par_tablePolicyAddlDataVO.getExtBoughtOut()==null))
		{
			return true;
		}
		else if( par_userPolicyAddlDataVO.getExtBoughtOut()!=null && par_tablePolicyAddlDataVO.getExtBoughtOut()!=null)
		{
			if (!(par_userPolicyAddlDataVO.getExtBoughtOut().trim().equalsIgnoreCase(par_tablePolicyAddlDataVO.getExtBoughtOut().trim())))
			{
				return true;
			}
		}
		// Producer number is compared by value with no null handling.
		if( par_userPolicyAddlDataVO.getProducerNo() != par_tablePolicyAddlDataVO.getProducerNo())
		{
			return true;
		}
		// The reinsurance attachment point uses its null flags: if both are null they are equal,
		// if only one is null they differ, otherwise the values are compared.
		if( (!par_userPolicyAddlDataVO.isReinsuranceAttPtNull() && !par_tablePolicyAddlDataVO.isReinsuranceAttPtNull()) ) 
		{
			if( par_userPolicyAddlDataVO.getReinsuranceAttPt() != par_tablePolicyAddlDataVO.getReinsuranceAttPt())	
			{
				return true;
			}
		}else if( (par_userPolicyAddlDataVO.isReinsuranceAttPtNull() && !par_tablePolicyAddlDataVO.isReinsuranceAttPtNull()) ){
			return true;
		}else if( (!par_userPolicyAddlDataVO.isReinsuranceAttPtNull() && par_tablePolicyAddlDataVO.isReinsuranceAttPtNull()) ){
			return true;
		}
		if ((par_userPolicyAddlDataVO.getProformaCreditCd()==null && par_tablePolicyAddlDataVO.getProformaCreditCd()!=null) || (par_userPolicyAddlDataVO.getProformaCreditCd()!=null && par_tablePolicyAddlDataVO.getProformaCreditCd()==null))
		{
			return true;
		}
		else if( par_userPolicyAddlDataVO.getProformaCreditCd()!=null && par_tablePolicyAddlDataVO.getProformaCreditCd()!=null)
		{
			if (!(par_userPolicyAddlDataVO.getProformaCreditCd().trim().equalsIgnoreCase(par_tablePolicyAddlDataVO.getProformaCreditCd().trim())))
			{
				return true;
			}
		}
		if ((par_userPolicyAddlDataVO.getCreditedBranchCd()==null && par_tablePolicyAddlDataVO.getCreditedBranchCd()!=null) || (par_userPolicyAddlDataVO.getCreditedBranchCd()!=null && par_tablePolicyAddlDataVO.getCreditedBranchCd()==null))
		{
			return true;
		}
		else if( par_userPolicyAddlDataVO.getCreditedBranchCd()!=null && par_tablePolicyAddlDataVO.getCreditedBranchCd()!=null)
		{
			if (!(par_userPolicyAddlDataVO.getCreditedBranchCd().trim().equalsIgnoreCase(par_tablePolicyAddlDataVO.getCreditedBranchCd().trim())))
			{
				return true;
			}
		}
		if ((par_userPolicyAddlDataVO.getPrepaidInstallProg()==null && par_tablePolicyAddlDataVO.getPrepaidInstallProg()!=null) || (par_userPolicyAddlDataVO.getPrepaidInstallProg()!=null && par_tablePolicyAddlDataVO.getPrepaidInstallProg()==null))
		{
			return true;
		}
		else if( par_userPolicyAddlDataVO.getPrepaidInstallProg()!=null && par_tablePolicyAddlDataVO.getPrepaidInstallProg()!=null)
		{
			if (!(par_userPolicyAddlDataVO.getPrepaidInstallProg().trim().equalsIgnoreCase(par_tablePolicyAddlDataVO.getPrepaidInstallProg().trim())))
			{
				return true;
			}
		}
		// The change reason is compared with case, unlike the other codes; nulls are
		// treated as for the other text fields.
		if ((par_userPolicyAddlDataVO.getChangeRsnCd()==null) != (par_tablePolicyAddlDataVO.getChangeRsnCd()==null)
			|| (par_userPolicyAddlDataVO.getChangeRsnCd()!=null && !par_userPolicyAddlDataVO.getChangeRsnCd().trim().equals(par_tablePolicyAddlDataVO.getChangeRsnCd().trim())))
		{
			return true;
		}
		return false;
	}
}
