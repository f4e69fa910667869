/*
 * Backs a page that lists the policies bought out under one buyout policy, one row at a time. The
 * constructor points every data-access bean and lookup cache at the same JDBC connection.
 * populate() or populateBuyoutPolicies() then opens a cursor on the join bean and sets the
 * external-buyout flag. The caller loops hasMoreElements() then next(). For the current policy,
 * next() queries program, client, additional data, deductible layer, specific-claim, external and
 * contract data as each applies, and stores display-ready strings that the getters return.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.CoverageTriggerCache;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.ExpenseTypeCache;
import tpair1.common.cache.PaymentPlanCache;

import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.cmpcls.grp21.BuyoutPolExtrnlBean;
import tpair2.cmpcls.grp21.BuyoutPolInfoBean;
import tpair2.cmpcls.grp21.BuyoutPolicyJoinBean;
import tpair2.cmpcls.grp21.BuyoutSpecfcClmBean;
import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.BuyoutPolInfoVO;
import tpair2.entityvo.grp21.BuyoutPolicyExtrnlPK;
import tpair2.entityvo.grp21.BuyoutPolicyExtrnlVO;
import tpair2.entityvo.grp21.BuyoutPolicyVO;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.DedRetAboveSIRVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * Holds the state of the current row only; every getter reflects the last next() call. Indicator
 * fields hold "Y"-style codes from the data or the "Yes"/"No"/"N/A" strings that next() derives.
 */
public class BuyoutDetailUIBean {

	private BuyoutPolicyExtrnlVO buyoutPolicyExtrnlVO;

	private BuyoutPolicyExtrnlPK buyoutPolicyExtrnlPK;

	private BuyoutPolInfoVO buyoutPolInfoVO;

	private BuyoutPolicyVO buyoutPolVO;

	private PolicyVO policyVO;

	private PolicyClientVO policyClientVO;

	private PolicyProgramVO policyProgramVO;

	private ContractVO contractVO;

	private PolicyAddlDataVO policyAddlDataVO;

	private DedRetAboveSIRVO dedRetAboveSIRVO;

	private BuyoutSpecfcClmBean buyoutSpecfcClmBean;

	private PolicyBean policyBean;

	private PolicyClientBean policyClientBean;

	private ContractBean contractBean;

	private PolicyProgramBean policyProgramBean;

	private BuyoutPolExtrnlBean buyoutPolExtrnlBean;

	private BuyoutPolInfoBean buyoutPolInfoBean;

	private BuyoutPolicyJoinBean buyoutPolicyJoinBean;

	private SubPolicyBean subPolicyBean;

	private BuyBackPolicyBean buybackPolicyBean;

	private PolicyAddlDataBean policyAddlDataBean;

	private DedRetAboveSIRBean dedRetAboveSIRBean;

	// Local Cache
	private CoverageTriggerCache coverageTriggerCache;

	private CoverageTypeCache coverageTypeCache;

	private PaymentPlanCache paymentPlanCache;

	private ExpenseTypeCache expenseTypeCache;

	// Internal Class Variables
	private boolean editModeFlag;

	/**
	 * Set true by next() when the client query returns more than one row for a policy.
	 */
	private boolean multipleTpaInfo;

	private boolean foundInSpecClm;

	private boolean externalPolicyFlg;

	private short lossPymtPlanCd;

	private short tpaId;

	private double insuredRetntnAm;

	private int contractNo;

	private int startRow;

	private int buyoutPolicyNo;

	private int policyNo;

	/**
	 * Counts the client rows seen in next(); it is reset to 0 at the start of each row so the
	 * first-row test works.
	 */
	private int ctr;

	private Date policyEfctvDt;

	private Date policyXpirtnDt;

	private Date contractExpDt;

	private Date contractEfctvDt;

	private Date buyoutPolicyEfctvDt;

	private Date extrnlPolEffDt;

	private Date extrnlPolXprtnDt;

	private String clientCd;

