package tpair1.entityvo.grp2;

/**
* MinorPaymentCdVO
*/
public class MinorPaymentCdVO	 implements Cloneable {
	
	// GETTER/SETTER SUPPORT
	// -------------------------------------------------------------------------------------------
	/**
	 * get MinorPaymentCdPK
	 */
	public MinorPaymentCdPK getMinorPaymentCdPK() {return minorPaymentCdPK;}
	/**
	 * set MinorPaymentCdPK
	 */
	public void setMinorPaymentCdPK(MinorPaymentCdPK par_MinorPaymentCdPK) {minorPaymentCdPK = par_MinorPaymentCdPK;}
	
	/**
	 * get minorPymntCdDesc
	 */
	public String getMinorPymntCdDesc() {return minorPymntCdDesc;}
	/**
	 * set minorPymntCdDesc
	 */
	public void setMinorPymntCdDesc(String par_MinorPymntCdDesc) {minorPymntCdDesc = par_MinorPymntCdDesc;}
	
	/**
	 * get auditTrailId
	 */
	public int getAuditTrailId() {return auditTrailId;}
	/**
	 * set auditTrailId
	 */
	public void setAuditTrailId(int par_auditTrailId) {auditTrailId = par_auditTrailId;}

    /**
     * get draftTypCd
     */
    public String getDraftTypCd() {return draftTypCd;}
    /**
     * set draftTypCd
     */
    public void setDraftTypCd(String par_draftTypCd) {draftTypCd = par_draftTypCd;}
	
	// INSTANCE ATTRIBUTES
	// -------------------------------------------------------------------------------------------

	/**
	 * embedded primary key
	 */
	private MinorPaymentCdPK minorPaymentCdPK = new MinorPaymentCdPK();
	/**
	 * minorPymntCdDesc
	 */
	private String minorPymntCdDesc;
	/**
	 * auditTrailId
	 */
	private int auditTrailId;
	/**
	 * draftTypCd
	 */
	private String draftTypCd;
}
