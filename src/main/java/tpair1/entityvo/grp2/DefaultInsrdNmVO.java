package tpair1.entityvo.grp2;

/**
* DefaultInsrdNmVO
*/
public class DefaultInsrdNmVO	 implements Cloneable {
	
	// GETTER/SETTER SUPPORT
	// -------------------------------------------------------------------------------------------
	/**
	 * get DefaultInsrdNmPK
	 */
	public DefaultInsrdNmPK getDefaultInsrdNmPK() {return defaultInsrdNmPK;}
	/**
	 * set DefaultInsrdNmPK
	 */
	public void setDefaultInsrdNmPK(DefaultInsrdNmPK par_DefaultInsrdNmPK) {defaultInsrdNmPK = par_DefaultInsrdNmPK;}
	
	/**
	 * get insuredNm
	 */
	public String getInsuredNm() {return insuredNm;}
	/**
	 * set insuredNm
	 */
	public void setInsuredNm(String par_insuredNm) {insuredNm = par_insuredNm;}
	/**
	 * get auditTrailId
	 */
	public int getAuditTrailId() {return auditTrailId;}
	/**
	 * set auditTrailId
	 */
	public void setAuditTrailId(int par_auditTrailId) {auditTrailId = par_auditTrailId;}
	
	// INSTANCE ATTRIBUTES
	// -------------------------------------------------------------------------------------------
    /**
     * embedded primary key
     */
    private DefaultInsrdNmPK defaultInsrdNmPK = new DefaultInsrdNmPK();
	/**
	 * insuredNm
	 */
	private String insuredNm;
    /**
     * auditTrailId
     */
    private int auditTrailId;
}
