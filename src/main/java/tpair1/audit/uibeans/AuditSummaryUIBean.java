/*
 * Builds the figures for an audit summary report by reading one statistics row per type code and
 * turning the rows into AuditSummary and FinclBalanceSummary objects that callers read through
 * getters. execute or executeAll first sets the connection, input sequence, audit type and
 * transfer request number on the shared auditStatisticsBean. Each populate method then only
 * changes the statistics type code, calls findByPrimaryKey and copies the row's seven amounts
 * through getFinancials before the next lookup replaces them. Page 5 uses a separate
 * TpairFieldAggregateBean and appends to two parallel vectors. compiledDate is stamped only after
 * the requested pages finish.
 */
package tpair1.audit.uibeans;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.Vector;

import tpair1.audit.bo.AuditFinancialElements;
import tpair1.audit.bo.AuditHandler;
import tpair1.audit.bo.AuditSummary;
import tpair1.audit.bo.FinclBalanceSummary;
import tpair1.cmpcls.grp1.AuditStatisticsBean;
import tpair1.cmpcls.grp9.TpairFieldAggregateBean;
import tpair1.common.UtilityFunctions;

/**
 * This Class is a Local Wrapper for various collaborator Beans which in turn implements 
 * their functionality.
 */
public class AuditSummaryUIBean {
	/**
	 * Handed to auditStatisticsBean in execute and executeAll, and to the field aggregate bean in
	 * populateFieldWiseSummary; this class neither opens nor closes it.
	 */
	private Connection connection;
	/**
	 * Parsed with Short.parseShort only when page 5 runs, so a non-numeric value or one outside
	 * the short range throws NumberFormatException there and nowhere else.
	 */
	private String tpaId;
	private String valuation;
	/**
	 * Part of the lookup key for both the statistics bean and the field aggregate bean.
	 */
	private String auditTypeCd;
	/**
	 * Kept as text and parsed with Integer.parseInt in execute, executeAll and
	 * populateFieldWiseSummary; null or non-numeric input throws before any summary is touched.
	 */
	private String inputSqn;
	private String tpaNm;
	/**
	 * Matched with equals in execute, so null throws NullPointerException; any value other than
	 * page1 to page5 populates nothing but still refreshes compiledDate.
	 */
	private String pageNo;
	/**
	 * Each summary is created up front and filled in place by the populate methods, so a reference
	 * a caller took earlier sees the new values after execute; replacing one through its setter
	 * makes the new object the one that gets filled.
	 */
	private AuditSummary matchSummary = new AuditSummary();
	private AuditSummary errorTpairSummary = new AuditSummary();
	private AuditSummary errorVendorSummary = new AuditSummary();
	private AuditSummary errorDiffSummary = new AuditSummary();
	private AuditSummary totalTpairSummary = new AuditSummary();
	private AuditSummary totalVendorSummary = new AuditSummary();
	private AuditSummary totalDiffSummary = new AuditSummary();
	private AuditSummary finclTpairSummary = new AuditSummary();
	private AuditSummary finclVendorSummary = new AuditSummary();
	private AuditSummary finclDiffSummary = new AuditSummary();
	private AuditSummary statusTpairSummary = new AuditSummary();
	private AuditSummary statusVendorSummary = new AuditSummary();
	private AuditSummary statusDiffSummary = new AuditSummary();
	private AuditSummary tpairOnlySummary = new AuditSummary();
	private AuditSummary vendorOnlySummary = new AuditSummary();
	/**
	 * Receives only a count, from the FTOT row in populateTotalSummary; no amounts, totals or
	 * percentage are set on it, and it has no setter.
	 */
	private AuditSummary vendorOnlyNotForAudit = new AuditSummary();

  /**
   * Populates the summaries for the page named by pageNo.
   */
  public void execute() throws Exception{
  // The key set here stays on the shared bean for every lookup the page methods make, which change
  // only the statistics type code; trnsfrRqstNo falls back to "0" when never set.
  auditStatisticsBean.setConnection(connection);
  auditStatisticsBean.setInputSqn(Integer.parseInt(inputSqn));
  auditStatisticsBean.setAuditTypeCd(auditTypeCd);
  auditStatisticsBean.setTrnsfrRqstNo(Integer.parseInt(trnsfrRqstNo));
  // Separate ifs rather than else-if, but pageNo holds one value so at most one branch runs.
  if(pageNo.equals("page1")){
	  populatePage1();
  }
  if(pageNo.equals("page2")){
	  populatePage2();
  }
  if(pageNo.equals("page3")){
	  populatePage3();
  }
  if(pageNo.equals("page4")){
	  populatePage4();
  }
  if(pageNo.equals("page5")){
	  populatePage5();
  }
  // Set after population, so an exception from a page leaves the previous compiledDate in place.
  compiledDate=UtilityFunctions.getCurrentDate();
  }
  /**
   * Returns the auditTypeCd.
   *
   * @return String
   */
  public String getAuditTypeCd() {
		return auditTypeCd;
	}

  /**
   * Returns the Connection.
   *
   * @return Connection
   */
  public Connection getConnection() {
		return connection;
	}

  /**
   * Returns the errorDiffSummary.
   *
   * @return AuditSummary
   */
  public AuditSummary getErrorDiffSummary() {
		return errorDiffSummary;
	}

  /**
   * Returns the errorTpairSummary.
   *
   * @return AuditSummary
   */
  public AuditSummary getErrorTpairSummary() {
		return errorTpairSummary;
	}

  /**
   * Returns the errorVendorSummary.
   *
   * @return AuditSummary
   */
  public AuditSummary getErrorVendorSummary() {
		return errorVendorSummary;
	}

  /**
   * Returns the finclDiffSummary.
   *
   * @return AuditSummary
   */
  public AuditSummary getFinclDiffSummary() {
		return finclDiffSummary;
	}

  /**
   * Returns the finclTpairSummary.
   *
   * @return AuditSummary
   */
  public AuditSummary getFinclTpairSummary() {
		return finclTpairSummary;
	}

  /**
   * Returns the finclVendorSummary.
   *
   * @return AuditSummary
   */
  public AuditSummary getFinclVendorSummary() {
		return finclVendorSummary;
	}

