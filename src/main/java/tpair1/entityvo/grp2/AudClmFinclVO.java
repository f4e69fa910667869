/*
 * Holds one set of dated financial values for a claim record, identified by an embedded
 * AudClmFinclPK key object that is created along with each instance, so the key starts non-null
 * and with default field values. Both get() and getAudClmFinclPK() return that same key object by
 * reference, so changing it through either getter changes this record's identity, and
 * setAudClmFinclPK makes this record share whatever key object is passed in. The BigDecimal amount
 * accessors only read or assign a field, but most of them declare java.sql.SQLException, so
 * callers must catch or rethrow it even though nothing shown here throws it. The remaining fields
 * are plain values set and read independently, in any order, with no checks between them.
 */
package tpair1.entityvo.grp2;

/**
* AudClmFinclVO
*/
public class AudClmFinclVO	 implements Cloneable {
	
	// INSTANCE METHOD SUPPORT
	// -------------------------------------------------------------------------------------------
	/**
	 * get embedded primary key
	 */
	public AudClmFinclPK get() {return audClmFinclPK;}
	
	
	// GETTER/SETTER SUPPORT
	// -------------------------------------------------------------------------------------------
    /**
     * get AudClmFinclPK
     */
    public AudClmFinclPK getAudClmFinclPK() {return audClmFinclPK;}
    /**
     * set AudClmFinclPK
     */
    public void setAudClmFinclPK(AudClmFinclPK par_AudClmFinclPK) {audClmFinclPK = par_AudClmFinclPK;}
	
	
	
	/**
	 * get finclValtnXprDt
	 */
	public java.sql.Date getFinclValtnXprDt() {return finclValtnXprDt;}
	/**
	 * set finclValtnXprDt
	 */
	public void setFinclValtnXprDt(java.sql.Date par_finclValtnXprDt) {finclValtnXprDt = par_finclValtnXprDt;}
	
	/**
	 * get asOfValuationDt
	 */
	public java.sql.Date getAsOfValuationDt() {return asOfValuationDt;}
	/**
	 * set asOfValuationDt
	 */
	public void setAsOfValuationDt(java.sql.Date par_asOfValuationDt) {asOfValuationDt = par_asOfValuationDt;}
	
	/**
	 * get finclCreatDt
	 */
	public java.sql.Date getFinclCreatDt() {return finclCreatDt;}
	/**
	 * set finclCreatDt
	 */
	public void setFinclCreatDt(java.sql.Date par_finclCreatDt) {finclCreatDt = par_finclCreatDt;}
	
	/**
	 * get finclXpirDt
	 */
	public java.sql.Date getFinclXpirDt() {return finclXpirDt;}
	/**
	 * set finclXpirDt
	 */
	public void setFinclXpirDt(java.sql.Date par_finclXpirDt) {finclXpirDt = par_finclXpirDt;}
	
	/**
	 * get inBiIncurredAm
	 */
	public java.math.BigDecimal getInBiIncurredAm() throws java.sql.SQLException {return inBiIncurredAm;}
	/**
	 * set inBiIncurredAm
	 */
	public void setInBiIncurredAm(java.math.BigDecimal par_inBiIncurredAm) throws java.sql.SQLException {inBiIncurredAm = par_inBiIncurredAm;}
	
	/**
	 * get inBiPtdAm
	 */
	public java.math.BigDecimal getInBiPtdAm() throws java.sql.SQLException {return inBiPtdAm;}
	/**
	 * set inBiPtdAm
	 */
	public void setInBiPtdAm(java.math.BigDecimal par_inBiPtdAm) throws java.sql.SQLException {inBiPtdAm = par_inBiPtdAm;}
	
	/**
	 * get inBiPcmAm
	 */
	public java.math.BigDecimal getInBiPcmAm() throws java.sql.SQLException {return inBiPcmAm;}
	/**
	 * set inBiPcmAm
	 */
	public void setInBiPcmAm(java.math.BigDecimal par_inBiPcmAm) throws java.sql.SQLException {inBiPcmAm = par_inBiPcmAm;}
	
	/**
	 * get mdPdIncurredAm
	 */
	public java.math.BigDecimal getMdPdIncurredAm() throws java.sql.SQLException {return mdPdIncurredAm;}
	/**
	 * set mdPdIncurredAm
	 */
	public void setMdPdIncurredAm(java.math.BigDecimal par_mdPdIncurredAm) throws java.sql.SQLException {mdPdIncurredAm = par_mdPdIncurredAm;}
	
