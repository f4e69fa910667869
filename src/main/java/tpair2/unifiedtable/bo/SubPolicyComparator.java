package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.SubPolicyVO;

/**
 * Used to compare two SubPolicyVO objects.
 *
 *
 */
public class SubPolicyComparator{
	/**
	 * Used to compare two SubPolicyVO objects.
	 * Different attributes of these two objects are compared and until a mismatch is found while comparing the two objects, it is assumed that the two objects are equal.
	 * @param userSubPolicyVO
	 *            -SubPolicyVO object containing new values provided by the user.
	 * @param tableSubPolicyVO
	 *            -SubPolicyVO object containg values retrived from the database table
	 * @return
	 *         Returns a boolean value - true or false. True if the two object were equal else false.
	 * @exception Exception
	 */
	public boolean compare(SubPolicyVO userSubPolicyVO, SubPolicyVO tableSubPolicyVO) throws Exception{
		// Only the master policy number and effective date are compared; other fields do not
		// affect equality.
		if (userSubPolicyVO.getMasterPolicyNo()!= tableSubPolicyVO.getMasterPolicyNo()) return false;
		// The user's effective date must not be null, otherwise equals throws a
		// NullPointerException.
		if  (! (userSubPolicyVO.getMasterPolicyEffDt().equals(tableSubPolicyVO.getMasterPolicyEffDt())))return false;
		return true;		
	}
}
