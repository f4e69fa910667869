package tpair1.preprocessing.uibeans;

import java.sql.SQLException;

import tpair1.common.QueryParms;
import tpair1.preprocessing.bo.ClaimFatalErrorDetails;
import tpair1.preprocessing.bo.ClaimFatalErrorQuery;
import tpair1.preprocessing.bo.ClaimFatalErrorQueryData;

/**
 * FatalClmDetReportUiBean contains the variables required and gets the values 
 * to display the Fatal error details
 */
public class FatalClmDetReportUiBean
{
	/**
	 * The details object is set only while next() copies one row, and is null between calls.
	 */
	private ClaimFatalErrorDetails theClaimFatalErrorDetails;
	private ClaimFatalErrorQuery theClaimFatalErrorQuery;
	private ClaimFatalErrorQueryData theClaimFatalErrorQueryData;

	protected String vendor;
	protected char vendorErrorFlag;

	protected String branch;
	protected char branchErrorFlag;

	protected String caseNo;
	protected char caseNoErrorFlag;

	protected String symbol;
	protected char symbolErrorFlag;

	protected String clientCd;
	protected char clientCdErrorFlag;

	protected String accidentDate;
	protected char accidentDateErrorFlag;

	protected String accountDate;
	protected char accountDateErrorFlag;

	protected String errorMessage;
	/**
	 * sValue is not read or written anywhere in this class.
	 */
	protected String sValue = null;

	protected String mjc;
	protected char mjcErrorFlag;

	protected String trans;
	protected char transErrorFlag;

	protected String state;
	protected char stateErrorFlag;

	protected String contractNo;
	protected char contractNoErrorFlag;

	protected String policyNo;
	protected char policyNoErrorFlag;

	protected String payrollState;
	protected char payrollStateErrorFlag;

	protected QueryParms queryParms;
	/**
	 * TpaClaimNo, ClmSymbolStatCd and its flag are filled in by next() together with the other
	 * fields, and read through their own getters below.
	 */
	protected String TpaClaimNo;
	protected String ClmSymbolStatCd;
	protected char ClmSymbolStatCdErrorFlag;

	/**
	 * @return String accidentDate
	 */
	public String getAccidentDate () { return accidentDate;}

	/**
	 * @return char
	 */
	public char getAccidentDateErrorFlag() { return accidentDateErrorFlag;}

	/**
	 * @return accountDate
	 */
	public String getAccountDate() { return accountDate;}

	/**
	 * @return char
	 */
	public char getAccountDateErrorFlag() { return accountDateErrorFlag; }

	/**
	 * @return branch
	 */
	public String getBranch() { return branch;}

	/**
	 * @return char
	 */
	public char getBranchErrorFlag() { return branchErrorFlag;}

	/**
	 * @return String caseNo
	 */
	public String getCaseNo() { return caseNo; }

	/**
	 * @return char
	 */
	public char getCaseNoErrorFlag() { return caseNoErrorFlag;}

	/**
	 * @return clientCd
	 */
	public String getClientCd() { return clientCd;}

	/**
	 * @return char
	 */
	public char getClientCdErrorFlag() { return clientCdErrorFlag;}

	/**
	 * @return String contractNo
	 */
	public String getContractNo() { return contractNo;}

	/**
	 * @return char
	 */
	public char getContractNoErrorFlag(){ return contractNoErrorFlag;}

	/**
	 * @return String errorMessage
	 */
	public String getErrorMessage() { return errorMessage; }

	/**
	 * @return String mjc
	 */
	public String getMjc() { return mjc; }

	/**
	 * @return char
	 */
	public char getMjcErrorFlag() { return mjcErrorFlag; }

     /**
     * @return String payrollState
     */
	public String getPayrollState() { return payrollState; }

	/**
	 * @return char
	 */
	public char getPayrollStateErrorFlag() { return payrollStateErrorFlag; }

	/**
	 * @return String policyNo
	 */
	public String getPolicyNo() {return policyNo;}

	/**
	 * @return char
	 */
	public char getPolicyNoErrorFlag() {return policyNoErrorFlag;}