	private String openClaimsIn;

	private String reopenClaimIn;

	private String ibnrClaimsIn;

	private String specificClaimIn;

	private String lobCd;

	private String coverageType;

	private String captiveIn;

	private String coverageTriggerCd;

	private String expenseTypCd;

	private String externalBuyoutIn;

	private String carrierNm;

	private String extrnlPolicyNo;

	private String extrnlLobCd;

	private String covgTypeDesc;

	private String[] openClaimsInArray;

	private String[] reopenClaimInArray;

	private String[] ibnrClaimsInArray;

	private String[] specificClaimInArray;

	private String[] messageArray;

	private String externalBoughtOut; // ExternalBoughtOutIn

	private String isDeductibleSirIn;

	private String sirIn;

	private String dedRetAboveSirIn;

	private String dedRetAboveSirAm;

	private String dedRetAboveSirCoverageTypeCd;

	private String excessExpPerctProRata;

	private short expenseType;

	private String[] sirInArray;

	private String[] dedRetAboveSirInArray;
	
	/**
	 * Passed as the layer sequence to the deductible-above-SIR lookup in next(); it is never
	 * changed.
	 */
	private int layer_sqn=2;

	/**
	 * Leaves every bean and cache null, so populate(), next() or any cache-backed getter would
	 * fail with a NullPointerException on an instance built this way.
	 */
	public BuyoutDetailUIBean() {
	}

	/**
	 * par_PolicyNo and par_PolicyEfctvDt identify the buyout policy and drive populate() and
	 * getTotalRows(). Every bean gets the same connection, so all lookups for a row run on it.
	 */
	public BuyoutDetailUIBean(int par_PolicyNo, Date par_PolicyEfctvDt,
			Connection par_Connection) throws Exception {

		buyoutPolicyNo = par_PolicyNo;

		buyoutPolicyEfctvDt = par_PolicyEfctvDt;

		buyoutPolExtrnlBean = new BuyoutPolExtrnlBean(par_Connection);

		buyoutPolInfoBean = new BuyoutPolInfoBean(par_Connection);

		buyoutSpecfcClmBean = new BuyoutSpecfcClmBean(par_Connection);

		buyoutPolicyJoinBean = new BuyoutPolicyJoinBean(par_Connection);

		policyBean = new PolicyBean();
		policyBean.setConnection(par_Connection);

		policyClientBean = new PolicyClientBean();
		policyClientBean.setConnection(par_Connection);

		policyProgramBean = new PolicyProgramBean();
		policyProgramBean.setConnection(par_Connection);

		buybackPolicyBean = new BuyBackPolicyBean();
		buybackPolicyBean.setConnection(par_Connection);

		policyAddlDataBean = new PolicyAddlDataBean();
		policyAddlDataBean.setConnection(par_Connection);

		dedRetAboveSIRBean = new DedRetAboveSIRBean();
		dedRetAboveSIRBean.setConnection(par_Connection);

		contractBean = new ContractBean();
		contractBean.setConnection(par_Connection);


		subPolicyBean = new SubPolicyBean(par_Connection);

		coverageTriggerCache = CoverageTriggerCache.getInstance(par_Connection);

		coverageTypeCache = CoverageTypeCache.getInstance(par_Connection);

		paymentPlanCache = PaymentPlanCache.getInstance(par_Connection);

		expenseTypeCache = ExpenseTypeCache.getInstance(par_Connection);


	}

	public String getBuyoutPolicyEfctvDt() {

		return DateRoutine.getDisplayDate(buyoutPolicyEfctvDt);

	}

	public int getBuyoutPolicyNo() {

		return buyoutPolicyNo;

	}

	/**
	 * Returns a padded string from UtilityFunctions rather than the raw int; a contract number of
	 * 0 is padded as well.
	 */
	public String getContractNo() {

		return UtilityFunctions.padContractNo(contractNo);

	}

	public String getCoverageTypeDesc() {

		return coverageTypeCache.getCoverageTypeDesc(coverageType);
	}

