/*
 * Builds display rows of monthly input status for every TPA, for one TPA, or for one TPA across a
 * run of valuation dates. A caller sets the connection, tpaID and valuation (plus tpaNm for
 * history) and then calls execute or executeHistory. For each row, TPA settings come from TpaBean,
 * callEntityBean fills the temp fields from MonthlyStatusBean, calculatePercentage derives
 * acceptance rates from them, and populateKey appends formatted strings to parallel Vectors. The
 * temp fields carry a single row between these three steps, so they must run in that order.
 */
package tpair1.inputcontrol.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.util.Enumeration;
import java.util.Vector;

import tpair1.cmpcls.grp9.MonthlyStatusBean;
import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.UtilityFunctions;

/**
 * The Vectors are never cleared, so a second execute or executeHistory call on the same instance
 * appends more rows after the existing ones and keeps adding to recordCount.
 */
public class MonthlyStatusUIBean implements java.io.Serializable {
    //   Input data
	private String tpaID = null;
	private String tpaNm = "";
	/**
	 * execute reorders this by fixed positions, taking characters 5-7, 8-10 and 0-4, so
	 * "YYYY-MM-DD" becomes "MM/DD/YYYY"; executeHistory passes it on unchanged.
	 */
	private String valuation = null;

    /**
     * Parallel row columns: populateKey adds exactly one element to every one of these Vectors per
     * row, so index i in any getter refers to the same row.
     */
    private Vector tpaId = new Vector();
    private Vector tpaName = new Vector();
    private Vector inputStatusDesc = new Vector();
    private Vector dateReceived = new Vector();
    private Vector dateProcessed = new Vector();
    private Vector numberOfClaimSent = new Vector();
    private Vector numberOfClaimAccepted = new Vector();
    private Vector numberOfDraftSent = new Vector();
    private Vector numberOfDraftAccepted = new Vector();
    private Vector dollarValSent = new Vector();
    private Vector dollarValAccepted = new Vector();

    private Vector pctClaimAccepted = new Vector();
    private Vector pctDraftAccepted = new Vector();
    private Vector pctDollarValAccepted = new Vector();

    private Vector claimInputSqn = new Vector();
    private Vector draftInputSqn = new Vector();
    private Vector statusCd = new Vector();
    private Vector valuationEffDt = new Vector();
    private Vector prevStatusIndicator = new Vector();
	/**
	 * Incremented once per populateKey call, so it always equals the size of each row Vector;
	 * callers use it as the upper bound for the indexed getters.
	 */
	private int recordCount = 0;
    private java.util.Vector mcvEnableInd = new java.util.Vector();
    private String tempMCVEnabledLossValdate;

    private java.util.Vector mcvEnabledLossValdate = new java.util.Vector();

    /**
     * Scratch fields holding the row currently being built; each is overwritten for the next row.
     */
    private Integer tempTpaId;
    private String tempTpaName;
    private String tempValEffectiveDt;
    private String tempStatus;
    private String tempDateReceived;

    private String tempDateProcessed;
    private Integer tempClaimSent;
    private Integer tempClaimAccepted;
    private Integer tempDraftSent;
    private Integer tempDraftAccepted;

	/**
	 * Scaled to two decimals in callEntityBean, so toString yields cents, as in "0.00".
	 */
	private java.math.BigDecimal tempDollarSent;
	private java.math.BigDecimal tempDollarAccepted;
    private String tempPctClaimAccepted;

    private String tempPctDraftAccepted;
    private String tempPctDollarValAccepted;
    private Integer tempClaimInputSqn;
    private Integer tempDraftInputSqn;

    private String  tempStatusCd;
    private Integer tempClaimRejected;
    private Integer tempClaimByPassed;
    private Integer tempDraftRejected;
    private Integer tempDraftByPassed;

    private String  tempPrevStatIndicator;
    private String tempMcvEnableInd;
    private TpaBean tpaBean = null;
    private java.sql.Connection connection;
	/**
	 * Overwritten by every callEntityBean call, so after a multi-row run it holds only the last
	 * row's value.
	 */
	private String backoutIndicator;
    /**
     * Set only by checkNullActivity or its setter; row building never changes it.
     */
    private boolean nullActivityFlag = false;
    /**
     * Assigned in populateAllTPAs and populateSingleTPA but not in executeHistory, so history rows
     * pass on "" or whatever an earlier execute left here.
     */
    private String tpaProductionIn = "";

