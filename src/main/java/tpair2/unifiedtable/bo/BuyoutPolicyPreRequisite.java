package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.cache.CoverageTypeCache;

import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.cmpcls.grp21.BuyoutPolicyBean;
import tpair2.cmpcls.grp21.BuyoutSpecfcClmBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * ***************************************************************************
 * Business layer checks used to find out whether a policy can be added to the
 * buyout list, and to make the user aware when a policy cannot be included in
 * the buyout list, e.g. because it is already there.
 * ****************************************************************************
 */
public class BuyoutPolicyPreRequisite {

	private PolicyVO policyVO;
	private PolicyProgramBean policyProgramBean;
	private BuyoutPolicyBean buyoutPolicyBean;
	private BuyBackPolicyBean buyBackPolicyBean;
	private PolicyBean policyBean;
	private BuyoutSpecfcClmBean buyoutSpecfcClmBean;
	private CoverageTypeCache coverageTypeCache;
	private PolicyAddlDataBean policyAddlDataBean;
	private PolicyAddlDataVO policyAddlDataVO;
	private SubPolicyBean subPolicyBean;
	private String lobCd;
	private String coverageTypeCd;
	private String policyNotFoundReason;
	private String coverageTypeCd1;
	private String groundUpLoss;
	private DedRetAboveSIRBean dedRetAboveSIRBean;
	/**
	 * Layer sequence passed to the Ded/Ret Above SIR lookup; it never changes after construction.
	 */
	private int layer_sqn = 2;
	private int buyBackId;
	private Date buyBackDate;

	/**
	 * Constructor will create an instance of BuyoutPolicyPreRequisite passing
	 * in the connection.
	 * 
	 * @param theConn Connection
	 */

	public BuyoutPolicyPreRequisite(Connection theConn) throws Exception {
		buyoutSpecfcClmBean = new BuyoutSpecfcClmBean(theConn);
		buyoutPolicyBean = new BuyoutPolicyBean(theConn);
		policyVO = new PolicyVO();
		policyAddlDataBean = new PolicyAddlDataBean();
		policyAddlDataBean.setConnection(theConn);
		policyAddlDataVO = new PolicyAddlDataVO();
		policyBean = new PolicyBean();
		policyBean.setConnection(theConn);
		policyProgramBean = new PolicyProgramBean();
		policyProgramBean.setConnection(theConn);
		buyBackPolicyBean = new BuyBackPolicyBean();
		buyBackPolicyBean.setConnection(theConn);
		subPolicyBean = new SubPolicyBean(theConn);
		dedRetAboveSIRBean = new DedRetAboveSIRBean();
		dedRetAboveSIRBean.setConnection(theConn);
		coverageTypeCache = CoverageTypeCache.getInstance(theConn);
	}

	/**
	 * @return String
	 */
	public String getPolicyNotFoundReason() {
		return policyNotFoundReason;
	}

	/**
	 * this setter method sets the reason for which the policy is not found.
	 * 
	 * @param polNotFoundReason String
	 */
	public void setPolicyNotFoundReason(String polNotFoundReason) {
		this.policyNotFoundReason = polNotFoundReason;
	}