	/**
	 * Only "Y", in either case, gives "Yes"; any other value gives "No". The field is null until
	 * next() has run, so calling this earlier throws.
	 */
	public String getIbnrClaimsIn() {
		return ibnrClaimsIn.equalsIgnoreCase("Y") ? "Yes" : "No";
	}

	public String getInsuredRetntnAm() {

		return UtilityFunctions.getFormatedNumber(Double
				.toString(insuredRetntnAm), false);
	}

	public String getLobCd() {

		return lobCd;
	}

	/**
	 * The short code is turned into its decimal string, for example 3 becomes "3", because the
	 * cache is keyed by string.
	 */
	public String getLossPymtPlanDesc() {

		return paymentPlanCache.getPaymentPlanDesc(Short
				.toString(lossPymtPlanCd));
	}

	public String getOpenClaimsIn() {

		return openClaimsIn.equalsIgnoreCase("Y") ? "Yes" : "No";
	}

	public String getPolicyEfctvDt() {

		return DateRoutine.getDisplayDate(policyEfctvDt);
	}

	public int getPolicyNo() {

		return policyNo;
	}

	public String getPolicyXpirtnDt() {

		return DateRoutine.getDisplayDate(policyXpirtnDt);

	}

	public String getReopenClaimIn() {

		return reopenClaimIn.equalsIgnoreCase("Y") ? "Yes" : "No";
	}

	public String getSpecificClaimIn() {

		return specificClaimIn.equalsIgnoreCase("Y") ? "Yes" : "No";
	}

	/**
	 * Runs its own count query by buyout number and date, separate from the cursor opened by
	 * populate().
	 */
	public int getTotalRows() throws Exception {

		return buyoutPolicyJoinBean.findTotalRows(buyoutPolicyNo,
				buyoutPolicyEfctvDt);

	}

	/**
	 * This is the only place the join bean's cursor is advanced; next() reads the current VOs
	 * without moving it. Call this once before each next(), or a row is skipped or read twice.
	 */
	public boolean hasMoreElements() throws Exception {

		if (buyoutPolicyJoinBean.next())
			return true;

		return false;

	}

