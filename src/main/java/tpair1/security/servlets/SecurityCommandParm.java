/*
 * Plain holder for a security command's state: the current user's id and role, the search fields
 * for a user (first and last name, id, status), and paging values with an attached JspPaging. Its
 * fields are protected, so classes in the package and subclasses can reach them directly as well
 * as through the accessors.
 */
package tpair1.security.servlets;

import tpair1.common.JspPaging;

public class SecurityCommandParm {

	protected String currentUserID;
	protected String currentUserRole;

	/**
	 * buttonPressed stays null until set, while the search strings start empty and the current
	 * user's id and role start null.
	 */
	protected String buttonPressed = null;
	protected String firstName = "";
	protected String lastName = "";
	protected String tpairUserID = "";
	protected String status = "";
	protected JspPaging jspPaging;
	protected int maxPages;
	protected int maxReportLines;
	/**
	 * pageNo and startRow start at 0 explicitly; maxPages, maxReportLines and pageSize also
	 * default to 0 as int fields, and jspPaging defaults to null.
	 */
	protected int pageNo = 0;
	protected int pageSize;
	protected int startRow = 0;

	public String getButtonPressed() {
		return buttonPressed;
	}

	public JspPaging getJspPaging() {
		return jspPaging;
	}

	public int getMaxPages() {
		return maxPages;
	}

	public int getMaxReportLines() {
		return maxReportLines;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setButtonPressed(String string) {
		buttonPressed = string;
	}

	public void setJspPaging(JspPaging paging) {
		jspPaging = paging;
	}
	public void setMaxPages(int i) {
		maxPages = i;
	}

	public void setMaxReportLines(int i) {
		maxReportLines = i;
	}

	public void setPageNo(int i) {
		pageNo = i;
	}

	public void setPageSize(int i) {
		pageSize = i;
	}

	public void setStartRow(int i) {
		startRow = i;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public int getStartRow() {
		return startRow;
	}

	public String getStatus() {
		return status;
	}

	public String getTpairUserID() {
		return tpairUserID;
	}

	public void setFirstName(String string) {
		firstName = string;
	}

	public void setLastName(String string) {
		lastName = string;
	}

	public void setStatus(String string) {
		status = string;
	}

	public void setTpairUserID(String string) {
		tpairUserID = string;
	}

	public String getCurrentUserID() {
		return currentUserID;
	}


	public void setCurrentUserID(String string) {
		currentUserID = string;
	}

	public String getCurrentUserRole() {
		return currentUserRole;
	}

	public void setCurrentUserRole(String string) {
		currentUserRole = string;
	}

}
