/*
 * Walks a FatalDraftBean cursor that the caller has already positioned, turning each draft row
 * into a DraftFatalErrorDetails. The caller loops hasMoreDetails, which advances the cursor, then
 * getNext for the row now current. getNext looks up the error rows for that draft through
 * FatalDraftErrorBean and marks a flag for each fatal field id. It then copies the draft's values.
 * setConn must come before the first getNext, because the connection is handed to the error bean
 * only once.
 */
package tpair1.preprocessing.bo;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import tpair1.cmpcls.grp8.StateBean;
import tpair1.cmpcls.grp9.FatalDraftBean;
import tpair1.cmpcls.grp9.FatalDraftErrorBean;
import tpair1.common.TpairFieldDefBean;

/**
 * This class Implements getNext() and hasMoreDetails() methods
 * This class provides the next data within the scope passed and provides
 * info on whether next details exists or not
 * 
 */
public class DraftFatalErrorQueryData {

	protected Connection conn;
	/**
	 * Once true, later setConn calls no longer reach fatalDraftErrorBean, which keeps the
	 * connection it got on the first getNext.
	 */
	private boolean connectionSet = false;
	private TpairFieldDefBean tpairFieldDefBean;
	private StateBean stateBean;
	private String[][] sArray;
	protected String inputType;
	/**
	 * Parallel lists: the abbreviation for the code at index i of vStateCode is at index i of
	 * vStateAbbr. Both start empty.
	 */
	private Vector vStateCode;
	private Vector vStateAbbr;
	/**
	 * Replaced on every getNext; setErrorFlag and populateData write into whichever instance is
	 * current.
	 */
	private DraftFatalErrorDetails aDraftFatalErrorDetails;
	// an instance of a fatal draft
	protected FatalDraftBean fatalDraftBean;
	/**
	 * Created once and reused for every row; getNext resets its keys before each query.
	 */
	protected FatalDraftErrorBean fatalDraftErrorBean = new FatalDraftErrorBean();
	private ResultSet rs1;

	public DraftFatalErrorQueryData() {
		tpairFieldDefBean = new TpairFieldDefBean();
	    fatalDraftBean = new FatalDraftBean();
	    stateBean = new StateBean();
	    
		vStateCode = new Vector();
		vStateAbbr = new Vector();
	}

	/**
	 * Returns connection
	 * 
	 * @return the connection
	 */
	public Connection getConn() {
		return conn;
	}
	
	/**
	 * Returns the Input Type 
	 * 
	 * @return the Input Type
	 */
	public String getInputType() {
		return inputType;
	}
	
	/**
	 * Compares codes as integers, so " 05" matches a stored "5" and returns the abbreviation at
	 * the same index. With no match, or with empty lists, the input code comes back unchanged. A
	 * non-numeric code throws NumberFormatException.
	 */
	private String getStateAbbr(String stateCode){
		String aDesc = "";
		Enumeration e = vStateCode.elements();
		int i = 0;
		while (e.hasMoreElements()) {
			int aCode = Integer.parseInt(e.nextElement().toString());
			if (aCode == Integer.parseInt(stateCode.trim())) {
				aDesc = vStateAbbr.elementAt(i).toString();
				break;
			}
			i++;
		}
		e = null;
		if(aDesc.equals(""))
			return stateCode;
		else
			return aDesc;
	}
	
	/**
	 * Returns true if the more details remains for this data
	 * 
	 * @return true if remains other wise returns false
	 */
	public boolean hasMoreDetails() {
		// Advances the draft cursor. If next() throws, the message is printed and false is
		// returned, so the caller stops looping.
		try {
			// Must be called before each getNext, since getNext reads whatever row the cursor is
			// on.
			return fatalDraftBean.next();
		} catch (Exception e) {
			System.out.println(e.getMessage());
	}
	return false; //No more details if there is an exception.
	}
	