  /**
   * Returns the inputSqn.
   *
   * @return String
   */
  public String getInputSqn() {
		return inputSqn;
	}

  /**
   * Returns the matchSummary.
   *
   * @return AuditSummary
   */
  public AuditSummary getMatchSummary() {
		return matchSummary;
	}

  /**
   * Returns the pageNo.
   *
   * @return String
   */
  public String getPageNo() {
		return pageNo;
	}

  /**
   * Returns the statusDiffSummary.
   *
   * @return AuditSummary
   */
  public AuditSummary getStatusDiffSummary() {
		return statusDiffSummary;
	}

  /**
   * Returns the statusTpairSummary.
   *
   * @return AuditSummary
   */
  public AuditSummary getStatusTpairSummary() {
		return statusTpairSummary;
	}

  /**
   * Returns the statusVendorSummary.
   *
   * @return AuditSummary
   */
  public AuditSummary getStatusVendorSummary() {
		return statusVendorSummary;
	}

  /**
   * Returns the totalDiffSummary.
   *
   * @return AuditSummary
   */
  public AuditSummary getTotalDiffSummary() {
		return totalDiffSummary;
	}

  /**
   * Returns the totalTpairSummary.
   *
   * @return AuditSummary
   */
  public AuditSummary getTotalTpairSummary() {
		return totalTpairSummary;
	}

  /**
   * Returns the totalVendorSummary.
   *
   * @return AuditSummary
   */
  public AuditSummary getTotalVendorSummary() {
		return totalVendorSummary;
	}

  /**
   * Returns the tpaId.
   *
   * @return String
   */
  public String getTpaId() {
		return tpaId;
	}

  /**
   * Returns the tpairOnlySummary.
   *
   * @return AuditSummary
   */
  public AuditSummary getTpairOnlySummary() {
		return tpairOnlySummary;
	}

  /**
   * Returns the tpaNm.
   *
   * @return String
   */
  public String getTpaNm() {
		return tpaNm;
	}

  /**
   * Returns the valuation.
   *
   * @return String
   */
  public String getValuation() {
		return valuation;
	}

  /**
   * Returns the vendorOnlySummary.
   *
   * @return AuditSummary
   */
  public AuditSummary getVendorOnlySummary() {
		return vendorOnlySummary;
	}

	/**
	 * Fills the vendor, tpair and difference error summaries. The vendor side adds the AMIS and
	 * AUDT rows, both amounts and counts; the tpair side is the TMIS row; the difference is tpair
	 * minus vendor. Example: AMIS count 4 and AUDT count 6 give vendorCount 10; TMIS count 7 gives
	 * a difference count of -3. A missing row leaves an empty AuditFinancialElements and a zero
	 * count in its place.
	 */
	private void populateErrorSummary() throws Exception{
		AuditFinancialElements audMisMatchFincl = new AuditFinancialElements();
		AuditFinancialElements audOnlyFincl = new AuditFinancialElements();
		int vendorCount = 0;
		int tpairCount = 0;
		//retrieve vendor side summary details
		auditStatisticsBean.setStatisticsTypeCd("AMIS");
		// A false result means no row for this type; the empty defaults declared above are kept
		// rather than reading stale values from the bean.
		if(auditStatisticsBean.findByPrimaryKey()){
		    audMisMatchFincl = getFinancials(auditStatisticsBean);
		    vendorCount = auditStatisticsBean.getRecordCt();
		}
		auditStatisticsBean.setStatisticsTypeCd("AUDT");
		if(auditStatisticsBean.findByPrimaryKey()){
		    audOnlyFincl = getFinancials(auditStatisticsBean);
		 	// Accumulates onto the AMIS count, so when only AUDT exists vendorCount is just the
		 	// AUDT count.
		 	vendorCount+= auditStatisticsBean.getRecordCt();
		}
		// align and add it to the summary
	    AuditFinancialElements auditFinancial = audMisMatchFincl.add(audOnlyFincl);
	    errorVendorSummary.setAuditFinancial(auditFinancial);
	    errorVendorSummary.setTotalIncurred(AuditHandler.calcTotalIncurred(auditFinancial));
	    errorVendorSummary.setTotalPTD(AuditHandler.calcTotalPTD(auditFinancial));
	    errorVendorSummary.setCount(vendorCount);
	
	    //retrieve tpair side summary details
		AuditFinancialElements tpairMisMatchFincl = new AuditFinancialElements();
		auditStatisticsBean.setStatisticsTypeCd("TMIS");
		if(auditStatisticsBean.findByPrimaryKey()){
		    tpairMisMatchFincl = getFinancials(auditStatisticsBean);
		    tpairCount = auditStatisticsBean.getRecordCt();
		}
	
		// align and add it to the summary
	    errorTpairSummary.setAuditFinancial(tpairMisMatchFincl);
	    errorTpairSummary.setTotalIncurred(AuditHandler.calcTotalIncurred(tpairMisMatchFincl));
	    errorTpairSummary.setTotalPTD(AuditHandler.calcTotalPTD(tpairMisMatchFincl));
	    errorTpairSummary.setCount(tpairCount);
	    // difference
		AuditFinancialElements diffMisMatchFincl = new AuditFinancialElements();
	    // The object created on the line above is replaced at once by the result of subtract.
	    diffMisMatchFincl= tpairMisMatchFincl.subtract(auditFinancial);
	    errorDiffSummary.setAuditFinancial(diffMisMatchFincl);
	    errorDiffSummary.setTotalIncurred(AuditHandler.calcTotalIncurred(diffMisMatchFincl));
	    errorDiffSummary.setTotalPTD(AuditHandler.calcTotalPTD(diffMisMatchFincl));
	    // Negative when the vendor side has more records than the tpair side.
	    errorDiffSummary.setCount(tpairCount-vendorCount);
	    
	    // Looked up last because it moves the shared bean onto another row; the error amounts were
	    // already copied out.
	    auditStatisticsBean.setStatisticsTypeCd("ATOT");
	    int totalCount = 0;
  		if(auditStatisticsBean.findByPrimaryKey()){
  				totalCount = auditStatisticsBean.getRecordCt();
  		}
  		
  		// Only the vendor error summary gets a percentage, taken as vendorCount against the ATOT
  		// count with both passed to getPercent as strings, total first.
  		BigDecimal percent = new BigDecimal(UtilityFunctions.getPercent(String.valueOf(totalCount), String.valueOf(vendorCount)));
	    errorVendorSummary.setPercentage(percent);
	}
	
