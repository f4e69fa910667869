/*
 * Builds one display row at a time from an insured escrow tracking list query, for a paged list.
 * The caller sets startRow, then calls populate, which parses the billing entity number and runs
 * the filtered query on the first join bean. It then alternates hasMoreElements, which advances
 * that bean's cursor, with next, which copies the current row into this bean's fields. Amounts and
 * the invoice lookup apply only to runs with status COMP. The invoice lookup uses the second join
 * bean. Status descriptions come from a shared run status cache, and getTotalRowCount runs a
 * separate count with the same filters.
 */
package tpair2.escrow.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairUtility;
import tpair1.common.cache.EscrowRunStatusCache;

import tpair2.cmpcls.grp25.InsuredEscrowTrackingListJoinBean;
import tpair2.entityvo.grp25.InsuredEscrowTrackingListVO;

public class InsuredEscrowTrackingUIBean {
	/**
	 * Holds the list query and its cursor; populate, next, hasMoreElements and getTotalRowCount
	 * all go through this instance.
	 */
	private InsuredEscrowTrackingListJoinBean insuredEscrowTrackingListJoinBean;
	/**
	 * Used only by next for invoice lookups, so the list instance is not reused for a second query
	 * while rows are read.
	 */
	private InsuredEscrowTrackingListJoinBean insuredEscrowTrackingListJoinBean1;
	private InsuredEscrowTrackingListVO insuredEscrowTrackingListVO;
	/**
	 * Row to jump to after populate runs the query; zero or negative leaves the cursor where
	 * findAllRows put it.
	 */
	private int startRow;
	private int billEntNo;
	private String billEntNm;
	private String currentEscrowBalance;
	private String additionalEscrowAmtReq;
	private String escrowPrefix;
	private String ePeriodEndDt;
	private String status;
	private String statusCode;
	private String runDate;
	private short runSqn;
	private int totalRowCount;
	private String statusCodeVal;
	/**
	 * Set per row in next and turned into the "Y"/"N" invoice property.
	 */
	private boolean invoiceFlag;
	private String invoice;
	private boolean buttonEnable;
	private Date escrowPeriodEndDate; 
	private EscrowRunStatusCache escrowRunStatusCache;
	
	
	public boolean isButtonEnable() {
		return buttonEnable;
	}

	public void setButtonEnable(boolean buttonEnable) {
		this.buttonEnable = buttonEnable;
	}

	// Constructor for the managed bean
	
	public InsuredEscrowTrackingUIBean(Connection conn) throws Exception {
		// Both join beans share the caller's connection, while the status cache is fetched with
		// its own UDB connection from TpairUtility.
		insuredEscrowTrackingListJoinBean = new InsuredEscrowTrackingListJoinBean(conn);	
		insuredEscrowTrackingListJoinBean1 = new InsuredEscrowTrackingListJoinBean(conn);
		insuredEscrowTrackingListVO = new InsuredEscrowTrackingListVO();
		escrowRunStatusCache = EscrowRunStatusCache.getInstance(TpairUtility.getUDBConnection());
	}

	public void populate(String billEntNo,String billEntNm, String runmonth, String runstatus,String ePeriodEndDt ) throws Exception {
		int tempBillingEntNo =0;
		// A blank billing entity number becomes 0, for example " " gives 0 and " 42 " gives 42; a
		// non-numeric value makes parseInt throw NumberFormatException, and null fails on trim.
		if(!"".equals(billEntNo.trim()))
			tempBillingEntNo = Integer.parseInt(billEntNo.trim());
		
		insuredEscrowTrackingListJoinBean.findAllRows(tempBillingEntNo,billEntNm, runmonth, runstatus,ePeriodEndDt);
		// startRow is read here, so setStartRow must be called before populate to take effect.
		if(startRow > 0)
			insuredEscrowTrackingListJoinBean.absolute(startRow);
	}



	public void setStartRow(int par_StartRow)
	{
		startRow = par_StartRow;		
	}