	/**
	 * get mdPdPtdAm
	 */
	public java.math.BigDecimal getMdPdPtdAm() throws java.sql.SQLException {return mdPdPtdAm;}
	/**
	 * set mdPdPtdAm
	 */
	public void setMdPdPtdAm(java.math.BigDecimal par_mdPdPtdAm) throws java.sql.SQLException {mdPdPtdAm = par_mdPdPtdAm;}
	
	/**
	 * get mdPdPcmAm
	 */
	public java.math.BigDecimal getMdPdPcmAm() throws java.sql.SQLException {return mdPdPcmAm;}
	/**
	 * set mdPdPcmAm
	 */
	public void setMdPdPcmAm(java.math.BigDecimal par_mdPdPcmAm) throws java.sql.SQLException {mdPdPcmAm = par_mdPdPcmAm;}
	
	/**
	 * get xpnsIncurredAm
	 */
	public java.math.BigDecimal getXpnsIncurredAm() throws java.sql.SQLException {return xpnsIncurredAm;}
	/**
	 * set xpnsIncurredAm
	 */
	public void setXpnsIncurredAm(java.math.BigDecimal par_xpnsIncurredAm) throws java.sql.SQLException {xpnsIncurredAm = par_xpnsIncurredAm;}
	
	/**
	 * get xpnsPtdAm
	 */
	public java.math.BigDecimal getXpnsPtdAm() throws java.sql.SQLException {return xpnsPtdAm;}
	/**
	 * set xpnsPtdAm
	 */
	public void setXpnsPtdAm(java.math.BigDecimal par_xpnsPtdAm) throws java.sql.SQLException {xpnsPtdAm = par_xpnsPtdAm;}
	
	/**
	 * get xpnsPcmAm
	 */
	public java.math.BigDecimal getXpnsPcmAm() throws java.sql.SQLException {return xpnsPcmAm;}
	/**
	 * set xpnsPcmAm
	 */
	public void setXpnsPcmAm(java.math.BigDecimal par_xpnsPcmAm) throws java.sql.SQLException {xpnsPcmAm = par_xpnsPcmAm;}
	
	/**
	 * get rcvryCurrntMoAm
	 */
	public java.math.BigDecimal getRcvryCurrntMoAm() throws java.sql.SQLException {return rcvryCurrntMoAm;}
	/**
	 * set rcvryCurrntMoAm
	 */
	public void setRcvryCurrntMoAm(java.math.BigDecimal par_rcvryCurrntMoAm) throws java.sql.SQLException {rcvryCurrntMoAm = par_rcvryCurrntMoAm;}
	
	/**
	 * get rcvryToDtAm
	 */
	public java.math.BigDecimal getRcvryToDtAm() throws java.sql.SQLException {return rcvryToDtAm;}
	/**
	 * set rcvryToDtAm
	 */
	public void setRcvryToDtAm(java.math.BigDecimal par_rcvryToDtAm) throws java.sql.SQLException {rcvryToDtAm = par_rcvryToDtAm;}
	
	/**
	 * get timeXpnsToDtAm
	 */
	public java.math.BigDecimal getTimeXpnsToDtAm() throws java.sql.SQLException {return timeXpnsToDtAm;}
	/**
	 * set timeXpnsToDtAm
	 */
	public void setTimeXpnsToDtAm(java.math.BigDecimal par_timeXpnsToDtAm) {timeXpnsToDtAm = par_timeXpnsToDtAm;}
	
	/**
	 * get timeXpnsPcmAm
	 */
	public java.math.BigDecimal getTimeXpnsPcmAm() throws java.sql.SQLException {return timeXpnsPcmAm;}
	/**
	 * set timeXpnsPcmAm
	 */
	public void setTimeXpnsPcmAm(java.math.BigDecimal par_timeXpnsPcmAm) {timeXpnsPcmAm = par_timeXpnsPcmAm;}
	
	/**
	 * get clmSymbolStatCd
	 */
	public short getClmSymbolStatCd() {return clmSymbolStatCd;}
	/**
	 * set clmSymbolStatCd
	 */
	public void setClmSymbolStatCd(short par_clmSymbolStatCd) {clmSymbolStatCd = par_clmSymbolStatCd;}