	/**
	 * Vendor side from AFMS, tpair side from TFMS, difference is tpair minus vendor. Unlike the
	 * error and match summaries, the percentage base is the AMIS count plus the AUDT count rather
	 * than ATOT. Example: AMIS 4 and AUDT 6 give a base of 10; an AFMS count of 3 calls
	 * getPercent("10", "3").
	 */
	private void populateFinclSummary() throws Exception{
	    AuditFinancialElements auditFinancial = new AuditFinancialElements();
	    int tpairCount = 0;
		int vendorCount = 0;
	    auditStatisticsBean.setStatisticsTypeCd("AFMS");
		if(auditStatisticsBean.findByPrimaryKey()){
		    auditFinancial = getFinancials(auditStatisticsBean);
		    vendorCount = auditStatisticsBean.getRecordCt();
		}
	    finclVendorSummary.setAuditFinancial(auditFinancial);
	    finclVendorSummary.setTotalIncurred(AuditHandler.calcTotalIncurred(auditFinancial));
	    finclVendorSummary.setTotalPTD(AuditHandler.calcTotalPTD(auditFinancial));
	    finclVendorSummary.setCount(vendorCount);
	
		AuditFinancialElements tpairFinancial = new AuditFinancialElements();
		auditStatisticsBean.setStatisticsTypeCd("TFMS");
		if(auditStatisticsBean.findByPrimaryKey()){
		    tpairFinancial = getFinancials(auditStatisticsBean);
		    tpairCount = auditStatisticsBean.getRecordCt();
		}
	    finclTpairSummary.setAuditFinancial(tpairFinancial);
	    finclTpairSummary.setTotalIncurred(AuditHandler.calcTotalIncurred(tpairFinancial));
	    finclTpairSummary.setTotalPTD(AuditHandler.calcTotalPTD(tpairFinancial));
	    finclTpairSummary.setCount(tpairCount);
	
	    AuditFinancialElements diffFincl = new AuditFinancialElements();
	    diffFincl = tpairFinancial.subtract(auditFinancial);
	    finclDiffSummary.setAuditFinancial(diffFincl);
	    finclDiffSummary.setTotalIncurred(AuditHandler.calcTotalIncurred(diffFincl));
	    finclDiffSummary.setTotalPTD(AuditHandler.calcTotalPTD(diffFincl));
	    finclDiffSummary.setCount(tpairCount-vendorCount);
	    
	    // The base count is read after both financial rows have been copied, since these lookups
	    // overwrite the bean's current row.
	    auditStatisticsBean.setStatisticsTypeCd("AMIS");
	    int totalCount = 0;
  		if(auditStatisticsBean.findByPrimaryKey()){
  			totalCount = auditStatisticsBean.getRecordCt();
  		}
  		auditStatisticsBean.setStatisticsTypeCd("AUDT");
  		if(auditStatisticsBean.findByPrimaryKey()){
  				totalCount += auditStatisticsBean.getRecordCt();
  		}
  		BigDecimal percent = new BigDecimal(UtilityFunctions.getPercent(String.valueOf(totalCount), String.valueOf(vendorCount)));
	    finclVendorSummary.setPercentage(percent);
	}
	/**
	 * Uses the MTCH row for amounts and count, then takes the count as a percentage of the ATOT
	 * count; with no MTCH row the summary holds empty amounts and zero.
	 */
	private void populateMatchSummary() throws Exception{
		AuditFinancialElements auditFinancial = new AuditFinancialElements();
		int count = 0;
		auditStatisticsBean.setStatisticsTypeCd("MTCH");
		if(auditStatisticsBean.findByPrimaryKey()){
			auditFinancial = getFinancials(auditStatisticsBean);
			count = auditStatisticsBean.getRecordCt();			
		}
		matchSummary.setAuditFinancial(auditFinancial);
		matchSummary.setTotalIncurred(AuditHandler.calcTotalIncurred(auditFinancial));
		matchSummary.setTotalPTD(AuditHandler.calcTotalPTD(auditFinancial));
		matchSummary.setCount(count);
		
		auditStatisticsBean.setStatisticsTypeCd("ATOT");
		int totalCount = 0;
  		if(auditStatisticsBean.findByPrimaryKey()){
  				totalCount = auditStatisticsBean.getRecordCt();
  		}
  		
  		BigDecimal percent = new BigDecimal(UtilityFunctions.getPercent(String.valueOf(totalCount), String.valueOf(count)));
		matchSummary.setPercentage(percent);
	}

	/**
	 * Page 1 is the incurred balance view; page 2 below is its PTD counterpart.
	 */
	private void populatePage1() throws Exception{
		populateIncrdFinclBalance();
	}

	private void populatePage2() throws Exception{
		populatePTDFinclBalance();
	}

	/**
	 * Each called method sets its own type code before every lookup, so the order of these calls
	 * does not change the values they produce.
	 */
	private void populatePage3() throws Exception{
		populateMatchSummary();
		populateErrorSummary();
		populateTotalSummary();
	}
	
	/**
	 * Fills the financial, status, vendor-only and tpair-only summaries; each sets its own type
	 * codes, as on page 3.
	 */
	private void populatePage4() throws Exception{
		populateFinclSummary();
		populateStatusSummary();
		populateVendorOnlySummary();
		populateTpairOnlySummary();
	}
	