	public void next() throws Exception 	
	{
		// Cleared first so a COMP row's flag cannot carry over to a following non-COMP row, which
		// skips the lookup.
		invoiceFlag = false;
		// Reads whatever row the cursor is on, so hasMoreElements must have returned true just
		// before.
		insuredEscrowTrackingListVO = insuredEscrowTrackingListJoinBean.getInsuredEscrowTrackingListVO();
		
		setBillEntNo(insuredEscrowTrackingListVO.getBillingEntityNo());
		setBillEntNm(insuredEscrowTrackingListVO.getBillingEntityNm());
		setEscrowPrefix(insuredEscrowTrackingListVO.getEscrowPrefix());
		setEscrowPeriodEndDate(insuredEscrowTrackingListVO.getEscrowPeriodEndDt());
		setButtonEnable(false);
		// For example, a code of " comp " trims and matches ignoring case, so real amounts are
		// shown; any other code shows "N/A" for both.
		if(!insuredEscrowTrackingListVO.getEscrowRunStatusCd().trim().equalsIgnoreCase("COMP")){
			setAdditionalEscrowAmtReq("N/A");
			setCurrentEscrowBalance("N/A");
		}else{		
			setCurrentEscrowBalance(insuredEscrowTrackingListVO.getEscrowBalanceAm());
			setAdditionalEscrowAmtReq(insuredEscrowTrackingListVO.getAddlEscrowAm());
			
		}
		
		setStatus(getRunStatusDs(insuredEscrowTrackingListVO.getEscrowRunStatusCd().trim()));
		
		// Unlike the checks before and after it, this one is case-sensitive, so only the
		// upper-case trimmed code "COMP" enables the button.
		if((insuredEscrowTrackingListVO.getEscrowRunStatusCd().trim()).equals("COMP")){
			setButtonEnable(true);
		}

		setStatusCodeVal(insuredEscrowTrackingListVO.getEscrowRunStatusCd().trim());
		// The display run date is taken from the transaction entry timestamp, reduced to a date.
		setRunDate(DateRoutine.getDisplayDate(DateRoutine.getDateFromTimeStamp(insuredEscrowTrackingListVO.getTxnEntryTs())));				
		setRunSqn(insuredEscrowTrackingListVO.getInsuredEscrowRunSqn());
		// The invoice lookup is keyed by billing entity number, period end date, run sequence and
		// trimmed prefix, all taken from the current row.
		if(insuredEscrowTrackingListVO.getEscrowRunStatusCd().trim().equalsIgnoreCase("COMP"))
			invoiceFlag = insuredEscrowTrackingListJoinBean1.getInvoice(getBillEntNo(),insuredEscrowTrackingListVO.getEscrowPeriodEndDt(),getRunSqn(),insuredEscrowTrackingListVO.getEscrowPrefix().trim());
		if(invoiceFlag)
			setInvoice("Y");
		else
			setInvoice("N");
		
}

	public boolean hasMoreElements() throws Exception {
		// Each call moves the cursor one row, so calling it twice without next skips a row.
		if(insuredEscrowTrackingListJoinBean.next()) 
			return true;
		else
			return false;
	}	


		
	
	// Looks up the description of an escrow run status code
	private String getRunStatusDs(String escrowRunStatusCd) throws Exception {
		
		String runStatusDs ="";
		runStatusDs = escrowRunStatusCache.getEscrowRunStatusDesc(escrowRunStatusCd);
		
		return runStatusDs;
	}


	
	public int getBillEntNo() {
		return billEntNo;
	}

	public void setBillEntNo(int billEntNo) {
		this.billEntNo = billEntNo;
	}

	public String getBillEntNm() {
		return billEntNm;
	}

	public void setBillEntNm(String billEntNm) {
		this.billEntNm = billEntNm;
	}

	public Date getEscrowPeriodEndDate() {
		return escrowPeriodEndDate;
	}

	public void setEscrowPeriodEndDate(Date escrowPeriodEndDate) {
		this.escrowPeriodEndDate = escrowPeriodEndDate;
	}

	public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}


	public String getRunDate() {
		return runDate;
	}

	public void setRunDate(String runDate) {
		this.runDate = runDate;
	}

	public short getRunSqn() {
		return runSqn;
	}

	public void setRunSqn(short runSqn) {
		this.runSqn = runSqn;
	}
	
	public int getTotalRowCount(String billEntNo,String billEntNm, String runmonth, String runstatus,String ePeriodEndDt ) throws Exception {
		int tempBillingEntNo =0;
		if(!"".equals(billEntNo.trim()))
			tempBillingEntNo = Integer.parseInt(billEntNo.trim());		
		// Uses the same blank-to-0 parsing as populate, so the count matches the rows populate
		// would list, and the result is stored as well as returned.
		totalRowCount = insuredEscrowTrackingListJoinBean.totalRowCount(tempBillingEntNo,billEntNm, runmonth, runstatus,ePeriodEndDt);	
		return totalRowCount;
	}

	public void setTotalRowCount(int totalRowCount) {
		this.totalRowCount = totalRowCount;
	}
	
	public String getInvoice() {
		return invoice;
	}

	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusCodeVal() {
		return statusCodeVal;
	}

	public void setStatusCodeVal(String statusCodeVal) {
		this.statusCodeVal = statusCodeVal;
	}

	public String getCurrentEscrowBalance() {
		return currentEscrowBalance;
	}

	public void setCurrentEscrowBalance(String currentEscrowBalance) {
		this.currentEscrowBalance = currentEscrowBalance;
	}

	public String getAdditionalEscrowAmtReq() {
		return additionalEscrowAmtReq;
	}

	public void setAdditionalEscrowAmtReq(String additionalEscrowAmtReq) {
		this.additionalEscrowAmtReq = additionalEscrowAmtReq;
	}

	public String getEscrowPrefix() {
		return escrowPrefix;
	}

	public void setEscrowPrefix(String escrowPrefix) {
		this.escrowPrefix = escrowPrefix;
	}
	
}
