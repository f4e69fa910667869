/*
 * Loads one page of draft fatal error rows and exposes the current row to a report page through
 * getters. Callers must call setQueryParms first, then populate, which builds a
 * DraftFatalErrorQuery from the connection, page size, start row, input type and input sequence in
 * queryParms and keeps the returned DraftFatalErrorQueryData. Each call to next then copies one
 * DraftFatalErrorDetails row into this bean's fields, each value beside its error flag. next
 * returns false once the data holds no more rows. Calling next before populate fails on the unset
 * query data.
 */
package tpair1.preprocessing.uibeans;

import java.sql.SQLException;

import tpair1.common.QueryParms;
import tpair1.common.UtilityFunctions;
import tpair1.preprocessing.bo.DraftFatalErrorDetails;
import tpair1.preprocessing.bo.DraftFatalErrorQuery;
import tpair1.preprocessing.bo.DraftFatalErrorQueryData;

/**
 * The bean holds only one row at a time: each successful next overwrites every row field, so
 * getters show the most recent row and earlier rows are not kept.
 */
public class FatalDftDetReportUiBean
{

	/**
	 * Holds the row being copied only while next runs; next sets it back to null before returning.
	 */
	private DraftFatalErrorDetails theDraftFatalErrorDetails;
	private DraftFatalErrorQuery theDraftFatalErrorQuery;
	/**
	 * Set by populate and read by every call to next, which walks through its rows in order until
	 * hasMoreDetails is false.
	 */
	private DraftFatalErrorQueryData theDraftFatalErrorQueryData;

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

	protected String status;
	protected char statusErrorFlag;

	protected String draftNumber;
	protected char draftNumberErrorFlag;

	/**
	 * Kept as formatted text rather than a number, with its sign already adjusted by next
	 * according to the row's status.
	 */
	protected String draftAmount;
	protected char draftAmountErrorFlag;

	protected String mpc;
	protected char mpcErrorFlag;

	protected String draftType;
	protected char draftTypeErrorFlag;

	protected String postedPymtTypeCd;
	protected char postedPymtTypeErrorFlag;

	protected String accountDate;
	protected char accountDateErrorFlag;
     protected String draftIssueDate;
	protected char draftIssueDateErrorFlag;

	protected String errorMessage;
	/**
	 * Scratch value for the negated amount text; it is written only for rows in the four negated
	 * statuses and keeps the last such value afterwards.
	 */
	protected String sValue = null;

	/**
	 * Supplies the connection, paging values and input type; populate and next both read it, so it
	 * must be set before either is called.
	 */
	protected QueryParms queryParms;

	/**
	 * @return java.lang.String
	 */
	public String getAccountDate()
	{
		return accountDate;
	}

	/**
	 * @return char
	 */
	public char getAccountDateErrorFlag()
	{
		return accountDateErrorFlag;
	}

	/**
	 * @return java.lang.String
	 */
	public String getBranch()
	{
		return branch;
	}

	/**
	 * @return char
	 */
	public char getBranchErrorFlag()
	{
		return branchErrorFlag;
	}

	/**
	 * @return java.lang.String
	 */
	public String getCaseNo()
	{
		return caseNo;
	}

	/**
	 * @return char
	 */
	public char getCaseNoErrorFlag()
	{
		return caseNoErrorFlag;
	}

	/**
	 * @return java.lang.String
	 */
	public String getClientCd()
	{
		return clientCd;
	}

	/**
	 * @return char
	 */
	public char getClientCdErrorFlag()
	{
		return clientCdErrorFlag;
	}

	/**
	 * @return java.lang.String
	 */
	public String getDraftAmount()
	{
		return draftAmount;
	}

	/**
	 * @return char
	 */
	public char getDraftAmountErrorFlag()
	{
		return draftAmountErrorFlag;
	}

	/**
	 * @return java.lang.String
	 */
	public String getDraftNumber()
	{
		return draftNumber;
	}

