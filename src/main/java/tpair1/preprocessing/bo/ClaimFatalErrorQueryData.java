/*
 * Walks the fatal claims of an input sequence and turns each one into a ClaimFatalErrorDetails.
 * The caller calls hasMoreDetails to move the shared FatalClaimBean to the next claim, then calls
 * getNext. getNext queries that claim's error rows through FatalClaimErrorBean, marks the flagged
 * fields, picks a message and copies the claim's values. setConn and setInputType must be called
 * before the first getNext, because the connection is bound once and the input type is read on
 * every row.
 */
package tpair1.preprocessing.bo;

import java.util.Enumeration;

import tpair1.cmpcls.grp8.StateBean;
import tpair1.cmpcls.grp9.FatalClaimBean;
import tpair1.cmpcls.grp9.FatalClaimErrorBean;
import tpair1.common.TpairFieldDefBean;

public class ClaimFatalErrorQueryData{
	 
 protected java.sql.Connection conn;
 private FatalClaimBean fatalClaimBean;
 /**
  * The connection is handed to the error bean only on the first getNext, so a later setConn does
  * not reach it.
  */
 private boolean connectionSet=false;
 private FatalClaimErrorBean fatalClaimErrorBean=new FatalClaimErrorBean();
 private TpairFieldDefBean tpairFieldDefBean=new TpairFieldDefBean();
// The following holds a Bean to be returned 
 private ClaimFatalErrorDetails aClaimFatalErrorDetails;
 private StateBean stateBean;
 private java.lang.String[][] sArray;
 protected java.lang.String inputType;
 /**
  * Parallel list to vStateAbbr: the code at index i pairs with the abbreviation at the same index.
  * Both lists start empty.
  */
 private java.util.Vector vStateCode;
 private java.util.Vector vStateAbbr;

 public ClaimFatalErrorQueryData()
 {
	 fatalClaimBean=new FatalClaimBean();
     stateBean=new StateBean();
     vStateCode=new java.util.Vector();
     vStateAbbr=new java.util.Vector();
 }

	public java.sql.Connection getConn() {
		return conn;
	}

	public FatalClaimBean getFatalClaimBean() {
		return fatalClaimBean;
	}

  public java.lang.String getInputType() {
		return inputType;
	}

 /**
  * Reads the claim at the current cursor position. Call hasMoreDetails first so the bean sits on a
  * row.
  */
 public ClaimFatalErrorDetails getNext() throws java.sql.SQLException
{
  aClaimFatalErrorDetails=new ClaimFatalErrorDetails();
  // Column positions, starting at 1 as in JDBC, in the rows returned by findBySQLString2.
  final int FIELD_ID=4;
  final int ERROR_TYPE_CD=7;
  final int ERROR_MSG_TX=8;
  if(!connectionSet){
	  fatalClaimErrorBean.setConnection(getConn());
	  connectionSet=true;
  }
  try{
    fatalClaimErrorBean.setInputSqn(fatalClaimBean.getInputSqn());
    fatalClaimErrorBean.setErrorTypeCd("F");//Request only fatal errors to the DB
    fatalClaimErrorBean.setFatalClaimSqn(fatalClaimBean.getFatalClaimSqn());
    java.sql.ResultSet rs1=fatalClaimErrorBean.findBySQLString2();
	//..Set all the error flags to non error
	aClaimFatalErrorDetails.setVendorErrorFlag(' ');
	aClaimFatalErrorDetails.setBranchErrorFlag(' ');
	aClaimFatalErrorDetails.setCaseNoErrorFlag(' ');
	aClaimFatalErrorDetails.setSymbolErrorFlag(' ');
	aClaimFatalErrorDetails.setClientErrorFlag(' ');
	aClaimFatalErrorDetails.setMJCErrorFlag(' ');
	aClaimFatalErrorDetails.setTransErrorFlag(' ');
	aClaimFatalErrorDetails.setStateErrorFlag(' ');
	aClaimFatalErrorDetails.setAccountDateErrorFlag(' ');
	aClaimFatalErrorDetails.setAccidentDateErrorFlag(' ');
	aClaimFatalErrorDetails.setContractNoErrorFlag(' ');
	aClaimFatalErrorDetails.setPolicyNoErrorFlag(' ');
	aClaimFatalErrorDetails.setPayrollStateErrorFlag(' ');
	aClaimFatalErrorDetails.setClaimSymbolStatCdFlag(' ');
    // Turns true once a non-fatal message is stored, so later fatal rows do not overwrite it with
    // a space. With rows F, W("X"), F the message goes from " " to "X" and stays "X".
    boolean flag=false;

    while(rs1.next())
	{
      // The field id is read as a short and passed on as text; setErrorFlag parses it back into an
      // int.
      String sFieldId=String.valueOf(rs1.getShort(FIELD_ID));
      //..Set the appropriate error flag
      if(rs1.getString(ERROR_TYPE_CD).equals("F"))
	  {  setErrorFlag(sFieldId);
		 if(!flag) aClaimFatalErrorDetails.setErrorMessage(" ");
		 continue;
	  }
      // When there are several non-fatal rows, the last one read decides the message.
      aClaimFatalErrorDetails.setErrorMessage(rs1.getString(ERROR_MSG_TX));
	  flag=true;
    }

	// Runs even when no error rows were found. A database error above is rethrown instead.
	populateData();

  }
  catch(Exception e)
  {
	// Exceptions other than SQLException are only printed. The partly filled details object is
	// still returned, and populateData is skipped if the exception came before it.
	System.out.println(e.getMessage());
	if (e instanceof java.sql.SQLException)
		throw (java.sql.SQLException) e;
  }
  return aClaimFatalErrorDetails;
}

