/*
 * Holds the per-request state of the contract detail screen: the raw Mode, whatToDo and command
 * values, the contract key, and flags derived from them. ContractDetailServlet.initParm resets and
 * fills it, then checkAccess and performTask read it; the class itself does no checking.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;

public class ContractDetailObject {

	/**
	 * Set when whatToDo equals "Change", ignoring case.
	 */
	private boolean changeMode;
	private Date contractEfctvDt;
	private int contractNo;
	/**
	 * deleteMode, newMode and viewMode each come from a case-insensitive match on modeValue, so at
	 * most one of them is true after initParm.
	 */
	private boolean deleteMode;
	private String modeValue;
	private boolean newMode;
	private boolean viewMode;
	private String whatToDo;
	private String command;
	/**
	 * Set when whatToDo equals "Save", ignoring case; checkAccess treats it as needing update
	 * permission unless deleteMode is set.
	 */
	private boolean saveCall;

	public boolean isChangeMode() {
		return changeMode;
	}

	public String getCommand() {
		return command;
	}

	public Date getContractEfctvDt() {
		return contractEfctvDt;
	}

	public int getContractNo() {
		return contractNo;
	}

	public boolean isDeleteMode() {
		return deleteMode;
	}

	public String getModeValue() {
		return modeValue;
	}

	public boolean isNewMode() {
		return newMode;
	}

	public boolean isSaveCall() {
		return saveCall;
	}

	public boolean isViewMode() {
		return viewMode;
	}

	public String getWhatToDo() {
		return whatToDo;
	}

	public void setChangeMode(boolean value) {
		changeMode = value;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public void setContractEfctvDt(Date contractEfctvDt) {
		this.contractEfctvDt = contractEfctvDt;
	}

	public void setContractNo(int contractNo) {
		this.contractNo = contractNo;
	}

	public void setDeleteMode(boolean value) {
		deleteMode = value;
	}

	public void setModeValue(String modeValue) {
		this.modeValue = modeValue;
	}

	public void setNewMode(boolean value) {
		newMode = value;
	}

	public void setSaveCall(boolean value) {
		saveCall = value;
	}

	public void setViewMode(boolean value) {
		viewMode = value;
	}

	public void setWhatToDo(String whatToDo) {
		this.whatToDo = whatToDo;
	}

}