	/**
	 * @return char
	 */
	public char getDraftNumberErrorFlag()
	{
		return draftNumberErrorFlag;
	}

	/**
	 * @return java.lang.String
	 */
	public String getDraftType()
	{
		return draftType;
	}

	/**
	 * @return char
	 */
	public char getDraftTypeErrorFlag()
	{
		return draftTypeErrorFlag;
	}

	/**
	 * @return java.lang.String
	 */
	public String getErrorMessage()
	{
		return errorMessage;
	}

	/**
	 * @return java.lang.String
	 */
	public String getMpc()
	{
		return mpc;
	}

	/**
	 * @return char
	 */
	public char getMpcErrorFlag()
	{
		return mpcErrorFlag;
	}

	/**
	 * @return java.lang.String
	 */
	public String getPostedPymtTypeCd()
	{
		return postedPymtTypeCd;
	}

	/**
	 * @return char
	 */
	public char getPostedPymtTypeErrorFlag()
	{
		return postedPymtTypeErrorFlag;
	}

	/**
	 * @return java.lang.String
	 */
	public String getDraftIssueDate()
	{
		return draftIssueDate;
	}

	/**
	 * @return char
	 */
	public char getDraftIssueDateErrorFlag()
	{
		return draftIssueDateErrorFlag;
	}

	/**
	 * @Set the java.lang.String Object newdraftIssueDate
	 */
	public void setDraftIssueDate(String newdraftIssueDate)
	{
		draftIssueDate = newdraftIssueDate;
	}

	/**
	 * @Set the char newdraftIssueDateErrorFlag
	 */
	public void setDraftIssueDateErrorFlag(char newdraftIssueDateErrorFlag)
	{
		draftIssueDateErrorFlag = newdraftIssueDateErrorFlag;
	}

	/**
	 * @return QueryParms
	 */
	public QueryParms getQueryParms()
	{
		return queryParms;
	}

	/**
	 * @return java.lang.String
	 */
	public String getStatus()
	{
		return status;
	}

	/**
	 * @return char
	 */
	public char getStatusErrorFlag()
	{
		return statusErrorFlag;
	}

	/**
	 * @return java.lang.String
	 */
	public String getSymbol()
	{
		return symbol;
	}

	/**
	 * @return char
	 */
	public char getSymbolErrorFlag()
	{
		return symbolErrorFlag;
	}

	/**
	 * @return java.lang.String
	 */
	public String getVendor()
	{
		return vendor;
	}

	/**
	 * @return char
	 */
	public char getVendorErrorFlag()
	{
		return vendorErrorFlag;
	}

