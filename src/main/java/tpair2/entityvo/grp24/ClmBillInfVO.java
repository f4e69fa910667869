/*
 * Holds one billing record as a mutable bean: seven string codes, integer and short identifiers, a
 * date, a timestamp, a key object, and fifty-eight double amounts. Callers fill it through
 * setters, or reset it with initialize, which blanks every code to a single space, sets the
 * expiration date to a shared default, and zeroes every amount through initializeAmts. initialize
 * leaves the ids, counts, the two shorts, the timestamp and the key unchanged, so a reused
 * instance keeps them. createClone returns a shallow copy that shares the key, date and timestamp
 * objects with the original. No method validates its input.
 */
package tpair2.entityvo.grp24;

import java.sql.Date;
import java.sql.Timestamp;

import tpair1.common.TpairConstants;

/**
 * Implementing Cloneable is what lets Object.clone, called from createClone, copy the fields
 * instead of throwing CloneNotSupportedException.
 */
public class ClmBillInfVO implements Cloneable{	

    /**
     * Each String code here is null on construction and becomes " " only when initialize runs or a
     * setter stores a value.
     */
    private String primBillStatCd;    
    private String xsBillStatCd;
    /**
     * The int ids start at 0 and initialize never touches them, so an instance reused for another
     * record keeps the previous ids until the setters overwrite them.
     */
    private int primaryInvoiceId;
    private int excessInvoiceId;
    private String reimbrsmntTypeCd;
    /**
     * Each ...CurMoAm field in this run has a ...PtdAm partner in the next run, declared in the
     * same order; a new amount added here needs its partner, its accessors, and a zeroing line in
     * initializeAmts, or initialize will leave it holding old data.
     */
    private double grsLossCurMoAm;
    private double grsXpnsCurMoAm;
    private double grsTexCurMoAm;
    private double pymLossCurMoAm;
    private double pymXpnsCurMoAm;
    private double dedLossCurMoAm;
    private double dedXpnsCurMoAm;
    private double sirAdjlCurMoAm;
    private double sirAdjxCurMoAm;
    private double pymAdjlCurMoAm;
    private double pymAdjxCurMoAm;
    private double dbpAdjlCurMoAm;
    private double dbpAdjxCurMoAm;
    private double bytAdjlCurMoAm;
    private double bytAdjxCurMoAm;
    private double xsLossCurMoAm;
    private double xsXpnsCurMoAm;
    private double grsLossPtdAm;
    private double grsXpnsPtdAm;
    private double grsTexPtdAm;
    private double pymLossPtdAm;
    private double pymXpnsPtdAm;
    private double dedLossPtdAm;
    private double dedXpnsPtdAm;
    private double sirAdjlPtdAm;
    private double sirAdjxPtdAm;
    private double pymAdjlPtdAm;
    private double pymAdjxPtdAm;
    private double dbpAdjlPtdAm;
    private double dbpAdjxPtdAm;
    private double bytAdjlPtdAm;
    private double bytAdjxPtdAm;
    private double xsLossPtdAm;
    private double xsXpnsPtdAm;
    /**
     * These four outstanding amounts have no CurMo or Ptd partner, and initializeAmts zeroes all
     * four.
     */
    private double dedLosOutstndAm;
    private double dedExpOutstndAm;
    private double xsLossOutstndAm;
    private double xsXpnsOutstndAm;
    /**
     * The gc and sir loss and expense amounts follow the same CurMo and Ptd pairing as the fields
     * above.
     */
    private double gcLossCurMoAm;
    private double gcXpnsCurMoAm;
    private double gcLossPtdAm;
    private double gcXpnsPtdAm;
    private double sirLossCurMoAm;
    private double sirXpnsCurMoAm;
    private double sirLossPtdAm;
    private double sirXpnsPtdAm;
    /**
     * This count, like auditTrailId, is left alone by initialize.
     */
    private int submittedDraftCt;
    private String expirationRsnCd;
    private int auditTrailId;
    private String activeRecSrcIn;
    /**
     * The four cag fields form two CurMo and Ptd pairs, but their accessors are in the lower block
     * and not in the compact one-line block.
     */
    private double cagAdjlCurMoAm;
    private double cagAdjlPtdAm;
    private double cagAdjxCurMoAm;
    private double cagAdjxPtdAm;
    private String captiveIn;

