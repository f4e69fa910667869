package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.common.DateRoutine;
import tpair1.common.InsuredName;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.LossAdvanceFilter;
import tpair1.entityvo.grp3.ClmSymbolVO;

import tpair2.cmpcls.grp24.LossAdvanceJoinSearchBean;
import tpair2.entityvo.grp24.LossAdvanceStatVO;
import tpair2.entityvo.grp24.LossAdvanceVO;

/**
 * This class provides logic to display logged records 
 * logged into 'Loss Advancement' Page. 
 * It provides getters/setter that directly 
 * used by display page for displaying various fields.
 * 
 */
public class LossAdvLogUiBean 
{
	private LossAdvanceJoinSearchBean lossAdvanceJoinSearchBean;
	private TpaCache2 tpaCache;
	private InsuredName insuredName;
	
	//Members related to LossAdvanceVO
	private short tpaId;
	private String tpaName;
	private String clientCd;
	private String clientName;	
	private String branchNo;
	private String caseNo;
	private short caseSymbolNo;
	private String claimantName;
	private double lossAdvAmt;
	private double alaeAdvAmt;
	private String status;
	private int contractNo;
	protected int pageSize;
	protected int startRow;
	
	//Member related to LossAdvStatusVO
	private Timestamp statusTimeStamp;
	private Date tpaInvDate;
	private String tpaInvNo;
	private Date valuationDate;
	
	// To store the filter parameters
	private LossAdvanceFilter lossAdvanceFilter;
	
	private Date financialValtnEffDt;
	private Date symbolCreateDt;
	private Timestamp txnEntryTs;
	
	/**
	 * Constructor method for this class. 
	 * @param theConnection Database connection of type Connection
	 * @throws Exception
	 */
	public LossAdvLogUiBean(Connection theConnection) throws Exception
	{
		// The cache, the name lookup and the search bean all share the one connection passed in.
		tpaCache = TpaCache2.getInstance(theConnection);
		insuredName = new InsuredName();
		insuredName.setConnection(theConnection);
		lossAdvanceJoinSearchBean = new LossAdvanceJoinSearchBean(theConnection);
		// Claim info is requested so that getClmSymbolVO() can supply contract and claimant data
		// in next().
		lossAdvanceJoinSearchBean.setIsclaimInfoNeeded(true);
	}
	
	/**
	 * Returns the alaeAdvanceAmt
	 * @return alaeAdvAmt
	 */
	public double getAlaeAdvAmt() {
		return alaeAdvAmt;
	}
	
	/**
	 * Returns the formatted alaeAdvanceAmt
	 * @return String formatted alaeAdvAmt
	 */
	public String getFmtAlaeAdvAmt() {
		return UtilityFunctions.getFormatedNumber(Double.toString(alaeAdvAmt), true);
	}
		
	/**
	 * Returns the branch no
	 * @return branchNo
	 */
	public String getBranch() {
		return branchNo;
	}
	
	/**
	 * Returns the case    
	 * @return caseNo
	 */
	public String getCase() {
		return caseNo;
	}
	
	/**
	 * Returns the formatted caseNo
	 * @return String caseNo
	 */
	public String getFmtCaseNo() {
		return UtilityFunctions.getCaseString(caseNo);
	}
	
	/**
	 * Returns the claimantName
	 * @return claimantName
	 */
	public String getClaimantName() {
		return claimantName;
	}
	
	/**
	 * Returns the clientCd
	 * @return clientCd
	 */	
	public String getClientCd() {
		return clientCd;
	}
	
	/**
	 * Returns the formatted clientCd
	 * @return String clientCd
	 */	
	public String getFmtClientCd() {
		return UtilityFunctions.getClientString(clientCd);
	}
	
	/**
	 * Returns the clientName
	 * @return String clientName
	 */
	public String getClientName() {
		return clientName;
	}
	
	/**
	 * Returns the lossAdvAmt 
	 * @return lossAdvAmt
	 */
	public double getLossAdvAmt() {
		return lossAdvAmt;
	}
	
	/**
	 * Returns the formatted lossAdvAmt 
	 * @return lossAdvAmt
	 */
	public String getFmtLossAdvAmt() {
		return UtilityFunctions.getFormatedNumber(Double.toString(lossAdvAmt), true);
	}
	
	/**
	 * Returns the formatted Total Advance amount i.e sum of lossAdvAmt and alaeAdvAmt 
	 * @return formatted total advance amount
	 */
	public String getFmtTotalAdvAmt() {
		// The two amounts are added as doubles before formatting, so the total is formatted from
		// one value rather than from two formatted strings.
		return UtilityFunctions.getFormatedNumber(Double.toString(lossAdvAmt + alaeAdvAmt), true);
	}
		
	/**
	 * Returns LossAdvanceFilter object
	 * @return LossAdvanceFilter lossAdvanceFilter
	 */
	public LossAdvanceFilter getLossAdvFilter() {
		return lossAdvanceFilter;
	}
	
