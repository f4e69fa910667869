/*
 * Describes one billing entity tied to a policy, with its dates, line of business, type and
 * captive flag, plus selected and disabled flags that both start false. createClone returns a
 * shallow copy from Object.clone, so the mutable valtnEfctvDt object is shared with the original.
 * The display form of the captive flag is derived from captiveInd on every read instead of being
 * trusted as stored.
 */
package tpair1.common.structures;

public class PolicyBillingEntDetails implements Cloneable{
	
	  private int policyNo;

      private String policyEfctvDt;

      private String policyXpirtnDt;
      
      private String lobCode;
	
	  private int billingEntNo;
	  
	  private java.sql.Date valtnEfctvDt;
			
	  private String billingEntNm;	
			
	  /**
	   * Default false until set; kept apart from disabled, and nothing here stops an item from
	   * being both.
	   */
	  private boolean selected;
	  
	  private boolean disabled;
	  
	  private String policyType;
	  
	  private String coverageType;
	   
	   /**
	    * Expected to hold a flag like "Y"; getDispCaptiveInd reads it and throws
	    * NullPointerException if it was never set.
	    */
	   private String captiveInd;
	   
	   private String dispCaptiveInd;
	  

	public PolicyBillingEntDetails createClone() throws CloneNotSupportedException
	{
		return (PolicyBillingEntDetails)clone();
	}
	
	public String getBillingEntNm() {
		return billingEntNm;
	}
	
	public int getBillingEntNo() {
		return billingEntNo;
	}
	
	public String getLobCode() {
		return lobCode;
	}
	
	public String getPolicyEfctvDt() {
		return policyEfctvDt;
	}
	
	public int getPolicyNo() {
		return policyNo;
	}
	
	public String getPolicyXpirtnDt() {
		return policyXpirtnDt;
	}
	
	public boolean isSelected() {
		return selected;
	}
	
	public java.sql.Date getValtnEfctvDt() {
		return valtnEfctvDt;
	}

	public void setBillingEntNm(String billingEntNm) {
		this.billingEntNm = billingEntNm;
	}
	
	public void setBillingEntNo(int billingEntNo) {
		this.billingEntNo = billingEntNo;
	}
	
	public void setLobCode(String lobCode) {
		this.lobCode = lobCode;
	}

	public void setPolicyEfctvDt(String policyEfctvDt) {
		this.policyEfctvDt = policyEfctvDt;
	}
	
	public void setPolicyNo(int policyNo) {
		this.policyNo = policyNo;
	}
	
	public void setPolicyXpirtnDt(String policyXpirtnDt) {
		this.policyXpirtnDt = policyXpirtnDt;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	public void setValtnEfctvDt(java.sql.Date valtnEfctvDt){
		this.valtnEfctvDt = valtnEfctvDt;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
	
	public String getPolicyType() {
		return policyType;
	}
	
	public void setPolicyType(String policyType)
	{
		this.policyType = policyType;
	}
	public String getCaptiveInd() {
		return captiveInd;
	}
	public String getCoverageType() {
		return coverageType;
	}
	public void setCaptiveInd(String captiveInd) {
		this.captiveInd = captiveInd;
	}
	public void setCoverageType(String coverageType) {
		this.coverageType = coverageType;
	}
	public String getDispCaptiveInd() {
		// The trimmed value must equal "Y" exactly, so " Y " gives "Yes" while "y", "N" or an
		// empty string give "No". The result overwrites dispCaptiveInd, so anything stored through
		// setDispCaptiveInd is lost on the next read.
		if(captiveInd.trim().equals("Y")){
			 dispCaptiveInd = "Yes";
		}
		else
		{
			 dispCaptiveInd = "No";
		}
		return dispCaptiveInd;
	}
	public void setDispCaptiveInd(String dispCaptiveInd) {
		this.dispCaptiveInd = dispCaptiveInd;
	}
	
}