	/**
	 * One try covers all copies, so if one getter throws, the message is printed and the fields
	 * after it stay null.
	 */
	private void populateData(){
		try{			
			aDraftFatalErrorDetails.setVendor(fatalDraftBean.getTpaId());
   			aDraftFatalErrorDetails.setBranch(fatalDraftBean.getBranchNo());
   			aDraftFatalErrorDetails.setCaseNo(fatalDraftBean.getCaseNo());
   			aDraftFatalErrorDetails.setSymbol(fatalDraftBean.getCaseSymbolNo());
   			aDraftFatalErrorDetails.setClientCd(fatalDraftBean.getClientCd());
   			aDraftFatalErrorDetails.setStatus(fatalDraftBean.getDraftStatusCd());
   			aDraftFatalErrorDetails.setDraftNumber(fatalDraftBean.getDraftNo());
   			aDraftFatalErrorDetails.setDraftAmount(fatalDraftBean.getDraftAm());
   			aDraftFatalErrorDetails.setMpc(fatalDraftBean.getMinorPymtCd());
   			aDraftFatalErrorDetails.setDraftType(fatalDraftBean.getDraftTypeCd());
   			aDraftFatalErrorDetails.setPostedPymtTypeCd(fatalDraftBean.getPostedPymtTypCd());
   			aDraftFatalErrorDetails.setAccountDate(fatalDraftBean.getAccountDt()); 
   			aDraftFatalErrorDetails.setDraftIssueDate(fatalDraftBean.getDraftIssueDt());
		}
		catch(Exception e){
			System.out.println(e.getMessage());
		}
}
	
	/**
	 * Sets the connection
	 * 
	 * @param newConn
	 *            new connection
	 *         		
	 */
	public void setConn(Connection newConn) {
		this.conn = newConn;
	}
	
	/**
	 * The checks are independent ifs, so several ids map to one flag, for example
	 * BRANCH_OFFICE_CODE and BRANCH both raise the branch flag. An id matching no constant changes
	 * nothing.
	 */
	private void setErrorFlag(String fieldId){
		
		int iFieldId = Integer.parseInt(fieldId);
		
	   	char errorFlag = 'Y';
	   
	   	if(iFieldId == TpairFieldDefBean.INDEPENDENT_SUBCONT_NUM || iFieldId == TpairFieldDefBean.VENDOR_ID)
	   		aDraftFatalErrorDetails.setVendorErrorFlag(errorFlag);
	   	
	   	if(iFieldId == TpairFieldDefBean.BRANCH_OFFICE_CODE || iFieldId == TpairFieldDefBean.BRANCH)
	   		aDraftFatalErrorDetails.setBranchErrorFlag(errorFlag);
	   	
	   	if(iFieldId == TpairFieldDefBean.DRAFT_CLAIM_CODE || iFieldId == TpairFieldDefBean.CASE)
	   		aDraftFatalErrorDetails.setCaseNoErrorFlag(errorFlag);
	   	
	   	if(iFieldId == TpairFieldDefBean.DRAFT_SYMBOL || iFieldId == TpairFieldDefBean.SYMBOL)
	   		aDraftFatalErrorDetails.setSymbolErrorFlag(errorFlag);
	   	
	   	if(iFieldId == TpairFieldDefBean.DRAFT_CLIENT_ID || iFieldId == TpairFieldDefBean.CLIENT_ID)
	   		aDraftFatalErrorDetails.setClientCdErrorFlag(errorFlag);
	   	
	   	if(iFieldId == TpairFieldDefBean.DRAFT_STATUS)
	   		aDraftFatalErrorDetails.setStatusErrorFlag(errorFlag);
	   	
	   	if(iFieldId == TpairFieldDefBean.DRAFT_NUMBER)
	   		aDraftFatalErrorDetails.setDraftNumberErrorFlag(errorFlag);
	   	
	   	if(iFieldId == TpairFieldDefBean.DRAFT_AMOUNT)
	   		aDraftFatalErrorDetails.setDraftAmountErrorFlag(errorFlag);
	   	
	   	if(iFieldId == TpairFieldDefBean.MINOR_PAYMENT_CODE)
	   		aDraftFatalErrorDetails.setMpcErrorFlag(errorFlag);
	   	
	   	if(iFieldId == TpairFieldDefBean.DRAFT_TYPE)
	   		aDraftFatalErrorDetails.setDraftTypeErrorFlag(errorFlag);
	   	
	   	if(iFieldId == TpairFieldDefBean.POSTED_PAYMT_CD)
	   		aDraftFatalErrorDetails.setPostedPymtTypeErrorFlag(errorFlag);
	   	
	   	if(iFieldId == TpairFieldDefBean.DRAFT_ACCOUNT_DATE || iFieldId == TpairFieldDefBean.ACCOUNT_DATE)
	   		aDraftFatalErrorDetails.setAccountDateErrorFlag(errorFlag);	   	
	   	
	   	if(iFieldId == TpairFieldDefBean.DRAFT_ISSUE_DATE)
	   		aDraftFatalErrorDetails.setDraftIssueDateErrorFlag(errorFlag);
   	
	}
	
