package tpair1.internalreview.uibeans;

import java.math.BigDecimal;
import java.sql.Connection;

import tpair1.cmpcls.grp9.ClmCntctPolSumBean;
import tpair1.common.UtilityFunctions;

/**
 * This is a UI Bean that finds the contract policy summary for a specific InputSqn., and outputs
 * the insured, accident period, claim count, monthly paid amount and total incurred amount.
 *
 */
public class ZeroContractPolicySumUiBean {

	private ClmCntctPolSumBean clmCntctPolSumBean;
	private int startRow;
	private int pageSize;
	private int inputSqn;

	private Connection dbConnection;
	private String clientCd;
	private String fromAccDate;
	private String toAccDate;
	private String claimCount;
	private String monthlyPaidAmount;
	private String totalIncurred;
	private int totalClaimCount = 0;
	private BigDecimal grandTotalMthlyPtd  = new BigDecimal(0);
	private BigDecimal grandTotalIncurred  = new BigDecimal(0);
	private String insuredNm;
	
/**
 * The constructor takes 2 argument
 * 
 * @param parmInputSqn int
 * @param parmConnection Connection
 * @exception Exception
 */

	public ZeroContractPolicySumUiBean(int parmInputSqn, Connection parmConnection) throws Exception {
		// The input sequence is fixed here; populate later uses it to drive the search.
		this.inputSqn = parmInputSqn;
		this.dbConnection = parmConnection;
		clmCntctPolSumBean = new ClmCntctPolSumBean();
		clmCntctPolSumBean.setConnection(dbConnection);
	}

	/**
	 * Return the claim count as a String
	 * @return String
	 */
	public String getClaimCount() {
		return UtilityFunctions.getFormatedNumber(claimCount, false);
	}
	/**
	 * Return the sum of all claim counts
	 * @return String
	 */
	public String getClaimCountTotal() {
		// The running total counts only rows passed through populateDetails, so it covers the rows
		// shown rather than the whole result.
		return UtilityFunctions.getFormatedNumber(new Integer(totalClaimCount).toString(), false);
	}
	
	/**
	 * Return the Client CD as a String
	 * @return String
	 */
	public String getClientCd() {
		return clientCd;
	}
	/**
	 * Return the accident from date as a String
	 * @return String
	 */
	public String getFromAccDate() {
		return fromAccDate;
	}
	/**
	 * Return the grand incurred amount as a String
	 * @return String
	 */
	public String getGrandIncurred() {
		return UtilityFunctions.getFormatedNumber(grandTotalIncurred.toString(), true);
	}
	public String getGrandMthlyPtd(){
		return  UtilityFunctions.getFormatedNumber(grandTotalMthlyPtd.toString(), true);
	}

	/**
	 * Return the monthly paid amount as a String
	 * @return String
	 */
	public String getMonthlyPaidAmount() {
		return monthlyPaidAmount;
	}
	/**
	 * Return the accident to date as a String
	 * @return String
	 */
	public String getToAccDate() {
		return toAccDate;
	}
	/**
	 * Return the total incurred amount as a String
	 * @return String
	 */
	public String getTotalIncurred() {
		return totalIncurred;
	}
	/**
	 * Return the outcome of clmCntctPolSumBean.next(), populating the details when a row exists
	 * @return boolean
	 * @exception Exception
	 */
	public boolean hasMoreElements() throws Exception {
		// A true result also populates the row's details, so calling next after this populates the
		// same row twice and counts its amounts twice in the grand totals.
		if (clmCntctPolSumBean.next()) {
			populateDetails();
			return true;
		}
		return false;
	}

	/**
	 * Populate the details from the current clmCntctPolSumBean row
	 * @exception Exception
	 */

	public void next() throws Exception {
		populateDetails();
	}

	
	/**
	 * Set the framework for the clmCntctPolSumBean
	 * @exception Exception
	 */

	public void populate() throws Exception {
		// Input sequence and page size must be set before findByInputSqn runs; absolute is applied
		// only for a start row greater than zero.
		clmCntctPolSumBean.setInputSqn(inputSqn);
		clmCntctPolSumBean.setPageSize(pageSize);
		clmCntctPolSumBean.findByInputSqn();
	
		if (startRow > 0) {
			clmCntctPolSumBean.absolute(startRow);
		}
	}
	/**
	 * Populate the details of the bean using clmCntctPolSumBean
	 * @exception Exception
	 */
	public void populateDetails() throws Exception {
		clientCd = clmCntctPolSumBean.getClientCd();
		fromAccDate =
			UtilityFunctions.changeSQLToDisplayDate(clmCntctPolSumBean.getAccidentFromDt().toString());
		toAccDate =
			UtilityFunctions.changeSQLToDisplayDate(clmCntctPolSumBean.getAccidentToDt().toString());
		claimCount = new Integer(clmCntctPolSumBean.getClaimCt()).toString();
		// The monthly amount adds the current-month recovery, while the incurred total below sums
		// only the three incurred amounts and leaves recovery out.
		monthlyPaidAmount =
			UtilityFunctions.getFormatedNumber(
				clmCntctPolSumBean
					.getInBiPcmAm()
					.add(clmCntctPolSumBean.getMdPdPcmAm())
					.add(
						clmCntctPolSumBean.getXpnsPcmAm()).add(clmCntctPolSumBean.getRcvryCurrntMoAm()).toString(),
				true);
		totalIncurred =
			UtilityFunctions.getFormatedNumber(
				clmCntctPolSumBean
				.getInBiIncurredAm()
				.add(clmCntctPolSumBean.getMdPdIncurredAm())
				.add(clmCntctPolSumBean.getXpnsIncurredAm()).toString(),
				true);
		insuredNm = clmCntctPolSumBean.getInsuredNm();
		// The grand totals grow on every call and are never reset, so reusing this bean for a
		// second search adds to the earlier figures.
		totalClaimCount += clmCntctPolSumBean.getClaimCt();
		grandTotalMthlyPtd = grandTotalMthlyPtd.add(clmCntctPolSumBean.getInBiPcmAm().
								add(clmCntctPolSumBean.getMdPdPcmAm()).
								add(clmCntctPolSumBean.getXpnsPcmAm()).add(clmCntctPolSumBean.getRcvryCurrntMoAm()) );
		grandTotalIncurred  = grandTotalIncurred.add(clmCntctPolSumBean.getInBiIncurredAm().
						add(clmCntctPolSumBean.getMdPdIncurredAm()).
						add(clmCntctPolSumBean.getXpnsIncurredAm()) );
	}
	
	/**
	 * Sets the pageSize used for the clmCntctPolSumBean
	 * @param parmPageSize int
	 */
	public void setPageSize(int parmPageSize) {
		pageSize = parmPageSize;
	}
	
	/**
	 * Sets the startRow used for the clmCntctPolSumBean
	 * @param parmStartRow int
	 */	
	public void setStartRow(int parmStartRow) {
		startRow = parmStartRow;
	}

	/**
	 * @return the insuredNm
	 */
	public String getInsuredNm() {
		return insuredNm;
	}

}