	/**
	 * Vendor side from ASMS, tpair side from TSMS, difference is tpair minus vendor; the
	 * percentage base is AMIS plus AUDT, as in populateFinclSummary.
	 */
	private void populateStatusSummary() throws Exception{
	    AuditFinancialElements auditFinancial = new AuditFinancialElements();
	    int vendorCount = 0;
	    int tpairCount = 0;
	    auditStatisticsBean.setStatisticsTypeCd("ASMS");
		if(auditStatisticsBean.findByPrimaryKey()){
		    auditFinancial = getFinancials(auditStatisticsBean);
		    vendorCount = auditStatisticsBean.getRecordCt();
		}
	    statusVendorSummary.setAuditFinancial(auditFinancial);
	    statusVendorSummary.setTotalIncurred(AuditHandler.calcTotalIncurred(auditFinancial));
	    statusVendorSummary.setTotalPTD(AuditHandler.calcTotalPTD(auditFinancial));
	    statusVendorSummary.setCount(vendorCount);
	
	    AuditFinancialElements tpairFinancial = new AuditFinancialElements();
	    auditStatisticsBean.setStatisticsTypeCd("TSMS");
		if(auditStatisticsBean.findByPrimaryKey()){
		    tpairFinancial = getFinancials(auditStatisticsBean);
		    tpairCount = auditStatisticsBean.getRecordCt();
		}
	    statusTpairSummary.setAuditFinancial(tpairFinancial);
	    statusTpairSummary.setTotalIncurred(AuditHandler.calcTotalIncurred(tpairFinancial));
	    statusTpairSummary.setTotalPTD(AuditHandler.calcTotalPTD(tpairFinancial));
	    statusTpairSummary.setCount(tpairCount);
	
	    AuditFinancialElements diffFincl = new AuditFinancialElements();
	    diffFincl = tpairFinancial.subtract(auditFinancial);
	    statusDiffSummary.setAuditFinancial(diffFincl);
	    statusDiffSummary.setTotalIncurred(AuditHandler.calcTotalIncurred(diffFincl));
	    statusDiffSummary.setTotalPTD(AuditHandler.calcTotalPTD(diffFincl));
	    statusDiffSummary.setCount(tpairCount-vendorCount);
	    
	    auditStatisticsBean.setStatisticsTypeCd("AMIS");
	    int totalCount = 0;
  		if(auditStatisticsBean.findByPrimaryKey()){
  			totalCount = auditStatisticsBean.getRecordCt();
  		}
  		auditStatisticsBean.setStatisticsTypeCd("AUDT");
  		if(auditStatisticsBean.findByPrimaryKey()){
  				totalCount += auditStatisticsBean.getRecordCt();
  		}
  		BigDecimal percent = new BigDecimal(UtilityFunctions.getPercent(String.valueOf(totalCount), String.valueOf(vendorCount)));
	    statusVendorSummary.setPercentage(percent);
	}
	
	/**
	 * Vendor side from ATOT, tpair side from TTOT, difference is tpair minus vendor; no percentage
	 * is set here. The FTOT count goes to vendorOnlyNotForAudit and is zero when that row is
	 * absent.
	 */
	private void populateTotalSummary() throws Exception{
	    AuditFinancialElements auditFinancial = new AuditFinancialElements();
	    int tpairCount = 0;
	    int vendorCount = 0;
		int auditFileCount = 0;
	    auditStatisticsBean.setStatisticsTypeCd("ATOT");
		if(auditStatisticsBean.findByPrimaryKey()){
		    auditFinancial = getFinancials(auditStatisticsBean);
		    vendorCount = auditStatisticsBean.getRecordCt();
		}
	    totalVendorSummary.setAuditFinancial(auditFinancial);
	    totalVendorSummary.setTotalIncurred(AuditHandler.calcTotalIncurred(auditFinancial));
	    totalVendorSummary.setTotalPTD(AuditHandler.calcTotalPTD(auditFinancial));
	    totalVendorSummary.setCount(vendorCount);
	
	    AuditFinancialElements tpairFinancial = new AuditFinancialElements();
	    auditStatisticsBean.setStatisticsTypeCd("TTOT");
		if(auditStatisticsBean.findByPrimaryKey()){
		    tpairFinancial = getFinancials(auditStatisticsBean);
		    tpairCount = auditStatisticsBean.getRecordCt();
		}
	    totalTpairSummary.setAuditFinancial(tpairFinancial);
	    totalTpairSummary.setTotalIncurred(AuditHandler.calcTotalIncurred(tpairFinancial));
	    totalTpairSummary.setTotalPTD(AuditHandler.calcTotalPTD(tpairFinancial));
	    totalTpairSummary.setCount(tpairCount);
	
	    AuditFinancialElements diffFincl = new AuditFinancialElements();
	    diffFincl = tpairFinancial.subtract(auditFinancial);
	    totalDiffSummary.setAuditFinancial(diffFincl);
	    totalDiffSummary.setTotalIncurred(AuditHandler.calcTotalIncurred(diffFincl));
	    totalDiffSummary.setTotalPTD(AuditHandler.calcTotalPTD(diffFincl));
	    totalDiffSummary.setCount(tpairCount-vendorCount);
	    
	    auditStatisticsBean.setStatisticsTypeCd("FTOT");
	    if(auditStatisticsBean.findByPrimaryKey()){
	   		auditFileCount = auditStatisticsBean.getRecordCt();
	   }
	  	vendorOnlyNotForAudit.setCount(auditFileCount);
 
	}
	
	/**
	 * Unlike the other populate methods, every field is set inside the found branch, so with no
	 * TPAR row tpairOnlySummary keeps whatever it held before instead of being reset to empty
	 * amounts and a zero count.
	 */
	private void populateTpairOnlySummary() throws Exception{
	    AuditFinancialElements tpairFinancial = new AuditFinancialElements();
	    auditStatisticsBean.setStatisticsTypeCd("TPAR");
		if(auditStatisticsBean.findByPrimaryKey()){
		    tpairFinancial = getFinancials(auditStatisticsBean);
		    tpairOnlySummary.setAuditFinancial(tpairFinancial);
		    tpairOnlySummary.setTotalIncurred(AuditHandler.calcTotalIncurred(tpairFinancial));
		    tpairOnlySummary.setTotalPTD(AuditHandler.calcTotalPTD(tpairFinancial));
		    tpairOnlySummary.setCount(auditStatisticsBean.getRecordCt());
		}
	}
	
