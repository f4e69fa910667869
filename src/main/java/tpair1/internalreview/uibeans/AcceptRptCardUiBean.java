/*
 * Builds a claim and draft acceptance report card with one row for each TPA that TpaBean returns,
 * for the date held in valuationDate. populate walks the TPA list and puts each TPA's id and name
 * in the temp fields. callMonthlyStatusBean then loads that TPA's monthly status into more temp
 * fields, and fillDataValues turns them into display strings appended to parallel Vectors while
 * adding to the running totals. After the loop, populate appends a separator row and a totals row.
 * A page then sets index and calls the row getters, each reading position index of its Vector, so
 * setValuationDate must come before populate and populate before any row getter.
 */
package tpair1.internalreview.uibeans;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.text.DecimalFormat;
import java.util.Vector;

import tpair1.cmpcls.grp9.MonthlyStatusBean;
import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.UtilityFunctions;

public class AcceptRptCardUiBean implements Serializable {
  // basic strings
  protected String tpaId;
  protected String tpaName;

  /**
   * Row selected by every row getter; it must lie between zero and the Vector size minus one, or
   * elementAt throws ArrayIndexOutOfBoundsException.
   */
  protected int index;

  protected String claimsSubmit;
  protected String claimsAccept;
  protected String claimsReject;
  protected String claimsBypassed;
  protected String claimsPctReject;
  protected String claimsOk;
  protected String draftsSubmit;
  protected String draftsAccept;
  protected String draftsReject;
  protected String draftsBypassed;
  protected String draftsPctReject;
  protected String draftsOk;

  protected String totalClaimsSubmit;
  protected String totalClaimsAccept;
  protected String totalClaimsReject;
  protected String totalClaimsPctReject;
  protected String totalClaimsBypassed;
  protected String totalDraftsSubmit;
  protected String totalDraftsAccept;
  protected String totalDraftsReject;
  protected String totalDraftsBypassed;
  protected String totalDraftsPctReject;

  protected String nosOfTpasInProduction;
  protected String nosOfPreprocTpas;
  protected String nosOfTpasPreprocTodate;

  /**
   * One Vector per report column; each completed data row, the separator and the totals row append
   * exactly one element to every one of these fourteen, so element i of all of them describes the
   * same row.
   */
  protected Vector vTpaId = new Vector();
  protected Vector vTpaName = new Vector();
  protected Vector vClaimsSubmit = new Vector();
  protected Vector vClaimsAccept = new Vector();
  protected Vector vClaimsReject = new Vector();
  protected Vector vClaimsBypassed = new Vector();
  protected Vector vClaimsPctReject = new Vector();
  protected Vector vClaimsOk = new Vector();
  protected Vector vDraftsSubmit = new Vector();
  protected Vector vDraftsAccept = new Vector();
  protected Vector vDraftsReject = new Vector();
  protected Vector vDraftsBypassed = new Vector();
  protected Vector vDraftsPctReject = new Vector();
  protected Vector vDraftsOk = new Vector();

  /**
   * Running sums over every TPA that reaches the totals step of fillDataValues; populate uses them
   * to build the totals row.
   */
  protected int totClaimsSubmit = 0;
  protected int totClaimsAccept = 0;
  protected int totClaimsReject = 0;
  protected int totClaimsBypassed = 0;
  protected BigDecimal totClaimsPctReject;
  protected int totDraftsSubmit = 0;
  protected int totDraftsAccept = 0;
  protected int totDraftsReject = 0;
  protected int totDraftsBypassed = 0;
  protected BigDecimal totDraftsPctReject;

  /**
   * Counts TPAs whose status load and row fill both finished; populate hands it to
   * setTotVendorCount and uses it to decide whether the separator and totals rows are added.
   */
  private int recordCount = 0;

  // temporary values filled by callMonthlyStatusBean
  private Integer tempTpaId;
  /**
   * The temp fields carry one TPA at a time from populate and callMonthlyStatusBean into
   * fillDataValues, so each loop pass overwrites the previous TPA's values before reading them.
   */
  private String tempTpaName;
  private String tempValEffectiveDt;

