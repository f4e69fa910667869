package tpair1.common;

/**
 * Holds credentials and region for a database login.
 */
public class DbInfoBean {

	protected String userId;
	protected String password;
	protected String region;
	
	/**
	 * Returns the password.
	 * @return String
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Returns the region.
	 * @return String
	 */
	public String getRegion() {
		return region;
	}

	/**
	 * Returns the userId.
	 * @return String
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * Sets the password.
	 * @param newPassword The password to set
	 */
	public void setPassword(String newPassword) {
		password = newPassword;
	}

	/**
	 * Sets the region.
	 * @param newRegion The region to set
	 */
	public void setRegion(String newRegion) {
		region = newRegion;
	}

	/**
	 * Sets the userId.
	 * @param newUserId The userId to set
	 */
	public void setUserId(String newUserId) {
		userId = newUserId;
	}
}