	/**
	 * Takes amounts and count from the AUDT row; the percentage base is AMIS plus AUDT, so AUDT is
	 * looked up a second time for the base. Example: AMIS 4 and AUDT 6 give getPercent("10", "6").
	 */
	private void populateVendorOnlySummary() throws Exception{
	    AuditFinancialElements auditFinancial = new AuditFinancialElements();
	    int count = 0;
	    auditStatisticsBean.setStatisticsTypeCd("AUDT");
		if(auditStatisticsBean.findByPrimaryKey()){
		    auditFinancial = getFinancials(auditStatisticsBean);
		    count = auditStatisticsBean.getRecordCt();
		}
	    
		vendorOnlySummary.setAuditFinancial(auditFinancial);
	    vendorOnlySummary.setTotalIncurred(AuditHandler.calcTotalIncurred(auditFinancial));
	    vendorOnlySummary.setTotalPTD(AuditHandler.calcTotalPTD(auditFinancial));
	    vendorOnlySummary.setCount(count);
	    
	    auditStatisticsBean.setStatisticsTypeCd("AMIS");
	    int totalCount = 0;
  		if(auditStatisticsBean.findByPrimaryKey()){
  			totalCount = auditStatisticsBean.getRecordCt();
  		}
  		auditStatisticsBean.setStatisticsTypeCd("AUDT");
  		if(auditStatisticsBean.findByPrimaryKey()){
  				totalCount += auditStatisticsBean.getRecordCt();
  		}
  		BigDecimal percent = new BigDecimal(UtilityFunctions.getPercent(String.valueOf(totalCount), String.valueOf(count)));
	    vendorOnlySummary.setPercentage(percent);
	}
	/**
	 * Sets the auditTypeCd
	 * @param newAuditTypeCd The auditTypeCd to set
	*/
	public void setAuditTypeCd(String newAuditTypeCd) {
		auditTypeCd=newAuditTypeCd;
	}
	
	/**
	 * Sets the Connection
	 * @param newConnection The Connection to set
	*/
	public void setConnection(Connection newConnection) {
		connection=newConnection;
	}
	
	/**
	 * Sets the errorDiffSummary
	 * @param newErrorDiffSummary The errorDiffSummary to set
	*/
	public void setErrorDiffSummary(AuditSummary newErrorDiffSummary) {
		errorDiffSummary=newErrorDiffSummary;
	}
	
	/**
	 * Sets the errorTpairSummary
	 * @param newErrorTpairSummary The errorTpairSummary to set
	*/
	public void setErrorTpairSummary(AuditSummary newErrorTpairSummary) {
		errorTpairSummary=newErrorTpairSummary;
	}
	
	/**
	 * Sets the errorVendorSummary
	 * @param newErrorVendorSummary The errorVendorSummary to set
	*/
	public void setErrorVendorSummary(AuditSummary newErrorVendorSummary) {
		errorVendorSummary=newErrorVendorSummary;
	}
	
	/**
	 * Sets the finclDiffSummary
	 * @param newFinclDiffSummary The finclDiffSummary to set
	*/
	public void setFinclDiffSummary(AuditSummary newFinclDiffSummary) {
		finclDiffSummary=newFinclDiffSummary;
	}
	
	/**
	 * Sets the finclTpairSummary
	 * @param newFinclTpairSummary The finclTpairSummary to set
	*/
	public void setFinclTpairSummary(AuditSummary newFinclTpairSummary) {
		finclTpairSummary=newFinclTpairSummary;
	}
	
	/**
	 * Sets the finclVendorSummary
	 * @param newFinclVendorSummary The finclVendorSummary to set
	*/
	public void setFinclVendorSummary(AuditSummary newFinclVendorSummary) {
		finclVendorSummary=newFinclVendorSummary;
	}
	
	/**
	 * Sets the inputSqn
	 * @param newInputSqn The inputSqn to set
	*/
	public void setInputSqn(String newInputSqn) {
		inputSqn=newInputSqn;
	}
	
	/**
	 * Sets the matchSummary
	 * @param newMatchSummary The matchSummary to set
	*/
	public void setMatchSummary(AuditSummary newMatchSummary) {
		matchSummary=newMatchSummary;
	}
	
	/**
	 * Sets the pageNo
	 * @param newPageNo The pageNo to set
	*/
	public void setPageNo(String newPageNo) {
		pageNo=newPageNo;
	}
	
	/**
	 * Sets the statusDiffSummary
	 * @param newStatusDiffSummary The statusDiffSummary to set
	*/
	public void setStatusDiffSummary(AuditSummary newStatusDiffSummary) {
		statusDiffSummary=newStatusDiffSummary;
	}
	
	/**
	 * Sets the statusTpairSummary
	 * @param newStatusTpairSummary The statusTpairSummary to set
	*/
	public void setStatusTpairSummary(AuditSummary newStatusTpairSummary) {
		statusTpairSummary=newStatusTpairSummary;
	}
	
	/**
	 * Sets the statusVendorSummary
	 * @param newStatusVendorSummary The statusVendorSummary to set
	*/
	public void setStatusVendorSummary(AuditSummary newStatusVendorSummary) {
		statusVendorSummary=newStatusVendorSummary;
	}
	
	/**
	 * Sets the totalDiffSummary
	 * @param newTotalDiffSummary The totalDiffSummary to set
	*/
	public void setTotalDiffSummary(AuditSummary newTotalDiffSummary) {
		totalDiffSummary=newTotalDiffSummary;
	}
	
	/**
	 * Sets the totalTpairSummary
	 * @param newTotalTpairSummary The totalTpairSummary to set
	*/
	public void setTotalTpairSummary(AuditSummary newTotalTpairSummary) {
		totalTpairSummary=newTotalTpairSummary;
	}
	
	/**
	 * Sets the totalVendorSummary
	 * @param newTotalVendorSummary The totalVendorSummary to set
	*/
	public void setTotalVendorSummary(AuditSummary newTotalVendorSummary) {
		totalVendorSummary=newTotalVendorSummary;
	}
	
	/**
	 * Sets the tpaId
	 * @param newTpaId The tpaId to set
	*/
	public void setTpaId(String newTpaId) {
		tpaId=newTpaId;
	}
	
