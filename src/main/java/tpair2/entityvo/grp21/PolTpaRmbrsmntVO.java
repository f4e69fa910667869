/*
 * Holds one row of plan, installment, type, reason, status and validity-date values under a
 * separate key object, each read and written through plain accessors. The key object is created
 * with the instance, so it is non-null unless setPolTpaRmbrsmntPK is given null. createClone
 * copies every field through Object.clone and then gives the copy the key returned by the key's
 * own createClone. The three isPolSystemSrcCd checks read polSystemSrcCd directly, so it must be
 * set before any of them is called.
 */
package tpair2.entityvo.grp21;

import java.sql.Date;

public class PolTpaRmbrsmntVO implements java.lang.Cloneable 
{
	/**
	 * Built at construction so a new instance already has a key object to fill through its setters
	 * rather than a null reference.
	 */
	private PolTpaRmbrsmntPK polTpaRmbrsmntPK = new PolTpaRmbrsmntPK();
	/**
	 * A primitive, so it reads 0 until set and cannot hold null; isPaymentPlanNull is a separate
	 * flag, and no code here sets it from this value or this value from it.
	 */
	private short lossPymtPlanCd;
	private String prepaidInstlmntCd;
	private String reimbrsmntTypeCd;
	private Date valuationXpiryDt;
	private java.sql.Timestamp txnEntryTs;
	private Date txnXpiryDt;
	private String changeRsnCd;
	private String expirationRsnCd;
	private String activeSystemInd;
    private java.sql.Timestamp rowEffectiveTs;           
    private Date rowExpirationDt;
	private int auditTrailId;
    private String polSystemSrcCd;
	private Date valuationEfctvDt;
	private boolean isPaymentPlanNull;
    private String ptrTypeCd;

    
	/**
	 * Returns the same object as getPolTpaRmbrsmntPK, the live key rather than a copy, so changes
	 * made through the result alter this instance's key.
	 */
	public PolTpaRmbrsmntPK get()
	{
		return polTpaRmbrsmntPK;
	}
	
	public void setPolTpaRmbrsmntPK(PolTpaRmbrsmntPK par_PolTpaRmbrsmntPK)
	{
		polTpaRmbrsmntPK = par_PolTpaRmbrsmntPK;
	}

	public PolTpaRmbrsmntPK getPolTpaRmbrsmntPK()
	{
		return polTpaRmbrsmntPK;
	}
	
	public short getLossPymtPlanCd()
	{
		return lossPymtPlanCd;
	}

	public void setLossPymtPlanCd(short par_lossPymtPlanCd) 
	{
		lossPymtPlanCd = par_lossPymtPlanCd;
	}
	
	public String getPrepaidInstlmntCd()
	{
		return prepaidInstlmntCd;
	}

	public void setPrepaidInstlmntCd(String par_prepaidInstlmntCd)
	{
		prepaidInstlmntCd = par_prepaidInstlmntCd;
	}
	
	public String getReimbrsmntTypeCd()
	{
		return reimbrsmntTypeCd;
	}

	public void setReimbrsmntTypeCd(String par_reimbrsmntTypeCd)
	{
		reimbrsmntTypeCd = par_reimbrsmntTypeCd;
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

	public String getChangeRsnCd()
	{
		return changeRsnCd;
	}

	public void setChangeRsnCd(String par_changeRsnCd)
	{
		changeRsnCd = par_changeRsnCd;
	}	

	public String getExpirationRsnCd()
	{
		return expirationRsnCd;
	}

	public void setExpirationRsnCd(String par_expirationRsnCd)
	{
		expirationRsnCd = par_expirationRsnCd;
	}	

	public String getActiveSystemInd()
	{
		return activeSystemInd;
	}

	public void setActiveSystemInd(String par_activeSystemInd)
	{
		activeSystemInd = par_activeSystemInd;
	}	
		
	public java.sql.Timestamp getRowEffectiveTs()
	{
		return rowEffectiveTs;
	}

	public void setRowEffectiveTs(java.sql.Timestamp par_rowEffectiveTs) 
	{
		rowEffectiveTs = par_rowEffectiveTs;
	}

	public Date getRowExpirationDt()
	{
		return rowExpirationDt;
	}

	public void setRowExpirationDt(Date par_rowExpirationDt)
	{
		rowExpirationDt = par_rowExpirationDt;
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
	 * Object.clone copies fields by reference, so without the second step the copy and the
	 * original would share one key object and a key change on either would show in both.
	 */
	public PolTpaRmbrsmntVO createClone() throws java.lang.CloneNotSupportedException
	{		
		PolTpaRmbrsmntVO clonedPolTpaRmbrsmntVO;
		
		clonedPolTpaRmbrsmntVO = (PolTpaRmbrsmntVO)this.clone();
		// Throws NullPointerException if the key was set to null; the Date and Timestamp fields
		// are not copied and stay shared with the original.
		clonedPolTpaRmbrsmntVO.setPolTpaRmbrsmntPK(this.getPolTpaRmbrsmntPK().createClone());
		
		return clonedPolTpaRmbrsmntVO;
	}
	
	public String getPolSystemSrcCd()
	{
		return polSystemSrcCd;
	}

	public void setPolSystemSrcCd(String par_polSystemSrcCd)
	{
		polSystemSrcCd = par_polSystemSrcCd;
	}
	
	public Date getValuationEfctvDt()
	{
		return valuationEfctvDt;
	}

	public void setValuationEfctvDt(Date par_valuationEfctvDt)
	{
		valuationEfctvDt = par_valuationEfctvDt;
	}

	 public boolean isPaymentPlanNull()
    {
        return isPaymentPlanNull;
    }

    public void setPaymentPlanNull(boolean newPaymentPlanNull)
    {
        isPaymentPlanNull = newPaymentPlanNull;
    }

	 public void setTxnEntryTs(java.sql.Timestamp txnEntryTs)
    {
        this.txnEntryTs = txnEntryTs;
    }
	 
	 public java.sql.Timestamp getTxnEntryTs()
    {
        return txnEntryTs;
    }

	 /**
	  * Matches AIWCS only, so it never returns true together with isPolSystemSrcCdFusion.
	  */
	 public boolean isPolSystemSrcCdAIWCS()
	    {        
	        // Trims before a case-insensitive compare, so " aiwcs " matches; a null polSystemSrcCd
	        // throws NullPointerException here and in the DMS and FUSION checks below.
	        return polSystemSrcCd.trim().equalsIgnoreCase("AIWCS");
	    }

	    public boolean isPolSystemSrcCdDMS()
	    {        
	        return polSystemSrcCd.trim().equalsIgnoreCase("DMS");
	    }

	    /**
	     * Because each check compares against a different literal, at most one of the three
	     * returns true for a given value.
	     */
	    public boolean isPolSystemSrcCdFusion()
	    {        
	        return polSystemSrcCd.trim().equalsIgnoreCase("FUSION");
	    }

		/**
		 * @return the ptrTypeCd
		 */
		public String getPtrTypeCd()
		{
			return ptrTypeCd;
		}

		/**
		 * @param par_ptrTypeCd the ptrTypeCd to set
		 */
		public void setPtrTypeCd(String par_ptrTypeCd)
		{
			this.ptrTypeCd = par_ptrTypeCd;
		}


}