  private String tempStatus;
  private String tempDateReceived;
  private String tempDateProcessed;
  private Integer tempClaimSent;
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

  // end of temps for monthlystatusbean

  private TpaBean tpaBean = null;
  private final String SP_CALL_NAME = "MONTHLYSTATUSSTP";

  // navigation page size variables
  private int nosOfRows;
  protected int pageSize;
  protected String valuationDate;
  protected int startRow;
  protected int endRow;
  /**
   * vendorCount and noLogCount are raised in populate from each TPA's production flag before its
   * status load, so a TPA whose row later fails is still counted here.
   */
  protected int vendorCount;
  protected int noLogCount;
  protected int totVendorCount;

  /**
   * Only the TPA id and valuation date are real inputs; every other field is set to zero or an
   * empty string before execute. Afterwards all outputs are copied into the temp fields, with
   * counts boxed as Integer. Any exception from execute or a getter goes back to populate, which
   * then gives this TPA no row.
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
    monthlyStatusBean.setDollarValSent(0.0);
    monthlyStatusBean.setDollarValAccepted(0.0);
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

    // The dollar amounts are truncated, not rounded, to cents: 12.349 becomes 12.34; the double is
    // converted through its decimal string form first.
    tempDollarSent = BigDecimal.valueOf(monthlyStatusBean.getDollarValSent()).setScale(2, BigDecimal.ROUND_DOWN);
    tempDollarAccepted = BigDecimal.valueOf(monthlyStatusBean.getDollarValAccepted()).setScale(2, BigDecimal.ROUND_DOWN);
    tempClaimInputSqn = new Integer(monthlyStatusBean.getClaimInputSqn());
    tempDraftInputSqn = new Integer(monthlyStatusBean.getDraftInputSqn());

    tempStatusCd = monthlyStatusBean.getStatusCd();

    tempClaimsRejected = new Integer(monthlyStatusBean.getNumberOfClaimsRejected());
    tempClaimsBypassed = new Integer(monthlyStatusBean.getNumberOfClaimsByPassed());
    tempDraftsRejected = new Integer(monthlyStatusBean.getNumberOfDraftsRejected());
    tempDraftsBypassed = new Integer(monthlyStatusBean.getNumberOfDraftsByPassed());

  }

  private void callStoredProc(Connection con, String name) throws Exception {
  }

  /**
   * Appends one row built from the temp fields and adds its counts to the totals, so
   * callMonthlyStatusBean must already have run for the same TPA.
   */
  private void fillDataValues() {
    String sPer = "";
    BigDecimal bPer = null;
    // The TPA id is parsed as a short, so an id outside -32768 to 32767 throws a
    // NumberFormatException, which skips that TPA in populate.
    vTpaId.addElement(UtilityFunctions.getTpaIdString(Short.parseShort(tempTpaId.toString())));
    vTpaName.addElement(tempTpaName);
    vClaimsSubmit.addElement(UtilityFunctions.getFormatedNumber(tempClaimSent.toString(), false));
    vClaimsAccept.addElement(UtilityFunctions.getFormatedNumber(tempClaimAccepted.toString(), false));
    vClaimsReject.addElement(UtilityFunctions.getFormatedNumber(tempClaimsRejected.toString(), false));
    vClaimsBypassed.addElement(UtilityFunctions.getFormatedNumber(tempClaimsBypassed.toString(), false));
    vDraftsSubmit.addElement(UtilityFunctions.getFormatedNumber(tempDraftSent.toString(), false));
    vDraftsAccept.addElement(UtilityFunctions.getFormatedNumber(tempDraftAccepted.toString(), false));
    vDraftsReject.addElement(UtilityFunctions.getFormatedNumber(tempDraftsRejected.toString(), false));
    vDraftsBypassed.addElement(UtilityFunctions.getFormatedNumber(tempDraftsBypassed.toString(), false));

    // a reject rate above 5% is flagged with "N"
    if (tempClaimsRejected.intValue() == 0) {
      vClaimsPctReject.addElement("0.0%");
      vClaimsOk.addElement(" ");
    } else {
      // getPercent gets the submitted count first and the rejected count second; returnDec cuts
      // its result to one decimal, and that one string is used both for display and for the flag
      // test.
      sPer = UtilityFunctions.getPercent(String.valueOf(tempClaimSent), String.valueOf(tempClaimsRejected));
      sPer = returnDec(sPer);
      vClaimsPctReject.addElement(sPer + "%");

      bPer = new BigDecimal(sPer);
      // The test reads the rounded string, so the flag matches what is shown: 5.04 displays as 5.0
      // and is not flagged, while 5.06 displays as 5.1 and is flagged. Exactly 5.0 is not flagged,
      // since the test is strictly greater.
      if (bPer.floatValue() > 05.0f) {
        vClaimsOk.addElement("N");
      } else {
        vClaimsOk.addElement(" ");
      }

    }
    if (tempDraftsRejected.intValue() == 0) {

      vDraftsPctReject.addElement("0.0%");
      vDraftsOk.addElement(" ");
    } else {
      // Same steps as for claims, on the sent and rejected draft counts.
      sPer = UtilityFunctions.getPercent(String.valueOf(tempDraftSent), String.valueOf(tempDraftsRejected));
      sPer = returnDec(sPer);
      vDraftsPctReject.addElement(sPer + "%");
      bPer = new BigDecimal(sPer);
      if (bPer.floatValue() > 05.0f) {
        vDraftsOk.addElement("N");
      } else {
        vDraftsOk.addElement(" ");
      }
    }
    // calc totals. & percentages
    totClaimsSubmit += tempClaimSent.intValue();
    totClaimsAccept += tempClaimAccepted.intValue();
    totClaimsReject += tempClaimsRejected.intValue();
    totClaimsBypassed += tempClaimsBypassed.intValue();
    totClaimsPctReject = new BigDecimal("0.0");

    totDraftsSubmit += tempDraftSent.intValue();
    totDraftsAccept += tempDraftAccepted.intValue();
    totDraftsReject += tempDraftsRejected.intValue();
    totDraftsBypassed += tempDraftsBypassed.intValue();
    totDraftsPctReject = new BigDecimal("0.0");
    nosOfRows++;
  }