	/**
	 * Returns the status 
	 * @return status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Returns the caseSymbolNo 
	 * @return caseSymbolNo
	 */
	public short getSymbol() {
		return caseSymbolNo;
	}

	/**
	 * Returns the formatted caseSymbolNo 
	 * @return caseSymbolNo
	 */
	public String getFmtSymbolNo() {
		// Left-pads the symbol with zeros to three characters, for example 7 becomes "007".
		return UtilityFunctions.padChars(String.valueOf(caseSymbolNo), 3, '0');
	}
	
	/**
	 * Returns the tpaId 
	 * @return tpaId
	 */
	public short getTpaId() {
		return tpaId;
	}
	
	/**
	 * Returns the formatted tpaId 
	 * @return tpaId
	 */
	public String getFmtTpaId() {
		return UtilityFunctions.getTpaIdString(tpaId);
	}
	
	/**
	 * Returns the tpaName 	 
	 * @return tpaName
	 * 
	 */
	public String getTpaName() {
		return tpaName;
	}
	
	/**
	 * Returns if there are more elements in the LossAdvanceJoinSearchBean object
	 * @return moreElements
	 * @throws SQLException
	 */
	public boolean hasMoreElements() throws SQLException{
		if(lossAdvanceJoinSearchBean.next()){
			return true;
		}
		return false;
	}
	
	/**
	 * Loads the members from the current LossAdvanceVO, LossAdvStatusVO
	 * and ClmSymbolVO of the search bean
	 */
	public void next() throws SQLException {
		// The search bean must already be positioned by a true hasMoreElements(); fields are
		// copied from its current row and nothing is reset, so a null part leaves the previous
		// row's values in place.
		LossAdvanceVO lossAdvanceVO = lossAdvanceJoinSearchBean.getLossAdvanceVO();
		LossAdvanceStatVO lossAdvanceStatVO = lossAdvanceJoinSearchBean.getLossAdvStatusVO();
		ClmSymbolVO clmSymbolVO = lossAdvanceJoinSearchBean.getClmSymbolVO();
		
		//If the LossAdvanceVO object is not null
		if(lossAdvanceVO != null)
		{
			//Set members related to LossAdvanceVO
			tpaId = lossAdvanceVO.getLossAdvancePK().getTpaId();
			clientCd = lossAdvanceVO.getLossAdvancePK().getClientCd();
			branchNo = lossAdvanceVO.getLossAdvancePK().getBranchNo();
			caseNo = lossAdvanceVO.getLossAdvancePK().getCaseNo();
			caseSymbolNo = lossAdvanceVO.getLossAdvancePK().getCaseSymbolNo();
			valuationDate = lossAdvanceVO.getTpaClrdValtnDt();
			tpaName = tpaCache.getTpaName(lossAdvanceVO.getLossAdvancePK().getTpaId());
			
			symbolCreateDt = lossAdvanceVO.getLossAdvancePK().getSymbolCreateDt();
			txnEntryTs = lossAdvanceVO.getLossAdvancePK().getTxnEntryTs();
			financialValtnEffDt = lossAdvanceVO.getLossAdvancePK().getFinclValtnEffDt();
			
			// clientName is looked up only for a non-blank client code; otherwise the previous
			// row's name stays.
			if ( clientCd != null && !clientCd.trim().equals("") ) {
				insuredName.setTpaId(tpaId);
				insuredName.setClientCd(clientCd);
				clientName = insuredName.getInsuredName();
			}	
			
			tpaInvNo = lossAdvanceVO.getTpaInvoiceId();
			tpaInvDate = lossAdvanceVO.getTpaInvoiceDt();
			lossAdvAmt = lossAdvanceVO.getLossAdvanceAm();
			alaeAdvAmt = lossAdvanceVO.getExpenseAdvanceAm();
			
		}
		
		// Status fields are kept from the previous row when this row has no status record.
		if ( lossAdvanceStatVO != null ) {
			//Set members related to LossAdvStatusVO
			status = lossAdvanceStatVO.getLossAdvncStatCd();
			statusTimeStamp = lossAdvanceStatVO.getLossAdvanceStatPK().getLossAdvncStatTs();
		}
		
		// Without a symbol record, contractNo and claimantName keep the previous row's values.
		if ( clmSymbolVO != null ) {
			contractNo = clmSymbolVO.getContractNo();
			// Name is shown as "Last First", each part trimmed, with one space between them.
			claimantName = clmSymbolVO.getClaimantLastNm().trim() + " " +
				   		  clmSymbolVO.getClaimantFirstNm().trim();
		}
	}
	