 // Looks up the state abbreviation for a numeric state code, falling back to the code itself
 private String getStateAbbr(String stateCode)
 {
   // An empty result marks "not found", so a match whose abbreviation is empty also falls back to
   // the code.
   String aDesc="";
   Enumeration e=vStateCode.elements();
   int i=0;
   while(e.hasMoreElements()){
     // Both sides are compared as integers, so " 05" matches 5; text that is not numeric throws
     // NumberFormatException.
     int aCode=Integer.parseInt(e.nextElement().toString());
     if(aCode==Integer.parseInt(stateCode.trim())){
       aDesc=vStateAbbr.elementAt(i).toString();
       break;
     }
     i++;
   }
   e=null;
   if(aDesc.equals("")) return stateCode;
   return aDesc;
 }

 /**
  * Advances fatalClaimBean to the next claim. On an exception it returns false, ending the walk.
  */
 public boolean hasMoreDetails()
 {
   try{
     // This is the only call here that moves the cursor; getNext reads the row it lands on.
     return fatalClaimBean.next();
   }
   catch(Exception e)
   {
     System.out.println(e.getMessage());
     return false;
   }
 }

 /**
  * Copies the current claim into the details object, turning each null into "". The state, payroll
  * state and claim status also become "" when they are blank.
  */
 private void populateData()
 {
  // An exception part way through stops the copying, so the later fields stay null.
  try{
	if(fatalClaimBean.getTpaId()==null) aClaimFatalErrorDetails.setVendor("");
	else aClaimFatalErrorDetails.setVendor(fatalClaimBean.getTpaId());
	if(fatalClaimBean.getBranchNo()==null) aClaimFatalErrorDetails.setBranch("");
	else aClaimFatalErrorDetails.setBranch(fatalClaimBean.getBranchNo());
	if(fatalClaimBean.getCaseNo()==null) aClaimFatalErrorDetails.setCaseNo("");
	else aClaimFatalErrorDetails.setCaseNo(fatalClaimBean.getCaseNo());
	if(fatalClaimBean.getCaseSymbolNo()==null) aClaimFatalErrorDetails.setSymbol("");
	else aClaimFatalErrorDetails.setSymbol(fatalClaimBean.getCaseSymbolNo());
	if(fatalClaimBean.getClientCd()==null) aClaimFatalErrorDetails.setClient("");
	else aClaimFatalErrorDetails.setClient(fatalClaimBean.getClientCd());
	if(fatalClaimBean.getMajorClassCd()==null) aClaimFatalErrorDetails.setMJC("");
	else aClaimFatalErrorDetails.setMJC(fatalClaimBean.getMajorClassCd());
	if(fatalClaimBean.getTrnsctnTypeCd()==null) aClaimFatalErrorDetails.setTrans("");
	else aClaimFatalErrorDetails.setTrans(fatalClaimBean.getTrnsctnTypeCd());
	if(fatalClaimBean.getAccidentStateCd()!=null && !fatalClaimBean.getAccidentStateCd().trim().equals(""))
	  aClaimFatalErrorDetails.setState(fatalClaimBean.getAccidentStateCd());
	else aClaimFatalErrorDetails.setState("");
	//..No account date is shown for input type "M"
	if(getInputType().equals("M")) aClaimFatalErrorDetails.setAccountDate(" ");
	else if(fatalClaimBean.getAccountDt()==null) aClaimFatalErrorDetails.setAccountDate("");
	else aClaimFatalErrorDetails.setAccountDate(String.valueOf(fatalClaimBean.getAccountDt()));
	if(fatalClaimBean.getAccidentDt()==null) aClaimFatalErrorDetails.setAccidentDate("");
	else aClaimFatalErrorDetails.setAccidentDate(String.valueOf(fatalClaimBean.getAccidentDt()));
	if(fatalClaimBean.getContractNo()==null) aClaimFatalErrorDetails.setContractNo("");
	else aClaimFatalErrorDetails.setContractNo(fatalClaimBean.getContractNo());
	if(fatalClaimBean.getPolicyNo()==null) aClaimFatalErrorDetails.setPolicyNo("");
	else aClaimFatalErrorDetails.setPolicyNo(fatalClaimBean.getPolicyNo());
	if(fatalClaimBean.getPayrollStateCd()!=null && !fatalClaimBean.getPayrollStateCd().trim().equals(""))
	  aClaimFatalErrorDetails.setPayrollState(fatalClaimBean.getPayrollStateCd());
	else aClaimFatalErrorDetails.setPayrollState("");
	if(fatalClaimBean.getClmSymbolStatCd()!=null && !fatalClaimBean.getClmSymbolStatCd().trim().equals(""))
	  aClaimFatalErrorDetails.setClaimSymbolStatCd(fatalClaimBean.getClmSymbolStatCd());
	else aClaimFatalErrorDetails.setClaimSymbolStatCd("");
  }
  catch(Exception e)
  {
	System.out.println(e.getMessage());
  }
 }

