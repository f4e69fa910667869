package tpair2.entityvo.grp21;

import java.sql.Date;

/**
 * Bankruptcy row. Each of the three dates has a separate boolean flag marking it as null; the
 * flags are never derived from the Date fields, so both must be set together.
 */
public class ContractBnkrptcyVO implements Cloneable {
  public ContractBnkrptcyPK getContractBnkrptcyPK() {
    return contractBnkrptcyPK_;
  }

  public void setContractBnkrptcyPK(ContractBnkrptcyPK par_ContractBnkrptcyPK) {
    contractBnkrptcyPK_ = par_ContractBnkrptcyPK;
  }

  public Date getPetitionDt() {
    return petitionDt_;
  }

  public void setPetitionDt(Date par_petitionDt) {
    petitionDt_ = par_petitionDt;
  }

  /**
   * Returns the dischargeDt.
   * @return Date
   */
  public Date getDischargeDt() {
    return dischargeDt_;
  }

  /**
   * Sets the dischargeDt.
   * @param par_dischargeDt The dischargeDt to set
   */
  public void setDischargeDt(java.sql.Date par_dischargeDt) {
    dischargeDt_ = par_dischargeDt;
  }

  /**
   * Returns the txnXpiryDt.
   * @return Date
   */
  public Date getTxnXpiryDt() {
    return txnXpiryDt_;
  }

  /**
   * Sets the txnXpiryDt.
   * @param par_txnXpiryDt The txnXpiryDt to set
   */
  public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt) {
    txnXpiryDt_ = par_txnXpiryDt;
  }

  /**
   * Returns the expirationRsnCd.
   * @return String
   */
  public String getExpirationRsnCd() {
    return expirationRsnCd_;
  }

  /**
   * Sets the expirationRsnCd.
   * @param par_expirationRsnCd The expirationRsnCd to set
   */
  public void setExpirationRsnCd(java.lang.String par_expirationRsnCd) {
    expirationRsnCd_ = par_expirationRsnCd;
  }

  /**
   * Returns the auditTrailId.
   * @return int
   */
  public int getAuditTrailId() {
    return auditTrailId_;
  }

  /**
   * Sets the auditTrailId.
   * @param par_auditTrailId The auditTrailId to set
   */
  public void setAuditTrailId(int par_auditTrailId) {
    auditTrailId_ = par_auditTrailId;
  }

  /**
   * Starts with an empty key so key fields can be set directly after construction.
   */
  private ContractBnkrptcyPK contractBnkrptcyPK_ = new ContractBnkrptcyPK();
  private Date petitionDt_;
  private Date dischargeDt_;
  private Date emergedDt_;
  private String insuredIn_;
  private String captiveIn_;
  private String prePetBill_;
  /**
   * Primitive double, so a missing amount reads as 0.0 and cannot be told apart from a zero
   * amount.
   */
  private double lossProvAm_;
  private Date txnXpiryDt_;
  private String expirationRsnCd_;
  private int auditTrailId_;
  /**
   * All three flags default to false until a caller sets them.
   */
  private boolean dischargeDtNull_;
  private boolean emergedDtNull_;
  private boolean petitionDtNull_;

  /**
   * Shallow copy: the copy shares the same key object and Date instances, so changing the copy's
   * key changes the original's.
   */
  public ContractBnkrptcyVO createClone()
      throws java.lang.CloneNotSupportedException {
    return (ContractBnkrptcyVO) clone();
  }

  /**
   * @return Returns the emergedDt.
   */
  public Date getEmergedDt() {
    return emergedDt_;
  }
  /**
   * @return Returns the dischargeDtNull.
   */
  public boolean isDischargeDtNull() {
    return dischargeDtNull_;
  }
  /**
   * @return Returns the emergedDtNull.
   */
  public boolean isEmergedDtNull() {
    return emergedDtNull_;
  }
  /**
   * @param newDischargeDtNull The dischargeDtNull to set.
   */
  public void setDischargeDtNull(boolean newDischargeDtNull) {
    dischargeDtNull_ = newDischargeDtNull;
  }
  /**
   * @param par_emergedDt The emergedDt to set.
   */
  public void setEmergedDt(Date par_emergedDt) {
    emergedDt_ = par_emergedDt;
  }
  /**
   * @param newEmergedDtNull The emergedDtNull to set.
   */
  public void setEmergedDtNull(boolean newEmergedDtNull) {
    emergedDtNull_ = newEmergedDtNull;
  }

 public void               setInsuredIn(String par_insuredIn)
 {
 	insuredIn_ = par_insuredIn;
 }
 public String             getInsuredIn()
 {
 	return insuredIn_;
 }
  public String             getCaptiveIn(){
		return captiveIn_;
	}
  public void               setCaptiveIn(String par_captiveIn){
		captiveIn_ = par_captiveIn;
	}
  public void               setPrePetBill(String par_prePetBill){
		prePetBill_ = par_prePetBill;
	}
  public String             getPrePetBill(){
		return prePetBill_;
	}
  public void               setLossProvAm(double par_lossProvAm){
		lossProvAm_ = par_lossProvAm;
	}
  public double             getLossProvAm(){
		return lossProvAm_;
	}
	public boolean isPetitionDtNull() {
		return petitionDtNull_;
	}

	public void setPetitionDtNull(boolean newPetitionDtNull) {
		petitionDtNull_ = newPetitionDtNull;
	}

}//end ContractBnkrptcyVO