	/**
	 * @return queryParms
	 */
	public QueryParms getQueryParms() { return queryParms; }

	/**
	 * @return String  state
	 */
	public String getState() { return state; }

	/**
	 * @return char
	 */
	public char getStateErrorFlag() { return stateErrorFlag; }

	/**
	 * @return String symbol
	 */
	public String getSymbol() { return symbol; }

	/**
	 * @return char
	 */
	public char getSymbolErrorFlag() { return symbolErrorFlag; }

     /**
     * @return String trans
     */
	public String getTrans() { return trans; }

	/**
	 * @return char
	 */
	public char getTransErrorFlag() { return transErrorFlag; }

	/**
	 * @return String vendor
	 */
	public String getVendor() { return vendor; }

	/**
	 * @return char
	 */
	public char getVendorErrorFlag() { return vendorErrorFlag; }

	/**
	 * This method has no body and is not called anywhere in this class.
	 */
	void newMethod() { }

	/**
	 * @return boolean
	 * @throws java.sql.SQLException
	 */
	public boolean next() throws SQLException
	{
		// Call populate() before the first next(), because the query data is only created there.
		// Called earlier, this line has no query data to read from.
		if(!theClaimFatalErrorQueryData.hasMoreDetails())
		{
			return false;
		}

		// The object built on this line is replaced by the result of getNext() straight away. Only
		// the returned row is ever read.
		theClaimFatalErrorDetails = new ClaimFatalErrorDetails();
		theClaimFatalErrorDetails = theClaimFatalErrorQueryData.getNext();

		setVendor(theClaimFatalErrorDetails.getVendor());
		setVendorErrorFlag(theClaimFatalErrorDetails.getVendorErrorFlag());

		setBranch(theClaimFatalErrorDetails.getBranch());
		setBranchErrorFlag(theClaimFatalErrorDetails.getBranchErrorFlag());

		setCaseNo(theClaimFatalErrorDetails.getCaseNo());
		setCaseNoErrorFlag(theClaimFatalErrorDetails.getCaseNoErrorFlag());

		setSymbol(theClaimFatalErrorDetails.getSymbol());
		setSymbolErrorFlag(theClaimFatalErrorDetails.getSymbolErrorFlag());

		setClientCd(theClaimFatalErrorDetails.getClient());
		setClientCdErrorFlag(theClaimFatalErrorDetails.getClientErrorFlag());

		setMjc(theClaimFatalErrorDetails.getMJC());
		setMjcErrorFlag(theClaimFatalErrorDetails.getMJCErrorFlag());

		setTrans(theClaimFatalErrorDetails.getTrans());
		setTransErrorFlag(theClaimFatalErrorDetails.getTransErrorFlag());

		setState(theClaimFatalErrorDetails.getState());
		setStateErrorFlag(theClaimFatalErrorDetails.getStateErrorFlag());

		setContractNo(theClaimFatalErrorDetails.getContractNo());
		setContractNoErrorFlag(theClaimFatalErrorDetails.getContractNoErrorFlag());

		setPolicyNo(theClaimFatalErrorDetails.getPolicyNo());
		setPolicyNoErrorFlag(theClaimFatalErrorDetails.getPolicyNoErrorFlag());

		setAccidentDateErrorFlag(theClaimFatalErrorDetails.getAccidentDateErrorFlag());
		setAccidentDate(theClaimFatalErrorDetails.getAccidentDate());

		// The input type decides how the account date is shown. For type "M" the account date is
		// always replaced by a single space, and for any other type it is copied from the row. The
		// error flag below is copied in both cases. A null input type fails here, so setQueryParms
		// must be given parameters with an input type set.
		if (getQueryParms().getInputType().equals("M"))
		{
			setAccountDate(" ");
		}
		else
		{
			setAccountDate(theClaimFatalErrorDetails.getAccountDate());
		}

		setAccountDateErrorFlag(theClaimFatalErrorDetails.getAccountDateErrorFlag());

		setPayrollState(theClaimFatalErrorDetails.getPayrollState());
		setPayrollStateErrorFlag(theClaimFatalErrorDetails.getPayrollStateErrorFlag());

		setTpaClaimNo(theClaimFatalErrorDetails.getTpaClaimNo());
		setClmSymbolStatCd(theClaimFatalErrorDetails.getClaimSymbolStatCd());
		setClmSymbolStatCdErrorFlag(theClaimFatalErrorDetails.getClaimSymbolStatCdFlag());

		setErrorMessage(theClaimFatalErrorDetails.getErrorMessage());

		// Each row's values are copied into this bean's fields before the reference is cleared.
		// Values read through the getters stay valid until the next call overwrites them.
		theClaimFatalErrorDetails = null;

		return true;

	}
/**Populate the data which is retrieved from DB*/
	public void populate()
	{
		// Each call starts a new query and discards any earlier result set. Rows that have not yet
		// been read by next() are lost.
		theClaimFatalErrorQuery = new ClaimFatalErrorQuery();
		theClaimFatalErrorQueryData = new ClaimFatalErrorQueryData();

		// Page size, connection and start row come from the query parameters, so this bean holds
		// one page of rows and not the whole result. The connection belongs to the caller's
		// parameters and is not closed here.
		theClaimFatalErrorQuery.setPageSize(getQueryParms().getPageSize());
		theClaimFatalErrorQuery.setConn(getQueryParms().getConn());
		theClaimFatalErrorQuery.setStartRow(getQueryParms().getStartRow());
		theClaimFatalErrorQuery.setInputType(getQueryParms().getInputType());
		theClaimFatalErrorQuery.setInputSqn(getQueryParms().getInputSqn());

		// The result from retrieve() replaces the empty query data created above, so next()
		// iterates over it.
		theClaimFatalErrorQueryData = theClaimFatalErrorQuery.retrieve();

	}
     /**Setting the accidentDate passed in parameter to model*/
	public void setAccidentDate(String newAccidentDate)
	{
		accidentDate = newAccidentDate;
	}