    /**
     * These getters return the stored field as is; a String getter returns null until initialize
     * or the matching setter has run.
     */
    public String getPrimBillStatCd()           {return primBillStatCd;}
    public String getXsBillStatCd()             {return xsBillStatCd;}
    public int getPrimaryInvoiceId()            {return primaryInvoiceId;}
    public int getExcessInvoiceId()             {return excessInvoiceId;}    
    public String getReimbrsmntTypeCd()	    	{return reimbrsmntTypeCd;}
    public double getGrsLossCurMoAm()	    	{return grsLossCurMoAm;}
    public double getGrsXpnsCurMoAm()			{return grsXpnsCurMoAm;}
    public double getGrsTexCurMoAm()			{return grsTexCurMoAm;}
    public double getPymLossCurMoAm()			{return pymLossCurMoAm;}
    public double getPymXpnsCurMoAm()			{return pymXpnsCurMoAm;}
    public double getDedLossCurMoAm()			{return dedLossCurMoAm;}
    public double getDedXpnsCurMoAm()			{return dedXpnsCurMoAm;}
    public double getSirAdjlCurMoAm()			{return sirAdjlCurMoAm;}
    public double getSirAdjxCurMoAm()			{return sirAdjxCurMoAm;}
    public double getPymAdjlCurMoAm()			{return pymAdjlCurMoAm;}
    public double getPymAdjxCurMoAm()			{return pymAdjxCurMoAm;}
    public double getDbpAdjlCurMoAm()			{return dbpAdjlCurMoAm;}
    public double getDbpAdjxCurMoAm()			{return dbpAdjxCurMoAm;}
    public double getBytAdjlCurMoAm()			{return bytAdjlCurMoAm;}
    public double getBytAdjxCurMoAm()			{return bytAdjxCurMoAm;}
    public double getXsLossCurMoAm()			{return xsLossCurMoAm;}
    public double getXsXpnsCurMoAm()			{return xsXpnsCurMoAm;}
    public double getGrsLossPtdAm()		    	{return grsLossPtdAm;}
    public double getGrsXpnsPtdAm()    	    	{return grsXpnsPtdAm;}
    public double getGrsTexPtdAm()		   	    {return grsTexPtdAm;}
    public double getPymLossPtdAm()  		   	{return pymLossPtdAm;}
    public double getPymXpnsPtdAm()  		   	{return pymXpnsPtdAm;}
    public double getDedLossPtdAm()  		   	{return dedLossPtdAm;}
    public double getDedXpnsPtdAm()  		   	{return dedXpnsPtdAm;}
    public double getSirAdjlPtdAm()  		   	{return sirAdjlPtdAm;}
    public double getSirAdjxPtdAm()  		   	{return sirAdjxPtdAm;}
    public double getPymAdjlPtdAm()  		   	{return pymAdjlPtdAm;}
    public double getPymAdjxPtdAm()  		   	{return pymAdjxPtdAm;}
    public double getDbpAdjlPtdAm()  		   	{return dbpAdjlPtdAm;}
    public double getDbpAdjxPtdAm()  		   	{return dbpAdjxPtdAm;}
    public double getBytAdjlPtdAm()  		   	{return bytAdjlPtdAm;}
    public double getBytAdjxPtdAm()  		   	{return bytAdjxPtdAm;}
    public double getXsLossPtdAm()  		   	{return xsLossPtdAm;}
    public double getXsXpnsPtdAm()  		   	{return xsXpnsPtdAm;}
    public double getDedLosOutstndAm() 			{return dedLosOutstndAm;}
    public double getDedExpOutstndAm() 			{return dedExpOutstndAm;}
    public double getXsLossOutstndAm() 			{return xsLossOutstndAm;}
    public double getXsXpnsOutstndAm() 			{return xsXpnsOutstndAm;}
    public double getGcLossCurMoAm() 			{return gcLossCurMoAm;}
    public double getGcXpnsCurMoAm() 			{return gcXpnsCurMoAm;}
    public double getGcLossPtdAm() 				{return gcLossPtdAm;}
    public double getGcXpnsPtdAm() 				{return gcXpnsPtdAm;}
    public double getSirLossCurMoAm() 			{return sirLossCurMoAm;}
    public double getSirXpnsCurMoAm() 			{return sirXpnsCurMoAm;}
    public double getSirLossPtdAm() 			{return sirLossPtdAm;}
    public double getSirXpnsPtdAm() 			{return sirXpnsPtdAm;}    
    public int getSubmittedDraftCt() 			{return submittedDraftCt;}    
    public String getExpirationRsnCd() 			{return expirationRsnCd;}    
    public int getAuditTrailId() 				{return auditTrailId;}    
    
