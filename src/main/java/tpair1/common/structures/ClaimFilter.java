package tpair1.common.structures;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * There are two styles of filter. The list fields accumulate through repeated set calls, while the
 * single-value fields are overwritten.
 */
public class ClaimFilter {
    protected int tpaId;
    protected int claimStatus;

    /**
     * These are raw lists of Strings. Adding the same value twice keeps both copies, and nothing
     * removes entries.
     */
    protected ArrayList payState = new ArrayList();
    protected ArrayList clientCd = new ArrayList();
    protected ArrayList accidentDt = new ArrayList();

    protected Date accidentDate;
    protected String clientCode;
    protected String lobCd;
    protected short majorClassCd;
    
    /**
     * covgState applies only when this flag is false, and both default to false and zero.
     */
    protected boolean allStateIndicator; // true - all states, false - only covgState
    protected short covgState;
    protected Date valuationEfctvDt;
    protected String covgTrigCd;
    protected Date reportDate;
    
  /**
   * Iterates over the accident dates added with setAccidentDt.
   * @return iterator of accident dates
   */
  public Iterator getAccidentDtIterator() {
    return accidentDt.iterator();
  }

  /**
   * Iterates over the client codes added with setClientCd.
   * @return iterator of client codes
   */
  public Iterator getClientIterator() {
    return clientCd.iterator();
  }

  /**
   * Get the claimStatus field
   * @return claimStatus
   */
  public int getClaimStatus() {
    return claimStatus;
  }
  /**
   * Get the clientCode field
   * @return clientCode
   */
  public String getClientCd() {
    return clientCode;
  }
  /**
   * Get the lobCd field
   * @return lobCd
   */
  public String getLobCd() {
    return lobCd;
  }
  /**
   * Get the majorClassCd field
   * @return majorClassCd
   */
  public short getMajorClassCd() {
    return majorClassCd;
  }
  /**
   * Iterates over the pay states added with setPayState.
   * @return iterator of pay states
   */
  public Iterator getPayStateIterator() {
    return payState.iterator();
  }
  /**
   * Get the tpaId field
   * @return tpaId
   */
  public int getTpaId() {
    return tpaId;
  }
  /**
   * Adds an accident date to the filter
   * @param newAccidentDt The accident date to add
   */
  public void setAccidentDt(String newAccidentDt) {
    // The date is added as a String to the list. The separate accidentDate field is a Date set
    // through setAccidentDate.
    accidentDt.add(newAccidentDt);
  }
  /**
   * Sets the claimStatus field
   * @param newClaimStatus The claimStatus to set
   */
  public void setClaimStatus(int newClaimStatus) {
    this.claimStatus = newClaimStatus;
  }
  /**
   * Adds a client code to the filter
   * @param newClientCd The client code to add
   */
  public void setClientCd(String newClientCd) {
    clientCd.add(newClientCd);
  }
  /**
   * Sets the lobCd field
   * @param lobCd The lobCd to set
   */
  public void setLobCd(String lobCd) {
    this.lobCd = lobCd;
  }
  /**
   * Sets the majorClassCd field
   * @param majorClassCd The majorClassCd to set
   */
  public void setMajorClassCd(short majorClassCd) {
    this.majorClassCd = majorClassCd;
  }
  /**
   * Adds a pay state to the filter
   * @param payState The pay state to add
   */
  public void setPayState(String payState) {
    this.payState.add(payState);
  }
  /**
   * Sets the tpaId field
   * @param tpaId The tpaId to set
   */
  public void setTpaId(int tpaId) {
    this.tpaId = tpaId;
  }
  /**
   * Gets the accidentDate.
   * @return Returns a Date
   */
  public Date getAccidentDate() {
    return accidentDate;
  }

  /**
   * Gets the clientCode.
   * @return Returns a String
   */
  public String getClientCode() {
    return clientCode;
  }

  /**
   * Sets the accidentDate.
   * @param parmAccidentDate The accidentDate to set
   */
  public void setAccidentDate(Date parmAccidentDate) {
    this.accidentDate = parmAccidentDate;
  }

  /**
   * Sets the clientCode.
   * @param newClientCode The clientCode to set
   */
    public void setClientCode(String newClientCode) {
    this.clientCode = newClientCode;
  }

    /**
     * Returns the covgTrigCd.
     * @return String
     */
    public String getCovgTrigCd() {
        return covgTrigCd;
    }

    /**
     * Returns the reportDate.
     * @return Date
     */
    public Date getReportDate() {
        return reportDate;
    }

    /**
     * Sets the covgTrigCd.
     * @param covgTrigCd The covgTrigCd to set
     */
    public void setCovgTrigCd(String covgTrigCd) {
        this.covgTrigCd = covgTrigCd;
    }

    /**
     * Sets the reportDate.
     * @param reportDate The reportDate to set
     */
    public void setReportDate(Date reportDate) {
        this.reportDate = reportDate;
    }

    /**
     * Returns the allStateIndicator.
     * @return boolean
     */
    public boolean getAllStateIndicator() {
        return allStateIndicator;
    }

    /**
     * Returns the coverage state if allStateIndicator is false.
     * @return short
     */
    public short getCovgState() {
        return covgState;
    }

    /**
     * Returns the valuationEfctvDt.
     * @return Date
     */
    public Date getValuationEfctvDt() {
        return valuationEfctvDt;
    }

    /**
     * Sets the allStateIndicator.
     * @param allStateIndicator The allStateIndicator to set
     */
    public void setAllStateIndicator(boolean allStateIndicator) {
        this.allStateIndicator = allStateIndicator;
    }

    /**
     * Sets the coverage state.
     * @param covgState The covgState to set
     */
    public void setCovgState(short covgState) {
        this.covgState = covgState;
    }

    /**
     * Sets the valuationEfctvDt.
     * @param valuationEfctvDt The valuationEfctvDt to set
     */
    public void setValuationEfctvDt(Date valuationEfctvDt) {
        this.valuationEfctvDt = valuationEfctvDt;
    }

}
