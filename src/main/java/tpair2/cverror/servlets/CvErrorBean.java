package tpair2.cverror.servlets;

/**
 * This is a Bean class. It holds the access flags for the
 * Level II Summary and Claim List reports.
 */

public class CvErrorBean {
	/**
	 * Both flags hold the text "true" or "false", not booleans, because the servlets pass them
	 * straight into request attributes for the page.
	 */
	String claimListHasAccess;
	String levelIISummaryHasAccess;
	/**
	 * @return Returns the claimListHasAccess.
	 */
	public String getClaimListHasAccess() {
		return claimListHasAccess;
	}
	/**
	 * @return Returns the levelIISummaryHasAccess.
	 */
	public String getLevelIISummaryHasAccess() {
		return levelIISummaryHasAccess;
	}
	/**
	 * @param string The claimListHasAccess to set.
	 */
	public void setClaimListHasAccess(String string) {
		claimListHasAccess = string;
	}
	/**
	 * @param string The levelIISummaryHasAccess to set.
	 */
	public void setLevelIISummaryHasAccess(String string) {
		levelIISummaryHasAccess = string;
	}

}
