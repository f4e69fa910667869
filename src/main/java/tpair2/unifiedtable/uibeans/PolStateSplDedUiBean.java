package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.StateCache;

import tpair2.cmpcls.grp21.DedRetAboveSIRStateBean;
import tpair2.cmpcls.grp21.PolicyStateDedBean;
import tpair2.entityvo.grp21.DedRetAboveSIRStateVO;
import tpair2.entityvo.grp21.PolicyStateDedVO;

/**
 * UI bean over the active state deductible rows of one policy. It is used as a cursor: call
 * populate, then hasMoreElements before each next, which copies the current row into the fields.
 */
public class PolStateSplDedUiBean {

	private PolicyStateDedBean policyStateDedBean;
	private PolicyStateDedVO policyStateDedVO;
	private DedRetAboveSIRStateBean dedRetAboveSIRStateBean;
	private DedRetAboveSIRStateVO dedRetAboveSIRStateVO;
	private Connection theConn;
	private Date policyEffDate;

	private String coverageTypeCd;
	private String captiveIn;
	private String stateSplDedCd;

	private double dedRetAboveSIRAmount;
	private String dedRetAboveSIRCovgType;
	private String dispDedRetAboveSIRAmount;
	private boolean isDedRetAboveSIRPrim = false;
	
	private int layer_sqn;

	private short stateCd;
	private double deductibleAmt;

	private int policyNo;
	private int stateSplDedCodeInt;
	private ListIterator addedStateList;
	private ListIterator stateSplDedList;
	private boolean coverageTypeGC;
	private boolean coverageTypeRetention;
	private boolean covgSelectStatusFlag;
	private boolean stateSelectStatusFlag;

	/**
	 * Leaves every collaborator null, so populate, hasMoreElements, next and the cache lookups
	 * need the Connection constructor.
	 */
	public PolStateSplDedUiBean() {
	}

	/**
	 * The constructor for the class
	 * 
	 * @param par_connection
	 * @throws Exception
	 */
	public PolStateSplDedUiBean(Connection par_connection) throws Exception {
		theConn = par_connection;
		policyStateDedBean = new PolicyStateDedBean(theConn);
		dedRetAboveSIRStateBean = new DedRetAboveSIRStateBean();
		dedRetAboveSIRStateBean.setConnection(theConn);
		// Both lists start as empty iterators so the getters can rewind them before any setter has
		// been called.
		stateSplDedList = new ArrayList().listIterator();
		addedStateList = new ArrayList().listIterator();
	}

	/**
	 * Returns the coverageTypeCd.
	 * 
	 * @return String
	 */
	public String getCoverageTypeCd() {
		// Throws NullPointerException until next or setCoverageTypeCd has set the code.
		return coverageTypeCd.trim();
	}

	/**
	 * Returns the coverage type description.
	 * 
	 * @return String
	 * @throws Exception
	 */
	public String getCoverageTypeDesc() throws Exception {
		return CoverageTypeCache.getInstance(theConn)
				.getCoverageTypeDesc(coverageTypeCd).trim();
	}

	/**
	 * Returns the deductibleAmt.
	 * 
	 * @return double
	 */
	public double getDeductibleAmt() {
		return deductibleAmt;
	}

	/**
	 * Returns the deductibleAmt in a formated String.
	 * 
	 * @return String
	 */
	public String getDispDeductibleAmt() {
		// The amount goes through Double.toString first, so the formatter receives text such as
		// "2500.0" for 2500.
		return UtilityFunctions.getFormatedNumber(
				Double.toString(deductibleAmt), false);
	}

	/**
	 * Returns the policyEffDate as a String.
	 * 
	 * @return String
	 */
	public String getDispPolicyEfctvDate() {
		return DateRoutine.getDisplayDate(policyEffDate).trim();
	}

	/**
	 * @return long
	 */
	public long getLongDeductibleAmt() {
		// longValue drops any fraction: 2500.75 gives 2500.
		return (new Double(deductibleAmt)).longValue();
	}

	/**
	 * Returns the policyEffDate.
	 * 
	 * @return Date
	 */
	public Date getPolicyEfctvDate() {
		return policyEffDate;
	}

	/**
	 * Returns the policyNo.
	 * 
	 * @return int
	 */
	public int getPolicyNo() {
		return policyNo;
	}

	/**
	 * This method is going to be true if there are more entries
	 * 
	 * @return boolean
	 * @throws Exception
	 */
	public boolean hasMoreElements() throws Exception {

		// Moves the underlying bean to its next row, so calling this twice skips a row.
		if (policyStateDedBean.next()) {
			return true;
		}
		return false;
	}

