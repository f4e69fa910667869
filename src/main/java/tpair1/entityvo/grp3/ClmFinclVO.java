/*
 * Mutable holder for one set of financial amounts, dates and a status code, with derived totals
 * computed on each call. setClmSymbolStatCd stores the status and sets the two open/closed flags
 * from it. It matches the code against the TpairConstants.CLAIM_STATUS_CLOSED array, and every
 * outstanding-amount getter makes the same check. The other derived getters add or subtract the
 * stored doubles whatever the status. createClone gives a shallow copy, so the key object and Date
 * fields stay shared with the original.
 */
package tpair1.entityvo.grp3;

import java.sql.Date;

import tpair1.common.TpairConstants;

public class ClmFinclVO implements Cloneable{

  private Date finclValtnXprDt;

  private Date asOfValuationDt;

  private Date finclCreatDt;

  private Date finclXpirDt;

  private double inBiIncurredAm;

  private double inBiPtdAm;

  private double inBiPcmAm;

  private double mdPdIncurredAm;

  private double mdPdPtdAm;

  private double mdPdPcmAm;

  private double xpnsIncurredAm;

  private double xpnsPtdAm;

  private double xpnsPcmAm;

  private double rcvryCurrntMoAm;

  private double rcvryToDtAm;

  private double timeXpnsToDtAm;

  private double timeXpnsPcmAm;

  /**
   * Stays 0 until setClmSymbolStatCd runs. Because the setter is the only path that updates the
   * open and closed flags, both flags read false before it is first called.
   */
  private short clmSymbolStatCd;

  private int inputSqn;

  private int draftBatchNo;

  private int auditTrailId;
  
  /**
   * These five values are stored and returned as they are. None of the derived sum getters below
   * uses them.
   */
  private double inBiPtmAm;
  private double mdPdPtmAm;
  private double xpnsPtmAm;
  private double rcvryPtmAm;
  private double timeXpnsPtmAm;
  
  /**
   * Held by reference, and shared with any clone made by createClone.
   */
  private ClmFinclPK clmFinclPK;
  private boolean isClosedClaim;
  private boolean isOpenClaim;


  public java.sql.Date getFinclValtnXprDt() {
    return finclValtnXprDt;
  }

  public void setFinclValtnXprDt(Date par_finclValtnXprDt) {
    finclValtnXprDt = par_finclValtnXprDt;
  }

  public java.sql.Date getAsOfValuationDt() {
    return asOfValuationDt;
  }

  public void setAsOfValuationDt(Date par_asOfValuationDt) {
    asOfValuationDt = par_asOfValuationDt;
  }

  public java.sql.Date getFinclCreatDt() {
    return finclCreatDt;
  }

  public void setFinclCreatDt(Date par_finclCreatDt) {
    finclCreatDt = par_finclCreatDt;
  }

  public java.sql.Date getFinclXpirDt() {
    return finclXpirDt;
  }

  public void setFinclXpirDt(Date par_finclXpirDt) {
    finclXpirDt = par_finclXpirDt;
  }

  public double getInBiIncurredAm() {
    return inBiIncurredAm;
  }

  public void setInBiIncurredAm(double par_inBiIncurredAm) {
    inBiIncurredAm = par_inBiIncurredAm;
  }

  public double getInBiPtdAm() {
    return inBiPtdAm;
  }

  public void setInBiPtdAm(double par_inBiPtdAm) {
    inBiPtdAm = par_inBiPtdAm;
  }

  public double getInBiPcmAm() {
    return inBiPcmAm;
  }

  public void setInBiPcmAm(double par_inBiPcmAm) {
    inBiPcmAm = par_inBiPcmAm;
  }

  public double getMdPdIncurredAm() {
    return mdPdIncurredAm;
  }

  public void setMdPdIncurredAm(double par_mdPdIncurredAm) {
    mdPdIncurredAm = par_mdPdIncurredAm;
  }

  public double getMdPdPtdAm() {
    return mdPdPtdAm;
  }

  public void setMdPdPtdAm(double par_mdPdPtdAm) {
    mdPdPtdAm = par_mdPdPtdAm;
  }

  public double getMdPdPcmAm() {
    return mdPdPcmAm;
  }

