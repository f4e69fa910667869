package tpair1.security.servlets;

import tpair1.common.QueryParms;

/**
 *  Query parameters for the user look-up.
 */
public class UserLookUpQueryParms extends QueryParms
{
	/**
	 * ID of the user running the search. The matching role goes to the bean separately.
	 */
	private String currentUser;
	private String status;
	private String tpairId;
	private String usrFName;
	private String usrLName;

	

	/**
	 * Returns the status.
	 * @return String
	 */
	public String getStatus()
	{
		return status;
	}

	/**
	 * Returns the tpairId.
	 * @return String
	 */
	public String getTpairId()
	{
		return tpairId;
	}

	/**
	 * Returns the usrFName.
	 * @return String
	 */
	public String getUsrFName()
	{
		return usrFName;
	}

	/**
	 * Returns the usrLName.
	 * @return String
	 */
	public String getUsrLName()
	{
		return usrLName;
	}

	/**
	 * Sets the status.
	 * @param string The status to set
	 */
	public void setStatus(String string)
	{
		status = string;
	}

	/**
	 * Sets the tpairId.
	 * @param string The tpairId to set
	 */
	public void setTpairId(String string)
	{
		tpairId = string;
	}

	/**
	 * Sets the usrFName.
	 * @param string The usrFName to set
	 */
	public void setUsrFName(String string)
	{
		usrFName = string;
	}

	/**
	 * Sets the usrLName.
	 * @param string The usrLName to set
	 */
	public void setUsrLName(String string)
	{
		usrLName = string;
	}
	/**
	 * Returns the current user.
	 * @return String
	 */
	public String getCurrentUser() {
		return currentUser;
	}
	
	/**
	 * Sets the current user.
	 * @param arg The current user to set
	 */
	public void setCurrentUser(String arg) {
		currentUser = arg;
	}

}