	/**
	 * Setters assign without checks, so null codes and negative or NaN amounts are stored as
	 * given.
	 */
	public void setPrimBillStatCd(String par_primBillStatCd)			{this.primBillStatCd = par_primBillStatCd;}
	public void setXsBillStatCd(String par_xsBillStatCd)         		{this.xsBillStatCd = par_xsBillStatCd;}
	public void setPrimaryInvoiceId(int par_primaryInvoiceId)         		{this.primaryInvoiceId = par_primaryInvoiceId;}
	public void setExcessInvoiceId(int par_excessInvoiceId)         		{this.excessInvoiceId = par_excessInvoiceId;}
	public void setReimbrsmntTypeCd(String par_reimbrsmntTypeCd)			{this.reimbrsmntTypeCd = par_reimbrsmntTypeCd;}
	public void setGrsLossCurMoAm(double par_grsLossCurMoAm)			{this.grsLossCurMoAm = par_grsLossCurMoAm;}
	public void setGrsXpnsCurMoAm(double par_grsXpnsCurMoAm)			{this.grsXpnsCurMoAm = par_grsXpnsCurMoAm;}
	public void setGrsTexCurMoAm(double par_grsTexCurMoAm)				{this.grsTexCurMoAm = par_grsTexCurMoAm;}
	public void setPymLossCurMoAm(double par_pymLossCurMoAm)		{this.pymLossCurMoAm = par_pymLossCurMoAm;}
	public void setPymXpnsCurMoAm(double par_pymXpnsCurMoAm)		{this.pymXpnsCurMoAm = par_pymXpnsCurMoAm;}
	public void setDedLossCurMoAm(double par_dedLossCurMoAm)		{this.dedLossCurMoAm = par_dedLossCurMoAm;}
	public void setDedXpnsCurMoAm(double par_dedXpnsCurMoAm)                    {this.dedXpnsCurMoAm = par_dedXpnsCurMoAm;}
	public void setSirAdjlCurMoAm(double par_sirAdjlCurMoAm)		{this.sirAdjlCurMoAm = par_sirAdjlCurMoAm;}
	public void setSirAdjxCurMoAm(double par_sirAdjxCurMoAm)		{this.sirAdjxCurMoAm = par_sirAdjxCurMoAm;}
	public void setPymAdjlCurMoAm(double par_pymAdjlCurMoAm)		{this.pymAdjlCurMoAm = par_pymAdjlCurMoAm;}
	public void setPymAdjxCurMoAm(double par_pymAdjxCurMoAm)		{this.pymAdjxCurMoAm = par_pymAdjxCurMoAm;}
	public void setDbpAdjlCurMoAm(double par_dbpAdjlCurMoAm)        {this.dbpAdjlCurMoAm = par_dbpAdjlCurMoAm;}
	public void setDbpAdjxCurMoAm(double par_dbpAdjxCurMoAm)		{this.dbpAdjxCurMoAm = par_dbpAdjxCurMoAm;}
	public void setBytAdjlCurMoAm(double par_bytAdjlCurMoAm)        {this.bytAdjlCurMoAm = par_bytAdjlCurMoAm;}
	public void setBytAdjxCurMoAm(double par_bytAdjxCurMoAm)        {this.bytAdjxCurMoAm = par_bytAdjxCurMoAm;}
	public void setXsLossCurMoAm(double par_xsLossCurMoAm)		{this.xsLossCurMoAm = par_xsLossCurMoAm;}
	public void setXsXpnsCurMoAm(double par_xsXpnsCurMoAm)		{this.xsXpnsCurMoAm = par_xsXpnsCurMoAm;}
	public void setGrsLossPtdAm(double par_grsLossPtdAm)		{this.grsLossPtdAm = par_grsLossPtdAm;}
	public void setGrsXpnsPtdAm(double par_grsXpnsPtdAm)		{this.grsXpnsPtdAm = par_grsXpnsPtdAm;}
	public void setGrsTexPtdAm(double par_grsTexPtdAm)			{this.grsTexPtdAm = par_grsTexPtdAm;}
	public void setPymLossPtdAm(double par_pymLossPtdAm)		{this.pymLossPtdAm = par_pymLossPtdAm;}
	public void setPymXpnsPtdAm(double par_pymXpnsPtdAm)		{this.pymXpnsPtdAm = par_pymXpnsPtdAm;}
	public void setDedLossPtdAm(double par_dedLossPtdAm)		{this.dedLossPtdAm = par_dedLossPtdAm;}
	public void setDedXpnsPtdAm(double par_dedXpnsPtdAm)		{this.dedXpnsPtdAm = par_dedXpnsPtdAm;}
	public void setSirAdjlPtdAm(double par_sirAdjlPtdAm)		{this.sirAdjlPtdAm = par_sirAdjlPtdAm;}
	public void setSirAdjxPtdAm(double par_sirAdjxPtdAm)		{this.sirAdjxPtdAm = par_sirAdjxPtdAm;}
	public void setPymAdjlPtdAm(double par_pymAdjlPtdAm)		{this.pymAdjlPtdAm = par_pymAdjlPtdAm;}
	public void setPymAdjxPtdAm(double par_pymAdjxPtdAm)		{this.pymAdjxPtdAm = par_pymAdjxPtdAm;}
	public void setDbpAdjlPtdAm(double par_dbpAdjlPtdAm)        {this.dbpAdjlPtdAm = par_dbpAdjlPtdAm;}
	public void setDbpAdjxPtdAm(double par_dbpAdjxPtdAm)		{this.dbpAdjxPtdAm = par_dbpAdjxPtdAm;}
	public void setBytAdjlPtdAm(double par_bytAdjlPtdAm)        {this.bytAdjlPtdAm = par_bytAdjlPtdAm;}
	public void setBytAdjxPtdAm(double par_bytAdjxPtdAm)        {this.bytAdjxPtdAm = par_bytAdjxPtdAm;}
	public void setXsLossPtdAm(double par_xsLossPtdAm)			{this.xsLossPtdAm = par_xsLossPtdAm;}
	public void setXsXpnsPtdAm(double par_xsXpnsPtdAm)			{this.xsXpnsPtdAm = par_xsXpnsPtdAm;}
	public void setDedLosOutstndAm(double par_dedLosOutstndAm)	{this.dedLosOutstndAm = par_dedLosOutstndAm;}
	public void setDedExpOutstndAm(double par_dedExpOutstndAm)  {this.dedExpOutstndAm = par_dedExpOutstndAm;}
	public void setXsLossOutstndAm(double par_xsLossOutstndAm)	{this.xsLossOutstndAm = par_xsLossOutstndAm;}
	public void setXsXpnsOutstndAm(double par_xsXpnsOutstndAm)	{this.xsXpnsOutstndAm = par_xsXpnsOutstndAm;}
	public void setGcLossCurMoAm(double par_gcLossCurMoAm) 	    {this.gcLossCurMoAm = par_gcLossCurMoAm;}
	public void setGcXpnsCurMoAm(double par_gcXpnsCurMoAm)      {this.gcXpnsCurMoAm = par_gcXpnsCurMoAm;}
	public void setGcLossPtdAm(double par_gcLossPtdAm) 			{this.gcLossPtdAm = par_gcLossPtdAm;}
	public void setGcXpnsPtdAm(double par_gcXpnsPtdAm) 			{this.gcXpnsPtdAm = par_gcXpnsPtdAm;}    
	public void setSirLossCurMoAm(double par_sirLossCurMoAm) 	{this.sirLossCurMoAm = par_sirLossCurMoAm;}
	public void setSirXpnsCurMoAm(double par_sirXpnsCurMoAm) 	{this.sirXpnsCurMoAm = par_sirXpnsCurMoAm;}
	public void setSirLossPtdAm(double par_sirLossPtdAm) 		{this.sirLossPtdAm = par_sirLossPtdAm;}
	public void setSirXpnsPtdAm(double par_sirXpnsPtdAm) 		{this.sirXpnsPtdAm = par_sirXpnsPtdAm;}	
	public void setSubmittedDraftCt(int par_submittedDraftCt) 	{this.submittedDraftCt = par_submittedDraftCt;}	
	public void setExpirationRsnCd(String par_expirationRsnCd) 	{this.expirationRsnCd = par_expirationRsnCd;}	
	public void setAuditTrailId(int par_auditTrailId) 			{this.auditTrailId = par_auditTrailId;}	

