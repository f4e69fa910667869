package tpair2.entityvo.grp21;

import java.sql.Timestamp;

/**
 * Mutable value object for one buy-back policy row; every setter stores the reference it is given,
 * so Date and Timestamp values stay shared with the caller.
 */
public class BuyBackPolicyVO implements Cloneable {

	/**
	 * @uml.property  name="buyBackPolicyPK"
	 * @uml.associationEnd  
	 */
	private BuyBackPolicyPK buyBackPolicyPK = new BuyBackPolicyPK();
	/**
	 * The policy number and effective date live here and may also sit in the key object; nothing
	 * keeps the two copies in step.
	 */
	private int policyNo;
	private java.sql.Date policyEfctvDt;
	private java.lang.String polSystemSrcCd;
	private java.sql.Date txnXpiryDt;
	private java.lang.String expirationRsnCd;
	private java.lang.String activeSystemIn;
	/**
	 * Primitive int fields default to 0 when never set, so 0 cannot be told apart from a missing
	 * value.
	 */
	private int auditTrailId;
	private java.sql.Date buyBackPolicyDt;
	private int buyBackPolicyId;
	private java.sql.Timestamp txnEntryTs;
	private java.lang.String sirIn;
	private java.lang.String dedRetAboveSirIn;
	
	public BuyBackPolicyVO() {
	}
	
  
	
	/**
	 * @return
	 * @uml.property  name="buyBackPolicyPK"
	 */
	public BuyBackPolicyPK getBuyBackPolicyPK() {
		// Returns the live key object, so changes made by the caller write straight into this
		// value object.
		return buyBackPolicyPK;
	}
	

	
	/**
	 * @param par_buyBackPolicyPK
	 * @uml.property  name="buyBackPolicyPK"
	 */
	public void setBuyBackPolicyPK(BuyBackPolicyPK par_buyBackPolicyPK) {
		// Accepts null, in which case later callers of getBuyBackPolicyPK() receive null.
		this.buyBackPolicyPK = par_buyBackPolicyPK;
	}
	
	/**
	 * @return  the policyNo
	 * @uml.property  name="policyNo"
	 */
	public int getPolicyNo() {
		return policyNo;
	}

	/**
	 * @param par_policyNo  the policyNo to set
	 * @uml.property  name="policyNo"
	 */
	public void setPolicyNo(int par_policyNo) {
		this.policyNo = par_policyNo;
	}

	/**
	 * @return  the policyEfctvDt
	 * @uml.property  name="policyEfctvDt"
	 */
	public java.sql.Date getPolicyEfctvDt() {
		return policyEfctvDt;
	}

	/**
	 * @param par_policyEfctvDt  the policyEfctvDt to set
	 * @uml.property  name="policyEfctvDt"
	 */
	public void setPolicyEfctvDt(java.sql.Date par_policyEfctvDt) {
		this.policyEfctvDt = par_policyEfctvDt;
	}

	/**
	 * @return  the polSystemSrcCd
	 * @uml.property  name="polSystemSrcCd"
	 */
	public java.lang.String getPolSystemSrcCd() {
		return polSystemSrcCd;
	}

	/**
	 * @param par_polSystemSrcCd  the polSystemSrcCd to set
	 * @uml.property  name="polSystemSrcCd"
	 */
	public void setPolSystemSrcCd(java.lang.String par_polSystemSrcCd) {
		this.polSystemSrcCd = par_polSystemSrcCd;
	}

	/**
	 * @return  the txnXpiryDt
	 * @uml.property  name="txnXpiryDt"
	 */
	public java.sql.Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	/**
	 * @param par_txnXpiryDt  the txnXpiryDt to set
	 * @uml.property  name="txnXpiryDt"
	 */
	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt) {
		this.txnXpiryDt = par_txnXpiryDt;
	}

	/**
	 * @return  the expirationRsnCd
	 * @uml.property  name="expirationRsnCd"
	 */
	public java.lang.String getExpirationRsnCd() {
		return expirationRsnCd;
	}

	/**
	 * @param par_expirationRsnCd  the expirationRsnCd to set
	 * @uml.property  name="expirationRsnCd"
	 */
	public void setExpirationRsnCd(java.lang.String par_expirationRsnCd) {
		this.expirationRsnCd = par_expirationRsnCd;
	}

	/**
	 * @return  the activeSystemIn
	 * @uml.property  name="activeSystemIn"
	 */
	public java.lang.String getActiveSystemIn() {
		return activeSystemIn;
	}

	/**
	 * @param par_activeSystemIn  the activeSystemIn to set
	 * @uml.property  name="activeSystemIn"
	 */
	public void setActiveSystemIn(java.lang.String par_activeSystemIn) {
		this.activeSystemIn = par_activeSystemIn;
	}

	/**
	 * @return  the auditTrailId
	 * @uml.property  name="auditTrailId"
	 */
	public int getAuditTrailId() {
		return auditTrailId;
	}

	/**
	 * @param par_auditTrailId  the auditTrailId to set
	 * @uml.property  name="auditTrailId"
	 */
	public void setAuditTrailId(int par_auditTrailId) {
		this.auditTrailId = par_auditTrailId;
	}

	/**
	 * Object.clone gives a shallow copy, so the clone and the original share one BuyBackPolicyPK
	 * and the same Date and Timestamp objects. Changing the clone's key also changes the
	 * original's key. The CloneNotSupportedException cannot occur while the class still implements
	 * Cloneable.
	 */
	public BuyBackPolicyVO createClone() throws CloneNotSupportedException {
		return (BuyBackPolicyVO) this.clone();
	}
	
  

    /**
     * @return
     * @uml.property  name="buyBackPolicyDt"
     */
    public java.sql.Date getBuyBackPolicyDt() {
        return buyBackPolicyDt;
    }

    /**
     * @return
     * @uml.property  name="buyBackPolicyId"
     */
    public int getBuyBackPolicyId() {
        return buyBackPolicyId;
    }

    /**
     * @param par_buyBackPolicyDt
     * @uml.property  name="buyBackPolicyDt"
     */
    public void setBuyBackPolicyDt(java.sql.Date par_buyBackPolicyDt) {
        this.buyBackPolicyDt = par_buyBackPolicyDt;
    }


    /**
     * @param par_buyBackPolicyId
     * @uml.property  name="buyBackPolicyId"
     */
    public void setBuyBackPolicyId(int par_buyBackPolicyId) {
        this.buyBackPolicyId = par_buyBackPolicyId;
    }



	/**
	 * Unlike most fields here, this timestamp is held on the value object itself as well as in the
	 * key.
	 */
	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}



	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		txnEntryTs = par_txnEntryTs;
	}

	public java.lang.String getSirIn()
	    {
	        return sirIn;
	    }

	    public void setSirIn(java.lang.String par_sirIn)
	    {
	        this.sirIn = par_sirIn;
	    }
	    
	    public java.lang.String getDedRetAboveSirIn()
	    {
	        return dedRetAboveSirIn;
	    }

	    public void setDedRetAboveSirIn(java.lang.String par_dedRetAboveSirIn)
	    {
	        this.dedRetAboveSirIn = par_dedRetAboveSirIn;
	    }
}
