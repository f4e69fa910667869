/*
 * Collects up to ten client codes; validate then pairs each code with its default insured name for
 * the TPA. The name stays null for any client that fails verification or has no default insured
 * name.
 */
package tpair1.transfer.bo;

import java.sql.Connection;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.entityvo.grp2.DefaultInsrdNmPK;
import tpair1.slscls.grp201.ClientService;

public class ClientInsuredList {
	String[][] clientList;
	private int i;
	private int j;
	private Connection aConnection;
	protected short tpaId;
	protected Connection dbConn;

	// Constructor
	public ClientInsuredList() {
		// Column 0 holds the client code and column 1 the insured name; adding an eleventh code
		// throws ArrayIndexOutOfBoundsException.
		clientList = new String[10][2];
		i=0;
		j=0;
	}

	public void addClientId(String aClientId) {
		clientList[i] = new String[2]; 
		clientList[i][0]=aClientId;
		i++;
	}
	/**
	 * Indexes are 1-based: getClientId(1) returns the first code added.
	 */
	public String getClientId(int index) {
		return clientList[index-1][0];
	}
	public Connection getDbConn() {
		return dbConn;
	}
	
	public String getInsrdNm(int index) {
		return clientList[index-1][1];
	}
	public short getTpaId() {
		return tpaId;
	}
	public void setDbConn(Connection newDbConn) {
		dbConn = newDbConn;
	}
	public void setTpaId(short newTpaId) {
		tpaId = newTpaId;
	}
	public void validate() throws Exception {
		
	    ClientService clientService = new ClientService(getDbConn());
	    DefaultInsrdNmPK defaultInsrdNmPK = new DefaultInsrdNmPK();
	    DefaultInsrdNmBean defaultInsrdNmBean = new DefaultInsrdNmBean(getDbConn());
	    defaultInsrdNmPK.setTpaId(getTpaId());
	    for (j=0; j<i; j++ ) {
	    	if (clientService.VerifyClient(getTpaId(), clientList[j][0])) {
	    		// Only the default-name lookup uses the trimmed code; VerifyClient gets it
	    		// untrimmed.
	    		defaultInsrdNmPK.setClientCd(clientList[j][0].trim());
	    		if (defaultInsrdNmBean.findByPrimaryKey(defaultInsrdNmPK)) {
	    			clientList[j][1] = defaultInsrdNmBean.getDefaultInsrdNmVO().getInsuredNm();
	    		}
	    		else {
	    			clientList[j][1] = null;
	    		}
	    	}
	    	else  {
	    		clientList[j][1] = null;
	    	}
	    }
	}
}