	/**
	 * @return boolean
	 */
	public boolean next() throws SQLException
	{

		// Returning false here is how callers know to stop looping; the fields keep the values of
		// the last row copied.
		if (!theDraftFatalErrorQueryData.hasMoreDetails())
		{
			return false;
		}

		theDraftFatalErrorDetails = new DraftFatalErrorDetails();
		theDraftFatalErrorDetails = theDraftFatalErrorQueryData.getNext();

		setVendor(theDraftFatalErrorDetails.getVendor());
		setVendorErrorFlag(theDraftFatalErrorDetails.getVendorErrorFlag());

		setBranch(theDraftFatalErrorDetails.getBranch());
		setBranchErrorFlag(theDraftFatalErrorDetails.getBranchErrorFlag());

		setCaseNo(theDraftFatalErrorDetails.getCaseNo());
		setCaseNoErrorFlag(theDraftFatalErrorDetails.getCaseNoErrorFlag());

		setSymbol(theDraftFatalErrorDetails.getSymbol());
		setSymbolErrorFlag(theDraftFatalErrorDetails.getSymbolErrorFlag());

		setClientCd(theDraftFatalErrorDetails.getClientCd());
		setClientCdErrorFlag(theDraftFatalErrorDetails.getClientCdErrorFlag());

		setStatus(theDraftFatalErrorDetails.getStatus());
		setStatusErrorFlag(theDraftFatalErrorDetails.getStatusErrorFlag());

		setDraftNumber(theDraftFatalErrorDetails.getDraftNumber());
		setDraftNumberErrorFlag(theDraftFatalErrorDetails.getDraftNumberErrorFlag());

		// For status G, J, R or V the amount is shown with a minus. A positive or zero amount gets
		// "-" put before its formatted text, so 40 becomes "-" plus the formatted 40. A negative
		// amount would get a second leading minus, so the branch below drops the added first
		// character and keeps the formatted negative value unchanged. The row's status must not be
		// null here.
		if (theDraftFatalErrorDetails.getStatus().equals("G") || theDraftFatalErrorDetails.getStatus().equals("J") || theDraftFatalErrorDetails.getStatus().equals("R") || theDraftFatalErrorDetails.getStatus().equals("V"))
		{

			sValue = "-" + UtilityFunctions.getFormatedNumber(String.valueOf(theDraftFatalErrorDetails.getDraftAmount()), true);
			// signum is -1 only for amounts below zero; zero takes the else branch and so gets the
			// minus prefix too.
			if (theDraftFatalErrorDetails.getDraftAmount().signum() == -1)
			{
				setDraftAmount(sValue.substring(1, sValue.length()));
			}
			else
			{
				setDraftAmount(sValue);
			}

		}
		else
		{
			// Any other status keeps the amount's own sign; only the formatting is applied.
			setDraftAmount(UtilityFunctions.getFormatedNumber(String.valueOf(theDraftFatalErrorDetails.getDraftAmount()), true));
		}

		setDraftAmountErrorFlag(theDraftFatalErrorDetails.getDraftAmountErrorFlag());

		setMpc(theDraftFatalErrorDetails.getMpc());
		setMpcErrorFlag(theDraftFatalErrorDetails.getMpcErrorFlag());

		setDraftType(theDraftFatalErrorDetails.getDraftType());
		setDraftTypeErrorFlag(theDraftFatalErrorDetails.getDraftTypeErrorFlag());

		setPostedPymtTypeCd(theDraftFatalErrorDetails.getPostedPymtTypeCd());
		setPostedPymtTypeErrorFlag(theDraftFatalErrorDetails.getPostedPymtTypeErrorFlag());

		// For input type "M" the account date is replaced by a single space, but its error flag is
		// still copied from the row below. The input type in queryParms must not be null.
		if (getQueryParms().getInputType().equals("M"))
		{
			setAccountDate(" ");
		}
		else
		{
			setAccountDate(theDraftFatalErrorDetails.getAccountDate());
		}

		setAccountDateErrorFlag(theDraftFatalErrorDetails.getAccountDateErrorFlag());

		setDraftIssueDate(theDraftFatalErrorDetails.getDraftIssueDate());
		setDraftIssueDateErrorFlag(theDraftFatalErrorDetails.getDraftIssueDateErrorFlag());

		setErrorMessage(theDraftFatalErrorDetails.getErrorMessage());

		// The row has been fully copied into the bean's fields, so the reference is not needed
		// once next returns.
		theDraftFatalErrorDetails = null;

		return true;

	}

	/**
	 * Each call builds a fresh query and replaces the held data, so later calls to next restart
	 * from the start row given in queryParms.
	 */
	public void populate()
	{

		theDraftFatalErrorQuery = new DraftFatalErrorQuery();
		theDraftFatalErrorQueryData = new DraftFatalErrorQueryData();

		// Page size and start row together choose which slice of rows the query returns.
		theDraftFatalErrorQuery.setPageSize(getQueryParms().getPageSize());
		theDraftFatalErrorQuery.setConn(getQueryParms().getConn());
		theDraftFatalErrorQuery.setStartRow(getQueryParms().getStartRow());
		theDraftFatalErrorQuery.setInputType(getQueryParms().getInputType());
		theDraftFatalErrorQuery.setInputSqn(getQueryParms().getInputSqn());

		// next reads only the object returned here; the empty one created above is replaced.
		theDraftFatalErrorQueryData = theDraftFatalErrorQuery.retrieve();
	}