	/**
	 * Sets the Input Type
	 * 
	 * @param newInputType
	 *            new input type
	 *         		
	 */
	public void setInputType(String newInputType) {
		this.inputType = newInputType;
	}
	public FatalDraftBean getFatalDraftBean() {
		return fatalDraftBean;
	}
	
	/**
	 * Returns DraftFatalErrorDetails
	 * 
	 * @return DraftFatalErrorDetails
	 * 
	 */
	public DraftFatalErrorDetails  getNext()throws SQLException {
		aDraftFatalErrorDetails = new DraftFatalErrorDetails();
		// One-based JDBC column positions in the result of findBySQLString2: 4 holds the field id,
		// 7 the error type code and 8 the message text.
		int FIELD_ID=4;
		int ERROR_TYPE_CD=7;
		int ERROR_MSG_TX=8;
		if(!connectionSet){
			fatalDraftErrorBean.setConnection(getConn());
			connectionSet=true;
		}
		try{			
		// The error rows are keyed by the current draft's input sequence and fatal draft sequence,
		// restricted to type "F".
		fatalDraftErrorBean.setInputSqn(fatalDraftBean.getInputSqn());
   		fatalDraftErrorBean.setErrorTypeCd("F");
		fatalDraftErrorBean.setFatalDraftSqn(fatalDraftBean.getFatalDraftSqn());
		
		rs1 = fatalDraftErrorBean.findBySQLString2();
		
	   	// Blank means no error; every flag is reset before the rows are read so the flags only
	   	// reflect this draft.
	   	aDraftFatalErrorDetails.setVendorErrorFlag(' ');
	   	aDraftFatalErrorDetails.setBranchErrorFlag(' ');
	   	aDraftFatalErrorDetails.setCaseNoErrorFlag(' ');
	   	aDraftFatalErrorDetails.setSymbolErrorFlag(' ');	   	
	   	aDraftFatalErrorDetails.setStatusErrorFlag(' ');
	   	aDraftFatalErrorDetails.setDraftNumberErrorFlag(' ');
	   	aDraftFatalErrorDetails.setDraftAmountErrorFlag(' ');
	   	aDraftFatalErrorDetails.setMpcErrorFlag(' ');
	   	aDraftFatalErrorDetails.setDraftTypeErrorFlag(' ');
	   	aDraftFatalErrorDetails.setClientCdErrorFlag(' ');	   	
	   	aDraftFatalErrorDetails.setAccountDateErrorFlag(' ');
	   	aDraftFatalErrorDetails.setPostedPymtTypeErrorFlag(' ');
	   	aDraftFatalErrorDetails.setDraftIssueDateErrorFlag(' ');
	   	
	   	while(rs1.next())
		{		   		
	   		// The short field id is turned into text here and parsed back to an int in
	   		// setErrorFlag.
	   		String sFieldId = String.valueOf(rs1.getShort(FIELD_ID));
	   	
	   		// A row typed "F" marks its field and blanks the message; any other type sets the
	   		// message to its text. If the type code is null, the equals call throws a
	   		// NullPointerException that the catch below only prints.
	   		if(rs1.getString(ERROR_TYPE_CD).equals("F")){
	   			setErrorFlag(sFieldId);
	   			aDraftFatalErrorDetails.setErrorMessage(" ");
	   		}
	   		else{
	   			aDraftFatalErrorDetails.setErrorMessage(rs1.getString(ERROR_MSG_TX));
	   		}
		}
		// Values are copied after the flags, so a failure while reading the rows skips the copy
		// and leaves every value null.
		populateData();
		
	}
	catch(Exception e){
	// Only SQLException reaches the caller; any other exception is printed, and the partly built
	// details are still returned.
	System.out.println(e.getMessage());
	if (e instanceof SQLException)
		throw (SQLException) e;
	}
 		
	 	return aDraftFatalErrorDetails;
	}
	
	/**
	 * Sets the Draft
	 * 
	 * @param newFatalDraftBean
	 *            new setFatalDraftBean object.
	 */
	public void setFatalDraftBean(FatalDraftBean newFatalDraftBean) {
		// Replaces the placeholder bean made in the constructor; DraftFatalErrorQuery.retrieve
		// passes one already run through findByInputSqn and moved to the start row.
		fatalDraftBean = newFatalDraftBean;
	}
}
