package tpair1.criticalserious.bo;

import java.math.BigDecimal;

public class CrtclSrsFldSumElements

{
  protected int fieldId;
  protected String fieldName;
  protected String lobCd;
  protected int totalErrors;
  protected BigDecimal errorPercent;
  protected int oldestErrByTypeInMthCt;
  protected int ErrOver90DayCt;
  protected int avgErrAgeInMthCt;
  /**
   * @return the month part of the average error age
   */
  public int getAvgErrAgeMth() {
      // Splits the stored month count into years plus leftover months, paired with
      // getAvgErrAgeYrs. For example, 27 months gives 3 here and 2 from the years getter. The zero
      // and under-12 branches return the same value as the modulo would for non-negative counts. A
      // negative count falls into the under-12 branch and is returned unchanged.
      if (avgErrAgeInMthCt == 0)
          return 0;
      else if (avgErrAgeInMthCt < 12)
          return avgErrAgeInMthCt;
      else
          return avgErrAgeInMthCt % 12;    
  }

  /**
   * @return the whole years of the average error age
   */
  public int getAvgErrAgeYrs() {
      // Counts under 12, including zero and negatives, report 0 whole years. Integer division
      // drops the remainder, so 27 months gives 2 and 12 gives 1.
      if (avgErrAgeInMthCt == 0 || avgErrAgeInMthCt < 12)
          return 0;
      else
          return avgErrAgeInMthCt / 12;  
  }

  /**
   * @return Returns the errorPercent.
   */
  public BigDecimal getErrorPercent() {
    return errorPercent;
  }

  public int getErrOver90DayCt() {
    return ErrOver90DayCt;
  }

  public int getFieldId() {
    return fieldId;
  }

  public String getFieldName() {
    return fieldName;
  }

  public String getLobCd() {
    return lobCd;
  }

  /**
   * @return the month part of the oldest error age
   */
  public int getOldestErrByTypeMth() {
      // Same split as the average-age pair, applied to the oldest error. For example, 40 months
      // gives 4 here and 3 from getOldestErrByTypeYrs.
      if (oldestErrByTypeInMthCt == 0)
          return 0;
      else if (oldestErrByTypeInMthCt < 12)
          return oldestErrByTypeInMthCt;
      else
          return oldestErrByTypeInMthCt % 12;    
  }

  /**
   * @return the whole years of the oldest error age
   */
  public int getOldestErrByTypeYrs() {
      // Integer division truncates, so 40 months gives 3 years and 23 months gives 1.
      if (oldestErrByTypeInMthCt == 0 || oldestErrByTypeInMthCt < 12)
          return 0;
      else
          return oldestErrByTypeInMthCt / 12;    

  }

  public int getTotalErrors() {
    return totalErrors;
  }

  /**
   * @param newAvgErrAgeMth    The avgErrAgeMth to set.
   */
  public void setAvgErrAgeInMthCt(int newAvgErrAgeMth) {
    // Stores a total in months. Both getters derive years and months from this single value, so
    // callers must pass months, not years.
    avgErrAgeInMthCt = newAvgErrAgeMth;
  }

  /**
   * @param newErrorPercent
   *          The errorPercent to set.
   */
  public void setErrorPercent(BigDecimal newErrorPercent) {
    errorPercent = newErrorPercent;
  }

  /**
   * @param newErrOver90DayCt
   *          The errOver90DayCt to set.
   */
  public void setErrOver90DayCt(int newErrOver90DayCt) {
    ErrOver90DayCt = newErrOver90DayCt;
  }

  /**
   * @param newFieldId
   *          The fieldId to set.
   */
  public void setFieldId(int newFieldId) {
    fieldId = newFieldId;
  }

  /**
   * @param newFieldName
   *          The fieldName to set.
   */
  public void setFieldName(String newFieldName) {
    fieldName = newFieldName;
  }

  /**
   * @param newLobCd
   *          The lobCd to set.
   */
  public void setLobCd(String newLobCd) {
    lobCd = newLobCd;
  }

  /**
   * @param newOldestErrByType  The oldestErrByType to set.
   */
  public void setOldestErrByTypeInMthCt(int newOldestErrByType) {
    oldestErrByTypeInMthCt = newOldestErrByType;
  }

  /**
   * @param newTotalErrors
   *          The totalErrors to set.
   */
  public void setTotalErrors(int newTotalErrors) {
    totalErrors = newTotalErrors;
  }

}
