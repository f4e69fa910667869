/*
 * Lists the transfer request statuses a request may move to from the status set by setStatusCode.
 * Each is paired with a description loaded through InternalCodes over the connection set
 * beforehand.
 */
package tpair1.transfer.bo;

import java.sql.Connection;

import tpair1.common.InternalCodes;

public class ReturnValidTrnsfrStatusCodes {
	   protected Connection connection;
	   protected String statusCode;
	   protected String[][] validStatusCodes;

	public Connection getConnection() {
	   return connection;
	}

	public String getStatusCode() {
	   return statusCode;
	}

	/**
	 * Returns the status codes, with their descriptions, that a transfer
	 * request may move to from the current status code.
	 */

	public String[][] getValidStatusCodes() {
		InternalCodes theInternalCodes = new InternalCodes();
	    theInternalCodes.setConnection(getConnection());
		// Loads the transfer request status codes so the getCodeDesc calls below can resolve
		// descriptions.
		theInternalCodes.getTransferRequestStatusCodes();
		String[][] validStatusArray = null;
		
		// Must be set before this call, since equals is invoked on it.
		String passedStatusCode = getStatusCode();
		
		 // Each row is {code, description}; RQST, for example, yields five rows starting with
		 // {"AUDR", description of AUDR}.
		 if (passedStatusCode.equals("RQST")) {
			validStatusArray = new String[5][2];
			validStatusArray[0] = new String[2];
			validStatusArray[0][0] = "AUDR";
			validStatusArray[0][1] = theInternalCodes.getCodeDesc("AUDR");
			validStatusArray[1] = new String[2];
			validStatusArray[1][0] = "ABND";
			validStatusArray[1][1] = theInternalCodes.getCodeDesc("ABND");
			validStatusArray[2] = new String[2];
			validStatusArray[2][0] = "RDEL";
			validStatusArray[2][1] = theInternalCodes.getCodeDesc("RDEL");
			validStatusArray[3] = new String[2];
			validStatusArray[3][0] = "ULAD";
			validStatusArray[3][1] = theInternalCodes.getCodeDesc("ULAD");
			validStatusArray[4] = new String[2];
			validStatusArray[4][0] = "UTPR";
			validStatusArray[4][1] = theInternalCodes.getCodeDesc("UTPR");

		}
		
		 // AUDR drops AUDR, ULAD and UTPR from the RQST list, leaving only ABND and RDEL.
		 if (passedStatusCode.equals("AUDR")) {
		 	validStatusArray = new String[2][2];
			validStatusArray[0] = new String[2];
			validStatusArray[0][0] = "ABND";
			validStatusArray[0][1] = theInternalCodes.getCodeDesc("ABND");			
			validStatusArray[1] = new String[2];
			validStatusArray[1][0] = "RDEL";
			validStatusArray[1][1] = theInternalCodes.getCodeDesc("RDEL");		
		 }
		
		 // AUDS and AUDE share one list, which adds APPR to the ABND and RDEL options.
		 if (passedStatusCode.equals("AUDS")|| passedStatusCode.equals("AUDE")) {
			validStatusArray = new String[3][2];
			validStatusArray[0] = new String[2];
			validStatusArray[0][0] = "ABND";
			validStatusArray[0][1] = theInternalCodes.getCodeDesc("ABND");			
			validStatusArray[1] = new String[2];
			validStatusArray[1][0] = "RDEL";
			validStatusArray[1][1] = theInternalCodes.getCodeDesc("RDEL");	
			validStatusArray[2] = new String[2];
			validStatusArray[2][0] = "APPR";
			validStatusArray[2][1] = theInternalCodes.getCodeDesc("APPR");

		 }
			
		 // ABND and RDEL are offered from every listed status.
		 if (passedStatusCode.equals("ULAD") || passedStatusCode.equals("UTPR")
		    		|| passedStatusCode.equals("APPR")) {
			validStatusArray = new String[2][2];
			validStatusArray[0] = new String[2];
			validStatusArray[0][0] = "ABND";
			validStatusArray[0][1] = theInternalCodes.getCodeDesc("ABND");			
			validStatusArray[1] = new String[2];
			validStatusArray[1][0] = "RDEL";
			validStatusArray[1][1] = theInternalCodes.getCodeDesc("RDEL");				
		 }
		 
		// Stays null for any other code, such as ABND or RDEL, so callers must handle a null
		// result. The conditions are mutually exclusive, so at most one array is built.
		return validStatusArray;
	}

	public void setConnection(Connection newConnection) {
	   connection = newConnection;
	}

	public void setStatusCode(String newStatusCode) {
	   statusCode = newStatusCode;
	}

	public void setValidStatusCodes(String[][] newValidStatusCodes) {
	   validStatusCodes = newValidStatusCodes;
	}
}
