package tpair1.audit.uibeans;

import java.sql.SQLException;

import tpair1.audit.bo.AuditFieldMismatchDetails;
import tpair1.audit.bo.AuditFieldMismatchQuery;
import tpair1.audit.bo.AuditFieldMismatchQueryData;
import tpair1.common.UtilityFunctions;

/**
 * Iterates the field mismatch report for a JSP page. Call populate() after setQueryParms, then
 * call next() until it returns false.
 */
public class AuditFieldMismatchRptUiBean {
   protected String branch;
   protected String caseNo;
   protected String symbol;
   protected String client;
   protected String mjc;
   protected String accidentDate;
   protected int fieldId;
   protected String fieldDesc;
   protected String auditValue;
   protected String tpairValue;
   private AuditFieldMismatchQuery theAuditFieldMismatchQuery;
   private AuditFieldMismatchQueryData theAuditFieldMismatchQueryData;
   private AuditFieldMismatchDetails theAuditFieldMismatchDetails;
   protected  tpair1.common.QueryParms queryParms;
  
   /**
    * These start as a single space, so the first row normally differs and shows its header. They
    * are never reset, so grouping carries across repeated populate() calls.
    */
   private String last_branch = " ";
   private String last_case = " ";
   private String last_sym = " ";
   private String last_client = " ";

/**
 * @return the accidentDate
 */
public String getAccidentDate() {
	return accidentDate;
}
/**
 * @return the auditValue
 */
public String getAuditValue() {
	return auditValue;
}
/**
 * @return the branch
 */
public String getBranch() {
	return branch;
}
/**
 * @return the caseNo
 */
public String getCaseNo() {
	return caseNo;
}
/**
 * @return the client
 */
public String getClient() {
	return client;
}
/**
 * @return the fieldDesc
 */
public String getFieldDesc() {
	return fieldDesc;
}
/**
 * @return the fieldId
 */
public int getFieldId() {
	return fieldId;
}
/**
 * @return the mjc
 */
public String getMjc() {
	return mjc;
}
/**
 * @return the queryParms
 */
public tpair1.common.QueryParms getQueryParms() {
	return queryParms;
}
/**
 * @return the symbol
 */
public String getSymbol() {
	return symbol;
}
/**
 * @return the tpairValue
 */
public String getTpairValue() {
	return tpairValue;
}
/**
 * This is to prevent repetitive headings in the fields.
 * Clears Header Field when at the "fields" level for this occurence.
 */
private void initHeader(){
	setBranch(" ");
	setSymbol(" ");
	setCaseNo(" ");
	setClient(" ");
	setMjc(" ");
	setAccidentDate(" ");	
}

/**  
 * if details exist, it calls the details object to collect the info.
 * Sets the heading fields and the formatted values of the mismatched field.
 * @return boolean hasMoreDetails
 * @throws SQLException, Exception
 */
public boolean next() throws SQLException, Exception {
	if (!theAuditFieldMismatchQueryData.hasMoreDetails())
		return false;
	theAuditFieldMismatchDetails = new AuditFieldMismatchDetails();
	
	theAuditFieldMismatchDetails = theAuditFieldMismatchQueryData.getNext(); 
	// The header is always filled from the current row first. When branch, case, symbol and client
	// match the previous row, it is blanked again, so each group shows its heading only once.
	setHeader();
		
	// if level changes, display header fields.
	if (this.last_branch.equals(theAuditFieldMismatchDetails.getBranch()) & 
		this.last_case.equals(theAuditFieldMismatchDetails.getCaseNo()) &
		this.last_sym.equals(String.valueOf(theAuditFieldMismatchDetails.getSymbol()).trim()) &
		this.last_client.equals(theAuditFieldMismatchDetails.getClient().trim())) {
			// blank out header fields
			initHeader();	
		} else {
			// Symbol and client are stored trimmed, matching the trimmed comparison. Branch and
			// case are stored and compared as returned.
			setHeader();
			// Set up details for later level comparison
			this.last_branch = theAuditFieldMismatchDetails.getBranch();
			this.last_case = theAuditFieldMismatchDetails.getCaseNo();
			this.last_sym = String.valueOf(theAuditFieldMismatchDetails.getSymbol()).trim();
			this.last_client = theAuditFieldMismatchDetails.getClient().trim();
		}
	setFieldId(theAuditFieldMismatchDetails.getFieldId());
	setFieldDesc(theAuditFieldMismatchDetails.getFieldDesc());
		
		// Field 11 is padded to 3 characters with '0', e.g. "7" becomes 3 characters. Field 14 is
		// converted with changeSQLToDisplayDate. Other fields are shown as returned. A null value
		// on either side throws NullPointerException through toString().
		switch (theAuditFieldMismatchDetails.getFieldId()) {
			case 11:		//Major Injury Code
				setAuditValue(
					UtilityFunctions.padChars(
						theAuditFieldMismatchDetails.getAuditValue().toString().trim(),
						3,
						'0'));
						
				setTpairValue(
					UtilityFunctions.padChars(
						theAuditFieldMismatchDetails.getTpairValue().toString().trim(),
						3,
						'0'));				
				break;
			case 14:		//Accident Date
				setAuditValue(
					UtilityFunctions.changeSQLToDisplayDate(
						theAuditFieldMismatchDetails.getAuditValue().toString()));
				setTpairValue(
					UtilityFunctions.changeSQLToDisplayDate(
						theAuditFieldMismatchDetails.getTpairValue().toString()));
				break;
			default:
				setAuditValue(theAuditFieldMismatchDetails.getAuditValue().toString());
				setTpairValue(theAuditFieldMismatchDetails.getTpairValue().toString());
				break;
		}//end switch
		
		return true;
}

/**
 * Populate the objects that gather the information.
 *
 * @throws Exception, SQLException
 */
public void populate() throws Exception, SQLException{

		// Each call builds a new query and replaces any earlier result set being iterated.
		theAuditFieldMismatchQuery = new AuditFieldMismatchQuery();				    
		theAuditFieldMismatchQuery.setQueryParms(this.getQueryParms());
		theAuditFieldMismatchQueryData = theAuditFieldMismatchQuery.retrieve();
}
/**
 * @param newAccidentDate The accidentDate to set
 */
public void setAccidentDate(String newAccidentDate) {
	accidentDate = newAccidentDate;
}
/**
 * @param newAuditValue The auditValue to set
 */
public void setAuditValue(String newAuditValue) {
	auditValue = newAuditValue;
}
/**
 * @param newBranch The branch to set
 */
public void setBranch(String newBranch) {
	branch = newBranch;
}
/**
 * @param newCaseNo The caseNo to set
 */
public void setCaseNo(String newCaseNo) {
	caseNo = newCaseNo;
}
/**
 * @param newClient The client to set
 */
public void setClient(String newClient) {
	client = newClient;
}
/**
 * @param newFieldDesc The fieldDesc to set
 */
public void setFieldDesc(String newFieldDesc) {
	fieldDesc = newFieldDesc;
}
/**
 * @param newFieldId The fieldId to set
 */
public void setFieldId(int newFieldId) {
	fieldId = newFieldId;
}
/**
 * Sets the header fields from the current detail row.
 */
private void setHeader(){
			// Padded widths are 3 for branch, 3 for symbol, 6 for client and 3 for MJC. The case
			// number is left as is.
			setBranch(UtilityFunctions.padChars(
										theAuditFieldMismatchDetails.getBranch().trim(), 
										3, 
										'0'));
			setSymbol(UtilityFunctions.padChars(
										String.valueOf(theAuditFieldMismatchDetails.getSymbol()).trim(),
										3,
										'0'));
			setCaseNo(theAuditFieldMismatchDetails.getCaseNo());
			setClient(
				UtilityFunctions.padChars(
					theAuditFieldMismatchDetails.getClient().trim(),
					6,
					'0'));
			setMjc(					
			UtilityFunctions.padChars(
					String.valueOf(theAuditFieldMismatchDetails.getMJC()).trim(),
					3,
					'0'));	
			setAccidentDate(UtilityFunctions.changeSQLToDisplayDate(
			String.valueOf(theAuditFieldMismatchDetails.getAccidentDate())));
}
/**
 * @param newMjc The mjc to set
 */
public void setMjc(String newMjc) {
	mjc = newMjc;
}
/**
 * @param newQueryParms The queryParms to set
 */
public void setQueryParms(tpair1.common.QueryParms newQueryParms) {
	queryParms = newQueryParms;
}
/**
 * @param newSymbol The symbol to set
 */
public void setSymbol(String newSymbol) {
	symbol = newSymbol;
}
/**
 * @param newTpairValue The tpairValue to set
 */
public void setTpairValue(String newTpairValue) {
	tpairValue = newTpairValue;
}
}
