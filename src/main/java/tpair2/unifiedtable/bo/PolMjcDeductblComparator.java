/*
 * Returns true when two deductible rows match on insured deductible amount and coverage type code;
 * only the table's code is trimmed before comparing.
 */
package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.PolMjcDeductblVO;

public class PolMjcDeductblComparator {

	public PolMjcDeductblComparator() {}

	public boolean compare(PolMjcDeductblVO userPolMjcDeductblVO, PolMjcDeductblVO tablePolMjcDeductblVO) {

		if (userPolMjcDeductblVO.getInsuredDeductblAm() != tablePolMjcDeductblVO.getInsuredDeductblAm()) {
			return false;
		}

		if (!userPolMjcDeductblVO.getCoverageTypeCd().equals(tablePolMjcDeductblVO.getCoverageTypeCd().trim())) {
			return false;
		}
		return true;
	}
}
