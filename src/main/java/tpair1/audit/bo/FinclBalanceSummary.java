/*
 * Holds three figures of a financial balance check: the actual value, the absolute difference and
 * the balanced percent, each starting at zero. It only stores and returns them; nothing here
 * computes them.
 */
package tpair1.audit.bo;

import java.math.BigDecimal;

public class FinclBalanceSummary
{
    /**
     * Zero defaults keep the getters non-null before any setter runs; the percent uses three
     * decimals.
     */
    private BigDecimal actualValue = new BigDecimal ("0.00"),
	    absoluteDiff = new BigDecimal ("0.00"),
	    balancedPercent = new BigDecimal ("0.000");
    public BigDecimal getAbsoluteDiff ()
    {
        return absoluteDiff;
    }
    public BigDecimal getActualValue ()
    {
        return actualValue;
    }
    public BigDecimal getBalancedPercent ()
    {
        return balancedPercent;
    }
    /**
     * @param newAbsoluteDiff
     */
    public void setAbsoluteDiff (BigDecimal newAbsoluteDiff)
    {
        absoluteDiff = newAbsoluteDiff;
    }
    /**
     * @param newActualValue
     */
    public void setActualValue (BigDecimal newActualValue)
    {
        actualValue = newActualValue;
    }
    /**
     * @param newBalancedPercent
     */
    public void setBalancedPercent (BigDecimal newBalancedPercent)
    {
        balancedPercent = newBalancedPercent;
    }
}