    /**
     * The key is created eagerly, so getClmBillInfPK is non-null unless setClmBillInfPK(null) is
     * called; initialize does not replace it.
     */
    private ClmBillInfPK clmBillInfPK = new ClmBillInfPK(); 
    private String covgTypeCd;
    /**
     * The del, lae, lai and tpa amounts exist only as CurMo fields, with no Ptd partner.
     */
    private double delAdjlCurMoAm;
    private double delAdjxCurMoAm;
    /**
     * This stays null until initialize sets it to the TpairConstants default or the setter stores
     * a value.
     */
    private Date finclValtnExpDt;
    private double laeAdjlCurMoAm;
    private double laeAdjxCurMoAm;
    private double laiAdjlCurMoAm;
    private double laiAdjxCurMoAm;
    /**
     * This short and xsInvoiceSfxId default to 0 and are never reset by initialize.
     */
    private short lossPymrPlanCd;
    private double tpaDellCurMoAm;
    private double tpaDelxCurMoAm;
    /**
     * Null until setTxnEntryTs is called; initialize leaves it as it is.
     */
    private Timestamp txnEntryTs;
    private short xsInvoiceSfxId;
    

	/**
	 * activeRecSrcIn and captiveIn, like the other codes, read as " " after initialize and as null
	 * before it if no setter ran.
	 */
	public String getActiveRecSrcIn() {
		return activeRecSrcIn;
	}