	/**
	 * Clears the fields that later steps set only conditionally, so a row without external,
	 * contract or layer data does not show the previous row's values.
	 */
	public void next() throws Exception {

		contractExpDt = null;

		carrierNm = "";

		extrnlPolicyNo = "";

		extrnlLobCd = "";

		extrnlPolEffDt = null;

		extrnlPolXprtnDt = null;

		ctr = 0;

		dedRetAboveSirAm = "";

		dedRetAboveSirCoverageTypeCd = "";

		externalBoughtOut = "";

		buyoutPolVO = buyoutPolicyJoinBean.getBuyOutPolicyVO();

		policyVO = buyoutPolicyJoinBean.getPolicyVO();

		policyNo = buyoutPolVO.getBuyoutPolicyPK().getPolicyNo();

		policyEfctvDt = buyoutPolVO.getBuyoutPolicyPK().getPolicyEfctvDt();

		openClaimsIn = buyoutPolVO.getOpenClaimsIn();

		reopenClaimIn = buyoutPolVO.getReopenClaimIn();

		ibnrClaimsIn = buyoutPolVO.getIbnrClaimsIn();

		specificClaimIn = buyoutPolVO.getSpecificClaimIn();

		lobCd = policyVO.getLobCd();

		policyXpirtnDt = policyVO.getPolicyXpirtnDt();

		contractNo = policyVO.getContractNo();

		// A contract number of 0 means the policy has no contract. The effective date is cleared
		// so the display getter returns "" and the contract lookup at the end of the method is
		// skipped.
		if (contractNo == 0)

			contractEfctvDt = null;

		else

			contractEfctvDt = policyVO.getContractEfctvDt();

		insuredRetntnAm = policyVO.getInsuredRetntnAm();

		// Despite its name, this field stores the trigger description from the cache, keyed by the
		// numeric code as a string.
		coverageTriggerCd = coverageTriggerCache.getCoverageTriggerDesc(String
				.valueOf(policyVO.getCovgTriggerCd()));

		// Retrieve Policy Program Details ///////////////////////////////
		if (policyProgramBean.findActiveRow(policyNo, policyEfctvDt)) {

			policyProgramVO = policyProgramBean.getPolicyProgramVO();

			coverageType = policyProgramVO.getCoverageTypeCd();

			captiveIn = policyProgramVO.getCaptiveIn();

			lossPymtPlanCd = policyProgramVO.getLossPymtPlanCd();

			expenseTypCd = expenseTypeCache.getExpenseTypeDesc(String
					.valueOf(policyProgramVO.getExpenseTypeCd()));

			expenseType = policyProgramVO.getExpenseTypeCd();

			// The percentage is kept only for the ALAE pro-rata expense type. The cast to long
			// drops the fraction, so 12.75 is shown as "12"; other types show "".
			if (expenseType == TpairConstants.EXPENSE_TYPE_ALAE_PRO_RATA)

				excessExpPerctProRata = Long.toString((long) policyProgramVO
						.getExcessExpensePc());

			else

				excessExpPerctProRata = "";

		}

		sirIn = buyoutPolVO.getSIRIn();

		// coverageType comes from the program row read above. SIR applies only to type "E": null
		// or blank becomes "No", "Y" becomes "Yes", anything else "No". Every other type shows
		// "N/A".
		if (coverageType.equalsIgnoreCase("E")) {

			if ((sirIn == null) || sirIn.equals("")) {

				sirIn = "No";

			} else

			if (sirIn.equalsIgnoreCase("Y"))

				sirIn = "Yes";

			else

				sirIn = "No";

		} else

			sirIn = "N/A";

		dedRetAboveSirIn = buyoutPolVO.getDedRetAboveSIRIn();

		// Unlike SIR, this indicator applies to types "E" and "P". The same null/blank/"Y" mapping
		// is used, and other types show "N/A".
		if (coverageType.equalsIgnoreCase("E")
				|| coverageType.equalsIgnoreCase("P")) {

			if ((dedRetAboveSirIn == null) || dedRetAboveSirIn.equals(""))

				dedRetAboveSirIn = "No";

			else

			if (dedRetAboveSirIn.equalsIgnoreCase("Y"))

				dedRetAboveSirIn = "Yes";

			else

				dedRetAboveSirIn = "No";

		} else

			dedRetAboveSirIn = "N/A";

		// Retrieve Policy Client Details //////////////////////////////////
		policyClientBean.findActiveRow(policyNo, policyEfctvDt);

		// Reads every active client row. Only the first sets tpaId and clientCd, and ctr counts
		// them all to detect several TPAs.
		while (policyClientBean.next()) {

			if (ctr == 0) { // Only the first client row is used when the
							// policy has several

				policyClientVO = policyClientBean.getPolicyClientVO();

				tpaId = policyClientVO.getTpaId();

				clientCd = policyClientVO.getClientCd();

			}

			ctr++;
		}

		if (ctr > 1)

			multipleTpaInfo = true;

		// Retrieve Policy Addl Data

		if (policyAddlDataBean.findActiveRow(policyNo, policyEfctvDt)) {

			policyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();

			externalBoughtOut = policyAddlDataVO.getExtBoughtOut();

			// A null or blank flag shows "No"; only "Y" shows "Yes". Without an additional-data
			// row the field keeps the "" set at the top of the method.
			if ((externalBoughtOut == null) || (externalBoughtOut.equals("")))

				externalBoughtOut = "No";

			else

			if (externalBoughtOut.equalsIgnoreCase("Y"))

				externalBoughtOut = "Yes";

			else

				externalBoughtOut = "No";

		}

		// Retrieve Deductible Above SIR Details

		if (dedRetAboveSIRBean.findActiveRow(policyNo, policyEfctvDt,layer_sqn)) {

			dedRetAboveSIRVO = dedRetAboveSIRBean.getDedRetAboveSIRVO();

			// A layer amount of zero prints as "0.0" and is shown blank. Any other amount, for
			// example 250000.0, goes to UtilityFunctions for formatting as a string.
			dedRetAboveSirAm = Double.toString(dedRetAboveSIRVO.getLayerAmt());

			if (dedRetAboveSirAm.equals("0.0"))

				dedRetAboveSirAm = "";

			else

				dedRetAboveSirAm = UtilityFunctions.getFormatedNumber(
						dedRetAboveSirAm, false);

			dedRetAboveSirCoverageTypeCd = dedRetAboveSIRVO.getCoverageType();

			// A blank layer coverage type gives an empty description, so the cache is consulted
			// only for a real code.
			if ((dedRetAboveSirCoverageTypeCd == null)
					|| dedRetAboveSirCoverageTypeCd.equals(""))

				covgTypeDesc = "";

			else

				covgTypeDesc = coverageTypeCache
						.getCoverageTypeDesc(dedRetAboveSirCoverageTypeCd);

			isDeductibleSirIn = "Yes";

		} else {

			// With no layer row, a type-"E" policy shows blanks while any other type shows "N/A".
			// This test checks only "E", unlike the indicator above, which also checks "P".
			isDeductibleSirIn = "No";

			if (coverageType.equalsIgnoreCase("E")) {

				dedRetAboveSirAm = "";

				covgTypeDesc = "";

			} else {

				dedRetAboveSirAm = "N/A";

				covgTypeDesc = "N/A";

			}

		}

		// Found In Specific Claims

		buyoutSpecfcClmBean.findActiveRowByPolicy(policyNo, policyEfctvDt);

		// True when the first call to next() on the specific-claim query finds a row, meaning the
		// policy has at least one specific claim.
		foundInSpecClm = buyoutSpecfcClmBean.next();

		// If the Buyout Policy is External, Retrieve Attributes

		if (externalPolicyFlg)

		{
			if (buyoutPolExtrnlBean.findActiveRow(policyNo, policyEfctvDt)) {

				buyoutPolicyExtrnlVO = buyoutPolExtrnlBean
						.getBuyoutPolExtrnlVO();

				carrierNm = buyoutPolicyExtrnlVO.getCarrierNm();

				extrnlPolicyNo = buyoutPolicyExtrnlVO.getExtrnlPolNo();

				extrnlPolEffDt = buyoutPolicyExtrnlVO.getExtrnlPolEffDt();

				extrnlLobCd = buyoutPolicyExtrnlVO.getExtrnlLobCd();

				extrnlPolXprtnDt = buyoutPolicyExtrnlVO.getExtrnlPolXprtnDt();

			}

		}

		// The && short-circuits, so a policy with no contract (number 0) never queries the
		// contract table, and contractExpDt stays null.
		if ((contractNo != 0)

		&& contractBean.findActiveRow(contractNo, contractEfctvDt))

		{

			contractVO = contractBean.getContractVO();

			contractExpDt = contractVO.getCntrctXpirtnDt();

		}

	}

