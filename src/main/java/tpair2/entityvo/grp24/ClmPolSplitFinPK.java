/*
 * Holds the key columns of a claim policy split financial row and derives boolean flags from three
 * of them. setCalcTypeCd, setSplitLayerId and setSplitComponentId each store the value as given,
 * then trim a copy and match it against fixed codes. Before matching, each clears the flags of its
 * own group, so at most one flag per group is true. The is... methods only read these stored
 * flags, so they reflect the last call to the matching setter. reset() returns the key columns to
 * empty strings, zero and the default date and timestamp, and toString() rebuilds every key column
 * into one reused buffer.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;
import java.sql.Timestamp;

import tpair1.common.TpairConstants;

/**
 * CLM POL SPLIT FIN. Source File Name : ClmPolSplitFinPK.java 
 * Class providing all the getters and setters for Table Columns of "ClmPolSplitFin" table.
 */
public class ClmPolSplitFinPK implements Cloneable
{
	private short tpaId;
	private String clientCd;
	private String branchNo;
	private String caseNo;
	private String calcTypeCd;
	private Date finclValtnEffDt;
	private String splitLayerId;
	private String splitComponentId;
	private String recordSrcCd;
	private Timestamp txnEntryTs;
	/**
	 * The calc type flags have no setters of their own; they change only when setCalcTypeCd runs
	 * setCalcTypeFlag.
	 */
	private boolean calcTypeBuyback;
	private boolean calcTypePrimary;
	/**
	 * The component flags (the *FinclExists fields) are set only by setComponentFlag, and the
	 * layer flags (the *LayerExists fields) only by setLayerFlag.
	 */
	private boolean dbpAdjFinclExists;
	private boolean dedFinclExists;
	private boolean excessFinclExists;
	private boolean excessLayerExists;
	private boolean gcFinclExists;
	private boolean gcLayerExists;
	private boolean grossFinclExists;
	private boolean grossLayerExists;
	private boolean primaryLayerExists;
	private boolean pspymtFinclExists;
	private boolean sirBeforeDedFinclExists;
	private boolean sirFinclExists;
	private boolean sirLayerExists;
	private Date policyEfctvDt;
	private int policyNo;

    public short getTpaId()
    {
        return tpaId;
    }

    public void setTpaId(short par_tpaId)
    {
        tpaId = par_tpaId;
    }

    public String getClientCd()
    {
        return clientCd;
    }

    public void setClientCd(String par_clientCd)
    {
        clientCd = par_clientCd;
    }

    public String getBranchNo()
    {
        return branchNo;
    }

    public void setBranchNo(String par_branchNo)
    {
        branchNo = par_branchNo;
    }

    public String getCaseNo()
    {
        return caseNo;
    }

    public void setCaseNo(String par_caseNo)
    {
        caseNo = par_caseNo;
    }

    public String getCalcTypeCd()
    {
        return calcTypeCd;
    }

    public void setCalcTypeCd(String par_calcTypeCd)
    {
        calcTypeCd = par_calcTypeCd;
        // The trim is used only for the comparison, so the field keeps any padding and
        // getCalcTypeCd returns it unchanged. A null argument is stored first and then throws
        // NullPointerException at trim().
        setCalcTypeFlag(calcTypeCd.trim());
    }

    public Date getFinclValtnEffDt()
    {
        return finclValtnEffDt;
    }

    public void setFinclValtnEffDt(Date par_finclValtnEffDt)
    {
        finclValtnEffDt = par_finclValtnEffDt;
    }

    public String getSplitLayerId()
    {
        return splitLayerId;
    }

    public void setSplitLayerId(String par_splitLayerId)
    {
        splitLayerId = par_splitLayerId;
        // This follows the same pattern as setCalcTypeCd. For example, "SIR   " is stored with its
        // padding and sets only sirLayerExists.
        setLayerFlag(par_splitLayerId.trim());
    }

    public String getSplitComponentId()
    {
        return splitComponentId;
    }