	public void setAccountDate(String newAccountDate)
	{
		accountDate = newAccountDate;
	}

 	public void setAccountDateErrorFlag(char newAccountDateErrorFlag)
	{
		accountDateErrorFlag = newAccountDateErrorFlag;
	}

	public void setBranch(String newBranch)
	{
		branch = newBranch;
	}

	public void setBranchErrorFlag(char newBranchErrorFlag)
	{
		branchErrorFlag = newBranchErrorFlag;
	}

	public void setCaseNo(String newCaseNo)
	{
		caseNo = newCaseNo;
	}

	public void setCaseNoErrorFlag(char newCaseNoErrorFlag)
	{
		caseNoErrorFlag = newCaseNoErrorFlag;
	}

	public void setClientCd(String newClientCd)
	{
		clientCd = newClientCd;
	}

	public void setClientCdErrorFlag(char newClientCdErrorFlag)
	{
		clientCdErrorFlag = newClientCdErrorFlag;
	}

	/**
	 * Stores the text as given; only next applies formatting and the status-based sign, so values
	 * set directly bypass both.
	 */
	public void setDraftAmount(String newDraftAmount)
	{
		draftAmount = newDraftAmount;
	}

       public void setDraftAmountErrorFlag(char newDraftAmountErrorFlag)
	{
		draftAmountErrorFlag = newDraftAmountErrorFlag;
	}

	public void setDraftNumber(String newDraftNumber)
	{
		draftNumber = newDraftNumber;
	}

	public void setDraftNumberErrorFlag(char newDraftNumberErrorFlag)
	{
		draftNumberErrorFlag = newDraftNumberErrorFlag;
	}

	public void setDraftType(String newDraftType)
	{
		draftType = newDraftType;
	}

    public void setDraftTypeErrorFlag(char newDraftTypeErrorFlag)
	{
		draftTypeErrorFlag = newDraftTypeErrorFlag;
	}

    public void setErrorMessage(String newErrorMessage)
	{
		errorMessage = newErrorMessage;
	}

    public void setMpc(String newMpc)
	{
		mpc = newMpc;
	}

    public void setMpcErrorFlag(char newMpcErrorFlag)
	{
		mpcErrorFlag = newMpcErrorFlag;
	}

 	public void setPostedPymtTypeCd(String newPostedPymtTypeCd)
	{
		postedPymtTypeCd = newPostedPymtTypeCd;
	}

    public void setPostedPymtTypeErrorFlag(char newPostedPymtTypeErrorFlag)
	{
		postedPymtTypeErrorFlag = newPostedPymtTypeErrorFlag;
	}

    /**
     * Must be called before populate and next, since both dereference this object without a null
     * check.
     */
    public void setQueryParms(QueryParms newQueryParms)
	{
		queryParms = newQueryParms;
	}

    /**
     * Sets only the field; the sign rule in next reads the status of the row being copied, not
     * this field.
     */
    public void setStatus(String newStatus)
	{
		status = newStatus;
	}

    public void setStatusErrorFlag(char newStatusErrorFlag)
	{
		statusErrorFlag = newStatusErrorFlag;
	}

    public void setSymbol(String newSymbol)
	{
		symbol = newSymbol;
	}

    public void setSymbolErrorFlag(char newSymbolErrorFlag)
	{
		symbolErrorFlag = newSymbolErrorFlag;
	}

    public void setVendor(String newVendor)
	{
		vendor = newVendor;
	}

    public void setVendorErrorFlag(char newVendorErrorFlag)
	{
		vendorErrorFlag = newVendorErrorFlag;
	}

}
