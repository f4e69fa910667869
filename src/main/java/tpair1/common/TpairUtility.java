/*
 * Static helpers that open a DB2 connection with auto-commit off and resolve a user's create,
 * read, update and delete rights on a screen. performUserAccess opens its own connection through
 * getUDBConnection and passes it to SecuUserAccessUIBean. It reads the bean's four flags, then
 * commits and closes the connection in finally.
 */
package tpair1.common;

import java.sql.Connection;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import tpair1.security.uibeans.SecuUserAccessUIBean;

public class TpairUtility {
	
	private static String user;
	private static String password;

	/**
	 * Returns a connection from VADBAccess with auto-commit off, so the caller owns it and must
	 * commit and close it; performUserAccess does both.
	 */
	public static Connection getUDBConnection() throws Exception {
		Connection connection = VADBAccess.createConnectionTpair();
		if (connection.getAutoCommit())
			connection.setAutoCommit(false);

		return connection;
	}
	
	/**
	 * When user is null, only checks that the "tpairconfig" bundle can be loaded and logs on
	 * failure; the bundle itself is not kept.
	 */
	private static void getDBInfo() {
			try {
				if (user == null){
					ResourceBundle.getBundle("tpairconfig");
				}
			} catch (MissingResourceException e) {
				System.out.println(" Failed to get Database Info");
				System.out.println("Exception is : " + e.getMessage());
			}
		}

	/**
	 * Builds a UserAccess for userId and screenId, both upper-cased, with all four rights false.
	 * It sets a right only when the bean returns "Y" in any case. Example: allowRead "y" and
	 * allowUpdate "N" give read true and update false. A null userId or screenId throws after the
	 * connection is open; finally still commits and closes it.
	 */
	public static UserAccess performUserAccess(String userId, String screenId) throws Exception {
			Connection con = null;
			UserAccess useraccess = null;
			try {
				con = getUDBConnection();
				
				useraccess = new UserAccess(); // new object of user access
				useraccess.setAllowCreate(false);
				useraccess.setAllowDelete(false);
				useraccess.setAllowRead(false);
				useraccess.setAllowUpdate(false);
				useraccess.setUserId(userId.toUpperCase());
				useraccess.setScreenId(screenId.toUpperCase());
	
				SecuUserAccessUIBean secuUserAccessUIBean = null;
	
				secuUserAccessUIBean = new SecuUserAccessUIBean();
				
				secuUserAccessUIBean.setConnection(con);
				
				secuUserAccessUIBean.setUsrId(useraccess.getUserId());
				secuUserAccessUIBean.setScrnId(useraccess.getScreenId());
				secuUserAccessUIBean.execute();
	
				// get the allow_read field from database
				if((secuUserAccessUIBean.getAllowReadIn() != null) && (secuUserAccessUIBean.getAllowReadIn().toUpperCase()).equals("Y"))
					useraccess.setAllowRead(true);
	
				// get the allow_update field from database
				if((secuUserAccessUIBean.getAllowUpdateIn() != null) && secuUserAccessUIBean.getAllowUpdateIn().toUpperCase().equals("Y"))
					useraccess.setAllowUpdate(true);
	
				// get the allow_delete field from database
				if((secuUserAccessUIBean.getAllowDeleteIn() != null) && (secuUserAccessUIBean.getAllowDeleteIn().toUpperCase().equals("Y")))
					useraccess.setAllowDelete(true);
	
				// get the allow_create field from database
				if((secuUserAccessUIBean.getAllowCreateIn() != null) && (secuUserAccessUIBean.getAllowCreateIn().toUpperCase().equals("Y")))
					useraccess.setAllowCreate(true);
	
			// Returns the UserAccess object
				return useraccess;

			} finally {

				// The commit is needed because getUDBConnection turned auto-commit off.
				if (con != null) {
					
					con.commit();

					con.close();
				}
				
			}

	}

}
