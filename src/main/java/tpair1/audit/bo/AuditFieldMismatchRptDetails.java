package tpair1.audit.bo;

//audtmwp
/**
 * This class is a holder for AudtMWP screens detail page data. 
 */
public class AuditFieldMismatchRptDetails {

    protected String branch;
    protected String caseNo;
    protected String client;

    protected int fieldId;
    protected String fieldDesc;
    
    /**
     * All values in this report line are pre-formatted Strings, unlike the typed fields in
     * AuditFieldMismatchDetails.
     */
    protected String aigrmCase;
    /**
     * Holds the audit value already turned into text; what is shown for a null source value is
     * left to whoever fills it.
     */
    protected String auditValue;
    protected String tpairValue;

    protected String accidentDate;
    protected String symbol;
    protected String MJC;


/**
  * @return String
  */
public String getAigrmCase() {
    return aigrmCase;
}
/**
  * @return String
  */
public String getAuditValue() {
    return auditValue;
}
/**
  * @return String
  */
public String getBranch() {
    return branch;
}
/**
  * @return String
  */
public String getCaseNo() {
    return caseNo;
}
/**
  * @return String
  */
public String getClient() {
    return client;
}
/**
  * @return String
  */
public String getFieldDesc() {
    return fieldDesc;
}
/**
  * @return int
  */
public int getFieldId() {
    return fieldId;
}
/**
  * @return String
  */
public String getTpairValue() {
    return tpairValue;
}
/**
  * This is the setter method for the aigrmCase attribute 
  * @param newAigrmCase 
  */
public void setAigrmCase(String newAigrmCase) {
    aigrmCase = newAigrmCase;
}
public void setAuditValue(String newAuditValue) {
    auditValue = newAuditValue;
}
/**
  * This is the setter method for the branch attribute 
  * @param newBranch 
  */
public void setBranch(String newBranch) {
    branch = newBranch;
}
/**
  * This is the setter method for the caseNo attribute 
  * @param newCaseNo 
  */
public void setCaseNo(String newCaseNo) {
    caseNo = newCaseNo;
}
/**
  * This is the setter method for the client attribute 
  * @param newClient 
  */
public void setClient(String newClient) {
    client = newClient;
}
/**
  * This is the setter method for the fieldDesc attribute 
  * @param newFieldDesc 
  */
public void setFieldDesc(String newFieldDesc) {
    fieldDesc = newFieldDesc;
}
/**
  * This is the setter method for the fieldId attribute 
  * @param newFieldId 
  */
public void setFieldId(int newFieldId) {
    fieldId = newFieldId;
}
/**
  * This is the setter method for the tpairValue attribute 
  * @param newTpairValue 
  */
public void setTpairValue(String newTpairValue) {
  tpairValue = newTpairValue;
}
/**
  * @return String
  */
public String getAccidentDate() {
    return accidentDate;
}
/**
  * @return String
  */
public String getMJC() {
    return MJC;
}
/**
  * @return String
  */
public String getSymbol() {
    return symbol;
}
/**
  * This is the setter method for the accidentDate attribute 
  * @param newAccidentDate String
  */
public void setAccidentDate(String newAccidentDate) {
    accidentDate = newAccidentDate;
}

/**
  * This is the setter method for the MJC attribute 
  * @param newMJC String
  */
public void setMJC(String newMJC) {
    MJC = newMJC;
}
/**
  * This is the setter method for the symbol attribute 
  * @param newSymbol String
  */
public void setSymbol(String newSymbol) {
    symbol = newSymbol;
}

}