	/**Setting the accidentDateErrorFlag passed in parameter to model*/
	public void setAccidentDateErrorFlag(char newAccidentDateErrorFlag)
	{
		accidentDateErrorFlag = newAccidentDateErrorFlag;
	}

	/**Setting the accountDate passed in parameter to model*/
	public void setAccountDate(String newAccountDate)
	{
		accountDate = newAccountDate;
	}

	/**Setting the accountDateErrorFlag passed in parameter to model*/
	public void setAccountDateErrorFlag(char newAccountDateErrorFlag)
	{
		accountDateErrorFlag = newAccountDateErrorFlag;
	}

	/**Setting the branch passed in parameter to model*/
	public void setBranch(String newBranch)
	{
		branch = newBranch;
	}

	/**Setting the branchErrorFlag passed in parameter to model*/
	public void setBranchErrorFlag(char newBranchErrorFlag)
	{
		branchErrorFlag = newBranchErrorFlag;
	}

	/**Setting the caseNo passed in parameter to model*/
	public void setCaseNo(String newCaseNo)
	{
		caseNo = newCaseNo;
	}

	/**Setting the caseNoErrorFlag passed in parameter to model*/
	public void setCaseNoErrorFlag(char newCaseNoErrorFlag)
	{
		caseNoErrorFlag = newCaseNoErrorFlag;
	}

	/**Setting the clientCd passed in parameter to model*/
	public void setClientCd(String newClientCd)
	{
		clientCd = newClientCd;
	}

	/**Setting the clientCdErrorFlag passed in parameter to model*/
	public void setClientCdErrorFlag(char newClientCdErrorFlag)
	{
		clientCdErrorFlag = newClientCdErrorFlag;
	}

	/**Setting the contractNo passed in parameter to model*/
	public void setContractNo(String newContractNo)
	{
		contractNo = newContractNo;
	}

	/**Setting the contractNoErrorFlag passed in parameter to model*/
	public void setContractNoErrorFlag(char newContractNoErrorFlag)
	{
		contractNoErrorFlag = newContractNoErrorFlag;
	}

