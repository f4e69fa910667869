package tpair1.internalreview.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.cmpcls.grp3.ClmSymbolSearchBean;
import tpair1.cmpcls.grp5.ClmFinclBean;
import tpair1.cmpcls.grp5.DraftBean;
import tpair1.common.TpairConstants;
import tpair1.common.structures.CalculatedFincl;
import tpair1.common.structures.ClaimKey;
import tpair1.common.structures.DeletedClaimDetail;
import tpair1.preprocessing.bo.DraftAccumulator;

/**
 * Value bean for the display of the Deleted Claims Discrepancy report.  Uses #cmpcls.grp3.ClmSymbolSearchBean, 
 * #cmpcls.grp5.DraftBean and #cmpcls.grp5.ClmFinclBean to provides report details.
 *
 */
public class DelClaimDiscrRptUiBean{

	private short tpaId;
		
	private Connection theConn;
	
	private Date valuationDt;
	
	private DraftAccumulator internalDelete;
	
	private DraftAccumulator externalDelete;
	
	private CalculatedFincl aCalculatedFincl; 
		
	private ClaimKey aClaimKey = new ClaimKey(); 
	
	private DraftBean aDraftBean = new DraftBean();
	
	private ClmFinclBean aClmFinclBean = new ClmFinclBean();

	private DeletedClaimDetail aDeletedClaimDetail = new DeletedClaimDetail();	
	
	private ClmSymbolSearchBean aClmSymbolSearchBean = new ClmSymbolSearchBean();
		
	protected int pageSize;
	
	protected int startRow;	
	
	/**
	 * Default constructor 
	 */
	public DelClaimDiscrRptUiBean() {
	}


	/**
	 * The constructor of DelClaimDiscrRptUiBean takes three arguments:
	 * 
	 * @param tmpTheConn The database connection, of the Connection type.
	 * @param tmpTpaId TPA ID, of the short type.
	 * @param tmpValuationDt The valuation date of the Date type.
	 * @exception Exception If an error occurs.
	 */
	public DelClaimDiscrRptUiBean(Connection tmpTheConn, 
									short tmpTpaId, 
									Date tmpValuationDt) throws Exception {
		// The connection given here is shared by every helper bean and both accumulators; all of
		// them read through it for the life of this bean.
		theConn = tmpTheConn;
		tpaId = tmpTpaId;
		valuationDt = tmpValuationDt;
		
		aDraftBean.setConnection(theConn);
		aClmFinclBean.setConnection(theConn);
		aClmSymbolSearchBean.setConnection(theConn);
		
		// Two accumulators keep internal-review and external deleted drafts apart so each claim
		// row reports separate totals for each side.
		internalDelete = new DraftAccumulator(theConn);
		externalDelete = new DraftAccumulator(theConn);
		
	}
	
	/**
	 * Accumulates the deleted claim drafts values into internal and external containers. 
	 * 
	 * @exception Exception If an error occurs.
	 */
	private void accumulateDrafts() throws Exception {

		/*	A minor payment code between 980 and 984 marks a draft as an 
			internal review; all other drafts are treated as external.
		*/
		if (aDraftBean.getMinorPymtCd() >= 980
			&&  aDraftBean.getMinorPymtCd() <= 984) {
			// The 980 to 984 range is inclusive at both ends; a code of 985 or 979 goes to the
			// external totals.
			internalDelete.accumulate(aDraftBean);
		} else {
			externalDelete.accumulate(aDraftBean);
		}

	}

