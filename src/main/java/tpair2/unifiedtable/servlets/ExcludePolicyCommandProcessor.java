package tpair2.unifiedtable.servlets;

import java.sql.Connection;

import tpair1.common.Command;

/**
 * Command class for all user related modules to do business logic
 * This class implements 'Command' interface
 *
 */

public abstract class ExcludePolicyCommandProcessor implements Command {

	Connection connection;
	
	ExcludePolicyCommandParm excludePolCommandParm;

	/* (non-Javadoc)
	 * @see tpair1.common.Command#getConnection()
	 */
	public Connection getConnection() {
		return connection;
	}

	/* (non-Javadoc)
	 * @see tpair1.common.Command#setConnection(java.sql.Connection)
	 */
	public void setConnection(Connection parm_connection) {
		this.connection = parm_connection;

	}
	
	/* (non-Javadoc)
	 * @see tpair1.common.Command#getScreenId()
	 */
	public String getScreenId() {
		// Returns "" rather than a screen id; access checks set their own id.
		return "";
	}
	
	/**
	 * @return Returns the excludePolCommandParm.
	 */
	public ExcludePolicyCommandParm getExcludePolCommandParm() {
		return excludePolCommandParm;
	}
	/**
	 * @param excludePolCommandParm The excludePolCommandParm to set.
	 */
	public void setExcludePolCommandParm(
			ExcludePolicyCommandParm excludePolCommandParm) {
		this.excludePolCommandParm = excludePolCommandParm;
	}
}
