package tpair2.lossreporting.servlets;

import java.sql.Connection;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.entityvo.grp2.DefaultInsrdNmPK;

/**
 * 
 * 1. This is Class which retrieves the list of Client ID's 
 * entered in the AddClient.jsp page and validates them against client details.
 *  
 */

public class ClientValidation {

   /**
    * Holds at most ten clients. Column 0 is the client id and column 1 is the insured name. An
    * eleventh addClientId throws ArrayIndexOutOfBoundsException.
    */
   String[][] clientList = new String[10][2];
   
   private int i=0;
   private int j=0;
   private Connection aConnection;
   protected short tpaId;
   protected Connection dbConn;
   
   /**
	 * Used to add client id's to client list
	 * @param aClientId
	 */
   public void addClientId(String aClientId) {
   		// Each add installs a fresh pair, so any earlier name in that row is cleared.
   		clientList[i] = new String[2];
        clientList[i][0] = aClientId;
        i++;
   }
   
   /**
	 * Get Client Id of the client
	 * @param index 
	 * @return String
	 */
   public String getClientId(int index) {

        // The index is one-based: 1 reads the first added client.
        return clientList[index-1][0];
   }
   
   /**
	 * @return Connection
	 */
   public Connection getDbConn() {
   		return dbConn;
   }
   
   
   /**
	 * Get Insured Name of the client
	 * @param index 
	 * @return String
	 */
   public String getInsrdNm(int index) {
   		return clientList[index-1][1];
   }
   
   /**
	 * @return short
	 */
   public short getTpaId() {
   		return tpaId;
   }
   
   
   /**
	 * Set Database connection
	 * @param newDbConn 
	 */
   public void setDbConn(Connection newDbConn) {
  
	   dbConn = newDbConn;
		  
   }
   
   /**
	 * Set TPA ID
	 * @param newTpaId 
	 */
   public void setTpaId(short newTpaId) {
   	
	   tpaId = newTpaId;
	   
   }
   
   /**
	 * validate() method retrieves the list of client id's entered in clientList[][] 
	 * and looks them up in Default Insured Name table, storing the insured name
	 * (or null when not found) next to each client id in clientList[][].
	 */
   
   public void validate() throws Exception {
	   DefaultInsrdNmPK defaultInsrdNmPK = new DefaultInsrdNmPK();
	   DefaultInsrdNmBean defaultInsrdNmBean = new DefaultInsrdNmBean(this.getDbConn());
	   
	   // The TPA id is set once and shared by every lookup. setTpaId and setDbConn must be called
	   // before validate().
	   defaultInsrdNmPK.setTpaId(this.getTpaId());
	   
	   // Only the first i rows, the ones added, are looked up.
	   for (j=0; j<i; j++) {
		   // The id is trimmed for the lookup only. The stored id keeps its original form.
		   defaultInsrdNmPK.setClientCd(clientList[j][0].trim());
	   
		   if (defaultInsrdNmBean.findByPrimaryKey(defaultInsrdNmPK)) {
			   clientList[j][1] = defaultInsrdNmBean.getDefaultInsrdNmVO().getInsuredNm(); 			   
		   } else {
			   // A null name marks a client id that was not found.
			   clientList[j][1] = null;
		   }
	   } 
   }
}