  private void fillDerivedValues() {
  }

  /**
   * Row getters such as this one read the current index; after populate the last position holds
   * the totals row and the one before it the separator.
   */
  public String getClaimsAccept() {
    return (String) vClaimsAccept.elementAt(getIndex());
  }

  public String getClaimsBypassed() {
    return (String) vClaimsBypassed.elementAt(getIndex());
  }

  public String getClaimsOk() {
    return (String) vClaimsOk.elementAt(getIndex());
  }

  public String getClaimsPctReject() {
    return (String) vClaimsPctReject.elementAt(getIndex());
  }

  public String getClaimsReject() {
    return (String) vClaimsReject.elementAt(getIndex());
  }

  public String getClaimsSubmit() {
    return (String) vClaimsSubmit.elementAt(getIndex());
  }

  public String getDraftsAccept() {
    return (String) vDraftsAccept.elementAt(getIndex());
  }

  public String getDraftsBypassed() {
    return (String) vDraftsBypassed.elementAt(getIndex());
  }

  public String getDraftsOk() {
    return (String) vDraftsOk.elementAt(getIndex());
  }

  public String getDraftsPctReject() {
    return (String) vDraftsPctReject.elementAt(getIndex());
  }

  public String getDraftsReject() {
    return (String) vDraftsReject.elementAt(getIndex());
  }

  public String getDraftsSubmit() {
    return (String) vDraftsSubmit.elementAt(getIndex());
  }

  public int getEndRow() {
    return endRow;
  }

  public int getIndex() {
    return index;
  }