    /**
     * Reads the counts set by callEntityBean, which must run first or the Integer fields are still
     * null.
     */
    private void calculatePercentage() {
        // A zero denominator short-circuits to "0.00" without calling getPercent; for example, 0
        // claims sent gives "0.00" whatever the accepted count.
        if(tempClaimSent.intValue() != 0 ) {
            tempPctClaimAccepted = UtilityFunctions.getPercent(tempClaimSent.toString(),tempClaimAccepted.toString());
        }
        else {
            tempPctClaimAccepted = "0.00";
        }

        if(tempDraftSent.intValue() != 0) {
            tempPctDraftAccepted = UtilityFunctions.getPercent(tempDraftSent.toString() ,tempDraftAccepted.toString());
        }
        else {
            tempPctDraftAccepted = "0.00";
        }

        // Compares doubleValue rather than using BigDecimal.equals, because equals also compares
        // scale and would not treat the scaled 0.00 as equal to a plain zero.
        if(tempDollarSent.doubleValue() != 0)  {
            tempPctDollarValAccepted = UtilityFunctions.getPercent(tempDollarSent.toString(),tempDollarAccepted.toString());
        }
        else {
            tempPctDollarValAccepted = "0.00";
        }
    }

    /**
     * A new MonthlyStatusBean is created for each row. Only the TPA id, valuation date, production
     * flag and MCV values are real inputs. After execute, every output getter is copied into the
     * temp fields that calculatePercentage and populateKey read.
     */
    private void callEntityBean(Connection con) throws Exception {
		MonthlyStatusBean monthlyStatusBean = new tpair1.cmpcls.grp9.MonthlyStatusBean();
        /* -- Seting initial zero values -- */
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

        monthlyStatusBean.setPrevStatusIndicator("");
        monthlyStatusBean.setProductionIn(tpaProductionIn);
        monthlyStatusBean.setMcvEnableInd(tempMcvEnableInd);
        monthlyStatusBean.setMcvEnabledLossValuationDate(tempMCVEnabledLossValdate);

        monthlyStatusBean.execute();

        tempStatus = monthlyStatusBean.getStatus();
        tempDateReceived = monthlyStatusBean.getDateReceived();
        tempDateProcessed = monthlyStatusBean.getDateProcessed();
        tempClaimSent = new Integer(monthlyStatusBean.getNumberOfClaimsSent());
        tempClaimAccepted = new Integer(monthlyStatusBean.getNumberOfClaimsAccepted());

        tempDraftSent = new Integer(monthlyStatusBean.getNumberOfDraftsSent());
        tempDraftAccepted = new Integer(monthlyStatusBean.getNumberOfDraftsAccepted());
        // new BigDecimal(double) keeps the double's exact binary value, and setScale(2,
        // ROUND_HALF_UP) rounds it to whole cents.
        tempDollarSent = new java.math.BigDecimal(monthlyStatusBean.getDollarValSent()).setScale(2,java.math.BigDecimal.ROUND_HALF_UP);
        tempDollarAccepted = new java.math.BigDecimal(monthlyStatusBean.getDollarValAccepted()).setScale(2,java.math.BigDecimal.ROUND_HALF_UP);
        tempClaimInputSqn = new Integer(monthlyStatusBean.getClaimInputSqn());

        tempDraftInputSqn = new Integer(monthlyStatusBean.getDraftInputSqn());
        tempStatusCd = monthlyStatusBean.getStatusCd();
        tempClaimRejected = new Integer(monthlyStatusBean.getNumberOfClaimsRejected());
        tempClaimByPassed = new Integer(monthlyStatusBean.getNumberOfClaimsByPassed());
        tempDraftRejected = new Integer(monthlyStatusBean.getNumberOfDraftsRejected());

        tempDraftByPassed = new Integer (monthlyStatusBean.getNumberOfDraftsByPassed());
        tempPrevStatIndicator = monthlyStatusBean.getPrevStatusIndicator();
        backoutIndicator = monthlyStatusBean.getBackoutIndicator();
    }

    public void execute() throws Exception {
        tpaBean = new TpaBean();
        tpaBean.setConnection(connection);
        // Needs a valuation of at least 10 characters; a shorter one throws
        // StringIndexOutOfBoundsException before any lookup.
        tempValEffectiveDt = valuation.substring(5,7) + "/" + valuation.substring(8,10) + "/" + valuation.substring(0,4);

        if(tpaID.equals("All") ) {
            populateAllTPAs();
        } else {
            // A tpaID that is neither "All" nor numeric throws NumberFormatException here.
            Integer tempId = new Integer(tpaID);
            populateSingleTPA(tempId.intValue());
        }
    }

