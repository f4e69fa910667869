/*
 * Holds, for one audit status, a record count, an AuditFinancialElements with the summed amounts,
 * the incurred and paid-to-date totals and a percentage. The constructor starts every amount at
 * zero so that callers can add to them at once; all other members only read or replace values.
 */
package tpair1.audit.bo;

import java.math.BigDecimal;

/**
 * Count, financial amounts, totals and percentage for one audit status.
 */

public class AuditSummary
{
    private int count;
    /**
     * The constructor sets all eight amounts to zero on this object; setAuditFinancial swaps in
     * the caller's object instead.
     */
    private AuditFinancialElements auditFinancial = new AuditFinancialElements();
    /**
     * Null until setStatus is called.
     */
    private String status;
    /**
     * Set on their own by callers; nothing here derives them from auditFinancial.
     */
    private BigDecimal totalIncurred, percentage, totalPTD;
    /**
     * AuditSummary.constructor comments.
     */
    public AuditSummary ()
    {
        count = 0;
        auditFinancial.setInBiIncurredAm (new BigDecimal ("0.00"));
        auditFinancial.setInBiPtdAm (new BigDecimal ("0.00"));
        auditFinancial.setRcvryToDtAm (new BigDecimal ("0.00"));
        auditFinancial.setMdPdIncurredAm (new BigDecimal ("0.00"));
        auditFinancial.setMdPdPtdAm (new BigDecimal ("0.00"));
        auditFinancial.setXpnsIncurredAm (new BigDecimal ("0.00"));
        auditFinancial.setXpnsPtdAm (new BigDecimal ("0.00"));
        auditFinancial.setTimeXpnsToDtAm (new BigDecimal ("0.00"));
        totalIncurred = new BigDecimal ("0.00");
        totalPTD = new BigDecimal ("0.00");
        // The percentage starts with three decimal places, the amounts and totals with two.
        percentage = new BigDecimal ("0.000");
    }
    //-----------------------------------------------------------------------------------------------------------------------
    /**
     * Method getAuditFinancial.
     * @return AuditFinancialElements
     */
    public AuditFinancialElements getAuditFinancial ()
    {
        return auditFinancial;
    }
    /**
     * Method getCount.
     * @return int
     */
    public int getCount ()
    {
        return count;
    }
    /**
     * Method getStatus.
     * @return String
     */
    public String getStatus ()
    {
        return status;
    }
    /**
     * Method getTotalIncurred.
     * @return BigDecimal
     */
    public BigDecimal getTotalIncurred ()
    {
        return totalIncurred;
    }
    //-----------------------------------------------------------------
    /**
     * Method setAuditFinancial.
     * @param newAuditFinancial AuditFinancialElements
     */
    public void setAuditFinancial (AuditFinancialElements newAuditFinancial)
    {
        // Stores the caller's object itself, so later changes made through either reference show
        // in both places.
        auditFinancial = newAuditFinancial;
    }
    /**
     * Method setCount.
     * @param newCount int
     */
    public void setCount (int newCount)
    {
        count = newCount;
    }
    /**
     * Method setStatus.
     * @param newStatus String
     */
    public void setStatus (String newStatus)
    {
        status = newStatus;
    }
    /**
     * Method setTotalIncurred.
     * @param newTotalIncurred BigDecimal
     */
    public void setTotalIncurred (BigDecimal newTotalIncurred)
    {
        totalIncurred = newTotalIncurred;
    }
    public BigDecimal getPercentage ()
    {
        return percentage;
    }
    public BigDecimal getTotalPTD ()
    {
        return totalPTD;
    }
    /**
     * @param newPercentage
     */
    public void setPercentage (BigDecimal newPercentage)
    {
        percentage = newPercentage;
    }
    /**
     * @param newTotalPTD
     */
    public void setTotalPTD (BigDecimal newTotalPTD)
    {
        totalPTD = newTotalPTD;
    }
}
