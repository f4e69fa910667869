/*
 * Holds one set of values under the field names shown, read and written through getters and
 * setters that store exactly what they are given. resetAllFields puts every field back to its
 * starting value, so one instance can be reused for a fresh record.
 */
package tpair1.common.structures;

public class DmsReportCStructur {
	private int		reinsId;
	private String	reinsTypeCD;
	private String	treatyYearNo;
	private String	treatyLayerNo;
	private String	treatyFRGNDomCd;
	private String	treatySectionCd;
	
	public int getReinsId(){
		return this.reinsId;
	}	
	public String getReinsTypeCD(){
		return this.reinsTypeCD;
	}		
	public String getTreatyFRGNDomCd(){
		return this.treatyFRGNDomCd;
	}		
	public String getTreatyLayerNo(){
		return this.treatyLayerNo;
	}		
	public String getTreatySectionCd(){
		return this.treatySectionCd;
	}	

	
	public String getTreatyYearNo(){
		return this.treatyYearNo;
	}		
	
	public void setReinsId(int newReinsId){
		this.reinsId = newReinsId;
	}		
	public void setReinsTypeCD(String newReinsTypeCD){
		this.reinsTypeCD  = newReinsTypeCD;
	}		
	public void setTreatyFRGNDomCd(String newTreatyFRGNDomCd){
		this.treatyFRGNDomCd  = newTreatyFRGNDomCd;
	}		
	public void setTreatyLayerNo(String newTreatyLayerNo){
		this.treatyLayerNo  = newTreatyLayerNo;
	}		
	public void setTreatySectionCd(String newTreatySectionCd){
		this.treatySectionCd  = newTreatySectionCd;
	}	

	public void setTreatyYearNo(String newTreatyYearNo){
		this.treatyYearNo  = newTreatyYearNo;
	}		
	
	
	/**
	 * Sets the int back to 0 and each of the five Strings to null, the same values a newly
	 * constructed object starts with; a caller reusing the instance must set again every field it
	 * needs.
	 */
	public void resetAllFields(){
	    this.reinsId                = 0;
	    this.reinsTypeCD            = null;
	    this.treatyYearNo           = null;
	    this.treatyLayerNo          = null;
	    this.treatyFRGNDomCd        = null;
	    this.treatySectionCd        = null;	
	}	
}
