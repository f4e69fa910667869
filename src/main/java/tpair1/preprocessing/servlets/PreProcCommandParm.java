package tpair1.preprocessing.servlets;

import java.sql.Date;

import tpair1.common.JspPaging;
import tpair1.common.SelectorDetails;

/**
 * Carries the request values that PreProcessingServlet collects to the preprocessing command it
 * runs. It only holds values; no setter validates or converts its input.
 */
public class PreProcCommandParm
{
	/**
	 * Filled only on the "First Page" path, so commands reached through other navigation buttons
	 * receive null here.
	 */
	protected SelectorDetails selectorDetails;
	/**
	 * Null until set. PreProcessingServlet replaces a missing NavButton parameter with "First
	 * Page" before storing it here.
	 */
	protected String buttonPressed = null;
	/**
	 * "0" means no claim input sequence was found. PreProcessingServlet sends that case to the
	 * missing-inputs page instead of running a command.
	 */
	protected String inputSqnClaim = "0";
	protected String inputSqnDraft = "0";
	protected String inputType = "";
	protected JspPaging jspPaging;
	/**
	 * pageSize, maxPages and maxReportLines start at the Java default of 0 unless a setter is
	 * called.
	 */
	protected int maxPages;
	protected int maxReportLines;
	protected int pageNo = 0;
	protected int pageSize;
	protected String processingDate = "";
	protected int startRow = 0;
	protected String tpaId = "";
	protected String tpaName = "";
	protected String valuationDate = "";
	/**
	 * Built as the first day of the valuation month, so "MM/dd/yyyy" becomes "MM/01/yyyy".
	 */
	protected String valuationFromDate = "";
	protected String valuationToDate = "";
	/**
	 * Unlike the other String fields, this one starts as null rather than "".
	 */
	protected String currentDate; 
	/**
	 * Compared with "Y". This field and mcvEnabledValDt are copied from SelectorDetails only on
	 * the "First Page" path, so they stay null for later navigation requests.
	 */
	protected String mcvEnableInd;
	protected Date mcvEnabledValDt;
	
	/**
	 * This method returns buttonPressed
	 * @return the buttonPressed
	 */
	public String getButtonPressed()
	{
		return this.buttonPressed;
	}

	/**
	 * This method returns currentDate
	 * @return the currentDate
	 */
	public String getCurrentDate()
	{
		return this.currentDate;
	}

	/**
	 * This method returns inputSqnClaim
	 * @return the inputSqnClaim
	 */
	public String getInputSqnClaim()
	{
		return this.inputSqnClaim;
	}

	/**
	 * This method returns inputSqnDraft
	 * @return the inputSqnDraft
	 */
	public String getInputSqnDraft()
	{
		return this.inputSqnDraft;
	}

	/**
	 * This method returns inputType
	 * @return the inputType
	 */
	public String getInputType()
	{
		return this.inputType;
	}

	/**
	 * This method returns jspPaging
	 * @return the jspPaging
	 */
	public JspPaging getJspPaging()
	{
		return this.jspPaging;
	}

	/**
	 * This method returns maxPages
	 * @return the maxPages
	 */
	public int getMaxPages()
	{
		return this.maxPages;
	}

	/**
	 * This method returns maxReportLines
	 * @return the maxReportLines
	 */
	public int getMaxReportLines()
	{
		return this.maxReportLines;
	}

	/**
	 * This method returns pageNo
	 * @return the pageNo
	 */
	public int getPageNo()
	{
		return this.pageNo;
	}

	/**
	 * This method returns pageSize
	 * @return the pageSize
	 */
	public int getPageSize()
	{
		return this.pageSize;
	}

	/**
	 * This method returns processingDate
	 * @return the processingDate
	 */
	public String getProcessingDate()
	{
		return this.processingDate;
	}

	/**
	 * This method returns selectorDetails
	 * @return the selectorDetails
	 */
	public SelectorDetails getSelectorDetails()
	{
		return this.selectorDetails;
	}

	/**
	 * This method returns startRow
	 * @return the startRow
	 */
	public int getStartRow()
	{
		return this.startRow;
	}

	/**
	 * This method returns tpaId
	 * @return the tpaId
	 */
	public String getTpaId()
	{
		return this.tpaId;
	}

	/**
	 * This method returns tpaName
	 * @return the tpaName
	 */
	public String getTpaName()
	{
		return this.tpaName;
	}

	/**
	 * This method returns valuationDate
	 * @return the valuationDate
	 */
	public String getValuationDate()
	{
		return this.valuationDate;
	}

	/**
	 * This method returns valuationFromDate
	 * @return the valuationFromDate
	 */
	public String getValuationFromDate()
	{
		return this.valuationFromDate;
	}

	/**
	 * This method returns valuationToDate
	 * @return the valuationToDate
	 */
	public String getValuationToDate()
	{
		return this.valuationToDate;
	}

