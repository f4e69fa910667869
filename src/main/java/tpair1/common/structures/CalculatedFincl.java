package tpair1.common.structures;

import java.math.BigDecimal;

/**
 *
 * Holds calculated financial amounts.
 */

public class CalculatedFincl {

  /**
   * Pcm and Ptd appear to be paired amounts for the same categories, with rec as the recovery
   * counterpart. The exact periods are defined by the code that calculates them.
   */
  private BigDecimal indPcm = new BigDecimal("0");	// Indemnity
  private BigDecimal medPcm = new BigDecimal("0");	// Medical
  private BigDecimal expPcm = new BigDecimal("0");	// Expense
  /**
   * This category has no label in the source. Use the name as it is.
   */
  private BigDecimal texPcm = new BigDecimal("0");
  private BigDecimal recCm = new BigDecimal("0");	// Recovery
  private BigDecimal indPtd = new BigDecimal("0");	// Indemnity
  private BigDecimal medPtd = new BigDecimal("0");	// Medical
  private BigDecimal expPtd = new BigDecimal("0");	// Expense
  private BigDecimal texPtd = new BigDecimal("0");
  private BigDecimal recTd = new BigDecimal("0");	// Recovery
  
  /**
   * Get the expPcm field
   * @return expPcm
   */
  public BigDecimal getExpPcm() {
    return expPcm;
  }

  /**
   * Get the expPtd field
   * @return expPtd
   */
  public BigDecimal getExpPtd() {
    return expPtd;
  }

  /**
   * Get the indPcm field
   * @return indPcm
   */
  public BigDecimal getIndPcm() {
    return indPcm;
  }

  /**
   * Get the indPtd field
   * @return indPtd
   */
  public BigDecimal getIndPtd() {
    return indPtd;
  }

  /**
   * Get the medPcm field
   * @return medPcm
   */
  public BigDecimal getMedPcm() {
    return medPcm;
  }

  /**
   * Get the medPtd field
   * @return medPtd
   */
  public BigDecimal getMedPtd() {
    return medPtd;
  }

  /**
   * Get the recCm field
   * @return recCm
   */
  public BigDecimal getRecCm() {
    return recCm;
  }

  /**
   * Get the recTd field
   * @return recTd
   */
  public BigDecimal getRecTd() {
    return recTd;
  }

  /**
   * Get the texPcm field
   * @return texPcm
   */
  public BigDecimal getTexPcm() {
    return texPcm;
  }

  /**
   * Get the texPtd field
   * @return texPtd
   */
  public BigDecimal getTexPtd() {
    return texPtd;
  }

  /**
   * Sets the expPcm field
   * @param newValue The expPcm to set
   */
  public void setExpPcm(BigDecimal newValue) {
    this.expPcm = newValue;
  }

  /**
   * Sets the expPtd field
   * @param newValue The expPtd to set
   */
  public void setExpPtd(BigDecimal newValue) {
    this.expPtd = newValue;
  }

  /**
   * Sets the indPcm field
   * @param newValue The indPcm to set
   */
  public void setIndPcm(BigDecimal newValue) {
    this.indPcm = newValue;
  }

  /**
   * Sets the indPtd field
   * @param newValue The indPtd to set
   */
  public void setIndPtd(BigDecimal newValue) {
    this.indPtd = newValue;
  }

  /**
   * Sets the medPcm field
   * @param newValue The medPcm to set
   */
  public void setMedPcm(BigDecimal newValue) {
    this.medPcm = newValue;
  }

  /**
   * Sets the medPtd field
   * @param newValue The medPtd to set
   */
  public void setMedPtd(BigDecimal newValue) {
    this.medPtd = newValue;
  }

  /**
   * Sets the recCm field
   * @param newValue The recCm to set
   */
  public void setRecCm(BigDecimal newValue) {
    this.recCm = newValue;
  }

  /**
   * Sets the recTd field
   * @param newValue The recTd to set
   */
  public void setRecTd(BigDecimal newValue) {
    this.recTd = newValue;
  }

  /**
   * Sets the texPcm field
   * @param newValue The texPcm to set
   */
  public void setTexPcm(BigDecimal newValue) {
    this.texPcm = newValue;
  }

  /**
   * Sets the texPtd field
   * @param newValue The texPtd to set
   */
  public void setTexPtd(BigDecimal newValue) {
    this.texPtd = newValue;
  }

}
