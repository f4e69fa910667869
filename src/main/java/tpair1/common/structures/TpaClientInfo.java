/*
 * Adds TpaName and clientName to TpaClient, which still decides equality by tpaId and clientCd
 * alone.
 */
package tpair1.common.structures;

public class TpaClientInfo extends TpaClient {
	private String TpaName;
	private String clientName;
public TpaClientInfo () {
	super ();
	// " ".trim() yields an empty string, so clientName starts empty while TpaName starts null.
	clientName = " ".trim();
	
}

public TpaClientInfo crtClone() throws CloneNotSupportedException{
	 
	 TpaClientInfo clonedObj;
	 clonedObj = (TpaClientInfo) clone();
	 return clonedObj;
}

public String getClientName() {
	return clientName;
}
public String getTpaName() {
	return TpaName;
}
public void setClientName(String newClientName) {
	clientName = newClientName;
}
public void setTpaName(String newTpaName) {
	TpaName = newTpaName;
}
}