	/**
	 * Sets the tpairOnlySummary
	 * @param newTpairOnlySummary The tpairOnlySummary to set
	*/
	public void setTpairOnlySummary(AuditSummary newTpairOnlySummary) {
		tpairOnlySummary=newTpairOnlySummary;
	}
	
	/**
	 * Sets the tpaNm
	 * @param newTpaNm The tpaNm to set
	*/
	public void setTpaNm(String newTpaNm) {
		tpaNm=newTpaNm;
	}
	
	/**
	 * Sets the valuation
	 * @param newValuation The valuation to set
	*/
	public void setValuation(String newValuation) {
		valuation=newValuation;
	}
	
	/**
	 * Sets the vendorOnlySummary
	 * @param newVendorOnlySummary The vendorOnlySummary to set
	*/
	public void setVendorOnlySummary(AuditSummary newVendorOnlySummary) {
		vendorOnlySummary=newVendorOnlySummary;
	}
	/** 
	 * Data Member used to look up the audit statistics by statistics type
	 * */
	private AuditStatisticsBean auditStatisticsBean = new AuditStatisticsBean();
    private String compiledDate;
    /**
     * Parallel to fieldNm: both are appended in the same loop, so index i of one matches index i
     * of the other. Nothing in this class clears them, so entries pile up over repeated page 5
     * runs on one instance.
     */
    private Vector fieldCount = new Vector();
    private Vector fieldNm = new Vector();
    private FinclBalanceSummary incrdClaimWithVendorOnlySummary = new FinclBalanceSummary();
    private FinclBalanceSummary incrdIdenticalClaimSummary = new FinclBalanceSummary();
    private FinclBalanceSummary incrdTotalClaimSummary = new FinclBalanceSummary();
    private FinclBalanceSummary ptdClaimWithVendorOnlySummary = new FinclBalanceSummary();
    private FinclBalanceSummary ptdIdenticalClaimSummary = new FinclBalanceSummary();
    private FinclBalanceSummary ptdTotalClaimSummary = new FinclBalanceSummary();
    /**
     * Defaults to "0" so Integer.parseInt succeeds when the caller never sets a transfer request
     * number.
     */
    private String trnsfrRqstNo = "0";
    
    /**
     * Runs all five pages in order on the same key, so the ATOT, AUDT, AMIS and TMIS rows are each
     * looked up several times. It stops at the first exception, leaving earlier pages filled and
     * compiledDate unchanged.
     */
    public void executeAll() throws Exception {
    	auditStatisticsBean.setConnection(connection);
    	auditStatisticsBean.setInputSqn(Integer.parseInt(inputSqn));
    	auditStatisticsBean.setAuditTypeCd(auditTypeCd);
    	auditStatisticsBean.setTrnsfrRqstNo(Integer.parseInt(trnsfrRqstNo));
    	populatePage1();
    	populatePage2();
    	populatePage3();
    	populatePage4();
    	populatePage5();
    	compiledDate = UtilityFunctions.getCurrentDate();
    }
    public String getCompiledDate() {
        return compiledDate;
    }
    /**
     * Enumerates the live vector, so elements appended after this call may affect an enumeration
     * still in use.
     */
    public Enumeration getFieldCount() {
        return fieldCount.elements();
    }
    public Enumeration getFieldNm() {
        return fieldNm.elements();
    }
    /**
     * The parameter shadows the field of the same name. It copies the seven amounts into a new
     * object so they survive the next lookup on the shared bean; the expense incurred value comes
     * from getXpnsIncurdAm as named.
     */
    private AuditFinancialElements getFinancials(AuditStatisticsBean auditStatisticsBean ) throws Exception{
    	AuditFinancialElements financial = new AuditFinancialElements();
    	financial.setInBiIncurredAm(auditStatisticsBean.getInBiIncurredAm());
    	financial.setInBiPtdAm(auditStatisticsBean.getInBiPtdAm());
    	financial.setRcvryToDtAm(auditStatisticsBean.getRcvryToDtAm());
    	financial.setMdPdIncurredAm(auditStatisticsBean.getMdPdIncurredAm());
    	financial.setMdPdPtdAm(auditStatisticsBean.getMdPdPtdAm());
    	financial.setXpnsIncurredAm(auditStatisticsBean.getXpnsIncurdAm());
    	financial.setXpnsPtdAm(auditStatisticsBean.getXpnsPtdAm());
    	return financial;
	}
    