	/**
	 * Method used to populate the LossAdvanceJoinSearchBean object for the 
	 * search request. 
	 * @param lossAdvanceFilter LossAdvanceFilter object containing the filter
	 * @throws Exception
	 */
	public void populate(LossAdvanceFilter lossAdvanceFilter) throws Exception 
	{
		// A null filter runs no search, so hasMoreElements() then sees whatever the search bean
		// last held.
		if ( lossAdvanceFilter != null ) {
			// pageSize and startRow must be set before populate; they are read here and nowhere
			// else.
			lossAdvanceJoinSearchBean.setPageSize(pageSize);
			lossAdvanceJoinSearchBean.find(lossAdvanceFilter);			
			// Zero or a negative startRow keeps the cursor at the beginning; a positive value
			// moves it with absolute(startRow) before the first hasMoreElements() call advances
			// it.
			if(startRow > 0) {
				lossAdvanceJoinSearchBean.absolute(startRow);
			}
		}
	}
	
	/**
	 * Sets LossAdvanceFilter object
	 * @param lossAdvanceFilter
	 */
	public void setLossAdvFilter(LossAdvanceFilter lossAdvanceFilter) {
		this.lossAdvanceFilter = lossAdvanceFilter;
	} 
	
	/**
	 * Returns the contractNo
	 * 
	 */
	public int getContractNo(){
		return contractNo;
	}
	
	/**
	 * Returns pageSize
	 * @return pageSize
	 */
	public int getPageSize() {
		return pageSize;
	} 
	
	/**
	 * Returns startRow
	 * @return startRow
	 */
	public int getStartRow() {
		return startRow;
	}
	
	/**
	 * Returns date part of statusTimeStamp 
	 * @return statusTimeStamp
	 * @throws Exception
	 */
	public String getStatusDate() throws Exception {
		// A status timestamp is shown as its date part only; an empty string stands for no status.
		if(statusTimeStamp != null){
			return (DateRoutine.getDisplayDate(DateRoutine.getDateFromTimeStamp(statusTimeStamp)));			
		}
		return "";
	}
	
	/**
	 * Returns Tpa invoice date
	 * @return tpaInvDate
	 */
	public String getTpaInvDate() {
		if (tpaInvDate != null) {
			return (DateRoutine.getDisplayDate(tpaInvDate));	
		}
		return "";
	}
	
	/**
	 * Returns tpaInvNo
	 * @return tpaInvNo
	 */
	public String getTpaInvNo() {
		return tpaInvNo;
	}
	
	/**
	 * Sets pageSize
	 * @param newPageSize
	 */
	public void setPageSize(int newPageSize)
	{
		pageSize = newPageSize;
	}
	
	/**
	 * Sets startRow
	 * @param newStartRow
	 */
	public void setStartRow(int newStartRow)
	{
		startRow = newStartRow;
	}
	
	/**
	 * Get the maximum no of rows that match the given criteria
	 * @param lossAdvanceFilter
	 * @return the matching row count
	 * @throws Exception
	 */
	public int getMaximumRowCount(LossAdvanceFilter lossAdvanceFilter) throws Exception {
		// The count comes from the filter passed here, not from the stored lossAdvanceFilter.
		return (lossAdvanceJoinSearchBean.getMaxRowCount(lossAdvanceFilter));
	}
	
	
	/**
	 * Returns the valuationDate
	 * @return String valuationDate
	 */
	public String getValuationDate() {
		if (valuationDate != null) {
			return (DateRoutine.getDisplayDate(valuationDate));	
		}	
		return "";	
	}
	
	
	/**
	 * Returns financialValtnDt in displayable format 
	 * @return String financialValtnDt
	 */
	public String getFmtFinancialValtnEffDt() {
		if (financialValtnEffDt != null) {
			return (DateRoutine.getDisplayDate(financialValtnEffDt));	
		}	
		return "";	
	}
	
	/**
	 * Returns financialValtnDt 
	 * @return Date financialValtnDt
	 */
	public Date getFinancialValtnEffDt() {
		return financialValtnEffDt;
	} 
	
	/**
	 * Returns symbolCreateDt in displayable format
	 * @return String symbolCreateDt
	 */
	public String getFmtSymbolCreateDt() {
		if (symbolCreateDt != null) {
			return (DateRoutine.getDisplayDate(symbolCreateDt));	
		}	
		return "";	
	}
	
	/**
	 * Returns symbolCreateDt 
	 * @return Date symbolCreateDt
	 */
	public Date getSymbolCreateDt(){
		return symbolCreateDt;
	}
	
	/**
	 * This is the String representation for TxnEntryTs	
	 * @return String txnEntryTs
	 * @throws Exception
	 */
	public String getTxnEntryTs() throws Exception {
		// Uses Timestamp.toString(), giving the full yyyy-mm-dd hh:mm:ss.fffffffff form rather
		// than the display date format.
		if(txnEntryTs != null) {
			return txnEntryTs.toString();			
		}	
		return "";	
	} 	
}