	/**
	 * this method validates the rules for the Policy to be added in the buyout
	 * list.
	 * 
	 * @param par_policyNo int
	 * @param par_policyEfctvDt Date
	 * @return boolean
	 */
	public boolean checkForAdd(int par_policyNo, Date par_policyEfctvDt) throws Exception {
		// Checks are ordered: already in buyout, buyback link, sub-policy, missing policy, BOUT
		// LOB, then coverage. The first failure sets policyNotFoundReason and returns false.
		if (!buyoutPolicyBean.find(par_policyNo, par_policyEfctvDt)) {
			if (!buyBackPolicyBean.findActiveRow(par_policyNo, par_policyEfctvDt)) {
				if (!subPolicyBean.findActiveRow(par_policyNo, par_policyEfctvDt)) {
					if (policyBean.findActiveRow(par_policyNo, par_policyEfctvDt)) {
						policyVO = policyBean.getPolicyVO();
						// A null LOB code throws NullPointerException here. The trim lets padded
						// codes match BOUT.
						lobCd = policyVO.getLobCd().trim();
						if (lobCd.equalsIgnoreCase("BOUT")) {
							this.setPolicyNotFoundReason("Cannot add policy with " + lobCd + " LOB Code");
							return false;
						} else {

							if (policyProgramBean.findActiveRow(par_policyNo, par_policyEfctvDt)) {
								coverageTypeCd = policyProgramBean.getPolicyProgramVO().getCoverageTypeCd();

								if (policyAddlDataBean.findActiveRow(par_policyNo, par_policyEfctvDt)) {
									policyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();
									groundUpLoss = policyAddlDataVO.getGroundUpLoss();
									// An empty indicator is shown as N/A, so only an explicit N
									// blocks an Excess of SIR (E) policy.
									if (groundUpLoss.equals("")) {
										groundUpLoss = "N/A";
									}
									System.out.println("Ground up loss indicator: " + groundUpLoss);
									if (groundUpLoss.equals("N") && coverageTypeCd.equalsIgnoreCase("E")) {
										this.setPolicyNotFoundReason("Cannot add Excess of SIR policy with Ground up indicator N");
										return false;
									} else {
										// When additional data exists, any coverage type passes
										// except E with indicator N. The D/E/F/P restriction below
										// applies only when there is no additional data row.
										return true;
									}

								} else {
									if (coverageTypeCd.equalsIgnoreCase("D") || coverageTypeCd.equalsIgnoreCase("E") || coverageTypeCd.equalsIgnoreCase("F") || coverageTypeCd.equalsIgnoreCase("P")) {
										return true;
									} else {
										this.setPolicyNotFoundReason("Invalid Coverage Type");
										return false;
									}
								}
							} else {
								// No active program row is reported the same way as a missing
								// policy.
								this.setPolicyNotFoundReason("Policy Not Found");
								return false;
							}
						}
					} else {
						this.setPolicyNotFoundReason("Policy Not Found");
						return false;
					}
				} else {
					this.setPolicyNotFoundReason("A Sub-policy cannot be added to BOUT policy");
					return false;
				}
			} else {
				this.setPolicyNotFoundReason("Policy is associated with another BuyBack policy");
				return false;
			}

		} else {
			this.setPolicyNotFoundReason("Policy Already exists");
			return false;
		}
	}

	/**
	 * this method checks if the user is allowed to delete policy from list.
	 * Deletion is not allowed while active buyout specific claim records exist
	 * for the policy.
	 * 
	 * @param par_policyNo int
	 * @param par_policyEfctvDt Date
	 * @return boolean
	 */
	public boolean checkForDelete(int par_policyNo, Date par_policyEfctvDt) throws Exception {
		// Any active buyout specific claim row for the policy blocks deletion. No reason message
		// is set.
		buyoutSpecfcClmBean.findActiveRowByPolicy(par_policyNo, par_policyEfctvDt);
		if (this.buyoutSpecfcClmBean.next()) {
			return false;
		} else {
			return true;
		}

	}

	/**
	 * this method checks if the policy selected for buyout has already been
	 * associated as a BuyBack
	 * 
	 * @param par_policyNo int
	 * @param par_policyEfctvDt Date
	 * @return boolean
	 */
	public boolean checkBuybackAssociation(int par_policyNo, Date par_policyEfctvDt) throws Exception {
		// On a match, the buyback id and date are kept for getBuyBackId and getBuyBackDate. On no
		// match they keep their earlier values.
		if (buyBackPolicyBean.findActiveRow(par_policyNo, par_policyEfctvDt)) {
			this.setBuyBackId(buyBackPolicyBean.getBuyBackPolicyVO().getBuyBackPolicyId());
			this.setbuyBackDate(buyBackPolicyBean.getBuyBackPolicyVO().getBuyBackPolicyDt());
			return true;
		}
		return false;
	}

	/**
	 * this method checks if the policy selected for buyout has already been
	 * associated with any records in the Buyout_Policy table
	 * 
	 * @param par_policyNo int
	 * @param par_policyEfctvDt Date
	 * @return boolean
	 */
	public boolean checkBuyoutAssociation(int par_policyNo, Date par_policyEfctvDt) throws Exception {

		if (buyoutPolicyBean.find(par_policyNo, par_policyEfctvDt)) {
			return true;
		}
		return false;
	}