 public void setConn(java.sql.Connection newConn) {
	conn = newConn;
 }

private void setErrorFlag(String sFieldId){
  // Each id is checked against every constant, and an id that matches none sets no flag. A
  // repeated row just sets 'Y' again.
  int iFieldId=Integer.parseInt(sFieldId);
  if(iFieldId==TpairFieldDefBean.VENDOR_ID) aClaimFatalErrorDetails.setVendorErrorFlag('Y');
  if(iFieldId==TpairFieldDefBean.BRANCH) aClaimFatalErrorDetails.setBranchErrorFlag('Y');
  if(iFieldId==TpairFieldDefBean.CASE) aClaimFatalErrorDetails.setCaseNoErrorFlag('Y');
  if(iFieldId==TpairFieldDefBean.SYMBOL) aClaimFatalErrorDetails.setSymbolErrorFlag('Y');
  if(iFieldId==TpairFieldDefBean.CLIENT_ID) aClaimFatalErrorDetails.setClientErrorFlag('Y');
  if(iFieldId==TpairFieldDefBean.MAJOR_CLASS) aClaimFatalErrorDetails.setMJCErrorFlag('Y');
  if(iFieldId==TpairFieldDefBean.TRANSACTION_CODE) aClaimFatalErrorDetails.setTransErrorFlag('Y');
  if(iFieldId==TpairFieldDefBean.ACCIDENT_STATE) aClaimFatalErrorDetails.setStateErrorFlag('Y');
  if(iFieldId==TpairFieldDefBean.ACCOUNT_DATE) aClaimFatalErrorDetails.setAccountDateErrorFlag('Y');
  if(iFieldId==TpairFieldDefBean.ACCIDENT_DATE) aClaimFatalErrorDetails.setAccidentDateErrorFlag('Y');
  if(iFieldId==TpairFieldDefBean.AIGRM_CONT_NUMBER) aClaimFatalErrorDetails.setContractNoErrorFlag('Y');
  if(iFieldId==TpairFieldDefBean.POLICY_NUMBER) aClaimFatalErrorDetails.setPolicyNoErrorFlag('Y');
  if(iFieldId==TpairFieldDefBean.PAYROLL_STATE) aClaimFatalErrorDetails.setPayrollStateErrorFlag('Y');
  if(iFieldId==TpairFieldDefBean.CLAIM_STATUS) aClaimFatalErrorDetails.setClaimSymbolStatCdFlag('Y');
}

/**
 * This replaces the bean made in the constructor; getNext and hasMoreDetails always use the
 * current one.
 */
public void setFatalClaimBean(FatalClaimBean newFatalClaimBean) {
	fatalClaimBean = newFatalClaimBean;
}

 public void setInputType(java.lang.String newInputType) {
		inputType = newInputType;
}

}
