/*
 * Base for location-code commands: holds the database connection and the LocationCodeCommandParm
 * that a caller sets before a subclass's execute runs.
 */
package tpair1.locationcode.servlets;

import java.sql.Connection;

import tpair1.common.Command;

public abstract class LocationCodeCmdProcessor implements Command { 

   /**
    * Package-private, so subclasses in this package can read the parameters directly.
    */
   Connection connection;
	LocationCodeCommandParm locationCodeCommandParm;

    public Connection getConnection() { return connection; }
    public void setConnection(Connection parm_connection) { connection = parm_connection; }

    public String getScreenId() {return "";}

	public LocationCodeCommandParm getLocationCodeCommandParm() {
		return locationCodeCommandParm;
	}
	
	public void setLocationCodeCommandParm(LocationCodeCommandParm locationCodeCommandParm) {
		this.locationCodeCommandParm = locationCodeCommandParm;
	}
}
