/*
 * Carries a set of on/off switches, one per data item such as dates, states, class codes and
 * identifiers, each false until its setter is called. Every flag is an independent boolean with a
 * plain getter and setter, and nothing here reads one flag to decide another. The anyFlagSet flag
 * is stored like the rest rather than computed, so it matches the other flags only if whoever
 * fills the object sets it to match.
 */
package tpair1.common.structures;

public class SuppressFields {
  /**
   * Every flag defaults to false, so a freshly constructed object reports nothing as set until its
   * setters run.
   */
  private boolean accidentDate;
  private boolean accidentState;
  /**
   * Not derived from the fields around it; setting ssn or policyNo to true leaves this false until
   * setAnyFlagSet(true) is called.
   */
  private boolean anyFlagSet;
  private boolean clntLocCode;
  private boolean contractNo;
  private boolean emplrRptDate;
  private boolean jusrisState;
  private boolean majorClassCd;
  private boolean ncciClassCode;
  private boolean payrollState;
  private boolean policyNo;
  private boolean reportDate;
  private boolean ssn;
  private boolean isoCatasCd;

public boolean isAccidentDate() {
    return accidentDate;
}

public boolean isAccidentState() {
    return accidentState;
}

public boolean isAnyFlagSet() {
    return anyFlagSet;
}

public boolean isClntLocCode() {
    return clntLocCode;
}

public boolean isContractNo() {
    return contractNo;
}

public boolean isEmplrRptDate() {
    return emplrRptDate;
}

public boolean isJusrisState() {
    return jusrisState;
}

public boolean isMajorClassCd() {
    return majorClassCd;
}

public boolean isNcciClassCode() {
    return ncciClassCode;
}

public boolean isPayrollState() {
    return payrollState;
}

public boolean isPolicyNo() {
    return policyNo;
}

public boolean isReportDate() {
    return reportDate;
}

public boolean isSsn() {
    return ssn;
}

public void setAccidentDate(boolean newAccidentDate) {
    accidentDate = newAccidentDate;
}

public void setAccidentState(boolean newAccidentState) {
    accidentState = newAccidentState;
}

public void setAnyFlagSet(boolean newAnyFlagSet) {
    anyFlagSet = newAnyFlagSet;
}

public void setClntLocCode(boolean newClntLocCode) {
    clntLocCode = newClntLocCode;
}

public void setContractNo(boolean newContractNo) {
    contractNo = newContractNo;
}

public void setEmplrRptDate(boolean newEmplrRptDate) {
    emplrRptDate = newEmplrRptDate;
}

public void setJusrisState(boolean newJusrisState) {
    jusrisState = newJusrisState;
}

public void setMajorClassCd(boolean newMajorClassCd) {
    majorClassCd = newMajorClassCd;
}

public void setNcciClassCode(boolean newNcciClassCode) {
    ncciClassCode = newNcciClassCode;
}

public void setPayrollState(boolean newPayrollState) {
    payrollState = newPayrollState;
}

public void setPolicyNo(boolean newPolicyNo) {
    policyNo = newPolicyNo;
}

public void setReportDate(boolean newReportDate) {
    reportDate = newReportDate;
}

public void setSsn(boolean newSsn) {
    ssn = newSsn;
}

/**
 * @return Returns the isoCatasCd.
 */
public boolean isIsoCatasCd() {
	return isoCatasCd;
}
/**
 * @param newISoCatasCd The isoCatasCd to set.
 */
public void setIsoCatasCd(boolean newISoCatasCd) {
	// Assigns through this. but otherwise behaves like the other setters, including leaving
	// anyFlagSet untouched.
	this.isoCatasCd = newISoCatasCd;
}
}