    public FinclBalanceSummary getIncrdClaimWithVendorOnlySummary() {
        return incrdClaimWithVendorOnlySummary;
    }
    public FinclBalanceSummary getIncrdIdenticalClaimSummary() {
        return incrdIdenticalClaimSummary;
    }
    public FinclBalanceSummary getIncrdTotalClaimSummary() {
        return incrdTotalClaimSummary;
    }
    public FinclBalanceSummary getPtdClaimWithVendorOnlySummary() {
        return ptdClaimWithVendorOnlySummary;
    }
    public FinclBalanceSummary getPtdIdenticalClaimSummary() {
        return ptdIdenticalClaimSummary;
    }
    public FinclBalanceSummary getPtdTotalClaimSummary() {
        return ptdTotalClaimSummary;
    }
    public String getTrnsfrRqstNo() {
        return trnsfrRqstNo;
    }
    /**
     * Uses its own bean keyed by tpaId, inputSqn and auditTypeCd, without trnsfrRqstNo. For each
     * row returned by next() it appends the field name and its count, turned into a string, to the
     * two parallel vectors.
     */
    private void populateFieldWiseSummary() throws Exception{
    	TpairFieldAggregateBean tpairFieldAggregateBean = new TpairFieldAggregateBean();
    	tpairFieldAggregateBean.setConnection(connection);
    	tpairFieldAggregateBean.setTpaId(Short.parseShort(tpaId));
    	tpairFieldAggregateBean.setInputSqn(Integer.parseInt(inputSqn));
    	tpairFieldAggregateBean.setAuditTypeCd(auditTypeCd);
    	tpairFieldAggregateBean.findByAuditDifDtl();
    	while(tpairFieldAggregateBean.next()){
    		setFieldNm(tpairFieldAggregateBean.getFieldNm());
    		setFieldCount(String.valueOf(tpairFieldAggregateBean.getCount()));
    	}
		
	}
    /**
     * ATOT gives the vendor total, AUDT the vendor-only amount and TPAR the tpair-only amount, all
     * incurred. The error difference is TMIS minus AMIS, totalled with calcAbsoluteIncrdTotal.
     * Example: ATOT 1000, AUDT 100, error difference 20 and TPAR 50 give an identical-claim actual
     * of 900 with difference 20, an error-claim actual of 1000 with difference 120, and a total
     * actual of 1050 with difference 170.
     */
    private void populateIncrdFinclBalance() throws Exception{
    	AuditFinancialElements diffFinancialElement = new AuditFinancialElements();
    	AuditFinancialElements vendorTotalFinancial = new AuditFinancialElements();
    	AuditFinancialElements vendorOnlyFinancial = new AuditFinancialElements();
    	AuditFinancialElements vendorMismatchFinancial = new AuditFinancialElements();
    	AuditFinancialElements tpairMismatchFinancial = new AuditFinancialElements();
    	AuditFinancialElements tpairOnlyFinancial = new AuditFinancialElements();

    	auditStatisticsBean.setStatisticsTypeCd("ATOT");
    	// Without braces only the assignment is guarded; the total on the next line is always
    	// computed, from empty elements when the row is missing.
    	if(auditStatisticsBean.findByPrimaryKey())
    		vendorTotalFinancial = getFinancials(auditStatisticsBean);
    	BigDecimal vendorTotalIncurred = AuditHandler.calcTotalIncurred(vendorTotalFinancial);
    	auditStatisticsBean.setStatisticsTypeCd("AUDT");
    	if(auditStatisticsBean.findByPrimaryKey())
    		vendorOnlyFinancial = getFinancials(auditStatisticsBean);
    	BigDecimal vendorOnlyIncurred = AuditHandler.calcTotalIncurred(vendorOnlyFinancial);
    	auditStatisticsBean.setStatisticsTypeCd("AMIS");
    	if(auditStatisticsBean.findByPrimaryKey())
    		vendorMismatchFinancial = getFinancials(auditStatisticsBean);
    	auditStatisticsBean.setStatisticsTypeCd("TMIS");
    	if(auditStatisticsBean.findByPrimaryKey())
    		tpairMismatchFinancial = getFinancials(auditStatisticsBean);
    	// The object created at the top of the method is replaced by the result of subtract here.
    	diffFinancialElement = tpairMismatchFinancial.subtract(vendorMismatchFinancial);
    	// Uses calcAbsoluteIncrdTotal rather than calcTotalIncurred for the mismatch difference,
    	// unlike the other three totals in this method.
    	BigDecimal diffErrorIncurred = AuditHandler.calcAbsoluteIncrdTotal(diffFinancialElement);
    	auditStatisticsBean.setStatisticsTypeCd("TPAR");
    	if(auditStatisticsBean.findByPrimaryKey())
    		tpairOnlyFinancial = getFinancials(auditStatisticsBean);
    	BigDecimal tpairOnlyIncurred = AuditHandler.calcTotalIncurred(tpairOnlyFinancial);
    	
    	//1.	Identical Claim Incurred Balance
    	BigDecimal actualValue = vendorTotalIncurred.subtract(vendorOnlyIncurred);
    	// The actual value excludes the vendor-only amount, while the difference is the mismatch
    	// part alone.
    	incrdIdenticalClaimSummary.setActualValue(actualValue);
    	incrdIdenticalClaimSummary.setAbsoluteDiff(diffErrorIncurred);
    	// getPercentVariance receives the actual value, the difference and 3; the same
    	// three-argument form is used for all six balance summaries.
    	incrdIdenticalClaimSummary.setBalancedPercent(UtilityFunctions.getPercentVariance(actualValue, diffErrorIncurred,3));
    	//2.	Error Claims Incurred Balance
    	incrdClaimWithVendorOnlySummary.setActualValue(vendorTotalIncurred);
    	// The vendor-only amount is added on top of the mismatch difference because this actual
    	// value includes it.
    	BigDecimal absoluteDiff = diffErrorIncurred.add(vendorOnlyIncurred);
    	incrdClaimWithVendorOnlySummary.setAbsoluteDiff(absoluteDiff);
    	incrdClaimWithVendorOnlySummary.setBalancedPercent(UtilityFunctions.getPercentVariance(vendorTotalIncurred, 
    			absoluteDiff,3));
    	//3.	Total Claims Incurred Balance
    	actualValue = vendorTotalIncurred.add(tpairOnlyIncurred);
    	incrdTotalClaimSummary.setActualValue(actualValue);
    	// Recomputed from diffErrorIncurred instead of reusing the earlier absoluteDiff; both give
    	// the same sum, to which the tpair-only amount is then added.
    	absoluteDiff = diffErrorIncurred.add(vendorOnlyIncurred);
    	absoluteDiff = absoluteDiff.add(tpairOnlyIncurred);
    	incrdTotalClaimSummary.setAbsoluteDiff(absoluteDiff);
    	incrdTotalClaimSummary.setBalancedPercent(UtilityFunctions.getPercentVariance(actualValue, 
    			absoluteDiff,3));
    }

