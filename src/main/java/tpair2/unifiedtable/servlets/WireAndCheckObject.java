/*
 * Holds one detail request's inputs and outcome: WireAndCheckDetailServlet fills the key, button
 * and whatToDo from request parameters, its save methods set errMsg and saveStatus, and
 * setAttributes copies those two to the page.
 */
package tpair2.unifiedtable.servlets;

public class WireAndCheckObject {
	
	private String invoicePrefix;
	private String paymentType;
	private String buttonPressed;
	private String whatToDo;
	private String errMsg;
	/**
	 * Holds "T", "F" or the empty string set at the start of each request.
	 */
	private String saveStatus;
	
	public String getButtonPressed() {
		return buttonPressed;
	}
	public String getErrMsg() {
		return errMsg;
	}
	public String getInvoicePrefix() {
		return invoicePrefix;
	}
	public String getPaymentType() {
		return paymentType;
	}
	public String getSaveStatus() {
		return saveStatus;
	}
	public String getWhatToDo() {
		return whatToDo;
	}
	public void setButtonPressed(String buttonPressed) {
		this.buttonPressed = buttonPressed;
	}
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
	public void setInvoicePrefix(String invoicePrefix) {
		this.invoicePrefix = invoicePrefix;
	}
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	public void setSaveStatus(String saveStatus) {
		this.saveStatus = saveStatus;
	}
	public void setWhatToDo(String whatToDo) {
		this.whatToDo = whatToDo;
	}	
}