    public void setSplitComponentId(String par_splitComponentId)
    {
        splitComponentId = par_splitComponentId;
        // The trimmed id picks one component flag; an id that matches none of the eight codes
        // leaves all component flags false.
        setComponentFlag(par_splitComponentId.trim());
    }

    public ClmPolSplitFinPK createClone()
        throws CloneNotSupportedException
    {
        // Object.clone makes a shallow copy: primitives and flags are copied, while the String,
        // Date and Timestamp fields and the primarykey buffer point to the same objects as the
        // original.
        return (ClmPolSplitFinPK)clone();
    }

    public String getRecordSrcCd()
    {
        return recordSrcCd;
    }

    public Timestamp getTxnEntryTs()
    {
        return txnEntryTs;
    }

    public void setRecordSrcCd(String newRecordSrcCd)
    {
        recordSrcCd = newRecordSrcCd;
    }

    public void setTxnEntryTs(Timestamp par_txnEntryTs)
    {
        txnEntryTs = par_txnEntryTs;
    }

    // methods for PolicyEfctvDt setter and getter -------
    public Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}
	
	public void setPolicyEfctvDt(Date par_policyEfctvDt) {
		this.policyEfctvDt = par_policyEfctvDt;
	}
	
    // methods for PolicyNo setter and getter -------
    public int getPolicyNo() { 
		return policyNo;
	}
	
	public void setPolicyNo(int par_policyNo) {
		this.policyNo = par_policyNo;
	}
	
    /**
     * Only the stored column values are reset. The calc type, layer and component flags keep
     * whatever the setters last derived, because the fields are assigned directly here rather than
     * through the setters.
     */
    public void reset()
    {
        tpaId = 0;
        clientCd = "";
        branchNo = "";
        caseNo = "";
		policyNo = 0;
		// The dates and the timestamp go to the shared TpairConstants defaults rather than null,
		// so the getters and toString return a value after a reset.
		policyEfctvDt = TpairConstants.DEFAULT_DATE;
        calcTypeCd = "";
        finclValtnEffDt = TpairConstants.DEFAULT_DATE;
        splitLayerId = "";
        splitComponentId = "";
        recordSrcCd = "";
        txnEntryTs = TpairConstants.DEFAULT_TIMESTAMP;
    }

    public boolean isCalcTypeBuyback()
    {
        return calcTypeBuyback;
    }

    public boolean isCalcTypePrimary()
    {
        return calcTypePrimary;
    }

    public boolean isSplitComponentDbpAdj()
    {
        return dbpAdjFinclExists;
    }

    public boolean isSplitComponentDed()
    {
        return dedFinclExists;
    }

    public boolean isSplitComponentExcess()
    {
        return excessFinclExists;
    }

    public boolean isSplitComponentGc()
    {
        return gcFinclExists;
    }

    public boolean isSplitComponentGross()
    {
        return grossFinclExists;
    }

    public boolean isSplitComponentPspymt()
    {
        return pspymtFinclExists;
    }

    public boolean isSplitComponentSir()
    {
        return sirFinclExists;
    }

    public boolean isSplitComponentSirBeforeDed()
    {
        return sirBeforeDedFinclExists;
    }

    public boolean isSplitLayerExcess()
    {
        return excessLayerExists;
    }

    public boolean isSplitLayerGc()
    {
        return gcLayerExists;
    }

    public boolean isSplitLayerGross()
    {
        return grossLayerExists;
    }

    public boolean isSplitLayerPrimary()
    {
        return primaryLayerExists;
    }

    public boolean isSplitLayerSir()
    {
        return sirLayerExists;
    }

    private void resetCalcTypeCdFlags()
    {
        calcTypePrimary = false;
        calcTypeBuyback = false;
    }

    private void resetComponentFlags()
    {
        grossFinclExists = false;
        sirBeforeDedFinclExists = false;
        dedFinclExists = false;
        dbpAdjFinclExists = false;
        excessFinclExists = false;
        gcFinclExists = false;
        sirFinclExists = false;
        pspymtFinclExists = false;
    }

    private void resetLayerFlags()
    {
        grossLayerExists = false;
        primaryLayerExists = false;
        excessLayerExists = false;
        gcLayerExists = false;
        sirLayerExists = false;
    }

    private void setCalcTypeFlag(String calcTypeCd)
    {
        // Clearing first means that a second call can switch from PRIMRY to BUYBAK without leaving
        // both flags true.
        resetCalcTypeCdFlags();
        if(calcTypeCd.equals("PRIMRY"))
        {
            calcTypePrimary = true;
        } else
        if(calcTypeCd.equals("BUYBAK"))
            calcTypeBuyback = true;
    }

    private void setComponentFlag(String componentId)
    {
        resetComponentFlags();
        // The comparison is exact and case-sensitive, so "ded" or "DED2" set nothing.
        if(componentId.equals("GROSS"))
            grossFinclExists = true;
        else
        if(componentId.equals("SIRDED"))
            sirBeforeDedFinclExists = true;
        else
        if(componentId.equals("DED"))
            dedFinclExists = true;
        else
        if(componentId.equals("DBPAD"))
            dbpAdjFinclExists = true;
        else
        if(componentId.equals("EXCESS"))
            excessFinclExists = true;
        else
        if(componentId.equals("GC"))
            gcFinclExists = true;
        else
        if(componentId.equals("SIR"))
            sirFinclExists = true;
        else
        if(componentId.equals("PSPYMT"))
            pspymtFinclExists = true;
    }

    private void setLayerFlag(String layerId)
    {
        resetLayerFlags();
        // Here "PRIMRY" sets only the layer flag, independent of the calc type flag that uses the
        // same code.
        if(layerId.equals("GROSS"))
            grossLayerExists = true;
        else
        if(layerId.equals("PRIMRY"))
            primaryLayerExists = true;
        else
        if(layerId.equals("EXCESS"))
            excessLayerExists = true;
        else
        if(layerId.equals("GC"))
            gcLayerExists = true;
        else
        if(layerId.equals("SIR"))
            sirLayerExists = true;
    }
    

    /**
     * Every toString call reuses this one buffer, so the text lives in shared instance state; its
     * starting single space is cleared on the first call.
     */
    StringBuffer primarykey = new StringBuffer(" ");
    
    /**
     * Builds a description of the Primary Key Data. 
     * @return  Primary Key Data.
     */
    public String toString() {
    	// Deleting the whole contents first drops the previous call's text, so entries do not pile
    	// up across calls.
    	primarykey.delete(0, primarykey.length());
    	// Concatenation turns a null field into the text "null". A fresh object gives " Tpa Id: 0
    	// Client Cd: null ...", while after reset() it gives " Tpa Id: 0 Client Cd:  Branch No:
    	// ...".
    	primarykey.append(" Tpa Id: " + this.getTpaId());
    	primarykey.append(" Client Cd: " + this.getClientCd());
    	primarykey.append(" Branch No: " + this.getBranchNo());
    	primarykey.append(" Case No: " + this.getCaseNo());
    	primarykey.append(" Policy No: " + this.getPolicyNo());
    	// java.sql.Date prints in yyyy-mm-dd form, and a null date prints as "null".
    	primarykey.append(" Policy Effective Date: " + this.getPolicyEfctvDt());
    	primarykey.append(" Financial Eff Dt: " + this.getFinclValtnEffDt());
    	primarykey.append(" Calc Type Code: " + this.getCalcTypeCd());
    	primarykey.append(" Layer: " + this.getSplitLayerId());
    	primarykey.append(" Component: " + this.getSplitComponentId());
    	primarykey.append(" Record Src Cd: " + this.getRecordSrcCd());
		if (!primarykey.toString().trim().equalsIgnoreCase("")) {
			return primarykey.toString();
		} else {
			return null;
		}
    }
}
