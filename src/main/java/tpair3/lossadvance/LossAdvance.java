/*
 * A plain mutable holder for a loss advance's identifying fields, from laType and the tpa
 * identifiers through contract, policy, invoice, total amount, due date and user name. All twelve
 * fields are Strings with no validation, and values arrive through the full constructor or the
 * setters exactly as given.
 */
package tpair3.lossadvance;

/**
 * This class for requesting Process of Loss Advance.
 *
 */
public class LossAdvance
	{
	//Fields
	private String laType 			= null;
	private String tpaId 			= null;
	private String tpaClientId 		= null;
	private String acctName 		= null;
	private String contractNo 		= null;
	private String policyNo 		= null;
	private String tpaInvoiceNo 	= null;
	private String tpaBranch 		= null;
	private String tpaCase 			= null;
	/**
	 * The total amount is kept as a String, so callers parse it before any arithmetic.
	 */
	private String laTotalAmt 		= null;
	/**
	 * The due date is also kept as a String with no format enforced here.
	 */
	private String laDueDate 		= null;
	private String userName 		= null;
	
	//Default Constructer
	public LossAdvance()
		{
		}
		
	// Constructer	
	public LossAdvance( String laType, String tpaId, String tpaClientId, String acctName, 
						String contractNo, String policyNo,
						String tpaInvoiceNo, String tpaBranch, String tpaCase, 
						String laTotalAmt, String laDueDate, String userName )
		{
		// All twelve parameters are Strings, so a call that swaps two arguments, such as
		// contractNo and policyNo, compiles and stores them in the wrong fields.
		this.laType 		= laType;
		this.tpaId 			= tpaId;
		this.tpaClientId 	= tpaClientId;
		this.acctName 		= acctName;
		this.contractNo 	= contractNo;
		this.policyNo 		= policyNo;
		this.tpaInvoiceNo 	= tpaInvoiceNo;
		this.tpaBranch 		= tpaBranch;
		this.tpaCase 		= tpaCase;
		this.laTotalAmt 	= laTotalAmt;
		this.laDueDate 		= laDueDate;
		this.userName 		= userName;
		}
		
	//Getters
	public String getLaType()
	{
		return laType;
	}

	public String getTpaId()
	{
		return tpaId;
	}

	public String getTpaClientId()
	{
		return tpaClientId;
	}

	public String getAcctName()
	{
		return acctName;
	}

	public String getContractNo()
	{
		return contractNo;
	}

	public String getPolicyNo()
	{
		return policyNo;
	}

	public String getTpaInvoiceNo()
	{
		return tpaInvoiceNo;
	}

	public String getTpaBranch()
	{
		return tpaBranch;
	}

	public String getTpaCase()
	{
		return tpaCase;
	}

	public String getLaTotalAmt()
	{
		// Returns the string as stored, or null if neither a constructor argument nor a setter
		// supplied it.
		return laTotalAmt;
	}

	public String getLaDueDate()
	{
		return laDueDate;
	}

	public String getUserName()
	{
		return userName;
	}

	//Setters
	public void setLaType(String laType)
	{
		this.laType = laType;
	}

	public void setTpaId(String tpaId)
	{
		this.tpaId = tpaId;
	}

	public void setTpaClientId(String tpaClientId)
	{
		this.tpaClientId = tpaClientId;
	}

	public void setAcctName(String acctName)
	{
		this.acctName = acctName;
	}

	public void setContractNo(String contractNo)
	{
		this.contractNo = contractNo;
	}

	public void setPolicyNo(String policy)
	{
		// The parameter is named policy but lands in policyNo, matching getPolicyNo.
		this.policyNo = policy;
	}

	public void setTpaInvoiceNo(String tpaInvoiceNo)
	{
		this.tpaInvoiceNo = tpaInvoiceNo;
	}

	public void setTpaBranch(String tpaBranch)
	{
		this.tpaBranch = tpaBranch;
	}

	public void setTpaCase(String tpaCase)
	{
		this.tpaCase = tpaCase;
	}

	public void setLaTotalAmt(String laTotalAmt)
	{
		this.laTotalAmt = laTotalAmt;
	}

	public void setLaDueDate(String laDueDate)
	{
		this.laDueDate = laDueDate;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

}