    public void executeHistory() throws Exception {
        // The valuation is used as given, not reformatted as in execute.
        Vector valEffDt = UtilityFunctions.getLastDateOfMonthCollection(valuation,-12);
        tempValEffectiveDt = valuation;
        tempTpaId = new Integer(tpaID);
        tempTpaName = tpaNm;
		tpaBean = new TpaBean();
		tpaBean.setConnection(connection);
		tpaBean.setTpaId(new Integer(tpaID).shortValue());
		tpaBean.findByPrimaryKey();
		tempMcvEnableInd = tpaBean.getMthlyCvEnableIn();
		// A loss valuation date is recorded only when the TPA's monthly flag is "y" in either
		// case; otherwise the empty string is stored for the row.
		if (tempMcvEnableInd.equalsIgnoreCase("y")) {
			tempMCVEnabledLossValdate = tpaBean.getMnthlyCvLssVlnDt().toString();

		} else tempMCVEnabledLossValdate = "";

        // The first row queries the original valuation. Each pass then advances tempValEffectiveDt
        // after populateKey, so the last element is assigned but never queried. With elements a,
        // b, c the rows are for valuation, a and b.
        for (Enumeration e = valEffDt.elements(); e.hasMoreElements();) {
            callEntityBean(connection);
            calculatePercentage();
            populateKey();
            tempValEffectiveDt = e.nextElement().toString();
        }
    }

    /**
     * Like every indexed getter, it throws ArrayIndexOutOfBoundsException for an index outside 0
     * to recordCount-1.
     */
    public String getClaimInputSqn(int index) {
        return (String) claimInputSqn.elementAt(index);
    }

    public java.sql.Connection getConnection() {
        return connection;
    }

    public String getDateProcessed(int index) {
        return (String) dateProcessed.elementAt(index);
    }

    public String getDateReceived(int index) {
        return (String) dateReceived.elementAt(index);
    }

    public String getDollarValAccepted(int index) {
        return (String) dollarValAccepted.elementAt(index);
    }

    public String getDollarValSent(int index) {
        return (String) dollarValSent.elementAt(index);
    }

    public String getDraftInputSqn(int index) {
        return (String) draftInputSqn.elementAt(index);
    }

    /**
     * Trimmed here only; most other columns are returned as stored.
     */
    public String getInputStatusDesc(int index) {
        return ((String) inputStatusDesc.elementAt(index)).trim();
    }

    public String getNumberOfClaimAccepted(int index) {
        return (String) numberOfClaimAccepted.elementAt(index);
    }

    public String getNumberOfClaimSent(int index) {
        return (String) numberOfClaimSent.elementAt(index);
    }

    public String getNumberOfDraftAccepted(int index) {
        return (String) numberOfDraftAccepted.elementAt(index);
    }

    public String getNumberOfDraftSent(int index) {
        return (String) numberOfDraftSent.elementAt(index);
    }

    public String getPctClaimAccepted(int index) {
        return (String) pctClaimAccepted.elementAt(index);
    }

    public String getPctDollarValAccepted(int index) {
        return (String) pctDollarValAccepted.elementAt(index);
    }

    public String getPctDraftAccepted(int index) {
        return (String) pctDraftAccepted.elementAt(index);
    }

    public String getPrevStatusIndicator(int index) {
        return (String) prevStatusIndicator.elementAt(index);
    }

    public int getRecordCount() {
        return recordCount;
    }

    public String getStatusCd(int index) {
        return (String) statusCd.elementAt(index);
    }

    public String getTpaId(int index) {
        return (String)tpaId.elementAt(index);
    }

    public String getTpaName(int index) {
        return ((String) tpaName.elementAt(index)).trim();
    }

    public String getValuationEffDt(int index) {
        return (String) valuationEffDt.elementAt(index);
    }

    public String getMcvEnableInd(int index) {
        return (String) mcvEnableInd.elementAt(index);
    }

    public String getMcvEnabledLossValdate(int index) {
        return (String) mcvEnabledLossValdate.elementAt(index);
    }

    public boolean getNullActivityFlag() {
        return nullActivityFlag;
    }

    /**
     * Produces one row per TPA returned by getAll, in cursor order, re-reading the production and
     * MCV settings for each so rows do not inherit the previous TPA's values.
     */
    private void populateAllTPAs() throws Exception {
        tpaBean.setConnection(connection);
		tpaBean.getAll();

        while(tpaBean.next()) {
            tempTpaId = new Integer(tpaBean.getTpaId());
            tempTpaName = tpaBean.getTpaNm();
            tpaProductionIn = tpaBean.getProductionIn();

            tempMcvEnableInd = tpaBean.getMthlyCvEnableIn();
            if (tempMcvEnableInd.equalsIgnoreCase("y")) {
            	tempMCVEnabledLossValdate = tpaBean.getMnthlyCvLssVlnDt().toString();
			} else tempMCVEnabledLossValdate = "";

            callEntityBean(connection);
            calculatePercentage();
            populateKey();
        }
        // Reached only when the loop finishes without an exception.
        tpaBean.close();
    }

