package tpair1.common.structures;

import java.sql.Date;
import java.util.ListIterator;

/**
 *  public class InvoiceFilter is a data structure for
 *  invoice filter criteria.
 * 
 */
public class InvoiceFilter
{

	/**
	 * Invoice filter criteria. Unset Strings and the Date stay null, and unset numbers stay 0.
	 */
	private String tpaName;
	private String invoiceStatus;
	private String invoiceType;
	private Date valuationDate;

	private int accountNo;
	private short quadNo;
	private short tpaId;

	/**
	 * The iterator is stored as given and is stateful. Anyone who advances it through the getter
	 * moves it for every other holder. Once it is exhausted, it stays exhausted for all of them.
	 */
	private ListIterator invoiceStatusList;

	/**
	 * This method retrieves the Account Number.
	 * 
	 * @return Returns the Account Number.
	 */
	public int getAccountNo()
	{
		return accountNo;
	}

	/**
	 * This method retrieves the Invoice Status.
	 * 
	 * @return Returns the Invoice Status.
	 */
	public String getInvoiceStatus()
	{
		return invoiceStatus;
	}

	/**
	 * This method retrieves the Invoice Status List.
	 * 
	 * @return Returns the Invoice Status List.
	 */
	public ListIterator getInvoiceStatusList()
	{
		// Returns the same iterator instance, not a fresh one. A second pass over the statuses
		// needs a new iterator set through the setter.
		return invoiceStatusList;
	}
	/**
	 * This method retrieves the Invoice Type.
	 * 
	 * @return Returns the Invoice Type.
	 */
	public String getInvoiceType()
	{
		return invoiceType;
	}
	/**
	 * This method retrieves the Quad Number.
	 * 
	 * @return Returns the Quad Number.
	 */
	public short getQuadNo()
	{
		return quadNo;
	}

	/**
	 * This method retrieves the TPA ID.
	 * 
	 * @return Returns the TPA ID.
	 */
	public short getTpaId()
	{
		// A short defaulting to 0, so 0 also means "no TPA ID set".
		return tpaId;
	}
	/**
	 * This method retrieves the TPA Name.
	 * 
	 * @return Returns the TPA Name.
	 */
	public String getTpaName()
	{

		return tpaName;
	}

	/**
	 * This method retrieves the Valuation Date.
	 * 
	 * @return Returns the ValuationDate.
	 */
	public Date getValuationDate()
	{
		return valuationDate;
	}

	/**
	 * Sets the property accountNo with value passed
	 */
	public void setAccountNo(int newAccountNo)
	{
		this.accountNo = newAccountNo;
	}

	/**
	 * Sets the property invoiceStatus with value passed
	 */
	public void setInvoiceStatus(String newInvoiceStatus)
	{
		this.invoiceStatus = newInvoiceStatus;
	}


	/**
	 * Sets the property invoiceStatusList with value passed
	 */
	public void setInvoiceStatusList(ListIterator newInvoiceStatusList)
	{
		// Only the reference is kept. Later changes to the underlying list while the iterator is
		// in use can make it fail on its next call.
		this.invoiceStatusList = newInvoiceStatusList;
	}


	/**
	 * Sets the property invoiceType with value passed
	 */
	public void setInvoiceType(String newInvoiceType)
	{
		this.invoiceType = newInvoiceType;
	}

	/**
	 * Sets the property quadNo with value passed
	 */
	public void setQuadNo(short newQuadNo)
	{
		this.quadNo = newQuadNo;
	}

	/**
	 * Sets the property tpaId with value passed
	 */
	public void setTpaId(short newTpaId)
	{
		this.tpaId = newTpaId;
	}

	/**
	 * Sets the property tpaName with value passed
	 */
	public void setTpaName(String newTpaName)
	{
		this.tpaName = newTpaName;
	}

	/**
	 * Sets the property valuationDate with value passed
	 */
	public void setValuationDate(Date newValuationDate)
	{
		this.valuationDate = newValuationDate;
	}
}