	/**
	 * Set the internal and external delete to the deleted claim detail object
	 * 
	 * @exception Exception If an error occurs.
	 */
	private void accumulateValues() throws Exception {
		
		// The claim key is rebuilt from the current search row each time because the same ClaimKey
		// instance is reused for every row.
		aClaimKey.setTpaId(aClmSymbolSearchBean.getTpaId());
		aClaimKey.setBranchNo(aClmSymbolSearchBean.getBranchNo());
		aClaimKey.setCaseNo(aClmSymbolSearchBean.getCaseNo());
		aClaimKey.setCaseSymbolNo(aClmSymbolSearchBean.getCaseSymbolNo());
		aClaimKey.setClientCd(aClmSymbolSearchBean.getClientCd());
		aClaimKey.setSymbolCreateDt(aClmSymbolSearchBean.getSymbolCreateDt());

		aDeletedClaimDetail.setClaimKey(aClaimKey);    
		
		// Internal totals must be read before resetBeans runs, since the reset clears what the
		// accumulator has gathered for this claim.
		aCalculatedFincl = internalDelete.getCalculatedFincl();
		aDeletedClaimDetail.setIntDeletedTotalIndAmt(aCalculatedFincl.getIndPcm());
		aDeletedClaimDetail.setIntDeletedTotalMedAmt(aCalculatedFincl.getMedPcm());
		aDeletedClaimDetail.setIntDeletedTotalRecAmt(aCalculatedFincl.getRecCm());
		aDeletedClaimDetail.setIntDeletedTotalExpAmt(aCalculatedFincl.getExpPcm());
		aDeletedClaimDetail.setIntDeletedTotalTexAmt(aCalculatedFincl.getTexPcm());
				
		aCalculatedFincl = externalDelete.getCalculatedFincl();			
		aDeletedClaimDetail.setExtDeletedTotalIndAmt(aCalculatedFincl.getIndPcm());
		aDeletedClaimDetail.setExtDeletedTotalMedAmt(aCalculatedFincl.getMedPcm());
		aDeletedClaimDetail.setExtDeletedTotalRecAmt(aCalculatedFincl.getRecCm());
		aDeletedClaimDetail.setExtDeletedTotalExpAmt(aCalculatedFincl.getExpPcm());
		aDeletedClaimDetail.setExtDeletedTotalTexAmt(aCalculatedFincl.getTexPcm());

	}
	
	/**
	 * Get the page size
	 * @return int
	 */
	int getPageSize() {
		return pageSize;
	}

	/**
	 * Get start row
	 * @return int
	 */
	int getStartRow() {
		return startRow;
	}