    /**
     * Appends the current temp row to the column Vectors. Counts go through getFormatedNumber,
     * amounts through getFormattedDollar, and rates through getFormattedPercent.
     */
    private void populateKey() {
        tpaId.addElement(tempTpaId.toString());
        tpaName.addElement(tempTpaName);
        mcvEnableInd.addElement(tempMcvEnableInd);
        mcvEnabledLossValdate.addElement(tempMCVEnabledLossValdate);
        inputStatusDesc.addElement(tempStatus);
        // trim requires tempDateReceived to be non-null; a blank date is shown as eight asterisks
        // instead of being converted.
        if(tempDateReceived.trim().equals("")) dateReceived.addElement("********");
        else dateReceived.addElement(UtilityFunctions.changeSQLToDisplayDate(tempDateReceived));

        if(tempDateProcessed.trim().equals("")) dateProcessed.addElement("********");
	    else dateProcessed.addElement(UtilityFunctions.changeSQLToDisplayDate(tempDateProcessed));

        numberOfClaimSent.addElement(UtilityFunctions.getFormatedNumber(tempClaimSent.toString(),false));
        numberOfClaimAccepted.addElement(UtilityFunctions.getFormatedNumber(tempClaimAccepted.toString(),false));
        numberOfDraftSent.addElement(UtilityFunctions.getFormatedNumber(tempDraftSent.toString(),false));
        numberOfDraftAccepted.addElement(UtilityFunctions.getFormatedNumber(tempDraftAccepted.toString(),false));
        dollarValSent.addElement(UtilityFunctions.getFormattedDollar(tempDollarSent.toString()));
        dollarValAccepted.addElement(UtilityFunctions.getFormattedDollar(tempDollarAccepted.toString()));
        pctClaimAccepted.addElement(UtilityFunctions.getFormattedPercent(tempPctClaimAccepted));
        pctDraftAccepted.addElement(UtilityFunctions.getFormattedPercent(tempPctDraftAccepted));
        pctDollarValAccepted.addElement(UtilityFunctions.getFormattedPercent(tempPctDollarValAccepted));

        claimInputSqn.addElement(tempClaimInputSqn.toString());
        draftInputSqn.addElement(tempDraftInputSqn.toString());
        statusCd.addElement(tempStatusCd);
        // Stored in whatever form tempValEffectiveDt has: MM/DD/YYYY from execute, or the caller's
        // string or collection element from executeHistory.
        valuationEffDt.addElement(tempValEffectiveDt);
        prevStatusIndicator.addElement(tempPrevStatIndicator);

        // Increment last so the count changes only after every column has received this row's
        // element.
        ++recordCount;
    }

    /**
     * Builds exactly one row, keyed by the given id, which is narrowed to short for the
     * primary-key lookup.
     */
    private void populateSingleTPA(int id) throws Exception {
        tpaBean.setConnection(connection);
        tempTpaId = new Integer(id);
        tpaBean.setTpaId((short)tempTpaId.intValue());
        tpaBean.findByPrimaryKey();
		tempTpaName = tpaBean.getTpaNm();
		tpaProductionIn = tpaBean.getProductionIn();
		tempMcvEnableInd = tpaBean.getMthlyCvEnableIn();
		if (tempMcvEnableInd.equalsIgnoreCase("y")) {
			tempMCVEnabledLossValdate = tpaBean.getMnthlyCvLssVlnDt().toString();
        } else tempMCVEnabledLossValdate = "";

        callEntityBean(connection);
        calculatePercentage();
        populateKey();
	}

	public String getBackoutIndicator() {
		return backoutIndicator;
	}

	public void setConnection(java.sql.Connection dbConnection) {
        connection = dbConnection;
    }

	public void setTpaID(java.lang.String tpaid) {
		tpaID = tpaid;
	}
	public void setTpaNm(java.lang.String tpanm) {
		tpaNm = tpanm;
	}
	public void setValuation(java.lang.String sSave_valuation) {
		valuation = sSave_valuation;
	}

    public void setNullActivityFlag(boolean flag){
    nullActivityFlag = flag;
    }
    
    /**
     * Independent of row building: it uses its own bean and arguments, leaves the Vectors and temp
     * fields untouched, and only stores the bean's answer in nullActivityFlag.
     */
    public void checkNullActivity(Date valuationEfctvDt, int tpaId, Connection con)
    	throws Exception{
    	MonthlyStatusBean monthlyStatusBean
    		= new tpair1.cmpcls.grp9.MonthlyStatusBean();
    	setNullActivityFlag(monthlyStatusBean.isNullActivity(valuationEfctvDt, tpaId, con));
    }
}
