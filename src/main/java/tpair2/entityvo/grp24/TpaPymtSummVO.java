/*
 * Carries one line of a TPA payment summary: client and insured names, a payment type code, a
 * draft count and several amounts. All are plain mutable fields with one getter and one setter
 * each. Nothing here adds up or checks the amounts.
 */
package tpair2.entityvo.grp24;

public class TpaPymtSummVO implements Cloneable  {
   /**
    * The amount fields are primitive doubles, so an unset amount reads 0.0 and is never null.
    */
   private  double postedPaymentAm;
   private  double penaltyNonReimAm;
  private  String clientCd;
  private  String insuredNm;
  private  int draftCount;
  private  double lossAm;
  private  String pymtTypeCd;
  private  double reversalAdjAm;
  private  double tpaReversalsAm;


  public TpaPymtSummVO() {
  }

  public double getPenaltyNonReimAm() {
    return penaltyNonReimAm;
  }

  public void setPenaltyNonReimAm(double par_penaltyNonReimAm) {
    this.penaltyNonReimAm = par_penaltyNonReimAm;
  }

  public double getPostedPaymentAm() {
    return postedPaymentAm;
  }

  public void setPostedPaymentAm(double newPostedPaymentAm) {
    postedPaymentAm = newPostedPaymentAm;
  }

  public String getClientCd() {
    return this.clientCd;
  }

  public int getDraftCount() {
    return this.draftCount;
  }

  public double getLossAm() {
    return this.lossAm;
  }

  public String getPymtTypeCd() {
    return this.pymtTypeCd;
  }

  public double getReversalAdjAm() {
    return this.reversalAdjAm;
  }

  /**
   * Through these accessors the property is named tpaReversalAm, but the field is tpaReversalsAm.
   * Code that maps by field name will see a different name than code that maps by accessor name.
   */
  public double getTpaReversalAm() {
    return this.tpaReversalsAm;
  }

  public void setClientCd(String newClientCd) {
    clientCd = newClientCd;
  }

  public String getInsuredNm() {
    return this.insuredNm;
  }

  public void setInsuredNm(String newInsuredNm) {
    insuredNm = newInsuredNm;
  }

  public void setDraftCount(int newDraftCount) {
    draftCount = newDraftCount;
  }

  public void setLossAm(double newLossAm) {
    lossAm = newLossAm;
  }

  public void setPymtTypeCd(String newPymtTypeCd) {
    pymtTypeCd = newPymtTypeCd;
  }

  public void setReversalAdjAm(double newReversalAdjAm) {
    reversalAdjAm = newReversalAdjAm;
  }

  public void setTpaReversalAm(double newTpaReversalsAm) {
    tpaReversalsAm = newTpaReversalsAm;
  }

}//end TpaPymtSummVO