	/**
	 * Must follow the constructor and come before the hasMoreElements()/next() loop. setStartRow()
	 * must be called before this for the cursor to be moved to an absolute row; with 0 it is left
	 * where findByBuyout puts it.
	 */
	public void populate() throws Exception {

		buyoutPolicyJoinBean.findByBuyout(buyoutPolicyNo, buyoutPolicyEfctvDt);

		populateExtrnlBuyoutIndFlg(buyoutPolicyNo, buyoutPolicyEfctvDt);

		if (startRow > 0)

			buyoutPolicyJoinBean.absolute(startRow);

	}

	/**
	 * Only read by populate() and populateBuyoutPolicies(); setting it after either has run has no
	 * effect.
	 */
	public void setStartRow(int par_StartRow) {

		startRow = par_StartRow;

	}

	/**
	 * carrierNm is "" after each next(), and this trims the external value when one was found.
	 */
	public String getCarrierNmDisp() {

		return carrierNm.trim();

	}

	/**
	 * Returns "" rather than null when no client row has been found for any policy so far.
	 */
	public String getClientCd() {

		return (clientCd != null) ? clientCd : "";

	}

	public String getCoverageTriggerDesc() {

		return (coverageTriggerCd != null) ? coverageTriggerCd : "";

	}

	/**
	 * captiveIn is set only when an active program row is found, so this depends on that lookup
	 * having succeeded at least once.
	 */
	public String getDispCaptiveIn() {

		return captiveIn.equalsIgnoreCase("Y") ? "Yes" : "No";

	}