	/**
	 * This method goes to the next row in the bean It sets private variables to
	 * what is in the bean
	 * 
	 * @throws Exception
	 */
	public void next() throws Exception {

		// Reads the row that the last hasMoreElements call moved to.
		policyStateDedVO = policyStateDedBean.getPolicyStateDedVO();

		stateCd = policyStateDedVO.getPolicyStateDedPK().getStateId();
		captiveIn = policyStateDedVO.getCaptiveIn();
		coverageTypeCd = policyStateDedVO.getCoverageTypeCd();
		deductibleAmt = policyStateDedVO.getInsuredRetntnAm();
		// The GC and retention flags are recomputed from the raw, untrimmed code, so a padded "G "
		// leaves coverageTypeGC false.
		setCoverageTypeGC();
		setCoverageTypeRetention();
		// Only codes E and P have an amount above the SIR. Any other code shows "N/A" and keeps
		// the previous row's numeric amount.
		if(coverageTypeCd.trim().equalsIgnoreCase("E")|| coverageTypeCd.trim().equalsIgnoreCase("P")){
			// Uses the policy and layer_sqn already stored, so populate and setLayerSqn must run
			// before iterating.
			retrieveSIRAmtCovgType (this.policyNo, this.policyEffDate, stateCd);
		}
		else{
			dedRetAboveSIRCovgType = "N/A";
			this.dispDedRetAboveSIRAmount = "N/A";
		}
		
	}

	/**
	 * This method populates the bean
	 * 
	 * @param polNo
	 * @param policyEfctvDt
	 * @throws Exception
	 */
	public void populate(int polNo, Date policyEfctvDt) throws Exception {

		policyNo = polNo;
		policyEffDate = policyEfctvDt;
		policyStateDedBean.findActiveRow(policyNo, policyEffDate);
	}

	/**
	 * Sets the coverageTypeCd.
	 * 
	 * @param par_coverageTypeCd
	 *            The coverageTypeCd to set
	 */
	public void setCoverageTypeCd(String par_coverageTypeCd) {
		coverageTypeCd = par_coverageTypeCd.trim();
		setCoverageTypeGC();
		setCoverageTypeRetention();
	}

	/**
	 * Sets the deductibleAmt.
	 * 
	 * @param par_deductibleAmt
	 *            The deductibleAmt to set
	 */
	public void setDeductibleAmt(double par_deductibleAmt) {
		deductibleAmt = par_deductibleAmt;
	}

	/**
	 * Sets the policyEffDate.
	 * 
	 * @param par_policyEffDate
	 *            The policyEffDate to set
	 */
	public void setPolicyEfctvDate(Date par_policyEffDate) {
		policyEffDate = par_policyEffDate;
	}

	/**
	 * Sets the policyNo.
	 * 
	 * @param par_policyNo
	 *            The policyNo to set
	 */
	public void setPolicyNo(int par_policyNo) {
		policyNo = par_policyNo;
	}
	
	public void setLayerSqn(int layer_sqn){
		this.layer_sqn = layer_sqn;
	}

	/**
	 * @return ListIterator
	 */
	public ListIterator getAddedStateList() {
		// Rewinds to the start so each caller walks the whole list, even after an earlier caller
		// consumed it.
		while (addedStateList.hasPrevious()) {
			addedStateList.previous();
		}
		return addedStateList;
	}

	/**
	 * @return String
	 */
	public String getCaptiveIn() {
		return captiveIn;
	}

	/**
	 * @param par_covgTypeCd
	 * @return boolean
	 */
	public boolean getCoverageSelectStatus(String par_covgTypeCd) {

		// The flag is reset on every call, so the result only says whether the given code matches
		// the current one.
		covgSelectStatusFlag = false;
		if (!covgSelectStatusFlag
				&& par_covgTypeCd.trim().equals(coverageTypeCd)) {
			covgSelectStatusFlag = true;
		}

		return covgSelectStatusFlag;
	}

	/**
	 * Returns the stateCd.
	 * 
	 * @return String
	 */
	public String getStateCd() {
		return String.valueOf(stateCd);
	}

	/**
	 * This method returns the abbreviation of the state and its padded state
	 * code, separated by a slash
	 * 
	 * @return String
	 * @throws Exception
	 */
	public String getStateCdIdPair() throws Exception {
		// Records the id last formatted as a side effect. Example: a state id of 5 gives the
		// cached abbreviation, a slash and padStateId(5).
		stateSplDedCodeInt = stateCd;
		return StateCache.getInstance().getStateAbrev(stateCd).trim()
				+ "/"
				+ UtilityFunctions.padStateId(stateSplDedCodeInt);

	}

	/**
	 * This method returns the abbreviation of the given state and its padded
	 * state code, separated by a slash
	 * 
	 * @param stateSplDedCode
	 * @return String
	 * @throws Exception
	 */
	public String getStateCdIdPair(String stateSplDedCode) throws Exception {
		// Throws NumberFormatException for text that is not an integer.
		stateSplDedCodeInt = Integer.parseInt(stateSplDedCode);
		return StateCache
				.getInstance().getStateAbrev(Integer.parseInt(stateSplDedCode))
				.trim()
				+ "/" + UtilityFunctions.padStateId(stateSplDedCodeInt);
	}

	/**
	 * @param par_stateSplDedCd
	 * @return boolean
	 */
	public boolean getStateSelectStatus(String par_stateSplDedCd) {

		stateSelectStatusFlag = false;
		if (!stateSelectStatusFlag
				&& par_stateSplDedCd.equals(String.valueOf(stateCd))) {
			stateSelectStatusFlag = true;
		}

		return stateSelectStatusFlag;
	}

