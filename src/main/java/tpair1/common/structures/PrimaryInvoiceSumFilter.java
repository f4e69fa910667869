package tpair1.common.structures;

import java.sql.Date;

/**
 * Object to get details from the primary invoice table
 */
public class PrimaryInvoiceSumFilter 
{
	/**The captive indicator*/
	private String captiveIn;
	
	/**The account number*/
	private int accountNo;

	/**The quadrant number*/
	private short quadrantNo;

	/**The primary invoice id*/
	private int primaryInvoiceId;

	/**The primary invoice status code*/
	private String primaryBillStatusCd; 

	/**The financial valuation effective date*/
	private Date finclValtnEffDt;

	/**
	 * 
	 * @return The account number
	 */
	public int getAccountNo()
	{
		return accountNo;
	}

	/**
	 * Captive indicator as text; its values are not checked here.
	 */
	public String getCaptiveIn()
	{
		return captiveIn;
	}

	/**
	 * Financial valuation effective date used as a query bound; null means unset.
	 */
	public Date getFinclValtnEffDt()
	{
		return finclValtnEffDt;
	}
	/**
	 * 
	 * @return Primary billing status
	 */
	public String getPrimaryBillStatusCd()	
	{
		return primaryBillStatusCd;
	}
	
	
	/**
	 * @return	The primary invoice id
	 */
	public int getPrimaryInvoiceId()
	{
		return primaryInvoiceId;
	}
	
	/**
		* Method getter.
		* @return Always null.
		*/
		public String getPrimBillStatCd()
		{
			// Returns null regardless of primaryBillStatusCd; use getPrimaryBillStatusCd for the
			// stored value.
			return null;
		}
	/**
	 * 
	 * @return quadrantNo
	 */
	public short getQuadrantNo()
	{
		return quadrantNo;
	}
	/**
	 * 
	 * @param parmAccountNo The Account number
	 */
	public void setAccountNo(int parmAccountNo)
	{
		accountNo = parmAccountNo;
	}

	public void setCaptiveIn(String parmCaptiveIn)
	{
		captiveIn = parmCaptiveIn;
	}

	public void setFinclValtnEffDt(Date parmFinclValtnEffDt)
	{
		finclValtnEffDt = parmFinclValtnEffDt;
		
	}

	public void setPrimaryBillStatusCd(String parmPrimaryBillStatusCd )
	{
		primaryBillStatusCd = parmPrimaryBillStatusCd ;
	}
	
	/**
	 * @param parmPrimaryInvoiceId The primary invoice id to set
	 */
	public void setPrimaryInvoiceId(int parmPrimaryInvoiceId)
	{
		primaryInvoiceId = parmPrimaryInvoiceId;
	}	

	/**
	 * quadrantNo is a short; no range check.
	 */
	public void setQuadrantNo(short parmQuadrantNo)
	{
		quadrantNo = parmQuadrantNo;
	}
}
