package tpair1.entityvo.grp2;

/**
* MinorPaymentCdPK
*/
public class MinorPaymentCdPK	 implements Cloneable {
	
	// GETTER/SETTER SUPPORT
	// -------------------------------------------------------------------------------------------

	/**
	 * get minorPymntCd
	 */
	public int getMinorPymntCd() {return minorPymntCd;}
	/**
	 * set minorPymntCd
	 */
	public void setMinorPymntCd(int sMinorPymntCd) {minorPymntCd = sMinorPymntCd;}
	
	// INSTANCE ATTRIBUTES
	// -------------------------------------------------------------------------------------------

	/**
	 * minorPymntCd
	 */
	private int minorPymntCd;

}