	public double getCagAdjlCurMoAm() {
		return cagAdjlCurMoAm;
	}

	public double getCagAdjlPtdAm() {
		return cagAdjlPtdAm;
	}

	public double getCagAdjxCurMoAm() {
		return cagAdjxCurMoAm;
	}

	public double getCagAdjxPtdAm() {
		return cagAdjxPtdAm;
	}

	public String getCaptiveIn() {
		return captiveIn;
	}

	/**
	 * Returns the live key object, so changes made through it alter this record and any clone made
	 * from it.
	 */
	public ClmBillInfPK getClmBillInfPK() {
		return clmBillInfPK;
	}

	public String getCovgTypeCd() {
		return covgTypeCd;
	}

	public double getDelAdjlCurMoAm() {
		return delAdjlCurMoAm;
	}

	public double getDelAdjxCurMoAm() {
		return delAdjxCurMoAm;
	}

	/**
	 * Returns the stored Date reference, which is null if neither initialize nor the setter has
	 * run.
	 */
	public Date getFinclValtnExpDt() {
		return finclValtnExpDt;
	}

	public double getLaeAdjlCurMoAm() {
		return laeAdjlCurMoAm;
	}

	public double getLaeAdjxCurMoAm() {
		return laeAdjxCurMoAm;
	}

	public double getLaiAdjlCurMoAm() {
		return laiAdjlCurMoAm;
	}

	public double getLaiAdjxCurMoAm() {
		return laiAdjxCurMoAm;
	}

	public short getLossPymrPlanCd() {
		return lossPymrPlanCd;
	}

	public double getTpaDellCurMoAm() {
		return tpaDellCurMoAm;
	}

	public double getTpaDelxCurMoAm() {
		return tpaDelxCurMoAm;
	}

	public Timestamp getTxnEntryTs() {
		return txnEntryTs;
	}

	public short getXsInvoiceSfxId() {
		return xsInvoiceSfxId;
	}

