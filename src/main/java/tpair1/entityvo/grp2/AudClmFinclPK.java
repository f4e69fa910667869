package tpair1.entityvo.grp2;

/**
* AudClmFinclPK
*/
public class AudClmFinclPK	 implements Cloneable {
	
	// GETTER/SETTER SUPPORT
	// -------------------------------------------------------------------------------------------
	/**
	 * get tpaId
	 */
	public short getTpaId() {return tpaId;}
	/**
	 * set tpaId
	 */
	public void setTpaId(short par_tpaId) {tpaId = par_tpaId;}
	
	/**
	 * get clientCd
	 */
	public String getClientCd() {return clientCd;}
	/**
	 * set clientCd
	 */
	public void setClientCd(String par_clientCd) {clientCd = par_clientCd;}
	
	/**
	 * get branchNo
	 */
	public String getBranchNo() {return branchNo;}
	/**
	 * set branchNo
	 */
	public void setBranchNo(String par_branchNo) {branchNo = par_branchNo;}
	
	/**
	 * get caseNo
	 */
	public String getCaseNo() {return caseNo;}
	/**
	 * set caseNo
	 */
	public void setCaseNo(String par_caseNo) {caseNo = par_caseNo;}
	
	/**
	 * get caseSymbolNo
	 */
	public short getCaseSymbolNo() {return caseSymbolNo;}
	/**
	 * set caseSymbolNo
	 */
	public void setCaseSymbolNo(short par_caseSymbolNo) {caseSymbolNo = par_caseSymbolNo;}
	
	/**
	 * get symbolCreateDt
	 */
	public java.sql.Date getSymbolCreateDt() {return symbolCreateDt;}
	/**
	 * set symbolCreateDt
	 */
	public void setSymbolCreateDt(java.sql.Date par_symbolCreateDt) {symbolCreateDt = par_symbolCreateDt;}
	
	/**
	 * get finclValtnEffDt
	 */
	public java.sql.Date getFinclValtnEffDt() {return finclValtnEffDt;}
	/**
	 * set finclValtnEffDt
	 */
	public void setFinclValtnEffDt(java.sql.Date par_finclValtnEffDt) {finclValtnEffDt = par_finclValtnEffDt;}
	
	// INSTANCE ATTRIBUTES
	// -------------------------------------------------------------------------------------------
	/**
	 * tpaId
	 */
	private short tpaId;
	/**
	 * clientCd
	 */
	private String clientCd;
	/**
	 * branchNo
	 */
	private String branchNo;
	/**
	 * caseNo
	 */
	private String caseNo;
	/**
	 * caseSymbolNo
	 */
	private short caseSymbolNo;
	/**
	 * symbolCreateDt
	 */
	private java.sql.Date symbolCreateDt;
	/**
	 * finclValtnEffDt
	 */
	private java.sql.Date finclValtnEffDt;

}
