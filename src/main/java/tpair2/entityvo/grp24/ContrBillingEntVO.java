/*
 * Carries one contract billing entity row: its key object plus billing entity number, valuation
 * and transaction expiry dates, expiration reason, active-system indicator and audit trail id. The
 * accessors only read and store fields. There is no reset or clone method, so a fresh object
 * starts with a new empty key, zero numbers and null dates and strings.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;

/**
 * CONTR BILLING ENT. Source File Name : ContrBillingEntVO.java.
 * Class providing all the getters and setters for Table Columns of "ContrBillingEnt" table.
 */
public class ContrBillingEntVO implements Cloneable
{
    public ContrBillingEntPK getContrBillingEntPK()
    {
        return contrBillingEntPK;
    }

    public void setContrBillingEntPK(ContrBillingEntPK par_ContrBillingEntPK)
    {
        contrBillingEntPK = par_ContrBillingEntPK;
    }

    public int getBillingEntityNo()
    {
        return billingEntityNo;
    }

    public void setBillingEntityNo(int par_billingEntityNo)
    {
        billingEntityNo = par_billingEntityNo;
    }

    public Date getValuationXpiryDt()
    {
        return valuationXpiryDt;
    }

    public void setValuationXpiryDt(Date par_valuationXpiryDt)
    {
        valuationXpiryDt = par_valuationXpiryDt;
    }

    public Date getTxnXpiryDt()
    {
        return txnXpiryDt;
    }

    public void setTxnXpiryDt(Date par_txnXpiryDt)
    {
        txnXpiryDt = par_txnXpiryDt;
    }

    public String getExpirationRsnCd()
    {
        return expirationRsnCd;
    }

    public void setExpirationRsnCd(String par_expirationRsnCd)
    {
        expirationRsnCd = par_expirationRsnCd;
    }

    public String getActiveSystemIn()
    {
        return activeSystemIn;
    }

    public void setActiveSystemIn(String par_activeSystemIn)
    {
        activeSystemIn = par_activeSystemIn;
    }

    public int getAuditTrailId()
    {
        return auditTrailId;
    }

    public void setAuditTrailId(int par_auditTrailId)
    {
        auditTrailId = par_auditTrailId;
    }

    /**
     * The key is created with the object, so getContrBillingEntPK returns a key until the setter
     * replaces it. The setter keeps the caller's reference rather than a copy.
     */
    private ContrBillingEntPK contrBillingEntPK = new ContrBillingEntPK();
    private int billingEntityNo;
    private Date valuationXpiryDt;
    private Date txnXpiryDt;
    private String expirationRsnCd;
    private String activeSystemIn;
    private int auditTrailId;
}