	/**
	 * Resets the record for reuse. For example, after setGrsLossCurMoAm(125.5) and
	 * setCaptiveIn(null), a call here makes getGrsLossCurMoAm() return 0.0 and getCaptiveIn()
	 * return " ". Ids, counts, shorts, the timestamp and the key keep their values.
	 */
	public void initialize()
	{
		// A single space, not an empty string, is stored, so a caller that tests isEmpty() on a
		// reset code gets false and must trim first.
		primBillStatCd = " ";
		xsBillStatCd = " ";
		reimbrsmntTypeCd = " ";
		expirationRsnCd = " ";
		activeRecSrcIn = " ";
		covgTypeCd = " ";
		captiveIn = " ";
		// The reference from TpairConstants is stored directly, so every initialized record points
		// at that same Date object.
		finclValtnExpDt =TpairConstants.DEFAULT_EXP_DATE;

		// The amounts are zeroed after the codes, but no field depends on another, so the order of
		// the two steps has no effect on the result.
		initializeAmts();
	}

	/**
	 * Only initialize calls this. It sets all fifty-eight double fields to 0.0. Primitive doubles
	 * are already 0.0 on construction, so the reset matters only when an instance that has already
	 * been filled is reused.
	 */
	private void initializeAmts()
	{
		// Entries are grouped alphabetically by prefix. A new amount field must get a line here,
		// or initialize will carry its old value into the next record.
		bytAdjlCurMoAm = 0d;
		bytAdjlPtdAm = 0d;
		bytAdjxCurMoAm = 0d;
		bytAdjxPtdAm = 0d;
		dbpAdjlCurMoAm = 0d;
		dbpAdjlPtdAm = 0d;
		dbpAdjxCurMoAm = 0d;
		dbpAdjxPtdAm = 0d;
		dedExpOutstndAm = 0d;
		dedLosOutstndAm = 0d;
		dedLossCurMoAm = 0d;
		dedLossPtdAm = 0d;
		dedXpnsCurMoAm = 0d;
		dedXpnsPtdAm = 0d;
		gcLossCurMoAm = 0d;
		gcLossPtdAm = 0d;
		gcXpnsCurMoAm = 0d;
		gcXpnsPtdAm = 0d;
		grsLossCurMoAm = 0d;
		grsLossPtdAm = 0d;
		grsTexCurMoAm = 0d;
		grsTexPtdAm = 0d;
		grsXpnsCurMoAm = 0d;
		grsXpnsPtdAm = 0d;
		pymAdjlCurMoAm = 0d;
		pymAdjlPtdAm = 0d;
		pymAdjxCurMoAm = 0d;
		pymAdjxPtdAm = 0d;
		pymLossCurMoAm = 0d;
		pymLossPtdAm = 0d;
		pymXpnsCurMoAm = 0d;
		pymXpnsPtdAm = 0d;
		sirAdjlCurMoAm = 0d;
		sirAdjlPtdAm = 0d;
		sirAdjxCurMoAm = 0d;
		sirAdjxPtdAm = 0d;
		sirLossCurMoAm = 0d;
		sirLossPtdAm = 0d;
		sirXpnsCurMoAm = 0d;
		sirXpnsPtdAm = 0d;
		xsLossCurMoAm = 0d;
		xsLossOutstndAm = 0d;
		xsLossPtdAm = 0d;
		xsXpnsCurMoAm = 0d;
		xsXpnsOutstndAm = 0d;
		xsXpnsPtdAm = 0d;
		// Only CurMo entries appear for tpa, del, lai and lae, because those amounts have no Ptd
		// field.
		tpaDellCurMoAm = 0d;
		tpaDelxCurMoAm = 0d;
		delAdjlCurMoAm = 0d;
		delAdjxCurMoAm = 0d;
		// The cag group resets both pairs, all four fields.
		cagAdjlCurMoAm = 0d;
		cagAdjlPtdAm = 0d;
		cagAdjxCurMoAm = 0d;
		cagAdjxPtdAm = 0d;
		laiAdjlCurMoAm = 0d;
		laiAdjxCurMoAm = 0d;
		laeAdjlCurMoAm = 0d;
		laeAdjxCurMoAm = 0d;
  }

