package tpair1.cmpcls.grp1;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Claim counterpart of TpaDraftDetailBean. SoftFatalClaimErrCommand hands it the connection and
 * puts it on the request as "tpaClaimDetailBean" for the soft/fatal claim error page.
 */
public class TpaClaimDetailBean
{
	private Connection theConnection;

	/**
	* Modifies value of connection
	*/
	public void setConnection(Connection theConn) throws SQLException
	{
		theConnection = theConn;
	}
}