  public int getNoLogCount() {
    return noLogCount;
  }

  public String getNosOfPreprocTpas() {
    return nosOfPreprocTpas;
  }

  public int getNosOfRows() {
    return nosOfRows;
  }

  public String getNosOfTpasInProduction() {
    return nosOfTpasInProduction;
  }

  public String getNosOfTpasPreprocTodate() {
    return nosOfTpasPreprocTodate;
  }

  public int getPageSize() {
    return pageSize;
  }

  public int getStartRow() {
    return startRow;
  }

  /**
   * Totals getters return the strings stored through their setters; populate does not set them,
   * and its totals live in the last element of each row Vector.
   */
  public String getTotalClaimsAccept() {
    return totalClaimsAccept;
  }

  public String getTotalClaimsBypassed() {
    return totalClaimsBypassed;
  }

  public String getTotalClaimsPctReject() {
    return totalClaimsPctReject;
  }

  public String getTotalClaimsReject() {
    return totalClaimsReject;
  }

  public String getTotalClaimsSubmit() {
    return totalClaimsSubmit;
  }

  public String getTotalDraftsAccept() {
    return totalDraftsAccept;
  }

  public String getTotalDraftsBypassed() {
    return totalDraftsBypassed;
  }

  public String getTotalDraftsPctReject() {
    return totalDraftsPctReject;
  }

  public String getTotalDraftsReject() {
    return totalDraftsReject;
  }

  public String getTotalDraftsSubmit() {
    return totalDraftsSubmit;
  }

  public int getTotVendorCount() {
    return totVendorCount;
  }

  /**
   * The value returned is the string built by UtilityFunctions.getTpaIdString, not the raw numeric
   * id.
   */
  public String getTpaId() {
    return (String) vTpaId.elementAt(getIndex());
  }

  public String getTpaName() {
    return (String) vTpaName.elementAt(getIndex());
  }

  public String getValuationDate() {
    return valuationDate;
  }

  public int getVendorCount() {
    return vendorCount;
  }