	/**
	 * this method checks SIR Bought Out or Ded/Ret Above SIR/Prim Bought Out
	 * selected for Excess of SIR or Primary Coverage Type Else sets the error
	 * Message
	 * 
	 * @param par_PolicyNo int
	 * @param par_PolicyEfctvDt Date
	 * @param par_SirIn String
	 * @param par_DedRetAboveSirIn String
	 * @param par_CoverageType String
	 * @return boolean
	 */
	public boolean checkSIRDedRetAboveSIR(int par_PolicyNo, Date par_PolicyEfctvDt, String par_SirIn, String par_DedRetAboveSirIn, String par_CoverageType) throws Exception {
		// Rules are checked in order and the first failure wins. For example, with SIR=Y and
		// coverage P, the SIR rule fails before the P-only rule.
		String covgTypeDesc = coverageTypeCache.getCoverageTypeDesc(par_CoverageType);

		if (par_SirIn.equalsIgnoreCase("Y") && !par_CoverageType.equalsIgnoreCase("E")) {
			setPolicyNotFoundReason("SIR Bought Out is not applicable for " + covgTypeDesc + " policy. It is applicable only for 'Excess of SIR'");
			return false;
		}

		else if (par_DedRetAboveSirIn.equalsIgnoreCase("Y") && !par_CoverageType.equalsIgnoreCase("E") && !par_CoverageType.equalsIgnoreCase("P")) {
			setPolicyNotFoundReason("Ded/Ret Above SIR/Prim Bought Out is not applicable for " + covgTypeDesc + " policy. It is applicable only for 'Excess of SIR' or 'Excess of Primary' policy");
			return false;
		}

		else if (!par_SirIn.equalsIgnoreCase("Y") && !par_DedRetAboveSirIn.equalsIgnoreCase("Y") && par_CoverageType.equalsIgnoreCase("E")) {
			setPolicyNotFoundReason("Either SIR Bought Out or Ded/Ret Above SIR/Prim Bought Out must be selected for Excess of SIR policy");
			return false;
		}

		else if (!par_DedRetAboveSirIn.equalsIgnoreCase("Y") && par_CoverageType.equalsIgnoreCase("P")) {
			setPolicyNotFoundReason("Only Ded/Ret Above SIR/Prim Bought Out is applicable for " + covgTypeDesc + " policy.");
			return false;
		}

		else if (par_DedRetAboveSirIn.equalsIgnoreCase("Y")
				&& !dedRetAboveSIRBean.findActiveRow(par_PolicyNo,
						par_PolicyEfctvDt, layer_sqn)) {
			setPolicyNotFoundReason("Ded/Ret Above SIR/Prim Bought Out can not be selected as 'Ded/Ret Above SIR/Prim' details are not present for this policy");
			return false;
		}

		else {
			return true;
		}
	} 

	/**
	 * validates whether the policy can be used for buyout.
	 * 
	 * @param policyVO PolicyVO
	 * @return boolean
	 */
	public boolean isValidPolicy(PolicyVO policyVO) throws Exception {
		int policyNo = policyVO.getPolicyNo();
		Date PolicyEfctvDate = policyVO.getPolicyEfctvDt();

		// Compared without trimming, so a padded BOUT code passes here but is caught in
		// checkForAdd.
		if (policyVO.getLobCd().equalsIgnoreCase("BOUT")) {
			return false;
		}
		if (buyoutPolicyBean.find(policyNo, PolicyEfctvDate)) {
			return false;
		}

		if (buyBackPolicyBean.findActiveRow(policyNo, PolicyEfctvDate)) {
			return false;
		}
		if (subPolicyBean.findActiveRow(policyNo, PolicyEfctvDate)) {
			return false;
		}
		if (policyProgramBean.findActiveRow(policyNo, PolicyEfctvDate)) {
			coverageTypeCd = policyProgramBean.getPolicyProgramVO()
					.getCoverageTypeCd();
			if (!(coverageTypeCd.equalsIgnoreCase("D")
					|| coverageTypeCd.equalsIgnoreCase("E") || coverageTypeCd
					.equalsIgnoreCase("F"))) {
				return false;

			}
		}
		return true;
	}

	public int getBuyBackId() {
		return this.buyBackId;
	}

	public void setBuyBackId(int par_buyBackId) throws Exception {
		this.buyBackId = par_buyBackId;

	}

	public Date getBuyBackDate() {
		return this.buyBackDate;
	}

	public void setbuyBackDate(Date par_buyBackDate) throws Exception {
		this.buyBackDate = par_buyBackDate;

	}

	// Checks that a valid buyback exists for a buyout.
	public boolean checkValidBuybackExists(int par_policyNo,
			Date par_policyEfctvDt) throws Exception {
		// Both lookups must succeed. The second uses the buyback policy's own id and date as the
		// policy key, and short-circuit evaluation skips it when there is no buyback row.
		if (buyBackPolicyBean.findActiveRow(par_policyNo, par_policyEfctvDt)
				&& policyBean.findActiveRow(buyBackPolicyBean
						.getBuyBackPolicyVO().getBuyBackPolicyId(),
						buyBackPolicyBean.getBuyBackPolicyVO()
								.getBuyBackPolicyDt())) {
			return true;
		}
		return false;
	}

}