	/**
	 * @return String
	 */
	public String getStateSplDedCd() {
		return stateSplDedCd.trim();
	}

	/**
	 * @return ListIterator
	 */
	public ListIterator getStateSplDedCdList() {
		// Rewinds like getAddedStateList so the full list is returned each time.
		while (stateSplDedList.hasPrevious()) {
			stateSplDedList.previous();
		}
		return stateSplDedList;
	}

	public boolean isCoverageTypeGC() {
		return coverageTypeGC;
	}

	public boolean isCoverageTypeRetention() {
		return coverageTypeRetention;
	}

	/**
	 * This method populates the Bean including specLdDedCode
	 */
	public void populate(int par_polNo, Date par_policyEfctvDt,
			String par_stateSplDedCd) throws Exception {

		policyNo = par_polNo;
		policyEffDate = par_policyEfctvDt;
		policyStateDedBean.findActiveRow(policyNo, policyEffDate,
				par_stateSplDedCd);
	}

	/**
	 * The list of added state/Pair codes
	 * 
	 * @param par_addedStateList
	 */
	public void setAddedStateList(ListIterator par_addedStateList) {
		addedStateList = par_addedStateList;
	}

	/**
	 * @param par_captiveIn
	 */
	public void setCaptiveIn(String par_captiveIn) {
		captiveIn = par_captiveIn;
	}

	public void setCoverageTypeGC() {
		if ("G".equals(coverageTypeCd)) {
			coverageTypeGC = true;
		} else {
			coverageTypeGC = false;
		}
	}

	public void setCoverageTypeRetention() {
		if ("F".equals(coverageTypeCd)) {
			coverageTypeRetention = true;
		} else {
			coverageTypeRetention = false;
		}
	}

	/**
	 * @param par_speclDedCd
	 * @throws Exception
	 */
	public void setStateSplDedCd(String par_speclDedCd) throws Exception {
		stateSplDedCd = par_speclDedCd;
	}

	/**
	 * The list of State and code pair
	 * 
	 * @param par_stateSplDedList
	 * @throws Exception
	 */
	public void setStateSplDedList(ListIterator par_stateSplDedList)
			throws Exception {
		stateSplDedList = par_stateSplDedList;
	}
	
	public DedRetAboveSIRStateVO getDedRetAboveSIRStateVO(){
		return dedRetAboveSIRStateVO;
	}
	/**
	 * This method retrieves the dedRetAboveSIR amount and coveragetype
	 * @param apolicyNo and apolicyEffDate
	 * @throws Exception
	 */
	public void retrieveSIRAmtCovgType (int apolicyNo, Date apolicyEffDate, short astateCd) throws Exception{
		// Cleared first so a missing row shows zero and blank, not the previous state's values.
		dedRetAboveSIRAmount =0.0;
		dedRetAboveSIRCovgType ="";
		// Looked up by state and the current layer_sqn.
		boolean isDedRetRecordFound = dedRetAboveSIRStateBean.findActiveRow(apolicyNo, apolicyEffDate, astateCd, layer_sqn );
		if (isDedRetRecordFound){
	    dedRetAboveSIRStateVO = dedRetAboveSIRStateBean.getDedRetAboveSIRStateVO();
		dedRetAboveSIRAmount = dedRetAboveSIRStateVO.getLayerAmt();
		dedRetAboveSIRCovgType = dedRetAboveSIRStateVO.getCoverageType();
		}
		// The amount is formatted even when no row was found. The formatter then gets "0.0".
		this.dispDedRetAboveSIRAmount = UtilityFunctions.getFormatedNumber(dedRetAboveSIRAmount+"", false);
	}
		
	public double getDedRetAboveSIRAmount() {
		return dedRetAboveSIRAmount;
	}
	
	public String getDispDedRetAboveSIRAmount() {
	    // For E and P a zero amount is shown as a single space, and blank coverage becomes a
	    // space. This getter therefore changes state, and getIsDedRetAboveSIRPrim is true only
	    // after it has run for such a row.
	    if(coverageTypeCd.trim().equalsIgnoreCase("E")|| coverageTypeCd.trim().equalsIgnoreCase("P"))
	    {
		this.isDedRetAboveSIRPrim = true; 
		if(dedRetAboveSIRAmount == 0.0){
			this.dispDedRetAboveSIRAmount =  " ";
		}	
		if(dedRetAboveSIRCovgType.trim().equalsIgnoreCase("")){
			this.dedRetAboveSIRCovgType =  " ";
		}
	    }
		
		return dispDedRetAboveSIRAmount;
	}
	
		
	public String getDedRetAboveSIRCovgType() throws Exception {
		// Looks up the description of the code left by next or by the getter above, which may be
		// "N/A" or " ".
		return CoverageTypeCache.getInstance(theConn)
				.getCoverageTypeDesc(dedRetAboveSIRCovgType).trim();
	}
	public boolean getIsDedRetAboveSIRPrim() {
	    return isDedRetAboveSIRPrim;
	}
	   
}
