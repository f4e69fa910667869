package tpair1.audit.bo;

import java.sql.Date;

//audtmwp
/**
 * This class is a holder for AudtMWP screens detail page data. 
 */
public class AuditFieldMismatchDetails {

    /**
     * Declared as java.sql.Date, so it carries only a date with no time of day; it is filled from
     * the audit difference record, not from the claim symbol record.
     */
    protected Date accidentDate;
    protected int fieldId;
    /**
     * symbol and MJC are shorts here and Strings in AuditFieldMismatchRptDetails, so a report line
     * has to format them when it copies from this holder.
     */
    protected short symbol; 
    protected short MJC;    

    protected String branch;       
    protected String caseNo;       
    protected String client;       

    /**
     * A single blank, not null, when the field id has no name on file, so a display never meets a
     * null description.
     */
    protected String fieldDesc;  


    /**
     * auditValue and tpairValue are typed Object because their class changes with fieldId: a
     * Short, a Date, an amount, or null when the field id is not handled.
     */
    protected Object auditValue;
    protected Object tpairValue;

/**
  * @return java.sql.Date
  */
public Date getAccidentDate() {
    return accidentDate;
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
  * This is the setter method for the accidentDate attribute 
  * @param newAccidentDate 
  */
public void setAccidentDate(Date newAccidentDate) {
    accidentDate = newAccidentDate;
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
 * @return Object
 */
public Object getAuditValue() {
  return auditValue;
}
/**
 * @return short
 */
public short getMJC() {
  return MJC;
}
/**
 * @return short
 */
public short getSymbol() {
  return symbol;
}
/**
 * @return Object
 */
public Object getTpairValue() {
  return tpairValue;
}
/**
  * This is the setter method for the auditValue attribute 
  * @param newAuditValue 
  */
public void setAuditValue(Object newAuditValue) {
    auditValue = newAuditValue;
}
/**
  * This is the setter method for the MJC attribute 
  * @param newMJC 
  */
public void setMJC(short newMJC) {
    MJC = newMJC;
}
/**
  * This is the setter method for the symbol attribute 
  * @param newSymbol 
  */
public void setSymbol(short newSymbol) {
    symbol = newSymbol;
}
/**
  * This is the setter method for the tpairValue attribute 
  * @param newTpairValue 
  */
public void setTpairValue(Object newTpairValue) {
    tpairValue = newTpairValue;
}

}
