package tpair1.common.structures;

import java.sql.Date;

import tpair1.common.UtilityFunctions;

/**
 * This is a value object which contains fields which uniquely identify a claim.
 */

public class ClaimKey implements Cloneable {

  /**
   * These fields uniquely identify a claim, but equals and compareTo ignore symbolCreateDt.
   */
  private short tpaId;
  private String clientCd;
  private String branchNo;
  private String caseNo;
  private short caseSymbolNo;
  private Date symbolCreateDt;

  /**
   * @see java.lang.Object#clone()
   */
  public Object clone() {
    try {
      // This is a shallow copy, so the Date and the claimStrBuf buffer are shared with the clone.
      // A getStringValue call on either one changes the shared buffer.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // This cannot happen while the class implements Cloneable, but callers should still handle
      // null.
      return null;
    }
  }
  
  /**
   * This method compares this object with the specified object.
   * The symbol create date is not compared.
   * 
   * @param anObject <code>Object</code> to compare with this object
   * @return <code>true</code> if the object passed in parameter is equal to this object and <code>false</code> otherwise.
   */
  public boolean equals(Object anObject) {
    boolean result = false;
    if (this == anObject) {
      result = true;
    } else if (anObject != null && anObject instanceof ClaimKey) {
      ClaimKey anotherObject = (ClaimKey) anObject;
      // Any null branchNo, caseNo or clientCd on this key throws NullPointerException. hashCode
      // uses the same fields, so equal keys hash alike in hash-based collections.
      if (this.branchNo.equals(anotherObject.getBranchNo())
        && this.caseNo.equals(anotherObject.getCaseNo())
        && this.caseSymbolNo == anotherObject.getCaseSymbolNo()
        && this.clientCd.equals(anotherObject.getClientCd())
        && this.tpaId == anotherObject.getTpaId()) {
        result = true;
      }
    }
    return result;
  }
	
  /**
   * Returns a hash code built from the same fields that equals compares.
   * @return a hash code for this object
   */
  public int hashCode() {
    int result = tpaId;
    result = 31 * result + (clientCd == null ? 0 : clientCd.hashCode());
    result = 31 * result + (branchNo == null ? 0 : branchNo.hashCode());
    result = 31 * result + (caseNo == null ? 0 : caseNo.hashCode());
    result = 31 * result + caseSymbolNo;
    return result;
  }

  /**
   * Get the branchNo field
   * @return branchNo
   */
  public String getBranchNo() {
    return branchNo;
  }
  
  /**
   * Get the caseNo field
   * @return caseNo
   */
  public String getCaseNo() {
    return caseNo;
  }
  
  /**
   * Get the caseSymbolNo field
   * @return caseSymbolNo
   */
  public short getCaseSymbolNo() {
    return caseSymbolNo;
  }
  
  /**
   * Get the clientCd field
   * @return clientCd
   */
  public String getClientCd() {
    return clientCd;
  }
  
  /**
   * Get the symbolCreateDt field
   * @return symbolCreateDt
   */
  public Date getSymbolCreateDt() {
    return symbolCreateDt;
  }
  
  /**
   * Get the tpaId field
   * @return tpaId
   */
  public short getTpaId() {
    return tpaId;
  }
  
  /**
   * Sets the branchNo field
   * @param branchNo The branchNo to set
   */
  public void setBranchNo(String branchNo) {
    this.branchNo = branchNo;
  }
  
  /**
   * Sets the caseNo field
   * @param caseNo The caseNo to set
   */
  public void setCaseNo(String caseNo) {
    this.caseNo = caseNo;
  }
  
  /**
   * Sets the caseSymbolNo field
   * @param caseSymbolNo The caseSymbolNo to set
   */
  public void setCaseSymbolNo(short caseSymbolNo) {
    this.caseSymbolNo = caseSymbolNo;
  }
  
  /**
   * Sets the clientCd field
   * @param clientCd The clientCd to set
   */
  public void setClientCd(String clientCd) {
    this.clientCd = clientCd;
  }
  
  /**
   * Sets the symbolCreateDt field
   * @param symbolCreateDt The symbolCreateDt to set
   */
  public void setSymbolCreateDt(Date symbolCreateDt) {
    this.symbolCreateDt = symbolCreateDt;
  }
  
  /**
   * Sets the tpaId field
   * @param tpaId The tpaId to set
   */
  public void setTpaId(short tpaId) {
    this.tpaId = tpaId;
  }
  
  /** A <code>claimStrBuf</code> is for final string conversion of claim key  
   */
  private StringBuffer claimStrBuf = new StringBuffer();
  
  /** Compares this object with the specified object for order. 
   * Returns a negative integer, zero, or a positive integer as this 
   * object is less than, equal to, or greater than the specified object.
   * 
   * @param anObject the claimkey compared
   * @return an integer
   */
  public int compareTo(Object anObject) {
    int result = 0;
    if (this == anObject) {
      result = 0;
    } else {
      ClaimKey anotherObject = (ClaimKey) anObject;
	// Ordering uses the padded string rather than numeric fields, and symbolCreateDt is left out,
	// just as it is in equals. A non-ClaimKey argument throws ClassCastException.
	result = this.getStringValue().compareTo(anotherObject.getStringValue());
    }
    return result;
  }

	public String getStringValue(){
		// This clears the previous key, which is at most 23 characters long, because the buffer is
		// reused between calls. It is an instance field, so concurrent calls on one key would
		// corrupt each other's result.
		claimStrBuf.delete(0,23);
		claimStrBuf.append(UtilityFunctions.padChars(String.valueOf(this.tpaId),3,'0'));
		claimStrBuf.append(UtilityFunctions.padChars(this.clientCd,6,' '));
		// Each field is padded to a fixed width (3, 6, 3, 8, 3), so the key string is 23
		// characters and string order matches field order. The exact result of padChars on a
		// longer value is not shown here.
		claimStrBuf.append(UtilityFunctions.padChars(this.branchNo,3,' '));
		claimStrBuf.append(UtilityFunctions.padChars(this.caseNo,8,' '));
		claimStrBuf.append(UtilityFunctions.padChars(String.valueOf(this.caseSymbolNo),3,'0'));
		return claimStrBuf.toString();

	}


  /**
   * This method returns the attributes in a string, one per line.
   * @return a string representation of this object.
   */
  public String toString() {
    String result = "";
    result += "Tpa Id:" + tpaId;
    result += "\nClient Cd:" + clientCd;
    result += "\nBranch No:" + branchNo;
    result += "\nCase No:" + caseNo;
    result += "\nCase Symbol No:" + caseSymbolNo;
    // The date appears here even though it does not affect equality.
    result += "\nSymbol Create Dt:" + symbolCreateDt;
    return result;
  }

}
