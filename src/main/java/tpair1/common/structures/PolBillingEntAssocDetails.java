/*
 * Carries a policy number, its effective date or list of dates, a valuation date, a message and a
 * date count between callers, all kept as strings apart from the raw list. createClone uses
 * Object.clone, so the copy is shallow and shares the same list with the original.
 */
package tpair1.common.structures;

import java.util.ArrayList;

public class PolBillingEntAssocDetails implements Cloneable{

      private String policyNo;

      private String policyEfctvDt;
      
      private ArrayList policyEfctvDtList;
      
      private String valtnEfctvDt;
      
      private String message;

      /**
       * Stored as given; nothing keeps this count in step with the size of policyEfctvDtList.
       */
      private String polEffDtCount;

   public PolBillingEntAssocDetails createClone() throws CloneNotSupportedException
   {
      return (PolBillingEntAssocDetails)clone();
}

      public String getMessage() {
    	return message;
	}

	public String getPolicyEfctvDt() {
		return policyEfctvDt;
	}
	
	public ArrayList getPolicyEfctvDtList() {
		return policyEfctvDtList;
	}
	
	public String getPolicyNo() {
		return policyNo;
	}
	
	public String getValtnEfctvDt() {
		return valtnEfctvDt;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public void setPolicyEfctvDt(String policyEfctvDt) {
		this.policyEfctvDt = policyEfctvDt;
	}

	/**
	 * Each element's toString result is discarded, so the loop changes nothing. A null list or a
	 * null element throws NullPointerException before the field is assigned, leaving the previous
	 * list in place.
	 */
	public void setPolicyEfctvDtList(ArrayList policyEfctvDtList) {
		for(int i=0;i<policyEfctvDtList.size();i++){
		String date = policyEfctvDtList.get(i).toString();	
		}
		this.policyEfctvDtList = policyEfctvDtList;
	}
	
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}
	
	public void setValtnEfctvDt(String valtnEfctvDt) {
		this.valtnEfctvDt = valtnEfctvDt;
	}

	public String getPolEffDtCount() {
		return polEffDtCount;
	}

	public void setPolEffDtCount(String polEffDtCount) {
		this.polEffDtCount = polEffDtCount;
	}
}