	public void setActiveRecSrcIn(String par_activeRecSrcIn) {
		activeRecSrcIn = par_activeRecSrcIn;
	}

	public void setCagAdjlCurMoAm(double par_cagAdjlCurMoAm) {
		cagAdjlCurMoAm = par_cagAdjlCurMoAm;
	}

	public void setCagAdjlPtdAm(double par_cagAdjlPtdAm) {
		cagAdjlPtdAm = par_cagAdjlPtdAm;
	}

	public void setCagAdjxCurMoAm(double par_cagAdjxCurMoAm) {
		cagAdjxCurMoAm = par_cagAdjxCurMoAm;
	}

	public void setCagAdjxPtdAm(double par_cagAdjxPtdAm) {
		cagAdjxPtdAm = par_cagAdjxPtdAm;
	}

	public void setCaptiveIn(String par_captiveIn) {
		captiveIn = par_captiveIn;
	}

	/**
	 * Replaces the key reference outright. Passing null is accepted, and getClmBillInfPK then
	 * returns null.
	 */
	public void setClmBillInfPK(ClmBillInfPK par_ClmBillInfPK) {
		clmBillInfPK = par_ClmBillInfPK;
	}

	public void setCovgTypeCd(String par_covgTypeCd) {
		covgTypeCd = par_covgTypeCd;
	}

	public void setDelAdjlCurMoAm(double par_delAdjlCurMoAm) {
		delAdjlCurMoAm = par_delAdjlCurMoAm;
	}

	public void setDelAdjxCurMoAm(double par_delAdjxCurMoAm) {
		delAdjxCurMoAm = par_delAdjxCurMoAm;
	}

	/**
	 * Stores the caller's Date reference without copying it, so later changes to that object show
	 * through this record.
	 */
	public void setFinclValtnExpDt(Date par_finclValtnExpDt) {
		finclValtnExpDt = par_finclValtnExpDt;
	}

	public void setLaeAdjlCurMoAm(double par_laeAdjlCurMoAm) {
		laeAdjlCurMoAm = par_laeAdjlCurMoAm;
	}

	public void setLaeAdjxCurMoAm(double par_laeAdjxCurMoAm) {
		laeAdjxCurMoAm = par_laeAdjxCurMoAm;
	}

	public void setLaiAdjlCurMoAm(double par_laiAdjlCurMoAm) {
		laiAdjlCurMoAm = par_laiAdjlCurMoAm;
	}

	public void setLaiAdjxCurMoAm(double par_laiAdjxCurMoAm) {
		laiAdjxCurMoAm = par_laiAdjxCurMoAm;
	}

	public void setLossPymrPlanCd(short par_lossPymrPlanCd) {
		lossPymrPlanCd = par_lossPymrPlanCd;
	}

	public void setTpaDellCurMoAm(double par_tpaDellCurMoAm) {
		tpaDellCurMoAm = par_tpaDellCurMoAm;
	}

	public void setTpaDelxCurMoAm(double par_tpaDelxCurMoAm) {
		tpaDelxCurMoAm = par_tpaDelxCurMoAm;
	}

	/**
	 * Stores the caller's Timestamp reference as given; initialize never resets it.
	 */
	public void setTxnEntryTs(Timestamp par_txnEntryTs) {
		txnEntryTs = par_txnEntryTs;
	}

	public void setXsInvoiceSfxId(short par_xsInvoiceSfxId) {
		xsInvoiceSfxId = par_xsInvoiceSfxId;
	}
    
	/**
	 * Produces a shallow copy through Object.clone. Primitive amounts, ids and String codes are
	 * independent in the copy, but clmBillInfPK, finclValtnExpDt and txnEntryTs refer to the same
	 * objects as the original. Object.clone throws CloneNotSupportedException only for classes
	 * that do not implement Cloneable, and this class does, but callers must still catch or
	 * declare the exception.
	 */
	public ClmBillInfVO createClone() throws CloneNotSupportedException
	{
		// The cast holds because Object.clone returns an object of the same runtime class as this
		// one.
		return (ClmBillInfVO)clone();
	}
}