	public String getDispContractEfctvDt() {

		return (contractEfctvDt != null) ? DateRoutine
				.getDisplayDate(contractEfctvDt) : "";

	}

	public String getDispExtrnlPolEffDt() {

		return (extrnlPolEffDt != null) ? DateRoutine
				.getDisplayDate(extrnlPolEffDt) : "";

	}

	public String getDispExtrnlPolXprtnDt() {

		return (extrnlPolXprtnDt != null) ? DateRoutine
				.getDisplayDate(extrnlPolXprtnDt) : "";

	}

	public String getDispPolicyEfctvDt() {

		return DateRoutine.getDisplayDate(policyEfctvDt);
	}

	public String getExpenseTypCdDesc() {

		return (expenseTypCd != null) ? expenseTypCd : "";

	}

	public String getExtrnlLobCd() {

		return extrnlLobCd.trim();
	}

	public String getExtrnlPolNo() {

		return extrnlPolicyNo.trim();

	}

	public String[] getIbnrClaimsInArray() {

		return ibnrClaimsInArray;

	}

	public String[] getMessageArray() {

		return messageArray;

	}

	public String[] getOpenClaimsInArray() {

		return openClaimsInArray;

	}

	public String[] getReopenClaimInArray() {

		return reopenClaimInArray;

	}

	public String[] getSpecificClaimInArray() {

		return specificClaimInArray;

	}

	public String getTpaId() {

		return UtilityFunctions.getTpaIdString(tpaId);

	}

	public boolean isEditModeFlag() {

		return editModeFlag;
	}

	public boolean isExternalPolicyFlg() {

		return externalPolicyFlg;

	}

	public boolean isFoundInSpecClm() {

		return foundInSpecClm;

	}

	public boolean isMultipleTpaInfo() {

		return multipleTpaInfo;

	}

	/**
	 * Queries the join bean with the given number and date via find(), and also stores them as
	 * policyNo and policyEfctvDt. The external-buyout check still uses the buyout number and date
	 * given to the constructor, not these parameters.
	 */
	public void populateBuyoutPolicies(int par_BuyoutPolicyNo,
			Date par_BuyoutPolicyEfctvDt) throws Exception {

		policyNo = par_BuyoutPolicyNo;

		policyEfctvDt = par_BuyoutPolicyEfctvDt;

		buyoutPolicyJoinBean.find(policyNo, policyEfctvDt);

		populateExtrnlBuyoutIndFlg(buyoutPolicyNo, buyoutPolicyEfctvDt);

		if (startRow > 0)

			buyoutPolicyJoinBean.absolute(startRow);

	}

	/**
	 * externalBuyoutIn is reset to "" first, so when no buyout info row exists the flag ends false
	 * instead of keeping an earlier result.
	 */
	private void populateExtrnlBuyoutIndFlg(int par_BuyoutPolicyNo,
			Date par_BuyoutPolicyEffDt) throws Exception {

		externalBuyoutIn = "";

		if (buyoutPolInfoBean.findActiveRow(par_BuyoutPolicyNo,

		par_BuyoutPolicyEffDt)) {

			buyoutPolInfoVO = buyoutPolInfoBean.getBuyoutPolInfoVO();

			externalBuyoutIn = buyoutPolInfoVO.getExternalBuyoutIn();

		}

		// Only "Y", in either case, marks the buyout as external.
		if (externalBuyoutIn.equalsIgnoreCase("Y"))

			externalPolicyFlg = true;

		else

			externalPolicyFlg = false;

	}

