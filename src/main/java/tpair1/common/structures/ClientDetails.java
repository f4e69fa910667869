package tpair1.common.structures;

/* this is for client code selection with name */

public class ClientDetails
{
	/**
	 * Fields are package-private, so classes in this package can read and write them without the
	 * accessors.
	 */
	String clientCd;
	String clientName;
		
	public String getClientCd()
	{
		return clientCd;
	}

	public String getClientName()
	{
		return clientName;
	}

	public void setClientCd(String parmClientCd)
	{
		clientCd = parmClientCd;
	}

	public void setClientName(String parmClientName)
	{
		clientName = parmClientName;
	}

}
