/*
 * Carries the values the detail-view servlet collects for a command in one object: the request
 * number, the pressed button, the update and create flags and, on Save, an audit trail id.
 * Commands read the flags and the audit id through the getters, and each setter stores its
 * argument unchecked.
 */
package tpair1.transfer.servlets;

public class TransferCommandParam
{
	private String mode= "" ;
	/**
	 * Held as text; the servlet stores the posted request number here without parsing it.
	 */
	private String sRequestNo= "0";
	private short tpaId;
			
	private String buttonPressed = "";
	private String param = "";
	private String effectiveDate;
	private int maxRows, maxPages, pageNo, goToPage;
	private String fromTPA = "";
	private String fromTpaName = "";
	private String saveStatus = "N";
	/**
	 * Flag strings "Y" or "N"; the detail command allows a save only on "Y" and refuses a new
	 * request on "N".
	 */
	private String isUpdate = "N";
	private String isCreate = "N";
	/**
	 * Stays 0 unless the servlet fetched an id because Save was pressed; the detail command passes
	 * it to TransferRequestUpdate.
	 */
	private int auditTrailId;

	public String getMode()
	{
		return mode;
	}    
	 public String getRequestNo()
	{
		return sRequestNo;
	} 
	
	 public void setMode(String value)
	{
		mode = value;
	}
	 public void setRequestNo(String value)
	 {
		sRequestNo = value;
	 }
	
	public short getTpaId() {
		return tpaId;
	}

	public void setTpaId(short newTpaId) {
		tpaId = newTpaId;
	}

	public String getButtonPressed()
	{
		return buttonPressed;
	}
        
	public void setButtonPressed(String value)
	{
		buttonPressed = value;
	}
   
	public String getEffectiveDate()
	{
		return effectiveDate;
	}
        
	public String getParam()
	{
		return param;
	}
    
	public void setEffectiveDate(String value)
	{
		effectiveDate = value;
	}
     
	public void setParam(String value)
	{
		param = value;
	}

	public int getGoToPage()
	{
		return goToPage;
	}
        
	public int getMaxPages()
	{
		return maxPages;
	}
        
	public int getMaxRows()
	{
		return maxRows;
	}
        
	public int getPageNo()
	{
		return pageNo;
	}
    
	public void setGoToPage(int value)
	{
		goToPage = value;
	}
     
	public void setMaxPages(int value)
	{
		maxPages = value;
	}
     
	public void setMaxRows(int value)
	{
		maxRows = value;
	}
     
	public void setPageNo(int value)
	{
		pageNo = value;
	}

	public String getFromTPA()
	{
		return fromTPA;
	}
        
	public String getFromTpaName()
	{
		return fromTpaName;
	}
    
	public void setFromTPA(String value)
	{
		fromTPA = value;
	}
     
	public void setFromTpaName(String value)
	{
		fromTpaName = value;
	}

	public String getIsCreate() {
		return isCreate;
	}

	public String getIsUpdate() {
		return isUpdate;
	}

	public String getSaveStatus() {
		return saveStatus;
	}

	public void setIsCreate(String value) {
		isCreate = value;
	}

	public void setIsUpdate(String value) {
		isUpdate = value;
	}

	public void setSaveStatus(String value) {
		saveStatus = value;
	}

	public int getAuditTrailId() {
		return auditTrailId;
	}

	public void setAuditTrailId(int value) {
		auditTrailId = value;
	}

}