	public void setEditModeFlag(boolean par_EditModeFlag) {

		editModeFlag = par_EditModeFlag;
	}

	/**
	 * The array reference is stored and returned as passed, with no copy; the same holds for the
	 * other array setters.
	 */
	public void setIbnrClaimsInArray(String[] par_IbnrClaimsIn) {

		ibnrClaimsInArray = par_IbnrClaimsIn;

	}

	public void setMessageArray(String[] par_Message) {

		messageArray = par_Message;

	}

	public void setOpenClaimsInArray(String[] par_OpenClaimsIn) {

		openClaimsInArray = par_OpenClaimsIn;

	}

	public void setReopenClaimInArray(String[] par_ReopenClaimIn) {

		reopenClaimInArray = par_ReopenClaimIn;

	}

	public void setSpecificClaimInArray(String[] par_SpecificClaimIn) {

		specificClaimInArray = par_SpecificClaimIn;

	}

	// *******************************************************************//
	// ***************** Below Methods Related To SIR INFO List ******//
	// *******************************************************************//

	public String getDispContractXpirtnDt() {

		return (contractExpDt != null) ? DateRoutine
				.getDisplayDate(contractExpDt) : "";

	}

	public String getExternalBoughtOutIn() {

		return externalBoughtOut;
	}

	public String getSIRIn() {

		return sirIn;
	}

	public String getDedRetAboveSIRIn() {

		return dedRetAboveSirIn;
	}

	public String getDedRetAboveSIRAm() {

		return dedRetAboveSirAm;
	}

	public String getDedRetAboveSIRCoverageTypeDesc() {

		return covgTypeDesc;
	}

	public String getIsDeductibleSIRIn() {

		return isDeductibleSirIn;
	}

	public void setSIRInArray(String[] par_SirIn) {

		sirInArray = par_SirIn;
	}

	public String[] getSIRInArray() {

		return sirInArray;
	}

	public void setDedRetAboveSIRInArray(String[] par_DedRetAboveSirIn) {

		dedRetAboveSirInArray = par_DedRetAboveSirIn;
	}

	public String[] getDedRetAboveSIRInArray() {

		return dedRetAboveSirInArray;
	}

	public String getCoverageTypeCode() {

		return coverageType;
	}

	/**
	 * next() assigns contractNo and contractEfctvDt from each row, so values set here last only
	 * until the next call.
	 */
	public void setContractNo(int par_ContractNo) {

		contractNo = par_ContractNo;
	}

	public void setContractEfctvDate(Date par_ContractEfctvDate) {

		contractEfctvDt = par_ContractEfctvDate;

	}

	/**
	 * next() recomputes sirIn for each row, so a value set here is overwritten by the next call;
	 * the same holds for the setter below.
	 */
	public void setSIRIn(String par_SirIn) {

		sirIn = par_SirIn;

	}

	public void setDedRetAboveSIRIn(String par_DedRetAboveSirIn) {

		dedRetAboveSirIn = par_DedRetAboveSirIn;

	}

	// *******************************************************//
	// *****************Excess Expense Percentage *************//
	// *******************************************************//

	public String getExcessExpPerctProRata() {

		return excessExpPerctProRata;

	}

	// /////////////////////////////////////////////////////////////////
	// //////////////////////// SUB POLICY HANDLING ////////////////////
	// /////////////////////////////////////////////////////////////////

	public boolean isSubPolicy() throws Exception {

		if (subPolicyBean.findActiveRow(policyNo, policyEfctvDt))

			return true;

		return false;

	}

}
