/*
 * Holds additional policy data as plain fields with one-line getters and setters, plus four
 * boolean flags that record whether a value is to be treated as null. Two flagged values,
 * producerNo and reinsuranceAttPt, are primitives that default to 0 and cannot hold null, so the
 * flag is the only way to mark them absent; the two flagged Strings could hold null but carry
 * flags as well. No value setter touches any flag, so callers set value and flag separately.
 * createClone returns a field-by-field copy.
 */
package tpair2.entityvo.grp21;

public class PolicyAddlDataVO implements java.lang.Cloneable 
{

	private int policyNo;
	private java.sql.Date policyEfctvDt;
	private String polSystemSrcCd;
	private java.sql.Timestamp txnEntryTs;
	private String groundUpLoss;
	private String extBoughtOut;
	private int producerNo;
	/**
	 * A double, so 0.0 is a legal value; only reinsuranceAttPtNull tells an unset value from a
	 * real zero.
	 */
	private double reinsuranceAttPt;	
	private String prepaidInstallProg;
	private java.sql.Date txnXpiryDt;
	private String changeRsnCd;
	private String expirationRsnCd;
	private String activeSystemIn;
	private int auditTrailId;	
	private String proformaCreditCd;
	private String creditedBranchCd;
	
	 /**
	  * Public and read or written directly, with no accessor; it is separate from
	  * proformaCreditCdNull and nothing here keeps the two in step.
	  */
	 public boolean checkProformaNull = false;

	public int getPolicyNo() { return this.policyNo;}
	public java.sql.Date getPolicyEfctvDt() { return this.policyEfctvDt;}
	public String getPolSystemSrcCd() { return this.polSystemSrcCd;}
	public java.sql.Timestamp getTxnEntryTs() { return this.txnEntryTs;}
	public String getGroundUpLoss() { return this.groundUpLoss;}
	public String getExtBoughtOut() { return this.extBoughtOut;}
	public int getProducerNo() { return this.producerNo;}
	public double getReinsuranceAttPt() { return this.reinsuranceAttPt;}
	public String getPrepaidInstallProg() { return this.prepaidInstallProg;}
	public String getChangeRsnCd() { return this.changeRsnCd;}
	public java.sql.Date getTxnXpiryDt() { return this.txnXpiryDt;}
	public String getExpirationRsnCd() { return this.expirationRsnCd;}
	public String getActiveSystemIn() { return this.activeSystemIn;}
	public int getAuditTrailId() { return this.auditTrailId;}
	public String getProformaCreditCd()	{ return this.proformaCreditCd; }
	public String getCreditedBranchCd()	{ return this.creditedBranchCd; }

	public void setPolicyNo(int par_policyNo){this.policyNo = par_policyNo;	}
	public void setPolicyEfctvDt(java.sql.Date par_policyEfctvDt){this.policyEfctvDt = par_policyEfctvDt;	}
	public void setPolSystemSrcCd(String par_polSystemSrcCd){this.polSystemSrcCd = par_polSystemSrcCd;	}
	public void setTxnEntryTs(java.sql.Timestamp par_txnEntryTs){this.txnEntryTs = par_txnEntryTs;	}
	public void setGroundUpLoss(String par_groundUpLoss){this.groundUpLoss = par_groundUpLoss;	}
	public void setExtBoughtOut(String par_extBoughtOut){this.extBoughtOut = par_extBoughtOut;	}
	public void setProducerNo(int par_producerNo){this.producerNo = par_producerNo;	}
	public void setReinsuranceAttPt(double par_reinsuranceAttPt){this.reinsuranceAttPt = par_reinsuranceAttPt;	}
	public void setPrepaidInstallProg(String par_prepaidInstallProg){this.prepaidInstallProg = par_prepaidInstallProg;	}
	public void setChangeRsnCd(String par_changeRsnCd){this.changeRsnCd = par_changeRsnCd;	}
	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt){this.txnXpiryDt = par_txnXpiryDt;	}
	public void setExpirationRsnCd(String par_expirationRsnCd){this.expirationRsnCd = par_expirationRsnCd;	}
	public void setActiveSystemIn(String par_activeSystemIn){this.activeSystemIn = par_activeSystemIn;	}
	public void setAuditTrailId(int par_auditTrailId){this.auditTrailId = par_auditTrailId;	}
	public void setProformaCreditCd(String par_proformaCreditCd) { this.proformaCreditCd =par_proformaCreditCd; }
	public void setCreditedBranchCd(String par_creditedBranchCd) { this.creditedBranchCd =par_creditedBranchCd; }
	/**
	 * These initializers run at construction like the fields above, even though they are declared
	 * after the accessors; all four flags start false.
	 */
	private boolean reinsuranceAttPtNull = false;
    private boolean producerNoNull = false;
    private boolean proformaCreditCdNull = false;
    private boolean creditedBranchCdNull = false;
    
    public boolean isReinsuranceAttPtNull()
    {
        return reinsuranceAttPtNull;
    }
    
    public void setReinsuranceAttPtNull(boolean newReinsuranceAttPtNull)
    {
        this.reinsuranceAttPtNull = newReinsuranceAttPtNull;
    }
    public boolean isProducerNoNull()
    {
        return producerNoNull;
    }
    
    public void setProducerNoNull(boolean newProducerNoNull)
    {
        this.producerNoNull = newProducerNoNull;
    }
	public boolean isProformaCreditCdNull()
	{
		return proformaCreditCdNull;
	}

	public void setProformaCreditCdNull(boolean newProformaCreditCdNull)
	{
		this.proformaCreditCdNull = newProformaCreditCdNull;
	}

	public boolean isCreditedBranchCdNull()
	{
		return creditedBranchCdNull;
	}

	public void setCreditedBranchCdNull(boolean newCreditedBranchCdNull)
	{
		this.creditedBranchCdNull = newCreditedBranchCdNull;
	}
    
	/**
	 * Object.clone copies the flags along with the other fields; the Date and Timestamp objects
	 * are shared with the original, so mutating one through the copy also changes the original.
	 * Because the class implements Cloneable, Object.clone does not throw here.
	 */
	public PolicyAddlDataVO createClone() throws java.lang.CloneNotSupportedException
		{		
			return (PolicyAddlDataVO)this.clone();
		}
	
}
