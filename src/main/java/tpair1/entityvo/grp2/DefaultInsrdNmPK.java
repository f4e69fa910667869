package tpair1.entityvo.grp2;

/**
* DefaultInsrdNmPK
*/
public class DefaultInsrdNmPK	 implements Cloneable {
	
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

}
