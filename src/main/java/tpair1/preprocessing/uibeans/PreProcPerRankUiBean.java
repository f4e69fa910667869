/*
 * Loads every TPA through TpaBean and, for each one in turn, runs MonthlyStatusBean with that
 * TPA's id and the valuation date, copies its outputs into the temp fields, and then calls the
 * fillValuesInArray hook with a running row number. A page reads rows by calling setIndex and then
 * the getters, which look up parallel Vectors at that index. setValuationDate must be called
 * before populate, because the date is read once before the loop. A failure anywhere in the loop
 * is printed and stops the rest of the load.
 */
package tpair1.preprocessing.uibeans;

import java.math.BigDecimal;
import java.sql.Connection;
import java.text.DecimalFormat;
import java.util.Vector;

import tpair1.cmpcls.grp9.MonthlyStatusBean;
import tpair1.cmpcls.grp9.TpaBean;

public class PreProcPerRankUiBean {
	protected String clmTpaName;
	protected String totClaims;
	/**
	 * These parallel Vectors hold one entry per row, and all the getters read them at the same
	 * index.
	 */
	private Vector vClmTpaName = new Vector();
	private Vector vTotClaims = new Vector();
	private Vector vRjctClaims = new Vector();
	private Vector vClmPct = new Vector();
	private Vector vBypClaims = new Vector();
	private Vector vDftTpaName = new Vector();
	private Vector vTotDrafts = new Vector();
	private Vector vRjctDrafts = new Vector();
	private Vector vDftPct = new Vector();
	private Vector vBypDrafts = new Vector();
	
	
	protected String rjctClaims;
	protected String bypClaims;
	protected String clmPct ;
	protected String dftTpaName ;
	protected String totDrafts;
	protected String rjctDrafts ;
	protected String bypDrafts ;
	protected String dftPct ;	

	private int recordCount = 0;
	/**
	 * These temp fields hold only the current TPA's values; each pass of populate's loop
	 * overwrites them before calling the hook.
	 */
	private Integer tempTpaId;
	private String tempTpaName;
	private String tempValEffectiveDt ;
	private String tempStatus ;
	private String tempDateReceived;
	private String tempDateProcessed ;
	private Integer tempClaimSent ;
	private Integer tempClaimAccepted;
	private Integer tempDraftSent;
	private Integer tempDraftAccepted;
	private Integer tempClaimsRejected;
	private Integer tempClaimsBypassed;
	private Integer tempDraftsRejected;
	private Integer tempDraftsBypassed;
	private BigDecimal tempDollarSent;
	private BigDecimal tempDollarAccepted;
	private String tempPctClaimAccepted;
	private String tempPctDraftAccepted;
	private String tempPctDollarValAccepted;
	private Integer tempClaimInputSqn;
	private Integer tempDraftInputSqn;
	private String tempStatusCd;	
	private TpaBean tpaBean = null;	
	private final String SP_CALL_NAME = "MONTHLYSTATUSSTP";

	/**
	 * Needs tempTpaId and tempValEffectiveDt set first. Every other input goes in as zero or an
	 * empty string, and after execute every output is copied back into the temp fields.
	 */
	private void callMonthlyStatusBean(Connection con) throws Exception {
		MonthlyStatusBean monthlyStatusBean = new MonthlyStatusBean();
		monthlyStatusBean.setConnection(con);
		monthlyStatusBean.setTpaId(tempTpaId);
		monthlyStatusBean.setValuationEffDate(tempValEffectiveDt);
		monthlyStatusBean.setStatus("");
		monthlyStatusBean.setDateReceived("");
		monthlyStatusBean.setDateProcessed("");
		monthlyStatusBean.setNumberOfClaimsSent(0);
		monthlyStatusBean.setNumberOfClaimsAccepted(0);
		monthlyStatusBean.setNumberOfDraftsSent(0);
		monthlyStatusBean.setNumberOfDraftsAccepted(0);
		monthlyStatusBean.setDollarValSent(0.00);
		monthlyStatusBean.setDollarValAccepted(0.00);
		monthlyStatusBean.setClaimInputSqn(0);
		monthlyStatusBean.setDraftInputSqn(0);
		monthlyStatusBean.setStatusCd("");
		
		
		monthlyStatusBean.setNumberOfClaimsRejected(0);
		monthlyStatusBean.setNumberOfClaimsByPassed(0);
		monthlyStatusBean.setNumberOfDraftsRejected(0);
		monthlyStatusBean.setNumberOfDraftsByPassed(0);
		
		monthlyStatusBean.execute();

		tempStatus = monthlyStatusBean.getStatus();
		tempDateReceived = monthlyStatusBean.getDateReceived();
		tempDateProcessed = monthlyStatusBean.getDateProcessed();
		tempClaimSent = new Integer(monthlyStatusBean.getNumberOfClaimsSent());
		tempClaimAccepted = new Integer(monthlyStatusBean.getNumberOfClaimsAccepted());
		tempDraftSent = new Integer(monthlyStatusBean.getNumberOfDraftsSent());
		tempDraftAccepted = new Integer(monthlyStatusBean.getNumberOfDraftsAccepted());
		// setScale(2,1) uses rounding mode 1 (ROUND_DOWN), truncating to cents, e.g. 12.349
		// becomes 12.34; the double is converted through its decimal string form first.
		tempDollarSent = BigDecimal.valueOf(monthlyStatusBean.getDollarValSent()).setScale(2,1);
		// Uses the same truncation as the dollar amount sent, e.g. 0.999 becomes 0.99.
		tempDollarAccepted = BigDecimal.valueOf(monthlyStatusBean.getDollarValAccepted()).setScale(2,1);
		tempClaimInputSqn = new Integer(monthlyStatusBean.getClaimInputSqn());
		tempDraftInputSqn = new Integer(monthlyStatusBean.getDraftInputSqn());
		tempStatusCd = monthlyStatusBean.getStatusCd();
		tempClaimsRejected = new Integer(monthlyStatusBean.getNumberOfClaimsRejected());
		tempClaimsBypassed = new Integer(monthlyStatusBean.getNumberOfClaimsByPassed());
		tempDraftsRejected = new Integer(monthlyStatusBean.getNumberOfDraftsRejected());
		tempDraftsBypassed = new Integer(monthlyStatusBean.getNumberOfDraftsByPassed());
		
	}
	

