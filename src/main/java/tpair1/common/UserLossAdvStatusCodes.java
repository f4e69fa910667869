package tpair1.common;

import java.sql.Connection;

/**
 *  This class will have code for finding the list of statuses which
 *  can be selected for a particular Loss/Advance currently in a 
 *  status.
 */
public class UserLossAdvStatusCodes
{
	//Connection used 
	private Connection connection;
	/*
	The array of codes with descriptions which
	are valid for selection for the present status
	*/ 
	private String validStatusArray[][] = null;//each element contains a code and its description
	
	/**
	 * Supplies the code descriptions; it is given this object's connection on each call to
	 * getValidStatusCodes.
	 */
	private InternalCodes theInternalCodes;
	private String statusArray[][] = null;

	public UserLossAdvStatusCodes()
	{
		theInternalCodes = new InternalCodes();
	}

	/**
	 * Returns pairs of code and description that may follow currStatCd. Any status other than CREA
	 * or APPR returns null.
	 */
	public String[][] getValidStatusCodes(String currStatCd)
	{
		/*
		each array element contains another array with two elements, first element is the code, second element is the description of the code.
		*/

		//First set the connection used to look up the code descriptions
		
		theInternalCodes.setConnection(this.connection);
		// The result is stored but not used to build the returned array.
		statusArray = theInternalCodes.getLossAdvanceStatusCodes();
			
		// CREA is matched case-insensitively while APPR must match exactly.
		if (currStatCd.equalsIgnoreCase("CREA"))
		{//show all approve and abandon status codes
			validStatusArray =  new String[2][2];
			validStatusArray[0] = new String[2];validStatusArray[0][0] = "APPR";validStatusArray[0][1] = theInternalCodes.getCodeDesc("APPR");
			validStatusArray[1] = new String[2];validStatusArray[1][0] = "ABDN";validStatusArray[1][1] = theInternalCodes.getCodeDesc("ABDN");
		}		
		else if (currStatCd.equals("APPR"))
		{//on approve status..both paid and cancelled status can be selected
			validStatusArray =  new String[2][2];
			validStatusArray[0] = new String[2];validStatusArray[0][0] = "PAID";validStatusArray[0][1] = theInternalCodes.getCodeDesc("PAID");
			validStatusArray[1] = new String[2];validStatusArray[1][0] = "CNCL";validStatusArray[1][1] = theInternalCodes.getCodeDesc("CNCL");
		}				
		else
		{
			validStatusArray = null;
		}
		return(validStatusArray);
	}

	/**
	 * This function is used to set the connection that will be used by this class
	 */	
	public void setConnection(Connection theConn)
	{
		this.connection = theConn;	
	}
}
