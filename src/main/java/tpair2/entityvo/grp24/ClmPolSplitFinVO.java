/*
 * Carries one claim policy split financial row: its key object plus loss and expense amounts, a
 * status code, expiry dates, an audit trail id and extra indicator and amount columns. The key is
 * created with the object and can be replaced. createClone copies shallowly, so a clone shares the
 * same key object, and reset on either one clears the key columns of both. reset hands the key
 * columns to ClmPolSplitFinPK.reset and then sets this object's own columns.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;

import tpair1.common.TpairConstants;

/**
 * CLM POL SPLIT FIN. Source File Name : ClmPolSplitFinVO.java.
 * Class providing all the getters and setters for Table Columns of "ClmPolSplitFin" table.
 */
public class ClmPolSplitFinVO implements Cloneable
{
    public ClmPolSplitFinPK getClmPolSplitFinPK()
    {
        return clmPolSplitFinPK;
    }

    public void setClmPolSplitFinPK(ClmPolSplitFinPK par_ClmPolSplitFinPK)
    {
        // The setter stores the caller's reference, so later changes through the caller's key
        // object show here. Passing null makes reset() fail with NullPointerException.
        clmPolSplitFinPK = par_ClmPolSplitFinPK;
    }

    public double getLossPtdAm()
    {
        return lossPtdAm;
    }

    public void setLossPtdAm(double par_lossPtdAm)
    {
        lossPtdAm = par_lossPtdAm;
    }

    public double getExpPtdAm()
    {
        return expPtdAm;
    }

    public void setExpPtdAm(double par_expPtdAm)
    {
        expPtdAm = par_expPtdAm;
    }

    public double getLossPcmAm()
    {
        return lossPcmAm;
    }

    public void setLossPcmAm(double par_lossPcmAm)
    {
        lossPcmAm = par_lossPcmAm;
    }

    public double getExpPcmAm()
    {
        return expPcmAm;
    }

    public void setExpPcmAm(double par_expPcmAm)
    {
        expPcmAm = par_expPcmAm;
    }

    public double getLossOsAm()
    {
        return lossOsAm;
    }

    public void setLossOsAm(double par_lossOsAm)
    {
        lossOsAm = par_lossOsAm;
    }

    public double getExpOsAm()
    {
        return expOsAm;
    }

    public void setExpOsAm(double par_expOsAm)
    {
        expOsAm = par_expOsAm;
    }

    public String getSpltlsPrcStatCd()
    {
        return spltlsPrcStatCd;
    }

    public void setSpltlsPrcStatCd(String par_spltlsPrcStatCd)
    {
        spltlsPrcStatCd = par_spltlsPrcStatCd;
    }

    public Date getFinclValtnXprDt()
    {
        return finclValtnXprDt;
    }

    public void setFinclValtnXprDt(Date par_finclValtnXprDt)
    {
        finclValtnXprDt = par_finclValtnXprDt;
    }

    public Date getTxnXpiryDt()
    {
        return txnXpiryDt;
    }

    public void setTxnXpiryDt(Date par_txnXpiryDt)
    {
        txnXpiryDt = par_txnXpiryDt;
    }

    public int getAuditTrailId()
    {
        return auditTrailId;
    }

    public void setAuditTrailId(int par_auditTrailId)
    {
        auditTrailId = par_auditTrailId;
    }

    public ClmPolSplitFinVO createClone()
        throws CloneNotSupportedException
    {
        return (ClmPolSplitFinVO)clone();
    }

    public String getExpirationRsnCd()
    {
        return expirationRsnCd;
    }

    public void setExpirationRsnCd(String par_expirationRsnCd)
    {
        expirationRsnCd = par_expirationRsnCd;
    }

    public void reset()
    {
        // This needs a non-null key. It resets the key columns but not the key's derived flags.
        clmPolSplitFinPK.reset();
        lossPtdAm = 0.0D;
        expPtdAm = 0.0D;
        lossPcmAm = 0.0D;
        expPcmAm = 0.0D;
        lossOsAm = 0.0D;
        expOsAm = 0.0D;
        spltlsPrcStatCd = "";
        // The expiry dates use DEFAULT_EXP_DATE, while the key's effective dates reset to
        // DEFAULT_DATE.
        finclValtnXprDt = TpairConstants.DEFAULT_EXP_DATE;
        txnXpiryDt = TpairConstants.DEFAULT_EXP_DATE;
        auditTrailId = 0;
        // activeRecSrcCdIn, texPcmAm and texPtdAm are not assigned here and keep their current
        // values.
        expirationRsnCd = "";
    }

    /**
     * The key is created eagerly, so getClmPolSplitFinPK and reset work on a new object before any
     * key is set.
     */
    private ClmPolSplitFinPK clmPolSplitFinPK = new ClmPolSplitFinPK();
    private double lossPtdAm;
    private double expPtdAm;
    private double lossPcmAm;
    private double expPcmAm;
    private double lossOsAm;
    private double expOsAm;
    private String spltlsPrcStatCd;
    private Date finclValtnXprDt;
    private Date txnXpiryDt;
    private int auditTrailId;
    private String expirationRsnCd;
    private String activeRecSrcCdIn;
	private double texPcmAm;
	private double texPtdAm;
    
	//methods for ActiveRecSrcCdIn setter and getter -------
    public String getActiveRecSrcCdIn() {
		return activeRecSrcCdIn;
	}
	//methods for TexPCM setter and getter -------
	public double getTexPcmAm() {
		return texPcmAm;
	}
	//methods for TexPTDAm setter and getter -------
	public double getTexPtdAm() {
		return texPtdAm;
	}
	
	public void setActiveRecSrcCdIn(String par_activeRecSrcCdIn) {
		this.activeRecSrcCdIn = par_activeRecSrcCdIn;
	}
	
	public void setTexPcmAm(double par_texPcmAm) {
		this.texPcmAm = par_texPcmAm;
	}
	
	public void setTexPtdAm(double par_texPtdAm) {
		this.texPtdAm = par_texPtdAm;
	}
	
	
}