	/**
	 * This method returns mcvEnableInd
	 * @return the mcvEnableInd
	 */
	public String getMcvEnableInd()
	{
		return this.mcvEnableInd;
	}

	/**
	 * This method returns mcvEnabledValDt
	 * @return the mcvEnabledValDt
	 */
	public Date getMcvEnabledValDt()
	{
		return this.mcvEnabledValDt;
	}

	/**
	 * This method sets buttonPressed
	 * @param newButtonPressed the buttonPressed to set
	 */
	public void setButtonPressed(String newButtonPressed)
	{
		this.buttonPressed = newButtonPressed;
	}

	/**
	 * This method sets currentDate
	 * @param newCurrentDate the currentDate to set
	 */
	public void setCurrentDate(String newCurrentDate)
	{
		this.currentDate = newCurrentDate;
	}

	/**
	 * This method sets inputSqnClaim
	 * @param newInputSqnClaim the inputSqnClaim to set
	 */
	public void setInputSqnClaim(String newInputSqnClaim)
	{
		this.inputSqnClaim = newInputSqnClaim;
	}

	/**
	 * This method sets inputSqnDraft
	 * @param newInputSqnDraft the inputSqnDraft to set
	 */
	public void setInputSqnDraft(String newInputSqnDraft)
	{
		this.inputSqnDraft = newInputSqnDraft;
	}

	/**
	 * This method sets inputType
	 * @param newInputType the inputType to set
	 */
	public void setInputType(String newInputType)
	{
		this.inputType = newInputType;
	}

	/**
	 * This method sets jspPaging
	 * @param newJspPaging the jspPaging to set
	 */
	public void setJspPaging(JspPaging newJspPaging)
	{
		this.jspPaging = newJspPaging;
	}

	/**
	 * This method sets maxPages
	 * @param newMaxPages the maxPages to set
	 */
	public void setMaxPages(int newMaxPages)
	{
		this.maxPages = newMaxPages;
	}

	/**
	 * This method sets maxReportLines
	 * @param newMaxReportLines the maxReportLines to set
	 */
	public void setMaxReportLines(int newMaxReportLines)
	{
		this.maxReportLines = newMaxReportLines;
	}

	/**
	 * This method sets pageNo
	 * @param newPageNo the pageNo to set
	 */
	public void setPageNo(int newPageNo)
	{
		this.pageNo = newPageNo;
	}

	/**
	 * This method sets pageSize
	 * @param newPageSize the pageSize to set
	 */
	public void setPageSize(int newPageSize)
	{
		this.pageSize = newPageSize;
	}

	/**
	 * This method sets processingDate
	 * @param newProcessingDate the processingDate to set
	 */
	public void setProcessingDate(String newProcessingDate)
	{
		this.processingDate = newProcessingDate;
	}

	/**
	 * This method sets selectorDetails
	 * @param newSelectorDetails the selectorDetails to set
	 */
	public void setSelectorDetails(SelectorDetails newSelectorDetails)
	{
		this.selectorDetails = newSelectorDetails;
	}

	/**
	 * This method sets startRow
	 * @param newStartRow the startRow to set
	 */
	public void setStartRow(int newStartRow)
	{
		this.startRow = newStartRow;
	}

	/**
	 * This method sets tpaId
	 * @param newTpaId the tpaId to set
	 */
	public void setTpaId(String newTpaId)
	{
		this.tpaId = newTpaId;
	}

	/**
	 * This method sets tpaName
	 * @param newTpaName the tpaName to set
	 */
	public void setTpaName(String newTpaName)
	{
		this.tpaName = newTpaName;
	}

	/**
	 * This method sets valuationDate
	 * @param newValuationDate the valuationDate to set
	 */
	public void setValuationDate(String newValuationDate)
	{
		this.valuationDate = newValuationDate;
	}

	/**
	 * This method sets valuationFromDate
	 * @param newValuationFromDate the valuationFromDate to set
	 */
	public void setValuationFromDate(String newValuationFromDate)
	{
		this.valuationFromDate = newValuationFromDate;
	}

	/**
	 * This method sets valuationToDate
	 * @param newValuationToDate the valuationToDate to set
	 */
	public void setValuationToDate(String newValuationToDate)
	{
		this.valuationToDate = newValuationToDate;
	}

	/**
	 * This method sets mcvEnableInd
	 * @param newMcvEnableInd the mcvEnableInd to set
	 */
	public void setMcvEnableInd(String newMcvEnableInd)
	{
		this.mcvEnableInd = newMcvEnableInd;
	}

	/**
	 * This method sets mcvEnabledValDt
	 * @param newMcvEnabledValDt the mcvEnabledValDt to set
	 */
	public void setMcvEnabledValDt(Date newMcvEnabledValDt)
	{
		this.mcvEnabledValDt = newMcvEnabledValDt;
	}
}