	// Hook for subclasses to store the values of the current row
	protected void fillValuesInArray(int recordCounter) {
	}
	
	/**
	 * elementAt throws ArrayIndexOutOfBoundsException if index is negative or not below the
	 * Vector's size, and the same holds for every getter that reads a Vector.
	 */
	public String getBypClaims() {
		return (String) vBypClaims.elementAt(getIndex());
	}

	public String getBypDrafts() {
		return (String)vBypDrafts.elementAt(getIndex());
	}

	public String getClmPct() {
		return (String) vClmPct.elementAt(getIndex());
	}

	public String getClmTpaName() {
		return (String) vClmTpaName.elementAt(getIndex());
	}

	public String getDftPct() {
		return (String)vDftPct.elementAt(getIndex());
	}

	public String getDftTpaName() {
		return (String)vDftTpaName.elementAt(getIndex());
	}

	/**
	 * index is a public field, so it can also be changed without setIndex.
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * nosOfRows is only stored and returned; nothing shown derives it from the Vectors.
	 */
	public int getNosOfRows() {
		return nosOfRows;
	}

	public String getRjctClaims() {
		return (String)vRjctClaims.elementAt(getIndex());
	}

	public String getRjctDrafts() {
		return (String)vRjctDrafts.elementAt(getIndex());
	}

	public String getTotClaims() {
		return (String)vTotClaims.elementAt(getIndex());
	}

	public String getTotDrafts() {
		return (String) vTotDrafts.elementAt(getIndex());
	}

	public String getValuationDate() {
		return valuationDate;
	}

	public void populate(Connection conn) {
		// This local hides the tpaBean field, which stays null.
		TpaBean tpaBean = new TpaBean();
		
		try {
			tpaBean.setConnection(conn);
			tpaBean.getAll();
			tempValEffectiveDt = getValuationDate();
			while (tpaBean.next()) {
				// recordCounter is never reset, so a second populate call keeps counting: after
				// three TPAs the next call numbers its rows 4, 5, 6.
				recordCounter++;
				tempTpaId = new Integer(tpaBean.getTpaId());
				tempTpaName = tpaBean.getTpaNm();
				
				callMonthlyStatusBean(conn);
				fillValuesInArray(recordCounter);

			}
		} catch (Exception e) {
			// Rows already passed to fillValuesInArray stay as they are, and the remaining TPAs
			// are skipped.
			e.printStackTrace();
		}

	}

	/**
	 * Parses the text as a double and formats it with one decimal place, e.g. "12.34" gives "12.3"
	 * and "7" gives "7.0". A null input throws NullPointerException, and text that is not a number
	 * throws NumberFormatException.
	 */
	private String returnDec(String value){
		String pattern = "##0.0";
 		DecimalFormat decimalFormat = new DecimalFormat(pattern);
 		Double  dValue = new Double(value);
 		value = decimalFormat.format(dValue);
 		return value;
	}
	
	/**
	 * Each setter writes a protected scalar field; the getters read the per-row Vectors instead.
	 */
	public void setBypClaims(String string) {
		bypClaims = string;
	}

	public void setBypDrafts(String string) {
		bypDrafts = string;
	}

	public void setClmPct(String string) {
		clmPct = string;
	}

	public void setClmTpaName(String string) {
		clmTpaName = string;
	}

	public void setDftPct(String string) {
		dftPct = string;
	}

	public void setDftTpaName(String string) {
		dftTpaName = string;
	}

	/**
	 * There is no bounds check here; an out-of-range index fails only when a getter runs.
	 */
	public void setIndex(int i) {
		index = i;
	}

	public void setNosOfRows(int i) {
		nosOfRows = i;
	}

	public void setRjctClaims(String string) {
		rjctClaims = string;
	}

	public void setRjctDrafts(String string) {
		rjctDrafts = string;
	}

	public void setTotClaims(String string) {
		totClaims = string;
	}

	public void setTotDrafts(String string) {
		totDrafts = string;
	}

	public void setValuationDate(String string) {
		valuationDate = string;
	}

	protected String valuationDate;
	/**
	 * aBound sets the outer length of both arrays below, so they have 250 slots each.
	 */
	int aBound = 250;
	/**
	 * Only the first dimension is allocated per instance; the inner arrays are left for whoever
	 * fills them.
	 */
	String[][][][][] clmArray = new String[aBound][][][][];
	String[][][][][] dftArray = new String[aBound][][][][];
	/**
	 * Starts at 0 and is incremented before each hook call, so the first row passed to
	 * fillValuesInArray is numbered 1.
	 */
	int recordCounter;
	public int index;
	public int nosOfRows;


}