  public void setMdPdPcmAm(double par_mdPdPcmAm) {
    mdPdPcmAm = par_mdPdPcmAm;
  }

  public double getXpnsIncurredAm() {
    return xpnsIncurredAm;
  }

  public void setXpnsIncurredAm(double par_xpnsIncurredAm) {
    xpnsIncurredAm = par_xpnsIncurredAm;
  }

  public double getXpnsPtdAm() {
    return xpnsPtdAm;
  }

  public void setXpnsPtdAm(double par_xpnsPtdAm) {
    xpnsPtdAm = par_xpnsPtdAm;
  }

  public double getXpnsPcmAm() {
    return xpnsPcmAm;
  }

  public void setXpnsPcmAm(double par_xpnsPcmAm) {
    xpnsPcmAm = par_xpnsPcmAm;
  }

  public double getRcvryCurrntMoAm() {
    return rcvryCurrntMoAm;
  }

  public void setRcvryCurrntMoAm(double par_rcvryCurrntMoAm) {
    rcvryCurrntMoAm = par_rcvryCurrntMoAm;
  }

  public double getRcvryToDtAm() {
    return rcvryToDtAm;
  }

  public void setRcvryToDtAm(double par_rcvryToDtAm) {
    rcvryToDtAm = par_rcvryToDtAm;
  }

  public double getTimeXpnsToDtAm() {
    return timeXpnsToDtAm;
  }

  public void setTimeXpnsToDtAm(double par_timeXpnsToDtAm) {
    timeXpnsToDtAm = par_timeXpnsToDtAm;
  }

  public double getTimeXpnsPcmAm() {
    return timeXpnsPcmAm;
  }

  public void setTimeXpnsPcmAm(double par_timeXpnsPcmAm) {
    timeXpnsPcmAm = par_timeXpnsPcmAm;
  }

  public int getInputSqn() {
    return inputSqn;
  }

  public void setInputSqn(int par_inputSqn) {
    inputSqn = par_inputSqn;
  }

  public int getDraftBatchNo() {
    return draftBatchNo;
  }

  public void setDraftBatchNo(int par_draftBatchNo) {
    draftBatchNo = par_draftBatchNo;
  }

  public int getAuditTrailId() {
    return auditTrailId;
  }

  public void setAuditTrailId(int par_auditTrailId) {
    auditTrailId = par_auditTrailId;
  }

  public short getClmSymbolStatCd() {
    return clmSymbolStatCd;
  }

  public void setClmSymbolStatCd(short par_clmSymbolStatCd) {
    // Both flags are cleared first so that exactly one of them is true after each call, even when
    // the status moves from closed to open.
    isOpenClaim = false;
    isClosedClaim = false;
    clmSymbolStatCd = par_clmSymbolStatCd;
    // The test runs after the new code is stored because closedClaim reads the field.
    if (!closedClaim()) {
      isOpenClaim = true;
    } else {
      isClosedClaim = true;
    }
  }
  
  // True when the status code is one of the closed claim statuses.
  private boolean closedClaim() {
    // It does a linear scan of the constant array. With an empty array no code counts as closed,
    // so every status is treated as open. Duplicate entries in the array change nothing.
    int loop = 0;
    for (loop = 0; loop < TpairConstants.CLAIM_STATUS_CLOSED.length; loop++) {
      if (clmSymbolStatCd == TpairConstants.CLAIM_STATUS_CLOSED[loop]) {
        return true;
      }
    }
    return false;
  }

  /**
   * 
   * @return Returns the clmFinclPK.
   */
  public ClmFinclPK getClmFinclPK() {
    return clmFinclPK;
  }

  /**
   * It returns 0 for a closed status. Otherwise it returns incurred minus paid for this category,
   * which can be negative when paid is greater than incurred.
   */
  public double getInBiOsAm() {
    if (closedClaim()) {
      return 0;
    } else {
      return inBiIncurredAm - inBiPtdAm;
    }
  }

  public double getLossOsAm() {
    if (closedClaim()) {
      return 0;
    } else {
      // Recoveries count with the paid amounts here. Example: incurred values 1000 and 500, paid
      // values 300 and 200, and recovery 100 give 1500 - 600 = 900.
      return inBiIncurredAm + mdPdIncurredAm
          - (inBiPtdAm + mdPdPtdAm + rcvryToDtAm);
    }
  }

