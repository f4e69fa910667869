/*
 * Holds the five key columns of a contract billing entity row: contract number, contract effective
 * date, source system code, valuation effective date and entry timestamp. Each setter stores its
 * argument as given, with no checks or defaults. Fields that are never set stay zero or null.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Source File Name : ContrBillingEntPK.java 
 * Class providing all the getters and setters for Table Columns of "ContrBillingEnt" table.
 */
public class ContrBillingEntPK implements Cloneable
{
    private int contractNo;
    private Date contractEfctvDt;
    private String bllEntSysSrcCd;
    private Date valuationEfctvDt;
    /**
     * Using Timestamp rather than Date keeps the time of entry down to fractions of a second.
     */
    private Timestamp txnEntryTs;

    public int getContractNo()
    {
        return contractNo;
    }

    public void setContractNo(int par_contractNo)
    {
        contractNo = par_contractNo;
    }

    public Date getContractEfctvDt()
    {
        return contractEfctvDt;
    }

    public void setContractEfctvDt(Date par_contractEfctvDt)
    {
        contractEfctvDt = par_contractEfctvDt;
    }

    public String getBllEntSysSrcCd()
    {
        return bllEntSysSrcCd;
    }

    public void setBllEntSysSrcCd(String par_bllEntSysSrcCd)
    {
        bllEntSysSrcCd = par_bllEntSysSrcCd;
    }

    public Date getValuationEfctvDt()
    {
        return valuationEfctvDt;
    }

    public void setValuationEfctvDt(Date par_valuationEfctvDt)
    {
        valuationEfctvDt = par_valuationEfctvDt;
    }

    public Timestamp getTxnEntryTs()
    {
        return txnEntryTs;
    }

    public void setTxnEntryTs(Timestamp par_txnEntryTs)
    {
        txnEntryTs = par_txnEntryTs;
    }
}
