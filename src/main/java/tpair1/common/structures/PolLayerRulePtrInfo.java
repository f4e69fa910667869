/*
 * Holds one policy layer's TPA, client, insured, payment plan, prepaid install program and
 * reimbursement settings, plus a valuation period and a user id. Each code field has a separate
 * Ds/DS text companion that is set on its own. The two valuation dates go in as java.sql.Date but
 * come out as display strings through DateRoutine.getDisplayDate, so a value read back cannot be
 * passed straight to the matching setter.
 */
package tpair1.common.structures;

import tpair1.common.DateRoutine;

public class PolLayerRulePtrInfo
{
	private short  tpaId;
	private String clientCd;
	private String tpaName;
	private String insuredName;
	/**
	 * Numeric code kept apart from paymentPlanDs; setting one never updates the other, so callers
	 * must fill both when a description is shown.
	 */
	private short  paymentPlan;
	/**
	 * Prepaid program and reimbursement type are strings here while TPA id and payment plan are
	 * shorts; their descriptive twins below are also independent fields.
	 */
	private String prepaidInstallProgram;
	private String reimbursementType;
	private String paymentPlanDs;	
	private String prepaidInstallProgramDS;
	private String reimbursementTypeDs;
    /**
     * Raw dates are kept so formatting happens only on read; each getter call formats again.
     */
    private java.sql.Date valuationEfctvDt;
    private java.sql.Date valuationXpiryDt;
	private String userId;

	public short getTpaId()                                  { return tpaId;}
	public void  setTpaId( short par_tpaId )                 { tpaId = par_tpaId;}
	
	public String getClientCd()                              { return clientCd;}
	public void setClientCd( String par_clientCd )           { clientCd = par_clientCd;}
       
	  /**
	    * set from which date the valuation record is effective from.
	    * @param par_valuationEfctvDt The valuationEfctvDt to set.
	    */
      public void setValuationEfctvDt(java.sql.Date par_valuationEfctvDt) {
             this.valuationEfctvDt = par_valuationEfctvDt;
      }

      /**
       * return the date from which the valuation record is effective from.
       * @return Returns the valuationEfctvDt.
      */
      public String getValuationEfctvDt() {
             // Returns the formatted string rather than the stored Date; what a null date yields
             // depends on DateRoutine.getDisplayDate.
             return DateRoutine.getDisplayDate(valuationEfctvDt);
      }

      /** 
       * set from which date the valuation record is expired.
       * @param par_valuationXpiryDt The valuationXpiryDt to set.
       */
      public void setValuationXpiryDt(java.sql.Date par_valuationXpiryDt) {
             this.valuationXpiryDt = par_valuationXpiryDt;
      }

      /**
       * return the date from which the valuation record is expired.
       * @return Returns the valuationXpiryDt.
       */
      public String getValuationXpiryDt() {
             // Same formatting path as the effective date, so both ends of the period display in
             // one format.
             return DateRoutine.getDisplayDate(valuationXpiryDt);
      }
	
    public String getTpaName()
	{
		return tpaName;
	}
	public void setTpaName( String par_tpaName )
	{
		this.tpaName =  par_tpaName;
	}

	public String getInsuredName()
	{
			return insuredName;
	}
	public void setInsuredName( String par_insuredName )
	{
			this.insuredName = par_insuredName;
	}

	public short getPaymentPlan()
	{
			return paymentPlan;
	}
	public void setPaymentPlan( short par_paymentPlan )
	{
			this.paymentPlan = par_paymentPlan;
	}
	
	public String getPrepaidInstallProgram()
	{
		return prepaidInstallProgram;		
	}
	public void setPrepaidInstallProgram( String par_prepaidInstallProgram )
	{
		this.prepaidInstallProgram = par_prepaidInstallProgram;		
	} 

	public String getReimbursementType()
	{
		return reimbursementType;		
	}
	public void setReimbursementType( String par_reimbursementType )
	{
		this.reimbursementType = par_reimbursementType;		
	}
	
	public String getPaymentPlanDs()
	{
	      return paymentPlanDs;
	}
	
	public void setPaymentPlanDs( String  par_paymentPlanDs )
	{
		  this.paymentPlanDs = par_paymentPlanDs;
	}
	
	public String getPrepaidInstallProgramDS()
	{
      return prepaidInstallProgramDS;
	}

	public void setPrepaidInstallProgramDS( String  par_prepaidInstallProgramDS )
	{
		  this.prepaidInstallProgramDS = par_prepaidInstallProgramDS;
	}

	public String getReimbursementTypeDs()
	{
      return reimbursementTypeDs;
	}

	public void setReimbursementTypeDs( String  par_reimbursementTypeDs )
	{
          this.reimbursementTypeDs = par_reimbursementTypeDs;
	}
	
	public void setUserId( String par_userId) {
	        userId = par_userId;
	}
	
	public String getUserId() {
	        return userId;
	}
}// end of PolLayerRulePtrInfo