	/**
	 * Checks if the next row exists
	 * 
	 * @return boolean
	 * @exception Exception If an error occurs.
	 */
	public boolean hasMoreElements() throws Exception {
		// Call next(), but return true if it returned succesfully.
		if (aClmSymbolSearchBean.next()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Return deleted claim detail object
	 * @return the deleted claim detail for the current row
	 */
	public DeletedClaimDetail next() throws Exception {
		// Each call overwrites and returns the same DeletedClaimDetail instance, so callers that
		// keep rows must copy the values before calling again.
		readClmFincl();
		return aDeletedClaimDetail;
	}
	
	/**
	 * Sets Paid on TPAIR in the deleted claim detail object
	 * from the previously expired financial rows.
	 * 
	 * @exception Exception If an error occurs.
	 */
	private void paidOnTpairValue() throws Exception {
		
		aClmFinclBean.setTpaId(aClmSymbolSearchBean.getTpaId());
		aClmFinclBean.setClientCd(aClmSymbolSearchBean.getClientCd());
		aClmFinclBean.setBranchNo(aClmSymbolSearchBean.getBranchNo());
		aClmFinclBean.setCaseNo(aClmSymbolSearchBean.getCaseNo());
		aClmFinclBean.setCaseSymbolNo(aClmSymbolSearchBean.getCaseSymbolNo());
		aClmFinclBean.setSymbolCreateDt(aClmSymbolSearchBean.getSymbolCreateDt());
		aClmFinclBean.setFinclValtnXprDt(valuationDt);

		// Only the previously expired financial rows up to the valuation date are read here, not
		// the active row found in readClmFincl.
		aClmFinclBean.findPrevXprdRow();
		aDeletedClaimDetail.setPaidOnTpair(TpairConstants.DEFAULT_FINANCIAL);
		
		// Each row replaces rather than adds to Paid on TPAIR, so the value left is the sum of the
		// five paid-to-date amounts on the last row returned.
		while (aClmFinclBean.next()) {
			aDeletedClaimDetail.setPaidOnTpair(aClmFinclBean.getInBiPtdAm().
				add(aClmFinclBean.getMdPdPtdAm().
				add(aClmFinclBean.getXpnsPtdAm().
				add(aClmFinclBean.getTimeXpnsToDtAm().
				add(aClmFinclBean.getRcvryToDtAm())))));
		}
	}
	/**
	 * Populate the bean using deleted claims from clm_symbol table.
	 * 
	 * @exception Exception If an error occurs.
	 */
	public void populate() throws Exception {
		
		// Page size must be set before the search runs, and startRow is applied only after the
		// result exists; a start row of zero or less leaves the cursor at the beginning.
		aClmSymbolSearchBean.setPageSize(pageSize);		
		aClmSymbolSearchBean.findDeletedClaims(tpaId, valuationDt);
		
		if (startRow > 0) {
			aClmSymbolSearchBean.absolute(startRow);
		}	
	}

	/**
	 * Accumulate the financial values.
	 * 
	 * @exception Exception If an error occurs.
	 */
	private void readClmFincl() throws Exception {

		aClmFinclBean.setTpaId(aClmSymbolSearchBean.getTpaId());
		aClmFinclBean.setClientCd(aClmSymbolSearchBean.getClientCd());
		aClmFinclBean.setBranchNo(aClmSymbolSearchBean.getBranchNo());
		aClmFinclBean.setCaseNo(aClmSymbolSearchBean.getCaseNo());
		aClmFinclBean.setCaseSymbolNo(aClmSymbolSearchBean.getCaseSymbolNo());
		aClmFinclBean.setSymbolCreateDt(aClmSymbolSearchBean.getSymbolCreateDt());
		aClmFinclBean.setFinclValtnEffDt(valuationDt);
		
		// The order matters: drafts are accumulated first, then copied into the detail, then Paid
		// on TPAIR is set, and only then are the accumulators cleared for the next claim.
		if (aClmFinclBean.findActiveRowByValuation()) {
			readDrafts();
			accumulateValues();
			paidOnTpairValue();
			resetBeans();
		} else {
			// A claim with no active financial row at the valuation date still appears, with every
			// amount including Paid on TPAIR set to the default financial value.
			setZeroFinancials();
		}
	}
	
	/**
	 * Reads the draft details.   
	 * 
	 * @exception Exception If an error occurs.
	 */
	private void readDrafts() throws Exception {

		// Drafts are located through the input sequence and batch number of the active financial
		// row just found.
		aDraftBean.setInputSqn(aClmFinclBean.getInputSqn());
		aDraftBean.setDraftBatchNo(aClmFinclBean.getDraftBatchNo());
		aDraftBean.findByBatchNo();
		while(aDraftBean.next()) {
			accumulateDrafts();
		}
	}

	/**
	 * Resets, or cleans-up the internal review objects.   
	 * 
	 * @exception Exception If an error occurs.
	 */
	private void resetBeans() throws Exception {
		// Without this reset, totals from one claim would carry into the next claim's figures.
		internalDelete.reset();
		externalDelete.reset();
	}

	/**
	 * Set page size.
	 * 
	 * @param newPageSize int
	 */

	public void setPageSize(int newPageSize) {
		pageSize = newPageSize;
	}

	/**
	 * Set start row.
	 * 
	 * @param newStartRow int
	 */
	public void setStartRow(int newStartRow) {
		startRow = newStartRow;
	}
	
	/**
	 * Set the zero financial values.
	 * 
	 * @exception Exception If an error occurs.
	 */
	private void setZeroFinancials() throws Exception {

		aClaimKey.setTpaId(aClmSymbolSearchBean.getTpaId());
		aClaimKey.setBranchNo(aClmSymbolSearchBean.getBranchNo());
		aClaimKey.setCaseNo(aClmSymbolSearchBean.getCaseNo());
		aClaimKey.setCaseSymbolNo(aClmSymbolSearchBean.getCaseSymbolNo());
		aClaimKey.setClientCd(aClmSymbolSearchBean.getClientCd());
		aClaimKey.setSymbolCreateDt(aClmSymbolSearchBean.getSymbolCreateDt());

		aDeletedClaimDetail.setClaimKey(aClaimKey);  
		    
		aDeletedClaimDetail.setIntDeletedTotalIndAmt(TpairConstants.DEFAULT_FINANCIAL);
		aDeletedClaimDetail.setIntDeletedTotalMedAmt(TpairConstants.DEFAULT_FINANCIAL);
		aDeletedClaimDetail.setIntDeletedTotalRecAmt(TpairConstants.DEFAULT_FINANCIAL);
		aDeletedClaimDetail.setIntDeletedTotalExpAmt(TpairConstants.DEFAULT_FINANCIAL);
		aDeletedClaimDetail.setIntDeletedTotalTexAmt(TpairConstants.DEFAULT_FINANCIAL);
						
		aDeletedClaimDetail.setExtDeletedTotalIndAmt(TpairConstants.DEFAULT_FINANCIAL);
		aDeletedClaimDetail.setExtDeletedTotalMedAmt(TpairConstants.DEFAULT_FINANCIAL);
		aDeletedClaimDetail.setExtDeletedTotalRecAmt(TpairConstants.DEFAULT_FINANCIAL);
		aDeletedClaimDetail.setExtDeletedTotalExpAmt(TpairConstants.DEFAULT_FINANCIAL);
		aDeletedClaimDetail.setExtDeletedTotalTexAmt(TpairConstants.DEFAULT_FINANCIAL);
		
		aDeletedClaimDetail.setPaidOnTpair(TpairConstants.DEFAULT_FINANCIAL);
	}

}