	/**Setting the errorMessage passed in parameter to model*/
     public void setErrorMessage(String newErrorMessage)
	{
		errorMessage = newErrorMessage;
	}

	/**Setting the mjc passed in parameter to model*/
	public void setMjc(String newMjc)
	{
		mjc = newMjc;
	}

	/**Setting the mjcErrorFlag passed in parameter to model*/
	public void setMjcErrorFlag(char newMjcErrorFlag)
	{
		mjcErrorFlag = newMjcErrorFlag;
	}

	/**Setting the payrollState passed in parameter to model*/
	public void setPayrollState(String newPayrollState)
	{
		payrollState = newPayrollState;
	}

	/**Setting the payrollStateErrorFlag passed in parameter to model*/
	public void setPayrollStateErrorFlag(char newPayrollStateErrorFlag)
	{
		payrollStateErrorFlag = newPayrollStateErrorFlag;
	}

	/**Setting the policyNo passed in parameter to model*/
	public void setPolicyNo(String newPolicyNo)
	{
		policyNo = newPolicyNo;
	}

	/**Setting the policyNoErrorFlag passed in parameter to model*/
	public void setPolicyNoErrorFlag(char newPolicyNoErrorFlag)
	{
		policyNoErrorFlag = newPolicyNoErrorFlag;
	}

	/**Setting the queryParms passed in parameter to model*/
	public void setQueryParms(QueryParms newQueryParms)
	{
		queryParms = newQueryParms;
	}

	/**Setting the state passed in parameter to model*/
	public void setState(String newState)
	{
		state = newState;
	}

	/**Setting the stateErrorFlag passed in parameter to model*/
	public void setStateErrorFlag(char newStateErrorFlag)
	{
		stateErrorFlag = newStateErrorFlag;
	}

	/**Setting the symbol passed in parameter to model*/
	public void setSymbol(String newSymbol)
	{
		symbol = newSymbol;
	}

	/**Setting the symbolErrorFlag passed in parameter to model*/
	public void setSymbolErrorFlag(char newSymbolErrorFlag)
	{
		symbolErrorFlag = newSymbolErrorFlag;
	}

	/**Setting the trans passed in parameter to model*/
	public void setTrans(String newTrans)
	{
		trans = newTrans;
	}

	/**Setting the transErrorFlag passed in parameter to model*/
	public void setTransErrorFlag(char newTransErrorFlag)
	{
		transErrorFlag = newTransErrorFlag;
	}

	/**Setting the vendor passed in parameter to model*/
	public void setVendor(String newVendor)
	{
		vendor = newVendor;
	}

	/**Setting the vendorErrorFlag passed in parameter to model*/
	public void setVendorErrorFlag(char newVendorErrorFlag)
	{
		vendorErrorFlag = newVendorErrorFlag;
	}

	/**@return ClmSymbolStatCd*/
	public String getClmSymbolStatCd()
	{
		return ClmSymbolStatCd;
	}

	/**Setting the ClmSymbolStatCd passed in parameter to model*/
	public void setClmSymbolStatCd(String newClmSymbolStatCd)
	{
		ClmSymbolStatCd = newClmSymbolStatCd;
	}

	/**@return ClmSymbolStatCdErrorFlag*/
	public char getClmSymbolStatCdErrorFlag()
	{
		return ClmSymbolStatCdErrorFlag;
	}

	/**Setting the ClmSymbolStatCdErrorFlag passed in parameter to model*/
	public void setClmSymbolStatCdErrorFlag(char newClmSymbolStatCdErrorFlag)
	{
		ClmSymbolStatCdErrorFlag = newClmSymbolStatCdErrorFlag;
	}

	/**@return TpaClaimNo*/
	public String getTpaClaimNo()
	{
		return TpaClaimNo;
	}

	/**Setting the TpaClaimNo passed in parameter to model*/
	public void setTpaClaimNo(String newTpaClaimNo)
	{
		TpaClaimNo = newTpaClaimNo;
	}

}