	/**
	 * Page 5 holds only the field-wise counts and does not use the shared statistics bean.
	 */
	private void populatePage5() throws Exception{
    	populateFieldWiseSummary();
    }
	/**
	 * Repeats populateIncrdFinclBalance with PTD totals, using calcTotalPTD and
	 * calcAbsolutePTDTotal. With the same example figures as PTD amounts it gives actuals of 900,
	 * 1000 and 1050 with differences of 20, 120 and 170.
	 */
	private void populatePTDFinclBalance() throws Exception{
    	AuditFinancialElements diffFinancialElement = new AuditFinancialElements();
    	AuditFinancialElements vendorMismatchFinancial = new AuditFinancialElements();
    	AuditFinancialElements tpairMismatchFinancial = new AuditFinancialElements();
    	AuditFinancialElements vendorOnlyFinancial = new AuditFinancialElements();
    	AuditFinancialElements vendorTotalFinancial = new AuditFinancialElements();
    	AuditFinancialElements tpairOnlyFinancial = new AuditFinancialElements();

    	auditStatisticsBean.setStatisticsTypeCd("ATOT");
    	if(auditStatisticsBean.findByPrimaryKey())
    		vendorTotalFinancial = getFinancials(auditStatisticsBean);
    	BigDecimal vendorTotalPTD = AuditHandler.calcTotalPTD(vendorTotalFinancial);
    	auditStatisticsBean.setStatisticsTypeCd("AUDT");
    	if(auditStatisticsBean.findByPrimaryKey())
    		vendorOnlyFinancial = getFinancials(auditStatisticsBean);
    	BigDecimal vendorOnlyPTD = AuditHandler.calcTotalPTD(vendorOnlyFinancial);
    	auditStatisticsBean.setStatisticsTypeCd("AMIS");
    	if(auditStatisticsBean.findByPrimaryKey())
    		vendorMismatchFinancial = getFinancials(auditStatisticsBean);
    	auditStatisticsBean.setStatisticsTypeCd("TMIS");
    	if(auditStatisticsBean.findByPrimaryKey())
    		tpairMismatchFinancial = getFinancials(auditStatisticsBean);
    	diffFinancialElement = tpairMismatchFinancial.subtract(vendorMismatchFinancial);
    	// The difference is totalled with the absolute PTD helper, while the other PTD totals here
    	// use calcTotalPTD.
    	BigDecimal diffErrorPTD = AuditHandler.calcAbsolutePTDTotal(diffFinancialElement);
    	auditStatisticsBean.setStatisticsTypeCd("TPAR");
    	if(auditStatisticsBean.findByPrimaryKey())
    		tpairOnlyFinancial = getFinancials(auditStatisticsBean);
    	BigDecimal tpairOnlyPTD = AuditHandler.calcTotalPTD(tpairOnlyFinancial);
    	
    	//1.	Identical Claim 
    	BigDecimal actualValue = vendorTotalPTD.subtract(vendorOnlyPTD);
    	ptdIdenticalClaimSummary.setActualValue(actualValue);
    	ptdIdenticalClaimSummary.setAbsoluteDiff(diffErrorPTD);
    	ptdIdenticalClaimSummary.setBalancedPercent(UtilityFunctions.getPercentVariance(actualValue, diffErrorPTD,3));
    	//2.	Error Claims 
    	ptdClaimWithVendorOnlySummary.setActualValue(vendorTotalPTD);
    	BigDecimal absoluteDiff = diffErrorPTD.add(vendorOnlyPTD);
    	ptdClaimWithVendorOnlySummary.setAbsoluteDiff(absoluteDiff);
    	ptdClaimWithVendorOnlySummary.setBalancedPercent(UtilityFunctions.getPercentVariance(vendorTotalPTD, 
    			absoluteDiff,3));
    	//3.	Total PTD Balance
    	actualValue = vendorTotalPTD.add(tpairOnlyPTD);
    	ptdTotalClaimSummary.setActualValue(actualValue);
    	// Rebuilt from diffErrorPTD and vendorOnlyPTD, then the tpair-only PTD is added, giving
    	// the total difference.
    	absoluteDiff = diffErrorPTD.add(vendorOnlyPTD);
    	absoluteDiff = absoluteDiff.add(tpairOnlyPTD);
    	ptdTotalClaimSummary.setAbsoluteDiff(absoluteDiff);
    	ptdTotalClaimSummary.setBalancedPercent(UtilityFunctions.getPercentVariance(actualValue, 
    			absoluteDiff,3));
    }
	
	/**
	 * Any value set here is overwritten by the next execute or executeAll that completes.
	 */
	public void setCompiledDate(String newCompiledDate) {
        compiledDate = newCompiledDate;
    }
    /**
     * Appends to the vector rather than replacing it, so each call adds one entry alongside the
     * matching setFieldNm call.
     */
    public void setFieldCount(String newFieldCount) {
        fieldCount.addElement(newFieldCount);
    }
    /**
     * Appends, paired by position with setFieldCount.
     */
    public void setFieldNm(String newFieldNm) {
        fieldNm.addElement(newFieldNm);
    }
    public void setIncrdClaimWithVendorOnlySummary(FinclBalanceSummary newIncrdClaimWithVendorOnlySummary) {
        incrdClaimWithVendorOnlySummary = newIncrdClaimWithVendorOnlySummary;
    }
    public void setIncrdIdenticalClaimSummary(FinclBalanceSummary newIncrdIdenticalClaimSummary) {
        incrdIdenticalClaimSummary = newIncrdIdenticalClaimSummary;
    }
    public void setIncrdTotalClaimSummary(FinclBalanceSummary newIncrdTotalClaimSummary) {
        incrdTotalClaimSummary = newIncrdTotalClaimSummary;
    }
    public void setPtdClaimWithVendorOnlySummary(FinclBalanceSummary newPtdClaimWithVendorOnlySummary) {
        ptdClaimWithVendorOnlySummary = newPtdClaimWithVendorOnlySummary;
    }
    public void setPtdIdenticalClaimSummary(FinclBalanceSummary newPtdIdenticalClaimSummary) {
        ptdIdenticalClaimSummary = newPtdIdenticalClaimSummary;
    }
    public void setPtdTotalClaimSummary(FinclBalanceSummary newPtdTotalClaimSummary) {
        ptdTotalClaimSummary = newPtdTotalClaimSummary;
    }
    /**
     * Parsed with Integer.parseInt on the next execute or executeAll, so a non-numeric value fails
     * there.
     */
    public void setTrnsfrRqstNo(String newTrnsfrRqstNo) {
        trnsfrRqstNo = newTrnsfrRqstNo;
    }
	/**
	 * Returns the summary that holds only the FTOT count set by populateTotalSummary.
	 */
	public AuditSummary getVendorOnlyNotForAudit() {
		return vendorOnlyNotForAudit;
	}
}
