package tpair1.common.structures;

/**
 *
 * This class holds the values of the filter fields used in generating the
 * contract detail search screen from the contract search screen
**/


public class ContractFilter
{

	/**
	 * Unset numeric fields stay 0 and systemSrcCd stays null, so a caller cannot tell "not set"
	 * from a real 0.
	 */
	private int accountNo;
	/**
	 * divisionNo and quadNo are shorts, so each holds values from -32768 to 32767 only. A larger
	 * value narrowed into them by a cast wraps around.
	 */
	private short divisionNo;
	private short quadNo;
	private String systemSrcCd;

	public ContractFilter()
	{
		super();
	}
	public int getAccountNo()
	{
		return accountNo;
	}


	public short getDivisionNo()
	{
		return divisionNo;
	}


	public short getQuadNo()
	{
		return quadNo;
	}


	public String getSystemSrcCd()
	{
		return systemSrcCd;
	}


	public void setAccountNo(int newAccountNo)
	{
		accountNo = newAccountNo;
	}


	public void setDivisionNo(short newDivisionNo)
	{
		divisionNo = newDivisionNo;
	}


	public void setQuadNo(short newQuadNo)
	{
		quadNo = newQuadNo;
	}


	public void setSystemSrcCd(String newSystemSrcCd)
	{
		systemSrcCd = newSystemSrcCd;
	}

}
