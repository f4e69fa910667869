/*
 * Lists the buyout-specific claims of a policy, or a single claim, and for each claim gathers its
 * key fields, its comments, the policy's contract number and effective date, and its claim symbol
 * details. Call a connection-taking constructor first, then one of the populate methods to run the
 * query, then alternate hasMoreElements, which advances the claim cursor, with next, which loads
 * the current claim into the fields the getters read. For each claim, the descriptive symbol
 * fields come from the first symbol row, while the four loss and expense totals are summed over
 * all of its symbol rows. populateForValidate loads symbol details for keys given directly,
 * without the claim cursor.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;

import tpair2.cmpcls.grp21.BuyoutSpecfcClmBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.entityvo.grp21.BuyoutSpecfcClmPK;
import tpair2.entityvo.grp21.BuyoutSpecfcClmVO;
import tpair2.entityvo.grp21.PolicyVO;

public class BuyoutClaimListUiBean {

	private BuyoutSpecfcClmVO buyoutSpecfcClmVO;
	private BuyoutSpecfcClmPK buyoutSpecfcClmPK;
	private ClaimSymbolUIBean claimSymbolUIBean;
	private BuyoutSpecfcClmBean buyoutSpecfcClmBean;
	private PolicyVO policyVO;
	private PolicyBean policyBean;
	/**
	 * Taken from the active policy row in next; zero means the policy has no contract.
	 */
	private int contractNo;
	private Date contractEfctvDt;
	private short tpaId;
	private short majorClassCd;
	private int policyNo;
	/**
	 * True when the claim symbol search for the current keys returned at least one row.
	 */
	private boolean recordExists;
	private boolean addModeFlag;
	private boolean changeModeFlag;
	/**
	 * Per-row values used only while summing; after a claim is loaded they hold its last symbol
	 * row's amounts.
	 */
	private double lossPtdAmt;
	private double lossOsAmt;
	private double expPtdAmt;
	private double expOsAmt;
	/**
	 * Sums over all symbol rows of the current claim, reset to zero before each claim.
	 */
	private double totalLossPtdAmt;
	private double totalLossOsAmt;
	private double totalExpPtdAmt;
	private double totalExpOsAmt;
	private String clientId;
	private String branchNo;
	private String caseNo;
	private String claimantName;
	private String lobCd;
	private String claimStatus;
	private String coverageState;
	/**
	 * Kept as text, unlike the other dates, because the symbol bean returns it that way.
	 */
	private String reportDate;
	private String locationCd;
	private String comments;
	private Date accidentDate;
	private Date policyEffDate;
	private Date lossValuationDt;

	/**
	 * BuyoutClaimListUiBean default constructor.
	 */
	public BuyoutClaimListUiBean() {
		// Leaves the three database beans unset, so only the plain getters and setters work on an
		// instance built this way.
		super();
	}

	/**
	 * BuyoutClaimListUiBean constructor.
	 * 
	 * @throws Exception
	 */
	public BuyoutClaimListUiBean(Connection par_connection) throws Exception {
		super();
		// All three beans run their queries on the same connection the caller passes in.
		buyoutSpecfcClmBean = new BuyoutSpecfcClmBean(par_connection);
		claimSymbolUIBean = new ClaimSymbolUIBean(par_connection);
		policyBean = new PolicyBean();
		policyBean.setConnection(par_connection);

	}

	/**
	 * @return java.sql.Date
	 */
	public Date getAccidentDt() {

		return accidentDate;

	}

	public java.lang.String getBranchNo() {
		return branchNo;
	}

	/**
	 * @return java.lang.String
	 */
	public java.lang.String getCaseNo() {
		return caseNo;
	}

	/**
	 * @return the claimantName
	 */
	public String getClaimantName() {
		return this.claimantName;
	}

	public String getClaimStatus() {
		return claimStatus;
	}

	public java.lang.String getClientId() {
		return clientId;
	}

	/**
	 * @return the comments
	 */
	public String getComments() {
		return comments != null ? comments : "";
	}

	/**
	 * @return String
	 */
	public String getContractNo() {
		// A claim whose policy has no contract yields the padded form of zero.
		return UtilityFunctions.padContractNo(contractNo);
	}

	public java.lang.String getCoverageState() {
		return coverageState;
	}

	/**
	 * @return java.lang.String
	 */
	public java.lang.String getFmtAccidentDt() {

		if (accidentDate != null) {
			return DateRoutine.getDisplayDate(accidentDate);
		}
		return "";
	}

	/**
	 * @return java.lang.String
	 */
	public java.lang.String getFmtContractEfctvDt() {
		return contractEfctvDt != null ? DateRoutine
				.getDisplayDate(contractEfctvDt) : "";
	}

	public String getFmtLocationCd() {
		// An empty locationCd, which populateDefaultValues sets when no symbol row exists, shows
		// as an empty string.
		if ("".equals(locationCd)) {
			return "";
		}
		// Any other value, including null, must parse as a short, or NumberFormatException is
		// thrown.
		return UtilityFunctions.padStateId(Short.parseShort(locationCd));
	}

	/**
	 * @return java.lang.String
	 */
	public java.lang.String getFmtLossValuationDt() {
		if (lossValuationDt != null) {
			return DateRoutine.getDisplayDate(lossValuationDt);
		}
		return "";

	}

	public String getFmtMajorClassCd() {
		return UtilityFunctions.getMjcString(majorClassCd);
	}

	public String getFmtPolicyEfctvDt() {
		return (DateRoutine.getDisplayDate(policyEffDate)).trim();
	}

	public String getFmtTotalExpOsAmt() {
		// Double.toString gives scientific notation from ten million up, so 12345678.0 reaches the
		// formatter as 1.2345678E7.
		return UtilityFunctions.getFormatedNumber(Double
				.toString(totalExpOsAmt), true);
	}

	public String getFmtTotalExpPtdAmt() {
		return UtilityFunctions.getFormatedNumber(Double
				.toString(totalExpPtdAmt), true);
	}

	public String getFmtTotalLossOsAmt() {
		return UtilityFunctions.getFormatedNumber(Double
				.toString(totalLossOsAmt), true);
	}

	public String getFmtTotalLossPtdAmt() {
		return UtilityFunctions.getFormatedNumber(Double
				.toString(totalLossPtdAmt), true);
	}

	public java.lang.String getFmtTpaId() {
		return UtilityFunctions.getTpaIdString(tpaId);
	}

	/**
	 * @return the lobCd
	 */
	public String getLobCd() {
		// lobCd is null until populateClmSymbolDetails has run, so call this only after next or
		// populateForValidate.
		return lobCd.trim();
	}

	/**
	 * @return String
	 */
	public String getLocationCd() {
		return locationCd;
	}

	/**
	 * @return java.sql.Date
	 */
	public Date getLossValuationDt() {
		return lossValuationDt;
	}

	/**
	 * @return short
	 */
	public short getMajorClassCd() {
		return majorClassCd;
	}

	/**
	 * @return java.sql.Date
	 */
	public java.sql.Date getPolicyEfctvDate() {
		return policyEffDate;
	}

	/**
	 * @return int
	 */
	public int getPolicyNo() {
		return policyNo;
	}

	public java.lang.String getReportDt() throws Exception {
		return (DateRoutine.getDisplayDate(reportDate));
	}

	public double getTotalExpOsAmt() {
		return totalExpOsAmt;
	}

	public double getTotalExpPtdAmt() {
		return totalExpPtdAmt;
	}

	public double getTotalLossOsAmt() {
		return totalLossOsAmt;
	}

	public double getTotalLossPtdAmt() {
		return totalLossPtdAmt;
	}

	/**
	 * @return short
	 */
	public short getTpaId() {
		return tpaId;
	}

	/**
	 * @return boolean
	 */
	public boolean hasMoreElements() throws Exception {

		// Each call moves the claim cursor one row, so call it exactly once before each next.
		return buyoutSpecfcClmBean.next();

	}

	/**
	 * Resets the accumulated claim amounts.
	 */
	private void initializeTotalAmounts() {

		totalExpOsAmt = 0.0;
		totalExpPtdAmt = 0.0;
		totalLossOsAmt = 0.0;
		totalLossPtdAmt = 0.0;

	}

	public boolean isAddModeFlag() {
		return addModeFlag;
	}

	public boolean isChangeModeFlag() {
		return changeModeFlag;
	}

	public void next() throws Exception {

		// Reads the row the last hasMoreElements call moved to.
		buyoutSpecfcClmVO = buyoutSpecfcClmBean.getBuyoutSpecfcClmVO();
		buyoutSpecfcClmPK = buyoutSpecfcClmVO.getBuyoutSpecfcClmPK();

		tpaId = buyoutSpecfcClmPK.getTpaId();
		clientId = buyoutSpecfcClmPK.getClientCd();
		caseNo = buyoutSpecfcClmPK.getCaseNo();
		branchNo = buyoutSpecfcClmPK.getBranchNo();
		comments = buyoutSpecfcClmVO.getComments();

		// The lookup uses the policy stored by populate, so it is the same for every claim; when
		// no active row is found, contractNo and contractEfctvDt keep their earlier values.
		if (policyBean.findActiveRow(policyNo, policyEffDate)) {
			policyVO = policyBean.getPolicyVO();
			contractNo = policyVO.getContractNo();
			// Clearing the date makes getFmtContractEfctvDt return an empty string for a policy
			// without a contract.
			if (contractNo == 0) {
				contractEfctvDt = null;
			} else {
				contractEfctvDt = policyVO.getContractEfctvDt();
			}

		}

		// Must follow the key assignments above, because the symbol search uses tpaId, clientId,
		// branchNo and caseNo.
		populateClmSymbolDetails();
	}

	public void populate(int par_policyNo, Date par_policyEfctvDt)
			throws Exception {

		this.policyNo = par_policyNo;
		this.policyEffDate = par_policyEfctvDt;
		// Opens a cursor over every active claim of the policy; rows are read through
		// hasMoreElements and next.
		buyoutSpecfcClmBean.findActiveRowByPolicy(policyNo, policyEffDate);

	}

	public void populate(BuyoutSpecfcClmPK buyoutSpecfcClmPK) throws Exception {

		this.policyNo = buyoutSpecfcClmPK.getPolicyNo();
		this.policyEffDate = buyoutSpecfcClmPK.getPolicyEfctvDt();

		// Opens a cursor limited to the one claim identified by the key.
		buyoutSpecfcClmBean.findActiveRow(buyoutSpecfcClmPK);
	}

	/**
	 * Loads the claim symbol details for the current claim and totals its
	 * loss and expense amounts; falls back to defaults when none is found.
	 */
	private void populateClmSymbolDetails() throws Exception {
		// Reset first so a claim without symbol rows is not reported with an earlier claim's
		// result.
		recordExists = false;
		claimSymbolUIBean.search(tpaId, clientId, branchNo, caseNo);
		if (claimSymbolUIBean.hasMoreElements()) {
			// Only the first row supplies the descriptive fields; later rows add only their
			// amounts.
			claimSymbolUIBean.next();

			recordExists = true;
			accidentDate = claimSymbolUIBean.getAccidentDt();
			lobCd = claimSymbolUIBean.getLobCd();
			majorClassCd = claimSymbolUIBean.getMajorClassCd();
			claimantName = claimSymbolUIBean.getClaimantName();
			reportDate = claimSymbolUIBean.getLossReportedDt();
			locationCd = claimSymbolUIBean.getClntLocCd();
			coverageState = claimSymbolUIBean.getCoverageStateNm();
			claimStatus = claimSymbolUIBean.getClaimStatus();
			lossValuationDt = claimSymbolUIBean.getFinclValtnEffDt();

		}
		// Totals are cleared even when no row exists, so such a claim shows zero amounts.
		initializeTotalAmounts();
		if (recordExists) {
			// rewind so the first row is included in the totals
			claimSymbolUIBean.absolute();

			// Two symbol rows with loss paid amounts of 100.0 and 250.0, for example, give
			// totalLossPtdAmt 350.0.
			while (claimSymbolUIBean.hasMoreElements()) {
				claimSymbolUIBean.next();
				lossOsAmt = claimSymbolUIBean.getLossOusAmt();
				lossPtdAmt = claimSymbolUIBean.getLossPtdAmt();
				expOsAmt = claimSymbolUIBean.getExpOusAm();
				expPtdAmt = claimSymbolUIBean.getExpPtdAm();

				totalLossOsAmt += lossOsAmt;
				totalLossPtdAmt += lossPtdAmt;
				totalExpOsAmt += expOsAmt;
				totalExpPtdAmt += expPtdAmt;

			}
		} else {
			// Descriptive fields and lossValuationDt are reset here when no symbol row exists.
			populateDefaultValues();
		}

	}

	/**
	 * Empty strings keep getLobCd and getFmtLocationCd from failing, and the null dates make the
	 * formatted date getters return empty strings.
	 */
	private void populateDefaultValues() {

		claimantName = "";
		accidentDate = null;
		reportDate = null;
		majorClassCd = 0;
		lobCd = "";
		locationCd = "";
		coverageState = "";
		claimStatus = "";
		lossValuationDt = null;

	}

	/**
	 * @param buyoutSpecfcClmPK
	 */
	public void populateForValidate(BuyoutSpecfcClmPK buyoutSpecfcClmPK)
			throws Exception {
		// Sets the keys straight from the primary key without opening the claim cursor or reading
		// the policy row, so contractNo, contractEfctvDt and comments keep whatever values they
		// had.
		policyNo = buyoutSpecfcClmPK.getPolicyNo();
		policyEffDate = buyoutSpecfcClmPK.getPolicyEfctvDt();
		tpaId = buyoutSpecfcClmPK.getTpaId();
		// The client, case and branch codes in the key must not be null, since each is trimmed
		// before the search.
		clientId = buyoutSpecfcClmPK.getClientCd().trim();
		caseNo = buyoutSpecfcClmPK.getCaseNo().trim();
		branchNo = buyoutSpecfcClmPK.getBranchNo().trim();

		populateClmSymbolDetails();

	}

	/**
	 * @param par_addModeFlag
	 */
	public void setAddModeFlag(boolean par_addModeFlag) {
		addModeFlag = par_addModeFlag;
	}

	/**
	 * @param par_branchNo
	 */
	public void setBranchNo(String par_branchNo) {
		branchNo = par_branchNo;
	}

	/**
	 * @param par_caseNo
	 */
	public void setCaseNo(String par_caseNo) {
		caseNo = par_caseNo;
	}

	/**
	 * @param par_changeModeFlag
	 */
	public void setChangeModeFlag(boolean par_changeModeFlag) {
		changeModeFlag = par_changeModeFlag;
	}

	/**
	 * @param par_clientId
	 */
	public void setClientId(String par_clientId) {
		clientId = par_clientId;
	}

	/**
	 * @param par_policyEffDate
	 */
	public void setPolicyEfctvDate(
			java.sql.Date par_policyEffDate) {
		policyEffDate = par_policyEffDate;
	}

	/**
	 * 
	 * @param par_policyNo
	 */
	public void setPolicyNo(int par_policyNo) {
		policyNo = par_policyNo;
	}

	/**
	 * @param par_tpaId
	 */
	public void setTpaId(short par_tpaId) {
		tpaId = par_tpaId;
	}

}