  /**
   * This sum does not depend on the status, so it has a value even for closed claims.
   */
  public double getLossPtdAm() {
    return inBiPtdAm + mdPdPtdAm + rcvryToDtAm;
  }

  public double getMdPdOsAm() {
    if (closedClaim()) {
      return 0;
    } else {
      return mdPdIncurredAm - mdPdPtdAm;
    }
  }

  public double getTotalIncurredAm() {
    return inBiIncurredAm + mdPdIncurredAm + xpnsIncurredAm;
  }

  /**
   * Unlike getTotalPtdAm, this subtracts neither the recovery nor the time expense to-date
   * amounts. Example: incurred 1000+500+200 and paid 300+200+50 give 1700 - 550 = 1150.
   */
  public double getTotalOsAm() {
    if (closedClaim()) {
      return 0;
    } else {
      return (inBiIncurredAm + mdPdIncurredAm + xpnsIncurredAm)
          - (inBiPtdAm + mdPdPtdAm + xpnsPtdAm);
    }
  }

  /**
   * All five current-period amounts are added together, with no status check.
   */
  public double getTotalPcmAm() {
    return (inBiPcmAm + mdPdPcmAm + xpnsPcmAm + rcvryCurrntMoAm + timeXpnsPcmAm);
  }

  /**
   * It adds the three paid-to-date amounts plus the recovery and time expense to-date amounts.
   */
  public double getTotalPtdAm() {
    return inBiPtdAm + mdPdPtdAm + xpnsPtdAm + rcvryToDtAm + timeXpnsToDtAm;
  }

  public double getXpnsOsAm() {
    if (closedClaim()) {
      return 0;
    } else {
      return xpnsIncurredAm - xpnsPtdAm;
    }
  }

  public void setClmFinclPK(ClmFinclPK newClmFinclPK) {
    clmFinclPK = newClmFinclPK;
  }

  /**
   * Object.clone copies every field. The primitives become independent, but clmFinclPK and the
   * Date fields still point to the same objects as the original. It throws
   * CloneNotSupportedException only if the class stopped implementing Cloneable.
   */
  public ClmFinclVO createClone() throws CloneNotSupportedException {
    return (ClmFinclVO) this.clone(); //shallow copy
  }

  /**
   * It has the same three terms as the loss paid sum, but uses the current-period fields.
   */
  public double getLossPcmAm() {
    return inBiPcmAm + mdPdPcmAm + rcvryCurrntMoAm;
  }

  /**
   * @return Returns the isClosedClaim.
   */
  public boolean isClosedClaim() {
    // This returns the flag that setClmSymbolStatCd stored, while the amount getters call
    // closedClaim each time. Both read the same field, so they agree once the status has been set.
    return isClosedClaim;
  }

  /**
   * @return Returns the isOpenClaim.
   */
  public boolean isOpenClaim() {
    return isOpenClaim;
  }

  public double getInBiPtmAm() {
    return inBiPtmAm;
  }
  
  public double getMdPdPtmAm() {
    return mdPdPtmAm;
  }
  
  public double getRcvryPtmAm() {
    return rcvryPtmAm;
  }
  
  public double getXpnsPtmAm() {
    return xpnsPtmAm;
  }
  
  public void setInBiPtmAm(double par_inBiPtmAm) {
    inBiPtmAm = par_inBiPtmAm;
  }
  
  public void setMdPdPtmAm(double par_mdPdPtmAm) {
    mdPdPtmAm = par_mdPdPtmAm;
  }
  
  public void setRcvryPtmAm(double par_rcvryPtmAm) {
    rcvryPtmAm = par_rcvryPtmAm;
  }
  
  public void setXpnsPtmAm(double par_xpnsPtmAm) {
    xpnsPtmAm = par_xpnsPtmAm;
  }
  
  public double getTimeXpnsPtmAm() {
    return timeXpnsPtmAm;
  }
  
  public void setTimeXpnsPtmAm(double par_timeXpnsPtmAm){
    timeXpnsPtmAm = par_timeXpnsPtmAm;
  }
}
