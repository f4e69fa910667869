/*
 * Holds a flat copy of one TPA's billing priority status, filled from a
 * TpaBillPrioritySLStatusBean by populateVO. The copy keeps the values after the bean moves to
 * another row. The values arrive already shaped by the bean's getters: TPC dates may read "n/a",
 * SPLS in progress falls back to "0", and booking may be replaced by "OS only". The bean's tpcIn
 * and splsIn counts have no counterpart here.
 */
package tpair1.cmpcls.grp7;

public class TpaBillPrioritySLStatusVO  
{
  private String tpcBookingDt;
  private String tpcBillingDt;
  private String tpcSplitLossDt;
  private String bookingDt;
  private String billingDt;
  private String splitLossDt;
  private String cvAcceptedDt;
  private short tpaId;
  private int currentPriority;
  private	int defaultPriority;
  private String tpaName;
  private String valuationDt;
  private String splsInProgress;
  private int queueItemId;

  /**
   * Reads the bean's getters at call time, so it must run after retrieve has loaded the row
   * wanted. The billing date must not be null, since equalsIgnoreCase is called on it; retrieve
   * turns null into "".
   */
  public void populateVO(TpaBillPrioritySLStatusBean bean) {
	  setBillingDt(bean.getBillingDt());
    // When billing stopped at OSTP ("OS only") and the booking column was null, which the bean
    // turned into the literal "", booking is shown as "OS only" too. Any other case copies the
    // bean's booking date.
    if (bean.getBillingDt().equalsIgnoreCase("OS only") && bean.getBookingDt() == ""){
      setBookingDt("OS only");
    }
    else
    {
      setBookingDt(bean.getBookingDt());
    }	
    setCurrentPriority(bean.getCurrentPriority());
    setCvAcceptedDt(bean.getCvAcceptedDt());
    setSplitLossDt(bean.getSplitLossDt());
    setSplsInProgress(bean.getSplsInProgress());
    setTpaId(bean.getTpaId());
    setTpaName(bean.getTpaName());
    // The bean getters already resolve "n/a", so the VO stores the final text.
    setTpcBillingDt(bean.getTpcBillingDt());
    setTpcBookingDt(bean.getTpcBookingDt());
    setTpcSplitLossDt(bean.getTpcSplitLossDt());
    // valuationDt comes from the bean's setter, not from the row, so every VO built from one query
    // carries the same date.
    setValuationDt(bean.getValuationDt());
    setQueueItemId(bean.getQueueItemId());
    setDefaultPriority(bean.getDefaultPriority());
  }

  public String getBillingDt() {
    return billingDt;
  }
  
  public String getBookingDt() {
    return bookingDt;
  }

  public int getCurrentPriority() {
    return currentPriority;
  }
  public String getCvAcceptedDt() {
    return cvAcceptedDt;
  }
  public String getSplitLossDt() {
    return splitLossDt;
  }
  public String getSplsInProgress() {
    return splsInProgress;
  }
  public short getTpaId() {
    return tpaId;
  }
  public String getTpaName() {
    return tpaName;
  }
  public String getTpcBillingDt() {
    return tpcBillingDt;
  }
  public String getTpcBookingDt() {
    return tpcBookingDt;
  }
  public String getTpcSplitLossDt() {
    return tpcSplitLossDt;
  }
  public String getValuationDt() {
    return valuationDt;
  }

  public void setBillingDt(String billing) {
    billingDt = billing;
  }
  
  public void setBookingDt(String booking) {
    bookingDt = booking;
  }

  public void setCurrentPriority(int priority) {
    currentPriority = priority;
  }
  public void setCvAcceptedDt(String accepted) {
    cvAcceptedDt = accepted;
  }
  public void setSplitLossDt(String splitLoss) {
    splitLossDt = splitLoss;
  }
  public void setSplsInProgress(String splsInProgress) {
    this.splsInProgress = splsInProgress;
  }
  public void setTpaId(short id) {
    tpaId = id;
  }
  public void setTpaName(String name) {
    tpaName = name;
  }
  public void setTpcBillingDt(String tpcBilling) {
    tpcBillingDt = tpcBilling;
  }
  public void setTpcBookingDt(String tpcBooking) {
    tpcBookingDt = tpcBooking;
  }
  public void setTpcSplitLossDt(String tpcSplitLoss) {
    tpcSplitLossDt = tpcSplitLoss;
  }
  public void setValuationDt(String date) {
    valuationDt = date;
  }
	/**
	  * @return Returns the queueItemId.
	  */
	public int getQueueItemId() {
		return queueItemId;
	}
	/**
	  * @param itemId The queueItemId to set.
	  */
	public void setQueueItemId(int itemId) {
		queueItemId = itemId;
	}

	public int getDefaultPriority() {
		return defaultPriority;
	}

	public void setDefaultPriority(int defaultPriority) {
		this.defaultPriority = defaultPriority;
	}
  
}