	/**
	 * get inputSqn
	 */
	public int getInputSqn() {
		// Returns the sequence value stored by setInputSqn, or 0 if it was never set, because an
		// int field starts at zero. A caller therefore cannot tell an unset sequence from one that
		// was set to 0. Unlike most amount getters above, this one declares no checked exception,
		// so callers need no try block for it.
		return inputSqn;
	}
	/**
	 * set inputSqn
	 */
	public void setInputSqn(int par_inputSqn) {
		// Stores the value exactly as given, with no range or sign check, so zero and negative
		// numbers are kept. The sequence lives on this record and not in the embedded
		// AudClmFinclPK, so changing it does not alter the key returned by get().
		inputSqn = par_inputSqn;
	}
    /**
     * get draftBatchNo
     */
    public int getDraftBatchNo() {
        // Returns the batch number as a primitive int, so it can never be null. A record whose
        // batch number was never assigned reads as 0, the same as one explicitly set to 0.
        return draftBatchNo;
    }
    /**
     * set draftBatchNo
     */
    public void setDraftBatchNo(int par_draftBatchNo) {
        // Overwrites any earlier batch number with no validation. Like the other non-amount
        // setters in this class it declares no checked exception, so it can be called in contexts
        // where the BigDecimal setters would need exception handling.
        draftBatchNo = par_draftBatchNo;
    }
    /**
     * get auditTrailId
     */
    public int getAuditTrailId() {
        // Returns this record's own audit trail number, 0 until set. DefaultInsrdNmVO and
        // MinorPaymentCdVO keep separate auditTrailId fields of their own, and nothing in these
        // classes copies the value from one object to another.
        return auditTrailId;
    }
    /**
     * set auditTrailId
     */
    public void setAuditTrailId(int par_auditTrailId) {
        // Replaces the audit trail number on this object only. The value is not stored in
        // AudClmFinclPK, so setting it leaves the key untouched, and it accepts any int without a
        // check.
        auditTrailId = par_auditTrailId;
    }

	
	// INSTANCE ATTRIBUTES
	// -------------------------------------------------------------------------------------------
    /**
     * embedded primary key
     */
    private AudClmFinclPK audClmFinclPK = new AudClmFinclPK();
	/**
	 * finclValtnXprDt
	 */
	private java.sql.Date finclValtnXprDt;
	/**
	 * asOfValuationDt
	 */
	private java.sql.Date asOfValuationDt;
	/**
	 * finclCreatDt
	 */
	private java.sql.Date finclCreatDt;
	/**
	 * finclXpirDt
	 */
	private java.sql.Date finclXpirDt;
	/**
	 * inBiIncurredAm
	 */
	private java.math.BigDecimal inBiIncurredAm;
	/**
	 * inBiPtdAm
	 */
	private java.math.BigDecimal inBiPtdAm;
	/**
	 * inBiPcmAm
	 */
	private java.math.BigDecimal inBiPcmAm;
	/**
	 * mdPdIncurredAm
	 */
	private java.math.BigDecimal mdPdIncurredAm;
	/**
	 * mdPdPtdAm
	 */
	private java.math.BigDecimal mdPdPtdAm;
	/**
	 * mdPdPcmAm
	 */
	private java.math.BigDecimal mdPdPcmAm;
	/**
	 * xpnsIncurredAm
	 */
	private java.math.BigDecimal xpnsIncurredAm;
	/**
	 * xpnsPtdAm
	 */
	private java.math.BigDecimal xpnsPtdAm;
	/**
	 * xpnsPcmAm
	 */
	private java.math.BigDecimal xpnsPcmAm;
	/**
	 * rcvryCurrntMoAm
	 */
	private java.math.BigDecimal rcvryCurrntMoAm;
	/**
	 * rcvryToDtAm
	 */
	private java.math.BigDecimal rcvryToDtAm;
	/**
	 * timeXpnsToDtAm
	 */
	private java.math.BigDecimal timeXpnsToDtAm;
	/**
	 * timeXpnsPcmAm
	 */
	private java.math.BigDecimal timeXpnsPcmAm;
	/**
	 * clmSymbolStatCd
	 */
	private short clmSymbolStatCd;
	/**
	 * inputSqn
	 */
	private int inputSqn;

    /**
     * draftBatchNo
     */
    private int draftBatchNo;
    /**
     * auditTrailId
     */
    private int auditTrailId;
    
}
