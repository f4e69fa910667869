package tpair1.common;

/**
 *	This class is for setting values used in the JSP pages for query params
 */
public class JspPaging {
	protected int pageSize;
	protected int maxRows;
	protected int maxPages;
	protected int goToPage;
	protected int startRow;
	protected int endRow;
	protected int pageNo;
	protected String buttonPressed;
	protected String pageAction;


	/*
	 * Paging Details
	 *	Logic to calculate the paging details from the button pressed.
	 *
	 * Calculate
	 *	pageAction - Type of Action Requested
	 *	PageNo
	 *	StartRow
	 *	EndRow
	 */
	public void calcValues() {
		// Worked example with pageSize 10 and pageNo 3: Back or Previous Page gives startRow 10
		// and pageNo 2; Next gives startRow 30 and pageNo 4; endRow is startRow + 9. Row numbers
		// start at 0.
		int localPageNo = getPageNo();
		int localPageSize = getPageSize();
		int localStartRow = 0;
		String localPageAction = " ";

		//Calculate pagination and StartRow depending upon button pressed and page No
		if (buttonPressed.equals("First Page")) {
			localPageAction = "F";
			localStartRow = 0;
			pageNo = 1;
		}
		if (buttonPressed.equals("Back")) {
			localPageAction = "B";

			// For page 1 or 2, going back lands on page 1 with startRow 0, so startRow never goes
			// negative.
			if (localPageNo > 2) {
				localStartRow = (localPageNo - 2) * localPageSize;
				pageNo--;
			} else {
				pageNo = 1;
				localStartRow = 0;
			}
		}

		if ( buttonPressed.equals("Bottom"))
		{
			localPageAction = "Bo";
			if (getMaxPages() > 1) {
				localStartRow = (getMaxPages() - 1) * localPageSize;
				pageNo = getMaxPages();
			} else {
				pageNo = 1;
				localStartRow = 0;
			}
		}

		if (buttonPressed.equals("Next"))
		{
			localPageAction = "N";
			// Next does not compare against maxPages, so pageNo can move past the last page.
			localStartRow = localPageNo * localPageSize;
			pageNo++;
		}
		if (buttonPressed.equals("Top")) {
			localPageAction = "T";
			localStartRow = 0;
			pageNo = 1;
		}
		if (buttonPressed.equals("Next Page")) {
			localPageAction = "N";
			localStartRow = localPageNo * localPageSize;
			pageNo++;

		}
		if (buttonPressed.equals("Previous Page")) {
			localPageAction = "P";
			if (localPageNo > 2) {
				localStartRow = (localPageNo - 2) * localPageSize;
				pageNo--;

			} else {
				localStartRow = 0;
				pageNo = 1;
			}
		}
		if (buttonPressed.equals("Top Page")) {
			localPageAction = "T";
			localStartRow = 0;
			pageNo = 1;

		}
		if (buttonPressed.equals("Go To Page")) {
			localPageAction = "G";
			// A goToPage of 0 or less is treated as page 1.
			if (getGoToPage() > 1) {
				localStartRow = (getGoToPage() - 1) * localPageSize;
				pageNo = getGoToPage();
			} else {
				pageNo = 1;
				localStartRow = 0;
			}
		}

		if (buttonPressed.equals("Last Page")) {
			localPageAction = "L";
			if (getMaxPages() > 1){
				localStartRow = (getMaxPages() - 1) * localPageSize;
				pageNo = getMaxPages();
			} else {
				pageNo = 1;
				localStartRow = 0;
			}
		}
		// The default end row is set here. The view-all branches below must come after this line
		// so that their setEndRow(maxRows) replaces it.
		setEndRow(localStartRow + localPageSize - 1);

		// A stored pageAction of "V" keeps view-all in force whatever button is pressed now.
		// Leaving it requires changing pageAction through setPageAction.
		if ((buttonPressed.equals("View All Pages")) || (getPageAction().equals("V"))) {
			localPageAction = "V";
			localStartRow = 0;
			localPageNo = 1;
			setEndRow(getMaxRows());
			pageNo = 1;
		}

		if (buttonPressed.equals("View All")) {
			localPageAction = "V";
			localStartRow = 0;
			setEndRow(getMaxRows());
			pageNo = 1;
		}
		setPageAction(localPageAction);
		setStartRow(localStartRow);
	}

	/**
	 * This method returns the label of the button the user pressed.
	 * @return String The button pressed.
	 */
	public String getButtonPressed() {
		return buttonPressed;
	}

	/**
	 * This method returns the last record for the first query on the page.
	 * @return int The last record of the first query on the page.
	 */
	public int getEndRow() {
		return endRow;
	}

	/**
	 * This method returns the page No selected Goto Page button.
	 * @return int The page number to go to.
	 */
	public int getGoToPage() {
		return goToPage;
	}
	/**
	 * This method returns the max number of pages.
	 * @return int The max number of pages in the search result.
	 */
	public int getMaxPages() {
		return maxPages;
	}

	/**
	 * This method returns the max number of rows returned in the search.
	 * @return int The max number of rows returned in the search.
	 */
	public int getMaxRows() {
		return maxRows;
	}

    /**
	 * This method returns the pageAction.
	 * @return String The pageAction.
	 */
	public String getPageAction() {
		// Never returns null, so calcValues can call equals on the result.
		if (pageAction == null)
			return " ";
		else
			return pageAction;
	}

	/**
	 * This method returns the pageNo.
	 * @return int The pageNo.
	 */
	public int getPageNo() {
		return pageNo;
	}
	/**
	 * This method returns the page size of the data displayed
	 * @return int The pageSize.
	 */
	public int getPageSize() {
		return pageSize;
	}
	/**
	 * This method returns the start row for the first query on the page.
	 * @return int The first record of the first query on the page.
	 */
	public int getStartRow() {
		return startRow;
	}

	/**
	 * This method sets the label of the button the user pressed.
	 * @param newButtonPressed The button pressed.
	 */
	public void setButtonPressed(String newButtonPressed) {
		buttonPressed = newButtonPressed;
	}
	/**
	 * This method sets the last record for the first query on the page.
	 * @param newEndRow The last record of the first query on the page.
	 */
	public void setEndRow(int newEndRow) {
		endRow = newEndRow;
	}
   	/**
	 * This method sets the page No selected Goto Page button.
	 * @param newGoToPage The page number to go to.
	 */
	public void setGoToPage(int newGoToPage) {
		goToPage = newGoToPage;
	}
	/**
	 * This method sets the max number of pages.
	 * @param newMaxPages The max number of pages in the search result.
	 */
	public void setMaxPages(int newMaxPages) {
		maxPages = newMaxPages;
	}
   /**
	 * This method sets the max number of rows returned in the search.
	 * @param newMaxRows The max number of rows returned in the search.
	 */
	public void setMaxRows(int newMaxRows) {
		maxRows = newMaxRows;
	}

    /**
	 * This method sets the pageAction.
	 * @param newPageAction The pageAction.
	 */
	public void setPageAction(String newPageAction) {
		pageAction = newPageAction;
	}
   	/**
	 * This method sets the pageNo we are on.
	 * @param newPageNo The pageNo.
	 */
	public void setPageNo(int newPageNo) {
		pageNo = newPageNo;
	}
	/**
	 * This method sets the page size of the data displayed
	 * @param newPageSize The pageSize.
	 */
	public void setPageSize(int newPageSize) {
		pageSize = newPageSize;
	}
	/**
	 * This method sets the start row for the first query on the page.
	 * @param newStartRow The first record of the first query on the page.
	 */
	public void setStartRow(int newStartRow) {
		startRow = newStartRow;
	}
}