  /**
   * Replaces every row Vector with an empty one, then reads the TPAs with tpaBean.next after
   * getAll. valuationDate is copied once into tempValEffectiveDt, so all TPAs are looked up for
   * the same date. The outer catch ends the whole pass on any exception outside the per-TPA block
   * and keeps the rows already added.
   */
  public void populate(Connection conn) {
    tpaBean = new TpaBean();
    vTpaId = new Vector();
    vTpaName = new Vector();
    vClaimsSubmit = new Vector();
    vClaimsAccept = new Vector();
    vClaimsReject = new Vector();
    vClaimsBypassed = new Vector();
    vClaimsPctReject = new Vector();
    vClaimsOk = new Vector();
    vDraftsSubmit = new Vector();
    vDraftsAccept = new Vector();
    vDraftsReject = new Vector();
    vDraftsBypassed = new Vector();
    vDraftsPctReject = new Vector();
    vDraftsOk = new Vector();

    try {

      tpaBean.setConnection(conn);
      tpaBean.getAll();
      tempValEffectiveDt = getValuationDate();
      while (tpaBean.next()) {
        tempTpaId = new Integer(tpaBean.getTpaId());
        tempTpaName = tpaBean.getTpaNm();
        // Only the exact value Y counts as production; any other value, including lower-case y,
        // counts toward noLogCount.
        if (tpaBean.getProductionIn().equals("Y")) {
          ++vendorCount;
        } else {
          ++noLogCount;
        }

        // A failure for one TPA prints its stack trace and moves on to the next TPA, adding no row
        // and leaving recordCount unchanged.
        try {
          callMonthlyStatusBean(conn);

          fillDataValues();
          fillDerivedValues();
          ++recordCount;
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      // append a separator row and a totals row
      setTotVendorCount(recordCount);
      // With no filled TPA, neither the separator nor the totals row is added, so the Vectors stay
      // empty and nosOfRows keeps its earlier value.
      if (recordCount > 0) {
        vTpaId.addElement(" ");
        vTpaName.addElement(" ");
        vClaimsSubmit.addElement("===========");
        vClaimsAccept.addElement("===========");
        vClaimsReject.addElement("========");
        vClaimsBypassed.addElement("========");
        vDraftsSubmit.addElement("===========");
        vDraftsAccept.addElement("===========");
        vDraftsReject.addElement("========");
        vDraftsBypassed.addElement("========");
        vClaimsPctReject.addElement("======");
        vDraftsPctReject.addElement("======");
        vClaimsOk.addElement(" ");
        vDraftsOk.addElement(" ");
        nosOfRows++;
        vTpaId.addElement(" ");
        // The totals row repeats the per-row number formatting on the summed counts.
        vTpaName.addElement("TOTALS FOR ALL VENDORS ");
        vClaimsSubmit.addElement(UtilityFunctions.getFormatedNumber(String.valueOf(totClaimsSubmit), false));
        vClaimsAccept.addElement(UtilityFunctions.getFormatedNumber(String.valueOf(totClaimsAccept), false));
        vClaimsReject.addElement(UtilityFunctions.getFormatedNumber(String.valueOf(totClaimsReject), false));
        vClaimsBypassed.addElement(UtilityFunctions.getFormatedNumber(String.valueOf(totClaimsBypassed), false));
        vDraftsSubmit.addElement(UtilityFunctions.getFormatedNumber(String.valueOf(totDraftsSubmit), false));
        vDraftsAccept.addElement(UtilityFunctions.getFormatedNumber(String.valueOf(totDraftsAccept), false));
        vDraftsReject.addElement(UtilityFunctions.getFormatedNumber(String.valueOf(totDraftsReject), false));
        vDraftsBypassed.addElement(UtilityFunctions.getFormatedNumber(String.valueOf(totDraftsBypassed), false));
        BigDecimal bPer = null;
        if (totClaimsReject == 0) {
          vClaimsPctReject.addElement("0.0%");
          vClaimsOk.addElement(" ");
        } else {
          // The totals percentage comes from the summed submitted and rejected counts, not from
          // the row percentages, and it gets the same rounding and 5.0 threshold as a single row.
          String sPer = UtilityFunctions.getPercent(String.valueOf(totClaimsSubmit), String.valueOf(totClaimsReject));
          sPer = returnDec(sPer);
          vClaimsPctReject.addElement(sPer + "%");
          bPer = new BigDecimal(sPer);
          if (bPer.floatValue() > 05.0f) {
            vClaimsOk.addElement("N");
          } else {
            vClaimsOk.addElement(" ");
          }
        }

        if (totDraftsReject == 0) {
          vDraftsPctReject.addElement("0.0%");
          vDraftsOk.addElement("Ok");
        } else {
          String sPer = UtilityFunctions.getPercent(String.valueOf(totDraftsSubmit), String.valueOf(totDraftsReject));
          sPer = returnDec(sPer);
          vDraftsPctReject.addElement(sPer + "%");
          bPer = new BigDecimal(sPer);
          if (bPer.floatValue() > 05.0f) {
            vDraftsOk.addElement("N");
          } else {
            vDraftsOk.addElement(" ");
          }
        }
        nosOfRows++;
      }

      setNosOfRows(nosOfRows);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reformats a decimal string to exactly one decimal place with at least one integer digit and no
   * grouping: 12.345 gives 12.3, 0.06 gives 0.1, and 100 gives 100.0. Ties round half-even, the
   * DecimalFormat default. A value that does not parse as a double throws NumberFormatException to
   * the caller.
   */
  private String returnDec(String value) {

    // US symbols, so the callers' new BigDecimal(sPer) can parse the result in any default locale.
    String pattern = "##0.0";
    DecimalFormat decimalFormat = new DecimalFormat(pattern, new java.text.DecimalFormatSymbols(java.util.Locale.US));
    Double dValue = new Double(value);
    value = decimalFormat.format(dValue);
    return value;
  }

  public void setClaimsAccept(String newValue) {
    claimsAccept = newValue;
  }

  public void setClaimsBypassed(String newValue) {
    claimsBypassed = newValue;
  }

  public void setClaimsOk(String newValue) {
    claimsOk = newValue;
  }

  public void setClaimsPctReject(String newValue) {
    claimsPctReject = newValue;
  }

  public void setClaimsReject(String newValue) {
    claimsReject = newValue;
  }

  public void setClaimsSubmit(String newValue) {
    claimsSubmit = newValue;
  }

  public void setDraftsAccept(String newValue) {
    draftsAccept = newValue;
  }

  public void setDraftsBypassed(String newValue) {
    draftsBypassed = newValue;
  }

  public void setDraftsOk(String newValue) {
    draftsOk = newValue;
  }

  public void setDraftsPctReject(String newValue) {
    draftsPctReject = newValue;
  }

  public void setDraftsReject(String newValue) {
    draftsReject = newValue;
  }

  public void setDraftsSubmit(String newValue) {
    draftsSubmit = newValue;
  }

  public void setEndRow(int newEndRow) {
    endRow = newEndRow;
  }

  /**
   * No bounds check is made here; a bad index surfaces only at the next row getter.
   */
  public void setIndex(int newValue) {
    index = newValue;
  }

  /**
   * populate raises noLogCount from its current value, so a value set here before populate is
   * added to rather than replaced.
   */
  public void setNoLogCount(int newNoLogCount) {
    noLogCount = newNoLogCount;
  }

  public void setNosOfPreprocTpas(String newValue) {
    nosOfPreprocTpas = newValue;
  }

  public void setNosOfRows(int newNosOfRows) {
    nosOfRows = newNosOfRows;
  }

  public void setNosOfTpasInProduction(String newValue) {
    nosOfTpasInProduction = newValue;
  }

  public void setNosOfTpasPreprocTodate(String newValue) {
    nosOfTpasPreprocTodate = newValue;
  }

  public void setPageSize(int newPageSize) {
    pageSize = newPageSize;
  }

  public void setStartRow(int newStartRow) {
    startRow = newStartRow;
  }

  public void setTotalClaimsAccept(String newValue) {
    totalClaimsAccept = newValue;
  }

  public void setTotalClaimsBypassed(String newValue) {
    totalClaimsBypassed = newValue;
  }

  public void setTotalClaimsPctReject(String newValue) {
    totalClaimsPctReject = newValue;
  }

  public void setTotalClaimsReject(String newValue) {
    totalClaimsReject = newValue;
  }

  public void setTotalClaimsSubmit(String newValue) {
    totalClaimsSubmit = newValue;
  }

  public void setTotalDraftsAccept(String newValue) {
    totalDraftsAccept = newValue;
  }

  public void setTotalDraftsBypassed(String newValue) {
    totalDraftsBypassed = newValue;
  }

  public void setTotalDraftsPctReject(String newValue) {
    totalDraftsPctReject = newValue;
  }

  public void setTotalDraftsReject(String newValue) {
    totalDraftsReject = newValue;
  }

  public void setTotalDraftsSubmit(String newValue) {
    totalDraftsSubmit = newValue;
  }

  /**
   * populate calls this with recordCount, replacing any value set earlier.
   */
  public void setTotVendorCount(int newTotVendorCount) {
    totVendorCount = newTotVendorCount;
  }

  public void setTpaId(String newValue) {
    tpaId = newValue;
  }

  public void setTpaName(String newValue) {
    tpaName = newValue;
  }

  /**
   * Must be called before populate, which reads this value once and passes it to every TPA's
   * status lookup.
   */
  public void setValuationDate(String newValue) {
    valuationDate = newValue;
  }

  /**
   * populate raises vendorCount from its current value, so a value set here before populate is
   * added to rather than replaced.
   */
  public void setVendorCount(int newVendorCount) {
    vendorCount = newVendorCount;
  }
}
