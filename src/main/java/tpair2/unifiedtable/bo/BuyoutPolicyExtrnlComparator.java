package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.BuyoutPolicyExtrnlVO;

/**
 * ****************************************************************************
 * BuyoutPolicyExtrnlComparator contains the compare logic to see whether any
 * change exists between first update vo and second update vo. Returns true
 * when no field has changed.
 * ****************************************************************************
 */
public class BuyoutPolicyExtrnlComparator {

	/** Default constructor */
	public BuyoutPolicyExtrnlComparator() {
		super();
	}

	/**
	 * Returns true only when all five fields are equal, the reverse of BuyoutPolInfoComparator. A
	 * null field in the user VO throws NullPointerException.
	 */
	public boolean compare(BuyoutPolicyExtrnlVO userBuyoutPolicyExtrnlVO,
			BuyoutPolicyExtrnlVO tableBuyoutPolicyExtrnlVO) {

		// The first differing field stops the checks, so later fields are not compared.
		if (!userBuyoutPolicyExtrnlVO.getExtrnlPolNo().equals(
				tableBuyoutPolicyExtrnlVO.getExtrnlPolNo())) {
			return false;
		} else if (!userBuyoutPolicyExtrnlVO.getExtrnlPolEffDt().equals(
				tableBuyoutPolicyExtrnlVO.getExtrnlPolEffDt())) {
			return false;
		} else if (!userBuyoutPolicyExtrnlVO.getExtrnlLobCd().equals(
				tableBuyoutPolicyExtrnlVO.getExtrnlLobCd())) {
			return false;
		} else if (!userBuyoutPolicyExtrnlVO.getExtrnlPolXprtnDt().equals(
				tableBuyoutPolicyExtrnlVO.getExtrnlPolXprtnDt())) {
			return false;
		} else if (!userBuyoutPolicyExtrnlVO.getCarrierNm().equals(
				tableBuyoutPolicyExtrnlVO.getCarrierNm())) {
			return false;
		} else {
			return true;
		}
	}
}
